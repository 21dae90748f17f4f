/*
 * Represents one aged media group in the media tree, under a library or shelf-library node, and
 * talks to the GUI server for its children, properties and deletion. Each request passes this node
 * as the receiver, and update handles the replies by sub-type. Sub-type 1023 fills
 * defaultMediaType and mediaTypes; 1024 reports operation results and reloads the affected tree
 * nodes. loadProperties blocks its caller and caches its result, so the menu actions and the
 * property dialog call it before reading media types. The popup menu depends on whether another
 * aged group shares the parent and on isShelfGroup.
 */
package telnerex.mediamanagement.treenode;

import telnerex.components.IdNameItemComparator;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.dialog.AddMediaDialog;
import telnerex.mediamanagement.dialog.AgedMediaGroupPropertyDialog;
import telnerex.net.EqualIdNameItem;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.Observable;
import java.util.Vector;

public class AgedMediaGroupNode extends MediaGroupNode   {
	
	/**
	 * Menu offered when delete is allowed; the empty string sits between DELETE and PROPERTIES in
	 * every menu array here.
	 */
	String [] popupStrings = {Utilities.DELETE, "" , 
					    Utilities.PROPERTIES };

	String[] noDeletePopupStrings ={'*' + Utilities.DELETE, "", Utilities.PROPERTIES}; // used when this is the only aged media group

    /**
     * Shelf-group variant: the two add-media entries sit between ADD_MEDIA + "->" and "<-", ahead
     * of the same delete and properties entries.
     */
    private static final String[] shelfPopupStrings = {ShelfLibraryNode.ADD_MEDIA + "->",
                                                       ShelfLibraryNode.ENTER_BARCODES,
                                                       ShelfLibraryNode.SPECIFY_RANGE,
                                                       "<-",
                                                       Utilities.DELETE, "", Utilities.PROPERTIES};
    
	/**
	 * Shelf-group menu for a sole aged group, with DELETE prefixed by '*' as in
	 * noDeletePopupStrings.
	 */
	private static final String[] shelfNoDelPopupStrings = {ShelfLibraryNode.ADD_MEDIA + "->",
	                                                       ShelfLibraryNode.ENTER_BARCODES,
	                                                       ShelfLibraryNode.SPECIFY_RANGE,
	                                                       "<-",
	                                                       '*' + Utilities.DELETE, "", Utilities.PROPERTIES};
    
    /**
     * Set to true only after a complete properties reply has been read in update; while true,
     * loadProperties returns at once without contacting the server.
     */
    private boolean propertiesLoaded = false;
    
    /**
     * Filled from item type 8179 of a properties reply; the barcode and range actions are refused
     * while it is null or has id 0.
     */
    private EqualIdNameItem defaultMediaType;
    /**
     * Media types from item type 2225 of the properties reply, kept free of duplicates by
     * addMediaType's contains check.
     */
    private Vector mediaTypes = new Vector();
    
    /**
     * Only stored and returned by setMode and getMode; nothing else in this class reads it.
     */
    int mode=0;

	//-------------------------------------------------------------------------------------
	
	public AgedMediaGroupNode( IContext context, IdNameItem idNameItem, int type, boolean isSelectable, boolean validateChildren, LibraryNode m_libNode) { 

		// The display name comes from idNameItem, and the id is copied into the inherited Id field
		// right after.
		super(context, idNameItem.getName(), type, isSelectable, true, validateChildren);
		
		this.Id = idNameItem.getId();
		
		// The properties list gets the group name followed by the Overwrite_Protect_Media label.
		properties.addElement(this.toString());
		properties.addElement(TreenodeStringBank.Overwrite_Protect_Media.getI18n());
		setTreeIcon(ImageManager.getInstance().getIcon("savedMediaIcon"));
		this.m_libraryNode=m_libNode;
		
	}
	
	/**
	 * Sends an asynchronous children request for this library and group id; the reply is delivered
	 * to this node.
	 */
	public void loadFromServer() { 
		
		RuntimeContext.setRequestStatusMessage();
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getAgedMediaGroupChildren(this.getLibraryID(), this.getId(), 
																			   this);	
	}

	//--------------------------------------------------
	/**
	 * Check if any other aged media group is present under the parent. If yes
	 * return pop up strings with a delete option, otherwise the delete option
	 * is marked with '*'
	 */
	
