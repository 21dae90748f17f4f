/*
 * Builds a modal dialog that asks for a server host name and talks to GUIMMServer asynchronously,
 * with this dialog registered as the observer of each request. When it is constructed with a
 * client name, the field is prefilled and setUpdated() sends a properties request for that name at
 * once. Replies come back through update(). A failure resets the busy cursor and the status bar. A
 * success is handled by its subtype: 1024 carries operation/response pairs that hide the dialog or
 * show an error, 11061 carries error text, and 11055 carries progress text for the status bar. The
 * OK handler rejects an empty name before it calls addServer().
 */
package telnerex.cvmmInst.dialog;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.dialog.PropertyDialog2;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Observable;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class AddCenteraHostDialog extends PropertyDialog2 implements ActionListener, ObserverEx {
   /**
    * Holds the host name that is typed in or prefilled; its text is what setUpdated() sends to the
    * server and what OK checks for emptiness.
    */
   private NameTextField serverNameTextField = new NameTextField(256.0);
   /**
    * Captured during field initialization, which runs after the superclass constructor, so init()
    * can clear and rebuild the pane the superclass created.
    */
   private Container contentPane = getContentPane();
   /**
    * Used only to position the dialog; it must be assigned before init() runs, because init() ends
    * with setLocationRelativeTo(localParent).
    */
   JDialog localParent = null;
   
    private IContext context;

   /**
    * Stores the context and parent before init(), since init() and later requests read both
    * through fields.
    */
   public AddCenteraHostDialog(JDialog parent,  IContext context) {
    super( context, parent, CvmmInstStringBank.Add_Centera_Client.getI18n(),true);
        this.context=context;
      localParent = parent;
      init();
   }

   /**
    * Builds the dialog through the other constructor, then fills in the client name and
    * immediately asks the server for that host's properties, so the dialog opens busy until
    * update() sees a reply.
    */
   public AddCenteraHostDialog(JDialog parent, String strClientName,  IContext context) {
      this(parent, context);
      serverNameTextField.setText(strClientName);
      setUpdated();
   }

    /**
     * Replaces whatever the superclass put in the content pane with a two-row grid: the label and
     * field row, then a centered button row below it.
     */
    void init(){
      setResizable(false);
      contentPane.removeAll();
      contentPane.setLayout(new GridBagLayout());
      GridBagConstraints gbc = new GridBagConstraints();

      // Preferred size for the text field: 250 pixels wide and 24 high.
      Dimension maxDim = new Dimension(250, 24);

      JSLabel serverNameLabel = new JSLabel(CvmmInstStringBank.Server_Hostname7.getI18n());
      serverNameTextField.setPreferredSize(maxDim);
      serverNameTextField.setEditable(true);

      serverNameLabel.setLabelFor(serverNameTextField);
      // Together with setLabelFor, the mnemonic moves keyboard focus to the host name field.
      serverNameLabel.setDisplayedMnemonic('S');

      addRow(contentPane, gbc, serverNameLabel, serverNameTextField, 20);
      JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
      buttonPanel.add(okButton);
      buttonPanel.add(cancelButton);
      buttonPanel.add(helpButton);
      
      okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
      cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
      helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);

      // The button panel takes the remaining width and height with weights of 1.0, so any extra
      // space in the dialog goes to the button row rather than the field row.
      contentPane.add(buttonPanel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                                                            GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER, 1.0, 1.0,
                                                            GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                                            new Insets(15, 5, 5, 5)));
      okButton.setDefaultOn(true);
      // Packing before setLocationRelativeTo gives the dialog its final size, so the centering is
      // computed on the real bounds.
      pack();

      // application type ids 502 and 88 use the EMC help module
      int appID = 0;
      if (appID == 502 ||
          appID == 88) {
         createHelpBroker(Utilities.EMCHELPMODULE);
         setCurrentID("english-en-us-celerra-NO_TOCHEADINGS.txt-FileSystemProperty(General)");
      }
      else {
         createHelpBroker(Utilities.UNIVERSALHELPMODULE);
         setCurrentID("english-en-us-universl-NO_TOCHEADINGS.txt-AddCenteraClient");
      }

      // Swing centers the dialog over localParent, or on the screen when localParent is null.
      setLocationRelativeTo(localParent);
   }

   /**
    * Adds one row to the grid. The label occupies a single cell with no weight. The component
    * takes the REMAINDER of the row, so the next add starts a new row. The component gets
    * horizontal weight 1.0 but fill NONE, so it keeps its preferred size. topGap becomes the top
    * inset of both cells.
    */
   private void addRow(Container contentPane,
                       GridBagConstraints gbc,
                       JSLabel label,
                       JComponent component,
                       int topGap) {

      contentPane.add(label, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
                                                      GridBagConstraints.RELATIVE, 1,
                                                      1, 0.0, 0.0, GridBagConstraints.WEST,
                                                      GridBagConstraints.NONE, new Insets(topGap, 15, 0, 10)));

      contentPane.add(component, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
                                                          GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER,
                                                          1, 1.0, 0.0, GridBagConstraints.WEST,
                                                          GridBagConstraints.NONE, new Insets(topGap, 0, 0, 15)));
   }

    public void addServer() {
    }

   /**
    * Switches to the busy cursor and shows the request status, then sends the request with this
    * dialog as observer; the cursor is reset in update() when the request fails or when a 2051
    * response item is read.
    */
   public void setUpdated() {
      setFullBusyCursor();
      RuntimeContext.instance();
      RuntimeContext.setRequestStatusMessage();
       // Passes the default domain id, the current field text and 0; the reply arrives later in
       // update() rather than as a return value.
       GUIMMServer.instance(getContext()).getMMNDMPServerProperties(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, serverNameTextField.getText(), 0, this);
   }

   public void okButtonActionPerformed(ActionEvent e) {
      // Only an entirely empty name is rejected, because case makes no difference to an empty
      // comparison; a name made only of spaces still reaches addServer().
      if (serverNameTextField.getText().equalsIgnoreCase("")) {
         Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_server_Name.getI18n());
         return;
      }
      addServer();
   }

   /**
    * The payload is cast to GUIMessageIterator, so any other object type throws
    * ClassCastException. Message types other than 8 and 9 are ignored.
    */
   public void update(Observable subject, Object object) {
      GUIMessageIterator guiTable = (GUIMessageIterator)object;
      switch (guiTable.getType()) {
         // request failed
         case 8: {
            // Clears the busy state that setUpdated() set, so the dialog is usable again after a
            // failed request.
            resetFullBusyCursor();
            RuntimeContext.instance().getStatusBar().setProgress(0);
            RuntimeContext.instance();
            RuntimeContext.resetStatusMessage();
            break;
         }
         // request succeeded
         case 9: {
            Logger.instance().println("noOfItems=" + guiTable.getNoOfItems());
            // For subtype 1024, a 4001 item sets the operation id and each later 2051 item carries
            // a response id and text for that operation, read in stream order.
            if (guiTable.getSubType() == 1024) {
               RuntimeContext.instance();
               RuntimeContext.setResponseStatusMessage();
               // Starts at 0, so a 2051 item that arrives before any 4001 item is judged as
               // operation 0 and only shows an error when its response id is 0.
               int operationId = 0;
               try {
                  while (guiTable.next()) {
                     if (guiTable.getItemType() == 4001) {
                        operationId = guiTable.readInt();
                        Logger.instance().println("operationId=" + operationId);
                     }
                     else if (guiTable.getItemType() == 2051) {
                        int responseId = guiTable.readInt();
                        Logger.instance().println("responseId=" + responseId);
                        String responseText = guiTable.getUTFString();
                        Logger.instance().println("responseText=" + responseText);
                        // The text is tokenized before it can appear in an error box; the raw form
                        // is what gets logged.
                        responseText = Utilities.tokenize(responseText);
                        resetFullBusyCursor();
                        RuntimeContext.instance().getStatusBar().setProgress(0);
                        // Decision table, for example operation 3 with response 1 hides the
                        // dialog, operation 3 with 2 or 0 shows the text, and operation 1 with 1
                        // hides it and refreshes the clients node. Any other pair with response 0
                        // shows the text, and the remaining pairs only reset the cursor and
                        // progress.
                        if (operationId == 3 && responseId == 1) {
                            this.setVisible(false);
                        }
                        else if (operationId == 3 && responseId == 2) {
                           Utilities.showErrorMessage(this, responseText);
                        }
                        else if (operationId == 1 && responseId == 1) {
                           this.setVisible(false);
                           ClientsNode.instance(getContext()).gumRefresh();
                        }
                        else if (operationId == 3 && responseId == 0) {
                           Utilities.showErrorMessage(this, responseText);
                        }
                        else if (responseId == 0)
                           Utilities.showErrorMessage(this, responseText);
                     }
                  }
               }
               catch (IOException e) {
                  // An I/O error stops reading the remaining items; only the stack trace is
                  // printed.
                  e.printStackTrace();
               }
            }
            else if (guiTable.getSubType() == 11061) {
               RuntimeContext.instance();
               RuntimeContext.setResponseStatusMessage();
               try {
                  while (guiTable.next()) {
                     int responseType = guiTable.getItemType();
                     int responseSize = guiTable.getItemSize();
                     Logger.instance().println("Type = " + responseType + " Size = " + responseSize);
                     if (guiTable.getItemType() == 2037) {
                        String statusText = guiTable.getUTFString();
                        Utilities.showErrorMessage(this, statusText);
                        Logger.instance().println("Error Text=" + statusText);
                        this.setVisible(false);
                     }
                     else if (guiTable.getItemType() == 2052) {
                        guiTable.readInt();
                        Logger.instance().println("EndItem");
                     }
                     else {
                        // Skipping exactly the item's size keeps the iterator aligned, so the next
                        // call to next() starts at the following item.
                        guiTable.skip(responseSize);
                     }
                  }
               }
               catch (IOException e) {
                  e.printStackTrace();
               }
            }
            else if (guiTable.getSubType() == 11055) {
               // progress status updates
               try {
                  // Only 11102 items are used: the leading int is read and discarded so that the
                  // UTF string after it can be read and sent to the status bar.
                  while (guiTable.next()) {
                     if (guiTable.getItemType() == 11102) {
                        guiTable.readInt();
                        String statusText = guiTable.getUTFString();
                        Logger.instance().println("Status= " + statusText);
                        RuntimeContext.instance().getStatusBar().setStatusMessage(statusText);
                     }
                  }
               }
               catch (IOException e) {
                  e.printStackTrace();
               }
            }
            break;
         }
      }
   }


   /**
    * Returns the context passed to the constructor; setUpdated() and the refresh after success
    * both resolve their singletons through it.
    */
   public IContext getContext() {
      return context;
   }
}
