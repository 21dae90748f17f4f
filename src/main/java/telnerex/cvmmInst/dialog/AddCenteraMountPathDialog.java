/*
 * Builds a modal dialog that adds a Centera mount path to a magnetic library: it shows the
 * library's alias name and id and a combo box of Centera clusters. The cluster list is loaded
 * asynchronously, because setUpdated() asks GUIMMServer to fill a ListCollector, and
 * receivedEndOfList() then copies the collected items into the combo box, preselects the requested
 * cluster and sets the OK button's enabled state. OK either defers to the superclass when a
 * cluster id was preset, or sends a mount-path request with this dialog as observer. update() then
 * handles the reply, refreshing the device tree or the library's children on success, and shows
 * the server's text when the response id is 0. The bBusy flag stops a second request from being
 * sent while one is pending.
 */
package telnerex.cvmmInst.dialog;

import telnerex.components.ListCollector;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.cvmmInst.treenode.MMMagneticLibraryNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Dialog for adding a Centera mount path to a magnetic library.
 *
 */
public class AddCenteraMountPathDialog extends MMPropertyDialog implements ListSelectionListener, ListCollectorListener, ActionListener, ObserverEx {
   /**
    * Supplies the context, id, alias name and object address; getContext() dereferences it, so it
    * is assigned before anything in the constructor calls getContext().
    */
   MMMagneticLibraryNode libraryNode;
   /**
    * Stays -1 unless a cluster is passed in. A value above 0 preselects that cluster, disables the
    * combo box and makes OK defer to the superclass without sending a request.
    */
   private int myClusterId=-1;
   /**
    * Collects the cluster id/name list for setUpdated(); its receivedEndOfList callback arrives at
    * this dialog.
    */
   ListCollector centeraClusterListener;
   
   SComboBox centeraClusterComboBox = new SComboBox();
  
   /**
    * Set true when a mount-path request is sent and cleared when a 2051 response item is
    * processed, so repeated OK clicks send only one request.
    */
   private boolean bBusy = false;


