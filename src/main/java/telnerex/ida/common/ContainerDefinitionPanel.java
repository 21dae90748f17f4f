/*
 * Panel that offers two exclusive ways to name a container. The user can choose an existing
 * container from a sorted combo box headed by a None entry with id -1. Or the user can type a name
 * pattern in a TemplateDefinitionPanel. The constructor builds the components, lays them out and
 * then loads the initial choice, in that order, because setComponentValues needs the filled combo
 * and template panel. getSelectedContainer reports the current choice, and makeMin checks a
 * pattern before the dialog accepts it.
 */
package telnerex.ida.common;

import telnerex.bizdata.impl.ContainerNamePatternTokenService;
import telnerex.components.MovementPolicyLocationsList;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.net.IdNameItem;

import java.awt.BorderLayout;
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

public class ContainerDefinitionPanel extends JPanel implements ActionListener
{
	JDialog m_parentDialog = null;
	ContainerNamePatternTokenService m_tokenService = null;
	TemplateDefinitionPanel m_templateDefinitionPanel = null;
	JRadioButton m_containerRb = new JRadioButton(CommonStringBank.Container7.getI18n());
	SComboBox m_containerList = new SComboBox();
	JRadioButton m_defineContainerTemplate = new JRadioButton(CommonStringBank.Define_container_name_pattern.getI18n());
	MovementPolicyLocationsList m_locationsList = null;
	IdNameItem m_selectedContainer =  null;
	GridBagConstraints gridBagConstraints = new GridBagConstraints();
	
	public ContainerDefinitionPanel(JDialog parentDialog, MovementPolicyLocationsList locationsList, IdNameItem selectedContainer)
	{
		m_parentDialog = parentDialog;
		m_locationsList = locationsList;
		m_selectedContainer = selectedContainer;
		
		initComponents();
		arrangeComponents();
		setComponentValues();
	}

	public void initComponents()
	{
		m_tokenService = new ContainerNamePatternTokenService();
		m_templateDefinitionPanel = new TemplateDefinitionPanel(m_parentDialog, m_tokenService);

		// The prototype string only sizes the combo box's display width; it is not added as an
		// item.
		m_containerList.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU VWX");
		Vector containers = m_locationsList.getContainerList();
		// The None entry goes first with id -1, which setComponentValues treats as a container
		// choice rather than a pattern.
		containers.add(0, new IdNameItem(-1, StringBank.NONE_LT_1.getI18n()));
		m_containerList.setModel(new SortedComboBoxModel(containers));
		
		// The button group keeps the two radio buttons mutually exclusive, and both report clicks
		// to actionPerformed.
		ButtonGroup group = new ButtonGroup();
		group.add(m_containerRb);
		group.add(m_defineContainerTemplate);
		
		m_containerRb.addActionListener(this);
		m_defineContainerTemplate.addActionListener(this);
	}

	public void setComponentValues()
	{
		if (m_selectedContainer != null)
		{
			// Id -1 (None) or any positive id means an existing container; id 0 or any other
			// negative id means the name holds a pattern. For example, an item with id 0 opens in
			// pattern mode, with its token values turned back into tokens.
			if (m_selectedContainer.getId() == -1 || m_selectedContainer.getId() > 0)
			{
				m_containerRb.setSelected(true);
				m_containerList.getModel().setSelectedItem(m_selectedContainer);
			}
			else
			{
				// Unlike setSelected, doClick fires an action event, so actionPerformed disables
				// the combo box in pattern mode. The setSelected call in the container branch
				// fires none and leaves the combo in its current enabled state.
				m_defineContainerTemplate.doClick();
				m_templateDefinitionPanel.setTemplate((String)m_tokenService.replaceTokenValuesWithTokens(m_selectedContainer.getName()));
			}
		}
	}
	
	protected void arrangeComponents()
	{
		setLayout(new GridBagLayout());

		JPanel containerPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 10));
		containerPanel.add(m_containerRb);
		containerPanel.add(m_containerList);
		
		TogglePanel templatePanel = new TogglePanel(m_defineContainerTemplate);
		templatePanel.setLayout(new BorderLayout());
		templatePanel.add(m_templateDefinitionPanel, BorderLayout.CENTER);
		
		add(containerPanel, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 10)));
		// The pattern row fills both directions, while the container row above fills only
		// horizontally.
		add(templatePanel, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 10, 10, 10)));
	}

	@Override
	public void actionPerformed(ActionEvent event)
	{
		Object source = event.getSource();
		// The combo box is enabled exactly while the existing-container button is selected.
		if (source == m_containerRb || source == m_defineContainerTemplate)
			m_containerList.setEnabled(m_containerRb.isSelected());
	}
	
	protected IdNameItem getSelectedContainer()
	{
		IdNameItem selectedContainer = null;
		// In pattern mode the result is a new item carrying only the processed pattern as its
		// name; in container mode it is the combo selection, or null when nothing is selected.
		if (m_defineContainerTemplate.isSelected())
		{			
			selectedContainer = getContainerTemplate();
		}
		else
		{
			Object selObject = m_containerList.getSelectedItem();
			if (selObject != null)
			{
				selectedContainer = (IdNameItem) selObject;
			}
		}
		
		return selectedContainer;
	}

	protected IdNameItem getContainerTemplate()
	{
		IdNameItem container = new IdNameItem();
		String name = m_templateDefinitionPanel.getProcessedTemplate();
		container.setName(name);
		return container;
	}
	
	/**
	 * Only pattern mode is checked; a choice from the combo box always passes here.
	 */
	public boolean makeMin()
	{
		boolean valid = true;
		if (m_defineContainerTemplate.isSelected())
		{
			// Each check reads the template afresh. Because trim drops leading and trailing line
			// breaks, only an inner break such as "a\nb" fails this test. A blank pattern fails
			// only the next test, so at most one message appears per call.
			if (getContainerTemplate().getName().trim().indexOf('\n') != -1)
			{
				Utilities.showErrorMessage(m_parentDialog, CommonStringBank.ida_common_ContainerDefinitionPanel_key4.getI18n());
				valid = false;
			}
			if (getContainerTemplate().getName().trim().length() == 0)
			{
				Utilities.showErrorMessage(m_parentDialog, CommonStringBank.You_need_to_enter_container_name_pattern6.getI18n());
				valid = false;
			}
		}
		return valid;
	}
}
