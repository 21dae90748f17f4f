package telnerex.msgs.CVInstallManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: StoragePolicyToUse Java Class definition</p>
*/

@Id(15833503)
@TagId(98)
public class StoragePolicyToUse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STORAGE_POLICY_ID = "storagePolicyId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef StoragePolicyId = new BinaryFieldDef(Fields.STORAGE_POLICY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10691976, false, false);
    }
    protected Integer  storagePolicyId = null;


    public StoragePolicyToUse()
    {
    }

   /**
    *Gets the value of the 'StoragePolicyId' property.
    */ 
    public Integer getStoragePolicyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicyId();
        }
        else{
            return storagePolicyId;
        }
    }

   /**
    *Gets the value of the 'StoragePolicyId' property.
    */      
    public int getStoragePolicyId()
    {
        if(storagePolicyId == null)
        {
            storagePolicyId = 0;
        }
        return storagePolicyId;
    }

   /**
    *Sets the value of the 'StoragePolicyId' property.
    */   
    public void setStoragePolicyId(int storagePolicyId)
    {
        Integer _oldStoragePolicyId = this.storagePolicyId;
        this.storagePolicyId = storagePolicyId;
        firePropertyChange(Fields.STORAGE_POLICY_ID, _oldStoragePolicyId, this.storagePolicyId); 
    }

   /**
    *Gets the names of the fields declared in the STORAGEPOLICYTOUSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STORAGE_POLICY_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STORAGEPOLICYTOUSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.StoragePolicyId);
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
            case 6:
                if (id == 10691976)
                    return FieldDefs.StoragePolicyId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15833503;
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
            case 6:
                if (id == 10691976)
                        return this.storagePolicyId;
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
            case 6:
                if (id == 10691976)
                {
                    this.storagePolicyId = (Integer)value;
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
