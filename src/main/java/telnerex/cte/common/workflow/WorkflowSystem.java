/*
 * Builds and fills a JDOM tree of workflow system variables. A static list of SystemElement
 * definitions, set up once per class load, names each variable, its Java type and any child
 * fields. Each constructor walks that list over a root element, adding missing children and
 * stamping each one with a class attribute holding the type's name. set then writes values into
 * those children by name, splitting user, client and workflow entities into their id and name
 * sub-elements, and getElement hands the tree back. set expects the named child to exist, so only
 * names from the list can be used.
 */
package telnerex.cte.common.workflow;

import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.WorkflowEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jdom2.Element;

public class WorkflowSystem {
    public static final String WORKFLOWENGINE_ENTITY = "workflowEngine";
    public static final String DESCRIPTION = "description";
    public static final String JOB_ID = "jobId";
    public static final String USER_TOKEN = "token";
    public static final String CALLER_IP = "callerIP";
    public static final String START_TIME = "startTime";
    public static final String STATUS = "status";
    public static final String VERSION = "version";
    public static final String COMMCELL_NAME = "commCellName";
    public static final String COMMCELL_HOST = "commCellHost";
    public static final String WORKFLOW_ENTITY = "workflow";
    public static final String EXECUTOR_ENTITY = "executor";
    public static final String CREATOR_ENTITY = "creator";
    public static final String LOCALE_ID = "localeId";

    public static final String WORKFLOW_ENTITY_NAME = "workflowName";
    public static final String WORKFLOW_ENTITY_ID = "workflowId";

    private static final String CLIENT_ENTITY_ID = "clientId";
    private static final String CLIENT_ENTITY_NAME = "clientName";

    private static final String USER_ENTITY_ID = "userId";
    private static final String USER_ENTITY_NAME = "userName";

    // definition of the system variable tree:
    private static final List<SystemElement> systemElements;

    /**
     * Root element of the tree; when a caller passes one in, this is that same object, so every
     * write here changes the caller's tree.
     */
    private Element element;

    static {
        // The order of additions below fixes the order in which missing children are appended to
        // the root.
        systemElements = new ArrayList<SystemElement>();

        SystemElement [] childs1 = new SystemElement[] {
                new SystemElement(CLIENT_ENTITY_ID, Integer.class),
                new SystemElement(CLIENT_ENTITY_NAME, String.class) };
        SystemElement s1 = new SystemElement(WORKFLOWENGINE_ENTITY, ClientEntity.class, childs1);
        systemElements.add(s1);

        SystemElement [] childs0 = new SystemElement[] {
                new SystemElement(WORKFLOW_ENTITY_ID, Integer.class),
                new SystemElement(WORKFLOW_ENTITY_NAME, String.class) };
        SystemElement s0 = new SystemElement(WORKFLOW_ENTITY, WorkflowEntity.class, childs0);
        systemElements.add(s0);

        SystemElement s2 = new SystemElement(WorkflowSystem.DESCRIPTION, String.class);
        systemElements.add(s2);

        SystemElement s3 = new SystemElement(WorkflowSystem.VERSION, Integer.class);
        systemElements.add(s3);

        SystemElement [] childs2 = new SystemElement[] {
                new SystemElement(USER_ENTITY_ID, Integer.class),
                new SystemElement(USER_ENTITY_NAME, String.class) };
        SystemElement s4 = new SystemElement(WorkflowSystem.EXECUTOR_ENTITY, UserEntity.class, childs2);
        systemElements.add(s4);
        // The creator reuses the executor's child definitions, but buildElements still creates a
        // separate userId and userName pair under each of them.
        SystemElement s5 = new SystemElement(WorkflowSystem.CREATOR_ENTITY, UserEntity.class, childs2);
        systemElements.add(s5);

        SystemElement s6 = new SystemElement(WorkflowSystem.LOCALE_ID, Integer.class);
        systemElements.add(s6);

        SystemElement s7 = new SystemElement(WorkflowSystem.COMMCELL_NAME, String.class);
        systemElements.add(s7);

        SystemElement s8 = new SystemElement(WorkflowSystem.COMMCELL_HOST, String.class);
        systemElements.add(s8);

        SystemElement s9 = new SystemElement(WorkflowSystem.JOB_ID, Integer.class);
        systemElements.add(s9);

        SystemElement s10 = new SystemElement(WorkflowSystem.STATUS, String.class);
        systemElements.add(s10);

        SystemElement s11 = new SystemElement(WorkflowSystem.START_TIME, Date.class);
        systemElements.add(s11);

        SystemElement s12 = new SystemElement(WorkflowSystem.USER_TOKEN, String.class);
        systemElements.add(s12);

        SystemElement s13 = new SystemElement(WorkflowSystem.CALLER_IP, String.class);
        systemElements.add(s13);
    }

