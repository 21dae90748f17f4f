/*
 * Represents a shelf library in the browser tree. It caches the library's state fields, builds its
 * media-group children from server replies, and opens the dialogs that add groups or media, rename
 * barcodes, delete the shelf or edit its properties. Requests go to the GUI server with this node
 * passed as the observer, and update() decodes the replies by subtype: one fills in state and
 * description, one creates child group nodes, and one reports an operation's result.
 * loadProperties() waits on this node's monitor until update() sets serverResponded, so that flag
 * and the monitor are the state the two share. The child queries call populate() before they scan
 * the logical children.
 */
package telnerex.mediamanagement.treenode;

import telnerex.components.IdNameItemComparator;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.dialog.AddMediaDialog;
import telnerex.mediamanagement.dialog.AgedMediaGroupPropertyDialog;
import telnerex.mediamanagement.dialog.CleaningMediaPropertyDialog;
import telnerex.mediamanagement.dialog.ForeignGroupPropertyDialog;
import telnerex.mediamanagement.dialog.RenameBarcodesDialog;
import telnerex.mediamanagement.dialog.SMGDetailDialog;
import telnerex.mediamanagement.dialog.ShelfLibraryDetailDialog;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.ShelfLibraryItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;
import telnerex.treenode.UnidentifiedGroupNode;

import java.io.IOException;
import java.util.Collections;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * <p>Title: ShelfLibraryNode</p>
 * <p>Description: Library node used when creating media.</p>
 */

public final class ShelfLibraryNode extends CommNetTreeNode implements ObserverEx {

    /**
     * Menu labels are resolved once through the localized string banks when the class loads.
     * menuAction() compares the incoming command against these same values.
     */
    public static final String ADD_SPARE_GROUP= TreenodeStringBank.Add_Spare_Group.getI18n();
    public static final String ADD_MEDIA = TreenodeStringBank.Add_Media.getI18n();
    public static final String ENTER_BARCODES = TreenodeStringBank.By_Barcodes.getI18n();
    public static final String SPECIFY_RANGE = TreenodeStringBank.By_Range.getI18n();
    public static final String DELETE = StringBank.DELETE.getI18n();
    public static final String PROPERTIES = StringBank.PROPERTIES.getI18n();

    /**
     * These group labels are both submenu entries and the commands matched in menuAction(). Each
     * one leads to a different add...Group() method.
     */
    public static final String SPARE_GROUP = TreenodeStringBank.Spare_Media_Group.getI18n();
    public static final String CLEANING_GROUP = TreenodeStringBank.Cleaning_Media_Group.getI18n();
    public static final String FOREIGN_GROUP = TreenodeStringBank.Foreign_Media_Group.getI18n();
    public static final String SAVED_GROUP = StringBank.OVERWRITE_PROTECT_MEDIA_GROUP.getI18n();

    /**
     * menuAction() matches this label with case-sensitive equals, unlike most other labels, which
     * use equalsIgnoreCase.
     */
    public static final String RENAME_BARCODES = TreenodeStringBank.Update_Barcodes.getI18n();

    /**
     * Array layout: a label ending in "->" is followed by its entries up to the next "<-" element.
     * The empty strings sit between the later single entries. ADD_SPARE_GROUP and ADD_MEDIA are
     * not handled by menuAction() themselves, so only their listed entries reach the add methods.
     */
    public static final String[] popupStrings ={
       ADD_SPARE_GROUP+"->",
       SPARE_GROUP,CLEANING_GROUP,FOREIGN_GROUP,SAVED_GROUP,
       "<-",
       ADD_MEDIA+"->",
       ENTER_BARCODES,
       SPECIFY_RANGE,
       "<-",
       RENAME_BARCODES,"",
       DELETE,"",
       PROPERTIES
    };

    /**
     * The int fields mirror the fields of ShelfLibraryItem of the same meaning. The flag-like ones
     * (enabled, softstate, broken) are tested against the value 1 rather than treated as booleans.
     */
    private int libraryType =0;
    private int enabled =0;
    private int softstate =0;
    private int broken =0;
    private int attributes =0;
    private int creationTime =0;
    private int totalMedia =0;
    /**
     * Handshake flag between loadProperties(), which waits while it is false, and update(), which
     * sets it when the properties reply completes. It is also set when an operation result reports
     * failure.
     */
    private boolean serverResponded = false;

