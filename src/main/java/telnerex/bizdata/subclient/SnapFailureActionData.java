/*
 * Holds one open-file failure action for a panel. Its setter fires an update on every call, and
 * Fields names the matching string key.
 */
package telnerex.bizdata.subclient;

import telnerex.bizdata.GenericPanelData;
import telnerex.msgs.App.OpenFileFailureAction;

public class SnapFailureActionData
  extends GenericPanelData
{
  private OpenFileFailureAction openFileFailureAction;
  
  public void setOpenFileFailureAction(OpenFileFailureAction openFileFailureAction) {
    this.openFileFailureAction = openFileFailureAction;
    // Fires on every call, including null or an unchanged action.
    fireUpdate(fireUpdate);
  }
  
  public OpenFileFailureAction getOpenFileFailureAction() { return openFileFailureAction; }
  


  public static abstract interface Fields
  {
    public static final String OPEN_FAILURE_ACTION = "openFileFailureAction";
  }
}
