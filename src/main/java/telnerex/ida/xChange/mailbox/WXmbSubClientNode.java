/*
 * Holds one mailbox sub-client in the dialog tree, either wrapping an XmbSubClientNode read from
 * the server or created empty for a new backup set. Content rows are kept as the node's logical
 * children through setContent/getContent. The parent is set with setParent and must be a
 * WXmbBackupSetNode, because getBackupSetName, getBackupSetId and getAppTypeId cast it. Exclusion
 * lists are built lazily from the wrapped node. The remaining fields are option values with fixed
 * defaults that the dialogs read and write through plain getters and setters.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.net.IdNameItem;
import telnerex.treenode.WCommNetTreeNode;

import java.util.Observer;
import java.util.Vector;

public class WXmbSubClientNode extends WCommNetTreeNode
{
    /**
     * Null for nodes built from a context and name, so the methods that delegate to it either fall
     * back to defaults or need it set.
     */
    XmbSubClientNode subClient = null;
    Vector noDir = null;
    Vector noFile = null;
    IdNameItem arch = null;
    int setDefaultFlag = 0;
	String pstLocation = UTF8String.emptyString;
	protected boolean useTimeAndSize = true;
	protected boolean useModifiedTime = true;
	protected boolean donotCreateStub = true;
	protected boolean enablepstLocation = true;
	protected boolean diskSpaceWM = true;
	protected boolean mailboxSizeWM = true;
	/**
	 * Defaults are 50 and 70 for disk space and 50 and 50 for mailbox size; the setters do not
	 * check that low stays at or below high.
	 */
	protected int lowWMDiskSpace = 50;
	protected int highWMDiskSpace = 70;
	protected int lowWMMailboxSize = 50;
	protected int highWMMailboxSize = 50;
	int stubRetentionTime = -1;
	int createIndexAfter = 100;
	boolean leaveStub = true;

	int messageRetentionTime = 30;
	int messageMinimumSize = 1024;
	IdNameItem m_prepostUser  = new IdNameItem(0,"");
	String    m_prepostPassword = UTF8String.emptyString;

	protected int m_activityControll = 1;

	public void   setActivityControll( int value)
	{
			m_activityControll = value;
	}
	public int    getActivityControll()
	{
			return m_activityControll;
	}

	protected int m_encryptionType = 2;

	public void   setEncryptionType( int value)
	{
			m_encryptionType = value;
	}
	public int    getEncryptionType()
	{
			return m_encryptionType;
	}

	/**
	 * Copies the wrapped node's data rows, Id and archive group; the exclusion lists are fetched
	 * later, on first request.
	 */
	public WXmbSubClientNode(XmbSubClientNode subClient )
	{
		super(subClient.getContext(), subClient.toString() );
		this.subClient = subClient;
		setContent(this.subClient.getData());
		Id = subClient.getId();
		setArch(this.subClient.getArchiveGroup());
	}

	public WXmbSubClientNode(IContext ctx, String name )
	{
		super(ctx, name );
	}
	public WXmbSubClientNode(IContext ctx, int Id, String name )
	{
		super(ctx, name );
		this.Id = Id;
	}
	/**
	 * Appends a single row directly to childVector, without going through setLogicalChild.
	 */
	public void setOneContent( Vector element )
	{
		childVector.addElement(element);
	}
	public void setParent(WXmbBackupSetNode parent)
	{
		this.parent = (WCommNetTreeNode)parent;
	}
	public String getBackupSetName()
	{
		return ((WXmbBackupSetNode)getParent()).toString();
	}
	public int getBackupSetId()
	{
		return ((WXmbBackupSetNode)getParent()).getId();
	}
	public int getAppTypeId()
	{
		return ((WXmbBackupSetNode)getParent()).getAppTypeId();
	}
	/**
	 * Does nothing and always returns 0; deleting through the wrapped node is done by
	 * sendSelfDelete.
	 */
	public int sendDelete(Observer observer)
	{
		return 0;
	}
	public  void sendSelfDelete(Observer observer)
	{
		// Needs a wrapped subClient.
		subClient.sendDelete(observer);
	}
	public boolean isDefault()
	{
		if(subClient != null) return subClient.isDefault();
		return false;
	}
	public IdNameItem getArch()
	{
		// Returns a fresh (0, "") item when no archive group is set, so callers never get null.
		if(arch == null ) return new IdNameItem(0, "");
		return arch;
	}
	public void setArch(IdNameItem arch)
	{
		this.arch = arch;
	}
	public Vector getNoFile()
	{
		// Built once from the wrapped node, or empty if there is none. Setting null through
		// setNoFile makes the next call rebuild it.
		if(noFile == null)
		{
			noFile = new Vector();
			if(subClient != null) noFile.addAll(subClient.getNoFiles());
		}
		return noFile;
	}
	public void setNoFile(Vector noFile)
	{
		this.noFile = noFile;
	}
	public Vector getNoDir()
	{
		if(noDir == null)
		{
			noDir = new Vector();
			if(subClient != null) noDir.addAll(subClient.getNoDirs());
		}
		return noDir;
	}
	public void setNoDir(Vector noDir)
	{
		this.noDir = noDir;
	}
	public Vector getContent()
	{
		return childVector;
	}
	/**
	 * Collects column 4 of every row. Once a backup set's getChildData has inserted an IdNameItem
	 * at index 4 of these same rows, this returns those items instead.
	 */
	public Vector getDataContent()
	{
		Vector v = new Vector();
		for(int i =0; i < childVector.size(); ++i)
		{
			v.addElement(((Vector)childVector.elementAt(i)).elementAt(4));
		}
		return v;
	}
	public void setContent( Vector data)
	{
		// A null argument keeps the current content.
		if(data != null) setLogicalChild(data);
	}
	public void setDefaultFlag()
	{
		setDefaultFlag = 1;
	}
	public boolean isSetDefault()
	{
		// Only a value of 1, which only setDefaultFlag writes, counts as set.
		if(setDefaultFlag == 1) return true;
		return false;
	}
	public int getTimeStamp()
	{
		if(subClient != null) return subClient.getTimeStamp();
		return 0;
	}
	/**
	 * Both buffer-size accessors go straight to the wrapped node and need it non-null.
	 */
	public int getBufferSize()
	{
		return subClient.getBufferSize();
	}
	public void setBufferSize(int bufferSize)
	{
		 subClient.setBufferSize(bufferSize);
	}
	public void setUseTimeAndSize(boolean b)
	{
		useTimeAndSize = b;
	}
	public boolean getUseTimeAndSize()
	{
		return useTimeAndSize;
	}
	public void setUseModifiedTime(boolean b)
	{
		useModifiedTime = b;
	}
	public boolean getUseModifiedTime()
	{
		return useModifiedTime;
	}
	public void setPSTLocation( String path )
	{
		pstLocation = path;
	}
	public String getPSTLocation()
	{
		return pstLocation;
	}
	public void setEnablePstLocation (boolean b)
	{
		enablepstLocation = b;
	}
	public boolean getEnablePstLocation()
	{
		return enablepstLocation;
	}

	public void setDonotCreateStub (boolean b)
	{
		donotCreateStub = b;
	}
	public boolean getDonotCreateStub()
	{
		return donotCreateStub;
	}
	public void setDiskSpaceWM (boolean b)
	{
		diskSpaceWM = b;
	}
	public boolean getDiskSpaceWM()
	{
		return diskSpaceWM;
	}
	public void setMailboxSizeWM (boolean b)
	{
		mailboxSizeWM = b;
	}
	public boolean getMailboxSizeWM()
	{
		return mailboxSizeWM;
	}
	public void setLeaveStub (boolean b)
	{
		leaveStub = b;
	}
	public boolean getLeaveStub()
	{
		return leaveStub;
	}
	public void setLowWMDiskSpace (int n)
	{
		lowWMDiskSpace = n;
	}
	public int getLowWMDiskSpace()
	{
		return lowWMDiskSpace;
	}
	public void setHighWMDiskSpace (int n)
	{
		highWMDiskSpace = n;
	}
	public int getHighWMDiskSpace()
	{
		return highWMDiskSpace;
	}
	public void setHighWMMailboxSize (int n)
	{
		highWMMailboxSize = n;
	}
	public int getHighWMMailboxSize()
	{
		return highWMMailboxSize;
	}
	public void setLowWMMailboxSize (int n)
	{
		lowWMMailboxSize = n;
	}
	public int getLowWMMailboxSize()
	{
		return lowWMMailboxSize;
	}
	public void setStubRetentionTime(int n)
	{
		stubRetentionTime = n;
	}
	public int getStubRetentionTime()
	{
		return stubRetentionTime;
	}
	public void setCreateIndexAfter(int n)
	{
		createIndexAfter = n;
	}
	public int getCreateIndexAfter()
	{
		return createIndexAfter;
	}

	public void setMessageRetentionTime(int n)
	{
		messageRetentionTime = n;
	}
	public int getMessageRetentionTime()
	{
		return messageRetentionTime;
	}

	public void setMessageMinimumSize(int n)
	{
		messageMinimumSize = n;
	}
	public int getMessageMinimumSize()
	{
		return messageMinimumSize;
	}
	public void  setPrePostUser(IdNameItem user )
	{
		m_prepostUser = user;
	}
	public void setPrePostPassword(String s )
	{
		m_prepostPassword = s;
	}

	public IdNameItem getPrePostUser()
   	{
			return m_prepostUser;
	}
	public String getPrePostPassword()
	{
			return m_prepostPassword;
	}

}
