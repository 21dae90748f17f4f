package telnerex.reports.util;

/**
 * This class represents Kilobytes
 */
public class CapacityKB extends Capacity
{
	/**
	 * Constructs a kilobyte sized capacity.
	 * @param kilo capacity in kilobytes
	 */
	public CapacityKB(long kilo) {
		setValue(kilo);	
	}
	
	/**
	 * The argument is in kilobytes and is stored as bytes, e.g. 3 gives 3072. Every setValue(long)
	 * call on this object, including the constructor's, is scaled.
	 */
	public void setValue(long val){
		super.setValue(val*Formatter.KBYTES.getMinFactor());
	}

	/**
	 * Integer division, so any remainder below 1 KB is dropped.
	 */
	public long getValue() {
		return super.getValue() / Formatter.KBYTES.getMinFactor();
	}
}
