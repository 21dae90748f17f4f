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
* <p>Description: ParallelDedupConfigResp Java Class definition</p>
*/

@Id(2937225)
@TagId(50)
public class ParallelDedupConfigResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERROR = "error";
        String SIDB_STORE = "SIDBStore";
        String DEDUPCONFIG_ITEM = "dedupconfigItem";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Error = new BinaryFieldDef(Fields.ERROR, "", "", 840009398, "ErrorInfo", 0, 0, 0, false, false, false, true, 0, 12898824, false, false);
        BinaryFieldDef SIDBStore = new BinaryFieldDef(Fields.SIDB_STORE, "", "", 845179376, "IdxSIDBStore", 0, 0, 0, false, false, false, true, 0, 16082925, false, false);
        BinaryFieldDef DedupconfigItem = new BinaryFieldDef(Fields.DEDUPCONFIG_ITEM, "", "", 854636057, "ParallelDedupConfig", 0, 0, 0, false, false, false, true, 0, 3039699, false, false);
    }

    protected ErrorInfo  error = null;
    protected IdxSIDBStore  SIDBStore = null;
    protected ParallelDedupConfig  dedupconfigItem = null;

    public ParallelDedupConfigResp()
    {
    }

   /**
    *Gets the value of the 'Error' property.
    */ 
    public ErrorInfo getError(boolean checkNull)
    {
        if(checkNull)
        {
            return getError();
        }
        else{
            return error;
        }
    }

   /**
    *Gets the value of the 'Error' property.
    */      
    public ErrorInfo getError()
    {
        if(error == null)
        {
            error = new ErrorInfo();
        }
        return error;
    }

   /**
    *Sets the value of the 'Error' property.
    */   
    public void setError(ErrorInfo error)
    {
        ErrorInfo _oldError = this.error;
        this.error = error;
        firePropertyChange(Fields.ERROR, _oldError, this.error); 
    }

   /**
    *Gets the value of the 'SIDBStore' property.
    */ 
    public IdxSIDBStore getSIDBStore(boolean checkNull)
    {
        if(checkNull)
        {
            return getSIDBStore();
        }
        else{
            return SIDBStore;
        }
    }

   /**
    *Gets the value of the 'SIDBStore' property.
    */      
    public IdxSIDBStore getSIDBStore()
    {
        if(SIDBStore == null)
        {
            SIDBStore = new IdxSIDBStore();
        }
        return SIDBStore;
    }

   /**
    *Sets the value of the 'SIDBStore' property.
    */   
    public void setSIDBStore(IdxSIDBStore SIDBStore)
    {
        IdxSIDBStore _oldSIDBStore = this.SIDBStore;
        this.SIDBStore = SIDBStore;
        firePropertyChange(Fields.SIDB_STORE, _oldSIDBStore, this.SIDBStore); 
    }

   /**
    *Gets the value of the 'DedupconfigItem' property.
    */ 
    public ParallelDedupConfig getDedupconfigItem(boolean checkNull)
    {
        if(checkNull)
        {
            return getDedupconfigItem();
        }
        else{
            return dedupconfigItem;
        }
    }

   /**
    *Gets the value of the 'DedupconfigItem' property.
    */      
    public ParallelDedupConfig getDedupconfigItem()
    {
        if(dedupconfigItem == null)
        {
            dedupconfigItem = new ParallelDedupConfig();
        }
        return dedupconfigItem;
    }

   /**
    *Sets the value of the 'DedupconfigItem' property.
    */   
    public void setDedupconfigItem(ParallelDedupConfig dedupconfigItem)
    {
        ParallelDedupConfig _oldDedupconfigItem = this.dedupconfigItem;
        this.dedupconfigItem = dedupconfigItem;
        firePropertyChange(Fields.DEDUPCONFIG_ITEM, _oldDedupconfigItem, this.dedupconfigItem); 
    }

   /**
    *Gets the names of the fields declared in the PARALLELDEDUPCONFIGRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERROR);
        allFields.add(Fields.SIDB_STORE);
        allFields.add(Fields.DEDUPCONFIG_ITEM);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PARALLELDEDUPCONFIGRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Error);
        fDefList.add(FieldDefs.SIDBStore);
        fDefList.add(FieldDefs.DedupconfigItem);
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
            case 4:
                if (id == 12898824)
                    return FieldDefs.Error;
            case 5:
                if (id == 16082925)
                    return FieldDefs.SIDBStore;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3039699)
                    return FieldDefs.DedupconfigItem;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2937225;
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
            case 4:
                if (id == 12898824)
                        return this.error;
            case 5:
                if (id == 16082925)
                        return this.SIDBStore;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3039699)
                        return this.dedupconfigItem;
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
            case 4:
                if (id == 12898824)
                {
                    this.error = (ErrorInfo)value;
                    return;
                }
            case 5:
                if (id == 16082925)
                {
                    this.SIDBStore = (IdxSIDBStore)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3039699)
                {
                    this.dedupconfigItem = (ParallelDedupConfig)value;
                    return;
                }
        }
    }
}
