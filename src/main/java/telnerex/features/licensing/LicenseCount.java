package telnerex.features.licensing;

import telnerex.cte.util.RuntimeContext;

import java.text.NumberFormat;

/**
 * This class shows the details of license count of particular license type at license table
 */
public class LicenseCount implements Comparable {
	
	// ///////////////////////////////////////////////
	// Data members
	// ///////////////////////////////////////////////	
	private float count;
	/**
	 * A single shared formatter, so each toString() call overwrites its fraction-digit settings.
	 * Only the first call per instance formats, and the result is then cached in text.
	 */
	private static NumberFormat formatter = NumberFormat
			.getNumberInstance(RuntimeContext.instance()
					.getLoggedInLocale());
	private String text;
	private boolean showDecimals;
	private long factor;

	// ///////////////////////////////////////////////
	// Constructors
	// ///////////////////////////////////////////////
	/**
	 * Constructor that initialises license count specified as an integer
	 */
	public LicenseCount(int count, boolean showDecimals, long factor) {

		// These defaults are overwritten straight away by the lines below.
		this.count = 0;
		this.text = null;
		this.factor = 1;
		this.showDecimals = false;

		this.count = count;
		this.factor = factor;
		// Changes the shared static formatter, not just this instance.
		formatter.setMaximumFractionDigits(2);
		this.showDecimals = showDecimals;
	}

	// ///////////////////////////////////////////////
	// Public Methods Section
	// ///////////////////////////////////////////////

	/**
	 * for present license count to displayable string format
	 */
	public String toString() {
		if (text == null) {
			synchronized (this) {
				if (text == null) {
					// -1 is the sentinel for unlimited and is checked before any scaling.
					if (count == -1)
						text = LicensingStringBank.Unlimited.getI18n();
					else {
						if (showDecimals) {
							// Example: count 2500 with factor 1000 formats as 2.50. Count 3000
							// formats as 3. A factor of 0 would divide by zero, giving NaN or
							// Infinity.
							if ((count % factor) != 0)
								formatter.setMinimumFractionDigits(2);
							else
								formatter.setMinimumFractionDigits(0);

							text = formatter.format(count / factor);
						} else {
							formatter.setMinimumFractionDigits(0);
							text = formatter.format(count);
						}
					}
				}
			}
		}

		return text;
	}

	/**
	 * Return 0 if equal to other
	 * Return less than 0 if lesser then other
	 * Return 1 if other is null
	 * Return more than 0 for any other case
	 */
	public int compareTo(Object other) {
		if (other == null)
			return 1;
		if (other instanceof LicenseCount) {
			LicenseCount lc = (LicenseCount) other;
			// Compares only the raw counts, ignoring factor and showDecimals. A non-LicenseCount
			// argument always sorts as greater.
			if (this.count == lc.count) {
				return 0;
			} else if (this.count < lc.count) {
				return -1;
			} else {
				return 1;
			}
		}
		return 1;
	}
}
