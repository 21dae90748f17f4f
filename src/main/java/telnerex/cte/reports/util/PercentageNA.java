/*
 * A Percentage where any negative value means not available: getFormattedValue, and so toString,
 * then gives the shared N/A string, otherwise the inherited percent text. Equality accepts any
 * Percentage holding the same float.
 */
package telnerex.cte.reports.util;

public class PercentageNA extends Percentage implements NumberNA {

    public PercentageNA(float f) {
        super(f);
    }

    public String getFormattedValue() {
        return isNA() ? ReportConstants.NA_STRING : super.toString();
    }

    public boolean isNA() {
        return floatValue() < 0.0f;
    }

    @Override
    public int compareTo(Object o) {
        if (o == null) {
            return 1;
        }
        if (o == this) {
            return 0;
        }
        return super.compareTo(o);
    }

    @Override
    public boolean equals(Object o) {
        return ((o != null) && ((o == this) || ((o instanceof Percentage) && floatValue() == ((Percentage) o).floatValue())));
    }

    @Override
    public String toString() {
        return getFormattedValue();
    }
}
