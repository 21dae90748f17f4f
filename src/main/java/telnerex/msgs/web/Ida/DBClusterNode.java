/*
 * Holds one cluster node as a serializable message: a client reference, an integer status and a
 * list of DBClusterProperty entries, plus a free-form name/value metaInfo list. The plain getters
 * create a default on first read (empty entity, zero or empty list) and store it, so reading a
 * field can change the object. The getX(boolean) variants return the raw field, possibly null,
 * unless init is true. Setters return this so calls can be chained. The copy constructor builds
 * new nested objects from the source's instead of reusing them.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DBClusterNode implements Serializable {

	/**{@value #client}--type: {@link ClientEntity} --(default: )*/
	protected ClientEntity client = null;
	/**{@value #status}--type: Integer --(default: )*/
	protected Integer status = null;
	/**{@value #properties}--type: List<DBClusterProperty> --(default: )*/
	protected List<DBClusterProperty> properties = null;
	
	public DBClusterNode() {
	}
	

	/**
	 * Copies only client, status and properties. Fields that are null in the source stay null here
	 * rather than taking the getter defaults, and metaInfo is not copied. A null source yields an
	 * object with every field null.
	 */
	public DBClusterNode(DBClusterNode obj) {
		if (obj == null) { return; }

		if (obj.client != null) { this.client = new ClientEntity(obj.client);}
		if (obj.status != null) { this.status = new Integer(obj.status); }
		if (obj.properties != null) {
			// Reading through getProperties() has no side effect here, because the null check
			// above has already passed. The new list is sized to the source, and each element is
			// rebuilt with its own copy constructor.
			this.properties = new ArrayList<DBClusterProperty>(obj.getProperties().size());
			for (DBClusterProperty listObj:obj.getProperties()) {
				this.properties.add(new DBClusterProperty(listObj));
			}
		}
	}
	
	/**
	 * @param init - if true initializes 'client' in the process  
	 * @return - the data in 'client' element --returns: ClientEntity
	 */
	public ClientEntity getClient(boolean init) {
		// With init false the caller can tell an unset client (null) from one that was set, which
		// the plain getter hides by filling in a new entity.
		if (init) { return getClient(); }
		return client;
	}

	/**
	 * @return - the data in 'client' element --returns: ClientEntity
	 */
	public ClientEntity getClient() {
		if (this.client == null) {
			this.client = new ClientEntity();
		}
		
		return this.client;
	}
	
	/**
	 * @param client
	 * ClientEntity
	 * --sets: client element
	 * @return this class instance
	 */
	public DBClusterNode setClient(ClientEntity client){
		this.client = client;
		return this;
	}
	
	
	/**
	 * @param init - if true initializes 'status' in the process  
	 * @return - the data in 'status' element --returns: Integer
	 */
	public Integer getStatus(boolean init) {
		if (init) { return getStatus(); }
		return status;
	}

	/**
	 * @return - the data in 'status' element --returns: Integer
	 */
	public Integer getStatus() {
		// An unset status reads as 0 and is stored, so after this call getStatus(false) also
		// returns 0.
		if (this.status == null) {
			this.status = 0;
		}
		
		return this.status;
	}
	
	/**
	 * @param status
	 * Integer
	 * --sets: status element
	 * @return this class instance
	 */
	public DBClusterNode setStatus(Integer status){
		this.status = status;
		return this;
	}
	
	
	/**
	 * @param init - if true initializes 'properties' in the process  
	 * @return - the data in 'properties' element --returns: List<DBClusterProperty> 
	 */
	public List<DBClusterProperty>  getProperties(boolean init) {
		if (init) { return getProperties(); }
		return properties;
	}

	/**
	 * @return - the data in 'properties' element --returns: List<DBClusterProperty> 
	 */	
	public List<DBClusterProperty> getProperties() {
		if (this.properties == null) {
			this.properties = new ArrayList<DBClusterProperty>();
		}
		
		return this.properties;
	}
	
	/**
	 * @param properties
	 * List<DBClusterProperty> 
	 * --sets: properties element
	 * @return this class instance
	 */
	public DBClusterNode setProperties(List<DBClusterProperty> properties){
		// Stores the caller's list itself, so later changes to that list show through this node.
		this.properties = properties;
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
	public DBClusterNode setMetaInfo(List<NameValue> metaInfo){
		this.metaInfo = metaInfo;
		return this;
	}
	
	public DBClusterNode addMetaInfo(NameValue nv){
		// Goes through getMetaInfo() so that the first add creates the list.
		getMetaInfo().add(nv);
		return this;
	}

	public DBClusterNode addMetaInfo(String name, String val){
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	//		END METAINFO	//

	
	public static List<String> getAllFields() {
		// Builds a new list on every call and leaves out metaInfo; the names match the Fields
		// constants.
		ArrayList<String> list = new ArrayList<String>();
		 list.add("client");
		 list.add("status");
		 list.add("properties");
		return list;
	}

	
	/**
	 * Constant values holder<br>
	 * includes ALL the valid fields names in this entity
	 *
	 */
	public interface Fields {
		public static final String CLIENT = "client"; /*type: ClientEntity*/
		public static final String STATUS = "status"; /*type: Integer*/
		public static final String PROPERTIES = "properties"; /*type: List<DBClusterProperty>*/
	}
	
	
}
