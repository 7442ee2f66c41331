package unnamed;

import yt.DeepHost.Custom_ListView.Custom_ListView;
import yt.DeepHost.Custom_ListView.Layout.ListView_ItemView;

/**
 * Raises Custom_ListView's OnItemClick event with the 1-based number of the row whose card was tapped.
 */
public class ItemClickHandler implements ListView_ItemView.OnItemClick {

    private final Custom_ListView listView;

    public ItemClickHandler(Custom_ListView listView) {
        this.listView = listView;
    }

    @Override
    public void setOnItemClickListener(int position) {
        listView.OnItemClick(position + 1);
    }
}
