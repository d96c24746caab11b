/*
 * Push-list screen contract: BaseView's calls plus delivery of the loaded pushes.
 */
package com.solrorio.mindzip.app.ui.profile.push_list;

import com.solrorio.mindzip.app.io.rest.other.get_pushes.Push;
import com.solrorio.mindzip.app.ui.bace.BaseView;

import java.util.List;

public interface PushView extends BaseView {


    void setAdapter(List<Push> push);
}
