/*
 * Lists the two ways a LiveBrowseFromTapeDeleteReq can select what to delete, each tied to a fixed
 * integer code.
 */
package telnerex.msgs.web.VirtualServer;

/**
 * enum as type 'live browse from tape delete by type'<br>
 * <br>enum lists<br>
**/
public enum LiveBrowseFromTapeDeleteByType
{
    // Delete by aFile Unique key
    UNIQUEKEY(1), 
    // Delete by aFile Id
    AFILENUM(2)
    ;

    /**
     * enum as type 'live browse from tape delete by type', constructor , intializing enum value
     * 
     * 
        * @param enumVal integer value associated with the enum
     * 
     **/
    private LiveBrowseFromTapeDeleteByType(int enumVal)
    {
        value = enumVal;
    }

    /**
     * enum as type 'live browse from tape delete by type', to get the enum value
     * @return int value associated with the enum
     **/
    public int getEnumValue()
    {
        // Returns the code given at declaration, 1 for UNIQUEKEY or 2 for AFILENUM, not ordinal(),
        // which starts at 0.
        return value;
    }

    // to hold the enum value
    int value;
}
