package telnerex.msgs.web.ReportPlus;

import telnerex.msgs.web.App.AppCategory;
import telnerex.msgs.web.App.CommCellVersionInfo;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.ReportPlusEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomReport
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ReportPlusEntity report = null;
    protected String guid = null;
    protected String revision = null;
    protected CommCellVersionInfo minCommCellVersion = null;
    protected Integer engineVersion = null;
    protected CommCellVersionInfo maxCommCellVersion = null;
    protected String customerName = null;
    protected String customerRegistrationCode = null;
    protected String customerSerialNumber = null;
    protected String whatsNew = null;
    protected String commCellGUID = null;
    protected String developerID = null;
    protected AppCategory appCategory = null;
    protected List<Page> pages = null;
    protected String userReportId = null;
    protected List<ReportTranslations> translations = null;
    protected String reportDescription = null;
    protected Boolean hidden = null;
    protected Boolean readOnly = null;
    protected String deployedVersion = null;
    protected List<String> uiTags = null;

    public CustomReport()
    {
    }

    public ReportPlusEntity getReport(boolean init)
    {
        if(init)
        {
            return this.getReport();
        }
        return this.report;
    }
    public ReportPlusEntity getReport()
    {
        if(this.report == null)
        {
            this.report = new ReportPlusEntity();
        }
        return this.report;
    }

    public CustomReport setReport(ReportPlusEntity report)
    {
        this.report = report;
        return this;
    }

    public String getGuid(boolean init)
    {
        if(init)
        {
            return this.getGuid();
        }
        return this.guid;
    }
    public String getGuid()
    {
        if(this.guid == null)
        {
            this.guid = "";
        }
        return this.guid;
    }

    public CustomReport setGuid(String guid)
    {
        this.guid = guid;
        return this;
    }

    public String getRevision(boolean init)
    {
        if(init)
        {
            return this.getRevision();
        }
        return this.revision;
    }
    public String getRevision()
    {
        if(this.revision == null)
        {
            this.revision = "";
        }
        return this.revision;
    }

    public CustomReport setRevision(String revision)
    {
        this.revision = revision;
        return this;
    }

    public CommCellVersionInfo getMinCommCellVersion(boolean init)
    {
        if(init)
        {
            return this.getMinCommCellVersion();
        }
        return this.minCommCellVersion;
    }
    public CommCellVersionInfo getMinCommCellVersion()
    {
        if(this.minCommCellVersion == null)
        {
            this.minCommCellVersion = new CommCellVersionInfo();
        }
        return this.minCommCellVersion;
    }

    public CustomReport setMinCommCellVersion(CommCellVersionInfo minCommCellVersion)
    {
        this.minCommCellVersion = minCommCellVersion;
        return this;
    }

    public Integer getEngineVersion(boolean init)
    {
        if(init)
        {
            return this.getEngineVersion();
        }
        return this.engineVersion;
    }
    public Integer getEngineVersion()
    {
        if(this.engineVersion == null)
        {
            this.engineVersion = 0;
        }
        return this.engineVersion;
    }

    public CustomReport setEngineVersion(Integer engineVersion)
    {
        this.engineVersion = engineVersion;
        return this;
    }

    public CommCellVersionInfo getMaxCommCellVersion(boolean init)
    {
        if(init)
        {
            return this.getMaxCommCellVersion();
        }
        return this.maxCommCellVersion;
    }
    public CommCellVersionInfo getMaxCommCellVersion()
    {
        if(this.maxCommCellVersion == null)
        {
            this.maxCommCellVersion = new CommCellVersionInfo();
        }
        return this.maxCommCellVersion;
    }

    public CustomReport setMaxCommCellVersion(CommCellVersionInfo maxCommCellVersion)
    {
        this.maxCommCellVersion = maxCommCellVersion;
        return this;
    }

    public String getCustomerName(boolean init)
    {
        if(init)
        {
            return this.getCustomerName();
        }
        return this.customerName;
    }
    public String getCustomerName()
    {
        if(this.customerName == null)
        {
            this.customerName = "";
        }
        return this.customerName;
    }

    public CustomReport setCustomerName(String customerName)
    {
        this.customerName = customerName;
        return this;
    }

    public String getCustomerRegistrationCode(boolean init)
    {
        if(init)
        {
            return this.getCustomerRegistrationCode();
        }
        return this.customerRegistrationCode;
    }
    public String getCustomerRegistrationCode()
    {
        if(this.customerRegistrationCode == null)
        {
            this.customerRegistrationCode = "";
        }
        return this.customerRegistrationCode;
    }

    public CustomReport setCustomerRegistrationCode(String customerRegistrationCode)
    {
        this.customerRegistrationCode = customerRegistrationCode;
        return this;
    }

    public String getCustomerSerialNumber(boolean init)
    {
        if(init)
        {
            return this.getCustomerSerialNumber();
        }
        return this.customerSerialNumber;
    }
    public String getCustomerSerialNumber()
    {
        if(this.customerSerialNumber == null)
        {
            this.customerSerialNumber = "";
        }
        return this.customerSerialNumber;
    }

    public CustomReport setCustomerSerialNumber(String customerSerialNumber)
    {
        this.customerSerialNumber = customerSerialNumber;
        return this;
    }

    public String getWhatsNew(boolean init)
    {
        if(init)
        {
            return this.getWhatsNew();
        }
        return this.whatsNew;
    }
    public String getWhatsNew()
    {
        if(this.whatsNew == null)
        {
            this.whatsNew = "";
        }
        return this.whatsNew;
    }

    public CustomReport setWhatsNew(String whatsNew)
    {
        this.whatsNew = whatsNew;
        return this;
    }

    public String getCommCellGUID(boolean init)
    {
        if(init)
        {
            return this.getCommCellGUID();
        }
        return this.commCellGUID;
    }
    public String getCommCellGUID()
    {
        if(this.commCellGUID == null)
        {
            this.commCellGUID = "";
        }
        return this.commCellGUID;
    }

    public CustomReport setCommCellGUID(String commCellGUID)
    {
        this.commCellGUID = commCellGUID;
        return this;
    }

    public String getDeveloperID(boolean init)
    {
        if(init)
        {
            return this.getDeveloperID();
        }
        return this.developerID;
    }
    public String getDeveloperID()
    {
        if(this.developerID == null)
        {
            this.developerID = "";
        }
        return this.developerID;
    }

    public CustomReport setDeveloperID(String developerID)
    {
        this.developerID = developerID;
        return this;
    }

    public AppCategory getAppCategory(boolean init)
    {
        if(init)
        {
            return this.getAppCategory();
        }
        return this.appCategory;
    }
    public AppCategory getAppCategory()
    {
        return this.appCategory;
    }

    public CustomReport setAppCategory(AppCategory appCategory)
    {
        this.appCategory = appCategory;
        return this;
    }

    public List<Page> getPages(boolean init)
    {
        if(init)
        {
            return this.getPages();
        }
        return this.pages;
    }
    public List<Page> getPages()
    {
        if(this.pages == null)
        {
            this.pages = new ArrayList<Page>();
        }
        return this.pages;
    }

    public CustomReport setPages(List<Page> pages)
    {
        this.pages = pages;
        return this;
    }

    public String getUserReportId(boolean init)
    {
        if(init)
        {
            return this.getUserReportId();
        }
        return this.userReportId;
    }
    public String getUserReportId()
    {
        if(this.userReportId == null)
        {
            this.userReportId = "";
        }
        return this.userReportId;
    }

    public CustomReport setUserReportId(String userReportId)
    {
        this.userReportId = userReportId;
        return this;
    }

    public List<ReportTranslations> getTranslations(boolean init)
    {
        if(init)
        {
            return this.getTranslations();
        }
        return this.translations;
    }
    public List<ReportTranslations> getTranslations()
    {
        if(this.translations == null)
        {
            this.translations = new ArrayList<ReportTranslations>();
        }
        return this.translations;
    }

    public CustomReport setTranslations(List<ReportTranslations> translations)
    {
        this.translations = translations;
        return this;
    }

    public String getReportDescription(boolean init)
    {
        if(init)
        {
            return this.getReportDescription();
        }
        return this.reportDescription;
    }
    public String getReportDescription()
    {
        if(this.reportDescription == null)
        {
            this.reportDescription = "";
        }
        return this.reportDescription;
    }

    public CustomReport setReportDescription(String reportDescription)
    {
        this.reportDescription = reportDescription;
        return this;
    }

    public Boolean getHidden(boolean init)
    {
        if(init)
        {
            return this.getHidden();
        }
        return this.hidden;
    }
    public Boolean getHidden()
    {
        if(this.hidden == null)
        {
            this.hidden = false;
        }
        return this.hidden;
    }

    public CustomReport setHidden(Boolean hidden)
    {
        this.hidden = hidden;
        return this;
    }

    public Boolean getReadOnly(boolean init)
    {
        if(init)
        {
            return this.getReadOnly();
        }
        return this.readOnly;
    }
    public Boolean getReadOnly()
    {
        if(this.readOnly == null)
        {
            this.readOnly = false;
        }
        return this.readOnly;
    }

    public CustomReport setReadOnly(Boolean readOnly)
    {
        this.readOnly = readOnly;
        return this;
    }

    public String getDeployedVersion(boolean init)
    {
        if(init)
        {
            return this.getDeployedVersion();
        }
        return this.deployedVersion;
    }
    public String getDeployedVersion()
    {
        if(this.deployedVersion == null)
        {
            this.deployedVersion = "";
        }
        return this.deployedVersion;
    }

    public CustomReport setDeployedVersion(String deployedVersion)
    {
        this.deployedVersion = deployedVersion;
        return this;
    }

    public List<String> getUiTags(boolean init)
    {
        if(init)
        {
            return this.getUiTags();
        }
        return this.uiTags;
    }
    public List<String> getUiTags()
    {
        if(this.uiTags == null)
        {
            this.uiTags = new ArrayList<String>();
        }
        return this.uiTags;
    }

    public CustomReport setUiTags(List<String> uiTags)
    {
        this.uiTags = uiTags;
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
    public CustomReport setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CustomReport addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CustomReport addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("report");
        list.add("guid");
        list.add("revision");
        list.add("minCommCellVersion");
        list.add("engineVersion");
        list.add("maxCommCellVersion");
        list.add("customerName");
        list.add("customerRegistrationCode");
        list.add("customerSerialNumber");
        list.add("whatsNew");
        list.add("commCellGUID");
        list.add("developerID");
        list.add("appCategory");
        list.add("pages");
        list.add("userReportId");
        list.add("translations");
        list.add("reportDescription");
        list.add("hidden");
        list.add("readOnly");
        list.add("deployedVersion");
        list.add("uiTags");
        return list;
    }

    public interface Fields
    {
        String REPORT = "report";
        String GUID = "guid";
        String REVISION = "revision";
        String MIN_COMM_CELL_VERSION = "minCommCellVersion";
        String ENGINE_VERSION = "engineVersion";
        String MAX_COMM_CELL_VERSION = "maxCommCellVersion";
        String CUSTOMER_NAME = "customerName";
        String CUSTOMER_REGISTRATION_CODE = "customerRegistrationCode";
        String CUSTOMER_SERIAL_NUMBER = "customerSerialNumber";
        String WHATS_NEW = "whatsNew";
        String COMM_CELL_GUID = "commCellGUID";
        String DEVELOPER_ID = "developerID";
        String APP_CATEGORY = "appCategory";
        String PAGES = "pages";
        String USER_REPORT_ID = "userReportId";
        String TRANSLATIONS = "translations";
        String REPORT_DESCRIPTION = "reportDescription";
        String HIDDEN = "hidden";
        String READ_ONLY = "readOnly";
        String DEPLOYED_VERSION = "deployedVersion";
        String UI_TAGS = "uiTags";
    }

}
