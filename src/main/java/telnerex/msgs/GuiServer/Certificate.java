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
* <p>Description: Certificate Java Class definition</p>
*/

@Id(13166967)
@TagId(21)
public class Certificate extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_CERTIFICATE_ROTATION = "ClientCertificateRotation";
        String CA_CERTIFICATE_ROTATION = "CACertificateRotation";
        String CERTIFICATES = "certificates";
        String FORCE_CLIENT_AUTH = "forceClientAuth";
        String TEMP_CERTIFICATE_INFO = "tempCertificateInfo";
        String APP_CERTIFICATE_DURATION = "appCertificateDuration";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientCertificateRotation = new BinaryFieldDef(Fields.CLIENT_CERTIFICATE_ROTATION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8945738, false, false);
        BinaryFieldDef CACertificateRotation = new BinaryFieldDef(Fields.CA_CERTIFICATE_ROTATION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3319031, false, false);
        BinaryFieldDef Certificates = new BinaryFieldDef(Fields.CERTIFICATES, "", "", 353532076, "ClientCertificate", 0, 0, 0, true, false, false, true, 0, 8974780, false, false);
        BinaryFieldDef ForceClientAuth = new BinaryFieldDef(Fields.FORCE_CLIENT_AUTH, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6055262, false, false);
        BinaryFieldDef TempCertificateInfo = new BinaryFieldDef(Fields.TEMP_CERTIFICATE_INFO, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12798065, false, false);
        BinaryFieldDef AppCertificateDuration = new BinaryFieldDef(Fields.APP_CERTIFICATE_DURATION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2301034, false, false);
    }

    protected Integer  ClientCertificateRotation = null;
    protected Integer  CACertificateRotation = null;
    protected List<ClientCertificate>  certificates = null;
    protected Boolean  forceClientAuth = null;
    protected String  tempCertificateInfo = null;
    protected Integer  appCertificateDuration = null;

    public Certificate()
    {
    }

   /**
    *Gets the value of the 'ClientCertificateRotation' property.
    */ 
    public Integer getClientCertificateRotation(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientCertificateRotation();
        }
        else{
            return ClientCertificateRotation;
        }
    }

   /**
    *Gets the value of the 'ClientCertificateRotation' property.
    */      
    public int getClientCertificateRotation()
    {
        if(ClientCertificateRotation == null)
        {
            ClientCertificateRotation = 0;
        }
        return ClientCertificateRotation;
    }

   /**
    *Sets the value of the 'ClientCertificateRotation' property.
    */   
    public void setClientCertificateRotation(int ClientCertificateRotation)
    {
        Integer _oldClientCertificateRotation = this.ClientCertificateRotation;
        this.ClientCertificateRotation = ClientCertificateRotation;
        firePropertyChange(Fields.CLIENT_CERTIFICATE_ROTATION, _oldClientCertificateRotation, this.ClientCertificateRotation); 
    }

   /**
    *Gets the value of the 'CACertificateRotation' property.
    */ 
    public Integer getCACertificateRotation(boolean checkNull)
    {
        if(checkNull)
        {
            return getCACertificateRotation();
        }
        else{
            return CACertificateRotation;
        }
    }

   /**
    *Gets the value of the 'CACertificateRotation' property.
    */      
    public int getCACertificateRotation()
    {
        if(CACertificateRotation == null)
        {
            CACertificateRotation = 0;
        }
        return CACertificateRotation;
    }

   /**
    *Sets the value of the 'CACertificateRotation' property.
    */   
    public void setCACertificateRotation(int CACertificateRotation)
    {
        Integer _oldCACertificateRotation = this.CACertificateRotation;
        this.CACertificateRotation = CACertificateRotation;
        firePropertyChange(Fields.CA_CERTIFICATE_ROTATION, _oldCACertificateRotation, this.CACertificateRotation); 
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
    *Gets the value of the 'ForceClientAuth' property.
    */ 
    public Boolean getForceClientAuth(boolean checkNull)
    {
        if(checkNull)
        {
            return getForceClientAuth();
        }
        else{
            return forceClientAuth;
        }
    }

   /**
    *Gets the value of the 'ForceClientAuth' property.
    */      
    public boolean getForceClientAuth()
    {
        if(forceClientAuth == null)
        {
            forceClientAuth = false;
        }
        return forceClientAuth;
    }

   /**
    *Sets the value of the 'ForceClientAuth' property.
    */   
    public void setForceClientAuth(boolean forceClientAuth)
    {
        Boolean _oldForceClientAuth = this.forceClientAuth;
        this.forceClientAuth = forceClientAuth;
        firePropertyChange(Fields.FORCE_CLIENT_AUTH, _oldForceClientAuth, this.forceClientAuth); 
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
    public Integer getAppCertificateDuration(boolean checkNull)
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
    public int getAppCertificateDuration()
    {
        if(appCertificateDuration == null)
        {
            appCertificateDuration = 0;
        }
        return appCertificateDuration;
    }

   /**
    *Sets the value of the 'AppCertificateDuration' property.
    */   
    public void setAppCertificateDuration(int appCertificateDuration)
    {
        Integer _oldAppCertificateDuration = this.appCertificateDuration;
        this.appCertificateDuration = appCertificateDuration;
        firePropertyChange(Fields.APP_CERTIFICATE_DURATION, _oldAppCertificateDuration, this.appCertificateDuration); 
    }

   /**
    *Gets the names of the fields declared in the CERTIFICATE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_CERTIFICATE_ROTATION);
        allFields.add(Fields.CA_CERTIFICATE_ROTATION);
        allFields.add(Fields.CERTIFICATES);
        allFields.add(Fields.FORCE_CLIENT_AUTH);
        allFields.add(Fields.TEMP_CERTIFICATE_INFO);
        allFields.add(Fields.APP_CERTIFICATE_DURATION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CERTIFICATE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientCertificateRotation);
        fDefList.add(FieldDefs.CACertificateRotation);
        fDefList.add(FieldDefs.Certificates);
        fDefList.add(FieldDefs.ForceClientAuth);
        fDefList.add(FieldDefs.TempCertificateInfo);
        fDefList.add(FieldDefs.AppCertificateDuration);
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
            case 1:
                if (id == 3319031)
                    return FieldDefs.CACertificateRotation;
            case 2:
                if (id == 6055262)
                    return FieldDefs.ForceClientAuth;
            case 4:
                if (id == 2301034)
                    return FieldDefs.AppCertificateDuration;
            case 5:
                if (id == 12798065)
                    return FieldDefs.TempCertificateInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 8945738)
                    return FieldDefs.ClientCertificateRotation;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13166967;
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
            case 1:
                if (id == 3319031)
                        return this.CACertificateRotation;
            case 2:
                if (id == 6055262)
                        return this.forceClientAuth;
            case 4:
                if (id == 2301034)
                        return this.appCertificateDuration;
            case 5:
                if (id == 12798065)
                        return this.tempCertificateInfo;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 8945738)
                        return this.ClientCertificateRotation;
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
            case 1:
                if (id == 3319031)
                {
                    this.CACertificateRotation = (Integer)value;
                    return;
                }
            case 2:
                if (id == 6055262)
                {
                    this.forceClientAuth = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 2301034)
                {
                    this.appCertificateDuration = (Integer)value;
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
            case 8:
                if (id == 8945738)
                {
                    this.ClientCertificateRotation = (Integer)value;
                    return;
                }
        }
    }
}
