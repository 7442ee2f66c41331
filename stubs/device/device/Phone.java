// Stand-in for a phone (a device, not rebuilt): Robolectric is its Android. It stores the TinyDB
// tags of an optional JSON seed, starts a screen as Android does, taps the views that show the given
// texts as a finger would, and after the start and each tap reports what the screen shows.
//
// Arguments: screen class, seed file ("" for none), texts to tap, comma-separated ("" for none).
package device;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {
  private static final int[] DIALOG_BUTTONS =
      {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE};

  public static void main(String[] args) {
    // Robolectric loads this class anew for Android, so the arguments go as system properties.
    System.setProperty("phone.screen", args[0]);
    System.setProperty("phone.seed", args.length > 1 && args[1] != null ? args[1].trim() : "");
    System.setProperty("phone.taps", args.length > 2 && args[2] != null ? args[2].trim() : "");
    Result result = JUnitCore.runClasses(Phone.class);
    for (Failure failure : result.getFailures()) {
      System.out.println(failure.getTrace());
    }
    // Robolectric's main thread is not a daemon: the phone is switched off here.
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void use() throws Exception {
    String screen = System.getProperty("phone.screen");
    String seed = System.getProperty("phone.seed");
    String taps = System.getProperty("phone.taps");
    if (screen == null) {
      return; // only main starts the phone
    }
    Context context = RuntimeEnvironment.getApplication();
    if (!seed.isEmpty()) {
      JSONObject tags = new JSONObject(new String(Files.readAllBytes(Paths.get(seed)), StandardCharsets.UTF_8));
      for (Iterator<String> it = tags.keys(); it.hasNext(); ) {
        String tag = it.next();
        Object value = tags.get(tag); // kept as JSON text, as TinyDB keeps it: text quoted
        context.getSharedPreferences("TinyDB1", Context.MODE_PRIVATE).edit()
            .putString(tag, value instanceof String ? JSONObject.quote((String) value) : value.toString())
            .commit();
      }
    }
    @SuppressWarnings("unchecked")
    Class<? extends Activity> screenClass = (Class<? extends Activity>) Class.forName(screen);
    Activity activity = Robolectric.buildActivity(screenClass).setup().get();
    report(activity, "start", 0);
    int step = 0;
    for (String text : taps.isEmpty() ? new String[0] : taps.split(",")) {
      View shown = find(activity.getWindow().getDecorView(), text.trim());
      for (Button button : dialogButtons()) {
        if (text.trim().contentEquals(button.getText())) {
          shown = button; // a showing dialog is above the screen
        }
      }
      if (shown == null) {
        System.out.println("No view shows \"" + text.trim() + "\"");
        continue;
      }
      tap(shown);
      report(activity, "tap \"" + text.trim() + "\"", ++step);
    }
  }

  /** The visible buttons of the showing dialog, if one shows. */
  private static List<Button> dialogButtons() {
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    List<Button> buttons = new ArrayList<>();
    for (int which : DIALOG_BUTTONS) {
      Button button = dialog != null && dialog.isShowing() ? dialog.getButton(which) : null;
      if (button != null && button.isShown()) {
        buttons.add(button);
      }
    }
    return buttons;
  }

  /** The deepest visible view whose text is the given one. */
  private static View find(View view, String text) {
    if (!view.isShown()) {
      return null;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = find(group.getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? view : null;
  }

  /** As a finger: the nearest clickable view takes the tap, or else the list item holding it. */
  private static void tap(View view) {
    for (View child = view; child.getParent() instanceof View; child = (View) child.getParent()) {
      if (child.isClickable()) {
        child.performClick();
        return;
      }
      if (child.getParent() instanceof AdapterView) {
        AdapterView<?> list = (AdapterView<?>) child.getParent();
        int position = list.getPositionForView(child);
        list.performItemClick(child, position, list.getItemIdAtPosition(position));
        return;
      }
    }
  }

  private static void report(Activity activity, String step, int number) throws Exception {
    // Let work started on other threads (web images) come back to the main looper, for about a second.
    for (int i = 0; i < 20; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Thread.sleep(50);
    }
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("== after " + step + ": " + activity.getClass().getSimpleName()
        + (activity.isFinishing() ? " is finishing" : " is running"));
    View decor = activity.getWindow().getDecorView();
    print(decor);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    if (dialog != null && dialog.isShowing()) {
      System.out.println("Dialog \"" + shadowOf(dialog).getTitle() + "\": " + shadowOf(dialog).getMessage());
      for (Button button : dialogButtons()) {
        System.out.println("  button \"" + button.getText() + "\"");
      }
    }
    File png = new File("target/phone/" + activity.getClass().getSimpleName() + "-" + number + ".png");
    png.getParentFile().mkdirs();
    Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(bitmap));
    try (OutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Picture: " + png.getAbsolutePath());
  }

  /** Visible texts in layout order, and the item count and item texts of each list or grid. */
  private static void print(View view) {
    if (!view.isShown()) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("  " + ((TextView) view).getText());
    }
    if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
      Adapter adapter = ((AdapterView<?>) view).getAdapter();
      System.out.println("  [" + view.getClass().getSimpleName() + ": " + adapter.getCount() + " items]");
      for (int i = 0; i < adapter.getCount(); i++) {
        List<CharSequence> texts = new ArrayList<>();
        itemTexts(adapter.getView(i, null, (ViewGroup) view), texts);
        System.out.println("    " + (i + 1) + ". " + String.join(" | ", texts));
      }
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i));
      }
    }
  }

  /** The texts of a list item as its adapter gives it, leaving out views that are not visible. */
  private static void itemTexts(View view, List<CharSequence> texts) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        itemTexts(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }
}
