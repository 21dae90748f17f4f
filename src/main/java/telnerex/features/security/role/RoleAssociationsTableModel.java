/*
 * Turns a list of role associations into table rows with three columns: the user or user group
 * holding the association, the type of its entity, and the entity's display value. The base model
 * gets the same list as its rows, and getValueAt reads each row by index through this class's own
 * reference to that list.
 */
package telnerex.features.security.role;

import com.jidesoft.grid.CellStyle;
import com.jidesoft.grid.StyleModel;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.features.logMonitoring.AbstractLMTableModel;
import telnerex.features.security.SecurityUtils;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.Security.RoleAssociation;

import java.util.List;

public class RoleAssociationsTableModel extends AbstractLMTableModel implements StyleModel {

	private List<RoleAssociation> roleAssociationsList;
	private IContext context;

	
	public RoleAssociationsTableModel(IContext context, List<String> header,
			List<RoleAssociation> list) {
		
		super(header, (List) list);
		this.context = context;
		this.roleAssociationsList = list;
	}

	@Override
    public Object getValueAt(int rowIndex, int columnIndex) {
		// The row index goes straight into the list, so it must be within the list's bounds.
		RoleAssociation roleAssociation = roleAssociationsList.get(rowIndex);

		// Print each row
		switch (columnIndex) {

		case 0: {

			// print user or usergroup
			GenericEntity userOrUsergroupEntity;

			// The user group is checked before the user, so an association that has both shows the
			// group. Each branch builds a fresh GenericEntity that carries only the type, id and
			// name.
			if (roleAssociation.getUserGroup(false) != null) {
				userOrUsergroupEntity = new GenericEntity();
				userOrUsergroupEntity.set_type_(EntityType.USERGROUP_ENTITY);
				userOrUsergroupEntity.setUserGroupId(roleAssociation.getUserGroup().getUserGroupId());
				userOrUsergroupEntity.setUserGroupName(roleAssociation.getUserGroup().getUserGroupName());
				return userOrUsergroupEntity;
			} 
			
			if (roleAssociation.getUser(false) != null) {
				userOrUsergroupEntity = new GenericEntity();
				userOrUsergroupEntity.set_type_(EntityType.USER_ENTITY);
				userOrUsergroupEntity.setUserId(roleAssociation.getUser().getUserId());
				userOrUsergroupEntity.setUserName(roleAssociation.getUser().getUserName());
				return userOrUsergroupEntity;
			}  
			// neither user nor usergroup: falls through to the entity type
		}

		// Column 1 is also reached by falling through from column 0 when the association has
		// neither a user nor a user group.
		case 1: {

			// print entity type
			GenericEntity entity = roleAssociation.getEntity();
			return SecurityUtils.getDisplayStringForEntityType(entity);
		} 
		// When the entity's include-all flag is set, the cell shows the localized "all" text
		// instead of the entity's own display string.
		case 2: {

			// print entity value
			return roleAssociation.getEntity().getFlags().getIncludeAll() ?
					StringBank.ALL.getI18n() : SecurityUtils.getDisplayString(roleAssociation.getEntity());
		}
		

		// Any other column index gives an empty string.
		default:
			return new String();
		}
	}

	@Override
	public CellStyle getCellStyleAt(int rowIndex, int columnIndex) {
		// Returns null, so no cell gets its own style.
		return null;
	}

	@Override
	public boolean isCellStyleOn() {
		return true;
	}


}
