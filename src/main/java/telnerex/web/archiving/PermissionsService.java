/*
 * Builds requests for a content index and a task service to read and change file permissions and
 * ownership for archiving clients. The query methods assemble a JSON "searchParams" body of
 * key/value pairs, post it for a client id, and return the raw JSON response text. The two task
 * methods fill in one CreateTaskReq tree: an immediate ad hoc backup subtask on one subclient
 * whose common options carry the file operation, a Url match query and a list of ACLCriteria. They
 * post it as XML and return the first job id. Every call goes through the injected ServerBroker,
 * and the class keeps no per-request state.
 */
package telnerex.web.archiving;

import telnerex.msgs.web.App.GetArchivingClientsResponse;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.TMMsg.ACLChangeType;
import telnerex.msgs.web.TMMsg.ACLCriteria;
import telnerex.msgs.web.TMMsg.BackupOption;
import telnerex.msgs.web.TMMsg.CommonOption;
import telnerex.msgs.web.TMMsg.CreateTaskReq;
import telnerex.msgs.web.TMMsg.CreateTaskResp;
import telnerex.msgs.web.TMMsg.FileOperation;
import telnerex.msgs.web.TMMsg.JobOption;
import telnerex.msgs.web.TMMsg.MatchCriteria;
import telnerex.msgs.web.TMMsg.PolicyType;
import telnerex.msgs.web.TMMsg.SubTask;
import telnerex.msgs.web.TMMsg.SubTaskInfo;
import telnerex.msgs.web.TMMsg.SubTaskType;
import telnerex.msgs.web.TMMsg.TModifyOperationType;
import telnerex.msgs.web.TMMsg.Task;
import telnerex.msgs.web.TMMsg.TaskInfo;
import telnerex.msgs.web.TMMsg.TaskOperationType;
import telnerex.msgs.web.TMMsg.TaskType;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;

