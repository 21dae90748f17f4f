package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ValidateVSCredentialsReq Java Class definition</p>
*/

@Id(14189909)
@TagId(30)
public class ValidateVSCredentialsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SERVER_NAME = "serverName";
        String VS_INSTANCE_TYPE = "vsInstanceType";
        String PROXY_CLIENT_ENTITY = "proxyClientEntity";
        String USER_PASSWORD = "userPassword";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ServerName = new BinaryFieldDef(Fields.SERVER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2606190, false, false);
        BinaryFieldDef VsInstanceType = new BinaryFieldDef(Fields.VS_INSTANCE_TYPE, "", "", 349035109, "VSVendor", 0, 0, 0, false, true, false, false, 0, 15365324, false, false);
        BinaryFieldDef ProxyClientEntity = new BinaryFieldDef(Fields.PROXY_CLIENT_ENTITY, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 8218908, false, false);
        BinaryFieldDef UserPassword = new BinaryFieldDef(Fields.USER_PASSWORD, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 12849030, false, false);
    }

    protected String  serverName = null;
    protected VSVendor  vsInstanceType = null;
    protected ClientEntity  proxyClientEntity = null;
    protected UserPassword  userPassword = null;

    public ValidateVSCredentialsReq()
    {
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
    *Gets the value of the 'VsInstanceType' property.
    */ 
    public VSVendor getVsInstanceType(boolean checkNull)
    {
        if(checkNull)
        {
            return getVsInstanceType();
        }
        else{
            return vsInstanceType;
        }
    }

   /**
    *Gets the value of the 'VsInstanceType' property.
    */      
    public VSVendor getVsInstanceType()
    {
        return vsInstanceType;
    }

   /**
    *Sets the value of the 'VsInstanceType' property.
    */   
    public void setVsInstanceType(VSVendor vsInstanceType)
    {
        VSVendor _oldVsInstanceType = this.vsInstanceType;
        this.vsInstanceType = vsInstanceType;
        firePropertyChange(Fields.VS_INSTANCE_TYPE, _oldVsInstanceType, this.vsInstanceType); 
    }

   /**
    *Gets the value of the 'ProxyClientEntity' property.
    */ 
    public ClientEntity getProxyClientEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyClientEntity();
        }
        else{
            return proxyClientEntity;
        }
    }

   /**
    *Gets the value of the 'ProxyClientEntity' property.
    */      
    public ClientEntity getProxyClientEntity()
    {
        if(proxyClientEntity == null)
        {
            proxyClientEntity = new ClientEntity();
        }
        return proxyClientEntity;
    }

   /**
    *Sets the value of the 'ProxyClientEntity' property.
    */   
    public void setProxyClientEntity(ClientEntity proxyClientEntity)
    {
        ClientEntity _oldProxyClientEntity = this.proxyClientEntity;
        this.proxyClientEntity = proxyClientEntity;
        firePropertyChange(Fields.PROXY_CLIENT_ENTITY, _oldProxyClientEntity, this.proxyClientEntity); 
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
    *Gets the names of the fields declared in the VALIDATEVSCREDENTIALSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SERVER_NAME);
        allFields.add(Fields.VS_INSTANCE_TYPE);
        allFields.add(Fields.PROXY_CLIENT_ENTITY);
        allFields.add(Fields.USER_PASSWORD);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VALIDATEVSCREDENTIALSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ServerName);
        fDefList.add(FieldDefs.VsInstanceType);
        fDefList.add(FieldDefs.ProxyClientEntity);
        fDefList.add(FieldDefs.UserPassword);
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
            case 4:
                if (id == 15365324)
                    return FieldDefs.VsInstanceType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 8218908)
                    return FieldDefs.ProxyClientEntity;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14189909;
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
                if (id == 2606190)
                        return this.serverName;
                if (id == 12849030)
                        return this.userPassword;
            case 4:
                if (id == 15365324)
                        return this.vsInstanceType;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 8218908)
                        return this.proxyClientEntity;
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
            case 4:
                if (id == 15365324)
                {
                    this.vsInstanceType = (VSVendor)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 8218908)
                {
                    this.proxyClientEntity = (ClientEntity)value;
                    return;
                }
        }
    }
}
