/*
 * Shows the details of one recorded media action in a read-only dialog. The constructor builds a
 * two-column grid of label and value rows from the MediaActionData, showing the not-applicable
 * text when the job id is 0. It puts the grid on a Details tab, sets the help topic and then shows
 * itself. addRow places one row per call and adds a filler cell under the final row.
 */
package telnerex.mediamanagement.vaulttracker.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.vaulttracker.components.MediaActionData;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class MediaMovementHistoryDetailDialog extends PDialog
{
    MediaActionData m_mediaActionData = null;
    JPanel m_contentPanel = null;
    /**
     * One constraints object is passed to every Utilities.getConstraints call in addRow, not one
     * per cell.
     */
    GridBagConstraints gridBagConstraints = new GridBagConstraints();

    /**
     * Constructor which takes the input data for a MediaAction and
     * displays it in the dialog.
     * 
     * @param mediaActionData
     */
    public MediaMovementHistoryDetailDialog(IContext context, MediaActionData mediaActionData)
    {
        super(context, BaseFrame.instance(), MediamanagementStringBank.Media_Action_History_Details.getI18n(), true);
        m_mediaActionData = mediaActionData;

        // Rows go in fixed order 0 to 7, and end time at row 7 is the only one flagged as last.
        m_contentPanel = new JPanel(new GridBagLayout());
        m_contentPanel.setBorder(new EmptyBorder(new Insets(10, 10, 10, 10)));

        // policy:
        addRow(m_contentPanel, MediamanagementStringBank.Policy_Name7.getI18n(), m_mediaActionData.getPolicyId().getName(), 0, false);

        // jobid:
        addRow(m_contentPanel, MediamanagementStringBank.JobId7.getI18n(), m_mediaActionData.getJobId() == 0 ? StringBank.NOT_APPLICABLE.getI18n() : Long.toString(m_mediaActionData.getJobId()), 1, false);

        // status:
        addRow(m_contentPanel, StringBank.STATE_2.getI18n(), m_mediaActionData.getStateId().getName(), 2, false);

        // barcode:
        addRow(m_contentPanel, MediamanagementStringBank.Barcode7.getI18n(), m_mediaActionData.getBarcodeId().getName(), 3, false);

        // source:
        addRow(m_contentPanel, MediamanagementStringBank.Source7.getI18n(), m_mediaActionData.getSourceId().getName(), 4, false);

        // destination:
        addRow(m_contentPanel, StringBank.DESTINATION_COLON_1.getI18n(), m_mediaActionData.getDestinationId().getName(), 5, false);

        // start time:
        addRow(m_contentPanel, StringBank.START_TIME_1.getI18n(), m_mediaActionData.getStartTime(), 6, false);

        // end time:
        addRow(m_contentPanel, StringBank.END_TIME_1.getI18n(), m_mediaActionData.getEndTime(), 7, true);

        // tabbedPane comes from the PDialog base, and the grid becomes its Details tab.
        tabbedPane.add(StringBank.DETAILS_1.getI18n(), m_contentPanel);

        int i18nIndex = 0;
        String strHelpTitle = Utilities.getHelpModuleTitle(i18nIndex);
        String strHelpModule = Utilities.getHelpModuleExtension(i18nIndex);
        createHelpBroker(strHelpTitle);
        setCurrentID("english-en-us-" + strHelpModule + "-NO_TOCHEADINGS.txt-ActionHistoryDetails");

        // Showing happens inside the constructor, so creating an instance is enough to display the
        // dialog.
        setEditable(false);
        setVisible(true);
        pack();
    }

    /**
     * Inserts a key, value row into a panel, using GridBagLayout.
     * 
     * @param panel JPanel
     * @param key String
     * @param value String
     * @param rowNumber int
     * @param lastRow whether this is the final row, followed by a filler
     */
    public void addRow(JPanel panel, String key, String value, int rowNumber, boolean lastRow)
    {
        // The key label sits in column 0 with weightx 0, anchored northwest. Each row gets
        // 10-pixel top and left insets, and a 10-pixel bottom inset only on the last row.
        panel.add(new JSLabel(key), Utilities.getConstraints(gridBagConstraints, 0, rowNumber, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 10, lastRow ? 10 : 0, 0)));
        // The value label has weightx 1, so column 1 takes any extra width.
        panel.add(new JSLabel(value), Utilities.getConstraints(gridBagConstraints, 1, rowNumber, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, lastRow ? 10 : 0, 10)));
        if (lastRow)
        {
            // An empty label one row lower, weighted 1 both ways and filling BOTH, takes up the
            // leftover space so the rows stay at the top. For end time at row 7, the filler goes
            // at row 8.
            panel.add(new JSLabel(), Utilities.getConstraints(gridBagConstraints, 0, rowNumber + 1, 1, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 10, lastRow ? 10 : 0, 10)));
        }
    }
}
