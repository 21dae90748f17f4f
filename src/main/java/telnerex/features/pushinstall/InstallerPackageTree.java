/*
 * Builds and drives a checkbox tree of installable packages for a Swing install or uninstall
 * screen. The static prepareInstallerPackage factory sorts the list for uninstall or adds fixed
 * mutual exclusions for install. It then rebuilds the static maps, creates group nodes with
 * negative ids from each slash-separated parent path, hangs one node per parent path of each
 * package under them, and constructs the tree. The constructor marks already installed packages,
 * disables license-dependent ones and applies one-shot preselections. In multi-select mode,
 * toggling a node cascades to siblings, exclusive packages, required and soft-required packages
 * and license consumers. The maps are static, so every instance sees the data of the latest
 * factory call.
 */
package telnerex.features.pushinstall;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.cte.component.tree.EntityTree;
import telnerex.features.FeatureStringBank;
import telnerex.msgs.TMMsg.InstallOSType;
import telnerex.msgs.TMMsg.InstallPackageInfo;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;

@SuppressWarnings("serial")
public class InstallerPackageTree extends EntityTree {
    /**
     * Separates the levels of a parent path; each level name becomes one group node.
     */
    private static final String PACKAGE_HIERARCHY_DELIMITER = "/";

    // Only for this character saved as double quotes with :: between them since we want to ignore all other characters
    private static final String DUPLICATE_PACKAGE_DELIMITER = "\"::\"";

    /**
     * Keyed by the bare level name, not the full path, so two levels with the same name under
     * different parents resolve to one shared group node.
     */
    private static HashMap<String, Integer> packageTreeInfoMap = new HashMap<String, Integer>();

    /**
     * Maps a package id, or a negative group id, to every node created for it; a package listed
     * under several parent paths has several nodes here, and the first one is used when children
     * attach to it.
     */
    private static HashMap<Integer, Vector<PackageNode>> installPackageInfoMap =
            new HashMap<Integer, Vector<PackageNode>>();

    /**
     * Ids of packages flagged as installed, kept without duplicates and refilled by each factory
     * call.
     */
    private static Vector<Integer> alreadyInstalledPackages = new Vector<Integer>();

    /**
     * Default for whether a plain toggle also selects required packages.
     */
    private boolean selectDependentPackage;

    private boolean isForUninstall = false;

    private boolean isSingleSelectionEnabled = false;

    private boolean allowMutuallyExclusivePkg = false;

    /**
     * Set only by the three-argument factory and cleared at the end of the constructor, so
     * preselection applies to one tree only.
     */
    private static InstallOSType installOSType = null;

    /**
     * One-shot preselection requests; each flag is reset once its node has been selected.
     */
    private static boolean preSelectFS = false;

    private static boolean preSelectMA = false;

    private static boolean preSelectVSA = false;

    public static void setPreSelectFS(boolean preSelectFS) {
        InstallerPackageTree.preSelectFS = preSelectFS;
    }

    public static void setPreSelectMA(boolean preSelectMA) {
        InstallerPackageTree.preSelectMA = preSelectMA;
    }

    public static void setPreSelectVSA(boolean preSelectVSA) {
        InstallerPackageTree.preSelectVSA = preSelectVSA;
    }

    /**
     * Soft-required ids per package id, taken from the first entry that lists any.
     */
    private static HashMap<Integer, List<Integer>> softDependencyMap = new HashMap<Integer, List<Integer>>();

    /**
     * Keyed by the package id as a string; the listed packages start disabled for install and are
     * enabled only while the key package is selected.
     */
    private static HashMap<String, List<Integer>> consumeLicenseDependencyMap = new HashMap<String, List<Integer>>();

