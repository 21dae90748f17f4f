/*
 * Modal dialog for viewing and editing one DB2 redirect container, described by a Vector whose
 * elements 0 to 4 are the name, type label, total pages, under-DB-directory flag and accessibility
 * flag. init copies these into the fields, matching each text element against the localized option
 * arrays. OK closes the dialog only when total pages is a positive integer and the name is not
 * blank. Cancel empties the name field, so callers reading getName afterwards get an empty string.
 * Browse finds a path through a client browse whose callback setSrcPath writes into the name
 * field; the getters then read the edited values back.
 */
package telnerex.ida.db2.restore;

import telnerex.client.clientbrowse.BrowseString;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.ClientSelectionForBrowseDialog;
import telnerex.dialog.PDialog;
import telnerex.dialog.PropertyDialog2;
import telnerex.ida.db2.Db2StringBank;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.db2.DB2RedirectDatas;
import telnerex.treenode.ClientsNode;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class Db2RedirectContainerSpecDialog extends PropertyDialog2 implements BrowseString, CommCellAware
{
    private IContext context;
	public IContext getContext()
	{
		return this.context;
	}
    private JSLabel nameLb = new JSLabel( StringBank.NAME.getI18n() );
    private JTextField nameTf = new JTextField();
    private JButton browseBt = new JButton (StringBank.BROWSE.getI18n());
    /**
     * Option order sets the combo indexes: the path label is index 0, so it is selected whenever
     * no element matches.
     */
    private String contType[] = {StringBank.PATH_1.getI18n(),
                                 Db2StringBank.Disk_Page.getI18n(),
                                 Db2StringBank.File_Page.getI18n(),
                                 Db2StringBank.Disk_Extent.getI18n(),
                                 Db2StringBank.File_Extent.getI18n()};
    /**
     * Both yes/no arrays end with "-" at index 2; their combos are disabled in initG and no getter
     * reads them, so these values are shown only.
     */
    private String underDBDir[] = {StringBank.NO.getI18n(),
                                   StringBank.YES.getI18n(),
                                   "-"};
    private String isAccessible[] = {StringBank.NO.getI18n(),
                                     StringBank.YES.getI18n(),
                                     "-"};
    private JSLabel typeLb = new JSLabel( StringBank.TYPE.getI18n() );
    private SComboBox typeCx = new SComboBox(contType);
    private JSLabel totalPagesLb = new JSLabel(Db2StringBank.Total_Pages.getI18n());
    private JTextField totalPagesTf = new JTextField();
    private JSLabel underDBDirLb = new JSLabel( Db2StringBank.Under_DB_Dir.getI18n() );
    private SComboBox underDBDirCx = new SComboBox(underDBDir);
    private JSLabel isAccessibleLb = new JSLabel( Db2StringBank.Is_Accessible.getI18n() ); 
    private SComboBox isAccessibleCx = new SComboBox(isAccessible);
    Vector container = null;
    DB2RedirectDatas datas = null;

    private int destClientId;
    String title = null;
    /**
     * Read by initG during construction, so changing it after the constructor returns does not add
     * or remove the browse button.
     */
    public boolean hideBrowse = false;

    public Db2RedirectContainerSpecDialog(IContext context, Vector container, int destClientId, String title)
    {
		super(context, Utilities.getModalDialogWithCurrentFocus());
		this.context = context;
        System.out.println("You opened dialog: "+this.getClass());

        this.container = container;
        this.destClientId = destClientId;
        this.title = title;
        init();
    }

    /**
     * hideBrowse is assigned before init so that initG can leave the browse button out of the
     * layout.
     */
    public Db2RedirectContainerSpecDialog(IContext context, Vector container, int destClientId, String title, boolean hideBrowse)
    {
		super(context, Utilities.getModalDialogWithCurrentFocus());
		this.context = context;
        System.out.println("You opened dialog: "+this.getClass());

        this.container = container;
        this.destClientId = destClientId;
        this.title = title;
        this.hideBrowse = hideBrowse;
        init();
    }

    /**
     * `datas` must be non-null here because the client id is read through it. This is the only
     * constructor that sets `datas`, which browseAction needs for its app type 103 path.
     */
    public Db2RedirectContainerSpecDialog(IContext context, Vector container, DB2RedirectDatas datas, String title)
    {
    	super(context, Utilities.getModalDialogWithCurrentFocus());
    	this.context = context;
        System.out.println("You opened dialog: "+this.getClass());

        this.container = container;
        this.datas = datas;
        this.title = title;
        this.destClientId = datas.getTask().getDestClient().getClientId();
        init();
    }
    public void setHelp(String brokerName, String id)
    {
        createHelpBroker(brokerName);
        setCurrentID(id);
    }

    /**
     * `container` must hold at least five non-null elements, since elements 0 to 4 are read with
     * toString. Matching is exact against the localized labels: if element 1 equals the File_Page
     * label, index 2 is selected; any unmatched value falls back to index 0.
     */
    protected void init()
    {
        initG();
        nameTf.setText(container.elementAt(0).toString());

        // Initialize container type
        int def = 0;
        for (int i=0; i<contType.length; i++)
        {
            if (container.elementAt(1).toString().equals(contType[i]))
            {
                def = i;
                break;
            }
        }
        typeCx.setSelectedIndex(def);
        
        // Initialize total Pages
        totalPagesTf.setText(container.elementAt(2).toString());

        // Initialize underDBDir selection
        def = 0;
        for (int i=0; i<underDBDir.length; i++)
        {
            if (container.elementAt(3).toString().equals(underDBDir[i]))
            {
                def = i;
                break;
            }
        }
        underDBDirCx.setSelectedIndex(def);

        // Initialize isAccessible selection
        def = 0;
        for (int i=0; i<isAccessible.length; i++)
        {
            if (container.elementAt(4).toString().equals(isAccessible[i]))
            {
                def = i;
                break;
            }
        }
        isAccessibleCx.setSelectedIndex(def);
     }

    protected void initG()
    {
        // The title is the caller's title followed by ":" and the container name taken from
        // element 0.
        setTitle(title+":"+container.elementAt(0).toString());

        Container cpanel = getCenterPanel();
        cpanel.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();

        // --1st row--
        c.gridx = 0; c.gridy = 0;
        c.insets = new Insets(3, 2, 3, 2);
        cpanel.add(nameLb, c);
        // The name field spans columns 1 to 5 and takes the spare width; the browse button, when
        // shown, sits in column 6.
        c.gridx = 1; c.gridwidth = 5; c.weightx = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        cpanel.add(nameTf, c);
        nameTf.setPreferredSize(new Dimension(250, 24));
        // gridwidth and weightx are reset here so later cells take one column each and do not
        // grow.
        c.gridx = 6; c.gridwidth = 1; c.weightx = 0;
        if (!this.hideBrowse)
        	cpanel.add(browseBt, c);

        // --2nd row--
        c.gridy = 1; c.gridx = 0; c.fill = GridBagConstraints.NONE;
        cpanel.add(typeLb, c);
        c.gridx = 1; c.gridwidth = 1;
        c.fill = GridBagConstraints.HORIZONTAL; c.weightx = 1;
        cpanel.add(typeCx, c);
        // A fixed prototype makes the type combo's width independent of the localized option
        // texts.
        typeCx.setPrototypeDisplayValue("XXXXXXXXXXXX");
        c.gridx = 2; c.weightx = 0;
        cpanel.add(totalPagesLb,c);
        c.gridx = 3;
        cpanel.add(totalPagesTf,c);
        totalPagesTf.setPreferredSize(new Dimension(50, 24));
        c.gridx = 4;
        cpanel.add(underDBDirLb, c);
        c.gridx = 5;
        cpanel.add(underDBDirCx, c);
        underDBDirCx.setEnabled(false);
        c.gridx = 6;
        cpanel.add(isAccessibleLb, c);
        c.gridx = 7;
        cpanel.add(isAccessibleCx, c);
        isAccessibleCx.setEnabled(false);

        browseBt.addActionListener(this);

        // pack runs after every component is added so the dialog sizes to the full layout before
        // it is centred.
        pack();

        setLocationRelativeTo(Utilities.getModalDialogWithCurrentFocus());
    }

    /**
     * The name is cleared before the dialog closes, which tells callers that use getName that the
     * edit was cancelled.
     */
    public void cancelButtonActionPerformed(ActionEvent e)
    {
        nameTf.setText("");
        super.cancelButtonActionPerformed(e);
    }
    public void okButtonActionPerformed(ActionEvent e)
    {
    	final String err = Db2StringBank.A_total_pages_must_be_a_positive_number6.getI18n();
    	int temp=0;;
    	try
    	{
    		// The untrimmed text is parsed, so "0" and "-5" fail the positive check, while "abc"
    		// and " 12" with a space throw and show the same error. On any failure the dialog
    		// stays open because super is not called.
    		temp = Integer.parseInt(totalPagesTf.getText());
    		if(temp <=0)
    		{
    			Utilities.showErrorMessage(err);
    			return;
    		}
    	}
    	catch(NumberFormatException ex)
    	{
			Utilities.showErrorMessage(err);
    		return;
    	}
    	
        // Checked only after total pages has passed; a name made of spaces is rejected.
        if (nameTf.getText().trim().equals(""))
        {
            Utilities.showErrorMessage(Db2StringBank.A_container_name_must_not_be_empty6.getI18n());
            return;
        }
        super.okButtonActionPerformed(e);
    }

    public void actionPerformed(ActionEvent ae)
    {
        if (ae.getSource() == browseBt)
        {
            browseAction();
        }
        else super.actionPerformed(ae);
    }

    private void browseAction()
    {
        
        // With DB2RedirectDatas for app type 103, the user first picks a client and that client is
        // browsed; in every other case the stored destination client id is browsed.
        if ((datas != null)&&(datas.getTask().getAppTypeId() == 103))
        {
            // The cast below throws ClassCastException unless this dialog's ancestor window is a
            // PDialog.
            Thread t = new Thread()
            {
                public void run()
                {
                    String inst = RestoreStringBank.Browsing_for_Container_Name_of_Table_Space_3100124.getI18n(); // Browsing for Container Name table space
                    ClientSelectionForBrowseDialog dialog = 
                                       new ClientSelectionForBrowseDialog(
                                               (PDialog) SwingUtilities.getWindowAncestor(Db2RedirectContainerSpecDialog.this), 
                                               103, datas.getTask().getInstanceIdItem().getId());
                    dialog.setVisible(true);
                    // The selection comes back through setSrcPath on this dialog.
                    ClientsNode.instance(getContext()).clientBrowse(
                            dialog.getSelectedClient(),
                            inst,
                            Db2RedirectContainerSpecDialog.this);
                }

            };
            // run() executes the body on the calling thread, so the client dialog and browse start
            // before browseAction returns.
            t.run();
        }
        else
        {
            String inst = Db2StringBank.Browsing_for_DB2_container.getI18n(); // "Browsing for DB2 container"
            ClientsNode.instance(getContext()).clientBrowse(destClientId, inst, this);
        }
    }

    public void setSrcPath(Object srcPath)
    {
        if (srcPath == null) return;
        // The path object is cast to StringPath, so any other non-null type throws
        // ClassCastException; null is ignored and the name is kept.
        String path = ((StringPath)srcPath).getPath() ;
        nameTf.setText(path);
    }

    /**
     * Overrides Component.getName, so the component name reported by this dialog is the trimmed
     * container name, empty after cancel.
     */
    public String getName()
    {
        return nameTf.getText().trim();
    }

    public String getContType()
    {
        // Returns the selected localized type label, one of the contType strings.
        return typeCx.getSelectedItem().toString();
    }

    public String getTotalPages()
    {
        return totalPagesTf.getText().trim();
    }

}
