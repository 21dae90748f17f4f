package telnerex.msgs.Common;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: XMLFeature Java Class definition</p>
*/

@Id(8956671)
@TagId(20)
public class XMLFeature extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SESSION_INFO = "sessionInfo";
        String OPERATION = "operation";
        String SAVE_AS_CRIPT = "saveAsCript";
        String SCRIPT = "script";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SessionInfo = new BinaryFieldDef(Fields.SESSION_INFO, "", "", 336447556, "SessionInfo", 0, 0, 0, false, false, false, true, 0, 10756196, false, false);
        BinaryFieldDef Operation = new BinaryFieldDef(Fields.OPERATION, "", "", 347860603, "RemoteOperationType", 0, 0, 0, false, true, false, false, 0, 1758567, false, false);
        BinaryFieldDef SaveAsCript = new BinaryFieldDef(Fields.SAVE_AS_CRIPT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9040911, false, false);
        BinaryFieldDef Script = new BinaryFieldDef(Fields.SCRIPT, "", "", 340442347, "Script", 0, 0, 0, false, false, false, true, 0, 15061195, false, false);
    }

    protected SessionInfo  sessionInfo = null;
    protected RemoteOperationType  operation = null;
    protected Boolean  saveAsCript = null;
    protected Script  script = null;

    public XMLFeature()
    {
    }

   /**
    *Gets the value of the 'SessionInfo' property.
    */ 
    public SessionInfo getSessionInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getSessionInfo();
        }
        else{
            return sessionInfo;
        }
    }

   /**
    *Gets the value of the 'SessionInfo' property.
    */      
    public SessionInfo getSessionInfo()
    {
        if(sessionInfo == null)
        {
            sessionInfo = new SessionInfo();
        }
        return sessionInfo;
    }

   /**
    *Sets the value of the 'SessionInfo' property.
    */   
    public void setSessionInfo(SessionInfo sessionInfo)
    {
        SessionInfo _oldSessionInfo = this.sessionInfo;
        this.sessionInfo = sessionInfo;
        firePropertyChange(Fields.SESSION_INFO, _oldSessionInfo, this.sessionInfo); 
    }

   /**
    *Gets the value of the 'Operation' property.
    */ 
    public RemoteOperationType getOperation(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperation();
        }
        else{
            return operation;
        }
    }

   /**
    *Gets the value of the 'Operation' property.
    */      
    public RemoteOperationType getOperation()
    {
        return operation;
    }

   /**
    *Sets the value of the 'Operation' property.
    */   
    public void setOperation(RemoteOperationType operation)
    {
        RemoteOperationType _oldOperation = this.operation;
        this.operation = operation;
        firePropertyChange(Fields.OPERATION, _oldOperation, this.operation); 
    }

   /**
    *Gets the value of the 'SaveAsCript' property.
    */ 
    public Boolean getSaveAsCript(boolean checkNull)
    {
        if(checkNull)
        {
            return getSaveAsCript();
        }
        else{
            return saveAsCript;
        }
    }

   /**
    *Gets the value of the 'SaveAsCript' property.
    */      
    public boolean getSaveAsCript()
    {
        if(saveAsCript == null)
        {
            saveAsCript = false;
        }
        return saveAsCript;
    }

   /**
    *Sets the value of the 'SaveAsCript' property.
    */   
    public void setSaveAsCript(boolean saveAsCript)
    {
        Boolean _oldSaveAsCript = this.saveAsCript;
        this.saveAsCript = saveAsCript;
        firePropertyChange(Fields.SAVE_AS_CRIPT, _oldSaveAsCript, this.saveAsCript); 
    }

   /**
    *Gets the value of the 'Script' property.
    */ 
    public Script getScript(boolean checkNull)
    {
        if(checkNull)
        {
            return getScript();
        }
        else{
            return script;
        }
    }

   /**
    *Gets the value of the 'Script' property.
    */      
    public Script getScript()
    {
        if(script == null)
        {
            script = new Script();
        }
        return script;
    }

   /**
    *Sets the value of the 'Script' property.
    */   
    public void setScript(Script script)
    {
Script _oldScript = this.script;
        this.script = script;
        firePropertyChange(Fields.SCRIPT, _oldScript, this.script); 
    }

   /**
    *Gets the names of the fields declared in the XMLFEATURE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SESSION_INFO);
        allFields.add(Fields.OPERATION);
        allFields.add(Fields.SAVE_AS_CRIPT);
        allFields.add(Fields.SCRIPT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the XMLFEATURE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SessionInfo);
        fDefList.add(FieldDefs.Operation);
        fDefList.add(FieldDefs.SaveAsCript);
        fDefList.add(FieldDefs.Script);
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
                if (id == 9040911)
                    return FieldDefs.SaveAsCript;
            case 5:
                if (id == 15061195)
                    return FieldDefs.Script;
            case 6:
                if (id == 10756196)
                    return FieldDefs.SessionInfo;
            case 7:
                if (id == 1758567)
                    return FieldDefs.Operation;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8956671;
    }

    public int getTagIdValue() 
    {
        return 20;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 9040911)
                        return this.saveAsCript;
            case 5:
                if (id == 15061195)
                        return this.script;
            case 6:
                if (id == 10756196)
                        return this.sessionInfo;
            case 7:
                if (id == 1758567)
                        return this.operation;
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
            case 1:
                if (id == 9040911)
                {
                    this.saveAsCript = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 15061195)
                {
                    this.script = (Script)value;
                    return;
                }
            case 6:
                if (id == 10756196)
                {
                    this.sessionInfo = (SessionInfo)value;
                    return;
                }
            case 7:
                if (id == 1758567)
                {
                    this.operation = (RemoteOperationType)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
