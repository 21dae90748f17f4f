/*
 * Shows a dialog for adding databases to a SQL instance and sends the chosen set to the server
 * without blocking the window. The constructor copies client, instance, app type and lock handle
 * from the instance node and builds the panel. setVisible(true) does not show the window itself;
 * it queues run() on a shared thread pool, which asks the panel whether any new database exists
 * and only then makes the dialog visible. OK validates the panel, may ask for confirmation, then
 * sendResults calls createSqlBackupSet with this dialog as observer. The server's reply comes back
 * through update(), which reports the result, refreshes the instance node and closes the dialog.
 */
package telnerex.dialog;

import telnerex.components.SqlNewDbPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.ida.sql.SqlInstanceNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SQLGUIServer;
import telnerex.net.ServerException;
import telnerex.sys.ThreadPoolManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JPanel;

public class SqlNewDataBaseDialog extends PropertyDialog2 implements Runnable, ObserverEx {
    
    SqlNewDbPanel newDbPanel;
    /**
     * Set to this dialog in the constructor and handed to createSqlBackupSet, so the server's
     * reply is delivered to update() below.
     */
    Observer observer = null;
    IdNameItem instance = null;    
    IdNameItem appType = null;    
    IdNameItem client = null;    
    /**
     * Read once from the node at construction and passed both to the panel and to
     * createSqlBackupSet, so a later change on the node is not seen by this dialog.
     */
    int lockHandle = 0;
    SqlInstanceNode instanceNode = null;
    public SqlNewDataBaseDialog(SqlInstanceNode instanceNode) {
        super(instanceNode);
        client = instanceNode.getClient();
        instance = instanceNode.getIdNameItem();
        appType = instanceNode.getAppType();
        lockHandle = instanceNode.getLockHandle();        
        this.observer = this;
        this.instanceNode = instanceNode;
        // The last argument is the negation of isLogStoragePolicyAllowed, so the panel gets true
        // exactly when the node disallows a log storage policy.
        newDbPanel = new SqlNewDbPanel(instanceNode.getContext(), lockHandle, client, appType, instance, !instanceNode.isLogStoragePolicyAllowed());
        init();
    }

    private void init() {


        // MessageFormat fills the title's placeholder with the string form of the instance item.
        setTitle(MessageFormat.format(DialogStringBank.Add_database_for_machine_111001213.getI18n(), 
                                             new Object[]{instance}));
        
        JPanel cPanel = getCenterPanel();
        cPanel.setLayout(new BorderLayout());
        cPanel.add(newDbPanel);
        
        // Preferred and minimum size are both fixed at 484x310, so the pack() below sizes the
        // dialog around this panel.
        newDbPanel.setPreferredSize(new Dimension(484,310));
        newDbPanel.setMinimumSize(new Dimension(484,310));
        

        createHelpBroker( Utilities.SQLHELPMODULE);
        super.setCurrentID("english-en-us-sql-nt-NO_TOCHEADINGS.txt-AddDatabasetoGalaxy");
        

        /**
         * Make sure we pack the dialog to its preferred size
         */
        pack();

        /**
         * Center the dialog relative to its parent
         */
        setLocationRelativeTo(BaseFrame.instance());
    }
 

    /**
     * Runs on a pool thread, queued by setVisible(true). If hasNewDb finds nothing, or throws
     * ServerException, the dialog is disposed with a message and is never shown.
     */
    public void run(){
       
       try {
       if (newDbPanel.hasNewDb()) {
           // Calls the superclass directly, because this class's setVisible(true) would only queue
           // run() again instead of showing the window.
           super.setVisible(true);
       } else {
           Utilities.showInfoMessage(DialogStringBank.No_unconfigured_databases_found6.getI18n(), 
                                                   DialogStringBank.Add_New_Databases.getI18n() );
           dispose();
       } 
       } catch (ServerException e) {
           telnerex.components.Utilities.showErrorMessage(e.getMessage());
           dispose();           
       }
       
           
    }
     
    /**
     * true defers to run() on the shared pool; false hides at once. update() relies on the false
     * branch to close the dialog after the server replies.
     */
    public void setVisible(boolean vis) {
        if (vis) {
            ThreadPoolManager.runJobInSharedInstance(this);
        } else {
            super.setVisible(false);
        }
        
    }

    
    

