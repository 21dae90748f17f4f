/*
 * Describes one scheduled report delivery on top of the base schedule fields: which report and
 * export format, who receives it by email or which network share gets it, and the task ids it is
 * stored under. The constructor presets a daily PDF schedule. setEmailUsers derives the
 * comma-separated emails string from the recipient list, so the two agree only when the list
 * setter runs after setEmails. setDisabled likewise keeps the enabled field as the negation of
 * disabled, and most other members are plain properties with defaults set in their declarations.
 */
package telnerex.web.reports.model;

import telnerex.msgs.web.CvEntities.LocaleEntity;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;
import telnerex.msgs.web.TMMsg.CSTimeZoneId;
import telnerex.msgs.web.TMMsg.CustomDocumentKeyValuePair;
import telnerex.msgs.web.TMMsg.SearchInfoOption;
import telnerex.msgs.web.WebReport.ReportsEnum;
import telnerex.web.model.WcBaseSchedule;
import telnerex.web.summary.model.WcScheduleFreqType;

import java.util.ArrayList;
import java.util.List;

/**
 * Model to hold reports schedule information
 *
 * 
 */
public class ReportsSchedule extends WcBaseSchedule {
    /**
     * Boxed ids stay null until assigned, unlike primitive fields that default to zero.
     */
    Integer taskId;
    Integer subtaskId;
    /**
     * Recipient list and its comma-joined form in emails; setEmailUsers writes both, setEmails
     * only the string.
     */
    protected List<String> emailUsers = null;
    protected String emails = null;
    protected String exportType = null;
    protected String url = null;
    /**
     * Kept separate from url; nothing in this class copies one to the other.
     */
    String savedUrl = null;
    protected String uniqId = null;
    protected ReportsEnum reportEnum = null;
    /**
     * Declared without initializers, so these strings and the Long client id read null until set.
     */
    String filePrefix;
    String description;
    Long webserverClientId;
    String reportCustomName;
    /**
     * Empty-string defaults, so these getters return "" rather than null before anything is set.
     */
    String actionEdit = "";
    String actionDelete = "";
    /**
     * Kept opposite to enabled through setDisabled; both start in the enabled state.
     */
    boolean disabled = false;
    boolean enabled = true;
    String descriptionDummyProperty = "";
    String freqType1 = "";
    String disabledDummy = "";
    /**
     * The email and network-share delivery flags are independent; both are false by default, and
     * nothing here requires one of them to be set.
     */
    boolean email;
    boolean networkShare;
    String networkPath;
    String networkUser;
    String networkPassword;
    /**
     * Defaults to "ATTACHMENT" until setEmailType replaces it.
     */
    String emailType = "ATTACHMENT";
    /**
     * Boxed, so null stays distinct from an explicit true or false.
     */
    Boolean passwordChanged;
    LocaleEntity locale;
    boolean isCompressed;
    boolean isEndUserSecurity;
    String reportType;
    private boolean updateUrl = false;
    /**
     * The four recipient lists start null, not empty, so readers must handle null.
     */
    List<UserEntity> emailCommcellUsersList = null;
    List<UserEntity> emailExternalUsersList = null;
    List<UserGroupEntity> emailUserGroupsList = null;
    List<UserGroupEntity> emailExternalUsersGroupsList = null;
    String reportName;
    SearchInfoOption lmSearchInfo;
    String owner;
    /**
     * Defaults to the numeric value of CSTimeZoneId.CS_TZ and is stored as a plain int rather than
     * the enum.
     */
    int commServTimeZone = CSTimeZoneId.CS_TZ.getEnumValue();
    String headName;
    String designation;
    String ccgList;
    String documentGUID;
    // data for custom document
    ArrayList<CustomDocumentKeyValuePair> customDocumentInputs;

    /**
     * setDescription stores its argument as given, so this bound is not applied by this class's
     * setters.
     */
    public static final int DESCR_MAX_LEN = 255;

