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
* <p>Description: MMSMGetArrayVendorListResp Java Class definition</p>
*/

@Id(2952979)
@TagId(50)
public class MMSMGetArrayVendorListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VENDOR_LIST = "vendorList";
        String AVAILABLE_M_AS = "availableMAs";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VendorList = new BinaryFieldDef(Fields.VENDOR_LIST, "", "", 847078901, "MMSMArrayVendorInfo", 0, 0, 0, true, false, false, true, 0, 6219270, false, false);
        BinaryFieldDef AvailableMAs = new BinaryFieldDef(Fields.AVAILABLE_M_AS, "", "", 843450651, "MMSMMediaAgent", 0, 0, 0, true, false, false, true, 0, 3587574, false, false);
    }

    protected List<MMSMArrayVendorInfo>  vendorList = null;
    protected List<MMSMMediaAgent>  availableMAs = null;

    public MMSMGetArrayVendorListResp()
    {
    }

   /**
    *Gets the value of the 'VendorList' property.
    */ 
    public List<MMSMArrayVendorInfo> getVendorList(boolean checkNull)
    {
        if(checkNull)
        {
            return getVendorList();
        }
        else{
            return vendorList;
        }
    }

   /**
    *Gets the value of the 'VendorList' property.
    */      
    public List<MMSMArrayVendorInfo> getVendorList()
    {
        if(vendorList == null)
        {
            vendorList = new ArrayList<MMSMArrayVendorInfo>();
        }
        return vendorList;
    }

   /**
    *Sets the value of the 'VendorList' property.
    */   
    public void setVendorList(List<MMSMArrayVendorInfo> vendorList)
    {
        List<MMSMArrayVendorInfo> _oldVendorList = this.vendorList;
        this.vendorList = vendorList;
        firePropertyChange(Fields.VENDOR_LIST, _oldVendorList, this.vendorList); 
    }

   /**
    *Gets the value of the 'AvailableMAs' property.
    */ 
    public List<MMSMMediaAgent> getAvailableMAs(boolean checkNull)
    {
        if(checkNull)
        {
            return getAvailableMAs();
        }
        else{
            return availableMAs;
        }
    }

   /**
    *Gets the value of the 'AvailableMAs' property.
    */      
    public List<MMSMMediaAgent> getAvailableMAs()
    {
        if(availableMAs == null)
        {
            availableMAs = new ArrayList<MMSMMediaAgent>();
        }
        return availableMAs;
    }

   /**
    *Sets the value of the 'AvailableMAs' property.
    */   
    public void setAvailableMAs(List<MMSMMediaAgent> availableMAs)
    {
        List<MMSMMediaAgent> _oldAvailableMAs = this.availableMAs;
        this.availableMAs = availableMAs;
        firePropertyChange(Fields.AVAILABLE_M_AS, _oldAvailableMAs, this.availableMAs); 
    }

   /**
    *Gets the names of the fields declared in the MMSMGETARRAYVENDORLISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VENDOR_LIST);
        allFields.add(Fields.AVAILABLE_M_AS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MMSMGETARRAYVENDORLISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VendorList);
        fDefList.add(FieldDefs.AvailableMAs);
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
            case 0:
                if (id == 6219270)
                    return FieldDefs.VendorList;
            case 4:
                if (id == 3587574)
                    return FieldDefs.AvailableMAs;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2952979;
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
            case 0:
                if (id == 6219270)
                        return this.vendorList;
            case 4:
                if (id == 3587574)
                        return this.availableMAs;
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
            case 0:
                if (id == 6219270)
                {
                    this.vendorList = (List)value;
                    return;
                }
            case 4:
                if (id == 3587574)
                {
                    this.availableMAs = (List)value;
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
