package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SybaseInstance Java Class definition</p>
*/

@Id(7213068)
@TagId(30)
public class SybaseInstance extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LOCAL_ADMINISTRATOR = "localAdministrator";
        String SA_USER = "saUser";
        String DEFAULT_DATABASE_STORAGE_POLICY = "defaultDatabaseStoragePolicy";
        String BACKUP_SERVERS = "backupServers";
        String BACKUP_SERVER = "backupServer";
        String SYBASE_HOME = "sybaseHome";
        String CONFIG_FILE = "configFile";
        String SHARED_MEMORY_DIRECTORY = "sharedMemoryDirectory";
        String SYBASE_ASE = "sybaseASE";
        String SYBASE_OCS = "sybaseOCS";
        String SYBASE_BLOCK_SIZE = "sybaseBlockSize";
        String ENABLE_AUTO_DISCOVERY = "enableAutoDiscovery";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LocalAdministrator = new BinaryFieldDef(Fields.LOCAL_ADMINISTRATOR, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 964898, false, false);
        BinaryFieldDef SaUser = new BinaryFieldDef(Fields.SA_USER, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 12359481, false, false);
        BinaryFieldDef DefaultDatabaseStoragePolicy = new BinaryFieldDef(Fields.DEFAULT_DATABASE_STORAGE_POLICY, "", "", 510925361, "DefaultDatabaseStoragePolicy", 0, 0, 0, false, false, false, true, 0, 9766417, false, false);
        BinaryFieldDef BackupServers = new BinaryFieldDef(Fields.BACKUP_SERVERS, "", "", 509845404, "SybaseBackupServer", 0, 0, 0, true, false, false, true, 0, 14826862, false, false);
        BinaryFieldDef BackupServer = new BinaryFieldDef(Fields.BACKUP_SERVER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11843493, false, false);
        BinaryFieldDef SybaseHome = new BinaryFieldDef(Fields.SYBASE_HOME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11855798, false, false);
        BinaryFieldDef ConfigFile = new BinaryFieldDef(Fields.CONFIG_FILE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9010142, false, false);
        BinaryFieldDef SharedMemoryDirectory = new BinaryFieldDef(Fields.SHARED_MEMORY_DIRECTORY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15378247, false, false);
        BinaryFieldDef SybaseASE = new BinaryFieldDef(Fields.SYBASE_ASE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5786812, false, false);
        BinaryFieldDef SybaseOCS = new BinaryFieldDef(Fields.SYBASE_OCS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5799784, false, false);
        BinaryFieldDef SybaseBlockSize = new BinaryFieldDef(Fields.SYBASE_BLOCK_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 345527, false, false);
        BinaryFieldDef EnableAutoDiscovery = new BinaryFieldDef(Fields.ENABLE_AUTO_DISCOVERY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5510142, false, false);
    }

    protected UserPassword  localAdministrator = null;
    protected UserPassword  saUser = null;
    protected DefaultDatabaseStoragePolicy  defaultDatabaseStoragePolicy = null;
    protected List<SybaseBackupServer>  backupServers = null;
    protected String  backupServer = null;
    protected String  sybaseHome = null;
    protected String  configFile = null;
    protected String  sharedMemoryDirectory = null;
    protected String  sybaseASE = null;
    protected String  sybaseOCS = null;
    protected Long  sybaseBlockSize = null;
    protected Boolean  enableAutoDiscovery = null;

    public SybaseInstance()
    {
    }

   /**
    *Gets the value of the 'LocalAdministrator' property.
    */ 
    public UserPassword getLocalAdministrator(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocalAdministrator();
        }
        else{
            return localAdministrator;
        }
    }

   /**
    *Gets the value of the 'LocalAdministrator' property.
    */      
    public UserPassword getLocalAdministrator()
    {
        if(localAdministrator == null)
        {
            localAdministrator = new UserPassword();
        }
        return localAdministrator;
    }

   /**
    *Sets the value of the 'LocalAdministrator' property.
    */   
    public void setLocalAdministrator(UserPassword localAdministrator)
    {
        UserPassword _oldLocalAdministrator = this.localAdministrator;
        this.localAdministrator = localAdministrator;
        firePropertyChange(Fields.LOCAL_ADMINISTRATOR, _oldLocalAdministrator, this.localAdministrator); 
    }

   /**
    *Gets the value of the 'SaUser' property.
    */ 
    public UserPassword getSaUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getSaUser();
        }
        else{
            return saUser;
        }
    }

   /**
    *Gets the value of the 'SaUser' property.
    */      
    public UserPassword getSaUser()
    {
        if(saUser == null)
        {
            saUser = new UserPassword();
        }
        return saUser;
    }

   /**
    *Sets the value of the 'SaUser' property.
    */   
    public void setSaUser(UserPassword saUser)
    {
        UserPassword _oldSaUser = this.saUser;
        this.saUser = saUser;
        firePropertyChange(Fields.SA_USER, _oldSaUser, this.saUser); 
    }

   /**
    *Gets the value of the 'DefaultDatabaseStoragePolicy' property.
    */ 
    public DefaultDatabaseStoragePolicy getDefaultDatabaseStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getDefaultDatabaseStoragePolicy();
        }
        else{
            return defaultDatabaseStoragePolicy;
        }
    }

   /**
    *Gets the value of the 'DefaultDatabaseStoragePolicy' property.
    */      
    public DefaultDatabaseStoragePolicy getDefaultDatabaseStoragePolicy()
    {
        if(defaultDatabaseStoragePolicy == null)
        {
            defaultDatabaseStoragePolicy = new DefaultDatabaseStoragePolicy();
        }
        return defaultDatabaseStoragePolicy;
    }

   /**
    *Sets the value of the 'DefaultDatabaseStoragePolicy' property.
    */   
    public void setDefaultDatabaseStoragePolicy(DefaultDatabaseStoragePolicy defaultDatabaseStoragePolicy)
    {
DefaultDatabaseStoragePolicy _oldDefaultDatabaseStoragePolicy = this.defaultDatabaseStoragePolicy;
        this.defaultDatabaseStoragePolicy = defaultDatabaseStoragePolicy;
        firePropertyChange(Fields.DEFAULT_DATABASE_STORAGE_POLICY, _oldDefaultDatabaseStoragePolicy, this.defaultDatabaseStoragePolicy); 
    }

   /**
    *Gets the value of the 'BackupServers' property.
    */ 
    public List<SybaseBackupServer> getBackupServers(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupServers();
        }
        else{
            return backupServers;
        }
    }

   /**
    *Gets the value of the 'BackupServers' property.
    */      
    public List<SybaseBackupServer> getBackupServers()
    {
        if(backupServers == null)
        {
            backupServers = new ArrayList<SybaseBackupServer>();
        }
        return backupServers;
    }

   /**
    *Sets the value of the 'BackupServers' property.
    */   
    public void setBackupServers(List<SybaseBackupServer> backupServers)
    {
        List<SybaseBackupServer> _oldBackupServers = this.backupServers;
        this.backupServers = backupServers;
        firePropertyChange(Fields.BACKUP_SERVERS, _oldBackupServers, this.backupServers); 
    }

   /**
    *Gets the value of the 'BackupServer' property.
    */ 
    public String getBackupServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupServer();
        }
        else{
            return backupServer;
        }
    }

   /**
    *Gets the value of the 'BackupServer' property.
    */      
    public String getBackupServer()
    {
        if(backupServer == null)
        {
            backupServer = "";
        }
        return backupServer;
    }

   /**
    *Sets the value of the 'BackupServer' property.
    */   
    public void setBackupServer(String backupServer)
    {
        String _oldBackupServer = this.backupServer;
        this.backupServer = backupServer;
        firePropertyChange(Fields.BACKUP_SERVER, _oldBackupServer, this.backupServer); 
    }

   /**
    *Gets the value of the 'SybaseHome' property.
    */ 
    public String getSybaseHome(boolean checkNull)
    {
        if(checkNull)
        {
            return getSybaseHome();
        }
        else{
            return sybaseHome;
        }
    }

   /**
    *Gets the value of the 'SybaseHome' property.
    */      
    public String getSybaseHome()
    {
        if(sybaseHome == null)
        {
            sybaseHome = "";
        }
        return sybaseHome;
    }

   /**
    *Sets the value of the 'SybaseHome' property.
    */   
    public void setSybaseHome(String sybaseHome)
    {
        String _oldSybaseHome = this.sybaseHome;
        this.sybaseHome = sybaseHome;
        firePropertyChange(Fields.SYBASE_HOME, _oldSybaseHome, this.sybaseHome); 
    }

   /**
    *Gets the value of the 'ConfigFile' property.
    */ 
    public String getConfigFile(boolean checkNull)
    {
        if(checkNull)
        {
            return getConfigFile();
        }
        else{
            return configFile;
        }
    }

   /**
    *Gets the value of the 'ConfigFile' property.
    */      
    public String getConfigFile()
    {
        if(configFile == null)
        {
            configFile = "";
        }
        return configFile;
    }

   /**
    *Sets the value of the 'ConfigFile' property.
    */   
    public void setConfigFile(String configFile)
    {
        String _oldConfigFile = this.configFile;
        this.configFile = configFile;
        firePropertyChange(Fields.CONFIG_FILE, _oldConfigFile, this.configFile); 
    }

   /**
    *Gets the value of the 'SharedMemoryDirectory' property.
    */ 
    public String getSharedMemoryDirectory(boolean checkNull)
    {
        if(checkNull)
        {
            return getSharedMemoryDirectory();
        }
        else{
            return sharedMemoryDirectory;
        }
    }

   /**
    *Gets the value of the 'SharedMemoryDirectory' property.
    */      
    public String getSharedMemoryDirectory()
    {
        if(sharedMemoryDirectory == null)
        {
            sharedMemoryDirectory = "";
        }
        return sharedMemoryDirectory;
    }

   /**
    *Sets the value of the 'SharedMemoryDirectory' property.
    */   
    public void setSharedMemoryDirectory(String sharedMemoryDirectory)
    {
        String _oldSharedMemoryDirectory = this.sharedMemoryDirectory;
        this.sharedMemoryDirectory = sharedMemoryDirectory;
        firePropertyChange(Fields.SHARED_MEMORY_DIRECTORY, _oldSharedMemoryDirectory, this.sharedMemoryDirectory); 
    }

   /**
    *Gets the value of the 'SybaseASE' property.
    */ 
    public String getSybaseASE(boolean checkNull)
    {
        if(checkNull)
        {
            return getSybaseASE();
        }
        else{
            return sybaseASE;
        }
    }

   /**
    *Gets the value of the 'SybaseASE' property.
    */      
    public String getSybaseASE()
    {
        if(sybaseASE == null)
        {
            sybaseASE = "";
        }
        return sybaseASE;
    }

   /**
    *Sets the value of the 'SybaseASE' property.
    */   
    public void setSybaseASE(String sybaseASE)
    {
        String _oldSybaseASE = this.sybaseASE;
        this.sybaseASE = sybaseASE;
        firePropertyChange(Fields.SYBASE_ASE, _oldSybaseASE, this.sybaseASE); 
    }

   /**
    *Gets the value of the 'SybaseOCS' property.
    */ 
    public String getSybaseOCS(boolean checkNull)
    {
        if(checkNull)
        {
            return getSybaseOCS();
        }
        else{
            return sybaseOCS;
        }
    }

   /**
    *Gets the value of the 'SybaseOCS' property.
    */      
    public String getSybaseOCS()
    {
        if(sybaseOCS == null)
        {
            sybaseOCS = "";
        }
        return sybaseOCS;
    }

   /**
    *Sets the value of the 'SybaseOCS' property.
    */   
    public void setSybaseOCS(String sybaseOCS)
    {
        String _oldSybaseOCS = this.sybaseOCS;
        this.sybaseOCS = sybaseOCS;
        firePropertyChange(Fields.SYBASE_OCS, _oldSybaseOCS, this.sybaseOCS); 
    }

   /**
    *Gets the value of the 'SybaseBlockSize' property.
    */ 
    public Long getSybaseBlockSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getSybaseBlockSize();
        }
        else{
            return sybaseBlockSize;
        }
    }

   /**
    *Gets the value of the 'SybaseBlockSize' property.
    */      
    public long getSybaseBlockSize()
    {
        if(sybaseBlockSize == null)
        {
            sybaseBlockSize = 0L;
        }
        return sybaseBlockSize;
    }

   /**
    *Sets the value of the 'SybaseBlockSize' property.
    */   
    public void setSybaseBlockSize(long sybaseBlockSize)
    {
        Long _oldSybaseBlockSize = this.sybaseBlockSize;
        this.sybaseBlockSize = sybaseBlockSize;
        firePropertyChange(Fields.SYBASE_BLOCK_SIZE, _oldSybaseBlockSize, this.sybaseBlockSize); 
    }

   /**
    *Gets the value of the 'EnableAutoDiscovery' property.
    */ 
    public Boolean getEnableAutoDiscovery(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableAutoDiscovery();
        }
        else{
            return enableAutoDiscovery;
        }
    }

   /**
    *Gets the value of the 'EnableAutoDiscovery' property.
    */      
    public boolean getEnableAutoDiscovery()
    {
        if(enableAutoDiscovery == null)
        {
            enableAutoDiscovery = false;
        }
        return enableAutoDiscovery;
    }

   /**
    *Sets the value of the 'EnableAutoDiscovery' property.
    */   
    public void setEnableAutoDiscovery(boolean enableAutoDiscovery)
    {
        Boolean _oldEnableAutoDiscovery = this.enableAutoDiscovery;
        this.enableAutoDiscovery = enableAutoDiscovery;
        firePropertyChange(Fields.ENABLE_AUTO_DISCOVERY, _oldEnableAutoDiscovery, this.enableAutoDiscovery); 
    }

   /**
    *Gets the names of the fields declared in the SYBASEINSTANCE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LOCAL_ADMINISTRATOR);
        allFields.add(Fields.SA_USER);
        allFields.add(Fields.DEFAULT_DATABASE_STORAGE_POLICY);
        allFields.add(Fields.BACKUP_SERVERS);
        allFields.add(Fields.BACKUP_SERVER);
        allFields.add(Fields.SYBASE_HOME);
        allFields.add(Fields.CONFIG_FILE);
        allFields.add(Fields.SHARED_MEMORY_DIRECTORY);
        allFields.add(Fields.SYBASE_ASE);
        allFields.add(Fields.SYBASE_OCS);
        allFields.add(Fields.SYBASE_BLOCK_SIZE);
        allFields.add(Fields.ENABLE_AUTO_DISCOVERY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SYBASEINSTANCE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LocalAdministrator);
        fDefList.add(FieldDefs.SaUser);
        fDefList.add(FieldDefs.DefaultDatabaseStoragePolicy);
        fDefList.add(FieldDefs.BackupServers);
        fDefList.add(FieldDefs.BackupServer);
        fDefList.add(FieldDefs.SybaseHome);
        fDefList.add(FieldDefs.ConfigFile);
        fDefList.add(FieldDefs.SharedMemoryDirectory);
        fDefList.add(FieldDefs.SybaseASE);
        fDefList.add(FieldDefs.SybaseOCS);
        fDefList.add(FieldDefs.SybaseBlockSize);
        fDefList.add(FieldDefs.EnableAutoDiscovery);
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
                if (id == 5799784)
                    return FieldDefs.SybaseOCS;
            case 3:
                if (id == 11843493)
                    return FieldDefs.BackupServer;
            case 1:
                if (id == 12359481)
                    return FieldDefs.SaUser;
            case 2:
                if (id == 5510142)
                    return FieldDefs.EnableAutoDiscovery;
                if (id == 5786812)
                    return FieldDefs.SybaseASE;
                if (id == 9010142)
                    return FieldDefs.ConfigFile;
                if (id == 14826862)
                    return FieldDefs.BackupServers;
            case 7:
                if (id == 345527)
                    return FieldDefs.SybaseBlockSize;
                if (id == 15378247)
                    return FieldDefs.SharedMemoryDirectory;
                if (id == 9766417)
                    return FieldDefs.DefaultDatabaseStoragePolicy;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11855798)
                    return FieldDefs.SybaseHome;
                if (id == 964898)
                    return FieldDefs.LocalAdministrator;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7213068;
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
                if (id == 5799784)
                        return this.sybaseOCS;
            case 3:
                if (id == 11843493)
                        return this.backupServer;
            case 1:
                if (id == 12359481)
                        return this.saUser;
            case 2:
                if (id == 5510142)
                        return this.enableAutoDiscovery;
                if (id == 5786812)
                        return this.sybaseASE;
                if (id == 9010142)
                        return this.configFile;
                if (id == 14826862)
                        return this.backupServers;
            case 7:
                if (id == 345527)
                        return this.sybaseBlockSize;
                if (id == 15378247)
                        return this.sharedMemoryDirectory;
                if (id == 9766417)
                        return this.defaultDatabaseStoragePolicy;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11855798)
                        return this.sybaseHome;
                if (id == 964898)
                        return this.localAdministrator;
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
                if (id == 5799784)
                {
                    this.sybaseOCS = (String)value;
                    return;
                }
            case 3:
                if (id == 11843493)
                {
                    this.backupServer = (String)value;
                    return;
                }
            case 1:
                if (id == 12359481)
                {
                    this.saUser = (UserPassword)value;
                    return;
                }
            case 2:
                if (id == 5510142)
                {
                    this.enableAutoDiscovery = (Boolean)value;
                    return;
                }
                if (id == 5786812)
                {
                    this.sybaseASE = (String)value;
                    return;
                }
                if (id == 9010142)
                {
                    this.configFile = (String)value;
                    return;
                }
                if (id == 14826862)
                {
                    this.backupServers = (List)value;
                    return;
                }
            case 7:
                if (id == 345527)
                {
                    this.sybaseBlockSize = (Long)value;
                    return;
                }
                if (id == 15378247)
                {
                    this.sharedMemoryDirectory = (String)value;
                    return;
                }
                if (id == 9766417)
                {
                    this.defaultDatabaseStoragePolicy = (DefaultDatabaseStoragePolicy)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11855798)
                {
                    this.sybaseHome = (String)value;
                    return;
                }
                if (id == 964898)
                {
                    this.localAdministrator = (UserPassword)value;
                    return;
                }
        }
    }
}
