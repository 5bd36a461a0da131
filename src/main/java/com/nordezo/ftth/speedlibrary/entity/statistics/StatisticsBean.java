/*
 * Pairs a free-form info string with an InstallAtionBean; the constructor sets both, and either
 * can be replaced later through its setter.
 */
package com.nordezo.ftth.speedlibrary.entity.statistics;

import com.nordezo.ftth.library.entity.statistics.InstallAtionBean;

public class StatisticsBean {
    private String info;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public InstallAtionBean getInstallAtionBean() {
        return mInstallAtionBean;
    }

    public void setInstallAtionBean(InstallAtionBean mInstallAtionBean) {
        this.mInstallAtionBean = mInstallAtionBean;
    }

    /**
     * Holds the reference passed in, not a copy, so changes made to that bean through other
     * references show up here.
     */
    private InstallAtionBean mInstallAtionBean;

    public StatisticsBean(String info, InstallAtionBean mInstallAtionBean) {
        this.info = info;
        this.mInstallAtionBean = mInstallAtionBean;
    }


}
