package telnerex.workflow.properties.comp;

import com.jidesoft.grid.Property;

import telnerex.workflow.WorkflowStringBank;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A property table with its tool bar above (add, remove, reset, move up/down, insert a variable,
 * create a recursive child: the editors wire the buttons) and, below, a panel with the selected
 * property's description.
 */
@SuppressWarnings("serial")
public class CVPropertyPane extends JPanel {

	public final JButton btnAdd = new JButton("+");
	public final JButton btnRemove = new JButton("-");
	public final JButton btnReset = new JButton("\u21ba");
	public final JButton btnMoveUp = new JButton("\u2191");
	public final JButton btnMoveDown = new JButton("\u2193");
	public final JButton btnConnector = new JButton("{}");
	public final JButton btnCreateRecursiveChild = new JButton("+\u21b3");

	private final JToolBar toolBar = new JToolBar();
	private final JTextArea descriptionArea = new JTextArea(3, 20);
	private final JScrollPane descriptionPanel = new JScrollPane(descriptionArea);

	public CVPropertyPane(final CVPropertyTable propertyTable) {
		super(new BorderLayout());
		btnAdd.setToolTipText(WorkflowStringBank.AddNewProperty.getI18n());
		btnRemove.setToolTipText(WorkflowStringBank.Remove.getI18n());
		btnConnector.setToolTipText(WorkflowStringBank.InsertVariable.getI18n());
		toolBar.setFloatable(false);
		for (JButton button : new JButton[] { btnAdd, btnRemove, btnReset, btnMoveUp, btnMoveDown, btnConnector,
				btnCreateRecursiveChild }) {
			toolBar.add(button);
		}

		descriptionArea.setEditable(false);
		descriptionArea.setLineWrap(true);
		descriptionArea.setWrapStyleWord(true);
		descriptionPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(WorkflowStringBank.Description.getI18n()));
		propertyTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				showDescription(propertyTable.getSelectedProperty());
			}
		});

		add(toolBar, BorderLayout.NORTH);
		add(createBodyPanel(propertyTable), BorderLayout.CENTER);
		add(descriptionPanel, BorderLayout.SOUTH);
	}

	/** The panel holding the table; subclasses add fields around it. */
	public JPanel createBodyPanel(CVPropertyTable propertyTable) {
		JPanel body = new JPanel(new BorderLayout());
		body.add(new JScrollPane(propertyTable), BorderLayout.CENTER);
		return body;
	}

	/** The description and, under it, the comment (a hint such as an example value). */
	private void showDescription(Property property) {
		if (property == null) {
			descriptionArea.setText("");
			return;
		}
		StringBuilder text = new StringBuilder();
		if (property.getDescription() != null) {
			text.append(property.getDescription());
		}
		if (property instanceof CVProperty && ((CVProperty) property).getComment() != null) {
			if (text.length() > 0) {
				text.append('\n');
			}
			text.append(((CVProperty) property).getComment());
		}
		descriptionArea.setText(text.toString());
		descriptionArea.setCaretPosition(0);
	}

	public JToolBar getToolBar() {
		return toolBar;
	}

	public void setDescriptionPanelVisible(boolean visible) {
		descriptionPanel.setVisible(visible);
		revalidate();
	}
}
