package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: NavItems Java Class definition</p>
*/

@Id(7270525)
@TagId(118)
public class NavItems extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMPANY_SETTINGS = "companySettings";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CompanySettings = new BinaryFieldDef(Fields.COMPANY_SETTINGS, "", "", 1991302093, "NavSetting", 0, 0, 0, true, false, false, true, 0, 7507904, false, false);
    }

    protected List<NavSetting>  companySettings = null;

    public NavItems()
    {
    }

   /**
    *Gets the value of the 'CompanySettings' property.
    */ 
    public List<NavSetting> getCompanySettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getCompanySettings();
        }
        else{
            return companySettings;
        }
    }

   /**
    *Gets the value of the 'CompanySettings' property.
    */      
    public List<NavSetting> getCompanySettings()
    {
        if(companySettings == null)
        {
            companySettings = new ArrayList<NavSetting>();
        }
        return companySettings;
    }

   /**
    *Sets the value of the 'CompanySettings' property.
    */   
    public void setCompanySettings(List<NavSetting> companySettings)
    {
        List<NavSetting> _oldCompanySettings = this.companySettings;
        this.companySettings = companySettings;
        firePropertyChange(Fields.COMPANY_SETTINGS, _oldCompanySettings, this.companySettings); 
    }

   /**
    *Gets the names of the fields declared in the NAVITEMS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMPANY_SETTINGS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the NAVITEMS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CompanySettings);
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
                if (id == 7507904)
                    return FieldDefs.CompanySettings;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7270525;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 7507904)
                        return this.companySettings;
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
            case 4:
                if (id == 7507904)
                {
                    this.companySettings = (List)value;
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
