package telnerex.treenode;

import java.util.Observer;
import java.util.Vector;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.msgs.CvEntities.GenericEntity;

/**
 * The browse root of a file system backup set (or of a node of the CommCell browser standing
 * for one): it stands for the browsed node, with its name and id.
 */
public class FsBrowseBackupSetNode extends AbstractBrowseNode implements Observer
{
    protected CommNetTreeNode browsedNode;

    public FsBrowseBackupSetNode(IContext context)
    {
        super(context);
    }

    public FsBrowseBackupSetNode(IContext context, String name, int id)
    {
        super(context, name, id);
    }

    public FsBrowseBackupSetNode(CommNetTreeNode node)
    {
        super(node.getContext(), node.toString(), node.getId());
        browsedNode = node;
    }

    public FsBrowseBackupSetNode(IContext context, CommNetTreeNode parent, GenericEntity entity, String name)
    {
        super(context, parent, entity, name);
    }

    public CommNetTreeNode getBrowsedNode()
    {
        return browsedNode;
    }

    // -- properties read and written by the property dialogs --

    protected Object m_folderNameBasedOnFileType;

    protected boolean m_volumeBrowse;

    public boolean isVolumeBrowse()
    {
        return m_volumeBrowse;
    }

    public void setVolumeBrowse(boolean value)
    {
        m_volumeBrowse = value;
    }

    protected Object m_appId;

    public Object getAppId()
    {
        return m_appId;
    }

    protected int m_refTime;

    public int getRefTime()
    {
        return m_refTime;
    }

    protected Object m_browseRequestXML;

    protected Object m_vmGuidToMetaDataMap;

    public Object getVmGuidToMetaDataMap()
    {
        return m_vmGuidToMetaDataMap;
    }

    public void setVmGuidToMetaDataMap(Object value)
    {
        m_vmGuidToMetaDataMap = value;
    }

    protected Vector m_selectedChildren2;

    public Vector getSelectedChildren2()
    {
        return m_selectedChildren2;
    }

    protected Object m_supportStatusColumn;

    protected boolean m_systemStateBackedup;

    public boolean isSystemStateBackedup()
    {
        return m_systemStateBackedup;
    }

    protected String m_startBrowsePath = "";

    public String getStartBrowsePath()
    {
        return m_startBrowsePath;
    }

    protected Object m_sourceFilterPaths;

    protected boolean m_isSystemStateAllowed;

    public void setIsSystemStateAllowed(boolean value)
    {
        m_isSystemStateAllowed = value;
    }

}
