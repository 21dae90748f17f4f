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
* <p>Description: AdminJobStatusInfo Java Class definition</p>
*/

@Id(13897838)
@TagId(19)
public class AdminJobStatusInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INDEX_SERVER_INFO = "indexServerInfo";
        String WORKFLOW_JOB_INFO = "workflowJobInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IndexServerInfo = new BinaryFieldDef(Fields.INDEX_SERVER_INFO, "", "", 323882211, "IndexServerInfo", 0, 0, 0, false, false, false, true, 0, 12276995, false, false);
        BinaryFieldDef WorkflowJobInfo = new BinaryFieldDef(Fields.WORKFLOW_JOB_INFO, "", "", 323379500, "WorkflowJobInfo", 0, 0, 0, false, false, false, true, 0, 11774284, false, false);
    }
    protected IndexServerInfo  indexServerInfo = null;
    protected WorkflowJobInfo  workflowJobInfo = null;


    public AdminJobStatusInfo()
    {
    }

   /**
    *Gets the value of the 'IndexServerInfo' property.
    */ 
    public IndexServerInfo getIndexServerInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexServerInfo();
        }
        else{
            return indexServerInfo;
        }
    }

   /**
    *Gets the value of the 'IndexServerInfo' property.
    */      
    public IndexServerInfo getIndexServerInfo()
    {
        if(indexServerInfo == null)
        {
            indexServerInfo = new IndexServerInfo();
        }
        return indexServerInfo;
    }

   /**
    *Sets the value of the 'IndexServerInfo' property.
    */   
    public void setIndexServerInfo(IndexServerInfo indexServerInfo)
    {
        IndexServerInfo _oldIndexServerInfo = this.indexServerInfo;
        this.indexServerInfo = indexServerInfo;
        firePropertyChange(Fields.INDEX_SERVER_INFO, _oldIndexServerInfo, this.indexServerInfo); 
    }

   /**
    *Gets the value of the 'WorkflowJobInfo' property.
    */ 
    public WorkflowJobInfo getWorkflowJobInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getWorkflowJobInfo();
        }
        else{
            return workflowJobInfo;
        }
    }

   /**
    *Gets the value of the 'WorkflowJobInfo' property.
    */      
    public WorkflowJobInfo getWorkflowJobInfo()
    {
        if(workflowJobInfo == null)
        {
            workflowJobInfo = new WorkflowJobInfo();
        }
        return workflowJobInfo;
    }

   /**
    *Sets the value of the 'WorkflowJobInfo' property.
    */   
    public void setWorkflowJobInfo(WorkflowJobInfo workflowJobInfo)
    {
        WorkflowJobInfo _oldWorkflowJobInfo = this.workflowJobInfo;
        this.workflowJobInfo = workflowJobInfo;
        firePropertyChange(Fields.WORKFLOW_JOB_INFO, _oldWorkflowJobInfo, this.workflowJobInfo); 
    }

   /**
    *Gets the names of the fields declared in the ADMINJOBSTATUSINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INDEX_SERVER_INFO);
        allFields.add(Fields.WORKFLOW_JOB_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ADMINJOBSTATUSINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IndexServerInfo);
        fDefList.add(FieldDefs.WorkflowJobInfo);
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
            case 4:
                if (id == 11774284)
                    return FieldDefs.WorkflowJobInfo;
            case 5:
                if (id == 12276995)
                    return FieldDefs.IndexServerInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13897838;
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
            case 4:
                if (id == 11774284)
                        return this.workflowJobInfo;
            case 5:
                if (id == 12276995)
                        return this.indexServerInfo;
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
            case 4:
                if (id == 11774284)
                {
                    this.workflowJobInfo = (WorkflowJobInfo)value;
                    return;
                }
            case 5:
                if (id == 12276995)
                {
                    this.indexServerInfo = (IndexServerInfo)value;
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
