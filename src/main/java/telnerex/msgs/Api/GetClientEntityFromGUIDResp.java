package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetClientEntityFromGUIDResp Java Class definition</p>
*/

@Id(16263079)
@TagId(118)
public class GetClientEntityFromGUIDResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT = "client";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 1987567595, "Client", 0, 0, 0, false, false, false, true, 0, 1242059, false, false);
    }

    protected Client  client = null;

    public GetClientEntityFromGUIDResp()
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
    *Gets the names of the fields declared in the GETCLIENTENTITYFROMGUIDRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETCLIENTENTITYFROMGUIDRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Client);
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
        return 16263079;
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
