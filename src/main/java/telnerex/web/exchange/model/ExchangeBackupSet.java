/*
 * Value holder describing one pairing of backup set and subclient, together with the application
 * name and the client's id and name. It is built in one step through the seven-argument
 * constructor and can then be changed field by field. The fields are package-private, so other
 * classes in this package can read or write them directly without going through the accessors.
 * There is no no-argument constructor, so every instance must be given all seven values up front.
 */
package telnerex.web.exchange.model;

public class ExchangeBackupSet {
    String backupSetName;
    int backupSetId;
    String subClientName;
    int subclientId;

    public String getBackupSetName() {
        return backupSetName;
    }

    public void setBackupSetName(String backupSetName) {
        this.backupSetName = backupSetName;
    }

    /**
     * There is no separate instance-id field. getInstanceId and setInstanceId read and write
     * backupSetId, the same slot the constructor fills from its instanceId argument, so there is
     * no getBackupSetId.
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
    public ExchangeBackupSet(
            String backupSetName, int instanceId,
            String subClientName, int subclientId, String appName,
            int clientId, String clientName
    ){
        this.backupSetName = backupSetName ;
        this.backupSetId = instanceId ;
        this.subClientName = subClientName ;
        this.subclientId = subclientId;
        this.appName = appName;
        this.clientId = clientId;
        this.clientName = clientName;
    }
    /**
     * These fields are declared after the constructor but are still set by it, because declaration
     * order does not affect assignments made in a constructor body.
     */
    String appName;
    int clientId;
    String clientName;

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
