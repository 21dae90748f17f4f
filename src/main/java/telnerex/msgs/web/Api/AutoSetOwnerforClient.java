/*
 * Carries a user entity, a client entity and a header string for a request, plus name/value pairs
 * in metaInfo. The no-argument getters replace a null with a new empty entity or an empty string
 * and store it. The boolean getters return the raw field unless init is true, and the setters
 * return this for chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.List;

/***
 * AutoSetOwnerforClient API Request
 */
public class AutoSetOwnerforClient implements Serializable {
	public interface Fields {
		static final public String USER = "user";
		static final public String CLIENT = "client";
		static final public String HEADER_INFO = "headerInfo";
	}
	
    protected List<NameValue> metaInfo;

	protected UserEntity user = null;
	protected ClientEntity client = null;
	protected String headerInfo = null;

	public AutoSetOwnerforClient() {
	}
	/**
	 * Copies user and client into new instances through their copy constructors and copies
	 * headerInfo; a null argument leaves all fields null.
	 */
	public AutoSetOwnerforClient(AutoSetOwnerforClient obj) {
		if (obj == null) {
			return;
		}
		if (obj.user != null) {
			this.user = new UserEntity(obj.user);
		}
		if (obj.client != null) {
			this.client = new ClientEntity(obj.client);
		}
		if (obj.headerInfo != null) {
			this.headerInfo = new String(obj.headerInfo);
		}
	}
	public UserEntity getUser(boolean init) {
		if (init) {
			return getUser();
		}
		return user;
	}
	/**
	 * Stores the new empty UserEntity, so callers can fill it in place, and getUser(false) returns
	 * it afterwards rather than null.
	 */
	public UserEntity getUser() {
		if (user == null){
			user = new UserEntity();
		}
		return user;
	}
public AutoSetOwnerforClient setUser(UserEntity user)
	{
		this.user = user;
		return this;
	}
	public ClientEntity getClient(boolean init) {
		if (init) {
			return getClient();
		}
		return client;
	}
	public ClientEntity getClient() {
		if (client == null){
			client = new ClientEntity();
		}
		return client;
	}
public AutoSetOwnerforClient setClient(ClientEntity client)
	{
		this.client = client;
		return this;
	}
	public String getHeaderInfo(boolean init) {
		if (init) {
			return getHeaderInfo();
		}
		return headerInfo;
	}
	public String getHeaderInfo() {
		if (headerInfo == null){
			headerInfo = "";
		}
		return headerInfo;
	}
public AutoSetOwnerforClient setHeaderInfo(String headerInfo)
	{
		this.headerInfo = headerInfo;
		return this;
	}

	public java.util.List<NameValue> getMetaInfo() {
 		if (this.metaInfo == null){
 			this.metaInfo = new java.util.ArrayList<NameValue>();
 		}
 		return this.metaInfo;
 	}
 	
 	public java.util.List<NameValue> getMetaInfo(boolean init) {
 		if (init)
 			return getMetaInfo();
 		
 		return this.metaInfo;
 	}
 	public AutoSetOwnerforClient setMetaInfo ( java.util.List<NameValue> metaInfo ) 
 	{
 		this.metaInfo = metaInfo;
 		return this;
 	}
 	
 	/**
 	 * Appends to the list from getMetaInfo(), which creates the list first when metaInfo is null;
 	 * duplicates are not checked.
 	 */
 	public AutoSetOwnerforClient addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	
	public AutoSetOwnerforClient addMetaInfo( String name, String val) {
		return addMetaInfo( new NameValue().setName(name).setValue(val) );
	}
	/**
	 * Returns a new list of the three field names on each call, matching Fields; metaInfo is not
	 * included.
	 */
	public static java.util.List<String> getAllFields() {
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        list.add("user");
		list.add("client");
		list.add("headerInfo");
        return list;
    }
}
