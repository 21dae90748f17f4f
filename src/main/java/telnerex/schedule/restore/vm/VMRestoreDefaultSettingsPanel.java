/*
 * Builds the form for default VM restore destination settings: an ESX server, a datastore, a name
 * prefix or suffix, and a collapsible advanced section with resource pool and VM folder. Each
 * browse button opens a popup holding the content pane of a VMWBrowseDestinationDialogEx, and this
 * panel is passed to that dialog as its BrowsePath. The choice comes back through setSrcPath,
 * which fills the fields, reloads datastores from the shared VMInfoCacheHandler and resets folder
 * and network rules when the host changes. setSrcPath then hides the popup and notifies
 * statusChange. Callers read results through the getters and isValidInput, and network mapping
 * rules are kept in VMNetworkOptionsPanel's table and edited with NetworkRuleDialog.
 */
package telnerex.schedule.restore.vm;

import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.DockableFramePopup;
import com.jidesoft.docking.DockableHolder;
import com.jidesoft.docking.DockingManager;
import com.jidesoft.pane.CollapsiblePane;
import com.jidesoft.plaf.UIDefaultsLookup;
import com.jidesoft.popup.JidePopup;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMDataStoreInfo;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.EVGui.VMInventoryInfo;
import telnerex.msgs.EVGui.VMNetworkInfo;
import telnerex.msgs.EVGui.VMResourcePoolInfo;
import telnerex.msgs.EVGui.VirtualMachineDestination;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsNic;
import telnerex.msgs.VirtualServer.VSObjType;
import telnerex.net.CvEntity;
import telnerex.schedule.CVTask;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.schedule.restore.vm.wizard.IVSARestoreStatusChange;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyVetoException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * VMRestoreDefaultSettingsPanel
 */
public class VMRestoreDefaultSettingsPanel extends JPanel implements ActionListener, ItemListener, BrowsePath {
	private JLabel esxNameLbl = null;
	private JLabel dataStoreLbl = null;
	private JLabel rPoolLbl = null;
	/**
	 * Browse dialog most recently built by actionPerformed; only its content pane is shown, inside
	 * popup.
	 */
	private VMWBrowseDestinationDialogEx resourcePool = null;
	private DataStoreBox dataStorebox = null;

	private final JButton rPoolButton = new JButton("...");
	private final JTextField rPoolbrowseTxt = new JTextField("");
	private final JTextField esxServerTxt = new JTextField("");
	private final JButton esxSelectButton = new JButton("...");
	private final JComboBox[] nicBoxes = null;
	private final JLabel folderNameLbl = new JLabel(IdasStringBank.VM_Folder.getI18n());
	private final JButton folderNameBtn = new JButton("...");
	private final JButton folderClearBtn = new JButton(IdasStringBank.Clear.getI18n());
	private final JTextField folderNameTxt = new JTextField("");
	/**
	 * Folder path or GUID from the folder browse. folderNameTxt shows only a display name derived
	 * from this by getFolderNameForId, so clearInputs and setSrcPath set or clear both together.
	 */
	private String inventoryPathId = "";
	private String esxName;
	private CvEntity cvEntity;
	/**
	 * First resource pool of the last browse result, or null after setSrcPath falls back to the
	 * root path "/".
	 */
	private VMResourcePoolInfo rPoolInfo = null;

	private VMInfoCacheHandler vmInfoCacheHandler = null;

	private PrefixSuffixPanel prefixSuffixPanel;
	private final IContext context;
	private VMNetworkOptionsPanel networkRulePanel;
	private final Map<String, List<VMNetworkInfo>> sourceNetworkCache = new HashMap<String, List<VMNetworkInfo>>();
	/**
	 * Marker stored as the source network, or its id, of a rule that applies to any network; the
	 * table and dialogs show it as the localized Any_Network label.
	 */
	public final String VIRTUAL_NETWORK_ANY_NETWORK_KEY = "*";

	/**
	 * Built anew on each browse click. setSrcPath hides it unconditionally, so setSrcPath expects
	 * a browse popup to have been created first.
	 */
	protected JidePopup popup;
	private CVTask task;
	/**
	 * Container that actually holds every row built by initUI; callers embed it through getPanel
	 * rather than adding this panel itself.
	 */
	final JPanel mainPanel = new JPanel(new GridBagLayout());
	private VSVendor vendor;
	private final Component parentComponent;

	/**
	 * May be null; told after each browse result and after each insertion into the prefix/suffix
	 * text so the enclosing wizard can re-evaluate its state.
	 */
	private IVSARestoreStatusChange statusChange = null;

	/**
	 * constructor.
	 * @param cvEntity : cventity
	 * @param context : context
	 * @param vmInfoCacheHandler vm info cache handler.
	 * @param task cvtask
	 * @param vendor vendor
	 * @param parentComponent the parentComponent
	 * @param statusChange VSA "Restore Options" finish status change handler
	 */
	public VMRestoreDefaultSettingsPanel(
			final CvEntity cvEntity,
			final IContext context,
			final VMInfoCacheHandler vmInfoCacheHandler,
			final CVTask task,
			final VSVendor vendor,
			final Component parentComponent,
			final IVSARestoreStatusChange statusChange) {

		// All fields are assigned before initUI because initUI reads task for the network panel's
		// editing flag and starts a worker that uses cvEntity and vmInfoCacheHandler.
		this.context = context;
		this.task = task;
		this.cvEntity = cvEntity;
		this.vmInfoCacheHandler = vmInfoCacheHandler;
		this.vendor = vendor;
		this.parentComponent = parentComponent;
		this.statusChange = statusChange;
		initUI();
	}

	/**
	 * updateFields
	 * @param cvEntity clientblock
	 * @param task instance
	 * @param vendor vendor
	 */
	public void updateFields(final CvEntity cvEntity, CVTask task, VSVendor vendor) {
		// Only swaps the references used by later browses and by the network panel's dialogs; no
		// widget is rebuilt and the cache handler is not given the new entity here.
		this.task = task;
		this.cvEntity = cvEntity;
		this.vendor = vendor;
	}

	/**
	 * isValidInput -- checks that a default ESX server and a default datastore are set.
	 * @return error string, blank string implies its ok.
	 */
	public String isValidInput() {
		// Returns at the first missing value, so the ESX message wins when both are empty. The
		// datastore check depends on getDefaultDatastore returning an empty string when nothing
		// real is selected.
		if (getDefaultESX() == null || getDefaultESX().isEmpty()) {
			return IdasStringBank.VSA_Restore_Please_Enter_Default_Esx.getI18n();
		}
		if (getDefaultDatastore() == null || getDefaultDatastore().isEmpty()) {
			return IdasStringBank.VSA_Restore_Please_Enter_Default_Datastore.getI18n();
		}

		return "";
	}

	/**
	 * clearInputs
	 */
	public void clearInputs() {
		if (esxServerTxt != null) {
			esxServerTxt.setText("");
		}

		if (dataStorebox != null) {
			// Datastores are cleared by replacing the box's list with an empty one rather than by
			// clearing a text field.
			dataStorebox.setDataStoreList(new Vector());
		}

		if (rPoolbrowseTxt != null) {
			rPoolbrowseTxt.setText("");
		}
		if (folderNameTxt != null) {
			folderNameTxt.setText("");
			// inventoryPathId is reset together with the text so getDefaultFolderPath does not
			// return a folder the user no longer sees.
			inventoryPathId = "";
		}

		if (networkRulePanel != null) {
			// The network panel's clear keeps the rules and points each destination back at its
			// source; see VMNetworkOptionsPanel.clear.
			networkRulePanel.clear();
		}
	}

