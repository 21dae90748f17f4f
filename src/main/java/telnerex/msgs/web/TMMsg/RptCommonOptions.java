package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.LocaleEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RptCommonOptions
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected RptOutputFormat outputFormat = null;
    protected RptEmailType emailType = null;
    protected Boolean endUserSecurity = null;
    protected List<String> emailAddress = null;
    protected RptSaveTo savedTo = null;
    protected String reportCustomName = null;
    protected ReportType reportType = null;
    protected LocaleEntity locale = null;
    protected List<UserEntity> emailUsers = null;
    protected List<UserEntity> emailExternalUsers = null;
    protected List<UserGroupEntity> emailUserGroups = null;
    protected List<UserGroupEntity> emailExternalUserGroups = null;
    protected List<UserEntity> excludedEmailUsers = null;

    public RptCommonOptions()
    {
    }

    public RptOutputFormat getOutputFormat(boolean init)
    {
        if(init)
        {
            return this.getOutputFormat();
        }
        return this.outputFormat;
    }
    public RptOutputFormat getOutputFormat()
    {
        if(this.outputFormat == null)
        {
            this.outputFormat = new RptOutputFormat();
        }
        return this.outputFormat;
    }

    public RptCommonOptions setOutputFormat(RptOutputFormat outputFormat)
    {
        this.outputFormat = outputFormat;
        return this;
    }

    public RptEmailType getEmailType(boolean init)
    {
        if(init)
        {
            return this.getEmailType();
        }
        return this.emailType;
    }
    public RptEmailType getEmailType()
    {
        return this.emailType;
    }

    public RptCommonOptions setEmailType(RptEmailType emailType)
    {
        this.emailType = emailType;
        return this;
    }

    public Boolean getEndUserSecurity(boolean init)
    {
        if(init)
        {
            return this.getEndUserSecurity();
        }
        return this.endUserSecurity;
    }
    public Boolean getEndUserSecurity()
    {
        if(this.endUserSecurity == null)
        {
            this.endUserSecurity = false;
        }
        return this.endUserSecurity;
    }

    public RptCommonOptions setEndUserSecurity(Boolean endUserSecurity)
    {
        this.endUserSecurity = endUserSecurity;
        return this;
    }

    public List<String> getEmailAddress(boolean init)
    {
        if(init)
        {
            return this.getEmailAddress();
        }
        return this.emailAddress;
    }
    public List<String> getEmailAddress()
    {
        if(this.emailAddress == null)
        {
            this.emailAddress = new ArrayList<String>();
        }
        return this.emailAddress;
    }

    public RptCommonOptions setEmailAddress(List<String> emailAddress)
    {
        this.emailAddress = emailAddress;
        return this;
    }

    public RptSaveTo getSavedTo(boolean init)
    {
        if(init)
        {
            return this.getSavedTo();
        }
        return this.savedTo;
    }
    public RptSaveTo getSavedTo()
    {
        if(this.savedTo == null)
        {
            this.savedTo = new RptSaveTo();
        }
        return this.savedTo;
    }

    public RptCommonOptions setSavedTo(RptSaveTo savedTo)
    {
        this.savedTo = savedTo;
        return this;
    }

    public String getReportCustomName(boolean init)
    {
        if(init)
        {
            return this.getReportCustomName();
        }
        return this.reportCustomName;
    }
    public String getReportCustomName()
    {
        if(this.reportCustomName == null)
        {
            this.reportCustomName = "";
        }
        return this.reportCustomName;
    }

    public RptCommonOptions setReportCustomName(String reportCustomName)
    {
        this.reportCustomName = reportCustomName;
        return this;
    }

    public ReportType getReportType(boolean init)
    {
        if(init)
        {
            return this.getReportType();
        }
        return this.reportType;
    }
    public ReportType getReportType()
    {
        return this.reportType;
    }

    public RptCommonOptions setReportType(ReportType reportType)
    {
        this.reportType = reportType;
        return this;
    }

    public LocaleEntity getLocale(boolean init)
    {
        if(init)
        {
            return this.getLocale();
        }
        return this.locale;
    }
    public LocaleEntity getLocale()
    {
        if(this.locale == null)
        {
            this.locale = new LocaleEntity();
        }
        return this.locale;
    }

    public RptCommonOptions setLocale(LocaleEntity locale)
    {
        this.locale = locale;
        return this;
    }

    public List<UserEntity> getEmailUsers(boolean init)
    {
        if(init)
        {
            return this.getEmailUsers();
        }
        return this.emailUsers;
    }
    public List<UserEntity> getEmailUsers()
    {
        if(this.emailUsers == null)
        {
            this.emailUsers = new ArrayList<UserEntity>();
        }
        return this.emailUsers;
    }

    public RptCommonOptions setEmailUsers(List<UserEntity> emailUsers)
    {
        this.emailUsers = emailUsers;
        return this;
    }

    public List<UserEntity> getEmailExternalUsers(boolean init)
    {
        if(init)
        {
            return this.getEmailExternalUsers();
        }
        return this.emailExternalUsers;
    }
    public List<UserEntity> getEmailExternalUsers()
    {
        if(this.emailExternalUsers == null)
        {
            this.emailExternalUsers = new ArrayList<UserEntity>();
        }
        return this.emailExternalUsers;
    }

    public RptCommonOptions setEmailExternalUsers(List<UserEntity> emailExternalUsers)
    {
        this.emailExternalUsers = emailExternalUsers;
        return this;
    }

    public List<UserGroupEntity> getEmailUserGroups(boolean init)
    {
        if(init)
        {
            return this.getEmailUserGroups();
        }
        return this.emailUserGroups;
    }
    public List<UserGroupEntity> getEmailUserGroups()
    {
        if(this.emailUserGroups == null)
        {
            this.emailUserGroups = new ArrayList<UserGroupEntity>();
        }
        return this.emailUserGroups;
    }

    public RptCommonOptions setEmailUserGroups(List<UserGroupEntity> emailUserGroups)
    {
        this.emailUserGroups = emailUserGroups;
        return this;
    }

    public List<UserGroupEntity> getEmailExternalUserGroups(boolean init)
    {
        if(init)
        {
            return this.getEmailExternalUserGroups();
        }
        return this.emailExternalUserGroups;
    }
    public List<UserGroupEntity> getEmailExternalUserGroups()
    {
        if(this.emailExternalUserGroups == null)
        {
            this.emailExternalUserGroups = new ArrayList<UserGroupEntity>();
        }
        return this.emailExternalUserGroups;
    }

    public RptCommonOptions setEmailExternalUserGroups(List<UserGroupEntity> emailExternalUserGroups)
    {
        this.emailExternalUserGroups = emailExternalUserGroups;
        return this;
    }

    public List<UserEntity> getExcludedEmailUsers(boolean init)
    {
        if(init)
        {
            return this.getExcludedEmailUsers();
        }
        return this.excludedEmailUsers;
    }
    public List<UserEntity> getExcludedEmailUsers()
    {
        if(this.excludedEmailUsers == null)
        {
            this.excludedEmailUsers = new ArrayList<UserEntity>();
        }
        return this.excludedEmailUsers;
    }

    public RptCommonOptions setExcludedEmailUsers(List<UserEntity> excludedEmailUsers)
    {
        this.excludedEmailUsers = excludedEmailUsers;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public RptCommonOptions setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public RptCommonOptions addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public RptCommonOptions addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("outputFormat");
        list.add("emailType");
        list.add("endUserSecurity");
        list.add("emailAddress");
        list.add("savedTo");
        list.add("reportCustomName");
        list.add("reportType");
        list.add("locale");
        list.add("emailUsers");
        list.add("emailExternalUsers");
        list.add("emailUserGroups");
        list.add("emailExternalUserGroups");
        list.add("excludedEmailUsers");
        return list;
    }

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
    }

}
