/*
 * Shows a combo box whose popup is a tri-state entity tree, used to choose subclients for a custom
 * query alert. The constructor wraps a CVEntityLoader in a CustomEntityContext and asks it for the
 * selected entities, which come from allEntities with excluded ones set aside. It builds the root
 * entity through PolicyUtils and marks the leaves under each child as selected. It then wraps the
 * root in a MultiStateTreeNode and shows the EntityTree inside a CVComponentComboBox. A tri-state
 * click on an unrestricted node tells the current AlertEventCriteriaPage that its state changed.
 */
package telnerex.alert.smartgroup;

import telnerex.alert.AlertEventCriteriaPage;
import telnerex.bizdata.CVEntityLoader;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.CVComponentComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityContext;
import telnerex.cte.component.tree.EntityImpl;
import telnerex.cte.component.tree.EntityLoader;
import telnerex.cte.component.tree.EntityTree;
import telnerex.cte.component.tree.EntityTreeNode;
import telnerex.cte.component.tree.MultiStateTreeNode;
import telnerex.cte.component.tree.NodeType;
import telnerex.cte.component.wizard.IWizardPage;
import telnerex.cte.component.wizard.WizardDialog;
import telnerex.msgs.App.LMDataType;
import telnerex.msgs.CvEntities.EntityFlags;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.schedule.policy.PolicyUtils;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.tree.TreePath;

/**
 * Sub Client Component for Custom Query Alert.
 *
 */

public class SubclientComboBox extends JPanel implements CommCellAware, GenericEntity.Fields
{
    CVComponentComboBox dataProtectionCombo = null;
	/**
	 * Name of the only card in the CardLayout, the one holding the combo box.
	 */
	private static final String FIRST = "first";
	
	private EntityTree entityTree;
	private EntityTreeNode root;
	
	private EntityLoader loader = null;
	
    protected Entity rootEntity;
	
	/**
	 * These two lists are owned by the outer panel and filled lazily by the inner context's
	 * initSelectedAndExcludedEntities.
	 */
	private ArrayList<GenericEntity> selectedEntities;
	
	private ArrayList<GenericEntity> excludedEntities;
	
	CustomEntityContext customEntityContext = null;
	List<GenericEntity> allEntities = null;
	WizardDialog wizardDialog;
	
    /**
     * allEntities must not be null, because the call to getSelectedEntities below sizes and walks
     * it.
     */
    public SubclientComboBox(IContext loader, WizardDialog wizardDialog, final LMDataType lmDataType, final List<GenericEntity> allEntities)
    {
    	super(new CardLayout());
    	
    	this.allEntities = allEntities;
    	this.wizardDialog = wizardDialog;
		customEntityContext = new CustomEntityContext(new CVEntityLoader(loader));
		
        List<GenericEntity> entityList = customEntityContext.getSelectedEntities();
		
		if(entityList == null)	entityList = new ArrayList<GenericEntity>();
		
		// The tree's root entity is built from the loader's context, the selected entities and the
		// data type.
		rootEntity = PolicyUtils.createCustomQueryAlert(customEntityContext.getEntityLoader().getContext(), entityList, lmDataType, false);
		if ((rootEntity != null) && (rootEntity.getChildren() != null))
        {
			// The raw cast lets the children list be iterated as entities; each non-null child has
			// its leaf nodes marked as selected before the tree nodes are created.
			for(Entity childEntity : (List<Entity>) (List) rootEntity.getChildren())
			{
	            if (childEntity != null)
	            {
	                EntityImpl.selectLeafNode(childEntity, true);
	            }
			}
        }
		root = new MultiStateTreeNode(rootEntity, customEntityContext, true);
		entityTree = new EntityTree(root, true);
		// Limits the dropdown tree to 15 visible rows before it scrolls.
		entityTree.setVisibleRowCount(15);
		entityTree.addMouseListener(new MouseAdapter() {
        	public void mousePressed(final MouseEvent e) {
        		// Only tri-state clicks count. Restricted entities trigger nothing, and the notice
        		// goes out only when the wizard's current page is an AlertEventCriteriaPage.
        		if (entityTree.isTriStateClick(e)) {
        			//Get selected node.
                    final TreePath selectedPath = entityTree.getPathForLocation(e.getX(), e.getY());
                    final EntityTreeNode selectedNode = (EntityTreeNode) selectedPath.getLastPathComponent();
                    if(selectedNode != null){
                        if (!(selectedNode.getEntity().isRestricted())){
                            final IWizardPage currentPage = SubclientComboBox.this.wizardDialog.getWizardController().getCurrentPage();
                            if(currentPage instanceof AlertEventCriteriaPage)
                            	((AlertEventCriteriaPage)currentPage).getFireStateChanged();
                        }
                    }
        		}
        	}
        });        
        // The tree becomes the popup content of the combo box, with a 250 by 250 size.
        dataProtectionCombo = new CVComponentComboBox(entityTree, new Dimension(250, 250));
        // The prototype string sets the combo's width from this sample text instead of from its
        // contents.
        dataProtectionCombo.setPrototypeDisplayValue(new String("XXXX XXXX XXXX XXXX XXXX XXXX"));
        add(dataProtectionCombo, FIRST);
    }

