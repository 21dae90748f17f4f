/*
 * Models one node of a Swing tree of media devices and libraries: it holds a numeric id, an object
 * address, an enabled flag, a drag flag and an icon type code, and sets the node's tree icon from
 * that code. The object address is the key for saving and restoring which subtrees the user had
 * expanded. Before children are removed, removeAll calls saveChildState, which walks every
 * descendant and stores its expanded flag in the MMTreeRootNode. After new children are loaded
 * with the same addresses, LoadChildrenToOriginalState reads that store back and expands the
 * matching paths. reloadChildren ties these together and starts a new load, and isLoading reports
 * whether any node in the subtree is still loading.
 */
package telnerex.cvmmInst.treenode;

import telnerex.cte.component.dock.IContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import javax.swing.tree.TreePath;

/**
 * A CommNetTreeNode that also implements DnDTreeNodeInterface. Any tree holding it must have an
 * MMTreeRootNode at its root and MMTreeNode children, because the state-saving, lookup and restore
 * methods cast to those types and would throw ClassCastException otherwise.
 */
public class MMTreeNode extends CommNetTreeNode implements DnDTreeNodeInterface {

    /**
     * Starts false and changes only through setDragOn; nothing else in this class reads it.
     */
    boolean dragOn = false;
    /**
     * Key for the expansion state kept in the root node, and the value matched by
     * findNodeByObjectAddress. All constructors set it to 0, so nodes never given an address all
     * report the same key of 0.
     */
    long objectAddress;

