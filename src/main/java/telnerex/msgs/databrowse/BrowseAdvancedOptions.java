package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BrowseAdvancedOptions Java Class definition</p>
*/

@Id(7989266)
@TagId(121)
public class BrowseAdvancedOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COPY_PRECEDENCE = "copyPrecedence";
        String BROWSE_VIEW_NAME = "browseViewName";
        String ADV_CONFIG = "advConfig";
        String VALIDATE_AFILES = "validateAfiles";
        String INCLUDE_PSUEDO_ITEMS = "includePsuedoItems";
        String STUB_AS_DATA = "stubAsData";
        String RETRY_LIMIT = "retryLimit";
        String RETRY_WAIT_SECS = "retryWaitSecs";
        String TIMEOUT_SECS = "timeoutSecs";
        String BROWSE_VIEW_NAME_LIST = "browseViewNameList";
        String MINI_RESTORE_VECTOR_GUID = "miniRestoreVectorGUID";
        String USER_ID = "userId";
        String ROUTING_PARAMETER = "routingParameter";
        String SKIP_UPTODATE_CHECK = "skipUptodateCheck";
        String APPLY_STRICT_ACL = "applyStrictACL";
        String VM_CENTRIC_CLIENT = "vmCentricClient";
        String SKIP_ACL_CHECKS = "skipACLChecks";
        String DATASOURCE_ID = "datasourceId";
        String SKIP_CACHE_LOOKUP_FOR_IS = "skipCacheLookupForIS";
        String BROWSE_FLAGS = "browseFlags";
        String WINDOWS_VM = "windowsVm";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CopyPrecedence = new BinaryFieldDef(Fields.COPY_PRECEDENCE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12336991, false, false);
        BinaryFieldDef BrowseViewName = new BinaryFieldDef(Fields.BROWSE_VIEW_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11677562, false, false);
        BinaryFieldDef AdvConfig = new BinaryFieldDef(Fields.ADV_CONFIG, "", "", 2036343630, "BrowseAdvancedConfig", 0, 0, 0, false, false, false, true, 0, 10966485, false, false);
        BinaryFieldDef ValidateAfiles = new BinaryFieldDef(Fields.VALIDATE_AFILES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13970284, false, false);
        BinaryFieldDef IncludePsuedoItems = new BinaryFieldDef(Fields.INCLUDE_PSUEDO_ITEMS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9820410, false, false);
        BinaryFieldDef StubAsData = new BinaryFieldDef(Fields.STUB_AS_DATA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7094602, false, false);
        BinaryFieldDef RetryLimit = new BinaryFieldDef(Fields.RETRY_LIMIT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1942003, false, false);
        BinaryFieldDef RetryWaitSecs = new BinaryFieldDef(Fields.RETRY_WAIT_SECS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9859103, false, false);
        BinaryFieldDef TimeoutSecs = new BinaryFieldDef(Fields.TIMEOUT_SECS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12515139, false, false);
        BinaryFieldDef BrowseViewNameList = new BinaryFieldDef(Fields.BROWSE_VIEW_NAME_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 14550840, false, false);
        BinaryFieldDef MiniRestoreVectorGUID = new BinaryFieldDef(Fields.MINI_RESTORE_VECTOR_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10346467, false, false);
        BinaryFieldDef UserId = new BinaryFieldDef(Fields.USER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2829894, false, false);
        BinaryFieldDef RoutingParameter = new BinaryFieldDef(Fields.ROUTING_PARAMETER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7532931, false, false);
        BinaryFieldDef SkipUptodateCheck = new BinaryFieldDef(Fields.SKIP_UPTODATE_CHECK, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10121509, false, false);
        BinaryFieldDef ApplyStrictACL = new BinaryFieldDef(Fields.APPLY_STRICT_ACL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14341427, false, false);
        BinaryFieldDef VmCentricClient = new BinaryFieldDef(Fields.VM_CENTRIC_CLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13923800, false, false);
        BinaryFieldDef SkipACLChecks = new BinaryFieldDef(Fields.SKIP_ACL_CHECKS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15795926, false, false);
        BinaryFieldDef DatasourceId = new BinaryFieldDef(Fields.DATASOURCE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5798976, false, false);
        BinaryFieldDef SkipCacheLookupForIS = new BinaryFieldDef(Fields.SKIP_CACHE_LOOKUP_FOR_IS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6596886, false, false);
        BinaryFieldDef BrowseFlags = new BinaryFieldDef(Fields.BROWSE_FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7069213, false, false);
        BinaryFieldDef WindowsVm = new BinaryFieldDef(Fields.WINDOWS_VM, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1120410, false, false);
    }

    protected Integer  copyPrecedence = null;
    protected String  browseViewName = null;
    protected BrowseAdvancedConfig  advConfig = null;
    protected Boolean  validateAfiles = null;
    protected Boolean  includePsuedoItems = null;
    protected Boolean  stubAsData = null;
    protected Integer  retryLimit = null;
    protected Integer  retryWaitSecs = null;
    protected Integer  timeoutSecs = null;
    protected List<String>  browseViewNameList = null;
    protected String  miniRestoreVectorGUID = null;
    protected Integer  userId = null;
    protected String  routingParameter = null;
    protected Boolean  skipUptodateCheck = null;
    protected Boolean  applyStrictACL = null;
    protected Boolean  vmCentricClient = null;
    protected Boolean  skipACLChecks = null;
    protected Integer  datasourceId = null;
    protected Boolean  skipCacheLookupForIS = null;
    protected Integer  browseFlags = null;
    protected Boolean  windowsVm = null;

    public BrowseAdvancedOptions()
    {
    }

   /**
    *Gets the value of the 'CopyPrecedence' property.
    */ 
    public Integer getCopyPrecedence(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyPrecedence();
        }
        else{
            return copyPrecedence;
        }
    }

   /**
    *Gets the value of the 'CopyPrecedence' property.
    */      
    public int getCopyPrecedence()
    {
        if(copyPrecedence == null)
        {
            copyPrecedence = 0;
        }
        return copyPrecedence;
    }

   /**
    *Sets the value of the 'CopyPrecedence' property.
    */   
    public void setCopyPrecedence(int copyPrecedence)
    {
        Integer _oldCopyPrecedence = this.copyPrecedence;
        this.copyPrecedence = copyPrecedence;
        firePropertyChange(Fields.COPY_PRECEDENCE, _oldCopyPrecedence, this.copyPrecedence); 
    }

   /**
    *Gets the value of the 'BrowseViewName' property.
    */ 
    public String getBrowseViewName(boolean checkNull)
    {
        if(checkNull)
        {
            return getBrowseViewName();
        }
        else{
            return browseViewName;
        }
    }

   /**
    *Gets the value of the 'BrowseViewName' property.
    */      
    public String getBrowseViewName()
    {
        if(browseViewName == null)
        {
            browseViewName = "";
        }
        return browseViewName;
    }

   /**
    *Sets the value of the 'BrowseViewName' property.
    */   
    public void setBrowseViewName(String browseViewName)
    {
        String _oldBrowseViewName = this.browseViewName;
        this.browseViewName = browseViewName;
        firePropertyChange(Fields.BROWSE_VIEW_NAME, _oldBrowseViewName, this.browseViewName); 
    }

   /**
    *Gets the value of the 'AdvConfig' property.
    */ 
    public BrowseAdvancedConfig getAdvConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdvConfig();
        }
        else{
            return advConfig;
        }
    }

   /**
    *Gets the value of the 'AdvConfig' property.
    */      
    public BrowseAdvancedConfig getAdvConfig()
    {
        if(advConfig == null)
        {
            advConfig = new BrowseAdvancedConfig();
        }
        return advConfig;
    }

   /**
    *Sets the value of the 'AdvConfig' property.
    */   
    public void setAdvConfig(BrowseAdvancedConfig advConfig)
    {
        BrowseAdvancedConfig _oldAdvConfig = this.advConfig;
        this.advConfig = advConfig;
        firePropertyChange(Fields.ADV_CONFIG, _oldAdvConfig, this.advConfig); 
    }

   /**
    *Gets the value of the 'ValidateAfiles' property.
    */ 
    public Boolean getValidateAfiles(boolean checkNull)
    {
        if(checkNull)
        {
            return getValidateAfiles();
        }
        else{
            return validateAfiles;
        }
    }

   /**
    *Gets the value of the 'ValidateAfiles' property.
    */      
    public boolean getValidateAfiles()
    {
        if(validateAfiles == null)
        {
            validateAfiles = false;
        }
        return validateAfiles;
    }

   /**
    *Sets the value of the 'ValidateAfiles' property.
    */   
    public void setValidateAfiles(boolean validateAfiles)
    {
        Boolean _oldValidateAfiles = this.validateAfiles;
        this.validateAfiles = validateAfiles;
        firePropertyChange(Fields.VALIDATE_AFILES, _oldValidateAfiles, this.validateAfiles); 
    }

   /**
    *Gets the value of the 'IncludePsuedoItems' property.
    */ 
    public Boolean getIncludePsuedoItems(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludePsuedoItems();
        }
        else{
            return includePsuedoItems;
        }
    }

   /**
    *Gets the value of the 'IncludePsuedoItems' property.
    */      
    public boolean getIncludePsuedoItems()
    {
        if(includePsuedoItems == null)
        {
            includePsuedoItems = false;
        }
        return includePsuedoItems;
    }

   /**
    *Sets the value of the 'IncludePsuedoItems' property.
    */   
    public void setIncludePsuedoItems(boolean includePsuedoItems)
    {
        Boolean _oldIncludePsuedoItems = this.includePsuedoItems;
        this.includePsuedoItems = includePsuedoItems;
        firePropertyChange(Fields.INCLUDE_PSUEDO_ITEMS, _oldIncludePsuedoItems, this.includePsuedoItems); 
    }

   /**
    *Gets the value of the 'StubAsData' property.
    */ 
    public Boolean getStubAsData(boolean checkNull)
    {
        if(checkNull)
        {
            return getStubAsData();
        }
        else{
            return stubAsData;
        }
    }

   /**
    *Gets the value of the 'StubAsData' property.
    */      
    public boolean getStubAsData()
    {
        if(stubAsData == null)
        {
            stubAsData = false;
        }
        return stubAsData;
    }

   /**
    *Sets the value of the 'StubAsData' property.
    */   
    public void setStubAsData(boolean stubAsData)
    {
        Boolean _oldStubAsData = this.stubAsData;
        this.stubAsData = stubAsData;
        firePropertyChange(Fields.STUB_AS_DATA, _oldStubAsData, this.stubAsData); 
    }

   /**
    *Gets the value of the 'RetryLimit' property.
    */ 
    public Integer getRetryLimit(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetryLimit();
        }
        else{
            return retryLimit;
        }
    }

   /**
    *Gets the value of the 'RetryLimit' property.
    */      
    public int getRetryLimit()
    {
        if(retryLimit == null)
        {
            retryLimit = 0;
        }
        return retryLimit;
    }

   /**
    *Sets the value of the 'RetryLimit' property.
    */   
    public void setRetryLimit(int retryLimit)
    {
        Integer _oldRetryLimit = this.retryLimit;
        this.retryLimit = retryLimit;
        firePropertyChange(Fields.RETRY_LIMIT, _oldRetryLimit, this.retryLimit); 
    }

   /**
    *Gets the value of the 'RetryWaitSecs' property.
    */ 
    public Integer getRetryWaitSecs(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetryWaitSecs();
        }
        else{
            return retryWaitSecs;
        }
    }

   /**
    *Gets the value of the 'RetryWaitSecs' property.
    */      
    public int getRetryWaitSecs()
    {
        if(retryWaitSecs == null)
        {
            retryWaitSecs = 0;
        }
        return retryWaitSecs;
    }

   /**
    *Sets the value of the 'RetryWaitSecs' property.
    */   
    public void setRetryWaitSecs(int retryWaitSecs)
    {
        Integer _oldRetryWaitSecs = this.retryWaitSecs;
        this.retryWaitSecs = retryWaitSecs;
        firePropertyChange(Fields.RETRY_WAIT_SECS, _oldRetryWaitSecs, this.retryWaitSecs); 
    }

   /**
    *Gets the value of the 'TimeoutSecs' property.
    */ 
    public Integer getTimeoutSecs(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeoutSecs();
        }
        else{
            return timeoutSecs;
        }
    }

   /**
    *Gets the value of the 'TimeoutSecs' property.
    */      
    public int getTimeoutSecs()
    {
        if(timeoutSecs == null)
        {
            timeoutSecs = 0;
        }
        return timeoutSecs;
    }

   /**
    *Sets the value of the 'TimeoutSecs' property.
    */   
    public void setTimeoutSecs(int timeoutSecs)
    {
        Integer _oldTimeoutSecs = this.timeoutSecs;
        this.timeoutSecs = timeoutSecs;
        firePropertyChange(Fields.TIMEOUT_SECS, _oldTimeoutSecs, this.timeoutSecs); 
    }

   /**
    *Gets the value of the 'BrowseViewNameList' property.
    */ 
    public List<String> getBrowseViewNameList(boolean checkNull)
    {
        if(checkNull)
        {
            return getBrowseViewNameList();
        }
        else{
            return browseViewNameList;
        }
    }

   /**
    *Gets the value of the 'BrowseViewNameList' property.
    */      
    public List<String> getBrowseViewNameList()
    {
        if(browseViewNameList == null)
        {
            browseViewNameList = new ArrayList<String>();
        }
        return browseViewNameList;
    }

   /**
    *Sets the value of the 'BrowseViewNameList' property.
    */   
    public void setBrowseViewNameList(List<String> browseViewNameList)
    {
        List<String> _oldBrowseViewNameList = this.browseViewNameList;
        this.browseViewNameList = browseViewNameList;
        firePropertyChange(Fields.BROWSE_VIEW_NAME_LIST, _oldBrowseViewNameList, this.browseViewNameList); 
    }

   /**
    *Gets the value of the 'MiniRestoreVectorGUID' property.
    */ 
    public String getMiniRestoreVectorGUID(boolean checkNull)
    {
        if(checkNull)
        {
            return getMiniRestoreVectorGUID();
        }
        else{
            return miniRestoreVectorGUID;
        }
    }

   /**
    *Gets the value of the 'MiniRestoreVectorGUID' property.
    */      
    public String getMiniRestoreVectorGUID()
    {
        if(miniRestoreVectorGUID == null)
        {
            miniRestoreVectorGUID = "";
        }
        return miniRestoreVectorGUID;
    }

   /**
    *Sets the value of the 'MiniRestoreVectorGUID' property.
    */   
    public void setMiniRestoreVectorGUID(String miniRestoreVectorGUID)
    {
        String _oldMiniRestoreVectorGUID = this.miniRestoreVectorGUID;
        this.miniRestoreVectorGUID = miniRestoreVectorGUID;
        firePropertyChange(Fields.MINI_RESTORE_VECTOR_GUID, _oldMiniRestoreVectorGUID, this.miniRestoreVectorGUID); 
    }

   /**
    *Gets the value of the 'UserId' property.
    */ 
    public Integer getUserId(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserId();
        }
        else{
            return userId;
        }
    }

   /**
    *Gets the value of the 'UserId' property.
    */      
    public int getUserId()
    {
        if(userId == null)
        {
            userId = 0;
        }
        return userId;
    }

   /**
    *Sets the value of the 'UserId' property.
    */   
    public void setUserId(int userId)
    {
        Integer _oldUserId = this.userId;
        this.userId = userId;
        firePropertyChange(Fields.USER_ID, _oldUserId, this.userId); 
    }

   /**
    *Gets the value of the 'RoutingParameter' property.
    */ 
    public String getRoutingParameter(boolean checkNull)
    {
        if(checkNull)
        {
            return getRoutingParameter();
        }
        else{
            return routingParameter;
        }
    }

   /**
    *Gets the value of the 'RoutingParameter' property.
    */      
    public String getRoutingParameter()
    {
        if(routingParameter == null)
        {
            routingParameter = "";
        }
        return routingParameter;
    }

   /**
    *Sets the value of the 'RoutingParameter' property.
    */   
    public void setRoutingParameter(String routingParameter)
    {
        String _oldRoutingParameter = this.routingParameter;
        this.routingParameter = routingParameter;
        firePropertyChange(Fields.ROUTING_PARAMETER, _oldRoutingParameter, this.routingParameter); 
    }

   /**
    *Gets the value of the 'SkipUptodateCheck' property.
    */ 
    public Boolean getSkipUptodateCheck(boolean checkNull)
    {
        if(checkNull)
        {
            return getSkipUptodateCheck();
        }
        else{
            return skipUptodateCheck;
        }
    }

   /**
    *Gets the value of the 'SkipUptodateCheck' property.
    */      
    public boolean getSkipUptodateCheck()
    {
        if(skipUptodateCheck == null)
        {
            skipUptodateCheck = false;
        }
        return skipUptodateCheck;
    }

   /**
    *Sets the value of the 'SkipUptodateCheck' property.
    */   
    public void setSkipUptodateCheck(boolean skipUptodateCheck)
    {
        Boolean _oldSkipUptodateCheck = this.skipUptodateCheck;
        this.skipUptodateCheck = skipUptodateCheck;
        firePropertyChange(Fields.SKIP_UPTODATE_CHECK, _oldSkipUptodateCheck, this.skipUptodateCheck); 
    }

   /**
    *Gets the value of the 'ApplyStrictACL' property.
    */ 
    public Boolean getApplyStrictACL(boolean checkNull)
    {
        if(checkNull)
        {
            return getApplyStrictACL();
        }
        else{
            return applyStrictACL;
        }
    }

   /**
    *Gets the value of the 'ApplyStrictACL' property.
    */      
    public boolean getApplyStrictACL()
    {
        if(applyStrictACL == null)
        {
            applyStrictACL = false;
        }
        return applyStrictACL;
    }

   /**
    *Sets the value of the 'ApplyStrictACL' property.
    */   
    public void setApplyStrictACL(boolean applyStrictACL)
    {
        Boolean _oldApplyStrictACL = this.applyStrictACL;
        this.applyStrictACL = applyStrictACL;
        firePropertyChange(Fields.APPLY_STRICT_ACL, _oldApplyStrictACL, this.applyStrictACL); 
    }

   /**
    *Gets the value of the 'VmCentricClient' property.
    */ 
    public Boolean getVmCentricClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmCentricClient();
        }
        else{
            return vmCentricClient;
        }
    }

   /**
    *Gets the value of the 'VmCentricClient' property.
    */      
    public boolean getVmCentricClient()
    {
        if(vmCentricClient == null)
        {
            vmCentricClient = false;
        }
        return vmCentricClient;
    }

   /**
    *Sets the value of the 'VmCentricClient' property.
    */   
    public void setVmCentricClient(boolean vmCentricClient)
    {
        Boolean _oldVmCentricClient = this.vmCentricClient;
        this.vmCentricClient = vmCentricClient;
        firePropertyChange(Fields.VM_CENTRIC_CLIENT, _oldVmCentricClient, this.vmCentricClient); 
    }

   /**
    *Gets the value of the 'SkipACLChecks' property.
    */ 
    public Boolean getSkipACLChecks(boolean checkNull)
    {
        if(checkNull)
        {
            return getSkipACLChecks();
        }
        else{
            return skipACLChecks;
        }
    }

   /**
    *Gets the value of the 'SkipACLChecks' property.
    */      
    public boolean getSkipACLChecks()
    {
        if(skipACLChecks == null)
        {
            skipACLChecks = false;
        }
        return skipACLChecks;
    }

   /**
    *Sets the value of the 'SkipACLChecks' property.
    */   
    public void setSkipACLChecks(boolean skipACLChecks)
    {
        Boolean _oldSkipACLChecks = this.skipACLChecks;
        this.skipACLChecks = skipACLChecks;
        firePropertyChange(Fields.SKIP_ACL_CHECKS, _oldSkipACLChecks, this.skipACLChecks); 
    }

   /**
    *Gets the value of the 'DatasourceId' property.
    */ 
    public Integer getDatasourceId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatasourceId();
        }
        else{
            return datasourceId;
        }
    }

   /**
    *Gets the value of the 'DatasourceId' property.
    */      
    public int getDatasourceId()
    {
        if(datasourceId == null)
        {
            datasourceId = 0;
        }
        return datasourceId;
    }

   /**
    *Sets the value of the 'DatasourceId' property.
    */   
    public void setDatasourceId(int datasourceId)
    {
        Integer _oldDatasourceId = this.datasourceId;
        this.datasourceId = datasourceId;
        firePropertyChange(Fields.DATASOURCE_ID, _oldDatasourceId, this.datasourceId); 
    }

   /**
    *Gets the value of the 'SkipCacheLookupForIS' property.
    */ 
    public Boolean getSkipCacheLookupForIS(boolean checkNull)
    {
        if(checkNull)
        {
            return getSkipCacheLookupForIS();
        }
        else{
            return skipCacheLookupForIS;
        }
    }

   /**
    *Gets the value of the 'SkipCacheLookupForIS' property.
    */      
    public boolean getSkipCacheLookupForIS()
    {
        if(skipCacheLookupForIS == null)
        {
            skipCacheLookupForIS = false;
        }
        return skipCacheLookupForIS;
    }

   /**
    *Sets the value of the 'SkipCacheLookupForIS' property.
    */   
    public void setSkipCacheLookupForIS(boolean skipCacheLookupForIS)
    {
        Boolean _oldSkipCacheLookupForIS = this.skipCacheLookupForIS;
        this.skipCacheLookupForIS = skipCacheLookupForIS;
        firePropertyChange(Fields.SKIP_CACHE_LOOKUP_FOR_IS, _oldSkipCacheLookupForIS, this.skipCacheLookupForIS); 
    }

   /**
    *Gets the value of the 'BrowseFlags' property.
    */ 
    public Integer getBrowseFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getBrowseFlags();
        }
        else{
            return browseFlags;
        }
    }

   /**
    *Gets the value of the 'BrowseFlags' property.
    */      
    public int getBrowseFlags()
    {
        if(browseFlags == null)
        {
            browseFlags = 0;
        }
        return browseFlags;
    }

   /**
    *Sets the value of the 'BrowseFlags' property.
    */   
    public void setBrowseFlags(int browseFlags)
    {
        Integer _oldBrowseFlags = this.browseFlags;
        this.browseFlags = browseFlags;
        firePropertyChange(Fields.BROWSE_FLAGS, _oldBrowseFlags, this.browseFlags); 
    }

   /**
    *Gets the value of the 'WindowsVm' property.
    */ 
    public Boolean getWindowsVm(boolean checkNull)
    {
        if(checkNull)
        {
            return getWindowsVm();
        }
        else{
            return windowsVm;
        }
    }

   /**
    *Gets the value of the 'WindowsVm' property.
    */      
    public boolean getWindowsVm()
    {
        if(windowsVm == null)
        {
            windowsVm = false;
        }
        return windowsVm;
    }

   /**
    *Sets the value of the 'WindowsVm' property.
    */   
    public void setWindowsVm(boolean windowsVm)
    {
        Boolean _oldWindowsVm = this.windowsVm;
        this.windowsVm = windowsVm;
        firePropertyChange(Fields.WINDOWS_VM, _oldWindowsVm, this.windowsVm); 
    }

   /**
    *Gets the names of the fields declared in the BROWSEADVANCEDOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COPY_PRECEDENCE);
        allFields.add(Fields.BROWSE_VIEW_NAME);
        allFields.add(Fields.ADV_CONFIG);
        allFields.add(Fields.VALIDATE_AFILES);
        allFields.add(Fields.INCLUDE_PSUEDO_ITEMS);
        allFields.add(Fields.STUB_AS_DATA);
        allFields.add(Fields.RETRY_LIMIT);
        allFields.add(Fields.RETRY_WAIT_SECS);
        allFields.add(Fields.TIMEOUT_SECS);
        allFields.add(Fields.BROWSE_VIEW_NAME_LIST);
        allFields.add(Fields.MINI_RESTORE_VECTOR_GUID);
        allFields.add(Fields.USER_ID);
        allFields.add(Fields.ROUTING_PARAMETER);
        allFields.add(Fields.SKIP_UPTODATE_CHECK);
        allFields.add(Fields.APPLY_STRICT_ACL);
        allFields.add(Fields.VM_CENTRIC_CLIENT);
        allFields.add(Fields.SKIP_ACL_CHECKS);
        allFields.add(Fields.DATASOURCE_ID);
        allFields.add(Fields.SKIP_CACHE_LOOKUP_FOR_IS);
        allFields.add(Fields.BROWSE_FLAGS);
        allFields.add(Fields.WINDOWS_VM);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BROWSEADVANCEDOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CopyPrecedence);
        fDefList.add(FieldDefs.BrowseViewName);
        fDefList.add(FieldDefs.AdvConfig);
        fDefList.add(FieldDefs.ValidateAfiles);
        fDefList.add(FieldDefs.IncludePsuedoItems);
        fDefList.add(FieldDefs.StubAsData);
        fDefList.add(FieldDefs.RetryLimit);
        fDefList.add(FieldDefs.RetryWaitSecs);
        fDefList.add(FieldDefs.TimeoutSecs);
        fDefList.add(FieldDefs.BrowseViewNameList);
        fDefList.add(FieldDefs.MiniRestoreVectorGUID);
        fDefList.add(FieldDefs.UserId);
        fDefList.add(FieldDefs.RoutingParameter);
        fDefList.add(FieldDefs.SkipUptodateCheck);
        fDefList.add(FieldDefs.ApplyStrictACL);
        fDefList.add(FieldDefs.VmCentricClient);
        fDefList.add(FieldDefs.SkipACLChecks);
        fDefList.add(FieldDefs.DatasourceId);
        fDefList.add(FieldDefs.SkipCacheLookupForIS);
        fDefList.add(FieldDefs.BrowseFlags);
        fDefList.add(FieldDefs.WindowsVm);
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
                if (id == 1120410)
                    return FieldDefs.WindowsVm;
                if (id == 9820410)
                    return FieldDefs.IncludePsuedoItems;
                if (id == 13923800)
                    return FieldDefs.VmCentricClient;
                if (id == 14550840)
                    return FieldDefs.BrowseViewNameList;
            case 1:
                if (id == 7532931)
                    return FieldDefs.RoutingParameter;
                if (id == 12336991)
                    return FieldDefs.CopyPrecedence;
            case 2:
                if (id == 7094602)
                    return FieldDefs.StubAsData;
                if (id == 11677562)
                    return FieldDefs.BrowseViewName;
            case 3:
                if (id == 1942003)
                    return FieldDefs.RetryLimit;
                if (id == 7069213)
                    return FieldDefs.BrowseFlags;
                if (id == 9859103)
                    return FieldDefs.RetryWaitSecs;
            case 4:
                if (id == 2829894)
                    return FieldDefs.UserId;
                if (id == 13970284)
                    return FieldDefs.ValidateAfiles;
            case 5:
                if (id == 10966485)
                    return FieldDefs.AdvConfig;
            case 6:
                if (id == 5798976)
                    return FieldDefs.DatasourceId;
                if (id == 6596886)
                    return FieldDefs.SkipCacheLookupForIS;
                if (id == 15795926)
                    return FieldDefs.SkipACLChecks;
            case 7:
                if (id == 10346467)
                    return FieldDefs.MiniRestoreVectorGUID;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14341427)
                    return FieldDefs.ApplyStrictACL;
            case 9:
                if (id == 10121509)
                    return FieldDefs.SkipUptodateCheck;
                if (id == 12515139)
                    return FieldDefs.TimeoutSecs;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7989266;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 1120410)
                        return this.windowsVm;
                if (id == 9820410)
                        return this.includePsuedoItems;
                if (id == 13923800)
                        return this.vmCentricClient;
                if (id == 14550840)
                        return this.browseViewNameList;
            case 1:
                if (id == 7532931)
                        return this.routingParameter;
                if (id == 12336991)
                        return this.copyPrecedence;
            case 2:
                if (id == 7094602)
                        return this.stubAsData;
                if (id == 11677562)
                        return this.browseViewName;
            case 3:
                if (id == 1942003)
                        return this.retryLimit;
                if (id == 7069213)
                        return this.browseFlags;
                if (id == 9859103)
                        return this.retryWaitSecs;
            case 4:
                if (id == 2829894)
                        return this.userId;
                if (id == 13970284)
                        return this.validateAfiles;
            case 5:
                if (id == 10966485)
                        return this.advConfig;
            case 6:
                if (id == 5798976)
                        return this.datasourceId;
                if (id == 6596886)
                        return this.skipCacheLookupForIS;
                if (id == 15795926)
                        return this.skipACLChecks;
            case 7:
                if (id == 10346467)
                        return this.miniRestoreVectorGUID;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14341427)
                        return this.applyStrictACL;
            case 9:
                if (id == 10121509)
                        return this.skipUptodateCheck;
                if (id == 12515139)
                        return this.timeoutSecs;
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
                if (id == 1120410)
                {
                    this.windowsVm = (Boolean)value;
                    return;
                }
                if (id == 9820410)
                {
                    this.includePsuedoItems = (Boolean)value;
                    return;
                }
                if (id == 13923800)
                {
                    this.vmCentricClient = (Boolean)value;
                    return;
                }
                if (id == 14550840)
                {
                    this.browseViewNameList = (List)value;
                    return;
                }
            case 1:
                if (id == 7532931)
                {
                    this.routingParameter = (String)value;
                    return;
                }
                if (id == 12336991)
                {
                    this.copyPrecedence = (Integer)value;
                    return;
                }
            case 2:
                if (id == 7094602)
                {
                    this.stubAsData = (Boolean)value;
                    return;
                }
                if (id == 11677562)
                {
                    this.browseViewName = (String)value;
                    return;
                }
            case 3:
                if (id == 1942003)
                {
                    this.retryLimit = (Integer)value;
                    return;
                }
                if (id == 7069213)
                {
                    this.browseFlags = (Integer)value;
                    return;
                }
                if (id == 9859103)
                {
                    this.retryWaitSecs = (Integer)value;
                    return;
                }
            case 4:
                if (id == 2829894)
                {
                    this.userId = (Integer)value;
                    return;
                }
                if (id == 13970284)
                {
                    this.validateAfiles = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 10966485)
                {
                    this.advConfig = (BrowseAdvancedConfig)value;
                    return;
                }
            case 6:
                if (id == 5798976)
                {
                    this.datasourceId = (Integer)value;
                    return;
                }
                if (id == 6596886)
                {
                    this.skipCacheLookupForIS = (Boolean)value;
                    return;
                }
                if (id == 15795926)
                {
                    this.skipACLChecks = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 10346467)
                {
                    this.miniRestoreVectorGUID = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14341427)
                {
                    this.applyStrictACL = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 10121509)
                {
                    this.skipUptodateCheck = (Boolean)value;
                    return;
                }
                if (id == 12515139)
                {
                    this.timeoutSecs = (Integer)value;
                    return;
                }
        }
    }
}
