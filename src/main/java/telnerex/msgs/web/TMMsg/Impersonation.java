/*
 * Holds impersonation settings: a flag for whether to use it, a user name, and a password with its
 * confirmation, the two password fields marked @Sensitive. The getters follow the same
 * lazy-default pattern as the other messages here. Plain getters turn null into false or "" and
 * store it, while getX(false) returns the raw field. Setters chain by returning this, and metaInfo
 * carries extra name/value pairs outside Fields and getAllFields.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.cte.common.xml.Sensitive;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Impersonation implements Serializable {
	
	protected Boolean useImpersonation;
	protected String userName;
	@Sensitive
	protected String password;
	@Sensitive
	protected String confirmPassword;
	

	protected List<NameValue> metaInfo;

	public interface Fields {  
		String USE_IMPERSONATION = "useImpersonation";
		String USER_NAME = "userName";
		String PASSWORD = "password";
		String CONFIRM_PASSWORD = "confirmPassword";	
	} 
	
	public Impersonation() {
		// the default constructor		
		useImpersonation =  null;
		userName =  null;
		password =  null;
		confirmPassword =  null;
	}
	
	/**
	 * Copies the four settings into new String and Boolean objects and leaves nulls as null;
	 * metaInfo is not carried over, and a null argument leaves every field null.
	 */
	public Impersonation(Impersonation obj) {
		if(obj == null) {
			return;
		}
		if(obj.useImpersonation != null) {
			this.useImpersonation = new Boolean(obj.useImpersonation);		
		}
		if(obj.userName != null) {
			this.userName = new String(obj.userName);		
		}
		if(obj.password != null) {
			this.password = new String(obj.password);		
		}
		if(obj.confirmPassword != null) {
			this.confirmPassword = new String(obj.confirmPassword);		
		}
	}
	public Boolean getUseImpersonation(boolean init){
		if(init) {
		    return getUseImpersonation();
		}else {
			return this.useImpersonation;
		}
	}	

	/**
	 * Never returns null: an unset flag becomes false and is written back, so a later
	 * getUseImpersonation(false) returns false instead of null.
	 */
	public Boolean getUseImpersonation() {
		if( useImpersonation == null) {
			useImpersonation = new Boolean(false);
		}
		return useImpersonation;
	}	
	
	public Impersonation setUseImpersonation(Boolean useImpersonation) {
		this.useImpersonation = useImpersonation;
		return this;
	}
	
	
	public String getUserName(boolean init){
		if(init) {
		    return getUserName();
		}else {
			return this.userName;
		}
	}	
	
	public String getUserName() {
		if( userName == null) {
			userName =  "";
		}
		return userName;
	}	
	
	public Impersonation setUserName(String userName) {
		this.userName = userName;
		return this;
	}
	
	public String getPassword(boolean init){
		if(init) {
		    return getPassword();
		}else {
			return this.password;
		}
	}	
	
	/**
	 * An unset password reads as the empty string here; use getPassword(false) to tell that apart
	 * from an empty value that was set.
	 */
	public String getPassword() {
		if( password == null) {
			password =  "";
		}
		return password;
	}	
	
	public Impersonation setPassword(String password) {
		this.password = password;
		return this;
	}
	
	public String getConfirmPassword(boolean init){
		if(init) {
		    return getConfirmPassword();
		}else {
			return this.confirmPassword;
		}
	}	
	
	/**
	 * Nothing in this class compares confirmPassword with password; the two are stored and
	 * returned independently.
	 */
	public String getConfirmPassword() {
		if( confirmPassword == null) {
			confirmPassword =  "";
		}
		return confirmPassword;
	}	
	
	public Impersonation setConfirmPassword(String confirmPassword) {
		this.confirmPassword = confirmPassword;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if(metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}		
		return metaInfo;
	}	
	
	public List<NameValue> getMetaInfo(boolean init) {
		if(init) {
			return getMetaInfo();
		}else {
			return this.metaInfo;
		}
	}	
	
	public Impersonation setMetaInfo(List<NameValue> metaInfo){
		this.metaInfo = metaInfo;
		return this;
	}
	
	/**
	 * The first call creates the list through getMetaInfo, and entries are appended in call order.
	 */
	public Impersonation addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;		
	}

	public Impersonation addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
    	
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String> ();
		list.add("useImpersonation");
		list.add("userName");
		list.add("password");
		list.add("confirmPassword");
	
		return list;
	}		
}
