package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: workflowAssociation Java Class definition</p>
*/

@Id(10792770)
@TagId(12)
public class workflowAssociation extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String WORKFLOW = "workflow";
        String WORKFLOW_TITLE = "workflowTitle";
        String WORKFLOW_JOB_OPTIONS = "workflowJobOptions";
        String CLIENT_ENTITY = "clientEntity";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Workflow = new BinaryFieldDef(Fields.WORKFLOW, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 1824703, false, false);
        BinaryFieldDef WorkflowTitle = new BinaryFieldDef(Fields.WORKFLOW_TITLE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7428569, false, false);
        BinaryFieldDef WorkflowJobOptions = new BinaryFieldDef(Fields.WORKFLOW_JOB_OPTIONS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16094528, false, false);
        BinaryFieldDef ClientEntity = new BinaryFieldDef(Fields.CLIENT_ENTITY, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 6586254, false, false);
    }

    protected GenericEntity  workflow = null;
    protected String  workflowTitle = null;
    protected String  workflowJobOptions = null;
    protected ClientEntity  clientEntity = null;

    public workflowAssociation()
    {
    }

   /**
    *Initializes a new instance of the WORKFLOWASSOCIATION class using the data from an existing WORKFLOWASSOCIATION object.
    */   
    public workflowAssociation(workflowAssociation existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        if (existingObject.workflow != null)
            this.workflow = new GenericEntity(existingObject.workflow);

        this.workflowTitle = existingObject.workflowTitle;

        this.workflowJobOptions = existingObject.workflowJobOptions;

        if (existingObject.clientEntity != null)
            this.clientEntity = new ClientEntity(existingObject.clientEntity);

    }

   /**
    *Gets the value of the 'Workflow' property.
    */ 
    public GenericEntity getWorkflow(boolean checkNull)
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
    public GenericEntity getWorkflow()
    {
        if(workflow == null)
        {
            workflow = new GenericEntity();
        }
        return workflow;
    }

   /**
    *Sets the value of the 'Workflow' property.
    */   
    public void setWorkflow(GenericEntity workflow)
    {
        GenericEntity _oldWorkflow = this.workflow;
        this.workflow = workflow;
        firePropertyChange(Fields.WORKFLOW, _oldWorkflow, this.workflow); 
    }

   /**
    *Gets the value of the 'WorkflowTitle' property.
    */ 
    public String getWorkflowTitle(boolean checkNull)
    {
        if(checkNull)
        {
            return getWorkflowTitle();
        }
        else{
            return workflowTitle;
        }
    }

   /**
    *Gets the value of the 'WorkflowTitle' property.
    */      
    public String getWorkflowTitle()
    {
        if(workflowTitle == null)
        {
            workflowTitle = "";
        }
        return workflowTitle;
    }

   /**
    *Sets the value of the 'WorkflowTitle' property.
    */   
    public void setWorkflowTitle(String workflowTitle)
    {
        String _oldWorkflowTitle = this.workflowTitle;
        this.workflowTitle = workflowTitle;
        firePropertyChange(Fields.WORKFLOW_TITLE, _oldWorkflowTitle, this.workflowTitle); 
    }

   /**
    *Gets the value of the 'WorkflowJobOptions' property.
    */ 
    public String getWorkflowJobOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getWorkflowJobOptions();
        }
        else{
            return workflowJobOptions;
        }
    }

   /**
    *Gets the value of the 'WorkflowJobOptions' property.
    */      
    public String getWorkflowJobOptions()
    {
        if(workflowJobOptions == null)
        {
            workflowJobOptions = "";
        }
        return workflowJobOptions;
    }

   /**
    *Sets the value of the 'WorkflowJobOptions' property.
    */   
    public void setWorkflowJobOptions(String workflowJobOptions)
    {
        String _oldWorkflowJobOptions = this.workflowJobOptions;
        this.workflowJobOptions = workflowJobOptions;
        firePropertyChange(Fields.WORKFLOW_JOB_OPTIONS, _oldWorkflowJobOptions, this.workflowJobOptions); 
    }

   /**
    *Gets the value of the 'ClientEntity' property.
    */ 
    public ClientEntity getClientEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientEntity();
        }
        else{
            return clientEntity;
        }
    }

   /**
    *Gets the value of the 'ClientEntity' property.
    */      
    public ClientEntity getClientEntity()
    {
        if(clientEntity == null)
        {
            clientEntity = new ClientEntity();
        }
        return clientEntity;
    }

   /**
    *Sets the value of the 'ClientEntity' property.
    */   
    public void setClientEntity(ClientEntity clientEntity)
    {
        ClientEntity _oldClientEntity = this.clientEntity;
        this.clientEntity = clientEntity;
        firePropertyChange(Fields.CLIENT_ENTITY, _oldClientEntity, this.clientEntity); 
    }

   /**
    *Gets the names of the fields declared in the WORKFLOWASSOCIATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.WORKFLOW);
        allFields.add(Fields.WORKFLOW_TITLE);
        allFields.add(Fields.WORKFLOW_JOB_OPTIONS);
        allFields.add(Fields.CLIENT_ENTITY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the WORKFLOWASSOCIATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Workflow);
        fDefList.add(FieldDefs.WorkflowTitle);
        fDefList.add(FieldDefs.WorkflowJobOptions);
        fDefList.add(FieldDefs.ClientEntity);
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
            case 3:
                if (id == 1824703)
                    return FieldDefs.Workflow;
            case 4:
                if (id == 6586254)
                    return FieldDefs.ClientEntity;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 16094528)
                    return FieldDefs.WorkflowJobOptions;
            case 9:
                if (id == 7428569)
                    return FieldDefs.WorkflowTitle;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10792770;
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
            case 3:
                if (id == 1824703)
                        return this.workflow;
            case 4:
                if (id == 6586254)
                        return this.clientEntity;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 16094528)
                        return this.workflowJobOptions;
            case 9:
                if (id == 7428569)
                        return this.workflowTitle;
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
            case 3:
                if (id == 1824703)
                {
                    this.workflow = (GenericEntity)value;
                    return;
                }
            case 4:
                if (id == 6586254)
                {
                    this.clientEntity = (ClientEntity)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 16094528)
                {
                    this.workflowJobOptions = (String)value;
                    return;
                }
            case 9:
                if (id == 7428569)
                {
                    this.workflowTitle = (String)value;
                    return;
                }
        }
    }
}
