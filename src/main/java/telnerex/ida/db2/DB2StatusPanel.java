/*
 * Swing panel that shows the status of one backup set next to a Refresh button. The constructor
 * lays out the label and button, then starts a background query through DB2Status. When that query
 * finishes, the label is rebuilt from the returned status, and each Refresh click runs the query
 * again.
 */
package telnerex.ida.db2;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.CursorInterface;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.sys.ThreadPoolManager;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JPanel;

public class DB2StatusPanel extends JPanel implements ActionListener,CommCellAware {
    private IContext context;

    public IContext getContext() {
        return context;
    }
    
    /**
     * Supplies the client, app type, instance and backup set items sent with each status query,
     * and the backup set name shown in the label.
     */
    private CvEntity m_appIdItem=null;
    /**
     * Shown until the first query returns.
     */
    private IdNameItem status =
    new IdNameItem(0,
    StringBank.UNKNOWN_1.getI18n());
    private JButton refresh = new Utilities.NonDefaultButton(
    StringBank.REFRESH.getI18n());
    private JSLabel statusLb = new JSLabel();
    
    
    CursorInterface dialog;
    /**
     * Optional; while it is unset, the busy-cursor methods do nothing.
     */
    public void setCursorInterface(CursorInterface _dialog){
        dialog=_dialog;
    }
    public void setBusyCursor(){
        if(dialog!=null){
            dialog.SetBusyCursor();
        }
    }
    public void resetBusyCursor(){
        if(dialog!=null){
            dialog.ResetBusyCursor();
        }
    }
    
    private Box statusBox;
    public DB2StatusPanel(CvEntity appIdItem) {
        super(new GridBagLayout());
        this.context = appIdItem.getContext();
        this.m_appIdItem = appIdItem;
        init();
        getStatus();
    }
    
    /**
     * construct makes the blocking DB2Status.getStatus call and stores its result in status;
     * finished then formats the label from that field, so the new status appears only after the
     * server reply ends.
     */
    private void getStatus(){
        SwingWorker worker =
                new SwingWorker() {
            
            public Object construct(){
                statusLb.setText(
                        " " + StringBank.GETTING_STATUS_DOT_1.getI18n() + "   ");
                status = DB2Status.instance(getContext()).getStatus(
                            m_appIdItem.getClientIdNameItem(),
                            m_appIdItem.getAppTypeIdNameItem(), m_appIdItem.getInstanceIdNameItem(),
                            m_appIdItem.getBackupSetIdNameItem());
                
                return status;
            }
            
            public void finished(){
                setText();
                
            }
        };
        worker.start();
    }
    
    private void init() {
        // The label first shows the backup set name with blank padding in the status slot, which
        // setText later fills with the real status.
        String statusText = MessageFormat.format(
                Db2StringBank.Status_of_100127_10112.getI18n(),
                m_appIdItem.getBackupSetIdNameItem().toString(),
                "            ");
        statusLb.setText(" " + statusText + "   ");
        statusBox = Box.createHorizontalBox();
        statusBox.add(statusLb);
        statusBox.add(Box.createHorizontalGlue());
        statusBox.add(refresh);
        statusBox.add(Box.createHorizontalStrut(45));
        GridbagHelper.addPanel(this, statusBox);
        refresh.addActionListener(this);
        refresh.setMnemonic('R');
    }
    
    private void setText() {
        String statusText_ = MessageFormat.format(
                Db2StringBank.Status_of_100127_10112.getI18n(),
                m_appIdItem.getBackupSetIdNameItem().toString(),
                status.toString());
        statusLb.setText(" " + statusText_ + "   ");
    }
    
    /**
     * The label changes at once; the query is handed to the shared thread pool, and getStatus,
     * called from there, starts its own worker.
     */
    public void actionPerformed(ActionEvent e) {
        statusLb.setText(
                " " + StringBank.GETTING_STATUS_DOT_1.getI18n() + "   ");
        
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            public void run() {
                getStatus();
            }
        });
        
    }
}
