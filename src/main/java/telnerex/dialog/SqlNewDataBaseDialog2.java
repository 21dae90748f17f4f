/*
 * Variant of the add-database dialog that collects the selection for its caller instead of sending
 * it to a server. The caller builds it with client, instance, server and storage policy strings,
 * shows it, and reads getDatabases() after it hides. Showing goes through the shared thread pool,
 * where run() checks hasNewDb and either makes the window visible or disposes it with a message.
 * OK validates the panel, stores getNameLogArch in databases and hides; Cancel only hides, so
 * databases stays null unless OK succeeded.
 */
package telnerex.dialog;

import telnerex.components.SqlNewDbPanel2;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.net.IdNameItem;
import telnerex.net.ServerException;
import telnerex.sys.ThreadPoolManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JPanel;

public class SqlNewDataBaseDialog2 extends PropertyDialog2 implements Runnable {
    
    SqlNewDbPanel2 newDbPanel;

        public SqlNewDataBaseDialog2(IContext context, IdNameItem client, String instance, 
                                    String sqlServer, String sqlStorePolicy) {
        super(context);
        // This constructor always passes true as the panel's last argument; the other constructor
        // passes its logStgPlcyAllowed flag instead.
        newDbPanel = new SqlNewDbPanel2(context, client, instance, sqlServer, sqlStorePolicy, true);
        inst = instance;
        init();
    }
    
    public SqlNewDataBaseDialog2(IContext context, JDialog parent, IdNameItem client, String instance, 
                                    String sqlServer, String sqlStorePolicy, boolean logStgPlcyAllowed) {
        super(context, parent);
        newDbPanel = new SqlNewDbPanel2(context, client, instance, sqlServer, sqlStorePolicy, logStgPlcyAllowed);
        inst = instance;
        init();
    }

    /**
     * Although declared after the constructors, its null initializer runs right after super(),
     * before the constructor bodies, so the assignment made there is not overwritten and init()
     * sees the instance name.
     */
    String inst = null;
    private void init() {


        setTitle(MessageFormat.format(DialogStringBank.Add_database_for_machine_111001213.getI18n(), 
                                             new Object[]{inst}));
        
        JPanel cPanel = getCenterPanel();
        cPanel.setLayout(new BorderLayout());
        cPanel.add(newDbPanel);
        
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
     * Lets a caller ask the panel before showing the dialog; any exception from the panel
     * propagates.
     */
    public boolean hasNewDb() throws Exception {
        return newDbPanel.hasNewDb();
    }

    public void run(){
       
       try {
       if (newDbPanel.hasNewDb()) {
           // Goes to the superclass directly, because this class's setVisible(true) would queue
           // run() again.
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
     * true defers to run() on the shared pool; false hides at once, which OK and Cancel both use.
     */
    public void setVisible(boolean vis) {
        if (vis) {
            ThreadPoolManager.runJobInSharedInstance(this);
        } else {
            super.setVisible(false);
        }
        
    }

    Vector databases = null;
    public Vector getDatabases(){ return databases; }
    
    public void cancelButtonActionPerformed(ActionEvent ae) {
        setVisible(false);
    }

    public void okButtonActionPerformed (ActionEvent ae) {

        if (!newDbPanel.validateSP()) {
            return;
        }
        
        // Stored only after validation passes, so getDatabases reflects the last successful OK.
        databases = newDbPanel.getNameLogArch();
        setVisible(false);
       
    }

}
