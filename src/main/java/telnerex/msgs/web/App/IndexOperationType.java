/*
 * Maps each index operation name to a fixed integer code returned by getEnumValue. The codes are
 * set explicitly, so reordering constants leaves them unchanged, unlike ordinal().
 */
package telnerex.msgs.web.App;

public enum IndexOperationType
{
    DEFAULT(0),
    FULL(1),
    SYNTHFULL(2),
    FETCHGUID(3),
    PROCESSCOLLECT(4),
    POLLCOLLECTSTATUS(5),
    CLEANUP(6),
    DATAAGING(7),
    UPDATEMETADATA(8),
    FULLWITHALLMETADATA(9),
    MIGRATION(10),
    NFS_EXTENT_UPDATE(11),
    CONTENT_INDEXING(12),
    RESERVED1(13),/* this operation is reserved and should NOT be used */
    RESERVED2(14), /* this operation is reserved and should NOT be used */
    ENTITY_EXTRACTION(15),
    DATAAGING_DELETE_SUBCLIENT(16),
    CONTENT_INDEXING_AND_ENTITY_EXTRACTION(17);    
    
    /**
     * Set once by the constructor from the constant's declared code.
     */
    int value;

    IndexOperationType(int enumVal)
    {
        value = enumVal;
    }

    public int getEnumValue()
    {
        return value;
    }

}
