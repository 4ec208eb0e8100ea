package com.drarovan.base.async;

/**
 * Told when an asynchronous request has finished.
 */
public interface CompletionCallback {
    void done(boolean success);
}
