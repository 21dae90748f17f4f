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
* <p>Description: GetSCGScopeEntitiesUserRequest Java Class definition</p>
*/

@Id(2386160)
@TagId(30)
public class GetSCGScopeEntitiesUserRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROPERTY = "property";
        String SCOPE_TYPE = "scopeType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Property = new BinaryFieldDef(Fields.PROPERTY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13491669, false, false);
        BinaryFieldDef ScopeType = new BinaryFieldDef(Fields.SCOPE_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8124334, false, false);
    }

    protected Integer  property = null;
    protected Integer  scopeType = null;

    public GetSCGScopeEntitiesUserRequest()
    {
    }

   /**
    *Gets the value of the 'Property' property.
    */ 
    public Integer getProperty(boolean checkNull)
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
    public int getProperty()
    {
        if(property == null)
        {
            property = 0;
        }
        return property;
    }

   /**
    *Sets the value of the 'Property' property.
    */   
    public void setProperty(int property)
    {
        Integer _oldProperty = this.property;
        this.property = property;
        firePropertyChange(Fields.PROPERTY, _oldProperty, this.property); 
    }

   /**
    *Gets the value of the 'ScopeType' property.
    */ 
    public Integer getScopeType(boolean checkNull)
    {
        if(checkNull)
        {
            return getScopeType();
        }
        else{
            return scopeType;
        }
    }

   /**
    *Gets the value of the 'ScopeType' property.
    */      
    public int getScopeType()
    {
        if(scopeType == null)
        {
            scopeType = 0;
        }
        return scopeType;
    }

   /**
    *Sets the value of the 'ScopeType' property.
    */   
    public void setScopeType(int scopeType)
    {
Integer _oldScopeType = this.scopeType;
        this.scopeType = scopeType;
        firePropertyChange(Fields.SCOPE_TYPE, _oldScopeType, this.scopeType); 
    }

   /**
    *Gets the names of the fields declared in the GETSCGSCOPEENTITIESUSERREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROPERTY);
        allFields.add(Fields.SCOPE_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSCGSCOPEENTITIESUSERREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Property);
        fDefList.add(FieldDefs.ScopeType);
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
            case 4:
                if (id == 8124334)
                    return FieldDefs.ScopeType;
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
        return 2386160;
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
            case 4:
                if (id == 8124334)
                        return this.scopeType;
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
            case 4:
                if (id == 8124334)
                {
                    this.scopeType = (Integer)value;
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
                    this.property = (Integer)value;
                    return;
                }
        }
    }
}
