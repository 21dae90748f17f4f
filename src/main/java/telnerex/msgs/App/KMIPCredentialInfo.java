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
* <p>Description: KMIPCredentialInfo Java Class definition</p>
*/

@Id(4327438)
@TagId(30)
public class KMIPCredentialInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CERT_FILE_PATH = "certFilePath";
        String KEY_FILE_PATH = "keyFilePath";
        String CA_CERT_FILE_PATH = "caCertFilePath";
        String CERT_PASSWORD = "certPassword";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CertFilePath = new BinaryFieldDef(Fields.CERT_FILE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10828293, false, false);
        BinaryFieldDef KeyFilePath = new BinaryFieldDef(Fields.KEY_FILE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15328064, false, false);
        BinaryFieldDef CaCertFilePath = new BinaryFieldDef(Fields.CA_CERT_FILE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14351747, false, false);
        BinaryFieldDef CertPassword = new BinaryFieldDef(Fields.CERT_PASSWORD, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 541919, false, false);
    }

    protected String  certFilePath = null;
    protected String  keyFilePath = null;
    protected String  caCertFilePath = null;
    protected byte[]  certPassword = null;

    public KMIPCredentialInfo()
    {
    }

   /**
    *Gets the value of the 'CertFilePath' property.
    */ 
    public String getCertFilePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getCertFilePath();
        }
        else{
            return certFilePath;
        }
    }

   /**
    *Gets the value of the 'CertFilePath' property.
    */      
    public String getCertFilePath()
    {
        if(certFilePath == null)
        {
            certFilePath = "";
        }
        return certFilePath;
    }

   /**
    *Sets the value of the 'CertFilePath' property.
    */   
    public void setCertFilePath(String certFilePath)
    {
        String _oldCertFilePath = this.certFilePath;
        this.certFilePath = certFilePath;
        firePropertyChange(Fields.CERT_FILE_PATH, _oldCertFilePath, this.certFilePath); 
    }

   /**
    *Gets the value of the 'KeyFilePath' property.
    */ 
    public String getKeyFilePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getKeyFilePath();
        }
        else{
            return keyFilePath;
        }
    }

   /**
    *Gets the value of the 'KeyFilePath' property.
    */      
    public String getKeyFilePath()
    {
        if(keyFilePath == null)
        {
            keyFilePath = "";
        }
        return keyFilePath;
    }

   /**
    *Sets the value of the 'KeyFilePath' property.
    */   
    public void setKeyFilePath(String keyFilePath)
    {
        String _oldKeyFilePath = this.keyFilePath;
        this.keyFilePath = keyFilePath;
        firePropertyChange(Fields.KEY_FILE_PATH, _oldKeyFilePath, this.keyFilePath); 
    }

   /**
    *Gets the value of the 'CaCertFilePath' property.
    */ 
    public String getCaCertFilePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getCaCertFilePath();
        }
        else{
            return caCertFilePath;
        }
    }

   /**
    *Gets the value of the 'CaCertFilePath' property.
    */      
    public String getCaCertFilePath()
    {
        if(caCertFilePath == null)
        {
            caCertFilePath = "";
        }
        return caCertFilePath;
    }

   /**
    *Sets the value of the 'CaCertFilePath' property.
    */   
    public void setCaCertFilePath(String caCertFilePath)
    {
        String _oldCaCertFilePath = this.caCertFilePath;
        this.caCertFilePath = caCertFilePath;
        firePropertyChange(Fields.CA_CERT_FILE_PATH, _oldCaCertFilePath, this.caCertFilePath); 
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
    *Gets the names of the fields declared in the KMIPCREDENTIALINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CERT_FILE_PATH);
        allFields.add(Fields.KEY_FILE_PATH);
        allFields.add(Fields.CA_CERT_FILE_PATH);
        allFields.add(Fields.CERT_PASSWORD);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the KMIPCREDENTIALINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CertFilePath);
        fDefList.add(FieldDefs.KeyFilePath);
        fDefList.add(FieldDefs.CaCertFilePath);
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
            case 3:
                if (id == 10828293)
                    return FieldDefs.CertFilePath;
            case 4:
                if (id == 15328064)
                    return FieldDefs.KeyFilePath;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14351747)
                    return FieldDefs.CaCertFilePath;
            case 9:
                if (id == 541919)
                    return FieldDefs.CertPassword;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4327438;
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
            case 3:
                if (id == 10828293)
                        return this.certFilePath;
            case 4:
                if (id == 15328064)
                        return this.keyFilePath;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14351747)
                        return this.caCertFilePath;
            case 9:
                if (id == 541919)
                        return this.certPassword;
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
            case 3:
                if (id == 10828293)
                {
                    this.certFilePath = (String)value;
                    return;
                }
            case 4:
                if (id == 15328064)
                {
                    this.keyFilePath = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14351747)
                {
                    this.caCertFilePath = (String)value;
                    return;
                }
            case 9:
                if (id == 541919)
                {
                    this.certPassword = (byte[])value;
                    return;
                }
        }
    }
}
