/*
 * Shows and edits the properties of one shelf library node, with a General tab and, except under
 * the LittleQ OEM, a Security tab. init fills the name, description, creation date and media count
 * from the node, and builds either the new or the legacy security panel depending on
 * Utilities.isNewSecurityEnabled(). When OK is pressed, saveChanges validates the name and copies
 * a changed name, enabled flag and description into the node's ShelfLibraryItem. It then saves
 * security through whichever panel init built and sends the item to the GUI server. The dialog
 * closes only when saveChanges returns true.
 */
package telnerex.mediamanagement.dialog;

import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.NonGalaxyMediaNode;
import telnerex.mediamanagement.treenode.ShelfLibraryNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.ShelfLibraryItem;
import telnerex.oem.OEMType;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class ShelfLibraryDetailDialog extends PDialog {

	/**
	 * Node being edited; its name, description and enabled flag are the baseline that saveChanges
	 * compares the form against.
	 */
	ShelfLibraryNode m_shelflibnode;

	private NameTextField nameField = new NameTextField(255.0);

	private JCheckBox enableCB = new JCheckBox(DialogStringBank.Enable_Shelf.getI18n());

	/**
	 * init builds only one of securityPanel and securityPanelNew, chosen by isNewSecurityEnabled,
	 * and saveChanges checks the same switch; the switch must give the same answer for both calls,
	 * or saveChanges would use the panel that stayed null.
	 */
	SecurityPanel securityPanel;
	SecurityPanelNew securityPanelNew = null;
	/**
	 * Associations staged by setSecurtiyAssociations and consumed once by sendSecurityInfo, which
	 * clears them afterwards.
	 */
	Object[] m_securityAssociations;
	boolean aliasNameChanged = false;
	/**
	 * Left inset in pixels for every label in the General tab's label column.
	 */
	private int leftIndent = 20;

	private DescriptionPanel descriptionPanel;

	public ShelfLibraryDetailDialog(ShelfLibraryNode shelfNode, boolean enable) {

		super(shelfNode, BaseFrame.instance(), DialogStringBank.Shelf_Properties.getI18n(), true);

		init(shelfNode, enable);
	}

	/**
	 * Builds both tabs from the node's current state; it adds to the inherited tabbedPane, so it
	 * runs after the PDialog constructor has finished.
	 */
	public void init(ShelfLibraryNode shelfNode, boolean enable) {

		m_shelflibnode = shelfNode;
		descriptionPanel = new DescriptionPanel();
		setEditable(enable);

		//------------------- create Security Panel ----------------------
		GridBagConstraints constr = new GridBagConstraints();
		JPanel securityPane = new JPanel(new GridBagLayout());

		// The new-style panel identifies the shelf through a GenericEntity of type SHELF_ENTITY
		// carrying the node's id and display name; saveChanges builds an identical entity when
		// saving.
		if (Utilities.isNewSecurityEnabled()) {
			GenericEntity entity = new GenericEntity();
			entity.set_type_(EntityType.SHELF_ENTITY);
			entity.setShelfId(this.m_shelflibnode.getId());
			entity.setShelfName(this.m_shelflibnode.toString());
			securityPanelNew = new SecurityPanelNew(getContext(), entity, this);
			securityPane.add(this.securityPanelNew,
					Utilities.getConstraints(constr, -1, -1, 0, 0, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
							new Insets(5, 5, 15, 5)));
		} else {
			securityPanel = new SecurityPanel(m_shelflibnode);
			securityPane.add(securityPanel, Utilities.getConstraints(constr, -1, -1, 0, 0, 1, 1, GridBagConstraints.CENTER,
					GridBagConstraints.BOTH, new Insets(5, 5, 15, 5)));
		}
		//------------------------------------------------------------------

		JPanel shelfPane = new JPanel(new GridBagLayout());
		nameField.setText(m_shelflibnode.toString());

		descriptionPanel.setDescription(m_shelflibnode.getDescription());

		// Limits typed names to 128 characters.
		nameField.setMaximumChars(128);

		JSLabel l;
		shelfPane.add(l = new JSLabel(DialogStringBank.Shelf_Name7.getI18n()),
				Utilities.getConstraints(constr, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(11,
						leftIndent, 0, 5)));
		shelfPane.add(nameField, Utilities.getConstraints(constr, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(11, 0, 0, 10)));
		// Linking the label to the field lets the S mnemonic move focus into the name field.
		l.setLabelFor(nameField);
		l.setDisplayedMnemonic('S');

		
		shelfPane.add(new JSLabel(DialogStringBank.Created7.getI18n()),
				Utilities.getConstraints(constr, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(11,
						leftIndent, 0, 5)));
		// Creation time and media count are shown as plain labels; saveChanges does not send them
		// back.
		shelfPane.add(new JSLabel(Utilities.getDateString(m_shelflibnode.getCreationTime())), Utilities.getConstraints(constr, -1, -1,
				0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(11, 0, 0, 5)));

		shelfPane.add(new JSLabel(DialogStringBank.Total_number_of_media7.getI18n()),
				Utilities.getConstraints(constr, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(11,
						leftIndent, 0, 5)));
		shelfPane.add(new JSLabel(Integer.toString(m_shelflibnode.getTotalMedia())), Utilities.getConstraints(constr, -1, -1, 0, 1, 1, 0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(11, 0, 0, 5)));

		GridBagConstraints c2 = LayoutUtils.fillRemainingConstr();
		c2.insets = new Insets(10, 10, 0, 10);

		shelfPane.add((descriptionPanel), c2);

        enableCB.setSelected(m_shelflibnode.isEnabled());
        enableCB.setMnemonic('E');
		
        tabbedPane.add(StringBank.GENERAL.getI18n(), shelfPane);
        
	// Under the LittleQ OEM the Security tab is not added, but the security panel is still built
	// and saveChanges still saves through it.
	if (!OEMType.isLittleQOem()) {
		tabbedPane.add(StringBank.SECURITY.getI18n(), securityPane);
	}

	createHelpBroker(Utilities.MAINHELPMODULE);
	// Help topic IDs are keyed by tab index: 0 for General and 1 for Security.
	addIDForTab(0, "english-en-us-main-nt-NO_TOCHEADINGS.txt-ShelfProperties(General)");
	addIDForTab(1, "english-en-us-main-nt-NO_TOCHEADINGS.txt-ShelfProperties(Security)");
	enableHelpKey(0);

	pack();
	setLocationRelativeTo(BaseFrame.instance());
}

	/**
	 * Keeps the dialog open when saveChanges rejects the input; the superclass OK handling runs
	 * only after a successful save.
	 */
	public void okButtonActionPerformed(ActionEvent ae) {
		if (!saveChanges()) {
			return;
		}
		super.okButtonActionPerformed(ae);
	}

	/**
	 * Returns false, with focus in the name field, when a changed name fails Utilities.isNameValid
	 * or isChildWithNameExists finds it under NonGalaxyMediaNode; otherwise it writes the edits
	 * into the node's item, saves security, sends the item and returns true.
	 */
	public boolean saveChanges() {

		boolean changed = true;
	   
		// This comparison is case-sensitive, so a rename that only changes letter case still goes
		// through the validity and duplicate checks below.
		if (nameField.getText().equals(m_shelflibnode.toString())) {
		   changed = false;
		}
	   
		if (changed && !Utilities.isNameValid(nameField, StringBank.SHELF_1.getI18n()))
		{
		   nameField.requestFocus();
		   return false;
		}
	   
		if(changed &&
                   Utilities.isChildWithNameExists(NonGalaxyMediaNode.instance(getContext()), m_shelflibnode.getId(), nameField.getText())
				   )
		{
			Utilities.showErrorMessage(this, DialogStringBank.A_shelf_with_this_name_already_exists6.getI18n());
			nameField.requestFocus();
			return false;
		}      

		int enable = -1; // no change
		
		// See if user has change the alias name for this shelf library
		if (nameField.getText().equalsIgnoreCase(m_shelflibnode.toString())) {
			// Case-insensitive recheck: a case-only rename such as Shelf1 to SHELF1 clears changed
			// here, so aliasName below keeps its old value.
			changed = false;
		} 

		//See wether enable options has been changed or not
		if (m_shelflibnode.isEnabled() != enableCB.isSelected()) {		
			// 1 enables and 0 disables; libraryEnabled is written only when the checkbox differs
			// from the node's current state.
			enable = enableCB.isSelected() ? 1 : 0;
		}      

		// Edits are written into the node's own item, which is then passed to setShelfProperties
		// together with the node.
		ShelfLibraryItem sli = m_shelflibnode.getShelfLibraryItem();
         
		if (changed) { 
		   sli.aliasName = nameField.getText();
		}
         
		if (enable != -1) {
			sli.libraryEnabled = enable;
		}      

		Vector newDesc = new Vector();
		String desc = descriptionPanel.getDescription();
	
		
			// A description equal to the old one, ignoring case, counts as unchanged, and
			// setDescriptionItems then receives null instead of a vector.
			if ((m_shelflibnode.getDescription().length() == 0 && desc.length() == 0) || (m_shelflibnode.getDescription().equalsIgnoreCase(desc)))
				newDesc = null;
			else {
				// descriptions are sent in packets of at most 4088 characters
				int len = desc.length();
				// Clearing a non-empty description sends one element, UTF8String.emptyString,
				// rather than an empty vector.
				if (len == 0) {
					newDesc.addElement(UTF8String.emptyString);
				} else if (len < 4088) {
					newDesc.addElement(desc);
				} else {
					// Adding 0.5 before rounding sets the packet count, e.g. len 5000 gives
					// round(1.22 + 0.5) = 2 substrings; the final substring ends at len.
					int numPackets = Math.round((float) (len / 4088.0 + 0.50));
					for (int i = 0; i < numPackets; i++) {
						newDesc.addElement(desc.substring(i * 4088, ((len <= (i * 4088 + (4088 + 1)))) ? len
								: (i * 4088 + (4088 + 1))));
					}
				}
			}      
		sli.setDescriptionItems(newDesc);

		// Rebuilds the same SHELF_ENTITY identity used in init, so the new panel saves against
		// this shelf.
		if (Utilities.isNewSecurityEnabled()) {
			GenericEntity entity = new GenericEntity();
			entity.set_type_(EntityType.SHELF_ENTITY);
			entity.setShelfId(this.m_shelflibnode.getId());
			entity.setShelfName(this.m_shelflibnode.toString());
			securityPanelNew.saveChanges(entity);
		} else {
			//-----------------------------------Logic for Security Tab ---------------------------- 
			securityPanel.saveChanges();
			// Legacy path: associations are sent only when the panel reports a change, and they go
			// under the item's id.
			if (securityPanel.hasChanged() && m_shelflibnode != null) {
				setSecurtiyAssociations(securityPanel.getSelectedAssociations());
				sendSecurityInfo(sli.getId());
			}
		}
	   //------------------------------------------------------------------------------------------ 
	   
		CommCellRuntimeContext.instance(getContext()).getGUIServer().setShelfProperties(sli, m_shelflibnode);
		return true;
	}

	/**
	 * Stores the associations for the next sendSecurityInfo call.
	 */
	public void setSecurtiyAssociations(Object[] securityAssociations) {
		m_securityAssociations = securityAssociations;  
	}

	/**
	 * Sends the staged associations, if there are any, for the given shelf id through the GUI
	 * server, then clears them, so a repeat call sends nothing until new ones are set.
	 */
	public void sendSecurityInfo(int shelfId) {
		if (m_securityAssociations != null) {
			CommCellRuntimeContext.instance(getContext()).getGUIServer().setAssociations(8180, shelfId, 0, 0, 0, 0, 0, 0,
					m_securityAssociations, null);
		}
		m_securityAssociations = null;
	}

}
