/*
 * Shows the network security group chosen for an Azure VM restore in a read-only text field with a
 * "..." button beside it. Pressing the button opens a transient popup that hosts the content pane
 * of an Azure browse dialog, which lists network security groups on the destination host. The
 * choice comes back through setSrcPath: the first group in the returned host info is copied into
 * the held VMSecurityGroupInfo, the field text is updated, a property change named "nsgInfo" is
 * fired, and the popup is closed. getSelectedNetworkSecurityGroup hands out that same held object,
 * whose fields later selections and clear() overwrite in place.
 */
package telnerex.schedule.restore.vm.components;

import com.jidesoft.popup.JidePopup;

import telnerex.components.Utilities;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.TMMsg.VMSecurityGroupInfo;
import telnerex.net.CvEntity;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.vm.VMInfoCacheHandler;
import telnerex.schedule.restore.vm.VMWBrowseDestinationDialogBase;
import telnerex.schedule.restore.vm.VMWBrowseDestinationDlgAzure;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class NetworkSecurityGroupInventoryBox extends JPanel implements ActionListener, BrowsePath, MouseMotionListener{

    private static final long serialVersionUID = 1L;
    /**
     * The group the panel currently represents; it starts as the object passed in, is created on
     * the first pick if that was null, and then only has its fields overwritten.
     */
    private VMSecurityGroupInfo taskNsgInfo = null;
    private String server;
    private VSVendor vendor;
    private VMInfoCacheHandler vmInfoCacheHandler;
    private IContext context;
    private CVTask task;
    private CvEntity cvEntity;
    private JTextField networkSecurityGroupTxt = new JTextField();
    private JButton btnSelect = new JButton("...");
    // Security group
    private JidePopup nsgPopup;

    /***
     * Constructor
     * @param context
     * @param cvEntity
     * @param task
     * @param nsgInfoUI
     * @param server
     * @param vendor
     * @param vmInfoCacheHandler
     */
    public NetworkSecurityGroupInventoryBox(IContext context, CvEntity cvEntity, CVTask task, VMSecurityGroupInfo nsgInfoUI, String server, VSVendor vendor, VMInfoCacheHandler vmInfoCacheHandler) {
        super();
        this.context = context;
        this.taskNsgInfo  = nsgInfoUI;
        this.vendor = vendor;
        this.server = server;
        this.cvEntity = cvEntity;
        this.task = task;
        this.vmInfoCacheHandler = vmInfoCacheHandler;
        init();
    } 
    /***
     * Lays out the text field and the select button.
     */
    private void init() {
      setLayout(new BorderLayout(0, 5));
      networkSecurityGroupTxt.setPreferredSize(new Dimension(220, 20));
      // Disabled so the user cannot type; the text changes only through a popup pick,
      // setDisplayName or clear.
      networkSecurityGroupTxt.setEnabled(false);
      if (taskNsgInfo != null) {
          networkSecurityGroupTxt.setText(taskNsgInfo.getGroupName());
      }
      // Drag and move events keep the field's tooltip equal to its text, so a long group name can
      // still be read.
      networkSecurityGroupTxt.addMouseMotionListener(this);
      this.add(networkSecurityGroupTxt);
      this.add(btnSelect, BorderLayout.EAST);
      //add listeners
      btnSelect.addActionListener(this);        
    }    
    
    @Override
    public String getToolTipText() {
        // The panel's own tooltip is also the current field text, or "" if that is null.
        if (networkSecurityGroupTxt != null && networkSecurityGroupTxt.getText() != null) {
            return networkSecurityGroupTxt.getText();
        }
        return "";
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if(e.getSource() == btnSelect) {
            selectAction();
        }        
    }   
    
    private void selectAction() {
        // A new popup and browse dialog are built on each click.
        nsgPopup= new JidePopup();
        nsgPopup.addPopupMenuListener(new PopupMenuListener() {
            @Override
            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
                // The button is off while the popup shows, so a second popup cannot be opened on
                // top of it.
                btnSelect.setEnabled(false);
            }

            @Override
            public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
                btnSelect.setEnabled(true);
            }

            @Override
            public void popupMenuCanceled(PopupMenuEvent e) {
            }
        });

        nsgPopup.getContentPane().setLayout(new BorderLayout());
        // The dialog is asked for network security groups on the host of the task's destination
        // client; this panel is passed in, and setSrcPath is its BrowsePath method that takes the
        // chosen item.
        VMWBrowseDestinationDialogBase browseDialog = new VMWBrowseDestinationDlgAzure(
                this.cvEntity, this.context, this,
                this.task.getRestoreOptions().getDestination().getDestClient().getClientId(),
                this.task.getRestoreOptions().getVirtualServerRstOption()
                .getDiskLevelVMRestoreOption(),
                VMBrowseReqType.NETWORK_SECURITY_GROUPS_ON_HOST, false, this, vmInfoCacheHandler,vendor, server);
        browseDialog.getContentPane().setPreferredSize(new Dimension(300, 300));
        // Only the dialog's content pane is placed in the popup; the dialog window itself is not
        // shown.
        nsgPopup.getContentPane().add(browseDialog.getContentPane());
        nsgPopup.setOwner(btnSelect);
        nsgPopup.setResizable(true);
        nsgPopup.setMovable(false);
        // Transient, not movable, and anchored to the button.
        nsgPopup.setTransient(true);
        nsgPopup.showPopup();
    }
    
    public void clear() {
        // Clears the shown name and empties the server; the held group keeps its identity and only
        // has its name and id blanked.
        networkSecurityGroupTxt.setText("");
        clearNsgInfo();
        server = "";
    }
    public void setServer(String server) {
        this.server = server;
    }
    
    public VMSecurityGroupInfo getSelectedNetworkSecurityGroup() {
        // Return the selected network security group info
        return taskNsgInfo;
   }
    
    @Override
    public void setSrcPath(Object obj) {
        // Only a VMHostInfo with at least one security group is used, and only its first entry is
        // taken.
        if( obj  instanceof VMHostInfo && 
            (((VMHostInfo)obj).getNetworkSecurityGroupInfoList() != null
            && ((VMHostInfo)obj).getNetworkSecurityGroupInfoList().size() >0 ) )    {
            telnerex.msgs.EVGui.VMSecurityGroupInfo selNSGInfo = (telnerex.msgs.EVGui.VMSecurityGroupInfo) ((VMHostInfo)obj).getNetworkSecurityGroupInfoList().get(0);
            // Built from the held group before its fields change, to serve as the old value in the
            // property change event.
            VMSecurityGroupInfo oldNSGInfo = new VMSecurityGroupInfo(taskNsgInfo);
            if (selNSGInfo != null) {                    
                if(taskNsgInfo == null) { 
                    taskNsgInfo = new VMSecurityGroupInfo();
                }     
                // Name and id are cleared first and then set from the pick, so no value from the
                // previous group is left over.
                clearNsgInfo();
                taskNsgInfo.setGroupName(selNSGInfo.getGroupName());
                taskNsgInfo.setGroupId(selNSGInfo.getGroupId());
                // The field text and the held group both take the chosen group name before the
                // "nsgInfo" property change is fired.
                networkSecurityGroupTxt.setText(selNSGInfo.getGroupName());
                // Fire property change
                firePropertyChange("nsgInfo", oldNSGInfo, taskNsgInfo);
            }
        }
        // These steps run for any argument, so the popup closes even when nothing usable was
        // picked; nsgPopup must already exist, which means selectAction must have run first.
        Utilities.resetBusyCursor();
        nsgPopup.setVisible(false);
        nsgPopup.hidePopup();
    }

    private void clearNsgInfo() {
        if (taskNsgInfo == null) {
            return;
        }
        taskNsgInfo.setGroupName("");
        taskNsgInfo.setGroupId("");
    }
    
    public void mouseDragged(MouseEvent e){
        if((e.getSource() == networkSecurityGroupTxt) && networkSecurityGroupTxt!=null && networkSecurityGroupTxt.getText()!=null){
            networkSecurityGroupTxt.setToolTipText(networkSecurityGroupTxt.getText());
        }
     }
    public void mouseMoved(MouseEvent e){
        if((e.getSource() == networkSecurityGroupTxt) && networkSecurityGroupTxt!=null && networkSecurityGroupTxt.getText()!=null){
            networkSecurityGroupTxt.setToolTipText(networkSecurityGroupTxt.getText());
        }
        
    }
    
    /**
     * Changes only the shown text; the held group is not updated, and a null name is ignored.
     */
    public void setDisplayName(String displayName) {
        if(networkSecurityGroupTxt != null && displayName!=null){
            networkSecurityGroupTxt.setText(displayName);
        }
    }
    
}
