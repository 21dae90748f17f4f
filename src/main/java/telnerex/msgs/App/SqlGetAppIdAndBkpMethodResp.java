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
* <p>Description: SqlGetAppIdAndBkpMethodResp Java Class definition</p>
*/

@Id(1392053)
@TagId(30)
public class SqlGetAppIdAndBkpMethodResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUBCLIENT_ID = "subclientId";
        String BACKUP_METHOD = "backupMethod";
        String JOB_ID = "jobId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SubclientId = new BinaryFieldDef(Fields.SUBCLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10794118, false, false);
        BinaryFieldDef BackupMethod = new BinaryFieldDef(Fields.BACKUP_METHOD, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7887171, false, false);
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 633272, false, false);
    }

    protected Integer  subclientId = null;
    protected Integer  backupMethod = null;
    protected Long  jobId = null;

    public SqlGetAppIdAndBkpMethodResp()
    {
    }

   /**
    *Gets the value of the 'SubclientId' property.
    */ 
    public Integer getSubclientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientId();
        }
        else{
            return subclientId;
        }
    }

   /**
    *Gets the value of the 'SubclientId' property.
    */      
    public int getSubclientId()
    {
        if(subclientId == null)
        {
            subclientId = 0;
        }
        return subclientId;
    }

   /**
    *Sets the value of the 'SubclientId' property.
    */   
    public void setSubclientId(int subclientId)
    {
        Integer _oldSubclientId = this.subclientId;
        this.subclientId = subclientId;
        firePropertyChange(Fields.SUBCLIENT_ID, _oldSubclientId, this.subclientId); 
    }

   /**
    *Gets the value of the 'BackupMethod' property.
    */ 
    public Integer getBackupMethod(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupMethod();
        }
        else{
            return backupMethod;
        }
    }

   /**
    *Gets the value of the 'BackupMethod' property.
    */      
    public int getBackupMethod()
    {
        if(backupMethod == null)
        {
            backupMethod = 0;
        }
        return backupMethod;
    }

   /**
    *Sets the value of the 'BackupMethod' property.
    */   
    public void setBackupMethod(int backupMethod)
    {
        Integer _oldBackupMethod = this.backupMethod;
        this.backupMethod = backupMethod;
        firePropertyChange(Fields.BACKUP_METHOD, _oldBackupMethod, this.backupMethod); 
    }

   /**
    *Gets the value of the 'JobId' property.
    */ 
    public Long getJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobId();
        }
        else{
            return jobId;
        }
    }

   /**
    *Gets the value of the 'JobId' property.
    */      
    public long getJobId()
    {
        if(jobId == null)
        {
            jobId = 0L;
        }
        return jobId;
    }

   /**
    *Sets the value of the 'JobId' property.
    */   
    public void setJobId(long jobId)
    {
        Long _oldJobId = this.jobId;
        this.jobId = jobId;
        firePropertyChange(Fields.JOB_ID, _oldJobId, this.jobId); 
    }

   /**
    *Gets the names of the fields declared in the SQLGETAPPIDANDBKPMETHODRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUBCLIENT_ID);
        allFields.add(Fields.BACKUP_METHOD);
        allFields.add(Fields.JOB_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SQLGETAPPIDANDBKPMETHODRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SubclientId);
        fDefList.add(FieldDefs.BackupMethod);
        fDefList.add(FieldDefs.JobId);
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
                if (id == 7887171)
                    return FieldDefs.BackupMethod;
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 10794118)
                    return FieldDefs.SubclientId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1392053;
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
            case 1:
                if (id == 7887171)
                        return this.backupMethod;
            case 2:
                if (id == 633272)
                        return this.jobId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 10794118)
                        return this.subclientId;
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
                if (id == 7887171)
                {
                    this.backupMethod = (Integer)value;
                    return;
                }
            case 2:
                if (id == 633272)
                {
                    this.jobId = (Long)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 10794118)
                {
                    this.subclientId = (Integer)value;
                    return;
                }
        }
    }
}
