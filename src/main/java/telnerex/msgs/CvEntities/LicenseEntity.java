package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: LicenseEntity Java Class definition</p>
*/

@Id(9736036)
@TagId(18)
public class LicenseEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LICENSE_ID = "licenseId";
        String LICENSE_NAME = "licenseName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LicenseId = new BinaryFieldDef(Fields.LICENSE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14713148, false, false);
        BinaryFieldDef LicenseName = new BinaryFieldDef(Fields.LICENSE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13068908, false, false);
    }

    protected Integer  licenseId = null;
    protected String  licenseName = null;

    public LicenseEntity()
    {
    }

   /**
    *Gets the value of the 'LicenseId' property.
    */ 
    public Integer getLicenseId(boolean checkNull)
    {
        if(checkNull)
        {
            return getLicenseId();
        }
        else{
            return licenseId;
        }
    }

   /**
    *Gets the value of the 'LicenseId' property.
    */      
    public int getLicenseId()
    {
        if(licenseId == null)
        {
            licenseId = 0;
        }
        return licenseId;
    }

   /**
    *Sets the value of the 'LicenseId' property.
    */   
    public void setLicenseId(int licenseId)
    {
        Integer _oldLicenseId = this.licenseId;
        this.licenseId = licenseId;
        firePropertyChange(Fields.LICENSE_ID, _oldLicenseId, this.licenseId); 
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
    *Gets the names of the fields declared in the LICENSEENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LICENSE_ID);
        allFields.add(Fields.LICENSE_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LICENSEENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LicenseId);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 13068908)
                    return FieldDefs.LicenseName;
                if (id == 14713148)
                    return FieldDefs.LicenseId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9736036;
    }

    public int getTagIdValue() 
    {
        return 18;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 13068908)
                        return this.licenseName;
                if (id == 14713148)
                        return this.licenseId;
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
                if (id == 14713148)
                {
                    this.licenseId = (Integer)value;
                    return;
                }
        }
    }
}
