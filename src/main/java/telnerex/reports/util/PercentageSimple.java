package telnerex.reports.util;

import java.math.BigDecimal;

/**
 * Percentage shown as the plain value followed by a unit string,
 * so 75 is shown as 75.00% by default.
 */
public class PercentageSimple extends Percentage {

	private static final long serialVersionUID = 1L;
	private String _text = null;
	private String unitStr = "%";

	public PercentageSimple(float usages) {
		this(usages, "%");
	}

	public PercentageSimple(float usages, final String unitStr) {
		super(usages);
		this.unitStr = unitStr;
	}

	public String toString() {
		if (_text == null) {
			synchronized (this) {
				if (_text == null) {
					double value = doubleValue();
					int scale = 2;
					// Zero and negative values are shown with no decimals, e.g. -3.7 gives "-3%".
					if (value<=0) {
						scale = 0;
					}
					// BigDecimal(double) keeps the exact binary value; ROUND_DOWN truncates toward
					// zero, so 12.349 gives "12.34".
					BigDecimal bd = new BigDecimal(value).setScale(scale, BigDecimal.ROUND_DOWN);
					_text = bd+unitStr;
				}
			}
		}
		return _text;
	}

}
