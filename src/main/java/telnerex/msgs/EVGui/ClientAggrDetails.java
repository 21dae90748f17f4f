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
* <p>Description: ClientAggrDetails Java Class definition</p>
*/

@Id(13083782)
@TagId(50)
public class ClientAggrDetails extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_LEVEL_DETAILS = "clientLevelDetails";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientLevelDetails = new BinaryFieldDef(Fields.CLIENT_LEVEL_DETAILS, "", "", 852842571, "ClientAggregationDetails", 0, 0, 0, true, false, false, true, 0, 434569, false, false);
    }

    protected List<ClientAggregationDetails>  clientLevelDetails = null;

    public ClientAggrDetails()
    {
    }

   /**
    *Gets the value of the 'ClientLevelDetails' property.
    */ 
    public List<ClientAggregationDetails> getClientLevelDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientLevelDetails();
        }
        else{
            return clientLevelDetails;
        }
    }

   /**
    *Gets the value of the 'ClientLevelDetails' property.
    */      
    public List<ClientAggregationDetails> getClientLevelDetails()
    {
        if(clientLevelDetails == null)
        {
            clientLevelDetails = new ArrayList<ClientAggregationDetails>();
        }
        return clientLevelDetails;
    }

   /**
    *Sets the value of the 'ClientLevelDetails' property.
    */   
    public void setClientLevelDetails(List<ClientAggregationDetails> clientLevelDetails)
    {
List<ClientAggregationDetails> _oldClientLevelDetails = this.clientLevelDetails;
        this.clientLevelDetails = clientLevelDetails;
        firePropertyChange(Fields.CLIENT_LEVEL_DETAILS, _oldClientLevelDetails, this.clientLevelDetails); 
    }

   /**
    *Gets the names of the fields declared in the CLIENTAGGRDETAILS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_LEVEL_DETAILS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLIENTAGGRDETAILS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientLevelDetails);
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
                if (id == 434569)
                    return FieldDefs.ClientLevelDetails;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13083782;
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
                if (id == 434569)
                        return this.clientLevelDetails;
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
                if (id == 434569)
                {
                    this.clientLevelDetails = (List)value;
                    return;
                }
        }
    }
}
