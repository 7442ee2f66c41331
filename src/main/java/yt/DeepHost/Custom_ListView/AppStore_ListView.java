/*
 * An App Inventor non-visible component that stores look-and-layout settings from setter blocks,
 * then builds an app-store style list of cards inside another component's view when Create_List is
 * called. Create_List allocates four parallel item lists, copies the current settings into a
 * Config_AppStore, gives both to an AppStore_Adaptor, and attaches either a HorizontalListView or
 * a GridView. AddItem, RemoveItem and Clear_List then edit those lists, and List_Update asks the
 * adaptor to redraw. Calls that change the lists do nothing before Create_List, and settings that
 * Create_List copies into the config or applies to views only affect lists created after they are
 * set.
 */
package yt.DeepHost.Custom_ListView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.ReplForm;

import java.util.ArrayList;

import unnamed.GridItemClickListener;
import unnamed.HorizontalItemClickListener;

import yt.DeepHost.Custom_ListView.Layout.Config_AppStore;
import yt.DeepHost.Custom_ListView.Layout.design_size;
import yt.DeepHost.Custom_ListView.libs.AppStore_Adaptor;
import yt.DeepHost.Custom_ListView.libs.HorizontalListView;
import yt.DeepHost.Custom_ListView.tools.LiveTest;

public final class AppStore_ListView extends AndroidNonvisibleComponent implements Component {

        /**
         * Parallel item lists: index i in all four describes the same card. They stay null until
         * Create_List, which replaces them with new empty lists on every call.
         */
        public ArrayList icon_url, title_text, subtitle_text1, subtitle_text2;

        /**
         * Rebuilt by each Create_List call from the field values at that moment, so later setter
         * calls do not change it.
         */
        private Config_AppStore config;
        private AppStore_Adaptor adaptor;
        private GridView gridView;
        private HorizontalListView horizontalList;
        private Context context;
        private LiveTest liveTest;
        /**
         * True when the hosting form is a ReplForm; it is passed to LiveTest at construction.
         */
        private boolean isReple = false;

        /**
         * Card dimensions and colour are stored as given and handed to Config_AppStore. In grid
         * mode Create_List passes 0 instead of the left and right margins.
         */
        public int
                card_background=  Color.WHITE,
                card_margin_left= 5,
                card_margin_right= 5,
                card_margin_top= 5,
                card_margin_bottom= 5,
                card_radius= 5,
                card_elevation= 5,
                card_padding= 5,
                card_size=100;

        /**
         * Image names passed to the config with the other card settings.
         */
        public String
                loading= "loading.png",
                offline= "offline.png";

        public int
                title_color= Color.BLACK,
                subtitle1_color= Color.GRAY,
                subtitle2_color= Color.GRAY;

        /**
         * Alignment flags; List_Gravity sets all three together so exactly one is true.
         */
        public boolean
                list_left= true,
                list_center= false,
                list_right= false,
                title_visible= true,
                subtitle1_visible= true,
                subtitle2_visible= true;

        public int
                icon_size= 60,
                title_padding= 5,
                subtitle_padding= 5,
                title_size= 14,
                subtitle_size= 12,
                title_maxline= 1,
                subtitle_maxline= 1;

        /**
         * Resolved from a font name by LiveTest when Title_Font or Subtitle_Font is called, not
         * when the list is built.
         */
        public Typeface title_font= Typeface.DEFAULT, subtitle_font= Typeface.DEFAULT;

        /**
         * Hold Typeface style constants chosen by Title_Style and Subtitle_Style.
         */
        public int title_style= Typeface.BOLD, subtitle_style= Typeface.NORMAL;

        /**
         * Chooses which view Create_List attaches. List_Scrolling and List_Update read it again to
         * decide which view to act on.
         */
        public boolean horizontal= false;

        /**
         * Converted to pixels through design_size. grid_columns also drives the row count in
         * Scrollable_Height, which reads its current value rather than the one used at
         * Create_List.
         */
        public int grid_columns= 3, grid_space= 5, grid_margin= 5;

        //other Options

        public int background_color= Color.LTGRAY;

        /**
         * When true, List_Update resizes the grid to its full content height. The horizontal list
         * is never resized.
         */
        public boolean Scrollable= false;

        public AppStore_ListView(ComponentContainer container) {
            super(container.$form());
            context = container.$context();
            if (container.$form() instanceof ReplForm) {
                isReple= true;
            }

            // The LiveTest helper is used to resolve fonts and is passed into every
            // Config_AppStore.
            liveTest= new LiveTest(container, this, isReple);
        }

        public void Card_Background(int color) {
            card_background= color;
        }

        public void Card_Margin_Left(int margin) {
            card_margin_left= margin;
        }