	public final String[] getPopupStrings() {
        
        // Scans every logical child of the parent. The cast assumes each child is a
        // MediaGroupNode, or it throws.
        int childCount = ((CommNetTreeNode)getParent()).getLogicalChildCount();
        
        for (int loop=0; loop<childCount; loop++) {
            MediaGroupNode mgNode=(MediaGroupNode)((CommNetTreeNode)getParent()).getLogicalChildAt(loop);
			if (mgNode instanceof AgedMediaGroupNode) {
                // Example: a parent holding aged groups 5 and 7. Node 5 finds 7 and gets the
                // delete-enabled menu. A group alone under its parent finds only itself and falls
                // through to the '*' variants.
                if (mgNode.getId() != this.getId() ) { // you are sure that there are other aged media group nodes
                    if (isShelfGroup()){
                        return shelfPopupStrings;
                    }
                    return popupStrings;
                }
            }
		}
        if(isShelfGroup())
		  return shelfNoDelPopupStrings;
        
		return  noDeletePopupStrings;
    }
    
    // add a media type to this group
    
    public void addMediaType(IdNameItem mTypeToAdd){
        // Relies on IdNameItem equality, so a type that arrives again in a later reply is not
        // added twice.
        if(!mediaTypes.contains(mTypeToAdd))
            mediaTypes.addElement(mTypeToAdd);
    }
  
    public Vector getMediaTypes(){
        // Sorts the field in place, ignoring case, and returns the vector itself rather than a
        // copy.
        Collections.sort(mediaTypes,IdNameItemComparator.CASE_INSENSITIVE_ORDER);
        return mediaTypes;
    }
    final public EqualIdNameItem getDefaultMediaType(){
       return defaultMediaType;
    }
	public void menuAction(String methodString)  {
            
            // Commands are matched ignoring case; anything unmatched goes to the superclass.
            if ( methodString.equalsIgnoreCase(Utilities.PROPERTIES) )  
                viewPropertyAction() ;
            
            else
            if ( methodString.equalsIgnoreCase(Utilities.DELETE) )  
                delete() ;
                        else if(methodString.equalsIgnoreCase(ShelfLibraryNode.ENTER_BARCODES))
                        {
                            // Fills defaultMediaType before it is checked, blocking until the
                            // server replies unless it is already cached.
                            loadProperties();
                            // Adding media is refused when there is no default media type or its
                            // id is 0, and the user is shown an info message instead.
                            if(getDefaultMediaType()==null ||
                            (getDefaultMediaType()!=null &&
                             getDefaultMediaType().getId()==0)) // cannot add for default media type
                            {
                                Utilities.showInfoMessage(StringBank.PLEASE_ASSOCIATE_MEDIA_1.getI18n(), StringBank.CANNOT_ADD_MEDIA_1.getI18n());
                            }else
                            enterBarcodes();
                        }
                        else if(methodString.equalsIgnoreCase(ShelfLibraryNode.SPECIFY_RANGE))
                        {
                           loadProperties();
                           if(getDefaultMediaType()==null|| (getDefaultMediaType()!=null && 
                                                             getDefaultMediaType().getId()==0)) // cannot add for default media type
                            {
                                Utilities.showInfoMessage(StringBank.PLEASE_ASSOCIATE_MEDIA_1.getI18n(), StringBank.CANNOT_ADD_MEDIA_1.getI18n());
                            }
                           else
                          specifyRange();
                        }
            else
                super.menuAction(methodString) ;
    }
    
	//-------------------------------------------------------------------------------------
        /**
         *  Launch the enter barcodes dialog
         */
        public void enterBarcodes(){
                // The third argument false opens the add-media dialog for barcodes; specifyRange
                // passes true.
                new AddMediaDialog(getContext(), this,false).setVisible(true);
        }
        
     //-------------------------------------------------------------------------------------
        /**
         *  Launch the specify range dialog
         */
        public void specifyRange(){
                new AddMediaDialog(getContext(), this,true).setVisible(true);
        }

  //-------------------------------------------------------------------------------------
  /**
   * Delete the aged media group in the comm cell
   */

