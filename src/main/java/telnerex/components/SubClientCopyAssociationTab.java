/*
 * Builds a panel with a View tab and an Edit tab for choosing which clients, groups and their
 * sub-entities a subclient copy is associated with. A subclass must set edit_rootEntity,
 * entityContext and the view roots, then call initUI. The Edit tab's checkbox tree is built once
 * from edit_rootEntity, and each toggle is passed on to the subclass's updateEntities after the
 * click is handled. updateSelectedEntities keeps excludedEditTabEntities in step with those
 * toggles. The View tab is rebuilt every time it is shown, and getAssoc and getExcludeIncludeBoth
 * read the final result from the edit tree.
 */
package telnerex.components;

import com.jgoodies.binding.beans.BeanAdapter;

import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityLoader;
import telnerex.cte.component.tree.EntityTree;
import telnerex.cte.component.tree.EntityTreeNode;
import telnerex.cte.component.tree.NodeState;
import telnerex.dialog.Dialog2StringBank;
import telnerex.msgs.CvEntities.EntityFlags;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.schedule.policy.PolicyStringBank;
import telnerex.schedule.policy.PolicyUtils;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.tree.DefaultTreeCellRenderer;

@SuppressWarnings("serial")
public abstract class SubClientCopyAssociationTab extends JPanel implements CommCellAware{

    /**
     * Root of the Edit tab's tree. It is null until loadEditTree runs, and every reader treats
     * null as an empty association.
     */
    protected EntityTreeNode root;
	public EntityLoader loader = null;
	protected Entity edit_rootEntity;	
	protected Entity view_rootEntityExclusion;
	protected Entity view_rootEntityClientInclusions;
	public IGroupContext appGroupContext;
	private JTabbedPane treeTabs;
	/**
	 * When true, showing the View tab reloads its data through loadViewTabEntities. Only the
	 * show-excluded checkbox handler clears it.
	 */
	protected boolean assocaitionChanged = true;
	protected SubClientCopyAssociationContext entityContext;
	
	private JPanel searchbarPanel;
	private ChangeListener changeListener;
	private IContext context;
	public int m_apptype = 0;
	public int m_archiveGroupId = 0;
	/**
	 * Each of these lists is filled at most once, by initSelectedAndExcludedEntities, while it is
	 * still null.
	 */
	protected ArrayList<GenericEntity> selectedEntities = null;
    protected List<GenericEntity> excludedIgnoredEntities = null;
	protected ArrayList<GenericEntity> disabledEntities = null;
	/**
	 * Snapshot of getAssoc taken at the end of each updateSelectedEntities call.
	 */
	private List<GenericEntity> originalSelectedEntities;
	
	/**
	 * Excluded entities from the Edit tab, grown and pruned by updateSelectedEntities as nodes are
	 * toggled.
	 */
	protected List<GenericEntity> excludedEditTabEntities;
	protected ArrayList<GenericEntity> associations = null;
	protected List<GenericEntity> entitiesList = new ArrayList<GenericEntity>();
	protected List<GenericEntity> includedEntitiesList = new ArrayList<GenericEntity>();
	JSLabel futureAddLabel =  new JSLabel(ComponentsStringBank.components_SubclientCopyAssociationPanel_key1.getI18n());
	JCheckBox showExcludedOnly = new JCheckBox(Dialog2StringBank.show_only_excluded_enitities.getI18n());
	
	public boolean isEmptyAssociations()
	{
		// Only the number of top-level children counts here, not their selection state. A null
		// root is reported as empty.
		boolean rc = true;
		if (null != root)
		{
			if (0 == root.getChildCount())
			{
				rc = true;
			}
			else
			{
				rc = false;
			}
			
		}
		return rc;
	}
	
	public boolean isEmptyAssocCopy()
	{
		if (null != root)
		{
			return isEmptyAssocCopy((ClientAssociationTreeNode)root);
		}
		
		return true;
	}
	
