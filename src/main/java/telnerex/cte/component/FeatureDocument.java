/*
 * Wraps a Feature as a tab-style DocumentComponent, identified by a key built from the feature
 * type plus a static counter that a static set keeps unique. The static factories build
 * DummyFeatureDocument instances, and setFeature then replaces the loading label with a
 * FeatureFrame around the feature. The document listener forwards open, activate, closing and
 * close events to the matching protected methods. These pass the events on to the feature and move
 * keyboard focus to the first table or control panel found inside. Activation is only forwarded
 * once setUserPrefFramesLoaded(true) has been called.
 */
package telnerex.cte.component;

import com.jidesoft.document.DocumentComponent;
import com.jidesoft.document.DocumentComponentAdapter;
import com.jidesoft.document.DocumentComponentEvent;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.dock.DummyFeatureDocument;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.FeatureFrame;
import telnerex.cte.component.dock.FeatureLoader;
import telnerex.cte.component.dock.FeatureLoaderFactory;
import telnerex.cte.component.dock.LoaderContext;
import telnerex.cte.component.explorer.Refreshable;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Application;

import java.awt.Component;
import java.util.HashSet;
import java.util.Set;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class FeatureDocument extends DocumentComponent implements Refreshable 
{
    protected Feature feature;
    private boolean pinned;

    /**
     * Shared counter for createKey; it only grows, so keys from one run carry increasing numbers.
     */
    static int lastKey = 0;
    /**
     * Every key passed to the constructor is added here and none are ever removed, so createKey
     * never returns a key that any document has already used.
     */
    private static Set<String> keyMap = new HashSet<String>();
    
    /**
     * Static, so one call to setUserPrefFramesLoaded turns activation handling on or off for every
     * document at once.
     */
    private static boolean isUserPrefFramesLoaded = false;
    /**
     * Keeps a second activation thread from starting for this document while an earlier one is
     * still running.
     */
    private boolean isLoading = false;
    
    protected FeatureDocument(String key) {
        // Until setFeature installs a FeatureFrame, the document shows a centered loading label
        // with a progress icon.
        super(new JLabel(CteStringBank.LOADING_DOTS.getI18n(), 
                Application.instance().getIconSource().getIcon("Progress-Blue"), 
                SwingConstants.CENTER), key);
        
        // JIDE Document Component Listener handling the opening, closing
        // and activation of the FeatureDocument
        addDocumentComponentListener(new DocumentComponentAdapter() {
            public void documentComponentClosed(DocumentComponentEvent evt) {
                FeatureDocument.this.documentComponentClosed();
            }
            public void documentComponentActivated(DocumentComponentEvent evt) {
            	// Activations that arrive before user-preference frames are loaded, or while an
            	// earlier one is still running, are ignored entirely.
            	if(isUserPrefFramesLoaded && !isLoading){
            		isLoading = true;
                    new Thread() { //start a new thread and let the parent exit
                        public void run() {
                        	// Keys starting with JOBCONTROLLER have the activation posted back to
                        	// the event dispatch thread; all other keys run it directly on this
                        	// new thread. In both cases isLoading is cleared only after the
                        	// activation finishes.
                        	if(FeatureDocument.loadInEventDespatch(key)){
                                SwingUtilities.invokeLater(() -> { //for parent to execute this later in event despatch thread
                                	FeatureDocument.this.documentComponentActivated();
                            		isLoading = false;
                                });
                        	}else{
                        		FeatureDocument.this.documentComponentActivated();
    		            		isLoading = false;
                        	}
                        }
                    }.start();
                }
            }
            public void documentComponentOpened(DocumentComponentEvent evt) {
                FeatureDocument.this.documentComponentOpened();
            }
            public void documentComponentClosing(DocumentComponentEvent evt) {
                FeatureDocument.this.documentComponentClosing();
            }
        });
        //keep track of all the new document created
        keyMap.add(key);
    }
    
    public static FeatureDocument createDocument(Feature feature) {
        // Two calls for the same type give keys such as TYPE$$1 and TYPE$$2, where TYPE is the
        // type's toString value.
        String key = createKey(feature.getFeatureContext().getType());
        
        return createDocument1(feature, key);
    }

    public static FeatureDocument createDocument1(Feature feature, String key) {
        LoaderContext.FrameInfo frameInfo = new LoaderContext.FrameInfo();
        frameInfo.setKey(key);
        frameInfo.setContext(feature.getFeatureContext());
        // The loader comes from the factory for the feature's type; the frame info carries the key
        // and the feature's context.
        DummyFeatureDocument document = new DummyFeatureDocument(frameInfo,FeatureLoaderFactory.getInstance().createFeatureLoader(feature.getFeatureContext().getType()));
        document.setFeature(feature);
        
        return document;
    }

    public static DummyFeatureDocument createDummyDocument(LoaderContext.FrameInfo frameInfo, FeatureLoader featureLoader) {
        String key = createKey(frameInfo.getContext().getType());
        
       return createDummyDocument(frameInfo,featureLoader,key);
    }
    
    public static DummyFeatureDocument createDummyDocument(LoaderContext.FrameInfo frameInfo, FeatureLoader featureLoader, String key) {
        // The key is stored in the frame info before the document is built from it, so the
        // document picks it up from there.
        frameInfo.setKey(key);
        return new DummyFeatureDocument(frameInfo,featureLoader);
    }

    private static String createKey(Feature.FeatureType type) {
        lastKey++;
        String key = type.toString() + "$$" + lastKey;
        //validate the uniqueness of the key. just in case
        if(keyMap.contains(key)) {
            // If the counter's key is already taken, the counter is advanced again and the next
            // number is tried, until a free key is found.
            return createKey(type);
        }
        
        return key;
    }
    
    public Feature getFeature() {
        return feature;
    }

    public void setFeature(Feature feature) {
        Feature oldFeature = this.feature;
        this.feature = feature;
        // The feature must be non-null, since its icon is read here before any null check.
        this.setIcon((Icon) this.feature.getValue("Icon"));
        this.setTitle(this.getName());
        this.setTooltip(this.getRenderTitle());
        
        // Each call builds a fresh FeatureFrame, which replaces whatever component was shown
        // before, including the loading label.
        FeatureFrame frame = new FeatureFrame(feature);
        setIcon((Icon) feature.getValue("Icon"));
        frame.setName(getName());
        setComponent(frame);
        
        // Inform the outgoing feature that it is being closed
        // in favor of another feature. This feature can choose
        // to perform any cleanup as required.
        if (oldFeature != feature && oldFeature != null) {
            oldFeature.featureClosed();
        }
        // request fresh data if its specified specifically for a type
        if ((feature != null) 
                && (feature.getFeatureContext() != null) 
                && (feature.getFeatureContext().getType() != null) 
                && feature.getFeatureContext().getType().isRefreshDocFeatureChanged()) {
            feature.refresh();
        }
        //ensure automatic focus transfer when document is loaded
        transferFocusToTable();
    }
    
    public String getRenderTitle() {
        if (feature == null) {
            return getTitle();
        } else {
            // The Tab Title value wins over the action name; if neither is set, the result is
            // null.
            String s = (String) feature.getValue("Tab Title");
            if (s == null) {
                s = (String) feature.getValue(Action.NAME);
            }
            return s;
        }
    }
    
    public boolean isPinned() {
        return this.pinned;
    }
    
    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }
     
    public void refresh(Object source) {
        // Requires a feature; after documentComponentClosed the feature is null.
        this.feature.refresh();
        transferFocusToTable();
    }

    protected void documentComponentClosed() {
        if (feature != null) {
            feature.featureClosed();
        }
        // The feature is told first, while its frame is still in place; only then are the frame's
        // children removed and the component cleared.
        this.getComponent().removeAll();
        this.feature = null;
        this.setComponent(null);
    }

    protected void documentComponentClosing()
    {
       if (feature != null)
       {
          // The feature can veto closing through its return value; with no feature, the previous
          // allow-closing setting stays.
          this.setAllowClosing(feature.featureClosing());
       }
    }

    protected void documentComponentActivated() {
        if (feature != null) {
            feature.featureActivated();
            transferFocusToTable();
        }
    }
    
    protected void transferFocusToTable(){
        setTableFocus(getComponent());
    }
    
    /**
     * Depth-first search of the component tree. A return ends only the current level of recursion,
     * so once a nested container has been searched, its later siblings are still visited too.
     */
    protected void setTableFocus(JComponent component){
        if(component ==null)
            return;
        for (Component c : component.getComponents()) {
            // A table takes focus and has its matching-rows-only state applied; a control panel
            // passes focus to its first focusable component, if it has one.
            if(c instanceof NTable){                
                ((NTable)c).getTable().grabFocus();
                ((NTable)c).setShowMatchingRowsOnlyState();
                return;
            }else if(c instanceof ControlPanel){
                if(((ControlPanel)c).getFirstFocusableComponent() != null){
                    ((ControlPanel)c).getFirstFocusableComponent().grabFocus();
                }
                return;
            }else if(c instanceof JComponent){
                setTableFocus((JComponent)c);
            }
        }
    }
    
    protected void documentComponentOpened() {
        if (feature != null) {
            feature.featureAdded();
        }
    }
    
    public void resetFeatureToNull() {
        feature = null;
    }
    /**
     * @param isLoaded the isUserPrefFramesLoaded to set
     */
    public static void setUserPrefFramesLoaded(boolean isLoaded) {
        isUserPrefFramesLoaded = isLoaded;
    }
    /**
     * @return the isUserPrefFramesLoaded
     */
    public static boolean isUserPrefFramesLoaded() {
        return isUserPrefFramesLoaded;
    }
    
    public static boolean loadInEventDespatch(String key){
    	// Null or blank keys get the same result as any other key without the JOBCONTROLLER
    	// prefix.
    	if(key == null || key.trim().length() <= 0){
    		return false;
    	}else if(key.startsWith("JOBCONTROLLER")){
    		return true;
    	}else{
    		return false;
    	}
    }
    
}
