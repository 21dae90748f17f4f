/*
 * Lays out a wizard page as a white block holding the main title and detailed header, above a
 * scrollable panel of input components, and can add an HTML help pane to its right inside a split
 * pane. Subclasses supply the components through getComponentsPanel and the help text through
 * getHelpString; both are called while addComponents builds the page. The title and header strings
 * are copied into text areas at that point, so setMainTitle and setDetailedHeader must be called
 * before addComponents to show. Wizard3 reads getMainTitle when it builds the step links.
 */
package telnerex.wizard;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

/**
 * Description of WizardPage2: Basic Page for a Wizard. It can be composed by 2 panes in a split 
 * pane: One for the input and another one for the Help.
 */
public class WizardPage2 extends WizardPage implements CommCellAware 
{

	public WizardPage2(IContext context, boolean useScroll)
	{
		super(context, useScroll);
	}

	public WizardPage2(Wizard wizard)
	{
		super(wizard);
	}

	/**
	 * Both strings default to empty, so a page with no title still shows an empty title area, and
	 * its Wizard3 link reads like "2. ".
	 */
	private String mainTitle = "";
	private String detailedHeader = "";

	/**
	 * Add Components uses the call backs getComponentsPanel, which constructs the
	 * subclass instantiation of ComponentsPanel's JComponent, and getHelpString when the
	 * help pane is shown
	 */
	public void addComponents()
	{
		addComponents(false);
	}

	/**
	 * True builds the input and help split pane; false builds the input panel alone, which the
	 * no-argument addComponents uses.
	 */
	public void addComponents(boolean showHelp)
	{
		if(showHelp)
			addComponentsWithHelpPane();
		else
			addComponentsWithoutHelpPane();
	}

	private void addComponentsWithHelpPane()
	{
		JPanel mainInputPanel = createMainPagePanel();
		// The minimum size stops the split pane's divider from squeezing the input area below 500
		// by 180 pixels.
		mainInputPanel.setMinimumSize(new Dimension(500, 180)); 
		JPanel helpTextPanel = createHelpPagePanel();

		JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		splitPane.setLeftComponent(mainInputPanel);
		splitPane.setRightComponent(helpTextPanel);
		// Gives 75 percent of the split pane's width to the input side and 25 percent to the help
		// pane.
		splitPane.setDividerLocation(0.75);

		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(5, 5, 5, 5);
		add(splitPane, gbc);
	}

	private void addComponentsWithoutHelpPane()
	{
		JPanel mainInputPanel = createMainPagePanel();

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx=1.0;
		gbc.weighty=1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(5, 5, 5, 5);
		super.add(mainInputPanel,gbc);

	}