	/**
	 * Looks only at the direct children of the given node. One child in any of the five selected
	 * states is enough to make the result non-empty. Children that are excluded or unselected are
	 * ignored.
	 */
	public boolean isEmptyAssocCopy(ClientAssociationTreeNode root)
	{
		Enumeration <?> children = root.children();
		ClientAssociationTreeNode childNode = null;
		
		while (children.hasMoreElements())
		{
			childNode = (ClientAssociationTreeNode)children.nextElement();
			
			NodeState nodeState = childNode.getCurrentState();
			
			switch (nodeState)
			{
				case Selected:
				case PartiallySelected:
				case SelectedBecauseParentIsSelected:
				case SelectedWithExclusions:
				case SelectedWithExclusionsBecOfParent: return false;
				default: break;
			}
		}
		
		return true;
	}
	
	/**
	 * Builds no tree and no tabs. initUI later swaps this BorderLayout for a GridBagLayout.
	 */
	public SubClientCopyAssociationTab(IContext iContext, int groupId)
	{		
		context = iContext;
		setLayout(new BorderLayout());
		m_archiveGroupId = groupId;
	}

	public abstract void initialize();
	
	public abstract void loadEntities();
	
	public abstract void loadViewTabEntities(boolean isExcluded);

	protected void initUI() 
	{		
		// Needs edit_rootEntity and entityContext to be set before this runs, because loadEditTree
		// builds the edit tree from them only once.
		setLayout(new GridBagLayout());
				
	    // Create a tabbed pane	
		treeTabs = new JTabbedPane();
		treeTabs.addTab(StringBank.VIEW_1.getI18n(), new JPanel(new BorderLayout()));
		treeTabs.addTab(StringBank.EDIT.getI18n(), new JPanel(new BorderLayout()));
		// Tab index 0 is View and index 1 is Edit, matching the order in which the tabs are added
		// above.
		changeListener = new ChangeListener()
		{			
			@Override
			public void stateChanged(ChangeEvent event)
			{
				JTabbedPane sourceTabbedPane = (JTabbedPane) event.getSource();							
				if (sourceTabbedPane.getSelectedIndex() == 0)
				{
				    // View data is refetched only while the flag is set. Otherwise the view tree
				    // is rebuilt from the roots that are already loaded.
				    if (assocaitionChanged)
				    {
				        loadViewTabEntities(showExcludedOnly.isSelected());
				    }
					loadViewTree((JPanel)sourceTabbedPane.getSelectedComponent());
				}
				else if (sourceTabbedPane.getSelectedIndex() == 1)
				{
					loadEditTree((JPanel)sourceTabbedPane.getSelectedComponent());
				}
			}
		};
		treeTabs.addChangeListener(changeListener);
		
		// View is the first tab added, so it is usually already selected and the listener may not
		// fire. That is why the view tree is loaded directly on the next line.
		setDefaultTab(StringBank.VIEW_1.getI18n());
		loadViewTree((JPanel)treeTabs.getSelectedComponent());

		// The edit tree is built now, not when the tab is first opened. This way root exists for
		// getAssoc and the select buttons even if the user never opens Edit.
		loadEditTree((JPanel)treeTabs.getComponentAt(1));
		
		LayoutUtils.fillRemaining(this, treeTabs);
	}
	
	private void setDefaultTab(String tabName){
		if(treeTabs == null ||  tabName == null){
			return;
		}
		int count = treeTabs.getTabCount();
		for(int i = 0; i < count; i++){
			if(tabName.equals(treeTabs.getTitleAt(i))){
				treeTabs.setSelectedIndex(i);
				break;
			}
		}				
	}
	
