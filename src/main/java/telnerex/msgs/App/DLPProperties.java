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
* <p>Description: DLPProperties Java Class definition</p>
*/

@Id(10623003)
@TagId(30)
public class DLPProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENABLE_DLP = "enableDLP";
        String DLP_ENABLE_CLIENT_KEYS = "dlpEnableClientKeys";
        String DLP_CONTENTS = "dlpContents";
        String DLP_FILTERS = "dlpFilters";
        String DLP_STOLEN = "dlpStolen";
        String DLP_RM_PROPERTIES = "dlpRMProperties";
        String DLP_SCAN_INTERVAL_MINS = "dlpScanIntervalMins";
        String DLP_MIN_FILE_AGE_MINS = "dlpMinFileAgeMins";
        String DLP_UNLOCK_METHOD = "dlpUnlockMethod";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EnableDLP = new BinaryFieldDef(Fields.ENABLE_DLP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5853285, false, false);
        BinaryFieldDef DlpEnableClientKeys = new BinaryFieldDef(Fields.DLP_ENABLE_CLIENT_KEYS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15002442, false, false);
        BinaryFieldDef DlpContents = new BinaryFieldDef(Fields.DLP_CONTENTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 4971554, false, false);
        BinaryFieldDef DlpFilters = new BinaryFieldDef(Fields.DLP_FILTERS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 6021619, false, false);
        BinaryFieldDef DlpStolen = new BinaryFieldDef(Fields.DLP_STOLEN, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11350063, false, false);
        BinaryFieldDef DlpRMProperties = new BinaryFieldDef(Fields.DLP_RM_PROPERTIES, "", "", 509756054, "DLPRMProperties", 0, 0, 0, false, false, false, true, 0, 15306422, false, false);
        BinaryFieldDef DlpScanIntervalMins = new BinaryFieldDef(Fields.DLP_SCAN_INTERVAL_MINS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1823467, false, false);
        BinaryFieldDef DlpMinFileAgeMins = new BinaryFieldDef(Fields.DLP_MIN_FILE_AGE_MINS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16059962, false, false);
        BinaryFieldDef DlpUnlockMethod = new BinaryFieldDef(Fields.DLP_UNLOCK_METHOD, "", "", 510954029, "DLPUnlockMethod", 0, 0, 0, false, true, false, false, 0, 16504397, false, false);
    }

    protected Boolean  enableDLP = null;
    protected Boolean  dlpEnableClientKeys = null;
    protected List<String>  dlpContents = null;
    protected List<String>  dlpFilters = null;
    protected Boolean  dlpStolen = null;
    protected DLPRMProperties  dlpRMProperties = null;
    protected Integer  dlpScanIntervalMins = null;
    protected Integer  dlpMinFileAgeMins = null;
    protected DLPUnlockMethod  dlpUnlockMethod = null;

    public DLPProperties()
    {
    }

   /**
    *Gets the value of the 'EnableDLP' property.
    */ 
    public Boolean getEnableDLP(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableDLP();
        }
        else{
            return enableDLP;
        }
    }

   /**
    *Gets the value of the 'EnableDLP' property.
    */      
    public boolean getEnableDLP()
    {
        if(enableDLP == null)
        {
            enableDLP = false;
        }
        return enableDLP;
    }

   /**
    *Sets the value of the 'EnableDLP' property.
    */   
    public void setEnableDLP(boolean enableDLP)
    {
        Boolean _oldEnableDLP = this.enableDLP;
        this.enableDLP = enableDLP;
        firePropertyChange(Fields.ENABLE_DLP, _oldEnableDLP, this.enableDLP); 
    }

   /**
    *Gets the value of the 'DlpEnableClientKeys' property.
    */ 
    public Boolean getDlpEnableClientKeys(boolean checkNull)
    {
        if(checkNull)
        {
            return getDlpEnableClientKeys();
        }
        else{
            return dlpEnableClientKeys;
        }
    }

   /**
    *Gets the value of the 'DlpEnableClientKeys' property.
    */      
    public boolean getDlpEnableClientKeys()
    {
        if(dlpEnableClientKeys == null)
        {
            dlpEnableClientKeys = false;
        }
        return dlpEnableClientKeys;
    }

   /**
    *Sets the value of the 'DlpEnableClientKeys' property.
    */   
    public void setDlpEnableClientKeys(boolean dlpEnableClientKeys)
    {
        Boolean _oldDlpEnableClientKeys = this.dlpEnableClientKeys;
        this.dlpEnableClientKeys = dlpEnableClientKeys;
        firePropertyChange(Fields.DLP_ENABLE_CLIENT_KEYS, _oldDlpEnableClientKeys, this.dlpEnableClientKeys); 
    }

   /**
    *Gets the value of the 'DlpContents' property.
    */ 
    public List<String> getDlpContents(boolean checkNull)
    {
        if(checkNull)
        {
            return getDlpContents();
        }
        else{
            return dlpContents;
        }
    }

   /**
    *Gets the value of the 'DlpContents' property.
    */      
    public List<String> getDlpContents()
    {
        if(dlpContents == null)
        {
            dlpContents = new ArrayList<String>();
        }
        return dlpContents;
    }

   /**
    *Sets the value of the 'DlpContents' property.
    */   
    public void setDlpContents(List<String> dlpContents)
    {
        List<String> _oldDlpContents = this.dlpContents;
        this.dlpContents = dlpContents;
        firePropertyChange(Fields.DLP_CONTENTS, _oldDlpContents, this.dlpContents); 
    }

   /**
    *Gets the value of the 'DlpFilters' property.
    */ 
    public List<String> getDlpFilters(boolean checkNull)
    {
        if(checkNull)
        {
            return getDlpFilters();
        }
        else{
            return dlpFilters;
        }
    }

   /**
    *Gets the value of the 'DlpFilters' property.
    */      
    public List<String> getDlpFilters()
    {
        if(dlpFilters == null)
        {
            dlpFilters = new ArrayList<String>();
        }
        return dlpFilters;
    }

   /**
    *Sets the value of the 'DlpFilters' property.
    */   
    public void setDlpFilters(List<String> dlpFilters)
    {
        List<String> _oldDlpFilters = this.dlpFilters;
        this.dlpFilters = dlpFilters;
        firePropertyChange(Fields.DLP_FILTERS, _oldDlpFilters, this.dlpFilters); 
    }

   /**
    *Gets the value of the 'DlpStolen' property.
    */ 
    public Boolean getDlpStolen(boolean checkNull)
    {
        if(checkNull)
        {
            return getDlpStolen();
        }
        else{
            return dlpStolen;
        }
    }

   /**
    *Gets the value of the 'DlpStolen' property.
    */      
    public boolean getDlpStolen()
    {
        if(dlpStolen == null)
        {
            dlpStolen = false;
        }
        return dlpStolen;
    }

   /**
    *Sets the value of the 'DlpStolen' property.
    */   
    public void setDlpStolen(boolean dlpStolen)
    {
        Boolean _oldDlpStolen = this.dlpStolen;
        this.dlpStolen = dlpStolen;
        firePropertyChange(Fields.DLP_STOLEN, _oldDlpStolen, this.dlpStolen); 
    }

   /**
    *Gets the value of the 'DlpRMProperties' property.
    */ 
    public DLPRMProperties getDlpRMProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getDlpRMProperties();
        }
        else{
            return dlpRMProperties;
        }
    }

   /**
    *Gets the value of the 'DlpRMProperties' property.
    */      
    public DLPRMProperties getDlpRMProperties()
    {
        if(dlpRMProperties == null)
        {
            dlpRMProperties = new DLPRMProperties();
        }
        return dlpRMProperties;
    }

   /**
    *Sets the value of the 'DlpRMProperties' property.
    */   
    public void setDlpRMProperties(DLPRMProperties dlpRMProperties)
    {
        DLPRMProperties _oldDlpRMProperties = this.dlpRMProperties;
        this.dlpRMProperties = dlpRMProperties;
        firePropertyChange(Fields.DLP_RM_PROPERTIES, _oldDlpRMProperties, this.dlpRMProperties); 
    }

   /**
    *Gets the value of the 'DlpScanIntervalMins' property.
    */ 
    public Integer getDlpScanIntervalMins(boolean checkNull)
    {
        if(checkNull)
        {
            return getDlpScanIntervalMins();
        }
        else{
            return dlpScanIntervalMins;
        }
    }

   /**
    *Gets the value of the 'DlpScanIntervalMins' property.
    */      
    public int getDlpScanIntervalMins()
    {
        if(dlpScanIntervalMins == null)
        {
            dlpScanIntervalMins = 0;
        }
        return dlpScanIntervalMins;
    }

   /**
    *Sets the value of the 'DlpScanIntervalMins' property.
    */   
    public void setDlpScanIntervalMins(int dlpScanIntervalMins)
    {
        Integer _oldDlpScanIntervalMins = this.dlpScanIntervalMins;
        this.dlpScanIntervalMins = dlpScanIntervalMins;
        firePropertyChange(Fields.DLP_SCAN_INTERVAL_MINS, _oldDlpScanIntervalMins, this.dlpScanIntervalMins); 
    }

   /**
    *Gets the value of the 'DlpMinFileAgeMins' property.
    */ 
    public Integer getDlpMinFileAgeMins(boolean checkNull)
    {
        if(checkNull)
        {
            return getDlpMinFileAgeMins();
        }
        else{
            return dlpMinFileAgeMins;
        }
    }

   /**
    *Gets the value of the 'DlpMinFileAgeMins' property.
    */      
    public int getDlpMinFileAgeMins()
    {
        if(dlpMinFileAgeMins == null)
        {
            dlpMinFileAgeMins = 0;
        }
        return dlpMinFileAgeMins;
    }

   /**
    *Sets the value of the 'DlpMinFileAgeMins' property.
    */   
    public void setDlpMinFileAgeMins(int dlpMinFileAgeMins)
    {
        Integer _oldDlpMinFileAgeMins = this.dlpMinFileAgeMins;
        this.dlpMinFileAgeMins = dlpMinFileAgeMins;
        firePropertyChange(Fields.DLP_MIN_FILE_AGE_MINS, _oldDlpMinFileAgeMins, this.dlpMinFileAgeMins); 
    }

   /**
    *Gets the value of the 'DlpUnlockMethod' property.
    */ 
    public DLPUnlockMethod getDlpUnlockMethod(boolean checkNull)
    {
        if(checkNull)
        {
            return getDlpUnlockMethod();
        }
        else{
            return dlpUnlockMethod;
        }
    }

   /**
    *Gets the value of the 'DlpUnlockMethod' property.
    */      
    public DLPUnlockMethod getDlpUnlockMethod()
    {
        return dlpUnlockMethod;
    }

   /**
    *Sets the value of the 'DlpUnlockMethod' property.
    */   
    public void setDlpUnlockMethod(DLPUnlockMethod dlpUnlockMethod)
    {
        DLPUnlockMethod _oldDlpUnlockMethod = this.dlpUnlockMethod;
        this.dlpUnlockMethod = dlpUnlockMethod;
        firePropertyChange(Fields.DLP_UNLOCK_METHOD, _oldDlpUnlockMethod, this.dlpUnlockMethod); 
    }

   /**
    *Gets the names of the fields declared in the DLPPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENABLE_DLP);
        allFields.add(Fields.DLP_ENABLE_CLIENT_KEYS);
        allFields.add(Fields.DLP_CONTENTS);
        allFields.add(Fields.DLP_FILTERS);
        allFields.add(Fields.DLP_STOLEN);
        allFields.add(Fields.DLP_RM_PROPERTIES);
        allFields.add(Fields.DLP_SCAN_INTERVAL_MINS);
        allFields.add(Fields.DLP_MIN_FILE_AGE_MINS);
        allFields.add(Fields.DLP_UNLOCK_METHOD);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DLPPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EnableDLP);
        fDefList.add(FieldDefs.DlpEnableClientKeys);
        fDefList.add(FieldDefs.DlpContents);
        fDefList.add(FieldDefs.DlpFilters);
        fDefList.add(FieldDefs.DlpStolen);
        fDefList.add(FieldDefs.DlpRMProperties);
        fDefList.add(FieldDefs.DlpScanIntervalMins);
        fDefList.add(FieldDefs.DlpMinFileAgeMins);
        fDefList.add(FieldDefs.DlpUnlockMethod);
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
                if (id == 15002442)
                    return FieldDefs.DlpEnableClientKeys;
                if (id == 15306422)
                    return FieldDefs.DlpRMProperties;
                if (id == 16059962)
                    return FieldDefs.DlpMinFileAgeMins;
            case 3:
                if (id == 11350063)
                    return FieldDefs.DlpStolen;
            case 4:
                if (id == 4971554)
                    return FieldDefs.DlpContents;
            case 5:
                if (id == 5853285)
                    return FieldDefs.EnableDLP;
            case 7:
                if (id == 1823467)
                    return FieldDefs.DlpScanIntervalMins;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 16504397)
                    return FieldDefs.DlpUnlockMethod;
            case 9:
                if (id == 6021619)
                    return FieldDefs.DlpFilters;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10623003;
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
            case 2:
                if (id == 15002442)
                        return this.dlpEnableClientKeys;
                if (id == 15306422)
                        return this.dlpRMProperties;
                if (id == 16059962)
                        return this.dlpMinFileAgeMins;
            case 3:
                if (id == 11350063)
                        return this.dlpStolen;
            case 4:
                if (id == 4971554)
                        return this.dlpContents;
            case 5:
                if (id == 5853285)
                        return this.enableDLP;
            case 7:
                if (id == 1823467)
                        return this.dlpScanIntervalMins;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 16504397)
                        return this.dlpUnlockMethod;
            case 9:
                if (id == 6021619)
                        return this.dlpFilters;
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
                if (id == 15002442)
                {
                    this.dlpEnableClientKeys = (Boolean)value;
                    return;
                }
                if (id == 15306422)
                {
                    this.dlpRMProperties = (DLPRMProperties)value;
                    return;
                }
                if (id == 16059962)
                {
                    this.dlpMinFileAgeMins = (Integer)value;
                    return;
                }
            case 3:
                if (id == 11350063)
                {
                    this.dlpStolen = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 4971554)
                {
                    this.dlpContents = (List)value;
                    return;
                }
            case 5:
                if (id == 5853285)
                {
                    this.enableDLP = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 1823467)
                {
                    this.dlpScanIntervalMins = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 16504397)
                {
                    this.dlpUnlockMethod = (DLPUnlockMethod)value;
                    return;
                }
            case 9:
                if (id == 6021619)
                {
                    this.dlpFilters = (List)value;
                    return;
                }
        }
    }
}
