package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.CloudDBEngineType;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.msgs.CvEntities.InstanceEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetBrowseInventoryReq Java Class definition</p>
*/

@Id(1017634)
@TagId(50)
public class GetBrowseInventoryReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String APP_ID = "appId";
        String BROWSE_PATH = "browsePath";
        String INVENTORY_INFO = "InventoryInfo";
        String SERVER_NAME = "serverName";
        String USER_PASSWORD = "userPassword";
        String INSTANCE_ENTITY = "instanceEntity";
        String PROXY_CLIENT_ID = "proxyClientId";
        String CREDENTIAL_INFO = "credentialInfo";
        String DB_ENGINE_TYPE = "dbEngineType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AppId = new BinaryFieldDef(Fields.APP_ID, "", "", 852004604, "AppId", 0, 0, 0, false, false, false, true, 0, 9142044, false, false);
        BinaryFieldDef BrowsePath = new BinaryFieldDef(Fields.BROWSE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3221967, false, false);
        BinaryFieldDef InventoryInfo = new BinaryFieldDef(Fields.INVENTORY_INFO, "", "", 840526515, "VMInventoryInfo", 0, 0, 0, false, false, false, true, 0, 11408394, false, false);
        BinaryFieldDef ServerName = new BinaryFieldDef(Fields.SERVER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2606190, false, false);
        BinaryFieldDef UserPassword = new BinaryFieldDef(Fields.USER_PASSWORD, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 12849030, false, false);
        BinaryFieldDef InstanceEntity = new BinaryFieldDef(Fields.INSTANCE_ENTITY, "", "", 304196856, "InstanceEntity", 0, 0, 0, false, false, false, true, 0, 14344408, false, false);
        BinaryFieldDef ProxyClientId = new BinaryFieldDef(Fields.PROXY_CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6100692, false, false);
        BinaryFieldDef CredentialInfo = new BinaryFieldDef(Fields.CREDENTIAL_INFO, "", "", 314253114, "CredentialEntity", 0, 0, 0, false, false, false, true, 0, 16563621, false, false);
        BinaryFieldDef DbEngineType = new BinaryFieldDef(Fields.DB_ENGINE_TYPE, "", "", 511337039, "CloudDBEngineType", 0, 0, 0, false, true, false, false, 0, 9957306, false, false);
    }

    protected AppId  appId = null;
    protected String  browsePath = null;
    protected VMInventoryInfo  InventoryInfo = null;
    protected String  serverName = null;
    protected UserPassword  userPassword = null;
    protected InstanceEntity  instanceEntity = null;
    protected Integer  proxyClientId = null;
    protected CredentialEntity  credentialInfo = null;
    protected CloudDBEngineType  dbEngineType = null;

    public GetBrowseInventoryReq()
    {
    }

   /**
    *Gets the value of the 'AppId' property.
    */ 
    public AppId getAppId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppId();
        }
        else{
            return appId;
        }
    }

   /**
    *Gets the value of the 'AppId' property.
    */      
    public AppId getAppId()
    {
        if(appId == null)
        {
            appId = new AppId();
        }
        return appId;
    }

   /**
    *Sets the value of the 'AppId' property.
    */   
    public void setAppId(AppId appId)
    {
        AppId _oldAppId = this.appId;
        this.appId = appId;
        firePropertyChange(Fields.APP_ID, _oldAppId, this.appId); 
    }

   /**
    *Gets the value of the 'BrowsePath' property.
    */ 
    public String getBrowsePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getBrowsePath();
        }
        else{
            return browsePath;
        }
    }

   /**
    *Gets the value of the 'BrowsePath' property.
    */      
    public String getBrowsePath()
    {
        if(browsePath == null)
        {
            browsePath = "";
        }
        return browsePath;
    }

   /**
    *Sets the value of the 'BrowsePath' property.
    */   
    public void setBrowsePath(String browsePath)
    {
        String _oldBrowsePath = this.browsePath;
        this.browsePath = browsePath;
        firePropertyChange(Fields.BROWSE_PATH, _oldBrowsePath, this.browsePath); 
    }

   /**
    *Gets the value of the 'InventoryInfo' property.
    */ 
    public VMInventoryInfo getInventoryInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getInventoryInfo();
        }
        else{
            return InventoryInfo;
        }
    }

   /**
    *Gets the value of the 'InventoryInfo' property.
    */      
    public VMInventoryInfo getInventoryInfo()
    {
        if(InventoryInfo == null)
        {
            InventoryInfo = new VMInventoryInfo();
        }
        return InventoryInfo;
    }

   /**
    *Sets the value of the 'InventoryInfo' property.
    */   
    public void setInventoryInfo(VMInventoryInfo InventoryInfo)
    {
        VMInventoryInfo _oldInventoryInfo = this.InventoryInfo;
        this.InventoryInfo = InventoryInfo;
        firePropertyChange(Fields.INVENTORY_INFO, _oldInventoryInfo, this.InventoryInfo); 
    }

   /**
    *Gets the value of the 'ServerName' property.
    */ 
    public String getServerName(boolean checkNull)
    {
        if(checkNull)
        {
            return getServerName();
        }
        else{
            return serverName;
        }
    }

   /**
    *Gets the value of the 'ServerName' property.
    */      
    public String getServerName()
    {
        if(serverName == null)
        {
            serverName = "";
        }
        return serverName;
    }

   /**
    *Sets the value of the 'ServerName' property.
    */   
    public void setServerName(String serverName)
    {
        String _oldServerName = this.serverName;
        this.serverName = serverName;
        firePropertyChange(Fields.SERVER_NAME, _oldServerName, this.serverName); 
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
    *Gets the value of the 'InstanceEntity' property.
    */ 
    public InstanceEntity getInstanceEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceEntity();
        }
        else{
            return instanceEntity;
        }
    }

   /**
    *Gets the value of the 'InstanceEntity' property.
    */      
    public InstanceEntity getInstanceEntity()
    {
        if(instanceEntity == null)
        {
            instanceEntity = new InstanceEntity();
        }
        return instanceEntity;
    }

   /**
    *Sets the value of the 'InstanceEntity' property.
    */   
    public void setInstanceEntity(InstanceEntity instanceEntity)
    {
        InstanceEntity _oldInstanceEntity = this.instanceEntity;
        this.instanceEntity = instanceEntity;
        firePropertyChange(Fields.INSTANCE_ENTITY, _oldInstanceEntity, this.instanceEntity); 
    }

   /**
    *Gets the value of the 'ProxyClientId' property.
    */ 
    public Integer getProxyClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyClientId();
        }
        else{
            return proxyClientId;
        }
    }

   /**
    *Gets the value of the 'ProxyClientId' property.
    */      
    public int getProxyClientId()
    {
        if(proxyClientId == null)
        {
            proxyClientId = 0;
        }
        return proxyClientId;
    }

   /**
    *Sets the value of the 'ProxyClientId' property.
    */   
    public void setProxyClientId(int proxyClientId)
    {
        Integer _oldProxyClientId = this.proxyClientId;
        this.proxyClientId = proxyClientId;
        firePropertyChange(Fields.PROXY_CLIENT_ID, _oldProxyClientId, this.proxyClientId); 
    }

   /**
    *Gets the value of the 'CredentialInfo' property.
    */ 
    public CredentialEntity getCredentialInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getCredentialInfo();
        }
        else{
            return credentialInfo;
        }
    }

   /**
    *Gets the value of the 'CredentialInfo' property.
    */      
    public CredentialEntity getCredentialInfo()
    {
        if(credentialInfo == null)
        {
            credentialInfo = new CredentialEntity();
        }
        return credentialInfo;
    }

   /**
    *Sets the value of the 'CredentialInfo' property.
    */   
    public void setCredentialInfo(CredentialEntity credentialInfo)
    {
        CredentialEntity _oldCredentialInfo = this.credentialInfo;
        this.credentialInfo = credentialInfo;
        firePropertyChange(Fields.CREDENTIAL_INFO, _oldCredentialInfo, this.credentialInfo); 
    }

   /**
    *Gets the value of the 'DbEngineType' property.
    */ 
    public CloudDBEngineType getDbEngineType(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbEngineType();
        }
        else{
            return dbEngineType;
        }
    }

   /**
    *Gets the value of the 'DbEngineType' property.
    */      
    public CloudDBEngineType getDbEngineType()
    {
        return dbEngineType;
    }

   /**
    *Sets the value of the 'DbEngineType' property.
    */   
    public void setDbEngineType(CloudDBEngineType dbEngineType)
    {
        CloudDBEngineType _oldDbEngineType = this.dbEngineType;
        this.dbEngineType = dbEngineType;
        firePropertyChange(Fields.DB_ENGINE_TYPE, _oldDbEngineType, this.dbEngineType); 
    }

   /**
    *Gets the names of the fields declared in the GETBROWSEINVENTORYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.APP_ID);
        allFields.add(Fields.BROWSE_PATH);
        allFields.add(Fields.INVENTORY_INFO);
        allFields.add(Fields.SERVER_NAME);
        allFields.add(Fields.USER_PASSWORD);
        allFields.add(Fields.INSTANCE_ENTITY);
        allFields.add(Fields.PROXY_CLIENT_ID);
        allFields.add(Fields.CREDENTIAL_INFO);
        allFields.add(Fields.DB_ENGINE_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETBROWSEINVENTORYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AppId);
        fDefList.add(FieldDefs.BrowsePath);
        fDefList.add(FieldDefs.InventoryInfo);
        fDefList.add(FieldDefs.ServerName);
        fDefList.add(FieldDefs.UserPassword);
        fDefList.add(FieldDefs.InstanceEntity);
        fDefList.add(FieldDefs.ProxyClientId);
        fDefList.add(FieldDefs.CredentialInfo);
        fDefList.add(FieldDefs.DbEngineType);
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
                if (id == 2606190)
                    return FieldDefs.ServerName;
                if (id == 12849030)
                    return FieldDefs.UserPassword;
            case 1:
                if (id == 16563621)
                    return FieldDefs.CredentialInfo;
            case 2:
                if (id == 6100692)
                    return FieldDefs.ProxyClientId;
            case 4:
                if (id == 9142044)
                    return FieldDefs.AppId;
                if (id == 11408394)
                    return FieldDefs.InventoryInfo;
            case 6:
                if (id == 9957306)
                    return FieldDefs.DbEngineType;
            case 7:
                if (id == 3221967)
                    return FieldDefs.BrowsePath;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 14344408)
                    return FieldDefs.InstanceEntity;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1017634;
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
                if (id == 2606190)
                        return this.serverName;
                if (id == 12849030)
                        return this.userPassword;
            case 1:
                if (id == 16563621)
                        return this.credentialInfo;
            case 2:
                if (id == 6100692)
                        return this.proxyClientId;
            case 4:
                if (id == 9142044)
                        return this.appId;
                if (id == 11408394)
                        return this.InventoryInfo;
            case 6:
                if (id == 9957306)
                        return this.dbEngineType;
            case 7:
                if (id == 3221967)
                        return this.browsePath;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 14344408)
                        return this.instanceEntity;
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
                if (id == 2606190)
                {
                    this.serverName = (String)value;
                    return;
                }
                if (id == 12849030)
                {
                    this.userPassword = (UserPassword)value;
                    return;
                }
            case 1:
                if (id == 16563621)
                {
                    this.credentialInfo = (CredentialEntity)value;
                    return;
                }
            case 2:
                if (id == 6100692)
                {
                    this.proxyClientId = (Integer)value;
                    return;
                }
            case 4:
                if (id == 9142044)
                {
                    this.appId = (AppId)value;
                    return;
                }
                if (id == 11408394)
                {
                    this.InventoryInfo = (VMInventoryInfo)value;
                    return;
                }
            case 6:
                if (id == 9957306)
                {
                    this.dbEngineType = (CloudDBEngineType)value;
                    return;
                }
            case 7:
                if (id == 3221967)
                {
                    this.browsePath = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 14344408)
                {
                    this.instanceEntity = (InstanceEntity)value;
                    return;
                }
        }
    }
}
