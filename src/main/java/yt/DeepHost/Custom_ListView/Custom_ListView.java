/*
 * Builds a card-style list or grid of items inside a host view and raises click events for it.
 * Setter methods store display options in public fields. Create_List passes those values to a
 * Config_ListView, makes four index-aligned item lists, and attaches one ListView_Adaptor to
 * either a ListView or a GridView placed in the holder. AddItem, RemoveItem and Clear_List edit
 * those lists; RemoveItem and Clear_List then call List_Update to refresh the adapter and, when
 * Scrollable is set, resize the view to fit its content. Setters must run before Create_List, and
 * item calls before it change nothing because the lists are still null.
 */
package yt.DeepHost.Custom_ListView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.ReplForm;

import java.util.ArrayList;

import unnamed.ImageClickHandler;
import unnamed.ItemClickHandler;
import unnamed.LeftIconClickHandler;
import unnamed.RightIconClickHandler;

import yt.DeepHost.Custom_ListView.Layout.Config_ListView;
import yt.DeepHost.Custom_ListView.Layout.design_size;
import yt.DeepHost.Custom_ListView.libs.ListView_Adaptor;
import yt.DeepHost.Custom_ListView.tools.LiveTest;

public final class Custom_ListView extends AndroidNonvisibleComponent implements Component {

    /**
     * Taken from the container in the constructor and used to build every view and each
     * design_size.
     */
    private Context context;
    /**
     * The four item lists stay null until Create_List and are kept index-aligned by AddItem and
     * RemoveItem. The same list objects are handed to the adapter constructor, so edits made here
     * are what List_Update asks the adapter to show.
     */
    public ArrayList icons;
    public ArrayList images;
    /**
     * Built in Create_List from the field values at that moment. A setter called afterwards
     * changes only the field here until Create_List runs again.
     */
    public Config_ListView config;
    public ArrayList titles;
    public ArrayList subtitles;
    /**
     * Log tag used by Title_Visible.
     */
    public final String TAG = "CustomListView";
    /**
     * Set by Create_List; List_Update and List_Scrolling do nothing while it is null.
     */
    public ListView_Adaptor adaptor;
    /**
     * Create_List builds both views every time, but only the one chosen by grid_view is given the
     * adapter and added to the holder.
     */
    public ListView listView;
    public GridView gridView;

    /**
     * Built in the constructor with the REPL flag, passed into each config, and used by the font
     * setters to resolve a typeface name.
     */
    public LiveTest liveTest;

    /**
     * Read by Create_List to choose the view, and by List_Update and List_Scrolling to choose
     * which view they act on.
     */
    public boolean grid_view = false;
    /**
     * Used both for setNumColumns and as the divisor when Scrollable_Grid_Height counts rows.
     */
    public int grid_columns = 2;
    /**
     * Converted through design_size.getPixels, used as the grid's horizontal spacing, and added
     * once more to the height in Scrollable_Grid_Height.
     */
    public int grid_space = 7;
    /**
     * Applied as the grid's left and right margin, after conversion through design_size.getPixels.
     */
    public int grid_margin = 5;
    public String right_icon_url = "";
    public boolean circle_icon = true;
    /**
     * Border settings for the round icon, passed unchanged to the config.
     */
    public int circle_border_width = 2, circle_border_color = Color.RED;
    public int list_color = Color.TRANSPARENT;
    public int title_color = Color.BLACK;
    public int subtitle_color = Color.GRAY;
    public int card_background = Color.WHITE;
    public int background_color = Color.TRANSPARENT;
    /**
     * The left and right card margins reach the config only in list mode; grid mode passes 0 for
     * both.
     */
    public int card_margin_left = 10;
    public int card_margin_right = 10;
    public int card_margin_top = 5;
    public int card_margin_bottom = 7;
    public int image_height = 200;
    public int list_padding = 5;
    public int title_padding = 5;
    public int subtitle_padding = 5;
    public int left_icon_size = 50;
    public int right_icon_size = 30;
    public int title_size = 16;
    public int subtitle_size = 14;
    public int title_maxline = 1;
    public int subtitle_maxline = 2;
    public Typeface title_font = Typeface.DEFAULT;
    public Typeface subtitle_font = Typeface.DEFAULT;
    public int title_style = Typeface.BOLD;
    public int subtitle_style = Typeface.NORMAL;
    public int card_radius = 10;
    public int card_elevation = 5;
    public int card_padding = 0;
    public String loading = "";
    public String offline = "";
    /**
     * List_Gravity keeps list_left, list_center and list_right so that exactly one of them is
     * true.
     */
    public boolean list_top = false;
    public boolean list_left = true;
    public boolean list_center = false;
    public boolean list_right = false;
    public boolean image_visible = true;
    public boolean list_visible = true;
    public boolean left_icon_visible = true;
    public boolean right_icon_visible = true;
    public boolean title_visible = true;
    public boolean subtitle_visible = true;
    /**
     * When true, List_Update resizes the view so that all items fit without inner scrolling.
     */
    public boolean Scrollable = false;

