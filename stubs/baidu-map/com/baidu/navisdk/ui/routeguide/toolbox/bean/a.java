// Stand-in for a class of the Baidu navigation SDK (not served by the registry; the real SDK runs
// turn-by-turn guidance on a device). A toolbox entry under the SDK's obfuscated name: b(title) sets the title.
package com.baidu.navisdk.ui.routeguide.toolbox.bean;

public class a extends ToolboxItem {
    public a(int id) {
        super(id);
    }

    public void b(String title) {
        setTitle(title);
    }
}
