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
* <p>Description: UserGroupList Java Class definition</p>
*/

@Id(4668434)
@TagId(30)
public class UserGroupList extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String AVAILABLE_SECURITY_GROUPS = "availableSecurityGroups";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AvailableSecurityGroups = new BinaryFieldDef(Fields.AVAILABLE_SECURITY_GROUPS, "", "", 314401367, "UserGroupEntity", 0, 0, 0, true, false, false, true, 0, 2363485, false, false);
    }

    protected List<UserGroupEntity>  availableSecurityGroups = null;

    public UserGroupList()
    {
    }

   /**
    *Gets the value of the 'AvailableSecurityGroups' property.
    */ 
    public List<UserGroupEntity> getAvailableSecurityGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getAvailableSecurityGroups();
        }
        else{
            return availableSecurityGroups;
        }
    }

   /**
    *Gets the value of the 'AvailableSecurityGroups' property.
    */      
    public List<UserGroupEntity> getAvailableSecurityGroups()
    {
        if(availableSecurityGroups == null)
        {
            availableSecurityGroups = new ArrayList<UserGroupEntity>();
        }
        return availableSecurityGroups;
    }

   /**
    *Sets the value of the 'AvailableSecurityGroups' property.
    */   
    public void setAvailableSecurityGroups(List<UserGroupEntity> availableSecurityGroups)
    {
        List<UserGroupEntity> _oldAvailableSecurityGroups = this.availableSecurityGroups;
        this.availableSecurityGroups = availableSecurityGroups;
        firePropertyChange(Fields.AVAILABLE_SECURITY_GROUPS, _oldAvailableSecurityGroups, this.availableSecurityGroups); 
    }

   /**
    *Gets the names of the fields declared in the USERGROUPLIST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.AVAILABLE_SECURITY_GROUPS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the USERGROUPLIST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AvailableSecurityGroups);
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
                if (id == 2363485)
                    return FieldDefs.AvailableSecurityGroups;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4668434;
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
                if (id == 2363485)
                        return this.availableSecurityGroups;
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
                if (id == 2363485)
                {
                    this.availableSecurityGroups = (List)value;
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
