package telnerex.mediamanagement.treenode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.dialog.SelectDateTimeMediaDialog;
import telnerex.mediamanagement.dialog.SelectSpareMediaGroupDialog;
import telnerex.msgs.CvEntities.DriveEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.CvEntities.MediaEntity;
import telnerex.msgs.MediaManager.MarkReCatalogMediaReq;
import telnerex.msgs.MediaManager.MarkReCatalogMediaResp;
import telnerex.msgs.TMMsg.CatalogMediaSubTaskType;
import telnerex.msgs.TMMsg.LibraryOperationType;
import telnerex.msgs.TMMsg.LibraryOption;
import telnerex.net.DataCollector;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.UTFOuputStream;
import telnerex.net.XMLServerObject;
import telnerex.schedule.admin.CatalogMediaAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import javax.swing.JDialog;

///////////////////////////////////////////////////////////////////////////////
// class MediaNode
// The node represents the media node
///////////////////////////////////////////////////////////////////////////////

public final class MediaNode extends CommNetTreeNode implements MediaConstants, ObserverEx, DataCollector, ThreadPoolManager.RunnableJob {
	public static int CV_LIB_STANDALONE_TAPE = 4;

	private boolean isShelfMedia = false;
	protected Hashtable displayProperties;
	private int operationItem;
	private CommNetTreeNode scratchPoolSelection;

	///////////////////////////////////////////////////////////////////////////////
	// start of section that contains methods related to Media operation
	///////////////////////////////////////////////////////////////////////////////

	public void catalogMediaAction( ) {
		LibraryEntity libraryEntity = new LibraryEntity();
		List media = new ArrayList();
		LibraryOption libOption = new LibraryOption();
		DriveEntity driveEntity = null;

		IdNameItem libIdNameItem = getLibrary();

		// if there is no library assiciated to this media then there is not much we can do
		if ( (libIdNameItem == null) || (libIdNameItem.getId() == 0) ){
			Object args[] = { "Could not get library info" };
			Logger.instance().println(args);
			return;
		}

		MediaEntity mediaEntity = new MediaEntity();
		MediaAgentEntity mediaAgentEntity = new MediaAgentEntity();

		mediaEntity.setMediaId(getId());
		mediaEntity.setMediaName("");
		mediaEntity.set_type_(EntityType.MEDIA_ENTITY);

		media.add(mediaEntity);

		libraryEntity.setLibraryName(libIdNameItem.getName());
		libraryEntity.setLibraryId(libIdNameItem.getId());
		libraryEntity.set_type_(EntityType.LIBRARY_ENTITY);

		if ( getParent() != null ) {
			// The media node sits three levels below its library node, so this walk assumes that
			// tree shape; any other depth makes the cast fail at runtime.
			LibraryNode libraryNode = (LibraryNode)getParent().getParent().getParent();;
			// A library under a media agent node takes that agent; otherwise the first controller
			// is used, and with no controllers the agent entity keeps only its type.
			if (libraryNode instanceof MALibraryNode 
					&& libraryNode.getParent() instanceof MediaAgentNode ) {
				mediaAgentEntity.setMediaAgentName(((MediaAgentNode)libraryNode.getParent()).getName());
				mediaAgentEntity.setMediaAgentId(((MediaAgentNode)libraryNode.getParent()).getId());		
			} else if( !libraryNode.getControllers().isEmpty() ) {
				mediaAgentEntity.setMediaAgentName(((IdNameItem)libraryNode.getControllers().firstElement()).getName());
				mediaAgentEntity.setMediaAgentId(((IdNameItem)libraryNode.getControllers().firstElement()).getId());			
			}
			
			mediaAgentEntity.set_type_(EntityType.MEDIAAGENT_ENTITY);
		
			// For a standalone tape library the catalog request names the drive holding the media,
			// taken from the parent drive node, instead of the media itself.
			if ( libraryNode.getLibraryType() == CV_LIB_STANDALONE_TAPE ) {
				driveEntity = new DriveEntity ();
				driveEntity.setDriveId(((LDriveNode)getParent()).getId());
				driveEntity.setDriveName(this.toString());
				driveEntity.set_type_(EntityType.DRIVE_ENTITY);
				List driveIds = new ArrayList();
				driveIds.add(driveEntity);
				libOption.setDriveIds(driveIds);
			}
		}

		libOption.setOperation(LibraryOperationType.MM_LIBRARY_CATATLOG_TAPE);
		libOption.setLibrary(libraryEntity);
		// Only one of drive or media is sent: when a drive entity was built, the media list is
		// left off the option.
		if ( driveEntity == null )
			libOption.setMedia(media);
		libOption.setMediaAgent(mediaAgentEntity);
		// The catalog job only catalogs and runs no further subtask.
		libOption.getCatalogMedia().setSubTaskType( CatalogMediaSubTaskType.CATALOG_ONLY );

		CatalogMediaAction catalogMedia = new CatalogMediaAction(getContext(),libOption);

		// The action is fired directly with a null event, so it must not depend on event details.
		catalogMedia.actionPerformed(null);
	}
	
	
	/**
	 * mark media for Re-Cataloging
	 * 
	 */
	public void markForReCatalogMediaAction(boolean onlyMoveToCatGroup) {

			IdNameItem selectedMedia = getIdNameItem();
			int mediaId = selectedMedia.getId();	

			MarkReCatalogMediaReq markReCatalogMediaReq = new MarkReCatalogMediaReq();
			MarkReCatalogMediaResp markReCatalogMediaResp = new MarkReCatalogMediaResp();
			// The request always carries a single media id, the one of this node.
			markReCatalogMediaReq.getMediaList().add(new Integer(mediaId));
			markReCatalogMediaReq.setIsOnlyMoveToCatGroup(onlyMoveToCatGroup);
			try {
				markReCatalogMediaResp= (MarkReCatalogMediaResp)XMLServerObject.getInstance(getContext()).requestServer( markReCatalogMediaReq );
			} catch (Exception e) {
				e.printStackTrace();
			}
	}
	
	

