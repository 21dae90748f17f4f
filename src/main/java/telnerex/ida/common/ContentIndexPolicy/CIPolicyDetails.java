/*
 * Holds the state that the policy panels share: context, operation mode, the policy and its
 * detail. Subclasses supply the content indexing file policy, the IDA policy type and the data
 * access nodes.
 */
package telnerex.ida.common.ContentIndexPolicy;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.Ida.ConfigurationPolicy;
import telnerex.msgs.Ida.ConfigurationPolicyDetail;
import telnerex.msgs.Ida.ContentIndexingFilePolicy;
import telnerex.msgs.Ida.DataAccessNodes;
import telnerex.msgs.Ida.IDAConfigurationPolicyType;

public abstract class CIPolicyDetails {
	private IContext context;
	private PolicyOperation operationMode;
	private ConfigurationPolicy policy;
	private ConfigurationPolicyDetail policyDetail;

	private static final String DISALLOWED_CHARS = "\\|`~!@#$%^&*()+=<>/?,[]{}:;'\" ";

	public CIPolicyDetails(IContext context,
			PolicyOperation operationMode, ConfigurationPolicy policy) {
		super();

		this.context = context;
		this.operationMode = operationMode;
		this.policy = policy;

		// The detail is read once here, so getPolicyDetail returns this object even if the policy
		// is given a different detail later.
		this.policyDetail = policy.getDetail();
	}

/**
 * The no-argument form is read by panels when they load stored values; the form that takes a
 * policy is what updateModelFromView writes into.
 */
public abstract ContentIndexingFilePolicy getContentIndexingPolicy();
	public abstract ContentIndexingFilePolicy getContentIndexingPolicy(ConfigurationPolicy policy);

	public abstract IDAConfigurationPolicyType getIDAConfigurationPolicyType();
	public abstract DataAccessNodes getDataAccessNodes();
	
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
	 * Returns the fixed set of characters listed in DISALLOWED_CHARS, including the space.
	 */
	public String getDisallowedChars() {
		return DISALLOWED_CHARS;
	}
}