    public WorkflowSystem() {
        // Starts from a fresh root named system, so every variable element is newly created and
        // empty.
        this(new Element("system"));
    }

    public WorkflowSystem(Element system) {
        this.element = system;

        // An element passed in may already hold values; existing children keep their content, and
        // only their class attribute is rewritten.
        buildElements(this.element, systemElements);
    }

    /**
     * Recursive: for each definition, finds or creates the child of parent with the same name,
     * then recurses into that definition's children. Only the first child with a given name is
     * matched, because getChild returns only the first one.
     */
    private void buildElements(Element parent, List<SystemElement> elements)
    {
        for (SystemElement el : elements) {
            Element element = parent.getChild(el.name);
            if(element == null)
            {
                element = new Element(el.name);
                parent.addContent(element);
            }
            // Stores the fully qualified class name, for example java.lang.Integer for jobId or
            // java.util.Date for startTime; the attribute is overwritten on every build.
            element.setAttribute("class", el.type.getName());

            if(el.childElements.size() > 0)
                buildElements(element, el.childElements);
        }
    }

    /**
     * Writes a value into the child called name. Entity values go into their id and name
     * sub-elements, with the id turned into text by String.valueOf. Any other object is written as
     * its String.valueOf text, so an Integer 42 becomes 42 and a Date uses its toString form.
     */
    public void set(String name, Object obj) {
        Element element = this.element.getChild(name);

        if(obj == null)
        {
            // JDOM's setText replaces all of an element's content, so clearing an entity element
            // also removes its id and name sub-elements.
            element.setText("");
            return;
        }

        // The entity branches are chosen by the value's type, not by name, so the value's type
        // must match the sub-elements that exist under name.
        if(obj instanceof UserEntity)
        {
            Element id = element.getChild(USER_ENTITY_ID);
            Element user = element.getChild(USER_ENTITY_NAME);
            id.setText(String.valueOf(((UserEntity) obj).getUserId()));
            user.setText(((UserEntity) obj).getUserName());
        }
        else if(obj instanceof ClientEntity)
        {
            Element id = element.getChild(CLIENT_ENTITY_ID);
            Element client = element.getChild(CLIENT_ENTITY_NAME);
            id.setText(String.valueOf(((ClientEntity) obj).getClientId()));
            client.setText(((ClientEntity) obj).getClientName());
        }
        else if(obj instanceof WorkflowEntity)
        {
            Element id = element.getChild(WORKFLOW_ENTITY_ID);
            Element workflow = element.getChild(WORKFLOW_ENTITY_NAME);
            id.setText(String.valueOf(((WorkflowEntity) obj).getWorkflowId()));
            workflow.setText(((WorkflowEntity) obj).getWorkflowName());
        }
        else
            element.setText(String.valueOf(obj));
    }

    /**
     * Replaces every direct child that has the new element's name, appending the new element at
     * the end of the root; no class attribute is added here. JDOM rejects an element that still
     * has a parent.
     */
    public void set(Element element) {
        this.element.removeChildren(element.getName());
        this.element.addContent(element);
    }

    public Element getElement() {
        return this.element;
    }
}
