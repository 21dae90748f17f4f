/*
 * File-system general tab of a content indexing policy; it forwards the shared policy details to
 * the base panel and adds nothing.
 */
package telnerex.ida.filesystem;

import telnerex.ida.common.ContentIndexPolicy.CIPolicyDetails;
import telnerex.ida.common.ContentIndexPolicy.CIPolicyGeneralPanelBase;

public class FileContentIndexingPolicyGeneralPanel extends CIPolicyGeneralPanelBase {
	public FileContentIndexingPolicyGeneralPanel(CIPolicyDetails ciPolicy) {
		super(ciPolicy);
	}

	private static final long serialVersionUID = 4437646722035544499L;

}
