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
* <p>Description: AggregateParam Java Class definition</p>
*/

@Id(7255598)
@TagId(121)
public class AggregateParam extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FIELD = "field";
        String AGGR_TYPE = "aggrType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Field = new BinaryFieldDef(Fields.FIELD, "", "", 2037236185, "FilteredBrowseField", 0, 0, 0, false, true, false, false, 0, 13541626, false, false);
        BinaryFieldDef AggrType = new BinaryFieldDef(Fields.AGGR_TYPE, "", "", 2046811787, "AggrType", 0, 0, 0, false, true, false, false, 0, 2456171, false, false);
    }

    protected FilteredBrowseField  field = null;
    protected AggrType  aggrType = null;

    public AggregateParam()
    {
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
    *Gets the value of the 'AggrType' property.
    */ 
    public AggrType getAggrType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAggrType();
        }
        else{
            return aggrType;
        }
    }

   /**
    *Gets the value of the 'AggrType' property.
    */      
    public AggrType getAggrType()
    {
        return aggrType;
    }

   /**
    *Sets the value of the 'AggrType' property.
    */   
    public void setAggrType(AggrType aggrType)
    {
        AggrType _oldAggrType = this.aggrType;
        this.aggrType = aggrType;
        firePropertyChange(Fields.AGGR_TYPE, _oldAggrType, this.aggrType); 
    }

   /**
    *Gets the names of the fields declared in the AGGREGATEPARAM class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FIELD);
        allFields.add(Fields.AGGR_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the AGGREGATEPARAM object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Field);
        fDefList.add(FieldDefs.AggrType);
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
                if (id == 2456171)
                    return FieldDefs.AggrType;
            case 6:
                if (id == 13541626)
                    return FieldDefs.Field;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7255598;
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
                if (id == 2456171)
                        return this.aggrType;
            case 6:
                if (id == 13541626)
                        return this.field;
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
                if (id == 2456171)
                {
                    this.aggrType = (AggrType)value;
                    return;
                }
            case 6:
                if (id == 13541626)
                {
                    this.field = (FilteredBrowseField)value;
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
