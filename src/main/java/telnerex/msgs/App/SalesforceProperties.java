package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.PlanEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SalesforceProperties Java Class definition</p>
*/

@Id(10140690)
@TagId(30)
public class SalesforceProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ORGANIZATION_NAME = "organizationName";
        String PLAN = "plan";
        String SALESFORCE_ACCOUNT = "salesforceAccount";
        String ACCESS_NODES = "accessNodes";
        String DOWNLOAD_CACHE_PATH = "downloadCachePath";
        String SYNC_DATABASE = "syncDatabase";
        String OBJECT_GROUPS = "objectGroups";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OrganizationName = new BinaryFieldDef(Fields.ORGANIZATION_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16386654, false, false);
        BinaryFieldDef Plan = new BinaryFieldDef(Fields.PLAN, "", "", 303330444, "PlanEntity", 0, 0, 0, false, false, false, true, 0, 3443497, false, false);
        BinaryFieldDef SalesforceAccount = new BinaryFieldDef(Fields.SALESFORCE_ACCOUNT, "", "", 507830190, "SalesforceAccount", 0, 0, 0, false, false, false, true, 0, 8429518, false, false);
        BinaryFieldDef AccessNodes = new BinaryFieldDef(Fields.ACCESS_NODES, "", "", 518332061, "MemberServer", 0, 0, 0, true, false, false, true, 0, 8727469, false, false);
        BinaryFieldDef DownloadCachePath = new BinaryFieldDef(Fields.DOWNLOAD_CACHE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16475935, false, false);
        BinaryFieldDef SyncDatabase = new BinaryFieldDef(Fields.SYNC_DATABASE, "", "", 514570325, "SalesforceSyncDatabase", 0, 0, 0, false, false, false, true, 0, 7259446, false, false);
        BinaryFieldDef ObjectGroups = new BinaryFieldDef(Fields.OBJECT_GROUPS, "", "", 509951873, "SalesforceObjectGroup", 0, 0, 0, true, false, false, true, 0, 376307, false, false);
    }

    protected String  organizationName = null;
    protected PlanEntity  plan = null;
    protected SalesforceAccount  salesforceAccount = null;
    protected List<MemberServer>  accessNodes = null;
    protected String  downloadCachePath = null;
    protected SalesforceSyncDatabase  syncDatabase = null;
    protected List<SalesforceObjectGroup>  objectGroups = null;

    public SalesforceProperties()
    {
    }

   /**
    *Gets the value of the 'OrganizationName' property.
    */ 
    public String getOrganizationName(boolean checkNull)
    {
        if(checkNull)
        {
            return getOrganizationName();
        }
        else{
            return organizationName;
        }
    }

   /**
    *Gets the value of the 'OrganizationName' property.
    */      
    public String getOrganizationName()
    {
        if(organizationName == null)
        {
            organizationName = "";
        }
        return organizationName;
    }

   /**
    *Sets the value of the 'OrganizationName' property.
    */   
    public void setOrganizationName(String organizationName)
    {
        String _oldOrganizationName = this.organizationName;
        this.organizationName = organizationName;
        firePropertyChange(Fields.ORGANIZATION_NAME, _oldOrganizationName, this.organizationName); 
    }

   /**
    *Gets the value of the 'Plan' property.
    */ 
    public PlanEntity getPlan(boolean checkNull)
    {
        if(checkNull)
        {
            return getPlan();
        }
        else{
            return plan;
        }
    }

   /**
    *Gets the value of the 'Plan' property.
    */      
    public PlanEntity getPlan()
    {
        if(plan == null)
        {
            plan = new PlanEntity();
        }
        return plan;
    }

   /**
    *Sets the value of the 'Plan' property.
    */   
    public void setPlan(PlanEntity plan)
    {
        PlanEntity _oldPlan = this.plan;
        this.plan = plan;
        firePropertyChange(Fields.PLAN, _oldPlan, this.plan); 
    }

   /**
    *Gets the value of the 'SalesforceAccount' property.
    */ 
    public SalesforceAccount getSalesforceAccount(boolean checkNull)
    {
        if(checkNull)
        {
            return getSalesforceAccount();
        }
        else{
            return salesforceAccount;
        }
    }

   /**
    *Gets the value of the 'SalesforceAccount' property.
    */      
    public SalesforceAccount getSalesforceAccount()
    {
        if(salesforceAccount == null)
        {
            salesforceAccount = new SalesforceAccount();
        }
        return salesforceAccount;
    }

   /**
    *Sets the value of the 'SalesforceAccount' property.
    */   
    public void setSalesforceAccount(SalesforceAccount salesforceAccount)
    {
        SalesforceAccount _oldSalesforceAccount = this.salesforceAccount;
        this.salesforceAccount = salesforceAccount;
        firePropertyChange(Fields.SALESFORCE_ACCOUNT, _oldSalesforceAccount, this.salesforceAccount); 
    }

   /**
    *Gets the value of the 'AccessNodes' property.
    */ 
    public List<MemberServer> getAccessNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getAccessNodes();
        }
        else{
            return accessNodes;
        }
    }

   /**
    *Gets the value of the 'AccessNodes' property.
    */      
    public List<MemberServer> getAccessNodes()
    {
        if(accessNodes == null)
        {
            accessNodes = new ArrayList<MemberServer>();
        }
        return accessNodes;
    }

   /**
    *Sets the value of the 'AccessNodes' property.
    */   
    public void setAccessNodes(List<MemberServer> accessNodes)
    {
        List<MemberServer> _oldAccessNodes = this.accessNodes;
        this.accessNodes = accessNodes;
        firePropertyChange(Fields.ACCESS_NODES, _oldAccessNodes, this.accessNodes); 
    }

   /**
    *Gets the value of the 'DownloadCachePath' property.
    */ 
    public String getDownloadCachePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getDownloadCachePath();
        }
        else{
            return downloadCachePath;
        }
    }

   /**
    *Gets the value of the 'DownloadCachePath' property.
    */      
    public String getDownloadCachePath()
    {
        if(downloadCachePath == null)
        {
            downloadCachePath = "";
        }
        return downloadCachePath;
    }

   /**
    *Sets the value of the 'DownloadCachePath' property.
    */   
    public void setDownloadCachePath(String downloadCachePath)
    {
        String _oldDownloadCachePath = this.downloadCachePath;
        this.downloadCachePath = downloadCachePath;
        firePropertyChange(Fields.DOWNLOAD_CACHE_PATH, _oldDownloadCachePath, this.downloadCachePath); 
    }

   /**
    *Gets the value of the 'SyncDatabase' property.
    */ 
    public SalesforceSyncDatabase getSyncDatabase(boolean checkNull)
    {
        if(checkNull)
        {
            return getSyncDatabase();
        }
        else{
            return syncDatabase;
        }
    }

   /**
    *Gets the value of the 'SyncDatabase' property.
    */      
    public SalesforceSyncDatabase getSyncDatabase()
    {
        if(syncDatabase == null)
        {
            syncDatabase = new SalesforceSyncDatabase();
        }
        return syncDatabase;
    }

   /**
    *Sets the value of the 'SyncDatabase' property.
    */   
    public void setSyncDatabase(SalesforceSyncDatabase syncDatabase)
    {
        SalesforceSyncDatabase _oldSyncDatabase = this.syncDatabase;
        this.syncDatabase = syncDatabase;
        firePropertyChange(Fields.SYNC_DATABASE, _oldSyncDatabase, this.syncDatabase); 
    }

   /**
    *Gets the value of the 'ObjectGroups' property.
    */ 
    public List<SalesforceObjectGroup> getObjectGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getObjectGroups();
        }
        else{
            return objectGroups;
        }
    }

   /**
    *Gets the value of the 'ObjectGroups' property.
    */      
    public List<SalesforceObjectGroup> getObjectGroups()
    {
        if(objectGroups == null)
        {
            objectGroups = new ArrayList<SalesforceObjectGroup>();
        }
        return objectGroups;
    }

   /**
    *Sets the value of the 'ObjectGroups' property.
    */   
    public void setObjectGroups(List<SalesforceObjectGroup> objectGroups)
    {
        List<SalesforceObjectGroup> _oldObjectGroups = this.objectGroups;
        this.objectGroups = objectGroups;
        firePropertyChange(Fields.OBJECT_GROUPS, _oldObjectGroups, this.objectGroups); 
    }

   /**
    *Gets the names of the fields declared in the SALESFORCEPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ORGANIZATION_NAME);
        allFields.add(Fields.PLAN);
        allFields.add(Fields.SALESFORCE_ACCOUNT);
        allFields.add(Fields.ACCESS_NODES);
        allFields.add(Fields.DOWNLOAD_CACHE_PATH);
        allFields.add(Fields.SYNC_DATABASE);
        allFields.add(Fields.OBJECT_GROUPS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SALESFORCEPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OrganizationName);
        fDefList.add(FieldDefs.Plan);
        fDefList.add(FieldDefs.SalesforceAccount);
        fDefList.add(FieldDefs.AccessNodes);
        fDefList.add(FieldDefs.DownloadCachePath);
        fDefList.add(FieldDefs.SyncDatabase);
        fDefList.add(FieldDefs.ObjectGroups);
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
            case 4:
                if (id == 16386654)
                    return FieldDefs.OrganizationName;
            case 5:
                if (id == 16475935)
                    return FieldDefs.DownloadCachePath;
            case 6:
                if (id == 7259446)
                    return FieldDefs.SyncDatabase;
            case 7:
                if (id == 376307)
                    return FieldDefs.ObjectGroups;
                if (id == 3443497)
                    return FieldDefs.Plan;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 8429518)
                    return FieldDefs.SalesforceAccount;
            case 9:
                if (id == 8727469)
                    return FieldDefs.AccessNodes;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10140690;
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
            case 4:
                if (id == 16386654)
                        return this.organizationName;
            case 5:
                if (id == 16475935)
                        return this.downloadCachePath;
            case 6:
                if (id == 7259446)
                        return this.syncDatabase;
            case 7:
                if (id == 376307)
                        return this.objectGroups;
                if (id == 3443497)
                        return this.plan;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 8429518)
                        return this.salesforceAccount;
            case 9:
                if (id == 8727469)
                        return this.accessNodes;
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
            case 4:
                if (id == 16386654)
                {
                    this.organizationName = (String)value;
                    return;
                }
            case 5:
                if (id == 16475935)
                {
                    this.downloadCachePath = (String)value;
                    return;
                }
            case 6:
                if (id == 7259446)
                {
                    this.syncDatabase = (SalesforceSyncDatabase)value;
                    return;
                }
            case 7:
                if (id == 376307)
                {
                    this.objectGroups = (List)value;
                    return;
                }
                if (id == 3443497)
                {
                    this.plan = (PlanEntity)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 8429518)
                {
                    this.salesforceAccount = (SalesforceAccount)value;
                    return;
                }
            case 9:
                if (id == 8727469)
                {
                    this.accessNodes = (List)value;
                    return;
                }
        }
    }
}
