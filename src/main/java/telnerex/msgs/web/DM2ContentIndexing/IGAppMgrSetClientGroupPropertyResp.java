/*
 * Response message with no fields of its own. Its copy constructor passes obj to PrintError before
 * the null check, and getAllFields returns a new empty list on each call.
 */
package telnerex.msgs.web.DM2ContentIndexing;

/**
 * \class IGAppMgrSetClientGroupPropertyResp
 * \brief Notes:
 */
public class IGAppMgrSetClientGroupPropertyResp extends PrintError {
  public IGAppMgrSetClientGroupPropertyResp () {
  }

  public IGAppMgrSetClientGroupPropertyResp (IGAppMgrSetClientGroupPropertyResp obj) {
    super (obj);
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
