package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: StringParameter Java Class definition</p>
*/

@Id(10137208)
@TagId(121)
public class StringParameter extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NAME = "name";
        String COUNT = "count";
        String SELECTED = "selected";
        String CUSTOM = "custom";
        String DISPLAY_NAME = "displayName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef Count = new BinaryFieldDef(Fields.COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10965263, false, false);
        BinaryFieldDef Selected = new BinaryFieldDef(Fields.SELECTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 389787, false, false);
        BinaryFieldDef Custom = new BinaryFieldDef(Fields.CUSTOM, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9866097, false, false);
        BinaryFieldDef DisplayName = new BinaryFieldDef(Fields.DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2872941, false, false);
    }

    protected String  name = null;
    protected Integer  count = null;
    protected Boolean  selected = null;
    protected Boolean  custom = null;
    protected String  displayName = null;

    public StringParameter()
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
    *Gets the value of the 'Count' property.
    */ 
    public Integer getCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getCount();
        }
        else{
            return count;
        }
    }

   /**
    *Gets the value of the 'Count' property.
    */      
    public int getCount()
    {
        if(count == null)
        {
            count = 0;
        }
        return count;
    }

   /**
    *Sets the value of the 'Count' property.
    */   
    public void setCount(int count)
    {
        Integer _oldCount = this.count;
        this.count = count;
        firePropertyChange(Fields.COUNT, _oldCount, this.count); 
    }

   /**
    *Gets the value of the 'Selected' property.
    */ 
    public Boolean getSelected(boolean checkNull)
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
    public boolean getSelected()
    {
        if(selected == null)
        {
            selected = false;
        }
        return selected;
    }

   /**
    *Sets the value of the 'Selected' property.
    */   
    public void setSelected(boolean selected)
    {
        Boolean _oldSelected = this.selected;
        this.selected = selected;
        firePropertyChange(Fields.SELECTED, _oldSelected, this.selected); 
    }

   /**
    *Gets the value of the 'Custom' property.
    */ 
    public Boolean getCustom(boolean checkNull)
    {
        if(checkNull)
        {
            return getCustom();
        }
        else{
            return custom;
        }
    }

   /**
    *Gets the value of the 'Custom' property.
    */      
    public boolean getCustom()
    {
        if(custom == null)
        {
            custom = false;
        }
        return custom;
    }

   /**
    *Sets the value of the 'Custom' property.
    */   
    public void setCustom(boolean custom)
    {
        Boolean _oldCustom = this.custom;
        this.custom = custom;
        firePropertyChange(Fields.CUSTOM, _oldCustom, this.custom); 
    }

   /**
    *Gets the value of the 'DisplayName' property.
    */ 
    public String getDisplayName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisplayName();
        }
        else{
            return displayName;
        }
    }

   /**
    *Gets the value of the 'DisplayName' property.
    */      
    public String getDisplayName()
    {
        if(displayName == null)
        {
            displayName = "";
        }
        return displayName;
    }

   /**
    *Sets the value of the 'DisplayName' property.
    */   
    public void setDisplayName(String displayName)
    {
        String _oldDisplayName = this.displayName;
        this.displayName = displayName;
        firePropertyChange(Fields.DISPLAY_NAME, _oldDisplayName, this.displayName); 
    }

   /**
    *Gets the names of the fields declared in the STRINGPARAMETER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NAME);
        allFields.add(Fields.COUNT);
        allFields.add(Fields.SELECTED);
        allFields.add(Fields.CUSTOM);
        allFields.add(Fields.DISPLAY_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STRINGPARAMETER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.Count);
        fDefList.add(FieldDefs.Selected);
        fDefList.add(FieldDefs.Custom);
        fDefList.add(FieldDefs.DisplayName);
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
                if (id == 2872941)
                    return FieldDefs.DisplayName;
            case 3:
                if (id == 10965263)
                    return FieldDefs.Count;
            case 7:
                if (id == 389787)
                    return FieldDefs.Selected;
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 9866097)
                    return FieldDefs.Custom;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10137208;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 2872941)
                        return this.displayName;
            case 3:
                if (id == 10965263)
                        return this.count;
            case 7:
                if (id == 389787)
                        return this.selected;
                if (id == 3373707)
                        return this.name;
                if (id == 9866097)
                        return this.custom;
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
                if (id == 2872941)
                {
                    this.displayName = (String)value;
                    return;
                }
            case 3:
                if (id == 10965263)
                {
                    this.count = (Integer)value;
                    return;
                }
            case 7:
                if (id == 389787)
                {
                    this.selected = (Boolean)value;
                    return;
                }
                if (id == 3373707)
                {
                    this.name = (String)value;
                    return;
                }
                if (id == 9866097)
                {
                    this.custom = (Boolean)value;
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
