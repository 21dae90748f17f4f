/*
 * Declares a listener that receives an Object through notifyParent and supplies its mining data
 * and IContext.
 */
package telnerex.components;

import telnerex.cte.component.dock.IContext;

public interface IMiningSelectionListener
{
    public void notifyParent(Object obj);
    public MiningInfoSelectionPanel.MiningData getMiningData();
    public IContext getIContext();
}
