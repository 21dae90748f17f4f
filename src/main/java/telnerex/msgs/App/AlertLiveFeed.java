package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;
import telnerex.msgs.CvEntities.CVDate;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AlertLiveFeed Java Class definition</p>
*/

@Id(8107526)
@TagId(30)
public class AlertLiveFeed extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DESCRIPTION = "description";
        String STATUS = "status";
        String LIVE_FEED_ID = "liveFeedId";
        String DETECTED_TIME = "detectedTime";
        String CLIENT = "client";
        String JOB_ID = "jobId";
        String ALERT_NAME = "alertName";
        String ALERT_TYPE = "alertType";
        String ALERTCRITERIA = "alertcriteria";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13488114, false, false);
        BinaryFieldDef LiveFeedId = new BinaryFieldDef(Fields.LIVE_FEED_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14629733, false, false);
        BinaryFieldDef DetectedTime = new BinaryFieldDef(Fields.DETECTED_TIME, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 5229679, false, false);
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 511172587, "Client", 0, 0, 0, false, false, false, true, 0, 1242059, false, false);
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 633272, false, false);
        BinaryFieldDef AlertName = new BinaryFieldDef(Fields.ALERT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13789703, false, false);
        BinaryFieldDef AlertType = new BinaryFieldDef(Fields.ALERT_TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13991606, false, false);
        BinaryFieldDef Alertcriteria = new BinaryFieldDef(Fields.ALERTCRITERIA, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14830779, false, false);
    }

    protected String  description = null;
    protected Integer  status = null;
    protected Integer  liveFeedId = null;
    protected CVDate  detectedTime = null;
    protected Client  client = null;
    protected Integer  jobId = null;
    protected String  alertName = null;
    protected String  alertType = null;
    protected String  alertcriteria = null;

    public AlertLiveFeed()
    {
    }

   /**
    *Initializes a new instance of the ALERTLIVEFEED class using the data from an existing ALERTLIVEFEED object.
    */   
    public AlertLiveFeed(AlertLiveFeed existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.description = existingObject.description;

        this.status = existingObject.status;

        this.liveFeedId = existingObject.liveFeedId;

        this.detectedTime = existingObject.detectedTime;

        this.client = existingObject.client;

        this.jobId = existingObject.jobId;

        this.alertName = existingObject.alertName;

        this.alertType = existingObject.alertType;

        this.alertcriteria = existingObject.alertcriteria;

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
    *Gets the value of the 'Status' property.
    */ 
    public Integer getStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatus();
        }
        else{
            return status;
        }
    }

   /**
    *Gets the value of the 'Status' property.
    */      
    public int getStatus()
    {
        if(status == null)
        {
            status = 0;
        }
        return status;
    }

   /**
    *Sets the value of the 'Status' property.
    */   
    public void setStatus(int status)
    {
        Integer _oldStatus = this.status;
        this.status = status;
        firePropertyChange(Fields.STATUS, _oldStatus, this.status); 
    }

   /**
    *Gets the value of the 'LiveFeedId' property.
    */ 
    public Integer getLiveFeedId(boolean checkNull)
    {
        if(checkNull)
        {
            return getLiveFeedId();
        }
        else{
            return liveFeedId;
        }
    }

   /**
    *Gets the value of the 'LiveFeedId' property.
    */      
    public int getLiveFeedId()
    {
        if(liveFeedId == null)
        {
            liveFeedId = 0;
        }
        return liveFeedId;
    }

   /**
    *Sets the value of the 'LiveFeedId' property.
    */   
    public void setLiveFeedId(int liveFeedId)
    {
        Integer _oldLiveFeedId = this.liveFeedId;
        this.liveFeedId = liveFeedId;
        firePropertyChange(Fields.LIVE_FEED_ID, _oldLiveFeedId, this.liveFeedId); 
    }

   /**
    *Gets the value of the 'DetectedTime' property.
    */ 
    public CVDate getDetectedTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getDetectedTime();
        }
        else{
            return detectedTime;
        }
    }

   /**
    *Gets the value of the 'DetectedTime' property.
    */      
    public CVDate getDetectedTime()
    {
        if(detectedTime == null)
        {
            detectedTime = new CVDate();
        }
        return detectedTime;
    }

   /**
    *Sets the value of the 'DetectedTime' property.
    */   
    public void setDetectedTime(CVDate detectedTime)
    {
CVDate _oldDetectedTime = this.detectedTime;
        this.detectedTime = detectedTime;
        firePropertyChange(Fields.DETECTED_TIME, _oldDetectedTime, this.detectedTime); 
    }

   /**
    *Gets the value of the 'Client' property.
    */ 
    public Client getClient(boolean checkNull)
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
    public Client getClient()
    {
        if(client == null)
        {
            client = new Client();
        }
        return client;
    }

   /**
    *Sets the value of the 'Client' property.
    */   
    public void setClient(Client client)
    {
        Client _oldClient = this.client;
        this.client = client;
        firePropertyChange(Fields.CLIENT, _oldClient, this.client); 
    }

   /**
    *Gets the value of the 'JobId' property.
    */ 
    public Integer getJobId(boolean checkNull)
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
    public int getJobId()
    {
        if(jobId == null)
        {
            jobId = 0;
        }
        return jobId;
    }

   /**
    *Sets the value of the 'JobId' property.
    */   
    public void setJobId(int jobId)
    {
        Integer _oldJobId = this.jobId;
        this.jobId = jobId;
        firePropertyChange(Fields.JOB_ID, _oldJobId, this.jobId); 
    }

   /**
    *Gets the value of the 'AlertName' property.
    */ 
    public String getAlertName(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlertName();
        }
        else{
            return alertName;
        }
    }

   /**
    *Gets the value of the 'AlertName' property.
    */      
    public String getAlertName()
    {
        if(alertName == null)
        {
            alertName = "";
        }
        return alertName;
    }

   /**
    *Sets the value of the 'AlertName' property.
    */   
    public void setAlertName(String alertName)
    {
        String _oldAlertName = this.alertName;
        this.alertName = alertName;
        firePropertyChange(Fields.ALERT_NAME, _oldAlertName, this.alertName); 
    }

   /**
    *Gets the value of the 'AlertType' property.
    */ 
    public String getAlertType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlertType();
        }
        else{
            return alertType;
        }
    }

   /**
    *Gets the value of the 'AlertType' property.
    */      
    public String getAlertType()
    {
        if(alertType == null)
        {
            alertType = "";
        }
        return alertType;
    }

   /**
    *Sets the value of the 'AlertType' property.
    */   
    public void setAlertType(String alertType)
    {
        String _oldAlertType = this.alertType;
        this.alertType = alertType;
        firePropertyChange(Fields.ALERT_TYPE, _oldAlertType, this.alertType); 
    }

   /**
    *Gets the value of the 'Alertcriteria' property.
    */ 
    public String getAlertcriteria(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlertcriteria();
        }
        else{
            return alertcriteria;
        }
    }

   /**
    *Gets the value of the 'Alertcriteria' property.
    */      
    public String getAlertcriteria()
    {
        if(alertcriteria == null)
        {
            alertcriteria = "";
        }
        return alertcriteria;
    }

   /**
    *Sets the value of the 'Alertcriteria' property.
    */   
    public void setAlertcriteria(String alertcriteria)
    {
        String _oldAlertcriteria = this.alertcriteria;
        this.alertcriteria = alertcriteria;
        firePropertyChange(Fields.ALERTCRITERIA, _oldAlertcriteria, this.alertcriteria); 
    }

   /**
    *Gets the names of the fields declared in the ALERTLIVEFEED class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.STATUS);
        allFields.add(Fields.LIVE_FEED_ID);
        allFields.add(Fields.DETECTED_TIME);
        allFields.add(Fields.CLIENT);
        allFields.add(Fields.JOB_ID);
        allFields.add(Fields.ALERT_NAME);
        allFields.add(Fields.ALERT_TYPE);
        allFields.add(Fields.ALERTCRITERIA);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ALERTLIVEFEED object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.Status);
        fDefList.add(FieldDefs.LiveFeedId);
        fDefList.add(FieldDefs.DetectedTime);
        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.AlertName);
        fDefList.add(FieldDefs.AlertType);
        fDefList.add(FieldDefs.Alertcriteria);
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
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
            case 3:
                if (id == 13789703)
                    return FieldDefs.AlertName;
                if (id == 14629733)
                    return FieldDefs.LiveFeedId;
            case 4:
                if (id == 13488114)
                    return FieldDefs.Status;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
                if (id == 13991606)
                    return FieldDefs.AlertType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1242059)
                    return FieldDefs.Client;
                if (id == 5229679)
                    return FieldDefs.DetectedTime;
                if (id == 14830779)
                    return FieldDefs.Alertcriteria;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8107526;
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
            case 2:
                if (id == 633272)
                        return this.jobId;
            case 3:
                if (id == 13789703)
                        return this.alertName;
                if (id == 14629733)
                        return this.liveFeedId;
            case 4:
                if (id == 13488114)
                        return this.status;
            case 6:
                if (id == 3507196)
                        return this.description;
                if (id == 13991606)
                        return this.alertType;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1242059)
                        return this.client;
                if (id == 5229679)
                        return this.detectedTime;
                if (id == 14830779)
                        return this.alertcriteria;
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
            case 2:
                if (id == 633272)
                {
                    this.jobId = (Integer)value;
                    return;
                }
            case 3:
                if (id == 13789703)
                {
                    this.alertName = (String)value;
                    return;
                }
                if (id == 14629733)
                {
                    this.liveFeedId = (Integer)value;
                    return;
                }
            case 4:
                if (id == 13488114)
                {
                    this.status = (Integer)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
                if (id == 13991606)
                {
                    this.alertType = (String)value;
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
                    this.client = (Client)value;
                    return;
                }
                if (id == 5229679)
                {
                    this.detectedTime = (CVDate)value;
                    return;
                }
                if (id == 14830779)
                {
                    this.alertcriteria = (String)value;
                    return;
                }
        }
    }
}