    /**
     * Steps run in order: the license map must be filled before disableLicenseDependentPackages
     * reads it, and the preselections run after the installed packages are marked.
     */
    public InstallerPackageTree(PackageNode arg0, boolean selectDependentPackage, boolean isForUninstall) {
        super(arg0);
        this.selectDependentPackage = selectDependentPackage;
        setCellRenderer(new PackageTreeRenderer());
        setEnabled(true);
        this.isForUninstall = isForUninstall;
        initializeConsumeLicenseDependencyMap();
        // Only the install view locks already installed packages and license consumers; the
        // uninstall view leaves them enabled.
        if (isForUninstall == false) {
            selectAlreadyInstalledPackages();
            disableLicenseDependentPackages();
        }

        if (installOSType != null) {
            // The preselect node id depends on the OS type: 702 for WINDOWS, 1101 otherwise. Nodes
            // that are missing or already selected are left alone.
            PackageNode fsNode = findById((installOSType == InstallOSType.WINDOWS ? 702 : 1101));
            if (preSelectFS && fsNode != null && !fsNode.isSelected()) {
                // The flag is cleared before toggling so that later trees do not repeat the
                // preselection; the four-argument toggle also selects required and soft-required
                // packages.
                preSelectFS = false;
                toggleSelection(fsNode, true, false, true);

            }

            PackageNode maNode = findById(51);
            if (preSelectMA && maNode != null && !maNode.isSelected()) {
                preSelectMA = false;
                toggleSelection(maNode, true, false, true);

            }

            PackageNode vsaNode = findById(713);
            if (preSelectVSA && vsaNode != null && !vsaNode.isSelected()) {
                preSelectVSA = false;
                toggleSelection(vsaNode, true, false, true);
            }
        }
        // Cleared even when no preselection happened, so a tree built later through the
        // two-argument factory skips this block.
        installOSType = null;
    }

    /**
     * Install locks installed nodes by disabling them, while uninstall keeps them enabled. Each
     * node is passed through toggleSelection without its dependents and with the child-selected
     * check on, so the result depends on the node's current state. Ids that have no node in this
     * tree are ignored.
     */
    protected void selectAlreadyInstalledPackages() {
        for (Integer packageId : alreadyInstalledPackages) {
            PackageNode node = findById(packageId);
            if (node != null) {
                node.setEnabled(isForUninstall ? true : false);
                toggleSelection(node, false, true);
            }
        }
    }

    /**
     * Every id in every list is disabled if it has a node; the map key is not consulted here.
     */
    private void disableLicenseDependentPackages() {
        consumeLicenseDependencyMap.forEach((p, list) -> {
            list.forEach((packageId) -> {
                if (findById(packageId) != null)
                    findById(packageId).setEnabled(false);
            });
        });
    }

    /**
     * Throwing the veto makes JTree keep the node expanded.
     */
    public void treeWillCollapse(TreeExpansionEvent arg0) throws ExpandVetoException {
        if (arg0.getPath().getPathCount() <= 2) // Tree will collapse only if the length of the path is greater than 2
                                                // i.e., dummy root and base node
            throw new ExpandVetoException(arg0);
    }

    @Override
    public boolean isTriStateClick(MouseEvent arg0) {
        // A tri-state click counts only while both the tree and the node nearest the pointer are
        // enabled.
        return isEnabled() && isNodeEnabled(arg0) && super.isTriStateClick(arg0);
    }

    /**
     * Walks up from the node and keeps the ancestor whose parent is the root. For root > A > B >
     * C, passing C returns A. Passing A or the root returns null, because no ancestor sits
     * directly under the root.
     */
    public PackageNode getParentNextToRoot(PackageNode node) {
        PackageNode nextToParentNode = null;
        while (node.getParent() != null) {
            node = (PackageNode) node.getParent();
            if (node.getParent() != null && node.getParent().getParent() == null) {
                nextToParentNode = node;
            }
        }
        return nextToParentNode;
    }

    protected boolean isNodeEnabled(MouseEvent e) {
        // Closest path, so a click beside a row still resolves to the nearest row.
        TreePath selectedPath = getClosestPathForLocation(e.getX(), e.getY());
        PackageNode packageNode = (PackageNode) selectedPath.getLastPathComponent();
        return packageNode.isEnabled();
    }

