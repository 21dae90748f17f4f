package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;
import telnerex.msgs.CvEntities.TemplateEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: LMTemplate Java Class definition</p>
*/

@Id(7874843)
@TagId(71)
public class LMTemplate extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TEMPLATE_FOR_MONITORING_TYPE = "templateForMonitoringType";
        String LM_TEMPLATE_XML = "LMTemplateXML";
        String STATUS = "status";
        String LM_TEMPLATE_ENTITY = "LMTemplateEntity";
        String TEMPLATE_CREATION_TYPE = "templateCreationType";
        String MIB_FILES_CONTENT = "mibFilesContent";
        String DESCRIPTION = "description";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TemplateForMonitoringType = new BinaryFieldDef(Fields.TEMPLATE_FOR_MONITORING_TYPE, "", "", 1205342146, "MonitoringType", 0, 0, 0, false, true, false, false, 0, 16498545, false, false);
        BinaryFieldDef LMTemplateXML = new BinaryFieldDef(Fields.LM_TEMPLATE_XML, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3723516, false, false);
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", 1193513260, "TemplateStatus", 0, 0, 0, false, true, false, false, 0, 13488114, false, false);
        BinaryFieldDef LMTemplateEntity = new BinaryFieldDef(Fields.LM_TEMPLATE_ENTITY, "", "", 317957405, "TemplateEntity", 0, 0, 0, false, false, false, true, 0, 4225246, false, false);
        BinaryFieldDef TemplateCreationType = new BinaryFieldDef(Fields.TEMPLATE_CREATION_TYPE, "", "", 1207130227, "TemplateCreationType", 0, 0, 0, false, true, false, false, 0, 3023955, false, false);
        BinaryFieldDef MibFilesContent = new BinaryFieldDef(Fields.MIB_FILES_CONTENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16740200, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
    }

    protected MonitoringType  templateForMonitoringType = null;
    protected String  LMTemplateXML = null;
    protected TemplateStatus  status = null;
    protected TemplateEntity  LMTemplateEntity = null;
    protected TemplateCreationType  templateCreationType = null;
    protected String  mibFilesContent = null;
    protected String  description = null;

    public LMTemplate()
    {
    }

   /**
    *Initializes a new instance of the LMTEMPLATE class using the data from an existing LMTEMPLATE object.
    */   
    public LMTemplate(LMTemplate existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.templateForMonitoringType = existingObject.templateForMonitoringType;

        this.LMTemplateXML = existingObject.LMTemplateXML;

        this.status = existingObject.status;

        this.LMTemplateEntity = existingObject.LMTemplateEntity;

        this.templateCreationType = existingObject.templateCreationType;

        this.mibFilesContent = existingObject.mibFilesContent;

        this.description = existingObject.description;

    }

   /**
    *Gets the value of the 'TemplateForMonitoringType' property.
    */ 
    public MonitoringType getTemplateForMonitoringType(boolean checkNull)
    {
        if(checkNull)
        {
            return getTemplateForMonitoringType();
        }
        else{
            return templateForMonitoringType;
        }
    }

   /**
    *Gets the value of the 'TemplateForMonitoringType' property.
    */      
    public MonitoringType getTemplateForMonitoringType()
    {
        return templateForMonitoringType;
    }

   /**
    *Sets the value of the 'TemplateForMonitoringType' property.
    */   
    public void setTemplateForMonitoringType(MonitoringType templateForMonitoringType)
    {
        MonitoringType _oldTemplateForMonitoringType = this.templateForMonitoringType;
        this.templateForMonitoringType = templateForMonitoringType;
        firePropertyChange(Fields.TEMPLATE_FOR_MONITORING_TYPE, _oldTemplateForMonitoringType, this.templateForMonitoringType); 
    }

   /**
    *Gets the value of the 'LMTemplateXML' property.
    */ 
    public String getLMTemplateXML(boolean checkNull)
    {
        if(checkNull)
        {
            return getLMTemplateXML();
        }
        else{
            return LMTemplateXML;
        }
    }

   /**
    *Gets the value of the 'LMTemplateXML' property.
    */      
    public String getLMTemplateXML()
    {
        if(LMTemplateXML == null)
        {
            LMTemplateXML = "";
        }
        return LMTemplateXML;
    }

   /**
    *Sets the value of the 'LMTemplateXML' property.
    */   
    public void setLMTemplateXML(String LMTemplateXML)
    {
        String _oldLMTemplateXML = this.LMTemplateXML;
        this.LMTemplateXML = LMTemplateXML;
        firePropertyChange(Fields.LM_TEMPLATE_XML, _oldLMTemplateXML, this.LMTemplateXML); 
    }

   /**
    *Gets the value of the 'Status' property.
    */ 
    public TemplateStatus getStatus(boolean checkNull)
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
    public TemplateStatus getStatus()
    {
        return status;
    }

   /**
    *Sets the value of the 'Status' property.
    */   
    public void setStatus(TemplateStatus status)
    {
        TemplateStatus _oldStatus = this.status;
        this.status = status;
        firePropertyChange(Fields.STATUS, _oldStatus, this.status); 
    }

   /**
    *Gets the value of the 'LMTemplateEntity' property.
    */ 
    public TemplateEntity getLMTemplateEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getLMTemplateEntity();
        }
        else{
            return LMTemplateEntity;
        }
    }

   /**
    *Gets the value of the 'LMTemplateEntity' property.
    */      
    public TemplateEntity getLMTemplateEntity()
    {
        if(LMTemplateEntity == null)
        {
            LMTemplateEntity = new TemplateEntity();
        }
        return LMTemplateEntity;
    }

   /**
    *Sets the value of the 'LMTemplateEntity' property.
    */   
    public void setLMTemplateEntity(TemplateEntity LMTemplateEntity)
    {
        TemplateEntity _oldLMTemplateEntity = this.LMTemplateEntity;
        this.LMTemplateEntity = LMTemplateEntity;
        firePropertyChange(Fields.LM_TEMPLATE_ENTITY, _oldLMTemplateEntity, this.LMTemplateEntity); 
    }

   /**
    *Gets the value of the 'TemplateCreationType' property.
    */ 
    public TemplateCreationType getTemplateCreationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getTemplateCreationType();
        }
        else{
            return templateCreationType;
        }
    }

   /**
    *Gets the value of the 'TemplateCreationType' property.
    */      
    public TemplateCreationType getTemplateCreationType()
    {
        return templateCreationType;
    }

   /**
    *Sets the value of the 'TemplateCreationType' property.
    */   
    public void setTemplateCreationType(TemplateCreationType templateCreationType)
    {
        TemplateCreationType _oldTemplateCreationType = this.templateCreationType;
        this.templateCreationType = templateCreationType;
        firePropertyChange(Fields.TEMPLATE_CREATION_TYPE, _oldTemplateCreationType, this.templateCreationType); 
    }

   /**
    *Gets the value of the 'MibFilesContent' property.
    */ 
    public String getMibFilesContent(boolean checkNull)
    {
        if(checkNull)
        {
            return getMibFilesContent();
        }
        else{
            return mibFilesContent;
        }
    }

   /**
    *Gets the value of the 'MibFilesContent' property.
    */      
    public String getMibFilesContent()
    {
        if(mibFilesContent == null)
        {
            mibFilesContent = "";
        }
        return mibFilesContent;
    }

   /**
    *Sets the value of the 'MibFilesContent' property.
    */   
    public void setMibFilesContent(String mibFilesContent)
    {
        String _oldMibFilesContent = this.mibFilesContent;
        this.mibFilesContent = mibFilesContent;
        firePropertyChange(Fields.MIB_FILES_CONTENT, _oldMibFilesContent, this.mibFilesContent); 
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
    *Gets the names of the fields declared in the LMTEMPLATE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TEMPLATE_FOR_MONITORING_TYPE);
        allFields.add(Fields.LM_TEMPLATE_XML);
        allFields.add(Fields.STATUS);
        allFields.add(Fields.LM_TEMPLATE_ENTITY);
        allFields.add(Fields.TEMPLATE_CREATION_TYPE);
        allFields.add(Fields.MIB_FILES_CONTENT);
        allFields.add(Fields.DESCRIPTION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LMTEMPLATE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TemplateForMonitoringType);
        fDefList.add(FieldDefs.LMTemplateXML);
        fDefList.add(FieldDefs.Status);
        fDefList.add(FieldDefs.LMTemplateEntity);
        fDefList.add(FieldDefs.TemplateCreationType);
        fDefList.add(FieldDefs.MibFilesContent);
        fDefList.add(FieldDefs.Description);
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
                if (id == 16740200)
                    return FieldDefs.MibFilesContent;
            case 4:
                if (id == 13488114)
                    return FieldDefs.Status;
            case 5:
                if (id == 3023955)
                    return FieldDefs.TemplateCreationType;
                if (id == 16498545)
                    return FieldDefs.TemplateForMonitoringType;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
                if (id == 3723516)
                    return FieldDefs.LMTemplateXML;
                if (id == 4225246)
                    return FieldDefs.LMTemplateEntity;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7874843;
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
                if (id == 16740200)
                        return this.mibFilesContent;
            case 4:
                if (id == 13488114)
                        return this.status;
            case 5:
                if (id == 3023955)
                        return this.templateCreationType;
                if (id == 16498545)
                        return this.templateForMonitoringType;
            case 6:
                if (id == 3507196)
                        return this.description;
                if (id == 3723516)
                        return this.LMTemplateXML;
                if (id == 4225246)
                        return this.LMTemplateEntity;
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
                if (id == 16740200)
                {
                    this.mibFilesContent = (String)value;
                    return;
                }
            case 4:
                if (id == 13488114)
                {
                    this.status = (TemplateStatus)value;
                    return;
                }
            case 5:
                if (id == 3023955)
                {
                    this.templateCreationType = (TemplateCreationType)value;
                    return;
                }
                if (id == 16498545)
                {
                    this.templateForMonitoringType = (MonitoringType)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
                if (id == 3723516)
                {
                    this.LMTemplateXML = (String)value;
                    return;
                }
                if (id == 4225246)
                {
                    this.LMTemplateEntity = (TemplateEntity)value;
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
