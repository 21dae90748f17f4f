/*
 * Records the basic settings of a cloud database instance: whether the access-node choice is
 * overridden, the access-node servers, and a VM identifier and hypervisor type code, plus a
 * NameValue metadata list. Each field is a nullable wrapper or reference, so an unset value can be
 * told apart from a real one. The plain getters replace null with false, 0, an empty MemberServers
 * or an empty string, and store that default. The boolean getters with false return the raw field.
 * The copy constructor duplicates each non-null field, using MemberServers' own copy constructor
 * for the access nodes.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Represent Cloud DB basic information details <br>
 * {OVER_RIDE_ACCESS_NODE=overRideAccessNode, ACCESS_NODES=accessNodes, VM_GUID=vmGUID, VM_HYP_TYPE=vmHypType}
 *
 */
public class CloudDBInstanceInfo implements Serializable {

	/**
	 * A Boolean rather than a boolean so that null can mean not set. getOverRideAccessNode() turns
	 * null into false and keeps it.
	 */
	protected Boolean overRideAccessNode = null;
	/**
	 * Held by reference through the setter. The copy constructor makes a separate MemberServers,
	 * so the copy does not share it with the source.
	 */
	protected MemberServers accessNodes = null;
	protected String vmGUID = null;
	/**
	 * An Integer so that null stays distinct from 0 until getVmHypType() stores 0 in the field.
	 */
	protected Integer vmHypType = null;

	/**
	 * Not part of Fields or getAllFields and not copied by the copy constructor, so a copied
	 * object starts without metadata.
	 */
	protected List<NameValue> metaInfo;

	/**
	 * Default Constructor
	 */
	public CloudDBInstanceInfo() {
	}

	/**
	* Constructor with instance
	*
	* @param obj (Optional) CloudDBInstanceInfo instance. Can be null.
	*
	*/
	public CloudDBInstanceInfo(CloudDBInstanceInfo obj) {
		if (obj == null) {
			return;
		}

		if (obj.overRideAccessNode != null) {
			// The null check just above keeps booleanValue() from throwing NullPointerException.
			// The value is unboxed and boxed again into the copy.
			this.overRideAccessNode = new Boolean(obj.overRideAccessNode.booleanValue());
		}

		if (obj.accessNodes != null) {
			// MemberServers' copy constructor builds the copy, so changes to the copy's access
			// nodes do not reach the source.
			this.accessNodes = new MemberServers(obj.accessNodes);
		}

		if (obj.vmGUID != null) {
			this.vmGUID = new String(obj.vmGUID);
		}

		if (obj.vmHypType != null) {
			// The null check above guards intValue(), which would throw NullPointerException on a
			// null Integer.
			this.vmHypType = new Integer(obj.vmHypType.intValue());
		}
	}

	/**
	 * Getter for 'overRideAccessNode' property which return Boolean data type of value
	 * @param init if false then getter always return value it holds. If 'true' and value of 'overRideAccessNode' property is null then empty Boolean instance will be
	 * 			   created and returned
	 * @return Boolean instance. If 'overRideAccessNode' property is null and `init` parameter is 'true' then empty Boolean instance will return 
	 *
	 */
	public Boolean getOverRideAccessNode(boolean init) {
		if(init) {
			// With init=true, a null flag becomes false and is stored. After that,
			// getOverRideAccessNode(false) returns false instead of null, and the unset state is
			// lost.
			return this.getOverRideAccessNode();
		}else{
			return this.overRideAccessNode;
		}
	}


	/**
	 * Return value hold by 'overRideAccessNode' property. If 'overRideAccessNode' property contains null then empty Boolean instance will be created
	 *
	 * @return Boolean\
	 *
	 */
	public Boolean getOverRideAccessNode() {
		// Autoboxing assigns Boolean.FALSE. The default is kept in the field, not just returned
		// once.
		if (overRideAccessNode == null) {
			overRideAccessNode = false;
		}
		return overRideAccessNode;
	}

	/**
	* Setter for 'overRideAccessNode' property. Boolean Based data type is there
	* @param overRideAccessNode is used to set value of 'overRideAccessNode' `overRideAccessNode` can be null
	* @return CloudDBInstanceInfo instance.
	* 
	* 
	*/
	public CloudDBInstanceInfo setOverRideAccessNode(Boolean overRideAccessNode) {
		this.overRideAccessNode = overRideAccessNode;
		return this;
	}

	/**
	 * Getter for 'accessNodes' property which return MemberServers data type of value
	 * @param init if false then getter always return value it holds. If 'true' and value of 'accessNodes' property is null then empty MemberServers instance will be
	 * 			   created and returned
	 * @return MemberServers instance. If 'accessNodes' property is null and `init` parameter is 'true' then empty MemberServers instance will return 
	 *
	 */
	public MemberServers getAccessNodes(boolean init) {
		if(init) {
			return this.getAccessNodes();
		}else{
			return this.accessNodes;
		}
	}


	/**
	 * Return value hold by 'accessNodes' property. If 'accessNodes' property contains null then empty MemberServers instance will be created
	 *
	 * @return MemberServers This class require dependency class 'MemberServers' to instantiate
	 *
	 */
	public MemberServers getAccessNodes() {
		if (accessNodes == null) {
			// A new empty MemberServers is stored, so code can call getAccessNodes() and fill the
			// result in place without a separate set call.
			accessNodes = new MemberServers();
		}
		return accessNodes;
	}

