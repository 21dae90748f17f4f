/*
 * Key for SharePoint entries. It always uses AppType.SHAREPOINT, no share folder and the empty
 * remote CommCell info. The factory reads the three ids from a request, falling back to
 * RequestContext when the argument is null.
 */
package telnerex.web.model.cci;

import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.model.AppType;

import jakarta.servlet.http.HttpServletRequest;

public class SharepointCciKey extends BaseCciKey {
  public SharepointCciKey(Integer clientId, Integer backupsetId, Integer subclientId) {
    super(clientId, AppType.SHAREPOINT, backupsetId, subclientId, null, null);
  }

  /**
   * Each of the three ids is read as a required integer parameter through LegacyRequestUtil.
   */
  public static SharepointCciKey createSharepointCciKeyFromUrl(HttpServletRequest request) {
    if (request == null) {
      request = RequestContext.getRequest();
    }
    Integer backupsetId = LegacyRequestUtil.getRequiredIntegerParameter(request, "backupsetId");
    Integer subclientId = LegacyRequestUtil.getRequiredIntegerParameter(request, "subclientId");
    Integer clientId = LegacyRequestUtil.getRequiredIntegerParameter(request, "clientId");
    return new SharepointCciKey(clientId, backupsetId, subclientId);
  }

  @Override
  public String toString() {
    // Share folder and remote CommCell info are left out of the printed form.
    return "SharepointCciKey(clientId=" + getClientId() + ", backupsetId=" + getBackupsetId()
        + ", subclientId=" + getSubclientId() + ")";
  }
}
