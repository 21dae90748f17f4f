/*
 * Static helpers: a factory for the compliance policy tree node, plus the fixed names of the
 * default containers that ComplianceSetFeature refuses to delete, compared without regard to case.
 */
package telnerex.features.complience;

import telnerex.cte.component.dock.IContext;
import telnerex.treenode.CommNetTreeNode;

public class ComplianceUtils {

	public static CommNetTreeNode createCompliancePolicyNode(IContext context) {
		return CompliancePolicyNode.instance(context);
	}
	
	public static String getMyReviewSet() {
		return "My ReviewSet";
	}
	
	public static String getMyExportSet() {
		return "My ExportSet";
	}
	
	public static String getMyQuerySet() {
		return "My QuerySet";
	}
}
