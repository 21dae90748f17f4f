/*
 * Tree node for the sealed stores of a deduplication engine; its feature UI is a
 * DeDupSPCopySummaryPanel over the DDBEngines the node builds from the engine passed in. After
 * building that object, the constructor zeroes the size and prune-pending fields on the caller's
 * engine. The sealed-store list is stored and returned as the same reference.
 */
package telnerex.mediamanagement.dedup;

import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.EVGui.DDBEngines;
import telnerex.sys.image.ImageManager;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

public class SealedNode extends DeDupAbstractFeatureNode {

	private static final long serialVersionUID = 1L;

	private DDBEngines engine;
	private List<DDBEngines> sealedStores = new ArrayList<DDBEngines>();
	
	public SealedNode(IContext context, DDBEngines engine) {
		super(context, -1, MediamanagementStringBank.Sealed.getI18n(), true);
		
		this.engine = null;
		setTreeIcon(ImageManager.getInstance().getIcon("DedupeEngineSealedIcon"));
		// Built before the zeroing below, so it is made from the engine's original sizes and
		// counts.
		this.engine = new DDBEngines(engine);
		engine.setTotalAppSize(0L);
		engine.setDeDupSavingSize(0L);
		engine.setTotalDataSize(0L);
		engine.setSizeOnMedia(0L);
		engine.setPrunePending(0);
	}
	
	public List<DDBEngines> getSealedDatabases() {
		return sealedStores;
	}

	public void setSealedDatabases(List<DDBEngines> sealedStores) {
		this.sealedStores = sealedStores;
	}

	protected Component getFeatureUI() {
		DeDupSPCopySummaryPanel panel = new DeDupSPCopySummaryPanel(this, this.engine);
		return panel.init();
	}

	public void refresh(Object parent) {
	}
	
	public DDBEngines getEngine() {
		return engine;
	}

}
