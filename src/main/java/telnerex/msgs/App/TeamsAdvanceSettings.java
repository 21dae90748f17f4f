package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: TeamsAdvanceSettings Java Class definition</p>
*/

@Id(9021007)
@TagId(30)
public class TeamsAdvanceSettings extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_PERSONAL_CHAT_OPERATIONS_ENABLED = "isPersonalChatOperationsEnabled";
        String PERSONAL_CHAT_OP_MODE = "personalChatOpMode";
        String CHANNEL_CHAT_OP_MODE = "channelChatOpMode";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsPersonalChatOperationsEnabled = new BinaryFieldDef(Fields.IS_PERSONAL_CHAT_OPERATIONS_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11128275, false, false);
        BinaryFieldDef PersonalChatOpMode = new BinaryFieldDef(Fields.PERSONAL_CHAT_OP_MODE, "", "", 516635671, "TeamsPersonalChatOperationModes", 0, 0, 0, false, true, false, false, 0, 6796028, false, false);
        BinaryFieldDef ChannelChatOpMode = new BinaryFieldDef(Fields.CHANNEL_CHAT_OP_MODE, "", "", 507534574, "TeamsChannelChatOperationModes", 0, 0, 0, false, true, false, false, 0, 635391, false, false);
    }

    protected Boolean  isPersonalChatOperationsEnabled = null;
    protected TeamsPersonalChatOperationModes  personalChatOpMode = null;
    protected TeamsChannelChatOperationModes  channelChatOpMode = null;

    public TeamsAdvanceSettings()
    {
    }

   /**
    *Gets the value of the 'IsPersonalChatOperationsEnabled' property.
    */ 
    public Boolean getIsPersonalChatOperationsEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsPersonalChatOperationsEnabled();
        }
        else{
            return isPersonalChatOperationsEnabled;
        }
    }

   /**
    *Gets the value of the 'IsPersonalChatOperationsEnabled' property.
    */      
    public boolean getIsPersonalChatOperationsEnabled()
    {
        if(isPersonalChatOperationsEnabled == null)
        {
            isPersonalChatOperationsEnabled = false;
        }
        return isPersonalChatOperationsEnabled;
    }

   /**
    *Sets the value of the 'IsPersonalChatOperationsEnabled' property.
    */   
    public void setIsPersonalChatOperationsEnabled(boolean isPersonalChatOperationsEnabled)
    {
        Boolean _oldIsPersonalChatOperationsEnabled = this.isPersonalChatOperationsEnabled;
        this.isPersonalChatOperationsEnabled = isPersonalChatOperationsEnabled;
        firePropertyChange(Fields.IS_PERSONAL_CHAT_OPERATIONS_ENABLED, _oldIsPersonalChatOperationsEnabled, this.isPersonalChatOperationsEnabled); 
    }

   /**
    *Gets the value of the 'PersonalChatOpMode' property.
    */ 
    public TeamsPersonalChatOperationModes getPersonalChatOpMode(boolean checkNull)
    {
        if(checkNull)
        {
            return getPersonalChatOpMode();
        }
        else{
            return personalChatOpMode;
        }
    }

   /**
    *Gets the value of the 'PersonalChatOpMode' property.
    */      
    public TeamsPersonalChatOperationModes getPersonalChatOpMode()
    {
        return personalChatOpMode;
    }

   /**
    *Sets the value of the 'PersonalChatOpMode' property.
    */   
    public void setPersonalChatOpMode(TeamsPersonalChatOperationModes personalChatOpMode)
    {
        TeamsPersonalChatOperationModes _oldPersonalChatOpMode = this.personalChatOpMode;
        this.personalChatOpMode = personalChatOpMode;
        firePropertyChange(Fields.PERSONAL_CHAT_OP_MODE, _oldPersonalChatOpMode, this.personalChatOpMode); 
    }

   /**
    *Gets the value of the 'ChannelChatOpMode' property.
    */ 
    public TeamsChannelChatOperationModes getChannelChatOpMode(boolean checkNull)
    {
        if(checkNull)
        {
            return getChannelChatOpMode();
        }
        else{
            return channelChatOpMode;
        }
    }

   /**
    *Gets the value of the 'ChannelChatOpMode' property.
    */      
    public TeamsChannelChatOperationModes getChannelChatOpMode()
    {
        return channelChatOpMode;
    }

   /**
    *Sets the value of the 'ChannelChatOpMode' property.
    */   
    public void setChannelChatOpMode(TeamsChannelChatOperationModes channelChatOpMode)
    {
        TeamsChannelChatOperationModes _oldChannelChatOpMode = this.channelChatOpMode;
        this.channelChatOpMode = channelChatOpMode;
        firePropertyChange(Fields.CHANNEL_CHAT_OP_MODE, _oldChannelChatOpMode, this.channelChatOpMode); 
    }

   /**
    *Gets the names of the fields declared in the TEAMSADVANCESETTINGS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_PERSONAL_CHAT_OPERATIONS_ENABLED);
        allFields.add(Fields.PERSONAL_CHAT_OP_MODE);
        allFields.add(Fields.CHANNEL_CHAT_OP_MODE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TEAMSADVANCESETTINGS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsPersonalChatOperationsEnabled);
        fDefList.add(FieldDefs.PersonalChatOpMode);
        fDefList.add(FieldDefs.ChannelChatOpMode);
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
                if (id == 635391)
                    return FieldDefs.ChannelChatOpMode;
            case 5:
                if (id == 11128275)
                    return FieldDefs.IsPersonalChatOperationsEnabled;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 6796028)
                    return FieldDefs.PersonalChatOpMode;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9021007;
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
                if (id == 635391)
                        return this.channelChatOpMode;
            case 5:
                if (id == 11128275)
                        return this.isPersonalChatOperationsEnabled;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 6796028)
                        return this.personalChatOpMode;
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
                if (id == 635391)
                {
                    this.channelChatOpMode = (TeamsChannelChatOperationModes)value;
                    return;
                }
            case 5:
                if (id == 11128275)
                {
                    this.isPersonalChatOperationsEnabled = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 6796028)
                {
                    this.personalChatOpMode = (TeamsPersonalChatOperationModes)value;
                    return;
                }
        }
    }
}
