/*
 * A text view whose content is fixed at construction. Both constructors end in the two-argument
 * one, which sets the gravity and the text after the XML attributes are applied. Any text or
 * gravity given in XML is therefore replaced.
 */
package com.valvaria.qplandgrafpertz.modules.draw_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Placeholder a list shows while it has no rows: a centred "暂无数据".
 */
public class EmptyView extends AppCompatTextView {

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("暂无数据");
    }
}
