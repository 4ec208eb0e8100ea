package com.drarovan.base.async;

/**
 * Told when an asynchronous request has finished.
 */
public interface lBQ {
    void done(boolean success);
}
