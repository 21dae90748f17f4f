/*
 * Non-modal dialog that asks for a numeric job ID and opens a content viewer on that job's logs.
 * The constructor lays out a label, an editable combo box and the OK/Close/Help buttons, and
 * `okButtonActionPerformed` then checks and parses the entry, opens the viewer, records the ID in
 * the combo box history, and closes. The history model is static, so every instance of this dialog
 * shares the same list of past IDs.
 */
package telnerex.dialog;

import telnerex.components.CVContentViewer;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.net.IdNameItem;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

public class LogsByJobIdDialog extends PropertyDialog implements ItemListener {

	// static variables for holding search info ComboBox values on every
	// execution
	static SortedComboBoxModel jobIdHistoryModel = new SortedComboBoxModel();

	SComboBox jobIdTextField = new SComboBox(jobIdHistoryModel);

	public LogsByJobIdDialog(IContext ctx) {
		super(ctx);
		setModal(false);
		setTitle(StringBank.LOGS_BY_JOB_ID_1.getI18n());

		// Get Pane from the super class
		setContentPane(contentPane);
		contentPane.setLayout(new GridBagLayout());

		GridBagConstraints c;
		c = new GridBagConstraints();

		JPanel btnPane = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
		btnPane.add(m_gridBtPanel);
		m_gridBtPanel.add(okButton);
		m_gridBtPanel.add(cancelButton);
		m_gridBtPanel.add(helpButton);

		c = new GridBagConstraints();

		JSLabel label = new JSLabel(
				DialogStringBank.Enter_Job_ID_To_Search.getI18n());
		contentPane.add(label, Utilities.getConstraints(c, 0, 0, 0, 1, 1.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(15, 20, 5, 5)));

		contentPane.add(jobIdTextField, Utilities.getConstraints(c, 0,
				GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(0, 20, 20, 20)));

		Dimension dm = new Dimension(label.getPreferredSize().width, 24);
		jobIdTextField.setPreferredSize(dm);
		jobIdTextField.setMinimumSize(dm);
		jobIdTextField.setEditable(true);
		// Starts with no selection, so the editor opens empty even when the history already holds
		// IDs.
		jobIdTextField.setSelectedIndex(-1);
		// The editor's document is swapped for a NumericDocument bounded by 0 and Long.MAX_VALUE,
		// which keeps the typed text parseable by the Long.parseLong call in the OK handler.
		if (jobIdTextField.getEditor().getEditorComponent() instanceof JTextComponent) {
			((JTextComponent) jobIdTextField.getEditor().getEditorComponent())
					.setDocument(new NumericDocument(0, Long.MAX_VALUE));
		}

		contentPane
				.add(btnPane, Utilities.getConstraints(c,
						0, GridBagConstraints.RELATIVE,
						0, 0, 1.0, 1, 10, GridBagConstraints.BOTH,
						new Insets(0, 5, 5, 5)));

		label.setDisplayedMnemonic('E');
		label.setLabelFor(jobIdTextField);

		okButton.setText(StringBank.OK.getI18n());

		cancelButton.setText(StringBank.CLOSE.getI18n());

		jobIdTextField.addItemListener(this);

		pack();
		setLocationRelativeTo(BaseFrame.instance());
	}

	/**
	 * Scans the whole model, comparing each item's text case-insensitively, and returns on the
	 * first match; otherwise it puts a new item with id 0 at the top. Every element must be an
	 * IdNameItem or the cast fails.
	 */
	private void addJobIDInSearchList(String searchString) {
		SortedComboBoxModel model = (SortedComboBoxModel) jobIdTextField
				.getModel();
		// To avoid duplications of same job Item in Combo Box
		for (int i = 0; i < model.getSize(); i++) {
			Object obj = model.getElementAt(i);
			IdNameItem item = (IdNameItem) obj;
			if (item.toString().equalsIgnoreCase(searchString))
				return;
		}
		model.insertElementAt(new IdNameItem(0, searchString), 0);
	}

	public void itemStateChanged(ItemEvent event) {
		if (!(jobIdTextField.getSelectedItem() instanceof IdNameItem)) {
			return;
		}

		IdNameItem item = (IdNameItem) jobIdTextField.getSelectedItem();
		if (item == null)
			return;

	}

	public void okButtonActionPerformed(ActionEvent e) {
		Object obj = jobIdTextField.getSelectedItem();
		long jobId = 0;
		String jobIdText = null;

		// The assignment inside the condition captures the text for later parsing; a null
		// selection or empty text shows an error and puts focus back in the combo box without
		// closing.
		if (obj == null || (jobIdText = obj.toString()).length() == 0) {
			Utilities.showErrorMessage(DialogStringBank.Please_enter_a_job_ID
					.getI18n());
			requestFocus();
			jobIdTextField.requestFocus();
			return;
		}
		// Typing "1234" yields jobId 1234, which is used in the viewer title and the log request.
		jobId = Long.parseLong(jobIdText);

		// The busy cursor only covers building the viewer; it is reset before getLogsByJobId runs.
		BaseFrame.instance().setFullBusyCursor();
		CVContentViewer contentView = new CVContentViewer(getContext(),
				StringBank.LOG_FILE_1.getI18n() + " " + jobId,
				0);
		BaseFrame.instance().resetFullBusyCursor();
		contentView.getLogsByJobId(jobId);

		// The ID is stored only after the viewer was opened, so rejected entries never reach the
		// shared history.
		addJobIDInSearchList(jobIdText);
		setVisible(false);
		dispose();
	}
}
