package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.CommCellEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlarmProps
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer alarmId = null;
    protected Integer flags = null;
    protected CommCellEntity commcellInfo = null;
    protected Integer commUniId = null;
    protected Integer version = null;
    protected String headerTemplate = null;
    protected String alarmName = null;
    protected String reportName = null;
    protected String email = null;
    protected String ccEmail = null;
    protected String bccEmail = null;
    protected Integer type = null;
    protected String reportURL = null;
    protected String alarmURL = null;
    protected String manageURL = null;
    protected Boolean isOr = null;
    protected String reportEnum = null;
    protected String reportUniqId = null;
    protected String description = null;
    protected CVAlertSeverity alertSeverity = null;
    protected Boolean isTileAlert = null;
    protected String paramValue = null;
    protected Integer alertCriteriaIdForTile = null;
    protected Integer tileID = null;
    protected Integer templateId = null;
    protected Integer ccGroupId = null;
    protected Integer companyId = null;
    protected AlertOperationType alarmOperationType = null;
    protected String SNMPDescription = null;
    protected List<NotificationType> notificationTypesSelected = null;
    protected Integer userId = null;
    protected List<AlarmColumn> alarmColList = null;
    protected String scheduleInfo = null;
    protected String userName = null;

    public AlarmProps()
    {
    }

    public Integer getAlarmId(boolean init)
    {
        if(init)
        {
            return this.getAlarmId();
        }
        return this.alarmId;
    }
    public Integer getAlarmId()
    {
        if(this.alarmId == null)
        {
            this.alarmId = 0;
        }
        return this.alarmId;
    }

    public AlarmProps setAlarmId(Integer alarmId)
    {
        this.alarmId = alarmId;
        return this;
    }

    public Integer getFlags(boolean init)
    {
        if(init)
        {
            return this.getFlags();
        }
        return this.flags;
    }
    public Integer getFlags()
    {
        if(this.flags == null)
        {
            this.flags = 0;
        }
        return this.flags;
    }

    public AlarmProps setFlags(Integer flags)
    {
        this.flags = flags;
        return this;
    }

    public CommCellEntity getCommcellInfo(boolean init)
    {
        if(init)
        {
            return this.getCommcellInfo();
        }
        return this.commcellInfo;
    }
    public CommCellEntity getCommcellInfo()
    {
        if(this.commcellInfo == null)
        {
            this.commcellInfo = new CommCellEntity();
        }
        return this.commcellInfo;
    }

    public AlarmProps setCommcellInfo(CommCellEntity commcellInfo)
    {
        this.commcellInfo = commcellInfo;
        return this;
    }

    public Integer getCommUniId(boolean init)
    {
        if(init)
        {
            return this.getCommUniId();
        }
        return this.commUniId;
    }
    public Integer getCommUniId()
    {
        if(this.commUniId == null)
        {
            this.commUniId = 0;
        }
        return this.commUniId;
    }

    public AlarmProps setCommUniId(Integer commUniId)
    {
        this.commUniId = commUniId;
        return this;
    }

    public Integer getVersion(boolean init)
    {
        if(init)
        {
            return this.getVersion();
        }
        return this.version;
    }
    public Integer getVersion()
    {
        if(this.version == null)
        {
            this.version = 0;
        }
        return this.version;
    }

    public AlarmProps setVersion(Integer version)
    {
        this.version = version;
        return this;
    }

    public String getHeaderTemplate(boolean init)
    {
        if(init)
        {
            return this.getHeaderTemplate();
        }
        return this.headerTemplate;
    }
    public String getHeaderTemplate()
    {
        if(this.headerTemplate == null)
        {
            this.headerTemplate = "";
        }
        return this.headerTemplate;
    }

    public AlarmProps setHeaderTemplate(String headerTemplate)
    {
        this.headerTemplate = headerTemplate;
        return this;
    }

    public String getAlarmName(boolean init)
    {
        if(init)
        {
            return this.getAlarmName();
        }
        return this.alarmName;
    }
    public String getAlarmName()
    {
        if(this.alarmName == null)
        {
            this.alarmName = "";
        }
        return this.alarmName;
    }

    public AlarmProps setAlarmName(String alarmName)
    {
        this.alarmName = alarmName;
        return this;
    }

    public String getReportName(boolean init)
    {
        if(init)
        {
            return this.getReportName();
        }
        return this.reportName;
    }
    public String getReportName()
    {
        if(this.reportName == null)
        {
            this.reportName = "";
        }
        return this.reportName;
    }

    public AlarmProps setReportName(String reportName)
    {
        this.reportName = reportName;
        return this;
    }

    public String getEmail(boolean init)
    {
        if(init)
        {
            return this.getEmail();
        }
        return this.email;
    }
    public String getEmail()
    {
        if(this.email == null)
        {
            this.email = "";
        }
        return this.email;
    }

    public AlarmProps setEmail(String email)
    {
        this.email = email;
        return this;
    }

    public String getCcEmail(boolean init)
    {
        if(init)
        {
            return this.getCcEmail();
        }
        return this.ccEmail;
    }
    public String getCcEmail()
    {
        if(this.ccEmail == null)
        {
            this.ccEmail = "";
        }
        return this.ccEmail;
    }

    public AlarmProps setCcEmail(String ccEmail)
    {
        this.ccEmail = ccEmail;
        return this;
    }

    public String getBccEmail(boolean init)
    {
        if(init)
        {
            return this.getBccEmail();
        }
        return this.bccEmail;
    }
    public String getBccEmail()
    {
        if(this.bccEmail == null)
        {
            this.bccEmail = "";
        }
        return this.bccEmail;
    }

    public AlarmProps setBccEmail(String bccEmail)
    {
        this.bccEmail = bccEmail;
        return this;
    }

    public Integer getType(boolean init)
    {
        if(init)
        {
            return this.getType();
        }
        return this.type;
    }
    public Integer getType()
    {
        if(this.type == null)
        {
            this.type = 0;
        }
        return this.type;
    }

    public AlarmProps setType(Integer type)
    {
        this.type = type;
        return this;
    }

    public String getReportURL(boolean init)
    {
        if(init)
        {
            return this.getReportURL();
        }
        return this.reportURL;
    }
    public String getReportURL()
    {
        if(this.reportURL == null)
        {
            this.reportURL = "";
        }
        return this.reportURL;
    }

    public AlarmProps setReportURL(String reportURL)
    {
        this.reportURL = reportURL;
        return this;
    }

    public String getAlarmURL(boolean init)
    {
        if(init)
        {
            return this.getAlarmURL();
        }
        return this.alarmURL;
    }
    public String getAlarmURL()
    {
        if(this.alarmURL == null)
        {
            this.alarmURL = "";
        }
        return this.alarmURL;
    }

    public AlarmProps setAlarmURL(String alarmURL)
    {
        this.alarmURL = alarmURL;
        return this;
    }

    public String getManageURL(boolean init)
    {
        if(init)
        {
            return this.getManageURL();
        }
        return this.manageURL;
    }
    public String getManageURL()
    {
        if(this.manageURL == null)
        {
            this.manageURL = "";
        }
        return this.manageURL;
    }

    public AlarmProps setManageURL(String manageURL)
    {
        this.manageURL = manageURL;
        return this;
    }

    public Boolean getIsOr(boolean init)
    {
        if(init)
        {
            return this.getIsOr();
        }
        return this.isOr;
    }
    public Boolean getIsOr()
    {
        if(this.isOr == null)
        {
            this.isOr = false;
        }
        return this.isOr;
    }

    public AlarmProps setIsOr(Boolean isOr)
    {
        this.isOr = isOr;
        return this;
    }

    public String getReportEnum(boolean init)
    {
        if(init)
        {
            return this.getReportEnum();
        }
        return this.reportEnum;
    }
    public String getReportEnum()
    {
        if(this.reportEnum == null)
        {
            this.reportEnum = "";
        }
        return this.reportEnum;
    }

    public AlarmProps setReportEnum(String reportEnum)
    {
        this.reportEnum = reportEnum;
        return this;
    }

    public String getReportUniqId(boolean init)
    {
        if(init)
        {
            return this.getReportUniqId();
        }
        return this.reportUniqId;
    }
    public String getReportUniqId()
    {
        if(this.reportUniqId == null)
        {
            this.reportUniqId = "";
        }
        return this.reportUniqId;
    }

    public AlarmProps setReportUniqId(String reportUniqId)
    {
        this.reportUniqId = reportUniqId;
        return this;
    }

    public String getDescription(boolean init)
    {
        if(init)
        {
            return this.getDescription();
        }
        return this.description;
    }
    public String getDescription()
    {
        if(this.description == null)
        {
            this.description = "";
        }
        return this.description;
    }

    public AlarmProps setDescription(String description)
    {
        this.description = description;
        return this;
    }

    public CVAlertSeverity getAlertSeverity(boolean init)
    {
        if(init)
        {
            return this.getAlertSeverity();
        }
        return this.alertSeverity;
    }
    public CVAlertSeverity getAlertSeverity()
    {
        return this.alertSeverity;
    }

    public AlarmProps setAlertSeverity(CVAlertSeverity alertSeverity)
    {
        this.alertSeverity = alertSeverity;
        return this;
    }

    public Boolean getIsTileAlert(boolean init)
    {
        if(init)
        {
            return this.getIsTileAlert();
        }
        return this.isTileAlert;
    }
    public Boolean getIsTileAlert()
    {
        if(this.isTileAlert == null)
        {
            this.isTileAlert = false;
        }
        return this.isTileAlert;
    }

    public AlarmProps setIsTileAlert(Boolean isTileAlert)
    {
        this.isTileAlert = isTileAlert;
        return this;
    }

    public String getParamValue(boolean init)
    {
        if(init)
        {
            return this.getParamValue();
        }
        return this.paramValue;
    }
    public String getParamValue()
    {
        if(this.paramValue == null)
        {
            this.paramValue = "";
        }
        return this.paramValue;
    }

    public AlarmProps setParamValue(String paramValue)
    {
        this.paramValue = paramValue;
        return this;
    }

    public Integer getAlertCriteriaIdForTile(boolean init)
    {
        if(init)
        {
            return this.getAlertCriteriaIdForTile();
        }
        return this.alertCriteriaIdForTile;
    }
    public Integer getAlertCriteriaIdForTile()
    {
        if(this.alertCriteriaIdForTile == null)
        {
            this.alertCriteriaIdForTile = 0;
        }
        return this.alertCriteriaIdForTile;
    }

    public AlarmProps setAlertCriteriaIdForTile(Integer alertCriteriaIdForTile)
    {
        this.alertCriteriaIdForTile = alertCriteriaIdForTile;
        return this;
    }

    public Integer getTileID(boolean init)
    {
        if(init)
        {
            return this.getTileID();
        }
        return this.tileID;
    }
    public Integer getTileID()
    {
        if(this.tileID == null)
        {
            this.tileID = 0;
        }
        return this.tileID;
    }

    public AlarmProps setTileID(Integer tileID)
    {
        this.tileID = tileID;
        return this;
    }

    public Integer getTemplateId(boolean init)
    {
        if(init)
        {
            return this.getTemplateId();
        }
        return this.templateId;
    }
    public Integer getTemplateId()
    {
        if(this.templateId == null)
        {
            this.templateId = 0;
        }
        return this.templateId;
    }

    public AlarmProps setTemplateId(Integer templateId)
    {
        this.templateId = templateId;
        return this;
    }

    public Integer getCcGroupId(boolean init)
    {
        if(init)
        {
            return this.getCcGroupId();
        }
        return this.ccGroupId;
    }
    public Integer getCcGroupId()
    {
        if(this.ccGroupId == null)
        {
            this.ccGroupId = 0;
        }
        return this.ccGroupId;
    }

    public AlarmProps setCcGroupId(Integer ccGroupId)
    {
        this.ccGroupId = ccGroupId;
        return this;
    }

    public Integer getCompanyId(boolean init)
    {
        if(init)
        {
            return this.getCompanyId();
        }
        return this.companyId;
    }
    public Integer getCompanyId()
    {
        if(this.companyId == null)
        {
            this.companyId = 0;
        }
        return this.companyId;
    }

    public AlarmProps setCompanyId(Integer companyId)
    {
        this.companyId = companyId;
        return this;
    }

    public AlertOperationType getAlarmOperationType(boolean init)
    {
        if(init)
        {
            return this.getAlarmOperationType();
        }
        return this.alarmOperationType;
    }
    public AlertOperationType getAlarmOperationType()
    {
        return this.alarmOperationType;
    }

    public AlarmProps setAlarmOperationType(AlertOperationType alarmOperationType)
    {
        this.alarmOperationType = alarmOperationType;
        return this;
    }

    public String getSNMPDescription(boolean init)
    {
        if(init)
        {
            return this.getSNMPDescription();
        }
        return this.SNMPDescription;
    }
    public String getSNMPDescription()
    {
        if(this.SNMPDescription == null)
        {
            this.SNMPDescription = "";
        }
        return this.SNMPDescription;
    }

    public AlarmProps setSNMPDescription(String SNMPDescription)
    {
        this.SNMPDescription = SNMPDescription;
        return this;
    }

    public List<NotificationType> getNotificationTypesSelected(boolean init)
    {
        if(init)
        {
            return this.getNotificationTypesSelected();
        }
        return this.notificationTypesSelected;
    }
    public List<NotificationType> getNotificationTypesSelected()
    {
        if(this.notificationTypesSelected == null)
        {
            this.notificationTypesSelected = new ArrayList<NotificationType>();
        }
        return this.notificationTypesSelected;
    }

    public AlarmProps setNotificationTypesSelected(List<NotificationType> notificationTypesSelected)
    {
        this.notificationTypesSelected = notificationTypesSelected;
        return this;
    }

    public Integer getUserId(boolean init)
    {
        if(init)
        {
            return this.getUserId();
        }
        return this.userId;
    }
    public Integer getUserId()
    {
        if(this.userId == null)
        {
            this.userId = 0;
        }
        return this.userId;
    }

    public AlarmProps setUserId(Integer userId)
    {
        this.userId = userId;
        return this;
    }

    public List<AlarmColumn> getAlarmColList(boolean init)
    {
        if(init)
        {
            return this.getAlarmColList();
        }
        return this.alarmColList;
    }
    public List<AlarmColumn> getAlarmColList()
    {
        if(this.alarmColList == null)
        {
            this.alarmColList = new ArrayList<AlarmColumn>();
        }
        return this.alarmColList;
    }

    public AlarmProps setAlarmColList(List<AlarmColumn> alarmColList)
    {
        this.alarmColList = alarmColList;
        return this;
    }

    public String getScheduleInfo(boolean init)
    {
        if(init)
        {
            return this.getScheduleInfo();
        }
        return this.scheduleInfo;
    }
    public String getScheduleInfo()
    {
        if(this.scheduleInfo == null)
        {
            this.scheduleInfo = "";
        }
        return this.scheduleInfo;
    }

    public AlarmProps setScheduleInfo(String scheduleInfo)
    {
        this.scheduleInfo = scheduleInfo;
        return this;
    }

    public String getUserName(boolean init)
    {
        if(init)
        {
            return this.getUserName();
        }
        return this.userName;
    }
    public String getUserName()
    {
        if(this.userName == null)
        {
            this.userName = "";
        }
        return this.userName;
    }

    public AlarmProps setUserName(String userName)
    {
        this.userName = userName;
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
    public AlarmProps setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AlarmProps addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AlarmProps addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("alarmId");
        list.add("flags");
        list.add("commcellInfo");
        list.add("commUniId");
        list.add("version");
        list.add("headerTemplate");
        list.add("alarmName");
        list.add("reportName");
        list.add("email");
        list.add("ccEmail");
        list.add("bccEmail");
        list.add("type");
        list.add("reportURL");
        list.add("alarmURL");
        list.add("manageURL");
        list.add("isOr");
        list.add("reportEnum");
        list.add("reportUniqId");
        list.add("description");
        list.add("alertSeverity");
        list.add("isTileAlert");
        list.add("paramValue");
        list.add("alertCriteriaIdForTile");
        list.add("tileID");
        list.add("templateId");
        list.add("ccGroupId");
        list.add("companyId");
        list.add("alarmOperationType");
        list.add("SNMPDescription");
        list.add("notificationTypesSelected");
        list.add("userId");
        list.add("alarmColList");
        list.add("scheduleInfo");
        list.add("userName");
        return list;
    }

    public interface Fields
    {
        String ALARM_ID = "alarmId";
        String FLAGS = "flags";
        String COMMCELL_INFO = "commcellInfo";
        String COMM_UNI_ID = "commUniId";
        String VERSION = "version";
        String HEADER_TEMPLATE = "headerTemplate";
        String ALARM_NAME = "alarmName";
        String REPORT_NAME = "reportName";
        String EMAIL = "email";
        String CC_EMAIL = "ccEmail";
        String BCC_EMAIL = "bccEmail";
        String TYPE = "type";
        String REPORT_URL = "reportURL";
        String ALARM_URL = "alarmURL";
        String MANAGE_URL = "manageURL";
        String IS_OR = "isOr";
        String REPORT_ENUM = "reportEnum";
        String REPORT_UNIQ_ID = "reportUniqId";
        String DESCRIPTION = "description";
        String ALERT_SEVERITY = "alertSeverity";
        String IS_TILE_ALERT = "isTileAlert";
        String PARAM_VALUE = "paramValue";
        String ALERT_CRITERIA_ID_FOR_TILE = "alertCriteriaIdForTile";
        String TILE_ID = "tileID";
        String TEMPLATE_ID = "templateId";
        String CC_GROUP_ID = "ccGroupId";
        String COMPANY_ID = "companyId";
        String ALARM_OPERATION_TYPE = "alarmOperationType";
        String SNMP_DESCRIPTION = "SNMPDescription";
        String NOTIFICATION_TYPES_SELECTED = "notificationTypesSelected";
        String USER_ID = "userId";
        String ALARM_COL_LIST = "alarmColList";
        String SCHEDULE_INFO = "scheduleInfo";
        String USER_NAME = "userName";
    }

}
