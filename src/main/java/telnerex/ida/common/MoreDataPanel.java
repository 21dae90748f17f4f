/*
 * Previous / current / next paging bar for XdbMiningNode results that keeps a zero-based page
 * number in step with a PageLoader. Next and Previous change the number, show it 1-based on the
 * middle button and call setSelectedPage. isPagingRequired rebuilds the bar when the node changes
 * and reports whether the bar should be shown.
 */
package telnerex.ida.common;

import telnerex.databrowse.PagedBrowseNode;
import telnerex.ida.xChange.db.XdbMiningNode;
import telnerex.treenode.TreenodeStringBank;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

public class MoreDataPanel extends JPanel{
    protected PageLoader pageLoader;
    protected static final int MAX_BUTTONS = 8;

    private int currentPageNum = 0;
    private JButton nextPageBtn = new JButton(TreenodeStringBank.Next_Page.getI18n());
    private JButton currentPageBtn = new JButton("1");
    private JButton prevPageBtn = new JButton(TreenodeStringBank.Previous_Page.getI18n());
    private Font defaultFont;


    private PagedBrowseNode currentBrowseNode;


    public MoreDataPanel( PageLoader pageLoader) {
        super(false);

        this.pageLoader = pageLoader;

        nextPageBtn.addActionListener((ActionEvent event) -> {

            // After the increment, Next disables itself once the number equals getNumberOfPages;
            // Previous is re-enabled because the number is now at least 1.
            currentPageNum++;
            if (currentPageNum == pageLoader.getNumberOfPages()) {
                nextPageBtn.setEnabled(false);
            }

            prevPageBtn.setEnabled(true);

            currentPageBtn.setText(String.valueOf(currentPageNum + 1));
            pageLoader.setSelectedPage(currentPageNum);
        });

        prevPageBtn.addActionListener((ActionEvent event) -> {

            // Next is re-enabled on every step back, and Previous disables itself on reaching page
            // 0.
            currentPageNum--;
            nextPageBtn.setEnabled(true);
            if (currentPageNum == 0) {
                prevPageBtn.setEnabled(false);
            }
            currentPageBtn.setText(String.valueOf(currentPageNum + 1));
            pageLoader.setSelectedPage(currentPageNum);
        });
    }


    public PageLoader getPageLoader() {
        return pageLoader;
    }

    /**
     * Sets only Next; Previous keeps its state.
     */
    public void enableMoreDataBtn(boolean enable ) {
        nextPageBtn.setEnabled(enable);
    }

    /**
     * Resets to page 0 and rebuilds the three buttons in a centered FlowLayout, which replaces the
     * GridBagLayout set first before anything is added.
     */
    private void setPanel() {
        setLayout(new GridBagLayout());
        // Revert any labels to the first page
        removeAll();
        currentPageNum = 0;
        setLayout(new FlowLayout(FlowLayout.CENTER, 7, 5));

        add(prevPageBtn);
        prevPageBtn.setEnabled(false);
        add(currentPageBtn);
        add(nextPageBtn);

        currentPageBtn.setText(String.valueOf(currentPageNum + 1));
    }

    public boolean isPagingRequired(Object currentNode) {
        if (currentNode instanceof XdbMiningNode) {
            XdbMiningNode tmpNode = (XdbMiningNode) currentNode;

            // A different node, by identity, resets the bar to page one.
            if (currentBrowseNode != tmpNode) {
                currentBrowseNode = tmpNode;
                setPanel();
            }

            // The bar is needed while the node reports more data or the user has moved past the
            // first page; otherwise it returns false and leaves the buttons as they are.
            if(tmpNode.isHasMoreData() == true || currentPageNum > 0) {

                // Next is enabled when more data remains or the number is below the page count;
                // this method never disables it.
                if( tmpNode.isHasMoreData() == true || currentPageNum < pageLoader.getNumberOfPages()){
                    nextPageBtn.setEnabled(true);
                }

                return true;

            }

        }

        return false;
    }
}
