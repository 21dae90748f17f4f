/*
 * Builds the file-system path editor for a system-monitoring policy: one row per path, each with a
 * path field, four checkboxes and a delete button, stacked vertically in fileSystemPanel inside
 * the caller's parentPanel. The rows edit SysMonFSPath objects in the list the caller passes in,
 * and new rows add their objects to that same list. A Browse button opens a client browse dialog,
 * and the dialog sends chosen paths back through setSrcPath. The first path fills the path field
 * that last lost focus, and any later paths in the same browse become new rows. A row counter
 * keeps the first row's delete button disabled while only one row remains.
 */
package telnerex.features.logMonitoring;

import com.jidesoft.swing.JideButton;

import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.StringBank;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.LogMonitoring.MonitoringType;
import telnerex.msgs.LogMonitoring.SysMonFSPath;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.tree.DefaultTreeCellRenderer;

public class MonitorSystemPanel extends JPanel implements BrowseString {
	private final JPanel fileSystemPanel = new JPanel();
	private JPanel parentPanel = null;
	private JPanel tempPanel = new JPanel(new GridBagLayout());
	private JPanel mainPanel = null;
	private List<SysMonFSPath> sysMonFSPathList;
	private IContext context;
	/**
	 * Static, so all instances share one map; it is cleared and rebuilt from the policy
	 * associations each time the browse dialog opens.
	 */
	private static HashMap<Integer, GenericEntity> excludedClients = new HashMap<Integer, GenericEntity>();
	private MonitoringPolicy policy;
	private List<GenericEntity> associations;
	/**
	 * The path field that last lost focus; the first path returned by a browse is written into it.
	 */
	private JTextField content;
	private JButton browseButton = new JButton(StringBank.BROWSE.getI18n());
	private JButton createGroupButton = new JButton(
			StringBank.ADD.getI18n());
	/**
	 * Number of rows added through addDeleteButtonStateChange, minus those deleted; it decides
	 * whether the first row's delete button is enabled and whether a delete is allowed.
	 */
	private int rowCount = 0;
	/**
	 * False until the first path of a browse has been handled; after that, further paths from the
	 * same dialog become new rows instead of overwriting the field.
	 */
	private boolean isMultipleBrowse = false;

	public MonitorSystemPanel(IContext context, JPanel mainPanel,
			JPanel parentPanel, MonitoringPolicy policy,
			List<SysMonFSPath> sysMonFSPathList) {
		this.parentPanel = parentPanel;
		this.mainPanel = mainPanel;
		this.context = context;
		this.policy = policy;
		this.sysMonFSPathList = sysMonFSPathList;
		associations = policy.getAssociations();
		fileSystemPanel.setLayout(new BoxLayout(fileSystemPanel,
				BoxLayout.Y_AXIS));

		addFilterCriteriaPanel();

		LayoutUtils.fillRemaining(tempPanel);
	}

	private void addFilterCriteriaPanel() {
		parentPanel.add(fileSystemPanel, BorderLayout.CENTER);
		// Passing false makes the panel build one row per existing path, or a single blank row
		// when the list is empty.
		filterBrowsePattenPanel(false);
	}

