/*
 * Each test builds a fresh EventScreen, arrangement and Custom_ListView, and registers the list's
 * four click events under Custom_ListView1 so they are recorded as "name position". Items are
 * added and then shown with List_Update after Create_List. The helpers reach the built rows
 * through the adapter: row returns an item view, and card returns the box that holds the image,
 * the icons and the text column. The tests cover events, index rules, list versus grid, scrollable
 * heights, hidden parts, the order set by List_Top, round versus square icons, and style
 * fallbacks.
 */
package yt.DeepHost.Custom_ListView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import com.android.volley.toolbox.NetworkImageView;
import com.google.appinventor.components.runtime.VerticalArrangement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import yt.DeepHost.Custom_ListView.libs.volley.toolbox.CircleImageView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static yt.DeepHost.Custom_ListView.EventScreen.all;
import static yt.DeepHost.Custom_ListView.EventScreen.texts;

@RunWith(RobolectricTestRunner.class)
public class CustomListViewTest {
  private EventScreen screen;
  private VerticalArrangement arrangement;
  private Custom_ListView list;

  @Before
  public void createComponents() {
    screen = EventScreen.start();
    arrangement = new VerticalArrangement(screen);
    list = new Custom_ListView(screen);
    screen.handle("Custom_ListView1", "OnItemClick", "OnImageClick", "OnLeftIconClick", "OnRightIconClick");
  }

  private void addItems(String... titles) {
    for (String title : titles) {
      // Each item gets the offline image, a packaged app asset as its icon, a title and a
      // subtitle.
      list.AddItem("offline.png", "b3dc383ab07ee7e558a1ab1fb867e3f7.jpg", title, title + " text");
    }
    list.List_Update();
  }

  private ListView listView() {
    return all(arrangement.getView(), ListView.class).get(0);
  }

  private static ViewGroup row(android.widget.AdapterView<?> list, int position) {
    return (ViewGroup) list.getAdapter().getView(position, null, list);
  }

  /** The card's parts in layout order: [main image,] [left icon, text column, right icon]. */
  private static ViewGroup card(ViewGroup row) {
    // The card sits two levels below the row view, as the first child of the row's first child.
    return (ViewGroup) ((ViewGroup) row.getChildAt(0)).getChildAt(0);
  }

  @Test
  public void rowsAreListedAndEachPartRaisesItsEvent() {
    list.Create_List(arrangement);
    addItems("Alpha", "Beta");
    ViewGroup beta = row(listView(), 1);
    assertEquals(Arrays.asList("Beta", "Beta text"), texts(beta));

    List<NetworkImageView> images = all(beta, NetworkImageView.class);
    // The row's outer child raises OnItemClick. The first NetworkImageView is the main image and
    // raises OnImageClick; the CircleImageView is the left icon; the second NetworkImageView is
    // the right icon. Row index 1 is reported as 2.
    assertTrue(beta.getChildAt(0).performClick());
    assertTrue(images.get(0).performClick());
    assertTrue(all(beta, CircleImageView.class).get(0).performClick());
    assertTrue(images.get(1).performClick());
    assertEquals(Arrays.asList("OnItemClick 2", "OnImageClick 2", "OnLeftIconClick 2", "OnRightIconClick 2"), screen.events);
  }

  @Test
  public void listRulesBeforeAndAfterCreateList() {
    list.AddItem("offline.png", "", "Early", "");
    list.List_Update();
    list.Create_List(arrangement);
    // An item added before Create_List is not shown.
    assertEquals(0, listView().getAdapter().getCount());

    addItems("Alpha", "Beta");
    // Indexes 0, -1 and 3 are outside the one-based range 1..2, so the count stays 2.
    list.RemoveItem(0);
    list.RemoveItem(-1);
    list.RemoveItem(3);
    assertEquals(2, listView().getAdapter().getCount());
    // Removing index 1 drops Alpha, so Beta moves to row 0.
    list.RemoveItem(1);
    assertEquals(Arrays.asList("Beta", "Beta text"), texts(row(listView(), 0)));

    list.Clear_List();
    assertEquals(0, listView().getAdapter().getCount());
  }

