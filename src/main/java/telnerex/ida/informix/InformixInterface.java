/*
 * Declares the operations an Informix node offers: existence checks for instances and subclients,
 * lock handling, refresh, subclient listing and pipeline setup. Because the interface extends
 * Observer, implementers also receive update calls.
 */
package telnerex.ida.informix;

import telnerex.treenode.CommNetTreeNode;

import java.util.Observer;
import java.util.Vector;

public abstract interface InformixInterface extends Observer
{
  public abstract boolean IsInstanceExists(String paramString);

  public abstract boolean IsSubClientExists(String paramString);

  public abstract boolean IsSubClientExistsNow(int paramInt);

  public abstract void CancelLock();

  public abstract void GumRefresh();

  public abstract int GetLockHandle();

  public abstract Vector GetAllSubClientList();

  public abstract String GetSeparator();

  public abstract boolean IsDefault();

  public abstract boolean HasMarkedForDeleteName(String paramString);

  public abstract void SetPipelineVector(Vector paramVector);

  public abstract CommNetTreeNode GetApplicationNode();
}
