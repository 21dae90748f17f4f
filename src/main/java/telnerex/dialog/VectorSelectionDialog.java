/*
 * Shows a selection dialog whose combo box is filled from the items of an iterator or Vector and
 * returns the chosen item. Each constructor stores the source as an iterator before calling the
 * inherited init, with or without a type. populateFields then drains that iterator into
 * filterComboBox, and the help, message and selection methods delegate to inherited members.
 */
package telnerex.dialog;

import telnerex.cte.component.dock.IContext;

import java.util.Iterator;
import java.util.Vector;

public class VectorSelectionDialog extends SelectionDialog
{

    Iterator mAgents = null;

    public VectorSelectionDialog(IContext context,Iterator mAgents)
    {
        super(context);
        this.mAgents = mAgents;
        init();
    }

    public VectorSelectionDialog(IContext context,Vector mAgents)
    {
        super(context);
        this.mAgents = mAgents.iterator();
        init();
    }

    public VectorSelectionDialog(IContext context,Iterator mAgents,int type)
    {
        super(context);
        this.mAgents = mAgents;
        init(type);
    }

    public VectorSelectionDialog(IContext context,Vector mAgents,int type)
    {
        super(context);
        this.mAgents = mAgents.iterator();
        init(type);
    }

    public void setHelpID(String id)
    {
        helper.setCurrentID(id);
    }

    public void setHelpModule(String idmodule)
    {
        helper.createHelpBroker(idmodule);
    }

    public void setMessage(String message)
    {
        messageLabel.setText(message);
    }

    /**
     * Consumes the iterator, so a second call adds nothing.
     */
    public void populateFields() {
        while(mAgents.hasNext())
        {
            filterComboBox.addItem(mAgents.next());
        }
    }

    public Object getSelection()
    {
        return filterComboBox.getSelectedItem();
    }
}
