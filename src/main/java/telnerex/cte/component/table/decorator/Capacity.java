/*
 * Wraps a size count and renders it as readable text by choosing the largest power-of-1024 unit
 * the count reaches. When the MB flag is set, the count is already in megabytes and the unit table
 * starts at MB. The text is built lazily in toString and cached; setValue clears the cache.
 * Comparison, equality and hashing use only the raw count. The saved form is the decimal count,
 * and getObjectFromString parses it back into a new instance. The nested renderer right-aligns the
 * cells it draws.
 */
package telnerex.cte.component.table.decorator;

import telnerex.cte.CteStringBank;

import java.io.Serializable;
import java.text.NumberFormat;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

public class Capacity 
	implements Comparable, Serializable, SortableValue<Long> 
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Raw count; toString renders any negative count as an empty string.
	 */
	private long _value = 0;
	
	public static Capacity ZERO_CAPACITY = new Capacity(0);
	
	/**
	 * When true, _value is read as megabytes and formatted with MBFormatter, so MB is the smallest
	 * unit shown; setValue leaves this flag unchanged.
	 */
	private boolean sizeInMB = false;
	
	/**
	 * Cached display text; null means not yet formatted for the current _value.
	 */
	private String _text = null;
	
	public Capacity() {
		
	}
	
	public Capacity(long value)
	{
		this._value = value;
	}
	
	public Capacity(long value, boolean sizeInMB)
	{
		this._value = value;
		this.sizeInMB = sizeInMB;
	}
	
	public void setValue(long value)
	{
		this._value = value;
		// Clearing the cache makes the next toString reformat; without it the text of the old
		// value would keep showing.
		_text = null;
	}
	
	

	/**
	 * Unit labels are resolved once, when the class loads, and both formatter tables share them.
	 */
	private static final String BYTES = CteStringBank.Bytes.getI18n();
	private static final String KB    = CteStringBank.KB.getI18n();
	private static final String MB    = CteStringBank.MB.getI18n();
	private static final String GB    = CteStringBank.GB.getI18n();
	private static final String TB    = CteStringBank.TB.getI18n();
	private static final String PB    = CteStringBank.PB.getI18n();
	private static final String EB    = CteStringBank.EB.getI18n();
	private static final String ZB    = CteStringBank.ZB.getI18n();


	@Override
	public final int compareTo(Object o) {
		
		if (this == o)
			return 0;
		
		// An argument that is not a Capacity fails this cast with ClassCastException.
		Capacity otherValue = (Capacity) o;
		
		if (_value < otherValue._value)
		{
			return -1;
		}
		else if (_value > otherValue._value)
		{
			return 1;
		}
		else
		{
			return 0;
		}
	}

	@Override
	public final String toString() {
		// Negative counts skip the cache and never get formatted.
		if (_value < 0)
			return "";
		if (_text == null)
		{
			// The second null test under the lock stops a thread that waited on the lock from
			// formatting a second time.
			synchronized(this)
			{
				if (_text == null)
				{
					if(sizeInMB)
						_text = mbFormatValue();
					else
						_text = formatValue();
				}
			}
		}
		
		return _text;
	}

	@Override
	public final int hashCode() {
		// The cast keeps only the low 32 bits; equal counts still give equal hashes, so this
		// agrees with equals.
		return (int) _value;
	}

	@Override
	public final boolean equals(Object obj) {

		return this == obj || ( obj instanceof Capacity && _value == ((Capacity) obj)._value);
	}
	
	public final long asLong() {
		return _value;
	}
	
	/**
	 * Scans the units from largest to smallest and uses the first whose factor the count reaches.
	 * Example: 1536 reaches the KB factor 1024 first, giving 1.5 followed by the KB label.
	 */
	private final String formatValue() 
	{

		Formatter formatter = null;
		
		// A new default-locale NumberFormat is built on each call, so separators follow the
		// platform locale; 1.3333 prints as 1.33.
		NumberFormat formatter2 = NumberFormat.getInstance();
		formatter2.setMaximumFractionDigits(2);
		
		double value2 = 0;
		
        int indexFormat;

        for (indexFormat = Formatter._formats.length - 1; indexFormat >= 0; indexFormat--) 
        {
        	
        	formatter = Formatter._formats[indexFormat];
        	long factor = formatter.getMinFactor();
        	if (_value >= factor)
        	{
        		value2 = ((double)_value / (double)factor);
        		return formatter2.format(value2) + " " + formatter.getUnits();
        	}
        }
		// Reached only for a count of 0, because index 0 has factor 1 and negatives are filtered
		// in toString; it prints 0 with the bytes label.
		formatter = Formatter._formats[0];
	    return formatter2.format(_value)  + " " + formatter.getUnits();
	}
	
	/**
	 * Same scan as formatValue, but over the table that starts at MB. Example: 2048 first reaches
	 * the GB factor 1024, giving 2 followed by the GB label.
	 */
	private final String mbFormatValue() 
	{

		MBFormatter formatter = null;
		
		NumberFormat formatter2 = NumberFormat.getInstance();
		formatter2.setMaximumFractionDigits(2);
		
		double value2 = 0;
		
        int indexFormat;

        for (indexFormat = MBFormatter._formats.length - 1; indexFormat >= 0; indexFormat--) 
        {
        	
        	formatter = MBFormatter._formats[indexFormat];
        	long factor = formatter.getMinFactor();
        	if (_value >= factor)
        	{
        		value2 = ((double)_value / (double)factor);
        		return formatter2.format(value2) + " " + formatter.getUnits();
        	}
        }
        
        // As in formatValue, reached only for a count of 0, which prints 0 with the MB label.
        formatter = MBFormatter._formats[0];
	    return formatter2.format(_value)  + " " + formatter.getUnits();
	}
	
	
	
	@Override
	public Object getObjectFromString(String valueStr) {
		long blah = Long.parseLong(valueStr);		
		return new Capacity(blah);
	}

	@Override
	public String getStringToSaveInFile() {
		return String.valueOf(_value);
	}
	
	
	/**
	 * Pairs a unit label with its divisor, 1024 raised to the entry's index; index 0 is MB because
	 * the counts are already in megabytes.
	 */
	public static final class MBFormatter 
	{
		private long _minfactor = 1;
		private final String _units;
		private static final long MULTIPLIER = 1024;

		public MBFormatter(int index, String units) 
		{
			// Example: index 2 gives 1024 * 1024 = 1,048,576.
			_minfactor = (long) Math.pow(MULTIPLIER, index);
			_units = units;
		}

		public long getMinFactor() 
		{
			return _minfactor;
		}

		public String getUnits() {
			return _units;
		}

		/**
		 * Entries must stay in ascending factor order, because the formatting scan walks the table
		 * from its end.
		 */
		public static final MBFormatter[] _formats = 
		{
			new MBFormatter(0, MB),
			new MBFormatter(1, GB),
			new MBFormatter(2, TB),
			new MBFormatter(3, PB),
			new MBFormatter(4, EB),
			new MBFormatter(5, ZB),
		};
	}

	/**
	 * Same pairing as MBFormatter, but index 0 is plain bytes, so index 3 (factor 1,073,741,824)
	 * is GB.
	 */
	public static final class Formatter 
	{
		private long _minfactor = 1;
		private final String _units;
		private static final long MULTIPLIER = 1024;

		public Formatter(int index, String units) 
		{
			_minfactor = (long) Math.pow(MULTIPLIER, index);
			_units = units;
		}

		public long getMinFactor() 
		{
			return _minfactor;
		}

		public String getUnits() {
			return _units;
		}


		/**
		 * Ascending order is required here too, for the same backward scan.
		 */
		public static final Formatter[] _formats = 
		{
			new Formatter(0, BYTES),
			new Formatter(1, KB),
			new Formatter(2, MB),
			new Formatter(3, GB),
			new Formatter(4, TB),
			new Formatter(5, PB),
			new Formatter(6, EB),
			new Formatter(7, ZB),
		};
	}	
	
	public static final class CapacityTableCellRenderer extends DefaultTableCellRenderer {

		private static CapacityTableCellRenderer _singleton = null;
		
		/**
		 * Creates one shared renderer lazily; the second null test under the class lock keeps two
		 * threads from each building one.
		 */
		public static TableCellRenderer getInstance()
		{
			if (_singleton == null)
			{
				synchronized (CapacityTableCellRenderer.class)
				{
					if (_singleton == null)
					{
						_singleton = new CapacityTableCellRenderer();
					}
				}
			}
			
			return _singleton;
		}
		
		
		public CapacityTableCellRenderer() {
			// Right alignment lines up the formatted sizes in a column.
			setHorizontalAlignment(SwingConstants.RIGHT);
		}
		
		
	}	
}
