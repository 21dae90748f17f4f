/*
 * Models one magnetic library as a tree node that asks the media management server for its mount
 * paths and properties and offers menu actions on them. Each request goes out through GUIMMServer
 * with this node passed as the observer, and update decodes the replies. Depending on the reply
 * subtype, update either fills the node's fields or adds MMMountPathNode children. getPopupStrings
 * builds the menu labels that menuAction matches back, to open add-mount-path or properties
 * dialogs on other threads or to send the deconfigure request. updateProperties and
 * loadChildFromServerAndWait block on this node's monitor, which the synchronized update also
 * needs, so the wait in those methods must release it before a reply can be handled.
 */
package telnerex.cvmmInst.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.dialog.AddCenteraMountPathDialog;
import telnerex.cvmmInst.dialog.AddMountPathDialog;
import telnerex.cvmmInst.dialog.AddNewSharedMountFolderDialog;
import telnerex.cvmmInst.dialog.AddNewSharedMountPathDialog;
import telnerex.cvmmInst.dialog.AddSharedMountPathDialog;
import telnerex.cvmmInst.dialog.CVMMInstDialog;
import telnerex.cvmmInst.dialog.MagneticLibraryPropertiesDialog;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.MagneticLibraryNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Observable;

/**
 * Holds a copy of the library's server-side settings: the update parser or the dialogs' setters
 * fill the fields, and the menu and dialogs read them.
 */
public class MMMagneticLibraryNode extends MMTreeNode implements ObserverEx
{
	/**
	 * Mount path kinds compared with magLibraryType and with the libraryType argument of
	 * addMountPath. eNoMountPath (0) and eRegular (1) both reach the plain AddMountPathDialog
	 * there, while IsRemoteFile groups eRemoteHost, eBoost and eStoreOnce.
	 */
	public static final int eNoMountPath = 0;
	public static final int eRegular = 1;
	public static final int eCentera = 2;
	public static final int eShared = 3;
	public static final int eSharedReplica = 4;
	public static final int eDRU = 5;
	public static final int eRemoteHost = 6;
	public static final int eBoost	= 7;
	public static final int eStoreOnce	= 8;
    /**
     * Resolved once when the class loads and shared by every instance; getDefaultString returns
     * it.
     */
    private static String defaultString = StringBank.EXPLORE.getI18n();
	/**
	 * Reused by every getPopupStrings call; the longest menu built there fills nine of these ten
	 * slots.
	 */
	private String []popupStrings = new String[10];
    /**
     * Kept apart from the display name passed to the superclass constructor; properties reply item
     * 2049 overwrites it.
     */
    private String libraryName = UTF8String.emptyString;
    private String libraryAliasName = UTF8String.emptyString;
    /**
     * Stays -1 until properties reply item 2048 or setMediaAgentId supplies a value;
     * mediaAgentOSType likewise stays -1 until item 11030.
     */
    private int  mediaAgentId = -1;
    private String mediaAgentName = UTF8String.emptyString;
    private int  mediaAgentOSType = -1;
    private int  libraryType;
    private int  lowWaterMark;
    /**
     * Decides which add options getPopupStrings offers and what IsRemoteFile returns; the
     * properties reply fills it from item 11187 with one of the eNoMountPath to eStoreOnce values.
     */
    private int  magLibraryType = 0;
    /**
     * getPopupStrings tests this and isSharedSupported with > 0, so any positive value from the
     * server counts as supported.
     */
    private int  isCenteraSupported = 0;
	private int  isSharedSupported = 0;
    private int  isDRUSupported = 0;
    /**
     * Placeholder until reply item 11222 or setMADrive replaces it.
     */
    private String sMADrive = new String("??");
    /**
     * Bit set that carries flags such as MMLibraryNode.eAutoCreateStoragePolicy and
     * MMLibraryNode.eSDREnabled; the paired flag setters change only their own bit.
     */
    private int iLibraryAttribute = 0;
    /**
     * Chooses the tree icon in setState.
     */
    private int state;
	
	/**
	 * Stores libraryId in the inherited Id field, which a later properties reply can replace (item
	 * 2049). The node shows the plain magnetic icon until setState picks a state-specific one.
	 */
	public MMMagneticLibraryNode(IContext pContext, String libraryName, int libraryId)
	{
		super(pContext, libraryName, true);
		Id = libraryId;
        setTreeIcon(ImageManager.getInstance().getIcon("magneticIcon"));
	}

    public String getMADrive()
    {
        return sMADrive;
    }

    public void setMADrive( String sStr )
    {
        sMADrive = sStr;
    }

    public boolean isTapeOrOpticalLibrary()
    {
        return false;
    }

    /**
     * Changes only the stored library name, not the label given to the superclass at construction.
     */
    public void setLibraryName(String libraryName)
    {
        this.libraryName = libraryName;
    }

    public String getLibraryName()
    {
        return libraryName;
    }

    /**
     * The alias is the name inserted into both deconfigure and delete confirmation messages.
     */
    public void setLibraryAliasName(String libraryAliasName)
    {
        this.libraryAliasName = libraryAliasName;
    }

    public String getLibraryAliasName()
    {
        return libraryAliasName;
    }

