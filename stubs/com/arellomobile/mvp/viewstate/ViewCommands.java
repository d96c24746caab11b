// Stand-in for the Moxy MVP library (com.arellomobile.mvp), written for this project from its callers.
package com.arellomobile.mvp.viewstate;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The commands a view state keeps, managed by each command's strategy.
 */
public class ViewCommands<View extends MvpView> {
    private final List<ViewCommand<View>> mState = new ArrayList<>();
    private final Map<Class<? extends StateStrategy>, StateStrategy> mStrategies = new HashMap<>();

    public void beforeApply(ViewCommand<View> viewCommand) {
        getStrategy(viewCommand).beforeApply(mState, viewCommand);
    }

    public void afterApply(ViewCommand<View> viewCommand) {
        getStrategy(viewCommand).afterApply(mState, viewCommand);
    }

    /**
     * The commands kept now (a copy).
     */
    Set<ViewCommand<View>> getCurrentState() {
        return new HashSet<>(mState);
    }

    /**
     * Replays the kept commands to the view, in order, except those it already received.
     */
    void reexecute(View view, Set<ViewCommand<View>> alreadyApplied) {
        for (ViewCommand<View> command : new ArrayList<>(mState)) {
            if (alreadyApplied != null && alreadyApplied.contains(command)) {
                continue;
            }
            command.apply(view);
            afterApply(command);
        }
    }

    private StateStrategy getStrategy(ViewCommand<View> viewCommand) {
        Class<? extends StateStrategy> type = viewCommand.getStrategyType();
        StateStrategy strategy = mStrategies.get(type);
        if (strategy == null) {
            try {
                strategy = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create strategy " + type.getName(), e);
            }
            mStrategies.put(type, strategy);
        }
        return strategy;
    }
}
