package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.CommCellEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: InformationalMessageRequest Java Class definition</p>
*/

@Id(6159007)
@TagId(56)
public class InformationalMessageRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT = "client";
        String COMM_CELL = "commCell";
        String JOB_ID = "jobId";
        String PROCESS_STEP_ID = "processStepId";
        String SESSION_ID = "sessionId";
        String OK_CLICKED = "okClicked";
        String ACTION = "action";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 1242059, false, false);
        BinaryFieldDef CommCell = new BinaryFieldDef(Fields.COMM_CELL, "", "", 305807409, "CommCellEntity", 0, 0, 0, false, false, false, true, 0, 542350, false, false);
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 633272, false, false);
        BinaryFieldDef ProcessStepId = new BinaryFieldDef(Fields.PROCESS_STEP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13027414, false, false);
        BinaryFieldDef SessionId = new BinaryFieldDef(Fields.SESSION_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3817041, false, false);
        BinaryFieldDef OkClicked = new BinaryFieldDef(Fields.OK_CLICKED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5049003, false, false);
        BinaryFieldDef Action = new BinaryFieldDef(Fields.ACTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3112502, false, false);
    }

    protected ClientEntity  client = null;
    protected CommCellEntity  commCell = null;
    protected Long  jobId = null;
    protected Integer  processStepId = null;
    protected String  sessionId = null;
    protected Boolean  okClicked = null;
    protected String  action = null;

    public InformationalMessageRequest()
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
    *Gets the value of the 'CommCell' property.
    */ 
    public CommCellEntity getCommCell(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommCell();
        }
        else{
            return commCell;
        }
    }

   /**
    *Gets the value of the 'CommCell' property.
    */      
    public CommCellEntity getCommCell()
    {
        if(commCell == null)
        {
            commCell = new CommCellEntity();
        }
        return commCell;
    }

   /**
    *Sets the value of the 'CommCell' property.
    */   
    public void setCommCell(CommCellEntity commCell)
    {
        CommCellEntity _oldCommCell = this.commCell;
        this.commCell = commCell;
        firePropertyChange(Fields.COMM_CELL, _oldCommCell, this.commCell); 
    }

   /**
    *Gets the value of the 'JobId' property.
    */ 
    public Long getJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobId();
        }
        else{
            return jobId;
        }
    }

   /**
    *Gets the value of the 'JobId' property.
    */      
    public long getJobId()
    {
        if(jobId == null)
        {
            jobId = 0L;
        }
        return jobId;
    }

   /**
    *Sets the value of the 'JobId' property.
    */   
    public void setJobId(long jobId)
    {
        Long _oldJobId = this.jobId;
        this.jobId = jobId;
        firePropertyChange(Fields.JOB_ID, _oldJobId, this.jobId); 
    }

   /**
    *Gets the value of the 'ProcessStepId' property.
    */ 
    public Integer getProcessStepId(boolean checkNull)
    {
        if(checkNull)
        {
            return getProcessStepId();
        }
        else{
            return processStepId;
        }
    }

   /**
    *Gets the value of the 'ProcessStepId' property.
    */      
    public int getProcessStepId()
    {
        if(processStepId == null)
        {
            processStepId = 0;
        }
        return processStepId;
    }

   /**
    *Sets the value of the 'ProcessStepId' property.
    */   
    public void setProcessStepId(int processStepId)
    {
        Integer _oldProcessStepId = this.processStepId;
        this.processStepId = processStepId;
        firePropertyChange(Fields.PROCESS_STEP_ID, _oldProcessStepId, this.processStepId); 
    }

   /**
    *Gets the value of the 'SessionId' property.
    */ 
    public String getSessionId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSessionId();
        }
        else{
            return sessionId;
        }
    }

   /**
    *Gets the value of the 'SessionId' property.
    */      
    public String getSessionId()
    {
        if(sessionId == null)
        {
            sessionId = "";
        }
        return sessionId;
    }

   /**
    *Sets the value of the 'SessionId' property.
    */   
    public void setSessionId(String sessionId)
    {
        String _oldSessionId = this.sessionId;
        this.sessionId = sessionId;
        firePropertyChange(Fields.SESSION_ID, _oldSessionId, this.sessionId); 
    }

   /**
    *Gets the value of the 'OkClicked' property.
    */ 
    public Boolean getOkClicked(boolean checkNull)
    {
        if(checkNull)
        {
            return getOkClicked();
        }
        else{
            return okClicked;
        }
    }

   /**
    *Gets the value of the 'OkClicked' property.
    */      
    public boolean getOkClicked()
    {
        if(okClicked == null)
        {
            okClicked = false;
        }
        return okClicked;
    }

   /**
    *Sets the value of the 'OkClicked' property.
    */   
    public void setOkClicked(boolean okClicked)
    {
        Boolean _oldOkClicked = this.okClicked;
        this.okClicked = okClicked;
        firePropertyChange(Fields.OK_CLICKED, _oldOkClicked, this.okClicked); 
    }

   /**
    *Gets the value of the 'Action' property.
    */ 
    public String getAction(boolean checkNull)
    {
        if(checkNull)
        {
            return getAction();
        }
        else{
            return action;
        }
    }

   /**
    *Gets the value of the 'Action' property.
    */      
    public String getAction()
    {
        if(action == null)
        {
            action = "";
        }
        return action;
    }

   /**
    *Sets the value of the 'Action' property.
    */   
    public void setAction(String action)
    {
        String _oldAction = this.action;
        this.action = action;
        firePropertyChange(Fields.ACTION, _oldAction, this.action); 
    }

   /**
    *Gets the names of the fields declared in the INFORMATIONALMESSAGEREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT);
        allFields.add(Fields.COMM_CELL);
        allFields.add(Fields.JOB_ID);
        allFields.add(Fields.PROCESS_STEP_ID);
        allFields.add(Fields.SESSION_ID);
        allFields.add(Fields.OK_CLICKED);
        allFields.add(Fields.ACTION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the INFORMATIONALMESSAGEREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.CommCell);
        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.ProcessStepId);
        fDefList.add(FieldDefs.SessionId);
        fDefList.add(FieldDefs.OkClicked);
        fDefList.add(FieldDefs.Action);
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
                if (id == 3112502)
                    return FieldDefs.Action;
            case 3:
                if (id == 5049003)
                    return FieldDefs.OkClicked;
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
        return 6159007;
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
                if (id == 3112502)
                        return this.action;
            case 3:
                if (id == 5049003)
                        return this.okClicked;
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
                if (id == 3112502)
                {
                    this.action = (String)value;
                    return;
                }
            case 3:
                if (id == 5049003)
                {
                    this.okClicked = (Boolean)value;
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
