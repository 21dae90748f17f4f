package telnerex.oldschedule.ida.xChange.mailbox.restore;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;

import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Restore options of an Exchange mailbox restore: what to do with messages that already exist
 * (XmbRestoreOverwritePanel) and, optionally, exporting the restored data to a file location on
 * the CommServe. The export part can be switched off where it does not apply.
 */
public class XmbRestoreOptionPanel extends JPanel
{
    private final XmbRestoreOverwritePanel overwritePanel = new XmbRestoreOverwritePanel();
    private final JPanel exportPanel = new JPanel(new GridBagLayout());
    private final JCheckBox exportCb = new JCheckBox(StringBank.EXPORT_1.getI18n());
    private final JTextField exportLocationTf = new JTextField(30);

    public XmbRestoreOptionPanel()
    {
        super(new GridBagLayout());
        LayoutUtils.addRow(exportPanel, exportCb);
        LayoutUtils.addRow(exportPanel, new JLabel(StringBank.EXPORT_LOCATION_COLON_1.getI18n()), exportLocationTf, true);
        LayoutUtils.addRow(this, overwritePanel, true);
        LayoutUtils.addRow(this, exportPanel, true);
        LayoutUtils.fillRemaining(this);
    }

    public XmbRestoreOverwritePanel getOverwritePanel()
    {
        return overwritePanel;
    }

    /** Turns the export to a CommServe file location on or off. */
    public void enableExportToCommserveFilePanel(boolean enable)
    {
        if (!enable)
            exportCb.setSelected(false);
        Utilities.disableComponent(exportPanel, !enable);
    }

    /** Whether the restored data is exported, and where to. */
    public boolean isExportToCommserveFile()
    {
        return exportCb.isSelected();
    }

    public String getExportLocation()
    {
        return exportLocationTf.getText().trim();
    }
}
