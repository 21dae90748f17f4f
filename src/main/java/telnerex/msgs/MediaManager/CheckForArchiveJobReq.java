package telnerex.msgs.MediaManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CheckForArchiveJobReq Java Class definition</p>
*/

@Id(1916354)
@TagId(10)
public class CheckForArchiveJobReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENTITY_LIST = "entityList";
        String JOB_ENTITY_LIST = "jobEntityList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EntityList = new BinaryFieldDef(Fields.ENTITY_LIST, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 9920289, false, false);
        BinaryFieldDef JobEntityList = new BinaryFieldDef(Fields.JOB_ENTITY_LIST, "", "", 177211872, "JobEntity", 0, 0, 0, true, false, false, true, 0, 4001470, false, false);
    }

    protected List<GenericEntity>  entityList = null;
    protected List<JobEntity>  jobEntityList = null;

    public CheckForArchiveJobReq()
    {
    }

   /**
    *Gets the value of the 'EntityList' property.
    */ 
    public List<GenericEntity> getEntityList(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntityList();
        }
        else{
            return entityList;
        }
    }

   /**
    *Gets the value of the 'EntityList' property.
    */      
    public List<GenericEntity> getEntityList()
    {
        if(entityList == null)
        {
            entityList = new ArrayList<GenericEntity>();
        }
        return entityList;
    }

   /**
    *Sets the value of the 'EntityList' property.
    */   
    public void setEntityList(List<GenericEntity> entityList)
    {
        List<GenericEntity> _oldEntityList = this.entityList;
        this.entityList = entityList;
        firePropertyChange(Fields.ENTITY_LIST, _oldEntityList, this.entityList); 
    }

   /**
    *Gets the value of the 'JobEntityList' property.
    */ 
    public List<JobEntity> getJobEntityList(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobEntityList();
        }
        else{
            return jobEntityList;
        }
    }

   /**
    *Gets the value of the 'JobEntityList' property.
    */      
    public List<JobEntity> getJobEntityList()
    {
        if(jobEntityList == null)
        {
            jobEntityList = new ArrayList<JobEntity>();
        }
        return jobEntityList;
    }

   /**
    *Sets the value of the 'JobEntityList' property.
    */   
    public void setJobEntityList(List<JobEntity> jobEntityList)
    {
        List<JobEntity> _oldJobEntityList = this.jobEntityList;
        this.jobEntityList = jobEntityList;
        firePropertyChange(Fields.JOB_ENTITY_LIST, _oldJobEntityList, this.jobEntityList); 
    }

   /**
    *Gets the names of the fields declared in the CHECKFORARCHIVEJOBREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENTITY_LIST);
        allFields.add(Fields.JOB_ENTITY_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CHECKFORARCHIVEJOBREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EntityList);
        fDefList.add(FieldDefs.JobEntityList);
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
                if (id == 4001470)
                    return FieldDefs.JobEntityList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 9920289)
                    return FieldDefs.EntityList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1916354;
    }

    public int getTagIdValue() 
    {
        return 10;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 4001470)
                        return this.jobEntityList;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 9920289)
                        return this.entityList;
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
                if (id == 4001470)
                {
                    this.jobEntityList = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 9920289)
                {
                    this.entityList = (List)value;
                    return;
                }
        }
    }
}
