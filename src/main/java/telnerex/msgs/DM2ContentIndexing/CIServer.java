package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CIServer Java Class definition</p>
*/

@Id(16564041)
@TagId(97)
public class CIServer extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENGINE_NAME = "engineName";
        String CLOUD_ID = "cloudID";
        String CCN = "ccn";
        String CI_SERVER_URL = "CIServerURL";
        String IS_UNITY = "isUnity";
        String IS_DEFAULT_CI_SERVER = "isDefaultCIServer";
        String TYPE = "type";
        String BASE_PORT = "basePort";
        String CLIENT_NAME = "clientName";
        String HOST_NAME = "hostName";
        String VERSION = "version";
        String CLIENT_ID = "clientId";
        String ENGINE_ID = "engineID";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EngineName = new BinaryFieldDef(Fields.ENGINE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13760493, false, false);
        BinaryFieldDef CloudID = new BinaryFieldDef(Fields.CLOUD_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10956304, false, false);
        BinaryFieldDef Ccn = new BinaryFieldDef(Fields.CCN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 98318, false, false);
        BinaryFieldDef CIServerURL = new BinaryFieldDef(Fields.CI_SERVER_URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7952742, false, false);
        BinaryFieldDef IsUnity = new BinaryFieldDef(Fields.IS_UNITY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9241707, false, false);
        BinaryFieldDef IsDefaultCIServer = new BinaryFieldDef(Fields.IS_DEFAULT_CI_SERVER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13824, false, false);
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3575610, false, false);
        BinaryFieldDef BasePort = new BinaryFieldDef(Fields.BASE_PORT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6439666, false, false);
        BinaryFieldDef ClientName = new BinaryFieldDef(Fields.CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11732214, false, false);
        BinaryFieldDef HostName = new BinaryFieldDef(Fields.HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1232979, false, false);
        BinaryFieldDef Version = new BinaryFieldDef(Fields.VERSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16063704, false, false);
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef EngineID = new BinaryFieldDef(Fields.ENGINE_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8551133, false, false);
    }

    protected String  engineName = null;
    protected Integer  cloudID = null;
    protected String  ccn = null;
    protected String  CIServerURL = null;
    protected Boolean  isUnity = null;
    protected String  isDefaultCIServer = null;
    protected String  type = null;
    protected String  basePort = null;
    protected String  clientName = null;
    protected String  hostName = null;
    protected String  version = null;
    protected Integer  clientId = null;
    protected String  engineID = null;

    public CIServer()
    {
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
    *Gets the value of the 'CloudID' property.
    */ 
    public Integer getCloudID(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudID();
        }
        else{
            return cloudID;
        }
    }

   /**
    *Gets the value of the 'CloudID' property.
    */      
    public int getCloudID()
    {
        if(cloudID == null)
        {
            cloudID = 0;
        }
        return cloudID;
    }

   /**
    *Sets the value of the 'CloudID' property.
    */   
    public void setCloudID(int cloudID)
    {
        Integer _oldCloudID = this.cloudID;
        this.cloudID = cloudID;
        firePropertyChange(Fields.CLOUD_ID, _oldCloudID, this.cloudID); 
    }

   /**
    *Gets the value of the 'Ccn' property.
    */ 
    public String getCcn(boolean checkNull)
    {
        if(checkNull)
        {
            return getCcn();
        }
        else{
            return ccn;
        }
    }

   /**
    *Gets the value of the 'Ccn' property.
    */      
    public String getCcn()
    {
        if(ccn == null)
        {
            ccn = "";
        }
        return ccn;
    }

   /**
    *Sets the value of the 'Ccn' property.
    */   
    public void setCcn(String ccn)
    {
        String _oldCcn = this.ccn;
        this.ccn = ccn;
        firePropertyChange(Fields.CCN, _oldCcn, this.ccn); 
    }

   /**
    *Gets the value of the 'CIServerURL' property.
    */ 
    public String getCIServerURL(boolean checkNull)
    {
        if(checkNull)
        {
            return getCIServerURL();
        }
        else{
            return CIServerURL;
        }
    }

   /**
    *Gets the value of the 'CIServerURL' property.
    */      
    public String getCIServerURL()
    {
        if(CIServerURL == null)
        {
            CIServerURL = "";
        }
        return CIServerURL;
    }

   /**
    *Sets the value of the 'CIServerURL' property.
    */   
    public void setCIServerURL(String CIServerURL)
    {
        String _oldCIServerURL = this.CIServerURL;
        this.CIServerURL = CIServerURL;
        firePropertyChange(Fields.CI_SERVER_URL, _oldCIServerURL, this.CIServerURL); 
    }

   /**
    *Gets the value of the 'IsUnity' property.
    */ 
    public Boolean getIsUnity(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsUnity();
        }
        else{
            return isUnity;
        }
    }

   /**
    *Gets the value of the 'IsUnity' property.
    */      
    public boolean getIsUnity()
    {
        if(isUnity == null)
        {
            isUnity = false;
        }
        return isUnity;
    }

   /**
    *Sets the value of the 'IsUnity' property.
    */   
    public void setIsUnity(boolean isUnity)
    {
        Boolean _oldIsUnity = this.isUnity;
        this.isUnity = isUnity;
        firePropertyChange(Fields.IS_UNITY, _oldIsUnity, this.isUnity); 
    }

   /**
    *Gets the value of the 'IsDefaultCIServer' property.
    */ 
    public String getIsDefaultCIServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDefaultCIServer();
        }
        else{
            return isDefaultCIServer;
        }
    }

   /**
    *Gets the value of the 'IsDefaultCIServer' property.
    */      
    public String getIsDefaultCIServer()
    {
        if(isDefaultCIServer == null)
        {
            isDefaultCIServer = "";
        }
        return isDefaultCIServer;
    }

   /**
    *Sets the value of the 'IsDefaultCIServer' property.
    */   
    public void setIsDefaultCIServer(String isDefaultCIServer)
    {
        String _oldIsDefaultCIServer = this.isDefaultCIServer;
        this.isDefaultCIServer = isDefaultCIServer;
        firePropertyChange(Fields.IS_DEFAULT_CI_SERVER, _oldIsDefaultCIServer, this.isDefaultCIServer); 
    }

   /**
    *Gets the value of the 'Type' property.
    */ 
    public String getType(boolean checkNull)
    {
        if(checkNull)
        {
            return getType();
        }
        else{
            return type;
        }
    }

   /**
    *Gets the value of the 'Type' property.
    */      
    public String getType()
    {
        if(type == null)
        {
            type = "";
        }
        return type;
    }

   /**
    *Sets the value of the 'Type' property.
    */   
    public void setType(String type)
    {
        String _oldType = this.type;
        this.type = type;
        firePropertyChange(Fields.TYPE, _oldType, this.type); 
    }

   /**
    *Gets the value of the 'BasePort' property.
    */ 
    public String getBasePort(boolean checkNull)
    {
        if(checkNull)
        {
            return getBasePort();
        }
        else{
            return basePort;
        }
    }

   /**
    *Gets the value of the 'BasePort' property.
    */      
    public String getBasePort()
    {
        if(basePort == null)
        {
            basePort = "";
        }
        return basePort;
    }

   /**
    *Sets the value of the 'BasePort' property.
    */   
    public void setBasePort(String basePort)
    {
        String _oldBasePort = this.basePort;
        this.basePort = basePort;
        firePropertyChange(Fields.BASE_PORT, _oldBasePort, this.basePort); 
    }

   /**
    *Gets the value of the 'ClientName' property.
    */ 
    public String getClientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientName();
        }
        else{
            return clientName;
        }
    }

   /**
    *Gets the value of the 'ClientName' property.
    */      
    public String getClientName()
    {
        if(clientName == null)
        {
            clientName = "";
        }
        return clientName;
    }

   /**
    *Sets the value of the 'ClientName' property.
    */   
    public void setClientName(String clientName)
    {
        String _oldClientName = this.clientName;
        this.clientName = clientName;
        firePropertyChange(Fields.CLIENT_NAME, _oldClientName, this.clientName); 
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
    *Gets the value of the 'Version' property.
    */ 
    public String getVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getVersion();
        }
        else{
            return version;
        }
    }

   /**
    *Gets the value of the 'Version' property.
    */      
    public String getVersion()
    {
        if(version == null)
        {
            version = "";
        }
        return version;
    }

   /**
    *Sets the value of the 'Version' property.
    */   
    public void setVersion(String version)
    {
        String _oldVersion = this.version;
        this.version = version;
        firePropertyChange(Fields.VERSION, _oldVersion, this.version); 
    }

   /**
    *Gets the value of the 'ClientId' property.
    */ 
    public Integer getClientId(boolean checkNull)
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
    public int getClientId()
    {
        if(clientId == null)
        {
            clientId = 0;
        }
        return clientId;
    }

   /**
    *Sets the value of the 'ClientId' property.
    */   
    public void setClientId(int clientId)
    {
        Integer _oldClientId = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, _oldClientId, this.clientId); 
    }

   /**
    *Gets the value of the 'EngineID' property.
    */ 
    public String getEngineID(boolean checkNull)
    {
        if(checkNull)
        {
            return getEngineID();
        }
        else{
            return engineID;
        }
    }

   /**
    *Gets the value of the 'EngineID' property.
    */      
    public String getEngineID()
    {
        if(engineID == null)
        {
            engineID = "";
        }
        return engineID;
    }

   /**
    *Sets the value of the 'EngineID' property.
    */   
    public void setEngineID(String engineID)
    {
        String _oldEngineID = this.engineID;
        this.engineID = engineID;
        firePropertyChange(Fields.ENGINE_ID, _oldEngineID, this.engineID); 
    }

   /**
    *Gets the names of the fields declared in the CISERVER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENGINE_NAME);
        allFields.add(Fields.CLOUD_ID);
        allFields.add(Fields.CCN);
        allFields.add(Fields.CI_SERVER_URL);
        allFields.add(Fields.IS_UNITY);
        allFields.add(Fields.IS_DEFAULT_CI_SERVER);
        allFields.add(Fields.TYPE);
        allFields.add(Fields.BASE_PORT);
        allFields.add(Fields.CLIENT_NAME);
        allFields.add(Fields.HOST_NAME);
        allFields.add(Fields.VERSION);
        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.ENGINE_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CISERVER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EngineName);
        fDefList.add(FieldDefs.CloudID);
        fDefList.add(FieldDefs.Ccn);
        fDefList.add(FieldDefs.CIServerURL);
        fDefList.add(FieldDefs.IsUnity);
        fDefList.add(FieldDefs.IsDefaultCIServer);
        fDefList.add(FieldDefs.Type);
        fDefList.add(FieldDefs.BasePort);
        fDefList.add(FieldDefs.ClientName);
        fDefList.add(FieldDefs.HostName);
        fDefList.add(FieldDefs.Version);
        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.EngineID);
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
                if (id == 3575610)
                    return FieldDefs.Type;
            case 2:
                if (id == 7952742)
                    return FieldDefs.CIServerURL;
            case 3:
                if (id == 8551133)
                    return FieldDefs.EngineID;
                if (id == 13760493)
                    return FieldDefs.EngineName;
            case 4:
                if (id == 13824)
                    return FieldDefs.IsDefaultCIServer;
                if (id == 10956304)
                    return FieldDefs.CloudID;
                if (id == 11732214)
                    return FieldDefs.ClientName;
                if (id == 16063704)
                    return FieldDefs.Version;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
                if (id == 6439666)
                    return FieldDefs.BasePort;
            case 7:
                if (id == 9241707)
                    return FieldDefs.IsUnity;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 98318)
                    return FieldDefs.Ccn;
            case 9:
                if (id == 1232979)
                    return FieldDefs.HostName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16564041;
    }

    public int getTagIdValue() 
    {
        return 97;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 3575610)
                        return this.type;
            case 2:
                if (id == 7952742)
                        return this.CIServerURL;
            case 3:
                if (id == 8551133)
                        return this.engineID;
                if (id == 13760493)
                        return this.engineName;
            case 4:
                if (id == 13824)
                        return this.isDefaultCIServer;
                if (id == 10956304)
                        return this.cloudID;
                if (id == 11732214)
                        return this.clientName;
                if (id == 16063704)
                        return this.version;
            case 6:
                if (id == 2438726)
                        return this.clientId;
                if (id == 6439666)
                        return this.basePort;
            case 7:
                if (id == 9241707)
                        return this.isUnity;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 98318)
                        return this.ccn;
            case 9:
                if (id == 1232979)
                        return this.hostName;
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
                if (id == 3575610)
                {
                    this.type = (String)value;
                    return;
                }
            case 2:
                if (id == 7952742)
                {
                    this.CIServerURL = (String)value;
                    return;
                }
            case 3:
                if (id == 8551133)
                {
                    this.engineID = (String)value;
                    return;
                }
                if (id == 13760493)
                {
                    this.engineName = (String)value;
                    return;
                }
            case 4:
                if (id == 13824)
                {
                    this.isDefaultCIServer = (String)value;
                    return;
                }
                if (id == 10956304)
                {
                    this.cloudID = (Integer)value;
                    return;
                }
                if (id == 11732214)
                {
                    this.clientName = (String)value;
                    return;
                }
                if (id == 16063704)
                {
                    this.version = (String)value;
                    return;
                }
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (Integer)value;
                    return;
                }
                if (id == 6439666)
                {
                    this.basePort = (String)value;
                    return;
                }
            case 7:
                if (id == 9241707)
                {
                    this.isUnity = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 98318)
                {
                    this.ccn = (String)value;
                    return;
                }
            case 9:
                if (id == 1232979)
                {
                    this.hostName = (String)value;
                    return;
                }
        }
    }
}
