/*
 * Declares an empty class with no fields or methods.
 */
package com.solrorio.mindzip.app.io.other;

public class LoginEvent {
}
