/*
 * Every setter stores one value and calls rebuild, which throws away all rows and creates new ones
 * from the texts and the current settings. Each row pairs a StepIndicator with a TextView. The
 * indicator draws lazily in onDraw, reading the outer view's fields such as the position, the
 * colours, the icons and reverse. Nothing shows until the texts are set, and the setters return
 * this so they can be chained.
 */
package com.valvaria.qplandgrafpertz.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical step list: one row per step with an indicator (icon on a line) and the step text.
 * Steps before the completing position are completed, the one at it needs attention, the rest
 * are still to come. With reverseDraw the first step is drawn at the bottom.
 */
public class VerticalStepView extends LinearLayout {

    /**
     * Holds a private copy of the caller's texts, with one row per entry. Changes to the caller's
     * list are not seen until setStepViewTexts is called again.
     */
    private final List<String> texts = new ArrayList<>();
    /**
     * Compared with each step index. With a value of 2, steps 0 and 1 are complete, step 2 needs
     * attention and steps 3 and up are to come. A negative value makes every step to come, and a
     * value of count or more makes every step complete.
     */
    private int complectingPosition = 0;
    private boolean reverse = false;
    private int completedLineColor = 0xFFFFFFFF;
    private int unCompletedLineColor = 0xFFB8B8B8;
    private int complectedTextColor = 0xFFFFFFFF;
    private int unComplectedTextColor = 0xFFB8B8B8;
    /**
     * Applied in sp units by rebuild.
     */
    private int textSize = 14;
    /**
     * When an icon is null, onDraw draws a filled circle in the line colour in its place.
     */
    private Drawable completeIcon;
    private Drawable defaultIcon;
    private Drawable attentionIcon;

    public VerticalStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Vertical, so the rows that rebuild adds stack from top to bottom.
        setOrientation(VERTICAL);
    }

    /**
     * Each call rebuilds every row, so a chain of setters rebuilds once per call.
     */
    public VerticalStepView setStepsViewIndicatorComplectingPosition(int complectingPosition) {
        this.complectingPosition = complectingPosition;
        rebuild();
        return this;
    }

    public VerticalStepView reverseDraw(boolean isReverse) {
        this.reverse = isReverse;
        rebuild();
        return this;
    }

    /**
     * A null list clears the rows instead of failing.
     */
    public VerticalStepView setStepViewTexts(List<String> texts) {
        this.texts.clear();
        if (texts != null) {
            this.texts.addAll(texts);
        }
        rebuild();
        return this;
    }

    public VerticalStepView setStepsViewIndicatorCompletedLineColor(int color) {
        this.completedLineColor = color;
        rebuild();
        return this;
    }

    public VerticalStepView setStepsViewIndicatorUnCompletedLineColor(int color) {
        this.unCompletedLineColor = color;
        rebuild();
        return this;
    }

    public VerticalStepView setStepViewComplectedTextColor(int color) {
        this.complectedTextColor = color;
        rebuild();
        return this;
    }

    public VerticalStepView setStepViewUnComplectedTextColor(int color) {
        this.unComplectedTextColor = color;
        rebuild();
        return this;
    }

    public VerticalStepView setStepsViewIndicatorCompleteIcon(Drawable icon) {
        this.completeIcon = icon;
        rebuild();
        return this;
    }

    public VerticalStepView setStepsViewIndicatorDefaultIcon(Drawable icon) {
        this.defaultIcon = icon;
        rebuild();
        return this;
    }

    public VerticalStepView setStepsViewIndicatorAttentionIcon(Drawable icon) {
        this.attentionIcon = icon;
        rebuild();
        return this;
    }

    /**
     * Rows are always recreated from scratch, so the settings read here take effect the moment any
     * setter runs.
     */
    private void rebuild() {
        removeAllViews();
        int count = texts.size();
        for (int row = 0; row < count; row++) {
            // Maps the screen row to a step index. With 4 texts and reverse on, row 0 shows step 3
            // and row 3 shows step 0.
            int step = reverse ? count - 1 - row : row;
            LinearLayout line = new LinearLayout(getContext());
            line.setOrientation(HORIZONTAL);
            line.setMinimumHeight(dp(48));

            // first and last come from the row, not the step, so the line is cut off at the top
            // and bottom of the view whether or not the order is reversed.
            StepIndicator indicator = new StepIndicator(getContext(), step, row == 0, row == count - 1);
            // The indicator is a fixed 32dp wide and takes the full row height, so its line meets
            // the indicators of the rows above and below.
            line.addView(indicator, new LayoutParams(dp(32), LayoutParams.MATCH_PARENT));

            TextView textView = new TextView(getContext());
            textView.setText(texts.get(step));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            // Uses <= rather than <, so the attention step's text takes the completed colour even
            // though its icon differs.
            textView.setTextColor(step <= complectingPosition ? complectedTextColor : unComplectedTextColor);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setPadding(dp(8), dp(8), dp(8), dp(8));
            // A width of 0 with weight 1 gives the text all the width the indicator leaves.
            line.addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private int dp(int value) {
        // Rounds to the nearest pixel. At density 1.5, 48dp gives 48 × 1.5 + 0.5 = 72.5, which is
        // cut to 72.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The icon of one step on the line that joins it to the rows above and below.
     */
    private class StepIndicator extends View {
        private final int step;
        private final boolean first;
        private final boolean last;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        StepIndicator(Context context, int step, boolean first, boolean last) {
            super(context);
            this.step = step;
            this.first = first;
            this.last = last;
            // Every line segment and circle drawn by this indicator uses this 2dp stroke.
            paint.setStrokeWidth(dp(2));
        }

        /** Whether the line between this step and the neighbouring step lies in the done part. */
        private boolean lineDone(int otherStep) {
            // A line counts as done only if both its ends are at or before the position. With
            // position 2, the line from 1 to 2 is done, but the line from 2 to 3 is not.
            return Math.max(step, otherStep) <= complectingPosition;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            // Finds the step shown in the row above and the row below. When reverse is on, the row
            // above holds the next higher step.
            int up = reverse ? step + 1 : step - 1;
            int down = reverse ? step - 1 : step + 1;
            // The first row draws no upper half-line and the last row draws no lower one, so the
            // line starts and ends at the outer icons.
            if (!first) {
                paint.setColor(lineDone(up) ? completedLineColor : unCompletedLineColor);
                canvas.drawLine(cx, 0, cx, cy, paint);
            }
            if (!last) {
                paint.setColor(lineDone(down) ? completedLineColor : unCompletedLineColor);
                canvas.drawLine(cx, cy, cx, getHeight(), paint);
            }
            Drawable icon;
            if (step < complectingPosition) {
                icon = completeIcon;
            } else if (step == complectingPosition) {
                icon = attentionIcon;
            } else {
                icon = defaultIcon;
            }
            // The attention icon is drawn 20dp square and the others 14dp square, centred in the
            // indicator.
            int half = dp(step == complectingPosition ? 10 : 7);
            if (icon != null) {
                icon.setBounds((int) cx - half, (int) cy - half, (int) cx + half, (int) cy + half);
                icon.draw(canvas);
            } else {
                // When no icon is set, the circle is coloured by the same <= test as the text, so
                // the attention step gets the completed colour.
                paint.setColor(step <= complectingPosition ? completedLineColor : unCompletedLineColor);
                canvas.drawCircle(cx, cy, half, paint);
            }
        }
    }
}
