package telnerex.databrowse;

import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import telnerex.components.StringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.dialog.Dialog2StringBank;
import telnerex.schedule.restore.SQLIntendedRestoreType;

/**
 * The advanced options of a browse: whether deleted items are shown and, for a SQL Server
 * browse, whether the system databases are included; it keeps the SQL restore the browse is for.
 */
public class BrowseOptionAdvancedBeta extends JPanel
{
    private JCheckBox showDeletedItemsCb = new JCheckBox(Dialog2StringBank.Show_deleted.getI18n());
    private JCheckBox includeSystemDatabasesCb = new JCheckBox(StringBank.RESTORE_SYSTEM_DATABASES_1.getI18n());
    private SQLIntendedRestoreType sqlBrowseOptionsStatus;

    public BrowseOptionAdvancedBeta()
    {
        setLayout(new GridBagLayout());
        GridbagHelper.addPanel(this, showDeletedItemsCb);
        GridbagHelper.addPanel(this, includeSystemDatabasesCb);
        includeSystemDatabasesCb.setVisible(false);
    }

    /** Whether deleted items are to be shown. */
    public boolean getShowDeletedItemCheckbox()
    {
        return showDeletedItemsCb.isSelected();
    }

    public void setIncludeSystemDatabasesVisible(boolean visible)
    {
        includeSystemDatabasesCb.setVisible(visible);
        revalidate();
    }

    public void setIncludeSystemDatabasesSelected(boolean selected)
    {
        includeSystemDatabasesCb.setSelected(selected);
    }

    public boolean isIncludeSystemDatabasesSelected()
    {
        return includeSystemDatabasesCb.isVisible() && includeSystemDatabasesCb.isSelected();
    }

    /** The SQL restore the browse is for. */
    public void setSQLBrowseOptionsStatus(SQLIntendedRestoreType type)
    {
        sqlBrowseOptionsStatus = type;
    }

    public SQLIntendedRestoreType getSQLBrowseOptionsStatus()
    {
        return sqlBrowseOptionsStatus;
    }
}
