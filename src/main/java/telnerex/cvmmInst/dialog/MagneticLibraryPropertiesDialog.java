/*
 * Modal dialog that shows a library node's identity and lets the user edit its alias, low
 * watermark and two attribute flags. The constructor reads the current values from the node to
 * fill the rows. On OK each edited value is compared with the node, unchanged ones become null or
 * -1, and a single setMMMagneticLibrary request goes through GUIMMServer only when something
 * differs.
 */
package telnerex.cvmmInst.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.cvmmInst.treenode.MMMagneticLibraryNode;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class MagneticLibraryPropertiesDialog
  extends MMPropertyDialog
{
  /**
   * The node being edited: its values seed the form and are compared against on OK, which also
   * writes the two flags back into it.
   */
  MMMagneticLibraryNode libraryNode = null;
  
  NameTextField libraryAliasTextField = new NameTextField(63.0D, "");
  /**
   * Starts at 0 with a NumericDocument built on 0 and Integer.MAX_VALUE; the constructor replaces
   * the value with the node's low watermark.
   */
  JNumericTextField lowWaterMarkNumericTextField = new JNumericTextField("0", new NumericDocument(0L, 2147483647L), 1);
  
  JCheckBox autoSPCheckBox = new JCheckBox(CvmmInstStringBank.cvmmInst_dialog_MagneticLibraryPropertiesDialog_key7
    .getI18n());
  
  JCheckBox theSDRCheckBox = new JCheckBox(CvmmInstStringBank.Enable_replication.getI18n());
  
  public MagneticLibraryPropertiesDialog(MMMagneticLibraryNode node)
  {
    super(node, CVMMInstDialog.instance(node.getContext()), CvmmInstStringBank.Magnetic_Library_Properties
      .getI18n(), true);
    this.libraryNode = node;
    
    setResizable(false);
    this.contentPane.removeAll();
    
    this.contentPane.setLayout(new GridBagLayout());
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    
    Dimension fieldDim = new Dimension(250, 24);
    // The media agent row appears only when the node has a non-empty agent name; otherwise the
    // library name row, with its 10 px top inset, comes first.
    if (node.getMediaAgentName().length() > 0) {
      JSLabel label = new JSLabel(StringBank.MEDIA_AGENT2.getI18n());
      JSLabel valueLabel = new JSLabel(node.getMediaAgentName());
      addRow(this.contentPane, gridBagConstraints, label, valueLabel, 20);
    }
    
    JSLabel label = new JSLabel(StringBank.LIBRARY_NAME.getI18n());
    JSLabel valueLabel = new JSLabel(node.getLibraryName());
    addRow(this.contentPane, gridBagConstraints, label, valueLabel, 10);
    

    // The alias field stays empty when the alias equals the library name, so an empty field on OK
    // means no separate alias; okButtonActionPerformed depends on this.
    if (!node.getLibraryName().equals(node.getLibraryAliasName())) {
      this.libraryAliasTextField.setText(node.getLibraryAliasName());
    }
    
    this.libraryAliasTextField.setPreferredSize(fieldDim);
    JSLabel aliasLabel = new JSLabel(StringBank.ALIAS_1.getI18n());
    aliasLabel.setLabelFor(this.libraryAliasTextField);
    aliasLabel.setDisplayedMnemonic('A');
    
    addRow(this.contentPane, gridBagConstraints, aliasLabel, this.libraryAliasTextField, 10);
    
    JSLabel idLabel = new JSLabel(StringBank.UNIQUE_ID_2.getI18n());
    
    JSLabel idValueLabel;
    // Libraries that are not configured show the unassigned text instead of an id.
    if (node.isConfigured()) {
      idValueLabel = new JSLabel(Integer.toString(node.getId()));
    }
    else {
      idValueLabel = new JSLabel(StringBank.UNASSIGNED_1.getI18n());
    }
    
    addRow(this.contentPane, gridBagConstraints, idLabel, idValueLabel, 10);
    
    Dimension field2Dim = new Dimension(100, 23);
    this.lowWaterMarkNumericTextField.setPreferredSize(field2Dim);
    this.lowWaterMarkNumericTextField.setInt(node.getLowWaterMark());
    
    JSLabel lowWaterMarkLabel = new JSLabel(CvmmInstStringBank.Low_Watermark_3MB47.getI18n());
    lowWaterMarkLabel.setLabelFor(this.lowWaterMarkNumericTextField);
    lowWaterMarkLabel.setDisplayedMnemonic('L');
    
    this.autoSPCheckBox.setSelected(node.getAutoCreateStoragePolicy());
    this.contentPane.add(this.autoSPCheckBox, telnerex.components.Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0D, 0.0D, 17, 0, new Insets(10, 15, 0, 5)));
    

    this.theSDRCheckBox.setSelected(node.getSDREnabled());
    // The replication box is added only for library type 4 and is disabled once the library is
    // configured, so it can be chosen only before then.
    if (4 == node.getMagLibraryType()) {
      this.contentPane.add(this.theSDRCheckBox, telnerex.components.Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0D, 0.0D, 17, 0, new Insets(10, 15, 0, 5)));
      

      this.theSDRCheckBox.setEnabled(!node.isConfigured());
    }
    
    JPanel buttonPanel = new JPanel(new FlowLayout(1, 5, 0));
    buttonPanel.add(this.okButton);
    buttonPanel.add(this.cancelButton);
    buttonPanel.add(this.helpButton);
    
    this.okButton.setPreferredSize(telnerex.components.Utilities.STANDARD_BUTTON_DIMENSION);
    this.cancelButton.setPreferredSize(telnerex.components.Utilities.STANDARD_BUTTON_DIMENSION);
    this.helpButton.setPreferredSize(telnerex.components.Utilities.STANDARD_BUTTON_DIMENSION);
    this.contentPane.add(buttonPanel, telnerex.components.Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 0, 1.0D, 1.0D, 10, 1, new Insets(15, 5, 5, 5)));
    
    this.okButton.setDefaultOn(true);
    
    pack();
    
    createHelpBroker(telnerex.components.Utilities.MAINHELPMODULE);
    
    setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-MagneticLibraryProperties");
    
    setLocationRelativeTo(CVMMInstDialog.instance(node.getContext()));
  }
  
  private void addRow(Container panel, GridBagConstraints gridBagConstraints, JSLabel key, JComponent component, int rowTrailSpace)
  {
    panel.add(key, telnerex.components.Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 0.0D, 0.0D, 17, 0, new Insets(rowTrailSpace, 15, 0, 10)));
    

    panel.add(component, telnerex.components.Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0D, 0.0D, 17, 2, new Insets(rowTrailSpace, 0, 0, 15)));
  }
  
  public void okButtonActionPerformed(ActionEvent evt)
  {
    boolean isLibAliasChanged = true;
    
    if (this.lowWaterMarkNumericTextField.isInvalidValue()) return;
    int lowWaterMark = this.lowWaterMarkNumericTextField.getInt();
    
    // The alias counts as changed unless the text equals the current alias, or the field is empty
    // while the alias equals the name. Example: name Lib1, alias Lib1, empty field gives
    // unchanged; alias Fast with an empty field gives changed, and the empty text is sent because
    // isNameValid runs only on non-empty text.
    if (this.libraryAliasTextField.getText().equals(this.libraryNode.getLibraryAliasName())) { isLibAliasChanged = false;
    }
    if ((this.libraryNode.getLibraryName().equals(this.libraryNode.getLibraryAliasName())) && 
      (this.libraryAliasTextField.getText().length() == 0)) { isLibAliasChanged = false;
    }
    if ((isLibAliasChanged) && 
      (this.libraryAliasTextField.getText().length() != 0) && 
      (!telnerex.components.Utilities.isNameValid(this.libraryAliasTextField, StringBank.LIBRARY.getI18n())))
    {
      this.libraryAliasTextField.requestFocus();
      return;
    }
    
    // -1 marks an unchanged value in the server request, so a watermark equal to the node's
    // becomes -1.
    if (lowWaterMark == this.libraryNode.getLowWaterMark()) { lowWaterMark = -1;
    }
    int attrModifier = -1;
    int attr;
    // If either box differs, both flags are written into the node first, so getLibraryAttribute
    // returns the attribute with the new flags; with no flag change attr is -1.
    if ((this.autoSPCheckBox.isSelected() != this.libraryNode.getAutoCreateStoragePolicy()) || (this.theSDRCheckBox.isSelected() != this.libraryNode.getSDREnabled()))
    {
      this.libraryNode.setAutoCreateStoragePolicy(this.autoSPCheckBox.isSelected());
      this.libraryNode.setSDREnabled(this.theSDRCheckBox.isSelected());
      attr = this.libraryNode.getLibraryAttribute();
    } else {
      attr = -1;
    }
    
    // No request is made when alias, watermark and flags are all unchanged, and an unchanged alias
    // is passed as null.
    if ((attr != -1) || (lowWaterMark != -1) || (isLibAliasChanged))
    {
      String newLibraryAlias = null;
      if (isLibAliasChanged) {
        newLibraryAlias = this.libraryAliasTextField.getText();
      }
      // The busy cursor, a progress reset to 0 and the status message are set before the request
      // is sent.
      CVMMInstDialog.instance(this.libraryNode.getContext()).setFullBusyCursor();
      
      RuntimeContext.instance();RuntimeContext.instance();RuntimeContext.setProgress(0);
      CVMMInstDialog.instance(this.libraryNode.getContext()).setRequestStatusMessage();
      
      GUIMMServer.instance(getContext()).setMMMagneticLibrary(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, this.libraryNode
        .getId(), newLibraryAlias, lowWaterMark, attr, null, this.libraryNode.getObjectAddress(), -1, 3, this.libraryNode);
    }

    // The node reference is dropped before the base OK handling runs.
    this.libraryNode = null;
    super.okButtonActionPerformed(evt);
  }
}
