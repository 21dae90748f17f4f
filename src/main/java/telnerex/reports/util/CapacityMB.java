package telnerex.reports.util;

/**
 * This class represents Megabytes
 */
public class CapacityMB extends Capacity
{	
	/**
	 * Constructs this capacity
	 */
	public CapacityMB() {
	}

	/**
	 * Constructs this capacity
	 * @param meg capacity in MB
	 */
	public CapacityMB(long meg) {
		setValue(meg);	
	}
	/**
	 * Constructs this capacity
	 * @param cap capacity
	 * @param formatter formatter
	 */
	public CapacityMB(long cap, Formatter formatter) {
		// The base constructor calls setValue(long, Formatter), which converts to bytes directly
		// without going through this class's setValue(long).
		super(cap, formatter);
	}

	public CapacityMB(double cap, Formatter formatter) {
		super(cap, formatter);
	}

	/**
	 * The argument is in megabytes and is stored as bytes, e.g. 2 gives 2097152.
	 */
	public void setValue(long val) {
		super.setValue(val*Formatter.MBYTES.getMinFactor());
	}
	
	/**
	 * Integer division, so any remainder below 1 MB is dropped.
	 */
	public long getValue() {
		return super.getValue() / Formatter.MBYTES.getMinFactor();
	}
}
