package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetRegionsInfoReq Java Class definition</p>
*/

@Id(11285735)
@TagId(30)
public class GetRegionsInfoReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VENDOR = "vendor";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Vendor = new BinaryFieldDef(Fields.VENDOR, "", "", 519418166, "CloudAppsInstanceType", 0, 0, 0, false, true, false, false, 0, 2008392, false, false);
    }

    protected CloudAppsInstanceType  vendor = null;

    public GetRegionsInfoReq()
    {
    }

   /**
    *Gets the value of the 'Vendor' property.
    */ 
    public CloudAppsInstanceType getVendor(boolean checkNull)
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
    public CloudAppsInstanceType getVendor()
    {
        return vendor;
    }

   /**
    *Sets the value of the 'Vendor' property.
    */   
    public void setVendor(CloudAppsInstanceType vendor)
    {
        CloudAppsInstanceType _oldVendor = this.vendor;
        this.vendor = vendor;
        firePropertyChange(Fields.VENDOR, _oldVendor, this.vendor); 
    }

   /**
    *Gets the names of the fields declared in the GETREGIONSINFOREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VENDOR);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETREGIONSINFOREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11285735;
    }

    public int getTagIdValue() 
    {
        return 30;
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
                    this.vendor = (CloudAppsInstanceType)value;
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
