/*
 * Holds one job filter's criteria and answers whether a job matches them. Job kinds are a bitmask
 * of the flags below, grouped into one mask per operation family; clients, client groups and agent
 * types are lists, where client and group entries are IdIdItem pairs. Two client matchers resolve
 * those lists through the data service and cache the result: matchClient(int) uses clientSet and
 * matchClient(int, int) the master lists, each built on first use. getCopy, copyFrom and equals
 * cover type, id, job type and the three lists, and getCopy copies the description as well.
 */
package telnerex.jobmanager;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IClientGroup;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.msgs.CVGui.IdIdItem;
import telnerex.net.IdNameItem;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

public class FilterOptions implements CommCellAware{
    private IContext context;
    /**
     * Single-bit job flags; the group masks are ORs of them, e.g. DATA_PROTECTION = 0x1 | 0x2 |
     * 0x4 = 0x7 and DATA_RECOVERY = 0x8 | 0x10 | 0x20 = 0x38.
     */
    public static final int BACKUP           		= 0x00000001;
    public static final int MIGRATION        		= 0x00000002;
    public static final int QR_VOL           		= 0x00000004;
    public static final int DATA_PROTECTION  		= BACKUP | MIGRATION | QR_VOL;
    public static final int RESTORE          		= 0x00000008;
    public static final int RECOVERY         		= 0x00000010;
    public static final int QR_RECOVERY      		= 0x00000020;
    public static final int DATA_RECOVERY    		= RESTORE | RECOVERY | QR_RECOVERY;
    public static final int DR_BACKUP        		= 0x00000040;
    public static final int AUX_COPY         		= 0x00000080;
    public static final int DATA_AGING       		= 0x00000100;
    public static final int DATA_VERIFICATION		= 0x00000200;
    public static final int OTHER_ADMIN_JOBS		= 0x00000400;
    public static final int CONTENT_INDEXING	 	= 0x00000800;
    public static final int SNAP_TO_TAPE     		= 0x00001000; 
    /**
     * Listed out of bit order; SRM combines the two to 0x6000.
     */
    public static final int SRM_OPERATIONS     		= 0x00004000;
    public static final int SRM_REPORT_OPERATIONS   = 0x00002000;
    /**
     * Same bit as SNAP_TO_TAPE, so a bitmask test cannot tell the two apart.
     */
    public static final int MEDIA_REFRESHING		= 0x00001000;

    /**
     * ADMIN = 0x40 | 0x80 | 0x100 | 0x200 | 0x400 | 0x800 | 0x1000 = 0x1FC0.
     */
    public static final int ADMIN            		= DR_BACKUP | AUX_COPY | DATA_AGING | DATA_VERIFICATION | OTHER_ADMIN_JOBS | CONTENT_INDEXING | SNAP_TO_TAPE;
    public static final int SRM                     = SRM_OPERATIONS | SRM_REPORT_OPERATIONS;
    
    //filter type
    public static final int JOB_CONTROLLER_FILTER       = 1;
    public static final int SCHEDULE_FILTER             = 2;
    public static final int FILE_REPLICATION_MONITOR_FILTER	    = 3;
    
    
    public IContext getContext() {
        return context;
    }
    //filter type
    int filterType                      = JOB_CONTROLLER_FILTER;
    //filter id
    IdNameItem m_filterId				= new IdNameItem();
	//filter description
	String m_description				= UTF8String.emptyString;
	//selected job type
	long m_jobType						= DATA_PROTECTION | DATA_RECOVERY | ADMIN | SRM;
	//agent type id list
	List agentTypeList             		= new Vector();
	//client id list
	List clientIdList				= new Vector();
    //client group id
    List clientGroupIdList          = new Vector();
    //client list set
    HashSet clientSet				= new HashSet();
	//backup job options
	BackupJobOptions m_backupJobOptions = new BackupJobOptions();
	//restore job options
	RestoreJobOptions m_restoreJobOptions =new RestoreJobOptions();
	//admin job options
	AdminJobOptions m_adminJobOptions = new AdminJobOptions();

    /**
     * Not copied by getCopy or copyFrom and not compared by equals; null means none set.
     */
    Integer jobIdWithInitialFocus = null;
    public Integer getJobIdWithInitialFocus() {
        return jobIdWithInitialFocus;
    }
    public void setJobIdWithInitialFocus(Integer jobIdWithInitialFocus) {
        this.jobIdWithInitialFocus = jobIdWithInitialFocus;
    }

    //----------------------------------------------------------------
	public FilterOptions(IContext context, int filterType) {
	    this.context = context;
	    
	    setFilterType(filterType);
	}

	/**
	 * Copies type, id and name into the existing m_filterId, job type and the three lists; the
	 * description and job focus are not copied.
	 */
	public void copyFrom(FilterOptions filter){
        setFilterType(filter.getFilterType());
	    m_filterId.setId(filter.getFilterId().getId());
	    m_filterId.setName(filter.getFilterId().getName());
		m_jobType = filter.getJobType();
	    // The lists are assigned, not copied, so afterwards this filter and the source share the
	    // same list objects.
	    agentTypeList = filter.getAgentTypeList();
	    clientIdList = filter.getClientIdList();
	    clientGroupIdList = filter.getClientGroupIdList();
	    // Clearing the cached set makes getClientSet rebuild it from the new lists; the master
	    // lists used by matchClient(int, int) stay as already built.
	    clientSet.clear();
	}
    
