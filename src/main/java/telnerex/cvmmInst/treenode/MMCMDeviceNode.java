/*
 * Represents one device in the installer tree and talks to the media-management server on its
 * behalf. Requests go out through GUIMMServer with this node as the observer. Replies come back
 * into update() as a GUIMessageIterator and are parsed by subtype: device properties fill this
 * node's fields, controller records become MMCMControllerNode children, control-status replies
 * trigger gumRefresh or an error dialog, and progress items drive the dialog's status text. The
 * Properties path runs on its own thread because updateProperties() blocks in wait() on this node
 * until it is notified; only then is the dialog built.
 */
package telnerex.cvmmInst.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.dialog.CMDevicePropertiesDialog;
import telnerex.cvmmInst.dialog.CVMMInstDialog;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Observable;

//--------------------------------------------<JAVADOC>------------------------------------------------
// Summary of the class
/**
* This class creates MMCMDevice node.
* <p> This is derived from class MMCMTreeNode.
* <Br><br>
*/
//---------------------------------------------</JAVADOC>----------------------------------------------
public class MMCMDeviceNode extends MMCMTreeNode implements ObserverEx
{

	/**
	 * Localized once, when the class is initialized, and shared by every instance through
	 * getDefaultString.
	 */
	static private String defaultString  = StringBank.EXPLORE.getI18n();
	/**
	 * Menu returned by getPopupStrings when isConfigured() is true; compared with the unconfigured
	 * list, the "*" prefix moves from Deconfigure to Delete. menuAction matches the Configure,
	 * Deconfigure and Delete labels against StringBank text without regard to case.
	 */
	static final private String [] popupStrings = {
		StringBank.CONFIGURE.getI18n(),
		StringBank.DECONFIGURE.getI18n(),
		"",
		"*"+StringBank.DELETE.getI18n(),
		"",
		Utilities.PROPERTIES
	};

	/**
	 * This and the device fields below stay UTF8String.emptyString until a device-properties reply
	 * (subtype 11118) in update() sets them.
	 */
	private String deviceName = UTF8String.emptyString;
	private String manufacturer = UTF8String.emptyString;
	private String model = UTF8String.emptyString;
	private String firmware = UTF8String.emptyString;
	private String serialNo = UTF8String.emptyString;
	private String wwn = UTF8String.emptyString;
	/**
	 * Stays 0 until item 11120 of a properties reply is read.
	 */
	private int concurrencyLimit = 0;

	/**
	 * The id given here is sent both as the device id and as the objectId in every control
	 * request, and a properties reply (item 11119) may overwrite it.
	 */
	public MMCMDeviceNode( IContext context, String nd, int id )
	{
		super( context, nd, true );

		this.Id = id;
		this.setTreeIcon( ImageManager.getInstance().getIcon("magneticIcon") );
	}

	public void setDeviceName( String dn ) { this.deviceName = dn; }
	public String getDeviceName( ) { return this.deviceName; }
	public void setManufacturer( String mf ) { this.manufacturer = mf; }
	public String getManufacturer( ) { return this.manufacturer; }
	public void setModel( String md ) { this.model = md; }
	public String getModel( ) { return this.model; }
	public void setFirmware( String fw ) { this.firmware = fw; }
	public String getFirmware( ) { return this.firmware; }
	public void setSerialNo( String sn ) { this.serialNo = sn; }
	public String getSerialNo( ) { return this.serialNo; }
	public void setWWN( String wwn ) { this.wwn = wwn; }
	public String getWWN( ) { return this.wwn; }
	public void setConcurrencyLimit( int cl ) { this.concurrencyLimit = cl; }
	public int getConcurrencyLimit( ) { return this.concurrencyLimit; }

	//----------------------------------------------<JAVADOC>--------------------------------------------
	// Summary of method
	/**
	 * This method loads the controllers of this device.
	 */
	 //-------------------------------------------</JAVADOC>----------------------------------------------

	public void loadChildren( )
	{
		// Children are not added here; they are created later, on the reply path, by the subtype
		// 11122 branch of update().
		loadFromServer();
	}

