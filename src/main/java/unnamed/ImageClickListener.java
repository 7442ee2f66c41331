package unnamed;

import android.view.View;

import yt.DeepHost.Custom_ListView.Layout.ListView_ItemView;

/**
 * A tap on a row's main image: calls the row's OnImageClick callback as it stands when the
 * tap comes, if one is set.
 */
public class ImageClickListener implements View.OnClickListener {

    private final ListView_ItemView itemView;
    private final int position;

    public ImageClickListener(ListView_ItemView itemView, int position) {
        this.itemView = itemView;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (itemView.onImageClick != null) {
            itemView.onImageClick.setOnImageClickListener(position);
        }
    }
}