    /**
     * The icon codes run from 0 to 126 without gaps. Each base kind is followed by its suffixed
     * variants, and each code has its own case in setIconType. Only iconMediaAgent leaves the tree
     * icon unchanged.
     */
    public static final int iconMediaAgent	                = 0;
    public static final int iconLibrary 	                = 1;
    public static final int iconLibrary_Q	                = 2;
    public static final int iconLibrary_E	                = 3;
    public static final int iconLibrary_RQ	                = 4;
    public static final int iconLibrary_Bad	                = 5;
    public static final int iconDrive	                    = 6;
    public static final int iconDrive_Q	                    = 7;
    public static final int iconDrive_E	                    = 8;
    public static final int iconDrive_RQ	                = 9;
    public static final int iconDrivePool	                = 10;
    public static final int iconMagneticDrive	            = 11;
    public static final int iconStandAloneDrive	            = 12; // drive
    public static final int iconStandAloneDrive_Q	        = 13;
    public static final int iconStandAloneDrive_E	        = 14;
    public static final int iconRSMLibraryDisabled	        = 15;
    public static final int iconRSMLibraryEnabled	        = 16;
    public static final int iconOpticalDrive	            = 17;
    public static final int iconOpticalDrive_Q	            = 18;
    public static final int iconOpticalDrive_E	            = 19;
    public static final int iconOpticalDrive_RQ	            = 20;
    public static final int iconOpticalDrive_Bad	        = 21;
    public static final int iconMasterDrivePool	            = 22;   // master drive pool
    public static final int iconShareDrive	                = 23;
    public static final int iconShareDrive_Q	            = 24;
    public static final int iconShareDrive_E	            = 25;
    public static final int iconShareDrive_RQ	            = 26;
    public static final int iconCopyMgrDevice	            = 27;
    public static final int iconCopyMgrDevice_Q	            = 28;
    public static final int iconCopyMgrController	        = 29;
    public static final int iconCopyMgrController_Q	        = 30;
    public static final int iconCopyMgrController_E	        = 31;
    public static final int iconDriveSlot	                = 32;
    public static final int iconGLibrary                    = 33;
    public static final int iconGLibrary_Q                  = 34;
    public static final int iconGLibrary_E                  = 35;
    public static final int iconGLibrary_RQ                 = 36;
    public static final int iconGLibrary_Bad                = 37;
    public static final int iconGDrive	                    = 38;
    public static final int iconGDrive_Q                    = 39;
    public static final int iconGDrive_E	                = 40;
    public static final int iconGDrive_RQ                   = 41;
    public static final int iconGDrivePool                  = 42;
    public static final int iconGStandAloneDrive            = 43; // _G_Drive
    public static final int iconGStandAloneDrive_Q          = 44;
    public static final int iconGStandAloneDrive_E          = 45;
    public static final int iconGOpticalDrive		        = 46;
    public static final int iconGOpticalDrive_Q	            = 47;
    public static final int iconGOpticalDrive_E		        = 48;
    public static final int iconGOpticalDrive_RQ	        = 49;
    public static final int iconGOpticalDrive_Bad           = 50;
    public static final int iconGMasterDrivePool            = 51; // master drive pool for G-Drive
    public static final int iconGShareDrive	                = 52;
    public static final int iconGShareDrive_Q	            = 53;
    public static final int iconGShareDrive_E	            = 54;
    public static final int iconGShareDrive_RQ	            = 55;
    public static final int iconSoftwareCMDevice            = 56;
    public static final int iconSoftwareCMDevice_Q          = 57;
    public static final int iconShareLibrary                = 58;
    public static final int iconShareLibrary_Q              = 59;
    public static final int iconShareLibrary_E              = 60;
    public static final int iconShareLibrary_RQ             = 61;
    public static final int iconShareLibrary_Bad            = 62;
    public static final int iconGShareLibrary               = 63;
    public static final int iconGShareLibrary_Q             = 64;
    public static final int iconGShareLibrary_E             = 65;
    public static final int iconGShareLibrary_RQ            = 66;
    public static final int iconGShareLibrary_Bad           = 67;
    public static final int iconShareOpticalDrive	        = 68;
    public static final int iconShareOpticalDrive_Q         = 69;
    public static final int iconShareOpticalDrive_E         = 70;
    public static final int iconShareOpticalDrive_RQ        = 71;
    public static final int iconShareOpticalDrive_Bad       = 72;
    public static final int iconGShareOpticalDrive	        = 73;
    public static final int iconGShareOpticalDrive_Q        = 74;
    public static final int iconGShareOpticalDrive_E        = 75;
    public static final int iconGShareOpticalDrive_RQ       = 76;
    public static final int iconGShareOpticalDrive_Bad      = 77;
    public static final int iconLibControllerNode           = 78;
    public static final int iconLibraryBlind                = 79;
    public static final int iconGLibraryBlind               = 80;
    public static final int iconShareLibraryBlind           = 81;
    public static final int iconGShareLibraryBlind          = 82;
    public static final int iconOpticalDriveBlind           = 83;
    public static final int iconGOpticalDriveBlind          = 84;
    public static final int iconShareOpticalDriveBlind      = 85;
    public static final int iconGShareOpticalDriveBlind     = 86;
    public static final int iconGCopyMgrDevice               = 87;
    public static final int iconGCopyMgrDevice_Q             = 88;
    public static final int iconGCopyMgrController           = 89;
    public static final int iconGCopyMgrController_Q         = 90;
    public static final int iconGCopyMgrController_E         = 91;
    public static final int iconGSoftwareCMDevice            = 92;
    public static final int iconGSoftwareCMDevice_Q          = 93;
    public static final int iconCenteraMagneticLibrary       = 94;
    public static final int iconCenteraMountPath             = 95;
    public static final int iconSharedMagneticLibrary        = 96;
    public static final int iconDiskDevice                   = 97;
    public static final int iconDiskDevice_Q                 = 98;
    public static final int iconDiskDevice_RQ                = 99;
    public static final int iconGDiskDevice                  = 100;
    public static final int iconGDiskDevice_Q                = 101;
    public static final int iconGDiskDevice_RQ               = 102;
    public static final int iconSharedReplicaMagneticLibrary = 103;
    public static final int iconDRUMagneticLibrary           = 104;
    public static final int iconDRUDrive                     = 105;
    public static final int iconGDRUDrive                    = 106;
    public static final int iconDRUDrive_Q                   = 107;
    public static final int iconGDRUDrive_Q                  = 108;
    public static final int iconDRUDrive_RQ                  = 109;
    public static final int iconGDRUDrive_RQ                 = 110;
    public static final int iconReadOnlyDrive                = 111;
    public static final int icon_G_ReadOnlyDrive             = 112;
    public static final int iconReadOnlyDrive_Q              = 113;
    public static final int icon_G_ReadOnlyDrive_Q           = 114;
    public static final int iconReadOnlyDrive_RQ             = 115;
    public static final int icon_G_ReadOnlyDrive_RQ          = 116;
    public static final int iconReadOnlyShareDrive           = 117;
    public static final int icon_G_ReadOnlyShareDrive        = 118;
    public static final int iconReadOnlyShareDrive_Q         = 119;
    public static final int icon_G_ReadOnlyShareDrive_Q      = 120;
    public static final int iconReadOnlyShareDrive_RQ        = 121;
    public static final int icon_G_ReadOnlyShareDrive_RQ     = 122;
    public static final int iconPnPDrive                     = 123;
    public static final int iconPnPDrive_Q                   = 124;
    public static final int icon_G_PnPDrive                  = 125;
    public static final int icon_G_PnpDrive_Q                = 126;
    /**
     * One more than the highest real code, 126. setIconType has no case for it, so passing it
     * falls to the default branch and shows the drive-slot icon.
     */
    public static final int iconLast                         = 127;

    /**
     * The constructors set this to iconMediaAgent directly rather than through setIconType, so
     * this class sets no tree icon when a node is built.
     */
    int iconType;
    /**
     * Only a stored flag: setEnabled changes neither the icon nor the children.
     */
    boolean isEnabled;

