/*
 * Wizard page where the user picks the subclients that an entity-extraction task should cover; the
 * pick becomes a list of ContentIndexingApp entries. The constructor sets the help header and
 * calls addComponents. addComponents(int) stacks that header above the panel from
 * getComponentsPanel, which calls init to build a new SubclientCopyAssociationPanel for the
 * device. isClientSelected validates the selection and, on success, stores the converted list for
 * getAppList.
 */
package telnerex.wizard;

import telnerex.components.HelpUtility;
import telnerex.components.SubclientCopyAssociationPanel;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.EVGui.ContentIndexingApp;
import telnerex.msgs.EVGui.EntityExtraction;
import telnerex.net.CvEntity;

import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JPanel;

public class ClientAssociationChooseWP extends WizardPage {
	boolean skipDROption = false;
	DeviceNode device = null;

	/**
	 * Null until isClientSelected succeeds; it then holds one entry per selected association.
	 */
	List<ContentIndexingApp> appList = null;




	
	SubclientCopyAssociationPanel subclientAssociationPanel = null;
	
	/**
	 * @param wiz  Wizard
	 */
	public ClientAssociationChooseWP(Wizard wiz, DeviceNode device, EntityExtraction task) {
		super(wiz);	
		String shortMessage = WizardStringBank.Subclient_Selection_For_Entity_Extraction.getI18n();
		this.device = device;
		helpUtil = new HelpUtility();
		helpUtil.setHeaderText(shortMessage);
		addComponents();
	}

	public List<ContentIndexingApp> getAppList() {
		return appList;
	}

	public void setAppList(List<ContentIndexingApp> appList) {
		this.appList = appList;
	}

	
	
	/**
	 * Every call replaces subclientAssociationPanel through init, so selections held in an earlier
	 * panel are not carried over.
	 */
	@Override
	public JPanel getComponentsPanel()
	{
		init();
		JPanel p = new JPanel(new GridBagLayout());
		LayoutUtils.fillRemaining(p, subclientAssociationPanel);
		return p;
	}

	
	@Override
	public void addComponents(int type) {
		setLayout(new GridBagLayout());
		String headerText = helpUtil.getHeaderText();		
		JPanel headerPanel = helpUtil.getHeaderDisplayComponent(headerText);
		componentsPanel = getComponentsPanel();
		LayoutUtils.addRow (this, headerPanel);
		LayoutUtils.fillRemaining (this, componentsPanel);
			}

	public void init() {
		// Reads device's id, so device must be non-null before this runs.
		subclientAssociationPanel = new SubclientCopyAssociationPanel (getContext(), device.getId(), 0, 1135, WizardStringBank.Entity_Extraction_Subclient_Selection_Msg.getI18n());
	}
	/**
	 * Shows an error and returns false when there are no associations or the association vector is
	 * empty, leaving appList as it was. Otherwise it copies the app type, client, instance, backup
	 * set and subclient ids of each entry, logs them and replaces appList.
	 */
	public boolean isClientSelected() {
		
		
		
		if(! (subclientAssociationPanel.isEmptyAssociations() ) )
		{
			Vector vSubclientAssociations = subclientAssociationPanel.getSubclientAssociations();
						
			if (vSubclientAssociations.size() == 0)
			{
				Utilities.showErrorMessage(this, DialogStringBank.dialog_AGCDetailDialog_key150.getI18n());
				return false;
			}
			
			
			List<ContentIndexingApp> modifiedList = new ArrayList<ContentIndexingApp>();;
			for (int i=0 ; i < vSubclientAssociations.size() ;i++)
			{
				// Each element is cast to CvEntity, so the panel's vector has to hold only that
				// type.
				CvEntity cvEntity = (CvEntity) vSubclientAssociations.elementAt(i);
				ContentIndexingApp app = new ContentIndexingApp();
				app.setAppTypeId(cvEntity.getAppTypeIdNameItem().getId());
				app.setClientId(cvEntity.getClientIdNameItem().getId());
				app.setInstanceId(cvEntity.getInstanceIdNameItem().getId());
				app.setBackupSetId(cvEntity.getBackupSetIdNameItem().getId());
				app.setSubClientId(cvEntity.getSubclientIdNameItem().getId());
				modifiedList.add(app);
				// One log line per association, listing the five id-name items in a fixed order.
				Object[ ] arr = {"Client="+ cvEntity.getClientIdNameItem()+" AppType=" +cvEntity.getAppTypeIdNameItem()+" Instance="+cvEntity.getInstanceIdNameItem()
						+ " BackupSet="+cvEntity.getBackupSetIdNameItem() + " Subclient="+cvEntity.getSubclientIdNameItem()};
				Logger.instance().println(arr);
			}
			setAppList(modifiedList);		
			return true;
		}
		else {
			Utilities.showErrorMessage (this, DialogStringBank.dialog_No_Client_Assoc_Entity_Extraction.getI18n());
			return false;
						}	
	}
	
	public SubclientCopyAssociationPanel getSubclientAssociationPanel() {
		return subclientAssociationPanel;
	}

	public void setSubclientAssociationPanel(
			SubclientCopyAssociationPanel subclientAssociationPanel) {
		this.subclientAssociationPanel = subclientAssociationPanel;
	}
	
	
}
