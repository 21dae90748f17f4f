/*
 * Holds a fixed list of CommCell-level feature license type ids and one include flag for each,
 * indexed by row so a table model can read and toggle them. Display names are looked up through
 * LicenseNames using the supplied context. After the user edits the flags, getFeaturesToConfig
 * collects the included features as id-name items.
 */
package telnerex.features.licensing;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.List;

public class ConfigCommCellFeaturesData implements CommCellAware{

	private IContext context;
	@Override
	public IContext getContext() {
		return this.context;
	}
	
	// license type ids of the CommCell level features
	public static int[] featureIds = new int[]{
		85,
		90,
		109,
		117
	};
	
	/**
	 * Parallel to featureIds: configureFeature[i] says whether featureIds[i] is selected; sized
	 * once in the constructor.
	 */
	private boolean[] configureFeature = null;
		
	public ConfigCommCellFeaturesData(IContext context) {
        this.context = context;
		initConfigFeatureArray();
	}

	/**
	 * Every flag starts false, so a new instance has nothing selected and getFeaturesToConfig
	 * returns an empty array until a row is toggled.
	 */
	private void initConfigFeatureArray() {
		this.configureFeature = new boolean[ConfigCommCellFeaturesData.featureIds.length];
		for (int i = 0; i < configureFeature.length; i++)
			configureFeature[i] = false;
	}

	public int size() {
		return ConfigCommCellFeaturesData.featureIds.length;
	}

	public String getName(int featureRow) {
		return LicenseNames.get(getContext(),featureIds[featureRow]);
	}

    public int getId(int featureRow){
        return featureIds[featureRow] ; 
    }
	public boolean includeForConfig(int featureRow) {
		return configureFeature[featureRow];
	}

	public void setIncludeForConfig(int featureRow, boolean include) {
		this.configureFeature[featureRow] = include;
	}

	/**
	 * Walks the flags in featureIds order; for example, if only rows 1 and 3 are set, the result
	 * holds the items for 90 and 117 in that order. An empty array here is what the dialog treats
	 * as "nothing selected".
	 */
	public IdNameItem[] getFeaturesToConfig() {
		List list = new ArrayList();
		for (int i = 0; i < configureFeature.length; i++) {
			if (configureFeature[i])
				list.add(new IdNameItem(featureIds[i],LicenseNames.get(getContext(),featureIds[i])));
		}
		
		return (IdNameItem[]) list.toArray(new IdNameItem[list.size()]);
	}

}
