package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: EmailIIsSettingsInfo Java Class definition</p>
*/

@Id(15897448)
@TagId(50)
public class EmailIIsSettingsInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String HTTP_PORT = "httpPort";
        String HTTPS_PORT = "httpsPort";
        String IS_HTTP_PORT = "isHttpPort";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef HttpPort = new BinaryFieldDef(Fields.HTTP_PORT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1020201, false, false);
        BinaryFieldDef HttpsPort = new BinaryFieldDef(Fields.HTTPS_PORT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12691468, false, false);
        BinaryFieldDef IsHttpPort = new BinaryFieldDef(Fields.IS_HTTP_PORT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13056115, false, false);
    }

    protected Integer  httpPort = null;
    protected Integer  httpsPort = null;
    protected Boolean  isHttpPort = null;

    public EmailIIsSettingsInfo()
    {
    }

   /**
    *Gets the value of the 'HttpPort' property.
    */ 
    public Integer getHttpPort(boolean checkNull)
    {
        if(checkNull)
        {
            return getHttpPort();
        }
        else{
            return httpPort;
        }
    }

   /**
    *Gets the value of the 'HttpPort' property.
    */      
    public int getHttpPort()
    {
        if(httpPort == null)
        {
            httpPort = 0;
        }
        return httpPort;
    }

   /**
    *Sets the value of the 'HttpPort' property.
    */   
    public void setHttpPort(int httpPort)
    {
        Integer _oldHttpPort = this.httpPort;
        this.httpPort = httpPort;
        firePropertyChange(Fields.HTTP_PORT, _oldHttpPort, this.httpPort); 
    }

   /**
    *Gets the value of the 'HttpsPort' property.
    */ 
    public Integer getHttpsPort(boolean checkNull)
    {
        if(checkNull)
        {
            return getHttpsPort();
        }
        else{
            return httpsPort;
        }
    }

   /**
    *Gets the value of the 'HttpsPort' property.
    */      
    public int getHttpsPort()
    {
        if(httpsPort == null)
        {
            httpsPort = 0;
        }
        return httpsPort;
    }

   /**
    *Sets the value of the 'HttpsPort' property.
    */   
    public void setHttpsPort(int httpsPort)
    {
        Integer _oldHttpsPort = this.httpsPort;
        this.httpsPort = httpsPort;
        firePropertyChange(Fields.HTTPS_PORT, _oldHttpsPort, this.httpsPort); 
    }

   /**
    *Gets the value of the 'IsHttpPort' property.
    */ 
    public Boolean getIsHttpPort(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsHttpPort();
        }
        else{
            return isHttpPort;
        }
    }

   /**
    *Gets the value of the 'IsHttpPort' property.
    */      
    public boolean getIsHttpPort()
    {
        if(isHttpPort == null)
        {
            isHttpPort = false;
        }
        return isHttpPort;
    }

   /**
    *Sets the value of the 'IsHttpPort' property.
    */   
    public void setIsHttpPort(boolean isHttpPort)
    {
        Boolean _oldIsHttpPort = this.isHttpPort;
        this.isHttpPort = isHttpPort;
        firePropertyChange(Fields.IS_HTTP_PORT, _oldIsHttpPort, this.isHttpPort); 
    }

   /**
    *Gets the names of the fields declared in the EMAILIISSETTINGSINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.HTTP_PORT);
        allFields.add(Fields.HTTPS_PORT);
        allFields.add(Fields.IS_HTTP_PORT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EMAILIISSETTINGSINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.HttpPort);
        fDefList.add(FieldDefs.HttpsPort);
        fDefList.add(FieldDefs.IsHttpPort);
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
                if (id == 1020201)
                    return FieldDefs.HttpPort;
            case 5:
                if (id == 13056115)
                    return FieldDefs.IsHttpPort;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 12691468)
                    return FieldDefs.HttpsPort;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15897448;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 1020201)
                        return this.httpPort;
            case 5:
                if (id == 13056115)
                        return this.isHttpPort;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 12691468)
                        return this.httpsPort;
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
                if (id == 1020201)
                {
                    this.httpPort = (Integer)value;
                    return;
                }
            case 5:
                if (id == 13056115)
                {
                    this.isHttpPort = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 12691468)
                {
                    this.httpsPort = (Integer)value;
                    return;
                }
        }
    }
}
