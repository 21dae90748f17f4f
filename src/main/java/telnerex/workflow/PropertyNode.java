package telnerex.workflow;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.InputControlType;
import telnerex.msgs.App.XMLSchema;
import telnerex.workflow.properties.type.CVType;

import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerDateModel;
import javax.swing.text.JTextComponent;

import org.jdom2.Element;

/**
 * One input of a workflow form (an XMLSchema entry of an input form): the component the user fills
 * in, built from the entry's control type and options and filled from earlier values, and the XML
 * of what was entered. An entry with children is a group: its inputs are child nodes and its XML
 * holds theirs. The earlier values are an element such as {@code <inputs>} with one element per
 * input, named by the input (a group's element holds its children's), one element per value of a
 * list input; the XML written has the same form, each value with the input's type in a "class"
 * attribute, as the web forms write it. Dates and times are seconds since 1970.
 */
public class PropertyNode {

    private final IContext context;
    private final XMLSchema schema;
    private final Element values;
    private final boolean noLabel;
    private final List<PropertyNode> children = new ArrayList<PropertyNode>();
    private PropertyNode parent;
    /** The input component, built once; a ButtonGroup for radio buttons. */
    private Object inputComponent;
    /** Option values, parallel to the labels shown (labelsForOptions, else the values). */
    private List<String> options;

    public PropertyNode(IContext ctx, XMLSchema schema, Element values) {
        this(ctx, schema, values, false);
    }

    /**
     * @param noLabel true when the caller shows its own label for the input (getUIComponents then
     *        gives the input component alone)
     */
    public PropertyNode(IContext ctx, XMLSchema schema, Element values, boolean noLabel) {
        this.context = ctx;
        this.schema = schema;
        this.values = values;
        this.noLabel = noLabel;
    }

    public IContext getContext() {
        return context;
    }

    public XMLSchema getInputEntry() {
        return schema;
    }

    public List<PropertyNode> getChildren() {
        return children;
    }

    public void addChild(PropertyNode child) {
        child.parent = this;
        children.add(child);
    }

    private boolean isGroup() {
        return !children.isEmpty();
    }

    private String getName() {
        return schema.getInputName(false) != null ? schema.getInputName() : schema.getName();
    }

    public String getDisplayName() {
        String name = schema.getDisplayName(false);
        return name != null && name.length() > 0 ? name : getName();
    }

    /** The elements holding this input's earlier values (none when there are no values). */
    private List<Element> getValueElements() {
        List<Element> found = new ArrayList<Element>();
        if (values == null || schema == null) {
            return found;
        }
        List<Element> scope = new ArrayList<Element>();
        if (parent != null && parent.schema != null) {
            scope.addAll(parent.getValueElements());
        } else {
            scope.add(values);
        }
        for (Element element : scope) {
            found.addAll(element.getChildren(getName()));
        }
        return found;
    }

    /** A value element's text; an entity value (child elements) is read from its ...Name child. */
    private static String getText(Element element) {
        if (element.getChildren().isEmpty()) {
            return element.getText();
        }
        for (Element child : element.getChildren()) {
            if (child.getName().endsWith("Name") && child.getTextTrim().length() > 0) {
                return child.getText();
            }
        }
        return element.getTextTrim();
    }

    /** The earlier values, else the entry's default values. */
    private List<String> getInitialValues() {
        List<String> initial = new ArrayList<String>();
        for (Element element : getValueElements()) {
            initial.add(getText(element));
        }
        if (initial.isEmpty()) {
            if (!schema.getDefaultValues().isEmpty()) {
                initial.addAll(schema.getDefaultValues());
            } else if (schema.getDefaultValue().length() > 0) {
                initial.add(schema.getDefaultValue());
            }
        }
        return initial;
    }

    private InputControlType getControlType() {
        InputControlType type = schema.getControlType(false);
        if (type != null) {
            return type;
        }
        if (!schema.getOptions().isEmpty()) {
            return schema.getListType() ? InputControlType.LISTBOX : InputControlType.DROPDOWN;
        }
        if ("java.lang.Boolean".equals(schema.getInputType()) || "boolean".equals(schema.getType())) {
            return InputControlType.CHECKBOX;
        }
        return InputControlType.TEXTBOX;
    }

