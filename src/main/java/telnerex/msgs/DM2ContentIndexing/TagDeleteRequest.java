package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.OperationType;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: TagDeleteRequest Java Class definition</p>
*/

@Id(16104714)
@TagId(97)
public class TagDeleteRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OPERATION_TYPE = "operationType";
        String TAGS = "tags";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OperationType = new BinaryFieldDef(Fields.OPERATION_TYPE, "", "", 337313057, "OperationType", 0, 0, 0, false, true, false, false, 0, 8113473, false, false);
        BinaryFieldDef Tags = new BinaryFieldDef(Fields.TAGS, "", "", 1627473786, "Tag", 0, 0, 0, true, false, false, true, 0, 3552281, false, false);
    }

    protected OperationType  operationType = null;
    protected List<Tag>  tags = null;

    public TagDeleteRequest()
    {
    }

   /**
    *Gets the value of the 'OperationType' property.
    */ 
    public OperationType getOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperationType();
        }
        else{
            return operationType;
        }
    }

   /**
    *Gets the value of the 'OperationType' property.
    */      
    public OperationType getOperationType()
    {
        return operationType;
    }

   /**
    *Sets the value of the 'OperationType' property.
    */   
    public void setOperationType(OperationType operationType)
    {
        OperationType _oldOperationType = this.operationType;
        this.operationType = operationType;
        firePropertyChange(Fields.OPERATION_TYPE, _oldOperationType, this.operationType); 
    }

   /**
    *Gets the value of the 'Tags' property.
    */ 
    public List<Tag> getTags(boolean checkNull)
    {
        if(checkNull)
        {
            return getTags();
        }
        else{
            return tags;
        }
    }

   /**
    *Gets the value of the 'Tags' property.
    */      
    public List<Tag> getTags()
    {
        if(tags == null)
        {
            tags = new ArrayList<Tag>();
        }
        return tags;
    }

   /**
    *Sets the value of the 'Tags' property.
    */   
    public void setTags(List<Tag> tags)
    {
        List<Tag> _oldTags = this.tags;
        this.tags = tags;
        firePropertyChange(Fields.TAGS, _oldTags, this.tags); 
    }

   /**
    *Gets the names of the fields declared in the TAGDELETEREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OPERATION_TYPE);
        allFields.add(Fields.TAGS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TAGDELETEREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OperationType);
        fDefList.add(FieldDefs.Tags);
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
            case 1:
                if (id == 3552281)
                    return FieldDefs.Tags;
            case 3:
                if (id == 8113473)
                    return FieldDefs.OperationType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16104714;
    }

    public int getTagIdValue() 
    {
        return 97;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 3552281)
                        return this.tags;
            case 3:
                if (id == 8113473)
                        return this.operationType;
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
            case 1:
                if (id == 3552281)
                {
                    this.tags = (List)value;
                    return;
                }
            case 3:
                if (id == 8113473)
                {
                    this.operationType = (OperationType)value;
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
