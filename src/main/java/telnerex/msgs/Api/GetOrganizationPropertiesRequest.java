package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetOrganizationPropertiesRequest Java Class definition</p>
*/

@Id(9320787)
@TagId(118)
public class GetOrganizationPropertiesRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ORGANIZATION_ID = "organizationId";
        String PROPERTY_LEVEL = "propertyLevel";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OrganizationId = new BinaryFieldDef(Fields.ORGANIZATION_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12481966, false, false);
        BinaryFieldDef PropertyLevel = new BinaryFieldDef(Fields.PROPERTY_LEVEL, "", "", 1986983938, "ListPropertyLevels", 0, 0, 0, false, true, false, false, 0, 2828975, false, false);
    }

    protected Integer  organizationId = null;
    protected ListPropertyLevels  propertyLevel = null;

    public GetOrganizationPropertiesRequest()
    {
    }

   /**
    *Gets the value of the 'OrganizationId' property.
    */ 
    public Integer getOrganizationId(boolean checkNull)
    {
        if(checkNull)
        {
            return getOrganizationId();
        }
        else{
            return organizationId;
        }
    }

   /**
    *Gets the value of the 'OrganizationId' property.
    */      
    public int getOrganizationId()
    {
        if(organizationId == null)
        {
            organizationId = 0;
        }
        return organizationId;
    }

   /**
    *Sets the value of the 'OrganizationId' property.
    */   
    public void setOrganizationId(int organizationId)
    {
        Integer _oldOrganizationId = this.organizationId;
        this.organizationId = organizationId;
        firePropertyChange(Fields.ORGANIZATION_ID, _oldOrganizationId, this.organizationId); 
    }

   /**
    *Gets the value of the 'PropertyLevel' property.
    */ 
    public ListPropertyLevels getPropertyLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getPropertyLevel();
        }
        else{
            return propertyLevel;
        }
    }

   /**
    *Gets the value of the 'PropertyLevel' property.
    */      
    public ListPropertyLevels getPropertyLevel()
    {
        return propertyLevel;
    }

   /**
    *Sets the value of the 'PropertyLevel' property.
    */   
    public void setPropertyLevel(ListPropertyLevels propertyLevel)
    {
        ListPropertyLevels _oldPropertyLevel = this.propertyLevel;
        this.propertyLevel = propertyLevel;
        firePropertyChange(Fields.PROPERTY_LEVEL, _oldPropertyLevel, this.propertyLevel); 
    }

   /**
    *Gets the names of the fields declared in the GETORGANIZATIONPROPERTIESREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ORGANIZATION_ID);
        allFields.add(Fields.PROPERTY_LEVEL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETORGANIZATIONPROPERTIESREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OrganizationId);
        fDefList.add(FieldDefs.PropertyLevel);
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
                if (id == 2828975)
                    return FieldDefs.PropertyLevel;
            case 6:
                if (id == 12481966)
                    return FieldDefs.OrganizationId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9320787;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 2828975)
                        return this.propertyLevel;
            case 6:
                if (id == 12481966)
                        return this.organizationId;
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
            case 5:
                if (id == 2828975)
                {
                    this.propertyLevel = (ListPropertyLevels)value;
                    return;
                }
            case 6:
                if (id == 12481966)
                {
                    this.organizationId = (Integer)value;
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
