/*
 * Request message naming a user, a client and a generic entity, carrying four Boolean flags and
 * the shared metaInfo name/value list. The flags are getAlertInfoList, getGlobalSubscriptionList,
 * getLocalSubscriptionList and getSecurityIQAlertList. Each field has a no-argument getter that
 * fills in and stores a default when unset, a boolean overload that with false returns the raw,
 * possibly null value, and a chainable setter. The copy constructor and getAllFields both walk the
 * seven fields in the order Fields declares them.
 */
package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetSubscriptionbasedAlertsReq implements Serializable{

	/**
	 * Constant values match the field names exactly, including the get prefixes on the flag names,
	 * and getAllFields returns them in this order.
	 */
	public static interface Fields {
		static final String USER="user";
		static final String CLIENT="client";
		static final String GET_ALERT_INFO_LIST="getAlertInfoList";
		static final String GET_GLOBAL_SUBSCRIPTION_LIST="getGlobalSubscriptionList";
		static final String GET_LOCAL_SUBSCRIPTION_LIST="getLocalSubscriptionList";
		static final String GET_SECURITY_IQALERT_LIST="getSecurityIQAlertList";
		static final String ENTITY="entity";

	}

	protected List<NameValue> metaInfo;

	protected UserEntity user=null;

	protected ClientEntity client=null;

	/**
	 * The four flags stay null until read or set. Null is how an unset flag is told apart from an
	 * explicit false.
	 */
	protected Boolean getAlertInfoList=null;

	protected Boolean getGlobalSubscriptionList=null;

	protected Boolean getLocalSubscriptionList=null;

	protected Boolean getSecurityIQAlertList=null;

	protected GenericEntity entity=null;



	public GetSubscriptionbasedAlertsReq() {
	}

	/**
	 * Each non-null field is rebuilt: entities through their own copy constructors and flags as
	 * new Boolean objects holding the same value. Null fields stay null. metaInfo is not copied,
	 * so the copy has no metaInfo until one is added.
	 */
	public GetSubscriptionbasedAlertsReq(GetSubscriptionbasedAlertsReq obj) {
		if (obj == null) return;
		if(obj.user != null)
			this.user=new UserEntity(obj.user);
		if(obj.client != null)
			this.client=new ClientEntity(obj.client);
		if(obj.getAlertInfoList != null)
			this.getAlertInfoList=new Boolean(obj.getAlertInfoList);
		if(obj.getGlobalSubscriptionList != null)
			this.getGlobalSubscriptionList=new Boolean(obj.getGlobalSubscriptionList);
		if(obj.getLocalSubscriptionList != null)
			this.getLocalSubscriptionList=new Boolean(obj.getLocalSubscriptionList);
		if(obj.getSecurityIQAlertList != null)
			this.getSecurityIQAlertList=new Boolean(obj.getSecurityIQAlertList);
		if(obj.entity != null)
			this.entity=new GenericEntity(obj.entity);

	}

	public UserEntity getUser(boolean newIfnull) {
		if (newIfnull)
			return getUser();
		return user;
	}
	public UserEntity getUser() {
		if(user==null)
			user=new UserEntity();
		return user;
	}

	public GetSubscriptionbasedAlertsReq setUser(UserEntity user) {
		this.user = user;
		return this;
	}
	public ClientEntity getClient(boolean newIfnull) {
		if (newIfnull)
			return getClient();
		return client;
	}
	public ClientEntity getClient() {
		if(client==null)
			client=new ClientEntity();
		return client;
	}

	public GetSubscriptionbasedAlertsReq setClient(ClientEntity client) {
		this.client = client;
		return this;
	}
	/**
	 * With false, returns null on a fresh request. With true, behaves like the no-argument getter
	 * and stores false into the field.
	 */
	public Boolean getGetAlertInfoList(boolean newIfnull) {
		if (newIfnull)
			return getGetAlertInfoList();
		return getAlertInfoList;
	}
	public Boolean getGetAlertInfoList() {
		if(getAlertInfoList==null)
			getAlertInfoList=new Boolean(false);
		return getAlertInfoList;
	}

	public GetSubscriptionbasedAlertsReq setGetAlertInfoList(Boolean getAlertInfoList) {
		this.getAlertInfoList = getAlertInfoList;
		return this;
	}
	public Boolean getGetGlobalSubscriptionList(boolean newIfnull) {
		if (newIfnull)
			return getGetGlobalSubscriptionList();
		return getGlobalSubscriptionList;
	}
	public Boolean getGetGlobalSubscriptionList() {
		if(getGlobalSubscriptionList==null)
			getGlobalSubscriptionList=new Boolean(false);
		return getGlobalSubscriptionList;
	}

	public GetSubscriptionbasedAlertsReq setGetGlobalSubscriptionList(Boolean getGlobalSubscriptionList) {
		this.getGlobalSubscriptionList = getGlobalSubscriptionList;
		return this;
	}
	public Boolean getGetLocalSubscriptionList(boolean newIfnull) {
		if (newIfnull)
			return getGetLocalSubscriptionList();
		return getLocalSubscriptionList;
	}
	/**
	 * Unlike the other three flags, this one defaults to true. On a fresh request
	 * getGetLocalSubscriptionList() returns true and stores it, after which
	 * getGetLocalSubscriptionList(false) also returns true instead of null.
	 */
	public Boolean getGetLocalSubscriptionList() {
		if(getLocalSubscriptionList==null)
			getLocalSubscriptionList=new Boolean(true);
		return getLocalSubscriptionList;
	}

	/**
	 * Setting null undoes any stored default, so the next no-argument read yields true again.
	 */
	public GetSubscriptionbasedAlertsReq setGetLocalSubscriptionList(Boolean getLocalSubscriptionList) {
		this.getLocalSubscriptionList = getLocalSubscriptionList;
		return this;
	}
	public Boolean getGetSecurityIQAlertList(boolean newIfnull) {
		if (newIfnull)
			return getGetSecurityIQAlertList();
		return getSecurityIQAlertList;
	}
	public Boolean getGetSecurityIQAlertList() {
		if(getSecurityIQAlertList==null)
			getSecurityIQAlertList=new Boolean(false);
		return getSecurityIQAlertList;
	}

	public GetSubscriptionbasedAlertsReq setGetSecurityIQAlertList(Boolean getSecurityIQAlertList) {
		this.getSecurityIQAlertList = getSecurityIQAlertList;
		return this;
	}
	public GenericEntity getEntity(boolean newIfnull) {
		if (newIfnull)
			return getEntity();
		return entity;
	}
	/**
	 * Reading through this getter on an unset entity leaves a new empty GenericEntity in place, so
	 * a later getEntity(false) no longer returns null.
	 */
	public GenericEntity getEntity() {
		if(entity==null)
			entity=new GenericEntity();
		return entity;
	}

	public GetSubscriptionbasedAlertsReq setEntity(GenericEntity entity) {
		this.entity = entity;
		return this;
	}



	public List<NameValue> getMetaInfo(){
		if(metaInfo==null)
			metaInfo=new ArrayList<NameValue>();
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean createIfNull) {
		if(createIfNull)
			return getMetaInfo();
		return metaInfo;
	}

	public GetSubscriptionbasedAlertsReq setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}


	/**
	 * The list is created on the first add. Duplicate names are appended as separate entries.
	 */
	public GetSubscriptionbasedAlertsReq addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public GetSubscriptionbasedAlertsReq addMetaInfo(String name,String val) {		
		return addMetaInfo(new NameValue()
				.setName(name)
				.setValue(val));
	}

	/**
	 * Returns a new list of the seven field names on each call; metaInfo is left out.
	 */
	public static List<String> getAllFields(){
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.USER);	
		list.add(Fields.CLIENT);	
		list.add(Fields.GET_ALERT_INFO_LIST);	
		list.add(Fields.GET_GLOBAL_SUBSCRIPTION_LIST);	
		list.add(Fields.GET_LOCAL_SUBSCRIPTION_LIST);	
		list.add(Fields.GET_SECURITY_IQALERT_LIST);	
		list.add(Fields.ENTITY);	
		return list;
	}

}
