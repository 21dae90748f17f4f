/*
 * Shows capacity-based license usage as a scrollable tree of summary nodes: a deprecation note
 * with a report link, a colour legend, a status panel with grace-period and reset counts, and one
 * horizontal stacked bar chart per license. The constructor builds the fixed frame: the scroll
 * pane, the help link and the save button. Each loadData call then clears the root's children,
 * re-adds the three fixed nodes and lets drawCharts append one ChartPanel per license in a chosen
 * order. The usage/capacity flag given to the constructor picks the titles, status wording, chart
 * order and units throughout. The two buttons either ask for temporary backups after over-usage or
 * export every chart node to an MHTML or PDF report.
 */
package telnerex.features.licensing;

import telnerex.commcell.CommCellAware;
import telnerex.components.BrowserControl;
import telnerex.components.StringBank;
import telnerex.cte.CteStringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.CNSummaryTreeNode;
import telnerex.cte.component.CNTreePanel;
import telnerex.cte.component.CVJScrollpane;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextFieldEx;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.chart.ChartLabelGenerator;
import telnerex.cte.component.chart.ChartMainPanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.reports.components.ChartItem;
import telnerex.cte.reports.components.ColorEnum;
import telnerex.cte.reports.components.ConversionType;
import telnerex.cte.reports.components.HeaderItem;
import telnerex.cte.reports.components.ReportFormatter;
import telnerex.cte.reports.components.ReportLegend;
import telnerex.cte.reports.components.ReportManager;
import telnerex.cte.util.Logger;
import telnerex.cte.util.ReportUtilities;
import telnerex.dialog.PDialog;
import telnerex.features.licensing.net.MsgUpdateLicense;
import telnerex.features.licensing.net.UpdateLicenseResponseReturnHandler;
import telnerex.msgs.CvEntities.LicenseEntity;
import telnerex.msgs.TMMsg.CapacityBasedLicUsageInfo;
import telnerex.msgs.TMMsg.IndividualLicUsage;
import telnerex.msgs.TMMsg.LicensingModelUsed;
import telnerex.newreports.NewreportsStringBank;
import telnerex.reports.ReportsStringBank;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetBrowserRootNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.font.TextAttribute;
import java.io.File;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.tree.DefaultTreeModel;

/**
 * Listens to its own two buttons: actionPerformed tells them apart by event source, so any new
 * button added with addActionListener(this) needs its own branch there.
 */
public class LicenseUsagePanel extends JPanel implements ActionListener
{
    /**
     * Replaced by the constructor argument; getContext returns it for the backup request, the
     * browser control and PDF conversion.
     */
    private IContext context = CommCellAware.ASSIGNED;
    private Color unUsedColor=new Color(231, 231, 231);
    /**
     * Usage below 90% of total gets normalColor, 90% to 100% gets warningColor, and criticalColor
     * marks the over-the-limit segment; the legend panel lists the same three colours with
     * matching labels.
     */
    private Color normalColor=Color.GREEN.brighter();
    private Color warningColor=Color.ORANGE.darker();
    private Color criticalColor=Color.RED;

    /**
     * The tree shown in the scroll pane; loadData gives it a new DefaultTreeModel rooted at
     * topLevelNode on every call.
     */
    protected CNTreePanel     reportTree      = new CNTreePanel();
    /**
     * Invisible root created in the constructor; saveAction walks its direct children to find the
     * ChartPanel nodes to export.
     */
    protected CNSummaryTreeNode topLevelNode  = null;
    protected CVJScrollpane      scrollPane     = new CVJScrollpane(reportTree);
    /**
     * Bold variant of the default JSLabel font, set in the constructor and used only for the
     * legend heading.
     */
    private Font               boldFont     = null;

    /**
     * Created once and reused by every loadData, so its enabled state is whatever the last status
     * panel or backup request left it at.
     */
    private JButton extendBackupButton = new JButton(LicensingStringBank.Allow_Backup.getI18n());
    private JButton saveButton = new JButton(StringBank.SAVE.getI18n());
    /**
     * Chosen by mode in the constructor; saveAction uses it both as the report heading and, with
     * spaces turned into underscores, as the start of the export file name.
     */
    private String title = "";

    /**
     * Full grace period: shown as the denominator of the grace-period field ("40/96") and compared
     * with the remaining grace to decide whether the backup button stays enabled.
     */
    private final int HOUR_GRACE_PERIOD = 96;


    //constants
    private final int SIM_CSL_BACKUP_ENTERPRISE_TB = 100002;
    /**
     * License ids compared against LicenseEntity.getLicenseId(): drawCharts uses them to order and
     * filter entries, isOptionalLicense and isUnlimited to classify them, and ChartPanel.drawChart
     * to decide which usage-mode values are divided by 1024 and labelled in TB.
     */
    private final int SIM_CSL_ARCHIVE_ENTERPRISE_TB = 100004;
    private final int SIM_VIRTUAL_MACHINE = 100011;
    private final int SIM_CSL_ARCHIVED_MB_NOS = 100013;
    private final int SIM_DEDUPE_STORE_SPACE_TB = 100016;
    private final int SIM_CSL_CONTENT_INDEXED_MILLION = 100017;
    private final int SIM_CPU_SOCKETS = 100018;
    private final int SIM_PROTECTED_VMS = 100019;
    private final int SIM_APPLICATION_CLASS_VIRTUAL = 100027;
    private final int SIM_STORAGE_APPLICATION_TB = 100031;
    private final int SIM_ACTIVATE_EDISCOVERY_FOR_FILES_TB = 100034;
    private final int SIM_ACTIVATE_SENSITIVE_DATA_FOR_FILES_TB = 100036;
    private final int SIM_ACTIVATE_SENSITIVE_DATA_FOR_EMAIL_CLOUD_APPS = 100037;
    private final int SIM_FILE_STORAGE_OPTIMIZATION_TB = 100038;

    /**
     * Every id in this group and the next is in drawChart's divide-by-1024 list, so in usage mode
     * their charts show TB instead of plain counts.
     */
    private final int SIM_METALLIC_STORAGE_SERVICE_TB = 100041;
    private final int SIM_METALLIC_STORAGE_SERVICE_T2_TB = 100042;
    private final int SIM_METALLIC_STORAGE_SERVICE_T3_TB = 100043;
    private final int SIM_METALLIC_STORAGE_SERVICE_T4_TB = 100044;
    private final int SIM_METALLIC_STORAGE_SERVICE_T5_TB = 100045;
    private final int SIM_METALLIC_STORAGE_SERVICE_T6_TB = 100046;
    private final int SIM_METALLIC_STORAGE_SERVICE_T7_TB = 100047;
    private final int SIM_METALLIC_STORAGE_SERVICE_T8_TB = 100048;
    private final int SIM_METALLIC_STORAGE_SERVICE_T9_TB = 100049;
    private final int SIM_METALLIC_STORAGE_SERVICE_T10_TB = 100050;
    private final int SIM_HYPERSCALE_STORAGE_TB = 100051;

