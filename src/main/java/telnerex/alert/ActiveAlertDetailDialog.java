/*
 * Shows the details of one live-feed alert and lets the user step through, flag or dismiss alerts
 * from the table that opened it. The constructor fetches a missing description from the server and
 * then fills the fields through updateData. The same path runs each time prev or next picks
 * another row. Descriptions are shown as HTML: JSON text becomes a two-column table, and other
 * text has its marker tokens replaced. The status and delete buttons send a changed copy of the
 * alert to ActiveAlertFeature.setAlertStatus. When a table was given, they then update the shared
 * table model and the index that tracks the current row.
 */
package telnerex.alert;

import com.jidesoft.swing.JideButton;

import telnerex.components.BrowserControl;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.msgs.App.AlertLiveFeed;
import telnerex.msgs.App.LiveFeedDescriptionRequest;
import telnerex.msgs.App.LiveFeedStatus;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.StringWriter;
import java.rmi.RemoteException;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;

import org.jsoup.Jsoup;

/*
 *  Dialog to show details
 */

public class ActiveAlertDetailDialog extends PDialog implements ActionListener {

    private static final long serialVersionUID = 1L;

    // GUI Components

    JButton prevButton = new Utilities.NonDefaultButton();
    JButton nextButton = new Utilities.NonDefaultButton();
    /**
     * The icon is rebuilt from the alert's status bits in init and again at the end of every
     * updateData call.
     */
    JButton statusButton = new JideButton();
    JTextField feedsID = new JTextField(15);
    JTextField alertType = new JTextField(15);
    JTextField notes = new JTextField(15);
    /**
     * The alert on display; navigation replaces it and the status toggle changes it in place, so
     * it is the object the table model holds.
     */
    AlertLiveFeed alertLiveFeed;
    JSLabel eventIdValue = new JSLabel();
    JTextField dateValue = new JTextField(20);
    JSLabel severityValue = new JSLabel();
    JSLabel errorCodeValue = new JSLabel();
    JSLabel computerVaule = new JSLabel();
    JSLabel jobIdValue = new JSLabel();
    JSLabel programValue = new JSLabel();

    /**
     * Configured as a read-only HTML pane in init; its whole content is replaced on each
     * updateData call.
     */
    JEditorPane descriptionValue = new JEditorPane();
    JPanel mainPanel;
    /**
     * Null when the dialog was built without a table; the delete path then closes the dialog
     * instead of editing rows.
     */
    NTable alertTable;
    CVTableModel alertTableModel;
    /**
     * Read from the selected view row but also used as a position in the model's data list by
     * movePrev, moveNext and delete.
     */
    int index;

    /**
     * alertLiveFeed must be stored before init, which reads its status for the status icon, and
     * updateDescription runs before updateData so a fetched description is what gets rendered.
     */
    public ActiveAlertDetailDialog(IContext dc, NTable loadTable, AlertLiveFeed alertLiveFeed) {
        super(dc, BaseFrame.instance());
        setSize(520, 500);
        setLocation(300, 200);
        this.alertLiveFeed = alertLiveFeed;

        this.alertTable = loadTable;
        if (loadTable != null) {
            index = loadTable.getSelectedRowIndexFromView();
            this.alertTableModel = (CVTableModel) loadTable.getModel();
        }
        setTitle(AlertStringBank.activeAlertDetailsDialog.getI18n());
        init();
        updateDescription(alertLiveFeed);
        updateData(alertLiveFeed);
    }

    public void setVisible(boolean visible) {

        super.setVisible(visible);
    }

