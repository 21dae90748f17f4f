/*
 * An abstract base that drives a two-window (main and advanced) tabbed editor. It builds panels
 * from tab descriptors through GenericFactory, wraps them in tabbed panes, and passes each
 * lifecycle step (init, modification tracking, validation, data update, release) on to every
 * GenericPanel in the matching list. Panels call back through the inner service provider, which
 * forwards to this controller, so tab enabling, hiding, selection and cross-panel notices all go
 * through here. The expected order is setControlContext, then performInitilization, then
 * creatPanels for each window, then the tab-pane builders, then the tab-state handlers; subclasses
 * supply retrieval, associations, submission and newness.
 */
package telnerex.ida.common;

import com.jgoodies.binding.value.Trigger;
import com.jgoodies.validation.ValidationMessage;
import com.jgoodies.validation.view.ValidationResultViewFactory;

import telnerex.components.CVTabbedPane;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.binder.validation.CVValidationResultModel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.ida.common.GenericFactory.Tab;
import telnerex.ida.common.GenericTabState.TabState;
import telnerex.msgs.App.Associations;
import telnerex.net.CvEntity;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public abstract class GenericController
{
	/**
	 * Picks which panel list and tabbed pane an operation targets.
	 */
	public enum WindowType{Main,Advanced};
	/**
	 * When true, isModified(false) also checks the advanced panels, so changes confirmed in the
	 * advanced dialog count as main-window changes.
	 */
	public boolean isOKPressedinAdvDialog = false;
	
	/**
	 * Passed to GenericFactory only when advanced panels are built (main panels get null);
	 * releaseResources(Main) sets it to null.
	 */
	protected Trigger						trigger								= new Trigger();
	/**
	 * One provider instance is given to every GenericPanel in initilizeControls and to the control
	 * context in performInitilization; each of its calls forwards back to this controller.
	 */
	protected IControllerServiceProvider	controllerServiceProvider			= new ControllerServiceProvider();
	protected IContext						context;
	protected List<JPanel>					panelList;
	protected List<JPanel>					advancedPanelList;
	protected CVTabbedPane					mainTab;
	protected CVTabbedPane					adVancedTabbedPane;
	/**
	 * Filled by getMainWindowTab and getAdvancedWindowTabs from the control context, then read by
	 * creatPanels through getMainTabs and getAdvTabs.
	 */
	protected Tab[]							mainTabs;
	protected Tab[]							advTabs;
	/**
	 * Dereferenced by getAdvancedWindowTabs, isValidUserInput(Main) and selectDefaultTab(false),
	 * so setControlContext must run before those calls.
	 */
	protected ICContext						iCContext;

	public GenericController(IContext context)
	{
		super();
		this.context = context;
	}

	/**
	 * creates Panels of both main and advanced window.
	 * 
	 */
	public List<JPanel> creatPanels(final WindowType windowtype)
	{
		// The factory result replaces the stored list, and initilizeControls then runs over that
		// same list, so the returned list is the one held in the field.
		if (windowtype == WindowType.Advanced)
		{
			advancedPanelList = GenericFactory.creatPanels(getAdvTabs(), iCContext, trigger);
			initilizeControls(windowtype);
			return advancedPanelList;
		}
		else
		{
			panelList = GenericFactory.creatPanels(getMainTabs(), iCContext, null);
			initilizeControls(windowtype);
			return panelList;
		}
	}

	/**
	 * creates tabs based on th Tab Object.
	 * 
	 */
	public CVTabbedPane createAdvancedTab()
	{
		// When there are no advanced panels, a new empty pane is returned but not stored in
		// adVancedTabbedPane, so later advanced enable, hide and select calls act on whatever pane
		// the field already held.
		if (advancedPanelList != null && advancedPanelList.size() > 0)
		{
			adVancedTabbedPane = GenericFactory.createTab(advancedPanelList);
			return adVancedTabbedPane;
		}
		else
			return new CVTabbedPane();
	}

	public CVTabbedPane createTab(List<JPanel> pannelList)
	{
		mainTab = GenericFactory.createTab(pannelList);
		// Only the main pane gets the selection listener, so selection changes in the advanced
		// pane never reach tabSelectionChanged.
		mainTab.addChangeListener(this.tabChangeActionListener);
		return mainTab;
	}

	/**
	 * Unlike the no-argument version, this overload stores a pane even for an empty or null list.
	 */
	public CVTabbedPane createAdvancedTab(List<JPanel> pannelList)
	{
		adVancedTabbedPane = GenericFactory.createTab(pannelList);
		return adVancedTabbedPane;
	}

	/**
	 * Initlize Control after the panels creation.
	 */
	public void initilizeControls(WindowType windowtype)
	{
		// Each panel gets the provider and init() synchronously, in list order, while
		// postInitialize() is queued with invokeLater. It therefore runs only after this method
		// and its caller return and after every panel's init. The loop variable is final so the
		// Runnable can capture it.
		List<JPanel> listofPanel = windowtype == WindowType.Advanced ? advancedPanelList : panelList;
		if (listofPanel != null && listofPanel.size() > 0)
		{
			for (final JPanel panel : listofPanel)
			{
				if (panel instanceof GenericPanel)
				{
					((GenericPanel) panel).setServiceProvider(controllerServiceProvider);
					((GenericPanel) panel).init();
					SwingUtilities.invokeLater(new Runnable()
					{
						public void run()
						{
							((GenericPanel) panel).postInitialize();
						}
					});

				}
			}
		}
	}

	public void initilizeTabs()
	{
		// The main tabs are computed first, because getAdvancedWindowTabs clears the context's tab
		// condition after use.
		getMainWindowTab();
		setAdvTab(getAdvancedWindowTabs());
	}

	/**
	 * return the array of {@link Tab} which are visible in the window currently
	 */
	public Tab[] getMainWindowTab()
	{
		mainTabs = GenericFactory.getTabsBasedOnCondition(iCContext, true);
		return mainTabs;
	}

	public Tab[] getAdvancedWindowTabs()
	{
		advTabs = GenericFactory.getTabsBasedOnCondition(iCContext, false);
		// Resets the tab condition once both tab sets have been derived from it.
		iCContext.setITabCondition(null);
		return advTabs;
	}

	public boolean isAdvTabsNotPresent()
	{
		// Returns true for both a null array and an empty one.
		if (getAdvTabs() == null || getAdvTabs().length == 0)
		{
			return true;
		}
		return false;
	}

	/**
	 * Checks is any modification happened in teh view. Basically gets the modified parameters from all panels.
	 * 
	 * @param isAdvancedWindow
	 */
	public boolean isModified(boolean isAdvancedWindow)
	{
		// Stops at the first GenericPanel that reports a change; the result stays false if none
		// does or if the lists are null or empty.
		boolean isModified = false;
		if (isAdvancedWindow)
		{
			if (advancedPanelList != null && advancedPanelList.size() > 0)
			{
				for (JPanel panel : advancedPanelList)
				{
					if (panel instanceof GenericPanel)
					{
						isModified = ((GenericPanel) panel).isModified();
						if (isModified)
						{
							break;
						}
					}
				}
			}
		}
		else
		// main window
		{
			// For a new entity, or after OK in the advanced dialog, advanced panel changes count
			// toward the main window. For example, with isNew false, OK not pressed and only an
			// advanced panel changed, the method returns false.
			if (isNew() || isOKPressedinAdvDialog)
			{
				if (advancedPanelList != null && advancedPanelList.size() > 0)
				{
					for (JPanel panel : advancedPanelList)
					{
						if (panel instanceof GenericPanel)
						{
							isModified = ((GenericPanel) panel).isModified();
							if (isModified)
							{
								break;
							}
						}
					}
				}
			}

			// Main panels are checked only when no advanced change was already found.
			if (isModified == false && panelList != null && panelList.size() > 0)
			{
				for (JPanel panel : panelList)
				{
					if (panel instanceof GenericPanel)
					{
						isModified = ((GenericPanel) panel).isModified();

						if (isModified)
						{
							break;
						}
					}
				}
			}
		}
		return isModified;
	}

	/**
	 * Sets the flag on every GenericPanel in the advanced list; other panels are skipped, and a
	 * null or empty list does nothing.
	 */
	public void setAdvPanelsModified(boolean isModified)
	{
		if (advancedPanelList != null && advancedPanelList.size() > 0)
		{
			for (JPanel panel : advancedPanelList)
			{
				if (panel instanceof GenericPanel)
				{
					((GenericPanel) panel).setIsModified(isModified);
				}
			}
		}
	}

	/**
	 * Gives every advanced GenericPanel its cancel handling in list order.
	 */
	public void performAdvPanelsCancelOperation()
	{
		if (advancedPanelList != null && advancedPanelList.size() > 0)
		{
			for (JPanel panel : advancedPanelList)
			{
				if (panel instanceof GenericPanel)
				{
					((GenericPanel) panel).performAdvCancelOperation();
				}
			}
		}
	}

	public void setMainPanelsModified(boolean isModified)
	{
		if (panelList != null && panelList.size() > 0)
		{
			for (JPanel panel : panelList)
			{
				if (panel instanceof GenericPanel)
				{
					((GenericPanel) panel).setIsModified(isModified);
				}
			}
		}
	}

	/**
	 * Valid all the parameters of the view.
	 */
	public boolean isValidUserInput(final Component source, WindowType type)
	{
		// One result model collects the messages for whichever check fails. In the main window the
		// order is the context's validation panel, then the advanced panels, then the main panels,
		// and the first failure shows a dialog and returns false. The advanced window checks only
		// its own list.
		CVValidationResultModel validationResult = new CVValidationResultModel();
		if (type == WindowType.Main)
		{
			// The validation panel is cast to BindingPanel, so it must be one. The method returns
			// false even when no message is available for the dialog.
			if (iCContext.getValiDationPanel() != null && !iCContext.getValiDationPanel().isUserInputValid())
			{
				validationResult.addValidationMessages((BindingPanel) iCContext.getValiDationPanel());
				if (validationResult.hasMessages())
				{
					JOptionPane.showMessageDialog(source, getMessagesComponent(validationResult), StringBank.MESSAGE_1.getI18n(), JOptionPane.DEFAULT_OPTION);
				}
				return false;
			}
			if (advancedPanelList != null && advancedPanelList.size() > 0)
			{
				if (!isValid(source, advancedPanelList, validationResult))
				{
					return false;
				}
			}
			if (!isValid(source, panelList, validationResult))
			{
				return false;
			}
		}
		else
		{
			if (!isValid(source, advancedPanelList, validationResult))
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns false at the first invalid GenericPanel after showing its messages; a null or empty
	 * list, or one with no GenericPanel, counts as valid.
	 */
	private boolean isValid(Component source, List<JPanel> list, CVValidationResultModel validationResult)
	{
		if (list != null && list.size() > 0)
		{
			for (JPanel panel : list)
			{
				if (panel instanceof GenericPanel)
				{
					if (!((GenericPanel) panel).isUserInputValid())
					{
						// Makes sure the panel has a validation result before its messages are
						// added to the shared model.
						if (((GenericPanel) panel).getValidationResult() == null)
						{
							((GenericPanel) panel).createValidationResult();
						}
						validationResult.addValidationMessages((GenericPanel) panel);
						if (validationResult.hasMessages())
						{
							JOptionPane.showMessageDialog(source, getMessagesComponent(validationResult), StringBank.MESSAGE_1.getI18n(), JOptionPane.DEFAULT_OPTION);
						}
						return false;
					}
				}
			}
		}
		return true;
	}

	/**
	 * update the data to the model.
	 * 
	 * @param windowType
	 */
	public void upateData(WindowType windowType)
	{
		// Each GenericPanel writes its values through updateCVTask in list order; a null or empty
		// list is a no-op.
		List<JPanel> listofPanel = windowType == WindowType.Advanced ? advancedPanelList : panelList;
		if (listofPanel != null && listofPanel.size() > 0)
		{
			for (JPanel panel : listofPanel)
			{
				if (panel instanceof GenericPanel)
				{
					((GenericPanel) panel).updateCVTask();
				}
			}
		}
		return;
	}

	public Trigger getTrigger()
	{
		return trigger;
	}
	
	/**
	 * Retrieves the data for the given entity.
	 * 
	 * @param cvEntity
	 */
	public abstract Object retrieve(CvEntity cvEntity);

	/**
	 * get teh association for the current Object.
	 */
	public abstract Associations getAssociations();
	
	/**
	 * Submit the data.
	 * 
	 * @param source
	 */
	public abstract boolean submitData(Component source);

	public abstract int submitData(final Component source, final Object schedulePolicyObject);
	
	public abstract boolean isNew();
	
	/**
	 * release the resources of the given window.
	 * 
	 * @param windowType
	 */
	public void releaseResources(WindowType windowType)
	{
		// Main release tears down both windows: advanced panels first, then main panels, each
		// releasing data and then UI resources. The lists, context, panes, trigger, tab arrays and
		// control context are then set to null, so setControlContext and the build steps must run
		// again before reuse.
		if (windowType == WindowType.Main)
		{
			if (advancedPanelList != null && advancedPanelList.size() > 0)
			{
				for (JPanel panel : advancedPanelList)
				{
					if (panel instanceof GenericPanel)
					{
						((GenericPanel) panel).releaseData();
						((GenericPanel) panel).releaseUIResources();
					}
				}
			}

			if (panelList != null && panelList.size() > 0)
			{
				for (JPanel panel : panelList)
				{
					if (panel instanceof GenericPanel)
					{
						((GenericPanel) panel).releaseData();
						((GenericPanel) panel).releaseUIResources();
					}
				}
			}

			if (advancedPanelList != null)
			{
				advancedPanelList.clear();
				advancedPanelList = null;
			}

			if (panelList != null)
			{
				panelList.clear();
				panelList = null;
			}

			context = null;

			if (mainTab != null)
			{
				mainTab.removeAll();
			}
			mainTab = null;

			if (adVancedTabbedPane != null)
			{
				adVancedTabbedPane.removeAll();
				adVancedTabbedPane = null;
			}
			adVancedTabbedPane = null;
			
			trigger = null;

			// Each Tab descriptor is reset with initilize() before the arrays are dropped.
			if (mainTabs != null)
			{
				for (Tab t : mainTabs)
				{
					t.initilize();
				}
			}

			if (advTabs != null)
			{
				for (Tab t : advTabs)
				{
					t.initilize();
				}
			}
			advTabs = null;
			mainTabs = null;
			
			// The control context is cleared before the reference is dropped.
			if(iCContext != null)
			{
				iCContext.clear();
			}
			iCContext = null;
		}
		else if (windowType == WindowType.Advanced)
		{
			// Advanced release only frees UI resources and drops the advanced list and pane.
			// advTabs, the trigger and all main-window state stay, so creatPanels(Advanced) can
			// rebuild the dialog later.
			if (advancedPanelList != null && advancedPanelList.size() > 0)
			{
				for (JPanel panel : advancedPanelList)
				{
					if (panel instanceof GenericPanel)
					{
						((GenericPanel) panel).releaseUIResources();
					}
				}
			}
			
			if (advancedPanelList != null)
			{
				advancedPanelList.clear();
				advancedPanelList = null;
			}
			
			if (adVancedTabbedPane != null)
			{
				adVancedTabbedPane.removeAll();
				adVancedTabbedPane = null;
			}
		}
	}

	public void setIsOKPressedinAdvDialog(boolean isOKPressedinAdvDialog)
	{
		this.isOKPressedinAdvDialog = isOKPressedinAdvDialog;
	}

	/**
	 * The Panel returned by this method is used as the display message, when validation errors occur.
	 * 
	 * @param validationResult
	 */
	private JPanel getMessagesComponent(CVValidationResultModel validationResult)
	{
		// Builds one left-aligned GridBag row per message, in the order the result holds them.
		JPanel p = new JPanel(new GridBagLayout());

		for (ValidationMessage message : validationResult.getResult().getMessages())
		{
			LayoutUtils.addRowLeftAlign(p, null, getMessageLabel(message), GridBagConstraints.WEST, false, 0, 3);
		}
		return p;
	}

	/**
	 * Creates JSLabel based on the message irrespective of Advanced and Main Window.
	 * 
	 * @param message
	 */
	private JSLabel getMessageLabel(ValidationMessage message)
	{
		// The text goes through Utilities.tokenize and then wrapStringInHtml, and the icon comes
		// from the message severity via the JGoodies view factory.
		String formattedMsg = Utilities.tokenize(message.formattedText());
		return new JSLabel(Utilities.wrapStringInHtml(formattedMsg, true), ValidationResultViewFactory.getIcon(message.severity()), SwingConstants.LEFT);
	}
	
	
	// PUBLIC APIS

	/**
	 * Notify the controller about any event from any panel, if the controller is intereseted in it.
	 * 
	 * @param message
	 */
	public void notifyController(Object message)
	{
	}

	/**
	 * Notify the panel about any event.
	 * 
	 * @param panelName
	 * @param isMainPanel
	 * @param message
	 * @param object
	 */
	public void notifyTab(Enum panelName, boolean isMainPanel, String message, Object object)
	{
		// Names are compared with ==, which suits enum constants. Only the first matching panel is
		// notified, and an unknown name does nothing.
		if (isMainPanel)
		{
			if (panelList != null && panelList.size() > 0)
			{
				for (JPanel panel : panelList)
				{
					if (panel instanceof GenericPanel)
					{
						if (((GenericPanel) panel).getPanelName() == panelName)
						{
							((GenericPanel) panel).notifyPanel(message, object);
							return;
						}
					}
				}
			}
		}
		else
		{
			if (advancedPanelList != null && advancedPanelList.size() > 0)
			{
				for (JPanel panel : advancedPanelList)
				{
					if (panel instanceof GenericPanel)
					{
						if (((GenericPanel) panel).getPanelName() == panelName)
						{
							((GenericPanel) panel).notifyPanel(message, object);
							return;
						}
					}
				}
			}
		}
	}

	/**
	 * Enable or disable panel based on the Panel's internal state.
	 */
	public void handleAdvancedTabState()
	{
		// Applies each panel's state to its tab. When the advanced window holds exactly one panel
		// and that panel is VisibleAndDisabled, its components are disabled too. The first enabled
		// tab is then selected.
		if (advancedPanelList != null && advancedPanelList.size() > 0)
		{
			for (JPanel panel : advancedPanelList)
			{
				if (panel instanceof GenericPanel)
				{
					handleAdvancedTabState(((GenericPanel) panel).getPanelName(), ((GenericPanel) panel).getPanelState());
					if (advancedPanelList.size() == 1 && ((GenericPanel) panel).getPanelState() == TabState.VisibleAndDisabled)
					{
						Utilities.disableComponent(panel, true);
					}
				}
			}
			selectDefaultTab(true);
		}
	}

	/**
	 * Enable or disable panel based on the Panel's internal state.
	 */
	public void handleMainTabState()
	{
		// After each tab's state is applied, selection goes to the context's default tab or to the
		// first enabled tab.
		if (panelList != null && panelList.size() > 0)
		{
			for (JPanel panel : panelList)
			{
				if (panel instanceof GenericPanel)
				{
					handleMainTabState(((GenericPanel) panel).getPanelName(), ((GenericPanel) panel).getPanelState());
				}
			}
			selectDefaultTab(false);
		}
	}

	/**
	 * Enable or disable panel based on the Panel's internal state. however this of for individual tab.
	 * 
	 * @param panelName
	 * @param isMainPanel
	 */
	public void refreshTabState(Enum panelName, boolean isMainPanel)
	{
		// Updates only the named panel's tab and leaves the current selection as it is.
		if (isMainPanel)
		{
			if (panelList != null && panelList.size() > 0)
			{
				for (JPanel panel : panelList)
				{
					if (panel instanceof GenericPanel)
					{
						if (((GenericPanel) panel).getPanelName() == panelName)
						{
							handleMainTabState(((GenericPanel) panel).getPanelName(), ((GenericPanel) panel).getPanelState());
							return;
						}
					}
				}
			}
		}
		else
		{
			if (advancedPanelList != null && advancedPanelList.size() > 0)
			{
				for (JPanel panel : advancedPanelList)
				{
					if (panel instanceof GenericPanel)
					{
						if (((GenericPanel) panel).getPanelName() == panelName)
						{
							handleAdvancedTabState(((GenericPanel) panel).getPanelName(), ((GenericPanel) panel).getPanelState());
							return;
						}
					}
				}
			}
		}
	}

	/**
	 * Enable or Diable the main tab depending on enabled argument.
	 * 
	 * @param tabTitle
	 * @param enabled
	 */
	public void enableOrDisbaleMainTab(String tabTitle, boolean enabled)
	{
		if(mainTab == null)
			return;
		// The selected index is read before the change. If the tab being disabled is selected and
		// is not the first, selection moves to index 0 with the listener detached, so
		// tabSelectionChanged does not fire. For example, with tabs A, B, C and B selected at
		// index 1, disabling B quietly selects A. Disabling a selected tab at index 0 leaves the
		// selection where it is.
		int current = mainTab.getSelectedIndex();
		
		
		// indexOfTab matches titles exactly, while hideMainTab ignores case.
		int index = mainTab.indexOfTab(tabTitle);
		if(index >= 0)
		{
			mainTab.setEnabledAt(index, enabled);
			if(!enabled && current == index && current > 0)
			{
				mainTab.removeChangeListener(tabChangeActionListener);
				mainTab.setSelectedIndex(0);
				mainTab.addChangeListener(tabChangeActionListener);
			}
		}
	}

	/**
	 * Hide the main tab.
	 * 
	 * @param tabTitle
	 * @param hide
	 */
	public void hideMainTab(String tabTitle, boolean hide)
	{
		if(mainTab == null)
			return;
		// Removes only the first tab whose title matches, ignoring case; a null title or no match
		// leaves the pane unchanged. A removed tab cannot be found again by a later enable call.
		int count = mainTab.getTabCount();
		for(int i = 0; i < count; i++)
		{
			if(tabTitle != null && tabTitle.equalsIgnoreCase(mainTab.getTitleAt(i)))
			{
				mainTab.remove(i);
				break; 
			}
		}
	}

	/**
	 * Enable or Diable the advanced tab depending on enabled argument.
	 * 
	 * @param tabTitle
	 * @param enabled
	 */
	public void enableOrDisbaleAdvancedTab(String tabTitle, boolean enabled)
	{
		if(adVancedTabbedPane == null)
			return;
		
		// Unlike the main-window version, disabling an advanced tab never moves the selection.
		int index = adVancedTabbedPane.indexOfTab(tabTitle);
		if(index >= 0)
			adVancedTabbedPane.setEnabledAt(index, enabled);
	}

	/**
	 * Hide the advanced tab.
	 * 
	 * @param tabTitle
	 * @param hide
	 */
	public void hideAdvancedTab(String tabTitle, boolean hide)
	{
		if(adVancedTabbedPane == null)
			return;
		
		int count = adVancedTabbedPane.getTabCount();
		for(int i = 0; i < count; i++)
		{
			if(tabTitle != null && tabTitle.equalsIgnoreCase(adVancedTabbedPane.getTitleAt(i)))
			{
				adVancedTabbedPane.remove(i);
				break; 
			}
		}
	}

	/**
	 * based on the state of control display/hide the tab. this is the main window.
	 * 
	 * @param panelName
	 * @param state
	 */
	public void handleMainTabState(Enum panelName, TabState state)
	{
		// Tabs are found by the i18n text of the panel name, so tab titles must equal
		// EnumUtil.getI18n of the panel enum. A null state or any other state is ignored.
		if (TabState.Hide == state)
		{
			hideMainTab(EnumUtil.getI18n(panelName), false);
		}
		else if (TabState.VisibleAndDisabled == state)
		{
			enableOrDisbaleMainTab(EnumUtil.getI18n(panelName), false);
		}
		else if (TabState.Visible == state)
		{
			enableOrDisbaleMainTab(EnumUtil.getI18n(panelName), true);
		}
	}

	/**
	 * based on the state of control display/hide the tab. this is the advanced window.
	 * 
	 * @param panelName
	 * @param state
	 */
	public void handleAdvancedTabState(Enum panelName, TabState state)
	{
		// Same mapping as the main-window version: Hide removes the tab, VisibleAndDisabled
		// disables it, Visible enables it.
		if (TabState.Hide == state)
		{
			hideAdvancedTab(EnumUtil.getI18n(panelName), false);
		}
		else if (TabState.VisibleAndDisabled == state)
		{
			enableOrDisbaleAdvancedTab(EnumUtil.getI18n(panelName), false);
		}
		else if (TabState.Visible == state)
		{
			enableOrDisbaleAdvancedTab(EnumUtil.getI18n(panelName), true);
		}
	}

	/**
	 * select the default tab: the context's default main tab if set, otherwise the first enabled tab.
	 * 
	 * @param isAdvanced
	 */
	public void selectDefaultTab(boolean isAdvanced)
	{
		if(isAdvanced)
		{
			if(adVancedTabbedPane == null)
				return;
			// Selects the lowest enabled index. If no tab is enabled, the selection is left
			// unchanged.
			int count = adVancedTabbedPane.getComponentCount();
			for(int i = 0; i < count; i++)
			{
				if(adVancedTabbedPane.isEnabledAt(i))
				{
					adVancedTabbedPane.setSelectedIndex(i);
					return;
				}
			}
		}
		else
		{
			if(mainTab == null)
				return;
			// The context's default main tab takes precedence; setting the selection on the main
			// pane can fire the listener and call tabSelectionChanged.
			Tab tab = iCContext.getDefaultMainTab();
			if(tab == null)
			{
				int count = mainTab.getComponentCount();
				for(int i = 0; i < count; i++)
				{
					if(mainTab.isEnabledAt(i))
					{
						mainTab.setSelectedIndex(i);
						return;
					}
				}
			}
			else
			{
				// If the default tab is missing or disabled, selectTab selects nothing, and the
				// code does not fall back to the first enabled tab.
				selectTab(Boolean.FALSE, tab.getName());
			}
			
		}
	}

	/**
	 * select a particular tab.
	 * 
	 * @param isAdvanced
	 * @param panelName
	 */
	public void selectTab(boolean isAdvanced, Enum panelName)
	{
		if(isAdvanced)
		{
			if(adVancedTabbedPane == null)
				return;
			
			// indexOfTab gives -1 for an absent title; a tab that is present but disabled is not
			// selected.
			int selectedIndex = adVancedTabbedPane.indexOfTab(EnumUtil.getI18n(panelName));
			if(selectedIndex != -1 && adVancedTabbedPane.isEnabledAt(selectedIndex))
				adVancedTabbedPane.setSelectedIndex(selectedIndex);
		}
		else
		{
			if(mainTab == null)
				return;
			int selectedIndex = mainTab.indexOfTab(EnumUtil.getI18n(panelName));
			if(selectedIndex != -1 && mainTab.isEnabledAt(selectedIndex))
				mainTab.setSelectedIndex(selectedIndex);
		}
	}

	/**
	 * set the desired state of the panel and specifies if the refreshment of UI is required or not.
	 * 
	 * @param panelName
	 * @param appliable
	 * @param isRefreshUIRequired
	 * @param isAdvanced
	 */
	public void setPanelState(Enum panelName, TabState appliable, boolean isRefreshUIRequired, boolean isAdvanced)
	{
		// The state is only applied to the tab and is not stored here, so with isRefreshUIRequired
		// false the call has no effect.
		if (isRefreshUIRequired)
		{
			if (isAdvanced)
				handleAdvancedTabState(panelName, appliable);
			else
				handleMainTabState(panelName, appliable);
		}
	}

	/**
	 * Refresh the ui of all the panels except the given one.
	 */
	public void refreshUI(Enum panelName)
	{
		// Main panels are refreshed before advanced ones, and the named panel is skipped in both
		// lists.
		refreshUI(panelName, panelList);
		refreshUI(panelName, advancedPanelList);
	}
	

	public void commitMainPanel()
	{
		if (panelList != null && panelList.size() > 0)
		{
			for (JPanel panel : panelList)
			{
				if (panel instanceof GenericPanel)
				{
					// Only panels that report a commit as required get commitMainPanelChanges, in
					// list order.
					if (((GenericPanel) panel).isCommitMainPanelChangesRequired())
						((GenericPanel) panel).commitMainPanelChanges();
				}
			}
		}
	}

	/**
	 * Refresh UI of the panels in the list, except the given one.
	 * 
	 * @param panelName
	 * @param list
	 */
	private void refreshUI(Enum panelName, List<JPanel> list)
	{
		if (list != null && list.size() > 0)
		{
			for (JPanel panel : list)
			{
				if (panel instanceof GenericPanel)
				{
					// Panels are compared with !=, so a null name refreshes every panel that has a
					// non-null name.
					if (((GenericPanel) panel).getPanelName() != panelName)
					{
						((GenericPanel) panel).refreshUI();
					}
				}
			}
		}
	}
	

	/**
	 * tell Wether a particular panel has been created or not.
	 * 
	 * @param panelName
	 * @param isMainTab
	 */
	public boolean isTabCreated(Enum panelName, boolean isMainTab)
	{
		if (isMainTab)
		{
			// The main side checks the computed Tab descriptors, while the advanced side checks
			// built panels, so a main tab counts as created once tabs are computed, even before
			// creatPanels runs.
			if (mainTabs != null)
			{
				for (Tab t : mainTabs)
				{
					if (t.getName() == panelName)
						return true;
				}
			}
		}
		else
		{
			if (advancedPanelList != null && advancedPanelList.size() > 0)
			{
				for (JPanel panel : advancedPanelList)
				{
					if (panel instanceof GenericPanel)
					{
						if (((GenericPanel) panel).getPanelName() == panelName)
							return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * initialize the given control context.
	 * 
	 * @param pageContext
	 */
	public void initlize(ICContext pageContext)
	{
		// The context is initialised with a null argument.
		pageContext.initlize(null);
	}

	public Tab[] getMainTabs()
	{
		return mainTabs;
	}

	public Tab[] getAdvTabs()
	{
		return advTabs;
	}

	public void setAdvTab(Tab[] advancedTabs)
	{
		this.advTabs = advancedTabs;
	}

	public void setControlContext(ICContext controlContext)
	{
		this.iCContext = controlContext;
	}

	public void performInitilization(ICContext controlContext)
	{
		// The provider is set on the given context, but initilizeTabs reads the iCContext field,
		// so setControlContext must have stored a context first.
		controlContext.setServiceProvider(controllerServiceProvider);
		initilizeTabs();
		initlize(controlContext);
	}
	
	public ICContext getControlContext()
	{
		return iCContext;
	}

	public void tabSelectionChanged(CVTabbedPane cvPane )
	{
	}
	
	/**
	 * Each method calls the outer instance's method, so subclass overrides are the ones reached.
	 * getDataHandler needs a non-null control context.
	 */
	private class ControllerServiceProvider implements IControllerServiceProvider
	{

		public void notifyController(Object message)
		{
			GenericController.this.notifyController(message);
		}

		public void enableOrDisbaleMainTab(String tabTitle, boolean status)
		{
			GenericController.this.enableOrDisbaleMainTab(tabTitle, status);
		}

		public void hideMainTab(String tabTitle, boolean status)
		{
			GenericController.this.hideMainTab(tabTitle, status);

		}

		public void enableOrDisbaleAdvancedTab(String tabTitle, boolean status)
		{
			GenericController.this.enableOrDisbaleAdvancedTab(tabTitle, status);
		}

		public void hideAdvancedTab(String tabTitle, boolean status)
		{
			GenericController.this.hideAdvancedTab(tabTitle, status);
		}

		public void selectTab(boolean isAdvanced, Enum tab)
		{
			GenericController.this.selectTab(isAdvanced, tab);
		}

		public void refreshTabState(Enum panelName, boolean isMainTab)
		{
			GenericController.this.refreshTabState(panelName, isMainTab);
		}

		public boolean isTabCreated(Enum panelName, boolean isMainTab)
		{
			return GenericController.this.isTabCreated(panelName, isMainTab);
		}

		public void refreshUI(Enum panelName)
		{
			GenericController.this.refreshUI(panelName);
		}

		public IDataHandler getDataHandler()
		{
			return GenericController.this.getControlContext().getDataHandler();
		}

		public boolean isValid(boolean isAdvanced,Enum source, String message)
		{
			return GenericController.this.isValid(isAdvanced, source, message);
		}

		public void afterSubmit(boolean isAdvancedWindow, Enum source, String message, Object b)
		{
			GenericController.this.afterSubmit(isAdvancedWindow, source, message, b);
		}

		public void notifyTab(Enum panelName, boolean isMainPanel, String message, Object object)
		{
			GenericController.this.notifyTab(panelName, isMainPanel, message, object);
		}
	}
	
	/**
	 * Initialised with the other fields before the constructor body runs. It reads mainTab when an
	 * event arrives, so it always reports the current main pane.
	 */
	private ChangeListener	tabChangeActionListener		= new ChangeListener()
														{
															public void stateChanged(ChangeEvent e)
															{
																tabSelectionChanged(mainTab);
															}
														};
					
	/**
	 * The first panel with a matching name decides the result; when no panel matches, or the list
	 * is null or empty, the answer is true.
	 */
	public boolean isValid(boolean isAdvanced, Enum source, String message)
	{
		if(isAdvanced == false)
		{
			if (panelList != null && panelList.size() > 0)
			{
				for (JPanel panel : panelList)
				{
					if (panel instanceof GenericPanel)
					{
						if (((GenericPanel) panel).getPanelName() == source)
						{
							return ((GenericPanel) panel).isValid(message);
						}
					}
				}
			}
		}
		else
		{
			if (advancedPanelList != null && advancedPanelList.size() > 0)
			{
				for (JPanel panel : advancedPanelList)
				{
					if (panel instanceof GenericPanel)
					{
						if (((GenericPanel) panel).getPanelName() == source)
						{
							return ((GenericPanel) panel).isValid(message);
						}
					}
				}
			}
		}
		return true;
	}
	/**
	 * Unlike isValid, this does not stop at the first match: every panel with the matching name
	 * gets afterSubmit.
	 */
	public void afterSubmit(boolean isAdvancedWindow, Enum source, String message, Object b)
	{
		if(isAdvancedWindow == false)
		{
			if (panelList != null && panelList.size() > 0)
			{
				for (JPanel panel : panelList)
				{
					if (panel instanceof GenericPanel)
					{
						if (((GenericPanel) panel).getPanelName() == source)
						{
							((GenericPanel) panel).afterSubmit(message, b);
						}
					}
				}
			}
		}
		else
		{
			if (advancedPanelList != null && advancedPanelList.size() > 0)
			{
				for (JPanel panel : advancedPanelList)
				{
					if (panel instanceof GenericPanel)
					{
						if (((GenericPanel) panel).getPanelName() == source)
						{
							((GenericPanel) panel).afterSubmit(message, b);
						}
					}
				}
			}
		}
	}
}
