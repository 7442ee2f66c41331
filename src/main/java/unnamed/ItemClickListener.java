package unnamed;

import android.view.View;

import yt.DeepHost.Custom_ListView.Layout.ListView_ItemView;

/**
 * A tap on a row's card: calls the row's OnItemClick callback as it stands when the
 * tap comes, if one is set.
 */
public class ItemClickListener implements View.OnClickListener {

    private final ListView_ItemView itemView;
    private final int position;

    public ItemClickListener(ListView_ItemView itemView, int position) {
        this.itemView = itemView;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (itemView.onItemClick != null) {
            itemView.onItemClick.setOnItemClickListener(position);
        }
    }
}
