/*
 * Collects options for a patch-install job through a PatchInstallJobOptionsPanel, then either
 * submits the job at once from OK or passes it to a ScheduleDetailDialog from the added Schedule
 * button. Every constructor runs init, which wraps the given task in the panel, or a new
 * InstallPatchesTaskItem when no task is given. Both paths first check the panel's data. They then
 * take a task from the panel and set operation 108, the alert id, the reboot flag and extended
 * option 13 before using it.
 */
package telnerex.dialog;

import telnerex.components.PatchInstallJobOptionsPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.oldschedule.InstallPatchesTaskItem;
import telnerex.oldschedule.ScheduleDetailDialog;
import telnerex.sys.ThreadPoolManager;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class PatchInstallJobOptionsDialog extends PropertyDialog2
{
    /**
     * Created by init and read by both the OK and Schedule paths, so it must be set before either
     * of them runs.
     */
    PatchInstallJobOptionsPanel m_contentPanel = null;
    private JButton scheduleButton;

    public PatchInstallJobOptionsDialog(IContext context, JDialog owner, String action)
    {
        super(context, owner, action, true);

        init(null);

        this.setLocationRelativeTo(owner);
    
    }
    
    public PatchInstallJobOptionsDialog(Frame frame, String title, InstallPatchesTaskItem ti)
    {
        super(ti.getContext(), frame, title, true);
        
        init(ti);
    }
    
    public PatchInstallJobOptionsDialog(IContext context, Frame owner, String title)
    {
        super(context, owner, title, true);
        
        init(null);

        this.setLocationRelativeTo(owner);
                
    }
    
    public void init(InstallPatchesTaskItem task)
    {
        scheduleButton = new JButton(new ScheduleAction());

        JPanel contentpane = this.getCenterPanel();
        
        // The two constructors without a task pass null and get a default task here.
        if(task == null)
            task = new InstallPatchesTaskItem();
        
        m_contentPanel = new PatchInstallJobOptionsPanel(task); 
        
        contentpane.add(m_contentPanel);
        
        // Inserts the Schedule button at index 1 of the existing button panel, so that panel must
        // already hold at least one component.
        m_buttonPanel.add(scheduleButton, 1);

        pack();
            
        int helpModuleIndex = 0;
        createHelpBroker(Utilities.getHelpModuleTitle(helpModuleIndex));
        setCurrentID("english-en-us-" + Utilities.getHelpModuleExtension(helpModuleIndex) + "-NO_TOCHEADINGS.txt-QiNETiXUpdateJobOptions(CommServe)");
    }

    private class ScheduleAction extends AbstractAction
    {
        public ScheduleAction() 
        {
            super(StringBank.SCHEDULE.getI18n());            
            setEnabled(true);
        }
        
        public void actionPerformed(ActionEvent e)
        {
            // The work runs as a job in the shared thread pool rather than directly in the action
            // handler.
            ThreadPoolManager.runJobInSharedInstance(new Runnable()
            {
                public void run()
                {
                    // Invalid data ends the job quietly and leaves the dialog open.
                    if (!isDataValid())
                        return;
                    
                    InstallPatchesTaskItem task = getTaskFromData();
                    task.setOperation(108);
                    task.setAlertId(m_contentPanel.getAlertId());
                    task.setNeedReboot(m_contentPanel.needRebootIfRequired());
                	task.setExtendedOption(13,
                			m_contentPanel.continueInstallUpdates());
                    // Disposal on close is switched off before the superclass OK handling runs,
                    // because this dialog then becomes the owner of the ScheduleDetailDialog.
                    doNotDisposeOnClose();
                    superOkButtonActionPerformed();
                    
                    (new ScheduleDetailDialog(task, PatchInstallJobOptionsDialog.this)).setVisible(true);
                }
            });
        }
    }
    
    private void doNotDisposeOnClose()
    {
    	setDisposeOnClose(false);
    }
    
    /**
     * Lets the inner action call the superclass OK handler directly. This skips this class's
     * override and so its immediate submission. The event passed is null.
     */
    private void superOkButtonActionPerformed()
    {
    	super.okButtonActionPerformed(null);
    }
    
    public void okButtonActionPerformed(ActionEvent evt)
    {
        if (!isDataValid())
            return;
  
    	InstallPatchesTaskItem task = getTaskFromData();
    	task.setAlertId(m_contentPanel.getAlertId());
        task.setNeedReboot(m_contentPanel.needRebootIfRequired());
    	task.setExtendedOption(13,
    			m_contentPanel.continueInstallUpdates());
        task.setOperation(108);
        // The task is submitted before the superclass OK handling runs. Invalid data has already
        // returned above, without submitting or closing.
        task.submitImmediate();
        super.okButtonActionPerformed(evt);
    }
    
    private boolean isDataValid()
    {
        return (m_contentPanel.isDataValid());
    }
    
    private InstallPatchesTaskItem getTaskFromData()
    {
        return (m_contentPanel.getTaskFromData());
    }

}