	public void addButtonLogic(JPanel buttonPanel) {
		createGroupButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				filterBrowsePattenPanel(true);
			}
		});
		browseButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Resetting here makes the first path returned by this browse go into the focused
				// field rather than into a new row.
				isMultipleBrowse = false;
				browseContentAction();
			}
		});
		// Starts disabled; the path fields' focus listeners turn it on when a field gains focus.
		browseButton.setEnabled(false);
		JPanel tempPan = new JPanel(new BorderLayout());
		Box box = Box.createHorizontalBox();
		box.add(browseButton);
		box.add(Box.createHorizontalStrut(10));
		box.add(createGroupButton);
		tempPan.add(box, BorderLayout.EAST);
		LayoutUtils.addRow(buttonPanel, tempPan, true);
	}

	private void browseContentAction() {
		// Rebuilds the shared exclusion map before it is passed into the client node list, so only
		// clients flagged as excluded in the current associations count.
		excludedClientsMap(associations);
		MonitoringPolicyClientsRootNode rootNode = new MonitoringPolicyClientsRootNode(
				context, StringBank.CLIENTS.getI18n(), 0,
				MonitoringPolicyContentSelectionPage.getClientNodesList(
						context, associations, (MonitoringType) policy.getMonitoringTypes()
								.get(0), policy, excludedClients),
				MonitoringPolicyContentSelectionPage.getClientGroupEntitiesFromAssoc(
						context, associations), (MonitoringType) policy.getMonitoringTypes()
						.get(0));
		final ClientBrowseDialog dialog = new ClientBrowseDialog(true, this,
				rootNode, 0, 1024,
				LMStringBank.Browsing_for_monitoring_policy.getI18n(), false,
				0, false, true);
		dialog.getExplorer().getTree().getTree()
				.setCellRenderer(new DefaultTreeCellRenderer());
		// Whenever the dialog's table changes, if the selected node shows Size in column 1 and
		// Type in column 2, the size cell is blanked for every row typed as folder or directory,
		// so only files show a size.
		final TableModelListener listener = new TableModelListener() {
			@Override
			public void tableChanged(TableModelEvent e) {
				if (dialog.getExplorer() != null) {
					final CommNetTreeNode currNode = dialog.getExplorer()
							.getSelectedNode();
					if (currNode != null
							&& currNode.getColumnNames() != null
							&& currNode.getColumnCount() > 2
							&& currNode.getColumnName(2).equals(
									StringBank.TYPE.getI18n())
							&& currNode.getColumnName(1).equals(
									StringBank.SIZE.getI18n())) {
						for (int i = 0; i < currNode.getRowCount(); i++) {
							if (currNode.getValueAt(i, 2).equals(
									StringBank.FOLDER.getI18n())
									|| currNode.getValueAt(i, 2).equals(
											StringBank.DIRECTORY.getI18n())) {
								currNode.setValueAt("", i, 1);
							}
						}
					}
				}
			}
		};
		dialog.getExplorer().getTable().getTable().getModel()
				.addTableModelListener(listener);
		dialog.setVisible(true);
		// Runs after the dialog closes, so the button stays off until a path field gains focus
		// again.
		browseButton.setEnabled(false);
	}

	private void excludedClientsMap(List<GenericEntity> associations) {
		// Cleared first so clients removed from or no longer excluded in the associations do not
		// linger from an earlier browse.
		excludedClients.clear();
		for (final GenericEntity entity : associations) {
			if (entity.getFlags().getExclude()) {
				excludedClients.put(entity.getClientId(), entity);
			}
		}
	}

	/**
	 * Revalidates and repaints the three nested panels from the inside out so a row that was added
	 * or removed is laid out at once; each one is skipped if it is null.
	 */
	private void refreshFilterPanels() {
		if (fileSystemPanel != null) {
			fileSystemPanel.revalidate();
			fileSystemPanel.repaint();
		}
		if (parentPanel != null) {
			parentPanel.revalidate();
			parentPanel.repaint();
		}
		if (mainPanel != null) {
			mainPanel.revalidate();
			mainPanel.repaint();
		}
	}

	public void filterBrowsePattenPanel(boolean added) {
		// A new blank SysMonFSPath is added to the shared list when the user asks for one, or when
		// the list is empty so that at least one row always exists; otherwise a row is built for
		// each existing entry.
		if (added || sysMonFSPathList.size() <= 0) {
			final SysMonFSPath sysMonPath = new SysMonFSPath();
			sysMonFSPathList.add(sysMonPath);
			final SysMonPathBrowsePanel pathBrowsePanel = new SysMonPathBrowsePanel(
					sysMonPath);
			fileSystemPanel.add(pathBrowsePanel);
			addDeleteButtonStateChange();
		} else {
			for (final SysMonFSPath sysMonPath : sysMonFSPathList) {
				final SysMonPathBrowsePanel pathBrowsePanel = new SysMonPathBrowsePanel(
						sysMonPath);
				fileSystemPanel.add(pathBrowsePanel);
				addDeleteButtonStateChange();
			}
		}
		LayoutUtils.fillRemaining(tempPanel);
		refreshFilterPanels();
		// Scrolls mainPanel to a small rectangle at its preferred height, which brings the newest
		// row at the bottom into view.
		final int scrollBarPos = (int) mainPanel.getPreferredSize()
				.getHeight();
		final Rectangle rect = new Rectangle(0, scrollBarPos, 10, 10);
		mainPanel.scrollRectToVisible(rect);
	}

	public class SysMonPathBrowsePanel extends BindingPanel implements
			SysMonFSPath.Fields {

		protected SysMonFSPath sysMonFSPath;
		IContext context;
		JTextField pathField;
		JCheckBox readCB;
		JCheckBox writeCB;
		JCheckBox executeCB;
		JCheckBox subFoldersCB;
		JButton deleteButton;

		public SysMonPathBrowsePanel(SysMonFSPath sysMonFSPathObj) {
			super(sysMonFSPathObj);
			sysMonFSPath = sysMonFSPathObj;
			setLayout(new BorderLayout());
			initPanel();
		}

		public SysMonFSPath getModel() {
			return sysMonFSPath;
		}

		/**
		 * Returns the text field that edits this row's path property.
		 */
		public JTextField getFSPathFiled() {
			return pathField;
		}

		private void initPanel() {
			setLayout(new FlowLayout());
			// Each widget is bound to a named property of the SysMonFSPath through the
			// BindingPanel model, so edits go straight into the path object.
			pathField = UIFactory.createTextField(model.getModel("path"), true);
			pathField.setColumns(35);
			pathField.addFocusListener(new FocusListener() {
				@Override
				public void focusLost(FocusEvent e) {
					content = (JTextField) e.getSource();
					// When focus moves to a component other than the Browse button, browsing is
					// disabled. When focus moves to Browse, or to no component at all, browsing
					// stays enabled and focus returns to this field, so content still points at
					// it.
					if (e.getOppositeComponent() != null
							&& (!(e.getOppositeComponent() instanceof JButton)
							|| !((JButton) e.getOppositeComponent()).getText()
									.equalsIgnoreCase(
											StringBank.BROWSE.getI18n()))) {
						browseButton.setEnabled(false);
					}else{
						browseButton.setEnabled(true);
						pathField.requestFocusInWindow();
					}
				}

				@Override
				public void focusGained(FocusEvent arg0) {
					browseButton.setEnabled(true);
				}
			});

			readCB = UIFactory.createCheckBox(model.getModel("read"), "");
			writeCB = UIFactory.createCheckBox(model.getModel("write"), "");
			executeCB = UIFactory.createCheckBox(model.getModel("execute"), "");
			subFoldersCB = UIFactory.createCheckBox(
					model.getModel("subFolders"), "");
			// The delete button is added third, after the path field and the checkbox panel, so it
			// sits at child index 2, which the row-count methods rely on.
			deleteButton = new JideButton();
			deleteButton.setIcon(ImageManager.getInstance().getIcon("Delete"));
			deleteButton.setName(StringBank.DELETE.getI18n());
			deleteButton.setToolTipText(StringBank.DELETE.getI18n());

			final JPanel checkBoxPanel = new JPanel(new FlowLayout(
					FlowLayout.CENTER, 40, 5));

			add(pathField);
			checkBoxPanel.add(readCB);
			checkBoxPanel.add(writeCB);
			checkBoxPanel.add(executeCB);
			checkBoxPanel.add(subFoldersCB);
			add(checkBoxPanel);

			add(deleteButton);

			refreshFilterPanels();
			deleteButton.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseEntered(MouseEvent evt) {
					setBorder(BorderFactory.createLineBorder(Color.RED));
				}

				@Override
				public void mouseExited(MouseEvent evt) {
					setBorder(null);
				}

				@Override
				public void mousePressed(MouseEvent evt) {
					// The last remaining row cannot be deleted.
					if (rowCount == 1) {
						return;
					}
					rowCount--;
					fileSystemPanel.remove(SysMonPathBrowsePanel.this);
					refreshFilterPanels();
					removeDeleteButtonStateChange();
				}
			});
		}
	}

	@Override
	public void setSrcPath(Object srcPath) {
		// Callback the browse dialog uses for each chosen path.
		addContentToList(srcPath.toString());
	}

	private void addContentToList(String path) {
		if (content != null && isMultipleBrowse == false) {
			content.setText(path);
		}
		if (isMultipleBrowse) {
			final SysMonFSPath sysMonPath = new SysMonFSPath();
			sysMonPath.setPath(path);
			sysMonFSPathList.add(sysMonPath);
			final SysMonPathBrowsePanel pathBrowsePanel = new SysMonPathBrowsePanel(
					sysMonPath);
			fileSystemPanel.add(pathBrowsePanel);
			addDeleteButtonStateChange();
			LayoutUtils.fillRemaining(tempPanel);
			refreshFilterPanels();
			final int scrollBarPos = (int) mainPanel.getPreferredSize()
					.getHeight();
			final Rectangle rect = new Rectangle(0, scrollBarPos, 10, 10);
			mainPanel.scrollRectToVisible(rect);
		}
		// Set after the first path, so the second and later paths from the same dialog each add a
		// row.
		isMultipleBrowse = true;
	}

	/**
	 * Counts a new row; with two rows the first row's delete button is enabled, and with only one
	 * it is disabled.
	 */
	public void addDeleteButtonStateChange() {
		rowCount++;
		if (rowCount == 2) {
			((JideButton) ((SysMonPathBrowsePanel) fileSystemPanel
					.getComponent(0)).getComponent(2)).setEnabled(true);
		}
		if (rowCount == 1) {
			((JideButton) ((SysMonPathBrowsePanel) fileSystemPanel
					.getComponent(0)).getComponent(2)).setEnabled(false);

		}
	}

	public void removeDeleteButtonStateChange() {
		// Called after a delete; once one row is left, the first remaining row's delete button is
		// disabled.
		if (rowCount == 1) {
			((JideButton) ((SysMonPathBrowsePanel) fileSystemPanel
					.getComponent(0)).getComponent(2)).setEnabled(false);

		}
	}
}
