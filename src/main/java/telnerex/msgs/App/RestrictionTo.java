package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RestrictionTo Java Class definition</p>
*/

@Id(14519111)
@TagId(30)
public class RestrictionTo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STATE = "state";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef State = new BinaryFieldDef(Fields.STATE, "", "", 514328838, "RestrictionType", 0, 0, 0, false, true, false, false, 0, 9094289, false, false);
    }

    protected RestrictionType  state = null;

    public RestrictionTo()
    {
    }

   /**
    *Gets the value of the 'State' property.
    */ 
    public RestrictionType getState(boolean checkNull)
    {
        if(checkNull)
        {
            return getState();
        }
        else{
            return state;
        }
    }

   /**
    *Gets the value of the 'State' property.
    */      
    public RestrictionType getState()
    {
        return state;
    }

   /**
    *Sets the value of the 'State' property.
    */   
    public void setState(RestrictionType state)
    {
        RestrictionType _oldState = this.state;
        this.state = state;
        firePropertyChange(Fields.STATE, _oldState, this.state); 
    }

   /**
    *Gets the names of the fields declared in the RESTRICTIONTO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STATE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RESTRICTIONTO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.State);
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
            case 9:
                if (id == 9094289)
                    return FieldDefs.State;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14519111;
    }

    public int getTagIdValue() 
    {
        return 30;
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
            case 9:
                if (id == 9094289)
                        return this.state;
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
            case 9:
                if (id == 9094289)
                {
                    this.state = (RestrictionType)value;
                    return;
                }
        }
    }
}
