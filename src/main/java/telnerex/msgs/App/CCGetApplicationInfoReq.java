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
* <p>Description: CCGetApplicationInfoReq Java Class definition</p>
*/

@Id(8393494)
@TagId(30)
public class CCGetApplicationInfoReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String APP_TYPE = "appType";
        String SOURCE_WEBCONSOLE_URL = "sourceWebconsoleUrl";
        String APP_IDS = "appIds";
        String PROP_LEVEL = "propLevel";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AppType = new BinaryFieldDef(Fields.APP_TYPE, "", "", 508960213, "CloudApplicationType", 0, 0, 0, false, true, false, false, 0, 11371771, false, false);
        BinaryFieldDef SourceWebconsoleUrl = new BinaryFieldDef(Fields.SOURCE_WEBCONSOLE_URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11702929, false, false);
        BinaryFieldDef AppIds = new BinaryFieldDef(Fields.APP_IDS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 14968023, false, false);
        BinaryFieldDef PropLevel = new BinaryFieldDef(Fields.PROP_LEVEL, "", "", 510588930, "ListPropertyLevels", 0, 0, 0, false, true, false, false, 0, 8891873, false, false);
    }

    protected CloudApplicationType  appType = null;
    protected String  sourceWebconsoleUrl = null;
    protected List<String>  appIds = null;
    protected ListPropertyLevels  propLevel = null;

    public CCGetApplicationInfoReq()
    {
    }

   /**
    *Gets the value of the 'AppType' property.
    */ 
    public CloudApplicationType getAppType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppType();
        }
        else{
            return appType;
        }
    }

   /**
    *Gets the value of the 'AppType' property.
    */      
    public CloudApplicationType getAppType()
    {
        return appType;
    }

   /**
    *Sets the value of the 'AppType' property.
    */   
    public void setAppType(CloudApplicationType appType)
    {
        CloudApplicationType _oldAppType = this.appType;
        this.appType = appType;
        firePropertyChange(Fields.APP_TYPE, _oldAppType, this.appType); 
    }

   /**
    *Gets the value of the 'SourceWebconsoleUrl' property.
    */ 
    public String getSourceWebconsoleUrl(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceWebconsoleUrl();
        }
        else{
            return sourceWebconsoleUrl;
        }
    }

   /**
    *Gets the value of the 'SourceWebconsoleUrl' property.
    */      
    public String getSourceWebconsoleUrl()
    {
        if(sourceWebconsoleUrl == null)
        {
            sourceWebconsoleUrl = "";
        }
        return sourceWebconsoleUrl;
    }

   /**
    *Sets the value of the 'SourceWebconsoleUrl' property.
    */   
    public void setSourceWebconsoleUrl(String sourceWebconsoleUrl)
    {
        String _oldSourceWebconsoleUrl = this.sourceWebconsoleUrl;
        this.sourceWebconsoleUrl = sourceWebconsoleUrl;
        firePropertyChange(Fields.SOURCE_WEBCONSOLE_URL, _oldSourceWebconsoleUrl, this.sourceWebconsoleUrl); 
    }

   /**
    *Gets the value of the 'AppIds' property.
    */ 
    public List<String> getAppIds(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppIds();
        }
        else{
            return appIds;
        }
    }

   /**
    *Gets the value of the 'AppIds' property.
    */      
    public List<String> getAppIds()
    {
        if(appIds == null)
        {
            appIds = new ArrayList<String>();
        }
        return appIds;
    }

   /**
    *Sets the value of the 'AppIds' property.
    */   
    public void setAppIds(List<String> appIds)
    {
        List<String> _oldAppIds = this.appIds;
        this.appIds = appIds;
        firePropertyChange(Fields.APP_IDS, _oldAppIds, this.appIds); 
    }

   /**
    *Gets the value of the 'PropLevel' property.
    */ 
    public ListPropertyLevels getPropLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getPropLevel();
        }
        else{
            return propLevel;
        }
    }

   /**
    *Gets the value of the 'PropLevel' property.
    */      
    public ListPropertyLevels getPropLevel()
    {
        return propLevel;
    }

   /**
    *Sets the value of the 'PropLevel' property.
    */   
    public void setPropLevel(ListPropertyLevels propLevel)
    {
        ListPropertyLevels _oldPropLevel = this.propLevel;
        this.propLevel = propLevel;
        firePropertyChange(Fields.PROP_LEVEL, _oldPropLevel, this.propLevel); 
    }

   /**
    *Gets the names of the fields declared in the CCGETAPPLICATIONINFOREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.APP_TYPE);
        allFields.add(Fields.SOURCE_WEBCONSOLE_URL);
        allFields.add(Fields.APP_IDS);
        allFields.add(Fields.PROP_LEVEL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CCGETAPPLICATIONINFOREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AppType);
        fDefList.add(FieldDefs.SourceWebconsoleUrl);
        fDefList.add(FieldDefs.AppIds);
        fDefList.add(FieldDefs.PropLevel);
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
                if (id == 11371771)
                    return FieldDefs.AppType;
            case 3:
                if (id == 8891873)
                    return FieldDefs.PropLevel;
                if (id == 14968023)
                    return FieldDefs.AppIds;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 11702929)
                    return FieldDefs.SourceWebconsoleUrl;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8393494;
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
                if (id == 11371771)
                        return this.appType;
            case 3:
                if (id == 8891873)
                        return this.propLevel;
                if (id == 14968023)
                        return this.appIds;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 11702929)
                        return this.sourceWebconsoleUrl;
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
                if (id == 11371771)
                {
                    this.appType = (CloudApplicationType)value;
                    return;
                }
            case 3:
                if (id == 8891873)
                {
                    this.propLevel = (ListPropertyLevels)value;
                    return;
                }
                if (id == 14968023)
                {
                    this.appIds = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 11702929)
                {
                    this.sourceWebconsoleUrl = (String)value;
                    return;
                }
        }
    }
}
