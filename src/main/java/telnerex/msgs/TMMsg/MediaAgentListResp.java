package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MediaAgentListResp Java Class definition</p>
*/

@Id(8405583)
@TagId(12)
public class MediaAgentListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INDEX_SERVERS = "indexServers";
        String CLIENTS = "clients";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IndexServers = new BinaryFieldDef(Fields.INDEX_SERVERS, "", "", 305124270, "ClientEntity", 0, 0, 0, true, false, false, true, 0, 14350430, false, false);
        BinaryFieldDef Clients = new BinaryFieldDef(Fields.CLIENTS, "", "", 305124270, "ClientEntity", 0, 0, 0, true, false, false, true, 0, 4949512, false, false);
    }

    protected List<ClientEntity>  indexServers = null;
    protected List<ClientEntity>  clients = null;

    public MediaAgentListResp()
    {
    }

   /**
    *Gets the value of the 'IndexServers' property.
    */ 
    public List<ClientEntity> getIndexServers(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexServers();
        }
        else{
            return indexServers;
        }
    }

   /**
    *Gets the value of the 'IndexServers' property.
    */      
    public List<ClientEntity> getIndexServers()
    {
        if(indexServers == null)
        {
            indexServers = new ArrayList<ClientEntity>();
        }
        return indexServers;
    }

   /**
    *Sets the value of the 'IndexServers' property.
    */   
    public void setIndexServers(List<ClientEntity> indexServers)
    {
        List<ClientEntity> _oldIndexServers = this.indexServers;
        this.indexServers = indexServers;
        firePropertyChange(Fields.INDEX_SERVERS, _oldIndexServers, this.indexServers); 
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
    *Gets the names of the fields declared in the MEDIAAGENTLISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INDEX_SERVERS);
        allFields.add(Fields.CLIENTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MEDIAAGENTLISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IndexServers);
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
            case 0:
                if (id == 14350430)
                    return FieldDefs.IndexServers;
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
        return 8405583;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 14350430)
                        return this.indexServers;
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
            case 0:
                if (id == 14350430)
                {
                    this.indexServers = (List)value;
                    return;
                }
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
