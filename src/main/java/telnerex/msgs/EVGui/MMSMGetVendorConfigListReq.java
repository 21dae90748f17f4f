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
* <p>Description: MMSMGetVendorConfigListReq Java Class definition</p>
*/

@Id(5580410)
@TagId(50)
public class MMSMGetVendorConfigListReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VENDOR = "vendor";
        String ASSOC_TYPE = "assocType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Vendor = new BinaryFieldDef(Fields.VENDOR, "", "", 842523238, "IdName", 0, 0, 0, false, false, false, true, 0, 2008392, false, false);
        BinaryFieldDef AssocType = new BinaryFieldDef(Fields.ASSOC_TYPE, "", "", 839756309, "MMSMAssocType", 0, 0, 0, false, true, false, false, 0, 8838383, false, false);
    }

    protected IdName  vendor = null;
    protected MMSMAssocType  assocType = null;

    public MMSMGetVendorConfigListReq()
    {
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
    *Gets the value of the 'AssocType' property.
    */ 
    public MMSMAssocType getAssocType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssocType();
        }
        else{
            return assocType;
        }
    }

   /**
    *Gets the value of the 'AssocType' property.
    */      
    public MMSMAssocType getAssocType()
    {
        return assocType;
    }

   /**
    *Sets the value of the 'AssocType' property.
    */   
    public void setAssocType(MMSMAssocType assocType)
    {
        MMSMAssocType _oldAssocType = this.assocType;
        this.assocType = assocType;
        firePropertyChange(Fields.ASSOC_TYPE, _oldAssocType, this.assocType); 
    }

   /**
    *Gets the names of the fields declared in the MMSMGETVENDORCONFIGLISTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VENDOR);
        allFields.add(Fields.ASSOC_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MMSMGETVENDORCONFIGLISTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Vendor);
        fDefList.add(FieldDefs.AssocType);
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
                if (id == 8838383)
                    return FieldDefs.AssocType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5580410;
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
                if (id == 8838383)
                        return this.assocType;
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
                if (id == 8838383)
                {
                    this.assocType = (MMSMAssocType)value;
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
