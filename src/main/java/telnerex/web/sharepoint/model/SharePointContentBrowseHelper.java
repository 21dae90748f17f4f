/*
 * A parameter bag carrying what a SharePoint content browse needs: the client, app, instance,
 * backup set and subclient ids, the agent version, an application-mining flag, the browsed item
 * and its data-path contents, SQL instance and content database names, a display path, a GUI
 * browse level and an SQL recovery-point helper. Callers fill it through setters and read it back
 * through getters; it does no validation or computation. Until set, the numeric fields are 0, the
 * flag is false and object fields are null.
 */
package telnerex.web.sharepoint.model;

import telnerex.msgs.web.EVGui.SharePointItem;
import telnerex.msgs.web.databrowse.SPDataPathContents;
import telnerex.web.sql.model.SQLRecoveryPointBrowseHelperObj;

public class SharePointContentBrowseHelper {
    
    int clientId;
    int appId;
    /**
     * Unlike SharePointBackupSet, the instance id and backup set id here are two separate fields.
     */
    int      instanceId;
    int      backupsetId;
    int      subclientId;
    int      agentVersion;
    boolean  isApplicationMiningReq;
    SharePointItem contentItem;
    SPDataPathContents contentXml;
    String sqlInstance;
    String contentDatabase;
    String spContentDisplayPath;
    int browseLevelInGui;
    /**
     * Comes from the SQL model package and stays null unless setRpBrowseObj is called.
     */
    SQLRecoveryPointBrowseHelperObj rpBrowseObj;
    public SQLRecoveryPointBrowseHelperObj getRpBrowseObj() {
		return rpBrowseObj;
	}
	public void setRpBrowseObj(SQLRecoveryPointBrowseHelperObj rpBrowseObj) {
		this.rpBrowseObj = rpBrowseObj;
	}
	public int getClientId() {
        return clientId;
    }
    public void setClientId(int clientId) {
        this.clientId = clientId;
    }
    public int getAppId() {
        return appId;
    }
    public void setAppId(int appId) {
        this.appId = appId;
    }
    public int getInstanceId() {
        return instanceId;
    }
    public void setInstanceId(int instanceId) {
        this.instanceId = instanceId;
    }
    public int getBackupsetId() {
        return backupsetId;
    }
    public void setBackupsetId(int backupsetId) {
        this.backupsetId = backupsetId;
    }
    public int getSubclientId() {
        return subclientId;
    }
    public void setSubclientId(int subclientId) {
        this.subclientId = subclientId;
    }
    public int getAgentVersion() {
        return agentVersion;
    }
    public void setAgentVersion(int agentVersion) {
        this.agentVersion = agentVersion;
    }
    /**
     * Reads the same flag that both setIsApplicationMiningReq and setApplicationMiningReq write.
     */
    public boolean getIsApplicationMiningReq() {
        return isApplicationMiningReq;
    }
    public void setIsApplicationMiningReq(boolean isApplicationMiningReq) {
        this.isApplicationMiningReq = isApplicationMiningReq;
    }
    public SharePointItem getContentItem() {
        return contentItem;
    }
    public void setContentItem(SharePointItem contentItem) {
        this.contentItem = contentItem;
    }
    public SPDataPathContents getContentXml() {
        return contentXml;
    }
    public void setContentXml(SPDataPathContents contentXml) {
        this.contentXml = contentXml;
    }
    public String getSqlInstance() {
        return sqlInstance;
    }
    public void setSqlInstance(String sqlInstance) {
        this.sqlInstance = sqlInstance;
    }
    public String getContentDatabase() {
        return contentDatabase;
    }
    public void setContentDatabase(String contentDatabase) {
        this.contentDatabase = contentDatabase;
    }
    /**
     * A second setter for isApplicationMiningReq that does the same as setIsApplicationMiningReq;
     * either may be used, and the last call wins.
     */
    public void setApplicationMiningReq(boolean isApplicationMiningReq) {
        this.isApplicationMiningReq = isApplicationMiningReq;
    }
    public String getSpContentDisplayPath() {
        return spContentDisplayPath;
    }
    public void setSpContentDisplayPath(String spContentDisplayPath) {
        this.spContentDisplayPath = spContentDisplayPath;
    }
    /**
     * An int that defaults to 0 when never set; this class places no range on it.
     */
    public int getBrowseLevelInGui() {
        return browseLevelInGui;
    }
    public void setBrowseLevelInGui(int browseLevelInGui) {
        this.browseLevelInGui = browseLevelInGui;
    }
}
