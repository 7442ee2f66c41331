// Stand-in for the App Inventor component runtime: the live-testing form, whose assets are files
// that the companion copied to the phone's storage rather than assets packed in the app.
package com.google.appinventor.components.runtime;

import android.os.Environment;

import java.io.File;

public class ReplForm extends Form {
  public static File assetsFolder() {
    return new File(Environment.getExternalStorageDirectory(), "AppInventor/assets");
  }

  @Override
  public String getAssetPath(String asset) {
    return "file://" + new File(assetsFolder(), asset).getAbsolutePath();
  }
}