    private String getLabel(int option) {
        List<String> labels = schema.getLabelsForOptions();
        return labels.size() == options.size() ? labels.get(option) : options.get(option);
    }

    /**
     * The component that takes the input: a text field or area, a combo box, a list, a check box,
     * a date spinner, or a ButtonGroup of radio buttons (not a component: the caller lays them out).
     */
    public Object getInputComponent() {
        if (inputComponent == null) {
            inputComponent = createInputComponent();
        }
        return inputComponent;
    }

    private Object createInputComponent() {
        options = schema.getOptions();
        List<String> initial = getInitialValues();
        String first = initial.isEmpty() ? "" : initial.get(0);
        Object component;
        switch (getControlType()) {
            case MULTILINE:
                component = new JTextArea(first, 4, 20);
                break;
            case DROPDOWN: {
                JComboBox<String> box = new JComboBox<String>();
                for (int i = 0; i < options.size(); i++) {
                    box.addItem(getLabel(i));
                }
                box.setEditable(options.isEmpty());
                int index = options.indexOf(first);
                if (index >= 0) {
                    box.setSelectedIndex(index);
                } else if (options.isEmpty()) {
                    box.setSelectedItem(first);
                }
                component = box;
                break;
            }
            case RADIOBUTTON: {
                ButtonGroup group = new ButtonGroup();
                for (int i = 0; i < options.size(); i++) {
                    JRadioButton button = new JRadioButton(getLabel(i), options.get(i).equals(first));
                    button.setActionCommand(options.get(i));
                    group.add(button);
                }
                component = group;
                break;
            }
            case CHECKBOX:
                if (options.isEmpty()) {
                    component = new JCheckBox(noLabel ? "" : getDisplayName(), Boolean.parseBoolean(first));
                    break;
                }
                // several options: any of them may be ticked, as in a list
            case LISTBOX: {
                String[] labels = new String[options.size()];
                for (int i = 0; i < labels.length; i++) {
                    labels[i] = getLabel(i);
                }
                JList<String> list = new JList<String>(labels);
                list.setSelectionMode(schema.getListType() || getControlType() == InputControlType.CHECKBOX
                        ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION : ListSelectionModel.SINGLE_SELECTION);
                for (String value : initial) {
                    int index = options.indexOf(value);
                    if (index >= 0) {
                        list.addSelectionInterval(index, index);
                    }
                }
                component = list;
                break;
            }
            case DATETIME_PICKER:
            case TIME_PICKER: {
                JSpinner spinner = new JSpinner(new SpinnerDateModel());
                spinner.setEditor(new JSpinner.DateEditor(spinner,
                        getControlType() == InputControlType.TIME_PICKER ? "HH:mm:ss" : "yyyy-MM-dd HH:mm:ss"));
                try {
                    if (first.length() > 0) {
                        spinner.setValue(new Date(Long.parseLong(first.trim()) * 1000L));
                    }
                } catch (NumberFormatException e) {
                    // an unreadable earlier value leaves the current time
                }
                component = spinner;
                break;
            }
            default:
                component = new JTextField(first, 20);
        }
        if (schema.getReadOnly() && component instanceof JComponent) {
            ((JComponent) component).setEnabled(false);
        }
        return component;
    }

    /** The label (unless the caller shows its own) and the input component, ready for a form row. */
    public JComponent[] getUIComponents() {
        Object component = getInputComponent();
        List<JComponent> components = new ArrayList<JComponent>();
        if (!noLabel && !(component instanceof JCheckBox)) {
            JLabel label = new JLabel(schema.getRequired()
                    ? "<html>" + getDisplayName() + "<font color=red>*</font></html>" : getDisplayName());
            if (schema.getDocumentation().trim().length() > 0) {
                label.setToolTipText(schema.getDocumentation());
            }
            components.add(label);
        }
        if (isGroup()) {
            for (PropertyNode child : children) {
                for (JComponent childComponent : child.getUIComponents()) {
                    components.add(childComponent);
                }
            }
        } else if (component instanceof ButtonGroup) {
            Enumeration<AbstractButton> buttons = ((ButtonGroup) component).getElements();
            while (buttons.hasMoreElements()) {
                components.add(buttons.nextElement());
            }
        } else if (component instanceof JList || component instanceof JTextArea) {
            components.add(new JScrollPane((JComponent) component));
        } else {
            components.add((JComponent) component);
        }
        return components.toArray(new JComponent[components.size()]);
    }

