package telnerex.msgs.CVInstallManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: WebConsole Java Class definition</p>
*/

@Id(1566595)
@TagId(98)
public class WebConsole extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String WEB_SERVER_CLIENT_ID = "webServerClientId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef WebServerClientId = new BinaryFieldDef(Fields.WEB_SERVER_CLIENT_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1313565, false, false);
    }

    protected String  webServerClientId = null;

    public WebConsole()
    {
    }

   /**
    *Gets the value of the 'WebServerClientId' property.
    */ 
    public String getWebServerClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getWebServerClientId();
        }
        else{
            return webServerClientId;
        }
    }

   /**
    *Gets the value of the 'WebServerClientId' property.
    */      
    public String getWebServerClientId()
    {
        if(webServerClientId == null)
        {
            webServerClientId = "";
        }
        return webServerClientId;
    }

   /**
    *Sets the value of the 'WebServerClientId' property.
    */   
    public void setWebServerClientId(String webServerClientId)
    {
        String _oldWebServerClientId = this.webServerClientId;
        this.webServerClientId = webServerClientId;
        firePropertyChange(Fields.WEB_SERVER_CLIENT_ID, _oldWebServerClientId, this.webServerClientId); 
    }

   /**
    *Gets the names of the fields declared in the WEBCONSOLE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.WEB_SERVER_CLIENT_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the WEBCONSOLE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.WebServerClientId);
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
            case 5:
                if (id == 1313565)
                    return FieldDefs.WebServerClientId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1566595;
    }

    public int getTagIdValue() 
    {
        return 98;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 1313565)
                        return this.webServerClientId;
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
            case 5:
                if (id == 1313565)
                {
                    this.webServerClientId = (String)value;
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
