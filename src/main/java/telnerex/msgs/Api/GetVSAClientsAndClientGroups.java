package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.IDAEntity;
import telnerex.msgs.CvEntities.UserEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetVSAClientsAndClientGroups Java Class definition</p>
*/

@Id(1159580)
@TagId(118)
public class GetVSAClientsAndClientGroups extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String APP_TYPE = "appType";
        String USER = "user";
        String IGNORE_CLIENT_GROUP = "ignoreClientGroup";
        String CLIENT_GROUPS = "clientGroups";
        String CLIENTS = "clients";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AppType = new BinaryFieldDef(Fields.APP_TYPE, "", "", 315321865, "IDAEntity", 0, 0, 0, false, false, false, true, 0, 11371771, false, false);
        BinaryFieldDef User = new BinaryFieldDef(Fields.USER, "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 3599307, false, false);
        BinaryFieldDef IgnoreClientGroup = new BinaryFieldDef(Fields.IGNORE_CLIENT_GROUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16378946, false, false);
        BinaryFieldDef ClientGroups = new BinaryFieldDef(Fields.CLIENT_GROUPS, "", "", 314434135, "ClientGroupEntity", 0, 0, 0, true, false, false, true, 0, 292223, false, false);
        BinaryFieldDef Clients = new BinaryFieldDef(Fields.CLIENTS, "", "", 305124270, "ClientEntity", 0, 0, 0, true, false, false, true, 0, 4949512, false, false);
    }

    protected IDAEntity  appType = null;
    protected UserEntity  user = null;
    protected Boolean  ignoreClientGroup = null;
    protected List<ClientGroupEntity>  clientGroups = null;
    protected List<ClientEntity>  clients = null;

    public GetVSAClientsAndClientGroups()
    {
    }

   /**
    *Gets the value of the 'AppType' property.
    */ 
    public IDAEntity getAppType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppType();
        }
        else{
            return appType;
        }
    }

   /**
    *Gets the value of the 'AppType' property.
    */      
    public IDAEntity getAppType()
    {
        if(appType == null)
        {
            appType = new IDAEntity();
        }
        return appType;
    }

   /**
    *Sets the value of the 'AppType' property.
    */   
    public void setAppType(IDAEntity appType)
    {
        IDAEntity _oldAppType = this.appType;
        this.appType = appType;
        firePropertyChange(Fields.APP_TYPE, _oldAppType, this.appType); 
    }

   /**
    *Gets the value of the 'User' property.
    */ 
    public UserEntity getUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getUser();
        }
        else{
            return user;
        }
    }

   /**
    *Gets the value of the 'User' property.
    */      
    public UserEntity getUser()
    {
        if(user == null)
        {
            user = new UserEntity();
        }
        return user;
    }

   /**
    *Sets the value of the 'User' property.
    */   
    public void setUser(UserEntity user)
    {
        UserEntity _oldUser = this.user;
        this.user = user;
        firePropertyChange(Fields.USER, _oldUser, this.user); 
    }

   /**
    *Gets the value of the 'IgnoreClientGroup' property.
    */ 
    public Boolean getIgnoreClientGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getIgnoreClientGroup();
        }
        else{
            return ignoreClientGroup;
        }
    }

   /**
    *Gets the value of the 'IgnoreClientGroup' property.
    */      
    public boolean getIgnoreClientGroup()
    {
        if(ignoreClientGroup == null)
        {
            ignoreClientGroup = false;
        }
        return ignoreClientGroup;
    }

   /**
    *Sets the value of the 'IgnoreClientGroup' property.
    */   
    public void setIgnoreClientGroup(boolean ignoreClientGroup)
    {
        Boolean _oldIgnoreClientGroup = this.ignoreClientGroup;
        this.ignoreClientGroup = ignoreClientGroup;
        firePropertyChange(Fields.IGNORE_CLIENT_GROUP, _oldIgnoreClientGroup, this.ignoreClientGroup); 
    }

   /**
    *Gets the value of the 'ClientGroups' property.
    */ 
    public List<ClientGroupEntity> getClientGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroups();
        }
        else{
            return clientGroups;
        }
    }

   /**
    *Gets the value of the 'ClientGroups' property.
    */      
    public List<ClientGroupEntity> getClientGroups()
    {
        if(clientGroups == null)
        {
            clientGroups = new ArrayList<ClientGroupEntity>();
        }
        return clientGroups;
    }

   /**
    *Sets the value of the 'ClientGroups' property.
    */   
    public void setClientGroups(List<ClientGroupEntity> clientGroups)
    {
        List<ClientGroupEntity> _oldClientGroups = this.clientGroups;
        this.clientGroups = clientGroups;
        firePropertyChange(Fields.CLIENT_GROUPS, _oldClientGroups, this.clientGroups); 
    }

   /**
    *Gets the value of the 'Clients' property.
    */ 
    public List<ClientEntity> getClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getClients();
        }
        else{
            return clients;
        }
    }

   /**
    *Gets the value of the 'Clients' property.
    */      
    public List<ClientEntity> getClients()
    {
        if(clients == null)
        {
            clients = new ArrayList<ClientEntity>();
        }
        return clients;
    }

   /**
    *Sets the value of the 'Clients' property.
    */   
    public void setClients(List<ClientEntity> clients)
    {
        List<ClientEntity> _oldClients = this.clients;
        this.clients = clients;
        firePropertyChange(Fields.CLIENTS, _oldClients, this.clients); 
    }

   /**
    *Gets the names of the fields declared in the GETVSACLIENTSANDCLIENTGROUPS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.APP_TYPE);
        allFields.add(Fields.USER);
        allFields.add(Fields.IGNORE_CLIENT_GROUP);
        allFields.add(Fields.CLIENT_GROUPS);
        allFields.add(Fields.CLIENTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETVSACLIENTSANDCLIENTGROUPS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AppType);
        fDefList.add(FieldDefs.User);
        fDefList.add(FieldDefs.IgnoreClientGroup);
        fDefList.add(FieldDefs.ClientGroups);
        fDefList.add(FieldDefs.Clients);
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
                if (id == 11371771)
                    return FieldDefs.AppType;
            case 2:
                if (id == 4949512)
                    return FieldDefs.Clients;
            case 3:
                if (id == 292223)
                    return FieldDefs.ClientGroups;
            case 6:
                if (id == 16378946)
                    return FieldDefs.IgnoreClientGroup;
            case 7:
                if (id == 3599307)
                    return FieldDefs.User;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1159580;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 11371771)
                        return this.appType;
            case 2:
                if (id == 4949512)
                        return this.clients;
            case 3:
                if (id == 292223)
                        return this.clientGroups;
            case 6:
                if (id == 16378946)
                        return this.ignoreClientGroup;
            case 7:
                if (id == 3599307)
                        return this.user;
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
            case 1:
                if (id == 11371771)
                {
                    this.appType = (IDAEntity)value;
                    return;
                }
            case 2:
                if (id == 4949512)
                {
                    this.clients = (List)value;
                    return;
                }
            case 3:
                if (id == 292223)
                {
                    this.clientGroups = (List)value;
                    return;
                }
            case 6:
                if (id == 16378946)
                {
                    this.ignoreClientGroup = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 3599307)
                {
                    this.user = (UserEntity)value;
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
