package telnerex.web.cloudservices.edc.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** An agent of the solution design tool's questionnaire, with its solutions (and their questions). */
public class SDTAgent implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String name;
	private List<SDTSolution> solutions = new ArrayList<SDTSolution>();

	public SDTAgent(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public List<SDTSolution> getSolutions() {
		return solutions;
	}

	public void addSolution(SDTSolution solution) {
		solutions.add(solution);
	}
}
