/*
 * Builds a wizard page that shows log-monitoring policies as a checkable tree: a single
 * all-policies node, one node per policy under it, and that policy's criteria under each policy.
 * The inner loader turns the controller's policy list into tree entities. The inner context wraps
 * each entity in a MultiStateTreeNode and keeps the latest policy and criteria node lists, which
 * applySelectionToTree uses to tick saved choices. getSelectedEntities pushes the tree's check
 * state into the entities and then collects the associations and exclusions from the root entity.
 * validateInput rejects an empty result.
 */
package telnerex.newreports;

import telnerex.alert.GalaxyEntityLoader;
import telnerex.bizdata.IDataService;
import telnerex.components.Utilities;
import telnerex.cte.component.CVJScrollpane;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityContext;
import telnerex.cte.component.tree.EntityImpl;
import telnerex.cte.component.tree.EntityLoader;
import telnerex.cte.component.tree.EntityTree;
import telnerex.cte.component.tree.EntityTreeNode;
import telnerex.cte.component.tree.MultiStateTreeNode;
import telnerex.cte.component.tree.NodeType;
import telnerex.net.IdNameItem;
import telnerex.cte.util.EnumUtil;
import telnerex.features.logMonitoring.LMCriteria;
import telnerex.features.logMonitoring.LMStringBank;
import telnerex.features.logMonitoring.LMUtils;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.LogMonitoring.Criteria;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.schedule.policy.PolicyUtils;
import telnerex.wizard.WizardPage;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.border.TitledBorder;

public class ReportMonitoringCriteriaWP extends WizardPage {

	/**
	 * Supplies both the policy list the tree is built from and any saved task whose selection is
	 * restored.
	 */
	private LogMonitoringReportController controller = null;
	EntityTreeNode rootNode;
	Entity rootEntity;
	
	MonitoringCriteriaEntityContext lmContext;
		
	/**
	 * init must run before loadData, because loadData ticks nodes in the tree that init builds.
	 */
	public ReportMonitoringCriteriaWP(IContext context, LogMonitoringReportController controller)
	{			
		super(context, true);		
		this.controller = controller;	
		init();
		loadData();
	}		
	
	/**
	 * With no saved task (a new report), nothing is ticked.
	 */
	private void loadData()
	{
		if(controller.getCvTask() != null){
			applySelectionToTree(controller.getCvTask().getReportOption().getMonitoringPolicies());
		}
	}
		
	public void setCVReportTaskItem(ReportOption reportOption)
	{
		applySelectionToTree(reportOption.getMonitoringPolicies());		
	}

