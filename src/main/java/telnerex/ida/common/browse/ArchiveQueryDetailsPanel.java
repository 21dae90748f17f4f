/*
 * Builds a read-only details panel for an archived browse item. It decodes the Oracle archive XML
 * carried in the item's metadata, shows the archive query in a non-editable scrolling text pane,
 * and uses LayoutUtils to add rows for the table name, archived date, row count and query
 * criteria. The second constructor copies the name, modification time and metadata of a
 * network-layer browse item into a message BrowseItem and passes it to the first.
 */
package telnerex.ida.common.browse;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.IdxMetadata.OracleArchiveData;
import telnerex.msgs.databrowse.BrowseItem;

import java.awt.Dimension;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;

public class ArchiveQueryDetailsPanel extends JPanel
{
    public ArchiveQueryDetailsPanel (BrowseItem a_browseItem)
    {
        setLayout(new GridBagLayout());

        String archiveDataXml = a_browseItem.getBrowseMetaData().getOracle().getArchiveData();
        // This default instance is kept when the XML is empty or decoding throws, so the getters
        // used below always have an object to read.
        OracleArchiveData archiveData = new OracleArchiveData();

        if(archiveDataXml.length()>0)
        {
            try
            {
                archiveData = (OracleArchiveData) XMLDecoder.decode(archiveDataXml);
            }
            catch (Exception e)
            {
                // After a decode failure the stack trace is printed and the panel is still built
                // from the default archive data.
                e.printStackTrace();
            }
        }
        
        JTextPane archiveCriteria = new JTextPane();
        archiveCriteria.setText(archiveData.getArchiveQuery());
        archiveCriteria.setEditable(false);
        
        JScrollPane scrollPaneCustomSQL = new JScrollPane(archiveCriteria);
        scrollPaneCustomSQL.setViewportView(archiveCriteria);
        scrollPaneCustomSQL.setPreferredSize(new Dimension(300, 95));
        
        // The same scroll pane is later wrapped in the TitledComponent row, and Swing keeps a
        // component in only one parent, so that later add moves it out of this position.
        add(scrollPaneCustomSQL);
        LayoutUtils.addRow(this,
                           new JSLabel(IdaStringBank.TableName.getI18n()),
                           new JSLabel(a_browseItem.getName()));

        LayoutUtils.addRow(this,
                           new JSLabel(IdaStringBank.ArchivedDate.getI18n()),
                           new JSLabel(TimeChooser.formatUnixTimeInHour(a_browseItem.getModificationTime())));
        
        LayoutUtils.addRow(this,
                           new JSLabel(IdaStringBank.NoOfRows.getI18n()),
                           new JSLabel(archiveData.getNumRows()+""));
                
        LayoutUtils.addRow(this,
                           new TitledComponent(IdaStringBank.ArchiveCriteria.getI18n(), scrollPaneCustomSQL, true),
                           true);
        
        LayoutUtils.fillRemaining(this);
    }

    /** The same for an item of a browse reply read from a GUI message. */
    public ArchiveQueryDetailsPanel (telnerex.net.BrowseItem a_browseItem)
    {
        this(toBrowseItemMessage(a_browseItem));
    }

    /**
     * Only the name, modification time and metadata are copied, and the metadata is passed by
     * reference; every other field of the new item keeps its default.
     */
    private static BrowseItem toBrowseItemMessage(telnerex.net.BrowseItem a_browseItem)
    {
        BrowseItem item = new BrowseItem();
        item.setName(a_browseItem.getName());
        item.setModificationTime(a_browseItem.getModificationTime());
        item.setBrowseMetaData(a_browseItem.getBrowseMetaData());
        return item;
    }
}
