package unnamed;

import yt.DeepHost.Custom_ListView.Layout.ListView_ItemView;

/**
 * A tap on a row's round left icon: the same OnLeftIconClick callback as the square icon's.
 */
public class CircleIconClickListener extends LeftIconClickListener {

    public CircleIconClickListener(ListView_ItemView itemView, int position) {
        super(itemView, position);
    }
}
