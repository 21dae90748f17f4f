/*
 * Builds a bordered search panel with two toolbars. The left one holds a "Search For:" label, a
 * text field widened to 200 pixels, a "Search In:" label, a combo box widened to 150 pixels and a
 * search button, and the right one holds the advanced button. getInstance creates one shared panel
 * lazily. setTree records the browser tree, and updateContent later copies that tree's selection
 * path onto rendererTree, but only when rendererTree is set and is a different tree.
 */
package telnerex.features.supersearch;

import telnerex.components.StringBank;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.JSLabel;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.border.SoftBevelBorder;
import javax.swing.tree.TreePath;

/** Explorer search toolbar UI permit user to choose the component area in which search will be performed and also 
 *  to select whether to perform basic/advanced search
 *
 */
public class SuperSearchToolBar extends JPanel {

	private static SuperSearchToolBar instance = null;

	@Singleton
	public static SuperSearchToolBar getInstance() {
		// The first call constructs the panel, and every later call returns that same object.
		if (instance == null) {
			instance = new SuperSearchToolBar();
		}
		return instance;
	}

	private SuperSearchToolBar() {
		setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
		setLayout(new BorderLayout(0, 0));

		JToolBar toolBar = new JToolBar();
		toolBar.setFloatable(false);
		toolBar.add(new JSLabel(" " + SupersearchStringBank.Search_For7.getI18n() + " ")); //$NON-NLS-1$ //$NON-NLS-2$
		JTextField field = new JTextField();
		// Starting from the preferred size keeps the height the look and feel computes and changes
		// only the width.
		Dimension dim = field.getPreferredSize();
		dim.width = 200;
		field.setPreferredSize(dim);
		toolBar.add(field);
		toolBar.add(new JSLabel(" " + SupersearchStringBank.Search_In7.getI18n() + " ")); //$NON-NLS-1$ //$NON-NLS-2$
		toolBar.add(combo);

		dim = combo.getPreferredSize();
		dim.width = 150;
		combo.setPreferredSize(dim);

		toolBar.add(new JButton(StringBank.SEARCH_1.getI18n(),
				ImageManager.getInstance().getIcon("searchIcon")));
		add(toolBar, BorderLayout.WEST);

		toolBar = new JToolBar();
		toolBar.setFloatable(false);
		toolBar.add(new JButton(StringBank.ADVANCED.getI18n(),
				ImageManager.getInstance().getIcon("searchIcon")));
		add(toolBar, BorderLayout.EAST);
	}

	/**
	 * Field initialisers run before the constructor body, so combo already exists when the
	 * constructor adds it to the toolbar.
	 */
	JComboBox combo = new JComboBox();
	private JTree browserTree;
	private JTree rendererTree = null;

	public void setTree(JTree tree) {
		this.browserTree = tree;
	}

	public void updateContent() {
		if (browserTree != null) {
			if (browserTree != rendererTree && rendererTree != null) {
				TreePath path = browserTree.getSelectionPath();
				rendererTree.setSelectionPath(path);
			}
		}
	}
}
