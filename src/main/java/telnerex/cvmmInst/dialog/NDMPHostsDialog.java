/*
 * Lists NDMP server names fetched through GUIMMServer in a sorted list and lets the user add, edit
 * or remove them. The list is filled asynchronously: setUpdated sends a request with a
 * ListCollector as receiver, and receivedEndOfList copies the collected names into the model and
 * updates the buttons. Add and edit open AddUpdateNDMPHostDialog, edit with the selected host's
 * name and client id. Remove sends a set request with operation value 2, and update handles the
 * reply, clearing and refetching the list on success. checkList keeps the buttons in step with the
 * selection, and the busy cursor, progress and status message are reset when each request
 * finishes.
 */
package telnerex.cvmmInst.dialog;

import telnerex.client.ClientNode;
import telnerex.components.ListCollector;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRActionListener;
import telnerex.cte.component.events.WRListSelectionListener;
import telnerex.cte.util.Logger;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Implements ListCollectorListener to receive the fetched names and ObserverEx to receive the
 * reply to the remove request.
 */
public class NDMPHostsDialog extends MMPropertyDialog implements
																											ListSelectionListener,ActionListener,ListCollectorListener, ObserverEx
{

  //
  //Component declarations
  //
    SList ndmpHostList;
  JButton addButton;
  JButton editButton;
  JButton removeButton;
  /**
   * Owning dialog, used as the parent of the add and edit dialogs; status messages go to the
   * shared CVMMInstDialog only when this is a CVMMInstDialog.
   */
  JDialog parent;
  private IContext context;
  /**
   * Collector for the server names, built in init and reused by every setUpdated, which empties
   * its names before each request.
   */
  private ListCollector listener;

  public NDMPHostsDialog(IContext context,JDialog parent)
  {
    super(context,parent,CvmmInstStringBank.NDMP_Server_List.getI18n(),true);
  ndmpHostList = new SList(new SortedListModel());
  addButton = new JButton(StringBank.ADD.getI18n());
  editButton = new JButton(StringBank.EDIT.getI18n());
  removeButton = new JButton(StringBank.REMOVE.getI18n());
  this.parent = null;
  this.context = context;
    this.parent = parent;
    this.context = context;
    Dimension listItem;
    JScrollPane listScroller;
    setResizable(true);
    contentPane.removeAll();
    contentPane.setLayout( new GridBagLayout());
    GridBagConstraints c  = new GridBagConstraints();
    // Fixed preferred size for the list viewport; setResizable(true) lets the user enlarge it.
    listItem = new Dimension (200,200);
    listScroller = new JScrollPane(ndmpHostList);
    listScroller.setPreferredSize(listItem);
    JPanel buttonPanel = new JPanel(new GridBagLayout());
    buttonPanel.add(addButton,Utilities.getConstraints(c,-1,-1,0,1,1.0,0.0,GridBagConstraints.WEST,
                                                       GridBagConstraints.BOTH,new Insets(20, 5, 0, 5)));
    buttonPanel.add(editButton,Utilities.getConstraints(c,-1,-1,0,1,1.0,0.0,GridBagConstraints.WEST,
                                                       GridBagConstraints.BOTH,new Insets(20, 5, 0, 5)));
    buttonPanel.add(removeButton,Utilities.getConstraints(c,-1,-1,0,1,1.0,0.0,GridBagConstraints.WEST,
                                                          GridBagConstraints.BOTH,new Insets(20, 5, 20, 5)));


    contentPane.add(listScroller,Utilities.getConstraints(c,-1,-1,1,1,1.0,1.0,GridBagConstraints.WEST,
                                                          GridBagConstraints.BOTH,new Insets(20, 15, 0, 5)));
    contentPane.add(buttonPanel,Utilities.getConstraints(c,-1,-1,0,1,0.0,0.0,GridBagConstraints.NORTH,
                                                         GridBagConstraints.NONE,new Insets(20, 5, 0, 5)));
    JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT,5,0));
    // The inherited OK button is shown with the Close label.
    okButton.setText(StringBank.CLOSE.getI18n());
    bottomPanel.add(okButton);
    bottomPanel.add(helpButton);

    //
    //Resize all buttons
    okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
    helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
    contentPane.add(bottomPanel,Utilities.getConstraints(c,-1,-1,0,0,1.0,0.0,
                                                         GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL,
                                                         new Insets(15,5,5,5)));
    okButton.setDefaultOn(true);
    createHelpBroker(Utilities.MAINHELPMODULE);
    setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-NDMPServerList");
    setLocationRelativeTo(parent);
    // init starts the first fetch and registers listeners on the buttons, so it must run after the
    // components exist; pack follows so the final layout is sized.
    init();
    pack();
}
 //--------------------------------------------------
