/*
 * Carries a request to run one DBClusterOperation against an instance, with the list of
 * DBClusterNode entries it applies to and an optional list of name/value metaInfo pairs. The
 * getters for instance and nodes fill in an empty entity or list on first read and keep it. The
 * operation has no default and stays null until it is set. Setters return this for chaining. The
 * copy constructor builds new instance and node objects from the source's, and shares only the
 * enum constant.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DBClusterOperationReq implements Serializable {

	/**{@value #instance}--type: {@link InstanceEntity} --(default: )*/
	protected InstanceEntity instance = null;
	/**{@value #operation}--type: {@link DBClusterOperation} --(default: )*/
	protected DBClusterOperation operation = null;
	/**{@value #nodes}--type: List<DBClusterNode> --(default: )*/
	protected List<DBClusterNode> nodes = null;
	
	public DBClusterOperationReq() {
	}
	

	/**
	 * A null source gives an all-null request. Null source fields are left null, and metaInfo is
	 * not carried over. Each node is copied through DBClusterNode's copy constructor, which also
	 * rebuilds that node's client and properties.
	 */
	public DBClusterOperationReq(DBClusterOperationReq obj) {
		if (obj == null) { return; }

		if (obj.instance != null) { this.instance = new InstanceEntity(obj.instance);}
		// Enum constants are single shared values, so assigning the reference is enough.
		if (obj.operation != null) { this.operation = obj.operation; }
		if (obj.nodes != null) {
			this.nodes = new ArrayList<DBClusterNode>(obj.getNodes().size());
			for (DBClusterNode listObj:obj.getNodes()) {
				this.nodes.add(new DBClusterNode(listObj));
			}
		}
	}
	
	/**
	 * @param init - if true initializes 'instance' in the process  
	 * @return - the data in 'instance' element --returns: InstanceEntity
	 */
	public InstanceEntity getInstance(boolean init) {
		if (init) { return getInstance(); }
		return instance;
	}

	/**
	 * @return - the data in 'instance' element --returns: InstanceEntity
	 */
	public InstanceEntity getInstance() {
		if (this.instance == null) {
			this.instance = new InstanceEntity();
		}
		
		return this.instance;
	}
	
	/**
	 * @param instance
	 * InstanceEntity
	 * --sets: instance element
	 * @return this class instance
	 */
	public DBClusterOperationReq setInstance(InstanceEntity instance){
		this.instance = instance;
		return this;
	}
	
	
	/**
	 * @param init - if true initializes 'operation' in the process  
	 * @return - the data in 'operation' element --returns: DBClusterOperation 
	 */
	public DBClusterOperation getOperation(boolean init) {
		// Unlike the other getters, init changes nothing here: getOperation() has no default, so
		// both forms return null for an unset operation.
		if (init) { return getOperation(); }
		return operation;
	}

	/**
	 * @return - the data in 'operation' element --returns: DBClusterOperation 
	 */
	public DBClusterOperation getOperation() {
		// Callers must check for null before using the result, for example before a switch on the
		// operation.
		return this.operation;
	}
	
	/**
	 * @param operation
	 * DBClusterOperation
	 * --sets: operation element
	 * @return this class instance
	 */
	public DBClusterOperationReq setOperation(DBClusterOperation operation){
		this.operation = operation;
		return this;
	}
	
	
	/**
	 * @param init - if true initializes 'nodes' in the process  
	 * @return - the data in 'nodes' element --returns: List<DBClusterNode> 
	 */
	public List<DBClusterNode>  getNodes(boolean init) {
		if (init) { return getNodes(); }
		return nodes;
	}

	/**
	 * @return - the data in 'nodes' element --returns: List<DBClusterNode> 
	 */	
	public List<DBClusterNode> getNodes() {
		// Because the list is created on demand, a caller can add nodes with getNodes().add(...)
		// without setting a list first.
		if (this.nodes == null) {
			this.nodes = new ArrayList<DBClusterNode>();
		}
		
		return this.nodes;
	}
	
	/**
	 * @param nodes
	 * List<DBClusterNode> 
	 * --sets: nodes element
	 * @return this class instance
	 */
	public DBClusterOperationReq setNodes(List<DBClusterNode> nodes){
		this.nodes = nodes;
		return this;
	}
	
	
	/////////////////////////////////////////
	//	META INFO
	/////////////////////////////////////////

	protected List<NameValue>	metaInfo;
	
	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	/**
	 * @param init - if true initializes 'metaInfo' in the process  
	 * @return - the data in 'metaInfo' element --returns: List<NameValue> 
	 */
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) { return getMetaInfo(); }
		return this.metaInfo;
	}

	/**
	 * @param metaInfo element --type List<NameValue>
	 * @return this class instance
	 */
	public DBClusterOperationReq setMetaInfo(List<NameValue> metaInfo){
		this.metaInfo = metaInfo;
		return this;
	}
	
	public DBClusterOperationReq addMetaInfo(NameValue nv){
		getMetaInfo().add(nv);
		return this;
	}

	public DBClusterOperationReq addMetaInfo(String name, String val){
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	//		END METAINFO	//

	
	public static List<String> getAllFields() {
		// Returns a fresh list of the three field names in declaration order, without metaInfo.
		ArrayList<String> list = new ArrayList<String>();
		 list.add("instance");
		 list.add("operation");
		 list.add("nodes");
		return list;
	}

	
	/**
	 * Constant values holder<br>
	 * includes ALL the valid fields names in this entity
	 *
	 */
	public interface Fields {
		public static final String INSTANCE = "instance"; /*type: InstanceEntity*/
		public static final String OPERATION = "operation"; /*type: DBClusterOperation*/
		public static final String NODES = "nodes"; /*type: List<DBClusterNode>*/
	}
	
	
}
