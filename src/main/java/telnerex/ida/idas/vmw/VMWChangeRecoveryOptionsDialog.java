/*
 * Shows a dialog for editing the recovery options of one block replication pair and saves them to
 * the server. The constructor builds a working options object from the pair, hands it to a
 * VMWSubclientBlockReplicationPanel and shows the dialog. On OK the panel's input is checked and
 * its options are read back. They are then sent in a BLRUpdateRecoveryOptionsReq, and isOk is set
 * and the dialog closed only when that request succeeds.
 */
package telnerex.ida.idas.vmw;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.BlockReplication.BLRRecoveryOptions;
import telnerex.msgs.BlockReplication.BLRUpdateRecoveryOptionsReq;
import telnerex.msgs.BlockReplication.BLRUpdateRecoveryOptionsResp;
import telnerex.msgs.BlockReplication.BlockReplicationInfo;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

public class VMWChangeRecoveryOptionsDialog extends PropertyDialog {

    private IContext context;
    private VMWSubclientBlockReplicationPanel vMWSubclientBlockReplicationPanel = null;
    private BLRRecoveryOptions bLRRecoveryOptions = null;
    private BlockReplicationInfo blockReplicationInfo = null;
    
    /** Indicates whether the recovery options were updated on OK */
    public boolean isOk = false;

    public VMWChangeRecoveryOptionsDialog(IContext context, BlockReplicationInfo blockReplicationInfo) {
        super(BaseFrame.instance(), IdaStringBank.ChangeRecoveryOptions_1.getI18n(), true);

        this.context = context;
        // Both fields must be set before initUI runs, because initUI passes context and
        // bLRRecoveryOptions to the panel.
        this.bLRRecoveryOptions = new BLRRecoveryOptions(blockReplicationInfo.getBlrRecoveryOpts());
        this.blockReplicationInfo = blockReplicationInfo;
        // The dialog is shown from inside the constructor, since initUI ends with setVisible.
        initUI();        
    }

    private void initUI() {        
        vMWSubclientBlockReplicationPanel = new VMWSubclientBlockReplicationPanel(context, bLRRecoveryOptions, true);
        vMWSubclientBlockReplicationPanel.setCurrentSelections();
        
        JScrollPane scrollPane = new JScrollPane(vMWSubclientBlockReplicationPanel.getPanel());                  
        JPanel pnl = new JPanel(new BorderLayout());
        pnl.add(scrollPane, BorderLayout.CENTER);
        // pack sizes the window from this 600x600 preferred size, so the earlier setSize is
        // overridden; only the 350x395 minimum size still applies.
        scrollPane.setPreferredSize(new Dimension(600, 600));
        getContentPane().add(scrollPane);
        setSize(new Dimension(350, 395));
        setMinimumSize(new Dimension(350, 395));
        // Deferred so the centring uses the size that pack sets.
        SwingUtilities.invokeLater(()->{            
                setLocationRelativeTo(BaseFrame.instance());        
        });
        pack();
        setVisible(true);
    }
    
    @Override
    public void cancelButtonActionPerformed(ActionEvent e)
    {
        super.cancelButtonActionPerformed(e);
    }
    
    public void okButtonActionPerformed(ActionEvent e)
    {
        StringBuffer msgBuffer = new StringBuffer();
        // Validation messages are gathered into msgBuffer and shown together, and the dialog stays
        // open.
        if(!vMWSubclientBlockReplicationPanel.isValidateInput(msgBuffer))
        {
            Utilities.showErrorMessage(msgBuffer.toString());
            return;
        }
        
        BLRRecoveryOptions newBLROpitons = vMWSubclientBlockReplicationPanel.getBLROptions();
        // With no options from the panel the dialog stays open and shows no message.
        if(newBLROpitons == null)
             return;
        
        if(update(newBLROpitons))
        {
            isOk = true;
            super.okButtonActionPerformed(e);
        }
    }
    
    private boolean update(BLRRecoveryOptions newBLROpitons)
    {
        try
        {
            // Puts the status bar in busy mode while the server call runs; the finally block
            // always turns it off again.
            RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(true);
            
            BLRUpdateRecoveryOptionsReq req = new BLRUpdateRecoveryOptionsReq();
            req.setNewOptions(newBLROpitons);
            req.setSubClientId(blockReplicationInfo.getEntity().getSubclientId());
            req.setPairId(blockReplicationInfo.getId());
            
            Object resp = XMLServerObject.getInstance(context).requestServer(req);
            
            // A null response counts as success.
            if(resp == null)
                return true;
            
            // A response of any other type also falls through to success.
            if(resp instanceof BLRUpdateRecoveryOptionsResp)
            {
                BLRUpdateRecoveryOptionsResp deleteResp = (BLRUpdateRecoveryOptionsResp) resp;
                
                // Only a negative error code is treated as failure, so 0 or a positive code closes
                // the dialog.
                if(deleteResp.getErrorCode() < 0)
                {
                    JOptionPane.showMessageDialog(this, deleteResp.getErrorMsg(), StringBank.MESSAGE_1.getI18n(), JOptionPane.PLAIN_MESSAGE);
                    return false;
                }                                
            }
            return true;
        }
        catch (Exception e)
        {
            RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
            e.printStackTrace();
            // The error message is queued on the event thread, so it appears after the progress is
            // reset and false is returned.
            SwingUtilities.invokeLater(()->JOptionPane.showMessageDialog(this, e.getMessage(), StringBank.MESSAGE_1.getI18n(), JOptionPane.PLAIN_MESSAGE));
            return false;
        }
        finally
        {
            RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
        }      
    }
}
