/*
 * Holds one report subscription as a serializable bean: report and task identifiers, names,
 * schedule, output format, delivery settings, frequency details and a free-form list of name/value
 * pairs. Each field has a setter that returns this, a no-argument getter that replaces a null with
 * a default and stores it, and a getter taking a boolean that either does the same or returns the
 * raw field. The copy constructor builds an independent instance from another, and Fields and
 * getAllFields name the serialized properties.
 */
package telnerex.msgs.web.WebReport;

import telnerex.cte.common.xml.Externalise;
import telnerex.msgs.web.Common.CompanySubscriptionStatus;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Externalise(expandAll = true)
public class ReportSubscription implements Serializable {

    /**
     * Every field starts null, so callers that use the boolean getters with false can tell an
     * unset value from one set to a default such as 0 or an empty string.
     */
    protected Integer reportId = null;
    protected String reportName = null;
    protected String description = null;
    protected Integer subTaskId = null;
    protected Integer taskId = null;
    protected String scheduleName = null;
    protected Integer selfSubscription = null;
    /**
     * No default is substituted for this field or for outputType; their getters pass null through.
     */
    protected CompanySubscriptionStatus companySubscription = null;
    protected Integer subscriptionToEmail = null;
    protected ExportOutputFormat outputType = null;
    protected String scheduleUrl = null;
    protected Integer enabled = null;
    protected FrequencyDetails frequencyDetails = null;
    /**
     * Extra name/value pairs. Unlike the other fields, it is not copied by the copy constructor
     * and is absent from Fields and getAllFields.
     */
    protected List<NameValue> metaInfo;

    public ReportSubscription() {}

    /**
     * Copies each non-null field into fresh objects, so later changes to the source's strings,
     * numbers or frequency details do not reach the copy. Null fields stay null, and a null
     * argument yields an all-null instance. metaInfo is not copied, so the new instance starts
     * with no pairs.
     */
    public ReportSubscription(ReportSubscription obj) {
        if (obj == null) {
            return;
        }

        if (obj.reportId != null) {
            this.reportId = new Integer(obj.reportId.intValue());
        }

        if (obj.reportName != null) {
            this.reportName = new String(obj.reportName);
        }

        if (obj.description != null) {
            this.description = new String(obj.description);
        }

        if (obj.subTaskId != null) {
            this.subTaskId = new Integer(obj.subTaskId.intValue());
        }

        if (obj.taskId != null) {
            this.taskId = new Integer(obj.taskId.intValue());
        }

        if (obj.scheduleName != null) {
            this.scheduleName = new String(obj.scheduleName);
        }

        if (obj.selfSubscription != null) {
            this.selfSubscription = new Integer(obj.selfSubscription.intValue());
        }

        // The reference is copied as is, so both instances point at the same status object; the
        // same holds for outputType below.
        this.companySubscription = obj.companySubscription;

        if (obj.subscriptionToEmail != null) {
            this.subscriptionToEmail = new Integer(obj.subscriptionToEmail.intValue());
        }

        this.outputType = obj.outputType;

        if (obj.scheduleUrl != null) {
            this.scheduleUrl = new String(obj.scheduleUrl);
        }

        if (obj.enabled != null) {
            this.enabled = new Integer(obj.enabled.intValue());
        }

        if (obj.frequencyDetails != null) {
            // Frequency details go through their own copy constructor rather than sharing the
            // source's object.
            this.frequencyDetails = new FrequencyDetails(obj.frequencyDetails);
        }
    }

    /**
     * With init true this delegates to getReportId(), which may write 0 into the field; with false
     * it returns the stored value untouched, possibly null. For example, on a new instance
     * getReportId(false) gives null and getReportId() then gives 0. After that, getReportId(false)
     * also gives 0, so the unset state is lost once the lazy getter runs.
     */
    public Integer getReportId(boolean init) {
        if (init)
        {
            return getReportId();
        }
        else
        {
            return this.reportId;
        }
    }

    /**
     * Turns a null id into 0 and stores it, so the result is never null.
     */
    public Integer getReportId() {
        if (reportId== null)
        {
            reportId = 0;
        }

        return reportId;
    }

