/*
 * Response carrying one client name on top of whatever PrintError holds. The name reads as "" once
 * the no-argument getter has defaulted it, and getAllFields lists only this class's own field.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

public class IGAppMgrCloudServerClientNameResp
  extends PrintError
{
  protected String clientName = null;

  public IGAppMgrCloudServerClientNameResp()
  {
  }

  public IGAppMgrCloudServerClientNameResp(IGAppMgrCloudServerClientNameResp obj)
  {
    // Java requires the superclass copy to come first, so it runs before the null check, which
    // guards only clientName.
    super(obj);
    if (obj == null) {
      return;
    }
    if (obj.clientName != null) {
      this.clientName = new String(obj.clientName);
    }
  }

  public String getClientName(boolean init) {
    if (init) {
      return getClientName();
    }
    return this.clientName;
  }

  public String getClientName() {
    if (this.clientName == null) {
      this.clientName = "";
    }
    return this.clientName;
  }

  public IGAppMgrCloudServerClientNameResp setClientName(String clientName) {
    this.clientName = clientName;
    return this;
  }

  public static List<String> getAllFields()
  {
    ArrayList<String> list = new ArrayList();
    list.add("clientName");
    return list;
  }

  public static abstract interface Fields {
    public static final String CLIENT_NAME = "clientName";
  }
}
