/*
 * Builds and runs the form for adding or editing one barcode pattern: a name plus up to six
 * conditions (begins with, ends with, contains, excludes, range, exclude range). Each condition is
 * switched on by a checkbox that enables its text fields and rewrites rows of a summary list. The
 * constructor stores the parent dialog, the item and the add/edit mode, then init lays out the
 * form and, when editing, loads the item's values. Pressing OK runs checkValues, then
 * obtainParameters builds a new BarcodePatternItem with a bit mask of the active conditions, and
 * updatePatterns hands it to the parent as an add or, only if it changed, an edit. update reacts
 * to server messages that arrive as GUIMessageIterator arguments.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.OptionsListDocument;
import telnerex.net.BarcodePatternItem;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.sys.RuntimeContext;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.util.Observable;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * One instance handles both its own six checkboxes, through itemStateChanged, and server
 * notifications, through update.
 */
public class BarcodePatternDialog extends PropertyDialog2 implements
		ItemListener, ObserverEx {
    /**
     * Parent dialog that receives the finished item through addBarCodePattern or
     * editBarCodePattern and supplies the context returned by getContext.
     */
    MManagerGlobalParamsDialog mmanagerdialog;
	JSLabel nameLabel = new JSLabel(
			MediamanagementStringBank.Barcode_Pattern_Name7.getI18n() + " ");
	JSLabel fromLabel = new JSLabel(StringBank.FROM_2.getI18n() + " ");
	JSLabel toLabel = new JSLabel(StringBank.TO_2.getI18n() + " ");
	/**
	 * A second From/To label pair for the exclude-range row, because a Swing component can sit in
	 * only one container at a time.
	 */
	JSLabel fromLabel2 = new JSLabel(StringBank.FROM_2.getI18n() + " ");
	JSLabel toLabel2 = new JSLabel(StringBank.TO_2.getI18n() + " ");
	JCheckBox beginsCB = new JCheckBox(MediamanagementStringBank.Begins_With7
			.getI18n()
			+ " ");
	JCheckBox endsCB = new JCheckBox(MediamanagementStringBank.Ends_With7
			.getI18n()
			+ " ");
	JCheckBox containsCB = new JCheckBox(MediamanagementStringBank.Contains7
			.getI18n()
			+ " ");
	JCheckBox excludesCB = new JCheckBox(MediamanagementStringBank.Excludes7
			.getI18n()
			+ " ");
	JCheckBox rangeCB = new JCheckBox(MediamanagementStringBank.Range7
			.getI18n()
			+ " ");
	JCheckBox excludeRangeCB = new JCheckBox(
			MediamanagementStringBank.Exclude_Range7.getI18n() + " ");
	NameTextField nameField = new NameTextField(255.0);
	/**
	 * The column counts given here are overridden by the fixed pixel sizes that init sets on every
	 * option field.
	 */
	JTextField beginsField = new JTextField(40);
	JTextField endsField = new JTextField(40);
	JTextField containsField = new JTextField(40);
	JTextField excludesField = new JTextField(40);
	JTextField rangeFromField = new JTextField(20);
	JTextField rangeToField = new JTextField(20);
	JTextField exRangeFromField = new JTextField(20);
	JTextField exRangeToField = new JTextField(20);

	/**
	 * Summary list with eight fixed rows, 0 to 7, one per option value in the order begins, ends,
	 * contains, excludes, range from, range to, exclude-range from, exclude-range to; after
	 * populateList the rows are only overwritten with set, never added or removed.
	 */
	SList selectedOptionsList = new SList(new SortedListModel());
	JScrollPane selectedOptionsPane = new JScrollPane(selectedOptionsList);

	/**
	 * Left and right insets that addRow applies around each row's label or checkbox.
	 */
	private int leftIndent = 20;
	private int rightIndent = 10;

	/**
	 * True when the dialog creates a new pattern; false when it edits editbarcodeitem, which must
	 * then be non-null because populateFields, obtainParameters and updatePatterns all read it.
	 */
	private boolean isadd = false;
	private BarcodePatternItem editbarcodeitem = null;
	/**
	 * Item assembled by obtainParameters; a fresh object replaces it on each OK that passes
	 * validation.
	 */
	private BarcodePatternItem m_barcodeitem = null;
	/**
	 * Becomes true only after checkValues passes and the item has been handed to the parent, so a
	 * caller can tell OK from Cancel once the dialog is hidden.
	 */
	private boolean okFlag = false;
	/**
	 * Set by updatePatterns when an edit leaves the pattern unchanged and therefore no edit
	 * request is sent.
	 */
	private boolean skipEditBarcodeRequest=false;
	/**
	 * init is called last because it reads isadd and editbarcodeitem, which must already be
	 * assigned.
	 */
	public BarcodePatternDialog(IContext ctx, MManagerGlobalParamsDialog parent, BarcodePatternItem item, boolean isadd) {
		super(ctx, BaseFrame.instance(), MediamanagementStringBank.Barcode_Pattern.getI18n(), true);
		this.mmanagerdialog = parent;
		this.editbarcodeitem = item;
		this.isadd = isadd;
		init();
	}

	/**
	 * Order matters here: populateList creates the eight rows before any document or listener can
	 * address them, the checkbox listeners are registered before populateFields so that selecting
	 * a checkbox there enables its fields and writes its summary row, and disableTextFields runs
	 * before populateFields so that only the loaded conditions end up enabled.
	 */
	protected void init() {
		Dimension fieldSize = new Dimension(210, 23);
		fieldSize = new Dimension(180, 23);
		Dimension fieldSizeSmall = new Dimension(120, 23);
		Dimension nameSize = new Dimension(150, 23);
		Dimension selectedOptionsSize = new Dimension(270, 105);
		JPanel panel = getCenterPanel();
		panel.setLayout(new GridBagLayout());
		GridBagConstraints gc = new GridBagConstraints();
		// The summary pane gets the same minimum, preferred and maximum size, fixing it at 270 by
		// 105 pixels.
		selectedOptionsPane.setMinimumSize(selectedOptionsSize);
		selectedOptionsPane.setPreferredSize(selectedOptionsSize);
		selectedOptionsPane.setMaximumSize(selectedOptionsSize);
		populateList();
		nameLabel.setLabelFor(nameField);
		// The name row goes first, directly on the center panel, above the options panel and the
		// summary panel.
		addRow(panel, gc, nameLabel, nameField, 5, 5, false);

		JPanel selectedOptionsPanel = new JPanel(new GridBagLayout());
		selectedOptionsPanel.setBorder(new TitledBorder(
				MediamanagementStringBank.Selected_Options.getI18n()));
		selectedOptionsPanel.add(selectedOptionsPane, Utilities
				.getConstraints(gc, GridBagConstraints.RELATIVE,
						GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER,
						1, 1.0, 0.0, GridBagConstraints.CENTER,
						GridBagConstraints.BOTH, new Insets(10, 20, 5, 20)));

		JPanel optionsPanel = new JPanel(new GridBagLayout());
		optionsPanel.setBorder(new TitledBorder(
				MediamanagementStringBank.Barcode_Pattern_Options.getI18n()));
		// Each option field gets an OptionsListDocument built from a caption, the shared summary
		// list and the row index that itemStateChanged writes for the same option; here that is
		// row 0.
		OptionsListDocument tempDocument = new OptionsListDocument(
				MediamanagementStringBank.Begins_With_1515.getI18n() + " ",
				selectedOptionsList, 0);
		beginsField.setDocument(tempDocument);
		addRow(optionsPanel, gc, beginsCB, beginsField, 5, 5, false);
		tempDocument = new OptionsListDocument(MediamanagementStringBank.Ends_With_1515.getI18n() + " ",
				selectedOptionsList, 1);
		endsField.setDocument(tempDocument);
		addRow(optionsPanel, gc, endsCB, endsField, 5, 5, false);
		tempDocument = new OptionsListDocument(MediamanagementStringBank.Contains_1515.getI18n() + " ",
				selectedOptionsList, 2);
		containsField.setDocument(tempDocument);
		addRow(optionsPanel, gc, containsCB, containsField, 5, 5, false);
		tempDocument = new OptionsListDocument(MediamanagementStringBank.Excludes_1515.getI18n() + " ",
				selectedOptionsList, 3);
		excludesField.setDocument(tempDocument);
		addRow(optionsPanel, gc, excludesCB, excludesField, 5, 5, false);
		// The range fields use rows 4 and 5 and the exclude-range fields rows 6 and 7, so each end
		// of a range has its own summary row.
		tempDocument = new OptionsListDocument(
				MediamanagementStringBank.Range_15_From_1515.getI18n() + " ",
				selectedOptionsList, 4);
		rangeFromField.setDocument(tempDocument);
		tempDocument = new OptionsListDocument(
				MediamanagementStringBank.Range_15_To_1515.getI18n() + " ",
				selectedOptionsList, 5);
		rangeToField.setDocument(tempDocument);
		// The From and To fields sit side by side in a left-aligned flow panel, so the whole pair
		// fills the right-hand cell of the checkbox row.
		JPanel rangePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		rangePanel.add(fromLabel);
		rangePanel.add(rangeFromField);
		rangePanel.add(toLabel);
		rangePanel.add(rangeToField);
		addRow(optionsPanel, gc, rangeCB, rangePanel, 5, 5, false);
		tempDocument = new OptionsListDocument(
				MediamanagementStringBank.Exclude_Range_15_From_1515.getI18n()
						+ " ", selectedOptionsList, 6);
		exRangeFromField.setDocument(tempDocument);
		tempDocument = new OptionsListDocument(
				MediamanagementStringBank.Exclude_Range_15_To_1515.getI18n()
						+ " ", selectedOptionsList, 7);
		exRangeToField.setDocument(tempDocument);
		JPanel exRangePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		exRangePanel.add(fromLabel2);
		exRangePanel.add(exRangeFromField);
		exRangePanel.add(toLabel2);
		exRangePanel.add(exRangeToField);
		addRow(optionsPanel, gc, excludeRangeCB, exRangePanel, 5, 5, false);
		// The options panel is added before the summary panel, so it appears above it; each panel
		// ends its row and spans the remaining width.
		panel.add(optionsPanel, Utilities.getConstraints(gc,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(5, 20, 5, 20)));
		panel.add(selectedOptionsPanel, Utilities.getConstraints(gc,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(10, 20, 5, 20)));

		beginsCB.addItemListener(this);
		endsCB.addItemListener(this);
		containsCB.addItemListener(this);
		excludesCB.addItemListener(this);
		rangeCB.addItemListener(this);
		excludeRangeCB.addItemListener(this);

		// Minimum, preferred and maximum are set to the same Dimension so GridBagLayout keeps each
		// field at a fixed pixel size instead of growing or shrinking it.
		nameField.setMinimumSize(nameSize);
		nameField.setPreferredSize(nameSize);
		nameField.setMaximumSize(nameSize);

		beginsField.setMinimumSize(fieldSize);
		beginsField.setPreferredSize(fieldSize);
		beginsField.setMaximumSize(fieldSize);
		endsField.setMinimumSize(fieldSize);
		endsField.setPreferredSize(fieldSize);
		endsField.setMaximumSize(fieldSize);
		containsField.setMinimumSize(fieldSize);
		containsField.setPreferredSize(fieldSize);
		containsField.setMaximumSize(fieldSize);
		excludesField.setMinimumSize(fieldSize);
		excludesField.setPreferredSize(fieldSize);
		excludesField.setMaximumSize(fieldSize);

		rangeFromField.setMinimumSize(fieldSizeSmall);
		rangeFromField.setPreferredSize(fieldSizeSmall);
		rangeFromField.setMaximumSize(fieldSizeSmall);
		rangeToField.setMinimumSize(fieldSizeSmall);
		rangeToField.setPreferredSize(fieldSizeSmall);
		rangeToField.setMaximumSize(fieldSizeSmall);
		exRangeFromField.setMinimumSize(fieldSizeSmall);
		exRangeFromField.setPreferredSize(fieldSizeSmall);
		exRangeFromField.setMaximumSize(fieldSizeSmall);
		exRangeToField.setMinimumSize(fieldSizeSmall);
		exRangeToField.setPreferredSize(fieldSizeSmall);
		exRangeToField.setMaximumSize(fieldSizeSmall);

		disableTextFields();
		// In add mode every option field stays disabled until the user ticks its checkbox.
		if (!isadd)
			populateFields();
		
		// The inherited button panel is emptied and refilled so only OK, Cancel and Help appear,
		// in that order.
		m_buttonPanel.removeAll();
		m_buttonPanel.add(okButton);
		m_buttonPanel.add(cancelButton);
		m_buttonPanel.add(helpButton);
		okButton.setDefaultOn(true);
		createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-BarcodePatterns");
		setLocationRelativeTo(BaseFrame.instance());
		// pack comes last so the fixed sizes set above decide the window size.
		pack();
	}
	
	/**
	 * Seeds rows 0 to 7 with empty strings; itemStateChanged calls set on exactly these indexes,
	 * so this must run before any checkbox can change state.
	 */
	private void populateList(){
		SortedListModel listModel = (SortedListModel)selectedOptionsList.getModel();
		listModel.add(0, "");listModel.add(1, "");listModel.add(2, "");listModel.add(3, "");
		listModel.add(4, "");listModel.add(5, "");listModel.add(6, "");listModel.add(7, "");
	}

	/**
	 * Disables every option field and the From/To labels; the checkboxes stay enabled so the user
	 * can switch conditions on.
	 */
	private void disableTextFields() {
		beginsField.setEnabled(false);
		endsField.setEnabled(false);
		containsField.setEnabled(false);
		excludesField.setEnabled(false);
		fromLabel.setEnabled(false);
		toLabel.setEnabled(false);
		rangeFromField.setEnabled(false);
		rangeToField.setEnabled(false);
		fromLabel2.setEnabled(false);
		toLabel2.setEnabled(false);
		exRangeFromField.setEnabled(false);
		exRangeToField.setEnabled(false);
	}

	/**
	 * Copies editbarcodeitem into the form. A condition is switched on only when its stored text
	 * is not empty, and the text is set before the checkbox is selected so the summary row written
	 * by itemStateChanged already includes it. Every pattern string read here must be non-null,
	 * since equalsIgnoreCase is called on it.
	 */
	public void populateFields() {
		nameField.setText(editbarcodeitem.patternName);

		// A range is switched on if either end has text, so one checkbox covers both stored
		// values.
		boolean rangeFlag = false;
		boolean exrangeFlag = false;
		if (!editbarcodeitem.patternParamBeginsWith.equalsIgnoreCase("")) {
			beginsField.setText(editbarcodeitem.patternParamBeginsWith);
			beginsCB.setSelected(true);
		}
		if (!editbarcodeitem.patternParamEndsWith.equalsIgnoreCase("")) {
			endsField.setText(editbarcodeitem.patternParamEndsWith);
			endsCB.setSelected(true);
		}
		if (!editbarcodeitem.patternParamContains.equalsIgnoreCase("")) {
			containsField.setText(editbarcodeitem.patternParamContains);
			containsCB.setSelected(true);
		}
		if (!editbarcodeitem.patternParamExcludes.equalsIgnoreCase("")) {
			excludesField.setText(editbarcodeitem.patternParamExcludes);
			excludesCB.setSelected(true);
		}
		if (!editbarcodeitem.patternParamRangeFrom.equalsIgnoreCase("")) {
			rangeFromField.setText(editbarcodeitem.patternParamRangeFrom);
			rangeFlag = true;
		}
		if (!editbarcodeitem.patternParamRangeTo.equalsIgnoreCase("")) {
			rangeToField.setText(editbarcodeitem.patternParamRangeTo);
			rangeFlag = true;
		}
		if (rangeFlag)
			rangeCB.setSelected(true);

		// 32 is the exclude-range bit of the pattern type
		if (Utilities.isFlagSet(editbarcodeitem.patternType,
				32L)
				&& !editbarcodeitem.patternParamExcludeRangeFrom
						.equalsIgnoreCase("")) {
			// Exclude-range values are loaded only when bit 32 is set in patternType and the text
			// is non-empty, whereas the plain range above depends on its text alone.
			exRangeFromField.setText(editbarcodeitem.patternParamExcludeRangeFrom);
			exrangeFlag = true;
		}
		if (Utilities.isFlagSet(editbarcodeitem.patternType,
				32L)
				&& !editbarcodeitem.patternParamExcludeRangeTo
						.equalsIgnoreCase("")) {
			exRangeToField.setText(editbarcodeitem.patternParamExcludeRangeTo);
			exrangeFlag = true;
		}
		if (exrangeFlag)
			excludeRangeCB.setSelected(true);
	}

	/**
	 * Fires on both ticking and unticking, including when populateFields selects a checkbox in
	 * code. For the changed checkbox it enables or disables the matching fields and labels and
	 * rewrites its summary rows: caption plus the field's current text when ticked, an empty
	 * string when cleared. Example: ticking Range with From 100 and To 199 sets row 4 to the From
	 * caption followed by 100 and row 5 to the To caption followed by 199.
	 */
	public void itemStateChanged(ItemEvent e) {
		Object source = e.getSource();
		if (source == beginsCB) {
			beginsField.setEnabled(beginsCB.isSelected());
			SortedListModel listModel = (SortedListModel)selectedOptionsList.getModel();
			if (beginsCB.isSelected()){
				listModel.set(0, MediamanagementStringBank.Begins_With__1515.getI18n() + " " + beginsField.getText());
			}else{
				listModel.set(0, "");
			}
		} else if (source == endsCB) {
			endsField.setEnabled(endsCB.isSelected());
			SortedListModel listModel = (SortedListModel)selectedOptionsList.getModel();
			if (endsCB.isSelected()){
				listModel.set(1, MediamanagementStringBank.Ends_With__1515.getI18n() + " " + endsField.getText());
			}else{
				listModel.set(1, "");
			}
		} else if (source == containsCB) {
			containsField.setEnabled(containsCB.isSelected());
			SortedListModel listModel = (SortedListModel)selectedOptionsList.getModel();
			if (containsCB.isSelected()){
				listModel.set(2, MediamanagementStringBank.Contains__1515.getI18n() + " " + containsField.getText());
			}else{
				listModel.set(2, "");
			}
		} else if (source == excludesCB) {
			excludesField.setEnabled(excludesCB.isSelected());
			SortedListModel listModel = (SortedListModel)selectedOptionsList.getModel();
			if (excludesCB.isSelected()){
				listModel.set(3, MediamanagementStringBank.Excludes_1515.getI18n() + " " + excludesField.getText());
			}else{
				listModel.set(3, "");
			}
		} else if (source == rangeCB) {
			fromLabel.setEnabled(rangeCB.isSelected());
			toLabel.setEnabled(rangeCB.isSelected());
			rangeFromField.setEnabled(rangeCB.isSelected());
			rangeToField.setEnabled(rangeCB.isSelected());
			SortedListModel listModel = (SortedListModel)selectedOptionsList.getModel();
			if (rangeCB.isSelected()){
				listModel.set(4, MediamanagementStringBank.Range_15_From_1515.getI18n() + " " + rangeFromField.getText());
				listModel.set(5, MediamanagementStringBank.Range_15_To_1515.getI18n() + " " + rangeToField.getText());
			}else{
				listModel.set(4, "");
				listModel.set(5, "");
			}
		} else if (source == excludeRangeCB) {
			fromLabel2.setEnabled(excludeRangeCB.isSelected());
			toLabel2.setEnabled(excludeRangeCB.isSelected());
			exRangeFromField.setEnabled(excludeRangeCB.isSelected());
			exRangeToField.setEnabled(excludeRangeCB.isSelected());
			SortedListModel listModel = (SortedListModel)selectedOptionsList.getModel();
			if (excludeRangeCB.isSelected()){
				listModel.set(6, MediamanagementStringBank.Exclude_Range_15_From_1515.getI18n() + " " + exRangeFromField.getText());
				listModel.set(7, MediamanagementStringBank.Exclude_Range_15_To_1515.getI18n() + " " + exRangeToField.getText());
			}else{
				listModel.set(6, "");
				listModel.set(7, "");
			}
		}
		// updateUI reinstalls the list's look-and-feel delegate, which makes it redraw with the
		// rewritten rows.
		selectedOptionsList.updateUI();
	}

	/**
	 * Adds one form row to a GridBagLayout container: leftComp takes a single cell with no extra
	 * weight, and rightComp ends the row with horizontal weight 1.0, so spare width goes to the
	 * right side. Top and bottom insets come from the caller, the side insets from leftIndent and
	 * rightIndent, and isLast switches the right component from no fill to fill in both
	 * directions; every call in this class passes false.
	 */
	private void addRow(Container container, GridBagConstraints gc,
			JComponent leftComp, JComponent rightComp, int topIndent,
			int bottomIndent, boolean isLast) {
		container.add(leftComp, Utilities.getConstraints(gc,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(topIndent, leftIndent, bottomIndent, rightIndent)));
		container.add(rightComp, Utilities.getConstraints(gc,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
				GridBagConstraints.WEST, (isLast) ? GridBagConstraints.BOTH
						: GridBagConstraints.NONE, new Insets(
						topIndent, 0, bottomIndent, 5)));
	}

	/**
	 * Runs its checks in a fixed order and stops at the first failure, showing its message,
	 * focusing the offending field where there is one and returning false. Emptiness is tested
	 * against the exact empty string, so a value of only spaces passes. After the per-field
	 * checks, both ends of a ticked range must have equal length: From 1000 and To 1999 pass, From
	 * 1 and To 1999 fail with focus on From. Last, at least one checkbox must be ticked, so a
	 * pattern with only a name is rejected.
	 */
	public boolean checkValues() {
		String accountName = MediamanagementStringBank.Barcode_Pattern_Name
				.getI18n();
		// Checking the name and reporting a problem with it are left to Utilities.isTextValid,
		// given the field and a caption.
		if (!Utilities.isTextValid(nameField, accountName)) {
			return false;
		}

		if (beginsCB.isSelected() && beginsField.getText().equalsIgnoreCase("")) {
			Utilities
					.showErrorMessage(MediamanagementStringBank.Please_enter_valid_text_for_Begins_With
							.getI18n()
							+ " ");
			beginsField.requestFocus();
			return false;
		}

		if (endsCB.isSelected() && endsField.getText().equalsIgnoreCase("")) {
			Utilities.showErrorMessage(MediamanagementStringBank.Please_enter_valid_text_for_Ends_With
					.getI18n()
					+ " ");
			endsField.requestFocus();
			return false;
		}

		if (containsCB.isSelected() && containsField.getText().equalsIgnoreCase("")) {
			Utilities
					.showErrorMessage(MediamanagementStringBank.Please_enter_valid_text_for_Contains
							.getI18n()
							+ " ");
			containsField.requestFocus();
			return false;
		}

		if (excludesCB.isSelected() && excludesField.getText().equalsIgnoreCase("")) {
			Utilities
					.showErrorMessage(MediamanagementStringBank.Please_enter_valid_text_for_Excludes
							.getI18n()
							+ " ");
			excludesField.requestFocus();
			return false;
		}

		if (rangeCB.isSelected() && rangeFromField.getText().equalsIgnoreCase("")) {
			Utilities.showErrorMessage(MediamanagementStringBank.dialog_BarcodePatternDialog_key36
					.getI18n()
					+ " ");
			rangeFromField.requestFocus();
			return false;
		}

		if (rangeCB.isSelected() && rangeToField.getText().equalsIgnoreCase("")) {
			Utilities.showErrorMessage(MediamanagementStringBank.Please_enter_valid_text_for_the_To_field_in_Range
					.getI18n());
			rangeToField.requestFocus();
			return false;
		}

		if (excludeRangeCB.isSelected() && exRangeFromField.getText().equalsIgnoreCase("")) {
			Utilities.showErrorMessage(MediamanagementStringBank.dialog_BarcodePatternDialog_key37
					.getI18n()
					+ " ");
			exRangeFromField.requestFocus();
			return false;
		}

		if (excludeRangeCB.isSelected() && exRangeToField.getText().equalsIgnoreCase("")) {
			Utilities.showErrorMessage(MediamanagementStringBank.dialog_BarcodePatternDialog_key41.getI18n()
					+ " ");
			exRangeToField.requestFocus();
			return false;
		}

		if (rangeCB.isSelected()
				&& rangeFromField.getText().length() != rangeToField.getText().length()) {
			Utilities.showErrorMessage(MediamanagementStringBank.dialog_BarcodePatternDialog_key42.getI18n());
			rangeFromField.requestFocus();
			return false;
		}
		if (excludeRangeCB.isSelected()
				&& exRangeFromField.getText().length() != exRangeToField.getText().length()) {
			Utilities.showErrorMessage(MediamanagementStringBank.dialog_BarcodePatternDialog_key43.getI18n());
			exRangeFromField.requestFocus();
			return false;
		}

		if (!beginsCB.isSelected() && !endsCB.isSelected() && !containsCB.isSelected()
				&& !excludesCB.isSelected() && !rangeCB.isSelected()
				&& !excludeRangeCB.isSelected()) {
			Utilities
					.showErrorMessage(MediamanagementStringBank.Please_select_at_least_one_condition
							.getI18n()
							+ " ");
			return false;
		}

		return true;
	}

	/**
	 * Nothing is built or sent unless checkValues passes, and the dialog is only hidden, not
	 * disposed, so the caller can still read getOkFlag and isSkipEditBarcodeRequest afterwards.
	 */
	public void okButtonActionPerformed(ActionEvent ae) {
		if (!checkValues())
			return;
		obtainParameters();
		updatePatterns();
		okFlag = true;
		setVisible(false);
	}

	/**
	 * Builds a fresh item from the form. Only ticked conditions copy their text, so unticked ones
	 * keep whatever value a new BarcodePatternItem starts with; in edit mode the original
	 * patternId is carried over so the parent can address the stored pattern. Then each ticked,
	 * non-empty condition ORs its bit into patternType: begins 1, ends 2, contains 4, excludes 8,
	 * range 0x10, exclude range 0x20. Example: begins and range ticked with text gives 1 | 0x10 =
	 * 17 on top of the starting value. The checkbox test comes first, so a string is only compared
	 * after it was copied from a field.
	 */
	private void obtainParameters() {
		m_barcodeitem = new BarcodePatternItem();
		if (isadd) {
			// operation 1: add
			m_barcodeitem.operationId = 1;
			m_barcodeitem.patternName = nameField.getText();

			if (beginsCB.isSelected())
				m_barcodeitem.patternParamBeginsWith = beginsField.getText();
			if (endsCB.isSelected())
				m_barcodeitem.patternParamEndsWith = endsField.getText();
			if (containsCB.isSelected())
				m_barcodeitem.patternParamContains = containsField.getText();
			if (excludesCB.isSelected())
				m_barcodeitem.patternParamExcludes = excludesField.getText();
			if (rangeCB.isSelected()) {
				m_barcodeitem.patternParamRangeFrom = rangeFromField.getText();
				m_barcodeitem.patternParamRangeTo = rangeToField.getText();
			}
			if (excludeRangeCB.isSelected()) {
                m_barcodeitem.patternParamExcludeRangeFrom = exRangeFromField.getText();
                m_barcodeitem.patternParamExcludeRangeTo = exRangeToField.getText();
			}

		} else {
			// operation 4: edit
			m_barcodeitem.operationId = 4;
			m_barcodeitem.patternId = editbarcodeitem.patternId;
			m_barcodeitem.patternName = nameField.getText();

			if (beginsCB.isSelected()) {
				m_barcodeitem.patternParamBeginsWith = beginsField.getText();
			}
			if (endsCB.isSelected()) {
				m_barcodeitem.patternParamEndsWith = endsField.getText();
			}
			if (containsCB.isSelected()) {
				m_barcodeitem.patternParamContains = containsField.getText();
			}
			if (excludesCB.isSelected()) {
				m_barcodeitem.patternParamExcludes = excludesField.getText();
			}
			if (rangeCB.isSelected()) {
				m_barcodeitem.patternParamRangeFrom = rangeFromField.getText();
				m_barcodeitem.patternParamRangeTo = rangeToField.getText();
			}
			if (excludeRangeCB.isSelected()) {
				m_barcodeitem.patternParamExcludeRangeFrom = exRangeFromField.getText();
				m_barcodeitem.patternParamExcludeRangeTo = exRangeToField.getText();
			}

		}
		// Set the pattern type
		if (beginsCB.isSelected() && 
				!m_barcodeitem.patternParamBeginsWith.equalsIgnoreCase("")) {
			m_barcodeitem.patternType = m_barcodeitem.patternType
					| 1;
		}
		if (endsCB.isSelected() && !m_barcodeitem.patternParamEndsWith.equalsIgnoreCase("")) {
			m_barcodeitem.patternType = m_barcodeitem.patternType
					| 2;
		}
		if (containsCB.isSelected() && 
				!m_barcodeitem.patternParamContains.equalsIgnoreCase("")) {
			m_barcodeitem.patternType = m_barcodeitem.patternType
					| 4;
		}
		if (excludesCB.isSelected() && 
				!m_barcodeitem.patternParamExcludes.equalsIgnoreCase("")) {
			m_barcodeitem.patternType = m_barcodeitem.patternType
					| 8;
		}
		// Either end of the range sets the same 0x10 bit; OR-ing it a second time changes nothing.
		if (rangeCB.isSelected() && 
				!m_barcodeitem.patternParamRangeFrom.equalsIgnoreCase("")) {
			m_barcodeitem.patternType = m_barcodeitem.patternType
					| 0x10;
		}
		if (rangeCB.isSelected() && 
				!m_barcodeitem.patternParamRangeTo.equalsIgnoreCase("")) {
			m_barcodeitem.patternType = m_barcodeitem.patternType
					| 0x10;
		}
		// Likewise both ends of the exclude range set the single 0x20 bit.
		if (excludeRangeCB.isSelected() && 
				!m_barcodeitem.patternParamExcludeRangeFrom.equalsIgnoreCase("")) {
			m_barcodeitem.patternType = m_barcodeitem.patternType
					| 0x20;
		}
		if (excludeRangeCB.isSelected() && 
				!m_barcodeitem.patternParamExcludeRangeTo.equalsIgnoreCase("")) {
			m_barcodeitem.patternType = m_barcodeitem.patternType
					| 0x20;
		}
	}
	/**
	 * In add mode the item goes straight to the parent. In edit mode patternEquals compares it
	 * with the original; only a changed pattern is sent through editBarCodePattern, otherwise
	 * skipEditBarcodeRequest is set so callers can tell no request went out.
	 */
	private void updatePatterns(){
		if (isadd){
			mmanagerdialog.addBarCodePattern(m_barcodeitem);
		}
		else{
			{
				Object [] message = {
                		"\nUPDATE PATTERNS -- in EDIT MODE\n"
                };
				Logger.instance()
                        .println(message);
			}
			
			if (!m_barcodeitem.patternEquals(editbarcodeitem)) {
				Object [] message = {
                		"\nUPDATE PATTERNS -- in EDIT MODE - NOT EQUAL PATTERN\n"
                };
				Logger.instance()
                        .println(message);				
	            	
                    m_barcodeitem.operationId = 4;
					mmanagerdialog.editBarCodePattern(m_barcodeitem);
            } else {
                    this.setSkipEditBarcodeRequest(true);
            }
		}
	}


	/**
	 * Handles responses to barcode pattern requests. Disposes the dialog on
	 * log-off; for a response to operation 50 it logs success or displays
	 * the returned error message.
	 * 
	 * @param o
	 *            The instance of <CODE>Observable</CODE> that called this
	 *            method
	 * @param arg
	 *            The object that indicates the type of update
	 */

	public synchronized void update(Observable o, Object arg) {

		// The cast assumes every notification passed here carries a GUIMessageIterator.
		GUIMessageIterator iter = (GUIMessageIterator) arg;

		// Only subtype 1024 is handled; type 8 disposes the dialog, type 9 walks the response
		// items and any other type is ignored.
		if (iter.getSubType() == 1024) {
			switch (iter.getType()) {
			case 8:
				dispose();
				break;

			case 9:
				try {
					Object [] message = {
	                		"Barcode Pattern Dialog: noOfItems=", 
	                		iter.getNoOfItems()
	                };
	                Logger.instance()
	                        .println(message);
					if (iter.getSubType() == 1024) {
						// operId starts at -1 and is replaced by each 4001 item, so an error item
						// is matched against the latest operation item before it, and one with no
						// earlier operation item never triggers the operation-50 handling.
						int operId = -1;
						RuntimeContext.setResponseStatusMessage();
						
						while (iter.next()) {
							int type = iter.getItemType();
							Object [] message1 = {
	                        		"Barcode Pattern Dialog: Received type=", 
	                        		type,
	                        		";size=", 
	                        		iter.getItemSize()
	                        };
	                        Logger.instance()
	                                .println(message1);
							
							// 4001: operation type item
							if (type == 4001){
								operId = iter.readInt();
								continue;
							}
							
							// 2051: error code item, followed by its message
							if (type == 2051) {
								int errorCode = iter.readInt();
								String errorMessage = iter
										.getUTFString();
								if (operId == 50) {
									if (errorCode != 0)
										displaySuccess();
									else
										displayError(errorMessage);
								}
							}
						}
						RuntimeContext.resetStatusMessage();
					}

				} catch (IOException e) {
					e.printStackTrace();
				}
				break;
			default:
				break;
			}
		}
	}
	/**
	 * Success is only written to the log; nothing is shown to the user.
	 */
	private void displaySuccess() {
    	Object [] message = {"\nGot success !!\n" };
        Logger.instance().println(message );
	}
	/**
	 * Shows the server's message in a modal error box centered on the main frame, titled with the
	 * barcode pattern error caption.
	 */
	private void displayError(String message) {
		JOptionPane.showMessageDialog(BaseFrame.instance(), 
				message, 
				MediamanagementStringBank.Barcode_Pattern_Error.getI18n(),
                JOptionPane.ERROR_MESSAGE);
	}
	/**
	 * the return value of this method determines whether the user has entered
	 * valid values
	 * 
	 * @return the okFlag
	 */
	public boolean getOkFlag() {
		return okFlag;
	}
	/**
	 * returns the context
	 * @return the context of the parent dialog
	 */
	public IContext getContext(){
		// Delegates to the parent, so it returns the parent's context, not the one passed to this
		// dialog's constructor.
		return mmanagerdialog.getContext();
	}


	/**
	 * @param skipEditBarcodeRequest the skipEditBarcodeRequest to set
	 */
	public void setSkipEditBarcodeRequest(boolean skipEditBarcodeRequest) {
		// Only updatePatterns calls this, always with true; nothing in this class sets it back to
		// false.
		this.skipEditBarcodeRequest = skipEditBarcodeRequest;
	}

	/**
	 * @return the skipEditBarcodeRequest
	 */
	public boolean isSkipEditBarcodeRequest() {
		return skipEditBarcodeRequest;
	}
}
