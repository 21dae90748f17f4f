/*
 * Builds request messages for index server administration, sends them through the injected
 * ServerBroker and returns the typed reply. Most methods build their message, then send it inside
 * a try block. The catch logs the failure and rethrows a ServerException carrying only the
 * localized message, so callers see one exception type whatever went wrong. The role, node-update
 * and delete calls also turn a nonzero error code in the reply into that same exception. The
 * replication scheduler instead prints send failures and returns null.
 */
package telnerex.web.ediscovery;

import telnerex.msgs.web.App.CloudInfo;
import telnerex.msgs.web.App.CloudNodeInfo;
import telnerex.msgs.web.App.CloudOperationResp;
import telnerex.msgs.web.App.CloudServerType;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.GetClientPropertiesResponse;
import telnerex.msgs.web.App.NameValueMap;
import telnerex.msgs.web.App.NodeOperation;
import telnerex.msgs.web.App.OperationStatus;
import telnerex.msgs.web.App.RoleBasedInfo;
import telnerex.msgs.web.App.RoleOperation;
import telnerex.msgs.web.Common.OperationType;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.PlanEntity;
import telnerex.msgs.web.CvEntities.SearchCloudEntity;
import telnerex.msgs.web.TMMsg.CreateTaskReq;
import telnerex.msgs.web.TMMsg.CreateTaskResp;
import telnerex.msgs.web.TMMsg.JobOption;
import telnerex.msgs.web.TMMsg.PolicyType;
import telnerex.msgs.web.TMMsg.SubTask;
import telnerex.msgs.web.TMMsg.SubTaskInfo;
import telnerex.msgs.web.TMMsg.Task;
import telnerex.msgs.web.TMMsg.TaskFlags;
import telnerex.msgs.web.TMMsg.TaskInfo;
import telnerex.msgs.web.TMMsg.TaskOperationType;
import telnerex.msgs.web.TMMsg.TaskType;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IndexServerManagerService {

    @Inject ServerBroker serverBroker;

    private static Logger logger = LoggerFactory.getLogger(IndexServerManagerService.class);

    /**
     * Combined with SERVER_TYPE_STANDALONE_INDEX_SERVER in getNonConfiguredNodes to form
     * /cloud/clients/1.
     */
    private static final String URL_NON_CONFIGURED_NODES = "/cloud/clients/";

    private static final int SERVER_TYPE_STANDALONE_INDEX_SERVER = 1;//Index server cloud servers

    private static final String URL_INDEX_SERVER_DELETE = "cloud/delete";

    private static final String URL_INDEX_SERVER_PROPERTIES = "/Client/";

    private static final String URL_UPDATE_INDEX_SERVER_ROLE = "cloud/role/update";

	private static final String URL_UPDATE_INDEX_SERVER_NODE = "cloud/node/update";

	/**
	 * Shared with URL_EDIT_PLAN. The two modify requests differ only in their body: node addition
	 * sets configureNodes and cloudNodes, while plan editing sets planInfo.
	 */
	private static final String URL_ADD_INDEX_SERVER_NODE = "cloud/modify";

    private static final String URL_EDIT_PLAN = "cloud/modify";

    private static final String SCHEDULE_REPLICATION = "/CreateTask";

    /**
     * Issues a GET to /cloud/clients/1 and returns the reply without looking at its error fields.
     */
    public GetClientPropertiesResponse getNonConfiguredNodes()  {
        try {
            String url = URL_NON_CONFIGURED_NODES + SERVER_TYPE_STANDALONE_INDEX_SERVER;
            GetClientPropertiesResponse resp = serverBroker.getResponse(RequestObject.get(url), GetClientPropertiesResponse.class);
            return resp;
        } catch (Exception e) {
        	logger.error("Failed to retrieve cloud clients", e);
            throw new ServerException(e.getLocalizedMessage());
        }
    }

    /**
     * Deletes by cloud id alone. The request carries type AnalyticsEngine and DELETE, and only
     * cloudId is set, on the entity obtained from getCloudInfoEntity.
     */
    public void deleteIndexServer(@ReqParam int cloudId) {
    	
    	CloudInfo request = new CloudInfo();
    	
    	request.setType(CloudServerType.AnalyticsEngine);
    	request.setOpType(OperationType.DELETE);
    	
    	SearchCloudEntity seEntity = request.getCloudInfoEntity();
    	seEntity.setCloudId(cloudId);
    	
        try {
            String url = URL_INDEX_SERVER_DELETE;
            CloudOperationResp resp = serverBroker.getResponse(RequestObject.post(url, request), CloudOperationResp.class);
            logger.debug("Using API {}", URL_INDEX_SERVER_DELETE);
            GenericResp genericResp = resp.getGenericResp();
            // A nonzero code throws ServerException inside the try. The catch below therefore logs
            // it as a failure and rethrows a new ServerException built from its localized message.
            if(genericResp.getErrorCode() != 0) {
            	throw new ServerException(genericResp.getErrorMessage());
            }
        } catch (Exception e) {
        	logger.error("Failed to delete index server", e);
        	throw new ServerException(e.getLocalizedMessage());
        }
    }

    public GetClientPropertiesResponse indexServerProperties(int indexServerClientId) {
        // For example, client id 42 gives /Client/42.
        String url = URL_INDEX_SERVER_PROPERTIES + indexServerClientId;
        GetClientPropertiesResponse resp = null;
        try {
            resp = serverBroker.getResponse(RequestObject.get(url), GetClientPropertiesResponse.class);
            return resp;
        } catch (Exception e) {
        	logger.error("Failed to get index server properties", e);
        	throw new ServerException(e.getLocalizedMessage());
        }
    }

    /**
     * Sends all role changes in one RoleOperation: each id in addRoleIds becomes an ADD entry,
     * then each id in removeRoleIds becomes a DELETE entry. For addRoleIds [3, 4] and
     * removeRoleIds [5] the roles are ADD 3, ADD 4, DELETE 5. Empty lists give an empty roles
     * list. A null list throws NullPointerException before the try, so that case is not logged.
     */
    public GenericResp updateIndexServerRoles(int cloudId, List<Integer> addRoleIds, List<Integer> removeRoleIds) {
        GenericResp resp = null;
        RoleOperation request = new RoleOperation();
        List<RoleBasedInfo> roleInfoList = new ArrayList<RoleBasedInfo>();
        request.setRoles(roleInfoList);
        request.setCloudId(cloudId);
        for (int roleId : addRoleIds) {
        	RoleBasedInfo roleInfo = new RoleBasedInfo();
        	roleInfo.setOperationType(OperationType.ADD);
        	roleInfo.setRoleId(roleId);
        	roleInfoList.add(roleInfo);
        }
        for (int roleId : removeRoleIds) {
        	RoleBasedInfo roleInfo = new RoleBasedInfo();
        	roleInfo.setOperationType(OperationType.DELETE);
        	roleInfo.setRoleId(roleId);
        	roleInfoList.add(roleInfo);
        }
        try {
            String url = URL_UPDATE_INDEX_SERVER_ROLE;
            logger.debug("Using API {}", url);
            resp = serverBroker.getResponse(RequestObject.post(url, request), GenericResp.class);
            if(resp.getErrorCode() != 0) {
            	throw new ServerException(resp.getErrorMessage());
            }
        } catch (Exception e) {
        	logger.error("Failed to update index server roles", e);
            throw new ServerException(e.getLocalizedMessage());
        }
        return resp;
    }

	/**
	 * Posts a NodeOperation of type IndexServerPool that holds exactly one node: the given client,
	 * marked MODIFY with status SUCCESS, carrying the caller's name-value list as metadata.
	 */
	public GenericResp updateIndexServerNodes(int cloudId, int clientId, List<NameValueMap> nodeInfo){
		GenericResp resp = null;
		NodeOperation req = new NodeOperation();
		req.setCloudId(cloudId);
		req.setType(CloudServerType.IndexServerPool);
		List<CloudNodeInfo> cloudNodes = new ArrayList<CloudNodeInfo>();
		CloudNodeInfo info = new CloudNodeInfo();
		info.setStatus(OperationStatus.SUCCESS);
		info.setOpType(OperationType.MODIFY);
		ClientEntity entity = new ClientEntity();
		entity.setClientId(clientId);
		info.setNodeClientEntity(entity);

		cloudNodes.add(info);
		req.setNodes(cloudNodes);

		info.setNodeMetaInfos(nodeInfo);
		try {
			String url = URL_UPDATE_INDEX_SERVER_NODE;
			logger.debug("Using API {}", url);
			resp = serverBroker.getResponse(RequestObject.post(url, req), GenericResp.class);
			// Same pattern as the role update: a nonzero code becomes a ServerException, which the
			// catch logs and rethrows.
			if (resp.getErrorCode() != 0) {
				throw new ServerException(resp.getErrorMessage());
			}
		} catch (Exception e) {
			logger.error("Failed to update index server node properties", e);
			throw new ServerException(e.getLocalizedMessage());
		}
		return resp;
	}

	/**
	 * Adds one client to the cloud as an ADD node with the given metadata, with configureNodes set
	 * to true. This builds its own SearchCloudEntity rather than filling the one from
	 * getCloudInfoEntity. The reply is returned as received.
	 */
	public CloudOperationResp addIndexServerNode(int cloudId, int clientId, List<NameValueMap> nodeInfoValues) {
		CloudOperationResp resp = null;
		try {
			CloudInfo request = new CloudInfo();
			request.setType(CloudServerType.AnalyticsEngine);
			request.setOpType(OperationType.MODIFY);
			request.setConfigureNodes(true);
	    	
	    	SearchCloudEntity cloudEntity = new SearchCloudEntity();
	    	cloudEntity.setCloudId(cloudId);
			request.setCloudInfoEntity(cloudEntity);
			List<CloudNodeInfo> cloudNodes = new ArrayList<CloudNodeInfo>();
			CloudNodeInfo nodeInfo = new CloudNodeInfo();
			ClientEntity nodeClientEntity = new ClientEntity();
			nodeClientEntity.setClientId(clientId);
			nodeInfo.setNodeClientEntity(nodeClientEntity);
			nodeInfo.setOpType(OperationType.ADD);
			nodeInfo.setNodeMetaInfos(nodeInfoValues);

			cloudNodes.add(nodeInfo);
			request.setCloudNodes(cloudNodes);

			String url = URL_ADD_INDEX_SERVER_NODE;
			logger.debug("Using API {}", url);
			resp = serverBroker.getResponse(RequestObject.post(url, request), CloudOperationResp.class);
		} catch (Exception e) {
			logger.error("Failed to add node", e);
			throw new ServerException(e.getLocalizedMessage());
		}
		return resp;
	}

    /**
     * Changes the plan by posting a MODIFY with only cloudId and planId filled in. The reply is
     * returned without checking its error code.
     */
    public CloudOperationResp editPlan(int cloudId, int planId) {
        CloudOperationResp resp = null;
        try {
        	CloudInfo request = new CloudInfo();
        	request.setType(CloudServerType.AnalyticsEngine);
        	request.setOpType(OperationType.MODIFY);        	
        	SearchCloudEntity seEntity = request.getCloudInfoEntity();
    		seEntity.setCloudId(cloudId);
    		PlanEntity planInfo = new PlanEntity();
    		planInfo.setPlanId(planId);
        	request.setPlanInfo(planInfo);
            String url = URL_EDIT_PLAN;
            logger.debug("Using API {}", url);
            resp = serverBroker.getResponse(RequestObject.post(url, request), CloudOperationResp.class);
        } catch (Exception e) {
        	logger.error("Failed to edit plan", e);
        	throw new ServerException(e.getLocalizedMessage());
        }
		return resp;
    }
    
    /**
     * Turns the caller's TaskInfo into a schedule for the Office365IndexServerDR workflow,
     * changing that object in place. Policy type, task type and two flags are overwritten.
     * Associations are replaced by one workflow entity holding drWorkFlowId. Only the first
     * subtask is renamed and given workflow inputs.
     */
    public CreateTaskResp scheduleIndexServerReplication(TaskInfo taskInfo, int requestId, 
    	int drWorkFlowId){
    	CreateTaskResp resp = null;
        CreateTaskReq req = new CreateTaskReq();
        req.setTaskInfo(taskInfo);
        Task task = taskInfo.getTask();
        task.setPolicyType(PolicyType.DATA_PROTECTION);
        task.setTaskType(TaskType.SCHEDULE);
        TaskFlags tf = task.getTaskFlags();
        tf.setDisabled(false);
        tf.setIsEdiscovery(false);
        GenericEntity ge = new GenericEntity();
        ge.setWorkflowName("Office365IndexServerDR");
        ge.setWorkflowId(drWorkFlowId);
        List<GenericEntity> associations = new ArrayList<GenericEntity>();
        associations.add(ge);
        taskInfo.setAssociations(associations);
        List<SubTaskInfo> subTasks = taskInfo.getSubTasks();
        // Requires at least one subtask. An empty list throws IndexOutOfBoundsException here,
        // outside the try, so it propagates to the caller.
        SubTaskInfo subTaskInfo = subTasks.get(0);
        SubTask subTask = subTaskInfo.getSubTask();
        subTask.setSubTaskName("Office365 Index Server DR App Request " + requestId + " Weekly Schedule");
        subTask.setOperationType(TaskOperationType.WORK_FLOW);
        // For requestId 7 this gives
        // <inputs><requestId>7</requestId><attemptNum>0</attemptNum></inputs>, and the subtask
        // name above reads Office365 Index Server DR App Request 7 Weekly Schedule.
        String workflowJobOptions = "<inputs><requestId>" + requestId + "</requestId>" +
            "<attemptNum>0</attemptNum></inputs>";
        JobOption jobOption = subTaskInfo.getOptions();
        jobOption.setWorkflowJobOptions(workflowJobOptions);
        RequestObject reqObj = RequestObject.post(SCHEDULE_REPLICATION, req);
        // Only the send is guarded. A failure here is printed and the method returns null instead
        // of throwing.
        try {
        	resp = serverBroker.getResponse(reqObj, CreateTaskResp.class);
        } catch (Exception ex){
        	ex.printStackTrace();
        }
        return resp;

    }
}
