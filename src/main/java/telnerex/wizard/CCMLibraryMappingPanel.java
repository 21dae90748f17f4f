/*
 * Joins a library-mapping table and a fallback media-agent selector in one panel and passes the
 * wizard's calls on to them. In fallback-only mode the library panel is never built and the
 * fallback selector fills the centre; otherwise the library panel fills the centre and the
 * selector sits at the bottom. Each method checks whether its sub-panel exists, so calls work in
 * both modes.
 */
package telnerex.wizard;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.EVGui.CCMLibraryQuestions;
import telnerex.msgs.EVGui.CCMMergeMediaEntity;
import telnerex.net.IdNameItem;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JPanel;

public class CCMLibraryMappingPanel<T> extends JPanel {
    
    private IContext context;
    private Object parent = null;

    private CCMLibraryPanel cCMLibraryPanel = null;
    private CCMFallBackMAPanel cCMFallBackMAPanel = null;
    
    public CCMLibraryMappingPanel(IContext context, Object parent) {
        this(context, parent, false);
    }

    public CCMLibraryMappingPanel(IContext context, Object parent, boolean isFallbackPnalOnly) {
        super();
        setLayout(new BorderLayout());
        this.context = context;
        this.parent = parent;

        // In fallback-only mode, library questions are neither shown nor collected.
        if(!isFallbackPnalOnly) {
            cCMLibraryPanel = new CCMLibraryPanel(context, parent);
            add(cCMLibraryPanel);
        }
            cCMFallBackMAPanel = new CCMFallBackMAPanel(context);
        
        // With no library panel, the fallback selector takes the centre so it fills the panel.
        add(cCMFallBackMAPanel, !isFallbackPnalOnly? BorderLayout.SOUTH: BorderLayout.CENTER);
    }

    public CCMMergeMediaEntity getSelectedFallBackMediaAgentEntity() {
        if (cCMFallBackMAPanel != null) {
            return cCMFallBackMAPanel.getSelectedFallBackMediaAgentEntity();
        } else {
            return null;
        }
    }

    public IdNameItem getSelectedFallBackMediaAgent() {
        if (cCMFallBackMAPanel != null) {
            return cCMFallBackMAPanel.getSelectedFallBackMediaAgent();
        } else {
            return null;
        }
    }

    /**
     * Library questions go to the library panel and the possible media maps go to the fallback
     * selector; in fallback-only mode the questions are dropped.
     */
    public void setTableDatas(List<CCMLibraryQuestions> libQuestions, List<CCMMergeMediaEntity> mediaMaps) {

        if (cCMLibraryPanel != null) {
            cCMLibraryPanel.setTableDatas(libQuestions);
        }
        if (cCMFallBackMAPanel != null) {
            cCMFallBackMAPanel.setFallBackMediaAgentList(mediaMaps);
        }
    }
    
    public void setFallBackMediaAgentList() {
        if (cCMFallBackMAPanel != null) {
            cCMFallBackMAPanel.setFallBackMediaAgentList();
        }
    }
    
    /**
     * Returns null when no library panel was built, so callers must allow for null answers in
     * fallback-only mode.
     */
    public List<CCMLibraryQuestions> getLibraryAnswers() {
        if (cCMLibraryPanel != null) {
            return cCMLibraryPanel.getLibraryAnswers();
        } else {
            return null;
        }
    }

    public String getUserInputErrorString() {
        if (cCMLibraryPanel != null) {
            return cCMLibraryPanel.getUserInputValidStr();
        } else {
            return null;
        }
    }

    /**
     * With no library panel there is nothing to check, so the input counts as valid.
     */
    public boolean isUserInputValid() {
        if (cCMLibraryPanel != null) {
            return cCMLibraryPanel.isUserInputValid();
        }
        return true;
    }
}
