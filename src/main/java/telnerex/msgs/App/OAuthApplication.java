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
* <p>Description: OAuthApplication Java Class definition</p>
*/

@Id(11429433)
@TagId(30)
public class OAuthApplication extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String APP_SECRET_FOR_WEB = "appSecretForWeb";
        String APP_ID = "appId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AppSecretForWeb = new BinaryFieldDef(Fields.APP_SECRET_FOR_WEB, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2081116, false, false);
        BinaryFieldDef AppId = new BinaryFieldDef(Fields.APP_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9142044, false, false);
    }

    protected String  appSecretForWeb = null;
    protected String  appId = null;

    public OAuthApplication()
    {
    }

   /**
    *Gets the value of the 'AppSecretForWeb' property.
    */ 
    public String getAppSecretForWeb(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppSecretForWeb();
        }
        else{
            return appSecretForWeb;
        }
    }

   /**
    *Gets the value of the 'AppSecretForWeb' property.
    */      
    public String getAppSecretForWeb()
    {
        if(appSecretForWeb == null)
        {
            appSecretForWeb = "";
        }
        return appSecretForWeb;
    }

   /**
    *Sets the value of the 'AppSecretForWeb' property.
    */   
    public void setAppSecretForWeb(String appSecretForWeb)
    {
        String _oldAppSecretForWeb = this.appSecretForWeb;
        this.appSecretForWeb = appSecretForWeb;
        firePropertyChange(Fields.APP_SECRET_FOR_WEB, _oldAppSecretForWeb, this.appSecretForWeb); 
    }

   /**
    *Gets the value of the 'AppId' property.
    */ 
    public String getAppId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppId();
        }
        else{
            return appId;
        }
    }

   /**
    *Gets the value of the 'AppId' property.
    */      
    public String getAppId()
    {
        if(appId == null)
        {
            appId = "";
        }
        return appId;
    }

   /**
    *Sets the value of the 'AppId' property.
    */   
    public void setAppId(String appId)
    {
        String _oldAppId = this.appId;
        this.appId = appId;
        firePropertyChange(Fields.APP_ID, _oldAppId, this.appId); 
    }

   /**
    *Gets the names of the fields declared in the OAUTHAPPLICATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.APP_SECRET_FOR_WEB);
        allFields.add(Fields.APP_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the OAUTHAPPLICATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AppSecretForWeb);
        fDefList.add(FieldDefs.AppId);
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
                if (id == 9142044)
                    return FieldDefs.AppId;
            case 6:
                if (id == 2081116)
                    return FieldDefs.AppSecretForWeb;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11429433;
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
                if (id == 9142044)
                        return this.appId;
            case 6:
                if (id == 2081116)
                        return this.appSecretForWeb;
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
            case 4:
                if (id == 9142044)
                {
                    this.appId = (String)value;
                    return;
                }
            case 6:
                if (id == 2081116)
                {
                    this.appSecretForWeb = (String)value;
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
