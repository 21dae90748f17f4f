package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.WorkflowEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: WorkflowDeployments Java Class definition</p>
*/

@Id(4995311)
@TagId(56)
public class WorkflowDeployments extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String WORKFLOW = "workflow";
        String LATEST_VERSION = "latestVersion";
        String FLAGS = "flags";
        String INTERACTIVE = "interactive";
        String DEPLOYMENTS = "deployments";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Workflow = new BinaryFieldDef(Fields.WORKFLOW, "", "", 313419938, "WorkflowEntity", 0, 0, 0, false, false, false, true, 0, 1824703, false, false);
        BinaryFieldDef LatestVersion = new BinaryFieldDef(Fields.LATEST_VERSION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2420561, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13627015, false, false);
        BinaryFieldDef Interactive = new BinaryFieldDef(Fields.INTERACTIVE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15388386, false, false);
        BinaryFieldDef Deployments = new BinaryFieldDef(Fields.DEPLOYMENTS, "", "", 944556036, "WorkflowDeployment", 0, 0, 0, true, false, false, true, 0, 12361294, false, false);
    }

    protected WorkflowEntity  workflow = null;
    protected Integer  latestVersion = null;
    protected Integer  flags = null;
    protected Integer  interactive = null;
    protected List<WorkflowDeployment>  deployments = null;

    public WorkflowDeployments()
    {
    }

   /**
    *Gets the value of the 'Workflow' property.
    */ 
    public WorkflowEntity getWorkflow(boolean checkNull)
    {
        if(checkNull)
        {
            return getWorkflow();
        }
        else{
            return workflow;
        }
    }

   /**
    *Gets the value of the 'Workflow' property.
    */      
    public WorkflowEntity getWorkflow()
    {
        if(workflow == null)
        {
            workflow = new WorkflowEntity();
        }
        return workflow;
    }

   /**
    *Sets the value of the 'Workflow' property.
    */   
    public void setWorkflow(WorkflowEntity workflow)
    {
        WorkflowEntity _oldWorkflow = this.workflow;
        this.workflow = workflow;
        firePropertyChange(Fields.WORKFLOW, _oldWorkflow, this.workflow); 
    }

   /**
    *Gets the value of the 'LatestVersion' property.
    */ 
    public Integer getLatestVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getLatestVersion();
        }
        else{
            return latestVersion;
        }
    }

   /**
    *Gets the value of the 'LatestVersion' property.
    */      
    public int getLatestVersion()
    {
        if(latestVersion == null)
        {
            latestVersion = 0;
        }
        return latestVersion;
    }

   /**
    *Sets the value of the 'LatestVersion' property.
    */   
    public void setLatestVersion(int latestVersion)
    {
        Integer _oldLatestVersion = this.latestVersion;
        this.latestVersion = latestVersion;
        firePropertyChange(Fields.LATEST_VERSION, _oldLatestVersion, this.latestVersion); 
    }

   /**
    *Gets the value of the 'Flags' property.
    */ 
    public Integer getFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlags();
        }
        else{
            return flags;
        }
    }

   /**
    *Gets the value of the 'Flags' property.
    */      
    public int getFlags()
    {
        if(flags == null)
        {
            flags = 0;
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(int flags)
    {
        Integer _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
    }

   /**
    *Gets the value of the 'Interactive' property.
    */ 
    public Integer getInteractive(boolean checkNull)
    {
        if(checkNull)
        {
            return getInteractive();
        }
        else{
            return interactive;
        }
    }

   /**
    *Gets the value of the 'Interactive' property.
    */      
    public int getInteractive()
    {
        if(interactive == null)
        {
            interactive = 0;
        }
        return interactive;
    }

   /**
    *Sets the value of the 'Interactive' property.
    */   
    public void setInteractive(int interactive)
    {
        Integer _oldInteractive = this.interactive;
        this.interactive = interactive;
        firePropertyChange(Fields.INTERACTIVE, _oldInteractive, this.interactive); 
    }

   /**
    *Gets the value of the 'Deployments' property.
    */ 
    public List<WorkflowDeployment> getDeployments(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeployments();
        }
        else{
            return deployments;
        }
    }

   /**
    *Gets the value of the 'Deployments' property.
    */      
    public List<WorkflowDeployment> getDeployments()
    {
        if(deployments == null)
        {
            deployments = new ArrayList<WorkflowDeployment>();
        }
        return deployments;
    }

   /**
    *Sets the value of the 'Deployments' property.
    */   
    public void setDeployments(List<WorkflowDeployment> deployments)
    {
        List<WorkflowDeployment> _oldDeployments = this.deployments;
        this.deployments = deployments;
        firePropertyChange(Fields.DEPLOYMENTS, _oldDeployments, this.deployments); 
    }

   /**
    *Gets the names of the fields declared in the WORKFLOWDEPLOYMENTS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.WORKFLOW);
        allFields.add(Fields.LATEST_VERSION);
        allFields.add(Fields.FLAGS);
        allFields.add(Fields.INTERACTIVE);
        allFields.add(Fields.DEPLOYMENTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the WORKFLOWDEPLOYMENTS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Workflow);
        fDefList.add(FieldDefs.LatestVersion);
        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.Interactive);
        fDefList.add(FieldDefs.Deployments);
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
                if (id == 2420561)
                    return FieldDefs.LatestVersion;
            case 3:
                if (id == 1824703)
                    return FieldDefs.Workflow;
            case 4:
                if (id == 12361294)
                    return FieldDefs.Deployments;
            case 5:
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 6:
                if (id == 15388386)
                    return FieldDefs.Interactive;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4995311;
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
            case 1:
                if (id == 2420561)
                        return this.latestVersion;
            case 3:
                if (id == 1824703)
                        return this.workflow;
            case 4:
                if (id == 12361294)
                        return this.deployments;
            case 5:
                if (id == 13627015)
                        return this.flags;
            case 6:
                if (id == 15388386)
                        return this.interactive;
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
            case 1:
                if (id == 2420561)
                {
                    this.latestVersion = (Integer)value;
                    return;
                }
            case 3:
                if (id == 1824703)
                {
                    this.workflow = (WorkflowEntity)value;
                    return;
                }
            case 4:
                if (id == 12361294)
                {
                    this.deployments = (List)value;
                    return;
                }
            case 5:
                if (id == 13627015)
                {
                    this.flags = (Integer)value;
                    return;
                }
            case 6:
                if (id == 15388386)
                {
                    this.interactive = (Integer)value;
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
