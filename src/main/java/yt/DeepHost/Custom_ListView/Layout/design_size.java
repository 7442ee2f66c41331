package yt.DeepHost.Custom_ListView.Layout;

import android.content.Context;

/**
 * Converts the dp values that the blocks give into pixels for the screen's density.
 */
public class design_size {

    private final Context context;

    public design_size(Context context) {
        this.context = context;
    }

    public int getPixels(int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
