package telnerex.msgs.web.DM2ContentIndexing;

/**
 * Kinds of event search filter; a request names the kind by its constant's name in the search
 * filter's filterName (no wire code is known, none is sent).
 */
public enum CvEventFilterType {
	TimeFilter
}
