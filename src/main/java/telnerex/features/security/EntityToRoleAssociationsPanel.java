/*
 * Builds a Swing panel that shows the security associations of a user or user group one entity per
 * row and lets the owning dialog add, edit and remove them. The constructors, updateAssociations
 * and the two load methods flatten incoming associations into SecurityAssociationWrapper rows in
 * userOrGroupToRoleAssociationsList, the list the table model reads. Every change to that list is
 * followed by associationsTableModel.refresh() so the table shows it. Rows with a parent entity
 * (inherited) or a creator flag are read-only and are left out when getSecurityAssociations
 * rebuilds the request list, which maps subclient-policy rows back to backupset or instance
 * entities.
 */
package telnerex.features.security;

import telnerex.commcell.security.UsersAndGroupsTableCellRenderer;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.InheritedSecurityAssociationForUserOrGroup;
import telnerex.msgs.App.ListOperationType;
import telnerex.msgs.App.SecurityAssociationForUserOrGroup;
import telnerex.msgs.App.SecurityAssociationForUserOrGroupList;
import telnerex.msgs.App.SecurityAssociationType;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Listens to its own three buttons and tells them apart by comparing the action command with the
 * localized label; this works because a JButton with no explicit action command reports its text.
 */
public class EntityToRoleAssociationsPanel extends JPanel implements ActionListener
{
	/**
	 * Set only by the five-argument constructor; the Associations constructor leaves it null, yet
	 * the dialogs, the inherited lookup and the client id lookup all receive it.
	 */
	private IContext m_context;
	/**
	 * Backs the table model directly; row indices from getUnsortedSelectedRow(s) are used as
	 * indices into this list, so its order must stay the model's row order.
	 */
	private List<SecurityAssociationWrapper> userOrGroupToRoleAssociationsList = new ArrayList<SecurityAssociationWrapper>();
	private List<SecurityAssociationForUserOrGroup> permissionAssociations = new ArrayList<SecurityAssociationForUserOrGroup>();
	private JDialog parent;
	NTable associationsTable;
	UserOrGroupRoleAssociationsTableModel associationsTableModel;
	/**
	 * Holds the exact wrapper objects added by loadInheritedAssociations so
	 * removeInheritedAssociations can take them back out of the main list.
	 */
	private List<SecurityAssociationWrapper> inheritedAssociationsList = new ArrayList<SecurityAssociationWrapper>();
	JButton addBtn = new JButton(StringBank.ADD.getI18n());
	JButton removeBtn = new JButton(StringBank.REMOVE.getI18n());
	JButton editBtn = new JButton(StringBank.EDIT.getI18n());
	/**
	 * Set by add, edit and remove; getSecurityAssociations then marks its result as an overwrite.
	 */
	boolean hasChanged = false;
	private SecurityAssociationForUserOrGroupList associationsList;
	/**
	 * Stops loadInheritedAssociations from inserting the same rows twice; reset on removal so
	 * checking the box again reloads them.
	 */
	private boolean inheritedAssociationsLoaded = false;
	/**
	 * Never reset, so only the first loaduserGroupAssociations call adds rows.
	 */
	private boolean userGroupAssociationsLoaded = false;
	/**
	 * Together with userGroupEntity, chooses the label text, whether the inherited checkbox is
	 * shown and which entity the inherited lookup uses.
	 */
	private UserEntity userEntity = null;
	private UserGroupEntity userGroupEntity = null;
	/**
	 * Set only by the Associations constructor; it drops the Role and Defined-in columns, the
	 * bottom toolbar and double-click editing.
	 */
	private boolean fromKMS = false;
	/**
	 * Passed to the table model; it holds two headers in KMS mode and four otherwise.
	 */
	private List<String> columnNames = new ArrayList<String>();
	