    /**
     * The only constructor that assigns the inherited Id. A node built with id 0 or a negative id
     * reports isConfigured() == false.
     */
    public MMTreeNode(IContext treeContext, String name, int id, boolean allowsChildren) {
        super(treeContext, name, allowsChildren);
        this.isEnabled = true;
        iconType = iconMediaAgent;
        Id = id;
        objectAddress = 0;
    }
 
    /**
     * Leaves Id as the superclass constructor set it, so isConfigured here depends on that
     * inherited default. The icon type and enabled flag are set as in the id-taking constructor,
     * and the address starts at 0.
     */
    public MMTreeNode(IContext treeContext, String name, boolean allowsChildren) {
        super(treeContext, name, allowsChildren);
        iconType = iconMediaAgent;
        this.isEnabled = true;
        objectAddress = 0;
    }

    /**
     * Delegates with allowsChildren set to true, so nodes built this way can hold children and are
     * checked by isLoading's own-flag test.
     */
    public MMTreeNode(IContext treeContext, String name) {
        this(treeContext, name, true);
    }

    /**
     * Treats any positive id as configured. For example, id 5 gives true, while 0 or -3 gives
     * false.
     */
    public boolean isConfigured() {
        if(getId() <= 0) {
            return false;
        } else {
            return true;
        }       
    }

    /**
     * Plain setter; the value is read back only through isEnabled.
     */
    public void setEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    /**
     * Plain setter paired with isDragOn; the drag-and-drop code that reads the flag is outside
     * this class.
     */
    public void setDragOn(boolean on) {
        dragOn = on;
    }

    public boolean isDragOn() {
        return dragOn;
    }

    /**
     * Returns the address used as the expansion-state key and as the search value in
     * findNodeByObjectAddress.
     */
    public long getObjectAddress() {
        return objectAddress;
    }

    /**
     * Set this before saveChildState runs. Otherwise the node's expanded state is stored under 0
     * together with every other node left at 0.
     */
    public void setObjectAddress(long objectAddress) {
        this.objectAddress = objectAddress;
    }

    public int getIconType() {
        return iconType;
    }

