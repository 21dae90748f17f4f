/*
 * Opens a dialog that lists the actions of one schedule template and runs the ones the user picks
 * at once. The constructor stores the item and then builds the UI, because initComponents reads
 * m_item to fill the BackupTemplateActionsPanel. Pressing OK first checks that at least one action
 * is selected and then asks for a yes/no confirmation. Only after that does it send the item and
 * its selected actions to TemplateMessanger.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.oldschedule.BackupTemplateActionsPanel;
import telnerex.oldschedule.TemplateItem;
import telnerex.oldschedule.TemplateMessanger;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class RunSchedulePolicyDialog extends PropertyDialog2  {
    /**
     * Template whose actions are shown; it must be set before initComponents runs, since that
     * method dereferences it.
     */
    TemplateItem m_item = null;
    
    BackupTemplateActionsPanel m_templateActionsPanel = null;
    
    public RunSchedulePolicyDialog(IContext context, TemplateItem item, boolean hideTodate) {
        super(context,BaseFrame.instance(), DialogStringBank.Run_Schedules.getI18n(), true);
        m_item = item;
        
        initComponents();
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }
    
    protected void initComponents()
    {
        m_item.getDetail();
        m_templateActionsPanel = new BackupTemplateActionsPanel(m_item);
        m_templateActionsPanel.setType(m_item.getType());
        m_templateActionsPanel.initForRunSchedule();
        
        JPanel mainPanel = getCenterPanel();
        
        mainPanel.setBorder(new EmptyBorder(15,15,15,15));
        mainPanel.setLayout(new BorderLayout());
        mainPanel.add(m_templateActionsPanel, BorderLayout.CENTER);
        
        // OK becomes the run-immediately button and Cancel becomes Close.
        okButton.setText(StringBank.RUN_IMMIDIATE.getI18n());
        cancelButton.setText(StringBank.CLOSE.getI18n());
        
        // Help module 0 gives both the help broker title and the file extension inside the context
        // ID below.
        int helpModule = 0;
        
        createHelpBroker(Utilities.getHelpModuleTitle(helpModule));
        setCurrentID("english-en-us-" + Utilities.getHelpModuleExtension(helpModule) + "-NO_TOCHEADINGS.txt-RunSchedules");
    }
    
    @Override
    public void okButtonActionPerformed(ActionEvent e)
    {
        // With no action selected, an error is shown and the dialog stays open. This handler never
        // calls the base OK handler, so the dialog also stays open after a run.
        if(!makeMin()) {
            Utilities.showErrorMessage(DialogStringBank.dialog_RunSchedulePolicyDialog_key3.getI18n());
            return;
        }
        runScheduleAction();
    }
    
    /**
     * The result is true when the panel reports at least one selected action and false when its
     * list is empty.
     */
    protected boolean makeMin() {
        Vector ra = m_templateActionsPanel.getSelectedAcionList();
        
        if(ra.size() == 0) return false;
        
        return true;
    }
    
    void runScheduleAction()
    {
        // Only a return value of 0 from the yes/no prompt starts the run; any other answer does
        // nothing.
        if(Utilities.showYesNoMessage(DialogStringBank.Do_you_want_to_run_the_selected_schedules_now69.getI18n(), StringBank.CONFIRM.getI18n()) == 0){
            // The selection is read again at confirmation time, so the run uses whatever is
            // selected when the user confirms.
            Vector selectedTreeMap = m_templateActionsPanel.getSelectedAcionList();
            TemplateMessanger.instance().runScheduleTemplate(m_item, selectedTreeMap);
        }
    }
}
