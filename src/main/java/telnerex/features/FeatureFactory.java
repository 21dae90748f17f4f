package telnerex.features;

import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.CVFrame;
import telnerex.cte.component.dock.CVDockableFrameManager;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.FeatureFrame;

/**
 *  Feature shower
 *  
 *  Based on the user preference, feature is opened either as a docable frame 
 *  or as a document.
 */
public class FeatureFactory 
{
	private static FeatureFactory factory;
	
	/**
	 * Synchronized so concurrent first calls create only one factory.
	 */
	public static synchronized FeatureFactory getFactory() 
	{
		if( factory == null ) {
			factory = new FeatureFactory(); 
		}
		return factory;
	}
	
	/**
	 * Show required feature
	 * @param activate Switch to selected frame 
	 * @param feature The feature to display
	 */
	public String showFeature( Feature feature, boolean activate )
	{
    	return showFeature( feature, activate, null );
	}
	
	/**
	 * Show required feature
	 * @param feature The feature to display
	 */
	public String showFeature( Feature feature, boolean activate, String title )
	{
    	// A workspace-layout feature is always opened as a document, whatever the user's
    	// document-view preference.
    	if( feature.getFeatureContext().getType().isWorksaceLayout() || UserPreferences.instance().useDocumentView() ) {
    		return CVFrame.instance().getWorkspace().openDocument( feature, activate, title );
    	}
    	else {
    		// A new frame is created on every call; the returned frame key is what removeFeature
    		// expects.
    		FeatureFrame frame = new FeatureFrame( feature );
    		CVDockableFrameManager.getInstance().showFrame( frame );
    		return frame.getKey();
    	}
	}
	
	/**
	 * Close required feature
	 * @param key The id of the feature to close
	 */

	public void removeFeature( String key )
	{
    		// Only dockable frames are removed here; features opened as documents are not closed
    		// by this key.
    		CVDockableFrameManager instance = CVDockableFrameManager.getInstance();
    		instance.removeFrame(key);
	}	
	
}
