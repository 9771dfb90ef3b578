// Stand-in for a class of the Baidu navigation SDK (not served by the registry; the real SDK runs
// turn-by-turn guidance on a device). One entry of the guidance toolbox: id, title, icon, text colour, state.
package com.baidu.navisdk.ui.routeguide.toolbox.bean;

public class ToolboxItem {
    private final int id;
    private String title;
    private int iconId;
    private int textColorId;
    private int state;

    public ToolboxItem(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setTextColorId(int textColorId) {
        this.textColorId = textColorId;
    }

    public void setState(int state) {
        this.state = state;
    }
}
