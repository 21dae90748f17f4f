package telnerex.msgs.ResponseFile;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.ConnectionInfo;
import telnerex.msgs.App.FWConfigToCS;
import telnerex.msgs.CvEntities.BackupSetEntity;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ClientInfo Java Class definition</p>
*/

@Id(8571705)
@TagId(33)
public class ClientInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT = "client";
        String NEWCLIENT = "newclient";
        String PLATFORM = "platform";
        String FIREWALL_CS = "firewallCS";
        String FIREWALL_LOCAL = "firewallLocal";
        String FWCONFIGTOCS = "fwconfigtocs";
        String NETCONFIG = "netconfig";
        String PLATFORM_CONFIG = "platformConfig";
        String BACKUP_SET = "backupSet";
        String CLONE = "clone";
        String IS_CLIENT_MA = "isClientMA";
        String INDEX_CACHE_PATH = "indexCachePath";
        String IS_INDEX_CACHE_IN_USB = "isIndexCacheInUSB";
        String INDEX_PATH_CREDS = "indexPathCreds";
        String IS_BLOCK_LEVEL_BACKUP = "isBlockLevelBackup";
        String SRC_OS_SETTINGS = "srcOSSettings";
        String GATEWAY = "gateway";
        String DST_CLIENT_INFO = "dstClientInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 1242059, false, false);
        BinaryFieldDef Newclient = new BinaryFieldDef(Fields.NEWCLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 5694827, false, false);
        BinaryFieldDef Platform = new BinaryFieldDef(Fields.PLATFORM, "", "", 563596435, "Platform", 0, 0, 0, false, true, false, false, 0, 12413043, false, false);
        BinaryFieldDef FirewallCS = new BinaryFieldDef(Fields.FIREWALL_CS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 673136, false, false);
        BinaryFieldDef FirewallLocal = new BinaryFieldDef(Fields.FIREWALL_LOCAL, "", "", 558883104, "Firewall", 0, 0, 0, false, false, false, true, 0, 13865547, false, false);
        BinaryFieldDef Fwconfigtocs = new BinaryFieldDef(Fields.FWCONFIGTOCS, "", "", 514702910, "FWConfigToCS", 0, 0, 0, false, false, false, true, 0, 11892222, false, false);
        BinaryFieldDef Netconfig = new BinaryFieldDef(Fields.NETCONFIG, "", "", 563617520, "NetworkConfig", 0, 0, 0, false, false, false, true, 0, 13681439, false, false);
        BinaryFieldDef PlatformConfig = new BinaryFieldDef(Fields.PLATFORM_CONFIG, "", "", 556779143, "PlatformSpecificConfig", 0, 0, 0, false, false, false, true, 0, 2127253, false, false);
        BinaryFieldDef BackupSet = new BinaryFieldDef(Fields.BACKUP_SET, "", "", 311031587, "BackupSetEntity", 0, 0, 0, false, false, false, true, 0, 13164352, false, false);
        BinaryFieldDef Clone = new BinaryFieldDef(Fields.CLONE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10870109, false, false);
        BinaryFieldDef IsClientMA = new BinaryFieldDef(Fields.IS_CLIENT_MA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14474729, false, false);
        BinaryFieldDef IndexCachePath = new BinaryFieldDef(Fields.INDEX_CACHE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12696085, false, false);
        BinaryFieldDef IsIndexCacheInUSB = new BinaryFieldDef(Fields.IS_INDEX_CACHE_IN_USB, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14534565, false, false);
        BinaryFieldDef IndexPathCreds = new BinaryFieldDef(Fields.INDEX_PATH_CREDS, "", "", 556549876, "ResponseFileUserCredentials", 0, 0, 0, false, false, false, true, 0, 11906830, false, false);
        BinaryFieldDef IsBlockLevelBackup = new BinaryFieldDef(Fields.IS_BLOCK_LEVEL_BACKUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15565027, false, false);
        BinaryFieldDef SrcOSSettings = new BinaryFieldDef(Fields.SRC_OS_SETTINGS, "", "", 558982835, "SourceMachineOSSettings", 0, 0, 0, false, false, false, true, 0, 10467083, false, false);
        BinaryFieldDef Gateway = new BinaryFieldDef(Fields.GATEWAY, "", "", 519537868, "ConnectionInfo", 0, 0, 0, true, false, false, true, 0, 12207684, false, false);
        BinaryFieldDef DstClientInfo = new BinaryFieldDef(Fields.DST_CLIENT_INFO, "", "", 564602279, "DestinationClientInfo", 0, 0, 0, false, false, false, true, 0, 2072254, false, false);
    }

    protected ClientEntity  client = null;
    protected ClientEntity  newclient = null;
    protected Platform  platform = null;
    protected String  firewallCS = null;
    protected Firewall  firewallLocal = null;
    protected FWConfigToCS  fwconfigtocs = null;
    protected NetworkConfig  netconfig = null;
    protected PlatformSpecificConfig  platformConfig = null;
    protected BackupSetEntity  backupSet = null;
    protected Boolean  clone = null;
    protected Boolean  isClientMA = null;
    protected String  indexCachePath = null;
    protected Boolean  isIndexCacheInUSB = null;
    protected ResponseFileUserCredentials  indexPathCreds = null;
    protected Boolean  isBlockLevelBackup = null;
    protected SourceMachineOSSettings  srcOSSettings = null;
    protected List<ConnectionInfo>  gateway = null;
    protected DestinationClientInfo  dstClientInfo = null;

    public ClientInfo()
    {
    }

   /**
    *Gets the value of the 'Client' property.
    */ 
    public ClientEntity getClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getClient();
        }
        else{
            return client;
        }
    }

   /**
    *Gets the value of the 'Client' property.
    */      
    public ClientEntity getClient()
    {
        if(client == null)
        {
            client = new ClientEntity();
        }
        return client;
    }

   /**
    *Sets the value of the 'Client' property.
    */   
    public void setClient(ClientEntity client)
    {
        ClientEntity _oldClient = this.client;
        this.client = client;
        firePropertyChange(Fields.CLIENT, _oldClient, this.client); 
    }

   /**
    *Gets the value of the 'Newclient' property.
    */ 
    public ClientEntity getNewclient(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewclient();
        }
        else{
            return newclient;
        }
    }

   /**
    *Gets the value of the 'Newclient' property.
    */      
    public ClientEntity getNewclient()
    {
        if(newclient == null)
        {
            newclient = new ClientEntity();
        }
        return newclient;
    }

   /**
    *Sets the value of the 'Newclient' property.
    */   
    public void setNewclient(ClientEntity newclient)
    {
        ClientEntity _oldNewclient = this.newclient;
        this.newclient = newclient;
        firePropertyChange(Fields.NEWCLIENT, _oldNewclient, this.newclient); 
    }

   /**
    *Gets the value of the 'Platform' property.
    */ 
    public Platform getPlatform(boolean checkNull)
    {
        if(checkNull)
        {
            return getPlatform();
        }
        else{
            return platform;
        }
    }

   /**
    *Gets the value of the 'Platform' property.
    */      
    public Platform getPlatform()
    {
        return platform;
    }

   /**
    *Sets the value of the 'Platform' property.
    */   
    public void setPlatform(Platform platform)
    {
        Platform _oldPlatform = this.platform;
        this.platform = platform;
        firePropertyChange(Fields.PLATFORM, _oldPlatform, this.platform); 
    }

   /**
    *Gets the value of the 'FirewallCS' property.
    */ 
    public String getFirewallCS(boolean checkNull)
    {
        if(checkNull)
        {
            return getFirewallCS();
        }
        else{
            return firewallCS;
        }
    }

   /**
    *Gets the value of the 'FirewallCS' property.
    */      
    public String getFirewallCS()
    {
        if(firewallCS == null)
        {
            firewallCS = "";
        }
        return firewallCS;
    }

   /**
    *Sets the value of the 'FirewallCS' property.
    */   
    public void setFirewallCS(String firewallCS)
    {
        String _oldFirewallCS = this.firewallCS;
        this.firewallCS = firewallCS;
        firePropertyChange(Fields.FIREWALL_CS, _oldFirewallCS, this.firewallCS); 
    }

   /**
    *Gets the value of the 'FirewallLocal' property.
    */ 
    public Firewall getFirewallLocal(boolean checkNull)
    {
        if(checkNull)
        {
            return getFirewallLocal();
        }
        else{
            return firewallLocal;
        }
    }

   /**
    *Gets the value of the 'FirewallLocal' property.
    */      
    public Firewall getFirewallLocal()
    {
        if(firewallLocal == null)
        {
            firewallLocal = new Firewall();
        }
        return firewallLocal;
    }

   /**
    *Sets the value of the 'FirewallLocal' property.
    */   
    public void setFirewallLocal(Firewall firewallLocal)
    {
        Firewall _oldFirewallLocal = this.firewallLocal;
        this.firewallLocal = firewallLocal;
        firePropertyChange(Fields.FIREWALL_LOCAL, _oldFirewallLocal, this.firewallLocal); 
    }

   /**
    *Gets the value of the 'Fwconfigtocs' property.
    */ 
    public FWConfigToCS getFwconfigtocs(boolean checkNull)
    {
        if(checkNull)
        {
            return getFwconfigtocs();
        }
        else{
            return fwconfigtocs;
        }
    }

   /**
    *Gets the value of the 'Fwconfigtocs' property.
    */      
    public FWConfigToCS getFwconfigtocs()
    {
        if(fwconfigtocs == null)
        {
            fwconfigtocs = new FWConfigToCS();
        }
        return fwconfigtocs;
    }

   /**
    *Sets the value of the 'Fwconfigtocs' property.
    */   
    public void setFwconfigtocs(FWConfigToCS fwconfigtocs)
    {
        FWConfigToCS _oldFwconfigtocs = this.fwconfigtocs;
        this.fwconfigtocs = fwconfigtocs;
        firePropertyChange(Fields.FWCONFIGTOCS, _oldFwconfigtocs, this.fwconfigtocs); 
    }

   /**
    *Gets the value of the 'Netconfig' property.
    */ 
    public NetworkConfig getNetconfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getNetconfig();
        }
        else{
            return netconfig;
        }
    }

   /**
    *Gets the value of the 'Netconfig' property.
    */      
    public NetworkConfig getNetconfig()
    {
        if(netconfig == null)
        {
            netconfig = new NetworkConfig();
        }
        return netconfig;
    }

   /**
    *Sets the value of the 'Netconfig' property.
    */   
    public void setNetconfig(NetworkConfig netconfig)
    {
        NetworkConfig _oldNetconfig = this.netconfig;
        this.netconfig = netconfig;
        firePropertyChange(Fields.NETCONFIG, _oldNetconfig, this.netconfig); 
    }

   /**
    *Gets the value of the 'PlatformConfig' property.
    */ 
    public PlatformSpecificConfig getPlatformConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getPlatformConfig();
        }
        else{
            return platformConfig;
        }
    }

   /**
    *Gets the value of the 'PlatformConfig' property.
    */      
    public PlatformSpecificConfig getPlatformConfig()
    {
        if(platformConfig == null)
        {
            platformConfig = new PlatformSpecificConfig();
        }
        return platformConfig;
    }

   /**
    *Sets the value of the 'PlatformConfig' property.
    */   
    public void setPlatformConfig(PlatformSpecificConfig platformConfig)
    {
        PlatformSpecificConfig _oldPlatformConfig = this.platformConfig;
        this.platformConfig = platformConfig;
        firePropertyChange(Fields.PLATFORM_CONFIG, _oldPlatformConfig, this.platformConfig); 
    }

   /**
    *Gets the value of the 'BackupSet' property.
    */ 
    public BackupSetEntity getBackupSet(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupSet();
        }
        else{
            return backupSet;
        }
    }

   /**
    *Gets the value of the 'BackupSet' property.
    */      
    public BackupSetEntity getBackupSet()
    {
        if(backupSet == null)
        {
            backupSet = new BackupSetEntity();
        }
        return backupSet;
    }

   /**
    *Sets the value of the 'BackupSet' property.
    */   
    public void setBackupSet(BackupSetEntity backupSet)
    {
        BackupSetEntity _oldBackupSet = this.backupSet;
        this.backupSet = backupSet;
        firePropertyChange(Fields.BACKUP_SET, _oldBackupSet, this.backupSet); 
    }

   /**
    *Gets the value of the 'Clone' property.
    */ 
    public Boolean getClone(boolean checkNull)
    {
        if(checkNull)
        {
            return getClone();
        }
        else{
            return clone;
        }
    }

   /**
    *Gets the value of the 'Clone' property.
    */      
    public boolean getClone()
    {
        if(clone == null)
        {
            clone = false;
        }
        return clone;
    }

   /**
    *Sets the value of the 'Clone' property.
    */   
    public void setClone(boolean clone)
    {
        Boolean _oldClone = this.clone;
        this.clone = clone;
        firePropertyChange(Fields.CLONE, _oldClone, this.clone); 
    }

   /**
    *Gets the value of the 'IsClientMA' property.
    */ 
    public Boolean getIsClientMA(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsClientMA();
        }
        else{
            return isClientMA;
        }
    }

   /**
    *Gets the value of the 'IsClientMA' property.
    */      
    public boolean getIsClientMA()
    {
        if(isClientMA == null)
        {
            isClientMA = false;
        }
        return isClientMA;
    }

   /**
    *Sets the value of the 'IsClientMA' property.
    */   
    public void setIsClientMA(boolean isClientMA)
    {
        Boolean _oldIsClientMA = this.isClientMA;
        this.isClientMA = isClientMA;
        firePropertyChange(Fields.IS_CLIENT_MA, _oldIsClientMA, this.isClientMA); 
    }

   /**
    *Gets the value of the 'IndexCachePath' property.
    */ 
    public String getIndexCachePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexCachePath();
        }
        else{
            return indexCachePath;
        }
    }

   /**
    *Gets the value of the 'IndexCachePath' property.
    */      
    public String getIndexCachePath()
    {
        if(indexCachePath == null)
        {
            indexCachePath = "";
        }
        return indexCachePath;
    }

   /**
    *Sets the value of the 'IndexCachePath' property.
    */   
    public void setIndexCachePath(String indexCachePath)
    {
        String _oldIndexCachePath = this.indexCachePath;
        this.indexCachePath = indexCachePath;
        firePropertyChange(Fields.INDEX_CACHE_PATH, _oldIndexCachePath, this.indexCachePath); 
    }

   /**
    *Gets the value of the 'IsIndexCacheInUSB' property.
    */ 
    public Boolean getIsIndexCacheInUSB(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsIndexCacheInUSB();
        }
        else{
            return isIndexCacheInUSB;
        }
    }

   /**
    *Gets the value of the 'IsIndexCacheInUSB' property.
    */      
    public boolean getIsIndexCacheInUSB()
    {
        if(isIndexCacheInUSB == null)
        {
            isIndexCacheInUSB = false;
        }
        return isIndexCacheInUSB;
    }

   /**
    *Sets the value of the 'IsIndexCacheInUSB' property.
    */   
    public void setIsIndexCacheInUSB(boolean isIndexCacheInUSB)
    {
        Boolean _oldIsIndexCacheInUSB = this.isIndexCacheInUSB;
        this.isIndexCacheInUSB = isIndexCacheInUSB;
        firePropertyChange(Fields.IS_INDEX_CACHE_IN_USB, _oldIsIndexCacheInUSB, this.isIndexCacheInUSB); 
    }

   /**
    *Gets the value of the 'IndexPathCreds' property.
    */ 
    public ResponseFileUserCredentials getIndexPathCreds(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexPathCreds();
        }
        else{
            return indexPathCreds;
        }
    }

   /**
    *Gets the value of the 'IndexPathCreds' property.
    */      
    public ResponseFileUserCredentials getIndexPathCreds()
    {
        if(indexPathCreds == null)
        {
            indexPathCreds = new ResponseFileUserCredentials();
        }
        return indexPathCreds;
    }

   /**
    *Sets the value of the 'IndexPathCreds' property.
    */   
    public void setIndexPathCreds(ResponseFileUserCredentials indexPathCreds)
    {
        ResponseFileUserCredentials _oldIndexPathCreds = this.indexPathCreds;
        this.indexPathCreds = indexPathCreds;
        firePropertyChange(Fields.INDEX_PATH_CREDS, _oldIndexPathCreds, this.indexPathCreds); 
    }

   /**
    *Gets the value of the 'IsBlockLevelBackup' property.
    */ 
    public Boolean getIsBlockLevelBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsBlockLevelBackup();
        }
        else{
            return isBlockLevelBackup;
        }
    }

   /**
    *Gets the value of the 'IsBlockLevelBackup' property.
    */      
    public boolean getIsBlockLevelBackup()
    {
        if(isBlockLevelBackup == null)
        {
            isBlockLevelBackup = false;
        }
        return isBlockLevelBackup;
    }

   /**
    *Sets the value of the 'IsBlockLevelBackup' property.
    */   
    public void setIsBlockLevelBackup(boolean isBlockLevelBackup)
    {
        Boolean _oldIsBlockLevelBackup = this.isBlockLevelBackup;
        this.isBlockLevelBackup = isBlockLevelBackup;
        firePropertyChange(Fields.IS_BLOCK_LEVEL_BACKUP, _oldIsBlockLevelBackup, this.isBlockLevelBackup); 
    }

   /**
    *Gets the value of the 'SrcOSSettings' property.
    */ 
    public SourceMachineOSSettings getSrcOSSettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getSrcOSSettings();
        }
        else{
            return srcOSSettings;
        }
    }

   /**
    *Gets the value of the 'SrcOSSettings' property.
    */      
    public SourceMachineOSSettings getSrcOSSettings()
    {
        if(srcOSSettings == null)
        {
            srcOSSettings = new SourceMachineOSSettings();
        }
        return srcOSSettings;
    }

   /**
    *Sets the value of the 'SrcOSSettings' property.
    */   
    public void setSrcOSSettings(SourceMachineOSSettings srcOSSettings)
    {
        SourceMachineOSSettings _oldSrcOSSettings = this.srcOSSettings;
        this.srcOSSettings = srcOSSettings;
        firePropertyChange(Fields.SRC_OS_SETTINGS, _oldSrcOSSettings, this.srcOSSettings); 
    }

   /**
    *Gets the value of the 'Gateway' property.
    */ 
    public List<ConnectionInfo> getGateway(boolean checkNull)
    {
        if(checkNull)
        {
            return getGateway();
        }
        else{
            return gateway;
        }
    }

   /**
    *Gets the value of the 'Gateway' property.
    */      
    public List<ConnectionInfo> getGateway()
    {
        if(gateway == null)
        {
            gateway = new ArrayList<ConnectionInfo>();
        }
        return gateway;
    }

   /**
    *Sets the value of the 'Gateway' property.
    */   
    public void setGateway(List<ConnectionInfo> gateway)
    {
        List<ConnectionInfo> _oldGateway = this.gateway;
        this.gateway = gateway;
        firePropertyChange(Fields.GATEWAY, _oldGateway, this.gateway); 
    }

   /**
    *Gets the value of the 'DstClientInfo' property.
    */ 
    public DestinationClientInfo getDstClientInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getDstClientInfo();
        }
        else{
            return dstClientInfo;
        }
    }

   /**
    *Gets the value of the 'DstClientInfo' property.
    */      
    public DestinationClientInfo getDstClientInfo()
    {
        if(dstClientInfo == null)
        {
            dstClientInfo = new DestinationClientInfo();
        }
        return dstClientInfo;
    }

   /**
    *Sets the value of the 'DstClientInfo' property.
    */   
    public void setDstClientInfo(DestinationClientInfo dstClientInfo)
    {
        DestinationClientInfo _oldDstClientInfo = this.dstClientInfo;
        this.dstClientInfo = dstClientInfo;
        firePropertyChange(Fields.DST_CLIENT_INFO, _oldDstClientInfo, this.dstClientInfo); 
    }

   /**
    *Gets the names of the fields declared in the CLIENTINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT);
        allFields.add(Fields.NEWCLIENT);
        allFields.add(Fields.PLATFORM);
        allFields.add(Fields.FIREWALL_CS);
        allFields.add(Fields.FIREWALL_LOCAL);
        allFields.add(Fields.FWCONFIGTOCS);
        allFields.add(Fields.NETCONFIG);
        allFields.add(Fields.PLATFORM_CONFIG);
        allFields.add(Fields.BACKUP_SET);
        allFields.add(Fields.CLONE);
        allFields.add(Fields.IS_CLIENT_MA);
        allFields.add(Fields.INDEX_CACHE_PATH);
        allFields.add(Fields.IS_INDEX_CACHE_IN_USB);
        allFields.add(Fields.INDEX_PATH_CREDS);
        allFields.add(Fields.IS_BLOCK_LEVEL_BACKUP);
        allFields.add(Fields.SRC_OS_SETTINGS);
        allFields.add(Fields.GATEWAY);
        allFields.add(Fields.DST_CLIENT_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLIENTINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.Newclient);
        fDefList.add(FieldDefs.Platform);
        fDefList.add(FieldDefs.FirewallCS);
        fDefList.add(FieldDefs.FirewallLocal);
        fDefList.add(FieldDefs.Fwconfigtocs);
        fDefList.add(FieldDefs.Netconfig);
        fDefList.add(FieldDefs.PlatformConfig);
        fDefList.add(FieldDefs.BackupSet);
        fDefList.add(FieldDefs.Clone);
        fDefList.add(FieldDefs.IsClientMA);
        fDefList.add(FieldDefs.IndexCachePath);
        fDefList.add(FieldDefs.IsIndexCacheInUSB);
        fDefList.add(FieldDefs.IndexPathCreds);
        fDefList.add(FieldDefs.IsBlockLevelBackup);
        fDefList.add(FieldDefs.SrcOSSettings);
        fDefList.add(FieldDefs.Gateway);
        fDefList.add(FieldDefs.DstClientInfo);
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
                if (id == 11906830)
                    return FieldDefs.IndexPathCreds;
            case 2:
                if (id == 11892222)
                    return FieldDefs.Fwconfigtocs;
                if (id == 13164352)
                    return FieldDefs.BackupSet;
            case 3:
                if (id == 2127253)
                    return FieldDefs.PlatformConfig;
                if (id == 10467083)
                    return FieldDefs.SrcOSSettings;
                if (id == 12413043)
                    return FieldDefs.Platform;
            case 4:
                if (id == 2072254)
                    return FieldDefs.DstClientInfo;
                if (id == 12207684)
                    return FieldDefs.Gateway;
            case 5:
                if (id == 12696085)
                    return FieldDefs.IndexCachePath;
                if (id == 14534565)
                    return FieldDefs.IsIndexCacheInUSB;
            case 6:
                if (id == 673136)
                    return FieldDefs.FirewallCS;
            case 7:
                if (id == 5694827)
                    return FieldDefs.Newclient;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13865547)
                    return FieldDefs.FirewallLocal;
                if (id == 15565027)
                    return FieldDefs.IsBlockLevelBackup;
            case 9:
                if (id == 1242059)
                    return FieldDefs.Client;
                if (id == 10870109)
                    return FieldDefs.Clone;
                if (id == 13681439)
                    return FieldDefs.Netconfig;
                if (id == 14474729)
                    return FieldDefs.IsClientMA;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8571705;
    }

    public int getTagIdValue() 
    {
        return 33;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 11906830)
                        return this.indexPathCreds;
            case 2:
                if (id == 11892222)
                        return this.fwconfigtocs;
                if (id == 13164352)
                        return this.backupSet;
            case 3:
                if (id == 2127253)
                        return this.platformConfig;
                if (id == 10467083)
                        return this.srcOSSettings;
                if (id == 12413043)
                        return this.platform;
            case 4:
                if (id == 2072254)
                        return this.dstClientInfo;
                if (id == 12207684)
                        return this.gateway;
            case 5:
                if (id == 12696085)
                        return this.indexCachePath;
                if (id == 14534565)
                        return this.isIndexCacheInUSB;
            case 6:
                if (id == 673136)
                        return this.firewallCS;
            case 7:
                if (id == 5694827)
                        return this.newclient;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13865547)
                        return this.firewallLocal;
                if (id == 15565027)
                        return this.isBlockLevelBackup;
            case 9:
                if (id == 1242059)
                        return this.client;
                if (id == 10870109)
                        return this.clone;
                if (id == 13681439)
                        return this.netconfig;
                if (id == 14474729)
                        return this.isClientMA;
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
                if (id == 11906830)
                {
                    this.indexPathCreds = (ResponseFileUserCredentials)value;
                    return;
                }
            case 2:
                if (id == 11892222)
                {
                    this.fwconfigtocs = (FWConfigToCS)value;
                    return;
                }
                if (id == 13164352)
                {
                    this.backupSet = (BackupSetEntity)value;
                    return;
                }
            case 3:
                if (id == 2127253)
                {
                    this.platformConfig = (PlatformSpecificConfig)value;
                    return;
                }
                if (id == 10467083)
                {
                    this.srcOSSettings = (SourceMachineOSSettings)value;
                    return;
                }
                if (id == 12413043)
                {
                    this.platform = (Platform)value;
                    return;
                }
            case 4:
                if (id == 2072254)
                {
                    this.dstClientInfo = (DestinationClientInfo)value;
                    return;
                }
                if (id == 12207684)
                {
                    this.gateway = (List)value;
                    return;
                }
            case 5:
                if (id == 12696085)
                {
                    this.indexCachePath = (String)value;
                    return;
                }
                if (id == 14534565)
                {
                    this.isIndexCacheInUSB = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 673136)
                {
                    this.firewallCS = (String)value;
                    return;
                }
            case 7:
                if (id == 5694827)
                {
                    this.newclient = (ClientEntity)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13865547)
                {
                    this.firewallLocal = (Firewall)value;
                    return;
                }
                if (id == 15565027)
                {
                    this.isBlockLevelBackup = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 1242059)
                {
                    this.client = (ClientEntity)value;
                    return;
                }
                if (id == 10870109)
                {
                    this.clone = (Boolean)value;
                    return;
                }
                if (id == 13681439)
                {
                    this.netconfig = (NetworkConfig)value;
                    return;
                }
                if (id == 14474729)
                {
                    this.isClientMA = (Boolean)value;
                    return;
                }
        }
    }
}
