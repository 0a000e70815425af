/*
 * Shows popups from PopupFactory over a real Robolectric activity and checks their layout and
 * behaviour. setUp attaches a 100 by 40 anchor view and idles the main looper, so the anchor is
 * laid out before any popup is shown. Each test idles again after showing, so the popup window is
 * attached and measured. showList captures the ListView as the parent passed to the adapter's
 * getView. The tests cover item rendering and click delivery, a height cap for long lists, fixed
 * and wrap-content sizing, and a quick action sized to the height given.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopupFactoryTest {

    private Activity activity;
    private View anchor;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        anchor = new View(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(anchor, new FrameLayout.LayoutParams(100, 40));
        activity.setContentView(root);
        idle();
    }

    private static void idle() {
        // Runs all pending main-looper work, which is where window attachment and layout happen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows a list popup of the given items and returns the list that lays them out. */
    private ListView showList(List<String> items, int maxHeight, List<Integer> clicked) {
        // A one-slot array lets the anonymous adapter record the parent it is laid out in.
        ViewGroup[] parent = new ViewGroup[1];
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup group) {
                parent[0] = group;
                return super.getView(position, convertView, group);
            }
        };
        PopupFactory.createListPopup(activity, 300, maxHeight, adapter,
                (list, view, position, id) -> clicked.add(position)).show(anchor);
        idle();
        // Stays null if getView was never called, so a popup that never showed fails the cast
        // target checks that follow.
        return (ListView) parent[0];
    }

    @Test
    public void listPopupShowsItemsAndReachesTheListener() {
        List<Integer> clicked = new ArrayList<>();
        ListView list = showList(List.of("one", "two", "three"), 1000, clicked);
        assertTrue(list.isAttachedToWindow());
        // A max height of 1000 leaves room for all three rows, so every item has a child view.
        assertEquals(3, list.getChildCount());
        assertEquals("two", ((TextView) list.getChildAt(1)).getText().toString());
        // The click goes through the list's item click listener, which must reach the callback and
        // record position 2.
        list.performItemClick(list.getChildAt(2), 2, list.getItemIdAtPosition(2));
        assertEquals(List.of(2), clicked);
    }

    @Test
    public void longListIsNoTallerThanTheHeightGiven() {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            items.add("item " + i);
        }
        ListView list = showList(items, 150, new ArrayList<>());
        assertTrue(list.getHeight() > 0);
        // With 100 rows and a limit of 150, the list must show but be no taller than 150 pixels;
        // the message gives the actual height on failure.
        assertTrue(String.valueOf(list.getHeight()), list.getHeight() <= 150);
    }

    @Test
    public void sizedAndWrapContentPopupsShowAtAnAnchor() {
        View sized = new View(activity);
        PopupFactory.createPopup(activity, 200, 120).setContentView(sized).show(anchor);
        TextView wrapped = new TextView(activity);
        wrapped.setText("wrapped");
        PopupFactory.createWrapContentPopup(activity).setContentView(wrapped).show(anchor);
        idle();
        assertTrue(sized.isAttachedToWindow());
        // The popup's root view takes the 200 by 120 size given to createPopup.
        assertEquals(200, sized.getRootView().getWidth());
        assertEquals(120, sized.getRootView().getHeight());
        assertTrue(wrapped.isAttachedToWindow());
        // A wrap-content popup has no fixed size, so a positive width shows it was measured around
        // its text.
        assertTrue(wrapped.getWidth() > 0);
    }

    @Test
    public void quickActionIsAsHighAsItsActions() {
        PopupWindow quickAction = PopupFactory.createQuickAction(activity, 160, 56);
        quickAction.showAsDropDown(anchor);
        idle();
        assertTrue(quickAction.isShowing());
        // The height is the 56 given, both on the window and on its root view, while the width
        // stays WRAP_CONTENT rather than the 160 passed in.
        assertEquals(56, quickAction.getHeight());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, quickAction.getWidth());
        assertEquals(56, quickAction.getContentView().getRootView().getHeight());
    }
}