	public JPanel createMainPagePanel()
	{
		JPanel contentPart = new JPanel(new GridBagLayout()); 
		// The text area takes a copy of mainTitle, so a later setMainTitle does not change a page
		// that has already been built; font style 1 is Font.BOLD.
		JTextArea topTextArea = new JTextArea(mainTitle, 1, 40);
		topTextArea.setFont(new Font("Frame", 1, 16));
		topTextArea.setEditable(false);

		JTextArea detailedHeaderTxtArea = new JTextArea(detailedHeader, 1, 40);
		detailedHeaderTxtArea.setFont(new Font("Frame", 1, 12));
		// Long detailed headers wrap at word boundaries within the 40-column area instead of
		// extending it.
		detailedHeaderTxtArea.setLineWrap(true);
		detailedHeaderTxtArea.setWrapStyleWord(true);
		detailedHeaderTxtArea.setEditable(false);
		GridBagConstraints gbcTitleDetailsPanel = new GridBagConstraints();
		gbcTitleDetailsPanel.gridwidth = GridBagConstraints.REMAINDER;
		gbcTitleDetailsPanel.weightx=1.0;
		gbcTitleDetailsPanel.fill=GridBagConstraints.BOTH;
		gbcTitleDetailsPanel.insets = new Insets(2, 2, 2, 2);
		contentPart.add(topTextArea, gbcTitleDetailsPanel);
		gbcTitleDetailsPanel.insets = new Insets(6, 2, 2, 2);
		contentPart.add(detailedHeaderTxtArea, gbcTitleDetailsPanel);
		contentPart.setBackground(Color.WHITE);

		//DetailPanel
		componentsPanel = getComponentsPanel();
		// Two rows: the title block first, then the scrolled components panel.
		JPanel detailPanel = new JPanel();
		detailPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbcDetailPanel = new GridBagConstraints();
		gbcDetailPanel.gridwidth = GridBagConstraints.REMAINDER;
		gbcDetailPanel.weightx=1.0;
		gbcDetailPanel.fill=GridBagConstraints.BOTH;
		gbcDetailPanel.insets = new Insets(2, 2, 6, 2);
		detailPanel.add(contentPart, gbcDetailPanel); 
		// weighty is set only after the title block is added, so all extra height goes to the
		// scroll pane and the title block keeps its natural height.
		gbcDetailPanel.weighty = 1.0;
		gbcDetailPanel.insets = new Insets(6, 2, 6, 2);
		detailPanel.add(new JScrollPane(componentsPanel), gbcDetailPanel);

		return detailPanel;
	}

	/**
	 * Stays null until addComponents is called with help shown, and setHelpText has no effect
	 * before then.
	 */
	private JEditorPane helpTextArea = null;
	
	private JPanel createHelpPagePanel()
	{
		JPanel fullHelpPanel = new JPanel(new GridBagLayout());
		JSLabel helpLabel = new JSLabel(WizardStringBank.Help7.getI18n());
		// getHelpString is read once here as HTML; later changes have to go through setHelpText.
		helpTextArea = new JEditorPane("text/html",getHelpString());
		helpTextArea.setEditable(false);
		// The horizontal scrollbar never appears, so the HTML wraps to the help pane's width and
		// scrolls only vertically.
		JScrollPane hpTextAreaScrollPane = new JScrollPane (helpTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

		GridBagConstraints gbcName = new GridBagConstraints();
		gbcName.weightx=1.0;
		gbcName.gridwidth=GridBagConstraints.REMAINDER;
		gbcName.anchor=GridBagConstraints.WEST;
		gbcName.insets = new Insets(6,5,2,5);

		GridBagConstraints gbcTextArea = new GridBagConstraints();
		gbcTextArea.weightx=1.0;
		gbcTextArea.weighty=1.0;
		gbcTextArea.gridwidth=GridBagConstraints.REMAINDER;
		gbcTextArea.fill=GridBagConstraints.BOTH;
		gbcTextArea.insets = new Insets(2,5,5,5);

		fullHelpPanel.add(helpLabel, gbcName);
		fullHelpPanel.add(hpTextAreaScrollPane, gbcTextArea);

		return fullHelpPanel;
	}

	public String getMainTitle() 
	{
		return mainTitle;
	}

	public void setMainTitle(String title) 
	{
		mainTitle = title;
	}

	public String getDetailedHeader() 
	{
		return detailedHeader;
	}

	public void setDetailedHeader(String detailedHead) 
	{
		detailedHeader = detailedHead;    	
	}

	/**
	 * Called by this class to get the 
	 * I18N String for help on this page. Note that you can also set
	 * the text directly by calling setHelpText()
	 */

	public String getHelpString()
	{
		// The empty default gives a help pane with only its label until a subclass overrides this
		// or calls setHelpText.
		return "";
	}

	public void setHelpText(String helpText)
	{
		if(helpTextArea != null)
			helpTextArea.setText(helpText);
	}

	public telnerex.cte.component.dock.IContext getContext()
	{
		// Reads the context from the owning wizard each time instead of using the field kept by
		// WizardPage.
		return wizard.getContext();
	}
}
