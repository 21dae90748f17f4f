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
* <p>Description: SCGFilter Java Class definition</p>
*/

@Id(6742607)
@TagId(30)
public class SCGFilter extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LABEL = "label";
        String FILTER_ID = "filterID";
        String TYPE = "type";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Label = new BinaryFieldDef(Fields.LABEL, "", "", 516015589, "SCGFilterLabel", 0, 0, 0, false, true, false, false, 0, 2064116, false, false);
        BinaryFieldDef FilterID = new BinaryFieldDef(Fields.FILTER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 251539, false, false);
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", 519699028, "SCGPropType", 0, 0, 0, false, true, false, false, 0, 3575610, false, false);
    }

    protected SCGFilterLabel  label = null;
    protected Integer  filterID = null;
    protected SCGPropType  type = null;

    public SCGFilter()
    {
    }

   /**
    *Gets the value of the 'Label' property.
    */ 
    public SCGFilterLabel getLabel(boolean checkNull)
    {
        if(checkNull)
        {
            return getLabel();
        }
        else{
            return label;
        }
    }

   /**
    *Gets the value of the 'Label' property.
    */      
    public SCGFilterLabel getLabel()
    {
        return label;
    }

   /**
    *Sets the value of the 'Label' property.
    */   
    public void setLabel(SCGFilterLabel label)
    {
        SCGFilterLabel _oldLabel = this.label;
        this.label = label;
        firePropertyChange(Fields.LABEL, _oldLabel, this.label); 
    }

   /**
    *Gets the value of the 'FilterID' property.
    */ 
    public Integer getFilterID(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilterID();
        }
        else{
            return filterID;
        }
    }

   /**
    *Gets the value of the 'FilterID' property.
    */      
    public int getFilterID()
    {
        if(filterID == null)
        {
            filterID = 0;
        }
        return filterID;
    }

   /**
    *Sets the value of the 'FilterID' property.
    */   
    public void setFilterID(int filterID)
    {
        Integer _oldFilterID = this.filterID;
        this.filterID = filterID;
        firePropertyChange(Fields.FILTER_ID, _oldFilterID, this.filterID); 
    }

   /**
    *Gets the value of the 'Type' property.
    */ 
    public SCGPropType getType(boolean checkNull)
    {
        if(checkNull)
        {
            return getType();
        }
        else{
            return type;
        }
    }

   /**
    *Gets the value of the 'Type' property.
    */      
    public SCGPropType getType()
    {
        return type;
    }

   /**
    *Sets the value of the 'Type' property.
    */   
    public void setType(SCGPropType type)
    {
        SCGPropType _oldType = this.type;
        this.type = type;
        firePropertyChange(Fields.TYPE, _oldType, this.type); 
    }

   /**
    *Gets the names of the fields declared in the SCGFILTER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LABEL);
        allFields.add(Fields.FILTER_ID);
        allFields.add(Fields.TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SCGFILTER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Label);
        fDefList.add(FieldDefs.FilterID);
        fDefList.add(FieldDefs.Type);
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
                if (id == 3575610)
                    return FieldDefs.Type;
            case 6:
                if (id == 2064116)
                    return FieldDefs.Label;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 251539)
                    return FieldDefs.FilterID;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6742607;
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
            case 0:
                if (id == 3575610)
                        return this.type;
            case 6:
                if (id == 2064116)
                        return this.label;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 251539)
                        return this.filterID;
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
                if (id == 3575610)
                {
                    this.type = (SCGPropType)value;
                    return;
                }
            case 6:
                if (id == 2064116)
                {
                    this.label = (SCGFilterLabel)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 251539)
                {
                    this.filterID = (Integer)value;
                    return;
                }
        }
    }
}
