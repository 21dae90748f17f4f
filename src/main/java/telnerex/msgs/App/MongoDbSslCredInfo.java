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
* <p>Description: MongoDbSslCredInfo Java Class definition</p>
*/

@Id(15468918)
@TagId(30)
public class MongoDbSslCredInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SSL_CA_FILE = "sslCAFile";
        String SSL_PEM_KEY_FILE = "sslPEMKeyFile";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SslCAFile = new BinaryFieldDef(Fields.SSL_CA_FILE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1054726, false, false);
        BinaryFieldDef SslPEMKeyFile = new BinaryFieldDef(Fields.SSL_PEM_KEY_FILE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14400367, false, false);
    }

    protected String  sslCAFile = null;
    protected String  sslPEMKeyFile = null;

    public MongoDbSslCredInfo()
    {
    }

   /**
    *Gets the value of the 'SslCAFile' property.
    */ 
    public String getSslCAFile(boolean checkNull)
    {
        if(checkNull)
        {
            return getSslCAFile();
        }
        else{
            return sslCAFile;
        }
    }

   /**
    *Gets the value of the 'SslCAFile' property.
    */      
    public String getSslCAFile()
    {
        if(sslCAFile == null)
        {
            sslCAFile = "";
        }
        return sslCAFile;
    }

   /**
    *Sets the value of the 'SslCAFile' property.
    */   
    public void setSslCAFile(String sslCAFile)
    {
        String _oldSslCAFile = this.sslCAFile;
        this.sslCAFile = sslCAFile;
        firePropertyChange(Fields.SSL_CA_FILE, _oldSslCAFile, this.sslCAFile); 
    }

   /**
    *Gets the value of the 'SslPEMKeyFile' property.
    */ 
    public String getSslPEMKeyFile(boolean checkNull)
    {
        if(checkNull)
        {
            return getSslPEMKeyFile();
        }
        else{
            return sslPEMKeyFile;
        }
    }

   /**
    *Gets the value of the 'SslPEMKeyFile' property.
    */      
    public String getSslPEMKeyFile()
    {
        if(sslPEMKeyFile == null)
        {
            sslPEMKeyFile = "";
        }
        return sslPEMKeyFile;
    }

   /**
    *Sets the value of the 'SslPEMKeyFile' property.
    */   
    public void setSslPEMKeyFile(String sslPEMKeyFile)
    {
        String _oldSslPEMKeyFile = this.sslPEMKeyFile;
        this.sslPEMKeyFile = sslPEMKeyFile;
        firePropertyChange(Fields.SSL_PEM_KEY_FILE, _oldSslPEMKeyFile, this.sslPEMKeyFile); 
    }

   /**
    *Gets the names of the fields declared in the MONGODBSSLCREDINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SSL_CA_FILE);
        allFields.add(Fields.SSL_PEM_KEY_FILE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MONGODBSSLCREDINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SslCAFile);
        fDefList.add(FieldDefs.SslPEMKeyFile);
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
                if (id == 1054726)
                    return FieldDefs.SslCAFile;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14400367)
                    return FieldDefs.SslPEMKeyFile;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15468918;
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
                if (id == 1054726)
                        return this.sslCAFile;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14400367)
                        return this.sslPEMKeyFile;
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
                if (id == 1054726)
                {
                    this.sslCAFile = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14400367)
                {
                    this.sslPEMKeyFile = (String)value;
                    return;
                }
        }
    }
}