/**
 * init is to initialize the dialog.
 */
 //--------------------------------------------------
 public void init()
 {

   // Must exist before setUpdated, which dereferences it; this dialog receives the
   // receivedEndOfList callback.
   listener = new ListCollector(getContext(),11058,1,this);
   setUpdated();
//
//register the listeners
 ndmpHostList.addListSelectionListener(new WRListSelectionListener(this));
 WRActionListener wrAL = new WRActionListener(this);
 addButton.addActionListener(wrAL);
 editButton.addActionListener(wrAL);
 removeButton.addActionListener(wrAL);
 }
  /**
   * Starts a fetch of the names: busy cursor on, progress zeroed, collector emptied, then the
   * request is sent. The list model is not cleared here and receivedEndOfList only appends, so
   * callers that refresh clear the model first. The busy cursor is turned off in
   * receivedEndOfList.
   */
  public synchronized void setUpdated()
  {
    setFullBusyCursor();
    RuntimeContext.instance().setProgress(0);
    if (parent instanceof CVMMInstDialog)
    {
      CVMMInstDialog.instance(getContext()).resetStatusMessage();
    }
    listener.getListNames().clear();
    GUIMMServer.instance(this.getContext()).getMMNDMPServers(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,0,listener);
  }
  /**
   * Called once the collector holds the whole list. On error the text is shown here only when
   * getDisplayMsgOnError is false, and the method returns. Otherwise each name is added to the
   * sorted model, so three collected names give three entries in sorted order, and the button
   * state and busy indicators are reset.
   */
  public void receivedEndOfList(telnerex.cte.component.ListCollector collector)
  {

   if (collector.isErrorReceived())
   {
     if (!collector.getDisplayMsgOnError())
     {
       Utilities.showErrorMessage(this,collector.getErrorText(),StringBank.ERROR.getI18n());
     }
     return;
   }
   else
   {
     ArrayList listNames = collector.getListNames();
     // The model is the SortedListModel installed in the constructor.
     SortedListModel m = (SortedListModel)ndmpHostList.getModel();
     for (int i = 0; i < listNames.size(); i++)
     {
       m.addElement((String)listNames.get(i));
     }
     //
     //set the enable status based on current selection state
     checkList();
     resetFullBusyCursor();
     RuntimeContext.instance().setProgress(0);
     if (parent instanceof CVMMInstDialog)
     {
       CVMMInstDialog.instance(getContext()).resetStatusMessage();
     }
   }
 }
  //--------------------------------------------------
  /**
   * valueChanged()
   *<P>
   * Configure the button state based on whether or not the ndmp host
   * list is empty.
   */
  //--------------------------------------------------
  public void valueChanged(ListSelectionEvent event)
  {
    checkList();
  }
  //--------------------------------------------------
  /**
   * checkList()
   *<P>
   * Manage the buttons based on current state of dialog.
   */
  //--------------------------------------------------
  private void checkList()
  {
    // Edit and remove need a selected entry: with three names but nothing selected both are
    // disabled, and both become enabled once one is selected.
    if (ndmpHostList.getModel().getSize() == 0 ||
     (String)ndmpHostList.getSelectedValue() == null)
    {
      editButton.setEnabled(false);
      removeButton.setEnabled(false);
    }
    else
    {
      editButton.setEnabled(true);
      removeButton.setEnabled(true);
    }
  }
  //--------------------------------------------------
  /**
   * addNDMPServer()
   *<P>
   * Display a dialog for adding an NDMP host
   */
  //--------------------------------------------------
  public void addNDMPServer()
  {
    // Once setVisible returns the list is cleared and refetched, so a host added in that dialog
    // appears; the refetch runs even if nothing was added.
    new AddUpdateNDMPHostDialog(getContext(), parent).setVisible(true);
    ((SortedListModel)ndmpHostList.getModel()).removeAllElements();
    setUpdated();
  }

  //--------------------------------------------------
  /**
   * editNDMPServer()
   *<P>
   * Display a dialog for editing an NDMP host
   */
  //--------------------------------------------------
  public void editNDMPServer()
  {
    int clientId = 0;
    String netname = "";
    // The selected name is looked up among the children of the ClientsNode tree to get the client
    // id and host name. This relies on checkList leaving the edit button enabled only while an
    // entry is selected.
    ClientNode clientNode = (ClientNode)ClientsNode.instance(this.getContext())
    .getNodeChildOfName((String)ndmpHostList.getSelectedValue());
    clientId = clientNode.getClient().getId();
    netname = clientNode.getClient().getHostName();

    AddUpdateNDMPHostDialog d = new AddUpdateNDMPHostDialog(getContext(), parent,netname,clientId);
    d.setVisible(true);
  }

  //--------------------------------------------------
  /**
   * removeNDMPServer()
   *<P>
   * Remove an NDMP server.
   */
  //--------------------------------------------------
  public void removeNDMPServer()
  {
    int clientId = 0;
    String netname = "";
    // With nothing selected the call ends without any effect.
    String clientName = (String)ndmpHostList.getSelectedValue();
    if (clientName == null)
    {
      return;
    }
    // The prompt is the localized text formatted with the client name; any answer other than 0
    // cancels the removal.
    if (0 != Utilities.showYesNoMessage(this,
    MessageFormat.format(CvmmInstStringBank.cvmmInst_dialog_NDMPHostsDialog_key4.getI18n(),clientName),
    StringBank.CONFIRM.getI18n()))
    {
      return;
    }
    ClientNode clientNode = (ClientNode)ClientsNode.instance(this.getContext())
    .getNodeChildOfName(clientName);
    clientId = clientNode.getClient().getId();
    netname = clientNode.getClient().getHostName();

    setFullBusyCursor();
    if (parent instanceof CVMMInstDialog)
    {
      CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
    }
    // Sent with this dialog as observer; 2 is the operation value that update matches, together
    // with response id 1, to refresh the list. The busy cursor set above stays on until update
    // handles the reply.
    GUIMMServer.instance(getContext()).setMMNDMPServer(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,netname,clientId,null,null,
                                                       null, -1, null,-1,2,this);
  }
   //--------------------------------------------------
  /**
   * actionPerformed()
   *<P>
   * Handles the add, edit and remove buttons; other events go to the
   * superclass.
   */
  //--------------------------------------------------
   public void actionPerformed ( ActionEvent event )
   {
     // The source is matched against the three buttons; every other source goes to the superclass.
     Object o = event.getSource();
     if (o.equals(addButton))
     {
       addNDMPServer();
     }
     else if (o.equals(editButton))
     {
       editNDMPServer();
     }
     else if (o.equals(removeButton))
     {
       removeNDMPServer();
     }
     else super.actionPerformed(event);
   }
  /**
   * Update is called when notify(obj) is called on the observable object
   *<P>
   * @param o the observable object
   * @param obj parament of the notify
   */
  public void update(Observable o,Object obj)
  {
    // obj is cast without a check, so every notification to this observer must carry a
    // GUIMessageIterator.
    GUIMessageIterator iter = (GUIMessageIterator)obj;
    switch (iter.getType())
    {
      // Type 8 only resets the busy cursor, progress and status message.
      case 8:
        resetFullBusyCursor();
        RuntimeContext.instance().getStatusBar().setProgress(0);
        if (parent instanceof CVMMInstDialog)
        {
          CVMMInstDialog.instance(getContext()).resetStatusMessage();
        }
      break;

      case 9:
      {
        Logger.instance().println("noOfItems=" + iter.getNoOfItems());
        // Items are read in order: a 4001 item sets the operation value, and a later 2051 item
        // carries a response id and text, judged against the last 4001 value seen (0 if none).
        // Example: 4001 with 2, then 2051 with id 1, clears and refetches the list; a 2051 with id
        // 0 shows its tokenized text as an error.
        if (iter.getSubType() == 1024)
        {
          if (parent instanceof CVMMInstDialog)
          {
            CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
          }
          int operationSubType = 0;
          try
          {
            while (iter.next())
            {
              if (iter.getItemType() == 4001)
              {
                operationSubType = iter.readInt();
                Logger.instance().println("operationId=" + operationSubType);
              }
              else if (iter.getItemType() == 2051)
              {
                int id = iter.readInt();
                Logger.instance().println("responseId="+id);
                String t = iter.getUTFString();
                Logger.instance().println("responseText="+t);
                t = Utilities.tokenize(t);

                resetFullBusyCursor();
                RuntimeContext.instance().getStatusBar().setProgress(0);
                if (operationSubType == 2 && id == 1)
                {
                  ((SortedListModel)ndmpHostList.getModel()).removeAllElements();
                  setUpdated();
                }
                else if (id == 0)
                {
                  Utilities.showErrorMessage(this,t);
                }
              }
            }
          }
          catch (IOException e)
          {
            e.printStackTrace();
          }
        }
        else if (iter.getSubType() == 11055)
        {
          try
          {
            while (iter.next())
            {
              if (iter.getItemType() == 11102)
              {
                // Skip the status code, read the status text
                iter.readInt();
                String message = iter.getUTFString();
                Object[] v = {"Status= " + message};
                Logger.instance().println(v);
                //
                //show the status in the main dialog
                if (parent instanceof CVMMInstDialog)
                {
                  CVMMInstDialog.instance(getContext()).setStatusMessage(message);
                }
              }
            }
          }
          catch (IOException e)
          {
            e.printStackTrace();
          }
        }
        break;
      }
    }
  }
  /**
   * Returns the context given to the constructor.
   */
  public IContext getContext() {
    return context;
  }
}
