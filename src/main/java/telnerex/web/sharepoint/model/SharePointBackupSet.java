/*
 * A mutable holder that ties a backup set to one of its subclients and to the owning client and
 * application. It is filled either through the constructor or through setters and has no logic of
 * its own. The backup set id is exposed under the name "instance id": the constructor's instanceId
 * parameter and getInstanceId/setInstanceId all write and read backupSetId.
 */
package telnerex.web.sharepoint.model;

public class SharePointBackupSet {
    String backupSetName;
    /**
     * Reached only through the instance-id accessors and the constructor; there is no
     * getBackupSetId.
     */
    int backupSetId;
    String subClientName;
    int subclientId;
    String appName;
    int clientId;
    String clientName;
    
    public String getBackupSetName() {
        return backupSetName;
    }
    public void setBackupSetName(String backupSetName) {
        this.backupSetName = backupSetName;
    }
    /**
     * Returns backupSetId, despite the accessor's name.
     */
    public int getInstanceId() {
        return backupSetId;
    }
    public void setInstanceId(int instanceId) {
        this.backupSetId = instanceId;
    }
    public String getSubClientName() {
        return subClientName;
    }
    public void setSubClientName(String subClientName) {
        this.subClientName = subClientName;
    }

    /**
     * The second argument is stored as backupSetId, so callers pass the backup set id in the
     * instanceId position.
     */
    public SharePointBackupSet(String backupSetName, int instanceId,
            String subClientName, int subclientId, String appName, int clientId, String clientName) {

        this.backupSetName = backupSetName;
        this.backupSetId = instanceId;
        this.subClientName = subClientName;
        this.subclientId = subclientId;
        this.appName = appName;
        this.clientId = clientId;
        this.clientName = clientName;
    }

    public int getSubclientId() {
        return subclientId;
    }

    public void setSubclientId(int subclientId) {
        this.subclientId = subclientId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
    public String getClientName() {
        return clientName;
    }
    public void setClientName(String clientName) {
        this.clientName = clientName;
    }
    public int getClientId() {
        return clientId;
    }
    public void setClientId(int clientId) {
        this.clientId = clientId;
    }
    
}
