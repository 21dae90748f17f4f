/*
 * Carries a request to create an eDiscovery task: a CommcellProfileReq as the base request, plus a
 * list of client ids and name/value metadata. When a field is null, the no-argument getters create
 * a new CommcellProfileReq or an empty list and store it. The boolean getters return the raw field
 * unless passed true. The copy constructor copies the base request through its own copy
 * constructor and rebuilds the id list element by element.
 */
package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Data to create an eDiscovery Task create request
 *
 */
public class EDiscoveryCreateTaskReq implements Serializable{
	protected CommcellProfileReq taskReq = null;
	protected List<Integer> clientIds = null;
	protected List<NameValue> metaInfo;

	public EDiscoveryCreateTaskReq() { }

	public EDiscoveryCreateTaskReq(EDiscoveryCreateTaskReq obj) {
		if(obj == null) {
			return;
		}
		if(obj.taskReq != null) {
			this.taskReq = new CommcellProfileReq(obj.taskReq);
		}
		// getClientIds() is reached only after this null check, so it returns obj's existing list
		// and never allocates one in the source. A null element would make intValue() throw
		// NullPointerException, so the list must hold no nulls.
		if(obj.clientIds != null) {
			// The initial capacity is set to the source size, so the loop adds without regrowing.
			this.clientIds = new ArrayList<Integer>(obj.getClientIds().size());
			for(Integer listObj : obj.getClientIds()) {
				this.clientIds.add( new Integer(listObj.intValue()));
			}
		}
	}

	/**
	 * Field Task Request to create eDiscovery Task - Which is the base request to create eDiscovery Task
	 *
	 * @return taskReq value, or a new CommcellProfileReq if not set and init param is true. 
	 */
	public CommcellProfileReq getTaskReq(boolean init) {
		if(init) {
			return this.getTaskReq();
		}
		return this.taskReq;
	}

	/**
	 * Field Task Request to create eDiscovery Task - Which is the base request to create eDiscovery Task
	 *
	 * @return taskReq value, or a new CommcellProfileReq if not set.
	 */
	public CommcellProfileReq getTaskReq() {
		// The new request is stored, so changes made through the returned object stay in this
		// request.
		if(this.taskReq == null) {
			this.taskReq = new CommcellProfileReq();
		}
		return this.taskReq;
	}

	/**
	 * Field Task Request to create eDiscovery Task - Which is the base request to create eDiscovery Task
	 *
	 * @param taskReq Which is the base request to create eDiscovery Task
	 */
	public EDiscoveryCreateTaskReq setTaskReq(CommcellProfileReq taskReq) {
		this.taskReq = taskReq;
		return this;
	}
	
	/**
	 * Field EDC Node Client Ids - Clients / SubClients associated with eDiscovery Task
	 *
	 * @return clientIds value, or an empty list if not set and init param is true. 
	 */
	public List<Integer> getClientIds(boolean init) {
		if(init) {
			return this.getClientIds();
		}
		return this.clientIds;
	}

	/**
	 * Field EDC Node Client Ids - Clients / SubClients associated with eDiscovery Task
	 *
	 * @return clientIds value, or an empty list if not set. 
	 */
	public List<Integer> getClientIds() {
		if(this.clientIds == null) {
			this.clientIds = new ArrayList<Integer>();
		}
		return this.clientIds;
	}
	/**
	 * Field EDC Node Client Ids - Clients / SubClients associated with eDiscovery Task
	 *
	 * @param clientIds Clients / SubClients associated with eDiscovery Task
	 */
	public EDiscoveryCreateTaskReq setClientIds(List<Integer> clientIds) {
		// The list is kept by reference; in the code shown, only the copy constructor builds an
		// independent list.
		this.clientIds = clientIds;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if(this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}
		public List<NameValue> getMetaInfo(boolean init) {
			if(init) {
				return this.getMetaInfo();
			}
			return this.metaInfo;
		}

		public EDiscoveryCreateTaskReq setMetaInfo(List<NameValue> metaInfo) {
			this.metaInfo = metaInfo;
			return this;
		}

		public EDiscoveryCreateTaskReq addMetaInfo(NameValue nv) {
			this.getMetaInfo().add(nv);
			return this;
		}

		public EDiscoveryCreateTaskReq addMetaInfo(String name, String val) {
			return this.addMetaInfo(new NameValue().setName(name).setValue(val));
		}


	/**
	 * Returns a fresh list with the two names, matching the Fields constants.
	 */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add("taskReq");
		list.add("clientIds");
		return list;
	}

	public static interface Fields {
		String TASK_REQ = "taskReq";
		String CLIENT_IDS = "clientIds";
	}
}