    /**
     * The IdNameItem supplies the id and display name and is dereferenced immediately, so it must
     * not be null. Columns and the tree icon are set once here.
     */
    public ShelfLibraryNode(IContext c,int type,IdNameItem node,int enabled,int softstate,
    int broken,int attributes,int creationTime,int totalMedia){
        super(c,node.getId(),node.getName(),true);
        Id = node.getId();
        this.libraryType =type;
        this.enabled = enabled;
        this.softstate = softstate;
        this.broken= broken;
        this.attributes = attributes;
        this.creationTime = creationTime;
        this.totalMedia = totalMedia;
        this.setColumnNames();
        this.setTreeIcon(ImageManager.getInstance().getIcon("ShelfNodeIcon"));
    }

    /**
     * Package-private and called only from the constructor, so each node adds the group-name
     * header to columnNames a single time.
     */
    void setColumnNames() {
        columnNames.add(TreenodeStringBank.Group_Name.getI18n());
    }
    /**
     * Builds a new item snapshot from the cached fields on every call, with the display text as
     * alias. delete() passes this snapshot to the server.
     */
    public ShelfLibraryItem getShelfLibraryItem()
    {
        ShelfLibraryItem lib = new ShelfLibraryItem();
        lib.libraryId = getId();
        lib.libraryType = libraryType;
        lib.libraryEnabled = enabled;
        lib.librarySoftState = softstate;
        lib.libraryBroken = broken;
        lib.libraryAttributes = attributes;
        lib.installTime = creationTime;
        lib.numTotalMedia = totalMedia;
        lib.aliasName = toString();
        return lib;
    }

    public int getLibraryType() {
        return libraryType;
    }

    public int getEnabled() {
        return enabled;
    }

    /**
     * Only the value 1 counts as enabled. For example, 0 or 2 both return false.
     */
    public boolean isEnabled() {
        return (enabled == 1? true:false);
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }
    /**
     * Maps the boolean onto the 1/0 encoding that isEnabled() tests.
     */
    public void setEnabled(boolean b)
    {
    enabled = (b ? 1 : 0);
    }

    public int getSoftState() {
        return softstate;
    }

    public void setSoftState(int softstate) {
        this.softstate = softstate;
    }
    public int getBroken() {
        return broken;
    }
    /**
     * As with isEnabled(), only the value 1 means broken.
     */
    public boolean isBroken()
    {
        return (broken == 1? true:false);
    }

    public void setBroken(int broken) {
        this.broken= broken;
    }

    /**
     * Stores 1 for true and 0 for false, matching isBroken().
     */
    public void setBroken(boolean b)
    {
    broken= (b)? 1:0;
    }


    public void setAttributes(int attributes){
        this.attributes = attributes;
    }

    public int getAttributes(){
        return attributes;
    }
    public void setCreationTime(int creationTime){
        this.creationTime = creationTime;
    }
    public int getCreationTime(){
        return creationTime;
    }
    public void setTotalMedia(int totalMedia){
        this.totalMedia = totalMedia;
    }
    public int getTotalMedia(){
        return totalMedia;
    }
    /**
     * Rebuilds the row shown in table views: name, status, then description. The status is ONLINE
     * only when enabled is 1, softstate is 1 and broken is not 1. For example, enabled=1,
     * softstate=1, broken=0 gives ONLINE, while softstate=0 with the same other values gives
     * OFFLINE.
     */
    public void updateProperties()
    {
        properties.clear();
        properties.add(toString());
        if ((isEnabled() && (this.getSoftState()==1)&& !isBroken()))
            properties.add(Utilities.ONLINE);
        else
            properties.add(Utilities.OFFLINE);

        properties.add(getDescription());
    }

    /**
     * Properties must be rebuilt before the explorers are notified, or they would redraw the old
     * row. The two codes are passed through as the notification kinds.
     */
    public void refreshTableView()
    {
        this.updateProperties();
        notifyAllExplorers(-1);
        notifyAllExplorers(-7);
    }

    public String[] getPopupStrings(){
        return popupStrings;
    }

    /**
     * The default action is explore, which menuAction() routes to exploreAction().
     */
    public String getDefaultString(){
        return Utilities.EXPLORE;
    }

