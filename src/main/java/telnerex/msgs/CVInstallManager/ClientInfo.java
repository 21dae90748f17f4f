package telnerex.msgs.CVInstallManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.App.Client;
import telnerex.msgs.App.ClientProps;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ClientInfo Java Class definition</p>
*/

@Id(8571705)
@TagId(98)
public class ClientInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT = "client";
        String CLIENT_PROPS = "clientProps";
        String CLIENT_GROUPS = "clientGroups";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 511172587, "Client", 0, 0, 0, false, false, false, true, 0, 1242059, false, false);
        BinaryFieldDef ClientProps = new BinaryFieldDef(Fields.CLIENT_PROPS, "", "", 507196485, "ClientProps", 0, 0, 0, false, false, false, true, 0, 13732965, false, false);
        BinaryFieldDef ClientGroups = new BinaryFieldDef(Fields.CLIENT_GROUPS, "", "", 314434135, "ClientGroupEntity", 0, 0, 0, true, false, false, true, 0, 292223, false, false);
    }

    protected Client  client = null;
    protected ClientProps  clientProps = null;
    protected List<ClientGroupEntity>  clientGroups = null;

    public ClientInfo()
    {
    }

   /**
    *Gets the value of the 'Client' property.
    */ 
    public Client getClient(boolean checkNull)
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
    public Client getClient()
    {
        if(client == null)
        {
            client = new Client();
        }
        return client;
    }

   /**
    *Sets the value of the 'Client' property.
    */   
    public void setClient(Client client)
    {
Client _oldClient = this.client;
        this.client = client;
        firePropertyChange(Fields.CLIENT, _oldClient, this.client); 
    }

   /**
    *Gets the value of the 'ClientProps' property.
    */ 
    public ClientProps getClientProps(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientProps();
        }
        else{
            return clientProps;
        }
    }

   /**
    *Gets the value of the 'ClientProps' property.
    */      
    public ClientProps getClientProps()
    {
        if(clientProps == null)
        {
            clientProps = new ClientProps();
        }
        return clientProps;
    }

   /**
    *Sets the value of the 'ClientProps' property.
    */   
    public void setClientProps(ClientProps clientProps)
    {
ClientProps _oldClientProps = this.clientProps;
        this.clientProps = clientProps;
        firePropertyChange(Fields.CLIENT_PROPS, _oldClientProps, this.clientProps); 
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
    *Gets the names of the fields declared in the CLIENTINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT);
        allFields.add(Fields.CLIENT_PROPS);
        allFields.add(Fields.CLIENT_GROUPS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLIENTINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.ClientProps);
        fDefList.add(FieldDefs.ClientGroups);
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
            case 3:
                if (id == 292223)
                    return FieldDefs.ClientGroups;
            case 5:
                if (id == 13732965)
                    return FieldDefs.ClientProps;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1242059)
                    return FieldDefs.Client;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8571705;
    }

    public int getTagIdValue() 
    {
        return 98;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 292223)
                        return this.clientGroups;
            case 5:
                if (id == 13732965)
                        return this.clientProps;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1242059)
                        return this.client;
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
            case 3:
                if (id == 292223)
                {
                    this.clientGroups = (List)value;
                    return;
                }
            case 5:
                if (id == 13732965)
                {
                    this.clientProps = (ClientProps)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1242059)
                {
                    this.client = (Client)value;
                    return;
                }
        }
    }
}
