/*
 * The execution document of a running workflow: a "workflow" root holding the configuration,
 * inputs, variables, outputs and system sections, plus the joins completed and the files uploaded.
 * It is built from the process's stored Execution column and written back through serialize.
 * Values are set by encoding them with the workflow's marshaller, replacing any element of the same
 * name; merges replace, section by section, the elements the merged element names.
 */
package telnerex.cte.workflow.dom;

import telnerex.cte.common.workflow.WorkflowSystem;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.ProcessContext;
import telnerex.cte.workflow.utils.JDOMUtil;

import java.util.ArrayList;
import java.util.List;

import org.jdom2.Document;
import org.jdom2.Element;

public class WorkflowExecution {

    private final ProcessContext workflow;
    private final Execution root;
    private final Object lock = new Object();

    private WorkflowExecution(ProcessContext workflow, Execution root) {
        this.workflow = workflow;
        this.root = root;
        new Document(root);
    }

    /**
     * Loads the process's stored execution document; a process without one starts empty.
     */
    public static WorkflowExecution createInstance(ProcessContext workflow) throws EvFailureException {
        Execution root = new Execution(workflow.getContext().getId());
        String xml = workflow.getExecutionXml();
        if (xml != null && xml.trim().length() > 0) {
            root.addContent(WorkflowElement.parse(xml).getElement().cloneContent());
        }
        return new WorkflowExecution(workflow, root);
    }

    public Object getLock() {
        return lock;
    }

    public Element getExecutionRoot() {
        return root;
    }

    public Element getConfigurationElement() {
        return root.getChild("configuration");
    }

    public Element getInputElement() {
        return root.getChild("inputs");
    }

    public Element getVariableElement() {
        return root.getChild("variables");
    }

    public Element getOutputElement() {
        return root.getChild("outputs");
    }

    public WorkflowElement getConfiguration() {
        return wrap(getConfigurationElement());
    }

    public WorkflowElement getInputs() {
        return wrap(getInputElement());
    }

    public WorkflowElement getWorkflowInputs() {
        return getInputs();
    }

    public WorkflowElement getVariables() {
        return wrap(getVariableElement());
    }

    public WorkflowElement getOutputs() {
        return wrap(getOutputElement());
    }

    /**
     * The outputs an activity left in the outputs section, or null.
     */
    public WorkflowElement getOutput(String uniqueName) {
        Element outputs = getOutputElement();
        return outputs == null ? null : wrap(outputs.getChild(uniqueName));
    }

    public boolean isVariableExists(String name) {
        Element variables = getVariableElement();
        return variables != null && variables.getChild(name) != null;
    }

    public void setInput(String name, Object value) throws EvFailureException {
        set("inputs", name, value);
    }

    public void setVariable(String name, Object value) throws EvFailureException {
        set("variables", name, value);
    }

    public void setOutput(String name, Object value) throws EvFailureException {
        set("outputs", name, value);
    }

    public void mergeInputs(WorkflowElement from) {
        merge("inputs", from.getElement());
    }

    public void mergeInputs(Element from) {
        merge("inputs", from);
    }

    public void mergeVariables(WorkflowElement from) {
        merge("variables", from.getElement());
    }

    public void mergeOutputs(WorkflowElement from) {
        merge("outputs", from.getElement());
    }

    public void mergeConfiguration(Element from) {
        merge("configuration", from);
    }

    public void mergeConfiguration(String xml) throws Exception {
        if (xml != null && xml.trim().length() > 0) {
            merge("configuration", JDOMUtil.parseXml(xml));
        }
    }

    public List select(String query) throws Exception {
        return new WorkflowElement(root).getNodes(query);
    }

    /**
     * A super process block answers from its own execution tree when it has one.
     */
    public List select(String query, WorkflowElement process) throws Exception {
        return process != null ? process.select(query) : select(query);
    }

    public Object selectSingleNode(String query) throws Exception {
        return new WorkflowElement(root).getNode(query);
    }

    public Object selectSingleNode(String query, WorkflowElement process) throws Exception {
        return process != null ? process.selectSingleNode(query) : selectSingleNode(query);
    }

    /**
     * The class named by an element's class attribute, Object when it names none.
     */
    public Class getElementClass(WorkflowElement element) throws EvFailureException {
        String type = element.getAttributeValue("class");
        try {
            return type == null ? Object.class : Class.forName(type);
        } catch (ClassNotFoundException excep) {
            throw new EvFailureException(new EvMessageContainer("unknown class [%s] of element [%s]", type, element.getName()));
        }
    }

    public boolean isJoinCompleted(String joinName) throws EvFailureException {
        Element joins = root.getChild("_joins_");
        return joins != null && joins.getChild(joinName) != null;
    }

    public void setJoinCompleted(String joinName) {
        Element joins = section("_joins_");
        if (joins.getChild(joinName) == null) {
            joins.addContent(new Element(joinName));
        }
    }

    public void addUploadedFile(String path) {
        section("_upload_").addContent(new Element("file").setText(path));
    }

    public List<String> getUploadedFiles() throws EvFailureException {
        List<String> files = new ArrayList<String>();
        Element upload = root.getChild("_upload_");
        if (upload != null) {
            for (Element file : upload.getChildren("file")) {
                files.add(file.getText());
            }
        }
        return files;
    }

    /**
     * Writes the process's current values into the system section.
     */
    public void update() {
        Element system = root.getChild("system");
        if (system == null) {
            return;
        }
        setSystem(system, WorkflowSystem.JOB_ID, workflow.getJobId());
        setSystem(system, WorkflowSystem.STATUS, workflow.getStatus());
        setSystem(system, WorkflowSystem.DESCRIPTION, workflow.getDescription());
        setSystem(system, WorkflowSystem.START_TIME, workflow.getStartTimeUnix());
        setSystem(system, WorkflowSystem.CALLER_IP, workflow.getCallerIP());
        setSystem(system, WorkflowSystem.LOCALE_ID, workflow.getLocaleId());
    }

    public String serialize() {
        return new WorkflowElement(root).toString();
    }

    public String serialiazeInputs() {
        return String.valueOf(getInputs());
    }

    public String serialiazeVariables() {
        return String.valueOf(getVariables());
    }

    public String serialiazeSystem() {
        return String.valueOf(wrap(root.getChild("system")));
    }

    private static WorkflowElement wrap(Element element) {
        return element == null ? null : new WorkflowElement(element);
    }

    private Element section(String name) {
        Element section = root.getChild(name);
        if (section == null) {
            section = new Element(name);
            root.addContent(section);
        }
        return section;
    }

    private void set(String sectionName, String name, Object value) throws EvFailureException {
        Element section = section(sectionName);
        section.removeChildren(name);
        for (WorkflowElement e : workflow.getMarshaller().encode(name, value)) {
            section.addContent(e.getElement().detach());
        }
    }

    /**
     * A null element (empty inputs of a job, no configuration) merges nothing.
     */
    private void merge(String sectionName, Element from) {
        if (from == null) {
            return;
        }
        Element section = section(sectionName);
        for (Element child : new ArrayList<Element>(from.getChildren())) {
            section.removeChildren(child.getName());
        }
        for (Element child : from.getChildren()) {
            section.addContent(child.clone());
        }
    }

    private static void setSystem(Element system, String name, Object value) {
        Element child = system.getChild(name);
        if (child != null && value != null) {
            child.setText(value.toString());
        }
    }
}
