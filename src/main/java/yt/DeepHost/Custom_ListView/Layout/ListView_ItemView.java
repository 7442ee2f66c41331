/*
 * Builds one list row as a card in code, with an optional large image and an optional horizontal
 * strip holding a left icon, a title and subtitle column, and a right icon. The constructor reads
 * every size, color and visibility flag from Config_ListView and converts dimensions with
 * design_size.getPixels. It then orders the image and the strip according to list_top. Click
 * listeners built from this view and the row position are attached to the card, the main image and
 * each icon. Four public callback fields, filled through setters, hold the item, image, left-icon
 * and right-icon receivers.
 */
package yt.DeepHost.Custom_ListView.Layout;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import unnamed.ItemClickListener;
import unnamed.ImageClickListener;
import unnamed.CircleIconClickListener;
import unnamed.LeftIconClickListener;
import unnamed.RightIconClickListener;

import yt.DeepHost.Custom_ListView.libs.volley.ViewUtil;
import yt.DeepHost.Custom_ListView.libs.volley.toolbox.CircleImageView;
import com.android.volley.toolbox.NetworkImageView;

public class ListView_ItemView extends LinearLayout {

    public Context context;

    public final String TAG = "CustomListView";

    /**
     * These callback slots are filled only by the setters at the end of the class, and each stays
     * null until its setter is called.
     */
    public OnItemClick onItemClick;
    public OnImageClick onImageClick;
    public OnLeftIconClick onLeftIconClick;
    public OnRightIconClick onRightIconClick;

    /**
     * Each interface has a single method that takes the row position, so the receiver can tell
     * which row was tapped without holding a reference to the view.
     */
    public interface OnItemClick{
        void setOnItemClickListener(int position);
    }

    public interface OnImageClick{
        void setOnImageClickListener(int position);
    }

    public interface OnLeftIconClick{
        void setOnLeftIconClickListener(int position);
    }

    public interface OnRightIconClick{
        void setOnRightIconClickListener(int position);
    }

    /**
     * position is used only by the click listeners. main_image feeds the large image and sub_image
     * the left icon, while the right icon's URL comes from the config and so is identical on every
     * row.
     */
    public ListView_ItemView(Context context, Config_ListView config_ListView,
                             int position, String main_image ,String sub_image, String Title , String Subtitle) {
        super(context);

        this.context = context;

        design_size d_size = new design_size(context);

        this.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // The outer padding is a fixed getPixels(5) on each side and is not configurable.
        this.setPadding(d_size.getPixels(5), d_size.getPixels(5), d_size.getPixels(5), d_size.getPixels(5));
        this.setOrientation(VERTICAL);

        CardView cardView = new CardView(context);

        // Unlike the app-store card, this card always fills the parent width; there is no
        // horizontal mode.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        params.setMargins(
                d_size.getPixels(config_ListView.card_margin_left),
                d_size.getPixels(config_ListView.card_margin_top),
                d_size.getPixels(config_ListView.card_margin_right),
                d_size.getPixels(config_ListView.card_margin_bottom));

        cardView.setLayoutParams(params);
        cardView.setRadius(d_size.getPixels(config_ListView.card_radius));
        cardView.setCardElevation(d_size.getPixels(config_ListView.card_elevation));
        cardView.setCardBackgroundColor(config_ListView.card_background);
        // The whole card is the item's tap target, and its listener is given this view and the row
        // position.
        cardView.setOnClickListener(new ItemClickListener(this , position));

        LinearLayout app_layout = new LinearLayout(context);

        app_layout.setPadding(d_size.getPixels(config_ListView.card_padding),
                d_size.getPixels(config_ListView.card_padding),
                d_size.getPixels(config_ListView.card_padding),
                d_size.getPixels(config_ListView.card_padding));

        app_layout.setOrientation(VERTICAL);

        app_layout.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // The main image view is always created, but it is sized, loaded, given a listener and
        // later added only when image_visible is true.
        NetworkImageView main_networkImageView = new NetworkImageView(context);

