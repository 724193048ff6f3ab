// Stand-in for AwesomeSpinner (com.isapanah:awesomespinner), which no package registry here serves: only the members this app calls.
package com.isapanah.awesomespinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

/**
 * A spinner with nothing selected until the user picks an item: a tap opens the adapter's items
 * as a drop-down list, and a pick shows the item and tells the listener.
 */
public class AwesomeSpinner extends FrameLayout {

    public interface onSpinnerItemClickListener<T> {
        void onItemSelected(int position, T itemAtPosition);
    }

    private final TextView selectedText;
    private final ImageView downArrow;
    private final ListPopupWindow popup;
    private ArrayAdapter<String> adapter;
    private int selectedPosition = -1;
    private onSpinnerItemClickListener<String> listener;

    public AwesomeSpinner(Context context) {
        this(context, null);
    }

    public AwesomeSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedText = new TextView(context);
        addView(selectedText, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        // The layout's android:hint shows until an item is picked.
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.hint});
        selectedText.setHint(a.getText(0));
        a.recycle();
        downArrow = new ImageView(context);
        downArrow.setImageResource(android.R.drawable.arrow_down_float);
        addView(downArrow, new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        popup = new ListPopupWindow(context);
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setOnItemClickListener((parent, view, position, id) -> {
            select(position);
            popup.dismiss();
        });
        setOnClickListener(v -> {
            if (adapter != null) popup.show();
        });
    }

    public void setAdapter(ArrayAdapter<String> adapter) {
        this.adapter = adapter;
        selectedPosition = -1;
        selectedText.setText(null);
        popup.setAdapter(new DropDownAdapter(adapter));
    }

    public void setDropDownViewResource(int resource) {
        adapter.setDropDownViewResource(resource);
    }

    public void setDownArrowTintColor(int color) {
        downArrow.setColorFilter(color);
    }

    public void setOnSpinnerItemClickListener(onSpinnerItemClickListener<String> listener) {
        this.listener = listener;
    }

    /** True once the user has picked an item. */
    @Override
    public boolean isSelected() {
        return selectedPosition >= 0;
    }

    /** The picked item, null until one is picked. */
    public String getSelectedItem() {
        return selectedPosition >= 0 ? adapter.getItem(selectedPosition) : null;
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    private void select(int position) {
        selectedPosition = position;
        String item = adapter.getItem(position);
        selectedText.setText(item);
        if (listener != null) listener.onItemSelected(position, item);
    }

    /** Shows the adapter's drop-down views (its setDropDownViewResource layout) in the list. */
    private static final class DropDownAdapter extends BaseAdapter {
        private final ArrayAdapter<String> adapter;

        DropDownAdapter(ArrayAdapter<String> adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return adapter.getDropDownView(position, convertView, parent);
        }
    }
}
