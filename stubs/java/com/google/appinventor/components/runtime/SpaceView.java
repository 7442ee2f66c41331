// Stand-in for the App Inventor component runtime (a component of an App Inventor derivative):
// an empty view that takes up room.
package com.google.appinventor.components.runtime;

import android.view.View;

public final class SpaceView extends AndroidViewComponent {
  private final View view;

  public SpaceView(ComponentContainer container) {
    super(container);
    view = new View(container.$context()) {
      // Only the room it is given: a plain View would take all the room there is.
      @Override
      protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
      }
    };
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }
}
