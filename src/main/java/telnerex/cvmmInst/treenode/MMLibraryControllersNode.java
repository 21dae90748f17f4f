/*
 * Lists the controllers of one media library as children of this tree node. Expanding the node
 * sends a request to the media management server with this node as observer, and update() builds
 * the children from the reply. Each reply record is a run of typed items whose values build up in
 * local variables until an end item creates one MMLibraryControllerNode. A closing message then
 * restores the cursor, progress bar and status text, and can start a pending configure on the
 * controller just found. The node also supplies context menu entries based on the parent library's
 * state, passes menu commands to the parent MMLibraryNode, and transfers itself for drag and drop.
 */
package telnerex.cvmmInst.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.dialog.CVMMInstDialog;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Observable;

public class MMLibraryControllersNode extends MMTreeNode implements ObserverEx, Transferable
{
	
	private static String defaultString = StringBank.EXPLORE.getI18n();
	/**
	 * Five menu slots, refilled on every getPopupStrings call: 0 configure, 1 configure for all
	 * selected media agents, 2 always an empty string, 3 deconfigure for all selected media
	 * agents, 4 deconfigure.
	 */
	private String popupStrings[] = new String[5];
	/**
	 * Stays -1 until setState is called; only 0 and 1 select their own icons.
	 */
	private int state = -1;
	/**
	 * The parent library passed to the constructor; getPopupStrings reads its enabled flag and
	 * connection type from here, while the other methods cast getParent() instead.
	 */
	private MMLibraryNode libraryNode = null;
	private static String sConfigure_for_All_Selected_MediaAgents = CvmmInstStringBank.Configure_for_All_Selected_MediaAgents.getI18n();
	private static String sDeconfigure_for_All_Selected_MediaAgents = CvmmInstStringBank.Deconfigure_for_All_Selected_MediaAgents.getI18n();
	/**
	 * Kept as a field so the anonymous Runnable in update() can reach the controller found there
	 * without a final local variable.
	 */
	MMTreeNode treeNode;

    public MMLibraryControllersNode(IContext context, String title, int id, MMLibraryNode parentNode) 
    {
        super(context, title, true);
        this.Id = id;
        libraryNode = parentNode;
		
		// The same icon setState falls back to for any state other than 0 or 1.
		setTreeIcon(ImageManager.getInstance().getIcon("libraryNodeIcon") );
    }

	/**
	 * Maps the state to an icon: 0 gives mmLibraryQIcon, 1 gives mmLibraryEIcon, and any other
	 * value, such as -1, restores the constructor's libraryNodeIcon.
	 */
	public void setState(int tempState)
	{
		state = tempState;
		if( state == 0 )
			setTreeIcon(ImageManager.getInstance().getIcon("mmLibraryQIcon") );
		else if( state == 1 )
			setTreeIcon(ImageManager.getInstance().getIcon("mmLibraryEIcon") );
		else
			setTreeIcon(ImageManager.getInstance().getIcon("libraryNodeIcon") );
	}
	public int getState()
	{
		return(state);
	}
    /**
     * No children are created here; the request only starts the load, and the children are added
     * later when the reply reaches update().
     */
    public void loadChildren() 
    {
		loadFromServer();
	}

    /**
     * The busy cursor and zero progress set here are cleared in the type 8 branch of update(),
     * which handles the message that ends the exchange.
     */
    public void loadFromServer() 
    {

		// Set Busy.
        CVMMInstDialog.instance(getContext()).setFullBusyCursor();
        RuntimeContext.instance();
        RuntimeContext.instance();
        RuntimeContext.setProgress(0);
			
		// Send Message to Server.
        CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
        // Passing this node as the observer routes every reply message to update(); the parent
        // library's id and object address select which controllers the server returns.
        GUIMMServer.instance(getContext()).getMMLibraryControllers( 
						CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
						((MMLibraryNode)getParent()).getId(),
                        ((MMLibraryNode)getParent()).getObjectAddress(),
                        this);
       
	}