        public void Card_Margin_Right(int margin) {
            card_margin_right= margin;
        }

        public void Card_Margin_Top(int margin) {
            card_margin_top= margin;
        }

        public void Card_Margin_Bottom(int margin) {
            card_margin_bottom= margin;
        }

        public void Card_Radius(int radius) {
            card_radius= radius;
        }

        public void Card_Elevation(int elevation) {
            card_elevation= elevation;
        }

        public void Card_Padding(int padding) {
            card_padding= padding;
        }

        public void Card_Size(int size) {
            card_size= size;
        }

        public void Loading(String url){
            loading= url;
        }

        public void Offline(String url){
            offline= url;
        }

        public void Title_Color(int color) {
            title_color= color;
        }

        public void Subtitle1_Color(int color) {
            subtitle1_color= color;
        }

        public void Subtitle2_Color(int color) {
            subtitle2_color= color;
        }

        // Unknown values fall back to left alignment
        public void List_Gravity(String alignment) {
            // Matching is exact and case-sensitive, so "center" takes the final branch. A null
            // alignment throws NullPointerException from equals.
            if (alignment.equals("LEFT")) {
                list_left= true;
                list_center= false;
                list_right= false;
            }else if (alignment.equals("CENTER")) {
                list_left= false;
                list_center= true;
                list_right= false;
            }else if (alignment.equals("RIGHT")) {
                list_left= false;
                list_center= false;
                list_right= true;
            }else {
                list_left= true;
                list_center= false;
                list_right= false;
            }
        }

        public void Title_Visible(boolean show) {
            title_visible= show;
        }

        public void Subtitle1_Visible(boolean show) {
            subtitle1_visible= show;
        }

        public void Subtitle2_Visible(boolean show) {
            subtitle2_visible= show;
        }

        public void Icon_Size(int size) {
            icon_size= size;
        }

        public void Title_Padding(int padding) {
            title_padding= padding;
        }

        public void Subtitle_Padding(int padding) {
            subtitle_padding= padding;
        }

        public void Title_Size(int size) {
            title_size= size;
        }

        public void Subtitle_Size(int size) {
            subtitle_size= size;
        }

        public void Title_Maxline(int line) {
            title_maxline= line;
        }

        public void Subtitle_Maxline(int line) {
            subtitle_maxline= line;
        }

        /**
         * The name is turned into a Typeface immediately, so the result is fixed even if the font
         * source changes later.
         */
        public void Title_Font(final String font) {
            title_font= liveTest.appTypeface(font);
        }

        public void Subtitle_Font(final String font) {
            subtitle_font= liveTest.appTypeface(font);
        }

        // Unknown values fall back to bold
        public void Title_Style(final String option){
            // Exact, case-sensitive matches only; for example "Bold Italic" does not match "BOLD
            // ITALIC" and falls to the default.
            if (option.equals("NORMAL")) {
                title_style = Typeface.NORMAL;
            } else if (option.equals("BOLD")) {
                title_style = Typeface.BOLD;
            } else if (option.equals("ITALIC")) {
                title_style = Typeface.ITALIC;
            } else if (option.equals("BOLD ITALIC")) {
                title_style = Typeface.BOLD_ITALIC;
            } else {
                title_style = Typeface.BOLD;
            }
        }

        // Unknown values fall back to normal
        public void Subtitle_Style(final String option){
           if (option.equals("NORMAL")) {
                subtitle_style = Typeface.NORMAL;
            } else if (option.equals("BOLD")) {
                subtitle_style = Typeface.BOLD;
            } else if (option.equals("ITALIC")) {
                subtitle_style = Typeface.ITALIC;
            } else if (option.equals("BOLD ITALIC")) {
                subtitle_style = Typeface.BOLD_ITALIC;
            } else {
                subtitle_style = Typeface.NORMAL;
            }
        }

        /**
         * Only takes effect for lists built by a later Create_List call.
         */
        public void Horizontal(boolean condition) {
            horizontal= condition;
        }

        public void Grid_Columns(int columns) {
            grid_columns= columns;
        }

        public void Grid_Space(int space) {
            grid_space= space;
        }

        public void Grid_Margin(int margin) {
            grid_margin= margin;
        }

        /**
         * Unlike most settings, this is read on every List_Update, so it can be switched after the
         * list is built.
         */
        public void Scrollable(boolean condition) {
            Scrollable= condition;
        }

        public void Background_Color(int color) {
            background_color= color;
        }