    /**
     * An overload, not an override of Object.equals, so collections still compare filters by
     * identity. The description is not compared.
     */
    public boolean equals(FilterOptions filter){
       if (filter.getFilterType() != this.getFilterType()){
            return false;
        }
        
        if (!filter.getFilterId().equals(this.getFilterId())){
            return false;
        }
        
        if (filter.getJobType() != this.getJobType()){
            return false;
        }        
        
        if (filter.getClientIdList().size() != this.getClientIdList().size()){
            return false;
        }
        // Lists compare by size plus containsAll, so order is ignored; with duplicates, [a, a, b]
        // and [a, b, b] also count as equal.
        if(!filter.getClientIdList().containsAll(this.getClientIdList())) {
            return false;
        }

        if(filter.getClientGroupIdList().size() != this.getClientGroupIdList().size()) {
            return false;
        }
        if(!filter.getClientGroupIdList().containsAll(this.getClientGroupIdList())) {
            return false;
        }

        if(filter.getAgentTypeList().size() != this.getAgentTypeList().size()) {
            return false;
        }
        if(!filter.getAgentTypeList().containsAll(this.getAgentTypeList())) {
            return false;
        }
        
        return true;
    }
       
	/**
	 * Starts from the constructor so the context and type are set, then copies id, description,
	 * job type and lists; clientSet and the master lists begin empty and are rebuilt on first
	 * match.
	 */
	public FilterOptions getCopy() {
		//create a copy of current instance
		FilterOptions filter = new FilterOptions(getContext(), filterType);
		filter.filterType	= filterType;
		filter.m_filterId	= m_filterId.copy();
		filter.m_description = m_description;
		filter.m_jobType = m_jobType;
		// New Vectors keep edits to the copy's lists away from this instance; the elements
		// themselves are shared.
		filter.clientIdList = new Vector(clientIdList);
		filter.agentTypeList = new Vector(agentTypeList);
        filter.clientGroupIdList = new Vector(clientGroupIdList);
					
		return filter;
	}

	public IdNameItem getFilterId() {
		return m_filterId;
	}
	public void setFilterId(IdNameItem id) {
		m_filterId = id;
	}

	public String toString(){
		// Returns the filter name, or the empty string when there is no id item.
		String str = UTF8String.emptyString;
		if(m_filterId != null)
			str = m_filterId.getName();

		return str;
	}

	public List getClientIdList() {
	    return clientIdList;
	}
	public void setClientIdList(Vector clientIdList) {
	    this.clientIdList = clientIdList;
	}

	public int getAgentType(){
		return 0;
	}
	public void setAgentType(int agentType){}

	public String getDescription(){
		return m_description;
	}
	public void setDescription(String description){
		m_description = description;
	}


	public long getJobType() {
	    return m_jobType;
	}
	public void setJobType(long jobType) {
	    m_jobType = jobType;
	}

	public List getAgentTypeList() {
	    return agentTypeList;
	}
	public void setAgentTypeList(List agentTypeList) {
	    this.agentTypeList = agentTypeList;
	}

	/**
	 * True when any bit is shared; e.g. m_jobType = BACKUP (0x1) against DATA_PROTECTION (0x7)
	 * gives 0x1, a match.
	 */
	public boolean matchesJobType(long jobType){
	    return ((m_jobType & jobType) != 0);
	}

	/**
	 * An empty agent list matches every agent; otherwise a first entry of 0 matches every agent,
	 * e.g. [0, 5] accepts any type, and [3, 5] accepts only 3 and 5.
	 */
	public boolean isIDASelected(int agentType) {
	    //if no agents are specified, all agents are shown
	    if(agentTypeList.size() == 0) {
	    	return true;
	    } else {
	    	// Only the first entry is checked for the 0 wildcard; entries must be Integer or the
	    	// cast fails.
	    	Integer id = (Integer) agentTypeList.get(0);	
			return (id.intValue() == 0 || agentTypeList.contains(new Integer(agentType)));
	    }
	}

	/**
	 * Adds the id of every client in the given group to clientIds.
	 */
	private void updateClientSet(HashSet clientIds, int groupId){
		IClient[] clients = DataService.getInstance(getContext()).getDataService().getClientsForGroup(groupId);
		for(int k = 0; k < clients.length; k++){
			clientIds.add(new Integer(clients[k].getId()));
		}
	}

