/*
 * Builds a tree of property nodes from a workflow input form, seeded with a copy of any previously
 * entered values, and exposes that tree's editor component, its XML output and its validation
 * state. The constructor clones the values, creates the root inputs node and then walks every form
 * entry recursively. Entries with children and no control type become group nodes whose children
 * are placed below them; all other entries become leaf nodes unless a console-setting rule hides
 * them. Each public method delegates to the root node, so the tree is complete before any of them
 * can run.
 */
package telnerex.schedule.workflow;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.InputControlType;
import telnerex.msgs.App.XMLSchema;
import telnerex.msgs.Workflow.InputForm;
import telnerex.sys.ConsoleSettingMap;
import telnerex.workflow.InputsPropertyNode;
import telnerex.workflow.PropertyNode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;

import org.jdom2.Element;

public class WorkflowDeploymentInputsHelper {
    
    private final InputForm inputForm;

    InputsPropertyNode inputsNode;

    private final IContext context;

    /**
     * Input Values to use to populate the inputs nodes
     */
    Element inputValues;
    
    public WorkflowDeploymentInputsHelper(IContext context, InputForm inputForm, Element inputValues) {
        this.context = context;
        this.inputForm = inputForm;
        if (inputValues != null) {
            // Nodes get a clone rather than the caller's element; when inputValues is null the
            // field stays null and every node is built with null values.
            this.inputValues = (Element) inputValues.clone();
        }
        
        // The root has a null schema and must exist before load(), which hangs every form entry
        // beneath it.
        inputsNode = new InputsPropertyNode(context, null, this.inputValues);
        load();
        
    }
    
    private void load() {
        for (Object enty : inputForm.getEntries()) {
            XMLSchema wa = (XMLSchema) enty;

            createInputNode(inputsNode, wa);

        }
    }
    
    public JComponent getUIComponent() {
        return getUIComponent(false);
    }

    public JComponent getUIComponent(boolean readOnly) {
        return inputsNode.getUI(readOnly);
    }

    private void createInputNode(PropertyNode parentNode, XMLSchema schema) {
        // An entry counts as a group only if it has children and no control type; an entry with
        // children and a control type is treated as a single leaf, and its children are not
        // visited.
        if (schema.getChildren().size() > 0 && schema.getControlType(false) == null) {
            // group input: add it as its own PropertyNode and add its children below it
            PropertyNode newNode = new PropertyNode(context, schema, inputValues);
            parentNode.addChild(newNode);
            for (Object enty : schema.getChildren()) {
                XMLSchema currentSchemaEntry = (XMLSchema) enty;                

                // Inside a group whose input type is workflow.types.Email, the child named body
                // (any case) is switched to a multiline control before its node is built. This
                // mutates the schema object held by the input form.
                if (schema.getInputType().equalsIgnoreCase("workflow.types.Email") && currentSchemaEntry.getInputName().equalsIgnoreCase("body")) {
                    currentSchemaEntry.setControlType(InputControlType.MULTILINE);
                }

                createInputNode(newNode, currentSchemaEntry);
            }
        } else {
            // Leaves can be hidden by a rule, but group nodes are always added, even if every
            // child ends up hidden.
            boolean showComponentInForce = getVisiblityByPropertyRule(schema);
            if (showComponentInForce) {
                parentNode.addChild(new PropertyNode(context, schema, inputValues));
            }            
        }
    }

    /**
     * Parses the rule string passed. The rule string syntax must
     * be as follow : [key1]=[value1]; any other form gives an empty map.
     */
    private static Map<String, String> getRuleInfo(String rule) {
        Map<String, String> map = new HashMap<String, String>();
        // Example: "showOnGUISetting=abc" gives {showOnGUISetting: abc}. "a=b=c" splits into three
        // parts and gives an empty map. "key=" gives an empty map, because split drops the
        // trailing empty string. Keys are not trimmed, so " showOnGUISetting=x" is stored under a
        // key with a leading space.
        String[] subStrs = rule.split("=");
        if (subStrs.length == 2) {
            map.put(subStrs[0], subStrs[1]);
        }
        return map;
    }
    
    private boolean getVisiblityByPropertyRule(XMLSchema waschema) {
        // An input with a default value should always be visible
        if (waschema.getDefaultValue() != null && !waschema.getDefaultValue().isEmpty()) {
            return true;
        }

        if (!waschema.getProperties().isEmpty()) {
            /*
             * the property string is a ';'-separated list of key=value rules
             */
            String prop = waschema.getProperties().trim();
            // Only the first chunk with a showOnGUISetting key decides visibility, and later
            // chunks are not read. For example, "a=1;showOnGUISetting=foo" hides the entry when
            // setting foo is unset and otherwise returns that setting's value.
            String[] props = prop.split(";");
            for (String chunk : props) {
                Map<String, String> rule = getRuleInfo(chunk);
                if (rule.containsKey("showOnGUISetting")) {
                    String settingKey = rule.get("showOnGUISetting");
                    if (ConsoleSettingMap.instance().get(settingKey) == null) {
                        return false;
                    }
                    // The stored setting is cast to Boolean and unboxed.
                    return (boolean) ConsoleSettingMap.instance().get(settingKey);
                }
            }

        }
        // With no properties, or no showOnGUISetting rule among them, the entry is shown.
        return true;
    }

	/**
	 * Returns all user inputs XML
	 */
	public String getXml(String userInputsTag) {
		return inputsNode.getInputsXml(userInputsTag);
	}

	/**
	 * Returns all user inputs XML
	 */
	public String getXml() {
		return inputsNode.getInputsXml();
	}

	public String getXml(long jobId) {
		return inputsNode.getInputsXml(jobId);
	}

    /**
     * A check method to verify if all user inputs are valid
     *
     * @return isAllInputsValid
     */
    public boolean isInputsValid() {
        return inputsNode.isInputsValid();
    }

    public boolean isRequiredInputsMissing() {
        return inputsNode.isRequiredInputsMissing();
    }

    public String getInvalidInputErrorMessage() {
        return inputsNode.getInvalidInputErrorMessage();
    }

}
