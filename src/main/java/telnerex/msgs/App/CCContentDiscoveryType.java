package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum CCContentDiscoveryType implements CVEnum
{
    USER_ACCOUNT_ALL(8),

    CANCEL_DISCOVERY(9),

    USER_ACCOUNT(4),

    PROVIDER(2),

    USERGROUP(1),

    USER(3),

    DISCOVER_SUBCLIENT_AUTODISCOVER(15),

    USERGROUP_ALL(5),

    USER_ALL(7),

    OOP_RESTORE(10),

    FOLDERS(11),

    NONE(0),

    PROVIDER_ALL(6),

    AUTODISCOVERY(12),

    LITE_MODE_AUTO_DISCOVERY(16),

    LIVE_VIEW(17),

    LIVE_VIEW_ALL_CHANNELS(18),

    LIVE_VIEW_ALL_TABS(19),

    OD_IDX_SYNC(20),

    LIVE_VIEW_PLAN_BUCKETS(21),

    TEAM_GROUP(22),

    TEAM_USER(23);

    int value;

    CCContentDiscoveryType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CCContentDiscoveryType getEnumByValue(int id)
    {
        switch(id)
        {
            case 8:
                return USER_ACCOUNT_ALL;
            case 9:
                return CANCEL_DISCOVERY;
            case 4:
                return USER_ACCOUNT;
            case 2:
                return PROVIDER;
            case 1:
                return USERGROUP;
            case 3:
                return USER;
            case 15:
                return DISCOVER_SUBCLIENT_AUTODISCOVER;
            case 5:
                return USERGROUP_ALL;
            case 7:
                return USER_ALL;
            case 10:
                return OOP_RESTORE;
            case 11:
                return FOLDERS;
            case 0:
                return NONE;
            case 6:
                return PROVIDER_ALL;
            case 12:
                return AUTODISCOVERY;
            case 16:
                return LITE_MODE_AUTO_DISCOVERY;
            case 17:
                return LIVE_VIEW;
            case 18:
                return LIVE_VIEW_ALL_CHANNELS;
            case 19:
                return LIVE_VIEW_ALL_TABS;
            case 20:
                return OD_IDX_SYNC;
            case 21:
                return LIVE_VIEW_PLAN_BUCKETS;
            case 22:
                return TEAM_GROUP;
            case 23:
                return TEAM_USER;
            default:
                return null;
        }
    }
}
