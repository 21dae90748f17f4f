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
* <p>Description: WebServiceURLResp Java Class definition</p>
*/

@Id(8880574)
@TagId(30)
public class WebServiceURLResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String WEB_SERVER_URL = "webServerUrl";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef WebServerUrl = new BinaryFieldDef(Fields.WEB_SERVER_URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10028600, false, false);
    }

    protected String  webServerUrl = null;

    public WebServiceURLResp()
    {
    }

   /**
    *Gets the value of the 'WebServerUrl' property.
    */ 
    public String getWebServerUrl(boolean checkNull)
    {
        if(checkNull)
        {
            return getWebServerUrl();
        }
        else{
            return webServerUrl;
        }
    }

   /**
    *Gets the value of the 'WebServerUrl' property.
    */      
    public String getWebServerUrl()
    {
        if(webServerUrl == null)
        {
            webServerUrl = "";
        }
        return webServerUrl;
    }

   /**
    *Sets the value of the 'WebServerUrl' property.
    */   
    public void setWebServerUrl(String webServerUrl)
    {
        String _oldWebServerUrl = this.webServerUrl;
        this.webServerUrl = webServerUrl;
        firePropertyChange(Fields.WEB_SERVER_URL, _oldWebServerUrl, this.webServerUrl); 
    }

   /**
    *Gets the names of the fields declared in the WEBSERVICEURLRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.WEB_SERVER_URL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the WEBSERVICEURLRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.WebServerUrl);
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
                if (id == 10028600)
                    return FieldDefs.WebServerUrl;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8880574;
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
            case 0:
                if (id == 10028600)
                        return this.webServerUrl;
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
                if (id == 10028600)
                {
                    this.webServerUrl = (String)value;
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
