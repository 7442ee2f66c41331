// Stand-in for the App Inventor component runtime: what holds components. A form, an arrangement
// and a card give their components the activity, the form, and a place for their views.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public interface ComponentContainer {
  Activity $context();

  Form $form();

  void $add(AndroidViewComponent component);
}
