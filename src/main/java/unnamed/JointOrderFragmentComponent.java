package unnamed;

import com.rennovik.transport.home.fragment.JointOrderFragment;

/**
 * Member injection of JointOrderFragment by its fragment component.
 */
public interface JointOrderFragmentComponent {
    void injectJointOrderFragment(JointOrderFragment fragment);
}
