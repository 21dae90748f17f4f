/*
 * Names additional flag kinds, each tied to a fixed int that getEnumValue returns.
 */
package telnerex.msgs.web.databrowse;

public enum AdditionalFlagType
{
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
    EXCH_RETENTION_TAGS(10),
    INCLUDE_AGED_ITEMS(11),
    SHOW_ONLY_DELETED_ITEMS(12),
    USE_ALTERNATE_INDEX_SERVER(13),
    GET_AD_MEMBERSHIP_DETAILS(14),
    USE_RECOVERY_POINT_ID(15),
    EXCH_USE_GRAPH_QUERY(16),
    VSA_VM_NAME(17),
    VSA_VM_GUID(18),
    VSA_VM_PROPERTY(19),
    RESUBMIT_RECOVERY_POINT(20),
    O365_DO_NOT_AUDIT(21);
    int value;

    /**
     * The number comes from the constant's declaration, not from its ordinal; here the two
     * coincide from 0 to 21, but reordering the constants would change only the ordinal.
     */
    AdditionalFlagType(int enumVal)
    {
        value = enumVal;
    }
    public int getEnumValue()
    {
        return value;
    }
}