    // Dialog Initialization
    void init() {
        mainPanel = new JPanel(new BorderLayout());

        JPanel topMiddleSection = new JPanel(new GridBagLayout());
        topMiddleSection.setBorder(new TitledBorder(AlertStringBank.activeAlert.getI18n()));

        JSLabel idLabel = new JSLabel(AlertStringBank.alertID.getI18n());
        JSLabel dateLabel = new JSLabel(DialogStringBank.Date7.getI18n());
        JSLabel computerLabel = new JSLabel(DialogStringBank.Computer7.getI18n());
        JSLabel jobIDLabel = new JSLabel(StringBank.JOB_ID2.getI18n());

        dateValue.setEditable(false);
        dateValue.setBorder(null);
        Color panelBackGround = topMiddleSection.getBackground();
        dateValue.setBackground(panelBackGround);

        LayoutUtils.addRow(topMiddleSection, new JComponent[] { idLabel, eventIdValue, jobIDLabel, jobIdValue },
                true);
        LayoutUtils.addRow(topMiddleSection, new JComponent[] { dateLabel, dateValue, computerLabel, computerVaule },
                true);
        LayoutUtils.fillRemaining(topMiddleSection);

        JScrollPane logViewPane = new JScrollPane(descriptionValue);
        // The HTML kit is registered before the content type is set, so setContentType installs
        // that kit.
        descriptionValue.setEditorKitForContentType("text/html", new HTMLEditorKit());
        descriptionValue.setContentType("text/html");
        descriptionValue.setEditable(false);

        // The down-arrow button calls movePrev, which moves to a higher index; the up-arrow button
        // moves to a lower one.
        prevButton.setIcon(ImageManager.getInstance().getIcon("downIcon12"));
        prevButton.setPreferredSize(new Dimension(32, 26));
        nextButton.setMnemonic('P');
        prevButton.addActionListener(this);
        nextButton.setIcon(ImageManager.getInstance().getIcon("upIcon12"));
        nextButton.setPreferredSize(new Dimension(32, 26));
        nextButton.setMnemonic('N');
        nextButton.addActionListener(this);

        JPanel nextPrevButtonPane = new JPanel(new BorderLayout());
        nextPrevButtonPane.add(prevButton);
        nextPrevButtonPane.add(nextButton);

        JPanel logPanel = new JPanel(new GridBagLayout());
        // Both navigation buttons sit on the same row as the detail section, to its right.
        Utils.addRow(logPanel, topMiddleSection, new JComponent[] { new JLabel(), nextButton, prevButton });

        mainPanel.add(logPanel, BorderLayout.SOUTH);
        mainPanel.add(logViewPane, BorderLayout.CENTER);
        JPanel northPanel = new JPanel();
        mainPanel.add(northPanel, BorderLayout.NORTH);

        JPanel bottomLeftSection = new JPanel(new GridBagLayout());
        statusButton.setActionCommand("setAlertStatus");
        statusButton.addActionListener(this);
        statusButton.setIcon(ActiveAlertFeature.createStatusIcon(alertLiveFeed.getStatus()));
        JideButton deleteButton = new JideButton();
        deleteButton.setIcon(ImageManager.getInstance().getIcon("Delete"));
        deleteButton.setActionCommand("deleteAlert");
        deleteButton.addActionListener(this);
        bottomLeftSection.add(statusButton);
        bottomLeftSection.add(deleteButton);
        bottomLeftSection.setBorder(BorderFactory.createEmptyBorder(0, 18, 0, 0));

        // Rebuilds the inherited button area with status and delete on the left and the inherited
        // buttonPane on the right.
        btnHolder.removeAll();
        btnHolder.setLayout(new BorderLayout());
        btnHolder.add(bottomLeftSection, BorderLayout.WEST);
        btnHolder.add(buttonPane, BorderLayout.EAST);
        getContentPane().add(mainPanel, BorderLayout.CENTER);

    }

    /**
     * Passing false hides both arrows and buttonPane; deleting the last row then leaves the dialog
     * open, since that path checks nextButton's visibility.
     */
    public void hiddNextPrevButton(boolean hidd) {
        nextButton.setVisible(hidd);
        prevButton.setVisible(hidd);
        buttonPane.setVisible(hidd);
    }

