/*
 * Shows one media action history record read-only, as label and value rows laid out in a grid
 * inside a Details tab. The constructor fills rows 0 to 7 from the MediaActionData getters, using
 * addRow for each. The last call adds bottom padding and filler, and then the help topic is set
 * and the dialog is shown.
 */
package telnerex.dialog;

import telnerex.components.MediaActionData;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class MediaMovementHistoryDetailDialog extends PDialog
{
    MediaActionData m_mediaActionData = null;
    JPanel m_contentPanel = null;
    GridBagConstraints gridBagConstraints = new GridBagConstraints();  

    public MediaMovementHistoryDetailDialog(IContext context, MediaActionData data)
    {
        super(context,BaseFrame.instance(),DialogStringBank.Media_Action_History_Details.getI18n(),true);       
        this.m_mediaActionData = data;        
        m_contentPanel = new JPanel(new GridBagLayout());        
        m_contentPanel.setBorder(new EmptyBorder(10,10,10,10));        
        addRow(m_contentPanel,DialogStringBank.Policy_Name7.getI18n(), data.getPolicyId().getName(), 0, false);
        // A job id of 0 is shown as the not-applicable text instead of "0".
        addRow(m_contentPanel, DialogStringBank.JobId7.getI18n(), (data.getJobId()==0)?StringBank.NOT_APPLICABLE.getI18n():Long.toString(data.getJobId()), 1, false);
        addRow(m_contentPanel, StringBank.STATE_2.getI18n(), data.getStateId().getName(), 2, false);
        addRow(m_contentPanel, DialogStringBank.Barcode7.getI18n(), data.getBarcodeId().getName(), 3, false);
        addRow(m_contentPanel, DialogStringBank.Source7.getI18n(), data.getSourceId().getName(), 4, false);
        addRow(m_contentPanel, StringBank.DESTINATION_COLON_1.getI18n(), data.getDestinationId().getName(), 5, false);
        addRow(m_contentPanel, StringBank.START_TIME_1.getI18n(), data.getStartTime(), 6, false);
        addRow(m_contentPanel, StringBank.END_TIME_1.getI18n(), data.getEndTime(), 7, true);

        tabbedPane.add(StringBank.DETAILS_1.getI18n(), m_contentPanel);

        int mainHelpmoduleIndex = 0;
        final String mainModuleTitle = Utilities.getHelpModuleTitle(mainHelpmoduleIndex);
        final String mainModuleExtension = Utilities.getHelpModuleExtension(mainHelpmoduleIndex);
        createHelpBroker(mainModuleTitle);
        setCurrentID("english-en-us-" + mainModuleExtension +"-NO_TOCHEADINGS.txt-ActionHistoryDetails");
        
        setEditable(false);
        setVisible(true);
        pack();
    }

    /**
     * Places the label in column 0 with no horizontal weight and the value in column 1 with weight
     * 1.0, so the values take any extra width. When isLast is set, the bottom inset becomes 10 and
     * an empty label with both weights 1.0 fills row+1, which keeps the filled rows packed against
     * the top.
     */
    public void addRow(JPanel panel, String label, String  data, int row, boolean isLast)
    {
        panel.add(new JSLabel(label),Utilities.getConstraints (gridBagConstraints, 0, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets (10, 10, ((isLast)?10:0), 0)) );
        panel.add(new JSLabel(data),Utilities.getConstraints (gridBagConstraints, 1, row, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets (10, 10, ((isLast)?10:0), 10)) );
        if (isLast)
            panel.add(new JSLabel(), Utilities.getConstraints (gridBagConstraints, 0, row+1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets (10, 10, ((isLast)?10:0), 10)) );    
    }

}
