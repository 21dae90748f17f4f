package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.AlertEntity;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LMAlertInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String lmGroupByField = null;
    protected Boolean useGroupBy = null;
    protected LMRateOfChangeAlert rateOfChangeAlertInfo = null;
    protected LMAlertType alertType = null;
    protected Integer thisManyTimes = null;
    protected Integer withinTheseManyMinutes = null;
    protected AlertEntity alertEntity = null;
    protected SearchOperation alertOperation = null;
    protected Integer notifType = null;
    protected List<String> emailIds = null;
    protected Integer linesAboveMatchedLine = null;
    protected Integer linesBelowMatchedLine = null;
    protected String notifMessageHtml = null;
    protected GenericEntity workflowEntity = null;
    protected String alertCriteria = null;
    protected String additionalInfo = null;
    protected LMAlertConfigInfo alertConfigInfo = null;
    protected List<Integer> associatedPolicyList = null;
    protected String timezoneInfo = null;
    protected AlertStatus status = null;
    protected Boolean addColsInEmail = null;
    protected String colsToDisplayInAlertEmail = null;
    protected Boolean uploadFtp = null;

    public LMAlertInfo()
    {
    }

    public String getLmGroupByField(boolean init)
    {
        if(init)
        {
            return this.getLmGroupByField();
        }
        return this.lmGroupByField;
    }
    public String getLmGroupByField()
    {
        if(this.lmGroupByField == null)
        {
            this.lmGroupByField = "";
        }
        return this.lmGroupByField;
    }

    public LMAlertInfo setLmGroupByField(String lmGroupByField)
    {
        this.lmGroupByField = lmGroupByField;
        return this;
    }

    public Boolean getUseGroupBy(boolean init)
    {
        if(init)
        {
            return this.getUseGroupBy();
        }
        return this.useGroupBy;
    }
    public Boolean getUseGroupBy()
    {
        if(this.useGroupBy == null)
        {
            this.useGroupBy = false;
        }
        return this.useGroupBy;
    }

    public LMAlertInfo setUseGroupBy(Boolean useGroupBy)
    {
        this.useGroupBy = useGroupBy;
        return this;
    }

    public LMRateOfChangeAlert getRateOfChangeAlertInfo(boolean init)
    {
        if(init)
        {
            return this.getRateOfChangeAlertInfo();
        }
        return this.rateOfChangeAlertInfo;
    }
    public LMRateOfChangeAlert getRateOfChangeAlertInfo()
    {
        if(this.rateOfChangeAlertInfo == null)
        {
            this.rateOfChangeAlertInfo = new LMRateOfChangeAlert();
        }
        return this.rateOfChangeAlertInfo;
    }

    public LMAlertInfo setRateOfChangeAlertInfo(LMRateOfChangeAlert rateOfChangeAlertInfo)
    {
        this.rateOfChangeAlertInfo = rateOfChangeAlertInfo;
        return this;
    }

    public LMAlertType getAlertType(boolean init)
    {
        if(init)
        {
            return this.getAlertType();
        }
        return this.alertType;
    }
    public LMAlertType getAlertType()
    {
        return this.alertType;
    }

    public LMAlertInfo setAlertType(LMAlertType alertType)
    {
        this.alertType = alertType;
        return this;
    }

    public Integer getThisManyTimes(boolean init)
    {
        if(init)
        {
            return this.getThisManyTimes();
        }
        return this.thisManyTimes;
    }
    public Integer getThisManyTimes()
    {
        if(this.thisManyTimes == null)
        {
            this.thisManyTimes = 0;
        }
        return this.thisManyTimes;
    }

    public LMAlertInfo setThisManyTimes(Integer thisManyTimes)
    {
        this.thisManyTimes = thisManyTimes;
        return this;
    }

    public Integer getWithinTheseManyMinutes(boolean init)
    {
        if(init)
        {
            return this.getWithinTheseManyMinutes();
        }
        return this.withinTheseManyMinutes;
    }
    public Integer getWithinTheseManyMinutes()
    {
        if(this.withinTheseManyMinutes == null)
        {
            this.withinTheseManyMinutes = 0;
        }
        return this.withinTheseManyMinutes;
    }

    public LMAlertInfo setWithinTheseManyMinutes(Integer withinTheseManyMinutes)
    {
        this.withinTheseManyMinutes = withinTheseManyMinutes;
        return this;
    }

    public AlertEntity getAlertEntity(boolean init)
    {
        if(init)
        {
            return this.getAlertEntity();
        }
        return this.alertEntity;
    }
    public AlertEntity getAlertEntity()
    {
        if(this.alertEntity == null)
        {
            this.alertEntity = new AlertEntity();
        }
        return this.alertEntity;
    }

    public LMAlertInfo setAlertEntity(AlertEntity alertEntity)
    {
        this.alertEntity = alertEntity;
        return this;
    }

    public SearchOperation getAlertOperation(boolean init)
    {
        if(init)
        {
            return this.getAlertOperation();
        }
        return this.alertOperation;
    }
    public SearchOperation getAlertOperation()
    {
        return this.alertOperation;
    }

    public LMAlertInfo setAlertOperation(SearchOperation alertOperation)
    {
        this.alertOperation = alertOperation;
        return this;
    }

    public Integer getNotifType(boolean init)
    {
        if(init)
        {
            return this.getNotifType();
        }
        return this.notifType;
    }
    public Integer getNotifType()
    {
        if(this.notifType == null)
        {
            this.notifType = 0;
        }
        return this.notifType;
    }

    public LMAlertInfo setNotifType(Integer notifType)
    {
        this.notifType = notifType;
        return this;
    }

    public List<String> getEmailIds(boolean init)
    {
        if(init)
        {
            return this.getEmailIds();
        }
        return this.emailIds;
    }
    public List<String> getEmailIds()
    {
        if(this.emailIds == null)
        {
            this.emailIds = new ArrayList<String>();
        }
        return this.emailIds;
    }

    public LMAlertInfo setEmailIds(List<String> emailIds)
    {
        this.emailIds = emailIds;
        return this;
    }

    public Integer getLinesAboveMatchedLine(boolean init)
    {
        if(init)
        {
            return this.getLinesAboveMatchedLine();
        }
        return this.linesAboveMatchedLine;
    }
    public Integer getLinesAboveMatchedLine()
    {
        if(this.linesAboveMatchedLine == null)
        {
            this.linesAboveMatchedLine = 0;
        }
        return this.linesAboveMatchedLine;
    }

    public LMAlertInfo setLinesAboveMatchedLine(Integer linesAboveMatchedLine)
    {
        this.linesAboveMatchedLine = linesAboveMatchedLine;
        return this;
    }

    public Integer getLinesBelowMatchedLine(boolean init)
    {
        if(init)
        {
            return this.getLinesBelowMatchedLine();
        }
        return this.linesBelowMatchedLine;
    }
    public Integer getLinesBelowMatchedLine()
    {
        if(this.linesBelowMatchedLine == null)
        {
            this.linesBelowMatchedLine = 0;
        }
        return this.linesBelowMatchedLine;
    }

    public LMAlertInfo setLinesBelowMatchedLine(Integer linesBelowMatchedLine)
    {
        this.linesBelowMatchedLine = linesBelowMatchedLine;
        return this;
    }

    public String getNotifMessageHtml(boolean init)
    {
        if(init)
        {
            return this.getNotifMessageHtml();
        }
        return this.notifMessageHtml;
    }
    public String getNotifMessageHtml()
    {
        if(this.notifMessageHtml == null)
        {
            this.notifMessageHtml = "";
        }
        return this.notifMessageHtml;
    }

    public LMAlertInfo setNotifMessageHtml(String notifMessageHtml)
    {
        this.notifMessageHtml = notifMessageHtml;
        return this;
    }

    public GenericEntity getWorkflowEntity(boolean init)
    {
        if(init)
        {
            return this.getWorkflowEntity();
        }
        return this.workflowEntity;
    }
    public GenericEntity getWorkflowEntity()
    {
        if(this.workflowEntity == null)
        {
            this.workflowEntity = new GenericEntity();
        }
        return this.workflowEntity;
    }

    public LMAlertInfo setWorkflowEntity(GenericEntity workflowEntity)
    {
        this.workflowEntity = workflowEntity;
        return this;
    }

    public String getAlertCriteria(boolean init)
    {
        if(init)
        {
            return this.getAlertCriteria();
        }
        return this.alertCriteria;
    }
    public String getAlertCriteria()
    {
        if(this.alertCriteria == null)
        {
            this.alertCriteria = "";
        }
        return this.alertCriteria;
    }

    public LMAlertInfo setAlertCriteria(String alertCriteria)
    {
        this.alertCriteria = alertCriteria;
        return this;
    }

    public String getAdditionalInfo(boolean init)
    {
        if(init)
        {
            return this.getAdditionalInfo();
        }
        return this.additionalInfo;
    }
    public String getAdditionalInfo()
    {
        if(this.additionalInfo == null)
        {
            this.additionalInfo = "";
        }
        return this.additionalInfo;
    }

    public LMAlertInfo setAdditionalInfo(String additionalInfo)
    {
        this.additionalInfo = additionalInfo;
        return this;
    }

    public LMAlertConfigInfo getAlertConfigInfo(boolean init)
    {
        if(init)
        {
            return this.getAlertConfigInfo();
        }
        return this.alertConfigInfo;
    }
    public LMAlertConfigInfo getAlertConfigInfo()
    {
        if(this.alertConfigInfo == null)
        {
            this.alertConfigInfo = new LMAlertConfigInfo();
        }
        return this.alertConfigInfo;
    }

    public LMAlertInfo setAlertConfigInfo(LMAlertConfigInfo alertConfigInfo)
    {
        this.alertConfigInfo = alertConfigInfo;
        return this;
    }

    public List<Integer> getAssociatedPolicyList(boolean init)
    {
        if(init)
        {
            return this.getAssociatedPolicyList();
        }
        return this.associatedPolicyList;
    }
    public List<Integer> getAssociatedPolicyList()
    {
        if(this.associatedPolicyList == null)
        {
            this.associatedPolicyList = new ArrayList<Integer>();
        }
        return this.associatedPolicyList;
    }

    public LMAlertInfo setAssociatedPolicyList(List<Integer> associatedPolicyList)
    {
        this.associatedPolicyList = associatedPolicyList;
        return this;
    }

    public String getTimezoneInfo(boolean init)
    {
        if(init)
        {
            return this.getTimezoneInfo();
        }
        return this.timezoneInfo;
    }
    public String getTimezoneInfo()
    {
        if(this.timezoneInfo == null)
        {
            this.timezoneInfo = "";
        }
        return this.timezoneInfo;
    }

    public LMAlertInfo setTimezoneInfo(String timezoneInfo)
    {
        this.timezoneInfo = timezoneInfo;
        return this;
    }

    public AlertStatus getStatus(boolean init)
    {
        if(init)
        {
            return this.getStatus();
        }
        return this.status;
    }
    public AlertStatus getStatus()
    {
        return this.status;
    }

    public LMAlertInfo setStatus(AlertStatus status)
    {
        this.status = status;
        return this;
    }

    public Boolean getAddColsInEmail(boolean init)
    {
        if(init)
        {
            return this.getAddColsInEmail();
        }
        return this.addColsInEmail;
    }
    public Boolean getAddColsInEmail()
    {
        if(this.addColsInEmail == null)
        {
            this.addColsInEmail = false;
        }
        return this.addColsInEmail;
    }

    public LMAlertInfo setAddColsInEmail(Boolean addColsInEmail)
    {
        this.addColsInEmail = addColsInEmail;
        return this;
    }

    public String getColsToDisplayInAlertEmail(boolean init)
    {
        if(init)
        {
            return this.getColsToDisplayInAlertEmail();
        }
        return this.colsToDisplayInAlertEmail;
    }
    public String getColsToDisplayInAlertEmail()
    {
        if(this.colsToDisplayInAlertEmail == null)
        {
            this.colsToDisplayInAlertEmail = "";
        }
        return this.colsToDisplayInAlertEmail;
    }

    public LMAlertInfo setColsToDisplayInAlertEmail(String colsToDisplayInAlertEmail)
    {
        this.colsToDisplayInAlertEmail = colsToDisplayInAlertEmail;
        return this;
    }

    public Boolean getUploadFtp(boolean init)
    {
        if(init)
        {
            return this.getUploadFtp();
        }
        return this.uploadFtp;
    }
    public Boolean getUploadFtp()
    {
        if(this.uploadFtp == null)
        {
            this.uploadFtp = false;
        }
        return this.uploadFtp;
    }

    public LMAlertInfo setUploadFtp(Boolean uploadFtp)
    {
        this.uploadFtp = uploadFtp;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public LMAlertInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public LMAlertInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public LMAlertInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("lmGroupByField");
        list.add("useGroupBy");
        list.add("rateOfChangeAlertInfo");
        list.add("alertType");
        list.add("thisManyTimes");
        list.add("withinTheseManyMinutes");
        list.add("alertEntity");
        list.add("alertOperation");
        list.add("notifType");
        list.add("emailIds");
        list.add("linesAboveMatchedLine");
        list.add("linesBelowMatchedLine");
        list.add("notifMessageHtml");
        list.add("workflowEntity");
        list.add("alertCriteria");
        list.add("additionalInfo");
        list.add("alertConfigInfo");
        list.add("associatedPolicyList");
        list.add("timezoneInfo");
        list.add("status");
        list.add("addColsInEmail");
        list.add("colsToDisplayInAlertEmail");
        list.add("uploadFtp");
        return list;
    }

    public interface Fields
    {
        String LM_GROUP_BY_FIELD = "lmGroupByField";
        String USE_GROUP_BY = "useGroupBy";
        String RATE_OF_CHANGE_ALERT_INFO = "rateOfChangeAlertInfo";
        String ALERT_TYPE = "alertType";
        String THIS_MANY_TIMES = "thisManyTimes";
        String WITHIN_THESE_MANY_MINUTES = "withinTheseManyMinutes";
        String ALERT_ENTITY = "alertEntity";
        String ALERT_OPERATION = "alertOperation";
        String NOTIF_TYPE = "notifType";
        String EMAIL_IDS = "emailIds";
        String LINES_ABOVE_MATCHED_LINE = "linesAboveMatchedLine";
        String LINES_BELOW_MATCHED_LINE = "linesBelowMatchedLine";
        String NOTIF_MESSAGE_HTML = "notifMessageHtml";
        String WORKFLOW_ENTITY = "workflowEntity";
        String ALERT_CRITERIA = "alertCriteria";
        String ADDITIONAL_INFO = "additionalInfo";
        String ALERT_CONFIG_INFO = "alertConfigInfo";
        String ASSOCIATED_POLICY_LIST = "associatedPolicyList";
        String TIMEZONE_INFO = "timezoneInfo";
        String STATUS = "status";
        String ADD_COLS_IN_EMAIL = "addColsInEmail";
        String COLS_TO_DISPLAY_IN_ALERT_EMAIL = "colsToDisplayInAlertEmail";
        String UPLOAD_FTP = "uploadFtp";
    }

}
