/*
 * Describes one node within a CloudInfo: its status, operation type, client entity, a list of
 * meta-info maps and a creation time. CloudInfo's copy constructor copies each node with the copy
 * constructor here, which rebuilds the client entity, the map list and the time value. status and
 * opType have no lazy default, while the no-arg getters for the other fields store one: an empty
 * entity or list, or 0 for createdTime.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.OperationType;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudNodeInfo implements Serializable {

	public interface Fields {
		final static String STATUS = "status";
		final static String OP_TYPE = "opType";
		final static String NODE_CLIENT_ENTITY = "nodeClientEntity";
		final static String NODE_META_INFOS = "nodeMetaInfos";
		final static String CREATED_TIME = "createdTime";
	}
	/**
	 * status and opType are copied by reference and never auto-created, so they stay null until
	 * set.
	 */
	protected OperationStatus status = null;
	protected OperationType opType = null;
	protected ClientEntity nodeClientEntity = null;
	protected List<NameValueMap> nodeMetaInfos = null;
	/**
	 * Null means unset, and getCreatedTime() swaps in 0 and stores it.
	 */
	protected Long createdTime = null;
	protected List<NameValue> metaInfo;
	
	public CloudNodeInfo() {
	
	}
	
	/**
	 * A null argument leaves every field null. After the null checks the source getters cannot
	 * allocate, so the source is left unchanged.
	 */
	public CloudNodeInfo(CloudNodeInfo obj) {
	
		if(obj == null) {
			return;
		}
		
		this.status = obj.status;
		this.opType = obj.opType;
		if(obj.nodeClientEntity != null) {
			this.nodeClientEntity = new ClientEntity(obj.nodeClientEntity);
		}
		if(obj.nodeMetaInfos != null) {
			// Presized to the source size. For example, 2 maps in the source give a list of
			// capacity 2 holding 2 new NameValueMap copies.
			this.nodeMetaInfos = new ArrayList<NameValueMap>(obj.getNodeMetaInfos().size());
			for (NameValueMap listObj : obj.getNodeMetaInfos() ) {
				this.nodeMetaInfos.add(new NameValueMap(listObj));
			}
		}
		if(obj.createdTime != null) {
			// A new Long with the same value; a null time stays null in the copy.
			this.createdTime = new Long(obj.createdTime.longValue());
		}
	}

	/**
	 * getStatus() does not initialize, so init has no effect here and null can come back either
	 * way.
	 */
	public OperationStatus getStatus(boolean init) {
		if(init) {
			return this.getStatus();
		} else {
			return this.status;
		}
	}
	
	/**
	* status getter.
	* <br><br>
	* Getter returns the member {@link #status }.
	@return {@link #status }
	*/
	public OperationStatus getStatus() {
		return this.status;
	}

	/**
	* status setter.
	* Setter sets the value of member {@link #status }.
	* @param status {@link #status }
	* @return this
	*/
	
	public CloudNodeInfo setStatus(OperationStatus status) {
		this.status = status;
		return this;
	}   
	
	
	public OperationType getOpType(boolean init) {
		if(init) {
			return this.getOpType();
		} else {
			return this.opType;
		}
	}
	
	/**
	* opType getter.
	* <br><br>
	* Getter returns the member {@link #opType }.
	@return {@link #opType }
	*/
	public OperationType getOpType() {
		return this.opType;
	}

	/**
	* opType setter.
	* Setter sets the value of member {@link #opType }.
	* @param opType {@link #opType }
	* @return this
	*/
	
	public CloudNodeInfo setOpType(OperationType opType) {
		this.opType = opType;
		return this;
	}   
	
	
	public ClientEntity getNodeClientEntity(boolean init) {
		if(init) {
			return this.getNodeClientEntity();
		} else {
			return this.nodeClientEntity;
		}
	}
	
	/**
	* nodeClientEntity getter.
	* <br><br>
	* Getter auto initializes (if necessary) and returns the member {@link #nodeClientEntity }.
	@return {@link #nodeClientEntity } , never null
	*/
	public ClientEntity getNodeClientEntity() {
		// The created entity is stored, so edits made through the returned object persist in this
		// node.
		if(this.nodeClientEntity == null) {
			this.nodeClientEntity = new ClientEntity();
		}
		return this.nodeClientEntity;
	}

	/**
	* nodeClientEntity setter.
	* Setter sets the value of member {@link #nodeClientEntity }.
	* @param nodeClientEntity {@link #nodeClientEntity }
	* @return this
	*/
	
	public CloudNodeInfo setNodeClientEntity(ClientEntity nodeClientEntity) {
		this.nodeClientEntity = nodeClientEntity;
		return this;
	}   
	
	
	public List<NameValueMap> getNodeMetaInfos(boolean init) {
		if(init) {
			return this.getNodeMetaInfos();
		} else {
			return this.nodeMetaInfos;
		}
	}
	
	/**
	* nodeMetaInfos getter.
	* <br><br>
	* Getter auto initializes (if necessary) and returns the member {@link #nodeMetaInfos }.
	@return {@link #nodeMetaInfos } , never null
	*/
	public List<NameValueMap> getNodeMetaInfos() {
		if(this.nodeMetaInfos == null) {
			this.nodeMetaInfos = new ArrayList<NameValueMap>();
		}
		return this.nodeMetaInfos;
	}

	/**
	* nodeMetaInfos setter.
	* Setter sets the value of member {@link #nodeMetaInfos }.
	* @param nodeMetaInfos {@link #nodeMetaInfos }
	* @return this
	*/
	
	public CloudNodeInfo setNodeMetaInfos(List<NameValueMap> nodeMetaInfos) {
		this.nodeMetaInfos = nodeMetaInfos;
		return this;
	}   
	
	
	public Long getCreatedTime(boolean init) {
		if(init) {
			return this.getCreatedTime();
		} else {
			return this.createdTime;
		}
	}
	
	/**
	* createdTime getter.
	* <br><br>
	* Getter auto initializes (if necessary) and returns the member {@link #createdTime }.
	@return {@link #createdTime } , never null
	*/
	public Long getCreatedTime() {
		// A fresh node returns null from getCreatedTime(false) but 0 from getCreatedTime(), and
		// after that call the field holds 0. So 0 cannot be told apart from a value that was never
		// set.
		if(this.createdTime == null) {
			this.createdTime = new Long(0);
		}
		return this.createdTime;
	}

	/**
	* createdTime setter.
	* Setter sets the value of member {@link #createdTime }.
	* @param createdTime {@link #createdTime }
	* @return this
	*/
	
	public CloudNodeInfo setCreatedTime(Long createdTime) {
		// The value is stored as given, and null restores the lazy default of 0 on the next no-arg
		// call.
		this.createdTime = createdTime;
		return this;
	}   
	

	
	public List<NameValue> getMetaInfo() {
		if(this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	
	/**
	* metaInfo getter.
	* <br><br>
	* Vendor can pass additional details those are very specific to their usecase in "metaInfo" list 
	* in the form of name-value pair
	* @return List {@link #metaInfo } , never null if init is true
	*/
	
	public List<NameValue> getMetaInfo(boolean init) {
		if(init) {
			return this.getMetaInfo();
		} else {
			return this.metaInfo;
		}
	}

	/**
	 * metaInfo setter.
	 * Setter sets the value of member {@link #metaInfo }.
	 * 
	 * @param metaInfo
	 *            {@link #metaInfo }
	 * @return this
	 */
	public CloudNodeInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	
	
	/**
	 * The first add creates the list through getMetaInfo(), and repeated names become extra
	 * entries.
	 */
	public CloudNodeInfo addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public CloudNodeInfo addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	
	/**
	 * returns field names as List
	 */
	public static List<String> getAllFields() {
		
		// Returns a new list in declaration order on each call, so callers may change it.
		ArrayList<String> list = new ArrayList<String>();

		list.add( Fields.STATUS);
		list.add( Fields.OP_TYPE);
		list.add( Fields.NODE_CLIENT_ENTITY);
		list.add( Fields.NODE_META_INFOS);
		list.add( Fields.CREATED_TIME);

				return list;
	}


}
