package telnerex.features.security.activedir;

import telnerex.commcell.CommCellFactory;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.features.summary.GetXMLSummaryRequest;
import telnerex.frame.BaseFrame;
import telnerex.msgs.EVGui.SummaryPagesType;
import telnerex.oem.OEMType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.RolesNode;
import telnerex.treenode.UserGroupsNode;
import telnerex.treenode.UsersNode;

/**
 * This is the Security Node where all the other nodes lie
 *
 */
@Singleton
public class SecurityNode extends CommNetTreeNode {
	
	private IContext context;
	
    /**
     * Creates the Security Node and sets its tree icon.
     */
    private SecurityNode(IContext context) {
		super(context, StringBank.SECURITY.getI18n(), true);
		this.context = context;
        setTreeIcon(ImageManager.getInstance().getIcon("securityIcon"));
    }

    /**
     * This is the instance class which is used for getting the intance of the Security Node
     * 
     * @param context the context
     * 
     * @return the security node
     */
    public static SecurityNode instance(IContext context) {
        return (SecurityNode) CommCellFactory.instance(context).createInstance(SecurityNode.class);
    }
    
    /* (non-Javadoc)
     * @see telnerex.treenode.CommNetTreeNode#loadFromServer()
     */
    public void loadFromServer() {
        BaseFrame.instance().setBusyCursor();

        // The summary request is sent before the children are rebuilt.
        new GetXMLSummaryRequest(this).sendRequest();

        // Children are cleared and added again on every load, so the node order is always users,
        // then groups, then domains, then roles.
        removeAll();

        this.add(UsersNode.instance(getContext()));
        // The user groups node is left out for LittleQ OEM builds, and the roles node appears only
        // when new security is enabled.
        if(!OEMType.isLittleQOem())
        {
        	this.add(UserGroupsNode.instance(getContext()));
        }
        this.add(ExternalDomainsNode.instance(getContext()));
        if (Utilities.isNewSecurityEnabled()) {
            this.add(RolesNode.getInstance(getContext()));
        }

        // The lock is released and explorers are notified only once the child list is complete.
        // The busy cursor and progress are reset afterward, but if an exception is thrown they are
        // not reset.
        this.releaseLock();
        notifyAllExplorers(-1);
        
        BaseFrame.instance().resetCursor();
        RuntimeContext.resetStatusMessage();
        RuntimeContext.instance();
        RuntimeContext.setProgress(0);
    }
    
    
    /* (non-Javadoc)
	 * @see telnerex.treenode.CommNetTreeNode#refresh(java.lang.Object)
	 */
    @Override
	public void refresh(Object data) {
		loadFromServer();
	}

/* (non-Javadoc)
 * @see telnerex.treenode.TreeNode#getSummaryPagesType()
 */
@Override
	public SummaryPagesType getSummaryPagesType() {
		return SummaryPagesType.SECURITY_INFO;
	}
}