	protected void loadEditTree(JPanel cell) 
	{
	
		// A non-empty cell means the tree was already built. Later switches to the Edit tab keep
		// the existing tree and its selections.
		if (cell.getComponentCount() == 0)
		{
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			root = new ClientAssociationTreeNode(edit_rootEntity, entityContext);
			// Overrides toggleSelection so that the base toggle runs first. updateEntities is
			// queued on the event thread, so it sees the node states after the current click has
			// been fully handled.
			EntityTree tree = new EntityTree(root, true)
			{
				@Override
				protected void toggleSelection(CommNetBrowseBaseNode node) 
				{
					super.toggleSelection(node);

					SwingUtilities.invokeLater(
							new Runnable(){
								public void run(){
									updateEntities((ClientAssociationTreeNode)node);
								}
							});									
				}
			};
			tree.setVisibleRowCount(16);
			tree.setShowsRootHandles(true);
			
			//if a client/ client group below an "all" node is excluded then the "all" node
			//is shown as selected with exclusions
			setExcludedParentState();
			
			cell.add(new JScrollPane(tree));
			
			JPanel buttonPanel = new JPanel(new BorderLayout());			
			searchbarPanel = tree.getSearchBar();
			JPanel btnPanel = createButtonsPanel();	
		
			buttonPanel.add(searchbarPanel, BorderLayout.NORTH);
			buttonPanel.add(btnPanel, BorderLayout.SOUTH);
			
			cell.add(buttonPanel, BorderLayout.SOUTH);
			
			setCursor(Cursor.getDefaultCursor());						
		}
	}
	
	public abstract void updateEntities(ClientAssociationTreeNode clientNode);

	/**
	 * Updates the excluded entities of the edit tab for the changed entity
	 * and refreshes the original selection.
	 *
	 * @param clientNode the changed node
	 * @param rootGeneric the entity of the changed node
	 */
	public void updateSelectedEntities(ClientAssociationTreeNode clientNode, GenericEntity rootGeneric) 
	{
	
		// Remove all other associations if all clients and/or all clients groups have been added
		if(rootGeneric != null && excludedEditTabEntities != null && excludedEditTabEntities.size() > 0)
		{
			// All clients
			if (EntityType.ALL_CLIENTS == rootGeneric.get_type_())
			{
				Iterator<GenericEntity> associationIterator = excludedEditTabEntities.iterator();
				
				while (associationIterator.hasNext())
				{
					GenericEntity entity = (GenericEntity) associationIterator.next();
					// Matches clients that are not inside a client group (group id 0 with a
					// positive client id).
					if(entity.getClientGroupId() == 0 && entity.getClientId() > 0)
					{					
						associationIterator.remove();
					}
				}
			}
			
			// All client groups
			if (EntityType.ALL_CLIENT_GROUPS_ENTITY == rootGeneric.get_type_())
			{
				Iterator<GenericEntity> associationIterator = excludedEditTabEntities.iterator();
				
				while (associationIterator.hasNext())
				{
					GenericEntity entity = (GenericEntity) associationIterator.next();
					if (entity.getClientGroupId() > 0)
					{
						associationIterator.remove();
					}
				}
			}
		}
		
		// An excluded entity is simply appended, and the list is created on first use. Any other
		// entity instead clears exclusions that match it.
		if(rootGeneric != null && rootGeneric.getFlags().getExclude())
		{
			if (excludedEditTabEntities == null)
			{
				excludedEditTabEntities = new ArrayList<GenericEntity>();
			}

			excludedEditTabEntities.add(rootGeneric);
		}
		else if (excludedEditTabEntities != null && excludedEditTabEntities.size() > 0)
		{
			boolean bAssocioationExists = false;
			if (rootGeneric != null)
			{
				// Keys are built without flags, so an exclusion entry matches the toggled entity
				// whatever its flags are. getPrimaryKey never returns null, and only the first
				// match is removed.
				String rootPK = getPrimaryKey(rootGeneric, false);
				Iterator<GenericEntity> associationIterator = excludedEditTabEntities.iterator();
				
				while (associationIterator.hasNext())
				{
					GenericEntity existingEntity = (GenericEntity) associationIterator.next();
					
					String associationPK = getPrimaryKey(existingEntity, false);
					
					if (rootPK != null & rootPK.equalsIgnoreCase(associationPK))
					{
						associationIterator.remove();
						bAssocioationExists = true;
						break;
					}
				}
			}

			// Second remove all other items that do not make sense, if there is an entity
			// that is not an association this must not be removed
			// Now let's remove associations that will get expanded
			if (!bAssocioationExists && rootGeneric != null)
			{
				Iterator<GenericEntity> associationIterator = excludedEditTabEntities.iterator();
				
				if(rootGeneric.getClientGroupId() > 0)
				{
					// Selected entity is a client group or client inside the group
					while (associationIterator.hasNext())
					{
						GenericEntity existingEntity = (GenericEntity) associationIterator.next();

						if (rootGeneric.getClientGroupId() == existingEntity.getClientGroupId())
						{
							// If entity to remove is group, remove everything below
							if (EntityType.CLIENT_GROUP_ENTITY == rootGeneric.get_type_())
							{
								associationIterator.remove();
							}
							// If entity to remove is a client, remove other instances, application etc.
							else if (isChild(rootGeneric, existingEntity))
							{
								associationIterator.remove();
							}
						}
					}
				}
				else
				{
					// Selected entity non group entity, everything under
					while (associationIterator.hasNext())
					{
						GenericEntity existingEntity = (GenericEntity) associationIterator.next();
						if (isChild(rootGeneric, existingEntity))
						{
							associationIterator.remove();
						}
					}
				}
			}
		}
		
		// Refreshes the snapshot from the edit tree after the exclusion list has changed.
		originalSelectedEntities = getAssoc();
	}

