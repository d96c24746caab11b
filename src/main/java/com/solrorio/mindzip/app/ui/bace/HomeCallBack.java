/*
 * Declares one callback that hands its implementer an int type code.
 */
package com.solrorio.mindzip.app.ui.bace;

public interface HomeCallBack {

    void studyDiscoverEvent(int type);
}
