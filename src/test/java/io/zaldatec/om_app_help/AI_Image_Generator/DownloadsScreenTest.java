/*
 * Each test seeds the TinyDB1 preference Offline_list with JSON text, or leaves it unset, and then
 * builds downloadsScreen through its whole start-up. The assertions read the views the screen
 * built: a populated grid, the empty message, the back card, and the alert that a malformed entry
 * raises. Because the preference is committed before the activity is built, the screen finds it
 * while starting.
 */
package io.zaldatec.om_app_help.AI_Image_Generator;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static yt.DeepHost.Custom_ListView.EventScreen.all;
import static yt.DeepHost.Custom_ListView.EventScreen.texts;

@RunWith(RobolectricTestRunner.class)
public class DownloadsScreenTest {

  /** Starts the screen as Android does, after the app's other screens saved Offline_list. */
  private static downloadsScreen start(String offlineList) {
    // Passing null leaves Offline_list absent, which is the nothing-saved case.
    if (offlineList != null) {
      RuntimeEnvironment.getApplication().getSharedPreferences("TinyDB1", Context.MODE_PRIVATE).edit()
          .putString("Offline_list", offlineList).commit();
    }
    // setup drives create, start and resume, so everything the screen builds during start-up is in
    // place when get returns.
    return Robolectric.buildActivity(downloadsScreen.class).setup().get();
  }

  @Test
  public void savedDownloadsAreListedNewestFirst() {
    // Three entries, each a pair of file name and display name, stored in saved order.
    downloadsScreen screen = start("[[\"a.jpg\",\"First\"],[\"b.jpg\",\"Second\"],[\"c.jpg\",\"Third\"]]");

    List<GridView> grids = all(screen.Vertical_Scroll_Arrangement1.getView(), GridView.class);
    assertEquals(1, grids.size());
    GridView grid = grids.get(0);
    assertEquals(2, grid.getNumColumns());
    assertEquals(3, grid.getAdapter().getCount());
    for (int i = 0; i < 3; i++) {
      // Each card shows its name only: both subtitle rows are hidden.
      List<String> card = texts(grid.getAdapter().getView(i, null, grid));
      // Index i expects the i-th of the reversed names, so card 0 is Third. Each card's whole text
      // list is that one name.
      assertEquals(Arrays.asList(new String[] {"Third", "Second", "First"}[i]), card);
    }
    assertEquals("Download location - ' Ai Image Generator'  Folder", ((TextView) screen.Label1.getView()).getText().toString());
    assertEquals("Downloads", screen.getTitle().toString());
  }

  @Test
  public void nothingSavedSaysSo() {
    downloadsScreen screen = start(null);

    TextView label = (TextView) screen.Label1.getView();
    assertEquals("No Downloads Found", label.getText().toString());
    // The expected size of 18 sp is converted to pixels with scaledDensity, within a tolerance of
    // 0.01.
    assertEquals(18 * screen.getResources().getDisplayMetrics().scaledDensity, label.getTextSize(), 0.01);
    assertEquals(View.GONE, screen.Vertical_Scroll_Arrangement1.getView().getVisibility());
  }

  @Test
  public void backCardClosesTheScreen() {
    downloadsScreen screen = start(null);

    // performClick returns true only when a click listener is set, so this also proves the card is
    // wired.
    assertTrue(screen.close_Card_View3_copy.getView().performClick());

    assertTrue(screen.isFinishing());
  }

  @Test
  public void badSavedEntryShowsTheRuntimeErrorAlert() {
    // The entry has a file but no name. The assertions show the screen reports this in an alert
    // and keeps running, rather than crashing or closing.
    downloadsScreen screen = start("[[\"a.jpg\"]]");

    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(alert.isShowing());
    // The alert offers End Application on its neutral button.
    assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    assertFalse(screen.isFinishing());
  }
}