    /**
     * A plain toggle uses the field default for required packages and always includes soft
     * dependents.
     */
    @Override
    public void toggleSelection(CommNetBrowseBaseNode node) {
        toggleSelection(node, selectDependentPackage, false, true);
    }

    /**
     * The boolean argument is passed on as selectSoftDependent; whether required packages are
     * selected still follows the field.
     */
    public void toggleSelection(CommNetBrowseBaseNode node, boolean selectDependentPackage) {
        toggleSelection(node, this.selectDependentPackage, false, selectDependentPackage);
    }

    /**
     * Soft dependents are not selected through this overload.
     */
    public void toggleSelection(CommNetBrowseBaseNode node, boolean selectDependentPackage,
            boolean checkChildSelectedAndDisabled) {
        toggleSelection(node, selectDependentPackage, checkChildSelectedAndDisabled, false);
    }

    /**
     * In single-selection mode the node's parent has its tri-state reset before an unselected node
     * is selected, and the base toggle runs with no cascade. Otherwise the node flips, siblings of
     * its top-level ancestor are enabled or disabled, listeners are told, and exclusive, required,
     * soft-required and license-consuming packages are updated. Nodes that are not PackageNode
     * instances go straight to the base toggle.
     */
    public void toggleSelection(CommNetBrowseBaseNode node, boolean selectDependentPackage,
            boolean checkChildSelectedAndDisabled, boolean selectSoftDependent) {
        if (isSingleSelectionEnabled()) {
            PackageNode selectedNode;
            if (node != null && node instanceof PackageNode) {
                selectedNode = (PackageNode) node;
                if (selectedNode.isNodeSelectable()) {
                    PackageNode parentNode = (PackageNode) selectedNode.getParent();
                    if (!selectedNode.isSelected())
                        parentNode.setTriState(0);
                    super.toggleSelection(selectedNode);
                }
            }
        } else {
            PackageNode selectedNode;

            if (node != null && node instanceof PackageNode) {
                selectedNode = (PackageNode) node;
                if (selectedNode.isNodeSelectable()) {
                    // A node in tri-state 2 is not toggled while another selected package lists it
                    // as required.
                    if (selectedNode.getTriState() == 2 && isDependentPackageExits(selectedNode))
                        return;

                    selectedNode.toggleSelection();

                    // The top-level ancestor under the root decides which branches get enabled or
                    // disabled.
                    PackageNode parentNode = getParentNextToRoot((PackageNode) selectedNode);

                    if (parentNode != null && parentNode.isNodeSelectable()) {
                        // Visits every other top-level node beside that ancestor.
                        for (int i = 0; i < parentNode.getParent().getChildCount(); i++) {
                            if (parentNode.getParent().getChildAt(i) != parentNode) {
                                // Disable the siblings in the tree only if we have the above parent node
                                // checked and are not disabled

                                if (checkChildSelectedAndDisabled) {
                                    // Siblings are enabled only while the ancestor has no selected
                                    // child; afterwards the installed packages are marked again so
                                    // that their state overrides this.
                                    if (!parentNode.isChildSelectedAndDisabled()) {
                                        ((PackageNode) parentNode.getParent().getChildAt(i))
                                                .setEnabled(!parentNode.isChildSelected());
                                        selectAlreadyInstalledPackages();
                                    }
                                } else {
                                    // Re-apply the state of the already installed packages
                                    selectAlreadyInstalledPackages();
                                }

                            }
                        }
                    }
                    // Fired before the cascading steps, so listeners see this node's new state but
                    // not yet the changes to its dependents.
                    firePropertyChange("stateChange", null, selectedNode);
                    if (allowMutuallyExclusivePkg == false) {
                        disableMutuallyExclusivePackage(selectedNode);
                    }

                    // Required packages are handled before soft-required ones, and soft dependents
                    // are reached only when required-package selection is on.
                    if (selectDependentPackage) {
                        selectDependentPackage(selectedNode, selectDependentPackage);
                        if (selectSoftDependent)
                            selectSoftDependent(selectedNode);
                    }

                    // Runs for every multi-select toggle; the method itself returns early in the
                    // uninstall view.
                    selectPackageToConsumeLicense(selectedNode);

                }
            } else
                super.toggleSelection(node);
        }
    }

