/*
 * Stand-in for the face-liveness SDK (FVSdk), which checks a live face on the device's camera.
 * Here it carries only the safe-mode setting the app hands to AuthBuilder; the capture itself is
 * the camera intent taken by com.lorritor.ui.SuperActivity.
 */
package com.face.bsdk;

public class FVSdk {
    /** 防照片攻击的安全等级 */
    public enum FVSafeMode {
        FVSafeHighMode
    }
}
