/*
 * Shows a busy dialog for each outstanding request, keyed by the request's sequence id, and reacts
 * when the reply arrives. addDialog registers this object with a SequenceIdManager and shows the
 * dialog. update is called as an observer with a GUIMessageIterator; it walks the reply items,
 * removes the dialog for each item's sequence number, and then opens a URL, shows an error or
 * logs. The per-context instance comes from CommCellFactory, and dialogsTable is the state shared
 * by addDialog, removeDialog and update.
 */
package telnerex.components;

import telnerex.commcell.CommCellFactory;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.DesktopBrowserLauncher;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.FocastingDialog;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.net.SequenceIdManager;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.Window;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Observable;

import javax.swing.JDialog;

@Singleton
public final class BrowserControl implements ObserverEx {

    private IContext context;

    public IContext getContext() {
        return context;
    }

    private Hashtable dialogsTable = null;
    private SequenceIdManager seqManager = new SequenceIdManager();

    /**
     * Marker character inside a received URL string; insertMachineName replaces it with the host
     * of the runtime context.
     */
    public static final int MACHINE_NAME_TAG = '\022';

    private BrowserControl(IContext context) {
        this.context = context;
        this.dialogsTable = new Hashtable();
    }

    /**
     * The constructor is private; the instance is created through CommCellFactory for the given
     * context, with an empty argument array.
     */
    public static synchronized BrowserControl instance(IContext context) {
        return (BrowserControl) CommCellFactory.instance(context).createInstance(BrowserControl.class, new Object[0]);
    }

    /**
     * add a dialog in the table, also add it to SequenceIdManager
     * @param seqId
     * @param nOperation
     * @param dialogTitle
     */
    public void addDialog(int seqId, int nOperation, String dialogTitle) {
        // Registers this observer under seqId in the same manager that is handed to the busy
        // dialog.
        seqManager.add(seqId, this);
        JDialog parent = null;
        JDialog activeDialog = null;
        // The busy dialog is owned by the active window when that window is a JDialog; otherwise a
        // new, never-shown JDialog serves as owner.
        Window oWindow = Utilities.getActiveWindow();
        if (oWindow instanceof JDialog) {
            activeDialog = (JDialog) oWindow;
            parent = activeDialog;
        } else
            parent = new JDialog();
        FocastingDialog busyDialog = new FocastingDialog(getContext(),
                dialogTitle, seqManager, parent);

        // Keys are Long objects. removeDialog looks them up with new Long instances, which
        // Hashtable matches through equals.
        dialogsTable.put(new Long(seqId), busyDialog);

        busyDialog.setVisible(true);

    }

    /**
     * removes a dialog from the table and dispose the busiess dialog. also
     * removes it from seqManager.
     * @param seqId
     */
    public void removeDialog(int seqId) {
        FocastingDialog dialog = (FocastingDialog) dialogsTable
                .get(new Long(seqId));
        // The id is unregistered even when no dialog is stored. A second call for the same id
        // finds no dialog and only repeats the remove on seqManager.
        seqManager.remove(seqId, this);
        if (dialog != null) {
            dialog.dispose();
            dialogsTable.remove(new Long(seqId));
            dialog = null;
        }
    }

    /**
     * Replaces only the first marker. With host srv, a string with the marker between a and b
     * becomes asrvb, and a string without the marker is returned unchanged. The buffer is sized
     * for the result up front.
     */
    private static String insertMachineName(IContext context, String string) {
        int location = string.indexOf(MACHINE_NAME_TAG);
        if (location == -1)
            return string;
        String machineName = CommCellRuntimeContext.instance(context).getHost();
        StringBuffer buf = new StringBuffer(string.length()
                + machineName.length());
        buf.append(string.substring(0, location));
        buf.append(machineName);
        buf.append(string.substring(location + 1));
        return buf.toString();
    }

