/*
 * Supplies the content-index and retention policy details for a configuration policy.
 */
package telnerex.ida.common.ContentIndexPolicy;

import telnerex.ida.filesystem.RetentionPolicyDetails;

public interface ConfigurationPolicyDetailProvider {

	CIPolicyDetails getCIPolicyDetails();
	RetentionPolicyDetails getRetentionPolicyDetails();
}
