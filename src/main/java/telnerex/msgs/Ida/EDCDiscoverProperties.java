package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: EDCDiscoverProperties Java Class definition</p>
*/

@Id(12075168)
@TagId(22)
public class EDCDiscoverProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String AGENTS_SELECTED = "agentsSelected";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AgentsSelected = new BinaryFieldDef(Fields.AGENTS_SELECTED, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 100041, false, false);
    }

    protected List  agentsSelected = null;

    public EDCDiscoverProperties()
    {
    }

   /**
    *Gets the value of the 'AgentsSelected' property.
    */ 
    public List getAgentsSelected(boolean checkNull)
    {
        if(checkNull)
        {
            return getAgentsSelected();
        }
        else{
            return agentsSelected;
        }
    }

   /**
    *Gets the value of the 'AgentsSelected' property.
    */      
    public List getAgentsSelected()
    {
        if(agentsSelected == null)
        {
            agentsSelected = new ArrayList<Object>();
        }
        return agentsSelected;
    }

   /**
    *Sets the value of the 'AgentsSelected' property.
    */   
    public void setAgentsSelected(List agentsSelected)
    {
        List _oldAgentsSelected = this.agentsSelected;
        this.agentsSelected = agentsSelected;
        firePropertyChange(Fields.AGENTS_SELECTED, _oldAgentsSelected, this.agentsSelected); 
    }

   /**
    *Gets the names of the fields declared in the EDCDISCOVERPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.AGENTS_SELECTED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EDCDISCOVERPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AgentsSelected);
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
                if (id == 100041)
                    return FieldDefs.AgentsSelected;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12075168;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 100041)
                        return this.agentsSelected;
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
                if (id == 100041)
                {
                    this.agentsSelected = (List)value;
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
