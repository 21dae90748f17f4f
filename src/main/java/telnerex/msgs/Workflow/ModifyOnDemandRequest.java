package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.UserEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ModifyOnDemandRequest Java Class definition</p>
*/

@Id(3223019)
@TagId(56)
public class ModifyOnDemandRequest extends WorkflowRequest implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String JOB_ID = "jobId";
        String DEFINITION = "definition";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 633272, false, false);
        BinaryFieldDef Definition = new BinaryFieldDef(Fields.DEFINITION, "", "", 943407762, "WorkflowDefinition", 0, 0, 0, false, false, false, true, 0, 8992083, false, false);
        BinaryFieldDef SubmittedBy = new BinaryFieldDef("submittedBy", "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 5381810, true, false);
    }

    protected String  jobId = null;
    protected WorkflowDefinition  definition = null;

    public ModifyOnDemandRequest()
    {
    }

   /**
    *Gets the value of the 'JobId' property.
    */ 
    public String getJobId(boolean checkNull)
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
    public String getJobId()
    {
        if(jobId == null)
        {
            jobId = "";
        }
        return jobId;
    }

   /**
    *Sets the value of the 'JobId' property.
    */   
    public void setJobId(String jobId)
    {
        String _oldJobId = this.jobId;
        this.jobId = jobId;
        firePropertyChange(Fields.JOB_ID, _oldJobId, this.jobId); 
    }

   /**
    *Gets the value of the 'Definition' property.
    */ 
    public WorkflowDefinition getDefinition(boolean checkNull)
    {
        if(checkNull)
        {
            return getDefinition();
        }
        else{
            return definition;
        }
    }

   /**
    *Gets the value of the 'Definition' property.
    */      
    public WorkflowDefinition getDefinition()
    {
        if(definition == null)
        {
            definition = new WorkflowDefinition();
        }
        return definition;
    }

   /**
    *Sets the value of the 'Definition' property.
    */   
    public void setDefinition(WorkflowDefinition definition)
    {
        WorkflowDefinition _oldDefinition = this.definition;
        this.definition = definition;
        firePropertyChange(Fields.DEFINITION, _oldDefinition, this.definition); 
    }

   /**
    *Gets the names of the fields declared in the MODIFYONDEMANDREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JOB_ID);
        allFields.add(Fields.DEFINITION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MODIFYONDEMANDREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.Definition);
        fDefList.add(FieldDefs.SubmittedBy);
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
                if (id == 5381810)
                    return FieldDefs.SubmittedBy;
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
            case 3:
                if (id == 8992083)
                    return FieldDefs.Definition;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3223019;
    }

    public int getTagIdValue() 
    {
        return 56;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 5381810)
                        return this.submittedBy;
            case 2:
                if (id == 633272)
                        return this.jobId;
            case 3:
                if (id == 8992083)
                        return this.definition;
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
                if (id == 5381810)
                {
                    this.submittedBy = (UserEntity)value;
                    return;
                }
            case 2:
                if (id == 633272)
                {
                    this.jobId = (String)value;
                    return;
                }
            case 3:
                if (id == 8992083)
                {
                    this.definition = (WorkflowDefinition)value;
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
