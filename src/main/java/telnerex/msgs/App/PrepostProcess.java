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
* <p>Description: PrepostProcess Java Class definition</p>
*/

@Id(3166028)
@TagId(30)
public class PrepostProcess extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String POST_BACKUP_COMMAND = "postBackupCommand";
        String POST_SCAN_COMMAND = "postScanCommand";
        String POST_SNAP_COMMAND = "postSNAPCommand";
        String PRE_SCAN_COMMAND = "preScanCommand";
        String PRE_BACKUP_COMMAND = "preBackupCommand";
        String PRE_SNAP_COMMAND = "preSNAPCommand";
        String RUN_POST_BACKUP = "runPostBackup";
        String RUN_POST_SCAN = "runPostScan";
        String PRE_SNAP_PROCESS_ON = "preSnapProcessOn";
        String POST_SNAP_PROCESS_ON = "postSnapProcessOn";
        String RUN_AS = "runAs";
        String PREPOST_USER_NAME = "prepostUserName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PostBackupCommand = new BinaryFieldDef(Fields.POST_BACKUP_COMMAND, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8650345, false, false);
        BinaryFieldDef PostScanCommand = new BinaryFieldDef(Fields.POST_SCAN_COMMAND, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10372430, false, false);
        BinaryFieldDef PostSNAPCommand = new BinaryFieldDef(Fields.POST_SNAP_COMMAND, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10935169, false, false);
        BinaryFieldDef PreScanCommand = new BinaryFieldDef(Fields.PRE_SCAN_COMMAND, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9558891, false, false);
        BinaryFieldDef PreBackupCommand = new BinaryFieldDef(Fields.PRE_BACKUP_COMMAND, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15368518, false, false);
        BinaryFieldDef PreSNAPCommand = new BinaryFieldDef(Fields.PRE_SNAP_COMMAND, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10121630, false, false);
        BinaryFieldDef RunPostBackup = new BinaryFieldDef(Fields.RUN_POST_BACKUP, "", "", 514611021, "RunPostBackup", 0, 0, 0, false, true, false, false, 0, 862061, false, false);
        BinaryFieldDef RunPostScan = new BinaryFieldDef(Fields.RUN_POST_SCAN, "", "", 506629832, "RunPostScan", 0, 0, 0, false, true, false, false, 0, 13166312, false, false);
        BinaryFieldDef PreSnapProcessOn = new BinaryFieldDef(Fields.PRE_SNAP_PROCESS_ON, "", "", 516606948, "SnapProcessOn", 0, 0, 0, false, true, false, false, 0, 13744673, false, false);
        BinaryFieldDef PostSnapProcessOn = new BinaryFieldDef(Fields.POST_SNAP_PROCESS_ON, "", "", 516606948, "SnapProcessOn", 0, 0, 0, false, true, false, false, 0, 7026500, false, false);
        BinaryFieldDef RunAs = new BinaryFieldDef(Fields.RUN_AS, "", "", 515480059, "PrePostSelectionLevel", 0, 0, 0, false, true, false, false, 0, 8211485, false, false);
        BinaryFieldDef PrepostUserName = new BinaryFieldDef(Fields.PREPOST_USER_NAME, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 4927449, false, false);
    }

    protected String  postBackupCommand = null;
    protected String  postScanCommand = null;
    protected String  postSNAPCommand = null;
    protected String  preScanCommand = null;
    protected String  preBackupCommand = null;
    protected String  preSNAPCommand = null;
    protected RunPostBackup  runPostBackup = null;
    protected RunPostScan  runPostScan = null;
    protected SnapProcessOn  preSnapProcessOn = null;
    protected SnapProcessOn  postSnapProcessOn = null;
    protected PrePostSelectionLevel  runAs = null;
    protected telnerex.msgs.Common.UserPassword  prepostUserName = null;

    public PrepostProcess()
    {
    }

   /**
    *Gets the value of the 'PostBackupCommand' property.
    */ 
    public String getPostBackupCommand(boolean checkNull)
    {
        if(checkNull)
        {
            return getPostBackupCommand();
        }
        else{
            return postBackupCommand;
        }
    }

   /**
    *Gets the value of the 'PostBackupCommand' property.
    */      
    public String getPostBackupCommand()
    {
        if(postBackupCommand == null)
        {
            postBackupCommand = "";
        }
        return postBackupCommand;
    }

   /**
    *Sets the value of the 'PostBackupCommand' property.
    */   
    public void setPostBackupCommand(String postBackupCommand)
    {
        String _oldPostBackupCommand = this.postBackupCommand;
        this.postBackupCommand = postBackupCommand;
        firePropertyChange(Fields.POST_BACKUP_COMMAND, _oldPostBackupCommand, this.postBackupCommand); 
    }

   /**
    *Gets the value of the 'PostScanCommand' property.
    */ 
    public String getPostScanCommand(boolean checkNull)
    {
        if(checkNull)
        {
            return getPostScanCommand();
        }
        else{
            return postScanCommand;
        }
    }

   /**
    *Gets the value of the 'PostScanCommand' property.
    */      
    public String getPostScanCommand()
    {
        if(postScanCommand == null)
        {
            postScanCommand = "";
        }
        return postScanCommand;
    }

   /**
    *Sets the value of the 'PostScanCommand' property.
    */   
    public void setPostScanCommand(String postScanCommand)
    {
        String _oldPostScanCommand = this.postScanCommand;
        this.postScanCommand = postScanCommand;
        firePropertyChange(Fields.POST_SCAN_COMMAND, _oldPostScanCommand, this.postScanCommand); 
    }

   /**
    *Gets the value of the 'PostSNAPCommand' property.
    */ 
    public String getPostSNAPCommand(boolean checkNull)
    {
        if(checkNull)
        {
            return getPostSNAPCommand();
        }
        else{
            return postSNAPCommand;
        }
    }

   /**
    *Gets the value of the 'PostSNAPCommand' property.
    */      
    public String getPostSNAPCommand()
    {
        if(postSNAPCommand == null)
        {
            postSNAPCommand = "";
        }
        return postSNAPCommand;
    }

   /**
    *Sets the value of the 'PostSNAPCommand' property.
    */   
    public void setPostSNAPCommand(String postSNAPCommand)
    {
        String _oldPostSNAPCommand = this.postSNAPCommand;
        this.postSNAPCommand = postSNAPCommand;
        firePropertyChange(Fields.POST_SNAP_COMMAND, _oldPostSNAPCommand, this.postSNAPCommand); 
    }

   /**
    *Gets the value of the 'PreScanCommand' property.
    */ 
    public String getPreScanCommand(boolean checkNull)
    {
        if(checkNull)
        {
            return getPreScanCommand();
        }
        else{
            return preScanCommand;
        }
    }

   /**
    *Gets the value of the 'PreScanCommand' property.
    */      
    public String getPreScanCommand()
    {
        if(preScanCommand == null)
        {
            preScanCommand = "";
        }
        return preScanCommand;
    }

   /**
    *Sets the value of the 'PreScanCommand' property.
    */   
    public void setPreScanCommand(String preScanCommand)
    {
        String _oldPreScanCommand = this.preScanCommand;
        this.preScanCommand = preScanCommand;
        firePropertyChange(Fields.PRE_SCAN_COMMAND, _oldPreScanCommand, this.preScanCommand); 
    }

   /**
    *Gets the value of the 'PreBackupCommand' property.
    */ 
    public String getPreBackupCommand(boolean checkNull)
    {
        if(checkNull)
        {
            return getPreBackupCommand();
        }
        else{
            return preBackupCommand;
        }
    }

   /**
    *Gets the value of the 'PreBackupCommand' property.
    */      
    public String getPreBackupCommand()
    {
        if(preBackupCommand == null)
        {
            preBackupCommand = "";
        }
        return preBackupCommand;
    }

   /**
    *Sets the value of the 'PreBackupCommand' property.
    */   
    public void setPreBackupCommand(String preBackupCommand)
    {
        String _oldPreBackupCommand = this.preBackupCommand;
        this.preBackupCommand = preBackupCommand;
        firePropertyChange(Fields.PRE_BACKUP_COMMAND, _oldPreBackupCommand, this.preBackupCommand); 
    }

   /**
    *Gets the value of the 'PreSNAPCommand' property.
    */ 
    public String getPreSNAPCommand(boolean checkNull)
    {
        if(checkNull)
        {
            return getPreSNAPCommand();
        }
        else{
            return preSNAPCommand;
        }
    }

   /**
    *Gets the value of the 'PreSNAPCommand' property.
    */      
    public String getPreSNAPCommand()
    {
        if(preSNAPCommand == null)
        {
            preSNAPCommand = "";
        }
        return preSNAPCommand;
    }

   /**
    *Sets the value of the 'PreSNAPCommand' property.
    */   
    public void setPreSNAPCommand(String preSNAPCommand)
    {
        String _oldPreSNAPCommand = this.preSNAPCommand;
        this.preSNAPCommand = preSNAPCommand;
        firePropertyChange(Fields.PRE_SNAP_COMMAND, _oldPreSNAPCommand, this.preSNAPCommand); 
    }

   /**
    *Gets the value of the 'RunPostBackup' property.
    */ 
    public RunPostBackup getRunPostBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getRunPostBackup();
        }
        else{
            return runPostBackup;
        }
    }

   /**
    *Gets the value of the 'RunPostBackup' property.
    */      
    public RunPostBackup getRunPostBackup()
    {
        return runPostBackup;
    }

   /**
    *Sets the value of the 'RunPostBackup' property.
    */   
    public void setRunPostBackup(RunPostBackup runPostBackup)
    {
        RunPostBackup _oldRunPostBackup = this.runPostBackup;
        this.runPostBackup = runPostBackup;
        firePropertyChange(Fields.RUN_POST_BACKUP, _oldRunPostBackup, this.runPostBackup); 
    }

   /**
    *Gets the value of the 'RunPostScan' property.
    */ 
    public RunPostScan getRunPostScan(boolean checkNull)
    {
        if(checkNull)
        {
            return getRunPostScan();
        }
        else{
            return runPostScan;
        }
    }

   /**
    *Gets the value of the 'RunPostScan' property.
    */      
    public RunPostScan getRunPostScan()
    {
        return runPostScan;
    }

   /**
    *Sets the value of the 'RunPostScan' property.
    */   
    public void setRunPostScan(RunPostScan runPostScan)
    {
        RunPostScan _oldRunPostScan = this.runPostScan;
        this.runPostScan = runPostScan;
        firePropertyChange(Fields.RUN_POST_SCAN, _oldRunPostScan, this.runPostScan); 
    }

   /**
    *Gets the value of the 'PreSnapProcessOn' property.
    */ 
    public SnapProcessOn getPreSnapProcessOn(boolean checkNull)
    {
        if(checkNull)
        {
            return getPreSnapProcessOn();
        }
        else{
            return preSnapProcessOn;
        }
    }

   /**
    *Gets the value of the 'PreSnapProcessOn' property.
    */      
    public SnapProcessOn getPreSnapProcessOn()
    {
        return preSnapProcessOn;
    }

   /**
    *Sets the value of the 'PreSnapProcessOn' property.
    */   
    public void setPreSnapProcessOn(SnapProcessOn preSnapProcessOn)
    {
        SnapProcessOn _oldPreSnapProcessOn = this.preSnapProcessOn;
        this.preSnapProcessOn = preSnapProcessOn;
        firePropertyChange(Fields.PRE_SNAP_PROCESS_ON, _oldPreSnapProcessOn, this.preSnapProcessOn); 
    }

   /**
    *Gets the value of the 'PostSnapProcessOn' property.
    */ 
    public SnapProcessOn getPostSnapProcessOn(boolean checkNull)
    {
        if(checkNull)
        {
            return getPostSnapProcessOn();
        }
        else{
            return postSnapProcessOn;
        }
    }

   /**
    *Gets the value of the 'PostSnapProcessOn' property.
    */      
    public SnapProcessOn getPostSnapProcessOn()
    {
        return postSnapProcessOn;
    }

   /**
    *Sets the value of the 'PostSnapProcessOn' property.
    */   
    public void setPostSnapProcessOn(SnapProcessOn postSnapProcessOn)
    {
        SnapProcessOn _oldPostSnapProcessOn = this.postSnapProcessOn;
        this.postSnapProcessOn = postSnapProcessOn;
        firePropertyChange(Fields.POST_SNAP_PROCESS_ON, _oldPostSnapProcessOn, this.postSnapProcessOn); 
    }

   /**
    *Gets the value of the 'RunAs' property.
    */ 
    public PrePostSelectionLevel getRunAs(boolean checkNull)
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
    public PrePostSelectionLevel getRunAs()
    {
        return runAs;
    }

   /**
    *Sets the value of the 'RunAs' property.
    */   
    public void setRunAs(PrePostSelectionLevel runAs)
    {
        PrePostSelectionLevel _oldRunAs = this.runAs;
        this.runAs = runAs;
        firePropertyChange(Fields.RUN_AS, _oldRunAs, this.runAs); 
    }

   /**
    *Gets the value of the 'PrepostUserName' property.
    */ 
    public telnerex.msgs.Common.UserPassword getPrepostUserName(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrepostUserName();
        }
        else{
            return prepostUserName;
        }
    }

   /**
    *Gets the value of the 'PrepostUserName' property.
    */      
    public telnerex.msgs.Common.UserPassword getPrepostUserName()
    {
        if(prepostUserName == null)
        {
            prepostUserName = new telnerex.msgs.Common.UserPassword();
        }
        return prepostUserName;
    }

   /**
    *Sets the value of the 'PrepostUserName' property.
    */   
    public void setPrepostUserName(telnerex.msgs.Common.UserPassword prepostUserName)
    {
        telnerex.msgs.Common.UserPassword _oldPrepostUserName = this.prepostUserName;
        this.prepostUserName = prepostUserName;
        firePropertyChange(Fields.PREPOST_USER_NAME, _oldPrepostUserName, this.prepostUserName); 
    }

   /**
    *Gets the names of the fields declared in the PREPOSTPROCESS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.POST_BACKUP_COMMAND);
        allFields.add(Fields.POST_SCAN_COMMAND);
        allFields.add(Fields.POST_SNAP_COMMAND);
        allFields.add(Fields.PRE_SCAN_COMMAND);
        allFields.add(Fields.PRE_BACKUP_COMMAND);
        allFields.add(Fields.PRE_SNAP_COMMAND);
        allFields.add(Fields.RUN_POST_BACKUP);
        allFields.add(Fields.RUN_POST_SCAN);
        allFields.add(Fields.PRE_SNAP_PROCESS_ON);
        allFields.add(Fields.POST_SNAP_PROCESS_ON);
        allFields.add(Fields.RUN_AS);
        allFields.add(Fields.PREPOST_USER_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PREPOSTPROCESS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PostBackupCommand);
        fDefList.add(FieldDefs.PostScanCommand);
        fDefList.add(FieldDefs.PostSNAPCommand);
        fDefList.add(FieldDefs.PreScanCommand);
        fDefList.add(FieldDefs.PreBackupCommand);
        fDefList.add(FieldDefs.PreSNAPCommand);
        fDefList.add(FieldDefs.RunPostBackup);
        fDefList.add(FieldDefs.RunPostScan);
        fDefList.add(FieldDefs.PreSnapProcessOn);
        fDefList.add(FieldDefs.PostSnapProcessOn);
        fDefList.add(FieldDefs.RunAs);
        fDefList.add(FieldDefs.PrepostUserName);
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
                if (id == 7026500)
                    return FieldDefs.PostSnapProcessOn;
                if (id == 10121630)
                    return FieldDefs.PreSNAPCommand;
                if (id == 10372430)
                    return FieldDefs.PostScanCommand;
            case 1:
                if (id == 862061)
                    return FieldDefs.RunPostBackup;
                if (id == 9558891)
                    return FieldDefs.PreScanCommand;
            case 2:
                if (id == 13166312)
                    return FieldDefs.RunPostScan;
            case 3:
                if (id == 13744673)
                    return FieldDefs.PreSnapProcessOn;
            case 5:
                if (id == 8211485)
                    return FieldDefs.RunAs;
                if (id == 8650345)
                    return FieldDefs.PostBackupCommand;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 15368518)
                    return FieldDefs.PreBackupCommand;
            case 9:
                if (id == 4927449)
                    return FieldDefs.PrepostUserName;
                if (id == 10935169)
                    return FieldDefs.PostSNAPCommand;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3166028;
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
            case 0:
                if (id == 7026500)
                        return this.postSnapProcessOn;
                if (id == 10121630)
                        return this.preSNAPCommand;
                if (id == 10372430)
                        return this.postScanCommand;
            case 1:
                if (id == 862061)
                        return this.runPostBackup;
                if (id == 9558891)
                        return this.preScanCommand;
            case 2:
                if (id == 13166312)
                        return this.runPostScan;
            case 3:
                if (id == 13744673)
                        return this.preSnapProcessOn;
            case 5:
                if (id == 8211485)
                        return this.runAs;
                if (id == 8650345)
                        return this.postBackupCommand;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 15368518)
                        return this.preBackupCommand;
            case 9:
                if (id == 4927449)
                        return this.prepostUserName;
                if (id == 10935169)
                        return this.postSNAPCommand;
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
                if (id == 7026500)
                {
                    this.postSnapProcessOn = (SnapProcessOn)value;
                    return;
                }
                if (id == 10121630)
                {
                    this.preSNAPCommand = (String)value;
                    return;
                }
                if (id == 10372430)
                {
                    this.postScanCommand = (String)value;
                    return;
                }
            case 1:
                if (id == 862061)
                {
                    this.runPostBackup = (RunPostBackup)value;
                    return;
                }
                if (id == 9558891)
                {
                    this.preScanCommand = (String)value;
                    return;
                }
            case 2:
                if (id == 13166312)
                {
                    this.runPostScan = (RunPostScan)value;
                    return;
                }
            case 3:
                if (id == 13744673)
                {
                    this.preSnapProcessOn = (SnapProcessOn)value;
                    return;
                }
            case 5:
                if (id == 8211485)
                {
                    this.runAs = (PrePostSelectionLevel)value;
                    return;
                }
                if (id == 8650345)
                {
                    this.postBackupCommand = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 15368518)
                {
                    this.preBackupCommand = (String)value;
                    return;
                }
            case 9:
                if (id == 4927449)
                {
                    this.prepostUserName = (telnerex.msgs.Common.UserPassword)value;
                    return;
                }
                if (id == 10935169)
                {
                    this.postSNAPCommand = (String)value;
                    return;
                }
        }
    }
}
