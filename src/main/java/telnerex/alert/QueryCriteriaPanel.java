/*
 * Builds the label and input widget for one query input parameter and turns each user edit on them
 * into a VALUE_CHANGE property change event. The constructor wraps any previously saved parameter
 * value in a single root element and parses it. It hands the result, with the schema entry, to a
 * PropertyNode that supplies the input component and later the XML value and validation results.
 * The panel adds nothing to itself; getUIComponents returns the label and input for another
 * container to place.
 */
package telnerex.alert;

import com.jidesoft.combobox.AbstractComboBox;

import telnerex.cte.alert.model.QueryCriteria;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.XMLSchema;
import telnerex.msgs.CVGui.QueryParameter;
import telnerex.workflow.PropertyNode;
import telnerex.workflow.Util;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.JTextComponent;

import org.jdom2.Element;

/**
 * Panel holding the label and input components for one input parameter of an alert query condition.
 */
public class QueryCriteriaPanel extends JPanel {

	private QueryCriteria queryCriteria;
	/**
	 * This queryParameter holds the XmlString for the queryInputParam.Its has values against the prior property of this
	 * condition
	 */
	private QueryParameter queryParameter;
	private IContext context;
	/**
	 * Set during construction; getValue and isUserInputValid both delegate to it, so all value and
	 * validation logic lives in this node.
	 */
	private PropertyNode node;

	/**
	 * Fired with a null old value and the source component as new value; because the old value is
	 * null, Swing never suppresses the event as unchanged, so every edit notifies listeners.
	 */
	public static final String VALUE_CHANGE = "valueChange";

	/**
	 * Label first when one is made, then the input or its scroll pane, so it holds one or two
	 * entries.
	 */
	List<JComponent> uiComponents;

	private XMLSchema queryInputEntry;

	/**
	 * 
	 * @param context
	 * @param queryInputEntry
	 *            the input parameter described by this panel
	 * @param queryParameter
	 *            is for previous property of query search condition.Its fetched from criteria Values.
	 */
	public QueryCriteriaPanel(IContext context, XMLSchema queryInputEntry, QueryParameter queryParameter) {
		super(new GridBagLayout());
		this.context = context;
		this.queryInputEntry = queryInputEntry;
		this.queryParameter = queryParameter;
		initComponents();
	}

	private void initComponents() {

		// The four listeners differ only in widget type; each forwards the edit as a VALUE_CHANGE
		// event.
		ActionListener actionListener = new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent evt) {
				QueryCriteriaPanel.this.firePropertyChange(VALUE_CHANGE, null, evt.getSource());
			}
		};

		ListSelectionListener listSelectionListener = new ListSelectionListener() {

			@Override
			public void valueChanged(ListSelectionEvent evt) {
				QueryCriteriaPanel.this.firePropertyChange(VALUE_CHANGE, null, evt.getSource());
			}
		};

		// Key release rather than press, so a text field already contains the typed character when
		// listeners read the value.
		KeyAdapter keyListener = new KeyAdapter() {

			@Override
			public void keyReleased(KeyEvent evt) {
				QueryCriteriaPanel.this.firePropertyChange(VALUE_CHANGE, null, evt.getSource());
			}
		};

		ChangeListener changeListener = new ChangeListener() {

			@Override
			public void stateChanged(ChangeEvent e) {
				QueryCriteriaPanel.this.firePropertyChange(VALUE_CHANGE, null, e.getSource());
			}
		};

		Element xmlElement = null;
		// if query parameter is not empty,get the XML Query paramter for the result
		if (queryParameter != null && queryParameter.getValue(false) != null) {
			// The saved value may hold several sibling elements, so it is wrapped in one root
			// before parsing; e.g. "<a/><b/>" becomes "<inputs><a/><b/></inputs>".
			StringBuffer sb = new StringBuffer();
			sb.append("<inputs>");
			sb.append(queryParameter.getValue());
			sb.append("</inputs>");

			xmlElement = Util.parseXml(sb.toString());
		}
		uiComponents = new ArrayList<>();

		// xmlElement is null when nothing was saved.
		node = new PropertyNode(context, queryInputEntry, xmlElement, true);
		Object comp = node.getInputComponent();
		// a checkbox without options gets no separate label
		if (!(comp instanceof JCheckBox) || queryInputEntry.getOptions().size() != 0) {
			JLabel jLabel = new JLabel();

			if (!queryInputEntry.getDocumentation().trim().isEmpty()) {
				jLabel.setToolTipText(queryInputEntry.getDocumentation());
			}
			uiComponents.add(jLabel);

			// Required inputs get a red asterisk through HTML label text; e.g. display name "Size"
			// shows as Size followed by a red *.
			if (queryInputEntry.getRequired())
				jLabel.setText("<html>" + this.getDisplayName() + "<font color=red>*</font></html>");
			else
				jLabel.setText(this.getDisplayName());
		}

		// A ButtonGroup is not a component, so its buttons are stacked one per row in a grid sized
		// from the button count, e.g. three buttons give a 3x1 grid, inside a fixed 150x80 scroll
		// pane.
		if (comp instanceof ButtonGroup) {
			JPanel buttonsPanel = new JPanel(new GridLayout(((ButtonGroup) comp).getButtonCount(), 1));
			Enumeration<AbstractButton> elements = ((ButtonGroup) comp).getElements();
			while (elements.hasMoreElements()) {
				AbstractButton button = elements.nextElement();
				buttonsPanel.add(button);
				button.addActionListener(actionListener);
			}

			JScrollPane scroll = new JScrollPane(buttonsPanel);
			scroll.setPreferredSize(new Dimension(150, 80));
			uiComponents.add(scroll);
		} else if (comp instanceof JList) {
			JList jList = (JList) comp;
			jList.addListSelectionListener(listSelectionListener);
			JScrollPane scroll = new JScrollPane(jList);
			scroll.setPreferredSize(new Dimension(150, 80));
			uiComponents.add(scroll);

		} else {
			if (comp instanceof JList) {
				((JList) comp).addListSelectionListener(listSelectionListener);
			} else if (comp instanceof AbstractButton) {
				((AbstractButton) comp).addActionListener(actionListener);
			} else if (comp instanceof JTextComponent) {
				((JTextComponent) comp).addKeyListener(keyListener);
			} else if (comp instanceof JSpinner) {
				((JSpinner) comp).addChangeListener(changeListener);
			} else if (comp instanceof JComboBox) {
				((JComboBox) comp).addActionListener(actionListener);
			} else if (comp instanceof AbstractComboBox) {
				((AbstractComboBox) comp).addActionListener(actionListener);
			}
			// Any other type must be a JComponent or this cast throws ClassCastException; types
			// not matched above are added without a change listener.
			uiComponents.add((JComponent) comp);

		}

	}

	public List<JComponent> getUIComponents() {
		return uiComponents;
	}

	public String getValue() {
		return node.getXml();
	}

	/**
	 * Missing required inputs fail first, then the node's own validity check decides.
	 */
	public boolean isUserInputValid() {
		if (node.isRequiredInputsMissing()) {
			return false;
		}
		return node.isInputsValid();
	}

	private String getDisplayName() {
		// Falls back to the input name when the display name is empty.
		return queryInputEntry.getDisplayName().isEmpty() ? queryInputEntry.getInputName() : queryInputEntry.getDisplayName();
	}

	public XMLSchema getQueryInputParam() {
		return queryInputEntry;
	}

}