  @Test
  public void gridViewModeAttachesAGrid() {
    list.GridView(true);
    list.Create_List(arrangement);
    addItems("Alpha", "Beta");

    assertTrue(all(arrangement.getView(), ListView.class).isEmpty());
    GridView grid = all(arrangement.getView(), GridView.class).get(0);
    assertEquals(Arrays.asList("Alpha", "Alpha text"), texts(row(grid, 0)));
  }

  @Test
  public void scrollableFitsListAndGridHeights() {
    list.Scrollable(true);
    list.Create_List(arrangement);
    addItems("Alpha", "Beta", "Gamma");
    int rowHeights = 0;
    for (int i = 0; i < 3; i++) {
      View row = row(listView(), i);
      row.measure(0, 0);
      rowHeights += row.getMeasuredHeight();
    }
    // Three rows have two dividers between them, so the expected height is the sum of the row
    // heights plus 2 times the divider height.
    assertEquals(rowHeights + listView().getDividerHeight() * 2, listView().getLayoutParams().height);

    list.GridView(true);
    // Calling Create_List again after GridView(true) attaches a grid to the arrangement. The items
    // are added again for that grid.
    list.Create_List(arrangement);
    addItems("Alpha", "Beta", "Gamma");
    GridView grid = all(arrangement.getView(), GridView.class).get(0);
    View first = row(grid, 0);
    first.measure(0, 0);
    int gridSpace = Math.round(7 * screen.getResources().getDisplayMetrics().density);
    // With three items the grid is expected to have two rows, so it has two columns. The height is
    // two card heights plus two spacings plus 7 dp rounded. This extra space is larger than the 5
    // dp used by AppStore_ListView.
    assertEquals(first.getMeasuredHeight() * 2 + grid.getVerticalSpacing() * 2 + gridSpace, grid.getLayoutParams().height);

    list.Clear_List();
    // An empty grid keeps only the 7 dp.
    assertEquals(gridSpace, grid.getLayoutParams().height);
  }

  @Test
  public void hiddenPartsAreNotBuiltAndListTopPutsTheRowFirst() {
    list.Title_Visible(false);
    list.Right_Icon_Visible(false);
    list.List_Top(true);
    list.Create_List(arrangement);
    addItems("Alpha");

    ViewGroup card = card(row(listView(), 0));
    // With the title hidden, only the subtitle text remains.
    assertEquals(Arrays.asList("Alpha text"), texts(card));
    assertTrue(card.getChildAt(0) instanceof ViewGroup);
    // List_Top puts the icon-and-text row first and the main image second.
    assertTrue(card.getChildAt(1) instanceof NetworkImageView);
    // The right icon is not built at all, so the main image is the only NetworkImageView.
    assertEquals(1, all(card, NetworkImageView.class).size());

    list.List_Top(false);
    list.Image_Visible(false);
    list.List_Visible(false);
    list.Create_List(arrangement);
    addItems("Alpha");
    // With both the image and the row hidden, the card has no children, so hidden parts are never
    // added rather than being added and hidden.
    assertEquals(0, card(row(listView(), 0)).getChildCount());
  }

  @Test
  public void leftIconIsRoundOrSquare() {
    list.Create_List(arrangement);
    addItems("Alpha");
    // Round icons are the default.
    assertEquals(1, all(row(listView(), 0), CircleImageView.class).size());

    list.Circle_Icon(false);
    list.Create_List(arrangement);
    addItems("Alpha");
    ViewGroup alpha = row(listView(), 0);
    assertTrue(all(alpha, CircleImageView.class).isEmpty());
    // A square left icon is the second NetworkImageView, after the main image, and it still raises
    // OnLeftIconClick for row 1.
    assertTrue(all(alpha, NetworkImageView.class).get(1).performClick());
    assertEquals(Arrays.asList("OnLeftIconClick 1"), screen.events);
  }

  @Test
  public void unknownStyleNamesFallBack() {
    // CENTER is accepted, but the unknown middle resets the choice to left.
    list.List_Gravity("CENTER");
    list.List_Gravity("middle");
    list.Title_Style("ITALIC");
    list.Title_Style("heavy");
    list.Subtitle_Style("ITALIC");
    list.Subtitle_Style("heavy");
    assertTrue(list.list_left && !list.list_center && !list.list_right);
    // 1 and 0 are the values of Typeface.BOLD and Typeface.NORMAL, the fallbacks for unknown title
    // and subtitle styles.
    assertEquals(1, list.title_style);
    assertEquals(0, list.subtitle_style);
  }
}
