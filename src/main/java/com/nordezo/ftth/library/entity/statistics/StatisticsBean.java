/*
 * Pairs an info string with an InstallAtionBean and is neither Serializable nor Parcelable.
 */
package com.nordezo.ftth.library.entity.statistics;

public class StatisticsBean {
    private String info;
    private InstallAtionBean mInstallAtionBean;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public InstallAtionBean getInstallAtionBean() {
        return mInstallAtionBean;
    }

    public void setInstallAtionBean(InstallAtionBean installAtionBean) {
        this.mInstallAtionBean = installAtionBean;
    }

    /**
     * The only constructor takes both values, though either may be null and can be replaced later
     * through the setters.
     */
    public StatisticsBean(String info, InstallAtionBean installAtionBean) {
        this.info = info;
        mInstallAtionBean = installAtionBean;
    }

}
