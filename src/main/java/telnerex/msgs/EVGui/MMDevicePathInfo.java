package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CredentialEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MMDevicePathInfo Java Class definition</p>
*/

@Id(16313513)
@TagId(50)
public class MMDevicePathInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MEDIA_AGENT = "mediaAgent";
        String ACCESS_TYPE = "accessType";
        String NUM_WRITERS = "numWriters";
        String OP_TYPE = "opType";
        String PATH = "path";
        String PROTOCOL_TYPE = "protocolType";
        String DEVICE_CONTROLLER_ID = "deviceControllerId";
        String DEVICE_ID = "deviceId";
        String ENABLED = "enabled";
        String SAVED_CREDENTIAL = "savedCredential";
        String USER_NAME = "userName";
        String PROXY_PASSWORD = "proxyPassword";
        String PASSWORD = "password";
        String AUTO_PICK_TRANSPORT_TYPE = "autoPickTransportType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MediaAgent = new BinaryFieldDef(Fields.MEDIA_AGENT, "", "", 842523238, "IdName", 0, 0, 0, false, false, false, true, 0, 15937921, false, false);
        BinaryFieldDef AccessType = new BinaryFieldDef(Fields.ACCESS_TYPE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 15623870, false, false);
        BinaryFieldDef NumWriters = new BinaryFieldDef(Fields.NUM_WRITERS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 7992314, false, false);
        BinaryFieldDef OpType = new BinaryFieldDef(Fields.OP_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12335291, false, false);
        BinaryFieldDef Path = new BinaryFieldDef(Fields.PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3433509, false, false);
        BinaryFieldDef ProtocolType = new BinaryFieldDef(Fields.PROTOCOL_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10061298, false, false);
        BinaryFieldDef DeviceControllerId = new BinaryFieldDef(Fields.DEVICE_CONTROLLER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7444301, false, false);
        BinaryFieldDef DeviceId = new BinaryFieldDef(Fields.DEVICE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1894929, false, false);
        BinaryFieldDef Enabled = new BinaryFieldDef(Fields.ENABLED, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 1018689, false, false);
        BinaryFieldDef SavedCredential = new BinaryFieldDef(Fields.SAVED_CREDENTIAL, "", "", 314253114, "CredentialEntity", 0, 0, 0, false, false, false, true, 0, 8451646, false, false);
        BinaryFieldDef UserName = new BinaryFieldDef(Fields.USER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1768694, false, false);
        BinaryFieldDef ProxyPassword = new BinaryFieldDef(Fields.PROXY_PASSWORD, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 12688169, false, false);
        BinaryFieldDef Password = new BinaryFieldDef(Fields.PASSWORD, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 9026203, false, false);
        BinaryFieldDef AutoPickTransportType = new BinaryFieldDef(Fields.AUTO_PICK_TRANSPORT_TYPE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5276019, false, false);
    }

    protected IdName  mediaAgent = null;
    protected Long  accessType = null;
    protected Long  numWriters = null;
    protected Integer  opType = null;
    protected String  path = null;
    protected Integer  protocolType = null;
    protected Integer  deviceControllerId = null;
    protected Integer  deviceId = null;
    protected Long  enabled = null;
    protected CredentialEntity  savedCredential = null;
    protected String  userName = null;
    protected byte[]  proxyPassword = null;
    protected byte[]  password = null;
    protected Boolean  autoPickTransportType = null;

    public MMDevicePathInfo()
    {
    }

   /**
    *Gets the value of the 'MediaAgent' property.
    */ 
    public IdName getMediaAgent(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaAgent();
        }
        else{
            return mediaAgent;
        }
    }

   /**
    *Gets the value of the 'MediaAgent' property.
    */      
    public IdName getMediaAgent()
    {
        if(mediaAgent == null)
        {
            mediaAgent = new IdName();
        }
        return mediaAgent;
    }

   /**
    *Sets the value of the 'MediaAgent' property.
    */   
    public void setMediaAgent(IdName mediaAgent)
    {
        IdName _oldMediaAgent = this.mediaAgent;
        this.mediaAgent = mediaAgent;
        firePropertyChange(Fields.MEDIA_AGENT, _oldMediaAgent, this.mediaAgent); 
    }

   /**
    *Gets the value of the 'AccessType' property.
    */ 
    public Long getAccessType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAccessType();
        }
        else{
            return accessType;
        }
    }

   /**
    *Gets the value of the 'AccessType' property.
    */      
    public long getAccessType()
    {
        if(accessType == null)
        {
            accessType = 0L;
        }
        return accessType;
    }

   /**
    *Sets the value of the 'AccessType' property.
    */   
    public void setAccessType(long accessType)
    {
        Long _oldAccessType = this.accessType;
        this.accessType = accessType;
        firePropertyChange(Fields.ACCESS_TYPE, _oldAccessType, this.accessType); 
    }

   /**
    *Gets the value of the 'NumWriters' property.
    */ 
    public Long getNumWriters(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumWriters();
        }
        else{
            return numWriters;
        }
    }

   /**
    *Gets the value of the 'NumWriters' property.
    */      
    public long getNumWriters()
    {
        if(numWriters == null)
        {
            numWriters = 0L;
        }
        return numWriters;
    }

   /**
    *Sets the value of the 'NumWriters' property.
    */   
    public void setNumWriters(long numWriters)
    {
        Long _oldNumWriters = this.numWriters;
        this.numWriters = numWriters;
        firePropertyChange(Fields.NUM_WRITERS, _oldNumWriters, this.numWriters); 
    }

   /**
    *Gets the value of the 'OpType' property.
    */ 
    public Integer getOpType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOpType();
        }
        else{
            return opType;
        }
    }

   /**
    *Gets the value of the 'OpType' property.
    */      
    public int getOpType()
    {
        if(opType == null)
        {
            opType = 0;
        }
        return opType;
    }

   /**
    *Sets the value of the 'OpType' property.
    */   
    public void setOpType(int opType)
    {
        Integer _oldOpType = this.opType;
        this.opType = opType;
        firePropertyChange(Fields.OP_TYPE, _oldOpType, this.opType); 
    }

   /**
    *Gets the value of the 'Path' property.
    */ 
    public String getPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getPath();
        }
        else{
            return path;
        }
    }

   /**
    *Gets the value of the 'Path' property.
    */      
    public String getPath()
    {
        if(path == null)
        {
            path = "";
        }
        return path;
    }

   /**
    *Sets the value of the 'Path' property.
    */   
    public void setPath(String path)
    {
        String _oldPath = this.path;
        this.path = path;
        firePropertyChange(Fields.PATH, _oldPath, this.path); 
    }

   /**
    *Gets the value of the 'ProtocolType' property.
    */ 
    public Integer getProtocolType(boolean checkNull)
    {
        if(checkNull)
        {
            return getProtocolType();
        }
        else{
            return protocolType;
        }
    }

   /**
    *Gets the value of the 'ProtocolType' property.
    */      
    public int getProtocolType()
    {
        if(protocolType == null)
        {
            protocolType = 0;
        }
        return protocolType;
    }

   /**
    *Sets the value of the 'ProtocolType' property.
    */   
    public void setProtocolType(int protocolType)
    {
        Integer _oldProtocolType = this.protocolType;
        this.protocolType = protocolType;
        firePropertyChange(Fields.PROTOCOL_TYPE, _oldProtocolType, this.protocolType); 
    }

   /**
    *Gets the value of the 'DeviceControllerId' property.
    */ 
    public Integer getDeviceControllerId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeviceControllerId();
        }
        else{
            return deviceControllerId;
        }
    }

   /**
    *Gets the value of the 'DeviceControllerId' property.
    */      
    public int getDeviceControllerId()
    {
        if(deviceControllerId == null)
        {
            deviceControllerId = 0;
        }
        return deviceControllerId;
    }

   /**
    *Sets the value of the 'DeviceControllerId' property.
    */   
    public void setDeviceControllerId(int deviceControllerId)
    {
        Integer _oldDeviceControllerId = this.deviceControllerId;
        this.deviceControllerId = deviceControllerId;
        firePropertyChange(Fields.DEVICE_CONTROLLER_ID, _oldDeviceControllerId, this.deviceControllerId); 
    }

   /**
    *Gets the value of the 'DeviceId' property.
    */ 
    public Integer getDeviceId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeviceId();
        }
        else{
            return deviceId;
        }
    }

   /**
    *Gets the value of the 'DeviceId' property.
    */      
    public int getDeviceId()
    {
        if(deviceId == null)
        {
            deviceId = 0;
        }
        return deviceId;
    }

   /**
    *Sets the value of the 'DeviceId' property.
    */   
    public void setDeviceId(int deviceId)
    {
        Integer _oldDeviceId = this.deviceId;
        this.deviceId = deviceId;
        firePropertyChange(Fields.DEVICE_ID, _oldDeviceId, this.deviceId); 
    }

   /**
    *Gets the value of the 'Enabled' property.
    */ 
    public Long getEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnabled();
        }
        else{
            return enabled;
        }
    }

   /**
    *Gets the value of the 'Enabled' property.
    */      
    public long getEnabled()
    {
        if(enabled == null)
        {
            enabled = 0L;
        }
        return enabled;
    }

   /**
    *Sets the value of the 'Enabled' property.
    */   
    public void setEnabled(long enabled)
    {
        Long _oldEnabled = this.enabled;
        this.enabled = enabled;
        firePropertyChange(Fields.ENABLED, _oldEnabled, this.enabled); 
    }

   /**
    *Gets the value of the 'SavedCredential' property.
    */ 
    public CredentialEntity getSavedCredential(boolean checkNull)
    {
        if(checkNull)
        {
            return getSavedCredential();
        }
        else{
            return savedCredential;
        }
    }

   /**
    *Gets the value of the 'SavedCredential' property.
    */      
    public CredentialEntity getSavedCredential()
    {
        if(savedCredential == null)
        {
            savedCredential = new CredentialEntity();
        }
        return savedCredential;
    }

   /**
    *Sets the value of the 'SavedCredential' property.
    */   
    public void setSavedCredential(CredentialEntity savedCredential)
    {
        CredentialEntity _oldSavedCredential = this.savedCredential;
        this.savedCredential = savedCredential;
        firePropertyChange(Fields.SAVED_CREDENTIAL, _oldSavedCredential, this.savedCredential); 
    }

   /**
    *Gets the value of the 'UserName' property.
    */ 
    public String getUserName(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserName();
        }
        else{
            return userName;
        }
    }

   /**
    *Gets the value of the 'UserName' property.
    */      
    public String getUserName()
    {
        if(userName == null)
        {
            userName = "";
        }
        return userName;
    }

   /**
    *Sets the value of the 'UserName' property.
    */   
    public void setUserName(String userName)
    {
        String _oldUserName = this.userName;
        this.userName = userName;
        firePropertyChange(Fields.USER_NAME, _oldUserName, this.userName); 
    }

   /**
    *Gets the value of the 'ProxyPassword' property.
    */ 
    public byte[] getProxyPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyPassword();
        }
        else{
            return proxyPassword;
        }
    }

   /**
    *Gets the value of the 'ProxyPassword' property.
    */      
    public byte[] getProxyPassword()
    {
        return proxyPassword;
    }

   /**
    *Sets the value of the 'ProxyPassword' property.
    */   
    public void setProxyPassword(byte[] proxyPassword)
    {
        byte[] _oldProxyPassword = this.proxyPassword;
        this.proxyPassword = proxyPassword;
        firePropertyChange(Fields.PROXY_PASSWORD, _oldProxyPassword, this.proxyPassword); 
    }

   /**
    *Gets the value of the 'Password' property.
    */ 
    public byte[] getPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getPassword();
        }
        else{
            return password;
        }
    }

   /**
    *Gets the value of the 'Password' property.
    */      
    public byte[] getPassword()
    {
        return password;
    }

   /**
    *Sets the value of the 'Password' property.
    */   
    public void setPassword(byte[] password)
    {
        byte[] _oldPassword = this.password;
        this.password = password;
        firePropertyChange(Fields.PASSWORD, _oldPassword, this.password); 
    }

   /**
    *Gets the value of the 'AutoPickTransportType' property.
    */ 
    public Boolean getAutoPickTransportType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutoPickTransportType();
        }
        else{
            return autoPickTransportType;
        }
    }

   /**
    *Gets the value of the 'AutoPickTransportType' property.
    */      
    public boolean getAutoPickTransportType()
    {
        if(autoPickTransportType == null)
        {
            autoPickTransportType = false;
        }
        return autoPickTransportType;
    }

   /**
    *Sets the value of the 'AutoPickTransportType' property.
    */   
    public void setAutoPickTransportType(boolean autoPickTransportType)
    {
        Boolean _oldAutoPickTransportType = this.autoPickTransportType;
        this.autoPickTransportType = autoPickTransportType;
        firePropertyChange(Fields.AUTO_PICK_TRANSPORT_TYPE, _oldAutoPickTransportType, this.autoPickTransportType); 
    }

   /**
    *Gets the names of the fields declared in the MMDEVICEPATHINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MEDIA_AGENT);
        allFields.add(Fields.ACCESS_TYPE);
        allFields.add(Fields.NUM_WRITERS);
        allFields.add(Fields.OP_TYPE);
        allFields.add(Fields.PATH);
        allFields.add(Fields.PROTOCOL_TYPE);
        allFields.add(Fields.DEVICE_CONTROLLER_ID);
        allFields.add(Fields.DEVICE_ID);
        allFields.add(Fields.ENABLED);
        allFields.add(Fields.SAVED_CREDENTIAL);
        allFields.add(Fields.USER_NAME);
        allFields.add(Fields.PROXY_PASSWORD);
        allFields.add(Fields.PASSWORD);
        allFields.add(Fields.AUTO_PICK_TRANSPORT_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MMDEVICEPATHINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MediaAgent);
        fDefList.add(FieldDefs.AccessType);
        fDefList.add(FieldDefs.NumWriters);
        fDefList.add(FieldDefs.OpType);
        fDefList.add(FieldDefs.Path);
        fDefList.add(FieldDefs.ProtocolType);
        fDefList.add(FieldDefs.DeviceControllerId);
        fDefList.add(FieldDefs.DeviceId);
        fDefList.add(FieldDefs.Enabled);
        fDefList.add(FieldDefs.SavedCredential);
        fDefList.add(FieldDefs.UserName);
        fDefList.add(FieldDefs.ProxyPassword);
        fDefList.add(FieldDefs.Password);
        fDefList.add(FieldDefs.AutoPickTransportType);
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
                if (id == 15623870)
                    return FieldDefs.AccessType;
            case 1:
                if (id == 7444301)
                    return FieldDefs.DeviceControllerId;
                if (id == 12335291)
                    return FieldDefs.OpType;
                if (id == 15937921)
                    return FieldDefs.MediaAgent;
            case 3:
                if (id == 9026203)
                    return FieldDefs.Password;
            case 4:
                if (id == 1768694)
                    return FieldDefs.UserName;
                if (id == 7992314)
                    return FieldDefs.NumWriters;
            case 6:
                if (id == 8451646)
                    return FieldDefs.SavedCredential;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 10061298)
                    return FieldDefs.ProtocolType;
            case 9:
                if (id == 1018689)
                    return FieldDefs.Enabled;
                if (id == 1894929)
                    return FieldDefs.DeviceId;
                if (id == 3433509)
                    return FieldDefs.Path;
                if (id == 5276019)
                    return FieldDefs.AutoPickTransportType;
                if (id == 12688169)
                    return FieldDefs.ProxyPassword;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16313513;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 15623870)
                        return this.accessType;
            case 1:
                if (id == 7444301)
                        return this.deviceControllerId;
                if (id == 12335291)
                        return this.opType;
                if (id == 15937921)
                        return this.mediaAgent;
            case 3:
                if (id == 9026203)
                        return this.password;
            case 4:
                if (id == 1768694)
                        return this.userName;
                if (id == 7992314)
                        return this.numWriters;
            case 6:
                if (id == 8451646)
                        return this.savedCredential;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 10061298)
                        return this.protocolType;
            case 9:
                if (id == 1018689)
                        return this.enabled;
                if (id == 1894929)
                        return this.deviceId;
                if (id == 3433509)
                        return this.path;
                if (id == 5276019)
                        return this.autoPickTransportType;
                if (id == 12688169)
                        return this.proxyPassword;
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
                if (id == 15623870)
                {
                    this.accessType = (Long)value;
                    return;
                }
            case 1:
                if (id == 7444301)
                {
                    this.deviceControllerId = (Integer)value;
                    return;
                }
                if (id == 12335291)
                {
                    this.opType = (Integer)value;
                    return;
                }
                if (id == 15937921)
                {
                    this.mediaAgent = (IdName)value;
                    return;
                }
            case 3:
                if (id == 9026203)
                {
                    this.password = (byte[])value;
                    return;
                }
            case 4:
                if (id == 1768694)
                {
                    this.userName = (String)value;
                    return;
                }
                if (id == 7992314)
                {
                    this.numWriters = (Long)value;
                    return;
                }
            case 6:
                if (id == 8451646)
                {
                    this.savedCredential = (CredentialEntity)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 10061298)
                {
                    this.protocolType = (Integer)value;
                    return;
                }
            case 9:
                if (id == 1018689)
                {
                    this.enabled = (Long)value;
                    return;
                }
                if (id == 1894929)
                {
                    this.deviceId = (Integer)value;
                    return;
                }
                if (id == 3433509)
                {
                    this.path = (String)value;
                    return;
                }
                if (id == 5276019)
                {
                    this.autoPickTransportType = (Boolean)value;
                    return;
                }
                if (id == 12688169)
                {
                    this.proxyPassword = (byte[])value;
                    return;
                }
        }
    }
}
