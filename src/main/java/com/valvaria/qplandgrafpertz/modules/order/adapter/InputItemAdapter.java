/*
 * Binds a list of InputModel rows to editable form rows. getView reuses or inflates a row, then
 * fills its title, hint, text and enabled state from the model, and wires the arrow area to an
 * ArrowClickListener. ItemViewHolder attaches an InputTextWatcher only when a row is first
 * inflated, based on that row's position and on the Context's runtime class. The watcher then
 * sends each edit back to that activity, using the position stored in the EditText's tag.
 * setOnArrowClickListener must be called before a row that shows an arrow is tapped.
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

import butterknife.R;

import com.valvaria.qplandgrafpertz.modules.activity.ChangePriceHighTipActivity;
import com.valvaria.qplandgrafpertz.modules.order.activity.OutboundShipmentsActivity;
import com.valvaria.qplandgrafpertz.modules.order.bean.InputModel;

import java.util.List;

public class InputItemAdapter extends BaseAdapter {

    /**
     * The caller's list is stored by reference, not copied. getCount, getItem and getView index
     * straight into it.
     */
    List<InputModel> items;

    LayoutInflater inflater;

    /**
     * Its runtime class decides which rows get watchers and which activity method receives the
     * edits.
     */
    Context context;

    /**
     * Set only through setOnArrowClickListener, and it must be set before an arrow row is tapped.
     */
    ArrowClickListener listener;

    public InputItemAdapter(Context context, List<InputModel> datas) {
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
        // The id is the row position, not a value taken from the model.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A recycled view brings its holder back through its tag, so the findViewById calls and
        // watcher setup run only when a row is inflated.
        ItemViewHolder holder = null;
        if (view == null) {
            view = inflater.inflate(2131493215, null);
            // The position passed here is only the row this view is first built for. The holder's
            // choice of watcher stays fixed for the view's whole life, even after it is recycled
            // to other rows.
            holder = new ItemViewHolder(view, position);
            view.setTag(holder);
        } else {
            holder = (ItemViewHolder) view.getTag();
        }

        InputModel model = items.get(position);
        String title = model.getTitle();
        // A title containing an asterisk gets its first character coloured red, whatever the
        // asterisk's place: "*Quantity" shows the asterisk red, and the span always covers index 0
        // to 1.
        if (title.contains("*")) {
            SpannableString spannableString = new SpannableString(title);
            spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.titleView.setText(spannableString);
        } else {
            holder.titleView.setText(title);
        }
        holder.inputView.setHint(model.getPlaceholder());
        // A recycled view's watcher reports under the row that the view shows now.
        holder.inputView.setTag(position);
        // Setting the text fires any attached watcher, which is why the tag is updated first: the
        // callback then reports this model's detail under the current position.
        holder.inputView.setText(model.getDetail());
        // Both branches set the state, because a recycled view may still carry the opposite one.
        if (model.isAsLabel()) {
            holder.inputView.setEnabled(false);
        } else {
            holder.inputView.setEnabled(true);
        }

        if (model.isShowArrow()) {
            holder.arrowImage.setVisibility(View.VISIBLE);
            // The handler captures this call's position, so a recycled container reports the row
            // it shows now.
            holder.arrowContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onArrowClick(position);
                }
            });
        } else {
            holder.arrowImage.setVisibility(View.GONE);
            // An empty handler replaces any handler left over from an earlier row, so tapping a
            // hidden arrow area does nothing.
            holder.arrowContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }
        return view;
    }

    class ItemViewHolder {
        TextView titleView;
        ImageView arrowImage;
        EditText inputView;
        RelativeLayout arrowContainer;

        public ItemViewHolder(View view, int pisition) {
            titleView = (TextView) view.findViewById(R.id.title);
            arrowImage = (ImageView) view.findViewById(R.id.arrow_identiy);
            inputView = (EditText) view.findViewById(R.id.input_detail);
            arrowContainer = (RelativeLayout) view.findViewById(R.id.arrow_container);

            // Only the rows whose edits are reported back to the host activity get a watcher
            if ((pisition == 1 || pisition == 4) && context instanceof OutboundShipmentsActivity) {
                // Gives the watcher a position before the first bind; getView overwrites this tag
                // on every bind.
                inputView.setTag(pisition);
                inputView.addTextChangedListener(new InputTextWatcher(this));
            }

            // On this screen every row except the first reports edits, such as rows 1, 2 and 3.
            // Row 0 never gets a watcher from this check.
            if (pisition > 0 && context instanceof ChangePriceHighTipActivity) {
                inputView.setTag(pisition);
                inputView.addTextChangedListener(new InputTextWatcher(this));
            }

        }
    }

    /**
     * Only afterTextChanged does any work: it forwards the whole current text of the field.
     */
    class InputTextWatcher implements TextWatcher {

        private ItemViewHolder holder;

        public InputTextWatcher(ItemViewHolder mHolder) {
            this.holder = mHolder;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            // Reads the position from the tag that getView set last, not the position the holder
            // was built with.
            int position = (Integer) holder.inputView.getTag();
            // The two checks are independent. If the Context is neither activity, the edit goes
            // nowhere.
            if (context instanceof OutboundShipmentsActivity) {
                ((OutboundShipmentsActivity) context).updateDetail(position, editable.toString());
            }
            if (context instanceof ChangePriceHighTipActivity) {
                ((ChangePriceHighTipActivity) context).setItemDetail(position, editable.toString());
            }

        }
    }

    public void setOnArrowClickListener(ArrowClickListener clickArrowRight) {
        this.listener = clickArrowRight;
    }

    public interface ArrowClickListener{
        public void onArrowClick(int position);
    }
}
