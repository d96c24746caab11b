/*
 * An empty public class; nothing is declared inside it.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.quickaccess.models;

public class QuickAccessDto {
}