	/**
	 * Splits the saved entities by type. A whole-policies entity ticks the all-policies node.
	 * Otherwise each policy node is ticked only if its id was saved. Criteria are handled in
	 * either case.
	 */
	public void applySelectionToTree(List<GenericEntity> selList) {

		Map<Long, GenericEntity> policyMap = null;
		Map<Long, GenericEntity> criteriaMap = null;
		
		// Maps stay null when no entity of that type is saved, and the later blocks are skipped
		// for that type.
		boolean isAll = false;
		for (GenericEntity e : selList) {
			if (e.get_type_() == EntityType.LM_ALL_MONITORING_POLICIES_ENTITY) {
				isAll = true;
			} else if (e.get_type_() == EntityType.LM_MONITORING_POLICY_ENTITY) {
				if (policyMap == null) {
					policyMap = new HashMap();
				}
				policyMap.put(e.getPolicyId(), e);
			} else if (e.get_type_() == EntityType.LM_CRITERIA_ENTITY) {
				if (criteriaMap == null) {
					criteriaMap = new HashMap();
				}
				criteriaMap.put((long) e.getCriteriaId(), e);
			}
		}

		// The all-policies node is found by its localized label, so the lookup depends on the same
		// string that init passes to NodeType.
		if (isAll) {
			EntityTreeNode entityTreeNode = (EntityTreeNode) rootNode
					.getChildOfName(LMStringBank.Monitoring_Policies
							.getI18n());
			entityTreeNode.setSelected(true);
		} else {
			if (policyMap != null) {

				// This list is filled only by MonitoringCriteriaEntityContext.getEntityNodes, so
				// it holds whatever policy nodes were last built.
				List<EntityTreeNode> list = lmContext
						.getChildrenPolicyNodes();
				// Works on a copy so the map stays intact. remove returns true only for the first
				// node with a given id, so a later node with the same id is left unticked. Nodes
				// whose ids were not saved are explicitly unticked.
				Set<Long> set = new HashSet(policyMap.keySet());
				for (EntityTreeNode elem : list) {
					elem.setSelected(set.remove((long) elem.getEntity().getId()));
				}
			}
		}
		if (criteriaMap != null) {

			List<EntityTreeNode> list = lmContext
					.getChildrenCriteriaNodes();
			Set<Long> set = new HashSet(criteriaMap.keySet());

			for (EntityTreeNode elem : list) {
				elem.setSelected(set.remove(elem.getEntity().getId()));
			}
		}
	}
	
	
	/**
	 * Sets up the node-type hierarchy, the loader and the context, then puts the tree in a scroll
	 * pane that fills the page.
	 */
	private void init()
	{
		setLayout(new BorderLayout());
		setBorder(new TitledBorder(LMStringBank.Monitoring_Policies.getI18n()));
		
		// The root type is followed by the all-policies node (fixed label, no id field), then
		// policies keyed by policyId/policyName, then criteria keyed by criteriaId/criteriaName.
		NodeType type = new NodeType(EntityType.ROOT_ENTITY.getEnumValue(), 0);
        type.addChild(new NodeType(null, LMStringBank.Monitoring_Policies.getI18n(), EntityType.LM_ALL_MONITORING_POLICIES_ENTITY.getEnumValue()))
        .addChild(new NodeType("policyId", "policyName", EntityType.LM_MONITORING_POLICY_ENTITY.getEnumValue())) 
        .addChild(new NodeType("criteriaId", "criteriaName", EntityType.LM_CRITERIA_ENTITY.getEnumValue()));

        // The root entity is the object PolicyUtils later reads associations and exclusions from.
        rootEntity = new EntityImpl(new IdNameItem(0,""), type, null);
		
        MonitoringCriteriaEntityLoader loader = new MonitoringCriteriaEntityLoader(getContext(),controller.getMonitoringPolicies());
 
        lmContext = new MonitoringCriteriaEntityContext(loader);
		rootNode = new MultiStateTreeNode(rootEntity, lmContext);
		
        EntityTree tree = new EntityTree(rootNode);
        add(new CVJScrollpane(tree), "Center");
	}
	
	/**
	 * Returns an empty list if the root is not a MultiStateTreeNode. init always creates one.
	 */
	public List<GenericEntity> getSelectedEntities()
	{
        List<GenericEntity> list = new ArrayList();
        if(rootNode instanceof MultiStateTreeNode)
        {
            MultiStateTreeNode msRoot = (MultiStateTreeNode)rootNode;
            // The tree's check state is copied into the entities first. Without this step,
            // PolicyUtils would read stale entity state.
            msRoot.updateEntityState(true);
            list.addAll(PolicyUtils.getAssociation(rootEntity));
            list.addAll(PolicyUtils.getExclusions(rootEntity));
        }
        return list;
		
	}

	@Override
	public boolean validateInput()
	{		
		List<GenericEntity> list = getSelectedEntities();

		if (list.isEmpty()) {
			Utilities
					.showErrorMessage(LMStringBank.empty_associations_error
							.getI18n());
			return false;
		}
		return true;
	}

	/**
	 * Serves policy and criteria levels from the in-memory policy list and passes every other node
	 * type to GalaxyEntityLoader.
	 */
	class MonitoringCriteriaEntityLoader extends GalaxyEntityLoader
	{
		private List<MonitoringPolicy> policies = null;

		public MonitoringCriteriaEntityLoader(IContext ctx, List<MonitoringPolicy> lmPolicies) {
			super(ctx);
			this.policies = lmPolicies;						
		}
		
		@Override
		protected Entity[] getEntities1(NodeType nodeType, Entity parent, IDataService dataService, int permMask)
		{
			EntityType eType = (EntityType)EnumUtil.getEnum(EntityType.class, nodeType.getNodeType());        
			if(eType == EntityType.LM_MONITORING_POLICY_ENTITY)
			{
				return getMonitoringPoliciesEntities(nodeType, parent);
			}
			if(eType == EntityType.LM_CRITERIA_ENTITY)
			{
				return getMonitoringCriteriaEntities(nodeType, parent);
			}
			
			return super.getEntities1(nodeType, parent, dataService, permMask);
		}
		
