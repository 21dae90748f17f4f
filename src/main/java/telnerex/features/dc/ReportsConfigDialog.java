package telnerex.features.dc;

import telnerex.components.Utilities;
import telnerex.cte.help.CVHelp;
import telnerex.cte.help.CustomHelpListener;
import telnerex.dialog.PropertyDialogEx;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JTabbedPane;

/**
 * This dialog contains a tabbed pane panel.
 * First panel shows the pattern list and option to add new patterns
 * Second panel shows the ranges list and option to add new ranges
 */
public class ReportsConfigDialog extends PropertyDialogEx implements CustomHelpListener
{
    /**
     * Single shared dialog so the configured patterns and ranges persist between report runs; the
     * dialog hides rather than disposes on close.
     */
    private static ReportsConfigDialog instance = null;
    /**
     * The tabbed pane contains two panels populated on initDialog() into tabs
     */
    private JTabbedPane tabbedPane = null;
    /**
     * First panel which shows the file patterns
     */
    private FileNameReportPanel fileNamePanel = null;
    /**
     * File Size ranges panel
     */
    private FileSizeRangeReportPanel fileRangePanel = null;
    
    private ReportsConfigDialog()
    {
        super(DCFrame.getInstance());
        setTitle(DcStringBank.Reports_Configuration_Dialog.getI18n());
        initDialog();
        setSize(500, 400);
        setDisposeOnClose(false);
        setLocationRelativeTo(DCFrame.getInstance());
    }
    
    /**
     * Lazily created and not synchronized, so it is meant to be called only from the event thread.
     */
    public static ReportsConfigDialog getInstance()
    {
        if (instance == null)
            instance = new ReportsConfigDialog();
        return instance;
    }
    
    private void initDialog()
    {
        tabbedPane = new JTabbedPane();
        fileNamePanel = new FileNameReportPanel();
        fileRangePanel = new FileSizeRangeReportPanel();
        tabbedPane.add(DcStringBank.File_Name_Patterns.getI18n(), fileNamePanel);
        tabbedPane.add(DcStringBank.File_Size_Ranges.getI18n(), fileRangePanel);
        add(tabbedPane);
        setCustomHelpListener(this);
    }
    
    public ArrayList getFileNamePatternsList()
    {
        return fileNamePanel.getFileNamePatternsList();
    }
    
    public ArrayList getSizeRanges()
    {
        return fileRangePanel.getSizeRanges();
    }
    
    /**
     * After this the next getInstance builds a new dialog with empty panels and the earlier
     * configuration is lost.
     */
    public static void setInstanceToNull()
    {
        instance = null;
    }
    
    //----------------------------HELP MECHANISM-----------------------------------------------
    public void displayHelp(ActionEvent e)
    {
        CVHelp h = new CVHelp(this);
        h.createHelpBroker(Utilities.MAINHELPMODULE);
        // Tab index 1 is the size ranges tab; any other index, including -1 when nothing is
        // selected, maps to the name patterns help topic.
        int selectedItem = tabbedPane.getSelectedIndex();
        String s = "FileNamePatterns";
        if (selectedItem == 1)
            s = "FileSizeRanges";
        h.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-" + //NOT @I18n
                getClass().getSimpleName() + "(" + s + ")");
        h.displayHelp();
    }
    
    /**
     * Must build the same id as displayHelp; change both together.
     */
    public String getHelpId()
    {
        int selectedItem = tabbedPane.getSelectedIndex();
        String s = "FileNamePatterns";
        if (selectedItem == 1)
            s = "FileSizeRanges";
        return "english-en-us-main-nt-NO_TOCHEADINGS.txt-" + //NOT @I18n
                getClass().getSimpleName() + "(" + s + ")"; //NOT @I18n
    }
}
