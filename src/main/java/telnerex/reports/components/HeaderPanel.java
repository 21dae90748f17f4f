/*
 * Builds a report header from a HeaderItem: an optional bold blue title with a time stamp and
 * extra info, a toolbar area, a paging area, separators and an optional time range panel. The
 * constructors chain down to one that adds the sections in a fixed order: top separator, toolbar,
 * center, paging holder, bottom separator, then time range. The later setters write to both the
 * HeaderItem and the matching label, so data and display stay in step. Toolbar items and the
 * paging panel are added after construction into holders that are already in the layout.
 */
package telnerex.reports.components;

import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.reports.components.HeaderItem;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * Not opaque, so the parent's background shows behind every section.
 */
public class HeaderPanel extends JPanel 
{
    /**
     * The instance of time range panel
     */
    private TimeRangePanel timeRangePanel = null;
    
    /**
     * The time stamp displayed in the header panel
     */
    private final JSLabel timeStampLabel = new JSLabel();
    
    /**
     * For displaying extra information
     */
    private JSLabel extraInfoLabel = new JSLabel();
    
    /**
     * The instance of header data item. 
     */
    private HeaderItem headerData = null;
    
    /**
     * Toolbar panel.
     */
    private final JPanel toolBarPanel = new JPanel();
    
    /**
     * Paging panel holder
     */
    private final JPanel pagingPanelHolder = new JPanel();
    
    /**
     * Paging panel
     */
    private PagingPanel pagingPanel = null;
    
    /**
     * Title label. 
     */
    private JSLabel titleLabel = new JSLabel();
    
    /**
     * Defaults to no top separator and, through the next constructor, a bottom separator.
     */
    public HeaderPanel(HeaderItem headerData)
    {
        this(headerData, false);
    }
    
    public HeaderPanel(HeaderItem headerData, boolean includeTopSeparator)
    {
        this(headerData, includeTopSeparator, true);
    }
    
