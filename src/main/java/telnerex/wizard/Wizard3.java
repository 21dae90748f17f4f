/*
 * Builds the wizard dialog's layout: a pages panel in the center, optionally placed in a
 * horizontal split to the right of a scrollable panel of step links, and a lower strip with a
 * separator above right-aligned Cancel, Back, Next, Finish and Help buttons. One BtnsHandler
 * receives the clicks of those five buttons, and closing the window releases the property sheet
 * lock and resets the frame cursor. refreshLinksPanel fills linkButtons with one hyperlink per
 * page, and resetLinkFont reads that list to make one link bold, so resetLinkFont has no effect
 * until refreshLinksPanel has run. setSaveAsScriptButton inserts the inherited save-as-script
 * button into the same row as the other buttons and attaches its handler.
 */
package telnerex.wizard;

import telnerex.components.GlassPane;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.component.GradientPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.schedule.ScheduleStringBank;
import telnerex.schedule.common.SaveAsScriptPropertiesDialog;
import telnerex.schedule.common.SaveasScriptListener;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.LayoutFocusTraversalPolicy;

import org.jdesktop.swingx.JXHyperlink;

/**
 * Description of Wizard3: Main Panel with 3 important components in BorderLayout.CENTER - Blue 
 * gradiated area with a list of the wizard steps - Pages Panel with the panel for each step of the 
 * wizard - Actions panel with the action buttons (Next, Back, Cancel, Finish, etc)
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class Wizard3 extends Wizard2 
{

	// Emptied and refilled by every refreshLinksPanel call; it only reaches the screen when
	// showSteps is set during initializeWizard.
	protected JPanel linksPanel;		//Panel with the links for each step in the wizard (when
										//enabled)
	private List<JXHyperlink> linkButtons;


	// Every constructor only forwards its arguments to the matching Wizard2 constructor; none of
	// them builds components here.
	public Wizard3(IContext context) 
	{
		super(context);
	}

	public Wizard3(IContext context, WizardController wizardController) 
	{
		super(context, wizardController);
	}

	public Wizard3(IContext context, Frame owner) 
	{
		super(context, owner);
	}

	public Wizard3(IContext context, Frame owner, boolean modal) 
	{
		super(context, owner, modal);
	}

	public Wizard3(IContext context, Dialog owner) 
	{
		super(context, owner);
	}

	public Wizard3(IContext context, String title, boolean modal) 
	{
		super(context, title, modal);
	}

	public Wizard3(IContext context, String title) 
	{
		super(context, title);
	}

	public Wizard3(IContext context, JDialog owner, String title) 
	{
		super(context, owner, title);
	}

	public Wizard3(IContext context, boolean modal) 
	{
		super(context, modal);
	}

	public Wizard3(IContext context, Dialog owner, boolean modal) 
	{
		super(context, owner, modal);
	}

	public Wizard3(IContext context, JDialog owner, boolean modal) 
	{
		super(context, owner, modal);
	}

	public Wizard3(IContext context, boolean showHelp, boolean showSteps) 
	{
		super(context, showHelp, showSteps);
	}

	private static final Font NORMAL_FONT = new Font("Verdana", Font.PLAIN, 12);
	private static final Font CURRENT_LINK_FONT = new Font("Verdana", Font.BOLD | Font.ITALIC, 12);


	// Replaces the content pane's layout and creates the pages, links and action panels, then
	// wires the buttons; the button fields it assigns must exist before setSaveAsScriptButton is
	// called.
	@Override
	protected void initializeWizard() {
		setGlassPane(new GlassPane());
		GridBagConstraints gbc;

		JPanel panel = (JPanel) getContentPane();

		panel.setLayout(new BorderLayout());		
		pagesPanel = new JPanel();
		pagesPanel.setLayout(new BorderLayout());
		pagesPanel.add(new JPanel(),BorderLayout.CENTER);	//Added empty panel because there's no 
															//component to draw here yet

		//====================================================================
		//	Build Lower Body Panel
		//====================================================================
		jSeparator = new JSeparator();

		// The compound border keeps the panel's current border inside and adds a one-pixel empty
		// gap below it.
		actionPanel = new JPanel();
		actionPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 5));
		actionPanel.setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createEmptyBorder(0, 0, 1, 0), actionPanel.getBorder()));

		//====================================================================
		//	Build Links Panel (Wizard steps at the left)
		//====================================================================
		linksPanel = new JPanel(new GridBagLayout());	
		//All links are added by refreshLinksPanel


		//====================================================================
		//	Add components to panel
		//====================================================================
		if(super.showSteps) 
		{
			// The links panel sits in a scroll pane, so a wizard with many steps can still reach
			// every link.
			JSplitPane splitPanel = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
			splitPanel.setLeftComponent(new JScrollPane(linksPanel));
			splitPanel.setRightComponent(pagesPanel);
			panel.add(splitPanel,BorderLayout.CENTER);
		}
		else 
		{
			panel.add(pagesPanel,BorderLayout.CENTER);
		}

		JPanel lowerPanel = new JPanel(new GridBagLayout());
		gbc=new GridBagConstraints();
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(6, 6, 6, 6);
		// REMAINDER puts each component added with these constraints on its own row, so the
		// separator sits above the action panel, and weightx 1 with HORIZONTAL fill stretches both
		// across the dialog.
		gbc.gridwidth = GridBagConstraints.REMAINDER; // last in row
		gbc.weightx = 1;
		gbc.anchor = GridBagConstraints.CENTER;

		lowerPanel.add(jSeparator,gbc);
		// Reusing the same constraints object is possible because GridBagLayout copies the
		// constraints when a component is added, so the separator keeps its 6-pixel insets.
		gbc.insets = new Insets(2, 15, 2, 10);
		lowerPanel.add(actionPanel,gbc);

		panel.add(lowerPanel,BorderLayout.SOUTH);


		//====================================================================
		//	Build Action Buttons panel
		//====================================================================
		JPanel buttonsPanel = new JPanel(new FlowLayout());
		// The buttons live in this nested panel, and setSaveAsScriptButton reaches it as helpBtn's
		// parent to reorder them.
		actionPanel.add(buttonsPanel);

		cancelBtn = new Utilities.NonDefaultButton(StringBank.CANCEL.getI18n());
		// Clicking Cancel does not take the keyboard focus away from the page's fields.
		cancelBtn.setRequestFocusEnabled(false);
		buttonsPanel.add(cancelBtn);

		backBtn = new Utilities.NonDefaultButton(WizardStringBank._24_Back.getI18n());
		buttonsPanel.add(backBtn);
		backBtn.setMnemonic('B');

		nextBtn = new Utilities.DefaultCapableButton(WizardStringBank.Next_25.getI18n());
		nextBtn.setMnemonic('N');
		buttonsPanel.add(nextBtn);

		finishBtn = new Utilities.DefaultCapableButton(WizardStringBank.Finish.getI18n());
		// Finish starts disabled and is not a default button, so pressing Enter drives Next until
		// Finish is enabled.
		finishBtn.setDefaultOn(false);
		finishBtn.setEnabled(false);
		buttonsPanel.add(finishBtn);

		// The save-as-script button is only disabled here; it is added to the button row only by
		// setSaveAsScriptButton.
		saveAsScriptButton.setEnabled(false);

		helpBtn = new Utilities.NonDefaultButton(StringBank.HELP.getI18n());
		buttonsPanel.add(helpBtn);

		// Back starts disabled because the dialog opens on its first step.
		backBtn.setEnabled(false);

		// The save-as-script button is not registered with this handler; it gets its own listener
		// in setSaveAsScriptButton.
		BtnsHandler btnListener = new BtnsHandler();
		backBtn.addActionListener(btnListener);
		nextBtn.addActionListener(btnListener);
		finishBtn.addActionListener(btnListener);
		cancelBtn.addActionListener(btnListener);
		helpBtn.addActionListener(btnListener);

		//====================================================================
		//	This to force the panel to Unlock the pages 
		//====================================================================
		addWindowListener(new WindowAdapter() {

			public void windowClosing(WindowEvent e)
			{
				// Closing through the window frame skips the Cancel button, so the lock is
				// released and the busy cursor cleared here as well.
				cancelPropertySheetLock();
				BaseFrame.instance().resetCursor();

			}
		});

		// Tab and Shift+Tab cycle only within this dialog, in the order of the component layout.
		setFocusCycleRoot(true);
		setFocusTraversalPolicy(new LayoutFocusTraversalPolicy ());
	}




	/**
	 * This method calls the second version of refreshLinksPanel with no ActionListener for the
	 * links.
	 */
	public void refreshLinksPanel(Vector panelsVector) 
	{
		// With a null listener the links get no action listener, so clicking them does nothing
		// here.
		refreshLinksPanel(panelsVector, null);
	}

	/**
	 * Rebuilds the links panel with a title and one link per wizard page. Each link uses its
	 * 1-based step number as action command and notifies the given ActionListener.
	 */
	public void refreshLinksPanel(Vector panelsVector, ActionListener actionLink) 
	{
		// Clearing first lets the method be called again after pages change without duplicating
		// rows.
		linksPanel.removeAll();
		JSLabel stepsLbl = new JSLabel(WizardStringBank._24html2524b2524u25Steps2426u252426b252426html25.getI18n());
		JPanel titlePanel = new GradientPanel();
		titlePanel.setLayout(new GridBagLayout());
		titlePanel.add(stepsLbl, Utilities.getConstraints(new GridBagConstraints(), -1, -1, 0, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 0)));
		Utils.addRow(linksPanel, null, titlePanel, GridBagConstraints.CENTER, true, 5, GridBagConstraints.HORIZONTAL);
		// A new list replaces the old one, so position i in linkButtons matches position i in
		// panelsVector, which resetLinkFont relies on.
		linkButtons = new ArrayList<JXHyperlink>();
		for (int i=0; i<panelsVector.size(); i++) 
		{								
			JXHyperlink currentLink = new JXHyperlink();
			// Every element must be a WizardPage2, or the cast throws ClassCastException.
			WizardPage2 p2 = (WizardPage2) panelsVector.get(i);
			// For the third page titled "Options", i is 2, so the text is "3. Options" and the
			// action command is "3".
			String currentStepName = String.valueOf(i+1)+". "+p2.getMainTitle();
			currentLink.setActionCommand(String.valueOf(i+1));
			currentLink.setText(currentStepName);
			currentLink.addActionListener(actionLink);								
			// An "Off" client property must be a Boolean, and its value becomes the enabled state:
			// false greys the link out, true enables it; without the property the link keeps its
			// default state.
			Object offObj = p2.getClientProperty("Off");
			if (offObj!=null) 
			{
				currentLink.setEnabled(((Boolean)offObj).booleanValue());					
			}
			Utils.addRow(linksPanel, null, currentLink);
			linkButtons.add(currentLink);
		}
		Utils.fillRemaining(linksPanel);
		// Revalidates the dialog so the rebuilt rows are laid out.
		validate();					
	}

	// currentSelected is zero-based, unlike the link action commands: with 1 the second link
	// becomes bold. Fonts derive from a fresh JXHyperlink's default font, and an index out of
	// range leaves every link normal.
	public void resetLinkFont(int currentSelected) 
	{
		JXHyperlink link = new JXHyperlink();
		Font normalFont = link.getFont();
		if(linkButtons != null && linkButtons.size() > 0) 
		{
			int index = 0;
			for(JXHyperlink hyperlink:linkButtons) 
			{
				if(index++ == currentSelected)
					hyperlink.setFont(normalFont.deriveFont(Font.BOLD));
				else
					hyperlink.setFont(normalFont);
			}
		}

	}

	public void setSaveAsScriptButton(final CTEProcessingModel processingModel, final SaveasScriptListener saveAsScriptListener) 
	{
		// Help and Finish are removed and re-added after the save-as-script button, giving the
		// order Cancel, Back, Next, Save As Script, Finish, Help.
		JComponent parentComponent = (JComponent)helpBtn.getParent();
		parentComponent.remove(helpBtn);
		parentComponent.remove(finishBtn);
		parentComponent.add(saveAsScriptButton);
		saveAsScriptButton.setEnabled(Utilities.isAllowSaveAsScriptForAdminOnly());
		parentComponent.add(finishBtn);
		parentComponent.add(helpBtn);
		parentComponent.doLayout();
		saveAsScriptButton.addActionListener(new ActionListener() {			
			public void actionPerformed(ActionEvent actionEvent) {
				// The properties dialog opens only when the listener accepts the user's input;
				// otherwise the click does nothing.
				if(saveAsScriptListener.validateUserInput())
				{
					SaveAsScriptPropertiesDialog saveAsScriptProperties = new SaveAsScriptPropertiesDialog(getContext(), processingModel, ScheduleStringBank.Save_As_Script.getI18n(),	saveAsScriptListener);
					saveAsScriptProperties.setVisible(true);
				}
			}
		});
	}


}
