/*
 * Sets up two archive-log option editors for an Oracle subclient, one for backup and one for
 * delete, each an ArchiveLogBackupDeleteOptionsPanel plus an ArchiveLogOptionsAbstractPresenter
 * bound to its own options object. The constructor adjusts the options from the subclient info,
 * builds both panels and presenters, then disables all options on both presenters when bit 0x100
 * of the subclient properties flags is set. Callers take the panels for display, call
 * updateOptions to have both presenters update, and build message items from the options objects.
 * With null subclient info both subclient steps are skipped.
 */
package telnerex.ida.oracle;

import java.util.List;

public class ArchiveLogOptionsManager
{
    private ArchiveLogBackupOptions backupOptions;
    private ArchiveLogDeleteOptions deleteOptions;

    private ArchiveLogBackupDeleteOptionsPanel backupPanel;
    private ArchiveLogOptionsAbstractPresenter backupPresenter;

    private ArchiveLogBackupDeleteOptionsPanel deletePanel;
    private ArchiveLogOptionsAbstractPresenter deletePresenter;

    private List<String> logDestinations;
    private OraVersion oraVersion;

    private OSubClientInfo subclientInfo;
    private boolean isOracleRAC;
    private boolean isPre70Release;

    public ArchiveLogOptionsManager(ArchiveLogBackupOptions backupOptions,
                                    ArchiveLogDeleteOptions deleteOptions,
                                    List<String> logDestinations,
                                    OraVersion oraVersion,
                                    OSubClientInfo subclientInfo,
                                    boolean isOracleRAC,
                                    boolean isPre70Release)
    {
        this.backupOptions = backupOptions;
        this.deleteOptions = deleteOptions;
        this.logDestinations = logDestinations;
        this.oraVersion = oraVersion;
        this.subclientInfo = subclientInfo;
        this.isOracleRAC = isOracleRAC;
        this.isPre70Release = isPre70Release;

        // Order matters: the options are adjusted before initUI so the presenters are built over
        // the adjusted values, and initPresenterBasedOnSubclient must run after initUI because it
        // calls the presenters that initUI creates.
        initDataBasedOnSublient();
        initUI();
        initPresenterBasedOnSubclient();
    }

    private void initPresenterBasedOnSubclient()
    {
        if (subclientInfo == null)
        {
            return;
        }

        //if current subclient is selective online full. disable ArchiveLog Backup/Delete options.
        if (isSelectiveOnlineFullSubclient())
        {
            backupPresenter.disableAllOptions();
            deletePresenter.disableAllOptions();
        }
    }

    private void initDataBasedOnSublient()
    {
        if (subclientInfo == null)
        {
            return;
        }

        if (isOracleRAC)
        {
            int backupLogOption = subclientInfo.getBackupLogOption();

            // Backup runs only for a subclient that is not offline and has a positive log option;
            // for example, option 0 turns it off, while option 2 on an online subclient turns it
            // on. Delete is always switched off here.
            backupOptions.setExecuteOperation((!isOfflineSubclient()) && (backupLogOption > 0));
            deleteOptions.setExecuteOperation(false);

            // 7 selects all archive logs
            backupOptions.setSelectBy(7);
            deleteOptions.setSelectBy(7);
        }
        else
        {
            // Same rule as the RAC branch, except that the backup switch follows
            // getBackupArchiveLog instead of the numeric log option.
            backupOptions.setExecuteOperation((!isOfflineSubclient()) && subclientInfo.getBackupArchiveLog());
            deleteOptions.setExecuteOperation(false);

            backupOptions.setSelectBy(7);
            deleteOptions.setSelectBy(7);
        }
    }

    private void initUI()
    {
        initBackupOptionsUI();
        initDeleteOptionsUI();
    }

    private void initDeleteOptionsUI()
    {
        ArchiveLogSelectionPanel panel = new ArchiveLogSelectionPanel();

        deletePanel = new ArchiveLogBackupDeleteOptionsPanel(panel);
        deletePresenter = new ArchiveLogOptionsAbstractPresenter(deletePanel,
                deleteOptions,
                panel,
                logDestinations,
                getOraVersion(),
                isOracleRAC);
    }

    private void initBackupOptionsUI()
    {
        ArchiveLogSelectionPanel panel = new ArchiveLogSelectionPanel();

        backupPanel = new ArchiveLogBackupDeleteOptionsPanel(panel);
        backupPresenter = new ArchiveLogOptionsAbstractPresenter(backupPanel,
                backupOptions,
                panel,
                logDestinations,
                getOraVersion(),
                isOracleRAC);
    }

    public void updateOptions()
    {
        backupPresenter.updateOptions();
        deletePresenter.updateOptions();
    }

    public ArchiveLogBackupDeleteOptionsPanel getBackupPanel()
    {
        return backupPanel;
    }

    public ArchiveLogBackupDeleteOptionsPanel getDeletePanel()
    {
        return deletePanel;
    }

    public ArchiveLogMessageItem getBackupMessageItem()
    {
        // Returns a new item on each call, built from the backup options object as it stands, so
        // panel edits appear only once they have been written into that object.
        return new ArchiveLogMessageItem(backupOptions);
    }

    public ArchiveLogMessageItem getDeleteMessageItem()
    {
        return new ArchiveLogMessageItem(deleteOptions);
    }

    public OraVersion getOraVersion()
    {
        return oraVersion;
    }

    public void setOraVersion(String oraVersion)
    {
        // Replaces only this field with a new OraVersion; the presenters created in the
        // constructor keep the object they were given.
        this.oraVersion = new OraVersion(oraVersion);
    }

    public boolean showOracleArchiveLogOptionsTabs()
    {
        // True only when isPre70Release is false and the subclient is not offline; with no
        // subclient info the answer rests on isPre70Release alone.
        if (!isPre70Release && !isOfflineSubclient())
        {
            return true;
        }

        return false;
    }

    private boolean isOfflineSubclient()
    {
        // A null subclient counts as not offline.
        return (subclientInfo != null) && (subclientInfo.getBackupMode() == OSubClientNode.OFFLINEDB);
    }

    private boolean isSelectiveOnlineFullSubclient()
    {
        // The masked value is either 0 or 0x100, so comparing it with 0 is a plain test of that
        // one bit.
        return (subclientInfo != null) && ((subclientInfo.getSubClientPropertiesFlags() & 0x100L) > 0L);
    }

    public boolean getBackupArchiveLogExtendedOption()
    {
        return backupPresenter.getBackupArchiveLogExtendedOption();
    }

    public boolean getDeleteArchiveLogExtendedOption()
    {
        return deletePresenter.getDeleteArchiveLogExtendedOption();
    }
}
