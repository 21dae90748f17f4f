package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: EdgeDrivePseudoClientProperties Java Class definition</p>
*/

@Id(1002313)
@TagId(30)
public class EdgeDrivePseudoClientProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SYSTEM_DRIVE_TYPE = "systemDriveType";
        String EDGE_DRIVE_ASSOCIATIONS = "edgeDriveAssociations";
        String E_DISCOVERY_INFO = "EDiscoveryInfo";
        String IMPERSONATE_USER = "impersonateUser";
        String DISABLE_VERSIONS = "disableVersions";
        String STAGING_DIRECTORY = "stagingDirectory";
        String STAGING_MACHINE = "stagingMachine";
        String ENABLE_NOTIFICATIONS_FOR_SHARES = "enableNotificationsForShares";
        String AUDIT_DRIVE_ACTIVITIES = "auditDriveActivities";
        String OUTLOOK_ADDIN_STORE_INFO = "outlookAddinStoreInfo";
        String SELECTIVE_ITEMS_TO_SYNC = "selectiveItemsToSync";
        String SELECTIVE_ITEMS_TO_SYNC_OPERATION_TYPE = "selectiveItemsToSyncOperationType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SystemDriveType = new BinaryFieldDef(Fields.SYSTEM_DRIVE_TYPE, "", "", 503488667, "EdgeSystemDriveTypes", 0, 0, 0, false, true, false, false, 0, 3439221, false, false);
        BinaryFieldDef EdgeDriveAssociations = new BinaryFieldDef(Fields.EDGE_DRIVE_ASSOCIATIONS, "", "", 519912596, "EdgeDriveAssociation", 0, 0, 0, false, false, false, true, 0, 13174399, false, false);
        BinaryFieldDef EDiscoveryInfo = new BinaryFieldDef(Fields.E_DISCOVERY_INFO, "", "", 506826297, "EDiscoveryInfo", 0, 0, 0, false, false, false, true, 0, 3509817, false, false);
        BinaryFieldDef ImpersonateUser = new BinaryFieldDef(Fields.IMPERSONATE_USER, "", "", 512905668, "ImpersonateUser", 0, 0, 0, false, false, false, true, 0, 16751076, false, false);
        BinaryFieldDef DisableVersions = new BinaryFieldDef(Fields.DISABLE_VERSIONS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15310243, false, false);
        BinaryFieldDef StagingDirectory = new BinaryFieldDef(Fields.STAGING_DIRECTORY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7616626, false, false);
        BinaryFieldDef StagingMachine = new BinaryFieldDef(Fields.STAGING_MACHINE, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 14556044, false, false);
        BinaryFieldDef EnableNotificationsForShares = new BinaryFieldDef(Fields.ENABLE_NOTIFICATIONS_FOR_SHARES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15513592, false, false);
        BinaryFieldDef AuditDriveActivities = new BinaryFieldDef(Fields.AUDIT_DRIVE_ACTIVITIES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12933052, false, false);
        BinaryFieldDef OutlookAddinStoreInfo = new BinaryFieldDef(Fields.OUTLOOK_ADDIN_STORE_INFO, "", "", 514971899, "OutlookAddinStoreProperties", 0, 0, 0, false, false, false, true, 0, 2807446, false, false);
        BinaryFieldDef SelectiveItemsToSync = new BinaryFieldDef(Fields.SELECTIVE_ITEMS_TO_SYNC, "", "", 510432780, "EdgeDriveContent", 0, 0, 0, true, false, false, true, 0, 2707354, false, false);
        BinaryFieldDef SelectiveItemsToSyncOperationType = new BinaryFieldDef(Fields.SELECTIVE_ITEMS_TO_SYNC_OPERATION_TYPE, "", "", 510459171, "ListOperationType", 0, 0, 0, false, true, false, false, 0, 3495879, false, false);
    }

    protected EdgeSystemDriveTypes  systemDriveType = null;
    protected EdgeDriveAssociation  edgeDriveAssociations = null;
    protected EDiscoveryInfo  EDiscoveryInfo = null;
    protected ImpersonateUser  impersonateUser = null;
    protected Boolean  disableVersions = null;
    protected String  stagingDirectory = null;
    protected ClientEntity  stagingMachine = null;
    protected Boolean  enableNotificationsForShares = null;
    protected Boolean  auditDriveActivities = null;
    protected OutlookAddinStoreProperties  outlookAddinStoreInfo = null;
    protected List<EdgeDriveContent>  selectiveItemsToSync = null;
    protected ListOperationType  selectiveItemsToSyncOperationType = null;

    public EdgeDrivePseudoClientProperties()
    {
    }

   /**
    *Gets the value of the 'SystemDriveType' property.
    */ 
    public EdgeSystemDriveTypes getSystemDriveType(boolean checkNull)
    {
        if(checkNull)
        {
            return getSystemDriveType();
        }
        else{
            return systemDriveType;
        }
    }

   /**
    *Gets the value of the 'SystemDriveType' property.
    */      
    public EdgeSystemDriveTypes getSystemDriveType()
    {
        return systemDriveType;
    }

   /**
    *Sets the value of the 'SystemDriveType' property.
    */   
    public void setSystemDriveType(EdgeSystemDriveTypes systemDriveType)
    {
        EdgeSystemDriveTypes _oldSystemDriveType = this.systemDriveType;
        this.systemDriveType = systemDriveType;
        firePropertyChange(Fields.SYSTEM_DRIVE_TYPE, _oldSystemDriveType, this.systemDriveType); 
    }

   /**
    *Gets the value of the 'EdgeDriveAssociations' property.
    */ 
    public EdgeDriveAssociation getEdgeDriveAssociations(boolean checkNull)
    {
        if(checkNull)
        {
            return getEdgeDriveAssociations();
        }
        else{
            return edgeDriveAssociations;
        }
    }

   /**
    *Gets the value of the 'EdgeDriveAssociations' property.
    */      
    public EdgeDriveAssociation getEdgeDriveAssociations()
    {
        if(edgeDriveAssociations == null)
        {
            edgeDriveAssociations = new EdgeDriveAssociation();
        }
        return edgeDriveAssociations;
    }

   /**
    *Sets the value of the 'EdgeDriveAssociations' property.
    */   
    public void setEdgeDriveAssociations(EdgeDriveAssociation edgeDriveAssociations)
    {
        EdgeDriveAssociation _oldEdgeDriveAssociations = this.edgeDriveAssociations;
        this.edgeDriveAssociations = edgeDriveAssociations;
        firePropertyChange(Fields.EDGE_DRIVE_ASSOCIATIONS, _oldEdgeDriveAssociations, this.edgeDriveAssociations); 
    }

   /**
    *Gets the value of the 'EDiscoveryInfo' property.
    */ 
    public EDiscoveryInfo getEDiscoveryInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getEDiscoveryInfo();
        }
        else{
            return EDiscoveryInfo;
        }
    }

   /**
    *Gets the value of the 'EDiscoveryInfo' property.
    */      
    public EDiscoveryInfo getEDiscoveryInfo()
    {
        if(EDiscoveryInfo == null)
        {
            EDiscoveryInfo = new EDiscoveryInfo();
        }
        return EDiscoveryInfo;
    }

   /**
    *Sets the value of the 'EDiscoveryInfo' property.
    */   
    public void setEDiscoveryInfo(EDiscoveryInfo EDiscoveryInfo)
    {
        EDiscoveryInfo _oldEDiscoveryInfo = this.EDiscoveryInfo;
        this.EDiscoveryInfo = EDiscoveryInfo;
        firePropertyChange(Fields.E_DISCOVERY_INFO, _oldEDiscoveryInfo, this.EDiscoveryInfo); 
    }

   /**
    *Gets the value of the 'ImpersonateUser' property.
    */ 
    public ImpersonateUser getImpersonateUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getImpersonateUser();
        }
        else{
            return impersonateUser;
        }
    }

   /**
    *Gets the value of the 'ImpersonateUser' property.
    */      
    public ImpersonateUser getImpersonateUser()
    {
        if(impersonateUser == null)
        {
            impersonateUser = new ImpersonateUser();
        }
        return impersonateUser;
    }

   /**
    *Sets the value of the 'ImpersonateUser' property.
    */   
    public void setImpersonateUser(ImpersonateUser impersonateUser)
    {
        ImpersonateUser _oldImpersonateUser = this.impersonateUser;
        this.impersonateUser = impersonateUser;
        firePropertyChange(Fields.IMPERSONATE_USER, _oldImpersonateUser, this.impersonateUser); 
    }

   /**
    *Gets the value of the 'DisableVersions' property.
    */ 
    public Boolean getDisableVersions(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisableVersions();
        }
        else{
            return disableVersions;
        }
    }

   /**
    *Gets the value of the 'DisableVersions' property.
    */      
    public boolean getDisableVersions()
    {
        if(disableVersions == null)
        {
            disableVersions = false;
        }
        return disableVersions;
    }

   /**
    *Sets the value of the 'DisableVersions' property.
    */   
    public void setDisableVersions(boolean disableVersions)
    {
        Boolean _oldDisableVersions = this.disableVersions;
        this.disableVersions = disableVersions;
        firePropertyChange(Fields.DISABLE_VERSIONS, _oldDisableVersions, this.disableVersions); 
    }

   /**
    *Gets the value of the 'StagingDirectory' property.
    */ 
    public String getStagingDirectory(boolean checkNull)
    {
        if(checkNull)
        {
            return getStagingDirectory();
        }
        else{
            return stagingDirectory;
        }
    }

   /**
    *Gets the value of the 'StagingDirectory' property.
    */      
    public String getStagingDirectory()
    {
        if(stagingDirectory == null)
        {
            stagingDirectory = "";
        }
        return stagingDirectory;
    }

   /**
    *Sets the value of the 'StagingDirectory' property.
    */   
    public void setStagingDirectory(String stagingDirectory)
    {
        String _oldStagingDirectory = this.stagingDirectory;
        this.stagingDirectory = stagingDirectory;
        firePropertyChange(Fields.STAGING_DIRECTORY, _oldStagingDirectory, this.stagingDirectory); 
    }

   /**
    *Gets the value of the 'StagingMachine' property.
    */ 
    public ClientEntity getStagingMachine(boolean checkNull)
    {
        if(checkNull)
        {
            return getStagingMachine();
        }
        else{
            return stagingMachine;
        }
    }

   /**
    *Gets the value of the 'StagingMachine' property.
    */      
    public ClientEntity getStagingMachine()
    {
        if(stagingMachine == null)
        {
            stagingMachine = new ClientEntity();
        }
        return stagingMachine;
    }

   /**
    *Sets the value of the 'StagingMachine' property.
    */   
    public void setStagingMachine(ClientEntity stagingMachine)
    {
        ClientEntity _oldStagingMachine = this.stagingMachine;
        this.stagingMachine = stagingMachine;
        firePropertyChange(Fields.STAGING_MACHINE, _oldStagingMachine, this.stagingMachine); 
    }

   /**
    *Gets the value of the 'EnableNotificationsForShares' property.
    */ 
    public Boolean getEnableNotificationsForShares(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableNotificationsForShares();
        }
        else{
            return enableNotificationsForShares;
        }
    }

   /**
    *Gets the value of the 'EnableNotificationsForShares' property.
    */      
    public boolean getEnableNotificationsForShares()
    {
        if(enableNotificationsForShares == null)
        {
            enableNotificationsForShares = false;
        }
        return enableNotificationsForShares;
    }

   /**
    *Sets the value of the 'EnableNotificationsForShares' property.
    */   
    public void setEnableNotificationsForShares(boolean enableNotificationsForShares)
    {
        Boolean _oldEnableNotificationsForShares = this.enableNotificationsForShares;
        this.enableNotificationsForShares = enableNotificationsForShares;
        firePropertyChange(Fields.ENABLE_NOTIFICATIONS_FOR_SHARES, _oldEnableNotificationsForShares, this.enableNotificationsForShares); 
    }

   /**
    *Gets the value of the 'AuditDriveActivities' property.
    */ 
    public Boolean getAuditDriveActivities(boolean checkNull)
    {
        if(checkNull)
        {
            return getAuditDriveActivities();
        }
        else{
            return auditDriveActivities;
        }
    }

   /**
    *Gets the value of the 'AuditDriveActivities' property.
    */      
    public boolean getAuditDriveActivities()
    {
        if(auditDriveActivities == null)
        {
            auditDriveActivities = false;
        }
        return auditDriveActivities;
    }

   /**
    *Sets the value of the 'AuditDriveActivities' property.
    */   
    public void setAuditDriveActivities(boolean auditDriveActivities)
    {
        Boolean _oldAuditDriveActivities = this.auditDriveActivities;
        this.auditDriveActivities = auditDriveActivities;
        firePropertyChange(Fields.AUDIT_DRIVE_ACTIVITIES, _oldAuditDriveActivities, this.auditDriveActivities); 
    }

   /**
    *Gets the value of the 'OutlookAddinStoreInfo' property.
    */ 
    public OutlookAddinStoreProperties getOutlookAddinStoreInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getOutlookAddinStoreInfo();
        }
        else{
            return outlookAddinStoreInfo;
        }
    }

   /**
    *Gets the value of the 'OutlookAddinStoreInfo' property.
    */      
    public OutlookAddinStoreProperties getOutlookAddinStoreInfo()
    {
        if(outlookAddinStoreInfo == null)
        {
            outlookAddinStoreInfo = new OutlookAddinStoreProperties();
        }
        return outlookAddinStoreInfo;
    }

   /**
    *Sets the value of the 'OutlookAddinStoreInfo' property.
    */   
    public void setOutlookAddinStoreInfo(OutlookAddinStoreProperties outlookAddinStoreInfo)
    {
OutlookAddinStoreProperties _oldOutlookAddinStoreInfo = this.outlookAddinStoreInfo;
        this.outlookAddinStoreInfo = outlookAddinStoreInfo;
        firePropertyChange(Fields.OUTLOOK_ADDIN_STORE_INFO, _oldOutlookAddinStoreInfo, this.outlookAddinStoreInfo); 
    }

   /**
    *Gets the value of the 'SelectiveItemsToSync' property.
    */ 
    public List<EdgeDriveContent> getSelectiveItemsToSync(boolean checkNull)
    {
        if(checkNull)
        {
            return getSelectiveItemsToSync();
        }
        else{
            return selectiveItemsToSync;
        }
    }

   /**
    *Gets the value of the 'SelectiveItemsToSync' property.
    */      
    public List<EdgeDriveContent> getSelectiveItemsToSync()
    {
        if(selectiveItemsToSync == null)
        {
            selectiveItemsToSync = new ArrayList<EdgeDriveContent>();
        }
        return selectiveItemsToSync;
    }

   /**
    *Sets the value of the 'SelectiveItemsToSync' property.
    */   
    public void setSelectiveItemsToSync(List<EdgeDriveContent> selectiveItemsToSync)
    {
        List<EdgeDriveContent> _oldSelectiveItemsToSync = this.selectiveItemsToSync;
        this.selectiveItemsToSync = selectiveItemsToSync;
        firePropertyChange(Fields.SELECTIVE_ITEMS_TO_SYNC, _oldSelectiveItemsToSync, this.selectiveItemsToSync); 
    }

   /**
    *Gets the value of the 'SelectiveItemsToSyncOperationType' property.
    */ 
    public ListOperationType getSelectiveItemsToSyncOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getSelectiveItemsToSyncOperationType();
        }
        else{
            return selectiveItemsToSyncOperationType;
        }
    }

   /**
    *Gets the value of the 'SelectiveItemsToSyncOperationType' property.
    */      
    public ListOperationType getSelectiveItemsToSyncOperationType()
    {
        return selectiveItemsToSyncOperationType;
    }

   /**
    *Sets the value of the 'SelectiveItemsToSyncOperationType' property.
    */   
    public void setSelectiveItemsToSyncOperationType(ListOperationType selectiveItemsToSyncOperationType)
    {
        ListOperationType _oldSelectiveItemsToSyncOperationType = this.selectiveItemsToSyncOperationType;
        this.selectiveItemsToSyncOperationType = selectiveItemsToSyncOperationType;
        firePropertyChange(Fields.SELECTIVE_ITEMS_TO_SYNC_OPERATION_TYPE, _oldSelectiveItemsToSyncOperationType, this.selectiveItemsToSyncOperationType); 
    }

   /**
    *Gets the names of the fields declared in the EDGEDRIVEPSEUDOCLIENTPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SYSTEM_DRIVE_TYPE);
        allFields.add(Fields.EDGE_DRIVE_ASSOCIATIONS);
        allFields.add(Fields.E_DISCOVERY_INFO);
        allFields.add(Fields.IMPERSONATE_USER);
        allFields.add(Fields.DISABLE_VERSIONS);
        allFields.add(Fields.STAGING_DIRECTORY);
        allFields.add(Fields.STAGING_MACHINE);
        allFields.add(Fields.ENABLE_NOTIFICATIONS_FOR_SHARES);
        allFields.add(Fields.AUDIT_DRIVE_ACTIVITIES);
        allFields.add(Fields.OUTLOOK_ADDIN_STORE_INFO);
        allFields.add(Fields.SELECTIVE_ITEMS_TO_SYNC);
        allFields.add(Fields.SELECTIVE_ITEMS_TO_SYNC_OPERATION_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EDGEDRIVEPSEUDOCLIENTPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SystemDriveType);
        fDefList.add(FieldDefs.EdgeDriveAssociations);
        fDefList.add(FieldDefs.EDiscoveryInfo);
        fDefList.add(FieldDefs.ImpersonateUser);
        fDefList.add(FieldDefs.DisableVersions);
        fDefList.add(FieldDefs.StagingDirectory);
        fDefList.add(FieldDefs.StagingMachine);
        fDefList.add(FieldDefs.EnableNotificationsForShares);
        fDefList.add(FieldDefs.AuditDriveActivities);
        fDefList.add(FieldDefs.OutlookAddinStoreInfo);
        fDefList.add(FieldDefs.SelectiveItemsToSync);
        fDefList.add(FieldDefs.SelectiveItemsToSyncOperationType);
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
                if (id == 3439221)
                    return FieldDefs.SystemDriveType;
            case 2:
                if (id == 12933052)
                    return FieldDefs.AuditDriveActivities;
                if (id == 15513592)
                    return FieldDefs.EnableNotificationsForShares;
            case 3:
                if (id == 15310243)
                    return FieldDefs.DisableVersions;
            case 4:
                if (id == 2707354)
                    return FieldDefs.SelectiveItemsToSync;
                if (id == 14556044)
                    return FieldDefs.StagingMachine;
            case 6:
                if (id == 2807446)
                    return FieldDefs.OutlookAddinStoreInfo;
                if (id == 7616626)
                    return FieldDefs.StagingDirectory;
                if (id == 16751076)
                    return FieldDefs.ImpersonateUser;
            case 7:
                if (id == 3509817)
                    return FieldDefs.EDiscoveryInfo;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3495879)
                    return FieldDefs.SelectiveItemsToSyncOperationType;
                if (id == 13174399)
                    return FieldDefs.EdgeDriveAssociations;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1002313;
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
                if (id == 3439221)
                        return this.systemDriveType;
            case 2:
                if (id == 12933052)
                        return this.auditDriveActivities;
                if (id == 15513592)
                        return this.enableNotificationsForShares;
            case 3:
                if (id == 15310243)
                        return this.disableVersions;
            case 4:
                if (id == 2707354)
                        return this.selectiveItemsToSync;
                if (id == 14556044)
                        return this.stagingMachine;
            case 6:
                if (id == 2807446)
                        return this.outlookAddinStoreInfo;
                if (id == 7616626)
                        return this.stagingDirectory;
                if (id == 16751076)
                        return this.impersonateUser;
            case 7:
                if (id == 3509817)
                        return this.EDiscoveryInfo;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3495879)
                        return this.selectiveItemsToSyncOperationType;
                if (id == 13174399)
                        return this.edgeDriveAssociations;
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
                if (id == 3439221)
                {
                    this.systemDriveType = (EdgeSystemDriveTypes)value;
                    return;
                }
            case 2:
                if (id == 12933052)
                {
                    this.auditDriveActivities = (Boolean)value;
                    return;
                }
                if (id == 15513592)
                {
                    this.enableNotificationsForShares = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 15310243)
                {
                    this.disableVersions = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 2707354)
                {
                    this.selectiveItemsToSync = (List)value;
                    return;
                }
                if (id == 14556044)
                {
                    this.stagingMachine = (ClientEntity)value;
                    return;
                }
            case 6:
                if (id == 2807446)
                {
                    this.outlookAddinStoreInfo = (OutlookAddinStoreProperties)value;
                    return;
                }
                if (id == 7616626)
                {
                    this.stagingDirectory = (String)value;
                    return;
                }
                if (id == 16751076)
                {
                    this.impersonateUser = (ImpersonateUser)value;
                    return;
                }
            case 7:
                if (id == 3509817)
                {
                    this.EDiscoveryInfo = (EDiscoveryInfo)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3495879)
                {
                    this.selectiveItemsToSyncOperationType = (ListOperationType)value;
                    return;
                }
                if (id == 13174399)
                {
                    this.edgeDriveAssociations = (EdgeDriveAssociation)value;
                    return;
                }
        }
    }
}
