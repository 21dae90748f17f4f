package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: PrePostCommandOptions Java Class definition</p>
*/

@Id(1494390)
@TagId(12)
public class PrePostCommandOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IMPERSONATION = "impersonation";
        String RUN_POST_WHEN_FAIL = "runPostWhenFail";
        String PRE_RECOVERY_COMMAND = "preRecoveryCommand";
        String POST_RECOVERY_COMMAND = "postRecoveryCommand";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Impersonation = new BinaryFieldDef(Fields.IMPERSONATION, "", "", 207013465, "Impersonate", 0, 0, 0, false, false, false, true, 0, 2064668, false, false);
        BinaryFieldDef RunPostWhenFail = new BinaryFieldDef(Fields.RUN_POST_WHEN_FAIL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10730595, false, false);
        BinaryFieldDef PreRecoveryCommand = new BinaryFieldDef(Fields.PRE_RECOVERY_COMMAND, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11092179, false, false);
        BinaryFieldDef PostRecoveryCommand = new BinaryFieldDef(Fields.POST_RECOVERY_COMMAND, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14156086, false, false);
    }
    protected Impersonate  impersonation = null;


    public PrePostCommandOptions()
    {
    }

   /**
    *Gets the value of the 'Impersonation' property.
    */ 
    public Impersonate getImpersonation(boolean checkNull)
    {
        if(checkNull)
        {
            return getImpersonation();
        }
        else{
            return impersonation;
        }
    }

   /**
    *Gets the value of the 'Impersonation' property.
    */      
    public Impersonate getImpersonation()
    {
        if(impersonation == null)
        {
            impersonation = new Impersonate();
        }
        return impersonation;
    }

   /**
    *Sets the value of the 'Impersonation' property.
    */   
    public void setImpersonation(Impersonate impersonation)
    {
Impersonate _oldImpersonation = this.impersonation;
        this.impersonation = impersonation;
        firePropertyChange(Fields.IMPERSONATION, _oldImpersonation, this.impersonation); 
    }

    protected Boolean  runPostWhenFail = null;

   /**
    *Gets the value of the 'RunPostWhenFail' property.
    */ 
    public Boolean getRunPostWhenFail(boolean checkNull)
    {
        if(checkNull)
        {
            return getRunPostWhenFail();
        }
        else{
            return runPostWhenFail;
        }
    }

   /**
    *Gets the value of the 'RunPostWhenFail' property.
    */      
    public boolean getRunPostWhenFail()
    {
        if(runPostWhenFail == null)
        {
            runPostWhenFail = false;
        }
        return runPostWhenFail;
    }

   /**
    *Sets the value of the 'RunPostWhenFail' property.
    */ 
    public void setRunPostWhenFail(boolean runPostWhenFail)
    {
        Boolean _oldRunPostWhenFail = this.runPostWhenFail;
        this.runPostWhenFail = runPostWhenFail;
        firePropertyChange(Fields.RUN_POST_WHEN_FAIL, _oldRunPostWhenFail, this.runPostWhenFail); 
    }

    protected String  preRecoveryCommand = null;

   /**
    *Gets the value of the 'PreRecoveryCommand' property.
    */ 
    public String getPreRecoveryCommand(boolean checkNull)
    {
        if(checkNull)
        {
            return getPreRecoveryCommand();
        }
        else{
            return preRecoveryCommand;
        }
    }

   /**
    *Gets the value of the 'PreRecoveryCommand' property.
    */      
    public String getPreRecoveryCommand()
    {
        if(preRecoveryCommand == null)
        {
            preRecoveryCommand = "";
        }
        return preRecoveryCommand;
    }

   /**
    *Sets the value of the 'PreRecoveryCommand' property.
    */ 
    public void setPreRecoveryCommand(String preRecoveryCommand)
    {
        String _oldPreRecoveryCommand = this.preRecoveryCommand;
        this.preRecoveryCommand = preRecoveryCommand;
        firePropertyChange(Fields.PRE_RECOVERY_COMMAND, _oldPreRecoveryCommand, this.preRecoveryCommand); 
    }

    protected String  postRecoveryCommand = null;

   /**
    *Gets the value of the 'PostRecoveryCommand' property.
    */ 
    public String getPostRecoveryCommand(boolean checkNull)
    {
        if(checkNull)
        {
            return getPostRecoveryCommand();
        }
        else{
            return postRecoveryCommand;
        }
    }

   /**
    *Gets the value of the 'PostRecoveryCommand' property.
    */      
    public String getPostRecoveryCommand()
    {
        if(postRecoveryCommand == null)
        {
            postRecoveryCommand = "";
        }
        return postRecoveryCommand;
    }

   /**
    *Sets the value of the 'PostRecoveryCommand' property.
    */ 
    public void setPostRecoveryCommand(String postRecoveryCommand)
    {
        String _oldPostRecoveryCommand = this.postRecoveryCommand;
        this.postRecoveryCommand = postRecoveryCommand;
        firePropertyChange(Fields.POST_RECOVERY_COMMAND, _oldPostRecoveryCommand, this.postRecoveryCommand); 
    }

   /**
    *Gets the names of the fields declared in the PREPOSTCOMMANDOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.POST_RECOVERY_COMMAND);
        allFields.add(Fields.PRE_RECOVERY_COMMAND);
        allFields.add(Fields.RUN_POST_WHEN_FAIL);
        allFields.add(Fields.IMPERSONATION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PREPOSTCOMMANDOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PostRecoveryCommand);
        fDefList.add(FieldDefs.PreRecoveryCommand);
        fDefList.add(FieldDefs.RunPostWhenFail);
        fDefList.add(FieldDefs.Impersonation);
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
            case 6:
                if (id == 14156086)
                    return FieldDefs.PostRecoveryCommand;
            case 9:
                if (id == 11092179)
                    return FieldDefs.PreRecoveryCommand;
            case 5:
                if (id == 10730595)
                    return FieldDefs.RunPostWhenFail;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 2064668)
                    return FieldDefs.Impersonation;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1494390;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 6:
                if (id == 14156086)
                        return this.postRecoveryCommand;
            case 9:
                if (id == 11092179)
                        return this.preRecoveryCommand;
            case 5:
                if (id == 10730595)
                        return this.runPostWhenFail;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 2064668)
                        return this.impersonation;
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
            case 6:
                if (id == 14156086)
                {
                    this.postRecoveryCommand = (String)value;
                    return;
                }
            case 9:
                if (id == 11092179)
                {
                    this.preRecoveryCommand = (String)value;
                    return;
                }
            case 5:
                if (id == 10730595)
                {
                    this.runPostWhenFail = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 2064668)
                {
                    this.impersonation = (Impersonate)value;
                    return;
                }
        }
    }
}
