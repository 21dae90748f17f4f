/*
 * Plain holder for layout state to be serialized: three layout strings, two frame-info lists and a
 * list of contexts. The lists start empty and their getters return the live list, so callers fill
 * them in place. The two frame lists have no setters, while the context list can be replaced
 * through its setter.
 */
package telnerex.frame;

import telnerex.cte.component.dock.Context;
import telnerex.cte.component.dock.LoaderContext;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 *  Holds values for serialization.
 * 
 */
public class FeaturePersistence {
  private String                                dockBarLayout;
  private String                                dockFrameLayout;
  private String                                documentLayout;
  
  private List<LoaderContext.FrameInfo> frames = new ArrayList<>();
  private List<LoaderContext.FrameInfo> dFrames = new ArrayList<>();
  private List<Context>   tableLayoutContext = new ArrayList<>();

public String getDockBarLayout() {
	return dockBarLayout;
}




public void setDockBarLayout(String dockBarLayout) {
	this.dockBarLayout = dockBarLayout;
}




public String getDockFrameLayout() {
	return dockFrameLayout;
}




public void setDockFrameLayout(String dockFrameLayout) {
	this.dockFrameLayout = dockFrameLayout;
}




public String getDocumentLayout() {
	return documentLayout;
}




public void setDocumentLayout(String documentLayout) {
	this.documentLayout = documentLayout;
}




public List<LoaderContext.FrameInfo> getFrames() {
	return frames;
}




/**
 * Returns the dFrames list itself, not a copy; changes made by the caller are kept here.
 */
public List<LoaderContext.FrameInfo> getDocFrames() {
	return dFrames;
}


public List<Context> getTableLayoutContext() {
	return tableLayoutContext;
}


/**
 * Replaces the whole list; a null argument is stored as given, so later getters return null.
 */
public void setTableLayoutContext(List<Context> tableLayoutContext) {
	this.tableLayoutContext = tableLayoutContext;
}

  
}
