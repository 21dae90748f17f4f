/*
 * Represents one file system live sync replication pair as a leaf tree node, labelled and
 * identified from its LiveSyncReplicationInfo. setClusterObject refreshes the "source-destination"
 * label and the single ClientEntity kept in properties. The constructor calls it after setting the
 * id and icon, so the source-name label given to the superclass is replaced at once.
 */
package telnerex.clientgroup;

import telnerex.components.IRequest;
import telnerex.components.StringBank;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.LiveSyncReplicationInfo;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.sys.image.ImageManager;

/**
 * Tree node for a file system live sync replication pair.
 */
public class FSPairNode extends AbstractClientGroupNode
{

    private LiveSyncReplicationInfo siteInfo;
    private IContext context;

    @SuppressWarnings("deprecation")
	public FSPairNode(IContext context, LiveSyncReplicationInfo siteInfo)
    {
    	super(context, siteInfo.getSourceName());
        this.siteInfo = siteInfo;
        setVisibility(1);
        // The replication id serves as the node id and, in getClientEntity, as the entity's client
        // id.
        Id = siteInfo.getReplicationId();
        setTreeIcon();
        setClusterObject(siteInfo);
    }

	public String[] getPopupStrings()
    {
        String buttons[] = { CteStringBank.Delete.getI18n(), StringBank.PROPERTIES.getI18n() };
        return buttons;
    }

    @Override
    protected void populateClients(boolean forceRefresh)
    {
        // no child
    }
    
    @Override
    protected void populateClients(boolean forceRefresh, IRequest jobsRequest)
    {
        // The node has no children, so both populate variants do nothing, and the request is
        // ignored.
        populateClients(forceRefresh);
    }

    private void setTreeIcon()
    {
    	setTreeIcon(ImageManager.getInstance().getIcon("clientGroupNodeIcon"));
    }

    private ClientEntity getClientEntity()
    {
        ClientEntity clientEntity = new ClientEntity();
        clientEntity.set_type_(EntityType.FS_REPLICATION_PAIR_ENTITY);
        clientEntity.setClientId(siteInfo.getReplicationId());
        clientEntity.setClientName(siteInfo.getSource().getClientName()
                + "-" + siteInfo.getDestination().getClientName());
        return clientEntity;
    }

    /**
     * @param siteInfo the replication pair shown by this node
     */
    public void setClusterObject(LiveSyncReplicationInfo siteInfo)
    {
        this.siteInfo = siteInfo;
        setUserObject(siteInfo.getSource().getClientName() + "-" + siteInfo.getDestination().getClientName());
        // properties is cleared first so it holds exactly one entity after each call; for source A
        // and destination B, the label and the entity name are both "A-B".
        properties.clear();
        properties.add(getClientEntity());
    }

}
