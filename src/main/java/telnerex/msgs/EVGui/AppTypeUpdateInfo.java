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
* <p>Description: AppTypeUpdateInfo Java Class definition</p>
*/

@Id(12675154)
@TagId(50)
public class AppTypeUpdateInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String APP_NAME = "appName";
        String BASELINE_INFO = "baselineInfo";
        String UPDATES = "updates";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AppName = new BinaryFieldDef(Fields.APP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11169868, false, false);
        BinaryFieldDef BaselineInfo = new BinaryFieldDef(Fields.BASELINE_INFO, "", "", 843475123, "BaselineInfo", 0, 0, 0, false, false, false, true, 0, 8066195, false, false);
        BinaryFieldDef Updates = new BinaryFieldDef(Fields.UPDATES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 450762, false, false);
    }

    protected String  appName = null;
    protected BaselineInfo  baselineInfo = null;
    protected String  updates = null;

    public AppTypeUpdateInfo()
    {
    }

   /**
    *Gets the value of the 'AppName' property.
    */ 
    public String getAppName(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppName();
        }
        else{
            return appName;
        }
    }

   /**
    *Gets the value of the 'AppName' property.
    */      
    public String getAppName()
    {
        if(appName == null)
        {
            appName = "";
        }
        return appName;
    }

   /**
    *Sets the value of the 'AppName' property.
    */   
    public void setAppName(String appName)
    {
        String _oldAppName = this.appName;
        this.appName = appName;
        firePropertyChange(Fields.APP_NAME, _oldAppName, this.appName); 
    }

   /**
    *Gets the value of the 'BaselineInfo' property.
    */ 
    public BaselineInfo getBaselineInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getBaselineInfo();
        }
        else{
            return baselineInfo;
        }
    }

   /**
    *Gets the value of the 'BaselineInfo' property.
    */      
    public BaselineInfo getBaselineInfo()
    {
        if(baselineInfo == null)
        {
            baselineInfo = new BaselineInfo();
        }
        return baselineInfo;
    }

   /**
    *Sets the value of the 'BaselineInfo' property.
    */   
    public void setBaselineInfo(BaselineInfo baselineInfo)
    {
        BaselineInfo _oldBaselineInfo = this.baselineInfo;
        this.baselineInfo = baselineInfo;
        firePropertyChange(Fields.BASELINE_INFO, _oldBaselineInfo, this.baselineInfo); 
    }

   /**
    *Gets the value of the 'Updates' property.
    */ 
    public String getUpdates(boolean checkNull)
    {
        if(checkNull)
        {
            return getUpdates();
        }
        else{
            return updates;
        }
    }

   /**
    *Gets the value of the 'Updates' property.
    */      
    public String getUpdates()
    {
        if(updates == null)
        {
            updates = "";
        }
        return updates;
    }

   /**
    *Sets the value of the 'Updates' property.
    */   
    public void setUpdates(String updates)
    {
        String _oldUpdates = this.updates;
        this.updates = updates;
        firePropertyChange(Fields.UPDATES, _oldUpdates, this.updates); 
    }

   /**
    *Gets the names of the fields declared in the APPTYPEUPDATEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.APP_NAME);
        allFields.add(Fields.BASELINE_INFO);
        allFields.add(Fields.UPDATES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the APPTYPEUPDATEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AppName);
        fDefList.add(FieldDefs.BaselineInfo);
        fDefList.add(FieldDefs.Updates);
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
            case 2:
                if (id == 450762)
                    return FieldDefs.Updates;
            case 5:
                if (id == 8066195)
                    return FieldDefs.BaselineInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11169868)
                    return FieldDefs.AppName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12675154;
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
            case 2:
                if (id == 450762)
                        return this.updates;
            case 5:
                if (id == 8066195)
                        return this.baselineInfo;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11169868)
                        return this.appName;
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
            case 2:
                if (id == 450762)
                {
                    this.updates = (String)value;
                    return;
                }
            case 5:
                if (id == 8066195)
                {
                    this.baselineInfo = (BaselineInfo)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11169868)
                {
                    this.appName = (String)value;
                    return;
                }
        }
    }
}
