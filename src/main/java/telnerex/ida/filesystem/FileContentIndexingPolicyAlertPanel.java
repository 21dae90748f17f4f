/*
 * File-system alert tab of a content indexing policy: it passes the shared policy details to the
 * base panel and adds nothing else.
 */
package telnerex.ida.filesystem;

import telnerex.ida.common.ContentIndexPolicy.CIPolicyAlertPanelBase;
import telnerex.ida.common.ContentIndexPolicy.CIPolicyDetails;

public class FileContentIndexingPolicyAlertPanel extends CIPolicyAlertPanelBase
{

	private static final long serialVersionUID = 1864525072844414703L;


	public FileContentIndexingPolicyAlertPanel(CIPolicyDetails ciPolicy) {
		super(ciPolicy);
	}
	
}
