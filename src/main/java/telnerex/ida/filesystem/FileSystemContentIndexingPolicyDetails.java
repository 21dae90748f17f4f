/*
 * Reads the file-system parts of a configuration policy for the content indexing panels; every
 * accessor walks from the policy's detail to its file policy before picking a field.
 */
package telnerex.ida.filesystem;

import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.ContentIndexPolicy.CIPolicyDetails;
import telnerex.ida.common.ContentIndexPolicy.PolicyOperation;
import telnerex.msgs.Ida.ConfigurationPolicy;
import telnerex.msgs.Ida.ContentIndexingFilePolicy;
import telnerex.msgs.Ida.DataAccessNodes;
import telnerex.msgs.Ida.IDAConfigurationPolicyType;

public class FileSystemContentIndexingPolicyDetails extends CIPolicyDetails {

	public FileSystemContentIndexingPolicyDetails(IContext context,
			PolicyOperation operationMode, ConfigurationPolicy policy) {
		super(context, operationMode, policy);
	}

	@Override
	public ContentIndexingFilePolicy getContentIndexingPolicy() {

		if (getPolicy() == null) {
			return null;
		}
		return getPolicy().getDetail().getFilePolicy().getContentIndexingPolicy();
	}

	@Override
	public ContentIndexingFilePolicy getContentIndexingPolicy(
			ConfigurationPolicy policyObject) {
		// Same path as the no-argument version, but on the given policy instead of the stored one.
		if (policyObject == null) {
			return null;
		}
		return policyObject.getDetail().getFilePolicy().getContentIndexingPolicy();
	}
	
	@Override
	public DataAccessNodes getDataAccessNodes() {

		if (getPolicy() == null) {
			return null;
		}

		return getPolicy().getDetail().getFilePolicy().getContentIndexingPolicy().getDataAccessNodes();

	}

	@Override
	public IDAConfigurationPolicyType getIDAConfigurationPolicyType() {
		// Has no null guard, unlike the others, so a policy must be set before calling.
		return getPolicy().getDetail().getFilePolicy().getFilePolicyType();
	}
}
