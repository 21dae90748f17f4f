/*
 * Schema editor panel for an interaction cell that adds a Subject text field above the schema
 * split pane. The field is filled from the cell's subject element at construction and copied back
 * only when stopEditing runs, not on each keystroke. Links reach the field in two ways: through
 * the designer's focus-based selection listener with a LinkAction, and through an extra
 * link-button listener that inserts the dialog result at the caret.
 */
package telnerex.workflow.properties.editors;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.workflow.ExpressionValue;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.cell.InteractionCell;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.text.BadLocationException;

public class InteractionSchemaEditor extends SchemaEditorPanel {
	private JTextField subjectField;
	private InteractionCell cell;
	private boolean subjectHasFocus = false;

	public InteractionSchemaEditor(IContext context, InteractionCell cell) {
		super(context);
		this.cell = cell;
		// subjectField must already exist at this point, so createBody has to have run inside
		// super(context).
		this.subjectField.setText(cell.getSubject().getText());
		
		//Add support for the subject field to the link action
		this.getLinkButton().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				//Do nothing if the subject field does not have focus
				if (subjectHasFocus == false) {
					return;
				}

				//Show the link dialog
				ExpressionValue value = getLinkDialogHandler().showLinkDialog();
				
				// A null dialog result inserts nothing.
				if (value != null) {
					try {
						subjectField.getDocument().insertString(subjectField.getCaretPosition(), value.getExpression(), null);
					} catch (BadLocationException e1) {
						e1.printStackTrace();
					}
				}
			}
		});
	}
	
	@Override
	public void stopEditing() {
		// The cell's subject element is updated only here, so field edits never reach the cell
		// unless stopEditing is called.
		cell.getSubject().setText(this.subjectField.getText());
		super.stopEditing();
	}
	
	@Override
	protected JPanel createBody(JSplitPane pane) {
		JPanel bodyPanel = new JPanel(new BorderLayout());
		{
			//Subject field
			JPanel subjectPane = new JPanel(new GridBagLayout());
			
			//Label
			GridBagConstraints labelConstraints = new GridBagConstraints();
			labelConstraints.anchor = GridBagConstraints.EAST;
			labelConstraints.insets = new Insets(5, 5, 5, 0);			
			subjectPane.add(new JLabel(WorkflowStringBank.Subject.getI18n() + ":"), labelConstraints);
			
			//Field
			subjectField = new JTextField();
			// Handed to the designer's selection listener so that a link chosen while the field
			// has focus is inserted at its caret.
			SchemaDesignerPanel.LinkAction linkAction = new SchemaDesignerPanel.LinkAction() {
				
				@Override
				public void insertLink(String value) {
					try {
						subjectField.getDocument().insertString(subjectField.getCaretPosition(), value, null);
					} catch (BadLocationException e) {
						e.printStackTrace();
					}
				}
			};
			subjectField.addFocusListener(getDesigner().createSelectionListener(linkAction));
			
			GridBagConstraints textConstraints = new GridBagConstraints();
			textConstraints.fill = GridBagConstraints.HORIZONTAL;
			textConstraints.gridwidth = GridBagConstraints.REMAINDER;
			textConstraints.insets = new Insets(5, 5, 5, 5);
			textConstraints.weightx = 1.0D;
			
			subjectPane.add(subjectField, textConstraints);

			//Body pane
			bodyPanel.add(subjectPane, BorderLayout.NORTH);
			// The schema split pane fills the centre below the subject row.
			bodyPanel.add(pane, BorderLayout.CENTER);
		}
		
		return bodyPanel;
	}
}
