/*
 * Base tree node for dedup features that lazily builds a single Feature whose UI comes from the
 * subclass's getFeatureUI. loadDedupSummaryPage refreshes the summary panel only after that panel
 * has been loaded once.
 */
package telnerex.mediamanagement.dedup;

import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.dock.IFeatureFactory;

import java.awt.Component;

public abstract class DeDupAbstractFeatureNode extends DeDupFeatureNode implements IFeatureFactory{
    private static final long serialVersionUID = 1L;
    protected AbstractDeDupSummaryPanel summaryPanel = null;
    private Feature feature = null;
    private Component featureUI = null;
    
    public DeDupAbstractFeatureNode(IContext context, int imageType, String labelText, boolean decorated) {
        super(context, imageType, labelText, decorated);     
    } 
    
  	  /**
  	   * Repeated calls return the same Feature; the UI is built on first request and cached in
  	   * this node, so later requests reuse it.
  	   */
  	  public Feature createFeature() {
  	        if(feature == null){
  	            feature = new DeDupFeature(Feature.FeatureType.COMMCELL_SUMMARY, toString(), getTreeIcon(), this) {
  	                public Component createFeatureUI() { 
  	                    if(featureUI == null) {
  	                        featureUI = getFeatureUI();
  	                    }
  	                    return featureUI;
  	                }
  	            };
  	        }
  	        return feature;
  	    } 
    
    abstract protected Component getFeatureUI();
    
    public void loadDedupSummaryPage() {
        // Skips the refresh when no panel is set or when its first load has not yet marked the
        // charts as initialized.
        if (summaryPanel != null && summaryPanel.isChartsInitialized()) {
            summaryPanel.upateSummaryPage();
        }
    }
    protected Feature getFeature() {
        return feature;
    }
}
