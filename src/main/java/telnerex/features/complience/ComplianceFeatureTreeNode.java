/*
 * Shows one compliance container as a tree node and holds its label, table properties and popup
 * menu. Containers the user does not own are labelled in the "user@domain\name" form built by
 * getNonOwnerName. Menu entries are derived from the container's capabilities and ownership, and
 * entries the user may not use are prefixed with '*'. Share opens a SharingDialog, Delete and Edit
 * go through ContainerHelper and then refresh the tree, and other menu texts go to the superclass.
 */
package telnerex.features.complience;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.dock.TableFeature;
import telnerex.msgs.DM2ContentIndexing.Container;
import telnerex.msgs.DM2ContentIndexing.DM2EntityType;
import telnerex.msgs.DM2ContentIndexing.DM2OwnerType;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.FeatureTreeNode;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class ComplianceFeatureTreeNode extends FeatureTreeNode
{
    /**
     * The container behind this node; it is passed to the tags feature, the dialogs and the
     * capability checks.
     */
    private Container container;

    private Class<? extends Feature> featureClass;

    /**
     * The label is computed inside the super call because that call must come first. The same
     * owner check is then repeated below to get the name for the property row.
     */
    ComplianceFeatureTreeNode(IContext context, Container container,
            Class<? extends Feature> featureClass)
    {
        super(context, container.getContainerOwnerType() == DM2OwnerType.owner ? container
                .getContainerName() : ComplianceDirectorServerUtils.getNonOwnerName(container
                .getContainerName(), container.getOwnerInfo().getAliasName()), (Class) featureClass);
        this.container = container;
        this.featureClass = featureClass;
        String containerName = container.getContainerName();

        if (container.getContainerOwnerType() != DM2OwnerType.owner)
        	containerName = ComplianceDirectorServerUtils.getNonOwnerName(
				container.getContainerName(), container.getOwnerInfo()
						.getAliasName());

        // The table shows three values in this order: the display name, the container comment, and
        // the owner's alias.
        properties.add(containerName);
        properties.add(container.getComment());
        properties.add(container.getOwnerInfo().getAliasName());
        this.setTreeIcon(ImageManager.getInstance().getIcon("complianceTagIcon"));

    }

    protected Feature initantiateFeature()
    {
        // A tags feature needs the container, so it is built here directly; other feature classes
        // use the superclass. If that fails, null is returned.
        if (featureClass == TagsFeature.class)
        {
            return new TagsFeature(getContext(), container);
        }
        else
            try {
                return super.initantiateFeature();
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        return null;
    }

    @Override
    public String[] getPopupStrings()
    {
        List<String> list = new ArrayList<String>();

        if (super.getPopupStrings() != null)
            for (String s : super.getPopupStrings())
            {
                // For a tags container the user cannot edit, the inherited Add entry is starred.
                if (featureClass == TagsFeature.class && s.equalsIgnoreCase(TableFeature.ADD) &&
                        !CapabilityUtil.canEdit(container.getCapabilities()))
                {
                    list.add('*'+s);
                }
                else
                    list.add(s);
            }

        if(CapabilityUtil.canEdit(container.getCapabilities()))
        list.add(StringBank.EDIT.getI18n());
        else
            list.add('*'+StringBank.EDIT.getI18n());

        if(CapabilityUtil.canDelete(container.getCapabilities()))
        list.add(StringBank.DELETE.getI18n());
        else
            list.add('*'+StringBank.DELETE.getI18n());

        // Share is enabled only for containers the current user owns.
        if (container.getContainerOwnerType() == DM2OwnerType.owner)
            list.add(ComplienceStringBank.Share.getI18n());
        else
            list.add('*'+ComplienceStringBank.Share.getI18n());
        return list.toArray(new String[list.size()]);
    }
    
	@Override
	public void menuAction(String menuText){
			
		// Menu text must equal the localized label exactly, so starred entries never match any
		// branch and fall through to the superclass.
		if(menuText.equals(ComplienceStringBank.Share.getI18n())){
			sharingAction();
		}else if(menuText.equals(StringBank.DELETE.getI18n())){
			List<Container>	conList=new ArrayList<Container>();
			conList.add(this.container);			
			// The node refreshes itself only when the delete reports success, but the parent is
			// refreshed either way.
			if(ContainerHelper.deleteContainer(getContext(), conList))
			refresh(null);
			this.getParentNode().refresh(null);
		}else if(menuText.equals(StringBank.EDIT.getI18n())){
			// The dialog message is built by inserting the container name into the localized edit
			// text.
			String dailogMsg=MessageFormat.format(ComplienceStringBank.Edit_90_Container.getI18n(),this.container.getContainerName());
			ContainerHelper.modifyContainer(this.container,getContext(),dailogMsg,DM2EntityType.Tags);
			this.getParentNode().refresh(null);
		}
		
		
		else super.menuAction(menuText);
	}
	
	private void sharingAction()
	{
		try {
			
			SharingDialog sd=new SharingDialog(getContext(),this.container);			
			sd.setVisible(true);
			
		} catch (Exception e) {
			// Any failure while building or showing the dialog is reported through an error
			// message and not rethrown.
			Utilities.showErrorMessage(e.getMessage());
		}
	}
}