    /**
     * Dispatches a chosen menu label to its handler. Commands not matched here, including the
     * submenu titles, fall through to the superclass.
     */
    @Override
    public void menuAction(String cmd)
    {
        if(cmd.equals(Utilities.EXPLORE))
            exploreAction();
        else  if(cmd.equalsIgnoreCase(SPARE_GROUP)) {
            addSpareGroup();
        }
        else  if(cmd.equalsIgnoreCase(CLEANING_GROUP)) {
            addCleaningGroup();
        }
        else  if(cmd.equalsIgnoreCase(FOREIGN_GROUP)) {
            addForeignGroup();
        }
        else if(cmd.equalsIgnoreCase(SAVED_GROUP)) {
                addSavedGroup();
        }
        else if(cmd.equalsIgnoreCase(DELETE)){
            delete();
        }
        else if(cmd.equalsIgnoreCase(PROPERTIES)){
            viewProperties();
        }
        else if(cmd.equalsIgnoreCase(ENTER_BARCODES)){
            enterBarcodes();
        }
        else if(cmd.equalsIgnoreCase(SPECIFY_RANGE)){
            specifyRange();
        }
       else if(cmd.equals(RENAME_BARCODES)) {
            renameBarcodes();
        }
        else 
            super.menuAction(cmd);
    }
    /**
     * Opens the add-media dialog in barcode mode (last argument false). It first looks for the
     * first default spare media group among the children, loading that group's properties if its
     * default media type is unknown. If the type is still null or has id 0, an info message is
     * shown and no dialog opens. If no default spare group exists, the dialog opens without the
     * check.
     */
    public void enterBarcodes() {
        populate();
        int nc = getLogicalChildCount();
        for (int i = 0; i < nc; i++) {
            CommNetTreeNode node = getLogicalChildAt(i);
            if(node instanceof SpareMediaGroupNode &&
                ((SpareMediaGroupNode)node).isDefault())
            {
                // The default media type is loaded lazily, so it is fetched only when absent
                // before being tested.
                if(((SpareMediaGroupNode)node).getDefaultMediaType()==null)
                {
                     ((SpareMediaGroupNode)node).loadProperties();
                }

                // A default media type with id 0 is treated the same as having none. For example,
                // a group whose default type item has id 0 blocks adding media.
                if(((SpareMediaGroupNode)node).getDefaultMediaType()==null ||
                    (((SpareMediaGroupNode)node).getDefaultMediaType()!=null &&
                    ((SpareMediaGroupNode)node).getDefaultMediaType().getId()==0))
                {
                    Utilities.showInfoMessage(TreenodeStringBank.treenode_ShelfLibraryNode_key8.getI18n(),
                         StringBank.CANNOT_ADD_MEDIA_1.getI18n());
                    return;
                }

                // Only the first default spare group is checked; later ones are not examined.
                break;
            }
        }

        AddMediaDialog dlg = new AddMediaDialog(this.getContext(), this, false);
        dlg.setVisible(true);
    }
    /**
     * Same check as enterBarcodes(), with a different message, before opening the dialog in range
     * mode (last argument true).
     */
    public void specifyRange() {

        populate();
        int nc = getLogicalChildCount();
        for (int i = 0; i < nc; i++) {
            CommNetTreeNode node = getLogicalChildAt(i);
            if(node instanceof SpareMediaGroupNode &&
                ((SpareMediaGroupNode)node).isDefault())
            {
                if(((SpareMediaGroupNode)node).getDefaultMediaType()==null)
                {
                     ((SpareMediaGroupNode)node).loadProperties();
                }

                if(((SpareMediaGroupNode)node).getDefaultMediaType()==null ||
                    (((SpareMediaGroupNode)node).getDefaultMediaType()!=null &&
                    ((SpareMediaGroupNode)node).getDefaultMediaType().getId()==0))
                {
                    Utilities.showInfoMessage(StringBank.PLEASE_ASSOCIATE_MEDIA_1.getI18n(),
                         StringBank.CANNOT_ADD_MEDIA_1.getI18n());
                    return;
                }

                break;
            }
        }

        AddMediaDialog dlg = new AddMediaDialog(this.getContext(), this, true);
        dlg.setVisible(true);
    }

