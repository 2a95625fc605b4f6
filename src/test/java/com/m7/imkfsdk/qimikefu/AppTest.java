package com.m7.imkfsdk.qimikefu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import androidx.fragment.app.FragmentActivity;
import com.alibaba.fastjson.*;
import com.m7.imkfsdk.KfStartHelper;
import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    static final String VISITOR = "{accessId:'a',userName:'n',userId:'u'}";

    /** The start, which the plain test run skips (see README). */
    @RunWith(RobolectricTestRunner.class)
    public static class Start {
        @Test
        public void start() throws Exception {
            String name = System.getProperty("activity"), options = System.getProperty("options");
            if (name != null) {
                System.out.println("screen: " + screen(name));
                return;
            }
            JSONObject visitor = JSON.parseObject(options);
            for (int i = Integer.getInteger("agentMessages", 0); i > 0; i--) {
                KfStartHelper.deliverAgentMessage(visitor.getString("accessId"), visitor.getString("userId"), "message " + i);
            }
            System.out.println("callback: " + call(page(), System.getProperty("method"), options, Boolean.getBoolean("deny") ? -1 : 0));
            Intent chat = chat();
            System.out.println("chat: " + (chat == null ? "none" : chat.getComponent().getClassName() + " " + chat.getExtras()));
        }
    }

    /** Starts a manifest activity; gives its text and whether it finished. */
    static String screen(String name) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getPackageManager().getActivityInfo(new ComponentName(app, name), 0);
        Activity activity = Robolectric.setupActivity(Class.forName(name).asSubclass(Activity.class));
        return ShadowView.innerText(activity.findViewById(android.R.id.content)) + "; finished: " + activity.isFinishing();
    }

    static Activity page() {
        return Robolectric.setupActivity(FragmentActivity.class);
    }

    /** Calls a JS method as the uni-app host does; a permission dialog is answered GRANTED (0) or DENIED (-1). */
    static Object call(Context page, String method, String options, int answer) throws Exception {
        IndexModule module = new IndexModule();
        module.mUniSDKInstance = new UniSDKInstance(page);
        Object[] got = {"nothing"};
        UniJSCallback callback = data -> got[0] = data;
        IndexModule.class.getMethod(method, JSONObject.class, UniJSCallback.class).invoke(module, JSON.parseObject(options), callback);
        if (chat() != null) {
            ShadowActivity.PermissionsRequest asked = shadowOf((Activity) page).getLastRequestedPermission();
            ((Activity) page).onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {answer, answer});
        }
        ShadowLooper.idleMainLooper();
        return got[0];
    }

    /** The next screen opened. */
    static Intent chat() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void gotoNativePageOpensTheChatWithTheEncodedCard() throws Exception {
        call(page(), "gotoNativePage", "{accessId:'a',userName:'n',userId:'u',card:{cardIcon:'a b&c',cardName:'N',cardTitle:'T',cardConcent:'C',cardUrl:'U'}}", 0);
        assertEquals("Bundle[{accessId=a, userId=u, userName=n, cardTitle=T, cardIcon=a+b%26c, cardName=N, cardUrl=U, cardConcent=C}]", chat().getExtras().toString());
    }

    @Test
    public void gotoNativePageNeedsPermissionAndAnActivityAndTakesNoCard() throws Exception {
        call(page(), "gotoNativePage", VISITOR, -1);
        call(RuntimeEnvironment.getApplication(), "gotoNativePage", VISITOR, 0);
        assertNull(chat());
        call(page(), "gotoNativePage", VISITOR, 0);
        assertEquals("Bundle[{accessId=a, userId=u, userName=n}]", chat().getExtras().toString());
        assertEquals(java.util.Locale.US, RuntimeEnvironment.getApplication().getResources().getConfiguration().locale);
    }

    @Test
    public void getUnReadMessageCountsEachVisitorUntilTheChatOpens() throws Exception {
        KfStartHelper.deliverAgentMessage("a", "u", "hi");
        KfStartHelper.deliverAgentMessage("a", "v", "hi");
        assertEquals(1, call(page(), "getUnReadMessage", VISITOR, 0));
        call(page(), "gotoNativePage", "{accessId:'a',userId:'v'}", 0);
        assertNotNull(chat());
        assertEquals(0, call(page(), "getUnReadMessage", "{accessId:'a',userId:'v'}", 0));
    }

    @Test
    public void activitiesOpenFromTheManifest() throws Exception {
        assertEquals("kefu test; finished: false", screen(PageActivity.class.getName()));
        assertEquals("; finished: true", screen("uni.UNIA5916C4.wxapi.WXEntryActivity"));
    }
}
