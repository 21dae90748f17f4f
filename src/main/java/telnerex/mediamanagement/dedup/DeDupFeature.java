/*
 * Deduplication dock feature that adds nothing to ArrayFeature and passes every constructor
 * argument straight through.
 */
package telnerex.mediamanagement.dedup;

import telnerex.cte.component.dock.Feature;
import telnerex.features.filerManagement.ArrayFeature;
import telnerex.treenode.CommNetTreeNode;

import javax.swing.Icon;

public class DeDupFeature extends ArrayFeature {

	private static final long serialVersionUID = 1L;

	public DeDupFeature(Feature.FeatureType featureType, String name, Icon icon, CommNetTreeNode n) {
		super(featureType, name, icon, n);
	}

}