    /**
     * Asks for confirmation with the shelf name in the prompt and returns only on an explicit NO
     * answer. The delete request carries a fresh snapshot from getShelfLibraryItem(), and this
     * node is the observer for the reply.
     */
    public void delete()
    {
        int rc = Utilities.showYesNoMessage( TreenodeStringBank.Are_you_sure_you_want_to_delete_Shelf_11.getI18n()+
                                             toString()+"]?",
                        StringBank.CONFIRM.getI18n(),
                        3);
        if (JOptionPane.NO_OPTION == rc )
            return;
        CommCellRuntimeContext.instance(getContext()).getGUIServer()
        .deleteShelf(this.getShelfLibraryItem(),this);
    }
    /**
     * Builds an unsaved spare group node marked as a shelf group, with this node as parent, and
     * hands it to the detail dialog. The node is not added to the children here. populate() runs
     * first so the children are loaded before the dialog opens.
     */
    public void addSpareGroup()
    {
        BaseFrame.instance().setFullBusyCursor();
        populate();

                  MediaGroupNode node = new SpareMediaGroupNode(getContext(), this.getLibraryType(), false, true,null);
            node.setShelfGroup(true);
            node.setParent(this);

            SMGDetailDialog dlg = new SMGDetailDialog(((SpareMediaGroupNode)node));
            // The busy cursor is cleared before the dialog is shown so it does not stay busy while
            // the user works in the dialog.
            BaseFrame.instance().resetFullBusyCursor();
            dlg.setVisible(true);


    }
    /**
     * Same pattern as addSpareGroup() for a cleaning group, built from an empty IdNameItem. It
     * also sets mode 1 before opening the property dialog.
     */
    public void addCleaningGroup()
    {
        BaseFrame.instance().setFullBusyCursor();
        populate();
        MediaGroupNode node = new CleaningMediaGroupNode(getContext(),
                               new IdNameItem(), this.getLibraryType(), false, true,null);
            node.setShelfGroup(true);
            node.setParent(this);
            node.setMode(1);

        CleaningMediaPropertyDialog dlg = new CleaningMediaPropertyDialog(
        (CleaningMediaGroupNode)node, true);

        BaseFrame.instance().resetFullBusyCursor();
        dlg.setVisible(true);

    }
    /**
     * Same pattern for a foreign group: the node is created from an empty IdNameItem, marked as a
     * shelf group, parented here and put in mode 1 before its property dialog opens.
     */
    public void addForeignGroup()
    {
        BaseFrame.instance().setFullBusyCursor();
        populate();
        MediaGroupNode node =
                new ForeignGroupNode(
                this.getContext(), new IdNameItem(), this.getLibraryType(), false, true,null);
            node.setShelfGroup(true);
            node.setParent(this);
            node.setMode(1);

        ForeignGroupPropertyDialog dlg = new ForeignGroupPropertyDialog(
        (ForeignGroupNode)node, true);

        BaseFrame.instance().resetFullBusyCursor();
        dlg.setVisible(true);

    }
    /**
     * Same pattern for the group labelled SAVED_GROUP, which is built as an AgedMediaGroupNode and
     * opened in its property dialog.
     */
    public void addSavedGroup() {
        BaseFrame.instance().setFullBusyCursor();
        populate();
        MediaGroupNode node =
              new AgedMediaGroupNode(
              this.getContext(),
              new IdNameItem(), this.getLibraryType(), false, true,null);
            node.setShelfGroup(true);
            node.setParent(this);
            node.setMode(1);

        AgedMediaGroupPropertyDialog dlg = new AgedMediaGroupPropertyDialog(
        (AgedMediaGroupNode)node, true);

        BaseFrame.instance().resetFullBusyCursor();
        dlg.setVisible(true);

    }

    /**
     * Goes ahead only on an explicit YES answer. Closing the prompt any other way cancels. The
     * busy cursor covers only the dialog's construction.
     */
    public void renameBarcodes()
    {
         int rc = Utilities.showYesNoMessage(TreenodeStringBank.treenode_LibraryNode_key77.getI18n(),
                        StringBank.CONFIRM.getI18n());
           if( JOptionPane.YES_OPTION != rc )
                return;

         BaseFrame.instance().setFullBusyCursor();
         RenameBarcodesDialog dlg = new RenameBarcodesDialog(this.getContext(),
                 this);
         BaseFrame.instance().resetFullBusyCursor();
         dlg.setVisible(true);
    }


