/*
 * Describes one EDC node as a serializable bean: numeric id, name, a SignalR URL, an upload URL,
 * an EDCNodeStatus and name/value metadata. The no-argument getters turn a null id into 0 and null
 * strings into "", and store that default in the field. The boolean getters return the raw field
 * unless passed true, and status has no default at all. Setters return this for chaining, and the
 * copy constructor duplicates the id, the three strings and the status.
 */
package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * EDC Node
 *
 */
public class EDCNode implements Serializable{
	protected Integer nodeId = null;
	protected String nodeName = null;
	protected String signalRUrl = null;
	protected String uploadUrl = null;
	/**
	 * Stays null until set; neither its getters nor the copy constructor supply a default.
	 */
	protected EDCNodeStatus status = null;
	protected List<NameValue> metaInfo;

	public EDCNode() { }

	/**
	 * Unset source fields stay null in the copy, so the boolean getters report the same unset
	 * fields on both objects.
	 */
	public EDCNode(EDCNode obj) {
		if(obj == null) {
			return;
		}
		if(obj.nodeId != null) {
			this.nodeId = new Integer(obj.nodeId.intValue());
		}
		if(obj.nodeName != null) {
			this.nodeName = new String(obj.nodeName);
		}
		if(obj.signalRUrl != null) {
			this.signalRUrl = new String(obj.signalRUrl);
		}
		if(obj.uploadUrl != null) {
			this.uploadUrl = new String(obj.uploadUrl);
		}
		// Assigned without a null check: enum constants are shared singletons, so either null or
		// the constant carries over as is.
		this.status = obj.status;
	}

	/**
	 * Field EDC Node Id - EDC Node ID
	 *
	 * @return nodeId value, or 0 if not set and init param is true. 
	 */
	public Integer getNodeId(boolean init) {
		if(init) {
			return this.getNodeId();
		}
		return this.nodeId;
	}

	/**
	 * Field EDC Node Id - EDC Node ID
	 *
	 * @return nodeId value, or 0 if not set.
	 */
	public Integer getNodeId() {
		// Stores 0 in the field, so a later getNodeId(false) returns 0 rather than null.
		if(this.nodeId == null) {
			this.nodeId = 0;
		}
		return this.nodeId;
	}

	/**
	 * Field EDC Node Id - EDC Node ID
	 *
	 * @param nodeId EDC Node ID
	 */
	public EDCNode setNodeId(Integer nodeId) {
		this.nodeId = nodeId;
		return this;
	}
	
	/**
	 * Field EDC Node Name - EDC Node Name
	 *
	 * @return nodeName value, or "" if not set and init param is true. 
	 */
	public String getNodeName(boolean init) {
		if(init) {
			return this.getNodeName();
		}
		return this.nodeName;
	}

	/**
	 * Field EDC Node Name - EDC Node Name
	 *
	 * @return nodeName value, or "" if not set.
	 */
	public String getNodeName() {
		if(this.nodeName == null) {
			this.nodeName = "";
		}
		return this.nodeName;
	}

	/**
	 * Field EDC Node Name - EDC Node Name
	 *
	 * @param nodeName EDC Node Name
	 */
	public EDCNode setNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}
	
	/**
	 * Field EDC SignalR URL - EDC SignalR URL
	 *
	 * @return signalRUrl value, or "" if not set and init param is true. 
	 */
	public String getSignalRUrl(boolean init) {
		if(init) {
			return this.getSignalRUrl();
		}
		return this.signalRUrl;
	}

	/**
	 * Field EDC SignalR URL - EDC SignalR URL
	 *
	 * @return signalRUrl value, or "" if not set.
	 */
	public String getSignalRUrl() {
		if(this.signalRUrl == null) {
			this.signalRUrl = "";
		}
		return this.signalRUrl;
	}

	/**
	 * Field EDC SignalR URL - EDC SignalR URL
	 *
	 * @param signalRUrl EDC SignalR URL
	 */
	public EDCNode setSignalRUrl(String signalRUrl) {
		this.signalRUrl = signalRUrl;
		return this;
	}
	
	/**
	 * Field EDC Upload URL - EDC Upload URL
	 *
	 * @return uploadUrl value, or "" if not set and init param is true. 
	 */
	public String getUploadUrl(boolean init) {
		if(init) {
			return this.getUploadUrl();
		}
		return this.uploadUrl;
	}

	/**
	 * Field EDC Upload URL - EDC Upload URL
	 *
	 * @return uploadUrl value, or "" if not set.
	 */
	public String getUploadUrl() {
		if(this.uploadUrl == null) {
			this.uploadUrl = "";
		}
		return this.uploadUrl;
	}

	/**
	 * Field EDC Upload URL - EDC Upload URL
	 *
	 * @param uploadUrl EDC Upload URL
	 */
	public EDCNode setUploadUrl(String uploadUrl) {
		this.uploadUrl = uploadUrl;
		return this;
	}
	
	/**
	 * Field EDC Node Status - EDC Node Status
	 *
	 * @return status value, or null if not set. 
	 */
	public EDCNodeStatus getStatus(boolean init) {
		// Because getStatus() has no default, true and false give the same result, which is null
		// when unset.
		if(init) {
			return this.getStatus();
		}
		return this.status;
	}

	/**
	 * Field EDC Node Status - EDC Node Status
	 *
	 * @return status value, or null if not set.
	 */
	public EDCNodeStatus getStatus() {
		return this.status;
	}

	/**
	 * Field EDC Node Status - EDC Node Status
	 *
	 * @param status EDC Node Status
	 */
	public EDCNode setStatus(EDCNodeStatus status) {
		this.status = status;
		return this;
	}

  /**
   * Creates the list lazily; the returned list is the live field, so changes to it change this
   * node.
   */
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

		/**
		 * Keeps the caller's list itself, so both sides see later additions.
		 */
		public EDCNode setMetaInfo(List<NameValue> metaInfo) {
			this.metaInfo = metaInfo;
			return this;
		}

		public EDCNode addMetaInfo(NameValue nv) {
			this.getMetaInfo().add(nv);
			return this;
		}

		/**
		 * Builds a NameValue from the pair through its chained setters and appends it via the
		 * NameValue overload.
		 */
		public EDCNode addMetaInfo(String name, String val) {
			return this.addMetaInfo(new NameValue().setName(name).setValue(val));
		}


	/**
	 * Returns a new list on each call, in the same order as the Fields constants.
	 */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add("nodeId");
		list.add("nodeName");
		list.add("signalRUrl");
		list.add("uploadUrl");
		list.add("status");
		return list;
	}

	public static interface Fields {
		String NODE_ID = "nodeId";
		String NODE_NAME = "nodeName";
		String SIGNAL_RURL = "signalRUrl";
		String UPLOAD_URL = "uploadUrl";
		String STATUS = "status";
	}
}
