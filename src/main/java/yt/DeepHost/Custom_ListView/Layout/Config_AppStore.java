/*
 * Holds one AppStore_ListView configuration as public fields set by a single 33-argument
 * constructor, with no logic of its own. AppStore_Adaptor hands this same object to each
 * AppStore_ItemView it builds. The per-card icon URL, title and two subtitles travel separately in
 * the adapter's lists.
 */
package yt.DeepHost.Custom_ListView.Layout;

import android.graphics.Typeface;

import yt.DeepHost.Custom_ListView.tools.LiveTest;

/**
 * The AppStore_ListView settings taken when Create_List runs, read by every AppStore_ItemView.
 */
public class Config_AppStore {

    /**
     * Stored as given with no null check, as are the other reference fields: loading, offline and
     * the two fonts.
     */
    public LiveTest liveTest;
    /**
     * Fields are public and not final, so code holding this object can change a setting after
     * construction. Every card built later gets this same object, so the change is visible to any
     * of them that reads the field afterwards.
     */
    public boolean horizontal;
    public int card_size;
    /**
     * Colors and sizes are plain int values with no range check.
     */
    public int card_background;
    public int card_margin_left;
    public int card_margin_right;
    public int card_margin_top;
    public int card_margin_bottom;
    public int card_radius;
    public int card_elevation;
    public int card_padding;
    /**
     * loading and offline are the only list-wide strings; each card's own image address comes from
     * the adapter's icon_url list instead.
     */
    public String loading;
    public String offline;
    /**
     * Color and visibility are kept separately for the title and each of the two subtitles,
     * matching the adapter's title_text, subtitle_text1 and subtitle_text2 lists. Padding, size,
     * line limit, font and style have one title value and one value shared by both subtitles.
     */
    public int title_color;
    public int subtitle1_color;
    public int subtitle2_color;
    public boolean list_left;
    public boolean list_center;
    public boolean list_right;
    public boolean title_visible;
    public boolean subtitle1_visible;
    public boolean subtitle2_visible;
    /**
     * There is one icon size, where Config_ListView keeps a left and right pair.
     */
    public int icon_size;
    public int title_padding;
    public int subtitle_padding;
    public int title_size;
    public int subtitle_size;
    public int title_maxline;
    public int subtitle_maxline;
    public Typeface title_font;
    public Typeface subtitle_font;
    public int title_style;
    public int subtitle_style;

    /**
     * Arguments are matched only by position, and most of them are int or boolean, so two swapped
     * arguments still compile and land in the wrong fields. Every caller must list them in exactly
     * this order.
     */
    public Config_AppStore(LiveTest liveTest,
                           boolean horizontal,
                           int card_size,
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
                           int title_color,
                           int subtitle1_color,
                           int subtitle2_color,
                           boolean list_left,
                           boolean list_center,
                           boolean list_right,
                           boolean title_visible,
                           boolean subtitle1_visible,
                           boolean subtitle2_visible,
                           int icon_size,
                           int title_padding,
                           int subtitle_padding,
                           int title_size,
                           int subtitle_size,
                           int title_maxline,
                           int subtitle_maxline,
                           Typeface title_font,
                           Typeface subtitle_font,
                           int title_style,
                           int subtitle_style) {
        // Each assignment copies one argument straight through, with no validation, so negative
        // sizes or a zero line limit are stored as they come. Reference arguments are kept as the
        // same objects.
        this.liveTest = liveTest;
        this.horizontal = horizontal;
        this.card_size = card_size;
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
        this.title_color = title_color;
        this.subtitle1_color = subtitle1_color;
        this.subtitle2_color = subtitle2_color;
        this.list_left = list_left;
        this.list_center = list_center;
        this.list_right = list_right;
        this.title_visible = title_visible;
        this.subtitle1_visible = subtitle1_visible;
        this.subtitle2_visible = subtitle2_visible;
        this.icon_size = icon_size;
        this.title_padding = title_padding;
        this.subtitle_padding = subtitle_padding;
        this.title_size = title_size;
        this.subtitle_size = subtitle_size;
        this.title_maxline = title_maxline;
        this.subtitle_maxline = subtitle_maxline;
        this.title_font = title_font;
        this.subtitle_font = subtitle_font;
        this.title_style = title_style;
        this.subtitle_style = subtitle_style;
    }
}
