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
* <p>Description: CertificateReq Java Class definition</p>
*/

@Id(5885863)
@TagId(21)
public class CertificateReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CERTIFICATE_INFO = "certificateInfo";
        String MAKE_TEMP_CERT_CLIENT_ID = "makeTempCertClientID";
        String PASSPHRASE = "passphrase";
        String OPERATION = "operation";
        String SEND_LATEST_FOR_CLIENT = "sendLatestForClient";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CertificateInfo = new BinaryFieldDef(Fields.CERTIFICATE_INFO, "", "", 365488503, "Certificate", 0, 0, 0, false, false, false, true, 0, 4814565, false, false);
        BinaryFieldDef MakeTempCertClientID = new BinaryFieldDef(Fields.MAKE_TEMP_CERT_CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1304684, false, false);
        BinaryFieldDef Passphrase = new BinaryFieldDef(Fields.PASSPHRASE, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 11596298, false, false);
        BinaryFieldDef Operation = new BinaryFieldDef(Fields.OPERATION, "", "", 361559367, "Operation", 0, 0, 0, false, true, false, false, 0, 1758567, false, false);
        BinaryFieldDef SendLatestForClient = new BinaryFieldDef(Fields.SEND_LATEST_FOR_CLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 848261, false, false);
    }

    protected Certificate  certificateInfo = null;
    protected Integer  makeTempCertClientID = null;
    protected byte[]  passphrase = null;
    protected Operation  operation = null;
    protected Boolean  sendLatestForClient = null;

    public CertificateReq()
    {
    }

   /**
    *Gets the value of the 'CertificateInfo' property.
    */ 
    public Certificate getCertificateInfo(boolean checkNull)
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
    public Certificate getCertificateInfo()
    {
        if(certificateInfo == null)
        {
            certificateInfo = new Certificate();
        }
        return certificateInfo;
    }

   /**
    *Sets the value of the 'CertificateInfo' property.
    */   
    public void setCertificateInfo(Certificate certificateInfo)
    {
        Certificate _oldCertificateInfo = this.certificateInfo;
        this.certificateInfo = certificateInfo;
        firePropertyChange(Fields.CERTIFICATE_INFO, _oldCertificateInfo, this.certificateInfo); 
    }

   /**
    *Gets the value of the 'MakeTempCertClientID' property.
    */ 
    public Integer getMakeTempCertClientID(boolean checkNull)
    {
        if(checkNull)
        {
            return getMakeTempCertClientID();
        }
        else{
            return makeTempCertClientID;
        }
    }

   /**
    *Gets the value of the 'MakeTempCertClientID' property.
    */      
    public int getMakeTempCertClientID()
    {
        if(makeTempCertClientID == null)
        {
            makeTempCertClientID = 0;
        }
        return makeTempCertClientID;
    }

   /**
    *Sets the value of the 'MakeTempCertClientID' property.
    */   
    public void setMakeTempCertClientID(int makeTempCertClientID)
    {
        Integer _oldMakeTempCertClientID = this.makeTempCertClientID;
        this.makeTempCertClientID = makeTempCertClientID;
        firePropertyChange(Fields.MAKE_TEMP_CERT_CLIENT_ID, _oldMakeTempCertClientID, this.makeTempCertClientID); 
    }

   /**
    *Gets the value of the 'Passphrase' property.
    */ 
    public byte[] getPassphrase(boolean checkNull)
    {
        if(checkNull)
        {
            return getPassphrase();
        }
        else{
            return passphrase;
        }
    }

   /**
    *Gets the value of the 'Passphrase' property.
    */      
    public byte[] getPassphrase()
    {
        return passphrase;
    }

   /**
    *Sets the value of the 'Passphrase' property.
    */   
    public void setPassphrase(byte[] passphrase)
    {
        byte[] _oldPassphrase = this.passphrase;
        this.passphrase = passphrase;
        firePropertyChange(Fields.PASSPHRASE, _oldPassphrase, this.passphrase); 
    }

   /**
    *Gets the value of the 'Operation' property.
    */ 
    public Operation getOperation(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperation();
        }
        else{
            return operation;
        }
    }

   /**
    *Gets the value of the 'Operation' property.
    */      
    public Operation getOperation()
    {
        return operation;
    }

   /**
    *Sets the value of the 'Operation' property.
    */   
    public void setOperation(Operation operation)
    {
        Operation _oldOperation = this.operation;
        this.operation = operation;
        firePropertyChange(Fields.OPERATION, _oldOperation, this.operation); 
    }

   /**
    *Gets the value of the 'SendLatestForClient' property.
    */ 
    public Boolean getSendLatestForClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getSendLatestForClient();
        }
        else{
            return sendLatestForClient;
        }
    }

   /**
    *Gets the value of the 'SendLatestForClient' property.
    */      
    public boolean getSendLatestForClient()
    {
        if(sendLatestForClient == null)
        {
            sendLatestForClient = false;
        }
        return sendLatestForClient;
    }

   /**
    *Sets the value of the 'SendLatestForClient' property.
    */   
    public void setSendLatestForClient(boolean sendLatestForClient)
    {
        Boolean _oldSendLatestForClient = this.sendLatestForClient;
        this.sendLatestForClient = sendLatestForClient;
        firePropertyChange(Fields.SEND_LATEST_FOR_CLIENT, _oldSendLatestForClient, this.sendLatestForClient); 
    }

   /**
    *Gets the names of the fields declared in the CERTIFICATEREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CERTIFICATE_INFO);
        allFields.add(Fields.MAKE_TEMP_CERT_CLIENT_ID);
        allFields.add(Fields.PASSPHRASE);
        allFields.add(Fields.OPERATION);
        allFields.add(Fields.SEND_LATEST_FOR_CLIENT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CERTIFICATEREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CertificateInfo);
        fDefList.add(FieldDefs.MakeTempCertClientID);
        fDefList.add(FieldDefs.Passphrase);
        fDefList.add(FieldDefs.Operation);
        fDefList.add(FieldDefs.SendLatestForClient);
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
                if (id == 848261)
                    return FieldDefs.SendLatestForClient;
            case 4:
                if (id == 1304684)
                    return FieldDefs.MakeTempCertClientID;
            case 5:
                if (id == 4814565)
                    return FieldDefs.CertificateInfo;
            case 7:
                if (id == 1758567)
                    return FieldDefs.Operation;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11596298)
                    return FieldDefs.Passphrase;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5885863;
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
            case 1:
                if (id == 848261)
                        return this.sendLatestForClient;
            case 4:
                if (id == 1304684)
                        return this.makeTempCertClientID;
            case 5:
                if (id == 4814565)
                        return this.certificateInfo;
            case 7:
                if (id == 1758567)
                        return this.operation;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11596298)
                        return this.passphrase;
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
                if (id == 848261)
                {
                    this.sendLatestForClient = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 1304684)
                {
                    this.makeTempCertClientID = (Integer)value;
                    return;
                }
            case 5:
                if (id == 4814565)
                {
                    this.certificateInfo = (Certificate)value;
                    return;
                }
            case 7:
                if (id == 1758567)
                {
                    this.operation = (Operation)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11596298)
                {
                    this.passphrase = (byte[])value;
                    return;
                }
        }
    }
}
