/*
 * File-system association tab of a content indexing policy; it reuses the base panel and only
 * fixes the policy type it reports.
 */
package telnerex.ida.filesystem;

import telnerex.ida.common.ContentIndexPolicy.CIPolicyAssociationPanelBase;
import telnerex.ida.common.ContentIndexPolicy.CIPolicyDetails;
import telnerex.ida.common.ContentIndexPolicy.PolicyIdaType;

public class FileContentIndexingPolicyAssociationPanel extends CIPolicyAssociationPanelBase {

	private static final long serialVersionUID = 6355259598875347587L;
	public FileContentIndexingPolicyAssociationPanel(CIPolicyDetails ciPolicy) {
		super(ciPolicy);
	}
	
	/**
	 * Always returns FILE_SYSTEM, whatever policy details were passed in.
	 */
	@Override
	public PolicyIdaType getPolicyIdaType() {
		return PolicyIdaType.FILE_SYSTEM;
	}
}
