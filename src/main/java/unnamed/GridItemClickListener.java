package unnamed;

import android.view.View;
import android.widget.AdapterView;

import yt.DeepHost.Custom_ListView.AppStore_ListView;

/**
 * Hands a tap on one of the grid's cards to AppStore_ListView as its 1-based item number.
 */
public class GridItemClickListener implements AdapterView.OnItemClickListener {

    private final AppStore_ListView listView;

    public GridItemClickListener(AppStore_ListView listView) {
        this.listView = listView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        listView.OnItemClick(position + 1);
    }
}
