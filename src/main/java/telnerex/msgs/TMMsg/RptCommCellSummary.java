package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RptCommCellSummary Java Class definition</p>
*/

@Id(5893250)
@TagId(12)
public class RptCommCellSummary extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMMCELL = "commcell";
        String LICENSES = "licenses";
        String LICENSE_DETAILS = "licenseDetails";
        String ADMIN_SCHEDULES = "adminSchedules";
        String DATA_INTERFACE_PAIRS = "dataInterfacePairs";
        String ALERTS = "alerts";
        String USERS_AND_GROUPS = "usersAndGroups";
        String SUBCLIENT_POLICY = "subclientPolicy";
        String UPDATE_SERVICE_PACK_INFO = "updateServicePackInfo";
        String CONTENT_INDEXING_ENGINE_INFO = "contentIndexingEngineInfo";
        String INCLUDE_OUTLOOK_ADDIN_CLIENTS = "includeOutlookAddinClients";
        String INCLUDE_IDX_CACHE_CONTENTS = "includeIdxCacheContents";
        String INCLUDE_UPDATE_CACHES = "includeUpdateCaches";
        String INCLUDE_TAGS_INFO = "includeTagsInfo";
        String INCLUDE_REGISTRY_KEYS = "includeRegistryKeys";
        String INCLUDE_PRE_POST_PROCESSES = "includePrePostProcesses";
        String INCLUDE_DLP = "includeDLP";
        String INCLUDE_DRIVES = "includeDrives";
        String INCLUDE_SP_SUBCLIENT = "includeSPSubclient";
        String INCLUDE_SP_MEDIA = "includeSPMedia";
        String INCLUDE_SUBCLIENT_INFO = "includeSubclientInfo";
        String SUBCLIENT_CONTENT_ONLY = "subclientContentOnly";
        String SUBCLIENT_FILTERS = "subclientFilters";
        String COPY_RETENTION = "copyRetention";
        String SUBCLIENT_SCHEDULES = "subclientSchedules";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Commcell = new BinaryFieldDef(Fields.COMMCELL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1495662, false, false);
        BinaryFieldDef Licenses = new BinaryFieldDef(Fields.LICENSES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2098258, false, false);
        BinaryFieldDef LicenseDetails = new BinaryFieldDef(Fields.LICENSE_DETAILS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7400129, false, false);
        BinaryFieldDef AdminSchedules = new BinaryFieldDef(Fields.ADMIN_SCHEDULES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1386029, false, false);
        BinaryFieldDef DataInterfacePairs = new BinaryFieldDef(Fields.DATA_INTERFACE_PAIRS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1835370, false, false);
        BinaryFieldDef Alerts = new BinaryFieldDef(Fields.ALERTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10986135, false, false);
        BinaryFieldDef UsersAndGroups = new BinaryFieldDef(Fields.USERS_AND_GROUPS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14163299, false, false);
        BinaryFieldDef SubclientPolicy = new BinaryFieldDef(Fields.SUBCLIENT_POLICY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4890397, false, false);
        BinaryFieldDef UpdateServicePackInfo = new BinaryFieldDef(Fields.UPDATE_SERVICE_PACK_INFO, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11788339, false, false);
        BinaryFieldDef ContentIndexingEngineInfo = new BinaryFieldDef(Fields.CONTENT_INDEXING_ENGINE_INFO, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2868313, false, false);
        BinaryFieldDef IncludeOutlookAddinClients = new BinaryFieldDef(Fields.INCLUDE_OUTLOOK_ADDIN_CLIENTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7254887, false, false);
        BinaryFieldDef IncludeIdxCacheContents = new BinaryFieldDef(Fields.INCLUDE_IDX_CACHE_CONTENTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4868551, false, false);
        BinaryFieldDef IncludeUpdateCaches = new BinaryFieldDef(Fields.INCLUDE_UPDATE_CACHES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13096994, false, false);
        BinaryFieldDef IncludeTagsInfo = new BinaryFieldDef(Fields.INCLUDE_TAGS_INFO, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7858479, false, false);
        BinaryFieldDef IncludeRegistryKeys = new BinaryFieldDef(Fields.INCLUDE_REGISTRY_KEYS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16144537, false, false);
        BinaryFieldDef IncludePrePostProcesses = new BinaryFieldDef(Fields.INCLUDE_PRE_POST_PROCESSES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1305986, false, false);
        BinaryFieldDef IncludeDLP = new BinaryFieldDef(Fields.INCLUDE_DLP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1282848, false, false);
        BinaryFieldDef IncludeDrives = new BinaryFieldDef(Fields.INCLUDE_DRIVES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1227505, false, false);
        BinaryFieldDef IncludeSPSubclient = new BinaryFieldDef(Fields.INCLUDE_SP_SUBCLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14099078, false, false);
        BinaryFieldDef IncludeSPMedia = new BinaryFieldDef(Fields.INCLUDE_SP_MEDIA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2819551, false, false);
        BinaryFieldDef IncludeSubclientInfo = new BinaryFieldDef(Fields.INCLUDE_SUBCLIENT_INFO, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7637393, false, false);
        BinaryFieldDef SubclientContentOnly = new BinaryFieldDef(Fields.SUBCLIENT_CONTENT_ONLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2450618, false, false);
        BinaryFieldDef SubclientFilters = new BinaryFieldDef(Fields.SUBCLIENT_FILTERS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13821808, false, false);
        BinaryFieldDef CopyRetention = new BinaryFieldDef(Fields.COPY_RETENTION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2745129, false, false);
        BinaryFieldDef SubclientSchedules = new BinaryFieldDef(Fields.SUBCLIENT_SCHEDULES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11205361, false, false);
    }

    protected Boolean  commcell = null;
    protected Boolean  licenses = null;
    protected Boolean  licenseDetails = null;
    protected Boolean  adminSchedules = null;
    protected Boolean  dataInterfacePairs = null;
    protected Boolean  alerts = null;
    protected Boolean  usersAndGroups = null;
    protected Boolean  subclientPolicy = null;
    protected Boolean  updateServicePackInfo = null;
    protected Boolean  contentIndexingEngineInfo = null;
    protected Boolean  includeOutlookAddinClients = null;
    protected Boolean  includeIdxCacheContents = null;
    protected Boolean  includeUpdateCaches = null;
    protected Boolean  includeTagsInfo = null;
    protected Boolean  includeRegistryKeys = null;
    protected Boolean  includePrePostProcesses = null;
    protected Boolean  includeDLP = null;
    protected Boolean  includeDrives = null;
    protected Boolean  includeSPSubclient = null;
    protected Boolean  includeSPMedia = null;
    protected Boolean  includeSubclientInfo = null;
    protected Boolean  subclientContentOnly = null;
    protected Boolean  subclientFilters = null;
    protected Boolean  copyRetention = null;
    protected Boolean  subclientSchedules = null;

    public RptCommCellSummary()
    {
    }

   /**
    *Gets the value of the 'Commcell' property.
    */ 
    public Boolean getCommcell(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommcell();
        }
        else{
            return commcell;
        }
    }

   /**
    *Gets the value of the 'Commcell' property.
    */      
    public boolean getCommcell()
    {
        if(commcell == null)
        {
            commcell = false;
        }
        return commcell;
    }

   /**
    *Sets the value of the 'Commcell' property.
    */   
    public void setCommcell(boolean commcell)
    {
        Boolean _oldCommcell = this.commcell;
        this.commcell = commcell;
        firePropertyChange(Fields.COMMCELL, _oldCommcell, this.commcell); 
    }

   /**
    *Gets the value of the 'Licenses' property.
    */ 
    public Boolean getLicenses(boolean checkNull)
    {
        if(checkNull)
        {
            return getLicenses();
        }
        else{
            return licenses;
        }
    }

   /**
    *Gets the value of the 'Licenses' property.
    */      
    public boolean getLicenses()
    {
        if(licenses == null)
        {
            licenses = false;
        }
        return licenses;
    }

   /**
    *Sets the value of the 'Licenses' property.
    */   
    public void setLicenses(boolean licenses)
    {
        Boolean _oldLicenses = this.licenses;
        this.licenses = licenses;
        firePropertyChange(Fields.LICENSES, _oldLicenses, this.licenses); 
    }

   /**
    *Gets the value of the 'LicenseDetails' property.
    */ 
    public Boolean getLicenseDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getLicenseDetails();
        }
        else{
            return licenseDetails;
        }
    }

   /**
    *Gets the value of the 'LicenseDetails' property.
    */      
    public boolean getLicenseDetails()
    {
        if(licenseDetails == null)
        {
            licenseDetails = false;
        }
        return licenseDetails;
    }

   /**
    *Sets the value of the 'LicenseDetails' property.
    */   
    public void setLicenseDetails(boolean licenseDetails)
    {
        Boolean _oldLicenseDetails = this.licenseDetails;
        this.licenseDetails = licenseDetails;
        firePropertyChange(Fields.LICENSE_DETAILS, _oldLicenseDetails, this.licenseDetails); 
    }

   /**
    *Gets the value of the 'AdminSchedules' property.
    */ 
    public Boolean getAdminSchedules(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdminSchedules();
        }
        else{
            return adminSchedules;
        }
    }

   /**
    *Gets the value of the 'AdminSchedules' property.
    */      
    public boolean getAdminSchedules()
    {
        if(adminSchedules == null)
        {
            adminSchedules = false;
        }
        return adminSchedules;
    }

   /**
    *Sets the value of the 'AdminSchedules' property.
    */   
    public void setAdminSchedules(boolean adminSchedules)
    {
        Boolean _oldAdminSchedules = this.adminSchedules;
        this.adminSchedules = adminSchedules;
        firePropertyChange(Fields.ADMIN_SCHEDULES, _oldAdminSchedules, this.adminSchedules); 
    }

   /**
    *Gets the value of the 'DataInterfacePairs' property.
    */ 
    public Boolean getDataInterfacePairs(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataInterfacePairs();
        }
        else{
            return dataInterfacePairs;
        }
    }

   /**
    *Gets the value of the 'DataInterfacePairs' property.
    */      
    public boolean getDataInterfacePairs()
    {
        if(dataInterfacePairs == null)
        {
            dataInterfacePairs = false;
        }
        return dataInterfacePairs;
    }

   /**
    *Sets the value of the 'DataInterfacePairs' property.
    */   
    public void setDataInterfacePairs(boolean dataInterfacePairs)
    {
        Boolean _oldDataInterfacePairs = this.dataInterfacePairs;
        this.dataInterfacePairs = dataInterfacePairs;
        firePropertyChange(Fields.DATA_INTERFACE_PAIRS, _oldDataInterfacePairs, this.dataInterfacePairs); 
    }

   /**
    *Gets the value of the 'Alerts' property.
    */ 
    public Boolean getAlerts(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlerts();
        }
        else{
            return alerts;
        }
    }

   /**
    *Gets the value of the 'Alerts' property.
    */      
    public boolean getAlerts()
    {
        if(alerts == null)
        {
            alerts = false;
        }
        return alerts;
    }

   /**
    *Sets the value of the 'Alerts' property.
    */   
    public void setAlerts(boolean alerts)
    {
        Boolean _oldAlerts = this.alerts;
        this.alerts = alerts;
        firePropertyChange(Fields.ALERTS, _oldAlerts, this.alerts); 
    }

   /**
    *Gets the value of the 'UsersAndGroups' property.
    */ 
    public Boolean getUsersAndGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getUsersAndGroups();
        }
        else{
            return usersAndGroups;
        }
    }

   /**
    *Gets the value of the 'UsersAndGroups' property.
    */      
    public boolean getUsersAndGroups()
    {
        if(usersAndGroups == null)
        {
            usersAndGroups = false;
        }
        return usersAndGroups;
    }

   /**
    *Sets the value of the 'UsersAndGroups' property.
    */   
    public void setUsersAndGroups(boolean usersAndGroups)
    {
        Boolean _oldUsersAndGroups = this.usersAndGroups;
        this.usersAndGroups = usersAndGroups;
        firePropertyChange(Fields.USERS_AND_GROUPS, _oldUsersAndGroups, this.usersAndGroups); 
    }

   /**
    *Gets the value of the 'SubclientPolicy' property.
    */ 
    public Boolean getSubclientPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientPolicy();
        }
        else{
            return subclientPolicy;
        }
    }

   /**
    *Gets the value of the 'SubclientPolicy' property.
    */      
    public boolean getSubclientPolicy()
    {
        if(subclientPolicy == null)
        {
            subclientPolicy = false;
        }
        return subclientPolicy;
    }

   /**
    *Sets the value of the 'SubclientPolicy' property.
    */   
    public void setSubclientPolicy(boolean subclientPolicy)
    {
        Boolean _oldSubclientPolicy = this.subclientPolicy;
        this.subclientPolicy = subclientPolicy;
        firePropertyChange(Fields.SUBCLIENT_POLICY, _oldSubclientPolicy, this.subclientPolicy); 
    }

   /**
    *Gets the value of the 'UpdateServicePackInfo' property.
    */ 
    public Boolean getUpdateServicePackInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getUpdateServicePackInfo();
        }
        else{
            return updateServicePackInfo;
        }
    }

   /**
    *Gets the value of the 'UpdateServicePackInfo' property.
    */      
    public boolean getUpdateServicePackInfo()
    {
        if(updateServicePackInfo == null)
        {
            updateServicePackInfo = false;
        }
        return updateServicePackInfo;
    }

   /**
    *Sets the value of the 'UpdateServicePackInfo' property.
    */   
    public void setUpdateServicePackInfo(boolean updateServicePackInfo)
    {
        Boolean _oldUpdateServicePackInfo = this.updateServicePackInfo;
        this.updateServicePackInfo = updateServicePackInfo;
        firePropertyChange(Fields.UPDATE_SERVICE_PACK_INFO, _oldUpdateServicePackInfo, this.updateServicePackInfo); 
    }

   /**
    *Gets the value of the 'ContentIndexingEngineInfo' property.
    */ 
    public Boolean getContentIndexingEngineInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getContentIndexingEngineInfo();
        }
        else{
            return contentIndexingEngineInfo;
        }
    }

   /**
    *Gets the value of the 'ContentIndexingEngineInfo' property.
    */      
    public boolean getContentIndexingEngineInfo()
    {
        if(contentIndexingEngineInfo == null)
        {
            contentIndexingEngineInfo = false;
        }
        return contentIndexingEngineInfo;
    }

   /**
    *Sets the value of the 'ContentIndexingEngineInfo' property.
    */   
    public void setContentIndexingEngineInfo(boolean contentIndexingEngineInfo)
    {
        Boolean _oldContentIndexingEngineInfo = this.contentIndexingEngineInfo;
        this.contentIndexingEngineInfo = contentIndexingEngineInfo;
        firePropertyChange(Fields.CONTENT_INDEXING_ENGINE_INFO, _oldContentIndexingEngineInfo, this.contentIndexingEngineInfo); 
    }

   /**
    *Gets the value of the 'IncludeOutlookAddinClients' property.
    */ 
    public Boolean getIncludeOutlookAddinClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeOutlookAddinClients();
        }
        else{
            return includeOutlookAddinClients;
        }
    }

   /**
    *Gets the value of the 'IncludeOutlookAddinClients' property.
    */      
    public boolean getIncludeOutlookAddinClients()
    {
        if(includeOutlookAddinClients == null)
        {
            includeOutlookAddinClients = false;
        }
        return includeOutlookAddinClients;
    }

   /**
    *Sets the value of the 'IncludeOutlookAddinClients' property.
    */   
    public void setIncludeOutlookAddinClients(boolean includeOutlookAddinClients)
    {
        Boolean _oldIncludeOutlookAddinClients = this.includeOutlookAddinClients;
        this.includeOutlookAddinClients = includeOutlookAddinClients;
        firePropertyChange(Fields.INCLUDE_OUTLOOK_ADDIN_CLIENTS, _oldIncludeOutlookAddinClients, this.includeOutlookAddinClients); 
    }

   /**
    *Gets the value of the 'IncludeIdxCacheContents' property.
    */ 
    public Boolean getIncludeIdxCacheContents(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeIdxCacheContents();
        }
        else{
            return includeIdxCacheContents;
        }
    }

   /**
    *Gets the value of the 'IncludeIdxCacheContents' property.
    */      
    public boolean getIncludeIdxCacheContents()
    {
        if(includeIdxCacheContents == null)
        {
            includeIdxCacheContents = false;
        }
        return includeIdxCacheContents;
    }

   /**
    *Sets the value of the 'IncludeIdxCacheContents' property.
    */   
    public void setIncludeIdxCacheContents(boolean includeIdxCacheContents)
    {
        Boolean _oldIncludeIdxCacheContents = this.includeIdxCacheContents;
        this.includeIdxCacheContents = includeIdxCacheContents;
        firePropertyChange(Fields.INCLUDE_IDX_CACHE_CONTENTS, _oldIncludeIdxCacheContents, this.includeIdxCacheContents); 
    }

   /**
    *Gets the value of the 'IncludeUpdateCaches' property.
    */ 
    public Boolean getIncludeUpdateCaches(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeUpdateCaches();
        }
        else{
            return includeUpdateCaches;
        }
    }

   /**
    *Gets the value of the 'IncludeUpdateCaches' property.
    */      
    public boolean getIncludeUpdateCaches()
    {
        if(includeUpdateCaches == null)
        {
            includeUpdateCaches = false;
        }
        return includeUpdateCaches;
    }

   /**
    *Sets the value of the 'IncludeUpdateCaches' property.
    */   
    public void setIncludeUpdateCaches(boolean includeUpdateCaches)
    {
        Boolean _oldIncludeUpdateCaches = this.includeUpdateCaches;
        this.includeUpdateCaches = includeUpdateCaches;
        firePropertyChange(Fields.INCLUDE_UPDATE_CACHES, _oldIncludeUpdateCaches, this.includeUpdateCaches); 
    }

   /**
    *Gets the value of the 'IncludeTagsInfo' property.
    */ 
    public Boolean getIncludeTagsInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeTagsInfo();
        }
        else{
            return includeTagsInfo;
        }
    }

   /**
    *Gets the value of the 'IncludeTagsInfo' property.
    */      
    public boolean getIncludeTagsInfo()
    {
        if(includeTagsInfo == null)
        {
            includeTagsInfo = false;
        }
        return includeTagsInfo;
    }

   /**
    *Sets the value of the 'IncludeTagsInfo' property.
    */   
    public void setIncludeTagsInfo(boolean includeTagsInfo)
    {
        Boolean _oldIncludeTagsInfo = this.includeTagsInfo;
        this.includeTagsInfo = includeTagsInfo;
        firePropertyChange(Fields.INCLUDE_TAGS_INFO, _oldIncludeTagsInfo, this.includeTagsInfo); 
    }

   /**
    *Gets the value of the 'IncludeRegistryKeys' property.
    */ 
    public Boolean getIncludeRegistryKeys(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeRegistryKeys();
        }
        else{
            return includeRegistryKeys;
        }
    }

   /**
    *Gets the value of the 'IncludeRegistryKeys' property.
    */      
    public boolean getIncludeRegistryKeys()
    {
        if(includeRegistryKeys == null)
        {
            includeRegistryKeys = false;
        }
        return includeRegistryKeys;
    }

   /**
    *Sets the value of the 'IncludeRegistryKeys' property.
    */   
    public void setIncludeRegistryKeys(boolean includeRegistryKeys)
    {
        Boolean _oldIncludeRegistryKeys = this.includeRegistryKeys;
        this.includeRegistryKeys = includeRegistryKeys;
        firePropertyChange(Fields.INCLUDE_REGISTRY_KEYS, _oldIncludeRegistryKeys, this.includeRegistryKeys); 
    }

   /**
    *Gets the value of the 'IncludePrePostProcesses' property.
    */ 
    public Boolean getIncludePrePostProcesses(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludePrePostProcesses();
        }
        else{
            return includePrePostProcesses;
        }
    }

   /**
    *Gets the value of the 'IncludePrePostProcesses' property.
    */      
    public boolean getIncludePrePostProcesses()
    {
        if(includePrePostProcesses == null)
        {
            includePrePostProcesses = false;
        }
        return includePrePostProcesses;
    }

   /**
    *Sets the value of the 'IncludePrePostProcesses' property.
    */   
    public void setIncludePrePostProcesses(boolean includePrePostProcesses)
    {
        Boolean _oldIncludePrePostProcesses = this.includePrePostProcesses;
        this.includePrePostProcesses = includePrePostProcesses;
        firePropertyChange(Fields.INCLUDE_PRE_POST_PROCESSES, _oldIncludePrePostProcesses, this.includePrePostProcesses); 
    }

   /**
    *Gets the value of the 'IncludeDLP' property.
    */ 
    public Boolean getIncludeDLP(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeDLP();
        }
        else{
            return includeDLP;
        }
    }

   /**
    *Gets the value of the 'IncludeDLP' property.
    */      
    public boolean getIncludeDLP()
    {
        if(includeDLP == null)
        {
            includeDLP = false;
        }
        return includeDLP;
    }

   /**
    *Sets the value of the 'IncludeDLP' property.
    */   
    public void setIncludeDLP(boolean includeDLP)
    {
        Boolean _oldIncludeDLP = this.includeDLP;
        this.includeDLP = includeDLP;
        firePropertyChange(Fields.INCLUDE_DLP, _oldIncludeDLP, this.includeDLP); 
    }

   /**
    *Gets the value of the 'IncludeDrives' property.
    */ 
    public Boolean getIncludeDrives(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeDrives();
        }
        else{
            return includeDrives;
        }
    }

   /**
    *Gets the value of the 'IncludeDrives' property.
    */      
    public boolean getIncludeDrives()
    {
        if(includeDrives == null)
        {
            includeDrives = false;
        }
        return includeDrives;
    }

   /**
    *Sets the value of the 'IncludeDrives' property.
    */   
    public void setIncludeDrives(boolean includeDrives)
    {
        Boolean _oldIncludeDrives = this.includeDrives;
        this.includeDrives = includeDrives;
        firePropertyChange(Fields.INCLUDE_DRIVES, _oldIncludeDrives, this.includeDrives); 
    }

   /**
    *Gets the value of the 'IncludeSPSubclient' property.
    */ 
    public Boolean getIncludeSPSubclient(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeSPSubclient();
        }
        else{
            return includeSPSubclient;
        }
    }

   /**
    *Gets the value of the 'IncludeSPSubclient' property.
    */      
    public boolean getIncludeSPSubclient()
    {
        if(includeSPSubclient == null)
        {
            includeSPSubclient = false;
        }
        return includeSPSubclient;
    }

   /**
    *Sets the value of the 'IncludeSPSubclient' property.
    */   
    public void setIncludeSPSubclient(boolean includeSPSubclient)
    {
        Boolean _oldIncludeSPSubclient = this.includeSPSubclient;
        this.includeSPSubclient = includeSPSubclient;
        firePropertyChange(Fields.INCLUDE_SP_SUBCLIENT, _oldIncludeSPSubclient, this.includeSPSubclient); 
    }

   /**
    *Gets the value of the 'IncludeSPMedia' property.
    */ 
    public Boolean getIncludeSPMedia(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeSPMedia();
        }
        else{
            return includeSPMedia;
        }
    }

   /**
    *Gets the value of the 'IncludeSPMedia' property.
    */      
    public boolean getIncludeSPMedia()
    {
        if(includeSPMedia == null)
        {
            includeSPMedia = false;
        }
        return includeSPMedia;
    }

   /**
    *Sets the value of the 'IncludeSPMedia' property.
    */   
    public void setIncludeSPMedia(boolean includeSPMedia)
    {
        Boolean _oldIncludeSPMedia = this.includeSPMedia;
        this.includeSPMedia = includeSPMedia;
        firePropertyChange(Fields.INCLUDE_SP_MEDIA, _oldIncludeSPMedia, this.includeSPMedia); 
    }

   /**
    *Gets the value of the 'IncludeSubclientInfo' property.
    */ 
    public Boolean getIncludeSubclientInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeSubclientInfo();
        }
        else{
            return includeSubclientInfo;
        }
    }

   /**
    *Gets the value of the 'IncludeSubclientInfo' property.
    */      
    public boolean getIncludeSubclientInfo()
    {
        if(includeSubclientInfo == null)
        {
            includeSubclientInfo = false;
        }
        return includeSubclientInfo;
    }

   /**
    *Sets the value of the 'IncludeSubclientInfo' property.
    */   
    public void setIncludeSubclientInfo(boolean includeSubclientInfo)
    {
        Boolean _oldIncludeSubclientInfo = this.includeSubclientInfo;
        this.includeSubclientInfo = includeSubclientInfo;
        firePropertyChange(Fields.INCLUDE_SUBCLIENT_INFO, _oldIncludeSubclientInfo, this.includeSubclientInfo); 
    }

   /**
    *Gets the value of the 'SubclientContentOnly' property.
    */ 
    public Boolean getSubclientContentOnly(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientContentOnly();
        }
        else{
            return subclientContentOnly;
        }
    }

   /**
    *Gets the value of the 'SubclientContentOnly' property.
    */      
    public boolean getSubclientContentOnly()
    {
        if(subclientContentOnly == null)
        {
            subclientContentOnly = false;
        }
        return subclientContentOnly;
    }

   /**
    *Sets the value of the 'SubclientContentOnly' property.
    */   
    public void setSubclientContentOnly(boolean subclientContentOnly)
    {
        Boolean _oldSubclientContentOnly = this.subclientContentOnly;
        this.subclientContentOnly = subclientContentOnly;
        firePropertyChange(Fields.SUBCLIENT_CONTENT_ONLY, _oldSubclientContentOnly, this.subclientContentOnly); 
    }

   /**
    *Gets the value of the 'SubclientFilters' property.
    */ 
    public Boolean getSubclientFilters(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientFilters();
        }
        else{
            return subclientFilters;
        }
    }

   /**
    *Gets the value of the 'SubclientFilters' property.
    */      
    public boolean getSubclientFilters()
    {
        if(subclientFilters == null)
        {
            subclientFilters = false;
        }
        return subclientFilters;
    }

   /**
    *Sets the value of the 'SubclientFilters' property.
    */   
    public void setSubclientFilters(boolean subclientFilters)
    {
        Boolean _oldSubclientFilters = this.subclientFilters;
        this.subclientFilters = subclientFilters;
        firePropertyChange(Fields.SUBCLIENT_FILTERS, _oldSubclientFilters, this.subclientFilters); 
    }

   /**
    *Gets the value of the 'CopyRetention' property.
    */ 
    public Boolean getCopyRetention(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyRetention();
        }
        else{
            return copyRetention;
        }
    }

   /**
    *Gets the value of the 'CopyRetention' property.
    */      
    public boolean getCopyRetention()
    {
        if(copyRetention == null)
        {
            copyRetention = false;
        }
        return copyRetention;
    }

   /**
    *Sets the value of the 'CopyRetention' property.
    */   
    public void setCopyRetention(boolean copyRetention)
    {
        Boolean _oldCopyRetention = this.copyRetention;
        this.copyRetention = copyRetention;
        firePropertyChange(Fields.COPY_RETENTION, _oldCopyRetention, this.copyRetention); 
    }

   /**
    *Gets the value of the 'SubclientSchedules' property.
    */ 
    public Boolean getSubclientSchedules(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientSchedules();
        }
        else{
            return subclientSchedules;
        }
    }

   /**
    *Gets the value of the 'SubclientSchedules' property.
    */      
    public boolean getSubclientSchedules()
    {
        if(subclientSchedules == null)
        {
            subclientSchedules = false;
        }
        return subclientSchedules;
    }

   /**
    *Sets the value of the 'SubclientSchedules' property.
    */   
    public void setSubclientSchedules(boolean subclientSchedules)
    {
        Boolean _oldSubclientSchedules = this.subclientSchedules;
        this.subclientSchedules = subclientSchedules;
        firePropertyChange(Fields.SUBCLIENT_SCHEDULES, _oldSubclientSchedules, this.subclientSchedules); 
    }

   /**
    *Gets the names of the fields declared in the RPTCOMMCELLSUMMARY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMMCELL);
        allFields.add(Fields.LICENSES);
        allFields.add(Fields.LICENSE_DETAILS);
        allFields.add(Fields.ADMIN_SCHEDULES);
        allFields.add(Fields.DATA_INTERFACE_PAIRS);
        allFields.add(Fields.ALERTS);
        allFields.add(Fields.USERS_AND_GROUPS);
        allFields.add(Fields.SUBCLIENT_POLICY);
        allFields.add(Fields.UPDATE_SERVICE_PACK_INFO);
        allFields.add(Fields.CONTENT_INDEXING_ENGINE_INFO);
        allFields.add(Fields.INCLUDE_OUTLOOK_ADDIN_CLIENTS);
        allFields.add(Fields.INCLUDE_IDX_CACHE_CONTENTS);
        allFields.add(Fields.INCLUDE_UPDATE_CACHES);
        allFields.add(Fields.INCLUDE_TAGS_INFO);
        allFields.add(Fields.INCLUDE_REGISTRY_KEYS);
        allFields.add(Fields.INCLUDE_PRE_POST_PROCESSES);
        allFields.add(Fields.INCLUDE_DLP);
        allFields.add(Fields.INCLUDE_DRIVES);
        allFields.add(Fields.INCLUDE_SP_SUBCLIENT);
        allFields.add(Fields.INCLUDE_SP_MEDIA);
        allFields.add(Fields.INCLUDE_SUBCLIENT_INFO);
        allFields.add(Fields.SUBCLIENT_CONTENT_ONLY);
        allFields.add(Fields.SUBCLIENT_FILTERS);
        allFields.add(Fields.COPY_RETENTION);
        allFields.add(Fields.SUBCLIENT_SCHEDULES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RPTCOMMCELLSUMMARY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Commcell);
        fDefList.add(FieldDefs.Licenses);
        fDefList.add(FieldDefs.LicenseDetails);
        fDefList.add(FieldDefs.AdminSchedules);
        fDefList.add(FieldDefs.DataInterfacePairs);
        fDefList.add(FieldDefs.Alerts);
        fDefList.add(FieldDefs.UsersAndGroups);
        fDefList.add(FieldDefs.SubclientPolicy);
        fDefList.add(FieldDefs.UpdateServicePackInfo);
        fDefList.add(FieldDefs.ContentIndexingEngineInfo);
        fDefList.add(FieldDefs.IncludeOutlookAddinClients);
        fDefList.add(FieldDefs.IncludeIdxCacheContents);
        fDefList.add(FieldDefs.IncludeUpdateCaches);
        fDefList.add(FieldDefs.IncludeTagsInfo);
        fDefList.add(FieldDefs.IncludeRegistryKeys);
        fDefList.add(FieldDefs.IncludePrePostProcesses);
        fDefList.add(FieldDefs.IncludeDLP);
        fDefList.add(FieldDefs.IncludeDrives);
        fDefList.add(FieldDefs.IncludeSPSubclient);
        fDefList.add(FieldDefs.IncludeSPMedia);
        fDefList.add(FieldDefs.IncludeSubclientInfo);
        fDefList.add(FieldDefs.SubclientContentOnly);
        fDefList.add(FieldDefs.SubclientFilters);
        fDefList.add(FieldDefs.CopyRetention);
        fDefList.add(FieldDefs.SubclientSchedules);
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
            case 0:
                if (id == 1835370)
                    return FieldDefs.DataInterfacePairs;
            case 1:
                if (id == 2819551)
                    return FieldDefs.IncludeSPMedia;
                if (id == 4868551)
                    return FieldDefs.IncludeIdxCacheContents;
                if (id == 11205361)
                    return FieldDefs.SubclientSchedules;
            case 2:
                if (id == 1495662)
                    return FieldDefs.Commcell;
            case 3:
                if (id == 2868313)
                    return FieldDefs.ContentIndexingEngineInfo;
                if (id == 7637393)
                    return FieldDefs.IncludeSubclientInfo;
            case 4:
                if (id == 13096994)
                    return FieldDefs.IncludeUpdateCaches;
            case 5:
                if (id == 1227505)
                    return FieldDefs.IncludeDrives;
                if (id == 10986135)
                    return FieldDefs.Alerts;
            case 6:
                if (id == 1305986)
                    return FieldDefs.IncludePrePostProcesses;
            case 7:
                if (id == 4890397)
                    return FieldDefs.SubclientPolicy;
                if (id == 7254887)
                    return FieldDefs.IncludeOutlookAddinClients;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 16144537)
                    return FieldDefs.IncludeRegistryKeys;
            case 8:
                if (id == 1282848)
                    return FieldDefs.IncludeDLP;
                if (id == 2098258)
                    return FieldDefs.Licenses;
                if (id == 2450618)
                    return FieldDefs.SubclientContentOnly;
                if (id == 13821808)
                    return FieldDefs.SubclientFilters;
                if (id == 14099078)
                    return FieldDefs.IncludeSPSubclient;
            case 9:
                if (id == 1386029)
                    return FieldDefs.AdminSchedules;
                if (id == 2745129)
                    return FieldDefs.CopyRetention;
                if (id == 7400129)
                    return FieldDefs.LicenseDetails;
                if (id == 7858479)
                    return FieldDefs.IncludeTagsInfo;
                if (id == 11788339)
                    return FieldDefs.UpdateServicePackInfo;
                if (id == 14163299)
                    return FieldDefs.UsersAndGroups;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5893250;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 1835370)
                        return this.dataInterfacePairs;
            case 1:
                if (id == 2819551)
                        return this.includeSPMedia;
                if (id == 4868551)
                        return this.includeIdxCacheContents;
                if (id == 11205361)
                        return this.subclientSchedules;
            case 2:
                if (id == 1495662)
                        return this.commcell;
            case 3:
                if (id == 2868313)
                        return this.contentIndexingEngineInfo;
                if (id == 7637393)
                        return this.includeSubclientInfo;
            case 4:
                if (id == 13096994)
                        return this.includeUpdateCaches;
            case 5:
                if (id == 1227505)
                        return this.includeDrives;
                if (id == 10986135)
                        return this.alerts;
            case 6:
                if (id == 1305986)
                        return this.includePrePostProcesses;
            case 7:
                if (id == 4890397)
                        return this.subclientPolicy;
                if (id == 7254887)
                        return this.includeOutlookAddinClients;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 16144537)
                        return this.includeRegistryKeys;
            case 8:
                if (id == 1282848)
                        return this.includeDLP;
                if (id == 2098258)
                        return this.licenses;
                if (id == 2450618)
                        return this.subclientContentOnly;
                if (id == 13821808)
                        return this.subclientFilters;
                if (id == 14099078)
                        return this.includeSPSubclient;
            case 9:
                if (id == 1386029)
                        return this.adminSchedules;
                if (id == 2745129)
                        return this.copyRetention;
                if (id == 7400129)
                        return this.licenseDetails;
                if (id == 7858479)
                        return this.includeTagsInfo;
                if (id == 11788339)
                        return this.updateServicePackInfo;
                if (id == 14163299)
                        return this.usersAndGroups;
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
            case 0:
                if (id == 1835370)
                {
                    this.dataInterfacePairs = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 2819551)
                {
                    this.includeSPMedia = (Boolean)value;
                    return;
                }
                if (id == 4868551)
                {
                    this.includeIdxCacheContents = (Boolean)value;
                    return;
                }
                if (id == 11205361)
                {
                    this.subclientSchedules = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 1495662)
                {
                    this.commcell = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 2868313)
                {
                    this.contentIndexingEngineInfo = (Boolean)value;
                    return;
                }
                if (id == 7637393)
                {
                    this.includeSubclientInfo = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 13096994)
                {
                    this.includeUpdateCaches = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 1227505)
                {
                    this.includeDrives = (Boolean)value;
                    return;
                }
                if (id == 10986135)
                {
                    this.alerts = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 1305986)
                {
                    this.includePrePostProcesses = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 4890397)
                {
                    this.subclientPolicy = (Boolean)value;
                    return;
                }
                if (id == 7254887)
                {
                    this.includeOutlookAddinClients = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 16144537)
                {
                    this.includeRegistryKeys = (Boolean)value;
                    return;
                }
            case 8:
                if (id == 1282848)
                {
                    this.includeDLP = (Boolean)value;
                    return;
                }
                if (id == 2098258)
                {
                    this.licenses = (Boolean)value;
                    return;
                }
                if (id == 2450618)
                {
                    this.subclientContentOnly = (Boolean)value;
                    return;
                }
                if (id == 13821808)
                {
                    this.subclientFilters = (Boolean)value;
                    return;
                }
                if (id == 14099078)
                {
                    this.includeSPSubclient = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 1386029)
                {
                    this.adminSchedules = (Boolean)value;
                    return;
                }
                if (id == 2745129)
                {
                    this.copyRetention = (Boolean)value;
                    return;
                }
                if (id == 7400129)
                {
                    this.licenseDetails = (Boolean)value;
                    return;
                }
                if (id == 7858479)
                {
                    this.includeTagsInfo = (Boolean)value;
                    return;
                }
                if (id == 11788339)
                {
                    this.updateServicePackInfo = (Boolean)value;
                    return;
                }
                if (id == 14163299)
                {
                    this.usersAndGroups = (Boolean)value;
                    return;
                }
        }
    }
}
