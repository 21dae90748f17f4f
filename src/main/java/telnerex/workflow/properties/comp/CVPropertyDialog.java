package telnerex.workflow.properties.comp;

import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.workflow.ExpressionValue;
import telnerex.workflow.WorkflowStringBank;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;

/**
 * The popup editor of a property's text: a modal dialog with the value in a text area, a button
 * inserting a link picked from the schema tree at the caret, and OK / Cancel.
 */
@SuppressWarnings("serial")
public class CVPropertyDialog extends JDialog implements PropertyPopupEditor {

	private final JTextArea textArea = new JTextArea(12, 50);
	private boolean okClicked;

	public static CVPropertyDialog create(String name, Object value, final SchemaTreeNode schemaTree,
			final IContext context, Component component) {
		return new CVPropertyDialog(name, value, schemaTree, context, component);
	}

	private CVPropertyDialog(String name, Object value, final SchemaTreeNode schemaTree, final IContext context,
			Component component) {
		super(component == null ? null : SwingUtilities.getWindowAncestor(component), name,
				ModalityType.APPLICATION_MODAL);
		textArea.setText(value == null ? "" : value.toString());
		textArea.setCaretPosition(0);

		JButton linkButton = new JButton(WorkflowStringBank.InsertVariable.getI18n());
		linkButton.setEnabled(schemaTree != null);
		linkButton.addActionListener(e -> {
			ExpressionValue ev = SchemaSelector.getExpressionValue(schemaTree, context, this);
			if (ev != null) {
				try {
					textArea.getDocument().insertString(textArea.getCaretPosition(), ev.getExpression(), null);
				} catch (BadLocationException ex) {
					textArea.append(ev.getExpression());
				}
			}
		});
		JButton okButton = new JButton(BasicJDialog.OK);
		okButton.addActionListener(e -> {
			okClicked = true;
			dispose();
		});
		JButton cancelButton = new JButton(BasicJDialog.CANCEL);
		cancelButton.addActionListener(e -> dispose());

		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(linkButton);
		buttons.add(okButton);
		buttons.add(cancelButton);
		getContentPane().add(new JScrollPane(textArea), BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		getRootPane().setDefaultButton(okButton);
		pack();
		setLocationRelativeTo(component == null ? null : (Window) SwingUtilities.getWindowAncestor(component));
	}

	@Override
	public boolean isOkClicked() {
		return okClicked;
	}

	/** The edited text. */
	@Override
	public Object getValue() {
		return textArea.getText();
	}
}
