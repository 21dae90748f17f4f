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
* <p>Description: Office365Certificate Java Class definition</p>
*/

@Id(16558561)
@TagId(30)
public class Office365Certificate extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CERT_THUMBPRINT = "certThumbprint";
        String CERT_BASE64_STRING = "certBase64String";
        String CERT_PASSWORD = "certPassword";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CertThumbprint = new BinaryFieldDef(Fields.CERT_THUMBPRINT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10797019, false, false);
        BinaryFieldDef CertBase64String = new BinaryFieldDef(Fields.CERT_BASE64_STRING, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 801412, false, false);
        BinaryFieldDef CertPassword = new BinaryFieldDef(Fields.CERT_PASSWORD, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 541919, false, false);
    }

    protected String  certThumbprint = null;
    protected String  certBase64String = null;
    protected byte[]  certPassword = null;

    public Office365Certificate()
    {
    }

   /**
    *Gets the value of the 'CertThumbprint' property.
    */ 
    public String getCertThumbprint(boolean checkNull)
    {
        if(checkNull)
        {
            return getCertThumbprint();
        }
        else{
            return certThumbprint;
        }
    }

   /**
    *Gets the value of the 'CertThumbprint' property.
    */      
    public String getCertThumbprint()
    {
        if(certThumbprint == null)
        {
            certThumbprint = "";
        }
        return certThumbprint;
    }

   /**
    *Sets the value of the 'CertThumbprint' property.
    */   
    public void setCertThumbprint(String certThumbprint)
    {
        String _oldCertThumbprint = this.certThumbprint;
        this.certThumbprint = certThumbprint;
        firePropertyChange(Fields.CERT_THUMBPRINT, _oldCertThumbprint, this.certThumbprint); 
    }

   /**
    *Gets the value of the 'CertBase64String' property.
    */ 
    public String getCertBase64String(boolean checkNull)
    {
        if(checkNull)
        {
            return getCertBase64String();
        }
        else{
            return certBase64String;
        }
    }

   /**
    *Gets the value of the 'CertBase64String' property.
    */      
    public String getCertBase64String()
    {
        if(certBase64String == null)
        {
            certBase64String = "";
        }
        return certBase64String;
    }

   /**
    *Sets the value of the 'CertBase64String' property.
    */   
    public void setCertBase64String(String certBase64String)
    {
        String _oldCertBase64String = this.certBase64String;
        this.certBase64String = certBase64String;
        firePropertyChange(Fields.CERT_BASE64_STRING, _oldCertBase64String, this.certBase64String); 
    }

   /**
    *Gets the value of the 'CertPassword' property.
    */ 
    public byte[] getCertPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getCertPassword();
        }
        else{
            return certPassword;
        }
    }

   /**
    *Gets the value of the 'CertPassword' property.
    */      
    public byte[] getCertPassword()
    {
        return certPassword;
    }

   /**
    *Sets the value of the 'CertPassword' property.
    */   
    public void setCertPassword(byte[] certPassword)
    {
        byte[] _oldCertPassword = this.certPassword;
        this.certPassword = certPassword;
        firePropertyChange(Fields.CERT_PASSWORD, _oldCertPassword, this.certPassword); 
    }

   /**
    *Gets the names of the fields declared in the OFFICE365CERTIFICATE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CERT_THUMBPRINT);
        allFields.add(Fields.CERT_BASE64_STRING);
        allFields.add(Fields.CERT_PASSWORD);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the OFFICE365CERTIFICATE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CertThumbprint);
        fDefList.add(FieldDefs.CertBase64String);
        fDefList.add(FieldDefs.CertPassword);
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
                if (id == 801412)
                    return FieldDefs.CertBase64String;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 541919)
                    return FieldDefs.CertPassword;
                if (id == 10797019)
                    return FieldDefs.CertThumbprint;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16558561;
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
                if (id == 801412)
                        return this.certBase64String;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 541919)
                        return this.certPassword;
                if (id == 10797019)
                        return this.certThumbprint;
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
                if (id == 801412)
                {
                    this.certBase64String = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 541919)
                {
                    this.certPassword = (byte[])value;
                    return;
                }
                if (id == 10797019)
                {
                    this.certThumbprint = (String)value;
                    return;
                }
        }
    }
}
