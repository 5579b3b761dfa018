package com.renlenor.xianji.constants;

/**
 * 接口地址: every address is built from one base, read once from the system property
 * xianji.server (default on loopback); the path is the address's own name.
 */
public class ConstantsUrls {
    public static final String BASE = System.getProperty("xianji.server", "http://127.0.0.1:8086/");

    public static final String AlevelUpUrl = BASE + "AlevelUpUrl";
    public static final String AskaheadrepayUrl = BASE + "AskaheadrepayUrl";
    public static final String AskaheadrepayPreUrl = BASE + "AskaheadrepayPreUrl";
    public static final String Authentications = BASE + "Authentications";
    public static final String Authentications_Chaxun = BASE + "Authentications_Chaxun";
    public static final String Authentications_Sms = BASE + "Authentications_Sms";
    public static final String BIND_CARD_PAID = BASE + "BIND_CARD_PAID";
    public static final String BackCardImgUrl = BASE + "BackCardImgUrl";
    public static final String BankInfoUrl = BASE + "BankInfoUrl";
    public static final String BankSelectUrl = BASE + "BankSelectUrl";
    public static final String BindCardUrl = BASE + "BindCardUrl";
    public static final String BorrowingMoneyPaymeneyAglinUrl = BASE + "BorrowingMoneyPaymeneyAglinUrl";
    public static final String BorrowingMoneyUrl = BASE + "BorrowingMoneyUrl";
    public static final String CallBackUrl = BASE + "CallBackUrl";
    public static final String ContactsUrl = BASE + "ContactsUrl";
    public static final String DEBITAMOUNT = BASE + "DEBITAMOUNT";
    public static final String DetailUserInfo = BASE + "DetailUserInfo";
    public static final String Entrance = BASE + "Entrance";
    public static final String GET_ID_IMG = BASE + "GET_ID_IMG";
    public static final String GET_NEWS_COUNTS = BASE + "GET_NEWS_COUNTS";
    public static final String GetBankImageUrl = BASE + "GetBankImageUrl";
    public static final String GetQrCodeUrl = BASE + "GetQrCodeUrl";
    public static final String GetShareUrl = BASE + "GetShareUrl";
    public static final String GetSharesUrls = BASE + "GetSharesUrls";
    public static final String HelpCenterUrl = BASE + "HelpCenterUrl";
    public static final String HomePageUrl = BASE + "HomePageUrl";
    public static final String INDEX_PHONE_INFO = BASE + "INDEX_PHONE_INFO";
    public static final String InsertUserContactListUrl = BASE + "InsertUserContactListUrl";
    public static final String JieHuAgreementUrl = BASE + "JieHuAgreementUrl";
    public static final String LOTTERY_COUNT = BASE + "LOTTERY_COUNT";
    public static final String Login = BASE + "Login";
    public static final String ModpwdpreUrl = BASE + "ModpwdpreUrl";
    public static final String NewMsgsUrl = BASE + "NewMsgsUrl";
    public static final String PostFaceImgUrl = BASE + "PostFaceImgUrl";
    public static final String PostImglsLittlePreportUrl = BASE + "PostImglsLittlePreportUrl";
    public static final String PostOneRepay = BASE + "PostOneRepay";
    public static final String PostWorkInfoUrl = BASE + "PostWorkInfoUrl";
    public static final String PostantiFraudOne = BASE + "PostantiFraudOne";
    public static final String PostantiFraudTwo = BASE + "PostantiFraudTwo";
    public static final String READ_NEWS_MSG = BASE + "READ_NEWS_MSG";
    public static final String ReadMsgsUrl = BASE + "ReadMsgsUrl";
    public static final String RegistBaoMiUrl = BASE + "RegistBaoMiUrl";
    public static final String RegistYinSiUrl = BASE + "RegistYinSiUrl";
    public static final String Registered = BASE + "Registered";
    public static final String RepaymentHistoryUrl = BASE + "RepaymentHistoryUrl";
    public static final String RepaymentPreUrl = BASE + "RepaymentPreUrl";
    public static final String ReputationsUrl = BASE + "ReputationsUrl";
    public static final String ResetPassword = BASE + "ResetPassword";
    public static final String ResetPasswordUrl = BASE + "ResetPasswordUrl";
    public static final String SAVE_USER_CONTINUE = BASE + "SAVE_USER_CONTINUE";
    public static final String SHOW_NEW_MSGURL = BASE + "SHOW_NEW_MSGURL";
    public static final String START_UP_PAGE = BASE + "START_UP_PAGE";
    public static final String SUPPORT_BANK_LIST = BASE + "SUPPORT_BANK_LIST";
    public static final String SelectInfo = BASE + "SelectInfo";
    public static final String SendCode = BASE + "SendCode";
    public static final String ShareListsUrl = BASE + "ShareListsUrl";
    public static final String ShareWebViewUrls = BASE + "ShareWebViewUrls";
    public static final String SubmitIDCard = BASE + "SubmitIDCard";
    public static final String SubmitPerson = BASE + "SubmitPerson";
    public static final String SubmitlivingstatUrl = BASE + "SubmitlivingstatUrl";
    public static final String UploadImg = BASE + "UploadImg";
    public static final String UserInfoList = BASE + "UserInfoList";
    public static final String VerifyPhoneNumber = BASE + "VerifyPhoneNumber";
    public static final String WALLET_INFO = BASE + "WALLET_INFO";
    public static final String WITHDRAW = BASE + "WITHDRAW";
    public static final String WITH_DTAWPRE = BASE + "WITH_DTAWPRE";
    public static final String WithDrawsUrl = BASE + "WithDrawsUrl";
    public static final String againSMSUrl = BASE + "againSMSUrl";
    public static final String appOcrLimitUrl = BASE + "appOcrLimitUrl";
    public static final String appUrl = BASE + "appUrl";
    public static final String authenticationSMSUrl = BASE + "authenticationSMSUrl";
    public static final String fourBindBankUrl = BASE + "fourBindBankUrl";
    public static final String isAddBankUrl = BASE + "isAddBankUrl";
    public static final String jiekuanXieYiUrl = BASE + "jiekuanXieYiUrl";
    public static final String resetServicePwdUrl = BASE + "resetServicePwdUrl";
    public static final String BindCardUrl14 = BASE + "BindCardUrl14";
    public static final String UserInfoList2 = BASE + "UserInfoList2";
    public static final String fourBindBank14Url = BASE + "fourBindBank14Url";
    public static final String AuditstatUrl = BASE + "AuditstatUrl";
    public static final String BouncedRecordUrl = BASE + "BouncedRecordUrl";
    public static final String RecoresUrl = BASE + "RecoresUrl";
    public static final String ShareCallBackUrl = BASE + "ShareCallBackUrl";
    public static final String SharePersonsUrl = BASE + "SharePersonsUrl";
    public static final String SubmitappUrl = BASE + "SubmitappUrl";
    public static final String TransRecordUrl = BASE + "TransRecordUrl";
    public static final String TransDetailUrl = BASE + "TransDetailUrl";
    public static final String WorkInfoUrl = BASE + "WorkInfoUrl";
    public static final String ChannelListUrl = BASE + "ChannelListUrl";
    public static final String DebitCardUrl = BASE + "DebitCardUrl";
    public static final String RecommendUrl = BASE + "RecommendUrl";
    public static final String IndexHeadUrl = BASE + "IndexHeadUrl";
    public static final String MyUserInfoUrl = BASE + "MyUserInfoUrl";
    public static final String RepayDetailUrl = BASE + "RepayDetailUrl";
    public static final String MoxieTaskUrl = BASE + "MoxieTaskUrl";

    /** The address with the parameters as its query string, for an image view to load. */
    public static String getImgUrl(String url, java.util.Map<String, String> params) {
        StringBuilder query = new StringBuilder(url);
        char separator = url.contains("?") ? '&' : '?';
        for (java.util.Map.Entry<String, String> param : params.entrySet()) {
            try {
                query.append(separator).append(param.getKey()).append('=')
                        .append(java.net.URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            separator = '&';
        }
        return query.toString();
    }
}
