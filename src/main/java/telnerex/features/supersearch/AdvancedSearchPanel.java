/*
 * Builds a nested search condition as a tree of SearchCriteria objects and lets the user edit it
 * in a one-column HierarchicalTable. The criteria tree is mirrored into DefaultMutableTreeNode
 * objects by createNode, and getPaths flattens those nodes in preorder into the row list held by
 * TableModel. Every row is drawn by a TableRender as a row of hyperlink buttons. Selecting a row
 * expands it into a child panel holding an editing TableRender, whose buttons open popup menus or
 * value editors. Those menus and editors write into the row's SearchCriteria and then fire table
 * events. Edits have to keep three structures in step: the criteria lists, the node tree and the
 * flat row list. The shared selectedRow field tells the editors which row to refresh or insert
 * after.
 */
package telnerex.features.supersearch;

import com.jidesoft.grid.HierarchicalTable;
import com.jidesoft.grid.HierarchicalTableComponentFactory;
import com.jidesoft.grid.HierarchicalTableModel;
import com.jidesoft.plaf.UIDefaultsLookup;
import com.jidesoft.popup.JidePopup;
import com.jidesoft.swing.ButtonStyle;
import com.jidesoft.swing.DefaultOverlayable;
import com.jidesoft.swing.JideButton;
import com.jidesoft.swing.JideMenu;
import com.jidesoft.swing.JidePopupMenu;
import com.jidesoft.swing.NullJideButton;
import com.jidesoft.swing.NullLabel;
import com.jidesoft.swing.NullPanel;

import telnerex.components.Utilities;
import telnerex.cte.common.xml.SearchCriteriaDef;
import telnerex.cte.common.xml.SearchGroupType;
import telnerex.cte.component.CVJScrollpane;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.NumericTextField;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.calender.CalendarComboBox;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.util.Application;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.DM2.InterOperator;
import telnerex.msgs.DM2.IntraOperator;
import telnerex.msgs.DM2.SearchCriteria;
import telnerex.msgs.DM2.SearchField;
import telnerex.msgs.DM2ContentIndexing.GroupName;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Owns the root SearchCriteria, the node tree that mirrors it and the table that shows the nodes
 * one row each. Rows are added and removed by changing all three structures together, so none of
 * them is rebuilt after an edit.
 */
public class AdvancedSearchPanel extends JPanel {
    private HierarchicalTable table = new HierarchicalTable();
    /**
     * The top-level criteria, either passed to the constructor or built as a default. clearAll
     * empties its child list before swapping in a fresh default object.
     */
    private SearchCriteria root = new SearchCriteria();
    private TableModel tableModel;
    private GroupName groupType;
    /**
     * Top of the node tree. Its user object is the root criteria, and getGroupCriterias reads the
     * result from here. clearAll replaces it.
     */
    private DefaultMutableTreeNode rootNode;
    /**
     * Row index of the expanded row. Every render of an editing TableRender overwrites it. The
     * value editors and operator setters read it to choose which row to repaint or where to insert
     * a new row.
     */
    private int selectedRow;
    private IContext context;
    