	/**
	 * Compares ids down to the parent's level only. For example, an application parent with client
	 * 5 and application 33 matches a child with client 5, application 33 and instance 2. Types not
	 * listed, including subclients, compare all five ids.
	 */
	private boolean isChild(GenericEntity parentEntity, GenericEntity childEntity)
	{
		int type = parentEntity.get_type_().getEnumValue();
		
		boolean bClientEqual = parentEntity.getClientId() == childEntity.getClientId();

		// This is client
		if (type == EntityType.CLIENT_ENTITY.getEnumValue())
		{
			return bClientEqual;
		}
		
		boolean bApplicationEqual = bClientEqual && parentEntity.getApplicationId() == childEntity.getApplicationId();

		// This is application
		if (type == EntityType.APPTYPE_ENTITY.getEnumValue())
		{
			return bApplicationEqual;
		}
		
		boolean bInstanceEqual = bApplicationEqual && parentEntity.getInstanceId() == childEntity.getInstanceId();
		
		// This is instance
		if (type == EntityType.INSTANCE_ENTITY.getEnumValue())
		{
			return bInstanceEqual;
		}
		
		boolean bBackupsetEqual = bInstanceEqual && parentEntity.getBackupsetId() == childEntity.getBackupsetId();
		
		// This is backupset
		if (type == EntityType.BACKUPSET_ENTITY.getEnumValue())
		{
			return bBackupsetEqual;
		}
		
		boolean bSubclientEqual = bBackupsetEqual && parentEntity.getSubclientId() == childEntity.getSubclientId();
		
		// This is subclient
		return bSubclientEqual;
	}
	
	/**
	 * Joins the type's text with each positive id, in the order group, client, instance,
	 * application, backupset, subclient, with no separators. For example, client 12 and
	 * application 4 give the type text followed by "124". A null entity yields "NONE". With
	 * bIncludeFlags, the names of the set flags are appended in a fixed order.
	 */
	private String getPrimaryKey(GenericEntity entity, boolean bIncludeFlags)
	{
		if (entity == null)
		{
			return "NONE";
		}
		
		// Key built from the type and the positive ids, optionally followed by the flags
		EntityType type = entity.get_type_(false);
		
		Integer tmpId = entity.getClientGroupId(false);

		Integer clientId = entity.getClientId(false);
		Integer instanceId = entity.getInstanceId(false);
		Integer applicationId = entity.getApplicationId(false);
		Integer backupsetId = entity.getBackupsetId(false);
		Integer subclientId = entity.getSubclientId(false);

		String strPrimaryKey = "";
		
		if (type != null)
		{
			strPrimaryKey += type;
		}

		if (tmpId != null && !tmpId.toString().isEmpty() && tmpId > 0)
		{
			strPrimaryKey+= tmpId;
		}
		
		if (clientId != null && !clientId.toString().isEmpty() && clientId > 0)
		{
			strPrimaryKey+= clientId;
		}
		
		if (instanceId != null && !instanceId.toString().isEmpty() && instanceId > 0)
		{
			strPrimaryKey+= instanceId;
		}
		
		if (applicationId != null && !applicationId.toString().isEmpty() && applicationId > 0)
		{
			strPrimaryKey+= applicationId;
		}
		
		if (backupsetId != null && !backupsetId.toString().isEmpty() && backupsetId > 0)
		{
			strPrimaryKey+= backupsetId;
		}

		if (subclientId != null && !subclientId.toString().isEmpty() && subclientId > 0)
		{
			strPrimaryKey+= subclientId;
		}

		if (bIncludeFlags)
		{
			EntityFlags flags = entity.getFlags(false);
			
			if (flags != null && flags.getExclude())
			{
				strPrimaryKey+= "Exclude";
			}
			
			if (flags != null && flags.getDeleted())
			{
				strPrimaryKey+= "Deleted";
			}
			
			if (flags != null && flags.getDisabled())
			{
				strPrimaryKey+= "Disabled";
			}
			
			if (flags != null && flags.getInclude())
			{
				strPrimaryKey+= "Include";
			}
			
			if (flags != null && flags.getIncludeAll())
			{
				strPrimaryKey+= "IncludeAll";
			}
		}
		
		return strPrimaryKey;
	}
	
