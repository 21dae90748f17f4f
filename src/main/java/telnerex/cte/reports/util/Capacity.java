package telnerex.cte.reports.util;

import telnerex.cte.component.table.EvenOddTableCellRenderer;
import telnerex.cte.util.Logger;

import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.table.TableCellRenderer;

/**
 * Class for maintaining sortable, scaled capacity values.
 * Values stored internally as longs - which restricts this class to max capacity of 8 Exabytes!
 *
 *
 */
public class Capacity extends Number  implements Comparable
{
    /**
     * Byte count. A negative value means NA (unknown), which is also the result of the no-argument
     * constructor leaving 0? No: it leaves 0, which counts as a known zero.
     */
    private long _value = 0;
    /**
     * Stays 0 until toString formats the value; the fuzzy comparisons call toString first so it is
     * filled in.
     */
    private double _fuzzyValue = 0d;
    private String _text = null;

    /**
     *  Constructor.
     *  Scale is in bytes.
     */
    public Capacity( long value )
    {
        _value = value;
    }

    /**
     *  Constructor.
     *  Scale is one of the Formatter units.
     */
    public Capacity( long value , Formatter scale )
    {
        setValue( value , scale );
    }

    /**
     *  Constructor.
     *  Scale is one of the Formatter units.
     */
    public Capacity( double value , Formatter scale )
    {
        setValue( value , scale );
    }

    /**
     *  Constructor. Creates an 'undefined' Capacity.
     */
    public Capacity()
    {
    }

    /** Sets the value in bytes. */
    public void setValue( long value )
    {
        _value = value;
        _text = null;
    }

    /** Returns the value in bytes. */
    public long getValue()    {  return _value; }

    /**
     * Set value in specified units.
     */
    public void setValue( long theValue , Formatter scale )
    {
        // Scaling is not overflow-checked: 8192 PB times 1024^5 is past Long.MAX_VALUE and wraps
        // around.
        _value = theValue * scale.getMinFactor();
        _text = null;
    }
    /**
     * Set value in specified units.
     */
    public void setValue( double theValue , Formatter scale )
    {
        // The cast truncates: 1.5 KB gives 1536 bytes, but 0.0001 KB gives 0.
        _value = (long) ( theValue * scale.getMinFactor() );
        _text = null;
    }

    /**
     * Get value in specified units.
     */
    public double getValue( Formatter scale )
    {
        return doubleValue() / scale.getMinFactor();
    }

    protected String getText() { return _text; }

    protected void setText( String text ) { _text = text; }
    /** Comparator */
    public final int compareTo( Object  other )
    {
        if ( this == other ) { return 0; }

        // Throws ClassCastException for any object that is not a Capacity.
        Capacity oc = (Capacity) other;
        if ( _value < oc._value ) { return -1; }
        else if ( _value > oc._value ) { return 1; }
        else { return 0; }
    }

    /** Formats this capacity */
    public String toString()
    {
        // Double-checked caching. _text is not volatile, so only the inner check, done under the
        // lock, is reliable.
        if ( _text == null )
        {
            synchronized( this )
            {
    	        if ( _text == null )
    	        {
    	            _text = isNA() ? ReportConstants.NA_STRING : formatValue();
    	        }
            }
        }

        return _text;
    }

    /** Returns 'true' if this Capacity is 'Not A Number' (i.e. unknown). */
    public boolean isNA() { return longValue() < 0; }

    /** Generates a hash code. */
    public final int hashCode()
    {
        // Folds the high 32 bits into the low ones so it agrees with equals on _value.
        return (int) ( _value ^ ( _value >> 32 ) );
    }

    /** Compares Capacity object for equality.
     * Default comparison of longs! */
    public final boolean equals( Object other )
    {
        return ( this == other ) ? true : (
                 ( other instanceof Capacity ) &&
                 ( _value == ((Capacity) other)._value ) );
    }

    /**
     * Compares (approximately) the value of this capacity with another
     */
    public boolean fuzzyEquals( Capacity other )
    {
        // These calls only fill _fuzzyValue. An NA capacity never runs formatValue, so its fuzzy
        // value stays 0.
        toString(); other.toString();
        return ( this == other ) ? true : (
                 _fuzzyValue == other._fuzzyValue );
    }

    /**
     * Compares (approximately) the value of this capacity with another
     */
    public boolean fuzzyLess( Capacity other )
    {
        toString(); other.toString();
        return ( this == other ) ? false : (
                 _fuzzyValue < other._fuzzyValue );
    }

    /**
     * Compares (approximately) the value of this capacity with another
     */
    public boolean fuzzyGreater( Capacity other )
    {
        toString(); other.toString();
        return ( this == other ) ? false : (
                 _fuzzyValue > other._fuzzyValue );
    }

    /**
     * Returns Capacity as a long value in scale of bytes
     */
    public final long asLong()   { return _value; }
    protected double getFuzzyValue()   { return _fuzzyValue; }
    protected void setFuzzyValue( double val )   { _fuzzyValue = val; }

