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
* <p>Description: LicInfo Java Class definition</p>
*/

@Id(1859636)
@TagId(12)
public class LicInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String APP_TYPE = "appType";
        String LICENSE_TYPE = "licenseType";
        String LICENSE_NAME = "licenseName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AppType = new BinaryFieldDef(Fields.APP_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11371771, false, false);
        BinaryFieldDef LicenseType = new BinaryFieldDef(Fields.LICENSE_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13270811, false, false);
        BinaryFieldDef LicenseName = new BinaryFieldDef(Fields.LICENSE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13068908, false, false);
    }

    protected Integer  appType = null;
    protected Integer  licenseType = null;
    protected String  licenseName = null;

    public LicInfo()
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
    *Gets the value of the 'LicenseName' property.
    */ 
    public String getLicenseName(boolean checkNull)
    {
        if(checkNull)
        {
            return getLicenseName();
        }
        else{
            return licenseName;
        }
    }

   /**
    *Gets the value of the 'LicenseName' property.
    */      
    public String getLicenseName()
    {
        if(licenseName == null)
        {
            licenseName = "";
        }
        return licenseName;
    }

   /**
    *Sets the value of the 'LicenseName' property.
    */   
    public void setLicenseName(String licenseName)
    {
        String _oldLicenseName = this.licenseName;
        this.licenseName = licenseName;
        firePropertyChange(Fields.LICENSE_NAME, _oldLicenseName, this.licenseName); 
    }

   /**
    *Gets the names of the fields declared in the LICINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.APP_TYPE);
        allFields.add(Fields.LICENSE_TYPE);
        allFields.add(Fields.LICENSE_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LICINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AppType);
        fDefList.add(FieldDefs.LicenseType);
        fDefList.add(FieldDefs.LicenseName);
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
            case 8:
                if (id == 13068908)
                    return FieldDefs.LicenseName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1859636;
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
            case 1:
                if (id == 11371771)
                        return this.appType;
                if (id == 13270811)
                        return this.licenseType;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 13068908)
                        return this.licenseName;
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
            case 8:
                if (id == 13068908)
                {
                    this.licenseName = (String)value;
                    return;
                }
        }
    }
}
