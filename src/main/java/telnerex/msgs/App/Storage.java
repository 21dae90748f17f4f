package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.MediaAgentEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Storage Java Class definition</p>
*/

@Id(15260251)
@TagId(30)
public class Storage extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MEDIA_AGENT = "mediaAgent";
        String PATH = "path";
        String DEVICE_TYPE = "deviceType";
        String CREDENTIALS = "credentials";
        String PROXY_PASSWORD = "proxyPassword";
        String METALLIC_STORAGE_INFO = "metallicStorageInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MediaAgent = new BinaryFieldDef(Fields.MEDIA_AGENT, "", "", 315973860, "MediaAgentEntity", 0, 0, 0, false, false, false, true, 0, 15937921, false, false);
        BinaryFieldDef Path = new BinaryFieldDef(Fields.PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3433509, false, false);
        BinaryFieldDef DeviceType = new BinaryFieldDef(Fields.DEVICE_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9438896, false, false);
        BinaryFieldDef Credentials = new BinaryFieldDef(Fields.CREDENTIALS, "", "", 513985244, "Credentials", 0, 0, 0, false, false, false, true, 0, 3744508, false, false);
        BinaryFieldDef ProxyPassword = new BinaryFieldDef(Fields.PROXY_PASSWORD, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12688169, false, false);
        BinaryFieldDef MetallicStorageInfo = new BinaryFieldDef(Fields.METALLIC_STORAGE_INFO, "", "", 514774538, "MetallicStorageInfo", 0, 0, 0, false, false, false, true, 0, 16453162, false, false);
    }

    protected MediaAgentEntity  mediaAgent = null;
    protected String  path = null;
    protected Integer  deviceType = null;
    protected Credentials  credentials = null;
    protected String  proxyPassword = null;
    protected MetallicStorageInfo  metallicStorageInfo = null;

    public Storage()
    {
    }

   /**
    *Gets the value of the 'MediaAgent' property.
    */ 
    public MediaAgentEntity getMediaAgent(boolean checkNull)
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
    public MediaAgentEntity getMediaAgent()
    {
        if(mediaAgent == null)
        {
            mediaAgent = new MediaAgentEntity();
        }
        return mediaAgent;
    }

   /**
    *Sets the value of the 'MediaAgent' property.
    */   
    public void setMediaAgent(MediaAgentEntity mediaAgent)
    {
        MediaAgentEntity _oldMediaAgent = this.mediaAgent;
        this.mediaAgent = mediaAgent;
        firePropertyChange(Fields.MEDIA_AGENT, _oldMediaAgent, this.mediaAgent); 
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
    *Gets the value of the 'DeviceType' property.
    */ 
    public Integer getDeviceType(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeviceType();
        }
        else{
            return deviceType;
        }
    }

   /**
    *Gets the value of the 'DeviceType' property.
    */      
    public int getDeviceType()
    {
        if(deviceType == null)
        {
            deviceType = 0;
        }
        return deviceType;
    }

   /**
    *Sets the value of the 'DeviceType' property.
    */   
    public void setDeviceType(int deviceType)
    {
        Integer _oldDeviceType = this.deviceType;
        this.deviceType = deviceType;
        firePropertyChange(Fields.DEVICE_TYPE, _oldDeviceType, this.deviceType); 
    }

   /**
    *Gets the value of the 'Credentials' property.
    */ 
    public Credentials getCredentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getCredentials();
        }
        else{
            return credentials;
        }
    }

   /**
    *Gets the value of the 'Credentials' property.
    */      
    public Credentials getCredentials()
    {
        if(credentials == null)
        {
            credentials = new Credentials();
        }
        return credentials;
    }

   /**
    *Sets the value of the 'Credentials' property.
    */   
    public void setCredentials(Credentials credentials)
    {
        Credentials _oldCredentials = this.credentials;
        this.credentials = credentials;
        firePropertyChange(Fields.CREDENTIALS, _oldCredentials, this.credentials); 
    }

   /**
    *Gets the value of the 'ProxyPassword' property.
    */ 
    public String getProxyPassword(boolean checkNull)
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
    public String getProxyPassword()
    {
        if(proxyPassword == null)
        {
            proxyPassword = "";
        }
        return proxyPassword;
    }

   /**
    *Sets the value of the 'ProxyPassword' property.
    */   
    public void setProxyPassword(String proxyPassword)
    {
        String _oldProxyPassword = this.proxyPassword;
        this.proxyPassword = proxyPassword;
        firePropertyChange(Fields.PROXY_PASSWORD, _oldProxyPassword, this.proxyPassword); 
    }

   /**
    *Gets the value of the 'MetallicStorageInfo' property.
    */ 
    public MetallicStorageInfo getMetallicStorageInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getMetallicStorageInfo();
        }
        else{
            return metallicStorageInfo;
        }
    }

   /**
    *Gets the value of the 'MetallicStorageInfo' property.
    */      
    public MetallicStorageInfo getMetallicStorageInfo()
    {
        if(metallicStorageInfo == null)
        {
            metallicStorageInfo = new MetallicStorageInfo();
        }
        return metallicStorageInfo;
    }

   /**
    *Sets the value of the 'MetallicStorageInfo' property.
    */   
    public void setMetallicStorageInfo(MetallicStorageInfo metallicStorageInfo)
    {
        MetallicStorageInfo _oldMetallicStorageInfo = this.metallicStorageInfo;
        this.metallicStorageInfo = metallicStorageInfo;
        firePropertyChange(Fields.METALLIC_STORAGE_INFO, _oldMetallicStorageInfo, this.metallicStorageInfo); 
    }

   /**
    *Gets the names of the fields declared in the STORAGE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MEDIA_AGENT);
        allFields.add(Fields.PATH);
        allFields.add(Fields.DEVICE_TYPE);
        allFields.add(Fields.CREDENTIALS);
        allFields.add(Fields.PROXY_PASSWORD);
        allFields.add(Fields.METALLIC_STORAGE_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STORAGE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MediaAgent);
        fDefList.add(FieldDefs.Path);
        fDefList.add(FieldDefs.DeviceType);
        fDefList.add(FieldDefs.Credentials);
        fDefList.add(FieldDefs.ProxyPassword);
        fDefList.add(FieldDefs.MetallicStorageInfo);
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
            case 1:
                if (id == 15937921)
                    return FieldDefs.MediaAgent;
            case 2:
                if (id == 16453162)
                    return FieldDefs.MetallicStorageInfo;
            case 6:
                if (id == 9438896)
                    return FieldDefs.DeviceType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3744508)
                    return FieldDefs.Credentials;
            case 9:
                if (id == 3433509)
                    return FieldDefs.Path;
                if (id == 12688169)
                    return FieldDefs.ProxyPassword;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15260251;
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
            case 1:
                if (id == 15937921)
                        return this.mediaAgent;
            case 2:
                if (id == 16453162)
                        return this.metallicStorageInfo;
            case 6:
                if (id == 9438896)
                        return this.deviceType;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3744508)
                        return this.credentials;
            case 9:
                if (id == 3433509)
                        return this.path;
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
            case 1:
                if (id == 15937921)
                {
                    this.mediaAgent = (MediaAgentEntity)value;
                    return;
                }
            case 2:
                if (id == 16453162)
                {
                    this.metallicStorageInfo = (MetallicStorageInfo)value;
                    return;
                }
            case 6:
                if (id == 9438896)
                {
                    this.deviceType = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3744508)
                {
                    this.credentials = (Credentials)value;
                    return;
                }
            case 9:
                if (id == 3433509)
                {
                    this.path = (String)value;
                    return;
                }
                if (id == 12688169)
                {
                    this.proxyPassword = (String)value;
                    return;
                }
        }
    }
}
