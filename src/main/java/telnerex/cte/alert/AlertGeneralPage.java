/*
 * Wizard page that collects an alert's display name, its category and type, and whether it is
 * subscription based. On the first activation it builds the form, then fillData either shows the
 * existing alert's own category and type (when the alert already has a name) or loads the
 * categories from the alert server object, filtered by the constructor flags. Category and type
 * selections go through valueChanged, which reloads the type list, replaces the controller's
 * Alert, and updates the description, title and subscription checkbox. Edits to the name field
 * call fireStateChanged. deactivated writes the name, category, type, primary key, subscription
 * bit and description back into the alert details, and throws when the name is blank.
 */
package telnerex.cte.alert;

import telnerex.cte.CteStringBank;
import telnerex.cte.alert.model.ASO;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.alert.model.AlertListItem;
import telnerex.cte.alert.model.AlertType;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SList;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.component.wizard.WizardDialog;
import telnerex.net.IdNameItem;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 *<pre>
 *	Wizard page that is displayed initially on launch of the AlertWizard.
 *
 *	This page is used to select the alert type.
 *
 *</pre>
 */
public class AlertGeneralPage extends AbstractWizardPage
    implements DocumentListener, ListSelectionListener, ActionListener
{
    /**
     * String used as prefix to locale items
     */
    private final static String prefix = "cte.alert.AlertGeneralPage";

    /**
     * Flag that indicates if this page has been initialized or not.
     */
    protected boolean initialized = false;
    /**
     * Text field used to collect the alert name.
     */
    ControlledTextField alertNameTextField = null;
    /**
     * Altert type text description field.
     */
    DescriptionPanel alertTypeDescriptionTextArea = null;
    /**
     * List of alert categories.
     */
    SList alertCatList = null;
    /**
     * List of alert types to display.
     */
    SList alertList = null;

    /**
     * Category to offer alone, or null/0 to offer all categories.
     */
    Integer category;
    
    /**
     * Flag whether the page is used for cloning, in which case the alert name is left empty.
     */
    private boolean forCloning;
    
    /**
     * When either flag is set, the category list is narrowed to category 8, and selecting category
     * 8 narrows the type list further; deactivated also sets isEventViewer when type 58 is chosen.
     */
    boolean isLogMonitoring;
    boolean isEventViewer;
    
    /**
     * Stands for bit 0x80 of the alert status; it is shown only when the selected type's
     * actionsAllowed has bit 0x80 set.
     */
    JCheckBox subscriptionBasedAlert = 
        new JCheckBox(CteStringBank.subscription_based_alert.getI18n());

	/**
	 * Only consulted in log monitoring mode, where it makes category 8 offer type 62 instead of
	 * type 57.
	 */
	boolean isWindowEventsLMPolicy;

    /**
     * 
     * @param dialog
     */
    public AlertGeneralPage(WizardDialog dialog)
    {
        // A null category means every category except 7 is offered.
        this(dialog, null);
    }
    
    /**
     * Constructor.
     * @param dialog
     * @param category
     */
    public AlertGeneralPage(
        WizardDialog dialog, Integer category)
    {
        // All three mode flags are false, so no log monitoring or event viewer narrowing applies.
        this(dialog, category, false, false, false);
    }

    /**
     * Constructor.
     * @param dialog
     * @param category
     * @param isLogMonitoring
     * @param isEventViewer
     * @param isWindowEventsLMPolicy
     */
    public AlertGeneralPage(WizardDialog dialog,
            Integer category, boolean isLogMonitoring, boolean isEventViewer, boolean isWindowEventsLMPolicy)
    {
        super(dialog);
        this.category = category;
        this.isLogMonitoring = isLogMonitoring;
        this.isEventViewer = isEventViewer;
        this.isWindowEventsLMPolicy = isWindowEventsLMPolicy;
        // The title and help link are set here, but components are only built later, on the first
        // activated call.
        this.setTitle(CteStringBank.General_Information.getI18n());
        createHelpLink();
    }

    /**
     * 
     * @param dialog
     * @param category
     * @param isLogMonitoringPolicy
     * @param isEventviewer
     */
    public AlertGeneralPage(WizardDialog dialog,
            Integer category, boolean isLogMonitoringPolicy, boolean isEventviewer)
    {
        this(dialog, category, isLogMonitoringPolicy, isEventviewer, false);
    }

    /**
     * Initializes the components used in the page.
     */
    private void initComponents()
    {
        componentPanel = new JPanel();
        componentPanel.setLayout(new GridBagLayout());
        alertNameTextField = new ControlledTextField("","", 127);
        alertTypeDescriptionTextArea = new DescriptionPanel();

        alertCatList = new SList();
        alertList = new SList();

        new GridBagConstraints();

        getWizardController().getMode();

        // Each insert, remove or change on the name document reaches changedUpdate, which calls
        // fireStateChanged.
        alertNameTextField.getDocument().addDocumentListener(this);
        JLabel label = new JLabel(CteStringBank.Display_Name.getI18n());
        // Minimum and preferred sizes are both fixed at 452x24, so the field keeps its width when
        // the panel shrinks.
        alertNameTextField.setMinimumSize(new Dimension(452, 24));
        alertNameTextField.setPreferredSize(new Dimension(452, 24));
        
        label.setLabelFor(alertNameTextField);
        label.setDisplayedMnemonic('D');
   		Utilities.addRow(componentPanel, label, alertNameTextField);

        JPanel panel2 = new JPanel();
        panel2.setLayout(new GridBagLayout());
    	Utilities.addRow(panel2, 
    				new JLabel(CteStringBank.Category.getI18n()), 
    				new JLabel(CteStringBank.Type.getI18n()));

        // Both lists allow a single selection and report to this page; valueChanged tells them
        // apart by event source.
        alertCatList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        alertCatList.addListSelectionListener(this);

        // One size object serves both scroll panes, and minimum, preferred and maximum are all
        // equal, so the two lists stay the same size side by side.
        Dimension scrollPanesize = new Dimension(220, 200);
        
        JScrollPane listScroller = 
            new JScrollPane(alertCatList);
        listScroller.setMaximumSize(scrollPanesize);
        listScroller.setPreferredSize(scrollPanesize);
        listScroller.setMinimumSize(scrollPanesize);
        
        alertList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        alertList.addListSelectionListener(this);

        JScrollPane listScroller2 = 
            new JScrollPane(alertList);
        listScroller2.setMaximumSize(scrollPanesize);
        listScroller2.setPreferredSize(scrollPanesize);
        listScroller2.setMinimumSize(scrollPanesize);

        // Category list on the left and type list on the right, under the label row added above.
        Utilities.addRow(panel2, listScroller, listScroller2);
        LayoutUtils.addRow(componentPanel, panel2);

        alertTypeDescriptionTextArea.setOpaque(false);

        alertTypeDescriptionTextArea.setPreferredSize(
                new Dimension(270, 120));
        alertTypeDescriptionTextArea.setFont(label.getFont());
        JScrollPane scroller = new JScrollPane(alertTypeDescriptionTextArea);
        scroller.setOpaque(false);
        scroller.setPreferredSize(new Dimension(250, 140));
        scroller.setMinimumSize(new Dimension(250, 140));

        LayoutUtils.addRow(componentPanel, subscriptionBasedAlert);
        // Clicks on the checkbox reach actionPerformed, which enables or disables the user and
        // group selection component.
        subscriptionBasedAlert.addActionListener(this);
        LayoutUtils.fillRemaining(componentPanel);
    }

    /**
     * Fills out the data.
     */
    private void fillData()
    {
        IdNameItem[] alertCategories = null;
        ASO alertServer = null;
        // Assumes the controller data is an Alert; any other type fails this cast.
        Alert alert = (Alert)getWizardController().getData();

		// Bit 0x80 of the status marks a subscription-based alert; for example, status 0x84 gives
		// 0x84 & 0x80 = 0x80 > 0, so the box starts checked.
		subscriptionBasedAlert.setSelected(
				(alert.getAlertDetails().getStatus() & 0x80) > 0 );

        // A non-empty name means an existing alert, so each list holds only that alert's own
        // category and type and cannot be changed.
        if(alert.getAlertDetails() != null &&
              alert.getAlertDetails().getAlertName() != null &&
              !alert.getAlertDetails().getAlertName().toString().equals(""))
        {
            IdNameItem[] myAlertCategory = new IdNameItem[]{
              (IdNameItem) alert.getAlertDetails().getAlertCategory()};
            alertCatList.setListData(myAlertCategory);
            alertCatList.setSelectedIndex(0);

            // When cloning, the name is left empty so the user must give the copy a new one.
            if(!forCloning)
            {
                alertNameTextField.setText(
                    alert.getAlertDetails().getAlertName().getName());
            }

            AlertType myAlertType = (AlertType)
                alert.getAlertType();
            AlertType[] myAlertTypes = {myAlertType};
            alertList.setListData(myAlertTypes);
            alertList.setSelectedIndex(0);

            String myAlertTypeDescription =
                (String)alert.getAlertDetails().getDescription();
            alertTypeDescriptionTextArea.setDescription(
                myAlertTypeDescription);
            fireStateChanged();
        }
        else
        {
            // New alert path: categories come from the alert server object.
            alertServer = alert.getAlertServerObject();
            alertCategories = alertServer.getAlertCategories();
            
			/*
			 * Leave out category 7.
			 */
			List al = new ArrayList();
			// Drops category 7; for example, ids 1, 7 and 8 leave al holding 1 and 8.
			for (IdNameItem item : alertCategories)
			{
				if (item.getId() != 7)
				{
					al.add(item);
				}
			}
			// The array is replaced only when something was removed, so alertCategories and al
			// then hold the same items.
			if (al.size() != alertCategories.length)
			{
				alertCategories = (IdNameItem[]) al.toArray(new IdNameItem[0]);
			}
            
            // shown starts as the filtered list, and every non-8 item is removed from it, so ids 1
            // and 8 leave only category 8.
            if(isLogMonitoring)
            {
                List shown = new ArrayList();
                shown.addAll(al);
                
				for (IdNameItem item : alertCategories)
				{
					if (item.getId() != 8)
					{
						shown.remove(item);				}
				}
                
                alertCatList.setListData(shown.toArray(new IdNameItem[0]));
            }
            else if(isEventViewer)
            {
                List shown = new ArrayList();
                shown.addAll(al);
                
				for (IdNameItem item : alertCategories)
				{
					if (item.getId() != 8)
					{
						shown.remove(item);				}
				}
                alertCatList.setListData(shown.toArray(new IdNameItem[0]));
            }
            else
            {
				al = new ArrayList();
				for (IdNameItem item : alertCategories)
				{
					al.add(item);
				}
				if (al.size() != alertCategories.length)
				{
					alertCategories = (IdNameItem[]) al.toArray(new IdNameItem[0]);
				}

                // A non-zero category shows just that one entry; if no id matches, the one-element
                // array keeps null as its only entry.
                if(category != null && category.intValue() != 0)
                {
                    IdNameItem[] myAlertCategory = new IdNameItem[1];
                    
                    for(IdNameItem anItem : alertCategories)
                    {
                        if(anItem.getId() == category.intValue())
                        {
                            myAlertCategory[0] = anItem;
                            break;                            
                        }
                    }
                    alertCatList.setListData(myAlertCategory);
                }
                else
                {
                    alertCatList.setListData(alertCategories);
                }
            }

            // Selects the first category; since this page listens on the list, valueChanged then
            // loads the matching types before the checks below read the type list.
            alertCatList.setSelectedIndex(0);

        }
        
        // added to check the Event Group settings and remove the 'Subscription based alert' option from the wizard.
		AlertType myAlertType = (AlertType) alertList.getSelectedValue();
		// Bit 4 of the status marks an event group; for example, status 0x84 hides and clears the
		// subscription option even when the type allows it.
		boolean eventGroup = (alert.getAlertDetails().getStatus() & 4) == 4;
		if(null != myAlertType)
		{
			// Bit 0x80 of the type's actionsAllowed permits subscription-based alerts.
			if ((myAlertType.getActionsAllowed() & 0x80) != 0x0 && !eventGroup) {
				subscriptionBasedAlert.setVisible(true);
			} 
			else {
				subscriptionBasedAlert.setVisible(false);
				subscriptionBasedAlert.setSelected(false);
			}
		} 
		else
		{
			subscriptionBasedAlert.setSelected(false);
			subscriptionBasedAlert.setVisible(false);
		}

        setTitle();
    }

    /**
     * This is called when this page is displayed.
     */
    public void activated()
    {
        // The guard runs build, add and fill once, in that order, so revisiting the page keeps the
        // user's edits instead of reloading data.
        if(!initialized)
        {
            initComponents();
            addComponents();
            fillData();
            initialized  = true;
        }
    }

    /**
     * This is called then this page will no longer be displayed.
     */
    public void deactivated()
    {
        // A name of only whitespace counts as empty; the IllegalStateException carries the
        // localized error text and stops the details from being written.
        if(alertNameTextField.getText().trim().length() == 0)
        {
            throw new IllegalStateException(
                CteStringBank.DisplayNameError.getI18n());
        }

        Alert alert = (Alert)getWizardController().getData();
        AlertListItem temp = alert.getAlertDetails();

        // Updates the existing name object in place, so the alert details must already hold one.
        temp.getAlertName().setName(alertNameTextField.getText());
        IdNameItem myAlertCategory = (IdNameItem)
            alertCatList.getSelectedValue();
        temp.setAlertCategory(myAlertCategory);

        AlertType myAlertType = (AlertType)
            alertList.getSelectedValue();
        // Type 58 switches the page into event viewer mode, so a later category 8 selection
        // narrows the types to 58.
        if(myAlertType.getAlertTypeId() == 58)
        {
            isEventViewer = true;
        }

        // The type is stored as an id and name pair, with its primary key copied separately on the
        // next lines.
        IdNameItem myIdNameItem = new IdNameItem(
            myAlertType.getAlertTypeId(),
            myAlertType.getAlertTypeName());

        temp.setAlertType(myIdNameItem);
        temp.setPrimaryKey(myAlertType.getPrimaryKey());

        // set the subscription bit, then clear it again when not selected
        int bitmap = temp.getStatus() | 0x80;
        // For example, status 0x04 becomes 0x84; if the box is unchecked, XOR removes the bit
        // again, giving 0x04. A status that already had 0x80 ends the same way.
        if (!subscriptionBasedAlert.isSelected())
            bitmap = bitmap ^ 0x80;
        temp.setStatus(bitmap);

        // The panel holds the selected type's description or whatever the user edited into it.
        alert.getAlertDetails().setDescription(
            alertTypeDescriptionTextArea.getPlainText());
    }

    /**
     * This is called to determine if the data in the current page is valid.
     */
    public boolean checkValid()
    {
        // Valid only when the name has a non-blank character and a type is selected; a name of "
        // " fails the trim check.
        if((alertNameTextField.getText().length() != 0
                && alertNameTextField.getText().trim().length() != 0)
            && !alertList.isSelectionEmpty())
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Method called when the alertNameTextField is changed.
     * @param e
     */
    public void changedUpdate(DocumentEvent e)
    {
        // Ignores events from any other document, so only name edits trigger fireStateChanged
        // here.
        if (e.getDocument() == alertNameTextField.getDocument())
        {
            fireStateChanged();
        }
    }

    /**
     * Sets the title of the dialog.
     *
     */
    public void setTitle()
    {
        // The title is always rebuilt from the original title, so repeated calls never stack
        // brackets; category A with type B gives "Title [A - B]", category alone gives "Title
        // [A]".
        if(wizard != null)
        {
            String originalTitle = wizard.getOriginalTitle();

            String myTitle = originalTitle;
            if(alertCatList.getSelectedValue() != null && 
               alertList.getSelectedValue() != null)
            {
                myTitle = originalTitle+" "+
                    MessageFormat.format(
                    "[{0} - {1}]", new Object[] 
						{
							alertCatList.getSelectedValue(), 
							alertList.getSelectedValue()
						});

            }
            else if(alertCatList.getSelectedValue() != null)
            {
                myTitle = originalTitle+
                    " ["+alertCatList.getSelectedValue()+"]";
            }

            wizard.setTitle(myTitle);
        }
    }

    /**
     * Returns the alert display name.
     *
     * @return A String indicating the alert display name.
     */
    public String getAlertDisplayName()
    {
        return alertNameTextField.getText();
    }

    /**
     * Method called when an inserted event occurs.
     * @param e
     */
    public void insertUpdate(DocumentEvent e)
    {
        changedUpdate(e);
    }

    /**
     * Method called when one of the events occur.
     * @param e
     */
    public void removeUpdate(DocumentEvent e)
    {
        changedUpdate(e);
    }

    /**
     * Method called when a list selection event occurs.
     *
     * @param e
     */
    public void valueChanged(ListSelectionEvent e)
    {
        // In controller mode 2 selection changes are ignored entirely, including the checkbox
        // update at the end.
        if(getWizardController().getMode() == 2)
        {
            return;
        }

        ASO alertServer = ((Alert)getWizardController()
            .getData()).getAlertServerObject();

        Alert alert = (Alert)getWizardController().getData();
        // Every selection event replaces the controller's data with a new Alert built from the
        // same server object and details, with the previous alert passed as the last argument.
        Alert newAlert = new Alert(alertServer,
                alert.getAlertDetails(), null, alert);
        getWizardController().setData(newAlert);

        if(e.getSource() == alertCatList)
        {
            IdNameItem temp = (IdNameItem)
                alertCatList.getSelectedValue();

            if(temp == null)
            {
                return;
            }

            // Category 9 lists custom alert types; any other category lists the server's types for
            // its id.
            if(temp.getId() == 9)
            {
                alertList.setListData(
                    alertServer.getCustomAlertTypes());
            }
            else
            {
                alertList.setListData(alertServer.
                        getAlertTypes(temp.getId()));
            }

            // For category 8 the list loaded above may be narrowed by mode; the first entry is
            // then selected, which triggers the type branch of this method.
            if(temp.getId() == 8)
            {
                if(isLogMonitoring == true)
                {
                    AlertType[] alertTypes = 
                        alertServer.getAlertTypes(temp.getId());
                    
                    List<AlertType> alertTypesList = new ArrayList<AlertType>();
                    
                    for(AlertType type : alertTypes)
                    {
                    	// The windows-events policy keeps only type 62, and other log monitoring
                    	// policies keep only type 57.
                    	if(isWindowEventsLMPolicy == true)
                    	{
                            if(type.getAlertTypeId() == 62)
                            	alertTypesList.add(type);                    		                    		
                    	}
                    	else
                    	{
                            if(type.getAlertTypeId() == 57)
                            	alertTypesList.add(type);
                    	}
                    }
                    // An empty result leaves the type list empty, so nothing is selected and
                    // checkValid fails.
                    alertList.setListData(alertTypesList.toArray());
                }
                else if(isLogMonitoring == false)
                {
                    if(isEventViewer == true)
                    {
                        AlertType[] alertTypes = 
                            alertServer.getAlertTypes(temp.getId());
                        
                        for(AlertType type : alertTypes)
                        {
                            // Only the first type 58 is kept; if none exists, the full list loaded
                            // above remains.
                            if(type.getAlertTypeId() == 58)
                            {                            
                                alertList.setListData(new AlertType[]{type});
                                break;
                            }                   
                        }
                    }
                    else
                    {
                        alertList.setListData(
                            alertServer.getAlertTypes(temp.getId()));
                    }
                }

                alertList.setSelectedIndex(0);
            }
            // A category change clears the description until a type is selected.
            alertTypeDescriptionTextArea.setDescription("");
            setTitle();
            fireStateChanged();
        }
        else if(e.getSource() == alertList)
        {
            AlertType temp = (AlertType)alertList.getSelectedValue();

            if(temp == null)
            {
                return;
            }

            String description = temp.getDescription();
            alertTypeDescriptionTextArea.setDescription(description);
            setTitle();
			// The user and group selection component is disabled when the server reports custom
			// recipients for this type's name.
			wizard.enableDisableComponent(CteStringBank.User3s4_and_User_Group3s4__Selection.getI18n(),
					!alertServer.isCustomRecipientSelected(temp.getAlertTypeName()));
            fireStateChanged();
        }
         
        // Runs after both branches. Unlike fillData, it does not check the event group bit, so
        // only the type's 0x80 bit decides the checkbox visibility.
        AlertType temp = (AlertType)alertList.getSelectedValue();
        if(null != temp)
        {
			if ((temp.getActionsAllowed() & 0x80) != 0) {
				subscriptionBasedAlert.setVisible(true);
			} 
			else {
				subscriptionBasedAlert.setVisible(false);
				subscriptionBasedAlert.setSelected(false);
			}
        } 
        else
        {
			subscriptionBasedAlert.setSelected(false);
			subscriptionBasedAlert.setVisible(false);
        }        
    }

    private void createHelpLink()
    {
        this.setHelpLink("english-en-us-"+"main-nt"
    			+"-NO_TOCHEADINGS.txt-AlertWizard(GeneralInformation)");
    }

    /**
     * May be called before activation; the name is cleared now if the field exists, and otherwise
     * fillData skips filling it.
     */
    public void setForCloning(boolean forCloning)
    {
        this.forCloning = forCloning;
        if(forCloning && alertNameTextField != null)
        {
            alertNameTextField.setText("");
        }
    }

    /**
     * The field exists only after the first activation, so this must be called afterwards.
     */
    public void setAlertName(String name)
    {
        alertNameTextField.setText(name);
    }

	/**
	 * Checking the subscription box disables the user and group selection component, and
	 * unchecking it enables that component again.
	 */
	public void actionPerformed(ActionEvent ae)
    {
		if(ae.getSource() == subscriptionBasedAlert){
			Alert alert = (Alert)getWizardController().getData();
			ASO alertServer = alert.getAlertServerObject();
			wizard.enableDisableComponent(CteStringBank.User3s4_and_User_Group3s4__Selection.getI18n(),
					!subscriptionBasedAlert.isSelected());
		}
	}    
}
