/*
 * Builds the filter criteria shown in table filter editors and keeps the saved table filters per
 * table type. getPossibleValues supplies each filter column's choices. Some choices come from the
 * data service, some from fixed localized strings, and some from one lazily fetched job-controller
 * response held in filterData. getFilters loads the server filters for a type once into
 * filtersCache, turning legacy state-based job filters into criteria-based ones on the way.
 * sendTableFilterOperationRequest later keeps that cache in step with each add, modify or delete.
 * getFiltersFromCache adds the shared local "show all" and empty filters to every list it returns.
 */
package telnerex.components.filter;

import com.jidesoft.filter.AbstractFilter;
import com.jidesoft.filter.AllFilter;
import com.jidesoft.filter.CustomFilterEditor;
import com.jidesoft.filter.Filter;
import com.jidesoft.filter.FilterFactory;
import com.jidesoft.filter.FilterFactoryManager;
import com.jidesoft.filter.FilterFactoryWithEditProperty;
import com.jidesoft.filter.InFilter;

import telnerex.bizdata.ICVSecuredObject;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IClientGroup;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.filter.AgentType;
import telnerex.cte.component.table.filter.BackupLevelType;
import telnerex.cte.component.table.filter.ClientGroupType;
import telnerex.cte.component.table.filter.ClientType;
import telnerex.cte.component.table.filter.CompanyType;
import telnerex.cte.component.table.filter.JobInitiationType;
import telnerex.cte.component.table.filter.JobOperationType;
import telnerex.cte.component.table.filter.JobPhaseType;
import telnerex.cte.component.table.filter.JobStatusType;
import telnerex.cte.component.table.filter.MediaAgentType;
import telnerex.cte.component.table.filter.SchedulePolicyAgentType;
import telnerex.cte.component.table.filter.SchedulePolicyType;
import telnerex.cte.component.table.filter.StoragePolicyType;
import telnerex.cte.component.table.filter.UserType;
import telnerex.features.logMonitoring.LMStringBank;
import telnerex.jobmanager.JobUpdateObserver;
import telnerex.jobmanager.JobmanagerStringBank;
import telnerex.msgs.Api.CreateTableFilterRequest;
import telnerex.msgs.Api.CreateTableFilterResponse;
import telnerex.msgs.Api.DeleteTableFilterRequest;
import telnerex.msgs.Api.GetJobControllerFilterDataRequest;
import telnerex.msgs.Api.GetJobControllerFilterDataResponse;
import telnerex.msgs.Api.GetTableFiltersRequest;
import telnerex.msgs.Api.GetTableFiltersResponse;
import telnerex.msgs.Api.IdName;
import telnerex.msgs.Api.ModifyTableFilterRequest;
import telnerex.msgs.Api.TableFilter;
import telnerex.msgs.Api.TableFilterType;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.GenericResponse;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.UMDSProvider;
import telnerex.msgs.CVGui.FilterAssociation;
import telnerex.msgs.CVGui.IdIdItem;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.EVGui.UMDSProviderListReq;
import telnerex.msgs.EVGui.UMDSProviderListResp;
import telnerex.msgs.TMMsg.PolicyType;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.oldschedule.backup.DB2BackupTypeOptionPanel;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.UsersNode;
import telnerex.workflow.WorkflowStringBank;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.lang.reflect.Array;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * All members are static, so the caches below are process-wide and shared by every caller and
 * table type; the class only adds to the inherited filter helpers.
 */
@SuppressWarnings("serial")
public class FilterUtils extends telnerex.cte.component.table.filter.FilterUtils {

    /**
     * Filters by table type, then by filter id. A type counts as loaded as soon as it has any map
     * here, so getFilters never asks the server again for it.
     */
    private static Map<TableFilterType, Map<Integer, CVFilter>> filtersCache = new HashMap<TableFilterType, Map<Integer, CVFilter>>();

    /**
     * Local filter with id 0, shared by every table type; getFiltersFromCache rewrites its id,
     * name, type and xml on each call.
     */
    public static CVFilter showAllJobs = new CVFilter();

    /**
     * Lazily fetched job-controller filter data (operation types, agent types, job phases); it
     * stays null while every fetch fails, so each accessor retries the request.
     */
    private static GetJobControllerFilterDataResponse filterData = null;
    
    /**
     * Maps a legacy filter state bit value to the job operation types it selected; filled on the
     * first conversion by initializeFilterStateToJobOperationMap.
     */
    private static Map<Integer, JobOperationType[]> filterStateToJobOperationMap = new HashMap<Integer, JobOperationType[]>();
    

    /**
     * Legacy state value matched as a whole, not bit by bit, in convertFilter, and the key for the
     * long administrative operation list.
     */
    private static int ADMIN_JOBS_OP_TYPE = 0x1fc0;

    /**
     * Local filter with id -1 and a blank name, shared by every table type like showAllJobs.
     */
    public static CVFilter emptyFilter = new CVFilter();
    
