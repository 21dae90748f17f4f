package telnerex.oldschedule.ida.common.restore;

import javax.swing.JDialog;
import javax.swing.JPanel;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.net.IdNameItem;
import telnerex.net.RestoreOptionsItem;
import telnerex.wizard.RestoreTaskItem;

/**
 * The options page of an agent's restore dialog: it shows what the RestoreOptionsArgument holds,
 * checks and takes the user's choices, and runs, schedules or saves the restore. The summary of a
 * page is a list of HTML table rows (buildTableRow).
 */
public abstract class AbstractRestoreOptionsPanel extends JPanel implements CommCellAware
{
    protected RestoreOptionsArgument arg;

    public AbstractRestoreOptionsPanel(RestoreOptionsArgument arg)
    {
        this.arg = arg;
    }

    public IContext getContext()
    {
        return arg.getContext();
    }

    public abstract boolean isUserInputValid();

    /**
     * Takes the page's choices into the argument or the agent's restore task.
     */
    public abstract void updateRestoreOptionsWithUserInput();

    public abstract boolean performAction();

    public abstract boolean submitRunImmediatelyJob(JDialog dialog);

    public abstract boolean submitScheduleJob(JDialog dialog);

    public abstract boolean submitSaveAsScriptJob(JDialog dialog);

    /**
     * The page's choices as HTML table rows; printAll adds the choices left at their defaults.
     */
    public abstract String getOptionsSummmary(boolean printAll);

    /**
     * The restore the page stands for, as a task: the browse options, paths and advanced values of
     * the argument, to the destination client chosen. Pages with a restore task of their own give
     * that one.
     */
    public RestoreTaskItem createRestoreTask()
    {
        RestoreOptionsItem item = arg.getRestoreOptionsItem();
        RestoreTaskItem task = new RestoreTaskItem(item.option,
                new IdNameItem(item.srcClientId, UTF8String.emptyString),
                new IdNameItem(item.backupSetId, UTF8String.emptyString),
                new IdNameItem(arg.getDestClientID(), UTF8String.emptyString),
                item.refTime, item.fromTime,
                new IdNameItem(item.appTypeId, UTF8String.emptyString),
                new IdNameItem(item.instanceId, UTF8String.emptyString),
                0, UTF8String.emptyString, arg.getSrcPaths(), arg.getFilterPaths(), null, null, arg.getCopyID());
        task.setMediaAgentId(arg.getMediaAgent());
        task.setDrivePool(arg.getDrivePoolID());
        task.setLibrary(arg.getLibraryID());
        task.setPreItem(arg.getPreItem());
        task.setPostItem(arg.getPostItem());
        task.setUseDefaultPriority(arg.isM_useDefaultPriority());
        task.setNewPriority(arg.getM_newPriority());
        task.setStartJobInSuspendedState(arg.isStartJobInSuspendedState());
        task.setEncryptionPass(arg.getEncryptionPass());
        return task;
    }

    /**
     * Lets go of the argument when the dialog closes; a page lets go of its own parts first.
     */
    public void collectGarbage()
    {
        arg = null;
    }

    /**
     * Same as the colspan form with colspan 0, so no colspan attribute is written.
     */
    protected String buildTableRow(boolean isHeader, String elementType, String... text)
    {
        return buildTableRow(isHeader, elementType, 0, text);
    }

    /**
     * One HTML table row: body rows put each text in a td cell; a header row puts all texts, each
     * between elementType on both sides, into one cell spanning colspan columns when colspan is
     * positive.
     */
    protected String buildTableRow(boolean isHeader, String elementType, int colspan, String... text)
    {
        StringBuilder sb = new StringBuilder();
        sb.append("<tr>");
        if (isHeader)
            sb.append("<td").append(colspan > 0 ? " colspan='" + colspan + "'>" : ">");
        String tagStart = isHeader ? elementType : "<td>";
        String tagEnd = isHeader ? elementType : "</td>";
        for (String s : text)
            sb.append(tagStart).append(s).append(tagEnd);
        if (isHeader)
            sb.append("</td>");
        sb.append("</tr>");
        return sb.toString();
    }
}
