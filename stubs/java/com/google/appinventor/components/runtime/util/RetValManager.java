// Stand-in for the App Inventor component runtime: the live-testing channel back to the blocks
// editor. A built app has no such channel, so an error sent there is logged.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public final class RetValManager {
  private RetValManager() {
  }

  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
