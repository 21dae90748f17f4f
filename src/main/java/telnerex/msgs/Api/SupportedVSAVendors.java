package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.VSVendor;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SupportedVSAVendors Java Class definition</p>
*/

@Id(11868533)
@TagId(118)
public class SupportedVSAVendors extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VSA_VENDOR = "vsaVendor";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VsaVendor = new BinaryFieldDef(Fields.VSA_VENDOR, "", "", 349035109, "VSVendor", 0, 0, 0, true, true, false, false, 0, 7493548, false, false);
    }

    protected List<VSVendor>  vsaVendor = null;

    public SupportedVSAVendors()
    {
    }

   /**
    *Gets the value of the 'VsaVendor' property.
    */ 
    public List<VSVendor> getVsaVendor(boolean checkNull)
    {
        if(checkNull)
        {
            return getVsaVendor();
        }
        else{
            return vsaVendor;
        }
    }

   /**
    *Gets the value of the 'VsaVendor' property.
    */      
    public List<VSVendor> getVsaVendor()
    {
        if(vsaVendor == null)
        {
            vsaVendor = new ArrayList<VSVendor>();
        }
        return vsaVendor;
    }

   /**
    *Sets the value of the 'VsaVendor' property.
    */   
    public void setVsaVendor(List<VSVendor> vsaVendor)
    {
        List<VSVendor> _oldVsaVendor = this.vsaVendor;
        this.vsaVendor = vsaVendor;
        firePropertyChange(Fields.VSA_VENDOR, _oldVsaVendor, this.vsaVendor); 
    }

   /**
    *Gets the names of the fields declared in the SUPPORTEDVSAVENDORS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VSA_VENDOR);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SUPPORTEDVSAVENDORS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VsaVendor);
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
                if (id == 7493548)
                    return FieldDefs.VsaVendor;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11868533;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 7493548)
                        return this.vsaVendor;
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
                if (id == 7493548)
                {
                    this.vsaVendor = (List)value;
                    return;
                }
        }
    }
}