    public void updateData(AlertLiveFeed alertLiveFeed) {
        this.alertLiveFeed = alertLiveFeed;

        // An absent or zero id shows as blank.
        if (alertLiveFeed.getLiveFeedId(false) != null && alertLiveFeed.getLiveFeedId() != 0) {
            eventIdValue.setText(alertLiveFeed.getLiveFeedId() + "");
        } else {

            eventIdValue.setText("");
        }

        if (alertLiveFeed.getDetectedTime(false) != null) {
            dateValue.setText(DateUtilities.instance()
                    .getUserSpecificDateAndTimeFormat(alertLiveFeed.getDetectedTime().getTime()));
        } else {
            dateValue.setText("");
        }

        errorCodeValue.setText(alertLiveFeed.getLiveFeedId() + "");
        if (Utilities.useClientDisplayName()) {
            computerVaule.setText(alertLiveFeed.getClient().getDisplayName());
        } else {
            computerVaule.setText(alertLiveFeed.getClient().getClientName());
        }

        String jobId = "";
        // A job id of 0 means no job and is shown as an empty field.
        if (alertLiveFeed.getJobId() != 0) {
            jobId = alertLiveFeed.getJobId() + "";
        }
        jobIdValue.setText(jobId);

        programValue.setText(alertLiveFeed.getLiveFeedId() + "");
        String textToShow = alertLiveFeed.getDescription();
        // check and adding the style to the html
        int startIndex = textToShow.indexOf("<style>");
        int endInex = textToShow.indexOf("</style>");
        if (startIndex > 0 && endInex > 0) {
            String stylesText = textToShow.substring(startIndex, endInex + "</style>".length());
            String restOfText = textToShow.replace(stylesText, "");
            textToShow = stylesText + restOfText;
        }

        // check JSON data and converting into html code
        if (textToShow != null && isValidJSON(textToShow)) {
            textToShow = getConvertedJSONString(textToShow);
            descriptionValue.setText(textToShow);

        } else {

            // Remove the custom tags from the text.
            textToShow = procesDescription(textToShow);
            descriptionValue.setText(textToShow);

        }
        // keep only the first registered link listener
        descriptionValue.addHyperlinkListener(new customAlertlinkListener());
        // updateData runs on every navigation, so each call adds one listener and then removes all
        // but the first, leaving exactly one handler and one browser launch per click.
        HyperlinkListener[] links = descriptionValue.getHyperlinkListeners();
        if (links != null) {
            for (int i = 1; i < links.length; i++) {
                descriptionValue.removeHyperlinkListener(links[i]);
            }
        }

        // Puts the caret at the start so the pane scrolls to the top of the new text.
        descriptionValue.setCaretPosition(0);
        statusButton.setIcon(ActiveAlertFeature.createStatusIcon(alertLiveFeed.getStatus()));
    }

    /**
     * Opens activated links in the browser and adds the web console session id when the clicked
     * text comes from an element with id "action".
     */
    private class customAlertlinkListener implements HyperlinkListener {
        @Override
        public void hyperlinkUpdate(HyperlinkEvent e) {
            if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                String url = e.getURL().toString();

                // Writes only the clicked run element back out as HTML and parses that fragment
                // with Jsoup to look for the action id.
                HTMLDocument.RunElement runElement = (HTMLDocument.RunElement) e.getSourceElement();
                HTMLDocument eventDoc = (HTMLDocument) ((JEditorPane) e.getSource()).getDocument();
                int eventLen = runElement.getEndOffset() - runElement.getStartOffset();
                int eventStart = runElement.getStartOffset();
                StringWriter writer = new StringWriter();
                HTMLEditorKit kit = new HTMLEditorKit();
                try {
                    kit.write(writer, eventDoc, eventStart, eventLen);
                    org.jsoup.nodes.Document doc = Jsoup.parse(writer.toString());
                    org.jsoup.nodes.Element actionTagFound = doc.getElementById("action");
                    if (actionTagFound != null) {
                        url = appendSessionGuid(url);
                    }
                } catch (IOException | BadLocationException badEx) {
                    badEx.printStackTrace();
                }
                // Logs the URL from the event, which never includes the appended session id.
                Logger.instance().println("Opening url: " + e.getURL());
                // Binds BrowserControl to this dialog's context before the static displayURL call.
                BrowserControl.instance(getContext());
                BrowserControl.displayURL(url);
            }
        }

