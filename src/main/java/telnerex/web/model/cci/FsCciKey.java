/*
 * Key for file system entries (AppType.FILESYSTEM): a client id, or a share folder id for a
 * shared folder, with the remote CommCell. The factory reads clientId and shareFolderId from a
 * request, falling back to RequestContext when the argument is null.
 */
package telnerex.web.model.cci;

import telnerex.msgs.web.App.ShareInfo;
import telnerex.web.core.RequestContext;
import telnerex.web.model.AppType;
import telnerex.web.model.RemoteCommCellInfo;

import jakarta.servlet.http.HttpServletRequest;

public class FsCciKey extends BaseCciKey {

  public FsCciKey(HttpServletRequest request) {
    super(SyncFolderCciKey.getSyncFolderClientId(request, false), AppType.FILESYSTEM, null, null,
        SyncFolderCciKey.getSyncFolderShareFolderId(request, false), RemoteCommCellInfo.getInstance(request));
  }

  public FsCciKey(Integer clientId) {
    this(clientId, null);
  }

  public FsCciKey(Integer clientId, RemoteCommCellInfo remoteCcInfo) {
    super(clientId, AppType.FILESYSTEM, null, null, null, remoteCcInfo);
  }

  public FsCciKey(ShareInfo shareInfo) {
    this(shareInfo, null);
  }

  public FsCciKey(ShareInfo shareInfo, RemoteCommCellInfo remoteCcInfo) {
    // Share keys carry no client id, only the share folder id.
    super(null, AppType.FILESYSTEM, null, null, shareInfo.getShareFolder().getSyncWebFolderId(), remoteCcInfo);
  }

  public static FsCciKey createFsCciKeyFromUrl(HttpServletRequest request) {
    if (request == null) {
      request = RequestContext.getRequest();
    }
    return new FsCciKey(request);
  }

  public static FsCciKey createFsCciKeyFromUrl() {
    return createFsCciKeyFromUrl(null);
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof FsCciKey)) {
      return false;
    }
    return super.equals(obj);
  }

  @Override
  public String toString() {
    return "FsCciKey [ClientId=" + getClientId() + ", shareFolderId=" + getShareFolderId() + "]";
  }
}
