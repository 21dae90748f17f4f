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
* <p>Description: ProvisionPolicyInfo Java Class definition</p>
*/

@Id(9079701)
@TagId(50)
public class ProvisionPolicyInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NAME = "name";
        String S_ID = "SId";
        String SELECTED = "selected";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef SId = new BinaryFieldDef(Fields.S_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 82126, false, false);
        BinaryFieldDef Selected = new BinaryFieldDef(Fields.SELECTED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 389787, false, false);
    }


    protected String  name = null;
    protected String  SId = null;
    protected Integer  selected = null;

    public ProvisionPolicyInfo()
    {
    }

   /**
    *Gets the value of the 'Name' property.
    */ 
    public String getName(boolean checkNull)
    {
        if(checkNull)
        {
            return getName();
        }
        else{
            return name;
        }
    }

   /**
    *Gets the value of the 'Name' property.
    */      
    public String getName()
    {
        if(name == null)
        {
            name = "";
        }
        return name;
    }

   /**
    *Sets the value of the 'Name' property.
    */   
    public void setName(String name)
    {
        String _oldName = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, _oldName, this.name); 
    }

   /**
    *Gets the value of the 'SId' property.
    */ 
    public String getSId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSId();
        }
        else{
            return SId;
        }
    }

   /**
    *Gets the value of the 'SId' property.
    */      
    public String getSId()
    {
        if(SId == null)
        {
            SId = "";
        }
        return SId;
    }

   /**
    *Sets the value of the 'SId' property.
    */   
    public void setSId(String SId)
    {
        String _oldSId = this.SId;
        this.SId = SId;
        firePropertyChange(Fields.S_ID, _oldSId, this.SId); 
    }

   /**
    *Gets the value of the 'Selected' property.
    */ 
    public Integer getSelected(boolean checkNull)
    {
        if(checkNull)
        {
            return getSelected();
        }
        else{
            return selected;
        }
    }

   /**
    *Gets the value of the 'Selected' property.
    */      
    public int getSelected()
    {
        if(selected == null)
        {
            selected = 0;
        }
        return selected;
    }

   /**
    *Sets the value of the 'Selected' property.
    */   
    public void setSelected(int selected)
    {
        Integer _oldSelected = this.selected;
        this.selected = selected;
        firePropertyChange(Fields.SELECTED, _oldSelected, this.selected); 
    }

   /**
    *Gets the names of the fields declared in the PROVISIONPOLICYINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();
        allFields.add(Fields.NAME);
        allFields.add(Fields.S_ID);
        allFields.add(Fields.SELECTED);

        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PROVISIONPOLICYINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();
        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.SId);
        fDefList.add(FieldDefs.Selected);

        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        if (id == 3373707)
            return FieldDefs.Name;
        if (id == 82126)
            return FieldDefs.SId;
        if (id == 389787)
            return FieldDefs.Selected;
        switch (id % 10) 
        {
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9079701;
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
        if (id == 3373707)
            return this.name;
        if (id == 82126)
            return this.SId;
        if (id == 389787)
            return this.selected;
        switch (id % 10) 
        {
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
        if (id == 3373707)
        {
            this.name = (String)value;
            return;
        }
        if (id == 82126)
        {
            this.SId = (String)value;
            return;
        }
        if (id == 389787)
        {
            this.selected = (Integer)value;
            return;
        }
        switch (id % 10) 
        {
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
