package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.LicenseEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: IndividualLicUsage Java Class definition</p>
*/

@Id(4237460)
@TagId(12)
public class IndividualLicUsage extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LICENSE_APPLIED = "licenseApplied";
        String LICENSE = "license";
        String TOTAL_CAPACITY = "totalCapacity";
        String USED_CAPACITY = "usedCapacity";
        String EXPIRED_LICENSE = "expiredLicense";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LicenseApplied = new BinaryFieldDef(Fields.LICENSE_APPLIED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5253372, false, false);
        BinaryFieldDef License = new BinaryFieldDef(Fields.LICENSE, "", "", 311725924, "LicenseEntity", 0, 0, 0, false, false, false, true, 0, 15762497, false, false);
        BinaryFieldDef TotalCapacity = new BinaryFieldDef(Fields.TOTAL_CAPACITY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8966174, false, false);
        BinaryFieldDef UsedCapacity = new BinaryFieldDef(Fields.USED_CAPACITY, "", "", BinaryPrimitiveType.double_.getEnumValue(), "double_", 0, 0, 0, false, false, false, false, 0, 7427991, false, false);
        BinaryFieldDef ExpiredLicense = new BinaryFieldDef(Fields.EXPIRED_LICENSE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4460892, false, false);
    }

    protected Boolean  licenseApplied = null;
    protected LicenseEntity  license = null;
    protected Integer  totalCapacity = null;
    protected Double  usedCapacity = null;
    protected Boolean  expiredLicense = null;

    public IndividualLicUsage()
    {
    }

   /**
    *Gets the value of the 'LicenseApplied' property.
    */ 
    public Boolean getLicenseApplied(boolean checkNull)
    {
        if(checkNull)
        {
            return getLicenseApplied();
        }
        else{
            return licenseApplied;
        }
    }

   /**
    *Gets the value of the 'LicenseApplied' property.
    */      
    public boolean getLicenseApplied()
    {
        if(licenseApplied == null)
        {
            licenseApplied = false;
        }
        return licenseApplied;
    }

   /**
    *Sets the value of the 'LicenseApplied' property.
    */   
    public void setLicenseApplied(boolean licenseApplied)
    {
        Boolean _oldLicenseApplied = this.licenseApplied;
        this.licenseApplied = licenseApplied;
        firePropertyChange(Fields.LICENSE_APPLIED, _oldLicenseApplied, this.licenseApplied); 
    }

   /**
    *Gets the value of the 'License' property.
    */ 
    public LicenseEntity getLicense(boolean checkNull)
    {
        if(checkNull)
        {
            return getLicense();
        }
        else{
            return license;
        }
    }

   /**
    *Gets the value of the 'License' property.
    */      
    public LicenseEntity getLicense()
    {
        if(license == null)
        {
            license = new LicenseEntity();
        }
        return license;
    }

   /**
    *Sets the value of the 'License' property.
    */   
    public void setLicense(LicenseEntity license)
    {
        LicenseEntity _oldLicense = this.license;
        this.license = license;
        firePropertyChange(Fields.LICENSE, _oldLicense, this.license); 
    }

   /**
    *Gets the value of the 'TotalCapacity' property.
    */ 
    public Integer getTotalCapacity(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalCapacity();
        }
        else{
            return totalCapacity;
        }
    }

   /**
    *Gets the value of the 'TotalCapacity' property.
    */      
    public int getTotalCapacity()
    {
        if(totalCapacity == null)
        {
            totalCapacity = 0;
        }
        return totalCapacity;
    }

   /**
    *Sets the value of the 'TotalCapacity' property.
    */   
    public void setTotalCapacity(int totalCapacity)
    {
        Integer _oldTotalCapacity = this.totalCapacity;
        this.totalCapacity = totalCapacity;
        firePropertyChange(Fields.TOTAL_CAPACITY, _oldTotalCapacity, this.totalCapacity); 
    }

   /**
    *Gets the value of the 'UsedCapacity' property.
    */ 
    public Double getUsedCapacity(boolean checkNull)
    {
        if(checkNull)
        {
            return getUsedCapacity();
        }
        else{
            return usedCapacity;
        }
    }

   /**
    *Gets the value of the 'UsedCapacity' property.
    */      
    public double getUsedCapacity()
    {
        if(usedCapacity == null)
        {
            usedCapacity = 0.0;
        }
        return usedCapacity;
    }

   /**
    *Sets the value of the 'UsedCapacity' property.
    */   
    public void setUsedCapacity(double usedCapacity)
    {
        Double _oldUsedCapacity = this.usedCapacity;
        this.usedCapacity = usedCapacity;
        firePropertyChange(Fields.USED_CAPACITY, _oldUsedCapacity, this.usedCapacity); 
    }

   /**
    *Gets the value of the 'ExpiredLicense' property.
    */ 
    public Boolean getExpiredLicense(boolean checkNull)
    {
        if(checkNull)
        {
            return getExpiredLicense();
        }
        else{
            return expiredLicense;
        }
    }

   /**
    *Gets the value of the 'ExpiredLicense' property.
    */      
    public boolean getExpiredLicense()
    {
        if(expiredLicense == null)
        {
            expiredLicense = false;
        }
        return expiredLicense;
    }

   /**
    *Sets the value of the 'ExpiredLicense' property.
    */   
    public void setExpiredLicense(boolean expiredLicense)
    {
        Boolean _oldExpiredLicense = this.expiredLicense;
        this.expiredLicense = expiredLicense;
        firePropertyChange(Fields.EXPIRED_LICENSE, _oldExpiredLicense, this.expiredLicense); 
    }

   /**
    *Gets the names of the fields declared in the INDIVIDUALLICUSAGE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LICENSE_APPLIED);
        allFields.add(Fields.LICENSE);
        allFields.add(Fields.TOTAL_CAPACITY);
        allFields.add(Fields.USED_CAPACITY);
        allFields.add(Fields.EXPIRED_LICENSE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the INDIVIDUALLICUSAGE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LicenseApplied);
        fDefList.add(FieldDefs.License);
        fDefList.add(FieldDefs.TotalCapacity);
        fDefList.add(FieldDefs.UsedCapacity);
        fDefList.add(FieldDefs.ExpiredLicense);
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
                if (id == 7427991)
                    return FieldDefs.UsedCapacity;
            case 2:
                if (id == 4460892)
                    return FieldDefs.ExpiredLicense;
                if (id == 5253372)
                    return FieldDefs.LicenseApplied;
            case 4:
                if (id == 8966174)
                    return FieldDefs.TotalCapacity;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15762497)
                    return FieldDefs.License;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4237460;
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
                if (id == 7427991)
                        return this.usedCapacity;
            case 2:
                if (id == 4460892)
                        return this.expiredLicense;
                if (id == 5253372)
                        return this.licenseApplied;
            case 4:
                if (id == 8966174)
                        return this.totalCapacity;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15762497)
                        return this.license;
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
                if (id == 7427991)
                {
                    this.usedCapacity = (Double)value;
                    return;
                }
            case 2:
                if (id == 4460892)
                {
                    this.expiredLicense = (Boolean)value;
                    return;
                }
                if (id == 5253372)
                {
                    this.licenseApplied = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 8966174)
                {
                    this.totalCapacity = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15762497)
                {
                    this.license = (LicenseEntity)value;
                    return;
                }
        }
    }
}