    /**
     * True when the form is a ReplForm; passed to LiveTest.
     */
    public boolean isReple = false;

    /**
     * The component is attached to the form, not drawn itself; the visible list goes into whatever
     * holder Create_List is given.
     */
    public Custom_ListView(ComponentContainer container) {
        super(container.$form());
        this.context = container.$context();
        if (container.$form() instanceof ReplForm) {
            isReple = true;
        }
        liveTest = new LiveTest(container, this, isReple);
    }

    /**
     * Each list is null-checked on its own, so before Create_List the item is dropped. Nothing is
     * refreshed here, so call List_Update afterwards for the new item to appear.
     */
    public final void AddItem(String icon_url, String image_url, String title_text, String subtitle_text) {
        if (icons != null) {
            icons.add(icon_url);
        }
        if (images != null) {
            images.add(image_url);
        }
        if (titles != null) {
            titles.add(title_text);
        }
        if (subtitles != null) {
            subtitles.add(subtitle_text);
        }
    }

    public final void Background_Color(int color) {
        background_color = color;
    }

    public final void Card_Background(int color) {
        card_background = color;
    }

    public final void Card_Elevation(int pixel) {
        card_elevation = pixel;
    }

    public final void Card_Margin_Bottom(int pixel) {
        card_margin_bottom = pixel;
    }

    public final void Card_Margin_Left(int pixel) {
        card_margin_left = pixel;
    }

    public final void Card_Margin_Right(int pixel) {
        card_margin_right = pixel;
    }

    public final void Card_Margin_Top(int pixel) {
        card_margin_top = pixel;
    }

    public final void Card_Padding(int pixel) {
        card_padding = pixel;
    }

    public final void Card_Radius(int radius) {
        card_radius = radius;
    }

    public final void Circle_Border_Color(int color) {
        circle_border_color = color;
    }

    public final void Circle_Border_Width(int pixel) {
        circle_border_width = pixel;
    }

    public final void Circle_Icon(boolean i) {
        circle_icon = i;
    }

    /**
     * Empties all four lists in place, keeping the same objects the adapter holds, then refreshes
     * the view.
     */
    public final void Clear_List() {
        if (icons != null) {
            icons.clear();
        }
        if (images != null) {
            images.clear();
        }
        if (titles != null) {
            titles.clear();
        }
        if (subtitles != null) {
            subtitles.clear();
        }
        List_Update();
    }

