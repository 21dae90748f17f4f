/*
 * Builds an installer package tree inside a scroll pane and adds it as a row of the caller's
 * panel, all from the constructor. The tree is made from the given package info list, fully
 * expanded, registered for tooltips and pre-selected from the given id list. Later calls read the
 * selected node ids, select more ids or deselect the remembered ids. If building the tree throws,
 * the stack trace is printed and packageTree stays null, so getSelectedPackage then returns an
 * empty list.
 */
package telnerex.components;

import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.tree.TreeUtils;
import telnerex.features.pushinstall.InstallerPackageTree;
import telnerex.features.pushinstall.PackageNode;
import telnerex.msgs.TMMsg.InstallOSType;
import telnerex.msgs.TMMsg.InstallPackageInfo;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ToolTipManager;

public class CachePackageTree {
	private JScrollPane jsp = new JScrollPane();
	private InstallerPackageTree packageTree = null;
	/**
	 * The viewport is created with a loading-dots string and is replaced as view by the tree once
	 * it is built.
	 */
	private CVJViewPort viewPort = new CVJViewPort(true, StringBank.LOADING_DOTS.getI18n());
	private JPanel contentsPanel;

	private JPanel m_mainPanel;
	private InstallOSType osType;
	private List<InstallPackageInfo> installPackageInfoList;
	/**
	 * Ids last selected through the constructor or setSelectedPackages; clearPackages deselects
	 * exactly these.
	 */
	private List<Integer> selectedPkgIds;

	public CachePackageTree(JPanel mainPanel, List<InstallPackageInfo> ipis, List<Integer> pkgIds) {
		m_mainPanel = mainPanel;
		installPackageInfoList = ipis;
		selectedPkgIds = pkgIds;
		init();

	}

	private void init() {
		contentsPanel = new JPanel();
		contentsPanel.setLayout(new BorderLayout());
		jsp.setViewport(viewPort);
		createPackageTree();
		jsp.getVerticalScrollBar().setUnitIncrement(20);
		jsp.setPreferredSize(new Dimension(320, 400));
		contentsPanel.add(jsp, BorderLayout.CENTER);
		LayoutUtils.addRow(m_mainPanel, contentsPanel);
	}

	private void createPackageTree() {
		try {

			// osType is never assigned in this class, so its default null is what gets passed
			// here.
			packageTree = InstallerPackageTree.prepareInstallerPackage(installPackageInfoList, false, osType);

			packageTree.setAllowMutuallyExclusivePkg(true);
			TreeUtils.expandAll(packageTree);

			ToolTipManager.sharedInstance().registerComponent(packageTree);
			jsp.setViewportView(packageTree);
			// Each listed id is toggled without checking its current state, unlike
			// setSelectedPackages.
			if (selectedPkgIds != null) {

				for (Integer pkgId : selectedPkgIds) {

					packageTree.toggleSelection(packageTree.findById(pkgId));
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public List<Integer> getSelectedPackage() {
		List<Integer> selectedPkg = new ArrayList<>();
		if (packageTree != null) {
			// The raw node list is cast to PackageNode, and each node's own isSelected flag still
			// filters it.
			List<PackageNode> selected = (List<PackageNode>) (List) packageTree.getSelectedNode();
			for (PackageNode pkgInfo : selected) {
				if (pkgInfo.isSelected()) {
					selectedPkg.add(pkgInfo.getId());
				}
			}
		}

		return selectedPkg;
	}

	public void setSelectedPackages(List<Integer> selectedPkgIds) {
		if (selectedPkgIds != null && selectedPkgIds.size() > 0) {
			for (Integer pkgId : selectedPkgIds) {
				PackageNode pk = packageTree.findById(pkgId);
				// Checking isSelected first keeps an already selected node from being toggled off;
				// ids whose lookup gives null are skipped.
				if (pk != null && !pk.isSelected())
					packageTree.toggleSelection(packageTree.findById(pkgId));
			}
		}
		// Stored even when null or empty, so a later clearPackages works from this list.
		this.selectedPkgIds = selectedPkgIds;
	}

	public void clearPackages() {
		// Only nodes still selected are toggled, so each remembered node ends up deselected.
		for (Integer id : selectedPkgIds) {
			if (packageTree.findById(id).isSelected())
				packageTree.toggleSelection(packageTree.findById(id));
		}

	}
}
