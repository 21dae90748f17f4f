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
* <p>Description: FacetInfo Java Class definition</p>
*/

@Id(15743717)
@TagId(121)
public class FacetInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STRING_PARAMETER = "stringParameter";
        String DATE_PARAMETER = "dateParameter";
        String RANGE_PARAMETER = "rangeParameter";
        String NAME = "name";
        String COUNT = "count";
        String OFFSET = "offset";
        String DISPLAY_NAME = "displayName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef StringParameter = new BinaryFieldDef(Fields.STRING_PARAMETER, "", "", 2040180344, "StringParameter", 0, 0, 0, true, false, false, true, 0, 521880, false, false);
        BinaryFieldDef DateParameter = new BinaryFieldDef(Fields.DATE_PARAMETER, "", "", 2041108347, "DateParameter", 0, 0, 0, true, false, false, true, 0, 632731, false, false);
        BinaryFieldDef RangeParameter = new BinaryFieldDef(Fields.RANGE_PARAMETER, "", "", 2045999884, "RangeParameter", 0, 0, 0, true, false, false, true, 0, 11316972, false, false);
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef Count = new BinaryFieldDef(Fields.COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10965263, false, false);
        BinaryFieldDef Offset = new BinaryFieldDef(Fields.OFFSET, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3630227, false, false);
        BinaryFieldDef DisplayName = new BinaryFieldDef(Fields.DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2872941, false, false);
    }

    protected List<StringParameter>  stringParameter = null;
    protected List<DateParameter>  dateParameter = null;
    protected List<RangeParameter>  rangeParameter = null;
    protected String  name = null;
    protected Integer  count = null;
    protected Integer  offset = null;
    protected String  displayName = null;

    public FacetInfo()
    {
    }

   /**
    *Gets the value of the 'StringParameter' property.
    */ 
    public List<StringParameter> getStringParameter(boolean checkNull)
    {
        if(checkNull)
        {
            return getStringParameter();
        }
        else{
            return stringParameter;
        }
    }

   /**
    *Gets the value of the 'StringParameter' property.
    */      
    public List<StringParameter> getStringParameter()
    {
        if(stringParameter == null)
        {
            stringParameter = new ArrayList<StringParameter>();
        }
        return stringParameter;
    }

   /**
    *Sets the value of the 'StringParameter' property.
    */   
    public void setStringParameter(List<StringParameter> stringParameter)
    {
        List<StringParameter> _oldStringParameter = this.stringParameter;
        this.stringParameter = stringParameter;
        firePropertyChange(Fields.STRING_PARAMETER, _oldStringParameter, this.stringParameter); 
    }

   /**
    *Gets the value of the 'DateParameter' property.
    */ 
    public List<DateParameter> getDateParameter(boolean checkNull)
    {
        if(checkNull)
        {
            return getDateParameter();
        }
        else{
            return dateParameter;
        }
    }

   /**
    *Gets the value of the 'DateParameter' property.
    */      
    public List<DateParameter> getDateParameter()
    {
        if(dateParameter == null)
        {
            dateParameter = new ArrayList<DateParameter>();
        }
        return dateParameter;
    }

   /**
    *Sets the value of the 'DateParameter' property.
    */   
    public void setDateParameter(List<DateParameter> dateParameter)
    {
        List<DateParameter> _oldDateParameter = this.dateParameter;
        this.dateParameter = dateParameter;
        firePropertyChange(Fields.DATE_PARAMETER, _oldDateParameter, this.dateParameter); 
    }

   /**
    *Gets the value of the 'RangeParameter' property.
    */ 
    public List<RangeParameter> getRangeParameter(boolean checkNull)
    {
        if(checkNull)
        {
            return getRangeParameter();
        }
        else{
            return rangeParameter;
        }
    }

   /**
    *Gets the value of the 'RangeParameter' property.
    */      
    public List<RangeParameter> getRangeParameter()
    {
        if(rangeParameter == null)
        {
            rangeParameter = new ArrayList<RangeParameter>();
        }
        return rangeParameter;
    }

   /**
    *Sets the value of the 'RangeParameter' property.
    */   
    public void setRangeParameter(List<RangeParameter> rangeParameter)
    {
        List<RangeParameter> _oldRangeParameter = this.rangeParameter;
        this.rangeParameter = rangeParameter;
        firePropertyChange(Fields.RANGE_PARAMETER, _oldRangeParameter, this.rangeParameter); 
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
    *Gets the value of the 'Offset' property.
    */ 
    public Integer getOffset(boolean checkNull)
    {
        if(checkNull)
        {
            return getOffset();
        }
        else{
            return offset;
        }
    }

   /**
    *Gets the value of the 'Offset' property.
    */      
    public int getOffset()
    {
        if(offset == null)
        {
            offset = 0;
        }
        return offset;
    }

   /**
    *Sets the value of the 'Offset' property.
    */   
    public void setOffset(int offset)
    {
        Integer _oldOffset = this.offset;
        this.offset = offset;
        firePropertyChange(Fields.OFFSET, _oldOffset, this.offset); 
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
    *Gets the names of the fields declared in the FACETINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STRING_PARAMETER);
        allFields.add(Fields.DATE_PARAMETER);
        allFields.add(Fields.RANGE_PARAMETER);
        allFields.add(Fields.NAME);
        allFields.add(Fields.COUNT);
        allFields.add(Fields.OFFSET);
        allFields.add(Fields.DISPLAY_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FACETINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.StringParameter);
        fDefList.add(FieldDefs.DateParameter);
        fDefList.add(FieldDefs.RangeParameter);
        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.Count);
        fDefList.add(FieldDefs.Offset);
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
            case 0:
                if (id == 521880)
                    return FieldDefs.StringParameter;
            case 1:
                if (id == 632731)
                    return FieldDefs.DateParameter;
                if (id == 2872941)
                    return FieldDefs.DisplayName;
            case 2:
                if (id == 11316972)
                    return FieldDefs.RangeParameter;
            case 3:
                if (id == 10965263)
                    return FieldDefs.Count;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 3630227)
                    return FieldDefs.Offset;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15743717;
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
            case 0:
                if (id == 521880)
                        return this.stringParameter;
            case 1:
                if (id == 632731)
                        return this.dateParameter;
                if (id == 2872941)
                        return this.displayName;
            case 2:
                if (id == 11316972)
                        return this.rangeParameter;
            case 3:
                if (id == 10965263)
                        return this.count;
            case 7:
                if (id == 3373707)
                        return this.name;
                if (id == 3630227)
                        return this.offset;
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
            case 0:
                if (id == 521880)
                {
                    this.stringParameter = (List)value;
                    return;
                }
            case 1:
                if (id == 632731)
                {
                    this.dateParameter = (List)value;
                    return;
                }
                if (id == 2872941)
                {
                    this.displayName = (String)value;
                    return;
                }
            case 2:
                if (id == 11316972)
                {
                    this.rangeParameter = (List)value;
                    return;
                }
            case 3:
                if (id == 10965263)
                {
                    this.count = (Integer)value;
                    return;
                }
            case 7:
                if (id == 3373707)
                {
                    this.name = (String)value;
                    return;
                }
                if (id == 3630227)
                {
                    this.offset = (Integer)value;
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
