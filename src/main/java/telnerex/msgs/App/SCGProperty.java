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
* <p>Description: SCGProperty Java Class definition</p>
*/

@Id(105196)
@TagId(30)
public class SCGProperty extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ID = "id";
        String LABEL = "label";
        String NAME = "name";
        String PROP_TYPE = "propType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Id = new BinaryFieldDef(Fields.ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3355, false, false);
        BinaryFieldDef Label = new BinaryFieldDef(Fields.LABEL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2064116, false, false);
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef PropType = new BinaryFieldDef(Fields.PROP_TYPE, "", "", 519699028, "SCGPropType", 0, 0, 0, false, true, false, false, 0, 12991805, false, false);
    }

    protected Integer  id = null;
    protected String  label = null;
    protected String  name = null;
    protected SCGPropType  propType = null;

    public SCGProperty()
    {
    }

   /**
    *Gets the value of the 'Id' property.
    */ 
    public Integer getId(boolean checkNull)
    {
        if(checkNull)
        {
            return getId();
        }
        else{
            return id;
        }
    }

   /**
    *Gets the value of the 'Id' property.
    */      
    public int getId()
    {
        if(id == null)
        {
            id = 0;
        }
        return id;
    }

   /**
    *Sets the value of the 'Id' property.
    */   
    public void setId(int id)
    {
        Integer _oldId = this.id;
        this.id = id;
        firePropertyChange(Fields.ID, _oldId, this.id); 
    }

   /**
    *Gets the value of the 'Label' property.
    */ 
    public String getLabel(boolean checkNull)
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
    public String getLabel()
    {
        if(label == null)
        {
            label = "";
        }
        return label;
    }

   /**
    *Sets the value of the 'Label' property.
    */   
    public void setLabel(String label)
    {
        String _oldLabel = this.label;
        this.label = label;
        firePropertyChange(Fields.LABEL, _oldLabel, this.label); 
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
    *Gets the value of the 'PropType' property.
    */ 
    public SCGPropType getPropType(boolean checkNull)
    {
        if(checkNull)
        {
            return getPropType();
        }
        else{
            return propType;
        }
    }

   /**
    *Gets the value of the 'PropType' property.
    */      
    public SCGPropType getPropType()
    {
        return propType;
    }

   /**
    *Sets the value of the 'PropType' property.
    */   
    public void setPropType(SCGPropType propType)
    {
        SCGPropType _oldPropType = this.propType;
        this.propType = propType;
        firePropertyChange(Fields.PROP_TYPE, _oldPropType, this.propType); 
    }

   /**
    *Gets the names of the fields declared in the SCGPROPERTY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ID);
        allFields.add(Fields.LABEL);
        allFields.add(Fields.NAME);
        allFields.add(Fields.PROP_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SCGPROPERTY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Id);
        fDefList.add(FieldDefs.Label);
        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.PropType);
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
            case 5:
                if (id == 3355)
                    return FieldDefs.Id;
                if (id == 12991805)
                    return FieldDefs.PropType;
            case 6:
                if (id == 2064116)
                    return FieldDefs.Label;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 105196;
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
            case 5:
                if (id == 3355)
                        return this.id;
                if (id == 12991805)
                        return this.propType;
            case 6:
                if (id == 2064116)
                        return this.label;
            case 7:
                if (id == 3373707)
                        return this.name;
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
            case 5:
                if (id == 3355)
                {
                    this.id = (Integer)value;
                    return;
                }
                if (id == 12991805)
                {
                    this.propType = (SCGPropType)value;
                    return;
                }
            case 6:
                if (id == 2064116)
                {
                    this.label = (String)value;
                    return;
                }
            case 7:
                if (id == 3373707)
                {
                    this.name = (String)value;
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
