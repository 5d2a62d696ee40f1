/*
 * Client-side user account calls: login (password, third-party and app login), registration,
 * profile and password updates, favourites, verification codes, feedback and logout. Each method
 * fills a parameter map or query string and passes it with an endpoint path and entity class to
 * the inherited a or b, and most then call checkServerResult before reading the entity. The login
 * paths share one pattern: an RSA public key loaded from the pubkey.pem asset encrypts a random
 * session key, that key fetches a token, and the same key drives AES for the login payload and the
 * returned user info. Later calls read the login token and AES helper back from AppContext, so a
 * login must come first.
 */
package cn.com.tordavia.whb.api;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Base64;
import android.util.Log;

import cn.com.tordavia.android.AppConfig;
import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.AppException;
import cn.com.tordavia.android.LoginContext;
import cn.com.tordavia.android.base.entity.BaseApiDataEntity;
import cn.com.tordavia.android.base.entity.BaseApiListEntity;
import cn.com.tordavia.android.base.entity.DefaultApiEntity;
import cn.com.tordavia.android.base.entity.LoginEntity;
import cn.com.tordavia.android.base.entity.TokenEntity;
import cn.com.tordavia.android.base.entity.UserBean;
import cn.com.tordavia.android.base.entity.UserWithSignEntity;
import cn.com.tordavia.android.base.net.BaseApi;
import cn.com.tordavia.android.utils.AESEncrypt;
import cn.com.tordavia.android.utils.EncryptUtil;
import cn.com.tordavia.android.utils.JsonUtils;
import cn.com.tordavia.android.utils.LogUtils;
import cn.com.tordavia.android.utils.RSAEncrypt;
import cn.com.tordavia.android.utils.UiUtils;
import cn.com.tordavia.whb.entity.AppLoginEntity;
import cn.com.tordavia.whb.entity.NewsEntity;
import cn.com.tordavia.whb.entity.PostTrakwareEntity;
import cn.com.tordavia.whb.entity.TrackwareBean;
import cn.com.tordavia.whb.entity.VerificationCodeEntity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.InvalidKeyException;
import java.util.HashMap;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;
import org.json.JSONTokener;

/**
 * @Title: UserApi
 * @Package cn.com.tordavia.whb.api
 * @Description: 用户相关接口
 */
public class UserApi extends BaseApi {

    /**
     * 文化⁺登录
     *
     * @param context
     * @param user_id   用户id
     * @param user_name 用户名
     * @param mobile    手机号
     * @return 登录信息
     */
    public AppLoginEntity appLogin(Context context, String user_id, String user_name, String mobile) {
        // The three raw values go to the log before any encryption is applied.
        Log.i("http_param", "userId=" + user_id + ",name=" + user_name + ",mobil=" + mobile);
        // A fresh RSAEncrypt is built on every call, so the public key asset is read and parsed
        // again each time.
        RSAEncrypt rsaEncrypt = new RSAEncrypt();
        InputStream in = null;
        try {
            in = context.getAssets().open("pubkey.pem");
            rsaEncrypt.loadPublicKey(in);
            in.close();
        } catch (IOException e2) {
            throw AppException.io(e2);
        } catch (Exception e) {
            throw AppException.encrypt(e);
        }

        // Each field is encrypted on its own rather than as one combined block, so the server
        // receives three separate ciphertexts.
        byte[] user_ids = null;
        byte[] user_names = null;
        byte[] user_mobiles = null;
        try {
            // getBytes uses the platform default charset. A null argument throws
            // NullPointerException here, which the catch below wraps as an encrypt AppException.
            user_ids = rsaEncrypt.encrypt(rsaEncrypt.getPublicKey(), user_id.getBytes());
            user_names = rsaEncrypt.encrypt(rsaEncrypt.getPublicKey(), user_name.getBytes());
            user_mobiles = rsaEncrypt.encrypt(rsaEncrypt.getPublicKey(), mobile.getBytes());
        } catch (Exception e) {
            throw AppException.encrypt(e);
        }
        HashMap<String, String> params = new HashMap<>();
        // Base64.DEFAULT inserts line breaks into longer output, so the values can contain newline
        // characters.
        params.put("user_id", Base64.encodeToString(user_ids, Base64.DEFAULT));
        params.put("user_name", Base64.encodeToString(user_names, Base64.DEFAULT));
        params.put("user_mobile", Base64.encodeToString(user_mobiles, Base64.DEFAULT));
        // The path "applogin" has no ".action" suffix, unlike every other endpoint in this class,
        // and the last argument is null.
        return b(context, AppLoginEntity.class, "applogin", params, null);
    }

