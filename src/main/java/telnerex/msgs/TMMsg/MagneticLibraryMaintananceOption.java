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
* <p>Description: MagneticLibraryMaintananceOption Java Class definition</p>
*/

@Id(12293813)
@TagId(12)
public class MagneticLibraryMaintananceOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ACTIONS = "actions";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Actions = new BinaryFieldDef(Fields.ACTIONS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, true, false, false, false, 0, 12601597, false, false);
    }
    protected List<Integer>  actions = null;


    public MagneticLibraryMaintananceOption()
    {
    }

   /**
    *Gets the value of the 'Actions' property.
    */ 
    public List<Integer> getActions(boolean checkNull)
    {
        if(checkNull)
        {
            return getActions();
        }
        else{
            return actions;
        }
    }

   /**
    *Gets the value of the 'Actions' property.
    */      
    public List<Integer> getActions()
    {
        if(actions == null)
        {
            actions = new ArrayList<Integer>();
        }
        return actions;
    }

   /**
    *Sets the value of the 'Actions' property.
    */   
    public void setActions(List<Integer> actions)
    {
        List<Integer> _oldActions = this.actions;
        this.actions = actions;
        firePropertyChange(Fields.ACTIONS, _oldActions, this.actions); 
    }

   /**
    *Gets the names of the fields declared in the MAGNETICLIBRARYMAINTANANCEOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ACTIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MAGNETICLIBRARYMAINTANANCEOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Actions);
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
                if (id == 12601597)
                    return FieldDefs.Actions;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12293813;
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
            case 7:
                if (id == 12601597)
                        return this.actions;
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
            case 7:
                if (id == 12601597)
                {
                    this.actions = (List)value;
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
