/*
 * Summary page that shows the workflow's source and destination. Each initPage call replaces the
 * page content with a new WorkflowSummaryPanel built from the two host names and their backup
 * lists. The page takes no input, so it overrides neither validation nor saving.
 */
package telnerex.ida.recdir.wizard3;

import telnerex.ida.recdir.RecdirStringBank;
import telnerex.wizard.Wizard2;
import telnerex.wizard.WizardPage2;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JPanel;

public class WfSummaryWP extends WizardPage2 {
    public WfSummaryWP(Wizard2 wizard) {
        super(wizard);

        String title = RecdirStringBank.Workflow_Summary.getI18n();
        String instruction = RecdirStringBank.Review_the_details_of_the_Workflow.getI18n();
        setMainTitle(title);
        setDetailedHeader(instruction);
        addComponents();
    }

    public JPanel getComponentsPanel() {
        return new JPanel(new BorderLayout());
    }
    
    public void initPage(String sourceHostName, List sourceBackups,
            String destHostName, List destBackups
            ) {
        // Clearing first means calling initPage again shows only the latest summary.
        componentsPanel.removeAll();
        WorkflowSummaryPanel summaryPanel = new WorkflowSummaryPanel(sourceHostName, sourceBackups,
                destHostName, destBackups);
        componentsPanel.add(summaryPanel, BorderLayout.NORTH);
    }

    
    
}
