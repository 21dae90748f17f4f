/*
 * Lays out the input controls of the child property nodes as a scrollable panel, and collects the
 * children's XML, validity and required-input state. getUI adds one or two rows for each visible
 * child. getInputsXml wraps the children's XML in a root element and can add a resubmit job id.
 */
package telnerex.workflow;

import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.ControlAlignment;
import telnerex.msgs.App.XMLSchema;

import java.awt.GridBagLayout;
import java.util.Arrays;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.jdom2.Element;

public class InputsPropertyNode extends PropertyNode {

	public InputsPropertyNode(IContext ctx, XMLSchema schemaNode, Element element) {
		super(ctx, schemaNode, element);
	}
	
	public JComponent getUI() {
		return getUI(false);
	}
	
	/**
	 * Hidden children add nothing to the panel. When disabled is true, every component except
	 * labels is turned off. With vertical alignment and more than one component, the first
	 * component gets its own row and the rest share the next, so three components become a row of
	 * one, then a row of two.
	 */
	public JComponent getUI(boolean disabled) {
		JPanel panel = new JPanel(new GridBagLayout());
		for(PropertyNode node : getChildren()) {
			JComponent[] components = node.getUIComponents();
			
			//We do not want to show any UI for a hidden control
			if(node.getInputEntry().getControlHidden()){
				continue;
			}
			
			if(disabled) {
				for(JComponent component : components) {
					if(!(component instanceof JLabel)) {
						component.setEnabled(false);
					}
				}
			}

			if (components.length > 1) {
				if ( (node.getInputEntry().getAlignment() != null) && (node.getInputEntry().getAlignment().equals(ControlAlignment.VERTICAL)) ) {
					LayoutUtils.addRow(panel, components[0], true);
					LayoutUtils.addRow(panel, Arrays.copyOfRange(components, 1, components.length), true);
				} else {
					LayoutUtils.addRow(panel, components, true);
				}
			} else {
				LayoutUtils.addRow(panel, components, true);
			}
		}
		
		LayoutUtils.fillRemaining(panel);
		
		return new JScrollPane(panel);
	}
	
	public String getInputsXml() {
		return getInputsXml(0);
	}

	public String getInputsXml(long siblingId) {
		return getInputsXml("inputs", siblingId);
	}
	
	public String getInputsXml(String rootNodeName) {
		return getInputsXml(rootNodeName, 0);
	}

	/**
	 * Joins each child's XML inside <rootNodeName>, which is inputs by default. A siblingId above
	 * 0, such as 42, adds <_resubmitJobId class="java.lang.Integer">42</_resubmitJobId> before the
	 * closing tag; 0 or a negative id adds nothing.
	 */
	public String getInputsXml(String rootNodeName, long siblingId) {
		StringBuffer inputsXml = new StringBuffer();
		
		inputsXml.append("<" + rootNodeName +">");
		
		for(PropertyNode node : getChildren()) {
			inputsXml.append(node.getXml());
		}
		
		if (siblingId > 0L) {
			inputsXml.append("<_resubmitJobId class=\"java.lang.Integer\">").append(siblingId).append("</_resubmitJobId>");
		}
		
		inputsXml.append("</" + rootNodeName +">");
		
		return inputsXml.toString();
	}

	public boolean isInputsValid() {
		for(PropertyNode node : getChildren()) {
			if(!node.isInputsValid()) return false;
		}
		
		return true;
	}
	
	public boolean isRequiredInputsMissing() {		
		for(PropertyNode node : getChildren()) {
			if(node.isRequiredInputsMissing()) return true;
		}
		
		return false;
	}
	
	/**
	 * Returns the message of the first child that reports invalid input, in the same order
	 * isInputsValid checks them; if no child does, it returns a generic invalid-input text.
	 */
	public String getInvalidInputErrorMessage() {
		for(PropertyNode node : getChildren()) {
			if(!node.isInputsValid()) return node.getInvalidInputErrorMessage();
		}
		
		return WorkflowStringBank.Invalid_Input_Error.getI18n();
	}
}
