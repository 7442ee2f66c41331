// Stand-in for the App Inventor component runtime: a piece of text.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class Label extends AndroidViewComponent {
  private final TextView view;
  private boolean bold;
  private boolean italic;

  public Label(ComponentContainer container) {
    super(container);
    view = new TextView(container.$context());
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }

  public void Text(String text) {
    view.setText(text);
  }

  public void TextColor(int color) {
    view.setTextColor(color);
  }

  public void FontSize(float size) {
    view.setTextSize(size);
  }

  public void FontBold(boolean bold) {
    this.bold = bold;
    applyStyle(view.getTypeface());
  }

  public void FontItalic(boolean italic) {
    this.italic = italic;
    applyStyle(view.getTypeface());
  }

  // 1 sans serif, 2 serif, 3 monospace, anything else the default
  public void FontTypeface(int typeface) {
    applyStyle(typeface == 1 ? Typeface.SANS_SERIF : typeface == 2 ? Typeface.SERIF
        : typeface == 3 ? Typeface.MONOSPACE : Typeface.DEFAULT);
  }

  // 0 left, 1 center, 2 right
  public void TextAlignment(int alignment) {
    // In this stub any value but 1 or 2 gives left, unlike App Inventor's Label, which throws
    // IllegalArgumentException for a value outside 0 to 2.
    view.setGravity(alignment == 1 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
  }

  private void applyStyle(Typeface typeface) {
    view.setTypeface(Typeface.create(typeface, (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0)));
  }
}
