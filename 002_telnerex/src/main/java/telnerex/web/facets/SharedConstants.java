package telnerex.web.facets;

public class SharedConstants {
}