	/**
	 * initUI
	 */
	public void initUI() {
		// Rows are laid out in the order addRow is called: ESX server, datastore, prefix/suffix,
		// then the collapsible advanced pane.
		esxNameLbl = new JLabel(IdasStringBank.ESX_Server.getI18n());
		dataStoreLbl = new JLabel(IdasStringBank.Datastore.getI18n());
		rPoolLbl = new JLabel(IdasStringBank.Resource_Pool.getI18n());

		JPanel panel = new JPanel(new BorderLayout(0, 5));
		esxServerTxt.setText(esxName);

		// The ESX field cannot be typed into, so the host is picked through the browse popup,
		// where setSrcPath keeps datastores, folder and network rules in step with it; the white
		// background keeps it looking like an input.
		esxServerTxt.setEnabled(false);
		esxServerTxt.setBackground(Color.WHITE);
		panel.add(esxServerTxt);
		panel.add(esxSelectButton, BorderLayout.EAST);
		esxSelectButton.addActionListener(this);
		LayoutUtils.addRow(mainPanel, new JComponent[] {esxNameLbl, panel}, 20, true, 0);

		// Create DataStore box
		dataStorebox = new DataStoreBox(new TreeNode());
		// Removes the box as a listener of its own action events, so selecting a datastore does
		// not run the box's own handler.
		dataStorebox.removeActionListener(dataStorebox);
		LayoutUtils.addRow(mainPanel, new JComponent[] {dataStoreLbl, dataStorebox}, 20, true, 0);

		rPoolbrowseTxt.resetKeyboardActions();
		LayoutUtils.addRow(mainPanel, new JComponent[] {prefixSuffixPanel = new PrefixSuffixPanel()}, 20, true, 0);

		// advanced settings.
		CollapsiblePane pane = new CollapsiblePane();
		pane.setLayout(new BorderLayout());
		pane.setStyle(2);
		pane.setTitleLabelComponent(new JLabel(IdasStringBank.VSA_Restore_Optional_Advance_Configuration.getI18n()));
		pane.setTitlePaneOpaque(false);
		pane.setStepDelay(0);

		pane.setCollapseOnTitleClick(true);
		pane.setBorder(BorderFactory.createEtchedBorder());

		// Collapsed at start time
		try {
			// Starts collapsed; if the change is vetoed the exception is ignored and the pane
			// stays expanded.
			pane.setCollapsed(true);
		} catch (PropertyVetoException exception) {
		}

		JPanel panel1 = new JPanel(new BorderLayout(0, 5));
		panel1.setLayout(new GridBagLayout());

		JPanel panel2 = new JPanel(new BorderLayout(0, 5));
		panel2.add(rPoolbrowseTxt);
		panel2.add(rPoolButton, BorderLayout.EAST);
		rPoolButton.addActionListener(this);
		rPoolbrowseTxt.setPreferredSize(new Dimension(100, 20));
		LayoutUtils.addRow(panel1, new JComponent[] {rPoolLbl, panel2}, 20, true, 0);

		JPanel panel3 = new JPanel(new BorderLayout(0, 5));
		JPanel panel4 = new JPanel(new BorderLayout(0, 5));
		panel4.add(folderNameBtn);
		panel4.add(folderClearBtn, BorderLayout.EAST);
		panel3.add(folderNameTxt);
		panel3.add(panel4, BorderLayout.EAST);
		folderNameBtn.addActionListener(this);
		folderClearBtn.addActionListener(this);
		folderNameTxt.setPreferredSize(new Dimension(100, 20));
		folderNameBtn.setSize(new Dimension(30, 20));
		folderClearBtn.setSize(new Dimension(30, 20));
		// Read-only because the text is only a display name and the stored value is
		// inventoryPathId; typing here would let the two drift apart.
		folderNameTxt.setEditable(false);
		folderNameTxt.setBackground(Color.WHITE);
		LayoutUtils.addRow(panel1, new JComponent[] {folderNameLbl, panel3}, 20, true, 0);

		List<VMWAdvancedRestoreOptionsNic> nics = new ArrayList<VMWAdvancedRestoreOptionsNic>();

		// Passed to VMNetworkOptionsPanel itself, not a copy, which reads it in loadNetworks to
		// collect source networks.
		Set<TreeNode> selectednodes = new HashSet<TreeNode>();
		Set<String> nicSet = new HashSet<String>();
		List<VMWAdvancedRestoreOptionsNic> filteredNics = new ArrayList<VMWAdvancedRestoreOptionsNic>();

		// Keeps only the first rule for each source network; for example rules with sources A, B,
		// A give A, B.
		if (nics != null) {
			for (VMWAdvancedRestoreOptionsNic item : nics) {
				if (nicSet.contains(item.getSourceNetwork())) {
					continue;
				}
				filteredNics.add(item);
				nicSet.add(item.getSourceNetwork());
			}
		}

		// The editing flag is true when the task is being edited or resubmitted.
		networkRulePanel = new VMNetworkOptionsPanel(context, filteredNics, selectednodes,
				task.isEditing() || task.isResubmitJob());
		pane.setContentPane(panel1);
		LayoutUtils.addRow(mainPanel, pane);


		// loadDefaultValues runs inside the worker's doInBackground; it only hands cvEntity to the
		// cache handler and touches no widget.
		SwingWorkerEx swingWorkerEx = new SwingWorkerEx() {
			@Override
			public Object doInBackground() {
				loadDefaultValues();
				return null;
			}
		};

		swingWorkerEx.execute();

		mainPanel.setBorder(BorderFactory.createEmptyBorder());
		LayoutUtils.fillRemaining(mainPanel);
	}

	/**
	 * getDefaultESX
	 * @return ESX server name
	 */
	public String getDefaultESX() {
		if (esxServerTxt != null) {
			// Returns the raw text; the browse actions trim it before use.
			return esxServerTxt.getText();
		}

		return "";
	}

	/**
	 * getDefaultDatastore
	 * @return datastore name
	 */
	public String getDefaultDatastore() {
		// Both a selection and the DataStoreItem type are required; an empty box has index -1 and
		// yields an empty string, which isValidInput reports as missing.
		if (dataStorebox != null
				&& dataStorebox.getSelectedIndex() > -1
				&& dataStorebox.getSelectedItem() instanceof DataStoreItem) {
			DataStoreItem item = (DataStoreItem) dataStorebox.getSelectedItem();

			if (item.getDataStoreObj() != null) {
				return item.getDataStoreObj().getDataStoreName();
			}
		}

		return "";
	}

	/**
	 * getDefaultResourcePool
	 * @return resourcePool
	 */
	public String getDefaultResourcePool() {
		if (rPoolbrowseTxt != null) {
			return rPoolbrowseTxt.getText();
		}

		return "";
	}

	/**
	 * getDefaultFolderPath
	 * @return folder inventory path id
	 */
	public String getDefaultFolderPath() {
		// Returns the stored path or GUID, not the folder name shown in the text field.
		if (inventoryPathId != null) {
			return inventoryPathId;
		}
		return "";
	}

	/**
	 * getPrefixText
	 * @return PrefixText
	 */
	public String getPrefixText() {
		// Delegates to the panel, whose getter returns text only when the prefix radio button is
		// selected.
		if (prefixSuffixPanel != null) {
			return prefixSuffixPanel.getPrefixText();
		}

		return "";
	}