    /**
     * Returns true when any other selected node lists this node's package id among its required
     * ids. For example, if selected package 10 requires 5, checking node 5 gives true.
     */
    private boolean isDependentPackageExits(PackageNode node) {
        boolean selected = false;
        List<PackageNode> subPackages = getSelectedNode();

        if (node != null && node.getInstallPackageInfo() != null && subPackages != null && subPackages.size() > 0) {
            Iterator<PackageNode> iterator = subPackages.iterator();
            while (iterator.hasNext()) {
                PackageNode pack = iterator.next();
                if (pack.equals(node) == false) {
                    if (pack.getInstallPackageInfo().getRequiredPackageIds()
                            .contains(node.getInstallPackageInfo().getPackageId())) {
                        selected = true;
                        break;
                    }
                }
            }
        }
        return selected;
    }

    /**
     * Each exclusive package's nodes are enabled when this node's tri-state is 0 and disabled
     * otherwise, together with the packages they require.
     */
    public void disableMutuallyExclusivePackage(PackageNode node) {
        if (node != null && node.getInstallPackageInfo() != null)
            for (int packageId : node.getInstallPackageInfo().getMutuallyExclusivePackageIds()) {
                Vector<PackageNode> pkgNodes = installPackageInfoMap.get(packageId);
                disableNodes(pkgNodes, node.getTriState() == 0 ? true : false);
            }
    }

    /**
     * Recurses through the required ids of each node, so a whole chain of requirements shares the
     * same enabled state.
     */
    private void disableNodes(Vector<PackageNode> pkgNodes, boolean enable) {
        if (pkgNodes != null && pkgNodes.size() > 0) {
            for (PackageNode packageNode : pkgNodes) {
                if (packageNode != null) {
                    packageNode.setEnabled(enable ? true : false);
                    for (int requiredId : packageNode.getInstallPackageInfo().getRequiredPackageIds())
                        disableNodes(installPackageInfoMap.get(requiredId), enable);
                }
            }
        }
    }

    public void selectDependentPackage(PackageNode node) {
        selectDependentPackage(node, selectDependentPackage);
    }

    /**
     * Does nothing while the node's tri-state is 0. Otherwise it toggles each enabled required
     * node in tri-state 0 or -1, and those toggles cascade further through toggleSelection.
     */
    public void selectDependentPackage(PackageNode node, boolean selectDependentPackage) {
        if (node.getTriState() != 0 && node.getInstallPackageInfo() != null) {
            for (int packageId : node.getInstallPackageInfo().getRequiredPackageIds()) {
                Vector<PackageNode> pkgNodes = installPackageInfoMap.get(packageId);
                if (pkgNodes != null && pkgNodes.size() > 0) {
                    for (PackageNode packageNode : pkgNodes) {
                        if (packageNode != null && packageNode.isEnabled() && (packageNode
                                .getTriState() == 0
                                || packageNode.getTriState() == -1)) {
                            toggleSelection(packageNode, selectDependentPackage, false);
                        }
                    }
                }
            }

            // Also select the other nodes of the same package, without selecting their dependencies
            // (hence the false for selectDependentPackage, the second parameter)
            Vector<PackageNode> pkgNodes = installPackageInfoMap.get(node.getInstallPackageInfo().getPackageId());
            // The node itself is skipped here because its own tri-state is not 0.
            if (pkgNodes != null && pkgNodes.size() > 0)
                for (PackageNode packageNode : pkgNodes) {
                    if (packageNode != null && packageNode.getTriState() == 0) {
                        toggleSelection(packageNode, false, false);
                    }
                }
        }
    }

