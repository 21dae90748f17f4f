/*
 * Builds an alternative wizard dialog layout on top of the same Wizard behaviour. The constructors
 * only forward to Wizard, whose construction calls the overridden initializeWizard() below, so
 * this layout replaces the parent's border layout. Pages, a separator and a right-aligned button
 * row are stacked vertically in a grid bag. The inherited BtnsHandler drives Cancel, Back, Next
 * and Finish through the controller. Unlike the parent layout, this button row holds no help
 * button.
 */
package telnerex.wizard;

import telnerex.components.GlassPane;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.LayoutFocusTraversalPolicy;

public class Wizard2 extends Wizard{

	//Indicate if Wizard should show wizard image or not.
	private boolean showWizardImage = false;

	public Wizard2(final IContext context) {
		super(context);
	}

	public Wizard2(final IContext context, WizardController wc) {
		super(context, wc);
	}

	public Wizard2(final IContext context, Frame parentFrame) {
		super(context, parentFrame);
	}

	public Wizard2(final IContext context, Frame parentFrame,  final boolean showWizardImage) {
		super(context, parentFrame, showWizardImage);
	}

	public Wizard2(final IContext context, Dialog parentDialog) {
		super(context, parentDialog);
	}

	/**
	 * The title is applied only after Wizard's construction has built the layout and applied the
	 * visible flag.
	 */
	public Wizard2(final IContext context, String title, boolean visible) {
		super(context, visible);
		setTitle(title);
	}

	public Wizard2(final IContext context, String title) {
		super(context, title);
	}

	public Wizard2(final IContext context, JDialog parentDialog,String title) {
		super(context, parentDialog, title);
	}

	public Wizard2(final IContext context, boolean visible) {
		super(context, visible);
	}

	public Wizard2(final IContext context, Dialog parentDialog,boolean visible) {
		super(context, parentDialog, visible);
	}

	/**
	 * A JDialog is a Dialog, so this call resolves to the same Wizard(IContext, Dialog, boolean)
	 * constructor as the one above.
	 */
	public Wizard2(final IContext context, JDialog parentDialog,boolean visible) {
		super(context, parentDialog, visible);
	}

	public Wizard2(final IContext context, boolean visible, boolean showSteps) {
		super(context, visible, showSteps);
	}
	
	/**
	 * Initialize the dialog.
	 */
	protected void initializeWizard(){
		setGlassPane(new GlassPane());
		JPanel contentPane = (JPanel) getContentPane();
		contentPane.setLayout(new GridBagLayout());
		pagesPanel = new JPanel();
		pagesPanel.setLayout(new BorderLayout());
		pagesPanel.add(new JPanel(),BorderLayout.CENTER);

		jSeparator = new JSeparator();
		actionPanel = new JPanel();
		actionPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 5));
		actionPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(0,0,1,0), actionPanel.getBorder()));

		// One constraints object is reused for all three rows, so values set for the pages panel
		// (gridwidth REMAINDER, weightx 1, anchor CENTER) carry over to the separator and the
		// action panel unless they are reassigned.
		GridBagConstraints gc = new GridBagConstraints();
		gc.weighty = 1.0;
		gc.anchor = GridBagConstraints.NORTH;
		gc.insets = new Insets(12, 10, 10, 10);
		if(isShowWizardImage())
		{
		}
			// REMAINDER ends the grid row after each component, so the pages panel, separator and
			// action panel stack as three rows. Fill BOTH with weighty 1 lets the pages panel take
			// all extra space when the dialog is resized.
			gc.gridwidth = GridBagConstraints.REMAINDER;
			gc.weightx = 1;
			gc.fill = GridBagConstraints.BOTH;
			gc.anchor = GridBagConstraints.CENTER;
			gc.insets  = new Insets (12, 10, 10, 20);

		contentPane.add(pagesPanel, gc);

		//Add separator between pages panel and action panel
		gc.weighty = 0;
		// With weighty 0 the separator and the buttons keep their preferred height and only
		// stretch across.
		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.insets  = new Insets (6,6,6,6);
		contentPane.add(jSeparator, gc);

		//Add action panel (Back, Next, Finish, ...etc)
		gc.insets  = new Insets (2, 15, 2, 20);
		contentPane.add(actionPanel, gc);
		// GridLayout with one row and any number of columns gives the four buttons equal widths
		// with 5 pixel gaps, and the right-aligned FlowLayout keeps that block at the right edge.
		JPanel bbp = new JPanel(new GridLayout(1,0,5,0));
		actionPanel.add(bbp);

		cancelBtn = new Utilities.NonDefaultButton(StringBank.CANCEL.getI18n());
        cancelBtn.setRequestFocusEnabled(false);
		bbp.add(cancelBtn);
		backBtn = new Utilities.NonDefaultButton(WizardStringBank._24_Back.getI18n());
		bbp.add(backBtn);
		backBtn.setMnemonic('B');
		nextBtn = new Utilities.DefaultCapableButton(WizardStringBank.Next_25.getI18n());
		nextBtn.setMnemonic('N');
		bbp.add(nextBtn);
		finishBtn = new Utilities.DefaultCapableButton(WizardStringBank.Finish.getI18n());
		// Finish starts disabled and not default; calculateDefault(), run after each button action
		// and enable change, later moves the default role between Next and Finish.
		finishBtn.setDefaultOn(false);
		finishBtn.setEnabled(false);
		bbp.add(finishBtn);

		//Disable Back button because it's the first screen
		backBtn.setEnabled(false);

		//Add event handlers to these buttons
		BtnsHandler btnsHndlr = new BtnsHandler();
		backBtn.addActionListener(btnsHndlr);
		nextBtn.addActionListener(btnsHndlr);
		finishBtn.addActionListener(btnsHndlr);
		cancelBtn.addActionListener(btnsHndlr);

		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
        cancelPropertySheetLock();
        BaseFrame.instance().resetCursor();
			}
		});

		//Create used size for the wizard
		Dimension dim = null;
		int width = 500, height = 375;
		dim = new Dimension(width, height);
                setFocusCycleRoot(true);
                setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());	
		 // Goes through the overridden setSize below, so the dialog is also validated and centred.
		 setSize(dim);
		 setLocationRelativeTo(BaseFrame.instance());
		 // Shows the dialog here; Wizard's initializeWizard(boolean) then calls setVisble with the
		 // constructor's flag, so that flag decides the final visibility.
		 setVisible(true);
	}

	/**
	 * Resizes the wizard, revalidates it and centers it over the main frame.
	 */
	public void setSize(final Dimension newSize) {
		// validate() lays out the resized contents, and recentring keeps the dialog over the main
		// frame after every size change.
		super.setSize(newSize);
		validate();
		setLocationRelativeTo(BaseFrame.instance());
	}

}
