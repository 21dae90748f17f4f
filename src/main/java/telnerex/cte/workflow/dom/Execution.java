/*
 * Represents the root workflow element whose child lookups are redirected for non-reserved names.
 * For any other name the element is taken from the current workflow thread's process XML first,
 * then from stored activity outputs fetched for this execution's context id. Only when that search
 * returns null do the lookups fall back to the element's own children. Lookups are meant to run on
 * a WorkflowThread, since the thread supplies the workflow context.
 */
package telnerex.cte.workflow.dom;

import telnerex.cte.workflow.WorkflowThread;
import telnerex.cte.workflow.logger.CTELogger;

import java.util.Arrays;
import java.util.List;

import org.jdom2.Element;
import org.jdom2.Namespace;

public class Execution extends Element {

    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(Execution.class);

    /**
     * Names that always resolve to the element's own children and never trigger the process XML or
     * output search.
     */
    public static final List<String> RESERVED_ELEMENTS = Arrays.asList("configuration", "inputs", "variables", "outputs", "system", "_joins_", "_upload_");
    /**
     * Context id passed to the data access layer together with the workflow context's id when
     * activity outputs are fetched.
     */
    private int contextId;

    protected Execution(int contextId) {
        super("workflow");
        this.contextId = contextId;
    }

    @Override
    public Element getChild(final String name, final Namespace ns) {
        if (RESERVED_ELEMENTS.contains(name)) {
            return super.getChild(name, ns);
        }
        Element element = this.getDBChild(name);
        // A null result means no outputs were found, so the regular child lookup is used instead.
        if (element == null) return super.getChild(name, ns);
        return element;
    }

    @Override
    public List getChildren(final String name, final Namespace ns) {
        if (RESERVED_ELEMENTS.contains(name)) {
            return super.getChildren(name, ns);
        }
        Element element = this.getDBChild(name);
        if (element == null) return super.getChildren(name, ns);
        // The redirected result is always a single-element list, even if several stored entries
        // share the name.
        return Arrays.asList(element);
    }

    protected Element getDBChild(String name) {
        // Off a WorkflowThread there is no workflow context, so an empty element with the
        // requested name is returned instead of null and the caller never falls back to real
        // children.
        if (!(Thread.currentThread() instanceof WorkflowThread)) {
            logger.error("illegal attempt to access child [" + name + "] with a non WorkflowThread, thread [" + Thread.currentThread() + "]");
            return new Element(name);
        }
        WorkflowThread thread = (WorkflowThread) Thread.currentThread();
        // Process XML held by the parent context is searched first, and the first entry whose name
        // matches wins.
        List<WorkflowElement> processXml = thread.getWorkflowContext().getParent().getProcessXml();
        for (WorkflowElement e: processXml) {
            if (e.getName().equals(name)) {
                logger.xml(thread.getJobId(), "retrieving xml for activity [%s] from staticXml in WorkflowThread", name);
                return e.element;
            }
        }
        if (!(name.equals("_upload_") || name.equals("_joins_"))) {
            try {
                // Activity outputs are looked up by activity name, the workflow context's id and
                // this execution's context id.
                WorkflowElement element = thread.getWorkflowContext().getDataAccess().getActivityOutputs(name, thread.getWorkflowContext().getContext().getId(), this.contextId);
                if (element == null) {
                    logger.debug(thread.getJobId(), "did not find any outputs for activity [%s]", name);
                    return null;
                }
                return element.element;
            } catch (Exception excep) {
                logger.error(thread.getJobId(), "failed to retrieve the output for activity [" + name + "]", excep);
                // A failed lookup yields an empty element with the requested name, so callers get
                // a non-null child rather than the exception.
                return new Element(name);
            }
        } else {
            return new Element("_upload_");
        }
    }
}
