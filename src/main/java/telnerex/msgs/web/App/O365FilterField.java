/*
 * Lists the columns an O365 listing can be filtered on, each paired with a fixed integer code that
 * getEnumValue() returns.
 */
package telnerex.msgs.web.App;

/**
 * <p>Java class for O365FilterField.</p>
 */

public enum O365FilterField {
    O365Field_NONE(0),
    O365Field_DISPLAY_NAME(1),
    O365Field_URL(2),
    O365Field_WEBTYPE(3),
    O365Field_ITEMTYPE(4),
    O365Field_STATUS(5),
    O365Field_SIZE(6),
    O365Field_PLAN(7),
    O365Field_BACKUP_REF_TIME(8),
    O365Field_AUTO_DISCOVER(9),
    O365Field_ONEDRIVE_QUOTA(10),
    O365Field_NUMBER_OF_FILES(11),
    O365Field_SMTP_ADDRESS(12),
    O365Field_MAILBOX_TYPE(13),
    O365Field_DATABASE(14),
    O365Field_DISCOVER_TYPE(15),
    O365Field_EMAILS_BACKEDUP(16),
    O365Field_ALIAS(17),
    O365Field_SUBCLIENT_NAME(18),
    O365Field_PARENT(19),
    O365Field_AGENTTYPE(20),
    O365Field_COMPANY(21),
    O365Field_SLASTATUS(22),
    O365Field_JOB_TYPE(23),
    O365Field_JOB_ID(24),
    O365Field_JOB_START_TIME(25),
    O365Field_FAILURE_REASON(26),
    /**
     * The codes skip 27, so from here on the code is one more than ordinal(): this constant has
     * ordinal 27 but code 28.
     */
    O365Field_LICENSING_STATUS(28),
    O365Field_PLAN_TIER(29),
    O365Field_PLAN_MAILBOXES(30),
    O365Field_PLAN_USERS(31),
    O365Field_PLAN_SITES(32),
    O365Field_PLAN_TEAMS(33),
    O365Field_PLAN_TOTAL_ENTITIES(34);

    /**
     * Set once, by the constructor, from the constant's declared code.
     */
    int value;
    O365FilterField(int enumVal){ value= enumVal;}
    public int getEnumValue(){ return value;}
}
