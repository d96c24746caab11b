// Stand-in for the Moxy MVP library (com.arellomobile.mvp), written for this project from its callers.
package com.arellomobile.mvp;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a presenter whose view state is generated as {@code View$$State} and handed out by the
 * checked-in {@code Presenter$$ViewStateProvider}.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface InjectViewState {
}