    /**
     * Makes new, empty lists, so any earlier items are discarded and the new adapter starts empty.
     */
    public final void Create_List(AndroidViewComponent listHolder) {

        icons = new ArrayList<>();
        images = new ArrayList<>();
        titles = new ArrayList<>();
        subtitles = new ArrayList<>();

        // Converts the size settings to pixels for the margins, spacing and divider.
        design_size ds = new design_size(context);

        // Fills the holder and contains the single list or grid view.
        RelativeLayout ChildArea = new RelativeLayout(context);
        ChildArea.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        gridView = new GridView(context);
        gridView.setBackgroundColor(background_color);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Only the sides get grid_margin; top and bottom stay 0.
        params.setMargins(ds.getPixels(grid_margin), 0,ds.getPixels(grid_margin), 0);
        gridView.setLayoutParams(params);
        gridView.setNumColumns(grid_columns);
        gridView.setHorizontalSpacing(ds.getPixels(grid_space));
        // A scrollbar size of 0 leaves no space for the grid's scrollbar.
        gridView.setScrollBarSize(0);

        listView = new ListView(context);
        listView.setBackgroundColor(background_color);
        listView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // The divider is a transparent rectangle one converted unit high, so rows are separated by
        // a gap, not a visible line.
        GradientDrawable separator = new GradientDrawable();
        separator.setSize(listView.getWidth(), ds.getPixels(0));
        separator.setShape(GradientDrawable.RECTANGLE);
        separator.setColor(Color.TRANSPARENT);
        listView.setDividerHeight(ds.getPixels(1));
        listView.setDivider(separator);

        // In grid mode the card's side margins are 0, because grid_margin and grid_space already
        // space the cells.
        if (grid_view) {

            // in grid mode the side margins come from the grid itself
            config = new Config_ListView(liveTest,
                    circle_icon,
                    circle_border_width,
                    circle_border_color,
                    card_background,//card_background
                    0,//card_margin_left
                    0,//card_margin_right
                    card_margin_top,
                    card_margin_bottom,
                    card_radius,
                    card_elevation,
                    card_padding,
                    loading,
                    offline,
                    list_top,
                    list_color,
                    title_color,
                    subtitle_color, list_left,
                    list_center,
                    list_right,
                    image_visible,
                    list_visible,
                    left_icon_visible,
                    right_icon_visible,
                    title_visible,
                    subtitle_visible,
                    image_height,
                    list_padding,
                    title_padding,
                    subtitle_padding,
                    left_icon_size,
                    right_icon_size,
                    title_size,
                    subtitle_size,
                    title_maxline,
                    subtitle_maxline,
                    title_font,
                    subtitle_font,
                    title_style,
                    subtitle_style,
                    right_icon_url
            );

        } else {

            // List mode passes the card's own left and right margins.
            config = new Config_ListView(liveTest,
                    circle_icon,
                    circle_border_width,
                    circle_border_color,
                    card_background,//card_background
                    card_margin_left,//card_margin_left
                    card_margin_right,//card_margin_right
                    card_margin_top,
                    card_margin_bottom,
                    card_radius,
                    card_elevation,
                    card_padding,
                    loading,
                    offline,
                    list_top,
                    list_color,
                    title_color,
                    subtitle_color,
                    list_left,
                    list_center,
                    list_right,
                    image_visible,
                    list_visible,
                    left_icon_visible,
                    right_icon_visible,
                    title_visible,
                    subtitle_visible,
                    image_height,
                    list_padding,
                    title_padding,
                    subtitle_padding,
                    left_icon_size,
                    right_icon_size,
                    title_size,
                    subtitle_size,
                    title_maxline,
                    subtitle_maxline,
                    title_font,
                    subtitle_font,
                    title_style,
                    subtitle_style,
                    right_icon_url
            );
        }

        // The adapter receives the images, icons, titles and subtitles lists in that order, along
        // with the config.
        adaptor = new ListView_Adaptor(context, config, images, icons, titles, subtitles);

        // Each click handler receives this component.
        adaptor.setOnItemClick(new ItemClickHandler(this));
        adaptor.setOnImageClick(new ImageClickHandler(this));
        adaptor.setOnLeftIconClick(new LeftIconClickHandler(this));
        adaptor.setOnRightIconClick(new RightIconClickHandler(this));

        // The holder's view must be a ViewGroup. Its earlier children are removed, so a repeated
        // Create_List call replaces the old list instead of stacking another one.
        ViewGroup view = (ViewGroup) listHolder.getView();
        view.removeAllViews();
        view.addView(ChildArea);

        // Only the chosen view gets the adapter, which is why List_Update and List_Scrolling must
        // follow the same grid_view value.
        if (grid_view) {
            gridView.setAdapter(adaptor);
            ChildArea.addView(gridView);
        } else {
            listView.setAdapter(adaptor);
            ChildArea.addView(listView);
        }
    }

    /**
     * Read only when Create_List runs.
     */
    public final void GridView(boolean b) {
        grid_view = b;
    }

    /**
     * Sets both the grid's column count and the divisor for rows in Scrollable_Grid_Height.
     */
    public final void Grid_Columns(int column) {
        grid_columns = column;
    }

    public final void Grid_Margin(int i_margin) {
        grid_margin = i_margin;
    }

    public final void Grid_Space(int i_space) {
        grid_space = i_space;
    }

    public final void Image_Height(int pixel) {
        image_height = pixel;
    }

    public final void Image_Visible(boolean i) {
        image_visible = i;
    }

    public final void Left_Icon_Size(int pixel) {
        left_icon_size = pixel;
    }

    public final void Left_Icon_Visible(boolean i) {
        left_icon_visible = i;
    }

    public final void List_Color(int color) {
        list_color = color;
    }

    /**
     * The match is case-sensitive, and an unknown string falls back to LEFT.
     */
    public final void List_Gravity(String alignment) {
        if (alignment.equals("LEFT")) {
            list_left = true;
            list_center = false;
            list_right = false;
        } else if (alignment.equals("CENTER")) {
            list_left = false;
            list_center = true;
            list_right = false;
        } else if (alignment.equals("RIGHT")) {
            list_left = false;
            list_center = false;
            list_right = true;
        } else {
            list_left = true;
            list_center = false;
            list_right = false;
        }
    }