        /**
         * Before Create_List every list is null, so the item is silently dropped. This method does
         * not call List_Update, so the view shows new items only after List_Update, Clear_List or
         * RemoveItem runs.
         */
        public void AddItem(String icon, String title, String subtitle1, String subtitle2) {
            if (icon_url != null) {
                icon_url.add(icon);
            }

            if (title_text != null) {
                title_text.add(title);
            }

            if (subtitle_text1 != null) {
                subtitle_text1.add(subtitle1);
            }

            if (subtitle_text2 != null) {
                subtitle_text2.add(subtitle2);
            }
        }

        /**
         * Empties all four lists in place and refreshes, leaving the adaptor with empty lists
         * rather than null ones.
         */
        public void Clear_List() {
            if (icon_url != null) {
                icon_url.clear();
            }

            if (title_text != null) {
                title_text.clear();
            }
  
            if (subtitle_text1 != null) {
                subtitle_text1.clear();
            }
            
            if (subtitle_text2 != null) {
                subtitle_text2.clear();
            }

            List_Update();
        }

        /**
         * Each call starts from fresh empty lists, so items added for an earlier list are
         * discarded.
         */
        public void Create_List(AndroidViewComponent parent) {
            icon_url = new ArrayList();
            title_text = new ArrayList();
            subtitle_text1 = new ArrayList();
            subtitle_text2 = new ArrayList();

            // Converts the design-unit settings into device pixels for margins, spacing and the
            // divider.
            design_size resize = new design_size(context);

            RelativeLayout layout = new RelativeLayout(context);
            layout.setBackgroundColor(background_color);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layout.setLayoutParams(lp);

            // The grid's side margins come from grid_margin and the gap between columns from
            // grid_space. A scrollbar size of 0 keeps the scrollbar from taking any width.
            gridView = new GridView(context);
            gridView.setBackgroundColor(background_color);
            LinearLayout.LayoutParams lpgv = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lpgv.setMargins(resize.getPixels(grid_margin),0,resize.getPixels(grid_margin),0);
            gridView.setLayoutParams(lpgv);
            gridView.setNumColumns(grid_columns);
            gridView.setHorizontalSpacing(resize.getPixels(grid_space));
            gridView.setScrollBarSize(0);

			//Horizontal List View
                    
            horizontalList = new HorizontalListView(context, null);
            // The horizontal list is built even in grid mode, but it is attached only when
            // horizontal is true.
            horizontalList.setBackgroundColor(background_color);
            LinearLayout.LayoutParams hlLP = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            horizontalList.setLayoutParams(hlLP);

            // The divider is a transparent rectangle, so neighbouring cards are separated by an
            // empty gap of resize.getPixels(1).
            GradientDrawable div = new GradientDrawable();
            div.setSize(horizontalList.getWidth(), resize.getPixels(0));
            div.setShape(GradientDrawable.RECTANGLE);
            div.setColor(Color.TRANSPARENT);
            horizontalList.setDividerWidth(resize.getPixels(1));
            horizontalList.setDivider(div);

            // The horizontal branch passes true and the full left and right card margins.
            if (horizontal) {
                config= new Config_AppStore(liveTest,
                            true,
                            card_size,
                            card_background,
                            card_margin_left,
                            card_margin_right,
                            card_margin_top,
                            card_margin_bottom,
                            card_radius,
                            card_elevation,
                            card_padding,
                            loading,
                            offline,
                            title_color,
                            subtitle1_color,
                            subtitle2_color,
                            list_left,
                            list_center,
                            list_right,
                            title_visible,
                            subtitle1_visible,
                            subtitle2_visible,
                            icon_size,
                            title_padding,
                            subtitle_padding,
                            title_size,
                            subtitle_size,
                            title_maxline,
                            subtitle_maxline,
                            title_font,
                            subtitle_font,
                            title_style,
                            subtitle_style);
            }else {
                // The grid branch passes 0 for the left and right card margins, because
                // grid_margin and grid_space already space the columns.
                config= new Config_AppStore(liveTest, 
                            false,
                            card_size,
                            card_background,
                            0,
                            0,
                            card_margin_top,
                            card_margin_bottom,
                            card_radius,
                            card_elevation,
                            card_padding,
                            loading,
                            offline,
                            title_color,
                            subtitle1_color,
                            subtitle2_color,
                            list_left,
                            list_center,
                            list_right,
                            title_visible,
                            subtitle1_visible,
                            subtitle2_visible,
                            icon_size,
                            title_padding,
                            subtitle_padding,
                            title_size,
                            subtitle_size,
                            title_maxline,
                            subtitle_maxline,
                            title_font,
                            subtitle_font,
                            title_style,
                            subtitle_style);
            }

            // The adaptor receives the same four lists that AddItem, RemoveItem and Clear_List
            // change later. List_Update relies on this when it calls notifyDataSetChanged.
            adaptor= new AppStore_Adaptor(context, 
                                    config, 
                                    icon_url, 
                                    title_text, 
                                    subtitle_text1, 
                                    subtitle_text2);

            // The parent's view must be a ViewGroup, or the cast throws ClassCastException.
            // removeAllViews clears whatever it held, including a list from an earlier
            // Create_List, before the new layout is added.
            ViewGroup root = (ViewGroup) parent.getView();
            root.removeAllViews();
            root.addView(layout);

            // Only the chosen view gets the adaptor, joins the layout and gets a click listener
            // constructed with this component.
            if (horizontal) {
                horizontalList.setAdapter(adaptor);
                layout.addView(horizontalList);

                horizontalList.setOnItemClickListener(new HorizontalItemClickListener(this));
            }else {
                gridView.setAdapter(adaptor);
                layout.addView(gridView);

                gridView.setOnItemClickListener(new GridItemClickListener(this));
            }
        }

