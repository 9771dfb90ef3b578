// Stand-in for XPopup's AttachListPopupView (com.lxj.xpopup, not served by the registry): a menu
// below its anchor. F holds the item texts, G their icons (or null), E the text gravity; H is told
// which item was picked.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends AttachPopupView {
    public String[] F;
    public int[] G;
    public int E = Gravity.CENTER;
    public OnSelectListener H;

    public AttachListPopupView(Context context) {
        super(context);
    }

    @Override
    protected void s() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        String[] items = F != null ? F : new String[0];
        for (int i = 0; i < items.length; i++) {
            final int position = i;
            TextView item = new TextView(getContext());
            item.setText(items[i]);
            item.setTextColor(Color.BLACK);
            item.setGravity(E);
            item.setPadding(pad, pad, pad, pad);
            if (G != null && i < G.length) item.setCompoundDrawablesRelativeWithIntrinsicBounds(G[i], 0, 0, 0);
            item.setOnClickListener(v -> {
                if (H != null) H.onSelect(position, items[position]);
                dismiss();
            });
            list.addView(item);
        }
        popupContainer.addView(list);
        popupImplView = list;
    }
}
