/*
 * Declares a public class in this package with no fields or methods.
 */
package telnerex.ida.filerepl;

public class BandwidthThrottlingIntervalsTableModel {
}