	// Verify whether Library needs to be configured or deconfigured.
	public void menuAction(String command) 
	{
		// Commands are matched case-insensitively against the same localized strings
		// getPopupStrings returns without a '*' prefix. The two plain commands pass straight to
		// the parent library's verify methods.
		if( command.equalsIgnoreCase(StringBank.CONFIGURE.getI18n()) )
		{
			((MMLibraryNode)getParent()).verifyConfigureLibrary();
		}
		else if( command.equalsIgnoreCase(StringBank.DECONFIGURE.getI18n()) )
		{
			((MMLibraryNode)getParent()).verifyDeconfigureLibrary();
		}
		else if( command.equalsIgnoreCase(sConfigure_for_All_Selected_MediaAgents) )
		{
			String msg;
			msg = MessageFormat.format( CvmmInstStringBank.cvmmInst_Configure_All_DeviceVolumes.getI18n(),
			new Object[] { ((MMLibraryNode)getParent()).getNodeName() });		
			// Only a return value of 0 from the yes/no dialog goes on to addIPLibrary; any other
			// answer returns without changing anything. The deconfigure-for-all command below asks
			// for no confirmation here and passes true to the parent.
			if( 0 != Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), msg, StringBank.CONFIRM_CONFIGURE.getI18n()) )
				return;
			((MMLibraryNode)getParent()).addIPLibrary();
		}
		else if( command.equalsIgnoreCase(sDeconfigure_for_All_Selected_MediaAgents) )
		{
			((MMLibraryNode)getParent()).DeconfigureLibraryAllMediaAgents(true);
		}

	}

	public String getDefaultString() 
	{
		return defaultString;
	}

	/**
	 * Removes the existing children first so the reload does not add duplicates, and resets the
	 * virgin flag before populate() starts loading again.
	 */
	public synchronized void refresh(Object obj) {
		removeAll();
		setVirgin(true);
		populate();
	}

	/**
	 * A '*' is put in front of an entry according to the library's state. If the library is
	 * disabled, all four entries get it. If it is enabled, slot 1 gets it unless the library is
	 * configured over an IP connection, and slots 3 and 4 get it when it is not configured. For
	 * example, a library that is enabled and configured over a non-IP connection marks only slot
	 * 1.
	 */
	public String[] getPopupStrings()
	{
		if( !libraryNode.isEnabled() )
		{
			// The char '*' plus a String is string concatenation, giving the localized text with a
			// leading asterisk.
			popupStrings[0] = '*'+StringBank.CONFIGURE.getI18n();
			popupStrings[1] = '*'+sConfigure_for_All_Selected_MediaAgents;
			popupStrings[2] = "";
			popupStrings[3] = '*'+sDeconfigure_for_All_Selected_MediaAgents;
			popupStrings[4] = '*' + StringBank.DECONFIGURE.getI18n();
			return(popupStrings);
		}

		popupStrings[0] = StringBank.CONFIGURE.getI18n();
		popupStrings[1] = '*'+sConfigure_for_All_Selected_MediaAgents;
		popupStrings[2] = "";
		popupStrings[3] = sDeconfigure_for_All_Selected_MediaAgents;
		popupStrings[4] = StringBank.DECONFIGURE.getI18n();
		if( isConfigured() == false ) // If Library not configured.
		{
			popupStrings[3] = '*'+sDeconfigure_for_All_Selected_MediaAgents;
			popupStrings[4] = '*' + StringBank.DECONFIGURE.getI18n();
		}
		else // Library configured.
		{
			if( libraryNode.getConnectionType() == MMLibraryNode.connection_IP )
			{
				popupStrings[1] = sConfigure_for_All_Selected_MediaAgents;
			}
		}
		return(popupStrings);
	}

	/**
	 * Dispatches on the message type. Type 8 ends an exchange and type 9 carries data, with
	 * subtypes 11173 (controller records) and 11055 (status items). Other types are ignored.
	 */
	public void update(Observable obj, Object arg) 
	{
		Object[] tmpObjectArray = { "MMRootNode::Update()" };
		Logger.instance().println(tmpObjectArray);
        GUIMessageIterator message = (GUIMessageIterator) arg;
		switch (message.getType())
		{
            // Ends the exchange: it updates the explorers, clears the busy cursor, progress and
            // status text set by loadFromServer, releases the lock and restores the children.
            case 8 :
                notifyAllExplorers(-1);
                CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                RuntimeContext.instance().getStatusBar().setProgress(0);
                CVMMInstDialog.instance(getContext()).resetStatusMessage();
				releaseLock();
				LoadChildrenToOriginalState();

				// Runs only when the root node has a detection address waiting, that is, one that
				// is not 0. If no child has that address, or the child is not a controller, it
				// returns and leaves the address set.
				if(	message.getSubType() == 11173 &&
					CVMMInstDialog.instance(getContext()).getRootNode().exhaustiveDetectObjectAddress != 0
					)
				{
					treeNode = FindNodeWithObjectAddress(CVMMInstDialog.instance(getContext()).getRootNode().exhaustiveDetectObjectAddress);
					if( treeNode == null || !(treeNode instanceof MMLibraryControllerNode) )
						return;

					// The pending address is cleared before the job is scheduled, so a later reply
					// with subtype 11173 does not start a second configure for the same
					// controller.
					CVMMInstDialog.instance(getContext()).getRootNode().exhaustiveDetectObjectAddress = 0;
					((MMLibraryControllerNode)treeNode).runConfigureAfterDetection = true;
					// verifyConfigureLibrary runs on the shared thread pool, not on the thread
					// that delivered this notification.
					ThreadPoolManager.runJobInSharedInstance(new Runnable() 
								{
									public void run() 
									{
										((MMLibraryControllerNode)treeNode).verifyConfigureLibrary();
									}
								});			
				}
                break;

            case 9 :
				Object[] tmpObjectArray1 = { "noOfItems=" + message.getNoOfItems() };
				Logger.instance().println(tmpObjectArray1);
                if (message.getSubType() == 11173) 
				{
					// Defaults for one controller record. Apart from scsiAddresses, these are not
					// reset between records, so an item missing from a later record keeps the
					// value read for an earlier one.
					int libraryId = 0;
					int libraryType = 0;
					int libraryModelType = -1;
					String libraryAliasName = UTF8String.emptyString;
					String description = UTF8String.emptyString;
					long objectAddress = 0;
					String libraryName = UTF8String.emptyString;
					String serviceStatusStr = UTF8String.emptyString;
					String libraryModelTypeStr = UTF8String.emptyString;
					int serviceStatus = -1;
					// This local hides the node's own state field, so a state read from the reply
					// goes only to the new child.
					int state = -1;
					int mediaAgentId = -1;
					String mediaAgentName = UTF8String.emptyString;
					int mediaAgentOSType = -1;
                    String manufacturer = UTF8String.emptyString;
                    String model = UTF8String.emptyString;
                    String firmware = UTF8String.emptyString;
                    String serialNo = UTF8String.emptyString;
                    String wwn = UTF8String.emptyString;
					SortedComboBoxModel scsiAddresses = null;
					int driveCount = 0;
					int eddmsCount = -1;
					int driveSlotCount = -1;
					int configuredDriveCount = -1;
					int baseAddress = 0;
					int dmsCount = 0;
					int doorCheckInterval = 0;
					int lockDoor = -1;
					int exhaustiveDetected = 0;
					int RSMDetected = -1;
					int RSMEnabled = -1;
					int iconType = -1;
					int connectionType = -1;
					String toolTipText = UTF8String.emptyString;
					boolean isEnabled = true;
					int barcodeReaderInstalledFlag = 0;
					int autoDiscoverEnabledFlag = 0;
					String serverName = UTF8String.emptyString;

					try
					{
						// Each next() moves to one item; its type decides how many values are
						// read. Types that are not recognized are skipped by their declared size
						// so the following items stay aligned.
						while (message.next())
						{
							int type = message.getItemType();
							int size = message.getItemSize();
							Object[] tmpObjectArray3 = { "Type = " + type + " Size = " + size };
							Logger.instance().println(tmpObjectArray3);
							// On the first item of the message, the status text becomes the
							// response status, through the dialog if one exists and otherwise on
							// the runtime status bar.
							if (message.getCurrentItemNo() == 0)
							{
								if( CVMMInstDialog.instance(getContext()) != null )
									CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
								else
									RuntimeContext.instance().getStatusBar().setStatusMessage(
										responseStatusString);
							}

							if (message.getItemType() == 11003)
							{
								objectAddress = message.readLong();
								Object[] tmpObjectArray2 = { "ObjectAddress=" + objectAddress };
								Logger.instance().println(tmpObjectArray2);
							}
							else if (message.getItemType() == 8215)
							{
								libraryId = message.readInt();
								libraryName = message.getUTFString();
								Object[] tmpObjectArray2 = { "LibaryId=" + libraryId + ", LibraryName=" + libraryName };
								Logger.instance().println(tmpObjectArray2);
							}
							else if (message.getItemType() == 8081)
							{
								libraryType = message.readInt(); 
								Object[] tmpObjectArray2 = { "LibraryType=" + libraryType };
								Logger.instance().println(tmpObjectArray2);
							}
							else if (message.getItemType() == 8251)
							{
								libraryAliasName = message.getUTFString();
								Object[] tmpObjectArray2 = { "LibraryAliasName=" + libraryAliasName };
								Logger.instance().println(tmpObjectArray2);
							}
							else if (message.getItemType() == 11031)
							{
								description = message.getUTFString();
								Object[] tmpObjectArray2 = { "Description=" + description };
								Logger.instance().println(tmpObjectArray2);
							}
							else if (message.getItemType() == 11004)
							{
								libraryModelType = message.readInt();
								// The string that follows the model type is read only to move past
								// it in the item.
								message.getUTFString();
								Object[] tmpObjectArray2 = { "libraryModelType=" + libraryModelType + ", libraryModelTypeStr=" + libraryModelTypeStr };
								Logger.instance().println(tmpObjectArray2);
							}
							else if (message.getItemType() == 2048)
							{
								mediaAgentId = message.readInt();
								mediaAgentName = message.getUTFString();
								Object[] tmpObjectArray2 = { "MediaAgentId = " + mediaAgentId + ", MediaAgentName=" + mediaAgentName };
								Logger.instance().println(tmpObjectArray2);
							}
							else if (message.getItemType() == 11030)
							{
								mediaAgentOSType = message.readInt();
								Object[] tmpObjectArray2 = { "MediaAgentOSType=" + mediaAgentOSType };
								Logger.instance().println(tmpObjectArray2);
							}
                            else if (message.getItemType() == 2220)
                            {
								// Four bytes that come before the string are skipped without being
								// read.
								message.skip(4);
                                manufacturer = message.getUTFString();
								Object[] tmpObjectArray2 = { "Manufacturer=" + manufacturer };
								Logger.instance().println(tmpObjectArray2);
                            }
                            else if (message.getItemType() == 2221)
                            {
								message.skip(4);
                                model = message.getUTFString();
								Object[] tmpObjectArray2 = { "Model=" + model };
								Logger.instance().println(tmpObjectArray2);
                            }
                            else if (message.getItemType() == 8213)
                            {
                                firmware = message.getUTFString();
								Object[] tmpObjectArray2 = { "Firmware=" + firmware };
								Logger.instance().println(tmpObjectArray2);
                            }
                            else if (message.getItemType() == 11005) 
                            {
                                serialNo = message.getUTFString();
								Object[] tmpObjectArray2 = { "SerialNo=" + serialNo };
								Logger.instance().println(tmpObjectArray2);
                            }
							else if (message.getItemType() == 11006) 
                            {
                                wwn = message.getUTFString();
								Object[] tmpObjectArray2 = { "WWN=" + wwn };
								Logger.instance().println(tmpObjectArray2);
                            }
							else if (message.getItemType() == 11007)
                            {
                                // This item can repeat within one record. Each entry adds an id
                                // and name pair to a sorted model created on first use, so a
                                // record with no such items passes null to setSCSIAddresses.
                                int id = message.readInt();
                                String name = message.getUTFString();
                                if( scsiAddresses ==  null )
                                	scsiAddresses = new SortedComboBoxModel();
                                scsiAddresses.addElement( new IdNameItem( id, name) );
								Object[] tmpObjectArray2 = { "SCSI Address=" + id + ", SCSI Address=" + name };
								Logger.instance().println(tmpObjectArray2);
                            }
							else if (message.getItemType() == 11008)
							{
								baseAddress = message.readInt();
								Object[] tmpObjectArray2 = { "BaseAddress=" + baseAddress };
								Logger.instance().println(tmpObjectArray2);
							}
							else if (message.getItemType() == 11158)
							{
								eddmsCount = message.readInt();
								Object[] tmpObjectArray2 = { "EDDmsCount=" + eddmsCount };
								Logger.instance().println(tmpObjectArray2);
							}
							else if (message.getItemType() == 11157)
							{
								dmsCount = message.readInt();
								Object[] tmpObjectArray2 = { "DmsCount=" + dmsCount };
								Logger.instance().println(tmpObjectArray2);
							}
							else if (message.getItemType() == 11009)
							{
								driveCount = message.readInt();
								Object[] tmpObjectArray2 = { "DriveCount=" + driveCount };
								Logger.instance().println(tmpObjectArray2);
							}
							else if (message.getItemType() == 11159)
							{
								driveSlotCount = message.readInt();
								Object[] tmpObjectArray2 = { "driveSlotCount=" + driveSlotCount };
								Logger.instance().println(tmpObjectArray2);
							}
							else if (message.getItemType() == 11160)
							{
								configuredDriveCount = message.readInt();
								Object[] tmpObjectArray2 = { "configuredDriveCount=" + configuredDriveCount };
								Logger.instance().println(tmpObjectArray2);
							}
							else if (message.getItemType() == 11010)
							{
								doorCheckInterval = message.readInt();
								Object[] tmpObjectArray2 = { "DoorCheckInterval=" + doorCheckInterval };
								Logger.instance().println(tmpObjectArray2);
							}
							else if (message.getItemType() == 11164)
							{
								lockDoor = message.readInt();
								Object[] tmpObjectArray2 = { "DoorLockFlag=" + lockDoor };
								Logger.instance().println(tmpObjectArray2);
							}
							else if (message.getItemType() == 11011)
							{
								serviceStatus = message.readInt(); 
								serviceStatusStr = message.getUTFString();
								Object[] tmpObjectArray2 = { "serviceStatus=" + serviceStatus + ", serviceStatusStr=" + serviceStatusStr };
								Logger.instance().println(tmpObjectArray2);
							}
							else if (message.getItemType() == 11053)
							{
								state = message.readInt(); 
								Object[] tmpObjectArray2 = { "state=" + state };
								Logger.instance().println(tmpObjectArray2);
							}
							else if (message.getItemType() == 11078)
							{
								// This item carries two integers in order, detection and then
								// enabled.
								RSMDetected = message.readInt();
								RSMEnabled = message.readInt();
								Object[] tmpObjectArray2 = { "RSMDetected=" + RSMDetected + ",RSMEnabled=" + RSMEnabled };
								Logger.instance().println(tmpObjectArray2);
							}
							else if (message.getItemType() == 11115)
							{
								connectionType = message.readInt();
								Object[] tmpObjectArray2 = { "connectionType=" + connectionType };
								Logger.instance().println(tmpObjectArray2);
							}
							else if (message.getItemType() == 11150)
							{
								toolTipText = message.getUTFString();
								Object[] tmpObjectArray2 = { "ToolTipText=" + toolTipText };
								Logger.instance().println(tmpObjectArray2);
							}
							else if (message.getItemType() == 11149)
							{
								exhaustiveDetected = message.readInt();
								Object[] tmpObjectArray2 = { "isExhaustiveDetected=" + exhaustiveDetected };
								Logger.instance().println(tmpObjectArray2);
							}
							else if (message.getItemType() == 11162)
							{
								int tmpEnabled = message.readInt();
								// Any nonzero value counts as enabled.
								isEnabled = (tmpEnabled == 0 ? false : true);
								Object[] tmpObjectArray2 = { "isEnabled=" + isEnabled };
								Logger.instance().println(tmpObjectArray2);
							}
							else if (message.getItemType() == 11116)
							{
								iconType = message.readInt();
								Object[] tmpObjectArray2 = { "iconType=" + iconType };
								Logger.instance().println(tmpObjectArray2);
							}
							else if (message.getItemType() == 11177)
							{
								barcodeReaderInstalledFlag = message.readInt();
								Object[] tmpObjectArray2 = { "BarcodeReaderInstalledFlag=" + barcodeReaderInstalledFlag };
								Logger.instance().println(tmpObjectArray2);
							}
							else if (message.getItemType() == 11179)
							{
								autoDiscoverEnabledFlag = message.readInt();
								Object[] tmpObjectArray2 = { "AutoDiscoverEnabledFlag=" + autoDiscoverEnabledFlag };
								Logger.instance().println(tmpObjectArray2);
							}
							else if (message.getItemType() == 11058)
							{
								serverName = message.getUTFString();
								Object[] tmpObjectArray2 = { "serverName=" + serverName };
								Logger.instance().println(tmpObjectArray2);
							}
							else if (message.getItemType() == 2052)
							{
								// This item ends a record. Its integer is read and dropped, then a
								// child is built from the values gathered so far. Its title is the
								// library name and description joined by a space, for example
								// "Lib1 Changer".
								message.readInt();
								MMLibraryControllerNode libraryControllerNode = new MMLibraryControllerNode(getContext(),
									libraryName + " " + description, libraryId);
								libraryControllerNode.setObjectAddress(objectAddress);
								libraryControllerNode.setLibraryName(libraryName);
								libraryControllerNode.setLibraryType(libraryType);
								libraryControllerNode.setLibraryAliasName(libraryAliasName);
								libraryControllerNode.setDescription(description);
								libraryControllerNode.setLibraryModelType(libraryModelType, libraryModelTypeStr);
								libraryControllerNode.setMediaAgentId(mediaAgentId);
								libraryControllerNode.setMediaAgentName(mediaAgentName);
								libraryControllerNode.setMediaAgentOSType(mediaAgentOSType);
								libraryControllerNode.setManufacturer(manufacturer);
								libraryControllerNode.setModel(model);
								libraryControllerNode.setFirmware(firmware);
								libraryControllerNode.setSerialNo(serialNo);
								libraryControllerNode.setWWN(wwn);
								libraryControllerNode.setSCSIAddresses(scsiAddresses);
								libraryControllerNode.setBaseAddress(baseAddress);
								libraryControllerNode.setDriveCount(driveCount);
								libraryControllerNode.setDmsCount(dmsCount);
								libraryControllerNode.setEDDmsCount(eddmsCount);
								libraryControllerNode.setDriveSlotCount(driveSlotCount);
								libraryControllerNode.setConfiguredDriveCount(configuredDriveCount);
								libraryControllerNode.setDoorCheckInterval(doorCheckInterval);
								libraryControllerNode.setServiceStatus(serviceStatus, serviceStatusStr);
								libraryControllerNode.setState(state);
								libraryControllerNode.setRSMDetected(RSMDetected);
								libraryControllerNode.setRSMEnabled(RSMEnabled);
								libraryControllerNode.setToolTipText(toolTipText);
								libraryControllerNode.setExhaustiveDetected(exhaustiveDetected);
								libraryControllerNode.setIconType(iconType);
								libraryControllerNode.setUserObject(description);
								libraryControllerNode.setConnectionType(connectionType);
								libraryControllerNode.setEnabled(isEnabled);
								libraryControllerNode.setLockDoor(lockDoor);
								libraryControllerNode.setBarcodeReaderInstalled(barcodeReaderInstalledFlag);
								libraryControllerNode.setAutoDiscoverEnabled(autoDiscoverEnabledFlag);
								libraryControllerNode.setServerName(serverName);
								this.addUnsorted(libraryControllerNode);

								// Resetting the model means the next record starts a new address
								// list instead of adding to the one now owned by this child.
								scsiAddresses = null;
								Object[] tmpObjectArray2 = { "EndItem" };
								Logger.instance().println(tmpObjectArray2);
							}
							else
							{
								message.skip(size);
								Object[] tmpObjectArray2 = { "UnknownItem=" + type };
								Logger.instance().println(tmpObjectArray2);
							}
						}
					}
					catch (IOException error)
					{
						// Children built before the read error stay attached; the remaining items
						// of the message are not processed.
						error.printStackTrace();
					}
				}

                if (message.getSubType() == 11055)
				{
					try
					{
						while (message.next())
						{
							if (message.getItemType() == 11102)
							{
								// Status 1 shows the text in the log and the status bar, 3 also
								// shows it in an error dialog after Utilities.tokenize, 4 closes
								// the dialog with the text, and any other value only sets the
								// status bar.
								int status = message.readInt();
								String text = message.getUTFString();
								Object[] debugLogArguments = { "Status= " + status + ", StatusText= " + text };
								RuntimeContext.instance();
								Logger.instance().println(debugLogArguments);
								if (status == 1)
								{
									// I18N translation not required.
									CVMMInstDialog.instance(getContext()).showLogText(text);
									CVMMInstDialog.instance(getContext()).setStatusMessage(text);
								}
								else if (status == 3)
								{
									CVMMInstDialog.instance(getContext()).setStatusMessage(text);
									String errorMessage = Utilities.tokenize(text);
									Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), errorMessage);
								}
								else if (status == 4)
								{
									CVMMInstDialog.instance(getContext()).forceClose(text);
								}
								else
									CVMMInstDialog.instance(getContext()).setStatusMessage(text);
							}
						}
					}
					catch (IOException error)
					{
						error.printStackTrace();
					}
				}
				break;

            default :
                break;
        }
	}

	/**
	 * Checks only direct children, in child order, and returns the first one whose object address
	 * matches, or null if none does; every child is cast to MMTreeNode.
	 */
	public MMTreeNode FindNodeWithObjectAddress(long ObjectAddress)
	{
		MMTreeNode node;
		for( int i=0; i < getChildCount() ; i++ )
		{
			node = (MMTreeNode) getChildAt(i);
			if( node.getObjectAddress() == ObjectAddress )
			{
				return( node );
			}
		}
		return( null );
	}


    /**
     * Returns library controllers node flavor.
     */
    public static final DataFlavor LIBRARY_CONTROLLERS_FLAVOR = new DataFlavor(MMLibraryControllersNode.class,
											CvmmInstStringBank.Library_Controller_Type.getI18n());

    /**
     * Flavors handled by library controllers nodes.
     */
    static DataFlavor Flavors[] = { LIBRARY_CONTROLLERS_FLAVOR };


    /**
     * Returns supported DataFlavors.
     * 
     * @return DataFlavors
     */
    public DataFlavor[] getTransferDataFlavors() 
    {
		// Returns the shared static array itself, not a copy.
		return( Flavors );
    }

    /**
     * Returns whether the specified data flavor is supported for this object.
     * 
     * @param flavor the requested flavor for the data
     * @return boolean indicating whether or not the data flavor is supported.
     */
    public boolean isDataFlavorSupported(DataFlavor flavor) 
    {
		for( int counter=0; counter < Flavors.length; counter++ )
		{
	    	if (Flavors[counter].equals(flavor)) 
			{
				return true;
	    	}
		}
		return false;
    }

    /**
     * Returns this node when the library controllers flavor is requested.
     *
     * @param flavor the requested flavor for the data
     * @see getTransferDataFlavors
     * @exception UnsupportedFlavorException if the flavor is not the library controllers flavor.
     */
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException 
    {
		// Only the library controllers flavor is accepted, and the data handed over for it is this
		// node itself.
		if( !flavor.equals(LIBRARY_CONTROLLERS_FLAVOR) )
		{
			throw new UnsupportedFlavorException(flavor);
		}
        return( this );
    }
}
