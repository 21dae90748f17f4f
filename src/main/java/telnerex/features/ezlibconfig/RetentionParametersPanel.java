/*
 * Builds the Swing form for the retention settings: an automatic-management checkbox that heads a
 * capacity-percentage row, followed by a retention-days row. loadPanelWithData copies a
 * RetentionParameters into the widgets and updateDataFromPanel writes the widget values back, so
 * the two calls round-trip the same three values.
 */
package telnerex.features.ezlibconfig;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;

import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class RetentionParametersPanel extends JPanel {
    private static final String DAYS = StringBank.DAYS2.getI18n();
    private static final String RETAIN_BACKUPS_FOR = EzlibconfigStringBank.Retain_backups_for.getI18n();
    private static final String CAPACITY_EXPLANATION = EzlibconfigStringBank.Retain_backups_until_capacity_is_reached.getI18n();
    private static final String AUTOMATICALLY_MANAGE_DISK = EzlibconfigStringBank.Automatically_manage_disk.getI18n();
    
    private JSLabel uiCapacityExplLb;
    private JNumericTextField uiCapacityNtf;
    private JNumericTextField uiDaysNtf;
    private JSLabel uiDaysLb;
    private JSLabel uiPercentLb;
    private JCheckBox uiAutomaticallyManageCb;
    private JSLabel uiRetainBackupsForLb;

    // ctor
    public RetentionParametersPanel() {
        super(new GridBagLayout());

        // Components have to exist before layoutPanel places them, so initComponents runs first
        // inside initPanel.
        initPanel();
    }

    // methods
    private void initPanel() {
        initComponents();
        layoutPanel();
    }

    private void initComponents() {
        uiAutomaticallyManageCb = new JCheckBox(AUTOMATICALLY_MANAGE_DISK);
        uiRetainBackupsForLb = new JSLabel(RETAIN_BACKUPS_FOR + " ");
        uiCapacityExplLb = new JSLabel(CAPACITY_EXPLANATION + " ");

        // Capacity is given a NumericDocument with 0 and 100, matching a percentage; the days
        // field below gets 1 and 9999 instead.
        uiCapacityNtf = new JNumericTextField("100", new NumericDocument(0L, 100L));
        Utilities.setPreferredSizeForNumericField(uiCapacityNtf);
        
        uiDaysNtf = new JNumericTextField("9999", new NumericDocument(1L, 9999L));
        Utilities.setPreferredSizeForNumericField(uiDaysNtf);

        // The leading space separates the unit from the number field that sits before it in the
        // row.
        uiDaysLb = new JSLabel(" " + DAYS);
        uiPercentLb = new JSLabel("%");
    }

    private void layoutPanel() {
        JPanel panel = new JPanel(new GridBagLayout());

        final JPanel capacityRow = GridbagHelper.createHorizontalBox(new JComponent[]{uiCapacityExplLb, uiCapacityNtf, uiPercentLb});

        // The capacity row is added inside a TogglePanel built around the checkbox, so checkbox
        // and row form one group in the layout.
        TogglePanel togglePanel = new TogglePanel(uiAutomaticallyManageCb);
        togglePanel.setLayout(new GridBagLayout());
        GridbagHelper.addPanel(togglePanel, capacityRow);
        GridbagHelper.addPanel(panel, togglePanel);

        GridbagHelper.addPanel(panel,
                GridbagHelper.createHorizontalBox(new JComponent[]{uiRetainBackupsForLb, uiDaysNtf, uiDaysLb}));

        // Top gap first, then the content, then an empty panel added stretched so it takes the
        // leftover space below the rows.
        GridbagHelper.addGapOnTop(this);
        GridbagHelper.addPanel(this, panel);
        GridbagHelper.addPanelStretched(this, new JPanel());
    }

    /**
     * The widgets show whatever the given object holds, so the defaults appear when no values were
     * set.
     */
    public void loadPanelWithData(RetentionParameters config) {
        uiAutomaticallyManageCb.setSelected(config.isAutomaticallyManageDisk());
        uiCapacityNtf.setInt(config.getDiskCapacity());
        uiDaysNtf.setInt(config.getBackupRetentionDays());
    }

    public void updateDataFromPanel(RetentionParameters config) {
        config.setAutomaticallyManageDisk(uiAutomaticallyManageCb.isSelected());
        // Capacity is written back even when the checkbox is cleared, so the number is kept if
        // automatic management is switched on again later.
        config.setDiskCapacity(uiCapacityNtf.getInt());
        config.setBackupRetentionDays(uiDaysNtf.getInt());
    }
}
