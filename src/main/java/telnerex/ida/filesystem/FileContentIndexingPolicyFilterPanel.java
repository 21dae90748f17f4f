/*
 * File-system file filter tab of a content indexing policy; it forwards the shared policy details
 * to the base panel and adds nothing.
 */
package telnerex.ida.filesystem;

import telnerex.ida.common.ContentIndexPolicy.CIPolicyDetails;
import telnerex.ida.common.ContentIndexPolicy.CIPolicyFileFilterPanelBase;

public class FileContentIndexingPolicyFilterPanel extends CIPolicyFileFilterPanelBase{
	public FileContentIndexingPolicyFilterPanel(CIPolicyDetails ciPolicy) {
		super(ciPolicy);
	}

	private static final long serialVersionUID = -4877161600069567764L;
}