	/**
	 * With no edited user or group, the label stays empty, and checking the inherited box loads
	 * nothing because neither branch in the item listener matches.
	 */
	public EntityToRoleAssociationsPanel(IContext context, SecurityAssociationForUserOrGroupList _associations,JDialog parent)
	{
		this(context, _associations, parent, null, null);
	}
	/**
	 * Each entity becomes its own row with fresh, empty properties and no parent entity;
	 * associationsList is never set on this path.
	 */
	public EntityToRoleAssociationsPanel(IContext context, JDialog parent, Associations associations)
	{
		for (GenericEntity entity : associations.getEntity())
		{
			SecurityAssociationForUserOrGroup wrapper = new SecurityAssociationForUserOrGroup();
			wrapper.getEntities().getEntity().add(entity);
			userOrGroupToRoleAssociationsList.add(new SecurityAssociationWrapper(wrapper, null));
		}
		this.parent = parent;
		fromKMS = true;
		initComponents();
	}
	/**
	 * Inherited associations are flattened before direct ones, so inherited rows come first. A
	 * source association with three entities yields three rows, each given that association's
	 * properties.
	 */
	public EntityToRoleAssociationsPanel(IContext context, SecurityAssociationForUserOrGroupList _associationsList,JDialog parent, UserEntity edittedUserEntity, UserGroupEntity edittedUserGroup)
	{
		m_context = context;
		associationsList = _associationsList;
		userEntity = edittedUserEntity;
		userGroupEntity = edittedUserGroup;
		for (InheritedSecurityAssociationForUserOrGroup inheritedAssociationWrapper : _associationsList.getInheritedAssociations())
		{
			// An inherited association is kept only if it has a role or a category permission
			// list; loadInheritedAssociations also accepts Owner-type ones, but this path does
			// not.
			if (inheritedAssociationWrapper.getAssociation().getProperties().getRole(false) != null||
					inheritedAssociationWrapper.getAssociation().getProperties().getCategoryPermission().getCategoriesPermissionList(false) != null)
			{
				for (GenericEntity entity : inheritedAssociationWrapper.getAssociation().getEntities().getEntity())
				{
					SecurityAssociationForUserOrGroup associationForUMEntity = new SecurityAssociationForUserOrGroup();
					associationForUMEntity.setProperties(inheritedAssociationWrapper.getAssociation().getProperties());
					associationForUMEntity.getEntities().getEntity().add(entity);
					// A non-null parent entity marks the row as inherited, which disables Edit and
					// Remove for it, blocks double-click editing and keeps it out of
					// getSecurityAssociations.
					userOrGroupToRoleAssociationsList.add(new SecurityAssociationWrapper(associationForUMEntity, inheritedAssociationWrapper.getParentEntity()));
				}
			}
		}
		for (SecurityAssociationForUserOrGroup assForUserorGroup : _associationsList.getAssociations())
		{
			if(assForUserorGroup.getProperties().getRole(false) == null && assForUserorGroup.getProperties().getCategoryPermission().getCategoriesPermissionList(false)==null){
				continue; // Skip associations that have neither a role nor category-level permissions
			}
			for (GenericEntity entity : assForUserorGroup.getEntities().getEntity())
			{
				SecurityAssociationForUserOrGroup associationForUMEntity = new SecurityAssociationForUserOrGroup();
				associationForUMEntity.setProperties(assForUserorGroup.getProperties());
				// Backupsets of application 1030 are shown as subclient policies
				if (entity.getApplicationId() == 1030)
				{
					GenericEntity backupset = new GenericEntity();
					backupset.set_type_(EntityType.SUBCLIENT_POLICY_ENTITY);
					// A backupset id of 0 becomes an include-all subclient policy row, which
					// getSecurityAssociations turns back into an INSTANCE_ENTITY; backupset 7
					// becomes subclient policy 7 and later backupset 7 again.
					if (entity.getBackupsetId() == 0)
					{
						backupset.getFlags().setIncludeAll(true);
					}
					else
					{
						backupset.setSubclientPolicyId(entity.getBackupsetId());
						backupset.setSubclientPolicyName(entity.getBackupsetName());
					}
					associationForUMEntity.getEntities().getEntity().add(backupset);
				}
				else
				{
					associationForUMEntity.getEntities().getEntity().add(entity);
				}
				// Direct rows carry a null parent, so they stay editable unless their properties
				// flag a creator association.
				userOrGroupToRoleAssociationsList.add(new SecurityAssociationWrapper(associationForUMEntity, null));
			}
		}
		this.parent = parent;
		// Must come after the list is filled, because initComponents builds the table model over
		// this list.
		initComponents();
	}
	
