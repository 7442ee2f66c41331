/*
 * Adapts four parallel lists to ListView_ItemView rows, reading the same slot from each list. Each
 * row gets the shared config, its 0-based position and whichever of the four callbacks are set
 * when getView runs. Those callbacks receive the 0-based position; ItemClickHandler and the other
 * handlers add one before raising the component's events.
 */
package yt.DeepHost.Custom_ListView.libs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import yt.DeepHost.Custom_ListView.Layout.Config_ListView;
import yt.DeepHost.Custom_ListView.Layout.ListView_ItemView;

/**
 * Shows the component's own item lists, not copies, so notifyDataSetChanged picks up its edits.
 * Every call to getView builds a new row and hands it the four click callbacks.
 */
public class ListView_Adaptor extends BaseAdapter {

    private final Context context;
    private final Config_ListView config;
    private final ArrayList images, icons, titles, subtitles;

    /**
     * These are null until the matching setter runs. Each getView call hands the row the value
     * held at that moment, so a row built while a callback is null receives null.
     */
    private ListView_ItemView.OnItemClick onItemClick;
    private ListView_ItemView.OnImageClick onImageClick;
    private ListView_ItemView.OnLeftIconClick onLeftIconClick;
    private ListView_ItemView.OnRightIconClick onRightIconClick;

    public ListView_Adaptor(Context context, Config_ListView config, ArrayList images,
                            ArrayList icons, ArrayList titles, ArrayList subtitles) {
        this.context = context;
        this.config = config;
        this.images = images;
        this.icons = icons;
        this.titles = titles;
        this.subtitles = subtitles;
    }

    public void setOnItemClick(ListView_ItemView.OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setOnImageClick(ListView_ItemView.OnImageClick onImageClick) {
        this.onImageClick = onImageClick;
    }

    public void setOnLeftIconClick(ListView_ItemView.OnLeftIconClick onLeftIconClick) {
        this.onLeftIconClick = onLeftIconClick;
    }

    public void setOnRightIconClick(ListView_ItemView.OnRightIconClick onRightIconClick) {
        this.onRightIconClick = onRightIconClick;
    }

    @Override
    public int getCount() {
        // Only icons sets the count, so images, titles and subtitles must be at least as long, or
        // getView throws IndexOutOfBoundsException.
        return icons.size();
    }

    @Override
    public Object getItem(int position) {
        return icons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a new row is built on each call. Every element is cast to
        // String, so any other type throws ClassCastException.
        ListView_ItemView itemView = new ListView_ItemView(context, config, position,
                (String) images.get(position),
                (String) icons.get(position),
                (String) titles.get(position),
                (String) subtitles.get(position));

        itemView.setOnItemClick(onItemClick);
        itemView.setOnImageClick(onImageClick);
        itemView.setOnLeftIconClick(onLeftIconClick);
        itemView.setOnRightIconClick(onRightIconClick);
        return itemView;
    }
}
