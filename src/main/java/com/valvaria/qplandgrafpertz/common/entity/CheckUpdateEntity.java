/*
 * Three read-only strings from one reply; no version comparison happens here, because the outcome
 * arrives already decided in result.
 */
package com.valvaria.qplandgrafpertz.common.entity;

import java.io.Serializable;

/**
 * Reply of the version check: result "YES" when a newer version exists at url.
 */
public class CheckUpdateEntity implements Serializable {
    private String result;
    private String latestVersion;
    private String url;

    public String getResult() {
        return result;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public String getUrl() {
        return url;
    }
}
