/*
 * Hosts the speed test fragment in a paged view with a custom tab strip. onCreate sets the layout,
 * then initView finds the pager, tab strip and URL label, and initData, which needs them, builds a
 * FragmentAdapter with one fragment titled "光猫测速" and binds the strip to the pager. The adapter
 * supplies separate layouts for the selected and unselected tab, each reusing a passed-in view
 * when one exists. setViewPagerNoFocus switches the no-focus mode of the pager and the strip
 * together.
 */
package com.nordezo.ftth.speedlibrary.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velmefen.library.adapter.FragmentAdapter;
import com.nordezo.ftth.lib.R;
import com.nordezo.ftth.speedlibrary.proxy.control.SingleControl;
import com.nordezo.ftth.speedlibrary.ui.fragment.AkeyTestSpeedFragment;
import com.nordezo.ftth.speedlibrary.ui.view.viewpager.APSTSViewPager;
import com.nordezo.ftth.speedlibrary.ui.view.viewpager.CustomPagerSlidingTabStrip;
import com.nordezo.ftth.speedlibrary.utils.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TestSpeedNewActivity extends StBaseActivity<SingleControl> {

    private static final String TAG = "TestSpeedNewActivity";

    private AkeyTestSpeedFragment mAkeyTestSpeedFragment;


    CustomPagerSlidingTabStrip mTab;
    APSTSViewPager mVpMain;
    TextView mTvUrl;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.st_activity_test_speed_new);
        initView();
        initData();
    }



    private void initView() {
        mVpMain = $(R.id.vp_main);
        mTab = $(R.id.tab);
        mTvUrl = $(R.id.tv_url);
    }



    @Override
    protected void onResume() {
        super.onResume();
    }


    private void initListener() {
        mTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void initData() {
        mVpMain.setOffscreenPageLimit(0);
        // Fragments and tab titles are parallel lists, each holding one entry at index 0.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new AkeyTestSpeedFragment());
        List<String> tabTexts = new ArrayList<>();
        tabTexts.add("光猫测速");

        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, tabTexts) {
            @Override
            public View getSelectTabView(int position, View convertView) {
                // A new tab view is inflated only when none is passed in; otherwise the given view
                // is reused and only its text is updated.
                if (convertView == null) {
                    // Inflating with a null parent drops the layout params declared on the
                    // layout's root.
                    convertView = LayoutInflater.from(TestSpeedNewActivity.this.getBaseContext()).inflate(R.layout.st_custom_select_tab, null);
                }

                TextView textView = ViewHolder.get(convertView, R.id.tvTab);

                textView.setText(getPageTitle(position));

                return convertView;
            }

            @Override
            public View getDisSelectTabView(int position, View convertView) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(TestSpeedNewActivity.this.getBaseContext()).inflate(R.layout.st_custom_disselect_tab, null);
                }

                TextView textView = ViewHolder.get(convertView, R.id.tvTab);

                textView.setText(getPageTitle(position));


                return convertView;
            }
        };


        mVpMain.setAdapter(fragmentAdapter);
        fragmentAdapter.notifyDataSetChanged();

        // Binds the strip once the pager already holds its adapter and page.
        mTab.setViewPager(mVpMain);
    }



    /**
     * Applies the same no-focus flag to both views so the pager and the tabs stay in step.
     */
    public void setViewPagerNoFocus(boolean isNoFocus) {
        mVpMain.setNoFocus(isNoFocus);
        mTab.setNoFocus(isNoFocus);

    }
}
