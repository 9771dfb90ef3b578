// Stand-in for a class of the Baidu navigation SDK (not served by the registry; the real SDK runs
// turn-by-turn guidance on a device). What a guidance toolbox reports to; the stand-in toolbox reports nothing.
package com.baidu.navisdk.ui.routeguide.toolbox;

public interface ToolboxCallback {
}
