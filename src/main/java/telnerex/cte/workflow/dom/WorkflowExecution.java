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
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.utils.JDOMUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.filter.ElementFilter;

import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.WorkflowEntity;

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
        WorkflowExecution execution = new WorkflowExecution(workflow, root);
        execution.update();
        return execution;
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
        merge("inputs", from == null ? null : from.getElement());
    }

    public void mergeInputs(Element from) {
        merge("inputs", from);
    }

    public void mergeVariables(WorkflowElement from) {
        merge("variables", from == null ? null : from.getElement());
    }

    public void mergeOutputs(WorkflowElement from) {
        merge("outputs", from == null ? null : from.getElement());
    }

    public void mergeConfiguration(Element from) {
        merge("configuration", from);
    }

    public void mergeConfiguration(String xml) throws Exception {
        if (xml != null && xml.trim().length() > 0) {
            merge("configuration", JDOMUtil.parseXml(xml));
        }
    }

    /**
     * An expression reads an activity's outputs as /workflow/ACTIVITY/...: the execution finds
     * them (Execution.getChild) and holds them under the root while the expression runs.
     */
    public List select(String query) throws Exception {
        synchronized (lock) {
            List<Element> added = addReferenced(query);
            try {
                return new WorkflowElement(root).getNodes(query);
            } finally {
                removeAll(added);
            }
        }
    }

    /**
     * A super process block answers from its own execution tree when it has one.
     */
    public List select(String query, WorkflowElement process) throws Exception {
        return process != null ? process.select(query) : select(query);
    }

    public Object selectSingleNode(String query) throws Exception {
        synchronized (lock) {
            List<Element> added = addReferenced(query);
            try {
                return new WorkflowElement(root).getNode(query);
            } finally {
                removeAll(added);
            }
        }
    }

    private static final Pattern REFERENCE = Pattern.compile("/workflow/([A-Za-z_][\\w.\\-]*)");

    /**
     * The elements that the query names directly below the root and that the root does not
     * hold, found through the execution's lookup and added to it.
     */
    private List<Element> addReferenced(String query) {
        List<Element> added = new ArrayList<Element>();
        Matcher matcher = REFERENCE.matcher(query);
        while (matcher.find()) {
            String name = matcher.group(1);
            if (Execution.RESERVED_ELEMENTS.contains(name) || root.getContent(new ElementFilter(name)).size() > 0) {
                continue;
            }
            Element found = root.getChild(name);
            if (found != null) {
                Element copy = found.clone();
                copy.setName(name);
                root.addContent(copy);
                added.add(copy);
            }
        }
        return added;
    }

    private static void removeAll(List<Element> added) {
        for (Element e : added) {
            e.detach();
        }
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
        WorkflowSystem system = new WorkflowSystem(section("system"));
        system.set(WorkflowSystem.WORKFLOWENGINE_ENTITY, WorkflowProperties.getInstance().getClient());
        WorkflowEntity entity = new WorkflowEntity();
        entity.setWorkflowId(workflow.getWorkflowId());
        entity.setWorkflowName(workflow.getWorkflowName());
        system.set(WorkflowSystem.WORKFLOW_ENTITY, entity);
        system.set(WorkflowSystem.VERSION, workflow.getVersion());
        UserEntity executor = new UserEntity();
        executor.setUserId(workflow.getExecutorId());
        executor.setUserName(workflow.getExecutor());
        system.set(WorkflowSystem.EXECUTOR_ENTITY, executor);
        UserEntity creator = new UserEntity();
        creator.setUserId(workflow.getCreatorId());
        creator.setUserName(workflow.getCreator());
        system.set(WorkflowSystem.CREATOR_ENTITY, creator);
        system.set(WorkflowSystem.COMMCELL_NAME, workflow.getCommCell());
        system.set(WorkflowSystem.COMMCELL_HOST, WorkflowProperties.getInstance().getCommServHost());
        system.set(WorkflowSystem.JOB_ID, workflow.getJobId());
        system.set(WorkflowSystem.STATUS, workflow.getStatus());
        system.set(WorkflowSystem.DESCRIPTION, workflow.getDescription());
        system.set(WorkflowSystem.START_TIME, workflow.getStartTimeUnix());
        system.set(WorkflowSystem.CALLER_IP, workflow.getCallerIP());
        system.set(WorkflowSystem.LOCALE_ID, workflow.getLocaleId());
        system.set(WorkflowSystem.USER_TOKEN, workflow.getContext() == null ? null : workflow.getContext().getToken());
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

}
