/*
 * Loads a router's Wi-Fi settings into a form of editable rows and sends changes back through the
 * control object. Loading is a chain: onCreateView requests the basic info, and its callback fills
 * the form, works out the radio band from the channel and requests the hidden-SSID state. That
 * callback then requests the advanced settings for the band. Each callback reads its result from
 * mModelMap under key 1. Name, channel, password, encryption, power and enable state are sent when
 * Save is tapped, while bandwidth and SSID hiding are sent as soon as their dialogs are confirmed.
 */
package com.nordezo.ftth.library.ui.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.nordezo.ftth.lib.R;
import com.nordezo.ftth.library.common.Common;
import com.nordezo.ftth.library.entity.wifi.WifiAdvBean;
import com.nordezo.ftth.library.entity.wifi.WifiHideBean;
import com.nordezo.ftth.library.entity.wifi.WifiInfoBean;
import com.nordezo.ftth.library.entity.wifi.WifiSetAdv;
import com.nordezo.ftth.library.entity.wifi.WifiSetHideBean;
import com.nordezo.ftth.library.entity.wifi.WifiSetWifiInfo;
import com.nordezo.ftth.library.proxy.control.SingleControl;
import com.nordezo.ftth.library.ui.activity.BaseActivity;
import com.nordezo.ftth.library.ui.activity.FunctionArrActivity;
import com.nordezo.ftth.library.ui.activity.WifiConfigurationActivity;
import com.nordezo.ftth.library.ui.view.MaterialDialog;
import com.nordezo.ftth.library.ui.view.scrollitem.ItemWithArrow;
import com.nordezo.ftth.library.ui.view.scrollitem.ItemWithEditText;
import com.nordezo.ftth.library.ui.view.scrollitem.ItemWithSwitchButton;
import com.nordezo.ftth.library.utils.ActivityUtil;
import com.nordezo.ftth.library.utils.AesEncrypt;
import com.nordezo.ftth.library.utils.KeyUtil;
import com.nordezo.ftth.library.utils.T;
import com.nordezo.ftth.library.utils.ToastUtil;

import java.util.Timer;
import java.util.TimerTask;