	/**
	 * getSuffixText
	 * @return suffix text
	 */
	public String getSuffixText() {
		if (prefixSuffixPanel != null) {
			return prefixSuffixPanel.getSuffixText();
		}

		return "";
	}

	/**
	 * getPanel
	 * @return JPanel
	 */
	public JPanel getPanel() {
	    return mainPanel;
	}

	/**
	 * Values bound to the two radio buttons through the model's "choice" property.
	 */
	public enum PrefixSuffixChoice {
		PREFIX, SUFFIX
	}

	/**
	 * Prefix or Suffix model.
	 */
	public static class PrefixSuffixModel extends CTEProcessingModel {
		/**
		 * prefix or suffix text.
		 */
		public String text;
		/**
		 * prefix or suffix selected.
		 */
		public PrefixSuffixChoice choice;

		/**
		 * getChoice
		 * @return choice
		 */
		public PrefixSuffixChoice getChoice() {
			return this.choice;
		}

		/**
		 * setChoice
		 * @param choice PrefixSuffixChoice
		 */
		public void setChoice(final PrefixSuffixChoice choice) {
			// The old value is kept so the property change event carries both values; the property
			// name must match the "choice" name passed to createRadioButton.
			PrefixSuffixChoice oldValue = this.choice;
			this.choice = choice;
			firePropertyChange("choice", oldValue, this.choice);
		}

		/**
		 * getText
		 * @return text
		 */
		public String getText() {
			return this.text;
		}

		/**
		 * setText
		 * @param text String
		 */
		public void setText(final String text) {
			// Property name "text" matches the name given to createTextField, tying this setter to
			// the panel's text field.
			String oldValue = this.text;
			this.text = text;
			firePropertyChange("text", oldValue, this.text);
		}

	}

	/**
	 * Prefix or Suffix panel.
	 */
	private class PrefixSuffixPanel extends BindingPanel {
		/**
		 * After each insertion DocListener cuts the text to this length; pasting 14 characters
		 * leaves the first 10.
		 */
		public static final int MAX_CHAR_SIZE = 10;
		private JRadioButton prefixButton;
		private JRadioButton suffixButton;
		private JTextField textField;


		/**
		 * Document listener to check maximum limit..
		 */
		private class DocListener implements DocumentListener {
			private final JTextField txtField;
			/**
			 * constructor.
			 * @param txtFld the text field
			 */
			public DocListener(final JTextField txtFld) {
				txtField = txtFld;
			}

			@Override
			public void changedUpdate(final DocumentEvent event) {
			}

			@Override
			public void removeUpdate(final DocumentEvent event) {
			}

			@Override
			public void insertUpdate(final DocumentEvent event) {
				// Only insertions can exceed the limit, so removals and attribute changes do
				// nothing, and deletions do not notify statusChange.
				executeAction();
			}

