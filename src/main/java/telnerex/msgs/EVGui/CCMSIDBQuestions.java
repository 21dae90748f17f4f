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
* <p>Description: CCMSIDBQuestions Java Class definition</p>
*/

@Id(5820300)
@TagId(50)
public class CCMSIDBQuestions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TARGET_MEDIA_AGENT = "targetMediaAgent";
        String TARGET_PATH = "targetPath";
        String IS_ANSWER_EXISTS = "isAnswerExists";
        String IS_GLOBAL = "isGlobal";
        String CONFIRM = "confirm";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TargetMediaAgent = new BinaryFieldDef(Fields.TARGET_MEDIA_AGENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3374578, false, false);
        BinaryFieldDef TargetPath = new BinaryFieldDef(Fields.TARGET_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16718166, false, false);
        BinaryFieldDef IsAnswerExists = new BinaryFieldDef(Fields.IS_ANSWER_EXISTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15256580, false, false);
        BinaryFieldDef IsGlobal = new BinaryFieldDef(Fields.IS_GLOBAL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1439085, false, false);
        BinaryFieldDef Confirm = new BinaryFieldDef(Fields.CONFIRM, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11593408, false, false);
    }

    protected String  targetMediaAgent = null;
    protected String  targetPath = null;
    protected Boolean  isAnswerExists = null;
    protected Boolean  isGlobal = null;
    protected Boolean  confirm = null;

    public CCMSIDBQuestions()
    {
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
    *Gets the value of the 'TargetPath' property.
    */ 
    public String getTargetPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getTargetPath();
        }
        else{
            return targetPath;
        }
    }

   /**
    *Gets the value of the 'TargetPath' property.
    */      
    public String getTargetPath()
    {
        if(targetPath == null)
        {
            targetPath = "";
        }
        return targetPath;
    }

   /**
    *Sets the value of the 'TargetPath' property.
    */   
    public void setTargetPath(String targetPath)
    {
        String _oldTargetPath = this.targetPath;
        this.targetPath = targetPath;
        firePropertyChange(Fields.TARGET_PATH, _oldTargetPath, this.targetPath); 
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
    *Gets the value of the 'IsGlobal' property.
    */ 
    public Boolean getIsGlobal(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsGlobal();
        }
        else{
            return isGlobal;
        }
    }

   /**
    *Gets the value of the 'IsGlobal' property.
    */      
    public boolean getIsGlobal()
    {
        if(isGlobal == null)
        {
            isGlobal = false;
        }
        return isGlobal;
    }

   /**
    *Sets the value of the 'IsGlobal' property.
    */   
    public void setIsGlobal(boolean isGlobal)
    {
        Boolean _oldIsGlobal = this.isGlobal;
        this.isGlobal = isGlobal;
        firePropertyChange(Fields.IS_GLOBAL, _oldIsGlobal, this.isGlobal); 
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
    *Gets the names of the fields declared in the CCMSIDBQUESTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TARGET_MEDIA_AGENT);
        allFields.add(Fields.TARGET_PATH);
        allFields.add(Fields.IS_ANSWER_EXISTS);
        allFields.add(Fields.IS_GLOBAL);
        allFields.add(Fields.CONFIRM);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CCMSIDBQUESTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TargetMediaAgent);
        fDefList.add(FieldDefs.TargetPath);
        fDefList.add(FieldDefs.IsAnswerExists);
        fDefList.add(FieldDefs.IsGlobal);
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
            case 5:
                if (id == 1439085)
                    return FieldDefs.IsGlobal;
            case 6:
                if (id == 16718166)
                    return FieldDefs.TargetPath;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3374578)
                    return FieldDefs.TargetMediaAgent;
                if (id == 11593408)
                    return FieldDefs.Confirm;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5820300;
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
            case 5:
                if (id == 1439085)
                        return this.isGlobal;
            case 6:
                if (id == 16718166)
                        return this.targetPath;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3374578)
                        return this.targetMediaAgent;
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
            case 5:
                if (id == 1439085)
                {
                    this.isGlobal = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 16718166)
                {
                    this.targetPath = (String)value;
                    return;
                }
            case 7:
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
        }
    }
}
