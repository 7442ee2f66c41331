// Stand-in for the App Inventor component runtime: a screen. It is the activity that Android
// starts, the container of the screen's top-level components and the handler of their events.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

public class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  private static final String LOG_TAG = "Form";
  protected static Form activeForm;
  private LinearLayout content;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    content = new LinearLayout(this);
    content.setOrientation(LinearLayout.VERTICAL);
    setContentView(content);
    activeForm = this;
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  /** Builds the screen's components; a screen overrides it. */
  public void $define() {
  }

  public static Form getActiveForm() {
    return activeForm;
  }

  /** Ends the active form, as the close screen block does. */
  public static void finishActivity() {
    if (activeForm != null) {
      activeForm.finish();
    }
  }

  /** Calls the component's Initialize method where it has one. */
  public void callInitialize(Object component) throws Throwable {
    Method initialize;
    try {
      initialize = component.getClass().getMethod("Initialize");
    } catch (NoSuchMethodException noInitialize) {
      return;
    }
    initialize.invoke(component);
  }

  public void PermissionDenied(Component component, String functionName, String permissionName) {
    Log.w(LOG_TAG, "Permission " + permissionName + " denied to " + functionName);
    EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
  }

  public String getAssetPath(String asset) {
    return "file:///android_asset/" + asset;
  }

  /** An extension's own assets lie in a folder named after its package. */
  public String getAssetPathForExtension(Component component, String asset) {
    return getAssetPath(component.getClass().getPackage().getName() + "/" + asset);
  }

  public void AppId(String appId) {
  }

  public void AppName(String appName) {
  }

  public void BackgroundImage(String path) {
    try (InputStream image = getAssets().open(path)) {
      content.setBackground(Drawable.createFromStream(image, path));
    } catch (IOException missing) {
      Log.e(LOG_TAG, "Unable to load " + path, missing);
    }
  }

  public void ReceiveSharedText(String receive) {
  }

  public void ShowOptionsMenu(boolean show) {
  }

  public void Title(String title) {
    setTitle(title);
  }

  public void TitleVisible(boolean show) {
    ActionBar actionBar = getActionBar();
    if (actionBar != null) {
      if (show) {
        actionBar.show();
      } else {
        actionBar.hide();
      }
    }
  }

  @Override
  public Activity $context() {
    return this;
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(AndroidViewComponent component) {
    content.addView(component.getView());
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    return false;
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
  }
}
