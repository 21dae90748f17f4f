package telnerex.commcell;

import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.net.GUIMessageIterator;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.GridBagLayout;
import java.io.IOException;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JPanel;

/**
 * CommServe parameters of the CommCell: the CommServe client (clientId) and the CommCell name.
 * EditClientNameDialog renames the CommCell on behalf of this dialog: it stores the old name here,
 * sets the new one and sends the rename with this dialog as the observer of the reply. A reply
 * whose status item has id 0 (the rename failed) puts the old CommCell name back.
 */
public class CSParamsDialog extends PDialog implements Observer
{
    /** Client id of the CommServe. */
    public int clientId;
    private String oldCommCellName;
    private final JSLabel commCellNameLabel = new JSLabel();

    public CSParamsDialog(IContext context, int clientId)
    {
        super(context);
        this.clientId = clientId;
        setTitle(DialogStringBank.Edit_CommCell_Name.getI18n());
        JPanel panel = new JPanel(new GridBagLayout());
        commCellNameLabel.setText(CommCellRuntimeContext.instance(context).getCommCellName());
        LayoutUtils.addRow(panel, commCellNameLabel);
        addPanel(DialogStringBank.Edit_CommCell_Name.getI18n(), panel);
        setEditable(false);
        pack();
    }

    public String getOldCommCellName()
    {
        return oldCommCellName;
    }

    public void setOldCommCellName(String oldCommCellName)
    {
        this.oldCommCellName = oldCommCellName;
    }

    /**
     * The CommServe's reply to the CommCell rename.
     */
    public void update(Observable o, Object arg)
    {
        resetFullBusyCursor();
        if (!(arg instanceof GUIMessageIterator))
            return;
        GUIMessageIterator msg = (GUIMessageIterator) arg;
        CommCellRuntimeContext runtimeContext = CommCellRuntimeContext.instance(getContext());
        try
        {
            while (msg.next())
            {
                if (msg.getIdNameItem().getId() == 0 && oldCommCellName != null)
                {
                    runtimeContext.setCommCellName(oldCommCellName);
                    oldCommCellName = null;
                }
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        commCellNameLabel.setText(runtimeContext.getCommCellName());
    }
}
