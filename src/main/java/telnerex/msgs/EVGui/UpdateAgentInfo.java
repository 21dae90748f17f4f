package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: UpdateAgentInfo Java Class definition</p>
*/

@Id(295530)
@TagId(50)
public class UpdateAgentInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CACHE_CONTENTS = "cacheContents";
        String PATCH_UA_CONTENT_CONFIGS = "patchUAContentConfigs";
        String UA_NAME = "uaName";
        String UA_OP_CODE = "uaOpCode";
        String UA_CACHE_PATH = "uaCachePath";
        String UA_IMPERSONATE = "uaImpersonate";
        String SW_AGENT_OP_TYPE = "swAgentOpType";
        String DELETE_PACKAGE_CACHE = "deletePackageCache";
        String DELETE_UPDATE_CACHE = "deleteUpdateCache";
        String APPLIANCE_TYPE = "applianceType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CacheContents = new BinaryFieldDef(Fields.CACHE_CONTENTS, "", "", 854260892, "CacheContents", 0, 0, 0, true, false, false, true, 0, 4967612, false, false);
        BinaryFieldDef PatchUAContentConfigs = new BinaryFieldDef(Fields.PATCH_UA_CONTENT_CONFIGS, "", "", 839471244, "PatchUAContentConfigs", 0, 0, 0, false, false, false, true, 0, 2621612, false, false);
        BinaryFieldDef UaName = new BinaryFieldDef(Fields.UA_NAME, "", "", 853522711, "utf8IdName", 0, 0, 0, false, false, false, true, 0, 2283319, false, false);
        BinaryFieldDef UaOpCode = new BinaryFieldDef(Fields.UA_OP_CODE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4143386, false, false);
        BinaryFieldDef UaCachePath = new BinaryFieldDef(Fields.UA_CACHE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13280667, false, false);
        BinaryFieldDef UaImpersonate = new BinaryFieldDef(Fields.UA_IMPERSONATE, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 8939597, false, false);
        BinaryFieldDef SwAgentOpType = new BinaryFieldDef(Fields.SW_AGENT_OP_TYPE, "", "", 853668604, "SwAgentOpType", 0, 0, 0, false, true, false, false, 0, 4375324, false, false);
        BinaryFieldDef DeletePackageCache = new BinaryFieldDef(Fields.DELETE_PACKAGE_CACHE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10745895, false, false);
        BinaryFieldDef DeleteUpdateCache = new BinaryFieldDef(Fields.DELETE_UPDATE_CACHE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1447310, false, false);
        BinaryFieldDef ApplianceType = new BinaryFieldDef(Fields.APPLIANCE_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6277767, false, false);
    }

    protected List<CacheContents>  cacheContents = null;
    protected PatchUAContentConfigs  patchUAContentConfigs = null;
    protected utf8IdName  uaName = null;
    protected Integer  uaOpCode = null;
    protected String  uaCachePath = null;
    protected UserPassword  uaImpersonate = null;
    protected SwAgentOpType  swAgentOpType = null;
    protected Boolean  deletePackageCache = null;
    protected Boolean  deleteUpdateCache = null;
    protected Integer  applianceType = null;

    public UpdateAgentInfo()
    {
    }

   /**
    *Gets the value of the 'CacheContents' property.
    */ 
    public List<CacheContents> getCacheContents(boolean checkNull)
    {
        if(checkNull)
        {
            return getCacheContents();
        }
        else{
            return cacheContents;
        }
    }

   /**
    *Gets the value of the 'CacheContents' property.
    */      
    public List<CacheContents> getCacheContents()
    {
        if(cacheContents == null)
        {
            cacheContents = new ArrayList<CacheContents>();
        }
        return cacheContents;
    }

   /**
    *Sets the value of the 'CacheContents' property.
    */   
    public void setCacheContents(List<CacheContents> cacheContents)
    {
        List<CacheContents> _oldCacheContents = this.cacheContents;
        this.cacheContents = cacheContents;
        firePropertyChange(Fields.CACHE_CONTENTS, _oldCacheContents, this.cacheContents); 
    }

   /**
    *Gets the value of the 'PatchUAContentConfigs' property.
    */ 
    public PatchUAContentConfigs getPatchUAContentConfigs(boolean checkNull)
    {
        if(checkNull)
        {
            return getPatchUAContentConfigs();
        }
        else{
            return patchUAContentConfigs;
        }
    }

   /**
    *Gets the value of the 'PatchUAContentConfigs' property.
    */      
    public PatchUAContentConfigs getPatchUAContentConfigs()
    {
        if(patchUAContentConfigs == null)
        {
            patchUAContentConfigs = new PatchUAContentConfigs();
        }
        return patchUAContentConfigs;
    }

   /**
    *Sets the value of the 'PatchUAContentConfigs' property.
    */   
    public void setPatchUAContentConfigs(PatchUAContentConfigs patchUAContentConfigs)
    {
        PatchUAContentConfigs _oldPatchUAContentConfigs = this.patchUAContentConfigs;
        this.patchUAContentConfigs = patchUAContentConfigs;
        firePropertyChange(Fields.PATCH_UA_CONTENT_CONFIGS, _oldPatchUAContentConfigs, this.patchUAContentConfigs); 
    }

   /**
    *Gets the value of the 'UaName' property.
    */ 
    public utf8IdName getUaName(boolean checkNull)
    {
        if(checkNull)
        {
            return getUaName();
        }
        else{
            return uaName;
        }
    }

   /**
    *Gets the value of the 'UaName' property.
    */      
    public utf8IdName getUaName()
    {
        if(uaName == null)
        {
            uaName = new utf8IdName();
        }
        return uaName;
    }

   /**
    *Sets the value of the 'UaName' property.
    */   
    public void setUaName(utf8IdName uaName)
    {
utf8IdName _oldUaName = this.uaName;
        this.uaName = uaName;
        firePropertyChange(Fields.UA_NAME, _oldUaName, this.uaName); 
    }

   /**
    *Gets the value of the 'UaOpCode' property.
    */ 
    public Integer getUaOpCode(boolean checkNull)
    {
        if(checkNull)
        {
            return getUaOpCode();
        }
        else{
            return uaOpCode;
        }
    }

   /**
    *Gets the value of the 'UaOpCode' property.
    */      
    public int getUaOpCode()
    {
        if(uaOpCode == null)
        {
            uaOpCode = 0;
        }
        return uaOpCode;
    }

   /**
    *Sets the value of the 'UaOpCode' property.
    */   
    public void setUaOpCode(int uaOpCode)
    {
        Integer _oldUaOpCode = this.uaOpCode;
        this.uaOpCode = uaOpCode;
        firePropertyChange(Fields.UA_OP_CODE, _oldUaOpCode, this.uaOpCode); 
    }

   /**
    *Gets the value of the 'UaCachePath' property.
    */ 
    public String getUaCachePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getUaCachePath();
        }
        else{
            return uaCachePath;
        }
    }

   /**
    *Gets the value of the 'UaCachePath' property.
    */      
    public String getUaCachePath()
    {
        if(uaCachePath == null)
        {
            uaCachePath = "";
        }
        return uaCachePath;
    }

   /**
    *Sets the value of the 'UaCachePath' property.
    */   
    public void setUaCachePath(String uaCachePath)
    {
        String _oldUaCachePath = this.uaCachePath;
        this.uaCachePath = uaCachePath;
        firePropertyChange(Fields.UA_CACHE_PATH, _oldUaCachePath, this.uaCachePath); 
    }

   /**
    *Gets the value of the 'UaImpersonate' property.
    */ 
    public UserPassword getUaImpersonate(boolean checkNull)
    {
        if(checkNull)
        {
            return getUaImpersonate();
        }
        else{
            return uaImpersonate;
        }
    }

   /**
    *Gets the value of the 'UaImpersonate' property.
    */      
    public UserPassword getUaImpersonate()
    {
        if(uaImpersonate == null)
        {
            uaImpersonate = new UserPassword();
        }
        return uaImpersonate;
    }

   /**
    *Sets the value of the 'UaImpersonate' property.
    */   
    public void setUaImpersonate(UserPassword uaImpersonate)
    {
        UserPassword _oldUaImpersonate = this.uaImpersonate;
        this.uaImpersonate = uaImpersonate;
        firePropertyChange(Fields.UA_IMPERSONATE, _oldUaImpersonate, this.uaImpersonate); 
    }

   /**
    *Gets the value of the 'SwAgentOpType' property.
    */ 
    public SwAgentOpType getSwAgentOpType(boolean checkNull)
    {
        if(checkNull)
        {
            return getSwAgentOpType();
        }
        else{
            return swAgentOpType;
        }
    }

   /**
    *Gets the value of the 'SwAgentOpType' property.
    */      
    public SwAgentOpType getSwAgentOpType()
    {
        return swAgentOpType;
    }

   /**
    *Sets the value of the 'SwAgentOpType' property.
    */   
    public void setSwAgentOpType(SwAgentOpType swAgentOpType)
    {
        SwAgentOpType _oldSwAgentOpType = this.swAgentOpType;
        this.swAgentOpType = swAgentOpType;
        firePropertyChange(Fields.SW_AGENT_OP_TYPE, _oldSwAgentOpType, this.swAgentOpType); 
    }

   /**
    *Gets the value of the 'DeletePackageCache' property.
    */ 
    public Boolean getDeletePackageCache(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeletePackageCache();
        }
        else{
            return deletePackageCache;
        }
    }

   /**
    *Gets the value of the 'DeletePackageCache' property.
    */      
    public boolean getDeletePackageCache()
    {
        if(deletePackageCache == null)
        {
            deletePackageCache = false;
        }
        return deletePackageCache;
    }

   /**
    *Sets the value of the 'DeletePackageCache' property.
    */   
    public void setDeletePackageCache(boolean deletePackageCache)
    {
        Boolean _oldDeletePackageCache = this.deletePackageCache;
        this.deletePackageCache = deletePackageCache;
        firePropertyChange(Fields.DELETE_PACKAGE_CACHE, _oldDeletePackageCache, this.deletePackageCache); 
    }

   /**
    *Gets the value of the 'DeleteUpdateCache' property.
    */ 
    public Boolean getDeleteUpdateCache(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeleteUpdateCache();
        }
        else{
            return deleteUpdateCache;
        }
    }

   /**
    *Gets the value of the 'DeleteUpdateCache' property.
    */      
    public boolean getDeleteUpdateCache()
    {
        if(deleteUpdateCache == null)
        {
            deleteUpdateCache = false;
        }
        return deleteUpdateCache;
    }

   /**
    *Sets the value of the 'DeleteUpdateCache' property.
    */   
    public void setDeleteUpdateCache(boolean deleteUpdateCache)
    {
        Boolean _oldDeleteUpdateCache = this.deleteUpdateCache;
        this.deleteUpdateCache = deleteUpdateCache;
        firePropertyChange(Fields.DELETE_UPDATE_CACHE, _oldDeleteUpdateCache, this.deleteUpdateCache); 
    }

   /**
    *Gets the value of the 'ApplianceType' property.
    */ 
    public Integer getApplianceType(boolean checkNull)
    {
        if(checkNull)
        {
            return getApplianceType();
        }
        else{
            return applianceType;
        }
    }

   /**
    *Gets the value of the 'ApplianceType' property.
    */      
    public int getApplianceType()
    {
        if(applianceType == null)
        {
            applianceType = 0;
        }
        return applianceType;
    }

   /**
    *Sets the value of the 'ApplianceType' property.
    */   
    public void setApplianceType(int applianceType)
    {
        Integer _oldApplianceType = this.applianceType;
        this.applianceType = applianceType;
        firePropertyChange(Fields.APPLIANCE_TYPE, _oldApplianceType, this.applianceType); 
    }

   /**
    *Gets the names of the fields declared in the UPDATEAGENTINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CACHE_CONTENTS);
        allFields.add(Fields.PATCH_UA_CONTENT_CONFIGS);
        allFields.add(Fields.UA_NAME);
        allFields.add(Fields.UA_OP_CODE);
        allFields.add(Fields.UA_CACHE_PATH);
        allFields.add(Fields.UA_IMPERSONATE);
        allFields.add(Fields.SW_AGENT_OP_TYPE);
        allFields.add(Fields.DELETE_PACKAGE_CACHE);
        allFields.add(Fields.DELETE_UPDATE_CACHE);
        allFields.add(Fields.APPLIANCE_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the UPDATEAGENTINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CacheContents);
        fDefList.add(FieldDefs.PatchUAContentConfigs);
        fDefList.add(FieldDefs.UaName);
        fDefList.add(FieldDefs.UaOpCode);
        fDefList.add(FieldDefs.UaCachePath);
        fDefList.add(FieldDefs.UaImpersonate);
        fDefList.add(FieldDefs.SwAgentOpType);
        fDefList.add(FieldDefs.DeletePackageCache);
        fDefList.add(FieldDefs.DeleteUpdateCache);
        fDefList.add(FieldDefs.ApplianceType);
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
                if (id == 1447310)
                    return FieldDefs.DeleteUpdateCache;
            case 2:
                if (id == 2621612)
                    return FieldDefs.PatchUAContentConfigs;
                if (id == 4967612)
                    return FieldDefs.CacheContents;
            case 4:
                if (id == 4375324)
                    return FieldDefs.SwAgentOpType;
            case 5:
                if (id == 10745895)
                    return FieldDefs.DeletePackageCache;
            case 6:
                if (id == 4143386)
                    return FieldDefs.UaOpCode;
            case 7:
                if (id == 6277767)
                    return FieldDefs.ApplianceType;
                if (id == 8939597)
                    return FieldDefs.UaImpersonate;
                if (id == 13280667)
                    return FieldDefs.UaCachePath;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 2283319)
                    return FieldDefs.UaName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 295530;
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
            case 0:
                if (id == 1447310)
                        return this.deleteUpdateCache;
            case 2:
                if (id == 2621612)
                        return this.patchUAContentConfigs;
                if (id == 4967612)
                        return this.cacheContents;
            case 4:
                if (id == 4375324)
                        return this.swAgentOpType;
            case 5:
                if (id == 10745895)
                        return this.deletePackageCache;
            case 6:
                if (id == 4143386)
                        return this.uaOpCode;
            case 7:
                if (id == 6277767)
                        return this.applianceType;
                if (id == 8939597)
                        return this.uaImpersonate;
                if (id == 13280667)
                        return this.uaCachePath;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 2283319)
                        return this.uaName;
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
                if (id == 1447310)
                {
                    this.deleteUpdateCache = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 2621612)
                {
                    this.patchUAContentConfigs = (PatchUAContentConfigs)value;
                    return;
                }
                if (id == 4967612)
                {
                    this.cacheContents = (List)value;
                    return;
                }
            case 4:
                if (id == 4375324)
                {
                    this.swAgentOpType = (SwAgentOpType)value;
                    return;
                }
            case 5:
                if (id == 10745895)
                {
                    this.deletePackageCache = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 4143386)
                {
                    this.uaOpCode = (Integer)value;
                    return;
                }
            case 7:
                if (id == 6277767)
                {
                    this.applianceType = (Integer)value;
                    return;
                }
                if (id == 8939597)
                {
                    this.uaImpersonate = (UserPassword)value;
                    return;
                }
                if (id == 13280667)
                {
                    this.uaCachePath = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 2283319)
                {
                    this.uaName = (utf8IdName)value;
                    return;
                }
        }
    }
}
