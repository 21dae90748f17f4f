package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: JobFilter Java Class definition</p>
*/

@Id(16445813)
@TagId(19)
public class JobFilter extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String JOB_ID = "jobId";
        String JOB_TYPE_LIST = "jobTypeList";
        String COMPLETED_JOB_LOOKUP_TIME = "completedJobLookupTime";
        String CLIENT = "client";
        String ENTITY = "entity";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, true, false, false, false, 0, 633272, false, false);
        BinaryFieldDef JobTypeList = new BinaryFieldDef(Fields.JOB_TYPE_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4422101, false, false);
        BinaryFieldDef CompletedJobLookupTime = new BinaryFieldDef(Fields.COMPLETED_JOB_LOOKUP_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1826425, false, false);
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 1242059, false, false);
        BinaryFieldDef Entity = new BinaryFieldDef(Fields.ENTITY, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 10347491, false, false);
    }

    protected List<Integer>  jobId = null;
    protected String  jobTypeList = null;
    protected Integer  completedJobLookupTime = null;
    protected ClientEntity  client = null;
    protected GenericEntity  entity = null;

    public JobFilter()
    {
    }

   /**
    *Gets the value of the 'JobId' property.
    */ 
    public List<Integer> getJobId(boolean checkNull)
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
    public List<Integer> getJobId()
    {
        if(jobId == null)
        {
            jobId = new ArrayList<Integer>();
        }
        return jobId;
    }

   /**
    *Sets the value of the 'JobId' property.
    */   
    public void setJobId(List<Integer> jobId)
    {
        List<Integer> _oldJobId = this.jobId;
        this.jobId = jobId;
        firePropertyChange(Fields.JOB_ID, _oldJobId, this.jobId); 
    }

   /**
    *Gets the value of the 'JobTypeList' property.
    */ 
    public String getJobTypeList(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobTypeList();
        }
        else{
            return jobTypeList;
        }
    }

   /**
    *Gets the value of the 'JobTypeList' property.
    */      
    public String getJobTypeList()
    {
        if(jobTypeList == null)
        {
            jobTypeList = "";
        }
        return jobTypeList;
    }

   /**
    *Sets the value of the 'JobTypeList' property.
    */   
    public void setJobTypeList(String jobTypeList)
    {
        String _oldJobTypeList = this.jobTypeList;
        this.jobTypeList = jobTypeList;
        firePropertyChange(Fields.JOB_TYPE_LIST, _oldJobTypeList, this.jobTypeList); 
    }

   /**
    *Gets the value of the 'CompletedJobLookupTime' property.
    */ 
    public Integer getCompletedJobLookupTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getCompletedJobLookupTime();
        }
        else{
            return completedJobLookupTime;
        }
    }

   /**
    *Gets the value of the 'CompletedJobLookupTime' property.
    */      
    public int getCompletedJobLookupTime()
    {
        if(completedJobLookupTime == null)
        {
            completedJobLookupTime = 0;
        }
        return completedJobLookupTime;
    }

   /**
    *Sets the value of the 'CompletedJobLookupTime' property.
    */   
    public void setCompletedJobLookupTime(int completedJobLookupTime)
    {
        Integer _oldCompletedJobLookupTime = this.completedJobLookupTime;
        this.completedJobLookupTime = completedJobLookupTime;
        firePropertyChange(Fields.COMPLETED_JOB_LOOKUP_TIME, _oldCompletedJobLookupTime, this.completedJobLookupTime); 
    }

   /**
    *Gets the value of the 'Client' property.
    */ 
    public ClientEntity getClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getClient();
        }
        else{
            return client;
        }
    }

   /**
    *Gets the value of the 'Client' property.
    */      
    public ClientEntity getClient()
    {
        if(client == null)
        {
            client = new ClientEntity();
        }
        return client;
    }

   /**
    *Sets the value of the 'Client' property.
    */   
    public void setClient(ClientEntity client)
    {
        ClientEntity _oldClient = this.client;
        this.client = client;
        firePropertyChange(Fields.CLIENT, _oldClient, this.client); 
    }

   /**
    *Gets the value of the 'Entity' property.
    */ 
    public GenericEntity getEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntity();
        }
        else{
            return entity;
        }
    }

   /**
    *Gets the value of the 'Entity' property.
    */      
    public GenericEntity getEntity()
    {
        if(entity == null)
        {
            entity = new GenericEntity();
        }
        return entity;
    }

   /**
    *Sets the value of the 'Entity' property.
    */   
    public void setEntity(GenericEntity entity)
    {
        GenericEntity _oldEntity = this.entity;
        this.entity = entity;
        firePropertyChange(Fields.ENTITY, _oldEntity, this.entity); 
    }

   /**
    *Gets the names of the fields declared in the JOBFILTER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JOB_ID);
        allFields.add(Fields.JOB_TYPE_LIST);
        allFields.add(Fields.COMPLETED_JOB_LOOKUP_TIME);
        allFields.add(Fields.CLIENT);
        allFields.add(Fields.ENTITY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the JOBFILTER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.JobTypeList);
        fDefList.add(FieldDefs.CompletedJobLookupTime);
        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.Entity);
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
                if (id == 4422101)
                    return FieldDefs.JobTypeList;
                if (id == 10347491)
                    return FieldDefs.Entity;
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
            case 5:
                if (id == 1826425)
                    return FieldDefs.CompletedJobLookupTime;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1242059)
                    return FieldDefs.Client;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16445813;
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
            case 1:
                if (id == 4422101)
                        return this.jobTypeList;
                if (id == 10347491)
                        return this.entity;
            case 2:
                if (id == 633272)
                        return this.jobId;
            case 5:
                if (id == 1826425)
                        return this.completedJobLookupTime;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1242059)
                        return this.client;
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
                if (id == 4422101)
                {
                    this.jobTypeList = (String)value;
                    return;
                }
                if (id == 10347491)
                {
                    this.entity = (GenericEntity)value;
                    return;
                }
            case 2:
                if (id == 633272)
                {
                    this.jobId = (List)value;
                    return;
                }
            case 5:
                if (id == 1826425)
                {
                    this.completedJobLookupTime = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1242059)
                {
                    this.client = (ClientEntity)value;
                    return;
                }
        }
    }
}
