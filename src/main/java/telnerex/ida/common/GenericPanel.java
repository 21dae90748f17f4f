package telnerex.ida.common;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.GenericPanelData;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.dock.IContext;

import javax.swing.SwingUtilities;

/**
 * Base class for tab panels. Subclasses build through init and report changes to a controller
 * service provider.
 */
public abstract class GenericPanel extends BindingPanel implements
		DataChangeNotifier.DatchangeListener, DataChangeNotifier.StateListener {

	// All IC Panels will have a name
	private Enum name;
	// Context of the panel
	protected IContext context;
	// Indicates the panel is modified or not
	protected boolean isModified = false;
	protected GenericTabState.TabState state = GenericTabState.TabState.Visible;
	protected IControllerServiceProvider controllerServiceProvider;
	// for early release notes
	boolean isShowEarlyReleaseNote;
	boolean showEarlyReleaseNoteValue;

	/**
	 * This constructor leaves name null, so getPanelName returns null and the exception message
	 * ends in "null".
	 */
	public GenericPanel(Object bindingObject) {
		super(bindingObject);
		if (bindingObject == null) {
			throw new IllegalArgumentException(
					"Binding Object or Name cannot be null for Panel" + name);
		}
	}

	// Will be used to avoid passing binding object as null
	public GenericPanel(Enum name, Object bindingObject) {
		super(bindingObject);
		// Name is checked only after super has already run with the binding object.
		if (bindingObject == null || name == null) {
			throw new IllegalArgumentException(
					"Binding Object or Name cannot be null for Panel" + name);
		}
		this.name = name;
	}

	public GenericPanel(IContext context, Enum name, Object bindingObject) {
		super(bindingObject);
		if (bindingObject == null || name == null) {
			throw new IllegalArgumentException(
					"Binding Object or Name cannot be null for Panel" + name);
		}
		initilize(name, context);
	}

	public GenericPanel(IContext context, Enum name, Object bindingObject,
			Trigger observer) {
		super(bindingObject, observer);
		if (bindingObject == null || name == null) {
			throw new IllegalArgumentException(
					"Binding Object or Name cannot be null for Panel" + name);
		}
		initilize(name, context);
	}

	/**
	 * Order matters: data must exist before preInit, and the UI must exist before postInit.
	 */
	public final void init() {
		// do not modify the order of function calls
		initData();
		preInit();
		constructUI();
		postInit();
	}

	/**
	 * Performs functionality after Panel Initialization by calling
	 * postInitPanel of the Child class
	 */
	public final void postInitialize() {
		postInitPanel();

	}

	/**
	 * This will initialize the Panel. should not be used by Child Panels
	 * 
	 * @param name
	 * @param context
	 */
	private void initilize(Enum name, IContext context) {
		this.name = name;
		this.context = context;
	}

	/**
	 * Function to handle Tab Clicks: Advanced or Standard Tab Clicks
	 * 
	 * @param name
	 * @param isAdvancedTabSelected
	 */
	public void selectTab(final Enum name,
			final boolean isAdvancedTabSelected) {
		// The tab switch is deferred to the event thread, and it does nothing if no service
		// provider has been set yet.
		SwingUtilities.invokeLater(new Runnable() {

			public void run() {
				if (controllerServiceProvider != null) {
					controllerServiceProvider.selectTab(
							isAdvancedTabSelected, name);
				}
			}
		});
	}

	public abstract void initData();

	public abstract void preInit();

	// Build the UI
	public abstract void constructUI();

	public abstract void postInit();

	public abstract void postInitPanel();

	public abstract boolean isModified();

	// Child Panel will be free to change its internal flags
	public abstract void setIsModified(boolean isModified);

	// Release of panel and its resources should be handled here
	public abstract void releaseUIResources();

	// Release Model Resources
	public abstract void releaseData();

	/**
	 * Service Call to update the object provided by controller.
	 * 
	 * @param dataModel
	 */
	public abstract void updateDataForSubmission(Object dataModel);

	/**
	 * Service call to fetch the model for Panel
	 */
	public abstract GenericPanelData getData();

	public abstract GenericTabState.TabState getPanelState();

	/**
	 * This will be called only by advanced dialog service for shadow panels.
	 */
	public void performAdvCancelOperation() {

	}

	/**
	 * This function should be used to refresh the binding.
	 */
	public void refreshUI() {

	}

	public void afterSubmit(String errorMessage, Object panelModelObject) {

	}

	public boolean isValid(String errorMessage) {
		return true;
	}

	/**
	 * This function should be invoked when data change should be propagated on
	 * the UI
	 */
	protected final void refresh() {
		// Unlike selectTab, this has no null check, so a service provider must be set before
		// refresh runs, or the deferred call throws.
		SwingUtilities.invokeLater(new Runnable() {

			public void run() {
				controllerServiceProvider.refreshUI(getPanelName());

			}
		});
	}

	public Enum getPanelName() {
		return this.name;
	}

	public IContext getContext() {
		return this.context;
	}
	
	public void setIsShowEarlyReleaseNote(boolean isShowEarlyReleaseNote){
		this.isShowEarlyReleaseNote=isShowEarlyReleaseNote;
	}
	public boolean getIsShowEarlyReleaseNote(){
		return isShowEarlyReleaseNote;
	}
	
	
	public boolean getShowEarlyReleaseNoteValue(){
		return showEarlyReleaseNoteValue;
	}
	
	public void setShowEarlyReleaseNoteValue(boolean showEarlyReleaseNoteValue){
		this.showEarlyReleaseNoteValue=showEarlyReleaseNoteValue;
	}

	/**
	 * Function to handle Panel State handled by tab manager.
	 * 
	 * @param state
	 */
	public void setPanelState(GenericTabState.TabState state) {
		this.state = state;
	}

	/**
	 * should be called by ParentController
	 * 
	 * @param serviceProvider
	 */
	public void setServiceProvider(IControllerServiceProvider serviceProvider) {
		this.controllerServiceProvider = serviceProvider;
	}

	public IControllerServiceProvider getServiceProvider() {
		return this.controllerServiceProvider;
	}

	/**
	 * This function should be used to send notification to controller.
	 * 
	 * @param object
	 */
	public void fireNotify(Object object) {
		// Requires a service provider; calling it before setServiceProvider, or after dispose,
		// throws NullPointerException.
		controllerServiceProvider.notifyController(object);
	}

	/**
	 * Function to publish the error message.
	 */
	@Override
	public void addError(String errorString) {
		super.addError(errorString);
	}
	
	/**
	 * References are cleared after super.dispose, so the refresh and fireNotify calls fail after
	 * disposal.
	 */
	@Override
	public void dispose() {
		super.dispose();
		context = null;
		name = null;
		controllerServiceProvider = null;	
	}
	
	public void notifyPanel(String evt_msg, Object evt_name) {
	
		
	}
	
	/**
	 * * Function to override <code>MainControllerUI</code> for - open main dialog and advance  dialog
	 * - InstantClone - switch backupset
	 * this function will need to be override to escape from <code>MainControllerUI</code> changes
	 */
	public void commitMainPanelChanges() {
		
		
	}
	/**
	 * <code> commitMainPanelChanges </code> is to override <code>MainControllerUI</code> changes
	 * for - open main dialog and advance  dialog
	 * - InstantClone - switch backupset
	 * this function will need to be override to escape from <code>MainControllerUI</code> changes
	 */
	public boolean isCommitMainPanelChangesRequired() {
		
		return false;
	}
	
}
