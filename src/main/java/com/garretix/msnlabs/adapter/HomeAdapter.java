/*
 * Feeds HomeModel items into RecyclerView rows built from home_item, loading each item's front
 * image URL into the row's ImageView with Glide and a placeholder. Binding also stores the item as
 * the row's tag and registers this adapter as the click listener. A tap then opens
 * HomeDetailInternalActivity with the item's main image URL, content and header. MainActivityMSN
 * creates this adapter with the list parsed from home.json, passing itself as the context.
 */
package com.garretix.msnlabs.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garretix.msnlabs.Model.HomeModel;
import com.garretix.msnlabs.R;
import com.garretix.msnlabs.activity.HomeDetailInternalActivity;

import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> implements View.OnClickListener  {


    String TAG = "HomeAdapter";
    private final List<HomeModel> mValues;
    View viewGlobal;
    HomeModel homeModel;
    Context contexts;
    private Animation animation1;
    private Animation animation2;
    private boolean isBackOfCardShowing = true;


    /**
     * The list is kept by reference, so its size at any moment is what getItemCount reports.
     */
    public HomeAdapter(List<HomeModel> items, Context context) {
        mValues = items;
        contexts = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params resolve against it.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item, parent, false);
        viewGlobal = view;
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // homeModel ends up holding the most recently bound item, used in onClick only as a
        // fallback.
        homeModel = mValues.get(position);
        holder.mItem = mValues.get(position);
        // Logs once per bind, which means again each time a row scrolls back into view.
        Log.d(TAG,"homeimageurl::"+holder.mItem.getImageFrontUrl());

        // Glide cancels any earlier request into the same ImageView, so a recycled row does not
        // end up showing the previous item's image.
        Glide.with(contexts).load(holder.mItem.getImageFrontUrl()).placeholder(R.drawable.ic_cloud_off_red).into(holder.homeImage);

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
        // The tag set during binding picks out the tapped row's own item. The shared homeModel
        // field would instead give the last row bound, not necessarily the one tapped.
        HomeModel item = v.getTag() instanceof HomeModel ? (HomeModel) v.getTag() : homeModel;
        Intent intent = new Intent(contexts, HomeDetailInternalActivity.class);
        intent.putExtra("aboutHeaderImage", item.getImageMainUrl());
        intent.putExtra("aboutText", item.getMainContent());
        intent.putExtra("aboutHeading", item.getHeader());
        // The Intent adds no FLAG_ACTIVITY_NEW_TASK, so the constructor's context is expected to
        // be an Activity, as MainActivityMSN provides.
        contexts.startActivity(intent);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View mView;
        public final ImageView homeImage;
        public HomeModel mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            // The ImageView is looked up once per holder and reused on every bind, so scrolling
            // avoids repeated findViewById calls.
            homeImage = view.findViewById(R.id.homeImage);
        }
    }
}
