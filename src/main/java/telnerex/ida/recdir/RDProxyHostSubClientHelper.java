package telnerex.ida.recdir;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.TFUncStringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.timerfinder.TimeFinderW2KApplicationNode;
import telnerex.ida.timerfinder.TimeFinderW2KSubClientNode;
import telnerex.net.IdNameItem;
import telnerex.snrconfig.SNRVolume;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SetSubClientNode;
import telnerex.wcsubclients.WCPath;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Helper methods for RDProxyHostSubclient dialog.
 */

public class RDProxyHostSubClientHelper
{

    /**
     * Built once by getAllSubClients and reused for the life of this helper, so later changes on
     * the server are not seen.
     */
    private List allSubClients;

    /**
     * returns true if this path lies on one of the subclient's volumes and its
     * drive matches the destination mount point of that volume
     */
    public boolean satisfiesVolumeContentRules( RDProxyHostSubClientData data, TFUncStringPath path )
    {
        // get the data collection objects
        List subClientVolumes = data.getVolumeList();
        String content = path.toString();
        String compareContent = content.toUpperCase();

        String driveLetter = path.getDrive();
        String compareDrive = driveLetter.toUpperCase();

        // Stays empty unless a matching volume is found; used in the drive mismatch message.
        String assignedVolume = "";
        boolean found = false;
        boolean driveMatchOK = false;
        int nVolumes = subClientVolumes.size();
        VOLUME: for ( int i = 0; i < nVolumes; i++ )
        {
            RDSubClientVolumeItem volItem = (RDSubClientVolumeItem) subClientVolumes.get( i );
            int volID = volItem.volume().getId();
            SNRVolume snrVolume = data.getClientVolumes().getVolume( volID );
                if (snrVolume == null)
                {
                    continue VOLUME;
                }
                
                // test the mount point path
                String mountPoint = snrVolume.getFirstMountPointPath();
                // Volumes without a mount point can never match.
                if( mountPoint == null )
                {
                    continue;
                }
                
                // A single leading backslash is stripped so UNC-style content compares against
                // mount paths that lack it. This runs inside the loop but changes the value only
                // once.
                if (compareContent.startsWith("\\"))
                {
                    compareContent = compareContent.substring(1);
                }

                // Case-insensitive prefix test; the first volume in list order whose mount point
                // prefixes the content is taken, and no later volume is tried.
                if( compareContent.startsWith( mountPoint.toUpperCase() ) )
                {
                    // this one - now what drive letter?
                    // now get the alternate folder path
                    assignedVolume = volItem.getDestMountPoint();
                    // this may end in a trailing delimiter, remove it for a match.
                    String mountPath = assignedVolume.toUpperCase();
                    // Only one trailing backslash is dropped, so a destination of "E:\" compares
                    // as "E:" against the drive.
                    if (mountPath.endsWith("\\"))
                    {
                        mountPath = mountPath.substring(0, mountPath.length() - 1);
                    }
                    if (compareDrive.startsWith(mountPath))
                    {
                        driveMatchOK = true;
                    }
                    found = true;
                    break;
                }
        }


        // Each failure shows its own error dialog; only the first failing rule is reported.
        if (!found)
        {
            String msg = MessageFormat.format( RecdirStringBank.ida_recdir_RDProxyHostSubClientHelper_key1.getI18n(), new Object[]
            { content, subClientVolumes.toString() } );

            Utilities.showErrorMessage( Utilities.getModalDialogWithCurrentFocus(), msg );
        }
        else if (!driveMatchOK )
        {
            String msg = MessageFormat.format( RecdirStringBank.ida_recdir_RDProxyHostSubClientHelper_key2.getI18n(), new Object[]
            { driveLetter, assignedVolume } );

            Utilities.showErrorMessage( Utilities.getModalDialogWithCurrentFocus(), msg );
        }
        return found && driveMatchOK;
    }

