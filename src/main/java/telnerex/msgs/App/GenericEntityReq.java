package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.EntityType;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GenericEntityReq Java Class definition</p>
*/

@Id(10561988)
@TagId(30)
public class GenericEntityReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENTITY_TYPE = "entityType";
        String REPORT_TYPE = "reportType";
        String ENTITY_FILTERS = "entityFilters";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EntityType = new BinaryFieldDef(Fields.ENTITY_TYPE, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 10173885, false, false);
        BinaryFieldDef ReportType = new BinaryFieldDef(Fields.REPORT_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2006670, false, false);
        BinaryFieldDef EntityFilters = new BinaryFieldDef(Fields.ENTITY_FILTERS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8438424, false, false);
    }

    protected EntityType  entityType = null;
    protected Integer  reportType = null;
    protected Integer  entityFilters = null;

    public GenericEntityReq()
    {
    }

   /**
    *Gets the value of the 'EntityType' property.
    */ 
    public EntityType getEntityType(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntityType();
        }
        else{
            return entityType;
        }
    }

   /**
    *Gets the value of the 'EntityType' property.
    */      
    public EntityType getEntityType()
    {
        return entityType;
    }

   /**
    *Sets the value of the 'EntityType' property.
    */   
    public void setEntityType(EntityType entityType)
    {
        EntityType _oldEntityType = this.entityType;
        this.entityType = entityType;
        firePropertyChange(Fields.ENTITY_TYPE, _oldEntityType, this.entityType); 
    }

   /**
    *Gets the value of the 'ReportType' property.
    */ 
    public Integer getReportType(boolean checkNull)
    {
        if(checkNull)
        {
            return getReportType();
        }
        else{
            return reportType;
        }
    }

   /**
    *Gets the value of the 'ReportType' property.
    */      
    public int getReportType()
    {
        if(reportType == null)
        {
            reportType = 0;
        }
        return reportType;
    }

   /**
    *Sets the value of the 'ReportType' property.
    */   
    public void setReportType(int reportType)
    {
        Integer _oldReportType = this.reportType;
        this.reportType = reportType;
        firePropertyChange(Fields.REPORT_TYPE, _oldReportType, this.reportType); 
    }

   /**
    *Gets the value of the 'EntityFilters' property.
    */ 
    public Integer getEntityFilters(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntityFilters();
        }
        else{
            return entityFilters;
        }
    }

   /**
    *Gets the value of the 'EntityFilters' property.
    */      
    public int getEntityFilters()
    {
        if(entityFilters == null)
        {
            entityFilters = 0;
        }
        return entityFilters;
    }

   /**
    *Sets the value of the 'EntityFilters' property.
    */   
    public void setEntityFilters(int entityFilters)
    {
        Integer _oldEntityFilters = this.entityFilters;
        this.entityFilters = entityFilters;
        firePropertyChange(Fields.ENTITY_FILTERS, _oldEntityFilters, this.entityFilters); 
    }

   /**
    *Gets the names of the fields declared in the GENERICENTITYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENTITY_TYPE);
        allFields.add(Fields.REPORT_TYPE);
        allFields.add(Fields.ENTITY_FILTERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GENERICENTITYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EntityType);
        fDefList.add(FieldDefs.ReportType);
        fDefList.add(FieldDefs.EntityFilters);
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
                if (id == 2006670)
                    return FieldDefs.ReportType;
            case 4:
                if (id == 8438424)
                    return FieldDefs.EntityFilters;
            case 5:
                if (id == 10173885)
                    return FieldDefs.EntityType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10561988;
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
            case 0:
                if (id == 2006670)
                        return this.reportType;
            case 4:
                if (id == 8438424)
                        return this.entityFilters;
            case 5:
                if (id == 10173885)
                        return this.entityType;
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
                if (id == 2006670)
                {
                    this.reportType = (Integer)value;
                    return;
                }
            case 4:
                if (id == 8438424)
                {
                    this.entityFilters = (Integer)value;
                    return;
                }
            case 5:
                if (id == 10173885)
                {
                    this.entityType = (EntityType)value;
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
