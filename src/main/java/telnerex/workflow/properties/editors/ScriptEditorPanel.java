/*
 * Builds a panel with a toolbar and a script editor. The toolbar holds a variable-link button, a
 * syntax-check button and a language combo offering JAVA and JAVASCRIPT. `setScript` loads a
 * definition into the `ScriptEditor`, which writes text edits back into it. Choosing a combo entry
 * writes the chosen language into that definition, with JAVA stored as GROOVY. Document edits made
 * after loading notify the registered listener with an "EDIT" property change.
 */
package telnerex.workflow.properties.editors;

import com.jidesoft.swing.JideLabel;

import telnerex.cte.component.Utilities;
import telnerex.cte.component.workflow.ExpressionValue;
import telnerex.cte.component.workflow.LinkDialogHandler;
import telnerex.msgs.Workflow.ScriptDefinition;
import telnerex.msgs.Workflow.ScriptLanguage;
import telnerex.sys.image.ImageManager;
import telnerex.workflow.WorkflowAction;
import telnerex.workflow.WorkflowStringBank;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ScriptEditorPanel extends JPanel{

	protected JButton linkButton;
	protected JButton validateButton;
	protected JToolBar toolBar = new JToolBar(JToolBar.HORIZONTAL);
	protected ScriptEditor editor;
	private LinkDialogHandler handler;
	private final JComboBox languageCombo;

	private PropertyChangeListener changeListener;

	public ScriptEditorPanel() {
		setLayout(new BorderLayout());
		toolBar.setFloatable(false);
		// `buildToolBar` runs before `languageCombo` is assigned, so an override must not use the
		// combo.
		buildToolBar();
		toolBar.add(Box.createHorizontalGlue());
		toolBar.add(new JideLabel(
				WorkflowStringBank.SelectLanguage.getI18n()));

		toolBar.add(Box.createHorizontalStrut(2));
		languageCombo = new JComboBox<>(new Object[]{"JAVA","JAVASCRIPT"});
		languageCombo.setMinimumSize(new Dimension(90, 0));
		languageCombo.setPreferredSize(new Dimension(90, 0));
		languageCombo.setMaximumSize(new Dimension(90, 100));
		toolBar.add(languageCombo);
		editor = new ScriptEditor();
		editor.setVirtualSpaceAllowed(false);
		editor.setLanguage("Java");
		languageCombo.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				// Only the SELECTED half of a selection change is handled; picking "JAVA" stores
				// GROOVY in the bound definition, and "JAVASCRIPT" is stored as itself.
				if (e.getStateChange() == ItemEvent.SELECTED) {
					ScriptLanguage selectedLanguage = ScriptLanguage
							.valueOf(String.valueOf(e.getItem()));
					if(selectedLanguage==ScriptLanguage.JAVA){
						editor.setLanguage(ScriptLanguage.GROOVY);
					}else{
						editor.setLanguage(selectedLanguage);
					}
				}
			}
		});
		add(toolBar, BorderLayout.NORTH);
		add(editor.getActualComponent());
	}

	protected void buildToolBar() {
		linkButton = toolBar.add(new WorkflowAction(
				WorkflowStringBank.InsertVariable.getI18n(), WorkflowStringBank.InsertVariable
				.getI18n(), ImageManager.getInstance().getIcon(
				"jgraphx/btnLink.gif")) {
			@Override
			public void actionPerformed(ActionEvent e) {
				ScriptEditorPanel.this.performLinkAction(e);
			}
		});
		linkButton.setText(WorkflowStringBank.InsertVariable.getI18n());
		linkButton.setHorizontalTextPosition(SwingConstants.RIGHT);
		linkButton.setEnabled(false);
		toolBar.addSeparator();
		validateButton = toolBar.add(new WorkflowAction(
				WorkflowStringBank.CheckSyntax.getI18n(), WorkflowStringBank.CheckSyntax.getI18n(),
				ImageManager.getInstance().getIcon("jgraphx/Validate.png")) {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The check uses a throwaway definition built from the combo and the current text,
				// so the bound definition is not touched; the "JAVA" entry is checked as JAVA, not
				// GROOVY.
				ScriptDefinition script = new ScriptDefinition();
				script.setLanguage(ScriptLanguage.valueOf(String.valueOf(languageCombo.getSelectedItem())));
				script.setScript(editor.getText());
				try {
					// Any Throwable from validation is reported with its message; otherwise a
					// success dialog is shown.
					ScriptValidator.validateScript(script);
					Utilities.showInfoMessage(
							WorkflowStringBank.Success.getI18n(),
							WorkflowStringBank.CheckSyntax.getI18n());
				} catch (Throwable e1) {
					e1.printStackTrace();
					Utilities.showErrorMessage(
							e1.getMessage(),
							WorkflowStringBank.CheckSyntax.getI18n());
				}
			}
		});
		validateButton.setText(WorkflowStringBank.CheckSyntax.getI18n());
		validateButton.setHorizontalTextPosition(SwingConstants.RIGHT);
	}

	/**
	 * The link button is enabled whenever a handler is present, regardless of the current editable
	 * state.
	 */
	public void setLinkDialogHandler(LinkDialogHandler dialogHandler) {
		handler = dialogHandler;
		if (handler != null) {
			linkButton.setEnabled(true);
		} else {
			linkButton.setEnabled(false);
		}
	}

	public void performLinkAction(ActionEvent e) {
		if (handler != null) {
			ExpressionValue expressionValue = handler.showLinkDialog();
			if (expressionValue != null) {
				editor.insertString(expressionValue.getExpression());
			}
		}
	}

	/**
	 * The validate button is null-checked because a subclass's `buildToolBar` may not create it.
	 */
	public void setEditable(boolean editable) {
		editor.setEditable(editable);
		linkButton.setEnabled(editable);
		if(validateButton!=null) {
		validateButton.setEnabled(editable);
		}
		languageCombo.setEnabled(editable);
	}

	public void addValueChangeListener(PropertyChangeListener listener) {
		changeListener = listener;
	}

	/**
	 * If a value-change listener is attached, clearing the text fires an "EDIT" notification.
	 */
	public void clear() {
		editor.setText("");
	}

	/**
	 * The panel listener is detached during loading, so neither the text load nor the combo
	 * selection raises "EDIT".
	 */
	public void setScript(ScriptDefinition script) {
		editor.getDocument().removeDocumentListener(listener);
		editor.setScript(script);
		// Null and JAVA are rewritten to GROOVY on the caller's definition before the combo is
		// synced.
		if(script.getLanguage()==null || script.getLanguage()==ScriptLanguage.JAVA){
			script.setLanguage(ScriptLanguage.GROOVY);
		}
		// The editor is bound before this line, so the combo's item listener updates the new
		// definition.
		languageCombo.setSelectedItem(script.getLanguage().name());
		languageCombo.updateUI();
		editor.getDocument().addDocumentListener(listener);
		editor.updateUI();
	}

	/**
	 * No details are carried; the event only signals that the text changed.
	 */
	private void updateChangeListener() {
		if (changeListener != null) {
			changeListener.propertyChange(new PropertyChangeEvent(this, "EDIT",
					null, null));
		}
	}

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
}
