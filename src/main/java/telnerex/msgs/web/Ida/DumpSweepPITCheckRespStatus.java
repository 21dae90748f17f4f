/*
 * Gives the three status outcomes each a fixed int code, which getEnumValue returns; for example,
 * QUERY_ERROR gives 2.
 */
package telnerex.msgs.web.Ida;

public enum DumpSweepPITCheckRespStatus
{
    
        SWEEP_NOT_SET       ( 0 ),
        SWEEP_SET       ( 1 ),
        QUERY_ERROR     ( 2 ),
    ;

    int value;
    
    DumpSweepPITCheckRespStatus( int enumVal )
    {
        this.value = enumVal;
    }

    /**
     * Getter for the enum value 
     * 
     * @return int
     */
    public int getEnumValue( )
    {
        return this.value;
    }
}
