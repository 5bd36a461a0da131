/*
 * Shows a grid of labelled icons in a RecyclerView and reports taps to an optional listener. The
 * constructor takes two parallel lists, labels and drawable resource ids, matched by position.
 * onBindViewHolder writes the label, the icon and a tag for each cell. The adapter registers
 * itself as the click handler on every inflated item view and forwards each tap to the listener
 * set through setOnItemClickListener.
 */
package com.nordezo.ftth.speedlibrary.ui.adapter;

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

    private Context mContext;
    private List<String> mList;
    /**
     * Indexed with the same position as mList, so it needs at least as many entries as mList, or
     * binding throws IndexOutOfBoundsException.
     */
    private List<Integer> mGridViewIcon;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String data);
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

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public MainGridViewAdapter(List<String> data, List<Integer> gridData, Context context) {
        this.mList = data;
        this.mContext = context;
        this.mGridViewIcon = gridData;
    }

    private static final int ITEM_VIEW_TYPE_HEADER = 0;
    private static final int ITEM_VIEW_TYPE_ITEM = 1;

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.st_item_main_grid, null);
        GridViewHolder gridViewHolder = new GridViewHolder(view);
        // One shared handler, the adapter, serves all cells, so a cell is identified by the
        // clicked view's tag rather than by its position.
        view.setOnClickListener(this);
        return gridViewHolder;
    }

    @Override
    public void onBindViewHolder(GridViewHolder holder, int position) {

        holder.mTvBottom.setText(mList.get(position));
        holder.mIvTop.setImageResource(mGridViewIcon.get(position));
        // The tag holds the label string so that a click can hand it back without looking up the
        // position.
        holder.mRlItem.setTag(mList.get(position));
    }

    @Override
    public int getItemCount() {
        // Only the label list sets the count: two labels with three icons show two cells.
        return mList.size();
    }

    @Override
    public void onClick(View v) {
        // Taps that arrive before a listener is set are dropped silently.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (String) v.getTag());
        }
    }
}