	/**
	 * Walks from the node's entity up through its parents. Each level that has an id definition
	 * writes its id and name into the bean property of that name on one GenericEntity. The result
	 * therefore carries every ancestor id.
	 */
	protected static GenericEntity getGenericEntity(EntityTreeNode eNode)
	{
        ArrayList<Entity> entities = new ArrayList<Entity>();
        entities.add(eNode.getEntity());

        GenericEntity ent = new GenericEntity();

        for (Entity entity : entities)
        {
        	boolean bIsFirst = true;
            BeanAdapter bAdapter = new BeanAdapter(ent);
            
            Entity parentEntity = entity;

            while (null != parentEntity)
            {
                if (null != parentEntity.getNodeType().getIdDef())
                {
                    bAdapter.setValue(parentEntity.getNodeType().getIdDef(),
                            parentEntity.getId());
                    bAdapter.setValue(parentEntity.getNodeType().getNodeName(),
                            parentEntity.toString());

                }
                
                for (EntityType ct : EntityType.values())
                {
                	// Only the first level in the walk whose node type matches an EntityType sets
                	// _type_. That is normally the node itself, so ancestors never overwrite it.
                	if (bIsFirst && ct.getEnumValue() == parentEntity.getNodeType().getNodeType())
                	{
                		bAdapter.setValue("_type_", ct);
                		bIsFirst = false;
                	}
                }

                parentEntity = parentEntity.getParentEntity();
            }
            
            // Flags are set only for excluded entities. Other entities are left with whatever
            // flags the new GenericEntity starts with.
            if (entity.isExcluded())
            {
                EntityFlags flags = new EntityFlags();
                flags.setExclude(true);
                ent.setFlags(flags);
            }
        }
        return ent;
	}
	
