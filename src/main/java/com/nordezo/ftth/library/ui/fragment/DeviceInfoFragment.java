/*
 * Shows a network device's information page and fills it with values fetched one request at a time
 * through the fragment's control object. The layout is inflated and its item views are bound
 * before the first request is sent. Each callback reads its result from mModelMap under a fixed
 * key, writes it into the matching item view, and then sends the next request, in this order:
 * device info, cloud state, light info, CPU, memory, PON registration, RMS info. Item views hold
 * the text field and are the only UI state the methods share.
 */
package com.nordezo.ftth.library.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nordezo.ftth.lib.R;
import com.nordezo.ftth.library.entity.device.DeviceCloudInfoBean;
import com.nordezo.ftth.library.entity.device.DeviceCpuBean;
import com.nordezo.ftth.library.entity.device.DeviceInfoBean;
import com.nordezo.ftth.library.entity.device.DeviceLightInfoBean;
import com.nordezo.ftth.library.entity.device.DevicePONRegisterBean;
import com.nordezo.ftth.library.entity.device.DeviceRAMBean;
import com.nordezo.ftth.library.entity.device.DeviceRmsInfoBean;
import com.nordezo.ftth.library.proxy.control.SingleControl;
import com.nordezo.ftth.library.ui.activity.DeviceInfoActivity;
import com.nordezo.ftth.library.ui.view.DeviceInfoItemView;

import java.text.DecimalFormat;

/**
 * Every DeviceInfoItemView field is null until initView runs, so any callback that arrives before
 * onCreateView would hit a null view.
 */
public class DeviceInfoFragment extends BaseFragment<SingleControl> {

    private static final String TAG = "DeviceInfoFragment";
    private static final String ARG_PARAM1 = "param1";
    DeviceInfoItemView mItemSoftware;
    DeviceInfoItemView mItemCpu;
    DeviceInfoItemView mItemRam;
    DeviceInfoItemView mItemPonRegister;
    DeviceInfoItemView item_pon;
    DeviceInfoItemView item_type;
    DeviceInfoItemView item_mac;
    DeviceInfoItemView item_hardware;
    DeviceInfoItemView item_cloud;
    DeviceInfoItemView item_send_light;
    DeviceInfoItemView item_receive_light;
    DeviceInfoItemView item_voltage;
    DeviceInfoItemView item_electricity;
    DeviceInfoItemView item_temperature;
    DeviceInfoItemView item_rms;
    private final String FLAG_1 = "设备信息";
    private final String FLAG_2 = "一键定位";
    private String mParam1 = FLAG_1;
    private DeviceInfoActivity deviceInfoActivity;
    /**
     * Formats each optical and electrical reading with at least one integer digit and exactly two
     * decimals; for example "2.5" becomes "2.50" and "-18.456" becomes "-18.46".
     */
    private DecimalFormat showFloatFormat = new DecimalFormat("0.00");

    public DeviceInfoFragment() {
    }

    /**
     * Stores param1 in the fragment's argument Bundle under ARG_PARAM1, so the value is kept when
     * the system recreates the fragment.
     */
    public static DeviceInfoFragment newInstance(String param1) {
        DeviceInfoFragment fragment = new DeviceInfoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView must run before initData, because initData starts the request chain whose
        // callbacks write into the views that initView binds.
        rootView = inflater.inflate(R.layout.zw_fragment_device_info, null);
        initView();
        initData();
        return rootView;
    }

