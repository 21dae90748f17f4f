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
* <p>Description: UpdateDAGPsuedoClientProps Java Class definition</p>
*/

@Id(2927110)
@TagId(22)
public class UpdateDAGPsuedoClientProps extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_ENTITY = "clientEntity";
        String USER_ACCOUNT = "userAccount";
        String DAG_SETUP = "dagSetup";
        String NAME_SERVER = "nameServer";
        String PROXY_DETAIL = "proxyDetail";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientEntity = new BinaryFieldDef(Fields.CLIENT_ENTITY, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 6586254, false, false);
        BinaryFieldDef UserAccount = new BinaryFieldDef(Fields.USER_ACCOUNT, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 13986786, false, false);
        BinaryFieldDef DagSetup = new BinaryFieldDef(Fields.DAG_SETUP, "", "", 372135219, "DAGSetup", 0, 0, 0, false, false, false, true, 0, 11955475, false, false);
        BinaryFieldDef NameServer = new BinaryFieldDef(Fields.NAME_SERVER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10043822, false, false);
        BinaryFieldDef ProxyDetail = new BinaryFieldDef(Fields.PROXY_DETAIL, "", "", 369519679, "ProxyDetail", 0, 0, 0, false, false, false, true, 0, 10273887, false, false);
    }

    protected ClientEntity  clientEntity = null;
    protected UserPassword  userAccount = null;
    protected DAGSetup  dagSetup = null;
    protected String  nameServer = null;
    protected ProxyDetail  proxyDetail = null;

    public UpdateDAGPsuedoClientProps()
    {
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
    *Gets the value of the 'DagSetup' property.
    */ 
    public DAGSetup getDagSetup(boolean checkNull)
    {
        if(checkNull)
        {
            return getDagSetup();
        }
        else{
            return dagSetup;
        }
    }

   /**
    *Gets the value of the 'DagSetup' property.
    */      
    public DAGSetup getDagSetup()
    {
        if(dagSetup == null)
        {
            dagSetup = new DAGSetup();
        }
        return dagSetup;
    }

   /**
    *Sets the value of the 'DagSetup' property.
    */   
    public void setDagSetup(DAGSetup dagSetup)
    {
        DAGSetup _oldDagSetup = this.dagSetup;
        this.dagSetup = dagSetup;
        firePropertyChange(Fields.DAG_SETUP, _oldDagSetup, this.dagSetup); 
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
    *Gets the value of the 'ProxyDetail' property.
    */ 
    public ProxyDetail getProxyDetail(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyDetail();
        }
        else{
            return proxyDetail;
        }
    }

   /**
    *Gets the value of the 'ProxyDetail' property.
    */      
    public ProxyDetail getProxyDetail()
    {
        if(proxyDetail == null)
        {
            proxyDetail = new ProxyDetail();
        }
        return proxyDetail;
    }

   /**
    *Sets the value of the 'ProxyDetail' property.
    */   
    public void setProxyDetail(ProxyDetail proxyDetail)
    {
        ProxyDetail _oldProxyDetail = this.proxyDetail;
        this.proxyDetail = proxyDetail;
        firePropertyChange(Fields.PROXY_DETAIL, _oldProxyDetail, this.proxyDetail); 
    }

   /**
    *Gets the names of the fields declared in the UPDATEDAGPSUEDOCLIENTPROPS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_ENTITY);
        allFields.add(Fields.USER_ACCOUNT);
        allFields.add(Fields.DAG_SETUP);
        allFields.add(Fields.NAME_SERVER);
        allFields.add(Fields.PROXY_DETAIL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the UPDATEDAGPSUEDOCLIENTPROPS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientEntity);
        fDefList.add(FieldDefs.UserAccount);
        fDefList.add(FieldDefs.DagSetup);
        fDefList.add(FieldDefs.NameServer);
        fDefList.add(FieldDefs.ProxyDetail);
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
            case 4:
                if (id == 6586254)
                    return FieldDefs.ClientEntity;
            case 5:
                if (id == 11955475)
                    return FieldDefs.DagSetup;
            case 6:
                if (id == 13986786)
                    return FieldDefs.UserAccount;
            case 7:
                if (id == 10273887)
                    return FieldDefs.ProxyDetail;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2927110;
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
            case 4:
                if (id == 6586254)
                        return this.clientEntity;
            case 5:
                if (id == 11955475)
                        return this.dagSetup;
            case 6:
                if (id == 13986786)
                        return this.userAccount;
            case 7:
                if (id == 10273887)
                        return this.proxyDetail;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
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
            case 4:
                if (id == 6586254)
                {
                    this.clientEntity = (ClientEntity)value;
                    return;
                }
            case 5:
                if (id == 11955475)
                {
                    this.dagSetup = (DAGSetup)value;
                    return;
                }
            case 6:
                if (id == 13986786)
                {
                    this.userAccount = (UserPassword)value;
                    return;
                }
            case 7:
                if (id == 10273887)
                {
                    this.proxyDetail = (ProxyDetail)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
