// Stand-in for the Moxy MVP library (com.arellomobile.mvp), written for this project from its callers.
package com.arellomobile.mvp.viewstate;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

/**
 * One recorded call of a view method, with its arguments; apply repeats it on a view.
 */
public abstract class ViewCommand<View extends MvpView> {
    private final Class<? extends StateStrategy> mStateStrategyType;

    /**
     * The tag names the view method; none of the strategies used here needs it.
     */
    protected ViewCommand(String tag, Class<? extends StateStrategy> stateStrategyType) {
        mStateStrategyType = stateStrategyType;
    }

    public abstract void apply(View view);

    public Class<? extends StateStrategy> getStrategyType() {
        return mStateStrategyType;
    }
}