    public void setLibraryAttribute(int libraryAttribute)
    {
        this.iLibraryAttribute = libraryAttribute;
    }

    public int getLibraryAttribute()
    {
        return iLibraryAttribute;
    }

    /**
     * OR sets the auto-create bit and AND with its complement clears it, so other bits survive.
     * For example, attributes holding only the SDR bit still hold it after either call.
     */
    public void setAutoCreateStoragePolicy(boolean isAutoCreateStoragePolicy)
    {
        if (isAutoCreateStoragePolicy) {
            iLibraryAttribute |= MMLibraryNode.eAutoCreateStoragePolicy;
        }
        else {
            iLibraryAttribute &= (~MMLibraryNode.eAutoCreateStoragePolicy);
        }
    }

    /**
     * True when the auto-create bit is present in the attribute word.
     */
    public boolean getAutoCreateStoragePolicy()
    {
        return (iLibraryAttribute & MMLibraryNode.eAutoCreateStoragePolicy) > 0;
    }
    
    public boolean getSDREnabled()
    {
        return (iLibraryAttribute & MMLibraryNode.eSDREnabled) > 0;
    }
    
    /**
     * Same set-or-clear pattern as the auto-create flag, applied to the SDR bit alone.
     */
    public void setSDREnabled(boolean enable)
    {
        if (enable) {
            iLibraryAttribute |= MMLibraryNode.eSDREnabled;
        }
        else {
            iLibraryAttribute &= (~MMLibraryNode.eSDREnabled);
        }
    }

    public void setMediaAgentId(int mediaAgentId)
    {
        this.mediaAgentId = mediaAgentId;
    }

    public int getMediaAgentId()
    {
        return mediaAgentId;
    }

    public void setMediaAgentName(String mediaAgentName)
    {
        this.mediaAgentName = mediaAgentName;
    }

    public String getMediaAgentName()
    {
        return mediaAgentName;
    }

    public void setMediaAgentOSType(int mediaAgentOSType)
    {
        this.mediaAgentOSType = mediaAgentOSType;
    }

    public int getMediaAgentOSType()
    {
        return mediaAgentOSType;
    }

    /**
     * Filled from properties reply item 8273 as well as by this setter.
     */
    public void setLowWaterMark(int lowWaterMark)
    {
        this.lowWaterMark = lowWaterMark;
    }

    public int getLowWaterMark()
    {
        return lowWaterMark;
    }

    public void setLibraryType(int libraryType)
    {
        this.libraryType = libraryType;
    }

    public int getLibraryType()
    {
        return libraryType;
    }

    public void setMagLibraryType(int magLibraryType)
    {
        this.magLibraryType = magLibraryType;
    }

    public int getMagLibraryType()
    {
        return magLibraryType;
    }

    /**
     * True only for the eRemoteHost, eBoost and eStoreOnce kinds. menuAction uses it to choose
     * between AddSharedMountPathDialog and AddNewSharedMountPathDialog for the shared mount path
     * item.
     */
    public boolean IsRemoteFile()
    {        
    	return (eRemoteHost == magLibraryType) || (eBoost == magLibraryType) || (eStoreOnce == magLibraryType);
    }

    public void setIsCenteraSupported(int isCenteraSupported)
    {
        this.isCenteraSupported = isCenteraSupported;
    }

    public int getIsCenteraSupported()
    {
        return this.isCenteraSupported;
    }

    public void setIsSharedSupported(int isSharedSupported)
    {
        this.isSharedSupported = isSharedSupported;
    }

    public int getIsSharedSupported()
    {
        return this.isSharedSupported;
    }

    public void setIsDRUSupported(int isDRUSupported)
    {
    	this.isDRUSupported = isDRUSupported;
    }

    public int getIsDRUSupported()
    {
    	return this.isDRUSupported;
    }

    /**
     * Loading is asynchronous: this only sends the request, and the children appear later when the
     * 11027 reply reaches update.
     */
    public void loadChildren()
    {
        loadFromServer();
    }

    /**
     * Shows the busy cursor and zero progress, then requests this library's mount paths by id and
     * object address. The type 8 branch of update later resets the cursor, progress and status
     * message.
     */
    public void loadFromServer()
    {
        CVMMInstDialog.instance(getContext()).setFullBusyCursor();
        RuntimeContext.instance();
        RuntimeContext.instance();
        RuntimeContext.setProgress(0);
        CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
        GUIMMServer.instance(getContext()).getMMMountPaths(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                getId(), getObjectAddress(), this);
    }
    