    public void update(Observable obs, Object dataObject) {
        GUIMessageIterator msg = (GUIMessageIterator) dataObject;

        // Only these two subtypes with message type 9 are handled; all other messages are ignored.
        if (msg.getSubType() == 7700 || msg.getSubType() == 0x400) {
            switch (msg.getType()) {
            case 9: {
                try {
                    // The status message is set before the items are read and reset after the
                    // loop, including when an exception was caught and printed.
                    RuntimeContext.setResponseStatusMessage();
                    while (msg.next()) {
                        // For item 7701 the busy dialog for the message's sequence number is
                        // closed. Response id 0 means the string is an error text; any other id
                        // means it is a URL to open.
                        if (msg.getItemType() == 7701) {
                            int dRatResponseType;
                            removeDialog(msg.getSqn());
                            dRatResponseType = msg.getResponseID();
                            if (dRatResponseType == 0) {
                                Utilities.showErrorMessage(msg.getString());
                                continue;
                            }
                            displayURL(insertMachineName(getContext(), msg.getString()));
                            continue;
                        }
                        // Item 0x803 also closes the dialog, but here only id 0 reaches the user;
                        // any other id is only logged.
                        if (msg.getItemType() == 0x803) {
                            removeDialog(msg.getSqn());
                            int responseID = msg.getResponseID();
                            if (responseID == 0) {
                                Utilities.showErrorMessage(msg.getString());
                                continue;
                            }
                            Object objs[] = { "BrowserControl::update (),Received invalid response id="
                                    + responseID };
                            Logger.instance().println(objs);
                            continue;
                        }
                        if (msg.getItemType() == 7702) {
                            // Item 7702 carries an int and a UTF string, which are read in this
                            // order and logged.
                            int lastReportResponseType = msg.readInt();
                            String lastReportresponseMessage = msg.getUTFString();
                            Object objs[] = { "ReportType = "
                                    + lastReportResponseType
                                    + ", Report = "
                                    + lastReportresponseMessage };
                            Logger.instance().println(objs);
                            MessageFormat.format(
                                    ComponentsStringBank.Request_for_10012_has_been_submitted6.getI18n(),
                                    lastReportresponseMessage);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                RuntimeContext.resetStatusMessage();
                break;
            }
            }
        }
    }

    /**
     * When user preferences name a browser, that program is started directly with the URL as its
     * only argument. Otherwise the desktop default browser is used. A failure on either path is
     * shown in an error dialog.
     */
    public static void displayURL(String url) {
        Object objs[] = { "Displaying URL=" + url };
        Logger.instance().println(objs);
        if (UserPreferences.instance().isHTMLBrowserSet()) {
            try {
                String browserPath = UserPreferences.instance().getBrowserPath();
                // One quote is stripped from each end, so "C:\Apps\browser.exe" becomes
                // C:\Apps\browser.exe; exec with a string array passes each element as a separate
                // argument.
                if (browserPath.startsWith("\"")) {
                    browserPath = browserPath.substring(1);
                }
                if (browserPath.endsWith("\"")) {
                    browserPath = browserPath.substring(0, browserPath.length() - 1);
                }
                Runtime.getRuntime().exec(new String[] { browserPath, url });
            } catch (IOException ioe) {
                Utilities.showErrorMessage(Utilities
                        .wrapStringInHtml(MessageFormat
                                .format(ComponentsStringBank.components_BrowserControl_key17
                                        .getI18n(), new Object[] {
                                        url,
                                        UserPreferences.instance()
                                                .getBrowserPath() })),
                        ComponentsStringBank.Error_in_launching_browser.getI18n());
                ioe.printStackTrace();
            }
        } else {
            try {
                DesktopBrowserLauncher.openURL(url);
            } catch (Exception e) {
                Utilities.showErrorMessage(ComponentsStringBank.Error_in_displaying_reports_7
                        .getI18n() + " " + e);
            }
        }
    }
}
