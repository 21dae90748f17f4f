package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.SubtaskEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: OperationEntity Java Class definition</p>
*/

@Id(1995786)
@TagId(12)
public class OperationEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String JOB_ID = "jobId";
        String ASSOCIATIONS = "associations";
        String SUB_TASK_ENTITY = "subTaskEntity";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 633272, false, false);
        BinaryFieldDef Associations = new BinaryFieldDef(Fields.ASSOCIATIONS, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 5420050, false, false);
        BinaryFieldDef SubTaskEntity = new BinaryFieldDef(Fields.SUB_TASK_ENTITY, "", "", 315763688, "SubtaskEntity", 0, 0, 0, false, false, false, true, 0, 317480, false, false);
    }

    protected Long  jobId = null;
    protected List<GenericEntity>  associations = null;
    protected SubtaskEntity  subTaskEntity = null;

    public OperationEntity()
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
    *Gets the value of the 'Associations' property.
    */ 
    public List<GenericEntity> getAssociations(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociations();
        }
        else{
            return associations;
        }
    }

   /**
    *Gets the value of the 'Associations' property.
    */      
    public List<GenericEntity> getAssociations()
    {
        if(associations == null)
        {
            associations = new ArrayList<GenericEntity>();
        }
        return associations;
    }

   /**
    *Sets the value of the 'Associations' property.
    */   
    public void setAssociations(List<GenericEntity> associations)
    {
        List<GenericEntity> _oldAssociations = this.associations;
        this.associations = associations;
        firePropertyChange(Fields.ASSOCIATIONS, _oldAssociations, this.associations); 
    }

   /**
    *Gets the value of the 'SubTaskEntity' property.
    */ 
    public SubtaskEntity getSubTaskEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubTaskEntity();
        }
        else{
            return subTaskEntity;
        }
    }

   /**
    *Gets the value of the 'SubTaskEntity' property.
    */      
    public SubtaskEntity getSubTaskEntity()
    {
        if(subTaskEntity == null)
        {
            subTaskEntity = new SubtaskEntity();
        }
        return subTaskEntity;
    }

   /**
    *Sets the value of the 'SubTaskEntity' property.
    */   
    public void setSubTaskEntity(SubtaskEntity subTaskEntity)
    {
        SubtaskEntity _oldSubTaskEntity = this.subTaskEntity;
        this.subTaskEntity = subTaskEntity;
        firePropertyChange(Fields.SUB_TASK_ENTITY, _oldSubTaskEntity, this.subTaskEntity); 
    }

   /**
    *Gets the names of the fields declared in the OPERATIONENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JOB_ID);
        allFields.add(Fields.ASSOCIATIONS);
        allFields.add(Fields.SUB_TASK_ENTITY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the OPERATIONENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.Associations);
        fDefList.add(FieldDefs.SubTaskEntity);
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
                if (id == 317480)
                    return FieldDefs.SubTaskEntity;
                if (id == 5420050)
                    return FieldDefs.Associations;
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1995786;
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
                if (id == 317480)
                        return this.subTaskEntity;
                if (id == 5420050)
                        return this.associations;
            case 2:
                if (id == 633272)
                        return this.jobId;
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
                if (id == 317480)
                {
                    this.subTaskEntity = (SubtaskEntity)value;
                    return;
                }
                if (id == 5420050)
                {
                    this.associations = (List)value;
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
        }
    }
}
