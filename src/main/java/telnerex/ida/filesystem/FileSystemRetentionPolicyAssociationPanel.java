/*
 * Wraps the shared file-system association panel as a tab of the retention policy dialog, with the
 * panel filling the whole tab. Its input is always accepted. On save it writes the subclients
 * selected in the shared panel into the policy's associations.
 */
package telnerex.ida.filesystem;

import telnerex.components.Utilities;
import telnerex.ida.common.ContentIndexPolicy.ITabHandler;
import telnerex.ida.common.ContentIndexPolicy.PolicyAssociationPanelBase;
import telnerex.ida.common.ContentIndexPolicy.PolicyIdaType;
import telnerex.ida.common.Utils;
import telnerex.msgs.Ida.ConfigurationPolicy;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class FileSystemRetentionPolicyAssociationPanel extends JPanel implements ITabHandler {
	private static final long serialVersionUID = 7417719456558129707L;
	private PolicyAssociationPanelBase associationPanel;
	/**
	 * The same details object is held by the dialog and its general tab, so every tab works on one
	 * policy.
	 */
	private RetentionPolicyDetails fileRetentionPolicyDetails;
	
	/**
	 * Constructor
	 * 
	 * @param associationDetails
	 */
	public FileSystemRetentionPolicyAssociationPanel(RetentionPolicyDetails associationDetails) {
		this.fileRetentionPolicyDetails = associationDetails;
		initUI();
	}

	/**
	 * Initializes this UI components
	 */
	private void initUI() {
		this.setLayout(new GridBagLayout());
		this.associationPanel = new PolicyAssociationPanelBase(PolicyIdaType.FILE_SYSTEM, this.fileRetentionPolicyDetails);
		this.associationPanel.setBorder(BorderFactory.createEmptyBorder());
		
		// Base constraints handed to Utilities.getConstraints together with the per-call values
		// below.
		GridBagConstraints mainGridBagContraints = new GridBagConstraints();
		mainGridBagContraints.gridwidth = GridBagConstraints.REMAINDER;
		mainGridBagContraints.gridx = 0;
		mainGridBagContraints.gridy = 0;
		mainGridBagContraints.weightx = 1;
		mainGridBagContraints.weighty = 1;
		mainGridBagContraints.fill = GridBagConstraints.BOTH;
		mainGridBagContraints.insets = new Insets(0, 0, 0, 0);
		
		// Main Panel
		this.add(this.associationPanel, Utilities.getConstraints(mainGridBagContraints,
							-1,//gridx,
							-1,//gridy,
							0,//gridwidth,
							0,//gridheight,
							1,//weightx,
							1,//weighty,
							GridBagConstraints.WEST, //anchor,
							GridBagConstraints.BOTH, //fill,
							new Insets(5, 5, 5, 5)//insets) 
							));

		Utils.fillRemaining(this);
	}
	
	@Override
	public boolean isValidInput() {
		// No constraint on the association list is checked here, so an empty selection is
		// accepted.
		return true;
	}
	
	@Override
	public void updateModelFromView(ConfigurationPolicy policy) {
		// The dialog calls this only in create mode, since this tab exists only there.
		policy.setAssociations(this.associationPanel.getSelectedSubclientList());
	}
}
