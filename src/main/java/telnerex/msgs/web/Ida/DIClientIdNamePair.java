/*
 * Pairs a client's integer id with its name in a serializable message, with an optional name/value
 * metaInfo list. Plain getters substitute 0 or an empty string for an unset value and store it.
 * getClientId(false) and getClientName(false) return the raw field, and setters return this for
 * chaining. The copy constructor copies only the id and the name.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DIClientIdNamePair implements Serializable {

	/**{@value #clientId}--type: Integer --(default: )*/
	protected Integer clientId = null;
	/**{@value #clientName}--type: String --(default: )*/
	protected String clientName = null;
	
	public DIClientIdNamePair() {
	}
	

	/**
	 * A null source, or a null field in it, leaves the matching fields null here; metaInfo is not
	 * copied.
	 */
	public DIClientIdNamePair(DIClientIdNamePair obj) {
		if (obj == null) { return; }

		if (obj.clientId != null) { this.clientId = new Integer(obj.clientId); }
		if (obj.clientName != null) { this.clientName = new String(obj.clientName); }
	}
	
	/**
	 * @param init - if true initializes 'clientId' in the process  
	 * @return - the data in 'clientId' element --returns: Integer
	 */
	public Integer getClientId(boolean init) {
		// Passing false lets a caller tell an unset id (null) from an id of 0, which getClientId()
		// cannot do because it turns null into 0.
		if (init) { return getClientId(); }
		return clientId;
	}

	/**
	 * @return - the data in 'clientId' element --returns: Integer
	 */
	public Integer getClientId() {
		if (this.clientId == null) {
			this.clientId = 0;
		}
		
		return this.clientId;
	}
	
	/**
	 * @param clientId
	 * Integer
	 * --sets: clientId element
	 * @return this class instance
	 */
	public DIClientIdNamePair setClientId(Integer clientId){
		this.clientId = clientId;
		return this;
	}
	
	
	/**
	 * @param init - if true initializes 'clientName' in the process  
	 * @return - the data in 'clientName' element --returns: String
	 */
	public String getClientName(boolean init) {
		if (init) { return getClientName(); }
		return clientName;
	}

	/**
	 * @return - the data in 'clientName' element --returns: String
	 */
	public String getClientName() {
		// Writing the empty string back means the object changes on first read, and a later
		// getClientName(false) returns it instead of null.
		if (this.clientName == null) {
			this.clientName = "";
		}
		
		return this.clientName;
	}
	
	/**
	 * @param clientName
	 * String
	 * --sets: clientName element
	 * @return this class instance
	 */
	public DIClientIdNamePair setClientName(String clientName){
		this.clientName = clientName;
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
	public DIClientIdNamePair setMetaInfo(List<NameValue> metaInfo){
		this.metaInfo = metaInfo;
		return this;
	}
	
	public DIClientIdNamePair addMetaInfo(NameValue nv){
		getMetaInfo().add(nv);
		return this;
	}

	public DIClientIdNamePair addMetaInfo(String name, String val){
		// Builds the NameValue with chained setters and hands it to addMetaInfo(NameValue), which
		// creates the list on first use. On the default ArrayList, repeating a name appends a
		// second entry rather than replacing the first.
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	//		END METAINFO	//

	
	public static List<String> getAllFields() {
		// Returns the two field names in declaration order as a new list; metaInfo is left out.
		ArrayList<String> list = new ArrayList<String>();
		 list.add("clientId");
		 list.add("clientName");
		return list;
	}

	
	/**
	 * Constant values holder<br>
	 * includes ALL the valid fields names in this entity
	 *
	 */
	public interface Fields {
		public static final String CLIENT_ID = "clientId"; /*type: Integer*/
		public static final String CLIENT_NAME = "clientName"; /*type: String*/
	}
	
	
}
