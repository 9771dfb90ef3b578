/*
 * A RelativeLayout row that inflates a key label and a value text, takes its look from XML
 * attributes, and supports two-way data binding on the "text" attribute. The value is held twice:
 * mValue, which getValue, isEmpty and the toast check read, and the text shown in tvValue, which
 * getBindingText reads back. bindingText writes both without notifying anyone. Either setValue
 * writes both and then calls onChange, so data binding pulls the new text through getBindingText.
 * That listener exists only after bindingTextAttrChanged or setInverseBindingListener has run.
 */
package com.rennovik.core.ui.widget;

import com.rennovik.core.ui.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

public class TextLayout extends RelativeLayout {

    /**
     * Logical value, set from the text attribute in init and by the setters; it stays null when
     * nothing set it.
     */
    private String mValue;
    /**
     * Id paired with the value; nothing here displays it, and setting it fires no change.
     */
    private String mValueId;
    /**
     * Key label from XML, also used as the subject of the empty-value toast.
     */
    private String key;
    /**
     * Null until a listener is set; while it is null the setters skip onChange.
     */
    private InverseBindingListener mInverseBindingListener;


    private TextView tvKey, tvValue;

    public TextLayout(@NonNull Context context) {
        super(context);
        init(context, null, 0);
    }

    public TextLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Every constructor inflates the layout and looks up tvKey and tvValue through init.
        init(context, attrs, 0);
    }

    public TextLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Writes mValue and the shown text directly and does not notify the listener, so a value
     * pushed from the model does not come back as a change.
     */
    @BindingAdapter(value = "text")
    public static void bindingText(TextLayout tvItemLayout, String text) {
        tvItemLayout.mValue = text;
        tvItemLayout.tvValue.setText(text);
    }

    /**
     * Reads the shown text, not mValue, so an underlined value from setValue(value, true) comes
     * back as its plain characters.
     */
    @InverseBindingAdapter(attribute = "text", event = "textAttrChanged")
    public static String getBindingText(TextLayout tvItemLayout) {
        return tvItemLayout.tvValue.getText().toString();
    }

    @BindingAdapter(value = "textAttrChanged")
    public static void bindingTextAttrChanged(TextLayout tvItemLayout, InverseBindingListener listener) {
        tvItemLayout.setInverseBindingListener(listener);
    }


    private void init(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        // Inflating with attachToRoot true makes the row's children children of this view, which
        // is what lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.text_layout, this, true);
        tvKey = findViewById(R.id.tvKey);
        tvValue = findViewById(R.id.tvValue);
        // Defaults when an attribute is absent are showBottomLine true, showArrow false and
        // textOnRight true; the style resource passed is 0, so only defStyleAttr from the theme
        // can supply other defaults.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.TextLayout,
                defStyleAttr,
                0
        );
        mValue = attributes.getString(R.styleable.TextLayout_text);
        boolean showBottom = attributes.getBoolean(R.styleable.TextLayout_showBottomLine, true);
        boolean showArrow = attributes.getBoolean(R.styleable.TextLayout_showArrow, false);
        boolean textOnRight = attributes.getBoolean(R.styleable.TextLayout_textOnRight, true);
        // With textOnRight true the gravity from the layout file is kept; only false overrides it,
        // to Gravity.LEFT.
        if(!textOnRight){
            tvValue.setGravity(Gravity.LEFT);
        }
        setBottomLine(showBottom);
        if(showArrow){
            findViewById(R.id.ivArrow).setVisibility(VISIBLE);
        }else{
            // GONE rather than INVISIBLE, so a hidden arrow takes no space in the row.
            findViewById(R.id.ivArrow).setVisibility(GONE);
        }
        tvValue.setText(mValue);
        key = attributes.getString(R.styleable.TextLayout_key);
        String hint = attributes.getString(R.styleable.TextLayout_hint);
        tvKey.setText(key);
        tvValue.setHint(hint);
        // Recycle only after the last read; the TypedArray must not be used afterwards.
        attributes.recycle();
    }


    public String getValue() {
        return mValue;
    }

    public String getValueId() {
        return mValueId;
    }

    public boolean hasText() {
        return !isEmpty();
    }

    /**
     * Null and the empty string both count as empty, and the check reads mValue rather than the
     * view text.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(getValue());
    }

    /**
     * Returns true, after showing the key toast, only when the value is empty.
     */
    public boolean isEmptyWithToast() {
        if (!isEmpty()) {
            return false;
        } else {
            showToast();
            return true;
        }
    }

    public void setBottomLine(boolean showBottom){
        if(showBottom){
            findViewById(R.id.line).setVisibility(VISIBLE);
        }else{
            findViewById(R.id.line).setVisibility(GONE);
        }
    }

    public void setInverseBindingListener(InverseBindingListener listener) {
        mInverseBindingListener = listener;
    }

    /**
     * Writes the value, then notifies data binding, which reads it back through getBindingText.
     */
    public void setValue(String value) {
        mValue = value;
        tvValue.setText(value);
        if (mInverseBindingListener != null) {
            mInverseBindingListener.onChange();
        }
    }

    /**
     * set value and underline text.
     *
     * @param value String
     * @param b     boolean
     */
    public void setValue(String value, boolean b) {
        mValue = value;
        // When b is true, value must be non-null because value.length() is read for the span; the
        // span covers the whole string, so "abc" is underlined from 0 to 3.
        if (b) {
            SpannableString spannableString = new SpannableString(value);
            UnderlineSpan urlUnderlineSpan = new UnderlineSpan();
            spannableString.setSpan(urlUnderlineSpan, 0, value.length(), 0);
            tvValue.setText(spannableString);
        } else {
            tvValue.setText(value);
        }
        if (mInverseBindingListener != null) {
            mInverseBindingListener.onChange();
        }
    }

    public void setValueId(String valueId) {
        mValueId = valueId;
    }

    public void showToast() {
        // With no key attribute, key is null and string concatenation puts the text null after the
        // prefix.
        Toast.makeText(getContext(), "请输入" + key, Toast.LENGTH_SHORT).show();
    }


}