    /**
     * Collects the unselected required packages; when there are none, selection is allowed without
     * a prompt. Otherwise it shows a yes/no dialog listing them. A return of 0 allows the
     * selection and, if requested, selects the dependents.
     */
    protected boolean isSelectionAllowed(PackageNode node, boolean selectDependentPackage) {
        StringBuffer alertMessage = new StringBuffer();
        String lineBreaker = "<br>";
        isSelectionAllowed(node, alertMessage, lineBreaker);
        if (alertMessage.length() == 0) {
            return true;
        }

        alertMessage.insert(0,
                "<HTML>" + FeatureStringBank.PACKAGE_SELECTION_WARNING.getI18n() + lineBreaker);
        alertMessage.append("</HTML>");
        int userSelection = Utilities.showYesNoMessage(this, alertMessage.toString(), StringBank.WARNING.getI18n(),
                2);
        if (selectDependentPackage && userSelection == 0) {
            selectDependentPackage(node, selectDependentPackage);
        }
        return userSelection == 0 ? true : false;
    }

    /**
     * Recurses depth-first into each unselected required package, so a package reached by two
     * paths is listed twice.
     */
    protected void isSelectionAllowed(PackageNode node, StringBuffer alertMessage, String lineBreaker) {
        if (node.isEnabled() && node.isNodeSelectable() && node.getInstallPackageInfo() != null
                && node.getInstallPackageInfo().getRequiredPackageIds(false) != null
                && node.getInstallPackageInfo().getRequiredPackageIds().size() > 0)
            for (int packageId : node.getInstallPackageInfo().getRequiredPackageIds()) {
                Vector<PackageNode> pkgNodes = installPackageInfoMap.get(packageId);
                if (pkgNodes != null && pkgNodes.size() > 0) {
                    for (PackageNode packageNode : pkgNodes) {
                        if (packageNode != null && packageNode.getTriState() == 0) {
                            alertMessage.append(" - ").append(packageNode.getInstallPackageInfo().getPackageName())
                                    .append(lineBreaker);
                            isSelectionAllowed(packageNode, alertMessage, lineBreaker);
                        }
                    }
                }
            }
    }

    /**
     * Records the OS type so that the constructor can apply preselections; required packages are
     * selected by default.
     */
    public static InstallerPackageTree prepareInstallerPackage(List<InstallPackageInfo> packageAlist, boolean isForUninstall,
		InstallOSType osType) {
		installOSType = osType;
		return prepareInstallerPackage(packageAlist, isForUninstall, false, true);
	}

    public static InstallerPackageTree prepareInstallerPackage(List<InstallPackageInfo> packageAlist, boolean isForUninstall) {
        return prepareInstallerPackage(packageAlist, isForUninstall, false,
                true);
    }

    /**
     * Uninstall lists are sorted in place by case-insensitive name, which reorders the caller's
     * list; install lists get the fixed exclusion ids instead.
     */
    public static InstallerPackageTree prepareInstallerPackage(List<InstallPackageInfo> packageAlist, boolean isForUninstall,
            boolean isServerPackagePathSet, boolean selectDependentPackage) {
         if (isForUninstall) {
			Collections.sort(packageAlist, new Comparator<InstallPackageInfo>() {
				@Override
				public int compare(InstallPackageInfo arg0, InstallPackageInfo arg1) {

					return String.CASE_INSENSITIVE_ORDER.compare(arg0.getPackageName(), arg1.getPackageName());
				}
			});
		}
        if (isForUninstall == false) {
		addExclusions(packageAlist);
		}
        // The license map is not cleared, because it holds fixed data filled once.
        alreadyInstalledPackages.clear();
        softDependencyMap.clear();
        packageTreeInfoMap.clear();
        installPackageInfoMap.clear();

        // The root has id 0 and serves only as the tree's anchor.
        PackageNode root = new PackageNode(0, "dummyRoot");

        int parentId = 0;
        for (InstallPackageInfo installerPackage : packageAlist) {
            // A parent path joined by the quoted "::" delimiter, such as A/B"::"C/D, yields one
            // node under B and another under D. This happens only when the path holds a slash
            // after its first character, and the continue skips the soft-dependency record.
            if (installerPackage.getParentPath(false) != null
                    && installerPackage.getParentPath().indexOf(PACKAGE_HIERARCHY_DELIMITER) > 0) {
                if (installerPackage.getParentPath().indexOf(DUPLICATE_PACKAGE_DELIMITER) > 0) {

                    String parentPaths[] = installerPackage.getParentPath().split(DUPLICATE_PACKAGE_DELIMITER);
                    for (String parentPath : parentPaths) {
                        parentId = getParentIdFromPath(root, parentPath);
                        addPackageNodeToTree(parentId, root, installerPackage, isForUninstall);

                    }
                    continue;
                }

            } else if (installerPackage.getParentPath(false) == null && installPackageInfoMap.get(-1) != null)
                parentId = -1;
            // Single-path packages attach under the last level of their path; the id chosen in the
            // branch above is replaced here.
            parentId = getParentIdFromPath(root, installerPackage.getParentPath());
            addPackageNodeToTree(parentId, root, installerPackage, isForUninstall);
            // Remember the soft required packages of the first node of each package
            if (softDependencyMap.get(installerPackage.getPackageId()) == null &&
                    installerPackage.getSoftRequiredPackageIds().size() > 0)
            {
                softDependencyMap.put(installerPackage.getPackageId(), installerPackage.getSoftRequiredPackageIds());
            }

        }

        return new InstallerPackageTree(root, selectDependentPackage, isForUninstall);
    }

