/*
 * Declares the three memorize modes, ONE_COLLECTION, ONE_THOUGHTS and DEFAULT, as plain enum
 * constants.
 */
package com.solrorio.mindzip.app.ui.memorize.tools;

public enum MemorizeMode {
    ONE_COLLECTION,
    ONE_THOUGHTS,
    DEFAULT
}
