package com.drarovan.extension.controller;

import com.drarovan.extension.controller.api.ControllerHost;

/**
 * An extension for a controller. The program creates it with no arguments and initializes it on
 * its control surface's thread, where it asks the host for what it wants to observe.
 */
public interface ControllerExtension {
   void init(ControllerHost host);
}
