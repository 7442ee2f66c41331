// A short example screen for the extension's Custom_ListView, doing the host app's part in plain
// Java: a list of three rows over images the app ships, and a label that shows which event and
// item number the last tap raised.
package example;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.VerticalArrangement;

import yt.DeepHost.Custom_ListView.Custom_ListView;

public class CustomListViewScreen extends Form {
  private Label Label1;
  private Custom_ListView Custom_ListView1;

  @Override
  public void $define() {
    Label1 = new Label(this);
    Label1.Text("Tap a row");
    VerticalArrangement listHolder = new VerticalArrangement(this);
    Custom_ListView1 = new Custom_ListView(this);
    Custom_ListView1.Image_Height(40);
    Custom_ListView1.Create_List(listHolder);
    Custom_ListView1.AddItem("yt.DeepHost.Custom_ListView/loading.png", "b3dc383ab07ee7e558a1ab1fb867e3f7.jpg",
        "Night sky", "The screen's background");
    Custom_ListView1.AddItem("yt.DeepHost.Custom_ListView/offline.png", "yt.DeepHost.Custom_ListView/loading.png",
        "Grey moon", "The loading image");
    Custom_ListView1.AddItem("b3dc383ab07ee7e558a1ab1fb867e3f7.jpg", "yt.DeepHost.Custom_ListView/offline.png",
        "Red square", "The offline image");
    Custom_ListView1.List_Update();
    for (String event : new String[] {"OnItemClick", "OnImageClick", "OnLeftIconClick", "OnRightIconClick"}) {
      EventDispatcher.registerEventForDelegation(this, "Custom_ListView1", event);
    }
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    if (component == Custom_ListView1 && componentName.equals("Custom_ListView1")) {
      Label1.Text(eventName + " " + args[0]);
      return true;
    }
    return false;
  }
}
