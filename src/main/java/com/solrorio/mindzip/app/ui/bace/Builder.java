package com.solrorio.mindzip.app.ui.bace;

/**
 * Maps one input object I to a new object R.
 */
public abstract class Builder<R, I> {

    public abstract R build(I input);
}
