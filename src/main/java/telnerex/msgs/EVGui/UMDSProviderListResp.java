package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.UMDSProvider;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: UMDSProviderListResp Java Class definition</p>
*/

@Id(6082022)
@TagId(50)
public class UMDSProviderListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROVIDERS = "providers";
        String FILTER_QUERY_COUNT = "filterQueryCount";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Providers = new BinaryFieldDef(Fields.PROVIDERS, "", "", 511057976, "UMDSProvider", 0, 0, 0, true, false, false, true, 0, 6076578, false, false);
        BinaryFieldDef FilterQueryCount = new BinaryFieldDef(Fields.FILTER_QUERY_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3815103, false, false);
    }

    protected List<UMDSProvider>  providers = null;
    protected Integer  filterQueryCount = null;

    public UMDSProviderListResp()
    {
    }

   /**
    *Gets the value of the 'Providers' property.
    */ 
    public List<UMDSProvider> getProviders(boolean checkNull)
    {
        if(checkNull)
        {
            return getProviders();
        }
        else{
            return providers;
        }
    }

   /**
    *Gets the value of the 'Providers' property.
    */      
    public List<UMDSProvider> getProviders()
    {
        if(providers == null)
        {
            providers = new ArrayList<UMDSProvider>();
        }
        return providers;
    }

   /**
    *Sets the value of the 'Providers' property.
    */   
    public void setProviders(List<UMDSProvider> providers)
    {
        List<UMDSProvider> _oldProviders = this.providers;
        this.providers = providers;
        firePropertyChange(Fields.PROVIDERS, _oldProviders, this.providers); 
    }

   /**
    *Gets the value of the 'FilterQueryCount' property.
    */ 
    public Integer getFilterQueryCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilterQueryCount();
        }
        else{
            return filterQueryCount;
        }
    }

   /**
    *Gets the value of the 'FilterQueryCount' property.
    */      
    public int getFilterQueryCount()
    {
        if(filterQueryCount == null)
        {
            filterQueryCount = 0;
        }
        return filterQueryCount;
    }

   /**
    *Sets the value of the 'FilterQueryCount' property.
    */   
    public void setFilterQueryCount(int filterQueryCount)
    {
        Integer _oldFilterQueryCount = this.filterQueryCount;
        this.filterQueryCount = filterQueryCount;
        firePropertyChange(Fields.FILTER_QUERY_COUNT, _oldFilterQueryCount, this.filterQueryCount); 
    }

   /**
    *Gets the names of the fields declared in the UMDSPROVIDERLISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROVIDERS);
        allFields.add(Fields.FILTER_QUERY_COUNT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the UMDSPROVIDERLISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Providers);
        fDefList.add(FieldDefs.FilterQueryCount);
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
            case 3:
                if (id == 3815103)
                    return FieldDefs.FilterQueryCount;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 6076578)
                    return FieldDefs.Providers;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6082022;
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
            case 3:
                if (id == 3815103)
                        return this.filterQueryCount;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 6076578)
                        return this.providers;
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
            case 3:
                if (id == 3815103)
                {
                    this.filterQueryCount = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 6076578)
                {
                    this.providers = (List)value;
                    return;
                }
        }
    }
}
