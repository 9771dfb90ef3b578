// Stand-in for XPopup's own ConfirmPopupView (com.lxj.xpopup, not served by the registry), made by
// XPopup.Builder.asConfirm: a title, a message, and cancel and confirm buttons, built in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    public CharSequence title, content, cancelText, confirmText;
    public OnConfirmListener confirmListener;
    public OnCancelListener cancelListener;
    public boolean isHideCancel;
    public TextView tvTitle, tvContent, tvCancel, tvConfirm;
    protected LinearLayout body;

    public ConfirmPopupView(Context context) {
        super(context);
    }

    public void setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    private TextView text(float sizeSp, int color) {
        TextView tv = new TextView(getContext());
        tv.setTextSize(sizeSp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    @Override
    protected void addInnerContent() {
        body = new LinearLayout(getContext());
        body.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        body.setBackground(bg);
        tvTitle = text(18, Color.BLACK);
        tvContent = text(15, Color.DKGRAY);
        body.addView(tvTitle);
        body.addView(tvContent);
        LinearLayout buttons = new LinearLayout(getContext());
        tvCancel = text(16, Color.GRAY);
        tvConfirm = text(16, 0xFF1E88E5);
        buttons.addView(tvCancel, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(tvConfirm, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        body.addView(buttons);
        popupContainer.addView(body, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        popupImplView = body;
    }

    @Override
    protected void onCreate() {
        tvTitle.setText(title);
        tvTitle.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
        tvContent.setText(content);
        tvCancel.setText(cancelText == null || cancelText.length() == 0 ? "取消" : cancelText);
        tvConfirm.setText(confirmText == null || confirmText.length() == 0 ? "确定" : confirmText);
        tvCancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
        tvCancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        });
        // In this stub, tapping confirm always dismisses the popup after the listener runs. In
        // XPopup, confirm dismisses only when the popup's autoDismiss setting is on.
        tvConfirm.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            dismiss();
        });
    }
}
