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
* <p>Description: SupportedVendors Java Class definition</p>
*/

@Id(16190397)
@TagId(118)
public class SupportedVendors extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUPPORTED_VSA_VENDORS = "supportedVsaVendors";
        String SUPPORTED_DB_INSTANCE_VENDORS = "supportedDbInstanceVendors";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SupportedVsaVendors = new BinaryFieldDef(Fields.SUPPORTED_VSA_VENDORS, "", "", 1991580021, "SupportedVSAVendors", 0, 0, 0, false, false, false, true, 0, 11849109, false, false);
        BinaryFieldDef SupportedDbInstanceVendors = new BinaryFieldDef(Fields.SUPPORTED_DB_INSTANCE_VENDORS, "", "", 1984406536, "SupoprtedDBInstanceVendors", 0, 0, 0, false, false, false, true, 0, 5874282, false, false);
    }

    protected SupportedVSAVendors  supportedVsaVendors = null;
    protected SupoprtedDBInstanceVendors  supportedDbInstanceVendors = null;

    public SupportedVendors()
    {
    }

   /**
    *Gets the value of the 'SupportedVsaVendors' property.
    */ 
    public SupportedVSAVendors getSupportedVsaVendors(boolean checkNull)
    {
        if(checkNull)
        {
            return getSupportedVsaVendors();
        }
        else{
            return supportedVsaVendors;
        }
    }

   /**
    *Gets the value of the 'SupportedVsaVendors' property.
    */      
    public SupportedVSAVendors getSupportedVsaVendors()
    {
        if(supportedVsaVendors == null)
        {
            supportedVsaVendors = new SupportedVSAVendors();
        }
        return supportedVsaVendors;
    }

   /**
    *Sets the value of the 'SupportedVsaVendors' property.
    */   
    public void setSupportedVsaVendors(SupportedVSAVendors supportedVsaVendors)
    {
        SupportedVSAVendors _oldSupportedVsaVendors = this.supportedVsaVendors;
        this.supportedVsaVendors = supportedVsaVendors;
        firePropertyChange(Fields.SUPPORTED_VSA_VENDORS, _oldSupportedVsaVendors, this.supportedVsaVendors); 
    }

   /**
    *Gets the value of the 'SupportedDbInstanceVendors' property.
    */ 
    public SupoprtedDBInstanceVendors getSupportedDbInstanceVendors(boolean checkNull)
    {
        if(checkNull)
        {
            return getSupportedDbInstanceVendors();
        }
        else{
            return supportedDbInstanceVendors;
        }
    }

   /**
    *Gets the value of the 'SupportedDbInstanceVendors' property.
    */      
    public SupoprtedDBInstanceVendors getSupportedDbInstanceVendors()
    {
        if(supportedDbInstanceVendors == null)
        {
            supportedDbInstanceVendors = new SupoprtedDBInstanceVendors();
        }
        return supportedDbInstanceVendors;
    }

   /**
    *Sets the value of the 'SupportedDbInstanceVendors' property.
    */   
    public void setSupportedDbInstanceVendors(SupoprtedDBInstanceVendors supportedDbInstanceVendors)
    {
        SupoprtedDBInstanceVendors _oldSupportedDbInstanceVendors = this.supportedDbInstanceVendors;
        this.supportedDbInstanceVendors = supportedDbInstanceVendors;
        firePropertyChange(Fields.SUPPORTED_DB_INSTANCE_VENDORS, _oldSupportedDbInstanceVendors, this.supportedDbInstanceVendors); 
    }

   /**
    *Gets the names of the fields declared in the SUPPORTEDVENDORS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUPPORTED_VSA_VENDORS);
        allFields.add(Fields.SUPPORTED_DB_INSTANCE_VENDORS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SUPPORTEDVENDORS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SupportedVsaVendors);
        fDefList.add(FieldDefs.SupportedDbInstanceVendors);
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
                if (id == 5874282)
                    return FieldDefs.SupportedDbInstanceVendors;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 11849109)
                    return FieldDefs.SupportedVsaVendors;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16190397;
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
            case 2:
                if (id == 5874282)
                        return this.supportedDbInstanceVendors;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 11849109)
                        return this.supportedVsaVendors;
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
                if (id == 5874282)
                {
                    this.supportedDbInstanceVendors = (SupoprtedDBInstanceVendors)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 11849109)
                {
                    this.supportedVsaVendors = (SupportedVSAVendors)value;
                    return;
                }
        }
    }
}
