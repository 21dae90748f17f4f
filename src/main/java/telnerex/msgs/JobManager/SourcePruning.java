package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SourcePruning Java Class definition</p>
*/

@Id(2676012)
@TagId(19)
public class SourcePruning extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MESSAGE_PRUNED_COUNT = "messagePrunedCount";
        String MESSAGE_PRUNE_FAILURE_COUNT = "messagePruneFailureCount";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MessagePrunedCount = new BinaryFieldDef(Fields.MESSAGE_PRUNED_COUNT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10691758, false, false);
        BinaryFieldDef MessagePruneFailureCount = new BinaryFieldDef(Fields.MESSAGE_PRUNE_FAILURE_COUNT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11077928, false, false);
    }

    protected String  messagePrunedCount = null;
    protected String  messagePruneFailureCount = null;

    public SourcePruning()
    {
    }

   /**
    *Gets the value of the 'MessagePrunedCount' property.
    */ 
    public String getMessagePrunedCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getMessagePrunedCount();
        }
        else{
            return messagePrunedCount;
        }
    }

   /**
    *Gets the value of the 'MessagePrunedCount' property.
    */      
    public String getMessagePrunedCount()
    {
        if(messagePrunedCount == null)
        {
            messagePrunedCount = "";
        }
        return messagePrunedCount;
    }

   /**
    *Sets the value of the 'MessagePrunedCount' property.
    */   
    public void setMessagePrunedCount(String messagePrunedCount)
    {
        String _oldMessagePrunedCount = this.messagePrunedCount;
        this.messagePrunedCount = messagePrunedCount;
        firePropertyChange(Fields.MESSAGE_PRUNED_COUNT, _oldMessagePrunedCount, this.messagePrunedCount); 
    }

   /**
    *Gets the value of the 'MessagePruneFailureCount' property.
    */ 
    public String getMessagePruneFailureCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getMessagePruneFailureCount();
        }
        else{
            return messagePruneFailureCount;
        }
    }

   /**
    *Gets the value of the 'MessagePruneFailureCount' property.
    */      
    public String getMessagePruneFailureCount()
    {
        if(messagePruneFailureCount == null)
        {
            messagePruneFailureCount = "";
        }
        return messagePruneFailureCount;
    }

   /**
    *Sets the value of the 'MessagePruneFailureCount' property.
    */   
    public void setMessagePruneFailureCount(String messagePruneFailureCount)
    {
        String _oldMessagePruneFailureCount = this.messagePruneFailureCount;
        this.messagePruneFailureCount = messagePruneFailureCount;
        firePropertyChange(Fields.MESSAGE_PRUNE_FAILURE_COUNT, _oldMessagePruneFailureCount, this.messagePruneFailureCount); 
    }

   /**
    *Gets the names of the fields declared in the SOURCEPRUNING class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MESSAGE_PRUNED_COUNT);
        allFields.add(Fields.MESSAGE_PRUNE_FAILURE_COUNT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SOURCEPRUNING object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MessagePrunedCount);
        fDefList.add(FieldDefs.MessagePruneFailureCount);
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
            case 8:
                if (id == 10691758)
                    return FieldDefs.MessagePrunedCount;
                if (id == 11077928)
                    return FieldDefs.MessagePruneFailureCount;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2676012;
    }

    public int getTagIdValue() 
    {
        return 19;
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
            case 8:
                if (id == 10691758)
                        return this.messagePrunedCount;
                if (id == 11077928)
                        return this.messagePruneFailureCount;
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
            case 8:
                if (id == 10691758)
                {
                    this.messagePrunedCount = (String)value;
                    return;
                }
                if (id == 11077928)
                {
                    this.messagePruneFailureCount = (String)value;
                    return;
                }
        }
    }
}
