package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetContentStoreClientsResp Java Class definition</p>
*/

@Id(5866714)
@TagId(22)
public class GetContentStoreClientsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CONTENT_STORE_CLIENTS = "contentStoreClients";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ContentStoreClients = new BinaryFieldDef(Fields.CONTENT_STORE_CLIENTS, "", "", 384288243, "ContentStoreClient", 0, 0, 0, true, false, false, true, 0, 6107392, false, false);
    }

    protected List<ContentStoreClient>  contentStoreClients = null;

    public GetContentStoreClientsResp()
    {
    }

   /**
    *Gets the value of the 'ContentStoreClients' property.
    */ 
    public List<ContentStoreClient> getContentStoreClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getContentStoreClients();
        }
        else{
            return contentStoreClients;
        }
    }

   /**
    *Gets the value of the 'ContentStoreClients' property.
    */      
    public List<ContentStoreClient> getContentStoreClients()
    {
        if(contentStoreClients == null)
        {
            contentStoreClients = new ArrayList<ContentStoreClient>();
        }
        return contentStoreClients;
    }

   /**
    *Sets the value of the 'ContentStoreClients' property.
    */   
    public void setContentStoreClients(List<ContentStoreClient> contentStoreClients)
    {
        List<ContentStoreClient> _oldContentStoreClients = this.contentStoreClients;
        this.contentStoreClients = contentStoreClients;
        firePropertyChange(Fields.CONTENT_STORE_CLIENTS, _oldContentStoreClients, this.contentStoreClients); 
    }

   /**
    *Gets the names of the fields declared in the GETCONTENTSTORECLIENTSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CONTENT_STORE_CLIENTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETCONTENTSTORECLIENTSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ContentStoreClients);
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
                if (id == 6107392)
                    return FieldDefs.ContentStoreClients;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5866714;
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
                if (id == 6107392)
                        return this.contentStoreClients;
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
                if (id == 6107392)
                {
                    this.contentStoreClients = (List)value;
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
