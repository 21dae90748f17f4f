package telnerex.msgs.Ida;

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
* <p>Description: UpdateDAGMemberServersReq Java Class definition</p>
*/

@Id(5602089)
@TagId(22)
public class UpdateDAGMemberServersReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DAG_NAME = "dagName";
        String CLIENT_ENTITY = "clientEntity";
        String USE_PROXY = "useProxy";
        String USER_ACCOUNT = "userAccount";
        String NAME_SERVER = "nameServer";
        String PROXY_CLIENT_FOR_DAG_DISCOVERY = "proxyClientForDAGDiscovery";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DagName = new BinaryFieldDef(Fields.DAG_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4562229, false, false);
        BinaryFieldDef ClientEntity = new BinaryFieldDef(Fields.CLIENT_ENTITY, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 6586254, false, false);
        BinaryFieldDef UseProxy = new BinaryFieldDef(Fields.USE_PROXY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5009703, false, false);
        BinaryFieldDef UserAccount = new BinaryFieldDef(Fields.USER_ACCOUNT, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 13986786, false, false);
        BinaryFieldDef NameServer = new BinaryFieldDef(Fields.NAME_SERVER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10043822, false, false);
        BinaryFieldDef ProxyClientForDAGDiscovery = new BinaryFieldDef(Fields.PROXY_CLIENT_FOR_DAG_DISCOVERY, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 15222678, false, false);
    }

    protected String  dagName = null;
    protected ClientEntity  clientEntity = null;
    protected Boolean  useProxy = null;
    protected UserPassword  userAccount = null;
    protected String  nameServer = null;
    protected ClientEntity  proxyClientForDAGDiscovery = null;

    public UpdateDAGMemberServersReq()
    {
    }

   /**
    *Gets the value of the 'DagName' property.
    */ 
    public String getDagName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDagName();
        }
        else{
            return dagName;
        }
    }

   /**
    *Gets the value of the 'DagName' property.
    */      
    public String getDagName()
    {
        if(dagName == null)
        {
            dagName = "";
        }
        return dagName;
    }

   /**
    *Sets the value of the 'DagName' property.
    */   
    public void setDagName(String dagName)
    {
        String _oldDagName = this.dagName;
        this.dagName = dagName;
        firePropertyChange(Fields.DAG_NAME, _oldDagName, this.dagName); 
    }

   /**
    *Gets the value of the 'ClientEntity' property.
    */ 
    public ClientEntity getClientEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientEntity();
        }
        else{
            return clientEntity;
        }
    }

   /**
    *Gets the value of the 'ClientEntity' property.
    */      
    public ClientEntity getClientEntity()
    {
        if(clientEntity == null)
        {
            clientEntity = new ClientEntity();
        }
        return clientEntity;
    }

   /**
    *Sets the value of the 'ClientEntity' property.
    */   
    public void setClientEntity(ClientEntity clientEntity)
    {
        ClientEntity _oldClientEntity = this.clientEntity;
        this.clientEntity = clientEntity;
        firePropertyChange(Fields.CLIENT_ENTITY, _oldClientEntity, this.clientEntity); 
    }

   /**
    *Gets the value of the 'UseProxy' property.
    */ 
    public Boolean getUseProxy(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseProxy();
        }
        else{
            return useProxy;
        }
    }

   /**
    *Gets the value of the 'UseProxy' property.
    */      
    public boolean getUseProxy()
    {
        if(useProxy == null)
        {
            useProxy = false;
        }
        return useProxy;
    }

   /**
    *Sets the value of the 'UseProxy' property.
    */   
    public void setUseProxy(boolean useProxy)
    {
        Boolean _oldUseProxy = this.useProxy;
        this.useProxy = useProxy;
        firePropertyChange(Fields.USE_PROXY, _oldUseProxy, this.useProxy); 
    }

   /**
    *Gets the value of the 'UserAccount' property.
    */ 
    public UserPassword getUserAccount(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserAccount();
        }
        else{
            return userAccount;
        }
    }

   /**
    *Gets the value of the 'UserAccount' property.
    */      
    public UserPassword getUserAccount()
    {
        if(userAccount == null)
        {
            userAccount = new UserPassword();
        }
        return userAccount;
    }

   /**
    *Sets the value of the 'UserAccount' property.
    */   
    public void setUserAccount(UserPassword userAccount)
    {
        UserPassword _oldUserAccount = this.userAccount;
        this.userAccount = userAccount;
        firePropertyChange(Fields.USER_ACCOUNT, _oldUserAccount, this.userAccount); 
    }

   /**
    *Gets the value of the 'NameServer' property.
    */ 
    public String getNameServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getNameServer();
        }
        else{
            return nameServer;
        }
    }

   /**
    *Gets the value of the 'NameServer' property.
    */      
    public String getNameServer()
    {
        if(nameServer == null)
        {
            nameServer = "";
        }
        return nameServer;
    }

   /**
    *Sets the value of the 'NameServer' property.
    */   
    public void setNameServer(String nameServer)
    {
        String _oldNameServer = this.nameServer;
        this.nameServer = nameServer;
        firePropertyChange(Fields.NAME_SERVER, _oldNameServer, this.nameServer); 
    }

   /**
    *Gets the value of the 'ProxyClientForDAGDiscovery' property.
    */ 
    public ClientEntity getProxyClientForDAGDiscovery(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyClientForDAGDiscovery();
        }
        else{
            return proxyClientForDAGDiscovery;
        }
    }

   /**
    *Gets the value of the 'ProxyClientForDAGDiscovery' property.
    */      
    public ClientEntity getProxyClientForDAGDiscovery()
    {
        if(proxyClientForDAGDiscovery == null)
        {
            proxyClientForDAGDiscovery = new ClientEntity();
        }
        return proxyClientForDAGDiscovery;
    }

   /**
    *Sets the value of the 'ProxyClientForDAGDiscovery' property.
    */   
    public void setProxyClientForDAGDiscovery(ClientEntity proxyClientForDAGDiscovery)
    {
        ClientEntity _oldProxyClientForDAGDiscovery = this.proxyClientForDAGDiscovery;
        this.proxyClientForDAGDiscovery = proxyClientForDAGDiscovery;
        firePropertyChange(Fields.PROXY_CLIENT_FOR_DAG_DISCOVERY, _oldProxyClientForDAGDiscovery, this.proxyClientForDAGDiscovery); 
    }

   /**
    *Gets the names of the fields declared in the UPDATEDAGMEMBERSERVERSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DAG_NAME);
        allFields.add(Fields.CLIENT_ENTITY);
        allFields.add(Fields.USE_PROXY);
        allFields.add(Fields.USER_ACCOUNT);
        allFields.add(Fields.NAME_SERVER);
        allFields.add(Fields.PROXY_CLIENT_FOR_DAG_DISCOVERY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the UPDATEDAGMEMBERSERVERSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DagName);
        fDefList.add(FieldDefs.ClientEntity);
        fDefList.add(FieldDefs.UseProxy);
        fDefList.add(FieldDefs.UserAccount);
        fDefList.add(FieldDefs.NameServer);
        fDefList.add(FieldDefs.ProxyClientForDAGDiscovery);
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
            case 2:
                if (id == 10043822)
                    return FieldDefs.NameServer;
            case 3:
                if (id == 5009703)
                    return FieldDefs.UseProxy;
            case 4:
                if (id == 6586254)
                    return FieldDefs.ClientEntity;
            case 6:
                if (id == 13986786)
                    return FieldDefs.UserAccount;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 15222678)
                    return FieldDefs.ProxyClientForDAGDiscovery;
            case 9:
                if (id == 4562229)
                    return FieldDefs.DagName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5602089;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 10043822)
                        return this.nameServer;
            case 3:
                if (id == 5009703)
                        return this.useProxy;
            case 4:
                if (id == 6586254)
                        return this.clientEntity;
            case 6:
                if (id == 13986786)
                        return this.userAccount;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 15222678)
                        return this.proxyClientForDAGDiscovery;
            case 9:
                if (id == 4562229)
                        return this.dagName;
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
            case 2:
                if (id == 10043822)
                {
                    this.nameServer = (String)value;
                    return;
                }
            case 3:
                if (id == 5009703)
                {
                    this.useProxy = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 6586254)
                {
                    this.clientEntity = (ClientEntity)value;
                    return;
                }
            case 6:
                if (id == 13986786)
                {
                    this.userAccount = (UserPassword)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 15222678)
                {
                    this.proxyClientForDAGDiscovery = (ClientEntity)value;
                    return;
                }
            case 9:
                if (id == 4562229)
                {
                    this.dagName = (String)value;
                    return;
                }
        }
    }
}