    public final void List_Padding(int pixel) {
        list_padding = pixel;
    }

    /**
     * Item numbers are 1-based, so item 3 selects position 2. 0 does nothing, and so does any call
     * made before Create_List.
     */
    public final void List_Scrolling(int item) {
        if (item == 0) {
            return;
        }
        int pos_item = item - 1;

        // The bound is checked against the icons list only, which AddItem keeps the same length as
        // the others.
        if (icons == null || pos_item >= icons.size() || adaptor == null) {
            return;
        }
        if (grid_view) {
            gridView.setSelection(pos_item);
        } else {
            listView.setSelection(pos_item);
        }
    }

    public final void List_Top(boolean b) {
        list_top = b;
    }

    /**
     * Does nothing before Create_List, because the adapter is still null.
     */
    public final void List_Update() {
        if (adaptor != null) {
            adaptor.notifyDataSetChanged();
            // Resizing happens after the adapter is notified, so that the measurement sees the
            // current item count.
            if (Scrollable) {
                if (grid_view) {
                    if (gridView != null) {
                        Scrollable_Grid_Height(gridView);
                    }
                } else {
                    if (listView != null) {
                        Scrollable_List_Height(listView);
                    }
                }
            }
        }
    }

    public final void List_Visible(boolean i) {
        list_visible = i;
    }

    public final void Loading(String url) {
        loading = url;
    }

    public final void Offline(String url) {
        offline = url;
    }

    /**
     * Each On... method passes its item number unchanged to EventDispatcher under the event name
     * it names.
     */
    public final void OnImageClick(int item) {
        EventDispatcher.dispatchEvent(this, "OnImageClick"
        , item );
    }

    public final void OnItemClick(int item) {
        EventDispatcher.dispatchEvent(this, "OnItemClick"
        , item );
    }

    public final void OnLeftIconClick(int item) {
        EventDispatcher.dispatchEvent(this, "OnLeftIconClick"
        , item );
    }

    public final void OnRightIconClick(int item) {
        EventDispatcher.dispatchEvent(this, "OnRightIconClick"
        , item );
    }

    /**
     * Item numbers are 1-based, and 0 or below does nothing. Each list is bounds-checked on its own,
     * so an out-of-range number leaves that list unchanged.
     */
    public final void RemoveItem(int item) {
        if (item < 1) {
            return;
        }
        // Converts the 1-based number into a list index; item 1 removes index 0 from each list.
        int pos_item = item - 1;

        if (icons != null) {
            if (pos_item < icons.size()) {
                icons.remove(pos_item);
            }
        }
        if (images != null) {
            if (pos_item < images.size()) {
                images.remove(pos_item);
            }
        }
        if (titles != null) {
            if (pos_item < titles.size()) {
                titles.remove(pos_item);
            }
        }
        if (subtitles != null) {
            if (pos_item < subtitles.size()) {
                subtitles.remove(pos_item);
            }
        }
        // Refreshes the view even when nothing was removed.
        List_Update();
    }

    public final void Right_Icon_Size(int pixel) {
        right_icon_size = pixel;
    }

    public final void Right_Icon_URL(String url) {
        right_icon_url = url;
    }

    public final void Right_Icon_Visible(boolean i) {
        right_icon_visible = i;
    }

    /**
     * Takes effect at the next List_Update call.
     */
    public final void Scrollable(boolean i) {
        Scrollable = i;
    }

    /**
     * Gets the height by building and measuring a fresh view for each item with an unspecified
     * size, so the work grows with the item count. For example, 3 items of 100 px with a 1 px
     * divider give 300 + 2 = 302 px.
     */
    public final void Scrollable_List_Height(ListView myListView) {
        ListAdapter myListAdapter = myListView.getAdapter();
        if (myListAdapter == null) {
            return;
        }
        // measure every item to get the full content height
        int totalHeight = 0;
        // Passing null as the convertView makes the adapter build a new view for each position.
        for (int size = 0; size < myListAdapter.getCount(); size++) {
            View listItem = myListAdapter.getView(size, null, myListView);
            listItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += listItem.getMeasuredHeight();
        }
        // stretch the list to show all items plus dividers
        ViewGroup.LayoutParams params = myListView.getLayoutParams();
        // There is one divider fewer than there are items, and none when there are no items.
        params.height = totalHeight + (myListView.getDividerHeight() * Math.max(0, myListAdapter.getCount() - 1));
        myListView.setLayoutParams(params);
        // Asks for a new layout pass so the new height takes effect.
        myListView.requestLayout();
    }

