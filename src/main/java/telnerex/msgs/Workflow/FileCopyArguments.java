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
* <p>Description: FileCopyArguments Java Class definition</p>
*/

@Id(9224485)
@TagId(56)
public class FileCopyArguments extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SOURCE_MACHINE = "sourceMachine";
        String TARGET_MACHINE = "targetMachine";
        String USER_NAME = "userName";
        String PASSWORD = "password";
        String FILES = "files";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SourceMachine = new BinaryFieldDef(Fields.SOURCE_MACHINE, "", "", 941615987, "HostInfoArgument", 0, 0, 0, false, false, false, true, 0, 13905836, false, false);
        BinaryFieldDef TargetMachine = new BinaryFieldDef(Fields.TARGET_MACHINE, "", "", 941615987, "HostInfoArgument", 0, 0, 0, false, false, false, true, 0, 8697206, false, false);
        BinaryFieldDef UserName = new BinaryFieldDef(Fields.USER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1768694, false, false);
        BinaryFieldDef Password = new BinaryFieldDef(Fields.PASSWORD, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9026203, false, false);
        BinaryFieldDef Files = new BinaryFieldDef(Fields.FILES, "", "", 945774862, "FileCopyArgument", 0, 0, 0, true, false, false, true, 0, 13548151, false, false);
    }

    protected HostInfoArgument  sourceMachine = null;
    protected HostInfoArgument  targetMachine = null;
    protected String  userName = null;
    protected String  password = null;
    protected List<FileCopyArgument>  files = null;

    public FileCopyArguments()
    {
    }

   /**
    *Gets the value of the 'SourceMachine' property.
    */ 
    public HostInfoArgument getSourceMachine(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceMachine();
        }
        else{
            return sourceMachine;
        }
    }

   /**
    *Gets the value of the 'SourceMachine' property.
    */      
    public HostInfoArgument getSourceMachine()
    {
        if(sourceMachine == null)
        {
            sourceMachine = new HostInfoArgument();
        }
        return sourceMachine;
    }

   /**
    *Sets the value of the 'SourceMachine' property.
    */   
    public void setSourceMachine(HostInfoArgument sourceMachine)
    {
        HostInfoArgument _oldSourceMachine = this.sourceMachine;
        this.sourceMachine = sourceMachine;
        firePropertyChange(Fields.SOURCE_MACHINE, _oldSourceMachine, this.sourceMachine); 
    }

   /**
    *Gets the value of the 'TargetMachine' property.
    */ 
    public HostInfoArgument getTargetMachine(boolean checkNull)
    {
        if(checkNull)
        {
            return getTargetMachine();
        }
        else{
            return targetMachine;
        }
    }

   /**
    *Gets the value of the 'TargetMachine' property.
    */      
    public HostInfoArgument getTargetMachine()
    {
        if(targetMachine == null)
        {
            targetMachine = new HostInfoArgument();
        }
        return targetMachine;
    }

   /**
    *Sets the value of the 'TargetMachine' property.
    */   
    public void setTargetMachine(HostInfoArgument targetMachine)
    {
        HostInfoArgument _oldTargetMachine = this.targetMachine;
        this.targetMachine = targetMachine;
        firePropertyChange(Fields.TARGET_MACHINE, _oldTargetMachine, this.targetMachine); 
    }

   /**
    *Gets the value of the 'UserName' property.
    */ 
    public String getUserName(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserName();
        }
        else{
            return userName;
        }
    }

   /**
    *Gets the value of the 'UserName' property.
    */      
    public String getUserName()
    {
        if(userName == null)
        {
            userName = "";
        }
        return userName;
    }

   /**
    *Sets the value of the 'UserName' property.
    */   
    public void setUserName(String userName)
    {
        String _oldUserName = this.userName;
        this.userName = userName;
        firePropertyChange(Fields.USER_NAME, _oldUserName, this.userName); 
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
    *Gets the value of the 'Files' property.
    */ 
    public List<FileCopyArgument> getFiles(boolean checkNull)
    {
        if(checkNull)
        {
            return getFiles();
        }
        else{
            return files;
        }
    }

   /**
    *Gets the value of the 'Files' property.
    */      
    public List<FileCopyArgument> getFiles()
    {
        if(files == null)
        {
            files = new ArrayList<FileCopyArgument>();
        }
        return files;
    }

   /**
    *Sets the value of the 'Files' property.
    */   
    public void setFiles(List<FileCopyArgument> files)
    {
        List<FileCopyArgument> _oldFiles = this.files;
        this.files = files;
        firePropertyChange(Fields.FILES, _oldFiles, this.files); 
    }

   /**
    *Gets the names of the fields declared in the FILECOPYARGUMENTS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SOURCE_MACHINE);
        allFields.add(Fields.TARGET_MACHINE);
        allFields.add(Fields.USER_NAME);
        allFields.add(Fields.PASSWORD);
        allFields.add(Fields.FILES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FILECOPYARGUMENTS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SourceMachine);
        fDefList.add(FieldDefs.TargetMachine);
        fDefList.add(FieldDefs.UserName);
        fDefList.add(FieldDefs.Password);
        fDefList.add(FieldDefs.Files);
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
                if (id == 13548151)
                    return FieldDefs.Files;
            case 3:
                if (id == 9026203)
                    return FieldDefs.Password;
            case 4:
                if (id == 1768694)
                    return FieldDefs.UserName;
            case 6:
                if (id == 8697206)
                    return FieldDefs.TargetMachine;
                if (id == 13905836)
                    return FieldDefs.SourceMachine;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9224485;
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
            case 1:
                if (id == 13548151)
                        return this.files;
            case 3:
                if (id == 9026203)
                        return this.password;
            case 4:
                if (id == 1768694)
                        return this.userName;
            case 6:
                if (id == 8697206)
                        return this.targetMachine;
                if (id == 13905836)
                        return this.sourceMachine;
            case 7:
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
                if (id == 13548151)
                {
                    this.files = (List)value;
                    return;
                }
            case 3:
                if (id == 9026203)
                {
                    this.password = (String)value;
                    return;
                }
            case 4:
                if (id == 1768694)
                {
                    this.userName = (String)value;
                    return;
                }
            case 6:
                if (id == 8697206)
                {
                    this.targetMachine = (HostInfoArgument)value;
                    return;
                }
                if (id == 13905836)
                {
                    this.sourceMachine = (HostInfoArgument)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
