/*
 * Holds the settings for a new SQL instance and submits them to the server, blocking until a reply
 * arrives. submit sends the request with this object as observer and waits on its monitor. update
 * reads each status item, shows a failure message to the user and notifies the waiting submitter.
 * Afterwards callers check submitState, and dispose removes this object from the network command
 * queue.
 */
package telnerex.components;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.SqlNewDataBaseDialog2;
import telnerex.dialog.SqlNewInstanceDialog;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SQLGUIServer;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.Component;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JOptionPane;

public class SqlNewInstanceInfo implements ObserverEx {

    private IContext context;

    public IContext getContext() {
        return context;
    }

    public boolean submitState = true;
    boolean submitting = false;
    Component source;

    public SqlNewInstanceInfo(IContext context) {
        this.context = context;
    }

    /**
     * The monitor is held from sending the request until wait, so update cannot run before
     * submitState is reset; wait then releases the monitor. Returns this object.
     */
    public synchronized SqlNewInstanceInfo submit(Component source) {
        submitting = true;
        this.source = source;
        SQLGUIServer.instance(getContext()).createInstance(this);
        submitState = true;
        try {
            wait();
        } catch (Exception e) {
            e.printStackTrace();
        }
        submitting = false;
        return this;
    }

    public boolean isSubmitting() {
        return submitting;
    }

    public String toString() {
        return instance.toString();
    }

    public int operation = 1;

    public int clientId = 0;
    public int appId = 0;

    public SqlNewInstanceDialog.SQLServer instance = null;
    public String undoPath = "";

    public String saName = "";
    public String saPassword = "";

    public String userName = "";
    public String userPassword = "";

    public IdNameItem arch = null;
    public IdNameItem logArch = null;

    public SqlNewDataBaseDialog2 newDialog = null;
    /**
     * Returns null when no dialog is attached.
     */
    public Vector getDatabases() {
        if (newDialog != null)
            return newDialog.getDatabases();
        else
            return null;
    }

    public synchronized void update(Observable o, Object arg) {
        GUIMessageIterator iter = (GUIMessageIterator) arg;
        try {
            iter.getNoOfItems();

            while (iter.next()) {
                int type = iter.getItemType();
                int size = iter.getItemSize();
                Object strs1[] = { "Received type=" + type + "; size=" + size };
                Logger.instance().println(strs1);

                // each item: a status code followed by a message text
                int x = iter.readInt();
                byte[] data = new byte[size - 4];
                iter.readFully(data);
                String str = UTF8String.newString(data, 0, size - 4);
                if (x == 0) {
                    JOptionPane.showMessageDialog(source, str);
                    submitState = false;
                }
                // A notify is sent for every item, so submit returns after the first item has been
                // processed.
                notify();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes pending network commands for this observer and drops the dialog reference.
     */
    public void dispose() {
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().commandQueueCleanup(this);
        newDialog = null;
    }
}
