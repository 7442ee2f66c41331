/*
 * Builds one card-style list entry entirely in code. The outer vertical LinearLayout holds a
 * CardView, and the card holds a centered vertical column with a network-loaded icon above a block
 * of up to three TextViews. Every size, margin, color, font and visibility flag is read from the
 * Config_AppStore passed to the constructor, and each dimension goes through design_size.getPixels
 * before Android receives it. Only the Context is kept in a field, and the item's content is fixed
 * once the constructor returns.
 */
package yt.DeepHost.Custom_ListView.Layout;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import yt.DeepHost.Custom_ListView.libs.volley.ViewUtil;
import com.android.volley.toolbox.NetworkImageView;

public class AppStore_ItemView extends LinearLayout {

    public Context context;

    /**
     * Image, Title, Subtitle and Program are the per-item values. The view tree is complete when
     * the constructor returns, and no setters exist to change these values later.
     */
    public AppStore_ItemView(Context context, Config_AppStore config_AppStore, String Image, String Title , String Subtitle , String Program) {
        super(context);

        this.context = context;

        // One design_size instance serves every conversion below, so all card, icon and text
        // spacing is scaled the same way.
        design_size d_size = new design_size(context);

        this.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // The outer padding is a fixed getPixels(5) on every side and is not read from the config.
        // It separates neighbouring cards.
        this.setPadding(d_size.getPixels(5), d_size.getPixels(5), d_size.getPixels(5), d_size.getPixels(5));
        this.setOrientation(VERTICAL);

        CardView cardView = new CardView(context);

        RelativeLayout.LayoutParams params;

        // In horizontal mode each card gets the fixed width card_size, so several can sit side by
        // side in a row. Otherwise the card fills the parent width. Height always wraps the
        // content.
        if (config_AppStore.horizontal) {
            params = new RelativeLayout.LayoutParams(
                    d_size.getPixels(config_AppStore.card_size),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        params.setMargins(
                d_size.getPixels(config_AppStore.card_margin_left),
                d_size.getPixels(config_AppStore.card_margin_top),
                d_size.getPixels(config_AppStore.card_margin_right),
                d_size.getPixels(config_AppStore.card_margin_bottom));

        cardView.setLayoutParams(params);
        // Radius and elevation are converted with getPixels like the margins, and the int results
        // are passed where CardView takes floats.
        cardView.setRadius(d_size.getPixels(config_AppStore.card_radius));
        cardView.setCardElevation(d_size.getPixels(config_AppStore.card_elevation));
        cardView.setCardBackgroundColor(config_AppStore.card_background);

        LinearLayout app_layout = new LinearLayout(context);
        // CENTER gravity centers both the icon and the text block horizontally within the column.
        app_layout.setGravity(Gravity.CENTER);

        app_layout.setPadding(d_size.getPixels(config_AppStore.card_padding),
                d_size.getPixels(config_AppStore.card_padding),
                d_size.getPixels(config_AppStore.card_padding),
                d_size.getPixels(config_AppStore.card_padding));

        app_layout.setOrientation(VERTICAL);

        app_layout.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        NetworkImageView image = new NetworkImageView(context);

        // The icon is square because icon_size is used for both width and height.
        image.setLayoutParams(new LinearLayout.LayoutParams(
                d_size.getPixels(config_AppStore.icon_size),
                d_size.getPixels(config_AppStore.icon_size), 1));

        // ViewUtil.setImageURL receives the liveTest flag and the loading and offline values along
        // with the URL. How it chooses among them is decided inside ViewUtil.
        ViewUtil.setImageURL(context, config_AppStore.liveTest, image, Image , config_AppStore.loading, config_AppStore.offline);

        image.setScaleType(ImageView.ScaleType.CENTER_CROP);

        app_layout.addView(image);

        LinearLayout Item_layout = new LinearLayout(context);
        Item_layout.setOrientation(LinearLayout.VERTICAL);

        Item_layout.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        // title_padding is used twice: here as left and right padding of the text block, and below
        // as the title's top padding.
        Item_layout.setPadding(d_size.getPixels(config_AppStore.title_padding), 0, d_size.getPixels(config_AppStore.title_padding), 0);

        // The alignment flags are checked in the order left, center, right, so if several are true
        // the first one wins. If none is true, the layout keeps its default gravity.
        if (config_AppStore.list_left) {
            Item_layout.setGravity(Gravity.LEFT);
        } else if (config_AppStore.list_center) {
            Item_layout.setGravity(Gravity.CENTER);
        } else if (config_AppStore.list_right) {
            Item_layout.setGravity(Gravity.RIGHT);
        }

        if (config_AppStore.title_visible) {
            TextView title = new TextView(context);

            title.setTextColor(config_AppStore.title_color);
            title.setPadding(0, d_size.getPixels(config_AppStore.title_padding), 0, 0);
            title.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            title.setText(Title);

            title.setTextSize(config_AppStore.title_size);
            title.setMaxLines(config_AppStore.title_maxline);
            title.setEllipsize(TextUtils.TruncateAt.END);
            title.setTypeface(config_AppStore.title_font, config_AppStore.title_style);

            Item_layout.addView(title);
        }

        // The first subtitle shows Subtitle and the second shows Program. Both share
        // subtitle_size, maxline, font and style, while each has its own visibility flag and
        // color.
        if (config_AppStore.subtitle1_visible) {
            TextView subtitle1 = new TextView(context);

            subtitle1.setTextColor(config_AppStore.subtitle1_color);

            subtitle1.setPadding(0, d_size.getPixels(config_AppStore.subtitle_padding), 0, 0);
            subtitle1.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            subtitle1.setText(Subtitle);

            subtitle1.setTextSize(config_AppStore.subtitle_size);
            subtitle1.setMaxLines(config_AppStore.subtitle_maxline);
            subtitle1.setEllipsize(TextUtils.TruncateAt.END);
            subtitle1.setTypeface(config_AppStore.subtitle_font, config_AppStore.subtitle_style);

            Item_layout.addView(subtitle1);
        }

        // Unlike the first subtitle, this line gets no top padding, so it sits directly under the
        // line above it.
        if (config_AppStore.subtitle2_visible) {
            TextView subtitle2 = new TextView(context);

            subtitle2.setTextColor(config_AppStore.subtitle2_color);

            subtitle2.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            subtitle2.setText(Program);

            subtitle2.setTextSize(config_AppStore.subtitle_size);
            subtitle2.setMaxLines(config_AppStore.subtitle_maxline);
            subtitle2.setEllipsize(TextUtils.TruncateAt.END);
            subtitle2.setTypeface(config_AppStore.subtitle_font, config_AppStore.subtitle_style);
            Item_layout.addView(subtitle2);
        }

        // Nesting happens only after every child is added: the text block goes into the column,
        // the column into the card, and the card into this view.
        app_layout.addView(Item_layout);

        cardView.addView(app_layout);

        addView(cardView);
    }
}
