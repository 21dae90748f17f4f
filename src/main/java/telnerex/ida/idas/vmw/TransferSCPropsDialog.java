package telnerex.ida.idas.vmw;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.subclient.GetDoNotBackupSubclient;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.TransferVMDynamicContentReq;
import telnerex.msgs.VirtualServer.VMSubClientEntity;
import telnerex.msgs.VirtualServer.VSObjType;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import telnerex.treenode.TTBackupSetNode;
import telnerex.treenode.TTSubClientNode;
import telnerex.treenode.VSInstanceNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.Comparator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * The dialog here allows us to choose the destination (backupset/subclient) for
 * the selected subclient content or filter entries and to make the transfer
 * (move/copy) operation. It is built up on PDialog.
 */
public class TransferSCPropsDialog extends PDialog implements ActionListener, TreeSelectionListener {

	private IContext context;

	/**
	 * The panel has move/copy and destination options.
	 * The subclientNode is the content from which the selected subclient disk filter needs to be transfered/copied
	 * isMoveOperation is true if the opertion is move else false
	 */
	private SubClientNode subclientNode;
	private boolean isMoveOperation = true;

	/**
	 * isFiltersTab becomes true if this dialog is launched from filters tab else
	 * its launched from content tab
	 */
	private boolean isFiltersTab;

	/**
	 * The main panel is the container for destination JTree and move/copy
	 * operation kind
	 */
	private JPanel mainPanel;

	/**
	 * scrollPane holds the tree (destination options)
	 */
	private JScrollPane scrollPane;

	/**
	 * The tree which contains only the backupsets & subclients as destination
	 */
	private JTree destOptionsTree;

	/**
	 * The selectedDestination would store the node (backupset/subclient)
	 */
	private DestinationTreeNode selectedDestination;

	/**
	 * content or filter rows that are selected (copy/move) operation
	 */
	List<Object> userSelection;

	/**
	 * In case of filters tab, even the parent is a valid destination. If the
	 * user choses parent tree node as destination then the operation cannot be
	 * copy
	 */
	private DestinationTreeNode parentTreeNode;

	/**
	 * The nice looking Radio Buttons for move and copy operation ;-)
	 */
	private JRadioButton copyRB, moveRB;

	/**
	 * Request built from the current selections when OK is pressed
	 */
	private TransferVMDynamicContentReq transferReq;

	
	/**
	 * Seek user's confirmation based on the details
	 */
	private String confirmMsg = null;
	private boolean operationSuccess = false;

	public TransferSCPropsDialog(IContext context, Dialog parent, SubClientNode subclientNode, boolean isMoveOperation,
			boolean isFiltersTab, List<Object> userSelection) {
		super(context, parent);
		this.copyRB = new JRadioButton(StringBank.COPY_1.getI18n());
		this.moveRB = new JRadioButton(StringBank.MOVE_1.getI18n());
		this.context = context;
		this.subclientNode = subclientNode;
		this.isMoveOperation = isMoveOperation;
		this.isFiltersTab = isFiltersTab;
		this.userSelection = userSelection;
		initGUI();
	}

