// Stand-in for XPopup's PopupStatus (com.lxj.xpopup, not served by the registry).
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Show, Showing, Dismiss, Dismissing
}
