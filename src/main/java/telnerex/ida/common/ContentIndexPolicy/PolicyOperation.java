/*
 * Whether a policy is being created or modified.
 */
package telnerex.ida.common.ContentIndexPolicy;

public enum PolicyOperation {

	CREATE,
	MODIFY
}
