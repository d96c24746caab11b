/*
 * Declares an empty public class with no fields or methods.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.quickaccess;

public class QuickAccessEditFragment {
}
