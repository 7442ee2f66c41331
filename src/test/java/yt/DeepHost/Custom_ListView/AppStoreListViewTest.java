/*
 * Each test builds a fresh EventScreen, a VerticalArrangement to hold the list, and an
 * AppStore_ListView, and registers OnItemClick under the name AppStore_ListView1 so clicks land in
 * screen.events. The tests then call the list's block methods in the order an app would: set
 * properties, Create_List, AddItem, List_Update. They inspect the views attached to the
 * arrangement, covering ordering, one-based indexes, horizontal mode, scrollable height and the
 * fallbacks for unknown style names.
 */
package yt.DeepHost.Custom_ListView;

import android.graphics.Typeface;
import android.view.View;
import android.widget.GridView;

import com.google.appinventor.components.runtime.VerticalArrangement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import yt.DeepHost.Custom_ListView.Layout.AppStore_ItemView;
import yt.DeepHost.Custom_ListView.libs.HorizontalListView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static yt.DeepHost.Custom_ListView.EventScreen.all;
import static yt.DeepHost.Custom_ListView.EventScreen.texts;

@RunWith(RobolectricTestRunner.class)
public class AppStoreListViewTest {
  private EventScreen screen;
  private VerticalArrangement arrangement;
  private AppStore_ListView list;

  @Before
  public void createComponents() {
    screen = EventScreen.start();
    arrangement = new VerticalArrangement(screen);
    list = new AppStore_ListView(screen);
    // Without this registration the form would record no events, and the event assertions would
    // see an empty list.
    screen.handle("AppStore_ListView1", "OnItemClick");
  }

  /**
   * Items added here are only shown after the List_Update call that follows the loop.
   */
  private void addItems(String... titles) {
    for (String title : titles) {
      list.AddItem("offline.png", title, title + " by", title + " size");
    }
    list.List_Update();
  }

  private List<String> cardTitles(GridView grid) {
    List<String> titles = new ArrayList<>();
    for (int i = 0; i < grid.getAdapter().getCount(); i++) {
      // A card's first text is its title, so this reads the titles in adapter order.
      titles.add(texts(grid.getAdapter().getView(i, null, grid)).get(0));
    }
    return titles;
  }

  @Test
  public void cardsAreListedEditedAndTapped() {
    list.Create_List(arrangement);
    addItems("Alpha", "Beta", "Gamma");
    GridView grid = all(arrangement.getView(), GridView.class).get(0);
    // A card shows title, author and size in that order.
    assertEquals(Arrays.asList("Alpha", "Alpha by", "Alpha size"), texts(grid.getAdapter().getView(0, null, grid)));

    // The grid creates no child views until it is measured and laid out; without these two calls
    // getChildAt(1) would be null.
    grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    grid.layout(0, 0, 480, 800);
    assertTrue(grid.performItemClick(grid.getChildAt(1), 1, 1));
    // The item at position 1 is reported as 2, so event positions are one-based.
    assertEquals(Arrays.asList("OnItemClick 2"), screen.events);

    // Index 2 is one-based, so it removes Beta.
    list.RemoveItem(2);
    assertEquals(Arrays.asList("Alpha", "Gamma"), cardTitles(grid));
  }

  @Test
  public void listRulesBeforeAndAfterCreateList() {
    list.AddItem("offline.png", "Early", "", "");
    list.List_Update();
    // The item added before Create_List is not shown, because the grid starts with a count of 0.
    list.Create_List(arrangement);
    GridView grid = all(arrangement.getView(), GridView.class).get(0);
    assertEquals(0, grid.getAdapter().getCount());

    addItems("Alpha", "Beta");
    // With two items, indexes 0, -1 and 3 are all out of the one-based range, and each call is
    // ignored.
    list.RemoveItem(0);
    list.RemoveItem(-1);
    list.RemoveItem(3);
    assertEquals(Arrays.asList("Alpha", "Beta"), cardTitles(grid));

    list.Clear_List();
    assertEquals(0, grid.getAdapter().getCount());
  }

  @Test
  public void horizontalModeAttachesARowThatScrollsSideways() {
    // In horizontal mode no GridView is attached; the cards sit as children of a
    // HorizontalListView.
    list.Horizontal(true);
    list.Create_List(arrangement);
    addItems("Alpha", "Beta", "Gamma");

    assertTrue(all(arrangement.getView(), GridView.class).isEmpty());
    HorizontalListView row = all(arrangement.getView(), HorizontalListView.class).get(0);
    List<AppStore_ItemView> cards = all(row, AppStore_ItemView.class);
    assertEquals(3, cards.size());
    assertTrue(cards.get(2).performClick());
    // The third card raises OnItemClick with position 3, again one-based.
    assertEquals(Arrays.asList("OnItemClick 3"), screen.events);
  }

  @Test
  public void scrollableGridFitsItsRowsRoundedUp() {
    list.Grid_Columns(2);
    list.Scrollable(true);
    list.Create_List(arrangement);
    // Two columns and three items give ceil(3/2) = 2 rows.
    addItems("Alpha", "Beta", "Gamma");

    GridView grid = all(arrangement.getView(), GridView.class).get(0);
    View card = grid.getAdapter().getView(0, null, grid);
    card.measure(0, 0);
    float density = screen.getResources().getDisplayMetrics().density;
    int rows = 2;
    // The expected height is the card height times the rows, plus one spacing per row, plus 5 dp
    // rounded. With density 1, card height 100 and spacing 0 that is 205.
    assertEquals(card.getMeasuredHeight() * rows + grid.getVerticalSpacing() * rows + Math.round(5 * density),
        grid.getLayoutParams().height);

    list.Clear_List();
    // An empty grid keeps only the extra 5 dp.
    assertEquals(Math.round(5 * density), grid.getLayoutParams().height);
  }

  @Test
  public void unknownStyleNamesFallBack() {
    // RIGHT is accepted, but the unknown middle resets the choice to left rather than keeping
    // right.
    list.List_Gravity("RIGHT");
    list.List_Gravity("middle");
    list.Title_Style("ITALIC");
    list.Title_Style("heavy");
    list.Subtitle_Style("ITALIC");
    list.Subtitle_Style("heavy");
    assertTrue(list.list_left && !list.list_center && !list.list_right);
    // An unknown title style falls back to bold, and an unknown subtitle style falls back to
    // normal.
    assertEquals(Typeface.BOLD, list.title_style);
    assertEquals(Typeface.NORMAL, list.subtitle_style);
  }
}
