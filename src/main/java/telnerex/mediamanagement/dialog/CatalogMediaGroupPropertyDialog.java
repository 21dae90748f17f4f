/*
 * Shows and saves the properties of a catalog media group: its name, its library and a default
 * media type. The constructor first learns whether the group sits under a shelf library, fills the
 * name and library fields in init, builds the media type combo box from the group's or the
 * library's types, and picks the starting default. Only then does it lay out the panel, because
 * getComponentsPanel uses that combo box. On OK, saveChanges checks the input, asks isSaveRequired
 * whether anything changed, and sends either a create request (mode 1) or an edit request to the
 * GUI server.
 */
package telnerex.mediamanagement.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.CatalogMediaGroupNode;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.ShelfLibraryNode;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class CatalogMediaGroupPropertyDialog extends PDialog implements
		CommCellAware {

	/**
	 * Context of the tree node the dialog was opened from; saveChanges uses it to reach the GUI
	 * server.
	 */
	private IContext context;

	public IContext getContext() {
		return context;
	}

	JSLabel scratchPoolLb = new JSLabel(StringBank.GROUP_NAME_1.getI18n());
	NameTextField nameField = new NameTextField(32);
	JSLabel libraryLb = new JSLabel(StringBank.LIBRARY2.getI18n());
	JSLabel libraryNameLb = new JSLabel();
	CatalogMediaGroupNode m_groupnode;
	JCheckBox autoDiscoverField = new JCheckBox(
			MediamanagementStringBank.dialog_LibraryDetailDialog_key70.getI18n());
	JSLabel defaultMediaTypeLb = new JSLabel(
			MediamanagementStringBank.Default_Media_Type7.getI18n());
	SComboBox defaultMediaTypeOptions;
	/**
	 * True when the group belongs to a shelf library; the parent node, cast to ShelfLibraryNode,
	 * then takes the place of library, which stays null.
	 */
	private boolean isShelf = false;
	JSLabel defaultMediaType = new JSLabel();
	/**
	 * Set in getComponentsPanel for a shelf group with children, whose media type is shown as
	 * read-only text; saveChanges then skips the check that a type is selected.
	 */
	private boolean hasMediaType = false;
	LibraryNode library = null;

	public CatalogMediaGroupPropertyDialog(CatalogMediaGroupNode node,
			boolean editable) {
		super(node.getContext());
		context = node.getContext();
		setTitle(MediamanagementStringBank.Catalog_Media_Group_Properties
				.getI18n());

		this.m_groupnode = node;
		this.isShelf = m_groupnode.isShelfGroup();
		this.init(editable);
		if (!isShelf)
			library = m_groupnode.getLibraryNode();
		// Combo box items: a library group offers its own media types, or the library's when it
		// has none; a shelf group with children gets an empty box and shows its type as text; a
		// childless shelf group offers its own types, or the shelf library's when it has none.
		if (!isShelf) {
			if (m_groupnode.getMediaTypes().size() == 0) {
				defaultMediaTypeOptions = new SComboBox(
						new SortedComboBoxModel(library.getMediaTypes()));
			} else {
				defaultMediaTypeOptions = new SComboBox(
						new SortedComboBoxModel(m_groupnode.getMediaTypes()));
			}
		}

		else if (m_groupnode.getTotalChildCount() != 0) {
			defaultMediaTypeOptions = new SComboBox();
		}

		else if (m_groupnode.getMediaTypes().size() == 0) {
			defaultMediaTypeOptions = new SComboBox(
					new SortedComboBoxModel(
							((ShelfLibraryNode) m_groupnode.getParent())
									.getMediaTypes()));
		} else
			defaultMediaTypeOptions = new SComboBox(new SortedComboBoxModel(
					m_groupnode.getMediaTypes()));
		IdNameItem mediaType = null;

		// In mode 1 a library group starts from the library's default type; every other case
		// starts from the group's own default.
		if (m_groupnode.getMode() == 1 && !isShelf) {
			mediaType = library.getDefaultMediaType();
		} else {
			mediaType = m_groupnode.getDefaultMediaType();
		}
		// A null type or one with id 0 leaves nothing selected, which saveChanges rejects while
		// the box has items.
		if (mediaType == null || mediaType.getId() == 0) { // mediaType can be
			// null
			defaultMediaTypeOptions.setSelectedItem(null);
		} else {

			if (m_groupnode.getMode() == 1 && !isShelf) {
				defaultMediaTypeOptions.setSelectedItem(library
						.getDefaultMediaType());
			} else {
				defaultMediaTypeOptions.setSelectedItem(m_groupnode
						.getDefaultMediaType());
				// Only the group's own default is copied into the read-only label, which is what a
				// shelf group with children displays.
				defaultMediaType
						.setText(m_groupnode.getDefaultMediaType().getName());
			}
		}
		// Must follow the combo box setup above, since the panel sizes and places
		// defaultMediaTypeOptions.
		JPanel componentPane = getComponentsPanel();
		GridBagLayout gridbag = new GridBagLayout();

		GridBagConstraints c = new GridBagConstraints();

		JPanel generalP = new JPanel();
		generalP.setLayout(new GridBagLayout());

		Insets sp = new Insets(10, 10, 10, 10);

		c = Utilities.getConstraints(c, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
				sp);
		generalP.add(componentPane, c);

		GridBagConstraints fillerC = Utilities.getConstraints(c,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0,
				1.0, 1.0, GridBagConstraints.NORTH,
				GridBagConstraints.HORIZONTAL, sp);

		// Blank label added after the properties panel in the General tab to take up the space
		// that is left.
		JSLabel filler = new JSLabel(" ");
		gridbag.setConstraints(filler, fillerC);
		generalP.add(filler, fillerC);
		tabbedPane.add(StringBank.GENERAL.getI18n(), generalP);
		pack();
		setLocationRelativeTo(BaseFrame.instance());
		this.createHelpBroker(Utilities.MAINHELPMODULE);
		// Help topics are registered per tab index; enableHelpKey(0) turns on help for the first,
		// General, tab.
		this.addIDForTab(
				0,
				"english-en-us-main-nt-NO_TOCHEADINGS.txt-SavedGroup(General)");
		this.addIDForTab(
				1,
				"english-en-us-main-nt-NO_TOCHEADINGS.txt-CleaningMediaGroup(BarCodePatterns)");
		this.enableHelpKey(0);
	}

	/**
	 * Fills the name field and library label from the node: a library group names its library
	 * node, and a shelf group names its parent. With editable false the name field is disabled.
	 */
	void init(boolean editable) {
		nameField.setMaximumChars(63);
		nameField.setText(m_groupnode.toString());
		if (!isShelf)
			libraryNameLb.setText(m_groupnode.getLibraryNode().toString());
		else
			libraryNameLb.setText(((ShelfLibraryNode) m_groupnode.getParent())
					.toString());
		if (!editable)
			nameField.setEnabled(false);
	}

	/**
	 * Builds the Properties panel as label and value rows: group name, library name, then default
	 * media type. For a shelf group with children the type is a plain text row in this panel;
	 * otherwise the label and combo box sit in a nested Media Type panel.
	 */
	JPanel getComponentsPanel() {

		GridBagLayout compGridbag = new GridBagLayout();

		GridBagConstraints compC = new GridBagConstraints();

		nameField.setPreferredSize(new Dimension(50, 24));
		nameField.setMinimumSize(new Dimension(50, 24));
		JPanel compPane = new JPanel(compGridbag);
		compPane.setBorder(new TitledBorder(StringBank.PROPERTIES.getI18n()));
		// Label for Scratch Pool Name.
		compC = Utilities.getConstraints(compC, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10,
						10, 0, 0));
		compGridbag.setConstraints(scratchPoolLb, compC);
		compPane.add(scratchPoolLb);

		// Text field for Scratch Pool Name.
		compC = Utilities.getConstraints(compC, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(10, 10, 0, 10));
		compGridbag.setConstraints(nameField, compC);
		compPane.add(nameField);

		// Label for Library Name.
		compC = Utilities.getConstraints(compC, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10,
						10, 0, 0));
		compGridbag.setConstraints(libraryLb, compC);
		compPane.add(libraryLb);

		// Text field for Library Name.
		compC = Utilities.getConstraints(compC, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10,
						10, 0, 10));
		compGridbag.setConstraints(libraryNameLb, compC);
		compPane.add(libraryNameLb);
		GridBagConstraints c = new GridBagConstraints();

		JPanel mediaTypePanel = new JPanel(new GridBagLayout());
		mediaTypePanel.setBorder(new TitledBorder(StringBank.MEDIA_TYPE_2
				.getI18n()));

		autoDiscoverField.setMnemonic('E');
		autoDiscoverField.addActionListener(selfActionListener);

		if (!isShelf) {

		}
		// Same condition as the layout branch below; setLabelFor ties the D mnemonic to whichever
		// component is shown.
		if (isShelf && m_groupnode.getTotalChildCount() != 0) {
			defaultMediaTypeLb.setLabelFor(defaultMediaType);
			hasMediaType = true;
		} else {
			defaultMediaTypeLb.setLabelFor(defaultMediaTypeOptions);
		}

		defaultMediaTypeLb.setDisplayedMnemonic('D');
		Dimension comboBoxDimension = new Dimension(230, 23);
		defaultMediaTypeOptions.setMinimumSize(comboBoxDimension);
		defaultMediaTypeOptions.setPreferredSize(comboBoxDimension);
		if (isShelf && m_groupnode.getTotalChildCount() != 0) {
			c = Utilities.getConstraints(compC, GridBagConstraints.RELATIVE,
					GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(10, 10, 0, 0));
			compGridbag.setConstraints(defaultMediaTypeLb, c);
			compPane.add(defaultMediaTypeLb);

			c = Utilities.getConstraints(c, GridBagConstraints.RELATIVE,
					GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(10, 10, 0, 10));
			compGridbag.setConstraints(defaultMediaType, c);
			compPane.add(defaultMediaType);
		} else {
			mediaTypePanel
					.add(defaultMediaTypeLb,
							Utilities.getConstraints(c, GridBagConstraints.RELATIVE,
									GridBagConstraints.RELATIVE, 1, 1, 0.0,
									0.0, GridBagConstraints.WEST,
									GridBagConstraints.NONE, new Insets(0, 35, 3,
											0)));
			mediaTypePanel
					.add(defaultMediaTypeOptions,
							Utilities.getConstraints(c, GridBagConstraints.RELATIVE,
									GridBagConstraints.RELATIVE, 0, 1, 1.0,
									0.0, GridBagConstraints.WEST,
									GridBagConstraints.NONE, new Insets(0, 10, 3,
											10)));
			compPane.add(mediaTypePanel, Utilities.getConstraints(c,
					GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
					0, 1, 1.0, 0.0, GridBagConstraints.CENTER,
					GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5)));
		}
		return compPane;
	}

	/**
	 * Tells whether OK must send a request. Mode 1 always does; otherwise a changed name or a
	 * newly chosen media type does. A selection whose id matches the current default counts as no
	 * change: with default id 5, choosing id 5 gives false and choosing id 7 gives true. An empty
	 * selection also gives false.
	 */
	public boolean isSaveRequired() {
		if (m_groupnode.getMode() == 1) {
			return true;
		}

		if (!nameField.getText().equals(m_groupnode.toString())) {
			return true;
		}

		int isAutoDiscover = -1;
		IdNameItem selected = null;
		selected = (IdNameItem) defaultMediaTypeOptions.getSelectedItem();
		if (selected != null
				&& m_groupnode.getDefaultMediaType() != null
				&& selected.getId() == m_groupnode.getDefaultMediaType().getId())
			selected = null;
		if (selected != null || isAutoDiscover != -1) {
			return true;
		}
		return false;
	}

	/**
	 * When the user clicks OK button, this functions saves the content of the
	 * panels into their respective list of items to be added or modified on the
	 * commcell server.
	 */
	public void okButtonActionPerformed(ActionEvent e) {
		// A false result keeps the dialog open; true lets the superclass finish the OK action.
		if (saveChanges()) {
			super.okButtonActionPerformed(e);
		}
	}

	/**
	 * When the user clicks OK button, this functions saves the content of the
	 * panels into their respective list of items to be added or modified on the
	 * commcell server.
	 */
	public boolean saveChanges() {
		// Stops and returns false at the first failed check; returns true once the input passes,
		// whether or not a request was sent.
		boolean result = true;
		if (!Utilities.isNameValid(nameField,
				StringBank.OVERWRITE_PROTECT_MEDIA_GROUP.getI18n())) {
			result = false;
			return result;
		}

		// A type must be chosen while the box has items, unless it is shown read-only; an empty
		// box passes.
		if (!hasMediaType && defaultMediaTypeOptions.getItemCount() != 0
				&& defaultMediaTypeOptions.getSelectedItem() == null) {
			Utilities.showErrorMessage(StringBank.PLEASE_SELECT_MEDIA_TYPE_1
					.getI18n());
			result = false;
			return result;
		}

		if (isSaveRequired()) {
			CommNetTreeNode groupNode = null;
			String groupName = nameField.getText();

			// Rejects the name if another group of this library already uses it; a match with the
			// group's own id passes, so keeping the name is allowed. For a shelf group library
			// stays null and the lookup is skipped.
			if (!isShelf && library == null)
				library = m_groupnode.getLibraryNode();
			if (library != null)
				groupNode = library.getGroupOfName(groupName);
			if (groupNode != null && groupNode.getId() != m_groupnode.getId()) {
				Utilities
						.showErrorMessage(MediamanagementStringBank.dialog_SMGDetailDialog_key7
								.getI18n());
				result = false;
				return result;
			}

			int isAutoDiscover = -1;
			IdNameItem selected = null;
			// Mode 1 creates the group with the chosen type; a shelf group passes its parent's id
			// and library type where a library group passes the library's.
			if (m_groupnode.getMode() == 1) {
				int defaultMediaType = 0;
				selected = (IdNameItem) defaultMediaTypeOptions
						.getSelectedItem();

				if (!isShelf) {
					CommCellRuntimeContext
							.instance(getContext())
							.getGUIServer()
							.createSpareMediaGroup(0,
									library.getId(),
									library.getLibraryType(), -1, -1,
									nameField.getText(),
									new Vector<>(),
									defaultMediaType, -1, selected,
									64, library);
				} else {
					CommCellRuntimeContext
							.instance(getContext())
							.getGUIServer()
							.createSpareMediaGroup(
									0,
									((CommNetTreeNode) m_groupnode.getParent())
											.getId(),
									((ShelfLibraryNode) m_groupnode.getParent())
											.getLibraryType(), -1, -1,
									nameField.getText(),
									new Vector<>(),
									defaultMediaType, -1, selected,
									64,
									(ShelfLibraryNode) m_groupnode.getParent());
				}
				RuntimeContext.setRequestStatusMessage();
			}

			else { // EDIT

				int m_mediaType = -1;
				selected = (IdNameItem) defaultMediaTypeOptions
						.getSelectedItem();
				// As in isSaveRequired, an unchanged type is sent as null, so only a new choice
				// reaches setLowWaterMark.
				if (selected != null
						&& m_groupnode.getDefaultMediaType() != null
						&& selected.getId() == m_groupnode
								.getDefaultMediaType().getId())
					selected = null;

				RuntimeContext.setRequestStatusMessage();
				if (!isShelf)
					CommCellRuntimeContext
							.instance(getContext())
							.getGUIServer()
							.setLowWaterMark(
									m_groupnode.getLibraryNode().getId(),
									0,
									m_groupnode.getId(),
									-1,
									-1,
									nameField.getText(),
									new Vector<>(),
									m_mediaType,
									isAutoDiscover,
									selected,
									m_groupnode.getLibraryNode()
											.getLibraryType(),
									m_groupnode);
				else
					CommCellRuntimeContext
							.instance(getContext())
							.getGUIServer()
							.setLowWaterMark(
									((CommNetTreeNode) m_groupnode.getParent())
											.getId(),
									0,
									m_groupnode.getId(),
									-1,
									-1,
									nameField.getText(),
									new Vector<>(),
									1,
									isAutoDiscover,
									selected,
									((ShelfLibraryNode) m_groupnode.getParent())
											.getLibraryType(),
									m_groupnode);
			}
		}
		return result;
	}
}
