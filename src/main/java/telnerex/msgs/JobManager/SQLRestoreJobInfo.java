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
* <p>Description: SQLRestoreJobInfo Java Class definition</p>
*/

@Id(3095787)
@TagId(19)
public class SQLRestoreJobInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String JOB_ID = "jobId";
        String COMMCELL_ID = "commcellId";
        String DB = "db";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 633272, false, false);
        BinaryFieldDef CommcellId = new BinaryFieldDef(Fields.COMMCELL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11270185, false, false);
        BinaryFieldDef Db = new BinaryFieldDef(Fields.DB, "", "", 319017251, "SQLRestoreStatusTab", 0, 0, 0, true, false, false, true, 0, 3198, false, false);
    }

    protected Long  jobId = null;
    protected Integer  commcellId = null;
    protected List<SQLRestoreStatusTab>  db = null;

    public SQLRestoreJobInfo()
    {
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
    *Gets the value of the 'CommcellId' property.
    */ 
    public Integer getCommcellId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommcellId();
        }
        else{
            return commcellId;
        }
    }

   /**
    *Gets the value of the 'CommcellId' property.
    */      
    public int getCommcellId()
    {
        if(commcellId == null)
        {
            commcellId = 0;
        }
        return commcellId;
    }

   /**
    *Sets the value of the 'CommcellId' property.
    */   
    public void setCommcellId(int commcellId)
    {
        Integer _oldCommcellId = this.commcellId;
        this.commcellId = commcellId;
        firePropertyChange(Fields.COMMCELL_ID, _oldCommcellId, this.commcellId); 
    }

   /**
    *Gets the value of the 'Db' property.
    */ 
    public List<SQLRestoreStatusTab> getDb(boolean checkNull)
    {
        if(checkNull)
        {
            return getDb();
        }
        else{
            return db;
        }
    }

   /**
    *Gets the value of the 'Db' property.
    */      
    public List<SQLRestoreStatusTab> getDb()
    {
        if(db == null)
        {
            db = new ArrayList<SQLRestoreStatusTab>();
        }
        return db;
    }

   /**
    *Sets the value of the 'Db' property.
    */   
    public void setDb(List<SQLRestoreStatusTab> db)
    {
        List<SQLRestoreStatusTab> _oldDb = this.db;
        this.db = db;
        firePropertyChange(Fields.DB, _oldDb, this.db); 
    }

   /**
    *Gets the names of the fields declared in the SQLRESTOREJOBINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JOB_ID);
        allFields.add(Fields.COMMCELL_ID);
        allFields.add(Fields.DB);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SQLRESTOREJOBINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.CommcellId);
        fDefList.add(FieldDefs.Db);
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
                if (id == 633272)
                    return FieldDefs.JobId;
            case 5:
                if (id == 11270185)
                    return FieldDefs.CommcellId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3198)
                    return FieldDefs.Db;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3095787;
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
            case 2:
                if (id == 633272)
                        return this.jobId;
            case 5:
                if (id == 11270185)
                        return this.commcellId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3198)
                        return this.db;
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
                if (id == 633272)
                {
                    this.jobId = (Long)value;
                    return;
                }
            case 5:
                if (id == 11270185)
                {
                    this.commcellId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3198)
                {
                    this.db = (List)value;
                    return;
                }
        }
    }
}
