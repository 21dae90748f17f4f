/*
 * Summary panel for one storage pool, drawn from the ArrayStoragePool passed to the constructor
 * instead of from a server reply. The overrides ignore any request and response. getRequest yields
 * null, processResponse builds the property list and a used/free pie chart from the pool, and the
 * header timestamp comes from the pool's last update time. Property building uses
 * ObjectToDataColumnsConverter on a fixed set of pool fields, with the three size fields typed as
 * SizeMB.
 */
package telnerex.features.filerManagement;

import telnerex.features.summary.ObjectToDataColumnsConverter;
import telnerex.msgs.EVGui.ArrayStoragePool;
import telnerex.msgs.EVGui.DataType;
import telnerex.msgs.EVGui.Property;
import telnerex.treenode.ArrayFeatureNode;
import telnerex.treenode.CommNetTreeNode;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;

import static telnerex.features.filerManagement.FilerManagementStringBank.StoragePoolHeaderTitle;
import static telnerex.features.filerManagement.FilerManagementStringBank.StoragePoolUtilization;

public class ArrayStoragePoolSummaryPanel extends ArraySummaryPanel
{
    ArrayStoragePool el;
    public ArrayStoragePoolSummaryPanel(CommNetTreeNode node, ArrayStoragePool el)
    {
        super(node);
        this.el = el;
        // The node's text fills the localized title pattern.
        setHeaderTitle(MessageFormat.format(StoragePoolHeaderTitle.getI18n(), node.toString()));
    }

    @Override
    protected Object getRequest()
    {
        // No server request is needed because the pool data is already in el.
        return null;
    }

    @Override
    protected void processResponse(Object resp, Object req)
    {
        addProperties();
        addVolumeChart(el.getUsedSpaceMB(), el.getFreeSpaceMB(), StoragePoolUtilization.getI18n());
    }
    
    @Override    
    protected void calculateHeaderTimeStamp(Object response)
    {
        // Multiplied by 1000L so the product is computed as a long; a value of 60 becomes 60000.
        this.headerTimeStamp = el.getLastUpdateTime()*1000L;
    }
    
    private void addProperties()
    {
        // Only these six pool fields become name-value pairs; other fields of the pool are not
        // listed here.
        ObjectToDataColumnsConverter converter = new ObjectToDataColumnsConverter(el, Arrays.asList("storagePoolEntity", "status", "totalSpaceMB", "usedSpaceMB", "freeSpaceMB", "volumeCount"));
        List nvpList = converter.getNameValuePairsAsList();
        
        // The three size fields get DataType.SizeMB so they format as sizes, each named with the
        // converter's display text for that field.
        Property totalSizeMBProperty = new Property();
        totalSizeMBProperty.setName(converter.getTextFromField("totalSpaceMB"));
        totalSizeMBProperty.setType(DataType.SizeMB);
        
        Property usedSizeMBProperty = new Property();
        usedSizeMBProperty.setName(converter.getTextFromField("usedSpaceMB"));
        usedSizeMBProperty.setType(DataType.SizeMB);
        
        Property freeSizeMBProperty = new Property();
        freeSizeMBProperty.setName(converter.getTextFromField("freeSpaceMB"));
        freeSizeMBProperty.setType(DataType.SizeMB);
        
        List<Property> properties = ArrayFeatureNode.convertToProperty(nvpList, new Property[]{totalSizeMBProperty,usedSizeMBProperty,freeSizeMBProperty});
        // The pool's own extra properties follow the converted fields.
        properties.addAll(el.getProperties());
        
        super.addPropertiesToFeature(properties);
    }
}
