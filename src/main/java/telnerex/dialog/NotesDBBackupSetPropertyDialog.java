/*
 * Shows a properties dialog for a Notes database backup set that takes its starting values from
 * the tree node and sends changes through the GUI server's streaming interface. The constructor
 * lays out the General tab with its own GridBag row helpers, adds a security tab, and applies
 * editability. OK checks the name, and if anything changed, sendChange saves security and passes
 * this dialog to pumpData as the DataCollector whose writeData fills in the request. A
 * ResponseReceiver wraps this dialog as listener, and responseReceived clears bkNode and wakes
 * threads waiting on this dialog's monitor.
 */
package telnerex.dialog;

import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.ResponseListener;
import telnerex.components.ResponseReceiver;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.ida.notes.db.NotesDBBackupSetNode;
import telnerex.net.DataCollector;
import telnerex.net.GUIMessage;
import telnerex.net.UTFOuputStream;
import telnerex.oem.OEMType;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.util.Observable;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class NotesDBBackupSetPropertyDialog extends PDialog implements ResponseListener, DataCollector {
	
	protected NotesDBBackupSetNode bkNode;
	protected NameTextField nameField;
	protected JCheckBox defaultOption = new JCheckBox(DialogStringBank.Make_this_the_default_backup_set.getI18n());
	protected DescriptionPanel descriptionPanel;

	protected SecurityPanel securityPanel;
    protected SecurityPanelNew securityPanelNew;
	
	public NotesDBBackupSetPropertyDialog(NotesDBBackupSetNode bkNode, boolean newSec) {
		super(bkNode.getContext());

		this.bkNode = bkNode;

	    setTitle(DialogStringBank.Backup_Set_Properties.getI18n());
		
		JPanel generalPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gc = new GridBagConstraints();
		nameField = new NameTextField(bkNode.toString(), "", 64);

		Dimension textSize = new Dimension(200, 23);
		nameField.setColumns(25);
		
	    // Counts the optional billing row, so later row indexes shift by one: the backup set name
	    // lands on row 3 without billing and row 4 with it.
	    int rowd = 0;

		// Only the first row gets 20 pixels of top padding; the five-argument overload gives the
		// others 10.
		addRow(generalPanel, gc, 0, new JSLabel(StringBank.CLIENT_COMPUTER2.getI18n()), new JSLabel(this.bkNode.getClient().getName()), 20);
		if (RuntimeContext.showBilling()) {
			rowd++;
			addRow(generalPanel, gc, rowd, new JSLabel(DialogStringBank.Billing_Department.getI18n()), new JSLabel(this.bkNode.getDepartmentString()));	    	
		}
		descriptionPanel = new DescriptionPanel(bkNode.getDescription());
		descriptionPanel.setPreferredSize(new Dimension(400, 100));
		addRow(generalPanel, gc, rowd+1, new JSLabel(StringBank.IDATAAGENT2.getI18n()), new JSLabel(bkNode.getAppType().getName()));
		addRow(generalPanel, gc, rowd+2, new JSLabel(StringBank.PARTITION2.getI18n()), new JSLabel(bkNode.getInstanceIdNameItem().getName()));
		JSLabel label;
		addRow(generalPanel, gc, rowd+3, label = new JSLabel(StringBank.BACKUP_SET2.getI18n()), nameField);
		label.setDisplayedMnemonic('B');
		label.setLabelFor(nameField);

		// The checkbox and description panel get no fixed row, so they sit below the numbered
		// rows.
		generalPanel.add(defaultOption, Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, GridBagConstraints.RELATIVE, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 20, 5, 15)));
		generalPanel.add(descriptionPanel, Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 20, 5, 15)));
		
		// Set after construction because the field initializer creates the checkbox before the
		// node is known.
		defaultOption.setSelected(bkNode.isDefault());
		defaultOption.setMnemonic('M');

		if (bkNode.isDefault()) {
			defaultOption.setEnabled(false);
		}

        addPanel(StringBank.GENERAL.getI18n(), generalPanel);
        if(Utilities.isNewSecurityEnabled()){
            // Either panel is built even when the LittleQ OEM check hides its tab, so sendChange
            // can still call saveChanges on it.
            securityPanelNew = new SecurityPanelNew(getContext(), this.bkNode.getEntity(), this);
			if (!OEMType.isLittleQOem())
                addPanel(StringBank.SECURITY.getI18n(),securityPanelNew);
            securityPanelNew.setEditable(newSec);
        }
        else{
		securityPanel = new SecurityPanel(bkNode);
		if (!OEMType.isLittleQOem())
		addPanel(StringBank.SECURITY.getI18n(),securityPanel);
		securityPanel.setEditable(newSec);
        }
		
        pack();
		setLocationRelativeTo(BaseFrame.instance());
		setEditable(newSec);
	}
	
	private void addRow(JPanel panel, GridBagConstraints gc, int row, Component label, Component field) {
		addRow(panel, gc, row, label, field, 10);
	}
	
	/**
	 * Puts the label in column 0 and the field in column 1 spanning the rest of the row with
	 * horizontal weight 1.0. Both share the same top padding, with a left inset of 20 for the
	 * label and 10 for the field.
	 */
	private void addRow(JPanel panel, GridBagConstraints gc, int row, Component label, Component field, int topPadding) {
		 panel.add(label, Utilities.getConstraints(gc, 0, row, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(topPadding, 20, 0, 10)));
	     panel.add(field, Utilities.getConstraints(gc, 1, row, GridBagConstraints.REMAINDER, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(topPadding, 10, 0, 10)));		
	}
	
	public NotesDBBackupSetPropertyDialog(NotesDBBackupSetNode bkNode) {
		super(bkNode.getContext());
		this.bkNode = bkNode;

		nameField = new NameTextField(bkNode.toString(), 64);
		nameField.setColumns(25);
		defaultOption.setSelected(bkNode.isDefault());
		descriptionPanel = new DescriptionPanel(bkNode.getDescription());
		descriptionPanel.setDescription(bkNode.getDescription());
	}
	
	public void setVisible(boolean f) {
		super.setVisible(f);
		if (f == false) {
			bkNode.cancelLock();
		}
	}
	
	/**
	 * A selected default checkbox stays disabled whatever f is, since a default set cannot be
	 * unmarked here.
	 */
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
	 * Returns false after one message. A NoSpaceRule failure has its own text, while NameRule and
	 * any other rule share the generic one. Then every sibling except the one with this node's id
	 * is compared ignoring case, so "Weekly" clashes with a sibling "WEEKLY".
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
			
		// Only name, default flag and description count as changes, so security-only edits close
		// without sendChange.
		if(!isModified()) {
			dispose();
		} else {
	    	sendChange();
		}
	}
	
	public void cancelButtonActionPerformed(ActionEvent event) {
        bkNode = null;
		super.cancelButtonActionPerformed(event);
	}
	
	/**
	 * Hiding first releases the node lock. The security panel saves before pumpData starts, so
	 * security edits go out even when the later request reports an error.
	 */
	public void sendChange() {
		setVisible(false);

        if(Utilities.isNewSecurityEnabled()){
            securityPanelNew.saveChanges(bkNode.getEntity());
        }else{
            securityPanel.saveChanges();
        }
        CommCellRuntimeContext.instance(getContext()).getGUIServer().pumpData(this, 45, new ResponseReceiver(this, StringBank.ERROR.getI18n()));

	}
	
	public boolean isModified() {
		
		// Case-sensitive, so changing only the case of the name still counts as a change.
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

	/**
	 * An rtype of -100 returns at once, leaving bkNode set and no waiter notified. Any other
	 * nonzero rtype reloads the parent's children, and every rtype other than -100 then clears
	 * bkNode and calls notifyAll on this dialog.
	 */
	public void responseReceived(int rtype, int reqType, Object responseData, Observable responder, GUIMessage guiMsg) {
		if (rtype == -100) {
			return;
		}
		if (rtype != 0) {
			((CommNetTreeNode) bkNode.getParent()).reloadChildren();
		}
		bkNode = null;
        synchronized (this) {
            notifyAll();
        }
	}
	
	public void writeData(int requestType, UTFOuputStream utfos, int requestId) {
	    // The checkbox state goes on the stream as 1 when selected and 0 otherwise.
	    int defaultOptionBool = 0;
	    if (defaultOption.isSelected()) { 
	    	defaultOptionBool = 1;
	    }
	    
			// Items are written in a fixed order that the receiving side reads back in the same
			// order: header, then the backup set block with domain, client, application type,
			// instance and backup set ids, then the request type, the new name paired with the set
			// id, the default flag, the description and the end marker.
			try {
				// Write header data
				utfos.writeInt(7);
				utfos.writeIDNameItem(8529, 8003, UTF8String.emptyString);
	
				// backup set data
				utfos.writeInt(8521);
		        utfos.writeInt(20);
	
		        utfos.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
		        utfos.writeInt(bkNode.getClientId());
	
		        utfos.writeInt(bkNode.getAppTypeId());
		        utfos.writeInt(bkNode.getInstanceId());
		        utfos.writeInt(bkNode.getId());
	
	            utfos.writeIDNameItem(8528, requestType, UTF8String.emptyString);
	            
	            utfos.writeIDNameItem(8500, bkNode.getId(),nameField.getText());
	            
	            utfos.writeIDNameItem(8522, defaultOptionBool, UTF8String.emptyString);
		        utfos.writeNameItem(2407, descriptionPanel.getDescription());
	
		        utfos.writeEndItem();
		
		        // Logs the values just sent. An IOException is only printed, so the caller is not
		        // told that the stream may be half written.
		        Object[] args = {"Set Backup SetProperties, domainId=" + CommCellRuntimeContext.DEFAULT_DOMAIN_ID +
		        				" clientId=" + bkNode.getClientId() +
		        				" appTypeId=" + bkNode.getAppTypeId() +
		        				" Backupset id=" + bkNode.getId() +
		        				" BackupSetName = " + nameField.getText() + 
		        				" DefaultFlag=" + defaultOptionBool
				};
		        Logger.instance().println(args);
			} catch (IOException exe) {
				exe.printStackTrace();
			}
		}

	/* (non-Javadoc)
	 * @see telnerex.dialog.PDialog#getContext()
	 */
	public IContext getContext() {
		// Delegates to the node, so it depends on bkNode being non-null.
		return bkNode.getContext();
	}

}
