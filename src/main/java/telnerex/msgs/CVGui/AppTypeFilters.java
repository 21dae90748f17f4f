package telnerex.msgs.CVGui;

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
* <p>Description: AppTypeFilters Java Class definition</p>
*/

@Id(2949792)
@TagId(96)
public class AppTypeFilters extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String APP_TYPE_FILTER = "appTypeFilter";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AppTypeFilter = new BinaryFieldDef(Fields.APP_TYPE_FILTER, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 10769491, false, false);
    }

    protected List<GenericEntity>  appTypeFilter = null;

    public AppTypeFilters()
    {
    }

   /**
    *Gets the value of the 'AppTypeFilter' property.
    */ 
    public List<GenericEntity> getAppTypeFilter(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppTypeFilter();
        }
        else{
            return appTypeFilter;
        }
    }

   /**
    *Gets the value of the 'AppTypeFilter' property.
    */      
    public List<GenericEntity> getAppTypeFilter()
    {
        if(appTypeFilter == null)
        {
            appTypeFilter = new ArrayList<GenericEntity>();
        }
        return appTypeFilter;
    }

   /**
    *Sets the value of the 'AppTypeFilter' property.
    */   
    public void setAppTypeFilter(List<GenericEntity> appTypeFilter)
    {
        List<GenericEntity> _oldAppTypeFilter = this.appTypeFilter;
        this.appTypeFilter = appTypeFilter;
        firePropertyChange(Fields.APP_TYPE_FILTER, _oldAppTypeFilter, this.appTypeFilter); 
    }

   /**
    *Gets the names of the fields declared in the APPTYPEFILTERS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.APP_TYPE_FILTER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the APPTYPEFILTERS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AppTypeFilter);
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
                if (id == 10769491)
                    return FieldDefs.AppTypeFilter;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2949792;
    }

    public int getTagIdValue() 
    {
        return 96;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 10769491)
                        return this.appTypeFilter;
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
            case 1:
                if (id == 10769491)
                {
                    this.appTypeFilter = (List)value;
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
