package telnerex.databrowse;

import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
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
    /** The cloud regions a browse may be limited to; shown only once some are set. */
    private JComboBox<Region> regionCb = new JComboBox<Region>();
    private BrowseOptionDialogBeta bodParent;

    public BrowseOptionAdvancedBeta()
    {
        setLayout(new GridBagLayout());
        GridbagHelper.addPanel(this, showDeletedItemsCb);
        GridbagHelper.addPanel(this, includeSystemDatabasesCb);
        GridbagHelper.addPanel(this, regionCb);
        includeSystemDatabasesCb.setVisible(false);
        regionCb.setVisible(false);
    }

    /** The advanced options of the given browse option dialog. */
    public BrowseOptionAdvancedBeta(BrowseOptionDialogBeta bodParent)
    {
        this();
        this.bodParent = bodParent;
    }

    /** The browse option dialog these options belong to; null when there is none. */
    public BrowseOptionDialogBeta getBodParent()
    {
        return bodParent;
    }

    /** The regions to choose from (an empty or null list hides the choice). */
    public void setRegions(java.util.List<Region> regions)
    {
        regionCb.removeAllItems();
        if (regions != null)
            for (Region region : regions)
                regionCb.addItem(region);
        regionCb.setVisible(regionCb.getItemCount() > 0);
        revalidate();
    }

    /** The region chosen; null when there is no choice. */
    public Region getSelectedRegion()
    {
        return regionCb.isVisible() ? (Region) regionCb.getSelectedItem() : null;
    }

    /** A cloud region: its id (as the browse requests send it) and its name. */
    public static class Region
    {
        private final String id;
        private final String name;

        public Region(String id, String name)
        {
            this.id = id;
            this.name = name;
        }

        public String getId()
        {
            return id;
        }

        public String toString()
        {
            return name;
        }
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
