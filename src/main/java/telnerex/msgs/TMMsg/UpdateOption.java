package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: UpdateOption Java Class definition</p>
*/

@Id(11896510)
@TagId(12)
public class UpdateOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INVOKE_LEVEL = "invokeLevel";
        String SYNC_UPDATE_CACHES = "syncUpdateCaches";
        String DOWNLOAD_UPDATES_JOB_OPTIONS = "downloadUpdatesJobOptions";
        String CLIENT_AND_CLIENT_GROUPS = "clientAndClientGroups";
        String INSTALL_UPDATES_JOB_TYPE = "installUpdatesJobType";
        String COPY_SOFTWARE_AND_UPDATES = "copySoftwareAndUpdates";
        String WINDOWS_DOWNLOAD_PACKAGES = "windowsDownloadPackages";
        String UNIX_DOWNLOAD_PACKAGES = "unixDownloadPackages";
        String COPY_UPDATES = "copyUpdates";
        String IS_WINDOWS = "isWindows";
        String IS_UNIX = "isUnix";
        String UPDATE_CLIENT_AFTER_INSTALLATION = "updateClientAfterInstallation";
        String CLIENT_ID = "clientId";
        String CLIENT_GROUP = "clientGroup";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef InvokeLevel = new BinaryFieldDef(Fields.INVOKE_LEVEL, "", "", 204089494, "InvokedFrom", 0, 0, 0, false, true, false, false, 0, 8155628, false, false);
        BinaryFieldDef SyncUpdateCaches = new BinaryFieldDef(Fields.SYNC_UPDATE_CACHES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9718165, false, false);
        BinaryFieldDef DownloadUpdatesJobOptions = new BinaryFieldDef(Fields.DOWNLOAD_UPDATES_JOB_OPTIONS, "", "", 205915331, "DownloadUpdatesJobOptions", 0, 0, 0, false, false, false, true, 0, 5219555, false, false);
        BinaryFieldDef ClientAndClientGroups = new BinaryFieldDef(Fields.CLIENT_AND_CLIENT_GROUPS, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 16027051, false, false);
        BinaryFieldDef InstallUpdatesJobType = new BinaryFieldDef(Fields.INSTALL_UPDATES_JOB_TYPE, "", "", 205090504, "InstallUpdatesJobType", 0, 0, 0, false, false, false, true, 0, 5775080, false, false);
        BinaryFieldDef CopySoftwareAndUpdates = new BinaryFieldDef(Fields.COPY_SOFTWARE_AND_UPDATES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3440719, false, false);
        BinaryFieldDef WindowsDownloadPackages = new BinaryFieldDef(Fields.WINDOWS_DOWNLOAD_PACKAGES, "", "", 204657176, "WindowsDownloadPackages", 0, 0, 0, false, false, false, true, 0, 6683192, false, false);
        BinaryFieldDef UnixDownloadPackages = new BinaryFieldDef(Fields.UNIX_DOWNLOAD_PACKAGES, "", "", 217430877, "UnixDownloadPackages", 0, 0, 0, false, false, false, true, 0, 3180349, false, false);
        BinaryFieldDef CopyUpdates = new BinaryFieldDef(Fields.COPY_UPDATES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15166357, false, false);
        BinaryFieldDef IsWindows = new BinaryFieldDef(Fields.IS_WINDOWS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14739961, false, false);
        BinaryFieldDef IsUnix = new BinaryFieldDef(Fields.IS_UNIX, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11122130, false, false);
        BinaryFieldDef UpdateClientAfterInstallation = new BinaryFieldDef(Fields.UPDATE_CLIENT_AFTER_INSTALLATION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8689314, false, false);
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef ClientGroup = new BinaryFieldDef(Fields.CLIENT_GROUP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 5421428, false, false);
    }

    protected InvokedFrom  invokeLevel = null;
    protected Boolean  syncUpdateCaches = null;
    protected DownloadUpdatesJobOptions  downloadUpdatesJobOptions = null;
    protected List<GenericEntity>  clientAndClientGroups = null;
    protected InstallUpdatesJobType  installUpdatesJobType = null;
    protected Boolean  copySoftwareAndUpdates = null;
    protected WindowsDownloadPackages  windowsDownloadPackages = null;
    protected UnixDownloadPackages  unixDownloadPackages = null;
    protected Boolean  copyUpdates = null;
    protected Boolean  isWindows = null;
    protected Boolean  isUnix = null;
    protected Boolean  updateClientAfterInstallation = null;
    protected List<String>  clientId = null;
    protected List  clientGroup = null;

    public UpdateOption()
    {
    }

   /**
    *Gets the value of the 'InvokeLevel' property.
    */ 
    public InvokedFrom getInvokeLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getInvokeLevel();
        }
        else{
            return invokeLevel;
        }
    }

   /**
    *Gets the value of the 'InvokeLevel' property.
    */      
    public InvokedFrom getInvokeLevel()
    {
        return invokeLevel;
    }

   /**
    *Sets the value of the 'InvokeLevel' property.
    */   
    public void setInvokeLevel(InvokedFrom invokeLevel)
    {
        InvokedFrom _oldInvokeLevel = this.invokeLevel;
        this.invokeLevel = invokeLevel;
        firePropertyChange(Fields.INVOKE_LEVEL, _oldInvokeLevel, this.invokeLevel); 
    }

   /**
    *Gets the value of the 'SyncUpdateCaches' property.
    */ 
    public Boolean getSyncUpdateCaches(boolean checkNull)
    {
        if(checkNull)
        {
            return getSyncUpdateCaches();
        }
        else{
            return syncUpdateCaches;
        }
    }

   /**
    *Gets the value of the 'SyncUpdateCaches' property.
    */      
    public boolean getSyncUpdateCaches()
    {
        if(syncUpdateCaches == null)
        {
            syncUpdateCaches = false;
        }
        return syncUpdateCaches;
    }

   /**
    *Sets the value of the 'SyncUpdateCaches' property.
    */   
    public void setSyncUpdateCaches(boolean syncUpdateCaches)
    {
        Boolean _oldSyncUpdateCaches = this.syncUpdateCaches;
        this.syncUpdateCaches = syncUpdateCaches;
        firePropertyChange(Fields.SYNC_UPDATE_CACHES, _oldSyncUpdateCaches, this.syncUpdateCaches); 
    }

   /**
    *Gets the value of the 'DownloadUpdatesJobOptions' property.
    */ 
    public DownloadUpdatesJobOptions getDownloadUpdatesJobOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getDownloadUpdatesJobOptions();
        }
        else{
            return downloadUpdatesJobOptions;
        }
    }

   /**
    *Gets the value of the 'DownloadUpdatesJobOptions' property.
    */      
    public DownloadUpdatesJobOptions getDownloadUpdatesJobOptions()
    {
        if(downloadUpdatesJobOptions == null)
        {
            downloadUpdatesJobOptions = new DownloadUpdatesJobOptions();
        }
        return downloadUpdatesJobOptions;
    }

   /**
    *Sets the value of the 'DownloadUpdatesJobOptions' property.
    */   
    public void setDownloadUpdatesJobOptions(DownloadUpdatesJobOptions downloadUpdatesJobOptions)
    {
        DownloadUpdatesJobOptions _oldDownloadUpdatesJobOptions = this.downloadUpdatesJobOptions;
        this.downloadUpdatesJobOptions = downloadUpdatesJobOptions;
        firePropertyChange(Fields.DOWNLOAD_UPDATES_JOB_OPTIONS, _oldDownloadUpdatesJobOptions, this.downloadUpdatesJobOptions); 
    }

   /**
    *Gets the value of the 'ClientAndClientGroups' property.
    */ 
    public List<GenericEntity> getClientAndClientGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientAndClientGroups();
        }
        else{
            return clientAndClientGroups;
        }
    }

   /**
    *Gets the value of the 'ClientAndClientGroups' property.
    */      
    public List<GenericEntity> getClientAndClientGroups()
    {
        if(clientAndClientGroups == null)
        {
            clientAndClientGroups = new ArrayList<GenericEntity>();
        }
        return clientAndClientGroups;
    }

   /**
    *Sets the value of the 'ClientAndClientGroups' property.
    */   
    public void setClientAndClientGroups(List<GenericEntity> clientAndClientGroups)
    {
        List<GenericEntity> _oldClientAndClientGroups = this.clientAndClientGroups;
        this.clientAndClientGroups = clientAndClientGroups;
        firePropertyChange(Fields.CLIENT_AND_CLIENT_GROUPS, _oldClientAndClientGroups, this.clientAndClientGroups); 
    }

   /**
    *Gets the value of the 'InstallUpdatesJobType' property.
    */ 
    public InstallUpdatesJobType getInstallUpdatesJobType(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstallUpdatesJobType();
        }
        else{
            return installUpdatesJobType;
        }
    }

   /**
    *Gets the value of the 'InstallUpdatesJobType' property.
    */      
    public InstallUpdatesJobType getInstallUpdatesJobType()
    {
        if(installUpdatesJobType == null)
        {
            installUpdatesJobType = new InstallUpdatesJobType();
        }
        return installUpdatesJobType;
    }

   /**
    *Sets the value of the 'InstallUpdatesJobType' property.
    */   
    public void setInstallUpdatesJobType(InstallUpdatesJobType installUpdatesJobType)
    {
        InstallUpdatesJobType _oldInstallUpdatesJobType = this.installUpdatesJobType;
        this.installUpdatesJobType = installUpdatesJobType;
        firePropertyChange(Fields.INSTALL_UPDATES_JOB_TYPE, _oldInstallUpdatesJobType, this.installUpdatesJobType); 
    }

   /**
    *Gets the value of the 'CopySoftwareAndUpdates' property.
    */ 
    public Boolean getCopySoftwareAndUpdates(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopySoftwareAndUpdates();
        }
        else{
            return copySoftwareAndUpdates;
        }
    }

   /**
    *Gets the value of the 'CopySoftwareAndUpdates' property.
    */      
    public boolean getCopySoftwareAndUpdates()
    {
        if(copySoftwareAndUpdates == null)
        {
            copySoftwareAndUpdates = false;
        }
        return copySoftwareAndUpdates;
    }

   /**
    *Sets the value of the 'CopySoftwareAndUpdates' property.
    */   
    public void setCopySoftwareAndUpdates(boolean copySoftwareAndUpdates)
    {
        Boolean _oldCopySoftwareAndUpdates = this.copySoftwareAndUpdates;
        this.copySoftwareAndUpdates = copySoftwareAndUpdates;
        firePropertyChange(Fields.COPY_SOFTWARE_AND_UPDATES, _oldCopySoftwareAndUpdates, this.copySoftwareAndUpdates); 
    }

   /**
    *Gets the value of the 'WindowsDownloadPackages' property.
    */ 
    public WindowsDownloadPackages getWindowsDownloadPackages(boolean checkNull)
    {
        if(checkNull)
        {
            return getWindowsDownloadPackages();
        }
        else{
            return windowsDownloadPackages;
        }
    }

   /**
    *Gets the value of the 'WindowsDownloadPackages' property.
    */      
    public WindowsDownloadPackages getWindowsDownloadPackages()
    {
        if(windowsDownloadPackages == null)
        {
            windowsDownloadPackages = new WindowsDownloadPackages();
        }
        return windowsDownloadPackages;
    }

   /**
    *Sets the value of the 'WindowsDownloadPackages' property.
    */   
    public void setWindowsDownloadPackages(WindowsDownloadPackages windowsDownloadPackages)
    {
        WindowsDownloadPackages _oldWindowsDownloadPackages = this.windowsDownloadPackages;
        this.windowsDownloadPackages = windowsDownloadPackages;
        firePropertyChange(Fields.WINDOWS_DOWNLOAD_PACKAGES, _oldWindowsDownloadPackages, this.windowsDownloadPackages); 
    }

   /**
    *Gets the value of the 'UnixDownloadPackages' property.
    */ 
    public UnixDownloadPackages getUnixDownloadPackages(boolean checkNull)
    {
        if(checkNull)
        {
            return getUnixDownloadPackages();
        }
        else{
            return unixDownloadPackages;
        }
    }

   /**
    *Gets the value of the 'UnixDownloadPackages' property.
    */      
    public UnixDownloadPackages getUnixDownloadPackages()
    {
        if(unixDownloadPackages == null)
        {
            unixDownloadPackages = new UnixDownloadPackages();
        }
        return unixDownloadPackages;
    }

   /**
    *Sets the value of the 'UnixDownloadPackages' property.
    */   
    public void setUnixDownloadPackages(UnixDownloadPackages unixDownloadPackages)
    {
        UnixDownloadPackages _oldUnixDownloadPackages = this.unixDownloadPackages;
        this.unixDownloadPackages = unixDownloadPackages;
        firePropertyChange(Fields.UNIX_DOWNLOAD_PACKAGES, _oldUnixDownloadPackages, this.unixDownloadPackages); 
    }

   /**
    *Gets the value of the 'CopyUpdates' property.
    */ 
    public Boolean getCopyUpdates(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyUpdates();
        }
        else{
            return copyUpdates;
        }
    }

   /**
    *Gets the value of the 'CopyUpdates' property.
    */      
    public boolean getCopyUpdates()
    {
        if(copyUpdates == null)
        {
            copyUpdates = false;
        }
        return copyUpdates;
    }

   /**
    *Sets the value of the 'CopyUpdates' property.
    */   
    public void setCopyUpdates(boolean copyUpdates)
    {
        Boolean _oldCopyUpdates = this.copyUpdates;
        this.copyUpdates = copyUpdates;
        firePropertyChange(Fields.COPY_UPDATES, _oldCopyUpdates, this.copyUpdates); 
    }

   /**
    *Gets the value of the 'IsWindows' property.
    */ 
    public Boolean getIsWindows(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsWindows();
        }
        else{
            return isWindows;
        }
    }

   /**
    *Gets the value of the 'IsWindows' property.
    */      
    public boolean getIsWindows()
    {
        if(isWindows == null)
        {
            isWindows = false;
        }
        return isWindows;
    }

   /**
    *Sets the value of the 'IsWindows' property.
    */   
    public void setIsWindows(boolean isWindows)
    {
        Boolean _oldIsWindows = this.isWindows;
        this.isWindows = isWindows;
        firePropertyChange(Fields.IS_WINDOWS, _oldIsWindows, this.isWindows); 
    }

   /**
    *Gets the value of the 'IsUnix' property.
    */ 
    public Boolean getIsUnix(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsUnix();
        }
        else{
            return isUnix;
        }
    }

   /**
    *Gets the value of the 'IsUnix' property.
    */      
    public boolean getIsUnix()
    {
        if(isUnix == null)
        {
            isUnix = false;
        }
        return isUnix;
    }

   /**
    *Sets the value of the 'IsUnix' property.
    */   
    public void setIsUnix(boolean isUnix)
    {
        Boolean _oldIsUnix = this.isUnix;
        this.isUnix = isUnix;
        firePropertyChange(Fields.IS_UNIX, _oldIsUnix, this.isUnix); 
    }

   /**
    *Gets the value of the 'UpdateClientAfterInstallation' property.
    */ 
    public Boolean getUpdateClientAfterInstallation(boolean checkNull)
    {
        if(checkNull)
        {
            return getUpdateClientAfterInstallation();
        }
        else{
            return updateClientAfterInstallation;
        }
    }

   /**
    *Gets the value of the 'UpdateClientAfterInstallation' property.
    */      
    public boolean getUpdateClientAfterInstallation()
    {
        if(updateClientAfterInstallation == null)
        {
            updateClientAfterInstallation = false;
        }
        return updateClientAfterInstallation;
    }

   /**
    *Sets the value of the 'UpdateClientAfterInstallation' property.
    */   
    public void setUpdateClientAfterInstallation(boolean updateClientAfterInstallation)
    {
        Boolean _oldUpdateClientAfterInstallation = this.updateClientAfterInstallation;
        this.updateClientAfterInstallation = updateClientAfterInstallation;
        firePropertyChange(Fields.UPDATE_CLIENT_AFTER_INSTALLATION, _oldUpdateClientAfterInstallation, this.updateClientAfterInstallation); 
    }

   /**
    *Gets the value of the 'ClientId' property.
    */ 
    public List<String> getClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientId();
        }
        else{
            return clientId;
        }
    }

   /**
    *Gets the value of the 'ClientId' property.
    */      
    public List<String> getClientId()
    {
        if(clientId == null)
        {
            clientId = new ArrayList<String>();
        }
        return clientId;
    }

   /**
    *Sets the value of the 'ClientId' property.
    */   
    public void setClientId(List<String> clientId)
    {
        List<String> _oldClientId = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, _oldClientId, this.clientId); 
    }

   /**
    *Gets the value of the 'ClientGroup' property.
    */ 
    public List getClientGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroup();
        }
        else{
            return clientGroup;
        }
    }

   /**
    *Gets the value of the 'ClientGroup' property.
    */      
    public List getClientGroup()
    {
        if(clientGroup == null)
        {
            clientGroup = new ArrayList<Object>();
        }
        return clientGroup;
    }

   /**
    *Sets the value of the 'ClientGroup' property.
    */   
    public void setClientGroup(List clientGroup)
    {
        List _oldClientGroup = this.clientGroup;
        this.clientGroup = clientGroup;
        firePropertyChange(Fields.CLIENT_GROUP, _oldClientGroup, this.clientGroup); 
    }

   /**
    *Gets the names of the fields declared in the UPDATEOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INVOKE_LEVEL);
        allFields.add(Fields.SYNC_UPDATE_CACHES);
        allFields.add(Fields.DOWNLOAD_UPDATES_JOB_OPTIONS);
        allFields.add(Fields.CLIENT_AND_CLIENT_GROUPS);
        allFields.add(Fields.INSTALL_UPDATES_JOB_TYPE);
        allFields.add(Fields.COPY_SOFTWARE_AND_UPDATES);
        allFields.add(Fields.WINDOWS_DOWNLOAD_PACKAGES);
        allFields.add(Fields.UNIX_DOWNLOAD_PACKAGES);
        allFields.add(Fields.COPY_UPDATES);
        allFields.add(Fields.IS_WINDOWS);
        allFields.add(Fields.IS_UNIX);
        allFields.add(Fields.UPDATE_CLIENT_AFTER_INSTALLATION);
        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.CLIENT_GROUP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the UPDATEOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.InvokeLevel);
        fDefList.add(FieldDefs.SyncUpdateCaches);
        fDefList.add(FieldDefs.DownloadUpdatesJobOptions);
        fDefList.add(FieldDefs.ClientAndClientGroups);
        fDefList.add(FieldDefs.InstallUpdatesJobType);
        fDefList.add(FieldDefs.CopySoftwareAndUpdates);
        fDefList.add(FieldDefs.WindowsDownloadPackages);
        fDefList.add(FieldDefs.UnixDownloadPackages);
        fDefList.add(FieldDefs.CopyUpdates);
        fDefList.add(FieldDefs.IsWindows);
        fDefList.add(FieldDefs.IsUnix);
        fDefList.add(FieldDefs.UpdateClientAfterInstallation);
        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.ClientGroup);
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
                if (id == 5775080)
                    return FieldDefs.InstallUpdatesJobType;
                if (id == 11122130)
                    return FieldDefs.IsUnix;
            case 1:
                if (id == 14739961)
                    return FieldDefs.IsWindows;
                if (id == 16027051)
                    return FieldDefs.ClientAndClientGroups;
            case 2:
                if (id == 6683192)
                    return FieldDefs.WindowsDownloadPackages;
            case 4:
                if (id == 8689314)
                    return FieldDefs.UpdateClientAfterInstallation;
            case 5:
                if (id == 5219555)
                    return FieldDefs.DownloadUpdatesJobOptions;
                if (id == 9718165)
                    return FieldDefs.SyncUpdateCaches;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15166357)
                    return FieldDefs.CopyUpdates;
            case 8:
                if (id == 5421428)
                    return FieldDefs.ClientGroup;
                if (id == 8155628)
                    return FieldDefs.InvokeLevel;
            case 9:
                if (id == 3180349)
                    return FieldDefs.UnixDownloadPackages;
                if (id == 3440719)
                    return FieldDefs.CopySoftwareAndUpdates;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11896510;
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
                if (id == 5775080)
                        return this.installUpdatesJobType;
                if (id == 11122130)
                        return this.isUnix;
            case 1:
                if (id == 14739961)
                        return this.isWindows;
                if (id == 16027051)
                        return this.clientAndClientGroups;
            case 2:
                if (id == 6683192)
                        return this.windowsDownloadPackages;
            case 4:
                if (id == 8689314)
                        return this.updateClientAfterInstallation;
            case 5:
                if (id == 5219555)
                        return this.downloadUpdatesJobOptions;
                if (id == 9718165)
                        return this.syncUpdateCaches;
            case 6:
                if (id == 2438726)
                        return this.clientId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15166357)
                        return this.copyUpdates;
            case 8:
                if (id == 5421428)
                        return this.clientGroup;
                if (id == 8155628)
                        return this.invokeLevel;
            case 9:
                if (id == 3180349)
                        return this.unixDownloadPackages;
                if (id == 3440719)
                        return this.copySoftwareAndUpdates;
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
                if (id == 5775080)
                {
                    this.installUpdatesJobType = (InstallUpdatesJobType)value;
                    return;
                }
                if (id == 11122130)
                {
                    this.isUnix = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 14739961)
                {
                    this.isWindows = (Boolean)value;
                    return;
                }
                if (id == 16027051)
                {
                    this.clientAndClientGroups = (List)value;
                    return;
                }
            case 2:
                if (id == 6683192)
                {
                    this.windowsDownloadPackages = (WindowsDownloadPackages)value;
                    return;
                }
            case 4:
                if (id == 8689314)
                {
                    this.updateClientAfterInstallation = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 5219555)
                {
                    this.downloadUpdatesJobOptions = (DownloadUpdatesJobOptions)value;
                    return;
                }
                if (id == 9718165)
                {
                    this.syncUpdateCaches = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15166357)
                {
                    this.copyUpdates = (Boolean)value;
                    return;
                }
            case 8:
                if (id == 5421428)
                {
                    this.clientGroup = (List)value;
                    return;
                }
                if (id == 8155628)
                {
                    this.invokeLevel = (InvokedFrom)value;
                    return;
                }
            case 9:
                if (id == 3180349)
                {
                    this.unixDownloadPackages = (UnixDownloadPackages)value;
                    return;
                }
                if (id == 3440719)
                {
                    this.copySoftwareAndUpdates = (Boolean)value;
                    return;
                }
        }
    }
}
