/*
 * Holds the notification settings of one alert: its type, escalation level and options, the
 * message text in plain and HTML form, the message format, and optional disk-save, RSS feed and
 * entity settings. The fields are independent of each other, so nothing here keeps messageFormat
 * in step with whichever message field is filled. Every field stays null or 0 until its setter
 * runs.
 */
package telnerex.cte.alert.model;

import telnerex.msgs.CvEntities.GenericEntity;

/**
 * This class holds the notification message settings of an alert.
 */
public class AlertNotifMsg {

    private int notifType;
    private int esclationLevel;
    private String notifMessage;
    private String notifMessageHtml;
    /**
     * Stored as a raw int with no range check.
     */
    private int notifOptions;
    private SaveAlertToDisk saveAlertToDisk;
    /**
     * Kept by reference, so later changes to the RssFeeds object show through here.
     */
    private RssFeeds feed;
    private MessageFormatType messageFormat;
    private GenericEntity entity;

    public RssFeeds getFeed() {
        return feed;
    }

    public void setFeed(RssFeeds feed) {
        this.feed = feed;
    }

    public SaveAlertToDisk getSaveAlertToDisk() {
        return saveAlertToDisk;
    }

    public void setSaveAlertToDisk(SaveAlertToDisk saveAlertToDisk) {
        this.saveAlertToDisk = saveAlertToDisk;
    }

    public String getNotifMessage() {
        return notifMessage;
    }

    public void setNotifMessage(String notifMessage) {
        this.notifMessage = notifMessage;
    }

    public int getEsclationLevel() {
        return esclationLevel;
    }

    public void setEsclationLevel(int esclationLevel) {
        this.esclationLevel = esclationLevel;
    }

    public int getNotifType() {
        return notifType;
    }

    public void setNotifType(int notifType) {
        this.notifType = notifType;
    }

    public int getNotifOptions() {
        return notifOptions;
    }

    public void setNotifOptions(int notifOptions) {
        this.notifOptions = notifOptions;
    }

    public String getNotifMessageHtml() {
        return notifMessageHtml;
    }

    public void setNotifMessageHtml(String notifMessageHtml) {
        this.notifMessageHtml = notifMessageHtml;
    }
    public MessageFormatType getMessageFormat() {
        return messageFormat;
    }
    public void setMessageFormat(MessageFormatType messageFormat) {
        this.messageFormat = messageFormat;
    }

    public GenericEntity getEntity() {
        return entity;
    }

    public void setEntity(GenericEntity entity) {
        this.entity = entity;
    }
}
