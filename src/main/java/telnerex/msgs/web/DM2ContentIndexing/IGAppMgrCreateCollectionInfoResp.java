/*
 * Response carrying the integer coreId on top of PrintError's content. The id reads as 0 through
 * getCoreId() once defaulted, and as null through getCoreId(false) before that.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

public class IGAppMgrCreateCollectionInfoResp
  extends PrintError
{
  protected Integer coreId = null;

  public IGAppMgrCreateCollectionInfoResp()
  {
  }

  public IGAppMgrCreateCollectionInfoResp(IGAppMgrCreateCollectionInfoResp obj)
  {
    // Java requires super(obj) first, so the superclass copy runs before the null check, which
    // then guards only coreId.
    super(obj);
    if (obj == null) {
      return;
    }
    if (obj.coreId != null) {
      this.coreId = new Integer(obj.coreId.intValue());
    }
  }

  public Integer getCoreId(boolean init) {
    if (init) {
      return getCoreId();
    }
    return this.coreId;
  }

  public Integer getCoreId() {
    if (this.coreId == null) {
      this.coreId = Integer.valueOf(0);
    }
    return this.coreId;
  }

  public IGAppMgrCreateCollectionInfoResp setCoreId(Integer coreId) {
    this.coreId = coreId;
    return this;
  }

  public static List<String> getAllFields()
  {
    ArrayList<String> list = new ArrayList();
    list.add("coreId");
    return list;
  }

  public static abstract interface Fields
  {
    public static final String CORE_ID = "coreId";
  }
}
