package telnerex.cte.reports.util;

import telnerex.cte.CteStringBank;
import telnerex.cte.util.ChartUnitConverter;

/**
 * This class provides a representation of various units of time used in all
 * duration based graphs.
 */
public class SecondsDurationFormatter implements ChartUnitConverter {

    /**
     * _minfactor required to get from the smallest unit of time to this one.
     */
    private double _minfactor = 1;
    /**
     * Short text string for this unit
     */
    private final String _units;
    /**
     * Internationalized text string representing this unit.
     */
    private final String _displayString;
    /**
     * Statically defined objects representing supported units.
     */
    public static final SecondsDurationFormatter MICRO_SECONDS = new SecondsDurationFormatter(1.0d,
            CteStringBank.Microseconds.getI18n(), "\u00b5s");
    /**
     * Factors count microseconds per unit: 1 ms is 1000 µs and 1 s is 1,000,000 µs.
     */
    public static final SecondsDurationFormatter MILLI_SECONDS = new SecondsDurationFormatter(1000.0d,
            CteStringBank.Milliseconds.getI18n(), "ms");
    public static final SecondsDurationFormatter SECONDS = new SecondsDurationFormatter(1000000.0d,
            CteStringBank.Seconds.getI18n(), "s");
    /**
     * Listed from the smallest unit to the largest.
     */
    public final static SecondsDurationFormatter[] _formats = new SecondsDurationFormatter[]{
        MICRO_SECONDS,
        MILLI_SECONDS,
        SECONDS
    };
    /**
     * Offers microseconds as the only choice.
     */
    public final static SecondsDurationFormatter[] _microFormats = new SecondsDurationFormatter[]{
        MICRO_SECONDS
    };

    /**
     * minFactor must be microseconds per unit so that it matches the shared constants.
     */
    public SecondsDurationFormatter(double minFactor, String displayString, String units) {
        _minfactor = minFactor;
        _units = units;
        _displayString = displayString;

    }

    /**
     * get the _minfactor required for the long unit value to get to the
     * current unit.
     *
     * @return the minimum factor for full conversion to this unit.
     */
    public double getMinFactor() {
        return _minfactor;
    }

    /**
     * the short string for this _units.
     *
     * @return The short string for this _units.
     */
    public String getUnitString() {
        return _units;
    }

    /**
     * the long value for this _units.
     *
     * @return long value for this _units
     */
    public long getUnitValue() {
        // Truncates the factor to a long. This is exact for the three shown units, for example
        // 1000000 for seconds.
        return (long) _minfactor;
    }

    /**
     * the internationalized name of this _units.
     *
     * @return The internationalized name of this object.
     */
    public String getDisplayName() {
        return _displayString;
    }

    /**
     * internationalized description of this _units;
     *
     * @return The I18N string language description of the _units.
     */
    public String toString() {
        return _displayString;
    }
}
