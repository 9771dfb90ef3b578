// Stand-in for RxPermissions' RxPermissionsFragment (com.tbruyelle.rxpermissions3, not served by the
// registry): the headless fragment the app attaches to ask for permissions through.
package com.tbruyelle.rxpermissions3;

import androidx.fragment.app.Fragment;

public class RxPermissionsFragment extends Fragment {
}
