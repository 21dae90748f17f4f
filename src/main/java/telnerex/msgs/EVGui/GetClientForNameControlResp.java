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
* <p>Description: GetClientForNameControlResp Java Class definition</p>
*/

@Id(13747130)
@TagId(50)
public class GetClientForNameControlResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_LIST = "clientList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientList = new BinaryFieldDef(Fields.CLIENT_LIST, "", "", 846716907, "Client", 0, 0, 0, true, false, false, true, 0, 11680521, false, false);
    }

    protected List<Client>  clientList = null;

    public GetClientForNameControlResp()
    {
    }

   /**
    *Gets the value of the 'ClientList' property.
    */ 
    public List<Client> getClientList(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientList();
        }
        else{
            return clientList;
        }
    }

   /**
    *Gets the value of the 'ClientList' property.
    */      
    public List<Client> getClientList()
    {
        if(clientList == null)
        {
            clientList = new ArrayList<Client>();
        }
        return clientList;
    }

   /**
    *Sets the value of the 'ClientList' property.
    */   
    public void setClientList(List<Client> clientList)
    {
        List<Client> _oldClientList = this.clientList;
        this.clientList = clientList;
        firePropertyChange(Fields.CLIENT_LIST, _oldClientList, this.clientList); 
    }

   /**
    *Gets the names of the fields declared in the GETCLIENTFORNAMECONTROLRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETCLIENTFORNAMECONTROLRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientList);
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
                if (id == 11680521)
                    return FieldDefs.ClientList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13747130;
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
            case 1:
                if (id == 11680521)
                        return this.clientList;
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
            case 1:
                if (id == 11680521)
                {
                    this.clientList = (List)value;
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