	private void initGUI() {
		setSize(300, 400);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		if (!isFiltersTab) {
			setTitle(IdasStringBank.transfer_subclient_content.getI18n());
		} else {
			setTitle(IdasStringBank.transfer_subclient_filter.getI18n());
		}

		mainPanel = new JPanel(new GridBagLayout());
		mainPanel.setBorder(BorderFactory.createRaisedSoftBevelBorder());

		JPanel pnl = new JPanel();
		pnl.setLayout(new BoxLayout(pnl, BoxLayout.LINE_AXIS));
		pnl.add(new JLabel(IdasStringBank.select_tranfer_mode.getI18n()));
		moveRB.addActionListener(this);
		pnl.add(moveRB);
		pnl.add(copyRB);
		copyRB.addActionListener(this);
		// Move stays offered only when it would leave at least one content entry behind; otherwise
		// the mode is forced to copy before the radio buttons take their initial state.
		moveRB.setEnabled(isMoveSupported());
		if (!isMoveSupported()) {
			isMoveOperation = false;
		}
		// The radio state must be set after isMoveOperation is adjusted, so a forced copy shows as
		// selected and matches the request that OK builds.
		moveRB.setSelected(isMoveOperation);
		copyRB.setSelected(!isMoveOperation);
		ButtonGroup bgmc = new ButtonGroup();
		bgmc.add(moveRB);
		bgmc.add(copyRB);
		LayoutUtils.addRow(mainPanel, pnl);
		// create tree container
		scrollPane = new JScrollPane();
		scrollPane.setPreferredSize(new Dimension(280, 200));
		initTree();
		getContentPane().setLayout(new BorderLayout());
		LayoutUtils.addRow(mainPanel, new JLabel(IdasStringBank.select_backupset.getI18n()));
		LayoutUtils.addRow(mainPanel, scrollPane);
		getContentPane().add(mainPanel);

		// add buttons to button panel
		JPanel buttonPanel = new JPanel(new GridBagLayout());
		okButton.setPreferredSize(prefSize);
		cancelButton.setPreferredSize(prefSize);
		helpButton.setPreferredSize(prefSize);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.insets = new Insets(5, 5, 5, 5);
		gbc.gridy = 1;
		gbc.gridx = 2;
		gbc.anchor = GridBagConstraints.CENTER;
		buttonPanel.add(okButton, gbc);
		gbc.gridy = 1;
		gbc.gridx = 3;
		gbc.anchor = GridBagConstraints.CENTER;
		buttonPanel.add(cancelButton, gbc);
		gbc.gridy = 1;
		gbc.gridx = 4;
		gbc.anchor = GridBagConstraints.CENTER;
		buttonPanel.add(helpButton, gbc);
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);
		pack();
	}

	/**
	 * Move is supported only if user selections dont result in move all the
	 * content in the table. We use the number of selected content on the table
	 * to compute the answer. In case of filters, move is always supported.
	 * 
	 * @return true if the move operation can be offered
	 */
	private boolean isMoveSupported() {

		if (isFiltersTab) {
			return true;
		}

		if (subclientNode instanceof TTSubClientNode) {
			VMSubClientEntity subClientEntity = ((TTSubClientNode) subclientNode)
					.getVMDynamicContentEntity();
			// Selecting as many rows as the source subclient has children would empty it. For
			// example, 3 of 3 selected returns false and 2 of 3 returns true.
			if (userSelection.size() >= subClientEntity.getChildren().size()) {
				return false;
			}
		}
		return true;
	}

	private void initTree() {
		destOptionsTree = new JTree(getDestinationTree());
		destOptionsTree.setRootVisible(false);
		// The custom selection model must be installed before the filters-tab preselection below,
		// so that preselection passes through canPathbeAdded.
		destOptionsTree.setSelectionModel(new DestinationTreeNodeSelectionModel());
		destOptionsTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		destOptionsTree.putClientProperty("JTree.lineStyle", "None");
		destOptionsTree.addTreeSelectionListener(this);
		destOptionsTree.setCellRenderer(new DestinationTreeNodeRenderer());
		destOptionsTree.setExpandsSelectedPaths(true);
		destOptionsTree.setToggleClickCount(1);
		destOptionsTree.setShowsRootHandles(true);
		// On the filters tab, the source's own backupset is preselected. parentTreeNode is set
		// only while getDestinationTree runs, and only if the source subclient was found among its
		// siblings.
		if (isFiltersTab) {
			TreeNode[] tn = ((DefaultTreeModel) destOptionsTree.getModel()).getPathToRoot(parentTreeNode);
			TreePath tp = new TreePath(tn);
			destOptionsTree.scrollPathToVisible(tp);
			destOptionsTree.setSelectionPath(tp);
		}
		scrollPane.setViewportView(destOptionsTree);
	}

	@Override
	public void okButtonActionPerformed(java.awt.event.ActionEvent evt) {
		// The request and confirmation text are rebuilt on every OK press, so a cancelled
		// confirmation can be retried with a changed mode or destination.
		initTransferReqDetails();
		// The dialog stays open when the user declines or the server reports an error, letting the
		// user adjust and try again.
		if (!makeTransferReq()) {
			return;
		}
		setVisible(false);
		this.dispose();
	}

	private boolean hasUserConfirmed() {

		int option = 0;
		boolean status = false;
		// If there is no confirmation text, the answer counts as a refusal, so a transfer is never
		// sent without an explicit Yes.
		if (confirmMsg != null && !confirmMsg.trim().isEmpty()) {
			JTextArea txtArea = new JTextArea(confirmMsg);
			JScrollPane selectedRowsPane = new JScrollPane(txtArea);
			selectedRowsPane.setPreferredSize(new Dimension(300, 100));
			option = JOptionPane.showConfirmDialog(BaseFrame.instance(), selectedRowsPane,
					IdasStringBank.Confirm_transfer.getI18n(), JOptionPane.YES_NO_OPTION);
			status = (option == JOptionPane.YES_OPTION) ? true : false;
		}
		return status;
	}

	private boolean makeTransferReq() {

		if (!hasUserConfirmed()) {
			return false;
		}

		if (null != transferReq) {
			try {
				final GenericResp resp = (GenericResp) XMLServerObject.getInstance(context).requestServer(transferReq);
				// Any nonzero error code is treated as failure, and operationSuccess stays false.
				if (resp.getErrorCode() != 0) {
					Utilities.showErrorMessage(resp.getErrorMessage());
					return false;
				}
				Utilities.showInfoMessage(StringBank.SUCCESS_1.getI18n());
				setOperationSuccess(true);
				return true;

			} catch (final RemoteException e) {
				final String postErrorString = e.getMessage();
				// The error message is posted to the event queue, so the method falls through and
				// returns false straight away.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						Utilities.showErrorMessage(postErrorString);
					}
				});

			}
		}
		return false;
	}

	public boolean isOperationSuccess() {
		return operationSuccess;
	}

	public void setOperationSuccess(boolean operationSuccess) {
		this.operationSuccess = operationSuccess;
	}

	/**
	 * This needs a selected destination. If none is set, selectedDestination is null and this
	 * method throws.
	 */
	private void initTransferReqDetails() {

		transferReq = new TransferVMDynamicContentReq();
		transferReq.setSourceSubclientId(subclientNode.getId());
		transferReq.setIsMoveOperation(isMoveOperation);
		String op = (isMoveOperation) ? StringBank.MOVE_1.getI18n() : StringBank.COPY_1.getI18n();
		String sub_Or_backup = (selectedDestination.isBackupset()) ? StringBank.Backupset.getI18n()
				: StringBank.SUBCLIENT.getI18n();
		String destName = "";
		String selContents = "\n";

		List<VMSubClientEntity> subClientEntityContentList = null;
		// Selected rows go into the filter list or the content list of the request, depending on
		// which tab opened the dialog.
		if (isFiltersTab) {
			subClientEntityContentList = transferReq.getFilterEntity().getChildren();
		} else {
			subClientEntityContentList = transferReq.getContentEntity().getChildren();
		}

		for (Object obj : userSelection) {
			// Only VMSubClientEntity rows are sent and listed in the confirmation; other selected
			// objects are skipped.
			if (obj instanceof VMSubClientEntity) {
				subClientEntityContentList.add((VMSubClientEntity) obj);
				selContents += obj.toString() + "\n";
			}
		}

		// When a backupset is chosen, the transfer targets that backupset's do-not-backup
		// subclient. The source node's entity is modified in place, and its subclient is reset to
		// an empty item first.
		if (selectedDestination.isBackupset()) {
			CvEntity cvEntity = subclientNode.getEntity();
			cvEntity.setBackupSetIdNameItem(selectedDestination.getIdNameItem());
			cvEntity.setSubclientIdNameItem(new IdNameItem());
			GetDoNotBackupSubclient doNotBackup = new GetDoNotBackupSubclient(cvEntity);
			transferReq.setDestinationSubclientId(doNotBackup.getDoNotBackupSubClient().getId());
			destName = sub_Or_backup + " " + doNotBackup.getDoNotBackupSubClient().getName();
		} else {
			transferReq.setDestinationSubclientId(selectedDestination.getIdNameItem().getId());
			destName = sub_Or_backup + " " + selectedDestination.getIdNameItem().getName();
		}
		// The localized format takes the operation name and then the destination label; the
		// selected rows are appended one per line.
		confirmMsg = String.format(IdasStringBank.Would_you_like_to_transfer_entities.getI18n(), op, destName);
		confirmMsg = confirmMsg + selContents;
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		// The strings are compared by reference, so this relies on getI18n returning the same
		// instances the radio buttons were built with. Any other command goes to PDialog, which
		// handles OK, Cancel and Help.
		if (evt.getActionCommand() == StringBank.MOVE_1.getI18n()) {
			isMoveOperation = true;
		} else if (evt.getActionCommand() == StringBank.COPY_1.getI18n()) {
			isMoveOperation = false;
		} else {
			super.actionPerformed(evt);
		}

	}

	/**
	 * This method builds up the tree upon the model, it processes the
	 * subclient node's parent's parent (the instance node)
	 * 
	 * @return the rootNode of tree containing the destination options
	 */
	private DestinationTreeNode getDestinationTree() {
		DestinationTreeNode root = new DestinationTreeNode(new IdNameItem());

		// Destinations come only from the instance two levels above the source; any other tree
		// shape produces an empty root.
		if (subclientNode.getParent() != null && subclientNode.getParent() instanceof TTBackupSetNode) {
			TTBackupSetNode backupSetNode = (TTBackupSetNode) subclientNode.getParent();
			if (backupSetNode.getParent() != null && backupSetNode.getParent() instanceof VSInstanceNode) {

				for (CommNetTreeNode node : (List<CommNetTreeNode>) (List) ((VSInstanceNode) backupSetNode.getParent())
						.getChildrens()) {
					DestinationTreeNode backupSet = new DestinationTreeNode(node.getIdNameItem(), true);
					for (CommNetTreeNode child : (List<CommNetTreeNode>) (List) node.getChildrens()) {
						// The source subclient is left out as a destination. On the filters tab,
						// its backupset is remembered instead, since that backupset is itself a
						// valid target.
						if (!(child.getIdNameItem().equals(subclientNode.getIdNameItem()))) {
							DestinationTreeNode destNode = new DestinationTreeNode(child.getIdNameItem());
							if (child instanceof TTSubClientNode) {
								VMSubClientEntity vsDynamicEntity = ((TTSubClientNode) child)
										.getVMDynamicContentEntity();
								destNode.setDefaultSubClient(vsDynamicEntity);
							} 
							backupSet.add(destNode);
						} else {
							if (isFiltersTab) {
								// Assign the parent tree node to be used for
								// default selection
								parentTreeNode = backupSet;
							}
						}
					}
					root.add(backupSet);
				}
			}
		}
		return root;
	}

	/**
	 * Get the selected destination (this can be backupSet/subclient)
	 */
	@Override
	public void valueChanged(TreeSelectionEvent tse) {
		TreePath treePath = tse.getPath();
		if (treePath.getLastPathComponent() instanceof DestinationTreeNode) {
			selectedDestination = (DestinationTreeNode) treePath.getLastPathComponent();

			// Disable the copyRB field if destination is parent treenode
			if (isFiltersTab) {
				// A copy into the source's own backupset is blocked by disabling copy. The
				// isMoveOperation flag is not changed here.
				copyRB.setEnabled(!selectedDestination.equals(parentTreeNode));
			}
		}
	}

	private class DestinationTreeNodeSelectionModel extends DefaultTreeSelectionModel {

		private boolean canPathbeAdded(TreePath path) {
			if (isFiltersTab) {
				return true;
			} else {
				// On the content tab, only subclients can be picked. Path count 2 is a backupset
				// under the hidden root, and count 3 is a subclient.
				if (path.getPathCount() > 2) {
					return true;
				}
			}
			return false;
		}

		@Override
		public void setSelectionPath(TreePath path) {
			if (canPathbeAdded(path)) {
				super.setSelectionPath(path);
			}
		}
	}

	private class DestinationTreeNode extends DefaultMutableTreeNode implements Comparator<DestinationTreeNode> {

		private IdNameItem idNameItem;
		private boolean isBackupset;
		private boolean isDefaultSubClient;

		public DestinationTreeNode(IdNameItem idNameItem, boolean isBackupset) {
			super();
			this.idNameItem = idNameItem;
			this.isBackupset = isBackupset;
		}

		public DestinationTreeNode(IdNameItem idNameItem) {
			this(idNameItem, false);
		}

		@Override
		public int compare(DestinationTreeNode node1, DestinationTreeNode node2) {
			// This orders nodes by name and throws if a name is null.
			return node1.getIdNameItem().getName().compareTo(node2.getIdNameItem().getName());
		}

		@Override
		public String toString() {
			return idNameItem.getName();
		}

		public IdNameItem getIdNameItem() {
			return idNameItem;
		}

		public boolean isBackupset() {
			return isBackupset;
		}

		public boolean isDefaultSubClient() {
			return isDefaultSubClient;
		}

		public void setDefaultSubClient(VMSubClientEntity vsDynamicEntity) {
			if (vsDynamicEntity == null) {
				return;
			}
			// A node is marked as the default subclient only when its rule is an "equals" match on
			// the display name "\" with the UnprotectedVMs type.
			if (vsDynamicEntity.getEqualsOrNotEquals()) {
				if ("\\".equals(vsDynamicEntity.getDisplayName())
						&& vsDynamicEntity.getType() == VSObjType.UnprotectedVMs) {
					isDefaultSubClient = true;
				}
			}
		}

	}

	private class DestinationTreeNodeRenderer extends DefaultTreeCellRenderer {

		@Override
		public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
				boolean leaf, int row, boolean hasFocus) {

			// perform super implemetation
			JLabel label = (JLabel) super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row,
					hasFocus);

			// Do further, custom stuff
			if (value == null || !(value instanceof DestinationTreeNode)) {
				return label;
			}

			DestinationTreeNode destinationTreeNode = (DestinationTreeNode) value;
			label.setText(destinationTreeNode.toString());
			if (destinationTreeNode.isBackupset()) {
				label.setIcon(ImageManager.getInstance().getIcon("backupSetNodeIcon"));
			} else {
				label.setIcon(ImageManager.getInstance().getIcon("subclientNodeIcon"));
			}
			return label;
		}
	}
}
