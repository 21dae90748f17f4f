/*
 * Builds a tabbed Swing editor for one media movement policy and moves the policy's values between
 * a MediaMovementPolicyData object and the widgets in both directions. The constructor runs init,
 * which loads the location lists and, for an existing policy, blocks in wait() until the server
 * reply reaches update; it then runs addComponentsToPanel to lay out the five tabs and
 * setComponentValues to fill them from m_policyData. Item and action listeners keep enablement
 * consistent while the user edits. A caller checks the input with makeMin and then reads the
 * edited policy back with getPolicyData, which writes into the same m_policyData object that
 * update fills.
 */
package telnerex.components;

import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.CXFilterDnDPanel;
import telnerex.cte.component.ControlledDocument;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRChangeListener;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.ida.common.ContainerDefinitionDialog;
import telnerex.mediamanagement.StoragePolicyAssociationPanel;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.Observable;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * <p>
 * Title: MovementPolicyTaskPanel.java
 * </p>
 * <p>
 * Description: A UI class to get details of a movement policy.
 * </p>
 */

public class MovementPolicyTaskPanel extends javax.swing.JPanel implements ActionListener, ItemListener,
		ObserverEx, ChangeListener {

	/**
	 * Passes no owner dialog and keeps the panel editable.
	 */
	public MovementPolicyTaskPanel(MediaMovementPolicyData data, boolean loadPolicyDetails) {
		this(null, data, loadPolicyDetails, true);
	}

	/**
	 * Keeps the panel editable and passes the given dialog on, which the source tree panel and the
	 * container dialog use as their owner.
	 */
	public MovementPolicyTaskPanel(BasicJDialog sourceDialog, MediaMovementPolicyData data,
			boolean loadPolicyDetails) {
		this(sourceDialog, data, loadPolicyDetails, true);
	}

	/**
	 * Passes no owner dialog. A false editable leaves the panel read-only.
	 */
	public MovementPolicyTaskPanel(MediaMovementPolicyData data, boolean loadPolicyDetails,
			boolean editable) {
		this(null, data, loadPolicyDetails, editable);
	}

	/**
	 * The order of steps matters: getContext reads m_policyData, so the copy is stored first; init
	 * fills the location lists before addComponentsToPanel reads them; and setComponentValues
	 * needs the tabs and the source lists that addComponentsToPanel creates.
	 */
	public MovementPolicyTaskPanel(BasicJDialog sourceDialog, MediaMovementPolicyData data,
			boolean loadPolicyDetails, boolean editable) {
		// The panel edits the object returned by getCopy, not the caller's data argument.
		// getPolicyData later returns this same object.
		m_policyData = data.getCopy();
		m_loadPolicyDetails = loadPolicyDetails;
		m_editable = editable;
		m_sourceDialog = sourceDialog;
		// The locations list is built from the policy's context, which is why m_policyData has to
		// be assigned first.
		m_policyLocationList = new MovementPolicyLocationsList(getContext());

		// A policy id of -1 marks a policy that has not been saved yet. This flag decides whether
		// server details are fetched, whether the offline-reason row is shown and which defaults
		// setComponentValues applies.
		isNewPolicy = (m_policyData.getPolicyId().getId() == -1);
		// Caps the policy name at 64 characters, although the field is created with 32 columns.
		m_policyValue.setMaximumChars(64);
		// Tab changes go through a WRChangeListener to stateChanged, which revalidates the
		// Criteria tab each time it is shown.
		m_tabbedPane.addChangeListener(new WRChangeListener(this));

		this.setLayout(new BorderLayout());
		// This wires the listeners and, through loadPolicyDetails, may block the calling thread
		// until the server has answered.
		init();
		// Builds the tabs, in the order that fixes the index each tab has (see
		// addComponentsToPanel).
		addComponentsToPanel();
		// Pushes the loaded policy into the widgets. Several steps here use doClick, which fires
		// actionPerformed, so the listeners registered during construction are already live at
		// this point.
		setComponentValues(m_policyData);

		// This runs after the values are set, so the disabling it does wins over any enabling the
		// listeners did while the values were being filled in.
		if (!m_editable)
			setComponentsEditable();

		// Registers a second tab listener that only updates the help topic. It is separate from
		// the WRChangeListener added above.
		setHelpLinks();
	}

	/**
	 * Synchronized because it waits on this object's monitor, and update, which is also
	 * synchronized, calls notifyAll to wake it. The vectors it fills are the same Vector objects
	 * that the destination combo models were built around in the field initializers.
	 */
	public synchronized void loadPolicyDetails() {
		// The locations must be loaded before the getters below are read. The storage policy list
		// is loaded with the raw id, which is -1 for a new policy.
		m_policyLocationList.loadMovementPolicyLocations();
		m_policyLocationList.loadStoragePolicyList(m_policyData.getPolicyId().getId());
		// addAll appends, so calling this method a second time would add every entry to the combo
		// vectors again.
		m_libraryListVector.addAll(m_policyLocationList.getLibraryList());
		m_exportListVector.addAll(m_policyLocationList.getStationaryExportList());
		m_inTransitListVector.addAll(m_policyLocationList.getTransitLocationList());
		m_shelvesListVector.addAll(m_policyLocationList.getShelfLibraryList());
		m_containerVector.addAll(m_policyLocationList.getContainerList());

		// Only a saved policy whose caller asked for details is fetched. A new policy keeps the
		// values it was constructed with.
		if (!isNewPolicy && m_loadPolicyDetails) {
			VaultrackerGUIServer.instance(getContext()).getMediaMovementPolicyDetails(
					m_policyData.getPolicyId().getId(), this);
			try {
				// wait() releases the monitor so that update can run on the listener thread. The
				// thread resumes when update handles a type 8 message with subtype 1116. Any
				// interruption or other exception is logged and the method simply returns.
				wait();
			} catch (Exception ex) {
				Logger.instance().println(ex);
			}
		}
	}

	/**
	 * Uses the same request-then-wait pattern as loadPolicyDetails. The only thing that wakes it
	 * is the type 8 branch in update, which calls notifyAll.
	 */
	public synchronized void loadDropDownList() {
		VaultrackerGUIServer.instance(getContext()).getComprehensiveDropdownList(
				this);
		try {
			wait();
		} catch (Exception ex) {
			Logger.instance().println(ex);
		}
	}

	/**
	 * Uses the same request-then-wait pattern. A new policy sends id 0 instead of its -1
	 * placeholder.
	 */
	public synchronized void loadStoragePolicyList() {
		VaultrackerGUIServer.instance(getContext()).getStoragePolicyList(
				isNewPolicy ? 0 : m_policyData.getPolicyId().getId(), this);
		try {
			wait();
		} catch (Exception ex) {
			Logger.instance().println(ex);
		}
	}

	/**
	 * Registers the listeners before any selection is set. This ordering lets the setSelected call
	 * below fire itemStateChanged, which enables the library list.
	 */
	public void init() {
		// Only these destination controls and the container check box report through
		// itemStateChanged. The policy-type buttons report through actionPerformed.
		m_libraryChkBox.addItemListener(this);
		m_inTransitChkBox.addItemListener(this);
		m_exportChkBox.addItemListener(this);
		m_shelfDestinationRb.addItemListener(this);
		m_libraryList.setEnabled(false);
		m_transitList.setEnabled(false);
		m_exportList.setEnabled(false);
		m_shelvesList.setEnabled(false);
		// This fires a SELECTED item event, so m_libraryList ends up enabled while the other three
		// lists stay disabled.
		m_libraryChkBox.setSelected(true);

		m_containerButton.addActionListener(this);

		// Makes library, export, return-to-any-library and shelf mutually exclusive. Selecting one
		// fires DESELECTED on the previous choice, and itemStateChanged then disables that
		// choice's list. The in-transit check box is outside the group and is independent of it.
		ButtonGroup destinationGroup = new ButtonGroup();
		destinationGroup.add(m_libraryChkBox);
		destinationGroup.add(m_exportChkBox);
		destinationGroup.add(m_selfLibrary);
		destinationGroup.add(m_shelfDestinationRb);

		// The container combo is created here rather than as a field initializer, so it is null
		// until init runs. It is built over m_containerVector, which loadPolicyDetails fills.
		m_containerListModel = new SortedComboBoxModel(m_containerVector);
		m_containerList = new SComboBox(m_containerListModel);
		m_containerList.setEditable(true);
		m_containerList.setSelectedItem(null);

		// After this, the editors of the editable transit, export and container combos get
		// ControlledDocument(63) documents, so names typed there go through that document rather
		// than the default one.
		m_useContainerChkBox.addItemListener(this);

		((JTextField) m_transitList.getEditor().getEditorComponent()).setDocument(new ControlledDocument(
				63));
		((JTextField) m_exportList.getEditor().getEditorComponent()).setDocument(new ControlledDocument(
				63));
		((JTextField) m_containerList.getEditor().getEditorComponent()).setDocument(new ControlledDocument(
				63));

		// The standard and due-back types are exclusive. Their changes are handled in
		// actionPerformed.
		ButtonGroup policyTypeGroup = new ButtonGroup();
		policyTypeGroup.add(m_regularPolicyType);
		policyTypeGroup.add(m_dueBackPolicyType);

		m_regularPolicyType.addActionListener(this);
		m_dueBackPolicyType.addActionListener(this);

		m_descriptionValue.setLineWrap(true);
		// The export and transit combos take typed names. getPolicyData turns a typed String into
		// a new IdIdNameItem with first id 0.
		m_exportList.setEditable(true);
		m_transitList.setEditable(true);

		// This is the blocking load, so building the panel on the event thread would stall the UI
		// until the server answers.
		loadPolicyDetails();
	}

	/**
	 * Keeps each destination list enabled only while its own button is selected. Because of the
	 * ButtonGroup, one event enables the new list and a second event disables the old one.
	 */
	public void itemStateChanged(java.awt.event.ItemEvent event) {
		Object sourceObject = event.getSource();

		// Each branch in the DESELECTED half below reverses the matching branch here.
		if (event.getStateChange() == ItemEvent.SELECTED) {
			if (sourceObject == m_libraryChkBox) {
				m_libraryList.setEnabled(true);
			} else if (sourceObject == m_inTransitChkBox) {
				m_transitList.setEnabled(true);
			} else if (sourceObject == m_exportChkBox) {
				// Export is the only destination that offers a container, so the container
				// controls follow the export button.
				m_exportList.setEnabled(true);
				m_useContainerChkBox.setEnabled(true);
				m_containerButton.setEnabled(true);
			} else if (sourceObject == m_shelfDestinationRb) {
				m_shelvesList.setEnabled(true);
			} else if (sourceObject == m_dueBackPolicyType) {
				m_dueBackDays.setEnabled(true);
				// Tab indices 1 and 3 are Storage Policy and Criteria, the same tabs that
				// actionPerformed turns off for a due-back policy.
				m_tabbedPane.setEnabledAt(1, false);
				m_tabbedPane.setEnabledAt(3, false);
				m_sourceLibraryList.setAllSelected(false, false);
			} else if (sourceObject == m_useContainerChkBox) {
				m_containerList.setEnabled(true);
			}
		} else if (event.getStateChange() == ItemEvent.DESELECTED) {
			// Disables the list that belongs to the deselected destination.
			if (sourceObject == m_libraryChkBox) {
				m_libraryList.setEnabled(false);
			} else if (sourceObject == m_inTransitChkBox) {
				m_transitList.setEnabled(false);
			} else if (sourceObject == m_exportChkBox) {
				// Unchecking the container box here fires its own DESELECTED event, which disables
				// m_containerList as well.
				m_exportList.setEnabled(false);
				m_useContainerChkBox.setEnabled(false);
				m_useContainerChkBox.setSelected(false);
				m_containerButton.setEnabled(false);
			} else if (sourceObject == m_shelfDestinationRb) {
				m_shelvesList.setEnabled(false);
			} else if (sourceObject == m_dueBackPolicyType) {
				m_dueBackDays.setEnabled(false);
				m_tabbedPane.setEnabledAt(1, true);
				m_tabbedPane.setEnabledAt(3, true);
				// Restores the select-all state of the source libraries when a policy stops being
				// due-back, mirroring actionPerformed.
				m_sourceLibraryList.setAllSelected(true, true);
			} else if (sourceObject == m_useContainerChkBox) {
				m_containerList.setEnabled(false);
			}
		}
	}

	/**
	 * Lays out the General tab as label/value rows. Each field placed with REMAINDER ends its row,
	 * and the empty label at the end, with weights of 1.0, takes up the spare space so that the
	 * rows stay at the top.
	 */
	public JPanel getGeneralPanel() {
		m_descriptionValue.setLineWrap(true);
		m_descriptionValue.setRows(2);
		m_offlineValue.setRows(2);
		m_offlineValue.setEditable(false);
		m_offlineValue.setLineWrap(true);
		// The two text areas go inside scroll panes so that text longer than two rows scrolls
		// instead of stretching the grid.
		JScrollPane sp = new JScrollPane(m_descriptionValue);
		JScrollPane sp1 = new JScrollPane(m_offlineValue);

		JPanel generalTab = new JPanel();
		generalTab.setBorder(new EmptyBorder(10, 10, 10, 10));
		generalTab.setLayout(new GridBagLayout());
		// Every add passes the one shared gridBagConstraints field to Utilities.getConstraints
		// along with the values for that cell.
		generalTab.add(m_policyLabel, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));
		generalTab.add(m_policyValue, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 15, 0, 0)));
		generalTab.add(m_descriptionLabel, Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 0)));
		generalTab.add(sp, Utilities
				.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
						GridBagConstraints.REMAINDER, 1, 0.0, 0.0, GridBagConstraints.WEST,
						GridBagConstraints.HORIZONTAL, new Insets(10, 15, 0, 0)));
		generalTab.add(m_enabledChkBox, Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1,
				0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 5,
						0)));
		generalTab.add(m_autoAcknowledgeChkBox, Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1,
				0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 5,
						0)));

		// A new policy has no offline reason yet, so this read-only row appears only for saved
		// policies. This also changes how many rows the tab has.
		if (!isNewPolicy) {
			generalTab.add(m_offlineLabel, Utilities.getConstraints(gridBagConstraints,
					GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 0)));
			generalTab.add(sp1, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE,
					GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 0.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 15, 0, 0)));

		}

		generalTab.add(m_regularPolicyType, Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1,
				0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 5,
						0)));
		// The due-back button, the day count and the unit label share one row, and only the unit
		// label uses REMAINDER to close it.
		generalTab.add(m_dueBackPolicyType, Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0)));
		generalTab.add(m_dueBackDays, Utilities
				.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1,
						1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5,
								5, 5, 0)));
		generalTab.add(new JSLabel(StringBank.DAYS.getI18n()), Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0)));

		// Filler that takes all the leftover height so the controls stay pinned to the top-left.
		generalTab.add(new JSLabel(), Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1,
				1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
		return generalTab;
	}

	/**
	 * Builds every tab and adds five of them. Their order sets the indices used elsewhere: 0
	 * General, 1 Storage Policy, 2 Source, 3 Criteria, 4 Destination. Those indices appear in
	 * itemStateChanged, actionPerformed, stateChanged and setHelpLinks.
	 */
	public void addComponentsToPanel() {
		JPanel generalTab = getGeneralPanel();
		JPanel criteriaTab = getSourceCriteriaPanel();
		// The panel returned here is not placed in a tab, but this call is still needed because it
		// creates m_sourceLibraryList and m_sourceLocationList, which setComponentValues,
		// actionPerformed and setComponentsEditable use.
		JPanel sourceLocationsTab = this.getSourceLocationPanel();

		// Gives the unplaced source panel the same preferred size as the Criteria tab.
		sourceLocationsTab.setPreferredSize(criteriaTab.getPreferredSize());
		JPanel destinationTab = getDestinationPanel();

		// The Source tab is this tree panel, built over the same locations list that init loaded.
		// Its fields are set before init() is called on it.
		m_locationsPanel = new MovementHistoryTreeFilterPanel(m_sourceDialog, true, m_policyLocationList);
		m_locationsPanel.addSourceTree = true;
		m_locationsPanel.setOptionsVisible(false);
		m_locationsPanel.init();
		m_locationsPanel.setEnabled(true);

		// Index 0. The add order from here on must match the index comments in setHelpLinks.
		m_tabbedPane.add(generalTab, StringBank.GENERAL.getI18n());

		// The storage policy tab uses the copy list loaded in loadPolicyDetails. getMediaStatus,
		// makeMin, revalidateCriteriaPanel and getPolicyData later read its selected items.
		m_storagePolicyList = new StoragePolicyAssociationPanel(getContext(), isNewPolicy, m_policyLocationList.getStoragePolicyCopyList(), m_editable);
		m_tabbedPane.add(m_storagePolicyList, StringBank.STORAGE_POLICY.getI18n());
		m_tabbedPane.add(m_locationsPanel, StringBank.SOURCE_1.getI18n());
		m_tabbedPane.add(criteriaTab, StringBank.CRITERIA.getI18n());
		m_tabbedPane.add(destinationTab, StringBank.DESTINATION_1.getI18n());

		this.add(m_tabbedPane);

	}

	/**
	 * Builds the Destination tab: the in-transit row on top, then a titled box holding the four
	 * exclusive destination choices, each with its list. The container button sits on its own row
	 * under the export list.
	 */
	public JPanel getDestinationPanel() {
		JPanel destinationPanel = new JPanel();
		destinationPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
		destinationPanel.setLayout(new GridBagLayout());

		// Holds the four buttons of destinationGroup, so they appear together under one titled
		// border.
		JPanel destinationOptions = new JPanel(new GridBagLayout());

		destinationOptions.setBorder(new TitledBorder(StringBank.DESTINATION_1.getI18n()));
		destinationOptions.add(m_libraryChkBox, Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0)));
		destinationOptions.add(m_libraryList, Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1,
				1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0,
						0)));

		destinationOptions.add(m_exportChkBox, Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0)));
		destinationOptions.add(m_exportList, Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1,
				1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0,
						0)));

		destinationOptions.add(m_containerButton, Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0,
				0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 10, 0, 10)));

		destinationOptions.add(m_shelfDestinationRb, Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0)));
		destinationOptions.add(m_shelvesList, Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1,
				1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0,
						0)));

		destinationOptions.add(m_selfLibrary, Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1,
				1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 0)));

		// In-transit tracking can be combined with any destination, which is why it sits outside
		// the titled box.
		destinationPanel.add(m_inTransitChkBox, Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0)));
		destinationPanel.add(m_transitList, Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1,
				1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0)));

		destinationPanel.add(destinationOptions, Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0)));

		// Filler with full weight that keeps the content at the top of the tab.
		destinationPanel.add(new JSLabel(), Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0,
				1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

		return destinationPanel;
	}

	/**
	 * Creates the two drag-and-drop selectors for libraries and locations and stacks them in one
	 * column. Both get a weight of 1.0 in both directions, so they split the height between them.
	 */
	public JPanel getSourceLocationPanel() {
		JPanel sourceLocationsPanel = new JPanel(new GridBagLayout());

		// These two fields are null until this method runs.
		m_sourceLibraryList = new CXFilterDnDPanel(ComponentsStringBank.Available_Libraries.getI18n(),
				ComponentsStringBank.Selected_Libraries.getI18n(), true);
		m_sourceLocationList = new CXFilterDnDPanel(ComponentsStringBank.Available_Locations.getI18n(),
				ComponentsStringBank.Selected_Locations.getI18n(), true);

		m_sourceLibraryList.setBorder(new TitledBorder(StringBank.LIBRARIES_1.getI18n()));
		m_sourceLocationList.setBorder(new TitledBorder(StringBank.LOCATIONS_1.getI18n()));

		sourceLocationsPanel.add(m_sourceLibraryList, Utilities.getConstraints(gridBagConstraints, 0, 0, 1, 1,
				1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 10, 10, 10)));
		sourceLocationsPanel.add(m_sourceLocationList, Utilities.getConstraints(gridBagConstraints, 0, 1, 1, 1,
				1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 10, 10, 10)));

		return sourceLocationsPanel;
	}

	/**
	 * Builds the retention controls inside the Criteria tab: an age threshold with its unit and a
	 * last-read/last-write criterion, plus a media count limit. The order in which items are added
	 * to the two combos is what setComponentValues depends on when it selects by index.
	 */
	public JPanel getRetentionPanel() {
		JPanel retentionPanel = new JPanel(new GridBagLayout());

		m_retentionInDays.setPreferredSize(new Dimension(55, 24));
		m_retentionInDays.setMinimumSize(new Dimension(55, 24));
		m_retentionDaysCriteriaList.setPreferredSize(new Dimension(65, 24));
		m_retentionDaysCriteriaList.setMinimumSize(new Dimension(65, 24));
		m_retentionUnit.setPreferredSize(new Dimension(65, 24));
		m_retentionUnit.setMinimumSize(new Dimension(65, 24));

		// unit flags: 4 = days, 8 = hours
		m_retentionUnit.addItem(new IdNameItem(4, StringBank.DAYS.getI18n()));
		// Index 0 is days (id 4) and index 1 is hours (id 8). setComponentValues maps flag bit 4
		// to index 0 and bit 8 to index 1.
		m_retentionUnit.addItem(new IdNameItem(8, StringBank.HOURS.getI18n()));

		// criteria flags: 2 = last write, 1 = last read, 3 = both
		m_retentionDaysCriteriaList
				.addItem(new IdNameItem(2, ComponentsStringBank.Last_write.getI18n()));
		m_retentionDaysCriteriaList
				.addItem(new IdNameItem(1, ComponentsStringBank.Last_read.getI18n()));
		m_retentionDaysCriteriaList
				.addItem(new IdNameItem(3, ComponentsStringBank.Both.getI18n()));

		// The cycles field is sized here but not added to this panel.
		m_retentionInCycles.setPreferredSize(new Dimension(75, 24));
		m_retentionInCycles.setMinimumSize(new Dimension(75, 24));

		m_limitCount.setPreferredSize(new Dimension(55, 24));
		m_limitCount.setMinimumSize(new Dimension(55, 24));

		// actionPerformed enables the dependent fields only while the matching check box is
		// ticked.
		m_retentionDaysRb.addActionListener(this);
		m_limitCountRb.addActionListener(this);

		// The first row holds the check box, the number, the unit, the word "since" and then the
		// criterion. The criterion uses REMAINDER to close the row.
		retentionPanel.add(m_retentionDaysRb, Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0)));
		retentionPanel.add(m_retentionInDays, Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5)));
		retentionPanel.add(m_retentionUnit, Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0)));
		retentionPanel.add(new JSLabel(ComponentsStringBank.Since.getI18n()), Utilities.getConstraints(
				gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 3, 0, 0)));
		retentionPanel.add(m_retentionDaysCriteriaList, Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1,
				1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0,
						10)));

		// The extra top inset separates the count limit from the age row.
		retentionPanel.add(m_limitCountRb, Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(15, 5, 0, 0)));
		retentionPanel.add(m_limitCount, Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1,
				1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(15, 5, 0, 10)));

		retentionPanel.add(m_limitToExtendedRuleCB, Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1,
				0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 10)));

		return retentionPanel;
	}

	/**
	 * Ticks the check box for each bit set in status (1 full, 2 appendable, 4 active, 8
	 * overwrite-protected, 16 bad, 32 retired, 64 cleaning, 128 spare). Boxes are only ever ticked
	 * here, never cleared. If all eight end up ticked, only "All" stays ticked instead. For
	 * example, 255 leaves just "All" ticked, while 5 ticks full and active and unticks "All".
	 */
	public void setMediaStatus(int status) {
		// These are the same bit values that getMediaStatus ORs together, so a status read back
		// from the server maps onto the same boxes.
		if ((status & 1) == 1) {
			fullCheck.setSelected(true);
		}
		if ((status & 2) == 2) {
			partialFullCheck.setSelected(true);
		}
		if ((status & 4) == 4) {
			activeCheck.setSelected(true);
		}
		if ((status & 8) == 8) {
			readOnlyCheck.setSelected(true);
		}
		if ((status & 16) == 16) {
			badMediaCheck.setSelected(true);
		}
		if ((status & 32) == 32) {
			expiredMediaCheck.setSelected(true);
		}
		if ((status & 64) == 64) {
			cleaningMediaCheck.setSelected(true);
		}
		if ((status & 128) == 128) {
			spareCheck.setSelected(true);
		}

		// Collapses the case where all eight are ticked to "All" alone, the same rule
		// actionPerformed applies when the user ticks boxes one at a time.
		if (activeCheck.isSelected() && fullCheck.isSelected() && spareCheck.isSelected()
				&& readOnlyCheck.isSelected() && badMediaCheck.isSelected() && expiredMediaCheck.isSelected()
				&& cleaningMediaCheck.isSelected() && partialFullCheck.isSelected()) {
			allStatus.setSelected(true);

			activeCheck.setSelected(false);
			fullCheck.setSelected(false);
			spareCheck.setSelected(false);
			partialFullCheck.setSelected(false);
			readOnlyCheck.setSelected(false);
			badMediaCheck.setSelected(false);
			expiredMediaCheck.setSelected(false);
			cleaningMediaCheck.setSelected(false);
		} else {
			allStatus.setSelected(false);
		}
	}

	/**
	 * Stacks the media status box on top of the retention panel, with an empty filler label that
	 * takes the remaining height.
	 */
	public JPanel getSourceCriteriaPanel() {
		JPanel sourcePanel = new JPanel(new GridBagLayout());

		JPanel retentionPanel = getRetentionPanel();

		sourcePanel.add(getMediaStatusPanel(), Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0,
				0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 0, 0)));
		sourcePanel.add(retentionPanel, Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 0, 0)));
		sourcePanel.add(new JSLabel(), Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0,
				1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 5, 0, 0)));

		return sourcePanel;
	}

	/**
	 * Places the eight status boxes and "All" in a three-by-three grid. It also registers
	 * actionPerformed on each box and ticks "All" as the default, which setMediaStatus later
	 * changes to match the policy.
	 */
	public JPanel getMediaStatusPanel() {
		JPanel mediaStatusPanel = new JPanel(new GridBagLayout());

		mediaStatusPanel.setBorder(new TitledBorder(StringBank.MEDIA_STATUS_1.getI18n()));

		// Explicit grid coordinates fix each box's cell: row 0 is all/full/spare, row 1 is
		// overwrite-protected/bad/retired, row 2 is cleaning/appendable/active.
		mediaStatusPanel.add(allStatus, Utilities.getConstraints(gridBagConstraints, 0, 0, 1, 1, 1.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0)));
		mediaStatusPanel.add(fullCheck, Utilities.getConstraints(gridBagConstraints, 1, 0, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 5, 0, 0)));
		mediaStatusPanel.add(spareCheck, Utilities.getConstraints(gridBagConstraints, 2, 0, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 5, 0, 10)));

		mediaStatusPanel.add(readOnlyCheck, Utilities.getConstraints(gridBagConstraints, 0, 1, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 0, 0)));
		mediaStatusPanel.add(badMediaCheck, Utilities.getConstraints(gridBagConstraints, 1, 1, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0)));
		mediaStatusPanel.add(expiredMediaCheck, Utilities.getConstraints(gridBagConstraints, 2, 1, 1, 1, 1.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 10)));

		mediaStatusPanel.add(cleaningMediaCheck, Utilities.getConstraints(gridBagConstraints, 0, 2, 1, 1, 1.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 10, 0)));
		mediaStatusPanel.add(partialFullCheck, Utilities.getConstraints(gridBagConstraints, 1, 2, 1, 1, 1.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 10, 0)));
		mediaStatusPanel.add(activeCheck, Utilities.getConstraints(gridBagConstraints, 2, 2, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 10, 10)));

		// Each mnemonic is a different letter so that the keyboard shortcuts do not clash.
		activeCheck.setMnemonic('C');
		fullCheck.setMnemonic('F');
		spareCheck.setMnemonic('P');
		readOnlyCheck.setMnemonic('E');
		badMediaCheck.setMnemonic('B');
		expiredMediaCheck.setMnemonic('X');
		cleaningMediaCheck.setMnemonic('G');
		partialFullCheck.setMnemonic('R');
		allStatus.setMnemonic('A');

		// Every box reports to actionPerformed, which keeps "All" and the individual boxes
		// exclusive of each other.
		activeCheck.addActionListener(this);
		fullCheck.addActionListener(this);
		spareCheck.addActionListener(this);
		readOnlyCheck.addActionListener(this);
		badMediaCheck.addActionListener(this);
		expiredMediaCheck.addActionListener(this);
		cleaningMediaCheck.addActionListener(this);
		partialFullCheck.addActionListener(this);
		allStatus.addActionListener(this);

		// "All" is ticked by default. getMediaStatus turns this into every bit whose box is
		// enabled.
		allStatus.setSelected(true);

		return mediaStatusPanel;
	}

	/**
	 * Fills the widgets from policyData. Many steps use doClick instead of setSelected so that
	 * actionPerformed runs and updates the enabled state of dependent fields. The bit layout read
	 * here mirrors the one getPolicyData writes.
	 */
	public void setComponentValues(MediaMovementPolicyData policyData) {
		m_policyValue.setText(policyData.getPolicyId().getName());
		m_descriptionValue.setText(policyData.getDescription());

		m_offlineValue.setText(policyData.getOfflineReason());

		// A due-back value of -1 marks a standard policy. In that case the day field still gets 2
		// as its value, ready for a switch to due-back.
		if (policyData.getDueBackDays() == -1) {
			m_regularPolicyType.doClick();
			m_dueBackDays.setInt(2);
		} else {
			m_dueBackPolicyType.doClick();
			m_dueBackDays.setInt(policyData.getDueBackDays());
		}

		// For a new policy whose details are loaded, the fields are cleared and set to defaults,
		// and the retention fields are enabled according to their check boxes. Every other case
		// decodes the stored destination and option bits.
		if (isNewPolicy && m_loadPolicyDetails) {
			m_libraryChkBox.setSelected(true);
			m_libraryList.setSelectedItem(null);
			m_enabledChkBox.setSelected(true);
			m_exportList.setSelectedItem(null);
			m_shelvesList.setSelectedItem(null);

			m_descriptionValue.setText(UTF8String.emptyString);
			m_vms.setSelected(false);
			m_sourceLibraryList.setAddAll(true);
			m_sourceLocationList.setAddAll(true);
			// Syncs the enabled state of the retention fields by hand, because no doClick has run
			// yet on this path.
			m_retentionInDays.setEnabled(m_retentionDaysRb.isSelected());
			m_retentionDaysCriteriaList.setEnabled(m_retentionDaysRb.isSelected());
			m_retentionUnit.setEnabled(m_retentionDaysRb.isSelected());
			m_limitCount.setEnabled(m_limitCountRb.isSelected());
		} else {
			// The destination's second id holds kind bits: 16 library, 32 shelf, 2 and 4 together
			// for export, and 1 for return-to-any-library when the first id is 0. getPolicyData
			// writes export as (0, 6, name) and return-to-any-library as (0, 1, "").
			IdIdNameItem destination = policyData.getDestination();
			int destinationID = destination.getFirstId();
			int destinationMediaID = destination.getSecondId();

			// A library destination needs a non-zero first id. Selecting the item in the model
			// shows it in the combo.
			if (((destinationMediaID & 16) == 16) && (destinationID != 0)) {
				m_libraryChkBox.setSelected(true);
				m_libraryListModel.setSelectedItem(destination);
			}

			// The export and return-to-any-library checks are chained to this test with else, so
			// they are tried only when the shelf test fails.
			if (((destinationMediaID & 32) == 32) && (destinationID != 0)) {
				m_shelfDestinationRb.setSelected(true);
				m_shelvesListModel.setSelectedItem(destination);
			}

			else if ((destinationMediaID & 2) == 2) {
				// Both bits 2 and 4 must be set. For example, 6 selects export.
				if ((destinationMediaID & 4) == 4) {
					m_exportChkBox.setSelected(true);
					m_exportListModel.setSelectedItem(destination);
				}
			}

			else if ((destinationMediaID & 1) == 1) {
				// Return-to-any-library is recognised only when the first id is 0.
				if (destinationID == 0) {
					m_selfLibrary.setSelected(true);
				}
			}

			// Option bits: 1 enabled, 2 track in transit, 4 the VMS selection of the locations
			// panel, 16 auto-acknowledge. For example, 19 means enabled, in transit and
			// auto-acknowledge.
			int policyOption = policyData.getPolicyOptions().getId();

			// doClick is used only when the state has to change, so the check box ends up matching
			// bit 2, and its item event updates whether the transit list is enabled.
			if ((policyOption & 2) == 2) {
				if (!m_inTransitChkBox.isSelected())
					m_inTransitChkBox.doClick();
				m_inTransitListModel.setSelectedItem(policyData.getInTransitOption());
			} else {
				if (m_inTransitChkBox.isSelected())
					m_inTransitChkBox.doClick();
				m_inTransitListModel.setSelectedItem(policyData.getInTransitOption());
			}

			// Bit 4 is kept on the source tree panel, not on m_vms, and getPolicyData reads it
			// back from there.
			m_locationsPanel.setVMSSelection((policyOption & 4) == 4);

			// Both check boxes are set directly, since neither has dependent fields to enable.
			m_enabledChkBox.setSelected((policyOption & 1) == 1);
			m_autoAcknowledgeChkBox.setSelected(((policyOption & 16) == 16));
			// A null container leaves m_container as it was. getPolicyData writes m_container back
			// unchanged.
			if (policyData.getContainer() != null) {
				m_container = policyData.getContainer();
			}
		}

		// This part runs for new and existing policies alike.
		int retentionDays = policyData.getRetentionDays();
		int retentionCycles = policyData.getRetentionCycles();
		int limitCount = policyData.getLimitCount();
		int mediaStatus = policyData.getMediaStatus();
		Vector sourceLocations = policyData.getSourceLocations();
		int eraseBeforExport = policyData.getEraseBeforExport();

		// The numeric fields accept 0 to 9999, as set by their NumericDocument ranges.
		m_retentionInDays.setInt(retentionDays);
		m_retentionInCycles.setInt(retentionCycles);
		m_limitCount.setInt(limitCount);

		// The age rule is active only when the stored days value is positive. The rule flag then
		// picks the criterion and the unit.
		if (retentionDays > 0) {
			if (!m_retentionDaysRb.isSelected())
				m_retentionDaysRb.doClick();

			// Flag bits 1 and 2 pick the criterion and bits 4 and 8 pick the unit, matching the
			// ids getPolicyData ORs together. For example, flag 9 (1|8) selects index 1 (last
			// read) and index 1 (hours).
			int flag = policyData.getRuleFlag();

			// criteria list order: last write, last read, both
			if (((flag & 1) == 1) && ((flag & 2) == 2))
				m_retentionDaysCriteriaList.setSelectedIndex(2);
			else if ((flag & 1) == 1)
				m_retentionDaysCriteriaList.setSelectedIndex(1);
			else if ((flag & 2) == 2)
				m_retentionDaysCriteriaList.setSelectedIndex(0);

			// If neither bit 4 nor bit 8 is set, the unit combo keeps its current selection.
			if ((flag & 4) == 4)
				m_retentionUnit.setSelectedIndex(0);
			else if ((flag & 8) == 8)
				m_retentionUnit.setSelectedIndex(1);
		} else {
			// Two clicks toggle the box twice, so its state ends where it started, but each click
			// fires actionPerformed, which brings the enabled state of the days, unit and
			// criterion fields in line with the box.
			m_retentionDaysRb.doClick();
			m_retentionDaysRb.doClick();
		}

		// The count limit is active only when the stored value is positive.
		if (limitCount > 0) {
			if (!m_limitCountRb.isSelected())
				m_limitCountRb.doClick();
		} else {
			// Uses the same double doClick: the box's state is unchanged and the enabled state of
			// the count field is synced to it.
			m_limitCountRb.doClick();
			m_limitCountRb.doClick();
		}

		// Any positive value turns these on. getPolicyData writes them back as 1 or 0.
		m_eraseBeforExportChkBk.setSelected(eraseBeforExport > 0);
		m_limitToExtendedRuleCB.setSelected(policyData.getExtendedRule() > 0);

		// Loads the source tree from m_policyData's locations. The media status is set last so
		// that its check boxes reflect the final bits.
		setSourceLocations(m_policyData);
		setMediaStatus(mediaStatus);
	}

	/**
	 * Sets the enabled state of every control from m_editable. The constructor calls it only when
	 * m_editable is false, which makes the panel read-only after all values have been filled in.
	 */
	public void setComponentsEditable() {

		m_policyLabel.setEnabled(m_editable);
		m_policyValue.setEnabled(m_editable);
		m_descriptionLabel.setEnabled(m_editable);
		m_descriptionValue.setEnabled(m_editable);
		m_offlineLabel.setEnabled(m_editable);
		m_offlineValue.setEnabled(m_editable);

		m_regularPolicyType.setEnabled(m_editable);
		m_dueBackPolicyType.setEnabled(m_editable);
		m_dueBackDays.setEnabled(m_editable);

		m_enabledChkBox.setEnabled(m_editable);
		m_vms.setEnabled(m_editable);

		m_retentionDaysRb.setEnabled(m_editable);

		m_retentionCyclesRb.setEnabled(m_editable);
		m_limitCountRb.setEnabled(m_editable);

		m_retentionInDays.setEnabled(m_editable);
		m_retentionDaysCriteriaList.setEnabled(m_editable);
		m_retentionUnit.setEnabled(m_editable);
		m_retentionInCycles.setEnabled(m_editable);
		m_limitCount.setEnabled(m_editable);
		m_retentionDaysCriteriaList.setEnabled(m_editable);

		m_sourceLocationList.setEditable(m_editable);
		m_sourceLibraryList.setEditable(m_editable);
		m_associatedPolicyLabel.setEnabled(m_editable);
		m_associatedPolicies.setEnabled(m_editable);
		m_eraseBeforExportChkBk.setEnabled(m_editable);
		m_limitToExtendedRuleCB.setEnabled(m_editable);

		allStatus.setEnabled(m_editable);
		activeCheck.setEnabled(m_editable);
		fullCheck.setEnabled(m_editable);
		spareCheck.setEnabled(m_editable);
		partialFullCheck.setEnabled(m_editable);
		readOnlyCheck.setEnabled(m_editable);
		badMediaCheck.setEnabled(m_editable);
		expiredMediaCheck.setEnabled(m_editable);
		cleaningMediaCheck.setEnabled(m_editable);

		m_libraryChkBox.setEnabled(m_editable);
		m_inTransitChkBox.setEnabled(m_editable);
		m_libraryList.setEnabled(m_editable);
		m_exportChkBox.setEnabled(m_editable);
		m_selfLibrary.setEnabled(m_editable);
		m_exportList.setEnabled(m_editable);
		m_transitList.setEnabled(m_editable);
		m_locationsPanel.setEnabled(m_editable);

		m_shelfDestinationRb.setEnabled(m_editable);
		m_shelvesList.setEnabled(m_editable);

		m_autoAcknowledgeChkBox.setEnabled(m_editable);

		m_useContainerChkBox.setEnabled(m_editable);
		m_containerList.setEnabled(m_editable);
		m_containerButton.setEnabled(m_editable);
	}

	/**
	 * Checks the input before a save. The checks run in order and only the first failure shows a
	 * message, so one call reports at most one error. Returns true only when every check that
	 * applies passes.
	 */
	public boolean makeMin() {
		boolean returnValue = false;

		// Whitespace is trimmed before the check, so a name made only of spaces counts as empty.
		if (m_policyValue.getText().trim().length() == 0) {
			Utilities.showErrorMessage(this, ComponentsStringBank.You_need_to_enter_the_policy_name6.getI18n());
		} else if (m_dueBackPolicyType.isSelected()
				&& (m_locationsPanel.getSelectedLocations().size() == 0)) {
			// A due-back policy needs at least one source location. Storage policies are not
			// counted, because their tab is disabled for this type.
			Utilities.showErrorMessage(this, ComponentsStringBank.components_MovementPolicyTaskPanel_key31.getI18n());
		} else if (!m_dueBackPolicyType.isSelected()
				&& (m_storagePolicyList.getSelectedItems().size() + m_locationsPanel.getSelectedLocations().size() == 0)) {
			// A standard policy needs at least one storage policy or one location. For example, 0
			// storage policies and 2 locations passes.
			Utilities.showErrorMessage(this, ComponentsStringBank.components_MovementPolicyTaskPanel_key32.getI18n());
		} else if ((m_libraryChkBox.isSelected() && (m_libraryList.getSelectedItem() == null))
				|| (m_libraryChkBox.isSelected() && (m_libraryList.getSelectedItem().toString().length() == 0))) {
			// The second half of the test calls toString only when the first half is false, that
			// is, when the box is ticked and an item is selected, so a null item never reaches
			// toString. The same pattern repeats for the other lists below.
			Utilities.showErrorMessage(this, ComponentsStringBank.components_MovementPolicyTaskPanel_key33.getI18n());
		} else if ((m_exportChkBox.isSelected() && (m_exportList.getSelectedItem() == null))
				|| (m_exportChkBox.isSelected() && (m_exportList.getSelectedItem().toString().length() == 0))) {
			Utilities.showErrorMessage(this, ComponentsStringBank.components_MovementPolicyTaskPanel_key34.getI18n());
		} else if ((m_shelfDestinationRb.isSelected() && (m_shelvesList.getSelectedItem() == null))
				|| (m_shelfDestinationRb.isSelected() && (m_shelvesList.getSelectedItem().toString().length() == 0))) {
			Utilities.showErrorMessage(this, ComponentsStringBank.You_need_to_select_the_media_repository6.getI18n());
		} else if ((m_inTransitChkBox.isSelected() && (m_transitList.getSelectedItem() == null))
				|| (m_inTransitChkBox.isSelected() && (m_transitList.getSelectedItem().toString().length() == 0))) {
			Utilities.showErrorMessage(this, ComponentsStringBank.components_MovementPolicyTaskPanel_key35.getI18n());
		}

		else if ((m_useContainerChkBox.isSelected() && (m_containerList.getSelectedItem() == null))
				|| (m_useContainerChkBox.isSelected() && (m_containerList.getSelectedItem().toString().length() == 0))) {
			Utilities.showErrorMessage(this, StringBank.YOU_NEED_TO_SELECT_2.getI18n());
		} else if (m_regularPolicyType.isSelected()) {
			// The retention checks apply only to standard policies. A due-back policy passes once
			// the checks above have passed.
			if (m_retentionDaysRb.isSelected() && m_retentionInDays.getInt() == 0) {
				Utilities.showErrorMessage(this, ComponentsStringBank.components_MovementPolicyTaskPanel_key36.getI18n());
			} else if (m_retentionDaysRb.isSelected() && m_retentionDaysCriteriaList.getSelectedItem() == null) {
				Utilities.showErrorMessage(this,
						ComponentsStringBank.You_need_to_select_retention_days_criteria6.getI18n());
			} else if (m_limitCountRb.isSelected() && m_limitCount.getInt() == 0) {
				Utilities.showErrorMessage(this,
						ComponentsStringBank.You_need_to_select_limit_count_greater_than_zero6.getI18n());
			} else
				returnValue = true;
		} else
			returnValue = true;

		// False means one error dialog has already been shown to the user.
		return returnValue;
	}

	/**
	 * Writes the widgets back into m_policyData and returns that same object, so two calls return
	 * the same instance. The bit encodings used here are the ones setComponentValues decodes.
	 */
	public MediaMovementPolicyData getPolicyData() {
		// The trimmed name is written into the policy id item that m_policyData already holds.
		m_policyData.getPolicyId().setName(m_policyValue.getText().trim());
		m_policyData.setDescription(m_descriptionValue.getText());
		m_policyData.setOfflineReason(m_offlineValue.getText());

		// A due-back policy stores its day count together with a single placeholder copy (0, 0),
		// while a standard policy stores -1 days and the copies selected in the storage policy
		// tab.
		if (m_dueBackPolicyType.isSelected()) {
			m_policyData.setDueBackDays(m_dueBackDays.getInt());

			Vector v = new Vector();
			v.add(new IdIdItem(0, 0));
			m_policyData.setSelectedPolicyCopies(v);
		} else {
			m_policyData.setDueBackDays(-1);
			Vector v = m_storagePolicyList.getSelectedItems();
			m_policyData.setSelectedPolicyCopies(v);
		}

		// The ButtonGroup lets at most one of these branches match. If none is selected, the
		// previous destination stays.
		if (m_libraryChkBox.isSelected()) {
			m_policyData.setDestination((IdIdNameItem) m_libraryList.getSelectedItem());
		} else if (m_exportChkBox.isSelected()) {
			// An existing entry is kept as it is. A typed name becomes a new item with first id 0
			// and kind 6 (bits 2 and 4), which setComponentValues reads back as export.
			Object item = m_exportList.getSelectedItem();
			IdIdNameItem temp = null;

			if (item instanceof IdIdNameItem) {
				temp = (IdIdNameItem) item;
			} else if (item instanceof java.lang.String) {
				temp = new IdIdNameItem(0, 6, (String) item);
			}

			m_policyData.setDestination(temp);
		} else if (m_shelfDestinationRb.isSelected()) {
			m_policyData.setDestination((IdIdNameItem) m_shelvesList.getSelectedItem());
		} else if (m_selfLibrary.isSelected()) {
			// Return-to-any-library is encoded as first id 0, kind 1 and an empty name, the exact
			// case setComponentValues checks for.
			m_policyData.setDestination(new IdIdNameItem(0, 1, UTF8String.emptyString));
		}

		// Collects the option bits described in setComponentValues, starting from 0 so that no
		// earlier bits carry over.
		int finalIndex = 0;

		if (m_inTransitChkBox.isSelected()) {
			finalIndex = finalIndex | 2;

			// A typed transit name becomes a new item with first id 0 and kind 10.
			Object item = m_transitList.getSelectedItem();
			IdIdNameItem temp = null;

			if (item instanceof IdIdNameItem) {
				temp = (IdIdNameItem) item;
			} else if (item instanceof java.lang.String) {
				temp = new IdIdNameItem(0, 10, (String) item);
			}
			
			m_policyData.setInTransitOption(temp);
		} else {
			m_policyData.setInTransitOption(null);
		}

		// The VMS bit is read from the source tree panel, not from m_vms.
		if (m_locationsPanel.isVMSSelected()) {
			finalIndex = finalIndex | 4;
		}

		if (m_enabledChkBox.isSelected()) {
			finalIndex = finalIndex | 1;
		}
		if (m_autoAcknowledgeChkBox.isSelected()) {
			finalIndex = finalIndex | 16;
		}

		// When the days box is unticked the previous rule flag is left in m_policyData, while the
		// days value itself is set to 0 below.
		if (m_retentionDaysRb.isSelected()) {
			// ORs the criterion id and the unit id. For example, both (3) with days (4) gives 7.
			int flag = 0 | ((IdNameItem) m_retentionDaysCriteriaList.getSelectedItem()).getId()
					| ((IdNameItem) m_retentionUnit.getSelectedItem()).getId();
			m_policyData.setRuleFlag(flag);
		}

		// m_container is set only by setComponentValues and is passed unchanged to the container
		// dialog.
		IdNameItem containerItem = null;
		if (m_container != null) {
			containerItem = m_container;
		}
		m_policyData.setContainer(containerItem);
		// The description text also travels as the name of the options item, which is where update
		// reads the description from.
		m_policyData.setPolicyOptions(new IdNameItem(finalIndex, m_descriptionValue.getText()));
		m_policyData.setMediaStatus(getMediaStatus());

		// An unticked rule is saved as 0, which is the value setComponentValues treats as
		// inactive.
		m_policyData.setRetentionDays(m_retentionDaysRb.isSelected() ? m_retentionInDays.getInt() : 0);
		m_policyData.setLimitCount(m_limitCountRb.isSelected() ? m_limitCount.getInt() : 0);

		// Cycles are saved as entered, since no check box controls them.
		m_policyData.setRetentionCycles(m_retentionInCycles.getInt());
		m_policyData.setEraseBeforExport(m_eraseBeforExportChkBk.isSelected() ? 1 : 0);
		m_policyData.setExtendedRule(m_limitToExtendedRuleCB.isSelected() ? 1 : 0);

		// The locations come from the tree panel, the same source makeMin counted.
		Vector locationVector = m_locationsPanel.getSelectedLocations();
		m_policyData.setSourceLocations(locationVector);

		// This is the object the constructor copied and that update fills, not the caller's
		// original argument.
		return m_policyData;
	}

	/**
	 * Builds the media status bit mask from the check boxes, using the bit values listed in
	 * setMediaStatus.
	 */
	public int getMediaStatus() {
		int retVal = 0;
		Vector stgPolicies = m_storagePolicyList.getSelectedItems();

		// Each individual box adds its own bit. "All" adds its bits further down.
		if (activeCheck.isSelected()) {
			retVal = retVal | 4;
		}
		if (fullCheck.isSelected()) {
			retVal = retVal | 1;
		}
		if (spareCheck.isSelected()) {
			retVal = retVal | 128;
		}
		if (readOnlyCheck.isSelected()) {
			retVal = retVal | 8;
		}
		if (badMediaCheck.isSelected()) {
			retVal = retVal | 16;
		}
		if (expiredMediaCheck.isSelected()) {
			retVal = retVal | 32;
		}
		if (cleaningMediaCheck.isSelected()) {
			retVal = retVal | 64;
		}
		if (partialFullCheck.isSelected()) {
			retVal = retVal | 2;
		}
		// "All" adds every bit, but spare (128), retired (32) and cleaning (64) only while their
		// boxes are enabled. For example, with no storage policy selected the result is 255, and
		// after revalidateCriteriaPanel has disabled those three it is 31.
		if (allStatus.isSelected()) {
			retVal = retVal | 4; // active media
			retVal = retVal | 1; // full media

			// The isEnabled checks tie this result to revalidateCriteriaPanel, which disables
			// these three boxes when storage policies are selected.
			if (spareCheck.isEnabled()) {
				retVal = retVal | 128; // spare media
			}

			retVal = retVal | 8; // write protected
			retVal = retVal | 16;

			if (expiredMediaCheck.isEnabled()) {
				retVal = retVal | 32;
			}

			if (cleaningMediaCheck.isEnabled()) {
				retVal = retVal | 64;
			}
			retVal = retVal | 2; // appendable
		}

		return retVal;
	}

	/**
	 * Hands the source locations to the tree panel so that it can mark them as selected.
	 */
	public void setSourceLocations(MediaMovementPolicyData policyData) {
		Vector sourceLocationItems = policyData.getSourceLocations();
		m_locationsPanel.initializeTreeNodes(sourceLocationItems);
	}

	/**
	 * Dispatches clicks from the status boxes, the retention check boxes, the policy-type buttons
	 * and the container button. doClick calls in setComponentValues also arrive here.
	 */
	public void actionPerformed(ActionEvent event) {
		Object source = event.getSource();

		// Ticking "All" clears every individual box. Unticking it leaves all nine boxes clear, and
		// getMediaStatus then returns 0.
		if (source == allStatus) {
			if (allStatus.isSelected()) {
				activeCheck.setSelected(false);
				fullCheck.setSelected(false);
				spareCheck.setSelected(false);
				partialFullCheck.setSelected(false);
				readOnlyCheck.setSelected(false);
				badMediaCheck.setSelected(false);
				expiredMediaCheck.setSelected(false);
				cleaningMediaCheck.setSelected(false);
			}
		} else if ((source == activeCheck) || (source == fullCheck) || (source == spareCheck)
				|| (source == partialFullCheck) || (source == readOnlyCheck) || (source == badMediaCheck)
				|| (source == expiredMediaCheck) || (source == cleaningMediaCheck)) {
			// When the user ticks the last of the eight boxes, they are replaced by "All", as
			// setMediaStatus does.
			if (activeCheck.isSelected() && fullCheck.isSelected() && spareCheck.isSelected()
					&& partialFullCheck.isSelected() && readOnlyCheck.isSelected()
					&& badMediaCheck.isSelected() && expiredMediaCheck.isSelected()
					&& cleaningMediaCheck.isSelected()) {
				allStatus.setSelected(true);

				activeCheck.setSelected(false);
				fullCheck.setSelected(false);
				spareCheck.setSelected(false);
				partialFullCheck.setSelected(false);
				readOnlyCheck.setSelected(false);
				badMediaCheck.setSelected(false);
				expiredMediaCheck.setSelected(false);
				cleaningMediaCheck.setSelected(false);
			} else {
				allStatus.setSelected(false);
			}
		} else if (source == m_retentionDaysRb) {
			// The three age fields follow the days check box together.
			m_retentionInDays.setEnabled(m_retentionDaysRb.isSelected());
			m_retentionDaysCriteriaList.setEnabled(m_retentionDaysRb.isSelected());
			m_retentionUnit.setEnabled(m_retentionDaysRb.isSelected());
		} else if (source == m_limitCountRb) {
			m_limitCount.setEnabled(m_limitCountRb.isSelected());
		} else if (source == m_regularPolicyType) {
			// A standard policy enables tabs 1 (Storage Policy) and 3 (Criteria) and makes the
			// source libraries fully selected and editable. Due-back reverses each of these.
			m_dueBackDays.setEnabled(!m_regularPolicyType.isSelected());
			m_tabbedPane.setEnabledAt(1, m_regularPolicyType.isSelected());
			m_tabbedPane.setEnabledAt(3, m_regularPolicyType.isSelected());
			// Reads the due-back button, which the ButtonGroup keeps opposite to the regular
			// button.
			m_sourceLibraryList.setAllSelected(!m_dueBackPolicyType.isSelected(),
					!m_dueBackPolicyType.isSelected());
			m_sourceLibraryList.setEditable(!m_dueBackPolicyType.isSelected());
		} else if (source == m_dueBackPolicyType) {
			// Due-back enables the day count and turns off the storage policy and criteria tabs,
			// which makeMin and getPolicyData also skip for this type.
			m_dueBackDays.setEnabled(m_dueBackPolicyType.isSelected());
			m_tabbedPane.setEnabledAt(1, !m_dueBackPolicyType.isSelected());
			m_tabbedPane.setEnabledAt(3, !m_dueBackPolicyType.isSelected());
			m_sourceLibraryList.setAllSelected(!m_dueBackPolicyType.isSelected(),
					!m_dueBackPolicyType.isSelected());
			m_sourceLibraryList.setEditable(!m_dueBackPolicyType.isSelected());
		} else if (source == m_containerButton) {
			// The dialog receives the owner dialog, the locations list and the current container
			// item.
			new ContainerDefinitionDialog(m_sourceDialog, m_policyLocationList, m_container).setVisible(true);
		}
	}

	/**
	 * Called when the Criteria tab is shown. With any storage policy selected, the spare, retired
	 * and cleaning boxes are cleared and disabled. Otherwise they are re-enabled, but only in an
	 * editable panel, so a read-only panel stays disabled.
	 */
	public void revalidateCriteriaPanel() {
		Vector list = m_storagePolicyList.getSelectedItems();

		// Disabling these boxes also removes their bits from the "All" result in getMediaStatus.
		if (list.size() > 0) {
			spareCheck.setSelected(false);
			expiredMediaCheck.setSelected(false);
			cleaningMediaCheck.setSelected(false);

			spareCheck.setEnabled(false);
			expiredMediaCheck.setEnabled(false);
			cleaningMediaCheck.setEnabled(false);
		} else if (m_editable) {
			// Re-enabling does not tick the boxes again. A box that was cleared earlier stays
			// cleared.
			spareCheck.setEnabled(true);
			expiredMediaCheck.setEnabled(true);
			cleaningMediaCheck.setEnabled(true);
		}
	}

	/**
	 * Receives tab changes through the WRChangeListener registered in the constructor.
	 */
	public void stateChanged(javax.swing.event.ChangeEvent event) {
		Object source = event.getSource();

		// Index 3 is the Criteria tab, so its boxes are brought up to date each time the user
		// opens it.
		if ((source == m_tabbedPane) && (m_tabbedPane.getSelectedIndex() == 3)) {
			revalidateCriteriaPanel();
		}
	}

	// Implementation of ObserverEx...
	public synchronized void update(Observable observable, Object arg) {
		// Server replies arrive here. The method is synchronized on the same monitor the load
		// methods wait on, so it can run only while they are inside wait(). Only subtype 1116 is
		// handled: type 8 wakes the waiting thread, and type 9 parses a policy into m_policyData.
		GUIMessageIterator msgIter = (GUIMessageIterator) arg;

		// Any other subtype is ignored without waking the waiter.
		if (msgIter.getSubType() == 1116) {
			switch (msgIter.getType()) {
			// Clears the progress bar and the status text, then notifyAll releases whichever load
			// method is blocked in wait().
			case 8:
				RuntimeContext.instance();
				RuntimeContext.setProgress(0);
				RuntimeContext.resetStatusMessage();
				// This is the only call that wakes the load methods.
				notifyAll();
				break;

			// Reads items one by one into local variables. They are written to m_policyData only
			// when the 2052 item arrives.
			case 9: {
				try {
					// parse the returned data from the server
					IdNameItem policyItem = null;
					IdIdNameItem destinationItem = null;
					IdNameItem policyOptions = null;
					Vector copyItems = null;
					IdIdNameItem inTransitItem = null;

					Vector destinationCopies = new Vector();
					Vector sourceLocations = new Vector();

					// The locals start from defaults, so fields that the reply leaves out are
					// stored as these values. The offline reason, for example, defaults to the
					// "not applicable" text.
					int ruleId = -1;
					String ruleName = UTF8String.emptyString;
					int ruleOptionFlags = 0;

					int mediaStatus = 0;
					int retentionDays = 0;
					int retentionCycles = 0;
					int limitCount = 0;
					int extendedOption = 0;
					int storeBeforExport = 0;
					int dueBackDays = 0;
					String offlineReason = StringBank.NOT_APPLICABLE.getI18n();

					IdNameItem container = null;

					// Each item is identified by its type. The value read for each must match what
					// the server sends, or the iterator loses its place.
					while (msgIter.next()) {
						int itemType = msgIter.getItemType();
						int itemSize = msgIter.getItemSize();

						// Every item's type and size are logged before it is handled.
						Object[] o = { "Item Type = " + itemType + " Size = " + itemSize };
						Logger.instance().println(o);

						// The names in the log messages label each item type.
						if (itemType == 8462) {
							policyItem = msgIter.getIdNameItem();

							Object[] oa = { "TM_POLICY_ITEM Id = " + policyItem.getId() + " Name = "
									+ policyItem.getName() };
							Logger.instance().println(oa);
						} else if (itemType == 8466) {
							policyOptions = msgIter.getIdNameItem();

							Object[] oa = { "TM_POLICY_FLAG_DESCRIPTION_ITEM  id = " + policyOptions.getId()
									+ " Name = " + policyOptions.getName() };
							Logger.instance().println(oa);
						} else if (itemType == 8493) {
							offlineReason = msgIter.getUTFString();

							Object[] oa = { "TM_POLICY_DISBLED_REASON_ITEM  id = " + offlineReason };
							Logger.instance().println(oa);
						} else if (itemType == 8463) {
							IdIdNameItem sourceItem = msgIter.getIdIdNameItem();

							Object[] oa = { "TM_SOURCE_ITEM Id1 = " + sourceItem.getFirstId() + " Id2 = "
									+ sourceItem.getSecondId() + " Name = " + sourceItem.getName() };
							Logger.instance().println(oa);

							sourceLocations.add(sourceItem);
						} else if (itemType == 8464) {
							destinationItem = msgIter.getIdIdNameItem();

							Object[] oa = { "TM_DESTINATION_ITEM Id1 = " + destinationItem.getFirstId()
									+ " Id2 = " + destinationItem.getSecondId() + " Name = "
									+ destinationItem.getName() };
							Logger.instance().println(oa);
						} else if (itemType == 8467) {
							inTransitItem = msgIter.getIdIdNameItem();

							Object[] oa = { "TM_POLICY_INTRANSIT_ITEM Id1 = " + inTransitItem.getFirstId()
									+ " Id2 = " + inTransitItem.getSecondId() + " Name = "
									+ inTransitItem.getName() };
							Logger.instance().println(oa);
						} else if (itemType == 8468) {
							IdIdItem copyInfo = msgIter.getIdIdItem();

							Object[] oa = { "TM_POLICY_ASSOCIATIONS_ITEM Id1 = " + copyInfo.getFirstId()
									+ " Id2 = " + copyInfo.getSecondId() };
							Logger.instance().println(oa);

							// Each association item adds one entry to the destinationCopies
							// vector.
							destinationCopies.add(copyInfo);

						} else if (itemType == 8475) {
							// The rule item is only logged, while the rule id and name stored in
							// the policy come from item 8465.
							IdNameItem rule = msgIter.getIdNameItem();

							Object[] oa = { "TM_POLICY_RULE_ITEM Id = " + rule.getId() + " Name = "
									+ rule.getName() };
							Logger.instance().println(oa);
						} else if (itemType == 8465) {
							// policy details
							ruleId = msgIter.readInt();
							// Nine ints are read in a fixed order, followed by the rule name
							// string. The order has to match the order in which the server writes
							// them.
							ruleOptionFlags = msgIter.readInt();
							mediaStatus = msgIter.readInt();
							retentionDays = msgIter.readInt();
							retentionCycles = msgIter.readInt();
							limitCount = msgIter.readInt();
							storeBeforExport = msgIter.readInt();
							extendedOption = msgIter.readInt();
							dueBackDays = msgIter.readInt();

							// The rule name comes after the ints within the same item.
							ruleName = msgIter.getUTFString();
						} else if (itemType == 8107) {
							container = msgIter.getIdNameItem();

							Object[] oa = { "CONTAINER_ITEM Id = " + container.getId() + " Name = "
									+ container.getName() };
							Logger.instance().println(oa);
						} else if (itemType == 2052) {
							// end of a policy item
							m_policyData.setPolicyId(policyItem);

							// The policy description is the name of the options item, so a reply
							// without item 8466 makes this line throw. The exception is caught
							// below and printed.
							m_policyData.setPolicyRuleId(new IdNameItem(ruleId, ruleName));
							m_policyData.setDescription(policyOptions.getName());
							m_policyData.setOfflineReason(offlineReason);
							m_policyData.setDestination(destinationItem);
							m_policyData.setInTransitOption(inTransitItem);
							m_policyData.setPolicyOptions(policyOptions);
							m_policyData.setMediaStatus(mediaStatus);
							m_policyData.setRetentionDays(retentionDays);
							m_policyData.setRetentionCycles(retentionCycles);
							m_policyData.setLimitCount(limitCount);
							m_policyData.setEraseBeforExport(storeBeforExport);
							m_policyData.setExtendedRule(extendedOption);
							m_policyData.setDueBackDays(dueBackDays);
							m_policyData.setSourceLocations(sourceLocations);
							m_policyData.setRuleFlag(ruleOptionFlags);
							m_policyData.setContainer(container);

						} else {
							// Unknown item types are logged and their payload is discarded, so the
							// next call to next() starts at the following item.
							Object[] oa = { "Unrecognized item = " + itemType };
							Logger.instance().println(oa);
							msgIter.discard();
						}
					}
				} catch (Exception ex) {
					// A parse failure prints the stack trace and ends parsing. Any fields not yet
					// committed keep their earlier values.
					ex.printStackTrace();
				}
			}
				break;

			default:
				break;
			}
		}
	}

	/**
	 * Other methods in this class also use this accessor to reach the tabs.
	 */
	public JTabbedPane getTabbedPane() {
		return m_tabbedPane;
	}

	/**
	 * Keeps the help topic in step with the selected tab. The topic id is the module extension
	 * inserted into a fixed pattern, with a suffix for each tab index. Unknown indices fall back
	 * to General.
	 */
	private void setHelpLinks() {
		// The module extension is read once and captured by the listener.
		final String moduleID = Utilities.getHelpModuleExtension(0);
		final JTabbedPane tabbedPane = getTabbedPane();
		if (tabbedPane != null) {
			// getTabListenerForHelp is read on each change, so a help listener set after
			// construction still takes effect. With none set, the handler does nothing.
			tabbedPane.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					TabListenerForHelp tlfh = getTabListenerForHelp();
					if (tlfh == null) {
						return;
					}
					// These indices follow the tab order from addComponentsToPanel.
					int idx = tabbedPane.getSelectedIndex();
					switch (idx) {
					case 0: // General
						tlfh.setHelpId("english-en-us-" + moduleID
								+ "-NO_TOCHEADINGS.txt-TrackingPolicyDetails(General)");
						break;
					case 1: // Storage Policy
						tlfh.setHelpId("english-en-us-" + moduleID
								+ "-NO_TOCHEADINGS.txt-TrackingPolicyDetails(StoragePolicy)");
						break;
					case 2: // Source
						tlfh.setHelpId("english-en-us-" + moduleID
								+ "-NO_TOCHEADINGS.txt-TrackingPolicyDetails(Source)");
						break;
					case 3: // Criteria
						tlfh.setHelpId("english-en-us-" + moduleID
								+ "-NO_TOCHEADINGS.txt-TrackingPolicyDetails(Criteria)");
						break;
					case 4: // Destination
						tlfh.setHelpId("english-en-us-" + moduleID
								+ "-NO_TOCHEADINGS.txt-TrackingPolicyDetails(Destination)");
						break;
					// Any index outside 0 to 4 uses the General topic, the same one
					// getDefaultHelpId returns.
					default:
						tlfh.setHelpId("english-en-us-" + moduleID
								+ "-NO_TOCHEADINGS.txt-TrackingPolicyDetails(General)");
						break;
					}
				}
			});
		}
	}

	/**
	 * The listener stored here is the one the help handler in setHelpLinks looks up on each tab
	 * change.
	 */
	public void setTabListenerForHelp(TabListenerForHelp tabListener) {
		m_tabListener = tabListener;
	}

	/**
	 * Returns null until setTabListenerForHelp has been called.
	 */
	public TabListenerForHelp getTabListenerForHelp() {
		return m_tabListener;
	}

	/**
	 * Builds the same General topic id that setHelpLinks uses for tab 0.
	 */
	public String getDefaultHelpId() {
		final String moduleID = Utilities.getHelpModuleExtension(0);
		return "english-en-us-" + moduleID
				+ "-NO_TOCHEADINGS.txt-TrackingPolicyDetails(General)";
	}

	/**
	 * The context comes from m_policyData, so this must not be called before the constructor has
	 * assigned that field.
	 */
	public IContext getContext() {
		return m_policyData.getContext();
	}

	/**
	 * The fields below are created when the panel is constructed, before the constructor body
	 * runs. The ones set to null are filled in by init or the layout methods.
	 */
	JSLabel m_policyLabel = new JSLabel(ComponentsStringBank.Policy_Name7.getI18n());
	/**
	 * Limited to 64 characters by the constructor.
	 */
	ControlledTextField m_policyValue = new ControlledTextField(32);
	JSLabel m_descriptionLabel = new JSLabel(StringBank.DESCRIPTION_2.getI18n());
	JTextArea m_descriptionValue = new JTextArea();

	final JSLabel m_destinationLabel = new JSLabel(StringBank.DESTINATION_COLON_1.getI18n());
	/**
	 * Although named like a check box, this is a radio button in destinationGroup.
	 */
	final JRadioButton m_libraryChkBox = new JRadioButton(StringBank.LIBRARY.getI18n());
	/**
	 * Backing vectors for the destination combo models. loadPolicyDetails appends the loaded
	 * entries to them.
	 */
	Vector m_libraryListVector = new Vector();
	Vector m_exportListVector = new Vector();
	/**
	 * Each sorted model is constructed around its vector. setComponentValues selects destinations
	 * through these models.
	 */
	SortedComboBoxModel m_libraryListModel = new SortedComboBoxModel(m_libraryListVector);
	final SComboBox m_libraryList = new SComboBox(m_libraryListModel);

	final JRadioButton m_exportChkBox = new JRadioButton(StringBank.EXPORT_1.getI18n());
	final JRadioButton m_selfLibrary = new JRadioButton(ComponentsStringBank.Return_to_any_library.getI18n());
	SortedComboBoxModel m_exportListModel = new SortedComboBoxModel(m_exportListVector);
	final SComboBox m_exportList = new SComboBox(m_exportListModel);

	/**
	 * A real check box, outside destinationGroup, so transit tracking is independent of the
	 * destination choice.
	 */
	final JCheckBox m_inTransitChkBox = new JCheckBox(StringBank.TRACK_TRANSIT_1.getI18n());
	Vector m_inTransitListVector = new Vector();
	SortedComboBoxModel m_inTransitListModel = new SortedComboBoxModel(m_inTransitListVector);
	final SComboBox m_transitList = new SComboBox(m_inTransitListModel);

	final JCheckBox m_vms = new JCheckBox(ComponentsStringBank.components_MovementPolicyTaskPanel_key8.getI18n());
	final JCheckBox m_enabledChkBox = new JCheckBox(StringBank.ENABLE_1.getI18n());

	/**
	 * Created in addComponentsToPanel. makeMin, getPolicyData, getMediaStatus and
	 * revalidateCriteriaPanel read its selection.
	 */
	StoragePolicyAssociationPanel m_storagePolicyList = null;

	/**
	 * A label despite the Rb in its name. setComponentsEditable only sets whether it is enabled.
	 */
	JSLabel m_retentionCyclesRb = new JSLabel(ComponentsStringBank.Retention_in_cycles.getI18n());
	JCheckBox m_retentionDaysRb = new JCheckBox(ComponentsStringBank.Older_than.getI18n());
	JCheckBox m_limitCountRb = new JCheckBox(ComponentsStringBank.Limit_media_count_for_export
			.getI18n());
	JCheckBox m_eraseBeforExportChkBk = new JCheckBox(ComponentsStringBank.Erase_before_export.getI18n());
	/**
	 * The media status boxes. Their bits are listed in setMediaStatus, and "All" is kept exclusive
	 * of the other eight.
	 */
	JCheckBox activeCheck = new JCheckBox(
			StringBank.ACTIVE_1.getI18n());
	JCheckBox fullCheck = new JCheckBox(
			StringBank.FULL.getI18n());
	JCheckBox spareCheck = new JCheckBox(ComponentsStringBank.Spare.getI18n());
	JCheckBox readOnlyCheck = new JCheckBox(StringBank.OVERWRITE_PROTECTED.getI18n());
	JCheckBox badMediaCheck = new JCheckBox(
			StringBank.BAD_1.getI18n());
	JCheckBox expiredMediaCheck = new JCheckBox(StringBank.RETIRED
			.getI18n());
	JCheckBox cleaningMediaCheck = new JCheckBox(ComponentsStringBank.Cleaning.getI18n());
	JCheckBox partialFullCheck = new JCheckBox(ComponentsStringBank.Appendable.getI18n());
	JCheckBox allStatus = new JCheckBox(StringBank.ALL.getI18n());

	/**
	 * Created in getSourceLocationPanel, and null until that method has run.
	 */
	CXFilterDnDPanel m_sourceLibraryList = null;
	CXFilterDnDPanel m_sourceLocationList = null;

	SList m_associatedPolicies = new SList();
	JSLabel m_associatedPolicyLabel = new JSLabel(ComponentsStringBank.Associated_Policies7.getI18n());
	/**
	 * Days, cycles and count fields all start at "0" and accept 0 to 9999.
	 */
	JNumericTextField m_retentionInDays = new JNumericTextField("0", new NumericDocument(0L,
			9999L));
	JNumericTextField m_retentionInCycles = new JNumericTextField("0", new NumericDocument(0L,
			9999L));
	JNumericTextField m_limitCount = new JNumericTextField("0", new NumericDocument(0L,
			9999L));

	/**
	 * Set by the constructor. When false, setComponentsEditable disables every control and
	 * revalidateCriteriaPanel leaves the three criteria boxes disabled.
	 */
	boolean m_editable = true;

	Vector m_availableLibraryLocations = null;
	Vector m_availableExportLocations = null;

	/**
	 * The two policy types. setComponentValues chooses between them from a due-back value of -1 or
	 * any other value.
	 */
	JRadioButton m_regularPolicyType = new JRadioButton(StringBank.STANDARD_1.getI18n());
	JRadioButton m_dueBackPolicyType = new JRadioButton(StringBank.DUE_BACK_FOR_REUSE.getI18n());
	/**
	 * Starts at 2 days, the value also used as the default for standard policies.
	 */
	JNumericTextField m_dueBackDays = new JNumericTextField("2", new NumericDocument(0L,
			9999L));

	/**
	 * Holds the copy made in the constructor. update fills it and getPolicyData both writes to and
	 * returns it.
	 */
	MediaMovementPolicyData m_policyData = null;
	/**
	 * Set once in the constructor from a policy id of -1.
	 */
	boolean isNewPolicy = false;
	/**
	 * When false, loadPolicyDetails skips the server request and setComponentValues skips the
	 * new-policy defaults.
	 */
	boolean m_loadPolicyDetails = true;

	/**
	 * Filled in getRetentionPanel. Item order and ids must stay in line with the flag decoding in
	 * setComponentValues.
	 */
	SComboBox m_retentionDaysCriteriaList = new SComboBox();
	SComboBox m_retentionUnit = new SComboBox();
	/**
	 * Tab indices are fixed by the add order in addComponentsToPanel.
	 */
	JTabbedPane m_tabbedPane = new JTabbedPane();

	/**
	 * The offline reason row is shown only for saved policies and is read-only.
	 */
	JSLabel m_offlineLabel = new JSLabel(StringBank.OFFLINE_REASON_1.getI18n());
	JTextArea m_offlineValue = new JTextArea();
	Hashtable m_hashTable = new Hashtable();
	/**
	 * The one constraints object that every layout call passes to Utilities.getConstraints.
	 */
	GridBagConstraints gridBagConstraints = new GridBagConstraints();

	JCheckBox m_limitToExtendedRuleCB = new JCheckBox(StringBank.ONLY_INCLUDE_MEDIA_1.getI18n());

	/**
	 * Created in the constructor, loaded by loadPolicyDetails and shared with the source tree
	 * panel and the container dialog.
	 */
	MovementPolicyLocationsList m_policyLocationList = null;
	/**
	 * Created in addComponentsToPanel and used as the Source tab. It holds the source locations
	 * and the VMS bit.
	 */
	MovementHistoryTreeFilterPanel m_locationsPanel = null;
	BasicJDialog m_sourceDialog = null;

	// shelf
	Vector m_shelvesListVector = new Vector();
	/**
	 * Shelf destinations follow the same pattern as library and export: a vector, a sorted model
	 * over it, and a combo.
	 */
	SortedComboBoxModel m_shelvesListModel = new SortedComboBoxModel(m_shelvesListVector);
	JRadioButton m_shelfDestinationRb = new JRadioButton(StringBank.SHELF_1.getI18n());
	SComboBox m_shelvesList = new SComboBox(m_shelvesListModel);

	// Acknowledge check box

	final JCheckBox m_autoAcknowledgeChkBox = new JCheckBox(StringBank.AUTO_ACKNOWLEDGE_1.getI18n());

	// container
	JCheckBox m_useContainerChkBox = new JCheckBox(StringBank.IN_CONTAINER_1.getI18n());
	/**
	 * Created in init over m_containerVector, and null until init runs.
	 */
	SComboBox m_containerList = null;
	SortedComboBoxModel m_containerListModel = null;
	Vector m_containerVector = new Vector();
	JButton m_containerButton = new JButton(StringBank.CONTAINER_1.getI18n());

	/**
	 * The container item from the loaded policy. It is passed to the container dialog and written
	 * back by getPolicyData.
	 */
	IdNameItem m_container = null;

	/**
	 * Set by setTabListenerForHelp. While it is null, tab changes do not change the help topic.
	 */
	private TabListenerForHelp m_tabListener;
}
