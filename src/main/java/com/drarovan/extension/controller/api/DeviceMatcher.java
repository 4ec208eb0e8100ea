package com.drarovan.extension.controller.api;

/**
 * Which devices a bank shows.
 */
public interface DeviceMatcher {
}
