/*
 * Holds boolean switches for push, banner, ready and two options, all starting true, behind
 * synchronized accessors. It also has getters that read the server, upload and file URLs from the
 * AppInfoStore singleton. The lifecycle, cache, session, prepare and finish methods take the
 * instance lock and return without doing anything.
 */
package unnamed;

public final class SettingsState  {
      /**
       * These fields are public, so reads and writes made directly on them skip the monitor that
       * the accessors hold.
       */
      public boolean pushEnabled = true;
    public boolean bannerEnabled = true;

    public final synchronized boolean isPushEnabled() {
        return pushEnabled;
    }

    public final synchronized void setPushEnabled(boolean pushEnabled) {
        this.pushEnabled = pushEnabled;
    }

    public final synchronized String getServerUrl() {
               // Reads the store on every call and caches nothing, so later changes to the store
               // show up here.
               return AppInfoStore.getInstance().serverUrl;
    }

  public boolean ready = true;

    public final synchronized boolean isReady() {
        return ready;
    }

    public final synchronized void markReady() {
        // No method here sets ready back to false.
        this.ready = true;
    }

    public final synchronized String getUploadUrl() {
        return AppInfoStore.getInstance().uploadUrl;
    }

    public final synchronized String getFileUrl() {
        return AppInfoStore.getInstance().fileUrl;
    }

    /**
     * Although empty, each of these methods still takes the instance lock, so a call waits for any
     * synchronized method that is already running.
     */
    public final synchronized void onResume() {

    }

    public final synchronized boolean isBannerEnabled() {
        return bannerEnabled;
    }

    public final synchronized void setBannerEnabled(boolean bannerEnabled) {
        this.bannerEnabled = bannerEnabled;
    }

    public final synchronized void onPause() {

    }

    public final synchronized void onStop() {

    }

    public final synchronized void onDestroy() {

    }


    public final synchronized void resetCache() {
      
    }

    public final synchronized void clearSession() {
      
    }

    public boolean primaryOption = true;
    public boolean secondaryOption = true;

    /**
     * The two options have setters but no getters; they can only be read through the public
     * fields.
     */
    public final synchronized void setPrimaryOption(boolean primaryOption) {
        this.primaryOption = primaryOption;
    }

    public final synchronized void setSecondaryOption(boolean secondaryOption) {
        this.secondaryOption = secondaryOption;
    }

    /** Opens and closes a change of the options (the crash start's strategy step); nothing to hold here. */
    public final synchronized void prepare() {

    }

    public final synchronized void finish() {

    }
}