  public void delete() {
    
    // Only an empty group can be deleted; otherwise the user is told and nothing is sent.
    if (getTotalChildCount() != 0) { // this node has children
      Utilities.showInfoMessage(TreenodeStringBank.treenode_ForeignGroupNode_key5.getI18n(),
                          StringBank.INFORMATION.getI18n());
      return;
    }
    
    // A return value of 1 from the confirmation dialog cancels the delete.
    if (Utilities.showYesNoMessage(MessageFormat.format(TreenodeStringBank.treenode_AgedMediaGroupNode_key2.getI18n(),
                                                        toString()), StringBank.CONFIRM_DELETE.getI18n(),
                                   3) ==
        1) {
      return;
    }
    RuntimeContext.setRequestStatusMessage();
	
	// The result comes back to update under sub-type 1024, where a success reloads the parent or
	// library node.
	CommCellRuntimeContext.instance(getContext()).getGUIServer().deleteSpareMediaGroup(getLibraryID(), 0,
																					   this.getId(),
	                                                                                   this );

  }

    
          // loadProperties is called before the dialog is shown
	 public void viewPropertyAction() {
		 
		 boolean flag = true ;
		 
			// Tries to take lock 8184 on the parent's id. flag records whether it succeeded and is
			// passed to the dialog.
			if ( getLock( 8184, ( (CommNetTreeNode) getParent()).getId(), 0, 0, 0, 0
                ) ) {
			         flag = true ;
				}
			else {
				 flag = false ;

					// If the lock fails, the user is warned; choice 2 cancels, and any other
					// choice opens the dialog with flag false.
					int choice = Utilities.showOKCancelMessage( getLockErrorMessage() ,
						StringBank.WARNING.getI18n() , 1 ) ;
					if ( choice == 2 ) {
						return ;
					}				 
			}
				
            
            // loadProperties can block on a server round trip, so a busy cursor is shown until it
            // returns.
            BaseFrame.instance().setFullBusyCursor();
            loadProperties();
            BaseFrame.instance().resetFullBusyCursor();
			
			new AgedMediaGroupPropertyDialog( this, flag ).setVisible( true ) ;
			
			// The lock is cancelled only when this call took it.
			if ( flag == true ) {
				cancelLock( 0 ) ;
			}
		}
		
            /**
             * Synchronized, because wait() requires holding this node's monitor; wait() releases
             * the monitor while the thread waits.
             */
            public synchronized void loadProperties(){
                if(propertiesLoaded  )
                    return;
                
                RuntimeContext.setRequestStatusMessage();
                // The request passes this node as receiver, so the reply goes through update,
                // which sets propertiesLoaded after reading every item.
                CommCellRuntimeContext.instance(getContext()).getGUIServer().getSpareMediaGroupProperties(0, this.getLibraryID(),
                                                                                                 this.getId(),this);
                try{	
                    // A single wait with no loop re-checking propertiesLoaded. In this class,
                    // releaseWaitingThreads is called only in update's sub-type 1023, type 8
                    // branch.
                    wait();	
                }catch(Exception e) {
                    System.err.println("Handled Exception: " +e);
                    e.printStackTrace();
                }
                            }
		 //-------------------------------------------------------------------------------------
    /**
     * Handle the server responses for the properties and delete requests.
     * @param observable Observable
     * @param arg Object  
     */

