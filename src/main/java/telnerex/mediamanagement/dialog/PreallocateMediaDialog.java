/*
 * Reserves a number of media from a spare media group for a chosen device and copy. It swaps the
 * inherited tabbed pane for one absolutely positioned panel holding a count field and two combo
 * boxes. populateFields fills the device combo, and each device selection refills the copy combo
 * with that device's logical children. OK calls saveChanges, which sends one preallocate request
 * to the GUI server and keeps the dialog open only when no device or copy is selected.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.NumericTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.mediamanagement.treenode.SpareMediaGroupNode;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JPanel;

public class PreallocateMediaDialog  extends PDialog {
    PreallocateMediaDialog self = null;
    SpareMediaGroupNode spareMedia =null;
    
    private final String statusRequestString = StringBank.SENT_REQUEST_TO_SERVER_1.getI18n();
    private final String statusResponseString = StringBank.SERVER_RESPONDED.getI18n();
    
    public PreallocateMediaDialog(SpareMediaGroupNode spareMedia){
        super(spareMedia , BaseFrame.instance(), DialogStringBank.Pre15Allocate_Media.getI18n(), true);
        self = this;
        this.spareMedia = spareMedia;
        setVisible(false);
        // With a null layout every component needs explicit bounds, which is why each add below is
        // followed by setBounds.
        JPanel1.setLayout(null);
        
        getContentPane().remove(tabbedPane);
        getContentPane().add(JPanel1, BorderLayout.CENTER);
        
        JPanel1.setBounds(0, 0, 420, 300);
        
        JLabel1.setText(DialogStringBank.No6_of_Media_to_be_reserved7.getI18n());
        JPanel1.add(JLabel1);
        JLabel1.setBounds(20, 30, 160,24);
        JPanel1.add(nMediaField);
        nMediaField.setBounds(200, 30, 30, 24);
        
        JLabel2.setText(DialogStringBank.Destination_Archive_Group7.getI18n());
        JPanel1.add(JLabel2);
        JLabel2.setBounds(20, 70, 160,24);
        JPanel1.add(agField);
        agField.setBounds(200, 70, 160, 24);
        
        JLabel3.setText(DialogStringBank.Destination_Copy_ID7.getI18n());
        // Registered before populateFields, so selection changes made while the device list fills
        // also refill the copy list.
        agField.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                DeviceNode agn = (DeviceNode) agField.getSelectedItem();
                // Clearing first keeps copies of a previously selected device out of the list.
                if (agcField.getItemCount() > 0)
                    agcField.removeAllItems();
                if (agn == null)
                    return;
                
                int count = agn.getLogicalChildCount();
                for (int i=0; i<count; i++) {
                    agcField.addItem(agn.getLogicalChildAt(i));
                }
            }
        });
        JPanel1.add(JLabel3);
        JLabel3.setBounds(20, 110, 160,24);
        JPanel1.add(agcField);
        agcField.setBounds(200, 110, 160, 24);
       
        populateFields();
    }
    
    
    
    
    /**
     * isSaveRequired always returns true, so every OK goes through saveChanges, and a false result
     * leaves the dialog visible.
     */
    public void okButtonActionPerformed(ActionEvent e) {
        if (isSaveRequired()) {
            if (!saveChanges())
                return;
        }
        setVisible(false);
    }
    
    public void cancelButtonActionPerformed(ActionEvent e) {
        setVisible(false);
    }
    
    public void setDialogEditable(boolean editable) {
        
    }
    
    public boolean saveChanges(){
        int nMedia = 0;
        try {
            // A blank or unparsable count silently falls back to 0 media.
            nMedia = Integer.parseInt(nMediaField.getText());
        } catch (Exception ee) {
        }
        DeviceNode agNode = (DeviceNode) agField.getSelectedItem();
        CopyNode agcNode = (CopyNode) agcField.getSelectedItem();
        // Returning false keeps the dialog open until both a device and a copy are chosen.
        if (agNode==null || agcNode==null)
            return false;
        
        // Passes the spare group's parent id, its grandparent id, the group id, the device id, the
        // copy id, the count and the group node itself; spareMedia must have a parent and
        // grandparent that are CommNetTreeNodes, or the casts fail.
        CommCellRuntimeContext.instance(getContext()).getGUIServer()
                .preallocateMediaForSpareMediaGroup(
                        ((CommNetTreeNode)spareMedia.getParent()).getId(),
                        ((CommNetTreeNode)spareMedia.getParent().getParent()).getId(), spareMedia.getId(), agNode.getId(), agcNode.getId(), nMedia,spareMedia);
                // The status shows only that the request was sent, and the method returns true
                // without checking any server result.
                RuntimeContext.instance().getStatusBar().setStatusMessage(statusRequestString);
            return true;
    }
    
    public void populateFields() {
        // Offers every device from the context's devices node in the order returned.
        Vector libraries = DevicesNode.instance(spareMedia.getContext()).getAllDevices();
        int count = libraries.size();
        for (int i=0; i<count; i++) {
            agField.addItem(libraries.elementAt(i));
        }
    }
    
    public boolean isSaveRequired() {
        return true;
    }
    
    JPanel JPanel1 = new JPanel();
    JSLabel JLabel1 = new JSLabel();
    JSLabel JLabel2 = new JSLabel();
    JSLabel JLabel3 = new JSLabel();
    /**
     * Starts at "0", so an untouched field requests zero media.
     */
    NumericTextField nMediaField = new NumericTextField("0", new NumericDocument());
    SComboBox agField = new SComboBox();
    SComboBox agcField = new SComboBox();
    SList mediaList = new SList();
    
}
