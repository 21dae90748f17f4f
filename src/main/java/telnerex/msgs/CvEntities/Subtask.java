package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Subtask Java Class definition</p>
*/

@Id(15166373)
@TagId(18)
public class Subtask extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUBTASK_ID = "subtaskId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SubtaskId = new BinaryFieldDef(Fields.SUBTASK_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4784064, false, false);
    }

    protected Integer  subtaskId = null;

    public Subtask()
    {
    }

   /**
    *Gets the value of the 'SubtaskId' property.
    */ 
    public Integer getSubtaskId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubtaskId();
        }
        else{
            return subtaskId;
        }
    }

   /**
    *Gets the value of the 'SubtaskId' property.
    */      
    public int getSubtaskId()
    {
        if(subtaskId == null)
        {
            subtaskId = 0;
        }
        return subtaskId;
    }

   /**
    *Sets the value of the 'SubtaskId' property.
    */   
    public void setSubtaskId(int subtaskId)
    {
Integer _oldSubtaskId = this.subtaskId;
        this.subtaskId = subtaskId;
        firePropertyChange(Fields.SUBTASK_ID, _oldSubtaskId, this.subtaskId); 
    }

   /**
    *Gets the names of the fields declared in the SUBTASK class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUBTASK_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SUBTASK object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SubtaskId);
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
                if (id == 4784064)
                    return FieldDefs.SubtaskId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15166373;
    }

    public int getTagIdValue() 
    {
        return 18;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 4784064)
                        return this.subtaskId;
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
            case 4:
                if (id == 4784064)
                {
                    this.subtaskId = (Integer)value;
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
