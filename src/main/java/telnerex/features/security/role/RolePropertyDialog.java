/*
 * Shows a dialog for adding or editing a role: it hosts a RolePropertiesPanel and, at role level,
 * copies the panel's contents into the role object on OK or on save-as-script. On OK the panel is
 * validated, and if anything changed updateRole fills the role and SecurityUtils sends the add or
 * modify request. A failed check or send clears actionCommand and returns before the base OK
 * handler runs. Save-as-script fills the same role, adds it to the create or modify request
 * prepared in initComponents, and shows the error carried by the first server response entry;
 * other scopes skip validation and sending.
 */
package telnerex.features.security.role;

import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.features.security.SecurityStringBank;
import telnerex.features.security.SecurityUtils;
import telnerex.features.security.role.RolePropertiesPanel.RolePropetiesScope;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GenericResponse;
import telnerex.msgs.App.RoleCategoryPermission;
import telnerex.msgs.App.SecurityAssociationForEntityList;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.Security.CreateRoleRequest;
import telnerex.msgs.Security.ModifyRoleRequest;
import telnerex.msgs.Security.Role;
import telnerex.net.XMLServerObject;
import telnerex.schedule.common.SaveasScriptListener;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JPanel;

public class RolePropertyDialog extends PropertyDialog2 implements SaveasScriptListener {

	private Role role;
	private RolePropertiesPanel rolePropertiesPanel;
	private OperationType opType;
	/**
	 * Captured at construction and written back into the role by updateRole.
	 */
	private int roleId;
	private RolePropertiesPanel.RolePropetiesScope propertiesScope;
	private CreateRoleRequest createRoleReq;
	private ModifyRoleRequest modifyRoleReq;
	
	public RolePropertyDialog( IContext context, Frame owner,
			Enum titleEnum, boolean isModal,  Role role,  OperationType opType,RolePropetiesScope panelsScope) {
		super(context, owner, titleEnum, isModal);
		if(opType == OperationType.MODIFY) {
			// Only the Frame-owned constructor retitles the dialog with the role name when
			// editing; the JDialog-owned one keeps the title from titleEnum.
			setTitle(MessageFormat.format(SecurityStringBank.Edit_Role.getI18n(), role.getRole().getRoleName()));
		}
		this.role = role;
		this.opType = opType;
		this.propertiesScope = panelsScope;
		// The role and its nested role must be non-null, since the id is read here.
		this.roleId = role.getRole().getRoleId();
		
		initComponents();
	}
	
	public RolePropertyDialog( IContext context, JDialog owner,
			Enum titleEnum, boolean isModal,  Role role,  OperationType opType,RolePropetiesScope panelsScope) {
		super(context, owner, titleEnum, isModal);
		this.role = role;
		this.opType = opType;
		this.propertiesScope = panelsScope;
		this.roleId = role.getRole().getRoleId();
		
		initComponents();
	}
	
	@Override
	public String getDialogClassName() {
		return getTitleEnum().toString();
	}
	
	private void initComponents()
	{
		JPanel mainPanel=getCenterPanel();
		mainPanel.setLayout(new GridBagLayout());
		
		rolePropertiesPanel = new RolePropertiesPanel(getContext(), role, opType,propertiesScope, 0, this);
		LayoutUtils.fillRemaining(mainPanel, rolePropertiesPanel);

		// Only ADD and MODIFY get a request object and a save-as-script button; for any other
		// operation type both requests stay null.
		if (opType == OperationType.ADD)
	     {
			createRoleReq = new CreateRoleRequest();
	        setSaveAsScriptButton(createRoleReq,this,true);
	     }
	     else if (opType == OperationType.MODIFY)
	     {
	    	 modifyRoleReq = new ModifyRoleRequest();
	    	 setSaveAsScriptButton(modifyRoleReq,this,true);
	     }
		
		setSize(new Dimension(600,620));
		setLocationRelativeTo(BaseFrame.instance());
	}
	
