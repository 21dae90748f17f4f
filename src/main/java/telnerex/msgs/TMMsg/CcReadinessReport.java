package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CcReadinessReport Java Class definition</p>
*/

@Id(5327774)
@TagId(12)
public class CcReadinessReport extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NETWORK_OPTION = "networkOption";
        String RESOURCE_CAPACITY_OPTION = "resourceCapacityOption";
        String INDEX_CACHE_OPTION = "indexCacheOption";
        String SHOW_FAILED_COMPONENTS_ONLY = "showFailedComponentsOnly";
        String INCLUDE_DISABLED_CLIENTS = "includeDisabledClients";
        String APPLICATION_READINESS_OPTION = "applicationReadinessOption";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef NetworkOption = new BinaryFieldDef(Fields.NETWORK_OPTION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8647747, false, false);
        BinaryFieldDef ResourceCapacityOption = new BinaryFieldDef(Fields.RESOURCE_CAPACITY_OPTION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5764477, false, false);
        BinaryFieldDef IndexCacheOption = new BinaryFieldDef(Fields.INDEX_CACHE_OPTION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5907045, false, false);
        BinaryFieldDef ShowFailedComponentsOnly = new BinaryFieldDef(Fields.SHOW_FAILED_COMPONENTS_ONLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8256540, false, false);
        BinaryFieldDef IncludeDisabledClients = new BinaryFieldDef(Fields.INCLUDE_DISABLED_CLIENTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 712228, false, false);
        BinaryFieldDef ApplicationReadinessOption = new BinaryFieldDef(Fields.APPLICATION_READINESS_OPTION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12077071, false, false);
    }

    protected Boolean  networkOption = null;
    protected Boolean  resourceCapacityOption = null;
    protected Boolean  indexCacheOption = null;
    protected Boolean  showFailedComponentsOnly = null;
    protected Boolean  includeDisabledClients = null;
    protected Integer  applicationReadinessOption = null;

    public CcReadinessReport()
    {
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
    *Gets the value of the 'IndexCacheOption' property.
    */ 
    public Boolean getIndexCacheOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexCacheOption();
        }
        else{
            return indexCacheOption;
        }
    }

   /**
    *Gets the value of the 'IndexCacheOption' property.
    */      
    public boolean getIndexCacheOption()
    {
        if(indexCacheOption == null)
        {
            indexCacheOption = false;
        }
        return indexCacheOption;
    }

   /**
    *Sets the value of the 'IndexCacheOption' property.
    */   
    public void setIndexCacheOption(boolean indexCacheOption)
    {
        Boolean _oldIndexCacheOption = this.indexCacheOption;
        this.indexCacheOption = indexCacheOption;
        firePropertyChange(Fields.INDEX_CACHE_OPTION, _oldIndexCacheOption, this.indexCacheOption); 
    }

   /**
    *Gets the value of the 'ShowFailedComponentsOnly' property.
    */ 
    public Boolean getShowFailedComponentsOnly(boolean checkNull)
    {
        if(checkNull)
        {
            return getShowFailedComponentsOnly();
        }
        else{
            return showFailedComponentsOnly;
        }
    }

   /**
    *Gets the value of the 'ShowFailedComponentsOnly' property.
    */      
    public boolean getShowFailedComponentsOnly()
    {
        if(showFailedComponentsOnly == null)
        {
            showFailedComponentsOnly = false;
        }
        return showFailedComponentsOnly;
    }

   /**
    *Sets the value of the 'ShowFailedComponentsOnly' property.
    */   
    public void setShowFailedComponentsOnly(boolean showFailedComponentsOnly)
    {
        Boolean _oldShowFailedComponentsOnly = this.showFailedComponentsOnly;
        this.showFailedComponentsOnly = showFailedComponentsOnly;
        firePropertyChange(Fields.SHOW_FAILED_COMPONENTS_ONLY, _oldShowFailedComponentsOnly, this.showFailedComponentsOnly); 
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
    *Gets the names of the fields declared in the CCREADINESSREPORT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NETWORK_OPTION);
        allFields.add(Fields.RESOURCE_CAPACITY_OPTION);
        allFields.add(Fields.INDEX_CACHE_OPTION);
        allFields.add(Fields.SHOW_FAILED_COMPONENTS_ONLY);
        allFields.add(Fields.INCLUDE_DISABLED_CLIENTS);
        allFields.add(Fields.APPLICATION_READINESS_OPTION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CCREADINESSREPORT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.NetworkOption);
        fDefList.add(FieldDefs.ResourceCapacityOption);
        fDefList.add(FieldDefs.IndexCacheOption);
        fDefList.add(FieldDefs.ShowFailedComponentsOnly);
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
            case 0:
                if (id == 8256540)
                    return FieldDefs.ShowFailedComponentsOnly;
            case 1:
                if (id == 12077071)
                    return FieldDefs.ApplicationReadinessOption;
            case 5:
                if (id == 5907045)
                    return FieldDefs.IndexCacheOption;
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
        return 5327774;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 8256540)
                        return this.showFailedComponentsOnly;
            case 1:
                if (id == 12077071)
                        return this.applicationReadinessOption;
            case 5:
                if (id == 5907045)
                        return this.indexCacheOption;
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
            case 0:
                if (id == 8256540)
                {
                    this.showFailedComponentsOnly = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 12077071)
                {
                    this.applicationReadinessOption = (Integer)value;
                    return;
                }
            case 5:
                if (id == 5907045)
                {
                    this.indexCacheOption = (Boolean)value;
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
