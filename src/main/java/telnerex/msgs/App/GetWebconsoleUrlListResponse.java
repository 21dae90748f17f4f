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
* <p>Description: GetWebconsoleUrlListResponse Java Class definition</p>
*/

@Id(537973)
@TagId(30)
public class GetWebconsoleUrlListResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERROR = "error";
        String WEB_APP_URL_INFO = "webAppUrlInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Error = new BinaryFieldDef(Fields.ERROR, "", "", 518941403, "GenericEntityResponse", 0, 0, 0, false, false, false, true, 0, 12898824, false, false);
        BinaryFieldDef WebAppUrlInfo = new BinaryFieldDef(Fields.WEB_APP_URL_INFO, "", "", 508736432, "WebAppUrlInfo", 0, 0, 0, true, false, false, true, 0, 11764688, false, false);
    }

    protected GenericEntityResponse  error = null;
    protected List<WebAppUrlInfo>  webAppUrlInfo = null;

    public GetWebconsoleUrlListResponse()
    {
    }

   /**
    *Gets the value of the 'Error' property.
    */ 
    public GenericEntityResponse getError(boolean checkNull)
    {
        if(checkNull)
        {
            return getError();
        }
        else{
            return error;
        }
    }

   /**
    *Gets the value of the 'Error' property.
    */      
    public GenericEntityResponse getError()
    {
        if(error == null)
        {
            error = new GenericEntityResponse();
        }
        return error;
    }

   /**
    *Sets the value of the 'Error' property.
    */   
    public void setError(GenericEntityResponse error)
    {
        GenericEntityResponse _oldError = this.error;
        this.error = error;
        firePropertyChange(Fields.ERROR, _oldError, this.error); 
    }

   /**
    *Gets the value of the 'WebAppUrlInfo' property.
    */ 
    public List<WebAppUrlInfo> getWebAppUrlInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getWebAppUrlInfo();
        }
        else{
            return webAppUrlInfo;
        }
    }

   /**
    *Gets the value of the 'WebAppUrlInfo' property.
    */      
    public List<WebAppUrlInfo> getWebAppUrlInfo()
    {
        if(webAppUrlInfo == null)
        {
            webAppUrlInfo = new ArrayList<WebAppUrlInfo>();
        }
        return webAppUrlInfo;
    }

   /**
    *Sets the value of the 'WebAppUrlInfo' property.
    */   
    public void setWebAppUrlInfo(List<WebAppUrlInfo> webAppUrlInfo)
    {
        List<WebAppUrlInfo> _oldWebAppUrlInfo = this.webAppUrlInfo;
        this.webAppUrlInfo = webAppUrlInfo;
        firePropertyChange(Fields.WEB_APP_URL_INFO, _oldWebAppUrlInfo, this.webAppUrlInfo); 
    }

   /**
    *Gets the names of the fields declared in the GETWEBCONSOLEURLLISTRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERROR);
        allFields.add(Fields.WEB_APP_URL_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETWEBCONSOLEURLLISTRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Error);
        fDefList.add(FieldDefs.WebAppUrlInfo);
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
            case 4:
                if (id == 12898824)
                    return FieldDefs.Error;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11764688)
                    return FieldDefs.WebAppUrlInfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 537973;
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
            case 4:
                if (id == 12898824)
                        return this.error;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11764688)
                        return this.webAppUrlInfo;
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
            case 4:
                if (id == 12898824)
                {
                    this.error = (GenericEntityResponse)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11764688)
                {
                    this.webAppUrlInfo = (List)value;
                    return;
                }
        }
    }
}