    /**
     * returns true if no other subclient of the same application has matching content
     */
    public boolean satisfiesMutualExclusion( RDProxyHostSubClientData data, StringPath path )
    {
        // get the data collection objects
        List subClients = getAllSubClients( data );

        int nClients = subClients.size();

        // other subclients
        for ( int i = 0; i < nClients; i++ )
        {
            // get the content path.
            RDProxyHostSubClientData otherSubData = (RDProxyHostSubClientData) subClients.get( i );

            // The subclient being edited is skipped, matched on subclient id.
            if ( otherSubData.getSubclient().getId() == data.getSubclient().getId() )
            {
                // this is the client anyway- we should be ok.
                continue;
            }
            // Child index 2 of the other subclient's content tree is taken as the list of content
            // paths; a tree with fewer than three children throws.
            DefaultMutableTreeNode msNode = (DefaultMutableTreeNode) otherSubData.getContent().getChildAt( 2 );
            int nPaths = msNode.getChildCount();

            // create the WC string same as this 
            WCPath pattern = createWcPath( path );

            for ( int j = 0; j < nPaths; j++ )
            {

                DefaultMutableTreeNode node = (DefaultMutableTreeNode) msNode.getChildAt( j );
                TFUncStringPath ss = (TFUncStringPath) node.getUserObject();

                // Root entries are skipped and never count as a conflict.
                if ( ss.isRoot() )
                {
                    continue;
                }

                WCPath other = createWcPath( ss );
                // Uses the case rule of the other subclient, not the one being edited.
                boolean caseSensitive = otherSubData.isCaseSensitive();

                // a wildcard path is only compared with another wildcard path
                if ( pattern.isWildCard() ^ other.isWildCard() )
                {
                    continue;
                }

                // Stops at the first conflict, shows it, and reports failure.
                if ( pattern.matches( other, caseSensitive ) )
                {
                    String content = path.toString();

                    StringBuffer msg = new StringBuffer();
                    String msgKey1 = RecdirStringBank.ida_recdir_RDProxyHostSubClientHelper_key3.getI18n();

                    // only the key is a format pattern; names and paths are appended as plain text
                    msg.append( MessageFormat.format( msgKey1, new Object[]
                    { content } ) );
                    msg.append( StringBank.SUBCLIENT2.getI18n() ).append( " " ).append( otherSubData.getSubclient().getName() ).append(
                            "\n" ).append( RecdirStringBank.Path7.getI18n() ).append( " " ).append( ss.toString() );

                    Utilities.showErrorMessage( Utilities.getModalDialogWithCurrentFocus(), msg.toString() );
                    return false;

                }
            }
        }

        return true;
    }

    /**
     *  adds a path to the content ensuring NO overlap
     */
    public void addPath( StringPath path, SortedListModel model, RDSubClientData data )
    {

        WCPath thisPath = createWcPath( path );
        int nEdits = model.getSize();
        for ( int j = 0; j < nEdits; j++ )
        {
            StringPath editPath = (StringPath) model.getElementAt( j );

            if ( editPath.isRoot() )
            {
                continue;
            }
            WCPath wcPath = createWcPath( editPath );
            // Any overlap with an existing entry rejects the new path and leaves the model
            // unchanged.
            if ( thisPath.overlaps( wcPath, data.isCaseSensitive() ) )
            {
                String content = path.toString();
                String oldPath = editPath.toString();

                String msgKey1 = RecdirStringBank.ida_recdir_RDProxyHostSubClientHelper_key6.getI18n();

                Utilities.showErrorMessage( Utilities.getModalDialogWithCurrentFocus(), MessageFormat.format( msgKey1, new Object[]
                { content, oldPath } ) );
                return;
            }
        }

        // if the first entry is the root path it is replaced only after confirmation
        if ( model.getSize() > 0 )
        {
            StringPath ffp = (StringPath) model.getElementAt( 0 );
            

            // A single entry equal to the path separator means the whole volume is content;
            // replacing it requires a Yes.
            if ( ffp.getPath().equals( data.getPathSeparator() ) )
            {
                int cancelConfirm = Utilities.showYesNoMessage( StringBank.IF_YOU_DEFINE_CONTENT_1.getI18n(), StringBank.WARNING
                        .getI18n() );
                if ( cancelConfirm != JOptionPane.YES_OPTION )
                {
                    return;
                }
                model.removeAllElements();
            }
            else
            {
                // if an existing pattern already contains the new one, nothing is added;
                // existing entries contained by the new pattern are removed

                int n = model.getSize();

                int nEquivalent = 0;
                
                // Each removal shifts later entries left, so the read index is j minus the
                // removals so far. Example: with n=3 and entry 0 removed, j=1 reads index 0.
                for ( int j = 0; j < n; j++ ) // index is offset by the entries removed so far
                {
                    // get the content path
                    StringPath editPath = (StringPath) model.getElementAt( j - nEquivalent );

                    WCPath wcPath = createWcPath( editPath );
                    // When an existing entry already covers the new path, nothing is added;
                    // entries removed earlier in this loop stay removed.
                    if ( wcPath.couldContain( thisPath, data.isCaseSensitive() ) )
                    {
                        return;
                    }
                    if ( thisPath.couldContain( wcPath, data.isCaseSensitive() ) )
                    {
                        // this one (thisPath) generalizes any existing one
                        // remove the existing one from list
                        model.removeElement( editPath );
                        nEquivalent++;
                    }
                }

            }

        }

        // Reached when the model was empty, the root entry was replaced after confirmation, or no
        // existing entry covers the new path.
        model.addElement( path );
    }

