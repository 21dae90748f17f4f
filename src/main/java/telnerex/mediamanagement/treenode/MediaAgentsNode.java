/*
 * Loads the media agent list from the GUI server into this tree node and answers filtered queries
 * over the result. A load calls getMediaAgentsList with an observer, and update decodes the
 * streamed, item-typed reply: each record builds one MediaAgentNode, from the item that opens it
 * to the item that closes it. A completion message then sorts the children, releases the lock and
 * wakes any thread blocked in loadMediaAgents. The asynchronous-request flag decides whether a
 * load runs directly or through a progress dialog; refresh sets it and loadFromServer clears it.
 * Two collections are kept: the tree children, which leave out unlicensed agents, and
 * mediaAgentsVector, which holds every agent received.
 */
package telnerex.mediamanagement.treenode;

import telnerex.bizdata.impl.DataService;
import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.commcell.CommCellFactory;
import telnerex.components.IdDisplayNameNameItem;
import telnerex.components.ItemBasedProgressIndicatorDialog;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Exposes the media agent list as a tree node and is also the observer that receives the server's
 * replies.
 */
@Singleton
public class MediaAgentsNode extends CommNetTreeNode implements ObserverEx
{
	/**
	 * Set true only by the completion branch of update and set back to false when the dialog
	 * cancels, so it tells whether a full listing has finished arriving.
	 */
	private boolean mediaagentsloaded=false;
    /**
     * Every node decoded from the last listing, unlicensed ones included, unlike the tree
     * children; update clears it at the start of each batch message.
     */
    private Vector mediaAgentsVector = new Vector();
    private final int CS = 0x1;
    private final int MA = 0x2;
    private final int CC = 0x4;
    /**
     * Kept so that loadMediaAgents can reach the DataService for this context.
     */
    private IContext context;

    /**
     * Private, so instances come through instance(); it sets the nine column headers in display
     * order and the node icon.
     */
    private MediaAgentsNode(IContext context)
    {
        super(context, StringBank.MEDIAAGENTS_1.getI18n(), true);
        this.context = context;
        columnNames.addElement(StringBank.MEDIAAGENT_NAME_1.getI18n());
        columnNames.addElement(StringBank.HOST_NAME_1.getI18n());
        columnNames.addElement(TreenodeStringBank.OS_Version.getI18n());
        columnNames.addElement(TreenodeStringBank.Platform.getI18n());
        columnNames.addElement(StringBank.STATUS.getI18n());
        columnNames.addElement(ClientgroupStringBank.Product_Version.getI18n());
        columnNames.addElement(StringBank.CLIENT_UPDATE_STATUS.getI18n());
        columnNames.addElement(StringBank.MAX_NUMBER_PARALLEL_DATA_TRANSFER.getI18n());
        columnNames.addElement(StringBank.DESCRIPTION_1.getI18n());
        setTreeIcon(ImageManager.getInstance().getIcon("mediaAgentsNodeIcon"));
    }

    /**
     * Asks the CommCellFactory for this context to create the node, passing no constructor
     * arguments, and casts the result.
     */
    public static MediaAgentsNode instance(IContext context)
    {
        return (MediaAgentsNode)CommCellFactory.instance(context).createInstance(MediaAgentsNode.class, new Object[0]);
    }

    /**
     * Populates first, then collects getLogicalChildAt for each index below getRowCount, so
     * unlicensed agents, which are never added as children, are absent.
     */
    public Vector getAllMediaAgents()
    {
        populate();
        Vector allMas = new Vector();
        for(int i = 0; i < getRowCount(); i++)
            allMas.add(getLogicalChildAt(i));

        return allMas;
    }

    /**
     * Same walk as getAllMediaAgents, but returns each child's IdNameItem instead of the node.
     */
    public List<IdNameItem> getListOfMediaAgents()
    {
        populate();
        List allMas = new ArrayList();
        for(int i = 0; i < getRowCount(); i++)
            allMas.add(getLogicalChildAt(i).getIdNameItem());

        return allMas;
    }

    /**
     * Builds a new IdDisplayNameNameItem from each child's IdNameItem and attaches the node's
     * client display name, so callers get both the name and the display name.
     */
    public List<IdDisplayNameNameItem> getListOfMediaAgentsWithDisplayName()
    {
        populate();
        List allMas = new ArrayList();
        for(int i = 0; i < getRowCount(); i++)
        {
            MediaAgentNode mediaAgentNode = (MediaAgentNode)getLogicalChildAt(i);
            IdDisplayNameNameItem idNameItem = new IdDisplayNameNameItem(mediaAgentNode.getIdNameItem());
            idNameItem.setDisplayName(mediaAgentNode.getClientDisplayName());
            allMas.add(idNameItem);
        }

        return allMas;
    }