    /** What is entered now: one string per value (an empty list when nothing is). */
    public List<String> getValues() {
        List<String> result = new ArrayList<String>();
        Object component = getInputComponent();
        if (component instanceof JCheckBox) {
            result.add(String.valueOf(((JCheckBox) component).isSelected()));
        } else if (component instanceof JList) {
            for (int index : ((JList<?>) component).getSelectedIndices()) {
                result.add(options.get(index));
            }
        } else if (component instanceof JComboBox) {
            JComboBox<?> box = (JComboBox<?>) component;
            if (!options.isEmpty() && box.getSelectedIndex() >= 0) {
                result.add(options.get(box.getSelectedIndex()));
            } else if (options.isEmpty() && box.getSelectedItem() != null
                    && box.getSelectedItem().toString().length() > 0) {
                result.add(box.getSelectedItem().toString());
            }
        } else if (component instanceof ButtonGroup) {
            if (((ButtonGroup) component).getSelection() != null) {
                result.add(((ButtonGroup) component).getSelection().getActionCommand());
            }
        } else if (component instanceof JSpinner) {
            result.add(String.valueOf(((Date) ((JSpinner) component).getValue()).getTime() / 1000L));
        } else if (component instanceof JTextComponent) {
            String text = ((JTextComponent) component).getText();
            if (text.length() > 0) {
                result.add(text);
            }
        }
        return result;
    }

    /** The input's XML: a group's element with its children's, else one element per value. */
    public String getXml() {
        StringBuilder xml = new StringBuilder();
        String name = getName();
        if (isGroup()) {
            xml.append('<').append(name).append('>');
            for (PropertyNode child : children) {
                xml.append(child.getXml());
            }
            return xml.append("</").append(name).append('>').toString();
        }
        List<String> entered = getValues();
        if (entered.isEmpty()) {
            return xml.append('<').append(name).append("></").append(name).append('>').toString();
        }
        String type = schema.getInputType(false);
        for (String value : entered) {
            xml.append('<').append(name);
            if (type != null && type.length() > 0) {
                xml.append(" class=\"").append(escape(type)).append('"');
            }
            xml.append('>').append(escape(value)).append("</").append(name).append('>');
        }
        return xml.toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** True when this input (or one of a group's) is required and has no value. */
    public boolean isRequiredInputsMissing() {
        if (isGroup()) {
            for (PropertyNode child : children) {
                if (child.isRequiredInputsMissing()) {
                    return true;
                }
            }
            return false;
        }
        return schema.getRequired() && getValues().isEmpty();
    }

    /** True when every value entered passes the check of the input's type (CVType). */
    public boolean isInputsValid() {
        if (isGroup()) {
            for (PropertyNode child : children) {
                if (!child.isInputsValid()) {
                    return false;
                }
            }
            return true;
        }
        CVType type = CVType.getPropertyType(schema);
        if (type == null) {
            return true;
        }
        for (String value : getValues()) {
            if (!type.valid(value, schema.getOptions(), null)) {
                return false;
            }
        }
        return true;
    }

    /** The message of the first input that is not valid: its name and its type's message. */
    public String getInvalidInputErrorMessage() {
        for (PropertyNode child : children) {
            if (!child.isInputsValid()) {
                return child.getInvalidInputErrorMessage();
            }
        }
        CVType type = CVType.getPropertyType(schema);
        String message = type != null ? type.getInvalidMessage() : WorkflowStringBank.Invalid_Input_Error.getI18n();
        return getDisplayName() + ": " + message;
    }
}
