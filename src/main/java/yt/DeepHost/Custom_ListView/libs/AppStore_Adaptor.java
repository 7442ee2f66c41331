/*
 * Adapts four parallel lists to AppStore_ItemView cards. A card's position indexes the same slot
 * in each list, and all cards share one config object.
 */
package yt.DeepHost.Custom_ListView.libs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import yt.DeepHost.Custom_ListView.Layout.AppStore_ItemView;
import yt.DeepHost.Custom_ListView.Layout.Config_AppStore;

/**
 * Shows the component's own item lists, not copies, so notifyDataSetChanged picks up its edits.
 * Every call to getView builds a new card.
 */
public class AppStore_Adaptor extends BaseAdapter {

    private final Context context;
    private final Config_AppStore config;
    private final ArrayList icon_url, title_text, subtitle_text1, subtitle_text2;

    public AppStore_Adaptor(Context context, Config_AppStore config, ArrayList icon_url,
                            ArrayList title_text, ArrayList subtitle_text1, ArrayList subtitle_text2) {
        this.context = context;
        this.config = config;
        this.icon_url = icon_url;
        this.title_text = title_text;
        this.subtitle_text1 = subtitle_text1;
        this.subtitle_text2 = subtitle_text2;
    }

    @Override
    public int getCount() {
        // Only icon_url sets the count, so the other three lists must be at least as long, or
        // getView throws IndexOutOfBoundsException.
        return icon_url.size();
    }

    @Override
    public Object getItem(int position) {
        return icon_url.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, and each element is cast to String, so a non-String value throws
        // ClassCastException.
        return new AppStore_ItemView(context, config,
                (String) icon_url.get(position),
                (String) title_text.get(position),
                (String) subtitle_text1.get(position),
                (String) subtitle_text2.get(position));
    }
}
