/*
 * Decides which nodes of a policy's association tree are applicable, based on the task's policy
 * type and the app group context. App-type nodes are checked against the selected app group or
 * against any known id. Client nodes are rejected or admitted by client traits (mini SRM, case
 * manager) for some policy types. Otherwise a client is checked by whether its agents' application
 * ids form a group the context knows, or admitted for CCM capture and CN2 monitoring tasks when no
 * agents are known. The client-to-application map is fetched from the server on the first client
 * check that needs it and kept for the filter's lifetime; other node types are accepted.
 */
package telnerex.schedule.policy;

import telnerex.bizdata.IClient;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.appgroup.AppGroupContext;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.bizdata.impl.DataService;
import telnerex.cte.common.xml.AppGroupDef;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.util.Logger;
import telnerex.msgs.CvEntities.AgentTypeEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.EVGui.Agents;
import telnerex.msgs.EVGui.GetEntities;
import telnerex.msgs.EVGui.GetEntitiesResp;
import telnerex.msgs.TMMsg.PolicyType;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PolicyEntityTreeFilter implements PolicyEntityPanel.IEntityTreeFilter {
	private IGroupContext appGroupContext;
	private CVTask task;
	/**
	 * Lazily built cache from client id to the application ids of that client's agents; null until
	 * getClientAppTypeEntitiesMap first runs.
	 */
	private HashMap<Integer, List<Integer>> appClientsMap;
	
	public PolicyEntityTreeFilter(CVTask task, IGroupContext appGroupContext){
		this.appGroupContext = appGroupContext;
		this.task = task;
	}
	
	private boolean isSrmPolicyType(){
		return task.getTask().getPolicyType() == PolicyType.SRM_JOBS;
	}

	@Override
	public boolean isEntityApplicable(Entity entity) {
		if (entity.getNodeType().getNodeType() == EntityType.APPTYPE_ENTITY.getEnumValue()) {
			if (isSrmPolicyType()) {
				List<AgentTypeEntity> appTypes = appGroupContext.getSelectedAppGroup().getAppTypes();
				// The check is narrowed to the selected group only when its first app type exists
				// and has a nonzero id; an empty list, a null first entry or id 0 falls through to
				// the general id lookup below. The cast requires the context to be an
				// AppGroupContext.
				if (!(appTypes.isEmpty() || appTypes.get(0) == null) && appTypes.get(0).getAppTypeId() != 0) { 
					return ((AppGroupContext) appGroupContext).isIdExistInSelectedAppGroup (entity.getId());
				}
			}
			return appGroupContext.isIdExists(entity.getId());
						
		} else if (entity.getNodeType().getNodeType() == EntityType.CLIENT_ENTITY.getEnumValue()) {
			if (isSrmPolicyType()) {//For srm policy, we don't allow miniSRM client to be selected.
				IDataService dp = DataService.getInstance(appGroupContext.getContext()).getDataService();
				if (dp != null) {
					IClient client = dp.getClient(entity.getId());
					if (client != null && client.isMiniSRMClient()) {
						return false;
					}
				}
			}
			// For index copy policies with a data service available, only case manager clients are
			// applicable and the decision ends here; with no data service the general client
			// checks below apply.
			if( task.getTask().getPolicyType() == PolicyType.INDEX_COPY){
				IDataService dp = DataService.getInstance(appGroupContext.getContext()).getDataService();
				if (dp != null) {
					IClient client = dp.getClient(entity.getId());
					if (client != null && client.isCaseManagerClient()) {
						return true;
					}
					return false;
				}
			}
			// A null list means the server reported no agents for this client.
			List<Integer> list = getClientAppTypeEntitiesMap().get(entity.getId());
			//CCM capture and CN2 monitoring tasks accept clients that have no known agents
			if( list == null && task.getTaskInfo().getSubTasks().size() > 0 
					&&
					( (((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getSubTask().getOperationType() ==  TaskOperationType.CCM_CAPTURE) ||
							(((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getSubTask().getOperationType() ==  TaskOperationType.CN2_MONITORING))){
				return true;
			}
			
			if (list == null) {
				return false;
			}

			// The client's application ids are wrapped in a throwaway AppGroupDef with id 0 and an
			// empty name, only so the context can be asked whether such a group exists.
			return appGroupContext.isGroupExists(new AppGroupDef(0, "", list.toArray()));
		}
		
		return true;
	}

	/**
	 * Each Agents entry appends its application id to its client's list, so a client with two
	 * agents of application ids 5 and 7 maps to [5, 7]. On RemoteException the error is logged and
	 * the map keeps whatever was added before the failure.
	 */
	private HashMap<Integer, List<Integer>> getClientAppTypeEntitiesMap() {
		if (appClientsMap == null) {
			// Assigned before the request, so a failed request still leaves a non-null map and
			// later calls do not query the server again.
			appClientsMap = new HashMap<Integer, List<Integer>>();
			try {
				GetEntitiesResp resp = (GetEntitiesResp)XMLServerObject.getInstance(appGroupContext.getContext())
						.requestSPFromServer(new GetEntities());
				for (int i = 0; i < resp.getAgents().size(); i++) {
					Agents agents = (Agents)resp.getAgents().get(i);
					List<Integer> list = appClientsMap.get(agents.getClientId());
					if (list == null) {
						list = new ArrayList<Integer>();
						appClientsMap.put(agents.getClientId(), list);
					}

					list.add(agents.getApplicationId());
				}
			} catch (RemoteException e) {
				Logger.instance().println(new Object[] { e });
			}
		}

		return appClientsMap;
	}
}
