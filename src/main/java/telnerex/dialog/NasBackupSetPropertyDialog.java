package telnerex.dialog;

import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.ida.nas.NDMPCapabilities;
import telnerex.ida.nas.NasBackupSetNode;

import java.awt.EventQueue;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * A dialog to be used by the GUI to configure the properties of a NasBackupSetNode
 */

public class NasBackupSetPropertyDialog extends BackupSetPropertyDialog implements ItemListener {
	private NasBackupSetNode bkNode = null;

	public NasBackupSetPropertyDialog(NasBackupSetNode node, boolean modal) {
		super(node, modal);
		bkNode = node;
		// Both checkboxes are hidden by index name; the second one only for turbo backup sets.
		JCheckBox2.setVisible(false);
		
		if (node.isNasTurboBackupset())
		 JCheckBox1.setVisible(false);

		// Setup the correct help ID based on Model

		ClientNode cNode = (ClientNode) node.getParent().getParent();
		int model = -1;

		// First matching filer type wins; unmatched clients keep -1 and get no model help IDs.
		if (cNode.isEMCNAS()) {
			model = 100;
		} else if (cNode.isChameleon()) {
			model = 200;
		} else if (cNode.isBLUEARC_FILER_OS()) {
			model = 300;
		} else if (cNode.isHITACHI_FILER_OS()) {
			model = 500;
		} else if (cNode.isDinoStorNAS()) {
			model = 501;
		} else if (cNode.isCenteraNAS()) {
			model = 502;
		}

		if (model != -1) {
			// Initialize the help module and help IDs per model
			String helpModuleExtension = Utilities.getHelpModuleExtension(model);
			String helpModuleTitle = Utilities.getHelpModuleTitle(model);

			// Adding the help broker to the main dialog
			this.createHelpBroker(helpModuleTitle);
			this.addIDForTab(0, ("english-en-us-" + helpModuleExtension + "-NO_TOCHEADINGS.txt-BackupSetProperty"));
			this.addIDForTab(1, ("english-en-us-" + helpModuleExtension
					+ "-NO_TOCHEADINGS.txt-BackupSetProperty(Security)"));
		}

		// Select image backup options via model specifics
		NDMPCapabilities nasCap = NDMPCapabilities.getNDMPCapabilities(node, node.getClientId());
		imageBackupSet.setVisible(nasCap.isImageBackupSupported());		
		imageBackupSet.setSelected(node.getImageBackupSet());
		// Once image backup is on for the set it cannot be switched off here, since the checkbox
		// is disabled.
		if(imageBackupSet.isSelected())
			imageBackupSet.setEnabled(false);
		
		// Registered after the initial selection so loading the stored value does not trigger a
		// warning.
		imageBackupSet.addItemListener(this);
	}

	// Shows a warning when the image backup option differs from the backup set's current setting.
	@Override
	public void itemStateChanged(ItemEvent e) {

		// Warns only when the choice differs from the stored setting, so switching back to the
		// original value is silent.
		if (imageBackupSet.isSelected() != bkNode.getImageBackupSet())
		{

			// Deferred so the message box opens after the item event has been handled.
			EventQueue.invokeLater(new Runnable() {
				public void run() {
					Utilities.showWarningMessage((DialogStringBank.Next_Backup_Warning).getI18n());
				}
			});

		}

	}

}