    /**
     * Loads fresh properties first, which blocks until the server replies, and then tries to take
     * lock 8180 on this library. If the lock is refused, the user may cancel or continue, in which
     * case the dialog gets lock=false. The lock is released after the dialog returns only if it
     * was actually taken.
     */
    public synchronized void viewProperties()
    {
        BaseFrame.instance().setFullBusyCursor();
        RuntimeContext.setRequestStatusMessage();
        loadProperties();
        BaseFrame.instance().resetFullBusyCursor();
        boolean lock = true;

        if(!getLock( 8180, getId(), 0,0,0,0)){
            lock = false;
            if(Utilities.showOKCancelMessage(this.getLockErrorMessage(),
            StringBank.WARNING.getI18n(),1)== JOptionPane.CANCEL_OPTION)
                return;
        }


        ShelfLibraryDetailDialog dlg = new ShelfLibraryDetailDialog(this,lock);
        dlg.setVisible(true);
        if (lock)
            cancelLock(0);
    }

    /**
     * Blocking request for this library's properties. The flag is cleared before sending, so an
     * earlier reply cannot satisfy this wait. The method is synchronized because wait() requires
     * holding this node's monitor. The loop re-checks the flag after each wake-up, so only
     * serverResponded ends the wait.
     */
    public synchronized void loadProperties()
    {
        serverResponded = false;
         CommCellRuntimeContext.instance(getContext()).getGUIServer()
        .getShelfLibraryProperties(((CommNetBrowserRootNode)(CommNetBrowserRootNode.instance(getContext()))).getId(),
        getId(), this);

        // block until update() reports that the properties reply is complete
        while(!serverResponded) {
            try {
              this.wait();
              }
            catch(Exception ex) {
            Object[] args = new Object[1];
            args[0] = ex;
            Logger.instance().println(args);
            ex.printStackTrace();
            }
        }

    }

    /**
     * Children always come from the server; there is no cached source.
     */
    public void loadChildren() {
        this.loadFromServer();
    }

    /**
     * Sends the children request with this node as observer and leaves the busy cursor on.
     * update() clears the cursor when a subtype 1044 message of type 8 arrives.
     */
    @Override
    public void loadFromServer(){
        RuntimeContext.setRequestStatusMessage();
        BaseFrame.instance().setFullBusyCursor();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getLibraryChildren(0, getId(), 4,this);
    }

    /**
     * Appends without sorting. Only spare groups are inserted through addSorted().
     */
    private void addThisNode(CommNetTreeNode child) {
        this.addUnsorted(child);
    }

    /**
     * Called after a successful operation result in update() to redraw this node's table row.
     */
    public void commitNewProperties()
    {
        this.refreshTableView();
    }

