/*
 * Wizard page that collects VM default settings through a VMRestoreDefaultSettingsPanel: ESX host,
 * datastore, resource pool, folder, NIC adapters, and a name prefix and suffix. initProperties
 * creates the panel and initUI wraps it in a scroll pane. Each time the page is activated, the
 * panel is refreshed for the selected client and cleared if the info asks for it.
 * updateTaskDetails copies the values back into the restore info. Validity follows the panel's
 * isValidInput message: a non-empty message means the input is invalid.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.cte.component.LayoutUtils;
import telnerex.dialog.WizardDialog;
import telnerex.schedule.restore.vm.VMRestoreDefaultSettingsPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class VSARestoreDefaultSettingsPage extends VSARestoreBasePage {

	//Controls
	private VMRestoreDefaultSettingsPanel settingsPanel = null;
	
	public VSARestoreDefaultSettingsPage(WizardDialog wizardDialog,VSARestoreInfo restoreOption, IVSARestoreStatusChange statusChangeListener) {
		super(wizardDialog,restoreOption, statusChangeListener);
		init();
	}

	public void activated() {
		// Refreshes the panel on every activation, so it follows the virtualization client, task
		// and vendor as they stand now.
		settingsPanel.updateFields(restoreOption.getSelectedVirtualClient().getCvEntity(),restoreOption.getTask() ,restoreOption.getDestVendor());
		if (restoreOption.isClearDefaultSettings()) {
			if (settingsPanel != null) {
				settingsPanel.clearInputs();
			}
			// Resets the flag so that one clear request empties the inputs only once.
			restoreOption.setClearDefaultSettings(false);
		}			
	}
	
	/**
	 * Passes the parent's first component, or null when the page has no parent yet, along with the
	 * status change listener to the panel.
	 */
	@Override public void initProperties() {
		//Get the first component of the parent
		Component c = null;
		if (this.getParent() != null) {
			c = this.getParent().getComponent(0);
		}
		settingsPanel 		= new VMRestoreDefaultSettingsPanel(restoreOption.getSelectedVirtualClient().getCvEntity(), restoreOption.getContext(),restoreOption.getVMInfoCacheHandler(),restoreOption.getTask(),restoreOption.getDestVendor(),c,statusChange);
	}

	@Override public void initUI() {
		// Config page layout...
		JScrollPane pane = new JScrollPane(settingsPanel.getPanel(),JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		pane.setBorder(BorderFactory.createEmptyBorder());
		JPanel big_panel = new JPanel(new BorderLayout());
		big_panel.add(pane,BorderLayout.CENTER);
		big_panel.setBorder(BorderFactory.createEmptyBorder());
		big_panel.setPreferredSize(new Dimension(750, 350));
		
		JPanel borderPanel = new JPanel(new GridBagLayout());
		LayoutUtils.addRow(borderPanel, null, big_panel, 20, true, GridBagConstraints.NONE);
		borderPanel.setBorder(BorderFactory.createEmptyBorder());
		LayoutUtils.fillRemaining(borderPanel);
		
		LayoutUtils.addRow(componentPanel, borderPanel);
		componentPanel.setBorder(BorderFactory.createEmptyBorder());
		LayoutUtils.fillRemaining(componentPanel);
	}

	@Override public String getTitle() {
		return restoreOption.getDefaultSettingsLabel();
	}

	@Override public boolean isTaskDetailsValid() {
		if (!checkValid()) {
			return false;
		}
		return true;
	}

	@Override public void updateTaskDetails() {
		// Prefix and suffix are stored separately from the placement and NIC defaults.
		restoreOption.setDefaultSettings(settingsPanel.getDefaultESX(), settingsPanel.getDefaultDatastore(), settingsPanel.getDefaultResourcePool(), settingsPanel.getDefaultFolderPath(), settingsPanel.getSelectedNicAdapters());
		restoreOption.setDefaultSettingsVMStrPrefix(settingsPanel.getPrefixText());
		restoreOption.setDefaultSettingsVMStrSuffix(settingsPanel.getSuffixText());
	}
	
	@Override public String getValidationError() {
		// A non-null, non-empty message from isValidInput is the error; otherwise the result is
		// empty. checkValid applies the same test, so the two always agree.
		if (settingsPanel != null && settingsPanel.isValidInput() != null && !settingsPanel.isValidInput().isEmpty()) {
			return settingsPanel.isValidInput();
		}
		return "";
	}

	@Override public boolean checkValid() {
		if (settingsPanel != null && settingsPanel.isValidInput() != null && !settingsPanel.isValidInput().isEmpty()) {
			return false;
		}
		return true;
	}

}
