/*
 * Builds a checkbox tree of agent app groups and app types for an alert, checks the nodes named by
 * the alert's existing app type filter, and writes the checked selection back into the alert. The
 * constructor creates the group context from the alert's filter, builds the hierarchy and loads
 * the type names, then calls initialise, which sets the first checks and adds a mouse listener.
 * Each tri-state click reruns populateAppGroupCombo, which pushes the root's selection into the
 * shared context and the alert before the selection page rebuilds its entity tree.
 */
package telnerex.alert;

import telnerex.bizdata.appgroup.AppGroupContext;
import telnerex.bizdata.appgroup.AppGroupHierarchy;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.bizdata.impl.DataService;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.common.xml.AppGroupDef;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.EntityTree;
import telnerex.msgs.CvEntities.AgentTypeEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.IDAGroupEntity;
import telnerex.msgs.TMMsg.AppGroupSelection;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.schedule.policy.PolicyStringBank;

import java.awt.CardLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class AppTypeTree extends JPanel{

	EntityTree agentTypeTree;
	JScrollPane appTypeFilterPane = null;
	Alert alert = null;
	IGroupContext appGroupContext;
	Map<Integer, String> appTypesList;
	AlertEntitiesSelectionPage alertEntitiesSelectionPage = null;

	public AppTypeTree(Alert alert, IContext ctx, AlertEntitiesSelectionPage alertEntitiesSelectionPage) {
		super (new CardLayout());
		
		this.alert = alert;
		this.alertEntitiesSelectionPage = alertEntitiesSelectionPage;
		
		GenericEntity associations = new GenericEntity();
		
		appGroupContext = AppGroupContext.createContext(ctx, associations, alert.getAppTypeFilter(), true);
		// The four-argument hierarchy is built only when the selected group holds a type accepted
		// by hasW2kGranular; otherwise an extra trailing true is passed.
		if(appGroupContext!=null && appGroupContext.getSelectedAppGroup()!=null && hasW2kGranular(appGroupContext.getSelectedAppGroup().getAppTypes()))
		{
			agentTypeTree = new EntityTree(AppGroupHierarchy.createHierarchy(appGroupContext.getContext(),PolicyStringBank.All_Agents.getI18n(), true, true));

			appTypeFilterPane = new JScrollPane(agentTypeTree);

		}
		else
		{

			agentTypeTree = new EntityTree(AppGroupHierarchy.createHierarchy(appGroupContext.getContext(),PolicyStringBank.All_Agents.getI18n(), true, true, true));

			appTypeFilterPane = new JScrollPane(agentTypeTree);

		}

		add(appTypeFilterPane);

		// Maps app type id to display name; populateAppGroupCombo reads it for each agent type
		// entity, so it is loaded before initialise runs.
		appTypesList = DataService.getInstance(ctx).getDataService().getAppTypesList();

		initialise();

	}

	private void initialise() {
		final AppGroupHierarchy root = (AppGroupHierarchy)agentTypeTree.getModel().getRoot();
		
		agentTypeTree.setRootVisible(true);
		// An empty stored selection, with no groups and no types, means everything, so the
		// children of the row at point 0,0, the visible root, are all checked.
		if(appGroupContext.getSelectedAppGroup().getAppGroups().size()==0 && appGroupContext.getSelectedAppGroup().getAppTypes().size()==0){
			setSelectAll((AppGroupHierarchy)agentTypeTree.getPathForLocation(0, 0).getLastPathComponent(),true);
		}else{
			setSelectionForAppGroupHierarchy(root,appGroupContext.getSelectedAppGroup());
		}

		// Writes the first selection back to the alert at once; when every group is selected, the
		// alert gets empty lists.
		populateAppGroupCombo(root.getSelectedAppGroups(),root.getSelectedAppTypes(), (root.getAllGroups().size()==root.getSelectedAppGroups().size()));
		//Updates the alert's app type filter and the entity tree when a node's check state is toggled.
		agentTypeTree.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {

				if (agentTypeTree.isTriStateClick(e)) {
					populateAppGroupCombo(root.getSelectedAppGroups(),root.getSelectedAppTypes(), (root.getAllGroups().size()==root.getSelectedAppGroups().size()));
					alertEntitiesSelectionPage.populateEntityTree();
				}

			}
		});

	}

	/**
	 * Returns true at the first type id that APPGRP_W2KFileSystem reports as existing, other than
	 * the excluded one; an empty list gives false.
	 */
	public static boolean hasW2kGranular(List<AgentTypeEntity> types)
	{
		for(AgentTypeEntity appType : types)
		{
			if(AppTypes.APPGRP_W2KFileSystem.isIdExists(appType.getAppTypeId()) && appType.getAppTypeId() != 33) return true; // app type 33 does not count
		}

		return false;
	}

	/**
	 * Leaves each direct child with isSelected equal to selectAll: two toggles run the node's
	 * toggle logic, and a third is applied only if the state still differs. Grandchildren are not
	 * visited.
	 */
	protected void setSelectAll(AppGroupHierarchy currentNode, boolean selectAll) {
		for (int i = 0; i < currentNode.getChildCount(); i++) {
			AppGroupHierarchy node = (AppGroupHierarchy)currentNode.getChildAt(i);
			node.toggleSelection();
			node.toggleSelection();
			if(selectAll != node.isSelected())
				node.toggleSelection();
		}
	}
	/**
	 * Rebuilds the alert's filter from the context's selected groups and types. allAppTypeList
	 * joins the loose type ids with each selected group's ids, duplicates kept: loose types [3]
	 * and one group holding [5, 6] give [3, 5, 6]. When isAllSelect is true, both lists stay
	 * empty.
	 */
	private void populateAppGroupCombo(Set<AppGroupDef> selectedAppGroups, List<Integer> selectedAppTypes, Boolean isAllSelect) {

		appGroupContext.setSelectedAppGroupAppTypes(selectedAppGroups,selectedAppTypes);
		AppGroupSelection selectedGroups = appGroupContext.getSelectedAppGroup();
		List<Integer> allAppTypeList = new ArrayList<Integer>();
		List enityInfoMap = new ArrayList();
		if(!isAllSelect){
			for (IDAGroupEntity entry : selectedGroups.getAppGroups()) {

				GenericEntity associations = new GenericEntity();
				associations.setAppGroupId(entry.getAppGroupId());
				associations.set_type_(EntityType.APPGROUP_ENTITY);
				enityInfoMap.add(associations);

			}
			for (AgentTypeEntity entity : selectedGroups.getAppTypes()) {
				GenericEntity associations = new GenericEntity();
				associations.setApplicationId(entity.getAppTypeId());
				associations.setAppName(appTypesList.get(entity.getAppTypeId()));
				associations.set_type_(EntityType.AGENTTYPE_ENTITY);
				enityInfoMap.add(associations);
			}
			allAppTypeList.addAll(selectedAppTypes);
			for(AppGroupDef groupDef:selectedAppGroups){

				allAppTypeList.addAll(groupDef.getApptypeIds());		

			}
		}
		alert.setAppTypeFilter(enityInfoMap);
		alert.setAllSelectedAppTypes(allAppTypeList);

	}
	//Root node of the app type tree
	public AppGroupHierarchy getAppGroupHierarchy(){
		return  ((AppGroupHierarchy)agentTypeTree.getModel().getRoot());		
	}

	private void setSelectionForAppGroupHierarchy(AppGroupHierarchy root, AppGroupSelection appGroupSelection){
		selectionAppGroups(root, appGroupSelection);
	}

	/**
	 * Walks the subtree depth-first and checks each node the selection names; it never clears a
	 * node already checked.
	 */
	public static void selectionAppGroups(AppGroupHierarchy node, AppGroupSelection appGroupSelection){
		if(isSelectedNode(node,appGroupSelection)){		
			node.setSelected(true);
		}
		for (AppGroupHierarchy childNode : node.getChildrens()) {

			selectionAppGroups(childNode, appGroupSelection);

		}

	}

	/**
	 * A leaf with no group counts as an app type and is matched by type id; any other node is
	 * matched against group ids.
	 */
	private static boolean isSelectedNode(AppGroupHierarchy node, AppGroupSelection appGroupSelection) {
		if(node.isLeaf() && node.getGroup()==null){
			for (AgentTypeEntity entity : appGroupSelection.getAppTypes()) {
				if(node.getId()==entity.getAppTypeId()){
					return true;
				}
			}
		}else{
			for (IDAGroupEntity entry : appGroupSelection.getAppGroups()) {
				if(node.getId()==entry.getAppGroupId()){
					return true;
				}
			}
		}
		return false;
	}

}