    /**
     * returns true if there is a conflicting name among all the subclients created in the subclients node
     * of the associated client/apptype. Will require a repopulate of the subclient node.
     * If this dlog is in modify mode then allow the same name
     */
    public boolean conflictingName( RDProxyHostSubClientData data, String name )
    {
        // data is the dlog data in memory that is being edited
        int clientId = data.getClient().getId();
        // Throws if the client is not in the tree; a missing application node means no conflict.
        TimeFinderW2KApplicationNode apptypeNode = (TimeFinderW2KApplicationNode) ((ClientNode) ClientsNode.instance(
                getContext( data.getContext() ) ).getChildOfId( clientId )).getChildOfId( data.getAppType().getId() );
        if ( apptypeNode == null )
        {
            return false;
        }

        // Repopulates so that subclients created elsewhere since the last load are also checked.
        apptypeNode.repopulate(); // forcing check for any other created SC with same name
        CommNetTreeNode actualNode = apptypeNode.getChildOfName( name );
        if ( actualNode == null )
        {
            return false; // no match so cannot be conflict
        }

        int actualId = actualNode.getId();
        // Finding the same subclient under the same name is allowed, so renaming to the current
        // name passes.
        if ( actualId != data.getSubclient().getId() )
        {
            // not this node 
            return true; // we have node with same name 
        }
        else
        {
            return false; // its all ok - we are allowed to change name to the same name
        }
    }

    private static IContext getContext( IContext context )
    {
        return context;
    }

    
    /**
     * This will return all the SCs referencing the same application node.
     * First time will repopulate the apptypenode and construct the list,
     * which is then kept.
     */

    public List getAllSubClients( RDProxyHostSubClientData data )
    {
        // Later calls return the cached list even if passed different data.
        if ( allSubClients == null )
        {
            int clientId = data.getClient().getId();
            TimeFinderW2KApplicationNode applicationNode = (TimeFinderW2KApplicationNode) ((ClientNode) ClientsNode.instance(
                    getContext( data.getContext() ) ).getChildOfId( clientId )).getChildOfId( data.getAppType().getId() );

            // An empty list is cached, so this call and later ones report no other subclients.
            if ( applicationNode == null )
            {
                allSubClients = new ArrayList();
                return allSubClients;
            }

            applicationNode.repopulate();
            int nChildren = applicationNode.getLogicalChildCount();
            
            List subClientDatas = new ArrayList();
            for ( int i = 0; i < nChildren; i++ )
            {
                    // The cast assumes every logical child is a TimeFinderW2KSubClientNode.
                    TimeFinderW2KSubClientNode node = (TimeFinderW2KSubClientNode) applicationNode.getLogicalChildAt( i );
                    RDProxyHostSubClientData data2 = convert( node );
                    subClientDatas.add( data2 );
            }

            allSubClients = subClientDatas;
        }

        return allSubClients;
    }

