package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CVInstallManager.ClientSetup;
import telnerex.msgs.Common.UserPassword;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ClientInstallOption Java Class definition</p>
*/

@Id(1408965)
@TagId(12)
public class ClientInstallOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_DETAILS = "clientDetails";
        String INSTALL_OS_TYPE = "installOSType";
        String INSTALLER_OPTION = "installerOption";
        String DISCOVERY_TYPE = "discoveryType";
        String AD_SERVER_INFO = "adServerInfo";
        String CLIENT_AUTH_FOR_JOB = "clientAuthForJob";
        String SSH_KEY_FILE_PASSPHRASE = "sshKeyFilePassphrase";
        String SSH_KEY_FILE_LOCATION = "sshKeyFileLocation";
        String SSH_PORT_NUMBER = "sshPortNumber";
        String SSH_KEY_FILE_CONTENT = "sshKeyFileContent";
        String EXCLUDE_PHYSICAL_SRM_AGENTS = "excludePhysicalSRMAgents";
        String FORCE_UNINSTALL = "forceUninstall";
        String REUSE_ADCREDENTIALS = "reuseADCredentials";
        String USE_SSHKEY = "useSSHKey";
        String USE_SSHKEY_PASSPHRASE = "useSSHKeyPassphrase";
        String USE_SSHNCPORT_NUMBER = "useSSHNCPortNumber";
        String FORCE_DCFAILED_CLIENTS = "forceDCFailedClients";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientDetails = new BinaryFieldDef(Fields.CLIENT_DETAILS, "", "", 209898297, "ClientInfo", 0, 0, 0, true, false, false, true, 0, 15059959, false, false);
        BinaryFieldDef InstallOSType = new BinaryFieldDef(Fields.INSTALL_OS_TYPE, "", "", 206303353, "InstallOSType", 0, 0, 0, false, true, false, false, 0, 11321497, false, false);
        BinaryFieldDef InstallerOption = new BinaryFieldDef(Fields.INSTALLER_OPTION, "", "", 1650435410, "ClientSetup", 0, 0, 0, false, false, false, true, 0, 11855389, false, false);
        BinaryFieldDef DiscoveryType = new BinaryFieldDef(Fields.DISCOVERY_TYPE, "", "", 211154655, "ClientDiscoveryType", 0, 0, 0, false, true, false, false, 0, 13906186, false, false);
        BinaryFieldDef AdServerInfo = new BinaryFieldDef(Fields.AD_SERVER_INFO, "", "", 215089940, "ADServerInfo", 0, 0, 0, true, false, false, true, 0, 10290964, false, false);
        BinaryFieldDef ClientAuthForJob = new BinaryFieldDef(Fields.CLIENT_AUTH_FOR_JOB, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 14299175, false, false);
        BinaryFieldDef SshKeyFilePassphrase = new BinaryFieldDef(Fields.SSH_KEY_FILE_PASSPHRASE, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 10011581, false, false);
        BinaryFieldDef SshKeyFileLocation = new BinaryFieldDef(Fields.SSH_KEY_FILE_LOCATION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5653032, false, false);
        BinaryFieldDef SshPortNumber = new BinaryFieldDef(Fields.SSH_PORT_NUMBER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8907602, false, false);
        BinaryFieldDef SshKeyFileContent = new BinaryFieldDef(Fields.SSH_KEY_FILE_CONTENT, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 15267750, false, false);
        BinaryFieldDef ExcludePhysicalSRMAgents = new BinaryFieldDef(Fields.EXCLUDE_PHYSICAL_SRM_AGENTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4713419, false, false);
        BinaryFieldDef ForceUninstall = new BinaryFieldDef(Fields.FORCE_UNINSTALL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14472759, false, false);
        BinaryFieldDef ReuseADCredentials = new BinaryFieldDef(Fields.REUSE_ADCREDENTIALS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13522149, false, false);
        BinaryFieldDef UseSSHKey = new BinaryFieldDef(Fields.USE_SSHKEY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10026910, false, false);
        BinaryFieldDef UseSSHKeyPassphrase = new BinaryFieldDef(Fields.USE_SSHKEY_PASSPHRASE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5201992, false, false);
        BinaryFieldDef UseSSHNCPortNumber = new BinaryFieldDef(Fields.USE_SSHNCPORT_NUMBER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6194240, false, false);
        BinaryFieldDef ForceDCFailedClients = new BinaryFieldDef(Fields.FORCE_DCFAILED_CLIENTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4835969, false, false);
    }

    protected List<ClientInfo>  clientDetails = null;
    protected InstallOSType  installOSType = null;
    protected ClientSetup  installerOption = null;
    protected ClientDiscoveryType  discoveryType = null;
    protected List<ADServerInfo>  adServerInfo = null;
    protected UserPassword  clientAuthForJob = null;
    protected UserPassword  sshKeyFilePassphrase = null;
    protected String  sshKeyFileLocation = null;
    protected String  sshPortNumber = null;
    protected byte[]  sshKeyFileContent = null;
    protected String  excludePhysicalSRMAgents = null;
    protected Boolean  forceUninstall = null;
    protected Boolean  reuseADCredentials = null;
    protected Boolean  useSSHKey = null;
    protected Boolean  useSSHKeyPassphrase = null;
    protected Boolean  useSSHNCPortNumber = null;
    protected Boolean  forceDCFailedClients = null;

    public ClientInstallOption()
    {
    }

   /**
    *Gets the value of the 'ClientDetails' property.
    */ 
    public List<ClientInfo> getClientDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientDetails();
        }
        else{
            return clientDetails;
        }
    }

   /**
    *Gets the value of the 'ClientDetails' property.
    */      
    public List<ClientInfo> getClientDetails()
    {
        if(clientDetails == null)
        {
            clientDetails = new ArrayList<ClientInfo>();
        }
        return clientDetails;
    }

   /**
    *Sets the value of the 'ClientDetails' property.
    */   
    public void setClientDetails(List<ClientInfo> clientDetails)
    {
        List<ClientInfo> _oldClientDetails = this.clientDetails;
        this.clientDetails = clientDetails;
        firePropertyChange(Fields.CLIENT_DETAILS, _oldClientDetails, this.clientDetails); 
    }

   /**
    *Gets the value of the 'InstallOSType' property.
    */ 
    public InstallOSType getInstallOSType(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstallOSType();
        }
        else{
            return installOSType;
        }
    }

   /**
    *Gets the value of the 'InstallOSType' property.
    */      
    public InstallOSType getInstallOSType()
    {
        return installOSType;
    }

   /**
    *Sets the value of the 'InstallOSType' property.
    */   
    public void setInstallOSType(InstallOSType installOSType)
    {
        InstallOSType _oldInstallOSType = this.installOSType;
        this.installOSType = installOSType;
        firePropertyChange(Fields.INSTALL_OS_TYPE, _oldInstallOSType, this.installOSType); 
    }

   /**
    *Gets the value of the 'InstallerOption' property.
    */ 
    public ClientSetup getInstallerOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstallerOption();
        }
        else{
            return installerOption;
        }
    }

   /**
    *Gets the value of the 'InstallerOption' property.
    */      
    public ClientSetup getInstallerOption()
    {
        if(installerOption == null)
        {
            installerOption = new ClientSetup();
        }
        return installerOption;
    }

   /**
    *Sets the value of the 'InstallerOption' property.
    */   
    public void setInstallerOption(ClientSetup installerOption)
    {
        ClientSetup _oldInstallerOption = this.installerOption;
        this.installerOption = installerOption;
        firePropertyChange(Fields.INSTALLER_OPTION, _oldInstallerOption, this.installerOption); 
    }

   /**
    *Gets the value of the 'DiscoveryType' property.
    */ 
    public ClientDiscoveryType getDiscoveryType(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiscoveryType();
        }
        else{
            return discoveryType;
        }
    }

   /**
    *Gets the value of the 'DiscoveryType' property.
    */      
    public ClientDiscoveryType getDiscoveryType()
    {
        return discoveryType;
    }

   /**
    *Sets the value of the 'DiscoveryType' property.
    */   
    public void setDiscoveryType(ClientDiscoveryType discoveryType)
    {
        ClientDiscoveryType _oldDiscoveryType = this.discoveryType;
        this.discoveryType = discoveryType;
        firePropertyChange(Fields.DISCOVERY_TYPE, _oldDiscoveryType, this.discoveryType); 
    }

   /**
    *Gets the value of the 'AdServerInfo' property.
    */ 
    public List<ADServerInfo> getAdServerInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdServerInfo();
        }
        else{
            return adServerInfo;
        }
    }

   /**
    *Gets the value of the 'AdServerInfo' property.
    */      
    public List<ADServerInfo> getAdServerInfo()
    {
        if(adServerInfo == null)
        {
            adServerInfo = new ArrayList<ADServerInfo>();
        }
        return adServerInfo;
    }

   /**
    *Sets the value of the 'AdServerInfo' property.
    */   
    public void setAdServerInfo(List<ADServerInfo> adServerInfo)
    {
List<ADServerInfo> _oldAdServerInfo = this.adServerInfo;
        this.adServerInfo = adServerInfo;
        firePropertyChange(Fields.AD_SERVER_INFO, _oldAdServerInfo, this.adServerInfo); 
    }

   /**
    *Gets the value of the 'ClientAuthForJob' property.
    */ 
    public UserPassword getClientAuthForJob(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientAuthForJob();
        }
        else{
            return clientAuthForJob;
        }
    }

   /**
    *Gets the value of the 'ClientAuthForJob' property.
    */      
    public UserPassword getClientAuthForJob()
    {
        if(clientAuthForJob == null)
        {
            clientAuthForJob = new UserPassword();
        }
        return clientAuthForJob;
    }

   /**
    *Sets the value of the 'ClientAuthForJob' property.
    */   
    public void setClientAuthForJob(UserPassword clientAuthForJob)
    {
        UserPassword _oldClientAuthForJob = this.clientAuthForJob;
        this.clientAuthForJob = clientAuthForJob;
        firePropertyChange(Fields.CLIENT_AUTH_FOR_JOB, _oldClientAuthForJob, this.clientAuthForJob); 
    }

   /**
    *Gets the value of the 'SshKeyFilePassphrase' property.
    */ 
    public UserPassword getSshKeyFilePassphrase(boolean checkNull)
    {
        if(checkNull)
        {
            return getSshKeyFilePassphrase();
        }
        else{
            return sshKeyFilePassphrase;
        }
    }

   /**
    *Gets the value of the 'SshKeyFilePassphrase' property.
    */      
    public UserPassword getSshKeyFilePassphrase()
    {
        if(sshKeyFilePassphrase == null)
        {
            sshKeyFilePassphrase = new UserPassword();
        }
        return sshKeyFilePassphrase;
    }

   /**
    *Sets the value of the 'SshKeyFilePassphrase' property.
    */   
    public void setSshKeyFilePassphrase(UserPassword sshKeyFilePassphrase)
    {
        UserPassword _oldSshKeyFilePassphrase = this.sshKeyFilePassphrase;
        this.sshKeyFilePassphrase = sshKeyFilePassphrase;
        firePropertyChange(Fields.SSH_KEY_FILE_PASSPHRASE, _oldSshKeyFilePassphrase, this.sshKeyFilePassphrase); 
    }

   /**
    *Gets the value of the 'SshKeyFileLocation' property.
    */ 
    public String getSshKeyFileLocation(boolean checkNull)
    {
        if(checkNull)
        {
            return getSshKeyFileLocation();
        }
        else{
            return sshKeyFileLocation;
        }
    }

   /**
    *Gets the value of the 'SshKeyFileLocation' property.
    */      
    public String getSshKeyFileLocation()
    {
        if(sshKeyFileLocation == null)
        {
            sshKeyFileLocation = "";
        }
        return sshKeyFileLocation;
    }

   /**
    *Sets the value of the 'SshKeyFileLocation' property.
    */   
    public void setSshKeyFileLocation(String sshKeyFileLocation)
    {
        String _oldSshKeyFileLocation = this.sshKeyFileLocation;
        this.sshKeyFileLocation = sshKeyFileLocation;
        firePropertyChange(Fields.SSH_KEY_FILE_LOCATION, _oldSshKeyFileLocation, this.sshKeyFileLocation); 
    }

   /**
    *Gets the value of the 'SshPortNumber' property.
    */ 
    public String getSshPortNumber(boolean checkNull)
    {
        if(checkNull)
        {
            return getSshPortNumber();
        }
        else{
            return sshPortNumber;
        }
    }

   /**
    *Gets the value of the 'SshPortNumber' property.
    */      
    public String getSshPortNumber()
    {
        if(sshPortNumber == null)
        {
            sshPortNumber = "";
        }
        return sshPortNumber;
    }

   /**
    *Sets the value of the 'SshPortNumber' property.
    */   
    public void setSshPortNumber(String sshPortNumber)
    {
        String _oldSshPortNumber = this.sshPortNumber;
        this.sshPortNumber = sshPortNumber;
        firePropertyChange(Fields.SSH_PORT_NUMBER, _oldSshPortNumber, this.sshPortNumber); 
    }

   /**
    *Gets the value of the 'SshKeyFileContent' property.
    */ 
    public byte[] getSshKeyFileContent(boolean checkNull)
    {
        if(checkNull)
        {
            return getSshKeyFileContent();
        }
        else{
            return sshKeyFileContent;
        }
    }

   /**
    *Gets the value of the 'SshKeyFileContent' property.
    */      
    public byte[] getSshKeyFileContent()
    {
        return sshKeyFileContent;
    }

   /**
    *Sets the value of the 'SshKeyFileContent' property.
    */   
    public void setSshKeyFileContent(byte[] sshKeyFileContent)
    {
        byte[] _oldSshKeyFileContent = this.sshKeyFileContent;
        this.sshKeyFileContent = sshKeyFileContent;
        firePropertyChange(Fields.SSH_KEY_FILE_CONTENT, _oldSshKeyFileContent, this.sshKeyFileContent); 
    }

   /**
    *Gets the value of the 'ExcludePhysicalSRMAgents' property.
    */ 
    public String getExcludePhysicalSRMAgents(boolean checkNull)
    {
        if(checkNull)
        {
            return getExcludePhysicalSRMAgents();
        }
        else{
            return excludePhysicalSRMAgents;
        }
    }

   /**
    *Gets the value of the 'ExcludePhysicalSRMAgents' property.
    */      
    public String getExcludePhysicalSRMAgents()
    {
        if(excludePhysicalSRMAgents == null)
        {
            excludePhysicalSRMAgents = "";
        }
        return excludePhysicalSRMAgents;
    }

   /**
    *Sets the value of the 'ExcludePhysicalSRMAgents' property.
    */   
    public void setExcludePhysicalSRMAgents(String excludePhysicalSRMAgents)
    {
        String _oldExcludePhysicalSRMAgents = this.excludePhysicalSRMAgents;
        this.excludePhysicalSRMAgents = excludePhysicalSRMAgents;
        firePropertyChange(Fields.EXCLUDE_PHYSICAL_SRM_AGENTS, _oldExcludePhysicalSRMAgents, this.excludePhysicalSRMAgents); 
    }

   /**
    *Gets the value of the 'ForceUninstall' property.
    */ 
    public Boolean getForceUninstall(boolean checkNull)
    {
        if(checkNull)
        {
            return getForceUninstall();
        }
        else{
            return forceUninstall;
        }
    }

   /**
    *Gets the value of the 'ForceUninstall' property.
    */      
    public boolean getForceUninstall()
    {
        if(forceUninstall == null)
        {
            forceUninstall = false;
        }
        return forceUninstall;
    }

   /**
    *Sets the value of the 'ForceUninstall' property.
    */   
    public void setForceUninstall(boolean forceUninstall)
    {
        Boolean _oldForceUninstall = this.forceUninstall;
        this.forceUninstall = forceUninstall;
        firePropertyChange(Fields.FORCE_UNINSTALL, _oldForceUninstall, this.forceUninstall); 
    }

   /**
    *Gets the value of the 'ReuseADCredentials' property.
    */ 
    public Boolean getReuseADCredentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getReuseADCredentials();
        }
        else{
            return reuseADCredentials;
        }
    }

   /**
    *Gets the value of the 'ReuseADCredentials' property.
    */      
    public boolean getReuseADCredentials()
    {
        if(reuseADCredentials == null)
        {
            reuseADCredentials = false;
        }
        return reuseADCredentials;
    }

   /**
    *Sets the value of the 'ReuseADCredentials' property.
    */   
    public void setReuseADCredentials(boolean reuseADCredentials)
    {
        Boolean _oldReuseADCredentials = this.reuseADCredentials;
        this.reuseADCredentials = reuseADCredentials;
        firePropertyChange(Fields.REUSE_ADCREDENTIALS, _oldReuseADCredentials, this.reuseADCredentials); 
    }

   /**
    *Gets the value of the 'UseSSHKey' property.
    */ 
    public Boolean getUseSSHKey(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseSSHKey();
        }
        else{
            return useSSHKey;
        }
    }

   /**
    *Gets the value of the 'UseSSHKey' property.
    */      
    public boolean getUseSSHKey()
    {
        if(useSSHKey == null)
        {
            useSSHKey = false;
        }
        return useSSHKey;
    }

   /**
    *Sets the value of the 'UseSSHKey' property.
    */   
    public void setUseSSHKey(boolean useSSHKey)
    {
        Boolean _oldUseSSHKey = this.useSSHKey;
        this.useSSHKey = useSSHKey;
        firePropertyChange(Fields.USE_SSHKEY, _oldUseSSHKey, this.useSSHKey); 
    }

   /**
    *Gets the value of the 'UseSSHKeyPassphrase' property.
    */ 
    public Boolean getUseSSHKeyPassphrase(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseSSHKeyPassphrase();
        }
        else{
            return useSSHKeyPassphrase;
        }
    }

   /**
    *Gets the value of the 'UseSSHKeyPassphrase' property.
    */      
    public boolean getUseSSHKeyPassphrase()
    {
        if(useSSHKeyPassphrase == null)
        {
            useSSHKeyPassphrase = false;
        }
        return useSSHKeyPassphrase;
    }

   /**
    *Sets the value of the 'UseSSHKeyPassphrase' property.
    */   
    public void setUseSSHKeyPassphrase(boolean useSSHKeyPassphrase)
    {
        Boolean _oldUseSSHKeyPassphrase = this.useSSHKeyPassphrase;
        this.useSSHKeyPassphrase = useSSHKeyPassphrase;
        firePropertyChange(Fields.USE_SSHKEY_PASSPHRASE, _oldUseSSHKeyPassphrase, this.useSSHKeyPassphrase); 
    }

   /**
    *Gets the value of the 'UseSSHNCPortNumber' property.
    */ 
    public Boolean getUseSSHNCPortNumber(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseSSHNCPortNumber();
        }
        else{
            return useSSHNCPortNumber;
        }
    }

   /**
    *Gets the value of the 'UseSSHNCPortNumber' property.
    */      
    public boolean getUseSSHNCPortNumber()
    {
        if(useSSHNCPortNumber == null)
        {
            useSSHNCPortNumber = false;
        }
        return useSSHNCPortNumber;
    }

   /**
    *Sets the value of the 'UseSSHNCPortNumber' property.
    */   
    public void setUseSSHNCPortNumber(boolean useSSHNCPortNumber)
    {
        Boolean _oldUseSSHNCPortNumber = this.useSSHNCPortNumber;
        this.useSSHNCPortNumber = useSSHNCPortNumber;
        firePropertyChange(Fields.USE_SSHNCPORT_NUMBER, _oldUseSSHNCPortNumber, this.useSSHNCPortNumber); 
    }

   /**
    *Gets the value of the 'ForceDCFailedClients' property.
    */ 
    public Boolean getForceDCFailedClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getForceDCFailedClients();
        }
        else{
            return forceDCFailedClients;
        }
    }

   /**
    *Gets the value of the 'ForceDCFailedClients' property.
    */      
    public boolean getForceDCFailedClients()
    {
        if(forceDCFailedClients == null)
        {
            forceDCFailedClients = false;
        }
        return forceDCFailedClients;
    }

   /**
    *Sets the value of the 'ForceDCFailedClients' property.
    */   
    public void setForceDCFailedClients(boolean forceDCFailedClients)
    {
        Boolean _oldForceDCFailedClients = this.forceDCFailedClients;
        this.forceDCFailedClients = forceDCFailedClients;
        firePropertyChange(Fields.FORCE_DCFAILED_CLIENTS, _oldForceDCFailedClients, this.forceDCFailedClients); 
    }

   /**
    *Gets the names of the fields declared in the CLIENTINSTALLOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_DETAILS);
        allFields.add(Fields.INSTALL_OS_TYPE);
        allFields.add(Fields.INSTALLER_OPTION);
        allFields.add(Fields.DISCOVERY_TYPE);
        allFields.add(Fields.AD_SERVER_INFO);
        allFields.add(Fields.CLIENT_AUTH_FOR_JOB);
        allFields.add(Fields.SSH_KEY_FILE_PASSPHRASE);
        allFields.add(Fields.SSH_KEY_FILE_LOCATION);
        allFields.add(Fields.SSH_PORT_NUMBER);
        allFields.add(Fields.SSH_KEY_FILE_CONTENT);
        allFields.add(Fields.EXCLUDE_PHYSICAL_SRM_AGENTS);
        allFields.add(Fields.FORCE_UNINSTALL);
        allFields.add(Fields.REUSE_ADCREDENTIALS);
        allFields.add(Fields.USE_SSHKEY);
        allFields.add(Fields.USE_SSHKEY_PASSPHRASE);
        allFields.add(Fields.USE_SSHNCPORT_NUMBER);
        allFields.add(Fields.FORCE_DCFAILED_CLIENTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLIENTINSTALLOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientDetails);
        fDefList.add(FieldDefs.InstallOSType);
        fDefList.add(FieldDefs.InstallerOption);
        fDefList.add(FieldDefs.DiscoveryType);
        fDefList.add(FieldDefs.AdServerInfo);
        fDefList.add(FieldDefs.ClientAuthForJob);
        fDefList.add(FieldDefs.SshKeyFilePassphrase);
        fDefList.add(FieldDefs.SshKeyFileLocation);
        fDefList.add(FieldDefs.SshPortNumber);
        fDefList.add(FieldDefs.SshKeyFileContent);
        fDefList.add(FieldDefs.ExcludePhysicalSRMAgents);
        fDefList.add(FieldDefs.ForceUninstall);
        fDefList.add(FieldDefs.ReuseADCredentials);
        fDefList.add(FieldDefs.UseSSHKey);
        fDefList.add(FieldDefs.UseSSHKeyPassphrase);
        fDefList.add(FieldDefs.UseSSHNCPortNumber);
        fDefList.add(FieldDefs.ForceDCFailedClients);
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
                if (id == 15267750)
                    return FieldDefs.SshKeyFileContent;
                if (id == 10026910)
                    return FieldDefs.UseSSHKey;
                if (id == 6194240)
                    return FieldDefs.UseSSHNCPortNumber;
            case 1:
                if (id == 10011581)
                    return FieldDefs.SshKeyFilePassphrase;
            case 2:
                if (id == 5653032)
                    return FieldDefs.SshKeyFileLocation;
                if (id == 8907602)
                    return FieldDefs.SshPortNumber;
                if (id == 5201992)
                    return FieldDefs.UseSSHKeyPassphrase;
            case 4:
                if (id == 10290964)
                    return FieldDefs.AdServerInfo;
            case 5:
                if (id == 14299175)
                    return FieldDefs.ClientAuthForJob;
            case 6:
                if (id == 13906186)
                    return FieldDefs.DiscoveryType;
            case 7:
                if (id == 11321497)
                    return FieldDefs.InstallOSType;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 4713419)
                    return FieldDefs.ExcludePhysicalSRMAgents;
                if (id == 11855389)
                    return FieldDefs.InstallerOption;
                if (id == 14472759)
                    return FieldDefs.ForceUninstall;
                if (id == 15059959)
                    return FieldDefs.ClientDetails;
                if (id == 13522149)
                    return FieldDefs.ReuseADCredentials;
                if (id == 4835969)
                    return FieldDefs.ForceDCFailedClients;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1408965;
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
                if (id == 15267750)
                        return this.sshKeyFileContent;
                if (id == 10026910)
                        return this.useSSHKey;
                if (id == 6194240)
                        return this.useSSHNCPortNumber;
            case 1:
                if (id == 10011581)
                        return this.sshKeyFilePassphrase;
            case 2:
                if (id == 5653032)
                        return this.sshKeyFileLocation;
                if (id == 8907602)
                        return this.sshPortNumber;
                if (id == 5201992)
                        return this.useSSHKeyPassphrase;
            case 4:
                if (id == 10290964)
                        return this.adServerInfo;
            case 5:
                if (id == 14299175)
                        return this.clientAuthForJob;
            case 6:
                if (id == 13906186)
                        return this.discoveryType;
            case 7:
                if (id == 11321497)
                        return this.installOSType;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 4713419)
                        return this.excludePhysicalSRMAgents;
                if (id == 11855389)
                        return this.installerOption;
                if (id == 14472759)
                        return this.forceUninstall;
                if (id == 15059959)
                        return this.clientDetails;
                if (id == 13522149)
                        return this.reuseADCredentials;
                if (id == 4835969)
                        return this.forceDCFailedClients;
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
                if (id == 15267750)
                {
                    this.sshKeyFileContent = (byte[])value;
                    return;
                }
                if (id == 10026910)
                {
                    this.useSSHKey = (Boolean)value;
                    return;
                }
                if (id == 6194240)
                {
                    this.useSSHNCPortNumber = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 10011581)
                {
                    this.sshKeyFilePassphrase = (UserPassword)value;
                    return;
                }
            case 2:
                if (id == 5653032)
                {
                    this.sshKeyFileLocation = (String)value;
                    return;
                }
                if (id == 8907602)
                {
                    this.sshPortNumber = (String)value;
                    return;
                }
                if (id == 5201992)
                {
                    this.useSSHKeyPassphrase = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 10290964)
                {
                    this.adServerInfo = (List)value;
                    return;
                }
            case 5:
                if (id == 14299175)
                {
                    this.clientAuthForJob = (UserPassword)value;
                    return;
                }
            case 6:
                if (id == 13906186)
                {
                    this.discoveryType = (ClientDiscoveryType)value;
                    return;
                }
            case 7:
                if (id == 11321497)
                {
                    this.installOSType = (InstallOSType)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 4713419)
                {
                    this.excludePhysicalSRMAgents = (String)value;
                    return;
                }
                if (id == 11855389)
                {
                    this.installerOption = (ClientSetup)value;
                    return;
                }
                if (id == 14472759)
                {
                    this.forceUninstall = (Boolean)value;
                    return;
                }
                if (id == 15059959)
                {
                    this.clientDetails = (List)value;
                    return;
                }
                if (id == 13522149)
                {
                    this.reuseADCredentials = (Boolean)value;
                    return;
                }
                if (id == 4835969)
                {
                    this.forceDCFailedClients = (Boolean)value;
                    return;
                }
        }
    }
}
