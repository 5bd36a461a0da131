/*
 * setViewPager stores the pager, adds a listener that refreshes the tabs on each page selection
 * and passes every callback on to an optional delegate, then builds the tabs. notifyDataSetChanged
 * makes one equal-width FrameLayout per page from the adapter, and updateTabs shows child 0 in the
 * current page's tab and child 1 in the others. setViewPager must run before notifyDataSetChanged,
 * and by then the pager needs an adapter that implements CustomTabProvider.
 */
package com.nordezo.ftth.speedlibrary.ui.view.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.velmefen.library.CustomTabProvider;

/**
 * Tab strip over a ViewPager whose adapter is a CustomTabProvider: each page gets a tab holding its
 * selected and its unselected view, and only the one matching the current page shows. A tap on a
 * tab selects its page, except while setNoFocus(true).
 */
public class CustomPagerSlidingTabStrip extends HorizontalScrollView {

    private final LinearLayout mTabsContainer;
    private ViewPager mPager;
    private ViewPager.OnPageChangeListener mDelegatePageListener;
    private boolean mNoFocus;

    public CustomPagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport together with weight-1 tabs of width 0 spreads the tabs evenly over the
        // strip's full width.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        mPager = pager;
        // Each call adds another listener to the pager it is given; nothing here removes one added
        // earlier.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mDelegatePageListener != null) {
                    mDelegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The tabs are updated before the delegate hears of the change, so the delegate
                // already sees the new selection.
                updateTabs();
                if (mDelegatePageListener != null) {
                    mDelegatePageListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mDelegatePageListener != null) {
                    mDelegatePageListener.onPageScrollStateChanged(state);
                }
            }
        });
        // The adapter is read at once here, so it must be set on the pager before this call.
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the tabs from the pager's adapter.
     */
    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        // Throws ClassCastException if the adapter does not implement CustomTabProvider.
        CustomTabProvider provider = (CustomTabProvider) mPager.getAdapter();
        for (int i = 0; i < mPager.getAdapter().getCount(); i++) {
            final int position = i;
            FrameLayout tab = new FrameLayout(getContext());
            // The selected view is added first so that it is child 0, which is the order
            // updateTabs relies on; a null second argument asks the provider for a fresh view.
            tab.addView(provider.getSelectTabView(i, null));
            tab.addView(provider.getDisSelectTabView(i, null));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is read when the tap happens, so setNoFocus also affects tabs that
                    // were built earlier.
                    if (!mNoFocus) {
                        mPager.setCurrentItem(position);
                    }
                }
            });
            // Zero width with weight 1 gives each tab an equal share; three pages get a third of
            // the width each.
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            FrameLayout tab = (FrameLayout) mTabsContainer.getChildAt(i);
            // Only the tab whose index equals the pager's current item counts as selected.
            boolean selected = i == mPager.getCurrentItem();
            tab.getChildAt(0).setVisibility(selected ? VISIBLE : GONE);
            tab.getChildAt(1).setVisibility(selected ? GONE : VISIBLE);
        }
    }

    /**
     * Holds a single delegate, and a later call replaces it; it can be set before or after
     * setViewPager, because the listener reads the field on every callback.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mDelegatePageListener = listener;
    }

    public void setNoFocus(boolean noFocus) {
        mNoFocus = noFocus;
    }
}
