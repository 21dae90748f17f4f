package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SPCreateRecoveryPointResponse Java Class definition</p>
*/

@Id(6379555)
@TagId(121)
public class SPCreateRecoveryPointResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SQL_CLIENT_ID = "sqlClientId";
        String INSTANCE_ID = "instanceId";
        String SQL_BACKUP_JOB_ID = "sqlBackupJobId";
        String FROM_TIME = "fromTime";
        String TO_TIME = "toTime";
        String SQL_SUB_CLIENT_ID = "sqlSubClientId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SqlClientId = new BinaryFieldDef(Fields.SQL_CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 371252, false, false);
        BinaryFieldDef InstanceId = new BinaryFieldDef(Fields.INSTANCE_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12831888, false, false);
        BinaryFieldDef SqlBackupJobId = new BinaryFieldDef(Fields.SQL_BACKUP_JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 6711912, false, false);
        BinaryFieldDef FromTime = new BinaryFieldDef(Fields.FROM_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13629847, false, false);
        BinaryFieldDef ToTime = new BinaryFieldDef(Fields.TO_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3547112, false, false);
        BinaryFieldDef SqlSubClientId = new BinaryFieldDef(Fields.SQL_SUB_CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5371384, false, false);
    }

    protected Integer  sqlClientId = null;
    protected String  instanceId = null;
    protected Long  sqlBackupJobId = null;
    protected Integer  fromTime = null;
    protected Integer  toTime = null;
    protected Integer  sqlSubClientId = null;

    public SPCreateRecoveryPointResponse()
    {
    }

   /**
    *Gets the value of the 'SqlClientId' property.
    */ 
    public Integer getSqlClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlClientId();
        }
        else{
            return sqlClientId;
        }
    }

   /**
    *Gets the value of the 'SqlClientId' property.
    */      
    public int getSqlClientId()
    {
        if(sqlClientId == null)
        {
            sqlClientId = 0;
        }
        return sqlClientId;
    }

   /**
    *Sets the value of the 'SqlClientId' property.
    */   
    public void setSqlClientId(int sqlClientId)
    {
        Integer _oldSqlClientId = this.sqlClientId;
        this.sqlClientId = sqlClientId;
        firePropertyChange(Fields.SQL_CLIENT_ID, _oldSqlClientId, this.sqlClientId); 
    }

   /**
    *Gets the value of the 'InstanceId' property.
    */ 
    public String getInstanceId(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceId();
        }
        else{
            return instanceId;
        }
    }

   /**
    *Gets the value of the 'InstanceId' property.
    */      
    public String getInstanceId()
    {
        if(instanceId == null)
        {
            instanceId = "";
        }
        return instanceId;
    }

   /**
    *Sets the value of the 'InstanceId' property.
    */   
    public void setInstanceId(String instanceId)
    {
        String _oldInstanceId = this.instanceId;
        this.instanceId = instanceId;
        firePropertyChange(Fields.INSTANCE_ID, _oldInstanceId, this.instanceId); 
    }

   /**
    *Gets the value of the 'SqlBackupJobId' property.
    */ 
    public Long getSqlBackupJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlBackupJobId();
        }
        else{
            return sqlBackupJobId;
        }
    }

   /**
    *Gets the value of the 'SqlBackupJobId' property.
    */      
    public long getSqlBackupJobId()
    {
        if(sqlBackupJobId == null)
        {
            sqlBackupJobId = 0L;
        }
        return sqlBackupJobId;
    }

   /**
    *Sets the value of the 'SqlBackupJobId' property.
    */   
    public void setSqlBackupJobId(long sqlBackupJobId)
    {
        Long _oldSqlBackupJobId = this.sqlBackupJobId;
        this.sqlBackupJobId = sqlBackupJobId;
        firePropertyChange(Fields.SQL_BACKUP_JOB_ID, _oldSqlBackupJobId, this.sqlBackupJobId); 
    }

   /**
    *Gets the value of the 'FromTime' property.
    */ 
    public Integer getFromTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getFromTime();
        }
        else{
            return fromTime;
        }
    }

   /**
    *Gets the value of the 'FromTime' property.
    */      
    public int getFromTime()
    {
        if(fromTime == null)
        {
            fromTime = 0;
        }
        return fromTime;
    }

   /**
    *Sets the value of the 'FromTime' property.
    */   
    public void setFromTime(int fromTime)
    {
        Integer _oldFromTime = this.fromTime;
        this.fromTime = fromTime;
        firePropertyChange(Fields.FROM_TIME, _oldFromTime, this.fromTime); 
    }

   /**
    *Gets the value of the 'ToTime' property.
    */ 
    public Integer getToTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getToTime();
        }
        else{
            return toTime;
        }
    }

   /**
    *Gets the value of the 'ToTime' property.
    */      
    public int getToTime()
    {
        if(toTime == null)
        {
            toTime = 0;
        }
        return toTime;
    }

   /**
    *Sets the value of the 'ToTime' property.
    */   
    public void setToTime(int toTime)
    {
        Integer _oldToTime = this.toTime;
        this.toTime = toTime;
        firePropertyChange(Fields.TO_TIME, _oldToTime, this.toTime); 
    }

   /**
    *Gets the value of the 'SqlSubClientId' property.
    */ 
    public Integer getSqlSubClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlSubClientId();
        }
        else{
            return sqlSubClientId;
        }
    }

   /**
    *Gets the value of the 'SqlSubClientId' property.
    */      
    public int getSqlSubClientId()
    {
        if(sqlSubClientId == null)
        {
            sqlSubClientId = 0;
        }
        return sqlSubClientId;
    }

   /**
    *Sets the value of the 'SqlSubClientId' property.
    */   
    public void setSqlSubClientId(int sqlSubClientId)
    {
        Integer _oldSqlSubClientId = this.sqlSubClientId;
        this.sqlSubClientId = sqlSubClientId;
        firePropertyChange(Fields.SQL_SUB_CLIENT_ID, _oldSqlSubClientId, this.sqlSubClientId); 
    }

   /**
    *Gets the names of the fields declared in the SPCREATERECOVERYPOINTRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SQL_CLIENT_ID);
        allFields.add(Fields.INSTANCE_ID);
        allFields.add(Fields.SQL_BACKUP_JOB_ID);
        allFields.add(Fields.FROM_TIME);
        allFields.add(Fields.TO_TIME);
        allFields.add(Fields.SQL_SUB_CLIENT_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SPCREATERECOVERYPOINTRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SqlClientId);
        fDefList.add(FieldDefs.InstanceId);
        fDefList.add(FieldDefs.SqlBackupJobId);
        fDefList.add(FieldDefs.FromTime);
        fDefList.add(FieldDefs.ToTime);
        fDefList.add(FieldDefs.SqlSubClientId);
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
                if (id == 371252)
                    return FieldDefs.SqlClientId;
                if (id == 3547112)
                    return FieldDefs.ToTime;
                if (id == 6711912)
                    return FieldDefs.SqlBackupJobId;
            case 4:
                if (id == 5371384)
                    return FieldDefs.SqlSubClientId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13629847)
                    return FieldDefs.FromTime;
            case 8:
                if (id == 12831888)
                    return FieldDefs.InstanceId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6379555;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 371252)
                        return this.sqlClientId;
                if (id == 3547112)
                        return this.toTime;
                if (id == 6711912)
                        return this.sqlBackupJobId;
            case 4:
                if (id == 5371384)
                        return this.sqlSubClientId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13629847)
                        return this.fromTime;
            case 8:
                if (id == 12831888)
                        return this.instanceId;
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
                if (id == 371252)
                {
                    this.sqlClientId = (Integer)value;
                    return;
                }
                if (id == 3547112)
                {
                    this.toTime = (Integer)value;
                    return;
                }
                if (id == 6711912)
                {
                    this.sqlBackupJobId = (Long)value;
                    return;
                }
            case 4:
                if (id == 5371384)
                {
                    this.sqlSubClientId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13629847)
                {
                    this.fromTime = (Integer)value;
                    return;
                }
            case 8:
                if (id == 12831888)
                {
                    this.instanceId = (String)value;
                    return;
                }
        }
    }
}