    /**
     * 登录
     *
     * @param app
     * @param username
     * @param userpwd
     * @return
     * @throws AppException
     */
    public LoginContext doLogin(final AppContext app, String username, String userpwd, final AssetManager assetManager) {
        //加密数据准备
        RSAEncrypt rsaEncrypt = new RSAEncrypt();
        // Same key-loading step as appLogin; it reads the asset through the AssetManager passed in
        // rather than through a Context.
        InputStream in = null;
        try {
            in = assetManager.open("pubkey.pem");
            rsaEncrypt.loadPublicKey(in);
            in.close();
        } catch (IOException e2) {
            throw AppException.io(e2);
        } catch (Exception e) {
            throw AppException.encrypt(e);
        }

        byte[] accessKey = null;
        // A UUID string has 32 hex digits once its four dashes are removed, and the first 16 are
        // kept; for example "3f2a9c1e-..." starts "3f2a9c1e...". The 16 ASCII characters give a
        // 16-byte array. The key is random per call and is reused below both for the token request
        // and for AES.
        String keySt = UUID.randomUUID().toString().replaceAll("-", "").substring(0, 16);
        try {
            // Only the RSA-wrapped form of keySt leaves the device; the plain keySt stays local
            // and is handed to AESEncrypt later.
            accessKey = rsaEncrypt.encrypt(rsaEncrypt.getPublicKey(), keySt.getBytes());
            // This logs the array's identity string, not its contents.
            Log.i("uuuuu", accessKey.toString());
        } catch (Exception e) {
            throw AppException.encrypt(e);
        }
        //获取token
        String url = "user/getToken.action" + "?accessSign=" + EncryptUtil.byteArr2HexStr(accessKey);
        Log.e("urlllll", "url:" + url);
        // The token must be obtained before the login step, because it is written both into the
        // encrypted JSON body and into the login query string.
        TokenEntity entity = b(app, TokenEntity.class, url, null, null);
        String token = entity.getToken();

        //登录
        url = "user/login.action";
        // Declared outside the try so the same instance can decrypt the response after the block
        // ends.
        AESEncrypt aes = null;
        try {
            // Built from the same keySt that was RSA-encrypted above, which is what ties this AES
            // payload to the token request.
            aes = new AESEncrypt(keySt);
            // The JSON object carries seq "1", the token, the user name under the key "code" and
            // the plain password; the whole object is then AES-encrypted.
            JSONStringer s = new JSONStringer();
            s.object();
            s.key("seq").value("1");
            s.key("token").value(token);
            s.key("code").value(username);
            s.key("password").value(userpwd);
            s.endObject();
            // The JSON text is turned into bytes with the default charset before encryption.
            String loginInfo = aes.encrytorAsString(s.toString().getBytes());
            // Both the token and the ciphertext are appended to the query string as they are,
            // without URL encoding.
            url = url + "?token=" + token + "&loginInfo=" + loginInfo;
        } catch (InvalidKeyException e) {
            throw AppException.encrypt(e);
        } catch (IllegalBlockSizeException e) {
            throw AppException.encrypt(e);
        } catch (BadPaddingException e) {
            throw AppException.encrypt(e);
        } catch (JSONException e) {
            throw AppException.json(e);
        }

        // checkServerResult runs before getUserinfo is read, so a rejected login surfaces as its
        // exception rather than as a decrypt failure.
        LoginEntity loginEntity = b(app, LoginEntity.class, url, null, null);
        loginEntity.checkServerResult();
        String loginUserInfo = null;
        try {
            // The user info returned by the server is decrypted with the same AES key that
            // encrypted the request, and read as UTF-8.
            loginUserInfo = aes.decryptorFromString(loginEntity.getUserinfo(), "utf8");

            // JSONTokener.nextValue reads only the first value; the cast throws ClassCastException
            // if that value is not an object, and neither catch below handles it. Re-serialising
            // through JSONObject normalises the text before JsonUtils parses it.
            JSONTokener tokener = new JSONTokener(loginUserInfo);
            JSONObject jsonObject = (JSONObject) tokener.nextValue();
            loginUserInfo = jsonObject.toString();
        } catch (IOException e) {
            throw AppException.io(e);
        } catch (JSONException e) {
            throw AppException.json(e);
        }
        // 解析并获取用户信息
        UserBean userbean = JsonUtils.parseObject(loginUserInfo, UserBean.class);
        // The LoginContext bundles the login entity, parsed user, token and the AES helper so
        // later calls can reuse the session key; the final true is passed through as given.
        LoginContext loginContext = new LoginContext(loginEntity, userbean, token, aes, true);

        return loginContext;
    }

