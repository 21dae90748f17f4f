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
* <p>Description: ContainerDeleteRequest Java Class definition</p>
*/

@Id(12519299)
@TagId(97)
public class ContainerDeleteRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER_INFO = "userInfo";
        String CONTAINERS = "containers";
        String ENTITY_TYPE = "entityType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UserInfo = new BinaryFieldDef(Fields.USER_INFO, "", "", 1643334457, "UserInfo", 0, 0, 0, false, false, false, true, 0, 1632025, false, false);
        BinaryFieldDef Containers = new BinaryFieldDef(Fields.CONTAINERS, "", "", 1643342945, "Container", 0, 0, 0, true, false, false, true, 0, 11027474, false, false);
        BinaryFieldDef EntityType = new BinaryFieldDef(Fields.ENTITY_TYPE, "", "", 1632926566, "DM2EntityType", 0, 0, 0, false, true, false, false, 0, 10173885, false, false);
    }

    protected UserInfo  userInfo = null;
    protected List<Container>  containers = null;
    protected DM2EntityType  entityType = null;

    public ContainerDeleteRequest()
    {
    }

   /**
    *Gets the value of the 'UserInfo' property.
    */ 
    public UserInfo getUserInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserInfo();
        }
        else{
            return userInfo;
        }
    }

   /**
    *Gets the value of the 'UserInfo' property.
    */      
    public UserInfo getUserInfo()
    {
        if(userInfo == null)
        {
            userInfo = new UserInfo();
        }
        return userInfo;
    }

   /**
    *Sets the value of the 'UserInfo' property.
    */   
    public void setUserInfo(UserInfo userInfo)
    {
        UserInfo _oldUserInfo = this.userInfo;
        this.userInfo = userInfo;
        firePropertyChange(Fields.USER_INFO, _oldUserInfo, this.userInfo); 
    }

   /**
    *Gets the value of the 'Containers' property.
    */ 
    public List<Container> getContainers(boolean checkNull)
    {
        if(checkNull)
        {
            return getContainers();
        }
        else{
            return containers;
        }
    }

   /**
    *Gets the value of the 'Containers' property.
    */      
    public List<Container> getContainers()
    {
        if(containers == null)
        {
            containers = new ArrayList<Container>();
        }
        return containers;
    }

   /**
    *Sets the value of the 'Containers' property.
    */   
    public void setContainers(List<Container> containers)
    {
        List<Container> _oldContainers = this.containers;
        this.containers = containers;
        firePropertyChange(Fields.CONTAINERS, _oldContainers, this.containers); 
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
    *Gets the names of the fields declared in the CONTAINERDELETEREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER_INFO);
        allFields.add(Fields.CONTAINERS);
        allFields.add(Fields.ENTITY_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CONTAINERDELETEREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UserInfo);
        fDefList.add(FieldDefs.Containers);
        fDefList.add(FieldDefs.EntityType);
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
                if (id == 11027474)
                    return FieldDefs.Containers;
            case 5:
                if (id == 1632025)
                    return FieldDefs.UserInfo;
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
        return 12519299;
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
            case 4:
                if (id == 11027474)
                        return this.containers;
            case 5:
                if (id == 1632025)
                        return this.userInfo;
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
            case 4:
                if (id == 11027474)
                {
                    this.containers = (List)value;
                    return;
                }
            case 5:
                if (id == 1632025)
                {
                    this.userInfo = (UserInfo)value;
                    return;
                }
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
