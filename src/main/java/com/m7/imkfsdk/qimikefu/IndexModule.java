/*
 * Bridges a uni-app page to a customer-service chat SDK through two JS-callable methods.
 * getUnReadMessage passes an accessId and userId to KfStartHelper and returns the unread count
 * through the callback. gotoNativePage asks for storage and phone-state permissions. Once they are
 * granted, it copies the options and any card fields into a QiMoParamsPoJo. initSdk then applies
 * the device locale, attaches a URL-encoded card, selects the request base and opens the chat.
 */
package com.m7.imkfsdk.qimikefu;

import android.Manifest;
import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.m7.imkfsdk.KfStartHelper;
import com.m7.imkfsdk.utils.permission.PermissionXUtil;
import com.m7.imkfsdk.utils.permission.callback.OnRequestCallback;
import com.moor.imkf.model.entity.CardInfo;
import com.moor.imkf.requesturl.RequestUrl;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.net.URLEncoder;
import java.util.Locale;

public class IndexModule extends UniModule {
    final String TAG = "IndexModule";

    @UniJSMethod(uiThread = true)
    public void getUnReadMessage(JSONObject options, UniJSCallback callback) {
        // The casts expect string values. A non-string value throws ClassCastException.
        String accessId = (String) options.get("accessId");
        String userId = (String) options.get("userId");
        callback.invoke(KfStartHelper.getUnReadCount(accessId, userId));
    }

    @UniJSMethod(uiThread = true)
    public void gotoNativePage(JSONObject options, UniJSCallback callback) {

        // When there is no instance or its context is not an Activity, nothing happens and the
        // callback is never invoked.
        if (mUniSDKInstance!=null && mUniSDKInstance.getContext() instanceof Activity) {
            FragmentActivity activity = (FragmentActivity) mUniSDKInstance.getContext();
            //判断权限申请
            PermissionXUtil.checkPermission(activity, new OnRequestCallback() {
                @Override
                public void requestSuccess() {

                    // Options are read only after permission is granted. If permission is refused,
                    // no chat starts.
                    QiMoParamsPoJo jo = new QiMoParamsPoJo();
                    String accessId = (String) options.get("accessId");
                    String userName = (String) options.get("userName");
                    String userId = (String) options.get("userId");
                    jo.setAccessId(accessId);
                    jo.setUserId(userId);
                    jo.setUserName(userName);

                    // The card object is optional. When it is absent, the card fields stay unset
                    // and handleCardInfo later skips the card.
                    JSONObject cardInfo = (JSONObject) options.get("card");

                    if (cardInfo != null) {
                        String cardIcon = (String) cardInfo.get("cardIcon");
                        String cardName = (String) cardInfo.get("cardName");
                        String cardTitle = (String) cardInfo.get("cardTitle");
                        String cardConcent = (String) cardInfo.get("cardConcent");
                        String cardUrl = (String) cardInfo.get("cardUrl");
                        jo.setCardIcon(cardIcon);
                        jo.setCardName(cardName);
                        jo.setCardTitle(cardTitle);
                        jo.setCardConcent(cardConcent);
                        jo.setCardUrl(cardUrl);
                    }

                    initSdk(activity,jo);
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        }

    }





    /**
     * Changes the locale on the application-level resources, so only resources looked up
     * afterwards use the new language.
     */
    private void initLanguage(Activity activity,String  lang){
        Resources resources = activity.getApplicationContext().getResources();
        Configuration config = resources.getConfiguration();
        config.locale = Locale.forLanguageTag(lang);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    private void handleCardInfo(KfStartHelper helper, QiMoParamsPoJo jo) {
        String CARDICON = jo.getCardIcon();
        String CARDTITLE = jo.getCardTitle();
        String CARDNAME = jo.getCardName();
        String CARDCONCENT = jo.getCardConcent();
        String CARDURL = jo.getCardUrl();
        CardInfo cardInfo;
        try {
            // Each field is URL-encoded as UTF-8, so "a b" becomes "a+b". A null field makes
            // encode throw, which lands in the catch below.
            cardInfo = new CardInfo(URLEncoder.encode(CARDICON, "utf-8"), URLEncoder.encode(CARDTITLE, "utf-8"),
                    URLEncoder.encode(CARDNAME, "utf-8"), URLEncoder.encode(CARDCONCENT, "utf-8"),
                    URLEncoder.encode(CARDURL, "utf-8"));
        } catch (Exception e) {
            // On failure the card is dropped, but initSdk still goes on to open the chat without
            // it.
            e.printStackTrace();
            return;
        }
        helper.setCard(cardInfo);
    }

    private  void initSdk(Activity activity ,QiMoParamsPoJo jo){
        // Reapplies the device default tag, for example "zh-CN", through Locale.forLanguageTag.
        initLanguage(activity,Locale.getDefault().toLanguageTag());
        KfStartHelper kfStartHelper = new KfStartHelper(activity);
        handleCardInfo(kfStartHelper, jo);
        // The request base is set before initSdkChat so that the chat session starts against it.
        RequestUrl.setRequestBasic(RequestUrl.Tencent_REQUEST);
        //初始化并进入聊天页面
        kfStartHelper.initSdkChat(jo.getAccessId(), jo.getUserName(), jo.getUserId());
    }
}
