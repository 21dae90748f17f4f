package telnerex.cte.reports.util;

/**
 * A value that may be not available. getFormattedValue must return the NA string whenever isNA is
 * true.
 */
public interface NumberNA {

    // returns the value as a formatted string
    // if isNA returns true, then return N/A
    String getFormattedValue();

    boolean isNA();
}
