/*
 * Holder for one row of the app list: title, drawable resource id and store package name.
 * ApplistActivity fills it through the setters, and the adapter reads it through the getters.
 */
package com.valrera.transformers;

class RowItem {
    public String apptext;
    public int appimage;
    public String packageName;

    public void setApptext(String apptext) {
        this.apptext = apptext;
    }

    public void setAppimage(int appimage) {
        this.appimage = appimage;
    }

    public int getAppimage() {
        return appimage;
    }
    public String getApptext() {
        return apptext;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
