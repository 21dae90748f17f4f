package telnerex.oldschedule.backup;

import telnerex.dialog.CursorInterface;
import telnerex.ida.common.backup.BackupTypeOptionPanel;
import telnerex.ida.db2.Db2StringBank;
import telnerex.net.IdNameItem;

/**
 * The backup types of DB2: Full, Incremental and Delta; Delta is the differential bit (4), as
 * BackupTaskItem names it for DB2.
 */
public class DB2BackupTypeOptionPanel extends BackupTypeOptionPanel
{
    public static final String DELTA = Db2StringBank.Delt.getI18n();

    private CursorInterface cursorInterface;

    public DB2BackupTypeOptionPanel(int option, IdNameItem client, IdNameItem app, IdNameItem instance,
            IdNameItem backupSet, IdNameItem subClient)
    {
        super(option, client, app, instance, backupSet, subClient, new IdNameItem(0, ""), false, null);
    }

    protected void init()
    {
        super.init();
        JRadioButton3.setText(DELTA);
    }

    /**
     * The dialog that shows the busy cursor while the panel waits.
     */
    public void setCursorInterface(CursorInterface cursorInterface)
    {
        this.cursorInterface = cursorInterface;
    }
}
