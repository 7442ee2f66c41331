/*
 * Holds one Custom_ListView configuration as public fields filled by a single 42-argument
 * constructor, with no logic of its own. ListView_Adaptor passes this same object to each
 * ListView_ItemView it builds, along with that row's position. The row's image, icon, title and
 * subtitle strings stay in the adapter's lists and are passed separately, not stored here.
 */
package yt.DeepHost.Custom_ListView.Layout;

import android.graphics.Typeface;

import yt.DeepHost.Custom_ListView.tools.LiveTest;

/**
 * The Custom_ListView settings taken when Create_List runs, read by every ListView_ItemView.
 */
public class Config_ListView {

    /**
     * Kept as given with no null check, as are the other reference fields: the loading and offline
     * strings, the two fonts and right_icon_url.
     */
    public LiveTest liveTest;
    /**
     * The border width and color are stored whatever circle_icon holds; nothing here ties them to
     * it.
     */
    public boolean circle_icon;
    public int circle_border_width;
    public int circle_border_color;
    /**
     * Fields are public and not final, so a setting can be changed after construction. Every row
     * built later receives this same object, so the change is visible to any row that reads the
     * field afterwards.
     */
    public int card_background;
    public int card_margin_left;
    public int card_margin_right;
    public int card_margin_top;
    public int card_margin_bottom;
    public int card_radius;
    public int card_elevation;
    public int card_padding;
    public String loading;
    public String offline;
    public boolean list_top;
    public int list_color;
    public int title_color;
    public int subtitle_color;
    public boolean list_left;
    public boolean list_center;
    public boolean list_right;
    /**
     * The six visibility flags are independent, and the constructor accepts any combination of
     * them, all false included.
     */
    public boolean image_visible;
    public boolean list_visible;
    public boolean left_icon_visible;
    public boolean right_icon_visible;
    public boolean title_visible;
    public boolean subtitle_visible;
    /**
     * Sizes, paddings and colors are plain int values with no range check, so zero or negative
     * numbers are stored unchanged.
     */
    public int image_height;
    public int list_padding;
    public int title_padding;
    public int subtitle_padding;
    /**
     * The left and right icons have separate sizes here, where Config_AppStore keeps a single
     * icon_size.
     */
    public int left_icon_size;
    public int right_icon_size;
    /**
     * Title and subtitle each get their own size, line limit, font and style. There is only one
     * subtitle, matching the adapter's single subtitles list.
     */
    public int title_size;
    public int subtitle_size;
    public int title_maxline;
    public int subtitle_maxline;
    public Typeface title_font;
    public Typeface subtitle_font;
    public int title_style;
    public int subtitle_style;
    /**
     * The right icon's address is one value for the whole list; the per-row icon string comes from
     * the adapter's icons list instead.
     */
    public String right_icon_url;

    /**
     * All 42 arguments are matched by position, and most are int or boolean, so a swapped pair
     * still compiles but fills the wrong fields. Every caller must follow exactly this order, and
     * adding a setting means changing this signature and every call to it.
     */
    public Config_ListView(LiveTest liveTest,
                           boolean circle_icon,
                           int circle_border_width,
                           int circle_border_color,
                           int card_background,
                           int card_margin_left,
                           int card_margin_right,
                           int card_margin_top,
                           int card_margin_bottom,
                           int card_radius,
                           int card_elevation,
                           int card_padding,
                           String loading,
                           String offline,
                           boolean list_top,
                           int list_color,
                           int title_color,
                           int subtitle_color,
                           boolean list_left,
                           boolean list_center,
                           boolean list_right,
                           boolean image_visible,
                           boolean list_visible,
                           boolean left_icon_visible,
                           boolean right_icon_visible,
                           boolean title_visible,
                           boolean subtitle_visible,
                           int image_height,
                           int list_padding,
                           int title_padding,
                           int subtitle_padding,
                           int left_icon_size,
                           int right_icon_size,
                           int title_size,
                           int subtitle_size,
                           int title_maxline,
                           int subtitle_maxline,
                           Typeface title_font,
                           Typeface subtitle_font,
                           int title_style,
                           int subtitle_style,
                           String right_icon_url) {
        // Plain copies with no validation: null strings, zero line limits and negative sizes are
        // kept as they come.
        this.liveTest = liveTest;
        this.circle_icon = circle_icon;
        this.circle_border_width = circle_border_width;
        this.circle_border_color = circle_border_color;
        this.card_background = card_background;
        this.card_margin_left = card_margin_left;
        this.card_margin_right = card_margin_right;
        this.card_margin_top = card_margin_top;
        this.card_margin_bottom = card_margin_bottom;
        this.card_radius = card_radius;
        this.card_elevation = card_elevation;
        this.card_padding = card_padding;
        this.loading = loading;
        this.offline = offline;
        this.list_top = list_top;
        this.list_color = list_color;
        this.title_color = title_color;
        this.subtitle_color = subtitle_color;
        this.list_left = list_left;
        this.list_center = list_center;
        this.list_right = list_right;
        this.image_visible = image_visible;
        this.list_visible = list_visible;
        this.left_icon_visible = left_icon_visible;
        this.right_icon_visible = right_icon_visible;
        this.title_visible = title_visible;
        this.subtitle_visible = subtitle_visible;
        this.image_height = image_height;
        this.list_padding = list_padding;
        this.title_padding = title_padding;
        this.subtitle_padding = subtitle_padding;
        this.left_icon_size = left_icon_size;
        this.right_icon_size = right_icon_size;
        this.title_size = title_size;
        this.subtitle_size = subtitle_size;
        this.title_maxline = title_maxline;
        this.subtitle_maxline = subtitle_maxline;
        this.title_font = title_font;
        this.subtitle_font = subtitle_font;
        this.title_style = title_style;
        this.subtitle_style = subtitle_style;
        this.right_icon_url = right_icon_url;
    }
}
