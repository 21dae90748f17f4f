package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.WorkflowEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DeployWorkflow Java Class definition</p>
*/

@Id(16097766)
@TagId(56)
public class DeployWorkflow extends WorkflowRequest implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT = "client";
        String WORKFLOW = "workflow";
        String SHOW_ALL_ERRORS = "showAllErrors";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 1242059, false, false);
        BinaryFieldDef Workflow = new BinaryFieldDef(Fields.WORKFLOW, "", "", 313419938, "WorkflowEntity", 0, 0, 0, false, false, false, true, 0, 1824703, false, false);
        BinaryFieldDef ShowAllErrors = new BinaryFieldDef(Fields.SHOW_ALL_ERRORS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 961007, false, false);
        BinaryFieldDef SubmittedBy = new BinaryFieldDef("submittedBy", "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 5381810, true, false);
    }

    protected ClientEntity  client = null;
    protected WorkflowEntity  workflow = null;
    protected Boolean  showAllErrors = null;

    public DeployWorkflow()
    {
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
    *Gets the value of the 'ShowAllErrors' property.
    */ 
    public Boolean getShowAllErrors(boolean checkNull)
    {
        if(checkNull)
        {
            return getShowAllErrors();
        }
        else{
            return showAllErrors;
        }
    }

   /**
    *Gets the value of the 'ShowAllErrors' property.
    */      
    public boolean getShowAllErrors()
    {
        if(showAllErrors == null)
        {
            showAllErrors = false;
        }
        return showAllErrors;
    }

   /**
    *Sets the value of the 'ShowAllErrors' property.
    */   
    public void setShowAllErrors(boolean showAllErrors)
    {
        Boolean _oldShowAllErrors = this.showAllErrors;
        this.showAllErrors = showAllErrors;
        firePropertyChange(Fields.SHOW_ALL_ERRORS, _oldShowAllErrors, this.showAllErrors); 
    }

   /**
    *Gets the names of the fields declared in the DEPLOYWORKFLOW class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT);
        allFields.add(Fields.WORKFLOW);
        allFields.add(Fields.SHOW_ALL_ERRORS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DEPLOYWORKFLOW object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.Workflow);
        fDefList.add(FieldDefs.ShowAllErrors);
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
            case 3:
                if (id == 1824703)
                    return FieldDefs.Workflow;
            case 7:
                if (id == 961007)
                    return FieldDefs.ShowAllErrors;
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
        return 16097766;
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
            case 3:
                if (id == 1824703)
                        return this.workflow;
            case 7:
                if (id == 961007)
                        return this.showAllErrors;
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
            case 0:
                if (id == 5381810)
                {
                    this.submittedBy = (UserEntity)value;
                    return;
                }
            case 3:
                if (id == 1824703)
                {
                    this.workflow = (WorkflowEntity)value;
                    return;
                }
            case 7:
                if (id == 961007)
                {
                    this.showAllErrors = (Boolean)value;
                    return;
                }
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
