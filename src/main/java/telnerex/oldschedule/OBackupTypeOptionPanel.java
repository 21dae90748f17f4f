package telnerex.oldschedule;

import java.util.ArrayList;
import java.util.List;

import telnerex.dialog.CursorInterface;
import telnerex.ida.common.backup.BackupTypeOptionPanel;
import telnerex.ida.oracle.OSubClientInfo;
import telnerex.net.IdNameItem;

/**
 * The backup types of the Oracle agents: the common choice plus the Oracle tabs of the advanced
 * dialog (archive log backup and delete, Oracle options), which need the subclient's Oracle
 * details and the instance's archive log destinations.
 */
public class OBackupTypeOptionPanel extends BackupTypeOptionPanel
{
    private final OSubClientInfo subClientInfo;
    private List<String> logDestinations = new ArrayList<String>();
    private CursorInterface cursorInterface;

    /**
     * instanceItem (the instance, or its status) is passed by the callers; the panel shows
     * nothing of it.
     */
    public OBackupTypeOptionPanel(int option, IdNameItem client, IdNameItem app, IdNameItem instance, IdNameItem backupSet,
            IdNameItem subClient, OSubClientInfo subClientInfo, IdNameItem instanceItem)
    {
        super(option, client, app, instance, backupSet, subClient, new IdNameItem(0, ""), false, null);
        this.subClientInfo = subClientInfo;
    }

    protected boolean showOracleOptions()
    {
        return true;
    }

    protected OSubClientInfo getOracleSubclientInfo()
    {
        return subClientInfo;
    }

    protected List<String> getLogDestinations()
    {
        return logDestinations;
    }

    /**
     * The instance's archive log destinations; the archive log options are set up anew for them.
     */
    public void setLogDestinations(List<String> logDestinations)
    {
        this.logDestinations = logDestinations == null ? new ArrayList<String>() : logDestinations;
        initOracleArchiveLogOptionsManager();
    }

    /**
     * The dialog that shows the busy cursor while the panel waits.
     */
    public void setCursorInterface(CursorInterface cursorInterface)
    {
        this.cursorInterface = cursorInterface;
    }
}
