package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CustomScriptDescription Java Class definition</p>
*/

@Id(12335776)
@TagId(30)
public class CustomScriptDescription extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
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

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MinCommCellVersion = new BinaryFieldDef(Fields.MIN_COMM_CELL_VERSION, "", "", 518319640, "CommCellVersionInfo", 0, 0, 0, false, false, false, true, 0, 5961144, false, false);
        BinaryFieldDef Guid = new BinaryFieldDef(Fields.GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3184265, false, false);
        BinaryFieldDef Revision = new BinaryFieldDef(Fields.REVISION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7649243, false, false);
        BinaryFieldDef ReportName = new BinaryFieldDef(Fields.REPORT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1804767, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef MaxCommCellVersion = new BinaryFieldDef(Fields.MAX_COMM_CELL_VERSION, "", "", 518319640, "CommCellVersionInfo", 0, 0, 0, false, false, false, true, 0, 12496998, false, false);
        BinaryFieldDef CustomerName = new BinaryFieldDef(Fields.CUSTOMER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10964873, false, false);
        BinaryFieldDef CustomerRegistrationCode = new BinaryFieldDef(Fields.CUSTOMER_REGISTRATION_CODE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16076356, false, false);
        BinaryFieldDef CustomerSerialNumber = new BinaryFieldDef(Fields.CUSTOMER_SERIAL_NUMBER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4486491, false, false);
        BinaryFieldDef WhatsNew = new BinaryFieldDef(Fields.WHATS_NEW, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5382385, false, false);
        BinaryFieldDef AppCategory = new BinaryFieldDef(Fields.APP_CATEGORY, "", "", 503353887, "AppCategory", 0, 0, 0, false, true, false, false, 0, 9890367, false, false);
        BinaryFieldDef DeveloperID = new BinaryFieldDef(Fields.DEVELOPER_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9840229, false, false);
        BinaryFieldDef CommCellGUID = new BinaryFieldDef(Fields.COMM_CELL_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6807063, false, false);
        BinaryFieldDef EngineVersion = new BinaryFieldDef(Fields.ENGINE_VERSION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9833526, false, false);
        BinaryFieldDef Certified = new BinaryFieldDef(Fields.CERTIFIED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12436711, false, false);
        BinaryFieldDef PushToStoreClients = new BinaryFieldDef(Fields.PUSH_TO_STORE_CLIENTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10165692, false, false);
    }

    protected CommCellVersionInfo  minCommCellVersion = null;
    protected String  guid = null;
    protected String  revision = null;
    protected String  reportName = null;
    protected String  description = null;
    protected CommCellVersionInfo  maxCommCellVersion = null;
    protected String  customerName = null;
    protected String  customerRegistrationCode = null;
    protected String  customerSerialNumber = null;
    protected String  whatsNew = null;
    protected AppCategory  appCategory = null;
    protected String  developerID = null;
    protected String  commCellGUID = null;
    protected Integer  engineVersion = null;
    protected Boolean  certified = null;
    protected Boolean  pushToStoreClients = null;

    public CustomScriptDescription()
    {
    }

   /**
    *Gets the value of the 'MinCommCellVersion' property.
    */ 
    public CommCellVersionInfo getMinCommCellVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getMinCommCellVersion();
        }
        else{
            return minCommCellVersion;
        }
    }

   /**
    *Gets the value of the 'MinCommCellVersion' property.
    */      
    public CommCellVersionInfo getMinCommCellVersion()
    {
        if(minCommCellVersion == null)
        {
            minCommCellVersion = new CommCellVersionInfo();
        }
        return minCommCellVersion;
    }

   /**
    *Sets the value of the 'MinCommCellVersion' property.
    */   
    public void setMinCommCellVersion(CommCellVersionInfo minCommCellVersion)
    {
        CommCellVersionInfo _oldMinCommCellVersion = this.minCommCellVersion;
        this.minCommCellVersion = minCommCellVersion;
        firePropertyChange(Fields.MIN_COMM_CELL_VERSION, _oldMinCommCellVersion, this.minCommCellVersion); 
    }

   /**
    *Gets the value of the 'Guid' property.
    */ 
    public String getGuid(boolean checkNull)
    {
        if(checkNull)
        {
            return getGuid();
        }
        else{
            return guid;
        }
    }

   /**
    *Gets the value of the 'Guid' property.
    */      
    public String getGuid()
    {
        if(guid == null)
        {
            guid = "";
        }
        return guid;
    }

   /**
    *Sets the value of the 'Guid' property.
    */   
    public void setGuid(String guid)
    {
        String _oldGuid = this.guid;
        this.guid = guid;
        firePropertyChange(Fields.GUID, _oldGuid, this.guid); 
    }

   /**
    *Gets the value of the 'Revision' property.
    */ 
    public String getRevision(boolean checkNull)
    {
        if(checkNull)
        {
            return getRevision();
        }
        else{
            return revision;
        }
    }

   /**
    *Gets the value of the 'Revision' property.
    */      
    public String getRevision()
    {
        if(revision == null)
        {
            revision = "";
        }
        return revision;
    }

   /**
    *Sets the value of the 'Revision' property.
    */   
    public void setRevision(String revision)
    {
        String _oldRevision = this.revision;
        this.revision = revision;
        firePropertyChange(Fields.REVISION, _oldRevision, this.revision); 
    }

   /**
    *Gets the value of the 'ReportName' property.
    */ 
    public String getReportName(boolean checkNull)
    {
        if(checkNull)
        {
            return getReportName();
        }
        else{
            return reportName;
        }
    }

   /**
    *Gets the value of the 'ReportName' property.
    */      
    public String getReportName()
    {
        if(reportName == null)
        {
            reportName = "";
        }
        return reportName;
    }

   /**
    *Sets the value of the 'ReportName' property.
    */   
    public void setReportName(String reportName)
    {
        String _oldReportName = this.reportName;
        this.reportName = reportName;
        firePropertyChange(Fields.REPORT_NAME, _oldReportName, this.reportName); 
    }

   /**
    *Gets the value of the 'Description' property.
    */ 
    public String getDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getDescription();
        }
        else{
            return description;
        }
    }

   /**
    *Gets the value of the 'Description' property.
    */      
    public String getDescription()
    {
        if(description == null)
        {
            description = "";
        }
        return description;
    }

   /**
    *Sets the value of the 'Description' property.
    */   
    public void setDescription(String description)
    {
        String _oldDescription = this.description;
        this.description = description;
        firePropertyChange(Fields.DESCRIPTION, _oldDescription, this.description); 
    }

   /**
    *Gets the value of the 'MaxCommCellVersion' property.
    */ 
    public CommCellVersionInfo getMaxCommCellVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxCommCellVersion();
        }
        else{
            return maxCommCellVersion;
        }
    }

   /**
    *Gets the value of the 'MaxCommCellVersion' property.
    */      
    public CommCellVersionInfo getMaxCommCellVersion()
    {
        if(maxCommCellVersion == null)
        {
            maxCommCellVersion = new CommCellVersionInfo();
        }
        return maxCommCellVersion;
    }

   /**
    *Sets the value of the 'MaxCommCellVersion' property.
    */   
    public void setMaxCommCellVersion(CommCellVersionInfo maxCommCellVersion)
    {
        CommCellVersionInfo _oldMaxCommCellVersion = this.maxCommCellVersion;
        this.maxCommCellVersion = maxCommCellVersion;
        firePropertyChange(Fields.MAX_COMM_CELL_VERSION, _oldMaxCommCellVersion, this.maxCommCellVersion); 
    }

   /**
    *Gets the value of the 'CustomerName' property.
    */ 
    public String getCustomerName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCustomerName();
        }
        else{
            return customerName;
        }
    }

   /**
    *Gets the value of the 'CustomerName' property.
    */      
    public String getCustomerName()
    {
        if(customerName == null)
        {
            customerName = "";
        }
        return customerName;
    }

   /**
    *Sets the value of the 'CustomerName' property.
    */   
    public void setCustomerName(String customerName)
    {
        String _oldCustomerName = this.customerName;
        this.customerName = customerName;
        firePropertyChange(Fields.CUSTOMER_NAME, _oldCustomerName, this.customerName); 
    }

   /**
    *Gets the value of the 'CustomerRegistrationCode' property.
    */ 
    public String getCustomerRegistrationCode(boolean checkNull)
    {
        if(checkNull)
        {
            return getCustomerRegistrationCode();
        }
        else{
            return customerRegistrationCode;
        }
    }

   /**
    *Gets the value of the 'CustomerRegistrationCode' property.
    */      
    public String getCustomerRegistrationCode()
    {
        if(customerRegistrationCode == null)
        {
            customerRegistrationCode = "";
        }
        return customerRegistrationCode;
    }

   /**
    *Sets the value of the 'CustomerRegistrationCode' property.
    */   
    public void setCustomerRegistrationCode(String customerRegistrationCode)
    {
        String _oldCustomerRegistrationCode = this.customerRegistrationCode;
        this.customerRegistrationCode = customerRegistrationCode;
        firePropertyChange(Fields.CUSTOMER_REGISTRATION_CODE, _oldCustomerRegistrationCode, this.customerRegistrationCode); 
    }

   /**
    *Gets the value of the 'CustomerSerialNumber' property.
    */ 
    public String getCustomerSerialNumber(boolean checkNull)
    {
        if(checkNull)
        {
            return getCustomerSerialNumber();
        }
        else{
            return customerSerialNumber;
        }
    }

   /**
    *Gets the value of the 'CustomerSerialNumber' property.
    */      
    public String getCustomerSerialNumber()
    {
        if(customerSerialNumber == null)
        {
            customerSerialNumber = "";
        }
        return customerSerialNumber;
    }

   /**
    *Sets the value of the 'CustomerSerialNumber' property.
    */   
    public void setCustomerSerialNumber(String customerSerialNumber)
    {
        String _oldCustomerSerialNumber = this.customerSerialNumber;
        this.customerSerialNumber = customerSerialNumber;
        firePropertyChange(Fields.CUSTOMER_SERIAL_NUMBER, _oldCustomerSerialNumber, this.customerSerialNumber); 
    }

   /**
    *Gets the value of the 'WhatsNew' property.
    */ 
    public String getWhatsNew(boolean checkNull)
    {
        if(checkNull)
        {
            return getWhatsNew();
        }
        else{
            return whatsNew;
        }
    }

   /**
    *Gets the value of the 'WhatsNew' property.
    */      
    public String getWhatsNew()
    {
        if(whatsNew == null)
        {
            whatsNew = "";
        }
        return whatsNew;
    }

   /**
    *Sets the value of the 'WhatsNew' property.
    */   
    public void setWhatsNew(String whatsNew)
    {
        String _oldWhatsNew = this.whatsNew;
        this.whatsNew = whatsNew;
        firePropertyChange(Fields.WHATS_NEW, _oldWhatsNew, this.whatsNew); 
    }

   /**
    *Gets the value of the 'AppCategory' property.
    */ 
    public AppCategory getAppCategory(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppCategory();
        }
        else{
            return appCategory;
        }
    }

   /**
    *Gets the value of the 'AppCategory' property.
    */      
    public AppCategory getAppCategory()
    {
        return appCategory;
    }

   /**
    *Sets the value of the 'AppCategory' property.
    */   
    public void setAppCategory(AppCategory appCategory)
    {
        AppCategory _oldAppCategory = this.appCategory;
        this.appCategory = appCategory;
        firePropertyChange(Fields.APP_CATEGORY, _oldAppCategory, this.appCategory); 
    }

   /**
    *Gets the value of the 'DeveloperID' property.
    */ 
    public String getDeveloperID(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeveloperID();
        }
        else{
            return developerID;
        }
    }

   /**
    *Gets the value of the 'DeveloperID' property.
    */      
    public String getDeveloperID()
    {
        if(developerID == null)
        {
            developerID = "";
        }
        return developerID;
    }

   /**
    *Sets the value of the 'DeveloperID' property.
    */   
    public void setDeveloperID(String developerID)
    {
        String _oldDeveloperID = this.developerID;
        this.developerID = developerID;
        firePropertyChange(Fields.DEVELOPER_ID, _oldDeveloperID, this.developerID); 
    }

   /**
    *Gets the value of the 'CommCellGUID' property.
    */ 
    public String getCommCellGUID(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommCellGUID();
        }
        else{
            return commCellGUID;
        }
    }

   /**
    *Gets the value of the 'CommCellGUID' property.
    */      
    public String getCommCellGUID()
    {
        if(commCellGUID == null)
        {
            commCellGUID = "";
        }
        return commCellGUID;
    }

   /**
    *Sets the value of the 'CommCellGUID' property.
    */   
    public void setCommCellGUID(String commCellGUID)
    {
        String _oldCommCellGUID = this.commCellGUID;
        this.commCellGUID = commCellGUID;
        firePropertyChange(Fields.COMM_CELL_GUID, _oldCommCellGUID, this.commCellGUID); 
    }

   /**
    *Gets the value of the 'EngineVersion' property.
    */ 
    public Integer getEngineVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getEngineVersion();
        }
        else{
            return engineVersion;
        }
    }

   /**
    *Gets the value of the 'EngineVersion' property.
    */      
    public int getEngineVersion()
    {
        if(engineVersion == null)
        {
            engineVersion = 0;
        }
        return engineVersion;
    }

   /**
    *Sets the value of the 'EngineVersion' property.
    */   
    public void setEngineVersion(int engineVersion)
    {
        Integer _oldEngineVersion = this.engineVersion;
        this.engineVersion = engineVersion;
        firePropertyChange(Fields.ENGINE_VERSION, _oldEngineVersion, this.engineVersion); 
    }

   /**
    *Gets the value of the 'Certified' property.
    */ 
    public Boolean getCertified(boolean checkNull)
    {
        if(checkNull)
        {
            return getCertified();
        }
        else{
            return certified;
        }
    }

   /**
    *Gets the value of the 'Certified' property.
    */      
    public boolean getCertified()
    {
        if(certified == null)
        {
            certified = false;
        }
        return certified;
    }

   /**
    *Sets the value of the 'Certified' property.
    */   
    public void setCertified(boolean certified)
    {
        Boolean _oldCertified = this.certified;
        this.certified = certified;
        firePropertyChange(Fields.CERTIFIED, _oldCertified, this.certified); 
    }

   /**
    *Gets the value of the 'PushToStoreClients' property.
    */ 
    public Boolean getPushToStoreClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getPushToStoreClients();
        }
        else{
            return pushToStoreClients;
        }
    }

   /**
    *Gets the value of the 'PushToStoreClients' property.
    */      
    public boolean getPushToStoreClients()
    {
        if(pushToStoreClients == null)
        {
            pushToStoreClients = false;
        }
        return pushToStoreClients;
    }

   /**
    *Sets the value of the 'PushToStoreClients' property.
    */   
    public void setPushToStoreClients(boolean pushToStoreClients)
    {
        Boolean _oldPushToStoreClients = this.pushToStoreClients;
        this.pushToStoreClients = pushToStoreClients;
        firePropertyChange(Fields.PUSH_TO_STORE_CLIENTS, _oldPushToStoreClients, this.pushToStoreClients); 
    }

   /**
    *Gets the names of the fields declared in the CUSTOMSCRIPTDESCRIPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MIN_COMM_CELL_VERSION);
        allFields.add(Fields.GUID);
        allFields.add(Fields.REVISION);
        allFields.add(Fields.REPORT_NAME);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.MAX_COMM_CELL_VERSION);
        allFields.add(Fields.CUSTOMER_NAME);
        allFields.add(Fields.CUSTOMER_REGISTRATION_CODE);
        allFields.add(Fields.CUSTOMER_SERIAL_NUMBER);
        allFields.add(Fields.WHATS_NEW);
        allFields.add(Fields.APP_CATEGORY);
        allFields.add(Fields.DEVELOPER_ID);
        allFields.add(Fields.COMM_CELL_GUID);
        allFields.add(Fields.ENGINE_VERSION);
        allFields.add(Fields.CERTIFIED);
        allFields.add(Fields.PUSH_TO_STORE_CLIENTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CUSTOMSCRIPTDESCRIPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MinCommCellVersion);
        fDefList.add(FieldDefs.Guid);
        fDefList.add(FieldDefs.Revision);
        fDefList.add(FieldDefs.ReportName);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.MaxCommCellVersion);
        fDefList.add(FieldDefs.CustomerName);
        fDefList.add(FieldDefs.CustomerRegistrationCode);
        fDefList.add(FieldDefs.CustomerSerialNumber);
        fDefList.add(FieldDefs.WhatsNew);
        fDefList.add(FieldDefs.AppCategory);
        fDefList.add(FieldDefs.DeveloperID);
        fDefList.add(FieldDefs.CommCellGUID);
        fDefList.add(FieldDefs.EngineVersion);
        fDefList.add(FieldDefs.Certified);
        fDefList.add(FieldDefs.PushToStoreClients);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 4486491)
                    return FieldDefs.CustomerSerialNumber;
                if (id == 12436711)
                    return FieldDefs.Certified;
            case 2:
                if (id == 10165692)
                    return FieldDefs.PushToStoreClients;
            case 3:
                if (id == 6807063)
                    return FieldDefs.CommCellGUID;
                if (id == 7649243)
                    return FieldDefs.Revision;
                if (id == 10964873)
                    return FieldDefs.CustomerName;
            case 4:
                if (id == 5961144)
                    return FieldDefs.MinCommCellVersion;
            case 5:
                if (id == 3184265)
                    return FieldDefs.Guid;
                if (id == 5382385)
                    return FieldDefs.WhatsNew;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
                if (id == 9833526)
                    return FieldDefs.EngineVersion;
                if (id == 16076356)
                    return FieldDefs.CustomerRegistrationCode;
            case 7:
                if (id == 1804767)
                    return FieldDefs.ReportName;
                if (id == 9890367)
                    return FieldDefs.AppCategory;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 12496998)
                    return FieldDefs.MaxCommCellVersion;
            case 9:
                if (id == 9840229)
                    return FieldDefs.DeveloperID;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12335776;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 4486491)
                        return this.customerSerialNumber;
                if (id == 12436711)
                        return this.certified;
            case 2:
                if (id == 10165692)
                        return this.pushToStoreClients;
            case 3:
                if (id == 6807063)
                        return this.commCellGUID;
                if (id == 7649243)
                        return this.revision;
                if (id == 10964873)
                        return this.customerName;
            case 4:
                if (id == 5961144)
                        return this.minCommCellVersion;
            case 5:
                if (id == 3184265)
                        return this.guid;
                if (id == 5382385)
                        return this.whatsNew;
            case 6:
                if (id == 3507196)
                        return this.description;
                if (id == 9833526)
                        return this.engineVersion;
                if (id == 16076356)
                        return this.customerRegistrationCode;
            case 7:
                if (id == 1804767)
                        return this.reportName;
                if (id == 9890367)
                        return this.appCategory;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 12496998)
                        return this.maxCommCellVersion;
            case 9:
                if (id == 9840229)
                        return this.developerID;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 4486491)
                {
                    this.customerSerialNumber = (String)value;
                    return;
                }
                if (id == 12436711)
                {
                    this.certified = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 10165692)
                {
                    this.pushToStoreClients = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 6807063)
                {
                    this.commCellGUID = (String)value;
                    return;
                }
                if (id == 7649243)
                {
                    this.revision = (String)value;
                    return;
                }
                if (id == 10964873)
                {
                    this.customerName = (String)value;
                    return;
                }
            case 4:
                if (id == 5961144)
                {
                    this.minCommCellVersion = (CommCellVersionInfo)value;
                    return;
                }
            case 5:
                if (id == 3184265)
                {
                    this.guid = (String)value;
                    return;
                }
                if (id == 5382385)
                {
                    this.whatsNew = (String)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
                if (id == 9833526)
                {
                    this.engineVersion = (Integer)value;
                    return;
                }
                if (id == 16076356)
                {
                    this.customerRegistrationCode = (String)value;
                    return;
                }
            case 7:
                if (id == 1804767)
                {
                    this.reportName = (String)value;
                    return;
                }
                if (id == 9890367)
                {
                    this.appCategory = (AppCategory)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 12496998)
                {
                    this.maxCommCellVersion = (CommCellVersionInfo)value;
                    return;
                }
            case 9:
                if (id == 9840229)
                {
                    this.developerID = (String)value;
                    return;
                }
        }
    }
}
