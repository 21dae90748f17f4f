/*
 * Gives each content discovery type a fixed integer code, read back through getEnumValue. The
 * codes skip 13 and 14, so from DISCOVER_SUBCLIENT_AUTODISCOVER onward ordinal() differs from the
 * code.
 */
package telnerex.msgs.web.App;

public enum CCContentDiscoveryType
{
    NONE(0),
    USERGROUP(1),
    PROVIDER(2),
    USER(3),
    USER_ACCOUNT(4),
    USERGROUP_ALL(5),
    PROVIDER_ALL(6),
    USER_ALL(7),
    USER_ACCOUNT_ALL(8),
    CANCEL_DISCOVERY(9),
    OOP_RESTORE(10),
    FOLDERS(11),
    AUTODISCOVERY(12),
    DISCOVER_SUBCLIENT_AUTODISCOVER(15),
    LITE_MODE_AUTO_DISCOVERY(16),
    LIVE_VIEW(17),
    LIVE_VIEW_ALL_CHANNELS(18),
    LIVE_VIEW_ALL_TABS(19),
    OD_IDX_SYNC(20),
    LIVE_VIEW_PLAN_BUCKETS(21),
    TEAM_GROUP(22),
    TEAM_USER(23);

    int value;
    CCContentDiscoveryType(int enumVal) {
        value = enumVal;
    }
    /**
     * Returns the code from the constant's declaration. For example,
     * DISCOVER_SUBCLIENT_AUTODISCOVER has ordinal 13 but returns 15.
     */
    public int getEnumValue() {
        return value;
    }
}
