/*
 * Shows category rows in a RecyclerView, filling each row's title and description from a
 * CategoryItemModel, with either a list or a grid row layout. The whole adapter uses one layout at
 * a time: isListView decides what getItemViewType returns for every position, and
 * onCreateViewHolder inflates the matching layout. Row clicks reach the Callback with the row's
 * adapter position and the color field.
 */
package com.lorvonor.importance_love_life.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvonor.importance_love_life.R;
import com.lorvonor.importance_love_life.utils.CategoryItemModel;

import java.util.List;

public class CategoryItemAdapter extends RecyclerView.Adapter<CategoryItemAdapter.MyViewHolder> {
    private List<CategoryItemModel> catList;
    private Callback mCallback;
    boolean isListView =true ;
    private static final int LIST_ITEM =0;
    private static final int GRID_ITEM =1;
    int color;
    public interface Callback
    {
        void onItemClick(int position,int color);
    }
    /**
     * Replaces the list reference and redraws every row, since no finer change information is
     * available.
     */
    public void updateList(List<CategoryItemModel> list)
    {
        this.catList = list;
        notifyDataSetChanged();
    }
    public CategoryItemAdapter(List<CategoryItemModel> categoryItemModelList, Callback callback) {
        this.catList = categoryItemModelList;
        this.mCallback =callback;
    }



    @Override
    public CategoryItemAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // Both layouts must contain cat_item_title and cat_item_description, because MyViewHolder
        // looks up those ids whatever layout was inflated.
        if(viewType == LIST_ITEM)
        {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_adapter_item_list,parent,false);

        }
        else
        {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_adapter_item_grid,parent,false);

        }

        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        if(isListView)
        {
            return LIST_ITEM;
        }
        else
        {
            return GRID_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(CategoryItemAdapter.MyViewHolder holder, final int position) {
        CategoryItemModel model = catList.get(position);
        holder.mTitle.setText(model.getCategoryTitle());
        holder.mDescription.setText(model.getCategoryDesc());
    }



    @Override
    public int getItemCount() {
        return catList.size();
    }
    /**
     * Flips the layout flag and returns the new value, where true means list. It does not notify
     * the adapter, so rows already created keep their old layout until they are recreated.
     */
    public boolean toggleItemViewType(){
        isListView = !isListView;
        return isListView;
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTitle, mDescription;

        public MyViewHolder(View view) {
            super(view);
            mTitle = view.findViewById(R.id.cat_item_title);
            mDescription = view.findViewById(R.id.cat_item_description);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition can be -1 while the row is waiting for a layout update,
                    // and it is passed on unchecked.
                    mCallback.onItemClick(getAdapterPosition(),color);
                }
            });


        }
    }
}