    /**
     * Returns this so setters can be chained; passing null clears the field, and the next
     * no-argument getter restores 0.
     */
    public ReportSubscription setReportId(Integer reportId) {
        this.reportId  = reportId ;
        return this;
    }

    public String getReportName(boolean init) {
        if (init)
        {
            return getReportName();
        }
        else
        {
            return this.reportName;
        }
    }

    /**
     * Same lazy pattern for strings: null becomes an empty string stored in the field. The
     * description, scheduleName and scheduleUrl getters behave the same way.
     */
    public String getReportName() {
        if (reportName == null)
        {
            reportName = "";
        }

        return reportName;
    }

    public ReportSubscription setReportName(String reportName) {
        this.reportName  = reportName ;
        return this;
    }

    public String getDescription(boolean init) {
        if (init)
        {
            return getDescription();
        }
        else
        {
            return this.description;
        }
    }

    public String getDescription() {
        if (description == null)
        {
            description = "";
        }

        return description;
    }

    public ReportSubscription setDescription(String description) {
        this.description  = description ;
        return this;
    }

    public Integer getSubTaskId(boolean init) {
        if (init)
        {
            return getSubTaskId();
        }
        else
        {
            return this.subTaskId;
        }
    }

    public Integer getSubTaskId() {
        if (subTaskId== null)
        {
            subTaskId = 0;
        }

        return subTaskId;
    }

    public ReportSubscription setSubTaskId(Integer subTaskId) {
        this.subTaskId  = subTaskId ;
        return this;
    }

    public Integer getTaskId(boolean init) {
        if (init)
        {
            return getTaskId();
        }
        else
        {
            return this.taskId;
        }
    }

    public Integer getTaskId() {
        if (taskId== null)
        {
            taskId = 0;
        }

        return taskId;
    }

    public ReportSubscription setTaskId(Integer taskId) {
        this.taskId  = taskId ;
        return this;
    }

    public String getScheduleName(boolean init) {
        if (init)
        {
            return getScheduleName();
        }
        else
        {
            return this.scheduleName;
        }
    }

    public String getScheduleName() {
        if (scheduleName == null)
        {
            scheduleName = "";
        }

        return scheduleName;
    }

    public ReportSubscription setScheduleName(String scheduleName) {
        this.scheduleName  = scheduleName ;
        return this;
    }

    public Integer getSelfSubscription(boolean init) {
        if (init)
        {
            return getSelfSubscription();
        }
        else
        {
            return this.selfSubscription;
        }
    }

    /**
     * Stored as an Integer; the getter only turns null into 0 and applies no range check.
     */
    public Integer getSelfSubscription() {
        if (selfSubscription== null)
        {
            selfSubscription = 0;
        }

        return selfSubscription;
    }

    public ReportSubscription setSelfSubscription(Integer selfSubscription) {
        this.selfSubscription  = selfSubscription ;
        return this;
    }

    public CompanySubscriptionStatus getCompanySubscription(boolean init) {
        if (init)
        {
            return getCompanySubscription();
        }
        else
        {
            return this.companySubscription;
        }
    }

    /**
     * Unlike the numeric and string getters, this returns the field as is, so it can return null
     * even with init true.
     */
    public CompanySubscriptionStatus getCompanySubscription() {
        return companySubscription;
    }

    public ReportSubscription setCompanySubscription(CompanySubscriptionStatus companySubscription) {
        this.companySubscription  = companySubscription ;
        return this;
    }

    public Integer getSubscriptionToEmail(boolean init) {
        if (init)
        {
            return getSubscriptionToEmail();
        }
        else
        {
            return this.subscriptionToEmail;
        }
    }

    public Integer getSubscriptionToEmail() {
        if (subscriptionToEmail== null)
        {
            subscriptionToEmail = 0;
        }

        return subscriptionToEmail;
    }

    public ReportSubscription setSubscriptionToEmail(Integer subscriptionToEmail) {
        this.subscriptionToEmail  = subscriptionToEmail ;
        return this;
    }

    public ExportOutputFormat getOutputType(boolean init) {
        if (init)
        {
            return getOutputType();
        }
        else
        {
            return this.outputType;
        }
    }