    /**
     * Presets a daily frequency through the inherited setter and PDF export. Head name,
     * designation and CC list start as empty strings rather than null.
     */
    public ReportsSchedule() {
        super();
        setFreqType(WcScheduleFreqType.DAILY);
        setExportType("PDF");
        setHeadName("");
        setDesignation("");
        setCcgList("");

    }

    public SearchInfoOption getLmSearchInfo() {
        return lmSearchInfo;
    }

    public void setLmSearchInfo(SearchInfoOption lmSearchInfo) {
        this.lmSearchInfo = lmSearchInfo;
    }

    public List<String> getEmailUsers() {
        return emailUsers;
    }

    /**
     * Builds emails by putting a comma before every entry and then dropping the first character:
     * ["a", "b"] gives ",a,b" and then "a,b". A null or empty list leaves "", which clears emails.
     * Entries are not trimmed or de-duplicated, and Java string concatenation appends a null entry
     * as "null".
     */
    public void setEmailUsers(List<String> emailUsers) {
        this.emailUsers = emailUsers;

        String emails = "";
        if (emailUsers != null) {
            for (String email : emailUsers) {
                emails += "," + email;
            }
        }

        // Strips only the leading comma added before the first entry; skipped when nothing was
        // appended.
        if (!emails.isEmpty()) {
            emails = emails.substring(1);
        }

        setEmails(emails);
    }

    public String getExportType() {
        return exportType;
    }

