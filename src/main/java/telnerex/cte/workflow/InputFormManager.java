package telnerex.cte.workflow;

import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.App.XMLSchema;
import telnerex.msgs.Workflow.InputForm;
import telnerex.msgs.Workflow.InputPageRequest;
import telnerex.msgs.Workflow.PageControl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InputFormManager
{
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(InputFormManager.class);

    private static final double PAGE_SIZE = 100;

    private static class OptionLabel
    {
        private String option = "";
        private String label = "";
    }

    private static class OptionGroup
    {
        private List<OptionLabel> options = new ArrayList<OptionLabel>();
        private boolean optionOnly;

        private OptionGroup(List options, List labels)
        {
            optionOnly = labels.size() == 0;

            for(int i=0;i<options.size();i++)
            {
                OptionLabel ol = new OptionLabel();
                ol.option = String.valueOf(options.get(i));

                if(labels.size() > i)
                    ol.label = String.valueOf(labels.get(i));

                this.options.add(ol);
            }
        }
    }

    private Map<String, OptionGroup> cache = new HashMap<String, OptionGroup>();

    public InputFormManager(InputForm form, boolean skipSearchable)
    {
        //
        // look through all of the inputs and check to see which ones are searchable. if
        // some are then save off the available options in a map - this will allow us
        // to page through the different available options quickly
        for(XMLSchema entry : form.getEntries())
        {
            if(skipSearchable || !entry.getSearchable())
                continue;

            //
            // simple transfer over all top level xml schemas that can be searched and thus should be paged.
            cache.put(entry.getInputName().toLowerCase(), new OptionGroup(entry.getOptions(), entry.getLabelsForOptions()));

            process(entry, PageControl.FIRST, "");

            //
            // page forward until the default value is among the shown options
            if(entry.getTotalPages() > 1 && entry.getDefaultValue().length() > 0 && !containsDefaultValue(entry))
            {
                boolean found = false;

                while(entry.getCurrentPage() < entry.getTotalPages())
                {
                    process(entry, PageControl.NEXT, "");

                    if(containsDefaultValue(entry))
                    {
                        found = true;
                        break;
                    }
                }

                if(!found)
                {
                    logger.warn("could not find default value ["+entry.getDefaultValue()+
                            "] in options for entry ["+entry.getName()+"]");

                    process(entry, PageControl.FIRST, "");
                }
            }
        }
    }

    private boolean containsDefaultValue(XMLSchema entry)
    {
        for(String e : entry.getOptions())
        {
            if(e.equalsIgnoreCase(entry.getDefaultValue()))
                return true;
        }

        return false;
    }

    public XMLSchema process(InputPageRequest req)
    {
        return process(req.getInput(), req.getPageControl(), req.getSearch());
    }

    public XMLSchema process(XMLSchema input, PageControl control, String searchTerm)
    {
        OptionGroup grp = cache.get(input.getInputName().toLowerCase());

        //
        // the input has no cached searchable options
        if(grp == null)
        {
            logger.warn("cannot page input name ["+input.getInputName()+
                            "] since it does not have any searchable options");

            return input;
        }

        List<OptionLabel> options = grp.options;

        input.getOptions().clear();
        input.getLabelsForOptions().clear();

        //
        // if we have a search then constrict the search down to a smaller list of the options
        //
        if(searchTerm.length() > 0)
        {
            List<OptionLabel> searchResults = new ArrayList<OptionLabel>();
            if(grp.optionOnly)
            {
                for(OptionLabel s : grp.options)
                {
                    if(s.option.toLowerCase().indexOf(searchTerm.toLowerCase()) > -1)
                        searchResults.add(s);
                }
            }
            else
            {
                for(OptionLabel s : grp.options)
                {
                    if(s.label.toLowerCase().indexOf(searchTerm.toLowerCase()) > -1)
                        searchResults.add(s);
                }
            }

            logger.debug("search term [%s] on input [%s] " +
                    "returned [%s] results", searchTerm, input.getInputName(), searchResults.size());

            options = searchResults;
        }

        input.setTotalPages((int)Math.ceil(options.size() / PAGE_SIZE));
        input.setTotalResults(options.size());

        //
        // if no results were found then skip out early
        if(options.size() == 0)
        {
            input.setCurrentPage(1);
            return input;
        }

        //
        // the current page is one-based; work with a zero-based page index
        int nextPage = input.getCurrentPage() - 1;

        if(control == PageControl.NEXT)
            nextPage++;

        else if(control == PageControl.PREVIOUS)
            nextPage--;

        else if(control == PageControl.LAST)
            nextPage = input.getTotalPages() - 1;

        else if(control == PageControl.SELECTION)
            nextPage = input.getCurrentPage() - 1;

        //
        // else this is a first request
        else
            nextPage = 0;

        //
        // clamp the pages to be inbetween the current range
        if(nextPage < 0)
            nextPage = 0;

        if(nextPage > input.getTotalPages() - 1)
            nextPage = input.getTotalPages() - 1;

        //
        // set the page number
        input.setCurrentPage(nextPage + 1);

        int startIndex = (int)(nextPage*PAGE_SIZE);
        int endIndex = (int)(startIndex + PAGE_SIZE);

        int idx;
        for(idx=startIndex;idx<endIndex && idx<options.size(); idx++)
        {
            input.getOptions().add(options.get(idx).option);

            if(!grp.optionOnly)
                input.getLabelsForOptions().add(options.get(idx).label);
        }

        logger.info("returning selectable options from page [%s], start index [%s], end index [%s], completed index [%s], total size [%s]",
                nextPage+1, startIndex, endIndex, idx-1, options.size());

        return input;
    }
}
