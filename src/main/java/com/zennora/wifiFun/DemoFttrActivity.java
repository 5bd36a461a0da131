/*
 * Collects launch extras, builds a JtInitBean and opens the library page through
 * JtAppController.openFtth with request code 100, then hands the library's answer back to whoever
 * started this activity. onCreate fills the bean with fixed province and city values, the phone
 * number, coordinates and an extend map whose blank options fall back to defaults.
 * onActivityResult turns the returned Intent into a string via MessageManager, keeps it in the
 * static result field, wraps it as JSON and finishes with RESULT_OK. The button is an early exit
 * that can also return a result.
 */
package com.zennora.wifiFun;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zaltanix.jtwifilib.velmefen.MessageManager;
import com.zaltanix.jtwifilib.velmefen.model.JtInitBean;
import com.nordezo.ftth.lib.core.global.JtAppController;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/*************
 * 演示app onActivityForResult回调,接收并处理
 */
public class DemoFttrActivity extends Activity {
    /**
     * Static, so the last converted answer outlives this instance; the button handler reads it,
     * and it stays "" until onActivityResult has run in this process.
     */
    private static String result = "";

    @Override
    // 在onCreate中初始化视图座位演示
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mo_demo_main_activity);
        Intent intentMain = this.getIntent();
        String appParam = intentMain.getStringExtra("appParam");
        String lon = intentMain.getStringExtra("lon");
        String lat = intentMain.getStringExtra("lat");
        String phoneNumber = intentMain.getStringExtra("phoneNumber");
        String pppoeName = intentMain.getStringExtra("PPPOE_name");
        String wifiStandard = intentMain.getStringExtra("wifiStandard");
        String catStandard = intentMain.getStringExtra("catStandard");
        String apCount = intentMain.getStringExtra("apCount");
        String orderRate = intentMain.getStringExtra("orderRate");
        String workordercode = intentMain.getStringExtra("workordercode");
        String goChildPageFTTR = intentMain.getStringExtra("goChildPageFTTR");
        String showMenuAndClose = intentMain.getStringExtra("showMenuAndClose");
        // The label is only set when appParam is present; a missing lon or lat is still
        // concatenated and shows as the text null.
        if (appParam != null) {
            ((TextView) findViewById(R.id.text)).setText("JS传入的参数为：" + appParam + lon + lat);
        }
        // Read once and captured by the listener; when the extra is absent it is false, so a click
        // just finishes without setting a result.
        final boolean needResult = intentMain.getBooleanExtra("needResult", false);
        ((Button) findViewById(R.id.btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (needResult) {//自定义需要返回的内容
                    Intent intent = new Intent();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("key1", "value1");
                        jsonObject.put("key2", "value2");
                        jsonObject.put("key3", "value3");
                        // Holds whatever onActivityResult stored last, possibly from an earlier
                        // instance, or "" if it has not run.
                        jsonObject.put("result", result);
                    } catch (JSONException exception) {
                        exception.printStackTrace();
                    }
                    intent.putExtra("result", jsonObject.toString());
                    setResult(RESULT_OK, intent);
                }
                finish();
            }
        });

        //step 2-1调用接口
        JtInitBean initBean = new JtInitBean();
        initBean.setLoid("");
        initBean.setPassword("");// 用户密码
        initBean.setProvinceName("辽宁");// 省名称
        initBean.setProvince("91");// 省编码
        initBean.setCityName("沈阳市");// 地市名称
        initBean.setCity("910");// 地市编码
        initBean.setUser(phoneNumber);// 用户账号
        //demo 控制节点展示以及是否展示拨测轮询
        Map<String, String> map = new HashMap<>();
        //0 展示wifi设置 1 展示拨测轮询
        if (hasValue(goChildPageFTTR)) {
            map.put("goChildPageFTTR", goChildPageFTTR);
        } else {
            map.put("goChildPageFTTR", "1");
        }
        //是否展示菜单并且点击断开后，是否关闭页面
        // 1，show 显示菜单1，不关闭页面 2，close 显示菜单，并且关闭页面，3 hide 不显示菜单。
        if (hasValue(showMenuAndClose)) {
            map.put("showMenuAndClose", showMenuAndClose);
        } else {
            map.put("showMenuAndClose", "hide");
        }
//    WiFi标准 0——WiFi4（不能跑任何网速），0.8——WiFi5（不能跑任何网速），1——WiFi6（可以正常跑网速）
        if (hasValue(wifiStandard)) {
            map.put("wifiStandard", wifiStandard);
        } else {
            map.put("wifiStandard", "0.8");
        }
//    CAT标准 0——CAT1（不能跑任何网速），0.8——CAT4（不能跑任何网速），1——CAT6（可以跑小于500的网速）
        if (hasValue(catStandard)) {
            map.put("catStandard", catStandard);
        } else {
            map.put("catStandard", "0.8");
        }
//    AP数量 0为不限
        if (hasValue(apCount)) {
            map.put("apCount", apCount);
        } else {
            map.put("apCount", "0");
        }
//    好评率显示 值为数字（获取的是多少就传多少，以百分比的形式展示）
        if (hasValue(orderRate)) {
            map.put("orderRate", orderRate);
        } else {
            map.put("orderRate", "500");
        }
        // Unlike the options above these have no default, so a missing extra stores null in the
        // map.
        map.put("PPPOE_name", pppoeName);// PPPoE账号
        map.put("userName", phoneNumber);// 用户电话号码
        //1=微信；2=和家亲；3=厅店
        map.put("source", "2");
        initBean.setExtend(map);//拓展参数，以键值对的方式传入测速功能所需数据

        // Same fallback rule: without a lon extra the fixed longitude 123.425695 is used, and
        // likewise for lat below.
        if (hasValue(lon)) {
            initBean.setLocation_X(lon);// 经度
        } else {
            initBean.setLocation_X("123.425695");// 经度
        }
        if (hasValue(lat)) {
            initBean.setLocation_Y(lat);// 纬度
        } else {
            initBean.setLocation_Y("41.802821");// 纬度
        }
        // Passed through without a hasValue check, so it may be null.
        initBean.setWorkordercode(workordercode);
        // step2-2 演示app 调用方法 step3 在接口回调到方法中获取到
        JtAppController.getInstance().openFtth(this, "https://portal.example/fttr_zw/testlogin.html", initBean, 100);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * 接收wifi页面回传值
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //接收WiFi SDK结果回调,业务页面自处理
        super.onActivityResult(requestCode, resultCode, data);
        // step 4   方法中会将回调数据转换为json字符串返回
        result = MessageManager.getActivityResultMessage(100, requestCode, resultCode, data);
        // The 100 passed above matches the request code given to openFtth; no code here checks
        // requestCode or resultCode, so any returning result ends this activity with RESULT_OK.
        Intent intent = new Intent();
        JSONObject jsonObject = new JSONObject();
        try {
            // If result is null, JSONObject.put removes the key, so the caller would get {}.
            jsonObject.put("result", result);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        intent.putExtra("result", jsonObject.toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Treats null and "" alike as missing; equals is called on the literal so the null case cannot
     * throw, while whitespace-only strings count as values.
     */
    private static boolean hasValue(String msg) {
        if (("").equals(msg) || msg == null) {
            return false;
        } else {
            return true;
        }
    }
}
