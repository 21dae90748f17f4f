/*
 * Holds the context, operation mode and policy that the retention dialog's tabs share, with
 * helpers that reach into the policy's file-policy detail.
 */
package telnerex.ida.filesystem;

import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.ContentIndexPolicy.PolicyOperation;
import telnerex.msgs.Ida.ConfigurationPolicy;
import telnerex.msgs.Ida.ConfigurationPolicyDetail;
import telnerex.msgs.Ida.IDAConfigurationPolicyType;
import telnerex.msgs.Ida.RetentionFilePolicy;

public class RetentionPolicyDetails{
	private IContext context;
	private PolicyOperation operationMode;
	private ConfigurationPolicy policy;
	/**
	 * Captured in the constructor, which therefore needs a non-null policy; if the policy is later
	 * given a new detail object, this field still points to the old one.
	 */
	private ConfigurationPolicyDetail policyDetail;

	public RetentionPolicyDetails(IContext context, PolicyOperation operationMode, ConfigurationPolicy policy) {
		this.context = context;
		this.operationMode = operationMode;
		this.policy = policy;
		this.policyDetail = policy.getDetail();
	}

	public IContext getContext() {
		return context;
	}

	public PolicyOperation getOperationMode() {
		return operationMode;
	}

	public ConfigurationPolicy getPolicy() {
		return policy;
	}

	public ConfigurationPolicyDetail getPolicyDetail() {
		return policyDetail;
	}
	/**
	 * Gets the retention policy of this policy
	 * @return - retention policy, or null if there is no policy
	 */
	public RetentionFilePolicy getRetentionPolicy() {
		// Returns null only when no policy is held; the chained lookups below are not
		// null-checked.
		if (getPolicy() == null) {
			return null;
		}
		
		return getPolicy().getDetail().getFilePolicy().getRetentionPolicy();
	}
	
	
	/** Method to get the RetentionPolicy from policy */
	public RetentionFilePolicy getRetentionPolicy(ConfigurationPolicy policy) {
		if (policy == null) {
			return null;
		}
		return policy.getDetail().getFilePolicy().getRetentionPolicy();
	}
	
	public IDAConfigurationPolicyType getIDAConfigurationPolicyType() {
		// Unlike getRetentionPolicy, this has no null check on the held policy.
		return getPolicy().getDetail().getFilePolicy().getFilePolicyType();
	}
}
