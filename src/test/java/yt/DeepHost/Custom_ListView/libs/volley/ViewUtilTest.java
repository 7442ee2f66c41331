/*
 * Native graphics mode makes bitmaps really encode and decode, so pixel colours can be compared.
 * Before each test a local HTTP server starts; it answers /green.png with an 8x8 green PNG and
 * every other path with 404, and it is stopped after the test. Each test hands a web URL, file
 * path, file URI or asset name to ViewUtil and compares the centre pixel (4,4) of what the view
 * shows with the expected source. Web loads finish on other threads, so waitFor advances the main
 * looper until the colour appears.
 */
package yt.DeepHost.Custom_ListView.libs.volley;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.volley.toolbox.NetworkImageView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;

import yt.DeepHost.Custom_ListView.Custom_ListView;
import yt.DeepHost.Custom_ListView.EventScreen;
import yt.DeepHost.Custom_ListView.libs.volley.toolbox.CircleImageView;
import yt.DeepHost.Custom_ListView.tools.LiveTest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewUtilTest {
  private EventScreen screen;
  private LiveTest liveTest;
  private HttpServer server;
  private String site;

  @Before
  public void startScreenAndServer() throws Exception {
    screen = EventScreen.start();
    // The LiveTest comes from a Custom_ListView built on this screen, so asset lookups behave as
    // they would for a packaged app.
    liveTest = new Custom_ListView(screen).liveTest;
    final byte[] green = png(Color.GREEN);
    // Port 0 lets the system pick a free port; site is built from the port actually bound.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      boolean found = exchange.getRequestURI().getPath().equals("/green.png");
      // A length of -1 sends the 404 with no body.
      exchange.sendResponseHeaders(found ? 200 : 404, found ? green.length : -1);
      if (found) {
        exchange.getResponseBody().write(green);
      }
      exchange.close();
    });
    server.start();
    site = "http://127.0.0.1:" + server.getAddress().getPort();
  }

  @After
  public void stopServer() {
    server.stop(0);
  }

  private static byte[] png(int color) {
    Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(color);
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
    return bytes.toByteArray();
  }

  private int assetColor(String asset) throws Exception {
    return BitmapFactory.decodeStream(screen.getAssets().open(asset)).getPixel(4, 4);
  }

  /** The colour that the view shows, 0 for none. */
  private static int shown(ImageView view) {
    // The cast assumes every image the view shows is a BitmapDrawable, which holds for the bitmaps
    // ViewUtil sets.
    Bitmap bitmap = view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
    return bitmap == null ? 0 : bitmap.getPixel(4, 4);
  }

  /** Shows the view on the screen, as a list does, and lets the main looper run until it shows that colour. */
  private NetworkImageView waitFor(NetworkImageView view, int color) throws Exception {
    screen.addContentView(view, new ViewGroup.LayoutParams(64, 64));
    // The loop runs at most 100 rounds. Each round sleeps 20 ms of real time for Volley's threads
    // and advances the main looper by 100 ms. If the colour never appears, the caller's assertion
    // reports the failure.
    for (int i = 0; i < 100 && shown(view) != color; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
    return view;
  }

  @Test
  public void webImageShowsLoadingThenTheImage() throws Exception {
    NetworkImageView view = new NetworkImageView(screen);
    ViewUtil.setImageURL(screen, liveTest, view, site + "/green.png", "loading.png", "offline.png");
    // loading.png is no app asset, so the extension's own shows.
    assertEquals(assetColor("yt.DeepHost.Custom_ListView/loading.png"), shown(view));

    // The fetched green PNG replaces the loading image once the response reaches the main looper.
    assertEquals(Color.GREEN, shown(waitFor(view, Color.GREEN)));
  }

  @Test
  public void failedWebImageShowsTheOfflineImage() throws Exception {
    NetworkImageView view = new NetworkImageView(screen);
    // An empty loading name gives no placeholder, so the view shows nothing at first.
    ViewUtil.setImageURL(screen, liveTest, view, site + "/missing.png", "", "b3dc383ab07ee7e558a1ab1fb867e3f7.jpg");
    assertEquals(0, shown(view));

    int offline = assetColor("b3dc383ab07ee7e558a1ab1fb867e3f7.jpg");
    // The 404 answer leads to the offline image, here a packaged app asset.
    assertEquals(offline, shown(waitFor(view, offline)));
  }

  @Test
  public void filesAndAssetsAreReadAtOnce() throws Exception {
    File file = File.createTempFile("picture", ".png");
    try (OutputStream out = new FileOutputStream(file)) {
      out.write(png(Color.BLUE));
    }
    int offline = assetColor("yt.DeepHost.Custom_ListView/offline.png");
    String[] urls = {file.getPath(), "file://" + file.getPath(), "b3dc383ab07ee7e558a1ab1fb867e3f7.jpg", "nothing.png"};
    int[] colors = {Color.BLUE, Color.BLUE, assetColor(urls[2]), offline};
    for (int i = 0; i < urls.length; i++) {
      NetworkImageView view = new NetworkImageView(screen);
      ViewUtil.setImageURL(screen, liveTest, view, urls[i], "loading.png", "offline.png");
      assertEquals(urls[i], colors[i], shown(waitFor(view, colors[i])));

      CircleImageView circle = new CircleImageView(screen);
      ViewUtil.setCircleImageURL(screen, liveTest, circle, urls[i], "loading.png", "offline.png");
      // The circle is checked without waiting, because values that are not web URLs are answered
      // synchronously inside setCircleImageURL.
      assertEquals(urls[i], colors[i], shown(circle));
    }
  }
}
