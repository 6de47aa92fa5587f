/*
 * Immutable pair of an icon resource id and a label for one menu entry.
 */
package com.belvovio.lehuiyuan.entity;

/**
 * 首页菜单项: 图标资源 + 名称
 */
public class Home {

    private int icon;
    private String name;

    public Home(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
