/*
 * Presents a backup configuration report task: a titled panel that shows the report type and the
 * selected clients, and a job detail string of the parameters followed by the clients.
 */
package telnerex.reports;

import telnerex.components.StringBank;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class BackupConfigurationRptTaskItem extends DefaultRptTaskItem {

    public BackupConfigurationRptTaskItem(int taskType) {
        super(taskType);
    }


    @Override
    public JPanel getDisplayComponent() {

        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        addRow(panel, gbc, StringBank.REPORT_TYPE.getI18n(),
                ReportsStringBank.Backup_Configuration_Report.getI18n());

        // add the clients panel
        addClientsPanel(panel, gbc);
        // Fixed preferred size of 490 by 250 pixels.
        panel.setPreferredSize(new Dimension(490, 250));

        panel.setBorder(new TitledBorder(StringBank.TASK_DETAILS.getI18n()));
        return panel;
    }

    /**
     * Returns job details: the parameter string followed by the selected clients.
     *
     * @return value of job description
     */
    @Override
    public String getJobDetails() {
        StringBuffer sb = new StringBuffer(getParamString());
        sb.append("\n");
        sb.append(getClientStr());
        return sb.toString();
    }

    @Override
    public int getNoOfElements() {
        // Returns the inherited count unchanged.
        return super.getNoOfElements();
    }

}
