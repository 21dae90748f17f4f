package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MMSMGetVendorConfigListResp Java Class definition</p>
*/

@Id(5220724)
@TagId(50)
public class MMSMGetVendorConfigListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CONFIGS = "configs";
        String VENDOR = "vendor";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Configs = new BinaryFieldDef(Fields.CONFIGS, "", "", 850707479, "MMSMConfigs", 0, 0, 0, false, false, false, true, 0, 11593073, false, false);
        BinaryFieldDef Vendor = new BinaryFieldDef(Fields.VENDOR, "", "", 842523238, "IdName", 0, 0, 0, false, false, false, true, 0, 2008392, false, false);
    }

    protected MMSMConfigs  configs = null;
    protected IdName  vendor = null;

    public MMSMGetVendorConfigListResp()
    {
    }

   /**
    *Gets the value of the 'Configs' property.
    */ 
    public MMSMConfigs getConfigs(boolean checkNull)
    {
        if(checkNull)
        {
            return getConfigs();
        }
        else{
            return configs;
        }
    }

   /**
    *Gets the value of the 'Configs' property.
    */      
    public MMSMConfigs getConfigs()
    {
        if(configs == null)
        {
            configs = new MMSMConfigs();
        }
        return configs;
    }

   /**
    *Sets the value of the 'Configs' property.
    */   
    public void setConfigs(MMSMConfigs configs)
    {
        MMSMConfigs _oldConfigs = this.configs;
        this.configs = configs;
        firePropertyChange(Fields.CONFIGS, _oldConfigs, this.configs); 
    }

   /**
    *Gets the value of the 'Vendor' property.
    */ 
    public IdName getVendor(boolean checkNull)
    {
        if(checkNull)
        {
            return getVendor();
        }
        else{
            return vendor;
        }
    }

   /**
    *Gets the value of the 'Vendor' property.
    */      
    public IdName getVendor()
    {
        if(vendor == null)
        {
            vendor = new IdName();
        }
        return vendor;
    }

   /**
    *Sets the value of the 'Vendor' property.
    */   
    public void setVendor(IdName vendor)
    {
        IdName _oldVendor = this.vendor;
        this.vendor = vendor;
        firePropertyChange(Fields.VENDOR, _oldVendor, this.vendor); 
    }

   /**
    *Gets the names of the fields declared in the MMSMGETVENDORCONFIGLISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CONFIGS);
        allFields.add(Fields.VENDOR);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MMSMGETVENDORCONFIGLISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Configs);
        fDefList.add(FieldDefs.Vendor);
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
                if (id == 2008392)
                    return FieldDefs.Vendor;
            case 3:
                if (id == 11593073)
                    return FieldDefs.Configs;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5220724;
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
            case 2:
                if (id == 2008392)
                        return this.vendor;
            case 3:
                if (id == 11593073)
                        return this.configs;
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
            case 2:
                if (id == 2008392)
                {
                    this.vendor = (IdName)value;
                    return;
                }
            case 3:
                if (id == 11593073)
                {
                    this.configs = (MMSMConfigs)value;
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
