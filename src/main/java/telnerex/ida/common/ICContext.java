/*
 * Declares what a dialog context gives its host. It holds per-dialog state: context data, entity,
 * source tree node, composite data, a lock flag, the owning IContext and a controller service
 * provider. It supplies the main and advanced tab sets with a default main tab, builds one panel
 * per tab, and gives titles and help-id extensions for tabs of a CVTabbedPane. It also declares
 * hooks that run around a submission.
 */
package telnerex.ida.common;

import com.jgoodies.binding.value.Trigger;

import telnerex.components.CVTabbedPane;
import telnerex.cte.component.dock.IContext;
import telnerex.net.CvEntity;
import telnerex.treenode.CommNetTreeNode;

import javax.swing.JPanel;

public interface ICContext {

    /**
     * The four backend kinds a context can report through getContextType.
     */
    public static enum ContextType {
        FileSystem, CloudApps, Oracle, SqlServer;
    }

    IValid getValiDationPanel();

    Object getContextData();
    void setContextData(Object obj);

    void setEntity(final CvEntity entity);
    CvEntity getEntity();

    void setITabCondition(ITabCondition condition);
    ITabCondition getITabCondition();

    ICompositeData getCompositeData();
    void setCompositeData(ICompositeData data);

    ContextType getContextType();

    GenericFactory.Tab[] getAdvTabs();

    GenericFactory.Tab[] getMainTabs();
    GenericFactory.Tab getDefaultMainTab();
    void setDefaultMainTab(GenericFactory.Tab tab);

    void clear();

    CommNetTreeNode getSourceNode();

    void setSourceNode(CommNetTreeNode node);

    boolean isLocked();

    void setLocked(boolean v);

    IContext getContext();
    void setContext(IContext ctx);

    void initlize(Object obj);

    void setServiceProvider(IControllerServiceProvider provider);
    IControllerServiceProvider getServiceProvider();

    void updateAdvDataForSubmission(Object data);
    /**
     * Builds the panel for one tab; the JGoodies Trigger comes from the caller, and in that
     * library a Trigger commits or flushes the buffered models attached to it.
     */
    JPanel createPanel(GenericFactory.Tab tab,  Trigger triger);

    /**
     * get the title for the main panel
     */
    String getMainTitle();


    /**
     * advanced panel title
     */
    String getAdvTitle();

    IDataHandler getDataHandler();

    /**
     * called before a submission
     * @param data
     *          data to submit
     */
    void beforeSubmit(Object data);

    /**
     * called after submission
     * @param data
     *           submitted data
     */
    void afterSubmit(Object data);

    /**
     * The tab index is the position within the given tabbed pane, which is passed so one context
     * can serve several panes.
     */
    String getHelpIdExtensionForMainTab(int tabIndex, CVTabbedPane source);

    String getHelpIdExtensionForAdvTab(int tabIndex, CVTabbedPane source);

    String getDialogClassName();

    void setDefautValues();

    void tabSelectionChanged(CVTabbedPane pane);
}
