/*
 * Lets the user sort entries into an include list and an exclude list, shown side by side with a
 * column of buttons between them. Entries move between the lists with the "<" and ">" buttons or
 * by dragging, because each list is wired as the other's drag source and drop target. Both lists
 * report selection changes to valueChanged, which reruns checkListSize so the move and remove
 * buttons are enabled only when something is selected. New entries come in through
 * addToIncludeList and addToExcludeList, which screen them against both lists. Whole lists are
 * read and filled as single strings through the get/set string methods.
 */
package telnerex.components;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.FileExtensionListDialog;
import telnerex.ida.common.Utils;
import telnerex.net.IdNameItem;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class IncludeExcludeListPanel extends JPanel implements ActionListener, ListSelectionListener,
		CVFilterDnDList.DnDPerformedListener, CVFilterDnDList.DnDActionListener,
		CVFilterDnDList.IncludeExcludeListListener, CommCellAware {
	private IContext context;

	@Override
	public IContext getContext() {
		return context;
	}

	/**
	 * Both lists use a SortedListModel, and the action methods below cast getActualModel() back to
	 * that type, so they depend on the model staying a SortedListModel.
	 */
	CVFilterDnDList includeList = new CVFilterDnDList(new SortedListModel(), true);
	CVFilterDnDList excludeList = new CVFilterDnDList(new SortedListModel(), true);
	JButton removeButton = new JButton(StringBank.REMOVE.getI18n());
	JButton addButton = new JButton(StringBank.ADD.getI18n());
	/**
	 * "<" moves exclude-list selections into the include list (see includeAction), and ">" does
	 * the reverse.
	 */
	JButton includeButton = new JButton("<");
	JButton excludeButton = new JButton(">");
	ControlledTextField attachmentTx = new ControlledTextField();

	public IncludeExcludeListPanel() {
		init();
	}

	private void init() {
		setLayout(new GridBagLayout());
		final JPanel buttonPanel = new JPanel(new GridLayout(4, 1, 0, 5));
		buttonPanel.add(includeButton);
		buttonPanel.add(excludeButton);
		buttonPanel.add(addButton);
		buttonPanel.add(removeButton);
		JPanel includePanel = new JPanel(new BorderLayout(0, 5));
		JScrollPane excludePane = new JScrollPane(excludeList.getCenterPanel());
		JScrollPane includePane = new JScrollPane(includeList.getCenterPanel());
		excludePane.setMinimumSize(new Dimension(0, 0));
		includePane.setMinimumSize(new Dimension(0, 0));
		JSLabel includeLabel = new JSLabel(ComponentsStringBank.Include_Attachment_Filter7.getI18n());
		includePanel.add(includeLabel, BorderLayout.NORTH);
		includePanel.add(includePane, BorderLayout.CENTER);
		JPanel excludePanel = new JPanel(new BorderLayout(0, 5));
		JSLabel excludeLabel = new JSLabel(ComponentsStringBank.Exclude_Attachment_Filter7.getI18n());
		excludePanel.add(excludeLabel, BorderLayout.NORTH);
		excludePanel.add(excludePane, BorderLayout.CENTER);

		final GridBagConstraints constraints = new GridBagConstraints();
		add(includePanel, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, 1, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(5, 10, 10, 5)));

		add(buttonPanel, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, 1, 1, 0, 1, GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(25, 5, 10, 5)));

		add(excludePanel, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, 0, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(5, 5, 10, 10)));

		final String lblText = ComponentsStringBank.components_IncludeExcludeListPanel_key8.getI18n();

		Utils.fillRemaining(this, new JSLabel(lblText));
		// This tiny preferred size, together with the zero minimum set above, stops the scroll
		// panes from sizing the layout by their content, so the lists share space by the grid
		// weights instead.
		final Dimension dim = new Dimension(25, 35);
		excludePane.setPreferredSize(dim);
		includePane.setPreferredSize(dim);
		// Each list is both the drop target and the drag source of the other, so drags carry
		// entries across between the two lists.
		this.includeList.setDropTargetList(this.excludeList);
		this.excludeList.setDropTargetList(this.includeList);
		this.includeList.setDragSourceList(this.excludeList);
		this.excludeList.setDragSourceList(this.includeList);

		this.includeList.addDnDPerformedListener(this);
		this.excludeList.addDnDPerformedListener(this);
		this.includeList.addListSelectionListener(this);
		this.excludeList.addListSelectionListener(this);
		includeButton.setMnemonic('I');
		excludeButton.setMnemonic('E');
		removeButton.setMnemonic('R');
		addButton.setMnemonic('A');
		this.includeList.addDnDActionListener(this);
		includeButton.addActionListener(this);
		excludeButton.addActionListener(this);
		removeButton.addActionListener(this);
		addButton.addActionListener(this);
		// Run once at the end so that all three move and remove buttons start disabled while both
		// lists are empty.
		checkListSize();
	}

	public void dndPerformed(final Object o) {

	}

	public void addAction() {
		final FileExtensionListDialog fileExtensionListDialog = new FileExtensionListDialog(getContext(), this);
		fileExtensionListDialog.setVisible(true);
	}

	/**
	 * Dispatches on the event source by identity; events from any other source are ignored.
	 */
	public void actionPerformed(final ActionEvent actionEvent) {
		if (actionEvent.getSource() == addButton) {
			addAction();
		} else if (actionEvent.getSource() == removeButton) {
			removeAction();
		} else if (actionEvent.getSource() == includeButton) {
			includeAction();
		} else if (actionEvent.getSource() == excludeButton) {
			excludeAction();
		}
	}

	/**
	 * Adds the exclude list's selection to the include list before removing it from the exclude
	 * list, working by value rather than by index. A null selection returns at once, and an empty
	 * array leaves both loops with nothing to do.
	 */
	void includeAction() {
		final Object[] selectedElement = this.excludeList.getSelectedValues();
		if (selectedElement == null) {
			return;
		}
		SortedListModel model = (SortedListModel) this.includeList.getActualModel();
		for (int i = selectedElement.length - 1; i >= 0; i--) {
			model.addElement(selectedElement[i]);
		}
		model = (SortedListModel) this.excludeList.getActualModel();
		for (int i = selectedElement.length - 1; i >= 0; i--) {
			model.removeElement(selectedElement[i]);
		}
	}

	/**
	 * Mirror of includeAction: include-list selections move into the exclude list.
	 */
	void excludeAction() {
		final Object[] selectedElement = this.includeList.getSelectedValues();
		if (selectedElement == null) {
			return;
		}
		SortedListModel model = (SortedListModel) this.excludeList.getActualModel();
		for (int i = selectedElement.length - 1; i >= 0; i--) {
			model.addElement(selectedElement[i]);
		}
		model = (SortedListModel) this.includeList.getActualModel();
		for (int i = selectedElement.length - 1; i >= 0; i--) {
			model.removeElement(selectedElement[i]);
		}
	}

	/**
	 * Deletes whatever is selected in either list, so one click can clear selections in both; each
	 * list is touched only if its selection is non-null.
	 */
	void removeAction() {
		final Object[] selectedElement = this.includeList.getSelectedValues();
		final Object[] selectedElementNs1 = this.excludeList.getSelectedValues();
		if (selectedElement != null) {
			final SortedListModel model = (SortedListModel) this.includeList.getActualModel();
			for (int i = selectedElement.length - 1; i >= 0; i--) {
				model.removeElement(selectedElement[i]);
			}
		}
		if (selectedElementNs1 != null) {
			final SortedListModel model = (SortedListModel) this.excludeList.getActualModel();
			for (int i = selectedElementNs1.length - 1; i >= 0; i--) {
				model.removeElement(selectedElementNs1[i]);
			}
		}
	}

	/**
	 * Check to see if the include, exclude and remove buttons need to be enabled.
	 *
	 */
	public void checkListSize() {
		// Example: the include list holds two entries with none selected, and the exclude list
		// holds one selected entry. ">" is disabled, "<" is enabled, and Remove is enabled because
		// the second half of its condition is false.
		if ((this.includeList.getActualModel().getSize() == 0) || (this.includeList.getSelectedValue() == null)) {
			this.excludeButton.setEnabled(false);
		} else {
			this.excludeButton.setEnabled(true);
		}
		if ((this.excludeList.getActualModel().getSize() == 0) || (this.excludeList.getSelectedValue() == null)) {
			this.includeButton.setEnabled(false);
		} else {
			this.includeButton.setEnabled(true);
		}
		if (((this.includeList.getActualModel().getSize() == 0) || (this.includeList.getSelectedValue() == null))
				&& ((this.excludeList.getActualModel().getSize() == 0) || (this.excludeList.getSelectedValue() == null))) {
			this.removeButton.setEnabled(false);
		} else {
			this.removeButton.setEnabled(true);
		}
	}

	public void valueChanged(final ListSelectionEvent listSelectionEvent) {
		this.checkListSize();
	}

	/**
	 * Do the object check to do the drag and drop or not.
	 */
	public boolean canPerformDnD(final Object o) {
		return true;
	}

	/**
	 * Screens attachmentList before adding it to the include list and returns an IdNameItem of
	 * exit code and message. When both lists are empty, every entry is added unchecked. Otherwise,
	 * entries matching an exclude-list entry (ignoring case) are removed from the caller's own
	 * vector and set exit code 1. Remaining entries already in the include list are skipped
	 * without changing the code. Both kinds append a newline plus the list's spelling to the
	 * message. The counts are taken before the loops, so duplicates within the input are not
	 * checked against each other.
	 */
	public IdNameItem addToIncludeList(Vector attachmentList) {
		Vector inExAttachmentList = new Vector();
		Vector tempAttachmentList = new Vector();
		int iCount = this.includeList.getActualModel().getSize();
		int eCount = this.excludeList.getActualModel().getSize();
		String message = UTF8String.emptyString;
		int exitCode = 0;
		if ((iCount == 0) && (eCount == 0)) {
			this.includeList.addElements(attachmentList);
		} else {
			// Example: the include list holds "doc" and the exclude list holds "EXE", with input
			// ["exe","pdf","DOC"]. "exe" is dropped with exit code 1, "DOC" is skipped, and only
			// "pdf" is added. The result carries 1 and "\nEXE\ndoc".
			for (int i = 0; i < attachmentList.size(); i++) {

				String attachment = (String) attachmentList.get(i);
				for (int j = 0; j < eCount; j++) {
					String att = (String) ((SortedListModel) this.excludeList.getActualModel()).getElementAt(j);
					if (attachment.equalsIgnoreCase(att)) {
						message += ("\n" + att);
						exitCode = 1;
						tempAttachmentList.addElement(attachment);
						break;
					}
				}
			}
			attachmentList.removeAll(tempAttachmentList);
			for (int i = 0; i < attachmentList.size(); i++) {
				String attachment = (String) attachmentList.get(i);
				boolean flag = false;
				for (int j = 0; j < iCount; j++) {
					String att = (String) ((SortedListModel) this.includeList.getActualModel()).getElementAt(j);
					if (attachment.equalsIgnoreCase(att)) {
						message += ("\n" + att);
						flag = true;
						tempAttachmentList.addElement(attachment);
						break;
					}
				}
				if (!flag) {
					inExAttachmentList.addElement(attachment);
				}
			}
			this.includeList.addElements(inExAttachmentList);
		}
		return new IdNameItem(exitCode, message);
	}

	/**
	 * Same screening as addToIncludeList with the roles swapped. A clash with the include list
	 * sets exit code 1 and removes the entry from the caller's vector, while an entry already in
	 * the exclude list is only reported in the message.
	 */
	public IdNameItem addToExcludeList(Vector attachmentList) {
		Vector inExAttachmentList = new Vector();
		Vector tempAttachmentList = new Vector();
		int iCount = this.includeList.getActualModel().getSize();
		int eCount = this.excludeList.getActualModel().getSize();
		String message = UTF8String.emptyString;
		int exitCode = 0;
		if ((iCount == 0) && (eCount == 0)) {
			this.excludeList.addElements(attachmentList);
		} else {
			for (int i = 0; i < attachmentList.size(); i++) {

				String attachment = (String) attachmentList.get(i);
				for (int j = 0; j < iCount; j++) {
					String att = (String) ((SortedListModel) this.includeList.getActualModel()).getElementAt(j);
					if (attachment.equalsIgnoreCase(att)) {
						message += ("\n" + att);
						exitCode = 1;
						tempAttachmentList.add(attachment);
						break;
					}
				}
			}
			attachmentList.removeAll(tempAttachmentList);
			for (int i = 0; i < attachmentList.size(); i++) {
				String attachment = (String) attachmentList.get(i);
				boolean flag = false;
				for (int j = 0; j < eCount; j++) {
					String att = (String) ((SortedListModel) this.excludeList.getActualModel()).getElementAt(j);
					if (attachment.equalsIgnoreCase(att)) {
						message += ("\n" + att);
						tempAttachmentList.add(attachment);
						flag = true;
						break;
					}
				}

				if (!flag) {
					inExAttachmentList.addElement(attachment);
				}
			}
			this.excludeList.addElements(inExAttachmentList);
		}
		return new IdNameItem(exitCode, message);
	}

	/**
	 * Joins the include list's entries with "|" through FileExtensionListDialog.vectorToString;
	 * getExcludeListString does the same for the other list.
	 */
	public String getIncludeListString() {
		return telnerex.dialog.FileExtensionListDialog.vectorToString(
				(telnerex.cte.component.SortedListModel) this.includeList.getActualModel(), "|");
	}

	public String getExcludeListString() {
		return telnerex.dialog.FileExtensionListDialog.vectorToString(
				(telnerex.cte.component.SortedListModel) this.excludeList.getActualModel(), "|");
	}

	/**
	 * Converts the string with FileExtensionListDialog.stringToVector using fileFormat and hands
	 * the result to addElements. Unlike addToIncludeList, no check against the exclude list is
	 * made.
	 */
	public void setIncludeListString(String includeList, String fileFormat) {
		this.includeList.addElements(telnerex.dialog.FileExtensionListDialog.stringToVector(includeList, fileFormat));
	}

	public void setExcludeListString(String excludeList, String fileFormat) {
		this.excludeList.addElements(telnerex.dialog.FileExtensionListDialog.stringToVector(excludeList, fileFormat));
	}

	public boolean validateInput() {
		return true;
	}

}
