package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: LMCurrentStatus Java Class definition</p>
*/

@Id(2562762)
@TagId(71)
public class LMCurrentStatus extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENTITY = "entity";
        String TYPE = "type";
        String XML_DATA = "xmlData";
        String JOB_STATUS = "jobStatus";
        String LAST_INDEX_DATA_TIME = "lastIndexDataTime";
        String MONITORING_POLICY_NAME = "monitoringPolicyName";
        String MODIFIED = "modified";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Entity = new BinaryFieldDef(Fields.ENTITY, "", "", 1191366659, "Entity", 0, 0, 0, false, false, false, true, 0, 10347491, false, false);
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3575610, false, false);
        BinaryFieldDef XmlData = new BinaryFieldDef(Fields.XML_DATA, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16666721, false, false);
        BinaryFieldDef JobStatus = new BinaryFieldDef(Fields.JOB_STATUS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5101071, false, false);
        BinaryFieldDef LastIndexDataTime = new BinaryFieldDef(Fields.LAST_INDEX_DATA_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 9530771, false, false);
        BinaryFieldDef MonitoringPolicyName = new BinaryFieldDef(Fields.MONITORING_POLICY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 291141, false, false);
        BinaryFieldDef Modified = new BinaryFieldDef(Fields.MODIFIED, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 5243593, false, false);
    }

    protected Entity  entity = null;
    protected Integer  type = null;
    protected String  xmlData = null;
    protected Integer  jobStatus = null;
    protected Long  lastIndexDataTime = null;
    protected String  monitoringPolicyName = null;
    protected Long  modified = null;

    public LMCurrentStatus()
    {
    }

   /**
    *Initializes a new instance of the LMCURRENTSTATUS class using the data from an existing LMCURRENTSTATUS object.
    */   
    public LMCurrentStatus(LMCurrentStatus existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.entity = existingObject.entity;

        this.type = existingObject.type;

        this.xmlData = existingObject.xmlData;

        this.jobStatus = existingObject.jobStatus;

        this.lastIndexDataTime = existingObject.lastIndexDataTime;

        this.monitoringPolicyName = existingObject.monitoringPolicyName;

        this.modified = existingObject.modified;

    }

   /**
    *Gets the value of the 'Entity' property.
    */ 
    public Entity getEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntity();
        }
        else{
            return entity;
        }
    }

   /**
    *Gets the value of the 'Entity' property.
    */      
    public Entity getEntity()
    {
        if(entity == null)
        {
            entity = new Entity();
        }
        return entity;
    }

   /**
    *Sets the value of the 'Entity' property.
    */   
    public void setEntity(Entity entity)
    {
        Entity _oldEntity = this.entity;
        this.entity = entity;
        firePropertyChange(Fields.ENTITY, _oldEntity, this.entity); 
    }

   /**
    *Gets the value of the 'Type' property.
    */ 
    public Integer getType(boolean checkNull)
    {
        if(checkNull)
        {
            return getType();
        }
        else{
            return type;
        }
    }

   /**
    *Gets the value of the 'Type' property.
    */      
    public int getType()
    {
        if(type == null)
        {
            type = 0;
        }
        return type;
    }

   /**
    *Sets the value of the 'Type' property.
    */   
    public void setType(int type)
    {
Integer _oldType = this.type;
        this.type = type;
        firePropertyChange(Fields.TYPE, _oldType, this.type); 
    }

   /**
    *Gets the value of the 'XmlData' property.
    */ 
    public String getXmlData(boolean checkNull)
    {
        if(checkNull)
        {
            return getXmlData();
        }
        else{
            return xmlData;
        }
    }

   /**
    *Gets the value of the 'XmlData' property.
    */      
    public String getXmlData()
    {
        if(xmlData == null)
        {
            xmlData = "";
        }
        return xmlData;
    }

   /**
    *Sets the value of the 'XmlData' property.
    */   
    public void setXmlData(String xmlData)
    {
        String _oldXmlData = this.xmlData;
        this.xmlData = xmlData;
        firePropertyChange(Fields.XML_DATA, _oldXmlData, this.xmlData); 
    }

   /**
    *Gets the value of the 'JobStatus' property.
    */ 
    public Integer getJobStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobStatus();
        }
        else{
            return jobStatus;
        }
    }

   /**
    *Gets the value of the 'JobStatus' property.
    */      
    public int getJobStatus()
    {
        if(jobStatus == null)
        {
            jobStatus = 0;
        }
        return jobStatus;
    }

   /**
    *Sets the value of the 'JobStatus' property.
    */   
    public void setJobStatus(int jobStatus)
    {
        Integer _oldJobStatus = this.jobStatus;
        this.jobStatus = jobStatus;
        firePropertyChange(Fields.JOB_STATUS, _oldJobStatus, this.jobStatus); 
    }

   /**
    *Gets the value of the 'LastIndexDataTime' property.
    */ 
    public Long getLastIndexDataTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastIndexDataTime();
        }
        else{
            return lastIndexDataTime;
        }
    }

   /**
    *Gets the value of the 'LastIndexDataTime' property.
    */      
    public long getLastIndexDataTime()
    {
        if(lastIndexDataTime == null)
        {
            lastIndexDataTime = 0L;
        }
        return lastIndexDataTime;
    }

   /**
    *Sets the value of the 'LastIndexDataTime' property.
    */   
    public void setLastIndexDataTime(long lastIndexDataTime)
    {
        Long _oldLastIndexDataTime = this.lastIndexDataTime;
        this.lastIndexDataTime = lastIndexDataTime;
        firePropertyChange(Fields.LAST_INDEX_DATA_TIME, _oldLastIndexDataTime, this.lastIndexDataTime); 
    }

   /**
    *Gets the value of the 'MonitoringPolicyName' property.
    */ 
    public String getMonitoringPolicyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getMonitoringPolicyName();
        }
        else{
            return monitoringPolicyName;
        }
    }

   /**
    *Gets the value of the 'MonitoringPolicyName' property.
    */      
    public String getMonitoringPolicyName()
    {
        if(monitoringPolicyName == null)
        {
            monitoringPolicyName = "";
        }
        return monitoringPolicyName;
    }

   /**
    *Sets the value of the 'MonitoringPolicyName' property.
    */   
    public void setMonitoringPolicyName(String monitoringPolicyName)
    {
        String _oldMonitoringPolicyName = this.monitoringPolicyName;
        this.monitoringPolicyName = monitoringPolicyName;
        firePropertyChange(Fields.MONITORING_POLICY_NAME, _oldMonitoringPolicyName, this.monitoringPolicyName); 
    }

   /**
    *Gets the value of the 'Modified' property.
    */ 
    public Long getModified(boolean checkNull)
    {
        if(checkNull)
        {
            return getModified();
        }
        else{
            return modified;
        }
    }

   /**
    *Gets the value of the 'Modified' property.
    */      
    public long getModified()
    {
        if(modified == null)
        {
            modified = 0L;
        }
        return modified;
    }

   /**
    *Sets the value of the 'Modified' property.
    */   
    public void setModified(long modified)
    {
        Long _oldModified = this.modified;
        this.modified = modified;
        firePropertyChange(Fields.MODIFIED, _oldModified, this.modified); 
    }

   /**
    *Gets the names of the fields declared in the LMCURRENTSTATUS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENTITY);
        allFields.add(Fields.TYPE);
        allFields.add(Fields.XML_DATA);
        allFields.add(Fields.JOB_STATUS);
        allFields.add(Fields.LAST_INDEX_DATA_TIME);
        allFields.add(Fields.MONITORING_POLICY_NAME);
        allFields.add(Fields.MODIFIED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LMCURRENTSTATUS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Entity);
        fDefList.add(FieldDefs.Type);
        fDefList.add(FieldDefs.XmlData);
        fDefList.add(FieldDefs.JobStatus);
        fDefList.add(FieldDefs.LastIndexDataTime);
        fDefList.add(FieldDefs.MonitoringPolicyName);
        fDefList.add(FieldDefs.Modified);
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
                if (id == 3575610)
                    return FieldDefs.Type;
            case 1:
                if (id == 291141)
                    return FieldDefs.MonitoringPolicyName;
                if (id == 9530771)
                    return FieldDefs.LastIndexDataTime;
                if (id == 5101071)
                    return FieldDefs.JobStatus;
                if (id == 10347491)
                    return FieldDefs.Entity;
                if (id == 16666721)
                    return FieldDefs.XmlData;
            case 3:
                if (id == 5243593)
                    return FieldDefs.Modified;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2562762;
    }

    public int getTagIdValue() 
    {
        return 71;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 3575610)
                        return this.type;
            case 1:
                if (id == 291141)
                        return this.monitoringPolicyName;
                if (id == 9530771)
                        return this.lastIndexDataTime;
                if (id == 5101071)
                        return this.jobStatus;
                if (id == 10347491)
                        return this.entity;
                if (id == 16666721)
                        return this.xmlData;
            case 3:
                if (id == 5243593)
                        return this.modified;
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
                if (id == 3575610)
                {
                    this.type = (Integer)value;
                    return;
                }
            case 1:
                if (id == 291141)
                {
                    this.monitoringPolicyName = (String)value;
                    return;
                }
                if (id == 9530771)
                {
                    this.lastIndexDataTime = (Long)value;
                    return;
                }
                if (id == 5101071)
                {
                    this.jobStatus = (Integer)value;
                    return;
                }
                if (id == 10347491)
                {
                    this.entity = (Entity)value;
                    return;
                }
                if (id == 16666721)
                {
                    this.xmlData = (String)value;
                    return;
                }
            case 3:
                if (id == 5243593)
                {
                    this.modified = (Long)value;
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