    /**
     * Reads the context from this panel's own loader field, not from the loader held by
     * customEntityContext.
     */
    @Override
	public IContext getContext()
	{
		return loader.getContext();
	}
    
    public void hidePopup(){
    	dataProtectionCombo.hidePopup();
    }
    
    public void setTreeSelection(){
    	dataProtectionCombo.setTreeSelection();
    }
    
    /**
     * Returns the tree state as a string computed by the combo box.
     */
    public String getTreeSelection(){
    	return dataProtectionCombo.computeTreeState();
    }
	
	/**
	 * Non-static, so it reads allEntities and fills the outer panel's selected and excluded lists.
	 */
	public class CustomEntityContext implements EntityContext
	{
		private EntityLoader loader;
		List<EntityTreeNode> childrenClientNodes;
		List<EntityTreeNode> childrenGroupNodes;
		
		public CustomEntityContext(EntityLoader loader)
		{
			this.loader = loader;
		}
		
		public EntityLoader getEntityLoader()
		{
			return loader;
		}
		
		/**
		 * Loads the children of the given entity for this node type and wraps each non-null one in
		 * a MultiStateTreeNode. The resulting list is remembered only for client and client-group
		 * types, and each load of that type replaces the last list.
		 */
		public List<EntityTreeNode> getEntityNodes(final NodeType nodeType, Entity entity)
		{
			final Entity[] entities = loader.getEntities(nodeType, entity, 0);
			final List<EntityTreeNode> nodeList = new ArrayList<EntityTreeNode>(entities.length);
			for (Entity childEntity : entities)
			{
				if (childEntity == null) continue;
				nodeList.add(new MultiStateTreeNode(childEntity, this));
			}
			if(nodeType.getNodeType() == EntityType.CLIENT_ENTITY.getEnumValue())
				childrenClientNodes = nodeList;
			else if(nodeType.getNodeType() == EntityType.CLIENT_GROUP_ENTITY.getEnumValue())
				childrenGroupNodes = nodeList;
			return nodeList;
		}
		
		/**
		 * Every entity can be selected in this tree.
		 */
		public boolean isSelectable(Entity entity)
		{
			return true;
		}
		
		public boolean isVisibilitySupported(){
			return true;
		}

		public List<EntityTreeNode> getChildrenClientNodes() {
			return childrenClientNodes;
		}

		public List<EntityTreeNode> getChildrenGroupNodes() {
			return childrenGroupNodes;
		}
		
		/**
		 * Builds both lists on first use.
		 */
		public List<GenericEntity> getSelectedEntities()
		{
			// include(not excluded) are selected list
			if(selectedEntities == null)
				initSelectedAndExcludedEntities();
			return selectedEntities;
		}
		
		public List<GenericEntity> getExcludedEntities()
		{
			if(excludedEntities == null)
				initSelectedAndExcludedEntities();
			return excludedEntities;
		}
		
		public void setEntityLoader(CVEntityLoader entityLoader)
		{
			loader = entityLoader;
		}
		
		/**
		 * Each entity goes to exactly one list: to excluded when its flags exist and say exclude,
		 * otherwise to selected, so an entity without flags counts as selected. For example, three
		 * entities where one is flagged exclude and one has no flags give two selected and one
		 * excluded.
		 */
		protected void initSelectedAndExcludedEntities()
		{
			// for efficiency, taking size of allEntities
			if(selectedEntities == null)
				selectedEntities = new ArrayList<GenericEntity>(SubclientComboBox.this.allEntities.size());
			if(excludedEntities == null)
				excludedEntities = new ArrayList<GenericEntity>(SubclientComboBox.this.allEntities.size());
			
			for(Iterator<GenericEntity> iter = SubclientComboBox.this.allEntities.iterator(); iter.hasNext();)
			{
				GenericEntity entity = (GenericEntity )iter.next();
				EntityFlags flag = entity.getFlags();
				boolean exclude = false;
				if (flag != null)
				{
					exclude = flag.getExclude();
				}
				if (exclude)
				{
					excludedEntities.add(entity);
				}
				else
				{
					selectedEntities.add(entity);
				}
			}
		}
	}

	/**
	 * Returns the same combo box as getEntityComboBox, typed as a plain JComboBox.
	 */
	public JComboBox getDataProtectionCombo() {
		return dataProtectionCombo;
	}

	public EntityTreeNode getRootNode() {
		return root;
	}

	public CVComponentComboBox getEntityComboBox() {
		return this.dataProtectionCombo;
	}
}
