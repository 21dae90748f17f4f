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
* <p>Description: RangeParameter Java Class definition</p>
*/

@Id(15956748)
@TagId(121)
public class RangeParameter extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SELECTED = "selected";
        String START = "start";
        String END = "end";
        String CUSTOM = "custom";
        String DISPLAY_NAME = "displayName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Selected = new BinaryFieldDef(Fields.SELECTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 389787, false, false);
        BinaryFieldDef Start = new BinaryFieldDef(Fields.START, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 9094242, false, false);
        BinaryFieldDef End = new BinaryFieldDef(Fields.END, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 100571, false, false);
        BinaryFieldDef Custom = new BinaryFieldDef(Fields.CUSTOM, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9866097, false, false);
        BinaryFieldDef DisplayName = new BinaryFieldDef(Fields.DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2872941, false, false);
    }

    protected Boolean  selected = null;
    protected Long  start = null;
    protected Long  end = null;
    protected Boolean  custom = null;
    protected String  displayName = null;

    public RangeParameter()
    {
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
    *Gets the value of the 'Start' property.
    */ 
    public Long getStart(boolean checkNull)
    {
        if(checkNull)
        {
            return getStart();
        }
        else{
            return start;
        }
    }

   /**
    *Gets the value of the 'Start' property.
    */      
    public long getStart()
    {
        if(start == null)
        {
            start = 0L;
        }
        return start;
    }

   /**
    *Sets the value of the 'Start' property.
    */   
    public void setStart(long start)
    {
        Long _oldStart = this.start;
        this.start = start;
        firePropertyChange(Fields.START, _oldStart, this.start); 
    }

   /**
    *Gets the value of the 'End' property.
    */ 
    public Long getEnd(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnd();
        }
        else{
            return end;
        }
    }

   /**
    *Gets the value of the 'End' property.
    */      
    public long getEnd()
    {
        if(end == null)
        {
            end = 0L;
        }
        return end;
    }

   /**
    *Sets the value of the 'End' property.
    */   
    public void setEnd(long end)
    {
        Long _oldEnd = this.end;
        this.end = end;
        firePropertyChange(Fields.END, _oldEnd, this.end); 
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
    *Gets the names of the fields declared in the RANGEPARAMETER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SELECTED);
        allFields.add(Fields.START);
        allFields.add(Fields.END);
        allFields.add(Fields.CUSTOM);
        allFields.add(Fields.DISPLAY_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RANGEPARAMETER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Selected);
        fDefList.add(FieldDefs.Start);
        fDefList.add(FieldDefs.End);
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
                if (id == 100571)
                    return FieldDefs.End;
                if (id == 2872941)
                    return FieldDefs.DisplayName;
            case 2:
                if (id == 9094242)
                    return FieldDefs.Start;
            case 7:
                if (id == 389787)
                    return FieldDefs.Selected;
                if (id == 9866097)
                    return FieldDefs.Custom;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15956748;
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
                if (id == 100571)
                        return this.end;
                if (id == 2872941)
                        return this.displayName;
            case 2:
                if (id == 9094242)
                        return this.start;
            case 7:
                if (id == 389787)
                        return this.selected;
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
                if (id == 100571)
                {
                    this.end = (Long)value;
                    return;
                }
                if (id == 2872941)
                {
                    this.displayName = (String)value;
                    return;
                }
            case 2:
                if (id == 9094242)
                {
                    this.start = (Long)value;
                    return;
                }
            case 7:
                if (id == 389787)
                {
                    this.selected = (Boolean)value;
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
