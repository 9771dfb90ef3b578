// Stand-in for XPopup's AttachListPopupView (com.lxj.xpopup, not served by the registry): a menu
// below its anchor. data holds the item texts, iconIds their icons (or null), contentGravity the text
// gravity; selectListener is told which item was picked.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends AttachPopupView {
    public String[] data;
    public int[] iconIds;
    public int contentGravity = Gravity.CENTER;
    public OnSelectListener selectListener;

    public AttachListPopupView(Context context) {
        super(context);
    }

    @Override
    protected void addInnerContent() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        String[] items = data != null ? data : new String[0];
        for (int i = 0; i < items.length; i++) {
            final int position = i;
            TextView item = new TextView(getContext());
            item.setText(items[i]);
            item.setTextColor(Color.BLACK);
            item.setGravity(contentGravity);
            item.setPadding(pad, pad, pad, pad);
            if (iconIds != null && i < iconIds.length) item.setCompoundDrawablesRelativeWithIntrinsicBounds(iconIds[i], 0, 0, 0);
            item.setOnClickListener(v -> {
                if (selectListener != null) selectListener.onSelect(position, items[position]);
                dismiss();
            });
            list.addView(item);
        }
        popupContainer.addView(list);
        popupImplView = list;
    }
}