public class WifiConfigurationFragment extends BaseFragment<SingleControl> implements ItemWithSwitchButton.OnSwitchButtonStateChangeListener, ItemWithSwitchButton.OnSwitchButtonClickListener, View.OnClickListener {
    /**
     * Pending enable state for the SSID, loaded from getEnable and flipped by the confirm dialog;
     * it reaches the device only through Save.
     */
    private boolean SSIDSwitch;
    Button mBtSave;
    ItemWithArrow mItemBandwidth;
    ItemWithSwitchButton mItemBroadcast;
    ItemWithEditText mItemChannel;
    ItemWithArrow mItemEntry;
    ItemWithEditText mItemPassword;
    ItemWithEditText mItemSsidName;
    ItemWithSwitchButton mItemSsidSwitch;
    ItemWithArrow mItemTransmissionPower;
    private WifiInfoBean wifiInfoBean;
    BaseActivity mActivity;
    private MaterialDialog broadCastDialog;
    /**
     * True while the SSID is broadcast, meaning HideSSID is not "1". It mirrors the device, so it
     * changes only in the load and set-hide callbacks, not when the dialog is confirmed.
     */
    private boolean broadcastSwitch;
    private MaterialDialog changeBandwidthDialog;
    private MaterialDialog SsidSwitchDialog;
    private MaterialDialog TransmissionPowerDialog;
    /**
     * Percentage label picked in showPower, such as "60%"; it is copied to the power row only when
     * the following dialog is confirmed.
     */
    private String power;
    /**
     * Band passed to the advanced-settings requests; initWifiInfo sets it from the channel and
     * leaves it unchanged for channels outside both ranges.
     */
    private String RadioType = "2.4G";
    // "1" when attached to WifiConfigurationActivity, otherwise "2"
    private String type = "1";


    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The type value chosen here is passed with every control request.
        mActivity = (BaseActivity) activity;
        if (activity instanceof WifiConfigurationActivity) {
            type = "1";
        } else {
            type = "2";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.zw_activity_wifi_configuration, null);
        initView();
        initListener();
        initData();
        return rootView;
    }

    private void initView() {
        mItemSsidSwitch = $(R.id.item_ssid_switch);
        mItemSsidName = $(R.id.item_ssid_name);
        mItemEntry = $(R.id.item_entry);
        mItemPassword = $(R.id.item_password);
        mItemBroadcast = $(R.id.item_broadcast);
        mItemTransmissionPower = $(R.id.item_transmission_power);
        mItemChannel = $(R.id.item_channel);
        mItemBandwidth = $(R.id.item_bandwidth);
        mBtSave = $(R.id.bt_save);


        // Dialogs are built once and reused; each show method sets the title, message and button
        // listeners again before showing.
        broadCastDialog = new MaterialDialog(mActivity);
        changeBandwidthDialog = new MaterialDialog(mActivity);
        SsidSwitchDialog = new MaterialDialog(mActivity);
        TransmissionPowerDialog = new MaterialDialog(mActivity);

        mBtSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Save needs wifiInfoBean, which is filled by getWifiInfoCallBack; until then a
                // tap does nothing. The bean's fields are overwritten here even if the password
                // check below then rejects the save.
                if (wifiInfoBean == null) {
                    return;
                }
                wifiInfoBean.setChannel(mItemChannel.getRightContent());
                // getRightContent puts the assist text first, so the "CU_" prefix that initWifiInfo
                // splits off is sent with the name.
                wifiInfoBean.setSSID(mItemSsidName.getRightContent());
                // Maps the chosen encryption label to its code, from OPEN as "1" through
                // WPA2/WPA-PSK as "5"; a label outside these five leaves ENCRYPT empty.
                String ENCRYPT = "";
                String entry = mItemEntry.getTextContext();
                switch (entry) {
                    case "OPEN":
                        ENCRYPT = "1";
                        break;
                    case "SHARED":
                        ENCRYPT = "2";
                        break;
                    case "WPA-PSK":
                        ENCRYPT = "3";
                        break;
                    case "WPA-PSK2":
                        ENCRYPT = "4";
                        break;
                    case "WPA2/WPA-PSK":
                        ENCRYPT = "5";
                        break;

                }
                wifiInfoBean.setENCRYPT(ENCRYPT);
                // The password is AES-encrypted with KeyUtil's key before sending, the reverse of
                // the decrypt in initWifiInfo.
                String key = KeyUtil.getKey();
                String pwd_encrypt = AesEncrypt.aesEncrypt(mItemPassword.getRightContent(), key);
                wifiInfoBean.setPWD(pwd_encrypt);
                // Drops the last character of the power label, so "60%" is sent as "60";
                // initWifiInfo adds the "%" back when loading.
                String s = mItemTransmissionPower.getTextContext();
                String substring = s.substring(0, s.length() - 1);
                wifiInfoBean.setPowerLevel(substring);

                // Enable is sent as "1" or "0" from the pending flag, which the confirm dialog
                // keeps in step with the switch view.
                if (SSIDSwitch) {
                    wifiInfoBean.setEnable("1");
                } else {
                    wifiInfoBean.setEnable("0");
                }


                // The length check runs on the plaintext password. Under 8 characters, no request
                // is sent, except for OPEN, which has no password.
                if (!"1".equals(ENCRYPT) && mItemPassword.getRightContent().length() < 8) {
                    ToastUtil.show(getActivity(), "密码不能少于8位");
                } else {
                    mControl.setWifiInfo(wifiInfoBean, type);
                }

            }
        });
    }

    /**
     * A status of "0" means success. On success, the token is cleared, and after 2000 ms the
     * activity finishes and FunctionArrActivity opens. The TimerTask runs on the Timer's own
     * thread, not the main thread, and then ends that thread.
     */
    public void setWifiInfoCallBack() {

        WifiSetWifiInfo setWifiBean = mModelMap.get(1);
        if ("0".equals(setWifiBean.getStatus())) {

            T.showShort(mActivity, "保存成功!");
            Common.token = "";
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mActivity.finish();
                    ActivityUtil.Go(getActivity(), FunctionArrActivity.class);
                    timer.cancel();
                }
            }, 2000);


        } else {
            T.showShort(mActivity, "保存失败!");
        }
    }

    /**
     * First request of the load chain; its result arrives in getWifiInfoCallBack.
     */
    private void initData() {
        mControl.getWifiInfo(type);
    }

    public void getWifiInfoCallBack() {

        // The stored bean is the one Save edits and sends, so any fields the form does not touch
        // go back as they were loaded.
        wifiInfoBean = mModelMap.get(1);
        initWifiInfo(wifiInfoBean);
    }

    private void initWifiInfo(WifiInfoBean wifiInfoBean) {

        // A name such as "CU_Home" shows "Home" with "CU_" as the assist text; a name of exactly
        // "CU_", or one without the prefix, is shown whole with an empty assist.
        if (wifiInfoBean.getSSID().startsWith("CU_") && wifiInfoBean.getSSID().length() > "CU_".length()) {
            mItemSsidName.setRightContent(wifiInfoBean.getSSID().substring("CU_".length()));
            mItemSsidName.setTvAssist("CU_");
        } else {
            mItemSsidName.setRightContent(wifiInfoBean.getSSID());
            mItemSsidName.setTvAssist("");
        }

        String key = KeyUtil.getKey();
        // Decryption uses the same key as Save's encryption. When ENCRYPT is "0" the decrypted
        // text is not shown and the field stays empty.
        String pwdStr = AesEncrypt.aesDecrypt(wifiInfoBean.getPWD(), key);

        if (wifiInfoBean.getENCRYPT().equals("0")) {
            mItemPassword.setRightContent("");
        } else {
            mItemPassword.setRightContent(pwdStr);
        }


        String[] mode = getResources().getStringArray(R.array.zw_wifi_entry_method);
        // ENCRYPT is 1-based, so "3" selects mode[2]; "0", which has no password, shows as OPEN.
        // The resource array must keep the same order as the codes in the save switch.
        mItemEntry.setContext(mode[Math.max(Integer.parseInt(wifiInfoBean.getENCRYPT()) - 1, 0)]);
        String[] text = getResources().getStringArray(R.array.zw_wifi_transmission_ower);

        // The device gives a bare number such as "60"; the "%" is added for display and stripped
        // again on Save.
        mItemTransmissionPower.setContext(wifiInfoBean.getPowerLevel() + "%");


        mItemChannel.setRightContent(wifiInfoBean.getChannel());

        if ("0".equals(wifiInfoBean.getEnable())) {
            mItemSsidSwitch.setSwitch(false);
            SSIDSwitch = false;
        } else {
            mItemSsidSwitch.setSwitch(true);
            SSIDSwitch = true;
        }

        // Channels 0 to 13 mean 2.4G and 36 to 165 mean 5G, so 6 gives "2.4G" and 149 gives "5G";
        // a channel such as 20 leaves RadioType as it was.
        int channel = Integer.parseInt(wifiInfoBean.getChannel());
        if (channel >= 0 && channel<= 13) {

            RadioType = "2.4G";
        } else if (channel>= 36 && channel <= 165) {
            RadioType = "5G";
        }

        String[] bandWidth = getResources().getStringArray(R.array.zw_wifi_band_width);


        // Next link of the chain; it runs after RadioType is set, which getWifiHideCallBack then
        // uses for the advanced-settings request.
        getWifiHide();

    }

    private void getWifiHide() {
        mControl.getWifiHide(type);
    }

    public void getWifiHideCallBack() {

        WifiHideBean getWifiHideBean = mModelMap.get(1);
        // HideSSID "1" means hidden, so the broadcast switch is off; any other value shows it on.
        if ("1".equals(getWifiHideBean.getHideSSID())) {

            broadcastSwitch = false;
            mItemBroadcast.setSwitch(false);
        } else {
            broadcastSwitch = true;
            mItemBroadcast.setSwitch(true);
        }
        // Last link of the load chain, asking for the advanced settings of the band chosen in
        // initWifiInfo.
        mControl.getWifiAdv(RadioType);


    }


    public void getWifiAdvCallBack() {

        WifiAdvBean advBean = mModelMap.get(1);
        // BandValue keeps the width the device last reported so a failed change can put the label
        // back.
        BandValue = advBean.getFrequencyWidth();
        mItemBandwidth.setContext(advBean.getFrequencyWidth());

    }



    private void initListener() {
        mItemSsidSwitch.setOnSwitchButtonClickListener(this);
        mItemBroadcast.setOnSwitchButtonClickListener(this);
        mItemBandwidth.setOnClickListener(this);
        mItemTransmissionPower.setOnClickListener(this);
        mItemEntry.setOnClickListener(this);
    }

    /**
     * Confirming only changes the row text to the picked power; the value is sent with the next
     * Save.
     */
    private void showTransmissionPowerDialog() {
        TransmissionPowerDialog
                .setTitle("提示")
                .setMessage("点击保存后才生效")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mItemTransmissionPower.setContext(power);
                        TransmissionPowerDialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        TransmissionPowerDialog.dismiss();
                    }
                })
                .show();
    }


    /**
     * The bandwidth row is not changed here; its label follows the device result in
     * setWifiAdvCallBack.
     */
    private void showBandwidthDialog(final String value) {

        changeBandwidthDialog
                .setTitle("提示")
                .setMessage("改变频宽后，无线网络会出现短暂中断,你确定改变吗？")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setBandwidth(value);
                        changeBandwidthDialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        changeBandwidthDialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(false)
                .show();
    }

    private void setBandwidth(String value) {
        // BandNewValue holds the requested width until the callback decides whether it becomes
        // BandValue.
        BandNewValue = value;
        mControl.setWifiAdv(RadioType, value);
    }

    public void setWifiAdvCallBack() {

        WifiSetAdv advBean = mModelMap.get(1);
        if ("0".equals(advBean.getStatus())) {

            // With BandValue "20M" and a request for "40M", success makes both "40M", while
            // failure leaves the label at "20M".
            BandValue = BandNewValue;
            mItemBandwidth.setContext(BandValue);
            T.showShort(mActivity, "\u00a0设置成功！");
        } else {
            mItemBandwidth.setContext(BandValue);
            T.showShort(mActivity, "\u00a0设置失败！");
        }
    }


    @Override
    public void onSwitchButtonState(View switchButton, boolean b) {
        // state changes are handled through the click dialogs
    }

    @Override
    public void OnSwitchButtonClick(View switchButton) {
        // Both switch rows share this listener, so the row is told apart by its view id.
        int id = switchButton.getId();
        if (id == R.id.item_ssid_switch) {
            showSsidSwitchDialog();
        } else if (id == R.id.item_broadcast) {
            showBroadcastDialog();
        }

    }

    private void showSsidSwitchDialog() {
        SsidSwitchDialog
                .setTitle("提示")
                .setMessage("点击保存后才生效")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the local flag and the switch view change here; Save sends the new
                        // state.
                        SSIDSwitch = !SSIDSwitch;
                        mItemSsidSwitch.setSwitch(SSIDSwitch);
                        SsidSwitchDialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SsidSwitchDialog.dismiss();
                    }
                })
                .show();
    }



    private void showBroadcastDialog() {

        String title = "提示";
        broadCastDialog.setTitle(title);
        // The message asks to hide the network when the SSID is currently broadcast and to show it
        // otherwise.
        String content = broadcastSwitch ? "确定要隐藏 wifi?" : "确定要显示 wifi?";
        broadCastDialog.setMessage(content);
        broadCastDialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setWifiHide();
                broadCastDialog.dismiss();
            }
        });
        broadCastDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                broadCastDialog.dismiss();
            }
        });
        broadCastDialog.setCanceledOnTouchOutside(false);
        broadCastDialog.show();


    }

    private void setWifiHide() {
        // Sends the opposite of the current state: "1" to hide while broadcasting and "0" to show
        // while hidden, matching the HideSSID meaning read in getWifiHideCallBack.
        if (broadcastSwitch) {
            mControl.setWifiHide(type, "1");
        } else {
            mControl.setWifiHide(type, "0");
        }
    }


    public void setWifiHideCallBack() {

        WifiSetHideBean getWifiSetHideBean = mModelMap.get(1);
        if ("0".equals(getWifiSetHideBean.getStatus())) {
            // The local state flips only once the device reports status "0", so a failed request
            // leaves the switch as it was.
            broadcastSwitch = !broadcastSwitch;
            mItemBroadcast.setSwitch(broadcastSwitch);
            T.showShort(mActivity, "\u00a0设置成功！");
        } else {
            T.showShort(mActivity, "\u00a0设置失败！");
        }

    }
    /**
     * BandValue is the width last reported or confirmed by the device; BandNewValue is the one
     * awaiting setWifiAdvCallBack.
     */
    private String BandValue;
    private String BandNewValue;

    @Override
    public void onClick(View v) {
        // The three arrow rows share this listener and are told apart by view id.
        int id = v.getId();
        if (id == R.id.item_bandwidth) {
            showBandWith();
        } else if (id == R.id.item_transmission_power) {
            showPower();
        } else if (id == R.id.item_entry) {
            showEntry();
        }
    }

    private void showEntry() {
        // These labels must equal the cases in Save's switch, since the chosen label is mapped to
        // its code there.
        final String[] entryStrArr = {"OPEN", "SHARED", "WPA-PSK", "WPA-PSK2", "WPA2/WPA-PSK"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());  //先得到构造器
        builder.setItems(entryStrArr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The row text is what Save reads back, so the choice reaches the device only on
                // Save.
                mItemEntry.setContext(entryStrArr[which]);
            }
        });
        builder.create().show();
    }

    private void showPower() {
        final String[] powerStrArr = {"20%", "40%", "60%", "80%", "100%"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());  //先得到构造器
        builder.setItems(powerStrArr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The power choice is held in the field and goes through a confirm dialog before
                // reaching the row.
                power = powerStrArr[which];
                showTransmissionPowerDialog();
            }
        });
        builder.create().show();
    }

    private void showBandWith() {
        // The chosen label string itself is passed to setWifiAdv once the change is confirmed.
        final String[] bandWidthStrArr = {"20M", "40M", "Auto20M40M"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());  //先得到构造器
        builder.setItems(bandWidthStrArr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                showBandwidthDialog(bandWidthStrArr[which]);
            }
        });
        builder.create().show();
    }
}
