/*
 * Defines the binary capacity units from bytes up to exabytes, each holding its multiplier and
 * unit label, and lists them in ascending order for scale lookups.
 */
package telnerex.cte.reports.util;

/**
 * Capacity formatter
 * Defines possible discrete scale factors from byte... exa-bytes
 * Also provides minimum number of units required in the scale.
 */
public final class CapacityFormatter
{
    public static final long MULTIPLIER = 1024;
    public static final CapacityFormatter BYTES = new CapacityFormatter( 0 , "B" );
    public static final CapacityFormatter KBYTES = new CapacityFormatter( 1 , "KB" );
    public static final CapacityFormatter MBYTES = new CapacityFormatter( 2 , "MB" );
    public static final CapacityFormatter GBYTES = new CapacityFormatter( 3 , "GB" );
    public static final CapacityFormatter TBYTES = new CapacityFormatter( 4 , "TB" );
    public static final CapacityFormatter PBYTES = new CapacityFormatter( 5 , "PB" );
    public static final CapacityFormatter EBYTES = new CapacityFormatter( 6 , "EB" );
    public static final CapacityFormatter[] _formats = new CapacityFormatter[] { BYTES , KBYTES , MBYTES , GBYTES , TBYTES , PBYTES , EBYTES };
    /**
     * Starts at megabytes, leaving out bytes and kilobytes, for scales that never go below MB.
     */
    public static final CapacityFormatter[] _formatsWithMB = new CapacityFormatter[] { MBYTES , GBYTES , TBYTES , PBYTES , EBYTES };
    private long _minfactor = 1;
    private final String _units;
    
    public CapacityFormatter( int power , String units )
    {
        // Math.pow returns a double that is cast to long; for example, power 2 gives 1,048,576,
        // and power 6 gives 2^60, which is exact in a double and fits in a long.
        _minfactor = (long) Math.pow( MULTIPLIER , power );
        _units = units;
    }
    
    public long getMinFactor()   { return _minfactor; }
    
    public String getUnits()   { return _units; }
    
    public String toString() { return _units; }
}
