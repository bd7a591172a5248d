/*
 * Turns a list of HomeModel items into RecyclerView rows inflated from
 * list_layout_recylerview_list, without writing any item data into the row views. Each bound row
 * carries its item as the view tag and uses this adapter as its click listener. A tap opens
 * HomeDetailInternalActivity with the item's main image URL, content and header as extras, started
 * from the context given to the constructor.
 */
package com.garretix.msnlabs.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.garretix.msnlabs.Model.HomeModel;
import com.garretix.msnlabs.R;
import com.garretix.msnlabs.activity.HomeDetailInternalActivity;

import java.util.List;

public class DemoAdapter extends RecyclerView.Adapter<DemoAdapter.ViewHolder> implements View.OnClickListener  {


    String TAG = "HomeAdapter";
    private final List<HomeModel> mValues;
    View viewGlobal;
    HomeModel homeModel;
    Context contexts;
    private Animation animation1;
    private Animation animation2;
    private boolean isBackOfCardShowing = true;


    /**
     * The list is stored as passed, not copied, so later changes the caller makes to it show up in
     * getItemCount and binding.
     */
    public DemoAdapter(List<HomeModel> items, Context context) {
        mValues = items;
        contexts = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final  View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_layout_recylerview_list, parent, false);
        // Holds whichever row view was inflated most recently.
        viewGlobal = view;
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder( ViewHolder holder,  int position) {
        // homeModel always points at the item bound last; onClick uses it only when a view's tag
        // is not a HomeModel.
        homeModel = mValues.get(position);
        holder.mItem = mValues.get(position);
        // Remember which item this row shows, for the click handler
        holder.mView.setTag(holder.mItem);
        holder.mView.setOnClickListener(this);

    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    @Override
    public void onClick(View v) {
        // Rows are recycled, so the tag identifies the tapped item rather than the shared field.
        // For example, after binding positions 0 to 7, homeModel is item 7, but a tap on row 2
        // still opens item 2.
        HomeModel item = v.getTag() instanceof HomeModel ? (HomeModel) v.getTag() : homeModel;
        Intent intent = new Intent(contexts, HomeDetailInternalActivity.class);
        intent.putExtra("aboutHeaderImage", item.getImageMainUrl());
        intent.putExtra("aboutText", item.getMainContent());
        intent.putExtra("aboutHeading", item.getHeader());
        // No FLAG_ACTIVITY_NEW_TASK is added to the Intent, so contexts needs to be an Activity
        // for this start to work.
        contexts.startActivity(intent);
    }


    public class ViewHolder extends RecyclerView.ViewHolder   {

        public final View mView;
        public HomeModel mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;

        }
    }
}
