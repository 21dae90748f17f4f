/*
 * Collects the name, type and list flag for a new input parameter and builds an XMLSchema from
 * them. The type combo holds the generic types plus either the client-entity types (entity mode)
 * or a sentinel entry that opens TypeSelectorDialog and puts the chosen type into the combo. OK
 * checks the name and requires the selected item to be an XMLSchemaWrapper. getSchema then copies
 * that wrapper's schema and sets the name and list flag on the copy. Callers should check
 * isOkClicked before calling getSchema.
 */
package telnerex.workflow.properties.comp;

import telnerex.components.Utilities;
import telnerex.cte.common.schema.util.SchemaUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.msgs.App.XMLSchema;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.properties.type.PropertyTypeMap;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class InputParamCreationDialog extends PDialog {
    private final JTextField varNameTxt;    
    private final JComboBox varTypeCombo;    
    private final JCheckBox listChk = new JCheckBox();
    
    private boolean okClicked = false;
		
    /**
     * Sentinel combo entry whose label comes from its toString. Selecting it opens the type
     * selector instead of choosing a type, and it implements PopupValue, so setValue in the
     * property nodes ignores it.
     */
    private final InputParamPopup OTHER_POPUP = new InputParamPopup();       
	
    public InputParamCreationDialog(String title, final IContext context, final Component parent) {
	// Defaults entityTypesOnly to false, so the combo gets the sentinel entry instead of the
	// entity types.
	this(title, context, parent, false);
    }
	
    public InputParamCreationDialog(String title, final IContext context, final Component parent, final boolean entityTypesOnly) {
	super(context);
	
	JPanel holderPanel = new JPanel(new GridBagLayout());
	varNameTxt = new JTextField(30);
        
        // A raw list, because it mixes XMLSchemaWrapper types with the InputParamPopup sentinel.
        List typeList = new ArrayList();
        typeList.addAll(PropertyTypeMap.getInstance().getGenericTypes());
        
        if(entityTypesOnly){
            for (XMLSchemaWrapper type : PropertyTypeMap.getInstance().getAllTypes()) {
                // A type counts as an entity type when its input type name starts with the package
                // of ClientEntity, telnerex.msgs.CvEntities.
                if (type.getSchema().getInputType().startsWith(ClientEntity.class.getPackage().getName()))
                    typeList.add(type);
            }
        }
        else
            typeList.add(OTHER_POPUP);
        
	varTypeCombo = new JComboBox(typeList.toArray());
	// Being editable, the combo also accepts typed text, which becomes a String item;
	// okButtonActionPerformed then rejects it with InvalidType.
	varTypeCombo.setEditable(true);
	varTypeCombo.addItemListener(new ItemListener() {
	    @Override
	    public void itemStateChanged(ItemEvent e) {
		// Reacts only to the SELECTED event for the sentinel. The DESELECTED event for the old
		// item, and selections of real types, pass through.
		if (e.getStateChange() == ItemEvent.SELECTED && e.getItem().equals(OTHER_POPUP)) {
		    TypeSelectorDialog dialog = new TypeSelectorDialog(context, parent, entityTypesOnly);
		    dialog.setVisible(true);
		    // Uses the chosen node's value when the selector was accepted with a value. Otherwise
		    // it falls back to index 0, the first entry in the list, so a cancel does not leave
		    // the sentinel selected.
		    if (dialog.isOkClicked() && dialog.getSelectedNode() != null && dialog.getSelectedNode().getValue() != null) {
			varTypeCombo.setSelectedItem(dialog.getSelectedNode().getValue());
		    }
		    else {
			varTypeCombo.setSelectedIndex(0);
		    }
		}
	    }
	});
	
	// The grid has three rows set by gridy: 0 is name, 1 is type, 2 is the list checkbox. Labels
	// are anchored EAST and fields WEST with REMAINDER width, so each field fills out its row.
	GridBagConstraints labelConstraints = new GridBagConstraints();
	labelConstraints.anchor = GridBagConstraints.EAST;
	labelConstraints.insets = new Insets(10, 5, 0, 5);
	labelConstraints.gridy = 0;
	
	holderPanel.add(new JLabel(WorkflowStringBank.Variable_Name.getI18n()), labelConstraints);
	
	GridBagConstraints fieldConstraints = new GridBagConstraints();
	fieldConstraints.anchor = GridBagConstraints.WEST;
	fieldConstraints.gridwidth = GridBagConstraints.REMAINDER;
	fieldConstraints.insets = new Insets(10, 5, 0, 5);
	fieldConstraints.fill = GridBagConstraints.HORIZONTAL;
	fieldConstraints.gridy = 0;
	
	holderPanel.add(varNameTxt, fieldConstraints);
	
	
	GridBagConstraints labelConstraints2 = new GridBagConstraints();
	labelConstraints2.anchor = GridBagConstraints.EAST;
	labelConstraints2.insets = new Insets(1, 5, 0, 5);
	labelConstraints2.gridy = 1;
	
	holderPanel.add(new JLabel(WorkflowStringBank.Variable_Type.getI18n()), labelConstraints2);
	
	GridBagConstraints fieldConstraints2 = new GridBagConstraints();
	fieldConstraints2.anchor = GridBagConstraints.WEST;
        fieldConstraints2.insets = new Insets(1, 5, 0, 5);
	fieldConstraints2.gridwidth = GridBagConstraints.REMAINDER;
	fieldConstraints2.fill = GridBagConstraints.HORIZONTAL;
	// Only the type row has horizontal weight, so extra width on resize goes to the field column.
	fieldConstraints2.weightx = 1.0f;
	fieldConstraints2.gridy = 1;
	
	holderPanel.add(varTypeCombo, fieldConstraints2);
	
	GridBagConstraints labelConstraints3 = new GridBagConstraints();
	labelConstraints3.anchor = GridBagConstraints.EAST;
	labelConstraints3.insets = new Insets(1, 5, 10, 5);
	labelConstraints3.gridwidth = GridBagConstraints.REMAINDER;
	labelConstraints3.fill = GridBagConstraints.HORIZONTAL;
	// The checkbox sits in column 2 of row 2 with a 10-pixel bottom inset, the last row of the
	// panel.
	labelConstraints3.gridx = 2;
	labelConstraints3.gridy = 2;
        
        listChk.setText(WorkflowStringBank.CreateAsList.getI18n());
	listChk.setHorizontalTextPosition(SwingConstants.RIGHT);
        holderPanel.add(listChk, labelConstraints3);
	
	this.setTitle(title);
		
	add(holderPanel);
		
	pack();
	
	setLocationRelativeTo(SwingUtilities.getRoot(parent));
    }
    
	
    @Override
    public void windowOpened(WindowEvent e) {
	super.windowOpened(e);
	varNameTxt.requestFocusInWindow();
    }
		
    @Override
    public void okButtonActionPerformed(ActionEvent e) {
	String name = varNameTxt.getText().trim();
	
	if (name.length() == 0) {
	    Utilities.showErrorMessage(WorkflowStringBank.Variable_name_cannot_be_empty.getI18n());
	    return;
	}
	if (!SchemaUtils.isValidName(name)) {
	    Utilities.showErrorMessage(WorkflowStringBank.Invalid_variable_name.getI18n());
	    return;
	}
	// Rejects anything that is not a real type: the sentinel, typed text, or no selection at all.
	if (!(varTypeCombo.getSelectedItem() instanceof XMLSchemaWrapper)) {
	    Utilities.showErrorMessage(WorkflowStringBank.InvalidType.getI18n());
	    return;
	}
        
	
	okClicked = true;
	super.okButtonActionPerformed(e);
    }
    
	
    public boolean isOkClicked() {
	return okClicked;
    }
	
    public String getVarName() {
       return varNameTxt.getText().trim();
    }
    
    public boolean isList() {
	return listChk.isSelected();
    }
	
    public XMLSchema getSchema() {
	// The cast relies on the OK check above; if the selection is not an XMLSchemaWrapper it throws
	// ClassCastException. Name and list flag are set on the newly built XMLSchema.
	XMLSchema schema = new XMLSchema(((XMLSchemaWrapper)varTypeCombo.getSelectedItem()).getSchema());
	schema.setName(getVarName());
	schema.setListType(isList());
	return schema;
    }
}
