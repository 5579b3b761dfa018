/*
 * Wraps Android runtime permission requests for one Activity context. requestPermission records
 * the request code, permissions and callback. It then reports success at once (below Android 6.0,
 * or when nothing is missing), or else asks the system for just the ungranted permissions. The
 * host activity must forward its onRequestPermissionsResult here. A full grant reports success,
 * while a denial goes to the callback's onPermissionError and, if that returns false, sends the
 * user to a settings screen with a toast. Only the latest request's code and callback are kept, so
 * a new request replaces the previous one.
 */
package com.renlenor.xianji.listeners;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.widget.Toast;

import com.renlenor.xianji.R;
import com.umeng.socialize.utils.ContextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限管理
 */
public class PermissionManager {

    public static final String PACKAGE_URL_SCHEME = "package:"; // 方案
    /**
     * Replaced by each requestPermission call. Results with any other code are ignored, and
     * settings screens are started with this code too.
     */
    private int requestCode =1;
    String[] permissions;
    private Context context;
    IPermissionCallBack iPermissionCallBack;
    /**
     * The context must be an Activity for requestPermissions and startAppSettings, which cast it.
     */
    public PermissionManager(Context context){
        this.context=context;
    }

    /**
     * 授权处理
     * @param permissions 需要授权的权限
     * @param iPermissionCallBack 回调
     */
    public void requestPermission(int requestCode,String []permissions,IPermissionCallBack iPermissionCallBack){
        this.requestCode =requestCode;
        this.iPermissionCallBack = iPermissionCallBack;
        this.permissions = permissions;
        //判断设备Android系统版本是否为android 6.0.0及以上
        if (getSysCurrentVision()>=Build.VERSION_CODES.M){
            //是配置权限
           if (permissionSet(permissions)){
               //已经授权
               if (iPermissionCallBack!=null){
                   iPermissionCallBack.onPermissionSuccessful(requestCode);
               }
           }else{
               //未授权
               requestPermissions();
           }
        }else {
            if (iPermissionCallBack!=null){
                iPermissionCallBack.onPermissionSuccessful(requestCode);
            }
        }

    }

    /**获得没有授权的权限*/
    public  String[] getNOPermissions(String[] permissions){
        List<String> lpermissions = new ArrayList<>();
        for (String permisson:permissions
                ) {
            // Context.checkSelfPermission exists only from API 23, which requestPermission checks
            // before calling in here.
            if (context.checkSelfPermission(permisson)!= PackageManager.PERMISSION_GRANTED){
                lpermissions.add(permisson);
            }
        }
        // Copies the missing permissions in input order, so for {A, B} with only A granted it
        // yields {B}. If all are granted, the result is an empty array.
        String []permissionstr = new String[lpermissions.size()];
        for (int i=0;i<permissionstr.length;i++){
            permissionstr[i] = lpermissions.get(i);
        }
       return permissionstr;
    }


    /**获取当前Android系统版本号*/
    public int getSysCurrentVision(){
        return Build.VERSION.SDK_INT;
    }
    /**是否已经配置权限*/
    public  boolean permissionSet(String[] permissions){
       if ( getNOPermissions(permissions).length<=0){
         return true;
       }
        return false;
    }

    /** 弹出系统的权限设置页面 */
    public void startAppSettings() {

        try {
            // Tries three vendor permission apps by launch intent in turn and starts the first one
            // installed. The third is redirected to its per-app permission editor, with this
            // package name passed as an extra.
            Intent appIntent = context.getPackageManager().getLaunchIntentForPackage("com.iqoo.secure");
            if (null!=appIntent)
            {
                ((Activity)context).startActivityForResult(appIntent, requestCode);
                return;
            }

            appIntent =  context.getPackageManager().getLaunchIntentForPackage("com.oppo.safe");
            if (null!=appIntent)
            {
                ((Activity)context).startActivityForResult(appIntent, requestCode);
                return;
            }

            appIntent =  context.getPackageManager().getLaunchIntentForPackage("com.miui.securitycenter");
            if(null!=appIntent){
                appIntent.setAction("miui.intent.action.APP_PERM_EDITOR");
                ComponentName componentName = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                appIntent.setComponent(componentName);
                appIntent.putExtra("extra_pkgname", ContextUtil.getPackageName());
                ((Activity)context).startActivityForResult(appIntent, requestCode);
                return;
            }
        } catch (Exception e) {
            // Any failure here, such as the target activity not being found, falls through to the
            // standard screen below.
            e.printStackTrace();
        }

        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if(Build.VERSION.SDK_INT >= 9){
            // Opens this app's details page in system settings, addressed by a package: URI built
            // from the package name.
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", ContextUtil.getPackageName(), null));
        } else if(Build.VERSION.SDK_INT <= 8){
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", ContextUtil.getPackageName());
        }
        ((Activity)context).startActivityForResult(intent, requestCode);
    }

    /**
     * 请求权限
     */
    public void requestPermissions() {
        // Asks only for the permissions still missing, recomputed at this moment.
        ActivityCompat.requestPermissions((Activity)context,getNOPermissions(permissions),requestCode);
    }




    //在activity重写该方法，获取返回结果
    public void onRequestPermissionsResult(int requestCodes, String[] permissions,
                                           int[] grantResults) {
        // requestCode用来确保在Activity调用了多个权限请求，知道是哪个被通过或者拒绝了
        if (requestCode == requestCodes) {

            // An empty result array, as when the request is interrupted, triggers neither
            // callback.
            if (grantResults.length > 0) {
                //遍历grantResults数组
                for (int grantResult : grantResults) {//注意同级目录下有同名变量，这里不要写requestCode变量
                    // The first denied entry decides the outcome. One denial among several grants
                    // still counts as failure and returns before onPermissionSuccessful.
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        // 权限被拒绝,走去设置页面
                        if (iPermissionCallBack!=null ){
                            // A callback returns true to handle the denial itself; the default
                            // false from IPermissionCallBack opens settings and shows the toast.
                            if (!iPermissionCallBack.onPermissionError(requestCode)) {
                                startAppSettings();
                                Toast.makeText(context, context.getResources().getString(R.string.setting_to_open_permissions), Toast.LENGTH_LONG).show();
                            }
                        }

                        return;
                    }
                }
                //权限被接受
                if (iPermissionCallBack!=null){
                    iPermissionCallBack.onPermissionSuccessful(requestCodes);
                }
            }

        }

    }

    public void onResume() {
        if (null==permissions || permissions.length<=0){
            return;
        }
    }
}
