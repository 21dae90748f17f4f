/*
 * Builds a property pane that edits an interaction cell's authors and required approvals through
 * an AuthenticatedUsersEditor. Normally the editor fills the pane. In diff or debug mode it sits
 * in a bottom tab strip beside a second editor, which is read-only or shows debug state. The
 * constructor lays out the editors first and then calls refresh, which loads the cell's current
 * authors and approvals into the main editor and registers a link dialog over the cell's input
 * schema tree. save copies the main editor's values back onto the same cell, so refresh and save
 * form a load and store pair on one set of cell fields.
 */
package telnerex.workflow.properties.panes;

import com.jidesoft.swing.JideTabbedPane;

import telnerex.components.StringBank;
import telnerex.cte.component.workflow.ExpressionValue;
import telnerex.cte.component.workflow.LinkDialogHandler;
import telnerex.workflow.CVGraphEditor;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.cell.InteractionComponent;
import telnerex.workflow.properties.comp.SchemaSelector;
import telnerex.workflow.properties.comp.SchemaTreeNode;
import telnerex.workflow.properties.editors.AuthenticatedUsersEditor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.PropertyChangeListener;

import javax.swing.JPanel;

import org.jdom2.Element;

public class AuthenticatedUsersPane extends JPanel implements PropertyPane {

    private final InteractionComponent cell;
    private final PropertyChangeListener changeListener;
    private final AuthenticatedUsersEditor editor;
    private final CVGraphEditor graphEditor;
    private final Component parent;

    public AuthenticatedUsersPane(InteractionComponent cell, CVGraphEditor graphEditor, PropertyChangeListener changeListener, Component parent) {
        super(new BorderLayout());
        this.cell = cell;
        this.graphEditor = graphEditor;
        this.changeListener = changeListener;
        this.parent = parent;
        // Only this main editor reports changes to changeListener, and only its values are read by
        // save.
        editor = new AuthenticatedUsersEditor(graphEditor.getContext(), this);
        editor.addValueChangeListener(changeListener);

        // Diff mode is tested first, so when both diff mode and debugging are on, the pane takes
        // the diff layout.
        if (graphEditor.isDiffMode() || graphEditor.isDebugging()) {
            AuthenticatedUsersEditor debugEditor = new AuthenticatedUsersEditor(graphEditor.getContext(), this);
            JideTabbedPane tabs = new JideTabbedPane(JideTabbedPane.BOTTOM);
            this.add(tabs);

            if (graphEditor.isDiffMode()) {
                // In diff mode both editors are read-only. The second editor gets the compared
                // version's authors and approvals only when the diff counterpart is an
                // InteractionComponent.
                editor.setEditable(false);
                debugEditor.setEditable(false);
                if (cell.getDiffComponent() != null) {
                    if (cell.getDiffComponent() instanceof InteractionComponent) {
                        debugEditor.setModel(((InteractionComponent) cell.getDiffComponent()).getAuthors(),
                                ((InteractionComponent) cell.getDiffComponent()).getApprovalsRequired());
                    }
                }

                // A counterpart equal to the cell leaves the first tab as an empty panel, so
                // current values appear only when the cell changed or has no counterpart.
                if (cell.getDiffComponent() == null || !cell.equals(cell.getDiffComponent())) {
                    tabs.addTab(graphEditor.getDiffTabName(), editor);
                } else {
                    tabs.addTab(graphEditor.getDiffTabName(), new JPanel());
                }

                tabs.addTab(WorkflowStringBank.Version.getI18n() + " " + graphEditor.getDiffVersion(), debugEditor);

            } else {
                tabs.addTab(WorkflowStringBank.Definition.getI18n(), editor);
                // Debug edits are allowed only when the graph editor permits them for this cell's
                // unique name.
                debugEditor.setEditable(graphEditor.isDebugEditable(cell.getUniqueName()));
                debugEditor.setDebugMode(true);

                // Debug inputs are looked up by the cell's unique name. When present, users are
                // built from them under the interactionUsers name, approvals start from a fresh
                // empty element, and the Debug tab at index 1 (after Definition at 0) is selected.
                Element inputs = graphEditor.getDebugElement(cell.getUniqueName(), "inputs");
                if (inputs != null) {
                    debugEditor.setModel(cell.buildAuthors(inputs, "interactionUsers"), new Element("approvals"));
                    tabs.addTab(WorkflowStringBank.Debug.getI18n(), debugEditor);
                    tabs.setSelectedIndex(1);
                } else {
                    tabs.addTab(WorkflowStringBank.Debug.getI18n(), new JPanel());
                }
            }
        } else {
            add(editor);
        }
        // Runs after layout so the main editor gets its model whichever branch was taken.
        refresh();
    }

    @Override
    public void refresh() {
        // The schema tree is built once here and captured by the handler, so a link dialog opened
        // later reflects the inputs as of the last refresh.
        final SchemaTreeNode schemaNode = SchemaSelector.buildInputTree(cell);
        LinkDialogHandler handler = new LinkDialogHandler() {
            @Override
            public ExpressionValue showLinkDialog() {
                return SchemaSelector.getExpressionValue(schemaNode, graphEditor.getContext(), parent);
            }
        };
        editor.registerLinkDialogHandler(handler);
        // Only the main editor is reloaded; the second editor keeps the model set in the
        // constructor.
        editor.setModel(cell.getAuthors(), cell.getApprovalsRequired());
    }

    @Override
    public String getTitle() {
        return StringBank.USERS_1.getI18n();
    }

    @Override
    public boolean isAutoSelectable() {
        return false;
    }

    @Override
    public void save() {
        // Authors and approvals come from the main editor only; nothing in the diff or debug
        // editor is ever written back.
        cell.setAuthors(editor.getAuthors());
        cell.setApprovals(editor.getApprovals());
    }

    @Override
    public void onSelect() {
    }

}
