/*
 * Turns a subclass's item texts into views for a wheel. getItem builds or reuses a view for an
 * index, finds its TextView and sets the text, while getEmptyItem gives the filler shown outside
 * the item range. The resource ids decide where a view comes from: -1 makes a TextView in code
 * styled by configureTextView, a layout id is inflated, and 0 yields no view. Data observers are
 * kept in a list created on the first registration.
 */
package com.valvaria.qplandgrafpertz.common.dialog.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.List;

/**
 * Abstract wheel adapter that shows each item as a text: a subclass gives the item count and
 * the text of an item. The item view is a plain centred TextView, or the given layout with the
 * given text view in it.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    /** Text view resource: the item layout itself is a TextView. */
    public static final int TEXT_VIEW_ITEM_RESOURCE = -1;
    /** No item resource: a TextView is created in code. */
    protected static final int NO_RESOURCE = 0;

    public static final int DEFAULT_TEXT_COLOR = 0xFF585858;
    public static final int DEFAULT_TEXT_SIZE = 18;

    private int textColor = DEFAULT_TEXT_COLOR;
    private int textSize = DEFAULT_TEXT_SIZE;

    protected Context context;
    protected LayoutInflater inflater;

    /**
     * Holds TEXT_VIEW_ITEM_RESOURCE (-1), NO_RESOURCE (0) or a layout id, fixed by the
     * constructor.
     */
    protected int itemResourceId;
    /**
     * Id of the TextView inside the item layout. NO_RESOURCE means the item view itself must be
     * the TextView.
     */
    protected int itemTextResourceId;
    /**
     * Starts at NO_RESOURCE, so getEmptyItem returns null unless a subclass sets this field or a
     * view is passed in.
     */
    protected int emptyItemResourceId;

    private List<DataSetObserver> datasetObservers;

    protected AbstractWheelTextAdapter(Context context) {
        // The one-argument form gives code-built TextView items with no inner text id.
        this(context, TEXT_VIEW_ITEM_RESOURCE);
    }

    protected AbstractWheelTextAdapter(Context context, int itemResource) {
        this(context, itemResource, NO_RESOURCE);
    }

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        itemResourceId = itemResource;
        itemTextResourceId = itemTextResource;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Returns text for the specified item.
     */
    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // An index outside [0, count) returns null. A given convertView is reused and only its
        // text is replaced.
        if (index >= 0 && index < getItemsCount()) {
            if (convertView == null) {
                convertView = getView(itemResourceId, parent);
            }
            TextView textView = getTextView(convertView, itemTextResourceId);
            // If no TextView is found, the view is returned with its text unset. Example: text
            // resource 0 with a layout whose root is not a TextView.
            if (textView != null) {
                CharSequence text = getItemText(index);
                if (text == null) {
                    text = "";
                }
                textView.setText(text);
                // Only views built in code are styled here; inflated layouts keep their own look.
                if (itemResourceId == TEXT_VIEW_ITEM_RESOURCE) {
                    configureTextView(textView);
                }
            }
            return convertView;
        }
        return null;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = getView(emptyItemResourceId, parent);
        }
        if (emptyItemResourceId == TEXT_VIEW_ITEM_RESOURCE && convertView instanceof TextView) {
            configureTextView((TextView) convertView);
        }
        return convertView;
    }

    /**
     * Configures the text view created in code: colour, size, centred, padded.
     */
    protected void configureTextView(TextView view) {
        view.setTextColor(textColor);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        view.setLines(1);
        view.setTypeface(Typeface.SANS_SERIF);
        // Vertical padding is 8dp, truncated to whole pixels; at density 2 this gives 16px.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
    }

    private TextView getTextView(View view, int textResource) {
        TextView text = null;
        if (textResource == NO_RESOURCE && view instanceof TextView) {
            text = (TextView) view;
        } else if (textResource != NO_RESOURCE) {
            text = (TextView) view.findViewById(textResource);
        }
        return text;
    }

    private View getView(int resource, ViewGroup parent) {
        switch (resource) {
            case NO_RESOURCE:
                return null;
            case TEXT_VIEW_ITEM_RESOURCE:
                return new TextView(context);
            default:
                // Inflated against the parent so it gets fitting layout params, but not attached;
                // the caller adds it.
                return inflater.inflate(resource, parent, false);
        }
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        if (datasetObservers == null) {
            // Unregistering before the first registration does nothing. An observer registered
            // twice is stored twice, and remove takes out one copy.
            datasetObservers = new LinkedList<>();
        }
        datasetObservers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (datasetObservers != null) {
            datasetObservers.remove(observer);
        }
    }
}
