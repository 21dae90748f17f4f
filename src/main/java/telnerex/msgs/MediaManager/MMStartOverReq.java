package telnerex.msgs.MediaManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.StoragePolicyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MMStartOverReq Java Class definition</p>
*/

@Id(14307880)
@TagId(10)
public class MMStartOverReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STORAGE_POLICY = "storagePolicy";
        String B_SEAL_DDB = "bSealDDB";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef StoragePolicy = new BinaryFieldDef(Fields.STORAGE_POLICY, "", "", 313050544, "StoragePolicyEntity", 0, 0, 0, false, false, false, true, 0, 6802317, false, false);
        BinaryFieldDef BSealDDB = new BinaryFieldDef(Fields.B_SEAL_DDB, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12247523, false, false);
    }
    protected StoragePolicyEntity  storagePolicy = null;
    protected Boolean  bSealDDB = null;


    public MMStartOverReq()
    {
    }

   /**
    *Gets the value of the 'StoragePolicy' property.
    */ 
    public StoragePolicyEntity getStoragePolicy(boolean checkNull)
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
    public StoragePolicyEntity getStoragePolicy()
    {
        if(storagePolicy == null)
        {
            storagePolicy = new StoragePolicyEntity();
        }
        return storagePolicy;
    }

   /**
    *Sets the value of the 'StoragePolicy' property.
    */   
    public void setStoragePolicy(StoragePolicyEntity storagePolicy)
    {
        StoragePolicyEntity _oldStoragePolicy = this.storagePolicy;
        this.storagePolicy = storagePolicy;
        firePropertyChange(Fields.STORAGE_POLICY, _oldStoragePolicy, this.storagePolicy); 
    }

   /**
    *Gets the value of the 'BSealDDB' property.
    */ 
    public Boolean getBSealDDB(boolean checkNull)
    {
        if(checkNull)
        {
            return getBSealDDB();
        }
        else{
            return bSealDDB;
        }
    }

   /**
    *Gets the value of the 'BSealDDB' property.
    */      
    public boolean getBSealDDB()
    {
        if(bSealDDB == null)
        {
            bSealDDB = false;
        }
        return bSealDDB;
    }

   /**
    *Sets the value of the 'BSealDDB' property.
    */   
    public void setBSealDDB(boolean bSealDDB)
    {
        Boolean _oldBSealDDB = this.bSealDDB;
        this.bSealDDB = bSealDDB;
        firePropertyChange(Fields.B_SEAL_DDB, _oldBSealDDB, this.bSealDDB); 
    }

   /**
    *Gets the names of the fields declared in the MMSTARTOVERREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STORAGE_POLICY);
        allFields.add(Fields.B_SEAL_DDB);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MMSTARTOVERREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.StoragePolicy);
        fDefList.add(FieldDefs.BSealDDB);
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
            case 3:
                if (id == 12247523)
                    return FieldDefs.BSealDDB;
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
        return 14307880;
    }

    public int getTagIdValue() 
    {
        return 10;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 12247523)
                        return this.bSealDDB;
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
            case 3:
                if (id == 12247523)
                {
                    this.bSealDDB = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 6802317)
                {
                    this.storagePolicy = (StoragePolicyEntity)value;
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
