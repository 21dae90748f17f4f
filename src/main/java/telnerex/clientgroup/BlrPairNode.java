/*
 * Tree node for one block replication pair. It stores the pair's BlockReplicationInfo, labels
 * itself "source-destination", and exposes one BLR_PAIR_ENTITY client entity as its only property.
 * It never loads child clients.
 */
package telnerex.clientgroup;

import telnerex.components.IRequest;
import telnerex.components.StringBank;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.BlockReplication.BlockReplicationInfo;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.sys.image.ImageManager;

import javax.swing.Icon;

public class BlrPairNode extends AbstractClientGroupNode {
    private BlockReplicationInfo siteInfo;

    private IContext context;

    /**
     * The superclass receives only the source name; setClusterObject then replaces the label with
     * the combined source-destination text.
     */
    public BlrPairNode(IContext context, BlockReplicationInfo siteInfo) {
        super(context, siteInfo.getSourceName() );
        this.siteInfo = siteInfo;
        this.setVisibility(1);
        this.Id = siteInfo.getId();
        this.setTreeIcon();
        setClusterObject(siteInfo);
    }

	public String[] getPopupStrings() {
		 return new String[]{ CteStringBank.Delete.getI18n(), StringBank.PROPERTIES.getI18n() };
    }

    /**
     * Left empty so a pair node gets no children; the overload taking a request ignores that
     * request and calls this.
     */
    protected void populateClients(boolean bFirstTimeCall) {}


    protected void populateClients(boolean bFirstTimeCall, IRequest req) {
        populateClients(bFirstTimeCall);
    }

    private void setTreeIcon() {
        Icon cgIcon = ImageManager.getInstance().getIcon("clientGroupNodeIcon");
        this.setTreeIcon(cgIcon);
    }

    private ClientEntity getClientEntity() {
        ClientEntity clientEntity = new ClientEntity();
        clientEntity.set_type_(EntityType.BLR_PAIR_ENTITY);
        clientEntity.setClientId(siteInfo.getId());
        clientEntity.setClientName(siteInfo.getSourceName()+"-"+siteInfo.getDestinationName());
        return clientEntity;
    }

    /**
     * Clears properties before adding, so repeated calls with new info leave exactly one entity
     * describing the current pair.
     */
    public void setClusterObject(BlockReplicationInfo siteInfo) {
        this.siteInfo = siteInfo;
        this.setUserObject(siteInfo.getSourceName()+"-"+siteInfo.getDestinationName());
        this.properties.clear();
        properties.add(getClientEntity());
    }

}
