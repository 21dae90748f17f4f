package telnerex.databrowse;

import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
import java.util.Date;

/**
 * The browse of a node's data backed up within a time window (e.g. by one job), read from the copy
 * of the given precedence.
 */
public class BrowseOptionDialog extends BrowseOptionDialogBeta
{
    public BrowseOptionDialog(Component owner, Date startDate, Date endDate, int copyPrecedence, CommNetTreeNode node)
    {
        super(node, false, true);
        setCopyId(copyPrecedence);
        int fromTime = (int) (startDate.getTime() / 1000);
        int toTime = (int) (endDate.getTime() / 1000);
        timeRangePanel.setAbsoluteTime();
        timeRangePanel.setStartTime(fromTime);
        timeRangePanel.setEndTime(toTime);
        if (clientRoot != null)
        {
            clientRoot.setFromTime(fromTime);
            clientRoot.setRefTime(toTime);
        }
        setLocationRelativeTo(owner);
    }
}
