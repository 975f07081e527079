/*
 * An edit text that shows a clear icon in its right compound-drawable slot while it has focus and
 * holds text, and empties its text when a tap lands on that icon. The constructor picks the icon,
 * hides it, and registers the view as its own focus and text listener. onFocusChange and
 * onTextChanged then toggle the icon through setClearIconVisible, and onTouchEvent hit-tests it.
 * The focused field carries the focus state from onFocusChange to onTextChanged, so typing shows
 * the icon only while the field is focused.
 */
package com.ralrira.kyunt.view.widgets.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

public class ClearEditText extends AppCompatEditText implements TextWatcher, View.OnFocusChangeListener {
    public boolean focused;
    public Drawable clearIcon;

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public ClearEditText(@NonNull Context context) {
        this(context, null);
    }

    public ClearEditText(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, android.R.attr.editTextStyle);
    }

    public ClearEditText(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Index 2 is the right drawable set from layout attributes; when one is present it becomes
        // the clear icon instead of the default.
        Drawable drawable = getCompoundDrawables()[2];
        this.clearIcon = drawable;
        if (drawable == null) {
            // default clear icon resource
            this.clearIcon = ContextCompat.getDrawable(getContext(), 2131230865);
        }
        // Bounds must be set here because setCompoundDrawables, unlike its intrinsic-bounds
        // variant, draws with whatever bounds the drawable already has.
        this.clearIcon.setBounds(0, 0, this.clearIcon.getIntrinsicWidth(), this.clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    /**
     * Replaces only the right slot and keeps the left, top and bottom drawables; hiding means
     * passing null there.
     */
    private void setClearIconVisible(boolean visible) {
        Drawable drawable;
        if (visible) {
            drawable = this.clearIcon;
        } else {
            drawable = null;
        }
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], drawable, getCompoundDrawables()[3]);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (this.clearIcon != null) {
            // Only ACTION_UP counts as a tap on the icon.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                int x = (int) motionEvent.getX();
                boolean inIconHeight = true;
                // The icon occupies the band between the total right padding, which includes the
                // drawable, and the plain right padding. With width 500, total right padding 80
                // and right padding 20, x must lie strictly between 420 and 480.
                boolean inIconWidth = x > getWidth() - getTotalPaddingRight() && x < getWidth() - getPaddingRight();
                int height = this.clearIcon.getBounds().height();
                int y = (int) motionEvent.getY();
                // The icon is taken as vertically centred: with height 120 and icon height 40 it
                // spans y 40 to 80, with both ends excluded.
                int iconTop = (getHeight() - height) / 2;
                if (y <= iconTop || y >= iconTop + height) {
                    inIconHeight = false;
                }
                if (inIconHeight && inIconWidth) {
                    setText("");
                }
            }
        }
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        boolean hasText;
        this.focused = hasFocus;
        if (hasFocus && getText() != null) {
            if (getText().length() > 0) {
                hasText = true;
            } else {
                hasText = false;
            }
            setClearIconVisible(hasText);
            return;
        }
        setClearIconVisible(false);
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (this.focused) {
            setClearIconVisible(charSequence.length() > 0);
        }
    }
}
