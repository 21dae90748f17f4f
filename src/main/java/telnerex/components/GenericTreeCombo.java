/*
 * A card-layout panel holding a combo box whose popup is a tri-state checkbox tree of entities
 * under one root node labelled "All" plus the entity name. Subclasses add child nodes in populate,
 * which runs from the constructor before the tree exists, and so before subclass field
 * initializers. The popup's column header holds a search bar and an optional "show only selected"
 * checkbox. computeTreeState turns checked nodes into semicolon-joined display text and stores the
 * node list in the editor's value model. getSelected reads the same tri-state values to return the
 * data of selected direct children.
 */
package telnerex.components;

import com.jidesoft.swing.Searchable;
import com.jidesoft.swing.SearchableBar;
import com.jidesoft.swing.TreeSearchable;

import telnerex.components.gsp.GspTreeModel;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.CVComponentComboBox;
import telnerex.cte.component.ComponentComboEditor;
import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.cte.component.tree.EntityTree;
import telnerex.cte.component.tree.NodeState;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeNode;

public abstract class GenericTreeCombo extends JPanel
{

	private CVComponentComboBox combo = null;
	private EntityTree tree;
	/**
	 * Created with entity type id 500000 and the "All" label; it is the root of the tree model.
	 */
	protected TreeComboNode rootNode;
	private SearchableBar searchBar;
	/**
	 * Column header of the popup: the search bar lands here when the installer opens it, and
	 * initPopupComponent places a header row at its north.
	 */
	private JPanel headePanel = new JPanel();
	private static final String FIRST = "first";
	private String defaultString = "";
	/**
	 * Hidden by initPopupComponent until setShowSelectedOnlyFilter shows it.
	 */
	private JCheckBox showSelectedOnly = new JCheckBox((CteStringBank.show_only_selected).getI18n());
	public String getDefaultString()
	{
		return defaultString;
	}

	public void setDefaultString(String defaultString)
	{
		this.defaultString = defaultString;
	}

	public GenericTreeCombo(String entityName, List<TreeComboNodeData> entityInformation, List<TreeComboNodeData> subEntityInformation)
	{
		this(entityName, entityInformation, subEntityInformation, "");
	}

