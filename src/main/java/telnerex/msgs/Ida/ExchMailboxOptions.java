package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ExchMailboxOptions Java Class definition</p>
*/

@Id(4647394)
@TagId(22)
public class ExchMailboxOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SAVE_CONVERSATION_META_DATA = "saveConversationMetaData";
        String JOB_MESSAGES_PROTECTED = "jobMessagesProtected";
        String JOB_HOURS_RUN = "jobHoursRun";
        String COMPLETE_JOB_ON_SOURCE_ERROR = "completeJobOnSourceError";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SaveConversationMetaData = new BinaryFieldDef(Fields.SAVE_CONVERSATION_META_DATA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12603919, false, false);
        BinaryFieldDef JobMessagesProtected = new BinaryFieldDef(Fields.JOB_MESSAGES_PROTECTED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1455493, false, false);
        BinaryFieldDef JobHoursRun = new BinaryFieldDef(Fields.JOB_HOURS_RUN, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 516057, false, false);
        BinaryFieldDef CompleteJobOnSourceError = new BinaryFieldDef(Fields.COMPLETE_JOB_ON_SOURCE_ERROR, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8195562, false, false);
    }

    protected Boolean  saveConversationMetaData = null;
    protected Integer  jobMessagesProtected = null;
    protected Integer  jobHoursRun = null;
    protected Boolean  completeJobOnSourceError = null;

    public ExchMailboxOptions()
    {
    }

   /**
    *Gets the value of the 'SaveConversationMetaData' property.
    */ 
    public Boolean getSaveConversationMetaData(boolean checkNull)
    {
        if(checkNull)
        {
            return getSaveConversationMetaData();
        }
        else{
            return saveConversationMetaData;
        }
    }

   /**
    *Gets the value of the 'SaveConversationMetaData' property.
    */      
    public boolean getSaveConversationMetaData()
    {
        if(saveConversationMetaData == null)
        {
            saveConversationMetaData = false;
        }
        return saveConversationMetaData;
    }

   /**
    *Sets the value of the 'SaveConversationMetaData' property.
    */   
    public void setSaveConversationMetaData(boolean saveConversationMetaData)
    {
        Boolean _oldSaveConversationMetaData = this.saveConversationMetaData;
        this.saveConversationMetaData = saveConversationMetaData;
        firePropertyChange(Fields.SAVE_CONVERSATION_META_DATA, _oldSaveConversationMetaData, this.saveConversationMetaData); 
    }

   /**
    *Gets the value of the 'JobMessagesProtected' property.
    */ 
    public Integer getJobMessagesProtected(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobMessagesProtected();
        }
        else{
            return jobMessagesProtected;
        }
    }

   /**
    *Gets the value of the 'JobMessagesProtected' property.
    */      
    public int getJobMessagesProtected()
    {
        if(jobMessagesProtected == null)
        {
            jobMessagesProtected = 0;
        }
        return jobMessagesProtected;
    }

   /**
    *Sets the value of the 'JobMessagesProtected' property.
    */   
    public void setJobMessagesProtected(int jobMessagesProtected)
    {
        Integer _oldJobMessagesProtected = this.jobMessagesProtected;
        this.jobMessagesProtected = jobMessagesProtected;
        firePropertyChange(Fields.JOB_MESSAGES_PROTECTED, _oldJobMessagesProtected, this.jobMessagesProtected); 
    }

   /**
    *Gets the value of the 'JobHoursRun' property.
    */ 
    public Integer getJobHoursRun(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobHoursRun();
        }
        else{
            return jobHoursRun;
        }
    }

   /**
    *Gets the value of the 'JobHoursRun' property.
    */      
    public int getJobHoursRun()
    {
        if(jobHoursRun == null)
        {
            jobHoursRun = 0;
        }
        return jobHoursRun;
    }

   /**
    *Sets the value of the 'JobHoursRun' property.
    */   
    public void setJobHoursRun(int jobHoursRun)
    {
        Integer _oldJobHoursRun = this.jobHoursRun;
        this.jobHoursRun = jobHoursRun;
        firePropertyChange(Fields.JOB_HOURS_RUN, _oldJobHoursRun, this.jobHoursRun); 
    }

   /**
    *Gets the value of the 'CompleteJobOnSourceError' property.
    */ 
    public Boolean getCompleteJobOnSourceError(boolean checkNull)
    {
        if(checkNull)
        {
            return getCompleteJobOnSourceError();
        }
        else{
            return completeJobOnSourceError;
        }
    }

   /**
    *Gets the value of the 'CompleteJobOnSourceError' property.
    */      
    public boolean getCompleteJobOnSourceError()
    {
        if(completeJobOnSourceError == null)
        {
            completeJobOnSourceError = false;
        }
        return completeJobOnSourceError;
    }

   /**
    *Sets the value of the 'CompleteJobOnSourceError' property.
    */   
    public void setCompleteJobOnSourceError(boolean completeJobOnSourceError)
    {
        Boolean _oldCompleteJobOnSourceError = this.completeJobOnSourceError;
        this.completeJobOnSourceError = completeJobOnSourceError;
        firePropertyChange(Fields.COMPLETE_JOB_ON_SOURCE_ERROR, _oldCompleteJobOnSourceError, this.completeJobOnSourceError); 
    }

   /**
    *Gets the names of the fields declared in the EXCHMAILBOXOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SAVE_CONVERSATION_META_DATA);
        allFields.add(Fields.JOB_MESSAGES_PROTECTED);
        allFields.add(Fields.JOB_HOURS_RUN);
        allFields.add(Fields.COMPLETE_JOB_ON_SOURCE_ERROR);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXCHMAILBOXOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SaveConversationMetaData);
        fDefList.add(FieldDefs.JobMessagesProtected);
        fDefList.add(FieldDefs.JobHoursRun);
        fDefList.add(FieldDefs.CompleteJobOnSourceError);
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
                if (id == 8195562)
                    return FieldDefs.CompleteJobOnSourceError;
            case 3:
                if (id == 1455493)
                    return FieldDefs.JobMessagesProtected;
            case 7:
                if (id == 516057)
                    return FieldDefs.JobHoursRun;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 12603919)
                    return FieldDefs.SaveConversationMetaData;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4647394;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 8195562)
                        return this.completeJobOnSourceError;
            case 3:
                if (id == 1455493)
                        return this.jobMessagesProtected;
            case 7:
                if (id == 516057)
                        return this.jobHoursRun;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 12603919)
                        return this.saveConversationMetaData;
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
                if (id == 8195562)
                {
                    this.completeJobOnSourceError = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 1455493)
                {
                    this.jobMessagesProtected = (Integer)value;
                    return;
                }
            case 7:
                if (id == 516057)
                {
                    this.jobHoursRun = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 12603919)
                {
                    this.saveConversationMetaData = (Boolean)value;
                    return;
                }
        }
    }
}
