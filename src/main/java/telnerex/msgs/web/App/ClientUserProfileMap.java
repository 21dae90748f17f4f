/*
 * Mutable, chainable holder for a registered user, a local user profile string, a password marked
 * @Sensitive and a list of name/value metadata. Each scalar has two getters: the no-argument one
 * fills a null field with a default and stores it, while the boolean form returns the raw field
 * unless init is true. getAllFields lists the Fields names of the three scalar properties.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Sensitive;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClientUserProfileMap implements Serializable {
	public interface Fields{
		String REGISTERED_USER="registeredUser";
		String LOCAL_USER_PROFILE="localUserProfile";
		String PASSWORD="password";
	}


protected                      UserEntity registeredUser=null;
protected                      String localUserProfile=null;
@Sensitive
protected                      String password=null;
protected              List<NameValue> metaInfo=null;


public ClientUserProfileMap(){
}

/**
 * Copies registeredUser through UserEntity's copy constructor and the two strings as new String
 * objects. metaInfo is not copied, so the copy starts with a null list, and a null source yields
 * an instance with every field null.
 */
@SuppressWarnings("unchecked")
public ClientUserProfileMap(final ClientUserProfileMap obj){
	if(obj==null){
		return;
	}
	if (obj.registeredUser != null ) {
		this.registeredUser = new UserEntity(obj.registeredUser);
	}
	if (obj.localUserProfile != null ) {
		this.localUserProfile = new String(obj.localUserProfile);
	}
	if (obj.password != null ) {
		this.password = new String(obj.password);
	}
}


public UserEntity getRegisteredUser(boolean init) {
	if(init)return getRegisteredUser();
	return this.registeredUser;
}


/**
 * Stores a new UserEntity on the first call, so afterwards getRegisteredUser(false) no longer
 * returns null.
 */
public UserEntity getRegisteredUser(){
	if(this.registeredUser==null) {
		this.registeredUser = new UserEntity();
	}
	return this.registeredUser;
}

public ClientUserProfileMap setRegisteredUser( UserEntity value) {
	this.registeredUser = value;
	return this;
}

public String getLocalUserProfile(boolean init) {
	if(init)return getLocalUserProfile();
	return this.localUserProfile;
}


public String getLocalUserProfile(){
	if(this.localUserProfile==null) {
		this.localUserProfile = "";
	}
	return this.localUserProfile;
}

public ClientUserProfileMap setLocalUserProfile( String value) {
	this.localUserProfile = value;
	return this;
}

public String getPassword(boolean init) {
	if(init)return getPassword();
	return this.password;
}


/**
 * A null password becomes the empty string and stays stored that way, so a later
 * getPassword(false) also returns the empty string.
 */
public String getPassword(){
	if(this.password==null) {
		this.password = "";
	}
	return this.password;
}

public ClientUserProfileMap setPassword( String value) {
	this.password = value;
	return this;
}


public List<NameValue> getMetaInfo(){
	if(this.metaInfo==null) {
		this.metaInfo = new ArrayList<NameValue>();
	}
	return this.metaInfo;
}

public List<NameValue> getMetaInfo(boolean init){		if(init)return getMetaInfo();	return this.metaInfo;	}
/**
 * Keeps the caller's list itself rather than a copy, so later addMetaInfo calls append to that
 * same list.
 */
public ClientUserProfileMap setMetaInfo( List<NameValue> metaInfo){
	this.metaInfo=metaInfo;
	return (ClientUserProfileMap)this;
}
public ClientUserProfileMap addMetaInfo( NameValue value){
	getMetaInfo().add(value);
	return (ClientUserProfileMap)this;
}
public ClientUserProfileMap addMetaInfo(String name, String val) {
return addMetaInfo(new NameValue()
				.setName(name)
				.setValue(val)
	);
}



public static List<String> getAllFields(){
	ArrayList<String> list = new ArrayList<String>();
	list.add(Fields.REGISTERED_USER);
	list.add(Fields.LOCAL_USER_PROFILE);
	list.add(Fields.PASSWORD);
	return list;
}




}
