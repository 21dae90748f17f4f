package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum GRCCommcellPropType implements CVEnum
{
    GRC_CLOUD_VENDOR_TYPE_ID(0),

    GRC_CLOUD_USER_NAME(1),

    GRC_CLOUD_LIBRARY_ID(2),

    GRC_CLOUD_ROOT_FOLDER(3),

    GRC_IS_USE_SUFFIX(4),

    GRC_USE_PREFIX_FOR_IMPORTED_ENTITIES(5),

    GRC_USE_SUFFIX_IN_CASE_OF_CONFLICT(6),

    GRC_IS_LIVE_CONFIG(7),

    GRC_IS_USE_CLIENT_GROUP(8),

    GRC_IS_PERFORM_COMPLETE_EXPORT(9),

    GRC_IS_USE_DEFAULT_DATA_COLLECTION(10),

    GRC_PERFORM_EXPORT_FROM_LAST_DAYS(11),

    GRC_IS_CURRENTLY_OFFLINE(12),

    GRC_PERFORM_EXPORT_FROM_LAST_MONTHS(13),

    GRC_USE_CLIENT_GROUP(14),

    GRC_TASK_ID(15),

    GRC_REMOTE_COMMCELL_TREE_XML(16),

    GRC_REMOTE_COMMCEL_QUESTION_XML(17),

    GRC_EXPORT_TASK_XML(18),

    GRC_CLOUD_USER_PASSWORD(19),

    GRC_INTERMEDIARY_MEDIA_AGENT_ID_PAIR(20);

    int value;

    GRCCommcellPropType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static GRCCommcellPropType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return GRC_CLOUD_VENDOR_TYPE_ID;
            case 1:
                return GRC_CLOUD_USER_NAME;
            case 2:
                return GRC_CLOUD_LIBRARY_ID;
            case 3:
                return GRC_CLOUD_ROOT_FOLDER;
            case 4:
                return GRC_IS_USE_SUFFIX;
            case 5:
                return GRC_USE_PREFIX_FOR_IMPORTED_ENTITIES;
            case 6:
                return GRC_USE_SUFFIX_IN_CASE_OF_CONFLICT;
            case 7:
                return GRC_IS_LIVE_CONFIG;
            case 8:
                return GRC_IS_USE_CLIENT_GROUP;
            case 9:
                return GRC_IS_PERFORM_COMPLETE_EXPORT;
            case 10:
                return GRC_IS_USE_DEFAULT_DATA_COLLECTION;
            case 11:
                return GRC_PERFORM_EXPORT_FROM_LAST_DAYS;
            case 12:
                return GRC_IS_CURRENTLY_OFFLINE;
            case 13:
                return GRC_PERFORM_EXPORT_FROM_LAST_MONTHS;
            case 14:
                return GRC_USE_CLIENT_GROUP;
            case 15:
                return GRC_TASK_ID;
            case 16:
                return GRC_REMOTE_COMMCELL_TREE_XML;
            case 17:
                return GRC_REMOTE_COMMCEL_QUESTION_XML;
            case 18:
                return GRC_EXPORT_TASK_XML;
            case 19:
                return GRC_CLOUD_USER_PASSWORD;
            case 20:
                return GRC_INTERMEDIARY_MEDIA_AGENT_ID_PAIR;
            default:
                return null;
        }
    }
}
