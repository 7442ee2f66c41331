package unnamed;

import yt.DeepHost.Custom_ListView.Custom_ListView;
import yt.DeepHost.Custom_ListView.Layout.ListView_ItemView;

/**
 * Raises Custom_ListView's OnLeftIconClick event with the 1-based number of the row whose left icon was tapped.
 */
public class LeftIconClickHandler implements ListView_ItemView.OnLeftIconClick {

    private final Custom_ListView listView;

    public LeftIconClickHandler(Custom_ListView listView) {
        this.listView = listView;
    }

    @Override
    public void setOnLeftIconClickListener(int position) {
        listView.OnLeftIconClick(position + 1);
    }
}