    /**
     * Sizes the grid from the first item's height only, on the assumption that every row is that
     * tall.
     */
    public final void Scrollable_Grid_Height(GridView myGridView) {
        ListAdapter listAdapter = myGridView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }
        int numberOfItems = listAdapter.getCount();

        // Height of one row, taken from the first item.
        int itemsHeight = 0;
        int totalItemsHeight = 0;
        // With no items the rows take no height.
        if (numberOfItems > 0) {
            // Only position 0 is measured, so a taller item later in the grid is not counted.
            View item = listAdapter.getView(0, null, myGridView);
            // A measure spec of 0 is UNSPECIFIED with size 0, the same as the explicit spec used in
            // Scrollable_List_Height.
            item.measure(0, 0);
            itemsHeight = item.getMeasuredHeight();
        }
        // With at most grid_columns items there is a single row, and no vertical spacing is added.
        if (numberOfItems > grid_columns) {
            // The remainder check rounds the division up. For example, 7 items in 2 columns give
            // 3, then remainder 1 makes 4 rows.
            int rows = numberOfItems / grid_columns;
            int remainder = numberOfItems % grid_columns;
            if (remainder != 0) {
                rows++;
            }
            // Vertical spacing is added once per row. For example, 7 items in 2 columns, 150 px
            // high with 10 px spacing, give 4 × 150 + 4 × 10 = 640 px.
            totalItemsHeight = itemsHeight * rows + myGridView.getVerticalSpacing() * rows;
        } else {
            totalItemsHeight = itemsHeight;
        }

        // Set list height.
        design_size ds = new design_size(context);
        ViewGroup.LayoutParams params = myGridView.getLayoutParams();
        // Adds grid_space, converted to pixels, on top of the rows' height.
        params.height = totalItemsHeight + ds.getPixels(grid_space);
        myGridView.setLayoutParams(params);
    }

    public final void Subtitle_Color(int color) {
        subtitle_color = color;
    }

    /**
     * The name is resolved through LiveTest, which was built with the REPL flag.
     */
    public final void Subtitle_Font(String typeface) {
        subtitle_font = liveTest.appTypeface(typeface);
    }

    public final void Subtitle_Maxline(int number) {
        subtitle_maxline = number;
    }

    public final void Subtitle_Padding(int pixel) {
        subtitle_padding = pixel;
    }

    public final void Subtitle_Size(int size) {
        subtitle_size = size;
    }

    /**
     * The match is case-sensitive, and any other string gives normal.
     */
    public final void Subtitle_Style(String style) {
        if (style.equals("BOLD")) {
            subtitle_style = Typeface.BOLD;
        } else if (style.equals("BOLD ITALIC")) {
            subtitle_style = Typeface.BOLD_ITALIC;
        } else if (style.equals("ITALIC")) {
            subtitle_style = Typeface.ITALIC;
        } else {
            subtitle_style = Typeface.NORMAL;
        }
    }

    public final void Subtitle_Visible(boolean i) {
        subtitle_visible = i;
    }

    public final void Title_Color(int color) {
        title_color = color;
    }

    /**
     * Resolved the same way as Subtitle_Font.
     */
    public final void Title_Font(String typeface) {
        title_font = liveTest.appTypeface(typeface);
    }

    public final void Title_Maxline(int number) {
        title_maxline = number;
    }

    public final void Title_Padding(int pixel) {
        title_padding = pixel;
    }

    public final void Title_Size(int size) {
        title_size = size;
    }

    /**
     * Uses the same Typeface styles as Subtitle_Style, but an unknown string falls back to bold, not
     * normal.
     */
    public final void Title_Style(String style) {
        if (style.equals("BOLD")) {
            title_style = Typeface.BOLD;
        } else if (style.equals("BOLD ITALIC")) {
            title_style = Typeface.BOLD_ITALIC;
        } else if (style.equals("ITALIC")) {
            title_style = Typeface.ITALIC;
        } else if (style.equals("NORMAL")) {
            title_style = Typeface.NORMAL;
        } else {
            title_style = Typeface.BOLD;
        }
    }

    public final void Title_Visible(boolean i) {
        title_visible = i;
        // Logs the new value under TAG.
        Log.i(TAG, "Main - title visible -" + title_visible);
    }
}