	public void unloadMedia( ) {
		// A dialog answer of 1 cancels the unload; nothing is sent in that case.
		if ( Utilities.showYesNoMessage(
				MessageFormat.format(TreenodeStringBank.treenode_MediaNode_key50.getI18n(), new Object[] { getLocation ().getName() } ),
				StringBank.CONFIRM.getI18n(),
				3 ) == 1 )
			return;

    // The drive node is kept before the request so the reply can be related to the drive the media
    // was in.
    if ( getParent() != null && getParent() instanceof LDriveNode )
			setTempDriveNode ( (LDriveNode)getParent() );

		CommCellRuntimeContext.instance(getContext()).getGUIServer().unloadMedia ( getLibraryID(), getLocation().getSecondId(), 42, this );
	}

	public void pinMedia( ArrayList mediaList)  {
		if ( Utilities.showYesNoMessage(
				TreenodeStringBank.treenode_MediaNode_key51.getI18n(),
				StringBank.CONFIRM.getI18n(),
				3 ) == 1 )
			return;

		int iOptions;

		iOptions = getAttributeFlag();
		// The pin bit is added on top of the media's current attribute flags, so other flags are
		// kept.
		iOptions |= 0x01000000; // set the pin flag

		// scratchPoolSelection contains the scratch pool the user selected
		scratchPoolSelection = null;

		// use this media if no media ids were sent
		if ( mediaList == null ) {
			mediaList = new ArrayList(1);
			mediaList.add( new Integer ( getId() ) );
		}

		// prompt for the expiration time
		String Prevent_Export_Msg = TreenodeStringBank.Prevent_Export.getI18n();

		SelectDateTimeMediaDialog selExpTime = new SelectDateTimeMediaDialog(getContext(), null, Prevent_Export_Msg);
		selExpTime.setVisible(true);
		// Cancelling the expiration dialog ends the pin without any request.
		if ( !selExpTime.getOkFlag() )
			return;

		int getexpTime = selExpTime.getexpTime ();

		CommCellRuntimeContext.instance(getContext()).getGUIServer().pinMedia( getLibraryID(), mediaList, iOptions, getexpTime, this );
	}

