package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: FilteredBrowseCriteriaValue Java Class definition</p>
*/

@Id(1791793)
@TagId(121)
public class FilteredBrowseCriteriaValue extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DATA_OPERATOR = "dataOperator";
        String FIELD = "field";
        String VALUES = "values";
        String DATA_UNITS = "dataUnits";
        String SELECT_ALL = "selectAll";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DataOperator = new BinaryFieldDef(Fields.DATA_OPERATOR, "", "", 2031191694, "DataOperator", 0, 0, 0, false, true, false, false, 0, 4600430, false, false);
        BinaryFieldDef Field = new BinaryFieldDef(Fields.FIELD, "", "", 2037236185, "FilteredBrowseField", 0, 0, 0, false, true, false, false, 0, 13541626, false, false);
        BinaryFieldDef Values = new BinaryFieldDef(Fields.VALUES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 15047970, false, false);
        BinaryFieldDef DataUnits = new BinaryFieldDef(Fields.DATA_UNITS, "", "", 2033832389, "DataUnits", 0, 0, 0, false, true, false, false, 0, 13087205, false, false);
        BinaryFieldDef SelectAll = new BinaryFieldDef(Fields.SELECT_ALL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12049157, false, false);
    }

    protected DataOperator  dataOperator = null;
    protected FilteredBrowseField  field = null;
    protected List<String>  values = null;
    protected DataUnits  dataUnits = null;
    protected Boolean  selectAll = null;

    public FilteredBrowseCriteriaValue()
    {
    }

   /**
    *Initializes a new instance of the FILTEREDBROWSECRITERIAVALUE class using the data from an existing FILTEREDBROWSECRITERIAVALUE object.
    */   
    public FilteredBrowseCriteriaValue(FilteredBrowseCriteriaValue existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.dataOperator = existingObject.dataOperator;

        this.field = existingObject.field;

        if (existingObject.values != null)
        {
            this.values = new ArrayList<String>(existingObject.values.size());
            for (String elem : existingObject.values)
                this.values.add(elem);
        }

        this.dataUnits = existingObject.dataUnits;

        this.selectAll = existingObject.selectAll;

    }

   /**
    *Gets the value of the 'DataOperator' property.
    */ 
    public DataOperator getDataOperator(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataOperator();
        }
        else{
            return dataOperator;
        }
    }

   /**
    *Gets the value of the 'DataOperator' property.
    */      
    public DataOperator getDataOperator()
    {
        return dataOperator;
    }

   /**
    *Sets the value of the 'DataOperator' property.
    */   
    public void setDataOperator(DataOperator dataOperator)
    {
        DataOperator _oldDataOperator = this.dataOperator;
        this.dataOperator = dataOperator;
        firePropertyChange(Fields.DATA_OPERATOR, _oldDataOperator, this.dataOperator); 
    }

   /**
    *Gets the value of the 'Field' property.
    */ 
    public FilteredBrowseField getField(boolean checkNull)
    {
        if(checkNull)
        {
            return getField();
        }
        else{
            return field;
        }
    }

   /**
    *Gets the value of the 'Field' property.
    */      
    public FilteredBrowseField getField()
    {
        return field;
    }

   /**
    *Sets the value of the 'Field' property.
    */   
    public void setField(FilteredBrowseField field)
    {
        FilteredBrowseField _oldField = this.field;
        this.field = field;
        firePropertyChange(Fields.FIELD, _oldField, this.field); 
    }

   /**
    *Gets the value of the 'Values' property.
    */ 
    public List<String> getValues(boolean checkNull)
    {
        if(checkNull)
        {
            return getValues();
        }
        else{
            return values;
        }
    }

   /**
    *Gets the value of the 'Values' property.
    */      
    public List<String> getValues()
    {
        if(values == null)
        {
            values = new ArrayList<String>();
        }
        return values;
    }

   /**
    *Sets the value of the 'Values' property.
    */   
    public void setValues(List<String> values)
    {
        List<String> _oldValues = this.values;
        this.values = values;
        firePropertyChange(Fields.VALUES, _oldValues, this.values); 
    }

   /**
    *Gets the value of the 'DataUnits' property.
    */ 
    public DataUnits getDataUnits(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataUnits();
        }
        else{
            return dataUnits;
        }
    }

   /**
    *Gets the value of the 'DataUnits' property.
    */      
    public DataUnits getDataUnits()
    {
        return dataUnits;
    }

   /**
    *Sets the value of the 'DataUnits' property.
    */   
    public void setDataUnits(DataUnits dataUnits)
    {
        DataUnits _oldDataUnits = this.dataUnits;
        this.dataUnits = dataUnits;
        firePropertyChange(Fields.DATA_UNITS, _oldDataUnits, this.dataUnits); 
    }

   /**
    *Gets the value of the 'SelectAll' property.
    */ 
    public Boolean getSelectAll(boolean checkNull)
    {
        if(checkNull)
        {
            return getSelectAll();
        }
        else{
            return selectAll;
        }
    }

   /**
    *Gets the value of the 'SelectAll' property.
    */      
    public boolean getSelectAll()
    {
        if(selectAll == null)
        {
            selectAll = false;
        }
        return selectAll;
    }

   /**
    *Sets the value of the 'SelectAll' property.
    */   
    public void setSelectAll(boolean selectAll)
    {
        Boolean _oldSelectAll = this.selectAll;
        this.selectAll = selectAll;
        firePropertyChange(Fields.SELECT_ALL, _oldSelectAll, this.selectAll); 
    }

   /**
    *Gets the names of the fields declared in the FILTEREDBROWSECRITERIAVALUE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DATA_OPERATOR);
        allFields.add(Fields.FIELD);
        allFields.add(Fields.VALUES);
        allFields.add(Fields.DATA_UNITS);
        allFields.add(Fields.SELECT_ALL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FILTEREDBROWSECRITERIAVALUE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DataOperator);
        fDefList.add(FieldDefs.Field);
        fDefList.add(FieldDefs.Values);
        fDefList.add(FieldDefs.DataUnits);
        fDefList.add(FieldDefs.SelectAll);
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
                if (id == 4600430)
                    return FieldDefs.DataOperator;
                if (id == 15047970)
                    return FieldDefs.Values;
            case 5:
                if (id == 13087205)
                    return FieldDefs.DataUnits;
            case 6:
                if (id == 13541626)
                    return FieldDefs.Field;
            case 7:
                if (id == 12049157)
                    return FieldDefs.SelectAll;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1791793;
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
                if (id == 4600430)
                        return this.dataOperator;
                if (id == 15047970)
                        return this.values;
            case 5:
                if (id == 13087205)
                        return this.dataUnits;
            case 6:
                if (id == 13541626)
                        return this.field;
            case 7:
                if (id == 12049157)
                        return this.selectAll;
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
                if (id == 4600430)
                {
                    this.dataOperator = (DataOperator)value;
                    return;
                }
                if (id == 15047970)
                {
                    this.values = (List)value;
                    return;
                }
            case 5:
                if (id == 13087205)
                {
                    this.dataUnits = (DataUnits)value;
                    return;
                }
            case 6:
                if (id == 13541626)
                {
                    this.field = (FilteredBrowseField)value;
                    return;
                }
            case 7:
                if (id == 12049157)
                {
                    this.selectAll = (Boolean)value;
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
