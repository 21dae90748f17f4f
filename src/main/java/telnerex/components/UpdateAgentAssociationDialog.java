package telnerex.components;

import telnerex.cte.component.CNListSelectionPanel;
import telnerex.dialog.PDialog;
import telnerex.net.IdIdNameItem;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.ListModel;

/**
 * Moves clients and client groups between those available to an update agent and those associated
 * with it. OK writes both lists back into the agent dialog's lists.
 */
public class UpdateAgentAssociationDialog extends PDialog
{
    private static final long serialVersionUID = 1L;

    private final EditUpdateAgentConfigDialog parentDialog;
    private final CNListSelectionPanel listPanel = new CNListSelectionPanel();

    public UpdateAgentAssociationDialog(EditUpdateAgentConfigDialog parentDialog, String title)
    {
        super(parentDialog.getContext(), parentDialog, title, true);
        this.parentDialog = parentDialog;
        listPanel.availableList.addElements(new Vector<IdIdNameItem>(parentDialog.getQualifiedList()));
        listPanel.selectedList.addElements(new Vector<IdIdNameItem>(parentDialog.getAssociatedList()));
        listPanel.checkList();
        getContentPane().add(listPanel, BorderLayout.CENTER);
        pack();
        setLocationRelativeTo(parentDialog);
    }

    private static void copyInto(ListModel model, Vector<IdIdNameItem> target)
    {
        target.clear();
        for (int i = 0; i < model.getSize(); i++)
        {
            target.add((IdIdNameItem) model.getElementAt(i));
        }
    }

    @Override
    public void okButtonActionPerformed(ActionEvent e)
    {
        copyInto(listPanel.availableList.getModel(), parentDialog.getQualifiedList());
        copyInto(listPanel.selectedList.getModel(), parentDialog.getAssociatedList());
        super.okButtonActionPerformed(e);
    }
}
