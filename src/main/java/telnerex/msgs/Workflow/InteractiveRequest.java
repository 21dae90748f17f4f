package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.UserEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: InteractiveRequest Java Class definition</p>
*/

@Id(415085)
@TagId(56)
public class InteractiveRequest extends SessionRequest implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DISCONNECT = "disconnect";
        String ACTION = "action";
        String JOB_ID = "jobId";
        String OK_CLICKED = "okClicked";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Disconnect = new BinaryFieldDef(Fields.DISCONNECT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10311836, false, false);
        BinaryFieldDef Action = new BinaryFieldDef(Fields.ACTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3112502, false, false);
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 633272, false, false);
        BinaryFieldDef OkClicked = new BinaryFieldDef(Fields.OK_CLICKED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5049003, false, false);
        BinaryFieldDef SessionId = new BinaryFieldDef("sessionId", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3817041, true, false);
        BinaryFieldDef SubmittedBy = new BinaryFieldDef("submittedBy", "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 5381810, true, false);
    }

    protected Boolean  disconnect = null;
    protected String  action = null;
    protected Long  jobId = null;
    protected Boolean  okClicked = null;

    public InteractiveRequest()
    {
    }

   /**
    *Gets the value of the 'Disconnect' property.
    */ 
    public Boolean getDisconnect(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisconnect();
        }
        else{
            return disconnect;
        }
    }

   /**
    *Gets the value of the 'Disconnect' property.
    */      
    public boolean getDisconnect()
    {
        if(disconnect == null)
        {
            disconnect = false;
        }
        return disconnect;
    }

   /**
    *Sets the value of the 'Disconnect' property.
    */   
    public void setDisconnect(boolean disconnect)
    {
        Boolean _oldDisconnect = this.disconnect;
        this.disconnect = disconnect;
        firePropertyChange(Fields.DISCONNECT, _oldDisconnect, this.disconnect); 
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
    *Gets the names of the fields declared in the INTERACTIVEREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DISCONNECT);
        allFields.add(Fields.ACTION);
        allFields.add(Fields.JOB_ID);
        allFields.add(Fields.OK_CLICKED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the INTERACTIVEREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Disconnect);
        fDefList.add(FieldDefs.Action);
        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.OkClicked);
        fDefList.add(FieldDefs.SessionId);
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
            case 6:
                if (id == 10311836)
                    return FieldDefs.Disconnect;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 415085;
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
            case 6:
                if (id == 10311836)
                        return this.disconnect;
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
            case 0:
                if (id == 5381810)
                {
                    this.submittedBy = (UserEntity)value;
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
            case 6:
                if (id == 10311836)
                {
                    this.disconnect = (Boolean)value;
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
