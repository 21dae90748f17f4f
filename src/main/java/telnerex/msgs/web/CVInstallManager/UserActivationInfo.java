/*
 * Holds a client entity to reassociate, a details string, a check flag and a name/value list as a
 * serializable bean. No-argument getters store and return a default when a field is null (a new
 * ClientEntity, "" or false), while the overloads taking a flag return the raw field when that
 * flag is false. Setters store the given value, null included, and return this for chaining.
 */
package telnerex.msgs.web.CVInstallManager;

import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.util.List;

/**
 * User Laptop Activation properties
 *
 */
public class UserActivationInfo implements java.io.Serializable {

	@Text(text="Reassociate Laptop")
	protected ClientEntity reassociateLaptop = null;
	
	@Text(text="User Activation Details")
	protected String activationDetails = null;
	
	@Suppress
	protected Boolean checkIfClientExists = null;
	
	public UserActivationInfo() {}
	
	/**
	 * Copies non-null fields only: reassociateLaptop goes through the ClientEntity copy
	 * constructor and activationDetails into a new String, while metaInfo is left null.
	 */
	public UserActivationInfo(
		UserActivationInfo obj) {
		if ( obj == null ) {
			return;
		}
		if ( obj.reassociateLaptop != null ) {
			this.reassociateLaptop = new ClientEntity(obj.reassociateLaptop);
		}
		if ( obj.activationDetails != null ) {
			this.activationDetails = new String(obj.activationDetails);
		}
		if ( obj.checkIfClientExists != null ) {
			this.checkIfClientExists = new Boolean(obj.checkIfClientExists.booleanValue());
		}
	}
	
	/**
	 * With init false this returns null when no client was set, which the no-argument getter would
	 * hide by creating an empty ClientEntity.
	 */
	public ClientEntity getReassociateLaptop(boolean init) {
		if ( init ) { return getReassociateLaptop(); }
		return this.reassociateLaptop;
	}
	
	public ClientEntity getReassociateLaptop() {
		if ( this.reassociateLaptop == null ) {
			this.reassociateLaptop = new ClientEntity();
		}
		return this.reassociateLaptop;
	}
	
	public UserActivationInfo setReassociateLaptop(
		ClientEntity reassociateLaptop) { 
		this.reassociateLaptop = reassociateLaptop; 
		return this; 
	} 

	public String getActivationDetails(boolean init) {
		if ( init ) { return getActivationDetails(); }
		return this.activationDetails;
	}
	
	public String getActivationDetails() {
		if ( this.activationDetails == null ) {
			this.activationDetails = "";
		}
		return this.activationDetails;
	}
	
	public UserActivationInfo setActivationDetails(
		String activationDetails) { 
		this.activationDetails = activationDetails; 
		return this; 
	} 

	public Boolean getCheckIfClientExists(boolean init) {
		if ( init ) { return getCheckIfClientExists(); }
		return this.checkIfClientExists;
	}
	
	/**
	 * Defaults to false, unlike the auto-discovery flag in SQLAgent, which defaults to true;
	 * autoboxing stores Boolean.FALSE on the first read.
	 */
	public Boolean getCheckIfClientExists() {
		if ( this.checkIfClientExists == null ) {
			this.checkIfClientExists = false;
		}
		return this.checkIfClientExists;
	}
	
	public UserActivationInfo setCheckIfClientExists(
		Boolean checkIfClientExists) { 
		this.checkIfClientExists = checkIfClientExists; 
		return this; 
	} 

	protected List<NameValue> metaInfo;

	public List<NameValue> getMetaInfo() {
		if ( this.metaInfo == null ) {
			this.metaInfo = new java.util.ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if ( init ) {
			return getMetaInfo();
		}
		return this.metaInfo;
	}
	public UserActivationInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * The list is created on first add through getMetaInfo(); a list given to setMetaInfo is
	 * appended to in place.
	 */
	public UserActivationInfo addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	public UserActivationInfo addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
public interface Fields { 
	String REASSOCIATE_LAPTOP = "reassociateLaptop"; 
	String ACTIVATION_DETAILS = "activationDetails"; 
	String CHECK_IF_CLIENT_EXISTS = "checkIfClientExists"; 
} 
/**
 * Lists the three property names in declaration order as a new list per call; metaInfo is not
 * included.
 */
public static List<String> getAllFields() { 
java.util.List<String> list = new java.util.ArrayList<String>(); 
	list.add("reassociateLaptop"); 
	list.add("activationDetails"); 
	list.add("checkIfClientExists"); 
	return list; 
} 
}
