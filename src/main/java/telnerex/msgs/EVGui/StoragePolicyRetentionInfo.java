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
* <p>Description: StoragePolicyRetentionInfo Java Class definition</p>
*/

@Id(16377471)
@TagId(50)
public class StoragePolicyRetentionInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STORAGE_POLICY_NAME = "storagePolicyName";
        String COPY_RETENTION_INFO_LIST = "copyRetentionInfoList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef StoragePolicyName = new BinaryFieldDef(Fields.STORAGE_POLICY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7482296, false, false);
        BinaryFieldDef CopyRetentionInfoList = new BinaryFieldDef(Fields.COPY_RETENTION_INFO_LIST, "", "", 841623898, "JobCopyRetentionInfo", 0, 0, 0, true, false, false, true, 0, 16683189, false, false);
    }

    protected String  storagePolicyName = null;
    protected List<JobCopyRetentionInfo>  copyRetentionInfoList = null;

    public StoragePolicyRetentionInfo()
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
    *Gets the value of the 'CopyRetentionInfoList' property.
    */ 
    public List<JobCopyRetentionInfo> getCopyRetentionInfoList(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyRetentionInfoList();
        }
        else{
            return copyRetentionInfoList;
        }
    }

   /**
    *Gets the value of the 'CopyRetentionInfoList' property.
    */      
    public List<JobCopyRetentionInfo> getCopyRetentionInfoList()
    {
        if(copyRetentionInfoList == null)
        {
            copyRetentionInfoList = new ArrayList<JobCopyRetentionInfo>();
        }
        return copyRetentionInfoList;
    }

   /**
    *Sets the value of the 'CopyRetentionInfoList' property.
    */   
    public void setCopyRetentionInfoList(List<JobCopyRetentionInfo> copyRetentionInfoList)
    {
        List<JobCopyRetentionInfo> _oldCopyRetentionInfoList = this.copyRetentionInfoList;
        this.copyRetentionInfoList = copyRetentionInfoList;
        firePropertyChange(Fields.COPY_RETENTION_INFO_LIST, _oldCopyRetentionInfoList, this.copyRetentionInfoList); 
    }

   /**
    *Gets the names of the fields declared in the STORAGEPOLICYRETENTIONINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STORAGE_POLICY_NAME);
        allFields.add(Fields.COPY_RETENTION_INFO_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STORAGEPOLICYRETENTIONINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.StoragePolicyName);
        fDefList.add(FieldDefs.CopyRetentionInfoList);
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
                if (id == 7482296)
                    return FieldDefs.StoragePolicyName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 16683189)
                    return FieldDefs.CopyRetentionInfoList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16377471;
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
            case 6:
                if (id == 7482296)
                        return this.storagePolicyName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 16683189)
                        return this.copyRetentionInfoList;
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
            case 9:
                if (id == 16683189)
                {
                    this.copyRetentionInfoList = (List)value;
                    return;
                }
        }
    }
}
