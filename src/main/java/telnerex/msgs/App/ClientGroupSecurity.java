package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.UserGroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ClientGroupSecurity Java Class definition</p>
*/

@Id(11315380)
@TagId(30)
public class ClientGroupSecurity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ASSOCIATED_USER_GROUPS = "associatedUserGroups";
        String ASSOCIATED_USER_GROUPS_OPERATION_TYPE = "associatedUserGroupsOperationType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AssociatedUserGroups = new BinaryFieldDef(Fields.ASSOCIATED_USER_GROUPS, "", "", 314401367, "UserGroupEntity", 0, 0, 0, true, false, false, true, 0, 6819621, false, false);
        BinaryFieldDef AssociatedUserGroupsOperationType = new BinaryFieldDef(Fields.ASSOCIATED_USER_GROUPS_OPERATION_TYPE, "", "", 510459171, "ListOperationType", 0, 0, 0, false, true, false, false, 0, 9531932, false, false);
    }

    protected List<UserGroupEntity>  associatedUserGroups = null;
    protected ListOperationType  associatedUserGroupsOperationType = null;

    public ClientGroupSecurity()
    {
    }

   /**
    *Gets the value of the 'AssociatedUserGroups' property.
    */ 
    public List<UserGroupEntity> getAssociatedUserGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociatedUserGroups();
        }
        else{
            return associatedUserGroups;
        }
    }

   /**
    *Gets the value of the 'AssociatedUserGroups' property.
    */      
    public List<UserGroupEntity> getAssociatedUserGroups()
    {
        if(associatedUserGroups == null)
        {
            associatedUserGroups = new ArrayList<UserGroupEntity>();
        }
        return associatedUserGroups;
    }

   /**
    *Sets the value of the 'AssociatedUserGroups' property.
    */   
    public void setAssociatedUserGroups(List<UserGroupEntity> associatedUserGroups)
    {
        List<UserGroupEntity> _oldAssociatedUserGroups = this.associatedUserGroups;
        this.associatedUserGroups = associatedUserGroups;
        firePropertyChange(Fields.ASSOCIATED_USER_GROUPS, _oldAssociatedUserGroups, this.associatedUserGroups); 
    }

   /**
    *Gets the value of the 'AssociatedUserGroupsOperationType' property.
    */ 
    public ListOperationType getAssociatedUserGroupsOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociatedUserGroupsOperationType();
        }
        else{
            return associatedUserGroupsOperationType;
        }
    }

   /**
    *Gets the value of the 'AssociatedUserGroupsOperationType' property.
    */      
    public ListOperationType getAssociatedUserGroupsOperationType()
    {
        return associatedUserGroupsOperationType;
    }

   /**
    *Sets the value of the 'AssociatedUserGroupsOperationType' property.
    */   
    public void setAssociatedUserGroupsOperationType(ListOperationType associatedUserGroupsOperationType)
    {
        ListOperationType _oldAssociatedUserGroupsOperationType = this.associatedUserGroupsOperationType;
        this.associatedUserGroupsOperationType = associatedUserGroupsOperationType;
        firePropertyChange(Fields.ASSOCIATED_USER_GROUPS_OPERATION_TYPE, _oldAssociatedUserGroupsOperationType, this.associatedUserGroupsOperationType); 
    }

   /**
    *Gets the names of the fields declared in the CLIENTGROUPSECURITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ASSOCIATED_USER_GROUPS);
        allFields.add(Fields.ASSOCIATED_USER_GROUPS_OPERATION_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLIENTGROUPSECURITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AssociatedUserGroups);
        fDefList.add(FieldDefs.AssociatedUserGroupsOperationType);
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
                if (id == 6819621)
                    return FieldDefs.AssociatedUserGroups;
            case 2:
                if (id == 9531932)
                    return FieldDefs.AssociatedUserGroupsOperationType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11315380;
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
            case 1:
                if (id == 6819621)
                        return this.associatedUserGroups;
            case 2:
                if (id == 9531932)
                        return this.associatedUserGroupsOperationType;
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
                if (id == 6819621)
                {
                    this.associatedUserGroups = (List)value;
                    return;
                }
            case 2:
                if (id == 9531932)
                {
                    this.associatedUserGroupsOperationType = (ListOperationType)value;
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