	public void update(Observable observable, Object arg) { 
		
		// arg must be a GUIMessageIterator, or the cast throws.
		GUIMessageIterator messageIterator = (GUIMessageIterator) arg;
        int subType = messageIterator.getSubType();
        
        // Sub-type 1023 carries the properties reply: type 9 brings the data items and type 8
        // finishes the exchange.
        if (subType == 1023 ) {
            switch (messageIterator.getType()) {
                    
            case 9:
                try {
                    IdIdNameItem barcodeItem = new IdIdNameItem();
                    Object obj[] = {"noOfItems=", messageIterator.getNoOfItems() };
                    Logger.instance().println(obj);
                    RuntimeContext.setResponseStatusMessage();
                    while (messageIterator.next()) {
                        
                        int itemType = messageIterator.getItemType();
                        
                        Object obj1[] = {"Received type=", itemType};
                        Logger.instance().println(obj1);
                        // Item 2301's int is only logged and not kept.
                        if (itemType == 2301) {
                            int lowWaterMark = messageIterator.readInt();
                            Object obj2[] = {"spareMedia low water mark=", lowWaterMark};
                            Logger.instance().println(obj2);
                            
                        }
                        
                        else if(itemType == 8487){
                            IdIdNameItem idIdItem = messageIterator.getIdIdNameItem() ;
                            barcodeItem.setFirstId(idIdItem.getFirstId());
                            barcodeItem.setSecondId(idIdItem.getSecondId());
                            barcodeItem.setName(idIdItem.getName());
                            Object obj2[] = {"BARCODE_PATTERN_SET_ITEM  : First Id is "
                                             + idIdItem.getFirstId() + "Second ID: " + idIdItem.getSecondId() +
                                             " Name is : " + idIdItem.getName()};
                            Logger.instance().println(obj2);
                            barcodeItem = new IdIdNameItem();
                        }
                        
                        else if(itemType==8179)
                        {
                            // A later 8179 item overwrites an earlier one.
                            defaultMediaType=messageIterator.getEqualIdNameItem();
                            Object [] objs = {"defaultMediaType id=",defaultMediaType.getId(),";name=",defaultMediaType};
                            Logger.instance().println(objs);
                        }
                        else if(itemType== 2225){
                            IdNameItem mType = messageIterator.getIdNameItem();
                            addMediaType(mType);
                            Object [] objs = {"mediaTypeId=",mType.getId(),";mediaTypeStr=",mType};
                            Logger.instance().println(objs);
                        }
                    }
                    // Reached only when every item was read without an IOException. After a failed
                    // read the cache stays unset, so the next loadProperties asks the server
                    // again.
                    propertiesLoaded=true;
                    RuntimeContext.resetStatusMessage();
                } catch (IOException e) {
                    e.printStackTrace();
                    RuntimeContext.instance().setProgress(0);
                }
				
                
                break;
                
            // Closes the properties exchange: refreshes explorers, releases waiting threads and
            // clears the cursor, status and progress.
            case 8 :
                
                notifyAllExplorers(-1);
                releaseWaitingThreads();
                BaseFrame.instance().resetCursor();
                RuntimeContext.resetStatusMessage();	
                RuntimeContext.instance().setProgress(0);
				
                break;
            }
            
        } else if (subType == 1024 ) {
          
            // Sub-type 1024 carries operation results, including the reply to
            // deleteSpareMediaGroup.
            switch (messageIterator.getType()) {
                    
          case 9:
            try {
              Object obj[] = {"noOfItems=", messageIterator.getNoOfItems() };
              Logger.instance().println(obj);
              // opType starts at 0, which matches no branch below. An item 4001 must therefore
              // come before the 2051 item for any reload to happen.
              int opType = 0;
              RuntimeContext.setResponseStatusMessage();
              while (messageIterator.next()) {
                
                int itemType = messageIterator.getItemType();
                
                Object obj1[] = {"Received type=", itemType};
                Logger.instance().println(obj1);
                // get the operation id from the server
                if (itemType == 4001) {
                  opType = messageIterator.readInt();
                  Object obj2[] = {"OPERATION ID: " + opType};
                  Logger.instance().println(obj2);
                }
                
                //-----------------------------------------------------------
                // get the response id from the server
                else if (itemType == 2051) {
                  int responseId = messageIterator.readInt();
                  Object obj2[] = {"RESPONSE ID: " + responseId};
                  Logger.instance().println(obj2);
                  
                  // Each operation reloads a different node. For example, opType 18 with response
                  // 1 reloads the parent, cast to LibraryNode unless this is a shelf group, and
                  // then skips the error dialog.
                  if (opType == 18 && responseId == 1) {
                   if(!isShelfGroup())
                      ( (LibraryNode) getParent()).reloadChildren();
                    else
                      ((CommNetTreeNode)getParent()).reloadChildren();
                  }
                  
                  else if (opType == 2 && 
                           responseId != 0) {
                     if(!isShelfGroup())
                     getLibraryNode().reloadChildren();
                     else
                     ((CommNetTreeNode)getParent()).reloadChildren();
                  }
                  else if (opType == 119 && responseId != 0){
                        ((CommNetTreeNode)getParent()).reloadChildren();
                  }
                  
                  else if (opType == 5 && responseId == 1) {
                    reloadChildren();
                  }
                  
                    else if (opType == 15 && responseId == 1) {
                    if(!isShelfGroup())
                     getLibraryNode().reloadChildren();
                     else
                     ((CommNetTreeNode)getParent()).reloadChildren();
                  }
                  
                  // Only response ids 0 and 6 reach the error dialog. For opType 2, response 6
                  // both reloads and shows the error.
                  if(responseId != 0 && responseId != 6) 
                  continue;
                  
                  // The message text is read as the next string from the iterator after the
                  // response id.
                  Utilities.showErrorMessage(messageIterator.getUTFString(),
                                             StringBank.ERROR.getI18n());
                }
              }
              RuntimeContext.resetStatusMessage();
            } catch (IOException e) {
              e.printStackTrace();
              RuntimeContext.instance().setProgress(0);
            }
            
            break;
          
          
          // Unlike the 1023 case, this ending does not call releaseWaitingThreads.
          case 8 :
            notifyAllExplorers(-1);
            BaseFrame.instance().resetCursor();
            RuntimeContext.resetStatusMessage();
            RuntimeContext.instance().setProgress(0);
            break;
          }
          
        } else {
		// Any other sub-type is left to MediaGroupNode's handling.
		super.update(observable,arg);
		}
	}
		
	
    /**
     * @param mode The mode to set.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }
    
    /**
     * @return Returns the mode.
     */
    public int getMode() {
        return this.mode;
    }
    } // AgedMediaGroupNode ends here
