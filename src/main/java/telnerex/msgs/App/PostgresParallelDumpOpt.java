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
* <p>Description: PostgresParallelDumpOpt Java Class definition</p>
*/

@Id(5400383)
@TagId(30)
public class PostgresParallelDumpOpt extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENABLE_PARALLEL_DUMP = "enableParallelDump";
        String JOBS = "jobs";
        String STAGING_PATH = "stagingPath";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EnableParallelDump = new BinaryFieldDef(Fields.ENABLE_PARALLEL_DUMP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7065022, false, false);
        BinaryFieldDef Jobs = new BinaryFieldDef(Fields.JOBS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3267670, false, false);
        BinaryFieldDef StagingPath = new BinaryFieldDef(Fields.STAGING_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8346368, false, false);
    }

    protected Boolean  enableParallelDump = null;
    protected Integer  jobs = null;
    protected String  stagingPath = null;

    public PostgresParallelDumpOpt()
    {
    }

   /**
    *Gets the value of the 'EnableParallelDump' property.
    */ 
    public Boolean getEnableParallelDump(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableParallelDump();
        }
        else{
            return enableParallelDump;
        }
    }

   /**
    *Gets the value of the 'EnableParallelDump' property.
    */      
    public boolean getEnableParallelDump()
    {
        if(enableParallelDump == null)
        {
            enableParallelDump = false;
        }
        return enableParallelDump;
    }

   /**
    *Sets the value of the 'EnableParallelDump' property.
    */   
    public void setEnableParallelDump(boolean enableParallelDump)
    {
        Boolean _oldEnableParallelDump = this.enableParallelDump;
        this.enableParallelDump = enableParallelDump;
        firePropertyChange(Fields.ENABLE_PARALLEL_DUMP, _oldEnableParallelDump, this.enableParallelDump); 
    }

   /**
    *Gets the value of the 'Jobs' property.
    */ 
    public Integer getJobs(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobs();
        }
        else{
            return jobs;
        }
    }

   /**
    *Gets the value of the 'Jobs' property.
    */      
    public int getJobs()
    {
        if(jobs == null)
        {
            jobs = 0;
        }
        return jobs;
    }

   /**
    *Sets the value of the 'Jobs' property.
    */   
    public void setJobs(int jobs)
    {
        Integer _oldJobs = this.jobs;
        this.jobs = jobs;
        firePropertyChange(Fields.JOBS, _oldJobs, this.jobs); 
    }

   /**
    *Gets the value of the 'StagingPath' property.
    */ 
    public String getStagingPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getStagingPath();
        }
        else{
            return stagingPath;
        }
    }

   /**
    *Gets the value of the 'StagingPath' property.
    */      
    public String getStagingPath()
    {
        if(stagingPath == null)
        {
            stagingPath = "";
        }
        return stagingPath;
    }

   /**
    *Sets the value of the 'StagingPath' property.
    */   
    public void setStagingPath(String stagingPath)
    {
        String _oldStagingPath = this.stagingPath;
        this.stagingPath = stagingPath;
        firePropertyChange(Fields.STAGING_PATH, _oldStagingPath, this.stagingPath); 
    }

   /**
    *Gets the names of the fields declared in the POSTGRESPARALLELDUMPOPT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENABLE_PARALLEL_DUMP);
        allFields.add(Fields.JOBS);
        allFields.add(Fields.STAGING_PATH);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the POSTGRESPARALLELDUMPOPT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EnableParallelDump);
        fDefList.add(FieldDefs.Jobs);
        fDefList.add(FieldDefs.StagingPath);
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
                if (id == 3267670)
                    return FieldDefs.Jobs;
            case 2:
                if (id == 7065022)
                    return FieldDefs.EnableParallelDump;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 8346368)
                    return FieldDefs.StagingPath;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5400383;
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
                if (id == 3267670)
                        return this.jobs;
            case 2:
                if (id == 7065022)
                        return this.enableParallelDump;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 8346368)
                        return this.stagingPath;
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
                if (id == 3267670)
                {
                    this.jobs = (Integer)value;
                    return;
                }
            case 2:
                if (id == 7065022)
                {
                    this.enableParallelDump = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 8346368)
                {
                    this.stagingPath = (String)value;
                    return;
                }
        }
    }
}