			/**
			 * executeAction
			 */
			public void executeAction() {
				// Deferred to the EDT because the document cannot be changed during its own notification
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						// Cutting the text with setText counts as a new insertion, so this
						// runnable is queued once more; that second pass finds the length within
						// the limit and only notifies statusChange again.
						if (txtField.getText().length() > MAX_CHAR_SIZE) {
							txtField.setText(txtField.getText().substring(0, MAX_CHAR_SIZE));
						}

						if (statusChange != null) {
							statusChange.taskStateChanged();
						}
					}
				});
			}
		}

		/**
		 * Standard constructor.
		 */
		public PrefixSuffixPanel() {
			// The model is handed to BindingPanel before initUI so the create methods there have a
			// model to bind to.
			super(new PrefixSuffixModel());
			initUI();
		}
		/**
		 * initUI create all the ui componetns and add it in the panel.
		 */
		private void initUI() {
			setLayout(new GridBagLayout());

			setBorder(BorderFactory.createTitledBorder(IdasStringBank.Edit_Destination_VM_Name.getI18n()));
			JPanel rbPanel = new JPanel(new GridBagLayout());
			LayoutUtils.addRow(rbPanel, null,
					prefixButton = createRadioButton("choice", PrefixSuffixChoice.PREFIX,
						IdasStringBank.Apply_Prefix.getI18n()), 17, true, 1, 1);

			LayoutUtils.addRow(rbPanel, null,
					suffixButton = createRadioButton("choice", PrefixSuffixChoice.SUFFIX,
						IdasStringBank.Apply_Suffix.getI18n()), 17, true, 1, 5);

			JLabel emptyLabel = new JLabel();
			textField = createTextField("text");
			textField.setPreferredSize(new Dimension(250, 20));
			textField.getDocument().addDocumentListener(new DocListener(textField));

			JPanel innerPanel = new JPanel(new GridBagLayout());
			LayoutUtils.addRow(innerPanel, new JComponent[] {textField}, 1, true, 18);

			LayoutUtils.addRow(this, new JComponent[] {rbPanel, innerPanel, emptyLabel}, 1, true, 1);


			// Programmatic click makes suffix the selected choice when the panel opens.
			suffixButton.doClick();
		}

		/**
		 * getPrefixText
		 * @return PrefixText
		 */
		public String getPrefixText() {
			// The returned text is trimmed, while the length limit is applied to the untrimmed
			// text.
			if (prefixButton.isSelected()) {
				return textField.getText().trim();
			}
			return "";
		}

		/**
		 * getSuffixText
		 * @return suffix text
		 */
		public String getSuffixText() {
			if (suffixButton.isSelected()) {
				return textField.getText().trim();
			}
			return "";
		}
	}

	/**
	 * Loads the datastores of the given ESX server into the datastore box.
	 * @param esx : esx
	 * @param selectedStore datastore to select, may be null
	 * @param select selection flag passed to the datastore box
	 */
	private void setDatastore(final String esx, final String selectedStore, boolean select) {
		// A null host returns at once; an empty host skips populateDataStoreCache but still reads
		// the cache for that empty name.
		if (esx == null) {
			return;
		}
		if (esx.length() != 0) {
			// The cache is filled only on a miss, so picking the same host again reuses the stored
			// datastores.
			if (vmInfoCacheHandler.getDataStores(esx, true) == null) {
				vmInfoCacheHandler.populateDataStoreCache(esx);
			}
		}
		Vector<DataStoreItem> dsVC = vmInfoCacheHandler.getDataStores(esx, true);

		// Drops a leading "-- Do Not Attach --" entry so the default datastore must be a real
		// store; only the first element is checked.
		if (!dsVC.isEmpty() && ((DataStoreItem) dsVC.get(0)).toString().equals("-- Do Not Attach --")) {
			dsVC.remove(0);
		}

		// With a store to select, the caller's flag is passed to the box; otherwise true is
		// passed. Both calls from setSrcPath pass true.
		if (selectedStore != null && !selectedStore.isEmpty()) {
			dataStorebox.setDataStoreList((Vector) dsVC, select);
		} else {
			dataStorebox.setDataStoreList((Vector) dsVC, true);
		}
		// Selection happens after the list is replaced so it applies to the new entries.
		if (selectedStore != null) {
			dataStorebox.setSelectedStore(selectedStore);
		}
	}


	@Override
	public void actionPerformed(final ActionEvent e) {

		if (e.getSource() == folderClearBtn) {
			if (folderNameTxt != null) {
				folderNameTxt.setText("");
			}
		} else if (e.getSource() == rPoolButton || e.getSource() == esxSelectButton
				|| e.getSource() == folderNameBtn) {

			// The popup type depends on the window. Inside a docking window it is a
			// DockableFramePopup using that window's DockingManager. Elsewhere it is a plain
			// JidePopup that disables the clicked button while shown and re-enables it when
			// hidden, so the same browse cannot be opened twice.
			Container topAnc = rPoolButton.getTopLevelAncestor();
			DockingManager dm;
			if (topAnc instanceof DockableHolder) {
				dm = ((DockableHolder) topAnc).getDockingManager();
				popup = new DockableFramePopup(dm) {
					@Override
					public DockableFrame createDockableFrame() {
						return new DockableFrame("Popup", UIDefaultsLookup.getIcon("DockableFrame.defaultIcon"));
					}
				};
			} else {
				popup = new JidePopup();
				if (e.getSource() == rPoolButton) {
					popup.addPopupMenuListener(new PopupMenuListener() {
						public void popupMenuWillBecomeVisible(final PopupMenuEvent e) {
							rPoolButton.setEnabled(false);
						}

						public void popupMenuWillBecomeInvisible(final PopupMenuEvent e) {
							rPoolButton.setEnabled(true);
						}

						public void popupMenuCanceled(final PopupMenuEvent e) {
						}
					});
				} else if (e.getSource() == folderNameBtn) {
					popup.addPopupMenuListener(new PopupMenuListener() {
						public void popupMenuWillBecomeVisible(final PopupMenuEvent e) {
							folderNameBtn.setEnabled(false);
						}

						public void popupMenuWillBecomeInvisible(final PopupMenuEvent e) {
							folderNameBtn.setEnabled(true);
						}

						public void popupMenuCanceled(final PopupMenuEvent e) {
						}
					});
				} else {
					popup.addPopupMenuListener(new PopupMenuListener() {
						public void popupMenuWillBecomeVisible(final PopupMenuEvent e) {
							esxSelectButton.setEnabled(false);
						}

						public void popupMenuWillBecomeInvisible(final PopupMenuEvent e) {
							esxSelectButton.setEnabled(true);
						}

						public void popupMenuCanceled(final PopupMenuEvent e) {
						}
					});
				}
			}
			popup.getContentPane().setLayout(new BorderLayout());

			// Resource pool and folder browses need a host, so a blank ESX field returns here and
			// the popup built above is dropped without being shown.
			if (e.getSource() == rPoolButton) {
				String esxName = esxServerTxt.getText().trim();
				if (esxName.isEmpty()) {
					return;
				}
				// Lists resource pools on the typed host; the client id and disk-level option are
				// read from the task's restore options, so task must be set.
				resourcePool = new VMWBrowseDestinationDialogEx(cvEntity, context,
						StringBank.BROWSE.getI18n(), parentComponent,
						task.getRestoreOptions().getDestination().getDestClient().getClientId(),
						false, task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(),
						VMBrowseReqType.RESOURCE_POOLS_ON_HOST, false, 0, 0, esxName, true, this, vmInfoCacheHandler, vendor);
				popup.setOwner(rPoolButton);
			} else if (e.getSource() == folderNameBtn) {
				String esxName = esxServerTxt.getText().trim();
				if (esxName.isEmpty()) {
					return;
				}
				// Folder browse asks for the host's VM inventory and also passes the untrimmed ESX
				// text.
				resourcePool = new VMWBrowseDestinationDialogEx(cvEntity, context,
						StringBank.BROWSE.getI18n(), parentComponent,
						task.getRestoreOptions().getDestination().getDestClient().getClientId(),
						false, task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(),
						VMBrowseReqType.VM_INVENTORY_FROM_HOST, false, 0, 0, esxName, true,
						this, vmInfoCacheHandler, vendor, esxServerTxt.getText());
				popup.setOwner(folderNameBtn);
			} else {
				// ESX browse passes no host name and asks for datastores; this panel is passed as
				// the BrowsePath the dialog reports to.
				resourcePool = new VMWBrowseDestinationDialogEx(cvEntity,
						context, StringBank.BROWSE.getI18n(),
						parentComponent, task.getRestoreOptions().getDestination().getDestClient().getClientId(),
						false, task.getRestoreOptions()
						.getVirtualServerRstOption().getDiskLevelVMRestoreOption(),
						VMBrowseReqType.DATASTORES_ON_HOST, false, 0, 0, null, true, this,
						vmInfoCacheHandler, vendor);
				popup.setOwner(esxSelectButton);
			}
			// Only the dialog's content pane is moved into the popup; the dialog window itself is
			// not shown here.
			resourcePool.getContentPane().setPreferredSize(new Dimension(400, 300));
			popup.getContentPane().add(resourcePool.getContentPane());
			popup.setResizable(true);
			popup.setMovable(false);
			popup.setTransient(true);
			popup.showPopup();
		}
	}

	/**
	 * getSelectedNicAdapters
	 * @return nic rule
	 */
	public List<VMWAdvancedRestoreOptionsNic> getSelectedNicAdapters() {

		// When the network panel exists, which initUI creates, the rules come from its table; the
		// loop below applies only when it is absent.
		List<VMWAdvancedRestoreOptionsNic> selectedNics = new ArrayList<VMWAdvancedRestoreOptionsNic>();
		if (networkRulePanel != null) {
			selectedNics = networkRulePanel.getSelectedNetworkRule();
		} else {
			StringBuffer nicName = new StringBuffer();
			if (nicBoxes == null) {
				return selectedNics;
			}
			// Each box yields an adapter named from the identifier and its 1-based index, for
			// example "<identifier> 2" for the second box. Not Connected and auto-select leave the
			// network name unset.
			for (int i = 0; i < nicBoxes.length; i++) {
				nicName.append(VMBrowsePathNode.NETWORK_ADPATER_IDENTIFIER).append(" ");
				nicName.append(i + 1);
				VMWAdvancedRestoreOptionsNic rstVMWNic = new VMWAdvancedRestoreOptionsNic();
				rstVMWNic.setName(nicName.toString());
				nicName.setLength(0);
				if (nicBoxes[i] != null && nicBoxes[i].getSelectedItem() != null
						&& !nicBoxes[i].getSelectedItem().toString().trim().equals(IdasStringBank.Networl_Not_Connected.getI18n())
						&& !nicBoxes[i].getSelectedItem().toString().trim().equals(IdasStringBank.AUTO_SELECT.getI18n())) {
					rstVMWNic.setNetworkName(nicBoxes[i].getSelectedItem().toString());
				}
				selectedNics.add(rstVMWNic);
			}
		}
		return selectedNics;
	}

	/**
	 * loadDefaultValues
	 */
	private void loadDefaultValues() {
		// Hands cvEntity to the shared cache handler; skipped if either is null.
		if (cvEntity != null && vmInfoCacheHandler != null) {
			vmInfoCacheHandler.setCvEntity(cvEntity);
		}
	}


	/**
	 * populateInventory
	 * @param esxServerName esx server name.
	 */
	private void populateInventory(final String esxServerName) {
		// Inventory is fetched only when the cache has none for the host; a RemoteException is
		// printed and otherwise ignored.
		if (esxServerName == null || esxServerName.isEmpty() || vmInfoCacheHandler == null) {
			return;
		}

		if (vmInfoCacheHandler.getVMInventoryFromCache(esxServerName) == null) {
			try {
				vmInfoCacheHandler.populateCache(esxServerName, VMBrowseReqType.VM_INVENTORY_FROM_HOST, false);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * getFolderNameForId
	 * @param strGuid folder path or GUID
	 * @return name
	 */
	private String getFolderNameForId(final String strGuid) {
		// A value starting with "/" is a path whose last segment is the name, so "/dc/vm/Prod"
		// gives "Prod" and "/" alone gives "". Any other value is a GUID looked up in the cached
		// inventory of the host currently in the ESX field.
		if (strGuid != null && strGuid.startsWith("/")) {
			String[] strs = strGuid.split("/");
			if (strs != null && strs.length > 0 && strs[strs.length - 1] != null) {
				return strs[strs.length - 1];
			}
		} else {
			if (vmInfoCacheHandler == null || strGuid == null || strGuid.isEmpty()) {
				return "";
			}
			VirtualMachineDestination vmDest = vmInfoCacheHandler.getVMInventoryFromCache(esxServerTxt.getText());
			if (vmDest != null && vmDest.getInventoryInfo() != null) {
				String name;
				for (VMInventoryInfo inventoryInfo : vmDest.getInventoryInfo()) {
					// Returns the first non-empty name found, searching top-level entries in
					// order.
					if ((name = searchFolderName(inventoryInfo, strGuid)) != null
							&& !name.isEmpty()) {
						return name;
					}
				}
			}
		}

		return "";
	}

	/**
	 * searchFolderName
	 * @param inventoryInfo inner most inventroy info
	 * @param strGuid the folder GUID
	 * @return folder name.
	 */
	private String searchFolderName(final VMInventoryInfo inventoryInfo, final String strGuid) {
		// Depth-first search. A FOLDER node whose GUID matches case-insensitively returns its
		// name; any other node searches its children in order. An empty string means not found, so
		// a matching folder with no name is treated as a miss and the search goes on.
		String name;
		if (inventoryInfo != null) {
			if (inventoryInfo.getType() == VSObjType.FOLDER
					&& inventoryInfo.getStrGUID() != null
					&& inventoryInfo.getStrGUID().equalsIgnoreCase(strGuid)) {
				return inventoryInfo.getName() != null
						? inventoryInfo.getName() : "";
			} else if (inventoryInfo.getInventoryInfo() != null) {
				for (VMInventoryInfo innerInventoryInfo : inventoryInfo.getInventoryInfo()) {
					if ((name = searchFolderName(innerInventoryInfo, strGuid)) != null
							&& !name.isEmpty()) {
						return name;
					}
				}
			}
		}
		return "";
	}

	/**
	 * loadNetworkList
	 */
	private void loadNetworkList() {
		String esxServerName = "";
		esxServerName = esxServerTxt.getText();
		// Returns when there is no host, no cache handler or no combo boxes to fill.
		if (esxServerName == null || esxServerName.isEmpty() || vmInfoCacheHandler == null || nicBoxes == null) {
			return;
		}

		// Busy cursor covers the possible remote fetch of the host's networks, which happens only
		// on a cache miss.
		Utilities.setBusyCursor();
		if (vmInfoCacheHandler.getNetworkCards(esxServerName) == null) {
			try {
				vmInfoCacheHandler.populateCache(esxServerName, VMBrowseReqType.NETWORKS_ON_HOST, false, null, null);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		Utilities.resetBusyCursor();

		List<VMNetworkInfo> nics = vmInfoCacheHandler.getNetworkCards(esxServerName);
		if (nics != null && nics.size() > 0 && nicBoxes != null && nicBoxes.length > 0) {
			List<String> networks = new ArrayList<String>();
			for (VMNetworkInfo nic : nics) {
				if (nic != null && nic.getNetworkName() != null) {
					networks.add(nic.getNetworkName());
				}
			}

			// Each box gets the host's network names in alphabetical order with Not Connected
			// first; networks B, A give Not Connected, A, B. Entries with null names are skipped.
			Collections.sort(networks);
			networks.add(0, IdasStringBank.Networl_Not_Connected.getI18n());

			for (JComboBox nicBox : nicBoxes) {
				if (nicBox != null) {
					// The box's earlier choice is re-selected in the new model, defaulting to Not
					// Connected when the box had none.
					String selectedItem = IdasStringBank.Networl_Not_Connected.getI18n();
					if (nicBox.getSelectedItem() != null) {
						selectedItem = nicBox.getSelectedItem().toString();
					}
					Vector<String> newNicTags = new Vector<String>(networks);

					nicBox.removeAllItems();
					nicBox.setModel(new DefaultComboBoxModel(newNicTags));
					if (!selectedItem.isEmpty()) {
						nicBox.setSelectedItem(selectedItem);
					}
				}
			}
		}
	}

	/**
	 * this panel is to configure to virtual network for advanced restore options panel.
	 */
	class VMNetworkOptionsPanel extends JPanel implements ActionListener {
		/**
		 * Panel holding the two-column rule table and the Add, Edit and Delete buttons below it.
		 */
		private JPanel networkPanel;
		private final NTable networksTable;
		private final CVTableModel<VMWAdvancedRestoreOptionsNic> networkTableModel;
		private JButton addButton;
		private JButton editButton;
		private JButton deleteButton;
		private final IContext context;
		/**
		 * Starting rules. initUI copies the list for the table, so additions and deletions never
		 * reach it, but the rule objects are shared and edits change them.
		 */
		private final List<VMWAdvancedRestoreOptionsNic> networkRule;
		/**
		 * Filled once by loadNetworks from the adapters of the selected nodes.
		 */
		private final List<VMNetworkInfo> sourceNetworks = new ArrayList<VMNetworkInfo>();
		/**
		 * Networks of the current host, rebuilt by loadNetworks and offered as destinations by
		 * NetworkRuleDialog.
		 */
		private final List<VMNetworkInfo> destinationNetworks = new ArrayList<VMNetworkInfo>();
		private final Set<TreeNode> selectednodes;
		/**
		 * Set once the host's networks are read; clear() resets it so the next add or edit loads
		 * the new host's networks.
		 */
		private boolean bNetworkLoaded = false;
		private boolean isEditing = false;

		public VMNetworkOptionsPanel(
				final IContext context,
				final List<VMWAdvancedRestoreOptionsNic> networkRule,
				final Set<TreeNode> nodes,
				boolean isEditing) {

			// The model is built before the table because the table is created from it.
			networkTableModel = createNetworkTableModel();
			networksTable = new NTable(networkTableModel);

			this.context = context;
			this.networkRule = networkRule;
			this.networksTable.setNumberOfRowsVisible(5);
			this.selectednodes = nodes;

			this.isEditing = isEditing;

			initUI();
		}

		private void initUI() {
			setLayout(new BorderLayout());

			networkPanel = new JPanel();
			networkPanel.setLayout(new BorderLayout());
			networkPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Network_Settings.getI18n()));
			networkPanel.add(networksTable, BorderLayout.CENTER);

			JPanel innerPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));

			addButton = new JButton(IdasStringBank.VSA_Restore_Rule_Add.getI18n());
			editButton = new JButton(IdasStringBank.VSA_Restore_Rule_Edit.getI18n());
			deleteButton = new JButton(IdasStringBank.VSA_Restore_Rule_Delete.getI18n());

			addButton.addActionListener(this);
			editButton.addActionListener(this);
			deleteButton.addActionListener(this);

			innerPanel.add(addButton);
			innerPanel.add(editButton);
			innerPanel.add(deleteButton);

			JPanel btnPanel = new JPanel(new BorderLayout());
			btnPanel.add(innerPanel, BorderLayout.CENTER);
			networkPanel.add(btnPanel, BorderLayout.SOUTH);

			networksTable.getTable().changeSelection(0, 0, false, false);
			networksTable.setGroupingSupported(false);
			networksTable.getTable().getTableHeader().setReorderingAllowed(false);
			// Edit and delete act on exactly one row, which single selection guarantees.
			networksTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);


			List<VMWAdvancedRestoreOptionsNic> populatedNics = new ArrayList<VMWAdvancedRestoreOptionsNic>();
			if (this.networkRule != null) {
				populatedNics.addAll(this.networkRule);
			}
			networkTableModel.setDatas(populatedNics);

			add(networkPanel);
			bNetworkLoaded = false;

			// Both stay disabled until the listener below sees a selected row.
			editButton.setEnabled(false);
			deleteButton.setEnabled(false);

			networksTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

				@Override
				public void valueChanged(final ListSelectionEvent evt) {
					// Skips intermediate events while the selection is still changing and updates
					// the buttons once it settles.
					if (evt.getValueIsAdjusting()) {
						return;
					}

					List<VMWAdvancedRestoreOptionsNic> selectedRows = null;
					if (networkTableModel.getDatas() != null && networkTableModel.getDatas().size() > 0) {
						selectedRows = networkTableModel.getSelectedRows(networksTable);
					}

					// No rows, or no selection, leaves edit and delete disabled.
					editButton.setEnabled(selectedRows != null && selectedRows.size() > 0);
					deleteButton.setEnabled(selectedRows != null && selectedRows.size() > 0);
				}
			});
		}
		/**
		 * Two display-only columns that turn markers into labels: an empty or "*" source shows
		 * Any_Network, an empty destination shows Not Connected.
		 */
		private CVTableModel<VMWAdvancedRestoreOptionsNic> createNetworkTableModel() {
			// first column - source name
			CVColumn<VMWAdvancedRestoreOptionsNic> sourceCol = new CVColumn<VMWAdvancedRestoreOptionsNic>(
					IdasStringBank.Source_Network.getI18n()) {
				@Override
				public Object getDisplayValue(final VMWAdvancedRestoreOptionsNic nicItem) {
					final String sourceNetwork = nicItem.getSourceNetwork();
					if (sourceNetwork.isEmpty() || VIRTUAL_NETWORK_ANY_NETWORK_KEY.equals(sourceNetwork)) {
						return IdasStringBank.Any_Network.getI18n();
					} else {
						return nicItem.getSourceNetwork();
					}
				}
			};

			// second column - destination name
			CVColumn<VMWAdvancedRestoreOptionsNic> destCol = new CVColumn<VMWAdvancedRestoreOptionsNic>(
					IdasStringBank.Destination_Network.getI18n()) {
				@Override
				public Object getDisplayValue(final VMWAdvancedRestoreOptionsNic nicItem) {
					if (nicItem.getDestinationNetwork().isEmpty()) {
						return IdasStringBank.Networl_Not_Connected.getI18n();
					} else {
						return nicItem.getDestinationNetwork();
					}
				}
			};

			List<CVColumn<VMWAdvancedRestoreOptionsNic>> columns = new ArrayList<CVColumn<VMWAdvancedRestoreOptionsNic>>();
			columns.add(sourceCol);
			columns.add(destCol);

			return new CVTableModel<VMWAdvancedRestoreOptionsNic>(columns);
		}

		@Override
		public void actionPerformed(final ActionEvent event) {
			// Add and edit load networks first so the dialog's destination list matches the
			// current host; delete needs none.
			if (event.getSource() == addButton) {
				loadNetworks();
				addNetworkRuleAction();

			} else if (event.getSource() == editButton) {
				loadNetworks();
				editNetworkRuleAction();
			} else if (event.getSource() == deleteButton) {
				deleteNetworkRuleAction();
			}
		}

		/**
		 * Loads at most once per host because the flag returns early until clear() resets it. The
		 * flag is set only when the cache yields networks, so a failed load is tried again on the
		 * next add or edit.
		 */
		private void loadNetworks() {
			if (bNetworkLoaded) {
				return;
			}

			// Source networks are gathered only while the list is still empty, skipping empty and
			// "*" sources.
			if (sourceNetworks.size() == 0 && selectednodes != null) { // load the source network from selected nodes.
				for (TreeNode treeItem : selectednodes) {
					if (treeItem != null && treeItem.getNicAdapters() != null) {
						for (VMWAdvancedRestoreOptionsNic nics : treeItem.getNicAdapters()) {
							if (nics != null && !nics.getSourceNetwork().isEmpty()
									&& !VIRTUAL_NETWORK_ANY_NETWORK_KEY.equals(nics.getSourceNetwork())) {
								sourceNetworks.add(getDummyNetwork(nics.getSourceNetwork(), nics.getSourceNetworkId()));
							}
						}
					}
				}
			}

			// Cleared before the host check, so with no host the dialog offers only Not Connected
			// as a destination.
			destinationNetworks.clear(); // first clear the destination networks.

			if (esxServerTxt == null || esxServerTxt.getText().isEmpty()) {
				return;
			}

			String esxServer = esxServerTxt.getText();
			// The host is queried only on a cache miss; a RemoteException is printed and the
			// filling below is then skipped if the cache still has no entry.
			if (vmInfoCacheHandler.getNetworkCards(esxServer) == null) {
				Utilities.setBusyCursor();
				try {
					vmInfoCacheHandler.populateCache(esxServer, VMBrowseReqType.NETWORKS_ON_HOST, false);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
				Utilities.resetBusyCursor();
			}

			if (vmInfoCacheHandler.getNetworkCards(esxServer) != null) {
				bNetworkLoaded = true;
				for (VMNetworkInfo item : vmInfoCacheHandler.getNetworkCards(esxServer)) {
					// Entries with empty names are left out of the destination choices.
					if (item == null || item.getNetworkName().isEmpty()) {
						continue;
					}
					destinationNetworks.add(item);
				}
			}
		}

		/**
		 * clear
		 */
		public void clear() {
			// Keeps the rules but points each destination back at its own source name. A rule
			// whose source equals the localized Any_Network label gets an empty destination, which
			// the table shows as Not Connected.
			destinationNetworks.clear();

			if (networkTableModel.getDatas() == null) {
				return;
			}

			for (VMWAdvancedRestoreOptionsNic vmnic : networkTableModel.getDatas()) {
				if (vmnic.getSourceNetwork().equals(IdasStringBank.Any_Network.getI18n())) {
					vmnic.setDestinationNetwork("");
				} else {
					vmnic.setDestinationNetwork(vmnic.getSourceNetwork());
				}
			}

			networkTableModel.fireTableDataChanged();
			// Reset so the next add or edit re-reads the networks of the current host.
			bNetworkLoaded = false;

		}

		/**
		 * get selected network rule(s).
		 * @return network rule(s).
		 */
		private List<VMWAdvancedRestoreOptionsNic> getSelectedNetworkRule() {
			// Never returns null: a missing model or list becomes a new empty list.
			List<VMWAdvancedRestoreOptionsNic> vmwAdvancedOptionsNics = null;
			if (networkTableModel != null && networkTableModel.getDatas() != null) {
				vmwAdvancedOptionsNics = networkTableModel.getDatas();
			}

			if (vmwAdvancedOptionsNics == null) {
				vmwAdvancedOptionsNics = new ArrayList<VMWAdvancedRestoreOptionsNic>();
			}

			return vmwAdvancedOptionsNics;
		}

		/**
		 * addNetworkRuleAction.
		 */
		private void addNetworkRuleAction() {
			// A null rule with edit mode off means OK in the dialog appends a new rule to the
			// table.
			NetworkRuleDialog ndlg = new NetworkRuleDialog(context, this, null, false, getAvailableSourceNetworks());
			ndlg.setVisible(true);
		}

		/**
		 * get available source virtual networks.
		 * @return virtual networks.
		 */
		private List<VMNetworkInfo> getAvailableSourceNetworks() {
			// Offers the Any_Network entry, plus whatever loadSourceVirtualNetworks adds, minus
			// sources already used by a rule, matched by name. A rule with "*" as its source or id
			// counts as Any_Network, so once such a rule exists Any_Network is no longer offered.
			List<VMNetworkInfo> availableNetworksNames = new ArrayList<VMNetworkInfo>();
			loadSourceVirtualNetworks(availableNetworksNames);
			availableNetworksNames.add(getDummyNetwork(IdasStringBank.Any_Network.getI18n(),
					VIRTUAL_NETWORK_ANY_NETWORK_KEY));

			List<VMWAdvancedRestoreOptionsNic> selectedNetworkRule = getSelectedNetworkRule();
			Set<String> selectedNetworkItems = new HashSet<String>();
			for (VMWAdvancedRestoreOptionsNic nicOptions : selectedNetworkRule) {
				String sourceNetwork = IdasStringBank.Any_Network.getI18n();
				if (nicOptions != null && !VIRTUAL_NETWORK_ANY_NETWORK_KEY.equals(nicOptions.getSourceNetwork())
						&& !VIRTUAL_NETWORK_ANY_NETWORK_KEY.equals(nicOptions.getSourceNetworkId())) {
					sourceNetwork = nicOptions.getSourceNetwork();
				}
				selectedNetworkItems.add(sourceNetwork);
			}

			List<VMNetworkInfo> remainedAvailableNetworks = new ArrayList<VMNetworkInfo>();
			for (VMNetworkInfo nwInfo : availableNetworksNames) { // filter the virtual networks.
				if (!selectedNetworkItems.contains(nwInfo.getNetworkName())) {
					remainedAvailableNetworks.add(nwInfo);
				}
			}

			return remainedAvailableNetworks;
		}

		/**
		 * Hook for adding source virtual networks; currently adds none.
		 * @param availableNetworksNames available source virtual networks names.
		 */
		private void loadSourceVirtualNetworks(final List<VMNetworkInfo> availableNetworksNames) {
		}


		/**
		 * Builds a placeholder VMNetworkInfo carrying only a name and an id.
		 */
		private VMNetworkInfo getDummyNetwork(final String networkName, final String networkId) {
			VMNetworkInfo networkInfo = new VMNetworkInfo();
			networkInfo.setNetworkName(networkName);
			networkInfo.setNetworkId(networkId);
			return networkInfo;
		}

		/**
		 * editNetworkRuleAction.
		 */
		private void editNetworkRuleAction() {
			// Editing needs the model, the table and exactly one selected row.
			if (networkTableModel == null || networksTable == null) {
				return;
			}

			if ((networkTableModel.getSelectedRows(networksTable) == null
					|| networkTableModel.getSelectedRows(networksTable).size() != 1)) {
				return;
			}
			VMWAdvancedRestoreOptionsNic crtNetworkRule
			= networkTableModel.getSelectedRows(networksTable).get(0);
			List<VMNetworkInfo> availableSourceNetworks = getAvailableSourceNetworks();
			// The rule's own source goes first because getAvailableSourceNetworks removes sources
			// already used, including this rule's; without it the dialog could not show the
			// current source.
			if (crtNetworkRule != null) { // adding the current selected network item.
				availableSourceNetworks.add(0, getDummyNetwork(crtNetworkRule.getSourceNetwork(),
						crtNetworkRule.getSourceNetworkId()));
			}
			NetworkRuleDialog ndlg = new NetworkRuleDialog(context, this, networkTableModel.getSelectedRows(networksTable).get(0), true, availableSourceNetworks);
			ndlg.setVisible(true);
		}

		/**
		 * deleteNetworkRuleAction.
		 */
		private void deleteNetworkRuleAction() {
			// Deletes only when exactly one row is selected, then moves the selection to the last
			// remaining row.
			if (networkTableModel == null || networksTable == null || networkTableModel.getDatas() == null) {
				return;
			}

			if ((networkTableModel.getSelectedRows(networksTable) != null
					&& networkTableModel.getSelectedRows(networksTable).size() == 1)) {

				networkTableModel.getDatas().remove(networkTableModel.getSelectedRows(networksTable).get(0));

				if (networkTableModel.getDatas().size() > 0) {
					networksTable.getTable().changeSelection(networkTableModel.getDatas().size() - 1, 0, false, false);
				}
				networkTableModel.fireTableDataChanged();
				networksTable.fireTableRowsUpdated();
			}
		}

		/**
		 * this class is used to add any new network or modify any existing network.
		 */
		class NetworkRuleDialog extends PDialog implements ActionListener {
			private JComboBox cmbSourceNetwork;
			private JComboBox cmbDestinationNetwork;
			/**
			 * Rule being edited, or null when adding; changed in place when OK is pressed.
			 */
			private final VMWAdvancedRestoreOptionsNic networkRule;
			/**
			 * Source choices prepared by the caller, already stripped of sources other rules use.
			 */
			private final List<VMNetworkInfo> sourceNw;
			private final boolean isEdit;

			public NetworkRuleDialog(final IContext context, final Component parent,
					final VMWAdvancedRestoreOptionsNic networkRule,
					final boolean isEdit, final List<VMNetworkInfo> sourceNetworks) {
				super(context);
				this.isEdit = isEdit;
				this.networkRule = networkRule;
				this.sourceNw = sourceNetworks;

				initUI();

				setLocationRelativeTo(parent);
			}

			private void initUI() {
				setTitle(IdasStringBank.Network_Settings.getI18n());

				// create the source network list
				Vector<VMNetworkInfo> sourceNetworkVc = new Vector<VMNetworkInfo>();
				if (sourceNw != null) {
					sourceNetworkVc.addAll(sourceNw);
				}
				cmbSourceNetwork = new JComboBox(new DefaultComboBoxModel(sourceNetworkVc));
				cmbSourceNetwork.setRenderer(new NetworkCellRenderer());

				// create the destination network list
				Vector<VMNetworkInfo> destinationNetworkVc = new Vector<VMNetworkInfo>();
				if (destinationNetworks != null) {
					destinationNetworkVc.addAll(destinationNetworks);
				}
				// Not Connected is offered last as a placeholder named with the localized label
				// and an empty id; choosing it stores that label as the destination name.
				destinationNetworkVc.add(getDummyNetwork(IdasStringBank.Networl_Not_Connected.getI18n(), ""));
				cmbDestinationNetwork = new JComboBox(new DefaultComboBoxModel(destinationNetworkVc));
				cmbDestinationNetwork.setRenderer(new NetworkCellRenderer());

				JPanel rulePanel = new JPanel(new GridBagLayout());

				LayoutUtils.addRow(rulePanel, new JComponent[] {new JLabel(IdasStringBank.Source_Network.getI18n()),
					cmbSourceNetwork}, 20, true, 0);

				LayoutUtils.addRow(rulePanel, new JComponent[] {new JLabel(IdasStringBank.Destination_Network.getI18n()),
					cmbDestinationNetwork}, 20, true, 0);
				LayoutUtils.fillRemaining(rulePanel);


				// The help button inherited from PDialog is hidden for this dialog.
				helpButton.setVisible(false);

				if (isEdit && networkRule != null) {
					String sourceNetwork = networkRule.getSourceNetwork();

					if (sourceNetwork.isEmpty() || VIRTUAL_NETWORK_ANY_NETWORK_KEY.equals(sourceNetwork)) {
						if (sourceNw.contains(IdasStringBank.Any_Network.getI18n())) {
							cmbSourceNetwork.setSelectedItem(IdasStringBank.Any_Network.getI18n());
						}
					} else {
						// Named sources are matched case-insensitively against the combo items.
						setNetworkInDropdown(sourceNetwork, cmbSourceNetwork);
					}
					cmbDestinationNetwork.setSelectedItem(IdasStringBank.Networl_Not_Connected.getI18n());
					String destinationNetwork = networkRule.getDestinationNetwork();

					// An empty destination keeps the preselection made just above.
					if (!destinationNetwork.isEmpty()) {
						setNetworkInDropdown(destinationNetwork, cmbDestinationNetwork);
					}
				}

				rulePanel.setPreferredSize(new Dimension(450, 100));

				getContentPane().add(rulePanel);

				pack();

			}

			/**
			 * Shows the network name instead of the object's default text, with the same name as
			 * tooltip.
			 */
			class NetworkCellRenderer extends DefaultListCellRenderer {
				@Override
				public Component getListCellRendererComponent(
						final JList list,
				        final Object value,
				        final int index,
				        final boolean isSelected,
				        final boolean cellHasFocus) {

					JLabel label =
						(JLabel) super.getListCellRendererComponent(list, value, index, isSelected,
								cellHasFocus);

					if (value instanceof VMNetworkInfo) {
						label.setText(((VMNetworkInfo) value).getNetworkName());
						label.setToolTipText(((VMNetworkInfo) value).getNetworkName());
					}
					return label;
				}
			}

			/**
			 * Selects the first item whose name matches case-insensitively, taking VMNetworkInfo
			 * or String items; when nothing matches the selection is left unchanged.
			 */
			private void setNetworkInDropdown(final String name, final JComboBox combobox) {
				if (name == null || name.isEmpty()) {
					return;
				}
				for (int i = 0; i < combobox.getItemCount(); i++) {
					Object item = combobox.getItemAt(i);
					String itemName = null;
					if (item instanceof VMNetworkInfo) {
						itemName = ((VMNetworkInfo) item).getNetworkName();
					} else if (item instanceof String) {
						itemName = (String) item;
					}
					if (itemName == null) {
						continue;
					}
					if (name.equalsIgnoreCase(itemName)) {
						combobox.setSelectedIndex(i);
						return;
					}
				}
			}

			/**
			 * Builds a new rule from the two selections; only the destination name is set, not its
			 * id.
			 */
			public VMWAdvancedRestoreOptionsNic getselectedRule() {
				VMWAdvancedRestoreOptionsNic advancedOptions = new VMWAdvancedRestoreOptionsNic();

				if (cmbSourceNetwork.getSelectedItem() instanceof VMNetworkInfo) {
					VMNetworkInfo networkInfo = (VMNetworkInfo) cmbSourceNetwork.getSelectedItem();
					advancedOptions.setSourceNetwork(networkInfo.getNetworkName());
					advancedOptions.setSourceNetworkId(networkInfo.getNetworkId());
				}

				if (cmbDestinationNetwork.getSelectedItem() instanceof VMNetworkInfo) {
					advancedOptions.setDestinationNetwork(((VMNetworkInfo)
							cmbDestinationNetwork.getSelectedItem()).getNetworkName());
				}
				return advancedOptions;
			}

			@Override
			public void actionPerformed(final ActionEvent event) {
				// OK appends a new rule or copies the fields into the edited one; the base handler
				// below runs for every event this listener receives.
				if (event.getSource() == okButton) {
					VMWAdvancedRestoreOptionsNic advancedOptions = getselectedRule();
					if (!isEdit) {
						networkTableModel.getDatas().add(advancedOptions);
						// The appended rule is the last row, so row count minus one selects it.
						networksTable.setSelectedRow(networkTableModel.getRowCount() - 1);
					} else if (networkRule != null) {
						networkRule.setSourceNetwork(advancedOptions.getSourceNetwork());
						networkRule.setSourceNetworkId(advancedOptions.getSourceNetworkId());
						networkRule.setDestinationNetwork(advancedOptions.getDestinationNetwork());
					}
					// Refreshes the table after either an addition or an in-place edit.
					networkTableModel.fireTableDataChanged();
				}
				super.okButtonActionPerformed(event);
			}
		}
	}

	@Override
	public void itemStateChanged(final ItemEvent event) {
	}



	@Override
	public void setSrcPath(final Object obj) {
		// Only a VMHostInfo result changes fields; anything else still reaches the cleanup at the
		// end.
		if (obj instanceof VMHostInfo) {
			VMHostInfo hostInfo = (VMHostInfo) obj;
			if (hostInfo.getResources(false) == null) {
				// A host change reloads datastores and clears folder and network destinations,
				// since they belong to the old host; picking the same host again keeps them.
				if (hostInfo.getEsxServerName(false) != null && !hostInfo.getEsxServerName(false).equalsIgnoreCase(esxServerTxt.getText())) {
					esxServerTxt.setText(hostInfo.getEsxServerName(false));
					setDatastore(hostInfo.getEsxServerName(false), null, true);
					folderNameTxt.setText("");
					inventoryPathId = "";
					loadNetworkList();
					if (networkRulePanel != null) {
						networkRulePanel.clear();
					}
				}

				// A datastore picked along with the host is then selected in the freshly loaded
				// list.
				if (hostInfo.getDataStore(false) != null && hostInfo.getDataStore(false).size() > 0
						&& hostInfo.getDataStore(false).get(0) != null) {
					setDatastore(hostInfo.getEsxServerName(false),
							((VMDataStoreInfo) hostInfo.getDataStore(false).get(0)).getDataStoreName(false), true);
				}
			}

			// With resources, the first pool sets the pool text and rPoolInfo.
			if (hostInfo.getResources(false) != null && hostInfo.getResources(false).size() > 0
					&& hostInfo.getResources().get(0) != null) {
				rPoolbrowseTxt.setText(((VMResourcePoolInfo) hostInfo.getResources().get(0)).getResourcePoolPath());
				rPoolInfo = (VMResourcePoolInfo) hostInfo.getResources().get(0);
			} else if (hostInfo.getVmFolderPath(false) != null && hostInfo.getEsxServerName(false) == null) {
				folderNameTxt.setText(getFolderNameForId(hostInfo.getVmFolderPath()));
				inventoryPathId = hostInfo.getVmFolderPath();
			} else {
				// Also reached after a plain host pick, which has no resources and a host name, so
				// choosing a host resets the pool to "/".
				rPoolbrowseTxt.setText("/");
				rPoolInfo = null;
			}
		}
		// Runs for every result: resets the cursor, hides the popup and notifies statusChange if
		// present.
		Utilities.resetBusyCursor();
		popup.setVisible(false);
		popup.hidePopup();

		if (statusChange != null) {
			statusChange.taskStateChanged();
		}
	}
}
