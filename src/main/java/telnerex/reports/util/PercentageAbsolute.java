/*
 * Shows a percentage followed by an absolute amount in a size unit, such as "50.00% (2.0 MB)",
 * with the amount divided by a configurable unit factor.
 */
package telnerex.reports.util;

import telnerex.msgs.SRMReports.DataSizeUnit;

public class PercentageAbsolute extends Percentage implements Comparable {
    /**
     * Separate cache from Percentage's own text, holding the combined string.
     */
    private String _text = null;
    private float absoluteValue = 0;
    /**
     * A factor of 1 shows the absolute value unchanged.
     */
    private int unit = 1;
    private String unitStr = DataSizeUnit.MB.toString();

    public PercentageAbsolute(final float usages, final float absVal) {
        this(usages, absVal, DataSizeUnit.MB.toString());
    }

    public PercentageAbsolute(final float usages, final float absVal, final String unitStr) {
        super(usages);
        absoluteValue = absVal;
        this.unitStr = unitStr;
    }

    public String toString() {
        if (_text == null) {
            synchronized (this) {
                if (_text == null) {
                    // Float division, so an absolute value of 2048 with a unit of 1024 shows 2.0.
                    _text = super.toString() + " (" + (absoluteValue / unit) + " " + unitStr + ")";
                }
            }
        }
        return _text;
    }

    /**
     * The new unit shows only if set before the text is first cached, or before setValue clears
     * the cache.
     */
    public void setParameters(final int unit, final String unitStr) {
        this.unit = unit;
        this.unitStr = unitStr;
    }

    public synchronized void setValue(final float value, final float absVal) {
        super.setValue(value);
        absoluteValue = absVal;
        // Both this cache and Percentage's cache are cleared, so the next toString rebuilds both
        // parts.
        _text = null;
    }
}