	public void unpinMedia( ArrayList mediaList)
	{
		if ( Utilities.showYesNoMessage(
				TreenodeStringBank.treenode_MediaNode_key52.getI18n(),
				StringBank.CONFIRM.getI18n(),
				3 ) == 1 )
			return;

		int iOptions;

		iOptions = getAttributeFlag();
		// Only the pin bit is cleared; the expiration time sent is 0 since unpinned media has
		// none.
		iOptions = Utilities.removeFlagFromOption( iOptions, 0x01000000 );

		// use this media only if no media ids were sent
		if ( mediaList == null ) {
			mediaList = new ArrayList(1);
			mediaList.add( new Integer ( getId() ) );
		}

		CommCellRuntimeContext.instance(getContext()).getGUIServer().pinMedia( getLibraryID(), mediaList, iOptions, 0, this );
	}
	/**
	 * Opens the dialog that prevents or allows reuse of the given media.
	 */
	public void preventOrAllowReuse( ArrayList<MediaNode> mediaList, int prevReuseFlag ) {
			 	IdNameItem library = getLibrary();
		ArrayList newMediaList = new ArrayList();

		// within a media group, leave out shelf and exported media
		if (mediaList != null && !isShelfMedia() &&  getParent()!=null && getParent() instanceof MediaGroupNode) {
			newMediaList = getUnExportedMedia( mediaList );

			// Nothing is left to act on once shelf and exported media are removed, so no dialog is
			// shown.
			if (newMediaList==null || newMediaList.size()==0)
				return;	// all the selected media are shelf or exported media

			if(newMediaList.size()>0 &&  getParent().getParent()!=null){
				// Inside a media group the library comes from the node three levels up rather than
				// from getLibrary().
				LibraryNode libNode = (LibraryNode)getParent().getParent().getParent();
				if(libNode!=null)
					library = libNode.getIdNameItem ();
			}
		}else
		{
			if(mediaList!=null)
			{
				MediaNode mediaNode;
				for ( Iterator iter = mediaList.iterator(); iter.hasNext(); )
				{
					mediaNode =(MediaNode) iter.next();
					newMediaList.add(Integer.valueOf(mediaNode.getId() ));
				}
			}
		}

		if ( library == null || library.getId() == 0 ) {
			Object args[] = { "Could not get library info" };
			Logger.instance().println(args);
			Utilities.showInfoMessage ( TreenodeStringBank.treenode_MediaNode_key45.getI18n (),
															     TreenodeStringBank.Cannot_Delete_Contents.getI18n () );
			return;
		}

		// scratchPoolSelection contains the scratch pool the user selected
		scratchPoolSelection = null;

		SelectSpareMediaGroupDialog dlgSelectSpareMediaGroup;

		// if JDialog has the focus, use SelectSpareMediaGroupDialog(JDilaog, ...)
		JDialog focus = (JDialog)Utilities.getModalDialogWithCurrentFocus ();

		if ( focus != null )
			dlgSelectSpareMediaGroup = new SelectSpareMediaGroupDialog(getContext(), focus, library, newMediaList, !isExportedMedia() ,prevReuseFlag);
		else
			dlgSelectSpareMediaGroup = new SelectSpareMediaGroupDialog(getContext(), BaseFrame.instance(), library, newMediaList, !isExportedMedia(), prevReuseFlag  );


		dlgSelectSpareMediaGroup.setVisible( true );
	}

	private ArrayList<Integer> getUnExportedMedia(  ArrayList<MediaNode> mediaList ) {

		ArrayList newMediaList = new ArrayList();
		ArrayList shelfsList = getShelfsList ();
		StringBuffer exportedMedia = new StringBuffer();

		// if the parent node is a media group
		if ( getParent()!=null && getParent() instanceof MediaGroupNode) {
			MediaNode mn;
			ArrayList exportMediaList = new ArrayList();
			if(mediaList!=null)
			{
				for ( Iterator iter = mediaList.iterator(); iter.hasNext(); ) {
					mn = (MediaNode) iter.next();

					// The scan stops at the first shelf media, so media after it in the list are
					// neither kept nor reported.
					if(mn.isShelfMedia ())
						break;
					
					// Media whose library is a shelf library counts as exported and is reported
					// instead of returned.
					if ( shelfsList.contains( new Integer(mn.getLibrary ().getId()) ) ) 
						exportMediaList.add (mn);
					else 
						newMediaList.add(Integer.valueOf(mn.getId() ));
				}
			}

			// if there are exported media in the list
			if(exportMediaList.size ()>0)
			{
				MediaNode mediaNode;
				for ( Iterator iter = exportMediaList.iterator(); iter.hasNext(); ) {
					mediaNode = (MediaNode) iter.next ();
					exportedMedia.append(mediaNode.toString());
					exportedMedia.append(",");
				}
				// Swaps the trailing comma for a space, e.g. "A,B," becomes "A,B ".
				exportedMedia.replace(exportedMedia.length()-1,exportedMedia.length()," ");
			}
		}
		if(exportedMedia.length()>0)
		{
			// An error is shown when every media was exported; an info message when only some
			// were, and the rest still go ahead.
			if(newMediaList.size ()==0)
				Utilities.showErrorMessage(TreenodeStringBank.prevenReuse_action_ErrorMsg.getI18n());
			else
				Utilities.showInfoMessage (
						MessageFormat.format(TreenodeStringBank.prevenReuse_action_InfoMsg.getI18n (), new Object[] { exportedMedia } ));
		}
		return newMediaList;
	}

