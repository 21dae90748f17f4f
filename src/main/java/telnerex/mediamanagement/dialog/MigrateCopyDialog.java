package telnerex.mediamanagement.dialog;

import telnerex.components.ListCollector;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.LibraryInterface;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.MasterDrivePoolNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.tree.TreeNode;


/**
 * Migrate Copy dialog
 *
 * <pre>
 * <strong>Variables: </strong>
 *      optionList: Decides which combo boxes to be enabled according to library type.
 *      copyLibraryType: Holds Library type of source library
 * </pre>
 */
public class MigrateCopyDialog extends PropertyDialog implements ObserverEx,
    ItemListener, ListCollectorListener {
  /**
   * The collector reports back through receivedEndOfList on this dialog, which is what releases
   * the wait in populateLibraries.
   */
  public void initCommCellAwareFields() {
    libraryListCollector = new ListCollector(getContext(),
        2049, 2, this);
  } //end of initCommCellAwareFields()


  protected ListCollector libraryListCollector = null;
  protected SComboBox libraryList = new SComboBox(new SortedComboBoxModel());
  protected SComboBox masterDrivePoolList = new SComboBox(new SortedComboBoxModel());
  protected SComboBox drivePoolList = new SComboBox(new SortedComboBoxModel());
  protected SComboBox spGroupList = new SComboBox(new SortedComboBoxModel());
  protected SComboBox mediaAgentList = new SComboBox(new SortedComboBoxModel());
  protected int optionList;
  protected CopyNode cpNode;
  protected IdNameItem selectedLib;
  protected int copyLibraryType=3;
  protected boolean isSourceLibRSM;
  protected boolean blindLibrary=false;

  public static final int LIBRARY_LIST = 0x0001; // first bit
  public static final int DRIVE_POOL_LIST = 0x0002; // second bit
  public static final int SPARE_MEDIA_LIST = 0x0004; //third bit
  public static final int MASTER_DRIVE_POOL_LIST = 0x0008;
  public static final int MEDIA_AGENT_LIST  =  0X0010;

  private boolean m_isLibraryDeconfigured = false;
  private Hashtable m_mediaAgentsForMagLibrary = null;

  public MigrateCopyDialog(IContext context, CopyNode cpNode) {
    super(context);
    this.cpNode = cpNode;
    initCommCellAwareFields();
    // we want to display library list, drive pool list, smg list.
    init(LIBRARY_LIST + SPARE_MEDIA_LIST + MASTER_DRIVE_POOL_LIST +
        DRIVE_POOL_LIST);
  } //end of constructor()

  /**
   * fill the list with the items from node
   * @param model the model to apply to
   * @param node the node to fill from
   * @param nodeClass the class of child nodes to get
   */
  private void fillList(SortedComboBoxModel model, CommNetTreeNode node,
      Class nodeClass) {
    for (int i = 0; i < node.getChildCount(); ++i) {
      TreeNode child = node.getChildAt(i);
      if (child.getClass() == nodeClass) {
        model.addElement(child);
      }
    }
  } //end of fillList()

  /**
   * fill the list with the items from list
   * @param model the model to apply to
   * @param list the detached nodes to add.
   */
  private void fillList(SortedComboBoxModel model, Vector list) {
    for (int i = 0; i < list.size(); ++i) {
      model.addElement(list.elementAt(i));
    }
  } //end of fillList()


  /**
   * optionList is a bit mask of the *_LIST flags and decides which rows are built. For example,
   * the constructor passes 1+4+8+2 = 15. A type 3 library replaces this with
   * LIBRARY_LIST+MEDIA_AGENT_LIST = 17, so only those two rows appear.
   */
  private void init(int optionList) {
    BaseFrame.instance().setFullBusyCursor();

    okButton.setDefaultOn(true);
    this.optionList = optionList;
    // force a repopulate of the library list, master drive pool list, drive pool list
    LibrariesNode.instance(getContext()).repopulate();

    setTitle(DialogStringBank.Change_Data_Path.getI18n());

    //make the main panel
    JPanel mainPanel = new JPanel(new GridBagLayout());
    setContentPane(mainPanel);
    GridBagConstraints constraints = new GridBagConstraints();

    JSLabel noteLabel = new JSLabel(DialogStringBank.dialog_MigrateCopyDialog_key22.getI18n());

    mainPanel.add(noteLabel, Utilities.getConstraints(constraints, -1,
        -1, 0, 1, 1.0f, 0.0f, GridBagConstraints.WEST,
        GridBagConstraints.NONE, new Insets(10, 20, 0, 0)));
     //check whether the library is deconfigured or not
    final String na = StringBank.N_SLASH_A.getI18n();
    // A copy whose library reads as the localized N/A string is treated as deconfigured. From then
    // on no code looks up the source library node by id, because that lookup would have nothing to
    // find.
    if (cpNode.getCopyLibrary().toString().equalsIgnoreCase(na)) {
       m_isLibraryDeconfigured = true;
      }

    //set copyLibraryType variable------begins
     final String DISPLAY_DEV_DEDUP_MIGRATE_WARNING = DialogStringBank.dialog_MigrateCopyDialog_key21.getI18n();
    LibraryInterface libNode = null;
    if(!m_isLibraryDeconfigured){
      // This cast assumes the library id is among the children of LibrariesNode, which were just
      // repopulated. If it is not, libNode stays null and the getLibraryType call below fails.
      libNode = (LibraryInterface) LibrariesNode.instance(getContext()).getChildOfId(cpNode.getCopyLibrary().getId());

      // 262144: deduplication (single instance) option of the copy
      if(cpNode.isChangeDataPathAllowedToAnyLibrary() == true && !cpNode.getDedupeOption(262144) ){
          copyLibraryType=1;
          this.optionList += MEDIA_AGENT_LIST;
       }else{
        copyLibraryType=libNode.getLibraryType();
      }
    }else{
      // With no source library to inspect, the 262144 option alone decides the type.
      if (cpNode.getDedupeOption(262144)) {
        copyLibraryType = 3;
      } else {
        copyLibraryType=1;
        this.optionList += MEDIA_AGENT_LIST;
      }
    }

    // This must run after copyLibraryType is settled, because it overwrites every flag set above,
    // including those added by +=.
    if(copyLibraryType==3){
      this.optionList = LIBRARY_LIST+MEDIA_AGENT_LIST;
      noteLabel.setText(DISPLAY_DEV_DEDUP_MIGRATE_WARNING);
    }
    //set copyLibraryType variable------ends

    if ((this.optionList & LIBRARY_LIST) == LIBRARY_LIST) {
      //declare a limit for length of the combo box field for
      //displaying limited length with "..." at the end.
      libraryList.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");
      addRow(mainPanel, constraints, new JSLabel(StringBank.LIBRARY2.getI18n()),
          libraryList, 10);

    }

    if ((this.optionList & MASTER_DRIVE_POOL_LIST) == MASTER_DRIVE_POOL_LIST) {
      //declare a limit for length of the combo box field for
      //displaying limited length with "..." at the end.
      masterDrivePoolList.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");
      addRow(mainPanel, constraints, new JSLabel(DialogStringBank.Master_Drive_Pool7.getI18n()),
          masterDrivePoolList, 10);

      // Disable the combo box for library type 3
      if(!m_isLibraryDeconfigured && copyLibraryType==3){
        masterDrivePoolList.setEnabled(false);
      }
    }

    if ((this.optionList & DRIVE_POOL_LIST) == DRIVE_POOL_LIST) {
      //declare a limit for length of the combo box field for
      //displaying limited length with "..." at the end.
      drivePoolList.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");
      addRow(mainPanel, constraints, new JSLabel(StringBank.DRIVE_POOL_2.getI18n()),
          drivePoolList, 10);

    // Disable the combo box for library type 3
    if(!m_isLibraryDeconfigured && copyLibraryType==3){
      drivePoolList.setEnabled(false);
    }
    }

    if ((this.optionList & SPARE_MEDIA_LIST) == SPARE_MEDIA_LIST) {
      //declare a limit for length of the combo box field for
      //displaying limited length with "..." at the end.
      spGroupList.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");
      addRow(mainPanel, constraints, new JSLabel(StringBank.SCRATCH_POOL_2.getI18n()),
          spGroupList, 10);

    // Disable the combo box for library type 3
    if(!m_isLibraryDeconfigured && copyLibraryType==3){
      spGroupList.setEnabled(false);
    }

    }

    if ((this.optionList & MEDIA_AGENT_LIST) == MEDIA_AGENT_LIST) {
      //declare a limit for length of the combo box field for
      //displaying limited length with "..." at the end.
      mediaAgentList.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");
      addRow(mainPanel, constraints, new JSLabel(StringBank.MEDIA_AGENT_1.getI18n()),
              mediaAgentList, 10);

    }

    JPanel controlPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 5));
    controlPanel.add(m_gridBtPanel);
    m_gridBtPanel.add(okButton);
    m_gridBtPanel.add(cancelButton);
    m_gridBtPanel.add(helpButton);
    mainPanel.add(controlPanel, Utilities.getConstraints(constraints, 0, -1, 0, 0, 1.0,
        1.0f, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5,
        5, 5, 5)));


    //populate list with libraries.
    libraryList.addItemListener(this);
    // This blocks the calling thread until the library list has arrived. It must come after the
    // layout, because the isSourceLibRSM flag it sets is only read later, in
    // okButtonActionPerformed.
    populateLibraries();
    // help
    createHelpBroker(Utilities.MAINHELPMODULE);
    setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-MigrateMedia");

    BaseFrame.instance().resetFullBusyCursor();

    pack();
    setLocationRelativeTo(getParent());
  } //end of init()


  /**
   * Column 0 holds the fixed-width label. Column 1 holds the component, takes the remaining width,
   * and ends the row with width 0.
   */
  private void addRow(JPanel panel, GridBagConstraints constraints,
      JSLabel label, JComponent component, int insetTop) {
    panel.add(label, Utilities.getConstraints(constraints, 0, -1, 1, 1, 0.0f, 0.0f,
        GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(insetTop, 20, 0, 10)));
    panel.add(component, Utilities.getConstraints(constraints, 1, -1, 0, 1, 1.0f, 0.0f,
        GridBagConstraints.WEST, GridBagConstraints.BOTH,
        new Insets(insetTop, 10, 0, 10)));
  } //end of addRow()


   /**
   * Called when the okButton is pressed. Sends the change data path request
   * for the copy and hides the dialog.
   * @param ae an ActionEvent to use to get the event.
   */
  public void okButtonActionPerformed(ActionEvent ae) {
      final String DISPLAY_LIBRARY_WARNING = DialogStringBank.Please_select_a_Library6.getI18n();
      final String DISPLAY_DRIVEPOOL_WARNING = DialogStringBank.Please_select_a_Drive_Pool6.getI18n();
      final String DISPLAY_SCRATCHPOOL_WARNING = DialogStringBank.Please_select_a_Scratch_Pool6.getI18n();
      final String DISPLAY_MEDIA_AGENT_WARNING = DialogStringBank.Please_select_a_MediaAgent6.getI18n();

    LibraryInterface selectedLibrary = (LibraryInterface) (libraryList.getSelectedItem());

      if (selectedLibrary == null) {
        Utilities.showErrorMessage(this,
                                   DISPLAY_LIBRARY_WARNING);
        setFirstFocus();
        return;
    }

    // Tape and optical targets need both a drive pool and a scratch pool. Other library types are
    // checked only for a media agent, and only when the source type is 3.
    if (selectedLibrary.isTapeOrOpticalLibrary()) {
        if (drivePoolList.getSelectedItem() == null) {
          Utilities.showErrorMessage(this, DISPLAY_DRIVEPOOL_WARNING);
          drivePoolList.requestFocus();
            return;
        }

        if (spGroupList.getSelectedItem() == null) {
          Utilities.showErrorMessage(this, DISPLAY_SCRATCHPOOL_WARNING);
          spGroupList.requestFocus();
            return;
        }
      }

      if(copyLibraryType == 3) {
        if (mediaAgentList.getSelectedItem()==null) {
          Utilities.showErrorMessage(this,DISPLAY_MEDIA_AGENT_WARNING);
          mediaAgentList.requestFocus();
            return;
          }
        }

      CommNetTreeNode libTreeNode = (CommNetTreeNode) selectedLibrary;
      IdNameItem libIdNameItem = new IdNameItem(libTreeNode.getId(), libTreeNode.toString());
      // The chosen library is kept in a field so that a second IdNameItem can be built from it for
      // the request.
      selectedLib = libIdNameItem;

      IdNameItem drivePoolIdNameItem = null, spIdNameItem = null,mAgIdNameItem = null;

      if (selectedLibrary.isTapeOrOpticalLibrary()) {
        drivePoolIdNameItem = ( (CommNetTreeNode) drivePoolList.getSelectedItem()).getIdNameItem();
        spIdNameItem = ( (CommNetTreeNode) spGroupList.getSelectedItem()).getIdNameItem();
        Utilities.showWarningMessage(this,MediamanagementStringBank.mediamanagement_dialog_MigrateCopyDialog_Warning.getI18n());
      } else {

        //default values
        spIdNameItem = drivePoolIdNameItem = new IdNameItem(0, StringBank.NOT_APPLICABLE.getI18n());

        mAgIdNameItem = (IdNameItem) mediaAgentList.getSelectedItem();
        if (mAgIdNameItem != null) {
          // m_mediaAgentsForMagLibrary was filled by populateMediaAgents. A media agent can only
          // be selected after that method has run, so the map is never null here.
          Vector vect = (Vector) m_mediaAgentsForMagLibrary.get(mAgIdNameItem);
          if (vect != null) {
            //might return more than one drive pools, pick only one (first one)
            Iterator iterator = vect.iterator();
            Object ddp = null;
            if (iterator.hasNext()) {
              ddp = iterator.next();
            }
            drivePoolIdNameItem = (IdNameItem) ddp;

          }
        }

      }//end of else of   if (selectedLibrary.isTapeOrOpticalLibrary())

    //if the library is RSM and that is not selected.
    final String DISPLAY_RSMLIB_CNTRL_MSG = DialogStringBank.dialog_MigrateCopyDialog_key18.getI18n();

    String msg = "";
    Object[] arg2 = new Object[2];
    String copyLibLabel = "";

    // For a source library controlled by RSM, the user must confirm before anything is sent.
    // Choosing Cancel returns with the dialog still open.
    if(isSourceLibRSM){
      copyLibLabel= cpNode.getCopyLibrary().toString();

      msg=DISPLAY_RSMLIB_CNTRL_MSG;
      arg2[0]=selectedLibrary.toString();
      arg2[1]=copyLibLabel;
      msg = MessageFormat.format(msg, arg2);
      int dialog = Utilities.showOKCancelMessage(msg,
          StringBank.NOTE.getI18n(),
          JOptionPane.INFORMATION_MESSAGE);
      if (dialog == JOptionPane.CANCEL_OPTION)
         return;
    }
      //send the copy, the destination library, the drive pool and the scratch pool to the guiServer.
      CommCellRuntimeContext.instance(getContext()).getGUIServer().
          migrateCopy(cpNode,
            new IdNameItem(selectedLib.getId(), selectedLib.getName()), drivePoolIdNameItem, spIdNameItem,
            this);
    // The dialog is hidden, not disposed, because this object stays the observer for the
    // migrateCopy reply that update() handles.
    setVisible(false);
  } //end of okButtonActionPerformed()

  /**
   * Called when the cancel button is pressed. dispose the dialog.
   * @param ae an ActionEvent to use to get the event.
   */
  public void cancelButtonActionPerformed(ActionEvent ae) {
    // The dialog is disposed before the superclass cancel handling runs.
    dispose();
    super.cancelButtonActionPerformed(ae);
  } //end of cancelButtonActionPerformed()


  /** Called when an item's state is changed */
  public void itemStateChanged(ItemEvent e) {
    // Only SELECTED events are handled, so that the DESELECTED event fired by the same change does
    // not trigger a second repopulate.
    if (e.getStateChange() == ItemEvent.SELECTED) {
      if (e.getSource() == libraryList) {

          LibraryInterface libNode = (LibraryInterface) libraryList.getSelectedItem();

          //if it is a LibraryNode, populate drive pools and scratch pools
          if(libNode!=null && libNode instanceof LibraryNode){

                //these combo boxes have to be enabled
              masterDrivePoolList.setEnabled(true);
                   drivePoolList.setEnabled(true);
                    spGroupList.setEnabled(true);

               mediaAgentList.removeAllItems();
              mediaAgentList.setEnabled(false);

                if((optionList & MASTER_DRIVE_POOL_LIST)==MASTER_DRIVE_POOL_LIST){
                  populateMasterDrivePoolsAndScratchPools();
                }
          }else{
            if ((optionList & MEDIA_AGENT_LIST) == MEDIA_AGENT_LIST) {
              masterDrivePoolList.setEnabled(false);
                   drivePoolList.setEnabled(false);
                    spGroupList.setEnabled(false);

              masterDrivePoolList.removeAllItems();
              drivePoolList.removeAllItems();
              spGroupList.removeAllItems();

              mediaAgentList.setEnabled(true);
              populateMediaAgents();
            }
          }
      } else if (e.getSource() == masterDrivePoolList &&
          (optionList & DRIVE_POOL_LIST) == DRIVE_POOL_LIST) {
        populateDrivePools();

      }
    }
  } //end of itemStateChanged()

  private void populateMediaAgents() {
    setFullBusyCursor();
    mediaAgentList.setEnabled(false);
    CommNetTreeNode library = (CommNetTreeNode) libraryList.getSelectedItem();
    // Zero means the copy has no media agent, so no entry is skipped by id below.
    int mediaAgentIdInCopy = 0;

    if(cpNode.getCopyMediaAgent()!=null)
      mediaAgentIdInCopy = cpNode.getCopyMediaAgent().getId();

     if (mediaAgentList != null)
       mediaAgentList.removeAllItems();
     if(library!=null){
       // A fresh LibraryNode is built only to fetch this library's media-agent-to-drive-pool map.
       // It becomes the map read later in okButtonActionPerformed.
       LibraryNode lNode = new LibraryNode(getContext(),library.getIdNameItem(),library.getId());
       //populate lNode with mediaagent details of selected library
       lNode.getMediaAgentsList( lNode.getIdNameItem().getId() );

       m_mediaAgentsForMagLibrary = lNode.getMediaAgentlist();
       if(m_mediaAgentsForMagLibrary!=null){
         Enumeration mediaAgentEnumeration = m_mediaAgentsForMagLibrary.keys();

         IdNameItem mediaAgentIdNameItem = null;
         while(mediaAgentEnumeration.hasMoreElements()){
           mediaAgentIdNameItem =(IdNameItem) mediaAgentEnumeration.nextElement();
           //remove mediaagent from the list if source and destination libraries are same
           if(cpNode.getCopyLibrary()!=null && (library.getId() == cpNode.getCopyLibrary().getId()) &&
                 mediaAgentIdInCopy == mediaAgentIdNameItem.getId()) continue;
              mediaAgentList.addItem(mediaAgentIdNameItem);
         }//end of while loop

       }//end of if
     }//end of if(library!=null)

     // The row is left disabled when no media agent remains.
     if(((SortedComboBoxModel)mediaAgentList.getModel()).getSize()>0)
        mediaAgentList.setEnabled(true);

    resetFullBusyCursor();
  }

  private void populateLibraries() {
     setFullBusyCursor();
     ( (SortedComboBoxModel) libraryList.getModel()).removeAllElements();
     if (masterDrivePoolList != null) {
       ( (SortedComboBoxModel) masterDrivePoolList.getModel()).removeAllElements();
     }
     if (drivePoolList != null) {
       ( (SortedComboBoxModel) drivePoolList.getModel()).removeAllElements();
     }
     if (spGroupList != null) {
       ( (SortedComboBoxModel) spGroupList.getModel()).removeAllElements();
     }

     libraryListCollector.getListNames().clear();
     libraryListCollector.setDisplayMsgOnError(true);
     // The request is issued while holding this object's monitor, and then the thread waits on it.
     // Because receivedEndOfList must take the same monitor to notify, the end-of-list signal
     // cannot arrive before the wait begins.
     synchronized(this){
       CommCellRuntimeContext.instance(getContext()).getGUIServer().getLibraryList(0, -1,
         libraryListCollector);
       try {
        // will be notified by libraryListcollector.receivedEndOfList() method
         this.wait();
       }catch (Exception e) {
         e.printStackTrace();
       }
     }
     //from the name displays get the ids of the names and displays the list.
     if (libraryListCollector.isErrorReceived()) {
         return;
      }
     libraryList.removeItemListener(this);
     ArrayList arrayList = libraryListCollector.getListNames();
     SortedComboBoxModel libModel = (SortedComboBoxModel) libraryList.getModel();
     IdNameItem idName = null;

     LibraryInterface libNode = null;
     if(!m_isLibraryDeconfigured){
       libNode = (LibraryInterface) LibrariesNode.instance(getContext()).getChildOfId(cpNode.getCopyLibrary().getId());
       isSourceLibRSM = false;
       blindLibrary = false;
       if (libNode instanceof LibraryNode) {
         // Only a LibraryNode can report RSM control or the blind flag. For any other type, both
         // flags stay false.
         isSourceLibRSM = ((LibraryNode) libNode).isRSMControlledLibrary();
         blindLibrary = ((LibraryNode) libNode).isBlindLibrary();
       }

     }

     for (int i = 0 ; i < arrayList.size() ; i++) {
        idName = (IdNameItem) arrayList.get(i);
        libNode = (LibraryInterface) LibrariesNode.instance(getContext()).
            getChildOfId(idName.getId());


        // Spare disk libraries are never offered. With the 262144 option, only type 3 libraries
        // are listed.
        if (libNode != null && !libNode.isSpareDiskLibrary()) {
          //If it is deduplication migrate, then, show only file system library type

          if(cpNode.getDedupeOption(262144)) {
            if (libNode.getLibraryType() == 3) {
              libModel.addElement(libNode);
            }
          }else if((cpNode.isChangeDataPathAllowedToAnyLibrary()==true )|| (m_isLibraryDeconfigured==true)){
            //populate all libraries.
            libModel.addElement(libNode);
          }else{
            // Otherwise only libraries whose type matches the source type, as LibrariesNode
            // defines that match, are offered.
            if (LibrariesNode.isLibraryOfSameType(copyLibraryType,libNode.getLibraryType()))
              libModel.addElement(libNode);
          }
        }
     }//for i

    // No library is selected at the start, so the pool and media-agent rows fill only once the
    // user picks one.
    libraryList.setSelectedIndex(-1);
    libraryList.addItemListener(this);

    resetFullBusyCursor();
  } //end of populateLibraries()

  private void populateMasterDrivePoolsAndScratchPools() {
    setFullBusyCursor();
    LibraryInterface libNode = (LibraryInterface) libraryList.getSelectedItem();
    if(libNode!=null && libNode instanceof LibraryNode){
      LibraryNode node = (LibraryNode)libNode;
      node.populate();

        SortedComboBoxModel masterDrivePoolModel = (SortedComboBoxModel)
             masterDrivePoolList.getModel();
         // The listener is detached while the list is refilled, so clearing and filling it do not
         // call populateDrivePools again for each change.
         masterDrivePoolList.removeItemListener(this);
         masterDrivePoolModel.removeAllElements();

         fillList(masterDrivePoolModel, node, MasterDrivePoolNode.class);
         masterDrivePoolList.setSelectedIndex( -1);
         masterDrivePoolList.addItemListener(this);

         SortedComboBoxModel scratchPoolModel = ( (SortedComboBoxModel)
             spGroupList.getModel());
         scratchPoolModel.removeAllElements();
         fillList(scratchPoolModel, node.getSpareMediaGroups());


         masterDrivePoolList.setEnabled(true);
         spGroupList.setEnabled(true);


    }else{

      ( (SortedComboBoxModel) masterDrivePoolList.getModel()).removeAllElements();
      ( (SortedComboBoxModel) spGroupList.getModel()).removeAllElements();
      masterDrivePoolList.setEnabled(false);
      spGroupList.setEnabled(false);

    }


    // This is always called, even for a non-LibraryNode. With no master pool selected it just
    // empties and disables the drive pool list.
    populateDrivePools();

    resetFullBusyCursor();
  } //end of populateMasterDrivePoolsAndScratchPools()


  private void populateDrivePools() {
    setFullBusyCursor();
    CommNetTreeNode node = (CommNetTreeNode) masterDrivePoolList.getSelectedItem();
    SortedComboBoxModel model = (SortedComboBoxModel) drivePoolList.getModel();
    model.removeAllElements();
    if (node != null) {
      node.populate();
      Vector list = ( (MasterDrivePoolNode) node).getAllDrivePools();
      fillList(model, list);
      drivePoolList.setEnabled(true);

      //remove the Drive Pool chosen in the Copy Properties
      if(!m_isLibraryDeconfigured){
        // The drive pool the copy already uses is removed from the choices. Only the last matching
        // id is tracked, and one element is removed.
        int defaultDrivePoolId = cpNode.getCopyDrivePool().getId();

        CommNetTreeNode toRemove = null;

        for (int i = 0; i < list.size(); i++) {
          if ( ( (CommNetTreeNode) list.elementAt(i)).getId() == defaultDrivePoolId)
            toRemove = ( (CommNetTreeNode) list.elementAt(i));
        }

        if (toRemove != null)
          model.removeElement(toRemove);
      }

     //Tells the user when no drive pool is left to choose from
       boolean result = checkMatchOS(model);
       if(result == false){
        resetFullBusyCursor();
        return;
      }
    }
    else{
        drivePoolList.setEnabled(false);
    }
    resetFullBusyCursor();
  } //end of populateDrivePools()

  //Shows a message and returns false when the drive pool list is empty
    private boolean checkMatchOS(SortedComboBoxModel scbm)
    {

      final String I18N_COMBOBOX_ITEM_INFO = DialogStringBank.dialog_MigrateCopyDialog_key16.getI18n();
      final String OS_PLATFORM_MSG2 = DialogStringBank.No_Compatible_Drive_Pool_Found.getI18n();

      int itemCount = scbm.getSize();

      if(itemCount==0){
         Utilities.showInfoMessage(I18N_COMBOBOX_ITEM_INFO,OS_PLATFORM_MSG2);
        return false;
       }
     return true;
  }
  //This is a callback method for updating status messages
  /**
   * Used to watch the status of the MigrateCopy operation
   * @param o the object that is generating these messages
   * @param obj Object, type GUIMessageIterator
   */
  public void update(Observable o, Object obj) {
      // Only type 9 messages are read. Each 2051 response item carries an int status: 0 is
      // followed by an error string, and any other value means success.
      GUIMessageIterator iterator = (GUIMessageIterator) obj;
      switch (iterator.getType()) {
          case 9:
              try {
                  // Any exception while reading ends processing of the message quietly, and
                  // already shown results stand.
                  while (iterator.next()) {
                      int itemType = iterator.getItemType();
                      Object[] arg1 = { "Type = ", itemType };
                      Logger.instance().println(arg1);
                      // 2051: response item
                      if ( (itemType) == 2051) {
                          int i = iterator.readInt();
                          Object[] args2 = { "RESPONSE_ITEM : ", i };
                          Logger.instance().println(args2);
                          if (i == 0) {
                              Utilities.showErrorMessage(iterator.getUTFString());
                              continue;
                          }
                          else {
                              /*
                               * Once successfull, reloadChildren
                               * of the copy's parent node
                               */
                              cpNode.getParentNode().reloadChildren();
                              Utilities.
                                  showInfoMessage(DialogStringBank.Successfully_changed_the_data_path.getI18n(),
                                                  DialogStringBank.Change_Data_Path.getI18n());

                          }
                      }
                  }
              }
              catch (Exception ex) {
                  break;
              }
          default:
    }
  }

  public void  setFirstFocus(){
    if(libraryList!=null)
      libraryList.requestFocus();
  }

  /**
   * This wakes the thread blocked in populateLibraries. It must synchronize on this dialog, the
   * same monitor that thread waits on.
   */
  public void receivedEndOfList(telnerex.cte.component.ListCollector listSource){
    synchronized(this){
      this.notifyAll();
    }
  }

 public int getCommCellId(){
   return cpNode.getCommCellId();
 }

 public IContext getContext() {
    return cpNode.getContext();
  }


} //end class MigrateCopyDialog
