/*
 * Robolectric tests that run a fully set-up MainActivity against the bundled database. They check
 * the row texts, the list/grid switch, the toast shown on a tap and replacing the adapter's data.
 * The menu test tells list rows from grid rows by comparing background colours with freshly
 * inflated layouts. Each row lookup first drains the main looper so pending layout and rebind work
 * has run.
 */
package com.lorvonor.importance_love_life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvonor.importance_love_life.adapter.CategoryItemAdapter;
import com.lorvonor.importance_love_life.utils.CategoryItemModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own activity; setup()
     * drives it through create, start and resume until it is visible.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final RecyclerView list = activity.findViewById(R.id.category_list);

    @Test
    public void startListsTheBundledCategories() {
        assertEquals("Health", text(row(0), R.id.cat_item_title));
        assertEquals("People who feel loved tend to handle stress better, sleep more soundly and recover faster"
                + " from illness.", text(row(0), R.id.cat_item_description));
        assertEquals("Happiness", text(row(1), R.id.cat_item_title));
        // In list mode a row spans the full width of the RecyclerView.
        assertEquals(list.getWidth(), row(1).getWidth());
    }

    @Test
    public void menuItemSwitchesTheRowsToTheGridAndBack() {
        // Matching the background of an inflated list layout shows which layout the row uses
        // without reading the adapter's view type.
        assertEquals(background(R.layout.category_adapter_item_list), background(row(0)));
        ArrayList<View> found = new ArrayList<>();
        // The item is found by its visible text, which relies on SHOW_AS_ACTION_ALWAYS placing it
        // in the action bar inside the decor view.
        activity.getWindow().getDecorView().findViewsWithText(found, "Switch view", View.FIND_VIEWS_WITH_TEXT);
        View item = found.get(0);

        item.performClick();
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(background(R.layout.category_adapter_item_grid), background(row(0)));

        // A second click must toggle back, so the switch is a two-state flip and not one-way.
        item.performClick();
        assertEquals(background(R.layout.category_adapter_item_list), background(row(0)));
    }

    @Test
    public void tapOnARowShowsItsTitle() {
        row(2).performClick();
        // Row 2 is the third bundled category.
        assertEquals("Strength in Hard Times", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateListReplacesWhatTheAdapterShows() {
        assertEquals("Health", text(row(0), R.id.cat_item_title));
        ((CategoryItemAdapter) list.getAdapter()).updateList(
                Collections.singletonList(new CategoryItemModel(8, "Hope", "A reason to go on")));
        assertEquals("Hope", text(row(0), R.id.cat_item_title));
        // Only one child remains because the replacement list holds a single model.
        assertEquals(1, list.getChildCount());
    }

    private View row(int position) {
        // Without idling, queued layout passes have not run, so findViewHolderForAdapterPosition
        // can return null and the next line throws.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return row.<TextView>findViewById(id).getText().toString();
    }

    private int background(int layout) {
        // The layout is inflated with no parent only to read its background colour.
        return background(activity.getLayoutInflater().inflate(layout, null));
    }

    private static int background(View view) {
        // Throws ClassCastException if the background is not a plain ColorDrawable.
        return ((ColorDrawable) view.getBackground()).getColor();
    }
}
