/*
 * Hosts a modal step-by-step dialog whose pages and order come from an IWizardController. The left
 * side of a split pane lists the step names, the right side shows the current page, and a row of
 * Back, Next, Finish, Cancel and Help buttons sits below. Button clicks, step-list clicks and
 * focus-manager accept/reject requests all move the controller and then call updateState.
 * updateState deactivates the old page, activates and installs the new one, highlights its step
 * and recomputes which buttons are enabled. Pages report their own changes through ChangeListener,
 * which re-runs updateState. A static set of step names, shared by every instance, marks steps
 * shown disabled in the list and is emptied on close and dispose.
 */
package telnerex.cte.component.wizard;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.CVFrame;
import telnerex.cte.component.CXFocusManager;
import telnerex.cte.component.GlassPane;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.Utilities;
import telnerex.cte.help.CVHelp;
import telnerex.cte.util.Logger;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Vector;

import javax.accessibility.Accessible;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.LayoutFocusTraversalPolicy;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * WizardDialog is responsible for managing all related wizard components.
 * It accepts change in panel changes,navigational requests, processes
 * and manages all the related navigational states and activates and
 * deactivates the panels.<BR>
 */
public class WizardDialog extends BasicJDialog implements ActionListener, ChangeListener, CXFocusManager.FocusManagerListener
{
	/**
	 * Button captions are looked up once, when the class is initialized, so every dialog uses the
	 * captions resolved at that time.
	 */
	public static final String BACK = CteStringBank._24_Back.getI18n();
    public static final String NEXT = CteStringBank.Next_25.getI18n();
    public static final String FINISH = CteStringBank.Finish.getI18n();
    /**
     * Step names whose entries in the step list are built disabled. It is static, so every
     * WizardDialog and CVList shares it; enableDisableComponent fills it and close and dispose
     * empty it.
     */
    static HashSet disabledPages = new HashSet();

    Container contentPane = null;
    JPanel descriptionPanel = new JPanel();
    JSplitPane splitPane = new JSplitPane();

    protected JButton backButton;
    protected Utilities.DefaultCapableButton nextButton;
    protected Utilities.DefaultCapableButton finishButton;
    protected JButton cancelButton;
    protected JButton helpButton;
    private final CVHelp cvHelp = new CVHelp(this);
    
    /**
     * Each constant is a distinct bit, so they can be OR-ed into a mask for setEnableButtons,
     * while buttonPressed holds a single one; for example BACK_BUTTON | NEXT_BUTTON |
     * CANCEL_BUTTON is 0xB.
     */
    public static final int BACK_BUTTON     =   0x1;
    public static final int NEXT_BUTTON     =   0x2;
    public static final int FINISH_BUTTON   =   0x4;
    public static final int CANCEL_BUTTON   =   0x8;
    public static final int HELP_BUTTON     =   0x10;

    protected JPanel buttonPanel = new JPanel();

    /**
     * Rebuilt from scratch on each setContentList call, but only placed on screen when the content
     * panel was created, that is when showContentList was true.
     */
    private CVList contentList;

    private Component rightComponent; // may not be a IWizardPage
    private ImagedPanel contentPanel;
    private JPanel contentLabelPanel;
    private WrappedCellRenderer cellRenderer;
    private JLabel label;
    /**
     * Controller index of the page installed in the split pane, or -1 before the first page;
     * updateState compares it with the controller to choose between refreshing and swapping pages.
     */
    private int selectedIndex = -1;
    protected IWizardController wizardController;
    /**
     * Grows to the largest preferred size seen and never shrinks until resetPreferredSize sets it
     * back to 650 by 400.
     */
    private Dimension cachedDimension;
    private boolean isHyperLink = false;
    String origTitle = "";
    protected boolean disposeOnClose = true;
    /**
     * Last button acted on, as one of the *_BUTTON values, or 0 after navigation through the step
     * list; callers read it through getActionPerformed once the modal dialog returns.
     */
    protected int buttonPressed = 0;
    private static final String EMPTY_FILLED_MSG = CteStringBank.cte_component_wizard_WizardDialog_key1.getI18n();
    private JPanel contentListContainer;

    /**
     * Optional check consulted only by Finish; when it returns false the Finish click does nothing
     * and buttonPressed is left unchanged.
     */
    private IValidator iValidator;

    public WizardDialog(String title, boolean hyperlink, int width, int height)
    {
        this(CVFrame.getInstance(),  title, hyperlink, width, height);
    }

    public WizardDialog(Frame parent, String title, boolean hyperLink, int width, int height)
    {
        this(parent, title, hyperLink, width, height, true);
    }

    /**
     * Every Frame constructor ends here; the dialog is always modal, and showContentList false
     * leaves the left side of the split pane empty.
     */
    public WizardDialog(Frame parent, String title, boolean hyperLink, int width, int height, boolean showContentList)
    {
        super(parent, title, true /*modal*/);
        initWizardDialog(title, hyperLink, width, height, showContentList);
    }

    /**
     * Dialog-parented variant; it always shows the step list.
     */
    public WizardDialog(java.awt.Dialog parent, String title, boolean hyperlink, int width, int height)
    {
        super(parent, title, true);
        initWizardDialog(title, hyperlink, width, height, true);
    }

