package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomScriptDescription
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CommCellVersionInfo minCommCellVersion = null;
    protected String guid = null;
    protected String revision = null;
    protected String reportName = null;
    protected String description = null;
    protected CommCellVersionInfo maxCommCellVersion = null;
    protected String customerName = null;
    protected String customerRegistrationCode = null;
    protected String customerSerialNumber = null;
    protected String whatsNew = null;
    protected AppCategory appCategory = null;
    protected String developerID = null;
    protected String commCellGUID = null;
    protected Integer engineVersion = null;
    protected Boolean certified = null;
    protected Boolean pushToStoreClients = null;

    public CustomScriptDescription()
    {
    }

    public CustomScriptDescription(CustomScriptDescription obj)
    {
        if (obj == null)
        {
            return;
        }

        this.minCommCellVersion = obj.minCommCellVersion;

        this.guid = obj.guid;

        this.revision = obj.revision;

        this.reportName = obj.reportName;

        this.description = obj.description;

        this.maxCommCellVersion = obj.maxCommCellVersion;

        this.customerName = obj.customerName;

        this.customerRegistrationCode = obj.customerRegistrationCode;

        this.customerSerialNumber = obj.customerSerialNumber;

        this.whatsNew = obj.whatsNew;

        this.appCategory = obj.appCategory;

        this.developerID = obj.developerID;

        this.commCellGUID = obj.commCellGUID;

        this.engineVersion = obj.engineVersion;

        this.certified = obj.certified;

        this.pushToStoreClients = obj.pushToStoreClients;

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

    public CustomScriptDescription setMinCommCellVersion(CommCellVersionInfo minCommCellVersion)
    {
        this.minCommCellVersion = minCommCellVersion;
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

    public CustomScriptDescription setGuid(String guid)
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

    public CustomScriptDescription setRevision(String revision)
    {
        this.revision = revision;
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

    public CustomScriptDescription setReportName(String reportName)
    {
        this.reportName = reportName;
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

    public CustomScriptDescription setDescription(String description)
    {
        this.description = description;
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

    public CustomScriptDescription setMaxCommCellVersion(CommCellVersionInfo maxCommCellVersion)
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

    public CustomScriptDescription setCustomerName(String customerName)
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

    public CustomScriptDescription setCustomerRegistrationCode(String customerRegistrationCode)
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

    public CustomScriptDescription setCustomerSerialNumber(String customerSerialNumber)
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

    public CustomScriptDescription setWhatsNew(String whatsNew)
    {
        this.whatsNew = whatsNew;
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

    public CustomScriptDescription setAppCategory(AppCategory appCategory)
    {
        this.appCategory = appCategory;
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

    public CustomScriptDescription setDeveloperID(String developerID)
    {
        this.developerID = developerID;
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

    public CustomScriptDescription setCommCellGUID(String commCellGUID)
    {
        this.commCellGUID = commCellGUID;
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

    public CustomScriptDescription setEngineVersion(Integer engineVersion)
    {
        this.engineVersion = engineVersion;
        return this;
    }

    public Boolean getCertified(boolean init)
    {
        if(init)
        {
            return this.getCertified();
        }
        return this.certified;
    }
    public Boolean getCertified()
    {
        if(this.certified == null)
        {
            this.certified = false;
        }
        return this.certified;
    }

    public CustomScriptDescription setCertified(Boolean certified)
    {
        this.certified = certified;
        return this;
    }

    public Boolean getPushToStoreClients(boolean init)
    {
        if(init)
        {
            return this.getPushToStoreClients();
        }
        return this.pushToStoreClients;
    }
    public Boolean getPushToStoreClients()
    {
        if(this.pushToStoreClients == null)
        {
            this.pushToStoreClients = false;
        }
        return this.pushToStoreClients;
    }

    public CustomScriptDescription setPushToStoreClients(Boolean pushToStoreClients)
    {
        this.pushToStoreClients = pushToStoreClients;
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
    public CustomScriptDescription setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CustomScriptDescription addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CustomScriptDescription addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("minCommCellVersion");
        list.add("guid");
        list.add("revision");
        list.add("reportName");
        list.add("description");
        list.add("maxCommCellVersion");
        list.add("customerName");
        list.add("customerRegistrationCode");
        list.add("customerSerialNumber");
        list.add("whatsNew");
        list.add("appCategory");
        list.add("developerID");
        list.add("commCellGUID");
        list.add("engineVersion");
        list.add("certified");
        list.add("pushToStoreClients");
        return list;
    }

    public interface Fields
    {
        String MIN_COMM_CELL_VERSION = "minCommCellVersion";
        String GUID = "guid";
        String REVISION = "revision";
        String REPORT_NAME = "reportName";
        String DESCRIPTION = "description";
        String MAX_COMM_CELL_VERSION = "maxCommCellVersion";
        String CUSTOMER_NAME = "customerName";
        String CUSTOMER_REGISTRATION_CODE = "customerRegistrationCode";
        String CUSTOMER_SERIAL_NUMBER = "customerSerialNumber";
        String WHATS_NEW = "whatsNew";
        String APP_CATEGORY = "appCategory";
        String DEVELOPER_ID = "developerID";
        String COMM_CELL_GUID = "commCellGUID";
        String ENGINE_VERSION = "engineVersion";
        String CERTIFIED = "certified";
        String PUSH_TO_STORE_CLIENTS = "pushToStoreClients";
    }

}
