package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RptLicenseSummary Java Class definition</p>
*/

@Id(13352859)
@TagId(12)
public class RptLicenseSummary extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CAPACITY_BASED_LICENSE = "capacityBasedLicense";
        String INCLUDE_FOREIGN_JOBS = "includeForeignJobs";
        String INCLUDE_VM_DETAILS = "includeVMDetails";
        String INCLUDE_ARCHIVED_MAILBOX_DETAILS = "includeArchivedMailboxDetails";
        String INCLUDE_MONITORED_CLIENT_DETAILS = "includeMonitoredClientDetails";
        String INCLUDE_DETAILS = "includeDetails";
        String EXCLUDE_EVAL_LICENSE_DETAILS = "excludeEvalLicenseDetails";
        String INCLUDE_CI_DETAILS = "includeCIDetails";
        String INCLUDE_VM_SOCKET_DETAILS = "includeVMSocketDetails";
        String INCLUDE_ACV_DETAILS = "includeACVDetails";
        String INCLUDE_USERS_DETAILS = "includeUsersDetails";
        String INCLUDE_M_SIM_DETAILS = "includeMSimDetails";
        String INCLUDE_OI_DETAILS = "includeOIDetails";
        String INCLUDE_VOI_DETAILS = "includeVOIDetails";
        String INCLUDE_DRVM_DETAILS = "includeDRVMDetails";
        String INCLUDE_ACT_E_DIS_FILES_DETAILS = "includeActEDisFilesDetails";
        String INCLUDE_ACT_E_DIS_EC_APPS_DETAILS = "includeActEDisECAppsDetails";
        String INCLUDE_ACT_SENS_DATA_FILES_DETAILS = "includeActSensDataFilesDetails";
        String INCLUDE_ACT_SENS_DATA_EC_APPS_DETAILS = "includeActSensDataECAppsDetails";
        String INCLUDE_FILE_STORE_OPT_DETAILS = "includeFileStoreOptDetails";
        String INCLUDE_RA_FILES_DETAILS = "includeRAFilesDetails";
        String INCLUDE_RAEC_APPS_DETAILS = "includeRAECAppsDetails";
        String INCLUDE_RAV_MS_DETAILS = "includeRAVMsDetails";
        String INCLUDE_TS_FILES_DETAILS = "includeTSFilesDetails";
        String INCLUDE_TSV_MS_DETAILS = "includeTSVMsDetails";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CapacityBasedLicense = new BinaryFieldDef(Fields.CAPACITY_BASED_LICENSE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12217064, false, false);
        BinaryFieldDef IncludeForeignJobs = new BinaryFieldDef(Fields.INCLUDE_FOREIGN_JOBS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8561026, false, false);
        BinaryFieldDef IncludeVMDetails = new BinaryFieldDef(Fields.INCLUDE_VM_DETAILS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7388131, false, false);
        BinaryFieldDef IncludeArchivedMailboxDetails = new BinaryFieldDef(Fields.INCLUDE_ARCHIVED_MAILBOX_DETAILS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4043320, false, false);
        BinaryFieldDef IncludeMonitoredClientDetails = new BinaryFieldDef(Fields.INCLUDE_MONITORED_CLIENT_DETAILS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4579270, false, false);
        BinaryFieldDef IncludeDetails = new BinaryFieldDef(Fields.INCLUDE_DETAILS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10954874, false, false);
        BinaryFieldDef ExcludeEvalLicenseDetails = new BinaryFieldDef(Fields.EXCLUDE_EVAL_LICENSE_DETAILS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15121911, false, false);
        BinaryFieldDef IncludeCIDetails = new BinaryFieldDef(Fields.INCLUDE_CI_DETAILS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14142292, false, false);
        BinaryFieldDef IncludeVMSocketDetails = new BinaryFieldDef(Fields.INCLUDE_VM_SOCKET_DETAILS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13107248, false, false);
        BinaryFieldDef IncludeACVDetails = new BinaryFieldDef(Fields.INCLUDE_ACV_DETAILS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9110998, false, false);
        BinaryFieldDef IncludeUsersDetails = new BinaryFieldDef(Fields.INCLUDE_USERS_DETAILS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13340642, false, false);
        BinaryFieldDef IncludeMSimDetails = new BinaryFieldDef(Fields.INCLUDE_M_SIM_DETAILS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 741360, false, false);
        BinaryFieldDef IncludeOIDetails = new BinaryFieldDef(Fields.INCLUDE_OI_DETAILS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 851808, false, false);
        BinaryFieldDef IncludeVOIDetails = new BinaryFieldDef(Fields.INCLUDE_VOI_DETAILS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5716506, false, false);
        BinaryFieldDef IncludeDRVMDetails = new BinaryFieldDef(Fields.INCLUDE_DRVM_DETAILS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8240405, false, false);
        BinaryFieldDef IncludeActEDisFilesDetails = new BinaryFieldDef(Fields.INCLUDE_ACT_E_DIS_FILES_DETAILS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13245246, false, false);
        BinaryFieldDef IncludeActEDisECAppsDetails = new BinaryFieldDef(Fields.INCLUDE_ACT_E_DIS_EC_APPS_DETAILS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10566399, false, false);
        BinaryFieldDef IncludeActSensDataFilesDetails = new BinaryFieldDef(Fields.INCLUDE_ACT_SENS_DATA_FILES_DETAILS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15137846, false, false);
        BinaryFieldDef IncludeActSensDataECAppsDetails = new BinaryFieldDef(Fields.INCLUDE_ACT_SENS_DATA_EC_APPS_DETAILS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2128135, false, false);
        BinaryFieldDef IncludeFileStoreOptDetails = new BinaryFieldDef(Fields.INCLUDE_FILE_STORE_OPT_DETAILS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4368620, false, false);
        BinaryFieldDef IncludeRAFilesDetails = new BinaryFieldDef(Fields.INCLUDE_RA_FILES_DETAILS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13109826, false, false);
        BinaryFieldDef IncludeRAECAppsDetails = new BinaryFieldDef(Fields.INCLUDE_RAEC_APPS_DETAILS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6368379, false, false);
        BinaryFieldDef IncludeRAVMsDetails = new BinaryFieldDef(Fields.INCLUDE_RAV_MS_DETAILS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14289437, false, false);
        BinaryFieldDef IncludeTSFilesDetails = new BinaryFieldDef(Fields.INCLUDE_TS_FILES_DETAILS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12194450, false, false);
        BinaryFieldDef IncludeTSVMsDetails = new BinaryFieldDef(Fields.INCLUDE_TSV_MS_DETAILS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5367405, false, false);
    }

    protected Boolean  capacityBasedLicense = null;
    protected Boolean  includeForeignJobs = null;
    protected Boolean  includeVMDetails = null;
    protected Boolean  includeArchivedMailboxDetails = null;
    protected Boolean  includeMonitoredClientDetails = null;
    protected Boolean  includeDetails = null;
    protected Boolean  excludeEvalLicenseDetails = null;
    protected Boolean  includeCIDetails = null;
    protected Boolean  includeVMSocketDetails = null;
    protected Boolean  includeACVDetails = null;
    protected Boolean  includeUsersDetails = null;
    protected Boolean  includeMSimDetails = null;
    protected Boolean  includeOIDetails = null;
    protected Boolean  includeVOIDetails = null;
    protected Boolean  includeDRVMDetails = null;
    protected Boolean  includeActEDisFilesDetails = null;
    protected Boolean  includeActEDisECAppsDetails = null;
    protected Boolean  includeActSensDataFilesDetails = null;
    protected Boolean  includeActSensDataECAppsDetails = null;
    protected Boolean  includeFileStoreOptDetails = null;
    protected Boolean  includeRAFilesDetails = null;
    protected Boolean  includeRAECAppsDetails = null;
    protected Boolean  includeRAVMsDetails = null;
    protected Boolean  includeTSFilesDetails = null;
    protected Boolean  includeTSVMsDetails = null;

    public RptLicenseSummary()
    {
    }

   /**
    *Gets the value of the 'CapacityBasedLicense' property.
    */ 
    public Boolean getCapacityBasedLicense(boolean checkNull)
    {
        if(checkNull)
        {
            return getCapacityBasedLicense();
        }
        else{
            return capacityBasedLicense;
        }
    }

   /**
    *Gets the value of the 'CapacityBasedLicense' property.
    */      
    public boolean getCapacityBasedLicense()
    {
        if(capacityBasedLicense == null)
        {
            capacityBasedLicense = false;
        }
        return capacityBasedLicense;
    }

   /**
    *Sets the value of the 'CapacityBasedLicense' property.
    */   
    public void setCapacityBasedLicense(boolean capacityBasedLicense)
    {
        Boolean _oldCapacityBasedLicense = this.capacityBasedLicense;
        this.capacityBasedLicense = capacityBasedLicense;
        firePropertyChange(Fields.CAPACITY_BASED_LICENSE, _oldCapacityBasedLicense, this.capacityBasedLicense); 
    }

   /**
    *Gets the value of the 'IncludeForeignJobs' property.
    */ 
    public Boolean getIncludeForeignJobs(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeForeignJobs();
        }
        else{
            return includeForeignJobs;
        }
    }

   /**
    *Gets the value of the 'IncludeForeignJobs' property.
    */      
    public boolean getIncludeForeignJobs()
    {
        if(includeForeignJobs == null)
        {
            includeForeignJobs = false;
        }
        return includeForeignJobs;
    }

   /**
    *Sets the value of the 'IncludeForeignJobs' property.
    */   
    public void setIncludeForeignJobs(boolean includeForeignJobs)
    {
        Boolean _oldIncludeForeignJobs = this.includeForeignJobs;
        this.includeForeignJobs = includeForeignJobs;
        firePropertyChange(Fields.INCLUDE_FOREIGN_JOBS, _oldIncludeForeignJobs, this.includeForeignJobs); 
    }

   /**
    *Gets the value of the 'IncludeVMDetails' property.
    */ 
    public Boolean getIncludeVMDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeVMDetails();
        }
        else{
            return includeVMDetails;
        }
    }

   /**
    *Gets the value of the 'IncludeVMDetails' property.
    */      
    public boolean getIncludeVMDetails()
    {
        if(includeVMDetails == null)
        {
            includeVMDetails = false;
        }
        return includeVMDetails;
    }

   /**
    *Sets the value of the 'IncludeVMDetails' property.
    */   
    public void setIncludeVMDetails(boolean includeVMDetails)
    {
        Boolean _oldIncludeVMDetails = this.includeVMDetails;
        this.includeVMDetails = includeVMDetails;
        firePropertyChange(Fields.INCLUDE_VM_DETAILS, _oldIncludeVMDetails, this.includeVMDetails); 
    }

   /**
    *Gets the value of the 'IncludeArchivedMailboxDetails' property.
    */ 
    public Boolean getIncludeArchivedMailboxDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeArchivedMailboxDetails();
        }
        else{
            return includeArchivedMailboxDetails;
        }
    }

   /**
    *Gets the value of the 'IncludeArchivedMailboxDetails' property.
    */      
    public boolean getIncludeArchivedMailboxDetails()
    {
        if(includeArchivedMailboxDetails == null)
        {
            includeArchivedMailboxDetails = false;
        }
        return includeArchivedMailboxDetails;
    }

   /**
    *Sets the value of the 'IncludeArchivedMailboxDetails' property.
    */   
    public void setIncludeArchivedMailboxDetails(boolean includeArchivedMailboxDetails)
    {
        Boolean _oldIncludeArchivedMailboxDetails = this.includeArchivedMailboxDetails;
        this.includeArchivedMailboxDetails = includeArchivedMailboxDetails;
        firePropertyChange(Fields.INCLUDE_ARCHIVED_MAILBOX_DETAILS, _oldIncludeArchivedMailboxDetails, this.includeArchivedMailboxDetails); 
    }

   /**
    *Gets the value of the 'IncludeMonitoredClientDetails' property.
    */ 
    public Boolean getIncludeMonitoredClientDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeMonitoredClientDetails();
        }
        else{
            return includeMonitoredClientDetails;
        }
    }

   /**
    *Gets the value of the 'IncludeMonitoredClientDetails' property.
    */      
    public boolean getIncludeMonitoredClientDetails()
    {
        if(includeMonitoredClientDetails == null)
        {
            includeMonitoredClientDetails = false;
        }
        return includeMonitoredClientDetails;
    }

   /**
    *Sets the value of the 'IncludeMonitoredClientDetails' property.
    */   
    public void setIncludeMonitoredClientDetails(boolean includeMonitoredClientDetails)
    {
        Boolean _oldIncludeMonitoredClientDetails = this.includeMonitoredClientDetails;
        this.includeMonitoredClientDetails = includeMonitoredClientDetails;
        firePropertyChange(Fields.INCLUDE_MONITORED_CLIENT_DETAILS, _oldIncludeMonitoredClientDetails, this.includeMonitoredClientDetails); 
    }

   /**
    *Gets the value of the 'IncludeDetails' property.
    */ 
    public Boolean getIncludeDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeDetails();
        }
        else{
            return includeDetails;
        }
    }

   /**
    *Gets the value of the 'IncludeDetails' property.
    */      
    public boolean getIncludeDetails()
    {
        if(includeDetails == null)
        {
            includeDetails = false;
        }
        return includeDetails;
    }

   /**
    *Sets the value of the 'IncludeDetails' property.
    */   
    public void setIncludeDetails(boolean includeDetails)
    {
        Boolean _oldIncludeDetails = this.includeDetails;
        this.includeDetails = includeDetails;
        firePropertyChange(Fields.INCLUDE_DETAILS, _oldIncludeDetails, this.includeDetails); 
    }

   /**
    *Gets the value of the 'ExcludeEvalLicenseDetails' property.
    */ 
    public Boolean getExcludeEvalLicenseDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getExcludeEvalLicenseDetails();
        }
        else{
            return excludeEvalLicenseDetails;
        }
    }

   /**
    *Gets the value of the 'ExcludeEvalLicenseDetails' property.
    */      
    public boolean getExcludeEvalLicenseDetails()
    {
        if(excludeEvalLicenseDetails == null)
        {
            excludeEvalLicenseDetails = false;
        }
        return excludeEvalLicenseDetails;
    }

   /**
    *Sets the value of the 'ExcludeEvalLicenseDetails' property.
    */   
    public void setExcludeEvalLicenseDetails(boolean excludeEvalLicenseDetails)
    {
        Boolean _oldExcludeEvalLicenseDetails = this.excludeEvalLicenseDetails;
        this.excludeEvalLicenseDetails = excludeEvalLicenseDetails;
        firePropertyChange(Fields.EXCLUDE_EVAL_LICENSE_DETAILS, _oldExcludeEvalLicenseDetails, this.excludeEvalLicenseDetails); 
    }

   /**
    *Gets the value of the 'IncludeCIDetails' property.
    */ 
    public Boolean getIncludeCIDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeCIDetails();
        }
        else{
            return includeCIDetails;
        }
    }

   /**
    *Gets the value of the 'IncludeCIDetails' property.
    */      
    public boolean getIncludeCIDetails()
    {
        if(includeCIDetails == null)
        {
            includeCIDetails = false;
        }
        return includeCIDetails;
    }

   /**
    *Sets the value of the 'IncludeCIDetails' property.
    */   
    public void setIncludeCIDetails(boolean includeCIDetails)
    {
        Boolean _oldIncludeCIDetails = this.includeCIDetails;
        this.includeCIDetails = includeCIDetails;
        firePropertyChange(Fields.INCLUDE_CI_DETAILS, _oldIncludeCIDetails, this.includeCIDetails); 
    }

   /**
    *Gets the value of the 'IncludeVMSocketDetails' property.
    */ 
    public Boolean getIncludeVMSocketDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeVMSocketDetails();
        }
        else{
            return includeVMSocketDetails;
        }
    }

   /**
    *Gets the value of the 'IncludeVMSocketDetails' property.
    */      
    public boolean getIncludeVMSocketDetails()
    {
        if(includeVMSocketDetails == null)
        {
            includeVMSocketDetails = false;
        }
        return includeVMSocketDetails;
    }

   /**
    *Sets the value of the 'IncludeVMSocketDetails' property.
    */   
    public void setIncludeVMSocketDetails(boolean includeVMSocketDetails)
    {
        Boolean _oldIncludeVMSocketDetails = this.includeVMSocketDetails;
        this.includeVMSocketDetails = includeVMSocketDetails;
        firePropertyChange(Fields.INCLUDE_VM_SOCKET_DETAILS, _oldIncludeVMSocketDetails, this.includeVMSocketDetails); 
    }

   /**
    *Gets the value of the 'IncludeACVDetails' property.
    */ 
    public Boolean getIncludeACVDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeACVDetails();
        }
        else{
            return includeACVDetails;
        }
    }

   /**
    *Gets the value of the 'IncludeACVDetails' property.
    */      
    public boolean getIncludeACVDetails()
    {
        if(includeACVDetails == null)
        {
            includeACVDetails = false;
        }
        return includeACVDetails;
    }

   /**
    *Sets the value of the 'IncludeACVDetails' property.
    */   
    public void setIncludeACVDetails(boolean includeACVDetails)
    {
        Boolean _oldIncludeACVDetails = this.includeACVDetails;
        this.includeACVDetails = includeACVDetails;
        firePropertyChange(Fields.INCLUDE_ACV_DETAILS, _oldIncludeACVDetails, this.includeACVDetails); 
    }

   /**
    *Gets the value of the 'IncludeUsersDetails' property.
    */ 
    public Boolean getIncludeUsersDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeUsersDetails();
        }
        else{
            return includeUsersDetails;
        }
    }

   /**
    *Gets the value of the 'IncludeUsersDetails' property.
    */      
    public boolean getIncludeUsersDetails()
    {
        if(includeUsersDetails == null)
        {
            includeUsersDetails = false;
        }
        return includeUsersDetails;
    }

   /**
    *Sets the value of the 'IncludeUsersDetails' property.
    */   
    public void setIncludeUsersDetails(boolean includeUsersDetails)
    {
        Boolean _oldIncludeUsersDetails = this.includeUsersDetails;
        this.includeUsersDetails = includeUsersDetails;
        firePropertyChange(Fields.INCLUDE_USERS_DETAILS, _oldIncludeUsersDetails, this.includeUsersDetails); 
    }

   /**
    *Gets the value of the 'IncludeMSimDetails' property.
    */ 
    public Boolean getIncludeMSimDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeMSimDetails();
        }
        else{
            return includeMSimDetails;
        }
    }

   /**
    *Gets the value of the 'IncludeMSimDetails' property.
    */      
    public boolean getIncludeMSimDetails()
    {
        if(includeMSimDetails == null)
        {
            includeMSimDetails = false;
        }
        return includeMSimDetails;
    }

   /**
    *Sets the value of the 'IncludeMSimDetails' property.
    */   
    public void setIncludeMSimDetails(boolean includeMSimDetails)
    {
        Boolean _oldIncludeMSimDetails = this.includeMSimDetails;
        this.includeMSimDetails = includeMSimDetails;
        firePropertyChange(Fields.INCLUDE_M_SIM_DETAILS, _oldIncludeMSimDetails, this.includeMSimDetails); 
    }

   /**
    *Gets the value of the 'IncludeOIDetails' property.
    */ 
    public Boolean getIncludeOIDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeOIDetails();
        }
        else{
            return includeOIDetails;
        }
    }

   /**
    *Gets the value of the 'IncludeOIDetails' property.
    */      
    public boolean getIncludeOIDetails()
    {
        if(includeOIDetails == null)
        {
            includeOIDetails = false;
        }
        return includeOIDetails;
    }

   /**
    *Sets the value of the 'IncludeOIDetails' property.
    */   
    public void setIncludeOIDetails(boolean includeOIDetails)
    {
        Boolean _oldIncludeOIDetails = this.includeOIDetails;
        this.includeOIDetails = includeOIDetails;
        firePropertyChange(Fields.INCLUDE_OI_DETAILS, _oldIncludeOIDetails, this.includeOIDetails); 
    }

   /**
    *Gets the value of the 'IncludeVOIDetails' property.
    */ 
    public Boolean getIncludeVOIDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeVOIDetails();
        }
        else{
            return includeVOIDetails;
        }
    }

   /**
    *Gets the value of the 'IncludeVOIDetails' property.
    */      
    public boolean getIncludeVOIDetails()
    {
        if(includeVOIDetails == null)
        {
            includeVOIDetails = false;
        }
        return includeVOIDetails;
    }

   /**
    *Sets the value of the 'IncludeVOIDetails' property.
    */   
    public void setIncludeVOIDetails(boolean includeVOIDetails)
    {
        Boolean _oldIncludeVOIDetails = this.includeVOIDetails;
        this.includeVOIDetails = includeVOIDetails;
        firePropertyChange(Fields.INCLUDE_VOI_DETAILS, _oldIncludeVOIDetails, this.includeVOIDetails); 
    }

   /**
    *Gets the value of the 'IncludeDRVMDetails' property.
    */ 
    public Boolean getIncludeDRVMDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeDRVMDetails();
        }
        else{
            return includeDRVMDetails;
        }
    }

   /**
    *Gets the value of the 'IncludeDRVMDetails' property.
    */      
    public boolean getIncludeDRVMDetails()
    {
        if(includeDRVMDetails == null)
        {
            includeDRVMDetails = false;
        }
        return includeDRVMDetails;
    }

   /**
    *Sets the value of the 'IncludeDRVMDetails' property.
    */   
    public void setIncludeDRVMDetails(boolean includeDRVMDetails)
    {
        Boolean _oldIncludeDRVMDetails = this.includeDRVMDetails;
        this.includeDRVMDetails = includeDRVMDetails;
        firePropertyChange(Fields.INCLUDE_DRVM_DETAILS, _oldIncludeDRVMDetails, this.includeDRVMDetails); 
    }

   /**
    *Gets the value of the 'IncludeActEDisFilesDetails' property.
    */ 
    public Boolean getIncludeActEDisFilesDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeActEDisFilesDetails();
        }
        else{
            return includeActEDisFilesDetails;
        }
    }

   /**
    *Gets the value of the 'IncludeActEDisFilesDetails' property.
    */      
    public boolean getIncludeActEDisFilesDetails()
    {
        if(includeActEDisFilesDetails == null)
        {
            includeActEDisFilesDetails = false;
        }
        return includeActEDisFilesDetails;
    }

   /**
    *Sets the value of the 'IncludeActEDisFilesDetails' property.
    */   
    public void setIncludeActEDisFilesDetails(boolean includeActEDisFilesDetails)
    {
        Boolean _oldIncludeActEDisFilesDetails = this.includeActEDisFilesDetails;
        this.includeActEDisFilesDetails = includeActEDisFilesDetails;
        firePropertyChange(Fields.INCLUDE_ACT_E_DIS_FILES_DETAILS, _oldIncludeActEDisFilesDetails, this.includeActEDisFilesDetails); 
    }

   /**
    *Gets the value of the 'IncludeActEDisECAppsDetails' property.
    */ 
    public Boolean getIncludeActEDisECAppsDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeActEDisECAppsDetails();
        }
        else{
            return includeActEDisECAppsDetails;
        }
    }

   /**
    *Gets the value of the 'IncludeActEDisECAppsDetails' property.
    */      
    public boolean getIncludeActEDisECAppsDetails()
    {
        if(includeActEDisECAppsDetails == null)
        {
            includeActEDisECAppsDetails = false;
        }
        return includeActEDisECAppsDetails;
    }

   /**
    *Sets the value of the 'IncludeActEDisECAppsDetails' property.
    */   
    public void setIncludeActEDisECAppsDetails(boolean includeActEDisECAppsDetails)
    {
        Boolean _oldIncludeActEDisECAppsDetails = this.includeActEDisECAppsDetails;
        this.includeActEDisECAppsDetails = includeActEDisECAppsDetails;
        firePropertyChange(Fields.INCLUDE_ACT_E_DIS_EC_APPS_DETAILS, _oldIncludeActEDisECAppsDetails, this.includeActEDisECAppsDetails); 
    }

   /**
    *Gets the value of the 'IncludeActSensDataFilesDetails' property.
    */ 
    public Boolean getIncludeActSensDataFilesDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeActSensDataFilesDetails();
        }
        else{
            return includeActSensDataFilesDetails;
        }
    }

   /**
    *Gets the value of the 'IncludeActSensDataFilesDetails' property.
    */      
    public boolean getIncludeActSensDataFilesDetails()
    {
        if(includeActSensDataFilesDetails == null)
        {
            includeActSensDataFilesDetails = false;
        }
        return includeActSensDataFilesDetails;
    }

   /**
    *Sets the value of the 'IncludeActSensDataFilesDetails' property.
    */   
    public void setIncludeActSensDataFilesDetails(boolean includeActSensDataFilesDetails)
    {
        Boolean _oldIncludeActSensDataFilesDetails = this.includeActSensDataFilesDetails;
        this.includeActSensDataFilesDetails = includeActSensDataFilesDetails;
        firePropertyChange(Fields.INCLUDE_ACT_SENS_DATA_FILES_DETAILS, _oldIncludeActSensDataFilesDetails, this.includeActSensDataFilesDetails); 
    }

   /**
    *Gets the value of the 'IncludeActSensDataECAppsDetails' property.
    */ 
    public Boolean getIncludeActSensDataECAppsDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeActSensDataECAppsDetails();
        }
        else{
            return includeActSensDataECAppsDetails;
        }
    }

   /**
    *Gets the value of the 'IncludeActSensDataECAppsDetails' property.
    */      
    public boolean getIncludeActSensDataECAppsDetails()
    {
        if(includeActSensDataECAppsDetails == null)
        {
            includeActSensDataECAppsDetails = false;
        }
        return includeActSensDataECAppsDetails;
    }

   /**
    *Sets the value of the 'IncludeActSensDataECAppsDetails' property.
    */   
    public void setIncludeActSensDataECAppsDetails(boolean includeActSensDataECAppsDetails)
    {
        Boolean _oldIncludeActSensDataECAppsDetails = this.includeActSensDataECAppsDetails;
        this.includeActSensDataECAppsDetails = includeActSensDataECAppsDetails;
        firePropertyChange(Fields.INCLUDE_ACT_SENS_DATA_EC_APPS_DETAILS, _oldIncludeActSensDataECAppsDetails, this.includeActSensDataECAppsDetails); 
    }

   /**
    *Gets the value of the 'IncludeFileStoreOptDetails' property.
    */ 
    public Boolean getIncludeFileStoreOptDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeFileStoreOptDetails();
        }
        else{
            return includeFileStoreOptDetails;
        }
    }

   /**
    *Gets the value of the 'IncludeFileStoreOptDetails' property.
    */      
    public boolean getIncludeFileStoreOptDetails()
    {
        if(includeFileStoreOptDetails == null)
        {
            includeFileStoreOptDetails = false;
        }
        return includeFileStoreOptDetails;
    }

   /**
    *Sets the value of the 'IncludeFileStoreOptDetails' property.
    */   
    public void setIncludeFileStoreOptDetails(boolean includeFileStoreOptDetails)
    {
        Boolean _oldIncludeFileStoreOptDetails = this.includeFileStoreOptDetails;
        this.includeFileStoreOptDetails = includeFileStoreOptDetails;
        firePropertyChange(Fields.INCLUDE_FILE_STORE_OPT_DETAILS, _oldIncludeFileStoreOptDetails, this.includeFileStoreOptDetails); 
    }

   /**
    *Gets the value of the 'IncludeRAFilesDetails' property.
    */ 
    public Boolean getIncludeRAFilesDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeRAFilesDetails();
        }
        else{
            return includeRAFilesDetails;
        }
    }

   /**
    *Gets the value of the 'IncludeRAFilesDetails' property.
    */      
    public boolean getIncludeRAFilesDetails()
    {
        if(includeRAFilesDetails == null)
        {
            includeRAFilesDetails = false;
        }
        return includeRAFilesDetails;
    }

   /**
    *Sets the value of the 'IncludeRAFilesDetails' property.
    */   
    public void setIncludeRAFilesDetails(boolean includeRAFilesDetails)
    {
        Boolean _oldIncludeRAFilesDetails = this.includeRAFilesDetails;
        this.includeRAFilesDetails = includeRAFilesDetails;
        firePropertyChange(Fields.INCLUDE_RA_FILES_DETAILS, _oldIncludeRAFilesDetails, this.includeRAFilesDetails); 
    }

   /**
    *Gets the value of the 'IncludeRAECAppsDetails' property.
    */ 
    public Boolean getIncludeRAECAppsDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeRAECAppsDetails();
        }
        else{
            return includeRAECAppsDetails;
        }
    }

   /**
    *Gets the value of the 'IncludeRAECAppsDetails' property.
    */      
    public boolean getIncludeRAECAppsDetails()
    {
        if(includeRAECAppsDetails == null)
        {
            includeRAECAppsDetails = false;
        }
        return includeRAECAppsDetails;
    }

   /**
    *Sets the value of the 'IncludeRAECAppsDetails' property.
    */   
    public void setIncludeRAECAppsDetails(boolean includeRAECAppsDetails)
    {
        Boolean _oldIncludeRAECAppsDetails = this.includeRAECAppsDetails;
        this.includeRAECAppsDetails = includeRAECAppsDetails;
        firePropertyChange(Fields.INCLUDE_RAEC_APPS_DETAILS, _oldIncludeRAECAppsDetails, this.includeRAECAppsDetails); 
    }

   /**
    *Gets the value of the 'IncludeRAVMsDetails' property.
    */ 
    public Boolean getIncludeRAVMsDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeRAVMsDetails();
        }
        else{
            return includeRAVMsDetails;
        }
    }

   /**
    *Gets the value of the 'IncludeRAVMsDetails' property.
    */      
    public boolean getIncludeRAVMsDetails()
    {
        if(includeRAVMsDetails == null)
        {
            includeRAVMsDetails = false;
        }
        return includeRAVMsDetails;
    }

   /**
    *Sets the value of the 'IncludeRAVMsDetails' property.
    */   
    public void setIncludeRAVMsDetails(boolean includeRAVMsDetails)
    {
        Boolean _oldIncludeRAVMsDetails = this.includeRAVMsDetails;
        this.includeRAVMsDetails = includeRAVMsDetails;
        firePropertyChange(Fields.INCLUDE_RAV_MS_DETAILS, _oldIncludeRAVMsDetails, this.includeRAVMsDetails); 
    }

   /**
    *Gets the value of the 'IncludeTSFilesDetails' property.
    */ 
    public Boolean getIncludeTSFilesDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeTSFilesDetails();
        }
        else{
            return includeTSFilesDetails;
        }
    }

   /**
    *Gets the value of the 'IncludeTSFilesDetails' property.
    */      
    public boolean getIncludeTSFilesDetails()
    {
        if(includeTSFilesDetails == null)
        {
            includeTSFilesDetails = false;
        }
        return includeTSFilesDetails;
    }

   /**
    *Sets the value of the 'IncludeTSFilesDetails' property.
    */   
    public void setIncludeTSFilesDetails(boolean includeTSFilesDetails)
    {
        Boolean _oldIncludeTSFilesDetails = this.includeTSFilesDetails;
        this.includeTSFilesDetails = includeTSFilesDetails;
        firePropertyChange(Fields.INCLUDE_TS_FILES_DETAILS, _oldIncludeTSFilesDetails, this.includeTSFilesDetails); 
    }

   /**
    *Gets the value of the 'IncludeTSVMsDetails' property.
    */ 
    public Boolean getIncludeTSVMsDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeTSVMsDetails();
        }
        else{
            return includeTSVMsDetails;
        }
    }

   /**
    *Gets the value of the 'IncludeTSVMsDetails' property.
    */      
    public boolean getIncludeTSVMsDetails()
    {
        if(includeTSVMsDetails == null)
        {
            includeTSVMsDetails = false;
        }
        return includeTSVMsDetails;
    }

   /**
    *Sets the value of the 'IncludeTSVMsDetails' property.
    */   
    public void setIncludeTSVMsDetails(boolean includeTSVMsDetails)
    {
        Boolean _oldIncludeTSVMsDetails = this.includeTSVMsDetails;
        this.includeTSVMsDetails = includeTSVMsDetails;
        firePropertyChange(Fields.INCLUDE_TSV_MS_DETAILS, _oldIncludeTSVMsDetails, this.includeTSVMsDetails); 
    }

   /**
    *Gets the names of the fields declared in the RPTLICENSESUMMARY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CAPACITY_BASED_LICENSE);
        allFields.add(Fields.INCLUDE_FOREIGN_JOBS);
        allFields.add(Fields.INCLUDE_VM_DETAILS);
        allFields.add(Fields.INCLUDE_ARCHIVED_MAILBOX_DETAILS);
        allFields.add(Fields.INCLUDE_MONITORED_CLIENT_DETAILS);
        allFields.add(Fields.INCLUDE_DETAILS);
        allFields.add(Fields.EXCLUDE_EVAL_LICENSE_DETAILS);
        allFields.add(Fields.INCLUDE_CI_DETAILS);
        allFields.add(Fields.INCLUDE_VM_SOCKET_DETAILS);
        allFields.add(Fields.INCLUDE_ACV_DETAILS);
        allFields.add(Fields.INCLUDE_USERS_DETAILS);
        allFields.add(Fields.INCLUDE_M_SIM_DETAILS);
        allFields.add(Fields.INCLUDE_OI_DETAILS);
        allFields.add(Fields.INCLUDE_VOI_DETAILS);
        allFields.add(Fields.INCLUDE_DRVM_DETAILS);
        allFields.add(Fields.INCLUDE_ACT_E_DIS_FILES_DETAILS);
        allFields.add(Fields.INCLUDE_ACT_E_DIS_EC_APPS_DETAILS);
        allFields.add(Fields.INCLUDE_ACT_SENS_DATA_FILES_DETAILS);
        allFields.add(Fields.INCLUDE_ACT_SENS_DATA_EC_APPS_DETAILS);
        allFields.add(Fields.INCLUDE_FILE_STORE_OPT_DETAILS);
        allFields.add(Fields.INCLUDE_RA_FILES_DETAILS);
        allFields.add(Fields.INCLUDE_RAEC_APPS_DETAILS);
        allFields.add(Fields.INCLUDE_RAV_MS_DETAILS);
        allFields.add(Fields.INCLUDE_TS_FILES_DETAILS);
        allFields.add(Fields.INCLUDE_TSV_MS_DETAILS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RPTLICENSESUMMARY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CapacityBasedLicense);
        fDefList.add(FieldDefs.IncludeForeignJobs);
        fDefList.add(FieldDefs.IncludeVMDetails);
        fDefList.add(FieldDefs.IncludeArchivedMailboxDetails);
        fDefList.add(FieldDefs.IncludeMonitoredClientDetails);
        fDefList.add(FieldDefs.IncludeDetails);
        fDefList.add(FieldDefs.ExcludeEvalLicenseDetails);
        fDefList.add(FieldDefs.IncludeCIDetails);
        fDefList.add(FieldDefs.IncludeVMSocketDetails);
        fDefList.add(FieldDefs.IncludeACVDetails);
        fDefList.add(FieldDefs.IncludeUsersDetails);
        fDefList.add(FieldDefs.IncludeMSimDetails);
        fDefList.add(FieldDefs.IncludeOIDetails);
        fDefList.add(FieldDefs.IncludeVOIDetails);
        fDefList.add(FieldDefs.IncludeDRVMDetails);
        fDefList.add(FieldDefs.IncludeActEDisFilesDetails);
        fDefList.add(FieldDefs.IncludeActEDisECAppsDetails);
        fDefList.add(FieldDefs.IncludeActSensDataFilesDetails);
        fDefList.add(FieldDefs.IncludeActSensDataECAppsDetails);
        fDefList.add(FieldDefs.IncludeFileStoreOptDetails);
        fDefList.add(FieldDefs.IncludeRAFilesDetails);
        fDefList.add(FieldDefs.IncludeRAECAppsDetails);
        fDefList.add(FieldDefs.IncludeRAVMsDetails);
        fDefList.add(FieldDefs.IncludeTSFilesDetails);
        fDefList.add(FieldDefs.IncludeTSVMsDetails);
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
                if (id == 741360)
                    return FieldDefs.IncludeMSimDetails;
                if (id == 4043320)
                    return FieldDefs.IncludeArchivedMailboxDetails;
                if (id == 4368620)
                    return FieldDefs.IncludeFileStoreOptDetails;
                if (id == 4579270)
                    return FieldDefs.IncludeMonitoredClientDetails;
                if (id == 12194450)
                    return FieldDefs.IncludeTSFilesDetails;
            case 1:
                if (id == 7388131)
                    return FieldDefs.IncludeVMDetails;
                if (id == 15121911)
                    return FieldDefs.ExcludeEvalLicenseDetails;
            case 2:
                if (id == 13340642)
                    return FieldDefs.IncludeUsersDetails;
                if (id == 14142292)
                    return FieldDefs.IncludeCIDetails;
            case 4:
                if (id == 10954874)
                    return FieldDefs.IncludeDetails;
                if (id == 12217064)
                    return FieldDefs.CapacityBasedLicense;
            case 5:
                if (id == 2128135)
                    return FieldDefs.IncludeActSensDataECAppsDetails;
                if (id == 5367405)
                    return FieldDefs.IncludeTSVMsDetails;
                if (id == 8240405)
                    return FieldDefs.IncludeDRVMDetails;
            case 6:
                if (id == 5716506)
                    return FieldDefs.IncludeVOIDetails;
                if (id == 8561026)
                    return FieldDefs.IncludeForeignJobs;
                if (id == 13109826)
                    return FieldDefs.IncludeRAFilesDetails;
                if (id == 13245246)
                    return FieldDefs.IncludeActEDisFilesDetails;
                if (id == 15137846)
                    return FieldDefs.IncludeActSensDataFilesDetails;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14289437)
                    return FieldDefs.IncludeRAVMsDetails;
            case 8:
                if (id == 851808)
                    return FieldDefs.IncludeOIDetails;
                if (id == 9110998)
                    return FieldDefs.IncludeACVDetails;
                if (id == 13107248)
                    return FieldDefs.IncludeVMSocketDetails;
            case 9:
                if (id == 6368379)
                    return FieldDefs.IncludeRAECAppsDetails;
                if (id == 10566399)
                    return FieldDefs.IncludeActEDisECAppsDetails;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13352859;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 741360)
                        return this.includeMSimDetails;
                if (id == 4043320)
                        return this.includeArchivedMailboxDetails;
                if (id == 4368620)
                        return this.includeFileStoreOptDetails;
                if (id == 4579270)
                        return this.includeMonitoredClientDetails;
                if (id == 12194450)
                        return this.includeTSFilesDetails;
            case 1:
                if (id == 7388131)
                        return this.includeVMDetails;
                if (id == 15121911)
                        return this.excludeEvalLicenseDetails;
            case 2:
                if (id == 13340642)
                        return this.includeUsersDetails;
                if (id == 14142292)
                        return this.includeCIDetails;
            case 4:
                if (id == 10954874)
                        return this.includeDetails;
                if (id == 12217064)
                        return this.capacityBasedLicense;
            case 5:
                if (id == 2128135)
                        return this.includeActSensDataECAppsDetails;
                if (id == 5367405)
                        return this.includeTSVMsDetails;
                if (id == 8240405)
                        return this.includeDRVMDetails;
            case 6:
                if (id == 5716506)
                        return this.includeVOIDetails;
                if (id == 8561026)
                        return this.includeForeignJobs;
                if (id == 13109826)
                        return this.includeRAFilesDetails;
                if (id == 13245246)
                        return this.includeActEDisFilesDetails;
                if (id == 15137846)
                        return this.includeActSensDataFilesDetails;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14289437)
                        return this.includeRAVMsDetails;
            case 8:
                if (id == 851808)
                        return this.includeOIDetails;
                if (id == 9110998)
                        return this.includeACVDetails;
                if (id == 13107248)
                        return this.includeVMSocketDetails;
            case 9:
                if (id == 6368379)
                        return this.includeRAECAppsDetails;
                if (id == 10566399)
                        return this.includeActEDisECAppsDetails;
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
                if (id == 741360)
                {
                    this.includeMSimDetails = (Boolean)value;
                    return;
                }
                if (id == 4043320)
                {
                    this.includeArchivedMailboxDetails = (Boolean)value;
                    return;
                }
                if (id == 4368620)
                {
                    this.includeFileStoreOptDetails = (Boolean)value;
                    return;
                }
                if (id == 4579270)
                {
                    this.includeMonitoredClientDetails = (Boolean)value;
                    return;
                }
                if (id == 12194450)
                {
                    this.includeTSFilesDetails = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 7388131)
                {
                    this.includeVMDetails = (Boolean)value;
                    return;
                }
                if (id == 15121911)
                {
                    this.excludeEvalLicenseDetails = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 13340642)
                {
                    this.includeUsersDetails = (Boolean)value;
                    return;
                }
                if (id == 14142292)
                {
                    this.includeCIDetails = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 10954874)
                {
                    this.includeDetails = (Boolean)value;
                    return;
                }
                if (id == 12217064)
                {
                    this.capacityBasedLicense = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 2128135)
                {
                    this.includeActSensDataECAppsDetails = (Boolean)value;
                    return;
                }
                if (id == 5367405)
                {
                    this.includeTSVMsDetails = (Boolean)value;
                    return;
                }
                if (id == 8240405)
                {
                    this.includeDRVMDetails = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 5716506)
                {
                    this.includeVOIDetails = (Boolean)value;
                    return;
                }
                if (id == 8561026)
                {
                    this.includeForeignJobs = (Boolean)value;
                    return;
                }
                if (id == 13109826)
                {
                    this.includeRAFilesDetails = (Boolean)value;
                    return;
                }
                if (id == 13245246)
                {
                    this.includeActEDisFilesDetails = (Boolean)value;
                    return;
                }
                if (id == 15137846)
                {
                    this.includeActSensDataFilesDetails = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14289437)
                {
                    this.includeRAVMsDetails = (Boolean)value;
                    return;
                }
            case 8:
                if (id == 851808)
                {
                    this.includeOIDetails = (Boolean)value;
                    return;
                }
                if (id == 9110998)
                {
                    this.includeACVDetails = (Boolean)value;
                    return;
                }
                if (id == 13107248)
                {
                    this.includeVMSocketDetails = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 6368379)
                {
                    this.includeRAECAppsDetails = (Boolean)value;
                    return;
                }
                if (id == 10566399)
                {
                    this.includeActEDisECAppsDetails = (Boolean)value;
                    return;
                }
        }
    }
}
