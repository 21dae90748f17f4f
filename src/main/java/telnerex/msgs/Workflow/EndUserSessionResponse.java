package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.CommCellEntity;
import telnerex.msgs.CvEntities.WorkflowEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: EndUserSessionResponse Java Class definition</p>
*/

@Id(16560369)
@TagId(56)
public class EndUserSessionResponse extends InteractiveResponse implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OUTPUTS = "outputs";
        String STATUS_CODE = "statusCode";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Outputs = new BinaryFieldDef(Fields.OUTPUTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1181586, false, false);
        BinaryFieldDef StatusCode = new BinaryFieldDef(Fields.STATUS_CODE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12626175, false, false);
        BinaryFieldDef Workflow = new BinaryFieldDef("workflow", "", "", 313419938, "WorkflowEntity", 0, 0, 0, false, false, false, true, 0, 1824703, true, false);
        BinaryFieldDef Client = new BinaryFieldDef("client", "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 1242059, true, false);
        BinaryFieldDef CommCell = new BinaryFieldDef("commCell", "", "", 305807409, "CommCellEntity", 0, 0, 0, false, false, false, true, 0, 542350, true, false);
        BinaryFieldDef ProcessStepId = new BinaryFieldDef("processStepId", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13027414, true, false);
        BinaryFieldDef SessionId = new BinaryFieldDef("sessionId", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3817041, true, false);
        BinaryFieldDef JobId = new BinaryFieldDef("jobId", "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 633272, true, false);
        BinaryFieldDef ContextId = new BinaryFieldDef("contextId", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12619562, true, false);
    }

    protected String  outputs = null;
    protected Integer  statusCode = null;

    public EndUserSessionResponse()
    {
    }

   /**
    *Gets the value of the 'Outputs' property.
    */ 
    public String getOutputs(boolean checkNull)
    {
        if(checkNull)
        {
            return getOutputs();
        }
        else{
            return outputs;
        }
    }

   /**
    *Gets the value of the 'Outputs' property.
    */      
    public String getOutputs()
    {
        if(outputs == null)
        {
            outputs = "";
        }
        return outputs;
    }

   /**
    *Sets the value of the 'Outputs' property.
    */   
    public void setOutputs(String outputs)
    {
        String _oldOutputs = this.outputs;
        this.outputs = outputs;
        firePropertyChange(Fields.OUTPUTS, _oldOutputs, this.outputs); 
    }

   /**
    *Gets the value of the 'StatusCode' property.
    */ 
    public Integer getStatusCode(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatusCode();
        }
        else{
            return statusCode;
        }
    }

   /**
    *Gets the value of the 'StatusCode' property.
    */      
    public int getStatusCode()
    {
        if(statusCode == null)
        {
            statusCode = 0;
        }
        return statusCode;
    }

   /**
    *Sets the value of the 'StatusCode' property.
    */   
    public void setStatusCode(int statusCode)
    {
        Integer _oldStatusCode = this.statusCode;
        this.statusCode = statusCode;
        firePropertyChange(Fields.STATUS_CODE, _oldStatusCode, this.statusCode); 
    }

   /**
    *Gets the names of the fields declared in the ENDUSERSESSIONRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OUTPUTS);
        allFields.add(Fields.STATUS_CODE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ENDUSERSESSIONRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Outputs);
        fDefList.add(FieldDefs.StatusCode);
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
            case 5:
                if (id == 12626175)
                    return FieldDefs.StatusCode;
            case 6:
                if (id == 1181586)
                    return FieldDefs.Outputs;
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
        return 16560369;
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
            case 5:
                if (id == 12626175)
                        return this.statusCode;
            case 6:
                if (id == 1181586)
                        return this.outputs;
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
            case 5:
                if (id == 12626175)
                {
                    this.statusCode = (Integer)value;
                    return;
                }
            case 6:
                if (id == 1181586)
                {
                    this.outputs = (String)value;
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