    /**
     * Returns the choices for a filter column, picked by comparing the column class name without
     * regard to case. Types with no branch get selectedFilterItemValues back unchanged, which may
     * be null. Some branches sort their result, while others keep the order the data service
     * gives.
     */
    public static Object[] getPossibleValues(Class type,Object[] selectedFilterItemValues) {
        List list = new ArrayList();

        if (type.getName().equalsIgnoreCase(telnerex.cte.component.table.filter.SchedulePolicyType.class.getName())) {
            list.add(new SchedulePolicyType(PolicyType.DATA_PROTECTION));
            list.add(new SchedulePolicyType(PolicyType.AUX_COPY));
            list.add(new SchedulePolicyType(PolicyType.SINGLE_INSTANCING));
            list.add(new SchedulePolicyType(PolicyType.CONTENT_INDEX));
            list.add(new SchedulePolicyType(PolicyType.CONTENT_INDEX_SUBCLIENT));
            list.add(new SchedulePolicyType(PolicyType.DATA_VERIFICATION));
            list.add(new SchedulePolicyType(PolicyType.WORKFLOW));

            // The deferred cataloging policy type is offered only when this console setting is on;
            // it defaults to off.
            if (Utilities.getConsoleSettingKeyValue("bEnableDeferredCatalogScheduleType", false)) {
                list.add(new SchedulePolicyType(PolicyType.DEFERRED_CATALOGING));
            }

            return list.toArray();
        } else if (type.getName().equalsIgnoreCase(telnerex.cte.component.table.filter.SchedulePolicyAgentType.class.getName())) {
            // Agent types come from the values of the data service's app type map, so the map keys
            // are not used.
            String[] values = DataService.getInstance(RuntimeContext.instance().getMasterCSContext()).getDataService().getAppTypesList().values().toArray(new String[0]);

            for (String value : values) {
                list.add(new SchedulePolicyAgentType(value));
            }
            
            
            // Sorted with the natural ordering of SchedulePolicyAgentType, unlike the client,
            // group, storage policy and media agent lists, which keep service order.
            Object[] rtValue = list.toArray();
            Arrays.sort(rtValue);
            return rtValue;
        } else if (type.getName().equalsIgnoreCase(telnerex.cte.component.table.filter.ClientType.class.getName())) {
            for (ICVSecuredObject client : DataService.getInstance(RuntimeContext.instance().getMasterCSContext()).getDataService().getClients()) {
                String displayName = ((IClient) client).getDisplayName();

                // The display name is used only when the console prefers display names and the
                // name is not blank; otherwise the client name is used, e.g. a blank display name
                // falls back to getName().
                list.add(new ClientType(
                        new IdNameItem(client.getId(), Utilities.useClientDisplayName() && displayName != null && displayName.trim().length() > 0 ? displayName : client.getName())));

            }

            return list.toArray();
        } else if (type.getName().equalsIgnoreCase(telnerex.cte.component.table.filter.ClientGroupType.class.getName())) {
            for (IClientGroup clientGrp : DataService.getInstance(RuntimeContext.instance().getMasterCSContext()).getDataService().getAllGroups()) {
                list.add(new ClientGroupType(clientGrp.getName()));
            }

            return list.toArray();
        } else if (type.getName().equalsIgnoreCase(telnerex.cte.component.table.filter.StoragePolicyType.class.getName())) {
            for (ICVSecuredObject storagePolicy : DataService.getInstance(RuntimeContext.instance().getMasterCSContext()).getDataService().getStoragePolicies()) {
                list.add(new StoragePolicyType(storagePolicy.getName()));
            }

            return list.toArray();
        } else if (type.getName().equalsIgnoreCase(telnerex.cte.component.table.filter.BackupLevelType.class.getName())) {
            // Values already chosen in the filter are merged into the fixed set, so a saved level
            // no longer in that set stays visible and selectable. Duplicates collapse as far as
            // BackupLevelType equality allows.
            Set set = getAllPossibleBackupLevels();
            if (selectedFilterItemValues != null) { // show selected items
                for (Object o : selectedFilterItemValues) {
                    set.add(new BackupLevelType(o.toString()));
                }
            }

            // The set comes back unordered, so the array is sorted to give a stable list.
            BackupLevelType[] possibleValue = (BackupLevelType[]) set.toArray(new BackupLevelType[0]);
            Arrays.sort(possibleValue);
            return possibleValue;
        } else if (type.getName().equalsIgnoreCase(telnerex.cte.component.table.filter.MediaAgentType.class.getName())) {
            for (ICVSecuredObject ma : DataService.getInstance(RuntimeContext.instance().getMasterCSContext()).getDataService().getMediaAgents()) {
                list.add(new MediaAgentType(ma.getName()));
            }

            return list.toArray();
        } else if (type.getName().equalsIgnoreCase(telnerex.cte.component.table.filter.UserType.class.getName())) {
            for (Object o : UsersNode.instance(RuntimeContext.instance().getMasterCSContext()).getUserIdNames()) {
                if (o instanceof IdNameItem) {
                    list.add(new UserType(((IdNameItem) o).getName()));
                }
            }

            return list.toArray();
        } else if (type.getName().equalsIgnoreCase(telnerex.cte.component.table.filter.JobStatusType.class.getName())) {
            return getAllPossibleJobStatusStrings();
        } else if (type.getName().equalsIgnoreCase(telnerex.cte.component.table.filter.JobInitiationType.class.getName())) {
            return getAllPossibleJobInitiatedByNames();
        } else if (type.getName().equalsIgnoreCase(telnerex.cte.component.table.filter.JobOperationType.class.getName())) {
            // Same merge as for backup levels, but the base set comes from the server's
            // job-controller data and is empty when that could not be loaded.
            Set set = getAllPossibleJobOptypes();
            if (selectedFilterItemValues != null) { // show selected items
                for (Object o : selectedFilterItemValues) {
                    set.add(new JobOperationType(o.toString()));
                }
            }

            JobOperationType[] possibleValue = (JobOperationType[]) set.toArray(new JobOperationType[0]);
            Arrays.sort(possibleValue);
            return possibleValue;
        } else if (type.getName().equalsIgnoreCase(telnerex.cte.component.table.filter.AgentType.class.getName())) {
            return getAllPossibleAgentTypes();
        } else if (type.getName().equalsIgnoreCase(telnerex.cte.component.table.filter.JobPhaseType.class.getName())) {
            return getAllPossibleJobPhases();
        } else if (type.getName().equalsIgnoreCase(telnerex.cte.component.table.filter.CompanyType.class.getName())) {
            // A null company list is answered with an empty array instead of null.
            List companyList = getCompanyNames();
            if (companyList != null) {
                return companyList.toArray();
            }
            return new ArrayList().toArray();
        }

        return selectedFilterItemValues;
    }

    /**
     * Fixed list of the four localized job initiator names, sorted by JobInitiationType's natural
     * order.
     */
    private static JobInitiationType[] getAllPossibleJobInitiatedByNames() {
        List list = new ArrayList();
        list.add(new JobInitiationType(JobmanagerStringBank.Third_Party.getI18n()));
        list.add(new JobInitiationType(JobmanagerStringBank.Interactive.getI18n()));
        list.add(new JobInitiationType(JobmanagerStringBank.Scheduled.getI18n()));
        list.add(new JobInitiationType(JobmanagerStringBank.System.getI18n()));

        JobInitiationType[] possibleValue = (JobInitiationType[]) list.toArray(new JobInitiationType[0]);
        Arrays.sort(possibleValue);
        return possibleValue;
    }

