package telnerex.workflow.properties.editors;

import com.jidesoft.swing.JideLabel;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.workflow.ExpressionValue;
import telnerex.cte.component.workflow.LinkDialogHandler;
import telnerex.msgs.CvEntities.CommCellEntity;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.WorkflowsNode;
import telnerex.workflow.CVEditorComponent;
import telnerex.workflow.WorkflowAction;
import telnerex.workflow.WorkflowStringBank;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.jdom2.Element;

/**
 * This is the panel that is used for editing a sql query. It has the core TSQL
 * editor and a combo box to select the required commcell.
 *
 */
public class QueryEditorPanel extends JPanel {

	private JButton linkButton;
	private final JToolBar toolBar = new JToolBar(JToolBar.HORIZONTAL);
	private CVEditorComponent editor;
	private LinkDialogHandler handler;
	private PropertyChangeListener changeListener;
	private JComboBox commCellCombo;
	private Element commCellElement;
	private Element queryElement;
	private JComponent selectedComponent;
	/**
	 * First value applied after a definition is set; later selections are compared to it to decide
	 * whether to report an edit.
	 */
	private CommCellValue previousSelection = null;

	private boolean editable = true;

	/**
	 * Constructor for create the panel and add the core components to it.
	 */
	public QueryEditorPanel(IContext context) {
		this(context, true);
	}

