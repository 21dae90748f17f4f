package telnerex.web.dataMonitoring.server;

/**
 * A data monitoring rule as the rules list shows it (written out as JSON): the alert's id and name.
 */
public class Rule {
	int id;
	String name;

	public Rule(int id, String name) {
		this.id = id;
		this.name = name;
	}
}
