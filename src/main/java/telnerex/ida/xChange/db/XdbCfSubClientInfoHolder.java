/*
 * Holds one subclient's settings: id, name, content list, data and index archive groups,
 * pre/post-backup user, password and commands, state, default flag, activity control and
 * encryption type. The constructor that takes an XdbSubClientNode copies these values from the
 * node, storing each content entry as its toString() text. The other constructor leaves every
 * field at its declared default except the content list, which starts empty. The remaining methods
 * read and write single fields, and getContent never returns null.
 */
package telnerex.ida.xChange.db;

import telnerex.cte.util.UTF8String;
import telnerex.net.IdNameItem;

import java.util.Vector;

public class XdbCfSubClientInfoHolder
{
    /**
     * Both archive groups are filled by the node constructor or by the setters; setArchiveGroup
     * puts the same item into both.
     */
    IdNameItem dataArchiveGroup         = null; 
    IdNameItem indexArchiveGroup        = null; 
    /**
     * Stays null when the source node has no content; getContent then hands out a new empty vector
     * that is not stored, so adding to that result does not change this holder.
     */
    Vector contents                     = null;  
    IdNameItem m_prepostUser            = new IdNameItem(0, "");
    String m_prepostPassword            = UTF8String.emptyString;
    /**
     * -1 is the id whenever the holder was not built from a node.
     */
    int Id                              = -1;
    String name                         = "";
    int state                           = 3;
    boolean isDefault                   = false;
    String preBackup_                   = "";
    String postBackup_                  = "";
    protected int m_activityControll    = 1;

    // Setting Activity Control
    public void     setActivityControll(int activityControll)
    {
        this.m_activityControll=activityControll;
    }

    public int  getActivityControll()
    {
        return m_activityControll;
    }

    protected int m_encryptionType = 2;

    public void setEncryptionType(int encType) {
        m_encryptionType = encType;
    }

    public int getEncryptionType() {
        return m_encryptionType;
    }

    /**
     * getDataArchiveGroup() and getIndexArchiveGroup() are dereferenced, so the node must return
     * non-null groups for both. Each archive group is rebuilt as a new IdNameItem from its id and
     * name.
     */
    public XdbCfSubClientInfoHolder(XdbSubClientNode subclientnode)
    {
        Id = subclientnode.getId();
        name = subclientnode.toString();

        m_prepostUser     = subclientnode.getUserNameItem();
        m_prepostPassword = subclientnode.getPrePostPassword();

        preBackup_ = subclientnode.getPreBackup();
        postBackup_ = subclientnode.getPostBackup();
        
        // The node's entries are converted to strings one by one into a new vector, so the holder
        // does not share the node's content vector.
        Vector temp = subclientnode.getContent();
        if(null != temp)
        {
            contents = new Vector();
            for( int i=0; i < temp.size(); i++)
                contents.addElement(temp.elementAt(i).toString());
        }

        dataArchiveGroup = new IdNameItem(subclientnode.getDataArchiveGroup().getId(), 
                                          subclientnode.getDataArchiveGroup().getName());
        indexArchiveGroup = new IdNameItem(subclientnode.getIndexArchiveGroup().getId(), 
                                           subclientnode.getIndexArchiveGroup().getName());
        isDefault = subclientnode.isDefault();
    }

    /**
     * Only the content list is set here; Id stays -1, name "" and state 3.
     */
    public XdbCfSubClientInfoHolder(IdNameItem backupset, int backuptype) {
        contents = new Vector();
    }
    
    public String toString()
    {
        return name;
    }
    
    public void setName(String a_name)
    {
        name = a_name;
    }
    
    /**
     * Builds a new item on each call from Id and the name returned by toString().
     */
    public IdNameItem getIdNameItem()
    {
        return new IdNameItem(getId(), toString());
    }

    public int getId()
    {
        return Id;
    }

    public void setState(int a_state)
    {
        state = a_state;
    }
    
    public boolean isDefault() {
        return isDefault;
    }

    public int getState()
    {
        return state;
    }
    
    public Vector getContent()
    {
        if(null == contents)
            return new Vector();

        return contents;
    }
    
    public void setContent(Vector content)
    {
        contents = content;
    }
    
    /**
     * Appends every element of the given vector, creating the list first if it is still null.
     */
    public void addContent(Vector content)
    {
        if(null == contents)
            contents = new Vector();
        
        contents.addAll(content);
    }
    
    public void addOneContent(String s)
    {
        if(null == contents)
            contents = new Vector();

        contents.addElement(s);
    }

    public IdNameItem getArchiveGroup()
    {
        return dataArchiveGroup;
    }

    /**
     * Sets the data and index groups to the same reference in one call.
     */
    public void setArchiveGroup(IdNameItem Archivegroup)
    {
        dataArchiveGroup = Archivegroup;
        indexArchiveGroup = Archivegroup;
    }

    public void setDataArchiveGroup(IdNameItem Archivegroup)
    {
        dataArchiveGroup = Archivegroup;
    }

    public IdNameItem getDataArchiveGroup()
    {
        return dataArchiveGroup;
    }

    public void setIndexArchiveGroup(IdNameItem Archivegroup)
    {
        indexArchiveGroup = Archivegroup;
    }

    public IdNameItem getIndexArchiveGroup()
    {
        return indexArchiveGroup;
    }

    public void setPrePostUser(IdNameItem user)
    {
        m_prepostUser = user;
    }

    public void setPrePostPassword(String pass)
    {
        m_prepostPassword = pass;
    }

    public IdNameItem getPrePostUser()
    {
        return m_prepostUser;
    }

    public String getPrePostPassword()
    {
        return m_prepostPassword;
    }
    
    public String getPreBackup()
    {
	return preBackup_;
    }

    public void setPreBackup(String precommand)
    {
	preBackup_ = precommand;
    }
    
    public String getPostBackup()
    {
	return postBackup_;
    }

    public void setPostBackup(String postcommand)
    {
	postBackup_ = postcommand;
    }

}