    /**
     * Builds a status choice for every entry of JobUpdateObserver.statStrings past the first; the
     * set drops equal entries before sorting.
     */
    private static JobStatusType[] getAllPossibleJobStatusStrings() {
        Set list = new HashSet();
        for (int i = 1; i < JobUpdateObserver.statStrings.length; i++) {// index zero is omitted
            list.add(new JobStatusType(JobUpdateObserver.statStrings[i]));
        }

        JobStatusType[] possibleValue = (JobStatusType[]) list.toArray(new JobStatusType[0]);
        Arrays.sort(possibleValue);
        return possibleValue;
    }

    
    
    
    /**
     * Returns a new mutable set on each call, so getPossibleValues can add the user's selected
     * levels without touching shared state.
     */
    private static Set<BackupLevelType> getAllPossibleBackupLevels() {
        Set set = new HashSet();
        set.add(new BackupLevelType(StringBank.FULL.getI18n()));
        set.add(new BackupLevelType(JobmanagerStringBank.New_Index.getI18n()));
        set.add(new BackupLevelType(StringBank.TRANSACTION_LOG.getI18n()));
        set.add(new BackupLevelType(StringBank.INCREMENTAL.getI18n()));
        set.add(new BackupLevelType(StringBank.logOnly.getI18n()));
        set.add(new BackupLevelType(DB2BackupTypeOptionPanel.DELTA));
        set.add(new BackupLevelType(StringBank.DIFFERENTIAL.getI18n()));
        set.add(new BackupLevelType(StringBank.ASR_1.getI18n()));
        set.add(new BackupLevelType(StringBank.SYNTHETIC_FULL.getI18n()));
        set.add(new BackupLevelType(StringBank.SNAPSHOT_2.getI18n()));
        set.add(new BackupLevelType(JobmanagerStringBank.New_Volume_Creation.getI18n())); 
        set.add(new BackupLevelType(JobmanagerStringBank.Incremental_Volume_Update.getI18n()));
        set.add(new BackupLevelType(JobmanagerStringBank.Online_Full.getI18n()));
        set.add(new BackupLevelType(JobmanagerStringBank.Offline_Full.getI18n()));
        set.add(new BackupLevelType(StringBank.ANALYSIS.getI18n()));
        set.add(new BackupLevelType(JobmanagerStringBank.Discovery.getI18n()));

        return set;
    }

    
    