    /**
     * This method is called when information about an
     * Observable object has been changed.
     *
     * @param o the Observable object.
     * @param obj information sent by the Observable object.
     */
    @Override
    public void update(Observable o, Object obj)
    {
        // Every message delivered to this observer is expected to be a GUIMessageIterator; any
        // other object fails the cast.
        GUIMessageIterator iterator = (GUIMessageIterator) obj;

        // Description fragments accumulate here across items of one message and are committed when
        // item type 2052 arrives.
        String description = "";
       // Subtype 1140 carries the properties reply. Type 9 messages carry data items, and type 8
       // ends the reply and wakes loadProperties().
       if(iterator.getSubType()==1140 )
       {
          Object[] args = new Object[1];
          args[0] = "In SHELF_LIBRARY_PROPERTIES_RETURN";
          Logger.instance().println(args);
          switch (iterator.getType())
          {
            // The flag is set before notifyAll() so that the waiting loop sees it as soon as it
            // re-acquires the monitor.
            case  8:
            {
                     serverResponded = true;
                     synchronized (this) {
                         System.out.println("Notifying the wait");
                         this.notifyAll();
                      }
              break;
            }
            // Walks the items in order: 8154 appends a UTF fragment, 2052 stores the collected
            // text as the description and starts a new one, and 8180 copies the library state. For
            // example, items 8154 "Tape", 8154 " rack", 2052 set the description to "Tape rack".
            // Other item types are skipped.
            case 9:
              try {
                  args = new Object[2];
                args[0] = "noOfItems=";
                args[1] =iterator.getNoOfItems();
                Logger.instance().println(args);

                    RuntimeContext.setResponseStatusMessage();
                //Iterate through it items
                while (iterator.next())
                {
                  switch(iterator.getItemType())
                  {
                    case 2052:
                      setDescription(description);
                      description = "";
                      break;
                    case 8154:
                      description =description + iterator.getUTFString();
                      args = new Object[2];
                      args[0] = "Description ";
                      args[1] = description;
                      Logger.instance().println(args);
                      break;
                     // Copies every state field except id, name and library type from the server
                     // item into this node.
                     case 8180:
                       ShelfLibraryItem info = iterator.getShelfLibraryItem();
                       setEnabled(info.libraryEnabled);
                       setSoftState(info.librarySoftState);
                       setBroken( info.libraryBroken);
                       setAttributes(info.libraryAttributes);
                       setCreationTime(info.installTime);
                       setTotalMedia( info.numTotalMedia);
                       args = new Object[2];
                       args[0] = "\nSHELF_LIBRARY_ITEM= ID: " + info.libraryId + " -- NAME: " + info.getName() +
                                 " -- Enabled: " +info.libraryEnabled +" -- Softstate" +info.librarySoftState +
                                 " -- Broken" + info.libraryBroken + " -- Attributes: " + info.libraryAttributes +
                                 " -- InstallTime: " +info.installTime  + " -- Total Media: " + info.numTotalMedia;
                       Logger.instance().println(args);
                       break;
                  }
                }

            }
            catch (IOException ioexc) {
              ioexc.printStackTrace();
            }
             break;

          }
      }
      else if(iterator.getSubType()==1044)
      {
              switch (iterator.getType())
              {
                // Finishing the load clears the busy cursor, progress and status that
                // loadFromServer() set. It appends one assigned-media node, releases the lock,
                // redraws the explorers and wakes any thread waiting on this node.
                case 8:
                 {
                           BaseFrame.instance().resetFullBusyCursor();
                         RuntimeContext.instance().setProgress(0);
                         RuntimeContext.resetStatusMessage();
                         CommNetTreeNode f =
                         new AssignedMediaNode(this.getContext(), libraryType,false);
                         this.addThisNode(f);
                         this.releaseLock();
                         notifyAllExplorers(-1);
                         RuntimeContext.instance().setProgress(0);
                         synchronized (this) {
                            System.out.println("Notifying the wait");
                            this.notifyAll();
                           }
                           break;
                 }
                 // Each item type maps to one child class: 2050 spare, 2243 unidentified, 8277
                 // cleaning, 8305 deprecated, 8129 aged and 8184 foreign group. Unknown item types
                 // add nothing.
                 case 9:
                 {
                            CommNetTreeNode f = null;

                             // Reset to true for every message, so the existing-children check
                             // below decides whether a default already exists.
                             boolean flagToSetDefaultSG = true;
                            try {
                               Object[] args = new Object[2];
                               args[0] = "noOfItems=";
                               args[1] =iterator.getNoOfItems();
                               Logger.instance().println(args);

                               //Iterate through it items
                               while (iterator.next())
                               {
                                     switch(iterator.getItemType())
                                     {
                                     case 2050:
                                              IdNameItem item =  iterator.getIdNameItem();
                                             MediaGroupNode gnode =
                                                     new SpareMediaGroupNode(
                                                     this.getContext(), item, this.getLibraryType(), false, true,null);
                                            gnode.setShelfGroup(true);


                                            //the first spare media group becomes the default,
                                            //unless this library already has a spare media group
                                            if(flagToSetDefaultSG)
                                            {
                                                // The scan runs before the new node is added, so it
                                                // sees only spare groups that already exist. For
                                                // example, a message with spares A and B for a
                                                // library with none makes A the default and leaves B
                                                // non-default. A later message then finds A and sets
                                                // no new default.
                                                for(int i=0;i< this.getChildCount();i++) {
                                                  if(getChildAt(i)instanceof SpareMediaGroupNode)
                                                  {
                                                    flagToSetDefaultSG = false;
                                                    break;
                                                  }

                                                }

                                            }

                                             // Spare groups are inserted in sorted order, unlike
                                             // the other group kinds.
                                             addSorted(gnode);

                                              if(flagToSetDefaultSG)
                                              {
                                                  gnode.setDefault(true);
                                                  flagToSetDefaultSG = false;
                                              }
                                              args = new Object[4];
                                              args[0] = "spareMediaId=";
                                              args[1] = item.getId();
                                              args[2] = ";spareMediaName=";
                                              args[3] =item;
                                              Logger.instance().println(args);
                                              break;


                                     case 2243:
                                            item =  iterator.getIdNameItem();
                                            f = new UnidentifiedGroupNode(
                                            this.getContext(), item, this.getLibraryType(), false, true,null);


                                            addThisNode(f);
                                                args = new Object[4];
                                                args[0] = "ugId= ";
                                                args[1] = item.getId();
                                                args[2] = ";ugName=";
                                                args[3] =item;
                                                Logger.instance().println(args);
                                            break;


                                     case 8277:

                                                  item =  iterator.getIdNameItem();
                                                  f = new CleaningMediaGroupNode(
                                                         this.getContext(), item, this.getLibraryType(), false, true,null);
                                                  addThisNode(f);
                                                args = new Object[4];
                                                args[0] = "clnId= ";
                                                args[1] = item.getId();
                                                args[2] = ";clnName=";
                                                args[3] =item;
                                                Logger.instance().println(args);
                                                break;

                                     case 8305:

                                               item =   iterator.getIdNameItem();
                                               f = new DeprecatedGroupNode(
                                                         this.getContext(),
                                                         item, this.getLibraryType(), false, true,null);
                                               addThisNode(f);
                                                args = new Object[4];
                                                args[0] = "deprecated Id= ";
                                                args[1] = item.getId();
                                                args[2] = ";deprecated Name=";
                                                args[3] =item;
                                                Logger.instance().println(args);
                                                break;
                                     case 8129:
                                                    item  = iterator.getIdNameItem();
                                                    addThisNode(new AgedMediaGroupNode(
                                                         this.getContext(),
                                                         item, this.getLibraryType(), false, true,null));
                                                   args = new Object[4];
                                                   args[0] = "AGED_GROUP_FOR_LIBRARY_ITEM=";
                                                   args[1] = item.getId();
                                                   args[2] = ";AgedGroupName=";
                                                   args[3] =item;
                                                   Logger.instance().println(args);
                                                   break;
                                     case 8184:
                                             item =  iterator.getIdNameItem();
                                             addThisNode(
                                                    new ForeignGroupNode(this.getContext(), item, this.getLibraryType(), false, true,null));
                                              args = new Object[4];
                                              args[0] = "FOREIGN ID = ";
                                              args[1] = item.getId();
                                              args[2] = ";FORIEGN GROUP NAME=";
                                              args[3] =item;
                                              Logger.instance().println(args);
                                                break;

                                     }
                             }
                            } catch (Exception ex) {
                              ex.printStackTrace();
                            }

                            break;

               }
            }
           }
        else
       if(iterator.getSubType()==1024)
       {
         switch (iterator.getType())
         {
                    case 9:
                            try
                            {

                     Object[] args = new Object[2];
                             args[0] = "ShelfLibraryNode: noOfItems=";
                             args[1] =iterator.getNoOfItems();
                             Logger.instance().println(args);
                                   if (iterator.getSubType() == 1024) {
                                    // Starts at -1, so a result item that arrives before any 4001
                                    // item matches none of the handled operations and is ignored.
                                    int opType = -1;

                                    RuntimeContext.setResponseStatusMessage();
                                    //Iterate through its items
                                    while (iterator.next() )
                                     {
                                       int type = iterator.getItemType();

                                       args = new Object[4];
                                       args[0] = "ShelfLibraryNode: Received type=";
                                       args[1] = type;
                                       args[2] = ";size=";
                                       args[3] = iterator.getItemSize();
                                       Logger.instance().println(args);

                                       args = null;
                                       switch (type)
                                          {
                                                // Records which operation the following 2051 result
                                                // belongs to. continue moves straight to the next
                                                // item.
                                                case 4001:
                                                      opType = iterator.readInt();
                                                      continue;
                                                 case 2051:{
                                                      int opResult = iterator.readInt();
                                                      String message = iterator.getUTFString();

                                                       // Only operation types 15, 2, 16 and 119 are acted
                                                       // on. A non-zero result refreshes the table row and
                                                       // calls gumRefresh(). A zero result sets
                                                       // serverResponded, clears the status and shows the
                                                       // server's message as an error.
                                                       if ((opType == 15) || (opType == 2) || (opType == 16) || (opType == 119)){
                                                              if (opResult != 0)
                                                            {
                                                                     commitNewProperties();
                                                                   gumRefresh();
                                                            }
                                                             else
                                                              {
                                                                  serverResponded = true;
                                                                  RuntimeContext.resetStatusMessage();
                                                                  Utilities.showErrorMessage(message, StringBank.ERROR.getI18n());
                                                               }
                                                       }
                                                       break;
                                               }
                                          }
                                     }
                                     // Runs after all items are read. A read failure skips it
                                     // because the exception leaves the loop.
                                     RuntimeContext.resetStatusMessage();
                                  }
                                  break;
                            }
                            catch (IOException ioexc) {
                              ioexc.printStackTrace();
                            }

         }
     }
   }

