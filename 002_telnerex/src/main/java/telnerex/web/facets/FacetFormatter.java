package telnerex.web.facets;

public class FacetFormatter {
}
