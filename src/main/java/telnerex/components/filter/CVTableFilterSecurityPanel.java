/*
 * Lets the user mark a table filter private or public and, for public, choose users and groups in
 * a SecurityPanelNew shown under the public radio button. The association list passed in is shared
 * with the caller and is changed in place. saveChanges clears it for private, or for public saves
 * the panel's edits and adds a permission entity to each association. isUserInputValid calls
 * saveChanges before checking that a public filter has someone besides the creator.
 */
package telnerex.components.filter;

import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.ListOperationType;
import telnerex.msgs.App.SecurityAssociationForEntity;
import telnerex.msgs.App.SecurityAssociationForEntityList;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;

import java.awt.GridBagLayout;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class CVTableFilterSecurityPanel extends JPanel {
	private SecurityAssociationForEntityList securityAssociationForEntityList;
	private JRadioButton publicRb = new JRadioButton(StringBank.Public.getI18n());
	private JRadioButton privateRb = new JRadioButton(StringBank.Private.getI18n());
	private SecurityPanelNew securityPanelNew;
	private IContext context;
	
	public CVTableFilterSecurityPanel(IContext context, SecurityAssociationForEntityList securityAssociationForEntityList, JDialog dialog) {
		super(new GridBagLayout());
		this.context = context;
		this.securityAssociationForEntityList = securityAssociationForEntityList;
		initComponents(dialog);
		
	}
	
	/**
	 * A list that is null, empty or holds only the creator's association counts as private; for
	 * example one creator association is private, two associations are public.
	 */
	boolean isPrivate() {
		
		if (securityAssociationForEntityList == null || securityAssociationForEntityList.getAssociations().size() <= 0)
			return true;
		
		if (securityAssociationForEntityList.getAssociations().size() == 1) {
			if (((SecurityAssociationForEntity) securityAssociationForEntityList.getAssociations().get(0)).getProperties().getIsCreatorAssociation())
				return true;
		}
		
		return false;
	}
	
	private void initComponents(JDialog dialog) {
		ButtonGroup bg = new ButtonGroup();
		bg.add(publicRb);
		bg.add(privateRb);
		if (isPrivate())
			privateRb.setSelected(true);
		else
			publicRb.setSelected(true);
		JPanel panel = new JPanel(new GridBagLayout());
		LayoutUtils.addRow(panel, new JComponent[] {privateRb, new JLabel()}, 10, true, 0);
		LayoutUtils.addRow(this, panel);
		// The security panel is placed in a TogglePanel bound to the public radio button.
		TogglePanel togglePanel = new TogglePanel(publicRb);
		togglePanel.setLayout(new GridBagLayout());
		// The entity type tells the security panel that it edits a table filter.
		GenericEntity entity = new GenericEntity();
		entity.set_type_(EntityType.TABLE_FILTER_ENTITY);
		securityPanelNew = new SecurityPanelNew(context, entity, securityAssociationForEntityList, null, dialog, true, false);
		LayoutUtils.addRow(togglePanel, securityPanelNew);
		LayoutUtils.addRow(this, togglePanel);		
		LayoutUtils.fillRemaining(this);
	}

	public void saveChanges() {
		if (privateRb.isSelected()) {
			// Private drops every association, and OVERWRITE makes the empty list replace the
			// stored one.
			securityAssociationForEntityList.setAssociations(null);
			securityAssociationForEntityList.setAssociationsOperationType(ListOperationType.OVERWRITE);
		}
		else {
			// For public, the list changes only when the security panel reports edits; otherwise
			// it stays as loaded.
			if (securityPanelNew != null && securityPanelNew.hasChanged()) {
				securityPanelNew.saveChanges();
				// add permission 31 to every association's category permissions
				GenericEntity permissionEntity = new GenericEntity();
				permissionEntity.set_type_(EntityType.PERMISSION_ENTITY);
				permissionEntity.setPermissionId(31);
				// getAssociations is cast through a raw List to reach each association's category
				// permissions.
				for(SecurityAssociationForEntity association : (List<SecurityAssociationForEntity>) (List) securityAssociationForEntityList.getAssociations()){
					association.getProperties().getCategoryPermission().getCategoriesPermissionList().add(permissionEntity);
				}
				securityAssociationForEntityList.setAssociationsOperationType(ListOperationType.OVERWRITE);
			}
		}
	}
	
	/**
	 * Performs a check on User Input
	 * 
	 * @return true if user input is valid otherwise false
	 */
	public boolean isUserInputValid(){
		// Saves first so the check sees the current choice; validating therefore also changes the
		// shared list.
		saveChanges();
		// Public with no associations, or only the creator's, is rejected because it grants no one
		// else access.
		if(publicRb.isSelected() && (securityAssociationForEntityList.getAssociations().isEmpty() || (securityAssociationForEntityList.getAssociations().size() == 1 && ((SecurityAssociationForEntity) securityAssociationForEntityList.getAssociations().get(0)).getProperties().getIsCreatorAssociation()))){
			Utilities.showErrorMessage(ComponentsStringBank.empty_public_user_usergroup_error.getI18n());
			return false;
		}
		return true;
	}
}
