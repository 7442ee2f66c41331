/*
 * Checks where LiveTest finds images and fonts in two settings. In a packaged app, built on an
 * EventScreen, it reads the APK assets. In live testing, built on a ReplForm, it reads files
 * written under ReplForm.assetsFolder(), and the extension's own files sit in the subfolder
 * yt.DeepHost.Custom_ListView. Colours are compared at the centre pixel of 8x8 PNGs, which needs
 * native graphics mode.
 */
package yt.DeepHost.Custom_ListView.tools;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;

import com.google.appinventor.components.runtime.ReplForm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import yt.DeepHost.Custom_ListView.AppStore_ListView;
import yt.DeepHost.Custom_ListView.Custom_ListView;
import yt.DeepHost.Custom_ListView.EventScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveTestTest {

  private static void write(File file, int color) throws Exception {
    // The parent folders may not exist yet, including the extension's subfolder.
    file.getParentFile().mkdirs();
    Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(color);
    try (OutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }

  @Test
  public void packagedAppReadsItsAssets() {
    Custom_ListView list = new Custom_ListView(EventScreen.start());

    assertNotNull(list.liveTest.appPath("b3dc383ab07ee7e558a1ab1fb867e3f7.jpg"));
    assertNotNull(list.liveTest.appDrawable("b3dc383ab07ee7e558a1ab1fb867e3f7.jpg"));
    // offline.png is not an app asset, but the extension provides its own at 64 pixels wide.
    assertNull(list.liveTest.appPath("offline.png"));
    assertEquals(64, list.liveTest.extensionPath("offline.png").getWidth());
    list.Title_Font("missing.ttf");
    // A font that cannot be found leaves the default typeface.
    assertEquals(Typeface.DEFAULT, list.title_font);
  }

  @Test
  public void liveTestingReadsTheFilesTheFormNames() throws Exception {
    ReplForm form = Robolectric.buildActivity(ReplForm.class).setup().get();
    write(new File(ReplForm.assetsFolder(), "picture.png"), Color.BLUE);
    // The extension's files are looked up under the folder named for its package, so
    // extensionPath("mark.png") finds this one.
    write(new File(ReplForm.assetsFolder(), "yt.DeepHost.Custom_ListView/mark.png"), Color.GREEN);
    AppStore_ListView list = new AppStore_ListView(form);
    LiveTest liveTest = new Custom_ListView(form).liveTest;

    assertEquals(Color.BLUE, liveTest.appPath("picture.png").getPixel(4, 4));
    assertNotNull(liveTest.appDrawable("picture.png"));
    assertEquals(Color.GREEN, liveTest.extensionPath("mark.png").getPixel(4, 4));
    // During live testing the packaged asset is not found; only the files in the folder count.
    assertNull(liveTest.appPath("b3dc383ab07ee7e558a1ab1fb867e3f7.jpg"));
    list.Subtitle_Font("missing.ttf");
    assertEquals(Typeface.DEFAULT, list.subtitle_font);
  }
}