    /**
     * Stores the code first, so getIconType returns the new value even when the switch leaves the
     * tree icon unchanged. It then looks up one ImageManager icon key per code and passes it to
     * setTreeIcon.
     */
    public void setIconType(int iconType) {
        this.iconType = iconType;
        // Java matches a case label wherever it sits, so the default placed in the middle runs
        // only for codes with no case of their own, such as iconLast or a negative number.
        switch(iconType) {
        // This code keeps whatever tree icon the node already has, because no setTreeIcon call is
        // made.
        case iconMediaAgent:
            break;
        case iconLibrary:
            setTreeIcon(ImageManager.getInstance().getIcon("libraryNodeIcon"));
            break;          
        case iconLibrary_Q:
            setTreeIcon(ImageManager.getInstance().getIcon("mmLibraryQIcon"));
            break;          
        case iconLibrary_E:
            setTreeIcon(ImageManager.getInstance().getIcon("mmLibraryEIcon"));
            break;          
        case iconLibrary_RQ:
            setTreeIcon(ImageManager.getInstance().getIcon("mmLibraryRQIcon"));
            break;          
        case iconLibrary_Bad:
            setTreeIcon(ImageManager.getInstance().getIcon("mmLibraryBadIcon"));
            break;          
        case iconDrive:
            setTreeIcon(ImageManager.getInstance().getIcon("driveNodeIcon"));
            break;          
        case iconDrive_Q:
            setTreeIcon(ImageManager.getInstance().getIcon("DriveMarkedOffline"));
            break;          
        case iconDrive_E:
            setTreeIcon(ImageManager.getInstance().getIcon("DriveMarkedDisabled"));
            break;          
        case iconDrive_RQ:
            setTreeIcon(ImageManager.getInstance().getIcon("mmDriveRQIcon"));
            break;          
        case iconDrivePool:
            setTreeIcon(ImageManager.getInstance().getIcon("drivePoolIcon"));
            break;          
        case iconMagneticDrive:
            setTreeIcon(ImageManager.getInstance().getIcon("magneticIcon"));
            break;
        case iconStandAloneDrive:
            setTreeIcon(ImageManager.getInstance().getIcon("mmStandAloneDriveIcon"));
            break;
        case iconStandAloneDrive_Q:
            setTreeIcon(ImageManager.getInstance().getIcon("mmStandAloneDriveQIcon"));
            break;
        case iconStandAloneDrive_E:
            setTreeIcon(ImageManager.getInstance().getIcon("mmStandAloneDriveEIcon"));
            break;
        case iconRSMLibraryDisabled:
            setTreeIcon(ImageManager.getInstance().getIcon("mmRsmLirbaryDisableIcon"));
            break;
        case iconRSMLibraryEnabled:
            setTreeIcon(ImageManager.getInstance().getIcon("mmRsmLibraryEnabledIcon"));
            break; 
        case iconOpticalDrive:
            setTreeIcon(ImageManager.getInstance().getIcon("mmOpticalLibraryIcon"));
            break;
        case iconOpticalDrive_Q:
             setTreeIcon(ImageManager.getInstance().getIcon("mmOpticalLibraryQIcon"));
             break;
        case iconOpticalDrive_E:
            setTreeIcon(ImageManager.getInstance().getIcon("mmOpticalLibraryEIcon"));
            break;
        case iconOpticalDrive_RQ:
            setTreeIcon(ImageManager.getInstance().getIcon("mmOpticalLibraryRQIcon"));
            break;
        case iconOpticalDrive_Bad:
            setTreeIcon(ImageManager.getInstance().getIcon("mmOpticalLibraryBadIcon"));
            break;
        case iconMasterDrivePool:
            setTreeIcon(ImageManager.getInstance().getIcon("masterDrivePoolIcon"));
            break;          
        case iconShareDrive:
            setTreeIcon(ImageManager.getInstance().getIcon("mmShareDriveIcon"));
            break;
        case iconShareDrive_Q:
            setTreeIcon(ImageManager.getInstance().getIcon("mmShareDriveQIcon"));
            break;
        case iconShareDrive_E:
            setTreeIcon(ImageManager.getInstance().getIcon("mmShareDriveEIcon"));
            break;          
        case iconShareDrive_RQ:
            setTreeIcon(ImageManager.getInstance().getIcon("mmShareDriveRQIcon"));
            break;          
        case iconCopyMgrDevice:
            setTreeIcon(ImageManager.getInstance().getIcon("mmCMDeviceIcon"));
            break;          
        case iconCopyMgrDevice_Q:
            setTreeIcon(ImageManager.getInstance().getIcon("mmCMDeviceQIcon"));
            break;          
        case iconCopyMgrController:
            setTreeIcon(ImageManager.getInstance().getIcon("mmCMControllerIcon"));
            break;          
        case iconCopyMgrController_Q:
            setTreeIcon(ImageManager.getInstance().getIcon("mmCMControllerEIcon"));
            break;
        case iconCopyMgrController_E:
            setTreeIcon(ImageManager.getInstance().getIcon("mmCMControllerQIcon"));     
            break;
        // iconDriveSlot shares its body with default. Any unknown code, for example 127 or -1,
        // therefore shows the drive-slot icon rather than leaving the icon unchanged.
        case iconDriveSlot:
        default:
            setTreeIcon(ImageManager.getInstance().getIcon("mmDriveSlotIcon"));         
            break;
        case iconGLibrary:
            setTreeIcon(ImageManager.getInstance().getIcon("mmGLibraryIcon"));  
            break;          
        case iconGLibrary_Q:
            setTreeIcon(ImageManager.getInstance().getIcon("mmGLibraryQIcon"));
            break;          
        case iconGLibrary_E:
            setTreeIcon(ImageManager.getInstance().getIcon("mmGLibraryEIcon"));
            break;          
        case iconGLibrary_RQ:
            setTreeIcon(ImageManager.getInstance().getIcon("mmGLibraryRQIcon"));
            break;          
        case iconGLibrary_Bad:
            setTreeIcon(ImageManager.getInstance().getIcon("mmGLibraryBadIcon"));
            break;          
        case iconGDrive:
            setTreeIcon(ImageManager.getInstance().getIcon("mmGDriveIcon"));
            break;
        case iconGDrive_Q:
            setTreeIcon(ImageManager.getInstance().getIcon("mmGDriveQIcon"));
            break;
        case iconGDrive_E:
            setTreeIcon(ImageManager.getInstance().getIcon("mmGDriveEIcon"));
            break;     
        case iconGDrive_RQ:
            setTreeIcon(ImageManager.getInstance().getIcon("mmGDriveRQIcon"));
            break;     
        case iconGDrivePool:
            setTreeIcon(ImageManager.getInstance().getIcon("mmGDrivePoolIcon"));
            break; 
        case iconGStandAloneDrive:
            setTreeIcon(ImageManager.getInstance().getIcon("mmGStandAloneDriveIcon"));
            break;
        case iconGStandAloneDrive_Q:
            setTreeIcon(ImageManager.getInstance().getIcon("mmGStandAloneDriveQIcon"));
            break;
        case iconGStandAloneDrive_E:
            setTreeIcon(ImageManager.getInstance().getIcon("mmGStandAloneDriveEIcon"));
            break;
        case iconGOpticalDrive:
            setTreeIcon(ImageManager.getInstance().getIcon("mmGOpticalLibraryIcon"));
            break;
        case iconGOpticalDrive_Q:
            setTreeIcon(ImageManager.getInstance().getIcon("mmGOpticalLibraryQIcon"));
            break;
        case iconGOpticalDrive_E:
            setTreeIcon(ImageManager.getInstance().getIcon("mmGOpticalLibraryEIcon"));
            break;  
        case iconGOpticalDrive_RQ:
            setTreeIcon(ImageManager.getInstance().getIcon("mmGOpticalLibraryRQIcon"));
            break;  
        case iconGOpticalDrive_Bad:
            setTreeIcon(ImageManager.getInstance().getIcon("mmGOpticalLibraryBadIcon"));
            break;  
        case iconGMasterDrivePool:
            setTreeIcon(ImageManager.getInstance().getIcon("mmGMasterDrivePoolIcon"));
            break; 
        case iconGShareDrive:
            setTreeIcon(ImageManager.getInstance().getIcon("mmGShareDriveIcon"));
            break;     
        case iconGShareDrive_Q:
            setTreeIcon(ImageManager.getInstance().getIcon("mmGShareDriveQIcon"));
            break;
        case iconGShareDrive_E: 
            setTreeIcon(ImageManager.getInstance().getIcon("mmGShareDriveEIcon"));
            break;
        case iconGShareDrive_RQ:
            setTreeIcon(ImageManager.getInstance().getIcon("mmGShareDriveRQIcon"));
            break;
        case iconSoftwareCMDevice: 
            setTreeIcon(ImageManager.getInstance().getIcon("mmSoftwareCMDevicesIcon"));
            break;   
        case iconSoftwareCMDevice_Q:    
            setTreeIcon(ImageManager.getInstance().getIcon("mmSoftwareCMDevicesQIcon"));
            break; 
        case iconShareLibrary:    
            setTreeIcon(ImageManager.getInstance().getIcon("mmShareLibraryIcon"));
            break; 
        case iconShareLibrary_Q:    
            setTreeIcon(ImageManager.getInstance().getIcon("mmShareLibraryQIcon"));
            break; 
        case iconShareLibrary_E:    
            setTreeIcon(ImageManager.getInstance().getIcon("mmShareLibraryEIcon"));
            break; 
        case iconShareLibrary_RQ:   
            setTreeIcon(ImageManager.getInstance().getIcon("mmShareLibraryQIcon"));
            break; 
        case iconShareLibrary_Bad:  
            setTreeIcon(ImageManager.getInstance().getIcon("mmShareLibraryBadIcon"));
            break; 
        case iconGShareLibrary:   
            setTreeIcon(ImageManager.getInstance().getIcon("mmGShareLibraryIcon"));
            break;
        case iconGShareLibrary_Q:   
            setTreeIcon(ImageManager.getInstance().getIcon("mmGShareLibraryQIcon"));
            break;
        case iconGShareLibrary_E:   
            setTreeIcon(ImageManager.getInstance().getIcon("mmGShareLibraryEIcon"));
            break;
        case iconGShareLibrary_RQ:   
            setTreeIcon(ImageManager.getInstance().getIcon("mmGShareLibraryRQIcon"));
            break; 
        case iconGShareLibrary_Bad:   
            setTreeIcon(ImageManager.getInstance().getIcon("mmGShareLibraryBadIcon"));
            break; 
        case iconShareOpticalDrive:  
            setTreeIcon(ImageManager.getInstance().getIcon("mmShareOpticalDriveIcon"));
            break;
        case iconShareOpticalDrive_Q:  
            setTreeIcon(ImageManager.getInstance().getIcon("mmShareOpticalDriveQIcon"));
            break;
        case iconShareOpticalDrive_E:  
            setTreeIcon(ImageManager.getInstance().getIcon("mmShareOpticalDriveEIcon"));
            break;
        case iconShareOpticalDrive_RQ:  
            setTreeIcon(ImageManager.getInstance().getIcon("mmShareOpticalDriveRQIcon"));
            break;
        case iconShareOpticalDrive_Bad:  
            setTreeIcon(ImageManager.getInstance().getIcon("mmShareOpticalDriveBadIcon"));
            break;
        case iconGShareOpticalDrive:  
            setTreeIcon(ImageManager.getInstance().getIcon("mmGShareOpticalDriveIcon"));
            break;
        case iconGShareOpticalDrive_Q:  
            setTreeIcon(ImageManager.getInstance().getIcon("mmGShareOpticalDriveQIcon"));
            break;
        case iconGShareOpticalDrive_E:  
            setTreeIcon(ImageManager.getInstance().getIcon("mmGShareOpticalDriveEIcon"));
            break;
        case iconGShareOpticalDrive_RQ:  
            setTreeIcon(ImageManager.getInstance().getIcon("mmGShareOpticalDriveRQIcon"));
            break;
        case iconGShareOpticalDrive_Bad:  
            setTreeIcon(ImageManager.getInstance().getIcon("mmGShareOpticalDriveBadIcon"));
            break;
        case iconLibControllerNode:  
            setTreeIcon(ImageManager.getInstance().getIcon("mmLibraryControllerIcon"));
            break;
        case iconLibraryBlind:  
            setTreeIcon(ImageManager.getInstance().getIcon("mmLibraryBlindIcon"));
            break;
        case iconGLibraryBlind:  
            setTreeIcon(ImageManager.getInstance().getIcon("mmGLibraryBlindIcon"));
            break;
        case iconShareLibraryBlind:  
            setTreeIcon(ImageManager.getInstance().getIcon("mmShareLibraryBlindIcon"));
            break;
        case iconGShareLibraryBlind:  
            setTreeIcon(ImageManager.getInstance().getIcon("mmGShareLibraryBlindIcon"));
            break;
        case iconOpticalDriveBlind:  
            setTreeIcon(ImageManager.getInstance().getIcon("mmOpticalDriveBlindIcon"));
            break;            
        case iconGOpticalDriveBlind:  
            setTreeIcon(ImageManager.getInstance().getIcon("mmGOpticalDriveBlindIcon"));
            break;            
        case iconShareOpticalDriveBlind:  
            setTreeIcon(ImageManager.getInstance().getIcon("mmShareOpticalDriveBlindIcon"));
            break;            
        case iconGShareOpticalDriveBlind:  
            setTreeIcon(ImageManager.getInstance().getIcon("mmGShareOpticalDriveBlindIcon"));
            break;            
        case iconGCopyMgrDevice:  
            setTreeIcon(ImageManager.getInstance().getIcon("mmgCMDeviceIcon"));
            break;            
        case iconGCopyMgrDevice_Q:  
            setTreeIcon(ImageManager.getInstance().getIcon("mmgCMDeviceQIcon"));
            break;            
        case iconGCopyMgrController:  
            setTreeIcon(ImageManager.getInstance().getIcon("mmgCMControllerIcon"));
            break;            
        case iconGCopyMgrController_Q:  
            setTreeIcon(ImageManager.getInstance().getIcon("mmgCMControllerQIcon"));
            break;            
        case iconGCopyMgrController_E:  
            setTreeIcon(ImageManager.getInstance().getIcon("mmgCMControllerEIcon"));
            break;            
        case iconGSoftwareCMDevice:  
            setTreeIcon(ImageManager.getInstance().getIcon("mmgCMSoftwareDeviceIcon"));
            break;            
        case iconGSoftwareCMDevice_Q:  
            setTreeIcon(ImageManager.getInstance().getIcon("mmgCMSoftwareDeviceQIcon"));
            break;            
        case iconCenteraMagneticLibrary:
            setTreeIcon(ImageManager.getInstance().getIcon("mmCenteraMagneticLibraryIcon"));
            break;
        case iconCenteraMountPath:
            setTreeIcon(ImageManager.getInstance().getIcon("mmCenteraMountPathIcon"));
            break;
        // Uses the same image key, "magneticIcon", as iconMagneticDrive, so the two codes look the
        // same in the tree.
        case iconSharedMagneticLibrary:
        	setTreeIcon(ImageManager.getInstance().getIcon("magneticIcon"));
        	break;
        case iconDiskDevice:
            setTreeIcon(ImageManager.getInstance().getIcon("mmDiskDeviceIcon"));
            break;            
        case iconDiskDevice_Q:  
            setTreeIcon(ImageManager.getInstance().getIcon("mmDiskDeviceQIcon"));
            break;            
        case iconDiskDevice_RQ:  
            setTreeIcon(ImageManager.getInstance().getIcon("mmDiskDeviceRQIcon"));
            break;            
        case iconGDiskDevice:
        	setTreeIcon(ImageManager.getInstance().getIcon("mmGDiskDeviceIcon"));
        	break;
        case iconGDiskDevice_Q:
        	setTreeIcon(ImageManager.getInstance().getIcon("mmGDiskDeviceQIcon"));
        	break;
        case iconGDiskDevice_RQ:
        	setTreeIcon(ImageManager.getInstance().getIcon("mmGDiskDeviceRQIcon"));
        	break;
        case iconSharedReplicaMagneticLibrary:
        	setTreeIcon(ImageManager.getInstance().getIcon("mmSharedReplicaMagneticLibraryIcon"));
        	break;
        case iconDRUMagneticLibrary:
        	setTreeIcon(ImageManager.getInstance().getIcon("CloudLibraryIcon"));
        	break;
        case iconDRUDrive:
        	setTreeIcon(ImageManager.getInstance().getIcon("mmDRUDriveIcon"));
        	break;
        case iconGDRUDrive:
        	setTreeIcon(ImageManager.getInstance().getIcon("mmGDRUDriveIcon"));
        	break;
        case iconDRUDrive_Q:
        	setTreeIcon(ImageManager.getInstance().getIcon("mmDRUDrive_QIcon"));
        	break;
        case iconGDRUDrive_Q:
        	setTreeIcon(ImageManager.getInstance().getIcon("mmGDRUDrive_QIcon"));
        	break;
        case iconDRUDrive_RQ:
        	setTreeIcon(ImageManager.getInstance().getIcon("mmDRUDrive_RQIcon"));
        	break;
        case iconGDRUDrive_RQ:
        	setTreeIcon(ImageManager.getInstance().getIcon("mmGDRUDrive_RQIcon"));
        	break;
        case iconReadOnlyDrive:
            setTreeIcon(ImageManager.getInstance().getIcon("mmReadOnlyDrive_Icon"));
            break;            
        case icon_G_ReadOnlyDrive:
            setTreeIcon(ImageManager.getInstance().getIcon("mmReadOnlyDrive_GIcon"));
            break;            
        case iconReadOnlyDrive_Q:
            setTreeIcon(ImageManager.getInstance().getIcon("mmReadOnlyDrive_QIcon"));
        	break;
        case icon_G_ReadOnlyDrive_Q:
            setTreeIcon(ImageManager.getInstance().getIcon("mmReadOnlyDrive_GQIcon"));
        	break;
        case iconReadOnlyDrive_RQ:
            setTreeIcon(ImageManager.getInstance().getIcon("mmReadOnlyDrive_RQIcon"));
        	break;
        case icon_G_ReadOnlyDrive_RQ:
            setTreeIcon(ImageManager.getInstance().getIcon("mmReadOnlyDrive_GRQIcon"));
        	break;
        case iconReadOnlyShareDrive:
            setTreeIcon(ImageManager.getInstance().getIcon("mmReadOnlyShareDrive_Icon"));
            break;            
        case icon_G_ReadOnlyShareDrive:
            setTreeIcon(ImageManager.getInstance().getIcon("mmReadOnlyShareDrive_GIcon"));
            break;            
        case iconReadOnlyShareDrive_Q:
            setTreeIcon(ImageManager.getInstance().getIcon("mmReadOnlyShareDrive_QIcon"));
        	break;
        case icon_G_ReadOnlyShareDrive_Q:
            setTreeIcon(ImageManager.getInstance().getIcon("mmReadOnlyShareDrive_GQIcon"));
        	break;
        case iconReadOnlyShareDrive_RQ:
            setTreeIcon(ImageManager.getInstance().getIcon("mmReadOnlyShareDrive_RQIcon"));
        	break;
        case icon_G_ReadOnlyShareDrive_RQ:
            setTreeIcon(ImageManager.getInstance().getIcon("mmReadOnlyShareDrive_GRQIcon"));
        	break;
        case iconPnPDrive:
        	setTreeIcon(ImageManager.getInstance().getIcon("mmPnPDrive_Icon"));
        	break;
        case iconPnPDrive_Q:     
        	setTreeIcon(ImageManager.getInstance().getIcon("mmPnPDrive_QIcon"));
        	break;
        case icon_G_PnPDrive:
        	setTreeIcon(ImageManager.getInstance().getIcon("mmPnPDrive_GIcon"));
        	break;
        case icon_G_PnpDrive_Q:
        	setTreeIcon(ImageManager.getInstance().getIcon("mmPnPDrive_GQIcon"));
        	break;
        }
    }

