package unnamed;

/**
 * Member injection of JointCargoInfoSelectorActivity by its activity component, which holds the activity.
 */
public interface JointCargoInfoSelectorComponent {
    void injectJointCargoInfoSelectorActivity();
}
