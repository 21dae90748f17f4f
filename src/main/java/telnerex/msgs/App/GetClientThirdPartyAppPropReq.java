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
* <p>Description: GetClientThirdPartyAppPropReq Java Class definition</p>
*/

@Id(13573178)
@TagId(30)
public class GetClientThirdPartyAppPropReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String APP_KEYS = "appKeys";
        String PROP_LEVEL = "propLevel";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AppKeys = new BinaryFieldDef(Fields.APP_KEYS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 11084725, false, false);
        BinaryFieldDef PropLevel = new BinaryFieldDef(Fields.PROP_LEVEL, "", "", 510588930, "ListPropertyLevels", 0, 0, 0, false, true, false, false, 0, 8891873, false, false);
    }

    protected List<String>  appKeys = null;
    protected ListPropertyLevels  propLevel = null;

    public GetClientThirdPartyAppPropReq()
    {
    }

   /**
    *Gets the value of the 'AppKeys' property.
    */ 
    public List<String> getAppKeys(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppKeys();
        }
        else{
            return appKeys;
        }
    }

   /**
    *Gets the value of the 'AppKeys' property.
    */      
    public List<String> getAppKeys()
    {
        if(appKeys == null)
        {
            appKeys = new ArrayList<String>();
        }
        return appKeys;
    }

   /**
    *Sets the value of the 'AppKeys' property.
    */   
    public void setAppKeys(List<String> appKeys)
    {
        List<String> _oldAppKeys = this.appKeys;
        this.appKeys = appKeys;
        firePropertyChange(Fields.APP_KEYS, _oldAppKeys, this.appKeys); 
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
    *Gets the names of the fields declared in the GETCLIENTTHIRDPARTYAPPPROPREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.APP_KEYS);
        allFields.add(Fields.PROP_LEVEL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETCLIENTTHIRDPARTYAPPPROPREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AppKeys);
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
            case 3:
                if (id == 8891873)
                    return FieldDefs.PropLevel;
            case 5:
                if (id == 11084725)
                    return FieldDefs.AppKeys;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13573178;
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
                if (id == 8891873)
                        return this.propLevel;
            case 5:
                if (id == 11084725)
                        return this.appKeys;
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
            case 3:
                if (id == 8891873)
                {
                    this.propLevel = (ListPropertyLevels)value;
                    return;
                }
            case 5:
                if (id == 11084725)
                {
                    this.appKeys = (List)value;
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