	/**
	 * Each call adds the listed ids to the exclusion list of the first package entry carrying the
	 * first id.
	 */
	private static void addExclusions(List<InstallPackageInfo> packageAlist) {
		updatePackageInfoWithExclusionInfo(packageAlist, 454, 451, 452, 1114);
		updatePackageInfoWithExclusionInfo(packageAlist, 451, 454);
		updatePackageInfoWithExclusionInfo(packageAlist, 1114, 454);
		updatePackageInfoWithExclusionInfo(packageAlist, 1114, 454);
		updatePackageInfoWithExclusionInfo(packageAlist, 705, 552);
		updatePackageInfoWithExclusionInfo(packageAlist, 452, 454);
		updatePackageInfoWithExclusionInfo(packageAlist, 705, 552);
		updatePackageInfoWithExclusionInfo(packageAlist, 552, 705);
	}

	/**
	 * Stops at the first matching entry, so a package listed more than once gets exclusions only
	 * on its first entry.
	 */
	private static void updatePackageInfoWithExclusionInfo(List<InstallPackageInfo> packageAlist, Integer packageId,
			Integer... mutuallyExclusivePackageId) {
		if (packageAlist != null && packageAlist.size() > 0) {
			for (InstallPackageInfo installPackageInfo : packageAlist) {
				if (installPackageInfo.getPackageId(false) != null
						&& installPackageInfo.getPackageId() == packageId) {
					installPackageInfo.getMutuallyExclusivePackageIds().addAll(Arrays.asList(mutuallyExclusivePackageId));
					break;
				}
			}
		}
	}

    /**
     * Registers the new node under its package id and attaches it to the first node registered for
     * parentId. It falls back to the root when that id has no node.
     */
    private static void addPackageNodeToTree(int parentId, PackageNode root, InstallPackageInfo installerPackage,
            boolean isForUninstall) {
        if (installerPackage.getIsPackageAlreadyInstalled(false) != null
                && installerPackage.getIsPackageAlreadyInstalled() &&
                !alreadyInstalledPackages.contains(installerPackage.getPackageId()))
            alreadyInstalledPackages.add(installerPackage.getPackageId());

        PackageNode node = new PackageNode(installerPackage);
        if (installPackageInfoMap.get(installerPackage.getPackageId()) == null) {
            Vector<PackageNode> pkgNodes = new Vector<PackageNode>();
            pkgNodes.add(node);
            installPackageInfoMap.put(installerPackage.getPackageId(), pkgNodes);
        } else {
            Vector<PackageNode> pkgNodes = installPackageInfoMap.get(installerPackage.getPackageId());
            pkgNodes.add(node);
            installPackageInfoMap.put(installerPackage.getPackageId(), pkgNodes);
        }
        
        Vector<PackageNode> pkgNodes = installPackageInfoMap.get(parentId);
        PackageNode pkgNode = null;
        if (pkgNodes != null && pkgNodes.size() > 0)
            pkgNode = pkgNodes.get(0);
           if (pkgNode != null) 
               pkgNode.addUnsorted(node);
           else 
               root.addUnsorted(node);
           
    }

