package telnerex.msgs.DataC;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetClientInfoResp Java Class definition</p>
*/

@Id(8689503)
@TagId(17)
public class GetClientInfoResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_REGISTRY = "clientRegistry";
        String VOLUMES = "volumes";
        String FILTERS = "filters";
        String EXCHANGE_PLUGIN_REGISTRY = "exchangePluginRegistry";
        String EXCHANGE_SYNC_REGISTRY = "exchangeSyncRegistry";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientRegistry = new BinaryFieldDef(Fields.CLIENT_REGISTRY, "", "", 285212677, "Registry", 0, 0, 0, false, false, false, true, 0, 6982952, false, false);
        BinaryFieldDef Volumes = new BinaryFieldDef(Fields.VOLUMES, "", "", 285212678, "VolumeInfo", 0, 0, 0, true, false, false, true, 0, 11664537, false, false);
        BinaryFieldDef Filters = new BinaryFieldDef(Fields.FILTERS, "", "", 285212679, "FilteredVolumes", 0, 0, 0, true, false, false, true, 0, 1090555, false, false);
        BinaryFieldDef ExchangePluginRegistry = new BinaryFieldDef(Fields.EXCHANGE_PLUGIN_REGISTRY, "", "", 285212677, "Registry", 0, 0, 0, false, false, false, true, 0, 13664659, false, false);
        BinaryFieldDef ExchangeSyncRegistry = new BinaryFieldDef(Fields.EXCHANGE_SYNC_REGISTRY, "", "", 298900955, "ExchangeSyncRegistry", 0, 0, 0, false, false, false, true, 0, 764347, false, false);
    }

    protected Registry  clientRegistry = null;
    protected List<VolumeInfo>  volumes = null;
    protected List<FilteredVolumes>  filters = null;
    protected Registry  exchangePluginRegistry = null;
    protected ExchangeSyncRegistry  exchangeSyncRegistry = null;

    public GetClientInfoResp()
    {
    }

   /**
    *Gets the value of the 'ClientRegistry' property.
    */ 
    public Registry getClientRegistry(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientRegistry();
        }
        else{
            return clientRegistry;
        }
    }

   /**
    *Gets the value of the 'ClientRegistry' property.
    */      
    public Registry getClientRegistry()
    {
        if(clientRegistry == null)
        {
            clientRegistry = new Registry();
        }
        return clientRegistry;
    }

   /**
    *Sets the value of the 'ClientRegistry' property.
    */   
    public void setClientRegistry(Registry clientRegistry)
    {
        Registry _oldClientRegistry = this.clientRegistry;
        this.clientRegistry = clientRegistry;
        firePropertyChange(Fields.CLIENT_REGISTRY, _oldClientRegistry, this.clientRegistry); 
    }

   /**
    *Gets the value of the 'Volumes' property.
    */ 
    public List<VolumeInfo> getVolumes(boolean checkNull)
    {
        if(checkNull)
        {
            return getVolumes();
        }
        else{
            return volumes;
        }
    }

   /**
    *Gets the value of the 'Volumes' property.
    */      
    public List<VolumeInfo> getVolumes()
    {
        if(volumes == null)
        {
            volumes = new ArrayList<VolumeInfo>();
        }
        return volumes;
    }

   /**
    *Sets the value of the 'Volumes' property.
    */   
    public void setVolumes(List<VolumeInfo> volumes)
    {
        List<VolumeInfo> _oldVolumes = this.volumes;
        this.volumes = volumes;
        firePropertyChange(Fields.VOLUMES, _oldVolumes, this.volumes); 
    }

   /**
    *Gets the value of the 'Filters' property.
    */ 
    public List<FilteredVolumes> getFilters(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilters();
        }
        else{
            return filters;
        }
    }

   /**
    *Gets the value of the 'Filters' property.
    */      
    public List<FilteredVolumes> getFilters()
    {
        if(filters == null)
        {
            filters = new ArrayList<FilteredVolumes>();
        }
        return filters;
    }

   /**
    *Sets the value of the 'Filters' property.
    */   
    public void setFilters(List<FilteredVolumes> filters)
    {
        List<FilteredVolumes> _oldFilters = this.filters;
        this.filters = filters;
        firePropertyChange(Fields.FILTERS, _oldFilters, this.filters); 
    }

   /**
    *Gets the value of the 'ExchangePluginRegistry' property.
    */ 
    public Registry getExchangePluginRegistry(boolean checkNull)
    {
        if(checkNull)
        {
            return getExchangePluginRegistry();
        }
        else{
            return exchangePluginRegistry;
        }
    }

   /**
    *Gets the value of the 'ExchangePluginRegistry' property.
    */      
    public Registry getExchangePluginRegistry()
    {
        if(exchangePluginRegistry == null)
        {
            exchangePluginRegistry = new Registry();
        }
        return exchangePluginRegistry;
    }

   /**
    *Sets the value of the 'ExchangePluginRegistry' property.
    */   
    public void setExchangePluginRegistry(Registry exchangePluginRegistry)
    {
        Registry _oldExchangePluginRegistry = this.exchangePluginRegistry;
        this.exchangePluginRegistry = exchangePluginRegistry;
        firePropertyChange(Fields.EXCHANGE_PLUGIN_REGISTRY, _oldExchangePluginRegistry, this.exchangePluginRegistry); 
    }

   /**
    *Gets the value of the 'ExchangeSyncRegistry' property.
    */ 
    public ExchangeSyncRegistry getExchangeSyncRegistry(boolean checkNull)
    {
        if(checkNull)
        {
            return getExchangeSyncRegistry();
        }
        else{
            return exchangeSyncRegistry;
        }
    }

   /**
    *Gets the value of the 'ExchangeSyncRegistry' property.
    */      
    public ExchangeSyncRegistry getExchangeSyncRegistry()
    {
        if(exchangeSyncRegistry == null)
        {
            exchangeSyncRegistry = new ExchangeSyncRegistry();
        }
        return exchangeSyncRegistry;
    }

   /**
    *Sets the value of the 'ExchangeSyncRegistry' property.
    */   
    public void setExchangeSyncRegistry(ExchangeSyncRegistry exchangeSyncRegistry)
    {
        ExchangeSyncRegistry _oldExchangeSyncRegistry = this.exchangeSyncRegistry;
        this.exchangeSyncRegistry = exchangeSyncRegistry;
        firePropertyChange(Fields.EXCHANGE_SYNC_REGISTRY, _oldExchangeSyncRegistry, this.exchangeSyncRegistry); 
    }

   /**
    *Gets the names of the fields declared in the GETCLIENTINFORESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_REGISTRY);
        allFields.add(Fields.VOLUMES);
        allFields.add(Fields.FILTERS);
        allFields.add(Fields.EXCHANGE_PLUGIN_REGISTRY);
        allFields.add(Fields.EXCHANGE_SYNC_REGISTRY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETCLIENTINFORESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientRegistry);
        fDefList.add(FieldDefs.Volumes);
        fDefList.add(FieldDefs.Filters);
        fDefList.add(FieldDefs.ExchangePluginRegistry);
        fDefList.add(FieldDefs.ExchangeSyncRegistry);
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
                if (id == 6982952)
                    return FieldDefs.ClientRegistry;
            case 5:
                if (id == 1090555)
                    return FieldDefs.Filters;
            case 7:
                if (id == 764347)
                    return FieldDefs.ExchangeSyncRegistry;
                if (id == 11664537)
                    return FieldDefs.Volumes;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 13664659)
                    return FieldDefs.ExchangePluginRegistry;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8689503;
    }

    public int getTagIdValue() 
    {
        return 17;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 6982952)
                        return this.clientRegistry;
            case 5:
                if (id == 1090555)
                        return this.filters;
            case 7:
                if (id == 764347)
                        return this.exchangeSyncRegistry;
                if (id == 11664537)
                        return this.volumes;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 13664659)
                        return this.exchangePluginRegistry;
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
                if (id == 6982952)
                {
                    this.clientRegistry = (Registry)value;
                    return;
                }
            case 5:
                if (id == 1090555)
                {
                    this.filters = (List)value;
                    return;
                }
            case 7:
                if (id == 764347)
                {
                    this.exchangeSyncRegistry = (ExchangeSyncRegistry)value;
                    return;
                }
                if (id == 11664537)
                {
                    this.volumes = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 13664659)
                {
                    this.exchangePluginRegistry = (Registry)value;
                    return;
                }
        }
    }
}
