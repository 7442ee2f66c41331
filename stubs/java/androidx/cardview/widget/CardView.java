// Stand-in for androidx.cardview.widget.CardView (Google's repository can't be reached here): a
// FrameLayout on a rounded background of the card colour, raised by the card elevation. Like the
// real card it is not clickable unless a listener is set on it.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private final GradientDrawable background = new GradientDrawable();

    public CardView(Context context) {
        super(context);
        background.setShape(GradientDrawable.RECTANGLE);
        background.setColor(Color.WHITE);
        // The background's outline also gives the elevation shadow its rounded shape.
        setBackground(background);
    }

    public void setRadius(float radius) {
        background.setCornerRadius(radius);
    }

    public void setCardElevation(float elevation) {
        setElevation(elevation);
    }

    public void setCardBackgroundColor(int color) {
        background.setColor(color);
    }
}
