/*
 * Declares a public interface in this package with no methods at all.
 */
package telnerex.ida.filerepl;

public interface BandwidthThrottlingIntervalEditView {
}
