package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.SubtaskEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.WorkflowEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: OnDemandWorkflow Java Class definition</p>
*/

@Id(7444233)
@TagId(56)
public class OnDemandWorkflow extends StartWorkflow implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DEBUG = "debug";
        String DEFINITION = "definition";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Debug = new BinaryFieldDef(Fields.DEBUG, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11572819, false, false);
        BinaryFieldDef Definition = new BinaryFieldDef(Fields.DEFINITION, "", "", 943407762, "WorkflowDefinition", 0, 0, 0, false, false, false, true, 0, 8992083, false, false);
        BinaryFieldDef Workflow = new BinaryFieldDef("workflow", "", "", 313419938, "WorkflowEntity", 0, 0, 0, false, false, false, true, 0, 1824703, true, false);
        BinaryFieldDef Client = new BinaryFieldDef("client", "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 1242059, true, false);
        BinaryFieldDef Options = new BinaryFieldDef("options", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8816286, true, false);
        BinaryFieldDef InitiatedFrom = new BinaryFieldDef("initiatedFrom", "", "", 951665492, "InitFromType", 0, 0, 0, false, true, false, false, 0, 14278453, true, false);
        BinaryFieldDef WaitForResponse = new BinaryFieldDef("waitForResponse", "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11548533, true, false);
        BinaryFieldDef Version = new BinaryFieldDef("version", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16063704, true, false);
        BinaryFieldDef JobId = new BinaryFieldDef("jobId", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 633272, true, false);
        BinaryFieldDef SubTask = new BinaryFieldDef("subTask", "", "", 315763688, "SubtaskEntity", 0, 0, 0, false, false, false, true, 0, 10504165, true, false);
        BinaryFieldDef ContextId = new BinaryFieldDef("contextId", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12619562, true, false);
        BinaryFieldDef Triggers = new BinaryFieldDef("triggers", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 9920955, true, false);
        BinaryFieldDef StartInSuspendedState = new BinaryFieldDef("startInSuspendedState", "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11022461, true, false);
        BinaryFieldDef CallerIP = new BinaryFieldDef("callerIP", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12433906, true, false);
        BinaryFieldDef OutputFormat = new BinaryFieldDef("outputFormat", "", "", 949013624, "OutputFormat", 0, 0, 0, false, true, false, false, 0, 12941400, true, false);
        BinaryFieldDef SubmittedBy = new BinaryFieldDef("submittedBy", "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 5381810, true, false);
    }

    protected Boolean  debug = null;
    protected WorkflowDefinition  definition = null;

    public OnDemandWorkflow()
    {
    }

   /**
    *Gets the value of the 'Debug' property.
    */ 
    public Boolean getDebug(boolean checkNull)
    {
        if(checkNull)
        {
            return getDebug();
        }
        else{
            return debug;
        }
    }

   /**
    *Gets the value of the 'Debug' property.
    */      
    public boolean getDebug()
    {
        if(debug == null)
        {
            debug = false;
        }
        return debug;
    }

   /**
    *Sets the value of the 'Debug' property.
    */   
    public void setDebug(boolean debug)
    {
        Boolean _oldDebug = this.debug;
        this.debug = debug;
        firePropertyChange(Fields.DEBUG, _oldDebug, this.debug); 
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
    *Gets the names of the fields declared in the ONDEMANDWORKFLOW class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DEBUG);
        allFields.add(Fields.DEFINITION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ONDEMANDWORKFLOW object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Debug);
        fDefList.add(FieldDefs.Definition);
        fDefList.add(FieldDefs.Workflow);
        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.Options);
        fDefList.add(FieldDefs.InitiatedFrom);
        fDefList.add(FieldDefs.WaitForResponse);
        fDefList.add(FieldDefs.Version);
        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.SubTask);
        fDefList.add(FieldDefs.ContextId);
        fDefList.add(FieldDefs.Triggers);
        fDefList.add(FieldDefs.StartInSuspendedState);
        fDefList.add(FieldDefs.CallerIP);
        fDefList.add(FieldDefs.OutputFormat);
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
                if (id == 12941400)
                    return FieldDefs.OutputFormat;
            case 1:
                if (id == 11022461)
                    return FieldDefs.StartInSuspendedState;
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
                if (id == 12619562)
                    return FieldDefs.ContextId;
            case 3:
                if (id == 1824703)
                    return FieldDefs.Workflow;
                if (id == 8992083)
                    return FieldDefs.Definition;
                if (id == 11548533)
                    return FieldDefs.WaitForResponse;
                if (id == 14278453)
                    return FieldDefs.InitiatedFrom;
            case 4:
                if (id == 16063704)
                    return FieldDefs.Version;
            case 5:
                if (id == 9920955)
                    return FieldDefs.Triggers;
                if (id == 10504165)
                    return FieldDefs.SubTask;
            case 6:
                if (id == 8816286)
                    return FieldDefs.Options;
                if (id == 12433906)
                    return FieldDefs.CallerIP;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1242059)
                    return FieldDefs.Client;
                if (id == 11572819)
                    return FieldDefs.Debug;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7444233;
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
                if (id == 12941400)
                        return this.outputFormat;
            case 1:
                if (id == 11022461)
                        return this.startInSuspendedState;
            case 2:
                if (id == 633272)
                        return this.jobId;
                if (id == 12619562)
                        return this.contextId;
            case 3:
                if (id == 1824703)
                        return this.workflow;
                if (id == 8992083)
                        return this.definition;
                if (id == 11548533)
                        return this.waitForResponse;
                if (id == 14278453)
                        return this.initiatedFrom;
            case 4:
                if (id == 16063704)
                        return this.version;
            case 5:
                if (id == 9920955)
                        return this.triggers;
                if (id == 10504165)
                        return this.subTask;
            case 6:
                if (id == 8816286)
                        return this.options;
                if (id == 12433906)
                        return this.callerIP;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1242059)
                        return this.client;
                if (id == 11572819)
                        return this.debug;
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
                if (id == 12941400)
                {
                    this.outputFormat = (OutputFormat)value;
                    return;
                }
            case 1:
                if (id == 11022461)
                {
                    this.startInSuspendedState = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 633272)
                {
                    this.jobId = (Integer)value;
                    return;
                }
                if (id == 12619562)
                {
                    this.contextId = (String)value;
                    return;
                }
            case 3:
                if (id == 1824703)
                {
                    this.workflow = (WorkflowEntity)value;
                    return;
                }
                if (id == 8992083)
                {
                    this.definition = (WorkflowDefinition)value;
                    return;
                }
                if (id == 11548533)
                {
                    this.waitForResponse = (Boolean)value;
                    return;
                }
                if (id == 14278453)
                {
                    this.initiatedFrom = (InitFromType)value;
                    return;
                }
            case 4:
                if (id == 16063704)
                {
                    this.version = (Integer)value;
                    return;
                }
            case 5:
                if (id == 9920955)
                {
                    this.triggers = (List)value;
                    return;
                }
                if (id == 10504165)
                {
                    this.subTask = (SubtaskEntity)value;
                    return;
                }
            case 6:
                if (id == 8816286)
                {
                    this.options = (String)value;
                    return;
                }
                if (id == 12433906)
                {
                    this.callerIP = (String)value;
                    return;
                }
            case 7:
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
                if (id == 11572819)
                {
                    this.debug = (Boolean)value;
                    return;
                }
        }
    }
}