    /**
     * Reads headerData at once, so a null argument fails here; the title, time stamp, extra info
     * and time range flag are consulted only during construction.
     */
    public HeaderPanel(HeaderItem headerData, boolean includeTopSeparator, boolean includeBottomSeparator)
    {
        // Set the header data
        setHeaderData(headerData);
        
        // Main panel paint properties. 
        setOpaque(false);
        // GridBagLayout arranges the sections in the order they are added below.
        setLayout(new GridBagLayout());
        
        // Tool bar panel
        toolBarPanel.setOpaque(false);
        toolBarPanel.setBorder(BorderFactory.createEmptyBorder());
        
        // Paging panel holder
        pagingPanelHolder.setOpaque(false);
        pagingPanelHolder.setBorder(BorderFactory.createEmptyBorder());
        
        // One constraints object is reused for most additions; the time stamp and extra info
        // labels get fresh ones instead.
        GridBagConstraints gbc = new GridBagConstraints();
        
        // Center panel.
        JPanel centerPanel = new JPanel(new GridBagLayout());
        // Holds the title, time stamp and extra info labels so they are added to the outer grid as
        // one component.
        centerPanel.setOpaque(false);
        
        // Add top separator depending on the flag. 
        if (includeTopSeparator)
            LayoutUtils.addHorizontalSeparator(this, gbc, 10, 1, new Insets(5, 0, 0, 0));
            
        // Add title and time stamp labels only if the title is not empty. 
        if ((headerData.getTitle() != null) && (headerData.getTitle().trim().length() > 0))
        {
            // Add title label
            titleLabel = new JSLabel(headerData.getTitle());
            // Reached only for a title with non-blank text; with the text placed left of the icon,
            // any title icon appears after the title.
            titleLabel.setHorizontalTextPosition(SwingConstants.LEFT);
            // Bold 18 point, derived from the label's current font so the family is kept.
            titleLabel.setFont(titleLabel.getFont().deriveFont(Font.BOLD, 18F));
            titleLabel.setForeground(Color.BLUE);
            
            if (headerData.getTitleIcon() != null)
                titleLabel.setIcon(headerData.getTitleIcon());
                
            // The title is not stretched; its insets give 5 pixels above and below and 10 to the
            // right before the time stamp.
            centerPanel.add(titleLabel, LayoutUtils.getConstraints(gbc,
                                                                  GridBagConstraints.RELATIVE,
                                                                  GridBagConstraints.RELATIVE,
                                                                  0,
                                                                  1,
                                                                  1.0,
                                                                  1.0,
                                                                  GridBagConstraints.CENTER,
                                                                  GridBagConstraints.NONE,
                                                                  new Insets(5, 0, 5, 10)));
            
            // set time stamp to the label
            timeStampLabel.setText(headerData.getTimeStamp());
            // The time stamp is placed only when a title exists; otherwise setTimeStamp still
            // updates the label, but the label is not in the layout.
            timeStampLabel.setFont(timeStampLabel.getFont().deriveFont(14F));
            
            centerPanel.add(timeStampLabel, LayoutUtils.getConstraints(new GridBagConstraints(), GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,
                    0,
                    1,
                    1.0,
                    1.0,
                    GridBagConstraints.CENTER,
                    GridBagConstraints.NONE,
                    new Insets(5, 10, 0, 10)));
            
            // Extra information label. 
            if ((headerData.getExtraInfo() != null) && (headerData.getExtraInfo().length() > 0))
            {
                // Extra info needs non-empty text; unlike the title, text of only spaces still
                // counts as present.
                extraInfoLabel = new JSLabel(headerData.getExtraInfo());
                extraInfoLabel.setFont(extraInfoLabel.getFont().deriveFont(12F));
                
                centerPanel.add(extraInfoLabel, LayoutUtils.getConstraints(new GridBagConstraints(), GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE,
                        0,
                        0,
                        1.0,
                        1.0,
                        GridBagConstraints.CENTER,
                        GridBagConstraints.NONE,
                        new Insets(5, 10, 0, 10)));
            }
        }
        
        // Add Tool bar panel
        add(toolBarPanel, LayoutUtils.getConstraints(gbc,
                                                      GridBagConstraints.RELATIVE,
                                                      GridBagConstraints.RELATIVE,
                                                      1,
                                                      1,
                                                      0.0,
                                                      0.0,
                                                      GridBagConstraints.NORTHWEST,
                                                      GridBagConstraints.NONE));
        
        // Center panel
        add(centerPanel, LayoutUtils.getConstraints(gbc,
                                                      GridBagConstraints.RELATIVE,
                                                      GridBagConstraints.RELATIVE,
                                                      1,
                                                      1,
                                                      1.0,
                                                      1.0,
                                                      GridBagConstraints.NORTHWEST,
                                                      GridBagConstraints.HORIZONTAL));
        
        // paging panel holder
        add(pagingPanelHolder, LayoutUtils.getConstraints(gbc,
                                                       GridBagConstraints.RELATIVE,
                                                       GridBagConstraints.RELATIVE,
                                                       0,
                                                       1,
                                                       0.0,
                                                       0.0,
                                                       GridBagConstraints.NORTHWEST,
                                                       GridBagConstraints.NONE));
        
        // The bottom separator follows the paging holder and comes before the time range section.
        if (includeBottomSeparator)
            LayoutUtils.addHorizontalSeparator(this, gbc, 10, 1, new Insets(5, 0, 0, 0));
        
        // Create time range panel only if required
        final boolean showTimeRangePanel = headerData.isShowTimeRange();
        // Read once; changing the HeaderItem flag later neither adds nor removes the panel.
        if(showTimeRangePanel) 
        {
            // Create time frequency objects
            Vector<TimeRangeFrequency> timeFreqs = new Vector<TimeRangeFrequency>();

            // Offers the panel every value from TimeRangeFrequency.values(), in the order that
            // method returns them.
            TimeRangeFrequency[] frequencies = TimeRangeFrequency.values();
            for (int i = 0; i < frequencies.length; i++) 
            {
                timeFreqs.add(frequencies[i]);
            }
            
            // Create time range panel
            timeRangePanel = new TimeRangePanel(timeFreqs);

            // Create time range center panel
            final JPanel timeRangeCenterPanel = new JPanel(new GridBagLayout());
            timeRangeCenterPanel.setOpaque(false);
            
            // The separator above the time range gets fresh constraints rather than the shared
            // gbc.
            LayoutUtils.addHorizontalSeparator(this, new GridBagConstraints(), 5, 1, new Insets(8, 0, 0, 0));
            // Created only when the header data asks for a time range; otherwise getTimeRangePanel
            // returns null.
            add(timeRangePanel, LayoutUtils.getConstraints(gbc, GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,
                    0,
                    1,
                    1.0,
                    0.0,
                    GridBagConstraints.NORTHWEST,
                    GridBagConstraints.HORIZONTAL,
                    new Insets(0, 0, 0, 0)));
        }
    }
    
