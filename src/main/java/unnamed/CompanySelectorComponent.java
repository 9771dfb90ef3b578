package unnamed;

/**
 * Member injection of CompanySelectorActivity by its activity component, which holds the activity.
 */
public interface CompanySelectorComponent {
    void injectCompanySelectorActivity();
}
