/*
 * Property editor for interaction activities that places a Subject text field above the property
 * table. Text in the field is written into the bound subject element on every document change. The
 * link action targets whichever of the field and the table last took over: focusing the field
 * clears the table selection and marks the field active, and selecting a table property hands
 * links back to the table. subjectField is created only when createBodyPanel builds the pane, so
 * setSubject, setEditable and resetAll depend on that having run.
 */
package telnerex.workflow.properties.editors;

import com.jidesoft.grid.DefaultTableColumnWidthKeeper;
import com.jidesoft.swing.JideScrollPane;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.workflow.ExpressionValue;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.properties.comp.CVPropertyPane;
import telnerex.workflow.properties.comp.CVPropertyTable;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;

import org.jdom2.Element;

public class InteractionPropertiesEditor extends CVPropertiesEditor {
	private JTextField subjectField;
	private Element subject;
	/**
	 * Set when the subject field gains focus and cleared only when a table property is selected.
	 * Losing focus alone leaves it set.
	 */
	private boolean subjectHasFocus = false;

	public InteractionPropertiesEditor(IContext context) {
		this(context, new DefaultTableColumnWidthKeeper(), null);
	}

	public InteractionPropertiesEditor(IContext context, DefaultTableColumnWidthKeeper columnKeeper, Component parent) {
		super(context, columnKeeper, parent);
	}

	public void setSubject(Element subject) {
		// The subject is assigned first because setText fires the field's document listener, which
		// writes to this field. The element then ends up holding its own text again.
		this.subject = subject;
		subjectField.setText(this.subject.getText());
	}

	@Override
	public void setEditable(boolean editable) {
		super.setEditable(editable);
		subjectField.setEditable(editable);
	}
	
	@Override
	public CVPropertyPane createPropertyPane(CVPropertyTable propTable){
		return new InteractionPropertyPane(propTable);
	}
	
	@Override
	public void resetAll(){
		// Clearing the field also empties the current subject element through the document
		// listener.
		subjectField.setText("");
		super.resetAll();
	}
	
	//Overriding these methods is required because the focus can be on the subject textfield
	@Override
	protected void linkProperty(ExpressionValue expressionValue) {
		if (subjectHasFocus) {
			try {
				// Insertion goes through the document, which fires the listener, so the expression
				// reaches the subject element at once.
				subjectField.getDocument().insertString(subjectField.getCaretPosition(), expressionValue.getExpression(), null);
			} catch (BadLocationException e) {
				e.printStackTrace();
			}
		} else {
			super.linkProperty(expressionValue);
		}
	}
	
	@Override
	protected void updateButtonDisplay() {
		// A selected row means the table has taken over, so links go to the table again.
		if (propTable.getSelectedProperty() != null) {
			subjectHasFocus = false;
		}
		super.updateButtonDisplay();
	}
	
	public class InteractionPropertyPane extends CVPropertyPane{
		public InteractionPropertyPane(CVPropertyTable propertyTable) {
			super(propertyTable);
		}

		@Override
		public JPanel createBodyPanel(final CVPropertyTable propertyTable) {
			JPanel bodyPanel = new JPanel(new BorderLayout());		
			
			//Subject field
			JPanel subjectPane = new JPanel(new GridBagLayout());
			{
				//Label
				GridBagConstraints labelConstraints = new GridBagConstraints();
				labelConstraints.anchor = GridBagConstraints.EAST;
				labelConstraints.insets = new Insets(5, 5, 5, 0);
				subjectPane.add(new JLabel(WorkflowStringBank.Subject.getI18n() + ":"), labelConstraints);
				
				//Field
				subjectField = new JTextField();
				
				//Give focus to JTextField
				subjectField.addFocusListener(new FocusListener() {
					
					@Override
					public void focusLost(FocusEvent e) {
					}
					
					@Override
					public void focusGained(FocusEvent e) {
						subjectHasFocus = true;
						// Clearing the table selection and enabling the connector button lets the
						// link button act on the subject even when no property is selected.
						propertyTable.setSelectedRow(null);
						InteractionPropertiesEditor.this.propPane.btnConnector.setEnabled(true);
					}
				});
				
				subjectField.getDocument().addDocumentListener(new DocumentListener() {
					
					@Override
					public void removeUpdate(DocumentEvent e) {
						subject.setText(subjectField.getText());
					}
					
					@Override
					public void insertUpdate(DocumentEvent e) {
						subject.setText(subjectField.getText());
					}
					
					@Override
					public void changedUpdate(DocumentEvent e) {
						subject.setText(subjectField.getText());
					}
				});
				
				GridBagConstraints textConstraints = new GridBagConstraints();
				textConstraints.fill = GridBagConstraints.HORIZONTAL;
				// REMAINDER together with weightx 1 makes the field fill the rest of the row
				// beside the label.
				textConstraints.gridwidth = GridBagConstraints.REMAINDER;
				textConstraints.insets = new Insets(5, 5, 5, 5);
				textConstraints.weightx = 1.0D;
				
				subjectPane.add(subjectField, textConstraints);
			}
			
			JideScrollPane propScrollPane = new JideScrollPane(propertyTable);
			propScrollPane.getViewport().setBackground(Color.white);
			
			//Add the different component to create the whole property pane
			bodyPanel.add(subjectPane, BorderLayout.NORTH);
			bodyPanel.add(propScrollPane, BorderLayout.CENTER);
			
			return bodyPanel;
		}
	}
}
