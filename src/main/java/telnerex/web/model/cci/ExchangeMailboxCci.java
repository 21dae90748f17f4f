/*
 * Builds a cache entry from a UserMailBox. The name and ids come from the mailbox's subclient
 * entity, along with the content indexing flag. Capabilities are always set to -1. The
 * open-mailbox flag starts false and is set after construction.
 */
package telnerex.web.model.cci;

import telnerex.msgs.web.App.UserMailBox;
import telnerex.msgs.web.CvEntities.SubClientEntity;

public final class ExchangeMailboxCci extends CachedClientInfo {
    boolean isFromOpenMailbox = false;
    
    public ExchangeMailboxCci(UserMailBox mailbox) {
        SubClientEntity mailboxSubClientEntity = mailbox.getSubClient();
        setClientName(mailboxSubClientEntity.getClientName());
        setClientId(mailboxSubClientEntity.getClientId());
        setCiEnabled(mailbox.getContentIndexingEnabled());
        setAppTypeId(mailboxSubClientEntity.getApplicationId());
        setBackupsetId(mailboxSubClientEntity.getBackupsetId());
        setInstanceId(mailboxSubClientEntity.getInstanceId()); 
        setSubclientId(mailboxSubClientEntity.getSubclientId());
        // Fixed at -1 for every mailbox; the OS delimiter and client enabled flag are never set
        // here.
        setCapabilities(-1L);
    }
    
    public boolean isFromOpenMailbox() {
        return isFromOpenMailbox;
    }
    
    public void setFromOpenMailbox(boolean isFromOpenMailbox) {
        this.isFromOpenMailbox = isFromOpenMailbox;
    }
}
