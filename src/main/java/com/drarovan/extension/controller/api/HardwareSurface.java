package com.drarovan.extension.controller.api;

/**
 * The controller's hardware as an extension declares it, for the program to show it simulated.
 */
public interface HardwareSurface {
   /**
    * Declares one of its controls by its name.
    */
   void addControl(String name);
}