    /**
     * Binds each item field to its view in rootView by id; it depends on rootView already being
     * inflated.
     */
    private void initView() {
        mItemSoftware = $(R.id.item_software);
        mItemCpu = $(R.id.item_cpu);
        mItemRam = $(R.id.item_ram);
        mItemPonRegister = $(R.id.item_pon_register);
        item_pon = $(R.id.item_pon);
        item_type = $(R.id.item_type);
        item_mac = $(R.id.item_mac);
        item_hardware = $(R.id.item_hardware);
        item_cloud = $(R.id.item_cloud);
        item_send_light = $(R.id.item_send_light);
        item_receive_light = $(R.id.item_receive_light);
        item_voltage = $(R.id.item_voltage);
        item_electricity = $(R.id.item_electricity);
        item_temperature = $(R.id.item_temperature);
        item_rms = $(R.id.item_rms);


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mParam1.equals(FLAG_1);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Shows the loading indicator and starts the request chain. If mControl is null, no request is
     * sent and no callback in this class is ever reached, so the indicator shown here stays up.
     */
    private void initData() {
        showLoad();
        if (mControl != null) {
            mControl.getDeviceInfo2();
        }

    }


    /**
     * Second step of the chain: device info is now in mModelMap but is not read here. Reading it
     * waits until the cloud and light results are also stored.
     */
    public void getDeviceInfo2CallBack() {
        mControl.getCloudState();

    }


    /**
     * Third step: only requests light info, leaving the cloud-state result in mModelMap for the
     * next callback.
     */
    public void getCloudStateCallBack() {
        Log.i(TAG, "111111");
        mControl.getLightInfo();
    }

    /**
     * Reads the three results stored by the first three requests under their keys and renders them
     * together. A missing entry gives a null bean, and the first init call on it throws
     * NullPointerException.
     */
    public void getLightInfoCallBack() {
        Log.i(TAG, "222222");
        DeviceInfoBean bean = mModelMap.get("KEY_DEVICE_INFO");
        DeviceCloudInfoBean cloudBean = mModelMap.get("KEY_CLOUD_STATE");
        DeviceLightInfoBean lightBean = mModelMap.get("KEY_LIGHT_INFO");
        // initPonUp runs before initMac, and both read the same uplink code; initMac switches its
        // label only for code "5".
        initPonUp(bean);
        initDeviceType(bean);
        initMac(bean);
        initHardWare(bean);
        initSoftWare(bean);
        initCloudState(cloudBean);


        initSendLight(lightBean);
        initReceiveLight(lightBean);
        initVoltage(lightBean);
        initElectricity(lightBean);
        initTemperature(lightBean);
        // The CPU request is sent only after every light-info field has been written, which keeps
        // the requests strictly one after another.
        mControl.getCPUUsed();
    }

    /**
     * The CPU bean must be present under its key; the percent is shown with a "%" appended, for
     * example "37" becomes "37%".
     */
    public void getCPUUsedCallBack() {
        Log.i(TAG, "33333");
        DeviceCpuBean bean = mModelMap.get("KEY_CPU_USED");

        // An empty or null percent leaves the CPU item unchanged, but the chain still moves on to
        // the memory request.
        if (!TextUtils.isEmpty(bean.getPercent())) {
            mItemCpu.setRightState(bean.getPercent() + "%");
        }
        mControl.getMemoryUsed();

    }

    /**
     * The memory result ends the part of the chain that keeps the loading indicator up. The PON
     * and RMS items are filled in later while the page is already usable.
     */
    public void getMemoryUsedCallBack() {
        Log.i(TAG, "44444");
        // dismissLoad runs before the bean is read, so the indicator is hidden even if reading the
        // bean throws.
        dismissLoad();
        DeviceRAMBean bean = mModelMap.get("KEY_MEMORY_USED");
        if (!TextUtils.isEmpty(bean.getPercent())) {
            mItemRam.setRightState(bean.getPercent() + "%");
        }
        mControl.getPONRegisterState();

    }

    /**
     * Passes the stored PON registration bean straight to the renderer and then requests the RMS
     * info, the last step of the chain.
     */
    public void getPONRegistStateCallBack() {

        initPONRegistState(mModelMap.get("KEY_PON_REGIST_STATE"));
        mControl.getRmsInfo();

    }

    /**
     * Looks up the RMS result with the Integer key 1 instead of a string key. This is the final
     * callback and it sends no further request.
     */
    public void getRmsInfoCallBack() {

        initRMSRegist(mModelMap.get(1));
    }


    private void initRMSRegist(DeviceRmsInfoBean bean) {

        initRMSRegistState(bean);
    }

    /**
     * Maps the RMS registration status code to a string resource. Unlike the PON and cloud
     * mappings, any unlisted code falls to status23, so the zw_device_default text set first is
     * always replaced.
     */
    private void initRMSRegistState(DeviceRmsInfoBean bean) {
        String textState = getString(R.string.zw_device_default);
        Log.i("tag", "initRMSRegistState: " + bean.getRegisterStatus());
        // A switch on a String throws NullPointerException when getRegisterStatus returns null.
        switch (bean.getRegisterStatus()) {
            case "REGISTER_DEFAULT":
                textState = getString(R.string.zw_device_rms_status1);
                break;
            case "REGISTER_TIMEOUT":
                textState = getString(R.string.zw_device_rms_status3);
                break;
            case "REGISTER_OK":
                textState = getString(R.string.zw_device_rms_status10);
                break;
            case "REGISTER_REGISTED":
                textState = getString(R.string.zw_device_rms_status11);
                break;
            case "REGISTER_NOMATCH_NOLIMITED":
                textState = getString(R.string.zw_device_rms_status12);
                break;
            case "REGISTER_NOMATCH_LIMITED":
                textState = getString(R.string.zw_device_rms_status13);
                break;
            case "REGISTER_NOACCOUNT_NOLIMITED":
                textState = getString(R.string.zw_device_rms_status14);
                break;
            case "REGISTER_NOACCOUNT_LIMITED":
                textState = getString(R.string.zw_device_rms_status15);
                break;
            case "REGISTER_NOUSER_NOLIMITED":
                textState = getString(R.string.zw_device_rms_status16);
                break;
            case "REGISTER_NOUSER_LIMITED":
                textState = getString(R.string.zw_device_rms_status17);
                break;
            case "REGISTER_OLT":
                textState = getString(R.string.zw_device_rms_status18);
                break;
            case "REGISTER_OLT_FAIL":
                textState = getString(R.string.zw_device_rms_status19);
                break;
            case "REGISTER_OK_DOWN_BUSINESS":
                textState = getString(R.string.zw_device_rms_status20);
                break;
            case "REGISTER_OK_NOW_REBOOT":
                textState = getString(R.string.zw_device_rms_status21);
                break;
            case "REGISTER_POK":
                textState = getString(R.string.zw_device_rms_status22);
                break;

            default:
                textState = getString(R.string.zw_device_rms_status23);
                break;
        }
        // The text is still checked, because a string resource can resolve to an empty value; in
        // that case the item keeps its previous text.
        if (!TextUtils.isEmpty(textState)) {
            item_rms.setRightState(textState);
        }
    }

    /**
     * Only three PON status codes are mapped; any other code keeps the zw_device_default text, and
     * a null code throws NullPointerException in the switch.
     */
    private void initPONRegistState(DevicePONRegisterBean bean) {
        String textState = getString(R.string.zw_device_default);
        switch (bean.getPonStatus()) {
            case "PON_STATUS_NO_REG_NO_AUTH":
                textState = getString(R.string.zw_device_pon_status1);
                break;
            case "PON_STATUS_REG_NO_AUTH":
                textState = getString(R.string.zw_device_pon_status2);
                break;
            case "PON_STATUS_REG_AUTH":
                textState = getString(R.string.zw_device_pon_status3);
                break;
        }
        if (!TextUtils.isEmpty(textState)) {
            mItemPonRegister.setRightState(textState);
        }
    }

    /**
     * Shows the software version as it is; an empty or null version leaves the item unchanged.
     */
    private void initSoftWare(DeviceInfoBean bean) {
        String softWareVersion = bean.getSWVersion();
        if (!TextUtils.isEmpty(softWareVersion)) {
            mItemSoftware.setRightState(softWareVersion);
        }
    }

    /**
     * The temperature string must parse as a float; an empty value is skipped, but a non-numeric
     * one throws NumberFormatException. For example "45.1" is shown as "45.10 °C".
     */
    private void initTemperature(DeviceLightInfoBean bean) {
        String temperatureStr = bean.getTemperature();
        if (!TextUtils.isEmpty(temperatureStr)) {
            float temperatureFloat = Float.parseFloat(temperatureStr);
            item_temperature.setRightState(showFloatFormat.format(temperatureFloat) + " °C");
        }
    }

    /**
     * The transmit power is parsed and shown with two decimals and " dBm"; for example "2.5" is
     * shown as "2.50 dBm".
     */
    private void initSendLight(DeviceLightInfoBean bean) {
        String lightSendStr = bean.getTXPower();
        if (!TextUtils.isEmpty(lightSendStr)) {
            float lightSendFloat = Float.parseFloat(lightSendStr);
            item_send_light.setRightState(showFloatFormat.format(lightSendFloat) + " dBm");
        }
    }

    /**
     * The receive power is handled like the transmit power; for example "-18.456" is shown as
     * "-18.46 dBm".
     */
    private void initReceiveLight(DeviceLightInfoBean bean) {
        String receiveLightStr = bean.getRXPower();
        if (!TextUtils.isEmpty(receiveLightStr)) {
            float receiveLightFloat = Float.parseFloat(receiveLightStr);
            item_receive_light.setRightState(showFloatFormat.format(receiveLightFloat) + " dBm");
        }
    }

    /**
     * Prefers the value from getVottage and falls back to getVoltage only when the first is null
     * or empty. For example, a first value "" and a second value "3.3" are shown as "3.30V".
     */
    private void initVoltage(DeviceLightInfoBean bean) {
        String voltageSstr = bean.getVottage();
        String voltageSstr2 = bean.getVoltage();
        if (null != voltageSstr && !TextUtils.isEmpty(voltageSstr)) {
            float vollageFloat = Float.parseFloat(voltageSstr);
            item_voltage.setRightState(showFloatFormat.format(vollageFloat) + " V");
        } else if (null != voltageSstr2 && !TextUtils.isEmpty(voltageSstr2)) {
            float vollageFloat = Float.parseFloat(voltageSstr2);
            item_voltage.setRightState(showFloatFormat.format(vollageFloat) + "V");
        }

    }

    /**
     * The current is parsed and shown with two decimals and " mA"; for example "12" is shown as
     * "12.00 mA".
     */
    private void initElectricity(DeviceLightInfoBean bean) {
        String electSstr = bean.getCurrent();
        if (!TextUtils.isEmpty(electSstr)) {
            float currentFloat = Float.parseFloat(electSstr);
            item_electricity.setRightState(showFloatFormat.format(currentFloat) + " mA");
        }
    }

    /**
     * Maps the uplink code "1" to "7" to a string resource. Any other code keeps the
     * zw_device_default text, and a null code throws NullPointerException in the switch.
     */
    private void initPonUp(DeviceInfoBean bean) {
        String textState = getString(R.string.zw_device_default);
        switch (bean.getUPLink()) {
            case "1":
                textState = getString(R.string.zw_device_up_link_1);
                break;
            case "2":
                textState = getString(R.string.zw_device_up_link_2);
                break;
            case "3":
                textState = getString(R.string.zw_device_up_link_3);
                break;
            case "4":
                textState = getString(R.string.zw_device_up_link_4);
                break;
            case "5":
                textState = getString(R.string.zw_device_up_link_5);
                break;
            case "6":
                textState = getString(R.string.zw_device_up_link_6);
                break;
            case "7":
                textState = getString(R.string.zw_device_up_link_7);
                break;
        }
        if (!TextUtils.isEmpty(textState)) {
            Log.i(TAG, "-----");
            item_pon.setRightState(textState);
            Log.i(TAG, "+++++");
        }

    }

    private void initDeviceType(DeviceInfoBean bean) {
        String productClass = bean.getProductClass();
        if (!TextUtils.isEmpty(productClass)) {
            item_type.setRightState(productClass);
        }

    }

    /**
     * With uplink code "5", the item shows the GPON SN and its label is changed to "SN"; for any
     * other code it shows the MAC without changing the label. Both values are set without an
     * emptiness check.
     */
    private void initMac(DeviceInfoBean bean) {
        if ("5".equals(bean.getUPLink())) {
            item_mac.setRightState(bean.getGPONSN());
            item_mac.setLeftName("SN");

        } else {
            item_mac.setRightState(bean.getMAC());
        }


    }

    private void initHardWare(DeviceInfoBean bean) {
        String hardWareVersion = bean.getHDVersion();
        if (!TextUtils.isEmpty(hardWareVersion)) {
            item_hardware.setRightState(hardWareVersion);
        }
    }

    /**
     * Maps the cloud status text to a string resource; unlisted statuses keep the
     * zw_device_default text, while a null status throws NullPointerException in the switch.
     */
    private void initCloudState(DeviceCloudInfoBean bean) {
        String textState = getString(R.string.zw_device_default);
        switch (bean.getCloudStatus()) {
            case "NotConnect":
                textState = getString(R.string.zw_device_cloud_status1);
                break;
            case "Connecting":
                textState = getString(R.string.zw_device_cloud_status2);
                break;
            case "Registing":
                textState = getString(R.string.zw_device_cloud_status3);
                break;
            case "Heartbeating":
                textState = getString(R.string.zw_device_cloud_status4);
                break;
            case "Heartbeated":
                textState = getString(R.string.zw_device_cloud_status5);
                break;
            case "RegisterError":
                textState = getString(R.string.zw_device_cloud_status6);
                break;
            // Leaving textState as the default text means the item still gets updated, unless that
            // resource is empty.
            default:
                break;
        }
        if (!TextUtils.isEmpty(textState)) {

            item_cloud.setRightState(textState);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