    /**
     * Sends the same request as loadFromServer, then blocks the caller for up to ten seconds on
     * this node's monitor. Because wait releases the monitor, the synchronized update can run
     * meanwhile. The method returns on a notify or on the timeout, and the caller is not told
     * which happened.
     */
    public void loadChildFromServerAndWait()
    {
        CVMMInstDialog.instance(getContext()).setFullBusyCursor();
        RuntimeContext.instance();
        RuntimeContext.instance();
        RuntimeContext.setProgress(0);
        CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
        GUIMMServer.instance(getContext()).getMMMountPaths(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                getId(), getObjectAddress(), this);

        try
        {
            synchronized(this)
            {
                this.wait(10000);
            }
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }
    /**
     * Requests the library properties and blocks until this node is notified. Because the method
     * is synchronized and wait releases the monitor, update can still run and refill the fields
     * from the 11002 reply. With no timeout, it returns only on a notify or an interrupt.
     */
    public synchronized void updateProperties()
    {
        RuntimeContext.setRequestStatusMessage();

        GUIMMServer.instance(getContext()).getMMLibraryProperties(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                getId(), this.getLibraryType(), getObjectAddress(), this);
        try
        {
            this.wait();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Opens the add dialog that fits a mount path kind, creating it inside a job given to
     * ThreadPoolManager. Each matched branch returns, so one dialog opens per call. For example,
     * eShared with isNewFolder true opens AddNewSharedMountFolderDialog, and eDRU opens
     * AddSharedMountPathDialog with 1 as its third argument.
     */
    public void addMountPath(int libraryType, boolean isNewFolder)
    {
        if (libraryType == eCentera)
        {
            ThreadPoolManager.runJobInSharedInstance(new Runnable()
            {
                public void run()
                {
                    AddCenteraMountPathDialog addCenteraMountPathDialog = new AddCenteraMountPathDialog(MMMagneticLibraryNode.this, -1);
                    addCenteraMountPathDialog.setVisible(true);
                }
            });
            return;
        }    
        // Only the two shared kinds look at isNewFolder; every other kind ignores it.
        if (libraryType == eShared || libraryType == eSharedReplica)
        {
            if (isNewFolder)
            {
                ThreadPoolManager.runJobInSharedInstance(new Runnable()
                {
                    public void run()
                    {
                        AddNewSharedMountFolderDialog addNewSharedMountFolderDialog = new AddNewSharedMountFolderDialog(MMMagneticLibraryNode.this);
                        addNewSharedMountFolderDialog.setVisible(true);
                    }
                });
            }
            else
            {
                ThreadPoolManager.runJobInSharedInstance(new Runnable()
                {
                    public void run()
                    {
                        AddNewSharedMountPathDialog addNewSharedMountPathDialog = new AddNewSharedMountPathDialog(MMMagneticLibraryNode.this, -1, 0, null);
                        addNewSharedMountPathDialog.setVisible(true);
                    }
                });
            }
            return;
        }
        
        // eRemoteHost and eBoost open the same dialog with identical arguments, while eDRU and
        // eStoreOnce differ only by the third argument, 1 and 2.
        if (libraryType == eRemoteHost)
        {
            ThreadPoolManager.runJobInSharedInstance(new Runnable()
            {
                public void run()
                {
                    AddSharedMountPathDialog addSharedMountPathDialog = new AddSharedMountPathDialog(MMMagneticLibraryNode.this, -1, 0, null);
                    addSharedMountPathDialog.setVisible(true);
                }
            });
            return;
        }
        
        if (libraryType == eDRU)
        {
            ThreadPoolManager.runJobInSharedInstance(new Runnable()
            {
                public void run()
                {
                    AddSharedMountPathDialog addSharedMountPathDialog = new AddSharedMountPathDialog(MMMagneticLibraryNode.this, -1, 1, null);
                    addSharedMountPathDialog.setVisible(true);
                }
            });            
            return;
        }
        
        if( libraryType == eBoost )
        {
        	ThreadPoolManager.runJobInSharedInstance(new Runnable() {
        		public void run()
        		{
        			AddSharedMountPathDialog addSharedMountPathDialog = new AddSharedMountPathDialog(MMMagneticLibraryNode.this, -1, 0, null);
					addSharedMountPathDialog.setVisible(true);
        		}
        	});
        	return;
        }
        
        if( libraryType == eStoreOnce )
        {
        	ThreadPoolManager.runJobInSharedInstance(new Runnable() {
        		public void run()
        		{
        			AddSharedMountPathDialog addSharedMountPathDialog = new AddSharedMountPathDialog(MMMagneticLibraryNode.this, -1, 2, null);
					addSharedMountPathDialog.setVisible(true);
        		}
        	});
        	return;
        }
        
        // Reached for eNoMountPath, eRegular and any value not matched above.
        ThreadPoolManager.runJobInSharedInstance(new Runnable()
        {
            public void run()
            {
                AddMountPathDialog addMountPathDialog = new AddMountPathDialog(MMMagneticLibraryNode.this, null);
                addMountPathDialog.setVisible(true);
            }
        });        
    }


	/**
	 * Compares the chosen label, ignoring case, with the same localized strings getPopupStrings
	 * puts in the menu. A label carrying the '*' prefix is not equal to its plain form, so it does
	 * not reach that branch.
	 */
	public void menuAction(String menuString)
	{
		if(menuString.equalsIgnoreCase(Utilities.PROPERTIES))
		{
			// Runs on a new thread because updateProperties blocks until the reply arrives. The
			// dialog is built from the refreshed fields, the busy cursor is reset only after that,
			// and showing the dialog comes last.
			Thread thread = new Thread(new Runnable()
			{
				public void run()
				{
                    CVMMInstDialog.instance(getContext()).setFullBusyCursor();
                    RuntimeContext.instance();
                    RuntimeContext.instance();
                    RuntimeContext.setProgress(0);
                    updateProperties();
					MagneticLibraryPropertiesDialog magneticLibraryPropertiesDialog =
                            new MagneticLibraryPropertiesDialog(MMMagneticLibraryNode.this);
					CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
					magneticLibraryPropertiesDialog.setVisible(true);					
				}
			});
			thread.start();				
		}
        else if(menuString.equalsIgnoreCase(StringBank.ADD_MOUNT_PATH_1.getI18n()))
        {
			// Each add item opens its dialog on a new Thread, rather than on the pool that
			// addMountPath uses.
			Thread thread = new Thread(new Runnable()
			{
				public void run()
				{
					AddMountPathDialog addMountPathDialog = new AddMountPathDialog(MMMagneticLibraryNode.this, null);
                    addMountPathDialog.setVisible(true);
				}
			});
			thread.start();				
        }
        else if(menuString.equalsIgnoreCase(CvmmInstStringBank.Add_Template_Mount_Path.getI18n()))
        {
			Thread thread = new Thread(new Runnable()
			{
				public void run()
				{
                    new AddNewSharedMountFolderDialog(MMMagneticLibraryNode.this).setVisible(true);
				}
			});
			thread.start();				
        }
        else if(menuString.equalsIgnoreCase(CvmmInstStringBank.Add_Shared_Mount_Path.getI18n()))
        {
            // Remote kinds use AddSharedMountPathDialog; every other kind, including eShared and
            // eSharedReplica, uses AddNewSharedMountPathDialog, both with -1, 0 and null.
            if (IsRemoteFile() )
            {
                Thread thread = new Thread(new Runnable()
                {
                    public void run()
                    {
                        new AddSharedMountPathDialog(MMMagneticLibraryNode.this, -1, 0,null).setVisible(true);
                    }
                });
                thread.start();
            }
			else
			{
				Thread thread = new Thread(new Runnable() {
					public void run()
					{
						new AddNewSharedMountPathDialog(MMMagneticLibraryNode.this, -1, 0,null).setVisible(true);
					}
				});
				thread.start();
			}
        }
        else if(menuString.equalsIgnoreCase(CvmmInstStringBank.Add_DRU_Mount_Path.getI18n()))
        {
			Thread thread = new Thread(new Runnable()
			{
				public void run()
				{
					AddSharedMountPathDialog addSharedMountPathDialog = new AddSharedMountPathDialog(MMMagneticLibraryNode.this, -1, 1, null);
                    addSharedMountPathDialog.setVisible(true);
				}
			});
			thread.start();				
        }
        else if(menuString.equalsIgnoreCase(CvmmInstStringBank.Add_Centera_Mount_Path.getI18n()))
        {
			Thread thread = new Thread(new Runnable()
			{
				public void run()
				{
					AddCenteraMountPathDialog addCenteraMountPathDialog = new AddCenteraMountPathDialog(MMMagneticLibraryNode.this, -1);
                    addCenteraMountPathDialog.setVisible(true);
				}
			});
			thread.start();				
        }
        else if(menuString.equalsIgnoreCase(StringBank.DECONFIGURE.getI18n()))
		{        
            // Unlike the other items, this branch runs on the calling thread. It shows a
            // confirmation with the alias filled in, and any answer other than 0 cancels before
            // anything is sent.
            String sConfirmString = MessageFormat.format(
                    CvmmInstStringBank.cvmmInst_treenode_MMMagneticLibraryNode_key7.getI18n(),
                    getLibraryAliasName());
            
            int response = Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), sConfirmString, StringBank.CONFIRM_DECONFIGURE.getI18n());
            if (response != 0)
            {
                return;
            }
            
            // The outcome returns as a 1024 reply with operationId 2, which update handles and
            // which may lead to a follow-up operation 44.
            CVMMInstDialog.instance(getContext()).setFullBusyCursor();
            RuntimeContext.instance();
            RuntimeContext.instance();
            RuntimeContext.setProgress(0);
            CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
            // operation 2: deconfigure the library
            GUIMMServer.instance(getContext()).setMMControl(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                    getId(), -1, -1, -1, -1, getObjectAddress(), 
                    2, this);
		}	 
    }


    public String getDefaultString()
	{
        return defaultString;
    }


	/**
	 * Removes every child and marks the node virgin before populate, so the next population starts
	 * from an empty node instead of adding mount paths beside the old ones.
	 */
	public synchronized void refresh(Object object)
	{
        this.removeAll();	
        setVirgin(true);
        populate();
	}


    /**
     * Builds the context menu in a fixed order: deconfigure, an empty entry, then the add options,
     * then properties. Options that do not apply stay in the list but are prefixed with '*'.
     * Example: eRegular with shared support 1 gives deconfigure, empty, add mount path, '*'shared
     * (eRegular is not in the shared list), the Centera entry, empty, '*'template, empty,
     * properties.
     */
    public String[] getPopupStrings()
	{
        int i = 0;
        
        popupStrings[i++] = StringBank.DECONFIGURE.getI18n();
        
        int mediaType = this.getMagLibraryType();
        
        // The matching node under LibrariesNode decides isMetallic. If no node has this actual id,
        // or that node is not a MagneticLibraryNode, the library counts as not metallic.
        CommNetTreeNode librariesNode = LibrariesNode.instance(getContext()).getChildOfId(getActualId());
        boolean isMetallic = false;
        if (librariesNode != null && librariesNode instanceof MagneticLibraryNode) {
        	isMetallic = ((MagneticLibraryNode) librariesNode).isMetallic();
        }
                
        popupStrings[i++] = "";
        
        // Only eRegular gets the plain add-mount-path item, and that item is never starred.
        if (MMMagneticLibraryNode.eRegular == mediaType) {
            popupStrings[i++] = StringBank.ADD_MOUNT_PATH_1.getI18n();
        }
        // A metallic library gets only deconfigure, the empty entry and, for eRegular, the add
        // item; neither the shared, Centera and template options nor properties are written.
        if (!isMetallic) {
        	if(this.getIsSharedSupported() > 0 && 
        			(MMMagneticLibraryNode.eNoMountPath == mediaType || MMMagneticLibraryNode.eShared == mediaType ||
        			 MMMagneticLibraryNode.eBoost == mediaType || MMMagneticLibraryNode.eSharedReplica == mediaType ||
        			 MMMagneticLibraryNode.eRemoteHost == mediaType)) 
        	{
        		popupStrings[i++] = CvmmInstStringBank.Add_Shared_Mount_Path.getI18n();
        	}
        	else
        	{
        		popupStrings[i++] = '*' + CvmmInstStringBank.Add_Shared_Mount_Path.getI18n();
        	}

        	// Centera applies only when the server reports support, the root node enables Centera
        	// libraries, and the library has either no mount path kind yet or no children. For
        	// example, an eRegular library with two mount paths gets the starred entry.
        	if(getIsCenteraSupported() > 0 && CVMMInstDialog.instance(getContext()).getRootNode().getEnableCenteraLib() &&
        			(MMMagneticLibraryNode.eNoMountPath == mediaType || getChildCount() == 0))
        	{
        		popupStrings[i++] = CvmmInstStringBank.Add_Centera_Mount_Path.getI18n();
        	}
        	else
        	{
        		popupStrings[i++] = '*' + CvmmInstStringBank.Add_Centera_Mount_Path.getI18n();
        	}

        	popupStrings[i++] = "";
        	// Uses the same test as the shared entry but leaves out eBoost and eRemoteHost.
        	if(getIsSharedSupported() > 0 && (MMMagneticLibraryNode.eNoMountPath == mediaType || MMMagneticLibraryNode.eShared == mediaType ||
        			MMMagneticLibraryNode.eSharedReplica == mediaType)) 
        	{
        		popupStrings[i++] = CvmmInstStringBank.Add_Template_Mount_Path.getI18n();
        	}
        	else
        	{
        		popupStrings[i++] = '*' + CvmmInstStringBank.Add_Template_Mount_Path.getI18n();
        	}

        	popupStrings[i++] = "";
        	popupStrings[i++] = Utilities.PROPERTIES;
        }        
        
        return popupStrings;
    }


    /**
     * Decodes the replies to requests sent with this node as observer. Type 8 clears the busy
     * state, type 9 is parsed by subtype below, and every other type is ignored. Being
     * synchronized, it needs this node's monitor, which the blocking request methods give up
     * inside wait.
     */
    public synchronized void update(Observable observable, Object object)
    {
        GUIMessageIterator messageIterator = (GUIMessageIterator)object;
        switch(messageIterator.getType())
        {
            case 8:
            {
                // Clears the busy state and calls releaseLock; children are returned to their
                // original state only when the node's description is not empty.
                notifyAllExplorers(-1);
                CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                RuntimeContext.instance().getStatusBar().setProgress(0);
                CVMMInstDialog.instance(getContext()).resetStatusMessage();
                releaseLock();
                if (getDescription().length() != 0) {
                    LoadChildrenToOriginalState();
                }
                break;
            }

            case 9:
            {
                Object[] args = { "noOfItems=" + messageIterator.getNoOfItems() };
                Logger.instance().println(args);
                
                // Library properties reply
                if(messageIterator.getSubType() == 11002) {
                    // iconType is buffered across items and applied only at the end item 2052, so
                    // it stays -1 when the reply has no 11116 item.
                    int iconType = -1;
                    try{
                        // Items are handled in order: each known type reads its own fields, and an
                        // unknown one is skipped by its declared size so the next item starts at
                        // the right place.
                        while(messageIterator.next()){
	                        int type = messageIterator.getItemType();
	                        int size = messageIterator.getItemSize();
	                        Object[] onotes = new Object[1];
	                        onotes[0] = "Type = " + type + " Size = " + size;
	                        Logger.instance().println(onotes);
	
	                        // The response status message is set once, on the first item.
	                        if(messageIterator.getCurrentItemNo() == 0)
	                        {
	                            CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
	                        }
	                        
	                        // Process item based on type
	                        if(messageIterator.getItemType() == 2049) {
	                            // Item 2049 can replace the node id as well as the library name.
	                            Id = messageIterator.readInt();
	                            libraryName = messageIterator.getUTFString();
	                            Object[] args1 = { "LibaryId=" + getId() + ", LibraryName=" + libraryName };
	                            Logger.instance().println(args1);
	                        }
	                        else if(messageIterator.getItemType() == 8251) {
	                            libraryAliasName = messageIterator.getUTFString();
	                            Object[] args1 = { "LibraryAliasName=" + libraryAliasName };
	                            Logger.instance().println(args1);
	                        }
	                        else if(messageIterator.getItemType() == 11031) {
	                            // description, toolTipText and isEnabled in this parser are the
	                            // node's inherited fields, set directly from the reply.
	                            description = messageIterator.getUTFString();
	                            Object[] args1 = { "Description=" + description};
	                            Logger.instance().println(args1);
	                        }
	                        else if(messageIterator.getItemType() == 2048) {
	                            mediaAgentId = messageIterator.readInt();
	                            mediaAgentName = messageIterator.getUTFString();
	                            Object[] args1 = { "MediaAgentId = " + mediaAgentId + ", MediaAgentName=" + mediaAgentName};
	                            Logger.instance().println(args1);
	                        }
	                        else if(messageIterator.getItemType() == 11030) {
	                            mediaAgentOSType = messageIterator.readInt();
	                            Object[] args1 = { "MediaAgentOSType=" + mediaAgentOSType};
	                            Logger.instance().println(args1);
	                        }
	                        else if(messageIterator.getItemType() == 8273) {
	                            lowWaterMark = messageIterator.readInt();
	                            Object[] args1 = { "LowWaterMark=" + lowWaterMark};
	                            Logger.instance().println(args1);
	                        }
	                        else if(messageIterator.getItemType() == 11187) {
	                            this.magLibraryType = messageIterator.readInt();
	                            Object[] args1 = { "MagLibraryType=" + this.magLibraryType};
	                            Logger.instance().println(args1);
	                        }
	                        else if(messageIterator.getItemType() == 11188) {
	                            this.isCenteraSupported = messageIterator.readInt();
	                            Object[] args1 = { "IsCenteraSupported=" + this.isCenteraSupported};
	                            Logger.instance().println(args1);
	                        }
                            else if(messageIterator.getItemType() == 11189) {
                                this.isSharedSupported = messageIterator.readInt();
                                Object[] args1 = { "IsSharedSupported=" + this.isSharedSupported};
                                Logger.instance().println(args1);
                            }
                            else if (messageIterator.getItemType() == 11429) {
                            	this.isDRUSupported = messageIterator.readInt();
                            	Object[] args1 = {"isDRUSupported=" + this.isDRUSupported};
                            	Logger.instance().println(args1);
                            }
                            else if(messageIterator.getItemType() == 11416) {
                                // Replaces the whole bit set, including any bits the flag setters
                                // changed locally.
                                setLibraryAttribute(messageIterator.readInt());
                                Object[] args1 = { "LibraryAttribute =" + iLibraryAttribute };
                                Logger.instance().println(args1);
                            }
                            else if( messageIterator.getItemType() == 11222 ) {
                                sMADrive = messageIterator.getUTFString();
                                Object[] args1 = { "MADrive="+sMADrive };
                                Logger.instance().println(args1);
                            }
                            else if(messageIterator.getItemType() == 11150) {
	                            toolTipText = messageIterator.getUTFString();
	                            Object[] args1 = { "ToolTipText=" + toolTipText} ;
	                            Logger.instance().println(args1);
	                        }
	                        else if(messageIterator.getItemType() == 11162) {
	                            isEnabled = (0 != messageIterator.readInt());
	                            Object[] args1 = { "isEnabled=" + isEnabled};
	                            Logger.instance().println(args1);
	                        }
	                        else if(messageIterator.getItemType() == 11116) {
	                            iconType = messageIterator.readInt();
	                            Object[] args1 = { "iconType=" + iconType};
	                            Logger.instance().println(args1);
	                        }
	                        else if(messageIterator.getItemType() == 2052)
	                        {
	                            // The end item's integer is read and discarded; the collected
	                            // description becomes the user object and the buffered icon type
	                            // is applied.
	                            messageIterator.readInt();
	                            setUserObject(description);
                                setIconType(iconType);
	                            Object[] args1 = { "EndItem"};
	                            Logger.instance().println(args1);
	                        }
	                        else 
	                        {
	                            messageIterator.skip(size);
	                            Object[] args1 = { "UnknownItem=" + type};
	                            Logger.instance().println(args1);
	                        }                    
	                    }
	                }
				    catch(IOException ioException){
				       ioException.printStackTrace();
				    }
                   break;
                }
                
                // Message should contain responseId and status or error string
                if(messageIterator.getSubType() == 1024) {
                    // The 2051 handling reads operationId, so a 4001 item must come first. If none
                    // came, operationId stays -1 and only the responseId 0 branch can act.
                    int operationId = -1;
                    try{
                        while(messageIterator.next()){
	                        if(messageIterator.getItemType() == 4001) {
	                            operationId = messageIterator.readInt();
	                            Object[] args1 = { "operationId=" + operationId};
	                            Logger.instance().println(args1);
	                        }
	                        else if(messageIterator.getItemType() == 2051) {
	                            int responseId = messageIterator.readInt();
	                            Object[] args1 = { "responseId=" + responseId};
	                            Logger.instance().println(args1);
	                            String strMessage = Utilities.tokenize(messageIterator.getUTFString());
	
	                            // The busy cursor and progress are cleared for every 2051 item,
	                            // whatever the outcome.
	                            CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
	                            RuntimeContext.instance().getStatusBar().setProgress(0);
	                            
	                            // Each success (responseId 1) refreshes according to the
	                            // operation; operations 49, 2 and 44 also reload the DD root
	                            // node's children.
	                            if (operationId == 3 && responseId == 1)
	                            {
	                                CVMMInstDialog.instance(getContext()).refreshDeviceTree();
	                            }
                                else if (operationId == 1 && responseId == 1)
	                            {
                                    // With no children yet, the whole device tree is refreshed;
                                    // otherwise only this node reloads its children.
                                    if (getChildCount() == 0) {
                                        CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                                    }
                                    else {
	                                    reloadChildren();
                                    }
	                            }
                                else if (operationId == 49 && responseId == 1)
                                {
                                    CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                                    CVMMInstDialog.instance(getContext()).getDDRootNode().reloadChildren();
                                }
                                else if (operationId == 2 && responseId == 1)
                                {
                                    CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                                    CVMMInstDialog.instance(getContext()).getDDRootNode().reloadChildren();
                                }
                                else if(operationId == 2 && responseId == 2) 
	                            {
	                                // On this reply the user is asked again with the server's
	                                // message. Answering 0 sends operation 44 for this library
	                                // with this node as observer, so its reply returns here as
	                                // operationId 44; any other answer refreshes the device tree.
	                                String sConfirmString = MessageFormat.format(
	                                        CvmmInstStringBank.cvmmInst_treenode_MMMagneticLibraryNode_key8.getI18n(),
	                                        getLibraryAliasName(), strMessage);
	                                
	                                int response = Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), 
	                                                                          sConfirmString, 
	                                                                          StringBank.CONFIRM_DELETE.getI18n());

                                    if (0 == response)
                                    {
                                        CVMMInstDialog.instance(getContext()).setFullBusyCursor();
                                        GUIMMServer.instance(getContext()).setMMControl(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                                                getId(), -1, -1, -1, -1, getObjectAddress(), 
                                                44, this);
                                    }
                                    else
                                    {
                                        CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                                    }
                                }
                                else if(operationId == 44 && responseId == 1) 
	                            {
                                    CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                                    CVMMInstDialog.instance(getContext()).getDDRootNode().reloadChildren();
                                }
	                            else if(responseId == 0)
	                            {
	                                // Reached only when no success pair above matched. For
	                                // example, operationId 2 with responseId 0 shows the error and
	                                // refreshes, while an unmatched pair such as 1 with 2 does
	                                // nothing.
	                                Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), strMessage);
	                                CVMMInstDialog.instance(getContext()).refreshDeviceTree();
	                            }
	                        }
	                    }
				    }
				    catch(IOException ioException){
				       ioException.printStackTrace();
				    }
                   break;
                }
                