    // Records the expanded state of every descendant in the root node, keyed by object address
    public void saveChildState() {
        // Visits children in order and recurses into each before moving to the next sibling. The
        // whole subtree is saved depth-first, starting with this node's direct children; this
        // node's own state is not saved.
        for(int i = 0; i < getChildCount(); i++) {
            MMTreeNode object = (MMTreeNode) getChildAt(i);
            // Asks the live JTree, reached through the root node's tree panel, whether the child's
            // path is expanded. The child must still be attached here, which is why removeAll
            // calls this before removing anything.
            boolean isExpanded = ((MMTreeRootNode) getRoot()).getTreePanel().getTree().isExpanded(new TreePath(object.getPath()));
            ((MMTreeRootNode) getRoot()).addChildState(object.getObjectAddress(), isExpanded);
            // The recursion saves grandchildren as well. Without it, nested expanded nodes would
            // lose their state on reload.
            object.saveChildState();
        }
    }

    /**
     * Overrides removeAll so that the expansion state is always captured first. Every removal
     * through this method, including the one in reloadChildren, keeps the saved state current.
     */
    public void removeAll() {
        // Must come before super.removeAll: once the children are detached, their paths no longer
        // exist and their expanded state cannot be read.
        saveChildState();
        super.removeAll();
    }