    public static RDProxyHostSubClientData getProxyHostSubClientData( IContext context, int clientId, int appTypeId,
            int subclientId, boolean repopulate )
    {

        TimeFinderW2KSubClientNode subclient = getSubClientNode( context, clientId, appTypeId, subclientId, repopulate );

        if ( subclient == null )
        {
            return null;
        }

        return convert( subclient );
    }

    
    /**
     * Helper to get the subclient node with the given id from the application node.
     * If the application node has no children, it waits a moment and populates it again.
     */
    public static TimeFinderW2KSubClientNode getSubClientNode( IContext context, int clientId, int appTypeId,
            int subclientId, boolean repopulate )
    {
        ClientNode clientNode = (ClientNode) ClientsNode.instance(getContext( context ) )
                .getChildOfId( clientId );

        // Throws if the client is missing; a missing application node gives null.
        TimeFinderW2KApplicationNode applicationNode = (TimeFinderW2KApplicationNode) clientNode.getChildOfId(
                appTypeId );

        if ( applicationNode == null )
        {
            return null;
        }

        if ( repopulate )
        {
            applicationNode.repopulate();
        }

        int nChildren = applicationNode.getLogicalChildCount();
        // An empty application node gets one delayed retry; if it is still empty, null is
        // returned.
        if ( nChildren == 0 )
        { // retry applicationNode.populate

            try
            {
                // Blocks the calling thread for 4 seconds; an interrupt ends the wait early and is
                // ignored.
                Thread.sleep( 4000 ); // sleep for 4 seconds
            }
            catch ( InterruptedException e )
            {
            }

            applicationNode.populate();
            nChildren = applicationNode.getLogicalChildCount();
        }

        for ( int i = 0; i < nChildren; i++ )
        {
            TimeFinderW2KSubClientNode node = (TimeFinderW2KSubClientNode) applicationNode.getLogicalChildAt( i );

            // Returns null when no child has this id.
            if ( node.getId() == subclientId )
            {
                return node; // this is the subclient
            }
        }
        
        return null;
        
    }

    public static TimeFinderW2KApplicationNode getApplicationNode( IContext context, int clientId, int appTypeId )
    {
        // Throws if the client is not in the tree; returns null if it has no child with appTypeId.
        return (TimeFinderW2KApplicationNode) ((ClientNode) ClientsNode.instance( getContext( context ) )
                .getChildOfId( clientId )).getChildOfId( appTypeId );
    }

    public static void refreshApplicationNode( IContext context, int clientId, int appTypeId )
    {

        TimeFinderW2KApplicationNode appNode = getApplicationNode( context, clientId, appTypeId );
        if ( appNode == null )
        {
            return;
        }

        appNode.repopulate();
    }

    /**
     * Just to make a default values for new subclient.
     */
    public static RDProxyHostSubClientData getNewSubClientData( IContext context, IdNameItem clientItem, IdNameItem appTypeItem )
    {
        // Instance and backup set ids start at 0 for a new subclient.
        RDProxyHostSubClientData data = new RDProxyHostSubClientData( context, clientItem, appTypeItem, 0, 0 );

        // no subclient Id too
        data.setSubclient( new IdNameItem( -1, "" ) );

        // populate if no children.

        TimeFinderW2KApplicationNode appNode = getApplicationNode( context, clientItem.getId(), appTypeItem.getId() );
        // appNode is not null-checked here, so a missing application node throws.
        if ( appNode.getChildCount() == 0 )
        {
            refreshApplicationNode( context, clientItem.getId(), appTypeItem.getId() );
        }

        return data;
    }

    
    /**
     * Time stamp helper - the apptypeNode must have been repopulated now this method simply 
     * gets it's backsetNode and extracts it's time stamp 
     */
    public static int getTimeStamp( IContext context, int clientId, int appTypeId )
    {
        TimeFinderW2KApplicationNode applicationNode = getApplicationNode(context, clientId, appTypeId );
        // Returns 0 when there is no application or backup set node.
        if( applicationNode == null || applicationNode.getBackupSetNode() == null )
        {
            return 0;
        }
        
        return applicationNode.getBackupSetNode().getTimeStamp();
    }

