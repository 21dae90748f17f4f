package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetWebFormInteractionsResponse Java Class definition</p>
*/

@Id(2073924)
@TagId(56)
public class GetWebFormInteractionsResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INTERACTIONS = "interactions";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Interactions = new BinaryFieldDef(Fields.INTERACTIONS, "", "", 949739504, "InteractionDetails", 0, 0, 0, true, false, false, true, 0, 7271585, false, false);
    }

    protected List<InteractionDetails>  interactions = null;

    public GetWebFormInteractionsResponse()
    {
    }

   /**
    *Gets the value of the 'Interactions' property.
    */ 
    public List<InteractionDetails> getInteractions(boolean checkNull)
    {
        if(checkNull)
        {
            return getInteractions();
        }
        else{
            return interactions;
        }
    }

   /**
    *Gets the value of the 'Interactions' property.
    */      
    public List<InteractionDetails> getInteractions()
    {
        if(interactions == null)
        {
            interactions = new ArrayList<InteractionDetails>();
        }
        return interactions;
    }

   /**
    *Sets the value of the 'Interactions' property.
    */   
    public void setInteractions(List<InteractionDetails> interactions)
    {
        List<InteractionDetails> _oldInteractions = this.interactions;
        this.interactions = interactions;
        firePropertyChange(Fields.INTERACTIONS, _oldInteractions, this.interactions); 
    }

   /**
    *Gets the names of the fields declared in the GETWEBFORMINTERACTIONSRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();
        allFields.add(Fields.INTERACTIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETWEBFORMINTERACTIONSRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();
        fDefList.add(FieldDefs.Interactions);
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
                if (id == 7271585)
                    return FieldDefs.Interactions;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }

    public int getIdValue() 
    {
        return 2073924;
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
                if (id == 7271585)
                        return this.interactions;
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
                if (id == 7271585)
                {
                    this.interactions = (List)value;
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
