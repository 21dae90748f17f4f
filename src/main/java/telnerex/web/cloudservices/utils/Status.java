/*
 * Request lifecycle states; each ordinal follows the declaration order.
 */
package telnerex.web.cloudservices.utils;

public enum Status {
	Submitted,
	InProgress,
	Completed,
	Killed,
	Expired,
	Suspended,
	Pending,
	Failed,
	PreviewSubmitted,
	UpdateRequested,
	UpdateSubmitted;
}
