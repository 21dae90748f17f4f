/*
 * Shows one replication pair as a tree node built from a VSAReplicationInfo. The constructor first
 * labels the node with the source name and takes its Id from the replication id. setClusterObject
 * then relabels it as "source-destination" and replaces the node's properties with one
 * ClientEntity that describes the pair.
 */
package telnerex.clientgroup;

import telnerex.components.IRequest;
import telnerex.components.StringBank;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.VSAReplicationInfo;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.sys.image.ImageManager;

public class ReplicationPairNode extends AbstractClientGroupNode
{
	private VSAReplicationInfo siteInfo;
	private IContext mContext;

	public ReplicationPairNode(IContext context, VSAReplicationInfo pairInfo) 
	{
		// The source-name label passed here is temporary, because setClusterObject at the end of
		// the constructor overwrites the user object.
		super(context, pairInfo.getSourceName());		
		siteInfo = pairInfo;
		setVisibility(1);
		Id = pairInfo.getReplicationId();
		setTreeIcon();
		setClusterObject(pairInfo);
	}
	
	/**
	 * Returns two menu entries in fixed order: Delete at index 0, then Properties at index 1.
	 */
	public String[] getPopupStrings()
	{
		String[] oPopups = new String[2];
		oPopups[0] = CteStringBank.Delete.getI18n();
		oPopups[1] = StringBank.PROPERTIES.getI18n();	
		return oPopups;
	}
	
	@Override
	protected void populateClients(boolean afterReload)
	{

	}
	
	@Override
	protected void populateClients(boolean afterReload, IRequest request)
	{
		populateClients(afterReload);
		
	}
	
	private void setTreeIcon()
	{
		ImageManager oImgMgr = ImageManager.getInstance();
		setTreeIcon(oImgMgr.getIcon("clientGroupNodeIcon"));
	}
	
	/**
	 * Builds a new entity on every call, typed as a replication pair and keyed by the replication
	 * id; for source "A" and destination "B" the name is "A-B".
	 */
	private ClientEntity getClientEntity()
	{
		ClientEntity clientEntity = new ClientEntity();
		clientEntity.set_type_(EntityType.REPLICATION_PAIR_ENTITY);
		clientEntity.setClientId(siteInfo.getReplicationId());
		clientEntity.setClientName(siteInfo.getSourceName() + "-" + siteInfo.getDestinationName());
		return clientEntity;
	}
	
	/**
	 * After this call, properties holds exactly one entity, and it matches the info just stored.
	 */
	public void setClusterObject(VSAReplicationInfo siteInfo)
	{
		this.siteInfo = siteInfo;
		setUserObject(siteInfo.getSourceName() + "-" + siteInfo.getDestinationName());
		properties.clear();
		properties.add(getClientEntity());
		
	}
	
	

}
