package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ExecuteCommandReq Java Class definition</p>
*/

@Id(11083400)
@TagId(30)
public class ExecuteCommandReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT = "client";
        String USER_IMPERSONATION = "userImpersonation";
        String STARTUP_PATH = "startupPath";
        String COMMAND = "command";
        String SCRIPT_LINES = "scriptLines";
        String SCRIPT_TYPE = "scriptType";
        String ARGUMENTS = "arguments";
        String WAIT_FOR_PROCESS_COMPLETION = "waitForProcessCompletion";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 1242059, false, false);
        BinaryFieldDef UserImpersonation = new BinaryFieldDef(Fields.USER_IMPERSONATION, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 3966737, false, false);
        BinaryFieldDef StartupPath = new BinaryFieldDef(Fields.STARTUP_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8492098, false, false);
        BinaryFieldDef Command = new BinaryFieldDef(Fields.COMMAND, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10870603, false, false);
        BinaryFieldDef ScriptLines = new BinaryFieldDef(Fields.SCRIPT_LINES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 283892, false, false);
        BinaryFieldDef ScriptType = new BinaryFieldDef(Fields.SCRIPT_TYPE, "", "", 514085573, "ScriptType", 0, 0, 0, false, true, false, false, 0, 13792933, false, false);
        BinaryFieldDef Arguments = new BinaryFieldDef(Fields.ARGUMENTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11303254, false, false);
        BinaryFieldDef WaitForProcessCompletion = new BinaryFieldDef(Fields.WAIT_FOR_PROCESS_COMPLETION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8525559, false, false);
    }

    protected ClientEntity  client = null;
    protected UserPassword  userImpersonation = null;
    protected String  startupPath = null;
    protected String  command = null;
    protected List<String>  scriptLines = null;
    protected ScriptType  scriptType = null;
    protected String  arguments = null;
    protected Boolean  waitForProcessCompletion = null;

    public ExecuteCommandReq()
    {
    }

   /**
    *Gets the value of the 'Client' property.
    */ 
    public ClientEntity getClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getClient();
        }
        else{
            return client;
        }
    }

   /**
    *Gets the value of the 'Client' property.
    */      
    public ClientEntity getClient()
    {
        if(client == null)
        {
            client = new ClientEntity();
        }
        return client;
    }

   /**
    *Sets the value of the 'Client' property.
    */   
    public void setClient(ClientEntity client)
    {
        ClientEntity _oldClient = this.client;
        this.client = client;
        firePropertyChange(Fields.CLIENT, _oldClient, this.client); 
    }

   /**
    *Gets the value of the 'UserImpersonation' property.
    */ 
    public UserPassword getUserImpersonation(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserImpersonation();
        }
        else{
            return userImpersonation;
        }
    }

   /**
    *Gets the value of the 'UserImpersonation' property.
    */      
    public UserPassword getUserImpersonation()
    {
        if(userImpersonation == null)
        {
            userImpersonation = new UserPassword();
        }
        return userImpersonation;
    }

   /**
    *Sets the value of the 'UserImpersonation' property.
    */   
    public void setUserImpersonation(UserPassword userImpersonation)
    {
        UserPassword _oldUserImpersonation = this.userImpersonation;
        this.userImpersonation = userImpersonation;
        firePropertyChange(Fields.USER_IMPERSONATION, _oldUserImpersonation, this.userImpersonation); 
    }

   /**
    *Gets the value of the 'StartupPath' property.
    */ 
    public String getStartupPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartupPath();
        }
        else{
            return startupPath;
        }
    }

   /**
    *Gets the value of the 'StartupPath' property.
    */      
    public String getStartupPath()
    {
        if(startupPath == null)
        {
            startupPath = "";
        }
        return startupPath;
    }

   /**
    *Sets the value of the 'StartupPath' property.
    */   
    public void setStartupPath(String startupPath)
    {
        String _oldStartupPath = this.startupPath;
        this.startupPath = startupPath;
        firePropertyChange(Fields.STARTUP_PATH, _oldStartupPath, this.startupPath); 
    }

   /**
    *Gets the value of the 'Command' property.
    */ 
    public String getCommand(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommand();
        }
        else{
            return command;
        }
    }

   /**
    *Gets the value of the 'Command' property.
    */      
    public String getCommand()
    {
        if(command == null)
        {
            command = "";
        }
        return command;
    }

   /**
    *Sets the value of the 'Command' property.
    */   
    public void setCommand(String command)
    {
        String _oldCommand = this.command;
        this.command = command;
        firePropertyChange(Fields.COMMAND, _oldCommand, this.command); 
    }

   /**
    *Gets the value of the 'ScriptLines' property.
    */ 
    public List<String> getScriptLines(boolean checkNull)
    {
        if(checkNull)
        {
            return getScriptLines();
        }
        else{
            return scriptLines;
        }
    }

   /**
    *Gets the value of the 'ScriptLines' property.
    */      
    public List<String> getScriptLines()
    {
        if(scriptLines == null)
        {
            scriptLines = new ArrayList<String>();
        }
        return scriptLines;
    }

   /**
    *Sets the value of the 'ScriptLines' property.
    */   
    public void setScriptLines(List<String> scriptLines)
    {
        List<String> _oldScriptLines = this.scriptLines;
        this.scriptLines = scriptLines;
        firePropertyChange(Fields.SCRIPT_LINES, _oldScriptLines, this.scriptLines); 
    }

   /**
    *Gets the value of the 'ScriptType' property.
    */ 
    public ScriptType getScriptType(boolean checkNull)
    {
        if(checkNull)
        {
            return getScriptType();
        }
        else{
            return scriptType;
        }
    }

   /**
    *Gets the value of the 'ScriptType' property.
    */      
    public ScriptType getScriptType()
    {
        return scriptType;
    }

   /**
    *Sets the value of the 'ScriptType' property.
    */   
    public void setScriptType(ScriptType scriptType)
    {
        ScriptType _oldScriptType = this.scriptType;
        this.scriptType = scriptType;
        firePropertyChange(Fields.SCRIPT_TYPE, _oldScriptType, this.scriptType); 
    }

   /**
    *Gets the value of the 'Arguments' property.
    */ 
    public String getArguments(boolean checkNull)
    {
        if(checkNull)
        {
            return getArguments();
        }
        else{
            return arguments;
        }
    }

   /**
    *Gets the value of the 'Arguments' property.
    */      
    public String getArguments()
    {
        if(arguments == null)
        {
            arguments = "";
        }
        return arguments;
    }

   /**
    *Sets the value of the 'Arguments' property.
    */   
    public void setArguments(String arguments)
    {
        String _oldArguments = this.arguments;
        this.arguments = arguments;
        firePropertyChange(Fields.ARGUMENTS, _oldArguments, this.arguments); 
    }

   /**
    *Gets the value of the 'WaitForProcessCompletion' property.
    */ 
    public Boolean getWaitForProcessCompletion(boolean checkNull)
    {
        if(checkNull)
        {
            return getWaitForProcessCompletion();
        }
        else{
            return waitForProcessCompletion;
        }
    }

   /**
    *Gets the value of the 'WaitForProcessCompletion' property.
    */      
    public boolean getWaitForProcessCompletion()
    {
        if(waitForProcessCompletion == null)
        {
            waitForProcessCompletion = false;
        }
        return waitForProcessCompletion;
    }

   /**
    *Sets the value of the 'WaitForProcessCompletion' property.
    */   
    public void setWaitForProcessCompletion(boolean waitForProcessCompletion)
    {
        Boolean _oldWaitForProcessCompletion = this.waitForProcessCompletion;
        this.waitForProcessCompletion = waitForProcessCompletion;
        firePropertyChange(Fields.WAIT_FOR_PROCESS_COMPLETION, _oldWaitForProcessCompletion, this.waitForProcessCompletion); 
    }

   /**
    *Gets the names of the fields declared in the EXECUTECOMMANDREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT);
        allFields.add(Fields.USER_IMPERSONATION);
        allFields.add(Fields.STARTUP_PATH);
        allFields.add(Fields.COMMAND);
        allFields.add(Fields.SCRIPT_LINES);
        allFields.add(Fields.SCRIPT_TYPE);
        allFields.add(Fields.ARGUMENTS);
        allFields.add(Fields.WAIT_FOR_PROCESS_COMPLETION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXECUTECOMMANDREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.UserImpersonation);
        fDefList.add(FieldDefs.StartupPath);
        fDefList.add(FieldDefs.Command);
        fDefList.add(FieldDefs.ScriptLines);
        fDefList.add(FieldDefs.ScriptType);
        fDefList.add(FieldDefs.Arguments);
        fDefList.add(FieldDefs.WaitForProcessCompletion);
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
                if (id == 283892)
                    return FieldDefs.ScriptLines;
            case 3:
                if (id == 10870603)
                    return FieldDefs.Command;
                if (id == 13792933)
                    return FieldDefs.ScriptType;
            case 4:
                if (id == 11303254)
                    return FieldDefs.Arguments;
            case 7:
                if (id == 3966737)
                    return FieldDefs.UserImpersonation;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 8492098)
                    return FieldDefs.StartupPath;
            case 9:
                if (id == 1242059)
                    return FieldDefs.Client;
                if (id == 8525559)
                    return FieldDefs.WaitForProcessCompletion;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11083400;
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
                if (id == 283892)
                        return this.scriptLines;
            case 3:
                if (id == 10870603)
                        return this.command;
                if (id == 13792933)
                        return this.scriptType;
            case 4:
                if (id == 11303254)
                        return this.arguments;
            case 7:
                if (id == 3966737)
                        return this.userImpersonation;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 8492098)
                        return this.startupPath;
            case 9:
                if (id == 1242059)
                        return this.client;
                if (id == 8525559)
                        return this.waitForProcessCompletion;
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
                if (id == 283892)
                {
                    this.scriptLines = (List)value;
                    return;
                }
            case 3:
                if (id == 10870603)
                {
                    this.command = (String)value;
                    return;
                }
                if (id == 13792933)
                {
                    this.scriptType = (ScriptType)value;
                    return;
                }
            case 4:
                if (id == 11303254)
                {
                    this.arguments = (String)value;
                    return;
                }
            case 7:
                if (id == 3966737)
                {
                    this.userImpersonation = (UserPassword)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 8492098)
                {
                    this.startupPath = (String)value;
                    return;
                }
            case 9:
                if (id == 1242059)
                {
                    this.client = (ClientEntity)value;
                    return;
                }
                if (id == 8525559)
                {
                    this.waitForProcessCompletion = (Boolean)value;
                    return;
                }
        }
    }
}
