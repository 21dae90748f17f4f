package telnerex.web.commonForAllAgents;

public class SubclientService {
}
