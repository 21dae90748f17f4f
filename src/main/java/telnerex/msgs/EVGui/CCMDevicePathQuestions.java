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
* <p>Description: CCMDevicePathQuestions Java Class definition</p>
*/

@Id(15777477)
@TagId(50)
public class CCMDevicePathQuestions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_ANSWER_EXISTS = "isAnswerExists";
        String TARGET_MEDIA_AGENT_ID = "targetMediaAgentId";
        String TARGET_MEDIA_AGENT = "targetMediaAgent";
        String TARGET_DEVICE_PATH = "targetDevicePath";
        String TARGET_USER_NAME = "targetUserName";
        String TARGET_PASSWORD = "targetPassword";
        String IS_EDITABLE = "isEditable";
        String CONFIRM = "confirm";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsAnswerExists = new BinaryFieldDef(Fields.IS_ANSWER_EXISTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15256580, false, false);
        BinaryFieldDef TargetMediaAgentId = new BinaryFieldDef(Fields.TARGET_MEDIA_AGENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4969133, false, false);
        BinaryFieldDef TargetMediaAgent = new BinaryFieldDef(Fields.TARGET_MEDIA_AGENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3374578, false, false);
        BinaryFieldDef TargetDevicePath = new BinaryFieldDef(Fields.TARGET_DEVICE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13510668, false, false);
        BinaryFieldDef TargetUserName = new BinaryFieldDef(Fields.TARGET_USER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3518887, false, false);
        BinaryFieldDef TargetPassword = new BinaryFieldDef(Fields.TARGET_PASSWORD, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 10776396, false, false);
        BinaryFieldDef IsEditable = new BinaryFieldDef(Fields.IS_EDITABLE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3839406, false, false);
        BinaryFieldDef Confirm = new BinaryFieldDef(Fields.CONFIRM, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11593408, false, false);
    }

    protected Boolean  isAnswerExists = null;
    protected Integer  targetMediaAgentId = null;
    protected String  targetMediaAgent = null;
    protected String  targetDevicePath = null;
    protected String  targetUserName = null;
    protected byte[]  targetPassword = null;
    protected Boolean  isEditable = null;
    protected Boolean  confirm = null;

    public CCMDevicePathQuestions()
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
    *Gets the value of the 'TargetMediaAgentId' property.
    */ 
    public Integer getTargetMediaAgentId(boolean checkNull)
    {
        if(checkNull)
        {
            return getTargetMediaAgentId();
        }
        else{
            return targetMediaAgentId;
        }
    }

   /**
    *Gets the value of the 'TargetMediaAgentId' property.
    */      
    public int getTargetMediaAgentId()
    {
        if(targetMediaAgentId == null)
        {
            targetMediaAgentId = 0;
        }
        return targetMediaAgentId;
    }

   /**
    *Sets the value of the 'TargetMediaAgentId' property.
    */   
    public void setTargetMediaAgentId(int targetMediaAgentId)
    {
        Integer _oldTargetMediaAgentId = this.targetMediaAgentId;
        this.targetMediaAgentId = targetMediaAgentId;
        firePropertyChange(Fields.TARGET_MEDIA_AGENT_ID, _oldTargetMediaAgentId, this.targetMediaAgentId); 
    }

   /**
    *Gets the value of the 'TargetMediaAgent' property.
    */ 
    public String getTargetMediaAgent(boolean checkNull)
    {
        if(checkNull)
        {
            return getTargetMediaAgent();
        }
        else{
            return targetMediaAgent;
        }
    }

   /**
    *Gets the value of the 'TargetMediaAgent' property.
    */      
    public String getTargetMediaAgent()
    {
        if(targetMediaAgent == null)
        {
            targetMediaAgent = "";
        }
        return targetMediaAgent;
    }

   /**
    *Sets the value of the 'TargetMediaAgent' property.
    */   
    public void setTargetMediaAgent(String targetMediaAgent)
    {
        String _oldTargetMediaAgent = this.targetMediaAgent;
        this.targetMediaAgent = targetMediaAgent;
        firePropertyChange(Fields.TARGET_MEDIA_AGENT, _oldTargetMediaAgent, this.targetMediaAgent); 
    }

   /**
    *Gets the value of the 'TargetDevicePath' property.
    */ 
    public String getTargetDevicePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getTargetDevicePath();
        }
        else{
            return targetDevicePath;
        }
    }

   /**
    *Gets the value of the 'TargetDevicePath' property.
    */      
    public String getTargetDevicePath()
    {
        if(targetDevicePath == null)
        {
            targetDevicePath = "";
        }
        return targetDevicePath;
    }

   /**
    *Sets the value of the 'TargetDevicePath' property.
    */   
    public void setTargetDevicePath(String targetDevicePath)
    {
        String _oldTargetDevicePath = this.targetDevicePath;
        this.targetDevicePath = targetDevicePath;
        firePropertyChange(Fields.TARGET_DEVICE_PATH, _oldTargetDevicePath, this.targetDevicePath); 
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
    *Gets the names of the fields declared in the CCMDEVICEPATHQUESTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_ANSWER_EXISTS);
        allFields.add(Fields.TARGET_MEDIA_AGENT_ID);
        allFields.add(Fields.TARGET_MEDIA_AGENT);
        allFields.add(Fields.TARGET_DEVICE_PATH);
        allFields.add(Fields.TARGET_USER_NAME);
        allFields.add(Fields.TARGET_PASSWORD);
        allFields.add(Fields.IS_EDITABLE);
        allFields.add(Fields.CONFIRM);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CCMDEVICEPATHQUESTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsAnswerExists);
        fDefList.add(FieldDefs.TargetMediaAgentId);
        fDefList.add(FieldDefs.TargetMediaAgent);
        fDefList.add(FieldDefs.TargetDevicePath);
        fDefList.add(FieldDefs.TargetUserName);
        fDefList.add(FieldDefs.TargetPassword);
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
                if (id == 4969133)
                    return FieldDefs.TargetMediaAgentId;
            case 6:
                if (id == 3839406)
                    return FieldDefs.IsEditable;
                if (id == 10776396)
                    return FieldDefs.TargetPassword;
            case 7:
                if (id == 3518887)
                    return FieldDefs.TargetUserName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3374578)
                    return FieldDefs.TargetMediaAgent;
                if (id == 11593408)
                    return FieldDefs.Confirm;
                if (id == 13510668)
                    return FieldDefs.TargetDevicePath;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15777477;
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
                if (id == 4969133)
                        return this.targetMediaAgentId;
            case 6:
                if (id == 3839406)
                        return this.isEditable;
                if (id == 10776396)
                        return this.targetPassword;
            case 7:
                if (id == 3518887)
                        return this.targetUserName;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3374578)
                        return this.targetMediaAgent;
                if (id == 11593408)
                        return this.confirm;
                if (id == 13510668)
                        return this.targetDevicePath;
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
                if (id == 4969133)
                {
                    this.targetMediaAgentId = (Integer)value;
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
            case 8:
                if (id == 3374578)
                {
                    this.targetMediaAgent = (String)value;
                    return;
                }
                if (id == 11593408)
                {
                    this.confirm = (Boolean)value;
                    return;
                }
                if (id == 13510668)
                {
                    this.targetDevicePath = (String)value;
                    return;
                }
        }
    }
}
