package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CheckReadinessReq Java Class definition</p>
*/

@Id(11401948)
@TagId(50)
public class CheckReadinessReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENTITY = "entity";
        String NETWORK_OPTION = "networkOption";
        String RESOURCE_CAPACITY_OPTION = "resourceCapacityOption";
        String INCLUDE_DISABLED_CLIENTS = "includeDisabledClients";
        String APPLICATION_READINESS_OPTION = "applicationReadinessOption";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Entity = new BinaryFieldDef(Fields.ENTITY, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 10347491, false, false);
        BinaryFieldDef NetworkOption = new BinaryFieldDef(Fields.NETWORK_OPTION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8647747, false, false);
        BinaryFieldDef ResourceCapacityOption = new BinaryFieldDef(Fields.RESOURCE_CAPACITY_OPTION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5764477, false, false);
        BinaryFieldDef IncludeDisabledClients = new BinaryFieldDef(Fields.INCLUDE_DISABLED_CLIENTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 712228, false, false);
        BinaryFieldDef ApplicationReadinessOption = new BinaryFieldDef(Fields.APPLICATION_READINESS_OPTION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12077071, false, false);
    }

    protected GenericEntity  entity = null;
    protected Boolean  networkOption = null;
    protected Boolean  resourceCapacityOption = null;
    protected Boolean  includeDisabledClients = null;
    protected Integer  applicationReadinessOption = null;

    public CheckReadinessReq()
    {
    }

   /**
    *Gets the value of the 'Entity' property.
    */ 
    public GenericEntity getEntity(boolean checkNull)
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
    public GenericEntity getEntity()
    {
        if(entity == null)
        {
            entity = new GenericEntity();
        }
        return entity;
    }

   /**
    *Sets the value of the 'Entity' property.
    */   
    public void setEntity(GenericEntity entity)
    {
        GenericEntity _oldEntity = this.entity;
        this.entity = entity;
        firePropertyChange(Fields.ENTITY, _oldEntity, this.entity); 
    }

   /**
    *Gets the value of the 'NetworkOption' property.
    */ 
    public Boolean getNetworkOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getNetworkOption();
        }
        else{
            return networkOption;
        }
    }

   /**
    *Gets the value of the 'NetworkOption' property.
    */      
    public boolean getNetworkOption()
    {
        if(networkOption == null)
        {
            networkOption = false;
        }
        return networkOption;
    }

   /**
    *Sets the value of the 'NetworkOption' property.
    */   
    public void setNetworkOption(boolean networkOption)
    {
        Boolean _oldNetworkOption = this.networkOption;
        this.networkOption = networkOption;
        firePropertyChange(Fields.NETWORK_OPTION, _oldNetworkOption, this.networkOption); 
    }

   /**
    *Gets the value of the 'ResourceCapacityOption' property.
    */ 
    public Boolean getResourceCapacityOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getResourceCapacityOption();
        }
        else{
            return resourceCapacityOption;
        }
    }

   /**
    *Gets the value of the 'ResourceCapacityOption' property.
    */      
    public boolean getResourceCapacityOption()
    {
        if(resourceCapacityOption == null)
        {
            resourceCapacityOption = false;
        }
        return resourceCapacityOption;
    }

   /**
    *Sets the value of the 'ResourceCapacityOption' property.
    */   
    public void setResourceCapacityOption(boolean resourceCapacityOption)
    {
        Boolean _oldResourceCapacityOption = this.resourceCapacityOption;
        this.resourceCapacityOption = resourceCapacityOption;
        firePropertyChange(Fields.RESOURCE_CAPACITY_OPTION, _oldResourceCapacityOption, this.resourceCapacityOption); 
    }

   /**
    *Gets the value of the 'IncludeDisabledClients' property.
    */ 
    public Boolean getIncludeDisabledClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeDisabledClients();
        }
        else{
            return includeDisabledClients;
        }
    }

   /**
    *Gets the value of the 'IncludeDisabledClients' property.
    */      
    public boolean getIncludeDisabledClients()
    {
        if(includeDisabledClients == null)
        {
            includeDisabledClients = false;
        }
        return includeDisabledClients;
    }

   /**
    *Sets the value of the 'IncludeDisabledClients' property.
    */   
    public void setIncludeDisabledClients(boolean includeDisabledClients)
    {
        Boolean _oldIncludeDisabledClients = this.includeDisabledClients;
        this.includeDisabledClients = includeDisabledClients;
        firePropertyChange(Fields.INCLUDE_DISABLED_CLIENTS, _oldIncludeDisabledClients, this.includeDisabledClients); 
    }

   /**
    *Gets the value of the 'ApplicationReadinessOption' property.
    */ 
    public Integer getApplicationReadinessOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getApplicationReadinessOption();
        }
        else{
            return applicationReadinessOption;
        }
    }

   /**
    *Gets the value of the 'ApplicationReadinessOption' property.
    */      
    public int getApplicationReadinessOption()
    {
        if(applicationReadinessOption == null)
        {
            applicationReadinessOption = 0;
        }
        return applicationReadinessOption;
    }

   /**
    *Sets the value of the 'ApplicationReadinessOption' property.
    */   
    public void setApplicationReadinessOption(int applicationReadinessOption)
    {
        Integer _oldApplicationReadinessOption = this.applicationReadinessOption;
        this.applicationReadinessOption = applicationReadinessOption;
        firePropertyChange(Fields.APPLICATION_READINESS_OPTION, _oldApplicationReadinessOption, this.applicationReadinessOption); 
    }

   /**
    *Gets the names of the fields declared in the CHECKREADINESSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENTITY);
        allFields.add(Fields.NETWORK_OPTION);
        allFields.add(Fields.RESOURCE_CAPACITY_OPTION);
        allFields.add(Fields.INCLUDE_DISABLED_CLIENTS);
        allFields.add(Fields.APPLICATION_READINESS_OPTION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CHECKREADINESSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Entity);
        fDefList.add(FieldDefs.NetworkOption);
        fDefList.add(FieldDefs.ResourceCapacityOption);
        fDefList.add(FieldDefs.IncludeDisabledClients);
        fDefList.add(FieldDefs.ApplicationReadinessOption);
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
            case 1:
                if (id == 10347491)
                    return FieldDefs.Entity;
                if (id == 12077071)
                    return FieldDefs.ApplicationReadinessOption;
            case 7:
                if (id == 5764477)
                    return FieldDefs.ResourceCapacityOption;
                if (id == 8647747)
                    return FieldDefs.NetworkOption;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 712228)
                    return FieldDefs.IncludeDisabledClients;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11401948;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 10347491)
                        return this.entity;
                if (id == 12077071)
                        return this.applicationReadinessOption;
            case 7:
                if (id == 5764477)
                        return this.resourceCapacityOption;
                if (id == 8647747)
                        return this.networkOption;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 712228)
                        return this.includeDisabledClients;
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
            case 1:
                if (id == 10347491)
                {
                    this.entity = (GenericEntity)value;
                    return;
                }
                if (id == 12077071)
                {
                    this.applicationReadinessOption = (Integer)value;
                    return;
                }
            case 7:
                if (id == 5764477)
                {
                    this.resourceCapacityOption = (Boolean)value;
                    return;
                }
                if (id == 8647747)
                {
                    this.networkOption = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 712228)
                {
                    this.includeDisabledClients = (Boolean)value;
                    return;
                }
        }
    }
}
