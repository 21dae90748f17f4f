package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ValidateObjectStorageCredentialResponse Java Class definition</p>
*/

@Id(5469438)
@TagId(30)
public class ValidateObjectStorageCredentialResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String READINESS_STATUS = "readinessStatus";
        String ERROR = "error";
        String LAST_CHECKED_TIME = "lastCheckedTime";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ReadinessStatus = new BinaryFieldDef(Fields.READINESS_STATUS, "", "", 518831493, "CredentialReadinessStatus", 0, 0, 0, false, true, false, false, 0, 6432508, false, false);
        BinaryFieldDef Error = new BinaryFieldDef(Fields.ERROR, "", "", 519224871, "GenericResp", 0, 0, 0, false, false, false, true, 0, 12898824, false, false);
        BinaryFieldDef LastCheckedTime = new BinaryFieldDef(Fields.LAST_CHECKED_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 16197278, false, false);
    }

    protected CredentialReadinessStatus  readinessStatus = null;
    protected GenericResp  error = null;
    protected Long  lastCheckedTime = null;

    public ValidateObjectStorageCredentialResponse()
    {
    }

   /**
    *Gets the value of the 'ReadinessStatus' property.
    */ 
    public CredentialReadinessStatus getReadinessStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getReadinessStatus();
        }
        else{
            return readinessStatus;
        }
    }

   /**
    *Gets the value of the 'ReadinessStatus' property.
    */      
    public CredentialReadinessStatus getReadinessStatus()
    {
        return readinessStatus;
    }

   /**
    *Sets the value of the 'ReadinessStatus' property.
    */   
    public void setReadinessStatus(CredentialReadinessStatus readinessStatus)
    {
        CredentialReadinessStatus _oldReadinessStatus = this.readinessStatus;
        this.readinessStatus = readinessStatus;
        firePropertyChange(Fields.READINESS_STATUS, _oldReadinessStatus, this.readinessStatus); 
    }

   /**
    *Gets the value of the 'Error' property.
    */ 
    public GenericResp getError(boolean checkNull)
    {
        if(checkNull)
        {
            return getError();
        }
        else{
            return error;
        }
    }

   /**
    *Gets the value of the 'Error' property.
    */      
    public GenericResp getError()
    {
        if(error == null)
        {
            error = new GenericResp();
        }
        return error;
    }

   /**
    *Sets the value of the 'Error' property.
    */   
    public void setError(GenericResp error)
    {
        GenericResp _oldError = this.error;
        this.error = error;
        firePropertyChange(Fields.ERROR, _oldError, this.error); 
    }

   /**
    *Gets the value of the 'LastCheckedTime' property.
    */ 
    public Long getLastCheckedTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastCheckedTime();
        }
        else{
            return lastCheckedTime;
        }
    }

   /**
    *Gets the value of the 'LastCheckedTime' property.
    */      
    public long getLastCheckedTime()
    {
        if(lastCheckedTime == null)
        {
            lastCheckedTime = 0L;
        }
        return lastCheckedTime;
    }

   /**
    *Sets the value of the 'LastCheckedTime' property.
    */   
    public void setLastCheckedTime(long lastCheckedTime)
    {
        Long _oldLastCheckedTime = this.lastCheckedTime;
        this.lastCheckedTime = lastCheckedTime;
        firePropertyChange(Fields.LAST_CHECKED_TIME, _oldLastCheckedTime, this.lastCheckedTime); 
    }

   /**
    *Gets the names of the fields declared in the VALIDATEOBJECTSTORAGECREDENTIALRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.READINESS_STATUS);
        allFields.add(Fields.ERROR);
        allFields.add(Fields.LAST_CHECKED_TIME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VALIDATEOBJECTSTORAGECREDENTIALRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ReadinessStatus);
        fDefList.add(FieldDefs.Error);
        fDefList.add(FieldDefs.LastCheckedTime);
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
                if (id == 12898824)
                    return FieldDefs.Error;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 6432508)
                    return FieldDefs.ReadinessStatus;
                if (id == 16197278)
                    return FieldDefs.LastCheckedTime;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5469438;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 12898824)
                        return this.error;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 6432508)
                        return this.readinessStatus;
                if (id == 16197278)
                        return this.lastCheckedTime;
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
                if (id == 12898824)
                {
                    this.error = (GenericResp)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 6432508)
                {
                    this.readinessStatus = (CredentialReadinessStatus)value;
                    return;
                }
                if (id == 16197278)
                {
                    this.lastCheckedTime = (Long)value;
                    return;
                }
        }
    }
}