        if(config_ListView.image_visible){
            // The image spans the full width at image_height tall and carries weight 1 in the
            // vertical column.
            main_networkImageView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    d_size.getPixels(config_ListView.image_height), 1));

            ViewUtil.setImageURL(context, config_ListView.liveTest, main_networkImageView, main_image , config_ListView.loading, config_ListView.offline);

            main_networkImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            main_networkImageView.setOnClickListener(new ImageClickListener(this , position));
        }

        // sub_layout is also always created. When list_visible is false, everything configured
        // inside this block is skipped, including both icons and all text.
        LinearLayout sub_layout = new LinearLayout(context);

        if(config_ListView.list_visible){
            sub_layout.setOrientation(LinearLayout.HORIZONTAL);
            sub_layout.setBackgroundColor(config_ListView.list_color);
            sub_layout.setGravity(Gravity.CENTER);
            sub_layout.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            sub_layout.setPadding(d_size.getPixels(config_ListView.list_padding),
                    d_size.getPixels(config_ListView.list_padding),
                    d_size.getPixels(config_ListView.list_padding),
                    d_size.getPixels(config_ListView.list_padding));

            if(config_ListView.left_icon_visible) {
                // circle_icon chooses between two left icons. One is a bordered CircleImageView
                // loaded through setCircleImageURL and wired to CircleIconClickListener. The other
                // is a plain NetworkImageView wired to LeftIconClickListener. Both are
                // left_icon_size square and show sub_image.
                if(config_ListView.circle_icon) {
                    CircleImageView imageView = new CircleImageView(context);
                    imageView.setBorderWidth(d_size.getPixels(config_ListView.circle_border_width));
                    imageView.setBorderColor(config_ListView.circle_border_color);
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(
                            d_size.getPixels(config_ListView.left_icon_size),
                            d_size.getPixels(config_ListView.left_icon_size)));

                    ViewUtil.setCircleImageURL(context, config_ListView.liveTest, imageView, sub_image, config_ListView.loading, config_ListView.offline);

                    sub_layout.addView(imageView);

                    imageView.setOnClickListener(new CircleIconClickListener(this , position));

                }else {
                    NetworkImageView left_networkImageView = new NetworkImageView(context);
                    left_networkImageView.setLayoutParams(new LinearLayout.LayoutParams(
                            d_size.getPixels(config_ListView.left_icon_size),
                            d_size.getPixels(config_ListView.left_icon_size)));

                    ViewUtil.setImageURL(context, config_ListView.liveTest, left_networkImageView, sub_image, config_ListView.loading, config_ListView.offline);

                    sub_layout.addView(left_networkImageView);

                    left_networkImageView.setOnClickListener(new LeftIconClickListener(this , position));
                }
            }

            // right_icon is created and loaded here, but it is added only after the text column so
            // that it lands at the far end of the strip. Its click listener is attached at that
            // same later point.
            NetworkImageView right_icon = new NetworkImageView(context);

            if(config_ListView.right_icon_visible){
                right_icon.setLayoutParams(new LinearLayout.LayoutParams(
                        d_size.getPixels(config_ListView.right_icon_size),
                        d_size.getPixels(config_ListView.right_icon_size)));

                ViewUtil.setImageURL(context, config_ListView.liveTest, right_icon, config_ListView.right_icon_url,config_ListView.loading, config_ListView.offline);
            }

            LinearLayout Item_layout = new LinearLayout(context);
            Item_layout.setOrientation(LinearLayout.VERTICAL);

            // With MATCH_PARENT width and weight 1, the text column takes the horizontal space
            // left over between the two icons.
            Item_layout.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1));

            Item_layout.setPadding(d_size.getPixels(config_ListView.title_padding), 0, d_size.getPixels(config_ListView.title_padding), 0);

            // The alignment flags have the same precedence as in the app-store card: left, then
            // center, then right. If none is set, the default gravity stays.
            if (config_ListView.list_left) {
                Item_layout.setGravity(Gravity.LEFT);
            } else if (config_ListView.list_center) {
                Item_layout.setGravity(Gravity.CENTER);
            } else if (config_ListView.list_right) {
                Item_layout.setGravity(Gravity.RIGHT);
            }

            // This logs the title_visible flag at info level each time a row is built.
            Log.i(TAG , "ListView ItemView - title visible -"+config_ListView.title_visible);
            if(config_ListView.title_visible){

                TextView title = new TextView(context);
                title.setTextColor(config_ListView.title_color);
                // The title gets no top padding; its spacing comes from list_padding around the
                // strip and title_padding on the column's sides.
                title.setPadding(0, 0 , 0, 0);
                title.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

                title.setText(Title);

                title.setTextSize(config_ListView.title_size);
                title.setMaxLines(config_ListView.title_maxline);
                title.setEllipsize(TextUtils.TruncateAt.END);
                title.setTypeface(config_ListView.title_font, config_ListView.title_style);
                Item_layout.addView(title);
            }

            if(config_ListView.subtitle_visible){
                TextView subtitle1 = new TextView(context);

                subtitle1.setTextColor(config_ListView.subtitle_color);

                // Only the subtitle gets vertical spacing, as subtitle_padding above it.
                subtitle1.setPadding(0, d_size.getPixels(config_ListView.subtitle_padding), 0, 0);
                subtitle1.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

                subtitle1.setText(Subtitle);

                subtitle1.setTextSize(config_ListView.subtitle_size);
                subtitle1.setMaxLines(config_ListView.subtitle_maxline);
                subtitle1.setEllipsize(TextUtils.TruncateAt.END);
                subtitle1.setTypeface(config_ListView.subtitle_font, config_ListView.subtitle_style);

                Item_layout.addView(subtitle1);
            }

            // The order of the addView calls sets the left-to-right placement in the strip: left
            // icon, then text column, then right icon.
            sub_layout.addView(Item_layout);

            if(config_ListView.right_icon_visible) {
                sub_layout.addView(right_icon);

                right_icon.setOnClickListener(new RightIconClickListener(this , position));
            }
        }

        // list_top places the text row above the main image instead of below it
        if(config_ListView.list_top){
            // Each part is still guarded by its own visibility flag, so with both flags off the
            // card holds only an empty padded column.
            if(config_ListView.list_visible) {
                app_layout.addView(sub_layout);
            }

            if(config_ListView.image_visible) {
                app_layout.addView(main_networkImageView);
            }

        }else {
            if(config_ListView.image_visible) {
                app_layout.addView(main_networkImageView);
            }

            if(config_ListView.list_visible) {
                app_layout.addView(sub_layout);
            }
        }

        // The column is put into the card only after the list_top ordering has added its children.
        cardView.addView(app_layout);

        addView(cardView);
    }

    /**
     * Each setter only overwrites the stored callback, and passing null clears it.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setOnImageClick(OnImageClick onImageClick) {
        this.onImageClick = onImageClick;
    }

    public void setOnLeftIconClick(OnLeftIconClick onLeftIconClick) {
        this.onLeftIconClick = onLeftIconClick;
    }

    public void setOnRightIconClick(OnRightIconClick onRightIconClick) {
        this.onRightIconClick = onRightIconClick;
    }
}
