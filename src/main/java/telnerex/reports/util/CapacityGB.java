package telnerex.reports.util;

/**
 * This class represents Gigabytes
 */
public class CapacityGB extends Capacity
{
	/**
	 * Constructs this capacity
	 * @param gig GBytes
	 */
	public CapacityGB(long gig) {
		setValue(gig);
	}

	/**
	 * The argument is in gigabytes and is stored as bytes, e.g. 2 gives 2147483648. The base
	 * constructors with a Formatter also route through this override, which would scale the value
	 * a second time.
	 */
	public void setValue(long val){
		super.setValue(val*Formatter.GBYTES.getMinFactor());
	}

	/**
	 * Integer division, so any part below a whole gigabyte is dropped.
	 */
	public long getValue() {
		return super.getValue() / Formatter.GBYTES.getMinFactor();
	}
}
