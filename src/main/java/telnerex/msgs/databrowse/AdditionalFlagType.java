package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.CVEnum;

public enum AdditionalFlagType implements CVEnum
{
    EXCH_RETENTION_TAGS(10),

    USE_ALTERNATE_INDEX_SERVER(13),

    NONE(0),

    CI_FLAGS(1),

    END_USER_ERASE(2),

    SYNC_FLAGS(3),

    ForceUseIndexType(4),

    ACLs(5),

    CI_FLAGS_SEARCHPARAMS(6),

    CI_FLAGS_FILTERS(7),

    SP_FLAGS(8),

    VALIDATE_JOBS(9),

    INCLUDE_AGED_ITEMS(11),

    SHOW_ONLY_DELETED_ITEMS(12),

    GET_AD_MEMBERSHIP_DETAILS(14),

    USE_RECOVERY_POINT_ID(15),

    EXCH_USE_GRAPH_QUERY(16),

    VSA_VM_NAME(17),

    VSA_VM_GUID(18),

    VSA_VM_PROPERTY(19),

    RESUBMIT_RECOVERY_POINT(20),

    O365_DO_NOT_AUDIT(21);

    int value;

    AdditionalFlagType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static AdditionalFlagType getEnumByValue(int id)
    {
        switch(id)
        {
            case 10:
                return EXCH_RETENTION_TAGS;
            case 13:
                return USE_ALTERNATE_INDEX_SERVER;
            case 0:
                return NONE;
            case 1:
                return CI_FLAGS;
            case 2:
                return END_USER_ERASE;
            case 3:
                return SYNC_FLAGS;
            case 4:
                return ForceUseIndexType;
            case 5:
                return ACLs;
            case 6:
                return CI_FLAGS_SEARCHPARAMS;
            case 7:
                return CI_FLAGS_FILTERS;
            case 8:
                return SP_FLAGS;
            case 9:
                return VALIDATE_JOBS;
            case 11:
                return INCLUDE_AGED_ITEMS;
            case 12:
                return SHOW_ONLY_DELETED_ITEMS;
            case 14:
                return GET_AD_MEMBERSHIP_DETAILS;
            case 15:
                return USE_RECOVERY_POINT_ID;
            case 16:
                return EXCH_USE_GRAPH_QUERY;
            case 17:
                return VSA_VM_NAME;
            case 18:
                return VSA_VM_GUID;
            case 19:
                return VSA_VM_PROPERTY;
            case 20:
                return RESUBMIT_RECOVERY_POINT;
            case 21:
                return O365_DO_NOT_AUDIT;
            default:
                return null;
        }
    }
}
