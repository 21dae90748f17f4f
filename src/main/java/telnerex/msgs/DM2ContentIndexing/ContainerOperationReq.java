package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.OperationType;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ContainerOperationReq Java Class definition</p>
*/

@Id(4936888)
@TagId(97)
public class ContainerOperationReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENTITY_TYPE = "entityType";
        String USER_GUID = "userGuid";
        String CONTAINER = "container";
        String OPERATION_TYPE = "operationType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EntityType = new BinaryFieldDef(Fields.ENTITY_TYPE, "", "", 1632926566, "DM2EntityType", 0, 0, 0, false, true, false, false, 0, 10173885, false, false);
        BinaryFieldDef UserGuid = new BinaryFieldDef(Fields.USER_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1579252, false, false);
        BinaryFieldDef Container = new BinaryFieldDef(Fields.CONTAINER, "", "", 1643342945, "Container", 0, 0, 0, false, false, false, true, 0, 8473729, false, false);
        BinaryFieldDef OperationType = new BinaryFieldDef(Fields.OPERATION_TYPE, "", "", 337313057, "OperationType", 0, 0, 0, false, true, false, false, 0, 8113473, false, false);
    }

    protected DM2EntityType  entityType = null;
    protected String  userGuid = null;
    protected Container  container = null;
    protected OperationType  operationType = null;

    public ContainerOperationReq()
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
    *Gets the value of the 'Container' property.
    */ 
    public Container getContainer(boolean checkNull)
    {
        if(checkNull)
        {
            return getContainer();
        }
        else{
            return container;
        }
    }

   /**
    *Gets the value of the 'Container' property.
    */      
    public Container getContainer()
    {
        if(container == null)
        {
            container = new Container();
        }
        return container;
    }

   /**
    *Sets the value of the 'Container' property.
    */   
    public void setContainer(Container container)
    {
        Container _oldContainer = this.container;
        this.container = container;
        firePropertyChange(Fields.CONTAINER, _oldContainer, this.container); 
    }

   /**
    *Gets the value of the 'OperationType' property.
    */ 
    public OperationType getOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperationType();
        }
        else{
            return operationType;
        }
    }

   /**
    *Gets the value of the 'OperationType' property.
    */      
    public OperationType getOperationType()
    {
        return operationType;
    }

   /**
    *Sets the value of the 'OperationType' property.
    */   
    public void setOperationType(OperationType operationType)
    {
        OperationType _oldOperationType = this.operationType;
        this.operationType = operationType;
        firePropertyChange(Fields.OPERATION_TYPE, _oldOperationType, this.operationType); 
    }

   /**
    *Gets the names of the fields declared in the CONTAINEROPERATIONREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENTITY_TYPE);
        allFields.add(Fields.USER_GUID);
        allFields.add(Fields.CONTAINER);
        allFields.add(Fields.OPERATION_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CONTAINEROPERATIONREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EntityType);
        fDefList.add(FieldDefs.UserGuid);
        fDefList.add(FieldDefs.Container);
        fDefList.add(FieldDefs.OperationType);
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
                if (id == 1579252)
                    return FieldDefs.UserGuid;
            case 3:
                if (id == 8113473)
                    return FieldDefs.OperationType;
            case 5:
                if (id == 10173885)
                    return FieldDefs.EntityType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 8473729)
                    return FieldDefs.Container;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4936888;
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
            case 2:
                if (id == 1579252)
                        return this.userGuid;
            case 3:
                if (id == 8113473)
                        return this.operationType;
            case 5:
                if (id == 10173885)
                        return this.entityType;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 8473729)
                        return this.container;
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
                if (id == 1579252)
                {
                    this.userGuid = (String)value;
                    return;
                }
            case 3:
                if (id == 8113473)
                {
                    this.operationType = (OperationType)value;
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
            case 9:
                if (id == 8473729)
                {
                    this.container = (Container)value;
                    return;
                }
        }
    }
}