    public void setExportType(String exportType) {
        this.exportType = exportType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSavedUrl() {
        return savedUrl;
    }

    public void setSavedUrl(String savedUrl) {
        this.savedUrl = savedUrl;
    }

    public void setDocumentGUID(String guid) {
        this.documentGUID = guid;
    }

    public String getDocumentGUID() {
        return this.documentGUID;
    }

    public List<CustomDocumentKeyValuePair> getCustomDocumentInputs() {
        return customDocumentInputs;
    }

    /**
     * The list is cast to ArrayList, so a caller passing any other List implementation gets a
     * ClassCastException. The same instance is stored, not a copy.
     */
    public void setCustomDocumentInputs(List<CustomDocumentKeyValuePair> list) {
        this.customDocumentInputs = (ArrayList) list;
    }

    public void setLocale(LocaleEntity locale) {
        this.locale = locale;
    }

    public LocaleEntity getLocale() {
        return locale;
    }

    public boolean isCompressed() {
        return isCompressed;
    }

    public void setCompressed(boolean isCompressed) {
        this.isCompressed = isCompressed;
    }

    public boolean isEndUserSecurity() {
        return isEndUserSecurity;
    }

    public void setEndUserSecurity(boolean isEndUserSecurity) {
        this.isEndUserSecurity = isEndUserSecurity;
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String para) {
        this.reportType = para;
    }

    public boolean isUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(boolean updateUrl) {
        this.updateUrl = updateUrl;
    }

    public Integer getTaskId() {
        return this.taskId;
    }

    public Integer getsubtaskId() {
        return this.subtaskId;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public void setSubtaskId(Integer subtaskId) {
        this.subtaskId = subtaskId;
    }

    public String getUniqId() {
        return uniqId;
    }

    public void setUniqId(String uniqId) {
        this.uniqId = uniqId;
    }

    public ReportsEnum getReportEnum() {
        return reportEnum;
    }

    public void setReportEnum(ReportsEnum report) {
        this.reportEnum = report;
    }

    public String getFilePrefix() {
        return filePrefix;
    }

    public void setFilePrefix(String filePrefix) {
        this.filePrefix = filePrefix;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getReportCustomName() {
        return reportCustomName;
    }

    public void setReportCustomName(String reportCustomName) {
        this.reportCustomName = reportCustomName;
    }

    public Long getWebserverClientId() {
        return webserverClientId;
    }

    public void setWebserverClientId(Long webserverClientId) {
        this.webserverClientId = webserverClientId;
    }

    public String getActionEdit() {
        return actionEdit;
    }

    public String getEmails() {
        return emails;
    }

    /**
     * Overwrites only the string; emailUsers keeps its old list, and a later setEmailUsers call
     * replaces this value.
     */
    public void setEmails(String emails) {
        this.emails = emails;
    }

    public boolean isDisabled() {
        return disabled;
    }

    /**
     * Writes both flags, so enabled equals !disabled after this call; no setter in this class
     * changes enabled alone.
     */
    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
        this.enabled = !disabled;
    }

    public String getDescriptionDummyProperty() {
        return descriptionDummyProperty;
    }

    public void setDescriptionDummyProperty(String descriptionDummyProperty) {
        this.descriptionDummyProperty = descriptionDummyProperty;
    }

    public boolean isEmail() {
        return email;
    }

    public void setEmail(boolean email) {
        this.email = email;
    }

    public boolean isNetworkShare() {
        return networkShare;
    }

    public void setNetworkShare(boolean networkShare) {
        this.networkShare = networkShare;
    }

    public String getNetworkPath() {
        return networkPath;
    }

    public void setNetworkPath(String networkPath) {
        this.networkPath = networkPath;
    }

    public String getNetworkUser() {
        return networkUser;
    }

    public void setNetworkUser(String networkUser) {
        this.networkUser = networkUser;
    }

    public String getNetworkPassword() {
        return networkPassword;
    }

    public void setNetworkPassword(String networkPassword) {
        this.networkPassword = networkPassword;
    }

    public String getEmailType() {
        return emailType;
    }

    public void setEmailType(String emailType) {
        this.emailType = emailType;
    }

    public Boolean getPasswordChanged() {
        return passwordChanged;
    }

    public void setPasswordChanged(Boolean passwordChanged) {
        this.passwordChanged = passwordChanged;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public String getDisabledDummy() {
        return disabledDummy;
    }

    public void setDisabledDummy(String disabledDummy) {
        this.disabledDummy = disabledDummy;
    }

    public String getFreqType1() {
        return freqType1;
    }

    public void setFreqType1(String freqType1) {
        this.freqType1 = freqType1;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public int getCommServTimeZone() {
        return commServTimeZone;
    }

    /**
     * Takes the raw int without checking it against the CSTimeZoneId values.
     */
    public void setCommServTimeZone(int commServTimeZone) {
        this.commServTimeZone = commServTimeZone;
    }

    public String getHeadName() {
        return headName;
    }
    
    public String getDesignation() {
        return designation;
    }
    
    public String getCcgList() {
        return ccgList;
    }

    public void setHeadName(String headName) {
        this.headName = headName;
    }
    
    public void setDesignation(String designation) {
        this.designation = designation;
    }
    
    public void setCcgList(String ccgList) {
        this.ccgList = ccgList;
     }
    
    public List<UserEntity> getEmailCommcellUsersList() {
        return this.emailCommcellUsersList;
    }

    public List<UserEntity> getEmailExternalUsersList() {
        return this.emailExternalUsersList;
    }

    public List<UserGroupEntity> getEmailUserGroupsList() {
        return this.emailUserGroupsList;
    }

    public List<UserGroupEntity> getEmailExternalUsersGroupsList() {
        return this.emailExternalUsersGroupsList;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show up
     * here.
     */
    public void setEmailCommcellUsersList(List<UserEntity> users) {
        this.emailCommcellUsersList = users;
    }

    public void setEmailExternalUsersList(List<UserEntity> users) {
        this.emailExternalUsersList = users;
    }

    public void setEmailUserGroupsList(List<UserGroupEntity> users) {
        this.emailUserGroupsList = users;
    }

    public void setEmailExternalUsersGroupsList(List<UserGroupEntity> users) {
        this.emailExternalUsersGroupsList = users;
    }

}
