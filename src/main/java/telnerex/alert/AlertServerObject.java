/*
 * Client-side service for alert definitions: it loads the server's static alert catalogue once at
 * construction, keeps alert types grouped by category, and converts alerts between the UI model
 * and the CVGui wire messages. The constructor requests AlertStaticInfoResp, keeps only licensed
 * types and fills alertCatToTypeMap, which getAlertTypes, getAlertType, getAlertCategories,
 * getCustomAlertTypes and addCustomAlerts later read or change. Create, modify and delete turn an
 * Alert into an AlertDetail with convertCVGui_AlertDetail, send it and reduce the reply to an int
 * through showResponse; requestAlert goes the other way through convertToAlert. Custom-query
 * alerts rely on the static queryDetails list, which getQueryListForCustomAlerts fills and every
 * instance shares. Several lookups (client application map, users and groups, SNMP state) are
 * fetched from the server on first use and then cached.
 */
package telnerex.alert;

import telnerex.bizdata.appgroup.AppGroupHierarchy;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.customquery.QueryEntitiesSelectionPage;
import telnerex.cte.alert.AbstractAlertCritPanel;
import telnerex.cte.alert.model.ASO;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.alert.model.AlertCriteria;
import telnerex.cte.alert.model.AlertEntityLoader;
import telnerex.cte.alert.model.AlertListItem;
import telnerex.cte.alert.model.AlertNotifMsg;
import telnerex.cte.alert.model.AlertType;
import telnerex.cte.alert.model.ICriteria;
import telnerex.cte.alert.model.NTAction;
import telnerex.cte.alert.model.ReportingCriteria;
import telnerex.cte.alert.model.RssFeeds;
import telnerex.cte.alert.model.RunCommand;
import telnerex.cte.alert.model.SaveAlertToDisk;
import telnerex.cte.common.ui.NetBrowsePath;
import telnerex.cte.common.xml.AppGroupDef;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.AlertMultiStateTreeNode;
import telnerex.cte.component.tree.EntityImpl;
import telnerex.cte.component.tree.NodeType;
import telnerex.net.IdIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.cte.util.Logger;
import telnerex.features.security.activedir.GalaxyAndExternalUsersCollection;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.GetQueryListForAlertsReq;
import telnerex.msgs.App.GetQueryListForAlertsResp;
import telnerex.msgs.App.GetSNMPV3ConfigReq;
import telnerex.msgs.App.GetSNMPV3ConfigResp;
import telnerex.msgs.App.ListOperationType;
import telnerex.msgs.App.ListOptions;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.QueryDetail;
import telnerex.msgs.App.QueryOuputColumn;
import telnerex.msgs.CVGui.AlertAvailCriteria;
import telnerex.msgs.CVGui.AlertCreateReq;
import telnerex.msgs.CVGui.AlertCreateResp;
import telnerex.msgs.CVGui.AlertCriteriaParam;
import telnerex.msgs.CVGui.AlertDeleteReq;
import telnerex.msgs.CVGui.AlertDetail;
import telnerex.msgs.CVGui.AlertDetailReq;
import telnerex.msgs.CVGui.AlertDetailResp;
import telnerex.msgs.CVGui.AlertModifyReq;
import telnerex.msgs.CVGui.AlertNotifToken;
import telnerex.msgs.CVGui.AlertStaticInfoReq;
import telnerex.msgs.CVGui.AlertStaticInfoResp;
import telnerex.msgs.CVGui.AlertTypeListItem;
import telnerex.msgs.CVGui.AppTypeFilters;
import telnerex.msgs.CVGui.CVAlertSeverity;
import telnerex.msgs.CVGui.CmdBrowseInfo;
import telnerex.msgs.CVGui.CommCellTreeNode;
import telnerex.msgs.CVGui.CustomQueryDetailsForAlert;
import telnerex.msgs.CVGui.Entity;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.CVGui.IdIdName;
import telnerex.msgs.CVGui.IdName;
import telnerex.msgs.CVGui.Locale;
import telnerex.msgs.CVGui.MessageFormatType;
import telnerex.msgs.CVGui.NTActions;
import telnerex.msgs.CVGui.SaveAlert;
import telnerex.msgs.CvEntities.CustomQueryType;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.ExternalQueryEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;
import telnerex.msgs.EVGui.Agents;
import telnerex.msgs.EVGui.GetClientAppTypeMapForAlert;
import telnerex.msgs.EVGui.GetClientAppTypeMapForAlertResp;
import telnerex.net.UTFOuputStream;
import telnerex.net.XMLServerObject;
import telnerex.schedule.policy.PolicyStringBank;
import telnerex.schedule.policy.PolicyUtils;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetBrowserRootNode;

import java.io.ByteArrayOutputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JDialog;

/**
 * Instances come from getInstance, which asks CommCellFactory to build the class for a context;
 * the constructor is private. Each instance holds per-context caches (category map, client
 * application map, SNMP flags, users and groups). queryDetails and customQueryDetails are static,
 * so every instance shares them.
 */
