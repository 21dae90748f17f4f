/*
 * Carries a request's ids, failure reason, attempt count and last attempt time, plus a list of
 * name/value metadata, as a serializable bean. Each field starts null. The no-arg getters put in 0
 * or "" on first read and keep that value, while the boolean overloads can return the raw field.
 * Setters return the object so calls can be chained.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataSourceRequest implements Serializable{

	static public interface Fields {
		static public final String REQUEST_ID = "requestId";
		static public final String PARENT_REQUEST_ID = "parentRequestId";
		static public final String FAILURE_REASON = "failureReason";
		static public final String ATTEMPT_COUNT = "attemptCount";
		static public final String LAST_ATTEMPT_TIME = "lastAttemptTime";
	}

	public DataSourceRequest() {
	}
	/**
	 * Copy constructor: each non-null field is copied into a new Integer or String of equal value,
	 * so the copy shares none of obj's instances. A null obj leaves every field null, and metaInfo
	 * is not copied, so it starts null here.
	 */
	public DataSourceRequest(DataSourceRequest obj) {
		if(obj == null)
			return;
		if(obj.requestId != null)	requestId = new Integer (obj.requestId);
		if(obj.parentRequestId != null)	parentRequestId = new Integer (obj.parentRequestId);
		if(obj.failureReason != null)	failureReason = new String (obj.failureReason);
		if(obj.attemptCount != null)	attemptCount = new Integer (obj.attemptCount);
		if(obj.lastAttemptTime != null)	lastAttemptTime = new String (obj.lastAttemptTime);
	}

	protected Integer requestId = null;
	protected Integer parentRequestId = null;
	protected String failureReason = null;
	protected Integer attemptCount = null;
	protected String lastAttemptTime = null;
	/**
	 * Stays null until getMetaInfo creates it or setMetaInfo supplies a list.
	 */
	protected List<NameValue> metaInfo;

	/**
	 * Builds a fresh list on every call, so callers may change it. It holds the five scalar key
	 * names in declaration order, and metaInfo has no entry.
	 */
	public static List <String>  getAllFields() {
		List <String> fieldsList = new  ArrayList<String>() ;
		fieldsList.add(Fields.REQUEST_ID);
		fieldsList.add(Fields.PARENT_REQUEST_ID);
		fieldsList.add(Fields.FAILURE_REASON);
		fieldsList.add(Fields.ATTEMPT_COUNT);
		fieldsList.add(Fields.LAST_ATTEMPT_TIME);
		return fieldsList;
	}

	/**
	 * With init false this returns the raw field, which is null if never set; with init true it
	 * calls getRequestId(). Example: on a new object getRequestId(false) gives null and
	 * getRequestId() gives 0, after which getRequestId(false) also gives 0, so test for unset
	 * before any no-arg read.
	 */
	public Integer getRequestId(boolean init){
		return init? getRequestId() : requestId;
	}
	public Integer getRequestId(){
		if(requestId == null)
			requestId = 0;
		return requestId;
	}
	/**
	 * Passing null makes the field unset again, so the next no-arg read yields 0 and stores it.
	 */
	public DataSourceRequest setRequestId(Integer requestId){
		this.requestId = requestId;
		return this;
	}
	public Integer getParentRequestId(boolean init){
		return init? getParentRequestId() : parentRequestId;
	}
	public Integer getParentRequestId(){
		if(parentRequestId == null)
			parentRequestId = 0;
		return parentRequestId;
	}
	public DataSourceRequest setParentRequestId(Integer parentRequestId){
		this.parentRequestId = parentRequestId;
		return this;
	}
	public String getFailureReason(boolean init){
		return init? getFailureReason() : failureReason;
	}
	public String getFailureReason(){
		if(failureReason == null)
			failureReason = "";
		return failureReason;
	}
	public DataSourceRequest setFailureReason(String failureReason){
		this.failureReason = failureReason;
		return this;
	}
	public Integer getAttemptCount(boolean init){
		return init? getAttemptCount() : attemptCount;
	}
	public Integer getAttemptCount(){
		if(attemptCount == null)
			attemptCount = 0;
		return attemptCount;
	}
	public DataSourceRequest setAttemptCount(Integer attemptCount){
		this.attemptCount = attemptCount;
		return this;
	}
	public String getLastAttemptTime(boolean init){
		return init? getLastAttemptTime() : lastAttemptTime;
	}
	public String getLastAttemptTime(){
		if(lastAttemptTime == null)
			lastAttemptTime = "";
		return lastAttemptTime;
	}
	public DataSourceRequest setLastAttemptTime(String lastAttemptTime){
		this.lastAttemptTime = lastAttemptTime;
		return this;
	}
	public List<NameValue> getMetaInfo() {
		if(metaInfo == null)
			metaInfo = new ArrayList<NameValue>();
		return this.metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init) {
		return init ? getMetaInfo() : this.metaInfo;
	}
	/**
	 * Keeps the caller's list itself, so later addMetaInfo calls change that same list.
	 */
	public DataSourceRequest setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * getMetaInfo creates the list if needed, so this never adds to null. Entries are only
	 * appended, so a repeated name gives two entries.
	 */
	public DataSourceRequest addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	/**
	 * Builds a NameValue from name and val and appends it through the single-argument overload.
	 */
	public DataSourceRequest addMetaInfo(String name, String val) {
		return addMetaInfo((new NameValue()).setName(name).setValue(val));
	}
}
