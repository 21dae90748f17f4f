package telnerex.wizard;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * Description of WizardPage3: Page with a title at the top and the main panel with all the
 * components, without help pane
 */
public class WizardPage3 extends WizardPage 
{

	/**
	 * Constructor of WizardPage3
	 * @param wizard Wizard 
	 */
	public WizardPage3(Wizard wizard)
	{
		super(wizard);
	}

	/*
	 * Add Components puts the title at the top and the panel constructed by the
	 * getComponentsPanel call back in the center
	 */
	@Override
	public void addComponents()
	{		
		setLayout(new BorderLayout());
		add(getTopTextArea(), BorderLayout.NORTH);
		componentsPanel = getComponentsPanel();
		add(componentsPanel, BorderLayout.CENTER);
	}	

	/**
	 * This is separate from WizardPage2's mainTitle. Wizard3 only reads titles from WizardPage2.
	 */
	private String mainTitle = "";
	/**
	 * Name in bold at the top of the WizardPage.
	 */
	private JPanel getTopTextArea()
	{		
		// The title is read when addComponents runs, so set it before that call.
		JTextArea topTextArea = new JTextArea(getMainTitle(), 1, 15);
		topTextArea.setFont(new Font("Frame", 1, 16));
		topTextArea.setEditable(false);

		JPanel topTitlePanel = new JPanel(new BorderLayout());
		topTitlePanel.add(topTextArea);
		topTitlePanel.setBackground(Color.WHITE);

		return topTitlePanel;		
	}

	public String getMainTitle()
	{
		return mainTitle;
	}

	public void setMainTitle(String title)
	{
		mainTitle = title;
	}
	
	@Override
	public JPanel getComponentsPanel()
	{
		return new JPanel(new BorderLayout());
	}
}
