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
* <p>Description: PushFirewallReq Java Class definition</p>
*/

@Id(10338276)
@TagId(50)
public class PushFirewallReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FROM_CLIENT = "fromClient";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FromClient = new BinaryFieldDef(Fields.FROM_CLIENT, "", "", 855377948, "ClientDetail", 0, 0, 0, false, false, false, true, 0, 14553109, false, false);
    }

    protected ClientDetail  fromClient = null;

    public PushFirewallReq()
    {
    }

   /**
    *Gets the value of the 'FromClient' property.
    */ 
    public ClientDetail getFromClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getFromClient();
        }
        else{
            return fromClient;
        }
    }

   /**
    *Gets the value of the 'FromClient' property.
    */      
    public ClientDetail getFromClient()
    {
        if(fromClient == null)
        {
            fromClient = new ClientDetail();
        }
        return fromClient;
    }

   /**
    *Sets the value of the 'FromClient' property.
    */   
    public void setFromClient(ClientDetail fromClient)
    {
        ClientDetail _oldFromClient = this.fromClient;
        this.fromClient = fromClient;
        firePropertyChange(Fields.FROM_CLIENT, _oldFromClient, this.fromClient); 
    }

   /**
    *Gets the names of the fields declared in the PUSHFIREWALLREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FROM_CLIENT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PUSHFIREWALLREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FromClient);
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
                if (id == 14553109)
                    return FieldDefs.FromClient;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10338276;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 14553109)
                        return this.fromClient;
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
                if (id == 14553109)
                {
                    this.fromClient = (ClientDetail)value;
                    return;
                }
        }
    }
}
