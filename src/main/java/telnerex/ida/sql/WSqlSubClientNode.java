/*
 * Editable mirror of an SqlSubClientNode. The main constructor copies its content, storage and log
 * storage items, pre/post backup commands and stream counts. The id accessors walk up to the
 * parent, which must be a WSqlBackupSetNode. selfCommit sends one update through the SQLGUIServer,
 * built from local and wrapped-node values. The two lighter constructors set only the context,
 * label and optionally the id.
 */
package telnerex.ida.sql;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.net.IdNameItem;
import telnerex.net.SQLGUIServer;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.WCommNetTreeNode;

import java.util.Observer;
import java.util.Vector;

public class WSqlSubClientNode extends WCommNetTreeNode
{
	protected SqlSubClientNode subclient=null;
	protected SqlBackupSetNode backupSet=null; 
	boolean defaultFlag=true;
	protected	IdNameItem arch=null;
	protected	IdNameItem logArch=null;
	protected int setDefaultFlag=0;
	protected String pre;
	protected String post;
	protected int dbBkStreams=0;
	protected int logBkStreams=0;
	protected int restoreStreams=0;
    protected  Vector pipelineVector=null;
    /**
     * This starts as an empty placeholder so selfCommit never sends a null user.
     */
    protected IdNameItem prepostUser=new IdNameItem(0,"");
    protected String prepostPassword=UTF8String.emptyString;

	public WSqlSubClientNode(SqlSubClientNode isub )
{
	super(isub.getContext(),isub.toString());
	subclient=isub;
	// The wrapped node's parent must be an SqlBackupSetNode. selfCommit later asks it whether it
	// is a system database.
	backupSet=(SqlBackupSetNode)subclient.getParent();
    // setContent skips a null vector, so a subclient without data keeps its existing logical
    // children.
    setContent(subclient.getData());
	Id=subclient.getId();
	setArch(isub.getArch());
	setLogArch(isub.getLogArch());
	pre=subclient.getPreBackup();
	post=subclient.getPostBackup();
	dbBkStreams=subclient.getBackupStreams();
	logBkStreams=subclient.getLogBackupStreams();
	restoreStreams=subclient.getRestoreStreams();
}

/**
 * This constructor and the next leave subclient and backupSet null. selfCommit dereferences both,
 * so it can only run on nodes built from an SqlSubClientNode.
 */
public WSqlSubClientNode(IContext context, String data)
{
    super( context, data);
}


public WSqlSubClientNode(IContext context, int id, String data)
{
    super( context, data);
    Id=id;
}

protected int m_activityControll=1; 
public void setActivityControll(int acttype)
{
 m_activityControll =acttype;
}


public int getActivityControll()
{
  return m_activityControll;
  
}

protected int m_encryptionType=2; 
public void setEncryptionType(int encryptype)
{
	m_encryptionType=encryptype;
}
public int getEncryptionType()
{
	return m_encryptionType;
}



int m_networkAgents=2; 
public void setNetworkAgents(int networkAge)
{
	m_networkAgents=networkAge;
}
public int getNetworkAgents()
{
	return m_networkAgents;
}
int  subClientPropertiesFlag=0;
public void setSubClientPropertiesFlag(int flag)
{
	subClientPropertiesFlag = flag;
}
public int getSubClientPropertiesFlag()
{
	return subClientPropertiesFlag;
}
public void setPrePostUser(IdNameItem user)
{
    prepostUser=user;
}

public void setPrePostPassword(String pw)
{
    prepostPassword=pw;
}

public IdNameItem getPrePostUser()
{
  return prepostUser;   
}

public String setPrePostPassword()
{
  return prepostPassword;   
}

public void setPostBackup(String post)
{ 
	this.post=post;
}

public void setPreBackup(String pre)
{ 
	this.pre=pre;
}

public String getPostBackup()
{
	return post;
}

public String getPreBackup()
{
	return pre;
}




/**
 * The whole vector is appended as a single element of childVector, not merged element by element.
 */
public void setOneContent(Vector vec)
{
   Vector childs=childVector;
	childs.addElement(vec);
}

public void setParent(WSqlBackupSetNode node)
{
	// The id getters below cast this parent to WSqlBackupSetNode, so any other parent type makes
	// them throw ClassCastException.
	parent=node;
}

public String getBackupSetName()
{
	return ((WSqlBackupSetNode)getParent()).toString();
}


public int getBackupSetId()
{
	return ((WSqlBackupSetNode)getParent()).getId();
}

public int getInstanceId()
{
	return ((WSqlBackupSetNode)getParent()).getInstanceId();
}

public int getAppTypeId()
{
	return ((WSqlBackupSetNode)getParent()).getAppTypeId();
}

public int getClientId()
{
	return ((WSqlBackupSetNode)getParent()).getClientId();
}

public int sendDelete(Observer observer)
{
	return 0;
}

public void sendSelfDelete(Observer observer)
{
}
    
