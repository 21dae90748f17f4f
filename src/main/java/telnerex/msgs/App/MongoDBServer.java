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
* <p>Description: MongoDBServer Java Class definition</p>
*/

@Id(8350261)
@TagId(30)
public class MongoDBServer extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MDB_VERSION = "mdbVersion";
        String ENGINE_NAME = "engineName";
        String CLIENT = "client";
        String HOST_NAME = "hostName";
        String PORT_NUMBER = "portNumber";
        String DATA_PATH = "dataPath";
        String LOG_PATH = "logPath";
        String IS_LOGGING_ENABLED = "isLoggingEnabled";
        String OS_USER = "osUser";
        String CMD_LINE_OPTION = "cmdLineOption";
        String CONFIG_FILE_PATH = "configFilePath";
        String CONFIG_FILE_CONTENTS = "configFileContents";
        String SUB_TYPE = "subType";
        String ROLE = "role";
        String REPSET_NAME = "repsetName";
        String BIN_PATH = "binPath";
        String BIND_IP = "bindIp";
        String HEALTH = "health";
        String USE_AS_DATA_ACCESS_NODE = "useAsDataAccessNode";
        String MEMBER_ID = "memberId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MdbVersion = new BinaryFieldDef(Fields.MDB_VERSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6383789, false, false);
        BinaryFieldDef EngineName = new BinaryFieldDef(Fields.ENGINE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13760493, false, false);
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 1242059, false, false);
        BinaryFieldDef HostName = new BinaryFieldDef(Fields.HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1232979, false, false);
        BinaryFieldDef PortNumber = new BinaryFieldDef(Fields.PORT_NUMBER, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2374442, false, false);
        BinaryFieldDef DataPath = new BinaryFieldDef(Fields.DATA_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10543855, false, false);
        BinaryFieldDef LogPath = new BinaryFieldDef(Fields.LOG_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6044041, false, false);
        BinaryFieldDef IsLoggingEnabled = new BinaryFieldDef(Fields.IS_LOGGING_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15869612, false, false);
        BinaryFieldDef OsUser = new BinaryFieldDef(Fields.OS_USER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15129551, false, false);
        BinaryFieldDef CmdLineOption = new BinaryFieldDef(Fields.CMD_LINE_OPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4848227, false, false);
        BinaryFieldDef ConfigFilePath = new BinaryFieldDef(Fields.CONFIG_FILE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11679011, false, false);
        BinaryFieldDef ConfigFileContents = new BinaryFieldDef(Fields.CONFIG_FILE_CONTENTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4226328, false, false);
        BinaryFieldDef SubType = new BinaryFieldDef(Fields.SUB_TYPE, "", "", 514644389, "MongoDBServerSubType", 0, 0, 0, false, false, false, true, 0, 10527130, false, false);
        BinaryFieldDef Role = new BinaryFieldDef(Fields.ROLE, "", "", 516701259, "MongoDBServerRole", 0, 0, 0, false, true, false, false, 0, 3506294, false, false);
        BinaryFieldDef RepsetName = new BinaryFieldDef(Fields.REPSET_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8746704, false, false);
        BinaryFieldDef BinPath = new BinaryFieldDef(Fields.BIN_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8616396, false, false);
        BinaryFieldDef BindIp = new BinaryFieldDef(Fields.BIND_IP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3543620, false, false);
        BinaryFieldDef Health = new BinaryFieldDef(Fields.HEALTH, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3474012, false, false);
        BinaryFieldDef UseAsDataAccessNode = new BinaryFieldDef(Fields.USE_AS_DATA_ACCESS_NODE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7928137, false, false);
        BinaryFieldDef MemberId = new BinaryFieldDef(Fields.MEMBER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4871509, false, false);
    }

    protected String  mdbVersion = null;
    protected String  engineName = null;
    protected ClientEntity  client = null;
    protected String  hostName = null;
    protected Integer  portNumber = null;
    protected String  dataPath = null;
    protected String  logPath = null;
    protected Boolean  isLoggingEnabled = null;
    protected String  osUser = null;
    protected String  cmdLineOption = null;
    protected String  configFilePath = null;
    protected String  configFileContents = null;
    protected MongoDBServerSubType  subType = null;
    protected MongoDBServerRole  role = null;
    protected String  repsetName = null;
    protected String  binPath = null;
    protected String  bindIp = null;
    protected Integer  health = null;
    protected Boolean  useAsDataAccessNode = null;
    protected Integer  memberId = null;

    public MongoDBServer()
    {
    }

   /**
    *Gets the value of the 'MdbVersion' property.
    */ 
    public String getMdbVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getMdbVersion();
        }
        else{
            return mdbVersion;
        }
    }

   /**
    *Gets the value of the 'MdbVersion' property.
    */      
    public String getMdbVersion()
    {
        if(mdbVersion == null)
        {
            mdbVersion = "";
        }
        return mdbVersion;
    }

   /**
    *Sets the value of the 'MdbVersion' property.
    */   
    public void setMdbVersion(String mdbVersion)
    {
        String _oldMdbVersion = this.mdbVersion;
        this.mdbVersion = mdbVersion;
        firePropertyChange(Fields.MDB_VERSION, _oldMdbVersion, this.mdbVersion); 
    }

   /**
    *Gets the value of the 'EngineName' property.
    */ 
    public String getEngineName(boolean checkNull)
    {
        if(checkNull)
        {
            return getEngineName();
        }
        else{
            return engineName;
        }
    }

   /**
    *Gets the value of the 'EngineName' property.
    */      
    public String getEngineName()
    {
        if(engineName == null)
        {
            engineName = "";
        }
        return engineName;
    }

   /**
    *Sets the value of the 'EngineName' property.
    */   
    public void setEngineName(String engineName)
    {
        String _oldEngineName = this.engineName;
        this.engineName = engineName;
        firePropertyChange(Fields.ENGINE_NAME, _oldEngineName, this.engineName); 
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
    *Gets the value of the 'HostName' property.
    */ 
    public String getHostName(boolean checkNull)
    {
        if(checkNull)
        {
            return getHostName();
        }
        else{
            return hostName;
        }
    }

   /**
    *Gets the value of the 'HostName' property.
    */      
    public String getHostName()
    {
        if(hostName == null)
        {
            hostName = "";
        }
        return hostName;
    }

   /**
    *Sets the value of the 'HostName' property.
    */   
    public void setHostName(String hostName)
    {
        String _oldHostName = this.hostName;
        this.hostName = hostName;
        firePropertyChange(Fields.HOST_NAME, _oldHostName, this.hostName); 
    }

   /**
    *Gets the value of the 'PortNumber' property.
    */ 
    public Integer getPortNumber(boolean checkNull)
    {
        if(checkNull)
        {
            return getPortNumber();
        }
        else{
            return portNumber;
        }
    }

   /**
    *Gets the value of the 'PortNumber' property.
    */      
    public int getPortNumber()
    {
        if(portNumber == null)
        {
            portNumber = 0;
        }
        return portNumber;
    }

   /**
    *Sets the value of the 'PortNumber' property.
    */   
    public void setPortNumber(int portNumber)
    {
        Integer _oldPortNumber = this.portNumber;
        this.portNumber = portNumber;
        firePropertyChange(Fields.PORT_NUMBER, _oldPortNumber, this.portNumber); 
    }

   /**
    *Gets the value of the 'DataPath' property.
    */ 
    public String getDataPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataPath();
        }
        else{
            return dataPath;
        }
    }

   /**
    *Gets the value of the 'DataPath' property.
    */      
    public String getDataPath()
    {
        if(dataPath == null)
        {
            dataPath = "";
        }
        return dataPath;
    }

   /**
    *Sets the value of the 'DataPath' property.
    */   
    public void setDataPath(String dataPath)
    {
        String _oldDataPath = this.dataPath;
        this.dataPath = dataPath;
        firePropertyChange(Fields.DATA_PATH, _oldDataPath, this.dataPath); 
    }

   /**
    *Gets the value of the 'LogPath' property.
    */ 
    public String getLogPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogPath();
        }
        else{
            return logPath;
        }
    }

   /**
    *Gets the value of the 'LogPath' property.
    */      
    public String getLogPath()
    {
        if(logPath == null)
        {
            logPath = "";
        }
        return logPath;
    }

   /**
    *Sets the value of the 'LogPath' property.
    */   
    public void setLogPath(String logPath)
    {
        String _oldLogPath = this.logPath;
        this.logPath = logPath;
        firePropertyChange(Fields.LOG_PATH, _oldLogPath, this.logPath); 
    }

   /**
    *Gets the value of the 'IsLoggingEnabled' property.
    */ 
    public Boolean getIsLoggingEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsLoggingEnabled();
        }
        else{
            return isLoggingEnabled;
        }
    }

   /**
    *Gets the value of the 'IsLoggingEnabled' property.
    */      
    public boolean getIsLoggingEnabled()
    {
        if(isLoggingEnabled == null)
        {
            isLoggingEnabled = false;
        }
        return isLoggingEnabled;
    }

   /**
    *Sets the value of the 'IsLoggingEnabled' property.
    */   
    public void setIsLoggingEnabled(boolean isLoggingEnabled)
    {
        Boolean _oldIsLoggingEnabled = this.isLoggingEnabled;
        this.isLoggingEnabled = isLoggingEnabled;
        firePropertyChange(Fields.IS_LOGGING_ENABLED, _oldIsLoggingEnabled, this.isLoggingEnabled); 
    }

   /**
    *Gets the value of the 'OsUser' property.
    */ 
    public String getOsUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getOsUser();
        }
        else{
            return osUser;
        }
    }

   /**
    *Gets the value of the 'OsUser' property.
    */      
    public String getOsUser()
    {
        if(osUser == null)
        {
            osUser = "";
        }
        return osUser;
    }

   /**
    *Sets the value of the 'OsUser' property.
    */   
    public void setOsUser(String osUser)
    {
        String _oldOsUser = this.osUser;
        this.osUser = osUser;
        firePropertyChange(Fields.OS_USER, _oldOsUser, this.osUser); 
    }

   /**
    *Gets the value of the 'CmdLineOption' property.
    */ 
    public String getCmdLineOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getCmdLineOption();
        }
        else{
            return cmdLineOption;
        }
    }

   /**
    *Gets the value of the 'CmdLineOption' property.
    */      
    public String getCmdLineOption()
    {
        if(cmdLineOption == null)
        {
            cmdLineOption = "";
        }
        return cmdLineOption;
    }

   /**
    *Sets the value of the 'CmdLineOption' property.
    */   
    public void setCmdLineOption(String cmdLineOption)
    {
        String _oldCmdLineOption = this.cmdLineOption;
        this.cmdLineOption = cmdLineOption;
        firePropertyChange(Fields.CMD_LINE_OPTION, _oldCmdLineOption, this.cmdLineOption); 
    }

   /**
    *Gets the value of the 'ConfigFilePath' property.
    */ 
    public String getConfigFilePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getConfigFilePath();
        }
        else{
            return configFilePath;
        }
    }

   /**
    *Gets the value of the 'ConfigFilePath' property.
    */      
    public String getConfigFilePath()
    {
        if(configFilePath == null)
        {
            configFilePath = "";
        }
        return configFilePath;
    }

   /**
    *Sets the value of the 'ConfigFilePath' property.
    */   
    public void setConfigFilePath(String configFilePath)
    {
        String _oldConfigFilePath = this.configFilePath;
        this.configFilePath = configFilePath;
        firePropertyChange(Fields.CONFIG_FILE_PATH, _oldConfigFilePath, this.configFilePath); 
    }

   /**
    *Gets the value of the 'ConfigFileContents' property.
    */ 
    public String getConfigFileContents(boolean checkNull)
    {
        if(checkNull)
        {
            return getConfigFileContents();
        }
        else{
            return configFileContents;
        }
    }

   /**
    *Gets the value of the 'ConfigFileContents' property.
    */      
    public String getConfigFileContents()
    {
        if(configFileContents == null)
        {
            configFileContents = "";
        }
        return configFileContents;
    }

   /**
    *Sets the value of the 'ConfigFileContents' property.
    */   
    public void setConfigFileContents(String configFileContents)
    {
        String _oldConfigFileContents = this.configFileContents;
        this.configFileContents = configFileContents;
        firePropertyChange(Fields.CONFIG_FILE_CONTENTS, _oldConfigFileContents, this.configFileContents); 
    }

   /**
    *Gets the value of the 'SubType' property.
    */ 
    public MongoDBServerSubType getSubType(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubType();
        }
        else{
            return subType;
        }
    }

   /**
    *Gets the value of the 'SubType' property.
    */      
    public MongoDBServerSubType getSubType()
    {
        if(subType == null)
        {
            subType = new MongoDBServerSubType();
        }
        return subType;
    }

   /**
    *Sets the value of the 'SubType' property.
    */   
    public void setSubType(MongoDBServerSubType subType)
    {
        MongoDBServerSubType _oldSubType = this.subType;
        this.subType = subType;
        firePropertyChange(Fields.SUB_TYPE, _oldSubType, this.subType); 
    }

   /**
    *Gets the value of the 'Role' property.
    */ 
    public MongoDBServerRole getRole(boolean checkNull)
    {
        if(checkNull)
        {
            return getRole();
        }
        else{
            return role;
        }
    }

   /**
    *Gets the value of the 'Role' property.
    */      
    public MongoDBServerRole getRole()
    {
        return role;
    }

   /**
    *Sets the value of the 'Role' property.
    */   
    public void setRole(MongoDBServerRole role)
    {
        MongoDBServerRole _oldRole = this.role;
        this.role = role;
        firePropertyChange(Fields.ROLE, _oldRole, this.role); 
    }

   /**
    *Gets the value of the 'RepsetName' property.
    */ 
    public String getRepsetName(boolean checkNull)
    {
        if(checkNull)
        {
            return getRepsetName();
        }
        else{
            return repsetName;
        }
    }

   /**
    *Gets the value of the 'RepsetName' property.
    */      
    public String getRepsetName()
    {
        if(repsetName == null)
        {
            repsetName = "";
        }
        return repsetName;
    }

   /**
    *Sets the value of the 'RepsetName' property.
    */   
    public void setRepsetName(String repsetName)
    {
        String _oldRepsetName = this.repsetName;
        this.repsetName = repsetName;
        firePropertyChange(Fields.REPSET_NAME, _oldRepsetName, this.repsetName); 
    }

   /**
    *Gets the value of the 'BinPath' property.
    */ 
    public String getBinPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getBinPath();
        }
        else{
            return binPath;
        }
    }

   /**
    *Gets the value of the 'BinPath' property.
    */      
    public String getBinPath()
    {
        if(binPath == null)
        {
            binPath = "";
        }
        return binPath;
    }

   /**
    *Sets the value of the 'BinPath' property.
    */   
    public void setBinPath(String binPath)
    {
        String _oldBinPath = this.binPath;
        this.binPath = binPath;
        firePropertyChange(Fields.BIN_PATH, _oldBinPath, this.binPath); 
    }

   /**
    *Gets the value of the 'BindIp' property.
    */ 
    public String getBindIp(boolean checkNull)
    {
        if(checkNull)
        {
            return getBindIp();
        }
        else{
            return bindIp;
        }
    }

   /**
    *Gets the value of the 'BindIp' property.
    */      
    public String getBindIp()
    {
        if(bindIp == null)
        {
            bindIp = "";
        }
        return bindIp;
    }

   /**
    *Sets the value of the 'BindIp' property.
    */   
    public void setBindIp(String bindIp)
    {
        String _oldBindIp = this.bindIp;
        this.bindIp = bindIp;
        firePropertyChange(Fields.BIND_IP, _oldBindIp, this.bindIp); 
    }

   /**
    *Gets the value of the 'Health' property.
    */ 
    public Integer getHealth(boolean checkNull)
    {
        if(checkNull)
        {
            return getHealth();
        }
        else{
            return health;
        }
    }

   /**
    *Gets the value of the 'Health' property.
    */      
    public int getHealth()
    {
        if(health == null)
        {
            health = 0;
        }
        return health;
    }

   /**
    *Sets the value of the 'Health' property.
    */   
    public void setHealth(int health)
    {
        Integer _oldHealth = this.health;
        this.health = health;
        firePropertyChange(Fields.HEALTH, _oldHealth, this.health); 
    }

   /**
    *Gets the value of the 'UseAsDataAccessNode' property.
    */ 
    public Boolean getUseAsDataAccessNode(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseAsDataAccessNode();
        }
        else{
            return useAsDataAccessNode;
        }
    }

   /**
    *Gets the value of the 'UseAsDataAccessNode' property.
    */      
    public boolean getUseAsDataAccessNode()
    {
        if(useAsDataAccessNode == null)
        {
            useAsDataAccessNode = false;
        }
        return useAsDataAccessNode;
    }

   /**
    *Sets the value of the 'UseAsDataAccessNode' property.
    */   
    public void setUseAsDataAccessNode(boolean useAsDataAccessNode)
    {
        Boolean _oldUseAsDataAccessNode = this.useAsDataAccessNode;
        this.useAsDataAccessNode = useAsDataAccessNode;
        firePropertyChange(Fields.USE_AS_DATA_ACCESS_NODE, _oldUseAsDataAccessNode, this.useAsDataAccessNode); 
    }

   /**
    *Gets the value of the 'MemberId' property.
    */ 
    public Integer getMemberId(boolean checkNull)
    {
        if(checkNull)
        {
            return getMemberId();
        }
        else{
            return memberId;
        }
    }

   /**
    *Gets the value of the 'MemberId' property.
    */      
    public int getMemberId()
    {
        if(memberId == null)
        {
            memberId = 0;
        }
        return memberId;
    }

   /**
    *Sets the value of the 'MemberId' property.
    */   
    public void setMemberId(int memberId)
    {
        Integer _oldMemberId = this.memberId;
        this.memberId = memberId;
        firePropertyChange(Fields.MEMBER_ID, _oldMemberId, this.memberId); 
    }

   /**
    *Gets the names of the fields declared in the MONGODBSERVER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MDB_VERSION);
        allFields.add(Fields.ENGINE_NAME);
        allFields.add(Fields.CLIENT);
        allFields.add(Fields.HOST_NAME);
        allFields.add(Fields.PORT_NUMBER);
        allFields.add(Fields.DATA_PATH);
        allFields.add(Fields.LOG_PATH);
        allFields.add(Fields.IS_LOGGING_ENABLED);
        allFields.add(Fields.OS_USER);
        allFields.add(Fields.CMD_LINE_OPTION);
        allFields.add(Fields.CONFIG_FILE_PATH);
        allFields.add(Fields.CONFIG_FILE_CONTENTS);
        allFields.add(Fields.SUB_TYPE);
        allFields.add(Fields.ROLE);
        allFields.add(Fields.REPSET_NAME);
        allFields.add(Fields.BIN_PATH);
        allFields.add(Fields.BIND_IP);
        allFields.add(Fields.HEALTH);
        allFields.add(Fields.USE_AS_DATA_ACCESS_NODE);
        allFields.add(Fields.MEMBER_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MONGODBSERVER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MdbVersion);
        fDefList.add(FieldDefs.EngineName);
        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.HostName);
        fDefList.add(FieldDefs.PortNumber);
        fDefList.add(FieldDefs.DataPath);
        fDefList.add(FieldDefs.LogPath);
        fDefList.add(FieldDefs.IsLoggingEnabled);
        fDefList.add(FieldDefs.OsUser);
        fDefList.add(FieldDefs.CmdLineOption);
        fDefList.add(FieldDefs.ConfigFilePath);
        fDefList.add(FieldDefs.ConfigFileContents);
        fDefList.add(FieldDefs.SubType);
        fDefList.add(FieldDefs.Role);
        fDefList.add(FieldDefs.RepsetName);
        fDefList.add(FieldDefs.BinPath);
        fDefList.add(FieldDefs.BindIp);
        fDefList.add(FieldDefs.Health);
        fDefList.add(FieldDefs.UseAsDataAccessNode);
        fDefList.add(FieldDefs.MemberId);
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
                if (id == 3543620)
                    return FieldDefs.BindIp;
                if (id == 10527130)
                    return FieldDefs.SubType;
            case 1:
                if (id == 6044041)
                    return FieldDefs.LogPath;
                if (id == 11679011)
                    return FieldDefs.ConfigFilePath;
                if (id == 15129551)
                    return FieldDefs.OsUser;
            case 2:
                if (id == 2374442)
                    return FieldDefs.PortNumber;
                if (id == 3474012)
                    return FieldDefs.Health;
                if (id == 15869612)
                    return FieldDefs.IsLoggingEnabled;
            case 3:
                if (id == 13760493)
                    return FieldDefs.EngineName;
            case 4:
                if (id == 3506294)
                    return FieldDefs.Role;
                if (id == 8746704)
                    return FieldDefs.RepsetName;
            case 5:
                if (id == 10543855)
                    return FieldDefs.DataPath;
            case 6:
                if (id == 8616396)
                    return FieldDefs.BinPath;
            case 7:
                if (id == 4848227)
                    return FieldDefs.CmdLineOption;
                if (id == 7928137)
                    return FieldDefs.UseAsDataAccessNode;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4226328)
                    return FieldDefs.ConfigFileContents;
            case 9:
                if (id == 1232979)
                    return FieldDefs.HostName;
                if (id == 1242059)
                    return FieldDefs.Client;
                if (id == 4871509)
                    return FieldDefs.MemberId;
                if (id == 6383789)
                    return FieldDefs.MdbVersion;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8350261;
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
            case 0:
                if (id == 3543620)
                        return this.bindIp;
                if (id == 10527130)
                        return this.subType;
            case 1:
                if (id == 6044041)
                        return this.logPath;
                if (id == 11679011)
                        return this.configFilePath;
                if (id == 15129551)
                        return this.osUser;
            case 2:
                if (id == 2374442)
                        return this.portNumber;
                if (id == 3474012)
                        return this.health;
                if (id == 15869612)
                        return this.isLoggingEnabled;
            case 3:
                if (id == 13760493)
                        return this.engineName;
            case 4:
                if (id == 3506294)
                        return this.role;
                if (id == 8746704)
                        return this.repsetName;
            case 5:
                if (id == 10543855)
                        return this.dataPath;
            case 6:
                if (id == 8616396)
                        return this.binPath;
            case 7:
                if (id == 4848227)
                        return this.cmdLineOption;
                if (id == 7928137)
                        return this.useAsDataAccessNode;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4226328)
                        return this.configFileContents;
            case 9:
                if (id == 1232979)
                        return this.hostName;
                if (id == 1242059)
                        return this.client;
                if (id == 4871509)
                        return this.memberId;
                if (id == 6383789)
                        return this.mdbVersion;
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
                if (id == 3543620)
                {
                    this.bindIp = (String)value;
                    return;
                }
                if (id == 10527130)
                {
                    this.subType = (MongoDBServerSubType)value;
                    return;
                }
            case 1:
                if (id == 6044041)
                {
                    this.logPath = (String)value;
                    return;
                }
                if (id == 11679011)
                {
                    this.configFilePath = (String)value;
                    return;
                }
                if (id == 15129551)
                {
                    this.osUser = (String)value;
                    return;
                }
            case 2:
                if (id == 2374442)
                {
                    this.portNumber = (Integer)value;
                    return;
                }
                if (id == 3474012)
                {
                    this.health = (Integer)value;
                    return;
                }
                if (id == 15869612)
                {
                    this.isLoggingEnabled = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 13760493)
                {
                    this.engineName = (String)value;
                    return;
                }
            case 4:
                if (id == 3506294)
                {
                    this.role = (MongoDBServerRole)value;
                    return;
                }
                if (id == 8746704)
                {
                    this.repsetName = (String)value;
                    return;
                }
            case 5:
                if (id == 10543855)
                {
                    this.dataPath = (String)value;
                    return;
                }
            case 6:
                if (id == 8616396)
                {
                    this.binPath = (String)value;
                    return;
                }
            case 7:
                if (id == 4848227)
                {
                    this.cmdLineOption = (String)value;
                    return;
                }
                if (id == 7928137)
                {
                    this.useAsDataAccessNode = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4226328)
                {
                    this.configFileContents = (String)value;
                    return;
                }
            case 9:
                if (id == 1232979)
                {
                    this.hostName = (String)value;
                    return;
                }
                if (id == 1242059)
                {
                    this.client = (ClientEntity)value;
                    return;
                }
                if (id == 4871509)
                {
                    this.memberId = (Integer)value;
                    return;
                }
                if (id == 6383789)
                {
                    this.mdbVersion = (String)value;
                    return;
                }
        }
    }
}
