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
* <p>Description: GetJobErrorDecisionResp Java Class definition</p>
*/

@Id(6395405)
@TagId(30)
public class GetJobErrorDecisionResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String JOB_ERROR_RULE_LIST = "jobErrorRuleList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef JobErrorRuleList = new BinaryFieldDef(Fields.JOB_ERROR_RULE_LIST, "", "", 505552709, "JobErrorRuleList", 0, 0, 0, false, false, false, true, 0, 6150949, false, false);
    }

    protected JobErrorRuleList  jobErrorRuleList = null;

    public GetJobErrorDecisionResp()
    {
    }

   /**
    *Gets the value of the 'JobErrorRuleList' property.
    */ 
    public JobErrorRuleList getJobErrorRuleList(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobErrorRuleList();
        }
        else{
            return jobErrorRuleList;
        }
    }

   /**
    *Gets the value of the 'JobErrorRuleList' property.
    */      
    public JobErrorRuleList getJobErrorRuleList()
    {
        if(jobErrorRuleList == null)
        {
            jobErrorRuleList = new JobErrorRuleList();
        }
        return jobErrorRuleList;
    }

   /**
    *Sets the value of the 'JobErrorRuleList' property.
    */   
    public void setJobErrorRuleList(JobErrorRuleList jobErrorRuleList)
    {
        JobErrorRuleList _oldJobErrorRuleList = this.jobErrorRuleList;
        this.jobErrorRuleList = jobErrorRuleList;
        firePropertyChange(Fields.JOB_ERROR_RULE_LIST, _oldJobErrorRuleList, this.jobErrorRuleList); 
    }

   /**
    *Gets the names of the fields declared in the GETJOBERRORDECISIONRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JOB_ERROR_RULE_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETJOBERRORDECISIONRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.JobErrorRuleList);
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
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 6150949)
                    return FieldDefs.JobErrorRuleList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6395405;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 6150949)
                        return this.jobErrorRuleList;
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
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 6150949)
                {
                    this.jobErrorRuleList = (JobErrorRuleList)value;
                    return;
                }
        }
    }
}