    private final int SIM_FILE_STORAGE_OPTIMIZATION_FOR_VMS = 100052;
    private final int SIM_FILE_STORAGE_OPTIMIZATION_FOR_ENDPOINTS = 100053;
    private final int SIM_ACTIVATE_DATA_GOVERNANCE_FOR_VMS = 100054;
    private final int SIM_ACTIVATE_DATA_GOVERNANCE_FOR_ENDPOINTS = 100055;
    private final int SIM_ACTIVATE_EDISCOVERY_FOR_VMS = 100056;
    private final int SIM_ACTIVATE_EDISCOVERY_FOR_ENDPOINTS = 100057;
    private final int SIM_THREAT_SCAN_FOR_FILES_TB = 100059;
    private final int SIM_METALLIC_STORAGE_SERVICE_T11_TB = 100061;
    private final int SIM_METALLIC_STORAGE_SERVICE_T12_TB = 100062;
    private final int SIM_METALLIC_STORAGE_SERVICE_T13_TB = 100063;
    private final int SIM_METALLIC_STORAGE_SERVICE_T14_TB = 100064;
    private final int SIM_METALLIC_STORAGE_SERVICE_T15_TB = 100065;
    private final int SIM_METALLIC_STORAGE_SERVICE_T16_TB = 100066;
    private final int SIM_METALLIC_STORAGE_SERVICE_T17_TB = 100067;
    private final int SIM_METALLIC_STORAGE_SERVICE_T18_TB = 100068;
    private final int SIM_METALLIC_STORAGE_SERVICE_T19_TB = 100069;
    private final int SIM_METALLIC_STORAGE_SERVICE_T20_TB = 100070;

    /**
     * Together with the backup and archive ids, these are charted first in capacity mode, in the
     * order set by the reqLic array in drawCharts.
     */
    private final int SIM_SNAP_REPLICATION_TB = 100006;
    private final int SIM_SNAP_TB = 100005;
    private final int SIM_TELNEREX_SELECT_TB = 100007;

    /**
     * Set once in the constructor: true selects usage mode, false capacity mode; nearly every
     * method branches on it.
     */
    private boolean isCalUsage=false;
    /**
     * Its busy cursor is shown while saveAction converts the export to PDF.
     */
    private PDialog parent=null;
    LicenseData licenseData = null;

    /**
     * Builds the frame only; no license data is shown until loadData is called.
     */
    public LicenseUsagePanel(IContext context, boolean cal, PDialog parent)
    {
        this.parent = parent;
        this.context = context;
        isCalUsage=cal;
        if (isCalUsage)
        {
            title = LicensingStringBank.License_Usage.getI18n();
        }
        else
        {
            title = LicensingStringBank.License_Usage_by_Capacity.getI18n();
        }

        // Non-opaque so the parent dialog's background shows through.
        setOpaque(false);
        //set the layout
        setLayout(new BorderLayout());

        //Add the cstatus to the panel and create the tree
        topLevelNode=new CNSummaryTreeNode(new JSLabel(NewreportsStringBank.InvisibleRootNode.getI18n()));
        // Re-sets the tree as the viewport view of the scroll pane created with it, so the tree is
        // what scrolls.
        scrollPane.getCVJViewPort().setView(reportTree);
        // Scroll 20 pixels per wheel or arrow step instead of the default, because each chart node
        // is tall.
        scrollPane.getVerticalScrollBar().setUnitIncrement(20);
        scrollPane.setPreferredSize(new Dimension(100, 625));
        boldFont=(new JSLabel()).getFont().deriveFont(Font.BOLD);

        extendBackupButton.addActionListener(this);
        saveButton.addActionListener(this);

        // These fields must exist before getResetStatusPanel writes to them; they are shared by
        // every later load and re-added to each new status panel.
        commcellStatusTf = new LabelLikeTextFieldEx(15, true);
        gracePeriodTf = new LabelLikeTextFieldEx(15, true);
        resetCountTf = new LabelLikeTextFieldEx(15, true);
        //layout the components
        add(scrollPane,BorderLayout.CENTER);
        JPanel bottomPanel=new JPanel(new GridBagLayout());
        GridBagConstraints gbc=new GridBagConstraints();
        // Runs after the field initialisers, which have already created helpURLLabel, so it can
        // retitle the label and attach the link behaviour before the label is added below.
        initHelpURL();
        // The help link sits on the left; the save panel takes the rest of the row (REMAINDER,
        // weightx 1.0) and is anchored east, which pushes the button to the right edge.
        bottomPanel.add(helpURLLabel, LayoutUtils.getConstraints( gbc,
                GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,0.0,0.0,
                GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(10, 10, 10, 0)));
        JPanel savePanel = new JPanel();
        savePanel.add(saveButton);
        bottomPanel.add(savePanel,LayoutUtils.getConstraints( gbc,
                GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,GridBagConstraints.REMAINDER,1.0,0.0,
                GridBagConstraints.EAST,GridBagConstraints.NONE, new Insets(10, 10, 10, 10)));
        add(bottomPanel,BorderLayout.SOUTH);
    }

    private JSLabel helpURLLabel = new JSLabel(LicensingStringBank.How_capacity_is_calculated.getI18n());
    /**
     * Stays empty when the master has no default documentation URL, and a click then passes the
     * empty string to BrowserControl.
     */
    private String helpURL = "";

    /*
     Builds the help link from the master's default documentation URL
     by replacing its last path segment with the help page.
    */
    private void initHelpURL()
    {
        // Only usage mode retitles the link; capacity mode keeps the title from the field
        // initialiser.
        if (isCalUsage) {
            helpURLLabel.setText(LicensingStringBank.How_usage_is_calculated.getI18n());
        }

        String documentationURL = CommNetBrowserRootNode.instance(
                                        RuntimeContext.instance().getMasterCSContext()).defaultDocumentationURL;
        if(documentationURL != null )
        {
            // Drops the last segment, e.g. "docs/en/index" becomes "docs/en"; if the only slash is
            // at index 0, or there is none, the whole URL is kept and the page is appended to it.
            int posLastSeparator = documentationURL.lastIndexOf("/");
            if (posLastSeparator > 0)
            {
                documentationURL = documentationURL.substring(0, posLastSeparator);
            }
            // Each mode opens its own help page.
            String queryString = isCalUsage ? "/6974_resetting_license_usage_in_commcell_console.html":
                                              "/6917_resetting_license_capacity_in_commcell_console.html";
            helpURL = documentationURL + queryString;
        }

        helpURLLabel.setForeground(Color.BLUE);
        helpURLLabel.addMouseListener(new MouseAdapter()
        {
            Font original = null;
            public void mouseEntered(MouseEvent me)
            {
                // Keeps the font as it was on entry so mouseExited can restore it exactly after
                // the underline is added.
                original = me.getComponent().getFont();
                Map attributes = original.getAttributes();
                attributes.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
                me.getComponent().setFont(original.deriveFont(attributes));
                helpURLLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            }

            public void mouseExited(MouseEvent me)
            {
                me.getComponent().setFont(original);
                helpURLLabel.setCursor(Cursor.getDefaultCursor());
            }

            public void mouseClicked(MouseEvent me)
            {
                BrowserControl.displayURL(helpURL);
            }
        });
    }


    /**
     * Shown in place of the whole status panel when the licensing model is not capacity based; the
     * message is wrapped at the default 50 characters and HTML-wrapped for JSLabel.
     */
    private JPanel getNoCapacityLicenseMessagePanel()
    {
        JPanel toReturn=new JPanel(new GridBagLayout());
        toReturn.setOpaque(false);
        GridBagConstraints gbc=new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(0, 5, 5, 5);
        toReturn.add(new JSLabel(getFormattedString(LicensingStringBank.No_capacity_license_message.getI18n())), gbc);
        return toReturn;
    }

    private JTextField commcellStatusTf;

    private JTextField gracePeriodTf;

    private JTextField resetCountTf;

