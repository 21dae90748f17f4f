/*
 * Key for Exchange mailbox entries. It always uses AppType.EXCHANGEMAILBOX, no share folder and
 * the empty remote CommCell info. The open-mailbox flag is not part of BaseCciKey's equals or
 * hashCode, so two keys that differ only in that flag are equal.
 */
package telnerex.web.model.cci;

import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.model.AppType;

import jakarta.servlet.http.HttpServletRequest;

public class ExchangeMailboxCciKey extends BaseCciKey {
    boolean isFromOpenMailbox = false;

    public ExchangeMailboxCciKey(Integer clientId, Integer backupsetId, Integer subclientId, boolean isFromOpenMailbox) {
        // Chains to the three-id constructor first, then sets the flag it leaves at false.
        this(clientId, backupsetId, subclientId);
        this.isFromOpenMailbox = isFromOpenMailbox;
    }

    public ExchangeMailboxCciKey(Integer clientId, Integer backupsetId, Integer subclientId) {
      super(clientId, AppType.EXCHANGEMAILBOX, backupsetId, subclientId, null, null);
    }

    public static ExchangeMailboxCciKey createExchangeMailboxCciKeyFromUrl(HttpServletRequest request) {
      if (request == null) {
        // A null argument falls back to the request held by RequestContext.
        request = RequestContext.getRequest();    
      }
      Integer backupsetId = LegacyRequestUtil.getRequiredIntegerParameter(request, "backupsetId");
      Integer subclientId = LegacyRequestUtil.getRequiredIntegerParameter(request, "subclientId");
      Integer clientId = LegacyRequestUtil.getRequiredIntegerParameter(request, "clientId");
      // Unlike the ids, this value is not read through the request argument, and
      // Boolean.valueOf(false) is passed as the second argument.
      boolean isFromOpenMailbox = LegacyRequestUtil.getBooleanParameter("isOpenMailbox", Boolean.valueOf(false));
      return new ExchangeMailboxCciKey(clientId, backupsetId, subclientId, isFromOpenMailbox);
    }
    
    public boolean isFromOpenMailbox() {
        return isFromOpenMailbox;
    }
    
    @Override
    public String toString() {
      // Leaves out the open-mailbox flag and share folder, so keys that differ only in those print
      // the same.
      return "ExchangeMailboxCciKey(clientId="+getClientId() + ", backupsetId="+getBackupsetId() +
          ", subclientId="+ getSubclientId() + ")";
    }  
}
