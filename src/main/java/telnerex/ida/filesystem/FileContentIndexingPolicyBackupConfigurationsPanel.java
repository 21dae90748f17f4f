/*
 * File-system data access nodes tab of a content indexing policy; the dialog builds its selection
 * panel through the inherited constructPanel.
 */
package telnerex.ida.filesystem;

import telnerex.ida.common.ContentIndexPolicy.CIPolicyBackupConfigurationsPanelBase;
import telnerex.ida.common.ContentIndexPolicy.CIPolicyDetails;

public class FileContentIndexingPolicyBackupConfigurationsPanel extends CIPolicyBackupConfigurationsPanelBase {

	private static final long serialVersionUID = 3698484756506675195L;

	public FileContentIndexingPolicyBackupConfigurationsPanel(CIPolicyDetails ciPolicy) {
		super(ciPolicy);
	}
	
}