	/**
	* Setter for 'accessNodes' property. MemberServers Based data type is there
	* @param accessNodes is used to set value of 'accessNodes' `accessNodes` can be null
	* @return CloudDBInstanceInfo This method can be chained
	* 
	* 
	*/
	public CloudDBInstanceInfo setAccessNodes(MemberServers accessNodes) {
		this.accessNodes = accessNodes;
		return this;
	}

	/**
	 * Getter for 'vmGUID' property which return String data type of value
	 * @param init if false then getter always return value it holds. If 'true' and value of 'vmGUID' property is null then empty String instance will be
	 * 			   created and returned
	 * @return String instance. If 'vmGUID' property is null and `init` parameter is 'true' then empty String instance will return 
	 *
	 */
	public String getVmGUID(boolean init) {
		if(init) {
			return this.getVmGUID();
		}else{
			return this.vmGUID;
		}
	}


	/**
	 * Return value hold by 'vmGUID' property. If 'vmGUID' property contains null then empty String instance will be created
	 *
	 * @return String\
	 *
	 */
	public String getVmGUID() {
		if (vmGUID == null) {
			vmGUID = "";
		}
		return vmGUID;
	}

	/**
	* Setter for 'vmGUID' property. String Based data type is there
	* @param vmGUID is used to set value of 'vmGUID' `vmGUID` can be null
	* @return CloudDBInstanceInfo instance.
	* 
	* 
	*/
	public CloudDBInstanceInfo setVmGUID(String vmGUID) {
		this.vmGUID = vmGUID;
		return this;
	}

	/**
	 * Getter for 'vmHypType' property which return Integer data type of value
	 * @param init if false then getter always return value it holds. If 'true' and value of 'vmHypType' property is null then empty Integer instance will be
	 * 			   created and returned
	 * @return Integer instance. If 'vmHypType' property is null and `init` parameter is 'true' then empty Integer instance will return 
	 *
	 */
	public Integer getVmHypType(boolean init) {
		if(init) {
			return this.getVmHypType();
		}else{
			return this.vmHypType;
		}
	}


	/**
	 * Return value hold by 'vmHypType' property. If 'vmHypType' property contains null then empty Integer instance will be created
	 *
	 * @return Integer\
	 *
	 */
	public Integer getVmHypType() {
		// Example: on a fresh object, getVmHypType(false) gives null, getVmHypType() gives 0 and
		// stores it, and a later getVmHypType(false) gives 0.
		if (vmHypType == null) {
			vmHypType = 0;
		}
		return vmHypType;
	}

	/**
	* Setter for 'vmHypType' property. Integer Based data type is there
	* @param vmHypType is used to set value of 'vmHypType' `vmHypType` can be null
	* @return CloudDBInstanceInfo instance.
	* 
	* 
	*/
	public CloudDBInstanceInfo setVmHypType(Integer vmHypType) {
		this.vmHypType = vmHypType;
		return this;
	}


	/**
	* Getter for "metaInfo". If metaInfo contains null then it will return default empty instance
	* 
	* @return List&lt;metaInfo&gt;
	* 
	* 
	 */
	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<>();
		}
		return this.metaInfo;
	}
	
	/**
	* Getter for "metaInfo". With parameter
	* 
	* @param init Flag to create empty new instance of metaInfo field when it is null.
	* 			  If it sets 'true' & `metaInfo` value is null then empty new instance is going to be assign.
	* 			  If it sets 'false' then getter is going to return `metaInfo` right before value.
	* @return List&lt;metaInfo&gt; instance. If parameter sets 'true' & `metaInfo` is null then it will return new empty instance.
	* 							if parameter sets 'false' then it will return 'metaInfo' data member current instance .
	* 
	*/	
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return this.getMetaInfo();
		} 
		return this.metaInfo;
	}

	/**
	* Setter for "metaInfo".
	* 
	* @param metaInfo to set.
	* @return CloudDBInstanceInfo Return current instance
	*
	 */
	public CloudDBInstanceInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	* Adds specified object to `metaInfo` data member
	* @param nv Instance of NameValue to add
	* @return CloudDBInstanceInfo Return current instance
	* 
	*/
	public CloudDBInstanceInfo addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}

	/**
	* Adds default NameValue to `metaInfo` data member
	* @param name String NameValue entry. It can not be null
	* @param val String NameValue entry. It can not be null
	* @return CloudDBInstanceInfo Return current instance
	* 
	*/
	public CloudDBInstanceInfo addMetaInfo(String name, String val) {
		// Wraps the pair in a new NameValue and appends it through the one-argument overload,
		// which creates the list if needed.
		return this.addMetaInfo((new NameValue()).setName(name).setValue(val));
	}

	/**
	* Returns all available field
	* @return List&lt;String&gt;
	*
	*/
	public static List<String> getAllFields() {
		// Puts the four names in declaration order in a new list on each call. metaInfo is not
		// listed.
		ArrayList<String> list = new ArrayList<String>();
	
		list.add(CloudDBInstanceInfo.Fields.OVER_RIDE_ACCESS_NODE);
		list.add(CloudDBInstanceInfo.Fields.ACCESS_NODES);
		list.add(CloudDBInstanceInfo.Fields.VM_GUID);
		list.add(CloudDBInstanceInfo.Fields.VM_HYP_TYPE);
		return list;
	}

    // For accessing property Names
	public interface Fields {
		public static final String OVER_RIDE_ACCESS_NODE = "overRideAccessNode";
		public static final String ACCESS_NODES = "accessNodes";
		public static final String VM_GUID = "vmGUID";
		public static final String VM_HYP_TYPE = "vmHypType";
	}
}
