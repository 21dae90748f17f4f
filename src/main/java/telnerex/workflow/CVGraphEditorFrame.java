package telnerex.workflow;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.WorkflowEntity;
import telnerex.msgs.Workflow.WorkflowDefinition;

import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * A window with the workflow designer (CVGraphEditor) showing one version of a workflow's graph.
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
