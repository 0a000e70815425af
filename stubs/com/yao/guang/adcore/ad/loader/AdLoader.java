/*
 * Stand-in for the ad core's loader, part of an ad service that is not rebuilt here:
 * a plain holder of a loaded ad's id and eCPM, made by its caller.
 */
package com.yao.guang.adcore.ad.loader;

public class AdLoader {

    private final String adId;

    private final double ecpm;

    public AdLoader(String adId, double ecpm) {
        this.adId = adId;
        this.ecpm = ecpm;
    }

    public String getAdId() {
        return adId;
    }

    public double getEcpm() {
        return ecpm;
    }
}
