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
* <p>Description: DateParameter Java Class definition</p>
*/

@Id(11065211)
@TagId(121)
public class DateParameter extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SELECTED = "selected";
        String START_UNIX_DATE = "startUnixDate";
        String END_UNIX_DATE = "endUnixDate";
        String CUSTOM = "custom";
        String DISPLAY_NAME = "displayName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Selected = new BinaryFieldDef(Fields.SELECTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 389787, false, false);
        BinaryFieldDef StartUnixDate = new BinaryFieldDef(Fields.START_UNIX_DATE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5431256, false, false);
        BinaryFieldDef EndUnixDate = new BinaryFieldDef(Fields.END_UNIX_DATE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1973073, false, false);
        BinaryFieldDef Custom = new BinaryFieldDef(Fields.CUSTOM, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9866097, false, false);
        BinaryFieldDef DisplayName = new BinaryFieldDef(Fields.DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2872941, false, false);
    }

    protected Boolean  selected = null;
    protected Integer  startUnixDate = null;
    protected Integer  endUnixDate = null;
    protected Boolean  custom = null;
    protected String  displayName = null;

    public DateParameter()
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
    *Gets the value of the 'StartUnixDate' property.
    */ 
    public Integer getStartUnixDate(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartUnixDate();
        }
        else{
            return startUnixDate;
        }
    }

   /**
    *Gets the value of the 'StartUnixDate' property.
    */      
    public int getStartUnixDate()
    {
        if(startUnixDate == null)
        {
            startUnixDate = 0;
        }
        return startUnixDate;
    }

   /**
    *Sets the value of the 'StartUnixDate' property.
    */   
    public void setStartUnixDate(int startUnixDate)
    {
        Integer _oldStartUnixDate = this.startUnixDate;
        this.startUnixDate = startUnixDate;
        firePropertyChange(Fields.START_UNIX_DATE, _oldStartUnixDate, this.startUnixDate); 
    }

   /**
    *Gets the value of the 'EndUnixDate' property.
    */ 
    public Integer getEndUnixDate(boolean checkNull)
    {
        if(checkNull)
        {
            return getEndUnixDate();
        }
        else{
            return endUnixDate;
        }
    }

   /**
    *Gets the value of the 'EndUnixDate' property.
    */      
    public int getEndUnixDate()
    {
        if(endUnixDate == null)
        {
            endUnixDate = 0;
        }
        return endUnixDate;
    }

   /**
    *Sets the value of the 'EndUnixDate' property.
    */   
    public void setEndUnixDate(int endUnixDate)
    {
        Integer _oldEndUnixDate = this.endUnixDate;
        this.endUnixDate = endUnixDate;
        firePropertyChange(Fields.END_UNIX_DATE, _oldEndUnixDate, this.endUnixDate); 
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
    *Gets the names of the fields declared in the DATEPARAMETER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SELECTED);
        allFields.add(Fields.START_UNIX_DATE);
        allFields.add(Fields.END_UNIX_DATE);
        allFields.add(Fields.CUSTOM);
        allFields.add(Fields.DISPLAY_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DATEPARAMETER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Selected);
        fDefList.add(FieldDefs.StartUnixDate);
        fDefList.add(FieldDefs.EndUnixDate);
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
                if (id == 1973073)
                    return FieldDefs.EndUnixDate;
            case 6:
                if (id == 5431256)
                    return FieldDefs.StartUnixDate;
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
        return 11065211;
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
                if (id == 1973073)
                        return this.endUnixDate;
            case 6:
                if (id == 5431256)
                        return this.startUnixDate;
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
                if (id == 2872941)
                {
                    this.displayName = (String)value;
                    return;
                }
            case 3:
                if (id == 1973073)
                {
                    this.endUnixDate = (Integer)value;
                    return;
                }
            case 6:
                if (id == 5431256)
                {
                    this.startUnixDate = (Integer)value;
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