	/**
	 * Walks the levels from the top, creating a node for each unseen name under the previous
	 * level. For "A/B" on an empty map: A gets -1 under the root and B gets -2 under A, and -2 is
	 * returned. A later "A/C" reuses A and adds C as -3.
	 */
	private static int getParentIdFromPath(PackageNode root, String path) {
		String[] packageLevelNodes = path.split(PACKAGE_HIERARCHY_DELIMITER);
		PackageNode previousParent = null;
		for (String packageLevelNode : packageLevelNodes) {
			if (packageTreeInfoMap.containsKey(packageLevelNode) == false) {
				int packageNodeId = getNextId(packageTreeInfoMap);
				PackageNode packagenode = new PackageNode(packageNodeId, packageLevelNode);
				packageTreeInfoMap.put(packageLevelNode, packageNodeId);
				Vector<PackageNode> pkgNodes = new Vector<PackageNode>();
				pkgNodes.add(packagenode);
				installPackageInfoMap.put(packageNodeId, pkgNodes);
				if (previousParent != null)
					previousParent.addUnsorted(packagenode);
				else
					root.addUnsorted(packagenode);

				previousParent = packagenode;
			} else {
				Vector<PackageNode> pkgNodes = installPackageInfoMap.get(packageTreeInfoMap.get(packageLevelNode));
				if (pkgNodes != null && pkgNodes.size() > 0)
					previousParent = pkgNodes.get(0);
			}

		}
		return packageTreeInfoMap.get(packageLevelNodes[packageLevelNodes.length - 1]);

	}

    /**
     * Returns one below the smallest id so far, or -1 for an empty map; for ids {-1, -2} it
     * returns -3, so group ids do not repeat within one build.
     */
    private static Integer getNextId(HashMap<String, Integer> packageTreeInfoMap) {
        if (packageTreeInfoMap != null && !packageTreeInfoMap.isEmpty()) {
            int tempId = Collections.min(packageTreeInfoMap.values());
            return --tempId;
        } else
            return -1;
    }

    /**
     * Depth-first from the root, collecting selectable nodes whose selected type is 1, in tree
     * order.
     */
    public List<PackageNode> getSelectedNode() {
        ArrayList<PackageNode> list = new ArrayList<>();
        if (this.getModel().getRoot() instanceof PackageNode)
            getSelectedChild((PackageNode) this.getModel().getRoot(), list);
        return list;
    }

    private void getSelectedChild(PackageNode node, ArrayList<PackageNode> list) {
        if (node != null && node.isNodeSelectable() && node.getNodeSelectedType() == 1) {
            list.add(node);
        }

        for (int i = 0; i < node.getChildCount(); i++) {
            getSelectedChild((PackageNode) node.getChildAt(i), list);
        }
    }

    /**
     * Returns the first match in depth-first order, so a package with several nodes yields the one
     * met first; unselectable nodes never match.
     */
    public PackageNode findById(int id) {
        ArrayList<PackageNode> list = new ArrayList<>();
        if (this.getModel().getRoot() instanceof PackageNode)
            findChildById(id, (PackageNode) this.getModel().getRoot(), list);

        if (list.size() > 0)
            return list.get(0);
        else
            return null;
    }

    private void findChildById(int id, PackageNode node, ArrayList<PackageNode> list) {
        if (node != null && node.isNodeSelectable() && node.getId() == id) {
            list.add(node);
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            findChildById(id, (PackageNode) node.getChildAt(i), list);
        }
    }

