package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.LocaleEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RptCommonOptions Java Class definition</p>
*/

@Id(5906429)
@TagId(12)
public class RptCommonOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OUTPUT_FORMAT = "outputFormat";
        String EMAIL_TYPE = "emailType";
        String END_USER_SECURITY = "endUserSecurity";
        String EMAIL_ADDRESS = "emailAddress";
        String SAVED_TO = "savedTo";
        String REPORT_CUSTOM_NAME = "reportCustomName";
        String REPORT_TYPE = "reportType";
        String LOCALE = "locale";
        String EMAIL_USERS = "emailUsers";
        String EMAIL_EXTERNAL_USERS = "emailExternalUsers";
        String EMAIL_USER_GROUPS = "emailUserGroups";
        String EMAIL_EXTERNAL_USER_GROUPS = "emailExternalUserGroups";
        String EXCLUDED_EMAIL_USERS = "excludedEmailUsers";
        String REPORT_TEMPLATE_TYPE = "reportTemplateType";
        String ON_CS = "onCS";
        String PROTOCOL_TYPE = "protocolType";
        String SUMMARY_ONLY = "summaryOnly";
        String OVERRIDE_DATE_TIME_FORMAT = "overrideDateTimeFormat";
        String DATE_FORMAT = "dateFormat";
        String TIME_FORMAT = "timeFormat";
        String DEFAULT_REPORT_LOCATION = "defaultReportLocation";
        String CLIENT_OWNERS = "clientOwners";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OutputFormat = new BinaryFieldDef(Fields.OUTPUT_FORMAT, "", "", 205520206, "RptOutputFormat", 0, 0, 0, false, false, false, true, 0, 12941400, false, false);
        BinaryFieldDef EmailType = new BinaryFieldDef(Fields.EMAIL_TYPE, "", "", 202485696, "RptEmailType", 0, 0, 0, false, true, false, false, 0, 6496502, false, false);
        BinaryFieldDef EndUserSecurity = new BinaryFieldDef(Fields.END_USER_SECURITY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10762406, false, false);
        BinaryFieldDef EmailAddress = new BinaryFieldDef(Fields.EMAIL_ADDRESS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 2810040, false, false);
        BinaryFieldDef SavedTo = new BinaryFieldDef(Fields.SAVED_TO, "", "", 217208398, "RptSaveTo", 0, 0, 0, false, false, false, true, 0, 10548066, false, false);
        BinaryFieldDef ReportCustomName = new BinaryFieldDef(Fields.REPORT_CUSTOM_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10656240, false, false);
        BinaryFieldDef ReportType = new BinaryFieldDef(Fields.REPORT_TYPE, "", "", 217086638, "ReportType", 0, 0, 0, false, true, false, false, 0, 2006670, false, false);
        BinaryFieldDef Locale = new BinaryFieldDef(Fields.LOCALE, "", "", 303204093, "LocaleEntity", 0, 0, 0, false, false, false, true, 0, 9834074, false, false);
        BinaryFieldDef EmailUsers = new BinaryFieldDef(Fields.EMAIL_USERS, "", "", 310399918, "UserEntity", 0, 0, 0, true, false, false, true, 0, 799692, false, false);
        BinaryFieldDef EmailExternalUsers = new BinaryFieldDef(Fields.EMAIL_EXTERNAL_USERS, "", "", 310399918, "UserEntity", 0, 0, 0, true, false, false, true, 0, 9274049, false, false);
        BinaryFieldDef EmailUserGroups = new BinaryFieldDef(Fields.EMAIL_USER_GROUPS, "", "", 314401367, "UserGroupEntity", 0, 0, 0, true, false, false, true, 0, 1950267, false, false);
        BinaryFieldDef EmailExternalUserGroups = new BinaryFieldDef(Fields.EMAIL_EXTERNAL_USER_GROUPS, "", "", 314401367, "UserGroupEntity", 0, 0, 0, true, false, false, true, 0, 5276774, false, false);
        BinaryFieldDef ExcludedEmailUsers = new BinaryFieldDef(Fields.EXCLUDED_EMAIL_USERS, "", "", 310399918, "UserEntity", 0, 0, 0, true, false, false, true, 0, 16628022, false, false);
        BinaryFieldDef ReportTemplateType = new BinaryFieldDef(Fields.REPORT_TEMPLATE_TYPE, "", "", 209009224, "ReportTemplateType", 0, 0, 0, false, true, false, false, 0, 11632168, false, false);
        BinaryFieldDef OnCS = new BinaryFieldDef(Fields.ON_CS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3414671, false, false);
        BinaryFieldDef ProtocolType = new BinaryFieldDef(Fields.PROTOCOL_TYPE, "", "", 202640104, "RptProtocolType", 0, 0, 0, false, true, false, false, 0, 10061298, false, false);
        BinaryFieldDef SummaryOnly = new BinaryFieldDef(Fields.SUMMARY_ONLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14940274, false, false);
        BinaryFieldDef OverrideDateTimeFormat = new BinaryFieldDef(Fields.OVERRIDE_DATE_TIME_FORMAT, "", "", 206464935, "OverrideDateTime", 0, 0, 0, false, true, false, false, 0, 5375582, false, false);
        BinaryFieldDef DateFormat = new BinaryFieldDef(Fields.DATE_FORMAT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4249925, false, false);
        BinaryFieldDef TimeFormat = new BinaryFieldDef(Fields.TIME_FORMAT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13838628, false, false);
        BinaryFieldDef DefaultReportLocation = new BinaryFieldDef(Fields.DEFAULT_REPORT_LOCATION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14287274, false, false);
        BinaryFieldDef ClientOwners = new BinaryFieldDef(Fields.CLIENT_OWNERS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15794123, false, false);
    }

    protected RptOutputFormat  outputFormat = null;
    protected RptEmailType  emailType = null;
    protected Boolean  endUserSecurity = null;
    protected List<String>  emailAddress = null;
    protected RptSaveTo  savedTo = null;
    protected String  reportCustomName = null;
    protected ReportType  reportType = null;
    protected LocaleEntity  locale = null;
    protected List<UserEntity>  emailUsers = null;
    protected List<UserEntity>  emailExternalUsers = null;
    protected List<UserGroupEntity>  emailUserGroups = null;
    protected List<UserGroupEntity>  emailExternalUserGroups = null;
    protected List<UserEntity>  excludedEmailUsers = null;
    protected ReportTemplateType  reportTemplateType = null;
    protected Boolean  onCS = null;
    protected RptProtocolType  protocolType = null;
    protected Boolean  summaryOnly = null;
    protected OverrideDateTime  overrideDateTimeFormat = null;
    protected String  dateFormat = null;
    protected String  timeFormat = null;
    protected String  defaultReportLocation = null;
    protected Boolean  clientOwners = null;

    public RptCommonOptions()
    {
    }

   /**
    *Gets the value of the 'OutputFormat' property.
    */ 
    public RptOutputFormat getOutputFormat(boolean checkNull)
    {
        if(checkNull)
        {
            return getOutputFormat();
        }
        else{
            return outputFormat;
        }
    }

   /**
    *Gets the value of the 'OutputFormat' property.
    */      
    public RptOutputFormat getOutputFormat()
    {
        if(outputFormat == null)
        {
            outputFormat = new RptOutputFormat();
        }
        return outputFormat;
    }

   /**
    *Sets the value of the 'OutputFormat' property.
    */   
    public void setOutputFormat(RptOutputFormat outputFormat)
    {
        RptOutputFormat _oldOutputFormat = this.outputFormat;
        this.outputFormat = outputFormat;
        firePropertyChange(Fields.OUTPUT_FORMAT, _oldOutputFormat, this.outputFormat); 
    }

   /**
    *Gets the value of the 'EmailType' property.
    */ 
    public RptEmailType getEmailType(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmailType();
        }
        else{
            return emailType;
        }
    }

   /**
    *Gets the value of the 'EmailType' property.
    */      
    public RptEmailType getEmailType()
    {
        return emailType;
    }

   /**
    *Sets the value of the 'EmailType' property.
    */   
    public void setEmailType(RptEmailType emailType)
    {
        RptEmailType _oldEmailType = this.emailType;
        this.emailType = emailType;
        firePropertyChange(Fields.EMAIL_TYPE, _oldEmailType, this.emailType); 
    }

   /**
    *Gets the value of the 'EndUserSecurity' property.
    */ 
    public Boolean getEndUserSecurity(boolean checkNull)
    {
        if(checkNull)
        {
            return getEndUserSecurity();
        }
        else{
            return endUserSecurity;
        }
    }

   /**
    *Gets the value of the 'EndUserSecurity' property.
    */      
    public boolean getEndUserSecurity()
    {
        if(endUserSecurity == null)
        {
            endUserSecurity = false;
        }
        return endUserSecurity;
    }

   /**
    *Sets the value of the 'EndUserSecurity' property.
    */   
    public void setEndUserSecurity(boolean endUserSecurity)
    {
        Boolean _oldEndUserSecurity = this.endUserSecurity;
        this.endUserSecurity = endUserSecurity;
        firePropertyChange(Fields.END_USER_SECURITY, _oldEndUserSecurity, this.endUserSecurity); 
    }

   /**
    *Gets the value of the 'EmailAddress' property.
    */ 
    public List<String> getEmailAddress(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmailAddress();
        }
        else{
            return emailAddress;
        }
    }

   /**
    *Gets the value of the 'EmailAddress' property.
    */      
    public List<String> getEmailAddress()
    {
        if(emailAddress == null)
        {
            emailAddress = new ArrayList<String>();
        }
        return emailAddress;
    }

   /**
    *Sets the value of the 'EmailAddress' property.
    */   
    public void setEmailAddress(List<String> emailAddress)
    {
        List<String> _oldEmailAddress = this.emailAddress;
        this.emailAddress = emailAddress;
        firePropertyChange(Fields.EMAIL_ADDRESS, _oldEmailAddress, this.emailAddress); 
    }

   /**
    *Gets the value of the 'SavedTo' property.
    */ 
    public RptSaveTo getSavedTo(boolean checkNull)
    {
        if(checkNull)
        {
            return getSavedTo();
        }
        else{
            return savedTo;
        }
    }

   /**
    *Gets the value of the 'SavedTo' property.
    */      
    public RptSaveTo getSavedTo()
    {
        if(savedTo == null)
        {
            savedTo = new RptSaveTo();
        }
        return savedTo;
    }

   /**
    *Sets the value of the 'SavedTo' property.
    */   
    public void setSavedTo(RptSaveTo savedTo)
    {
        RptSaveTo _oldSavedTo = this.savedTo;
        this.savedTo = savedTo;
        firePropertyChange(Fields.SAVED_TO, _oldSavedTo, this.savedTo); 
    }

   /**
    *Gets the value of the 'ReportCustomName' property.
    */ 
    public String getReportCustomName(boolean checkNull)
    {
        if(checkNull)
        {
            return getReportCustomName();
        }
        else{
            return reportCustomName;
        }
    }

   /**
    *Gets the value of the 'ReportCustomName' property.
    */      
    public String getReportCustomName()
    {
        if(reportCustomName == null)
        {
            reportCustomName = "";
        }
        return reportCustomName;
    }

   /**
    *Sets the value of the 'ReportCustomName' property.
    */   
    public void setReportCustomName(String reportCustomName)
    {
        String _oldReportCustomName = this.reportCustomName;
        this.reportCustomName = reportCustomName;
        firePropertyChange(Fields.REPORT_CUSTOM_NAME, _oldReportCustomName, this.reportCustomName); 
    }

   /**
    *Gets the value of the 'ReportType' property.
    */ 
    public ReportType getReportType(boolean checkNull)
    {
        if(checkNull)
        {
            return getReportType();
        }
        else{
            return reportType;
        }
    }

   /**
    *Gets the value of the 'ReportType' property.
    */      
    public ReportType getReportType()
    {
        return reportType;
    }

   /**
    *Sets the value of the 'ReportType' property.
    */   
    public void setReportType(ReportType reportType)
    {
        ReportType _oldReportType = this.reportType;
        this.reportType = reportType;
        firePropertyChange(Fields.REPORT_TYPE, _oldReportType, this.reportType); 
    }

   /**
    *Gets the value of the 'Locale' property.
    */ 
    public LocaleEntity getLocale(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocale();
        }
        else{
            return locale;
        }
    }

   /**
    *Gets the value of the 'Locale' property.
    */      
    public LocaleEntity getLocale()
    {
        if(locale == null)
        {
            locale = new LocaleEntity();
        }
        return locale;
    }

   /**
    *Sets the value of the 'Locale' property.
    */   
    public void setLocale(LocaleEntity locale)
    {
        LocaleEntity _oldLocale = this.locale;
        this.locale = locale;
        firePropertyChange(Fields.LOCALE, _oldLocale, this.locale); 
    }

   /**
    *Gets the value of the 'EmailUsers' property.
    */ 
    public List<UserEntity> getEmailUsers(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmailUsers();
        }
        else{
            return emailUsers;
        }
    }

   /**
    *Gets the value of the 'EmailUsers' property.
    */      
    public List<UserEntity> getEmailUsers()
    {
        if(emailUsers == null)
        {
            emailUsers = new ArrayList<UserEntity>();
        }
        return emailUsers;
    }

   /**
    *Sets the value of the 'EmailUsers' property.
    */   
    public void setEmailUsers(List<UserEntity> emailUsers)
    {
        List<UserEntity> _oldEmailUsers = this.emailUsers;
        this.emailUsers = emailUsers;
        firePropertyChange(Fields.EMAIL_USERS, _oldEmailUsers, this.emailUsers); 
    }

   /**
    *Gets the value of the 'EmailExternalUsers' property.
    */ 
    public List<UserEntity> getEmailExternalUsers(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmailExternalUsers();
        }
        else{
            return emailExternalUsers;
        }
    }

   /**
    *Gets the value of the 'EmailExternalUsers' property.
    */      
    public List<UserEntity> getEmailExternalUsers()
    {
        if(emailExternalUsers == null)
        {
            emailExternalUsers = new ArrayList<UserEntity>();
        }
        return emailExternalUsers;
    }

   /**
    *Sets the value of the 'EmailExternalUsers' property.
    */   
    public void setEmailExternalUsers(List<UserEntity> emailExternalUsers)
    {
        List<UserEntity> _oldEmailExternalUsers = this.emailExternalUsers;
        this.emailExternalUsers = emailExternalUsers;
        firePropertyChange(Fields.EMAIL_EXTERNAL_USERS, _oldEmailExternalUsers, this.emailExternalUsers); 
    }

   /**
    *Gets the value of the 'EmailUserGroups' property.
    */ 
    public List<UserGroupEntity> getEmailUserGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmailUserGroups();
        }
        else{
            return emailUserGroups;
        }
    }

   /**
    *Gets the value of the 'EmailUserGroups' property.
    */      
    public List<UserGroupEntity> getEmailUserGroups()
    {
        if(emailUserGroups == null)
        {
            emailUserGroups = new ArrayList<UserGroupEntity>();
        }
        return emailUserGroups;
    }

   /**
    *Sets the value of the 'EmailUserGroups' property.
    */   
    public void setEmailUserGroups(List<UserGroupEntity> emailUserGroups)
    {
        List<UserGroupEntity> _oldEmailUserGroups = this.emailUserGroups;
        this.emailUserGroups = emailUserGroups;
        firePropertyChange(Fields.EMAIL_USER_GROUPS, _oldEmailUserGroups, this.emailUserGroups); 
    }

   /**
    *Gets the value of the 'EmailExternalUserGroups' property.
    */ 
    public List<UserGroupEntity> getEmailExternalUserGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmailExternalUserGroups();
        }
        else{
            return emailExternalUserGroups;
        }
    }

   /**
    *Gets the value of the 'EmailExternalUserGroups' property.
    */      
    public List<UserGroupEntity> getEmailExternalUserGroups()
    {
        if(emailExternalUserGroups == null)
        {
            emailExternalUserGroups = new ArrayList<UserGroupEntity>();
        }
        return emailExternalUserGroups;
    }

   /**
    *Sets the value of the 'EmailExternalUserGroups' property.
    */   
    public void setEmailExternalUserGroups(List<UserGroupEntity> emailExternalUserGroups)
    {
        List<UserGroupEntity> _oldEmailExternalUserGroups = this.emailExternalUserGroups;
        this.emailExternalUserGroups = emailExternalUserGroups;
        firePropertyChange(Fields.EMAIL_EXTERNAL_USER_GROUPS, _oldEmailExternalUserGroups, this.emailExternalUserGroups); 
    }

   /**
    *Gets the value of the 'ExcludedEmailUsers' property.
    */ 
    public List<UserEntity> getExcludedEmailUsers(boolean checkNull)
    {
        if(checkNull)
        {
            return getExcludedEmailUsers();
        }
        else{
            return excludedEmailUsers;
        }
    }

   /**
    *Gets the value of the 'ExcludedEmailUsers' property.
    */      
    public List<UserEntity> getExcludedEmailUsers()
    {
        if(excludedEmailUsers == null)
        {
            excludedEmailUsers = new ArrayList<UserEntity>();
        }
        return excludedEmailUsers;
    }

   /**
    *Sets the value of the 'ExcludedEmailUsers' property.
    */   
    public void setExcludedEmailUsers(List<UserEntity> excludedEmailUsers)
    {
        List<UserEntity> _oldExcludedEmailUsers = this.excludedEmailUsers;
        this.excludedEmailUsers = excludedEmailUsers;
        firePropertyChange(Fields.EXCLUDED_EMAIL_USERS, _oldExcludedEmailUsers, this.excludedEmailUsers); 
    }

   /**
    *Gets the value of the 'ReportTemplateType' property.
    */ 
    public ReportTemplateType getReportTemplateType(boolean checkNull)
    {
        if(checkNull)
        {
            return getReportTemplateType();
        }
        else{
            return reportTemplateType;
        }
    }

   /**
    *Gets the value of the 'ReportTemplateType' property.
    */      
    public ReportTemplateType getReportTemplateType()
    {
        return reportTemplateType;
    }

   /**
    *Sets the value of the 'ReportTemplateType' property.
    */   
    public void setReportTemplateType(ReportTemplateType reportTemplateType)
    {
        ReportTemplateType _oldReportTemplateType = this.reportTemplateType;
        this.reportTemplateType = reportTemplateType;
        firePropertyChange(Fields.REPORT_TEMPLATE_TYPE, _oldReportTemplateType, this.reportTemplateType); 
    }

   /**
    *Gets the value of the 'OnCS' property.
    */ 
    public Boolean getOnCS(boolean checkNull)
    {
        if(checkNull)
        {
            return getOnCS();
        }
        else{
            return onCS;
        }
    }

   /**
    *Gets the value of the 'OnCS' property.
    */      
    public boolean getOnCS()
    {
        if(onCS == null)
        {
            onCS = false;
        }
        return onCS;
    }

   /**
    *Sets the value of the 'OnCS' property.
    */   
    public void setOnCS(boolean onCS)
    {
        Boolean _oldOnCS = this.onCS;
        this.onCS = onCS;
        firePropertyChange(Fields.ON_CS, _oldOnCS, this.onCS); 
    }

   /**
    *Gets the value of the 'ProtocolType' property.
    */ 
    public RptProtocolType getProtocolType(boolean checkNull)
    {
        if(checkNull)
        {
            return getProtocolType();
        }
        else{
            return protocolType;
        }
    }

   /**
    *Gets the value of the 'ProtocolType' property.
    */      
    public RptProtocolType getProtocolType()
    {
        return protocolType;
    }

   /**
    *Sets the value of the 'ProtocolType' property.
    */   
    public void setProtocolType(RptProtocolType protocolType)
    {
        RptProtocolType _oldProtocolType = this.protocolType;
        this.protocolType = protocolType;
        firePropertyChange(Fields.PROTOCOL_TYPE, _oldProtocolType, this.protocolType); 
    }

   /**
    *Gets the value of the 'SummaryOnly' property.
    */ 
    public Boolean getSummaryOnly(boolean checkNull)
    {
        if(checkNull)
        {
            return getSummaryOnly();
        }
        else{
            return summaryOnly;
        }
    }

   /**
    *Gets the value of the 'SummaryOnly' property.
    */      
    public boolean getSummaryOnly()
    {
        if(summaryOnly == null)
        {
            summaryOnly = false;
        }
        return summaryOnly;
    }

   /**
    *Sets the value of the 'SummaryOnly' property.
    */   
    public void setSummaryOnly(boolean summaryOnly)
    {
        Boolean _oldSummaryOnly = this.summaryOnly;
        this.summaryOnly = summaryOnly;
        firePropertyChange(Fields.SUMMARY_ONLY, _oldSummaryOnly, this.summaryOnly); 
    }

   /**
    *Gets the value of the 'OverrideDateTimeFormat' property.
    */ 
    public OverrideDateTime getOverrideDateTimeFormat(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverrideDateTimeFormat();
        }
        else{
            return overrideDateTimeFormat;
        }
    }

   /**
    *Gets the value of the 'OverrideDateTimeFormat' property.
    */      
    public OverrideDateTime getOverrideDateTimeFormat()
    {
        return overrideDateTimeFormat;
    }

   /**
    *Sets the value of the 'OverrideDateTimeFormat' property.
    */   
    public void setOverrideDateTimeFormat(OverrideDateTime overrideDateTimeFormat)
    {
        OverrideDateTime _oldOverrideDateTimeFormat = this.overrideDateTimeFormat;
        this.overrideDateTimeFormat = overrideDateTimeFormat;
        firePropertyChange(Fields.OVERRIDE_DATE_TIME_FORMAT, _oldOverrideDateTimeFormat, this.overrideDateTimeFormat); 
    }

   /**
    *Gets the value of the 'DateFormat' property.
    */ 
    public String getDateFormat(boolean checkNull)
    {
        if(checkNull)
        {
            return getDateFormat();
        }
        else{
            return dateFormat;
        }
    }

   /**
    *Gets the value of the 'DateFormat' property.
    */      
    public String getDateFormat()
    {
        if(dateFormat == null)
        {
            dateFormat = "";
        }
        return dateFormat;
    }

   /**
    *Sets the value of the 'DateFormat' property.
    */   
    public void setDateFormat(String dateFormat)
    {
        String _oldDateFormat = this.dateFormat;
        this.dateFormat = dateFormat;
        firePropertyChange(Fields.DATE_FORMAT, _oldDateFormat, this.dateFormat); 
    }

   /**
    *Gets the value of the 'TimeFormat' property.
    */ 
    public String getTimeFormat(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeFormat();
        }
        else{
            return timeFormat;
        }
    }

   /**
    *Gets the value of the 'TimeFormat' property.
    */      
    public String getTimeFormat()
    {
        if(timeFormat == null)
        {
            timeFormat = "";
        }
        return timeFormat;
    }

   /**
    *Sets the value of the 'TimeFormat' property.
    */   
    public void setTimeFormat(String timeFormat)
    {
        String _oldTimeFormat = this.timeFormat;
        this.timeFormat = timeFormat;
        firePropertyChange(Fields.TIME_FORMAT, _oldTimeFormat, this.timeFormat); 
    }

   /**
    *Gets the value of the 'DefaultReportLocation' property.
    */ 
    public String getDefaultReportLocation(boolean checkNull)
    {
        if(checkNull)
        {
            return getDefaultReportLocation();
        }
        else{
            return defaultReportLocation;
        }
    }

   /**
    *Gets the value of the 'DefaultReportLocation' property.
    */      
    public String getDefaultReportLocation()
    {
        if(defaultReportLocation == null)
        {
            defaultReportLocation = "";
        }
        return defaultReportLocation;
    }

   /**
    *Sets the value of the 'DefaultReportLocation' property.
    */   
    public void setDefaultReportLocation(String defaultReportLocation)
    {
        String _oldDefaultReportLocation = this.defaultReportLocation;
        this.defaultReportLocation = defaultReportLocation;
        firePropertyChange(Fields.DEFAULT_REPORT_LOCATION, _oldDefaultReportLocation, this.defaultReportLocation); 
    }

   /**
    *Gets the value of the 'ClientOwners' property.
    */ 
    public Boolean getClientOwners(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientOwners();
        }
        else{
            return clientOwners;
        }
    }

   /**
    *Gets the value of the 'ClientOwners' property.
    */      
    public boolean getClientOwners()
    {
        if(clientOwners == null)
        {
            clientOwners = false;
        }
        return clientOwners;
    }

   /**
    *Sets the value of the 'ClientOwners' property.
    */   
    public void setClientOwners(boolean clientOwners)
    {
        Boolean _oldClientOwners = this.clientOwners;
        this.clientOwners = clientOwners;
        firePropertyChange(Fields.CLIENT_OWNERS, _oldClientOwners, this.clientOwners); 
    }

   /**
    *Gets the names of the fields declared in the RPTCOMMONOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OUTPUT_FORMAT);
        allFields.add(Fields.EMAIL_TYPE);
        allFields.add(Fields.END_USER_SECURITY);
        allFields.add(Fields.EMAIL_ADDRESS);
        allFields.add(Fields.SAVED_TO);
        allFields.add(Fields.REPORT_CUSTOM_NAME);
        allFields.add(Fields.REPORT_TYPE);
        allFields.add(Fields.LOCALE);
        allFields.add(Fields.EMAIL_USERS);
        allFields.add(Fields.EMAIL_EXTERNAL_USERS);
        allFields.add(Fields.EMAIL_USER_GROUPS);
        allFields.add(Fields.EMAIL_EXTERNAL_USER_GROUPS);
        allFields.add(Fields.EXCLUDED_EMAIL_USERS);
        allFields.add(Fields.REPORT_TEMPLATE_TYPE);
        allFields.add(Fields.ON_CS);
        allFields.add(Fields.PROTOCOL_TYPE);
        allFields.add(Fields.SUMMARY_ONLY);
        allFields.add(Fields.OVERRIDE_DATE_TIME_FORMAT);
        allFields.add(Fields.DATE_FORMAT);
        allFields.add(Fields.TIME_FORMAT);
        allFields.add(Fields.DEFAULT_REPORT_LOCATION);
        allFields.add(Fields.CLIENT_OWNERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RPTCOMMONOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OutputFormat);
        fDefList.add(FieldDefs.EmailType);
        fDefList.add(FieldDefs.EndUserSecurity);
        fDefList.add(FieldDefs.EmailAddress);
        fDefList.add(FieldDefs.SavedTo);
        fDefList.add(FieldDefs.ReportCustomName);
        fDefList.add(FieldDefs.ReportType);
        fDefList.add(FieldDefs.Locale);
        fDefList.add(FieldDefs.EmailUsers);
        fDefList.add(FieldDefs.EmailExternalUsers);
        fDefList.add(FieldDefs.EmailUserGroups);
        fDefList.add(FieldDefs.EmailExternalUserGroups);
        fDefList.add(FieldDefs.ExcludedEmailUsers);
        fDefList.add(FieldDefs.ReportTemplateType);
        fDefList.add(FieldDefs.OnCS);
        fDefList.add(FieldDefs.ProtocolType);
        fDefList.add(FieldDefs.SummaryOnly);
        fDefList.add(FieldDefs.OverrideDateTimeFormat);
        fDefList.add(FieldDefs.DateFormat);
        fDefList.add(FieldDefs.TimeFormat);
        fDefList.add(FieldDefs.DefaultReportLocation);
        fDefList.add(FieldDefs.ClientOwners);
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
                if (id == 2006670)
                    return FieldDefs.ReportType;
                if (id == 2810040)
                    return FieldDefs.EmailAddress;
                if (id == 10656240)
                    return FieldDefs.ReportCustomName;
                if (id == 12941400)
                    return FieldDefs.OutputFormat;
            case 1:
                if (id == 3414671)
                    return FieldDefs.OnCS;
            case 2:
                if (id == 799692)
                    return FieldDefs.EmailUsers;
                if (id == 5375582)
                    return FieldDefs.OverrideDateTimeFormat;
                if (id == 6496502)
                    return FieldDefs.EmailType;
                if (id == 16628022)
                    return FieldDefs.ExcludedEmailUsers;
            case 3:
                if (id == 15794123)
                    return FieldDefs.ClientOwners;
            case 4:
                if (id == 5276774)
                    return FieldDefs.EmailExternalUserGroups;
                if (id == 9834074)
                    return FieldDefs.Locale;
                if (id == 14287274)
                    return FieldDefs.DefaultReportLocation;
                if (id == 14940274)
                    return FieldDefs.SummaryOnly;
            case 5:
                if (id == 4249925)
                    return FieldDefs.DateFormat;
            case 6:
                if (id == 10548066)
                    return FieldDefs.SavedTo;
                if (id == 10762406)
                    return FieldDefs.EndUserSecurity;
            case 7:
                if (id == 1950267)
                    return FieldDefs.EmailUserGroups;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 10061298)
                    return FieldDefs.ProtocolType;
                if (id == 11632168)
                    return FieldDefs.ReportTemplateType;
                if (id == 13838628)
                    return FieldDefs.TimeFormat;
            case 9:
                if (id == 9274049)
                    return FieldDefs.EmailExternalUsers;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5906429;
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
                if (id == 2006670)
                        return this.reportType;
                if (id == 2810040)
                        return this.emailAddress;
                if (id == 10656240)
                        return this.reportCustomName;
                if (id == 12941400)
                        return this.outputFormat;
            case 1:
                if (id == 3414671)
                        return this.onCS;
            case 2:
                if (id == 799692)
                        return this.emailUsers;
                if (id == 5375582)
                        return this.overrideDateTimeFormat;
                if (id == 6496502)
                        return this.emailType;
                if (id == 16628022)
                        return this.excludedEmailUsers;
            case 3:
                if (id == 15794123)
                        return this.clientOwners;
            case 4:
                if (id == 5276774)
                        return this.emailExternalUserGroups;
                if (id == 9834074)
                        return this.locale;
                if (id == 14287274)
                        return this.defaultReportLocation;
                if (id == 14940274)
                        return this.summaryOnly;
            case 5:
                if (id == 4249925)
                        return this.dateFormat;
            case 6:
                if (id == 10548066)
                        return this.savedTo;
                if (id == 10762406)
                        return this.endUserSecurity;
            case 7:
                if (id == 1950267)
                        return this.emailUserGroups;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 10061298)
                        return this.protocolType;
                if (id == 11632168)
                        return this.reportTemplateType;
                if (id == 13838628)
                        return this.timeFormat;
            case 9:
                if (id == 9274049)
                        return this.emailExternalUsers;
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
                if (id == 2006670)
                {
                    this.reportType = (ReportType)value;
                    return;
                }
                if (id == 2810040)
                {
                    this.emailAddress = (List)value;
                    return;
                }
                if (id == 10656240)
                {
                    this.reportCustomName = (String)value;
                    return;
                }
                if (id == 12941400)
                {
                    this.outputFormat = (RptOutputFormat)value;
                    return;
                }
            case 1:
                if (id == 3414671)
                {
                    this.onCS = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 799692)
                {
                    this.emailUsers = (List)value;
                    return;
                }
                if (id == 5375582)
                {
                    this.overrideDateTimeFormat = (OverrideDateTime)value;
                    return;
                }
                if (id == 6496502)
                {
                    this.emailType = (RptEmailType)value;
                    return;
                }
                if (id == 16628022)
                {
                    this.excludedEmailUsers = (List)value;
                    return;
                }
            case 3:
                if (id == 15794123)
                {
                    this.clientOwners = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 5276774)
                {
                    this.emailExternalUserGroups = (List)value;
                    return;
                }
                if (id == 9834074)
                {
                    this.locale = (LocaleEntity)value;
                    return;
                }
                if (id == 14287274)
                {
                    this.defaultReportLocation = (String)value;
                    return;
                }
                if (id == 14940274)
                {
                    this.summaryOnly = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 4249925)
                {
                    this.dateFormat = (String)value;
                    return;
                }
            case 6:
                if (id == 10548066)
                {
                    this.savedTo = (RptSaveTo)value;
                    return;
                }
                if (id == 10762406)
                {
                    this.endUserSecurity = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 1950267)
                {
                    this.emailUserGroups = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 10061298)
                {
                    this.protocolType = (RptProtocolType)value;
                    return;
                }
                if (id == 11632168)
                {
                    this.reportTemplateType = (ReportTemplateType)value;
                    return;
                }
                if (id == 13838628)
                {
                    this.timeFormat = (String)value;
                    return;
                }
            case 9:
                if (id == 9274049)
                {
                    this.emailExternalUsers = (List)value;
                    return;
                }
        }
    }
}
