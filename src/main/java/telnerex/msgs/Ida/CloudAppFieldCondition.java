package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CloudAppFieldCondition Java Class definition</p>
*/

@Id(4160557)
@TagId(22)
public class CloudAppFieldCondition extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FIELD_SOURCE = "fieldSource";
        String FIELD_ID = "fieldId";
        String FIELD_NUMBER = "fieldNumber";
        String FIELD_NAME = "fieldName";
        String MASK = "mask";
        String FIELD_OPERATOR = "fieldOperator";
        String FIELD_TYPE = "fieldType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FieldSource = new BinaryFieldDef(Fields.FIELD_SOURCE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2216373, false, false);
        BinaryFieldDef FieldId = new BinaryFieldDef(Fields.FIELD_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11162549, false, false);
        BinaryFieldDef FieldNumber = new BinaryFieldDef(Fields.FIELD_NUMBER, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15353059, false, false);
        BinaryFieldDef FieldName = new BinaryFieldDef(Fields.FIELD_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6718117, false, false);
        BinaryFieldDef Mask = new BinaryFieldDef(Fields.MASK, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3344108, false, false);
        BinaryFieldDef FieldOperator = new BinaryFieldDef(Fields.FIELD_OPERATOR, "", "", 384626514, "CloudAppFieldOperator", 0, 0, 0, false, true, false, false, 0, 496574, false, false);
        BinaryFieldDef FieldType = new BinaryFieldDef(Fields.FIELD_TYPE, "", "", 382983400, "CloudAppFieldType", 0, 0, 0, false, true, false, false, 0, 6920020, false, false);
    }

    protected String  fieldSource = null;
    protected Integer  fieldId = null;
    protected Integer  fieldNumber = null;
    protected String  fieldName = null;
    protected String  mask = null;
    protected CloudAppFieldOperator  fieldOperator = null;
    protected CloudAppFieldType  fieldType = null;

    public CloudAppFieldCondition()
    {
    }

   /**
    *Gets the value of the 'FieldSource' property.
    */ 
    public String getFieldSource(boolean checkNull)
    {
        if(checkNull)
        {
            return getFieldSource();
        }
        else{
            return fieldSource;
        }
    }

   /**
    *Gets the value of the 'FieldSource' property.
    */      
    public String getFieldSource()
    {
        if(fieldSource == null)
        {
            fieldSource = "";
        }
        return fieldSource;
    }

   /**
    *Sets the value of the 'FieldSource' property.
    */   
    public void setFieldSource(String fieldSource)
    {
        String _oldFieldSource = this.fieldSource;
        this.fieldSource = fieldSource;
        firePropertyChange(Fields.FIELD_SOURCE, _oldFieldSource, this.fieldSource); 
    }

   /**
    *Gets the value of the 'FieldId' property.
    */ 
    public Integer getFieldId(boolean checkNull)
    {
        if(checkNull)
        {
            return getFieldId();
        }
        else{
            return fieldId;
        }
    }

   /**
    *Gets the value of the 'FieldId' property.
    */      
    public int getFieldId()
    {
        if(fieldId == null)
        {
            fieldId = 0;
        }
        return fieldId;
    }

   /**
    *Sets the value of the 'FieldId' property.
    */   
    public void setFieldId(int fieldId)
    {
        Integer _oldFieldId = this.fieldId;
        this.fieldId = fieldId;
        firePropertyChange(Fields.FIELD_ID, _oldFieldId, this.fieldId); 
    }

   /**
    *Gets the value of the 'FieldNumber' property.
    */ 
    public Integer getFieldNumber(boolean checkNull)
    {
        if(checkNull)
        {
            return getFieldNumber();
        }
        else{
            return fieldNumber;
        }
    }

   /**
    *Gets the value of the 'FieldNumber' property.
    */      
    public int getFieldNumber()
    {
        if(fieldNumber == null)
        {
            fieldNumber = 0;
        }
        return fieldNumber;
    }

   /**
    *Sets the value of the 'FieldNumber' property.
    */   
    public void setFieldNumber(int fieldNumber)
    {
        Integer _oldFieldNumber = this.fieldNumber;
        this.fieldNumber = fieldNumber;
        firePropertyChange(Fields.FIELD_NUMBER, _oldFieldNumber, this.fieldNumber); 
    }

   /**
    *Gets the value of the 'FieldName' property.
    */ 
    public String getFieldName(boolean checkNull)
    {
        if(checkNull)
        {
            return getFieldName();
        }
        else{
            return fieldName;
        }
    }

   /**
    *Gets the value of the 'FieldName' property.
    */      
    public String getFieldName()
    {
        if(fieldName == null)
        {
            fieldName = "";
        }
        return fieldName;
    }

   /**
    *Sets the value of the 'FieldName' property.
    */   
    public void setFieldName(String fieldName)
    {
        String _oldFieldName = this.fieldName;
        this.fieldName = fieldName;
        firePropertyChange(Fields.FIELD_NAME, _oldFieldName, this.fieldName); 
    }

   /**
    *Gets the value of the 'Mask' property.
    */ 
    public String getMask(boolean checkNull)
    {
        if(checkNull)
        {
            return getMask();
        }
        else{
            return mask;
        }
    }

   /**
    *Gets the value of the 'Mask' property.
    */      
    public String getMask()
    {
        if(mask == null)
        {
            mask = "";
        }
        return mask;
    }

   /**
    *Sets the value of the 'Mask' property.
    */   
    public void setMask(String mask)
    {
        String _oldMask = this.mask;
        this.mask = mask;
        firePropertyChange(Fields.MASK, _oldMask, this.mask); 
    }

   /**
    *Gets the value of the 'FieldOperator' property.
    */ 
    public CloudAppFieldOperator getFieldOperator(boolean checkNull)
    {
        if(checkNull)
        {
            return getFieldOperator();
        }
        else{
            return fieldOperator;
        }
    }

   /**
    *Gets the value of the 'FieldOperator' property.
    */      
    public CloudAppFieldOperator getFieldOperator()
    {
        return fieldOperator;
    }

   /**
    *Sets the value of the 'FieldOperator' property.
    */   
    public void setFieldOperator(CloudAppFieldOperator fieldOperator)
    {
        CloudAppFieldOperator _oldFieldOperator = this.fieldOperator;
        this.fieldOperator = fieldOperator;
        firePropertyChange(Fields.FIELD_OPERATOR, _oldFieldOperator, this.fieldOperator); 
    }

   /**
    *Gets the value of the 'FieldType' property.
    */ 
    public CloudAppFieldType getFieldType(boolean checkNull)
    {
        if(checkNull)
        {
            return getFieldType();
        }
        else{
            return fieldType;
        }
    }

   /**
    *Gets the value of the 'FieldType' property.
    */      
    public CloudAppFieldType getFieldType()
    {
        return fieldType;
    }

   /**
    *Sets the value of the 'FieldType' property.
    */   
    public void setFieldType(CloudAppFieldType fieldType)
    {
        CloudAppFieldType _oldFieldType = this.fieldType;
        this.fieldType = fieldType;
        firePropertyChange(Fields.FIELD_TYPE, _oldFieldType, this.fieldType); 
    }

   /**
    *Gets the names of the fields declared in the CLOUDAPPFIELDCONDITION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FIELD_SOURCE);
        allFields.add(Fields.FIELD_ID);
        allFields.add(Fields.FIELD_NUMBER);
        allFields.add(Fields.FIELD_NAME);
        allFields.add(Fields.MASK);
        allFields.add(Fields.FIELD_OPERATOR);
        allFields.add(Fields.FIELD_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLOUDAPPFIELDCONDITION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FieldSource);
        fDefList.add(FieldDefs.FieldId);
        fDefList.add(FieldDefs.FieldNumber);
        fDefList.add(FieldDefs.FieldName);
        fDefList.add(FieldDefs.Mask);
        fDefList.add(FieldDefs.FieldOperator);
        fDefList.add(FieldDefs.FieldType);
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
                if (id == 6920020)
                    return FieldDefs.FieldType;
            case 3:
                if (id == 2216373)
                    return FieldDefs.FieldSource;
            case 4:
                if (id == 496574)
                    return FieldDefs.FieldOperator;
            case 7:
                if (id == 6718117)
                    return FieldDefs.FieldName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3344108)
                    return FieldDefs.Mask;
            case 9:
                if (id == 11162549)
                    return FieldDefs.FieldId;
                if (id == 15353059)
                    return FieldDefs.FieldNumber;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4160557;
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
                if (id == 6920020)
                        return this.fieldType;
            case 3:
                if (id == 2216373)
                        return this.fieldSource;
            case 4:
                if (id == 496574)
                        return this.fieldOperator;
            case 7:
                if (id == 6718117)
                        return this.fieldName;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3344108)
                        return this.mask;
            case 9:
                if (id == 11162549)
                        return this.fieldId;
                if (id == 15353059)
                        return this.fieldNumber;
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
                if (id == 6920020)
                {
                    this.fieldType = (CloudAppFieldType)value;
                    return;
                }
            case 3:
                if (id == 2216373)
                {
                    this.fieldSource = (String)value;
                    return;
                }
            case 4:
                if (id == 496574)
                {
                    this.fieldOperator = (CloudAppFieldOperator)value;
                    return;
                }
            case 7:
                if (id == 6718117)
                {
                    this.fieldName = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3344108)
                {
                    this.mask = (String)value;
                    return;
                }
            case 9:
                if (id == 11162549)
                {
                    this.fieldId = (Integer)value;
                    return;
                }
                if (id == 15353059)
                {
                    this.fieldNumber = (Integer)value;
                    return;
                }
        }
    }
}
