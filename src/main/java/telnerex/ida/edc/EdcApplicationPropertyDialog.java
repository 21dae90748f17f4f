/*
 * Shows and saves the properties of an External Data Connector application in a tabbed dialog with
 * General, Version, optional Security and Activity Control tabs. The constructor creates the
 * panels and then lays them out, so initDialogComponents must run before layoutDialogComponents.
 * Which security panel is used follows Utilities.isNewSecurityEnabled() in every method that
 * touches one. OK saves security and activity settings, sends the edited description and then
 * disposes; both OK and Cancel end in dispose, which cancels the application node's lock and drops
 * the panels.
 */
package telnerex.ida.edc;

import telnerex.commcell.ActivityControlPanel;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.VersionInfoPanel;
import telnerex.oem.OEMType;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.ApplicationNode;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.concurrent.Executors;

import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * @file EdcApplicationPropertyDialog.java
 * @brief Properties dialog for an External Data Connector application.
 * 
 *
 */
public class EdcApplicationPropertyDialog extends PDialog implements ChangeListener {

	/**
	 * 
	 * @param appNode
	 * @param editable
	 */
	public EdcApplicationPropertyDialog(ExternalDataCollectorAppNode appNode, boolean editable) {
		super(appNode, BaseFrame.instance());
		this.appNode = appNode;
		// Panels must exist before layout adds them to tabbedPane; editability is applied last,
		// once every tab is present.
		initDialogComponents();
		layoutDialogComponents();
		setTitle(EDCStringBank.externalDataConnectorProperties);
		setEditable(editable);
	}
	
	private void initDialogComponents() {
		versionPanel = new VersionInfoPanel(appNode.getApplicationData().getEntity());
		
		// Only one of securityPanel and securityPanelNew is created and the other stays null, so
		// later code must test the same flag before using either.
		if (Utilities.isNewSecurityEnabled()) {
			securityPanelNew = new SecurityPanelNew(getContext(), appNode.getEntity(), this);
		} else {		    
			securityPanel = new SecurityPanel(appNode);
		}
		
		activityControlPanel = new ActivityControlPanel(appNode.getController());
		
	}
	
	private void layoutDialogComponents() {
		JPanel generalPanel = getGeneralPanel();
		
		tabbedPane.add(StringBank.GENERAL.getI18n(), generalPanel);
		tabbedPane.add(StringBank.VERSION.getI18n(), versionPanel);
		// The Security tab is left out for the LittleQ OEM, yet the chosen security panel is still
		// created here and saved on OK.
		if (!OEMType.isLittleQOem()) {
			if (Utilities.isNewSecurityEnabled()) {
				tabbedPane.add(StringBank.SECURITY.getI18n(), securityPanelNew);
			} else {
				tabbedPane.add(StringBank.SECURITY.getI18n(), securityPanel);	
			}	
		}

		tabbedPane.add(StringBank.ACTIVITY_CONTROL.getI18n(), activityControlPanel);
		pack();
	}

	private JPanel getGeneralPanel() {
		JPanel generalPanel = new JPanel(new GridBagLayout());
		
		LayoutUtils.addRow(generalPanel, new JSLabel(StringBank.CLIENT_COMPUTER2.getI18n()), new JSLabel(appNode.getClientComputerName()), true);
		LayoutUtils.addRow(generalPanel, new JSLabel(StringBank.IDATAAGENT2.getI18n()), new JSLabel(this.appNode.getApplicationData().getEntity().getAppName()), true);
		LayoutUtils.addRow(generalPanel, new JSLabel(StringBank.INSTALLED_1.getI18n()), new JSLabel(appNode.getInstalledDate()), true);
		// Kept in a field because createFSPropertyData reads the edited description from it when
		// OK is pressed.
		descriptionPanel = new DescriptionPanel(appNode.getDescription());
		LayoutUtils.fillRemaining(generalPanel, descriptionPanel);
		
		return generalPanel;
	}

	@Override
	public void stateChanged(ChangeEvent arg0) {
		// Version details load only when the selected tab's title equals the localized Version
		// label, and they run on a new single-thread executor so the slow lookup stays off the
		// calling thread while the busy cursor shows.
		if (tabbedPane.getTitleAt(tabbedPane.getSelectedIndex()).equals(StringBank.VERSION.getI18n())) {
			Runnable r = new Runnable() {
				@Override
				public void run()  {
					setBusyCursor();
					versionPanel.getVersionInfo();
					resetCursor();
				}
			};
			// Each matching selection creates a fresh executor and submits one task to it.
			Executors.newSingleThreadExecutor().submit(r);
		}
	}

	@Override
	public void okButtonActionPerformed(ActionEvent arg0) {
		// Saving happens before sendChange and dispose, because dispose empties the panels, nulls
		// their references and releases the lock.
		if (Utilities.isNewSecurityEnabled()) {
			securityPanelNew.saveChanges(appNode.getEntity());
		} else {
			securityPanel.saveChanges();
		}

		activityControlPanel.controlActivity();
		sendChange();
		setVisible(false);
		dispose();
	}
	
	/**
	 * Sends the description change through the runtime context's GUI server, tagged with this
	 * application node.
	 */
	private void sendChange() {
		CommCellRuntimeContext.instance(getContext()).getGUIServer().setDefaultApplicationProperty(
		        createFSPropertyData(), appNode);
	}

	/**
	 * Creates the FSPropertyData object from the panel.
	 * 
	 * @return FSPropertyData object built from the application node and the description panel.
	 */
	protected ApplicationNode.FSPropertyData createFSPropertyData() {
		ApplicationNode.FSPropertyData data = new ApplicationNode.FSPropertyData();

		// Only the application id, client id, lock handle and the description typed in the General
		// tab are filled in.
		data.appTypeId = this.appNode.getEntity().getApplicationId();
		data.clientId = this.appNode.getClientId();
		data.lockHandle = this.appNode.getLockHandle();	
		data.description = this.descriptionPanel.getDescription();
		return data;
	}
	
	@Override
	public void cancelButtonActionPerformed(ActionEvent arg0) {
		// Cancel saves nothing; dispose alone releases the lock and tears down the panels.
		dispose();
	}

	@Override
	public void dispose() {
		// The lock is released first, then the panels are emptied and their references cleared
		// before the window itself is disposed.
		cancelLock();
		activityControlPanel.removeAll();
		if (Utilities.isNewSecurityEnabled()) {
			securityPanelNew.removeAll();
		} else {		    
			securityPanel.removeAll();
		}
		versionPanel.removeAll();
		activityControlPanel = null;
		securityPanel = null;
		securityPanelNew = null;
		versionPanel = null;
		super.dispose();
	}
	
	private void cancelLock() {
		appNode.cancelLock();
	}
		
	private SecurityPanel securityPanel = null;
	
	private SecurityPanelNew securityPanelNew = null;
	
	private ActivityControlPanel activityControlPanel = null;

	private VersionInfoPanel versionPanel = null;
	
	private ExternalDataCollectorAppNode appNode;
	
	private DescriptionPanel descriptionPanel;
	
}
