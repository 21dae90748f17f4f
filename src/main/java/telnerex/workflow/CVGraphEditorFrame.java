package telnerex.workflow;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.WorkflowEntity;
import telnerex.msgs.Workflow.SetWorkflowRequest;
import telnerex.msgs.Workflow.WorkflowDefinition;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.treenode.WorkflowsNode;
import telnerex.workflow.context.WorkflowContext;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JFrame;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * A window with the workflow designer (CVGraphEditor) showing one version of a workflow's graph,
 * which its Save button keeps as the workflow's new version.
 */
public class CVGraphEditorFrame extends JFrame
{
    private final CVGraphEditor editor;
    private final int flags;
    private final int version;

    private CVGraphEditorFrame(CVGraphEditor editor, String title, int flags, int version)
    {
        super(title);
        this.editor = editor;
        this.flags = flags;
        this.version = version;
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        JToolBar tools = new JToolBar();
        tools.setFloatable(false);
        tools.add(new AbstractAction(StringBank.SAVE.getI18n())
        {
            public void actionPerformed(ActionEvent e)
            {
                save();
            }
        });
        getContentPane().add(tools, BorderLayout.NORTH);
        getContentPane().add(editor);
        setSize(new Dimension(1000, 700));
        setLocationRelativeTo(null);
    }

    /**
     * Decodes the workflow's definition into a new editor and shows it in its own window (on the
     * event thread). Version 0 is the current version.
     */
    public static CVGraphEditorFrame createEditor(WorkflowDefinition definition, WorkflowEntity workflow, int flags,
        int version, IContext context)
    {
        CVGraphEditor editor = new CVGraphEditor(context, workflow);
        new GraphDecoder(editor).decode(definition);
        String title = workflow.getWorkflowName() + (version > 0 ? " (" + version + ")" : "");
        final CVGraphEditorFrame frame = new CVGraphEditorFrame(editor, title, flags, version);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                frame.setVisible(true);
            }
        });
        return frame;
    }

    /**
     * Saves the graph as a new version of the workflow (GraphEncoder gives its definition), then
     * reads the workflows again.
     */
    public void save()
    {
        try
        {
            WorkflowDefinition definition = GraphEncoder.encode(editor.getGraphComponent().getGraph().getGraphModel());
            if (editor.getWorkflow() != null)
            {
                definition.setWorkflowId(editor.getWorkflow().getWorkflowId());
            }
            SetWorkflowRequest request = new SetWorkflowRequest();
            request.setWorkflow(definition);
            request.setFlags(flags);
            WorkflowContext.getInstance().saveWorkflow(request);
            WorkflowsNode.getInstance(editor.getContext()).reloadChildren();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Utilities.showErrorMessage(this, e.getMessage());
        }
    }

    public CVGraphEditor getEditor()
    {
        return editor;
    }

    public int getFlags()
    {
        return flags;
    }

    public int getVersion()
    {
        return version;
    }
}
