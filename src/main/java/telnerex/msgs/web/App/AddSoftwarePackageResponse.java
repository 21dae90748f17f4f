/*
 * Response message for a software package install, carrying the job and task ids, two
 * GenericEntityResponse results, the affected clients and optional name/value metadata. Accessors
 * follow the same scheme as the request: setters return this for chaining, no-argument getters
 * store and return a default when a field is null, and the init getters can return the raw null.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddSoftwarePackageResponse implements Serializable {

	protected Long jobId = null;

	protected Long taskId = null;
	
	protected GenericEntityResponse agentCreationResponse = null;

	protected GenericEntityResponse response = null;

	protected List<ClientEntity> clients = null;
	
	protected List<NameValue> metaInfo;

	public AddSoftwarePackageResponse () {

	}

	/**
	 * Copies each non-null field into a new object of its type and leaves nulls as null; metaInfo
	 * is not copied, so a copy starts with no metadata.
	 */
	public AddSoftwarePackageResponse(AddSoftwarePackageResponse obj) {
		if (obj == null) return;
		if (obj.jobId != null) {
			this.jobId = new Long (obj.jobId);
		}
		if (obj.taskId != null) {
			this.taskId = new Long (obj.taskId);
		}
		if (obj.agentCreationResponse != null) {
			this.agentCreationResponse = new GenericEntityResponse (obj.agentCreationResponse);
		}
		if (obj.response != null) {
			this.response = new GenericEntityResponse (obj.response);
		}
		if (obj.clients != null) {
			this.clients = new ArrayList<ClientEntity>(obj.getClients().size());
			for (ClientEntity listObj : obj.getClients()) {
				this.clients.add (new ClientEntity (listObj));
			}
		}
	}

	public Long getJobId(boolean init) {
		if (init) return getJobId();
		return jobId;
	}

	/**
	 * An unset id reads as 0 and is then stored, so a jobId of 0 can only be told apart from a
	 * missing id through getJobId(false) before any plain read.
	 */
	public Long getJobId() {
		if (jobId == null) {
			jobId = new Long(0);
		}
		return jobId;
	}

	public AddSoftwarePackageResponse setJobId(Long jobId) {
		this.jobId = jobId;
		return this;
	}

	public Long getTaskId(boolean init) {
		if (init) return getTaskId();
		return taskId;
	}

	public Long getTaskId() {
		if (taskId == null) {
			taskId = new Long(0);
		}
		return taskId;
	}

	public AddSoftwarePackageResponse setTaskId(Long taskId) {
		this.taskId = taskId;
		return this;
	}

	public GenericEntityResponse getAgentCreationResponse(boolean init) {
		if (init) return getAgentCreationResponse();
		return agentCreationResponse;
	}

	/**
	 * Both response objects are created empty on first read and kept, so results can be filled in
	 * through the returned object.
	 */
	public GenericEntityResponse getAgentCreationResponse() {
		if (agentCreationResponse == null) agentCreationResponse = new GenericEntityResponse();
		return agentCreationResponse;
	}

	public AddSoftwarePackageResponse setAgentCreationResponse(GenericEntityResponse agentCreationResponse) {
		this.agentCreationResponse = agentCreationResponse;
		return this;
	}

	public GenericEntityResponse getResponse(boolean init) {
		if (init) return getResponse();
		return response;
	}

	public GenericEntityResponse getResponse() {
		if (response == null) response = new GenericEntityResponse();
		return response;
	}

	public AddSoftwarePackageResponse setResponse(GenericEntityResponse response) {
		this.response = response;
		return this;
	}

	public List<ClientEntity> getClients(boolean init) {
		if (init) return getClients();
		return clients;
	}

	public List<ClientEntity> getClients() {
		if (clients == null) clients = new ArrayList<ClientEntity>();
		return clients;
	}

	public AddSoftwarePackageResponse setClients(List<ClientEntity> clients) {
		this.clients = clients;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) return getMetaInfo();
		return metaInfo;
	}
	
	public AddSoftwarePackageResponse setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	/**
	 * Appends to the lazily created list and keeps duplicates; the String form wraps the name and
	 * value in a new NameValue first.
	 */
	public AddSoftwarePackageResponse addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	public AddSoftwarePackageResponse addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	/**
	 * Names five fields in declaration order; metaInfo is left out, matching the Fields constants
	 * below.
	 */
	public static List<String> getAllFields () {
		ArrayList<String> list = new ArrayList<String>();
		list.add ("jobId");
		list.add ("taskId");
		list.add ("agentCreationResponse");
		list.add ("response");
		list.add ("clients");
		return list;
	}

	public interface Fields {

		String JOB_ID = "jobId";
		String TASK_ID = "taskId";
		String AGENT_CREATION_RESPONSE = "agentCreationResponse";
		String RESPONSE = "response";
		String CLIENTS = "clients";
	}

}
