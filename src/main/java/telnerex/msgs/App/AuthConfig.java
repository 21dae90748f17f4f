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
* <p>Description: AuthConfig Java Class definition</p>
*/

@Id(2181930)
@TagId(30)
public class AuthConfig extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SSL_CONFIG = "sslConfig";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SslConfig = new BinaryFieldDef(Fields.SSL_CONFIG, "", "", 506433614, "SSLConfig", 0, 0, 0, false, false, false, true, 0, 11170926, false, false);
    }
    protected SSLConfig  sslConfig = null;


    public AuthConfig()
    {
    }

   /**
    *Gets the value of the 'SslConfig' property.
    */ 
    public SSLConfig getSslConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getSslConfig();
        }
        else{
            return sslConfig;
        }
    }

   /**
    *Gets the value of the 'SslConfig' property.
    */      
    public SSLConfig getSslConfig()
    {
        if(sslConfig == null)
        {
            sslConfig = new SSLConfig();
        }
        return sslConfig;
    }

   /**
    *Sets the value of the 'SslConfig' property.
    */   
    public void setSslConfig(SSLConfig sslConfig)
    {
        SSLConfig _oldSslConfig = this.sslConfig;
        this.sslConfig = sslConfig;
        firePropertyChange(Fields.SSL_CONFIG, _oldSslConfig, this.sslConfig); 
    }

   /**
    *Gets the names of the fields declared in the AUTHCONFIG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SSL_CONFIG);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the AUTHCONFIG object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SslConfig);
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
            case 6:
                if (id == 11170926)
                    return FieldDefs.SslConfig;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2181930;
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
            case 6:
                if (id == 11170926)
                        return this.sslConfig;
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
            case 6:
                if (id == 11170926)
                {
                    this.sslConfig = (SSLConfig)value;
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
