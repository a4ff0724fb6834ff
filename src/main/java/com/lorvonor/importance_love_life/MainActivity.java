/*
 * Loads the category rows from the app's database when the screen starts and shows them in a
 * RecyclerView through CategoryItemAdapter. A menu action switches the rows between a one-column
 * list and a two-column grid, and tapping a row shows its title in a toast. The same categories
 * list is given to the adapter and read back by position on taps.
 */
package com.lorvonor.importance_love_life;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvonor.importance_love_life.adapter.CategoryItemAdapter;
import com.lorvonor.importance_love_life.utils.CategoryItemModel;
import com.lorvonor.importance_love_life.utils.DataBaseHandler;

import java.util.List;

public class MainActivity extends Activity implements CategoryItemAdapter.Callback {
    private RecyclerView recyclerView;
    private CategoryItemAdapter adapter;
    private List<CategoryItemModel> categories;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        DataBaseHandler handler = new DataBaseHandler(this);
        // The handle is closed at once because only the side effect of opening is needed, and
        // getDetails must run after it.
        handler.openDataBase().close();
        categories = handler.getDetails();
        adapter = new CategoryItemAdapter(categories, this);
        recyclerView = findViewById(R.id.category_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No item id is set because any selected item toggles the view, which works while this is
        // the only item added.
        menu.add(R.string.switch_view).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The returned boolean picks the manager: true gives a single-column list, and false gives
        // a grid two spans wide.
        recyclerView.setLayoutManager(adapter.toggleItemViewType()
                ? new LinearLayoutManager(this) : new GridLayoutManager(this, 2));
        // Rebinds every visible row so each one picks up the toggled item type, not just the new
        // spacing.
        adapter.notifyDataSetChanged();
        return true;
    }

    @Override
    public void onItemClick(int position, int color) {
        Toast.makeText(this, categories.get(position).getCategoryTitle(), Toast.LENGTH_SHORT).show();
    }
}