    /**
     * True only when every entry has its license applied; an empty list returns true, so no
     * missing-license message is shown in that case.
     */
    private boolean isCalLicenseApplied(List<IndividualLicUsage> usage) {
        for (IndividualLicUsage lic:usage) {
            if (!lic.getLicenseApplied()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the status block: status, grace period and reset count on the left, the over-limit
     * message, the backup button row, and a hidden usage-mode panel listing unapplied licenses.
     * Parts are added in that order and filled in only as the flags on licInfo allow.
     */
    private JPanel getResetStatusPanel(CapacityBasedLicUsageInfo licInfo)
    {
        JPanel toReturn=new JPanel(new GridBagLayout());
        toReturn.setOpaque(false);

        // The early return skips everything below, so the three shared text fields are not placed
        // or updated for non-capacity models.
        if (licInfo.getLicModel() != LicensingModelUsed.CAPACITY_BASED)
        {
            return getNoCapacityLicenseMessagePanel();
        }
        JPanel commcellStatusPanel = new JPanel(new GridBagLayout());
        commcellStatusPanel.setOpaque(false);
        JPanel pErrorMessage = new JPanel(new BorderLayout());
        pErrorMessage.setOpaque(false);
        JPanel pButtonsPanel = new JPanel();
        pButtonsPanel.setOpaque(false);
        JPanel calErrorMessagePanel = new JPanel(new BorderLayout());
        calErrorMessagePanel.setOpaque(false);

        GridBagConstraints gbc=new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(0, 5, 5, 5);

        // Added before they are filled: the layout order is fixed here and later code only adds
        // content to these panels.
        toReturn.add(commcellStatusPanel,gbc);

        GridBagConstraints gbcErrorMessage=new GridBagConstraints();
        gbcErrorMessage.anchor = GridBagConstraints.NORTHWEST;
        gbcErrorMessage.insets = new Insets(5, 10, 5, 5);
        toReturn.add(pErrorMessage, gbcErrorMessage);

        GridBagConstraints gbcButtonsPanel = new GridBagConstraints();
        gbcButtonsPanel.anchor = GridBagConstraints.NORTHWEST;
        gbcButtonsPanel.insets = new Insets(5, 10, 5, 5);
        gbcButtonsPanel.gridwidth=GridBagConstraints.REMAINDER;
        gbcButtonsPanel.weightx=1.0;
        gbcButtonsPanel.fill = GridBagConstraints.HORIZONTAL;
        toReturn.add(pButtonsPanel, gbcButtonsPanel);

        GridBagConstraints gbcCalErrorMessage = new GridBagConstraints();
        gbcCalErrorMessage.anchor = GridBagConstraints.NORTHWEST;
        gbcCalErrorMessage.insets = new Insets(0, 100, 5, 50);
        gbcCalErrorMessage.gridwidth=GridBagConstraints.REMAINDER;
        gbcCalErrorMessage.weightx=1.0;
        gbcCalErrorMessage.fill = GridBagConstraints.HORIZONTAL;
        // Hidden unless the usage-mode check below finds unapplied licenses.
        calErrorMessagePanel.setVisible(false);
        toReturn.add(calErrorMessagePanel, gbcCalErrorMessage);

        //cs status
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(5, 10, 5, 5);
        GridBagConstraints gbcValue = new GridBagConstraints();
        gbcValue.gridwidth=GridBagConstraints.REMAINDER;
        gbcValue.weightx=1.0;
        gbcValue.fill = GridBagConstraints.HORIZONTAL;
        gbcValue.insets = new Insets(5, 5, 5, 5);
        JSLabel commcellStatusLabel =
            new JSLabel(LicensingStringBank.CommCell_Status.getI18n());
        commcellStatusPanel.add(commcellStatusLabel, gbc);
        // Default wording when nothing is over the limit; in capacity mode it can still be
        // replaced just below.
        String status = (isCalUsage)?LicensingStringBank.Within_Usage.getI18n():LicensingStringBank.Under_Capacity.getI18n();
        if (!isCalUsage) {
            // Capacity mode: when no entry has its license applied, which includes an empty list,
            // the status becomes the agent-licensed message and the field is widened to 50 columns
            // to fit it. That width stays for later loads.
            boolean calAppliedLic = false;
            List<IndividualLicUsage> usageLic = licInfo.getLicTypes();
            for (IndividualLicUsage usage : usageLic)
            {
                if(usage.getLicenseApplied() == true)
                {
                    calAppliedLic = true;
                    break;
                }
            }
            if (calAppliedLic == false) {
                status = LicensingStringBank.Agent_licensed_cell.getI18n();
                commcellStatusTf.setColumns(50);
            }
        }
        // The normal status is shown only when getAllowSwitch() is false and, in usage mode,
        // getOnlyMetallicOverUsage() is also false; in every other case the mode's over-usage or
        // over-capacity text is shown.
        commcellStatusTf.setText((!licInfo.getAllowSwitch() && !(isCalUsage && licInfo.getOnlyMetallicOverUsage())) ? status
            :(isCalUsage)?LicensingStringBank.Over_Usage.getI18n():LicensingStringBank.Over_Capacity.getI18n());

        commcellStatusPanel.add(commcellStatusTf, gbcValue);

        // Set before the early return below, so when switching is not allowed the two fields stay
        // hidden even though they are not added in that case.
        gracePeriodTf.setVisible(licInfo.getAllowSwitch());
        resetCountTf.setVisible(licInfo.getAllowSwitch());
        // Usage mode with at least one unapplied license: each unapplied, non-optional license
        // becomes an indented HTML line ending in <BR>. The list fills {0} of the message, which
        // is wrapped at 100 characters before the list is put in, so the list's own breaks are not
        // changed.
        if (isCalUsage && !isCalLicenseApplied(licInfo.getLicTypes())) {
            StringBuilder builder = new StringBuilder();
        for (IndividualLicUsage usage : licInfo.getLicTypes())
        {
            if(!isOptionalLicense(usage.getLicense()) &&
                !usage.getLicenseApplied())
            {
                builder.append("&nbsp &nbsp &nbsp &nbsp &nbsp - &nbsp "+usage.getLicense().getLicenseName());
                builder.append("<BR>");
            }
        }
        String message = getFormattedString(LicensingStringBank.Cal_Usage_Over_limit_message.getI18n(), false, 100);
        message = MessageFormat.format(message, builder.toString());
        message = "<HTML>" + message + "</HTML>";
            // A blank label above the message adds a line of space between it and the status rows.
            calErrorMessagePanel.add(new JSLabel(" "), BorderLayout.CENTER);
            calErrorMessagePanel.add(new JSLabel(message), BorderLayout.SOUTH);
            calErrorMessagePanel.setVisible(true);
        }
        // Without switching allowed the panel has no grace period, reset count, over-limit message
        // or backup button.
        if (!licInfo.getAllowSwitch())
        {
            return toReturn;
        }

        //grace period
        commcellStatusPanel.add(new JSLabel(LicensingStringBank.Grace_Period.getI18n()), gbc);
        // Remaining grace over the full period, e.g. a grace value of 40 is shown as "40/96".
        gracePeriodTf.setText("" + licInfo.getGracePeriod() + "/" +
                              HOUR_GRACE_PERIOD);
        commcellStatusPanel.add(gracePeriodTf, gbcValue);

        //reset count
        commcellStatusPanel.add(new JSLabel(LicensingStringBank.Grace_Period_Resets.getI18n()), gbc);
        // Resets used over resets allowed, e.g. "1/3".
        resetCountTf.setText(""+licInfo.getResetCount() + "/" +
                             licInfo.getNumResetsAllowed());
        commcellStatusPanel.add(resetCountTf,gbcValue);

        //Message
        JSLabel label = new JSLabel(getFormattedString(LicensingStringBank.Over_limit_message.getI18n()));
        pErrorMessage.add(label, BorderLayout.NORTH);

        //Buttons
        pButtonsPanel.add(extendBackupButton);

        // All resets used up, e.g. 3 of 3: backups cannot be extended again.
        if (licInfo.getResetCount() >= licInfo.getNumResetsAllowed())
        {
            extendBackupButton.setEnabled(false);
        }

        // A reset has been used, more remain and the grace period is no longer full (e.g. reset 1
        // of 3 with grace 40 below 96), so the button is disabled while that grace period runs.
        // With a reset count of 0 the button stays enabled whatever the grace value.
        if (licInfo.getResetCount() > 0 &&
            licInfo.getResetCount() < licInfo.getNumResetsAllowed() &&
            licInfo.getGracePeriod() < HOUR_GRACE_PERIOD )
        {
            extendBackupButton.setEnabled(false);
        }

        return toReturn;
    }

    /*****************************************************************
     * Checks whether the license is one of the optional licenses.
     *****************************************************************/
    private boolean isOptionalLicense(LicenseEntity license)
    {
        // Exactly three ids count as optional; the usage-mode missing-license list at the status
        // panel leaves these out.
        int licenseId = license.getLicenseId();
        if( licenseId == SIM_CPU_SOCKETS ||
            licenseId == SIM_PROTECTED_VMS ||
            licenseId == SIM_APPLICATION_CLASS_VIRTUAL)
        {
            return true;
        }
        else
            return false;
    }



    /**
     * Wraps at 50 characters, the width used for the shorter status messages.
     */
    private String getFormattedString(String message, boolean isHtml)
    {
        return getFormattedString(message, isHtml, 50);
    }

    private String getFormattedString(String message)
    {
        return getFormattedString(message, true);
    }

    /**
     * Breaks lines by counting token characters only, with spaces not counted. When the running
     * count passes length, that token is followed by <BR> and the count restarts at 0, so the
     * break comes after the word that overflows. With length 10, "alpha beta gamma" gives "alpha
     * beta gamma<BR>" (5, 9, then 14). Runs of spaces collapse to one, and an empty message yields
     * an empty string.
     */
    private String getFormattedString(String message, boolean isHtml, int length)
    {
        StringBuilder builder=new StringBuilder();
        StringTokenizer st=new StringTokenizer(message, " ");
        int count=0;
        while(st.hasMoreTokens())
        {
            String token=st.nextToken();
            count+=token.length();
            if (count>length)
            {
                builder.append(token).append("<BR>");
                count = 0;
            }
            else
            {
                builder.append(token).append(" ");
            }
        }
        if (isHtml)
        return "<HTML>" + builder.toString() + "</HTML>";
        else
            return builder.toString();
    }

    /**
     * A note that this view is deprecated, followed by a link that opens the license summary
     * report in the command center. The link address is built from the web console URL by renaming
     * its path word and appending a report route.
     */
    private JPanel getDeprecatedPanel()
    {
        JPanel toReturn = new JPanel(new FlowLayout(FlowLayout.LEFT));
        toReturn.setOpaque(false);
        toReturn.add(new JSLabel(NewreportsStringBank.Deprecated_Report_Note.getI18n()));

        JSLabel link = new JSLabel(  NewreportsStringBank.License_Summary_Report.getI18n() );
        toReturn.add( link );
        // When no web console URL is known, href stays null and is still what a click passes to
        // BrowserControl.
        String webconsoleUrl =  RuntimeContext.getWebConsoleURL() ;
        if ( webconsoleUrl != null )
        {
            // String.replace changes every occurrence of the word, not only the first.
            webconsoleUrl = webconsoleUrl.replace( "webconsole" , "commandcenter" );
            webconsoleUrl += "#/reportDetails?reportId=License%20summary&app=ADMIN_CONSOLE";
        }
        // The anonymous listener can capture only a final or effectively final variable, so the
        // adjusted URL is copied here.
        final String href = webconsoleUrl;
        link.setForeground(Color.BLUE);
        link.addMouseListener(new MouseAdapter()
                                {
            Font original = null;
            public void mouseEntered(MouseEvent me)
            {
                original = me.getComponent().getFont();
                Map attributes = original.getAttributes();
                attributes.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
                me.getComponent().setFont(original.deriveFont(attributes));
                link.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            }

            public void mouseExited(MouseEvent me)
            {
                me.getComponent().setFont(original);
                link.setCursor(Cursor.getDefaultCursor());
            }

            public void mouseClicked(MouseEvent me)
            {
                BrowserControl.displayURL(href);

            }
        });
        return toReturn;
    }


    /**
     * Rebuilds the whole tree. The fixed order is deprecation note, legend, status panel, then one
     * chart per license from drawCharts. A null data argument is replaced by an empty
     * CapacityBasedLicUsageInfo, so the panels are still built from its default values.
     * licenseData is kept in a field.
     */
    public void loadData( CapacityBasedLicUsageInfo data , LicenseData licenseData)
    {
        this.licenseData = licenseData;
        // Clearing first is what lets loadData be called again without piling up old nodes.
        topLevelNode.removeAllChildren();
        topLevelNode.add( new CNSummaryTreeNode(getDeprecatedPanel()));
        topLevelNode.add(new CNSummaryTreeNode(getLegendPanel()));
        if (data == null) {
            data = new CapacityBasedLicUsageInfo();
        }
        topLevelNode.add(new CNSummaryTreeNode(getResetStatusPanel(data)));
        drawCharts(data);
        // A new model is needed so the tree shows the children just rebuilt under the same root.
        reportTree.initComponents(new DefaultTreeModel(topLevelNode));
        reportTree.revalidate();
    }

    /**
     * Routes the two buttons by event source. Any other source is ignored.
     */
    public void actionPerformed(ActionEvent ae)
    {
        if (ae.getSource().equals(extendBackupButton))
        {
            UpdateLicenseResponseReturnHandler response = new UpdateLicenseResponseReturnHandler(getContext());

            // Sends the temporary-backup request for the current mode; the handler is then polled
            // for its result.
            MsgUpdateLicense.allowTemporaryBackup(response, isCalUsage);

            // Waits for the reply before touching the button, so the message shown matches the
            // server's answer.
            response.waitForResponse();

            // Error loading data
            if(response.isErrorReceived())
            {
                Utilities.showErrorMessage(this, response.getResponseText());
            }
            else
            {
                // On success the button is disabled so the same grant is not requested again from
                // this panel.
                extendBackupButton.setEnabled(false);
                Utilities.showInfoMessage(this,
                                          LicensingStringBank.Successfully_enabled_jobs.getI18n(),
                                          "");
            }
        }
        else if( ae.getSource().equals(saveButton))
        {
            saveAction();
        }

    }

    public IContext getContext()
    {
        return context;
    }

    /**
     * Linear search that returns the first entry whose license id matches, or null when none does.
     */
    private IndividualLicUsage getLicense(List<IndividualLicUsage> list, int licenseId)
    {
        IndividualLicUsage returnVal = null;
        Iterator i = list.iterator();
        while(i.hasNext())
        {
            returnVal = (IndividualLicUsage)i.next();
            if(returnVal.getLicense().getLicenseId() == licenseId)
                return returnVal;
        }
        return null;
    }

    /**
     * Checks whether the given usage belongs to the backup enterprise license
     */
    public boolean isBackUpLicense(IndividualLicUsage license)
    {
        if(license == null)
            return false;
        else if(license.getLicense().getLicenseId() == SIM_CSL_BACKUP_ENTERPRISE_TB)
        {
            return true;
        }
        else
            return false;
    }

    /**
     * Draws the charts on the license details panel
     * @param licInfo - The license usage whose charts are added to the tree
     */
    public void drawCharts(CapacityBasedLicUsageInfo licInfo)
    {
        // Display order is built in unique, and each entry found is removed from originalSet, the
        // list getLicTypes returned, so the final addAll does not chart it twice.
        JPanel separatePanel = new JPanel(new GridBagLayout());
        separatePanel.setOpaque(false);

        if(licInfo != null)
        {

            List<IndividualLicUsage> unique = new ArrayList<IndividualLicUsage>();
            List<IndividualLicUsage> originalSet = licInfo.getLicTypes();

           // Usage mode order: dedupe store, virtual machines, mailboxes, content indexed objects
           // and CPU sockets, in that sequence. Next come the two risk-analysis entries, added
           // only when risk analysis is enabled, then everything else in the order received.
           if (isCalUsage)
           {
               // include the dedupe store at top
               IndividualLicUsage dedupeStore = getLicense(originalSet, SIM_DEDUPE_STORE_SPACE_TB);

               if (dedupeStore != null)
               {
                   unique.add(dedupeStore);
                   originalSet.remove(dedupeStore);
               }

               // include the virtual machines at end
               IndividualLicUsage vm = getLicense(originalSet, SIM_VIRTUAL_MACHINE);

               if (vm != null)
               {
                   unique.add(vm);
                   originalSet.remove(vm);
               }

               // include the mailbox at end
               IndividualLicUsage mbs = getLicense(originalSet, SIM_CSL_ARCHIVED_MB_NOS);

               if (mbs != null)
               {
                   unique.add(mbs);
                   originalSet.remove(mbs);
               }

               // include the content indexed objects at end
               IndividualLicUsage ci = getLicense(originalSet, SIM_CSL_CONTENT_INDEXED_MILLION);

               if (ci != null)
               {
                   unique.add(ci);
                   originalSet.remove(ci);
               }

               // include the cpu sockets at end
               IndividualLicUsage cs = getLicense(originalSet, SIM_CPU_SOCKETS);

               if (cs != null)
               {
                   unique.add(cs);
                   originalSet.remove(cs);
               }

               // include Sensitive data for email/cloud apps
               IndividualLicUsage sendc = getLicense(originalSet, SIM_ACTIVATE_SENSITIVE_DATA_FOR_EMAIL_CLOUD_APPS);

               // Only with risk analysis enabled is the entry renamed and moved forward; otherwise
               // it stays in originalSet and is charted under its own name among the remaining
               // entries.
               if (sendc != null && licInfo.getRiskAnalysisEnabled())
               {
                   sendc.getLicense().setLicenseName(LicensingStringBank.Risk_Analysis_For_Email_Cloud_Apps.getI18n());
                   unique.add(sendc);
                   originalSet.remove(sendc);
               }


               // include Sensitive data for files/other sources
               IndividualLicUsage sfd = getLicense(originalSet, SIM_ACTIVATE_SENSITIVE_DATA_FOR_FILES_TB);

               if (sfd != null && licInfo.getRiskAnalysisEnabled())
               {
                   sfd.getLicense().setLicenseName(LicensingStringBank.Risk_Analysis_For_Files.getI18n());
                   unique.add(sfd);
                   originalSet.remove(sfd);
               }

               IndividualLicUsage fsofe = getLicense(originalSet,SIM_FILE_STORAGE_OPTIMIZATION_TB);
               // With risk analysis enabled this entry is removed without being added, so it gets
               // no chart at all.
               if (fsofe != null && licInfo.getRiskAnalysisEnabled())
               {
                                   originalSet.remove(fsofe);
               }
               if(originalSet.size() > 0)
                   unique.addAll(originalSet);
           }
           else {
               // Capacity mode with no entries: two default IndividualLicUsage placeholders, named
               // as the protection and archive totals, make sure two charts still appear.
               if (originalSet.size() == 0) {
                   IndividualLicUsage license = new IndividualLicUsage();
                   license.getLicense().setLicenseName(LicensingStringBank.Data_Protection_Total.getI18n());
                   unique.add(license);
                   license = new IndividualLicUsage();
                   license.getLicense().setLicenseName(LicensingStringBank.Data_Archive_Total.getI18n());
                   unique.add(license);
               } else {
                   // Backup, archive, select and snap licenses are listed first
                   int[] reqLic = {SIM_CSL_BACKUP_ENTERPRISE_TB, SIM_CSL_ARCHIVE_ENTERPRISE_TB,
                       SIM_TELNEREX_SELECT_TB, SIM_SNAP_TB, SIM_SNAP_REPLICATION_TB};
                   IndividualLicUsage license;
                   for (int i = 0; i < reqLic.length; ++i) {
                       license = getLicense(originalSet, reqLic[i]);
                       if (license != null) {
                           // With the complete flag set, the backup entry is dropped entirely and,
                           // below, the archive entry is charted under the complete license name
                           // instead.
                           if (licInfo.getCvCpltEnabled() && reqLic[i] == SIM_CSL_BACKUP_ENTERPRISE_TB) {
                               originalSet.remove(license);
                               continue;
                           }
                           if (licInfo.getCvCpltEnabled() && reqLic[i] == SIM_CSL_ARCHIVE_ENTERPRISE_TB)
                               license.getLicense().setLicenseName(LicensingStringBank.Telnerex_Complete.getI18n());
                           unique.add(license);
                       }
                       // Removes the matched entry so the addAll that follows does not repeat it;
                       // when nothing matched, license is null and nothing is removed.
                       originalSet.remove(license);
                   }
                   if (originalSet.size() > 0)
                       unique.addAll(originalSet);
               }
           }

            //draw the charts onto the pnl
            Iterator iterator = unique.iterator();
            IndividualLicUsage licAbs = null;

            ChartPanel chartPanel = null;
            while(iterator.hasNext())
            {
                licAbs =(IndividualLicUsage) iterator.next();
                chartPanel = new ChartPanel(licAbs);
                chartPanel.drawChart();
                topLevelNode.add( new CNSummaryTreeNode( chartPanel ) ) ;
            }
        }
    }

    /**
     * One horizontal stacked bar for a single license usage, with up to three segments: used, not
     * used and over the limit. drawCharts calls drawChart once after construction.
     */
    public class ChartPanel extends ChartMainPanel
    {
        IndividualLicUsage usage = null;

        public ChartPanel(IndividualLicUsage usage)
        {
            // setData must run before layoutComponents, which reads this.usage; init is called
            // between them.
            super(ChartType.STACK);
            setData(usage);
            init();
            layoutComponents();
        }

        private void setData( IndividualLicUsage usage)
        {
            this.usage = usage;
        }

        /**
         * The chart is added first to this panel and then to desc. Adding a component to a new
         * parent removes it from the old one, so the chart ends up only inside desc, inset 75
         * pixels from the left. An empty label after it takes the leftover space (weight 1.0, fill
         * BOTH).
         */
        protected void layoutComponents()
        {
            GridBagConstraints gbc = new GridBagConstraints();
            JSLabel licNameLabel= new JSLabel(this.usage.getLicense().getLicenseName());
            licNameLabel.setFont(licNameLabel.getFont().deriveFont(Font.BOLD));
            chart.setPreferredSize(new Dimension(360,125));
            add(chart,
                             Utilities.getConstraints(new GridBagConstraints(), -1,-1, 0, 0, 1.0,1.0,GridBagConstraints.CENTER, GridBagConstraints.NONE));
            JPanel desc=new JPanel();
            desc.setLayout(new GridBagLayout());
            desc.setOpaque(false);
            setOpaque(false);
            setLayout(new GridBagLayout());
            desc.add(chart, Utilities.getConstraints(gbc,
                                                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1,
                                                 0.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE));

            add(desc, Utilities.getConstraints(gbc,
                                                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1,
                                                 0.0, 1.0,
                                                 GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                                 new Insets(20, 75, 0, 20)));

            add(new JSLabel(""), Utilities.getConstraints(gbc,
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0,
                1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH));
            removeChartMouseMotionAdapter();
            this.revalidate();
        }

        /**
         * Unlimited means one of these five ids together with a total capacity of -1; these charts
         * are drawn against their own usage instead of a licensed total.
         */
        private boolean isUnlimited(IndividualLicUsage usg)
        {
            int licenseId=usg.getLicense().getLicenseId();
            if( (licenseId==100012
                    || licenseId==SIM_VIRTUAL_MACHINE
                    || licenseId==SIM_CSL_ARCHIVED_MB_NOS
                    || licenseId==SIM_CSL_CONTENT_INDEXED_MILLION
                    || licenseId==SIM_DEDUPE_STORE_SPACE_TB) && (usg.getTotalCapacity()==-1))
                return true;
            return  false;
        }

        /**
         * Truncates toward zero: 45.9 of 50 gives 91.8 and then 91. Zero totals follow Double
         * rules: 0/0 is NaN and becomes 0, and a positive value over 0 is Infinity and becomes
         * Integer.MAX_VALUE.
         */
        private float getPercent(double used, double total) {
            Double percent = new Double(used / total * 100);
            return percent.intValue();
        }

        /**
         * Turns the usage into three percentages of the total, with labels and colours, then hands
         * them to the base chart with an axis that grows past 100 when usage is over the limit.
         * Example in capacity mode: used 6144, total 5120. over becomes 1024, axis 120 and used is
         * capped at 5120. After dividing by 1024: 5 used, 0 not used, 1 over, 6 concurrent and 5
         * licensed. The bars are 100, 0 and 20, and the level label reads 120%.
         */
        protected void drawChart()
        {
            double used, notUsed, total, over, concurrent, licensedTotal;
            double axis = 100;
            String stack = isCalUsage? "" : "TB";
            int usedIndex=0, notUsedIndex=1, overIndex=2;
            float values[][] = new float[3][1];
            String labels[][] = new String[3][1];
            String[] categories = new String[]{"1", "2", "3"};
            Color colors[] = new Color[3];
            Color fontColors[] = new Color[3];
            boolean isUnlimited = isUnlimited(usage);

            // An unlimited license is charted against its own usage
            used = usage.getUsedCapacity();
            // Unlimited entries use their own usage as the total, so the percentage is 100 when
            // anything is used.
            total = isUnlimited ? (double) usage.getUsedCapacity() : usage.getTotalCapacity();
            over = 0;
            // concurrent keeps the uncapped usage for the labels, while used may be capped below;
            // licensedTotal keeps the original total for "of" figures.
            concurrent = usage.getUsedCapacity();
            licensedTotal = total;
            int decimalDigits = 3;
            String levelLabel = "";
            NumberFormat format = NumberFormat.getNumberInstance();
            format.setMaximumFractionDigits(decimalDigits);
            // Zero total with some usage: the whole bar is the over segment. For example, used 5
            // and total 0 become total 5, over 5 and used 0, so the bars are 0, 0 and 100 and the
            // axis stays at 100.
            if (total == 0 && used > 0) {
                total = used;
                over = used;
                used = 0;
            } else if (used > total) {
                over = used - total;
                axis += getPercent(over, total);
                used = total;
            }
            // Uses the original total, so a zero total yields zero not-used even after total was
            // replaced above.
            notUsed = licensedTotal - used;
            // Capacity mode always converts, and usage mode converts only the listed storage-type
            // ids. All six values are divided by 1024 and labelled TB; other usage-mode ids keep
            // plain counts with no unit.
            if (!isCalUsage || usage.getLicense().getLicenseId() == SIM_DEDUPE_STORE_SPACE_TB
                    || usage.getLicense().getLicenseId() == SIM_STORAGE_APPLICATION_TB || usage.getLicense().getLicenseId() == SIM_ACTIVATE_EDISCOVERY_FOR_FILES_TB
                    || usage.getLicense().getLicenseId() == SIM_ACTIVATE_SENSITIVE_DATA_FOR_FILES_TB || usage.getLicense().getLicenseId() == SIM_FILE_STORAGE_OPTIMIZATION_TB
                    || usage.getLicense().getLicenseId() == SIM_FILE_STORAGE_OPTIMIZATION_FOR_VMS || usage.getLicense().getLicenseId() == SIM_FILE_STORAGE_OPTIMIZATION_FOR_ENDPOINTS
                    || usage.getLicense().getLicenseId() == SIM_ACTIVATE_DATA_GOVERNANCE_FOR_VMS || usage.getLicense().getLicenseId() == SIM_ACTIVATE_DATA_GOVERNANCE_FOR_ENDPOINTS
                    || usage.getLicense().getLicenseId() == SIM_ACTIVATE_EDISCOVERY_FOR_VMS || usage.getLicense().getLicenseId() == SIM_ACTIVATE_EDISCOVERY_FOR_ENDPOINTS
                    || usage.getLicense().getLicenseId() == SIM_METALLIC_STORAGE_SERVICE_TB || usage.getLicense().getLicenseId() == SIM_METALLIC_STORAGE_SERVICE_T2_TB
                    || usage.getLicense().getLicenseId() == SIM_METALLIC_STORAGE_SERVICE_T3_TB || usage.getLicense().getLicenseId() == SIM_METALLIC_STORAGE_SERVICE_T4_TB
                    || usage.getLicense().getLicenseId() == SIM_METALLIC_STORAGE_SERVICE_T5_TB || usage.getLicense().getLicenseId() == SIM_METALLIC_STORAGE_SERVICE_T6_TB
                    || usage.getLicense().getLicenseId() == SIM_METALLIC_STORAGE_SERVICE_T7_TB || usage.getLicense().getLicenseId() == SIM_METALLIC_STORAGE_SERVICE_T8_TB
                    || usage.getLicense().getLicenseId() == SIM_METALLIC_STORAGE_SERVICE_T9_TB || usage.getLicense().getLicenseId() == SIM_METALLIC_STORAGE_SERVICE_T10_TB
                    || usage.getLicense().getLicenseId() == SIM_HYPERSCALE_STORAGE_TB || usage.getLicense().getLicenseId() == SIM_THREAT_SCAN_FOR_FILES_TB
                    || usage.getLicense().getLicenseId() == SIM_METALLIC_STORAGE_SERVICE_T11_TB || usage.getLicense().getLicenseId() == SIM_METALLIC_STORAGE_SERVICE_T12_TB
                    || usage.getLicense().getLicenseId() == SIM_METALLIC_STORAGE_SERVICE_T13_TB || usage.getLicense().getLicenseId() == SIM_METALLIC_STORAGE_SERVICE_T14_TB
                    || usage.getLicense().getLicenseId() == SIM_METALLIC_STORAGE_SERVICE_T15_TB || usage.getLicense().getLicenseId() == SIM_METALLIC_STORAGE_SERVICE_T16_TB
                    || usage.getLicense().getLicenseId() == SIM_METALLIC_STORAGE_SERVICE_T17_TB || usage.getLicense().getLicenseId() == SIM_METALLIC_STORAGE_SERVICE_T18_TB
                    || usage.getLicense().getLicenseId() == SIM_METALLIC_STORAGE_SERVICE_T19_TB || usage.getLicense().getLicenseId() == SIM_METALLIC_STORAGE_SERVICE_T20_TB) {
                used /= 1024;
                total /= 1024;
                notUsed /= 1024;
                over  /= 1024;
                concurrent /= 1024;
                licensedTotal /= 1024;
                stack = "TB";
            }
            NumberFormat percentFormat=NumberFormat.getNumberInstance();
            percentFormat.setMaximumFractionDigits(2);
            if (isUnlimited) {
                // Unlimited: the label shows only the amount used, with no percentage.
                levelLabel = "(" + LicensingStringBank.Used.getI18n() + " - " + format.format(concurrent) + " " + stack + ")";
            }
            else {
                StringBuilder builder = new StringBuilder();
                float wholePercentage = getPercent(concurrent, total);
                // Any positive usage that truncates to 0%, e.g. 0.4%, is shown as "<1" so it does
                // not read as unused.
                if (concurrent > 0 && wholePercentage == 0) {
                    builder.append("(").append("<1");
                } else
                    builder.append("(").append(percentFormat.format(getPercent(concurrent, total)));
                builder.append("%");
                builder.append(" - ");
                String usageValues[] = {format.format(concurrent) + " " + stack, format.format(licensedTotal) + " " + stack};
                // Applied licenses use the used-of-licensed wording; others use the
                // used-of-suggested wording, with the same two values.
                if (usage.getLicenseApplied()) {
                    builder.append(MessageFormat.format(LicensingStringBank.UsedOfLicensedTotal.getI18n(),
                            usageValues));
                }
                else {
                    builder.append(MessageFormat.format(LicensingStringBank.UsedOfSuggestedTotal.getI18n(),
                            usageValues));
                }
                builder.append(")");
                levelLabel = builder.toString();
            }
            if (isUnlimited)
            {
                // Unlimited bars are all-or-nothing: fully used if anything is used, otherwise
                // fully not used. The axis is reset to 100 and no over segment is drawn.
                values[usedIndex][0] = (used > 0)?100 : 0;
                values[notUsedIndex][0] = (used > 0)?00 : 100;
                values[overIndex][0] = 0;
                axis = 100;
                colors[usedIndex] = normalColor;
                colors[notUsedIndex] = Color.LIGHT_GRAY;
                fontColors[notUsedIndex] = Color.black;
                labels[usedIndex][0] = LicensingStringBank.Used.getI18n() + " - " + format.format(concurrent) + " " + stack;
            }
            else
            {
                // Segment label pattern: {0} percent, {1} amount, {2} licensed total, {3} segment
                // name; MessageFormat formats the numbers in the default locale.
                String pattern = "{0}% ({1}" + stack + " " + ReportsStringBank.OF.getI18n() + " {2}" + stack + ") - {3}";
                values[usedIndex][0] = getPercent(used, total);
                values[notUsedIndex][0] = getPercent(notUsed, total);
                values[overIndex][0] = getPercent(over, total);
                // A positive usage that truncates to 0% is drawn as 1% and labelled "<1" so the
                // segment stays visible.
                if (used > 0 && values[usedIndex][0] == 0) {
                    labels[usedIndex][0] = MessageFormat.format(pattern, "<1", used, licensedTotal, LicensingStringBank.Used.getI18n());
                    values[usedIndex][0] = 1F;
                }
                else
                    labels[usedIndex][0] = MessageFormat.format(pattern, values[usedIndex][0], used, licensedTotal, LicensingStringBank.Used.getI18n());
                labels[notUsedIndex][0] = MessageFormat.format(pattern, values[notUsedIndex][0], notUsed, licensedTotal, LicensingStringBank.Not_used.getI18n());
                labels[overIndex][0] = MessageFormat.format(pattern, values[overIndex][0], over, licensedTotal, LicensingStringBank.Over_the_limit.getI18n());
                // Because used was capped at total above, this ratio tops out at 100 for a
                // positive total, so usage beyond the limit shows up as the separate over segment
                // in criticalColor.
                if (used/total*100 < 90)
                {
                    colors[usedIndex] = normalColor;
                }
                else if ((used/total*100) <= 100)
                {
                    colors[usedIndex] = warningColor;
                }
                else
                  colors[usedIndex] = criticalColor;

                colors[notUsedIndex] = Color.LIGHT_GRAY;
                colors[overIndex] = criticalColor;
                fontColors[notUsedIndex] = Color.black;
                fontColors[overIndex] = Color.WHITE;
            }

            // Labels are generated with 0 decimal places and passed to the axis tick spacing
            // below.
            ChartLabelGenerator labelGenerator = new ChartLabelGenerator(0);
            String licenseName = this.usage.getLicense().getLicenseName() + (isUnlimited ? "" : (" (" + ReportsStringBank.Percent.getI18n() + ")"));
            /* Content Indexed Objects get a note that excluded and skipped objects are not counted */
            if(this.usage.getLicense().getLicenseName().equalsIgnoreCase(LicensingStringBank.Content_Indexed_Objects.getI18n()))
            {
                // String.replace puts the note in literally, so apostrophes in translated text are
                // not treated as quote characters the way MessageFormat would.
                String licenseDesc = LicensingStringBank.Chart_Subheader_Pattern.getI18n().replace("{0}",LicensingStringBank.Note_Excluded_Skipped_Objects.getI18n());
                licenseName += licenseDesc;
            }
            String title = LicensingStringBank.Chart_Header_Pattern.getI18n().replace("{0}",licenseName);

            // Pads the axis by a quarter of the five-step spacing, e.g. if getNumberSpacing
            // returns 20, an axis of 120 becomes 125, so the longest bar does not touch the edge.
            axis = axis + ((int)labelGenerator.getNumberSpacing(axis, 5)/4);
            drawChart(values, new String[]{""}, labels, categories, colors, fontColors, levelLabel, (long)axis,
                    ChartType.STACK , ChartOrientation.Horizontal , (int)labelGenerator.getNumberSpacing(axis, 5));
            chart.setTitle(title);
            setYAxisPointLabelVisible(false);
            setShowGridLine(false);
        }
    }

    /**
     * Legend block: a bold heading, the three usage colours and a striped not-used swatch in one
     * row, between two thin blue separators.
     */
    private JPanel getLegendPanel()
    {
        JPanel legendPanel = new JPanel(new GridBagLayout());
        legendPanel.setOpaque(false);
        JPanel colorPanel = new JPanel(new GridBagLayout());
        colorPanel.setOpaque(false);
        JPanel labelPanel = new JPanel(new GridBagLayout());
        labelPanel.setOpaque(false);

        // Build the "Label panel"
        JSLabel label = new JSLabel(LicensingStringBank.Legend_colon.getI18n());
        label.setFont(boldFont);
        GridbagHelper.addComponent(labelPanel,label, new Insets(5, 5, 0, 0));

        // Build the "Color panel"
        GridbagHelper.addComponent(colorPanel,
                                   new MyLegendItem(normalColor, LicensingStringBank.Usage_less_than_90_percent.getI18n()),
                                   new Insets(0, 15, 0, 0));
        GridbagHelper.addComponent(colorPanel,
                                   new MyLegendItem(warningColor, LicensingStringBank.Usage_between_90_and_100.getI18n()),
                                   new Insets(0, 15, 0, 0));
        GridbagHelper.addComponent(colorPanel,
                                   new MyLegendItem(criticalColor, LicensingStringBank.Above_100.getI18n()),
                                   new Insets(0, 15, 0, 0));
        GridbagHelper.addLastInRowComponent(colorPanel,
                new MyLegendItem(unUsedColor, LicensingStringBank.Not_used.getI18n(), true),
                new Insets(0, 15, 0, 0));

        //Fill the remaining rows
        LayoutUtils.fillRemainingRows(colorPanel,new JSLabel(""));

        JSeparator separator = new JSeparator();
        separator.setBackground(Color.BLUE.darker());
        separator.setPreferredSize(new Dimension(1, 2));
        separator.setOpaque(true);
        GridbagHelper.addLastInRowComponent(legendPanel, separator,
                                            new Insets(5, 0, 0, 0), GridBagConstraints.HORIZONTAL);

        GridbagHelper.addComponent(legendPanel, labelPanel, new Insets(5, 5, 0, 0), GridBagConstraints.NONE);
        GridbagHelper.addComponent(legendPanel, colorPanel, new Insets(5, 5, 0, 0), GridBagConstraints.NONE);
        // An empty label takes the rest of the row, so the heading and swatches stay left-aligned.
        GridbagHelper.addLastInRowComponent(legendPanel,new JSLabel(""),null,GridBagConstraints.HORIZONTAL);
        separator = new JSeparator();
        separator.setBackground(Color.BLUE.darker());
        separator.setPreferredSize(new Dimension(1, 2));
        separator.setOpaque(true);
        GridbagHelper.addLastInRowComponent(legendPanel, separator,
                                            null, GridBagConstraints.HORIZONTAL);

        return legendPanel;
    }

    /**
     * A colour swatch sized to a square of the label's height, followed by the label text; the
     * three-argument form with true draws the striped swatch.
     */
    class MyLegendItem extends JPanel
    {
        public MyLegendItem(Color color,String text)
        {
            this(color,text,false);
        }
        public MyLegendItem(Color color,String text, boolean isStripe)
        {
            setOpaque(false);
            //Construct the properties panel
            LegendButton legend=new LegendButton(color,isStripe);
            JSLabel legendLabel=new JSLabel(text);

            //Create the color button
            legend.setPreferredSize(new Dimension(legendLabel.getPreferredSize().height, legendLabel.getPreferredSize().height));
            LayoutUtils.addRow(this, legend, legendLabel);
        }

        /**
         * A disabled toggle button used only as a painted swatch, so it shows a bevel but does not
         * react to clicks.
         */
        class LegendButton extends JToggleButton
        {
            boolean isStripe=false;
            Color backgroundColor=null;
            public LegendButton(Color color, boolean isStripe)
            {
                this.isStripe=isStripe;
                backgroundColor=color;
                setBackground(color);
                setEnabled(false);
            }

            protected void paintComponent(Graphics g)
            {
                // These properties are set on each paint so the bevel border and opaque fill apply
                // whatever the look and feel set before.
                setContentAreaFilled(false);
                setOpaque(true);
                setBorder(BorderFactory.createRaisedBevelBorder());
                if (isStripe)
                {
                setBackground(backgroundColor);
                super.paintComponent(g);
                    Dimension d=getSize();
                    g.setColor(Color.GRAY);
                    // The gray polygon covers the square except a small bottom-right corner, and
                    // the coloured triangle then covers the upper-left half. The result is colour,
                    // a gray diagonal band, and the button background in the corner.
                    g.fillPolygon(new int[]{0,d.width,d.width,3,0}, new int[]{0,0,3,d.height,d.height},5);
                    g.setColor(backgroundColor);
                    g.fillPolygon(new int[]{0,d.width-2,0}, new int[]{0,0,d.height-2} ,3);
                }
                else
                    super.paintComponent(g);
            }
        }
    }

	/**
	 * Builds a report from the title, a fixed legend and every ChartPanel found among the root's
	 * children, skipping the other nodes. It saves the report through ReportManager and converts
	 * to PDF when that format was picked.
	 */
	private void saveAction()
	{
		ReportFormatter formatter = new ReportFormatter();
		formatter.addReportTitle(new HeaderItem(title));
		formatter.addNewLine();
        formatter.addHorizontalRule();
        ReportLegend legend=new ReportLegend(4);
        legend.addLegend(ColorEnum.GREEN,LicensingStringBank.Usage_less_than_80_percent.getI18n());
        legend.addLegend(ColorEnum.ORANGE,LicensingStringBank.Usage_between_80_and_95_percent.getI18n());
        legend.addLegend(ColorEnum.RED,LicensingStringBank.Above_95.getI18n());
        legend.addLegend(ColorEnum.GRAY,LicensingStringBank.Not_used.getI18n());
        formatter.addLegend(legend);
		formatter.addHorizontalRule();
		// Only direct children are checked, which is where drawCharts puts every chart.
		for (int i = 0; i < topLevelNode.getChildCount(); ++i) {
            CNSummaryTreeNode node = (CNSummaryTreeNode)topLevelNode.getChildAt(i);
            Object obj = node.getUserObject();
            if (obj instanceof ChartPanel) {
                ChartItem chartItem = new ChartItem(((ChartPanel)obj).getChart());
                chartItem.setTitleBackground(true);
                formatter.addChart(chartItem);
                formatter.addNewLine();
                formatter.addNewLine();
            }
        }
		ReportManager manager = new ReportManager(formatter);
		manager.setHideZoom(true);

		String exportPath = null;
		int chartsPerRow = 90;
		ConversionType desiredType = ConversionType.MHTML;
		ConversionType[] types = new ConversionType[]{ConversionType.MHTML, ConversionType.PDF};
		File dir = ReportUtilities.getCurrentBrowseDirectory();
        // A default folder is set only when the browse directory is the relative "."; otherwise
        // exportPath stays null and ReportManager gets no default folder.
        if (dir != null && dir.isDirectory() && dir.getPath().equals(".")) {
            try {
                exportPath = dir.getCanonicalPath();
                // Steps out of a trailing GUI folder and ends the path with Reports, e.g.
                // "base/GUI" becomes "base/Reports" and "base" becomes "base/Reports".
                if (exportPath.endsWith(File.separator + "GUI")) {
                    // new File(".") has no parent, so the file is rebuilt from the canonical path
                    // to make getParentFile work.
                    if (dir.getParentFile() == null) {
                        dir = new File(exportPath);
                    }
                    if (dir.getParentFile() != null)
                        exportPath = dir.getParentFile().getCanonicalPath();
                }
                if (!exportPath.endsWith(File.separator + "Reports")) {
                    // A path already ending in a separator, such as a root, gets "Reports" without
                    // a second separator.
                    exportPath += exportPath.endsWith(File.separator) ? "Reports" : File.separator + "Reports";
                }
            } catch (Exception e ){
                e.printStackTrace();
            }
		}

		// Clean up title and get default name
		String defaultName = title.replaceAll(" ", "_");
		defaultName += "_" + (new Date()).getTime()/1000;
		// Save as HTML and PDFs
		if (manager.save(defaultName,
						 false,
						 exportPath,
						 chartsPerRow,
						 1,
						 types,
						 desiredType) && manager.isPDF()) {
			// PDF conversion runs only after a successful save with PDF chosen; the busy cursor is
			// reset even when conversion throws, since the exception is caught inside.
			parent.setBusyCursor();
			// Stays false if conversion throws, which leads to the error message below.
			boolean result = false;
			try {
			    result = telnerex.reports.util.ReportUtilities.convertAndSaveHTMLtoPDF(manager.getPDFpdfExportFiles(), getContext(), manager.getExportFileName());
			} catch (Exception ex) {
                ex.printStackTrace();
				Logger.write(Logger.ERROR, this, "Save", ex);
			}
			parent.resetCursor();
			if (result) {
                Utilities.showInfoMessage(CteStringBank.Successfully_saved_the_file.getI18n(),"");
            } else {
                Utilities.showErrorMessage(CteStringBank.Unable_to_save_file.getI18n(), true);
            }
		}
	}
	/************************************************************************
	 * Opens activated hyperlinks in the browser.
	 **************************************************************************/
	class HelpURLHyperlinkListener implements HyperlinkListener
	{
		/**
		 * Only ACTIVATED events open a browser; hover events are ignored. BrowserControl is given
		 * this panel's context before the URL is shown.
		 */
		public void hyperlinkUpdate(HyperlinkEvent evt)
		{
			//To handle and re-direct the user to the help URL when it is
			//clicked in a new browser window
			if (evt.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
			{
				String link = evt.getURL().toString();
				Logger.instance().println("Opening url: " + link);
				BrowserControl.instance(LicenseUsagePanel.this.getContext());
				BrowserControl.displayURL(link);
			}
		}
	}
}
