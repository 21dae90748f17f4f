/*
 * Wraps an SqlInstanceNode as an editable tree node. It holds local copies of the undo path,
 * credentials, auto-discovery state, default storage policy ids and VSS option. populate builds
 * one WSqlBackupSetNode child for each logical child, once. selfCommit compares the edited
 * discovery settings with the wrapped node's stored ones to build the incremental discovery
 * argument. It then sends the instance settings, requests any new backup sets listed in nameArch,
 * and sends deletions for removed children, returning the number of requests.
 */
package telnerex.ida.sql;

import telnerex.components.StringBank;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.net.IdNameItem;
import telnerex.net.SQLGUIServer;
import telnerex.treenode.WCommNetTreeNode;

import java.util.Observer;
import java.util.Vector;

public class WSqlInstanceNode extends WCommNetTreeNode
{
	SqlInstanceNode instance=null;
	/**
	 * This holds the names of backup sets to create at commit time. While it is null, createNewDb
	 * sends nothing.
	 */
	Vector nameArch=null;
	String undoPath=null;
    String sqlUserName=null;
    String ntUserName=null;
    String sqlPassword=null;
    String ntPassword=null;
    boolean autoDiscoveryEnabled=false;
    /**
     * The value -1 stays unless auto-discovery was enabled when the node was built or a setter
     * changes it.
     */
    int defaultStoragePolicyId=-1;
    int defaultLogStoragePolicyId=-1;
    boolean m_useVSSOption=false;

    public  boolean isDotNetOS()
    {
        return instance.getClientNode().isDotNetOS();
    }

    public void setVSSOption(boolean useVSS)
    {
        m_useVSSOption=useVSS;
    }

    public boolean getVSSOption()
    {
        return m_useVSSOption;
    }

public WSqlInstanceNode(SqlInstanceNode node)
{
    super(node.getContext(),node.toString());
   instance=node;
    undoPath=instance.getUndoPath();
    Id=instance.getId();
    
	
    autoDiscoveryEnabled=instance.isAutoDiscoveryEnabled();
    // The policy ids are copied only when discovery is on, so a disabled instance keeps -1 for
    // both.
    if(autoDiscoveryEnabled){
        defaultStoragePolicyId=instance.getDefaultStoragePolicyId();             
        defaultLogStoragePolicyId=instance.getDefaultLogStoragePolicyId();           
    }
        m_useVSSOption=instance.getVSSOption();
}

public void populate()
{
    if (isVirgin==false) return;
    isVirgin=false;
    // Children must be SqlBackupSetNode, or the cast in the loop fails.
    instance.populate();
    for (int i=0;i<instance.getRowCount();i++)
    {
        SqlBackupSetNode bkSetN=(SqlBackupSetNode)instance.getLogicalChildAt(i);
        add(new WSqlBackupSetNode(bkSetN));
    }   
}

public SqlInstanceNode getSqlInstanceNode()
{
    return instance;
}

public int getLockHandle()
{
   return instance.getLockHandle();
}

public void reloadChildren()
{
    instance.reloadChildren();
    
}

public void setNameArchVector(Vector n)
{
    nameArch=n;
}

public int getClientId()
{
    return instance.getClient().getId();
}

public IdNameItem getAppType()
{
    return instance.getAppType();
}

public IdNameItem getClient()
{
    return instance.getClient();
}

public int getInstanceId()
{
    return Id;
}

public void setUndoPath(String p)
{
    undoPath=p;
}

public String getUndoPath()
{
    return undoPath;
}

public void setSqlUserName(String p)
{
    sqlUserName=p;

}
    
public void setNtUserName(String p)
{
    ntUserName=p;

}

public String getNtUserName()
{
    return instance.getNtUserName();
}

    
public String getSqlUserName()
{
    return instance.getSqlUserName();
}


public void setNtPassword(String p)
{
    ntPassword=p;


}

    public void setSqlPassword(String p)
    {
        sqlPassword=p;
    }

    public boolean isAutoDiscoveryEnabled() {
        return autoDiscoveryEnabled;
    }

    public void setAutoDiscoveryEnabled(boolean discovery) {
        autoDiscoveryEnabled = discovery;
    }

    public int getDefaultStoragePolicyId() { return defaultStoragePolicyId; }

    public void setDefaultStoragePolicyId(int id) {
        defaultStoragePolicyId = id;
    }
    public int getDefaultLogStoragePolicyId() { return defaultLogStoragePolicyId; }

    public void setDefaultLogStoragePolicyId(int id) {
        defaultLogStoragePolicyId = id;
    }

    public int selfCommit(Observer observer)
    {
        // stays null unless the discovery settings differ from the stored ones
        Boolean incrementalDiscovery  = null;
        
        // There are three cases. If the on/off state is unchanged and enabled, the value becomes
        // TRUE only when a policy id differs. If it is unchanged and disabled, it stays null. If
        // the state was toggled, the new state is sent. For example, enabled with the storage
        // policy changed from 3 to 5 gives TRUE, and switching from enabled to disabled gives
        // FALSE.
        if ( autoDiscoveryEnabled == instance.isAutoDiscoveryEnabled())
        {
        	if (autoDiscoveryEnabled 
        			&& 
        			( defaultStoragePolicyId != instance.getDefaultStoragePolicyId()
        			|| defaultLogStoragePolicyId != instance.getDefaultLogStoragePolicyId())){
	        	incrementalDiscovery = new Boolean(true);
        	}         	
        }
        else {
        	incrementalDiscovery = new Boolean(autoDiscoveryEnabled);
        }
        
        // Bit 0 carries the VSS choice. No other bit is set here, so the flag is either 0 or 1.
        int flag=0;
        if (getVSSOption()==true) {
            flag=flag|1;
        }
        
        SQLGUIServer s=SQLGUIServer.instance(getContext());
        // Each default policy id is wrapped in a DeviceNode labelled with the default string, so
        // the server receives an id and a name pair. The edited local undo path, credentials and
        // discovery value are sent.
        s.setSqlInstance(instance.getLockHandle(),getClientId(),
                          getAppType().getId(),Id,undoPath,
                          sqlUserName,sqlPassword,ntUserName,
                          ntPassword, incrementalDiscovery,
                          new DeviceNode(this.getContext( ), new IdNameItem(defaultStoragePolicyId,
                  StringBank.DEFAULT.getI18n())), new DeviceNode(this.getContext( ), 
                  new IdNameItem(defaultLogStoragePolicyId, StringBank.DEFAULT.getI18n())),flag,"",observer);
        
        
         // The total is 1 for the instance update, plus createNewDb's count, plus one for each
         // deleted child.
         return 1+createNewDb(observer)+commitDeleted(observer);
    }

public int commitDeleted(Observer observer)
{
    // Each removed child is cast to WCommNetTreeNode and deletes itself through the same observer.
    int count=deleted.size();
    for (int i=0;i<count;i++)
    {
        WCommNetTreeNode treeN=(WCommNetTreeNode)deleted.elementAt(i);
        treeN.sendSelfDelete(observer);
    }
    return count;

}


public int createNewDb(Observer observer)
{
    // The result is 0 only when no name vector was ever set. Otherwise one create request covers
    // every name in the vector.
    if (nameArch==null)    return 0;
    if (nameArch.size()>0)
    {
            SQLGUIServer s=SQLGUIServer.instance(getContext());
            s.createSqlBackupSet(instance.getLockHandle(),
                                 getClientId(),getAppType().getId(),Id,
                                 nameArch,observer);
    }
    return 1;
}


}
