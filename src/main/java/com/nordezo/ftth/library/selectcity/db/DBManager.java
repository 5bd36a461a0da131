package com.nordezo.ftth.library.selectcity.db;

import android.content.Context;

import com.nordezo.ftth.lib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 省份数据：随包的省份列表 (array zw_provinces, one "code,name" entry per province, with the
 * 3-letter province codes the screens and the backend use).
 */
public class DBManager {

    private final Context mContext;

    public DBManager(Context context) {
        mContext = context;
    }

    /**
     * @return every province as {code, name}, in the list's order
     */
    public List<String[]> getAllProvinces() {
        List<String[]> provinces = new ArrayList<>();
        for (String entry : mContext.getResources().getStringArray(R.array.zw_provinces)) {
            provinces.add(entry.split(","));
        }
        return provinces;
    }
}
