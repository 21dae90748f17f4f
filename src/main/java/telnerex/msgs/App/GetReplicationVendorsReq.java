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
* <p>Description: GetReplicationVendorsReq Java Class definition</p>
*/

@Id(9032649)
@TagId(30)
public class GetReplicationVendorsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VENDOR_ID = "vendorId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VendorId = new BinaryFieldDef(Fields.VENDOR_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 687235, false, false);
    }

    protected Integer  vendorId = null;

    public GetReplicationVendorsReq()
    {
    }

   /**
    *Gets the value of the 'VendorId' property.
    */ 
    public Integer getVendorId(boolean checkNull)
    {
        if(checkNull)
        {
            return getVendorId();
        }
        else{
            return vendorId;
        }
    }

   /**
    *Gets the value of the 'VendorId' property.
    */      
    public int getVendorId()
    {
        if(vendorId == null)
        {
            vendorId = 0;
        }
        return vendorId;
    }

   /**
    *Sets the value of the 'VendorId' property.
    */   
    public void setVendorId(int vendorId)
    {
        Integer _oldVendorId = this.vendorId;
        this.vendorId = vendorId;
        firePropertyChange(Fields.VENDOR_ID, _oldVendorId, this.vendorId); 
    }

   /**
    *Gets the names of the fields declared in the GETREPLICATIONVENDORSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VENDOR_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETREPLICATIONVENDORSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VendorId);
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
            case 5:
                if (id == 687235)
                    return FieldDefs.VendorId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9032649;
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
            case 5:
                if (id == 687235)
                        return this.vendorId;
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
            case 5:
                if (id == 687235)
                {
                    this.vendorId = (Integer)value;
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
