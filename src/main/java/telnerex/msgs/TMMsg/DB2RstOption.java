package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CVTimeZone;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DB2RstOption Java Class definition</p>
*/

@Id(1253268)
@TagId(12)
public class DB2RstOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ROLL_FORWARD_TIME = "rollForwardTime";
        String TARGET_DB = "targetDb";
        String RESTORE_TYPE = "restoreType";
        String ROLL_FORWARD_TO_END = "rollForwardToEnd";
        String TABLE_VIEW_RESTORE = "tableViewRestore";
        String RESTORE_ARCHIVE_LOGS = "restoreArchiveLogs";
        String TIME_ZONE = "timeZone";
        String CLONE_RECOVERY = "cloneRecovery";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RollForwardTime = new BinaryFieldDef(Fields.ROLL_FORWARD_TIME, "", "", 211750485, "RollForwardTime", 0, 0, 0, false, false, false, true, 0, 808565, false, false);
        BinaryFieldDef TargetDb = new BinaryFieldDef(Fields.TARGET_DB, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11033071, false, false);
        BinaryFieldDef RestoreType = new BinaryFieldDef(Fields.RESTORE_TYPE, "", "", 209194708, "DB2RestoreType", 0, 0, 0, false, true, false, false, 0, 11198184, false, false);
        BinaryFieldDef RollForwardToEnd = new BinaryFieldDef(Fields.ROLL_FORWARD_TO_END, "", "", 212331726, "DB2RollForwardType", 0, 0, 0, false, true, false, false, 0, 8428984, false, false);
        BinaryFieldDef TableViewRestore = new BinaryFieldDef(Fields.TABLE_VIEW_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12745595, false, false);
        BinaryFieldDef RestoreArchiveLogs = new BinaryFieldDef(Fields.RESTORE_ARCHIVE_LOGS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12335651, false, false);
        BinaryFieldDef TimeZone = new BinaryFieldDef(Fields.TIME_ZONE, "", "", 306251180, "CVTimeZone", 0, 0, 0, false, false, false, true, 0, 3193881, false, false);
        BinaryFieldDef CloneRecovery = new BinaryFieldDef(Fields.CLONE_RECOVERY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9311250, false, false);
    }

    protected RollForwardTime  rollForwardTime = null;
    protected String  targetDb = null;
    protected DB2RestoreType  restoreType = null;
    protected DB2RollForwardType  rollForwardToEnd = null;
    protected Boolean  tableViewRestore = null;
    protected Boolean  restoreArchiveLogs = null;
    protected CVTimeZone  timeZone = null;
    protected String  cloneRecovery = null;

    public DB2RstOption()
    {
    }

   /**
    *Gets the value of the 'RollForwardTime' property.
    */ 
    public RollForwardTime getRollForwardTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getRollForwardTime();
        }
        else{
            return rollForwardTime;
        }
    }

   /**
    *Gets the value of the 'RollForwardTime' property.
    */      
    public RollForwardTime getRollForwardTime()
    {
        if(rollForwardTime == null)
        {
            rollForwardTime = new RollForwardTime();
        }
        return rollForwardTime;
    }

   /**
    *Sets the value of the 'RollForwardTime' property.
    */   
    public void setRollForwardTime(RollForwardTime rollForwardTime)
    {
        RollForwardTime _oldRollForwardTime = this.rollForwardTime;
        this.rollForwardTime = rollForwardTime;
        firePropertyChange(Fields.ROLL_FORWARD_TIME, _oldRollForwardTime, this.rollForwardTime); 
    }

   /**
    *Gets the value of the 'TargetDb' property.
    */ 
    public String getTargetDb(boolean checkNull)
    {
        if(checkNull)
        {
            return getTargetDb();
        }
        else{
            return targetDb;
        }
    }

   /**
    *Gets the value of the 'TargetDb' property.
    */      
    public String getTargetDb()
    {
        if(targetDb == null)
        {
            targetDb = "";
        }
        return targetDb;
    }

   /**
    *Sets the value of the 'TargetDb' property.
    */   
    public void setTargetDb(String targetDb)
    {
        String _oldTargetDb = this.targetDb;
        this.targetDb = targetDb;
        firePropertyChange(Fields.TARGET_DB, _oldTargetDb, this.targetDb); 
    }

   /**
    *Gets the value of the 'RestoreType' property.
    */ 
    public DB2RestoreType getRestoreType(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreType();
        }
        else{
            return restoreType;
        }
    }

   /**
    *Gets the value of the 'RestoreType' property.
    */      
    public DB2RestoreType getRestoreType()
    {
        return restoreType;
    }

   /**
    *Sets the value of the 'RestoreType' property.
    */   
    public void setRestoreType(DB2RestoreType restoreType)
    {
        DB2RestoreType _oldRestoreType = this.restoreType;
        this.restoreType = restoreType;
        firePropertyChange(Fields.RESTORE_TYPE, _oldRestoreType, this.restoreType); 
    }

   /**
    *Gets the value of the 'RollForwardToEnd' property.
    */ 
    public DB2RollForwardType getRollForwardToEnd(boolean checkNull)
    {
        if(checkNull)
        {
            return getRollForwardToEnd();
        }
        else{
            return rollForwardToEnd;
        }
    }

   /**
    *Gets the value of the 'RollForwardToEnd' property.
    */      
    public DB2RollForwardType getRollForwardToEnd()
    {
        return rollForwardToEnd;
    }

   /**
    *Sets the value of the 'RollForwardToEnd' property.
    */   
    public void setRollForwardToEnd(DB2RollForwardType rollForwardToEnd)
    {
        DB2RollForwardType _oldRollForwardToEnd = this.rollForwardToEnd;
        this.rollForwardToEnd = rollForwardToEnd;
        firePropertyChange(Fields.ROLL_FORWARD_TO_END, _oldRollForwardToEnd, this.rollForwardToEnd); 
    }

   /**
    *Gets the value of the 'TableViewRestore' property.
    */ 
    public Boolean getTableViewRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getTableViewRestore();
        }
        else{
            return tableViewRestore;
        }
    }

   /**
    *Gets the value of the 'TableViewRestore' property.
    */      
    public boolean getTableViewRestore()
    {
        if(tableViewRestore == null)
        {
            tableViewRestore = false;
        }
        return tableViewRestore;
    }

   /**
    *Sets the value of the 'TableViewRestore' property.
    */   
    public void setTableViewRestore(boolean tableViewRestore)
    {
        Boolean _oldTableViewRestore = this.tableViewRestore;
        this.tableViewRestore = tableViewRestore;
        firePropertyChange(Fields.TABLE_VIEW_RESTORE, _oldTableViewRestore, this.tableViewRestore); 
    }

   /**
    *Gets the value of the 'RestoreArchiveLogs' property.
    */ 
    public Boolean getRestoreArchiveLogs(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreArchiveLogs();
        }
        else{
            return restoreArchiveLogs;
        }
    }

   /**
    *Gets the value of the 'RestoreArchiveLogs' property.
    */      
    public boolean getRestoreArchiveLogs()
    {
        if(restoreArchiveLogs == null)
        {
            restoreArchiveLogs = false;
        }
        return restoreArchiveLogs;
    }

   /**
    *Sets the value of the 'RestoreArchiveLogs' property.
    */   
    public void setRestoreArchiveLogs(boolean restoreArchiveLogs)
    {
        Boolean _oldRestoreArchiveLogs = this.restoreArchiveLogs;
        this.restoreArchiveLogs = restoreArchiveLogs;
        firePropertyChange(Fields.RESTORE_ARCHIVE_LOGS, _oldRestoreArchiveLogs, this.restoreArchiveLogs); 
    }

   /**
    *Gets the value of the 'TimeZone' property.
    */ 
    public CVTimeZone getTimeZone(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeZone();
        }
        else{
            return timeZone;
        }
    }

   /**
    *Gets the value of the 'TimeZone' property.
    */      
    public CVTimeZone getTimeZone()
    {
        if(timeZone == null)
        {
            timeZone = new CVTimeZone();
        }
        return timeZone;
    }

   /**
    *Sets the value of the 'TimeZone' property.
    */   
    public void setTimeZone(CVTimeZone timeZone)
    {
        CVTimeZone _oldTimeZone = this.timeZone;
        this.timeZone = timeZone;
        firePropertyChange(Fields.TIME_ZONE, _oldTimeZone, this.timeZone); 
    }

   /**
    *Gets the value of the 'CloneRecovery' property.
    */ 
    public String getCloneRecovery(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloneRecovery();
        }
        else{
            return cloneRecovery;
        }
    }

   /**
    *Gets the value of the 'CloneRecovery' property.
    */      
    public String getCloneRecovery()
    {
        if(cloneRecovery == null)
        {
            cloneRecovery = "";
        }
        return cloneRecovery;
    }

   /**
    *Sets the value of the 'CloneRecovery' property.
    */   
    public void setCloneRecovery(String cloneRecovery)
    {
        String _oldCloneRecovery = this.cloneRecovery;
        this.cloneRecovery = cloneRecovery;
        firePropertyChange(Fields.CLONE_RECOVERY, _oldCloneRecovery, this.cloneRecovery); 
    }

   /**
    *Gets the names of the fields declared in the DB2RSTOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ROLL_FORWARD_TIME);
        allFields.add(Fields.TARGET_DB);
        allFields.add(Fields.RESTORE_TYPE);
        allFields.add(Fields.ROLL_FORWARD_TO_END);
        allFields.add(Fields.TABLE_VIEW_RESTORE);
        allFields.add(Fields.RESTORE_ARCHIVE_LOGS);
        allFields.add(Fields.TIME_ZONE);
        allFields.add(Fields.CLONE_RECOVERY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DB2RSTOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RollForwardTime);
        fDefList.add(FieldDefs.TargetDb);
        fDefList.add(FieldDefs.RestoreType);
        fDefList.add(FieldDefs.RollForwardToEnd);
        fDefList.add(FieldDefs.TableViewRestore);
        fDefList.add(FieldDefs.RestoreArchiveLogs);
        fDefList.add(FieldDefs.TimeZone);
        fDefList.add(FieldDefs.CloneRecovery);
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
                if (id == 9311250)
                    return FieldDefs.CloneRecovery;
            case 1:
                if (id == 3193881)
                    return FieldDefs.TimeZone;
                if (id == 11033071)
                    return FieldDefs.TargetDb;
                if (id == 12335651)
                    return FieldDefs.RestoreArchiveLogs;
            case 4:
                if (id == 8428984)
                    return FieldDefs.RollForwardToEnd;
                if (id == 11198184)
                    return FieldDefs.RestoreType;
            case 5:
                if (id == 808565)
                    return FieldDefs.RollForwardTime;
                if (id == 12745595)
                    return FieldDefs.TableViewRestore;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1253268;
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
            case 0:
                if (id == 9311250)
                        return this.cloneRecovery;
            case 1:
                if (id == 3193881)
                        return this.timeZone;
                if (id == 11033071)
                        return this.targetDb;
                if (id == 12335651)
                        return this.restoreArchiveLogs;
            case 4:
                if (id == 8428984)
                        return this.rollForwardToEnd;
                if (id == 11198184)
                        return this.restoreType;
            case 5:
                if (id == 808565)
                        return this.rollForwardTime;
                if (id == 12745595)
                        return this.tableViewRestore;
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
            case 0:
                if (id == 9311250)
                {
                    this.cloneRecovery = (String)value;
                    return;
                }
            case 1:
                if (id == 3193881)
                {
                    this.timeZone = (CVTimeZone)value;
                    return;
                }
                if (id == 11033071)
                {
                    this.targetDb = (String)value;
                    return;
                }
                if (id == 12335651)
                {
                    this.restoreArchiveLogs = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 8428984)
                {
                    this.rollForwardToEnd = (DB2RollForwardType)value;
                    return;
                }
                if (id == 11198184)
                {
                    this.restoreType = (DB2RestoreType)value;
                    return;
                }
            case 5:
                if (id == 808565)
                {
                    this.rollForwardTime = (RollForwardTime)value;
                    return;
                }
                if (id == 12745595)
                {
                    this.tableViewRestore = (Boolean)value;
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