	/**
	 * Restricted all-client-groups nodes are not toggled as a whole. Their children are processed
	 * one by one instead.
	 */
	protected void setSelectAll(EntityTreeNode root, boolean isSelect)
	{		
		for (int i = 0; i < root.getChildCount(); i++)
		{
			EntityTreeNode child = (EntityTreeNode) root.getChildAt(i);

			if (child.getEntity().getNodeType().getNodeType() == EntityType.ALL_CLIENT_GROUPS_ENTITY.getEnumValue()
					&& child.getEntity().isRestricted())
			{
				setSelectAll(child, isSelect);
			}
			else
			{
				// The node is toggled twice, and a third toggle is applied only when its state
				// still differs from isSelect. Either way the node ends in the requested state.
				child.toggleSelection();
				child.toggleSelection();

				if (isSelect != child.isSelected())
				{
					child.toggleSelection();
				}
			}
		}
	}
	
	
	/**
	 * Rebuilds the cell's contents on every call. First it pushes the edit tree's state into its
	 * entities, then it shows either the exclusion root or the inclusion root, depending on the
	 * checkbox.
	 */
	protected void loadViewTree(JPanel cell)
	{
		if (root != null)
		{
			root.updateEntityState();
		}
		cell.removeAll();
		cell.setLayout(new GridBagLayout());
		CommNetBrowseBaseNode viewRoot = null;		
		if (showExcludedOnly.isSelected())
		{			
			if (view_rootEntityExclusion != null)
			{
				viewRoot = PolicyUtils.createSelectionTreeNode(view_rootEntityExclusion);
			}
		}
		else
		{
			if (view_rootEntityClientInclusions != null)
			{
				viewRoot = PolicyUtils.createSelectionTreeNode(view_rootEntityClientInclusions);
			}
		}
		
		// If the chosen root is missing, a single selected placeholder node with the no-selection
		// text is shown instead of an empty tree.
		if (viewRoot == null)
		{
			viewRoot = new CommNetBrowseBaseNode(0, PolicyStringBank.No_Selection.getI18n());
			viewRoot.setSelected(true);			
		}
		EntityTree tree = new EntityTree(viewRoot, false);
		tree.setCellRenderer(new DefaultTreeCellRenderer());
		tree.expandBasedOnLevel(2, 0);
		tree.setShowsRootHandles(true);	
		
		JPanel checkboxContainer = new JPanel(new FlowLayout(FlowLayout.LEFT, 0,0));
		checkboxContainer.setBorder(null);
		checkboxContainer.add(showExcludedOnly);
		showExcludedOnly.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent event)
			{
				if (assocaitionChanged){
					loadViewTabEntities(showExcludedOnly.isSelected());
					assocaitionChanged = false;
				}
				loadViewTree((JPanel)treeTabs.getSelectedComponent());
			}				
		});		
		
		LayoutUtils.addRow(cell, new JScrollPane(tree), true, true);
		LayoutUtils.addRow(cell, checkboxContainer, false, false);
		LayoutUtils.addRow(cell, futureAddLabel,  true, false);
		futureAddLabel.setFont(new Font("Sans Serif", Font.PLAIN, 13));
	}

	public IContext getContext()
	{
		return context;
	}
	
	public JTabbedPane getTreeTabs()
	{
		return treeTabs;
	}
	
	public EntityTreeNode getRoot()
	{
		return root;
	}
	
	/**
	 * Each list is derived only while it is null, so later calls keep the first result.
	 * associations goes first because the next three depend on it. disabledEntities goes last
	 * because it reads both selectedEntities and excludedEditTabEntities.
	 */
	protected void initSelectedAndExcludedEntities(List<GenericEntity> entities)
	{
		if (entities == null)
		{
			return;
		}
		
		if (associations == null)
		{
			this.associations = new ArrayList<GenericEntity>();
			List<GenericEntity> associations = PolicyUtils.getAssocaitions(entities);
			this.associations.addAll(associations);
		}
		
		if (selectedEntities == null)
		{
		    selectedEntities = new ArrayList<GenericEntity>();
		    List<GenericEntity> selectedEntities = PolicyUtils.getSelectedEntitiesIncludingGroups(entities, associations);
		    this.selectedEntities.addAll(selectedEntities);
		}

		if (excludedEditTabEntities == null)
		{
			excludedEditTabEntities = new ArrayList<GenericEntity>();
			List<GenericEntity> excludedEntities = PolicyUtils.getExcludedEntitiesIncludingGroups(entities, associations);
			excludedEditTabEntities.addAll(excludedEntities);
		}
		
		if(disabledEntities == null)
        {
			disabledEntities = new ArrayList<GenericEntity>();
			List<GenericEntity> disabledEntities = PolicyUtils.getDisabledEntitiesIncludingGroups(selectedEntities, associations);
			List<GenericEntity> disabledExcludedEntities = PolicyUtils.getDisabledEntitiesIncludingGroups(excludedEditTabEntities, associations);
			this.disabledEntities.addAll(disabledEntities);
			this.disabledEntities.addAll(disabledExcludedEntities);
        }
	}

	public List<GenericEntity> getAssoc()
	{
		// Returns a new empty list when the edit tree hasn't been built. Otherwise it refreshes
		// node states so that edit_rootEntity reflects the current checkboxes.
		if (root == null)
			return new ArrayList<GenericEntity>();
		
		root.updateEntityState();
		return PolicyUtils.getAssociationsForSchedulePolicy(this.edit_rootEntity);
	}
	
	public List<GenericEntity> getExcludeIncludeBoth()
	{	
		if (root == null)
			return new ArrayList<GenericEntity>();
		
		root.updateEntityState();	
//			Included Entities
		List<GenericEntity> snapentities=PolicyUtils.getAssociationsForSchedulePolicy(this.edit_rootEntity);
		for (GenericEntity ge : snapentities)
		{
		    // Each association gets a fresh flags object with only include set, which replaces any
		    // flags it already had.
		    EntityFlags flags = new EntityFlags();
		    flags.setInclude(true);
		    ge.setFlags(flags);
		}
		// Excluded entities
		List<GenericEntity> tempExclusions;
		// Exclusions come from the edit tree itself. Disabled entities from
		// initSelectedAndExcludedEntities are added after them unchanged.
		tempExclusions = PolicyUtils.getExclusions(root);
		snapentities.addAll(tempExclusions);		
		if (disabledEntities != null && disabledEntities.size() > 0)
		{
			snapentities.addAll(disabledEntities);
		}
		return snapentities;
	}	
	
	public SubClientCopyAssociationContext getEntityContext() 
	{
		return entityContext;
	}
		
	public List<GenericEntity> getAssociations() 
	{
		return associations;
	}
	
	//if a client or client group below an "all" node is excluded, set the "all" node's state as "SelectedWithExclusions"
	private void setExcludedParentState()
	{
		if (root != null)
		{
			for (int i = 0; i < root.getChildCount(); i++)
			{
				ClientAssociationTreeNode clientAssociationNode = (ClientAssociationTreeNode) root.getChildAt(i);
				if (clientAssociationNode != null 
					&& (clientAssociationNode.getEntity().getNodeType().getNodeType() == EntityType.ALL_CLIENTS.getEnumValue()
					|| clientAssociationNode.getEntity().getNodeType().getNodeType() == EntityType.ALL_CLIENT_GROUPS_ENTITY.getEnumValue()))
				{
					Enumeration<?> enumeration = clientAssociationNode.preorderEnumeration();
							
					while (enumeration.hasMoreElements())
					{
						ClientAssociationTreeNode node = (ClientAssociationTreeNode) enumeration.nextElement();
						if(node != null && 
						   (node.getEntity().getNodeType().getNodeType() == EntityType.CLIENT_ENTITY.getEnumValue()
						   || node.getEntity().getNodeType().getNodeType() == EntityType.CLIENT_GROUP_ENTITY.getEnumValue()))
						{
							NodeState nodeState = node.getCurrentState();
							if(NodeState.Excluded == nodeState)
							{
								// The first excluded client or group is enough. Both the node
								// state and the checkbox state are set, then the walk stops.
								clientAssociationNode.setState(NodeState.SelectedWithExclusions);
								clientAssociationNode.setnewCheckBoxSelectionState(NodeState.SelectedWithExclusions);		
								break;
							}
						}
					}		
				}
			}
		}		
	}
	
	private JPanel createButtonsPanel()
	{
		JPanel ctlPanel = new JPanel(new GridBagLayout());		

		JButton selectAll = new JButton(new CTEAction(StringBank.SELECT_ALL_1.getI18n(), new ActionListener()
		{
			public void actionPerformed(ActionEvent e) 
			{
				setSelectAll(root, true);
			}
		}));

		final JButton clearAllBtn = new JButton(new CTEAction(PolicyStringBank.Clear_All.getI18n(), new ActionListener()
		{
			public void actionPerformed(ActionEvent e) 
			{
				// Clear All asks for confirmation first and acts only on a Yes answer, while
				// Select All applies at once.
				int option = Utilities.showConfirmMessage(SubClientCopyAssociationTab.this, 
				        PolicyStringBank.CLEARALL_SUBCLIENT_ASSOCIATIONS_WARNING_MSG.getI18n(), StringBank.CONFIRM.getI18n(), 
						3, 0);
				
				if (option == JOptionPane.YES_OPTION)
				{
					setSelectAll(root, false);
				}
			}
		}));

		LayoutUtils.addRow(ctlPanel, selectAll, clearAllBtn, false, false);

		return ctlPanel;
	}
	
}
