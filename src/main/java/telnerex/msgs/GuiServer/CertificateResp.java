package telnerex.msgs.GuiServer;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CertificateResp Java Class definition</p>
*/

@Id(14689767)
@TagId(21)
public class CertificateResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CERTIFICATE_INFO = "certificateInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CertificateInfo = new BinaryFieldDef(Fields.CERTIFICATE_INFO, "", "", 366751429, "CertificateInfo", 0, 0, 0, false, false, false, true, 0, 4814565, false, false);
    }

    protected CertificateInfo  certificateInfo = null;

    public CertificateResp()
    {
    }

   /**
    *Gets the value of the 'CertificateInfo' property.
    */ 
    public CertificateInfo getCertificateInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getCertificateInfo();
        }
        else{
            return certificateInfo;
        }
    }

   /**
    *Gets the value of the 'CertificateInfo' property.
    */      
    public CertificateInfo getCertificateInfo()
    {
        if(certificateInfo == null)
        {
            certificateInfo = new CertificateInfo();
        }
        return certificateInfo;
    }

   /**
    *Sets the value of the 'CertificateInfo' property.
    */   
    public void setCertificateInfo(CertificateInfo certificateInfo)
    {
        CertificateInfo _oldCertificateInfo = this.certificateInfo;
        this.certificateInfo = certificateInfo;
        firePropertyChange(Fields.CERTIFICATE_INFO, _oldCertificateInfo, this.certificateInfo); 
    }

   /**
    *Gets the names of the fields declared in the CERTIFICATERESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CERTIFICATE_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CERTIFICATERESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CertificateInfo);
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
                if (id == 4814565)
                    return FieldDefs.CertificateInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14689767;
    }

    public int getTagIdValue() 
    {
        return 21;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 4814565)
                        return this.certificateInfo;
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
                if (id == 4814565)
                {
                    this.certificateInfo = (CertificateInfo)value;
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
