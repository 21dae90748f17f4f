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
* <p>Description: GetJobRetentionInfoResp Java Class definition</p>
*/

@Id(8649973)
@TagId(50)
public class GetJobRetentionInfoResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STORAGE_POLICY_RETENTION_INFO_LIST = "storagePolicyRetentionInfoList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef StoragePolicyRetentionInfoList = new BinaryFieldDef(Fields.STORAGE_POLICY_RETENTION_INFO_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 5121949, false, false);
    }

    protected List  storagePolicyRetentionInfoList = null;

    public GetJobRetentionInfoResp()
    {
    }

   /**
    *Gets the value of the 'StoragePolicyRetentionInfoList' property.
    */ 
    public List getStoragePolicyRetentionInfoList(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicyRetentionInfoList();
        }
        else{
            return storagePolicyRetentionInfoList;
        }
    }

   /**
    *Gets the value of the 'StoragePolicyRetentionInfoList' property.
    */      
    public List getStoragePolicyRetentionInfoList()
    {
        if(storagePolicyRetentionInfoList == null)
        {
            storagePolicyRetentionInfoList = new ArrayList<Object>();
        }
        return storagePolicyRetentionInfoList;
    }

   /**
    *Sets the value of the 'StoragePolicyRetentionInfoList' property.
    */   
    public void setStoragePolicyRetentionInfoList(List storagePolicyRetentionInfoList)
    {
        List _oldStoragePolicyRetentionInfoList = this.storagePolicyRetentionInfoList;
        this.storagePolicyRetentionInfoList = storagePolicyRetentionInfoList;
        firePropertyChange(Fields.STORAGE_POLICY_RETENTION_INFO_LIST, _oldStoragePolicyRetentionInfoList, this.storagePolicyRetentionInfoList); 
    }

   /**
    *Gets the names of the fields declared in the GETJOBRETENTIONINFORESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STORAGE_POLICY_RETENTION_INFO_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETJOBRETENTIONINFORESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.StoragePolicyRetentionInfoList);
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
                if (id == 5121949)
                    return FieldDefs.StoragePolicyRetentionInfoList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8649973;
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
                if (id == 5121949)
                        return this.storagePolicyRetentionInfoList;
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
                if (id == 5121949)
                {
                    this.storagePolicyRetentionInfoList = (List)value;
                    return;
                }
        }
    }
}
