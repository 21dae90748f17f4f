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
* <p>Description: PostgresSSLOpt Java Class definition</p>
*/

@Id(3014144)
@TagId(30)
public class PostgresSSLOpt extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SSL_ENABLED = "sslEnabled";
        String SSL_CA = "sslCa";
        String SSL_KEY = "sslKey";
        String SSL_CERT = "sslCert";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SslEnabled = new BinaryFieldDef(Fields.SSL_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 180117, false, false);
        BinaryFieldDef SslCa = new BinaryFieldDef(Fields.SSL_CA, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9073546, false, false);
        BinaryFieldDef SslKey = new BinaryFieldDef(Fields.SSL_KEY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12852403, false, false);
        BinaryFieldDef SslCert = new BinaryFieldDef(Fields.SSL_CERT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12310096, false, false);
    }

    protected Boolean  sslEnabled = null;
    protected String  sslCa = null;
    protected String  sslKey = null;
    protected String  sslCert = null;

    public PostgresSSLOpt()
    {
    }

   /**
    *Gets the value of the 'SslEnabled' property.
    */ 
    public Boolean getSslEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getSslEnabled();
        }
        else{
            return sslEnabled;
        }
    }

   /**
    *Gets the value of the 'SslEnabled' property.
    */      
    public boolean getSslEnabled()
    {
        if(sslEnabled == null)
        {
            sslEnabled = false;
        }
        return sslEnabled;
    }

   /**
    *Sets the value of the 'SslEnabled' property.
    */   
    public void setSslEnabled(boolean sslEnabled)
    {
        Boolean _oldSslEnabled = this.sslEnabled;
        this.sslEnabled = sslEnabled;
        firePropertyChange(Fields.SSL_ENABLED, _oldSslEnabled, this.sslEnabled); 
    }

   /**
    *Gets the value of the 'SslCa' property.
    */ 
    public String getSslCa(boolean checkNull)
    {
        if(checkNull)
        {
            return getSslCa();
        }
        else{
            return sslCa;
        }
    }

   /**
    *Gets the value of the 'SslCa' property.
    */      
    public String getSslCa()
    {
        if(sslCa == null)
        {
            sslCa = "";
        }
        return sslCa;
    }

   /**
    *Sets the value of the 'SslCa' property.
    */   
    public void setSslCa(String sslCa)
    {
        String _oldSslCa = this.sslCa;
        this.sslCa = sslCa;
        firePropertyChange(Fields.SSL_CA, _oldSslCa, this.sslCa); 
    }

   /**
    *Gets the value of the 'SslKey' property.
    */ 
    public String getSslKey(boolean checkNull)
    {
        if(checkNull)
        {
            return getSslKey();
        }
        else{
            return sslKey;
        }
    }

   /**
    *Gets the value of the 'SslKey' property.
    */      
    public String getSslKey()
    {
        if(sslKey == null)
        {
            sslKey = "";
        }
        return sslKey;
    }

   /**
    *Sets the value of the 'SslKey' property.
    */   
    public void setSslKey(String sslKey)
    {
        String _oldSslKey = this.sslKey;
        this.sslKey = sslKey;
        firePropertyChange(Fields.SSL_KEY, _oldSslKey, this.sslKey); 
    }

   /**
    *Gets the value of the 'SslCert' property.
    */ 
    public String getSslCert(boolean checkNull)
    {
        if(checkNull)
        {
            return getSslCert();
        }
        else{
            return sslCert;
        }
    }

   /**
    *Gets the value of the 'SslCert' property.
    */      
    public String getSslCert()
    {
        if(sslCert == null)
        {
            sslCert = "";
        }
        return sslCert;
    }

   /**
    *Sets the value of the 'SslCert' property.
    */   
    public void setSslCert(String sslCert)
    {
        String _oldSslCert = this.sslCert;
        this.sslCert = sslCert;
        firePropertyChange(Fields.SSL_CERT, _oldSslCert, this.sslCert); 
    }

   /**
    *Gets the names of the fields declared in the POSTGRESSSLOPT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SSL_ENABLED);
        allFields.add(Fields.SSL_CA);
        allFields.add(Fields.SSL_KEY);
        allFields.add(Fields.SSL_CERT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the POSTGRESSSLOPT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SslEnabled);
        fDefList.add(FieldDefs.SslCa);
        fDefList.add(FieldDefs.SslKey);
        fDefList.add(FieldDefs.SslCert);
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
                if (id == 12852403)
                    return FieldDefs.SslKey;
            case 6:
                if (id == 9073546)
                    return FieldDefs.SslCa;
                if (id == 12310096)
                    return FieldDefs.SslCert;
            case 7:
                if (id == 180117)
                    return FieldDefs.SslEnabled;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3014144;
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
                if (id == 12852403)
                        return this.sslKey;
            case 6:
                if (id == 9073546)
                        return this.sslCa;
                if (id == 12310096)
                        return this.sslCert;
            case 7:
                if (id == 180117)
                        return this.sslEnabled;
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
            case 3:
                if (id == 12852403)
                {
                    this.sslKey = (String)value;
                    return;
                }
            case 6:
                if (id == 9073546)
                {
                    this.sslCa = (String)value;
                    return;
                }
                if (id == 12310096)
                {
                    this.sslCert = (String)value;
                    return;
                }
            case 7:
                if (id == 180117)
                {
                    this.sslEnabled = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