    /**
     * Reloads the parent's children rather than this node's, so this node and its siblings are
     * rebuilt.
     */
    public void gumRefresh() { //in sync with model
        // The inner cast is enough; the outer one changes nothing.
        CommNetTreeNode parentNode = (CommNetTreeNode) ((CommNetTreeNode)getParent());
        // A root or detached node has no parent, so nothing is reloaded for it.
        if (parentNode == null) {
            return;
        }
        // Dispatches at run time. When the parent is an MMTreeNode, this runs the synchronized
        // reloadChildren below, which saves expansion state, clears the children and starts a
        // load.
        parentNode.reloadChildren();
    }

    /**
     * Depth-first search in preorder that returns the first node whose address matches, or null if
     * none does.
     */
    public MMTreeNode findNodeByObjectAddress(long objectAddress) {
        MMTreeNode node = null;
        // This node is tested before its children. Searching for 0 returns the first node reached
        // that still has the default address, often this node itself.
        if(objectAddress == getObjectAddress()) {
            return this;
        } else {
            // Children are searched in index order, and a hit stops the loop, so when addresses
            // repeat, the earliest match in preorder wins.
            for(int i = 0; i < getChildCount(); i++) {
                // The outer cast adds nothing, since the recursive call already returns
                // MMTreeNode.
                MMTreeNode retObject = (MMTreeNode) ((MMTreeNode) getChildAt(i)).findNodeByObjectAddress(objectAddress);
                if(retObject != null) {
                    node = retObject;
                    break;
                }
            }
        }       
        // Null when neither this node nor any descendant carries the address; callers must check
        // for it.
        return node;
    }

