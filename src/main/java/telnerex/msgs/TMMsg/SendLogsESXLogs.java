package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SendLogsESXLogs Java Class definition</p>
*/

@Id(7263458)
@TagId(12)
public class SendLogsESXLogs extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT = "client";
        String ESX_SERVERS = "esxServers";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 209182699, "Client", 0, 0, 0, false, false, false, true, 0, 1242059, false, false);
        BinaryFieldDef EsxServers = new BinaryFieldDef(Fields.ESX_SERVERS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 12638374, false, false);
    }

    protected Client  client = null;
    protected List<String>  esxServers = null;

    public SendLogsESXLogs()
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
    *Gets the value of the 'EsxServers' property.
    */ 
    public List<String> getEsxServers(boolean checkNull)
    {
        if(checkNull)
        {
            return getEsxServers();
        }
        else{
            return esxServers;
        }
    }

   /**
    *Gets the value of the 'EsxServers' property.
    */      
    public List<String> getEsxServers()
    {
        if(esxServers == null)
        {
            esxServers = new ArrayList<String>();
        }
        return esxServers;
    }

   /**
    *Sets the value of the 'EsxServers' property.
    */   
    public void setEsxServers(List<String> esxServers)
    {
        List<String> _oldEsxServers = this.esxServers;
        this.esxServers = esxServers;
        firePropertyChange(Fields.ESX_SERVERS, _oldEsxServers, this.esxServers); 
    }

   /**
    *Gets the names of the fields declared in the SENDLOGSESXLOGS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT);
        allFields.add(Fields.ESX_SERVERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SENDLOGSESXLOGS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.EsxServers);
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
            case 4:
                if (id == 12638374)
                    return FieldDefs.EsxServers;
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
        return 7263458;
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
            case 4:
                if (id == 12638374)
                        return this.esxServers;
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
            case 4:
                if (id == 12638374)
                {
                    this.esxServers = (List)value;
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
