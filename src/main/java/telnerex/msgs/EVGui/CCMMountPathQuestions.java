package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CCMMountPathQuestions Java Class definition</p>
*/

@Id(9206236)
@TagId(50)
public class CCMMountPathQuestions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_ANSWER_EXISTS = "isAnswerExists";
        String MOUNT_PATH_TYPE = "mountPathType";
        String DESTINATION_LIBRARY = "destinationLibrary";
        String DESTINATION_LIBRARY_ID = "destinationLibraryId";
        String DESTINATION_MOUNT_PATH = "destinationMountPath";
        String TARGET_USER_NAME = "targetUserName";
        String TARGET_PASSWORD = "targetPassword";
        String TARGET_DEVICE_MEDIA_AGENT_ID = "targetDeviceMediaAgentId";
        String TARGET_DEVICE_MEDIA_AGENT = "targetDeviceMediaAgent";
        String IS_EDITABLE = "isEditable";
        String CONFIRM = "confirm";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsAnswerExists = new BinaryFieldDef(Fields.IS_ANSWER_EXISTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15256580, false, false);
        BinaryFieldDef MountPathType = new BinaryFieldDef(Fields.MOUNT_PATH_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5588024, false, false);
        BinaryFieldDef DestinationLibrary = new BinaryFieldDef(Fields.DESTINATION_LIBRARY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14052557, false, false);
        BinaryFieldDef DestinationLibraryId = new BinaryFieldDef(Fields.DESTINATION_LIBRARY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15627976, false, false);
        BinaryFieldDef DestinationMountPath = new BinaryFieldDef(Fields.DESTINATION_MOUNT_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12118896, false, false);
        BinaryFieldDef TargetUserName = new BinaryFieldDef(Fields.TARGET_USER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3518887, false, false);
        BinaryFieldDef TargetPassword = new BinaryFieldDef(Fields.TARGET_PASSWORD, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 10776396, false, false);
        BinaryFieldDef TargetDeviceMediaAgentId = new BinaryFieldDef(Fields.TARGET_DEVICE_MEDIA_AGENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13880163, false, false);
        BinaryFieldDef TargetDeviceMediaAgent = new BinaryFieldDef(Fields.TARGET_DEVICE_MEDIA_AGENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11414568, false, false);
        BinaryFieldDef IsEditable = new BinaryFieldDef(Fields.IS_EDITABLE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3839406, false, false);
        BinaryFieldDef Confirm = new BinaryFieldDef(Fields.CONFIRM, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11593408, false, false);
    }

    protected Boolean  isAnswerExists = null;
    protected Integer  mountPathType = null;
    protected String  destinationLibrary = null;
    protected Integer  destinationLibraryId = null;
    protected String  destinationMountPath = null;
    protected String  targetUserName = null;
    protected byte[]  targetPassword = null;
    protected Integer  targetDeviceMediaAgentId = null;
    protected String  targetDeviceMediaAgent = null;
    protected Boolean  isEditable = null;
    protected Boolean  confirm = null;

    public CCMMountPathQuestions()
    {
    }

   /**
    *Gets the value of the 'IsAnswerExists' property.
    */ 
    public Boolean getIsAnswerExists(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsAnswerExists();
        }
        else{
            return isAnswerExists;
        }
    }

   /**
    *Gets the value of the 'IsAnswerExists' property.
    */      
    public boolean getIsAnswerExists()
    {
        if(isAnswerExists == null)
        {
            isAnswerExists = false;
        }
        return isAnswerExists;
    }

   /**
    *Sets the value of the 'IsAnswerExists' property.
    */   
    public void setIsAnswerExists(boolean isAnswerExists)
    {
        Boolean _oldIsAnswerExists = this.isAnswerExists;
        this.isAnswerExists = isAnswerExists;
        firePropertyChange(Fields.IS_ANSWER_EXISTS, _oldIsAnswerExists, this.isAnswerExists); 
    }

   /**
    *Gets the value of the 'MountPathType' property.
    */ 
    public Integer getMountPathType(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountPathType();
        }
        else{
            return mountPathType;
        }
    }

   /**
    *Gets the value of the 'MountPathType' property.
    */      
    public int getMountPathType()
    {
        if(mountPathType == null)
        {
            mountPathType = 0;
        }
        return mountPathType;
    }

   /**
    *Sets the value of the 'MountPathType' property.
    */   
    public void setMountPathType(int mountPathType)
    {
        Integer _oldMountPathType = this.mountPathType;
        this.mountPathType = mountPathType;
        firePropertyChange(Fields.MOUNT_PATH_TYPE, _oldMountPathType, this.mountPathType); 
    }

   /**
    *Gets the value of the 'DestinationLibrary' property.
    */ 
    public String getDestinationLibrary(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationLibrary();
        }
        else{
            return destinationLibrary;
        }
    }

   /**
    *Gets the value of the 'DestinationLibrary' property.
    */      
    public String getDestinationLibrary()
    {
        if(destinationLibrary == null)
        {
            destinationLibrary = "";
        }
        return destinationLibrary;
    }

   /**
    *Sets the value of the 'DestinationLibrary' property.
    */   
    public void setDestinationLibrary(String destinationLibrary)
    {
        String _oldDestinationLibrary = this.destinationLibrary;
        this.destinationLibrary = destinationLibrary;
        firePropertyChange(Fields.DESTINATION_LIBRARY, _oldDestinationLibrary, this.destinationLibrary); 
    }

   /**
    *Gets the value of the 'DestinationLibraryId' property.
    */ 
    public Integer getDestinationLibraryId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationLibraryId();
        }
        else{
            return destinationLibraryId;
        }
    }

   /**
    *Gets the value of the 'DestinationLibraryId' property.
    */      
    public int getDestinationLibraryId()
    {
        if(destinationLibraryId == null)
        {
            destinationLibraryId = 0;
        }
        return destinationLibraryId;
    }

   /**
    *Sets the value of the 'DestinationLibraryId' property.
    */   
    public void setDestinationLibraryId(int destinationLibraryId)
    {
        Integer _oldDestinationLibraryId = this.destinationLibraryId;
        this.destinationLibraryId = destinationLibraryId;
        firePropertyChange(Fields.DESTINATION_LIBRARY_ID, _oldDestinationLibraryId, this.destinationLibraryId); 
    }

   /**
    *Gets the value of the 'DestinationMountPath' property.
    */ 
    public String getDestinationMountPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationMountPath();
        }
        else{
            return destinationMountPath;
        }
    }

   /**
    *Gets the value of the 'DestinationMountPath' property.
    */      
    public String getDestinationMountPath()
    {
        if(destinationMountPath == null)
        {
            destinationMountPath = "";
        }
        return destinationMountPath;
    }

   /**
    *Sets the value of the 'DestinationMountPath' property.
    */   
    public void setDestinationMountPath(String destinationMountPath)
    {
        String _oldDestinationMountPath = this.destinationMountPath;
        this.destinationMountPath = destinationMountPath;
        firePropertyChange(Fields.DESTINATION_MOUNT_PATH, _oldDestinationMountPath, this.destinationMountPath); 
    }

   /**
    *Gets the value of the 'TargetUserName' property.
    */ 
    public String getTargetUserName(boolean checkNull)
    {
        if(checkNull)
        {
            return getTargetUserName();
        }
        else{
            return targetUserName;
        }
    }

   /**
    *Gets the value of the 'TargetUserName' property.
    */      
    public String getTargetUserName()
    {
        if(targetUserName == null)
        {
            targetUserName = "";
        }
        return targetUserName;
    }

   /**
    *Sets the value of the 'TargetUserName' property.
    */   
    public void setTargetUserName(String targetUserName)
    {
        String _oldTargetUserName = this.targetUserName;
        this.targetUserName = targetUserName;
        firePropertyChange(Fields.TARGET_USER_NAME, _oldTargetUserName, this.targetUserName); 
    }

   /**
    *Gets the value of the 'TargetPassword' property.
    */ 
    public byte[] getTargetPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getTargetPassword();
        }
        else{
            return targetPassword;
        }
    }

   /**
    *Gets the value of the 'TargetPassword' property.
    */      
    public byte[] getTargetPassword()
    {
        return targetPassword;
    }

   /**
    *Sets the value of the 'TargetPassword' property.
    */   
    public void setTargetPassword(byte[] targetPassword)
    {
        byte[] _oldTargetPassword = this.targetPassword;
        this.targetPassword = targetPassword;
        firePropertyChange(Fields.TARGET_PASSWORD, _oldTargetPassword, this.targetPassword); 
    }

   /**
    *Gets the value of the 'TargetDeviceMediaAgentId' property.
    */ 
    public Integer getTargetDeviceMediaAgentId(boolean checkNull)
    {
        if(checkNull)
        {
            return getTargetDeviceMediaAgentId();
        }
        else{
            return targetDeviceMediaAgentId;
        }
    }

   /**
    *Gets the value of the 'TargetDeviceMediaAgentId' property.
    */      
    public int getTargetDeviceMediaAgentId()
    {
        if(targetDeviceMediaAgentId == null)
        {
            targetDeviceMediaAgentId = 0;
        }
        return targetDeviceMediaAgentId;
    }

   /**
    *Sets the value of the 'TargetDeviceMediaAgentId' property.
    */   
    public void setTargetDeviceMediaAgentId(int targetDeviceMediaAgentId)
    {
        Integer _oldTargetDeviceMediaAgentId = this.targetDeviceMediaAgentId;
        this.targetDeviceMediaAgentId = targetDeviceMediaAgentId;
        firePropertyChange(Fields.TARGET_DEVICE_MEDIA_AGENT_ID, _oldTargetDeviceMediaAgentId, this.targetDeviceMediaAgentId); 
    }

   /**
    *Gets the value of the 'TargetDeviceMediaAgent' property.
    */ 
    public String getTargetDeviceMediaAgent(boolean checkNull)
    {
        if(checkNull)
        {
            return getTargetDeviceMediaAgent();
        }
        else{
            return targetDeviceMediaAgent;
        }
    }

   /**
    *Gets the value of the 'TargetDeviceMediaAgent' property.
    */      
    public String getTargetDeviceMediaAgent()
    {
        if(targetDeviceMediaAgent == null)
        {
            targetDeviceMediaAgent = "";
        }
        return targetDeviceMediaAgent;
    }

   /**
    *Sets the value of the 'TargetDeviceMediaAgent' property.
    */   
    public void setTargetDeviceMediaAgent(String targetDeviceMediaAgent)
    {
        String _oldTargetDeviceMediaAgent = this.targetDeviceMediaAgent;
        this.targetDeviceMediaAgent = targetDeviceMediaAgent;
        firePropertyChange(Fields.TARGET_DEVICE_MEDIA_AGENT, _oldTargetDeviceMediaAgent, this.targetDeviceMediaAgent); 
    }

   /**
    *Gets the value of the 'IsEditable' property.
    */ 
    public Boolean getIsEditable(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsEditable();
        }
        else{
            return isEditable;
        }
    }

   /**
    *Gets the value of the 'IsEditable' property.
    */      
    public boolean getIsEditable()
    {
        if(isEditable == null)
        {
            isEditable = false;
        }
        return isEditable;
    }

   /**
    *Sets the value of the 'IsEditable' property.
    */   
    public void setIsEditable(boolean isEditable)
    {
        Boolean _oldIsEditable = this.isEditable;
        this.isEditable = isEditable;
        firePropertyChange(Fields.IS_EDITABLE, _oldIsEditable, this.isEditable); 
    }

   /**
    *Gets the value of the 'Confirm' property.
    */ 
    public Boolean getConfirm(boolean checkNull)
    {
        if(checkNull)
        {
            return getConfirm();
        }
        else{
            return confirm;
        }
    }

   /**
    *Gets the value of the 'Confirm' property.
    */      
    public boolean getConfirm()
    {
        if(confirm == null)
        {
            confirm = false;
        }
        return confirm;
    }

   /**
    *Sets the value of the 'Confirm' property.
    */   
    public void setConfirm(boolean confirm)
    {
        Boolean _oldConfirm = this.confirm;
        this.confirm = confirm;
        firePropertyChange(Fields.CONFIRM, _oldConfirm, this.confirm); 
    }

   /**
    *Gets the names of the fields declared in the CCMMOUNTPATHQUESTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_ANSWER_EXISTS);
        allFields.add(Fields.MOUNT_PATH_TYPE);
        allFields.add(Fields.DESTINATION_LIBRARY);
        allFields.add(Fields.DESTINATION_LIBRARY_ID);
        allFields.add(Fields.DESTINATION_MOUNT_PATH);
        allFields.add(Fields.TARGET_USER_NAME);
        allFields.add(Fields.TARGET_PASSWORD);
        allFields.add(Fields.TARGET_DEVICE_MEDIA_AGENT_ID);
        allFields.add(Fields.TARGET_DEVICE_MEDIA_AGENT);
        allFields.add(Fields.IS_EDITABLE);
        allFields.add(Fields.CONFIRM);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CCMMOUNTPATHQUESTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsAnswerExists);
        fDefList.add(FieldDefs.MountPathType);
        fDefList.add(FieldDefs.DestinationLibrary);
        fDefList.add(FieldDefs.DestinationLibraryId);
        fDefList.add(FieldDefs.DestinationMountPath);
        fDefList.add(FieldDefs.TargetUserName);
        fDefList.add(FieldDefs.TargetPassword);
        fDefList.add(FieldDefs.TargetDeviceMediaAgentId);
        fDefList.add(FieldDefs.TargetDeviceMediaAgent);
        fDefList.add(FieldDefs.IsEditable);
        fDefList.add(FieldDefs.Confirm);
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
                if (id == 15256580)
                    return FieldDefs.IsAnswerExists;
            case 3:
                if (id == 13880163)
                    return FieldDefs.TargetDeviceMediaAgentId;
            case 4:
                if (id == 5588024)
                    return FieldDefs.MountPathType;
            case 6:
                if (id == 3839406)
                    return FieldDefs.IsEditable;
                if (id == 10776396)
                    return FieldDefs.TargetPassword;
                if (id == 12118896)
                    return FieldDefs.DestinationMountPath;
                if (id == 15627976)
                    return FieldDefs.DestinationLibraryId;
            case 7:
                if (id == 3518887)
                    return FieldDefs.TargetUserName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14052557)
                    return FieldDefs.DestinationLibrary;
            case 8:
                if (id == 11414568)
                    return FieldDefs.TargetDeviceMediaAgent;
                if (id == 11593408)
                    return FieldDefs.Confirm;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9206236;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 15256580)
                        return this.isAnswerExists;
            case 3:
                if (id == 13880163)
                        return this.targetDeviceMediaAgentId;
            case 4:
                if (id == 5588024)
                        return this.mountPathType;
            case 6:
                if (id == 3839406)
                        return this.isEditable;
                if (id == 10776396)
                        return this.targetPassword;
                if (id == 12118896)
                        return this.destinationMountPath;
                if (id == 15627976)
                        return this.destinationLibraryId;
            case 7:
                if (id == 3518887)
                        return this.targetUserName;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14052557)
                        return this.destinationLibrary;
            case 8:
                if (id == 11414568)
                        return this.targetDeviceMediaAgent;
                if (id == 11593408)
                        return this.confirm;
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
                if (id == 15256580)
                {
                    this.isAnswerExists = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 13880163)
                {
                    this.targetDeviceMediaAgentId = (Integer)value;
                    return;
                }
            case 4:
                if (id == 5588024)
                {
                    this.mountPathType = (Integer)value;
                    return;
                }
            case 6:
                if (id == 3839406)
                {
                    this.isEditable = (Boolean)value;
                    return;
                }
                if (id == 10776396)
                {
                    this.targetPassword = (byte[])value;
                    return;
                }
                if (id == 12118896)
                {
                    this.destinationMountPath = (String)value;
                    return;
                }
                if (id == 15627976)
                {
                    this.destinationLibraryId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 3518887)
                {
                    this.targetUserName = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14052557)
                {
                    this.destinationLibrary = (String)value;
                    return;
                }
            case 8:
                if (id == 11414568)
                {
                    this.targetDeviceMediaAgent = (String)value;
                    return;
                }
                if (id == 11593408)
                {
                    this.confirm = (Boolean)value;
                    return;
                }
        }
    }
}
