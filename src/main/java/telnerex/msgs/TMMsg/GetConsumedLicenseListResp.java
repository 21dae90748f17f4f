package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetConsumedLicenseListResp Java Class definition</p>
*/

@Id(9831377)
@TagId(12)
public class GetConsumedLicenseListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LICENSES = "licenses";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Licenses = new BinaryFieldDef(Fields.LICENSES, "", "", 203186228, "LicInfo", 0, 0, 0, true, false, false, true, 0, 2098258, false, false);
    }

    protected List<LicInfo>  licenses = null;

    public GetConsumedLicenseListResp()
    {
    }

   /**
    *Gets the value of the 'Licenses' property.
    */ 
    public List<LicInfo> getLicenses(boolean checkNull)
    {
        if(checkNull)
        {
            return getLicenses();
        }
        else{
            return licenses;
        }
    }

   /**
    *Gets the value of the 'Licenses' property.
    */      
    public List<LicInfo> getLicenses()
    {
        if(licenses == null)
        {
            licenses = new ArrayList<LicInfo>();
        }
        return licenses;
    }

   /**
    *Sets the value of the 'Licenses' property.
    */   
    public void setLicenses(List<LicInfo> licenses)
    {
        List<LicInfo> _oldLicenses = this.licenses;
        this.licenses = licenses;
        firePropertyChange(Fields.LICENSES, _oldLicenses, this.licenses); 
    }

   /**
    *Gets the names of the fields declared in the GETCONSUMEDLICENSELISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LICENSES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETCONSUMEDLICENSELISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Licenses);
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
                if (id == 2098258)
                    return FieldDefs.Licenses;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9831377;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 2098258)
                        return this.licenses;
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
                if (id == 2098258)
                {
                    this.licenses = (List)value;
                    return;
                }
        }
    }
}
