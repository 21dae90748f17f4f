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
* <p>Description: WorkflowRequest Java Class definition</p>
*/

@Id(5178800)
@TagId(56)
public class WorkflowRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUBMITTED_BY = "submittedBy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SubmittedBy = new BinaryFieldDef(Fields.SUBMITTED_BY, "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 5381810, false, false);
    }

    protected UserEntity  submittedBy = null;

    public WorkflowRequest()
    {
    }

   /**
    *Gets the value of the 'SubmittedBy' property.
    */ 
    public UserEntity getSubmittedBy(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubmittedBy();
        }
        else{
            return submittedBy;
        }
    }

   /**
    *Gets the value of the 'SubmittedBy' property.
    */      
    public UserEntity getSubmittedBy()
    {
        if(submittedBy == null)
        {
            submittedBy = new UserEntity();
        }
        return submittedBy;
    }

   /**
    *Sets the value of the 'SubmittedBy' property.
    */   
    public void setSubmittedBy(UserEntity submittedBy)
    {
        UserEntity _oldSubmittedBy = this.submittedBy;
        this.submittedBy = submittedBy;
        firePropertyChange(Fields.SUBMITTED_BY, _oldSubmittedBy, this.submittedBy); 
    }

   /**
    *Gets the names of the fields declared in the WORKFLOWREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUBMITTED_BY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the WORKFLOWREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5178800;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
