package telnerex.treenode;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.RecoveryPointListDialog;
import telnerex.msgs.Ida.RecoveryPointsObject;
import telnerex.net.CvEntity;

/**
 * The "List Recovery Points" action of an agent, instance or mining node: opens the recovery
 * point list of the entity (client, instance, backup set, subclient, agent), which the list
 * dialog loads from the server; node is the node the points were listed for.
 */
public class BrowseRecoveryPoints implements ActionListener
{
    private final IContext context;
    private final CvEntity entity;
    private final CommNetTreeNode node;

    public BrowseRecoveryPoints(IContext context, CvEntity entity, CommNetTreeNode node)
    {
        this.context = context;
        this.entity = entity;
        this.node = node;
    }

    public void actionPerformed(ActionEvent e)
    {
        // the dialog sends its requests through the entity's context
        if (entity.getContext() == null)
            entity.setContext(context);
        RecoveryPointListDialog dialog = new RecoveryPointListDialog(BaseFrame.instance(),
                new ArrayList<RecoveryPointsObject>(), entity, node);
        dialog.initDialog();
        dialog.setBusyCursor();
        // loads the list in the background, as the dialog's Refresh does
        dialog.update(null, null);
        dialog.setVisible(true);
    }
}
