/*
 * Shows a dialog where the user picks one or more applications, each listed as its application
 * text followed by its volumes. The list is backed by an inner model built from
 * ReplicationAppVolumes items. Pressing OK rejects an empty selection and any system database; in
 * both cases the dialog stays open. When OK succeeds, the chosen original objects from appList are
 * stored before the superclass OK handling runs. Callers read getSelectedApps afterwards, and it
 * returns null if OK never succeeded.
 */
package telnerex.ida.recdir;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ToolTipListBox;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.snrconfig.ReplicationAppVolumes;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class AddAppsToUnitDialog extends PropertyDialog2 {
	/**
	 * This text is resolved once when the class loads, and its {0} is filled by
	 * MessageFormat.format with the display string of the rejected entry.
	 */
	private static final String CAN_NOT_DO_SNAPSHOT_FOR_0 = RecdirStringBank.Cannot_do_snapshot_for_100126.getI18n();
	
	/**
	 * Every element must be a ReplicationAppVolumes, because the model casts each one. The same
	 * list reference is shared with AppListModel.
	 */
	private List appList = null;
	/**
	 * Stays null until an OK press passes validation, which is how callers can tell that nothing
	 * was confirmed.
	 */
	private List selectedApps = null;
	private JSLabel selectLb;
	private ToolTipListBox appLst;
	private AppListModel appModel;
		
	public AddAppsToUnitDialog(IContext context, JDialog dialog,
							   List appList, String title) {
		super(context, dialog, title, true);

		this.appList = appList;
		// appList must be assigned before initDialog runs, because the list model is built from it
		// there.
		initDialog();
		// initDialog has already called pack, so the dialog's size is known when it is centred on
		// its owner.
		setLocationRelativeTo(dialog);
	}
	
	public AddAppsToUnitDialog(IContext context, JFrame frame,
			   				   List appList, String title) {
		super(context, frame, title, true);

		this.appList = appList;
		initDialog();
		setLocationRelativeTo(frame);
	}
	
	private void initDialog() {
		selectLb = new JSLabel(RecdirStringBank.Select_multiple_apps_by_holding_down_CTRL_key7.getI18n());

		// The display strings are computed once here, so changes to the appList objects made later
		// do not change the labels.
		appModel = new AppListModel(appList);
		appLst = new ToolTipListBox(appModel);
		
		JPanel centerPanel = getCenterPanel();
		centerPanel.setLayout(new BorderLayout());
		
		JPanel panel = new JPanel(new GridBagLayout());
		centerPanel.add(panel, BorderLayout.NORTH);
		
		GridBagConstraints gbc = new GridBagConstraints();
		// REMAINDER ends the row after each component, so the label and the list are stacked
		// vertically.
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 15, 2, 20);
		panel.add(selectLb, gbc);		
	
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(2, 15, 6, 20);
		panel.add( new JScrollPane(appLst), gbc);
		
		// initialize help object
		createHelpLink();

		pack();
	}

	
	
	/*******************************************************************
	 *   Event Listeners
	 ******************************************************************/
	
	@Override
	public void okButtonActionPerformed(ActionEvent e) {	
		int[] selectedApps = appLst.getSelectedIndices();
		
		if (selectedApps.length == 0)
		{
			Utilities.showErrorMessage(AddAppsToUnitDialog.this, RecdirStringBank.You_must_select_at_least_one_app6.getI18n());
			return;
		}
		
		// This check runs before anything is recorded, so a single system database rejects the
		// whole selection. Only the first such entry, in selection order, is named in the error.
		for (int i = 0; i < selectedApps.length; i++) {
			if (appModel.isSystemDatabase(selectedApps[i])) {
				Utilities.showErrorMessage(AddAppsToUnitDialog.this, 
						MessageFormat.format(CAN_NOT_DO_SNAPSHOT_FOR_0, appModel.getElementAt(selectedApps[i])));
				return;
			}
		}
		
		// A fresh list is built on each successful OK. Model index i corresponds to appList index
		// i, so the indices map straight back to the original objects rather than to their display
		// strings.
		this.selectedApps = new ArrayList();
		for (int i = 0; i < selectedApps.length; i++)
		{
			Object appDesc = appList.get(selectedApps[i]);
			
			this.selectedApps.add(appDesc);
		}
		
		super.okButtonActionPerformed(e);
	}
	
	
	/*******************************************************************
	 *   Public Methods
	 ******************************************************************/
	
	public List getSelectedApps() {
		return selectedApps;
	}
	
	
	
	/*******************************************************************
	 *   Private Methods
	 ******************************************************************/
		
	private void createHelpLink() {
		int moduleType = 72;
		String helpModuleExtension = Utilities.getHelpModuleExtension(moduleType);
		createHelpBroker(Utilities.getHelpModuleTitle(moduleType));
		// The help topic id is built by joining "english-en-us-", the module extension, and the
		// fixed topic suffix.
		setCurrentID("english-en-us-" + helpModuleExtension +
					 "-NO_TOCHEADINGS.txt-AddVolAppdialog");
	}
	
	/***************************************************************************************
	 * List model showing each application together with its volumes
	 **************************************************************************************/
	private class AppListModel extends AbstractListModel 
	{
		private List apps;
		private List appDesc;
		
		public AppListModel(List apps) {
			this.apps = apps;
			this.appDesc = new ArrayList();
			
			int size = this.apps.size();
			for (int index = 0; index < size; index++) {
				ReplicationAppVolumes appVol = (ReplicationAppVolumes)this.apps.get(index);
				// Joins the string forms of the application and its volumes with one space.
				String appVolString = appVol.getApplication() + " " + appVol.getVolumes();
				appDesc.add(appVolString);
			}			
		}

		/**
		 * @see javax.swing.ListModel#getElementAt(int)
		 */
		@Override
		public Object getElementAt(int index) {
			// An index outside the list returns an empty string instead of throwing.
			if (index >= 0 && index < apps.size()) {
				return appDesc.get(index);
			}
			return "";
		}

		/**
		 * @see javax.swing.ListModel#getSize()
		 */
		@Override
		public int getSize() {
			return apps.size();
		}
		
		/**
		 * There is no bounds check here, so the caller must pass a valid index, such as one
		 * returned by getSelectedIndices.
		 */
		public boolean isSystemDatabase(int index) {
			if(((ReplicationAppVolumes)apps.get(index)).isSystemDatabase())
				return true;
			else 
				return false;
		}
	}
}
