package bean;

/**
 * 版本更新: 回复的 body 带有 appUrl 且 versionCode 高于本应用时, OkhttpUtil 以它回调 onUpdateApp.
 */
public class UpdateVisionBean {

    private int code;
    private String msg;
    private BodyBean body;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        /** 新版本的 versionCode */
        private int versionCode;
        /** 新版本安装包的下载地址 */
        private String appUrl;

        public int getVersionCode() {
            return versionCode;
        }

        public String getAppUrl() {
            return appUrl;
        }
    }
}
