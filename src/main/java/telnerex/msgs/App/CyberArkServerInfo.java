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
* <p>Description: CyberArkServerInfo Java Class definition</p>
*/

@Id(9587922)
@TagId(30)
public class CyberArkServerInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SERVER_URL = "serverUrl";
        String CERTIFICATE = "certificate";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ServerUrl = new BinaryFieldDef(Fields.SERVER_URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3879724, false, false);
        BinaryFieldDef Certificate = new BinaryFieldDef(Fields.CERTIFICATE, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 6242711, false, false);
    }

    protected String  serverUrl = null;
    protected byte[]  certificate = null;

    public CyberArkServerInfo()
    {
    }

   /**
    *Gets the value of the 'ServerUrl' property.
    */ 
    public String getServerUrl(boolean checkNull)
    {
        if(checkNull)
        {
            return getServerUrl();
        }
        else{
            return serverUrl;
        }
    }

   /**
    *Gets the value of the 'ServerUrl' property.
    */      
    public String getServerUrl()
    {
        if(serverUrl == null)
        {
            serverUrl = "";
        }
        return serverUrl;
    }

   /**
    *Sets the value of the 'ServerUrl' property.
    */   
    public void setServerUrl(String serverUrl)
    {
        String _oldServerUrl = this.serverUrl;
        this.serverUrl = serverUrl;
        firePropertyChange(Fields.SERVER_URL, _oldServerUrl, this.serverUrl); 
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
    *Gets the names of the fields declared in the CYBERARKSERVERINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SERVER_URL);
        allFields.add(Fields.CERTIFICATE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CYBERARKSERVERINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ServerUrl);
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
            case 4:
                if (id == 3879724)
                    return FieldDefs.ServerUrl;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9587922;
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
            case 4:
                if (id == 3879724)
                        return this.serverUrl;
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
            case 4:
                if (id == 3879724)
                {
                    this.serverUrl = (String)value;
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
