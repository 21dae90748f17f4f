package telnerex.workflow.properties.editors;

import telnerex.msgs.Workflow.FormProperties;
import telnerex.workflow.CVGraphEditor;
import telnerex.workflow.cell.InputDesignerComponent;
import telnerex.workflow.properties.panes.PropertyPane;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The form properties of an element's input form (FormProperties): width, height, style sheet and
 * script. The step's unique name and the workflow's id name the form the properties belong to.
 */
public class FormPropertiesPanel extends JPanel implements PropertyPane {

	private final InputDesignerComponent cell;
	private final PropertyChangeListener changeListener;
	private final JSpinner width = new JSpinner(new SpinnerNumberModel(0, 0, Integer.MAX_VALUE, 1));
	private final JSpinner height = new JSpinner(new SpinnerNumberModel(0, 0, Integer.MAX_VALUE, 1));
	private final JTextArea css = new JTextArea(8, 40);
	private final JTextArea javaScript = new JTextArea(8, 40);
	private String uniqueName;
	private int workflowId;
	private CVGraphEditor graphEditor;

	public FormPropertiesPanel(InputDesignerComponent cell, CVGraphEditor graphEditor, boolean readOnly,
			PropertyChangeListener changeListener, Component parent) {
		super(new BorderLayout());
		this.cell = cell;
		this.graphEditor = graphEditor;
		this.changeListener = changeListener;
		JPanel size = new JPanel(new GridLayout(2, 2));
		size.add(new JLabel(FormProperties.Fields.WIDTH));
		size.add(width);
		size.add(new JLabel(FormProperties.Fields.HEIGHT));
		size.add(height);
		JPanel texts = new JPanel(new GridLayout(2, 1));
		texts.add(titled(FormProperties.Fields.CSS, css));
		texts.add(titled(FormProperties.Fields.JAVA_SCRIPT, javaScript));
		add(size, BorderLayout.NORTH);
		add(texts, BorderLayout.CENTER);
		width.setEnabled(!readOnly);
		height.setEnabled(!readOnly);
		css.setEditable(!readOnly);
		javaScript.setEditable(!readOnly);
		refresh();
		ChangeListener spinnerListener = new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				changed();
			}
		};
		width.addChangeListener(spinnerListener);
		height.addChangeListener(spinnerListener);
		DocumentListener textListener = new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				changed();
			}

			public void removeUpdate(DocumentEvent e) {
				changed();
			}

			public void changedUpdate(DocumentEvent e) {
				changed();
			}
		};
		css.getDocument().addDocumentListener(textListener);
		javaScript.getDocument().addDocumentListener(textListener);
	}

	private static JPanel titled(String title, JTextArea area) {
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(new JLabel(title), BorderLayout.NORTH);
		panel.add(new JScrollPane(area), BorderLayout.CENTER);
		return panel;
	}

	private void changed() {
		if (changeListener != null) {
			changeListener.propertyChange(new PropertyChangeEvent(this, getTitle(), null, null));
		}
	}

	/** The step's unique name (null for none), the workflow's id and the editor of the form's workflow. */
	public void setUNameAndWorkFlowId(String uniqueName, int workflowId, CVGraphEditor graphEditor) {
		this.uniqueName = uniqueName;
		this.workflowId = workflowId;
		this.graphEditor = graphEditor;
	}

	public String getUniqueName() {
		return uniqueName;
	}

	public int getWorkflowId() {
		return workflowId;
	}

	public CVGraphEditor getGraphEditor() {
		return graphEditor;
	}

	@Override
	public String getTitle() {
		return "Form";
	}

	@Override
	public boolean isAutoSelectable() {
		return false;
	}

	@Override
	public void refresh() {
		FormProperties properties = cell.getFormProperties();
		if (properties == null) {
			properties = new FormProperties();
		}
		width.setValue(properties.getWidth());
		height.setValue(properties.getHeight());
		css.setText(properties.getCss());
		javaScript.setText(properties.getJavaScript());
	}

	@Override
	public void save() {
		FormProperties properties = new FormProperties();
		properties.setWidth((Integer) width.getValue());
		properties.setHeight((Integer) height.getValue());
		properties.setCss(css.getText());
		properties.setJavaScript(javaScript.getText());
		cell.setFormProperties(properties);
	}

	@Override
	public void onSelect() {
	}
}
