/*
 * Response message returning an error code and message, the alerInfotList of AlertInfo items, a
 * user, three lists of AlertSubScriptions and an SMS flag, plus the shared metaInfo list. The
 * no-argument getters substitute and store a default when a field is unset: zero, an empty
 * message, an empty list, a new UserEntity or false. The boolean overloads with false expose null
 * for fields never set. The copy constructor rebuilds every set field into new objects, so the
 * copy shares no list with the source.
 */
package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetSubscriptionbasedAlertsResp implements Serializable{

	/**
	 * _IS_SMSNOTIFICATION_ENABLED holds the capitalised name IsSMSNotificationEnabled, matching
	 * the field exactly, and ALER_INFOT_LIST likewise follows alerInfotList as spelled.
	 */
	public static interface Fields {
		static final String ERROR_CODE="errorCode";
		static final String ERROR_MESSAGE="errorMessage";
		static final String ALER_INFOT_LIST="alerInfotList";
		static final String USER="user";
		static final String GLOBAL_SUBSCRIPTION_LIST="globalSubscriptionList";
		static final String LOCAL_SUBSCRIPTION_LIST="localSubscriptionList";
		static final String SECURITY_IQALERT_LIST="securityIQAlertList";
		static final String _IS_SMSNOTIFICATION_ENABLED="IsSMSNotificationEnabled";

	}

	protected List<NameValue> metaInfo;

	/**
	 * errorCode and errorMessage stay null until read or set. getErrorCode(false) on a fresh
	 * response returns null, while getErrorCode() returns 0 and keeps it.
	 */
	protected Integer errorCode=null;

	protected String errorMessage=null;

	protected List<AlertInfo> alerInfotList=null;

	protected UserEntity user=null;

	protected List<AlertSubScriptions> globalSubscriptionList=null;

	protected List<AlertSubScriptions> localSubscriptionList=null;

	protected List<AlertSubScriptions> securityIQAlertList=null;

	protected Boolean IsSMSNotificationEnabled=null;



	public GetSubscriptionbasedAlertsResp() {
	}

	/**
	 * Lists are copied into new ArrayLists presized from the source, one element at a time through
	 * the element copy constructors, so order is kept. Adding to or removing from a copied list
	 * leaves the source alone. Scalar fields are built afresh from the source value, null fields
	 * stay null, and metaInfo is not copied.
	 */
	public GetSubscriptionbasedAlertsResp(GetSubscriptionbasedAlertsResp obj) {
		if (obj == null) return;
		if(obj.errorCode != null)
			this.errorCode=new Integer(obj.errorCode);
		if(obj.errorMessage != null)
			this.errorMessage=new String(obj.errorMessage);
		if(obj.alerInfotList != null){
			// Going through the source's getter here creates nothing on obj, because the field was
			// just checked as non-null.
			this.alerInfotList=new ArrayList<AlertInfo>(obj.getAlerInfotList().size());
			for(AlertInfo listObj:obj.getAlerInfotList())
				this.alerInfotList.add(new AlertInfo(listObj));
		}
		if(obj.user != null)
			this.user=new UserEntity(obj.user);
		if(obj.globalSubscriptionList != null){
			this.globalSubscriptionList=new ArrayList<AlertSubScriptions>(obj.getGlobalSubscriptionList().size());
			for(AlertSubScriptions listObj:obj.getGlobalSubscriptionList())
				this.globalSubscriptionList.add(new AlertSubScriptions(listObj));
		}
		if(obj.localSubscriptionList != null){
			this.localSubscriptionList=new ArrayList<AlertSubScriptions>(obj.getLocalSubscriptionList().size());
			for(AlertSubScriptions listObj:obj.getLocalSubscriptionList())
				this.localSubscriptionList.add(new AlertSubScriptions(listObj));
		}
		if(obj.securityIQAlertList != null){
			this.securityIQAlertList=new ArrayList<AlertSubScriptions>(obj.getSecurityIQAlertList().size());
			for(AlertSubScriptions listObj:obj.getSecurityIQAlertList())
				this.securityIQAlertList.add(new AlertSubScriptions(listObj));
		}
		if(obj.IsSMSNotificationEnabled != null)
			this.IsSMSNotificationEnabled=new Boolean(obj.IsSMSNotificationEnabled);

	}
	public Integer getErrorCode(boolean newIfnull) {
		if (newIfnull)
			return getErrorCode();
		return errorCode;
	}
	/**
	 * An unset code reads as 0 and that 0 is stored. A response whose sender never set errorCode
	 * can then be told from one that sent 0 only through getErrorCode(false) before any such read.
	 */
	public Integer getErrorCode() {
		if(errorCode==null)
			errorCode=0;
		return errorCode;
	}

	public GetSubscriptionbasedAlertsResp setErrorCode(Integer errorCode) {
		this.errorCode = errorCode;
		return this;
	}
	public String getErrorMessage(boolean newIfnull) {
		if (newIfnull)
			return getErrorMessage();
		return errorMessage;
	}
	public String getErrorMessage() {
		if(errorMessage==null)
			errorMessage="";
		return errorMessage;
	}

	public GetSubscriptionbasedAlertsResp setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
		return this;
	}
	public List<AlertInfo> getAlerInfotList(boolean newIfnull) {
		if (newIfnull)
			return getAlerInfotList();
		return alerInfotList;
	}
	/**
	 * Returns the stored list itself, so adding AlertInfo items to the result changes this
	 * response. On the first call it creates and keeps an empty list.
	 */
	public List<AlertInfo> getAlerInfotList() {
		if(alerInfotList==null)
			alerInfotList=new ArrayList<AlertInfo>();
		return alerInfotList;
	}

	/**
	 * Keeps the caller's list reference. Null resets the field, so the next no-argument read
	 * creates an empty list.
	 */
	public GetSubscriptionbasedAlertsResp setAlerInfotList(List<AlertInfo> alerInfotList) {
		this.alerInfotList = alerInfotList;
		return this;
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

	public GetSubscriptionbasedAlertsResp setUser(UserEntity user) {
		this.user = user;
		return this;
	}
	public List<AlertSubScriptions> getGlobalSubscriptionList(boolean newIfnull) {
		if (newIfnull)
			return getGlobalSubscriptionList();
		return globalSubscriptionList;
	}
	/**
	 * The three AlertSubScriptions lists are independent fields, each created separately on its
	 * first no-argument read. Filling one leaves the others null in the raw view.
	 */
	public List<AlertSubScriptions> getGlobalSubscriptionList() {
		if(globalSubscriptionList==null)
			globalSubscriptionList=new ArrayList<AlertSubScriptions>();
		return globalSubscriptionList;
	}

	public GetSubscriptionbasedAlertsResp setGlobalSubscriptionList(List<AlertSubScriptions> globalSubscriptionList) {
		this.globalSubscriptionList = globalSubscriptionList;
		return this;
	}
	public List<AlertSubScriptions> getLocalSubscriptionList(boolean newIfnull) {
		if (newIfnull)
			return getLocalSubscriptionList();
		return localSubscriptionList;
	}
	public List<AlertSubScriptions> getLocalSubscriptionList() {
		if(localSubscriptionList==null)
			localSubscriptionList=new ArrayList<AlertSubScriptions>();
		return localSubscriptionList;
	}

	public GetSubscriptionbasedAlertsResp setLocalSubscriptionList(List<AlertSubScriptions> localSubscriptionList) {
		this.localSubscriptionList = localSubscriptionList;
		return this;
	}
	public List<AlertSubScriptions> getSecurityIQAlertList(boolean newIfnull) {
		if (newIfnull)
			return getSecurityIQAlertList();
		return securityIQAlertList;
	}
	public List<AlertSubScriptions> getSecurityIQAlertList() {
		if(securityIQAlertList==null)
			securityIQAlertList=new ArrayList<AlertSubScriptions>();
		return securityIQAlertList;
	}

	public GetSubscriptionbasedAlertsResp setSecurityIQAlertList(List<AlertSubScriptions> securityIQAlertList) {
		this.securityIQAlertList = securityIQAlertList;
		return this;
	}
	public Boolean getIsSMSNotificationEnabled(boolean newIfnull) {
		if (newIfnull)
			return getIsSMSNotificationEnabled();
		return IsSMSNotificationEnabled;
	}
	/**
	 * Defaults to false through autoboxing and stores it, so after this call
	 * getIsSMSNotificationEnabled(false) returns false instead of null.
	 */
	public Boolean getIsSMSNotificationEnabled() {
		if(IsSMSNotificationEnabled==null)
			IsSMSNotificationEnabled=false;
		return IsSMSNotificationEnabled;
	}

	public GetSubscriptionbasedAlertsResp setIsSMSNotificationEnabled(Boolean IsSMSNotificationEnabled) {
		this.IsSMSNotificationEnabled = IsSMSNotificationEnabled;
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

	public GetSubscriptionbasedAlertsResp setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}


	public GetSubscriptionbasedAlertsResp addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Wraps name and val in a new NameValue and appends it. With an existing name, the list ends
	 * up holding both entries.
	 */
	public GetSubscriptionbasedAlertsResp addMetaInfo(String name,String val) {		
		return addMetaInfo(new NameValue()
				.setName(name)
				.setValue(val));
	}

	/**
	 * Eight names in Fields order, freshly built per call; metaInfo is not among them.
	 */
	public static List<String> getAllFields(){
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.ERROR_CODE);	
		list.add(Fields.ERROR_MESSAGE);	
		list.add(Fields.ALER_INFOT_LIST);	
		list.add(Fields.USER);	
		list.add(Fields.GLOBAL_SUBSCRIPTION_LIST);	
		list.add(Fields.LOCAL_SUBSCRIPTION_LIST);	
		list.add(Fields.SECURITY_IQALERT_LIST);	
		list.add(Fields._IS_SMSNOTIFICATION_ENABLED);	
		return list;
	}

}
