/*
 * Builds an abstract Swing tab for a content-indexing policy that edits three things: a list of
 * file types to include, a list of folder paths to exclude, and a minimum and maximum document
 * size in MB. The constructor fills both lists from the policy being modified or from defaults,
 * and defaults come from a server request for file types and a fixed set of Windows folders. The
 * Add, Remove and Restore Defaults buttons and list selections then edit the two sorted list
 * models directly. Through the tab-handler methods, isValidInput checks the size range and
 * updateModelFromView writes the lists and sizes back into the policy's ContentIndexingFilePolicy.
 */
package telnerex.ida.common.ContentIndexPolicy;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SortedListModel;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.EVGui.CIDefaultFileFiltersReq;
import telnerex.msgs.EVGui.CIDefaultFileFiltersResp;
import telnerex.msgs.Ida.ConfigurationPolicy;
import telnerex.msgs.Ida.ContentIndexingFilePolicy;
import telnerex.net.XMLServerObject;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public abstract class CIPolicyFileFilterPanelBase extends JPanel
		implements ITabHandler, ItemListener, ActionListener, ListSelectionListener {
	private static final long serialVersionUID = -8100567532854620444L;
	/**
	 * Source of the operation mode, the server context and the policy objects read on load and
	 * written on save.
	 */
	private CIPolicyDetails ciPolicyDetails;
	/**
	 * Comma-separated default include types from the server; it stays empty when the server
	 * returns nothing or the request fails, so Create mode then starts with an empty include list.
	 */
	private String defaultIncludeFilesList = "";
	/**
	 * Default exclude paths; getDefaultExcludeFoldersList appends to it and is called only once,
	 * from the constructor.
	 */
	private Vector<String> defaultExcludeFoldersList = new Vector<String>();

	private JComboBox includeGlobalFiltersCombx;
	private JSLabel includeGlobalFiltersLb;

	private JPanel includeFilesPl;
	private JTextField includeFilesAddTf;
	private JScrollPane includeFilesScrollPane;
	private JButton includeFilesAddBtn;
	private JButton includeFilesRemoveBtn;
	private JButton includeFilesRestoreDefaultsBtn;
	private CVFilterDnDList includeFilesList;

	private JPanel excludeFoldersPl;
	private JTextField excludeFoldersAddTf;
	private JScrollPane excludeFoldersScrollPane;
	private JButton excludeFoldersAddBtn;
	private JButton excludeFoldersRemoveBtn;
	private JButton excludeFoldersRestoreDefaultsBtn;
	private CVFilterDnDList excludeFoldersList;

	private JPanel fileSizePl;
	private JSLabel minimumDocSizeLb;
	private JNumericTextField minimumDocSizeNtf;
	private JSLabel maximumDocSizeLb;
	private JNumericTextField maximumDocSizeNtf;

	/**
	 * The order matters: widgets must exist before layout and filling, and both default lists must
	 * be loaded before setValuesForCreate reads them. Listeners are attached last, so the combo
	 * and list changes made while filling trigger none of this panel's handlers.
	 */
	public CIPolicyFileFilterPanelBase(CIPolicyDetails _ciPolicyDetails) {
		this.ciPolicyDetails = _ciPolicyDetails;

		initComponents();
		getDefaultIncludeFilesListFromServer();
		getDefaultExcludeFoldersList();
		initUI();

		if (ciPolicyDetails.getOperationMode() == PolicyOperation.MODIFY) {
			setValuesForModify();
		} else if (ciPolicyDetails.getOperationMode() == PolicyOperation.CREATE) {
			setValuesForCreate();
		}

		addListeners();
	}

	private void initComponents() {
		includeGlobalFiltersCombx = new JComboBox(
				new String[] { CommonStringBank.OFF.getI18n(), CommonStringBank.ON.getI18n() });
		includeGlobalFiltersLb = new JSLabel(CommonStringBank.Include_Global_Filters.getI18n());

		includeFilesList = new CVFilterDnDList();
		includeFilesPl = new JPanel(new GridBagLayout());
		includeFilesAddTf = new JTextField();
		includeFilesScrollPane = new JScrollPane(includeFilesList);
		includeFilesAddBtn = new JButton(StringBank.ADD.getI18n());
		includeFilesRemoveBtn = new JButton(StringBank.REMOVE.getI18n());
		includeFilesRestoreDefaultsBtn = new JButton(
				FsdmStringBank.File_Content_Index_Policy_Restore_Defaults.getI18n());

		excludeFoldersList = new CVFilterDnDList();
		excludeFoldersPl = new JPanel(new GridBagLayout());
		excludeFoldersAddTf = new JTextField();
		excludeFoldersScrollPane = new JScrollPane(excludeFoldersList);
		excludeFoldersAddBtn = new JButton(StringBank.ADD.getI18n());
		excludeFoldersRemoveBtn = new JButton(StringBank.REMOVE.getI18n());
		excludeFoldersRestoreDefaultsBtn = new JButton(
				FsdmStringBank.File_Content_Index_Policy_Restore_Defaults.getI18n());

		fileSizePl = new JPanel(new GridBagLayout());
		minimumDocSizeLb = new JSLabel(MediamanagementStringBank.Minimum_document_size.getI18n());
		minimumDocSizeNtf = new JNumericTextField("0", new NumericDocument(0L, 50L));
		maximumDocSizeLb = new JSLabel(MediamanagementStringBank.Maximum_document_size.getI18n());
		// Start values "0" and "50" are what the size fields keep when a modified policy stores a
		// negative size.
		maximumDocSizeNtf = new JNumericTextField("50", new NumericDocument(1L, 50L));
	}

	private void initUI() {
		setLayout(new GridBagLayout());

		// Include files
		includeFilesPl
				.setBorder(new TitledBorder(FsdmStringBank.File_Content_Index_Policy_Include_File_Types.getI18n()));

		includeFilesScrollPane.setPreferredSize(new Dimension(200, 140));
		includeFilesScrollPane.setMinimumSize(new Dimension(200, 140));

		Utils.addRow(includeFilesPl, includeFilesAddTf, new JComponent[] { includeFilesAddBtn });
		Utils.addRow(includeFilesPl, includeFilesScrollPane,
				new JComponent[] { includeFilesRemoveBtn, includeFilesRestoreDefaultsBtn });
		Utils.addRow(includeFilesPl, new JSLabel());

		Utils.addRow(this, includeFilesPl);

		// Exclude Folders
		excludeFoldersPl.setBorder(new TitledBorder(FsdmStringBank.File_Content_Index_Policy_Exclude_Paths.getI18n()));

		excludeFoldersScrollPane.setPreferredSize(new Dimension(200, 140));
		excludeFoldersScrollPane.setMinimumSize(new Dimension(200, 140));

		Utils.addRow(excludeFoldersPl, excludeFoldersAddTf, new JComponent[] { excludeFoldersAddBtn });
		Utils.addRow(excludeFoldersPl, excludeFoldersScrollPane,
				new JComponent[] { excludeFoldersRemoveBtn, excludeFoldersRestoreDefaultsBtn });
		Utils.addRow(excludeFoldersPl, new JSLabel());

		Utils.addRow(this, excludeFoldersPl);

		// file size panel
		fileSizePl.setBorder(new TitledBorder(MediamanagementStringBank.File_Sizes.getI18n()));
		minimumDocSizeNtf.setPreferredSize(new Dimension(55, 22));
		maximumDocSizeNtf.setPreferredSize(new Dimension(55, 22));

		fileSizePl.setPreferredSize(new Dimension(250, 80));
		fileSizePl.setMinimumSize(new Dimension(250, 80));
		Utils.addRow(fileSizePl, new JComponent[] { minimumDocSizeLb, minimumDocSizeNtf, new JSLabel("MB") }, 10, true,
				10);
		Utils.addRow(fileSizePl, new JComponent[] { maximumDocSizeLb, maximumDocSizeNtf, new JSLabel("MB") }, 10, true,
				10);

		Utils.addRow(this, fileSizePl);

		Utils.fillRemaining(this);
	}

	private void setValuesForModify() {
		// Bit 0x10 of the global filter flag selects index 1 (On). For example, a flag of 0x13 has
		// the bit set and gives On, while 0x0F gives Off.
		if ((ciPolicyDetails.getContentIndexingPolicy().getGlobalFilterFlag() & 0x10) == 0x10) {
			includeGlobalFiltersCombx.setSelectedIndex(1);
		} else {
			includeGlobalFiltersCombx.setSelectedIndex(0);
		}

		// An absent or empty include string leaves the list as it is instead of clearing it.
		if (ciPolicyDetails.getContentIndexingPolicy().getIncludeDocTypes() != null
				&& ciPolicyDetails.getContentIndexingPolicy().getIncludeDocTypes().length() > 0) {
			// stringToIncludeList refills and returns the same includeFilesList object, so this
			// assignment keeps the list that sits in the scroll pane.
			includeFilesList = stringToIncludeList(ciPolicyDetails.getContentIndexingPolicy().getIncludeDocTypes());
		}

		// Remove is enabled only when the list has entries and one of them is already selected.
		if (includeFilesList.getActualModel().getSize() != 0 && includeFilesList.getSelectedValue() != null) {
			includeFilesRemoveBtn.setEnabled(true);
		} else {
			includeFilesRemoveBtn.setEnabled(false);
		}

		if (ciPolicyDetails.getContentIndexingPolicy().getExcludePaths() != null
				&& ciPolicyDetails.getContentIndexingPolicy().getExcludePaths().size() > 0) {
			// The stored paths are copied into a Vector because addElements takes one.
			Vector tmpVec = new Vector<>(ciPolicyDetails.getContentIndexingPolicy().getExcludePaths());
			excludeFoldersList.addElements(tmpVec);
		}

		if (excludeFoldersList.getActualModel().getSize() != 0 && excludeFoldersList.getSelectedValue() != null) {
			excludeFoldersRemoveBtn.setEnabled(true);
		} else {
			excludeFoldersRemoveBtn.setEnabled(false);
		}

		// A negative stored size is skipped, so the field keeps its start value.
		if (ciPolicyDetails.getContentIndexingPolicy().getMinDocSize() >= 0) {
			minimumDocSizeNtf.setIntValue(ciPolicyDetails.getContentIndexingPolicy().getMinDocSize());
		}
		if (ciPolicyDetails.getContentIndexingPolicy().getMaxDocSize() >= 0) {
			maximumDocSizeNtf.setIntValue(ciPolicyDetails.getContentIndexingPolicy().getMaxDocSize());
		}
	}

	private void setValuesForCreate() {
		includeGlobalFiltersCombx.setSelectedIndex(0);

		// include files
		includeFilesList = stringToIncludeList(defaultIncludeFilesList);

		if (includeFilesList.getActualModel().getSize() != 0 && includeFilesList.getSelectedValue() != null) {
			includeFilesRemoveBtn.setEnabled(true);
		} else {
			includeFilesRemoveBtn.setEnabled(false);
		}

		// exclude folders list
		excludeFoldersList.addElements(defaultExcludeFoldersList);

		if (excludeFoldersList.getActualModel().getSize() != 0 && excludeFoldersList.getSelectedValue() != null) {
			excludeFoldersRemoveBtn.setEnabled(true);
		} else {
			excludeFoldersRemoveBtn.setEnabled(false);
		}
	}

	/**
	 * A single ActionListener and a single ListSelectionListener (this panel) serve both lists,
	 * and each handler tells the source apart by identity.
	 */
	private void addListeners() {
		includeGlobalFiltersCombx.addItemListener(this);

		includeFilesList.addListSelectionListener(this);
		includeFilesAddBtn.addActionListener(this);
		includeFilesRemoveBtn.addActionListener(this);
		includeFilesRestoreDefaultsBtn.addActionListener(this);

		excludeFoldersList.addListSelectionListener(this);
		excludeFoldersAddBtn.addActionListener(this);
		excludeFoldersRemoveBtn.addActionListener(this);
		excludeFoldersRestoreDefaultsBtn.addActionListener(this);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == includeFilesAddBtn) {
			addIncludeFilesAction();
		} else if (e.getSource() == includeFilesRemoveBtn) {
			removeIncludeFilesAction();
		} else if (e.getSource() == includeFilesRestoreDefaultsBtn) {
			restoreDefaultIncludeFilesAction();
		} else if (e.getSource() == excludeFoldersAddBtn) {
			addExcludeFoldersAction();
		} else if (e.getSource() == excludeFoldersRemoveBtn) {
			removeExcludeFoldersAction();
		} else if (e.getSource() == excludeFoldersRestoreDefaultsBtn) {
			restoreDefaultExcludeFoldersAction();
		}
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		if (e.getSource() == includeGlobalFiltersCombx) {
			// On greys out both list panels and Off enables them again; the size panel is not
			// affected.
			if (includeGlobalFiltersCombx.getSelectedIndex() == 1) { // On
				Utilities.disableComponent(includeFilesPl, true);
				Utilities.disableComponent(excludeFoldersPl, true);
			} else { // Off
				Utilities.disableComponent(includeFilesPl, false);
				Utilities.disableComponent(excludeFoldersPl, false);
			}
		}
	}

	@Override
	public boolean isValidInput() {
		// Equal minimum and maximum sizes pass; only a minimum greater than the maximum is
		// rejected, with an error dialog.
		if (minimumDocSizeNtf.getLong() > maximumDocSizeNtf.getLong()) {
			Utilities.showErrorMessage(MediamanagementStringBank.dialog_AGDetailDialog_key71.getI18n(),
					StringBank.ERROR_MESSAGE.getI18n());
			return false;
		}
		return true;
	}

	@Override
	public void updateModelFromView(ConfigurationPolicy _configurationPolicy) {
		ContentIndexingFilePolicy ciPolicy;

		// The policy is looked up through ciPolicyDetails for the given configuration policy and
		// changed in place.
		ciPolicy = ciPolicyDetails.getContentIndexingPolicy(_configurationPolicy);

		// include Files list
		ciPolicy.setIncludeDocTypes(selectedIncludeFilesListToString());

		// exclude Folders list
		List excludeFoldersList = new ArrayList();
		SortedListModel slm = (SortedListModel) this.excludeFoldersList.getActualModel();

		// Each model element is stored as its toString() text, in the model's sorted order.
		for (int i = 0; i < slm.getSize(); i++) {
			excludeFoldersList.add(slm.get(i).toString());
		}
		ciPolicy.setExcludePaths(excludeFoldersList);

		if (minimumDocSizeNtf != null) {
			ciPolicy.setMinDocSize(minimumDocSizeNtf.getIntValue());
		}
		if (maximumDocSizeNtf != null) {
			ciPolicy.setMaxDocSize(maximumDocSizeNtf.getIntValue());
		}
	}

	@Override
	public void valueChanged(ListSelectionEvent e) {
		if (e.getSource().equals(includeFilesList)) {
			if (includeFilesList.getSelectedValue() != null) {
				includeFilesRemoveBtn.setEnabled(true);
			}
		} else if (e.getSource().equals(excludeFoldersList)) {
			if (excludeFoldersList.getSelectedValue() != null) {
				excludeFoldersRemoveBtn.setEnabled(true);
			}
		}
	}

	private void addIncludeFilesAction() {
		// Entries are trimmed and lower-cased, so typing " PDF " adds "pdf" and is caught as a
		// duplicate if "pdf" is already listed.
		String includeFileAddTxt = includeFilesAddTf.getText().trim().toLowerCase();

		// A blank entry clears the field and returns focus to it without changing the list.
		if (includeFileAddTxt == null || includeFileAddTxt.isEmpty()) {
			includeFilesAddTf.setText("");
			includeFilesAddTf.requestFocusInWindow();
			return;
		} else {
			SortedListModel model = (SortedListModel) includeFilesList.getActualModel();
			if (model.getSize() != 0) { // list is not empty
				for (int i = 0; i < model.getSize(); i++) {
					// The duplicate check is exact string equality against every element in the
					// model.
					if (includeFileAddTxt.equals(model.getElementAt(i))) {
						Utilities.showErrorMessage(MediamanagementStringBank.File_Extension_2.getI18n()
								+ includeFileAddTxt + MediamanagementStringBank._2_is_available_in_the_list.getI18n(),
								StringBank.ERROR_MESSAGE.getI18n());
						includeFilesAddTf.requestFocusInWindow();
						return;
					}
				}
			}
			model.addElement(includeFileAddTxt);
			// Adding does not select the new entry, so Remove is disabled unless a selection is
			// still present.
			if ((includeFilesList.getActualModel().getSize() == 0) || (includeFilesList.getSelectedValue() == null)) {
				includeFilesRemoveBtn.setEnabled(false);
			}

			includeFilesAddTf.setText("");
		}
	}

	private void removeIncludeFilesAction() {
		SortedListModel model = (SortedListModel) includeFilesList.getActualModel();
		List selectedList = includeFilesList.getSelectedValuesList();

		// When several entries are selected, they are removed by value. A single selection is
		// removed by its index.
		if (selectedList.size() > 1) {
			for (int i = 0; i < selectedList.size(); i++) {
				model.removeElement(selectedList.get(i));
			}
		} else if (includeFilesList.getSelectedValue() != null) {
			model.removeElementAt(includeFilesList.getSelectedIndex());
		}

		// The include list is never left empty: if the last entry goes, "*.*" is added in its
		// place.
		if (model.size() < 1) {
			model.addElement("*.*");
		}
		includeFilesList.clearSelection();

		includeFilesRemoveBtn.setEnabled(false);
	}

	private void restoreDefaultIncludeFilesAction() {
		((SortedListModel) includeFilesList.getActualModel()).removeAllElements();
		includeFilesList = stringToIncludeList(defaultIncludeFilesList);

		if (includeFilesList.getActualModel().getSize() != 0 && includeFilesList.getSelectedValue() != null) {
			includeFilesRemoveBtn.setEnabled(true);
		} else {
			includeFilesRemoveBtn.setEnabled(false);
		}
	}

	private void addExcludeFoldersAction() {
		// Folder paths are trimmed but keep their case, so the duplicate check below is
		// case-sensitive: "C:\windows" is accepted next to "C:\Windows".
		String excludeFolderAddTxt = excludeFoldersAddTf.getText().trim();

		if (excludeFolderAddTxt == null || excludeFolderAddTxt.isEmpty()) {
			excludeFoldersAddTf.setText("");
			excludeFoldersAddTf.requestFocusInWindow();
			return;
		} else {
			SortedListModel model = (SortedListModel) excludeFoldersList.getActualModel();
			if (model.getSize() != 0) { // list is not empty
				for (int i = 0; i < model.getSize(); i++) {
					if (excludeFolderAddTxt.equals(model.getElementAt(i))) {
						Utilities.showErrorMessage(
								StringBank.PATH_1.getI18n() + " " + excludeFolderAddTxt
										+ MediamanagementStringBank._2_is_available_in_the_list.getI18n(),
								StringBank.ERROR_MESSAGE.getI18n());
						excludeFoldersAddTf.requestFocusInWindow();
						return;
					}
				}
			}
			model.addElement(excludeFolderAddTxt);
			if ((excludeFoldersList.getActualModel().getSize() == 0)
					|| (excludeFoldersList.getSelectedValue() == null)) {
				excludeFoldersRemoveBtn.setEnabled(false);
			}

			excludeFoldersAddTf.setText("");
		}
	}

	/**
	 * Unlike the include list, the exclude list can be left empty by removal.
	 */
	private void removeExcludeFoldersAction() {
		SortedListModel model = (SortedListModel) excludeFoldersList.getActualModel();
		List selectedList = excludeFoldersList.getSelectedValuesList();

		if (selectedList.size() > 1) {
			for (int i = 0; i < selectedList.size(); i++) {
				model.removeElement(selectedList.get(i));
			}
		} else if (excludeFoldersList.getSelectedValue() != null) {
			model.removeElementAt(excludeFoldersList.getSelectedIndex());
		}

		excludeFoldersList.clearSelection();

		excludeFoldersRemoveBtn.setEnabled(false);
	}

	private void restoreDefaultExcludeFoldersAction() {
		((SortedListModel) excludeFoldersList.getActualModel()).removeAllElements();
		excludeFoldersList.addElements(defaultExcludeFoldersList);

		if (excludeFoldersList.getActualModel().getSize() != 0 && excludeFoldersList.getSelectedValue() != null) {
			excludeFoldersRemoveBtn.setEnabled(true);
		} else {
			excludeFoldersRemoveBtn.setEnabled(false);
		}
	}

	/**
	 * Joins every element of the list in model order, not only the selected ones, with each entry
	 * trimmed. For example, [" doc", "pdf"] becomes "doc,pdf," and dropping the final character
	 * leaves "doc,pdf". An empty list gives "".
	 */
	private String selectedIncludeFilesListToString() {
		String selectedList = "";
		int size = includeFilesList.getActualModel().getSize();

		SortedListModel model = (SortedListModel) includeFilesList.getActualModel();
		if (size == 0) {
			selectedList = "";
		} else {
			for (int i = 0; i < size; i++) {
				selectedList = selectedList + ((String) model.getElementAt(i)).trim() + ",";
			}
			selectedList = selectedList.substring(0, selectedList.length() - 1);
		}
		return selectedList;
	}

	/**
	 * Splits the text on commas and trims each token. StringTokenizer returns no empty tokens, so
	 * "doc, pdf,,txt" gives the three entries doc, pdf and txt. The model is emptied before the
	 * tokens are added, so the result holds only the parsed entries.
	 */
	private CVFilterDnDList stringToIncludeList(String selectedList) {
		includeFilesList.removeAll();
		java.util.Vector<String> selectedVector = new java.util.Vector<String>(5, 2);

		StringTokenizer elements = new StringTokenizer(selectedList, ",");
		int numElements = elements.countTokens();
		for (int i = 0; i < numElements; i++) {
			selectedVector.addElement(elements.nextToken().trim());
		}

		((SortedListModel) includeFilesList.getActualModel()).removeAllElements();
		includeFilesList.addElements(selectedVector);

		return includeFilesList;
	}

	/**
	 * Asks the server, through the context of ciPolicyDetails, for default file filters with
	 * content indexing marked as enabled. The default is replaced only by a non-null, non-empty
	 * include string.
	 */
	private void getDefaultIncludeFilesListFromServer() {
		CIDefaultFileFiltersReq req = new CIDefaultFileFiltersReq();
		req.setCiEnabled(true);
		CIDefaultFileFiltersResp resp = new CIDefaultFileFiltersResp();

		try {
			resp = (CIDefaultFileFiltersResp) XMLServerObject.getInstance(ciPolicyDetails.getContext())
					.requestServer(req);
			if (resp != null) {
				if (resp.getIncludeFileTypes() != null && !resp.getIncludeFileTypes().equals("")) {
					defaultIncludeFilesList = resp.getIncludeFileTypes();
				}
			}
		} catch (RemoteException e) {
			Utilities.showErrorMessage(StringBank.CONTENT_INDEXING_TITLE.getI18n() + ": " + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Adds three fixed Windows paths. A second call would add each of them again.
	 */
	private void getDefaultExcludeFoldersList() {
		defaultExcludeFoldersList.add("C:\\Program Files");
		defaultExcludeFoldersList.add("C:\\Program Files (x86)");
		defaultExcludeFoldersList.add("C:\\Windows");
	}
}
