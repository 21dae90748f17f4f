/*
 * Shows the volumes of one client and offers four menu actions on the selected row: relocate the
 * volume database, defragment (or optimize, on Windows), start monitoring and stop monitoring. All
 * four menu items send their clicks to actionPerformed, which looks up the selected VolumeInfo and
 * calls the matching request method. Each request is sent through the client node while the frame
 * shows a busy cursor, and the reply is reported to the user in a message dialog.
 */
package telnerex.features.dc;

import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.events.WRActionListener;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.msgs.DataC.ChangeDBPathReq;
import telnerex.msgs.DataC.DefragReq;
import telnerex.msgs.DataC.StatusResp;
import telnerex.msgs.DataC.VolumeInfo;
import telnerex.msgs.DataC.VolumeStartStopReq;
import telnerex.sys.RuntimeContext;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.table.TableModel;

/**
 * The table displaying the Volumes of the selected client, along with some information for each volume.
 * Using this table, the User can change the location of the Volume database also.
 */
public class DCVolumesTable extends NTable 
implements ActionListener 
{
    private DCClientNode clientNode = null;
    private WRActionListener selfActionListener = new WRActionListener(this);
    private JMenuItem relocateMenu = new JMenuItem(DcStringBank.Relocate_Database.getI18n());
    private JMenuItem defragMenu = new JMenuItem(DcStringBank.Defrag.getI18n());
    private JMenuItem stopMenu = new JMenuItem(DcStringBank.Stop_Monitoring.getI18n());
    private JMenuItem startMenu = new JMenuItem(DcStringBank.Start_Monitoring.getI18n());
    /**
     * Sent as the start/stop field of VolumeStartStopReq: START is 0 and STOP is 1.
     */
    private int START = 0;
    private int STOP = 1;

    public DCVolumesTable(DCClientNode clientNode, TableModel tblModel){
        super(tblModel);
        this.clientNode = clientNode;
        if(this.clientNode.isWinClient()){
            // The item is replaced before listeners are attached below, so the Windows wording
            // gets the same handling as the default item.
            defragMenu = new JMenuItem(DcStringBank.OptimizeDatabase.getI18n());
        }
        // All four items share one listener, and actionPerformed tells them apart by the event
        // source.
        relocateMenu.addActionListener(selfActionListener);
        defragMenu.addActionListener(selfActionListener);
        startMenu.addActionListener(selfActionListener);
        stopMenu.addActionListener(selfActionListener);
        add(relocateMenu);
        add(defragMenu);
        add(startMenu);
        add(stopMenu);
    }

    /**
     * This is called when one of the volume menu items is clicked.
     */
    public void actionPerformed(ActionEvent ae) {
        // With no selected row there is nothing to act on, so the click is ignored.
        if(this.getUnsortedSelectedRow() <0){
            return;
        }
        CVTableModel<VolumeInfo> tblModel = (CVTableModel)getModel();
        
        // The unsorted row index is used because the model's data list is in its original order,
        // which differs from the view order once the table is sorted.
        VolumeInfo volumeInfo =  tblModel.getDatas().get(this.getUnsortedSelectedRow());
        if(ae.getSource() == relocateMenu){
            relocateAction(volumeInfo);
            // Refreshes the table so a path changed by updateVolumeDBPath is shown right away.
            tblModel.fireTableDataChanged();
        }
        else if(ae.getSource() == defragMenu){
            sendDefragReq(volumeInfo.getVolumeName());
        }
        else if(ae.getSource() == stopMenu){
            sendStartStopReq(volumeInfo.getVolumeName(), STOP);
        }
        else if(ae.getSource() == startMenu){
            sendStartStopReq(volumeInfo.getVolumeName(), START);
        }
    }
    
    
    private void relocateAction(VolumeInfo volumeInfo){
       VolumeEditDialog dialog = new VolumeEditDialog(clientNode, volumeInfo);
       // A request is sent only when the dialog closes with OK and its input changed; the dialog
       // is disposed in every case.
       if(dialog.getActionCommand() == BasicJDialog.OK){
           if(dialog.isInputDataChanged()){
               updateVolumeDBPath(dialog.getUpdatedValues());
           }
       }
       dialog.dispose();
    }
    
    
    public void updateVolumeDBPath(VolumeInfo updatedVolumeInfo){
        ChangeDBPathReq changePathReq = new ChangeDBPathReq();
        changePathReq.setVolumeName(updatedVolumeInfo.getVolumeName());
        changePathReq.setPath_to_DB(updatedVolumeInfo.getPath_to_DB());;
        // The busy cursor covers the send, which waits for the reply before returning.
        DCFrame.getInstance().setFullBusyCursor();
        Object response = null;
        response = clientNode.sendMessage(changePathReq);
        StatusResp statusResp = (StatusResp)response;
        DCFrame.getInstance().resetFullBusyCursor();
        // On a nonzero success value, the first volume of the client whose name matches ignoring
        // case has its path replaced by a relocation notice text; the search stops at that first
        // match. The localized reply message is shown in both branches.
        if(statusResp.getSuccess() != 0){
            for(VolumeInfo volInfo : clientNode.getVolumes() ){
                if(volInfo.getVolumeName().equalsIgnoreCase(updatedVolumeInfo.getVolumeName())){
                    volInfo.setPath_to_DB("DB marked for relocation");
                    break;
                }
            }
            
            JOptionPane.showMessageDialog(DCFrame.getInstance(), 
                    RuntimeContext.geti18nDcClient(statusResp.getErrorString())
                    );
            return;
        }
        JOptionPane.showMessageDialog(DCFrame.getInstance(), 
                RuntimeContext.geti18nDcClient(statusResp.getErrorString())
                );
       
    }
    
    public void sendDefragReq(String volumeName){
        DefragReq defragReq = new DefragReq();
        defragReq.setVolumeName(volumeName);
        DCFrame.getInstance().setFullBusyCursor();
        Object response = clientNode.sendMessage(defragReq);
        DCFrame.getInstance().resetFullBusyCursor();
        // A StatusResp has its localized error string shown; any other reply shows the
        // invalid-response message.
        if(response instanceof StatusResp){
            JOptionPane.showMessageDialog(DCFrame.getInstance(), 
                    RuntimeContext.geti18nDcClient(((StatusResp)response).getErrorString()));
            return;
        }
        else {
            JOptionPane.showMessageDialog(DCFrame.getInstance(), 
                    DcStringBank.Invalid_response.getI18n());
        }

    }
    
    public void sendStartStopReq(String volumeName, int operation){
        VolumeStartStopReq startStopReq = new  VolumeStartStopReq();
        startStopReq.setVolumeName(volumeName);
        startStopReq.setStartStop(operation);
        DCFrame.getInstance().setFullBusyCursor();
        Object response = null;
        StatusResp statusResp = (StatusResp)clientNode.sendMessage(startStopReq);
        DCFrame.getInstance().resetFullBusyCursor();
        if(statusResp instanceof StatusResp){
            String msg = RuntimeContext.geti18nDcClient(statusResp.getErrorString());

            // For a Windows client, the two error codes tested here also append a notice that the
            // DC services must be recycled for the change to take effect.
            if(clientNode.isWinClient()  
                    &&  
                    (statusResp.getErrorString() == 28 || statusResp.getErrorString() == 30)
            ){
                msg += (DcStringBank.YouneedtorecycletheDCservicestotakeeffect.getI18n());
            }
            JOptionPane.showMessageDialog(DCFrame.getInstance(), msg);
        }
        else {
            JOptionPane.showMessageDialog(DCFrame.getInstance(), 
                    DcStringBank.Invalid_response.getI18n());
        }

    }
}