	/**
	 * Appends to the existing rows without clearing them and adds entities as they are, without
	 * the subclient-policy mapping the constructor applies. The table model must already exist
	 * because the method ends with a refresh.
	 */
	public void updateAssociations(SecurityAssociationForUserOrGroupList _associationsList)
	{
		associationsList = _associationsList;
		for (InheritedSecurityAssociationForUserOrGroup inheritedAssociationWrapper : _associationsList.getInheritedAssociations())
		{
			if (inheritedAssociationWrapper.getAssociation().getProperties().getRole(false) != null||
					inheritedAssociationWrapper.getAssociation().getProperties().getCategoryPermission().getCategoriesPermissionList(false) != null)
			{
				for (GenericEntity entity : inheritedAssociationWrapper.getAssociation().getEntities().getEntity())
				{
					SecurityAssociationForUserOrGroup associationForUMEntity = new SecurityAssociationForUserOrGroup();
					associationForUMEntity.setProperties(inheritedAssociationWrapper.getAssociation().getProperties());
					associationForUMEntity.getEntities().getEntity().add(entity);
					userOrGroupToRoleAssociationsList.add(new SecurityAssociationWrapper(associationForUMEntity, inheritedAssociationWrapper.getParentEntity()));
				}
			}
		}
		for (SecurityAssociationForUserOrGroup assForUserorGroup : _associationsList.getAssociations())
		{
			if(assForUserorGroup.getProperties().getRole(false) == null &&
					assForUserorGroup.getProperties().getCategoryPermission().getCategoriesPermissionList(false) == null){
				continue; // Skip associations that have neither a role nor category-level permissions
			}
			for (GenericEntity entity : assForUserorGroup.getEntities().getEntity())
			{
				SecurityAssociationForUserOrGroup associationForUMEntity = new SecurityAssociationForUserOrGroup();
				associationForUMEntity.setProperties(assForUserorGroup.getProperties());
				associationForUMEntity.getEntities().getEntity().add(entity);
				userOrGroupToRoleAssociationsList.add(new SecurityAssociationWrapper(associationForUMEntity, null));
			}
		}
		associationsTableModel.refresh();
	}
	
