package telnerex.msgs.ResponseFile;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Firewall Java Class definition</p>
*/

@Id(5234976)
@TagId(33)
public class Firewall extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CERTIFICATE_BLOB = "certificateBlob";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CertificateBlob = new BinaryFieldDef(Fields.CERTIFICATE_BLOB, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4604372, false, false);
    }
    protected String  certificateBlob = null;


    public Firewall()
    {
    }

   /**
    *Gets the value of the 'CertificateBlob' property.
    */ 
    public String getCertificateBlob(boolean checkNull)
    {
        if(checkNull)
        {
            return getCertificateBlob();
        }
        else{
            return certificateBlob;
        }
    }

   /**
    *Gets the value of the 'CertificateBlob' property.
    */      
    public String getCertificateBlob()
    {
        if(certificateBlob == null)
        {
            certificateBlob = "";
        }
        return certificateBlob;
    }

   /**
    *Sets the value of the 'CertificateBlob' property.
    */   
    public void setCertificateBlob(String certificateBlob)
    {
        String _oldCertificateBlob = this.certificateBlob;
        this.certificateBlob = certificateBlob;
        firePropertyChange(Fields.CERTIFICATE_BLOB, _oldCertificateBlob, this.certificateBlob); 
    }

   /**
    *Gets the names of the fields declared in the FIREWALL class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CERTIFICATE_BLOB);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FIREWALL object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CertificateBlob);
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
                if (id == 4604372)
                    return FieldDefs.CertificateBlob;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5234976;
    }

    public int getTagIdValue() 
    {
        return 33;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 4604372)
                        return this.certificateBlob;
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
                if (id == 4604372)
                {
                    this.certificateBlob = (String)value;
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
