package unnamed;

import yt.DeepHost.Custom_ListView.Custom_ListView;
import yt.DeepHost.Custom_ListView.Layout.ListView_ItemView;

/**
 * Raises Custom_ListView's OnRightIconClick event with the 1-based number of the row whose right icon was tapped.
 */
public class RightIconClickHandler implements ListView_ItemView.OnRightIconClick {

    private final Custom_ListView listView;

    public RightIconClickHandler(Custom_ListView listView) {
        this.listView = listView;
    }

    @Override
    public void setOnRightIconClickListener(int position) {
        listView.OnRightIconClick(position + 1);
    }
}