	@Override
	public void okButtonActionPerformed(ActionEvent e) {
		
		if(propertiesScope ==  RolePropetiesScope.ROLE_LEVEL) {

			if(!rolePropertiesPanel.isUserInputValid()) {
				// Returning here with actionCommand cleared skips the base OK handler.
				actionCommand = null;
				return;
			}
			
			// check if anything has changed.
			if(rolePropertiesPanel.hasChanged()) {
				
				// The role is filled and sent only when the panel reports changes; with no
				// changes, OK goes straight to the base handler.
				updateRole();
				// prepare the request.
				List<Role> roles = new ArrayList<Role>(); 
				roles.add(this.role); 
				if(!SecurityUtils.sendRoleOperationRequest( getContext(), roles, opType)) {
					actionCommand = null;
					return;
				}
			}
		}
		
		// call the parents function as final task.
		super.okButtonActionPerformed(e);
	}

	private void updateRole(){
		
		// Copies the category and permission selection with its operation type, the enabled flag
		// (stored inverted as disabled), the visibility and the security associations from the
		// panel into the role, replacing the earlier values.
		RoleCategoryPermission entities = new RoleCategoryPermission();
		entities.setCategoriesPermissionList(rolePropertiesPanel.getSelectedEntities());
		entities.setCategoriesPermissionOperationType(rolePropertiesPanel.getCategoriesPermissionOperationType());
		role.setCategoryPermission(entities);
		role.getRole().setRoleId(roleId);
		
		role.getRole().getFlags().setDisabled(!rolePropertiesPanel.isEnabled());
		// setting visibility
		role.setVisibility(rolePropertiesPanel.getVisibility());
		SecurityAssociationForEntityList associations = rolePropertiesPanel.getSecurityAssociations();
		role.setSecurityAssociations(associations);
	}
	
	public boolean hasChanged() {
		return rolePropertiesPanel.hasChanged();
	}
	
	public List<GenericEntity> getSelectedPermissions() {
		return rolePropertiesPanel.getSelectedEntities();
	}

	@Override
	public boolean acceptChanges(Component targetComponent) {
		
		// A click is triggered only when the target is the OK button; every target returns true.
		if(targetComponent == okButton) {
			okButton.doClick();
		}
		
		return true;
	}

	@Override
	public void saveAsScriptAction() throws RemoteException {
		if (propertiesScope == RolePropetiesScope.ROLE_LEVEL)
		{
			updateRole();

	        Object genericResponse=null;
	        if (opType == OperationType.ADD) {
	            createRoleReq.getRoles().add(role);
	            genericResponse = XMLServerObject.getInstance(getContext()).requestServer(createRoleReq);
	        } else if (opType == OperationType.MODIFY) {
	        	modifyRoleReq.getRoles().add(role);
	            genericResponse = XMLServerObject.getInstance(getContext()).requestServer(modifyRoleReq);
	        }
	        
	        // Only a GenericResponse with at least one entry is checked, and its first entry is
	        // cast to GenericEntityResponse. An error is shown only when the code is nonzero and
	        // the error text is not blank.
	        if(genericResponse instanceof GenericResponse ) {
            	GenericResponse gr = (GenericResponse)genericResponse;
                if(!gr.getResponse().isEmpty()) {
                    GenericEntityResponse ger = (GenericEntityResponse) gr.getResponse().get(0);
                    
                    if(ger.getErrorCode() != 0  && !ger.getErrorString().trim().isEmpty()) {
                        Utilities.showErrorMessage(ger.getErrorString());
                    } 
                }
            }
		}
		
	}
	
	
	@Override
	public boolean validateUserInput() {
		// Validation applies only at role level; other scopes always pass.
		if (propertiesScope ==  RolePropetiesScope.ROLE_LEVEL) 
			return rolePropertiesPanel.isUserInputValid();
		else 
            return true;
	}
}
