/*
 * Handles the user accepting the agreement dialog on the splash screen: it records acceptance in
 * shared preferences under an agreement key, then starts an auto-login task and observes its
 * LiveData with the splash activity as lifecycle owner.
 */
package unnamed;

import com.rennovik.core.chat.section.dialog.DemoDialogFragment;
import com.rennovik.core.chat.section.login.activity.SplashActivity;

public final class AgreementListener implements DemoDialogFragment.AgreementCallback {
    public final SplashActivity activity;

    public AgreementListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAgree() {
        SaveInfoPreferences.getInstance().getClass();
        SaveInfoPreferences.editor.putBoolean("shared_key_agree_agreement", true);
        SaveInfoPreferences.editor.apply();
        ClientRepository repository = activity.viewModelHolder.repository;
        new AutoLoginTask(repository).liveData.observe(activity, new IndexedObserver(activity, 17));
    }
}
