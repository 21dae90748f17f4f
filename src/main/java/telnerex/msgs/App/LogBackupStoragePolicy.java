package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: LogBackupStoragePolicy Java Class definition</p>
*/

@Id(5657383)
@TagId(30)
public class LogBackupStoragePolicy extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STORAGE_POLICY_NAME = "storagePolicyName";
        String STORAGE_POLICY_ID = "storagePolicyId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef StoragePolicyName = new BinaryFieldDef(Fields.STORAGE_POLICY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7482296, false, false);
        BinaryFieldDef StoragePolicyId = new BinaryFieldDef(Fields.STORAGE_POLICY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10691976, false, false);
    }

    protected String  storagePolicyName = null;
    protected Integer  storagePolicyId = null;

    public LogBackupStoragePolicy()
    {
    }

   /**
    *Gets the value of the 'StoragePolicyName' property.
    */ 
    public String getStoragePolicyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicyName();
        }
        else{
            return storagePolicyName;
        }
    }

   /**
    *Gets the value of the 'StoragePolicyName' property.
    */      
    public String getStoragePolicyName()
    {
        if(storagePolicyName == null)
        {
            storagePolicyName = "";
        }
        return storagePolicyName;
    }

   /**
    *Sets the value of the 'StoragePolicyName' property.
    */   
    public void setStoragePolicyName(String storagePolicyName)
    {
        String _oldStoragePolicyName = this.storagePolicyName;
        this.storagePolicyName = storagePolicyName;
        firePropertyChange(Fields.STORAGE_POLICY_NAME, _oldStoragePolicyName, this.storagePolicyName); 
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
    *Gets the names of the fields declared in the LOGBACKUPSTORAGEPOLICY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STORAGE_POLICY_NAME);
        allFields.add(Fields.STORAGE_POLICY_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LOGBACKUPSTORAGEPOLICY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.StoragePolicyName);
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
                if (id == 7482296)
                    return FieldDefs.StoragePolicyName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5657383;
    }

    public int getTagIdValue() 
    {
        return 30;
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
                if (id == 7482296)
                        return this.storagePolicyName;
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
                if (id == 7482296)
                {
                    this.storagePolicyName = (String)value;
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