    // Scales value to appropriate units and returns it as a formatted string.
    private final String formatValue()
    {
        String formattedText = null;
        Formatter fmt = null;
        NumberFormat nformatter = NumberFormat.getInstance();
        nformatter.setMaximumFractionDigits( 2 );
        long minFactor;
        double asNum = 0;

        // Walks from the largest unit down and uses the first unit whose factor fits:
        // 1,610,612,736 B gives "1.5 GB".
        for ( int i = Formatter._formats.length - 1 ; i >= 0 ; i-- )
        {
            fmt = Formatter._formats[i];
            minFactor = fmt.getMinFactor();
            if ( _value >= minFactor )
            {
                double val = ((double)_value) / minFactor;
                asNum = val;
                String numberText = nformatter.format( val );
                formattedText = numberText;
                formattedText += ' ';
                formattedText += fmt.getUnits();

                // Attempt to leverage the Java formatter's smarts on rounding.
                // Pick up the text and parse to yield a 'fuzzy' standard long value.
                try
                {
                    // Parsing the rounded text back gives the value as displayed: 1.999 GB becomes
                    // "2 GB", so fuzzy equals 2*1024^3.
                    _fuzzyValue = nformatter.parse( numberText ).doubleValue();
                    _fuzzyValue *= minFactor;
                }
    			catch ( java.text.ParseException exc )
                {
    			    // On a parse failure this stores the unscaled number, not the byte count.
    			    _fuzzyValue = asNum;
    				Object[] objs = new Object[1];
    				objs[0] = "Error. Determining capacity fuzzy value." + exc;
    				Logger.instance().println(objs);
                }

                break;
            }
        }

        // If still not formatted yet (i.e. less than 1KB)
        if ( formattedText == null )
        {
            fmt = Formatter._formats[0];
            formattedText = nformatter.format( _value );
            formattedText += ' ';
            formattedText += fmt.getUnits();
            _fuzzyValue = _value;
        }

        return formattedText;
    }

    /**
     * Same unit choice as formatValue, without formatting; 0 and negative values give BYTES.
     */
    public final Formatter getFormatter()
    {
        Formatter fmt = null;
        long minFactor;
        for ( int i = Formatter._formats.length - 1 ; i >= 0 ; i-- )
        {
            fmt = Formatter._formats[i];
            minFactor = fmt.getMinFactor();
            if ( _value >= minFactor )
            {
                return fmt;
            }
        }
        return Formatter._formats[0];
    }

    /** @see Number#doubleValue() */
    public double doubleValue()   { return (double) _value; }

    /** @see Number#floatValue() */
    public float floatValue()   { return (float) _value; }

    /** @see Number#intValue() */
    public int intValue()   { return (int) _value; }

    /** @see Number#longValue() */
    public long longValue()   { return _value; }

    /** Capacity formatter
     * Defines possible discrete scale factors from byte... exa-bytes
     * Also provides minimum number of units required in the scale.
     */
    public static final class Formatter
    {
        private static final long MULTIPLIER = 1024;
        // Binary rather than decimal multipliers are used here.
        // IEC terms KiB (1024 B) MiB (1024 KiB) GiB (1024 MiB) TiB (1024 GiB) PiB (1024 TiB) EiB (1024 PiB)
        // Show as KB, MB, GB, TB, PB, XB
        public static final Formatter BYTES = new Formatter( 0 , "B" );
        public static final Formatter KBYTES = new Formatter( 1 , "KB" );
        public static final Formatter MBYTES = new Formatter( 2 , "MB" );
        public static final Formatter GBYTES = new Formatter( 3 , "GB" );
        public static final Formatter TBYTES = new Formatter( 4 , "TB" );
        public static final Formatter PBYTES = new Formatter( 5 , "PB" );
        public static final Formatter EBYTES = new Formatter( 6 , "XB" );
        public static final Formatter[] _formats = new Formatter[] { BYTES , KBYTES , MBYTES , GBYTES , TBYTES , PBYTES , EBYTES };
        private long _minfactor = 1;
        private final String _units;

        public Formatter( int power , String units )
        {
            // 1024^power; power 6 is 2^60, which is still exact in a double and fits in a long.
            _minfactor = (long) Math.pow( MULTIPLIER , power );
            _units = units;
        }

        public long getMinFactor()   { return _minfactor; }

        public String getUnits()   { return _units; }

        public String toString() { return _units; }
    }


    /**
     * Capacity table cell renderer.
     * Singleton
     */
    public static final class CapacityTableCellRenderer extends EvenOddTableCellRenderer
    {
        /** Returns the singleton instance. */
        public static TableCellRenderer getInstance()
        {
            // Lazily created shared renderer. The field is not volatile, so the lock gives the
            // safe path.
            if ( _singleton == null )
            {
                synchronized( CapacityTableCellRenderer.class )
                {
                    if ( _singleton == null )
                    {
                        _singleton = new CapacityTableCellRenderer();
                    }
                }
            }

            return _singleton;
        }

        private CapacityTableCellRenderer()
        {
            // Justify to the right
            setHorizontalAlignment( RIGHT );
        }

        private static CapacityTableCellRenderer _singleton = null;
    }
}
