package telnerex.msgs.CVInstallManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AddOnComponents Java Class definition</p>
*/

@Id(12877174)
@TagId(98)
public class AddOnComponents extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String APP_TYPE = "appType";
        String LICENSE_TYPE = "licenseType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AppType = new BinaryFieldDef(Fields.APP_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11371771, false, false);
        BinaryFieldDef LicenseType = new BinaryFieldDef(Fields.LICENSE_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13270811, false, false);
    }

    protected Integer  appType = null;
    protected Integer  licenseType = null;

    public AddOnComponents()
    {
    }

   /**
    *Gets the value of the 'AppType' property.
    */ 
    public Integer getAppType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppType();
        }
        else{
            return appType;
        }
    }

   /**
    *Gets the value of the 'AppType' property.
    */      
    public int getAppType()
    {
        if(appType == null)
        {
            appType = 0;
        }
        return appType;
    }

   /**
    *Sets the value of the 'AppType' property.
    */   
    public void setAppType(int appType)
    {
        Integer _oldAppType = this.appType;
        this.appType = appType;
        firePropertyChange(Fields.APP_TYPE, _oldAppType, this.appType); 
    }

   /**
    *Gets the value of the 'LicenseType' property.
    */ 
    public Integer getLicenseType(boolean checkNull)
    {
        if(checkNull)
        {
            return getLicenseType();
        }
        else{
            return licenseType;
        }
    }

   /**
    *Gets the value of the 'LicenseType' property.
    */      
    public int getLicenseType()
    {
        if(licenseType == null)
        {
            licenseType = 0;
        }
        return licenseType;
    }

   /**
    *Sets the value of the 'LicenseType' property.
    */   
    public void setLicenseType(int licenseType)
    {
        Integer _oldLicenseType = this.licenseType;
        this.licenseType = licenseType;
        firePropertyChange(Fields.LICENSE_TYPE, _oldLicenseType, this.licenseType); 
    }

   /**
    *Gets the names of the fields declared in the ADDONCOMPONENTS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.APP_TYPE);
        allFields.add(Fields.LICENSE_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ADDONCOMPONENTS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AppType);
        fDefList.add(FieldDefs.LicenseType);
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
                if (id == 11371771)
                    return FieldDefs.AppType;
                if (id == 13270811)
                    return FieldDefs.LicenseType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12877174;
    }

    public int getTagIdValue() 
    {
        return 98;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 11371771)
                        return this.appType;
                if (id == 13270811)
                        return this.licenseType;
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
                if (id == 11371771)
                {
                    this.appType = (Integer)value;
                    return;
                }
                if (id == 13270811)
                {
                    this.licenseType = (Integer)value;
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
