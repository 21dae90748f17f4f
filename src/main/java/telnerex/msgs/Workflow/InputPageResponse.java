package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.XMLSchema;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.CommCellEntity;
import telnerex.msgs.CvEntities.WorkflowEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: InputPageResponse Java Class definition</p>
*/

@Id(2189498)
@TagId(56)
public class InputPageResponse extends InteractiveResponse implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INPUT = "input";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Input = new BinaryFieldDef(Fields.INPUT, "", "", 518021240, "XMLSchema", 0, 0, 0, false, false, false, true, 0, 16472010, false, false);
        BinaryFieldDef Workflow = new BinaryFieldDef("workflow", "", "", 313419938, "WorkflowEntity", 0, 0, 0, false, false, false, true, 0, 1824703, true, false);
        BinaryFieldDef Client = new BinaryFieldDef("client", "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 1242059, true, false);
        BinaryFieldDef CommCell = new BinaryFieldDef("commCell", "", "", 305807409, "CommCellEntity", 0, 0, 0, false, false, false, true, 0, 542350, true, false);
        BinaryFieldDef ProcessStepId = new BinaryFieldDef("processStepId", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13027414, true, false);
        BinaryFieldDef SessionId = new BinaryFieldDef("sessionId", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3817041, true, false);
        BinaryFieldDef JobId = new BinaryFieldDef("jobId", "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 633272, true, false);
        BinaryFieldDef ContextId = new BinaryFieldDef("contextId", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12619562, true, false);
    }

    protected XMLSchema  input = null;

    public InputPageResponse()
    {
    }

   /**
    *Gets the value of the 'Input' property.
    */ 
    public XMLSchema getInput(boolean checkNull)
    {
        if(checkNull)
        {
            return getInput();
        }
        else{
            return input;
        }
    }

   /**
    *Gets the value of the 'Input' property.
    */      
    public XMLSchema getInput()
    {
        if(input == null)
        {
            input = new XMLSchema();
        }
        return input;
    }

   /**
    *Sets the value of the 'Input' property.
    */   
    public void setInput(XMLSchema input)
    {
        XMLSchema _oldInput = this.input;
        this.input = input;
        firePropertyChange(Fields.INPUT, _oldInput, this.input); 
    }

   /**
    *Gets the names of the fields declared in the INPUTPAGERESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INPUT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the INPUTPAGERESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Input);
        fDefList.add(FieldDefs.Workflow);
        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.CommCell);
        fDefList.add(FieldDefs.ProcessStepId);
        fDefList.add(FieldDefs.SessionId);
        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.ContextId);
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
                if (id == 542350)
                    return FieldDefs.CommCell;
                if (id == 16472010)
                    return FieldDefs.Input;
            case 1:
                if (id == 3817041)
                    return FieldDefs.SessionId;
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
                if (id == 12619562)
                    return FieldDefs.ContextId;
            case 3:
                if (id == 1824703)
                    return FieldDefs.Workflow;
            case 4:
                if (id == 13027414)
                    return FieldDefs.ProcessStepId;
            case 7:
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
        return 2189498;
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
                if (id == 542350)
                        return this.commCell;
                if (id == 16472010)
                        return this.input;
            case 1:
                if (id == 3817041)
                        return this.sessionId;
            case 2:
                if (id == 633272)
                        return this.jobId;
                if (id == 12619562)
                        return this.contextId;
            case 3:
                if (id == 1824703)
                        return this.workflow;
            case 4:
                if (id == 13027414)
                        return this.processStepId;
            case 7:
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
                if (id == 542350)
                {
                    this.commCell = (CommCellEntity)value;
                    return;
                }
                if (id == 16472010)
                {
                    this.input = (XMLSchema)value;
                    return;
                }
            case 1:
                if (id == 3817041)
                {
                    this.sessionId = (String)value;
                    return;
                }
            case 2:
                if (id == 633272)
                {
                    this.jobId = (Long)value;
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
            case 4:
                if (id == 13027414)
                {
                    this.processStepId = (Integer)value;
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
        }
    }
}
