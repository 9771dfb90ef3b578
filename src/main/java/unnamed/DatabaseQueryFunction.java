/*
 * Function that runs one fixed database or statement call, chosen by kind at construction, on the
 * object passed to apply.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DatabaseQueryFunction implements Function {
    public final int kind;

    public DatabaseQueryFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object variable) {
        // Kinds 0 to 2 need a SupportSQLiteDatabase; 3 and any other value need a
        // SupportSQLiteStatement, and the wrong type throws ClassCastException. Primitive results
        // come back boxed; kind 3, for example, yields an Integer count.
        switch (this.kind) {
            case 0:
                return ((SupportSQLiteDatabase) variable).getAttachedDbs();
            case 1:
                return ((SupportSQLiteDatabase) variable).isDatabaseIntegrityOk();
            case 2:
                return ((SupportSQLiteDatabase) variable).getPath();
            case 3:
                return ((SupportSQLiteStatement) variable).executeUpdateDelete();
            default:
                return ((SupportSQLiteStatement) variable).simpleQueryForLong();
        }
    }
}