	/**
	 * Constructor for create the panel and add the core components to it.
	 */
	public QueryEditorPanel(IContext context, boolean displayLinkButton) {
		setLayout(new BorderLayout());
		toolBar.setFloatable(false);
		if (displayLinkButton) {
			linkButton = toolBar.add(new WorkflowAction(WorkflowStringBank.InsertVariable.getI18n(),
					WorkflowStringBank.InsertVariable.getI18n(),
					ImageManager.getInstance().getIcon("jgraphx/btnLink.gif")) {
				@Override
				public void actionPerformed(ActionEvent e) {
					QueryEditorPanel.this.performLinkAction(e);
				}
			});
			linkButton.setText(WorkflowStringBank.InsertVariable.getI18n());
			linkButton.setHorizontalTextPosition(SwingConstants.RIGHT);
			linkButton.setEnabled(false);
			toolBar.addSeparator();
		}
		List<CommCellValue> commCellValues = new ArrayList<CommCellValue>();
		// Index 0 stands for the current commcell and stores an empty string; an invalid typed
		// entry falls back to it.
		commCellValues.add(new CommCellValue("<current commcell>", ""));
		for (CommCellEntity cc : WorkflowsNode.getInstance(context).getCommCells()) {
			commCellValues.add(new CommCellValue(cc.getCommCellName()));
		}
		commCellCombo = new JComboBox(commCellValues.toArray());
		commCellCombo.setMinimumSize(new Dimension(250, 25));
		commCellCombo.setPreferredSize(new Dimension(250, 25));
		commCellCombo.setMaximumSize(new Dimension(250, 100));
		// Editable so a variable expression can be typed in place of a commcell name.
		commCellCombo.setEditable(true);
		commCellCombo.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					// Selections made before setSqlDefinition are ignored, as there is no element
					// to write into.
					if (commCellElement != null) {
						CommCellValue value = null;
						if (e.getItem() instanceof CommCellValue) {
							value = (CommCellValue) e.getItem();
						} else {
							// typed entries are accepted only as variable expressions or empty
							String val = String.valueOf(e.getItem());
							// Accepts text opening with one of the prefixes or a brace, then a
							// brace, and closing with one or two braces or a closing brace plus a
							// language suffix, for example "xpath:{/a}}" or "{{name}}".
							if (val
									.matches("(?i)(xpath:|java:|groovy:|js:|jython:|csdb:|\\{)\\{[\\S\\s]*(}}|}|}:java|}:groovy|}:js|}:jython)")) {
								value = new CommCellValue(val);
							} else if (val.length() == 0) {
								value = new CommCellValue("");
							}
						}
						if (value == null) {
							// Anything else is rejected by reselecting index 0, which fires this
							// listener again with a valid item.
							commCellCombo.setSelectedIndex(0);
						} else {
							// The element is written on every accepted selection, even when no
							// edit event follows.
							commCellElement.setText(value.value);
							if (previousSelection == null) {
								previousSelection = value;
							} else {
								// Case is ignored, so "CC1" after "cc1" is not reported as an
								// edit.
								if (!previousSelection.value
										.equalsIgnoreCase(value.value)) {
									if (changeListener != null) {
										changeListener.propertyChange(new PropertyChangeEvent(
												this, "EDIT", null, null));
									}
								}
							}
						}
					}
				}
			}
		});
		commCellCombo.getEditor().getEditorComponent()
				.addFocusListener(new FocusListener() {

					@Override
					public void focusLost(FocusEvent e) {
					}

					@Override
					public void focusGained(FocusEvent e) {
						// Remembers the combo so the link dialog result goes to it instead of the
						// query text.
						selectedComponent = commCellCombo;
					}
				});
		toolBar.add(Box.createHorizontalGlue());
		toolBar.add(new JideLabel(
				StringBank.Commcell.getI18n() + ":"));
		toolBar.add(Box.createHorizontalStrut(2));
		toolBar.add(commCellCombo);

		editor = CVEditorComponent.getEditor();
		editor.setLanguage("TSQL");
		editor.setVirtualSpaceAllowed(false);
		editor.addFocusListener(new FocusListener() {

			@Override
			public void focusLost(FocusEvent e) {
			}

			@Override
			public void focusGained(FocusEvent e) {
				selectedComponent = (JComponent) editor;
			}
		});
		add(toolBar, BorderLayout.NORTH);
		add(editor.getActualComponent());
	}

	/**
	 * Method for setting the registered link dialog handler. This is to show
	 * the link dialog for selecting the variables while editing the query.
	 */
	public void setLinkDialogHandler(LinkDialogHandler dialogHandler) {
		handler = dialogHandler;
		if (linkButton == null) {
			return;
		}
		if (handler != null) {
			// The link button is enabled only when a handler is present and the panel is editable.
			linkButton.setEnabled(editable);
		} else {
			linkButton.setEnabled(false);
		}
	}

	/**
	 * ActionPerformed method, is called if the link button is clicked.
	 */
	public void performLinkAction(ActionEvent e) {
		if (handler != null) {
			ExpressionValue expressionValue = handler.showLinkDialog();
			if (expressionValue != null) {
				if (selectedComponent != null
						&& selectedComponent.equals(commCellCombo)) {
					commCellCombo.setSelectedItem(new CommCellValue(
							expressionValue.getExpression()));
				} else {
					editor.insertString(expressionValue.getExpression());
				}
			}
		}
	}

	/**
	 * Method for registering a property change listener on this panel. This is
	 * used to check property changes on the query editor. This is used to check
	 * the value changes in panels which is holding this query editor.
	 */
	public void addValueChangeListener(PropertyChangeListener listener) {
		changeListener = listener;
	}

	/**
	 * Setter method for setting the SQL query definition. SQL definition
	 * includes two parts, one for selecting the commcell and other for putting
	 * the actual query. These 2 informations are stored in to separate
	 * elements.
	 *
	 */
	public void setSqlDefinition(Element commcell, Element query) {
		commCellElement = commcell;
		queryElement = query;
		// An empty commcell text leaves the combo as is, normally on the current commcell entry.
		if (commcell.getText().length() > 0) {
			boolean found = false;
			for (int i = 0; i < commCellCombo.getItemCount(); i++) {
				if (((CommCellValue) commCellCombo.getItemAt(i)).value
						.equals(commcell.getText())) {
					found = true;
					commCellCombo.setSelectedIndex(i);
					break;
				}
			}
			if (!found) {
				// Values not in the list, such as expressions, are added as typed items with
				// display name equal to value.
				commCellCombo.setSelectedItem(new CommCellValue(commcell
						.getText()));
			}
		}
		// The listener is detached while loading so loading the query is not reported as an edit
		// or written back.
		editor.getDocument().removeDocumentListener(listener);
		editor.setText(query.getText());
		editor.getDocument().addDocumentListener(listener);
		editor.updateUI();
	}

	/**
	 * Called on text and document changes in the text area. Updates the query
	 * element text and calls the property change listener notifying the
	 * change. This change notification is done to notify the change to panels
	 * which contains the query editor.
	 */
	private void updateChangeListener() {
		if (queryElement != null) {
			// Keeps the query element in step with every document change.
			queryElement.setText(editor.getText());
		}
		if (changeListener != null) {
			changeListener.propertyChange(new PropertyChangeEvent(this, "EDIT",
					null, null));
		}
	}

	/**
	 * Setter method for editable state.
	 */
	public void setEditable(boolean editable) {
		this.editable = editable;
		editor.setEditable(editable);
		if (linkButton != null) {
			linkButton.setEnabled(editable);
		}
		commCellCombo.setEnabled(editable);
	}

	/**
	 * Setter method for debug mode.
	 */
	public void setDebugMode(boolean debugMode) {
		// Debug mode hides the whole toolbar, including the link button and commcell combo.
		toolBar.setVisible(!debugMode);
	}

	/**
	 * Getter method for the state, whether the panel is editable or not.
	 */
	public boolean isEditable() {
		return editable;
	}

	/**
	 * Document listener, for getting the updates to the document.
	 */
	private final DocumentListener listener = new DocumentListener() {

		@Override
		public void removeUpdate(DocumentEvent e) {
			updateChangeListener();
		}

		@Override
		public void insertUpdate(DocumentEvent e) {
			updateChangeListener();
		}

		@Override
		public void changedUpdate(DocumentEvent e) {
			updateChangeListener();
		}

	};

	/**
	 * Combo item whose shown name can differ from the stored value, as with the current commcell
	 * entry.
	 */
	private class CommCellValue {
		private final String displayName;
		private final String value;

		private CommCellValue(String displayName) {
			this(displayName, displayName);
		}

		private CommCellValue(String displayName, String value) {
			this.displayName = displayName;
			this.value = value;
		}

		@Override
		public String toString() {
			return displayName;
		}
	}
}
