/*
 * Shows a tabbed properties dialog for a Notes database backup set, with fields bound to a
 * BackupSetInfo that is fetched from the server when the dialog is built. The two-argument
 * constructor runs loadInfo before it creates the name, default and description controls, then
 * builds the General tab, adds one of two security panels depending on
 * Utilities.isNewSecurityEnabled, and applies editability last. OK checks the name against the
 * field's rules and the sibling nodes, then either closes or calls sendChange, which saves
 * security edits and sends the request through XMLServerObject. Hiding the dialog through
 * setVisible(false) releases the node's lock.
 */
package telnerex.dialog;

import telnerex.commcell.SecurityPanelXML;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.notes.db.NotesDBBackupSetNode;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.BackupSetInfo;
import telnerex.msgs.App.CommonBackupSetProps;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetBackupsetPropertiesRequest;
import telnerex.msgs.App.GetBackupsetPropertiesResponse;
import telnerex.msgs.App.SetBackupsetPropertiesResponse;
import telnerex.msgs.CvEntities.BackupSetEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class NotesDBBackupSetPropertiesDialog extends PDialog implements BackupSetInfo.Fields, BackupSetEntity.Fields, CommonBackupSetProps.Fields {
	
	protected NotesDBBackupSetNode bkNode;
	protected NameTextField nameField;
	protected JCheckBox defaultOption;
	protected DescriptionPanel descriptionPanel;

	protected SecurityPanelXML securityPanel;
    protected SecurityPanelNew securityPanelNew;
    /**
     * Starts as an empty instance; loadInfo replaces it only when the server returns at least one
     * properties entry, and the controls are built from the object that is current at that moment.
     */
    private BackupSetInfo backupSetInfo = new BackupSetInfo();
    private JPanel generalPanel;
	
	public NotesDBBackupSetPropertiesDialog(NotesDBBackupSetNode bkNode, boolean newSec) {
		super(bkNode.getContext());

		this.bkNode = bkNode;

		// Must run before the UIFactory calls below, because they take
		// backupSetInfo.getCommonBackupSet() from whichever BackupSetInfo object is current.
		loadInfo();

        nameField = UIFactory.createNameTextField(backupSetInfo.getCommonBackupSet(),"newBackupSetName",64d,"");
        defaultOption = UIFactory.createCheckBox(backupSetInfo.getCommonBackupSet(), "isDefaultBackupSet", DialogStringBank.Make_this_the_default_backup_set.getI18n());
        descriptionPanel = UIFactory.createDescriptionUI(backupSetInfo.getCommonBackupSet(), "userDescription");

		setTitle(DialogStringBank.Backup_Set_Properties.getI18n());

		createGeneralPanel();

		addPanel(StringBank.GENERAL.getI18n(), generalPanel);
		// Either panel is built even when the LittleQ OEM check hides its tab, so sendChange can
		// still call saveChanges on it.
		if(Utilities.isNewSecurityEnabled()){
            securityPanelNew = new SecurityPanelNew(getContext(), this.bkNode.getEntity(), backupSetInfo.getSecurityAssociations(), backupSetInfo.getBackupsetSecurity(), this);
			if (!OEMType.isLittleQOem())
		        addPanel(StringBank.SECURITY.getI18n(),securityPanelNew);
            securityPanelNew.setEditable(newSec);
        }
        else
        {
		securityPanel = new SecurityPanelXML(getContext(), backupSetInfo.getBackupsetSecurity());
		if (!OEMType.isLittleQOem())
		addPanel(StringBank.SECURITY.getI18n(),securityPanel);
		securityPanel.setEditable(newSec);
        }
		pack();
		setLocationRelativeTo(BaseFrame.instance());
		// Runs after pack so the disabled state is applied to the finished panels; a selected
		// default checkbox stays disabled whatever newSec is.
		setEditable(newSec);
	}
	
	private void createGeneralPanel() {
		generalPanel = new JPanel(new GridBagLayout());

		JSLabel label = null;

		nameField.setColumns(25);

		// Rows are added top to bottom; the billing department row appears only when
		// RuntimeContext.showBilling() is true.
		LayoutUtils.addRow(generalPanel, new JSLabel(StringBank.CLIENT_COMPUTER2.getI18n()), new JSLabel(this.bkNode.getClient().getName()), true);
		if (RuntimeContext.showBilling()) {
			LayoutUtils.addRow(generalPanel, new JSLabel(DialogStringBank.Billing_Department.getI18n()), new JSLabel(this.bkNode.getDepartmentString()), true);	    	
		}
		LayoutUtils.addRow(generalPanel, new JSLabel(StringBank.IDATAAGENT2.getI18n()), new JSLabel(bkNode.getAppType().getName()), true);
		LayoutUtils.addRow(generalPanel, new JSLabel(StringBank.PARTITION2.getI18n()), new JSLabel(bkNode.getInstanceIdNameItem().getName()), true);
		LayoutUtils.addRow(generalPanel, label = new JSLabel(StringBank.BACKUP_SET2.getI18n()), nameField, true);
		
		// Alt+B moves focus to the backup set name field through setLabelFor.
		label.setDisplayedMnemonic('B');
		label.setLabelFor(nameField);

		LayoutUtils.addRow(generalPanel, defaultOption, true);
		LayoutUtils.addRow(generalPanel, descriptionPanel, true, true);
		defaultOption.setMnemonic('M');

		// A set that is already default cannot be unmarked here, so its checkbox is greyed out
		// from the start.
		if (bkNode.isDefault()) {
			defaultOption.setEnabled(false);
		}
	}
	
	/**
	 * Sets up only the name, default and description controls from the node's own values, with no
	 * server fetch, no panels and no security panel.
	 */
	public NotesDBBackupSetPropertiesDialog(NotesDBBackupSetNode bkNode) {
		super(bkNode.getContext());
		this.bkNode = bkNode;

		nameField = new NameTextField(bkNode.toString(), 64);
		nameField.setColumns(25);
		defaultOption = new JCheckBox(DialogStringBank.Make_this_the_default_backup_set.getI18n());
		defaultOption.setSelected(bkNode.isDefault());
		descriptionPanel = new DescriptionPanel(bkNode.getDescription());
		descriptionPanel.setDescription(bkNode.getDescription());
	}
	
	/**
	 * Every hide releases the node's lock, including the hide at the start of sendChange, so the
	 * lock is gone before the server answers.
	 */
	public void setVisible(boolean f) {
		super.setVisible(f);
		if (f == false) {
			bkNode.cancelLock();
		}
	}
	
	protected void setEditable(boolean f) {
	    super.setEditable(f);
		nameField.setEnabled(f);
	    if (defaultOption.isSelected()) {
	    	defaultOption.setEnabled(false);
	    }
	    else {
	    	defaultOption.setEnabled(f);
	    }
	    descriptionPanel.setEnabled(f);
	}

	/**
	 * Returns false after showing exactly one error message. A NoSpaceRule failure gets its own
	 * message, while NameRule and any other rule share the generic one. Then every sibling under
	 * the parent node except the one with this node's id is compared case-insensitively, so
	 * renaming to "Daily" fails if a sibling is named "DAILY".
	 */
	public boolean checkForNameValidity() {
		if (!nameField.isValidText()) {
			if(nameField.getLastRuleIdentifier().equals("NameRule")) {
				Utilities.showErrorMessage(this,StringBank.PLEASE_ENTER_VALID_BACKUP_SET_1.getI18n());
			} else if(nameField.getLastRuleIdentifier().equals("NoSpaceRule")) {
				Utilities.showErrorMessage(this, 
						DialogStringBank.dialog_NotesDBBackupSetPropertyDialog_key4.getI18n());
			} else {
				Utilities.showErrorMessage(this,StringBank.PLEASE_ENTER_VALID_BACKUP_SET_1.getI18n());
			}
			return false;
		}
		CommNetTreeNode allbackupSetNode = (CommNetTreeNode) bkNode.getParent();
		for (int i = 0; i < allbackupSetNode.getChildCount(); i++) {
			CommNetTreeNode tempNode = (CommNetTreeNode) allbackupSetNode.getChildAt(i);
			if(tempNode.getId() != bkNode.getId()) {
				if (tempNode.toString().equalsIgnoreCase(nameField.getText())) {
					Utilities.showErrorMessage(this, DialogStringBank.A_Backup_Set_with_this_name_already_exists6.getI18n());
					return false;
				}
			}
		}
		return true;
	}
	
	public void okButtonActionPerformed(ActionEvent event) {    
		if (checkForNameValidity() == false) {
			return;
		}

		
		// Only name, default flag and description count as changes, so edits on the security tab
		// alone close the dialog without sendChange.
		if(!isModified()) {
			dispose();
		} else {
	    	sendChange();
		}
	}

	public void cancelButtonActionPerformed(ActionEvent event) {
		super.cancelButtonActionPerformed(event);
	}
	
	/**
	 * Hides the dialog first, which releases the node lock through setVisible.
	 */
	public void sendChange() {
		setVisible(false);

		if(Utilities.isNewSecurityEnabled()){
            if (securityPanelNew.hasChanged()) {
                securityPanelNew.saveChanges();
            } else {
                // With the new security model unchanged, the associations on backupSetInfo are
                // cleared before it is used further.
                backupSetInfo.setSecurityAssociations(null);
            }
        }else{
        securityPanel.saveChanges();
        }
        SetBackupsetPropertiesResponse response = null;
		try {
            GetBackupsetPropertiesResponse req = new GetBackupsetPropertiesResponse();
            List<BackupSetInfo> bsetRequest = new ArrayList<BackupSetInfo>();
            bsetRequest.add(backupSetInfo);
            response =(SetBackupsetPropertiesResponse) XMLServerObject.getInstance(getContext()).requestServer(req);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // A RemoteException leaves response null, so the method returns with the dialog hidden but
        // not disposed.
        if (response == null) {
            return;
        }

        // Only the first entity response is read; error code 0 disposes the dialog and refreshes
        // the node with gumRefresh, and any other code shows the server's error string.
        GenericEntityResponse eResp = (GenericEntityResponse)response.getResponse().get(0);
        if(eResp.getErrorCode() == 0)
        {
            dispose();
            bkNode.gumRefresh();
        }
        else
        {
        	 Utilities.showErrorMessage(eResp.getErrorString());
        }


	}
	
	
	public boolean isModified() {
		
		// Case-sensitive comparison with the node name, so "daily" to "Daily" counts as a change
		// even though the sibling check ignores case.
		if(!nameField.getText().equals(bkNode.toString())) {
			return true;
		}
		if (defaultOption.isSelected() != bkNode.isDefault()) {
			return true;
		}
		if (descriptionPanel.isModified()) {
			return true;
		}

		return false;
	}
	
	public void setFirstFocusForTab(int tab) {
		nameField.requestFocus();
	}

	/* (non-Javadoc)
	 * @see telnerex.dialog.PDialog#getContext()
	 */
	public IContext getContext() {
		// Delegates to the node, so it depends on bkNode being set.
		return bkNode.getContext();
	}
    /**
     * Identifies the backup set to the server by client, application, instance and backup set ids
     * and names, wrapped as the single entity in an Associations object. If the call throws, the
     * exception message is shown and backupSetInfo stays the empty instance.
     */
    private void loadInfo()
    {
        GetBackupsetPropertiesRequest req = new GetBackupsetPropertiesRequest();
        Associations associations = new Associations();
        GenericEntity entity = new GenericEntity();
        entity.set_type_(EntityType.BACKUPSET_ENTITY);
        entity.setClientId(bkNode.getClientId());
        entity.setClientName(bkNode.getClient().getName());
        entity.setApplicationId(bkNode.getAppTypeId());
        entity.setAppName(bkNode.getAppType().getName());
        entity.setBackupsetId(bkNode.getBackupSetId());
        entity.setBackupsetName(bkNode.getName());
        entity.setInstanceId(bkNode.getInstanceId());
        List<GenericEntity> response = new ArrayList<GenericEntity>();
        response.add(entity);
        associations.setEntity(response);
        req.setAssociation(associations);
        GetBackupsetPropertiesResponse resp = new GetBackupsetPropertiesResponse();


        GetBackupsetPropertiesResponse res = null;
        try {
            XMLServerObject.getInstance(getContext());
            res = (GetBackupsetPropertiesResponse)XMLServerObject.sendRquestObject(getContext(),req, resp, false);
        } catch (Exception e1) {
            Utilities.showErrorMessage(e1.getMessage());
            return ;   
        }
        // Uses only the first returned properties entry; an empty list keeps the current
        // backupSetInfo.
        if(res.getBackupsetProperties().size()>0)
            backupSetInfo = res.getBackupsetProperties().get(0);
    }

}
