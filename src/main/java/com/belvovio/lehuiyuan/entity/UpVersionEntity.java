/*
 * Holds one String read from the version file; it is null if the key is missing.
 */
package com.belvovio.lehuiyuan.entity;

/**
 * 版本信息 (js/appVersion/version.json), 无 code/msg
 */
public class UpVersionEntity {

    private String android;

    public String getAndroid() {
        return android;
    }
}
