package com.valvaria.qplandgrafpertz.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A round badge: the text (e.g. a count) centred on a filled circle, drawn as CircleTextView draws.
 */
public class CircleView extends CircleTextView {

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
