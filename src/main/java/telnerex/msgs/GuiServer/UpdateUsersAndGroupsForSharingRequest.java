package telnerex.msgs.GuiServer;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: UpdateUsersAndGroupsForSharingRequest Java Class definition</p>
*/

@Id(5282288)
@TagId(21)
public class UpdateUsersAndGroupsForSharingRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENTITY_TYPE = "entityType";
        String ENTITY_ID = "entityId";
        String USER_AND_GROUP_CAPABILITY_LIST = "userAndGroupCapabilityList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EntityType = new BinaryFieldDef(Fields.ENTITY_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10173885, false, false);
        BinaryFieldDef EntityId = new BinaryFieldDef(Fields.ENTITY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11829342, false, false);
        BinaryFieldDef UserAndGroupCapabilityList = new BinaryFieldDef(Fields.USER_AND_GROUP_CAPABILITY_LIST, "", "", 360221631, "UserAndGroupSharingCapabilities", 0, 0, 0, false, false, false, true, 0, 9669769, false, false);
    }

    protected Integer  entityType = null;
    protected Integer  entityId = null;
    protected UserAndGroupSharingCapabilities  userAndGroupCapabilityList = null;

    public UpdateUsersAndGroupsForSharingRequest()
    {
    }

   /**
    *Gets the value of the 'EntityType' property.
    */ 
    public Integer getEntityType(boolean checkNull)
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
    public int getEntityType()
    {
        if(entityType == null)
        {
            entityType = 0;
        }
        return entityType;
    }

   /**
    *Sets the value of the 'EntityType' property.
    */   
    public void setEntityType(int entityType)
    {
Integer _oldEntityType = this.entityType;
        this.entityType = entityType;
        firePropertyChange(Fields.ENTITY_TYPE, _oldEntityType, this.entityType); 
    }

   /**
    *Gets the value of the 'EntityId' property.
    */ 
    public Integer getEntityId(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntityId();
        }
        else{
            return entityId;
        }
    }

   /**
    *Gets the value of the 'EntityId' property.
    */      
    public int getEntityId()
    {
        if(entityId == null)
        {
            entityId = 0;
        }
        return entityId;
    }

   /**
    *Sets the value of the 'EntityId' property.
    */   
    public void setEntityId(int entityId)
    {
Integer _oldEntityId = this.entityId;
        this.entityId = entityId;
        firePropertyChange(Fields.ENTITY_ID, _oldEntityId, this.entityId); 
    }

   /**
    *Gets the value of the 'UserAndGroupCapabilityList' property.
    */ 
    public UserAndGroupSharingCapabilities getUserAndGroupCapabilityList(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserAndGroupCapabilityList();
        }
        else{
            return userAndGroupCapabilityList;
        }
    }

   /**
    *Gets the value of the 'UserAndGroupCapabilityList' property.
    */      
    public UserAndGroupSharingCapabilities getUserAndGroupCapabilityList()
    {
        if(userAndGroupCapabilityList == null)
        {
            userAndGroupCapabilityList = new UserAndGroupSharingCapabilities();
        }
        return userAndGroupCapabilityList;
    }

   /**
    *Sets the value of the 'UserAndGroupCapabilityList' property.
    */   
    public void setUserAndGroupCapabilityList(UserAndGroupSharingCapabilities userAndGroupCapabilityList)
    {
        UserAndGroupSharingCapabilities _oldUserAndGroupCapabilityList = this.userAndGroupCapabilityList;
        this.userAndGroupCapabilityList = userAndGroupCapabilityList;
        firePropertyChange(Fields.USER_AND_GROUP_CAPABILITY_LIST, _oldUserAndGroupCapabilityList, this.userAndGroupCapabilityList); 
    }

   /**
    *Gets the names of the fields declared in the UPDATEUSERSANDGROUPSFORSHARINGREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENTITY_TYPE);
        allFields.add(Fields.ENTITY_ID);
        allFields.add(Fields.USER_AND_GROUP_CAPABILITY_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the UPDATEUSERSANDGROUPSFORSHARINGREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EntityType);
        fDefList.add(FieldDefs.EntityId);
        fDefList.add(FieldDefs.UserAndGroupCapabilityList);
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
            case 2:
                if (id == 11829342)
                    return FieldDefs.EntityId;
            case 5:
                if (id == 10173885)
                    return FieldDefs.EntityType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 9669769)
                    return FieldDefs.UserAndGroupCapabilityList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5282288;
    }

    public int getTagIdValue() 
    {
        return 21;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 11829342)
                        return this.entityId;
            case 5:
                if (id == 10173885)
                        return this.entityType;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 9669769)
                        return this.userAndGroupCapabilityList;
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
            case 2:
                if (id == 11829342)
                {
                    this.entityId = (Integer)value;
                    return;
                }
            case 5:
                if (id == 10173885)
                {
                    this.entityType = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 9669769)
                {
                    this.userAndGroupCapabilityList = (UserAndGroupSharingCapabilities)value;
                    return;
                }
        }
    }
}
