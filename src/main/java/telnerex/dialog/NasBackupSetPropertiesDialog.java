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

public class NasBackupSetPropertiesDialog extends BackupSetPropertiesDialog implements ItemListener {
	private NasBackupSetNode bkNode = null;

	public NasBackupSetPropertiesDialog(NasBackupSetNode node, boolean modal) {
		super(node, modal);
		bkNode = node;
		archiveBackupBitCB.setVisible(false);

		// Setup the correct help ID based on Model

		ClientNode cNode = (ClientNode) node.getParent().getParent();
		// Stays -1 when no known filer type matches, and then no model-specific help broker or tab
		// IDs are set.
		int model = -1;

		// Checks run in order and the first match wins, so a client reporting more than one type
		// gets the earlier model.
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
		// The image backup option is hidden unless the filer's NDMP capabilities support it, but
		// its selection still reflects the backup set.
		imageBackupSet.setVisible(nasCap.isImageBackupSupported());
		imageBackupSet.setSelected(node.getImageBackupSet());
		// The listener is added after setSelected so the initial value does not raise a warning.
		imageBackupSet.addItemListener(this);
	}

	// Shows a warning whenever the image backup option is selected or cleared.
	@Override
	public void itemStateChanged(ItemEvent e) {
		{
			// Each toggle shows a warning; selecting and clearing use different messages.
			if (imageBackupSet.isSelected()) {
				// The warning is deferred to the event queue so the checkbox finishes changing
				// state before the modal message appears.
				EventQueue.invokeLater(new Runnable() {
					public void run() {
						Utilities.showWarningMessage((DialogStringBank.IMAGE_Backup_Warning_FOR_NetAPP).getI18n());
					}
				});
			} else if (!imageBackupSet.isSelected()) {
				EventQueue.invokeLater(new Runnable() {
					public void run() {
						Utilities.showWarningMessage((DialogStringBank.Next_Backup_Warning_FORNAS).getI18n());
					}
				});
			}

		}

	}
}
