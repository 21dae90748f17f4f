package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetClientsListPerAgentTypeResp Java Class definition</p>
*/

@Id(8280066)
@TagId(50)
public class GetClientsListPerAgentTypeResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENTS = "clients";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Clients = new BinaryFieldDef(Fields.CLIENTS, "", "", 845755656, "ClientsListPerAgentType", 0, 0, 0, true, false, false, true, 0, 4949512, false, false);
    }

    protected List<ClientsListPerAgentType>  clients = null;

    public GetClientsListPerAgentTypeResp()
    {
    }

   /**
    *Gets the value of the 'Clients' property.
    */ 
    public List<ClientsListPerAgentType> getClients(boolean checkNull)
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
    public List<ClientsListPerAgentType> getClients()
    {
        if(clients == null)
        {
            clients = new ArrayList<ClientsListPerAgentType>();
        }
        return clients;
    }

   /**
    *Sets the value of the 'Clients' property.
    */   
    public void setClients(List<ClientsListPerAgentType> clients)
    {
        List<ClientsListPerAgentType> _oldClients = this.clients;
        this.clients = clients;
        firePropertyChange(Fields.CLIENTS, _oldClients, this.clients); 
    }

   /**
    *Gets the names of the fields declared in the GETCLIENTSLISTPERAGENTTYPERESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETCLIENTSLISTPERAGENTTYPERESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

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
            case 2:
                if (id == 4949512)
                    return FieldDefs.Clients;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8280066;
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
            case 2:
                if (id == 4949512)
                        return this.clients;
            case 7:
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
                if (id == 4949512)
                {
                    this.clients = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
