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
* <p>Description: BkpJobInfo Java Class definition</p>
*/

@Id(9180900)
@TagId(19)
public class BkpJobInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SAP_ORACLE_JOB = "sapOracleJob";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SapOracleJob = new BinaryFieldDef(Fields.SAP_ORACLE_JOB, "", "", 320029629, "SapOracleJob", 0, 0, 0, false, false, false, true, 0, 4714397, false, false);
    }

    protected SapOracleJob  sapOracleJob = null;

    public BkpJobInfo()
    {
    }

   /**
    *Gets the value of the 'SapOracleJob' property.
    */ 
    public SapOracleJob getSapOracleJob(boolean checkNull)
    {
        if(checkNull)
        {
            return getSapOracleJob();
        }
        else{
            return sapOracleJob;
        }
    }

   /**
    *Gets the value of the 'SapOracleJob' property.
    */      
    public SapOracleJob getSapOracleJob()
    {
        if(sapOracleJob == null)
        {
            sapOracleJob = new SapOracleJob();
        }
        return sapOracleJob;
    }

   /**
    *Sets the value of the 'SapOracleJob' property.
    */   
    public void setSapOracleJob(SapOracleJob sapOracleJob)
    {
SapOracleJob _oldSapOracleJob = this.sapOracleJob;
        this.sapOracleJob = sapOracleJob;
        firePropertyChange(Fields.SAP_ORACLE_JOB, _oldSapOracleJob, this.sapOracleJob); 
    }

   /**
    *Gets the names of the fields declared in the BKPJOBINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SAP_ORACLE_JOB);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BKPJOBINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SapOracleJob);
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
            case 7:
                if (id == 4714397)
                    return FieldDefs.SapOracleJob;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9180900;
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
            case 7:
                if (id == 4714397)
                        return this.sapOracleJob;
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
            case 7:
                if (id == 4714397)
                {
                    this.sapOracleJob = (SapOracleJob)value;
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