    /**
     * Converts from the model stored in the SCnode to the one used and edited by
     * the GUI dlog. Any special conversion helper objects required to extract data 
     * for the GUI dlog is done here
     */
    public static RDProxyHostSubClientData convert( TimeFinderW2KSubClientNode node )
    {

        IdNameItem clientItem = new IdNameItem( node.getClientId(), node.getClientName() );
        IdNameItem appTypeItem = new IdNameItem( node.getAppId(), node.getAppTypeName() );
        int instanceId = node.getInstanceId();
        int backupSetId = node.getBackupSetId();

        IdNameItem sub = new IdNameItem( node.getId(), node.getName() );

        RDProxyHostSubClientData data = new RDProxyHostSubClientData( node, clientItem, appTypeItem, instanceId,
                backupSetId );

        data.setSubclient( sub );
        data.setPreScanProcess( node.getPreIfind() );
        data.setPostScanProcess( node.getPostIfind() );
        data.setPreBackupProcess( node.getPreBackup() );
        data.setPostBackupProcess( node.getPostBackup() );
        data.setPrePostUser( node.getUserNameItem() );
        data.setPrePostPassword( node.getPrePostPassword() );
        
        // flags to various secondary controls
        data.setSubClientPropertiesFlagsItem( node.getSubClientPropertiesFlags() );
        data.setCompressionWhere( node.getCompressionWhere() );
        data.setNetworkAgents( node.getNetworkAgents() );
        data.setNetworkThrottle( node.getNetworkThrottle() );
        data.setEncryptionType( node.getEncryptionType() );
        data.setActivityControll( node.getActivityControll() );

        data.setContent( node.getContent() );
        data.setLastFullBackupTime( node.getFullBackupTime() );
        data.setLastIncrBackupTime( node.getIncrBackupTime() );
        data.setLastDiffBackupTime( node.getDiffBackupTime() );
        data.setLastSynFullTime( node.getSyntheticFullTime() );
        data.setRetentionTime( node.getRetentionTime() );
        data.setRetentionCycle( node.getRetentionCycle() );
        data.setCopyRetention( node.getCopyRetention() );
        data.setDataStoragePolicy( node.getDataStoragePolicyName() );
        data.setIndexStoragePolicy( node.getIndexStoragePolicyName() );

        IdNameItem proxyHost = node.getProxyHost();

        data.setProxyHost( proxyHost );

        data.setAlternatePaths( node.getAlternatePaths() );

        // case sensitivity / separator
        data.setCaseSensitive( node.isCaseSensitive() );
        data.setPathSeparator( node.getSeparator() );

        // The timestamp travels with the data and is sent back on modify.
        data.setTimeStamp( node.getTimeStamp() );

        return data;

    }

    /**
     * Converts from the model data stored in the GUI dlog to the model stored in the server request to create
     * or modify a subclient. Any helper objects are already popuated by the GUI dlog itself so they are just
     * simply passed. Only one proxyhost being passed. The other attribs are just copied.
     */

    public static SetSubClientNode convert( RDProxyHostSubClientData data )
    {

        // 3 modifies an existing subclient, 1 adds a new one
        int opType = 3;

        // Ids 0 and below, including the -1 used for new subclients, select add; any id of 1 or
        // more selects modify.
        if ( data.getSubclient().getId() < 1 )
        {
            opType = 1;
        }

        TimeFinderW2KApplicationNode appNode = getApplicationNode( data.getContext(), data.getClient().getId(), data.getAppType()
                .getId() );

        TimeFinderW2KSubClientNode subclientNode = new TimeFinderW2KSubClientNode( data.getContext(), data.getSubclient().getName(),
                data.getSubclient().getId(), appNode, "" );

        // The content tree from the dialog data is handed over as is.
        SetSubClientNode s = new SetSubClientNode( opType, subclientNode, data.getContent() );

        s.setPreIfind( data.getPreScanProcess() );
        s.setPostIfind( data.getPostScanProcess() );

        s.setPreBackup( data.getPreBackupProcess() );
        s.setPostBackup( data.getPostBackupProcess() );

        s.setPrePostUser( data.getPrePostUser() );
        s.setPrePostPassword( data.getPrePostPassword() );

        // set only one proxy
        s.setProxyHost( data.getProxyHost() );

        s.setSubClientPropertiesFlags( data.getSubClientPropertiesFlagsItem() );
        s.setChangedName( data.getSubclient().getName() ); // for mod

        // Default test
        if ( data.isDefaultSubClient() )
        {
            s.setDefault();
        }

        // advanced props flags/indices
        s.setCompressionWhere( data.getCompressionWhere() );
        s.setNetworkAgents( data.getNetworkAgents() );
        s.setNetworkThrottle( data.getNetworkThrottle() );
        s.setActivityControll( data.getActivityControll() );
        s.setEncryptionType( data.getEncryptionType() );

        s.setTimeStamp( data.getTimeStamp() );  // for edit

        return s;
    }

    private static WCPath createWcPath( StringPath path )
    {
        // The wildcard flag must be set before parsing so the text is read with the right rules.
        WCPath wcPath = new WCPath( path.isWildCard() );
        wcPath.parse( path.toString() );
        return wcPath;
    }

}
