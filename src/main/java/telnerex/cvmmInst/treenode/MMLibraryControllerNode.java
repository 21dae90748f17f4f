/*
 * Models one library controller in a media-management device tree. It holds the controller's
 * properties as the server reports them and drives the controller's operations from its popup
 * menu. menuAction sends the chosen label through confirmation dialogs to libraryControl,
 * resetLibrary or a detection request. Requests from libraryControl, resetLibrary and the two
 * property loaders name this node as observer, so their replies come back through update;
 * exhaustive detection and failover creation report to the root node instead. update decodes each
 * reply by subtype: property lists fill the fields, and operation replies choose a follow-up from
 * the pair of operation marker and response id. updateProperties and loadLibraryModelTypes block
 * on this node's monitor after sending, which is why the Properties action calls them from a new
 * thread.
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
import telnerex.cvmmInst.dialog.ConfirmAllDrives;
import telnerex.cvmmInst.dialog.ConfirmConfigureDialog;
import telnerex.cvmmInst.dialog.ConfirmExhaustiveDetectionDialog;
import telnerex.cvmmInst.dialog.LibraryControllerPropertiesDialog;
import telnerex.cvmmInst.dialog.MMLibraryControllerSelectionDialog;
import telnerex.cvmmInst.dialog.MMLoginDialog;
import telnerex.cvmmInst.dialog.MMSwitchLoginDialog;
import telnerex.cvmmInst.dialog.MediaAgentSelectDialog;
import telnerex.cvmmInst.dialog.UpdateHostDialog;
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
import java.util.Vector;

import javax.swing.SwingUtilities;

public class MMLibraryControllerNode extends MMTreeNode implements ObserverEx, Transferable
{

    /**
     * Shared by every instance and evaluated once, when the class loads; getDefaultString returns
     * it unchanged.
     */
    private static String defaultString = StringBank.EXPLORE.getI18n();
    /**
     * getPopupStrings rewrites this array in place on every call and returns the same array
     * object, so any earlier caller holding it sees the new labels.
     */
    private String[] popupStrings = new String[18];
    
    /**
     * Starts empty rather than null, so getNodeName can call length() on the alias and fall back
     * to this name before any property reply has arrived.
     */
    private String libraryName = UTF8String.emptyString;
    private int libraryType;
    private String libraryAliasName = UTF8String.emptyString; 
    /**
     * Stays -1 until a property reply carrying item 2048 sets it, together with mediaAgentName.
     */
    private int mediaAgentId = -1;
    private String mediaAgentName = UTF8String.emptyString;
    private int libraryModelType; 
    /**
     * Always written together with libraryModelType by setLibraryModelType, from the single 11004
     * item of a property reply.
     */
    private String libraryModelTypeStr;     
    /**
     * Created lazily by addLibraryModelType, emptied by loadLibraryModelTypes before each request
     * and refilled from the subtype 11050 reply.
     */
    private SortedComboBoxModel libraryModelTypes;
    private int mediaAgentOSType = -1;
    private String manufacturer = UTF8String.emptyString; 
    private String model = UTF8String.emptyString;
    private String firmware = UTF8String.emptyString;
    private String serialNo = UTF8String.emptyString;
    private String wwn = UTF8String.emptyString;
    /**
     * Created lazily by addSCSIAddress; the 11173 property reply empties it before reading, so
     * repeated Properties requests do not pile up duplicate addresses.
     */
    private SortedComboBoxModel scsiAddresses;
    private int baseAddress;
    private int  doorCheckInterval;
    /**
     * Holds -1 until a property reply arrives; setServiceStatus writes it together with the
     * matching text.
     */
    private int serviceStatus = -1;
    private String serviceStatusStr = UTF8String.emptyString;
    /**
     * Holds -1 until set; setState also swaps the tree icon, and setIcon reads this value when
     * choosing icons for the optical and tape types.
     */
    private int state = -1;
    /**
     * These two RSM flags accept ints from the server and store any nonzero value as true;
     * update's 11078 branch assigns them directly instead of going through the setters.
     */
    private boolean isRSMDetected = false;
    private boolean isRSMEnabled = false;
    /**
     * Compared against the MMLibraryNode connection constants by isLSLibrary, configureLibrary,
     * OnExhaustiveDetection and getPopupStrings.
     */
    private int connectionType = 0;
    private boolean isExhaustiveDetected = false;
    private int driveCount;
    private int driveSlotCount;
    private int configuredDriveCount;
    /**
     * dmsCount is passed to ConfirmAllDrives when configuring a non-stand-alone library.
     */
    private int dmsCount;
    private int edDmsCount;
    private boolean lockDoor = false;
    private boolean barcodeReaderInstalled = false;
    private boolean autoDiscoverEnabled = false;
    private String serverName = UTF8String.emptyString;
    /**
     * When true, the next configureLibrary call only shows ConfirmConfigureDialog for the parent
     * library and clears the flag, skipping the usual configuration path.
     */
    public boolean runConfigureAfterDetection = false;
        
    
    /**
     * The id passed in is stored in the inherited Id field, and a property reply's 8215 item later
     * overwrites it.
     */
    public MMLibraryControllerNode(IContext context, String treeName, int id)
    {
        super(context, treeName,false);
        this.Id = id;
        
        //Default icon. Will change according to states.
        setTreeIcon(ImageManager.getInstance().getIcon("libraryNodeIcon"));
    }    

    public void setLibraryName(String libraryName)
    {
        this.libraryName = libraryName;
    }
    
    public String getLibraryName()
    {
        return this.libraryName;
    }
    
    // Getter and setter for the LibraryAliasName property
    /**
     * @param   libraryNameAlias
     * @see     #getLibraryAliasName
     */
    public void setLibraryAliasName(String libraryNameAlias)
    {
        this.libraryAliasName = libraryNameAlias;
    }
    public String getLibraryAliasName()
    {
        return this.libraryAliasName;
    }
    
    /**
     * Prefers the alias whenever it is non-empty; for example, alias "" with name "Lib1" gives
     * "Lib1". The alias must not be null, because length() is called on it.
     */
    public String getNodeName()
    {
        if(this.libraryAliasName.length() != 0)
        {
        	return this.libraryAliasName;        
        }
        else
        {
        	return this.libraryName;        
        }
    }

    public void setMediaAgentId(int mediaAgentId)
    {
        this.mediaAgentId = mediaAgentId;
    }
    
    public int getMediaAgentId()
    {
        return this.mediaAgentId;
    }
    
    
    // Getter and setter for the MediaAgentName property
    public void setMediaAgentName(String mediaAgentName)
    {
        this.mediaAgentName = mediaAgentName;
    }

    public String getMediaAgentName()
    {
        return this.mediaAgentName;
    }
    
    // Getter and setter for the MediaAgentOSType property
    /**
     * @param   mediaAgentOSType
     * @see     #getMediaAgentOSType
     */
    public void setMediaAgentOSType(int mediaAgentOSType)
    {
        this.mediaAgentOSType = mediaAgentOSType;
    }
    
    
    public int getMediaAgentOSType()
    {
        return this.mediaAgentOSType;
    }
    
    // Getter and setter for the LibraryType property
    public void setLibraryType(int libraryType)
    {
        this.libraryType = libraryType;
    }
    
    public int getLibraryType()
    {
        return this.libraryType;
    }
    
    /**
     * configureLibrary, the Deconfigure action and getPopupStrings branch on this; setIcon groups
     * type 4 with 1 and type 5 with 2.
     */
    public boolean isStandAloneLibrary()
    {
        // library types 4 and 5 are stand-alone
        if((libraryType == 4) ||
           (libraryType == 5)) 
        {
         	return true;        
        }
        else
        {
        	return false;        
        }
    }

    public int getLibraryModelType()
    {
        return this.libraryModelType;
    }
    
    // Getter and setter for the LibraryModelType property
    public void setLibraryModelType(int libraryModelType, String libraryModelTypeStr)
    {
        this.libraryModelType = libraryModelType;
        this.libraryModelTypeStr = libraryModelTypeStr;
    }
    
    public SortedComboBoxModel getLibraryModelTypes()
    {
    	return this.libraryModelTypes;
    }
    
    public void setLibraryModelTypes(SortedComboBoxModel libraryModelTypes)
    {
    	this.libraryModelTypes = libraryModelTypes;
    }
    
    /**
     * Creates the model on first use. Items are appended without any duplicate check, so callers
     * clear the list first, as loadLibraryModelTypes does.
     */
    public void addLibraryModelType(IdNameItem libraryModelType)
    {
    	if(libraryModelTypes == null)
    	{
    		libraryModelTypes = new SortedComboBoxModel();
    	}
    	this.libraryModelTypes.addElement(libraryModelType);
    }
    
    public SortedComboBoxModel getSCSIAddresses()
    {
    	return this.scsiAddresses;
    }
    
    public void setSCSIAddresses(SortedComboBoxModel scsiAddresses)
    {
    	this.scsiAddresses = scsiAddresses;
    }
    
    /**
     * Wraps the id and name in an IdNameItem and appends it, creating the model on first use;
     * there is no duplicate check, which is why the property parser empties the list first.
     */
    public void addSCSIAddress(int scsiAddressId, String scsiAddressName)
    {
    	if(scsiAddresses == null)
    	{
    		scsiAddresses = new SortedComboBoxModel();
    	}
    	this.scsiAddresses.addElement(new IdNameItem(scsiAddressId, scsiAddressName));
    }
    
    
    
    // Getter and setter for the Manufacturer property
    public void setManufacturer(String manufacturer)
    {
        this.manufacturer = manufacturer;
    }    

    public String getManufacturer()
    {
        return this.manufacturer;
    }            
    
    // Getter and setter for the Model property
    public void setModel(String model)
    {
        this.model = model;
    }
    public String getModel()
    {
        return this.model;
    }            
    
    // Getter and setter for the Firmware property
    public void setFirmware(String firmware)
    {
        this.firmware = firmware;
    }         
    public String getFirmware()
    {
        return this.firmware;
    }                
    
    public void setSerialNo(String serialNo)
    {
        this.serialNo = serialNo;
    }
    public String getSerialNo()
    {
        return this.serialNo;
    }                
    
    public void setWWN(String wwn)
    {
        this.wwn = wwn;
    }         
    public String getWWN()
    {
        return this.wwn;
    }    
    
    // Getter and setter for the ServerName property
    public void setServerName(String serverName)
    {
        this.serverName = serverName;
    }         
    public String getServerName()
    {
        return this.serverName;
    }                    
    
    

    // Getter and setter for the BaseAddress property
    public void setBaseAddress(int baseAddress)
    {
        this.baseAddress = baseAddress;
    }
    
    public int getBaseAddress()
    {
        return baseAddress;
    }   

    // Getter and setter for the DriveCount property
    public int getDriveCount()
    {
        return driveCount;
    }
    
    public void setDriveCount(int driveCount)
    {
        this.driveCount = driveCount;
    }
    
    // Getter and setter for the driveSlotCount property
    public int getDriveSlotCount()
    {
        return driveSlotCount;
    }
    
    public void setDriveSlotCount(int driveSlotCount)
    {
        this.driveSlotCount = driveSlotCount;
    }

    // Getter and setter for the configuredDriveCount property
    public int getConfiguredDriveCount()
    {
        return configuredDriveCount;
    }
    
    public void setConfiguredDriveCount(int configuredDriveCount)
    {
        this.configuredDriveCount = configuredDriveCount;
    }

    // Getter and setter for the DmsCount property
    public void setDmsCount(int dmsCount)
    {
        this.dmsCount = dmsCount;
    }
    public int getDmsCount()
    {
        return this.dmsCount;
    }

    // Getter and setter for the EDDmsCount property
    public void setEDDmsCount(int edDmsCount)
    {
        this.edDmsCount = edDmsCount;
    }    
    public int getEDDmsCount()
    {
        return this.edDmsCount;
    }
    
    

    // Getter and setter for the DoorCheckInterval property
    public void setDoorCheckInterval(int doorCheckInterval)
    {
        this.doorCheckInterval = doorCheckInterval;
    }

    public int getDoorCheckInterval()
    {
        return doorCheckInterval;
    }            

    // Getter and setter for the ServiceStatus property
    public void setServiceStatus(int serviceStatus, String serviceStatusStr)
    {
        this.serviceStatus = serviceStatus;
        this.serviceStatusStr = serviceStatusStr;
    }        
    
    public int getServiceStatus()
    {
        return this.serviceStatus ;
    }        
    public String getServiceStatusStr()
    {
        return this.serviceStatusStr;
    }
    
    /**
     * Requires an IP connection and then rules out models "ACSLS" and "ACSLS SN6000". Each of the
     * remaining pairs is joined with &&, so any manufacturer "IBM" or any model "3494" fails the
     * test on its own, and the same holds for "ADIC" and "DAS". For example, an IP library from
     * manufacturer "HP" with model "3494" gives false. compareTo is an exact, case-sensitive
     * equality test here, and a null model or manufacturer would throw.
     */
    public boolean isLSLibrary() 
	{
        if (getConnectionType() == MMLibraryNode.connection_IP && 
            ((0 != getModel().compareTo("ACSLS")) &&
            (0 != getModel().compareTo("ACSLS SN6000")) &&
             (0 != getManufacturer().compareTo("IBM") && 0 != getModel().compareTo("3494")) &&
             (0 != getManufacturer().compareTo("ADIC") && 0 != getModel().compareTo("DAS"))) )	
        {
        	return true;        
        }	
		else
		{
			return false;
		}
	}
    
    // Getter and setter for the State property
    public void setState(int state)
    {
        this.state = state;
        
        if (state == 0)
        {
            setTreeIcon(ImageManager.getInstance().getIcon("mmLibraryQIcon"));
        } 
        else if (state == 1)
        {
            setTreeIcon(ImageManager.getInstance().getIcon("mmLibraryEIcon"));
        } 
        else
        {
            setTreeIcon(ImageManager.getInstance().getIcon("libraryNodeIcon"));
        }
        
    }            
    public int  getState()
    {
        return this.state ;
    }    
                

    // Getter and setter for the RSMDetected property
    public void setRSMDetected(int isRSMDetected)
    {
        if(isRSMDetected != 0)
        {
            this.isRSMDetected = true;        
        }
        else
        {
            this.isRSMDetected = false;        
        }
    }    
    public boolean isRSMDetected()
    {
    	return this.isRSMDetected;
    }            
                

    // Getter and setter for the RSMEnabled property
    public void setRSMEnabled(int isRSMEnabled)
    {
        if(isRSMEnabled != 0)
        {
            this.isRSMEnabled = true;        
        }
        else
        {
            this.isRSMEnabled = false;        
        }
    }    
    public boolean isRSMEnabled()
    {
    	return this.isRSMEnabled;
    }            
                
    public void setConnectionType(int connectionType)
    {
        this.connectionType = connectionType;
    }    
    public int getConnectionType()
    {
    	return this.connectionType;
    }            

    // Getter and setter for the IsExhaustiveDetected property
    public void setExhaustiveDetected(int isExhaustiveDetected)
    {
        if(isExhaustiveDetected == 0)
        {
            this.isExhaustiveDetected = false;
        }
        else
        {
            this.isExhaustiveDetected = true;        
        }
    }    
    
    public boolean isExhaustiveDetected()
    {
        return this.isExhaustiveDetected;
    }        


    // Getter and setter for the DoorLocked property
    public void setLockDoor(int lockDoorFlag)
    {
        if(lockDoorFlag == 0)
        {
            this.lockDoor = false;
        }
        else
        {
            this.lockDoor = true;        
        }
    }    
    public void setLockDoor(boolean lockDoorFlag)
    {
        this.lockDoor = lockDoorFlag;
    }    
    
    public boolean isLockDoor()
    {
        return this.lockDoor;
    }        
                
    // Getter and setter for the Barcode Reader Installed property
    public void setBarcodeReaderInstalled(int barcodeReaderInstalledFlag)
    {
        if(barcodeReaderInstalledFlag == 0)
        {
            this.barcodeReaderInstalled = false;
        }
        else
        {
            this.barcodeReaderInstalled = true;        
        }
    }    
    public void setBarcodeReaderInstalled(boolean barcodeReaderInstalled)
    {
        this.barcodeReaderInstalled = barcodeReaderInstalled;
    }    
    
    public boolean isBarcodeReaderInstalled()
    {
        return this.barcodeReaderInstalled;
    }            
    
    // Getter and setter for the Auto Discover Enabled property
    public void setAutoDiscoverEnabled(int autoDiscoverEnabledFlag)
    {
        if(autoDiscoverEnabledFlag == 0)
        {
            this.autoDiscoverEnabled = false;
        }
        else
        {
            this.autoDiscoverEnabled = true;        
        }
    }    
    public void setAutoDiscoverEnabled(boolean autoDiscoverEnabl)
    {
        this.autoDiscoverEnabled = autoDiscoverEnabl;
    }    
    
    public boolean isAutoDiscoverEnabled()
    {
        return this.autoDiscoverEnabled;
    }            
    
    /**
     * RSM takes precedence. If RSM is detected, or it is enabled on a configured library, the RSM
     * icon is chosen, enabled or disabled according to isRSMEnabled alone; so a detected but not
     * enabled library gets the disabled one. Otherwise the library type decides: 3 is magnetic, 2
     * and 5 use the optical icons, and 1 and 4 use the library icons. In those last two groups the
     * state picks the variant, so type 5 with state 1 gives the optical state-1 icon. Any other
     * type gets the default icon.
     */
    public void setIcon()
    {
        if (isRSMDetected() || (isRSMEnabled() && isConfigured()))
        {
            if (isRSMEnabled())
            {
                setTreeIcon(ImageManager.getInstance().getIcon("mmRsmLibraryEnabledIcon"));
            }
            else
            {
                setTreeIcon(ImageManager.getInstance().getIcon("mmRsmLirbaryDisableIcon"));
            }
        }
        else
        {
            if (getLibraryType() == 3)
            {
                setTreeIcon(ImageManager.getInstance().getIcon("magneticIcon"));
            }
            else if (getLibraryType() == 2 || 
                     getLibraryType() == 5)
            {
                if (getState() == 0)
                {
                    setTreeIcon(ImageManager.getInstance().getIcon("mmOpticalLibraryQIcon"));
                }
                else if (getState() == 1)
                {
                    setTreeIcon(ImageManager.getInstance().getIcon("mmOpticalLibraryEIcon"));
                }
                else
                {
                    setTreeIcon(ImageManager.getInstance().getIcon("mmOpticalLibraryIcon"));
                }
            }
            else if (getLibraryType() == 1 || 
                     getLibraryType() == 4)
            {
                if (getState() == 0)
                {
                    setTreeIcon(ImageManager.getInstance().getIcon("mmLibraryQIcon"));
                }
                else if (getState() == 1)
                {
                    setTreeIcon(ImageManager.getInstance().getIcon("mmLibraryEIcon"));
                }
                else
                {
                    setTreeIcon(ImageManager.getInstance().getIcon("libraryNodeIcon"));
                }
            }
            else
            {
                setTreeIcon(ImageManager.getInstance().getIcon("libraryNodeIcon"));
            } 
        }
    }
    
    
    /**
     * Synchronized because wait() requires holding this node's monitor, and wait() gives the
     * monitor up while blocked. The list is emptied before the request so the 11050 reply replaces
     * the entries rather than adding to them.
     */
    public synchronized void loadLibraryModelTypes()
    {
        if(this.libraryModelTypes != null)
        {
        	this.libraryModelTypes.removeAllElements();
        }
        
        CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
        // Passes this node as observer, so the reply arrives in update under subtype 11050 and is
        // appended through addLibraryModelType.
        GUIMMServer.instance(getContext()).getMMLibraryModelTypes(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, this);
        try
        {
            // Blocks the calling thread until something notifies this node. It therefore must not
            // run on the event thread; the Properties action calls it from a new thread. Any
            // exception, including an interrupt, is only printed, and the method then returns with
            // whatever list exists.
            wait();
        } 
        catch(Exception e)
        {
            e.printStackTrace();    
        }
    }
    
    
    /**
     * Like loadLibraryModelTypes, it sends its request and then blocks on this node's monitor; the
     * reply is parsed in update under subtype 11173. The node must sit two levels below an
     * MMLibraryNode, because the grandparent is cast to supply the library id; anything else there
     * throws ClassCastException.
     */
    public synchronized void updateProperties()
    {
        CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
        GUIMMServer.instance(getContext()).getMMLibraryControllerProperties(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, 
        ((MMLibraryNode)this.getParent().getParent()).getId(), this.getId(), getObjectAddress(), this);
        try
        {
            // An exception while waiting is printed and the method returns, so the fields may
            // still hold the values from the previous reply.
            wait();
        } 
        catch(Exception e)
        {
            e.printStackTrace();    
        }
    }    
    
    
    
    
    /**
     * Sends only operation 60. The real configuration starts when update receives marker 60 with
     * response 1, or with response 2 after the user agrees, and then runs configureLibrary on the
     * shared thread pool.
     */
    public void verifyConfigureLibrary()
    {
        this.libraryControl(60);
    }
    
    
    /**
     * Walks the user through confirmations and ends in one request. It sends operation 48 when
     * only some drives of a non-stand-alone library are chosen, starts an exhaustive detection
     * when the user picks it for an undetected SCSI or NDMP library, and sends operation 51 in
     * every other completed path. Any declined dialog or failed root-node check returns without
     * sending anything.
     */
    public void configureLibrary()
    {
        // A one-shot path: the flag is cleared after the dialog closes, so the next call runs the
        // normal sequence.
        if (runConfigureAfterDetection)
        {
            (new ConfirmConfigureDialog((MMLibraryNode)getParent().getParent())).setVisible(true);
            runConfigureAfterDetection = false;
            return;
        }
    
        boolean isAllSelected = false;
        // An unconfigured library with RSM enabled needs an extra yes, then an informational
        // notice; any answer other than 0 from showYesNoMessage abandons configuration.
        if (!isConfigured() && isRSMEnabled())
        {
            String message = CvmmInstStringBank.cvmmInst_treenode_MMLibraryControllerNode_key58.getI18n();
           if (0 != Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), message, StringBank.CONFIRM_CONFIGURE.getI18n()))
               return;
           String detectingDevices = CvmmInstStringBank.cvmmInst_treenode_MMLibraryControllerNode_key59.getI18n();
           Utilities.showInfoMessage(CVMMInstDialog.instance(getContext()), detectingDevices, StringBank.INFORMATION.getI18n());
        }
    
        // A stand-alone library gets a single confirmation naming its alias. Other libraries get
        // the ConfirmAllDrives dialog, whose choice decides below between the partial request and
        // the full path.
        if (isStandAloneLibrary())
        { 
           String message = MessageFormat.format(CvmmInstStringBank.Are_you_sure_you_want_to_configure_library_111001213.getI18n(), getLibraryAliasName());
           if (0 != Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), message, StringBank.CONFIRM_CONFIGURE.getI18n()))
               return;          
        }
        else
        {
           ConfirmAllDrives dlg = new ConfirmAllDrives(this, getDmsCount());
           dlg.setVisible(true);
           
           // Cancelling the drive dialog abandons the whole operation, and isAllSelected stays
           // false.
           if(!dlg.isOkButtonPressed())
               return;
            
           if(dlg.allDrives())
               isAllSelected = true;
                 
        }    
    
        MMRootNode rnode = CVMMInstDialog.instance(getContext()).getRootNode();
    
        // The root node can veto the device before either request is sent.
        if (!rnode.verifyDeviceCandidate(this))     
            return;
    
        // A partial drive selection on a non-stand-alone library goes straight to operation 48. It
        // skips verifyCandidate and the exhaustive-detection offer.
        if (!isAllSelected && !isStandAloneLibrary())
        {
            libraryControl(48);
            return;
        }

        // The full path needs this second root-node check before exhaustive detection or operation
        // 51.
        if (!rnode.verifyCandidate(this))
            return;
        // Detection is offered only for a library not yet exhaustively detected on a SCSI or NDMP
        // connection; other connections fall through to operation 51.
        if (!isExhaustiveDetected())
        {
            if (getConnectionType() == MMLibraryNode.connection_SCSI || getConnectionType() == MMLibraryNode.connection_NDMP)
            {
                 ConfirmExhaustiveDetectionDialog dlgED = new ConfirmExhaustiveDetectionDialog(CVMMInstDialog.instance(getContext()).getRootNode());
                 dlgED.setVisible(true);
                 // OK with detection chosen starts detection; OK without it sends operation 51.
                 // Cancel sends nothing, and the return below keeps operation 51 from also being
                 // sent in any of these cases.
                 if(dlgED.isOkButtonPressed())
                 {
                     if(dlgED.isExhaustiveDetectionSelected())
                     {
                            CVMMInstDialog.instance(getContext()).setFullBusyCursor();
                            RuntimeContext.instance().getStatusBar().setProgress(0);
                            CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
                            CVMMInstDialog.instance(getContext()).clearLogText();

							// Builds a one-element list holding a detect node for this
							// controller's name, id and object address, with flag 1 and the
							// constant 2049 as given.
							Vector detectIdValues = new Vector();
							MMDetectListNode dNode=new MMDetectListNode(getContext(),getIdNameItem().getName(),getId(),2049);
							dNode.setObjectAddress(getObjectAddress());	
							dNode.setFlag(1);
							detectIdValues.addElement(dNode );         
							// Stores this controller's address on the root node before the request
							// goes out. The root node, not this node, is the observer for the
							// reply.
							CVMMInstDialog.instance(getContext()).getRootNode().exhaustiveDetectObjectAddress = getObjectAddress();
						   GUIMMServer.instance(getContext()).exhaustiveDetect(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, detectIdValues.toArray(), CVMMInstDialog.instance(getContext()).getRootNode());
                            
                          // The argument 47 matches the marker for which update's percent-done
                          // handler forwards progress to the dialog.
                          CVMMInstDialog.instance(getContext()).showProgressDialog(47); 
                     }
                     else
                     {
                        this.libraryControl(51);
                     }
                 }
                 return;
            }
        }
        
        libraryControl(51);
    }
    
    
    
    /**
     * A declined confirmation returns at once. IP libraries hand off to MediaAgentSelectDialog.
     * Every other connection sends the same one-element detect list that configureLibrary builds,
     * except that this path does not store exhaustiveDetectObjectAddress on the root node.
     */
    public void OnExhaustiveDetection()
    {
        MMRootNode rnode = CVMMInstDialog.instance(getContext()).getRootNode();
         
        // The prompt text is joined from three localized pieces; 2 is passed as the extra
        // showYesNoMessage argument, and any result other than 0 cancels.
        if (0 != Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()),                          
        CvmmInstStringBank.cvmmInst_treenode_MMLibraryControllerNode_key16.getI18n() + StringBank.THIS_MAY_INTERFERE_1.getI18n() + StringBank.ARE_YOU_SURE_3.getI18n(), 
        StringBank.CONFIRM_EXHAUSTIVE_DETECTION_1.getI18n(), 2))
        {
            return;
        }
        // If connection is IP library, then prompt the Media Agent dialog and then exhaustive detect; otherwise, exhaustive detect.
        if (getConnectionType() == MMLibraryNode.connection_IP)
        {
           MediaAgentSelectDialog dlgMA = new MediaAgentSelectDialog(rnode, this);
           dlgMA.setVisible(true);
           }
        else
        {
                CVMMInstDialog.instance(getContext()).setFullBusyCursor();
                RuntimeContext.instance().getStatusBar().setProgress(0);
                CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
                CVMMInstDialog.instance(getContext()).clearLogText();

				Vector detectIdValues = new Vector();
				MMDetectListNode dNode=new MMDetectListNode(getContext(),getIdNameItem().getName(),getId(),2049);
				dNode.setObjectAddress(getObjectAddress());	
				dNode.setFlag(1);
				detectIdValues.addElement(dNode );         
				GUIMMServer.instance(getContext()).exhaustiveDetect(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, detectIdValues.toArray(), rnode);
                                
                              // Opens the progress dialog with 47, the marker whose percent-done
                              // updates update passes on.
                              CVMMInstDialog.instance(getContext()).showProgressDialog(47); 
        }    
    }        
    
    /**
     * Sends operation 49 directly, with no confirmation; the menu's Deconfigure action asks before
     * reaching the same operation.
     */
    public void deconfigureLibrary()            
    {
        libraryControl(49);
    }
        
    
    /**
     * Sets the busy cursor, clears progress and shows the request status before sending. For
     * operations 48 and 51 the parent library first asks about a barcode reader. The request
     * passes five -1 values, the object address, the operation and this node as observer. The
     * cursor is reset in update when the 2051 response item or an error message arrives.
     */
    public void libraryControl(int operationId)
    {
        CVMMInstDialog.instance(getContext()).setFullBusyCursor();
        RuntimeContext.setProgress(0);
        CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
        if (operationId == 48 || 
            operationId == 51)
        {
            ((MMLibraryNode)getParent().getParent()).askBarcodeReaderInstalled();
        }
        GUIMMServer.instance(getContext()).setMMControl(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, -1, -1, -1, -1, -1,
        getObjectAddress(), operationId, this);
    }        

    /**
     * Sends an operation along with a media agent name and login. It is used for the SAN path
     * report (105) and for retrying after a login-required reply. Unlike the one-argument form, it
     * never asks about the barcode reader, even for operations 48 or 51.
     */
    public void libraryControl(int operationId, String mediaAgent, String nwUser, String userPwd)
    {
        CVMMInstDialog.instance(getContext()).setFullBusyCursor();
        RuntimeContext.setProgress(0);
        CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
        GUIMMServer.instance(getContext()).setMMControl(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, -1, -1, -1, -1, -1, mediaAgent, nwUser, userPwd,
        		getObjectAddress(), operationId, this);
    }        
    
    /**
     * Only an answer of 0 proceeds. The reset goes through the CommCell GUI server rather than
     * GUIMMServer, with -1, the parent library's id and this controller's library type. update
     * shows a success status when an operation reply carries marker 12 with response 1.
     */
    public void resetLibrary()
    {
        String confirmResetLibrary = MessageFormat.format(CvmmInstStringBank.cvmmInst_treenode_MMLibraryControllerNode_key61.getI18n(), getLibraryAliasName());
        if (0 == Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), confirmResetLibrary, StringBank.CONFIRM_RESET_1.getI18n(), 2))
        {
            CVMMInstDialog.instance(getContext()).setFullBusyCursor();
            RuntimeContext.setProgress(0);
            CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
            
            CommCellRuntimeContext.instance(getContext()).getGUIServer().resetLibrary(-1, ((MMLibraryNode)getParent().getParent()).getId(), getLibraryType(), this);
        }
    }        
    
    
    /**
     * After OK, the selected device must be non-null, since its object address is read. The
     * request pairs this controller's address with the selected one, passes 0, and names the root
     * node as observer, so this node's update does not see the reply.
     */
    public void OnCreateFailOver()
    {
        MMLibraryControllerSelectionDialog mdlg = new MMLibraryControllerSelectionDialog(this);
        mdlg.setVisible(true);
        if(mdlg.isOKClicked())
        {
            MMRootNode rnode = CVMMInstDialog.instance(getContext()).getRootNode();
            CVMMInstDialog.instance(getContext()).setFullBusyCursor();
            RuntimeContext.setProgress(0);
            CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
            GUIMMServer.instance(getContext()).DoMMDragNDrop(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, getObjectAddress(), mdlg.getSelectedDevice().getObjectAddress(), 0, rnode);
            
        }
    }
    
    /**
     * A cancelled login sends nothing. Otherwise the log pane is cleared, and operation 105
     * carries the host, user and password. A reply with marker 105 and response 1 opens the log
     * dialog, and percent-done messages for 105 are forwarded.
     */
    public void OnSANPathReport() 
    {
        MMSwitchLoginDialog dlg = new MMSwitchLoginDialog(getContext());
        dlg.setVisible(true);
        if(!dlg.isCancelled())
        {
            CVMMInstDialog.instance(getContext()).clearLogText();
            libraryControl(105, dlg.getHostName(), dlg.getUserName(), dlg.getPassword());
        }
    }

    /**
     * Labels are matched case-insensitively against the same localized strings getPopupStrings
     * uses. A label that still carried the '*' prefix added there would match no branch, and
     * nothing would happen.
     */
    public void menuAction(String label)
    {
        String tmpValidateMsg = "", deconfigureConfirmationMsg = "";
        Object arguments[] = new Object[1];
        String message = "";
    
        if (label.equalsIgnoreCase(Utilities.PROPERTIES))
        {  
            // Runs on a new thread because updateProperties and loadLibraryModelTypes both block
            // in wait(). Properties are loaded before model types, and the dialog is built only
            // after both have returned.
            new Thread(new Runnable()
            {
                public void run()
                {
                    CVMMInstDialog.instance(getContext()).setFullBusyCursor();                    
                    
                    updateProperties();
                    
                   loadLibraryModelTypes();
                   
                   LibraryControllerPropertiesDialog libDlg = new LibraryControllerPropertiesDialog(MMLibraryControllerNode.this);

                   CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                   libDlg.setVisible(true);    
                }
            }).start();
        }    
        else if (label.equalsIgnoreCase(StringBank.CONFIGURE.getI18n()))
        {            
           // Configure starts with the verification operation 60; configureLibrary runs later,
           // from update.
           verifyConfigureLibrary();
        }
        else if (label.equalsIgnoreCase(StringBank.DECONFIGURE.getI18n()))
        {    
           // When this controller is the parent's only child, deconfiguring goes through operation
           // 57. A second confirmation is asked first if a non-stand-alone library still reports
           // drives. update then chains to 49 on success, or asks again and sends 49 on failure.
           // With more than one controller, one confirmation leads straight to 49.
           if(getParent().getChildCount() == 1)
           {   
             deconfigureConfirmationMsg = CvmmInstStringBank.cvmmInst_treenode_MMLibraryControllerNode_key62.getI18n();
             arguments[0] = getLibraryAliasName();
             message = MessageFormat.format(deconfigureConfirmationMsg ,arguments);
             if (0 != Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), message, StringBank.CONFIRM_DECONFIGURE.getI18n()))
                return;   
             
             if( !isStandAloneLibrary() )
             {
                if (getDriveCount() > 0)
                {
                    deconfigureConfirmationMsg = CvmmInstStringBank.cvmmInst_treenode_MMLibraryControllerNode_key63.getI18n();
                    arguments[0] = getLibraryAliasName();
                    message = MessageFormat.format(deconfigureConfirmationMsg ,arguments);
                    if (0 != Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), message, StringBank.CONFIRM_DECONFIGURE.getI18n()))
                       return;
                }
             }
             libraryControl(57);
           }
           else 
           {
             deconfigureConfirmationMsg = CvmmInstStringBank.cvmmInst_treenode_MMLibraryControllerNode_key29.getI18n(); 
             if (0 != Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), deconfigureConfirmationMsg, StringBank.CONFIRM_DECONFIGURE.getI18n()))
                return;       
             libraryControl(49);
           }
        }    
        else if (label.equalsIgnoreCase(StringBank.VALIDATE.getI18n()))
        {
            // After a yes, the log pane is cleared, operation 50 is sent and a progress dialog
            // opens for 50. update forwards percent-done messages for that marker and sets 100
            // when the result arrives.
            tmpValidateMsg = CvmmInstStringBank.cvmmInst_treenode_MMLibraryControllerNode_key64.getI18n();
            arguments[0] = getLibraryAliasName();
            String message1 = MessageFormat.format(tmpValidateMsg ,arguments);
            if (0 != Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), message1, StringBank.CONFIRM_VALIDATE_1.getI18n()))
                return;    
                
            CVMMInstDialog.instance(getContext()).clearLogText();
            libraryControl(50);
            CVMMInstDialog.instance(getContext()).showProgressDialog(50); 
        }
        else if (label.equalsIgnoreCase(StringBank.RESET_LIBRARY.getI18n()))
        {
            resetLibrary();
        }
        else if (label.equalsIgnoreCase(Utilities.DELETE))
        {
            // The confirmation names both the alias and the media agent. A reply with marker 2 and
            // response 1 refreshes the device tree; a failure falls through to update's generic
            // error display.
            String message1 = MessageFormat.format(CvmmInstStringBank.cvmmInst_treenode_MMLibraryControllerNode_key65.getI18n(), getLibraryAliasName(), getMediaAgentName()); 
        
            if (0 != Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), message1, StringBank.CONFIRM_DELETE.getI18n()))
                return;  
        
            libraryControl(2);
        }
        else if (label.equalsIgnoreCase(StringBank.EXHAUSTIVE_DETECTION.getI18n()))
        {
            OnExhaustiveDetection();
        }
        else if (label.equalsIgnoreCase(StringBank.CREATE_FAILOVER_CONTROLLER_1.getI18n()))
        {
            OnCreateFailOver();
        }
        else if (label.equalsIgnoreCase(StringBank.SAN_PATH_REPORT.getI18n()))
        {
            OnSANPathReport();
        }
        else if (label.equalsIgnoreCase(StringBank.CHANGE_HOST.getI18n()))
        {
            OnChangeHost();
        }
        
    }    
    
    /**
     * Package-private, so only menuAction and classes in this package can open the host dialog.
     */
    void OnChangeHost()
    {
       UpdateHostDialog dlg = new UpdateHostDialog(CVMMInstDialog.instance(getContext()).getRootNode(), this);
       dlg.setVisible(true);
    }
             
     public String getDefaultString()
     {
        return defaultString;
     }    
     
     /**
      * Synchronized on the same monitor used by the blocking loaders. The children are removed and
      * the node is marked virgin before populate runs; args is not used.
      */
     public synchronized void refresh(Object args)
     {
         removeAll();
         setVirgin(true);
         populate();    
     }    
     
        /**
         * The counter hands out indices 0 to 14 in menu order: configure 0, failover 1, change
         * host 2, separator 3, validate 4, reset 5, separator 6, deconfigure 7, delete 8,
         * separator 9, advanced 10, exhaustive 11, back 12, separator 13, properties 14.
         * Separators are empty strings, advanced ends in "->", and back is "<-".
         */
        public String[] getPopupStrings()
        {
             int i = 0, create = i++, createFailOver = i++, changeHost = i++;
             int separator1 = i++, validate = i++, reset = i++, separator2 = i++;
             int deconfigure = i++, delete = i++, separator3 = i++, advanced = i++;
             int exhaustive = i++, back = i++, separator4 = i++, properties = i++;
        
            // On a disabled node, every actionable entry gets the '*' prefix; separators, "<-" and
            // the arrow suffix are left as they are.
            if(!this.isEnabled())
            {
                 popupStrings[create]           =  '*' + StringBank.CONFIGURE.getI18n();
                 popupStrings[deconfigure]      =  '*' + StringBank.DECONFIGURE.getI18n();
                 popupStrings[separator1]       = "";
                 popupStrings[validate]         =  '*' + StringBank.VALIDATE.getI18n(); 
                 popupStrings[reset]            =  '*' + StringBank.RESET_LIBRARY.getI18n();
                 popupStrings[separator2]       = "";
                 popupStrings[changeHost]       =  '*' + StringBank.CHANGE_HOST.getI18n();
                 popupStrings[createFailOver]   =  '*' + StringBank.CREATE_FAILOVER_CONTROLLER_1.getI18n();
                 popupStrings[delete]           =  '*' + Utilities.DELETE;
                 popupStrings[separator3]       = "";
                 popupStrings[advanced]         =  '*' + StringBank.ADVANCED_OPTIONS.getI18n() + "->";
                 popupStrings[exhaustive]       =  '*' + StringBank.EXHAUSTIVE_DETECTION.getI18n();
                 popupStrings[back]             =  "<-";
                 popupStrings[separator4]       =  "";
                 popupStrings[properties]       =  '*' + Utilities.PROPERTIES; 
            
            }
            else
            {  
                // The enabled branch first rewrites every slot without a prefix, which clears
                // stars left by an earlier call on the shared array. The rules below then only add
                // stars and never remove one.
                popupStrings[exhaustive]    =  StringBank.EXHAUSTIVE_DETECTION.getI18n();
                popupStrings[create]        =  StringBank.CONFIGURE.getI18n();
                popupStrings[deconfigure]   =  StringBank.DECONFIGURE.getI18n();
                popupStrings[separator1]    = "";
                popupStrings[validate]      = StringBank.VALIDATE.getI18n(); 
                popupStrings[reset]         = StringBank.RESET_LIBRARY.getI18n();
                popupStrings[separator2]    = "";
                popupStrings[changeHost]    = StringBank.CHANGE_HOST.getI18n();
                popupStrings[createFailOver]= StringBank.CREATE_FAILOVER_CONTROLLER_1.getI18n();
                popupStrings[delete]        = Utilities.DELETE;
                popupStrings[separator3]    = "";
                popupStrings[advanced]      = StringBank.ADVANCED_OPTIONS.getI18n() + "->";
                popupStrings[exhaustive]    = StringBank.EXHAUSTIVE_DETECTION.getI18n();
                popupStrings[back]          = "<-";
                popupStrings[separator4]    =  "";
                popupStrings[properties]    = Utilities.PROPERTIES;
                
               // Exhaustive detection is starred only when both tests hold. For example, take a
               // non-stand-alone library without RSM on an IP connection with model "ACSLS": the
               // outer test holds because the connection is not SCSI or NDMP, but the inner one
               // fails because the connection is IP, isLSLibrary is false and it is not an IBM
               // 3494, so the entry stays plain.
               if((isRSMEnabled() && (isRSMDetected() || isConfigured())) || 
               (getConnectionType() != MMLibraryNode.connection_SCSI && getConnectionType() != MMLibraryNode.connection_NDMP) ||
               isStandAloneLibrary())
               {
                    if((getConnectionType() != MMLibraryNode.connection_IP) || isLSLibrary() || 
                    (0 == getManufacturer().compareTo("IBM") && 0 == getModel().compareTo("3494")))
                        popupStrings[exhaustive] = '*' + StringBank.EXHAUSTIVE_DETECTION.getI18n();   
               }              
               // A configured library gets Delete starred, and an unconfigured one gets
               // Deconfigure and Change Host starred, so exactly one of these groups is starred.
               if(isConfigured())
                  popupStrings[delete] = '*' + Utilities.DELETE;
               else
               {
                  popupStrings[deconfigure] = '*' + StringBank.DECONFIGURE.getI18n();
                  popupStrings[changeHost] = '*' + StringBank.CHANGE_HOST.getI18n();
               }
               // Validate and Reset are starred for any unconfigured library and for every
               // stand-alone one.
               if(!isConfigured() || isStandAloneLibrary())
               {
                   popupStrings[validate] = '*' + StringBank.VALIDATE.getI18n();
                   popupStrings[reset] = '*' + StringBank.RESET_LIBRARY.getI18n();
               }
               // With RSM enabled and either detected or configured, Exhaustive Detection and
               // Validate are starred whatever the earlier tests decided.
               if((isRSMEnabled() && (isRSMDetected() || isConfigured())))
               {
                    popupStrings[exhaustive] = '*' + StringBank.EXHAUSTIVE_DETECTION.getI18n();
                    popupStrings[validate] = '*' + StringBank.VALIDATE.getI18n();
               }
               // Failover creation is starred for RSM-enabled, stand-alone or configured
               // libraries, so it stays plain only for an unconfigured, non-RSM, non-stand-alone
               // controller.
               if((isRSMEnabled() || isStandAloneLibrary() || isConfigured()))
               {
                    popupStrings[createFailOver] = '*' + StringBank.CREATE_FAILOVER_CONTROLLER_1.getI18n();
               }
            }        
            
            return popupStrings;
        }    



    
    /**
     * Receives every reply for requests that named this node as observer. msg must be a
     * GUIMessageIterator, or the cast throws ClassCastException. Message type 8 resets the UI, and
     * type 9 is decoded by subtype; any other type falls to the default and is ignored.
     */
    public void update(Observable messenger, Object msg)
    {
		GUIMessageIterator message = (GUIMessageIterator)msg;
        switch(message.getType())
        {
            case 8: // error message
                // Resets the cursor, progress and status that the request methods set before
                // sending, releases the lock and restores the children's earlier state.
                notifyAllExplorers(-1);
                CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                RuntimeContext.instance().getStatusBar().setProgress(0);
                CVMMInstDialog.instance(getContext()).resetStatusMessage();
                releaseLock();
                LoadChildrenToOriginalState();             
                break;
            
            
            // Logs the item count first. A subtype matching none of the branches below is then
            // ignored.
            case 9: // property info response
            {
                        Object[] txt = new Object[1];
                        txt[0]= "noOfItems=" +  message.getNoOfItems();
                        Logger.instance().println(txt);       
            // Reads a stream of typed items until next() returns false and maps each recognised
            // type to one field. The order of items does not matter, except that the icon type and
            // description are applied only when the 2052 end item is read.
            if(message.getSubType() == 11173) // library controller properties
            {
                CVMMInstDialog.instance(getContext()).setResponseStatusMessage();  
    
                if(scsiAddresses != null)
                {
                    scsiAddresses.removeAllElements();
                }
                // The icon type is kept in this local until the end item, where it is applied with
                // setIconType; if no end item comes, it is never applied.
                int iconTypeTmp = -1;
                try
                {
                    while(message.next())
                    {                
                        int type = message.getItemType();
                        int size = message.getItemSize();
                        
                        txt = new Object[1];
                        txt[0]= "Type = " + type + " Size = " + size;
                        Logger.instance().println(txt);
    
                        // Replaces the status bar text with the inherited responseStatusString
                        // when the first item arrives.
                        if(message.getCurrentItemNo() == 0)
                            CVMMInstDialog.instance(getContext()).setStatusMessage(responseStatusString);            
                                
                        if(message.getItemType() == 8215)
                        {
                            // Overwrites the id given to the constructor with the id the server
                            // reports.
                            Id = message.readInt();
                            setLibraryName(message.getUTFString());
                            txt = new Object[1];
                            txt[0] = "LibaryId=" + getId() + ", LibraryName=" + getLibraryName();
                            Logger.instance().println(txt);
                        }
                        else if(message.getItemType() == 8081)
                        {
                            setLibraryType(message.readInt());
                            txt = new Object[1];
                            txt[0] = "LibraryType=" + getLibraryType();
                            Logger.instance().println(txt);
                        }
                        else if(message.getItemType() == 8251)
                        {
                            setLibraryAliasName(message.getUTFString());
                            txt = new Object[1];
                            txt[0]= "LibraryAliasName=" + getLibraryAliasName();
                            Logger.instance().println(txt); 
                        }
                        else if(message.getItemType() == 11031)
                        {
                            // Writes the inherited description field, which the end item later
                            // installs as the tree node's user object.
                            description = message.getUTFString();
                            txt = new Object[1];
                            txt[0]= "Description=" + description;
                            Logger.instance().println(txt); 
                        }
                        else if(message.getItemType() == 11004)
                        {
                            setLibraryModelType(message.readInt(), message.getUTFString());
                            txt = new Object[1];
                            txt[0]= "libraryModelType=" + libraryModelType + ", libraryModelTypeStr=" + libraryModelTypeStr;
                            Logger.instance().println(txt); 
                        }
                        else if(message.getItemType() == 2048)
                        {
                            // Assigns the fields directly rather than through the setters, reading
                            // the id before the name.
                            mediaAgentId = message.readInt();
                            mediaAgentName = message.getUTFString();
                            txt = new Object[1];
                            txt[0]= "MediaAgentId = " + mediaAgentId + ", MediaAgentName=" + mediaAgentName;
                            Logger.instance().println(txt); 
                        }
                        else if(message.getItemType() == 11030)
                        {
                            setMediaAgentOSType(message.readInt());
                            txt = new Object[1];
                            txt[0]= "MediaAgentOSType=" + getMediaAgentOSType();
                            Logger.instance().println(txt); 
                        }
                        else if(message.getItemType() == 2220)
                        {             
                            // Four bytes are skipped before the string for both 2220 and 2221; the
                            // model and manufacturer read here are what isLSLibrary and
                            // getPopupStrings compare.
                            message.skip(4);
                            setManufacturer(message.getUTFString());
                            txt = new Object[1];
                            txt[0]= "Manufacturer=" + getManufacturer();
                            Logger.instance().println(txt);
                        }
                        else if(message.getItemType() == 2221)
                        {
                            message.skip(4);
                            setModel(message.getUTFString());   
                            txt = new Object[1];
                            txt[0]= "Model=" + getModel();
                            Logger.instance().println(txt);
                        }
                        else if(message.getItemType() == 8213)
                        {
                            setFirmware(message.getUTFString());
                            txt = new Object[1];
                            txt[0]= "Firmware=" + getFirmware();
                            Logger.instance().println(txt);
                        }
                        else if(message.getItemType() == 11005)
                        {
                            setSerialNo(message.getUTFString());
                            txt = new Object[1];
                            txt[0]= "SerialNo=" + getSerialNo();
                            Logger.instance().println(txt);
                        }
                        else if(message.getItemType() == 11006)
                        {
                            setWWN(message.getUTFString());
                            txt = new Object[1];
                            txt[0]= "WWN=" + getWWN();
                            Logger.instance().println(txt);
                        }
                        else if(message.getItemType() == 11007)
                        {
                            // Each 11007 item appends one address, which is why the list is
                            // emptied before this loop.
                            int addressId = message.readInt();
                            String addressName = message.getUTFString();
                            addSCSIAddress(addressId, addressName);
                            txt = new Object[1];
                            txt[0]= "SCSI Address=" + addressId + ", SCSI Address=" + addressName;
                            Logger.instance().println(txt);
                        }
                        else if(message.getItemType() == 11008)
                        {
                            setBaseAddress(message.readInt());
                            txt = new Object[1];
                            txt[0]= "BaseAddress=" + getBaseAddress();
                            Logger.instance().println(txt);
                        }
                        else if(message.getItemType() == 11158)
                        {
                            // Written straight into the field; the getter is used only for the log
                            // line.
                            edDmsCount = message.readInt();
                            txt = new Object[1];
                            txt[0]= "EDDmsCount=" + getEDDmsCount();
                            Logger.instance().println(txt);
                        }
                        else if(message.getItemType() == 11157)
                        {
                            setDmsCount(message.readInt());
                            txt = new Object[1];
                            txt[0]= "DmsCount=" + getDmsCount();
                            Logger.instance().println(txt);
                        }
                        else if(message.getItemType() == 11009)
                        {
                            setDriveCount(message.readInt());
                            txt = new Object[1];
                            txt[0]= "DriveCount=" + getDriveCount();
                            Logger.instance().println(txt);
                        }
                        else if(message.getItemType() == 11159)
                        {
                            setDriveSlotCount(message.readInt());
                            txt = new Object[1];
                            txt[0]= "driveSlotCount=" + getDriveSlotCount();
                            Logger.instance().println(txt);
                        }
                        else if(message.getItemType() == 11160)
                        {
                            setConfiguredDriveCount(message.readInt());
                            txt = new Object[1];
                            txt[0]= "configuredDriveCount=" + getConfiguredDriveCount();
                            Logger.instance().println(txt);
                        }
                        else if(message.getItemType() == 11010)
                        {
                            setDoorCheckInterval(message.readInt());
                            txt = new Object[1];
                            txt[0]= "DoorCheckInterval=" +  getDoorCheckInterval();
                            Logger.instance().println(txt);
                        }
                        else if(message.getItemType() == 11164)
                        {
                            setLockDoor(message.readInt());
                            txt = new Object[1];
                            txt[0]= "DoorLockFlag=" +  isLockDoor();
                            Logger.instance().println(txt);
                        }
                        else if(message.getItemType() == 11011)
                        {
                            setServiceStatus(message.readInt(), message.getUTFString());
                            txt = new Object[1];
                            txt[0]= "serviceStatus=" + getServiceStatus() + ", serviceStatusStr=" + getServiceStatusStr();
                            Logger.instance().println(txt);
                        }
                        else if(message.getItemType() == 11053)
                        {
                            // Goes through setState, so the tree icon changes as soon as this item
                            // is read.
                            setState(message.readInt());
                            txt = new Object[1];
                            txt[0]= "state=" +  getState();
                            Logger.instance().println(txt);
                        }
                        else if(message.getItemType() == 11058)
                        {
                            setServerName(message.getUTFString());
                            txt = new Object[1];
                            txt[0]= "serverName=" +  getServerName();
                            Logger.instance().println(txt);
                        }
                        else if(message.getItemType() == 11078)
                        {
                            // The item carries two ints in fixed order, detected then enabled;
                            // each is stored as true when nonzero.
                            int rsmDetected = message.readInt();
                            int rsmEnabled = message.readInt();
                           
                            if(rsmDetected != 0)
                            {
                                this.isRSMDetected = true;
                            }
                            else
                            {
                                this.isRSMDetected = false;
                            }
                       
                            if(rsmEnabled != 0)
                            {
                                this.isRSMEnabled = true;
                            }
                            else
                            {
                                this.isRSMEnabled = false;
                            }                    
                            
                            txt = new Object[1];
                            txt[0]= "RSMDetected=" + rsmDetected + ",RSMEnabled=" + rsmEnabled;
                            Logger.instance().println(txt);
                        }
                        else if(type == 11115)
                        {
                            setConnectionType(message.readInt());
                            txt = new Object[1];
                            txt[0]= "connectionType=" +  getConnectionType();
                            Logger.instance().println(txt);
                        }
                        else if(message.getItemType() == 11150)
                        {
                            toolTipText = message.getUTFString();
                            txt = new Object[1];
                            txt[0]= "ToolTipText=" +  toolTipText;
                            Logger.instance().println(txt);
                        }
                        else if(message.getItemType() == 11149)
                        {
                            int isExhaustiveDetected =  message.readInt();
                            setExhaustiveDetected(isExhaustiveDetected);
                            txt = new Object[1];
                            txt[0]= "isExhaustiveDetected=" +  isExhaustiveDetected ;
                            Logger.instance().println(txt);
                        }
                        else if(message.getItemType() == 11162)
                        {
                            // Sets the inherited enabled flag that getPopupStrings checks before
                            // starring every entry.
                            isEnabled = (message.readInt() != 0);
                            txt = new Object[1];
                            txt[0]= "isEnabled=" +  isEnabled ;
                            Logger.instance().println(txt);
                        }
                        else if(message.getItemType() == 11116)
                        {
                            iconTypeTmp =  message.readInt();
                            txt = new Object[1];
                            txt[0]= "iconType=" +  iconTypeTmp;
                            Logger.instance().println(txt);
                        }
                        else if(message.getItemType() == 11177) 
                        {
                            setBarcodeReaderInstalled(message.readInt());
                            txt = new Object[1];
                            txt[0] = "BarcodeReaderInstalled =" + barcodeReaderInstalled;
                            Logger.instance().println(txt);
                        }
                        else if(message.getItemType() == 11179) 
                        {
                            setAutoDiscoverEnabled(message.readInt());
                            txt = new Object[1];
                            txt[0]= "AutoDiscoverEnabled =" +  autoDiscoverEnabled ;
                            Logger.instance().println(txt);
                        }
                        else if(message.getItemType() == 2052) // end item
                        {
                                // Consumes the end item's int, then installs the description and
                                // the saved icon type.
                                message.readInt();                    
                                setUserObject(description);  
                                setIconType(iconTypeTmp);
                                txt = new Object[1];
                                txt[0]= "EndItem";
                                Logger.instance().println(txt);
                        }
                        else
                        {
                            // Unrecognised items are skipped by their declared size, so the reader
                            // stays aligned on the next item.
                            message.skip(size);
                            txt = new Object[1];
                            txt[0]= "UnknownItem=" + type;
                            Logger.instance().println(txt);
                        }
                    }
                }
                catch(IOException e)
                {
                    e.printStackTrace();
                }
            }
            else if(message.getSubType() == 1024) // operation response
            {
            	String configureConfirmationMsg = "", errorMessage = "";
            	Object arguments[] = new Object[1];
            
                CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
                int marker = 0;
                int responseId = -1;
                String responseText = UTF8String.emptyString;
                
                try
                {
                    while(message.next())
                    {
                        if(message.getItemType() == 4001)
                        {
                            marker = message.readInt();
                            txt = new Object[1];
                            txt[0]= "operationId=" +  marker ;
                            Logger.instance().println(txt);
                        }
                        else if (message.getItemType() == 4117)
                        {    
                            // The 4117 value is read only to move past it.
                            message.readInt();
                        }                    
                        else if(message.getItemType() == 2051)
                        {
                           responseId = message.readInt();
                           txt = new Object[1];
                           txt[0]= "responseId=" +  responseId ;
                           Logger.instance().println(txt); 
                               
                           responseText = message.getUTFString();

                           // Resets the busy cursor, progress and status set by libraryControl
                           // before acting on the result.
                           CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                           RuntimeContext.instance().getStatusBar().setProgress(0);
                           CVMMInstDialog.instance(getContext()).resetStatusMessage();
                       
                            // Marker 3 with success reloads the children of the grandparent
                            // library rather than refreshing the whole tree.
                            if (marker == 3 && responseId == 1)
                            {
                                CVMMInstDialog.instance(getContext()).reloadChildren(((MMLibraryNode)getParent().getParent()).getObjectAddress());
                            }
                            else if (marker == 48 && responseId == 1)
                            {
                                CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                            }
                            else if (marker == 48 && responseId == 0)
                            {
                                // Both configure markers, 48 and 51, report failure the same way:
                                // the localized failure text for the library name plus the
                                // server's text, tokenized, then a tree refresh.
                                configureConfirmationMsg = StringBank.CONFIGURING_LIBRARY_FAILED_1.getI18n();
                                arguments[0] = getLibraryName();
                                String messageText  = MessageFormat.format(configureConfirmationMsg , arguments);
                                errorMessage = messageText + " " + responseText;
                                errorMessage = Utilities.tokenize(errorMessage);
                                Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), errorMessage);
                                CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                            }
                            else if (marker == 51 && responseId == 2)
                            {
                                // Response 2 for marker 51 asks the parent library about auto
                                // discover on the event thread, through invokeLater, and does not
                                // refresh the tree.
                                SwingUtilities.invokeLater(new Runnable()
                                {
                                    public void run()
                                    {
                                        ((MMLibraryNode)getParent().getParent()).askEnableAutoDiscover();
                                    }
                                });
                            }
                            else if (marker == 51 && responseId == 1)
                            {
                                CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                            }
                            else if (marker == 51 && responseId == 0)
                            {
                                configureConfirmationMsg = StringBank.CONFIGURING_LIBRARY_FAILED_1.getI18n();
                                arguments[0] = getLibraryName();
                                String messageText  = MessageFormat.format(configureConfirmationMsg , arguments);
                                errorMessage = messageText + " " + responseText;
                                errorMessage = Utilities.tokenize(errorMessage);
                                Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), errorMessage);
                                CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                            }
                            else if (marker == 90 && responseId == 1)
                            {
                               CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                            }                            
                            else if (marker == 90 && responseId == 0)
                            {
                                // Failures of 90 and 49 share the deconfigure message built from
                                // the library name and the server's text.
                                configureConfirmationMsg = StringBank.DECONFIGURING_LIBRARY_1.getI18n();
                                arguments[0] = getLibraryName();
                                String messageText  = MessageFormat.format(configureConfirmationMsg , arguments);
                                errorMessage = messageText + " " + responseText;
                                errorMessage = Utilities.tokenize(errorMessage);
                                Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), errorMessage);
                                CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                            }
                            else if(marker == 49 && responseId == 1)
                            {
                               CVMMInstDialog.instance(getContext()).refreshDeviceTree();    
                            }
                            else if(marker == 49 && responseId == 0)
                            {
                                configureConfirmationMsg = StringBank.DECONFIGURING_LIBRARY_1.getI18n();
                                arguments[0] = getLibraryName();
                                String messageText  = MessageFormat.format(configureConfirmationMsg , arguments);
                                errorMessage = messageText + " " + responseText;
                                errorMessage = Utilities.tokenize(errorMessage);
                                Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), errorMessage);
                                CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                            }
                            else if(marker == 49 && responseId == 2)
                            {
                                // Response 2 for marker 49 offers operation 90, adding the force
                                // question to the server's text. On yes it sends 90 without
                                // refreshing, because 90's own reply refreshes. On no it refreshes
                                // and returns, leaving any remaining items unread.
                                configureConfirmationMsg = StringBank.DECONFIGURING_LIBRARY_1.getI18n();
                                arguments[0] = getLibraryName();
                                String messageText  = MessageFormat.format(configureConfirmationMsg , arguments);
                                String messageText1 = CvmmInstStringBank.Do_you_want_to_Force15Deconfigure_this_library9.getI18n();
                                errorMessage = Utilities.tokenize(messageText + " " + responseText + messageText1);
                                if(0 == Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), errorMessage, StringBank.CONFIRM.getI18n()))
                                {
                                    this.libraryControl(90);
                                    }
                                else
                                {
                                    CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                                    return;
                                }
                            }
                            else if (marker == 2 && responseId == 1)
                            {        
                                CVMMInstDialog.instance(getContext()).refreshDeviceTree(); 
                            }
                            else if (marker == 12 && responseId == 1)
                            {   
                                // Shows the success text, formatted with the alias, only in the
                                // status bar.
                                configureConfirmationMsg = CvmmInstStringBank.Reset_Library_111001213_Successful.getI18n();
                                arguments[0] = getLibraryAliasName();
                                String confirmResetLibrary = MessageFormat.format(configureConfirmationMsg , arguments);
                                CVMMInstDialog.instance(getContext()).setStatusMessage(confirmResetLibrary);
                            }      
                            else if (marker == 57 && responseId == 1)
                            {
                                // The second step of the single-controller deconfigure: success of
                                // 57 sends 49.
                                libraryControl(49);
                            }
                            else if (marker == 57 && responseId == 0)
                            {
                                // After a 57 failure the user can still go ahead; any answer other
                                // than 0 stops, and 0 sends 49.
                                errorMessage = Utilities.tokenize(responseText + "\n" + StringBank.ARE_YOU_SURE_1.getI18n());
                                if (0 != Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), errorMessage, StringBank.CONFIRM.getI18n()))
                                    return;
                                libraryControl(49);
                            }
                            else if (marker == 60 && responseId == 1)
                            {
                                // Verification passed, so configureLibrary runs as a job on the
                                // shared thread pool rather than inside update.
                                ThreadPoolManager.runJobInSharedInstance(new Runnable()
                                {
                                    public void run()
                                    {
                                        configureLibrary();
                                    }
                                });
                            }
                            else if (marker == 60 && responseId == 2)
                            {
                                // Response 2 shows the server's text as a question; only an answer
                                // of 0 goes on to configuration.
                                errorMessage = Utilities.tokenize(responseText);
                                if (0 != Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), errorMessage, StringBank.CONFIRM.getI18n()))
                                    return;
                                ThreadPoolManager.runJobInSharedInstance(new Runnable()
                                {
                                    public void run()
                                    {
                                        configureLibrary();
                                    }
                                });
                            }
                            else if(marker == 50 && responseId == 1)
                            {
                                configureConfirmationMsg = CvmmInstStringBank.Validate_Library_111001213_Successful.getI18n();
                                arguments[0] = getLibraryName();
                                configureConfirmationMsg = MessageFormat.format(configureConfirmationMsg , arguments);
                                CVMMInstDialog.instance(getContext()).setStatusMessage(configureConfirmationMsg);
                                // Setting 100 completes the progress dialog that the Validate
                                // action opened for marker 50.
                                CVMMInstDialog.instance(getContext()).setPercentDone(100);
                            }
                            else if (marker == 50 && responseId == 0)
                            {
                                configureConfirmationMsg = StringBank.VALIDATION_FAILED_1.getI18n();
                                arguments[0] = responseText;
                                errorMessage = Utilities.tokenize(MessageFormat.format(configureConfirmationMsg , arguments));
                                Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), errorMessage);
                                CVMMInstDialog.instance(getContext()).setPercentDone(100);
                                CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                            }
                            else if (marker == 105 && responseId == 1)
                            {   
                                CVMMInstDialog.instance(getContext()).showLogDialog();
                            }
                            else
                            {
                                // Any other marker and response pair shows an error only when the
                                // response is 0; other results are silently accepted.
                                if(responseId == 0)
                                {
                                    errorMessage = Utilities.tokenize(responseText); 
                                    Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), errorMessage);

                                }                
                            }
                       }
                       
                   }
                   
                
                }
                catch (IOException e)
                {
                   e.printStackTrace();
                }
            }
            else if(message.getSubType() == 11104) // login required for the media agent
            {            
                CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
                int marker = -1;   
                String responseText = UTF8String.emptyString;               

                try
                {
                   while(message.next())
                   {
                        int type = message.getItemType();
                        int size = message.getItemSize();
                        
                        txt = new Object[1];
                        txt[0]= "Type = " + type + " Size = " + size;
                        Logger.instance().println(txt);

                        if(message.getItemType() == 2048)
                        {                                                
                            message.readInt();
                            // The int before the name is read and discarded; the name is used both
                            // as the dialog's subject and as the media agent argument of the
                            // retry.
                            responseText = message.getUTFString();
                            txt = new Object[1];
                            txt[0]= "MediaAgentName =" +  responseText ;
                            Logger.instance().println(txt); 
                            
                        }
                        else if(message.getItemType() == 4001)
                        {
                            marker = message.readInt();
                            txt = new Object[1];
                            txt[0]= "Operation Type =" +  marker ;
                            Logger.instance().println(txt);
                            
                        }
                        else if(message.getItemType() == 2052)
                        {   
                            message.readInt();
                            txt = new Object[1];
                            txt[0]= "EndItem";
                            Logger.instance().println(txt);
                            MMLoginDialog mdlg = new MMLoginDialog(getContext(), responseText);
                            mdlg.setVisible(true);
                            if(!mdlg.isCancelled())
                            {
                                // Uses the four-argument libraryControl, so the retry carries the
                                // agent name, user and password.
                                libraryControl(marker, responseText, mdlg.getUserName(), mdlg.getPassword());
                            }
                        }
                        else
                        {
                            message.skip(size);
                            txt = new Object[1];
                            txt[0]= "UnknownItem=" + type;
                            Logger.instance().println(txt);
                        }
                         
                   }
                   
                
                }
                catch (IOException e)
                {
                   e.printStackTrace();
                }
            }
            else if(message.getSubType() == 11050) // library model type list
            {
                CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
                
                try
                {
                    while(message.next())
                    {            
                        int type = message.getItemType();
                        int size = message.getItemSize();
                        
                        txt = new Object[1];
                        txt[0]= "Type = " + type + " Size = " + size;
                        Logger.instance().println(txt);
                        
                        if(message.getItemType() == 11004)
                        {
                            int id = message.readInt();
                            String modelTypeStr = message.getUTFString();
                            IdNameItem libraryModelType = new IdNameItem(id, modelTypeStr);
                            addLibraryModelType(libraryModelType);
                            
                            txt = new Object[1];
                            txt[0]= "LibraryModelType =" +  libraryModelType.getId() + ", LibraryModelTypeStr=" + 
                            libraryModelType.getName();                            
                            Logger.instance().println(txt);
                            
                        }
                        else if(message.getItemType() == 2052)
                        {
                             message.readInt();
                              txt = new Object[1];
                              txt[0]= "EndItem";
                              Logger.instance().println(txt);
                        }
                        else
                        {
                            message.skip(size);
                            txt = new Object[1];
                            txt[0]= "UnknownItem=" + type;
                            Logger.instance().println(txt);
                        }
                        
                    }
                    
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
            else if(message.getSubType() == 11055) // detection activity
            {
                // Each 11102 item carries a status type and text. Type 1 writes to the log pane
                // and status, type 3 shows the text as an error as well, type 4 closes the dialog
                // with the text, and any other type only updates the status bar.
                int statusType   = -1;
                String statusText  = UTF8String.emptyString;
                try
                {
                    while(message.next())
                    {
                        if(message.getItemType() == 11102)
                        {
                            statusType = message.readInt();
                            statusText = message.getUTFString();
                            txt = new Object[1];
                            txt[0]="Status= " + statusType+ ", StatusText= " + statusText ;
                            RuntimeContext.instance();
							Logger.instance().println(txt);
                            if(statusType == 1)
                            {
                                CVMMInstDialog.instance(getContext()).showLogText(statusText);
                                CVMMInstDialog.instance(getContext()).setStatusMessage(statusText);	
                            }
                            else if(statusType == 3)
                            {
                                CVMMInstDialog.instance(getContext()).setStatusMessage(statusText);
                                String message1 = Utilities.tokenize(statusText);
                                Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), message1);
                            }
                            else if(statusType == 4)
                            {
                                CVMMInstDialog.instance(getContext()).forceClose(statusText);
                            }
                            else
                                CVMMInstDialog.instance(getContext()).setStatusMessage(statusText);	               
                        }    
                    }
                    
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
            else if(message.getSubType() == 1017) // percent done
            {
                // Progress reaches the dialog only when the 4001 marker, read before the 2036
                // item, is 47, 50 or 105; other markers are logged and dropped.
                int marker = 0, percentDone = 0;
                
                try
                {
                   while(message.next())
                   {
                        if(message.getItemType() == 4001)
                        {
                            marker = message.readInt();
                            txt = new Object[1];
                            txt[0]= "operationId=" +  marker ;
                            Logger.instance().println(txt);
                        }
                        else if (message.getItemType() == 2036)
                        {    
                              percentDone = message.readInt();
                              txt = new Object[1];
                              txt[0]= "PercentDone=" + percentDone;
                              Logger.instance().println(txt);
                              if(marker == 47 ||
                              	marker == 50 ||
                              	marker == 105)
                                CVMMInstDialog.instance(getContext()).setPercentDone(percentDone);
                              
                        }
                   }
                }
                catch(IOException e)
                {
                    e.printStackTrace();
                }
            }
            // Ends the type 9 case after whichever subtype branch ran.
            break;
            }
            
            // Message types other than 8 and 9 are ignored.
            default:
       
                break;
        }
    }    

		
	// Support for DnD
	public static final DataFlavor LIBRARY_CONTROLLER_FLAVOR = new DataFlavor(MMLibraryControllerNode.class, CvmmInstStringBank.Library_Controller_Type.getI18n());
	/**
	 * LIBRARY_CONTROLLER_FLAVOR is built from this class and a localized name; this static array
	 * holds it as the only flavor.
	 */
	static DataFlavor[] Flavors = {LIBRARY_CONTROLLER_FLAVOR};
	
	/**
	 * Returns the shared static array itself.
	 */
	public DataFlavor[] getTransferDataFlavors()
	{
		return Flavors;	
	}
	/**
	 * Compares the requested flavor with each entry using DataFlavor.equals; since the array holds
	 * one entry, only LIBRARY_CONTROLLER_FLAVOR matches.
	 */
	public boolean isDataFlavorSupported(DataFlavor flavor)
	{
		for (int i=0; i<Flavors.length; i++)
		{
			if (Flavors[i].equals(flavor))
				return true;
		}
		return false;
	}
	/**
	 * The transfer data is this node itself; any other flavor throws UnsupportedFlavorException.
	 */
	public Object getTransferData(DataFlavor flavor) throws
	UnsupportedFlavorException, IOException
	{
		if (flavor.equals(LIBRARY_CONTROLLER_FLAVOR))
			return this;
		else
			throw new UnsupportedFlavorException(flavor);
	}
	
    
    
}
