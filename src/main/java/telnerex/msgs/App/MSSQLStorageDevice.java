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
* <p>Description: MSSQLStorageDevice Java Class definition</p>
*/

@Id(8903497)
@TagId(30)
public class MSSQLStorageDevice extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMMAND_LINE_STORAGE_POLICY = "commandLineStoragePolicy";
        String LOG_BACKUP_STORAGE_POLICY = "logBackupStoragePolicy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CommandLineStoragePolicy = new BinaryFieldDef(Fields.COMMAND_LINE_STORAGE_POLICY, "", "", 512785422, "CommandLineStoragePolicy", 0, 0, 0, false, false, false, true, 0, 12736494, false, false);
        BinaryFieldDef LogBackupStoragePolicy = new BinaryFieldDef(Fields.LOG_BACKUP_STORAGE_POLICY, "", "", 508973863, "LogBackupStoragePolicy", 0, 0, 0, false, false, false, true, 0, 894727, false, false);
    }

    protected CommandLineStoragePolicy  commandLineStoragePolicy = null;
    protected LogBackupStoragePolicy  logBackupStoragePolicy = null;

    public MSSQLStorageDevice()
    {
    }

   /**
    *Gets the value of the 'CommandLineStoragePolicy' property.
    */ 
    public CommandLineStoragePolicy getCommandLineStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommandLineStoragePolicy();
        }
        else{
            return commandLineStoragePolicy;
        }
    }

   /**
    *Gets the value of the 'CommandLineStoragePolicy' property.
    */      
    public CommandLineStoragePolicy getCommandLineStoragePolicy()
    {
        if(commandLineStoragePolicy == null)
        {
            commandLineStoragePolicy = new CommandLineStoragePolicy();
        }
        return commandLineStoragePolicy;
    }

   /**
    *Sets the value of the 'CommandLineStoragePolicy' property.
    */   
    public void setCommandLineStoragePolicy(CommandLineStoragePolicy commandLineStoragePolicy)
    {
CommandLineStoragePolicy _oldCommandLineStoragePolicy = this.commandLineStoragePolicy;
        this.commandLineStoragePolicy = commandLineStoragePolicy;
        firePropertyChange(Fields.COMMAND_LINE_STORAGE_POLICY, _oldCommandLineStoragePolicy, this.commandLineStoragePolicy); 
    }

   /**
    *Gets the value of the 'LogBackupStoragePolicy' property.
    */ 
    public LogBackupStoragePolicy getLogBackupStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogBackupStoragePolicy();
        }
        else{
            return logBackupStoragePolicy;
        }
    }

   /**
    *Gets the value of the 'LogBackupStoragePolicy' property.
    */      
    public LogBackupStoragePolicy getLogBackupStoragePolicy()
    {
        if(logBackupStoragePolicy == null)
        {
            logBackupStoragePolicy = new LogBackupStoragePolicy();
        }
        return logBackupStoragePolicy;
    }

   /**
    *Sets the value of the 'LogBackupStoragePolicy' property.
    */   
    public void setLogBackupStoragePolicy(LogBackupStoragePolicy logBackupStoragePolicy)
    {
LogBackupStoragePolicy _oldLogBackupStoragePolicy = this.logBackupStoragePolicy;
        this.logBackupStoragePolicy = logBackupStoragePolicy;
        firePropertyChange(Fields.LOG_BACKUP_STORAGE_POLICY, _oldLogBackupStoragePolicy, this.logBackupStoragePolicy); 
    }

   /**
    *Gets the names of the fields declared in the MSSQLSTORAGEDEVICE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMMAND_LINE_STORAGE_POLICY);
        allFields.add(Fields.LOG_BACKUP_STORAGE_POLICY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MSSQLSTORAGEDEVICE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CommandLineStoragePolicy);
        fDefList.add(FieldDefs.LogBackupStoragePolicy);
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
            case 4:
                if (id == 12736494)
                    return FieldDefs.CommandLineStoragePolicy;
            case 7:
                if (id == 894727)
                    return FieldDefs.LogBackupStoragePolicy;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8903497;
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
            case 4:
                if (id == 12736494)
                        return this.commandLineStoragePolicy;
            case 7:
                if (id == 894727)
                        return this.logBackupStoragePolicy;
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
            case 4:
                if (id == 12736494)
                {
                    this.commandLineStoragePolicy = (CommandLineStoragePolicy)value;
                    return;
                }
            case 7:
                if (id == 894727)
                {
                    this.logBackupStoragePolicy = (LogBackupStoragePolicy)value;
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