    /**
     * With a null sc a default tree is built: an AND root whose single child is the OR group from
     * createGroup(gt). For example, File gives root(AND) → group(OR) → one leaf per file-type
     * search field.
     */
    public AdvancedSearchPanel(SearchCriteria sc , GroupName gt, IContext context) {
        super( new GridBagLayout() );
        if(sc == null){
            sc = new SearchCriteria();
            sc.setOperator(InterOperator.AND);
            sc.getCriterias().add(createGroup(gt));
        }
        this.groupType = gt;
        this.root = sc;
        this.context = context;
        
        // The first layout row is the titled, scrolled table. Next to it sit a Reset button, which
        // rebuilds the default tree through clearAll, and a Delete button, which removes the
        // selected row; empty labels pad the gaps.
        LayoutUtils.addRow( this , new TitledComponent( SupersearchStringBank.SearchConditions.getI18n() , new CVJScrollpane( table ) ) ,new JComponent[] {
            new NullLabel("") , new JButton( new CTEAction(SupersearchStringBank.Reset.getI18n() ) {
            @Override
                public void actionPerformed(ActionEvent e) {
                tableModel.clearAll();
            }
        } ) , new JButton( new CTEAction(SupersearchStringBank.Delete.getI18n()) {
            @Override
                public void actionPerformed(ActionEvent e) {
                tableModel.removeRow( table.getSelectedRow() );
            }
        } )  , new NullLabel("") , new NullLabel("")
        } );
        // An empty second row sits under the table row in the grid bag layout.
        LayoutUtils.addRow( this ,  new NullLabel());
        // The node tree is built first and then flattened, so a row index equals the node's
        // preorder position: root at row 0, its first group at row 1, that group's leaves after
        // it.
        rootNode = new DefaultMutableTreeNode();
        createNode( rootNode, sc );
        Vector<DefaultMutableTreeNode> paths = new Vector<DefaultMutableTreeNode>();
        getPaths( rootNode , paths );
        
        // The model holds the very list the rows were flattened into, so later inserts and
        // removals in the model change what is displayed.
        tableModel = new TableModel( paths );
        table.setModel( tableModel );
        table.setShowGrid( false );
        table.setRowHeight( 22 );
        // Both the first column and the Object default renderer use a non-editing TableRender, so
        // collapsed rows only display their text and never react to clicks.
        table.getColumnModel().getColumn( 0 ).setCellRenderer( new TableRender() );
        table.setDefaultRenderer( Object.class, new TableRender() );
        // Selecting a row expands it, and that opens the editable child component built by the
        // factory below. With single expansion, only the selected row is ever in edit mode.
        table.getSelectionModel().addListSelectionListener( new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                int selectedRow = table.getSelectedRow();
                if( selectedRow != -1  ){
                    table.expandRow( selectedRow );
                }
                
            }
        } );
        table.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
        table.setHierarchicalColumn( -1 );
        table.setSingleExpansion(true);
        // A zero preferred size leaves the header with no visible height, so only the condition
        // rows show.
        table.getTableHeader().setPreferredSize( new Dimension( 0,0 ) );
        
        // For the expanded row, the factory builds a panel with an editing TableRender across the
        // top and a trailing "click here" link that adds a row after this one.
        table.setComponentFactory( new HierarchicalTableComponentFactory() {
            public Component createChildComponent(final HierarchicalTable table, final Object value, final int row) {
                NullPanel panel = new NullPanel( new BorderLayout(0,0) );
                final TableRender rend = new TableRender(true);
                panel.add( rend , BorderLayout.NORTH );
                
                final NullJideButton butt = new NullJideButton();
                butt.addActionListener( new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        TableModel model = tableModel;
                        DefaultMutableTreeNode type = (DefaultMutableTreeNode)value;
                        SearchCriteria cr = (SearchCriteria)type.getUserObject();
                        
                        // The root, or a group directly under the root, gets a new default leaf
                        // appended as its last child. Any other row, meaning a leaf or a deeper
                        // group, is copied with Utilities.clone and the copy is added as a sibling
                        // under the same parent. In both cases the new row is inserted straight
                        // below the clicked row and selected, which moves the expansion onto it.
                        if( type.isRoot() || ( cr.getCriterias().size() > 0 && ((DefaultMutableTreeNode)type.getParent()).isRoot() )  ){
                            DefaultMutableTreeNode nd = new DefaultMutableTreeNode();
                            SearchCriteria newCr = getNewCriteria();
                            nd.setUserObject( newCr );
                         cr.getCriterias().add( newCr );
                            type.add( nd );
                            // addRow puts nd at row+1 and adds rows for any sub-criteria it
                            // already has.
                            model.addRow( row , nd );
                            table.getSelectionModel().setSelectionInterval( row +1, row+1 );
                        }else{
                            DefaultMutableTreeNode nd = new DefaultMutableTreeNode();
                        DefaultMutableTreeNode typeParent = (DefaultMutableTreeNode)type.getParent();
                       
                            // The copy gets its own node, and addRow builds rows for whatever
                            // sub-criteria the copy contains.
                            SearchCriteria cr1 = (SearchCriteria)Utilities.clone( cr );
                        
                            nd.setUserObject( cr1 );
                        
                            if(typeParent == null ){
                                type.add( nd );
                                ((SearchCriteria)type.getUserObject()).getCriterias().add( cr1 );
                            }else{
                                typeParent.add( nd );
                                ((SearchCriteria)typeParent.getUserObject()).getCriterias().add( cr1 );
                            }
                            model.addRow( row , nd );
                            table.getSelectionModel().setSelectionInterval( row +1, row+1 );
                        }
                    }
                } );
                butt.setButtonStyle( ButtonStyle.HYPERLINK_STYLE );
                butt.setText( SupersearchStringBank.Click_Here.getI18n() );
                butt.setHorizontalAlignment( SwingUtilities.TRAILING  );
                panel.add(  butt  , BorderLayout.AFTER_LINE_ENDS );
                
                // The panel takes the table's selection colours so the expanded row still looks
                // selected behind the editor.
                panel.setBackground( table.getSelectionBackground() );
                panel.setForeground(table.getSelectionForeground());
                
                panel.setBorder( BorderFactory.createEmptyBorder(2,0,2,2) );
                // The editing renderer is filled once, here, as a selected row. Because it is in
                // editing mode, this call also sets selectedRow to this row.
                rend.getTableCellRendererComponent( table, value, true, true, row , 0 );
                
                return panel;
            }
            
            // Nothing is cleaned up when a child panel is discarded; a new panel is built on every
            // expansion.
            public void destroyChildComponent(final HierarchicalTable table, final Component component, final int row) {
            }
        } );
        // A fixed light blue is used for selection. getTableCellRendererComponent sets the same
        // colour again whenever it draws a selected row.
        table.setSelectionBackground( new Color( 157, 206, 255 ) );
    }
    
    /**
     * Draws one row as up to four hyperlink buttons, left to right: field, operator, first value
     * and second value. The shared display renderer only paints. An editing instance, made for the
     * expanded row, also listens to its own buttons and opens the matching menu or value editor.
     */
    class TableRender extends NullPanel implements TableCellRenderer, ActionListener {
        NullJideButton field;
        /**
         * criteria shows the operator: the InterOperator for the root and for groups, the
         * IntraOperator for leaves. value and valueTo show the first and second entries of the
         * leaf's value list.
         */
        NullJideButton criteria,value,valueTo;
        /**
         * True only for the instance inside the expanded row's panel. It decides whether button
         * clicks are handled and whether selectedRow is updated.
         */
        private boolean editing;
        private DefaultMutableTreeNode searchCriteriaNode;
        /**
         * Last mouse position seen on the criteria button, so the inter-operator menu can open
         * near the click rather than at the button's left edge.
         */
        private Point mouseClickedLoc;
        
        public TableRender() {
            field = new NullJideButton();
            criteria = new NullJideButton(){
                @Override
                protected void processMouseEvent(MouseEvent e) {
                    // The point is stored before super dispatches the event, because the click's
                    // action handler runs during that dispatch and reads it.
                    mouseClickedLoc = e.getPoint();
                    super.processMouseEvent( e );
                }
            };
            value = new NullJideButton();
            valueTo = new NullJideButton();
            // The layout places visible children left to right at their preferred widths, clipped
            // to the width that remains, starting after the left inset from TreeBorder. For
            // example, with an inset of 75, a width of 300 and widths 80, 100 and 90, the bounds
            // are x=75 w=80, x=155 w=100 and x=255 w=45.
            setLayout( new FlowLayout( FlowLayout.LEADING, 0 , 0 ){
            
                @Override
                public void layoutContainer(Container target) {
                    int x = target.getInsets().left;
                    int targetWidth = target.getWidth();
                    for( int i = 0; i< target.getComponentCount(); i++ ){
                        if( getComponent(i).isVisible() ){
                            Dimension preferredSize = getComponent(i).getPreferredSize();
                            int width = Math.min( preferredSize.width, targetWidth - x );
                            getComponent( i ).setBounds(x, 0, width ,preferredSize.height);
                            x +=  width ;
                        }
                    }
                }
            } );
            add( field );
            add( criteria );
            // value and valueTo are added inside non-opaque overlayable wrappers, so the layout
            // positions the wrappers and not the buttons themselves.
            DefaultOverlayable over = new DefaultOverlayable(value);
            over.setOpaque(false);
            add( over );
            over = new DefaultOverlayable(valueTo);
            over.setOpaque( false );
            add( over );
            
            field.setButtonStyle( ButtonStyle.HYPERLINK_STYLE );
            criteria.setButtonStyle( ButtonStyle.HYPERLINK_STYLE );
            this.value.setButtonStyle( ButtonStyle.HYPERLINK_STYLE );
            this.valueTo.setButtonStyle( ButtonStyle.HYPERLINK_STYLE );
        }
        
        /**
         * Only editing instances register as the action listener of their buttons; the no-argument
         * constructor leaves the buttons inert.
         */
        public TableRender( boolean editing ) {
            this();
            this.editing = editing;
            if( this.editing ){
                field.addActionListener(this );
                criteria.addActionListener( this );
                value.addActionListener( this );
                valueTo.addActionListener( this );
            }
            
        }
        
        /**
         * Reconfigures this one instance for the given node on every call, so nothing from the
         * previous row may carry over. That is why the visibility of every button is reset first.
         * The root and groups show only their inter-operator text. Leaves show field, operator and
         * values, in a form chosen by the intra operator and by whether the field holds dates.
         */
        public Component getTableCellRendererComponent(JTable table,Object nodeValue,boolean isSelected,boolean hasFocus,int row,int column) {
            if( isSelected ){
                setForeground( table.getSelectionForeground() );
                setBackground( table.getSelectionBackground() );
                table.setSelectionBackground( new Color( 157, 206, 255 ) );
                
            }else{
                setBackground( table.getBackground() );
                setForeground( table.getForeground() );
            }
            
            // valueTo stays hidden unless the BETWEEN case below makes it visible again.
            valueTo.setVisible( false );
            setFont(table.getFont());
            
            DefaultMutableTreeNode val = (DefaultMutableTreeNode)nodeValue;
            
            
            // The indent is (ancestors + 1) × 25 pixels: 25 for the root, 50 for a group under it
            // and 75 for that group's leaves. TreeBorder paints the group icon inside this inset.
            setBorder( new TreeBorder( ((getParentCount(val) +1)   *25) ) );
            SearchCriteria cr = (SearchCriteria)val.getUserObject();
            this.searchCriteriaNode = val;
            // Only the expanded row is rendered with editing set, so selectedRow ends up holding
            // the row the editors act on.
            if( editing ){
                selectedRow = row;
            }
            criteria.setVisible( true );
            field.setVisible(true);
            value.setVisible( true );
            
            // The root and any node with child criteria are shown as groups: only the operator
            // label is visible, with the InterOperator filled into a row-kind-specific message
            // pattern.
            if( val.isRoot() ){
                criteria.setText(  MessageFormat.format(SupersearchStringBank.rootCriteria.getI18n(),  EnumUtil.getI18n(cr.getOperator()) ) );
                field.setVisible(false);
                value.setVisible(false);
            }else if( cr.getCriterias().size() > 0 ) {
                criteria.setText(  MessageFormat.format( SupersearchStringBank.groupCriteria.getI18n(), EnumUtil.getI18n(cr.getOperator()) ) );
                field.setVisible(false);
                value.setVisible(false);
            }else{
                // setField also writes the field back into the criteria. The value is the same one
                // it already has, so the model does not change.
                setField( cr.getValue().getField() );
                
                criteria.setText( MessageFormat.format( SupersearchStringBank.criteriaHtmlText.getI18n(), EnumUtil.getI18n(cr.getValue().getOperator()) ) );
                
                // When there is no second value, valueTo gets the placeholder text in advance. It
                // stays hidden unless the operator is BETWEEN.
                if( cr.getValue().getValues().size() < 2 && cr.getValue().getOperator() != IntraOperator.BETWEEN ){
                    valueTo.setText( MessageFormat.format( SupersearchStringBank.criteriaHtmlText.getI18n(), SupersearchStringBank.Enter_Value.getI18n() ) );

                }
                
                // The IntraOperator decides how many values are shown and how they are turned into
                // text.
                switch( cr.getValue().getOperator() ){
                    case BETWEEN:
                        valueTo.setVisible(true);
                        // For non-date fields, BETWEEN shows values[0] and values[1] as plain
                        // text. A missing or null entry shows the placeholder. For example, ["10"]
                        // gives "10" and "Enter value".
                        if( !isDateSpecificField() ) {
                            if( getSearchCriteria().getValue().getValues().size() == 1 ){
                                String fromDate = getSearchCriteria().getValue().getValues().get( 0 );
                                if(fromDate==null) {
                                    fromDate = SupersearchStringBank.Enter_Value.getI18n();
                                }
                                setValue(this.value, fromDate ) ;
                                setValue( this.valueTo, SupersearchStringBank.Enter_Value.getI18n() ) ;
                            }else if( getSearchCriteria().getValue().getValues().size() > 1 ){
                                String fromDate = getSearchCriteria().getValue().getValues().get( 0 );
                                String toDate = getSearchCriteria().getValue().getValues().get( 1 );
                                if(fromDate==null) {
                                    fromDate = SupersearchStringBank.Enter_Value.getI18n();
                                }
                                if(toDate==null) {
                                    toDate = SupersearchStringBank.Enter_Value.getI18n();
                                }
                                setValue(  value,  fromDate ) ;
                                setValue( valueTo,  toDate ) ;
                            }else{
                                setValue( value,  SupersearchStringBank.Enter_Value.getI18n() ) ;
                                setValue( valueTo,  SupersearchStringBank.Enter_Value.getI18n() ) ;
                            }
                        }else{
                            
                            // Date fields keep each value as whole seconds since the epoch,
                            // written in decimal. These entries must parse as int, and getDate
                            // shows them as MM/dd/yyyy in the server time zone.
                            if( getSearchCriteria().getValue().getValues().size() == 1 ){
                                int fromDate = Integer.parseInt(  getSearchCriteria().getValue().getValues().get( 0 ) );
                                
                                setValue(this.value, getDate(fromDate) ) ;
                                setValue( this.valueTo, SupersearchStringBank.Enter_Value.getI18n() ) ;
                            }else if( getSearchCriteria().getValue().getValues().size() > 1 ){
                                int fromDate = Integer.parseInt( getSearchCriteria().getValue().getValues().get( 0 ) );
                                int toDate = Integer.parseInt( getSearchCriteria().getValue().getValues().get( 1 ) );
                                
                                setValue(  value,  getDate(fromDate) ) ;
                                setValue( valueTo,  getDate(toDate) ) ;
                            }else{
                                setValue( value,  SupersearchStringBank.Enter_Value.getI18n() ) ;
                                setValue( valueTo,  SupersearchStringBank.Enter_Value.getI18n() ) ;
                            }
                        }
                        
                        break;
                    // LT and GT use only the first value, and only when the list holds exactly one
                    // entry. Any other size shows the placeholder.
                    case LT:
                    case GT:
                        if( !isDateSpecificField() ){
                            if( getSearchCriteria().getValue().getValues().size() == 1 ){
                                String fromDate = getSearchCriteria().getValue().getValues().get( 0 );
                                if(fromDate==null) {
                                    fromDate = SupersearchStringBank.Enter_Value.getI18n();
                                }
                                setValue(  value,  fromDate ) ;
                            }else{
                                setValue( value,  SupersearchStringBank.Enter_Value.getI18n() ) ;
                            }
                        }else{
                            
                            if( getSearchCriteria().getValue().getValues().size() == 1 ){
                                int fromDate = Integer.parseInt(  getSearchCriteria().getValue().getValues().get( 0 ) );
                                
                                setValue(  value,  getDate(fromDate) ) ;
                            }else{
                                setValue( value,  SupersearchStringBank.Enter_Value.getI18n() ) ;
                            }
                        }
                        break;
                    // The list operators show all values joined by commas, for example ["a","b"]
                    // becomes "a,b". An empty list shows the placeholder. So does a joined string
                    // that trims to nothing, for example [""] gives "," and then "", so the
                    // placeholder is shown.
                    case AND:  case OR:  case NOT:  case LIKE:
                        String vals="";
                        
                        if( getSearchCriteria().getValue().getValues().size() > 0 ){
                            for( String s :  getSearchCriteria().getValue().getValues() ){
                                vals += s+",";
                            }
                            // This drops the trailing comma that the loop adds after the last
                            // value.
                            vals = vals.substring( 0, vals.length()-1 );
                        }else{
                            vals = SupersearchStringBank.Enter_Value.getI18n() ;
                        }
                        if( vals.trim().equals("") ){
                            vals = SupersearchStringBank.Enter_Value.getI18n();
                        }
                        setValue(  value,  vals ) ;
                        
                        break;
                    default: 
                        
                        // Any other operator shows only the first value, or the placeholder when
                        // the list is empty.
                        String labelVal = getSearchCriteria().getValue().getValues().size() >= 1 ? ( getSearchCriteria().getValue().getValues().get( 0 ) )  :  ( SupersearchStringBank.Enter_Value.getI18n() ) ;
                        setValue( value, labelVal ) ;
                }
            }
            
            // The table is laid out again after each render, because button texts and visibility
            // may have changed the row's content.
            table.invalidate();
            table.validate();
            return this;
        }
        
        /**
         * Every button label goes through the same criteriaHtmlText message pattern, so values,
         * fields and operators look alike.
         */
        private void setValue(JideButton value, String vals) {
            value.setText( MessageFormat.format( SupersearchStringBank.criteriaHtmlText.getI18n(), vals ) );
        }
        
        /**
         * Updates the model and the field label together. Callers rely on the model side when a
         * new field is chosen from the menu.
         */
        private void setField(SearchField field) {
            getSearchCriteria().getValue().setField( field );
            this.field.setText(  MessageFormat.format( SupersearchStringBank.criteriaHtmlText.getI18n() , EnumUtil.getI18n(field) ) );
        }
        
        /**
         * Sets the row's InterOperator. A row that is already a group only needs repainting. A
         * leaf becomes a group: it gets a new default leaf as its first child, and that child is
         * inserted and selected directly below it.
         */
        public void setGroupOperator(InterOperator obj) {
            SearchCriteria cr = getSearchCriteria();
            cr.setOperator(obj);
            
            if( cr.getCriterias().size() > 0 ){
                tableModel.fireTableRowsUpdated(selectedRow, selectedRow);
                return;
            }
            SearchCriteria ncr = getNewCriteria();
            cr.getCriterias().add( ncr );
            DefaultMutableTreeNode nd = new DefaultMutableTreeNode();
            nd.setUserObject( ncr );
            searchCriteriaNode.add( nd );
            
            tableModel.addRow( selectedRow, nd );
            table.getSelectionModel().setSelectionInterval( selectedRow +1, selectedRow+1 );
        }
        
        /**
         * The old values are cleared when the operator changes, because a value list built for one
         * operator, such as two range bounds, may not fit another.
         */
        private void setIntraOperator(IntraOperator obj) {
            criteria.setText( MessageFormat.format( SupersearchStringBank.criteriaHtmlText.getI18n(), EnumUtil.getI18n(obj) ) );
            SearchCriteria cr = getSearchCriteria();
            cr.getValue().getValues().clear();
            cr.getValue().setOperator( obj);
            tableModel.fireTableRowsUpdated( selectedRow , 0 );
        }
        
        /**
         * Reads the criteria from the node that was rendered most recently. It is therefore only
         * meaningful after getTableCellRendererComponent has run on this instance.
         */
        private SearchCriteria getSearchCriteria() {
            return (SearchCriteria)searchCriteriaNode.getUserObject();
        }
                
        /**
         * Dispatches on the event source. Popup menu items carry their chosen enum in the "value"
         * client property. Otherwise the source is one of this renderer's buttons. A menu choice
         * always ends with a full data-changed event, because it can change row text or add rows.
         */
        public void actionPerformed(ActionEvent e) {
            if( e.getSource() instanceof JMenuItem ){
                Object obj = ((JMenuItem)e.getSource()).getClientProperty( "value" );
                if( (obj instanceof SearchField) ){
                    // A new field gets the first operator allowed by its annotation, and its
                    // values are reset, because the old values may not suit the new field.
                    SearchField sf = (SearchField)obj;
                    setField(sf);
                    setIntraOperator( getIntraOperatorsList(sf).get( 0 ) );
                    getSearchCriteria().getValue().setValues( null );
                }else if( (obj instanceof InterOperator) ){
                    setGroupOperator( (InterOperator)obj  );
                }else if( (obj instanceof IntraOperator) ){
                    setIntraOperator( (IntraOperator)obj );
                }
                tableModel.fireTableDataChanged();
                
            }else if( e.getSource() == criteria){
                
                // On a node with children, the criteria link opens the inter-operator menu 5
                // pixels left of the click point and just below the button. On a leaf it opens the
                // intra-operator choices allowed for the leaf's field, and the current values are
                // reset.
                if( searchCriteriaNode.getChildCount() > 0 ){
                    SearchCriteria cr = (SearchCriteria)searchCriteriaNode.getUserObject();
                    SearchField sf =  cr.getValue().getField();
                    JidePopupMenu mnu = createPopupMenuForInterOperator( this, cr.getValue().getField() );
                    if(mouseClickedLoc != null){
                        mnu.show(  criteria , mouseClickedLoc.x-5, criteria.getPreferredSize().height    );
                    }else{
                        mnu.show(  criteria , 0, criteria.getPreferredSize().height    );
                    }
                }else{
                    JidePopupMenu mnu = createPopupMenuForIntraOperator( this, getSearchCriteria().getValue().getField() );
                     getSearchCriteria().getValue().setValues( null );
                    mnu.show(  criteria , 0, criteria.getPreferredSize().height    );
                }
            }else if( e.getSource() == value || e.getSource()==valueTo  ){
                // Either value link opens an editor for the value that link shows; the editors
                // tell the two apart by comparing their source with value.
                installCriteraValueEditor( (NullJideButton)e.getSource() );
            }else{
                // The remaining source is the field link. It offers the fields of the same group
                // type as the current field.
                SearchField field = getSearchCriteria().getValue().getField();
                createPopupMenuForSearchFields( this , field ).show(  this.field , 0, this.field.getPreferredSize().height );
            }
        }
        
        /**
         * Chooses the editor by field: folderSize gets the numeric editor, the three time fields
         * get the date chooser, and every other field gets free text.
         */
        private void installCriteraValueEditor(NullJideButton obj) {
            JidePopup pop = null;
            if( isNumericField() ){
                pop = new NumericPopup( obj );
            }else if( isDateSpecificField() ){
                pop = new DateChooser( obj );
            }else{
                pop = new DefaultPopup( obj );
            }
            pop.showPopup(8 ,obj );
        }
        
        /**
         * folderSize is the only field edited as a number.
         */
        private boolean isNumericField() {
            return getSearchCriteria().getValue().getField()==SearchField.folderSize;
        }

        /**
         * receivedTime, modifiedTime and backupJobTime are the only fields whose values are stored
         * as epoch seconds and shown as dates.
         */
        private boolean isDateSpecificField() {
            SearchField folderSize = getSearchCriteria().getValue().getField();
            return  folderSize==SearchField.receivedTime || folderSize==SearchField.modifiedTime || folderSize== SearchField.backupJobTime ;
        }
        
        /**
         * Free-text editor for a leaf's values. The text is applied when Enter is pressed or when
         * the field loses focus.
         */
        private class DefaultPopup extends JidePopup {
            JTextField textField ;
            private JideButton source;
            
            public DefaultPopup(JideButton obj) {
                initComponents(obj);
            }
            
            /**
             * The popup opens at the covered link's own top-left corner, moved down 3 pixels, so
             * it sits over the value it edits.
             */
            protected Point getDisplayStartLocation(Rectangle hiddenComponentBounds, Dimension actualPopupSize, int popupAlignment) {
                Point p =  hiddenComponentBounds.getLocation();
                p.y = p.y +3;
                
                return p;
                
            }
            
            private void initComponents(final  JideButton obj) {
                source = obj;
                String vals="";

                // The editor starts with the current values joined by commas, for example
                // ["x","y"] becomes "x,y". An empty list starts it blank.
                if( getSearchCriteria().getValue().getValues().size() >= 1  ) {
                    for( String s :  getSearchCriteria().getValue().getValues() ){
                        vals = vals+s+",";
                    }
                    vals = vals.substring( 0, vals.length()-1 );
                }
                textField = new JTextField(vals){

                    // The preferred width is the pixel width of the text, but never less than 75,
                    // so a short or empty value still gives room to type.
                    int min = 75;
                    @Override
                    public Dimension getPreferredSize() {
                        
                        int minSize = getFontMetrics(getFont()).stringWidth(getText());
                        {
                            Dimension preferredSize = super.getPreferredSize();
                            preferredSize.width = Math.max(minSize, min );
                            return preferredSize;
                        }
                    }
                };
                // The tooltip holds the starting text and is not updated while typing.
                this.setToolTipText( vals );
                setDefaultFocusComponent( textField );
                textField.setOpaque( false );
                textField.setBorder( BorderFactory.createEmptyBorder() );
                textField.setBackground(table.getSelectionBackground());
                textField.setForeground(table.getSelectionForeground());
                textField.setCursor( this.getCursor() );
                
                textField.addActionListener( new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        applyText( );
                    }} );

                textField.addFocusListener( new FocusAdapter() {
                    public void focusLost(FocusEvent e) {
                        applyText();
                        updatePopupBounds();

                    }
                } );
                this.setBackground(table.getSelectionBackground());
                this.setForeground(table.getSelectionForeground());
                this.setBorder( BorderFactory.createCompoundBorder( BorderFactory.createLineBorder( UIDefaultsLookup.getColor("controlShadow") , 1 ), BorderFactory.createEmptyBorder(0, 6, 1, 8) ) );
                this. setLayout(new BorderLayout(2, 0));
                this. add( textField, BorderLayout.CENTER );
                setPopupBorder(BorderFactory.createEmptyBorder());
                updatePopupBounds();
            }
            
            /**
             * The label shows the trimmed text, while the model gets the text split on commas and
             * semicolons with each piece trimmed. For example, "a, b;c" gives ["a","b","c"].
             * Consecutive delimiters yield no empty entries, so "a,,b" gives ["a","b"], and blank
             * text gives an empty list. Running this again on focus loss after Enter stores the
             * same list.
             */
            protected void applyText() {
                String text = textField.getText().trim();
                setValue(source,  text  );
                hidePopup();
                
                StringTokenizer st = new StringTokenizer( text , ",;" );
                List<String> newList = new ArrayList<String>();
                while( st.hasMoreElements() ){
                    newList.add( st.nextToken().trim() );
                }
                getSearchCriteria().getValue().setValues( newList );
                
                tableModel.fireTableRowsUpdated( selectedRow, selectedRow );
            }

            /**
             * The popup is resized to the text field's preferred width after each apply, so it
             * grows with the text. Any exception while resizing is ignored.
             */
            private void updatePopupBounds() {
                textField.invalidate();
                try{
                    this.setSize( textField.getPreferredSize() );
                    this.validate();
                }catch( Exception e ){}
            }
        }
        
        /**
         * Date editor for time fields. It starts at the current time in the server time zone, and
         * the stored seconds for the value being edited replace that starting time when present.
         */
        private class DateChooser extends JidePopup {
            TimeChooser datePanel ;
            GregorianCalendar theday = new GregorianCalendar(Application.commServerTimeZone);
            CalendarComboBox dateChooserFrom =  new  CalendarComboBox(theday);
            private JideButton source;
            
            public DateChooser(JideButton obj) {
                initComponents(obj);
            }
            
            protected Point getDisplayStartLocation(Rectangle hiddenComponentBounds, Dimension actualPopupSize, int popupAlignment) {
                Point p =  hiddenComponentBounds.getLocation();
                p.y = p.y +3;
                return p;
            }
            
            private void initComponents(final  JideButton obj) {
                source = obj;
                String vals="";

                datePanel = new TimeChooser( 2 );
                
                this.setToolTipText( vals );
                setDefaultFocusComponent( datePanel );
                datePanel.setOpaque( false );
                datePanel.setBorder( BorderFactory.createEmptyBorder() );
                datePanel.setBackground(table.getSelectionBackground());
                datePanel.setForeground(table.getSelectionForeground());
                datePanel.setCursor( this.getCursor() );
                
                datePanel.addActionListener( new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        applyText( );
                        updatePopupBounds();
                    }} );
                datePanel.setTime( theday );
                // The first-value link loads values[0] and the second-value link loads values[1],
                // when present. A missing entry leaves the current time.
                if( obj == value ){
                    if( getSearchCriteria().getValue().getValues().size() > 0 ){
                        int time = Integer.parseInt( getSearchCriteria().getValue().getValues().get( 0 ) );
                        datePanel.setUnixTime( time );
                    }

                }else{
                    if( getSearchCriteria().getValue().getValues().size() > 1 ){
                        int time = Integer.parseInt( getSearchCriteria().getValue().getValues().get( 1 ) );
                        datePanel.setUnixTime( time );
                    }
                }

                this.setBackground(table.getSelectionBackground());
                this.setForeground( table.getSelectionForeground());
                this.setBorder( BorderFactory.createCompoundBorder( BorderFactory.createLineBorder( UIDefaultsLookup.getColor("controlShadow") , 1 ), BorderFactory.createEmptyBorder(0, 6, 1, 8) ) );
                this. setLayout(new BorderLayout(2, 0));
                this. add( datePanel , BorderLayout.CENTER );
                setPopupBorder(BorderFactory.createEmptyBorder());
                updatePopupBounds();
            }
            
            /**
             * Stores the chosen time as decimal epoch seconds. Until the row is drawn again, the
             * link shows that raw number; the next render turns it into a date.
             */
            protected void applyText() {
                String text = datePanel.getUnixTime() + "";
                setValue(source,  text  );
                hidePopup();
                if( text.length() == 0 ) {
                    return;
                }
                // The first value overwrites index 0, or is added when the list is empty. The
                // second value overwrites index 1, or is appended when exactly one value exists.
                if(  source== value  ){
                    if( getSearchCriteria().getValue().getValues().size() == 0 ){
                        getSearchCriteria().getValue().getValues().add( text );

                    }else{
                        getSearchCriteria().getValue().getValues().set( 0, text  );

                    }
                }else{
                    // For example, picking an end time T with no values stored gives [now, T],
                    // where now is the current epoch seconds.
                    if( getSearchCriteria().getValue().getValues().size() == 0 ){
                        // no start value yet: use the current time as the start of the range
                        GregorianCalendar from = new GregorianCalendar(Application.commServerTimeZone);
                        getSearchCriteria().getValue().getValues().add( from.getTimeInMillis() / 1000 + "" );
                        getSearchCriteria().getValue().getValues().add( text );

                    }else{
                        if( getSearchCriteria().getValue().getValues().size() == 1 ){
                            getSearchCriteria().getValue().getValues().add( text );
                        }else{
                            getSearchCriteria().getValue().getValues().set( 1, text  );
                        }
                    }
                }

                tableModel.fireTableRowsUpdated( selectedRow, selectedRow );
            }

            private void updatePopupBounds() {
                datePanel.invalidate();
                try{
                    this.setSize( datePanel.getPreferredSize() );
                    this.validate();
                }catch( Exception e ){}
            }
        }
        
         /**
          * Numeric editor for folderSize. It stores the typed number as text in the same slot
          * layout as the date editor, and applies only when the field loses focus.
          */
         private class NumericPopup  extends JidePopup {
            NumericTextField numericField ;
            private JideButton source;
            
            public NumericPopup(JideButton obj) {
                initComponents(obj);
            }
            
            protected Point getDisplayStartLocation(Rectangle hiddenComponentBounds, Dimension actualPopupSize, int popupAlignment) {
                Point p =  hiddenComponentBounds.getLocation();
                p.y = p.y +3;
                return p;
            }
            
            private void initComponents(final  JideButton obj) {
                source = obj;
                String vals="";
                NumericDocument numericDocument = new NumericDocument(1, 2097152L);
                numericField = new NumericTextField(vals, numericDocument);
                numericField.setColumns(6);
                this.setToolTipText( vals );
                setDefaultFocusComponent( numericField );
                numericField.setOpaque( false );
                numericField.setBorder( BorderFactory.createEmptyBorder() );
                numericField.setBackground(table.getSelectionBackground());
                numericField.setForeground(table.getSelectionForeground());
                numericField.setCursor( this.getCursor() );
                
                numericField.addFocusListener( new FocusAdapter() {
                    public void focusLost(FocusEvent e) {
                        applyText();
                        updatePopupBounds();

                    }
                } );
                
                // The editor is filled from values[0] for the first link and from values[1] for
                // the second. A missing entry leaves it blank.
                if( obj == value ){
                    if( getSearchCriteria().getValue().getValues().size() > 0 ){
                        vals = getSearchCriteria().getValue().getValues().get( 0 );
                    }

                }else{
                    if( getSearchCriteria().getValue().getValues().size() > 1 ){
                        vals = getSearchCriteria().getValue().getValues().get( 1 );
                    }
                }
                numericField.setText( vals );
                this.setBackground(table.getSelectionBackground());
                this.setForeground( table.getSelectionForeground());
                this.setBorder( BorderFactory.createCompoundBorder( BorderFactory.createLineBorder( UIDefaultsLookup.getColor("controlShadow") , 1 ), BorderFactory.createEmptyBorder(0, 6, 1, 8) ) );
                this. setLayout(new BorderLayout(2, 0));
                this. add( numericField , BorderLayout.CENTER );
                setPopupBorder(BorderFactory.createEmptyBorder());
                updatePopupBounds();
            }
            
            protected void applyText() {
                // Only a positive number is kept. Zero or an empty field makes the link text empty
                // and returns before the values are touched, so the stored list stays as it was.
                String text = numericField.getIntValue() > 0 ? numericField.getText() : "";
                setValue(source,  text  );
                hidePopup();
                if( text.length() == 0 ) {
                    return;
                }
                // The same slot rules as the date editor apply. For example, entering 500 in the
                // second link with no values stored gives ["0","500"]; with ["20"] stored it gives
                // ["20","500"].
                if(  source== value  ){
                    if( getSearchCriteria().getValue().getValues().size() == 0 ){
                        getSearchCriteria().getValue().getValues().add( text );
                    }else{
                        getSearchCriteria().getValue().getValues().set( 0, text  );
                    }
                }else{
                    if( getSearchCriteria().getValue().getValues().size() == 0 ){
                        // no start value yet: use 0 as the start of the range
                        getSearchCriteria().getValue().getValues().add( "0" );
                        getSearchCriteria().getValue().getValues().add( text );
                    }else{
                        if( getSearchCriteria().getValue().getValues().size() == 1 ){
                            getSearchCriteria().getValue().getValues().add( text );
                        }else{
                            getSearchCriteria().getValue().getValues().set( 1, text  );
                        }
                    }
                }

                tableModel.fireTableRowsUpdated( selectedRow, selectedRow );
            }

            private void updatePopupBounds() {
                numericField.invalidate();
                try{
                    this.setSize( numericField.getPreferredSize() );
                    this.validate();
                }catch( Exception e ){}
            }
        }
        
    }
    /**
     * Icon painted beside every row by TreeBorder. It is loaded once, when the class is
     * initialised.
     */
    static ImageIcon searchGroupIcon = ImageManager.getInstance().getIcon( "dependsOnIcon");
    
    /**
     * An empty border whose left inset is the row's indent. The indent pushes the buttons right,
     * and the group icon is painted 22 pixels before the inset's end at y=3. For example, a leaf
     * with inset 75 gets the icon at x+53.
     */
    class TreeBorder extends EmptyBorder {
        private int leftInset;
        
        public TreeBorder(int depth) {
            super( 0, depth, 0, 0);
            leftInset = depth;
        }
        
        public void paintBorder(Component c, Graphics g, int x, int y,int width, int height) {
            searchGroupIcon.paintIcon( c , g , x +leftInset -22, 3 );
        }
    }
    
    /**
     * Counts ancestors by walking parent links up to the top: 0 for the root, 1 for a group under
     * it, 2 for that group's leaves.
     */
    protected int getParentCount(DefaultMutableTreeNode cr) {
        int count=0;
        while( cr.getParent() != null ){
            count++;
            cr = (DefaultMutableTreeNode)cr.getParent();
        }
        return count;
    }
    
    /**
     * Row model over the flat preorder node list. There is one column, and each cell value is the
     * node itself. hasChild and isExpandable are true for every row, so any row can expand into
     * the editing panel, and getChildValueAt hands that row's node to the component factory.
     */
    class TableModel extends AbstractTableModel implements HierarchicalTableModel {
        private List<DefaultMutableTreeNode> data;
        
        public TableModel(List<DefaultMutableTreeNode> data) {
            this.data = data;
        }
        
        /**
         * Resets the condition to the default tree. It empties the previous root's child list, and
         * that list belongs to the SearchCriteria given to the constructor when one was passed.
         * The node tree and row list are then rebuilt the same way the constructor does it, and a
         * full data change is fired.
         */
        public void clearAll() {
            AdvancedSearchPanel.this.root.getCriterias().clear();
            data.clear();
            SearchCriteria sc = new SearchCriteria();
            sc.setOperator(InterOperator.AND);
            sc.getCriterias().add(createGroup(groupType));
            AdvancedSearchPanel.this.root = sc;
            rootNode = new DefaultMutableTreeNode();
            createNode( rootNode, sc );
            Vector<DefaultMutableTreeNode> paths = new Vector<DefaultMutableTreeNode>();
            getPaths( rootNode , paths );
            data = paths;
            tableModel.fireTableDataChanged();
        }

        /**
         * A row with no parent, which is only the root, is not removed; only a deletion event is
         * fired for it. For a group directly under the root, its children are taken out first from
         * the node, from the criteria list and from the rows. Then the row's node and criteria are
         * detached from the parent and its row is dropped.
         */
        public void removeRow(int row) {
            DefaultMutableTreeNode val = data.get(row);
            if(val.getParent() == null) {
                fireTableRowsDeleted(row, row);
                return;
            }
            DefaultMutableTreeNode parent = (DefaultMutableTreeNode)val.getParent();
            SearchCriteria cr = (SearchCriteria)val.getUserObject();
            int childCount = val.getChildCount();
            if( ((DefaultMutableTreeNode)val.getParent()).isRoot() && childCount > 0){
                for( int i=0; i< childCount; i++ ){
                    // Index 0 and row+1 are used on every pass because each removal shifts the
                    // next child into that position. For example, a group at row 1 with leaves at
                    // rows 2 to 4 removes row 2 three times.
                    DefaultMutableTreeNode child = (DefaultMutableTreeNode)val.getChildAt( 0 );
                    SearchCriteria childCr = (SearchCriteria)child.getUserObject();
                    val.remove( child );
                    cr.getCriterias().remove( childCr );
                    data.remove( row + 1);
                }
                
            }
            parent.remove( val );
            ((SearchCriteria)parent.getUserObject()).getCriterias().remove(cr);
            data.remove(row);
            fireTableRowsDeleted(row, row);
        }
        
        /**
         * Inserts nd directly below row and adds one row for each of nd's direct sub-criteria
         * after it, building their nodes through createNode. For example, row 3 with two
         * sub-criteria fills rows 4 to 6, and the insert event covers rows 4 through 6.
         */
        public void addRow(int row, DefaultMutableTreeNode nd) {
            int firstRow = row+1;
            int lastRow = firstRow;
            data.add(  firstRow, nd );
            SearchCriteria cr = (SearchCriteria)nd.getUserObject();
            Iterator<SearchCriteria> iterator = cr.getCriterias().iterator();
            while( iterator.hasNext() ){
                SearchCriteria subCr = iterator.next();
                DefaultMutableTreeNode subNd = new DefaultMutableTreeNode();
                createNode( subNd , subCr );
                nd.add( subNd );
                data.add( ++lastRow,  subNd );
            }
            fireTableRowsInserted(row + 1, lastRow);
        }
                
        public int getColumnCount() {
            return 1;
        }        
        public int getRowCount() {
            return data.size();
        }    
        
        public Object getValueAt(int rowIndex, int columnIndex) {
            return data.get(rowIndex);
        }
        
        public Object getChildValueAt(int row) {
            return data.get(row);
        }
       
        public boolean hasChild(int row) {
            return true;
        }
        
        public boolean isExpandable(int row){
            return true;
        }
        
        public boolean isHierarchical(int row) {
            return  false;
        }
        
        /**
         * Tells whether the expanded row's node hangs directly under the root. The field menu uses
         * this to decide whether to offer the group-criteria submenu.
         */
        public boolean isImmidiateChildOfParent(  ){
            DefaultMutableTreeNode val = data.get(selectedRow);
            return ((DefaultMutableTreeNode)val.getParent()).isRoot();
        }

    }
    /**
     * Appends nodes in preorder, parent before children. For example, root → group → leaves a and
     * b gives [root, group, a, b], which is the row order the table expects.
     */
    private void getPaths(DefaultMutableTreeNode nd, List<DefaultMutableTreeNode> v) {
        v.add(nd);
        
        for(int i=0; i<nd.getChildCount(); i++) {
            getPaths((DefaultMutableTreeNode)nd.getChildAt(i), v);
        }
        
        
    }    
    
    /**
     * Attaches cris to nd and recursively adds one child node per sub-criteria, in list order, so
     * the node tree matches the criteria tree.
     */
    private void createNode(DefaultMutableTreeNode nd, SearchCriteria cris ) {
        nd.setUserObject( cris );
        Iterator<SearchCriteria> iterator = cris.getCriterias().iterator();
        while( iterator.hasNext() ){
            SearchCriteria cr = iterator.next();
            DefaultMutableTreeNode nde = new DefaultMutableTreeNode();
            createNode( nde , cr );
            nd.add( nde );
        }
        
    }
    
    
    /**
     * The menu has one item per InterOperator constant, in declaration order. Each item carries
     * its constant in the "value" client property and reports to actionListener.
     */
    public JidePopupMenu createPopupMenuForInterOperator(ActionListener actionListener, SearchField sField){
        JidePopupMenu interOperators = new JidePopupMenu();
        //DEFAULT OPTIONS
        for (final InterOperator operator : InterOperator.values()) {
            JMenuItem m = new JMenuItem(EnumUtil.getI18n( operator)  );
            m.putClientProperty( "value" , operator  );
            m.addActionListener(actionListener);
            interOperators.add(m);
        }  
        //GROUP CRITERIA OPTIONS
        JideMenu groups = new JideMenu(SupersearchStringBank.Group_Criteria.getI18n() );
        for (final InterOperator operator : InterOperator.values()) {
            JMenuItem m = new JMenuItem(EnumUtil.getI18n( operator)  );
            m.putClientProperty( "value" , operator  );
            m.addActionListener(actionListener);
            groups.add(m);
        }  
        
        return interOperators;
    }
    /**
     * Reads the SearchCriteriaDef annotation on the enum constant through reflection and lists the
     * allowed operators in a fixed order: AND, OR, NOT (from Nor), BETWEEN, LT, GT. For example,
     * Between and Lt alone give [BETWEEN, LT]. A constant without the annotation makes
     * getAnnotation return null; the exception that follows is caught and an empty list is
     * returned. Callers treat the first entry as the field's default operator.
     */
    private static Vector<IntraOperator> getIntraOperatorsList(SearchField field) {
        Vector<IntraOperator> operators = new Vector<IntraOperator>();
        try {
            SearchCriteriaDef def = field.getClass().getField( field.name() ).getAnnotation( SearchCriteriaDef.class );
            if(def.And()){ operators.add(IntraOperator.AND); }
            if(def.Or()){ operators.add(IntraOperator.OR); }
            if(def.Nor()){ operators.add(IntraOperator.NOT); }
            if(def.Between()){ operators.add(IntraOperator.BETWEEN); }
            if(def.Lt()){ operators.add(IntraOperator.LT); }
            if(def.Gt()){ operators.add(IntraOperator.GT); }  
        }catch (Exception e) {
        }
        return operators;
        
    }

     /**
      * Lists only the operators the field's annotation allows, in the same order as
      * getIntraOperatorsList.
      */
     public JidePopupMenu createPopupMenuForIntraOperator(ActionListener actionListener, SearchField sField){
        JidePopupMenu intraOperators = new JidePopupMenu();

        Vector<IntraOperator> intra = getIntraOperatorsList(sField);
        for (final IntraOperator operator : intra) {
            JMenuItem m = new JMenuItem(EnumUtil.getI18n( operator));
            m.putClientProperty( "value" , operator  );
            m.addActionListener(actionListener);
            intraOperators.add( m );
        }

        return intraOperators;
    }
    
    /**
     * Collects only the fields whose annotation group type equals the current field's group type.
     * Fields of other groups find no list in the map, and the exception from adding to it is
     * caught. The map therefore holds at most one key, and the loop below runs at most once.
     * Fields appear in enum order.
     */
    private JidePopupMenu createPopupMenuForSearchFields(ActionListener actionListener, SearchField sField) {
        JidePopupMenu searchFields = new JidePopupMenu();
        HashMap <SearchField,SearchCriteriaDef> mp = new HashMap<SearchField,SearchCriteriaDef>();
        HashMap <SearchGroupType,Vector<SearchField>> fieldGroupWise = new HashMap<SearchGroupType,Vector<SearchField>>();
        for (final SearchField sf : SearchField.values()) {
            try { 
                SearchCriteriaDef scD = sf.getClass().getField( sf.name() ).getAnnotation( SearchCriteriaDef.class );
                SearchCriteriaDef scdd = sField.getClass().getField( sField.name() ).getAnnotation( SearchCriteriaDef.class );
            
                Vector<SearchField> fList = fieldGroupWise.get( scD.searchGroupType() );
                if( fList == null && scdd.searchGroupType()==scD.searchGroupType()){
                    fieldGroupWise.put( scD.searchGroupType(), fList = new Vector<SearchField>() );
                }

                fList.add(sf);
                mp.put( sf , scD );
            }catch (Exception e) { 
            }
        }

        Iterator<SearchGroupType> sgt = fieldGroupWise.keySet().iterator();
        while( sgt.hasNext() ){

            for( SearchField sField123 :  fieldGroupWise.get( sgt.next() ) ) {
                JMenuItem m = new JMenuItem( EnumUtil.getI18n( sField123 ) );
                m.putClientProperty( "value" , sField123  );
                m.addActionListener(actionListener);
                searchFields.add( m );
            }
            
            JideMenu groups = new JideMenu(SupersearchStringBank.Group_Criteria.getI18n() );
            for (final InterOperator operator : InterOperator.values()) {
               JMenuItem m = new JMenuItem(EnumUtil.getI18n( operator)  );
               m.putClientProperty( "value" , operator  );
               m.addActionListener(actionListener);
               groups.add(m);
            }  

            // The group-criteria submenu with every InterOperator is added only when the expanded
            // row sits directly under the root, so groups can only be started at that level.
            if( tableModel.isImmidiateChildOfParent(  ) ){
                searchFields.add( new JSeparator() );
                searchFields.add( groups );
            }
            
        }
        return searchFields;
    }
    
    /**
     * Returns an OR group with one default leaf for each annotated field whose group type matches
     * type: File matches file, Common matches common, Email matches email. Any other GroupName
     * gets an empty group. Fields without the annotation are skipped by the caught exception.
     */
    private static SearchCriteria createGroup(GroupName type) {
        SearchCriteria oCr = new SearchCriteria();
        oCr.setOperator(InterOperator.OR);
        
        HashMap <SearchField,SearchCriteriaDef> mp = new HashMap<SearchField,SearchCriteriaDef>();
        HashMap <SearchGroupType,Vector<SearchField>> fieldGroupWise = new HashMap<SearchGroupType,Vector<SearchField>>();
        for (final SearchField sf : SearchField.values()) {
            try { 
                SearchCriteriaDef scD = sf.getClass().getField( sf.name() ).getAnnotation( SearchCriteriaDef.class );
            
                Vector<SearchField> fList = fieldGroupWise.get( scD.searchGroupType() );
                if( fList == null ){
                    fieldGroupWise.put( scD.searchGroupType(), fList = new Vector<SearchField>() );
                }

                fList.add(sf);
                mp.put( sf , scD );
            }catch (Exception e) { 
            }
        }
        
        Iterator<SearchGroupType> sgt = fieldGroupWise.keySet().iterator();
        while( sgt.hasNext() ){
            SearchGroupType sgType = sgt.next();
            // The loop stops at the first matching group type, because only one map key can match
            // a given GroupName.
            if((sgType == SearchGroupType.file && type == GroupName.File) || ( sgType == SearchGroupType.common  && type == GroupName.Common ) || ( sgType == SearchGroupType.email && type == GroupName.Email ) ){
                Vector<SearchField> vec = fieldGroupWise.get( sgType );
                for( SearchField sField123 :  vec ) {
                    oCr.getCriterias().add( createCriteria( sField123 ) );
                }
                break;
            }
        }
        return oCr;
    }    
    
    /**
     * A new leaf takes the given field and the first operator allowed for it.
     */
    private static SearchCriteria createCriteria(SearchField sField) {
        SearchCriteria defaultCr = new SearchCriteria();
        defaultCr.getValue().setField(sField);
        Vector<IntraOperator> mp = getIntraOperatorsList(sField);
        IntraOperator defaultOperator = mp.get(0);
        defaultCr.getValue().setOperator( defaultOperator );
        return defaultCr;
    }

    /**
     * The default leaf for new rows is fileName for File, bcc for Email and jobs for Common. Any
     * other group type gets a plain new SearchCriteria.
     */
    private SearchCriteria getNewCriteria() {
        SearchCriteria cr = new SearchCriteria();
        if( groupType == GroupName.File ){
            cr = createCriteria(SearchField.fileName);
        }else if( groupType == GroupName.Email ){
            cr = createCriteria(SearchField.bcc);
        }else if( groupType == GroupName.Common ){
            cr = createCriteria(SearchField.jobs);
        }
        return cr;
    }
    
    /**
     * The seconds are widened to long before multiplying by 1000, because int would overflow above
     * about 2,147,483 seconds. For example, 86400 gives 01/02/1970 when the zone is UTC.
     */
    private String getDate(int time) {
        Date date = new Date( ((long)time) *1000 );
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
        format.setTimeZone( Application.commServerTimeZone );
        return format.format( date ) ; 
    }
    
    /**
     * The result is read from the root node, so after clearAll it is the newly built default
     * criteria.
     */
    public SearchCriteria getGroupCriterias(){
        return (SearchCriteria)rootNode.getUserObject();
    }
    
    /**
     * Replaces only the root node's user object. The rows, the child nodes and the root field are
     * left as they were.
     */
    public void setGroupCriterias( SearchCriteria crt ) {
        rootNode.setUserObject( crt );
        
    }

    


}
