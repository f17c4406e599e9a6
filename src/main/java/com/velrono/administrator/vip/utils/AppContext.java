package com.velrono.administrator.vip.utils;

import android.content.Context;

import com.velrono.administrator.vip.service.base.BaseApplication;

/**
 * App-wide settings and the preference keys read and written through BaseApplication.
 * Each preference has one key string; the *Key names and the UPPER_CASE names of the same
 * preference are aliases of that one string.
 */
public class AppContext {
    // ----- Settings (may be changed before first use, e.g. by tests)
    /** Base URL of the API server; must end with "/". Read once, when RetrofitManager is created. */
    public static String apiBaseUrl = "http://127.0.0.1:8080/";
    public static String wxAppId = "wx_app_id";
    public static String wxAppSecret = "wx_app_secret";
    /** WeChat OAuth endpoint that turns a login code into openid/unionid. */
    public static String wxTokenUrl = "https://api.weixin.qq.com/sns/oauth2/access_token";

    /** Set by BaseApplication.onCreate. */
    public static Context context;

    public static Context getAppContext() {
        return BaseApplication.getInstance();
    }

    // ----- Preference keys
    public static final String userIdKey = "userId"; // int
    public static final String userNameKey = "userName";
    public static final String userPwdKey = "userPwd";
    public static final String userLogoKey = "userLogo";
    public static final String userDegreeKey = "userDegree";
    public static final String realNameKey = "realName";
    public static final String mobileKey = "mobile";
    public static final String emailKey = "email";
    public static final String phoneKey = "phone";
    public static final String qqKey = "qq";
    public static final String provinceKey = "province";
    public static final String cityKey = "city";
    public static final String addressKey = "address";
    public static final String postalCodeKey = "postalCode";
    public static final String enterpriseNameKey = "enterpriseName";
    public static final String departmentKey = "department";
    public static final String departmentNameKey = "departmentName";
    public static final String dutyKey = "duty";
    public static final String passwordQuestionKey = "passwordQuestion";
    public static final String passwordAnswerKey = "passwordAnswer";
    public static final String qqOpenIdKey = "qqOpenId";
    public static final String qqUnionIdKey = "qqUnionId";
    public static final String wxOpenIdKey = "wxOpenId";
    public static final String wxUnionIdKey = "wxUnionId";
    public static final String wxCodeKey = "wxCode";
    public static final String privacyKey = "privacy"; // int, 1 once the privacy terms are accepted
    /** Password typed at registration, kept until the VIP purchase completes. */
    public static final String temporaryUserPwdKey = "temporaryUserPwd";
    /** "A" or "B": the user's degree, under the name DataDetailsActivity reads it by. */
    public static final String VERSION_TYPE = userDegreeKey;

    // Same preferences under their UPPER_CASE names
    public static final String USER_ID = userIdKey;
    public static final String USER_NAME = userNameKey;
    public static final String PASSWORD = userPwdKey;
    public static final String USER_IMG = userLogoKey;
    public static final String USER_DEGREE = userDegreeKey;
    public static final String REAL_NAME = realNameKey;
    public static final String MOBILE = mobileKey;
    public static final String EMAIL = emailKey;
    public static final String PHONE = phoneKey;
    public static final String QQ = qqKey;
    public static final String PROVINCE = provinceKey;
    public static final String CITY = cityKey;
    public static final String ADDRESS = addressKey;
    public static final String POSTAL_CODE = postalCodeKey;
    public static final String ENTERPRISE_NAME = enterpriseNameKey;
    public static final String DEPARTMENT = departmentKey;
    public static final String DEPARTMENT_NAME = departmentNameKey;
    public static final String DUTY = dutyKey;
    public static final String PASSWORD_QUESTION = passwordQuestionKey;
    public static final String PASSWORD_ANSWER = passwordAnswerKey;
    public static final String QQ_OPEN_ID = qqOpenIdKey;
    public static final String QQ_UNION_ID = qqUnionIdKey;
    public static final String WX_OPEN_ID = wxOpenIdKey;
    public static final String WX_UNION_ID = wxUnionIdKey;
    public static final String REGISTER_PASSWORD = temporaryUserPwdKey;
}