@Singleton()
public class AlertServerObject implements ASO,
		CommCellAware {

	/**
	 * Builds the two context-bound helpers: the users collection used by loadUsersAndGroups and
	 * convertToAlert, and the root node whose sendersAddress and senderName supply the default
	 * sender when alerts are converted. The constructor calls this first, so both exist before any
	 * server reply is processed.
	 */
	public void initCommCellAwareFields() {
		galaxyAndExternalUsersCollection = new GalaxyAndExternalUsersCollection(
				getContext(),
				GalaxyAndExternalUsersCollection.DOMAINS);
		csNode = CommNetBrowserRootNode.instance(getContext());
	}

	Boolean snmpInstalled = null;
	/**
	 * Keys are category IdNameItems and values are the sorted alert type collections of that
	 * category. Other keys are ordered by toString. When either argument has id 9 and the two are
	 * not the same object, compare returns Integer.MAX_VALUE whatever the argument order. A
	 * category 9 key therefore matches only through the identity test at the top, so a lookup must
	 * pass the very object that was stored.
	 */
	Map alertCatToTypeMap = new TreeMap(new Comparator() {
		public int compare(Object arg0, Object arg1) {
			if (arg0 == arg1) {
				return 0;
			} else if (arg0 == null || arg1 == null) {
				return 0;
			} else { // custom rule category (id 9) is meant to sort last
				if (((IdNameItem) arg0).getId() == 9
						|| ((IdNameItem) arg1).getId() == 9) {
					return Integer.MAX_VALUE;
				}
				return arg0.toString().compareTo(arg1.toString());
			}
		}
	});
	/**
	 * Localized word that deleteAlert passes to showResponse, so a failure dialog title names the
	 * delete operation.
	 */
	private static final String DELETE = StringBank.DELETE.getI18n();
	

	/**
	 * Parent window for the error dialog that showResponse opens; it stays null until
	 * setSourceDialog is called.
	 */
	private JDialog sourceDialog;

	/**
	 * -1 means not read yet; isSNMPEnabled fills it from the root node on its first call and
	 * afterwards only compares it with 1.
	 */
	private int snmpEnable = -1;

	/**
	 * Static, so a value set through setCustomQueryDetailsForAlert is seen by all instances and
	 * contexts.
	 */
	private static CustomQueryDetailsForAlert customQueryDetails = null;
	/**
	 * Static list of custom queries shared by every instance. It starts as an empty list, not
	 * null, so the fetches that addCustomAlerts, getCustomAlertTypes, convertToAlert and
	 * getCustomQueryDetail make when it is null only run after something has stored null in it,
	 * such as setQueryDetails(null). Until a storing call to getQueryListForCustomAlerts replaces
	 * it, callers see the empty list.
	 */
	private static List<QueryDetail> queryDetails = new ArrayList<QueryDetail>();
	
	/**
	 * Writes the shared static list, so the change is visible to all instances.
	 */
	public void setQueryDetails(List<QueryDetail> queryDetails) {
		this.queryDetails = queryDetails;
	}
	private GalaxyAndExternalUsersCollection galaxyAndExternalUsersCollection = null;
	/**
	 * Cache for loadUsersAndGroups; null means not fetched yet, and setAllCreatedUsersAndgroups
	 * can fill it beforehand.
	 */
	private List<IdIdNameItem> allCreatedUsersAndgroups = null;

	/**
	 * Provides the default sender address and display name that convertCVGui_AlertDetail compares
	 * against and convertToAlert falls back to.
	 */
	CommNetBrowserRootNode csNode = null;

	/**
	 * Client id mapped to its application ids. getClientAppTypeEntitiesMap builds it during
	 * construction, and the field is public, so other code can read it directly.
	 */
	public HashMap<Integer, List<Integer>> appClientsMap = null;

	/**
	 * Application group hierarchy created at the end of the constructor and read by
	 * getAppGroupTypeMap. It stays null if the constructor returned early after a failed
	 * static-info request.
	 */
	AppGroupHierarchy appGroupHierarchy;

	/* (non-Javadoc)
	 * @see telnerex.cte.alert.model.ASO#getContext()
	 */
	public telnerex.cte.component.dock.IContext getContext() {
		return context;
	}

	/**
	 * Gets the instance.
	 * 
	 * @return the instance
	 */
	public static AlertServerObject getInstance(telnerex.cte.component.dock.IContext context) {
		// Goes through CommCellFactory instead of the private constructor; the factory receives
		// the class to build for this context.
		return (AlertServerObject) CommCellFactory.instance(context)
				.createInstance(AlertServerObject.class);
	}
	
	private IContext context;

	/**
	 * @param sourceDialog
	 *            the sourceDialog to set
	 */
	public void setSourceDialog(JDialog sourceDialog) {
		this.sourceDialog = sourceDialog;
	}

	/**
	 * The constructor installs a GalaxyEntityLoader for the context; setEntityLoader can replace
	 * it.
	 */
	private AlertEntityLoader entityLoader = null;
	
	private AlertServerObject(IContext context) {
		this.context = context;
		initCommCellAwareFields();
		this.context = context;
		entityLoader = new GalaxyEntityLoader(context);

		// On a RemoteException the user sees the message and construction stops here.
		// alertCatToTypeMap is then left empty and appClientsMap and appGroupHierarchy stay null,
		// and every later call that reads them sees that state.
		try {
			alertInfo = (AlertStaticInfoResp)XMLServerObject.getInstance(getContext())
					.requestServer(new AlertStaticInfoReq());
		} catch (java.rmi.RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
			return;
		}
		
		// Criteria and categories are indexed by id so the loop below can turn the numeric ids in
		// each AlertTypeListItem into IdNameItem objects. An id missing from these maps yields
		// null.
		Map tempCriMap = new HashMap();
		Map tempCatMap = new HashMap();
		Iterator catIter = alertInfo.getAlertCriteriaList().iterator();
		IdNameItem item;
		while (catIter.hasNext()) {
			item = convertIdName((IdName) catIter.next());
			tempCriMap.put(new Integer(item.getId()), item);
		}
		catIter = alertInfo.getAlertCategoryList().iterator();
		while (catIter.hasNext()) {
			item = convertIdName((IdName) catIter.next());
			tempCatMap.put(new Integer(item.getId()), item);
		}

		List alertTypeList = alertInfo.getAlertTypeList();
		int sz = alertTypeList.size();

		AlertTypeListItem tempAlertTypeListItem;
		AlertType tempAlertType;
		List tempCriteriaList;
		AlertAvailCriteria tempAvailCrite;
		Collection tempTypeCol;

		for (int i = 0; i < sz; i++) {
			tempAlertTypeListItem = (AlertTypeListItem) alertTypeList.get(i);
			// A license value of 0 means the type needs no license. Otherwise the type is kept
			// only if it shares at least one bit with the current license type. For example,
			// license 6 with current license 4 gives 6 & 4 = 4, so the type is kept; with current
			// license 1 the result is 0 and the type is dropped.
			if (tempAlertTypeListItem.getLicense() == 0
					|| (tempAlertTypeListItem.getLicense() & LicenseType
							.instance(getContext()).getLicenseType()) != 0) {
				tempAlertType = new AlertType();
				tempAlertType.setActionsAllowed(tempAlertTypeListItem
						.getActionsAllowed());
				tempAlertType.setAlertCategoryId(tempAlertTypeListItem
						.getAlertCategoryId());
				tempAlertType.setAlertTypeId(tempAlertTypeListItem.getAlertTypeId());
				tempAlertType.setAlertTypeName(tempAlertTypeListItem
						.getAlertTypeName());
				
				// Each available criterion becomes a Criteria that carries its name item from
				// tempCriMap, its report and escalation report options, its converted tokens and
				// whether it starts selected (any non-zero default selection counts as true).
				tempCriteriaList= new ArrayList(tempAlertTypeListItem
						.getAvailCriteriaList().size());
				
				Iterator tempIter = tempAlertTypeListItem.getAvailCriteriaList()
						.iterator();

				while (tempIter.hasNext()) {
					tempAvailCrite = (AlertAvailCriteria) tempIter.next();
					Criteria cri = new Criteria(
							(IdNameItem) tempCriMap
									.get(new Integer(tempAvailCrite
											.getCriteriaId())), tempAvailCrite
									.getReportOption(), tempAvailCrite.getEscReportOption(), getTokenList(tempAvailCrite
									.getTokenList()), tempAvailCrite
									.getDefaultSelection() != 0);
					// isSalesforceAnomalyAlert removes one specific pair of type and criterion
					// before the criterion reaches the list.
					if(isSalesforceAnomalyAlert(tempAlertType, cri)){
						continue;
					}
					tempCriteriaList.add(cri);
				}
				
				tempAlertType.setAvailCriteriaList(tempCriteriaList);
				// The node entities are copied into a new Vector because addChilds removes each
				// entity it places from the list it is given. The root NodeType(0, 0) makes
				// entities whose parent node type is 0 the top level.
				List tempNodeList = new Vector(tempAlertTypeListItem
						.getNodeTypesList());
				NodeType root = new NodeType(0, 0);
				addChilds(root, tempNodeList);
				
				tempAlertType.setRootNodeTypes(root);
				tempAlertType.setNotifTypesAllowed(tempAlertTypeListItem
						.getNotifTypesAllowed());
				tempAlertType.setDescription(tempAlertTypeListItem
						.getAlertDescription());

				// The category key comes from tempCatMap, so all types of one category share one
				// key object, which the map comparator needs in order to match category 9.
				IdNameItem itemCat = (IdNameItem) tempCatMap
						.get(new Integer(tempAlertType.getAlertCategoryId()));

				tempTypeCol = (Collection) alertCatToTypeMap.get(itemCat);
				if (tempTypeCol == null) {
					// Types within a category are ordered by toString. Two types with the same
					// toString compare equal, and the TreeSet keeps only the first of them.
					tempTypeCol = new TreeSet(new Comparator() {
						public int compare(Object arg0, Object arg1) {
							if (arg0 == arg1) {
								return 0;
							} else if (arg0 == null || arg1 == null) {
								return 0;
							}
							return arg0.toString().compareTo(arg1.toString());
						}

					});
					alertCatToTypeMap.put(itemCat, tempTypeCol);
				}
				tempTypeCol.add(tempAlertType);
			}
		}
		// Both run after the catalogue is built: the client application map is fetched here once,
		// and the hierarchy is created under the localized all-agents label.
		appClientsMap = getClientAppTypeEntitiesMap();
		appGroupHierarchy = AppGroupHierarchy.createHierarchy(context, PolicyStringBank.All_Agents.getI18n(), true, true, true);

	}

	/**
	 * Returns true only for alert type id 75 combined with criterion id 108. A null type, null
	 * criterion or null criterion name all give false, so the constructor keeps that criterion.
	 */
	private boolean isSalesforceAnomalyAlert(AlertType tempAlertType,
			Criteria cri) {
		if(tempAlertType != null && tempAlertType.getAlertTypeId() == 75){
			if(cri != null && cri.getCriterta() != null && cri.getCriterta().getId() == 108){
				return true;
			}
		}
		return false;
	}

	/**
	 * Gets the app group to app type ids map.
	 * 
	 * @return the app group to app type ids map
	 */
	public HashMap<Integer, List<Integer>> getAppGroupTypeMap() {
		// Built on the first call from appGroupHierarchy and cached in appgrp_typeMap. Each
		// AppGroupDef maps its app group to a new list of its app type ids. Later calls return the
		// same map even if the hierarchy has changed.
		if (appgrp_typeMap == null) {
			Set s = appGroupHierarchy.getAllGroups();
			List groups = new ArrayList(s);
			appgrp_typeMap = new HashMap<Integer, List<Integer>>();
			for (int i = 0; i < s.size(); i++) {
				ArrayList apptypes = new ArrayList(
						((AppGroupDef) groups.get(i)).getApptypeIds());
				appgrp_typeMap.put(((AppGroupDef) groups.get(i)).getAppGroup(),
						apptypes);
			}
		}

		return appgrp_typeMap;
	}

	/**
	 * Gets the client id to application ids map, loaded from the server once.
	 * 
	 * @return the client id to application ids map
	 */
	public HashMap<Integer, List<Integer>> getClientAppTypeEntitiesMap() {
		// The map is assigned before the request, so a RemoteException leaves an empty map that is
		// cached and never fetched again. For agents (client 5, app 1), (client 5, app 2) and
		// (client 7, app 1), the result is {5: [1, 2], 7: [1]}.
		if (this.appClientsMap == null) {
			appClientsMap = new HashMap<Integer, List<Integer>>();
			try {
				GetClientAppTypeMapForAlertResp resp = (GetClientAppTypeMapForAlertResp) XMLServerObject
						.getInstance(this.context)
						.requestSPFromServer(
								new GetClientAppTypeMapForAlert());
				// add each clientid and appliction id and add in to appClients.
				for (int i = 0; i < resp.getAgents().size(); i++) {
					Agents agents = (Agents) resp.getAgents().get(i);
					List appClients = (List) appClientsMap.get(agents
							.getClientId());
					if (appClients == null) {
						appClients = new ArrayList();
						appClientsMap.put(agents.getClientId(), appClients);
					}
					appClients
							.add(Integer.valueOf(agents.getApplicationId()));
				}
				// appClients element has the appication id list for each
				// specified client id.
			} catch (RemoteException e) {
				Logger.instance().println(e);
			}
		}
		return appClientsMap;
	}

	/**
	 * Lazy cache for getAppGroupTypeMap; null until the first call.
	 */
	HashMap<Integer, List<Integer>> appgrp_typeMap = null;

	/**
	 * Adds the custom alerts.
	 */
	public void addCustomAlerts() {

		// Category 9 is the one this method adds or removes, and there are three outcomes. If the
		// category is not in the map yet and custom queries exist, its types are requested from
		// the server and added. If the category is present but no queries exist, its entry is
		// removed. Otherwise nothing changes.
		IdNameItem item = getAlertCategoryItem(9);
		AlertStaticInfoResp getAlertstaticInfo;
		Map tempCriMap = new HashMap();
		Map tempCatMap = new HashMap();

		// queryDetails is null only after something has stored null in it. The fetch then stores
		// its result in the shared list before the checks below run.
		if (queryDetails == null) {
			getQueryListForCustomAlerts(context, ListPropertyLevels.ListOnly,
					true);

		}

		if (item == null && queryDetails != null && queryDetails.size() > 0) {
			try {
				// The request is limited to category 9. The reply is processed as in the
				// constructor, except that no criterion is filtered out by
				// isSalesforceAnomalyAlert.
				AlertStaticInfoReq infoRequest = new AlertStaticInfoReq();
				infoRequest.setCategoryId(9);
				getAlertstaticInfo = (AlertStaticInfoResp)XMLServerObject.getInstance(
						getContext()).requestServer(infoRequest);

			} catch (java.rmi.RemoteException e) {
				Utilities.showErrorMessage(e.getMessage());
				return;
			}
			List alertTypeListCustom = getAlertstaticInfo.getAlertTypeList();
			int sz = alertTypeListCustom.size();

			IdNameItem itemCat;
			AlertTypeListItem tempAlertTypeListItem;
			AlertType tempAlertType;
			List tempCriteriaList;
			AlertAvailCriteria tempAvailCrite;
			Collection tempTypeCol;
			
			// When the reply has no alert types nothing is added, the category stays absent, and
			// the next call asks the server again.
			if(sz > 0) {
			
				Iterator catIter = getAlertstaticInfo.getAlertCriteriaList()
						.iterator();
				while (catIter.hasNext()) {
					item = convertIdName((IdName) catIter.next());
					tempCriMap.put(new Integer(item.getId()), item);
				}
				catIter = getAlertstaticInfo.getAlertCategoryList().iterator();
				while (catIter.hasNext()) {
					item = convertIdName((IdName) catIter.next());
					tempCatMap.put(new Integer(item.getId()), item);
				}
		
				for (int i = 0; i < sz; i++) {
					tempAlertTypeListItem = (AlertTypeListItem) alertTypeListCustom
							.get(i);
					if (tempAlertTypeListItem.getLicense() == 0
							|| (tempAlertTypeListItem.getLicense() & LicenseType
									.instance(getContext()).getLicenseType()) != 0) {
						tempAlertType = new AlertType();
						tempAlertType.setActionsAllowed(tempAlertTypeListItem
								.getActionsAllowed());
		
						tempAlertType.setAlertCategoryId(tempAlertTypeListItem
								.getAlertCategoryId());
						tempAlertType.setAlertTypeId(tempAlertTypeListItem.getAlertTypeId());
						tempAlertType.setAlertTypeName(tempAlertTypeListItem
								.getAlertTypeName());
						
						tempCriteriaList= new ArrayList(tempAlertTypeListItem
								.getAvailCriteriaList().size());
						
						Iterator tempIter = tempAlertTypeListItem.getAvailCriteriaList()
								.iterator();
		
						while (tempIter.hasNext()) {
							tempAvailCrite = (AlertAvailCriteria) tempIter.next();
							tempCriteriaList.add(new Criteria(
									(IdNameItem) tempCriMap
											.get(new Integer(tempAvailCrite
													.getCriteriaId())), tempAvailCrite
											.getReportOption(), tempAvailCrite.getEscReportOption(), getTokenList(tempAvailCrite
											.getTokenList()), tempAvailCrite
											.getDefaultSelection() != 0));
						}
						
						tempAlertType.setAvailCriteriaList(tempCriteriaList);List tempNodeList = new Vector(tempAlertTypeListItem
								.getNodeTypesList());
						NodeType root = new NodeType(0, 0);
						addChilds(root, tempNodeList);
						
						tempAlertType.setRootNodeTypes(root);
						tempAlertType.setNotifTypesAllowed(tempAlertTypeListItem
								.getNotifTypesAllowed());
						tempAlertType.setDescription(tempAlertTypeListItem
								.getAlertDescription());
		
						// This key comes from the category list of this reply, so it is a new
						// object distinct from any key already in the map.
						itemCat = (IdNameItem) tempCatMap
								.get(new Integer(tempAlertType.getAlertCategoryId()));
		
						tempTypeCol = (Collection) alertCatToTypeMap.get(itemCat);
						if (tempTypeCol == null) {
							tempTypeCol = new TreeSet(new Comparator() {
								public int compare(Object arg0, Object arg1) {
									if (arg0 == arg1) {
										return 0;
									} else if (arg0 == null || arg1 == null) {
										return 0;
									}
									return arg0.toString().compareTo(arg1.toString());
								}
		
							});
							alertCatToTypeMap.put(itemCat, tempTypeCol);
						}
						tempTypeCol.add(tempAlertType);
		
					}
				}
			}
		} else if (item != null
				&& (queryDetails == null || (queryDetails != null && queryDetails
						.size() == 0))) {

			// Entries are removed through the iterator so that the map is not changed behind an
			// open iteration; afterwards getAlertCategoryItem(9) returns null again.
			Iterator it = alertCatToTypeMap.entrySet().iterator();
			Map.Entry pairs;

			while (it.hasNext()) {
				pairs = (Map.Entry) it.next();
				if (((IdNameItem) pairs.getKey()).getId() == 9) {
					it.remove();
				}

			}

		}

	}

	private IdNameItem convertIdName(IdName item) {
		return new IdNameItem(item.getId(), item.getName());
	}

	
	
	/**
	 * Creates the alert list item.
	 * 
	 * @param newItem
	 *            the new item
	 * 
	 * @return the alert list item
	 */
	public AlertListItem createAlertListItem(
			telnerex.msgs.CVGui.AlertListItem newItem) {
		// Copies the wire list item field by field into the UI model, wrapping each IdName as an
		// IdNameItem, so every nested IdName must be non-null. convertCVGui_AlertListItem is the
		// reverse conversion and does not send the organization id.
		AlertListItem item = new AlertListItem();
		item.setAlertName(new IdNameItem(newItem.getAlert().getId(), newItem
				.getAlert().getName()));
		item.setAlertCategory(new IdNameItem(newItem.getAlertCategory()
				.getId(), newItem.getAlertCategory().getName()));
		item.setAlertType(new IdNameItem(newItem.getAlertType().getId(),
				newItem.getAlertType().getName()));
		item.setDescription(newItem.getDescription());
		item.setCreatedTime(newItem.getCreatedTime());
		item.setCreator(new IdNameItem(newItem.getCreator().getId(), newItem
				.getCreator().getName()));

		item.setNotifType(newItem.getNotifType());
		item.setEscNotifType(newItem.getEscNotifType());
		item.setStatus(newItem.getStatus());
		item.setOrganizationId(newItem.getOrganizationId());
		return item;
	}

	/**
	 * @param customQueryDetailsForAlert the customQueryDetails to set
	 */
	public void setCustomQueryDetailsForAlert(
			CustomQueryDetailsForAlert customQueryDetailsForAlert) {
		// Writes the static field, so the value is shared by all instances.
		this.customQueryDetails = customQueryDetailsForAlert;
	}

	/**
	 * @return the customQueryDetails
	 */
	public CustomQueryDetailsForAlert getCustomQueryDetailsForAlert() {
		return customQueryDetails;
	}

	/**
	 * Convert report id to alert type id.
	 * 
	 * @param repId
	 *            the rep id
	 * 
	 * @return the int
	 */
	public int convertReportIdToAlertTypeId(int repId) {
		// Ignores repId and returns 31 for every input.
		return 31;
	}

	/**
	 * Builds the UI notification from the wire message. Any format other than HTML becomes TEXT.
	 * The save-to-disk and RSS feed parts are copied only when the message carries them, and the
	 * feed's channel names are put into a sorted TreeSet.
	 */
	private AlertNotifMsg convertAlertNotifMsg(
			telnerex.msgs.CVGui.AlertNotifMsg cvGuiNotifMsg) {

		AlertNotifMsg alertNotifMsg = new AlertNotifMsg();
		alertNotifMsg.setEsclationLevel(cvGuiNotifMsg.getEsclationLevel());
		alertNotifMsg.setNotifMessage(cvGuiNotifMsg.getNotifMessage());
		alertNotifMsg.setNotifMessageHtml(cvGuiNotifMsg.getNotifMessageHtml());
		alertNotifMsg.setNotifType(cvGuiNotifMsg.getNotifType());
		alertNotifMsg.setNotifOptions(cvGuiNotifMsg.getNotifOptions());
		alertNotifMsg.setEntity(cvGuiNotifMsg.getEntity());
		if (cvGuiNotifMsg.getMessageFormat() == MessageFormatType.HTML) {
			alertNotifMsg
					.setMessageFormat(telnerex.cte.alert.model.MessageFormatType.HTML);
		} else {
			alertNotifMsg
					.setMessageFormat(telnerex.cte.alert.model.MessageFormatType.TEXT);
		}

		if (cvGuiNotifMsg.getSaveAlertToDisk(false) != null) {
			SaveAlertToDisk saveAlertToDisk = new SaveAlertToDisk();
			saveAlertToDisk
					.setImpersonateUser(cvGuiNotifMsg.getSaveAlertToDisk()
							.getImpersonateUser());
			saveAlertToDisk.setLoginName(cvGuiNotifMsg.getSaveAlertToDisk()
					.getLoginName());
			saveAlertToDisk.setPassword(cvGuiNotifMsg.getSaveAlertToDisk()
					.getPassword());
			saveAlertToDisk.setAlertLocation(cvGuiNotifMsg
					.getSaveAlertToDisk().getAlertLocation());
			saveAlertToDisk.setUseNetworkShare(cvGuiNotifMsg
					.getSaveAlertToDisk().getUseNetworkShare());
			alertNotifMsg.setSaveAlertToDisk(saveAlertToDisk);
		}

		if (cvGuiNotifMsg.getFeeds(false) != null) {
			RssFeeds feed = new RssFeeds();
			feed.setBaseLocation(cvGuiNotifMsg.getFeeds().getBaseLocation());
			feed.setSelectedChannel(cvGuiNotifMsg.getFeeds()
					.getSelectedChannel());
			feed.setChannelNames(new TreeSet<String>(cvGuiNotifMsg.getFeeds()
					.getChannelNames()));
			alertNotifMsg.setFeed(feed);
		}

		return alertNotifMsg;
	}

	/**
	 * Turns each AlertNotifToken into an IdIdNameItem made of token id, flag and format, keeping
	 * the server order; an empty input gives an empty list.
	 */
	private List getTokenList(List paramList) {
		Iterator iter = paramList.iterator();
		List tokenList = new ArrayList();
		AlertNotifToken token;
		while (iter.hasNext()) {
			token = (AlertNotifToken) iter.next();
			tokenList.add(new IdIdNameItem(token.getTokenId(), token.getFlag(),
					token.getTokenFormat()));

		}
		return tokenList;
	}

	/**
	 * Builds the node type tree depth-first from a flat list in which each entity names its parent
	 * node type. The children of parent are taken out of nodes before recursing, so each entity is
	 * placed once. Example: with entities A (parent 0, type 3) and B (parent 3, type 5) under root
	 * 0, A becomes a child of root and is removed, and the recursion for node 3 then finds B.
	 * Entities whose parent type never appears stay in nodes and are not placed.
	 */
	private void addChilds(NodeType parent, List nodes) {
		// remove childs
		List childs = new ArrayList();
		Entity e;
		for (int i = 0; i < nodes.size(); i++) {
			e = (Entity) nodes.get(i);
			if (e.getParentNodeType() == parent.getNodeType()) {
				childs.add(e);
			}
		}
		nodes.removeAll(childs);
		// adding childs
		Iterator it = childs.iterator();
		while (it.hasNext()) {
			e = (Entity) it.next();
			NodeType newNode = getNodeType(e.getNodeType(), e.getFlag());
			// An entity with a non-empty id definition gets that definition and its definition
			// name; otherwise only its plain node name is set.
			String idDef = e.getIdNameDef(false);
			if (idDef != null && idDef.length() > 0) {
				newNode.setIdDef(idDef);
				newNode.setNodeName(e.getNodeNameDef());
			} else {
				newNode.setNodeName(e.getNodeName());
			}
			parent.addChild(newNode);

			// Recursion stops below a client node whose parent is a client group, so entities
			// naming the client type as parent are not attached under that client.
			if (!(parent.getNodeType() == EntityType.CLIENT_GROUP_ENTITY
					.getEnumValue() && newNode.getNodeType() == EntityType.CLIENT_ENTITY
					.getEnumValue())) {
				addChilds(newNode, nodes);
			}
		}
	}

	/**
	 * For the all-client-groups, all-clients, user-groups and users types, this returns a NodeType
	 * subclass whose isMatched accepts a GenericEntity of that same type, or one with a positive
	 * id of the matching kind; for example, any entity with clientId > 0 matches ALL_CLIENTS.
	 * Objects that are not GenericEntity go to the base check. Every other type gets a plain
	 * NodeType.
	 */
	private NodeType getNodeType(int type, int value) {
		NodeType newNode = null;
		if (type == EntityType.ALL_CLIENT_GROUPS_ENTITY.getEnumValue()) {
			newNode = new NodeType(type, value) {
				public boolean isMatched(Object obj) {
					if (obj instanceof GenericEntity) {
						GenericEntity te = (GenericEntity) obj;
						if (te.get_type_() == EntityType.ALL_CLIENT_GROUPS_ENTITY)
							return true;
						return te.getClientGroupId() > 0;
					} else
						return super.isMatched(obj);
				}

			};
		} else if (type == EntityType.ALL_CLIENTS.getEnumValue()) {
			newNode = new NodeType(type, value) {
				public boolean isMatched(Object obj) {
					if (obj instanceof GenericEntity) {
						GenericEntity te = (GenericEntity) obj;
						if (te.get_type_() == EntityType.ALL_CLIENTS)
							return true;
						return te.getClientId() > 0;
					} else
						return super.isMatched(obj);
				}

			};
		}
		else if (type == EntityType.USERGROUPS_ENTITY.getEnumValue()) {
			newNode = new NodeType(type, value) {
				public boolean isMatched(Object obj) {
					if (obj instanceof GenericEntity) {
						GenericEntity te = (GenericEntity) obj;
						if (te.get_type_() == EntityType.USERGROUPS_ENTITY)
							return true;
						return te.getUserGroupId() > 0;
					} else
						return super.isMatched(obj);
				}

			};
		}
		else if (type == EntityType.USERS_ENTITY.getEnumValue()) {
			newNode = new NodeType(type, value) {
				public boolean isMatched(Object obj) {
					if (obj instanceof GenericEntity) {
						GenericEntity te = (GenericEntity) obj;
						if (te.get_type_() == EntityType.USERS_ENTITY)
							return true;
						return te.getUserId() > 0;
					} else
						return super.isMatched(obj);
				}

			};
		}
		else
			newNode = new NodeType(type, value);
		return newNode;
	}

	/**
	 * Gets the alert type.
	 * 
	 * @param alertType
	 *            the alert type
	 * @param category
	 *            the category
	 * 
	 * @return the alert type
	 */
	public AlertType getAlertType(int alertType, int category) {
		// Searches all types of the category, including those that the 0x200 filter hides. When no
		// id matches, the first type of the category is returned instead of null.
		AlertType[] atypes = getAlertTypes(category, true);
		for (int i = 0; (atypes != null && i < atypes.length); i++) {
			if (atypes[i].getAlertTypeId() == alertType) {
				return atypes[i];
			}
		}
		return atypes[0];
	}

	/**
	 * Gets the alert categories.
	 * 
	 * @return the alert categories
	 */
	public IdNameItem[] getAlertCategories() {
		// Keys come back in the order of the map's comparator.
		return (IdNameItem[]) alertCatToTypeMap.keySet().toArray(
				new IdNameItem[0]);
	}

	/**
	 * Gets the alert category item whose id is 'catId'
	 * 
	 * @param catId
	 *            the cat id
	 * 
	 * @return the alert category item
	 */
	public IdNameItem getAlertCategoryItem(int catId) {
		// Scans by id instead of calling get, because the comparator orders keys by name, so a new
		// key built from an id would not match.
		Iterator it = alertCatToTypeMap.entrySet().iterator();
		Map.Entry pairs;

		while (it.hasNext()) {
			pairs = (Map.Entry) it.next();
			IdNameItem item = (IdNameItem) pairs.getKey();
			if (item.getId() == catId) {
				return item;
			}
		}
		return null;
	}

	/**
	 * Gets the alert types.
	 * 
	 * @param category
	 *            the category
	 * 
	 * @return the alert types
	 */
	public AlertType[] getAlertTypes(int category) {
		// Leaves out the types whose actionsAllowed has bit 0x200 set.
		return getAlertTypes(category, false);
	}

	/**
	 * Gets the alert types.
	 * 
	 * @param category
	 *            the category
	 * @param all
	 *            the all
	 * 
	 * @return the alert types
	 */
	public AlertType[] getAlertTypes(int category, boolean all) {
		// Uses the first category whose id equals category, or returns an empty array if there is
		// none. With all false, types whose actionsAllowed has bit 0x200 set are skipped, but the
		// array keeps the size of the whole collection, so skipped entries leave null slots at the
		// end. For example, a category of three types where the second is flagged yields [t1, t3,
		// null], and callers must skip the nulls.
		Iterator iter = alertCatToTypeMap.entrySet().iterator();
		Map.Entry pairs;
		AlertType[] atype;
		while (iter.hasNext()) {
			pairs = (Map.Entry) iter.next();
			if (((IdNameItem) pairs.getKey()).getId() != category) {
				continue;
			}
			Collection col = (Collection) pairs.getValue();
			atype = new AlertType[col.size()];
			if (all) {
				return (AlertType[]) col.toArray(atype);
			}
			Iterator iter2 = col.iterator();
			int index = 0;
			Object object;
			while (iter2.hasNext()) {
				object = iter2.next();
				if ((((AlertType) object).getActionsAllowed() & 0x200) != 0x200) {
					atype[index++] = (AlertType) object;
				}
			}
			return atype;
		}
		return new AlertType[0];
	}

	/**
	 * Gets the custom alert types.
	 * 
	 * @return the custom alert types
	 */
	public AlertType[] getCustomAlertTypes() {
		// Builds one alert type per custom query. The template is the last type with category 9
		// found in the collection under the map's last key. Its actions, type id, criteria,
		// description, notification types and node tree are passed to every query type. The
		// category id field is set to the query id, and the name and primary-key flag come from
		// the query. Without a template, only those three fields are set.
		if (queryDetails == null) {
			getQueryListForCustomAlerts(context, ListPropertyLevels.ListOnly,
					true);

		}
		List<AlertType> queryTypes = new ArrayList<AlertType>();

		Collection tempTypeCol = (Collection) alertCatToTypeMap
				.get(((TreeMap) alertCatToTypeMap).lastKey());
		Collection customCol = new ArrayList();
		AlertType alerType = null;

		for (Object tempType : tempTypeCol) {
			if (((AlertType) tempType).getAlertCategoryId() == 9) {
				alerType = (AlertType) tempType;
			}
		}

		for (QueryDetail query : queryDetails) {

			AlertType tempAlertType = new AlertType();
			tempAlertType.setAlertCategoryId(query.getQueryEntity()
					.getQueryId());

			tempAlertType.setAlertTypeName(query.getQueryEntity()
					.getQueryName());
			tempAlertType.setPrimaryKey(query.getIsPrimaryKeyPresent());

			if (alerType != null) {
				tempAlertType.setActionsAllowed(alerType.getActionsAllowed());
				tempAlertType.setAlertTypeId(alerType.getAlertTypeId());
				tempAlertType.setAvailCriteriaList(alerType
						.getAvailCriteriaList());
				tempAlertType.setDescription(alerType.getDescription());
				tempAlertType.setNotifTypesAllowed(alerType
						.getNotifTypesAllowed());
				tempAlertType.setRootNodeTypes(alerType.getRootNodeType());

			}

			customCol.add(tempAlertType);

		}

		return (AlertType[]) customCol.toArray(new AlertType[customCol.size()]);

	}

	/**
	 * Load users and groups.
	 * 
	 * @return the list
	 */
	public List loadUsersAndGroups() {
		// Fetches from the server on the first call and caches the list. A null result leaves the
		// cache null, so the next call fetches again.
		if (allCreatedUsersAndgroups == null) {
			allCreatedUsersAndgroups = galaxyAndExternalUsersCollection
					.getAllCreatedUsersAndGroupsFromServer();
		}
		return allCreatedUsersAndgroups;

	}

	/**
	 * Gets the entity loader.
	 * 
	 * @return the entity loader
	 */
	public AlertEntityLoader getEntityLoader() {
		return this.entityLoader;
	}

	/**
	 * Delete alert.
	 * 
	 * @param alertListItem
	 *            the alert list item
	 * 
	 * @return the int
	 */
	public int deleteAlert(AlertListItem alertListItem) {
		// Returns the server's error code through showResponse, with 0 meaning success, or -1
		// after showing the message when the request itself fails.
		telnerex.msgs.CVGui.AlertListItem deleteItem = convertCVGui_AlertListItem(alertListItem);
		AlertDeleteReq req = new AlertDeleteReq();
		req.setAlert(deleteItem);
		try {
			Object obj = XMLServerObject.getInstance(getContext())
					.getUTF16MessageFromServer(req);

			int errorCode = showResponse(obj, AlertServerObject.DELETE);
			return errorCode;
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());

		}
		return -1;
	}

	/**
	 * Modfy alert.
	 * 
	 * @param alert
	 *            the alert
	 * 
	 * @return the int
	 */
	public int modfyAlert(Alert alert) {
		// Sends the full converted detail with the current user id and the alert's modification
		// bits. The result follows showResponse, or is -1 on a RemoteException.
		AlertDetail altDetail = convertCVGui_AlertDetail(alert);

		AlertModifyReq req = new AlertModifyReq();
		req.setAlertDetail(altDetail);
		req.setUserId(CommCellRuntimeContext.CURRENT_USER_ID);
		req.setModifiedFlag(alert.getModificationBit());
		try {
			Object obj = XMLServerObject.getInstance(getContext())
					.getUTF16MessageFromServer(req);
			int errorCode = showResponse(obj, StringBank.MODIFY_1.getI18n());
			return errorCode;
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());

		}
		return -1;
	}

	/**
	 * Reduces a reply to an int. A CVGui GenericResp gives its error code and, when that code is
	 * not 0, shows an error titled with the operation. An AlertCreateResp gives the negated alert
	 * id, so id 42 yields -42. An App GenericResp gives its warning code and shows the warning
	 * text only when that text is non-empty. Any other object gives 1.
	 */
	private int showResponse(Object obj, String method) {
		if (obj instanceof GenericResp) {
			GenericResp resp = (GenericResp) obj;
			if (resp.getErrorCode() != 0) {
				Utilities.showErrorMessage(this.sourceDialog, resp
						.getErrorMessage(), StringBank.ALERT_1.getI18n() + " "
						+ method + " " + AlertStringBank.response.getI18n());
			}
			return resp.getErrorCode();
		}
		else if (obj instanceof AlertCreateResp) {
			AlertCreateResp resp = (AlertCreateResp) obj;
			return -resp.getAlertId();
			
		}
		else if (obj instanceof telnerex.msgs.App.GenericResp) {
			telnerex.msgs.App.GenericResp resp = (telnerex.msgs.App.GenericResp) obj;
			if(resp.getWarningCode() != 0)
			{ //Only warning
				if(resp.getWarningMessage() != null && resp.getWarningMessage().length() > 0){				
					Utilities.showWarningMessage(resp.getWarningMessage());
				}
			}
			return resp.getWarningCode();
		}
		return 1;
	}

	/**
	 * Creates the alert.
	 * 
	 * @param alert
	 *            the alert
	 * 
	 * @return the int
	 */
	public int createAlert(Alert alert) {
		// The owner is the current user. If the reply is an AlertCreateResp the result is the
		// negated new alert id, a GenericResp reply gives its error code, and a RemoteException
		// gives -1.
		AlertDetail altDetail = convertCVGui_AlertDetail(alert);
		AlertCreateReq req = new AlertCreateReq();
		req.setAlertDetail(altDetail);
		req.setOwnerId(CommCellRuntimeContext.CURRENT_USER_ID);
		try {
			Object obj = XMLServerObject.getInstance(getContext())
					.getUTF16MessageFromServer(req);

			int errorCode = showResponse(obj, AlertStringBank.Create
					.getI18n());
			return errorCode;
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());

		}
		return -1;
	}

	/**
	 * Convert cv gui_ alert detail.
	 * 
	 * @param alert
	 *            the alert
	 * 
	 * @return the alert detail
	 */
	public AlertDetail convertCVGui_AlertDetail(Alert alert) {
		// Converts a UI alert into the wire AlertDetail used by create and modify. Criteria are
		// sent once with the level 1 reporting settings and, when escalation is selected, again
		// with the level 2 settings, so in that case each criterion appears twice. Run commands
		// are always sent, level 1 first and then level 2.
		AlertDetail alertDetail = new AlertDetail();
		alertDetail.setAlert(convertCVGui_AlertListItem(alert.getAlertDetails()));
		alertDetail.setCriteria(convertCVGui_AlertCriterias(alert.getCriteria(), alert.getReportingCriteria(1), 1));
		if(alert.isEscalationSelected()){
			alertDetail.getCriteria().addAll(convertCVGui_AlertCriterias(alert.getCriteria(), alert.getReportingCriteria(2), 2));
		}
		alertDetail.setNotifMsgs(convertCVGui_AlertNotifMsgs(alert
				.getNotifMsgs()));
		alertDetail.setCustomQueryDetailsXml(alert.getCustomCriteria());
		alertDetail.getRunCommands().add(
				convertCVGui_CmdBrowseInfo(alert.getRunCommand(1)));
		alertDetail.getRunCommands().add(
				convertCVGui_CmdBrowseInfo(alert.getRunCommand(2)));
		
		alertDetail.setUserList(convertCVGui_IdIdNames(alert.getUserListTo()));
		alertDetail.setUserGroupList(convertCVGui_IdIdNames(alert.getUserGroupList()));
		alertDetail.setExternalGroupList(convertCVGui_IdIdNames(alert.getExternalGroupList()));
		alertDetail.setNonGalaxyUserList(convertCVGui_IdIdNames(alert.getNonGalaxyUserList()));
		
		alertDetail.setUserListCc(convertCVGui_IdIdNames(alert.getUserListCc()));
		alertDetail.setUserGroupListCc(convertCVGui_IdIdNames(alert.getUserGroupListCc()));
		alertDetail.setExternalGroupListCc(convertCVGui_IdIdNames(alert.getExternalUserGroupListCc()));
		alertDetail.setNonGalaxyUserListCc(convertCVGui_IdIdNames(alert.getNonGalaxyUserListCc()));
		
		alertDetail.setUserListBcc(convertCVGui_IdIdNames(alert.getUserListBcc()));
		alertDetail.setUserGroupListBcc(convertCVGui_IdIdNames(alert.getUserGroupListBcc()));
		alertDetail.setExternalGroupListBcc(convertCVGui_IdIdNames(alert.getExternalUserGroupListBcc()));
		alertDetail.setNonGalaxyUserListBcc(convertCVGui_IdIdNames(alert.getNonGalaxyUserListBcc()));
		
		// The sender address and name are sent only when they are set and differ from the defaults
		// on csNode; convertToAlert restores those defaults when the detail holds empty values.
		if(alert.getSenderEmailId() != null && !alert.getSenderEmailId().equals(csNode.sendersAddress)){
			alertDetail.setSenderEmailId(alert.getSenderEmailId());
		}
		if(alert.getSenderDisplayName() != null && !alert.getSenderDisplayName().equals(csNode.senderName)){
			alertDetail.setSenderDisplayName(alert.getSenderDisplayName());
		}
		
		alertDetail.setMinJobCountForJobAnomaly(alert.getMinJobCountForJobAnomaly());
		alertDetail.setAppTypeFilters(convertGEListToAppTypeFilters(alert.getAppTypeFilter()));
		alertDetail.setAlertTokenRuleGroupXml(alert.getAlertTokenRuleGroupXML());
		// A job-based entity XML is sent as it is. Otherwise the alert's association list is
		// wrapped in a CommCellTreeNode and serialised, and convertToAlert decodes it back.
		if (alert.getJobBasedEntity() != null) {
			alertDetail.setXmlEntityList(alert.getJobBasedEntity());
		}else{
			CommCellTreeNode trNode = new CommCellTreeNode();
			trNode.setAssociations(alert.getEntitList());
			alertDetail.setXmlEntityList(Utilities.serialiseToXML(trNode));
		}
		alertDetail.setEventCriteriaXML(alert.getEventCriteria());
		alertDetail.setAlertSeverity(CVAlertSeverity.getEnumByValue(alert
				.getAlertSeverity()));
		alertDetail.setEscalationSeverity(CVAlertSeverity
				.getEnumByValue(alert.getEscalationSeverity()));
		alertDetail.setCheckForEventParams(alert.getEventParams());
		
		alertDetail.setSecurityAssociations(alert.getSecurityAssociations());
		
		
		// The locale is attached only when the alert has one, and its id is the only field sent.
		Locale loc = new Locale();
		
		if (alert.getLocale() != null) {
			loc.setLocaleID(alert.getLocale().getId());
			alertDetail.setLocale(loc);
		}
		// Security associations are left out of the request when their operation type is missing
		// or NONE.
		if(alertDetail.getSecurityAssociations().getAssociationsOperationType() == null || alert.getSecurityAssociations().getAssociationsOperationType() == ListOperationType.NONE){
			alertDetail.setSecurityAssociations(null);
		} 
		// Only the To lists and the non-Galaxy Cc and Bcc lists are cleared; the user, user group
		// and external group Cc and Bcc lists are still sent.
		if(alert.getIsCustomRecipientColumnSupported()){ //recipients come from the query output columns
			
			alertDetail.setUserList(null);
			alertDetail.setUserGroupList(null);
			alertDetail.setExternalGroupList(null);
			alertDetail.setNonGalaxyUserList(null);			
			alertDetail.setNonGalaxyUserListBcc(null);
			alertDetail.setNonGalaxyUserListCc(null);
		}
		return alertDetail;
	}
	
	/**
	 * Puts the root entity's associations followed by its exclusions into one list and stores it
	 * as the alert's entity list; addAll appends to the list that PolicyUtils returned.
	 */
	public void setAssociations(Alert alert)
	{
		List assocMList  = PolicyUtils.getAssociation(alert.getRootEntity());
		List exclMList = PolicyUtils.getExclusions(alert.getRootEntity());
		assocMList.addAll(exclMList);
		alert.setEntitList(assocMList);
	}

	/**
	 * Maps each AlertUser to an IdIdName with the user id as the first id and the criteria value
	 * as the second, keeping the order.
	 */
	private Vector convertAlertUsersToIdIdNames(List<Alert.AlertUser> alertUsers) {
		Vector idIdNames = new Vector();
		for (Alert.AlertUser alertUser : alertUsers) {
			idIdNames.add(convertAlertUserToIdIdName(alertUser));
		}
		return idIdNames;
	}
	
	private AppTypeFilters convertGEListToAppTypeFilters(
			List<GenericEntity> appTypeFilter) {
		AppTypeFilters appTypeFilters = new AppTypeFilters();
		appTypeFilters.setAppTypeFilter(appTypeFilter);
		return appTypeFilters;
	}

	/**
	 * Every element must be an IdIdNameItem, otherwise the cast fails; the order of the list is
	 * kept.
	 */
	private Vector convertCVGui_IdIdNames(List idIdNameItems) {
		Vector cvGuiIdIdNames = new Vector();
		for (Object idIdNameItem : idIdNameItems) {
			cvGuiIdIdNames.add(convertCVGui_IdIdName((IdIdNameItem) idIdNameItem));
		}
		return cvGuiIdIdNames;
	}
	
	private IdIdName convertCVGui_IdIdName(IdIdNameItem idIdNameItem) {
		IdIdName cvGuiIdIdName = new IdIdName();
		cvGuiIdIdName.setId1(idIdNameItem.getFirstId());
		cvGuiIdIdName.setId2(idIdNameItem.getSecondId());
		cvGuiIdIdName.setName(idIdNameItem.getName());
		return cvGuiIdIdName;
	}
	
	private IdIdName convertAlertUserToIdIdName(Alert.AlertUser alertUser) {
		IdIdName cvGuiIdIdName = new IdIdName();
		cvGuiIdIdName.setId1(alertUser.getId());
		cvGuiIdIdName.setId2(alertUser.getCriteria());
		cvGuiIdIdName.setName(alertUser.getUserName());
		return cvGuiIdIdName;
	}

	/**
	 * Copies every run command field one to one, including the password as stored on the
	 * RunCommand; convertRunCommand is the reverse.
	 */
	private CmdBrowseInfo convertCVGui_CmdBrowseInfo(RunCommand cmdInfo) {
		CmdBrowseInfo cvGuiCmdInfo = new CmdBrowseInfo();
		cvGuiCmdInfo.setArguments(cmdInfo.getArguments());
		cvGuiCmdInfo.setCmdPath(cmdInfo.getCmdPath());
		cvGuiCmdInfo.setDomain(cmdInfo.getDomain());
		cvGuiCmdInfo.setEnabled(cmdInfo.getEnabled());
		cvGuiCmdInfo.setEsclationLevel(cmdInfo.getEsclationLevel());
		cvGuiCmdInfo.setImpersonateUser(cmdInfo.getImpersonateUser());
		cvGuiCmdInfo.setLoginName(cmdInfo.getLoginName());
		cvGuiCmdInfo.setPassword(cmdInfo.getPassword());
		cvGuiCmdInfo.setUseNetworkShare(cmdInfo.getUseNetworkShare());
		cvGuiCmdInfo.setRunCommandFlag(cmdInfo.getRunCmdFlag());
		cvGuiCmdInfo.setRunDataArchiver(cmdInfo.isRunDataArchiver());
		cvGuiCmdInfo.setFlags(cmdInfo.getFlags());
		return cvGuiCmdInfo;
	}
	
	/**
	 * Encodes the password the way UTFOuputStream.writePasswordItem does,
	 * without the 8-byte item header; returns the input on failure.
	 */
    private byte[] getPassword(byte[] src){
		 // Writes src as a password item into an in-memory buffer and returns the bytes after the
		 // first eight. Any exception, including the one raised when the output is shorter than
		 // eight bytes, returns src unchanged. The bytes become a String using the platform
		 // default charset.
		 try {
		 ByteArrayOutputStream baos = new ByteArrayOutputStream();
		 UTFOuputStream utos = new UTFOuputStream(baos);
		 utos.writePasswordItem(2402, new String(src));
		 
		 byte[] dst = baos.toByteArray();
		 byte[] newbuff = new byte[dst.length - 8];
		 System.arraycopy(dst, 8, newbuff, 0, newbuff.length);
		 return newbuff;
		 } catch(Exception e) {
			 return src;
		 }
	}

	/**
	 * Keeps the order of the UI list; each element must be a model AlertNotifMsg.
	 */
	private Vector convertCVGui_AlertNotifMsgs(List notifMsgs) {
		Vector cvGuiMsgs = new Vector();
		for (Object dbTempMsg : notifMsgs) {
			telnerex.cte.alert.model.AlertNotifMsg alertNotifMsg = (telnerex.cte.alert.model.AlertNotifMsg) dbTempMsg;
			cvGuiMsgs.add(convertCVGui_AlertNotifMsg(alertNotifMsg));
		}
		return cvGuiMsgs;
	}

	/**
	 * Mirrors convertAlertNotifMsg for sending: any format other than HTML is sent as TEXT, and
	 * the save-to-disk and feed parts are included only when present. Of the feed, only the base
	 * location and the selected channel are sent.
	 */
	private telnerex.msgs.CVGui.AlertNotifMsg convertCVGui_AlertNotifMsg(
			telnerex.cte.alert.model.AlertNotifMsg msg) {
		telnerex.msgs.CVGui.AlertNotifMsg cvGuiAlertMsg = new telnerex.msgs.CVGui.AlertNotifMsg();
		cvGuiAlertMsg.setEsclationLevel(msg.getEsclationLevel());
		cvGuiAlertMsg.setNotifType(msg.getNotifType());
		cvGuiAlertMsg.setNotifMessage(msg.getNotifMessage());
		cvGuiAlertMsg.setNotifMessageHtml(msg.getNotifMessageHtml());
		cvGuiAlertMsg.setNotifOptions(msg.getNotifOptions());
		cvGuiAlertMsg.setEntity(msg.getEntity());
		if (msg.getMessageFormat() == telnerex.cte.alert.model.MessageFormatType.HTML) {
			cvGuiAlertMsg.setMessageFormat(MessageFormatType.HTML);
		} else {
			cvGuiAlertMsg.setMessageFormat(MessageFormatType.TEXT);
		}

		if (msg.getSaveAlertToDisk() != null) {
			SaveAlert saveAlert = new SaveAlert();
			saveAlert
					.setImpersonateUser(msg.getSaveAlertToDisk().getImpersonateUser());
			saveAlert.setLoginName(msg.getSaveAlertToDisk().getLoginName());
			saveAlert.setPassword(msg.getSaveAlertToDisk().getPassword());
			saveAlert.setAlertLocation(msg.getSaveAlertToDisk().getAlertLocation());
			saveAlert.setUseNetworkShare(msg.getSaveAlertToDisk().getUseNetworkShare());
			cvGuiAlertMsg.setSaveAlertToDisk(saveAlert);
		}

		if (msg.getFeed() != null) {
			telnerex.msgs.CVGui.RssFeeds feed = new telnerex.msgs.CVGui.RssFeeds();
			feed.setBaseLocation(msg.getFeed().getBaseLocation());
			feed.setSelectedChannel(msg.getFeed().getSelectedChannel());
			cvGuiAlertMsg.setFeeds(feed);
		}
		
		return cvGuiAlertMsg;
	}

	/**
	 * Applies the same reporting criteria and escalation level to every criterion in the list.
	 */
	private Vector convertCVGui_AlertCriterias(List criterias, ReportingCriteria repCri, int escLevel) {
		Vector cvGuiCris = new Vector();
		for (Object dbTempCri : criterias) {
			AlertCriteria alertCri = (AlertCriteria) dbTempCri;
			cvGuiCris.add(convertCVGui_AlertCriteria(alertCri, repCri, escLevel));
		}
		return cvGuiCris;
	}

	/**
	 * The criterion id comes from the nested name item, while delay, persistence and reporting
	 * options come from repCri rather than from the criterion. Parameters are numbered by position
	 * among the input parts of the parsed name: for parts [text, input, text, input] they get
	 * indexes 0 and 1, which convertToAlert passes back to setValueAt.
	 */
	private telnerex.msgs.CVGui.AlertCriteria convertCVGui_AlertCriteria(
			AlertCriteria alertCri, ReportingCriteria repCri, int escLevel) {
		telnerex.msgs.CVGui.AlertCriteria cvGuiAlertCri = new telnerex.msgs.CVGui.AlertCriteria();
		cvGuiAlertCri.setCriteriaId(alertCri.getCriteria().getCriterta().getId());
		
		cvGuiAlertCri.setDelayTimeSeconds(repCri.getDelayTimeSeconds());
		cvGuiAlertCri.setEsclationLevel(escLevel);
		
		cvGuiAlertCri.setPersistTimeSeconds(repCri.getPersistTimeSeconds());
		cvGuiAlertCri.setReportingOptions(repCri.getReportingOptions());
		cvGuiAlertCri.setValue(alertCri.getAlertValue());
		cvGuiAlertCri.setReportId(alertCri.getReportId());
		cvGuiAlertCri.setTaskId(alertCri.getTaskId());
		
		int i=0;
		for (Object object : alertCri.getParsedName()) {
			if (object instanceof AlertCriteria.CriteriaInput) {
				AlertCriteria.CriteriaInput input = ((AlertCriteria.CriteriaInput) object);
				AlertCriteriaParam argument = new AlertCriteriaParam();
				argument.setParamIndex(i++);
				argument.setType(input.getType());
				argument.setUnit(input.getUnit());
				argument.setValue(input.getValue());
				cvGuiAlertCri.getCriteriaParams().add(argument);
			}
		}
		return cvGuiAlertCri;
	}

	/**
	 * The creator is sent only when it is set, and the organization id is not part of the sent
	 * item.
	 */
	private telnerex.msgs.CVGui.AlertListItem convertCVGui_AlertListItem(AlertListItem alertListItem) {
		telnerex.msgs.CVGui.AlertListItem cvGuiItem = new telnerex.msgs.CVGui.AlertListItem();
		cvGuiItem.setAlert(convertCVGui_IdName(alertListItem.getAlertName()));
		cvGuiItem.setAlertCategory(convertCVGui_IdName(alertListItem
				.getAlertCategory()));
		cvGuiItem.setAlertType(convertCVGui_IdName(alertListItem.getAlertType()));
		cvGuiItem.setCreatedTime(alertListItem.getCreatedTime());
		if (alertListItem.getCreator() != null) {
			cvGuiItem
					.setCreator(convertCVGui_IdName(alertListItem.getCreator()));
		}
		cvGuiItem.setStatus(alertListItem.getStatus());
		cvGuiItem.setDescription(alertListItem.getDescription());
		cvGuiItem.setNotifType(alertListItem.getNotifType());
		cvGuiItem.setEscNotifType(alertListItem.getEscNotifType());
		return cvGuiItem;
	}

	private IdName convertCVGui_IdName(IdNameItem idNameItem) {
		IdName cvGuiIdName = new IdName();
		cvGuiIdName.setId(idNameItem.getId());
		cvGuiIdName.setName(idNameItem.getName());
		return cvGuiIdName;
	}

	/**
	 * Request alert.
	 * 
	 * @param alertItem
	 *            the alert item
	 * 
	 * @return the alert
	 */
	public Alert requestAlert(AlertListItem alertItem) {

		AlertDetailReq request = new AlertDetailReq();
		AlertDetailResp response;
		// Only the alert id is sent. A RemoteException is printed and rethrown as an unchecked
		// UnsupportedOperationException carrying the same message, so this method shows no error
		// dialog.
		request.setAlertId(alertItem.getAlertName().getId());
		try {
			response = (AlertDetailResp) XMLServerObject.getInstance(
					getContext()).getUTF16MessageFromServer(request);
		} catch (RemoteException e) {
			e.printStackTrace();
			throw (UnsupportedOperationException) new UnsupportedOperationException(
					e.getMessage());
		}
		return convertToAlert(response.getAlertDetail());

	}

	/**
	 * Convert to alert.
	 * 
	 * @param alertDetail
	 *            the alert detail
	 * 
	 * @return the alert
	 */
	public Alert convertToAlert(AlertDetail alertDetail) {
		// The Alert is built from this object and the converted list item. When the Alert cannot
		// resolve an alert type, conversion stops with an exception.
		Alert alert = new Alert(this, createAlertListItem(alertDetail.getAlert()));
		if (alert.getAlertType() == null) {
			// throw and exception when alert type is null
			throw new UnsupportedOperationException(
					"Alert type information is missing on the system.");
		}

		List availAlertCriterias = alert.getAvailableAlertCriterias();
		
		// For alert type id 65 the custom query XML is decoded and its query id is looked up in
		// queryDetails. A match renames both the list item's type and the AlertType to the query
		// name and copies the primary-key flag. Decode errors are printed, and the alert then
		// keeps its stored names.
		if(alertDetail.getAlert().getAlertType().getId() == 65){ 
			CustomQueryDetailsForAlert qd = null;
			try{
				String custQueryXMLStr =  alertDetail.getCustomQueryDetailsXml();
				if(custQueryXMLStr != null && !custQueryXMLStr.isEmpty()){
					Object obj = XMLDecoder.decode(custQueryXMLStr);
					if(obj !=null && (obj instanceof CustomQueryDetailsForAlert )){
						qd = (CustomQueryDetailsForAlert) obj;
					}
				}
			}catch(Exception e){
				e.printStackTrace();
			}
			
			if(qd != null){
				List<Integer> queryIds = new ArrayList<Integer>();
				queryIds.add(qd.getQueryId());
				QueryDetail queryDetail = null;
				if(queryDetails == null){
					getQueryListForCustomAlerts(context, ListPropertyLevels.ListOnly, true);		
				}			
				for (QueryDetail queryDet : queryDetails) {
					if (qd.getQueryId() == queryDet.getQueryEntity()
							.getQueryId()) {
						String queryName = queryDet.getQueryEntity()
								.getQueryName();
						alert.getAlertDetails().getAlertType()
								.setName(queryName);
						alert.getAlertType().setAlertTypeName(queryName);
						alert.getAlertType().setPrimaryKey(
								queryDet.getIsPrimaryKeyPresent());
						break;

					}

				}
			
			}
		}

		Iterator<telnerex.msgs.CVGui.AlertCriteria> criIter = alertDetail
				.getCriteria().iterator();
		telnerex.msgs.CVGui.AlertCriteria tempCri;
		// Criterion ids that are not in the available list are skipped. For the others, value,
		// parameters and selection are set, and the reporting settings go to the reporting
		// criteria of the criterion's escalation level; when several criteria share a level, the
		// last one processed wins.
		while (criIter.hasNext()) {
			tempCri = criIter.next();
			AlertCriteria criteria = getCriteria(tempCri.getCriteriaId(),
					availAlertCriterias);
			if (criteria == null) {
				continue;
			}
			
			criteria.setReportId(tempCri.getReportId());
			criteria.setTaskId(tempCri.getTaskId());
			criteria.setAlertValue(tempCri.getValue());
			criteria.setSelected(true);
			Iterator<AlertCriteriaParam> iterator = tempCri.getCriteriaParams()
					.iterator();
			while (iterator.hasNext()) {
				AlertCriteriaParam argument = iterator.next();
				criteria.setValueAt(argument.getParamIndex(),
						argument.getValue());
			}
			// Constructing reporting flag
			ReportingCriteria current = alert
					.getReportingCriteria(tempCri.getEsclationLevel());
			
			current.setDelayTimeSeconds(tempCri.getDelayTimeSeconds());
			current.setReportingOptions(tempCri.getReportingOptions());
			current.setPersistTimeSeconds(tempCri.getPersistTimeSeconds());

		}

		// escNotifType collects what is set up at escalation level 2: bit 16 for a level 2 run
		// command that gets converted, ORed with the notification type of each level 2 message.
		// Example: a level 2 command plus level 2 messages of types 1 and 4 give 16 | 1 | 4 = 21.
		int escNotifType = 0;
		boolean DA = false;
		if(alertDetail.getAlert().getAlertCategory().getId() == 7) 
			DA = true;
		// Flags are copied for every command; the remaining fields are copied only when the path
		// is non-empty or, in category 7, for a level 1 command.
		for (CmdBrowseInfo cmd : (List<CmdBrowseInfo>) (List) alertDetail.getRunCommands()) {
			RunCommand run = alert.getRunCommand(cmd.getEsclationLevel());
			run.setFlags(cmd.getFlags());
			if( (DA && cmd.getEsclationLevel() == 1) ||
					(cmd.getCmdPath() != null && !cmd.getCmdPath().equals(""))){
				if(cmd.getEsclationLevel() == 2)
					escNotifType |= 16;
				
				convertRunCommand(cmd, alert.getRunCommand(cmd
						.getEsclationLevel()));
			}
		}
		for (telnerex.msgs.CVGui.AlertNotifMsg msg : (List<telnerex.msgs.CVGui.AlertNotifMsg>) (List) alertDetail.getNotifMsgs()) {
			if(msg.getEsclationLevel() == 2)
				escNotifType |= msg.getNotifType();
			
			alert.getNotifMsgs().add(convertAlertNotifMsg(msg));
			
			// Messages of the two action types carry NTActions XML in their HTML field. The XML is
			// decoded and its actions are added to the alert's action token list for that type,
			// tagged with level 1 or 2. Messages at other levels are not added there.
			if(getIsActionAlertNotifType(msg.getNotifType())){
				if(msg.getEsclationLevel() == 2){
					alert.getActionTokenList(msg.getNotifType()).addAll(convertActionToken(msg, 
							2
							));
				}
				else if(msg.getEsclationLevel() == 1){
					alert.getActionTokenList(msg.getNotifType()).addAll(convertActionToken(msg, 
							1
							));
				}
			}
		}
		alert.getAlertDetails().setEscNotifType(escNotifType);
		
		
		
		// The user list is read twice: here into getUserList through the users collection, which
		// resolves each entry to an alert user, and further down into getUserListTo as plain
		// IdIdNameItems.
		for (IdIdName tempUser : (List<IdIdName>) (List) alertDetail.getUserList()) {
			alert
					.getUserList()
					.add(
							galaxyAndExternalUsersCollection.getAlertUser(
									tempUser.getId1(), tempUser.getId2(),
									tempUser.getName()));
		}
		
		for (IdIdName tempUser : (List<IdIdName>) (List) alertDetail.getUserGroupList()) {
			alert
					.getUserGroupList()
					.add(new IdIdNameItem(tempUser.getId1(),
							tempUser.getId2(), tempUser.getName()));		
		}
		
		for (IdIdName tempUser : (List<IdIdName>) (List) alertDetail.getExternalGroupList()) {
			alert
					.getExternalGroupList()
					.add(new IdIdNameItem(tempUser.getId1(),
							tempUser.getId2(), tempUser.getName()));		
		}
		
		for (IdIdName tempUser : (List<IdIdName>) (List) alertDetail.getNonGalaxyUserList()) {
			alert
					.getNonGalaxyUserList()
					.add(new IdIdNameItem(tempUser.getId1(),
							tempUser.getId2(), tempUser.getName()));		
		}
		
		for (IdIdName tempUser : (List<IdIdName>) (List) alertDetail.getNonGalaxyUserListCc()) {
			alert
					.getNonGalaxyUserListCc()
					.add(new IdIdNameItem(tempUser.getId1(),
							tempUser.getId2(), tempUser.getName()));		
		}
		
		for (IdIdName tempUser : (List<IdIdName>) (List) alertDetail.getNonGalaxyUserListBcc()) {
			alert
					.getNonGalaxyUserListBcc()
					.add(new IdIdNameItem(tempUser.getId1(),
							tempUser.getId2(), tempUser.getName()));		
		}
		
		for (IdIdName tempUser : (List<IdIdName>) (List) alertDetail.getUserList()) {
			alert
					.getUserListTo()
					.add(
							new IdIdNameItem(tempUser.getId1(),
									tempUser.getId2(), tempUser.getName()));
		}
		
		for (IdIdName tempUser : (List<IdIdName>) (List) alertDetail.getUserListCc()) {
			alert
					.getUserListCc()
					.add(
							new IdIdNameItem(tempUser.getId1(),
									tempUser.getId2(), tempUser.getName()));
		}

		for (IdIdName tempUser : (List<IdIdName>) (List) alertDetail.getUserListBcc()) {
			alert
					.getUserListBcc()
					.add(
							new IdIdNameItem(tempUser.getId1(),
									tempUser.getId2(), tempUser.getName()));
		}
		
		for (IdIdName tempUser : (List<IdIdName>) (List) alertDetail.getUserGroupListCc()) {
			alert
					.getUserGroupListCc()
					.add(
							new IdIdNameItem(tempUser.getId1(),
									tempUser.getId2(), tempUser.getName()));
		}
		
		for (IdIdName tempUser : (List<IdIdName>) (List) alertDetail.getUserGroupListBcc()) {
			alert
					.getUserGroupListBcc()
					.add(
							new IdIdNameItem(tempUser.getId1(),
									tempUser.getId2(), tempUser.getName()));
		}
		
		for (IdIdName tempUser : (List<IdIdName>) (List) alertDetail.getExternalGroupListCc()) {
			alert
					.getExternalUserGroupListCc()
					.add(
							new IdIdNameItem(tempUser.getId1(),
									tempUser.getId2(), tempUser.getName()));
		}
		
		for (IdIdName tempUser : (List<IdIdName>) (List) alertDetail.getExternalGroupListBcc()) {
			alert
					.getExternalUserGroupListBcc()
					.add(
							new IdIdNameItem(tempUser.getId1(),
									tempUser.getId2(), tempUser.getName()));
		}

		// Decodes the entity XML written by convertCVGui_AlertDetail back into the association
		// list. A decode or cast failure is printed, and the entity list is then left as it was.
		try {
			Object object = XMLDecoder.decode(alertDetail
					.getXmlEntityList());
			CommCellTreeNode treenode = (CommCellTreeNode) object;

			alert.setEntitList(treenode.getAssociations());
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The raw entity XML is kept only while the clients node is not loading.
		if(!ClientsNode.instance(context).isLoading())
			alert.setXMLEntities(alertDetail.getXmlEntityList());
		alert.setCustomCriteria(alertDetail.getCustomQueryDetailsXml());
		alert.setEventCriteria(alertDetail.getEventCriteriaXML());
		alert.setEventParams(alertDetail.getCheckForEventParams());
		
		// Only the locale id comes from the server; the name is left empty.
		alert.setLocale(new IdNameItem(alertDetail.getLocale().getLocaleID(), ""));
		alert.setSecurityAssociations(alertDetail.getSecurityAssociations());
		
		if (alertDetail.getAlertSeverity() != null) {
			alert.setAlertSeverity(alertDetail.getAlertSeverity()
					.getEnumValue());
		}
		if (alertDetail.getEscalationSeverity() != null) {
			alert.setEscalationSeverity(alertDetail
					.getEscalationSeverity().getEnumValue());
		} 		
		alert.setAppTypeFilter(alertDetail.getAppTypeFilters().getAppTypeFilter());
		String alertRuleGrpXml = alertDetail.getAlertTokenRuleGroupXml();
		alert.setAlertTokenRuleGroupXML(alertRuleGrpXml);
		// The token rule summary is rebuilt from the XML every time an alert is converted.
		alert.setTokenRulesSummary(AlertTokenCriteriaSelectionPage.getSummaryOfTokenRules(alertRuleGrpXml));
		//FALL BACK TO THE COMMSERVE DEFAULTS WHEN EMPTY
		if(!alertDetail.getSenderEmailId().isEmpty()){
			alert.setSenderEmailId(alertDetail.getSenderEmailId());
		} else {
			alert.setSenderEmailId(csNode.sendersAddress);
		}
		if(!alertDetail.getSenderDisplayName().isEmpty()) {
			alert.setSenderDisplayName(alertDetail.getSenderDisplayName());
		} else {
			alert.setSenderDisplayName(csNode.senderName);
		} 
		alert.setMinJobCountForJobAnomaly(alertDetail.getMinJobCountForJobAnomaly());
		return alert;
	}

	/**
	 * The two notification types whose messages hold workflow actions instead of plain text.
	 */
	private boolean getIsActionAlertNotifType(int nttype) {
		return nttype == 0x40000 || nttype == 0x80000;
	}

	/**
	 * If decoding fails, the stack trace is printed and a new NTActions is used in its place.
	 */
	private List<NTAction> convertActionToken(telnerex.msgs.CVGui.AlertNotifMsg alertNotifMsg, int escLevel) {
		NTActions xml = new NTActions();
		try{
			xml = (NTActions)XMLDecoder.decode(alertNotifMsg.getNotifMessageHtml());
		}catch(Exception e){
			e.printStackTrace();
		}
		return convertToCteModeList(xml.getActions(), escLevel );
		
	}

	/**
	 * Copies workflow, inputs and associated token, tags each action with escLevel and keeps the
	 * order.
	 */
	private List<NTAction> convertToCteModeList(List<telnerex.msgs.CVGui.NTAction> actions, int escLevel) {
		List<NTAction> list = new ArrayList<NTAction>();
		for (telnerex.msgs.CVGui.NTAction NTAction : actions) {
			NTAction act = new NTAction();
			act.setWorkflow(NTAction.getWorkflow());
			act.setInputs(NTAction.getInputs());
			act.setAssocToken(NTAction.getAssocToken());
			act.setEscalationLevel(escLevel);
			list.add(act);
			
		}
		return list;
	}

	/**
	 * Fills the given RunCommand in place and returns it; convertToAlert passes the alert's own
	 * command for the command's level.
	 */
	private RunCommand convertRunCommand(CmdBrowseInfo dbCmdInfo,
			RunCommand runCmdInfo) {
		runCmdInfo.setEnabled(dbCmdInfo.getEnabled());
		runCmdInfo.setArguments(dbCmdInfo.getArguments());
		runCmdInfo.setCmdPath(dbCmdInfo.getCmdPath());
		runCmdInfo.setDomain(dbCmdInfo.getDomain());
		runCmdInfo.setImpersonateUser(dbCmdInfo.getImpersonateUser());
		runCmdInfo.setLoginName(dbCmdInfo.getLoginName());
		runCmdInfo.setPassword(dbCmdInfo.getPassword());
		runCmdInfo.setUseNetworkShare(dbCmdInfo.getUseNetworkShare());
		runCmdInfo.setRunCmdFlag(dbCmdInfo.getRunCommandFlag());
		runCmdInfo.setRunDataArchiver(dbCmdInfo.getRunDataArchiver());
		runCmdInfo.setFlags(dbCmdInfo.getFlags());
		return runCmdInfo;
	}

	/**
	 * Returns the first available criterion with this id, or null; convertToAlert skips the null
	 * case.
	 */
	private AlertCriteria getCriteria(int criteriaId, List avlCriList) {
		Iterator iterator = avlCriList.iterator();
		AlertCriteria pCriteria;
		while (iterator.hasNext()) {
			pCriteria = (AlertCriteria) iterator.next();
			if (pCriteria.getCriteria().getCriterta().getId() == criteriaId) {
				return pCriteria;
			}
		}
		return null;
	}

	
	
	/* (non-Javadoc)
	 * @see telnerex.cte.alert.model.ASO#browseScriptPath(boolean, telnerex.cte.alert.model.Alert, telnerex.cte.common.ui.NetBrowsePath, java.lang.String)
	 */
	public void browseScriptPath(boolean featureRequest, Alert alert,
			NetBrowsePath browsePath, String proxyName) {

		// A feature request opens the dialog through the shorter constructor. Otherwise the second
		// numeric argument is 1024 and two extra arguments are passed. In both cases the dialog is
		// switched to write mode before it is shown.
		ClientBrowseDialog cbrowseDialog = null;

		if (featureRequest) {
			cbrowseDialog = new ClientBrowseDialog(context, false,
					0,
					0,
					proxyName, false, browsePath);
		} else {
			cbrowseDialog = new ClientBrowseDialog(context, false,
					0,
					1024,
					proxyName, false, browsePath, "", 0);
		}
	
		cbrowseDialog.enableWriteMode();
		cbrowseDialog.setVisible(true);
	}

	
	/**
	 * Cache for isSNMPV3Configured; isSNMPV3PropertyRead records whether the cached value is
	 * final.
	 */
	boolean isSNMPV3Configured = false;
	boolean isSNMPV3PropertyRead = false;

	/**
	 * Checks whether SNMPv3 is configured; the server is asked only once.
	 * 
	 * @return true, if SNMPv3 is configured
	 */
	boolean isSNMPV3Configured() {
		// The server is asked only once. An exception, or a missing or empty info list, leaves the
		// value false, and the flag is still marked read, so a failed request is not retried
		// unless setIsSNMPV3Configured changes the value.
		if (!isSNMPV3PropertyRead) {

			GetSNMPV3ConfigResp snmp = null;
			isSNMPV3Configured = false;
			try {
				GetSNMPV3ConfigReq snmpV3Req = new GetSNMPV3ConfigReq();

				snmp = (GetSNMPV3ConfigResp) XMLServerObject.getInstance(
						context).requestServer(snmpV3Req);

			} catch (Exception ex) {
				ex.printStackTrace();
			}

			if (snmp != null && snmp.getSnmv3InfoList(false) != null) {
				if (snmp.getSnmv3InfoList().size() > 0) {
					isSNMPV3Configured = true;
				}

			}
			isSNMPV3PropertyRead = true;
		}
		return isSNMPV3Configured;

	}

	
	/**
	 * Sets whether SNMPv3 is configured.
	 * 
	 * @param isConfigured
	 *            true, if SNMPv3 is configured
	 */
	public void setIsSNMPV3Configured(boolean isConfigured) {
		// Overrides the cached value and marks it read, so isSNMPV3Configured no longer asks the
		// server.
		isSNMPV3Configured = isConfigured;
		isSNMPV3PropertyRead = true;
	}

	/* (non-Javadoc)
	 * @see telnerex.cte.alert.model.ASO#isSNMPInstalled()
	 */
	public boolean isSNMPInstalled() {
		// True when the license enables SNMP or SNMPv3 is configured. The license is checked
		// first, so the server is asked about SNMPv3 only when the license check is false.
		boolean isInstalled = LicenseType.instance(
				getContext()).isSNMPEnabled()
				|| isSNMPV3Configured();
		return isInstalled;

	}

	/**
	 * Sets the entity loader.
	 * 
	 * @param async
	 *            the new entity loader
	 */
	public void setEntityLoader(AlertEntityLoader async) {
		this.entityLoader = async;

	}

	/**
	 * One criterion available for an alert type, as read from the static info reply. Its name item
	 * is null when the reply lists a criterion id missing from the criteria list, and the token
	 * list is the only part that can change after construction.
	 */
	class Criteria implements ICriteria {
		private IdNameItem criterta;

		private int reportOption;
		
		private int escalationReportingOption;

		private List tokenList;

		private boolean defaultSelection;

		/**
		 * Instantiates a new criteria.
		 * 
		 * @param criterta
		 *            the criterta
		 * @param reportOption
		 *            the report option
		 * @param escalationReportingOption
		 *            the escalation reporting option
		 * @param tokenList
		 *            the token list
		 * @param defaultSelection
		 *            whether it is selected by default
		 */
		public Criteria(IdNameItem criterta, int reportOption,  int escalationReportingOption, List tokenList, boolean defaultSelection) {
			super();
			this.criterta = criterta;
			this.reportOption = reportOption;
			this.escalationReportingOption =  escalationReportingOption;
			this.tokenList = tokenList;
			this.defaultSelection = defaultSelection;
		}

		/**
		 * Gets the criterta.
		 * 
		 * @return the criterta
		 */
		public IdNameItem getCriterta() {
			return criterta;
		}

		

		public int getReportOption() {
			return reportOption;
		}

		/**
		 * Gets the token list.
		 * 
		 * @return the token list
		 */
		public List getTokenList() {
			return tokenList;
		}

		/**
		 * Checks if is default selection.
		 * 
		 * @return true, if is default selection
		 */
		public boolean isDefaultSelection() {
			return this.defaultSelection;
		}
		
		/**
		 * @return the escalationReportingOption
		 */
		public int getEscalateReportOption() {
			return escalationReportingOption;
		}

		public void setTokenList(List selectedList) {
			this.tokenList = selectedList;
		}
		

	}

	/* (non-Javadoc)
	 * @see telnerex.cte.alert.model.ASO#isSNMPEnabled()
	 */
	public boolean isSNMPEnabled() {
		// snmpEnable is read from the root node only while it is negative. After that the cached
		// number is compared with 1, so any other value counts as disabled.
		if (this.snmpEnable < 0) {
			// trying to get a value
			this.snmpEnable = CommNetBrowserRootNode.instance(getContext()).areSnmpTrapsEnabled();

		}

		return this.snmpEnable == 1;

	}

	/**
	 * Static info reply received in the constructor; null if that request failed.
	 */
	AlertStaticInfoResp alertInfo;
	
	public AbstractAlertCritPanel getSrmRepPanel(int alertType,
			int alertCatogory, String title) {
		// A new panel is built on every call.
		return new RepThreshholdPanel(getContext(), alertType, alertCatogory,
				title, true);
	}
	
	public List<QueryDetail> getQueryListForCustomAlerts(IContext context,
			ListPropertyLevels ListPropertyLevels, boolean storeResult) 
	{
		// Shorthand that passes no query id filter.
		return getQueryListForCustomAlerts(context, ListPropertyLevels, storeResult, null);
	}
	public AlertStaticInfoResp getAlertStaticInfo() 
	{
		return alertInfo;
	}
		

	public List<QueryDetail> getQueryListForCustomAlerts(IContext context,
			ListPropertyLevels ListPropertyLevels, boolean storeResult, List<Integer> queryIds)
	{

		// Lists the queries usable by alerts at the given property level. With storeResult the
		// request is limited to custom queries and the reply replaces the shared static
		// queryDetails; without it the result is only returned. A RemoteException shows an error
		// and returns null, as does a reply of another type, and queryDetails is then left
		// unchanged.
		ListOptions listOption = new ListOptions();
		listOption.setAllEntities(true);
		listOption.setPropertyLevel(ListPropertyLevels);
		GetQueryListForAlertsReq request = new GetQueryListForAlertsReq();
		request.setQueryId(queryIds);
		request.setListOptions(listOption);

		//Set Alert Custom query details from request
		if(storeResult)
		{
			ExternalQueryEntity queryEntity=new ExternalQueryEntity();
			queryEntity.setQueryType(CustomQueryType.CUSTOM_QUERY);
			request.setExternalQueryEntity(queryEntity);
		}
		// set instruction
		ProcessingInstructionInfo instruction = new ProcessingInstructionInfo();
		// The request carries the current user entity and the logged-in locale.
		instruction.setUser(CommCellRuntimeContext.instance(context)
				.getUserEntity());
		instruction.setLocale(RuntimeContext.instance().getLoggedInLocaleInfo());
		request.setProcessingInstructionInfo(instruction);
		QueryDetail detail = null;
		Object response;
		try {
			response = XMLServerObject.getInstance(context)
					.requestSPFromServer(request);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(BaseFrame.instance(), e.getMessage());
			return null;
		}

		if (response instanceof GetQueryListForAlertsResp) {
			List<QueryDetail> list = new ArrayList<QueryDetail>();
			GetQueryListForAlertsResp resp = (GetQueryListForAlertsResp) response;

			for (QueryDetail query : (List<QueryDetail>) (List) resp.getQueryEntities()) {
				list.add(query);

			}
			if (storeResult) {
				queryDetails=list;
				return queryDetails;
			}
			else
			{
				return list;
			}

		}
		return null;

	}

	public QueryDetail getCustomQueryDetail(IContext context, String alertName) 
	{

		// Finds the query by name in the shared list, ignoring case, then asks the server again
		// for that one query with all properties, without storing the result. If that second
		// request returns nothing, later queries with the same name are tried; if nothing matches,
		// the result is null.
		if (queryDetails == null) {
			getQueryListForCustomAlerts(context, ListPropertyLevels.ListOnly, true,null);

		}

		for (QueryDetail query : queryDetails) 
		{
			if (alertName.equalsIgnoreCase(query.getQueryEntity().getQueryName()))
			{
				List<QueryDetail> qryDetails = 	getQueryListForCustomAlerts(context, ListPropertyLevels.AllProperties, false, Arrays.asList(query.getQueryEntity().getQueryId())); 
				if(qryDetails != null && qryDetails.size() > 0) {
					return qryDetails.get(0);
				}
			}
		}

		return null;

	}

	/**
	 * Returns null when the query allows its associations to be overwritten at alert time.
	 * Otherwise it builds an entity tree from the query's CommCell associations, marks every
	 * direct child of the root as a selected leaf, and wraps the tree with its selection context
	 * in a new tree node.
	 */
	public AlertMultiStateTreeNode getAlertRuleRootNode(final String alertName) {
		QueryDetail details = getCustomQueryDetail(getContext(), alertName);
		
		boolean overwriteAssocsDuringAlertIsSet = details.getIsOverwriteAssociationAtAlertAllowed();
		
		if (!overwriteAssocsDuringAlertIsSet) {
			QueryEntitiesSelectionPage.QueryEntityContext queryEntityContext = new QueryEntitiesSelectionPage.QueryEntityContext(new GalaxyEntityLoader(context), -1, details.getCommcellAssociation().getEntity());
			// A null selection is treated as an empty list of entities.
			List selectedEntities = null != queryEntityContext.getSelectedEntities()?queryEntityContext.getSelectedEntities():new ArrayList();
			telnerex.cte.component.tree.Entity entity = PolicyUtils.createQueryEntities(context, selectedEntities, false);
			if (entity != null && entity.getChildren() != null) {
				Iterator<?> i = entity.getChildren().iterator();
				while (i.hasNext()) {
					telnerex.cte.component.tree.Entity child = (telnerex.cte.component.tree.Entity) i.next();
					if(child != null){
						EntityImpl.selectLeafNode(child, true);
					}
				}				
			}
			AlertMultiStateTreeNode node = new AlertMultiStateTreeNode(entity, queryEntityContext);
			return node;
		}
		return null;
	}

	/**
	 * Get users and group collection
	 * 
	 * @return the users and groups collection
	 */
	public GalaxyAndExternalUsersCollection getGalaxyAndExternalUsersCollection() {
		return galaxyAndExternalUsersCollection;
	}

	/**
	 * Sets the cached list of created users and groups, so that
	 * loadUsersAndGroups does not fetch it from the server again.
	 * 
	 * @param allUsersAndGrps the users and groups
	 */
	public void setAllCreatedUsersAndgroups(List<IdIdNameItem> allUsersAndGrps) {
	
		allCreatedUsersAndgroups = allUsersAndGrps;
	}

	public boolean isCustomRecipientSelected(String alertName) {
		
		boolean retValue = false;
		// True when the full query detail has at least one output column flagged as an alert
		// recipient; a missing detail or missing columns give false. Each call makes a server
		// request through getCustomQueryDetail.
		QueryDetail qryDetails = getCustomQueryDetail(context, alertName);
		if(qryDetails != null) {
			int qID = qryDetails.getQueryEntity().getQueryId();
			List<QueryOuputColumn> qOpColumns = qryDetails.getQueryOutputColumns();
			if(qOpColumns != null ) {
				for(QueryOuputColumn opCol : qOpColumns) {
					if(opCol.getColumnAdditionalDetails().getIsAlertRecipient()) {
						retValue = true;
						break;
					}
				}
			}
		}
		return retValue;
	}

	//SET THE CUSTOM REPORT SPECIFIC VALUES
	public void populateCustomQueryDetails(Alert alert) {
		//SET THE CUSTOM RECIPIENT COLUMN DETAILS
		alert.setIsCustomRecipientColumnSupported(
				isCustomRecipientSelected(alert.getAlertDetails().getAlertType().getName()));
		
		// Both flags use the alert type name as the query name, so each one triggers its own
		// detail request.
		alert.setDoesQueryReturnHTMLFormattedOutput(doesQueryReturnHTMLFormattedOutput(alert.getAlertDetails().getAlertType().getName()));
		
	}

	public boolean doesQueryReturnHTMLFormattedOutput(String queryName) {
		boolean retVal = false;
		// False when the query or its additional details are missing.
		QueryDetail qryDetails = getCustomQueryDetail(context, queryName);
		if(qryDetails != null && qryDetails.getAdditionalQueryDetails()!= null) {
			retVal = qryDetails.getAdditionalQueryDetails().getQueryReturnsHTMLFormattedOutput();
		}
		return retVal;
		
	}

}
