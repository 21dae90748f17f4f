package telnerex.scp;

import telnerex.bizdata.impl.scp.SubclientTemplate;
import telnerex.bizdata.scp.FileSystemType;
import telnerex.bizdata.scp.IContentProvider;
import telnerex.bizdata.scp.ISubclientPolicy;
import telnerex.bizdata.scp.ISubclientTemplate;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

/**
 * Properties of a subclient template of a subclient policy: name, number of data readers and
 * retention on the General tab, plus the content, synchronize and advanced tabs a subclass supplies.
 * getSubclient() gives the edited template after OK, or null when the dialog was cancelled.
 */
public class SubclientTemplatePropertiesDialog extends BasicJDialog
{
    private final IContext context;
    protected ISubclientTemplate subclientTemplate;
    protected FileSystemType fsType;
    protected IContentProvider[] contentProvider;
    protected ISubclientPolicy.SubClientType subClientType;

    private JTextField nameField;
    private JSpinner streamsSpinner;
    private RetentionPanel retentionPanel;
    private boolean accepted = false;

    public SubclientTemplatePropertiesDialog(IContext context, Dialog parent, ISubclientTemplate subclientTemplate,
            FileSystemType fsType, IContentProvider[] contentProvider)
    {
        this(context, parent, subclientTemplate, fsType, contentProvider, ISubclientPolicy.SubClientType.DEFAULT);
    }

    public SubclientTemplatePropertiesDialog(IContext context, BaseFrame parent, ISubclientTemplate subclientTemplate,
            FileSystemType fsType, IContentProvider[] contentProvider, ISubclientPolicy.SubClientType subClientType)
    {
        this(context, (java.awt.Window) parent, subclientTemplate, fsType, contentProvider, subClientType);
    }

    private SubclientTemplatePropertiesDialog(IContext context, java.awt.Window parent, ISubclientTemplate subclientTemplate,
            FileSystemType fsType, IContentProvider[] contentProvider, ISubclientPolicy.SubClientType subClientType)
    {
        super(parent);
        setModal(true);
        this.context = context;
        this.subclientTemplate = subclientTemplate;
        this.fsType = fsType;
        this.contentProvider = contentProvider;
        this.subClientType = subClientType;
        setTitle(StringBank.PROPERTIES.getI18n());
        setDatavalues();
        initUI();
        pack();
        setLocationRelativeTo(parent);
    }

    public IContext getContext()
    {
        return context;
    }

    /**
     * Hook to load the data the subclass panels show; called before the tabs are built.
     */
    public void setDatavalues()
    {
    }

    /** The content tab; none in the base dialog. */
    public JPanel getContentPanel()
    {
        return null;
    }

    /** The synchronize tab; none in the base dialog. */
    public JPanel getSyncPanel()
    {
        return null;
    }

    /** The advanced tab; none in the base dialog. */
    public JPanel getAdvancedPanel()
    {
        return null;
    }

    private void initUI()
    {
        JPanel general = new JPanel(new GridBagLayout());
        general.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        nameField = new JTextField(subclientTemplate.getName() == null ? "" : subclientTemplate.getName(), 25);
        int streams = Math.max(1, subclientTemplate.getNumberOfDataStreams());
        streamsSpinner = new JSpinner(new SpinnerNumberModel(streams, 1, 999, 1));
        LayoutUtils.addRow(general, new JLabel(StringBank.NAME_1.getI18n()), nameField);
        LayoutUtils.addRow(general, new JLabel(StringBank.LBL_NUM_OF_DATA_STREAMS.getI18n()), streamsSpinner);
        retentionPanel = new RetentionPanel(context, subclientTemplate, fsType, subClientType);
        LayoutUtils.addRow(general, retentionPanel, true);
        LayoutUtils.fillRemaining(general);

        JTabbedPane tabs = new JTabbedPane();
        tabs.addTab(StringBank.GENERAL.getI18n(), general);
        JPanel content = getContentPanel();
        if (content != null)
            tabs.addTab(StringBank.CONTENT.getI18n(), content);
        JPanel sync = getSyncPanel();
        if (sync != null)
            tabs.addTab(StringBank.Synchronize.getI18n(), sync);
        JPanel advanced = getAdvancedPanel();
        if (advanced != null)
            tabs.addTab(StringBank.ADVANCED.getI18n(), advanced);

        JButton ok = new JButton(OK);
        JButton cancel = new JButton(CANCEL);
        ok.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                if (validInput())
                {
                    updateXMLData();
                    accepted = true;
                    dispose();
                }
            }
        });
        cancel.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                accepted = false;
                dispose();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(cancel);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(tabs, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(ok);
    }

    /**
     * The name must be given and must not be used by another template of the same policy.
     */
    public boolean validInput()
    {
        String name = nameField.getText().trim();
        if (name.length() == 0)
        {
            Utilities.showErrorMessage(this, StringBank.NAME_1.getI18n());
            nameField.requestFocus();
            return false;
        }
        if (contentProvider != null)
        {
            for (IContentProvider provider : contentProvider)
            {
                if (provider != null && provider.getId() != subclientTemplate.getId()
                        && name.equalsIgnoreCase(provider.getName()))
                {
                    Utilities.showErrorMessage(this, StringBank.A_SUBCLIENT_2.getI18n());
                    nameField.requestFocus();
                    return false;
                }
            }
        }
        return retentionPanel.isUserInputValid();
    }

    /**
     * Writes the General tab back into the template.
     */
    public void updateXMLData()
    {
        if (subclientTemplate instanceof SubclientTemplate)
        {
            ((SubclientTemplate) subclientTemplate).setName(nameField.getText().trim());
            ((SubclientTemplate) subclientTemplate).setNumberOfDataStreams(((Integer) streamsSpinner.getValue()).intValue());
        }
        retentionPanel.initFromFields(subclientTemplate);
    }

    /**
     * @return the edited template after OK, null when cancelled
     */
    public ISubclientTemplate getSubclient()
    {
        return accepted ? subclientTemplate : null;
    }
}