    /**
     * Selectable nodes get their own icon, reused as the disabled icon for leaves and in the
     * uninstall view so that greyed rows keep it. The description becomes the tooltip, and the row
     * is enabled only if both node and tree are.
     */
    public class PackageTreeRenderer extends DefaultTreeCellRenderer {
        public Component getTreeCellRendererComponent(JTree tree, Object value,
                boolean selected, boolean expanded,
                boolean leaf, int row, boolean hasFocus) {
            JLabel comp = (JLabel) super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row,
                    hasFocus);

            if (value instanceof PackageNode) {
                PackageNode node = (PackageNode) value;

                if (node.isNodeSelectable()) {
                    Icon icon = node.getTreeIcon();
                    comp.setIcon(icon);
                    if (node.isLeaf() || InstallerPackageTree.this.isForUninstall)
                        comp.setDisabledIcon(icon);

                    if (node.getInstallPackageInfo() != null)
                        comp.setToolTipText(node.getInstallPackageInfo().getDescription());
                }

                comp.setEnabled(node.isEnabled() && InstallerPackageTree.this.isEnabled());
            }
            return comp;
        }
    }

    /**
     * Returns the shared static vector itself, which each factory call refills.
     */
    public Vector<Integer> getAlreadyInstalledPackages() {
        return alreadyInstalledPackages;
    }

    public boolean isSingleSelectionEnabled() {
        return isSingleSelectionEnabled;
    }

    public void enableSingleSelection(boolean isSingleSelectionEnabled) {
        this.isSingleSelectionEnabled = isSingleSelectionEnabled;
    }

    /**
     * Fills the map only while it is empty, mapping package 702 to the list [755].
     */
    private static void initializeConsumeLicenseDependencyMap() {
        if (consumeLicenseDependencyMap.size() == 0) // To initialize only on first time
        {
            List<Integer> packageIdList;

            packageIdList = new ArrayList<Integer>();
            packageIdList.add(755);

            consumeLicenseDependencyMap.put(String.valueOf(702), packageIdList);

        }
    }

    /**
     * Toggles each soft-required node whose selected type differs from this node's, so both
     * selection and deselection propagate. Those toggles use the plain overload and cascade with
     * the field defaults.
     */
    private void selectSoftDependent(PackageNode node) {
        if (node != null && node.isNodeSelectable()) {
            if (softDependencyMap.containsKey(node.getInstallPackageInfo().getPackageId()) == false)
                return;

            for (Integer packageId : softDependencyMap.get(node.getInstallPackageInfo().getPackageId())) {
                PackageNode mediaAgentNode = findById(packageId);
                if (mediaAgentNode != null && mediaAgentNode.getNodeSelectedType() != node.getNodeSelectedType()) {
                    toggleSelection(mediaAgentNode);
                }
            }
        }
    }

    /**
     * In the install view, each listed package is enabled while this node is selected. When the
     * node is deselected, the listed packages are disabled and unchecked; on selection their check
     * state is kept.
     */
    private void selectPackageToConsumeLicense(PackageNode node) {
        if (isForUninstall)
            return;
        if (node != null && node.isNodeSelectable()) {
            if (consumeLicenseDependencyMap
                    .containsKey(String.valueOf(node.getInstallPackageInfo().getPackageId())) == false)
                return;

            for (Integer packageId : consumeLicenseDependencyMap
                    .get(String.valueOf(node.getInstallPackageInfo().getPackageId()))) {
                PackageNode filesystemNode = findById(packageId);
                if (filesystemNode != null) {
                    filesystemNode.setEnabled(node.isSelected() ? true : false);
                    filesystemNode.setSelected(node.isSelected() ? filesystemNode.isSelected() : false);

                }
            }
        }
    }

    /**
     * When true, toggling skips disabling mutually exclusive packages.
     */
    public void setAllowMutuallyExclusivePkg(boolean allowMutuallyExclusivePkg) {
        this.allowMutuallyExclusivePkg = allowMutuallyExclusivePkg;
    }
}