    /**
     * Synchronized on this node, so two threads cannot run reload steps on the same node at once.
     * Steps run in order: save state and clear, notify, mark as not yet loaded, then load.
     */
    public synchronized void reloadChildren() {
        // Goes through the overridden removeAll, so the children's expanded state is saved in the
        // root before they are discarded.
        removeAll();
        notifyAllExplorers(-1);
        // Marks the node as not yet loaded so that the guard below allows a new load.
        setVirgin(true);
        // The guard still depends on isLoading. If a load on this node is already marked as
        // running, the children are cleared but no second load starts.
        if(isVirgin && !isLoading) {
            // Set before loadChildren is called. A nested call on the same thread, which the
            // reentrant monitor allows, then sees the flag and skips starting another load.
            isLoading = true;
            loadChildren();
        }
    }

    /**
     * Sends MMTreeNode children through addUnsorted. If the inherited add takes a wider type, this
     * is an overload, chosen only when the argument's static type is MMTreeNode; other calls go to
     * the inherited method.
     */
    public void add(MMTreeNode child) {
        addUnsorted(child);
    }

    /**
     * Restores the expansion saved by saveChildState, walking descendants in the same depth-first
     * order. It only expands paths and never collapses any, and it relies on reloaded children
     * carrying the same object addresses as before.
     */
    public void LoadChildrenToOriginalState() {
        for(int i = 0; i < getChildCount(); i++) {
            MMTreeNode object = (MMTreeNode) getChildAt(i);
            // Looks up the saved flag by address. A rebuilt child with a different address does
            // not find its old entry.
            if(((MMTreeRootNode) getRoot()).getChildState(object.getObjectAddress())) {
                TreePath path = new TreePath(object.getPath());
                ((MMTreeRootNode) getRoot()).getTreePanel().getTree().expandPath(path);             
            }
            // Recursion is what restores nested levels. Parents are handled before their children,
            // so a child's path is expanded after its parent's.
            object.LoadChildrenToOriginalState();
        }
    }