    /**
     * Blocking reload: it clears the children, sends the request with this node as observer, then
     * waits on this node's monitor. It holds that monitor because the method is synchronized, and
     * wait releases it so update can run.
     */
    public synchronized void loadMediaAgents()
    {
        removeAll();
        setVirgin(true);
        // Lets open explorers show the emptied node before the request goes out.
        notifyAllExplorers(-1);
        RuntimeContext.setRequestStatusMessage();
        ((CommCellRuntimeContext)CommCellRuntimeContext.instance(getContext())).getGUIServer().getMediaAgentsList(this);
        try
        {
            // Woken by the notifyAll in the completion branch of update; an exception here is only
            // printed, and the method still goes on to clear the cache.
            wait();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        // The media agent cache is cleared only after the new list is in, so later lookups through
        // the DataService rebuild from fresh data.
        DataService.getInstance(context).getDataService().clearMediaAgentCache();
        RuntimeContext.resetStatusMessage();
    }

    /**
     * Filters the populated children to Unix agents, leaving out any agent that is also the
     * CommServer.
     */
    public Vector getAllUnixMediaAgentsOnly()
    {
        Vector allMas = getAllMediaAgents();
        Vector unixMas = new Vector();
        for(int i = 0; i < allMas.size(); i++)
        {
            MediaAgentNode ma = (MediaAgentNode)allMas.get(i);
            boolean isMaAlsoCommServer = ma.getIsMaAlsoCommServer();
            // The OS check goes by the id of the OSType set by the 8501 item; a node without that
            // item would have no OSType here.
            if(GUIMessage.isUnixOS(ma.getOSType().getId()) && !isMaAlsoCommServer)
                unixMas.add(ma);
        }

        return unixMas;
    }

    /**
     * A null service pack and a version id of -1 turn off both filters in
     * getAllLinuxMediaAgentsOnlyForSP, so only the Linux test applies.
     */
    public Vector getAllLinuxMediaAgentsOnly()
    {
        return getAllLinuxMediaAgentsOnlyForSP(null, -1);
    }

    /**
     * Returns Linux agents whose version id equals versionID and whose service pack meets
     * servicePackReq; a versionID of zero or less, or a null or unparsable servicePackReq,
     * disables that filter.
     */
    public Vector getAllLinuxMediaAgentsOnlyForSP(String servicePackReq, int versionID)
    {
        Vector allMas = getAllMediaAgents();
        Vector linuxMas = new Vector();
        for(int i = 0; i < allMas.size(); i++)
        {
            MediaAgentNode ma = (MediaAgentNode)allMas.get(i);
            // Null entries are skipped rather than dereferenced.
            if(ma == null)
                continue;
            if(versionID > 0 && ma.getVersionID() != versionID)
                continue;
            String servcePacktMA = ma.getDBFormatSWVersion();
            // Each agent's DB-format version string is compared against the requested pack before
            // the OS is checked.
            if(isServicePackGreaterOrEqual(servicePackReq, servcePacktMA) && GUIMessage.isLinuxOS(ma.getOSType().getId()))
                linuxMas.add(ma);
        }

        return linuxMas;
    }

    /**
     * Compares two service pack strings, first by their leading digit run and then by their
     * trailing letters. It returns true when the agent's pack is at least the requested one. For
     * example, request SP12b against SP12a fails on the letters, while SP12 against SP14 passes.
     */
    public boolean isServicePackGreaterOrEqual(String servcePackReq, String servcePacktMA)
    {
        // A null request, or one whose trimmed text is not wholly an S/P prefix followed by word
        // characters, counts as satisfied, so every agent passes.
        if(servcePackReq == null || !Pattern.matches("(s|S)(p|P)(\\d)*(\\w)*", servcePackReq.trim()))
            return true;
        // The agent's string is searched rather than fully matched, so a pack embedded in a longer
        // version text is found; the greedy word-character tail takes in digits, letters and
        // underscores.
        Matcher matcherMA = Pattern.compile("(s|S)(p|P)(\\d)*(\\w)*").matcher(servcePacktMA);
        servcePackReq = servcePackReq.trim();
        // An agent string with no S/P token cannot meet a valid request, so it fails.
        if(!matcherMA.find())
            return false;
        String servcePackMA = matcherMA.group();
        // Numeric step: the first digit run of each side is compared as an int. A requested number
        // above the agent's number fails at once, for example SP12 against SP10.
        Pattern pattern = Pattern.compile("(\\d)+");
        Matcher matchServPackMA = pattern.matcher(servcePackMA);
        Matcher matchServPackReq = pattern.matcher(servcePackReq);
        // When the agent has no digits but the request does, the agent fails; when the request has
        // no digits, the numeric step is skipped.
        if(matchServPackMA.find())
        {
            int servpackMAInt = Integer.parseInt(matchServPackMA.group());
            if(matchServPackReq.find())
            {
                int servpackReqInt = Integer.parseInt(matchServPackReq.group());
                if(servpackReqInt > servpackMAInt)
                    return false;
            }
        } else
        if(matchServPackReq.find())
            return false;
        // Letter step: only letters anchored at the end of each string are compared,
        // case-insensitively, so SP12 against SP14 reaches here with no suffix on either side and
        // passes.
        Pattern pattern1 = Pattern.compile("[a-zA-Z]+$");
        Matcher matchServPackMA1 = pattern1.matcher(servcePackMA);
        Matcher matchServPackReq1 = pattern1.matcher(servcePackReq);
        // If only the request ends in letters, the agent fails; if only the agent does, it passes.
        // Both present means an agent suffix alphabetically before the requested one fails.
        if(matchServPackMA1.find())
        {
            String servpackMAInt = matchServPackMA1.group();
            if(matchServPackReq1.find())
            {
                String servpackReqInt = matchServPackReq1.group();
                if(servpackMAInt.compareToIgnoreCase(servpackReqInt) < 0)
                    return false;
            }
        } else
        if(matchServPackReq1.find())
            return false;
        // Reached when neither step found the agent lower than the request.
        return true;
    }

    /**
     * Like getAllUnixMediaAgentsOnly, with the added rule that the version id set by the 9062 item
     * must be above 8.
     */
    public Vector getAll50OrMoreRecentUnixMediaAgentsOnly()
    {
        Vector allMas = getAllMediaAgents();
        Vector all50Mas = new Vector();
        for(int i = 0; i < allMas.size(); i++)
        {
            MediaAgentNode ma = (MediaAgentNode)allMas.get(i);
            if(ma.getVersionID() > 8)
            {
                boolean isMaAlsoCommServer = ma.getIsMaAlsoCommServer();
                if(GUIMessage.isUnixOS(ma.getOSType().getId()) && !isMaAlsoCommServer)
                    all50Mas.add(ma);
            }
        }

        return all50Mas;
    }

    /**
     * In end-user mode the node is never populated, so the query methods above see whatever
     * children already exist.
     */
    @Override
    public synchronized void populate()
    {
        if(RuntimeContext.instance().isEndUserEnabled())
            return;
        super.populate();
    }
    
    /**
     * Restarts loading: the summary is dropped and explorers are told before and after the reset,
     * and loading starts only if no load is already running.
     */
    @Override
    public synchronized void reloadChildren()
    {
        xSummary = null;
        notifyAllExplorers(-50);
        // In asynchronous mode the dialog's preRequest clears the children instead, so they are
        // left in place here until the request starts.
        if(!isAsynchronizedRequestEnabled())
            removeAll();
        setVirgin(true);
        notifyAllExplorers(-1);
        // isLoading guards against a second concurrent load; it is set before loadChildren so a
        // re-entrant call sees it.
        if(isVirgin && !isLoading)
        {
            isLoading = true;
            notifyAllExplorers(-30);
            loadChildren();
        }
    }
    
    /**
     * Delegates straight to loadFromServer; the base class loading path reaches the server through
     * this method.
     */
    public void loadChildren(){
        loadFromServer();
    }
    
    /**
     * Sends the list request either through a progress dialog or directly. The direct path returns
     * without waiting, and the children appear as update receives items.
     */
    @Override
    public void loadFromServer()
    {
        if(isAsynchronizedRequestEnabled())
        {
            // The flag is cleared before the dialog starts, so the next load is direct unless
            // refresh turns asynchronous mode on again.
            setIsAsynchronizedRequest(false);
            // The dialog drives the request through preRequest, request and releaseResource or
            // cancelRequest; update(Object) is empty because the results arrive through this
            // node's update(Observable, Object).
            new ItemBasedProgressIndicatorDialog(getContext()) {

                protected String getKey()
                {
                    return "mediaAgents";
                }

                protected String getMessage()
                {
                    return "Loading MediaAgents ...";
                }

                protected void releaseResource()
                {
                    MediaAgentsNode.this.releaseLock();
                }

                // Clears the old children and shows progress before the request is sent.
                protected void preRequest()
                {
                    MediaAgentsNode.this.removeAll();
                    showMessage(true);
                    RuntimeContext.setRequestStatusMessage();
                }

                 // Sends the request with the dialog as observer, then waits on the dialog's own
                 // monitor; an exception while waiting cancels the request, and either way the
                 // node lock is released.
                 protected synchronized Object request()
                {
                    ((CommCellRuntimeContext)CommCellRuntimeContext.instance(getContext())).getGUIServer().getMediaAgentsList(this);
                    try
                    {
                        wait();
                    }
                    catch (Exception e)
                    {
                        cancelRequest();
                    }
                    MediaAgentsNode.this.releaseLock();
                    return null;
                }

                protected void update(Object pObject) {}

                 // Puts the node back to an empty, unloaded state so a later populate or reload
                 // starts over.
                 protected void cancelRequest()
                {
                    MediaAgentsNode.this.removeAll();
                    MediaAgentsNode.this.releaseLock();
                    showMessage(false);
                    MediaAgentsNode.this.notifyAllExplorers(-1);
                    BaseFrame.instance().resetCursor();
                    RuntimeContext.resetStatusMessage();
                    RuntimeContext.instance();
                    RuntimeContext.setProgress(0);
                    // Marks the node as not loaded and virgin again, so isMediaagentsloaded
                    // reports false and the next populate requests the list afresh.
                    MediaAgentsNode.this.mediaagentsloaded=false;
                    MediaAgentsNode.this.isVirgin = true;
                }

                // Returns this node as the Observer tied to the dialog.
                public Observer getParentObserver()
                {
                    return MediaAgentsNode.this;
                }

            };
        } else
        {
            // Direct path: this node is the observer, so replies go straight to update.
            RuntimeContext.setRequestStatusMessage();
            ((CommCellRuntimeContext)CommCellRuntimeContext.instance(getContext())).getGUIServer().getMediaAgentsList(this);
        }
    }

    /**
     * Receives the server's replies: message type 9 carries record items and builds nodes, and
     * type 8 finishes the load. Other message types are ignored.
     */
    @Override
    public void update(Observable o, Object obj)
    {
        // The argument is cast without a check, so only GUIMessageIterator values may be passed
        // here.
        GUIMessageIterator itr = (GUIMessageIterator)obj;
        switch(itr.getType())
        {
        // Items arrive in sequence: 2048 starts a new node held in resource, the later items fill
        // its fields, and 2052 files it. An IOException from the iterator ends the batch.
        case 9 :
            int itemType;
            try
            {
                Logger.instance().println(new Object[] {
                    "noOfItems=", new Integer(itr.getNoOfItems())
                });
                // Each batch message restarts the full list from empty.
                mediaAgentsVector.clear();
                // The node currently being filled; it is null before the first 2048 item and again
                // after each 2052, which is why most branches check it.
                MediaAgentNode resource = null;
                // Holds the online flag from the last activity item, passed to resetIcons when the
                // node is filed.
                int status = 0;
                while(itr.next())
                {
                    itemType = itr.getItemType();
                    // The response status message is shown once, on the first item of the batch.
                    if(itr.getCurrentItemNo() == 0)
                        RuntimeContext.setResponseStatusMessage();
                    // Starts a new agent record from its id and name; any earlier unfiled node
                    // held in resource is replaced.
                    if(itemType == 2048)
                    {
                        IdNameItem mediaAgentName = itr.getIdNameItem();
                        // Anonymous subclass so the tree label and IdNameItem follow the client
                        // display name setting each time they are read.
                        resource = new MediaAgentNode(getContext(), mediaAgentName) {

                            // With the display name option on, the label is the client display
                            // name set by the 9004 item; otherwise it is the base text.
                            public String toString()
                            {
                                if(Utilities.useClientDisplayName())
                                    return getClientDisplayName();
                                else
                                    return super.toString();
                            }
                            
                            // Reuses the cached idNameItem, refreshing its id and names on every
                            // call, so the returned object tracks the current display-name
                            // setting.
                            public IdNameItem getIdNameItem()
                            {
                                if(Utilities.useClientDisplayName())
                                {
                                    if(idNameItem == null)
                                    {
                                        // The plain name comes from the user object, or an empty
                                        // string when there is none, and the display name comes
                                        // from toString.
                                        idNameItem = new IdDisplayNameNameItem(Id, getUserObject()!=null?getUserObject().toString():"", toString());
                                    }else{
                                        idNameItem.setId(Id);
                                        idNameItem.setName(getUserObject()!=null?getUserObject().toString():"");
                                        ((IdDisplayNameNameItem)idNameItem).setDisplayName(toString());
                                    }
                                }else {
                                    // Without display names, the name is toString, which in this
                                    // mode is the base label.
                                    if(idNameItem == null)
                                        idNameItem = new IdNameItem(Id, toString());
                                    else{
                                        idNameItem.setId(Id);
                                        idNameItem.setName(toString());
                                    }
                                }
                                return idNameItem;
                            }
                        };
                        Logger.instance().println(new Object[] {
                            "Received mediaAgentId=", new Integer(mediaAgentName.getId()), "; mediaAgentName=", mediaAgentName
                        });
                    } else
                    if(itemType == 7922)
                    {
                        // The int flag is stored; the string read next only consumes the rest of
                        // the item so the iterator stays aligned.
                        int isAlsoCS = itr.readInt();
                        itr.getUTFString();
                        resource.setIsMaAlsoCommServer(isAlsoCS);
                        Logger.instance().println(new Object[] {
                            (new StringBuilder()).append("IS_CLIENTORMA_ALSO_COMMSERVER: id=").append(isAlsoCS).toString()
                        });
                    } else
                    if(itemType == 2055)
                    {
                        // The host id and name are read in order even when there is no current
                        // node, keeping the stream in step.
                        int hostId = itr.readInt();
                        String hostName = itr.getUTFString();
                        if(resource != null)
                        {
                            resource.setHostId(hostId);
                            resource.setHostName(hostName);
                        }
                        Logger.instance().println(new Object[] {
                            "Received hostName=", hostName
                        });
                    } else
                    if(itemType == 9817)
                    {
                        int value = itr.readInt();
                        resource.setRoleFlags(value);
                        Logger.instance().println(new Object[] {
                            (new StringBuilder()).append("Received Role Flags = ").append(value).toString()
                        });
                    } else
                    if(itemType == 7460)
                    {
                        // Bit 0x80 of the activity value picks ONLINE, and any value without it
                        // picks OFFLINE; for example 0x81 is online and 0x01 is offline.
                        int activityItem = itr.readInt();
                        Logger.instance().println(new Object[] {
                            (new StringBuilder()).append("ACTIVITY_ITEM=").append(itemType).append(", id=").append(activityItem).toString()
                        });
                        if((activityItem & 0x80) == 128)
                        {
                            resource.setStatus(Utilities.ONLINE);
                            status = 1;
                        } else
                        {
                            resource.setStatus(Utilities.OFFLINE);
                            status = 0;
                        }
                        Logger.instance().println(new Object[] {
                            "Received activityItem=", new Integer(activityItem), ";mediaAgentStatus=", resource.getStatus()
                        });
                    } else
                    if(itemType == 8359)
                    {
                        int time = itr.readInt();
                        resource.setIndexRetentionTime(time);
                        Logger.instance().println(new Object[] {
                            (new StringBuilder()).append("Received index retention time = ").append(time).toString()
                        });
                    } else
                    if(itemType == 9176)
                    {
                        int value = itr.readInt();
                        resource.setGUIFlags(value);
                        Logger.instance().println(new Object[] {
                            (new StringBuilder()).append("Received GUI Flags = ").append(value).toString()
                        });
                    } else
                    if(itemType == 8360)
                    {
                        int value = itr.readInt();
                        resource.setIndexCleanupPercent(value);
                        Logger.instance().println(new Object[] {
                            (new StringBuilder()).append("Received index cleanup time = ").append(value).toString()
                        });
                    } else
                    if(itemType == 9156)
                    {
                        int value = itr.readInt();
                        resource.setIndexMinFreeSpaceMB(value);
                        Logger.instance().println(new Object[] {
                            (new StringBuilder()).append("Received index min free space = ").append(value).toString()
                        });
                    } else
                    if(itemType == 9161)
                    {
                        int value = itr.readInt();
                        resource.setIndexFreeSpaceWarning(value);
                        Logger.instance().println(new Object[] {
                            (new StringBuilder()).append("Received index warning free space = ").append(value).toString()
                        });
                    } else
                    if(itemType == 2212)
                    {
                        // The status item is kept whole, and its name also becomes the node's soft
                        // state text.
                        IdNameItem mediaAgentStatusItem = itr.getIdNameItem();
                        Logger.instance().println(new Object[] {
                            "Media Agent Status =", mediaAgentStatusItem
                        });
                        resource.setmediaAgentStatusItem(mediaAgentStatusItem);
                        resource.setSoftState(mediaAgentStatusItem.getName());
                        Logger.instance().println(new Object[] {
                            "softState=", resource.getSoftState()
                        });
                    } else
                    if(itemType == 8147)
                    {
                        int attributes = itr.readInt();
                        resource.setAttributes(attributes);
                        Logger.instance().println(new Object[] {
                            "MEDIA_AGENT_ATTRIBUTES_ITEM: ", new Integer(attributes)
                        });
                    } else
                    if(itemType == 2210)
                    {
                        // The raw DB-format version is stored beside its converted form; the
                        // service pack checks read the raw one.
                        String dbFormatVersion = itr.getUTFString();
                        String version = Utilities.convertVersion(dbFormatVersion);
                        if(resource != null)
                        {
                            resource.setSWVersion(version);
                            resource.setDBFormatSWVersion(dbFormatVersion);
                        }
                        Logger.instance().println(new Object[] {
                            "Received version=", version
                        });
                    } else
                    if(itemType == 8501)
                    {
                        IdNameItem osType = itr.getIdNameItem();
                        if(resource != null)
                            resource.setOSType(osType);
                        Logger.instance().println(new Object[] {
                            "osType=", osType
                        });
                    } else
                    if(itemType == 8502)
                    {
                        IdNameItem platForm = itr.getIdNameItem();
                        if(resource != null)
                            resource.setPlatForm(platForm);
                        Logger.instance().println(new Object[] {
                            "platForm=", platForm
                        });
                    } else
                    if(itemType == 2211)
                    {
                        int isDeleted = itr.readInt();
                        String license = itr.getUTFString();
                        if(resource != null)
                        {
                            // Any non-zero value marks the node deleted; the string that follows
                            // is stored as license info.
                            resource.setDeleted(isDeleted != 0);
                            resource.setLicenseInfo(license);
                        }
                        Logger.instance().println(new Object[] {
                            "Received isDeleted=", new Integer(isDeleted), "; license=", license
                        });
                    } else
                    if(itemType == 2212)
                    {
                        int nLibs = itr.readInt();
                        itr.getUTFString();
                        if(resource != null)
                            resource.setNLibraries(nLibs);
                        Logger.instance().println(new Object[] {
                            "Received nLibs=", new Integer(nLibs)
                        });
                    } else
                    if(itemType == 2213)
                    {
                        String describ = itr.getUTFString();
                        if(resource != null)
                            resource.setDescription(describ);
                        Logger.instance().println(new Object[] {
                            "Received desc=", describ
                        });
                    } else
                    if(itemType == 2371)
                    {
                        IdNameItem mAInterfaceItem = itr.getIdNameItem();
                        if(resource != null)
                            resource.setDefaultMediaAgentInterface(mAInterfaceItem);
                        Logger.instance().println(new Object[] {
                            "Received mAInterfaceItemId=", new Integer(mAInterfaceItem.getId()), ";mAInterfaceItemName=", mAInterfaceItem
                        });
                    } else
                    if(itemType == 8033)
                    {
                        String mAIndexDirItem = itr.getUTFString();
                        if(resource != null)
                            resource.setIndexDir(mAIndexDirItem);
                        Logger.instance().println(new Object[] {
                            "Received mAIndexDirItem=", mAIndexDirItem
                        });
                    } else
                    if(itemType == 8447)
                    {
                        int value = itr.readInt();
                        if(resource != null)
                            resource.setShareIndexCache(value);
                        Logger.instance().println(new Object[] {
                            (new StringBuilder()).append("Received Share Index Cache = ").append(value).toString()
                        });
                    } else
                    if(itemType == 16081)
                    {
                        int value = itr.readInt();
                        Logger.instance().println(new Object[] {
                            "MEDIA_AGENT_ANALYTICS_ENABLED_ITEM: analyticsEngineEnabled =", new Integer(value)
                        });
                        if(resource != null)
                            resource.setAnalyticEnabled(value);
                    } else
                    if(itemType == 2214)
                    {
                        // Wraps the default library id and name in a LibraryNode bound to the
                        // current agent's id.
                        IdNameItem defaultLibraryItem = itr.getIdNameItem();
                        if(resource != null)
                            resource.setDefaultLibrary(new LibraryNode(getContext(), defaultLibraryItem, resource.getId()));
                        Logger.instance().println(new Object[] {
                            "Received defaultLibraryId=", new Integer(defaultLibraryItem.getId()), "; defaultLibraryName=", defaultLibraryItem
                        });
                    } else
                    if(itemType == 9062)
                    {
                        int versionID = itr.readInt();
                        Logger.instance().println(new Object[] {
                            "VERSION_ID_ITEM = ", new Integer(versionID)
                        });
                        if(resource != null)
                            resource.setVersionID(versionID);
                    } else
                    if(itemType == 8578)
                    {
                        IdNameItem pachStatusItem = itr.getIdNameItem();
                        if(resource != null)
                            resource.setPatchStatusItem(pachStatusItem);
                        Logger.instance().println(new Object[] {
                            "PATCH_STATUS_ITEM Id = ", new Integer(pachStatusItem.getId()), ", Name = ", pachStatusItem.getName()
                        });
                    } else
                    if(itemType == 9228)
                    {
                        int value = itr.readInt();
                        Logger.instance().println(new Object[] {
                            "IS_UNLICENSED_MA_ITEM = ", new Integer(value)
                        });
                        if(resource != null)
                            resource.setUnlicensedMAID(value);
                    } else
                    if(itemType == 9664)
                    {
                        int value = itr.readInt();
                        Logger.instance().println(new Object[] {
                            "MA Flags = ", new Integer(value)
                        });
                        if(resource != null)
                            resource.setMAFlags(value);
                    } else
                    if(itemType == 7658)
                    {
                        int value = itr.readInt();
                        if(resource != null)
                            resource.setClientFlags(value);
                    } else
                    if(itemType == 8153)
                    {
                        String describ = itr.getUTFString();
                        if(resource != null)
                            resource.setDescription(describ);
                        Logger.instance().println(new Object[] {
                            "Received MEDIA_AGENT_DESCRIPTION_ITEM=", describ
                        });
                    } else
                    if(itemType == 9431)
                    {
                        int value = itr.readInt();
                        if(resource != null)
                            resource.setIsCatalogServer(value);
                        Logger.instance().println(new Object[] {
                            "Received MEDIA_AGENT_AS_CATALOG_SERVER_ITEM=", new Integer(value)
                        });
                    } else
                    if(itemType == 16028)
                    {
                        int value = itr.readInt();
                        // Any non-zero value marks the agent as EDC-discovered.
                        resource.setIsEdcMediaAgent(value != 0);
                        Logger.instance().println(new Object[] {
                            (new StringBuilder()).append("EDC_DISCOVERED_MA = ").append(value).toString()
                        });
                    } else
                    if(itemType == 9155)
                    {
                        int maxReservations = itr.readInt();
                        resource.setMaxReservations(maxReservations);
                        Logger.instance().println(new Object[] {
                            "MEDIA_AGENT_MAX_RESERVATIONS_ITEM: ", new Integer(maxReservations)
                        });
                    } else
                    if(itemType == 16074)
                    {
                        int value = itr.readInt();
                        resource.setSoftStateValue(value);
                        Logger.instance().println(new Object[] {
                            "MM_MEDIAAGENT_SOFT_STATE_ITEM=", new Integer(value), 
                            ";"
                        });
                    } else
                    if(itemType == 9004)
                    {
                        String clientnameitem = itr.getUTFString();
                        if(resource != null)
                            resource.setClientDisplayName(clientnameitem);
                        Logger.instance().println(new Object[] {
                            "Received clientNameitem (displayname) =", clientnameitem
                        });
                    } else
                    if(itemType == 9789)
                    {
                        int newPowerStatus = itr.readInt();
                        resource.setPowerStatus(newPowerStatus);
                        Logger.instance().println(new Object[] {
                            "Received Power Status =", new Integer(newPowerStatus)
                        });
                    } else
                    if(itemType == 16269)
                    {
                        int newPowerEnable = itr.readInt();
                        // Power management counts as enabled only for exactly 1; other non-zero
                        // values read as disabled.
                        resource.setPowerMgmtEnabled(newPowerEnable == 1);
                        Logger.instance().println(new Object[] {
                            "Received Power Enable Item =", new Integer(newPowerEnable)
                        });
                    } else
                    if(itemType == 2052)
                    {
                        // Closes the record: every node goes into mediaAgentsVector and gets icons
                        // from the last status, but only licensed ones become tree children.
                        if(resource != null)
                        {
                            mediaAgentsVector.add(resource);
                            resource.resetIcons(status);
                            if(!resource.isUnlicensed())
                                add(resource);
                            // Clearing resource makes stray items before the next 2048 fall
                            // through the null checks.
                            resource = null;
                        }
                    }
                    // Progress advances once per item, whatever the item type.
                    RuntimeContext.setProgress(itr);
                }
            }
            catch(IOException e)
            {
                e.printStackTrace();
                // On a read failure the status and progress are reset; the node being built is not
                // filed.
                RuntimeContext.resetStatusMessage();
                RuntimeContext.instance();
                RuntimeContext.setProgress(0);
            }
            break;

        // Completion: the children are sorted and the lock released before waiters are woken, so
        // woken threads see the finished, ordered list.
        case 8 :
            sortChildren();
            releaseLock();
            notifyAllExplorers(-1);
            BaseFrame.instance().resetCursor();
            RuntimeContext.resetStatusMessage();
            RuntimeContext.instance();
            RuntimeContext.setProgress(0);
            // The object count is shown only when at least one child was added; unlicensed agents
            // are not counted.
            int count = getChildCount();
            if(count > 0)
                RuntimeContext.instance().getStatusBar().setStatusMessage((new StringBuilder()).append(count).append(" ").append(StringBank.OBJECTS_1.getI18n()).toString());
            
            // The loaded flag is set before notifyAll, so a thread woken in loadMediaAgents
            // already sees it true.
            mediaagentsloaded = true;
            // notifyAll needs this node's monitor, which update does not otherwise hold; it wakes
            // a thread waiting in loadMediaAgents.
            synchronized(this)
            {
                notifyAll();
            }
            // Listeners get an ADD event with a null first argument, after the waiters have been
            // woken.
            for(CommNetTreeNode.CommNetTreeNodeStateChangeListener listener : (Vector<CommNetTreeNode.CommNetTreeNodeStateChangeListener>)(Vector)getNodeStateChangeListeners())
                listener.stateChanged(null, this, "ADD");
            break;
        }
    }

    /**
     * Returns every received agent, unlicensed ones included, as a new list, so changes to the
     * result leave mediaAgentsVector alone.
     */
    public List<CommNetTreeNode> getAllMediaAgentsFullList()
    {
        // Loads only when nothing has been received. It calls the base populate directly, so the
        // end-user check in this class's populate is not applied.
        if(mediaAgentsVector.isEmpty())
            super.populate();
        return new ArrayList(mediaAgentsVector);
    }

    /**
     * A Boolean argument can turn asynchronous mode on when it is off but never turns it off; any
     * other argument, null included, forces asynchronous mode. The cache is then cleared and the
     * children reloaded.
     */
    @Override
    public void refresh(Object paramObject)
    {
        if(paramObject instanceof Boolean)
        {
            if(!isAsynchronizedRequest())
                setIsAsynchronizedRequest(((Boolean)paramObject).booleanValue());
        } else
        {
            setIsAsynchronizedRequest(true);
        }
        DataService.getInstance(getContext()).getDataService().clearMediaAgentCache();
        reloadChildren();
    }

    /**
     * Looks among the tree children only, so an unlicensed agent is not found here.
     */
    public MediaAgentNode getMediaAgentForId(int mediaAgentId)
    {
        return (MediaAgentNode)getChildOfId(mediaAgentId);
    }

    /**
     * True after a listing completes, and false again after a cancelled dialog load.
     */
    public boolean isMediaagentsloaded()
    {
        return mediaagentsloaded;
    }

    /**
     * Searches the full list, unlicensed agents included, in received order and returns the first
     * id match, or null when none matches.
     */
    public MediaAgentNode getMediaAgentById(int mediaAgentID)
    {
        List allMAList = getAllMediaAgentsFullList();
        for(int i = 0; i < allMAList.size(); i++)
        {
            MediaAgentNode mANode = (MediaAgentNode)allMAList.get(i);
            if(mANode.getId() == mediaAgentID)
                return mANode;
        }

        return null;
    }
}
