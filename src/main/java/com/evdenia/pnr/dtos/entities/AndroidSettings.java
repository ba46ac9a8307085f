/*
 * A plain holder for three string settings, a server prefix and min and max version values, with a
 * getter and setter for each and no parsing or checks.
 */
package com.evdenia.pnr.dtos.entities;

public class AndroidSettings {
    private String ServerPrefix;
    private String minversion;


    private String maxversion;

    public String getServerPrefix() {
        return ServerPrefix;
    }

    public void setServerPrefix(String serverPrefix) {
        ServerPrefix = serverPrefix;
    }

    public String getMinversion() {
        return minversion;
    }

    public void setMinversion(String minversion) {
        this.minversion = minversion;
    }

    public String getMaxversion() {
        return maxversion;
    }

    public void setMaxversion(String maxversion) {
        this.maxversion = maxversion;
    }
}