	 /**
	  * Asks the master CommServe for job-controller filter data, NDMP vendors included. Only a
	  * response of the expected class is stored; a RemoteException is printed and filterData stays
	  * null.
	  */
	 private static void loadJobControllerFilterData() {
			GetJobControllerFilterDataRequest filterDataReq = new GetJobControllerFilterDataRequest();
			filterDataReq.setIncludeNdmpVendors(true);
			try {
				Object obj = XMLServerObject.getInstance(RuntimeContext.instance().getMasterCSContext()).requestSPFromServer(filterDataReq);
				if (obj instanceof GetJobControllerFilterDataResponse) {
					filterData = (GetJobControllerFilterDataResponse) obj;
				}
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	 
    /**
     * Operation type names are trimmed before being wrapped. A fresh set is returned each time,
     * empty when the data could not be loaded, so callers may add to it.
     */
    private static Set<JobOperationType> getAllPossibleJobOptypes() {
		if (filterData == null) {
			loadJobControllerFilterData();
		}

    	if (filterData != null) {
    		Set<JobOperationType> opTypes = new HashSet<JobOperationType>();
    		
			for (IdName item  : filterData.getOpTypes()) {
				opTypes.add(new JobOperationType(item.getName().trim()));
			}
    		
			return opTypes;
		} else {
			return new HashSet<JobOperationType>();
		}
    }

    /**
     * Keeps both id and name for each agent type, because convertFilter matches legacy agent ids
     * against getAgent().getId().
     */
    private static AgentType[] getAllPossibleAgentTypes() {
		if (filterData == null) {
			loadJobControllerFilterData();
		}

    	if (filterData != null) {
    		List<AgentType> agentTypes = new ArrayList<AgentType>();
    		
			for (IdName item  : filterData.getAgentTypes()) {
				telnerex.net.IdNameItem idNameItem = new telnerex.net.IdNameItem(item.getId(), item.getName());
				agentTypes.add(new AgentType(idNameItem));
			}
    		
			return agentTypes.toArray(new AgentType[0]);
		} else {
			return new AgentType[0];
		}
    }
    
    /**
     * Job phases arrive as plain strings and keep server order; an empty array is returned if the
     * data is unavailable.
     */
    private static JobPhaseType[] getAllPossibleJobPhases() {
		if (filterData == null) {
			loadJobControllerFilterData();
		}

    	if (filterData != null) {
    		List<JobPhaseType> jobPhaseTypes = new ArrayList<JobPhaseType>();
    		
			for (String item  : filterData.getJobPhases()) {
				jobPhaseTypes.add(new JobPhaseType(item));
			}
    		
			return jobPhaseTypes.toArray(new JobPhaseType[0]);
		} else {
			return new JobPhaseType[0];
		}
    }

    /**
     * Sends filter create/modify/delete request to the server
     * 
     * @param context
     * @param filter
     * @param operation
     * @return true if the request succeeded
     */
    public static boolean sendTableFilterOperationRequest(IContext context, CVFilter filter, OperationType operation) {
        // Wraps the filter's table filter bean in the request class for the operation; MODIFY, ADD
        // and DELETE are the only operations given a request here.
        Object reqObj = null;

        if (operation == OperationType.MODIFY) {
            reqObj = new ModifyTableFilterRequest();
            ((ModifyTableFilterRequest) reqObj).setFilter(filter.getActualTableFilter());
        } else if (operation == OperationType.ADD) {
            reqObj = new CreateTableFilterRequest();
            ((CreateTableFilterRequest) reqObj).setFilter(filter.getActualTableFilter());
        } else if (operation == OperationType.DELETE) {
            reqObj = new DeleteTableFilterRequest();
            ((DeleteTableFilterRequest) reqObj).setFilter(filter.getActualTableFilter());
        }

        try {
            // The reply is checked in two shapes below. Only a non-zero code that also carries a
            // message is treated as failure and shown to the user.
            Object respObj = XMLServerObject.getInstance(context).requestServer(reqObj);
            if (respObj instanceof GenericResponse && ((GenericResponse) respObj).getResponse().isEmpty() == false) {
                // Only the first entity response in a GenericResponse is inspected.
                GenericEntityResponse entityResponse = ((GenericEntityResponse) ((GenericResponse) respObj).getResponse().get(0));
                if (entityResponse.getErrorCode() != 0 && !entityResponse.getErrorString().trim().isEmpty()) {
                    Utilities.showErrorMessage(entityResponse.getErrorString());
                    return false;
                }
            }

            // A GenericResp with a non-zero code but an empty message falls through and counts as
            // success.
            if (respObj instanceof GenericResp && ((GenericResp) respObj).getErrorCode() != 0 && !((GenericResp) respObj).getErrorMessage().isEmpty()) {
                Utilities.showErrorMessage(((GenericResp) respObj).getErrorMessage());
                return false;
            }

            // update cache if operation is successful
            if (operation == OperationType.ADD) {
                // New filters get their id from the create response before being cached, so they
                // are keyed by the server id instead of the id held before the request.
                if (respObj instanceof CreateTableFilterResponse) {
                    filter.getTableFilter().setFilterId(((CreateTableFilterResponse) respObj).getFilterId());
                }

                // If the type has no map yet, a map with just this filter is created. Because
                // getFilters treats any map as loaded, the server list for that type is then never
                // fetched.
                if (filtersCache.containsKey(filter.getFilterType())) {
                    filtersCache.get(filter.getFilterType()).put(filter.getTableFilter().getFilterId(), filter);
                } else {
                    Map map = new HashMap();
                    map.put(filter.getTableFilter().getFilterId(), filter);
                    filtersCache.put(filter.getFilterType(), map);
                }
            } else if (operation == OperationType.MODIFY) {
                // Replaces the cached entry under the same id with the edited filter object.
                if (filtersCache.containsKey(filter.getFilterType())) {
                    filtersCache.get(filter.getFilterType()).remove(filter.getTableFilter().getFilterId());
                    filtersCache.get(filter.getFilterType()).put(filter.getTableFilter().getFilterId(), filter);
                } else {
                    Map map = new HashMap();
                    map.put(filter.getTableFilter().getFilterId(), filter);
                    filtersCache.put(filter.getFilterType(), map);
                }
            } else if (operation == OperationType.DELETE) {
                // Deletion only removes from a map that already exists; nothing is created for an
                // unknown type.
                if (filtersCache.containsKey(filter.getFilterType())) {
                    filtersCache.get(filter.getFilterType()).remove(filter.getTableFilter().getFilterId());
                }
            }

            return true;
        } catch (RemoteException e) {
            Utilities.showErrorMessage(e.getMessage());
            return false;
        }
    }

    /**
     * Get all server side filters and add the local filters like show all and the empty filter.
     * 
     * @param context
     * @param filterType
     * @return the cached filters of the given type
     */
    public static List<CVFilter> getFilters(IContext context, TableFilterType filterType) {
        // Returns every filter of the type, sorted, and always including the local show-all (id 0)
        // and empty (id -1) filters.
        List<CVFilter> filtersList = null;
        
        // The server is asked only the first time for a type; later calls are served entirely from
        // filtersCache.
        if (!filtersCache.containsKey(filterType)) {
            GetTableFiltersRequest getReq = new GetTableFiltersRequest();
            getReq.setFilterType(filterType);

            Object resp = null;
            try {
                resp = XMLServerObject.getInstance(context).requestServer(getReq);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            // If the request failed, nothing is stored here. getFiltersFromCache then still
            // creates a map for the type holding only the two local filters, so later calls return
            // just those without asking again.
            if (resp != null && resp instanceof GetTableFiltersResponse) {
                Map map = new HashMap();
                boolean showDialog = false;
                boolean convert = true;

                for (TableFilter tableFilter : ((GetTableFiltersResponse) resp).getFilters()) {
                    // A non-zero state marks a legacy filter. It is converted, saved back to the
                    // server by convertFilter, and cached under the id of the converted filter.
                    if (tableFilter.getState() != 0) { // old filter need to convert it to new filter
                        if (showDialog) {
                            int status = Utilities.showYesNoMessage(JobmanagerStringBank.filters_conversion_confirmation_message.getI18n(), StringBank.CONFIRM.getI18n());
                            if (status == 0) { // 0 for yes.
                                convert = true;
                            }
                            showDialog = false;
                        }

                        // Conversions that return null, such as filters of any type other than
                        // JOBCONTROLLER or a rejected modify, are left out of the cache.
                        if (convert) {
                            TableFilter convertedFilter = convertFilter(context, tableFilter);
                            if (convertedFilter != null) {
                                // Each converted filter is decoded again through getCVFilter from
                                // its newly encoded xml before caching.
                                map.put(convertedFilter.getTableFilter().getFilterId(), getCVFilter(convertedFilter));
                            }
                        }
                    } else {
                        // Current filters whose xml cannot be decoded make getCVFilter return null
                        // and are skipped.
                        CVFilter filter = getCVFilter(tableFilter);
                        if (filter != null) {
                            map.put(filter.getTableFilter().getFilterId(), filter);
                        }
                    }
                }

                // The map replaces any earlier map for this type; the local entries are added
                // afterwards in getFiltersFromCache.
                filtersCache.put(filterType, map);
            }
        }

        filtersList = getFiltersFromCache(filterType);

        return filtersList;
    }


    /**
     * Turns a legacy job-controller filter into criteria form. Its state bits and its agent,
     * client and client group associations become FilterItems inside a new TableFilterXml, and the
     * result is stored on the server. Returns null for other filter types, when the server rejects
     * the modify, or on any exception.
     */
    private static TableFilter convertFilter(IContext parent, TableFilter oldFilter) {
        if (oldFilter.getFilterType() == TableFilterType.JOBCONTROLLER) {
            // The state map is built on first use and reused for every later conversion.
            if (filterStateToJobOperationMap.isEmpty()) {
                initializeFilterStateToJobOperationMap();
            }
            // The copy keeps the original id and name, so the MODIFY below overwrites the legacy
            // filter on the server instead of adding a new one.
            TableFilter newTableFilter = new TableFilter(oldFilter);
            newTableFilter.setState(0);
            newTableFilter.setFilterXml(null);

            // Criteria start out AND-combined; only the client group branch below may switch the
            // whole filter to OR.
            TableFilterXml newFilterDataBean = new TableFilterXml();
            newFilterDataBean.setAndFilter(true);
            List filtersCriterias = new ArrayList();
            newFilterDataBean.setFilterCriterias(filtersCriterias);

            try {
                FilterAssociation filterAssociation = new FilterAssociation();
                // The legacy association lists are decoded from the old filter xml before that xml
                // is dropped from the copy.
                XMLDecoder.decode(oldFilter.getFilterXml(), filterAssociation);

                if (oldFilter.getState() != 0) {
                    List types = new ArrayList();

                    // This value selects the administrative list directly. Any other state is
                    // split into bits: each other key that shares a bit adds its operation types.
                    // For example, state 9 (1 | 8) adds Backup and Restore, and state 5 adds
                    // Backup twice, since keys 1 and 4 both map to it.
                    if (oldFilter.getState() == ADMIN_JOBS_OP_TYPE) {
                        types.addAll(Arrays.asList(filterStateToJobOperationMap.get(ADMIN_JOBS_OP_TYPE)));
                    } else {
                        for(Integer state : filterStateToJobOperationMap.keySet()) {
                            if (state != ADMIN_JOBS_OP_TYPE) {
                                if ((state & oldFilter.getState()) != 0) {
                                    types.addAll(Arrays.asList(filterStateToJobOperationMap.get(state)));
                                }
                            }
                        }
                    }

                    // getFilterItems drops any type not among the current possible operation types
                    // and returns null when none remain, in which case no job type criterion is
                    // added.
                    FilterItem stateBySelectedJobtypeFilter = getFilterItems(JobOperationType.class, 2, types,getInFilterFactory(JobOperationType.class));
                    if(stateBySelectedJobtypeFilter != null){
                        filtersCriterias.add(stateBySelectedJobtypeFilter);
                    }
                }

                // Calling getIdaList with false presumably does not create the list, so this
                // branch runs only when the legacy filter stored agent ids.
                if (filterAssociation.getIdaList(false) != null) {
                    Object[] possibleValues = getPossibleValues(AgentType.class, null);
                    List selectedValues = new ArrayList();
                    FilterItem agentFilter = null;
                    FilterFactory filterFactory = null;

                    // For a single id 0, selectedValues stays empty, so getFilterItems returns
                    // null and no agent criterion is added, which leaves agents unrestricted.
                    if (filterAssociation.getIdaList().size() == 1 && filterAssociation.getIdaList().get(0) == 0) { // a single zero id selects all
                        filterFactory = getAllFilterFactory();
                    } else {
                        filterFactory = getInFilterFactory(AgentType.class);

                        // Each stored agent id is looked up among the server's agent types by id;
                        // ids with no match are dropped.
                        for (Integer id : (List<Integer>) filterAssociation.getIdaList()) {
                            for (Object value : possibleValues) {
                                if (value instanceof AgentType) {
                                    if (((AgentType) value).getAgent().getId() == id) {
                                        selectedValues.add(((AgentType) value));

                                        break;
                                    }
                                }
                            }
                        }
                    }

                    // Agent criteria are stored against column index 6; the other criteria use 2,
                    // 3 and 5.
                    agentFilter = getFilterItems(AgentType.class, 6, selectedValues, filterFactory);
                    if (agentFilter != null) {
                        filtersCriterias.add(agentFilter);
                    }
                }

                if (filterAssociation.getClientList(false) != null) {
                    Object[] possibleValues = getPossibleValues(ClientType.class, null);
                    List selectedValues = new ArrayList();
                    FilterItem clientFilter = null;
                    FilterFactory filterFactory = null;

                    // A single entry whose two ids are both zero stands for all clients and, as
                    // with agents, adds no criterion.
                    if (filterAssociation.getClientList().size() == 1 && filterAssociation.getClientList().get(0).getId1() == 0 && filterAssociation.getClientList().get(0).getId2() == 0) { // a single zero id selects all
                        filterFactory = getAllFilterFactory();
                    } else {
                        filterFactory = getInFilterFactory(ClientType.class);

                        for (IdIdItem client : (List<IdIdItem>) filterAssociation.getClientList()) {
                            for (Object value : possibleValues) {
                                if (value instanceof ClientType) {
                                    // Clients are matched on the second id of each legacy pair
                                    // against the client id in the current client list.
                                    if (((ClientType) value).getClient().getId() == client.getId2()) {
                                        selectedValues.add(((ClientType) value));

                                        break;
                                    }
                                }
                            }
                        }
                    }

                    // This branch skips getFilterItems when nothing matched, though getFilterItems
                    // would also return null for an empty list.
                    if (selectedValues.isEmpty() == false) {
                        clientFilter = getFilterItems(ClientType.class, 3, selectedValues, filterFactory);
                        if (clientFilter != null) {
                            filtersCriterias.add(clientFilter);
                        }
                    }
                }

                if (filterAssociation.getClientGroupList(false) != null) {
                    List clientNameList = new ArrayList();
                    List clientGrpNameList = new ArrayList();
                    FilterItem clientFilter = null;

                    // A single group entry with first id -1 means every group; the empty name list
                    // makes getFilterItems return null, so no group criterion results.
                    if (filterAssociation.getClientGroupList().size() == 1 && filterAssociation.getClientGroupList().get(0).getId1() == -1) {
                        FilterFactory filterFactory = getAllFilterFactory();
                        clientFilter = getFilterItems(ClientGroupType.class, 5, clientGrpNameList, filterFactory);
                        if (clientFilter != null) {
                            filtersCriterias.add(clientFilter);
                        }
                    } else {
                        // Each legacy group id is resolved against all current groups; ids that
                        // match no group contribute nothing.
                        for (IdIdItem clientGrp : (List<IdIdItem>) filterAssociation.getClientGroupList()) {
                            IDataService dataService = DataService.getInstance(RuntimeContext.instance().getMasterCSContext()).getDataService();
                            for (IClientGroup g : dataService.getAllGroups()) {
                                if (g.getId() == clientGrp.getId1()) {
                                    // A group without clients becomes a group-name criterion,
                                    // because expanding it would yield no client names.
                                    if (dataService.getClientsForGroup(g.getId()).length == 0) { // an empty group is filtered by the group itself
                                        clientGrpNameList.add(new ClientGroupType(g.getName()));

                                        break;
                                    }


                                    // A group with clients is replaced by its member clients,
                                    // named by client name, in a client criterion.
                                    for (IClient client : dataService.getClientsForGroup(g.getId())) {
                                        clientNameList.add(new ClientType(new IdNameItem(client.getId(), client.getName())));
                                    }

                                    break;
                                }
                            }
                        }

                        // Group names go into the group column through an "in" filter over
                        // ClientGroupType.
                        if (clientGrpNameList.isEmpty() == false) {
                            FilterFactory filterFactory = getInFilterFactory(ClientGroupType.class);
                            clientFilter = getFilterItems(ClientGroupType.class, 5, clientGrpNameList, filterFactory);
                            if (clientFilter != null) {
                                filtersCriterias.add(clientFilter);
                            }
                        }

                        // This client criterion is built from the group expansion and is added
                        // beside any client criterion made from the legacy client list above.
                        if (clientNameList.isEmpty() == false) {
                            FilterFactory filterFactory = getInFilterFactory(ClientType.class);
                            clientFilter = getFilterItems(ClientType.class, 3, clientNameList, filterFactory);
                            if (clientFilter != null) {
                                filtersCriterias.add(clientFilter);
                            }
                        }

                        // When both group names and expanded clients exist, the whole criteria
                        // list switches to OR, including the job type and agent items added
                        // earlier, so a row matching any one criterion passes.
                        if (clientGrpNameList.isEmpty() == false && clientNameList.isEmpty() == false) {
                            newFilterDataBean.setAndFilter(false);
                        }
                    }
                }

                // The new criteria xml replaces the legacy xml on the copy, which already has
                // state 0.
                newTableFilter.setFilterXml(XMLEncoder.encode(newFilterDataBean));

                CVFilter filter = new CVFilter(newTableFilter, newFilterDataBean.getFilterCriterias(), newFilterDataBean.isAndFilter(), newFilterDataBean.getEntityType());
                // The converted filter is saved through the same path as a user edit, which also
                // places it in filtersCache if the type already has a map.
                if (sendTableFilterOperationRequest(parent, filter, OperationType.MODIFY) == false) {
                    return null;
                }

                return filter;
            } catch (Exception e) {
                e.printStackTrace();

                return null;
            }
        }

        // Only JOBCONTROLLER filters are converted; every other type yields null.
        return null;
    }

    /**
     * Builds one serialized column criterion from selected values with the given factory. It
     * returns null when no selected value is among the column's current possible values. The
     * caller's list is changed in place.
     */
    private static FilterItem getFilterItems(Class type,int column,List selectedFilterValues,FilterFactory inFilterFactory){
            FilterFactoryManager filterFactoryManager = new FilterFactoryManager();
            // A fresh manager per call, holding only the single factory registered for this column
            // type.
            filterFactoryManager.registerFilterFactory(type, inFilterFactory);

            // Possible values are fetched again here, so each criterion reflects the data service
            // and server data at conversion time.
            Object[] possibleValues = getPossibleValues(type, null);
            CustomFilterEditor editor = new CustomFilterEditor(filterFactoryManager, type, null, possibleValues);

            // Values no longer offered are dropped, e.g. a legacy client that has since been
            // deleted.
            if(Arrays.asList(possibleValues).containsAll(selectedFilterValues) == false){
                selectedFilterValues.retainAll(Arrays.asList(possibleValues));
            }

            // An empty selection, including the select-all cases from convertFilter, produces no
            // criterion.
            if(selectedFilterValues.isEmpty()){
                return null;
            }

            // The editor receives the filter built from the remaining values, and its resulting
            // filter is what gets serialized below.
            editor.setFilter(filterFactoryManager.createFilter(inFilterFactory,  selectedFilterValues.toArray()));
            FilterItem newfilter = new FilterItem();
            newfilter.setColumnIndex(column);
            // The criterion is stored as Java-serialized bytes of the JIDE filter; after an
            // IOException the item keeps whatever bytes were written before the failure.
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            try {
                ObjectOutputStream oos = new ObjectOutputStream(bos);
                oos.writeObject(editor.getFilter());
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The item carries only the column index and these bytes; the column value type is not
            // stored with it.
            newfilter.setFilter(bos.toByteArray());
            
            return newfilter;
    }
    
    /**
     * Fills the legacy state map: ten single-bit keys from 1 to 512 plus the administrative key,
     * each listing localized operation names.
     */
    private static void initializeFilterStateToJobOperationMap() {
        // Keys 1 and 4 both map to Backup, and keys 8 and 32 both map to Restore, so states
        // combining those bits yield the same name twice.
        filterStateToJobOperationMap.put(1, new JobOperationType[] {new JobOperationType(StringBank.BACKUP.getI18n()), });
        filterStateToJobOperationMap.put(2, new JobOperationType[] { new JobOperationType(StringBank.ARCHIVE.getI18n()), new JobOperationType(JobmanagerStringBank.Compliance_Archive.getI18n())});
        filterStateToJobOperationMap.put(4, new JobOperationType[] { new JobOperationType(StringBank.BACKUP.getI18n())});
        filterStateToJobOperationMap.put(8, new JobOperationType[] {new JobOperationType(StringBank.RESTORE1.getI18n()), });
        filterStateToJobOperationMap.put(16, new JobOperationType[] {new JobOperationType(StringBank.RECOVERY_1.getI18n()), new JobOperationType(StringBank.RETRIEVE.getI18n()), });
        filterStateToJobOperationMap.put(32, new JobOperationType[] {new JobOperationType(StringBank.RESTORE1.getI18n()) });
        filterStateToJobOperationMap.put(64, new JobOperationType[] {new JobOperationType(StringBank.ER_BACKUP_1.getI18n()), });
        filterStateToJobOperationMap.put(128, new JobOperationType[] {new JobOperationType(StringBank.AUXILIARY_COPY.getI18n()), });
        filterStateToJobOperationMap.put(256, new JobOperationType[] {new JobOperationType(StringBank.ARCHIVE_PRUNING_1.getI18n()), });
        filterStateToJobOperationMap.put(512, new JobOperationType[] {new JobOperationType(StringBank.ARCHIVE_CHECK.getI18n()), });
        // Used only when a legacy state equals ADMIN_JOBS_OP_TYPE exactly; the bit loop in
        // convertFilter skips this key.
        filterStateToJobOperationMap.put(ADMIN_JOBS_OP_TYPE, new JobOperationType[] {
                new JobOperationType(StringBank.ER_BACKUP_1.getI18n()), new JobOperationType(StringBank.AUXILIARY_COPY.getI18n()), new JobOperationType(StringBank.ARCHIVE_PRUNING_1.getI18n()),
                new JobOperationType(StringBank.ARCHIVE_CHECK.getI18n()), new JobOperationType(JobmanagerStringBank.Media_Export.getI18n()), new JobOperationType(StringBank.OFFLINE_CONTENT_INDEXING.getI18n()),
                new JobOperationType(AdminStringBank.erase_media.getI18n()), new JobOperationType(StringBank.ERASE_DATA.getI18n()), new JobOperationType(JobmanagerStringBank.Drive_Validation.getI18n()),
                new JobOperationType(StringBank.DRIVE_CLEANING.getI18n()), new JobOperationType(JobmanagerStringBank.Stamp_Media.getI18n()), new JobOperationType(StringBank.Download_Software.getI18n()),
                new JobOperationType(StringBank.CopySoftwareAndUpdates.getI18n()), new JobOperationType(StringBank.Install_Update.getI18n()), new JobOperationType(StringBank.Remove_Update.getI18n()),
                new JobOperationType(StringBank.Install_Software.getI18n()), new JobOperationType(StringBank.Upgrade_Software.getI18n()), new JobOperationType(StringBank.MAGNETIC_LIBRARY_MAINTENANCE.getI18n()),
                new JobOperationType(JobmanagerStringBank.Information_Management.getI18n()), new JobOperationType(StringBank.Commcell_Export.getI18n()), new JobOperationType(StringBank.MediaRefreshing.getI18n()),
                new JobOperationType(JobmanagerStringBank.Dedup_DB_Reconstruction.getI18n()), new JobOperationType(LMStringBank.Log_Monitoring.getI18n()), new JobOperationType(JobmanagerStringBank.vm_management.getI18n()),
                new JobOperationType(JobmanagerStringBank.virtualize_machine.getI18n()), new JobOperationType(JobmanagerStringBank.SendLogFiles.getI18n()), new JobOperationType(WorkflowStringBank.Workflow.getI18n()),
                new JobOperationType(StringBank.DATA_ANALYTICS.getI18n()), new JobOperationType(JobmanagerStringBank.Move_DDB.getI18n()), new JobOperationType(StringBank.REPORT_1.getI18n()),
                new JobOperationType(StringBank.Commcell_Import.getI18n())

        });
    }
    
    
    /**
     * Adds the local filters to the type's cache and returns every cached filter of that type as a
     * new sorted list. Changing the returned list leaves the cache alone, but the CVFilter objects
     * are shared with it.
     */
    private static List<CVFilter> getFiltersFromCache(TableFilterType filterType) {
        List<CVFilter> filtersList = new ArrayList<CVFilter>();

        // Both local filters are reset on every call, because the same two objects are shared by
        // all table types and would otherwise keep the last caller's type.
        emptyFilter.getTableFilter().setFilterId(-1);
        emptyFilter.getTableFilter().setFilterName("");
        emptyFilter.setFilterType(filterType);

        // The show-all name depends on the type: job-controller tables get the jobs wording, all
        // others the generic wording.
        showAllJobs.getTableFilter().setFilterId(0);
        if(filterType == TableFilterType.JOBCONTROLLER){
        	showAllJobs.getTableFilter().setFilterName(JobmanagerStringBank.Show_All_Jobs.getI18n());
        }else{
        	showAllJobs.getTableFilter().setFilterName(StringBank.Show_All.getI18n());
        }
        showAllJobs.setFilterType(filterType);
        // Both local filters get the xml of an empty TableFilterXml; if encoding fails, they keep
        // their previous xml.
        try {
            TableFilterXml xml = new TableFilterXml();
            showAllJobs.setFilterXml(XMLEncoder.encode(xml));
            emptyFilter.setFilterXml(XMLEncoder.encode(xml));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Ids 0 and -1 are always overwritten with the local filters, replacing any server filter
        // cached under those ids.
        if (filtersCache.containsKey(filterType)) {
            filtersCache.get(filterType).put(0, showAllJobs);
            filtersCache.get(filterType).put(-1, emptyFilter);
        } else {
            Map map = new HashMap();
            map.put(0, showAllJobs);
            map.put(-1, emptyFilter);
            filtersCache.put(filterType, map);
        }

        // The type always has a map at this point, because the previous step creates one when
        // missing.
        if (filtersCache.containsKey(filterType)) {
            filtersList.addAll(filtersCache.get(filterType).values());
        }

        // Sorted by CVFilter's natural ordering, so list order does not depend on HashMap
        // iteration.
        Collections.sort(filtersList);

        return filtersList;
    }

    /**
     * get CVFilter from table filter bean
     * 
     * @param tableFilter
     * @return the CVFilter, or null if the filter xml cannot be decoded
     */
    public static CVFilter getCVFilter(TableFilter tableFilter) {
        // Decodes the filter xml into a new criteria bean and wraps it with the table filter.
        // Returns null when decoding yields something other than TableFilterXml or throws.
        TableFilterXml tableFilterDataBean = new TableFilterXml();
        try {
            if (!(XMLDecoder.decode(tableFilter.getFilterXml(), tableFilterDataBean) instanceof TableFilterXml)) {
                return null;
            }
            // Criteria, AND/OR mode and entity type all come from the decoded xml, not from the
            // TableFilter bean.
            return new CVFilter(tableFilter, tableFilterDataBean.getFilterCriterias(), tableFilterDataBean.isAndFilter(), tableFilterDataBean.getEntityType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the first filter of the type whose name equals filterName, ignoring case, or null.
     * This call loads and caches the type's filters if needed. An empty name matches the local
     * empty filter.
     */
    public static CVFilter getFilter(IContext context, TableFilterType filterType, String filterName) {
        for (CVFilter applicableFilter : getFilters(context, filterType)) {
            if (applicableFilter.getTableFilter().getFilterName().equalsIgnoreCase(filterName)) {
                return applicableFilter;
            }
        }

        return null;
    }

    /**
     * Factory for a JIDE AllFilter; it takes no arguments and is used where a legacy association
     * meant every value.
     */
    private static FilterFactory getAllFilterFactory() {
        return new FilterFactory() {
            public Filter createFilter(Object... args) {
                return new AllFilter();
            }

            public Class[] getExpectedDataTypes() {
                return new Class[0];
            }

            public String getName() {
                return "all";
            }

            public String getConditionString(Locale locale) {
                return AbstractFilter.getConditionString(locale, "string", getName());
            }
        };
    }

    /**
     * Factory for a JIDE InFilter over values of clazz; its single expected data type is the array
     * class, e.g. JobOperationType[] for JobOperationType.
     */
    private static FilterFactory getInFilterFactory(final Class clazz) {
        return new FilterFactoryWithEditProperty() {
            public Filter createFilter(Object... args) {
                // Accepts either one Object[] holding the values or the values spread as varargs,
                // and unwraps the first form so the InFilter sees the values themselves.
                if (args[0] instanceof Object[]) {
                    return new InFilter((Object[]) args[0]);
                }

                return new InFilter(args);
            }

            public Class[] getExpectedDataTypes() {
                return new Class[] { Array.newInstance(clazz, 0).getClass() };
            }

            // The single value-list property is marked not editable.
            public boolean[] getEditableProperties() {
                return new boolean[] { false };
            }

            public String getName() {
                return "in";
            }

            public String getConditionString(Locale locale) {
                return AbstractFilter.getConditionString(locale, "string", getName());
            }
        };
    }
    
    
	/**
	 * Returns the summary filters that belong to entityType, plus the local show-all and empty
	 * filters, which are kept for every entity type through their ids 0 and -1.
	 */
	public static List<CVFilter> getFiltersForSummary(IContext context, EntityType entityType) {
		List<CVFilter> filters = FilterUtils.getFilters(context, TableFilterType.SUMMARY);
		List<CVFilter> summaryFilters = new ArrayList<CVFilter>();

		for (CVFilter filter : filters) {
			if (filter.getTableFilter().getFilterId() == 0 || filter.getTableFilter().getFilterId() == -1 || filter.getEntityType() == entityType) {
				summaryFilters.add(filter);
			}
		}

		return summaryFilters;
	}
	
	/**
	 * Only the ALL_CLIENTS entity type supports summary filters; every other value returns false.
	 */
	public static boolean areFiltersSupportedForSummary(EntityType entityType) {
		switch (entityType) {
		case ALL_CLIENTS:
			return true;

		default:
			return false;
		}
	}

    /**
     * Fetches one filter by id straight from the server, neither reading nor updating
     * filtersCache. Returns null when the request fails, the reply has no filters, or its xml
     * cannot be decoded.
     */
    public static CVFilter getFilter(IContext context, TableFilterType filterType, int filterId) {
        GetTableFiltersRequest getReq = new GetTableFiltersRequest();
        Object resp = null;
        getReq.setFilterType(filterType);
        // The id is set on the request's table filter bean; if the reply holds several filters,
        // only the first is used.
        getReq.getTableFilter().setFilterId(filterId);
        CVFilter filter = null;

        try {
            resp = XMLServerObject.getInstance(context).requestServer(getReq);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        if (resp != null && resp instanceof GetTableFiltersResponse) {
            GetTableFiltersResponse getFilterResp = (GetTableFiltersResponse) resp;

            if (getFilterResp.getFilters().size() > 0) {
                TableFilter tf = getFilterResp.getFilters().get(0);
                filter = getCVFilter(tf);
            }
        }

        return filter;
    }

    /**
     * Returns the raw operation id/name list from the job-controller data, loading it first if
     * needed, or a new empty list when it cannot be loaded.
     */
    public static List<IdName> getAllPossibleJobTypes() {
        if (filterData == null) {
            loadJobControllerFilterData();
        }

        if (filterData != null) {
            return filterData.getOpTypes();
        } else {
            return new ArrayList<IdName>();
        }
    }
    
    /**
     * Lists companies as CompanyType choices built from each provider's short name id and domain
     * name. A blank entry with id 0 is added after a successful request, and the list is sorted. A
     * RemoteException yields an empty list.
     */
    private static List<Object> getCompanyNames() {
		List<Object> companyList = new ArrayList<Object>();
		List<CompanyType> filteredCompanyList = new ArrayList<CompanyType>();

		try {
			UMDSProviderListReq umdsProviderListReq = new UMDSProviderListReq();
			// Request flags and property level are sent as given; ListOnly is the level requested
			// for this list.
			umdsProviderListReq.setFilterFlags(2);
			umdsProviderListReq.setPropertyLevel(ListPropertyLevels.ListOnly);
			UMDSProviderListResp umdsProviderListResp = (UMDSProviderListResp) XMLServerObject.getInstance(RuntimeContext.instance().getMasterCSContext()).requestServer(umdsProviderListReq);

			// A null reply skips the providers but still reaches the blank entry below.
			if (umdsProviderListResp != null) {
				List<UMDSProvider> umdsProviderList = umdsProviderListResp.getProviders();

				for (int i = 0; i < umdsProviderList.size(); i++) {
					UMDSProvider company = umdsProviderList.get(i);
					// Providers without a short name are skipped, so they never appear in the
					// list.
					if (company != null && company.getShortName(false) != null) {
						String providerName = company.getShortName().getDomainName();
						int providerId = company.getShortName().getId();
						filteredCompanyList.add(new CompanyType(new IdNameItem(providerId, providerName)));
					}
				}
			}
		} catch (RemoteException e) {
			// Returning here skips the blank entry, so a failed request gives an empty list rather
			// than one with a single entry.
			e.printStackTrace();
			return companyList;
		}

		// The blank company is added after every request that did not throw, so the returned list
		// then always has at least this one entry.
		filteredCompanyList.add(new CompanyType(new IdNameItem(0, " ")));

		// This test always passes after the previous line, so the list is always sorted by
		// CompanyType's natural order before it is returned.
		if (filteredCompanyList != null && filteredCompanyList.size() > 0) {
			Collections.sort(filteredCompanyList);
			companyList.addAll(filteredCompanyList);
		}
		return companyList;
	}
}
