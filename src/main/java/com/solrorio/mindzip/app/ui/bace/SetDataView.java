/*
 * View contract adding setData(T), whose latest call replaces every queued view command.
 */
package com.solrorio.mindzip.app.ui.bace;

import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface SetDataView<T> extends BaseView {

    @StateStrategyType(SingleStateStrategy.class)
    void setData(T data);



}
