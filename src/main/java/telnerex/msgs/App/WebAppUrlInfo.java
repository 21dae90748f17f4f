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
* <p>Description: WebAppUrlInfo Java Class definition</p>
*/

@Id(5419952)
@TagId(30)
public class WebAppUrlInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String WEB_APP_TYPE = "webAppType";
        String URL = "url";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef WebAppType = new BinaryFieldDef(Fields.WEB_APP_TYPE, "", "", 504268583, "WebAppType", 0, 0, 0, false, true, false, false, 0, 3975943, false, false);
        BinaryFieldDef Url = new BinaryFieldDef(Fields.URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 116079, false, false);
    }

    protected WebAppType  webAppType = null;
    protected String  url = null;

    public WebAppUrlInfo()
    {
    }

   /**
    *Gets the value of the 'WebAppType' property.
    */ 
    public WebAppType getWebAppType(boolean checkNull)
    {
        if(checkNull)
        {
            return getWebAppType();
        }
        else{
            return webAppType;
        }
    }

   /**
    *Gets the value of the 'WebAppType' property.
    */      
    public WebAppType getWebAppType()
    {
        return webAppType;
    }

   /**
    *Sets the value of the 'WebAppType' property.
    */   
    public void setWebAppType(WebAppType webAppType)
    {
        WebAppType _oldWebAppType = this.webAppType;
        this.webAppType = webAppType;
        firePropertyChange(Fields.WEB_APP_TYPE, _oldWebAppType, this.webAppType); 
    }

   /**
    *Gets the value of the 'Url' property.
    */ 
    public String getUrl(boolean checkNull)
    {
        if(checkNull)
        {
            return getUrl();
        }
        else{
            return url;
        }
    }

   /**
    *Gets the value of the 'Url' property.
    */      
    public String getUrl()
    {
        if(url == null)
        {
            url = "";
        }
        return url;
    }

   /**
    *Sets the value of the 'Url' property.
    */   
    public void setUrl(String url)
    {
        String _oldUrl = this.url;
        this.url = url;
        firePropertyChange(Fields.URL, _oldUrl, this.url); 
    }

   /**
    *Gets the names of the fields declared in the WEBAPPURLINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.WEB_APP_TYPE);
        allFields.add(Fields.URL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the WEBAPPURLINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.WebAppType);
        fDefList.add(FieldDefs.Url);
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
                if (id == 3975943)
                    return FieldDefs.WebAppType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 116079)
                    return FieldDefs.Url;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5419952;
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
                if (id == 3975943)
                        return this.webAppType;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 116079)
                        return this.url;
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
                if (id == 3975943)
                {
                    this.webAppType = (WebAppType)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 116079)
                {
                    this.url = (String)value;
                    return;
                }
        }
    }
}