	@SuppressWarnings("serial")
	public GenericTreeCombo(String entityName, List<TreeComboNodeData> entityInformation, List<TreeComboNodeData> subEntityInformation,
			String defaultString)
	{

		super(new CardLayout());
		rootNode = new TreeComboNode(500000, (StringBank.ALL).getI18n() + " " + entityName);
		populate(entityInformation, subEntityInformation);
		headePanel.setLayout(new BorderLayout());
		
		this.defaultString = defaultString;
		tree = new EntityTree(rootNode);
		tree.setShowsRootHandles(true);
		tree.setEditable(false);
		TreeCellRenderer renderer = new TreeCellRenderer();
		tree.setCellRenderer(renderer);
		initializeSearchBar();
		headePanel.setOpaque(false);
		// Up to 7 entries gives a 420x160 panel; more entries or a null list gives 420x260. The
		// combo gets that size.
		if ((entityInformation != null) && (entityInformation.size() <= 7))
		{
			setPreferredSize(new Dimension(420, 160));
			combo = new CVComponentTreeComboBox(tree, getPreferredSize(), this.defaultString);
		}
		else
		{
			setPreferredSize(new Dimension(420, 260));
			combo = new CVComponentTreeComboBox(tree, getPreferredSize(), this.defaultString);
		}
		add(combo, FIRST);
		initialise();
		// On each combo action the tooltip is rebuilt by recomputing the tree state.
		combo.addActionListener(ae -> {
			combo.setToolTipText(getTreeSelection());
		});
		combo.addPopupMenuListener(new PopupMenuListener()
		{
			@Override
			public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
				// Deferred so the search field is focused after the popup is on screen.
				SwingUtilities.invokeLater(() -> {
					searchBar.focusSearchField();		
				});
			}

			@Override
			public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
			}

			@Override
			public void popupMenuCanceled(PopupMenuEvent e) {
			}
		});
		// Deferred open: the installer adds the bar to headePanel, and the search field gets
		// focus.
		SwingUtilities.invokeLater(() -> {
			searchBar.getInstaller().openSearchBar(searchBar);
			searchBar.focusSearchField();
		});
	}
	public void setShowSelectedOnlyFilter(boolean showSelectedOnlySelected) {
		// Replaces the tree model with a GspTreeModel on the same root, which the checkbox
		// listener needs because it casts the model.
		tree.setModel(new GspTreeModel(rootNode));
		showSelectedOnly.setVisible(true);
		headePanel.revalidate();
		headePanel.repaint();
		showSelectedOnly.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				((GspTreeModel)tree.getModel()).setHideUnselectedChildren(showSelectedOnly.isSelected());
				tree.expandSelectedAndLoadedNodes((TreeNode)tree.getModel().getRoot());
				if(!showSelectedOnly.isSelected()) {
					tree.expandRootChilds();
				}
			}
			
		});
		if(showSelectedOnlySelected) {
			// doClick toggles the checkbox and fires the listener above, so the filter takes
			// effect at once.
			showSelectedOnly.doClick();
		}
	}

	public abstract void populate(List<TreeComboNodeData> entityInformation, List<TreeComboNodeData> subEntityInformation);

	private void initialise()
	{
		((JTree) combo.getEditorComponent()).setRootVisible(true);
		combo.setTreeSelection();
	}

	private class ESearchableBar extends SearchableBar
	{

		public ESearchableBar(Searchable searchable)
		{
			super(searchable);
			// The close button is hidden, and closeSearchBar does nothing, so the bar stays in the
			// header.
			if (_closeButton != null)
			{
				_closeButton.setVisible(false);
			}
		}
	}

	private void initializeSearchBar()
	{
		// The tree search runs recursively.
		Searchable searchable = new TreeSearchable(tree)
		{
		};
		((TreeSearchable) searchable).setRecursive(true);
		searchable.setFromStart(false);
		searchBar = new ESearchableBar(searchable);
		searchBar.setCompact(true);
		searchBar.setInstaller(new SearchableBar.Installer()
		{
			@Override
			public void openSearchBar(SearchableBar searchableBar) {
				headePanel.add(searchableBar);
			}

			@Override
			public void closeSearchBar(SearchableBar searchableBar) {
			}
		});
	}

	public CVComponentComboBox getCVComponentComboBox()
	{
		return combo;
	}

	@SuppressWarnings("serial")
	public class CVComponentTreeComboBox extends CVComponentComboBox
	{

		public CVComponentTreeComboBox(ComponentComboEditor comp)
		{
			super(comp);
		}

		public CVComponentTreeComboBox(ComponentComboEditor comp, Dimension d)
		{
			super(comp, d);
		}

		public CVComponentTreeComboBox(ComponentComboEditor comp, Dimension d, String defaultString)
		{
			super(comp, d, defaultString);
		}

		@Override
		protected JComponent initPopupComponent()
		{
			// Takes the view out of the popup's existing column header, puts it in a right-aligned
			// row after the checkbox, and installs headePanel as the new header.
			JComponent popupComponent = super.initPopupComponent();

			if (popupComponent instanceof JScrollPane)
			{
				JScrollPane scrollPane = (JScrollPane) popupComponent;
				scrollPane.setFocusable(true);
				
				JViewport viewport = scrollPane.getColumnHeader();
				Component c = viewport.getView();
				scrollPane.setOpaque(false);
				viewport.removeAll();
				JPanel mainHeadePanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 5));
				mainHeadePanel.add(showSelectedOnly);
				mainHeadePanel.add(c);
				headePanel.add(mainHeadePanel, BorderLayout.NORTH);
				scrollPane.setColumnHeaderView(headePanel);
				showSelectedOnly.setVisible(false);
				scrollPane.revalidate();
				scrollPane.repaint();
				searchBar.focusSearchField();
			}

			return popupComponent;
		}

		@Override
		public String computeTreeState()
		{
			// Collects the selected nodes. If the root is fully selected (tri-state 2), the list
			// becomes just the root.
			CommNetBrowseBaseNode rootNode = (CommNetBrowseBaseNode) ((EntityTree) component).getModel().getRoot();
			List subclientBackupList = new ArrayList();

			findSelectedNodes(rootNode, subclientBackupList);

			StringBuffer sb = new StringBuffer();
			String buf2 = "";
			if (rootNode.getTriState() == 2)
			{
				subclientBackupList.clear();
				subclientBackupList.add(rootNode);

			}

			for (Object old : subclientBackupList)
			{
				// buf2 is reassigned every time an item would push the text past 50 characters, so
				// it ends as the text before the last such item plus "...". Example: with "a;"
				// already present (2 chars) and a 49-character item next, 51 > 50 gives "a;...".
				if (sb.toString().length() + old.toString().length() > 50)
				{
					buf2 = sb.toString() + "...";
				}
				if (!old.toString().isEmpty())
					sb.append(old).append(";");
			}

			String buf = sb.toString();
			if ((buf != null) && (buf.endsWith(";")))
			{
				buf = buf.substring(0, buf.length() - 1);
			}

			// An empty selection shows the default string instead.
			if (buf.isEmpty())
			{
				buf = getDefaultString();

			}
			if (buf2.length() == 0)
			{
				buf2 = buf;
			}

			ComboBoxModel model = getModel();

			// update model
			if (model.getSize() == 0)
			{
				Vector vec = new Vector();
				vec.add(new DataWrapper(buf2));
				setModel(new DefaultComboBoxModel<DataWrapper>(vec));
			}
			else
			{

				DataWrapper firstWrapper = ((DataWrapper) model.getElementAt(0));
				firstWrapper.setData(buf2);
				model.setSelectedItem(firstWrapper);
			}

			model.setSelectedItem(buf);

			// The selected node list, not the text, is what goes to the popup editor's value
			// model.
			popupEditor.getSelectionValueModel().setValue(subclientBackupList);
			return buf;
		}
	}

	public void hidePopup()
	{
		combo.hidePopup();
	}

	public void setTreeSelection()
	{
		combo.setTreeSelection();
	}

	public String getTreeSelection()
	{
		// Recomputing also refreshes the combo's display text and selection model.
		String selectedValue = combo.computeTreeState();
		if (selectedValue.endsWith(";")) selectedValue = selectedValue.substring(0, selectedValue.length());
		return selectedValue;
	}

	public List<TreeComboNodeData> getSelected()
	{
		List<TreeComboNodeData> selectedData = new ArrayList<TreeComboNodeData>();

		// Returns null, not an empty list, when the root is neither fully nor partially selected.
		// Only direct children with non-null data are collected.
		if(!rootNode.isNodeSelected())
		return null;

		Enumeration childNodeEnumeration = rootNode.children();

		while (childNodeEnumeration.hasMoreElements())
		{
			TreeComboNode currNode = (TreeComboNode) childNodeEnumeration.nextElement();

			if (currNode.isNodeSelected() && currNode.data != null) selectedData.add(currNode.data);
		}
		return selectedData;
	}

	public static class TreeComboNode extends CommNetBrowseBaseNode
	{
		public TreeComboNodeData data;

		public TreeComboNode()
		{
			super(0, "", true);
		}

		public TreeComboNode(int entityTypeID, String entityDisplayName)
		{
			super(entityTypeID, entityDisplayName, true);
		}

		public boolean isNodeSelected()
		{
			// Partial (1) counts as selected as well as full (2), so a parent with some checked
			// children is included.
			return ((getTriState() == 2) || (getTriState() == 1));
		}
	}

	private class TreeCellRenderer extends DefaultTreeCellRenderer
	{

		ImageIcon fullIcon = null;
		ImageIcon halfIcon = null;
		ImageIcon emptyIcon = null;

		public TreeCellRenderer()
		{
			super();
			halfIcon = telnerex.cte.component.Utilities.getIcon(NodeState.PartiallySelected.getIcon());
			fullIcon = telnerex.cte.component.Utilities.getIcon(NodeState.Selected.getIcon());
			emptyIcon = ImageManager.getInstance().getIcon("emptyIcon");
		}

		@Override
		public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row,
				boolean hasFocus)
		{
			Component rendererComponent = super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
			if (rendererComponent instanceof JLabel)
			{
				JLabel component = ((JLabel) rendererComponent);

				if (value instanceof TreeComboNode)
				{
					// Icon by tri-state: 1 gives the half icon, 2 the full icon, and 0 or any
					// other value the empty icon.
					switch (((TreeComboNode) value).getTriState())
					{
					case 0:
						component.setIcon(emptyIcon);
						break;
					case 1:
						component.setIcon(halfIcon);
						break;
					case 2:
						component.setIcon(fullIcon);
						break;
					default:
						component.setIcon(emptyIcon);
						break;
					}
				}

				return component;
			}
			else
				return super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
		}
	}

	/**
	 * equals, hashCode and compareTo pass to the abstract methods, so subclasses must keep isEqual
	 * and hashValue consistent for hashing collections.
	 */
	public abstract static class TreeComboNodeData implements Comparable<TreeComboNodeData>
	{

		public String name;
		public int id;
		public Object object;

		public TreeComboNodeData(Object object, String name, int id)
		{
			this.object = object;
			this.name = name;
			this.id = id;
		}

		public Object getKey()
		{
			return getPrimaryKey();
		}

		public boolean equals(Object data)
		{
			return isEqual(data);
		}

		public int hashCode()
		{
			return hashValue();
		}

		public int compareTo(TreeComboNodeData nodeData)
		{
			return compare(nodeData);
		}

		public abstract boolean isEqual(Object object);

		public abstract int hashValue();

		public abstract Object getPrimaryKey();

		public abstract int compare(TreeComboNodeData o);

	}
}