	/**
	 * Resolves the group and client lists into one set of client ids and caches it in clientSet.
	 * The cache is rebuilt whenever it is empty, so lists that resolve to no clients are resolved
	 * again on every call.
	 */
	private Set getClientSet() {
		int n = clientGroupIdList.size();
		if(clientSet.size() <= 0) {
			for(int i = 0; i < n; i++) {
				IdIdItem item = (IdIdItem) clientGroupIdList.get(i);
				// A nonzero id2 names one client directly; otherwise id1 names a group, and -1
				// stands for every group.
				if(item.getId2() != 0) {
					clientSet.add(new Integer(item.getId2()));
				} else {
					IDataService dataService = DataService.getInstance(getContext()).getDataService();
					if(item.getId1() == -1){//any group
						IClientGroup[] groups = dataService.getAllGroups();
						for (int htk = 0; htk < groups.length; htk++){
							updateClientSet(clientSet, groups[htk].getId());
						}
					}else{
						updateClientSet(clientSet, item.getId1());
					}
				}
			}
			n = clientIdList.size();
			for(int i = 0; i < n; i++) {
				IdIdItem item = (IdIdItem) clientIdList.get(i);
				if(item.getId2() != 0) {
					clientSet.add(new Integer(item.getId2()));
				} else {
					// A client entry with id2 of 0 adds every client returned by
					// ClientsUtil.getAllClients(0).
					Vector clist = ClientsUtil.getInstance(getContext()).getAllClients(0);
					for(int j = 0; j < clist.size(); j++) {
						IdNameItem clientItem = (IdNameItem) clist.get(j);
						clientSet.add(new Integer(clientItem.getId()));
					}
				}
			}
		}
		return clientSet;
	}
	
	/**
	 * Cache for matchClient(int, int), built once by buildMasterLists.
	 */
	private boolean listsCreated = false;
	private Set<Integer> masterClList = null;
	private Set<Integer> masterGrList = null;
	
	/**
	 * Matches everything when both master lists are empty; otherwise a job matches when its group
	 * is in the group set or its client is in the client set.
	 */
	public boolean matchClient(int clientId, int grId){
		buildMasterLists();
		
		if (this.masterGrList.isEmpty() && masterClList.isEmpty())
			return true;
		
		return masterGrList.contains(new Integer(grId)) || masterClList.contains(new Integer(clientId));
		
	}
	
	private void buildMasterLists(){
		if (listsCreated)
			return;
		
		masterClList = new HashSet<Integer>();
		masterGrList = new HashSet<Integer>();
		
		// Client entries use id2 as the client id, and each client also brings in every group it
		// belongs to, so a job of another client in such a group matches by group.
		for (IdIdItem clientIdItem : (List<IdIdItem>)clientIdList){
			masterClList.add(clientIdItem.getId2());
			//also add groups cl belongs to
			masterGrList.addAll(getGroupsForClient(clientIdItem.getId2()));
		}
		
		Iterator it = this.clientGroupIdList.iterator();
		
		IDataService dataService = DataService.getInstance(getContext()).getDataService();
		
		while(it.hasNext()){
			IdIdItem item = (IdIdItem)it.next();
				
			// A group id of -1 adds every group, every client in it and every group those clients
			// belong to.
			if(item.getId1() == -1){//any group
				IClientGroup[] groups = dataService.getAllGroups();
				for (IClientGroup group: groups){
					masterGrList.add(group.getId());
					IClient[] clients = dataService.getClientsForGroup(group.getId());
					for (IClient client: clients){
						masterClList.add(client.getId());
						//also add groups cl belongs to
						masterGrList.addAll(getGroupsForClient(client.getId()));
					}
				}
			}else{
				//add all the clients from this group
				IClient [] clients = dataService.getClientsForGroup(item.getId1());
				masterGrList.add(item.getId1());
				for (IClient client: clients){
					masterClList.add(client.getId());
					//also add groups cl belongs to
					masterGrList.addAll(getGroupsForClient(client.getId()));
				}
			}
		}
		listsCreated = true;
	}
	
	/**
	 * Scans every group and its clients for each call, so building the master lists costs roughly
	 * one full group scan per listed client.
	 */
	private Set<Integer> getGroupsForClient(long clId){
		Set grIds = new HashSet<Integer>();
		IDataService ds = DataService.getInstance(getContext()).getDataService();
		for (IClientGroup group : ds.getAllGroups()){
			IClient[] clients = ds.getClientsForGroup(group.getId());
			for (IClient cl: clients){
				if (cl.getId() == clId){
					grIds.add(group.getId());
					// One hit is enough for this group; move on to the next group.
					break;
				}
			}
		}
		return grIds;
	}

	public boolean matchClient(int clientId){
		// Matches every client when the resolved set is empty, else only ids in it.
		Set clientSet = getClientSet();
		if(clientSet.size() == 0) {
			return true;
		} else {
			return clientSet.contains(new Integer(clientId));
		}
	}
    public List getClientGroupIdList() {
	    return clientGroupIdList;
	}
    public void setClientGroupIdList(Vector clientGroupIdList) {
	    this.clientGroupIdList = clientGroupIdList;
	}
    
    //----------------------------------------------------------------------
    public int getFilterType(){
        return filterType;
    }
    /**
     * Also set from the constructor and from copyFrom.
     */
    public void setFilterType(int filterType){
        this.filterType = filterType;
    }

}
