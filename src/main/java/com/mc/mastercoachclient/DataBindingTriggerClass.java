package com.mc.mastercoachclient;

/**
 * Dummy databinding class to trigger databinding code generation
 */
public class DataBindingTriggerClass {
}
