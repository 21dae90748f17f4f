/*
 * Runs several XPath queries against one XML string and exposes all results as a single XML
 * document through getOutputs. Each XPathOutput entry gives an output name, an expression, a
 * result type and whether to return a list. Entries without a name or expression are skipped; each
 * valid one is queried through XMLQuery and kept when it returns a non-null value. The kept
 * results are marshalled in input order as children of an outputs element, whose string form
 * becomes the output. Any query or encode failure fails the whole attempt and stores nothing.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.workflow.activity.XMLOutput;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.XMLQuery;

import java.util.ArrayList;
import java.util.List;

import workflow.types.SimpleType;
import workflow.types.XPathOutput;

/**
 * Used to query against an xml object with multiple expressions
 * 
 *
 */
public class MultiXPathActivity implements Activity, XMLOutput {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(MultiXPathActivity.class);
    
    @Input(documentation="the xml blob to perform the query on")
    public String xml;
    
    @Input
    public List<XPathOutput> xpaths;
    
    /**
     * This is set only at the end of a fully successful run; early returns and failures leave it
     * as it was, which is null on a fresh instance.
     */
    private String output;
    
    /**
     * executes the activity to perform the xpath queries on a given xml document
     * 
     * @param context context of the running activity
     * 
     * @return success if the activity executed normally
     * 
     * @throws InterruptedException
     */
    @Override
    public AttemptStatus execute(ActivityContext context) throws InterruptedException {
        // Empty XML or an empty xpath list is not an error: the activity succeeds without
        // producing any output.
        if (this.xml == null || this.xml.length() == 0) {
            logger.info(context.getJobId(), "xml input parameter into activity is null");
            return (AttemptStatus.SUCCESS);
        }
        
        if (this.xpaths == null || xpaths.size() == 0) {
            logger.info(context.getJobId(), "no xpath statements provided to activity");
            return AttemptStatus.SUCCESS;
        }
        
        // lets go through all xpaths and get all results from the document
        List<XPathResult> results = new ArrayList<XPathResult>();
              
        for (XPathOutput x : this.xpaths) {
            // An entry without an output name has nowhere to put its result, so it is skipped with
            // only an info log rather than failing.
            if (x.getOutputName() == null || x.getOutputName().length() == 0) {
                logger.info(context.getJobId(), "invalid xpath statement defined in inputs");
                continue;
            }
            
            if (x.getXpath() == null || x.getXpath().length() == 0) {
                logger.info(context.getJobId(), "xpath input parameter into activity is null for [" + x.getOutputName() +"]");
                continue;
            }
    
            boolean outputAsList;
            // Unset options default to returning a list of String values, so an entry that only
            // names an output and an expression yields a string list.
            if (x.getOutputAsList() == null) {
                outputAsList = true;
            }
            else {
                outputAsList = x.getOutputAsList();
            }
            
            SimpleType outputType;
            if (x.getOutputType() == null) {
                outputType = SimpleType.String;
            }
            else {
                outputType = x.getOutputType();
            }
            
            XPathResult r = new XPathResult(x.getOutputName());
            
            try {
                // A failure on any single entry stops the run at once, and results already
                // gathered from earlier entries are discarded.
                r.value = XMLQuery.query(this.xml, x.getXpath(), outputType, outputAsList);
            }
            catch (EvFailureException excep) {
                context.setFailureReason(excep.getMessageContainer());
                return AttemptStatus.FAILED;
            }
            
            // A null result is dropped, so no element with that output name appears in the
            // document.
            if (r.value != null) {
                results.add(r);
            }
        }
        
        // now lets create an XML string from this
        WorkflowElement e = new WorkflowElement("outputs");
        
        try {
            for (XPathResult r : results) {
                // Each result is encoded under its own output name. Two entries with the same name
                // therefore produce repeated elements under outputs rather than one merged value.
                List<WorkflowElement> children = context.getMarshaller().encode(r.output, r.value );
                e.addContent(children);
            }
        }
        catch (EvFailureException excep) {
            context.setFailureReason(excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }
        
        // The document is stored as a string, which getOutputs hands back unchanged.
        this.output = e.toString();
        
        return AttemptStatus.SUCCESS;
    }
    
    /**
     * 
     * @return returns the output of the activity as an xml object
     */
    @Override
    public String getOutputs() {
        return (this.output);
    }
    
    /**
     * Pairs an output name with its query result until the document is built. The value stays null
     * until the query runs.
     */
    private static class XPathResult {
        private String output;
        private Object value;
        
        private XPathResult(String output) {
            this.output = output;
        }
    }
}
