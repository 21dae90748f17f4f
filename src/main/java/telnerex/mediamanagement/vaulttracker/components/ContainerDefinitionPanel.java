/*
 * Lets the user either pick an existing container from a combo box or define a container name
 * pattern with a capacity. The constructor stores its inputs, then builds the widgets, lays them
 * out, and only then loads the current choice, because setComponentValues needs the combo model
 * and the template panel to exist already. A radio group switches between the two modes, and the
 * combo is enabled only in pick mode. Results are read through getSelectedContainer and
 * getSelectedContainerData, and makeMin checks the pattern-mode input.
 */
package telnerex.mediamanagement.vaulttracker.components;

import telnerex.bizdata.impl.ContainerNamePatternTokenService;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.ida.common.TemplateDefinitionPanel;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.net.IdNameItem;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class ContainerDefinitionPanel extends JPanel
  implements ActionListener
{
  JDialog m_parentDialog = null;
  

  /**
   * Converts between concrete names and pattern tokens; the same instance is handed to the
   * template panel.
   */
  ContainerNamePatternTokenService m_tokenService = null;
  
  TemplateDefinitionPanel m_templateDefinitionPanel = null;
  

  JRadioButton m_containerRb = new JRadioButton(MediamanagementStringBank.Container7.getI18n());
  SComboBox m_containerList = new SComboBox();
  
  JRadioButton m_defineContainerTemplate = new JRadioButton(MediamanagementStringBank.Define_container_name_pattern.getI18n());
  
  MovementPolicyLocationsList m_locationsList;
  IdNameItem m_selectedContainer = null;
  MediaContainerData m_selectedContainerData = null;
  
  GridBagConstraints gridBagConstraints = new GridBagConstraints();
  

  IdNameItem m_options = null;
  
  /**
   * Defaults to 50; its document limits input to values from 1 to 99999.
   */
  JNumericTextField m_containerCapacity = new JNumericTextField("50", new NumericDocument(1L, 99999L));
  
  public ContainerDefinitionPanel(JDialog parentDialog, MovementPolicyLocationsList locationsList, IdNameItem selectedContainer, MediaContainerData selectedContainerData, IdNameItem options) {
    m_parentDialog = parentDialog;
    m_locationsList = locationsList;
    m_selectedContainer = selectedContainer;
    m_selectedContainerData = selectedContainerData;
    m_options = options;
    
    initComponents();
    arrangeComponents();
    
    setComponentValues();
  }
  
  public void initComponents()
  {
    m_tokenService = new ContainerNamePatternTokenService();
    m_templateDefinitionPanel = new TemplateDefinitionPanel(m_parentDialog, m_tokenService);
    
    // The prototype string only fixes the combo's display width.
    m_containerList.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU VWX");
    
    // Minimum, preferred and maximum sizes are equal, so layouts keep the field at 75 by 24.
    m_containerCapacity.setMinimumSize(new Dimension(75, 24));
    m_containerCapacity.setPreferredSize(new Dimension(75, 24));
    m_containerCapacity.setMaximumSize(new Dimension(75, 24));
    
    // The list is cloned so that inserting the None entry does not change the location list's own
    // vector.
    Vector listToSet = (Vector)m_locationsList.getContainerList().clone();
    // None uses id -1, which setComponentValues treats as a pick-mode selection.
    listToSet.add(0, new IdNameItem(-1, StringBank.NONE_LT_1.getI18n()));
    m_containerList.setModel(new SortedComboBoxModel(listToSet));
    
    ButtonGroup bg = new ButtonGroup();
    bg.add(m_containerRb);
    bg.add(m_defineContainerTemplate);
    
    m_containerRb.addActionListener(this);
    m_defineContainerTemplate.addActionListener(this);
  }
  
  public void setComponentValues()
  {
    // With no selected container, neither radio button is chosen.
    if (m_selectedContainer != null)
    {
      // Id -1 (None) or any positive id selects pick mode and that item. Zero or any other
      // negative id is read as a pattern; for example, id 0 goes to the else branch.
      if ((m_selectedContainer.getId() == -1) || (m_selectedContainer.getId() > 0))
      {
        m_containerRb.setEnabled(true);
        m_containerRb.setSelected(true);
        m_containerList.getModel().setSelectedItem(m_selectedContainer);
        
        if (m_selectedContainerData != null)
        {
          m_containerCapacity.setInt(m_selectedContainerData.getContainerSize());
        }
      }
      else
      {
        // doClick is used instead of setSelected so that actionPerformed runs and disables the
        // combo.
        m_defineContainerTemplate.doClick();
        // The stored name holds concrete values; the token service turns them back into tokens for
        // editing.
        m_templateDefinitionPanel.setTemplate((String)m_tokenService.replaceTokenValuesWithTokens(m_selectedContainer.getName()));
        if (m_selectedContainerData != null)
        {
          m_containerCapacity.setInt(m_selectedContainerData.getContainerSize());
        }
      }
    }
  }
  
  protected void arrangeComponents()
  {
    setLayout(new GridBagLayout());
    
    JPanel containerReferencePanel = new JPanel(new FlowLayout(0, 10, 10));
    containerReferencePanel.add(m_containerRb);
    containerReferencePanel.add(m_containerList);
    

    // The toggle panel takes the pattern radio button; the template editor and the capacity row
    // are placed inside it.
    TogglePanel tp = new TogglePanel(m_defineContainerTemplate);
    tp.setLayout(new BorderLayout());
    tp.add(m_templateDefinitionPanel, "Center");
    

    JPanel containTemplatePanel = new JPanel(new FlowLayout(0, 10, 10));
    containTemplatePanel.add(new JSLabel(MediamanagementStringBank.Capacity7.getI18n() + " "));
    containTemplatePanel.add(m_containerCapacity);
    tp.add(containTemplatePanel, "South");
    
    add(containerReferencePanel, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0D, 0.0D, 17, 2, new Insets(10, 10, 10, 10)));
    add(tp, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0D, 1.0D, 17, 1, new Insets(10, 10, 10, 10)));
  }
  
  public void actionPerformed(ActionEvent e)
  {
    Object source = e.getSource();
    

    // Either radio button changes only whether the combo is enabled; the template editor is left
    // as is.
    if ((source == m_containerRb) || (source == m_defineContainerTemplate))
    {
      m_containerList.setEnabled(m_containerRb.isSelected());
    }
  }
  
  /**
   * In pattern mode this returns a new item holding only the processed pattern. Otherwise it
   * returns the combo selection, which may be the None item (id -1), or null if nothing is
   * selected.
   */
  public IdNameItem getSelectedContainer() {
    IdNameItem container = null;
    
    if (m_defineContainerTemplate.isSelected())
    {
      container = getContainerTemplate();
    }
    else
    {
      Object sel = m_containerList.getSelectedItem();
      if (sel != null)
        container = (IdNameItem)sel;
    }
    return container;
  }
  
  /**
   * Non-null only in pattern mode, and then it carries only the capacity. Pick mode yields null.
   */
  public MediaContainerData getSelectedContainerData() {
    MediaContainerData containerData = null;
    
    if (m_defineContainerTemplate.isSelected())
    {
      containerData = new MediaContainerData();
      containerData.setContainerSize(m_containerCapacity.getInt());
    }
    return containerData;
  }
  
  /**
   * Builds a new item on each call from the editor's current processed text.
   */
  protected IdNameItem getContainerTemplate() {
    IdNameItem template = new IdNameItem();
    
    String templateStr = m_templateDefinitionPanel.getProcessedTemplate();
    

    template.setName(templateStr);
    
    return template;
  }
  
  /**
   * In pick mode this returns true without any checks. In pattern mode the two checks run
   * independently, and each failure shows its own error.
   */
  public boolean makeMin()
  {
    boolean isValid = true;
    

    if (m_defineContainerTemplate.isSelected())
    {
      // trim removes leading and trailing line breaks first, so only an inner newline fails;
      // "A\nB" fails, while "AB\n" passes.
      if (getContainerTemplate().getName().trim().indexOf('\n') != -1)
      {
        Utilities.showErrorMessage(m_parentDialog, MediamanagementStringBank.mediamanagement_vaulttracker_components_ContainerDefinitionPanel_key4.getI18n());
        
        isValid = false;
      }
      if (getContainerTemplate().getName().trim().length() == 0)
      {
        Utilities.showErrorMessage(m_parentDialog, MediamanagementStringBank.You_need_to_enter_container_name_pattern6.getI18n());
        

        isValid = false;
      }
    }
    return isValid;
  }
}