    public SqlSubClientNode getSqlSubClientNode()
    {
        return  subclient;
    }
public IdNameItem getArch()
{
   // When unset, a fresh IdNameItem(0,"") is returned each time, so callers never see null while
   // the field itself stays null. selfCommit reads the field directly, not this getter.
   if (arch==null)
   {
	   return new IdNameItem(0,"");       
   }
	return arch;
}



public IdNameItem getLogArch()
{
  if (logArch==null)
  {
	 return new IdNameItem(0,"");
  }
  return logArch;
}

public void setArch(IdNameItem iArch)
{
	arch=iArch;
}

public void setLogArch(IdNameItem iArch)
{
	logArch=iArch;
}

public void setPipelineVector(Vector vec)
{
	pipelineVector=vec;
}

public void sendPipelineInfo(int dbStrems,int retryInterval,int retryCount)
{   
    // The configuration is sent only when a vector was set. It is then cleared, so each vector
    // goes out at most once and must be set again before the next send.
    if (pipelineVector!=null)
    {
                	CommCellRuntimeContext
                  .instance(getContext()).getGUIServer()
                  .setPipelineConfig(dbStrems,  retryInterval,  retryCount,pipelineVector,  null); 
    }  
    pipelineVector=null;
}

public int getBackupStreams()
{
  return dbBkStreams;
}

public void setBackupStreams(int BkStreams)
{
	// A negative count is ignored and the previous value kept. The same rule holds for log and
	// restore streams below.
	if (BkStreams>=0)
	{
	   this.dbBkStreams=BkStreams;
	}
}
public int getLogBackupStreams()
{
  return logBkStreams;
}


public void setLogBackupStreams(int logBkStreams)
{
	if (logBkStreams>=0)
	{
	    this.logBkStreams=logBkStreams;
	}
}
public int getRestoreStreams()
{
  return restoreStreams;
}

public void setRestoreStreams(int restoreStreams)
{
	if (restoreStreams>=0)
	{
	   this.restoreStreams=restoreStreams;
	}
}

 public void setContent(Vector vec)
{
   if (vec!=null)
   {
		// The vector becomes the logical child list through the base class.
		setLogicalChild(vec);
   }
}

public int selfCommit(Observer observer)
{
  SQLGUIServer s=SQLGUIServer.instance(getContext());
  // The log storage argument is logArch only when defaultFlag (true from the start) holds and the
  // backup set is not a system database. Otherwise arch is sent for both, so a system database
  // gets the data storage item twice.
  s.setSqlSubClient(subclient.getLockHandle(),subclient.getClient().getId(),
    subclient.getAppType().getId(),subclient.getInstance().getId(),
    subclient.getBackupSet().getId(),subclient.getIdNameItem(),arch,
   (isDefaultFlag()&&!(backupSet.isSystemDatabase()))?logArch:arch, pre,post,
  dbBkStreams,logBkStreams,null,null,prepostUser,prepostPassword, subclient.getCompressionWhere(),
                 subclient.getNetworkAgents(),
                 subclient.getNetworkThrottle(),
                 subclient.getBufferSize(),
                 subclient.getActivityControll(),
                 subclient.getEncryptionType(),
                 subclient.getSubClientPropertiesFlag(),observer);
// One request was issued, so one is reported.
return 1;

}

public boolean isDefaultFlag()
{
	return defaultFlag;
}

}
