/*
 * Adapts a list of InputModel rows for a ListView, recycling row views through an ItemViewHolder
 * kept in each view's tag. Each EditText gets one TextWatcher when its holder is made, and that
 * watcher finds its row through the position stored in the input's tag at bind time. Edits are
 * pushed back only when the Context is an AddNewTyreActivity. Rows marked to show an arrow send
 * taps on the arrow area and on the whole row to one listener, and rows marked as labels have
 * their input disabled.
 */
package com.valvaria.qplandgrafpertz.modules.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.activity.AddNewTyreActivity;
import com.valvaria.qplandgrafpertz.modules.order.bean.InputModel;

import java.util.List;

/**
 * Binds InputModel rows to a title, an input and an arrow. Taps on an arrow row go to the
 * InputItemClickListener; typed text goes back to the host activity.
 */
public class InputModelAdapter extends BaseAdapter {

    /**
     * Read by index on every bind, so whoever changes this list must call notifyDataSetChanged
     * afterwards.
     */
    private List<InputModel> items;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Null until setInputItemClickListener is called, and arrow taps are ignored until then.
     */
    private InputItemClickListener listener;

    public InputModelAdapter(Context context, List<InputModel> datas) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = datas;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is only the position, so ids are not stable when rows are added or removed.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ItemViewHolder holder;
        if (view == null) {
            // Inflated without a parent, so the layout params on the row's root are not applied
            // against the ListView.
            view = inflater.inflate(2131493215, null);
            // The holder and its single TextWatcher are made only for a new view, then kept in the
            // view's tag for reuse.
            holder = new ItemViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ItemViewHolder) view.getTag();
        }
        // The row the watcher reports to is set before the text, so a recycled view reports to
        // the row it now shows.
        holder.inputView.setTag(position);

        InputModel model = items.get(position);
        String title = model.getTitle();
        // A title starting with "*" is required: the asterisk is shown red.
        if (title != null && title.startsWith("*")) {
            // For the title "*品牌" the span covers index 0 to 1, so only the asterisk turns red; a
            // null title, or one without a leading asterisk, is set as plain text.
            SpannableString spannableString = new SpannableString(title);
            spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.titleView.setText(spannableString);
        } else {
            holder.titleView.setText(title);
        }
        holder.inputView.setHint(model.getPlaceholder());
        // This setText also runs afterTextChanged, so the activity receives the row's current
        // detail on every bind, not only on typing, and a null detail arrives as empty text.
        holder.inputView.setText(model.getDetail());
        // Label rows show their detail but cannot be typed into; the watcher still reports the
        // text that was bound.
        holder.inputView.setEnabled(!model.isAsLabel());

        if (model.isShowArrow()) {
            holder.arrowImage.setVisibility(View.VISIBLE);
            // A new listener is made on each bind so that it captures this row's position.
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            };
            holder.arrowContainer.setOnClickListener(clickListener);
            // The arrow area and the whole row trigger the same callback, so a tap anywhere on an
            // arrow row counts.
            view.setOnClickListener(clickListener);
        } else {
            holder.arrowImage.setVisibility(View.GONE);
            // Cleared on plain rows so that a recycled view that used to be an arrow row stops
            // firing for its old position.
            holder.arrowContainer.setOnClickListener(null);
            view.setOnClickListener(null);
        }
        return view;
    }

    class ItemViewHolder {
        TextView titleView;
        ImageView arrowImage;
        EditText inputView;
        RelativeLayout arrowContainer;

        ItemViewHolder(View view) {
            titleView = (TextView) view.findViewById(R.id.title);
            arrowImage = (ImageView) view.findViewById(R.id.arrow_identiy);
            inputView = (EditText) view.findViewById(R.id.input_detail);
            arrowContainer = (RelativeLayout) view.findViewById(R.id.arrow_container);
            // Added once per holder, not on every bind, so a recycled EditText never collects
            // extra watchers.
            inputView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Reads the position tagged at the latest bind; the cast holds because getView
                    // stores the int position, boxed as an Integer.
                    int position = (Integer) inputView.getTag();
                    // With any other host, typed text goes nowhere.
                    if (context instanceof AddNewTyreActivity) {
                        ((AddNewTyreActivity) context).setItemDetail(position, editable.toString());
                    }
                }
            });
        }
    }

    public void setInputItemClickListener(InputItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives only the position, so the caller looks up the InputModel itself.
     */
    public interface InputItemClickListener {
        void onItemClick(int position);
    }
}
