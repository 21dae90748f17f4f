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
* <p>Description: Container Java Class definition</p>
*/

@Id(15952993)
@TagId(97)
public class Container extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CAPABILITIES = "capabilities";
        String CONTAINER_ID = "containerId";
        String CONTAINER_NAME = "containerName";
        String CONTAINER_OWNER_TYPE = "containerOwnerType";
        String OWNER_INFO = "ownerInfo";
        String COMMENT = "comment";
        String CONTAINER_TYPE = "containerType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Capabilities = new BinaryFieldDef(Fields.CAPABILITIES, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 5574582, false, false);
        BinaryFieldDef ContainerId = new BinaryFieldDef(Fields.CONTAINER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6306172, false, false);
        BinaryFieldDef ContainerName = new BinaryFieldDef(Fields.CONTAINER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3805868, false, false);
        BinaryFieldDef ContainerOwnerType = new BinaryFieldDef(Fields.CONTAINER_OWNER_TYPE, "", "", 1641106884, "DM2OwnerType", 0, 0, 0, false, true, false, false, 0, 11909388, false, false);
        BinaryFieldDef OwnerInfo = new BinaryFieldDef(Fields.OWNER_INFO, "", "", 1635408353, "OwnerInfo", 0, 0, 0, false, false, false, true, 0, 539137, false, false);
        BinaryFieldDef Comment = new BinaryFieldDef(Fields.COMMENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10874463, false, false);
        BinaryFieldDef ContainerType = new BinaryFieldDef(Fields.CONTAINER_TYPE, "", "", 1632926566, "DM2EntityType", 0, 0, 0, false, true, false, false, 0, 4007771, false, false);
    }

    protected Long  capabilities = null;
    protected Integer  containerId = null;
    protected String  containerName = null;
    protected DM2OwnerType  containerOwnerType = null;
    protected OwnerInfo  ownerInfo = null;
    protected String  comment = null;
    protected DM2EntityType  containerType = null;

    public Container()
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
    *Gets the value of the 'ContainerId' property.
    */ 
    public Integer getContainerId(boolean checkNull)
    {
        if(checkNull)
        {
            return getContainerId();
        }
        else{
            return containerId;
        }
    }

   /**
    *Gets the value of the 'ContainerId' property.
    */      
    public int getContainerId()
    {
        if(containerId == null)
        {
            containerId = 0;
        }
        return containerId;
    }

   /**
    *Sets the value of the 'ContainerId' property.
    */   
    public void setContainerId(int containerId)
    {
        Integer _oldContainerId = this.containerId;
        this.containerId = containerId;
        firePropertyChange(Fields.CONTAINER_ID, _oldContainerId, this.containerId); 
    }

   /**
    *Gets the value of the 'ContainerName' property.
    */ 
    public String getContainerName(boolean checkNull)
    {
        if(checkNull)
        {
            return getContainerName();
        }
        else{
            return containerName;
        }
    }

   /**
    *Gets the value of the 'ContainerName' property.
    */      
    public String getContainerName()
    {
        if(containerName == null)
        {
            containerName = "";
        }
        return containerName;
    }

   /**
    *Sets the value of the 'ContainerName' property.
    */   
    public void setContainerName(String containerName)
    {
        String _oldContainerName = this.containerName;
        this.containerName = containerName;
        firePropertyChange(Fields.CONTAINER_NAME, _oldContainerName, this.containerName); 
    }

   /**
    *Gets the value of the 'ContainerOwnerType' property.
    */ 
    public DM2OwnerType getContainerOwnerType(boolean checkNull)
    {
        if(checkNull)
        {
            return getContainerOwnerType();
        }
        else{
            return containerOwnerType;
        }
    }

   /**
    *Gets the value of the 'ContainerOwnerType' property.
    */      
    public DM2OwnerType getContainerOwnerType()
    {
        return containerOwnerType;
    }

   /**
    *Sets the value of the 'ContainerOwnerType' property.
    */   
    public void setContainerOwnerType(DM2OwnerType containerOwnerType)
    {
DM2OwnerType _oldContainerOwnerType = this.containerOwnerType;
        this.containerOwnerType = containerOwnerType;
        firePropertyChange(Fields.CONTAINER_OWNER_TYPE, _oldContainerOwnerType, this.containerOwnerType); 
    }

   /**
    *Gets the value of the 'OwnerInfo' property.
    */ 
    public OwnerInfo getOwnerInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getOwnerInfo();
        }
        else{
            return ownerInfo;
        }
    }

   /**
    *Gets the value of the 'OwnerInfo' property.
    */      
    public OwnerInfo getOwnerInfo()
    {
        if(ownerInfo == null)
        {
            ownerInfo = new OwnerInfo();
        }
        return ownerInfo;
    }

   /**
    *Sets the value of the 'OwnerInfo' property.
    */   
    public void setOwnerInfo(OwnerInfo ownerInfo)
    {
        OwnerInfo _oldOwnerInfo = this.ownerInfo;
        this.ownerInfo = ownerInfo;
        firePropertyChange(Fields.OWNER_INFO, _oldOwnerInfo, this.ownerInfo); 
    }

   /**
    *Gets the value of the 'Comment' property.
    */ 
    public String getComment(boolean checkNull)
    {
        if(checkNull)
        {
            return getComment();
        }
        else{
            return comment;
        }
    }

   /**
    *Gets the value of the 'Comment' property.
    */      
    public String getComment()
    {
        if(comment == null)
        {
            comment = "";
        }
        return comment;
    }

   /**
    *Sets the value of the 'Comment' property.
    */   
    public void setComment(String comment)
    {
        String _oldComment = this.comment;
        this.comment = comment;
        firePropertyChange(Fields.COMMENT, _oldComment, this.comment); 
    }

   /**
    *Gets the value of the 'ContainerType' property.
    */ 
    public DM2EntityType getContainerType(boolean checkNull)
    {
        if(checkNull)
        {
            return getContainerType();
        }
        else{
            return containerType;
        }
    }

   /**
    *Gets the value of the 'ContainerType' property.
    */      
    public DM2EntityType getContainerType()
    {
        return containerType;
    }

   /**
    *Sets the value of the 'ContainerType' property.
    */   
    public void setContainerType(DM2EntityType containerType)
    {
        DM2EntityType _oldContainerType = this.containerType;
        this.containerType = containerType;
        firePropertyChange(Fields.CONTAINER_TYPE, _oldContainerType, this.containerType); 
    }

   /**
    *Gets the names of the fields declared in the CONTAINER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CAPABILITIES);
        allFields.add(Fields.CONTAINER_ID);
        allFields.add(Fields.CONTAINER_NAME);
        allFields.add(Fields.CONTAINER_OWNER_TYPE);
        allFields.add(Fields.OWNER_INFO);
        allFields.add(Fields.COMMENT);
        allFields.add(Fields.CONTAINER_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CONTAINER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Capabilities);
        fDefList.add(FieldDefs.ContainerId);
        fDefList.add(FieldDefs.ContainerName);
        fDefList.add(FieldDefs.ContainerOwnerType);
        fDefList.add(FieldDefs.OwnerInfo);
        fDefList.add(FieldDefs.Comment);
        fDefList.add(FieldDefs.ContainerType);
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
                if (id == 4007771)
                    return FieldDefs.ContainerType;
            case 2:
                if (id == 5574582)
                    return FieldDefs.Capabilities;
                if (id == 6306172)
                    return FieldDefs.ContainerId;
            case 3:
                if (id == 10874463)
                    return FieldDefs.Comment;
            case 7:
                if (id == 539137)
                    return FieldDefs.OwnerInfo;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3805868)
                    return FieldDefs.ContainerName;
                if (id == 11909388)
                    return FieldDefs.ContainerOwnerType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15952993;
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
            case 1:
                if (id == 4007771)
                        return this.containerType;
            case 2:
                if (id == 5574582)
                        return this.capabilities;
                if (id == 6306172)
                        return this.containerId;
            case 3:
                if (id == 10874463)
                        return this.comment;
            case 7:
                if (id == 539137)
                        return this.ownerInfo;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3805868)
                        return this.containerName;
                if (id == 11909388)
                        return this.containerOwnerType;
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
                if (id == 4007771)
                {
                    this.containerType = (DM2EntityType)value;
                    return;
                }
            case 2:
                if (id == 5574582)
                {
                    this.capabilities = (Long)value;
                    return;
                }
                if (id == 6306172)
                {
                    this.containerId = (Integer)value;
                    return;
                }
            case 3:
                if (id == 10874463)
                {
                    this.comment = (String)value;
                    return;
                }
            case 7:
                if (id == 539137)
                {
                    this.ownerInfo = (OwnerInfo)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3805868)
                {
                    this.containerName = (String)value;
                    return;
                }
                if (id == 11909388)
                {
                    this.containerOwnerType = (DM2OwnerType)value;
                    return;
                }
        }
    }
}