   /**
    *
    * Creates the dialog for the given magnetic library.
    *
    * @param libraryNode    the magnetic library the mount path belongs to
    * @param clusterId      the Centera cluster to preselect; if greater than 0 the
    *                       selection cannot be changed
    */
   public AddCenteraMountPathDialog(MMMagneticLibraryNode libraryNode, int clusterId) {
     // The owner window is the CVMMInstDialog instance for this library's context, and the dialog
     // is positioned over that same instance at the end.
     super( libraryNode, CVMMInstDialog.instance(libraryNode.getContext()),
             CvmmInstStringBank.Centera_Mount_Path.getI18n(), true);
      this.libraryNode = libraryNode;
      setResizable(false);
      // Stored before setUpdated() starts the load, so receivedEndOfList() can match the incoming
      // items against it.
      myClusterId=clusterId;     
      contentPane.removeAll();
      contentPane.setLayout(new GridBagLayout());
      GridBagConstraints gbc = new GridBagConstraints();

      Dimension maxDim = new Dimension(200, 24);

      JSLabel libNameLabel = new JSLabel(StringBank.LIBRARY_NAME.getI18n());
      JSLabel libNameValueLabel = new JSLabel(libraryNode.getLibraryAliasName());
      addRow(contentPane, gbc, libNameLabel, libNameValueLabel, 20);

      JSLabel libraryIDlabel = new JSLabel(StringBank.LIBRARY_ID_1.getI18n());
      JSLabel libraryIDvalueLabel = new JSLabel(Integer.toString(libraryNode.getId()));
      addRow(contentPane, gbc, libraryIDlabel, libraryIDvalueLabel, 10);

      JSLabel centeraClusterLabel = new JSLabel(CvmmInstStringBank.Centera_Cluster7.getI18n());
      // The label takes the horizontal weight and fill. The combo box uses a grid width of 0,
      // which is GridBagConstraints.REMAINDER, so it closes the row at its preferred size.
      contentPane.add(centeraClusterLabel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1,1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 15, 10, 0)));   
      centeraClusterComboBox.setPreferredSize(maxDim);
      contentPane.add(centeraClusterComboBox, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0,1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(10, 10, 10, 10)));      

      JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
      buttonPanel.add(okButton);
      buttonPanel.add(cancelButton);
      buttonPanel.add(helpButton);
      
      okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
      cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
      helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);

      // Width and height of 0 are REMAINDER for both, so the button panel spans the rest of the
      // grid and takes the extra space.
      contentPane.add(buttonPanel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0,0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(15, 5, 5, 5)));
      okButton.setDefaultOn(true);
      // collects the Centera cluster id/name list
      centeraClusterListener = new ListCollector(getContext(), 11400, 2 , this);
      centeraClusterComboBox.addActionListener(this);
      // Starts the asynchronous load before pack(), so the combo box's size comes from its fixed
      // 200x24 preferred size rather than from its contents.
      setUpdated();

      pack();

      createHelpBroker(Utilities.MAINHELPMODULE);
      setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-CenteraMountPathProperties");

      setLocationRelativeTo(CVMMInstDialog.instance(getContext()));
      bBusy = false;
   }

   /**
    * A utility method used by other methods to place components into a container.
    *
    * @param contentPane     The container to hold the new components.
    * @param gbc             The GridBagConstraints object to help with layout.
    * @param label           The label for the new row.
    * @param component       The component for the new row.
    * @param topGap          The top gap between rows.
    */
   private void addRow(Container contentPane,
                       GridBagConstraints gbc,
                       JSLabel label,
                       JComponent component,
                       int topGap) {

      // Adds one row to the grid. The label occupies one cell with no weight. The component takes
      // the REMAINDER of the row with weight 1.0 and fill BOTH, so it stretches across the row.
      // topGap becomes the top inset of both cells.
      contentPane.add(label, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
                                                      GridBagConstraints.RELATIVE, 1,
                                                      1, 0.0, 0.0, GridBagConstraints.WEST,
                                                      GridBagConstraints.NONE, new Insets(topGap, 15, 0, 10)));

      contentPane.add(component, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
                                                          GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER,
                                                          1, 1.0, 0.0, GridBagConstraints.WEST,
                                                          GridBagConstraints.BOTH, new Insets(topGap, 0, 0, 15)));
   }

   /**
    * Selection events from the combo box only re-check the OK button; every other action goes to
    * the superclass handler.
    */
   public void actionPerformed(ActionEvent evt) {
      if (evt.getSource().equals(centeraClusterComboBox)) {
         selectCenteraActionPerfromed();
      }
      else {
         super.actionPerformed(evt);
      }
   }

   public void valueChanged(ListSelectionEvent e) {
      selectCenteraActionPerfromed();
   }

   /**
    * OK is enabled only when the model has items and one is selected; for example, an empty
    * cluster list disables it.
    */
   public void selectCenteraActionPerfromed() {
      boolean bFlag = ((centeraClusterComboBox.getModel().getSize() != 0) && centeraClusterComboBox.getSelectedItem() != null);
      okButton.setEnabled(bFlag);
   }

   /**
    * On an error the message box is shown here only when getDisplayMsgOnError() is false. The
    * method then returns with the combo box left empty.
    */
   public void receivedEndOfList(telnerex.cte.component.ListCollector collector) {
      if (collector.isErrorReceived()) {
         if (!collector.getDisplayMsgOnError()) {
            Utilities.showErrorMessage(this, collector.getErrorText(), StringBank.ERROR.getI18n());
         }
         resetFullBusyCursor();
         return;
      }
      // Each IdNameItem goes into the sorted model. The one whose id equals myClusterId is
      // remembered, and when several ids match, the last match wins. With the default of -1, an
      // item is selected only if it has id -1.
      ArrayList ArrayList = collector.getListNames();
      SortedComboBoxModel model = (SortedComboBoxModel)centeraClusterComboBox.getModel();
      IdNameItem selectedNPItem = null;
  
      for (int i = 0;i < ArrayList.size(); i++) {
            model.addElement((IdNameItem)ArrayList.get(i));
            if(myClusterId==((IdNameItem)ArrayList.get(i)).getId())
                selectedNPItem=(IdNameItem)ArrayList.get(i);
      }
      if(null!=selectedNPItem)
      {
          centeraClusterComboBox.setSelectedItem(selectedNPItem);
      }
      selectCenteraActionPerfromed();
      // The combo box is locked after the preset item has been selected, so the user sees the
      // chosen cluster but cannot change it.
      if(myClusterId>0)
            centeraClusterComboBox.setEnabled(false);

      resetFullBusyCursor();
      RuntimeContext.instance();
      RuntimeContext.instance();
      RuntimeContext.setProgress(0);
      CVMMInstDialog.instance(getContext()).resetStatusMessage();
   }

   /**
    * Clears both the combo box and the collector's list first, so a reload does not add duplicate
    * clusters; receivedEndOfList() resets the busy cursor that is set here.
    */
   public synchronized void setUpdated() {
      centeraClusterComboBox.removeAllItems();
      centeraClusterListener.getListNames().clear();
      setFullBusyCursor();
      CVMMInstDialog.instance(this.getContext()).setRequestStatusMessage();
      GUIMMServer.instance(this.getContext()).getCenteraClusters( CommCellRuntimeContext.DEFAULT_DOMAIN_ID, centeraClusterListener);
   }


   public void okButtonActionPerformed(ActionEvent e) {
 
        // With a preset cluster, no mount-path request is sent from this dialog; the superclass OK
        // behaviour runs instead.
        if(myClusterId>0){
                super.okButtonActionPerformed(e);
                return;
        }

        // Ignores the click while an earlier request is still waiting for its 2051 response item.
        if(bBusy)
            return;
         bBusy = true;
         setFullBusyCursor();
         CVMMInstDialog.instance(this.getContext()).setFullBusyCursor();
         RuntimeContext.instance();
         RuntimeContext.instance();
         RuntimeContext.setProgress(0);
         CVMMInstDialog.instance(this.getContext()).setRequestStatusMessage();
         // Sends the library id, -1, the selected cluster's id, the library's object address and
         // this dialog as observer. The selection is cast to IdNameItem, so it must be non-null;
         // selectCenteraActionPerfromed() disables OK whenever nothing is selected.
         GUIMMServer.instance(this.getContext()).setMMMountPath(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, 
                    this.libraryNode.getId(), -1,
                   null, null, null, 1,
                   ((IdNameItem)centeraClusterComboBox.getSelectedItem()).getId(), null,
                   null, this.libraryNode.getObjectAddress(),1, this);
   }

   /**
    * Only type 9 messages are acted on; any other type leaves the switch without doing anything.
    */
   public void update(Observable subject, Object object) {
      GUIMessageIterator guiTable = (GUIMessageIterator)object;
      switch (guiTable.getType()) {
         // request succeeded
         case 9: {
            Logger.instance().println("noOfItems=" + guiTable.getNoOfItems());
           
            if (guiTable.getSubType() == 1024) {
              
               CVMMInstDialog.instance(this.getContext()).setResponseStatusMessage();
               // Starts at -1, so a 2051 item that arrives before any 4001 item can only match the
               // final response-id-0 error branch.
               int operationId = -1;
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
                        responseText = Utilities.tokenize(responseText);
                        resetFullBusyCursor();
                        CVMMInstDialog.instance(this.getContext()).resetFullBusyCursor();
                        RuntimeContext.instance().getStatusBar().setProgress(0);
                        // For example, operation 1 with response 1 hides the dialog. It then
                        // rebuilds the whole device tree if the library node has no children yet,
                        // otherwise reloads only that node's children, and disposes the dialog
                        // when disposeOnClose is set.
                        if (operationId == 1 &&
                            responseId == 1) {
                           setVisible(false);
                           if (libraryNode.getChildCount() == 0) {
                              CVMMInstDialog.instance(this.getContext()).refreshDeviceTree();
                           }
                           else {
                              libraryNode.reloadChildren();
                           }
                           if (disposeOnClose) {
                              dispose();
                           }
                        }
                        else if (operationId == 1 &&
                                 responseId == 0) {
                           Utilities.showErrorMessage(this, responseText);
                        }
                        else if (responseId == 0) {
                           Utilities.showErrorMessage(this, responseText);
                        }
                        // Cleared after every 2051 item whatever its outcome, so OK can be pressed
                        // again after an error message.
                        bBusy = false;
                     }
                  }
               }
               catch (IOException e) {
                  // An I/O error stops reading the remaining items; only the stack trace is
                  // printed.
                  e.printStackTrace();
               }
            }

            else if (guiTable.getSubType() == 11055) {
               // progress status updates
               try {
                  // Each 11102 item's leading int is read and discarded, and the text after it
                  // goes to the owning CVMMInstDialog's status message rather than to the global
                  // status bar.
                  while (guiTable.next()) {
                     if (guiTable.getItemType() == 11102) {
                        guiTable.readInt();
                        String statusText = guiTable.getUTFString();
                        Logger.instance().println("Status= " + statusText);
                        CVMMInstDialog.instance(this.getContext()).setStatusMessage(statusText);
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
    * Derived from libraryNode on every call, so it works only once libraryNode has been assigned
    * in the constructor.
    */
   public IContext getContext() {
      return this.libraryNode.getContext();
   }
}