    public DefaultApiEntity register(Context context, String mobile, String gender, String password,
                                     String validCode, String nickname) {
        // The password and verification code are sent as plain map entries here, unlike the login
        // and update-password paths. The gender argument is sent under the key "sex".
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("mobile", mobile);
        params.put("sex", gender);
        params.put("password", password);
        params.put("verifyCode", validCode);
        params.put("nickName", nickname);
        // checkServerResult is called before the entity is returned, so callers only see entities
        // that passed it.
        DefaultApiEntity entity = b(context, DefaultApiEntity.class, "user/register.action", params, null);
        entity.checkServerResult();
        return entity;
    }

    /**
     * Takes the mobile and the code from getResetVerifyCode and returns the entity's integer
     * result once checkServerResult has passed.
     */
    public int changePassword(Context context, String validCode, String mobile, String password) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("code", validCode);
        params.put("password", password);
        params.put("mobile", mobile);
        DefaultApiEntity entity = b(context, DefaultApiEntity.class, "user/changePassword.action", params, null);
        entity.checkServerResult();
        return entity.getResult();
    }

    /**
     * 查询用户收藏列表
     *
     * @return
     */
    public BaseApiListEntity<NewsEntity> findFaverates(Context context, Integer from, Integer length) {
        // The token comes from the AppContext singleton, so a logged-in session must exist before
        // this call.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", AppContext.getInstance().getLoginToken());
        // String.valueOf on a null Integer picks the Object overload and yields the text "null",
        // which is then sent as the value.
        params.put("from", String.valueOf(from));
        params.put("length", String.valueOf(length));
        // This overload of b takes the path before the item class and returns a list entity.
        return b(context, "user/findFaverates.action", NewsEntity.class, params);
    }

    /**
     * 添加用户收藏
     *
     * @param context
     * @param conid   收藏内容id
     * @return
     */
    public int addFaverate(Context context, String conid) {
        // The content id is sent as a single value under "contentId"; the remove call below uses
        // the plural key "contentIds".
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", AppContext.getInstance().getLoginToken());
        params.put("contentId", conid);
        PostTrakwareEntity entity = b(context, PostTrakwareEntity.class, "user/addFaverate.action", params, null);
        entity.checkServerResult();
        TrackwareBean tb = entity.getTrackware();
        // A toast appears only when a trackware block is present and its score is non-zero; a
        // missing block or a score of 0 shows nothing.
        if (tb != null && tb.getScore() != 0) {
            UiUtils.toastShortMessage(tb.getMessage());
        }
        return entity.getResult();
    }


    /**
     * 删除用户收藏
     *
     * @param context
     * @param conids  内容id
     * @return
     */
    public int removeFaverate(Context context, String conids) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", AppContext.getInstance().getLoginToken());
        // The conids string is passed through untouched, so any list format it uses is decided by
        // the caller.
        params.put("contentIds", conids);
        DefaultApiEntity entity = b(context, DefaultApiEntity.class, "user/removeFaverate.action", params, null);
        entity.checkServerResult();
        return entity.getResult();
    }

    /**
     * 获取手机验证码
     *
     * @param context
     * @param mobile
     * @return
     */
    public BaseApiDataEntity<VerificationCodeEntity> getMobileVerificationCode(Context context, String mobile) {
        // The mobile number is encrypted with the static AppContext.aesEncrypt instance, not the
        // per-login key, so this works before any login.
        HashMap<String, String> params = new HashMap<String, String>();
        try {
            params.put("mobile", AppContext.aesEncrypt.encrytorAsString(mobile.getBytes()));
        } catch (InvalidKeyException e) {
            throw AppException.encrypt(e);
        } catch (IllegalBlockSizeException e) {
            throw AppException.encrypt(e);
        } catch (BadPaddingException e) {
            throw AppException.encrypt(e);
        }
        // This a overload takes the path before the item class and returns a data entity, which is
        // checked before being returned.
        BaseApiDataEntity<VerificationCodeEntity> entity = a(context, "user/getVerificationCode.action",
                VerificationCodeEntity.class, params);
        entity.checkServerResult();
        return entity;
    }

    /**
     * 获取登录信息中的用户基本信息(目前)
     *
     * @param context
     * @return
     * @throws AppException
     */
    public UserBean findUserInfo(Context context) {
        // Both the AES helper and the token come from static AppContext accessors, so this
        // requires the session set up by one of the login methods.
        AESEncrypt aes = AppContext.getLoginAesEncrypt();
        String loginToken = AppContext.getLoginToken();
        // The token goes in the query string and no parameter map is passed.
        String url = "user/findCurrentUser.action" + "?token=" + loginToken;
        LoginEntity loginEntity = b(context, LoginEntity.class, url, null, null);
        loginEntity.checkServerResult();
        String loginUserInfo = null;
        try {
            // Decryption and the JSON round trip mirror doLogin, but here the broad catch maps a
            // ClassCastException from the cast, or an IOException, to AppException.encrypt.
            loginUserInfo = aes.decryptorFromString(loginEntity.getUserinfo(), "utf8");

            JSONTokener tokener = new JSONTokener(loginUserInfo);
            JSONObject jsonObject = (JSONObject) tokener.nextValue();
            loginUserInfo = jsonObject.toString();
        } catch (JSONException e) {
            throw AppException.json(e);
        } catch (Exception e) {
            throw AppException.encrypt(e);
        }
        return JsonUtils.parseObject(loginUserInfo, UserBean.class);
    }

    /**
     * 更新用户性别
     *
     * @param context
     * @param sexual
     * @return
     */
    public int updateSex(Context context, String sexual) {
        // The sex value is forwarded as the caller's string; nothing here checks or maps it.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", AppContext.getInstance().getLoginToken());
        params.put("sex", sexual);
        DefaultApiEntity entity = b(context, DefaultApiEntity.class, "user/updateSex.action", params, null);
        entity.checkServerResult();
        return entity.getResult();
    }

    /**
     * 更新用户头像
     *
     * @param context
     * @param path    头像路径
     * @return
     */
    public int updateAvatar(Context context, String path) {
        // The map is typed Object because avatarSource is an Integer rather than a string.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("token", AppContext.getInstance().getLoginToken());
        params.put("avatar", path);
        // avatarSource is always the integer 2 from this method; its meaning is not defined here.
        params.put("avatarSource", 2);
        DefaultApiEntity entity = b(context, DefaultApiEntity.class, "user/uploadAvatar.action", params, null);
        entity.checkServerResult();
        return entity.getResult();
    }

    /***
     * 更新手机号码
     *
     * @param context
     * @param mobile
     * @param verifyCode
     * @return
     */
    public int updateMobile(Context context, String mobile, String verifyCode) {
        // Typed as Object so it can be passed to BaseApi.getAesEncryptParams.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("token", AppContext.getInstance().getLoginToken());
        params.put("mobile", mobile);
        params.put("verifyCode", verifyCode);

        // The token, mobile and verify code are first packed into one encrypted string by
        // getAesEncryptParams.
        String aesEncryptString = BaseApi.getAesEncryptParams(params);
        // The map is cleared and refilled so only the token and the encrypted "datas" value are
        // sent; the token therefore appears both inside and outside the ciphertext.
        params.clear();
        params.put("token", AppContext.getInstance().getLoginToken());
        params.put("datas", aesEncryptString);
        DefaultApiEntity entity = b(context, DefaultApiEntity.class, "user/updateMobile.action", params, null);
        entity.checkServerResult();
        return entity.getResult();
    }

    /**
     * 更新昵称
     *
     * @param context
     * @param nickname
     * @return
     */
    public int updateNickname(Context context, String nickname) {
        // The nickname is sent as plain text under "nickname"; register uses the key "nickName".
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", AppContext.getInstance().getLoginToken());
        params.put("nickname", nickname);
        DefaultApiEntity entity = b(context, DefaultApiEntity.class, "user/updateNickname.action", params, null);
        entity.checkServerResult();
        return entity.getResult();
    }

    /**
     * 更新密码
     *
     * @param context
     * @param oldPassword
     * @param password
     * @return
     */
    public int updateUserPassword(Context context, String oldPassword, String password) {
        // Old and new passwords go only into the encrypted bundle, never as plain map entries.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("token", AppContext.getInstance().getLoginToken());
        params.put("oldpwd", oldPassword);
        params.put("newpwd", password);

        // The encrypted string must be built before clear, because clear removes the plain
        // passwords from the same map it was built from.
        String aesEncryptString = BaseApi.getAesEncryptParams(params);
        params.clear();
        params.put("token", AppContext.getInstance().getLoginToken());
        params.put("datas", aesEncryptString);

        DefaultApiEntity entity = b(context, DefaultApiEntity.class, "user/updateUserPassword.action", params, null);
        entity.checkServerResult();
        return entity.getResult();
    }

    //绑定第三方
    public LoginContext bindThirdPart(final AppContext app, String thirdId, String thirdSource, String nickName, String avator) {

        // Binding adds a third-party account to the current session, so it reuses the existing
        // login token instead of fetching a new one.
        String loginToken = AppContext.getInstance().getLoginToken();
        try {

            // The AES helper from the current login encrypts the bind payload, so the server can
            // decrypt it only with that session's key.
            AESEncrypt aes = AppContext.getLoginAesEncrypt();
            // The payload holds the token, the third-party id under "code", its source under
            // "type", nickname and avatar; unlike the login payloads it has no seq field.
            JSONStringer s = new JSONStringer();
            s.object();
            s.key("token").value(loginToken);
            s.key("code").value(thirdId);
            Log.i("okhttp->", "code==" + thirdId);
            s.key("type").value(thirdSource);
            s.key("nickname").value(nickName);
            s.key("avatar").value(avator);
            s.endObject();
            // Encryption errors from this line and the JSON errors from the builder above are
            // caught by the outer handlers at the end of the method.
            String loginInfo = aes.encrytorAsString(s.toString().getBytes());

            //绑定
            String url = "user/bindThirdPart.action" + "?token=" + loginToken + "&loginInfo=" + loginInfo;

            // The bind response is handled like a login: checked, its user info decrypted, and a
            // new LoginContext built with the existing token and AES helper.
            LoginEntity loginEntity = b(app, LoginEntity.class, url, null, null);
            loginEntity.checkServerResult();
            String loginUserInfo = null;
            try {
                loginUserInfo = aes.decryptorFromString(loginEntity.getUserinfo(), "utf8");

                JSONTokener tokener = new JSONTokener(loginUserInfo);
                JSONObject jsonObject = (JSONObject) tokener.nextValue();
                loginUserInfo = jsonObject.toString();
            } catch (IOException e) {
                throw AppException.io(e);
            } catch (JSONException e) {
                throw AppException.json(e);
            }
            // 解析并获取用户信息
            UserBean userbean = JsonUtils.parseObject(loginUserInfo, UserBean.class);
            // A fresh LoginContext is returned although no new token was issued; the caller
            // decides what to do with it.
            LoginContext loginContext = new LoginContext(loginEntity, userbean, loginToken, aes, true);

            return loginContext;
        } catch (InvalidKeyException e) {
            throw AppException.encrypt(e);
        } catch (IllegalBlockSizeException e) {
            throw AppException.encrypt(e);
        } catch (BadPaddingException e) {
            throw AppException.encrypt(e);
        } catch (JSONException e) {
            throw AppException.json(e);
        }
    }

    //第三方登录
    public LoginContext loginForThirdPart(final AppContext app, String thirdId, String thirdSource, String nickName, String avator, final AssetManager assetManager) {
        //加密数据准备
        RSAEncrypt rsaEncrypt = new RSAEncrypt();
        // Same RSA setup as doLogin: load the public key from assets, then wrap a random
        // 16-character session key.
        InputStream in = null;
        try {
            in = assetManager.open("pubkey.pem");
            rsaEncrypt.loadPublicKey(in);
            in.close();
        } catch (IOException e2) {
            throw AppException.io(e2);
        } catch (Exception e) {
            throw AppException.encrypt(e);
        }

        byte[] accessKey = null;
        // Same derivation as doLogin: 32 hex digits after removing dashes, first 16 kept as the
        // AES key text.
        String keySt = UUID.randomUUID().toString().replaceAll("-", "").substring(0, 16);
        try {
            accessKey = rsaEncrypt.encrypt(rsaEncrypt.getPublicKey(), keySt.getBytes());
        } catch (Exception e) {
            throw AppException.encrypt(e);
        }
        //获取token
        String url = "user/getToken.action" + "?accessSign=" + EncryptUtil.byteArr2HexStr(accessKey);
        // Unlike doLogin, this uses the three-argument a overload for the token request; no
        // parameter map is passed.
        TokenEntity entity = a(app, TokenEntity.class, url);
        String token = entity.getToken();
        try {
            // The whole login step sits inside one try so encryption, IO and JSON failures are
            // mapped by the outer catches.
            AESEncrypt aes = new AESEncrypt(keySt);
            JSONStringer s = new JSONStringer();
            s.object();
            // The payload carries seq "1", the third-party id under "code", the new token, source
            // type, nickname and avatar.
            s.key("seq").value("1");
            s.key("code").value(thirdId);
            s.key("token").value(token);
            s.key("type").value(thirdSource);
            s.key("nickname").value(nickName);
            s.key("avatar").value(avator);
            s.endObject();
            String loginInfo = aes.encrytorAsString(s.toString().getBytes());

            //登录
            url = "user/loginForThirdPart.action" + "?token=" + token + "&loginInfo=" + loginInfo;

            // The login request also goes through a rather than b, with null for the map and last
            // argument as elsewhere.
            LoginEntity loginEntity = a(app, LoginEntity.class, url, null, null);
            loginEntity.checkServerResult();
            String loginUserInfo = null;
            try {
                // The inner catch turns IOException and JSONException from decryption and parsing
                // into AppExceptions before the outer handlers see them.
                loginUserInfo = aes.decryptorFromString(loginEntity.getUserinfo(), "utf8");

                JSONTokener tokener = new JSONTokener(loginUserInfo);
                JSONObject jsonObject = (JSONObject) tokener.nextValue();
                loginUserInfo = jsonObject.toString();
            } catch (IOException e) {
                throw AppException.io(e);
            } catch (JSONException e) {
                throw AppException.json(e);
            }
            // 解析并获取用户信息
            UserBean userbean = JsonUtils.parseObject(loginUserInfo, UserBean.class);
            // The new token and the session AES helper end up in the LoginContext, just as in
            // doLogin.
            LoginContext loginContext = new LoginContext(loginEntity, userbean, token, aes, true);

            return loginContext;
        } catch (InvalidKeyException e) {
            throw AppException.encrypt(e);
        } catch (IllegalBlockSizeException e) {
            throw AppException.encrypt(e);
        } catch (BadPaddingException e) {
            throw AppException.encrypt(e);
        } catch (IOException e) {
            throw AppException.io(e);
        } catch (JSONException e) {
            throw AppException.json(e);
        }
    }

    /**
     * 获取签名url
     *
     * @param context
     * @return
     */
    public UserWithSignEntity getUrlWithSign(Context context) {
        // Only the token is sent; the signed URL comes back inside UserWithSignEntity.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", AppContext.getInstance().getLoginToken());
        // The entity is returned without a checkServerResult call, so callers must check it
        // themselves.
        return a(context, UserWithSignEntity.class, "user/buildUrlWithSign.action", params, null);
    }

    /**
     * 退出登录
     *
     * @param context
     */
    public void logout(Context context) {
        // Logout uses a raw HttpURLConnection instead of a or b, and every failure is logged and
        // swallowed, so this method never throws.
        try {
            // The full URL is AppConfig.apiBase() followed by the relative path and the token as a
            // query parameter.
            String url = "user/logout.action" + "?token=" + AppContext.getInstance().getLoginToken();
            URL url_obj = new URL(AppConfig.apiBase() + url);
            HttpURLConnection conn = (HttpURLConnection) url_obj.openConnection();
            // The limits of 3000 ms to connect and 1000 ms to read keep a slow server from holding
            // up logout for long.
            conn.setConnectTimeout(3000); //设置超时间为3秒
            conn.setReadTimeout(1000);
            // Opening the input stream makes the request; the body is never read and the stream is
            // closed at once.
            InputStream input_stream = conn.getInputStream();
            input_stream.close();
        } catch (Exception e) {
            // Any exception, including a timeout or a bad URL, ends here and only its localized
            // message is logged.
            LogUtils.e("logout error", e.getLocalizedMessage());
        }
    }

    /**
     * 获取重置验证码
     *
     * @param context
     * @param mobile
     * @return
     */
    public BaseApiDataEntity<VerificationCodeEntity> getResetVerifyCode(Context context, String mobile) {
        // Mirrors getMobileVerificationCode: the mobile is encrypted with the static
        // AppContext.aesEncrypt before sending.
        HashMap<String, String> params = new HashMap<String, String>();
        try {
            params.put("mobile", AppContext.aesEncrypt.encrytorAsString(mobile.getBytes()));
        } catch (InvalidKeyException e) {
            throw AppException.encrypt(e);
        } catch (IllegalBlockSizeException e) {
            throw AppException.encrypt(e);
        } catch (BadPaddingException e) {
            throw AppException.encrypt(e);
        }
        // Same a overload as the registration code request, pointed at the reset endpoint;
        // changePassword takes the code it produces.
        BaseApiDataEntity<VerificationCodeEntity> entity = a(context, "user/getResetVerifyCode.action", VerificationCodeEntity.class, params);
        entity.checkServerResult();
        return entity;
    }

    /**
     * 解绑第三方
     *
     * @param context
     * @param type
     * @return
     */
    public int unbindThirdPart(Context context, String type) {
        // The type string names which third-party link to remove and is sent alongside the login
        // token.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", AppContext.getInstance().getLoginToken());
        params.put("type", type);
        DefaultApiEntity entity = b(context, DefaultApiEntity.class, "user/unbindThirdPart.action", params, null);
        entity.checkServerResult();
        return entity.getResult();
    }

    public int userFeedBook(Context context, String userId, String content, String contact, String systemType, String systemVersion, String clientType, String typeId, String imgPath) {
        HashMap<String, String> params = new HashMap<String, String>();
        HashMap<String, Object> mapData = new HashMap<String, Object>();
        // The token is read through the static AppContext.getLoginToken, not the getInstance
        // accessor that other methods here use.
        params.put("token", AppContext.getLoginToken());
        params.put("content", content);
        params.put("contact", contact);
        params.put("systemType", systemType);
        params.put("systemVersion", systemVersion);
        params.put("clientType", clientType);
        params.put("typeId", typeId);
        // Every value, imgPath included, is sent as a plain string entry; any image must already
        // be reachable at that path.
        params.put("imgPath", imgPath);

        // The entity's integer result is returned once checkServerResult passes.
        DefaultApiEntity entity = b(context, DefaultApiEntity.class, "user/submitUserFeedback.action", params, null);
        entity.checkServerResult();
        return entity.getResult();
    }
}
