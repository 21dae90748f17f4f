package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.Common.UserPassword;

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
        String IS_SP_NAME = "isSpName";
        String SP_NAME = "spName";
        String IS_SP_DELAYED_DAYS = "isSpDelayedDays";
        String IS_HOTFIXES_DOWNLOAD = "isHotfixesDownload";
        String MAJOR_ONLY = "majorOnly";
        String CU_NUMBER = "CUNumber";
        String REBOOT_CLIENT = "rebootClient";
        String OS_REBOOT = "osReboot";
        String IGNORE_RUNNING_JOBS = "ignoreRunningJobs";
        String REMOVE_INTERSECTING_DIAG = "removeIntersectingDiag";
        String AUTO_POWER_ON_VM = "autoPowerOnVM";
        String RESTART_EXPLORER_PLUGIN = "restartExplorerPlugin";
        String COMMCELL_ID = "commcellId";
        String INSTALL_UPDATE_OPTIONS = "installUpdateOptions";
        String DOMAIN_ADMIN_USER_ACCOUNT = "domainAdminUserAccount";
        String AUTO_REBOOT_PASSIVE_NODES = "autoRebootPassiveNodes";
        String REMOVE_UPDATES_JOB_OPTIONS = "removeUpdatesJobOptions";
        String SAME_VERSION = "sameVersion";
        String INCLUDE_DIAGS = "includeDiags";
        String RUN_DBMAINTENANCE = "runDBMaintenance";
        String MAINTENANCE_RELEASE_ONLY = "maintenanceReleaseOnly";
        String AUTO_INSTALL_PASSIVE_NODES = "autoInstallPassiveNodes";
        String OVERWRITE_NEWER_CONTENT = "overwriteNewerContent";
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
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, true, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef ClientGroup = new BinaryFieldDef(Fields.CLIENT_GROUP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 5421428, false, false);
        BinaryFieldDef IsSpName = new BinaryFieldDef(Fields.IS_SP_NAME, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12154962, false, false);
        BinaryFieldDef SpName = new BinaryFieldDef(Fields.SP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9209480, false, false);
        BinaryFieldDef IsSpDelayedDays = new BinaryFieldDef(Fields.IS_SP_DELAYED_DAYS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9083186, false, false);
        BinaryFieldDef IsHotfixesDownload = new BinaryFieldDef(Fields.IS_HOTFIXES_DOWNLOAD, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12529480, false, false);
        BinaryFieldDef MajorOnly = new BinaryFieldDef(Fields.MAJOR_ONLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10470661, false, false);
        BinaryFieldDef CUNumber = new BinaryFieldDef(Fields.CU_NUMBER, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1978971, false, false);
        BinaryFieldDef RebootClient = new BinaryFieldDef(Fields.REBOOT_CLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9226192, false, false);
        BinaryFieldDef OsReboot = new BinaryFieldDef(Fields.OS_REBOOT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12187305, false, false);
        BinaryFieldDef IgnoreRunningJobs = new BinaryFieldDef(Fields.IGNORE_RUNNING_JOBS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2793859, false, false);
        BinaryFieldDef RemoveIntersectingDiag = new BinaryFieldDef(Fields.REMOVE_INTERSECTING_DIAG, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4355346, false, false);
        BinaryFieldDef AutoPowerOnVM = new BinaryFieldDef(Fields.AUTO_POWER_ON_VM, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2049676, false, false);
        BinaryFieldDef RestartExplorerPlugin = new BinaryFieldDef(Fields.RESTART_EXPLORER_PLUGIN, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1731649, false, false);
        BinaryFieldDef CommcellId = new BinaryFieldDef(Fields.COMMCELL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11270185, false, false);
        BinaryFieldDef InstallUpdateOptions = new BinaryFieldDef(Fields.INSTALL_UPDATE_OPTIONS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 8019898, false, false);
        BinaryFieldDef DomainAdminUserAccount = new BinaryFieldDef(Fields.DOMAIN_ADMIN_USER_ACCOUNT, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 5851639, false, false);
        BinaryFieldDef AutoRebootPassiveNodes = new BinaryFieldDef(Fields.AUTO_REBOOT_PASSIVE_NODES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4602910, false, false);
        BinaryFieldDef RemoveUpdatesJobOptions = new BinaryFieldDef(Fields.REMOVE_UPDATES_JOB_OPTIONS, "", "", 202032199, "RemoveUpdatesJobOptions", 0, 0, 0, false, false, false, true, 0, 4058215, false, false);
        BinaryFieldDef SameVersion = new BinaryFieldDef(Fields.SAME_VERSION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12047762, false, false);
        BinaryFieldDef IncludeDiags = new BinaryFieldDef(Fields.INCLUDE_DIAGS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8963744, false, false);
        BinaryFieldDef RunDBMaintenance = new BinaryFieldDef(Fields.RUN_DBMAINTENANCE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8124170, false, false);
        BinaryFieldDef MaintenanceReleaseOnly = new BinaryFieldDef(Fields.MAINTENANCE_RELEASE_ONLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10058560, false, false);
        BinaryFieldDef AutoInstallPassiveNodes = new BinaryFieldDef(Fields.AUTO_INSTALL_PASSIVE_NODES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4608726, false, false);
        BinaryFieldDef OverwriteNewerContent = new BinaryFieldDef(Fields.OVERWRITE_NEWER_CONTENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15276183, false, false);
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
    protected List<Integer>  clientId = null;
    protected List  clientGroup = null;
    protected Boolean  isSpName = null;
    protected String  spName = null;
    protected Boolean  isSpDelayedDays = null;
    protected Boolean  isHotfixesDownload = null;
    protected Boolean  majorOnly = null;
    protected Integer  CUNumber = null;
    protected Boolean  rebootClient = null;
    protected Boolean  osReboot = null;
    protected Boolean  ignoreRunningJobs = null;
    protected Boolean  removeIntersectingDiag = null;
    protected Boolean  autoPowerOnVM = null;
    protected Boolean  restartExplorerPlugin = null;
    protected Integer  commcellId = null;
    protected Long  installUpdateOptions = null;
    protected UserPassword  domainAdminUserAccount = null;
    protected Boolean  autoRebootPassiveNodes = null;
    protected RemoveUpdatesJobOptions  removeUpdatesJobOptions = null;
    protected Boolean  sameVersion = null;
    protected Boolean  includeDiags = null;
    protected Boolean  runDBMaintenance = null;
    protected Boolean  maintenanceReleaseOnly = null;
    protected Boolean  autoInstallPassiveNodes = null;
    protected Boolean  overwriteNewerContent = null;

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
    public List<Integer> getClientId(boolean checkNull)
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
    public List<Integer> getClientId()
    {
        if(clientId == null)
        {
            clientId = new ArrayList<Integer>();
        }
        return clientId;
    }

   /**
    *Sets the value of the 'ClientId' property.
    */   
    public void setClientId(List<Integer> clientId)
    {
        List<Integer> _oldClientId = this.clientId;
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
    *Gets the value of the 'IsSpName' property.
    */ 
    public Boolean getIsSpName(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsSpName();
        }
        else{
            return isSpName;
        }
    }

   /**
    *Gets the value of the 'IsSpName' property.
    */      
    public boolean getIsSpName()
    {
        if(isSpName == null)
        {
            isSpName = false;
        }
        return isSpName;
    }

   /**
    *Sets the value of the 'IsSpName' property.
    */   
    public void setIsSpName(boolean isSpName)
    {
        Boolean _oldIsSpName = this.isSpName;
        this.isSpName = isSpName;
        firePropertyChange(Fields.IS_SP_NAME, _oldIsSpName, this.isSpName); 
    }

   /**
    *Gets the value of the 'SpName' property.
    */ 
    public String getSpName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpName();
        }
        else{
            return spName;
        }
    }

   /**
    *Gets the value of the 'SpName' property.
    */      
    public String getSpName()
    {
        if(spName == null)
        {
            spName = "";
        }
        return spName;
    }

   /**
    *Sets the value of the 'SpName' property.
    */   
    public void setSpName(String spName)
    {
        String _oldSpName = this.spName;
        this.spName = spName;
        firePropertyChange(Fields.SP_NAME, _oldSpName, this.spName); 
    }

   /**
    *Gets the value of the 'IsSpDelayedDays' property.
    */ 
    public Boolean getIsSpDelayedDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsSpDelayedDays();
        }
        else{
            return isSpDelayedDays;
        }
    }

   /**
    *Gets the value of the 'IsSpDelayedDays' property.
    */      
    public boolean getIsSpDelayedDays()
    {
        if(isSpDelayedDays == null)
        {
            isSpDelayedDays = false;
        }
        return isSpDelayedDays;
    }

   /**
    *Sets the value of the 'IsSpDelayedDays' property.
    */   
    public void setIsSpDelayedDays(boolean isSpDelayedDays)
    {
        Boolean _oldIsSpDelayedDays = this.isSpDelayedDays;
        this.isSpDelayedDays = isSpDelayedDays;
        firePropertyChange(Fields.IS_SP_DELAYED_DAYS, _oldIsSpDelayedDays, this.isSpDelayedDays); 
    }

   /**
    *Gets the value of the 'IsHotfixesDownload' property.
    */ 
    public Boolean getIsHotfixesDownload(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsHotfixesDownload();
        }
        else{
            return isHotfixesDownload;
        }
    }

   /**
    *Gets the value of the 'IsHotfixesDownload' property.
    */      
    public boolean getIsHotfixesDownload()
    {
        if(isHotfixesDownload == null)
        {
            isHotfixesDownload = false;
        }
        return isHotfixesDownload;
    }

   /**
    *Sets the value of the 'IsHotfixesDownload' property.
    */   
    public void setIsHotfixesDownload(boolean isHotfixesDownload)
    {
        Boolean _oldIsHotfixesDownload = this.isHotfixesDownload;
        this.isHotfixesDownload = isHotfixesDownload;
        firePropertyChange(Fields.IS_HOTFIXES_DOWNLOAD, _oldIsHotfixesDownload, this.isHotfixesDownload); 
    }

   /**
    *Gets the value of the 'MajorOnly' property.
    */ 
    public Boolean getMajorOnly(boolean checkNull)
    {
        if(checkNull)
        {
            return getMajorOnly();
        }
        else{
            return majorOnly;
        }
    }

   /**
    *Gets the value of the 'MajorOnly' property.
    */      
    public boolean getMajorOnly()
    {
        if(majorOnly == null)
        {
            majorOnly = false;
        }
        return majorOnly;
    }

   /**
    *Sets the value of the 'MajorOnly' property.
    */   
    public void setMajorOnly(boolean majorOnly)
    {
        Boolean _oldMajorOnly = this.majorOnly;
        this.majorOnly = majorOnly;
        firePropertyChange(Fields.MAJOR_ONLY, _oldMajorOnly, this.majorOnly); 
    }

   /**
    *Gets the value of the 'CUNumber' property.
    */ 
    public Integer getCUNumber(boolean checkNull)
    {
        if(checkNull)
        {
            return getCUNumber();
        }
        else{
            return CUNumber;
        }
    }

   /**
    *Gets the value of the 'CUNumber' property.
    */      
    public int getCUNumber()
    {
        if(CUNumber == null)
        {
            CUNumber = 0;
        }
        return CUNumber;
    }

   /**
    *Sets the value of the 'CUNumber' property.
    */   
    public void setCUNumber(int CUNumber)
    {
        Integer _oldCUNumber = this.CUNumber;
        this.CUNumber = CUNumber;
        firePropertyChange(Fields.CU_NUMBER, _oldCUNumber, this.CUNumber); 
    }

   /**
    *Gets the value of the 'RebootClient' property.
    */ 
    public Boolean getRebootClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getRebootClient();
        }
        else{
            return rebootClient;
        }
    }

   /**
    *Gets the value of the 'RebootClient' property.
    */      
    public boolean getRebootClient()
    {
        if(rebootClient == null)
        {
            rebootClient = false;
        }
        return rebootClient;
    }

   /**
    *Sets the value of the 'RebootClient' property.
    */   
    public void setRebootClient(boolean rebootClient)
    {
        Boolean _oldRebootClient = this.rebootClient;
        this.rebootClient = rebootClient;
        firePropertyChange(Fields.REBOOT_CLIENT, _oldRebootClient, this.rebootClient); 
    }

   /**
    *Gets the value of the 'OsReboot' property.
    */ 
    public Boolean getOsReboot(boolean checkNull)
    {
        if(checkNull)
        {
            return getOsReboot();
        }
        else{
            return osReboot;
        }
    }

   /**
    *Gets the value of the 'OsReboot' property.
    */      
    public boolean getOsReboot()
    {
        if(osReboot == null)
        {
            osReboot = false;
        }
        return osReboot;
    }

   /**
    *Sets the value of the 'OsReboot' property.
    */   
    public void setOsReboot(boolean osReboot)
    {
        Boolean _oldOsReboot = this.osReboot;
        this.osReboot = osReboot;
        firePropertyChange(Fields.OS_REBOOT, _oldOsReboot, this.osReboot); 
    }

   /**
    *Gets the value of the 'IgnoreRunningJobs' property.
    */ 
    public Boolean getIgnoreRunningJobs(boolean checkNull)
    {
        if(checkNull)
        {
            return getIgnoreRunningJobs();
        }
        else{
            return ignoreRunningJobs;
        }
    }

   /**
    *Gets the value of the 'IgnoreRunningJobs' property.
    */      
    public boolean getIgnoreRunningJobs()
    {
        if(ignoreRunningJobs == null)
        {
            ignoreRunningJobs = false;
        }
        return ignoreRunningJobs;
    }

   /**
    *Sets the value of the 'IgnoreRunningJobs' property.
    */   
    public void setIgnoreRunningJobs(boolean ignoreRunningJobs)
    {
        Boolean _oldIgnoreRunningJobs = this.ignoreRunningJobs;
        this.ignoreRunningJobs = ignoreRunningJobs;
        firePropertyChange(Fields.IGNORE_RUNNING_JOBS, _oldIgnoreRunningJobs, this.ignoreRunningJobs); 
    }

   /**
    *Gets the value of the 'RemoveIntersectingDiag' property.
    */ 
    public Boolean getRemoveIntersectingDiag(boolean checkNull)
    {
        if(checkNull)
        {
            return getRemoveIntersectingDiag();
        }
        else{
            return removeIntersectingDiag;
        }
    }

   /**
    *Gets the value of the 'RemoveIntersectingDiag' property.
    */      
    public boolean getRemoveIntersectingDiag()
    {
        if(removeIntersectingDiag == null)
        {
            removeIntersectingDiag = false;
        }
        return removeIntersectingDiag;
    }

   /**
    *Sets the value of the 'RemoveIntersectingDiag' property.
    */   
    public void setRemoveIntersectingDiag(boolean removeIntersectingDiag)
    {
        Boolean _oldRemoveIntersectingDiag = this.removeIntersectingDiag;
        this.removeIntersectingDiag = removeIntersectingDiag;
        firePropertyChange(Fields.REMOVE_INTERSECTING_DIAG, _oldRemoveIntersectingDiag, this.removeIntersectingDiag); 
    }

   /**
    *Gets the value of the 'AutoPowerOnVM' property.
    */ 
    public Boolean getAutoPowerOnVM(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutoPowerOnVM();
        }
        else{
            return autoPowerOnVM;
        }
    }

   /**
    *Gets the value of the 'AutoPowerOnVM' property.
    */      
    public boolean getAutoPowerOnVM()
    {
        if(autoPowerOnVM == null)
        {
            autoPowerOnVM = false;
        }
        return autoPowerOnVM;
    }

   /**
    *Sets the value of the 'AutoPowerOnVM' property.
    */   
    public void setAutoPowerOnVM(boolean autoPowerOnVM)
    {
        Boolean _oldAutoPowerOnVM = this.autoPowerOnVM;
        this.autoPowerOnVM = autoPowerOnVM;
        firePropertyChange(Fields.AUTO_POWER_ON_VM, _oldAutoPowerOnVM, this.autoPowerOnVM); 
    }

   /**
    *Gets the value of the 'RestartExplorerPlugin' property.
    */ 
    public Boolean getRestartExplorerPlugin(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestartExplorerPlugin();
        }
        else{
            return restartExplorerPlugin;
        }
    }

   /**
    *Gets the value of the 'RestartExplorerPlugin' property.
    */      
    public boolean getRestartExplorerPlugin()
    {
        if(restartExplorerPlugin == null)
        {
            restartExplorerPlugin = false;
        }
        return restartExplorerPlugin;
    }

   /**
    *Sets the value of the 'RestartExplorerPlugin' property.
    */   
    public void setRestartExplorerPlugin(boolean restartExplorerPlugin)
    {
        Boolean _oldRestartExplorerPlugin = this.restartExplorerPlugin;
        this.restartExplorerPlugin = restartExplorerPlugin;
        firePropertyChange(Fields.RESTART_EXPLORER_PLUGIN, _oldRestartExplorerPlugin, this.restartExplorerPlugin); 
    }

   /**
    *Gets the value of the 'CommcellId' property.
    */ 
    public Integer getCommcellId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommcellId();
        }
        else{
            return commcellId;
        }
    }

   /**
    *Gets the value of the 'CommcellId' property.
    */      
    public int getCommcellId()
    {
        if(commcellId == null)
        {
            commcellId = 0;
        }
        return commcellId;
    }

   /**
    *Sets the value of the 'CommcellId' property.
    */   
    public void setCommcellId(int commcellId)
    {
        Integer _oldCommcellId = this.commcellId;
        this.commcellId = commcellId;
        firePropertyChange(Fields.COMMCELL_ID, _oldCommcellId, this.commcellId); 
    }

   /**
    *Gets the value of the 'InstallUpdateOptions' property.
    */ 
    public Long getInstallUpdateOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstallUpdateOptions();
        }
        else{
            return installUpdateOptions;
        }
    }

   /**
    *Gets the value of the 'InstallUpdateOptions' property.
    */      
    public long getInstallUpdateOptions()
    {
        if(installUpdateOptions == null)
        {
            installUpdateOptions = 0L;
        }
        return installUpdateOptions;
    }

   /**
    *Sets the value of the 'InstallUpdateOptions' property.
    */   
    public void setInstallUpdateOptions(long installUpdateOptions)
    {
        Long _oldInstallUpdateOptions = this.installUpdateOptions;
        this.installUpdateOptions = installUpdateOptions;
        firePropertyChange(Fields.INSTALL_UPDATE_OPTIONS, _oldInstallUpdateOptions, this.installUpdateOptions); 
    }

   /**
    *Gets the value of the 'DomainAdminUserAccount' property.
    */ 
    public UserPassword getDomainAdminUserAccount(boolean checkNull)
    {
        if(checkNull)
        {
            return getDomainAdminUserAccount();
        }
        else{
            return domainAdminUserAccount;
        }
    }

   /**
    *Gets the value of the 'DomainAdminUserAccount' property.
    */      
    public UserPassword getDomainAdminUserAccount()
    {
        if(domainAdminUserAccount == null)
        {
            domainAdminUserAccount = new UserPassword();
        }
        return domainAdminUserAccount;
    }

   /**
    *Sets the value of the 'DomainAdminUserAccount' property.
    */   
    public void setDomainAdminUserAccount(UserPassword domainAdminUserAccount)
    {
        UserPassword _oldDomainAdminUserAccount = this.domainAdminUserAccount;
        this.domainAdminUserAccount = domainAdminUserAccount;
        firePropertyChange(Fields.DOMAIN_ADMIN_USER_ACCOUNT, _oldDomainAdminUserAccount, this.domainAdminUserAccount); 
    }

   /**
    *Gets the value of the 'AutoRebootPassiveNodes' property.
    */ 
    public Boolean getAutoRebootPassiveNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutoRebootPassiveNodes();
        }
        else{
            return autoRebootPassiveNodes;
        }
    }

   /**
    *Gets the value of the 'AutoRebootPassiveNodes' property.
    */      
    public boolean getAutoRebootPassiveNodes()
    {
        if(autoRebootPassiveNodes == null)
        {
            autoRebootPassiveNodes = false;
        }
        return autoRebootPassiveNodes;
    }

   /**
    *Sets the value of the 'AutoRebootPassiveNodes' property.
    */   
    public void setAutoRebootPassiveNodes(boolean autoRebootPassiveNodes)
    {
Boolean _oldAutoRebootPassiveNodes = this.autoRebootPassiveNodes;
        this.autoRebootPassiveNodes = autoRebootPassiveNodes;
        firePropertyChange(Fields.AUTO_REBOOT_PASSIVE_NODES, _oldAutoRebootPassiveNodes, this.autoRebootPassiveNodes); 
    }

   /**
    *Gets the value of the 'RemoveUpdatesJobOptions' property.
    */ 
    public RemoveUpdatesJobOptions getRemoveUpdatesJobOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getRemoveUpdatesJobOptions();
        }
        else{
            return removeUpdatesJobOptions;
        }
    }

   /**
    *Gets the value of the 'RemoveUpdatesJobOptions' property.
    */      
    public RemoveUpdatesJobOptions getRemoveUpdatesJobOptions()
    {
        if(removeUpdatesJobOptions == null)
        {
            removeUpdatesJobOptions = new RemoveUpdatesJobOptions();
        }
        return removeUpdatesJobOptions;
    }

   /**
    *Sets the value of the 'RemoveUpdatesJobOptions' property.
    */   
    public void setRemoveUpdatesJobOptions(RemoveUpdatesJobOptions removeUpdatesJobOptions)
    {
RemoveUpdatesJobOptions _oldRemoveUpdatesJobOptions = this.removeUpdatesJobOptions;
        this.removeUpdatesJobOptions = removeUpdatesJobOptions;
        firePropertyChange(Fields.REMOVE_UPDATES_JOB_OPTIONS, _oldRemoveUpdatesJobOptions, this.removeUpdatesJobOptions); 
    }

   /**
    *Gets the value of the 'SameVersion' property.
    */ 
    public Boolean getSameVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getSameVersion();
        }
        else{
            return sameVersion;
        }
    }

   /**
    *Gets the value of the 'SameVersion' property.
    */      
    public boolean getSameVersion()
    {
        if(sameVersion == null)
        {
            sameVersion = false;
        }
        return sameVersion;
    }

   /**
    *Sets the value of the 'SameVersion' property.
    */   
    public void setSameVersion(boolean sameVersion)
    {
        Boolean _oldSameVersion = this.sameVersion;
        this.sameVersion = sameVersion;
        firePropertyChange(Fields.SAME_VERSION, _oldSameVersion, this.sameVersion); 
    }

   /**
    *Gets the value of the 'IncludeDiags' property.
    */ 
    public Boolean getIncludeDiags(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeDiags();
        }
        else{
            return includeDiags;
        }
    }

   /**
    *Gets the value of the 'IncludeDiags' property.
    */      
    public boolean getIncludeDiags()
    {
        if(includeDiags == null)
        {
            includeDiags = false;
        }
        return includeDiags;
    }

   /**
    *Sets the value of the 'IncludeDiags' property.
    */   
    public void setIncludeDiags(boolean includeDiags)
    {
        Boolean _oldIncludeDiags = this.includeDiags;
        this.includeDiags = includeDiags;
        firePropertyChange(Fields.INCLUDE_DIAGS, _oldIncludeDiags, this.includeDiags); 
    }

   /**
    *Gets the value of the 'RunDBMaintenance' property.
    */ 
    public Boolean getRunDBMaintenance(boolean checkNull)
    {
        if(checkNull)
        {
            return getRunDBMaintenance();
        }
        else{
            return runDBMaintenance;
        }
    }

   /**
    *Gets the value of the 'RunDBMaintenance' property.
    */      
    public boolean getRunDBMaintenance()
    {
        if(runDBMaintenance == null)
        {
            runDBMaintenance = false;
        }
        return runDBMaintenance;
    }

   /**
    *Sets the value of the 'RunDBMaintenance' property.
    */   
    public void setRunDBMaintenance(boolean runDBMaintenance)
    {
        Boolean _oldRunDBMaintenance = this.runDBMaintenance;
        this.runDBMaintenance = runDBMaintenance;
        firePropertyChange(Fields.RUN_DBMAINTENANCE, _oldRunDBMaintenance, this.runDBMaintenance); 
    }

   /**
    *Gets the value of the 'MaintenanceReleaseOnly' property.
    */ 
    public Boolean getMaintenanceReleaseOnly(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaintenanceReleaseOnly();
        }
        else{
            return maintenanceReleaseOnly;
        }
    }

   /**
    *Gets the value of the 'MaintenanceReleaseOnly' property.
    */      
    public boolean getMaintenanceReleaseOnly()
    {
        if(maintenanceReleaseOnly == null)
        {
            maintenanceReleaseOnly = false;
        }
        return maintenanceReleaseOnly;
    }

   /**
    *Sets the value of the 'MaintenanceReleaseOnly' property.
    */   
    public void setMaintenanceReleaseOnly(boolean maintenanceReleaseOnly)
    {
        Boolean _oldMaintenanceReleaseOnly = this.maintenanceReleaseOnly;
        this.maintenanceReleaseOnly = maintenanceReleaseOnly;
        firePropertyChange(Fields.MAINTENANCE_RELEASE_ONLY, _oldMaintenanceReleaseOnly, this.maintenanceReleaseOnly); 
    }

   /**
    *Gets the value of the 'AutoInstallPassiveNodes' property.
    */ 
    public Boolean getAutoInstallPassiveNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutoInstallPassiveNodes();
        }
        else{
            return autoInstallPassiveNodes;
        }
    }

   /**
    *Gets the value of the 'AutoInstallPassiveNodes' property.
    */      
    public boolean getAutoInstallPassiveNodes()
    {
        if(autoInstallPassiveNodes == null)
        {
            autoInstallPassiveNodes = false;
        }
        return autoInstallPassiveNodes;
    }

   /**
    *Sets the value of the 'AutoInstallPassiveNodes' property.
    */   
    public void setAutoInstallPassiveNodes(boolean autoInstallPassiveNodes)
    {
        Boolean _oldAutoInstallPassiveNodes = this.autoInstallPassiveNodes;
        this.autoInstallPassiveNodes = autoInstallPassiveNodes;
        firePropertyChange(Fields.AUTO_INSTALL_PASSIVE_NODES, _oldAutoInstallPassiveNodes, this.autoInstallPassiveNodes); 
    }

   /**
    *Gets the value of the 'OverwriteNewerContent' property.
    */ 
    public Boolean getOverwriteNewerContent(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverwriteNewerContent();
        }
        else{
            return overwriteNewerContent;
        }
    }

   /**
    *Gets the value of the 'OverwriteNewerContent' property.
    */      
    public boolean getOverwriteNewerContent()
    {
        if(overwriteNewerContent == null)
        {
            overwriteNewerContent = false;
        }
        return overwriteNewerContent;
    }

   /**
    *Sets the value of the 'OverwriteNewerContent' property.
    */   
    public void setOverwriteNewerContent(boolean overwriteNewerContent)
    {
        Boolean _oldOverwriteNewerContent = this.overwriteNewerContent;
        this.overwriteNewerContent = overwriteNewerContent;
        firePropertyChange(Fields.OVERWRITE_NEWER_CONTENT, _oldOverwriteNewerContent, this.overwriteNewerContent); 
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
        allFields.add(Fields.IS_SP_NAME);
        allFields.add(Fields.SP_NAME);
        allFields.add(Fields.IS_SP_DELAYED_DAYS);
        allFields.add(Fields.IS_HOTFIXES_DOWNLOAD);
        allFields.add(Fields.MAJOR_ONLY);
        allFields.add(Fields.CU_NUMBER);
        allFields.add(Fields.REBOOT_CLIENT);
        allFields.add(Fields.OS_REBOOT);
        allFields.add(Fields.IGNORE_RUNNING_JOBS);
        allFields.add(Fields.REMOVE_INTERSECTING_DIAG);
        allFields.add(Fields.AUTO_POWER_ON_VM);
        allFields.add(Fields.RESTART_EXPLORER_PLUGIN);
        allFields.add(Fields.COMMCELL_ID);
        allFields.add(Fields.INSTALL_UPDATE_OPTIONS);
        allFields.add(Fields.DOMAIN_ADMIN_USER_ACCOUNT);
        allFields.add(Fields.AUTO_REBOOT_PASSIVE_NODES);
        allFields.add(Fields.REMOVE_UPDATES_JOB_OPTIONS);
        allFields.add(Fields.SAME_VERSION);
        allFields.add(Fields.INCLUDE_DIAGS);
        allFields.add(Fields.RUN_DBMAINTENANCE);
        allFields.add(Fields.MAINTENANCE_RELEASE_ONLY);
        allFields.add(Fields.AUTO_INSTALL_PASSIVE_NODES);
        allFields.add(Fields.OVERWRITE_NEWER_CONTENT);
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
        fDefList.add(FieldDefs.IsSpName);
        fDefList.add(FieldDefs.SpName);
        fDefList.add(FieldDefs.IsSpDelayedDays);
        fDefList.add(FieldDefs.IsHotfixesDownload);
        fDefList.add(FieldDefs.MajorOnly);
        fDefList.add(FieldDefs.CUNumber);
        fDefList.add(FieldDefs.RebootClient);
        fDefList.add(FieldDefs.OsReboot);
        fDefList.add(FieldDefs.IgnoreRunningJobs);
        fDefList.add(FieldDefs.RemoveIntersectingDiag);
        fDefList.add(FieldDefs.AutoPowerOnVM);
        fDefList.add(FieldDefs.RestartExplorerPlugin);
        fDefList.add(FieldDefs.CommcellId);
        fDefList.add(FieldDefs.InstallUpdateOptions);
        fDefList.add(FieldDefs.DomainAdminUserAccount);
        fDefList.add(FieldDefs.AutoRebootPassiveNodes);
        fDefList.add(FieldDefs.RemoveUpdatesJobOptions);
        fDefList.add(FieldDefs.SameVersion);
        fDefList.add(FieldDefs.IncludeDiags);
        fDefList.add(FieldDefs.RunDBMaintenance);
        fDefList.add(FieldDefs.MaintenanceReleaseOnly);
        fDefList.add(FieldDefs.AutoInstallPassiveNodes);
        fDefList.add(FieldDefs.OverwriteNewerContent);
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
                if (id == 4602910)
                    return FieldDefs.AutoRebootPassiveNodes;
                if (id == 12529480)
                    return FieldDefs.IsHotfixesDownload;
                if (id == 9209480)
                    return FieldDefs.SpName;
                if (id == 5775080)
                    return FieldDefs.InstallUpdatesJobType;
                if (id == 11122130)
                    return FieldDefs.IsUnix;
                if (id == 8124170)
                    return FieldDefs.RunDBMaintenance;
                if (id == 10058560)
                    return FieldDefs.MaintenanceReleaseOnly;
            case 1:
                if (id == 1978971)
                    return FieldDefs.CUNumber;
                if (id == 10470661)
                    return FieldDefs.MajorOnly;
                if (id == 14739961)
                    return FieldDefs.IsWindows;
                if (id == 16027051)
                    return FieldDefs.ClientAndClientGroups;
            case 2:
                if (id == 12047762)
                    return FieldDefs.SameVersion;
                if (id == 9226192)
                    return FieldDefs.RebootClient;
                if (id == 12154962)
                    return FieldDefs.IsSpName;
                if (id == 6683192)
                    return FieldDefs.WindowsDownloadPackages;
            case 3:
                if (id == 15276183)
                    return FieldDefs.OverwriteNewerContent;
            case 4:
                if (id == 8689314)
                    return FieldDefs.UpdateClientAfterInstallation;
                if (id == 8963744)
                    return FieldDefs.IncludeDiags;
            case 5:
                if (id == 4058215)
                    return FieldDefs.RemoveUpdatesJobOptions;
                if (id == 11270185)
                    return FieldDefs.CommcellId;
                if (id == 12187305)
                    return FieldDefs.OsReboot;
                if (id == 5219555)
                    return FieldDefs.DownloadUpdatesJobOptions;
                if (id == 9718165)
                    return FieldDefs.SyncUpdateCaches;
            case 6:
                if (id == 2049676)
                    return FieldDefs.AutoPowerOnVM;
                if (id == 4355346)
                    return FieldDefs.RemoveIntersectingDiag;
                if (id == 9083186)
                    return FieldDefs.IsSpDelayedDays;
                if (id == 2438726)
                    return FieldDefs.ClientId;
                if (id == 4608726)
                    return FieldDefs.AutoInstallPassiveNodes;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15166357)
                    return FieldDefs.CopyUpdates;
            case 8:
                if (id == 8019898)
                    return FieldDefs.InstallUpdateOptions;
                if (id == 5421428)
                    return FieldDefs.ClientGroup;
                if (id == 8155628)
                    return FieldDefs.InvokeLevel;
            case 9:
                if (id == 5851639)
                    return FieldDefs.DomainAdminUserAccount;
                if (id == 1731649)
                    return FieldDefs.RestartExplorerPlugin;
                if (id == 2793859)
                    return FieldDefs.IgnoreRunningJobs;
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
                if (id == 4602910)
                        return this.autoRebootPassiveNodes;
                if (id == 12529480)
                        return this.isHotfixesDownload;
                if (id == 9209480)
                        return this.spName;
                if (id == 5775080)
                        return this.installUpdatesJobType;
                if (id == 11122130)
                        return this.isUnix;
                if (id == 8124170)
                        return this.runDBMaintenance;
                if (id == 10058560)
                        return this.maintenanceReleaseOnly;
            case 1:
                if (id == 1978971)
                        return this.CUNumber;
                if (id == 10470661)
                        return this.majorOnly;
                if (id == 14739961)
                        return this.isWindows;
                if (id == 16027051)
                        return this.clientAndClientGroups;
            case 2:
                if (id == 12047762)
                        return this.sameVersion;
                if (id == 9226192)
                        return this.rebootClient;
                if (id == 12154962)
                        return this.isSpName;
                if (id == 6683192)
                        return this.windowsDownloadPackages;
            case 3:
                if (id == 15276183)
                        return this.overwriteNewerContent;
            case 4:
                if (id == 8689314)
                        return this.updateClientAfterInstallation;
                if (id == 8963744)
                        return this.includeDiags;
            case 5:
                if (id == 4058215)
                        return this.removeUpdatesJobOptions;
                if (id == 11270185)
                        return this.commcellId;
                if (id == 12187305)
                        return this.osReboot;
                if (id == 5219555)
                        return this.downloadUpdatesJobOptions;
                if (id == 9718165)
                        return this.syncUpdateCaches;
            case 6:
                if (id == 2049676)
                        return this.autoPowerOnVM;
                if (id == 4355346)
                        return this.removeIntersectingDiag;
                if (id == 9083186)
                        return this.isSpDelayedDays;
                if (id == 2438726)
                        return this.clientId;
                if (id == 4608726)
                        return this.autoInstallPassiveNodes;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15166357)
                        return this.copyUpdates;
            case 8:
                if (id == 8019898)
                        return this.installUpdateOptions;
                if (id == 5421428)
                        return this.clientGroup;
                if (id == 8155628)
                        return this.invokeLevel;
            case 9:
                if (id == 5851639)
                        return this.domainAdminUserAccount;
                if (id == 1731649)
                        return this.restartExplorerPlugin;
                if (id == 2793859)
                        return this.ignoreRunningJobs;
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
                if (id == 4602910)
                {
                    this.autoRebootPassiveNodes = (Boolean)value;
                    return;
                }
                if (id == 12529480)
                {
                    this.isHotfixesDownload = (Boolean)value;
                    return;
                }
                if (id == 9209480)
                {
                    this.spName = (String)value;
                    return;
                }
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
                if (id == 8124170)
                {
                    this.runDBMaintenance = (Boolean)value;
                    return;
                }
                if (id == 10058560)
                {
                    this.maintenanceReleaseOnly = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 1978971)
                {
                    this.CUNumber = (Integer)value;
                    return;
                }
                if (id == 10470661)
                {
                    this.majorOnly = (Boolean)value;
                    return;
                }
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
                if (id == 12047762)
                {
                    this.sameVersion = (Boolean)value;
                    return;
                }
                if (id == 9226192)
                {
                    this.rebootClient = (Boolean)value;
                    return;
                }
                if (id == 12154962)
                {
                    this.isSpName = (Boolean)value;
                    return;
                }
                if (id == 6683192)
                {
                    this.windowsDownloadPackages = (WindowsDownloadPackages)value;
                    return;
                }
            case 3:
                if (id == 15276183)
                {
                    this.overwriteNewerContent = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 8689314)
                {
                    this.updateClientAfterInstallation = (Boolean)value;
                    return;
                }
                if (id == 8963744)
                {
                    this.includeDiags = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 4058215)
                {
                    this.removeUpdatesJobOptions = (RemoveUpdatesJobOptions)value;
                    return;
                }
                if (id == 11270185)
                {
                    this.commcellId = (Integer)value;
                    return;
                }
                if (id == 12187305)
                {
                    this.osReboot = (Boolean)value;
                    return;
                }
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
                if (id == 2049676)
                {
                    this.autoPowerOnVM = (Boolean)value;
                    return;
                }
                if (id == 4355346)
                {
                    this.removeIntersectingDiag = (Boolean)value;
                    return;
                }
                if (id == 9083186)
                {
                    this.isSpDelayedDays = (Boolean)value;
                    return;
                }
                if (id == 2438726)
                {
                    this.clientId = (List)value;
                    return;
                }
                if (id == 4608726)
                {
                    this.autoInstallPassiveNodes = (Boolean)value;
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
                if (id == 8019898)
                {
                    this.installUpdateOptions = (Long)value;
                    return;
                }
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
                if (id == 5851639)
                {
                    this.domainAdminUserAccount = (UserPassword)value;
                    return;
                }
                if (id == 1731649)
                {
                    this.restartExplorerPlugin = (Boolean)value;
                    return;
                }
                if (id == 2793859)
                {
                    this.ignoreRunningJobs = (Boolean)value;
                    return;
                }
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