		/**
		 * The parent is a policy entity, so its id is looked up as a policy id. An unknown id
		 * yields an empty array. Each criterion reuses an existing child entity with the same id;
		 * otherwise a new EntityImpl is named from LMUtils.getLMCriteria.
		 */
		private Entity[] getMonitoringCriteriaEntities(NodeType nodeType, Entity parent)
		{
			MonitoringPolicy monitoringPolicy = getMonitoringPolicy(parent.getId());		
			Entity[] pEntities = null;
			if(monitoringPolicy == null) return new Entity[0];
			else {
				pEntities = new Entity[monitoringPolicy.getCriteria().size()];
				for(int i = 0; i <  monitoringPolicy.getCriteria().size(); i++){
					Criteria c = monitoringPolicy.getCriteria().get(i);
					LMCriteria lmCriteria = LMUtils.getLMCriteria(c);
					Entity e = getChildEntity(parent, c.getCriteriaId());
					if(e != null)
					{
						pEntities[i] = e;
					} else {
						pEntities[i] = new EntityImpl(new IdNameItem((int) c.getCriteriaId(), lmCriteria.getCriteriaName()), nodeType, parent);								
					}
				}		
				return pEntities;
			}
		}
		
		/**
		 * Linear search that returns the first policy with a matching id, or null if none matches.
		 */
		private MonitoringPolicy getMonitoringPolicy(int policyId) {
			for (MonitoringPolicy p : policies) {
				if (p.getMonitoringPolicyid() == policyId) {
					return p;
				}
			}
			return null;
		}
		
		/**
		 * Builds one entity per policy in list order, reusing the parent's existing child with
		 * that id so repeated loads give back the same Entity objects.
		 */
		private Entity[] getMonitoringPoliciesEntities(NodeType nodeType, Entity parent)
		{			
			Entity[] pEntities = new Entity[policies.size()];
			for(int i = 0; i < policies.size(); i++) {
				MonitoringPolicy p = policies.get(i);				
				Entity e = getChildEntity(parent, p.getMonitoringPolicyid());
				if(e != null)
				{
					pEntities[i] = e;
				} else {
					pEntities[i] = new EntityImpl(new IdNameItem((int) p.getMonitoringPolicyid(), p.getMonitoringPolicyName()), nodeType, parent);					
				}
			}			
			return pEntities;
		}
		
		/**
		 * A parent whose children are still null counts as having no match.
		 */
		private Entity getChildEntity(Entity parent, long id) {
			List<? extends Entity> children = parent.getChildren();
			if (children == null) {
				return null;
			}
			for (Entity child : children) {
				if (child != null && child.getId() == id) {
					return child;
				}
			}
			return null;
	    }
	}
		
	/**
	 * Builds the tree nodes for each level and keeps a reference to the last-built policy and
	 * criteria lists for applySelectionToTree.
	 */
	class MonitoringCriteriaEntityContext implements EntityContext
	{
		private MonitoringCriteriaEntityLoader loader = null;
		List<EntityTreeNode> policyNodes;
		List<EntityTreeNode> criteriaNodes;
		
		public MonitoringCriteriaEntityContext(MonitoringCriteriaEntityLoader loader)
		{
			this.loader = loader;					
		}
		
		@Override
		public EntityLoader getEntityLoader()
		{
			return loader;
		}
		
		/**
		 * Each call replaces the stored list for its type. Criteria are loaded per policy, so
		 * criteriaNodes holds only the criteria of the most recently expanded policy.
		 */
		@Override
		public List<EntityTreeNode> getEntityNodes(NodeType nodeType, Entity parent)
		{		
			List<EntityTreeNode> nodes = new ArrayList();	            
			Entity[] entities = getEntityLoader().getEntities(nodeType, parent, 57);
			for(Entity e : entities){			
				nodes.add(new MultiStateTreeNode(e, this));
			}

			if (nodeType.getNodeType() == EntityType.LM_MONITORING_POLICY_ENTITY
					.getEnumValue()) {
				policyNodes = nodes;
			} else if (nodeType.getNodeType() == EntityType.LM_CRITERIA_ENTITY
					.getEnumValue()) {
				criteriaNodes = nodes;
			}

			
			return nodes;
		}

		@Override
		public boolean isSelectable(Entity e)
		{				
			return true;
		}

		@Override
		public boolean isVisibilitySupported() {
			return true;
		}

		@Override
		public List<GenericEntity> getSelectedEntities() {
			return null;
		}

		@Override
		public List<GenericEntity> getExcludedEntities() {
			return null;
		}
		
		public List<EntityTreeNode> getChildrenPolicyNodes() {
			return policyNodes;
		}

		public List<EntityTreeNode> getChildrenCriteriaNodes() {
			return criteriaNodes;
		}
	}	
}
