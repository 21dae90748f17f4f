package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.ScriptType;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RemoteCommandArguments Java Class definition</p>
*/

@Id(154321)
@TagId(56)
public class RemoteCommandArguments extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REMOTE_CLIENT_ID = "remoteClientId";
        String TOOL_NAME = "toolName";
        String TOOL_PARAMETER = "toolParameter";
        String START_UP_PATH = "startUpPath";
        String SCRIPT_TYPE = "scriptType";
        String SCRIPT_LINES = "scriptLines";
        String GET_COMMAND_LINE = "getCommandLine";
        String RUN_AS = "runAs";
        String USERNAME = "username";
        String PASSWORD = "password";
        String TIMEOUT = "timeout";
        String REQUIRE_AUTHENTICATION = "requireAuthentication";
        String USERNAME_TO_AUTHENTICATE = "usernameToAuthenticate";
        String PASSWORD_TO_AUTHENTICATE = "passwordToAuthenticate";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RemoteClientId = new BinaryFieldDef(Fields.REMOTE_CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8973484, false, false);
        BinaryFieldDef ToolName = new BinaryFieldDef(Fields.TOOL_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6081603, false, false);
        BinaryFieldDef ToolParameter = new BinaryFieldDef(Fields.TOOL_PARAMETER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8107249, false, false);
        BinaryFieldDef StartUpPath = new BinaryFieldDef(Fields.START_UP_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15106146, false, false);
        BinaryFieldDef ScriptType = new BinaryFieldDef(Fields.SCRIPT_TYPE, "", "", 514085573, "ScriptType", 0, 0, 0, false, true, false, false, 0, 13792933, false, false);
        BinaryFieldDef ScriptLines = new BinaryFieldDef(Fields.SCRIPT_LINES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 283892, false, false);
        BinaryFieldDef GetCommandLine = new BinaryFieldDef(Fields.GET_COMMAND_LINE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12168361, false, false);
        BinaryFieldDef RunAs = new BinaryFieldDef(Fields.RUN_AS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8211485, false, false);
        BinaryFieldDef Username = new BinaryFieldDef(Fields.USERNAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2722006, false, false);
        BinaryFieldDef Password = new BinaryFieldDef(Fields.PASSWORD, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9026203, false, false);
        BinaryFieldDef Timeout = new BinaryFieldDef(Fields.TIMEOUT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11488609, false, false);
        BinaryFieldDef RequireAuthentication = new BinaryFieldDef(Fields.REQUIRE_AUTHENTICATION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16309053, false, false);
        BinaryFieldDef UsernameToAuthenticate = new BinaryFieldDef(Fields.USERNAME_TO_AUTHENTICATE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4050790, false, false);
        BinaryFieldDef PasswordToAuthenticate = new BinaryFieldDef(Fields.PASSWORD_TO_AUTHENTICATE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13436011, false, false);
    }

    protected Integer  remoteClientId = null;
    protected String  toolName = null;
    protected String  toolParameter = null;
    protected String  startUpPath = null;
    protected ScriptType  scriptType = null;
    protected List<String>  scriptLines = null;
    protected Boolean  getCommandLine = null;
    protected Boolean  runAs = null;
    protected String  username = null;
    protected String  password = null;
    protected Integer  timeout = null;
    protected Boolean  requireAuthentication = null;
    protected String  usernameToAuthenticate = null;
    protected String  passwordToAuthenticate = null;

    public RemoteCommandArguments()
    {
    }

   /**
    *Gets the value of the 'RemoteClientId' property.
    */ 
    public Integer getRemoteClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getRemoteClientId();
        }
        else{
            return remoteClientId;
        }
    }

   /**
    *Gets the value of the 'RemoteClientId' property.
    */      
    public int getRemoteClientId()
    {
        if(remoteClientId == null)
        {
            remoteClientId = 0;
        }
        return remoteClientId;
    }

   /**
    *Sets the value of the 'RemoteClientId' property.
    */   
    public void setRemoteClientId(int remoteClientId)
    {
        Integer _oldRemoteClientId = this.remoteClientId;
        this.remoteClientId = remoteClientId;
        firePropertyChange(Fields.REMOTE_CLIENT_ID, _oldRemoteClientId, this.remoteClientId); 
    }

   /**
    *Gets the value of the 'ToolName' property.
    */ 
    public String getToolName(boolean checkNull)
    {
        if(checkNull)
        {
            return getToolName();
        }
        else{
            return toolName;
        }
    }

   /**
    *Gets the value of the 'ToolName' property.
    */      
    public String getToolName()
    {
        if(toolName == null)
        {
            toolName = "";
        }
        return toolName;
    }

   /**
    *Sets the value of the 'ToolName' property.
    */   
    public void setToolName(String toolName)
    {
        String _oldToolName = this.toolName;
        this.toolName = toolName;
        firePropertyChange(Fields.TOOL_NAME, _oldToolName, this.toolName); 
    }

   /**
    *Gets the value of the 'ToolParameter' property.
    */ 
    public String getToolParameter(boolean checkNull)
    {
        if(checkNull)
        {
            return getToolParameter();
        }
        else{
            return toolParameter;
        }
    }

   /**
    *Gets the value of the 'ToolParameter' property.
    */      
    public String getToolParameter()
    {
        if(toolParameter == null)
        {
            toolParameter = "";
        }
        return toolParameter;
    }

   /**
    *Sets the value of the 'ToolParameter' property.
    */   
    public void setToolParameter(String toolParameter)
    {
        String _oldToolParameter = this.toolParameter;
        this.toolParameter = toolParameter;
        firePropertyChange(Fields.TOOL_PARAMETER, _oldToolParameter, this.toolParameter); 
    }

   /**
    *Gets the value of the 'StartUpPath' property.
    */ 
    public String getStartUpPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartUpPath();
        }
        else{
            return startUpPath;
        }
    }

   /**
    *Gets the value of the 'StartUpPath' property.
    */      
    public String getStartUpPath()
    {
        if(startUpPath == null)
        {
            startUpPath = "";
        }
        return startUpPath;
    }

   /**
    *Sets the value of the 'StartUpPath' property.
    */   
    public void setStartUpPath(String startUpPath)
    {
        String _oldStartUpPath = this.startUpPath;
        this.startUpPath = startUpPath;
        firePropertyChange(Fields.START_UP_PATH, _oldStartUpPath, this.startUpPath); 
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
    *Gets the value of the 'GetCommandLine' property.
    */ 
    public Boolean getGetCommandLine(boolean checkNull)
    {
        if(checkNull)
        {
            return getGetCommandLine();
        }
        else{
            return getCommandLine;
        }
    }

   /**
    *Gets the value of the 'GetCommandLine' property.
    */      
    public boolean getGetCommandLine()
    {
        if(getCommandLine == null)
        {
            getCommandLine = false;
        }
        return getCommandLine;
    }

   /**
    *Sets the value of the 'GetCommandLine' property.
    */   
    public void setGetCommandLine(boolean getCommandLine)
    {
        Boolean _oldGetCommandLine = this.getCommandLine;
        this.getCommandLine = getCommandLine;
        firePropertyChange(Fields.GET_COMMAND_LINE, _oldGetCommandLine, this.getCommandLine); 
    }

   /**
    *Gets the value of the 'RunAs' property.
    */ 
    public Boolean getRunAs(boolean checkNull)
    {
        if(checkNull)
        {
            return getRunAs();
        }
        else{
            return runAs;
        }
    }

   /**
    *Gets the value of the 'RunAs' property.
    */      
    public boolean getRunAs()
    {
        if(runAs == null)
        {
            runAs = false;
        }
        return runAs;
    }

   /**
    *Sets the value of the 'RunAs' property.
    */   
    public void setRunAs(boolean runAs)
    {
        Boolean _oldRunAs = this.runAs;
        this.runAs = runAs;
        firePropertyChange(Fields.RUN_AS, _oldRunAs, this.runAs); 
    }

   /**
    *Gets the value of the 'Username' property.
    */ 
    public String getUsername(boolean checkNull)
    {
        if(checkNull)
        {
            return getUsername();
        }
        else{
            return username;
        }
    }

   /**
    *Gets the value of the 'Username' property.
    */      
    public String getUsername()
    {
        if(username == null)
        {
            username = "";
        }
        return username;
    }

   /**
    *Sets the value of the 'Username' property.
    */   
    public void setUsername(String username)
    {
        String _oldUsername = this.username;
        this.username = username;
        firePropertyChange(Fields.USERNAME, _oldUsername, this.username); 
    }

   /**
    *Gets the value of the 'Password' property.
    */ 
    public String getPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getPassword();
        }
        else{
            return password;
        }
    }

   /**
    *Gets the value of the 'Password' property.
    */      
    public String getPassword()
    {
        if(password == null)
        {
            password = "";
        }
        return password;
    }

   /**
    *Sets the value of the 'Password' property.
    */   
    public void setPassword(String password)
    {
        String _oldPassword = this.password;
        this.password = password;
        firePropertyChange(Fields.PASSWORD, _oldPassword, this.password); 
    }

   /**
    *Gets the value of the 'Timeout' property.
    */ 
    public Integer getTimeout(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeout();
        }
        else{
            return timeout;
        }
    }

   /**
    *Gets the value of the 'Timeout' property.
    */      
    public int getTimeout()
    {
        if(timeout == null)
        {
            timeout = 0;
        }
        return timeout;
    }

   /**
    *Sets the value of the 'Timeout' property.
    */   
    public void setTimeout(int timeout)
    {
        Integer _oldTimeout = this.timeout;
        this.timeout = timeout;
        firePropertyChange(Fields.TIMEOUT, _oldTimeout, this.timeout); 
    }

   /**
    *Gets the value of the 'RequireAuthentication' property.
    */ 
    public Boolean getRequireAuthentication(boolean checkNull)
    {
        if(checkNull)
        {
            return getRequireAuthentication();
        }
        else{
            return requireAuthentication;
        }
    }

   /**
    *Gets the value of the 'RequireAuthentication' property.
    */      
    public boolean getRequireAuthentication()
    {
        if(requireAuthentication == null)
        {
            requireAuthentication = false;
        }
        return requireAuthentication;
    }

   /**
    *Sets the value of the 'RequireAuthentication' property.
    */   
    public void setRequireAuthentication(boolean requireAuthentication)
    {
        Boolean _oldRequireAuthentication = this.requireAuthentication;
        this.requireAuthentication = requireAuthentication;
        firePropertyChange(Fields.REQUIRE_AUTHENTICATION, _oldRequireAuthentication, this.requireAuthentication); 
    }

   /**
    *Gets the value of the 'UsernameToAuthenticate' property.
    */ 
    public String getUsernameToAuthenticate(boolean checkNull)
    {
        if(checkNull)
        {
            return getUsernameToAuthenticate();
        }
        else{
            return usernameToAuthenticate;
        }
    }

   /**
    *Gets the value of the 'UsernameToAuthenticate' property.
    */      
    public String getUsernameToAuthenticate()
    {
        if(usernameToAuthenticate == null)
        {
            usernameToAuthenticate = "";
        }
        return usernameToAuthenticate;
    }

   /**
    *Sets the value of the 'UsernameToAuthenticate' property.
    */   
    public void setUsernameToAuthenticate(String usernameToAuthenticate)
    {
        String _oldUsernameToAuthenticate = this.usernameToAuthenticate;
        this.usernameToAuthenticate = usernameToAuthenticate;
        firePropertyChange(Fields.USERNAME_TO_AUTHENTICATE, _oldUsernameToAuthenticate, this.usernameToAuthenticate); 
    }

   /**
    *Gets the value of the 'PasswordToAuthenticate' property.
    */ 
    public String getPasswordToAuthenticate(boolean checkNull)
    {
        if(checkNull)
        {
            return getPasswordToAuthenticate();
        }
        else{
            return passwordToAuthenticate;
        }
    }

   /**
    *Gets the value of the 'PasswordToAuthenticate' property.
    */      
    public String getPasswordToAuthenticate()
    {
        if(passwordToAuthenticate == null)
        {
            passwordToAuthenticate = "";
        }
        return passwordToAuthenticate;
    }

   /**
    *Sets the value of the 'PasswordToAuthenticate' property.
    */   
    public void setPasswordToAuthenticate(String passwordToAuthenticate)
    {
        String _oldPasswordToAuthenticate = this.passwordToAuthenticate;
        this.passwordToAuthenticate = passwordToAuthenticate;
        firePropertyChange(Fields.PASSWORD_TO_AUTHENTICATE, _oldPasswordToAuthenticate, this.passwordToAuthenticate); 
    }

   /**
    *Gets the names of the fields declared in the REMOTECOMMANDARGUMENTS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REMOTE_CLIENT_ID);
        allFields.add(Fields.TOOL_NAME);
        allFields.add(Fields.TOOL_PARAMETER);
        allFields.add(Fields.START_UP_PATH);
        allFields.add(Fields.SCRIPT_TYPE);
        allFields.add(Fields.SCRIPT_LINES);
        allFields.add(Fields.GET_COMMAND_LINE);
        allFields.add(Fields.RUN_AS);
        allFields.add(Fields.USERNAME);
        allFields.add(Fields.PASSWORD);
        allFields.add(Fields.TIMEOUT);
        allFields.add(Fields.REQUIRE_AUTHENTICATION);
        allFields.add(Fields.USERNAME_TO_AUTHENTICATE);
        allFields.add(Fields.PASSWORD_TO_AUTHENTICATE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the REMOTECOMMANDARGUMENTS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RemoteClientId);
        fDefList.add(FieldDefs.ToolName);
        fDefList.add(FieldDefs.ToolParameter);
        fDefList.add(FieldDefs.StartUpPath);
        fDefList.add(FieldDefs.ScriptType);
        fDefList.add(FieldDefs.ScriptLines);
        fDefList.add(FieldDefs.GetCommandLine);
        fDefList.add(FieldDefs.RunAs);
        fDefList.add(FieldDefs.Username);
        fDefList.add(FieldDefs.Password);
        fDefList.add(FieldDefs.Timeout);
        fDefList.add(FieldDefs.RequireAuthentication);
        fDefList.add(FieldDefs.UsernameToAuthenticate);
        fDefList.add(FieldDefs.PasswordToAuthenticate);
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
                if (id == 4050790)
                    return FieldDefs.UsernameToAuthenticate;
            case 1:
                if (id == 12168361)
                    return FieldDefs.GetCommandLine;
                if (id == 13436011)
                    return FieldDefs.PasswordToAuthenticate;
            case 2:
                if (id == 283892)
                    return FieldDefs.ScriptLines;
            case 3:
                if (id == 6081603)
                    return FieldDefs.ToolName;
                if (id == 9026203)
                    return FieldDefs.Password;
                if (id == 13792933)
                    return FieldDefs.ScriptType;
                if (id == 16309053)
                    return FieldDefs.RequireAuthentication;
            case 4:
                if (id == 8973484)
                    return FieldDefs.RemoteClientId;
            case 5:
                if (id == 8211485)
                    return FieldDefs.RunAs;
            case 6:
                if (id == 2722006)
                    return FieldDefs.Username;
                if (id == 15106146)
                    return FieldDefs.StartUpPath;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 8107249)
                    return FieldDefs.ToolParameter;
                if (id == 11488609)
                    return FieldDefs.Timeout;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 154321;
    }

    public int getTagIdValue() 
    {
        return 56;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 4050790)
                        return this.usernameToAuthenticate;
            case 1:
                if (id == 12168361)
                        return this.getCommandLine;
                if (id == 13436011)
                        return this.passwordToAuthenticate;
            case 2:
                if (id == 283892)
                        return this.scriptLines;
            case 3:
                if (id == 6081603)
                        return this.toolName;
                if (id == 9026203)
                        return this.password;
                if (id == 13792933)
                        return this.scriptType;
                if (id == 16309053)
                        return this.requireAuthentication;
            case 4:
                if (id == 8973484)
                        return this.remoteClientId;
            case 5:
                if (id == 8211485)
                        return this.runAs;
            case 6:
                if (id == 2722006)
                        return this.username;
                if (id == 15106146)
                        return this.startUpPath;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 8107249)
                        return this.toolParameter;
                if (id == 11488609)
                        return this.timeout;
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
                if (id == 4050790)
                {
                    this.usernameToAuthenticate = (String)value;
                    return;
                }
            case 1:
                if (id == 12168361)
                {
                    this.getCommandLine = (Boolean)value;
                    return;
                }
                if (id == 13436011)
                {
                    this.passwordToAuthenticate = (String)value;
                    return;
                }
            case 2:
                if (id == 283892)
                {
                    this.scriptLines = (List)value;
                    return;
                }
            case 3:
                if (id == 6081603)
                {
                    this.toolName = (String)value;
                    return;
                }
                if (id == 9026203)
                {
                    this.password = (String)value;
                    return;
                }
                if (id == 13792933)
                {
                    this.scriptType = (ScriptType)value;
                    return;
                }
                if (id == 16309053)
                {
                    this.requireAuthentication = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 8973484)
                {
                    this.remoteClientId = (Integer)value;
                    return;
                }
            case 5:
                if (id == 8211485)
                {
                    this.runAs = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 2722006)
                {
                    this.username = (String)value;
                    return;
                }
                if (id == 15106146)
                {
                    this.startUpPath = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 8107249)
                {
                    this.toolParameter = (String)value;
                    return;
                }
                if (id == 11488609)
                {
                    this.timeout = (Integer)value;
                    return;
                }
        }
    }
}
