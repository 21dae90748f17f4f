package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetContainersReq Java Class definition</p>
*/

@Id(7252886)
@TagId(97)
public class GetContainersReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENTITY_TYPE = "entityType";
        String GET_CONTAINER_OPTIONS = "getContainerOptions";
        String USER_GUID = "userGuid";
        String ATTRIBUTE = "attribute";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EntityType = new BinaryFieldDef(Fields.ENTITY_TYPE, "", "", 1632926566, "DM2EntityType", 0, 0, 0, false, true, false, false, 0, 10173885, false, false);
        BinaryFieldDef GetContainerOptions = new BinaryFieldDef(Fields.GET_CONTAINER_OPTIONS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12605011, false, false);
        BinaryFieldDef UserGuid = new BinaryFieldDef(Fields.USER_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1579252, false, false);
        BinaryFieldDef Attribute = new BinaryFieldDef(Fields.ATTRIBUTE, "", "", 1631166472, "AttributeFlag", 0, 0, 0, false, false, false, true, 0, 13085340, false, false);
    }

    protected DM2EntityType  entityType = null;
    protected String  getContainerOptions = null;
    protected String  userGuid = null;
    protected AttributeFlag  attribute = null;

    public GetContainersReq()
    {
    }

   /**
    *Gets the value of the 'EntityType' property.
    */ 
    public DM2EntityType getEntityType(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntityType();
        }
        else{
            return entityType;
        }
    }

   /**
    *Gets the value of the 'EntityType' property.
    */      
    public DM2EntityType getEntityType()
    {
        return entityType;
    }

   /**
    *Sets the value of the 'EntityType' property.
    */   
    public void setEntityType(DM2EntityType entityType)
    {
        DM2EntityType _oldEntityType = this.entityType;
        this.entityType = entityType;
        firePropertyChange(Fields.ENTITY_TYPE, _oldEntityType, this.entityType); 
    }

   /**
    *Gets the value of the 'GetContainerOptions' property.
    */ 
    public String getGetContainerOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getGetContainerOptions();
        }
        else{
            return getContainerOptions;
        }
    }

   /**
    *Gets the value of the 'GetContainerOptions' property.
    */      
    public String getGetContainerOptions()
    {
        if(getContainerOptions == null)
        {
            getContainerOptions = "";
        }
        return getContainerOptions;
    }

   /**
    *Sets the value of the 'GetContainerOptions' property.
    */   
    public void setGetContainerOptions(String getContainerOptions)
    {
        String _oldGetContainerOptions = this.getContainerOptions;
        this.getContainerOptions = getContainerOptions;
        firePropertyChange(Fields.GET_CONTAINER_OPTIONS, _oldGetContainerOptions, this.getContainerOptions); 
    }

   /**
    *Gets the value of the 'UserGuid' property.
    */ 
    public String getUserGuid(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserGuid();
        }
        else{
            return userGuid;
        }
    }

   /**
    *Gets the value of the 'UserGuid' property.
    */      
    public String getUserGuid()
    {
        if(userGuid == null)
        {
            userGuid = "";
        }
        return userGuid;
    }

   /**
    *Sets the value of the 'UserGuid' property.
    */   
    public void setUserGuid(String userGuid)
    {
        String _oldUserGuid = this.userGuid;
        this.userGuid = userGuid;
        firePropertyChange(Fields.USER_GUID, _oldUserGuid, this.userGuid); 
    }

   /**
    *Gets the value of the 'Attribute' property.
    */ 
    public AttributeFlag getAttribute(boolean checkNull)
    {
        if(checkNull)
        {
            return getAttribute();
        }
        else{
            return attribute;
        }
    }

   /**
    *Gets the value of the 'Attribute' property.
    */      
    public AttributeFlag getAttribute()
    {
        if(attribute == null)
        {
            attribute = new AttributeFlag();
        }
        return attribute;
    }

   /**
    *Sets the value of the 'Attribute' property.
    */   
    public void setAttribute(AttributeFlag attribute)
    {
        AttributeFlag _oldAttribute = this.attribute;
        this.attribute = attribute;
        firePropertyChange(Fields.ATTRIBUTE, _oldAttribute, this.attribute); 
    }

   /**
    *Gets the names of the fields declared in the GETCONTAINERSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENTITY_TYPE);
        allFields.add(Fields.GET_CONTAINER_OPTIONS);
        allFields.add(Fields.USER_GUID);
        allFields.add(Fields.ATTRIBUTE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETCONTAINERSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EntityType);
        fDefList.add(FieldDefs.GetContainerOptions);
        fDefList.add(FieldDefs.UserGuid);
        fDefList.add(FieldDefs.Attribute);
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
                if (id == 13085340)
                    return FieldDefs.Attribute;
            case 1:
                if (id == 12605011)
                    return FieldDefs.GetContainerOptions;
            case 2:
                if (id == 1579252)
                    return FieldDefs.UserGuid;
            case 5:
                if (id == 10173885)
                    return FieldDefs.EntityType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7252886;
    }

    public int getTagIdValue() 
    {
        return 97;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 13085340)
                        return this.attribute;
            case 1:
                if (id == 12605011)
                        return this.getContainerOptions;
            case 2:
                if (id == 1579252)
                        return this.userGuid;
            case 5:
                if (id == 10173885)
                        return this.entityType;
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
            case 0:
                if (id == 13085340)
                {
                    this.attribute = (AttributeFlag)value;
                    return;
                }
            case 1:
                if (id == 12605011)
                {
                    this.getContainerOptions = (String)value;
                    return;
                }
            case 2:
                if (id == 1579252)
                {
                    this.userGuid = (String)value;
                    return;
                }
            case 5:
                if (id == 10173885)
                {
                    this.entityType = (DM2EntityType)value;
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
