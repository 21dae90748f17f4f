/*
 * Tree node for one storage policy copy that holds deduplication databases. Its label is the
 * policy and copy names joined by a slash, and its id is the copy id. loadFromServer asks
 * DeDupService for the copy's engines and splits them by sealed time into active and sealed lists.
 * It adds each active engine as a DeDupDatabaseNode child and groups the sealed ones under one
 * SealedNode. The same lists feed the summary panel built by getFeatureUI and the getters, and the
 * Properties menu item opens the copy's detail dialog on the deduplication tab.
 */
package telnerex.mediamanagement.dedup;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.dialog.AGCDetailDialog;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.EVGui.DDBEngines;
import telnerex.msgs.EVGui.DDBEnginesReq;
import telnerex.msgs.EVGui.IdName;
import telnerex.net.IdIdItem;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

public class DeDupStoragePolicyCopyNode extends DeDupAbstractFeatureNode {

	private static final long serialVersionUID = 1L;

	/**
	 * The engine this node was built from. It supplies the copy and policy ids and is handed to
	 * the summary panel and to SealedNode.
	 */
	private DDBEngines engine = null;

	private List<DDBEngines> activeStores = new ArrayList<DDBEngines>();
	private List<DDBEngines> sealedStores = new ArrayList<DDBEngines>();

	private IdName copy = new IdName();
	private IdName storagePolicy = new IdName();

	private List<IdIdItem> storeList = new ArrayList<IdIdItem>();

	public DeDupStoragePolicyCopyNode(IContext context, DDBEngines engine) {
		super(context, engine.getCopy().getId(), engine.getSp().getName() + '/' + engine.getCopy().getName(), true);

		this.engine = engine;
		this.copy = engine.getCopy();
		this.storagePolicy = engine.getSp();
		setTreeIcon(ImageManager.getInstance().getIcon("DedupePolicyCopyIcon"));
	}

	@Override
	public void loadFromServer() {
		RuntimeContext.setRequestStatusMessage();
		// The lists are cleared first so that a reload replaces the previous result instead of
		// appending to it.
		activeStores.clear();
		sealedStores.clear();

		int flags = 3078;
		DeDupService service = new DeDupService(this.getContext(), true);
		// The request asks for basic properties only and filters by this node's policy and copy
		// ids, with the policy id set in both filter sections.
		DDBEnginesReq req = new DDBEnginesReq();
		req.getFilterOptions().setPropertyLevel(ListPropertyLevels.BasicProperties);
		req.getStoragepolicy().setStoragePolicyId(this.storagePolicy.getId());
		req.getSpCopy().setStoragePolicyId(this.storagePolicy.getId());
		req.getSpCopy().setCopyId(this.copy.getId());
		req.setFlags(flags);
		List<DDBEngines> allStores = service.getDedupEngines(req).getEngines();

		// A positive sealed time marks a store as sealed, and zero or a negative value counts as
		// active. For example, sealed times 0, 0 and 1700 give two active children and one
		// SealedNode holding one store.
		for (DDBEngines store : allStores) {
			if (store.getSealedTime() > 0) {
				sealedStores.add(store);
			} else {
				activeStores.add(store);
			}
		}
		for (DDBEngines store : activeStores) {
			add(new DeDupDatabaseNode(this.getContext(), store));
		}

		// The SealedNode is created only when at least one sealed store exists, so copies without
		// sealed stores show no empty group.
		if (sealedStores.size() > 0) {
			SealedNode node = new SealedNode(this.getContext(), engine);
			add(node);

			for (DDBEngines store : sealedStores) {
				node.add(new DeDupDatabaseNode(this.getContext(), store));
			}

			node.setSealedDatabases(sealedStores);
		}
		RuntimeContext.instance();
		RuntimeContext.setProgress(0);
		RuntimeContext.resetStatusMessage();
		// The lock is released only after the children are added. The summary panel is then
		// refreshed with the new lists, but only if getFeatureUI has already built it.
		this.releaseLock();
		if (this.summaryPanel != null) {
			this.summaryPanel.loadSummaryPage();
		}
	}

	@Override
	protected Component getFeatureUI() {
		summaryPanel = new DeDupSPCopySummaryPanel(this, engine);
		return summaryPanel.init();
	}

	public List<DDBEngines> getDatabases() {
		// Returns a copy, so callers cannot change the node's active list through it.
		List<DDBEngines> ret = new ArrayList<DDBEngines>();
		for (DDBEngines engine : activeStores) {
			ret.add(engine);
		}
		return ret;
	}

	/**
	 * @return the sealed databases
	 */
	public List<DDBEngines> getSealedDatabases() {
		List<DDBEngines> ret = new ArrayList<DDBEngines>();
		for (DDBEngines engine : this.sealedStores) {
			ret.add(engine);
		}
		return ret;
	}

	/**
	 * @param storeList the storeList to set
	 */
	public void setStoreList(List<IdIdItem> storeList) {
		this.storeList = storeList;
	}

	/**
	 * @return the storeList
	 */
	public List<IdIdItem> getStoreList() {
		return storeList;
	}

	
	public String[] getPopupStrings() {
		return new String[] { Utilities.PROPERTIES };
	}

	public void menuAction(String actionCommand) {
		if (actionCommand.equalsIgnoreCase(Utilities.PROPERTIES)) {
			DevicesNode rootNode = DevicesNode.instance(getContext());
			// Finds the policy node by id under the devices root and populates it before looking
			// up the copy child by id. Both casts assume the found children are of those node
			// types.
			DeviceNode storagePolciyNode = (DeviceNode) rootNode.getChildOfId(storagePolicy.getId());
			storagePolciyNode.populate();
			CopyNode deviceNode = (CopyNode) storagePolciyNode.getChildOfId(copy.getId());

			AGCDetailDialog dlg = new AGCDetailDialog(storagePolciyNode, deviceNode, true);
			dlg.goToTab(StringBank.DE_DUPLICATION.getI18n());
			dlg.setVisible(true);
		}
	}

	public DDBEngines getEngine() {
		return engine;
	}

}
