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
* <p>Description: OracleCredentialInfo Java Class definition</p>
*/

@Id(2508515)
@TagId(30)
public class OracleCredentialInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TENANCY_OCID = "tenancyOCID";
        String USER_OCID = "userOCID";
        String CERTIFICATE = "certificate";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TenancyOCID = new BinaryFieldDef(Fields.TENANCY_OCID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16750831, false, false);
        BinaryFieldDef UserOCID = new BinaryFieldDef(Fields.USER_OCID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1768506, false, false);
        BinaryFieldDef Certificate = new BinaryFieldDef(Fields.CERTIFICATE, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 6242711, false, false);
    }

    protected String  tenancyOCID = null;
    protected String  userOCID = null;
    protected byte[]  certificate = null;

    public OracleCredentialInfo()
    {
    }

   /**
    *Gets the value of the 'TenancyOCID' property.
    */ 
    public String getTenancyOCID(boolean checkNull)
    {
        if(checkNull)
        {
            return getTenancyOCID();
        }
        else{
            return tenancyOCID;
        }
    }

   /**
    *Gets the value of the 'TenancyOCID' property.
    */      
    public String getTenancyOCID()
    {
        if(tenancyOCID == null)
        {
            tenancyOCID = "";
        }
        return tenancyOCID;
    }

   /**
    *Sets the value of the 'TenancyOCID' property.
    */   
    public void setTenancyOCID(String tenancyOCID)
    {
        String _oldTenancyOCID = this.tenancyOCID;
        this.tenancyOCID = tenancyOCID;
        firePropertyChange(Fields.TENANCY_OCID, _oldTenancyOCID, this.tenancyOCID); 
    }

   /**
    *Gets the value of the 'UserOCID' property.
    */ 
    public String getUserOCID(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserOCID();
        }
        else{
            return userOCID;
        }
    }

   /**
    *Gets the value of the 'UserOCID' property.
    */      
    public String getUserOCID()
    {
        if(userOCID == null)
        {
            userOCID = "";
        }
        return userOCID;
    }

   /**
    *Sets the value of the 'UserOCID' property.
    */   
    public void setUserOCID(String userOCID)
    {
        String _oldUserOCID = this.userOCID;
        this.userOCID = userOCID;
        firePropertyChange(Fields.USER_OCID, _oldUserOCID, this.userOCID); 
    }

   /**
    *Gets the value of the 'Certificate' property.
    */ 
    public byte[] getCertificate(boolean checkNull)
    {
        if(checkNull)
        {
            return getCertificate();
        }
        else{
            return certificate;
        }
    }

   /**
    *Gets the value of the 'Certificate' property.
    */      
    public byte[] getCertificate()
    {
        return certificate;
    }

   /**
    *Sets the value of the 'Certificate' property.
    */   
    public void setCertificate(byte[] certificate)
    {
        byte[] _oldCertificate = this.certificate;
        this.certificate = certificate;
        firePropertyChange(Fields.CERTIFICATE, _oldCertificate, this.certificate); 
    }

   /**
    *Gets the names of the fields declared in the ORACLECREDENTIALINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TENANCY_OCID);
        allFields.add(Fields.USER_OCID);
        allFields.add(Fields.CERTIFICATE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ORACLECREDENTIALINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TenancyOCID);
        fDefList.add(FieldDefs.UserOCID);
        fDefList.add(FieldDefs.Certificate);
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
                if (id == 6242711)
                    return FieldDefs.Certificate;
                if (id == 16750831)
                    return FieldDefs.TenancyOCID;
            case 6:
                if (id == 1768506)
                    return FieldDefs.UserOCID;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2508515;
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
            case 1:
                if (id == 6242711)
                        return this.certificate;
                if (id == 16750831)
                        return this.tenancyOCID;
            case 6:
                if (id == 1768506)
                        return this.userOCID;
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
            case 1:
                if (id == 6242711)
                {
                    this.certificate = (byte[])value;
                    return;
                }
                if (id == 16750831)
                {
                    this.tenancyOCID = (String)value;
                    return;
                }
            case 6:
                if (id == 1768506)
                {
                    this.userOCID = (String)value;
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
