/*
 * Form bound to a Container with a name field and a scrolling description area; the fields write
 * into the container passed in, which ContainerHelper reads after the dialog closes.
 */
package telnerex.features.complience;

import telnerex.components.StringBank;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TitledComponent;
import telnerex.msgs.DM2ContentIndexing.Container;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

@SuppressWarnings("serial")
public class ContainerPanel extends BindingPanel implements Container.Fields{
	
	public ContainerPanel(Container container) {
		super (container);
		initGUI(false);
	}
	
	public ContainerPanel(Container container, boolean readOnly) {
		super (container);
		initGUI(readOnly);
	}
	
	private void initGUI(boolean readOnly) {
		/*
		 * Name 
		 */
		ControlledTextField nameTextField = UIFactory.createControlledTextField(model.getModel("containerName"), true);
		// Names longer than 128 characters cannot be typed.
		nameTextField.setMaximumChars(128);
		// readOnly locks only the name; the description stays editable in both modes.
		nameTextField.setEditable(!readOnly);
		
		LayoutUtils.addRow(this, new JSLabel(StringBank.NAME.getI18n()), nameTextField, true);

		/*
		 * Comment
		 */
		JTextArea commentTextArea = UIFactory.createTextArea(model.getModel("comment"));
		commentTextArea.setColumns(50);
		commentTextArea.setRows(5);
		JComponent commentTextAreaBox = new JScrollPane(commentTextArea);
		// The description box fills whatever space the name row leaves.
		LayoutUtils.fillRemaining(this, new TitledComponent(StringBank.DESCRIPTION_1.getI18n(), commentTextAreaBox));
	}

}
