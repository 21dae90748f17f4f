package telnerex.cte.util;

/**
 * A unit in which a chart shows its values, e.g. GB for data sizes or hours for durations.
 */
public interface ChartUnitConverter {

    /** The number of base units (bytes, seconds, ...) in one of this unit. */
    long getUnitValue();

    /** The unit's name for a chart's axis or legend. */
    String getUnitString();

    String getDisplayName();
}
