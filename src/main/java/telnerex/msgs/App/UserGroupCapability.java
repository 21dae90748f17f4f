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
* <p>Description: UserGroupCapability Java Class definition</p>
*/

@Id(14502284)
@TagId(30)
public class UserGroupCapability extends AbstractSharingCapability implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CAPABILITIES = "capabilities";
        String GROUP = "group";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Capabilities = new BinaryFieldDef(Fields.CAPABILITIES, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 5574582, false, false);
        BinaryFieldDef Group = new BinaryFieldDef(Fields.GROUP, "", "", 314401367, "UserGroupEntity", 0, 0, 0, false, false, false, true, 0, 14743167, false, false);
    }

    protected Long  capabilities = null;
    protected UserGroupEntity  group = null;

    public UserGroupCapability()
    {
    }

   /**
    *Gets the value of the 'Capabilities' property.
    */ 
    public Long getCapabilities(boolean checkNull)
    {
        if(checkNull)
        {
            return getCapabilities();
        }
        else{
            return capabilities;
        }
    }

   /**
    *Gets the value of the 'Capabilities' property.
    */      
    public long getCapabilities()
    {
        if(capabilities == null)
        {
            capabilities = 0L;
        }
        return capabilities;
    }

   /**
    *Sets the value of the 'Capabilities' property.
    */   
    public void setCapabilities(long capabilities)
    {
        Long _oldCapabilities = this.capabilities;
        this.capabilities = capabilities;
        firePropertyChange(Fields.CAPABILITIES, _oldCapabilities, this.capabilities); 
    }

   /**
    *Gets the value of the 'Group' property.
    */ 
    public UserGroupEntity getGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getGroup();
        }
        else{
            return group;
        }
    }

   /**
    *Gets the value of the 'Group' property.
    */      
    public UserGroupEntity getGroup()
    {
        if(group == null)
        {
            group = new UserGroupEntity();
        }
        return group;
    }

   /**
    *Sets the value of the 'Group' property.
    */   
    public void setGroup(UserGroupEntity group)
    {
        UserGroupEntity _oldGroup = this.group;
        this.group = group;
        firePropertyChange(Fields.GROUP, _oldGroup, this.group); 
    }

   /**
    *Gets the names of the fields declared in the USERGROUPCAPABILITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CAPABILITIES);
        allFields.add(Fields.GROUP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the USERGROUPCAPABILITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Capabilities);
        fDefList.add(FieldDefs.Group);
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
                if (id == 5574582)
                    return FieldDefs.Capabilities;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14743167)
                    return FieldDefs.Group;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14502284;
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
            case 2:
                if (id == 5574582)
                        return this.capabilities;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14743167)
                        return this.group;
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
                if (id == 5574582)
                {
                    this.capabilities = (Long)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14743167)
                {
                    this.group = (UserGroupEntity)value;
                    return;
                }
        }
    }
}
