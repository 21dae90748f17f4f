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
* <p>Description: GetSnapVendorsResp Java Class definition</p>
*/

@Id(6498907)
@TagId(50)
public class GetSnapVendorsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SNAP_VENDORS = "snapVendors";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SnapVendors = new BinaryFieldDef(Fields.SNAP_VENDORS, "", "", 844434880, "SnapVendorEntry", 0, 0, 0, true, false, false, true, 0, 11220225, false, false);
    }

    protected List<SnapVendorEntry>  snapVendors = null;

    public GetSnapVendorsResp()
    {
    }

   /**
    *Gets the value of the 'SnapVendors' property.
    */ 
    public List<SnapVendorEntry> getSnapVendors(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapVendors();
        }
        else{
            return snapVendors;
        }
    }

   /**
    *Gets the value of the 'SnapVendors' property.
    */      
    public List<SnapVendorEntry> getSnapVendors()
    {
        if(snapVendors == null)
        {
            snapVendors = new ArrayList<SnapVendorEntry>();
        }
        return snapVendors;
    }

   /**
    *Sets the value of the 'SnapVendors' property.
    */   
    public void setSnapVendors(List<SnapVendorEntry> snapVendors)
    {
        List<SnapVendorEntry> _oldSnapVendors = this.snapVendors;
        this.snapVendors = snapVendors;
        firePropertyChange(Fields.SNAP_VENDORS, _oldSnapVendors, this.snapVendors); 
    }

   /**
    *Gets the names of the fields declared in the GETSNAPVENDORSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SNAP_VENDORS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSNAPVENDORSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SnapVendors);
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
                if (id == 11220225)
                    return FieldDefs.SnapVendors;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6498907;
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
            case 5:
                if (id == 11220225)
                        return this.snapVendors;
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
                if (id == 11220225)
                {
                    this.snapVendors = (List)value;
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
