package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: WorkflowDeployment Java Class definition</p>
*/

@Id(5031940)
@TagId(56)
public class WorkflowDeployment extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VERSION = "version";
        String DEPLOY_ID = "deployId";
        String CLIENT = "client";
        String INPUT_FORM = "inputForm";
        String FLAGS = "flags";
        String INPUTS_XML = "inputsXml";
        String DESCRIPTION = "description";
        String DEPLOYED = "deployed";
        String INPUT_SCHEMA = "inputSchema";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Version = new BinaryFieldDef(Fields.VERSION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16063704, false, false);
        BinaryFieldDef DeployId = new BinaryFieldDef(Fields.DEPLOY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1039458, false, false);
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 1242059, false, false);
        BinaryFieldDef InputForm = new BinaryFieldDef(Fields.INPUT_FORM, "", "", 942277518, "InputForm", 0, 0, 0, false, false, false, true, 0, 12051374, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13627015, false, false);
        BinaryFieldDef InputsXml = new BinaryFieldDef(Fields.INPUTS_XML, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13369710, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef Deployed = new BinaryFieldDef(Fields.DEPLOYED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1040326, false, false);
        BinaryFieldDef InputSchema = new BinaryFieldDef(Fields.INPUT_SCHEMA, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13564427, false, false);
    }

    protected Integer  version = null;
    protected Integer  deployId = null;
    protected ClientEntity  client = null;
    protected InputForm  inputForm = null;
    protected Integer  flags = null;
    protected String  inputsXml = null;
    protected String  description = null;
    protected Integer  deployed = null;
    protected String  inputSchema = null;

    public WorkflowDeployment()
    {
    }

   /**
    *Initializes a new instance of the WORKFLOWDEPLOYMENT class using the data from an existing WORKFLOWDEPLOYMENT object.
    */   
    public WorkflowDeployment(WorkflowDeployment existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.version = existingObject.version;

        this.deployId = existingObject.deployId;

        if (existingObject.client != null)
            this.client = new ClientEntity(existingObject.client);

        this.inputForm = existingObject.inputForm;

        this.flags = existingObject.flags;

        this.inputsXml = existingObject.inputsXml;

        this.description = existingObject.description;

        this.deployed = existingObject.deployed;

        this.inputSchema = existingObject.inputSchema;

    }

   /**
    *Gets the value of the 'Version' property.
    */ 
    public Integer getVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getVersion();
        }
        else{
            return version;
        }
    }

   /**
    *Gets the value of the 'Version' property.
    */      
    public int getVersion()
    {
        if(version == null)
        {
            version = 0;
        }
        return version;
    }

   /**
    *Sets the value of the 'Version' property.
    */   
    public void setVersion(int version)
    {
        Integer _oldVersion = this.version;
        this.version = version;
        firePropertyChange(Fields.VERSION, _oldVersion, this.version); 
    }

   /**
    *Gets the value of the 'DeployId' property.
    */ 
    public Integer getDeployId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeployId();
        }
        else{
            return deployId;
        }
    }

   /**
    *Gets the value of the 'DeployId' property.
    */      
    public int getDeployId()
    {
        if(deployId == null)
        {
            deployId = 0;
        }
        return deployId;
    }

   /**
    *Sets the value of the 'DeployId' property.
    */   
    public void setDeployId(int deployId)
    {
        Integer _oldDeployId = this.deployId;
        this.deployId = deployId;
        firePropertyChange(Fields.DEPLOY_ID, _oldDeployId, this.deployId); 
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
    *Gets the value of the 'InputForm' property.
    */ 
    public InputForm getInputForm(boolean checkNull)
    {
        if(checkNull)
        {
            return getInputForm();
        }
        else{
            return inputForm;
        }
    }

   /**
    *Gets the value of the 'InputForm' property.
    */      
    public InputForm getInputForm()
    {
        if(inputForm == null)
        {
            inputForm = new InputForm();
        }
        return inputForm;
    }

   /**
    *Sets the value of the 'InputForm' property.
    */   
    public void setInputForm(InputForm inputForm)
    {
        InputForm _oldInputForm = this.inputForm;
        this.inputForm = inputForm;
        firePropertyChange(Fields.INPUT_FORM, _oldInputForm, this.inputForm); 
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
    *Gets the value of the 'InputsXml' property.
    */ 
    public String getInputsXml(boolean checkNull)
    {
        if(checkNull)
        {
            return getInputsXml();
        }
        else{
            return inputsXml;
        }
    }

   /**
    *Gets the value of the 'InputsXml' property.
    */      
    public String getInputsXml()
    {
        if(inputsXml == null)
        {
            inputsXml = "";
        }
        return inputsXml;
    }

   /**
    *Sets the value of the 'InputsXml' property.
    */   
    public void setInputsXml(String inputsXml)
    {
        String _oldInputsXml = this.inputsXml;
        this.inputsXml = inputsXml;
        firePropertyChange(Fields.INPUTS_XML, _oldInputsXml, this.inputsXml); 
    }

   /**
    *Gets the value of the 'Description' property.
    */ 
    public String getDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getDescription();
        }
        else{
            return description;
        }
    }

   /**
    *Gets the value of the 'Description' property.
    */      
    public String getDescription()
    {
        if(description == null)
        {
            description = "";
        }
        return description;
    }

   /**
    *Sets the value of the 'Description' property.
    */   
    public void setDescription(String description)
    {
        String _oldDescription = this.description;
        this.description = description;
        firePropertyChange(Fields.DESCRIPTION, _oldDescription, this.description); 
    }

   /**
    *Gets the value of the 'Deployed' property.
    */ 
    public Integer getDeployed(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeployed();
        }
        else{
            return deployed;
        }
    }

   /**
    *Gets the value of the 'Deployed' property.
    */      
    public int getDeployed()
    {
        if(deployed == null)
        {
            deployed = 0;
        }
        return deployed;
    }

   /**
    *Sets the value of the 'Deployed' property.
    */   
    public void setDeployed(int deployed)
    {
        Integer _oldDeployed = this.deployed;
        this.deployed = deployed;
        firePropertyChange(Fields.DEPLOYED, _oldDeployed, this.deployed); 
    }

   /**
    *Gets the value of the 'InputSchema' property.
    */ 
    public String getInputSchema(boolean checkNull)
    {
        if(checkNull)
        {
            return getInputSchema();
        }
        else{
            return inputSchema;
        }
    }

   /**
    *Gets the value of the 'InputSchema' property.
    */      
    public String getInputSchema()
    {
        if(inputSchema == null)
        {
            inputSchema = "";
        }
        return inputSchema;
    }

   /**
    *Sets the value of the 'InputSchema' property.
    */   
    public void setInputSchema(String inputSchema)
    {
        String _oldInputSchema = this.inputSchema;
        this.inputSchema = inputSchema;
        firePropertyChange(Fields.INPUT_SCHEMA, _oldInputSchema, this.inputSchema); 
    }

   /**
    *Gets the names of the fields declared in the WORKFLOWDEPLOYMENT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VERSION);
        allFields.add(Fields.DEPLOY_ID);
        allFields.add(Fields.CLIENT);
        allFields.add(Fields.INPUT_FORM);
        allFields.add(Fields.FLAGS);
        allFields.add(Fields.INPUTS_XML);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.DEPLOYED);
        allFields.add(Fields.INPUT_SCHEMA);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the WORKFLOWDEPLOYMENT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Version);
        fDefList.add(FieldDefs.DeployId);
        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.InputForm);
        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.InputsXml);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.Deployed);
        fDefList.add(FieldDefs.InputSchema);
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
                if (id == 13369710)
                    return FieldDefs.InputsXml;
            case 4:
                if (id == 12051374)
                    return FieldDefs.InputForm;
                if (id == 16063704)
                    return FieldDefs.Version;
            case 5:
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 6:
                if (id == 1040326)
                    return FieldDefs.Deployed;
                if (id == 3507196)
                    return FieldDefs.Description;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13564427)
                    return FieldDefs.InputSchema;
            case 8:
                if (id == 1039458)
                    return FieldDefs.DeployId;
            case 9:
                if (id == 1242059)
                    return FieldDefs.Client;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5031940;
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
                if (id == 13369710)
                        return this.inputsXml;
            case 4:
                if (id == 12051374)
                        return this.inputForm;
                if (id == 16063704)
                        return this.version;
            case 5:
                if (id == 13627015)
                        return this.flags;
            case 6:
                if (id == 1040326)
                        return this.deployed;
                if (id == 3507196)
                        return this.description;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13564427)
                        return this.inputSchema;
            case 8:
                if (id == 1039458)
                        return this.deployId;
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
                if (id == 13369710)
                {
                    this.inputsXml = (String)value;
                    return;
                }
            case 4:
                if (id == 12051374)
                {
                    this.inputForm = (InputForm)value;
                    return;
                }
                if (id == 16063704)
                {
                    this.version = (Integer)value;
                    return;
                }
            case 5:
                if (id == 13627015)
                {
                    this.flags = (Integer)value;
                    return;
                }
            case 6:
                if (id == 1040326)
                {
                    this.deployed = (Integer)value;
                    return;
                }
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13564427)
                {
                    this.inputSchema = (String)value;
                    return;
                }
            case 8:
                if (id == 1039458)
                {
                    this.deployId = (Integer)value;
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
