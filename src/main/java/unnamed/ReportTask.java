/*
 * Runnable that writes one report record through the persistence database's handler and stores the
 * handler's integer result on the report data. Each row holds the package name, process name and
 * version name, the report's type and event, its params as JSON text, and the time the task ran.
 */
package unnamed;

public final class ReportTask implements Runnable {
    public final ReportData reportData;

    public ReportTask(ReportData reportData) {
        NullChecks.checkNotNullParameter(reportData, "reportData");
        this.reportData = reportData;
    }

    @Override
    public final void run() {
        long currentTimeMillis = System.currentTimeMillis();
        PersistenceDb persistenceDb = AppRuntime.persistenceDb;
        Integer num = null;
        DatabaseHandler dbHandler;
        // With no database or no handler nothing is written, and result keeps its previous value.
        if (persistenceDb != null && (dbHandler = persistenceDb.dbHandler) != null) {
            Object columns = ColumnNames.COLUMNS;
            AppInfo appInfo = AppRuntime.appInfo;
            String str = appInfo.packageName;
            String processName = ProcessUtils.INSTANCE.getProcessName(AppRuntime.processName);
            String str2 = appInfo.versionName;
            ReportData reportData = this.reportData;
            int i = reportData.type;
            String str3 = reportData.event;
            String jSONObject = reportData.params.toString();
            NullChecks.checkNotNullExpressionValue(jSONObject, "reportData.params.toString()");
            // The shared ReportTaskIdProvider, whose invoke always returns 0, is passed to the
            // handler along with the row.
            num = dbHandler.executeIntBlock(new ColumnNames(str, processName, str2, i, str3, jSONObject, currentTimeMillis), ReportTaskIdProvider.INSTANCE);
        }
        // A null result from the handler also leaves the previous result unchanged.
        this.reportData.result = num != null ? num.intValue() : this.reportData.result;
    }
}
