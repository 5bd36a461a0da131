/*
 * Shows the provinces from DBManager as a list of names and returns the picked one's code and name
 * to the caller. The list rows and mProvinces share one order, so a row position indexes directly
 * into mProvinces for the matching code.
 */
package com.nordezo.ftth.library.selectcity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.nordezo.ftth.lib.R;
import com.nordezo.ftth.library.selectcity.db.DBManager;
import com.velmefen.library.JtAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 省份选择：点一个省份即返回 resultCode 101，extra "cityBundle" 中带 "cityCode"（三字母代码）和
 * "cityName"。Back returns no data, which the callers ignore.
 */
public class CityPickerActivity extends JtAppCompatActivity {

    /** The result code every caller checks for a picked province. */
    private static final int RESULT_CITY = 101;

    /**
     * Each entry is {code, name} as split by DBManager; indices 0 and 1 are read without a length
     * check.
     */
    private List<String[]> mProvinces;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zw_activity_city_picker);
        mProvinces = new DBManager(this).getAllProvinces();
        List<String> names = new ArrayList<>();
        for (String[] province : mProvinces) {
            // Only names are displayed; codes stay in mProvinces at the same index.
            names.add(province[1]);
        }
        ListView listView = (ListView) findViewById(R.id.listview_all_city);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 2 picks mProvinces.get(2), the entry whose name sits in the third row.
                back(mProvinces.get(position)[0], mProvinces.get(position)[1]);
            }
        });
        findViewById(R.id.city_picker_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult leaves the result cancelled and the intent data
                // null.
                finish();
            }
        });
    }

    private void back(String cityCode, String cityName) {
        Bundle bundle = new Bundle();
        bundle.putString("cityCode", cityCode);
        bundle.putString("cityName", cityName);
        Intent intent = new Intent();
        intent.putExtra("cityBundle", bundle);
        // The result must be set before finish so it is delivered to the caller.
        setResult(RESULT_CITY, intent);
        finish();
    }
}