    public ExportOutputFormat getOutputType() {
        return outputType;
    }

    public ReportSubscription setOutputType(ExportOutputFormat outputType) {
        this.outputType  = outputType ;
        return this;
    }

    public String getScheduleUrl(boolean init) {
        if (init)
        {
            return getScheduleUrl();
        }
        else
        {
            return this.scheduleUrl;
        }
    }

    public String getScheduleUrl() {
        if (scheduleUrl == null)
        {
            scheduleUrl = "";
        }

        return scheduleUrl;
    }

    public ReportSubscription setScheduleUrl(String scheduleUrl) {
        this.scheduleUrl  = scheduleUrl ;
        return this;
    }

    public Integer getEnabled(boolean init) {
        if (init)
        {
            return getEnabled();
        }
        else
        {
            return this.enabled;
        }
    }

    /**
     * This getter reads a null enabled as 0 and stores it; any other value is returned unchanged.
     */
    public Integer getEnabled() {
        if (enabled== null)
        {
            enabled = 0;
        }

        return enabled;
    }

    public ReportSubscription setEnabled(Integer enabled) {
        this.enabled  = enabled ;
        return this;
    }

    public FrequencyDetails getFrequencyDetails(boolean init) {
        if (init)
        {
            return getFrequencyDetails();
        }
        else
        {
            return this.frequencyDetails;
        }
    }

    /**
     * Creates and stores an empty FrequencyDetails when none is set, so callers can fill its
     * fields in place through the returned object.
     */
    public FrequencyDetails getFrequencyDetails() {
        if (frequencyDetails == null)
        {
            frequencyDetails = new FrequencyDetails();
        }

        return frequencyDetails;
    }

    public ReportSubscription setFrequencyDetails(FrequencyDetails frequencyDetails) {
        this.frequencyDetails  = frequencyDetails ;
        return this;
    }

    /**
     * Creates the list on first use and keeps it, so items added to the returned list stay on this
     * instance.
     */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null)
        {
            metaInfo = new ArrayList<NameValue>();
        }

        return metaInfo;
    }
    /**
     * With init false this returns null if no pair has been added or set.
     */
    public List<NameValue> getMetaInfo(boolean init) {
        if (init)
        {
            return getMetaInfo();
        }

        return metaInfo;
    }

    /**
     * Stores the caller's list itself, so later changes made through either reference are seen by
     * both.
     */
    public ReportSubscription setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Goes through getMetaInfo() so the list is created if it is still null; a null nv is simply
     * added as an element.
     */
    public ReportSubscription addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public ReportSubscription addMetaInfo(String name, String val) {
        // Builds the pair with chained setters on a new NameValue and appends it through
        // addMetaInfo(NameValue).
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Property names as string constants, matching the field names one for one except metaInfo.
     */
    public interface Fields {
        String REPORT_ID = "reportId";
        String REPORT_NAME = "reportName";
        String DESCRIPTION = "description";
        String SUB_TASK_ID = "subTaskId";
        String TASK_ID = "taskId";
        String SCHEDULE_NAME = "scheduleName";
        String SELF_SUBSCRIPTION = "selfSubscription";
        String COMPANY_SUBSCRIPTION = "companySubscription";
        String SUBSCRIPTION_TO_EMAIL = "subscriptionToEmail";
        String OUTPUT_TYPE = "outputType";
        String SCHEDULE_URL = "scheduleUrl";
        String ENABLED = "enabled";
        String FREQUENCY_DETAILS = "frequencyDetails";
    }

    /**
     * Returns a new mutable list on each call, so callers may modify it freely. It holds the same
     * 13 names as Fields in declaration order, and metaInfo is not among them.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();

        list.add("reportId");
        list.add("reportName");
        list.add("description");
        list.add("subTaskId");
        list.add("taskId");
        list.add("scheduleName");
        list.add("selfSubscription");
        list.add("companySubscription");
        list.add("subscriptionToEmail");
        list.add("outputType");
        list.add("scheduleUrl");
        list.add("enabled");
        list.add("frequencyDetails");

        return list;
    }

}
