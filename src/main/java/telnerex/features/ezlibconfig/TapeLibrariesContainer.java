/*
 * Collects the tape libraries offered for configuration, finds the one marked as currently
 * configured, and narrows the list to libraries of the same kind, standalone or not. The expected
 * order is to add every library, then call initFields, then applyExclusionRules; the filtering
 * removes entries in place from the same list that getTapeLibraries returns.
 */
package telnerex.features.ezlibconfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TapeLibrariesContainer {
    private List<TapeLibraryData> tapeLibraries = new ArrayList<>();
    private TapeLibraryData currentlyConfigured;


    public TapeLibrariesContainer() {
    }

    public void add(TapeLibraryData tapeLibrary) {
        this.tapeLibraries.add(tapeLibrary);
    }
    /**
     * Should run after every add; if several libraries are marked configured the last one wins,
     * and if none is marked the field stays null.
     */
    public void initFields() {
        for (TapeLibraryData tapeLibrary : this.tapeLibraries) {
            if (tapeLibrary.isCurrentlyConfigured())
                this.currentlyConfigured = tapeLibrary;
        }
    }

    /**
     * Depends on initFields having set the current library; a standalone current library keeps
     * only standalone entries, otherwise only non-standalone ones, and the current library always
     * survives because it matches its own filter.
     */
    public void applyExclusionRules() {
        if (currentlyConfigured == null)
            return; //no library is conf, so apply no filter

        //different rules apply depending on whether the (current) library is standalone or not
        if (currentlyConfigured.isStandAlone()) {
            applyFilter(new StandAloneLibraryFilter());
        } else {
            applyFilter(new RegularLibraryFilter());
        }

    }


    //nested classes
    private static interface LibraryFilter {
        boolean matches(TapeLibraryData library);
    }

    private static class StandAloneLibraryFilter implements LibraryFilter {
        @Override
        public boolean matches(TapeLibraryData library) {
            return library.isStandAlone(); //match stand alone libraries
        }
    }
    private static class RegularLibraryFilter implements LibraryFilter {
        @Override
        public boolean matches(TapeLibraryData library) {
            return !library.isStandAlone(); //match non stand alone libraries
        }
    }

    /**
     * Removing through the iterator is what allows deleting while iterating without a
     * ConcurrentModificationException.
     */
    private void applyFilter(LibraryFilter filter) {
        Iterator iterator = tapeLibraries.iterator();
        while (iterator.hasNext()) {
            final TapeLibraryData library = (TapeLibraryData) iterator.next();
            if (!filter.matches(library))
                iterator.remove();
        }
    }

    public TapeLibraryData getCurrentlyConfigured() {
        return currentlyConfigured;
    }
    public boolean isCurrentlyConfiguredLibraryExists() {
        return currentlyConfigured != null;
    }

    /**
     * The live list is returned, so callers see the filtering done by applyExclusionRules and any
     * changes they make reach the container.
     */
    public List<TapeLibraryData> getTapeLibraries() {
        return tapeLibraries;
    }

}
