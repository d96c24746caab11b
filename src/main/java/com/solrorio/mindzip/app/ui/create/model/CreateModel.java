/*
 * Holds one process-wide draft state for creating thoughts: a list of TemporaryThought drafts plus
 * the chosen collection and headline ids. newInstance creates the instance lazily and clear drops
 * it, so the next newInstance returns a fresh, empty one. Setters return this so calls can be
 * chained.
 */
package com.solrorio.mindzip.app.ui.create.model;

import com.solrorio.mindzip.app.io.db.create_thought.TemporaryThought;

import java.util.ArrayList;
import java.util.List;

public class CreateModel {

	private static CreateModel createModel;
	private List<TemporaryThought> list = new ArrayList<>();
	private String collectionId;
	private String headlineId;

	public static CreateModel newInstance(){
		if (createModel == null){
			createModel = new CreateModel();
		}
		return createModel;
	}

	public void clear(){
		createModel = null;
	}

	public List<TemporaryThought> getList() {
		return list;
	}

	public CreateModel setList(List<TemporaryThought> list) {
		this.list = list;
		return this;
	}

	public String getCollectionId() {
		return collectionId;
	}

	public CreateModel setCollectionId(String collectionId) {
		this.collectionId = collectionId;
		return this;
	}

	public String getHeadlineId() {
		return headlineId;
	}

	public CreateModel setHeadlineId(String headlineId) {
		this.headlineId = headlineId;
		return this;
	}
}
