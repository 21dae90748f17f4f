/*
 * Response holding one integer core status beyond what PrintError carries. An unset status reads
 * as 0 through getCoreStatus() and as null through getCoreStatus(false), until that default is
 * stored.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

public class IGAppMgrCollectionExistsResp
  extends PrintError
{
  protected Integer coreStatus = null;

  public IGAppMgrCollectionExistsResp()
  {
  }

  public IGAppMgrCollectionExistsResp(IGAppMgrCollectionExistsResp obj)
  {
    // super(obj) has to be the first statement, so the null check after it protects only
    // coreStatus.
    super(obj);
    if (obj == null) {
      return;
    }
    if (obj.coreStatus != null) {
      this.coreStatus = new Integer(obj.coreStatus.intValue());
    }
  }

  public Integer getCoreStatus(boolean init) {
    if (init) {
      return getCoreStatus();
    }
    return this.coreStatus;
  }

  /**
   * Once stored, this default 0 looks the same as a status explicitly set to 0.
   */
  public Integer getCoreStatus() {
    if (this.coreStatus == null) {
      this.coreStatus = Integer.valueOf(0);
    }
    return this.coreStatus;
  }

  public IGAppMgrCollectionExistsResp setCoreStatus(Integer coreStatus) {
    this.coreStatus = coreStatus;
    return this;
  }

  public static List<String> getAllFields()
  {
    ArrayList<String> list = new ArrayList();
    list.add("coreStatus");
    return list;
  }

  public static abstract interface Fields
  {
    public static final String CORE_STATUS = "coreStatus";
  }
}
