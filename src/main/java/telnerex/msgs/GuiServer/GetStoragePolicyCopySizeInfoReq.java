package telnerex.msgs.GuiServer;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetStoragePolicyCopySizeInfoReq Java Class definition</p>
*/

@Id(8988195)
@TagId(21)
public class GetStoragePolicyCopySizeInfoReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STORAGE_POLICY = "storagePolicy";
        String SP_COPY = "spCopy";
        String FOR_TOBE_COPIED_SIZE = "forTobeCopiedSize";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef StoragePolicy = new BinaryFieldDef(Fields.STORAGE_POLICY, "", "", 352779117, "StoragePolicy", 0, 0, 0, false, false, false, true, 0, 6802317, false, false);
        BinaryFieldDef SpCopy = new BinaryFieldDef(Fields.SP_COPY, "", "", 367830930, "SpCopy", 0, 0, 0, false, false, false, true, 0, 8895346, false, false);
        BinaryFieldDef ForTobeCopiedSize = new BinaryFieldDef(Fields.FOR_TOBE_COPIED_SIZE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5074092, false, false);
    }

    protected StoragePolicy  storagePolicy = null;
    protected SpCopy  spCopy = null;
    protected Boolean  forTobeCopiedSize = null;

    public GetStoragePolicyCopySizeInfoReq()
    {
    }

   /**
    *Gets the value of the 'StoragePolicy' property.
    */ 
    public StoragePolicy getStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicy();
        }
        else{
            return storagePolicy;
        }
    }

   /**
    *Gets the value of the 'StoragePolicy' property.
    */      
    public StoragePolicy getStoragePolicy()
    {
        if(storagePolicy == null)
        {
            storagePolicy = new StoragePolicy();
        }
        return storagePolicy;
    }

   /**
    *Sets the value of the 'StoragePolicy' property.
    */   
    public void setStoragePolicy(StoragePolicy storagePolicy)
    {
        StoragePolicy _oldStoragePolicy = this.storagePolicy;
        this.storagePolicy = storagePolicy;
        firePropertyChange(Fields.STORAGE_POLICY, _oldStoragePolicy, this.storagePolicy); 
    }

   /**
    *Gets the value of the 'SpCopy' property.
    */ 
    public SpCopy getSpCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpCopy();
        }
        else{
            return spCopy;
        }
    }

   /**
    *Gets the value of the 'SpCopy' property.
    */      
    public SpCopy getSpCopy()
    {
        if(spCopy == null)
        {
            spCopy = new SpCopy();
        }
        return spCopy;
    }

   /**
    *Sets the value of the 'SpCopy' property.
    */   
    public void setSpCopy(SpCopy spCopy)
    {
        SpCopy _oldSpCopy = this.spCopy;
        this.spCopy = spCopy;
        firePropertyChange(Fields.SP_COPY, _oldSpCopy, this.spCopy); 
    }

   /**
    *Gets the value of the 'ForTobeCopiedSize' property.
    */ 
    public Boolean getForTobeCopiedSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getForTobeCopiedSize();
        }
        else{
            return forTobeCopiedSize;
        }
    }

   /**
    *Gets the value of the 'ForTobeCopiedSize' property.
    */      
    public boolean getForTobeCopiedSize()
    {
        if(forTobeCopiedSize == null)
        {
            forTobeCopiedSize = false;
        }
        return forTobeCopiedSize;
    }

   /**
    *Sets the value of the 'ForTobeCopiedSize' property.
    */   
    public void setForTobeCopiedSize(boolean forTobeCopiedSize)
    {
        Boolean _oldForTobeCopiedSize = this.forTobeCopiedSize;
        this.forTobeCopiedSize = forTobeCopiedSize;
        firePropertyChange(Fields.FOR_TOBE_COPIED_SIZE, _oldForTobeCopiedSize, this.forTobeCopiedSize); 
    }

   /**
    *Gets the names of the fields declared in the GETSTORAGEPOLICYCOPYSIZEINFOREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STORAGE_POLICY);
        allFields.add(Fields.SP_COPY);
        allFields.add(Fields.FOR_TOBE_COPIED_SIZE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSTORAGEPOLICYCOPYSIZEINFOREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.StoragePolicy);
        fDefList.add(FieldDefs.SpCopy);
        fDefList.add(FieldDefs.ForTobeCopiedSize);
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
                if (id == 5074092)
                    return FieldDefs.ForTobeCopiedSize;
            case 6:
                if (id == 8895346)
                    return FieldDefs.SpCopy;
            case 7:
                if (id == 6802317)
                    return FieldDefs.StoragePolicy;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8988195;
    }

    public int getTagIdValue() 
    {
        return 21;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 5074092)
                        return this.forTobeCopiedSize;
            case 6:
                if (id == 8895346)
                        return this.spCopy;
            case 7:
                if (id == 6802317)
                        return this.storagePolicy;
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
                if (id == 5074092)
                {
                    this.forTobeCopiedSize = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 8895346)
                {
                    this.spCopy = (SpCopy)value;
                    return;
                }
            case 7:
                if (id == 6802317)
                {
                    this.storagePolicy = (StoragePolicy)value;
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
