// Stand-in for the App Inventor component runtime (a component of an App Inventor derivative): a
// card that holds components, with rounded corners, a stroke and, when FullClickable, a Click
// event raised by a tap anywhere on it.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class MakeroidCardView extends AndroidViewComponent implements ComponentContainer {
  private final FrameLayout card;
  private final LinearLayout layout;
  private final GradientDrawable background = new GradientDrawable();
  private int strokeWidth;
  private int strokeColor;
  private int horizontalGravity = Gravity.LEFT;
  private int verticalGravity = Gravity.TOP;

  public MakeroidCardView(ComponentContainer container) {
    super(container);
    card = new FrameLayout(container.$context());
    card.setBackground(background);
    layout = new LinearLayout(container.$context());
    layout.setOrientation(LinearLayout.VERTICAL);
    card.addView(layout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    container.$add(this);
  }

  @Override
  public View getView() {
    return card;
  }

  public void BackgroundColor(int color) {
    background.setColor(color);
  }

  public void CornerRadius(float radius) {
    background.setCornerRadius(pixels(radius));
  }

  public void Elevation(float elevation) {
    card.setElevation(pixels(elevation));
  }

  public void StrokeColor(int color) {
    strokeColor = color;
    background.setStroke(strokeWidth, strokeColor);
  }

  public void StrokeWidth(int width) {
    strokeWidth = Math.round(pixels(width));
    background.setStroke(strokeWidth, strokeColor);
  }

  public void ContentPaddingLeft(int padding) {
    layout.setPadding(Math.round(pixels(padding)), layout.getPaddingTop(), layout.getPaddingRight(), layout.getPaddingBottom());
  }

  public void ContentPaddingRight(int padding) {
    layout.setPadding(layout.getPaddingLeft(), layout.getPaddingTop(), Math.round(pixels(padding)), layout.getPaddingBottom());
  }

  public void ContentPaddingTop(int padding) {
    layout.setPadding(layout.getPaddingLeft(), Math.round(pixels(padding)), layout.getPaddingRight(), layout.getPaddingBottom());
  }

  // 1 left, 2 right, 3 center
  public void AlignHorizontal(int alignment) {
    horizontalGravity = alignment == 2 ? Gravity.RIGHT : alignment == 3 ? Gravity.CENTER_HORIZONTAL : Gravity.LEFT;
    layout.setGravity(horizontalGravity | verticalGravity);
  }

  // 1 top, 2 center, 3 bottom
  public void AlignVertical(int alignment) {
    verticalGravity = alignment == 2 ? Gravity.CENTER_VERTICAL : alignment == 3 ? Gravity.BOTTOM : Gravity.TOP;
    layout.setGravity(horizontalGravity | verticalGravity);
  }

  public void FullClickable(boolean clickable) {
    card.setOnClickListener(clickable ? view -> Click() : null);
    card.setClickable(clickable);
  }

  public void Click() {
    EventDispatcher.dispatchEvent(this, "Click");
  }

  private float pixels(float dp) {
    return dp * card.getResources().getDisplayMetrics().density;
  }

  @Override
  public Activity $context() {
    return container.$context();
  }

  @Override
  public Form $form() {
    return container.$form();
  }

  @Override
  public void $add(AndroidViewComponent component) {
    layout.addView(component.getView());
  }
}