        /**
         * Raises the OnItemClick block event with which passed through unchanged.
         */
        public void OnItemClick(int which) {
            EventDispatcher.dispatchEvent(
                                this,
                                "OnItemClick",
                                which);
        }

        // Item positions are 1-based
        public void List_Scrolling(int number) {
            // Converts to a 0-based position. For example, with 5 items, number 3 selects position
            // 2, while number 6 gives 5, fails the check and does nothing.
            int position= number - 1;
    
            // icon_url's size stands for the item count. The adaptor check keeps this method from
            // doing anything before Create_List.
            if (icon_url != null && position < icon_url.size()) {
                if (adaptor != null) {
                    if (horizontal) {
                        horizontalList.setSelection(position);
                    }else {
                        gridView.setSelection(position);
                    }
                }
            }
        }

        // Item positions are 1-based
        public void RemoveItem(int index) {
            // Indexes of 0 or below are ignored before any list is touched.
            if (index < 1) {
                return;
            }
            int position= index - 1;

            // Each list is checked against its own size. A position is removed from every list
            // long enough to hold it.
            if (icon_url != null && position < icon_url.size()) {
                icon_url.remove(position);
            }

            if (title_text != null && position < title_text.size()) {
                title_text.remove(position);
            }
  
            if (subtitle_text1 != null && position < subtitle_text1.size()) {
                subtitle_text1.remove(position);
            }
            
            if (subtitle_text2 != null && position < subtitle_text2.size()) {
                subtitle_text2.remove(position);
            }

            List_Update();
        }

        /**
         * Does nothing before Create_List, because adaptor is still null. Height fitting runs only
         * in grid mode with Scrollable set.
         */
        public void List_Update() {
            if (adaptor != null) {
                adaptor.notifyDataSetChanged(); 
                if (Scrollable) {
                    if (gridView != null && !horizontal) {
                        Scrollable_Height(gridView);
                    }
                }
            }
        }

        // Sizes the grid to the height of all its rows, measured from the first item
        public void Scrollable_Height(GridView gridView) {
            // Works from whatever adapter the given grid holds, so it also returns early on a grid
            // with no adapter.
            ListAdapter listAdapter = gridView.getAdapter();

            if (listAdapter != null) {
                int totalHeight = 0;

                View view= null;
                final int items= listAdapter.getCount();
                final int rows;

                // Every item is assumed to be as tall as item 0, which is measured on its own
                // without being attached to the grid. With no items the rows take no height.
                if (items > 0) {
                    view = listAdapter.getView(0, null, gridView);
                    // A measure spec of 0 means UNSPECIFIED with size 0, so the item reports its
                    // natural height with no limit from the parent.
                    view.measure(0,0);

                    totalHeight = view.getMeasuredHeight();
                }

                // With items up to grid_columns, the height stays at one item's height and no
                // vertical spacing is added. For example, with 3 columns and 2 items it is one
                // item height.
                if (items > grid_columns) {

                    // The remainder check rounds the division up to a whole extra row.
                    rows = items / grid_columns + (items % grid_columns != 0 ? 1 : 0);
                    // Worked case: 7 items and 3 columns give 7 / 3 = 2, plus 1 for the remainder,
                    // so 3 rows. The height is then 3 item heights plus 3 vertical spacings.
                    totalHeight *= rows;
                    // Spacing is added once per row, including the last one.
                    totalHeight += gridView.getVerticalSpacing() * rows;

                }

                design_size resize = new design_size(context);
                ViewGroup.LayoutParams params = gridView.getLayoutParams();
                // One extra grid_space, converted to pixels, is added below the rows. The params
                // are the LinearLayout.LayoutParams set in Create_List, so only the height changes
                // and the margins are kept.
                params.height = totalHeight + resize.getPixels(grid_space);
                gridView.setLayoutParams(params);
        }
    }
}