	public void loadFromServer( )
	{ // loadMMCMControllers( )
		// The busy cursor and zeroed progress set here are reset when the reply is handled, in the
		// provider-message case and in the control-status branch of update().
		CVMMInstDialog.instance(this.getContext()).setFullBusyCursor();
		RuntimeContext.instance();
		RuntimeContext.instance().setProgress(0);
		CVMMInstDialog.instance(this.getContext()).setRequestStatusMessage();

		// Returns after sending; passing this node as the observer is what routes the controller
		// reply into update().
		GUIMMServer.instance(this.getContext()).getMMCMControllers
			(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, this.getId(), this.getObjectAddress(), this);

	} // loadMMCMControllers( )

	//-----------------------------------------<JAVADOC>---------------------------------------------------
	 // Summary of method
	  /**
	   * This method waits till the operation is done to fill the properties dialog.
	   */
	   //----------------------------------------</JAVADOC>---------------------------------------------------
	public synchronized void updateProperties( )
	{ // updateProperties( )
		// Uses the static RuntimeContext method, where the other request paths call
		// setRequestStatusMessage on the CVMMInstDialog instance.
		RuntimeContext.setRequestStatusMessage();
		// The reply is parsed by the subtype 11118 branch of update(), which writes the device
		// fields read by the properties dialog.
		GUIMMServer.instance(this.getContext()).getMMCMDeviceProperties
			(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, this.getId(), this.getObjectAddress(), this);
		try
		{
			// wait() releases this node's monitor and blocks the calling thread until another
			// thread calls notify on this node. Any exception, InterruptedException included, is
			// printed and the method returns with whatever field values are already set.
			this.wait();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	} // updateProperties( )

	/**
	 * A label that matches none of the four branches does nothing. args is reused to hold the
	 * single MessageFormat argument, the device name.
	 */
	public void menuAction( String menuItem )
	{ // menuAction( )
		String message = "";
		String title = "";
		Object[] args = new Object[1];
		if(menuItem.equalsIgnoreCase(Utilities.PROPERTIES))
		{
			// Runs on a new thread because updateProperties blocks in wait(). The order matters:
			// the properties must be fetched before CMDevicePropertiesDialog is constructed so the
			// dialog sees the filled fields, and the cursor is reset before the dialog is shown.
			new Thread(new Runnable()
				{ public void run()
					{
						CVMMInstDialog.instance(MMCMDeviceNode.this.getContext()).setFullBusyCursor();
						RuntimeContext.instance();
						RuntimeContext.instance().setProgress(0);
						updateProperties();
						CMDevicePropertiesDialog cpd = new CMDevicePropertiesDialog( MMCMDeviceNode.this );
						CVMMInstDialog.instance(MMCMDeviceNode.this.getContext()).resetFullBusyCursor();
						cpd.setVisible(true);
					}
				}).start();
		}
		else if(menuItem.equalsIgnoreCase(StringBank.CONFIGURE.getI18n()))
		{
			// The resource text is a MessageFormat pattern; its {0} is replaced by the device
			// name.
			message=CvmmInstStringBank.cvmmInst_treenode_MMCMDeviceNode_key8.getI18n();
			args[0] = this.getDeviceName();
			message = MessageFormat.format( message, args );
			// Any result other than 0 cancels the action before a request is sent or the cursor
			// changes.
			if (0!=Utilities.showYesNoMessage(CVMMInstDialog.instance(this.getContext()),
				message,
				StringBank.CONFIRM_CONFIGURE.getI18n()))
				return;

			CVMMInstDialog.instance(this.getContext()).setFullBusyCursor();
			RuntimeContext.instance();
			RuntimeContext.instance().setProgress(0);
			CVMMInstDialog.instance(this.getContext()).setRequestStatusMessage();
			// Operation 48 with placeholder -1 and null arguments. A control-status reply carrying
			// operation id 48 and response 1 leads to gumRefresh in update().
			GUIMMServer.instance(this.getContext()).setMMControl
			(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, this.getId(),
			-1,//controlType
			-1,//opType
			-1,//objectType
			-1,//controlFlag
			this.getId(),// objectId
			-1 ,//index
			null,//libraryName
			null,//mediaId
			null,//acessPath
			this.getObjectAddress(),
			48, this);// set configuration
		return ;
		}
		else if(menuItem.equalsIgnoreCase(StringBank.DECONFIGURE.getI18n()))
		{
			// Exactly one child selects the key9 text; zero or more than one child selects key10.
			if(this.getChildCount() == 1)
			{
				message=CvmmInstStringBank.cvmmInst_treenode_MMCMDeviceNode_key9.getI18n();
				args[0] = this.getDeviceName();
				message = MessageFormat.format( message, args );
			}
			else
			{
				message=CvmmInstStringBank.cvmmInst_treenode_MMCMDeviceNode_key10.getI18n();
				args[0] = this.getDeviceName();
				message = MessageFormat.format( message, args );
			}
			if (0!=Utilities.showYesNoMessage(CVMMInstDialog.instance(this.getContext()),
				message,
				StringBank.CONFIRM_DECONFIGURE.getI18n()))
				return;
			CVMMInstDialog.instance(this.getContext()).setFullBusyCursor();
			RuntimeContext.instance();
			RuntimeContext.instance().setProgress(0);
			CVMMInstDialog.instance(this.getContext()).setRequestStatusMessage();
			// Operation 49; a reply with operation id 49 and response 1 leads to gumRefresh.
			GUIMMServer.instance(this.getContext()).setMMControl
			(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, this.getId(),
			-1,//controlType
			-1,//opType
			-1,//objectType
			-1,//controlFlag
			this.getId(),// objectId
			-1 ,//index
			null,//libraryName
			null,//mediaId
			null,//acessPath
			this.getObjectAddress(),
			49, this);// delete configuration
			return;
		}
		else if(menuItem.equalsIgnoreCase(StringBank.DELETE.getI18n()))
		{
			message=CvmmInstStringBank.cvmmInst_treenode_MMCMDeviceNode_key11.getI18n();
			args[0] = this.getDeviceName();
			message = MessageFormat.format( message, args );
			if (0!=Utilities.showYesNoMessage(CVMMInstDialog.instance(this.getContext()),
				message,
				StringBank.CONFIRM_DELETE.getI18n()))
				return;
			CVMMInstDialog.instance(this.getContext()).setFullBusyCursor();
			RuntimeContext.instance();
			RuntimeContext.instance().setProgress(0);
			CVMMInstDialog.instance(this.getContext()).setRequestStatusMessage();
			// Operation 2; a reply with operation id 2 and response 1 leads to gumRefresh.
			GUIMMServer.instance(this.getContext()).setMMControl
			(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, this.getId(),
			-1,//controlType
			-1,//opType
			-1,//objectType
			-1,//controlFlag
			this.getId(),// objectId
			-1 ,//index
			null,//libraryName
			null,//mediaId
			null,//acessPath
			this.getObjectAddress(),
			2, this );// delete
			return;
		}
	} // menuAction( )


	//------------------------------------------<JAVADOC>---------------------------------------------
	 // Summary of method
	  /**
	   * Gets node operation specific default string.
	   * @return <code>java.lang.String</code>
	   * The node operation specific default string
	   */
	  /**---------------------------------------</JAVADOC>--------------------------------------------*/

	public String getDefaultString( )
	{
		return defaultString;
	}

	//-------------------------------<JAVADOC>-----------------------------------------------------------
	 // Summary of method
	  /**
	   * Refreshes this device node.
	   */
	  /**------------------------------</JAVADOC>----------------------------------------------------------*/
	synchronized public void refresh(Object obj)
	{
		// The obj argument is not used. Because the method is synchronized it cannot run while
		// another thread holds this node's monitor, but updateProperties gives up that monitor
		// while it waits.
		this.removeAll();
		this.setVirgin(true);
		this.populate();
		return ;
	}

	//--------------------------------------<JAVADOC>----------------------------------------------------------
	 // This method gets the popup menu string for this node.
	 //--------------------------------------</JAVADOC>-------------------------------------------------------------
	public String [] getPopupStrings( )
	{ // getPopup( )
		// The unconfigured list is built fresh on each call; the configured one is the shared
		// static array.
		if (isConfigured())
		{
			return MMCMDeviceNode.popupStrings;
		}
		else
		{
			String str[] ={
				StringBank.CONFIGURE.getI18n(),
				"*"+StringBank.DECONFIGURE.getI18n(),
				"",
				StringBank.DELETE.getI18n(),
				"",
				Utilities.PROPERTIES
			};return str;
		}
	} // getPopup( )

	//-----------------------------------------------<JAVADOC>-------------------------------------------------
	 // Summary of method
	  /**
	   * This method implements Observer-Observable.
	   */
	   // -----------------------------------------------<JAVADOC>-------------------------------------------------
	public void update(java.util.Observable o, Object arg)
	{
		// arg must be a GUIMessageIterator; any other type throws ClassCastException here.
		GUIMessageIterator message = (GUIMessageIterator) arg;

		switch(message.getType())
		{
			// Type 9 is split further by subtype; an unrecognized subtype falls through to the
			// break with nothing read.
			case 9 :// library message
			{
				Object args[] = { "noOfItems=" + message.getNoOfItems() };
				Logger.instance().println(args);
				if(message.getSubType() == 11118)// device properties
				{
					// Kept outside the loop so an icon type read from item 11116 is applied only
					// when the end item 2052 arrives; without an 11116 item the icon type set is
					// -1.
					int type = -1;
					try
					{
						while(message.next())
						{
							int itmType = message.getItemType();
							int itmSize = message.getItemSize();
							Object argtemp[] = { "Type = " + itmType + " Size = " + itmSize };
							Logger.instance().println(argtemp);

							// Item number 0 is the first item, so the status bar switches from
							// request to response text once per reply.
							if(message.getCurrentItemNo() == 0)
							{
								CVMMInstDialog.instance(this.getContext()).setResponseStatusMessage();
							}
							if(message.getItemType() == 11119)// device id and name
							{
								// Replaces the constructor's id with the server's value, so later
								// requests use it.
								this.Id = message.readInt();
								this.setDeviceName(message.getUTFString());
								Object temp[] = {
									"DeviceId="
									+ this.Id
									+ ", DeviceName="
									+ this.getDeviceName()};
								Logger.instance().println(temp);
							}
							else if(message.getItemType() == 11031)// description
							{
								this.description = message.getUTFString();
								Object temp[] = { "Description=" + this.description };
								Logger.instance().println(temp);
							}
							else if(message.getItemType() == 11126)// manufacturer
							{
								// Manufacturer and model each have four bytes ahead of their text
								// that are skipped; firmware, serial number and WWN are read as a
								// string directly.
								message.skip(4);
								this.setManufacturer(message.getUTFString());
								Object temp[] = { "Manufacturer=" + this.getManufacturer() };
								Logger.instance().println(temp);
							}
							else if(message.getItemType() == 11127)// model
							{
								message.skip(4);
								this.setModel(message.getUTFString());
								Object temp[] = { "Model=" + this.getModel() };
								Logger.instance().println(temp);
							}
							else if(message.getItemType() == 11128)// firmware
							{
								this.setFirmware(message.getUTFString());
								Object temp[] = { "Firmware=" + this.getFirmware() };
								Logger.instance().println(temp);
							}
							else if(message.getItemType() == 11129)// serial number
							{
								this.setSerialNo(message.getUTFString());
								Object temp[] = { "SerialNo=" + this.getSerialNo() };
								Logger.instance().println(temp);
							}
							else if(message.getItemType() == 11130)// WWN
							{
								this.setWWN(message.getUTFString());
								Object temp[] = { "WWN=" + this.getWWN() };
								Logger.instance().println(temp);
							}
							else if(message.getItemType() == 11120)// concurrency limit
							{
								this.setConcurrencyLimit(message.readInt());
								Object temp[] = { "concurrencyLimit=" + this.getConcurrencyLimit() };
								Logger.instance().println(temp);
							}
							else if(message.getItemType() == 11150)// tooltip text
							{
								this.toolTipText = message.getUTFString();
								Object temp[] = { "ToolTipText=" + this.toolTipText };
								Logger.instance().println(temp);
							}
							else if(message.getItemType() == 11162)// enabled flag
							{
								// Any nonzero value means enabled; for example, 2 gives true and 0
								// gives false.
								this.isEnabled = message.readInt() != 0;
								Object temp[] = { "isEnabled=" + this.isEnabled };
								Logger.instance().println(temp);
							}
							else if(message.getItemType() == 11116)// icon type
							{
								type = message.readInt();
								Object temp[] = { "iconType=" + type };
								Logger.instance().println(temp);
							}
							else if(message.getItemType() == 2052)// end of item
							{
								// The end item's integer is read only to advance past it. The
								// description is then shown as the node text and the icon type
								// gathered so far is applied.
								message.readInt();
								this.setUserObject(this.description);
								this.setIconType(type);
								Object temp[] = { "EndItem" };
								Logger.instance().println(temp);
							}
							else
							{
								// Skipping by the declared size keeps the next next() aligned on
								// an item boundary, so unknown items are passed over without being
								// parsed.
								message.skip(itmSize);
								Object temp[] = { "UnknownItem=" + itmType };
								Logger.instance().println(temp);
							}
						}
					}
					catch(java.io.IOException e)
					{
						// An IOException ends the parse; fields already set keep their new values.
						e.printStackTrace();
					}
				}
				else if(message.getSubType() == 1024)// control status reply
				{
					CVMMInstDialog.instance(this.getContext()).setResponseStatusMessage();
					// The operation id must come before the 2051 item in the reply; if it does
					// not, opeId is still -1 and no refresh happens even on success.
					int opeId = -1;
					try
					{
						while(message.next())
						{
							if(message.getItemType() == 4001)// operation id
							{
								opeId = message.readInt();
								Object args1[] = { "operationId=" + opeId };
								Logger.instance().println(args1);
							}
							else if(message.getItemType() == 2051)// response id and text
							{
								int optId = message.readInt();
								Object args1[] = { "responseId=" + optId };
								Logger.instance().println(args1);
								String str = Utilities.tokenize
									(message.getUTFString());
								CVMMInstDialog.instance(this.getContext()).resetFullBusyCursor();
								RuntimeContext.instance().getStatusBar().setProgress(0);
								// For example, after Configure a reply with opeId 48 and optId 1
								// refreshes the tree. Operations 49, 2 and 3 behave the same way,
								// while any operation with optId 0 shows the tokenized reply text
								// as an error. Other combinations only reset the cursor and
								// progress.
								if(opeId == 48 && optId == 1)
								{
									gumRefresh();
								}
								else if(opeId == 49 && optId == 1)
								{
									gumRefresh();
								}
								else if(opeId == 2 && optId == 1)
								{
									gumRefresh();
								}
								else if(opeId == 3 && optId == 1)
								{
									gumRefresh();
								}
								else if(optId == 0)
								{
									Utilities.showErrorMessage(CVMMInstDialog.instance(this.getContext()),str);
								}
							}
						}
					}
					catch(IOException e)
					{
						e.printStackTrace();
					}
				}
				else if(message.getSubType() == 11122)// controllers of this device
				{
					// These locals persist across records and are not cleared after an end item. A
					// later controller with a missing item keeps the previous controller's value,
					// or the initial value shown here for the first controller.
					long objAddr = 0;
					String descr = null;
					int mediaAgentId = 0;
					String mediaAgentName = null;
					String accessPath = null;
					String scsiAddress = null;
					int controllerId = 0;
					String controllerName = null;
					int type = -1;
					String ttiptext = null;
					boolean enabled = true;
					try
					{
						while(message.next())
						{
							int itmType = message.getItemType();
							int itmSize = message.getItemSize();
							Object argtemp[] = {
								"Type = " + itmType + " Size = " + itmSize};
							Logger.instance().println(argtemp);
							if(message.getCurrentItemNo() == 0)
							{
								CVMMInstDialog.instance(this.getContext()).setResponseStatusMessage();
							}
							if(message.getItemType() == 11003)// object address
							{
								objAddr = message.readLong();
								Object args1[] = { "Object Address=" + objAddr };
								Logger.instance().println(args1);
							}
							else if(message.getItemType() == 11123)// controller id and name
							{
								controllerId = message.readInt();
								controllerName = message.getUTFString();
								Object args1[] = {
									"ControllerId="
									+ controllerId
									+ ", controllerName="
									+ controllerName};
								Logger.instance().println(args1);
							}
							else if(message.getItemType() == 11031)// description
							{
								descr = message.getUTFString();
								Object args1[] = { "Description=" + descr };
								Logger.instance().println(args1);
							}
							else if(message.getItemType() == 2048)// media agent id and name
							{
								mediaAgentId = message.readInt();
								mediaAgentName = message.getUTFString();
								Object args1[] = {
									"mediaAgentId="
									+ mediaAgentId
									+ ", "
									+ "mediaAgentName="
									+ mediaAgentName};
								Logger.instance().println(args1);
							}
							else if(message.getItemType() == 11150)// tooltip text
							{
								ttiptext = message.getUTFString();
								Object args1[] = { "ToolTipText=" + ttiptext };
								Logger.instance().println(args1);
							}
							else if(message.getItemType() == 11162)// enabled flag
							{
								enabled = message.readInt() != 0;
								Object args1[] = { "isEnabled=" + enabled };
								Logger.instance().println(args1);
							}
							else if(message.getItemType() == 11116)// icon type
							{
								type = message.readInt();
								Object args1[] = { "iconType=" + type };
								Logger.instance().println(args1);
							}
							else if(message.getItemType() == 11131)// SCSI address
							{
								// Four bytes ahead of the SCSI address text are skipped.
								message.skip(4);
								scsiAddress = message.getUTFString();
								Object args1[] = { "scsiAddress=" + scsiAddress };
								Logger.instance().println(args1);
							}
							else if(message.getItemType() == 11095)// access path
							{
								accessPath = message.getUTFString();
								Object args1[] = { "AccessPath=" + accessPath };
								Logger.instance().println(args1);
							}
							else if(message.getItemType() == 2052)// end of item
							{
								message.readInt();
								Object args1[] = { "EndItem" };
								Logger.instance().println(args1);
								// Each end item turns the values gathered so far into one
								// controller child, named and keyed by the last 11123 item.
								MMCMControllerNode ctrlder = new MMCMControllerNode
									(this.getContext(), controllerName, controllerId);
								ctrlder.setControllerName(controllerName);
								ctrlder.setObjectAddress(objAddr);
								ctrlder.setDescription(descr);
								ctrlder.setMediaAgentId(mediaAgentId);
								ctrlder.setMediaAgentName(mediaAgentName);
								ctrlder.setAccessPath(accessPath);
								ctrlder.setSCSIAddress(scsiAddress);
								ctrlder.setUserObject(descr);
								ctrlder.setToolTipText(ttiptext);
								ctrlder.setIconType(type);
								ctrlder.setEnabled(enabled);
								this.add(ctrlder);
							}
							else
							{
								// Unknown items are skipped by their declared size, as in the
								// properties branch.
								message.skip(itmSize);
								Object temp[] = { "UnknownItem=" + itmType };
								Logger.instance().println(temp);
							}
						}
					}
					catch(IOException e)
					{
						e.printStackTrace();
					}
				}
				else if(message.getSubType() == 11055)// progress
				{
					try
					{
						while(message.next())
						{
							// Items other than 11102 are not read and are not skipped here.
							if(message.getItemType() == 11102)// progress status
							{
								int status = message.readInt();
								String text = message.getUTFString();
								Object temp[] = { "Status= " + text };
								RuntimeContext.instance();
								Logger.instance().println(temp);
								CVMMInstDialog.instance(this.getContext()).setStatusMessage(text);
								// Status 4 closes the dialog, passing it the same text just shown
								// as the status.
								if(status == 4)// complete
								{
									CVMMInstDialog.instance(this.getContext()).forceClose(text);
								}
							}
						}
					}
					catch(IOException e)
					{
						e.printStackTrace();
					}
				}
				break;
			}
			// The provider message resets the cursor, progress and status and calls releaseLock on
			// this node. It reloads the children to their original state only when the description
			// is not empty.
			case 8:// provider message
				{
					this.notifyAllExplorers( -1 );
					CVMMInstDialog.instance(this.getContext()).resetFullBusyCursor();
					RuntimeContext.instance().getStatusBar().setProgress(0);
					CVMMInstDialog.instance(this.getContext()).resetStatusMessage();
					this.releaseLock();
				if(this.getDescription().length() != 0)
					this.LoadChildrenToOriginalState();
			}
			// Unhandled message types are ignored; the provider-message case falls through to this
			// break.
			default:
				break;
			}
		}

} // MMCMDeviceNode
