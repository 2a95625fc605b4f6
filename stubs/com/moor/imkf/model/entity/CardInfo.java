// Stand-in: the chat SDK's card, kept as the chat screen's extras.
package com.moor.imkf.model.entity;

public class CardInfo {
    public final android.os.Bundle extras = new android.os.Bundle();

    public CardInfo(String icon, String title, String name, String concent, String url) {
        extras.putString("cardIcon", icon); extras.putString("cardTitle", title); extras.putString("cardName", name);
        extras.putString("cardConcent", concent); extras.putString("cardUrl", url);
    }
}
