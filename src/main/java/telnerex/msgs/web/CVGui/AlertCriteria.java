/*
 * Holds one alert criterion's settings as nullable boxed fields, plus a list of params, a severity
 * and free-form name/value metadata. Setters store the argument and return this, so calls can be
 * chained. Each field has two getters. The no-argument getter replaces null with a default (0, the
 * empty string or a new empty list) and stores it, so reading a field changes the object. The
 * boolean getter with false returns the raw field, so callers can tell "unset" from "zero". The
 * copy constructor copies every field except metaInfo, and getAllFields reports the property names
 * that Fields also defines.
 */
package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlertCriteria implements Serializable {

	/**
	 * Property-name constants; getAllFields repeats the same literal strings, so renaming a
	 * property means changing it in both places.
	 */
	public static interface Fields {
		 String CRITERIA_ID ="criteriaId";
		 String SEL_CRITERIA_ID ="selCriteriaId";
		 String ESCLATION_LEVEL ="esclationLevel";
		 String REPORTING_OPTIONS ="reportingOptions";
		 String DELAY_TIME_SECONDS ="delayTimeSeconds";
		 String PERSIST_TIME_SECONDS ="persistTimeSeconds";
		 String REPORT_ID ="reportId";
		 String TASK_ID ="taskId";
		 String VALUE ="value";
		 String CRITERIA_PARAMS ="criteriaParams";
		 String CRITERIA_SEVERITY ="criteriaSeverity";
		 String ALERT_ID ="alertId";
	};

	/**
	 * Not copied by the copy constructor and not listed in Fields or getAllFields, so a copy
	 * always starts with no metadata.
	 */
	protected List<NameValue> metaInfo;
	protected Integer criteriaId = null ;
	protected Integer selCriteriaId = null ;
	protected Integer esclationLevel = null ;
	protected Integer reportingOptions = null ;
	protected Integer delayTimeSeconds = null ;
	protected Integer persistTimeSeconds = null ;
	protected Integer reportId = null ;
	protected Integer taskId = null ;
	protected String value = null ;
	protected List<AlertCriteriaParam> criteriaParams = null ;
	protected CVAlertSeverity criteriaSeverity = null ;
	protected Integer alertId = null ;


	//Constructors 
	public AlertCriteria(){
	}

	//Copy Constructor 
	public AlertCriteria(AlertCriteria obj){
		// A null source yields the same all-null object as the default constructor.
		if(obj == null) return; 
		if (obj.criteriaId != null) {
		 	 this.criteriaId = new Integer(obj.criteriaId);
		}
		if (obj.selCriteriaId != null) {
		 	 this.selCriteriaId = new Integer(obj.selCriteriaId);
		}
		if (obj.esclationLevel != null) {
		 	 this.esclationLevel = new Integer(obj.esclationLevel);
		}
		if (obj.reportingOptions != null) {
		 	 this.reportingOptions = new Integer(obj.reportingOptions);
		}
		if (obj.delayTimeSeconds != null) {
		 	 this.delayTimeSeconds = new Integer(obj.delayTimeSeconds);
		}
		if (obj.persistTimeSeconds != null) {
		 	 this.persistTimeSeconds = new Integer(obj.persistTimeSeconds);
		}
		if (obj.reportId != null) {
		 	 this.reportId = new Integer(obj.reportId);
		}
		if (obj.taskId != null) {
		 	 this.taskId = new Integer(obj.taskId);
		}
		if (obj.value != null) {
		 	 this.value = new String(obj.value);
		}
		if(obj.criteriaParams != null){
			// The source list is known to be non-null here, so calling obj.getCriteriaParams()
			// does not create a list on the source; the new list is presized to the source's size.
			this.criteriaParams = new ArrayList<AlertCriteriaParam> (obj.getCriteriaParams().size());
			for(AlertCriteriaParam listObj : obj.getCriteriaParams()){
				// Each param is copied through its own copy constructor, so later edits to the
				// copy's list do not alter the source's list.
				this.criteriaParams.add(new AlertCriteriaParam(listObj));
			}
		} 
		// The severity is assigned by reference, so both objects hold the same instance; a null
		// source severity stays null.
		this.criteriaSeverity = obj.criteriaSeverity;
		if (obj.alertId != null) {
		 	 this.alertId = new Integer(obj.alertId);
		}
	}

	//Getters and Setters	 
	public Integer getCriteriaId(boolean init){
		// With init true the call goes to the defaulting getter, which writes 0 into an unset
		// field. For example, on a new object getCriteriaId(false) returns null,
		// getCriteriaId(true) returns 0, and after that getCriteriaId(false) also returns 0.
		if(init){
			return this.getCriteriaId();
		}else{
			return this.criteriaId;
		}
	}
	public Integer getCriteriaId() {
		// The default is stored, not just returned, so later reads and serialization see 0 instead
		// of null.
		if(criteriaId == null){
			criteriaId = 0;
		}
		return criteriaId;
	}
	public AlertCriteria setCriteriaId(Integer criteriaId) {
		this.criteriaId = criteriaId;
		return this;
	}
	public Integer getSelCriteriaId(boolean init){
		if(init){
			return this.getSelCriteriaId();
		}else{
			return this.selCriteriaId;
		}
	}
	public Integer getSelCriteriaId() {
		if(selCriteriaId == null){
			selCriteriaId = 0;
		}
		return selCriteriaId;
	}
	public AlertCriteria setSelCriteriaId(Integer selCriteriaId) {
		this.selCriteriaId = selCriteriaId;
		return this;
	}
	public Integer getEsclationLevel(boolean init){
		if(init){
			return this.getEsclationLevel();
		}else{
			return this.esclationLevel;
		}
	}
	public Integer getEsclationLevel() {
		if(esclationLevel == null){
			esclationLevel = 0;
		}
		return esclationLevel;
	}
	public AlertCriteria setEsclationLevel(Integer esclationLevel) {
		this.esclationLevel = esclationLevel;
		return this;
	}
	public Integer getReportingOptions(boolean init){
		if(init){
			return this.getReportingOptions();
		}else{
			return this.reportingOptions;
		}
	}
	public Integer getReportingOptions() {
		if(reportingOptions == null){
			reportingOptions = 0;
		}
		return reportingOptions;
	}
	public AlertCriteria setReportingOptions(Integer reportingOptions) {
		this.reportingOptions = reportingOptions;
		return this;
	}
	public Integer getDelayTimeSeconds(boolean init){
		if(init){
			return this.getDelayTimeSeconds();
		}else{
			return this.delayTimeSeconds;
		}
	}
	public Integer getDelayTimeSeconds() {
		if(delayTimeSeconds == null){
			delayTimeSeconds = 0;
		}
		return delayTimeSeconds;
	}
	public AlertCriteria setDelayTimeSeconds(Integer delayTimeSeconds) {
		this.delayTimeSeconds = delayTimeSeconds;
		return this;
	}
	public Integer getPersistTimeSeconds(boolean init){
		if(init){
			return this.getPersistTimeSeconds();
		}else{
			return this.persistTimeSeconds;
		}
	}
	public Integer getPersistTimeSeconds() {
		if(persistTimeSeconds == null){
			persistTimeSeconds = 0;
		}
		return persistTimeSeconds;
	}
	public AlertCriteria setPersistTimeSeconds(Integer persistTimeSeconds) {
		this.persistTimeSeconds = persistTimeSeconds;
		return this;
	}
	public Integer getReportId(boolean init){
		if(init){
			return this.getReportId();
		}else{
			return this.reportId;
		}
	}
	public Integer getReportId() {
		if(reportId == null){
			reportId = 0;
		}
		return reportId;
	}
	public AlertCriteria setReportId(Integer reportId) {
		this.reportId = reportId;
		return this;
	}
	public Integer getTaskId(boolean init){
		if(init){
			return this.getTaskId();
		}else{
			return this.taskId;
		}
	}
	public Integer getTaskId() {
		if(taskId == null){
			taskId = 0;
		}
		return taskId;
	}
	public AlertCriteria setTaskId(Integer taskId) {
		this.taskId = taskId;
		return this;
	}
	public String getValue(boolean init){
		if(init){
			return this.getValue();
		}else{
			return this.value;
		}
	}
	public String getValue() {
		if(value == null){
			// Text fields default to the empty string rather than 0.
			value = "";
		}
		return value;
	}
	public AlertCriteria setValue(String value) {
		this.value = value;
		return this;
	}
	public List<AlertCriteriaParam> getCriteriaParams(boolean init){
		if(init){
			return this.getCriteriaParams();
		}else{
			return this.criteriaParams;
		}
	}
	public List<AlertCriteriaParam> getCriteriaParams() {
		if(criteriaParams == null){
			// Returns the live list, so adding to the result changes this object's params.
			criteriaParams = new ArrayList<AlertCriteriaParam>();
		}
		return criteriaParams;
	}
	public AlertCriteria setCriteriaParams(List<AlertCriteriaParam> criteriaParams) {
		// Keeps the caller's list by reference; later changes the caller makes to it show up here.
		this.criteriaParams = criteriaParams;
		return this;
	}
	public CVAlertSeverity getCriteriaSeverity(boolean init){
		if(init){
			return this.getCriteriaSeverity();
		}else{
			return this.criteriaSeverity;
		}
	}
	public CVAlertSeverity getCriteriaSeverity() {
		// Unlike the other getters, this one supplies no default and returns null while unset, so
		// both overloads give the same result.
		return criteriaSeverity;
	}
	public AlertCriteria setCriteriaSeverity(CVAlertSeverity criteriaSeverity) {
		this.criteriaSeverity = criteriaSeverity;
		return this;
	}
	public Integer getAlertId(boolean init){
		if(init){
			return this.getAlertId();
		}else{
			return this.alertId;
		}
	}
	public Integer getAlertId() {
		if(alertId == null){
			alertId = 0;
		}
		return alertId;
	}
	public AlertCriteria setAlertId(Integer alertId) {
		this.alertId = alertId;
		return this;
	}	
	

	public List<NameValue> getMetaInfo() {
		if(metaInfo == null){
			metaInfo = new ArrayList<NameValue> ();
		}
		return metaInfo;
	}

	public  List<NameValue> getMetaInfo(boolean init){
		if(init){
			return this.getMetaInfo();
		}else{
			return this.metaInfo;
		}
	}
	public AlertCriteria setMetaInfo( List<NameValue> metaInfo){
		this.metaInfo = metaInfo;
		return this;
	}
	public AlertCriteria addMetaInfo(NameValue nv){
		// Going through getMetaInfo creates the list on the first add, so adding works on a fresh
		// object.
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public AlertCriteria addMetaInfo(String name, String Val){
		// Builds the entry with NameValue's chained setters and appends it through the
		// single-argument overload.
		return this.addMetaInfo(new NameValue().setName(name).setValue(Val));
	}

	public static List<String> getAllFields(){
		// A new list is built on each call, so callers may modify it freely; metaInfo is not
		// included.
		ArrayList<String> list = new ArrayList<String>();
			 list.add("criteriaId");
			 list.add("selCriteriaId");
			 list.add("esclationLevel");
			 list.add("reportingOptions");
			 list.add("delayTimeSeconds");
			 list.add("persistTimeSeconds");
			 list.add("reportId");
			 list.add("taskId");
			 list.add("value");
			 list.add("criteriaParams");
			 list.add("criteriaSeverity");
			 list.add("alertId");
		return list;
	}

}
