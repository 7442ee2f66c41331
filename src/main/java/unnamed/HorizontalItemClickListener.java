package unnamed;

import yt.DeepHost.Custom_ListView.AppStore_ListView;

/**
 * Hands a tap on one of the horizontal list's cards to AppStore_ListView as its 1-based item
 * number, as the grid's listener does.
 */
public class HorizontalItemClickListener extends GridItemClickListener {

    public HorizontalItemClickListener(AppStore_ListView listView) {
        super(listView);
    }
}
