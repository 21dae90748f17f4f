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
* <p>Description: TagOperation Java Class definition</p>
*/

@Id(751373)
@TagId(97)
public class TagOperation extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OPERATION_TYPE = "operationType";
        String TAG_ID = "tagId";
        String OP_TAG_NAME = "opTagName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OperationType = new BinaryFieldDef(Fields.OPERATION_TYPE, "", "", 337313057, "OperationType", 0, 0, 0, false, true, false, false, 0, 8113473, false, false);
        BinaryFieldDef TagId = new BinaryFieldDef(Fields.TAG_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9456213, false, false);
        BinaryFieldDef OpTagName = new BinaryFieldDef(Fields.OP_TAG_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1158180, false, false);
    }

    protected OperationType  operationType = null;
    protected String  tagId = null;
    protected String  opTagName = null;

    public TagOperation()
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
    *Gets the value of the 'TagId' property.
    */ 
    public String getTagId(boolean checkNull)
    {
        if(checkNull)
        {
            return getTagId();
        }
        else{
            return tagId;
        }
    }

   /**
    *Gets the value of the 'TagId' property.
    */      
    public String getTagId()
    {
        if(tagId == null)
        {
            tagId = "";
        }
        return tagId;
    }

   /**
    *Sets the value of the 'TagId' property.
    */   
    public void setTagId(String tagId)
    {
        String _oldTagId = this.tagId;
        this.tagId = tagId;
        firePropertyChange(Fields.TAG_ID, _oldTagId, this.tagId); 
    }

   /**
    *Gets the value of the 'OpTagName' property.
    */ 
    public String getOpTagName(boolean checkNull)
    {
        if(checkNull)
        {
            return getOpTagName();
        }
        else{
            return opTagName;
        }
    }

   /**
    *Gets the value of the 'OpTagName' property.
    */      
    public String getOpTagName()
    {
        if(opTagName == null)
        {
            opTagName = "";
        }
        return opTagName;
    }

   /**
    *Sets the value of the 'OpTagName' property.
    */   
    public void setOpTagName(String opTagName)
    {
        String _oldOpTagName = this.opTagName;
        this.opTagName = opTagName;
        firePropertyChange(Fields.OP_TAG_NAME, _oldOpTagName, this.opTagName); 
    }

   /**
    *Gets the names of the fields declared in the TAGOPERATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OPERATION_TYPE);
        allFields.add(Fields.TAG_ID);
        allFields.add(Fields.OP_TAG_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TAGOPERATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OperationType);
        fDefList.add(FieldDefs.TagId);
        fDefList.add(FieldDefs.OpTagName);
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
            case 0:
                if (id == 1158180)
                    return FieldDefs.OpTagName;
            case 3:
                if (id == 8113473)
                    return FieldDefs.OperationType;
                if (id == 9456213)
                    return FieldDefs.TagId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 751373;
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
            case 0:
                if (id == 1158180)
                        return this.opTagName;
            case 3:
                if (id == 8113473)
                        return this.operationType;
                if (id == 9456213)
                        return this.tagId;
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
            case 0:
                if (id == 1158180)
                {
                    this.opTagName = (String)value;
                    return;
                }
            case 3:
                if (id == 8113473)
                {
                    this.operationType = (OperationType)value;
                    return;
                }
                if (id == 9456213)
                {
                    this.tagId = (String)value;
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