    /**
     * Ignores the saved state. With true it expands every descendant path. With false it still
     * walks the whole subtree but changes nothing in the view.
     */
    public void LoadChildrenToOriginalState(boolean isLoadToOriginalState) {
        for(int i = 0; i < getChildCount(); i++) {
            MMTreeNode object = (MMTreeNode) getChildAt(i);
            // Tested per child, but the value never changes during the walk, so every node is
            // treated alike.
            if(isLoadToOriginalState) {
                TreePath path = new TreePath(object.getPath());
                ((MMTreeRootNode) getRoot()).getTreePanel().getTree().expandPath(path);             
            }
            // Passes the same flag down, so the choice applies at every depth.
            object.LoadChildrenToOriginalState(isLoadToOriginalState);
        }
    }

    /**
     * True when this node's own load is marked as running, or when any descendant at any depth
     * reports loading. The check can visit the whole subtree, so its cost grows with the node
     * count.
     */
    public boolean isLoading() {
        // A node that does not allow children is never treated as loading by its own flag; only
        // its descendants are checked.
        if(allowsChildren && isLoading) {
            return true;
        } else {
            // Stops at the first child whose subtree reports loading.
            for(int i  = 0; i < getChildCount(); i++) {
                if(((MMTreeNode)getChildAt(i)).isLoading()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Always false for this class; this method is the only thing it contributes to that menu
     * decision.
     */
    public boolean isFavoritesMenuApplicable() {
        return false;
    }
}
