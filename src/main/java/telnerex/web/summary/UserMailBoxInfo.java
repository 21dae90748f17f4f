/*
 * Extends the mailbox message type with client, subclient, backup set and application identifiers,
 * backup times, an annotated name and a protection status for one mailbox. An instance is built
 * from an existing UserMailBox through the parent constructor. The added fields keep their
 * defaults until their setters are called.
 */
package telnerex.web.summary;

import telnerex.msgs.web.App.UserMailBox;
import telnerex.web.summary.model.ProtectedStatus;

public class UserMailBoxInfo extends UserMailBox {

    /**
     * The identifiers are primitives, so an unset one reads as 0 rather than null.
     */
    private int clientId;
    private String clientName;
    private String lastBackup;
    private ProtectedStatus protectedStatus;
    private int subclientId;
    private int backupsetId;
    private int applicationId;
    private String annotatedDisplayName;
    private String nextBackup;

    public String getAnnotatedDisplayName() {
        return annotatedDisplayName;
    }

    public void setAnnotatedDisplayName(String annotatedDisplayName) {
        this.annotatedDisplayName = annotatedDisplayName;
    }

    /**
     * Exposes the inherited mbParentGuid field through a getter and setter pair named ParentGuid.
     */
    public String getParentGuid() {
        return mbParentGuid;
    }

    public void setParentGuid(String guid) {
        this.mbParentGuid = guid;
    }

    public int getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(int applicationId) {
        this.applicationId = applicationId;
    }

    public int getBackupsetId() {
        return backupsetId;
    }

    public void setBackupsetId(int backupsetid) {
        this.backupsetId = backupsetid;
    }

    public int getSubclientId() {
        return subclientId;
    }

    public void setSubclientId(int subclientId) {
        this.subclientId = subclientId;
    }

    public int getClientId() {
        return clientId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String client) {
        this.clientName = client;
    }
	
    public UserMailBoxInfo(UserMailBox mb) {
        super(mb);
    }

    public ProtectedStatus getProtectedStatus() {
        return protectedStatus;
    }

    public void setProtectedStatus(ProtectedStatus protectedStatus) {
        this.protectedStatus = protectedStatus;
    }

    public String getLastBackup() {
        return lastBackup;
    }

    public void setLastBackup(String lastBackup) {
        this.lastBackup = lastBackup;
    }

    /**
     * Both status accessors dereference protectedStatus, so setProtectedStatus must first be
     * called with a non-null value.
     */
    public String getProtectedStatusDesc() {
        return protectedStatus.getStatusStringDesc();
    }

    public String getProtectedStatusTitle() {
        return protectedStatus.getStatusString();
    }

    public String getNextBackup() {
        return nextBackup;
    }

    public void setNextBackup(String nextBackup) {
        this.nextBackup = nextBackup;
    }
}
