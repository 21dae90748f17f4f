/*
 * Wraps a SqlSubClientNode as an editable subclient node and sends its settings to SQLGUIServer.
 * The first constructor copies the settings of an existing subclient. The second builds a new one
 * with Id -1 and newSubClient set. selfCommit then calls createSqlSubClient for a new subclient
 * and setSqlSubClient for an existing one, passing the edited contents vector along with the
 * stream counts and pre and post backup values. Default subclients keep contents null and are
 * never deleted through sendSelfDelete.
 */
package telnerex.ida.sql;

import telnerex.cte.component.dock.IContext;
import telnerex.net.SQLGUIServer;

import java.util.Observer;
import java.util.Vector;

public class W2KSqlSubClientNode extends WSqlSubClientNode
{
    
    /**
     * Null for default subclients and for new ones until setContents is called; otherwise a
     * separate vector holding the same content items as the wrapped subclient.
     */
    Vector contents = null;
    boolean defaultFlag = false;
    boolean newSubClient = false;

    /**
     * The parent of subClient must be a SqlBackupSetNode, or the cast below throws
     * ClassCastException.
     */
    public W2KSqlSubClientNode( SqlSubClientNode subClient )//cannot be new
    {
        super( subClient.getContext(), subClient.toString() );
        super.subclient = subClient;
        backupSet = (SqlBackupSetNode)(subClient.getParent());
        this.setContent(super.subclient.getData());
        Id = super.subclient.getId();
        this.setArch(super.subclient.getArch());
        this.setLogArch(super.subclient.getLogArch());
        this.pre = super.subclient.getPreBackup();
        this.post = super.subclient.getPostBackup();
        this.dbBkStreams = super.subclient.getBackupStreams();
        this.logBkStreams = super.subclient.getLogBackupStreams();
        this.restoreStreams = super.subclient.getRestoreStreams();
        this.defaultFlag = super.subclient.isDefault();
        
        if ( !defaultFlag )
        {
            // A new Vector keeps edits to this list from changing the subclient's own list, though
            // both share the same element objects.
            contents = new Vector(super.subclient.getContents());
        }
        
    }
    
    public W2KSqlSubClientNode( IContext context, String subclientName, WSqlBackupSetNode backupSet )
    {
        super( context, subclientName);
        // Placeholder subclient with id -1; selfCommit reads its lock handle, client, app type,
        // instance and backup set when creating.
        subclient = new SqlSubClientNode( context , subclientName, -1, backupSet.getBackupSetNode(), "" );
        this.setContent( new Vector() );
        Id = -1;
        this.setArch( null );
        this.setLogArch(null);
        this.pre = null;
        this.post = null;
        this.dbBkStreams = 1;
        // The create call does not take a log stream count, so this value is not sent for new
        // subclients.
        this.logBkStreams = -1;
        this.restoreStreams = 1;
        this.defaultFlag = false;
        newSubClient = true;
    }
    
    public boolean isDefaultFlag()
    {
        return defaultFlag;
    }
    
    public void setContents( Vector x)
    {
        contents=x;
    }
    
    public Vector getContents()
    {
        return contents;
    }
    
    public int selfCommit( Observer obs )
    {
        if (this.newSubClient )
        {
            // Only arch is sent, not logArch; contents is whatever setContents last stored, or
            // null.
            SQLGUIServer.instance( getContext() ).createSqlSubClient( subclient.getLockHandle(),
                    subclient.getClient().getId(), 
                    subclient.getAppType().getId(), 
                    subclient.getInstance().getId(), 
                    subclient.getBackupSet().getId(),
                    this.getIdNameItem().getName(), 
                    this.arch, 
                    this.pre, 
                    this.post, 
                    this.dbBkStreams, 
                    contents, 
                    null,
                    prepostUser,
                    prepostPassword,
                    subclient.getCompressionWhere(),
                    subclient.getNetworkAgents(),
                    subclient.getNetworkThrottle(),
                    subclient.getBufferSize(),
                    subclient.getActivityControll(),
                    subclient.getEncryptionType(),
                    subclient.getSubClientPropertiesFlag(),       
                    obs );
        }
        else
        {
            // contents.size() is reached only for non-default subclients, whose contents the first
            // constructor filled from the wrapped subclient.
            if ( !subclient.isDefault() && 
                contents.size() == subclient.getContents().size()
                )
            {
                Vector oldContents = subclient.getContents();
                
                for(int i=0; i<contents.size(); i++)
                {
                    SqlContentItem scim = (SqlContentItem)contents.elementAt(i);
                    boolean foundit = false;
                    
                    for(int j=0; j<oldContents.size(); j++){
                        SqlContentItem cmp = (SqlContentItem)contents.elementAt(j);
                        if ( cmp.fileGroupId == scim.fileGroupId && 
                             cmp.fileGroupSelected == scim.fileGroupSelected && 
                             cmp.physicalFileId == scim.physicalFileId )
                        {
                            foundit = true;
                            break;
                        }
                    }
                    
                    if ( !foundit )
                    {
                        break;
                    }
                }
            }
            
            SQLGUIServer.instance( getContext() ).setSqlSubClient(subclient.getLockHandle(),
                    subclient.getClient().getId(), 
                    subclient.getAppType().getId(), 
                    subclient.getInstance().getId(), 
                    subclient.getBackupSet().getId(), 
                    subclient.getIdNameItem(), 
                    this.arch, 
                    (isDefaultFlag() && !backupSet.isSystemDatabase()?logArch:arch),
                    this.pre, 
                    this.post, 
                    this.dbBkStreams, 
                    this.logBkStreams, 
                    contents, 
                    null,
                    prepostUser,
                    prepostPassword,
                    subclient.getCompressionWhere(),
                    subclient.getNetworkAgents(),
                    subclient.getNetworkThrottle(),
                    subclient.getBufferSize(),
                    subclient.getActivityControll(),
                    subclient.getEncryptionType(),
                    subclient.getSubClientPropertiesFlag(),             
                    obs );
        }
        // Always returns 1; the observer is handed on to the server call.
        return 1;
    }
    
    public void sendSelfDelete( Observer obs )
    {
        // Default subclients are skipped, so only non-default ones ask the wrapped node to send a
        // delete.
        if ( !isDefaultFlag())
        {
            subclient.sendDelete( obs );
        }
    }    
}
