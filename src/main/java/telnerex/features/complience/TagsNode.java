/*
 * A singleton tree node that lists the tag set containers and opens a TagsFeature for each one.
 * loadFromServer rebuilds the children from the server's list of Tags containers, refresh runs
 * cleanUp and repopulates under a busy cursor, and the ADD popup entry creates a new container and
 * then refreshes.
 */
package telnerex.features.complience;

import telnerex.commcell.CommCellFactory;
import telnerex.components.StringBank;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.msgs.DM2ContentIndexing.Container;
import telnerex.msgs.DM2ContentIndexing.DM2EntityType;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.text.MessageFormat;
import java.util.logging.Level;

import javax.swing.SwingUtilities;

@Singleton
public class TagsNode extends CommNetTreeNode {
	

	private IContext context;

	public TagsNode(IContext context) {
		super(context,ComplienceStringBank.Tag_Set.getI18n(), true);
		this.context = context;
		setTreeIcon(ImageManager.getInstance().getIcon("complianceTagIcon"));
		columnNames.add(StringBank.NAME.getI18n());
		columnNames.add(StringBank.DESCRIPTION_1.getI18n());
		columnNames.add(ComplienceStringBank.Owner.getI18n());
		
	}
	
	public static TagsNode getInstance(IContext context) {
		// Asks CommCellFactory for the instance of this class with no constructor arguments,
		// instead of calling the constructor directly.
		return (TagsNode)CommCellFactory.instance(context).createInstance(TagsNode.class, new Object[0]);
	}


	@Override
	public IContext getContext() {
		return context;
	}
	
	public void loadFromServer() {
		// Removing all children first keeps containers from being listed twice when this runs
		// again.
		removeAll();
		for (Container container : ComplianceDirectorServerUtils.getInstance(getContext()).getContainers(DM2EntityType.Tags)) {
			this.add(new ComplianceFeatureTreeNode(getContext(), container, TagsFeature.class));
		}
		notifyAllExplorers(-30);
		isLoading = false;
		isVirgin = false;
		// Deferred to the Swing event thread so the row-insert event is fired after the children
		// have been added and the loading flags cleared.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				TagsNode.this.fireTableRowsInserted(0, TagsNode.this.getRowCount());
			}
		});
	}
	
	@Override
	public void refresh(Object item) {
		Logger.instance().log(Level.INFO,this, "refresh", new Object[] { "Refreshing " + getClass().getSimpleName() });
		BaseFrame.instance().setFullBusyCursor();
		removeAll();
		ComplianceDirectorServerUtils.getInstance(getContext()).cleanUp(DM2EntityType.Tags);
		// Marking the node unpopulated lets populate fill it again after cleanUp has run for Tags.
		setVirgin(true);
		populate();
		notifyAllExplorers(-1);
		BaseFrame.instance().resetFullBusyCursor();
	}
	
	public String[] getPopupStrings() {
		return new String[]{StringBank.ADD.getI18n()};
	}
	
	@Override
	public void menuAction(String action) {
		if (action.equals(StringBank.ADD.getI18n())){
			// Builds the dialog title by putting the tag set label into the create-container
			// pattern.
			String type = MessageFormat.format(ComplienceStringBank.Create_90_Container.getI18n(), ComplienceStringBank.Tag_Set.getI18n());
			ContainerHelper.createContainer(getContext(),type,DM2EntityType.Tags);
			// Refreshes only after createContainer returns, so a newly created container appears
			// in the tree.
			refresh(null);
		}else
			super.menuAction(action);
	}

}
