/*
 * Builds the application's single menu bar with File, Reports and Help menus. File holds Exit,
 * which calls the frame's exit action; Reports holds an item that shows the reports configuration
 * dialog; Help holds a Help Topics item, also reachable with F1, that opens a help page in a
 * browser. The help page is chosen from the static OEM checks in DCView, so those checks must have
 * their flags parsed before the item is used.
 */
package telnerex.features.dc;

import telnerex.components.BrowserControl;
import telnerex.components.StringBank;
import telnerex.cte.component.Utilities;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.plaf.metal.MetalMenuBarUI;

/**
 * The menu bar for the application with all the top level menus.
 */
public class DcMenuBar extends JMenuBar{

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static DcMenuBar menuBar = null ;
    
    private JMenu fileMenu = new JMenu(DcStringBank.File.getI18n());
    private JMenu actionMenu = new JMenu(DcStringBank.Action.getI18n());
    private JMenu reportsMenu = new JMenu(DcStringBank.Reports.getI18n());
    private JMenu helpMenu = new JMenu(StringBank.HELP.getI18n());
    
    
    private DcMenuBar(){
        // On macOS the Metal menu bar UI is installed before the menus are added.
        if ( Utilities.isGUIRunningOnMacOS() ) {
           setUI (new MetalMenuBarUI());
        }
        
        initMenuBar();
    }
     public static DcMenuBar getInstance(){
        if(menuBar == null){
            menuBar = new DcMenuBar();
        }
        return menuBar;
    }
    
    private void initMenuBar(){
        initMenuItems();
        // Only these three menus are placed on the bar, in this order from left to right.
        add(fileMenu);
        add(reportsMenu);
        add(helpMenu);
    }
  
    private void initMenuItems(){
        JMenuItem exitItem = new JMenuItem(DcStringBank.Exit.getI18n());
        fileMenu.add(exitItem);
        exitItem.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent ae) {               
                DCFrame.getInstance().exitAction();
            }
        });
        
        JMenuItem confReports = new JMenuItem(DcStringBank.Reports_Configuration.getI18n());
        confReports.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent ae) {               
                ReportsConfigDialog.getInstance().setVisible(true);
            }
        });
        reportsMenu.add(confReports);
        
        JMenuItem helpTopics = new JMenuItem(DcStringBank.Help_Topics.getI18n());
        helpTopics.setMnemonic('T');
        // F1 with no modifier keys triggers the same action as clicking Help Topics.
        helpTopics.setAccelerator( KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F1,0));
        helpTopics.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent ae) {               
                 launchHelpBrowser();
            }
        });
        helpMenu.add(helpTopics);
        
        
    }
    
    /**
     * The OEM checks run in a fixed order and the first match picks the help page; if none match,
     * the default page is kept.
     */
    private void launchHelpBrowser() {
        String urlStr = "http://help.example/main/release_10_0_0/books_online_1/english_us/prod_info/dc.htm";
        if(DCView.isDellOem()) {
            urlStr = "http://help.example/partner_a/release_10_0_0/books_online_1/english_us/prod_info/dc.htm";
        }
        else if(DCView.isHDSOem()) {
            urlStr = "http://help.example/partner_b/release_10_0_0/books_online_1/english_us/prod_info/dc.htm";
        }
        else if(DCView.isStorageOem()) {
            urlStr = "http://help.example/partner_c/release_10_0_0/books_online_1/english_us/prod_info/dc.htm";
        }
        else if(DCView.isBullOem()) {
            urlStr = "http://help.example/partner_d/release_10_0_0/books_online_1/english_us/prod_info/dc.htm";
        }
        BrowserControl.displayURL(urlStr);

    }
}
