package com.drarovan.flt.document.core.iface;

/**
 * A document as its event painters see it: its tempo.
 */
public interface Document {
    /** The tempo in beats per minute. */
    double getTempo();
}
