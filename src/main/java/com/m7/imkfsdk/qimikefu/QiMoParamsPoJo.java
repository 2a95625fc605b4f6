package com.m7.imkfsdk.qimikefu;

public class QiMoParamsPoJo {
    private String accessId;
    private String userName;
    private String userId;
    private String cardIcon;
    private String cardName;
    private String cardTitle;
    private String cardConcent;
    private String cardUrl;

    public String getAccessId() { return accessId; }
    public void setAccessId(String accessId) { this.accessId = accessId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getCardIcon() { return cardIcon; }
    public void setCardIcon(String cardIcon) { this.cardIcon = cardIcon; }
    public String getCardName() { return cardName; }
    public void setCardName(String cardName) { this.cardName = cardName; }
    public String getCardTitle() { return cardTitle; }
    public void setCardTitle(String cardTitle) { this.cardTitle = cardTitle; }
    public String getCardConcent() { return cardConcent; }
    public void setCardConcent(String cardConcent) { this.cardConcent = cardConcent; }
    public String getCardUrl() { return cardUrl; }
    public void setCardUrl(String cardUrl) { this.cardUrl = cardUrl; }
}
