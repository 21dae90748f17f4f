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
* <p>Description: CertificateInfo Java Class definition</p>
*/

@Id(14429893)
@TagId(21)
public class CertificateInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CERTIFICATES = "certificates";
        String TEMP_CERTIFICATE_INFO = "tempCertificateInfo";
        String APP_CERTIFICATE_DURATION = "appCertificateDuration";
        String CLIENT_CERTIFICATE_ROTATION = "clientCertificateRotation";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Certificates = new BinaryFieldDef(Fields.CERTIFICATES, "", "", 353532076, "ClientCertificate", 0, 0, 0, true, false, false, true, 0, 8974780, false, false);
        BinaryFieldDef TempCertificateInfo = new BinaryFieldDef(Fields.TEMP_CERTIFICATE_INFO, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12798065, false, false);
        BinaryFieldDef AppCertificateDuration = new BinaryFieldDef(Fields.APP_CERTIFICATE_DURATION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2301034, false, false);
        BinaryFieldDef ClientCertificateRotation = new BinaryFieldDef(Fields.CLIENT_CERTIFICATE_ROTATION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9576554, false, false);
    }

    protected List<ClientCertificate>  certificates = null;
    protected String  tempCertificateInfo = null;
    protected String  appCertificateDuration = null;
    protected String  clientCertificateRotation = null;

    public CertificateInfo()
    {
    }

   /**
    *Gets the value of the 'Certificates' property.
    */ 
    public List<ClientCertificate> getCertificates(boolean checkNull)
    {
        if(checkNull)
        {
            return getCertificates();
        }
        else{
            return certificates;
        }
    }

   /**
    *Gets the value of the 'Certificates' property.
    */      
    public List<ClientCertificate> getCertificates()
    {
        if(certificates == null)
        {
            certificates = new ArrayList<ClientCertificate>();
        }
        return certificates;
    }

   /**
    *Sets the value of the 'Certificates' property.
    */   
    public void setCertificates(List<ClientCertificate> certificates)
    {
List<ClientCertificate> _oldCertificates = this.certificates;
        this.certificates = certificates;
        firePropertyChange(Fields.CERTIFICATES, _oldCertificates, this.certificates); 
    }

   /**
    *Gets the value of the 'TempCertificateInfo' property.
    */ 
    public String getTempCertificateInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getTempCertificateInfo();
        }
        else{
            return tempCertificateInfo;
        }
    }

   /**
    *Gets the value of the 'TempCertificateInfo' property.
    */      
    public String getTempCertificateInfo()
    {
        if(tempCertificateInfo == null)
        {
            tempCertificateInfo = "";
        }
        return tempCertificateInfo;
    }

   /**
    *Sets the value of the 'TempCertificateInfo' property.
    */   
    public void setTempCertificateInfo(String tempCertificateInfo)
    {
        String _oldTempCertificateInfo = this.tempCertificateInfo;
        this.tempCertificateInfo = tempCertificateInfo;
        firePropertyChange(Fields.TEMP_CERTIFICATE_INFO, _oldTempCertificateInfo, this.tempCertificateInfo); 
    }

   /**
    *Gets the value of the 'AppCertificateDuration' property.
    */ 
    public String getAppCertificateDuration(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppCertificateDuration();
        }
        else{
            return appCertificateDuration;
        }
    }

   /**
    *Gets the value of the 'AppCertificateDuration' property.
    */      
    public String getAppCertificateDuration()
    {
        if(appCertificateDuration == null)
        {
            appCertificateDuration = "";
        }
        return appCertificateDuration;
    }

   /**
    *Sets the value of the 'AppCertificateDuration' property.
    */   
    public void setAppCertificateDuration(String appCertificateDuration)
    {
        String _oldAppCertificateDuration = this.appCertificateDuration;
        this.appCertificateDuration = appCertificateDuration;
        firePropertyChange(Fields.APP_CERTIFICATE_DURATION, _oldAppCertificateDuration, this.appCertificateDuration); 
    }

   /**
    *Gets the value of the 'ClientCertificateRotation' property.
    */ 
    public String getClientCertificateRotation(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientCertificateRotation();
        }
        else{
            return clientCertificateRotation;
        }
    }

   /**
    *Gets the value of the 'ClientCertificateRotation' property.
    */      
    public String getClientCertificateRotation()
    {
        if(clientCertificateRotation == null)
        {
            clientCertificateRotation = "";
        }
        return clientCertificateRotation;
    }

   /**
    *Sets the value of the 'ClientCertificateRotation' property.
    */   
    public void setClientCertificateRotation(String clientCertificateRotation)
    {
        String _oldClientCertificateRotation = this.clientCertificateRotation;
        this.clientCertificateRotation = clientCertificateRotation;
        firePropertyChange(Fields.CLIENT_CERTIFICATE_ROTATION, _oldClientCertificateRotation, this.clientCertificateRotation); 
    }

   /**
    *Gets the names of the fields declared in the CERTIFICATEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CERTIFICATES);
        allFields.add(Fields.TEMP_CERTIFICATE_INFO);
        allFields.add(Fields.APP_CERTIFICATE_DURATION);
        allFields.add(Fields.CLIENT_CERTIFICATE_ROTATION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CERTIFICATEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Certificates);
        fDefList.add(FieldDefs.TempCertificateInfo);
        fDefList.add(FieldDefs.AppCertificateDuration);
        fDefList.add(FieldDefs.ClientCertificateRotation);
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
                if (id == 8974780)
                    return FieldDefs.Certificates;
            case 4:
                if (id == 2301034)
                    return FieldDefs.AppCertificateDuration;
                if (id == 9576554)
                    return FieldDefs.ClientCertificateRotation;
            case 5:
                if (id == 12798065)
                    return FieldDefs.TempCertificateInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14429893;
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
            case 0:
                if (id == 8974780)
                        return this.certificates;
            case 4:
                if (id == 2301034)
                        return this.appCertificateDuration;
                if (id == 9576554)
                        return this.clientCertificateRotation;
            case 5:
                if (id == 12798065)
                        return this.tempCertificateInfo;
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
                if (id == 8974780)
                {
                    this.certificates = (List)value;
                    return;
                }
            case 4:
                if (id == 2301034)
                {
                    this.appCertificateDuration = (String)value;
                    return;
                }
                if (id == 9576554)
                {
                    this.clientCertificateRotation = (String)value;
                    return;
                }
            case 5:
                if (id == 12798065)
                {
                    this.tempCertificateInfo = (String)value;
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