                // Mount path list; one MMMountPathNode is added per end item
                if(messageIterator.getSubType() == 11027) {
                    // One mount path's values build up across items until an end item 2052 creates
                    // its node. These locals shadow the node's own description, toolTipText and
                    // isEnabled fields, which this parser leaves untouched.
                    int size = 0;
                    int type = 0;
                    long objectAddress = 0;
                    int mountPathId = 0;
                    String path = null;
                    String description = null;
                    String userName = UTF8String.emptyString;
                    int iconType = -1;
                    String userPassword = null;
                    String toolTipText = UTF8String.emptyString;
                    int mountPathType = 0;
                    int foreignAgentId = 0;
                    boolean isEnabled = true;
                    
                    try{
                        while(messageIterator.next()){
	                        type = messageIterator.getItemType();
	                        size = messageIterator.getItemSize();
	                        Object[] onotes = new Object[1];
	                        onotes[0] = "Type = " + type + " Size = " + size;
	                        Logger.instance().println(onotes);
	
	                        if(messageIterator.getCurrentItemNo() == 0)
	                        {
	                            CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
	                        }
	
	                        // Process item based on type
	                        if(messageIterator.getItemType() == 11003) {
	                            objectAddress = messageIterator.readLong();
	                            Object[] args1 = { "Object Address=" + objectAddress };
	                            Logger.instance().println(args1);
	                        }
	                        else if(messageIterator.getItemType() == 8085) {
	                            mountPathId = messageIterator.readInt();
	                            path = messageIterator.getUTFString();
	                            Object[] args1 = { "MountPathId=" + mountPathId + ", MountPath=" + path };
	                            Logger.instance().println(args1);
	                        }
	                        else if(messageIterator.getItemType() == 11031) {
	                            description = messageIterator.getUTFString();
	                            Object[] args1 = { "Description=" + description};
	                            Logger.instance().println(args1);
	                        }
	                        else if(messageIterator.getItemType() == 2401) {
	                            // The user name and the password (item 2402) come through the
	                            // iterator's decrypted readers, and the password value is not
	                            // written to the log.
	                            userName = messageIterator.getDecryptedIdNameItem().getName();
	                            Object[] args1 = { "userName=" + userName};
	                            Logger.instance().println(args1);
	                        }
                            else if(messageIterator.getItemType() == 11150) {
	                            toolTipText = messageIterator.getUTFString();
	                            Object[] args1 = { "ToolTipText=" + toolTipText} ;
	                            Logger.instance().println(args1);
	                        }
                            else if(messageIterator.getItemType() == 11162) {
	                            isEnabled = messageIterator.readInt() != 0;
	                            Object[] args1 = { "isEnabled=" + isEnabled};
	                            Logger.instance().println(args1);
	                        }
                            else if(messageIterator.getItemType() == 11116) {
	                            iconType = messageIterator.readInt();
	                            Object[] args1 = { "iconType=" + iconType};
	                            Logger.instance().println(args1);
	                        }
	                        else if(messageIterator.getItemType() == 2402) {
	                            userPassword = messageIterator.getDecryptedUTFString();
	                            Object[] args1 = { "userPassword retrieved."};
	                            Logger.instance().println(args1);
	                        }
                            else if(messageIterator.getItemType() == 11185) {
	                            mountPathType = messageIterator.readInt();
	                            Object[] args1 = { "MountPathType=" + mountPathType};
	                            Logger.instance().println(args1);
	                        }
                            else if(messageIterator.getItemType() == 11186) {
	                            foreignAgentId = messageIterator.readInt();
	                            Object[] args1 = { "ForeignAgentId=" + foreignAgentId};
	                            Logger.instance().println(args1);
	                        }
	                        else if(messageIterator.getItemType() == 2052)
	                        {
	                            messageIterator.readInt();
	                            Object[] args1 = { "EndItem"};
	                            Logger.instance().println(args1);
	
	                            // The label is the path and the description joined by a space, and
	                            // mountPathId becomes the child's id.
	                            MMMountPathNode mountPathNode = new MMMountPathNode(getContext(), path+" "+description,
	                                    mountPathId);
	                            mountPathNode.setMountPath(path);
	                            mountPathNode.setObjectAddress(objectAddress);
	                            mountPathNode.setDescription(description);
	                            mountPathNode.setUserName(userName);
	                            mountPathNode.setUserPassword(userPassword);
	                            mountPathNode.setUserObject(description);
                                mountPathNode.setToolTipText(toolTipText);
                                mountPathNode.setIconType(iconType);
                                mountPathNode.setEnabled(isEnabled);
	                            mountPathNode.setMountPathType(mountPathType);
	                            mountPathNode.setForeignAgentId(foreignAgentId);
	                            // Only userName and userPassword are reset after each node, with
	                            // the password going from its initial null to the empty string.
	                            // Other values carry into the next record when the server omits
	                            // them; for example, a second path without a 11031 item reuses the
	                            // first description.
	                            add(mountPathNode);
                                userName = UTF8String.emptyString;
                                userPassword = UTF8String.emptyString;
	                        }
	                        else 
	                        {
	                            messageIterator.skip(size);
	                            Object[] args1 = { "UnknownItem=" + type};
	                            Logger.instance().println(args1);
	                        }                    
	                    }
	                }
	                catch(IOException ioException){
					    ioException.printStackTrace();
					}
                   break;
                }            
               
