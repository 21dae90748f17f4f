/*
 * Key of a cached client info entry in ClientManager's per-session map: the application type of
 * the entry. Subclasses add the ids that identify the client.
 */
package telnerex.web.model.cci;

import telnerex.web.model.AppType;

import java.io.Serializable;

import jakarta.servlet.http.HttpServletRequest;

public abstract class CciKey implements Serializable {
  private final AppType appType;

  CciKey(AppType appType) {
    this.appType = appType;
  }

  public final AppType getAppType() {
    return this.appType;
  }

  @Override
  public int hashCode() {
    return 31 + ((appType == null) ? 0 : appType.hashCode());
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CciKey)) {
      return false;
    }
    return appType == ((CciKey) obj).appType;
  }

  /** The key of the kind of client that the request's parameters name. */
  public static CciKey createCciKeyFromUrl(HttpServletRequest request, AppType appType) {
    switch (appType) {
    case SYNCFOLDER:
      return SyncFolderCciKey.createSyncFolderCciKey(request);
    case VIRTUALSERVER:
      return VirtualServerCciKey.createVirtualServerCciKeyFromUrl(request);
    case SHAREPOINT:
      return SharepointCciKey.createSharepointCciKeyFromUrl(request);
    case EXCHANGEMAILBOX:
      return ExchangeMailboxCciKey.createExchangeMailboxCciKeyFromUrl(request);
    default:
      return FsCciKey.createFsCciKeyFromUrl(request);
    }
  }
}
