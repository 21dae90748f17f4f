/*
 * Empty response message whose state all lives in PrintError. The copy constructor hands obj to
 * PrintError, even when it is null, before returning, and getAllFields yields a new empty list.
 */
package telnerex.msgs.web.DM2ContentIndexing;

/**
 * \class IGAppMgrUpdateActualCoreNameResp
 * \brief Notes:
 */
public class IGAppMgrUpdateActualCoreNameResp extends PrintError {
  public IGAppMgrUpdateActualCoreNameResp() {
  }

  public IGAppMgrUpdateActualCoreNameResp(IGAppMgrUpdateActualCoreNameResp obj) {
    super(obj);
    if (null == obj) {
      return;
    }

  }

  public static java.util.List<String> getAllFields() {
    java.util.ArrayList<String> list = new java.util.ArrayList<String>();
    return list;
  }

  public static interface Fields {
  }
}