        /**
         * A URL with a '?' after its first character gets "&session=" plus the id; any other URL
         * gets "?session=" plus the id, so a '?' at position 0 counts as absent.
         */
        private String appendSessionGuid(String url) {
            if (url != null) {
                String sessionString = Utilities.getWebConsoleSessionId(getContext());
                if (url.lastIndexOf('?') > 0) {
                    url = url + "&session=" + sessionString;
                } else {
                    url = url + "?session=" + sessionString;
                }
            }
            return url;
        }
    }

    private String procesDescription(String text) {
        // replaceAll takes a regex, and these marker tokens contain no regex metacharacters, so
        // they match literally; tab markers are simply dropped.
        text = text.replaceAll("MsgNewLine_", "<br>");
        text = text.replaceAll("MsgHrzSep",
                "==============================================================================================================");
        text = text.replaceAll("MsgTab_", "");
        return text;
    }

    /**
     * update the description of the selected alert
     *
     * @param alertLiveFeed
     *            : Active alert which description need to update
     */
    private void updateDescription(AlertLiveFeed alertLiveFeed) {
        // request the alert description for updating
        if (alertLiveFeed.getDescription(false) == null || alertLiveFeed.getDescription(false).isEmpty()) {

            // Only runs when the alert has no description. It asks the server by live-feed id for
            // the current user and stores the reply's description in the given object. A
            // CVRemoteException with a nonzero error id shows a message. A RemoteException leaves
            // the description unchanged.
            IContext iContext = getContext();
            LiveFeedDescriptionRequest request = new LiveFeedDescriptionRequest();
            request.setLiveFeedId(alertLiveFeed.getLiveFeedId());
            ProcessingInstructionInfo processingInstructionInfo = new ProcessingInstructionInfo();
            processingInstructionInfo.setUser(CommCellRuntimeContext.instance(iContext).getUserEntity());
            request.setProcessingInstructionInfo(processingInstructionInfo);
            Object updatedResponse = null;
            try {
                updatedResponse = XMLServerObject.getInstance(iContext).requestSPFromServer(request);
            } catch (CVRemoteExecption e) {
                if (e.getErrorId() != 0) {
                    Utilities.showErrorMessage(e.getMessage());
                }
            } catch (RemoteException e) {
            }
            // Any other reply type is ignored and the description stays unset.
            if (updatedResponse != null && updatedResponse instanceof AlertLiveFeed) {
                alertLiveFeed.setDescription(((AlertLiveFeed) updatedResponse).getDescription());
            }
        }

    }

    /**
     * Status and delete are matched by action command, the arrows by event source, and everything
     * else goes to PDialog's handler.
     */
    public void actionPerformed(ActionEvent ae) {

        Object source = ae.getSource();
        String comm = ae.getActionCommand();
        if (comm.equals("setAlertStatus")) {
            // The copy carries the new status to the server; the local object only gets it
            // afterwards, and then the fields and table are refreshed.
            AlertLiveFeed feed = new AlertLiveFeed(alertLiveFeed);
            int oldStatus = alertLiveFeed.getStatus();
            int status;
            // Toggles IMPORTANT: a clear bit is set with OR, and a set bit is cleared with XOR,
            // leaving all other status bits as they were.
            if ((alertLiveFeed.getStatus() & LiveFeedStatus.IMPORTANT.getEnumValue()) == 0) {
                status = oldStatus | LiveFeedStatus.IMPORTANT.getEnumValue();
            } else {
                status = oldStatus ^ LiveFeedStatus.IMPORTANT.getEnumValue();
            }
            feed.setStatus(status);
            ActiveAlertFeature.setAlertStatus(feed);
            alertLiveFeed.setStatus(status);
            updateData(alertLiveFeed);
            if (alertTable != null) {
                alertTable.fireTableDataChanged();
                alertTable.setSelectedRow(index);
            }
        } else if (comm.equals("deleteAlert")) {
            // IGNORE replaces the whole status on the copy that is sent.
            AlertLiveFeed feed = new AlertLiveFeed(alertLiveFeed);
            feed.setStatus(LiveFeedStatus.IGNORE.getEnumValue());
            ActiveAlertFeature.setAlertStatus(feed);
            if (alertTableModel != null) {
                // Removes the selected row. Then index is stepped back so that movePrev's
                // increment lands on the row that moved into its place. Deleting index 3 of 5
                // gives 2 and then 3, the next alert. Deleting index 3 of 4 gives 2, then 3, which
                // is past the last index 2, so it wraps to 0.
                alertTableModel.getDatas().remove(alertTable.getSelectedRowIndexFromView());
                index--;
                // With the list empty, the dialog closes only when the arrows are visible.
                if (alertTableModel.getDatas().size() == 0) {
                    if (nextButton.isVisible()) {
                        dispose();
                    }

                } else {
                    movePrev();
                }

                alertTable.fireTableDataChanged();
                alertTable.setSelectedRow(index);
            } else {
                // Without a table model there is nothing to show next, so the dialog closes after
                // the alert is marked ignored.
                dispose();
            }
        } else if (source == prevButton) {
            movePrev();
        } else if (source == nextButton) {
            moveNext();
        } else {
            super.actionPerformed(ae);
        }
    }

    /**
     * update the status bit of the alert
     *
     * @param alertLiveFeed
     *            : Active alter which status need to updated
     */
    private void updateStatus(AlertLiveFeed alertLiveFeed) {
        // Only an unread alert changes: UNREAD is known to be set, so XOR clears it, READ is
        // added, and the result is sent to the server.
        int status = alertLiveFeed.getStatus();
        if ((status & LiveFeedStatus.UNREAD.getEnumValue()) != 0) {
            int updateStatus = status ^ LiveFeedStatus.UNREAD.getEnumValue();
            updateStatus |= LiveFeedStatus.READ.getEnumValue();
            alertLiveFeed.setStatus(updateStatus);
            ActiveAlertFeature.setAlertStatus(alertLiveFeed);
        }
    }

    /**
     * Steps to the next higher index and wraps past the end; with 5 rows, index 4 becomes 5 and
     * then 0. The description is fetched and the alert marked read before the row is selected and
     * shown.
     */
    private void movePrev() {
        index++;

        if (index > alertTableModel.getDatas().size() - 1) {
            index = 0;
        }
        alertLiveFeed = (AlertLiveFeed) alertTableModel.getDatas().get(index);
        updateDescription(alertLiveFeed);
        updateStatus(alertLiveFeed);
        alertTable.getTable().setRowSelectionInterval(index, index);
        updateData(alertLiveFeed);

    }

    /**
     * Steps to the next lower index and wraps below zero; index 0 becomes -1 and then size - 1.
     */
    private void moveNext() {
        index--;
        if (index == -1) {
            index = alertTableModel.getDatas().size() - 1;
        }
        alertLiveFeed = (AlertLiveFeed) alertTableModel.getDatas().get(index);
        updateDescription(alertLiveFeed);
        updateStatus(alertLiveFeed);
        alertTable.getTable().setRowSelectionInterval(index, index);
        updateData(alertLiveFeed);
    }

    // check the data is JSON or not
    private boolean isValidJSON(String json) {
        // Text counts as JSON when it parses as either an object or an array.
        boolean valid = false;
        try {
            JSONObject object = new JSONObject(json);
            valid = true;
        } catch (JSONException e) {
            try {
                JSONArray object = new JSONArray(json);
                valid = true;
            } catch (JSONException ex) {
                return valid;
            }
        }
        return valid;
    }

    // parse the JSON data and converting into html
    private static String getConvertedJSONString(String json) {
        String valid = "";

        // Wraps the rows built by parseJSON in a 700-pixel-wide table inside an HTML body.
        StringBuilder builder = new StringBuilder();
        builder.append("<html>");
        builder.append("<body>");
        builder.append("<table width=\"700\">");
        parseJSON(new JSONObject(json), builder);
        builder.append("</table>");
        builder.append("</html>");
        valid = builder.toString();
        return valid;
    }

    // for JSON presentation
    private static void parseJSON(JSONObject jsonObject, StringBuilder builder) {

        // Each nested object with a non-blank key adds a header row with the key. The method then
        // recurses, so nested fields follow as flat label/value rows, and a blank key recurses
        // without a header. For {"a":1,"b":{"c":2}}, it emits "A: | 1", then header "B", then "C:
        // | 2", in keySet iteration order.
        String key = "";
        Iterator iterator = jsonObject.keySet().iterator();

        while (iterator.hasNext()) {
            key = (String) iterator.next();
            Object valueObj = jsonObject.get(key);
            if (valueObj instanceof JSONObject) {
                if (key != null && key.trim().length() > 0) {
                    builder.append("<tr style=\"border-bottom:1px solid gray\">");

                    builder.append("<tr>");

                    builder.append(
                            "<td width=30% ; \"text-align:right\"; style=\"margin-bottom: 1px; margin-top: 2px; color: gray; font-weight:bold\"; font-family:\"Helvetica\"  >"
                                    + toUpperCaseString(key) + " " + "</td>");
                    String value = "";
                    builder.append("</tr>");
                }
                parseJSON((JSONObject) valueObj, builder);

            } else {
                // Scalars and arrays are shown through toString, so an array appears as its JSON
                // text.
                String value = valueObj.toString();
                builder.append(
                        "<td width=30% ; style=\"margin-bottom: 1px; margin-top: 1px; color: gray; font-weight:bold\"; font-family:\"Helvetica\"  >"
                                + toUpperCaseString(key + "") + ": " + "</td>");
                builder.append(
                        "<td width=70% ; style=\"margin-bottom: 1px;  margin-top: 1px;  color: black;  font-weight:bold\"; font-family:\"Helvetica\">"
                                + value + "</td>");
                builder.append("</tr>");

            }
        }
    }

    /**
     * Upper-cases only the first character: "status" becomes "Status".
     */
    private static String toUpperCaseString(String key) {
        String result = key.substring(0, 1).toUpperCase() + key.substring(1);
        return result;
    }

}
