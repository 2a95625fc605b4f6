// Stand-in for the chat SDK and its server: keeps agent messages unseen per visitor; opens a plain chat screen.
package com.m7.imkfsdk;

import android.app.Activity;
import android.content.Intent;
import com.moor.imkf.model.entity.CardInfo;
import java.util.*;

public class KfStartHelper {
    private static final Map<List<String>, List<String>> unseen = new HashMap<>();
    private final Activity activity;
    private CardInfo card;

    public KfStartHelper(Activity activity) { this.activity = activity; }
    public void setCard(CardInfo card) { this.card = card; }

    public static void deliverAgentMessage(String accessId, String userId, String text) {
        unseen.computeIfAbsent(Arrays.asList(accessId, userId), k -> new ArrayList<>()).add(text);
    }

    public static int getUnReadCount(String accessId, String userId) {
        return unseen.getOrDefault(Arrays.asList(accessId, userId), List.of()).size();
    }

    public void initSdkChat(String accessId, String userName, String userId) {
        unseen.remove(Arrays.asList(accessId, userId));
        Intent chat = new Intent(activity, ChatActivity.class).putExtra("accessId", accessId).putExtra("userName", userName).putExtra("userId", userId);
        if (card != null) chat.putExtras(card.extras);
        activity.startActivity(chat);
    }

    public static class ChatActivity extends Activity { }
}
