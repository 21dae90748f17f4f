package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SQLRestoreStatusTab Java Class definition</p>
*/

@Id(250147)
@TagId(19)
public class SQLRestoreStatusTab extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REPLICA_USED = "ReplicaUsed";
        String DATABASE_NAME = "DatabaseName";
        String STATUS = "Status";
        String FAILURE_REASON = "FailureReason";
        String SKIP_REASON = "SkipReason";
        String START_TIME = "StartTime";
        String END_TIME = "EndTime";
        String APPLICATION_SIZE = "ApplicationSize";
        String FIRST_LSN = "firstLSN";
        String LAST_LSN = "lastLSN";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ReplicaUsed = new BinaryFieldDef(Fields.REPLICA_USED, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 506997, false, false);
        BinaryFieldDef DatabaseName = new BinaryFieldDef(Fields.DATABASE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7216838, false, false);
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", 319922622, "SQLDBStatus", 0, 0, 0, false, true, false, false, 0, 3324946, false, false);
        BinaryFieldDef FailureReason = new BinaryFieldDef(Fields.FAILURE_REASON, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16322638, false, false);
        BinaryFieldDef SkipReason = new BinaryFieldDef(Fields.SKIP_REASON, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2745539, false, false);
        BinaryFieldDef StartTime = new BinaryFieldDef(Fields.START_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 8890927, false, false);
        BinaryFieldDef EndTime = new BinaryFieldDef(Fields.END_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 7078440, false, false);
        BinaryFieldDef ApplicationSize = new BinaryFieldDef(Fields.APPLICATION_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3860817, false, false);
        BinaryFieldDef FirstLSN = new BinaryFieldDef(Fields.FIRST_LSN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3741431, false, false);
        BinaryFieldDef LastLSN = new BinaryFieldDef(Fields.LAST_LSN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3245393, false, false);
    }

    protected String  ReplicaUsed = null;
    protected String  DatabaseName = null;
    protected SQLDBStatus  Status = null;
    protected String  FailureReason = null;
    protected String  SkipReason = null;
    protected Long  StartTime = null;
    protected Long  EndTime = null;
    protected Long  ApplicationSize = null;
    protected String  firstLSN = null;
    protected String  lastLSN = null;

    public SQLRestoreStatusTab()
    {
    }

   /**
    *Gets the value of the 'ReplicaUsed' property.
    */ 
    public String getReplicaUsed(boolean checkNull)
    {
        if(checkNull)
        {
            return getReplicaUsed();
        }
        else{
            return ReplicaUsed;
        }
    }

   /**
    *Gets the value of the 'ReplicaUsed' property.
    */      
    public String getReplicaUsed()
    {
        if(ReplicaUsed == null)
        {
            ReplicaUsed = "";
        }
        return ReplicaUsed;
    }

   /**
    *Sets the value of the 'ReplicaUsed' property.
    */   
    public void setReplicaUsed(String ReplicaUsed)
    {
        String _oldReplicaUsed = this.ReplicaUsed;
        this.ReplicaUsed = ReplicaUsed;
        firePropertyChange(Fields.REPLICA_USED, _oldReplicaUsed, this.ReplicaUsed); 
    }

   /**
    *Gets the value of the 'DatabaseName' property.
    */ 
    public String getDatabaseName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatabaseName();
        }
        else{
            return DatabaseName;
        }
    }

   /**
    *Gets the value of the 'DatabaseName' property.
    */      
    public String getDatabaseName()
    {
        if(DatabaseName == null)
        {
            DatabaseName = "";
        }
        return DatabaseName;
    }

   /**
    *Sets the value of the 'DatabaseName' property.
    */   
    public void setDatabaseName(String DatabaseName)
    {
        String _oldDatabaseName = this.DatabaseName;
        this.DatabaseName = DatabaseName;
        firePropertyChange(Fields.DATABASE_NAME, _oldDatabaseName, this.DatabaseName); 
    }

   /**
    *Gets the value of the 'Status' property.
    */ 
    public SQLDBStatus getStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatus();
        }
        else{
            return Status;
        }
    }

   /**
    *Gets the value of the 'Status' property.
    */      
    public SQLDBStatus getStatus()
    {
        return Status;
    }

   /**
    *Sets the value of the 'Status' property.
    */   
    public void setStatus(SQLDBStatus Status)
    {
        SQLDBStatus _oldStatus = this.Status;
        this.Status = Status;
        firePropertyChange(Fields.STATUS, _oldStatus, this.Status); 
    }

   /**
    *Gets the value of the 'FailureReason' property.
    */ 
    public String getFailureReason(boolean checkNull)
    {
        if(checkNull)
        {
            return getFailureReason();
        }
        else{
            return FailureReason;
        }
    }

   /**
    *Gets the value of the 'FailureReason' property.
    */      
    public String getFailureReason()
    {
        if(FailureReason == null)
        {
            FailureReason = "";
        }
        return FailureReason;
    }

   /**
    *Sets the value of the 'FailureReason' property.
    */   
    public void setFailureReason(String FailureReason)
    {
        String _oldFailureReason = this.FailureReason;
        this.FailureReason = FailureReason;
        firePropertyChange(Fields.FAILURE_REASON, _oldFailureReason, this.FailureReason); 
    }

   /**
    *Gets the value of the 'SkipReason' property.
    */ 
    public String getSkipReason(boolean checkNull)
    {
        if(checkNull)
        {
            return getSkipReason();
        }
        else{
            return SkipReason;
        }
    }

   /**
    *Gets the value of the 'SkipReason' property.
    */      
    public String getSkipReason()
    {
        if(SkipReason == null)
        {
            SkipReason = "";
        }
        return SkipReason;
    }

   /**
    *Sets the value of the 'SkipReason' property.
    */   
    public void setSkipReason(String SkipReason)
    {
        String _oldSkipReason = this.SkipReason;
        this.SkipReason = SkipReason;
        firePropertyChange(Fields.SKIP_REASON, _oldSkipReason, this.SkipReason); 
    }

   /**
    *Gets the value of the 'StartTime' property.
    */ 
    public Long getStartTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartTime();
        }
        else{
            return StartTime;
        }
    }

   /**
    *Gets the value of the 'StartTime' property.
    */      
    public long getStartTime()
    {
        if(StartTime == null)
        {
            StartTime = 0L;
        }
        return StartTime;
    }

   /**
    *Sets the value of the 'StartTime' property.
    */   
    public void setStartTime(long StartTime)
    {
        Long _oldStartTime = this.StartTime;
        this.StartTime = StartTime;
        firePropertyChange(Fields.START_TIME, _oldStartTime, this.StartTime); 
    }

   /**
    *Gets the value of the 'EndTime' property.
    */ 
    public Long getEndTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getEndTime();
        }
        else{
            return EndTime;
        }
    }

   /**
    *Gets the value of the 'EndTime' property.
    */      
    public long getEndTime()
    {
        if(EndTime == null)
        {
            EndTime = 0L;
        }
        return EndTime;
    }

   /**
    *Sets the value of the 'EndTime' property.
    */   
    public void setEndTime(long EndTime)
    {
        Long _oldEndTime = this.EndTime;
        this.EndTime = EndTime;
        firePropertyChange(Fields.END_TIME, _oldEndTime, this.EndTime); 
    }

   /**
    *Gets the value of the 'ApplicationSize' property.
    */ 
    public Long getApplicationSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getApplicationSize();
        }
        else{
            return ApplicationSize;
        }
    }

   /**
    *Gets the value of the 'ApplicationSize' property.
    */      
    public long getApplicationSize()
    {
        if(ApplicationSize == null)
        {
            ApplicationSize = 0L;
        }
        return ApplicationSize;
    }

   /**
    *Sets the value of the 'ApplicationSize' property.
    */   
    public void setApplicationSize(long ApplicationSize)
    {
        Long _oldApplicationSize = this.ApplicationSize;
        this.ApplicationSize = ApplicationSize;
        firePropertyChange(Fields.APPLICATION_SIZE, _oldApplicationSize, this.ApplicationSize); 
    }

   /**
    *Gets the value of the 'FirstLSN' property.
    */ 
    public String getFirstLSN(boolean checkNull)
    {
        if(checkNull)
        {
            return getFirstLSN();
        }
        else{
            return firstLSN;
        }
    }

   /**
    *Gets the value of the 'FirstLSN' property.
    */      
    public String getFirstLSN()
    {
        if(firstLSN == null)
        {
            firstLSN = "";
        }
        return firstLSN;
    }

   /**
    *Sets the value of the 'FirstLSN' property.
    */   
    public void setFirstLSN(String firstLSN)
    {
        String _oldFirstLSN = this.firstLSN;
        this.firstLSN = firstLSN;
        firePropertyChange(Fields.FIRST_LSN, _oldFirstLSN, this.firstLSN); 
    }

   /**
    *Gets the value of the 'LastLSN' property.
    */ 
    public String getLastLSN(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastLSN();
        }
        else{
            return lastLSN;
        }
    }

   /**
    *Gets the value of the 'LastLSN' property.
    */      
    public String getLastLSN()
    {
        if(lastLSN == null)
        {
            lastLSN = "";
        }
        return lastLSN;
    }

   /**
    *Sets the value of the 'LastLSN' property.
    */   
    public void setLastLSN(String lastLSN)
    {
        String _oldLastLSN = this.lastLSN;
        this.lastLSN = lastLSN;
        firePropertyChange(Fields.LAST_LSN, _oldLastLSN, this.lastLSN); 
    }

   /**
    *Gets the names of the fields declared in the SQLRESTORESTATUSTAB class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REPLICA_USED);
        allFields.add(Fields.DATABASE_NAME);
        allFields.add(Fields.STATUS);
        allFields.add(Fields.FAILURE_REASON);
        allFields.add(Fields.SKIP_REASON);
        allFields.add(Fields.START_TIME);
        allFields.add(Fields.END_TIME);
        allFields.add(Fields.APPLICATION_SIZE);
        allFields.add(Fields.FIRST_LSN);
        allFields.add(Fields.LAST_LSN);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SQLRESTORESTATUSTAB object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ReplicaUsed);
        fDefList.add(FieldDefs.DatabaseName);
        fDefList.add(FieldDefs.Status);
        fDefList.add(FieldDefs.FailureReason);
        fDefList.add(FieldDefs.SkipReason);
        fDefList.add(FieldDefs.StartTime);
        fDefList.add(FieldDefs.EndTime);
        fDefList.add(FieldDefs.ApplicationSize);
        fDefList.add(FieldDefs.FirstLSN);
        fDefList.add(FieldDefs.LastLSN);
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
                if (id == 7078440)
                    return FieldDefs.EndTime;
            case 1:
                if (id == 3741431)
                    return FieldDefs.FirstLSN;
            case 3:
                if (id == 3245393)
                    return FieldDefs.LastLSN;
            case 6:
                if (id == 3324946)
                    return FieldDefs.Status;
            case 7:
                if (id == 506997)
                    return FieldDefs.ReplicaUsed;
                if (id == 3860817)
                    return FieldDefs.ApplicationSize;
                if (id == 8890927)
                    return FieldDefs.StartTime;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 7216838)
                    return FieldDefs.DatabaseName;
                if (id == 16322638)
                    return FieldDefs.FailureReason;
            case 9:
                if (id == 2745539)
                    return FieldDefs.SkipReason;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 250147;
    }

    public int getTagIdValue() 
    {
        return 19;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 7078440)
                        return this.EndTime;
            case 1:
                if (id == 3741431)
                        return this.firstLSN;
            case 3:
                if (id == 3245393)
                        return this.lastLSN;
            case 6:
                if (id == 3324946)
                        return this.Status;
            case 7:
                if (id == 506997)
                        return this.ReplicaUsed;
                if (id == 3860817)
                        return this.ApplicationSize;
                if (id == 8890927)
                        return this.StartTime;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 7216838)
                        return this.DatabaseName;
                if (id == 16322638)
                        return this.FailureReason;
            case 9:
                if (id == 2745539)
                        return this.SkipReason;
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
                if (id == 7078440)
                {
                    this.EndTime = (Long)value;
                    return;
                }
            case 1:
                if (id == 3741431)
                {
                    this.firstLSN = (String)value;
                    return;
                }
            case 3:
                if (id == 3245393)
                {
                    this.lastLSN = (String)value;
                    return;
                }
            case 6:
                if (id == 3324946)
                {
                    this.Status = (SQLDBStatus)value;
                    return;
                }
            case 7:
                if (id == 506997)
                {
                    this.ReplicaUsed = (String)value;
                    return;
                }
                if (id == 3860817)
                {
                    this.ApplicationSize = (Long)value;
                    return;
                }
                if (id == 8890927)
                {
                    this.StartTime = (Long)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 7216838)
                {
                    this.DatabaseName = (String)value;
                    return;
                }
                if (id == 16322638)
                {
                    this.FailureReason = (String)value;
                    return;
                }
            case 9:
                if (id == 2745539)
                {
                    this.SkipReason = (String)value;
                    return;
                }
        }
    }
}
