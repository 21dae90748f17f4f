package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CustomRemoteCommandDefinition Java Class definition</p>
*/

@Id(14686343)
@TagId(56)
public class CustomRemoteCommandDefinition extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String START_UP_PATH = "startUpPath";
        String COMMAND = "command";
        String ARGUMENTS = "arguments";
        String HOST = "host";
        String USER = "user";
        String PASSWORD = "password";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef StartUpPath = new BinaryFieldDef(Fields.START_UP_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15106146, false, false);
        BinaryFieldDef Command = new BinaryFieldDef(Fields.COMMAND, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10870603, false, false);
        BinaryFieldDef Arguments = new BinaryFieldDef(Fields.ARGUMENTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11303254, false, false);
        BinaryFieldDef Host = new BinaryFieldDef(Fields.HOST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3208616, false, false);
        BinaryFieldDef User = new BinaryFieldDef(Fields.USER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3599307, false, false);
        BinaryFieldDef Password = new BinaryFieldDef(Fields.PASSWORD, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9026203, false, false);
    }

    protected String  startUpPath = null;
    protected String  command = null;
    protected String  arguments = null;
    protected String  host = null;
    protected String  user = null;
    protected String  password = null;

    public CustomRemoteCommandDefinition()
    {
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
    *Gets the value of the 'Host' property.
    */ 
    public String getHost(boolean checkNull)
    {
        if(checkNull)
        {
            return getHost();
        }
        else{
            return host;
        }
    }

   /**
    *Gets the value of the 'Host' property.
    */      
    public String getHost()
    {
        if(host == null)
        {
            host = "";
        }
        return host;
    }

   /**
    *Sets the value of the 'Host' property.
    */   
    public void setHost(String host)
    {
        String _oldHost = this.host;
        this.host = host;
        firePropertyChange(Fields.HOST, _oldHost, this.host); 
    }

   /**
    *Gets the value of the 'User' property.
    */ 
    public String getUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getUser();
        }
        else{
            return user;
        }
    }

   /**
    *Gets the value of the 'User' property.
    */      
    public String getUser()
    {
        if(user == null)
        {
            user = "";
        }
        return user;
    }

   /**
    *Sets the value of the 'User' property.
    */   
    public void setUser(String user)
    {
        String _oldUser = this.user;
        this.user = user;
        firePropertyChange(Fields.USER, _oldUser, this.user); 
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
    *Gets the names of the fields declared in the CUSTOMREMOTECOMMANDDEFINITION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.START_UP_PATH);
        allFields.add(Fields.COMMAND);
        allFields.add(Fields.ARGUMENTS);
        allFields.add(Fields.HOST);
        allFields.add(Fields.USER);
        allFields.add(Fields.PASSWORD);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CUSTOMREMOTECOMMANDDEFINITION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.StartUpPath);
        fDefList.add(FieldDefs.Command);
        fDefList.add(FieldDefs.Arguments);
        fDefList.add(FieldDefs.Host);
        fDefList.add(FieldDefs.User);
        fDefList.add(FieldDefs.Password);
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
            case 3:
                if (id == 9026203)
                    return FieldDefs.Password;
                if (id == 10870603)
                    return FieldDefs.Command;
            case 4:
                if (id == 11303254)
                    return FieldDefs.Arguments;
            case 6:
                if (id == 3208616)
                    return FieldDefs.Host;
                if (id == 15106146)
                    return FieldDefs.StartUpPath;
            case 7:
                if (id == 3599307)
                    return FieldDefs.User;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14686343;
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
            case 3:
                if (id == 9026203)
                        return this.password;
                if (id == 10870603)
                        return this.command;
            case 4:
                if (id == 11303254)
                        return this.arguments;
            case 6:
                if (id == 3208616)
                        return this.host;
                if (id == 15106146)
                        return this.startUpPath;
            case 7:
                if (id == 3599307)
                        return this.user;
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
            case 3:
                if (id == 9026203)
                {
                    this.password = (String)value;
                    return;
                }
                if (id == 10870603)
                {
                    this.command = (String)value;
                    return;
                }
            case 4:
                if (id == 11303254)
                {
                    this.arguments = (String)value;
                    return;
                }
            case 6:
                if (id == 3208616)
                {
                    this.host = (String)value;
                    return;
                }
                if (id == 15106146)
                {
                    this.startUpPath = (String)value;
                    return;
                }
            case 7:
                if (id == 3599307)
                {
                    this.user = (String)value;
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