    /**
     * Returns the MediaGroupNode children in their current logical order. The Vector is new on
     * each call, and the nodes are the live children.
     */
    public Vector getMediaGroups() {
        populate();
        Vector vec = new Vector();
        int nc = getLogicalChildCount();
        for (int i = 0; i < nc; i++) {
            CommNetTreeNode node = getLogicalChildAt(i);
            if (node instanceof MediaGroupNode) {
                vec.add(node);
            }
        }
        return vec;
    }
    /**
     * Media types come only from the first default spare group, and that group's properties are
     * loaded if its list is empty. Duplicates are dropped with contains(), which relies on
     * IdNameItem equality. The result is sorted case-insensitively. If no default spare group
     * exists, an empty Vector is returned.
     */
    public synchronized Vector getMediaTypes() {
       Vector vec = new Vector();
        populate();
        int nc = getLogicalChildCount();
        for (int i = 0; i < nc; i++) {
            CommNetTreeNode node = getLogicalChildAt(i);
            if(node instanceof SpareMediaGroupNode &&
                ((SpareMediaGroupNode)node).isDefault())
            {
                if(((SpareMediaGroupNode)node).getMediaTypes().size()==0)
                {
                  ((SpareMediaGroupNode)node).loadProperties();
                }

                Vector mediaTypes =  ((SpareMediaGroupNode)node).getMediaTypes();

                for(int j=0;j< mediaTypes.size();j++)
                {
                   IdNameItem mt =(IdNameItem)mediaTypes.elementAt(j);

                      if(!vec.contains(mt))
                        vec.addElement(mt);
                }
                 break;
            }
        }
        // The sort is skipped when nothing was collected.
        if (vec.size()>=1)
                Collections.sort(vec, IdNameItemComparator.CASE_INSENSITIVE_ORDER);
        return vec;
    }
    /**
     * Same approach as getMediaTypes(), but only the first cleaning group's types are used. A
     * library with several cleaning groups reports only the first one's types.
     */
    public synchronized Vector getCleaningMediaTypes() {
       Vector vec = new Vector();
        populate();
        int nc = getLogicalChildCount();
        for (int i = 0; i < nc; i++) {
            CommNetTreeNode node = getLogicalChildAt(i);
            if(node instanceof CleaningMediaGroupNode)
            {
                if(((CleaningMediaGroupNode)node).getCleaningMediaTypes().size()==0)
                {
                  ((CleaningMediaGroupNode)node).loadProperties();
                }

                Vector mediaTypes =  ((CleaningMediaGroupNode)node).getCleaningMediaTypes();

                for(int j=0;j< mediaTypes.size();j++)
                {
                   IdNameItem mt =(IdNameItem)mediaTypes.elementAt(j);

                      if(!vec.contains(mt))
                        vec.addElement(mt);
                }
                 break;
            }
        }
        if (vec.size()>=1)
                Collections.sort(vec, IdNameItemComparator.CASE_INSENSITIVE_ORDER);
        return vec;
    }
    /**
     * Collects the aged-group children after populate(), in their logical order.
     */
    public Vector getAgedMediaGroups() {
        populate();
        Vector vec = new Vector();
        int nc = getLogicalChildCount();
        for (int i = 0; i < nc; i++) {
            CommNetTreeNode node = getLogicalChildAt(i);
            if (node instanceof  AgedMediaGroupNode)
            {
                vec.add(node);
            }
        }
        return vec;
    }

    /**
     * Returns every spare group child, whether or not it is the default.
     */
    public Vector getSpareMediaGroups() {
          populate();
          Vector vec = new Vector();
          int nc = getLogicalChildCount();
          for (int i = 0; i < nc; i++) {
              CommNetTreeNode node = getLogicalChildAt(i);
              if (node instanceof SpareMediaGroupNode)
              {
                  vec.add(node);
              }
          }
       return vec;
    }
}
