// Stand-in for a class of the Baidu navigation SDK (not served by the registry; the real SDK runs
// turn-by-turn guidance on a device). The truck toolbox's binder: inflates the toolbox's layout.
package com.baidu.navisdk.ui.routeguide.truck.toolbox;

import com.baidu.navisdk.ui.routeguide.toolbox.ToolboxView;

public class TruckToolboxBinder extends ToolboxView.Binder {
}
