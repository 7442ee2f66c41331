package unnamed;

import yt.DeepHost.Custom_ListView.Custom_ListView;
import yt.DeepHost.Custom_ListView.Layout.ListView_ItemView;

/**
 * Raises Custom_ListView's OnImageClick event with the 1-based number of the row whose main image was tapped.
 */
public class ImageClickHandler implements ListView_ItemView.OnImageClick {

    private final Custom_ListView listView;

    public ImageClickHandler(Custom_ListView listView) {
        this.listView = listView;
    }

    @Override
    public void setOnImageClickListener(int position) {
        listView.OnImageClick(position + 1);
    }
}