import jakarta.inject.Inject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PermissionsService {
	
	/**
	 * Injected; every method goes through it, so it must be set before any call.
	 */
	@Inject
	ServerBroker serverBroker;

	private Logger logger = LoggerFactory.getLogger(PermissionsService.class);

	/**
	 * Page size sent as the "rows" parameter by the path and activity queries, so each returns at
	 * most 100 documents.
	 */
	private static final int DEAULT_ROWS = 100;

	/**
	 * Fetches every distinct AllowModifyUsername value for the client's index with its document
	 * count, as facet buckets rather than documents.
	 */
	public String getAllOwners(int clientId) {
		
		String url = "/dcube/dynamicfederated/3/"+clientId+"/default";
		
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append("\"searchParams\": [");

		// Each parameter is a {"key","value"} object, and every one but the last is followed by a
		// comma. A new parameter needs the same shape and comma.
		sb.append("{\"key\": \"wt\",\"value\": \"json\"}").append(',');
		sb.append("{\"key\": \"rows\",\"value\": \"0\"}").append(',');
		sb.append("{\"key\": \"rows\",\"value\": \"0\"}").append(',');
		/**
		 * JSON Facet - Need to escape with \\ in series
		 */
		sb.append("{\"key\":\"json.facet\",\"value\": \"{\\\"AllUsers\\\":{\\\"type\\\":\\\"terms\\\",\\\"numBuckets\\\":true,\\\"mincount\\\":1,\\\"field\\\":\\\"AllowModifyUsername\\\",\\\"limit\\\":-1,\\\"facet\\\":{},\\\"sort\\\":{\\\"count\\\":\\\"desc\\\"}}}\"}");

		sb.append(']');
		sb.append('}');
		
		// The body is JSON but is posted with a text/plain content type.
		RequestObject reqObj = RequestObject.post(url, sb.toString());
		reqObj.setReqContentType("text/plain");
		String response = null;
		try {
			response = serverBroker.getStringResponseForReq(reqObj);
		} catch (Exception e) {
			logger.warn("Failed to retrieve owners list due to "+e.getMessage());
			throw new ServerException("Internal Server Error");
		}
		return response;
	}

	/**
	 * Same facet request as getAllOwners, but bucketed on FileExtension and returned under the
	 * AllExtensions key.
	 */
	public String getExtensions(int clientId) {

		String url = "/dcube/dynamicfederated/3/"+clientId+"/default";
		String response = null;

		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append("\"searchParams\": [");

		sb.append("{\"key\": \"wt\",\"value\": \"json\"}").append(',');
		sb.append("{\"key\": \"rows\",\"value\": \"0\"}").append(',');
		sb.append("{\"key\": \"rows\",\"value\": \"0\"}").append(',');
		// rows is 0, so no documents come back, only the facet. limit -1 returns every bucket,
		// mincount 1 drops empty ones, and buckets are sorted by count, highest first.
		sb.append("{\"key\":\"json.facet\",\"value\": \"{\\\"AllExtensions\\\":{\\\"type\\\":\\\"terms\\\",\\\"numBuckets\\\":true,\\\"mincount\\\":1,\\\"field\\\":\\\"FileExtension\\\",\\\"limit\\\":-1,\\\"facet\\\":{},\\\"sort\\\":{\\\"count\\\":\\\"desc\\\"}}}\"}");

		sb.append(']');
		sb.append('}');

		
		RequestObject reqObj = RequestObject.post(url, sb.toString());
		reqObj.setReqContentType("text/plain");
		try {
			response = serverBroker.getStringResponseForReq(reqObj);
		} catch (Exception e) {
			logger.warn("Failed to retrieve owners list due to "+e.getMessage());
			throw new ServerException("Internal Server Error");
		}
		return response;

	}
	
	/**
	 * Same facet request as getAllOwners, but bucketed on the entities_extracted field under the
	 * SensitiveTags key.
	 */
	public String getSensitiveTags(int clientId) {

		String url = "/dcube/dynamicfederated/3/"+clientId+"/default";
		
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append("\"searchParams\": [");

		sb.append("{\"key\": \"wt\",\"value\": \"json\"}").append(',');
		sb.append("{\"key\": \"rows\",\"value\": \"0\"}").append(',');
		sb.append("{\"key\": \"rows\",\"value\": \"0\"}").append(',');
		/**
		 * JSON Facet - Need to escape with \\ in series
		 */
		sb.append("{\"key\":\"json.facet\",\"value\": \"{\\\"SensitiveTags\\\":{\\\"type\\\":\\\"terms\\\",\\\"numBuckets\\\":true,\\\"mincount\\\":1,\\\"field\\\":\\\"entities_extracted\\\",\\\"limit\\\":-1,\\\"facet\\\":{},\\\"sort\\\":{\\\"count\\\":\\\"desc\\\"}}}\"}");
		
		sb.append(']');
		sb.append('}');
		
		RequestObject reqObj = RequestObject.post(url, sb.toString());
		reqObj.setReqContentType("text/plain");
		String response = null;
		try {
			response = serverBroker.getStringResponseForReq(reqObj);
		} catch (Exception e) {
			logger.warn("Failed to retrieve owners list due to "+e.getMessage());
			throw new ServerException("Internal Server Error");
		}
		return response;
	}
	
	/**
	 * Unlike the other calls, this one has no try/catch, so whatever the broker throws reaches the
	 * caller unchanged.
	 */
	public GetArchivingClientsResponse getAllClients() {
		String url = "archiving/DataSources";
		logger.debug("Using API {}", url);
		RequestObject r = RequestObject.get(url);
		GetArchivingClientsResponse response = null;
		response = (GetArchivingClientsResponse) this.serverBroker.getResponse(r, GetArchivingClientsResponse.class);
		return response;
	}
	
	/**
	 * Submits a change-ACL job on one file. Each PermissionDetail can add two entries: an ALLOW
	 * entry built from its allow set and a DENY entry from its deny set. Either is skipped when
	 * that set is null.
	 */
	public String changePermissions(int clientId,int subClientId,String path,List<PermissionDetail> userPermissions) {
		
		CreateTaskReq req = new CreateTaskReq();
		// Reuses the TaskInfo the request already holds, and later adds associations to the list
		// that object returns.
		TaskInfo info = req.getTaskInfo();
		req.setTaskInfo(info);
		
		List<GenericEntity> associations = info.getAssociations();
		GenericEntity ge = new GenericEntity();
		ge.setSubclientId(subClientId);
		// The job is scoped to one subclient entity. clientId is not placed in the request.
		ge.set_type_(EntityType.SUBCLIENT_ENTITY);
		associations.add(ge);
		info.setAssociations(associations);
		
		Task task = new Task();
		
		task.setTaskType(TaskType.IMMEDIATE);
		task.setPolicyType(PolicyType.DATA_PROTECTION);
		info.setTask(task);

		SubTaskInfo subTaskInfo = new SubTaskInfo();
		List<SubTaskInfo> subTasks = new ArrayList<SubTaskInfo>();
		subTasks.add(subTaskInfo);
		info.setSubTasks(subTasks);

		// The job is framed as an immediate, ad hoc backup subtask, and FileOperation selects the
		// ACL change it performs.
		subTaskInfo.setSubTaskOperation(TModifyOperationType.OVERWRITE);
		SubTask subTask = new SubTask();
		subTask.setSubTaskType(SubTaskType.BACKUP);
		subTask.setOperationType(TaskOperationType.BACKUP);
		subTaskInfo.setSubTask(subTask);
		JobOption jobOption = new JobOption();
		subTaskInfo.setOptions(jobOption);
		BackupOption backupOpts = new BackupOption();
		backupOpts.setAdHocBackup(true);
		jobOption.setBackupOpts(backupOpts);
		CommonOption commonOpts = new CommonOption();
				
		commonOpts.setFileOperation(FileOperation.CHANGE_ACL);
		
		// The match query is added only when at least one permission is given. Otherwise
		// commonOpts has no MatchCriteria.
		if(userPermissions!=null && userPermissions.size()>0) {
			MatchCriteria criteria = new MatchCriteria();
			/**
			 * Backquote all Windows path separator
			 */
			String temp_Path = path;
			// Each backslash is doubled so the Windows path stays literal inside the quoted query,
			// e.g. C:\a becomes C:\\a.
			temp_Path = temp_Path.replaceAll("\\\\","\\\\\\\\");
			// A double quote becomes \" so it cannot end the quoted phrase. For example, a"b gives
			// Url:"a\"b".
			temp_Path = temp_Path.replaceAll("\"","\\\\\"");
			criteria.setSolrQuery("Url:\""+temp_Path+"\"");
			commonOpts.setMatchCriteria(criteria);
		}
		
		List<ACLCriteria> criteria_all = new ArrayList<ACLCriteria>();
		
		for(PermissionDetail pd : userPermissions) {
			
			String owner = pd.getUser();
			Permission p_allow = pd.getAllow();
			// The bit mask from ACLInfo goes into aclInfo. copyPermissions is always false, and
			// the entry is tagged with the detail's user.
			if(p_allow != null) {
				int permissionsVal = ACLInfo(p_allow);

				ACLCriteria aclCriteria = new ACLCriteria();
				aclCriteria.setACLInfo(permissionsVal);
				aclCriteria.setCopyPermissions(false);
				aclCriteria.setUserName(owner);
				aclCriteria.setAclChangeType(ACLChangeType.ALLOW);
				criteria_all.add(aclCriteria);
			}

			Permission p_deny = pd.getDeny();
			if(p_deny != null) {
				int permissionsVal = ACLInfo(p_deny);

				ACLCriteria aclCriteria = new ACLCriteria();
				aclCriteria.setACLInfo(permissionsVal);
				aclCriteria.setCopyPermissions(false);
				aclCriteria.setUserName(owner);
				aclCriteria.setAclChangeType(ACLChangeType.DENY);
				criteria_all.add(aclCriteria);
			}
		}
		
		// commonOpts is attached to jobOption only after its criteria list is filled. Both calls
		// reference the same object, so the order of the setters does not change the request.
		commonOpts.setAclCriteria(criteria_all);
		jobOption.setCommonOpts(commonOpts);
	
		String url = "/CreateTask";
		// The task tree is posted with an application/xml content type and read back as a
		// CreateTaskResp.
		RequestObject reqObj = RequestObject.post(url, req);
		CreateTaskResp response = null;
		reqObj.setReqContentType("application/xml");
		try {
			response = (CreateTaskResp) serverBroker.getResponse(reqObj, CreateTaskResp.class);
		} catch (Exception e) {
			logger.warn("Failed to retrieve owners list due to "+e.getMessage());
			throw new ServerException("Internal Server Error");
		}

		// Only the first returned job id is reported. A null response, or one with no job ids,
		// gives null, not an exception.
		if(response != null && response.getJobIds()!=null && response.getJobIds().size()>0) 
			return response.getJobIds().get(0);
		else 
			return null;
		
	}
	
	/**
	 * Builds the ACL bit mask from the selected permissions.
	 */
	private int ACLInfo(Permission permission) {
		// Each flag adds its own bit: read 1, list 2, write 4, modify 8, read_execute 16,
		// fullcontrol 32. For example, read plus write gives 5, and all six flags give 63. No
		// flags gives 0.
		int val = 0;
		if(permission.isRead()) {
			val++;
		}
		if(permission.isList()) {
			val +=2;
		}
		if(permission.isWrite()) {
			val +=4;
		}
		if(permission.isModify()) {
			val +=8;
		}
		if(permission.isRead_execute()) {
			val +=16;
		}
		if(permission.isFullcontrol()) {
			val +=32;
		}
		return val;
	}
	
	/**
	 * Returns up to 100 index documents whose Url field matches the given path exactly. The path
	 * arrives URL-encoded.
	 */
	public String getSolrDataForPath(int clientId,String path) {
		
		String url = "/dcube/dynamicfederated/3/"+clientId+"/default";
	
		String temp_Path = null;
		try {
			// Undoes URL encoding. URLDecoder also turns '+' into a space, so a literal plus must
			// arrive as %2B.
			temp_Path = URLDecoder.decode(path, "UTF-8");
		} catch (UnsupportedEncodingException uex) {
			uex.printStackTrace();
		}
		 
		// The path sits inside a quoted query phrase that is itself inside a JSON string, so it is
		// escaped twice. Each backslash becomes four: C:\a is written C:\\\\a, JSON parsing gives
		// C:\\a, and the query gives C:\a.
		temp_Path =  temp_Path.replaceAll("\\\\","\\\\\\\\\\\\\\\\");
		// A quote becomes \\\" in the body. JSON parsing turns that into \", which the query reads
		// as a literal quote inside the phrase.
		temp_Path =  temp_Path.replaceAll("\"","\\\\\\\\\\\\\"");
		
		StringBuilder sbf = new StringBuilder();
		
		sbf.append("{");
		sbf.append("\"searchParams\":");
		
		sbf.append("[");
		sbf.append("{\"key\":\"q\",\"value\":\"*:*\"}"+",");
		sbf.append("{\"key\":\"wt\",\"value\":\"json\"}"+",");
		sbf.append("{\"key\":\"rows\",\"value\":\""+DEAULT_ROWS+"\"}"+",");
		sbf.append("{\"key\":\"useDCubeReq\",\"value\":\"true\"}"+",");
		sbf.append("{\"key\":\"fq\",\"value\":\""+"Url:");
		// \" in the JSON text decodes to a plain quote, so the filter value reads Url:"<path>".
		sbf.append("\\\""+ temp_Path +"\\\"");
		sbf.append("\"}");

		sbf.append("]");
		
		sbf.append("}");
		
		String response = null;
		
		RequestObject reqObj = RequestObject.post(url, sbf.toString());
		reqObj.setReqContentType("text/plain");
		try {
			response = serverBroker.getStringResponseForReq(reqObj);
		} catch (Exception e) {
			logger.warn("Failed to retrieve owners list due to "+e.getMessage());
			throw new ServerException("Internal Server Error");
		}
		
		return response;
		
	}
	
	/**
	 * Lists DocumentType:16 documents, optionally narrowed to one path and to one job, with the
	 * highest JobId first.
	 */
	public String getActivitiesByJobIdOrPath(int clientId,int jobId,String path) {
		
		String url = "/dcube/dynamicfederated/3/"+clientId+"/default";
		
		StringBuilder sbf = new StringBuilder();
		
		sbf.append("{");
		sbf.append("\"searchParams\":");
		
		sbf.append("[");
		sbf.append("{\"key\":\"q\",\"value\":\"*:*\"}"+",");
		sbf.append("{\"key\":\"wt\",\"value\":\"json\"}"+",");
		sbf.append("{\"key\":\"rows\",\"value\":\""+DEAULT_ROWS+"\"}"+",");
		sbf.append("{\"key\":\"useDCubeReq\",\"value\":\"true\"}"+",");
		
		// A null or empty path adds no Url filter. Each optional filter ends with its own comma
		// because the sort entry always follows.
		if(path!= null && path.length()>0) {
		
			String temp_Path = null;
			try {
				temp_Path = URLDecoder.decode(path, "UTF-8");
			} catch (UnsupportedEncodingException uex) {
				uex.printStackTrace();
			}
			
			// Same two-level escaping as in getSolrDataForPath: each backslash becomes four, and
			// each quote becomes \\\".
			temp_Path =  temp_Path.replaceAll("\\\\","\\\\\\\\\\\\\\\\");
			temp_Path =  temp_Path.replaceAll("\"","\\\\\\\\\\\\\"");
			sbf.append("{\"key\":\"fq\",\"value\":\""+"Url:");
			sbf.append("\\\""+ temp_Path +"\\\"");				
			sbf.append("\"},");
			
		}
		
		sbf.append("{\"key\":\"fq\",\"value\":\"DocumentType:16\"},");
		
		// A jobId of 0 means any job, so no JobId filter is added.
		if(jobId != 0) {
			sbf.append("{\"key\":\"fq\",\"value\":\""+"JobId:"+jobId+"\"},");
		}
		// The sort entry is the last array element, so it carries no trailing comma.
		sbf.append("{\"key\":\"sort\",\"value\":\"JobId desc\"}");

		sbf.append("]");
		
		sbf.append("}");
		
		String response = null;
		
		RequestObject reqObj = RequestObject.post(url, sbf.toString());
		reqObj.setReqContentType("text/plain");
		try {
			response = serverBroker.getStringResponseForReq(reqObj);
		} catch (Exception e) {
			logger.warn("Failed to retrieve owners list due to "+e.getMessage());
			throw new ServerException("Internal Server Error");
		}
		
		return response;

	}
	
	/**
	 * Returns up to 100 documents for an exact Url match that are DocumentType 1 or 4. The path
	 * must be non-null and URL-encoded, and is escaped as in getSolrDataForPath.
	 */
	public String getPermissionsByPath(int clientId,String path) {
		
		String url = "/dcube/dynamicfederated/3/"+clientId+"/default";
		
		StringBuilder sbf = new StringBuilder();
		
		sbf.append("{");
		sbf.append("\"searchParams\":");
		
		sbf.append("[");
		sbf.append("{\"key\":\"q\",\"value\":\"*:*\"}"+",");
		sbf.append("{\"key\":\"wt\",\"value\":\"json\"}"+",");
		sbf.append("{\"key\":\"rows\",\"value\":\""+DEAULT_ROWS+"\"}"+",");
		sbf.append("{\"key\":\"useDCubeReq\",\"value\":\"true\"}"+",");
		
		String temp_Path = null;
		try {
			temp_Path = URLDecoder.decode(path, "UTF-8");
		} catch (UnsupportedEncodingException uex) {
			uex.printStackTrace();
		}
		
		temp_Path =  temp_Path.replaceAll("\\\\","\\\\\\\\\\\\\\\\");
		temp_Path =  temp_Path.replaceAll("\"","\\\\\\\\\\\\\"");
		sbf.append("{\"key\":\"fq\",\"value\":\""+"Url:");
		sbf.append("\\\""+ temp_Path +"\\\"");				
		sbf.append("\"},");
			
		sbf.append("{\"key\":\"fq\",\"value\":\"(DocumentType:1 OR DocumentType:4)\"},");

		sbf.append("]");
		
		sbf.append("}");
		
		String response = null;
		
		RequestObject reqObj = RequestObject.post(url, sbf.toString());
		reqObj.setReqContentType("text/plain");
		try {
			response = serverBroker.getStringResponseForReq(reqObj);
		} catch (Exception e) {
			logger.warn("Failed to retrieve owners list due to "+e.getMessage());
			throw new ServerException("Internal Server Error");
		}
		
		return response;

	}
	
	/**
	 * Submits a change-owner job with the same task tree as changePermissions, but with a single
	 * ACLCriteria naming the new owner.
	 */
	public String changeFileOwnership(int subClientId,String path,String userName,String userSid) {
		
		CreateTaskReq req = new CreateTaskReq();
		TaskInfo info = req.getTaskInfo();
		req.setTaskInfo(info);
		
		List<GenericEntity> associations = info.getAssociations();
		GenericEntity ge = new GenericEntity();
		ge.setSubclientId(subClientId);
		ge.set_type_(EntityType.SUBCLIENT_ENTITY);
		associations.add(ge);
		info.setAssociations(associations);
		
		Task task = new Task();
		
		task.setTaskType(TaskType.IMMEDIATE);
		task.setPolicyType(PolicyType.DATA_PROTECTION);
		info.setTask(task);

		SubTaskInfo subTaskInfo = new SubTaskInfo();
		List<SubTaskInfo> subTasks = new ArrayList<SubTaskInfo>();
		subTasks.add(subTaskInfo);
		info.setSubTasks(subTasks);

		subTaskInfo.setSubTaskOperation(TModifyOperationType.OVERWRITE);
		SubTask subTask = new SubTask();
		subTask.setSubTaskType(SubTaskType.BACKUP);
		subTask.setOperationType(TaskOperationType.BACKUP);
		subTaskInfo.setSubTask(subTask);
		JobOption jobOption = new JobOption();
		subTaskInfo.setOptions(jobOption);
		BackupOption backupOpts = new BackupOption();
		backupOpts.setAdHocBackup(true);
		jobOption.setBackupOpts(backupOpts);
		CommonOption commonOpts = new CommonOption();
		// commonOpts is attached before it is filled. It is the same object, so the later setters
		// still reach the request.
		jobOption.setCommonOpts(commonOpts);
		
		commonOpts.setFileOperation(FileOperation.CHANGE_OWNER);
		
		MatchCriteria criteria = new MatchCriteria();
		/**
		 * Backquote all Windows path separator
		 */
		path = path.replaceAll("\\\\","\\\\\\\\");
		// The path is used as given, with no URL decoding, and escaped once for the quoted query.
		// A backslash becomes \\ and a quote becomes \".
		path = path.replaceAll("\"","\\\\\"");
		criteria.setSolrQuery("Url:\""+path+"\"");
		commonOpts.setMatchCriteria(criteria);
		
		List<ACLCriteria> criteria_all = new ArrayList<ACLCriteria>();
		
		ACLCriteria aclCriteria = new ACLCriteria();
		// userName takes precedence. userSid is used only when userName is null, and neither is
		// checked, so both can end up unset.
		if(userName != null) {
			aclCriteria.setUserName(userName);
		} else {
			aclCriteria.setUserSid(userSid);
		}
		criteria_all.add(aclCriteria);
		
		commonOpts.setAclCriteria(criteria_all);
	
		String url = "/CreateTask";
		RequestObject reqObj = RequestObject.post(url, req);
		CreateTaskResp response = null;
		reqObj.setReqContentType("application/xml");
		try {
			response = (CreateTaskResp) serverBroker.getResponse(reqObj, CreateTaskResp.class);
		} catch (Exception e) {
			logger.warn("Failed to change file ownership "+e.getMessage());
			throw new ServerException("Internal Server Error");
		}

		// Returns the first job id, or null when the response holds none.
		if(response != null && response.getJobIds()!=null && response.getJobIds().size()>0) 
			return response.getJobIds().get(0);
		else 
			return null;
		
	}
}
