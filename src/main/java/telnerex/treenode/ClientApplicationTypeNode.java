package telnerex.treenode;

import telnerex.msgs.App.IDAInfo;
import telnerex.net.IdNameItem;
import telnerex.cte.component.dock.IContext;

/**
 * Tree node of an agent installed on a client, for the agents whose nodes carry their own data
 * (the XML-based agents): the agent node's behaviour with the name and id given directly.
 */
public class ClientApplicationTypeNode extends ApplicationNode
{
    public ClientApplicationTypeNode(IContext context, String name)
    {
        super(context, name);
    }

    public ClientApplicationTypeNode(IContext context, String name, boolean allowsChildren)
    {
        super(context, 0, name, allowsChildren);
    }

    public ClientApplicationTypeNode(IContext context, int appTypeId, String name, boolean allowsChildren)
    {
        super(context, appTypeId, name, allowsChildren);
    }

    public ClientApplicationTypeNode(IContext context, String name, boolean allowsChildren, int appTypeId)
    {
        super(context, appTypeId, name, allowsChildren);
    }

    public ClientApplicationTypeNode(IContext context, String name, int appTypeId)
    {
        super(context, appTypeId, name, true);
    }

    // -- properties read and written by the property dialogs --

    protected int m_timeStamp;

    public int getTimeStamp()
    {
        return m_timeStamp;
    }

    public void setTimeStamp(int value)
    {
        m_timeStamp = value;
    }

    protected boolean m_sRMDCEnabled;

    public boolean isSRMDCEnabled()
    {
        return m_sRMDCEnabled;
    }

    protected telnerex.commcell.ActivityControllerXML m_controllerXML;

    /** The controller of the agent's activities (backup bit 1, restore bit 2) for the XML dialogs. */
    public telnerex.commcell.ActivityControllerXML getControllerXML()
    {
        if (m_controllerXML == null)
            m_controllerXML = new telnerex.commcell.ActivityControllerXML(0, (getCurrentActivityStatus() & 1) != 0,
                    (getCurrentActivityStatus() & 2) != 0, this, getItemsToSend(), 7452, getContext());
        return m_controllerXML;
    }

    protected IDAInfo m_idaInfo;

    public void setIdaInfo(IDAInfo value)
    {
        m_idaInfo = value;
    }

    protected IdNameItem m_userNameItem;

    public IdNameItem getUserNameItem()
    {
        return m_userNameItem;
    }

    public void setUserNameItem(IdNameItem value)
    {
        m_userNameItem = value;
    }

    protected boolean m_defaultFlag;

    public boolean getDefaultFlag()
    {
        return m_defaultFlag;
    }

    protected Object m_iconAccordingToStatus;

    // inferred: (re)build the activity controller from the current activity status
    protected void createController()
    {
        m_controllerXML = null;
        getControllerXML();
    }

    // inferred: an agent marked for deletion shows its icon greyed; otherwise the icon stays
    protected void setIconAccordingToStatus()
    {
        javax.swing.Icon icon = getTreeIcon();
        if (isMarkedForDelete() && icon != null)
            setTreeIcon(javax.swing.UIManager.getLookAndFeel().getDisabledIcon(null, icon));
    }

    // inferred: agent-level clean, sent as the instance nodes send it (instance-control op 49), no instance
    public void cleanClient()
    {
        telnerex.net.CvEntity entity = (telnerex.net.CvEntity) getEntity();
        telnerex.sys.CommCellRuntimeContext.instance(getContext()).getGUIServer().instanceControl(
                entity.getClientIdNameItem(), entity.getAppTypeIdNameItem(), null, 49, this);
    }

}
