/*
 * Builds the compliance branch of the tree: one parent node with Legal Hold, policies, Query Set,
 * Review Set and Download Set children, added in that order. Both the private constructor and
 * loadFromServer build the children through createAndAddNodes, which also stores the policies
 * child in a static field read by getCompliancePolicy. Callers obtain the node through instance,
 * which asks the per-context CommCellFactory and records the result in a second static field. A
 * refresh rebuilds the children, syncs the root node's content-director policy setting and then
 * clears the lock, status text and progress.
 */
package telnerex.features.complience;

import telnerex.commcell.CommCellFactory;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.dock.TableFeature;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.DM2ContentIndexing.DM2EntityType;
import telnerex.net.CvEntity;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FeatureTreeNode;

@Singleton
public class CompliancePolicyNode extends CommNetTreeNode {
	private IContext context;
	/**
	 * Static, so it is shared across all contexts and holds whichever policies child was built
	 * last.
	 */
	private static FeatureTreeNode compliancePolicy;
	private static CompliancePolicyNode compliancePolicyNode;

	/*
	 * Create and add LegalHold, CompliancePolicy, Query Set, Review Set and Download Set nodes.
	 */
	private CompliancePolicyNode(IContext context) {
		super(context, ComplienceStringBank.Content_Director.getI18n());
		this.context = context;
		setTreeIcon(ImageManager.getInstance().getIcon("complianceDirectorIcon"));
		// The children must exist before the node is marked as loaded on the next line.
		createAndAddNodes();
		setVirgin(false);
	}

	private void createAndAddNodes() {
		FeatureTreeNode legalHoldFeature = new FeatureTreeNode(getContext(), LegalHoldFeature.LEGALHOLD, LegalHoldFeature.class);
		legalHoldFeature.setTreeIcon(ImageManager.getInstance().getIcon("complianceLegalHoldIcon"));
		legalHoldFeature.setAllowsChildren(false);
		add(legalHoldFeature);

		FeatureTreeNode compliancePolicyFeature = new FeatureTreeNode(getContext(), CompliancePolicyFeature.COMPLIANCE_POLICY, CompliancePolicyFeature.class) {
			@Override
			public String[] getPopupStrings() {
				// Add is always listed, prefixed with '*' when the compliance license is missing;
				// Import Policy is prefixed with '-'. The Import Policy text matches the command
				// CompliancePolicyFeature handles.
				return new String[] {
						LicenseType.instance(getContext()).isComplianceDirectorLicensed() ? TableFeature.ADD : '*' + TableFeature.ADD,
						'-' + ComplienceStringBank.Import_Policy.getI18n() };
			}
		};
		compliancePolicyFeature.setTreeIcon(ImageManager.getInstance().getIcon("compliancePoliciesIcon"));
		compliancePolicyFeature.setAllowsChildren(false);
		compliancePolicy = compliancePolicyFeature;
		add(compliancePolicyFeature);

		addQuerySetFeature();
		addReviewSetFeature();
		addDownloadSetFeature();
	}

	private void addDownloadSetFeature() {
		FeatureTreeNode docNode = new FeatureTreeNode(getContext(), 
				ComplienceStringBank.Download_Set.getI18n(), ComplianceSetFeature.class) {
			// Each set node builds its own ComplianceSetFeature so it can pass the entity type and
			// title; the three set nodes differ only in entity type, label and icon.
			protected Feature initantiateFeature() { 
				return (Feature)new ComplianceSetFeature(getContext(), 
						DM2EntityType.DownloadSet, ComplienceStringBank.Download_Set.getI18n()); 
			}
		};
		docNode.setTreeIcon(ImageManager.getInstance().getIcon("complianceDownloadSetIcon"));
		add(docNode);
	}

	private void addQuerySetFeature() {
		FeatureTreeNode docNode = new FeatureTreeNode(getContext(), 
				ComplienceStringBank.Query_Set.getI18n(), ComplianceSetFeature.class) {
			protected Feature initantiateFeature() { 
				return (Feature)new ComplianceSetFeature(getContext(), 
						DM2EntityType.QuerySet, ComplienceStringBank.Query_Set.getI18n()); 
			}
		};
		docNode.setTreeIcon(ImageManager.getInstance().getIcon("complianceQuerySetIcon"));
		add(docNode);
	}

	private void addReviewSetFeature() {
		FeatureTreeNode docNode = new FeatureTreeNode(getContext(), 
				ComplienceStringBank.Review_Set.getI18n(), ComplianceSetFeature.class) {
			protected Feature initantiateFeature() { 
				return (Feature)new ComplianceSetFeature(getContext(), 
						DM2EntityType.ReviewSet, ComplienceStringBank.Review_Set.getI18n()); 
			}
		};
		docNode.setTreeIcon(ImageManager.getInstance().getIcon("complianceReviewSetIcon"));
		add(docNode);
	}

	/**
	 * Gets the node from the per-context factory and records it in the static field that
	 * getCompliancePolicyNode returns.
	 */
	public static CompliancePolicyNode instance(IContext context) {
		compliancePolicyNode = (CompliancePolicyNode) CommCellFactory.instance(context).createInstance(CompliancePolicyNode.class, new Object[0]);
		return (CompliancePolicyNode) CommCellFactory.instance(context).createInstance(CompliancePolicyNode.class, new Object[0]);

	}
	
	public void loadFromServer() {
		// All children are dropped and rebuilt, so outside references to the old child nodes go
		// stale; only the static policies field is reset by createAndAddNodes.
		removeAll();
		createAndAddNodes();
		// Checked because there may be no root node for this context yet; in that case the tree
		// sync is skipped but the cleanup below still runs.
		if(context != null && CommNetBrowserRootNode.instance(context) != null){
			boolean enableContentDirPolicy = CommNetBrowserRootNode.instance(context).getEnableContentDirPolicy();
			CommNetBrowserRootNode.instance(context).updateCompliancePolicyNodeOfTree(enableContentDirPolicy);
		}

		// After the rebuild, releases the lock, notifies all explorers, clears the status message
		// and resets progress to 0.
		releaseLock();
		notifyAllExplorers(-1);
		RuntimeContext.resetStatusMessage();
		RuntimeContext.instance().setProgress(0);
	}
	
	/*
	 * Reloads the child nodes when the node is refreshed.
	 */
	@Override
	public void refresh(Object why) {
		loadFromServer();
	}

	public static FeatureTreeNode getCompliancePolicy() {
		return compliancePolicy;
	}

	public void setCompliancePolicy(FeatureTreeNode compliancePolicy) {
		CompliancePolicyNode.compliancePolicy = compliancePolicy;
	}

	public static CompliancePolicyNode getCompliancePolicyNode() {
		return compliancePolicyNode;
	}

	public static void setCompliancePolicyNode(
			CompliancePolicyNode compliancePolicyNode) {
		CompliancePolicyNode.compliancePolicyNode = compliancePolicyNode;
	}
	
	@Override
	public CvEntity getEntity(){
		CvEntity entity= new CvEntity(getContext());
		entity.set_type_(EntityType.COMPLIANCE_POLICY_ENTITY);
		entity.setCompliancePolicyId(getId());
		entity.setCompliancePolicyName(this.toString());
		return entity;
	}

}
