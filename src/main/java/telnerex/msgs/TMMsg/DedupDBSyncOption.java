package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DedupDBSyncOption Java Class definition</p>
*/

@Id(5820108)
@TagId(12)
public class DedupDBSyncOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SIDB_STORE_ID = "SIDBStoreId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SIDBStoreId = new BinaryFieldDef(Fields.SIDB_STORE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3877352, false, false);
    }

    protected Integer  SIDBStoreId = null;

    public DedupDBSyncOption()
    {
    }

   /**
    *Gets the value of the 'SIDBStoreId' property.
    */ 
    public Integer getSIDBStoreId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSIDBStoreId();
        }
        else{
            return SIDBStoreId;
        }
    }

   /**
    *Gets the value of the 'SIDBStoreId' property.
    */      
    public int getSIDBStoreId()
    {
        if(SIDBStoreId == null)
        {
            SIDBStoreId = 0;
        }
        return SIDBStoreId;
    }

   /**
    *Sets the value of the 'SIDBStoreId' property.
    */   
    public void setSIDBStoreId(int SIDBStoreId)
    {
        Integer _oldSIDBStoreId = this.SIDBStoreId;
        this.SIDBStoreId = SIDBStoreId;
        firePropertyChange(Fields.SIDB_STORE_ID, _oldSIDBStoreId, this.SIDBStoreId); 
    }

   /**
    *Gets the names of the fields declared in the DEDUPDBSYNCOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SIDB_STORE_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DEDUPDBSYNCOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SIDBStoreId);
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
                if (id == 3877352)
                    return FieldDefs.SIDBStoreId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5820108;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 3877352)
                        return this.SIDBStoreId;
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
                if (id == 3877352)
                {
                    this.SIDBStoreId = (Integer)value;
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