                // Each 11102 item shows its status text in the dialog, and a bar id of 4 also
                // hands that text to forceClose.
                if(messageIterator.getSubType() == 11055) {
                    try{
                    	while(messageIterator.next()) {
	                        if(messageIterator.getItemType() == 11102) {
	                            int  barId = messageIterator.readInt();
	                            String statusText = messageIterator.getUTFString();
	                            Object[] args1 = { "Status= " + statusText};
	                            RuntimeContext.instance();
	                            Logger.instance().println(args1);
	
	                            CVMMInstDialog.instance(getContext()).setStatusMessage(statusText);
	                            if(barId == 4)
	                            {
	                                CVMMInstDialog.instance(getContext()).forceClose(statusText);
	                            }
	                        }
                    	}
                    }
                    catch(IOException ioException){
                    	ioException.printStackTrace();
                    }
				}

                // Every type 9 message ends here, including subtype 11055 after its loop and any
                // subtype not handled above.
                break;
            }
			
            default: 
                break;
		}
    }

    /**
     * Stores the state and swaps the tree icon: 0 shows the failure icon, 1 the disabled icon, and
     * any other value the normal library icon.
     */
    public void setState(int p_iState)
    {
        state = p_iState;

        //icon setting
        if (state == 0) {
            setTreeIcon(ImageManager.getInstance().getIcon("magneticLibFailIcon"));
        }
        else if (state == 1) {
            setTreeIcon(ImageManager.getInstance().getIcon("MagneticLibraryDisabled"));
        }
        else {
            setTreeIcon(ImageManager.getInstance().getIcon("libraryNodeIcon"));
        }

    }

    public int getState()
    {
        return state;
    }

    /**
     * Built with new String, so it is a separate object from an equal literal, and comparing
     * against it needs equals rather than ==.
     */
    public static final String m_sTemplateString = new String("CV"+"Disk"+"Folder");
}
