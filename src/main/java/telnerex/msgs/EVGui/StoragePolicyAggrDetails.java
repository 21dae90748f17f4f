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
* <p>Description: StoragePolicyAggrDetails Java Class definition</p>
*/

@Id(8364996)
@TagId(50)
public class StoragePolicyAggrDetails extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STORAGE_POLICY_LEVEL_DETAILS = "storagePolicyLevelDetails";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef StoragePolicyLevelDetails = new BinaryFieldDef(Fields.STORAGE_POLICY_LEVEL_DETAILS, "", "", 846813005, "StoragePolicyAggregationDetails", 0, 0, 0, true, false, false, true, 0, 1828427, false, false);
    }

    protected List<StoragePolicyAggregationDetails>  storagePolicyLevelDetails = null;

    public StoragePolicyAggrDetails()
    {
    }

   /**
    *Gets the value of the 'StoragePolicyLevelDetails' property.
    */ 
    public List<StoragePolicyAggregationDetails> getStoragePolicyLevelDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicyLevelDetails();
        }
        else{
            return storagePolicyLevelDetails;
        }
    }

   /**
    *Gets the value of the 'StoragePolicyLevelDetails' property.
    */      
    public List<StoragePolicyAggregationDetails> getStoragePolicyLevelDetails()
    {
        if(storagePolicyLevelDetails == null)
        {
            storagePolicyLevelDetails = new ArrayList<StoragePolicyAggregationDetails>();
        }
        return storagePolicyLevelDetails;
    }

   /**
    *Sets the value of the 'StoragePolicyLevelDetails' property.
    */   
    public void setStoragePolicyLevelDetails(List<StoragePolicyAggregationDetails> storagePolicyLevelDetails)
    {
List<StoragePolicyAggregationDetails> _oldStoragePolicyLevelDetails = this.storagePolicyLevelDetails;
        this.storagePolicyLevelDetails = storagePolicyLevelDetails;
        firePropertyChange(Fields.STORAGE_POLICY_LEVEL_DETAILS, _oldStoragePolicyLevelDetails, this.storagePolicyLevelDetails); 
    }

   /**
    *Gets the names of the fields declared in the STORAGEPOLICYAGGRDETAILS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STORAGE_POLICY_LEVEL_DETAILS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STORAGEPOLICYAGGRDETAILS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.StoragePolicyLevelDetails);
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
                if (id == 1828427)
                    return FieldDefs.StoragePolicyLevelDetails;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8364996;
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
                if (id == 1828427)
                        return this.storagePolicyLevelDetails;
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
            case 7:
                if (id == 1828427)
                {
                    this.storagePolicyLevelDetails = (List)value;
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