	/**
	 * Returns the ids of the shelf libraries
	 * @return shelfList
	 */
	private ArrayList<Integer> getShelfsList() {
		ArrayList shelfList = new ArrayList();
		NonGalaxyMediaNode nonGalaxyMediNode = NonGalaxyMediaNode.instance(getContext());
		// Children are loaded on demand; every child is expected to be a shelf library node.
		if(nonGalaxyMediNode.getLogicalChildCount ()<=0)
			nonGalaxyMediNode.populate ();

		int childCount = nonGalaxyMediNode.getLogicalChildCount ();
		for (int i = 0; i < childCount; i++ ) {
			ShelfLibraryNode sn = (ShelfLibraryNode )nonGalaxyMediNode.getLogicalChildAt ( i );
			shelfList.add( new Integer(sn.getId ()) );
		}
		return shelfList;
	}

	///////////////////////////////////////////////////////////////////////////////
	// end of section that contains methods related to Media operation
	///////////////////////////////////////////////////////////////////////////////

	public void writeData(int requestId, UTFOuputStream os, int command) {
		// Only command 59 writes anything; other commands leave the stream untouched.
		if ( command == 59 ) {
			try {
				// setting the command level we're operating on
				switch ( operationItem ) {
					case 2 :
					case 59 :
						os.writeInt(4);
						break;

					case 18 :
						os.writeInt(6);
						break;

					case 41 :
						os.writeInt(5);
						break;

					default :
						break;
				}

				// setting the commcell id (0 for now)
				os.writeIDItem(4106, 0);
				Object arg1[] = { "CommCell ID=", 0 };
				Logger.instance().println(arg1);

				int libId = getLibraryID();
				// setting the library id
				os.writeIDItem(4108, libId);
				Object arg2[] = { "Library ID=", libId };
				Logger.instance().println(arg2);

				// setting the media id
				os.writeIDItem(4114, getId());
				Object arg3[] = { "Media ID=", getId() };
				Logger.instance().println(arg3);

				switch ( operationItem ) {
					case 41 : {
						// media retention: do nothing
						break;
					}

					case 18 : {
						// move media: set the source library
						if ( isSpareMedia() )
							os.writeIDItem(4109, ((CommNetTreeNode)getParent()).getId());
						else
							os.writeIDItem(4109, 0);

						//set the dst library
						os.writeIDItem(4111, scratchPoolSelection.getId());

						scratchPoolSelection = null;

						break;
					}
					case 2 :
					case 59 : {
						break;
					}

					default:
						break;
				}

				// The operation code is written last, after the ids.
				os.writeIDItem(4001, operationItem);
			}
			catch ( Exception e ) {
				Object arg1[] = { "MediaNode::writeData () exception : ", e };
				Logger.instance().println(arg1);
			}
		}
	}

	public void loadChildren ( ) {
		loadFromServer ();
	}

	/** Requests the media properties from the server */
	@Override
	public void loadFromServer () {
		// Properties are reset before each request so the reply starts from an empty table.
		if ( displayProperties == null )
			displayProperties = new Hashtable();
		else
			displayProperties.clear();

		RuntimeContext.setRequestStatusMessage ( );

		CommCellRuntimeContext.instance(getContext()).getGUIServer().getMediaProperties(  getId(), this );
	}

}