    public void okButtonActionPerformed (ActionEvent ae) {

        // A failed validation keeps the dialog open and sends nothing.
        if (!newDbPanel.validateSP()) {
            return;
        }
        
        /**
         * Verify to add all databases
         */
        if (newDbPanel.getNameArch().size() > 25 ) {
            // Reached only when getNameArch holds more than 25 entries, e.g. 26. An answer value
            // of 1 returns without sending, leaving the dialog open.
            if (telnerex.components.Utilities.showYesNoMessage(
                    DialogStringBank.dialog_SqlNewDataBaseDialog_key8.getI18n(), StringBank.WARNING.getI18n()) == 1 ) {
                return;
            }
        }        
        // The dialog stays open after sending; it is closed only when update() handles the
        // server's reply.
        sendResults();
       
    }

 
    private void sendResults() {
        Vector nameLogArch = newDbPanel.getNameLogArch();
        // With an empty getNameLogArch no request is made and no message is shown, so the dialog
        // simply stays open.
        if (nameLogArch.size() > 0) {
            // The call returns without waiting for the result; the reply arrives later through
            // update() via the observer field.
            SQLGUIServer.instance(getContext()).createSqlBackupSet(lockHandle, client.getId(), appType.getId(), instance.getId(), nameLogArch, observer);
        }
    }

    /**
     * Observer method which is called from the SQLGUIServer.connection
     * whenever there is a message (usually response) to be delivered
     * from the server.
     *
     * Handles messages returned from the server. An IOException while
     * reading the response data is logged.
     */
    public void update(Observable observed, Object arg) {
        // The argument is cast without a check, so anything other than a GUIMessageIterator throws
        // ClassCastException here.
        GUIMessageIterator iterator = (GUIMessageIterator) arg;

        // Only message type 9 is handled; every other type falls through to the empty default and
        // is ignored.
        switch (iterator.getType()) {
            // message returned from the server
            case 9:

                try {

                    Object objs[];

                    // # of items
                    int noOfItems = iterator.getNoOfItems();
                    objs = new Object[]{"Number of Items = " + noOfItems};
                    Logger.instance().println(objs);

                    // Handle different subtype
                    switch (iterator.getSubType()) {

                        /**
                         * Response from the server after completing a message
                         */
                        case 1024:
                            // Handle different items
                            while (iterator.next()) {
                                // Each item's type and size are logged before dispatching on the
                                // type.
                                int type = iterator.getItemType();
                                int size = iterator.getItemSize();
                                objs = new Object[]{"Type = " + type + " Size = " + size};
                                Logger.instance().println(objs);
                                switch (type) {
                                    // response item
                                    case 2051:

                                        // Construct a IdNameItem item for this type
                                        IdNameItem resObj = iterator.getIdNameItem();
                                        objs = new Object[]{"RESPONSE_ITEM id = "
                                                    + resObj.getId() + " Name = " + resObj.getName()};
                                        Logger.instance().println(objs);
                                        // An id of 0 shows the item's name as an error; the
                                        // information message, refresh and close below follow in
                                        // either case.
                                        if (resObj.getId() == 0 ) {
                                            Utilities.showErrorMessage(resObj.getName());
                                        }
                                        Utilities.showInfoMessage(
                                                 DialogStringBank.dialog_SqlNewDataBaseDialog_key12.getI18n() +
                                                 "   \n"+
                                                 DialogStringBank.dialog_SqlNewDataBaseDialog_key10.getI18n(),
                                                      StringBank.INFORMATION.getI18n());
                                        // Refreshes the instance node first, then hides and
                                        // disposes the dialog.
                                        instanceNode.gumRefresh();
                                        setVisible(false);
                                        dispose();
                                        break;
                                    default:
                                        // Items of any other type are discarded and logged, and
                                        // the loop moves on to the next item.
                                        iterator.discard();
                                        objs = new Object[]{" Unreconized type = "
                                                    + type};
                                        Logger.instance().println(objs);
                                    break;
                                }
                            }
                        break;

                        default:
                        break;
                    }


                } /**
                 * Log the IOException instead of propagating it.
                 */
                catch (IOException e) {
                    // A read failure is only logged, so the dialog stays open and the node is not
                    // refreshed.
                    Object objs[] = {e};
                    Logger.instance().println(objs);
                }
            break;

            default:
            break;
        } // end switch
    }
    
    
    /**
     * Delegates to the instance node; sendResults uses this context to look up the SQLGUIServer.
     */
    public IContext getContext()
    {
        return instanceNode.getContext();
    }
 

}
