/*
 * Holds the conversion records and does the token bookkeeping for choosing which evaluation
 * licenses to convert. Selecting a record takes its token count out of the free tokens, and
 * deselecting gives them back. This keeps free tokens at total minus the tokens of selected
 * records, as long as setTotalTokens runs before any selection. Each toggle notifies one
 * registered listener, and getLicensesToConvert turns the selected records into license type and
 * client ID pairs. The name update methods fill in display names after records arrive and before
 * they are shown.
 */
package telnerex.features.licensing;

import telnerex.commcell.CommCellAware;
import telnerex.components.ClientIdToNameMap;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Model giving total tokens, free tokens, and the license records
 * to convert from evaluation to permanent
 */

public class ExpressConversionData implements CommCellAware
{
    private IContext context;

    public ExpressConversionData(IContext context) {
        this.context = context;
    }

    public IContext getContext() {
        return this.context;
    }

    private List records = new ArrayList();
    private ExpressConversionListener convertListener = null;
    private ClientIdToNameMap clientNameMap;    
    private int totalTokens;
    private int currFreeTokens;
    
    public int getTotalTokens()
    {
        return totalTokens;
    }
    
    public void setTotalTokens(int tokens)
    {
        totalTokens = tokens;
        // Resets free tokens to the new total, ignoring any records already selected, so call this
        // before selections begin.
        currFreeTokens = totalTokens;
    }
    
    public int getCurrFreeTokens()
    {
        return currFreeTokens;
    }
    
    public void addRecord(ExpressConversionRecord rec)
    {
        records.add(rec);
    }
    
    private ExpressConversionRecord getRecord(int rowIndex)
    {
        return (ExpressConversionRecord) records.get(rowIndex);
    }
    
    /**
     * Returns whether the record ends in the requested state. The listener fires even when an
     * include was refused.
     */
    public boolean convert(int rowIndex, boolean convert)
    {
        ExpressConversionRecord rec = getRecord(rowIndex);
        boolean rv = false;
    
        if(convert)
        {
            rv = includeForConversion(rec);
        }
        else
        {
            rv = excludeFromConversion(rec);
        }

        fireConvertListener();
        return rv;
    }
    
    private boolean includeForConversion(ExpressConversionRecord rec)
    {
        // Selecting an already selected record returns true without taking its tokens a second
        // time.
        if(rec.isConverted())
        {
            return true;
        }

        // Example: with 6 tokens free, a 7-token record is refused and stays unselected, while a
        // 4-token record is accepted and leaves 2 free.
        if(rec.getTokens() > currFreeTokens)
        {
            return false;
        }
        
        currFreeTokens -= rec.getTokens();        
        rec.setConverted(true);        
        return true;
    }
    
    private boolean excludeFromConversion(ExpressConversionRecord rec)
    {
        // Deselecting a record that is not selected changes nothing, so tokens are never returned
        // twice.
        if(!rec.isConverted())
        {
            return true;
        }

        currFreeTokens += rec.getTokens();
        rec.setConverted(false);        
        return true;        
    }

    public int size()
    {
        return records.size();
    }
    
    public String getLicenseType(int rowIndex)
    {
        ExpressConversionRecord r = getRecord(rowIndex);
        return r.getLicenseType().getName();
    }
    
    public String getClientName(int rowIndex)
    {
        ExpressConversionRecord r = getRecord(rowIndex);
        String rv = null;
        
        // Records flagged to use the installed-on entity show that entity's name. Others show the
        // client name filled in by updateRecordsWithClientName.
        if(r.isUseInstalledOnEntity())
        {
            rv = r.getInstalledOnEntity().getName();
        }
        else
        {
            rv = r.getClient().getName();
        }

        return rv;
    }
    
    public Integer getTokens(int rowIndex)
    {
        ExpressConversionRecord  r = getRecord(rowIndex);
        return new Integer(r.getTokens());
    }
    
    public Boolean isConverted(int rowIndex)
    {
        ExpressConversionRecord r = getRecord(rowIndex);
        return r.isConverted();
    }
    
    public void setConvertListener(ExpressConversionListener listener)
    {
        convertListener = listener;
    }
    
    private void fireConvertListener()
    {
        if(convertListener != null)
        {
            convertListener.licenseConverted();
        }
    }
    
    public IdIdItem[] getLicensesToConvert()
    {
        List licenses = new ArrayList();
        Iterator iter = records.iterator();

        while(iter.hasNext())
        {
            ExpressConversionRecord r = (ExpressConversionRecord) iter.next();
            
            if(r.isConverted())
            {
                // The client ID is used here even for records displayed under their installed-on
                // entity.
                IdIdItem item = new IdIdItem(r.getLicenseType().getId(),
                                             r.getClient().getId());

                licenses.add(item);
            }
        }

        IdIdItem rv[] = ( IdIdItem[] ) licenses.toArray( new IdIdItem[ licenses.size() ]);
        return rv;
    }
    
    public void setClientNameMap(ClientIdToNameMap namer)
    {
        clientNameMap = namer;
    }
    
    public void updateRecordsWithClientName()
    {
        Iterator iter = records.iterator();
        while(iter.hasNext())
        {
            ExpressConversionRecord r = (ExpressConversionRecord) iter.next();
            IdNameItem client = r.getClient();

            if(r.isUseInstalledOnEntity())
            {
                client.setName(r.getInstalledOnEntity().getName());
            }
            else
            {
                // Needs setClientNameMap to have been called first for any record not using the
                // installed-on entity.
                client.setName(clientNameMap.getName(client.getId()));
            }
        }
    }
    
    public void updateRecordsWithLicenseName()
    {
        Iterator iter = records.iterator();
        while(iter.hasNext())
        {
            ExpressConversionRecord r = (ExpressConversionRecord) iter.next();
            IdNameItem license = r.getLicenseType();
            // The name comes from LicenseNames, looked up by the license type ID.
            license.setName(LicenseNames.get(getContext(),license.getId()));            
        }
    }
}
