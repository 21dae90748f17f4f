/*
 * Describes extra settings attached to a query: severity, alert type and criteria, default HTML
 * and text templates, an external query entity, a script description and two boolean flags, plus
 * optional name/value metadata. Values start null. They are read either raw, through the boolean
 * overloads with false, or through no-argument getters that store a default of 0, false, "" or a
 * new object before returning it. querySeverity is the exception: it has no default, so both its
 * getters return null when it is unset. The copy constructor and getAllFields cover the names held
 * in Fields.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.DoNotAudit;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.ExternalQueryEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdditionalQueryDetails implements Serializable {

	protected List<NameValue> metaInfo;

	/**
	 * Several fields carry markers from telnerex.cte.common.xml. Inside this class they add no
	 * behaviour: the getters, setters and copy constructor treat annotated and plain fields alike.
	 */
	@Text(text = "Query Severity")
	protected CVQuerySeverity querySeverity = null;
	@DoNotAudit
	@Suppress
	protected Integer alertType = null;
	@DoNotAudit
	@Suppress
	protected Integer alertCriteria = null;
	@DoNotAudit
	protected String defaultHtmlTemplate = null;
	@DoNotAudit
	protected String defaultTextTemplate = null;
	protected ExternalQueryEntity externalQueryEntity = null;
	protected Boolean isHealthParam = null;
	protected CustomScriptDescription scriptDescription = null;
	protected Boolean queryReturnsHTMLFormattedOutput = null;

	public AdditionalQueryDetails() {
	}

	/**
	 * querySeverity is assigned by reference with no null check, so the copy and the source hold
	 * the same CVQuerySeverity instance, or both hold null. Every other field is rebuilt only when
	 * the source value is non-null.
	 */
	public AdditionalQueryDetails(final AdditionalQueryDetails obj) {
		if(obj == null) {
			return;
		}

		this.querySeverity = obj.querySeverity;
		if ( obj.alertType != null) {
			// Wraps the same int value in a new Integer. A null source value keeps the copy's
			// field null rather than 0.
			this.alertType = new Integer(obj.alertType);
		}
		if ( obj.alertCriteria != null) {
			this.alertCriteria = new Integer(obj.alertCriteria);
		}
		if ( obj.defaultHtmlTemplate != null) {
			this.defaultHtmlTemplate = new String(obj.defaultHtmlTemplate);
		}
		if ( obj.defaultTextTemplate != null) {
			this.defaultTextTemplate = new String(obj.defaultTextTemplate);
		}
		if ( obj.externalQueryEntity != null) {
			this.externalQueryEntity = new ExternalQueryEntity(obj.externalQueryEntity);
		}
		if ( obj.isHealthParam != null) {
			this.isHealthParam = new Boolean(obj.isHealthParam);
		}
		if ( obj.scriptDescription != null) {
			this.scriptDescription = new CustomScriptDescription(obj.scriptDescription);
		}
		if ( obj.queryReturnsHTMLFormattedOutput != null) {
			this.queryReturnsHTMLFormattedOutput = new Boolean(obj.queryReturnsHTMLFormattedOutput);
		}

	}

	public interface Fields {
		public static final String QUERY_SEVERITY = "querySeverity";
		public static final String ALERT_TYPE = "alertType";
		public static final String ALERT_CRITERIA = "alertCriteria";
		public static final String DEFAULT_HTML_TEMPLATE = "defaultHtmlTemplate";
		public static final String DEFAULT_TEXT_TEMPLATE = "defaultTextTemplate";
		public static final String EXTERNAL_QUERY_ENTITY = "externalQueryEntity";
		public static final String IS_HEALTH_PARAM = "isHealthParam";
		public static final String SCRIPT_DESCRIPTION = "scriptDescription";
		public static final String QUERY_RETURNS_HTMLFORMATTED_OUTPUT = "queryReturnsHTMLFormattedOutput";
	}

	public CVQuerySeverity getQuerySeverity(boolean bInit) {
		if(bInit){
			return getQuerySeverity();
		}else{
			return this.querySeverity;
		}
	}

	/**
	 * Unlike the other getters, this one stores no default. Both getQuerySeverity() and
	 * getQuerySeverity(false) return null until setQuerySeverity is called.
	 */
	public CVQuerySeverity getQuerySeverity() {

		return this.querySeverity;
	}

	public AdditionalQueryDetails setQuerySeverity(CVQuerySeverity value) {

		this.querySeverity = value;

		return this;
	}

	public Integer getAlertType(boolean bInit) {
		if(bInit){
			return getAlertType();
		}else{
			return this.alertType;
		}
	}

	/**
	 * An unset alertType reads as 0, and that 0 is stored. After this call getAlertType(false)
	 * returns 0, and the field can no longer be told apart from an explicit setAlertType(0).
	 */
	public Integer getAlertType() {

		if(this.alertType == null) {

			this.alertType = 0;
		}

		return this.alertType;
	}

	public AdditionalQueryDetails setAlertType(Integer value) {

		this.alertType = value;

		return this;
	}

	public Integer getAlertCriteria(boolean bInit) {
		if(bInit){
			return getAlertCriteria();
		}else{
			return this.alertCriteria;
		}
	}

	/**
	 * Same lazy default as getAlertType(): null becomes 0 and is kept.
	 */
	public Integer getAlertCriteria() {

		if(this.alertCriteria == null) {

			this.alertCriteria = 0;
		}

		return this.alertCriteria;
	}

	public AdditionalQueryDetails setAlertCriteria(Integer value) {

		this.alertCriteria = value;

		return this;
	}

	public String getDefaultHtmlTemplate(boolean bInit) {
		if(bInit){
			return getDefaultHtmlTemplate();
		}else{
			return this.defaultHtmlTemplate;
		}
	}

	/**
	 * Null becomes "" and is kept in the field. getDefaultTextTemplate() below behaves the same
	 * way.
	 */
	public String getDefaultHtmlTemplate() {

		if(this.defaultHtmlTemplate == null) {

			this.defaultHtmlTemplate = "";
		}

		return this.defaultHtmlTemplate;
	}

	public AdditionalQueryDetails setDefaultHtmlTemplate(String value) {

		this.defaultHtmlTemplate = value;

		return this;
	}

	public String getDefaultTextTemplate(boolean bInit) {
		if(bInit){
			return getDefaultTextTemplate();
		}else{
			return this.defaultTextTemplate;
		}
	}

	public String getDefaultTextTemplate() {

		if(this.defaultTextTemplate == null) {

			this.defaultTextTemplate = "";
		}

		return this.defaultTextTemplate;
	}

	public AdditionalQueryDetails setDefaultTextTemplate(String value) {

		this.defaultTextTemplate = value;

		return this;
	}

	public ExternalQueryEntity getExternalQueryEntity(boolean bInit) {
		if(bInit){
			return getExternalQueryEntity();
		}else{
			return this.externalQueryEntity;
		}
	}

	/**
	 * Creates and stores an empty ExternalQueryEntity when unset, so changes made on the returned
	 * object are seen through this one.
	 */
	public ExternalQueryEntity getExternalQueryEntity() {

		if(this.externalQueryEntity == null) {

			this.externalQueryEntity = new ExternalQueryEntity();
		}

		return this.externalQueryEntity;
	}

	public AdditionalQueryDetails setExternalQueryEntity(ExternalQueryEntity value) {

		this.externalQueryEntity = value;

		return this;
	}

	public Boolean getIsHealthParam(boolean bInit) {
		if(bInit){
			return getIsHealthParam();
		}else{
			return this.isHealthParam;
		}
	}

	/**
	 * Null becomes false and is stored. Because the field is a Boolean, getIsHealthParam(false)
	 * called before this getter is the only way to see that it was never set.
	 */
	public Boolean getIsHealthParam() {

		if(this.isHealthParam == null) {

			this.isHealthParam = false;
		}

		return this.isHealthParam;
	}

	public AdditionalQueryDetails setIsHealthParam(Boolean value) {

		this.isHealthParam = value;

		return this;
	}

	public CustomScriptDescription getScriptDescription(boolean bInit) {
		if(bInit){
			return getScriptDescription();
		}else{
			return this.scriptDescription;
		}
	}

	public CustomScriptDescription getScriptDescription() {

		if(this.scriptDescription == null) {

			this.scriptDescription = new CustomScriptDescription();
		}

		return this.scriptDescription;
	}

	public AdditionalQueryDetails setScriptDescription(CustomScriptDescription value) {

		this.scriptDescription = value;

		return this;
	}

	public Boolean getQueryReturnsHTMLFormattedOutput(boolean bInit) {
		if(bInit){
			return getQueryReturnsHTMLFormattedOutput();
		}else{
			return this.queryReturnsHTMLFormattedOutput;
		}
	}

	/**
	 * Reads as false when unset, with the same storing side effect as getIsHealthParam().
	 */
	public Boolean getQueryReturnsHTMLFormattedOutput() {

		if(this.queryReturnsHTMLFormattedOutput == null) {

			this.queryReturnsHTMLFormattedOutput = false;
		}

		return this.queryReturnsHTMLFormattedOutput;
	}

	public AdditionalQueryDetails setQueryReturnsHTMLFormattedOutput(Boolean value) {

		this.queryReturnsHTMLFormattedOutput = value;

		return this;
	}
	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean bInit) {
		if (bInit) {
			return getMetaInfo();
		} else {
			return this.metaInfo;
		}
	}

	/**
	 * Stores the caller's list itself, so additions through addMetaInfo then change that list.
	 */
	public AdditionalQueryDetails setMetaInfo(List<NameValue> val) {
		this.metaInfo = val;
		return this;
	}

	/**
	 * Appends even when an entry with the same name already exists.
	 */
	public AdditionalQueryDetails addMetaInfo(NameValue val) {
		getMetaInfo().add(val);
		return this;
	}

	public AdditionalQueryDetails addMetaInfo(String name, String value) {
		return addMetaInfo(new NameValue().setName(name).setValue(value));
	}

    /**
     * Returns a fresh list of the nine Fields names on each call, with querySeverity first.
     * metaInfo is not included.
     */
    public static List<String> getAllFields() {
        ArrayList<String> fields = new ArrayList<>();
        fields.add(Fields.QUERY_SEVERITY);
        fields.add(Fields.ALERT_TYPE);
        fields.add(Fields.ALERT_CRITERIA);
        fields.add(Fields.DEFAULT_HTML_TEMPLATE);
        fields.add(Fields.DEFAULT_TEXT_TEMPLATE);
        fields.add(Fields.EXTERNAL_QUERY_ENTITY);
        fields.add(Fields.IS_HEALTH_PARAM);
        fields.add(Fields.SCRIPT_DESCRIPTION);
        fields.add(Fields.QUERY_RETURNS_HTMLFORMATTED_OUTPUT);

        return fields;
    }
}
