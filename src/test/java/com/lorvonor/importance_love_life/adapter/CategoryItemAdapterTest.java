package com.lorvonor.importance_love_life.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvonor.importance_love_life.R;
import com.lorvonor.importance_love_life.utils.CategoryItemModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CategoryItemAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final RecyclerView recyclerView = new RecyclerView(context);
    private CategoryItemAdapter adapter;
    private int clickedPosition = -1;

    @Before
    public void setUp() {
        adapter = new CategoryItemAdapter(Arrays.asList(new CategoryItemModel(1, "Joy", "Shared laughter"),
                new CategoryItemModel(2, "Trust", "Someone to lean on")), (position, color) -> clickedPosition = position);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Test
    public void rowsBindTheCategoryAndHandTheirPositionToTheCallback() {
        View row = row(1);
        assertEquals("Trust", text(row, R.id.cat_item_title));
        assertEquals("Someone to lean on", text(row, R.id.cat_item_description));
        row.performClick();
        assertEquals(1, clickedPosition);
    }

    @Test
    public void toggleSwitchesTheRowsBetweenListAndGridLayouts() {
        assertEquals(background(R.layout.category_adapter_item_list), background(row(0)));
        assertFalse(adapter.toggleItemViewType());
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        adapter.notifyDataSetChanged();
        assertEquals(background(R.layout.category_adapter_item_grid), background(row(0)));
        assertTrue(adapter.toggleItemViewType());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter.notifyDataSetChanged();
        assertEquals(background(R.layout.category_adapter_item_list), background(row(0)));
    }

    @Test
    public void updateListReplacesTheRows() {
        adapter.updateList(Arrays.asList(new CategoryItemModel(3, "Hope", "A reason to go on")));
        assertEquals("Hope", text(row(0), R.id.cat_item_title));
        assertEquals(1, recyclerView.getChildCount());
    }

    private View row(int position) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 800);
        return recyclerView.getChildAt(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private int background(int layout) {
        return background(LayoutInflater.from(context).inflate(layout, null));
    }

    private static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }
}
