/*
 * Shows a three-column grid of eleven function tiles, each pairing a localized title with an icon,
 * and routes taps to feature screens only when a login token is present. Setup also asks the
 * control layer for WAN connection names. getWanNameCallBack splits the returned text on "/" and
 * stores matching segments in shared static fields on FunctionManage. The broadband and IPTV tiles
 * check those fields before opening their screens. A tap is resolved in two steps: the tapped
 * title text is mapped to an index, then the index picks the screen.
 */
package com.nordezo.ftth.library.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.velmefen.library.JtGridLayoutManager;
import com.velmefen.library.JtRecyclerView;
import com.nordezo.ftth.lib.R;
import com.nordezo.ftth.library.common.Common;
import com.nordezo.ftth.library.common.FunctionManage;
import com.nordezo.ftth.library.proxy.control.SingleControl;
import com.nordezo.ftth.library.ui.adapter.MainGridViewAdapter;
import com.nordezo.ftth.library.ui.view.SpaceItemDecoration;
import com.nordezo.ftth.library.utils.ActivityUtil;
import com.nordezo.ftth.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class FunctionArrActivity extends BaseActivity<SingleControl> implements MainGridViewAdapter.OnRecyclerViewItemClickListener{

    private JtRecyclerView recyclerView;
    private MainGridViewAdapter mMyAdapter;
    private static final String TAG = "FunctionArrActivity";
    /**
     * Titles and icons are parallel lists handed to the adapter together, so keep them the same
     * length and in the same order.
     */
    private List<String> gridViewStr = new ArrayList<>();
    private List<Integer> gridViewIcon = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zw_activity_function_arr);
        iniView();
        initData();
    }

    private void iniView(){
        recyclerView = $(R.id.functionRecclerView);
    }

    /**
     * Both lists must be filled before the adapter is built from them. The WAN name request is
     * sent last, after the grid is ready.
     */
    private void initData() {
        gridViewStr.add(getString(R.string.zw_move_grid_view_wifi));
        gridViewStr.add(getString(R.string.zw_main_grid_view_device));
        gridViewStr.add(getString(R.string.zw_main_grid_view_speed));
        gridViewStr.add(getString(R.string.zw_function_title_1));
        gridViewStr.add(getString(R.string.zw_function_title_2));
        gridViewStr.add(getString(R.string.zw_function_title_3));
        gridViewStr.add(getString(R.string.zw_function_title_4));
        gridViewStr.add(getString(R.string.zw_function_title_5));
        gridViewStr.add(getString(R.string.zw_function_title_6));
        gridViewStr.add(getString(R.string.zw_function_title_7));
        gridViewStr.add(getString(R.string.zw_function_title_8));
        gridViewIcon.add(R.mipmap.zw_main_gridview_wifi_manage);
        gridViewIcon.add(R.mipmap.zw_main_gridview_dev_info);
        gridViewIcon.add(R.mipmap.zw_main_gridview_speed_test);
        gridViewIcon.add(R.mipmap.zw_broadband_business);
        gridViewIcon.add(R.mipmap.zw_iptv_business);
        gridViewIcon.add(R.mipmap.zw_network_management_pathway);
        gridViewIcon.add(R.mipmap.zw_voice_business);
        gridViewIcon.add(R.mipmap.zw_terminal_restart);
        gridViewIcon.add(R.mipmap.zw_restore_setting);
        gridViewIcon.add(R.mipmap.zw_dhcp_icon);
        gridViewIcon.add(R.mipmap.zw_version_update);

        recyclerView.addItemDecoration(new SpaceItemDecoration(15));
        mMyAdapter = new MainGridViewAdapter(gridViewStr,gridViewIcon,FunctionArrActivity.this);
        recyclerView.setAdapter(mMyAdapter);
        // With three columns, the eleven tiles form four rows, and the last row holds two tiles.
        JtGridLayoutManager mLayoutManager = new JtGridLayoutManager(this,3);
        recyclerView.setLayoutManager(mLayoutManager);
        mMyAdapter.setOnItemClickListener(this);
        // The reply arrives asynchronously through getWanNameCallBack. Until then, the broadband
        // and IPTV tiles show a retry toast if their name fields are empty.
        getWanName();
    }

    /**
     * Receives the tapped tile's title text, not its position.
     */
    @Override
    public void onItemClick(View view, String data) {
        Log.i(TAG,"data="+data);
        // Without a token the tap is only logged and no screen opens.
        if (TextUtils.isEmpty(Common.token)){
            Log.i(TAG,"登录信息丢失");
        }else{
            int i=-1;
            // Matches the title against literal strings. A title that matches none of them leaves
            // i at -1, which no case below handles.
            switch (data) {
                case "Wifi配置":
                    i = 0;
                    break;
                case "设备信息":
                    i = 1;
                    break;
                case "终端测速":
                    i = 2;
                    break;
                case "宽带业务":
                    i = 3;
                    break;
                case "IPTV业务":
                    i = 4;
                    break;
                case "网管通路":
                    i = 5;
                    break;
                case "语音业务":
                    i = 6;
                    break;
                case "终端重启":
                    i = 7;
                    break;
                case "恢复出厂设置":
                    i = 8;
                    break;
                case "DHCP管理":
                    i = 9;
                    break;
                case "App升级":
                    i = 10;
                    break;
            }
            // Only indices 0, 1, 3, 4 and 9 open a screen. The other entries fall through silently.
            switch (i) {
                case 0:
                    Log.i(TAG,"Wifi配置");
                    ActivityUtil.Go(this, WifiConfigurationActivity.class);
                    break;
                case 1:
                    ActivityUtil.Go(this, DeviceInfoActivity.class);
                    break;
                case 3:
                    // The broadband screen needs the INTERNET WAN name filled in by the callback.
                    // If it is still empty, the user gets a toast instead.
                    if (!FunctionManage.BROADBANDBUSINESS_WANNAME.isEmpty()){
                        ActivityUtil.Go(this, BroadbandBusinessActivity.class);
                    }else{
                        ToastUtil.show(FunctionArrActivity.this,"未获取到WANName信息,请稍后重试...");
                    }
                    break;
                case 4:
                    // Same guard as broadband, using the IPTV WAN name.
                    if (!FunctionManage.IPTVBUSINESS_WANNAME.isEmpty()){
                        ActivityUtil.Go(this, IPTVBusinessActivity.class);
                    }else{
                        ToastUtil.show(FunctionArrActivity.this,"未获取到WANName信息,请稍后重试...");
                    }
                    break;
                case 9:
                    ActivityUtil.Go(this, DhcpManageActivity.class);
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getWanName(){
        // mControl is provided by BaseActivity. The result comes back through getWanNameCallBack.
        mControl.getWanName();
    }

    /**
     * Reads the WAN name string from the model map and assigns each segment to at most one field,
     * testing the checks in order. For example, "1_TR069_R/2_INTERNET_R/3_IPTV_B" sets the network
     * access name to "1_TR069_R", broadband to "2_INTERNET_R" and IPTV to "3_IPTV_B". A segment
     * containing both TR069 and INTERNET counts only as TR069. Segments that match nothing are
     * ignored. A later matching segment overwrites an earlier one.
     */
    public void getWanNameCallBack(){
        //获取WanName的名字
        String str = mModelMap.get("KEY_WAN_NAME");
        String[] strings = str.split("/");
        for (String string : strings) {
            if (string.contains("TR069")) {
                FunctionManage.NETWORKACCESS_WANNAME = string;
            } else if (string.contains("INTERNET")) {
                FunctionManage.BROADBANDBUSINESS_WANNAME = string;
            } else if (string.contains("IPTV")) {
                FunctionManage.IPTVBUSINESS_WANNAME = string;
            } else if (string.contains("OTHER")) {
                FunctionManage.VIDEOPHONE_WANNAME = string;
            } else if (string.contains("VOICE") || string.contains("VOIP")) {
                FunctionManage.VOICEVOIP_WANNAME = string;
            }
        }
    }

}
