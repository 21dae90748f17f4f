/*
 * The responses to one option of a question: the option (id, text, type), how many chose it,
 * per label counts for a multi-select rating question, and who chose it, by name.
 */
package telnerex.web.events.client.grid.model;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RespCount implements Serializable {

	private static final long serialVersionUID = 1L;

	Integer id;
	String option;
	String questionOptionType;
	String questionOptionTypeValue;
	Long count;
	List<Integer> countForAllLabels;
	/**
	 * Created on first use and kept in the order the responses were added.
	 */
	Map<String, GroupUsers> usersParticipated;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getOption() {
		return option;
	}

	public void setOption(String option) {
		this.option = option;
	}

	public void setQuestionOptionType(String questionOptionType) {
		this.questionOptionType = questionOptionType;
	}

	public void setQuestionOptionTypeValue(String questionOptionTypeValue) {
		this.questionOptionTypeValue = questionOptionTypeValue;
	}

	public Long getCount() {
		return count;
	}

	public void setCount(Long count) {
		this.count = count;
	}

	public List<Integer> getCountForAllLabels() {
		return countForAllLabels;
	}

	public void setCountForAllLabels(List<Integer> countForAllLabels) {
		this.countForAllLabels = countForAllLabels;
	}

	public Map<String, GroupUsers> getUsersParticipated() {
		if (usersParticipated == null) {
			usersParticipated = new LinkedHashMap<String, GroupUsers>();
		}
		return usersParticipated;
	}
}
