package telnerex.workflow.properties.editors;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.workflow.ExpressionValue;
import telnerex.cte.component.workflow.LinkDialogHandler;
import telnerex.msgs.App.XMLSchema;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;

/**
 * Designs a schema (a SchemaDesignerPanel) beside the documentation of the whole schema. The link
 * button asks the link dialog (setLinkDialogHandler) and puts the link where the designer sends
 * links. Subclasses lay out the body around the split pane (createBody, called while the panel is
 * built).
 */
public class SchemaEditorPanel extends JPanel {

	protected final IContext context;
	private final SchemaDesignerPanel designer = new SchemaDesignerPanel();
	private final JTextArea documentation = new JTextArea(4, 40);
	private final JButton linkButton = new JButton("${...}");
	private LinkDialogHandler linkDialogHandler;

	public SchemaEditorPanel(IContext context) {
		super(new BorderLayout());
		this.context = context;
		JPanel toolbar = new JPanel(new FlowLayout(FlowLayout.LEFT));
		toolbar.add(linkButton);
		linkButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (linkDialogHandler == null) {
					return;
				}
				ExpressionValue value = linkDialogHandler.showLinkDialog();
				if (value != null) {
					designer.insertLink(value.getExpression());
				}
			}
		});
		JSplitPane pane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, designer, new JScrollPane(documentation));
		pane.setResizeWeight(0.8);
		add(toolbar, BorderLayout.NORTH);
		add(createBody(pane), BorderLayout.CENTER);
	}

	/** The body of the panel; by default the split pane alone. */
	protected JPanel createBody(JSplitPane pane) {
		JPanel body = new JPanel(new BorderLayout());
		body.add(pane, BorderLayout.CENTER);
		return body;
	}

	public void load(XMLSchema schema) {
		designer.load(schema);
		documentation.setText(designer.getSchema().getDocumentation());
	}

	public XMLSchema getSchema() {
		return designer.getSchema();
	}

	public SchemaDesignerPanel getDesigner() {
		return designer;
	}

	public JButton getLinkButton() {
		return linkButton;
	}

	public LinkDialogHandler getLinkDialogHandler() {
		return linkDialogHandler;
	}

	public void setLinkDialogHandler(LinkDialogHandler linkDialogHandler) {
		this.linkDialogHandler = linkDialogHandler;
		designer.setLinkDialogHandler(linkDialogHandler);
	}

	/** Ends a cell edit and writes the documentation into the schema. */
	public void stopEditing() {
		designer.stopEditing();
		designer.getSchema().setDocumentation(documentation.getText());
	}
}
