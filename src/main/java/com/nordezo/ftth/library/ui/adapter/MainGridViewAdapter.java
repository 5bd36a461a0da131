/*
 * Binds a list of titles and a parallel list of drawable resource ids to grid cells, each cell
 * showing one icon over one label. The adapter itself is the click listener for every inflated
 * cell view. It forwards each click to one optional OnRecyclerViewItemClickListener, set through
 * setOnItemClickListener, passing the clicked view's tag as the title. Both lists are read by
 * position, so they must line up index for index.
 */
package com.nordezo.ftth.library.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordezo.ftth.lib.R;

import java.util.List;

public class MainGridViewAdapter extends RecyclerView.Adapter<MainGridViewAdapter.GridViewHolder>
        implements View.OnClickListener {
    private static final int ITEM_VIEW_TYPE_HEADER = 0;
    private static final int ITEM_VIEW_TYPE_ITEM = 1;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private List<String>        mList;
    private Context             mContext;
    private List<Integer>       mGridViewIcon;

    /**
     * The lists are kept by reference, so later changes to them show only after the RecyclerView
     * is notified. The icon list needs at least as many entries as the title list.
     */
    public MainGridViewAdapter(List<String> mList, List<Integer> mGridViewIcon, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
        this.mGridViewIcon = mGridViewIcon;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.zw_item_main_grid, null);
        GridViewHolder holder = new GridViewHolder(view);
        // One listener instance, the adapter, serves every cell, so which item was clicked is read
        // from the clicked view and not from a stored position.
        view.setOnClickListener(this);
        return holder;
    }


    @Override
    public void onBindViewHolder(GridViewHolder holder, int position) {
        holder.mTvBottom.setText(mList.get(position));
        // Position 3 reads title 3 and icon 3, so an icon list shorter than the title list throws
        // IndexOutOfBoundsException here.
        holder.mIvTop.setImageResource(mGridViewIcon.get(position));
        // the item title is passed to the click listener through the tag
        holder.mRlItem.setTag(mList.get(position));
    }

    @Override
    public int getItemCount() {
        // The item count follows the titles only; the icons are never counted.
        return mList.size();
    }

    @Override
    public void onClick(View view) {
        // Clicks that come before a listener is set are dropped silently.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (String) view.getTag());
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String title);
    }

    static class GridViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvTop;
        TextView mTvBottom;
        RelativeLayout mRlItem;

        GridViewHolder(View view) {
            super(view);
            mIvTop = (ImageView) view.findViewById(R.id.iv_top);
            mTvBottom = (TextView) view.findViewById(R.id.tv_bottom);
            mRlItem = (RelativeLayout) view.findViewById(R.id.rl_item);
        }
    }
}
