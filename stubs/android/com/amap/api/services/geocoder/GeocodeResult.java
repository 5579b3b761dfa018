/*
 * Stand-in for the AMap map services (com.amap.api.services): a forward geocode's answer; the app
 * makes no forward geocode, so the stand-in never produces one.
 */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
