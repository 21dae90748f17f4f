/*
 * Shows client-side capture settings for the first subtask's capture options: four checkboxes and,
 * when the common options' split flag is 0, a remote database staging panel plus a prefilled
 * staging path field. The staging path comes from the stored value, or else from the directory of
 * the client that is also the CommServe. A browse dialog can replace it through setSrcPath.
 * isUserInputValid checks the path and writes it back, then defers to the remote staging panel
 * when the database is configured remote.
 */
package telnerex.schedule.admin.ccm;

import com.jgoodies.binding.value.Trigger;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.binder.BufferedPresentationModel;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.NetBrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.CCMCaptureOption;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.treenode.ClientsNode;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class ClientCaptureOptionsPanel extends BindingPanel implements
        CCMCaptureOption.Fields, NetBrowsePath {
    
    CVTask task;
    
    private Trigger trigger;
    
    
    public ClientCaptureOptionsPanel(CVTask task, Trigger trigger, CaptureOptionsPanel  captureOptionsPanel){
        // The superclass is bound without the trigger, which goes only to the checkbox models and
        // the remote staging panel.
        super(((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCaptureOptions());
        
        this.task = task;
        this.trigger = trigger;
        
        init(captureOptionsPanel);
    }

    JButton restorePathButton = new JButton(StringBank.BROWSE_DOTS_1.getI18n());
    
    FSTextField restorePath;
    CCMRemoteDBStagingOptionsPanel remoteDBStagingOptionsPanel;
    private void init(CaptureOptionsPanel  captureOptionsPanel) {
        
        JPanel captureOptionsAdminPanel = new JPanel(new GridBagLayout());
        
        // Each checkbox gets its own buffered presentation model over the same capture options and
        // the shared trigger, keyed by the property name that also picks its label.
        LayoutUtils.addRow(captureOptionsAdminPanel, UIFactory.createCheckBox(new BufferedPresentationModel(
                ((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCaptureOptions(),
                trigger).getModel("captureHolidays"), getLabel("captureHolidays")), true);
        
        LayoutUtils.addRow(captureOptionsAdminPanel, UIFactory.createCheckBox(new BufferedPresentationModel(
                ((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCaptureOptions(),
                trigger).getModel("captureOperationWindow"), getLabel("captureOperationWindow")), true);
        
        LayoutUtils.addRow(captureOptionsAdminPanel, UIFactory.createCheckBox(new BufferedPresentationModel(
                ((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCaptureOptions(),
                trigger).getModel("captureActivityControl"), getLabel("captureActivityControl")), true);
        
        LayoutUtils.addRow(captureOptionsAdminPanel, UIFactory.createCheckBox(new BufferedPresentationModel(
                ((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCaptureOptions(),
                trigger).getModel("captureSchedules"), getLabel("captureSchedules")), true);
 
        captureOptionsAdminPanel.setBorder(BorderFactory.createTitledBorder(StringBank.Client_Capture_Options.getI18n()));
        
        ClientsNode.instance(getContext()).getAllClients();
        
       restorePath = FSTextField.getTextField(-1);
       restorePath.setColumns(6);
       restorePath.setErrorString(StringBank.Invalid_Restore_Path.getI18n());
       LayoutUtils.fillHorizontal(restorePath);
 
        
        JPanel restorePanel = new JPanel(new GridBagLayout());
        
        LayoutUtils.fillHorizontal(restorePath);
        LayoutUtils.addRow(restorePanel,
                    new JComponent[] { new JSLabel(getLabel("stagingPath")), restorePath,  restorePathButton }, 0, false);

        // The dialog opens in write mode with this panel as its path receiver, and setSrcPath puts
        // a received path into the text field.
        restorePathButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                
                StringPath restoreLocation = null;

                ClientBrowseDialog dlg = new ClientBrowseDialog(
                                task.getContext(), false, 0, 0,
                                AdminStringBank.Browse_Restore_Location.getI18n(), true, ClientCaptureOptionsPanel.this, "", 0);

                dlg.enableWriteMode();
                dlg.setVisible(true);
            }
        });
    
        
        // A split flag of 0 adds the remote staging panel and prefills the path. Any other value
        // leaves out both, and the path field stays empty.
        int advanceSettingsForDR = ((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().getSplitCSDB();
        
        boolean showRemoteDBStaging = advanceSettingsForDR == 0 ? true : false;
        LayoutUtils.addRow(this, captureOptionsAdminPanel); 
        if(showRemoteDBStaging) {
            remoteDBStagingOptionsPanel = new CCMRemoteDBStagingOptionsPanel(task, trigger);
            setTask(((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().
                    getCcmOption().getCaptureOptions());
            LayoutUtils.addRow(this, remoteDBStagingOptionsPanel);
        }
      
    LayoutUtils.fillRemaining(this);

    }
    
    /**
     * Copies the stored staging path into the field. If the field is then empty, it takes the
     * directory of the first listed client whose node exists and is also the CommServe, and stops
     * there. If no such client exists, the field stays empty.
     */
    private void setTask(CCMCaptureOption captureOptions)
       {
        
           restorePath.setText(captureOptions.getStagingPath());
           
           // default the staging path to the directory of the client that is also the CommServe
           if(restorePath.getText().length() == 0) {
             
               Iterator<IdNameItem> iter = ClientsNode.instance(getContext()).getAllClients().iterator();
        
               while (iter.hasNext()) {
           
                       IdNameItem item = iter.next();

                       ClientNode node = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(item.getId());
                       if((node == null) || !(node.getIsClientAlsoCommServer()))
                               continue;
                       
                       // Called on the node before its directory path is read.
                       node.getSelfProperty();
                       
                                restorePath.setText(node.getDirPath());

                       break;
               }
            }
    }
    
    private IContext getContext() {
        return task.getContext();
    }

    @Override
    public boolean isUserInputValid()
    {
        // Validation is needed when any client that is also the CommServe is virtual.
        Iterator iter = ClientsNode.instance(getContext()).getAllClients().iterator();
        boolean needValidation = false;
        
        while (iter.hasNext()) {

                IdNameItem item = (IdNameItem) iter.next();

                ClientNode node = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(item.getId());

                if((node != null) && node.getIsClientAlsoCommServer()){

                        if(node.isVirtual()) {
                                needValidation = true;
                        }
                }
        }
        
        // && binds tighter than ||, so the path is checked when a virtual CommServe client exists
        // and the field is visible, or whenever the field has text. If the field yields no path or
        // a blank one, validation fails with no message; otherwise the path is stored as the
        // staging path.
        if(needValidation && restorePath.isVisible() || restorePath.getText().length() > 0) {
            
            String restoreLocation = null;

            if((restoreLocation = getRestoreLocation()) == null)
                return false;
            if(restoreLocation == null) {
                Utilities.showErrorMessage(this, StringBank.Invalid_Restore_Path.getI18n(), 
                        StringBank.ERROR.getI18n());
                return false;
            }
            else {
                ((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCaptureOptions().setStagingPath(getRestoreLocation());
            }
          }
                
          // The remote panel is consulted only if the database is configured remote and the panel
          // was created, that is, when the split flag was 0.
          if( (((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().getDatabaseConfiguredRemote() == true) && (remoteDBStagingOptionsPanel != null)) {
                if(!remoteDBStagingOptionsPanel.isUserInputValid())
                    return false;
               
            }
          
            return true;
   }
    
    /**
     * No user name is supplied to the path-browse contract; getUserPassword likewise returns null.
     */
    public String getUserName() {
        return null;
    }

    public String getUserPassword() {
        return null;
    }

    @Override
    public void setSrcPath(Object SrcPath) {
        restorePath.setText(SrcPath.toString());
    }
    
    /**
     * Returns the field's path as text; both an empty string and a missing path become null.
     */
    private String getRestoreLocation() {
        String restoreLocation = null;
        StringPath restorepath = restorePath.getPath();
        if(restorepath != null){
             restoreLocation = restorepath.toString();
        }

        if (restoreLocation != null && (restoreLocation.length() == 0))
            restoreLocation = null;

        return restoreLocation;

    }
}