    /**
     * Appends a component after everything added so far, with fresh constraints that fill
     * horizontally and anchor to the north-west.
     */
    public void addComponent(final JComponent component)
    {
        add(component, LayoutUtils.getConstraints(new GridBagConstraints(), GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                1,
                1,
                1,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(0, 0, 0, 0)));
    }
    
    /**
     * Updates the HeaderItem first, then the label, and revalidates so the new text width is laid
     * out.
     */
    public void setTimeStamp(final String timeStamp) 
    {
        getHeaderData().setTimeStamp(timeStamp);
        timeStampLabel.setText(timeStamp);
        revalidate();
    }
    
    /**
     * Changes the label even when the constructor skipped the title; in that case the label was
     * never added and nothing appears.
     */
    public void setTitle(final String title)
    {
        getHeaderData().setTitle(title);
        titleLabel.setText(title);
        revalidate();
    }
    
    /**
     * Same pattern as setTitle: stores the icon on the HeaderItem, then on the label.
     */
    public void setTitleIcon(final Icon icon)
    {
        getHeaderData().setTitleIcon(icon);
        titleLabel.setIcon(icon);
        revalidate();
    }
    
    /**
     * Null unless the header data asked for a time range at construction.
     */
    public TimeRangePanel getTimeRangePanel()
    {
        return timeRangePanel;
    }

    /**
     * Toolbar items are appended in call order to the toolbar holder, which is already in the
     * layout.
     */
    public void addButton(final JButton button)
    {
        toolBarPanel.add(button);
    }
    
    public void addComponentToToolBar(final JComponent component)
    {
        toolBarPanel.add(component);
    }
    
    /**
     * A label holding one space, used as a gap between toolbar items.
     */
    public void addSpaceToToolBar()
    {
        toolBarPanel.add(new JLabel(" "));
    }
    
    /**
     * Each call creates a new PagingPanel and adds it to the holder; the field keeps only the
     * latest one.
     */
    public void addPagingPanel(final ActionListener actionListener)
    {
        pagingPanel = new PagingPanel(actionListener);
        pagingPanelHolder.add(pagingPanel);
    }
    
 
    /*-----------------------------------------------------------------------------

    @see getPagingPanel

    Notes   : Returns the paging panel. 

    Input   : 

    Result  :

    -----------------------------------------------------------------------------*/
    public PagingPanel getPagingPanel()
    {
        // Null until addPagingPanel has been called.
        return pagingPanel;
    }

    /*-----------------------------------------------------------------------------

    @see setHeaderData

    Notes   : Sets the header item

    Input   : 

    Result  :

    -----------------------------------------------------------------------------*/
    public void setHeaderData(HeaderItem headerData)
    {
        // Only replaces the reference; labels built from the earlier data are not refreshed.
        this.headerData = headerData;
    }

    /*-----------------------------------------------------------------------------

    @see getHeaderData

    Notes   : Returns the HeaderItem object

    Input   : 

    Result  :

    -----------------------------------------------------------------------------*/
    public HeaderItem getHeaderData()
    {
        // Returns the same HeaderItem the setters write into.
        return headerData;
    }
    
    /*-----------------------------------------------------------------------------

    @see noTimeStampAvailable

    Notes   : Blanks the time stamp and hides the time stamp label. 

    Input   : 

    Result  :

    -----------------------------------------------------------------------------*/
    public void noTimeStampAvailable()
    {
        // Sets blank text first so the stored data and the label agree, then hides the label later
        // on the event dispatch thread through invokeLater.
        setTimeStamp("                            ");
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                timeStampLabel.setVisible(false);
            }
        });
    }

    /*-----------------------------------------------------------------------------

    @see updateTitleFont

    Notes   : Updates the font on the title label

    Input   : 

    Result  :

    -----------------------------------------------------------------------------*/
    public void updateTitleFont(final int size, final boolean bold)
    {
        // Derived from the current font, keeping its family; the int size widens to float points.
        titleLabel.setFont(titleLabel.getFont().deriveFont((bold ? Font.BOLD : Font.PLAIN), size));
    }
}
