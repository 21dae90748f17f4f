/*
 * Shows the structure of an XML string as a tree in a dialog. The constructor parses the string
 * into a DOM and turns it into ExtendedSummaryTreeNode objects: one node per element name and one
 * "@name" leaf per attribute, with equal siblings merged. It then builds a JTree without icons, an
 * Add button and a Cancel button. Add is enabled only while a leaf is selected, and Cancel hides
 * and disposes the dialog.
 */
package telnerex.features.extendedsummary;

import telnerex.frame.BaseFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.StringReader;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Dialog showing the elements and attributes of an XML document as a tree
 */
@Deprecated
public class ExtendedSummaryTreePanel extends JDialog {

	private String xmlData = null;
	private ExtendedSummaryTreeNode root = null;
	private JButton okButton = null, cancel = null;

	public ExtendedSummaryTreePanel(String xmlData) {
		super();
		this.xmlData = xmlData;
		// parseXml must run before initUI, which hands root to the JTree. If parsing throws, the
		// stack trace is printed and root stays null.
		parseXml();
		initUI();
	}

	private void parseXml() {
		try {
			DocumentBuilderFactory dbf = ExtendedSummaryXmlParser.newDocumentBuilderFactory();

			DocumentBuilder db = dbf.newDocumentBuilder();
			InputSource is = new InputSource();
			is.setCharacterStream(new StringReader(xmlData));

			Document doc = db.parse(is);
			NodeList nodes = doc.getChildNodes();
			parseNodes(nodes, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initUI() {
		setLayout(new BorderLayout());
		JTree tree = new JTree(root);
		// The JTree constructor expands the root, so row 1 is the root's first child, and that
		// child is expanded too.
		tree.expandRow(1);
		DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer();
		renderer.setOpenIcon(null);
		renderer.setClosedIcon(null);
		renderer.setLeafIcon(null);
		tree.setCellRenderer(renderer);
		tree.addTreeSelectionListener(new TreeSelectionListener() {

			@Override
			public void valueChanged(TreeSelectionEvent e) {
				ExtendedSummaryTreeNode node = (ExtendedSummaryTreeNode) ((JTree) e.getSource())
						.getLastSelectedPathComponent();
				// Leaves include every "@" attribute node and any element that got no child nodes.
				okButton.setEnabled(node != null && node.isLeaf());
			}
		});
		JScrollPane scrollPane = new JScrollPane(tree);
		scrollPane.setAutoscrolls(true);
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

		scrollPane.setBorder(BorderFactory.createTitledBorder("Select Node"));
		scrollPane.setPreferredSize(new Dimension(200, 200));
		add(scrollPane, BorderLayout.CENTER);
		okButton = new JButton("Add");
		okButton.setEnabled(false);

		okButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
			}

		});

		cancel = new JButton("Cancel");
		cancel.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				setVisible(false);
				dispose();
			}
		});
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new FlowLayout());
		buttonPanel.add(okButton);
		buttonPanel.add(cancel);
		add(buttonPanel, BorderLayout.SOUTH);
		setTitle("Select Query");
		setLocationRelativeTo(BaseFrame.instance());
		pack();
	}

	public void parseNodes(NodeList nodes, ExtendedSummaryTreeNode parent) {
		ExtendedSummaryTreeNode local = null;

		for (int i = 0; i < nodes.getLength(); i++) {
			// Nodes whose class has the canonical name org.apache.xerces.dom.DeferredTextImpl are
			// skipped; every other node is named by getNodeName.
			if (!nodes.item(i).getClass().getCanonicalName().equals("org.apache.xerces.dom.DeferredTextImpl")) {
				System.out.println(nodes.item(i).getNodeName());

				if (root != null) {
					ExtendedSummaryTreeNode node = new ExtendedSummaryTreeNode(nodes.item(i).getNodeName(), false);
					Enumeration enumerator = parent.children();
					boolean isExists = false;
					while (enumerator.hasMoreElements()) {

						if (node.equals((ExtendedSummaryTreeNode) enumerator.nextElement())) {
							isExists = true;
							break;
						}
					}
					if (!isExists) {
						parent.add(node);
					}
					local = node;
				} else {
					root = new ExtendedSummaryTreeNode(nodes.item(i).getNodeName(), false);
					local = root;
				}

				parseNodeAttr(nodes.item(i).getAttributes(), local);
				parseNodes(nodes.item(i).getChildNodes(), local);
				// parent is reset from local's parent so the next sibling in this loop attaches at
				// the same level as local.
				parent = (ExtendedSummaryTreeNode) local.getParent();
			}
		}
	}

	/**
	 * Adds one leaf named "@" plus the attribute name under parent, skipping any that equal an
	 * existing child. Attribute values are only printed and are not stored.
	 */
	public void parseNodeAttr(NamedNodeMap map, ExtendedSummaryTreeNode parent) {
		for (int i = 0; i < map.getLength(); i++) {
			ExtendedSummaryTreeNode node = new ExtendedSummaryTreeNode("@" + map.item(i).getNodeName(), true);
			Enumeration enumerator = parent.children();
			boolean isExists = false;
			while (enumerator.hasMoreElements()) {

				ExtendedSummaryTreeNode enumObj = (ExtendedSummaryTreeNode) enumerator.nextElement();
				if (node.equals(enumObj)) {
					isExists = true;
					break;
				}
			}
			if (!isExists)
				parent.add(node);
			System.out.println("\t " + map.item(i).getNodeName() + " = " + map.item(i).getNodeValue());
		}
	}

}
