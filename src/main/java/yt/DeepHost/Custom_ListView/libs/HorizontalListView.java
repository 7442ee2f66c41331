/*
 * Builds every view the adapter has at once and places them in one horizontal LinearLayout inside
 * the scroll view, with no recycling. setAdapter registers a DataSetObserver, so any change or
 * invalidation clears the row and fetches all views again. The click listener, the divider and a
 * pending scroll position are kept in fields: clicks are wired to each rebuilt item, the divider
 * is set on the row, and the scroll is applied at the next layout.
 */
package yt.DeepHost.Custom_ListView.libs;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A row of all the adapter's views that scrolls sideways. The row is rebuilt whenever the adapter
 * reports a change. Item clicks reach the listener with a null parent.
 */
public class HorizontalListView extends HorizontalScrollView {

    private final LinearLayout row;
    private ListAdapter adapter;
    private AdapterView.OnItemClickListener onItemClickListener;
    private Drawable divider;
    private int dividerWidth = 0;
    /**
     * -1 means no scroll is pending; onLayout uses the value and then clears it.
     */
    private int selection = -1;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onInvalidated() {
            rebuild();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // The row's width is WRAP_CONTENT, so it can grow wider than this view, which is what
        // gives the scroll view something to scroll.
        addView(row, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(ListAdapter adapter) {
        // The old adapter is unregistered first so its later changes no longer rebuild this row.
        // Passing null leaves the row empty after the rebuild.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        rebuild();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    // Scrolls the item's left edge to the left side at the next layout
    public void setSelection(int position) {
        selection = position;
        requestLayout();
    }

    public void setDivider(Drawable divider) {
        this.divider = divider;
        updateDivider();
    }

    public void setDividerWidth(int width) {
        dividerWidth = width;
        updateDivider();
    }

    // The row draws the divider between its items, as wide as its layer is set to be
    private void updateDivider() {
        // Until setDivider or setDividerWidth is called, the row has no divider at all. When no
        // divider drawable is set, a transparent layer keeps the width as a gap. For example,
        // three items with a width of 10 give two 10-pixel gaps and none at the ends.
        // LayerDrawable.setLayerWidth needs API level 23 or later.
        LayerDrawable gap = new LayerDrawable(new Drawable[] {
                divider != null ? divider : new ColorDrawable(Color.TRANSPARENT)});
        gap.setLayerWidth(0, dividerWidth);
        row.setDividerDrawable(gap);
        row.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    }

    private void rebuild() {
        row.removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // A null convertView makes the adapter build a fresh view for each position on every
            // rebuild.
            final View item = adapter.getView(position, null, row);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        // Each item's click holds its own view and position. The parent passed is
                        // null, so a listener must not rely on it.
                        onItemClickListener.onItemClick(null, item, position, adapter.getItemId(position));
                    }
                }
            });
            row.addView(item);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // A position outside the built children is ignored; for example, 5 does nothing when the
        // row holds 3 items.
        if (selection >= 0 && selection < row.getChildCount()) {
            scrollTo(row.getChildAt(selection).getLeft(), 0);
        }
        // The request is cleared after every layout, used or not, so it scrolls at most once, and
        // a position set before the items exist is lost.
        selection = -1;
    }
}