    /**
     * Builds the whole layout once, in order: split pane and separator, then the button row, then
     * packing and sizing. Sizing goes through the overridden getPreferredSize, so the dialog opens
     * at least 650 by 400 even when width and height are smaller. The width and height given here
     * only size the placeholder pane on the right until a real page replaces it.
     */
    protected void initWizardDialog(String title, boolean hyperLink, int width, int height, boolean showContentList)
    {
        this.isHyperLink = hyperLink;
        this.origTitle = title;
        resetPreferredSize();

        // Installs the custom glass pane before anything else is laid out.
        GlassPane fp = new GlassPane();
        setGlassPane(fp);
        { // layout the dialog
            getContentPane().setLayout(new GridBagLayout());
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            contentPane = getContentPane();

            if(showContentList)
            {
                // Step list is 200 pixels wide and as tall as the page area.
                createContentPanel(true /*isNumbered*/, new Dimension(200, height));
                splitPane.setLeftComponent(contentPanel);
            }
            else
            {
                splitPane.setLeftComponent(null);
            }
            
            // Placeholder right component; updateState replaces it with the first page once a
            // controller is set.
            JPanel pane = new JPanel();
            pane.setPreferredSize(new Dimension(width, height));
            this.rightComponent = pane;
            splitPane.setRightComponent(this.rightComponent); // set the preferred size

            contentPane.add(splitPane, LayoutUtils.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                                        0, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH));
            contentPane.add(new JSeparator(), LayoutUtils.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                                        0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL));
        }

        { // layout the buttons
            buttonPanel.setLayout(new GridBagLayout());
            // Only Next and Finish can become the default button; Help, Cancel and Back are built
            // as non-default buttons.
            helpButton = new Utilities.NonDefaultButton(BasicJDialog.HELP);
            cancelButton = new Utilities.NonDefaultButton(BasicJDialog.CANCEL);
            backButton = new Utilities.NonDefaultButton(BACK);
            nextButton = new Utilities.DefaultCapableButton(NEXT);
            finishButton = new Utilities.DefaultCapableButton(FINISH);
            
            backButton.setMnemonic('B');
            nextButton.setMnemonic('N');
            helpButton.setMnemonic('H');

            // All five buttons share actionPerformed, which tells them apart by event source.
            helpButton.addActionListener(this);
            cancelButton.addActionListener(this);
            backButton.addActionListener(this);
            nextButton.addActionListener(this);
            finishButton.addActionListener(this);
            
            LayoutUtils.addRow(buttonPanel, new JComponent[]{backButton, nextButton, finishButton, cancelButton, helpButton}, false);

            JPanel pane = new JPanel(new BorderLayout());
            pane.add(buttonPanel, BorderLayout.EAST);
            
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            contentPane.add(pane, LayoutUtils.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                                        0, 0, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(15, 5, 5, 5) ));
        }

        // pack lays the components out first; setSize then applies the cached minimum, so the
        // window ends up at least 650 by 400.
        pack();
        setSize(getPreferredSize());
        // Centers over the shared CVFrame regardless of which parent was passed.
        setLocationRelativeTo(CVFrame.getInstance());
        setFocusTraversalPolicy(new javax.swing.LayoutFocusTraversalPolicy());
        // Default close disposes the window; setDisposeOnClose can switch this to hiding.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // Help starts on the "MainHelp" topic; the Help button later switches to the current
        // page's help link.
        initHelp("MainHelp");
    }

    public WizardDialog(String title, int width, int height)
    {
        this(title, false, width, height);
    }

    /**
     * This and the following convenience constructors default the page area to 400 by 250 and,
     * unless told otherwise, turn hyperlinks off and show the step list.
     */
    public WizardDialog(String title, boolean hyperLink)
    {
        this(title, hyperLink, 400, 250);
    }

    public WizardDialog(String title)
    {
        this(title, false, 400, 250);
    }

    public WizardDialog(Frame parent, String title)
    {
        this(parent, title, false, 400, 250, true);
    }

    public WizardDialog(Frame parent, String title, boolean showContentList)
    {
        this(parent, title, false, 400, 250, showContentList);
    }

    public String getOriginalTitle()
    {
        return this.origTitle;
    }

    public IWizardController getWizardController()
    {
        return this.wizardController;
    }

    /**
     * Must be called before the dialog is used. It loads the controller's step names into the list
     * and installs its current page. A null controller throws NullPointerException here.
     */
    public void setWizardController(IWizardController controller)
    {
        this.wizardController = controller;
        setContentList(wizardController.getSteps());
        updateState();
    }

    /**
     * Has two paths. When the controller still points at the page already shown, the page is only
     * re-activated and the buttons recomputed, which is what a page's ChangeEvent triggers.
     * Otherwise the old page is deactivated and unhooked, the new page is activated, hooked and
     * put on the right of the split pane, and the step-list highlight moves. The wait cursor is
     * shown during each page call.
     */
    public void updateState() /*throws IllegalStateException*/
    {
        IWizardPage currentPanel = this.wizardController.getCurrentPage();
        if(wizardController.getCurrentIndex() == this.selectedIndex)
        {
            // Same index: the page is re-activated in place, not swapped, and keeps its change
            // listener.
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            currentPanel.activated();
            updateButtonState();
            setCursor(Cursor.getDefaultCursor());
            return;
        }

        try
        {
            // Skipped on the first call, when no page has been installed yet and the right side
            // still holds the placeholder.
            if ( this.selectedIndex!= -1 )
            {
                IWizardPage pane = getCurrentPage();
                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                pane.deactivated();
                pane.removeChangeListener(this);
                setCursor(Cursor.getDefaultCursor());
            }

            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            // Replacing the right component can move the divider, so its position is saved and
            // restored around the swap.
            int dLoc = this.splitPane.getDividerLocation();

            // activated runs before addChangeListener, so change events fired during activation do
            // not reach this dialog and do not re-enter updateState.
            currentPanel.activated();
            currentPanel.addChangeListener(this);
            splitPane.setRightComponent(currentPanel.getPanel());
            splitPane.setDividerLocation(dLoc);
            // selectedIndex changes only after the swap succeeds, so a throw during activation
            // leaves it at the old page and a later call tries the swap again.
            setSelectedIndex(this.wizardController.getCurrentIndex());

            updateButtonState();
            setCursor(Cursor.getDefaultCursor());
        }
        catch(IllegalStateException ex)
        {
            // An IllegalStateException from a page's activated or deactivated call is shown to the
            // user when its message is non-empty. It is then rethrown after the cursor is
            // restored, so the Next handler can step the controller back.
            if(ex.getMessage() != null && !ex.getMessage().isEmpty())
            {
                Utilities.showErrorMessage(this, ex.getMessage());
            }
            setCursor(Cursor.getDefaultCursor());
            throw ex;
        }        
    }

    /**
     * Casts the split pane's right component. It is therefore only valid once updateState has
     * installed a page whose getPanel result is itself an IWizardPage; the placeholder pane would
     * fail the cast.
     */
    protected IWizardPage getCurrentPage()
    {
        return (IWizardPage) splitPane.getRightComponent();
    }

    /**
     * Builds the left-hand panel: a bold "Steps" heading underlined by a one-pixel matte border,
     * above a container that holds the current CVList, all on a gradient background.
     */
    private void createContentPanel(boolean numbered, Dimension preferredSize)
    {
        initContentList();
        cellRenderer = new WrappedCellRenderer(numbered, preferredSize.width);
        cellRenderer.setOpaque(false);
        this.label = new JLabel(CteStringBank.Steps.getI18n());
        
        this.label.setForeground(Color.black);
        this.label.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, label.getForeground()));
        this.label.setFont(this.label.getFont().deriveFont(Font.BOLD));

        contentLabelPanel = new JPanel(new BorderLayout());
        contentLabelPanel.setBorder(BorderFactory.createEmptyBorder(12, 12, 12-1, 12-1)); // give one pixel border for the line
        contentLabelPanel.setOpaque(false);
        contentLabelPanel.add(label, BorderLayout.NORTH);

        contentListContainer = new JPanel(new BorderLayout());
        // Passing null makes ImagedPanel load its default background image.
        this.contentPanel = new ImagedPanel(null);
        this.contentPanel.add(contentLabelPanel, BorderLayout.NORTH);
        this.contentPanel.add(contentListContainer, BorderLayout.CENTER);
        addContentListToContainer();
        contentPanel.setPreferredSize(preferredSize);
        int divLocation = contentPanel.getPreferredSize().width;
        // Widens the divider for larger user fonts so step names fit. A value of 0 keeps the
        // preferred width, 12 to 14 add 45, 15 adds 60, and any other size keeps the width. With
        // the 200-pixel width and a font of 13, the divider lands at 245.
        splitPane.setDividerLocation((Utilities.userDefinedFont == 0)? divLocation :((Utilities.userDefinedFont > 14 && Utilities.userDefinedFont <= 15)? divLocation + 60 : (Utilities.userDefinedFont >= 12 && Utilities.userDefinedFont <= 14)? divLocation + 45 :divLocation));
    }
    
    protected void setSplitPaneDividerLocation(int divLocation)
    {
    	splitPane.setDividerLocation(divLocation);
    }
    
    /**
     * Hyperlink mode passes the dialog in, which makes the list underline steps and react to
     * clicks; otherwise the list only displays progress.
     */
    private void initContentList()
    {
        if ( isHyperLink )
        {
            contentList = new CVList(this);
        }
        else
        {
            contentList = new CVList();
        }
    }

    /**
     * The container exists only when the step list is shown; without it the new list is built but
     * never added to the window.
     */
    private void addContentListToContainer()
    {
        if(contentListContainer != null)
        {
            contentListContainer.removeAll();
            contentListContainer.add(contentList, BorderLayout.CENTER);
        }
    }

    /**
     * Replaces the step list with a fresh CVList holding the given names in order, then builds one
     * numbered text pane per name. Because the list is new, no step is highlighted until
     * setSelectedIndex runs again.
     */
    public void setContentList(String[] contents)
    {
        initContentList();
        addContentListToContainer();
        SortedListModel model = contentList.getModel();
        model.removeAllElements();
        for ( int i= 0; i<contents.length; i++)
        {
            model.addElement(contents[i]);
        }
        contentList.initComponents();
    }

    /**
     * Same as the array version, but for a Vector; elements that are neither String nor JTextPane
     * are logged and skipped by initComponents.
     */
    public void setContentList(Vector contents)
    {
        initContentList();
        addContentListToContainer();
        SortedListModel model = contentList.getModel();
        model.removeAllElements();
        for ( int i= 0; i<contents.size(); i++)
        {
            model.addElement(contents.elementAt(i));
        }
        contentList.initComponents();
    }

    /**
     * Records the index for updateState and, when the content panel exists, bolds that step.
     * cellRenderer is created only together with the content panel, so it serves as the check that
     * the list is on screen.
     */
    public void setSelectedIndex(int index)
    {
        this.selectedIndex = index;
        if(cellRenderer != null )
            contentList.setSelectedIndex(index);
    }

    /**
     * Focus goes to rightComponent when there is one, falling back to the dialog itself.
     */
    public void requestFocus()
    {
        if ( rightComponent != null )
        {
            rightComponent.requestFocus();
        }
        else
        {
            super.requestFocus();
        }
    }

    /**
     * Restores the 650 by 400 floor that getPreferredSize grows from.
     */
    public void resetPreferredSize()
    {
        cachedDimension = new Dimension(650,400);
    }
    /**
     * Returns the larger of the cached size and Swing's computed size in each dimension, and keeps
     * the result. A computed 700 by 350 against a cache of 650 by 400 yields 700 by 400, and a
     * later computed 600 by 300 still yields 700 by 400. The cached Dimension object itself is
     * returned, so a caller that changes it changes the cache.
     */
    public Dimension getPreferredSize()
    {
        Dimension d  = super.getPreferredSize();
        if ( d.height > cachedDimension.height )
            cachedDimension.height = d.height;
        if ( d.width > cachedDimension.width )
            cachedDimension.width = d.width;

        return cachedDimension;
    }
    
    /**
     * Fired by the installed page, which updateState registers as a listener; because the index
     * has not moved, this only re-activates the page and recomputes the buttons.
     */
    public void stateChanged(ChangeEvent e) // state changed of a panel
    {
        updateState();
    }

    /**
     * This and the following three helpers click a button programmatically only when it exists and
     * is enabled. The click then goes through actionPerformed exactly like a user click, and a
     * disabled button is a no-op.
     */
    public void backButton()
    {
        if ( backButton != null && backButton.isEnabled() )
            backButton.doClick();
    }

    public void nextButton()
    {
        if ( nextButton != null && nextButton.isEnabled() )
            nextButton.doClick();
    }

    public void finishButton()
    {
        if ( finishButton != null && finishButton.isEnabled() )
            finishButton.doClick();
    }

    public void cancelButton()
    {
        if ( cancelButton != null && cancelButton.isEnabled() )
            cancelButton.doClick();
    }

    /**
     * Next is disabled at once so a second click cannot queue another advance. The real work runs
     * later on the event thread through invokeLater, and updateButtonState re-enables Next
     * afterwards when the new page allows it.
     */
    public void actionPerformed(final ActionEvent actionEvent)
    {
        // For next button, disable it immediately; the button state is updated again after the transition.
        if (actionEvent.getSource() == this.nextButton)
        	this.nextButton.setEnabled(false);

        SwingUtilities.invokeLater(new Runnable() {
        	@Override
        	public void run() {
        		if ( actionEvent.getSource() == nextButton )
                {
                    // Advances the controller, reloads the step names and installs the page. If
                    // updateState throws IllegalStateException, the controller is moved back one
                    // page and updateState runs again. Since selectedIndex still holds the old
                    // index, that second call only re-activates the old page and recomputes the
                    // buttons.
                    buttonPressed = NEXT_BUTTON;
                    try
                    {
                        wizardController.nextPage();
                        setContentList(wizardController.getSteps());
                        updateState();
                        // Focus goes to Next when more pages follow, or to Finish on the last
                        // page, so the keyboard can keep moving through the wizard.
                        if(nextButton.isEnabled() && wizardController.hasNext())
                        {
                        	nextButton.requestFocus();
                        }
                        else if(finishButton.isEnabled() && !wizardController.hasNext())
                        {
                        	finishButton.requestFocus();
                        }

                        // A page that reports canSkip is passed over by running the same Next
                        // action again, which disables Next and queues another advance;
                        // consecutive skippable pages are passed one at a time.
                        if(wizardController.getCurrentPage().canSkip()){
                            actionPerformed(actionEvent);
                        }
                    }
                    catch ( IllegalStateException e )
                    {
                        wizardController.prevPage();
                        updateState();
                        if(nextButton.isEnabled() && wizardController.hasNext())
                        {
                        	nextButton.requestFocus();
                        }
                        else if(finishButton.isEnabled() && !wizardController.hasNext())
                        {
                        	finishButton.requestFocus();
                        }
                    }
                }
                else if ( actionEvent.getSource() == backButton )
                {
                    // Back mirrors Next, including re-running itself over skippable pages; any
                    // exception while going back is caught and ignored, so the dialog stays on
                    // whatever state was reached.
                    buttonPressed = BACK_BUTTON;
                    try
                    {
                        wizardController.prevPage();
                        setContentList(wizardController.getSteps());
                        updateState();
                        if(nextButton.isEnabled() && wizardController.hasNext())
                        {
                        	nextButton.requestFocus();
                        }
                        else if(finishButton.isEnabled() && !wizardController.hasNext())
                        {
                        	finishButton.requestFocus();
                        }                        

                        if(wizardController.getCurrentPage().canSkip()){
                            actionPerformed(actionEvent);
                        }
                    }
                    catch ( Exception e )
                    {
                    }
                }
                else if ( actionEvent.getSource() == cancelButton )
                {
                    // Cancel records its value before closing, so callers can tell it apart once
                    // the modal dialog returns.
                    buttonPressed = CANCEL_BUTTON;
                    close();
                }
                else if ( actionEvent.getSource() == finishButton )
                {
                    // Finish first asks the optional validator, then walks the controller forward
                    // through every remaining page, activating each through updateState before the
                    // finish hook runs. The walk stops with a message when a page before the last
                    // step is neither valid nor allows finishing, and focus then returns to Next
                    // or Finish. With four valid steps and the user on the second, the loop
                    // installs steps three and four, then calls the hook.
                    if(iValidator != null && !iValidator.isValid()) {
                        return;
                    }
                    buttonPressed = FINISH_BUTTON;

                    while(wizardController.hasNext())
                    {
                        if(wizardController.getCurrentIndex() < wizardController.getSteps().length-1 && !wizardController.getCurrentPage().checkValid()
                                && !wizardController.getCurrentPage().isFinishAllowed())
						{
							JOptionPane.showMessageDialog(WizardDialog.this, EMPTY_FILLED_MSG);
                            if(nextButton.isEnabled() && wizardController.hasNext())
							{
                                nextButton.requestFocus();
							}
							else if(finishButton.isEnabled() && !wizardController.hasNext())
							{
                                finishButton.requestFocus();
							}
                            return;

                        }
						wizardController.nextPage();
						updateState();

                    }                    
                    finishButtonActionPerfomed(actionEvent);
                }
                else if ( actionEvent.getSource() == helpButton )
                {
                    // Help switches the help set to the current page's link before showing it;
                    // nothing opens when no controller or page is set.
                    buttonPressed = HELP_BUTTON;
                    if(wizardController != null)
                    {
                        IWizardPage currentPage = wizardController.getCurrentPage();
                        if (currentPage != null)
                        {
                            cvHelp.setCurrentID(currentPage.getHelpLink());
                            cvHelp.displayHelp();
                        }
                    }
                }
        	}
        });
    }

    /**
     * Default finish action only closes the dialog; because the method is public and not final, a
     * subclass override replaces this close call.
     */
    public void finishButtonActionPerfomed(ActionEvent actionEvent)
    {
        close();
    }

    public int getActionPerformed(){
        return buttonPressed;
    }

    /**
     * Lets callers overwrite the recorded button value.
     */
    public void setActionPerformed(int buttonValue){
        buttonPressed = buttonValue;
    }

    /**
     * Keeps the window's close box consistent with close(). False hides the dialog on both paths
     * so it can be shown again, and true disposes it on both.
     */
    public void setDisposeOnClose(boolean disposeOnClose)
    {
        this.disposeOnClose = disposeOnClose;
        if(!disposeOnClose)
            this.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
        else
            this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    }

    /**
     * Clears the shared disabled-step set first, so steps disabled in this run are not disabled in
     * the next one. It then hides the dialog, which returns from a modal show, and disposes it
     * unless disposeOnClose was turned off.
     */
    public void close()
    {
        disabledPages.clear();
        setVisible(false);
        if(disposeOnClose)dispose();
    }

    /**
     * Matches exactly one constant; a combined mask such as BACK_BUTTON | NEXT_BUTTON matches no
     * branch and changes nothing. updateButtonState overwrites every button's enabled state on the
     * next updateState, so changes made here last only until then.
     */
    public void setEnableButton(int button, boolean enable)
    {
        if ( button == BACK_BUTTON )
            backButton.setEnabled(enable);
        else if ( button == NEXT_BUTTON )
            nextButton.setEnabled(enable);
        else if ( button == FINISH_BUTTON )
            finishButton.setEnabled(enable);
        else if ( button == CANCEL_BUTTON )
            cancelButton.setEnabled(enable);
        else if ( button == HELP_BUTTON )
            helpButton.setEnabled(enable);
    }

    /**
     * Sets all five buttons from one mask: each bit present enables its button and each absent bit
     * disables it. For example, 0x1A (Next, Cancel and Help) leaves Back and Finish disabled.
     */
    public void setEnableButtons(int buttons)
    {
        if ( (buttons & BACK_BUTTON) != 0 )
            backButton.setEnabled(true );
        else
            backButton.setEnabled(false );

        if ( (buttons & NEXT_BUTTON) != 0 )
            nextButton.setEnabled(true);  
        else
            nextButton.setEnabled(false );

        if ( (buttons & FINISH_BUTTON) != 0 )
            finishButton.setEnabled(true );   
        else
            finishButton.setEnabled(false );

        if ( (buttons & CANCEL_BUTTON) != 0 )
            cancelButton.setEnabled(true);   
        else
            cancelButton.setEnabled(false);

        if ( (buttons & HELP_BUTTON) != 0 )
            helpButton.setEnabled(true);    
        else
            helpButton.setEnabled(false );

    }

    /**
     * Uses the same single-value matching as setEnableButton, but for visibility, which
     * updateButtonState never changes.
     */
    public void setVisibleButton(int button, boolean visible)
    {
        if ( button == BACK_BUTTON )
            backButton.setVisible(visible);
        else if ( button == NEXT_BUTTON )
            nextButton.setVisible(visible);
        else if ( button == FINISH_BUTTON )
            finishButton.setVisible(visible);
        else if ( button == CANCEL_BUTTON )
            cancelButton.setVisible(visible);
        else if ( button == HELP_BUTTON )
            helpButton.setVisible(visible);
    }

    /**
     * Jumps the controller straight to a step without the page checks that the Next path runs; an
     * IllegalStateException from updateState propagates to the caller.
     */
    public void selectPage(int index)
    {
        wizardController.setCurrentIndex(index);
        updateState();
    }

    /**
     * Step list drawn as one read-only JTextPane per step inside a scrolling, transparent panel.
     * listModel holds the step names given by the dialog, and componentListModel holds the panes
     * built from them in the same order, so a pane's position there is used as its step index.
     * With a dialog attached, the steps are underlined and navigate on click; without one, they
     * only show progress through bold text.
     */
    public static class CVList extends JPanel implements MouseListener, MouseMotionListener
    {
        SortedListModel listModel = new SortedListModel(false);
        SortedListModel componentListModel = new SortedListModel(false);
        JPanel listPanel = new JPanel(new GridBagLayout());
        JScrollPane scrollPane = new JScrollPane(listPanel);
        /**
         * Index of the bolded pane. As an int field it starts at 0, so the first setSelectedIndex
         * resets pane 0 to plain style before bolding the new one.
         */
        int selected;
        WizardDialog wizard = null;

        Cursor defaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);
        Cursor handCursor = new Cursor(Cursor.HAND_CURSOR);

        /**
         * Bounds of the last hovered pane, repainted when the mouse leaves it or moves on.
         */
        Rectangle oldRectangle;
        public CVList()
        {
            setLayout(new GridBagLayout());
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            add(scrollPane, LayoutUtils.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                                        0, 0, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(2, 2, 0, 2)));
            setOpaque(false);
            listPanel.setOpaque(false);
            scrollPane.getViewport().setOpaque(false);
            scrollPane.setOpaque(false);
            scrollPane.setBorder(BorderFactory.createEmptyBorder());
        }

        public CVList(WizardDialog wizard)
        {
            this();
            this.wizard = wizard;
        }

        /**
         * Attaches a dialog after construction. initComponents must run afterwards for underlining
         * and mouse listeners to apply, since both are decided while the panes are built.
         */
        public void setWizardController(WizardDialog wizard)
        {
            this.wizard = wizard;
        }

        public SortedListModel getModel()
        {
            return listModel;
        }

        /**
         * Rebuilds the panes from listModel. Each String becomes a pane titled with its 1-based
         * position, disabled when its name is in the shared disabled set, and hooked to this list
         * for mouse events only when a dialog is attached. A JTextPane entry is used as it is. Any
         * other entry is logged and skipped but still counted, so a model of "A", 5, "B" shows "1.
         * A" and "3. B". The method always returns true.
         */
        public boolean initComponents()
        {
            listPanel.removeAll();
            JTextPane pane = null;
            Object obj = null;
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            int line =0;
            Enumeration enumes = listModel.elements();
            while(enumes.hasMoreElements())
            {
                obj = enumes.nextElement();
                if ( obj instanceof String )
                {
                    pane = new JTextPane();
                    pane.setFocusable(false);
                    SimpleAttributeSet attribs = new SimpleAttributeSet();
                    // Underline marks the steps as clickable in hyperlink mode; mouseMoved also
                    // reads it to pick the cursor.
                    if ( wizard != null )
                        StyleConstants.setUnderline(attribs, true);

                    pane.setCharacterAttributes(attribs, true);
                    pane.setText(Integer.toString(line+1)+". "+(String)obj);
                    pane.setOpaque(false);
                    pane.setEditable(false);
                    pane.setBorder(BorderFactory.createEmptyBorder());
                    pane.setCursor(handCursor);
                    pane.setEnabled(!WizardDialog.disabledPages.contains(obj));

                    if ( wizard != null )
                    {
                        pane.addMouseMotionListener(this);
                        pane.addMouseListener(this);
                    }
                }
                else if ( obj instanceof JTextPane )
                {
                    pane = (JTextPane)obj;
                }
                else
                {
                    Logger.write(Logger.ERROR, this, "initComponents", "Unknown element type found in the list model");
                    line++;
                    continue;
                }
                componentListModel.addElement(pane);
                listPanel.add(pane, LayoutUtils.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                                                               0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 2)));
				listPanel.setFocusable(false);
                line++;
            }
			// A trailing empty label with all the vertical weight takes the spare height, keeping
			// the steps packed at the top.
			listPanel.add(new JLabel(), LayoutUtils.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                                        0, 0, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(2, 2, 0, 2)));
            return true;
        }

        /**
         * Restyles a pane by clearing its text, setting the attributes while it is empty, then
         * putting the text back, so the new attributes cover the whole text. The previous pane
         * goes back to plain, or underlined in hyperlink mode, and the new one becomes bold
         * without underline.
         */
        private void setSelectedIndex(int index)
        {
            JTextPane pane = null;
            SimpleAttributeSet attribs = null;
            String str = null;
            if ( selected != -1 )
            {
                pane = (JTextPane)componentListModel.getElementAt(selected);
                attribs = new SimpleAttributeSet();
                if ( wizard != null )
                    StyleConstants.setUnderline(attribs, true);
                str = pane.getText();
                pane.setText("");
                pane.setCharacterAttributes(attribs, true);
                pane.setText(str);
            }
            selected = index;

            // Paint selected
            pane = (JTextPane)componentListModel.getElementAt(selected);
            attribs = new SimpleAttributeSet();
            StyleConstants.setBold(attribs, true);
            str = pane.getText();
            pane.setText("");
            pane.setCharacterAttributes(attribs, true);
            pane.setText(str);
        }

        /**
         * Ignores disabled panes. A step at or before the current one opens directly through
         * selectPage. A later step is reached one page at a time: each current page must pass
         * checkValid, or a message naming the clicked step appears and the walk stops. The walk
         * also stops silently when the controller reports an active next page. From page 1,
         * clicking the fourth pane (index 3) validates pages 1 and 2 and stops on page 3.
         */
        public void mouseClicked(MouseEvent me)
        {
            JTextPane pane;
            if ( me.getSource() instanceof JTextPane )
            {
                pane = (JTextPane)me.getSource();
                if ( !pane.isEnabled() )
                return;

                String curString = wizard.getWizardController().getSteps()[componentListModel.indexOf(pane)];
                if ( wizard != null )
                {
                    if ( wizard.getWizardController().getCurrentIndex() >= componentListModel.indexOf(pane) )
                    {
                        wizard.selectPage(componentListModel.indexOf(pane));
                    }
                    else
                    {
                        // Clearing buttonPressed marks this move as coming from the step list
                        // rather than from a button.
                        wizard.buttonPressed = 0;
                        while( wizard.getWizardController().hasNext() && wizard.getWizardController().getCurrentIndex() < componentListModel.indexOf(pane) )
                        {
                            if ( !wizard.getWizardController().getCurrentPage().checkValid() )
                            {
                                JOptionPane.showMessageDialog(this, MessageFormat.format(CteStringBank.cte_component_wizard_WizardDialog_key2.getI18n(), curString));
                                return;
                            }
                            if(wizard.getWizardController().hasActiveNextPage()){
                                return;
                            }
                            wizard.getWizardController().nextPage();
                            wizard.updateState();
                        }
                    }
                }
            }
        }

        public void mouseDragged(MouseEvent me){}
        public void mouseEntered(MouseEvent me){}
        public void mouseExited(MouseEvent me)
        {
            if ( me.getSource() instanceof JTextPane )
            {
                JTextPane pane = (JTextPane)me.getSource();
                if ( oldRectangle != null )
                {
                    pane.paintImmediately(oldRectangle);
                }
            }
        }

        /**
         * While over an underlined pane, sets the hand cursor on this list, and the default cursor
         * otherwise. It then immediately repaints the previously hovered bounds and the current
         * ones.
         */
        public void mouseMoved(MouseEvent me)
        {
            if ( me.getSource() instanceof JTextPane )
            {
                JTextPane pane = (JTextPane)me.getSource();
                if ( StyleConstants.isUnderline(pane.getCharacterAttributes()) )
                {
                    setCursor(handCursor);
                }
                else
                {
                    setCursor(defaultCursor);
                }

                Rectangle curRectangle = pane.getBounds();
                if ( oldRectangle != null )
                {
                    pane.paintImmediately(oldRectangle);
                }
                oldRectangle = curRectangle;
                if ( oldRectangle != null )
                {
                    pane.paintImmediately(oldRectangle);
                }
            }
        }
        
        public void mousePressed(MouseEvent me){}
        public void mouseReleased(MouseEvent me){}
    }

    /**
     * Renderer that draws an entry as a 25-pixel number column, or a dot when unnumbered, beside a
     * word-wrapping text area, and bolds the entry whose index equals selected.
     */
    private static class WrappedCellRenderer extends JPanel implements ListCellRenderer
    {
        JTextArea ta = new JTextArea();
        JLabel numberLabel;
        int selected = -1;
        boolean contentNumbered;
        int taWidth;

        private WrappedCellRenderer(boolean contentNumbered, int taWidth)
        {
            super(new BorderLayout());
            this.contentNumbered = contentNumbered;
            this.ta.setOpaque(false);
            this.ta.setEditable(false);
            this.ta.setLineWrap(true);
            this.ta.setWrapStyleWord(true);
            this.ta.setFont(UIManager.getFont("Label.font"));
            ta.getAccessibleContext().setAccessibleDescription("");

            // With the 200-pixel panel width, this gives 200 - 24 = 176, then 176 - 25 = 151 after
            // the number column, which is the width the text wraps at.
            this.taWidth = taWidth - ((12)*2); // JPanel border value and right-left insets
            numberLabel = new JLabel()
            {
                protected void paintComponent(Graphics g)
                {
                    super.paintComponent(g);
                    if(!contentNumbered)
                    {
                        // Unnumbered entries get a 7-pixel filled dot at the top-left of the clip
                        // area instead of a number.
                        Rectangle rect = g.getClipBounds();
                        g.fillOval(rect.x, rect.y, 7, 7);
                    }
                }
            };
            numberLabel.setLabelFor(this.ta);
            numberLabel.setHorizontalAlignment(SwingConstants.LEFT);
            numberLabel.setVerticalAlignment(SwingConstants.TOP);
            numberLabel.setFont(this.ta.getFont());
            numberLabel.setOpaque(false);
            numberLabel.setPreferredSize(new Dimension(25,0));
            add(numberLabel, BorderLayout.WEST);

            this.taWidth -= 25; // numberLabel has preferred size of 25
            Insets taInsets = this.ta.getInsets();
            this.ta.setSize(this.taWidth, taInsets.top+taInsets.bottom+1); // set the perfect size only to allow the jta to do wrapping for line breaks
            add(this.ta, BorderLayout.CENTER);
            setBorder(BorderFactory.createEmptyBorder(0,12,0,12));

            setOpaque(false);
        }

        public void setHyperLink(boolean isHyperLink)
        {
        }

        /**
         * Reuses one panel for every row. Fonts switch between bold and plain on each call, so no
         * style leaks from the previous row, and the number shows index + 1. The text area is
         * resized to the wrap width before the text is set, so wrapping is computed for this row.
         */
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
        {
            if ( index == selected )
            {
                numberLabel.setFont(numberLabel.getFont().deriveFont(Font.BOLD));
                ta.setFont(ta.getFont().deriveFont(Font.BOLD));
            }
            else
            {
                numberLabel.setFont(numberLabel.getFont().deriveFont(Font.PLAIN));
                ta.setFont(ta.getFont().deriveFont(Font.PLAIN));
            }

            if(contentNumbered) numberLabel.setText(Integer.toString(index+1)+".");

            // resize jta to reflow the wrapping and reset the text after getting all the widgets ready
            Insets taInsets = ta.getInsets();
            ta.setSize(taWidth, taInsets.top+taInsets.bottom+1);
            ta.setText((String)value);

            return this;
        }

        private void setSelectedIndex(int index)
        {
            this.selected = index;
        }
    }

    /**
     * Container for the step list that paints its own background: a diagonal gradient from white
     * at the top-left to the look-and-feel "control" colour at the bottom-right, or plain white
     * when the Graphics is not a Graphics2D.
     */
    private static class ImagedPanel
    extends JComponent
    implements Accessible
    {
        Image image;
        boolean isDefault = false;
        boolean north = false;

        public ImagedPanel(Image img)
        {
            setImage(img);
            setLayout(new BorderLayout());
            setOpaque(true);
        }

        protected void paintComponent(Graphics gr)
        {
            if(gr instanceof Graphics2D)
            {
                // update gradient colors

                Color alternateBkg = UIManager.getColor("control");

                Color bkg = Color.white;

                // The previous Paint is kept and restored, so children painted afterwards are not
                // drawn with the gradient.
                Paint p = ((Graphics2D)gr).getPaint();
                int x = getWidth();
                ((Graphics2D)gr).setPaint(new GradientPaint(0,0,bkg, x, getHeight(), alternateBkg));
                ((Graphics2D)gr).fillRect(0,0,getWidth(),getHeight());
                ((Graphics2D)gr).setPaint(p);
            }
            else
            {
                gr.setColor(Color.white);
                gr.fillRect(0,0,getWidth(),getHeight());
            }

            if(image != null)
            {
            }
        }

        /**
         * Any value other than BorderLayout.NORTH, null included, clears the flag.
         */
        public void setImageAlignment(String border)
        {
            if(BorderLayout.NORTH.equals(border)) north = true;
            else north = false;
        }

        /**
         * A non-null image is used as given. Null loads the default background icon once, since
         * the isDefault flag stops repeated loads; a missing icon leaves the image as it was.
         */
        public void setImage(Image img)
        {
            if(img != null)
            {
                image = img;
                isDefault = false;
                return;
            }
            if(!isDefault)
            {
                ImageIcon icon = Utilities.getIcon("wizardbg.GIF");
                if(icon != null)
                {
                    this.image = icon.getImage();
                }
                isDefault = true;
            }
        }
    }

    
    /**
     * Adds or removes a step name in the shared disabled set. It takes effect only when the step
     * list is next rebuilt by setContentList, which happens on each Next or Back.
     */
    public void enableDisableComponent(String jComponentName, boolean isEnabled)
    {
        if(isEnabled)
        {
            disabledPages.remove(jComponentName);
        }
        else
        {
            disabledPages.add(jComponentName);
        }
    }

	/**
	 * A focus-manager accept acts as Next while pages remain and as Finish on the last page, each
	 * only if that button is enabled; it returns true either way.
	 */
	@Override
	public boolean acceptChanges(Component currFocusOwner) {
		if(wizardController.hasNext()){
			nextButton();
		} else {
			finishButton();
		}
		return true;
	}

	/**
	 * This and the next three handlers ignore page and tab traversal requests and return false.
	 */
	@Override
	public boolean goToNextPage(Component currFocusOwner) {
		return false;
	}

	@Override
	public boolean goToNextTab(Component currFocusOwner) {
		return false;
	}

	@Override
	public boolean goToPreviousPage(Component currFocusOwner) {
		return false;
	}

	@Override
	public boolean goToPreviousTab(Component currFocusOwner) {
		return false;
	}

	/**
	 * A focus-manager reject acts as Cancel when Cancel is enabled, and returns true.
	 */
	@Override
	public boolean rejectChanges(Component currFocusOwner) {
		this.cancelButton();
		return true;
	}

    /**
     * Recomputes the mask from scratch. Cancel and Help are always enabled. Finish is enabled when
     * the page is an AbstractWizardPage whose finishOverrideModify is true and either the
     * controller mode is 2 or 3 or the page allows finishing. With a valid index, Finish is also
     * enabled on the last page, Next when more pages follow and the page passes checkValid, and
     * Back when a previous page exists. A valid middle page with no override gives 0x1B: Back,
     * Next, Cancel, Help.
     */
    private void updateButtonState() {
        int index = this.wizardController.getCurrentIndex();
        IWizardPage page = this.wizardController.getCurrentPage();

        int enabledButtons = CANCEL_BUTTON | HELP_BUTTON;
        boolean enableNasCreate = this.wizardController.getMode() == 2 ;
        boolean enableNasDuplicate = this.wizardController.getMode() == 3 ;

        boolean wizPageOverrideFinish = false;
        if(page instanceof AbstractWizardPage)
        {
            AbstractWizardPage abstractWizPage = (AbstractWizardPage)page;
            wizPageOverrideFinish = abstractWizPage.finishOverrideModify();
        }

        // Enable Finish button when the page overrides it and the mode or the current page allows finishing
        if(wizPageOverrideFinish && (enableNasCreate || enableNasDuplicate || page.isFinishAllowed()))
            enabledButtons |= FINISH_BUTTON;

        // A negative index leaves only Cancel, Help and any override Finish enabled.
        if ( index >= 0)
        {
            if ( !wizardController.hasNext() )
            {
                enabledButtons |= FINISH_BUTTON ;
            }
            else
            {
                if (page.checkValid())
                {
                    enabledButtons |= NEXT_BUTTON ;
                }
            }

            if(wizardController.hasPrevious())
            {
                enabledButtons |= BACK_BUTTON ;
            }
        }
        setEnableButtons(enabledButtons);
    }

    /**
     * Clears the shared disabled set after disposal too, which covers windows closed through the
     * close box, since those bypass close().
     */
    public void dispose() {
        super.dispose();
        WizardDialog.disabledPages.clear();
    }

    public void show(){
        super.show();
    }
    
    /**
     * Creates the help broker for the given topic; the Help button later changes the current help
     * ID for each page.
     */
    public void initHelp(String helpId)
    {
        cvHelp.createHelpBroker(helpId);
    }

    public IValidator getValidator() {
        return iValidator;
    }

    public void setValidator(IValidator validator) {
        this.iValidator = validator;
    }
    
    /**
     * Single check run at the start of Finish; returning false cancels that Finish click.
     */
    public static interface IValidator {
        public boolean isValid();
    }
}
