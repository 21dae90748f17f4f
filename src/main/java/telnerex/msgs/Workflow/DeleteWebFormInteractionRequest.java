package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DeleteWebFormInteractionRequest Java Class definition</p>
*/

@Id(3226858)
@TagId(56)
public class DeleteWebFormInteractionRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INTERACTION_ID = "interactionId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef InteractionId = new BinaryFieldDef(Fields.INTERACTION_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7314125, false, false);
    }

    protected Integer  interactionId = null;

    public DeleteWebFormInteractionRequest()
    {
    }

   /**
    *Gets the value of the 'InteractionId' property.
    */ 
    public Integer getInteractionId(boolean checkNull)
    {
        if(checkNull)
        {
            return getInteractionId();
        }
        else{
            return interactionId;
        }
    }

   /**
    *Gets the value of the 'InteractionId' property.
    */      
    public int getInteractionId()
    {
        if(interactionId == null)
        {
            interactionId = 0;
        }
        return interactionId;
    }

   /**
    *Sets the value of the 'InteractionId' property.
    */   
    public void setInteractionId(int interactionId)
    {
        Integer _oldInteractionId = this.interactionId;
        this.interactionId = interactionId;
        firePropertyChange(Fields.INTERACTION_ID, _oldInteractionId, this.interactionId); 
    }

   /**
    *Gets the names of the fields declared in the DELETEWEBFORMINTERACTIONREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INTERACTION_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DELETEWEBFORMINTERACTIONREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.InteractionId);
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
            case 5:
                if (id == 7314125)
                    return FieldDefs.InteractionId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3226858;
    }

    public int getTagIdValue() 
    {
        return 56;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 7314125)
                        return this.interactionId;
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
            case 5:
                if (id == 7314125)
                {
                    this.interactionId = (Integer)value;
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
