package com.renlenor.xianji.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.renlenor.xianji.bean.GetMapInfoBean;

import java.util.List;
import java.util.Locale;

/**
 * 用系统 LocationManager 定位一次: 取得位置后停止监听, 反查地址后回调 onSuccessful;
 * GPS 未开启时进入系统定位设置页(请求码 REQUEST_GPS)并回调 onError
 */
public class LocationListener implements android.location.LocationListener {
    public static final int REQUEST_GPS = 1201;
    private final Activity activity;
    private final ILocationResultListener resultListener;
    private final LocationManager locationManager;
    private boolean listening = false;

    /**
     * 创建即开始定位
     */
    public LocationListener(Activity activity, ILocationResultListener resultListener) {
        this.activity = activity;
        this.resultListener = resultListener;
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        startLocationListerner();
    }

    public void startLocationListerner() {
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_GPS);
            resultListener.onError();
            return;
        }
        try {
            Location last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last == null && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                last = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (last != null) {
                onLocationChanged(last);
                return;
            }
            listening = true;
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this, Looper.getMainLooper());
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, this, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            listening = false;
            resultListener.onError();
        }
    }

    public void stopLocationListener() {
        if (listening) {
            listening = false;
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onLocationChanged(final Location location) {
        stopLocationListener();
        final Handler main = new Handler(Looper.getMainLooper());
        // 反查地址可能要联网, 不在主线程做
        new Thread(new Runnable() {
            @Override
            public void run() {
                final GetMapInfoBean bean = toBean(location);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        resultListener.onSuccessful(bean);
                    }
                });
            }
        }).start();
    }

    private GetMapInfoBean toBean(Location location) {
        GetMapInfoBean bean = new GetMapInfoBean();
        bean.setLatitude(location.getLatitude());
        bean.setLongitude(location.getLongitude());
        bean.setAddress(String.format(Locale.CHINA, "%.6f,%.6f", location.getLatitude(), location.getLongitude()));
        try {
            if (Geocoder.isPresent()) {
                List<Address> addresses = new Geocoder(activity, Locale.CHINA)
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    if (address.getAddressLine(0) != null) {
                        bean.setAddress(address.getAddressLine(0));
                    }
                    bean.setCountry(address.getCountryName());
                    bean.setProvince(address.getAdminArea());
                    bean.setCity(address.getLocality());
                    bean.setDistrict(address.getSubLocality());
                    bean.setStreet(address.getThoroughfare());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        bean.setTitle(bean.getAddress());
        return bean;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
