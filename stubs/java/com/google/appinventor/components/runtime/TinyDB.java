// Stand-in for the App Inventor component runtime: values kept on the phone under tags, as JSON
// text in the SharedPreferences of the namespace TinyDB1.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;

import gnu.lists.LList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class TinyDB extends AndroidNonvisibleComponent {
  public static final String DEFAULT_NAMESPACE = "TinyDB1";
  private final SharedPreferences preferences;

  public TinyDB(ComponentContainer container) {
    super(container.$form());
    preferences = container.$context().getSharedPreferences(DEFAULT_NAMESPACE, Context.MODE_PRIVATE);
  }

  /** The stored value, a JSON array as a list; valueIfTagNotThere when the tag is missing. */
  public Object GetValue(String tag, Object valueIfTagNotThere) throws JSONException {
    if (!preferences.contains(tag)) {
      return valueIfTagNotThere;
    }
    return decode(new JSONTokener(preferences.getString(tag, "")).nextValue());
  }

  private static Object decode(Object json) throws JSONException {
    if (json instanceof JSONArray) {
      JSONArray array = (JSONArray) json;
      Object[] items = new Object[array.length()];
      for (int i = 0; i < items.length; i++) {
        items[i] = decode(array.get(i));
      }
      return LList.makeList(items, 0);
    }
    return json == JSONObject.NULL ? "" : json;
  }
}
