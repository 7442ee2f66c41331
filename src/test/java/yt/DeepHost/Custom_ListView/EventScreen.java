/*
 * handle registers named events with EventDispatcher, so the runtime passes them to this form's
 * dispatchEvent. That method records each one as the event name followed by its first argument,
 * and returns true to mark it handled. all walks a view tree depth first, parent before children,
 * and texts maps the TextViews it finds to their strings, so tests can read what a view shows.
 */
package yt.DeepHost.Custom_ListView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** A screen whose blocks note each event of the components it names, and finders for views. */
public class EventScreen extends Form {
  public final List<String> events = new ArrayList<>();

  public static EventScreen start() {
    return Robolectric.buildActivity(EventScreen.class).setup().get();
  }

  public void handle(String componentName, String... eventNames) {
    for (String eventName : eventNames) {
      EventDispatcher.registerEventForDelegation(this, componentName, eventName);
    }
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    // Reads args[0] without a check, so every registered event must carry at least one argument;
    // the list events pass the one-based position.
    events.add(eventName + " " + args[0]);
    return true;
  }

  /** The views of that class in and under view, in layout order. */
  public static <T extends View> List<T> all(View view, Class<T> type) {
    List<T> found = new ArrayList<>();
    // The view is added before its children, which gives pre-order layout order.
    if (type.isInstance(view)) {
      found.add(type.cast(view));
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        found.addAll(all(((ViewGroup) view).getChildAt(i), type));
      }
    }
    return found;
  }

  public static List<String> texts(View view) {
    List<String> texts = new ArrayList<>();
    for (TextView text : all(view, TextView.class)) {
      texts.add(text.getText().toString());
    }
    return texts;
  }
}
