/*
 * Holds SQL agent settings as a serializable bean: an account, an auto-discovery flag, a
 * credential entity and a free-form list of name/value pairs. Each property has a setter that
 * returns this for chaining, a no-argument getter that fills a null field with a default and
 * stores it, and a getter taking a flag that can return the raw, possibly null field. The copy
 * constructor and getAllFields cover the three named properties but not metaInfo.
 */
package telnerex.msgs.web.CVInstallManager;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.CredentialEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.util.List;

/**
 * SQL Agent properties
 *
 */
@Externalise
public class SQLAgent implements java.io.Serializable {

	@Text(text="SQL Server account")
	protected UserPassword userAccount = null;
	
	@Suppress
	protected Boolean instanceAutoDiscovery = null;
	@Suppress
	protected CredentialEntity MSSQLCredentialinfo = null;
	
	public SQLAgent() {}
	
	/**
	 * Passes each non-null field of obj to its own type's copy constructor. A null obj, or a null
	 * field, leaves this object's field null, and metaInfo is never carried over.
	 */
	public SQLAgent(
		SQLAgent obj) {
		if ( obj == null ) {
			return;
		}
		if ( obj.userAccount != null ) {
			this.userAccount = new UserPassword(obj.userAccount);
		}
		if ( obj.instanceAutoDiscovery != null ) {
			this.instanceAutoDiscovery = new Boolean(obj.instanceAutoDiscovery.booleanValue());
		}
		if ( obj.MSSQLCredentialinfo != null ) {
			this.MSSQLCredentialinfo = new CredentialEntity(obj.MSSQLCredentialinfo);
		}
	}
	
	/**
	 * With init false this returns the stored field, so callers can tell "never set" (null) from a
	 * default. With init true it defers to the getter that initialises the field.
	 */
	public UserPassword getUserAccount(boolean init) {
		if ( init ) { return getUserAccount(); }
		return this.userAccount;
	}
	
	public UserPassword getUserAccount() {
		if ( this.userAccount == null ) {
			this.userAccount = new UserPassword();
		}
		return this.userAccount;
	}
	
	public SQLAgent setUserAccount(
		UserPassword userAccount) { 
		this.userAccount = userAccount; 
		return this; 
	} 

	public Boolean getInstanceAutoDiscovery(boolean init) {
		if ( init ) { return getInstanceAutoDiscovery(); }
		return this.instanceAutoDiscovery;
	}
	
	/**
	 * Reading has a side effect: on a fresh object the first call stores and returns true, after
	 * which getInstanceAutoDiscovery(false) also returns true instead of null.
	 */
	public Boolean getInstanceAutoDiscovery() {
		if ( this.instanceAutoDiscovery == null ) {
			this.instanceAutoDiscovery = new Boolean(true);
		}
		return this.instanceAutoDiscovery;
	}
	
	public SQLAgent setInstanceAutoDiscovery(
		Boolean instanceAutoDiscovery) { 
		this.instanceAutoDiscovery = instanceAutoDiscovery; 
		return this; 
	} 

	public CredentialEntity getMSSQLCredentialinfo(boolean init) {
		if ( init ) { return getMSSQLCredentialinfo(); }
		return this.MSSQLCredentialinfo;
	}
	
	public CredentialEntity getMSSQLCredentialinfo() {
		if ( this.MSSQLCredentialinfo == null ) {
			this.MSSQLCredentialinfo = new CredentialEntity();
		}
		return this.MSSQLCredentialinfo;
	}
	
	public SQLAgent setMSSQLCredentialinfo(
		CredentialEntity MSSQLCredentialinfo) { 
		this.MSSQLCredentialinfo = MSSQLCredentialinfo; 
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
	public SQLAgent setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * Goes through getMetaInfo(), so the first add creates the list; duplicates are appended, not
	 * merged.
	 */
	public SQLAgent addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	public SQLAgent addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
public interface Fields { 
	String USER_ACCOUNT = "userAccount"; 
	String INSTANCE_AUTO_DISCOVERY = "instanceAutoDiscovery"; 
	String _MSSQLCREDENTIALINFO = "MSSQLCredentialinfo"; 
} 
public static List<String> getAllFields() { 
java.util.List<String> list = new java.util.ArrayList<String>(); 
	list.add("userAccount"); 
	list.add("instanceAutoDiscovery"); 
	list.add("MSSQLCredentialinfo"); 
	return list; 
} 
}
