package telnerex.msgs.Ida;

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
* <p>Description: EDCInstanceProperty Java Class definition</p>
*/

@Id(10828078)
@TagId(22)
public class EDCInstanceProperty extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TYPE = "type";
        String PROPERTY = "property";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", 370096153, "EDCSupportedInstanceType", 0, 0, 0, false, true, false, false, 0, 3575610, false, false);
        BinaryFieldDef Property = new BinaryFieldDef(Fields.PROPERTY, "", "", 384042431, "GenericInstanceProperties", 0, 0, 0, false, false, false, true, 0, 13491669, false, false);
    }

    protected EDCSupportedInstanceType  type = null;
    protected GenericInstanceProperties  property = null;

    public EDCInstanceProperty()
    {
    }

   /**
    *Initializes a new instance of the EDCINSTANCEPROPERTY class using the data from an existing EDCINSTANCEPROPERTY object.
    */   
    public EDCInstanceProperty(EDCInstanceProperty existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.type = existingObject.type;

        this.property = existingObject.property;

    }

   /**
    *Gets the value of the 'Type' property.
    */ 
    public EDCSupportedInstanceType getType(boolean checkNull)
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
    public EDCSupportedInstanceType getType()
    {
        return type;
    }

   /**
    *Sets the value of the 'Type' property.
    */   
    public void setType(EDCSupportedInstanceType type)
    {
        EDCSupportedInstanceType _oldType = this.type;
        this.type = type;
        firePropertyChange(Fields.TYPE, _oldType, this.type); 
    }

   /**
    *Gets the value of the 'Property' property.
    */ 
    public GenericInstanceProperties getProperty(boolean checkNull)
    {
        if(checkNull)
        {
            return getProperty();
        }
        else{
            return property;
        }
    }

   /**
    *Gets the value of the 'Property' property.
    */      
    public GenericInstanceProperties getProperty()
    {
        if(property == null)
        {
            property = new GenericInstanceProperties();
        }
        return property;
    }

   /**
    *Sets the value of the 'Property' property.
    */   
    public void setProperty(GenericInstanceProperties property)
    {
        GenericInstanceProperties _oldProperty = this.property;
        this.property = property;
        firePropertyChange(Fields.PROPERTY, _oldProperty, this.property); 
    }

   /**
    *Gets the names of the fields declared in the EDCINSTANCEPROPERTY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TYPE);
        allFields.add(Fields.PROPERTY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EDCINSTANCEPROPERTY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Type);
        fDefList.add(FieldDefs.Property);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 13491669)
                    return FieldDefs.Property;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10828078;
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
            case 0:
                if (id == 3575610)
                        return this.type;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 13491669)
                        return this.property;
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
                    this.type = (EDCSupportedInstanceType)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 13491669)
                {
                    this.property = (GenericInstanceProperties)value;
                    return;
                }
        }
    }
}
