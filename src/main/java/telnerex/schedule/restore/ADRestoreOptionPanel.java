/*
 * Builds a restore-option panel that shows a read-only summary of the restore job at the top and,
 * when the task's common options ask for an offline-mining restore, a second area holding the
 * offline-mining options panel and the inherited destination panel with destination port fields
 * added to it. initUI runs the superclass setup before it uses the inherited task and destPanel.
 * getJobDetails builds the summary by looking up client, agent and backup set nodes in the
 * context's client tree, and reads the paths from the task's restore options. Input validation
 * goes to the superclass only in the offline-mining case.
 */
package telnerex.schedule.restore;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.adofflinemining.ADOfflineMiningRestoreOptionsPanel;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ADRestoreOptionPanel extends RestoreOptionPanel {    
    /**
     * Created on the first call to getOfflineMiningPanel and reused after that, so repeated calls
     * lay out the same options panel instance.
     */
    private OfflineRestoreOptions offlineRestoreOptions;
    
    public ADRestoreOptionPanel(CVTask task) {
        super(task);
    }
    
    @Override
    protected void initUI() {
        // The superclass setup runs first; this panel then switches to a BorderLayout with the
        // summary in NORTH and the optional offline area in CENTER.
        super.initUI();
        JPanel detailPanel = new JPanel(new GridBagLayout());
        
        JSLabel label = new JSLabel(RestoreStringBank.Restore_Job_details7.getI18n());
        JTextArea detailTextArea = new JTextArea(getJobDetails());
        // Disabled so the job summary is shown as read-only text.
        detailTextArea.setEnabled(false);
        
        JScrollPane detailScrollPane = new JScrollPane();
        detailScrollPane.getViewport().add(detailTextArea);
        LayoutUtils.addRow(detailPanel, label, true);
        LayoutUtils.addRow(detailPanel, detailScrollPane, true);
        
        setLayout(new BorderLayout());
        add(detailPanel, BorderLayout.NORTH);
        // Without the offline-mining flag only the job summary is added, and destPanel is not
        // moved into this panel.
        if(task.getRestoreOptions().getCommonOptions().getOfflineMiningRestore()) {
                add(getOfflineMiningPanel(), BorderLayout.CENTER);
        }        
    }
    
    /**
     * Wraps the offline-mining options and the inherited destPanel in one panel. destPanel has its
     * options disabled and its destination info hidden, and the port label and port field from the
     * options panel are placed in its grid at row 1, columns 0 and 1, with 15-pixel top and left
     * insets. destPanel is then added as the second row, so it becomes a child of the returned
     * panel.
     */
    private JPanel getOfflineMiningPanel() {
        if (offlineRestoreOptions == null) {
            offlineRestoreOptions = new OfflineRestoreOptions();
        }
        JPanel offlineRestorePanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(offlineRestorePanel, offlineRestoreOptions.adOfflineRestoreOptionsPanel, true);
        
        destPanel.setEnabledOptions(false);
        destPanel.hideDestinationInfo();
        //hide the destination details and add the destination port fields instead
        destPanel.revalidate();
        destPanel.repaint();
        GridBagConstraints c = new GridBagConstraints();
        c = Utilities.getConstraints(c, 0, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, 
                GridBagConstraints.NONE, new Insets(15, 15, 0 , 0));
        destPanel.add(offlineRestoreOptions.adOfflineRestoreOptionsPanel.uiDestinationPortLb, c);
        
        c = Utilities.getConstraints(c, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(15, 15, 0, 0));
        destPanel.add(offlineRestoreOptions.adOfflineRestoreOptionsPanel.uiDestinationPortNtf, c);
        
        LayoutUtils.addRow(offlineRestorePanel, destPanel, true);
        LayoutUtils.fillRemaining(offlineRestorePanel);
        return offlineRestorePanel;
    }
    
    private String getJobDetails() {
        String type = StringBank.JOB_TYPE_1.getI18n() + "\t: " + StringBank.RESTORE.getI18n();
        StringBuffer buff = new StringBuffer(type);
        
        // The source node is used without a null check, so the backup set's client must be present
        // under ClientsNode.
        CommNetTreeNode source = ClientsNode.instance(getContext()).getChildOfId(task.getRestoreOptions().getBrowseOption().getBackupset().getClientId());
        String sourceCl = StringBank.SOURCE_CLIENT_1.getI18n() + "\t: " + source.toString();
        
        String destCl = null;
        // A destination line is built only when the destination client differs from the source
        // client; for example, if both ids are 5 the summary has no destination line.
        if (task.getRestoreOptions().getBrowseOption().getBackupset().getClientId() != task.getRestoreOptions()
                .getDestination().getDestClient().getClientId()) {
            CommNetTreeNode destination = ClientsNode.instance(getContext()).getChildOfId(task.getRestoreOptions()
                    .getDestination().getDestClient().getClientId());
            // Starts with the not-applicable text and switches to the node's name only when the
            // destination client is found in the tree.
            destCl = StringBank.DEST_CLIENT_1.getI18n() + "\t: " + StringBank.NOT_APPLICABLE.getI18n();
            if (destination != null) {
                destCl = StringBank.DEST_CLIENT_1.getI18n() + "\t: " + destination.toString();
            }
        }
        
        // appId comes from the superclass and selects the agent node under the source client; that
        // node is also used without a null check.
        CommNetTreeNode app = source.getChildOfId(appId);
        String app1 = StringBank.IDATAAGENT.getI18n() + "\t: " + app.toString();
        
        CommNetTreeNode backupSet = app.getChildOfId(task.getRestoreOptions().getBrowseOption().getBackupset().getBackupsetId());
        // If the backup set is not found under the agent, the line shows an empty value.
        String backupSet1 = StringBank.BACKUP_SET.getI18n() + "\t: " + ((backupSet == null) ? ("") : (backupSet.toString()));        

        String srcPath = StringBank.SOURCE_PATHS_1.getI18n() + "\t: ";
        String filtPath = RestoreStringBank.Filter_Paths.getI18n() + "\t: ";
        
        StringBuffer sourcePath = RestoreTaskUtil.getPaths(task.getRestoreOptions().getFileOption()
                .getSourceItem(), appId);

        StringBuffer filterPath = RestoreTaskUtil.getPaths(task.getRestoreOptions().getFileOption()
                .getFilterItem(), appId);
                
        
        String restoreMediaPath = UTF8String.emptyString;
        
        buff.append("\n");
        buff.append(sourceCl);
        buff.append("\n");
        if(destCl != null) {
            buff.append(destCl);
            buff.append("\n");
        }
        buff.append(app1);
        buff.append("\n");
        // The backup set line is added only for agents where Utilities reports that backup sets
        // are supported.
        if (Utilities.isBackupsetSupported(appId)) {
            buff.append(backupSet1);
            buff.append("\n");
        }        
        buff.append(srcPath);
        buff.append(sourcePath.toString());
        String s = filterPath.toString();
        // The filter line is added only when RestoreTaskUtil produced non-empty text for the
        // filter items.
        if (s.length() > 0) {
            buff.append(filtPath);
            buff.append(s);
            buff.append("\n");
        }

        if (restoreMediaPath.length() > 0) {
            buff.append(restoreMediaPath.trim());
        }
        return buff.toString();
    }
    
    /**
     * Holds the offline-mining options panel built from the task; getOfflineMiningPanel reads its
     * port label and port field directly.
     */
    private class OfflineRestoreOptions {
        public ADOfflineMiningRestoreOptionsPanel adOfflineRestoreOptionsPanel;
        
        OfflineRestoreOptions() {            
            initADOfflineRestoreOptionsPanel();
        }
        
        private void initADOfflineRestoreOptionsPanel() {
            adOfflineRestoreOptionsPanel =  new ADOfflineMiningRestoreOptionsPanel(task);
        }         
    }
    
    @Override
    public IContext getContext() {
        return task.getContext();
    }
    
    @Override
    public void validateUserInput() {
        // With the offline-mining flag off, no checks run at all; with it on, the superclass
        // validation applies.
        if (!task.getRestoreOptions().getCommonOptions().getOfflineMiningRestore()) {
            return;
        }
        super.validateUserInput();
    }
}