	private void initComponents()
	{
		setLayout(new GridBagLayout());
		
		addBtn.addActionListener(this);
		editBtn.addActionListener(this);
		removeBtn.addActionListener(this);
		columnNames.add(SecurityStringBank.Entity_Type.getI18n());
		columnNames.add(StringBank.NAME.getI18n());
		// In KMS mode only the entity type and name columns are created.
		if(!fromKMS)
		{
			columnNames.add(SecurityStringBank.Role.getI18n());
			columnNames.add(SecurityStringBank.Defined_in.getI18n());
		}

		associationsTableModel = new UserOrGroupRoleAssociationsTableModel(columnNames, userOrGroupToRoleAssociationsList);
		associationsTable = new NTable(associationsTableModel);
		associationsTable.getSelectionModel().addListSelectionListener(new ListSelectionListener()
		{
			@Override
			public void valueChanged(ListSelectionEvent e)
			{
				enableDisableButtons();				
			}
		});
		// A double-click opens the edit dialog for the clicked row, but not in KMS mode.
		associationsTable.getTable().addMouseListener(new MouseAdapter()
		{
			@Override
			public void mouseClicked(MouseEvent e)
			{
				if (fromKMS)
				{
					return;
				}
				if (e.getClickCount() == 2)
				{
					// The unsorted index maps the sorted view row back to its position in the
					// backing list.
					int row = associationsTable.getUnsortedSelectedRow();
					SecurityAssociationWrapper associationWrapper = userOrGroupToRoleAssociationsList.get(row);
					// Creator, inherited and any custom-entity-type rows are not opened here,
					// which is stricter than the Edit button, since that button allows custom
					// types that are not user-defined.
					if (associationWrapper.getActualAssociation().getProperties().getIsCreatorAssociation() ||
							associationWrapper.getParentEntity() != null || associationWrapper.isCustomEntityType())
					{
						return;
					}
					editAssociation(associationWrapper, row);
				}
			}
		});
		associationsTable.getTable().setDefaultRenderer(GenericEntity.class, new UsersAndGroupsTableCellRenderer(true));
		associationsTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		// Starts the table sorted on the entity type column.
		associationsTable.sortByColumn(0, false);
		associationsTable.fitToData();
		// Called once with nothing selected, so Edit and Remove start disabled.
		enableDisableButtons();
		
		JCheckBox showInheritedAssoc = new JCheckBox(SecurityStringBank.Show_Inherited_Associations.getI18n());
		showInheritedAssoc.addItemListener(new ItemListener()
		{
			@Override
			public void itemStateChanged(ItemEvent e)
			{
				// Checking the box looks up inherited rows for the edited user if it has a nonzero
				// id, otherwise for the group; unchecking removes them again.
				if (e.getStateChange() == ItemEvent.SELECTED)
				{
					GenericEntity tempEntity = new GenericEntity();
					if (userEntity != null && userEntity.getUserId() != 0)
					{
						tempEntity.set_type_(EntityType.USER_ENTITY);
						tempEntity.setUserId(userEntity.getUserId());
						tempEntity.setUserName(userEntity.getUserName());
						loadInheritedAssociations(tempEntity);
					}
					else if(userGroupEntity != null && userGroupEntity.getUserGroupId() != 0)
					{
						tempEntity.set_type_(EntityType.USERGROUP_ENTITY);
						tempEntity.setUserGroupId(userGroupEntity.getUserGroupId());
						tempEntity.setUserGroupName(userGroupEntity.getUserGroupName());
						loadInheritedAssociations(tempEntity);
					}
				}
				else
				{
					removeInheritedAssociations();
				}
			}
		});
		
		// Hides the checkbox for a group whose name has no backslash or a user with id 0 or less;
		// a group named DOMAIN\Admins keeps it, while Admins does not. The group name must be
		// non-null here.
		if ((userGroupEntity != null && (!userGroupEntity.getUserGroupName().contains("\\"))) ||
				(userEntity != null && userEntity.getUserId() <= 0)) // Local group / Entity added using Add Entity button
		{
			showInheritedAssoc.setVisible(false);
		}

		JPanel panelToolBar = new JPanel(new BorderLayout());
		{
			Box box = Box.createHorizontalBox();
			box.add(showInheritedAssoc);
			panelToolBar.add(box, BorderLayout.WEST);
		}
		
		JPanel panelTable = new JPanel(new BorderLayout());
		panelTable.add(associationsTable, BorderLayout.CENTER);
		
		JPanel panelButtons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 3, 0));
		panelButtons.add(addBtn);
		panelButtons.add(editBtn);
		panelButtons.add(removeBtn);
		
		JPanel panelToolBarAndButtons = new JPanel(new GridBagLayout());
		// The toolbar and button row is built in every mode but attached only outside KMS mode, so
		// in KMS mode the Add, Edit and Remove buttons are never shown.
		LayoutUtils.addRow(panelToolBarAndButtons, new JComponent[]{panelToolBar, panelButtons}, 0, true);
		if (!fromKMS) {
			panelTable.add(panelToolBarAndButtons, BorderLayout.SOUTH);
		}

		// Stays empty when there is neither a user nor a group; an empty name falls back to the
		// generic "this user" or "this user group" message.
		String labelMsg = "";
		if (userEntity != null)
		{
			if (userEntity.getUserName().isEmpty()) // No user name available
			{
				labelMsg = MessageFormat.format(SecurityStringBank._10012_can_access_the_entities_listed_here.getI18n(), SecurityStringBank.This_user.getI18n());
			}
			else
			{
				labelMsg = MessageFormat.format(SecurityStringBank._10011_10012_can_access_the_entities_listed_here.getI18n(), StringBank.USER_1.getI18n(), userEntity.getUserName());
			}
		}
		else if (userGroupEntity != null)
		{
			if (userGroupEntity.getUserGroupName().isEmpty()) // No user group name available
			{
				labelMsg = MessageFormat.format(SecurityStringBank._10012_can_access_the_entities_listed_here.getI18n(), SecurityStringBank.This_user_group.getI18n());
			}
			else
			{
				labelMsg = MessageFormat.format(SecurityStringBank._10011_10012_can_access_the_entities_listed_here.getI18n(), StringBank.USER_GROUP.getI18n(), userGroupEntity.getUserGroupName());
			}
		}
		
		// The label takes one row and the table panel fills the rest of the grid.
		LayoutUtils.addRow(this, new JLabel(labelMsg));
		LayoutUtils.fillRemaining(this, panelTable);
	}
	
	/**
	 * removeAll matches with the wrappers' equals, so any row that compares equal to an inherited
	 * one is removed too.
	 */
	private void removeInheritedAssociations()
	{
		userOrGroupToRoleAssociationsList.removeAll(inheritedAssociationsList);
		inheritedAssociationsLoaded = false;
		associationsTableModel.refresh();
	}
	
	/**
	 * No selection disables both buttons. A single row enables Remove unless it is a creator or
	 * inherited row; Edit also needs the row to be a non-custom type or a custom type that is not
	 * user-defined. Several rows enable Remove and disable Edit, and the size check guards against
	 * a stale index.
	 */
	private void enableDisableButtons()
	{
		int[] selectedIndices = associationsTable.getUnsortedSelectedRows();
		if (selectedIndices.length == 0)
		{
			removeBtn.setEnabled(false);
			editBtn.setEnabled(false);
		}
		else if (selectedIndices.length == 1 && selectedIndices[0] < userOrGroupToRoleAssociationsList.size())
		{
			SecurityAssociationWrapper wrapper = userOrGroupToRoleAssociationsList.get(selectedIndices[0]);
			removeBtn.setEnabled(!wrapper.getActualAssociation().getProperties().getIsCreatorAssociation() && wrapper.getParentEntity() == null);
			editBtn.setEnabled(!wrapper.getActualAssociation().getProperties().getIsCreatorAssociation() && wrapper.getParentEntity() == null
					&& (!wrapper.isCustomEntityType() || !wrapper.isUserDefinedCustomEntityType()));
		}
		else
		{
			removeBtn.setEnabled(true);
			editBtn.setEnabled(false);
		}
	}
	
	@Override
	public void actionPerformed(ActionEvent e)
	{
		if (e.getActionCommand().equalsIgnoreCase(StringBank.ADD.getI18n()))
		{
			addAssociation();
		}
		else if (e.getActionCommand().equalsIgnoreCase(StringBank.REMOVE.getI18n()))
		{
			// Rows are gathered first and then removed by object, since removing by index in the
			// loop would shift the rows still to come. Slots left by skipped creator rows stay
			// null, and removing null changes nothing while the list holds no null.
			int[] selectedRows = associationsTable.getUnsortedSelectedRows();
			SecurityAssociationWrapper[] wrappers = new SecurityAssociationWrapper[selectedRows.length];
			int index = 0;
			for (int row : selectedRows)
			{
				SecurityAssociationWrapper wrapper = userOrGroupToRoleAssociationsList.get(row);
				if(!wrapper.getActualAssociation().getProperties().getIsCreatorAssociation())
				{
					wrappers[index++] = wrapper;
				}
			}
			for (SecurityAssociationWrapper wrapper : wrappers)
			{
				userOrGroupToRoleAssociationsList.remove(wrapper);
			}
			// Set even when every selected row was a creator row and nothing was removed.
			hasChanged = true;
			associationsTableModel.refresh();
		}
		else if (e.getActionCommand().equalsIgnoreCase(StringBank.EDIT.getI18n()))
		{
			// Edit is enabled only for a single selected row, so this index points at that row.
			int row = associationsTable.getUnsortedSelectedRow();
			SecurityAssociationWrapper associationWrapper = userOrGroupToRoleAssociationsList.get(row);
			editAssociation(associationWrapper, row);
		}
	}
	
	/**
	 * The dialog starts from a blank wrapper; its result is read once setVisible returns, and rows
	 * equal to one already in the list are skipped.
	 */
	private void addAssociation()
	{
		Utilities.setBusyCursor();
		AddEntityToRoleAssociationDilaog dlg = new AddEntityToRoleAssociationDilaog(m_context, parent, new SecurityAssociationWrapper(new SecurityAssociationForUserOrGroup(), null), SecurityStringBank.Add_Association);
		Utilities.resetBusyCursor();
		dlg.setVisible(true);
		if (dlg.isOkButtonClicked())
		{
			for (SecurityAssociationWrapper associationWrapper : dlg.getEntityRoleAssociations())
			{
				if (getAssociationIndex(associationWrapper) == -1)
				{
					userOrGroupToRoleAssociationsList.add(associationWrapper);
				}
			}
			hasChanged = true;
			associationsTableModel.refresh();
		}
	}
	
	/**
	 * The old row is removed before the duplicate check; if the check ran first, an unchanged edit
	 * would match the old row, be skipped and then lose its row. If the result equals another row,
	 * for example row 5 while editing row 3, row 3 is removed and nothing is added.
	 */
	private void editAssociation(SecurityAssociationWrapper associationWrapper, int index)
	{
		Utilities.setBusyCursor();
		AddEntityToRoleAssociationDilaog dlg = new AddEntityToRoleAssociationDilaog(m_context, parent, associationWrapper, SecurityStringBank.Edit_Association);
		Utilities.resetBusyCursor();
		dlg.setVisible(true);
		if (dlg.isOkButtonClicked())
		{
			//Remove the old association and add the newly created one if it doesn't already exist
			userOrGroupToRoleAssociationsList.remove(index);
			for (SecurityAssociationWrapper newAssociationWrapper : dlg.getEntityRoleAssociations())
			{
				if (getAssociationIndex(newAssociationWrapper) == -1)
				{
					userOrGroupToRoleAssociationsList.add(newAssociationWrapper);
				}
			}
			hasChanged = true;
			associationsTableModel.refresh();
		}
	}
	
	/**
	 * Linear scan using equals; returns -1 when no row matches.
	 */
	private int getAssociationIndex(SecurityAssociationWrapper wrapper)
	{
		for (int i = 0;i < userOrGroupToRoleAssociationsList.size();i++)
		{
			if (userOrGroupToRoleAssociationsList.get(i).equals(wrapper))
			{
				return i;
			}
		}
		return -1;
	}
	
	public void disposeOff()
	{
	}
	
	/**
	 * Builds a fresh list from the editable rows, meaning those without a creator flag or parent
	 * entity. Subclient-policy entities are turned back into backupset entities, or instance
	 * entities for include-all ones, before the association is added.
	 */
	public SecurityAssociationForUserOrGroupList getSecurityAssociations()
	{
		SecurityAssociationForUserOrGroupList associations = new SecurityAssociationForUserOrGroupList();
		for (SecurityAssociationWrapper associationWrapper : userOrGroupToRoleAssociationsList)
		{
			if (!associationWrapper.getActualAssociation().getProperties().getIsCreatorAssociation() && associationWrapper.getParentEntity() == null)
			{
				List<GenericEntity> entities = associationWrapper.getActualAssociation().getEntities().getEntity();
				List<GenericEntity> newEntities = new ArrayList<GenericEntity>();
				for (GenericEntity entity : entities)
				{
					if (entity.get_type_() == EntityType.SUBCLIENT_POLICY_ENTITY)
					{
						// Convert the subclient policy back to a backupset entity
						GenericEntity newEntity = new GenericEntity();
						newEntity.set_type_(EntityType.BACKUPSET_ENTITY);
						// The client id comes from the current CommCell, so the context must be
						// set for this mapping.
						newEntity.setClientId(CommCellRuntimeContext.instance(m_context).getCommCell().getId());
						newEntity.setApplicationId(1030);
						newEntity.setInstanceId(1);
						// The type set above is replaced, so an include-all row is sent as an
						// instance entity and carries no backupset id.
						if (entity.getFlags().getIncludeAll())
						{
							newEntity.set_type_(EntityType.INSTANCE_ENTITY);
						}
						else
						{
							newEntity.setBackupsetId(entity.getSubclientPolicyId());
						}
						newEntities.add(newEntity);
					}
					else
					{
						newEntities.add(entity);
					}
				}
				// Replaces the entity list of the wrapped association itself, so after this call
				// the table's rows hold the mapped backupset or instance entities.
				associationWrapper.getActualAssociation().getEntities().setEntity(newEntities);
				associations.getAssociations().add(associationWrapper.getActualAssociation());
			}
		}
		for(SecurityAssociationForUserOrGroup assForUserOrGroup: permissionAssociations)
		{
			if(!assForUserOrGroup.getProperties().getIsCreatorAssociation())
			{
				associations.getAssociations().add(assForUserOrGroup);
			}
		}
		// Marked as an overwrite when the user changed something or the originally loaded direct
		// list was non-empty; otherwise the operation type is left unset.
		if (hasChanged || !associationsList.getAssociations().isEmpty())
		{
			associations.setAssociationsOperationType(ListOperationType.OVERWRITE);
		}
		return associations;
	}
	
	/**
	 * Inherited rows are inserted at index 0 one by one, so they appear at the top in reverse of
	 * the order they were returned. The loaded flag is set only when the lookup returns something,
	 * so an empty result is fetched again on the next call.
	 */
	public void loadInheritedAssociations(GenericEntity userOrUsergroupEntity)
	{
		if (!inheritedAssociationsLoaded)
		{
			Utilities.setBusyCursor(parent);
			SecurityAssociationForUserOrGroupList inheritedAssociations = SecurityUtils.getInheritedAssociationsForUMEntity(m_context, userOrUsergroupEntity);
			if (!inheritedAssociations.getInheritedAssociations().isEmpty())
			{
				for (InheritedSecurityAssociationForUserOrGroup inheritedAssociationWrapper : inheritedAssociations.getInheritedAssociations())
				{
					// Unlike the constructor, Owner-type associations are accepted here even
					// without a role or category permissions.
					if (inheritedAssociationWrapper.getAssociation().getProperties().getType() == SecurityAssociationType.Owner ||
							inheritedAssociationWrapper.getAssociation().getProperties().getRole(false) != null ||
							inheritedAssociationWrapper.getAssociation().getProperties().getCategoryPermission().getCategoriesPermissionList(false) != null)
					{
						for (GenericEntity entity : inheritedAssociationWrapper.getAssociation().getEntities().getEntity())
						{
							SecurityAssociationForUserOrGroup associationForUMEntity = new SecurityAssociationForUserOrGroup();
							associationForUMEntity.setProperties(inheritedAssociationWrapper.getAssociation().getProperties());
							associationForUMEntity.getEntities().getEntity().add(entity);
							SecurityAssociationWrapper wrapper = new SecurityAssociationWrapper(associationForUMEntity, inheritedAssociationWrapper.getParentEntity());
							inheritedAssociationsList.add(0, wrapper);
							userOrGroupToRoleAssociationsList.add(0, wrapper);
						}
					}
				}
				inheritedAssociationsLoaded = true;
				associationsTableModel.refresh();
			}
			Utilities.resetBusyCursor(parent);
		}
	}
	
	/**
	 * Appends the group's direct associations at the end, once, using the same filter and
	 * subclient-policy mapping as the five-argument constructor.
	 */
	public void loaduserGroupAssociations(SecurityAssociationForUserOrGroupList userGroupAssociationsList)
	{
		if (!userGroupAssociationsLoaded)
		{
			for (SecurityAssociationForUserOrGroup assForUserorGroup : userGroupAssociationsList.getAssociations())
			{
				if(assForUserorGroup.getProperties().getRole(false) == null &&
						assForUserorGroup.getProperties().getCategoryPermission().getCategoriesPermissionList(false) == null){
					continue; // Skip associations that have neither a role nor category-level permissions
				}
				for (GenericEntity entity : assForUserorGroup.getEntities().getEntity())
				{
					SecurityAssociationForUserOrGroup associationForUMEntity = new SecurityAssociationForUserOrGroup();
					associationForUMEntity.setProperties(assForUserorGroup.getProperties());
					// Backupsets of application 1030 are shown as subclient policies
					if (entity.getApplicationId() == 1030)
					{
						GenericEntity backupset = new GenericEntity();
						backupset.set_type_(EntityType.SUBCLIENT_POLICY_ENTITY);
						if (entity.getBackupsetId() == 0)
						{
							backupset.getFlags().setIncludeAll(true);
						}
						else
						{
							backupset.setSubclientPolicyId(entity.getBackupsetId());
							backupset.setSubclientPolicyName(entity.getBackupsetName());
						}
						associationForUMEntity.getEntities().getEntity().add(backupset);
					}
					else
					{
						associationForUMEntity.getEntities().getEntity().add(entity);
					}
					userOrGroupToRoleAssociationsList.add(new SecurityAssociationWrapper(associationForUMEntity, null));
				}
			}
			userGroupAssociationsLoaded = true;
			associationsTableModel.refresh();
		}
	}
	
}
