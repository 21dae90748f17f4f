package telnerex.cte.component;

import telnerex.cte.CteStringBank;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.util.Application;

import java.awt.GridBagLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * This class renders a loading message and an animated image till the content is loaded
 * This is used to show a panel while the data is fetched in the background
 */
public abstract class AbstractDelayedLoadablePanel extends JPanel {

    private static final long serialVersionUID = 1L;

    /**
     * the label that is displayed till the data is fetched
     */
    private JLabel loadingLabel;

    /**
     * the content to be displayed when the data is loaded
     */
    private JComponent content;

    /**
     * Ctor
     */
    public AbstractDelayedLoadablePanel() {
        // The loading label is added from the constructor, so it shows at once, before any
        // subclass field initializers have run.
        init();
    }

    /**
     * Initializes the panel by adding the loading message label
     */
    private void init() {
        setLayout(new GridBagLayout());
        loadingLabel = new JLabel(CteStringBank.LOADING_DOTS.getI18n(), Application.instance().getIconSource()
            .getIcon("Progress-Blue"), SwingConstants.CENTER);
        LayoutUtils.addRow(this, loadingLabel);
    }

    /**
     * This method must be overridden in the client if data is needed to be loaded
     */
    abstract protected void loadData();

    /**
     * Allows the client to set the content as a JComponent that is to be displayed when the data is loaded
     * 
     * @param content
     */
    public void setContentComponent(final JComponent content) {
        this.content = content;
    }

    /**
     * @return the content to be displayed
     */
    public JComponent getContentComponent() {
        return content;
    }

    /**
     * Loads the data in the background and refreshes the contents panel to show it
     */
    public void loadDataAndRefresh() {
        new SwingWorkerEx<Object, Object>() {

            /**
             * @see javax.swing.SwingWorker#doInBackground()
             */
            @Override
            protected Object doInBackground() throws Exception {
                // Runs off the event dispatch thread, so loadData must not touch Swing components
                // directly.
                loadData();
                return null;
            }

            /**
             * @see javax.swing.SwingWorker#done()
             */
            @Override
            protected void done() {
                // If no content was set by the time loading finishes, the loading label simply
                // stays in place.
                if (content != null) {
                    removeAll();
                    // The layout is set again after removeAll so the content row starts from a
                    // fresh GridBagLayout.
                    setLayout(new GridBagLayout());
                    LayoutUtils.addRow(AbstractDelayedLoadablePanel.this, content, true, true);
                    // revalidate is needed because children were swapped after the panel was
                    // already laid out.
                    revalidate();
                }
                refresh();
            }
        }.execute();
    }

    /**
     * Called on the event dispatch thread once the data is loaded; subclasses that build their view
     * themselves instead of through setContentComponent do it here.
     */
    protected void refresh() {
    }

    /**
     * Get the loading label
     * 
     * @return label
     */
    public JLabel getLoadingLabel() {
        return loadingLabel;
    }

}
