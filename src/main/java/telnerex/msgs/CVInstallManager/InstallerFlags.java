package telnerex.msgs.CVInstallManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: InstallerFlags Java Class definition</p>
*/

@Id(1443839)
@TagId(98)
public class InstallerFlags extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String UNIX_GROUP = "unixGroup";
        String OVERRIDE_UNIX_GROUP_AND_PERMISSIONS = "overrideUnixGroupAndPermissions";
        String UNIX_GROUP_ACCESS = "unixGroupAccess";
        String UNIX_OTHER_ACCESS = "unixOtherAccess";
        String DISABLE_OS_FIREWALL = "disableOSFirewall";
        String ADD_TO_FIREWALL_EXCLUSION = "addToFirewallExclusion";
        String FORCE_REBOOT = "forceReboot";
        String SKIP_CLIENTS_OF_CS = "skipClientsOfCS";
        String FIREWALL_INSTALL = "firewallInstall";
        String IGNORE_JOBS_RUNNING = "ignoreJobsRunning";
        String PREFERRED_IP_FAMILY = "preferredIPFamily";
        String HIDE_APPS = "hideApps";
        String SKIP_CONFIGURE_LAPTOP_BACKUP_MONITOR = "skipConfigureLaptopBackupMonitor";
        String ALLOW_MULTIPLE_INSTANCES = "allowMultipleInstances";
        String SINGLE_INTERFACE_BINDING = "singleInterfaceBinding";
        String UNIX_TEMP_DIRECTORY = "unixTempDirectory";
        String INSTALL32_BASE = "install32Base";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UnixGroup = new BinaryFieldDef(Fields.UNIX_GROUP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5890519, false, false);
        BinaryFieldDef OverrideUnixGroupAndPermissions = new BinaryFieldDef(Fields.OVERRIDE_UNIX_GROUP_AND_PERMISSIONS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15058552, false, false);
        BinaryFieldDef UnixGroupAccess = new BinaryFieldDef(Fields.UNIX_GROUP_ACCESS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9799195, false, false);
        BinaryFieldDef UnixOtherAccess = new BinaryFieldDef(Fields.UNIX_OTHER_ACCESS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2661868, false, false);
        BinaryFieldDef DisableOSFirewall = new BinaryFieldDef(Fields.DISABLE_OS_FIREWALL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4679660, false, false);
        BinaryFieldDef AddToFirewallExclusion = new BinaryFieldDef(Fields.ADD_TO_FIREWALL_EXCLUSION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15841554, false, false);
        BinaryFieldDef ForceReboot = new BinaryFieldDef(Fields.FORCE_REBOOT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 348784, false, false);
        BinaryFieldDef SkipClientsOfCS = new BinaryFieldDef(Fields.SKIP_CLIENTS_OF_CS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13787056, false, false);
        BinaryFieldDef FirewallInstall = new BinaryFieldDef(Fields.FIREWALL_INSTALL, "", "", 1649236059, "FirewallInstall", 0, 0, 0, false, false, false, true, 0, 12230779, false, false);
        BinaryFieldDef IgnoreJobsRunning = new BinaryFieldDef(Fields.IGNORE_JOBS_RUNNING, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3315543, false, false);
        BinaryFieldDef PreferredIPFamily = new BinaryFieldDef(Fields.PREFERRED_IP_FAMILY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11834092, false, false);
        BinaryFieldDef HideApps = new BinaryFieldDef(Fields.HIDE_APPS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3910356, false, false);
        BinaryFieldDef SkipConfigureLaptopBackupMonitor = new BinaryFieldDef(Fields.SKIP_CONFIGURE_LAPTOP_BACKUP_MONITOR, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4645335, false, false);
        BinaryFieldDef AllowMultipleInstances = new BinaryFieldDef(Fields.ALLOW_MULTIPLE_INSTANCES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1425925, false, false);
        BinaryFieldDef SingleInterfaceBinding = new BinaryFieldDef(Fields.SINGLE_INTERFACE_BINDING, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11104116, false, false);
        BinaryFieldDef UnixTempDirectory = new BinaryFieldDef(Fields.UNIX_TEMP_DIRECTORY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15539281, false, false);
        BinaryFieldDef Install32Base = new BinaryFieldDef(Fields.INSTALL32_BASE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 753451, false, false);
    }

    protected String  unixGroup = null;
    protected Boolean  overrideUnixGroupAndPermissions = null;
    protected Integer  unixGroupAccess = null;
    protected Integer  unixOtherAccess = null;
    protected Boolean  disableOSFirewall = null;
    protected Boolean  addToFirewallExclusion = null;
    protected Boolean  forceReboot = null;
    protected Boolean  skipClientsOfCS = null;
    protected FirewallInstall  firewallInstall = null;
    protected String  ignoreJobsRunning = null;
    protected Integer  preferredIPFamily = null;
    protected Boolean  hideApps = null;
    protected Boolean  skipConfigureLaptopBackupMonitor = null;
    protected Boolean  allowMultipleInstances = null;
    protected Boolean  singleInterfaceBinding = null;
    protected String  unixTempDirectory = null;
    protected Boolean  install32Base = null;

    public InstallerFlags()
    {
    }

   /**
    *Gets the value of the 'UnixGroup' property.
    */ 
    public String getUnixGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getUnixGroup();
        }
        else{
            return unixGroup;
        }
    }

   /**
    *Gets the value of the 'UnixGroup' property.
    */      
    public String getUnixGroup()
    {
        if(unixGroup == null)
        {
            unixGroup = "";
        }
        return unixGroup;
    }

   /**
    *Sets the value of the 'UnixGroup' property.
    */   
    public void setUnixGroup(String unixGroup)
    {
        String _oldUnixGroup = this.unixGroup;
        this.unixGroup = unixGroup;
        firePropertyChange(Fields.UNIX_GROUP, _oldUnixGroup, this.unixGroup); 
    }

   /**
    *Gets the value of the 'OverrideUnixGroupAndPermissions' property.
    */ 
    public Boolean getOverrideUnixGroupAndPermissions(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverrideUnixGroupAndPermissions();
        }
        else{
            return overrideUnixGroupAndPermissions;
        }
    }

   /**
    *Gets the value of the 'OverrideUnixGroupAndPermissions' property.
    */      
    public boolean getOverrideUnixGroupAndPermissions()
    {
        if(overrideUnixGroupAndPermissions == null)
        {
            overrideUnixGroupAndPermissions = false;
        }
        return overrideUnixGroupAndPermissions;
    }

   /**
    *Sets the value of the 'OverrideUnixGroupAndPermissions' property.
    */   
    public void setOverrideUnixGroupAndPermissions(boolean overrideUnixGroupAndPermissions)
    {
        Boolean _oldOverrideUnixGroupAndPermissions = this.overrideUnixGroupAndPermissions;
        this.overrideUnixGroupAndPermissions = overrideUnixGroupAndPermissions;
        firePropertyChange(Fields.OVERRIDE_UNIX_GROUP_AND_PERMISSIONS, _oldOverrideUnixGroupAndPermissions, this.overrideUnixGroupAndPermissions); 
    }

   /**
    *Gets the value of the 'UnixGroupAccess' property.
    */ 
    public Integer getUnixGroupAccess(boolean checkNull)
    {
        if(checkNull)
        {
            return getUnixGroupAccess();
        }
        else{
            return unixGroupAccess;
        }
    }

   /**
    *Gets the value of the 'UnixGroupAccess' property.
    */      
    public int getUnixGroupAccess()
    {
        if(unixGroupAccess == null)
        {
            unixGroupAccess = 0;
        }
        return unixGroupAccess;
    }

   /**
    *Sets the value of the 'UnixGroupAccess' property.
    */   
    public void setUnixGroupAccess(int unixGroupAccess)
    {
        Integer _oldUnixGroupAccess = this.unixGroupAccess;
        this.unixGroupAccess = unixGroupAccess;
        firePropertyChange(Fields.UNIX_GROUP_ACCESS, _oldUnixGroupAccess, this.unixGroupAccess); 
    }

   /**
    *Gets the value of the 'UnixOtherAccess' property.
    */ 
    public Integer getUnixOtherAccess(boolean checkNull)
    {
        if(checkNull)
        {
            return getUnixOtherAccess();
        }
        else{
            return unixOtherAccess;
        }
    }

   /**
    *Gets the value of the 'UnixOtherAccess' property.
    */      
    public int getUnixOtherAccess()
    {
        if(unixOtherAccess == null)
        {
            unixOtherAccess = 0;
        }
        return unixOtherAccess;
    }

   /**
    *Sets the value of the 'UnixOtherAccess' property.
    */   
    public void setUnixOtherAccess(int unixOtherAccess)
    {
        Integer _oldUnixOtherAccess = this.unixOtherAccess;
        this.unixOtherAccess = unixOtherAccess;
        firePropertyChange(Fields.UNIX_OTHER_ACCESS, _oldUnixOtherAccess, this.unixOtherAccess); 
    }

   /**
    *Gets the value of the 'DisableOSFirewall' property.
    */ 
    public Boolean getDisableOSFirewall(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisableOSFirewall();
        }
        else{
            return disableOSFirewall;
        }
    }

   /**
    *Gets the value of the 'DisableOSFirewall' property.
    */      
    public boolean getDisableOSFirewall()
    {
        if(disableOSFirewall == null)
        {
            disableOSFirewall = false;
        }
        return disableOSFirewall;
    }

   /**
    *Sets the value of the 'DisableOSFirewall' property.
    */   
    public void setDisableOSFirewall(boolean disableOSFirewall)
    {
        Boolean _oldDisableOSFirewall = this.disableOSFirewall;
        this.disableOSFirewall = disableOSFirewall;
        firePropertyChange(Fields.DISABLE_OS_FIREWALL, _oldDisableOSFirewall, this.disableOSFirewall); 
    }

   /**
    *Gets the value of the 'AddToFirewallExclusion' property.
    */ 
    public Boolean getAddToFirewallExclusion(boolean checkNull)
    {
        if(checkNull)
        {
            return getAddToFirewallExclusion();
        }
        else{
            return addToFirewallExclusion;
        }
    }

   /**
    *Gets the value of the 'AddToFirewallExclusion' property.
    */      
    public boolean getAddToFirewallExclusion()
    {
        if(addToFirewallExclusion == null)
        {
            addToFirewallExclusion = false;
        }
        return addToFirewallExclusion;
    }

   /**
    *Sets the value of the 'AddToFirewallExclusion' property.
    */   
    public void setAddToFirewallExclusion(boolean addToFirewallExclusion)
    {
        Boolean _oldAddToFirewallExclusion = this.addToFirewallExclusion;
        this.addToFirewallExclusion = addToFirewallExclusion;
        firePropertyChange(Fields.ADD_TO_FIREWALL_EXCLUSION, _oldAddToFirewallExclusion, this.addToFirewallExclusion); 
    }

   /**
    *Gets the value of the 'ForceReboot' property.
    */ 
    public Boolean getForceReboot(boolean checkNull)
    {
        if(checkNull)
        {
            return getForceReboot();
        }
        else{
            return forceReboot;
        }
    }

   /**
    *Gets the value of the 'ForceReboot' property.
    */      
    public boolean getForceReboot()
    {
        if(forceReboot == null)
        {
            forceReboot = false;
        }
        return forceReboot;
    }

   /**
    *Sets the value of the 'ForceReboot' property.
    */   
    public void setForceReboot(boolean forceReboot)
    {
        Boolean _oldForceReboot = this.forceReboot;
        this.forceReboot = forceReboot;
        firePropertyChange(Fields.FORCE_REBOOT, _oldForceReboot, this.forceReboot); 
    }

   /**
    *Gets the value of the 'SkipClientsOfCS' property.
    */ 
    public Boolean getSkipClientsOfCS(boolean checkNull)
    {
        if(checkNull)
        {
            return getSkipClientsOfCS();
        }
        else{
            return skipClientsOfCS;
        }
    }

   /**
    *Gets the value of the 'SkipClientsOfCS' property.
    */      
    public boolean getSkipClientsOfCS()
    {
        if(skipClientsOfCS == null)
        {
            skipClientsOfCS = false;
        }
        return skipClientsOfCS;
    }

   /**
    *Sets the value of the 'SkipClientsOfCS' property.
    */   
    public void setSkipClientsOfCS(boolean skipClientsOfCS)
    {
        Boolean _oldSkipClientsOfCS = this.skipClientsOfCS;
        this.skipClientsOfCS = skipClientsOfCS;
        firePropertyChange(Fields.SKIP_CLIENTS_OF_CS, _oldSkipClientsOfCS, this.skipClientsOfCS); 
    }

   /**
    *Gets the value of the 'FirewallInstall' property.
    */ 
    public FirewallInstall getFirewallInstall(boolean checkNull)
    {
        if(checkNull)
        {
            return getFirewallInstall();
        }
        else{
            return firewallInstall;
        }
    }

   /**
    *Gets the value of the 'FirewallInstall' property.
    */      
    public FirewallInstall getFirewallInstall()
    {
        if(firewallInstall == null)
        {
            firewallInstall = new FirewallInstall();
        }
        return firewallInstall;
    }

   /**
    *Sets the value of the 'FirewallInstall' property.
    */   
    public void setFirewallInstall(FirewallInstall firewallInstall)
    {
        FirewallInstall _oldFirewallInstall = this.firewallInstall;
        this.firewallInstall = firewallInstall;
        firePropertyChange(Fields.FIREWALL_INSTALL, _oldFirewallInstall, this.firewallInstall); 
    }

   /**
    *Gets the value of the 'IgnoreJobsRunning' property.
    */ 
    public String getIgnoreJobsRunning(boolean checkNull)
    {
        if(checkNull)
        {
            return getIgnoreJobsRunning();
        }
        else{
            return ignoreJobsRunning;
        }
    }

   /**
    *Gets the value of the 'IgnoreJobsRunning' property.
    */      
    public String getIgnoreJobsRunning()
    {
        if(ignoreJobsRunning == null)
        {
            ignoreJobsRunning = "";
        }
        return ignoreJobsRunning;
    }

   /**
    *Sets the value of the 'IgnoreJobsRunning' property.
    */   
    public void setIgnoreJobsRunning(String ignoreJobsRunning)
    {
        String _oldIgnoreJobsRunning = this.ignoreJobsRunning;
        this.ignoreJobsRunning = ignoreJobsRunning;
        firePropertyChange(Fields.IGNORE_JOBS_RUNNING, _oldIgnoreJobsRunning, this.ignoreJobsRunning); 
    }

   /**
    *Gets the value of the 'PreferredIPFamily' property.
    */ 
    public Integer getPreferredIPFamily(boolean checkNull)
    {
        if(checkNull)
        {
            return getPreferredIPFamily();
        }
        else{
            return preferredIPFamily;
        }
    }

   /**
    *Gets the value of the 'PreferredIPFamily' property.
    */      
    public int getPreferredIPFamily()
    {
        if(preferredIPFamily == null)
        {
            preferredIPFamily = 0;
        }
        return preferredIPFamily;
    }

   /**
    *Sets the value of the 'PreferredIPFamily' property.
    */   
    public void setPreferredIPFamily(int preferredIPFamily)
    {
        Integer _oldPreferredIPFamily = this.preferredIPFamily;
        this.preferredIPFamily = preferredIPFamily;
        firePropertyChange(Fields.PREFERRED_IP_FAMILY, _oldPreferredIPFamily, this.preferredIPFamily); 
    }

   /**
    *Gets the value of the 'HideApps' property.
    */ 
    public Boolean getHideApps(boolean checkNull)
    {
        if(checkNull)
        {
            return getHideApps();
        }
        else{
            return hideApps;
        }
    }

   /**
    *Gets the value of the 'HideApps' property.
    */      
    public boolean getHideApps()
    {
        if(hideApps == null)
        {
            hideApps = false;
        }
        return hideApps;
    }

   /**
    *Sets the value of the 'HideApps' property.
    */   
    public void setHideApps(boolean hideApps)
    {
        Boolean _oldHideApps = this.hideApps;
        this.hideApps = hideApps;
        firePropertyChange(Fields.HIDE_APPS, _oldHideApps, this.hideApps); 
    }

   /**
    *Gets the value of the 'SkipConfigureLaptopBackupMonitor' property.
    */ 
    public Boolean getSkipConfigureLaptopBackupMonitor(boolean checkNull)
    {
        if(checkNull)
        {
            return getSkipConfigureLaptopBackupMonitor();
        }
        else{
            return skipConfigureLaptopBackupMonitor;
        }
    }

   /**
    *Gets the value of the 'SkipConfigureLaptopBackupMonitor' property.
    */      
    public boolean getSkipConfigureLaptopBackupMonitor()
    {
        if(skipConfigureLaptopBackupMonitor == null)
        {
            skipConfigureLaptopBackupMonitor = false;
        }
        return skipConfigureLaptopBackupMonitor;
    }

   /**
    *Sets the value of the 'SkipConfigureLaptopBackupMonitor' property.
    */   
    public void setSkipConfigureLaptopBackupMonitor(boolean skipConfigureLaptopBackupMonitor)
    {
        Boolean _oldSkipConfigureLaptopBackupMonitor = this.skipConfigureLaptopBackupMonitor;
        this.skipConfigureLaptopBackupMonitor = skipConfigureLaptopBackupMonitor;
        firePropertyChange(Fields.SKIP_CONFIGURE_LAPTOP_BACKUP_MONITOR, _oldSkipConfigureLaptopBackupMonitor, this.skipConfigureLaptopBackupMonitor); 
    }

   /**
    *Gets the value of the 'AllowMultipleInstances' property.
    */ 
    public Boolean getAllowMultipleInstances(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllowMultipleInstances();
        }
        else{
            return allowMultipleInstances;
        }
    }

   /**
    *Gets the value of the 'AllowMultipleInstances' property.
    */      
    public boolean getAllowMultipleInstances()
    {
        if(allowMultipleInstances == null)
        {
            allowMultipleInstances = false;
        }
        return allowMultipleInstances;
    }

   /**
    *Sets the value of the 'AllowMultipleInstances' property.
    */   
    public void setAllowMultipleInstances(boolean allowMultipleInstances)
    {
        Boolean _oldAllowMultipleInstances = this.allowMultipleInstances;
        this.allowMultipleInstances = allowMultipleInstances;
        firePropertyChange(Fields.ALLOW_MULTIPLE_INSTANCES, _oldAllowMultipleInstances, this.allowMultipleInstances); 
    }

   /**
    *Gets the value of the 'SingleInterfaceBinding' property.
    */ 
    public Boolean getSingleInterfaceBinding(boolean checkNull)
    {
        if(checkNull)
        {
            return getSingleInterfaceBinding();
        }
        else{
            return singleInterfaceBinding;
        }
    }

   /**
    *Gets the value of the 'SingleInterfaceBinding' property.
    */      
    public boolean getSingleInterfaceBinding()
    {
        if(singleInterfaceBinding == null)
        {
            singleInterfaceBinding = false;
        }
        return singleInterfaceBinding;
    }

   /**
    *Sets the value of the 'SingleInterfaceBinding' property.
    */   
    public void setSingleInterfaceBinding(boolean singleInterfaceBinding)
    {
        Boolean _oldSingleInterfaceBinding = this.singleInterfaceBinding;
        this.singleInterfaceBinding = singleInterfaceBinding;
        firePropertyChange(Fields.SINGLE_INTERFACE_BINDING, _oldSingleInterfaceBinding, this.singleInterfaceBinding); 
    }

   /**
    *Gets the value of the 'UnixTempDirectory' property.
    */ 
    public String getUnixTempDirectory(boolean checkNull)
    {
        if(checkNull)
        {
            return getUnixTempDirectory();
        }
        else{
            return unixTempDirectory;
        }
    }

   /**
    *Gets the value of the 'UnixTempDirectory' property.
    */      
    public String getUnixTempDirectory()
    {
        if(unixTempDirectory == null)
        {
            unixTempDirectory = "";
        }
        return unixTempDirectory;
    }

   /**
    *Sets the value of the 'UnixTempDirectory' property.
    */   
    public void setUnixTempDirectory(String unixTempDirectory)
    {
        String _oldUnixTempDirectory = this.unixTempDirectory;
        this.unixTempDirectory = unixTempDirectory;
        firePropertyChange(Fields.UNIX_TEMP_DIRECTORY, _oldUnixTempDirectory, this.unixTempDirectory); 
    }

   /**
    *Gets the value of the 'Install32Base' property.
    */ 
    public Boolean getInstall32Base(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstall32Base();
        }
        else{
            return install32Base;
        }
    }

   /**
    *Gets the value of the 'Install32Base' property.
    */      
    public boolean getInstall32Base()
    {
        if(install32Base == null)
        {
            install32Base = false;
        }
        return install32Base;
    }

   /**
    *Sets the value of the 'Install32Base' property.
    */   
    public void setInstall32Base(boolean install32Base)
    {
        Boolean _oldInstall32Base = this.install32Base;
        this.install32Base = install32Base;
        firePropertyChange(Fields.INSTALL32_BASE, _oldInstall32Base, this.install32Base); 
    }

   /**
    *Gets the names of the fields declared in the INSTALLERFLAGS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.UNIX_GROUP);
        allFields.add(Fields.OVERRIDE_UNIX_GROUP_AND_PERMISSIONS);
        allFields.add(Fields.UNIX_GROUP_ACCESS);
        allFields.add(Fields.UNIX_OTHER_ACCESS);
        allFields.add(Fields.DISABLE_OS_FIREWALL);
        allFields.add(Fields.ADD_TO_FIREWALL_EXCLUSION);
        allFields.add(Fields.FORCE_REBOOT);
        allFields.add(Fields.SKIP_CLIENTS_OF_CS);
        allFields.add(Fields.FIREWALL_INSTALL);
        allFields.add(Fields.IGNORE_JOBS_RUNNING);
        allFields.add(Fields.PREFERRED_IP_FAMILY);
        allFields.add(Fields.HIDE_APPS);
        allFields.add(Fields.SKIP_CONFIGURE_LAPTOP_BACKUP_MONITOR);
        allFields.add(Fields.ALLOW_MULTIPLE_INSTANCES);
        allFields.add(Fields.SINGLE_INTERFACE_BINDING);
        allFields.add(Fields.UNIX_TEMP_DIRECTORY);
        allFields.add(Fields.INSTALL32_BASE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the INSTALLERFLAGS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UnixGroup);
        fDefList.add(FieldDefs.OverrideUnixGroupAndPermissions);
        fDefList.add(FieldDefs.UnixGroupAccess);
        fDefList.add(FieldDefs.UnixOtherAccess);
        fDefList.add(FieldDefs.DisableOSFirewall);
        fDefList.add(FieldDefs.AddToFirewallExclusion);
        fDefList.add(FieldDefs.ForceReboot);
        fDefList.add(FieldDefs.SkipClientsOfCS);
        fDefList.add(FieldDefs.FirewallInstall);
        fDefList.add(FieldDefs.IgnoreJobsRunning);
        fDefList.add(FieldDefs.PreferredIPFamily);
        fDefList.add(FieldDefs.HideApps);
        fDefList.add(FieldDefs.SkipConfigureLaptopBackupMonitor);
        fDefList.add(FieldDefs.AllowMultipleInstances);
        fDefList.add(FieldDefs.SingleInterfaceBinding);
        fDefList.add(FieldDefs.UnixTempDirectory);
        fDefList.add(FieldDefs.Install32Base);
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
                if (id == 4679660)
                    return FieldDefs.DisableOSFirewall;
            case 1:
                if (id == 15539281)
                    return FieldDefs.UnixTempDirectory;
                if (id == 753451)
                    return FieldDefs.Install32Base;
            case 2:
                if (id == 11834092)
                    return FieldDefs.PreferredIPFamily;
                if (id == 15058552)
                    return FieldDefs.OverrideUnixGroupAndPermissions;
            case 3:
                if (id == 3315543)
                    return FieldDefs.IgnoreJobsRunning;
            case 4:
                if (id == 348784)
                    return FieldDefs.ForceReboot;
                if (id == 15841554)
                    return FieldDefs.AddToFirewallExclusion;
            case 5:
                if (id == 4645335)
                    return FieldDefs.SkipConfigureLaptopBackupMonitor;
                if (id == 9799195)
                    return FieldDefs.UnixGroupAccess;
                if (id == 1425925)
                    return FieldDefs.AllowMultipleInstances;
            case 6:
                if (id == 3910356)
                    return FieldDefs.HideApps;
                if (id == 13787056)
                    return FieldDefs.SkipClientsOfCS;
                if (id == 11104116)
                    return FieldDefs.SingleInterfaceBinding;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 2661868)
                    return FieldDefs.UnixOtherAccess;
            case 9:
                if (id == 5890519)
                    return FieldDefs.UnixGroup;
                if (id == 12230779)
                    return FieldDefs.FirewallInstall;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1443839;
    }

    public int getTagIdValue() 
    {
        return 98;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 4679660)
                        return this.disableOSFirewall;
            case 1:
                if (id == 15539281)
                        return this.unixTempDirectory;
                if (id == 753451)
                        return this.install32Base;
            case 2:
                if (id == 11834092)
                        return this.preferredIPFamily;
                if (id == 15058552)
                        return this.overrideUnixGroupAndPermissions;
            case 3:
                if (id == 3315543)
                        return this.ignoreJobsRunning;
            case 4:
                if (id == 348784)
                        return this.forceReboot;
                if (id == 15841554)
                        return this.addToFirewallExclusion;
            case 5:
                if (id == 4645335)
                        return this.skipConfigureLaptopBackupMonitor;
                if (id == 9799195)
                        return this.unixGroupAccess;
                if (id == 1425925)
                        return this.allowMultipleInstances;
            case 6:
                if (id == 3910356)
                        return this.hideApps;
                if (id == 13787056)
                        return this.skipClientsOfCS;
                if (id == 11104116)
                        return this.singleInterfaceBinding;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 2661868)
                        return this.unixOtherAccess;
            case 9:
                if (id == 5890519)
                        return this.unixGroup;
                if (id == 12230779)
                        return this.firewallInstall;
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
                if (id == 4679660)
                {
                    this.disableOSFirewall = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 15539281)
                {
                    this.unixTempDirectory = (String)value;
                    return;
                }
                if (id == 753451)
                {
                    this.install32Base = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 11834092)
                {
                    this.preferredIPFamily = (Integer)value;
                    return;
                }
                if (id == 15058552)
                {
                    this.overrideUnixGroupAndPermissions = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 3315543)
                {
                    this.ignoreJobsRunning = (String)value;
                    return;
                }
            case 4:
                if (id == 348784)
                {
                    this.forceReboot = (Boolean)value;
                    return;
                }
                if (id == 15841554)
                {
                    this.addToFirewallExclusion = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 4645335)
                {
                    this.skipConfigureLaptopBackupMonitor = (Boolean)value;
                    return;
                }
                if (id == 9799195)
                {
                    this.unixGroupAccess = (Integer)value;
                    return;
                }
                if (id == 1425925)
                {
                    this.allowMultipleInstances = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 3910356)
                {
                    this.hideApps = (Boolean)value;
                    return;
                }
                if (id == 13787056)
                {
                    this.skipClientsOfCS = (Boolean)value;
                    return;
                }
                if (id == 11104116)
                {
                    this.singleInterfaceBinding = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 2661868)
                {
                    this.unixOtherAccess = (Integer)value;
                    return;
                }
            case 9:
                if (id == 5890519)
                {
                    this.unixGroup = (String)value;
                    return;
                }
                if (id == 12230779)
                {
                    this.firewallInstall = (FirewallInstall)value;
                    return;
                }
        }
    }
}
