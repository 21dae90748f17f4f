package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CassandraNode Java Class definition</p>
*/

@Id(16218058)
@TagId(30)
public class CassandraNode extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String HOST_ID = "hostId";
        String CLIENT_NODE = "clientNode";
        String NODE_NAME = "nodeName";
        String IP_ADDRESS = "ipAddress";
        String DATA_CENTER = "dataCenter";
        String RAC_VALUE = "racValue";
        String USER_PASSWORD = "userPassword";
        String TOKEN_LIST = "tokenList";
        String STATUS = "status";
        String IS_DEAD = "isDead";
        String DATA_DIR = "dataDir";
        String BIN_DIR = "binDir";
        String CONFIG_FILE = "configFile";
        String IS_SUPPORT_INCREMENTAL = "isSupportIncremental";
        String JAVA_HOME = "javaHome";
        String JMX_CONNECTION = "jmxConnection";
        String IS_PLACE_HOLDER = "isPlaceHolder";
        String AUTH_CONFIG = "authConfig";
        String AGENT_INSTANCE_NAME = "agentInstanceName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef HostId = new BinaryFieldDef(Fields.HOST_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13251811, false, false);
        BinaryFieldDef ClientNode = new BinaryFieldDef(Fields.CLIENT_NODE, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 11745389, false, false);
        BinaryFieldDef NodeName = new BinaryFieldDef(Fields.NODE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15584173, false, false);
        BinaryFieldDef IpAddress = new BinaryFieldDef(Fields.IP_ADDRESS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6642893, false, false);
        BinaryFieldDef DataCenter = new BinaryFieldDef(Fields.DATA_CENTER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16433311, false, false);
        BinaryFieldDef RacValue = new BinaryFieldDef(Fields.RAC_VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6018493, false, false);
        BinaryFieldDef UserPassword = new BinaryFieldDef(Fields.USER_PASSWORD, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 12849030, false, false);
        BinaryFieldDef TokenList = new BinaryFieldDef(Fields.TOKEN_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7027255, false, false);
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", 513125095, "CassandraNodeState", 0, 0, 0, false, false, false, true, 0, 13488114, false, false);
        BinaryFieldDef IsDead = new BinaryFieldDef(Fields.IS_DEAD, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10606766, false, false);
        BinaryFieldDef DataDir = new BinaryFieldDef(Fields.DATA_DIR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 328835, false, false);
        BinaryFieldDef BinDir = new BinaryFieldDef(Fields.BIN_DIR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3513862, false, false);
        BinaryFieldDef ConfigFile = new BinaryFieldDef(Fields.CONFIG_FILE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9010142, false, false);
        BinaryFieldDef IsSupportIncremental = new BinaryFieldDef(Fields.IS_SUPPORT_INCREMENTAL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13011797, false, false);
        BinaryFieldDef JavaHome = new BinaryFieldDef(Fields.JAVA_HOME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5124641, false, false);
        BinaryFieldDef JmxConnection = new BinaryFieldDef(Fields.JMX_CONNECTION, "", "", 508391475, "JmxConnection", 0, 0, 0, false, false, false, true, 0, 11419731, false, false);
        BinaryFieldDef IsPlaceHolder = new BinaryFieldDef(Fields.IS_PLACE_HOLDER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 134665, false, false);
        BinaryFieldDef AuthConfig = new BinaryFieldDef(Fields.AUTH_CONFIG, "", "", 505498410, "AuthConfig", 0, 0, 0, false, false, false, true, 0, 5205770, false, false);
        BinaryFieldDef AgentInstanceName = new BinaryFieldDef(Fields.AGENT_INSTANCE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1730661, false, false);
    }

    protected String  hostId = null;
    protected ClientEntity  clientNode = null;
    protected String  nodeName = null;
    protected String  ipAddress = null;
    protected String  dataCenter = null;
    protected String  racValue = null;
    protected UserPassword  userPassword = null;
    protected String  tokenList = null;
    protected CassandraNodeState  status = null;
    protected Boolean  isDead = null;
    protected String  dataDir = null;
    protected String  binDir = null;
    protected String  configFile = null;
    protected Boolean  isSupportIncremental = null;
    protected String  javaHome = null;
    protected telnerex.msgs.App.JmxConnection  jmxConnection = null;
    protected Boolean  isPlaceHolder = null;
    protected AuthConfig  authConfig = null;
    protected String  agentInstanceName = null;

    public CassandraNode()
    {
    }

   /**
    *Gets the value of the 'HostId' property.
    */ 
    public String getHostId(boolean checkNull)
    {
        if(checkNull)
        {
            return getHostId();
        }
        else{
            return hostId;
        }
    }

   /**
    *Gets the value of the 'HostId' property.
    */      
    public String getHostId()
    {
        if(hostId == null)
        {
            hostId = "";
        }
        return hostId;
    }

   /**
    *Sets the value of the 'HostId' property.
    */   
    public void setHostId(String hostId)
    {
        String _oldHostId = this.hostId;
        this.hostId = hostId;
        firePropertyChange(Fields.HOST_ID, _oldHostId, this.hostId); 
    }

   /**
    *Gets the value of the 'ClientNode' property.
    */ 
    public ClientEntity getClientNode(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientNode();
        }
        else{
            return clientNode;
        }
    }

   /**
    *Gets the value of the 'ClientNode' property.
    */      
    public ClientEntity getClientNode()
    {
        if(clientNode == null)
        {
            clientNode = new ClientEntity();
        }
        return clientNode;
    }

   /**
    *Sets the value of the 'ClientNode' property.
    */   
    public void setClientNode(ClientEntity clientNode)
    {
        ClientEntity _oldClientNode = this.clientNode;
        this.clientNode = clientNode;
        firePropertyChange(Fields.CLIENT_NODE, _oldClientNode, this.clientNode); 
    }

   /**
    *Gets the value of the 'NodeName' property.
    */ 
    public String getNodeName(boolean checkNull)
    {
        if(checkNull)
        {
            return getNodeName();
        }
        else{
            return nodeName;
        }
    }

   /**
    *Gets the value of the 'NodeName' property.
    */      
    public String getNodeName()
    {
        if(nodeName == null)
        {
            nodeName = "";
        }
        return nodeName;
    }

   /**
    *Sets the value of the 'NodeName' property.
    */   
    public void setNodeName(String nodeName)
    {
        String _oldNodeName = this.nodeName;
        this.nodeName = nodeName;
        firePropertyChange(Fields.NODE_NAME, _oldNodeName, this.nodeName); 
    }

   /**
    *Gets the value of the 'IpAddress' property.
    */ 
    public String getIpAddress(boolean checkNull)
    {
        if(checkNull)
        {
            return getIpAddress();
        }
        else{
            return ipAddress;
        }
    }

   /**
    *Gets the value of the 'IpAddress' property.
    */      
    public String getIpAddress()
    {
        if(ipAddress == null)
        {
            ipAddress = "";
        }
        return ipAddress;
    }

   /**
    *Sets the value of the 'IpAddress' property.
    */   
    public void setIpAddress(String ipAddress)
    {
        String _oldIpAddress = this.ipAddress;
        this.ipAddress = ipAddress;
        firePropertyChange(Fields.IP_ADDRESS, _oldIpAddress, this.ipAddress); 
    }

   /**
    *Gets the value of the 'DataCenter' property.
    */ 
    public String getDataCenter(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataCenter();
        }
        else{
            return dataCenter;
        }
    }

   /**
    *Gets the value of the 'DataCenter' property.
    */      
    public String getDataCenter()
    {
        if(dataCenter == null)
        {
            dataCenter = "";
        }
        return dataCenter;
    }

   /**
    *Sets the value of the 'DataCenter' property.
    */   
    public void setDataCenter(String dataCenter)
    {
        String _oldDataCenter = this.dataCenter;
        this.dataCenter = dataCenter;
        firePropertyChange(Fields.DATA_CENTER, _oldDataCenter, this.dataCenter); 
    }

   /**
    *Gets the value of the 'RacValue' property.
    */ 
    public String getRacValue(boolean checkNull)
    {
        if(checkNull)
        {
            return getRacValue();
        }
        else{
            return racValue;
        }
    }

   /**
    *Gets the value of the 'RacValue' property.
    */      
    public String getRacValue()
    {
        if(racValue == null)
        {
            racValue = "";
        }
        return racValue;
    }

   /**
    *Sets the value of the 'RacValue' property.
    */   
    public void setRacValue(String racValue)
    {
        String _oldRacValue = this.racValue;
        this.racValue = racValue;
        firePropertyChange(Fields.RAC_VALUE, _oldRacValue, this.racValue); 
    }

   /**
    *Gets the value of the 'UserPassword' property.
    */ 
    public UserPassword getUserPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserPassword();
        }
        else{
            return userPassword;
        }
    }

   /**
    *Gets the value of the 'UserPassword' property.
    */      
    public UserPassword getUserPassword()
    {
        if(userPassword == null)
        {
            userPassword = new UserPassword();
        }
        return userPassword;
    }

   /**
    *Sets the value of the 'UserPassword' property.
    */   
    public void setUserPassword(UserPassword userPassword)
    {
        UserPassword _oldUserPassword = this.userPassword;
        this.userPassword = userPassword;
        firePropertyChange(Fields.USER_PASSWORD, _oldUserPassword, this.userPassword); 
    }

   /**
    *Gets the value of the 'TokenList' property.
    */ 
    public String getTokenList(boolean checkNull)
    {
        if(checkNull)
        {
            return getTokenList();
        }
        else{
            return tokenList;
        }
    }

   /**
    *Gets the value of the 'TokenList' property.
    */      
    public String getTokenList()
    {
        if(tokenList == null)
        {
            tokenList = "";
        }
        return tokenList;
    }

   /**
    *Sets the value of the 'TokenList' property.
    */   
    public void setTokenList(String tokenList)
    {
        String _oldTokenList = this.tokenList;
        this.tokenList = tokenList;
        firePropertyChange(Fields.TOKEN_LIST, _oldTokenList, this.tokenList); 
    }

   /**
    *Gets the value of the 'Status' property.
    */ 
    public CassandraNodeState getStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatus();
        }
        else{
            return status;
        }
    }

   /**
    *Gets the value of the 'Status' property.
    */      
    public CassandraNodeState getStatus()
    {
        if(status == null)
        {
            status = new CassandraNodeState();
        }
        return status;
    }

   /**
    *Sets the value of the 'Status' property.
    */   
    public void setStatus(CassandraNodeState status)
    {
        CassandraNodeState _oldStatus = this.status;
        this.status = status;
        firePropertyChange(Fields.STATUS, _oldStatus, this.status); 
    }

   /**
    *Gets the value of the 'IsDead' property.
    */ 
    public Boolean getIsDead(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDead();
        }
        else{
            return isDead;
        }
    }

   /**
    *Gets the value of the 'IsDead' property.
    */      
    public boolean getIsDead()
    {
        if(isDead == null)
        {
            isDead = false;
        }
        return isDead;
    }

   /**
    *Sets the value of the 'IsDead' property.
    */   
    public void setIsDead(boolean isDead)
    {
        Boolean _oldIsDead = this.isDead;
        this.isDead = isDead;
        firePropertyChange(Fields.IS_DEAD, _oldIsDead, this.isDead); 
    }

   /**
    *Gets the value of the 'DataDir' property.
    */ 
    public String getDataDir(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataDir();
        }
        else{
            return dataDir;
        }
    }

   /**
    *Gets the value of the 'DataDir' property.
    */      
    public String getDataDir()
    {
        if(dataDir == null)
        {
            dataDir = "";
        }
        return dataDir;
    }

   /**
    *Sets the value of the 'DataDir' property.
    */   
    public void setDataDir(String dataDir)
    {
        String _oldDataDir = this.dataDir;
        this.dataDir = dataDir;
        firePropertyChange(Fields.DATA_DIR, _oldDataDir, this.dataDir); 
    }

   /**
    *Gets the value of the 'BinDir' property.
    */ 
    public String getBinDir(boolean checkNull)
    {
        if(checkNull)
        {
            return getBinDir();
        }
        else{
            return binDir;
        }
    }

   /**
    *Gets the value of the 'BinDir' property.
    */      
    public String getBinDir()
    {
        if(binDir == null)
        {
            binDir = "";
        }
        return binDir;
    }

   /**
    *Sets the value of the 'BinDir' property.
    */   
    public void setBinDir(String binDir)
    {
        String _oldBinDir = this.binDir;
        this.binDir = binDir;
        firePropertyChange(Fields.BIN_DIR, _oldBinDir, this.binDir); 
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
    *Gets the value of the 'IsSupportIncremental' property.
    */ 
    public Boolean getIsSupportIncremental(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsSupportIncremental();
        }
        else{
            return isSupportIncremental;
        }
    }

   /**
    *Gets the value of the 'IsSupportIncremental' property.
    */      
    public boolean getIsSupportIncremental()
    {
        if(isSupportIncremental == null)
        {
            isSupportIncremental = false;
        }
        return isSupportIncremental;
    }

   /**
    *Sets the value of the 'IsSupportIncremental' property.
    */   
    public void setIsSupportIncremental(boolean isSupportIncremental)
    {
        Boolean _oldIsSupportIncremental = this.isSupportIncremental;
        this.isSupportIncremental = isSupportIncremental;
        firePropertyChange(Fields.IS_SUPPORT_INCREMENTAL, _oldIsSupportIncremental, this.isSupportIncremental); 
    }

   /**
    *Gets the value of the 'JavaHome' property.
    */ 
    public String getJavaHome(boolean checkNull)
    {
        if(checkNull)
        {
            return getJavaHome();
        }
        else{
            return javaHome;
        }
    }

   /**
    *Gets the value of the 'JavaHome' property.
    */      
    public String getJavaHome()
    {
        if(javaHome == null)
        {
            javaHome = "";
        }
        return javaHome;
    }

   /**
    *Sets the value of the 'JavaHome' property.
    */   
    public void setJavaHome(String javaHome)
    {
        String _oldJavaHome = this.javaHome;
        this.javaHome = javaHome;
        firePropertyChange(Fields.JAVA_HOME, _oldJavaHome, this.javaHome); 
    }

   /**
    *Gets the value of the 'JmxConnection' property.
    */ 
    public telnerex.msgs.App.JmxConnection getJmxConnection(boolean checkNull)
    {
        if(checkNull)
        {
            return getJmxConnection();
        }
        else{
            return jmxConnection;
        }
    }

   /**
    *Gets the value of the 'JmxConnection' property.
    */      
    public telnerex.msgs.App.JmxConnection getJmxConnection()
    {
        if(jmxConnection == null)
        {
            jmxConnection = new telnerex.msgs.App.JmxConnection();
        }
        return jmxConnection;
    }

   /**
    *Sets the value of the 'JmxConnection' property.
    */   
    public void setJmxConnection(telnerex.msgs.App.JmxConnection jmxConnection)
    {
        telnerex.msgs.App.JmxConnection _oldJmxConnection = this.jmxConnection;
        this.jmxConnection = jmxConnection;
        firePropertyChange(Fields.JMX_CONNECTION, _oldJmxConnection, this.jmxConnection); 
    }

   /**
    *Gets the value of the 'IsPlaceHolder' property.
    */ 
    public Boolean getIsPlaceHolder(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsPlaceHolder();
        }
        else{
            return isPlaceHolder;
        }
    }

   /**
    *Gets the value of the 'IsPlaceHolder' property.
    */      
    public boolean getIsPlaceHolder()
    {
        if(isPlaceHolder == null)
        {
            isPlaceHolder = false;
        }
        return isPlaceHolder;
    }

   /**
    *Sets the value of the 'IsPlaceHolder' property.
    */   
    public void setIsPlaceHolder(boolean isPlaceHolder)
    {
        Boolean _oldIsPlaceHolder = this.isPlaceHolder;
        this.isPlaceHolder = isPlaceHolder;
        firePropertyChange(Fields.IS_PLACE_HOLDER, _oldIsPlaceHolder, this.isPlaceHolder); 
    }

   /**
    *Gets the value of the 'AuthConfig' property.
    */ 
    public AuthConfig getAuthConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getAuthConfig();
        }
        else{
            return authConfig;
        }
    }

   /**
    *Gets the value of the 'AuthConfig' property.
    */      
    public AuthConfig getAuthConfig()
    {
        if(authConfig == null)
        {
            authConfig = new AuthConfig();
        }
        return authConfig;
    }

   /**
    *Sets the value of the 'AuthConfig' property.
    */   
    public void setAuthConfig(AuthConfig authConfig)
    {
        AuthConfig _oldAuthConfig = this.authConfig;
        this.authConfig = authConfig;
        firePropertyChange(Fields.AUTH_CONFIG, _oldAuthConfig, this.authConfig); 
    }

   /**
    *Gets the value of the 'AgentInstanceName' property.
    */ 
    public String getAgentInstanceName(boolean checkNull)
    {
        if(checkNull)
        {
            return getAgentInstanceName();
        }
        else{
            return agentInstanceName;
        }
    }

   /**
    *Gets the value of the 'AgentInstanceName' property.
    */      
    public String getAgentInstanceName()
    {
        if(agentInstanceName == null)
        {
            agentInstanceName = "";
        }
        return agentInstanceName;
    }

   /**
    *Sets the value of the 'AgentInstanceName' property.
    */   
    public void setAgentInstanceName(String agentInstanceName)
    {
        String _oldAgentInstanceName = this.agentInstanceName;
        this.agentInstanceName = agentInstanceName;
        firePropertyChange(Fields.AGENT_INSTANCE_NAME, _oldAgentInstanceName, this.agentInstanceName); 
    }

   /**
    *Gets the names of the fields declared in the CASSANDRANODE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.HOST_ID);
        allFields.add(Fields.CLIENT_NODE);
        allFields.add(Fields.NODE_NAME);
        allFields.add(Fields.IP_ADDRESS);
        allFields.add(Fields.DATA_CENTER);
        allFields.add(Fields.RAC_VALUE);
        allFields.add(Fields.USER_PASSWORD);
        allFields.add(Fields.TOKEN_LIST);
        allFields.add(Fields.STATUS);
        allFields.add(Fields.IS_DEAD);
        allFields.add(Fields.DATA_DIR);
        allFields.add(Fields.BIN_DIR);
        allFields.add(Fields.CONFIG_FILE);
        allFields.add(Fields.IS_SUPPORT_INCREMENTAL);
        allFields.add(Fields.JAVA_HOME);
        allFields.add(Fields.JMX_CONNECTION);
        allFields.add(Fields.IS_PLACE_HOLDER);
        allFields.add(Fields.AUTH_CONFIG);
        allFields.add(Fields.AGENT_INSTANCE_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CASSANDRANODE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.HostId);
        fDefList.add(FieldDefs.ClientNode);
        fDefList.add(FieldDefs.NodeName);
        fDefList.add(FieldDefs.IpAddress);
        fDefList.add(FieldDefs.DataCenter);
        fDefList.add(FieldDefs.RacValue);
        fDefList.add(FieldDefs.UserPassword);
        fDefList.add(FieldDefs.TokenList);
        fDefList.add(FieldDefs.Status);
        fDefList.add(FieldDefs.IsDead);
        fDefList.add(FieldDefs.DataDir);
        fDefList.add(FieldDefs.BinDir);
        fDefList.add(FieldDefs.ConfigFile);
        fDefList.add(FieldDefs.IsSupportIncremental);
        fDefList.add(FieldDefs.JavaHome);
        fDefList.add(FieldDefs.JmxConnection);
        fDefList.add(FieldDefs.IsPlaceHolder);
        fDefList.add(FieldDefs.AuthConfig);
        fDefList.add(FieldDefs.AgentInstanceName);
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
                if (id == 5205770)
                    return FieldDefs.AuthConfig;
                if (id == 12849030)
                    return FieldDefs.UserPassword;
            case 1:
                if (id == 1730661)
                    return FieldDefs.AgentInstanceName;
                if (id == 5124641)
                    return FieldDefs.JavaHome;
                if (id == 11419731)
                    return FieldDefs.JmxConnection;
                if (id == 13251811)
                    return FieldDefs.HostId;
                if (id == 16433311)
                    return FieldDefs.DataCenter;
            case 2:
                if (id == 3513862)
                    return FieldDefs.BinDir;
                if (id == 9010142)
                    return FieldDefs.ConfigFile;
            case 3:
                if (id == 6018493)
                    return FieldDefs.RacValue;
                if (id == 6642893)
                    return FieldDefs.IpAddress;
                if (id == 15584173)
                    return FieldDefs.NodeName;
            case 4:
                if (id == 13488114)
                    return FieldDefs.Status;
            case 5:
                if (id == 134665)
                    return FieldDefs.IsPlaceHolder;
                if (id == 328835)
                    return FieldDefs.DataDir;
                if (id == 7027255)
                    return FieldDefs.TokenList;
            case 6:
                if (id == 10606766)
                    return FieldDefs.IsDead;
            case 7:
                if (id == 13011797)
                    return FieldDefs.IsSupportIncremental;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 11745389)
                    return FieldDefs.ClientNode;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16218058;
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
                if (id == 5205770)
                        return this.authConfig;
                if (id == 12849030)
                        return this.userPassword;
            case 1:
                if (id == 1730661)
                        return this.agentInstanceName;
                if (id == 5124641)
                        return this.javaHome;
                if (id == 11419731)
                        return this.jmxConnection;
                if (id == 13251811)
                        return this.hostId;
                if (id == 16433311)
                        return this.dataCenter;
            case 2:
                if (id == 3513862)
                        return this.binDir;
                if (id == 9010142)
                        return this.configFile;
            case 3:
                if (id == 6018493)
                        return this.racValue;
                if (id == 6642893)
                        return this.ipAddress;
                if (id == 15584173)
                        return this.nodeName;
            case 4:
                if (id == 13488114)
                        return this.status;
            case 5:
                if (id == 134665)
                        return this.isPlaceHolder;
                if (id == 328835)
                        return this.dataDir;
                if (id == 7027255)
                        return this.tokenList;
            case 6:
                if (id == 10606766)
                        return this.isDead;
            case 7:
                if (id == 13011797)
                        return this.isSupportIncremental;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 11745389)
                        return this.clientNode;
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
                if (id == 5205770)
                {
                    this.authConfig = (AuthConfig)value;
                    return;
                }
                if (id == 12849030)
                {
                    this.userPassword = (UserPassword)value;
                    return;
                }
            case 1:
                if (id == 1730661)
                {
                    this.agentInstanceName = (String)value;
                    return;
                }
                if (id == 5124641)
                {
                    this.javaHome = (String)value;
                    return;
                }
                if (id == 11419731)
                {
                    this.jmxConnection = (telnerex.msgs.App.JmxConnection)value;
                    return;
                }
                if (id == 13251811)
                {
                    this.hostId = (String)value;
                    return;
                }
                if (id == 16433311)
                {
                    this.dataCenter = (String)value;
                    return;
                }
            case 2:
                if (id == 3513862)
                {
                    this.binDir = (String)value;
                    return;
                }
                if (id == 9010142)
                {
                    this.configFile = (String)value;
                    return;
                }
            case 3:
                if (id == 6018493)
                {
                    this.racValue = (String)value;
                    return;
                }
                if (id == 6642893)
                {
                    this.ipAddress = (String)value;
                    return;
                }
                if (id == 15584173)
                {
                    this.nodeName = (String)value;
                    return;
                }
            case 4:
                if (id == 13488114)
                {
                    this.status = (CassandraNodeState)value;
                    return;
                }
            case 5:
                if (id == 134665)
                {
                    this.isPlaceHolder = (Boolean)value;
                    return;
                }
                if (id == 328835)
                {
                    this.dataDir = (String)value;
                    return;
                }
                if (id == 7027255)
                {
                    this.tokenList = (String)value;
                    return;
                }
            case 6:
                if (id == 10606766)
                {
                    this.isDead = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13011797)
                {
                    this.isSupportIncremental = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 11745389)
                {
                    this.clientNode = (ClientEntity)value;
                    return;
                }
        }
    }
}
